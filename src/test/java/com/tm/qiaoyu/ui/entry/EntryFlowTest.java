/*
 * Drives the sign-in flow against the test server: the version check, automatic sign-in with a
 * stored session, one-key login and its agreement box, routing by account status, and the one-key
 * confirm screen. started drains the application's queue of started intents to find one class.
 * startAgreed ticks the box, presses Start and advances the main looper clock by 600 milliseconds
 * so that delayed work after Start runs.
 */
package com.tm.qiaoyu.ui.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.google.gson.Gson;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.AuthResult;
import com.tm.qiaoyu.ui.container.ContainerActivity;
import com.tm.qiaoyu.ui.entry.phone.PhoneActivity;
import com.tm.qiaoyu.ui.entry.register.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.binding.OneKeyActivityBinding;

public class EntryFlowTest extends AppTest {

    private EntryActivity startAgreed() {
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
        activity.getBinding().agreeCheck.performClick();
        activity.getBinding().startButton.performClick();
        // idleFor advances the looper's clock, so messages posted with a delay of up to 600 ms
        // run; a plain idle would leave them queued.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    /** Finds the next started activity of the given class among those started since the last call. */
    private static Intent started(Class<? extends Activity> type) {
        Intent intent;
        // Every intent read is removed from the queue, skipped ones included, so a later call
        // can't find an activity started before this one. Null means no queued intent matched.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    private ShanYanOneKeyActivity openAuthPage() {
        Intent page = started(ShanYanOneKeyActivity.class);
        assertNotNull("the one-key login page opens", page);
        return Robolectric.buildActivity(ShanYanOneKeyActivity.class, page).setup().get();
    }

    private static TextView findText(View root, String text) {
        // contentEquals compares characters, so a styled CharSequence matches a plain String. The
        // search is depth first and the first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A newer version on the backend is offered at start. */
    @Test
    public void updateCheckOffersNewerVersion() {
        // Raises the seeded version_code to 101 before the activity starts, then waits for an
        // AlertDialog to appear.
        server.state().seed.getAsJsonObject("version").addProperty("version_code", 101);
        Robolectric.buildActivity(EntryActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A stored session signs in without the one-key page's login and opens the main screen. */
    @Test
    public void storedSessionSignsInAutomatically() {
        signIn(100001);
        startAgreed();
        // waitFor polls started, which drains the queue on each pass; the test passes as soon as
        // any drained intent names ContainerActivity.
        waitFor(() -> started(ContainerActivity.class) != null);
    }

    /** One-key login with the phone's number; the page's box must be ticked first. */
    @Test
    public void oneKeyLoginOpensMainScreen() {
        startAgreed();
        ShanYanOneKeyActivity page = openAuthPage();
        TextView login = findText(page.getWindow().getDecorView(), "本机号码一键登录");
        // With the page's privacy box unticked, the first click only shows a toast asking the user
        // to agree.
        login.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        // The checkbox is the one-key login manager's own, reached through its singleton instance.
        OneKeyLoginManager.getInstance().getPrivacyCheckBox().setChecked(true);
        login.performClick();
        waitFor(() -> started(ContainerActivity.class) != null);
        assertEquals(100001, manager.AccountManager.INSTANCE.getCurrentUserId());
    }

    /** Routing by account status after sign-in. */
    @Test
    public void loginResultRoutesByStatus() {
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // Clears the intents started during setup, so the checks below see only what onLoginResult
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.onLoginResult(new AuthResult(1, "t", "13700000000"), true);
        assertNotNull("status 1 registers", started(RegisterActivity.class));
        activity.onLoginResult(new AuthResult(98, "t", "13900000098"), true);
        assertEquals("用户已经注销", ShadowToast.getTextOfLatestToast());
        activity.onLoginResult(new AuthResult(99, "t", "13900000099"), true);
        assertEquals("该用户被封禁", ShadowToast.getTextOfLatestToast());
        activity.onLoginResult(new AuthResult(5, "t", "13900000099"), true);
        // This null check also covers statuses 98 and 99, because any activity they started would
        // still be queued here.
        assertNull("an unknown status goes nowhere", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Switch to another phone number from the one-key page. */
    @Test
    public void otherNumberOpensPhoneScreen() {
        startAgreed();
        ShanYanOneKeyActivity page = openAuthPage();
        View other = page.getWindow().getDecorView().findViewById(R.id.tvStart);
        other.performClick();
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        OneKeyLoginManager.getInstance().getPrivacyCheckBox().setChecked(true);
        other.performClick();
        assertNotNull(started(PhoneActivity.class));
        // Choosing another number finishes the one-key page as it opens PhoneActivity.
        assertTrue(page.isFinishing());
    }

    /** The one-key confirm screen shows the number and its operator agreement. */
    @Test
    public void oneKeyScreenShowsNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneKeyActivity.class)
                .putExtra("one_key_param", "{\"number\":\"138****8000\",\"protocol_name\":\"中国移动认证服务条款\",\"protocol_url\":\"https://app.example/cm.html\"}");
        OneKeyActivity activity = Robolectric.buildActivity(OneKeyActivity.class, intent).setup().get();
        OneKeyActivityBinding binding = (OneKeyActivityBinding) activity.getBinding();
        assertEquals("138****8000", binding.phoneNumber.getText().toString());
        // The confirm screen's own agreement box starts unticked, so pressing login only shows the
        // toast.
        binding.loginButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        binding.otherLoginButton.performClick();
        // The other-login button reopens EntryActivity with the mode extra set to true.
        assertTrue(started(EntryActivity.class).getBooleanExtra("mode", false));

        // Without the one_key_param extra, the activity is already finishing by the end of setup.
        OneKeyActivity broken = Robolectric.buildActivity(OneKeyActivity.class).setup().get();
        assertTrue("a missing parameter falls back to the entry screen", broken.isFinishing());
    }
}
