/*
 * Drives the sign-up screens under Robolectric against the test server shared through AppTest: the
 * phone screen, the SMS code screen and the register screen. Each test builds its activity and
 * types into its binding. It then clicks and checks both the widgets and what the server state
 * recorded, such as SMS codes, sessions and user fields. Moves between screens are checked through
 * the Intents the application recorded as started, read by nextStarted. Each read takes one Intent
 * off the queue, so successive checks see successive starts.
 */
package com.tm.qiaoyu.ui.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.ui.container.ContainerActivity;
import com.tm.qiaoyu.ui.entry.phone.PhoneActivity;
import com.tm.qiaoyu.ui.entry.register.RegisterActivity;
import com.tm.qiaoyu.ui.entry.sms.SmsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.binding.RegisterBinding;
import app.binding.StatusEditBinding;
import binding.PhoneBinding;

public class SignUpFlowTest extends AppTest {

    /**
     * Reads from the application-level shadow rather than an activity's, so it sees starts made by
     * any activity built in the test. It returns null when nothing is queued, which the polling
     * lambdas below guard against before reading the component.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Only a valid number asks for a code; then the code screen opens for it. */
    @Test
    public void phoneNumberRequestsCode() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        PhoneBinding binding = activity.getBinding();
        // A seven-digit number dims the button to half alpha, but the button stays clickable. The
        // screen itself must therefore ignore the click, and no code may be stored on the server
        // for that number.
        binding.phoneInput.setText("1380013");
        assertEquals(0.5f, binding.submitButton.getAlpha(), 0f);
        binding.submitButton.performClick();
        assertTrue("an invalid number is ignored", binding.submitButton.isEnabled());
        assertNull(server.state().smsCodes.get("1380013"));

        // An eleven-digit number raises the button to full alpha. The click disables the button
        // while the request runs, and the button is enabled again once the request ends; only then
        // is the SMS screen's Intent read.
        binding.phoneInput.setText("13700000001");
        assertEquals(1f, binding.submitButton.getAlpha(), 0f);
        binding.submitButton.performClick();
        assertFalse(binding.submitButton.isEnabled());
        waitFor(() -> binding.submitButton.isEnabled());
        Intent sms = nextStarted();
        assertEquals(SmsActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("13700000001", sms.getStringExtra("phone"));
        assertNotNull(server.state().smsCodes.get("13700000001"));
    }

    /**
     * Creates a fresh code on the server for the phone before the screen starts. It then builds
     * SmsActivity with the same phone extra that PhoneActivity is shown to pass in the test above.
     */
    private SmsActivity smsFor(String phone) {
        server.state().newSmsCode(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsActivity.class).putExtra("phone", phone);
        return Robolectric.buildActivity(SmsActivity.class, intent).setup().get();
    }

    /** A wrong code is refused; the right one signs in; a new number goes on to register. */
    @Test
    public void smsCodeSignsIn() {
        SmsActivity sms = smsFor("13800138000");
        StatusEditBinding binding = sms.getBinding();
        assertEquals("验证码已发送至 +86 13800138000", binding.name.getText().toString());
        String code = server.state().smsCodes.get("13800138000");
        // Picks a value that always differs from the real code: 1111 when the code is 0000,
        // otherwise 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        binding.input.setText(wrong);
        // No click is made here; setting the text is enough to submit. The footer is enabled again
        // once the check ends, and only after that is the toast read.
        waitFor(() -> binding.footer.isEnabled());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        binding.input.setText(code);
        // Each poll takes one queued Intent, so unrelated starts are passed over until
        // ContainerActivity appears.
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(ContainerActivity.class.getName());
        });

        // A second number whose correct code leads to RegisterActivity instead of the main screen.
        SmsActivity fresh = smsFor("13700000002");
        fresh.getBinding().input.setText(server.state().smsCodes.get("13700000002"));
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(RegisterActivity.class.getName());
        });
    }

    /** The code is checked for length; resend is offered after the 60 s countdown. */
    @Test
    public void smsCodeChecksAndCountdown() {
        SmsActivity sms = smsFor("13800138000");
        StatusEditBinding binding = sms.getBinding();
        // Two input cases are refused by the footer, each with its own toast: an empty input and a
        // two-character input.
        binding.footer.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        binding.input.setText("12");
        binding.footer.performClick();
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());

        // The resend control starts disabled during the countdown. Idling the main looper for 62
        // seconds, just past the 60 s countdown, lets every tick run, so the label turns into the
        // resend text.
        assertFalse(binding.time.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals("重新发送", binding.time.getText().toString());
        String before = server.state().smsCodes.get("13800138000");
        // Resending replaces the code stored on the server for this phone and restarts the
        // countdown; the label then carries the remaining time in brackets.
        binding.time.performClick();
        waitFor(() -> !before.equals(server.state().smsCodes.get("13800138000")) && !binding.time.isEnabled()
                && binding.time.getText().toString().startsWith("重新发送（"));
    }

    /** Registration: a woman needs an avatar; the profile goes to the backend and opens the main screen. */
    @Test
    public void registerFillsProfile() {
        // createUser returns the new user's JSON, and its user_id is signed in. The returned token
        // is kept so that sessions can map it back to that user for the checks at the end.
        String token = signIn(server.state().createUser("13700000003").get("user_id").getAsInt());
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterBinding binding = activity.getBinding();
        // The nickname is filled in asynchronously, so the screen counts as ready only once the
        // field is non-empty.
        waitFor(() -> binding.nicknameInput.getText().length() > 0);
        assertFalse("the default birthday is filled for a man", binding.birthdayText.getText().toString().isEmpty());

        // With female chosen and no avatar set, the submit is refused. Switching back to male lets
        // the same form through without an avatar.
        binding.femaleRadio.setChecked(true);
        binding.submitButton.performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        binding.maleRadio.setChecked(true);
        binding.submitButton.performClick();
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(ContainerActivity.class.getName());
        });
        // The user's record must show status 0, male, and the trimmed nickname from the input, as
        // written by the register submit.
        JsonObject user = server.state().user(server.state().sessions.get(token));
        assertEquals(0, user.get("status").getAsInt());
        assertEquals("男", user.get("sexual").getAsString());
        assertEquals(binding.nicknameInput.getText().toString().trim(), user.get("nick_name").getAsString());
    }
}
