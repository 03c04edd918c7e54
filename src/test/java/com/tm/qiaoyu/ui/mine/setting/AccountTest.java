/*
 * Robolectric tests that drive the account, deletion, about and teen-mode screens through their
 * view bindings. They click views and then check the next started activity, the latest toast, the
 * stored token and the fake server's user record. The popup helper finds an XPopup view on an
 * activity's decor, and reasonOf reads the reason text that a cancel dialog shows.
 * YouthModeManager is a singleton, so teen-mode state set in one step carries over to later
 * activities in the same test. That is why a second ContainerActivity built after the code is
 * accepted is checked for a missing tab3.
 */
package com.tm.qiaoyu.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.ui.WebBrowserActivity;
import com.tm.qiaoyu.ui.container.ContainerActivity;
import com.tm.qiaoyu.ui.entry.EntryActivity;
import com.tm.qiaoyu.ui.mine.setting.about.AboutOursActivity;
import com.tm.qiaoyu.ui.mine.setting.account.AccountActivity;
import com.tm.qiaoyu.ui.mine.setting.account.AccountDeleteActivity;
import com.tm.qiaoyu.ui.mine.setting.account.AccountDeleteActivity2;
import com.tm.qiaoyu.ui.mine.setting.account.AccountDeleteActivity3;
import com.tm.qiaoyu.ui.teenmode.TeenModeActivity;
import com.tm.qiaoyu.view.dialog.AccountCancelDialog;
import com.tm.qiaoyu.view.dialog.TeenModePopup;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.binding.TeenModeCodeBinding;
import app.youth.YouthModeManager;
import binding.AboutOursBinding;
import binding.AccountBinding;
import binding.AccountDelete2Binding;
import binding.AccountDelete3Binding;
import binding.AccountDeleteBinding;
import kotlin.Unit;
import manager.AccountManager;
import manager.KvStore;

/** Account info, deleting the account, about us and teen mode. */
public class AccountTest extends AppTest {

    /**
     * Scans the decor view's children from last to first, so the most recently attached matching
     * popup wins when several are present. If none match, the test fails with an AssertionError
     * instead of getting null back.
     */
    private static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on screen");
    }

    /**
     * Reads the reason label inside the dialog's own view. The tests compare it with the full
     * label text, prefix included.
     */
    private static String reasonOf(AccountCancelDialog dialog) {
        return ((TextView) dialog.getPopupImplView().findViewById(R.id.cancel_reason)).getText().toString();
    }

    /** The account's phone number, and the way into deletion. */
    @Test
    public void accountShowsPhoneAndLeadsToDeletion() {
        signIn(100001);
        // A throwaway plain Activity hosts the fetch. The callback returns Unit.INSTANCE because a
        // Kotlin function type must return Unit when implemented from Java.
        UserRepository.instance.fetchUser(Robolectric.setupActivity(Activity.class), info -> Unit.INSTANCE);
        // The user has to be cached in AccountManager before AccountActivity is set up, because
        // the phone number is checked on the screen as it was first built.
        waitFor(() -> AccountManager.INSTANCE.getUser() != null);
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        AccountBinding binding = (AccountBinding) activity.getBinding();
        assertEquals("账号信息", binding.header.labelText.getText().toString());
        assertEquals("13800138000", binding.phoneText.getText().toString());
        binding.deleteLayout.performClick();
        // The shadow records the intent the delete row's click started, and getNextStartedActivity
        // hands it back.
        assertEquals(AccountDeleteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A reason deletes the account, signs out and returns to the entry; signing in then answers 98. */
    @Test
    public void deletingWithReasonDeregistersTheAccount() {
        signIn(100001);
        AccountDeleteActivity activity = Robolectric.buildActivity(AccountDeleteActivity.class).setup().get();
        ((AccountDeleteBinding) activity.getBinding()).securityItem.performClick();
        // The security item opens the cancel dialog. The reason shown is the item's reason with
        // the dialog's prefix.
        AccountCancelDialog dialog = popup(activity, AccountCancelDialog.class);
        assertEquals("注销原因：出于安全/隐私考虑", reasonOf(dialog));
        dialog.getPopupImplView().findViewById(R.id.cancel_yes).performClick();
        // The server and token checks below run only once the confirmed dialog is no longer shown.
        waitFor(() -> !dialog.isShow());

        // Reads the stored user from the fake server's state. Status 98 is the answer the test's
        // own description gives for a deregistered account, and the chosen reason is stored
        // alongside it.
        assertEquals(98, server.state().user(100001).get("status").getAsInt());
        assertEquals("出于安全/隐私考虑", server.state().user(100001).get("cancel_reason").getAsString());
        assertNull("signed out", KvStore.instance.getToken());
        Intent entry = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), entry.getComponent().getClassName());

        // Builds the entry screen from the very intent the deletion started, then logs in again
        // with a one-key token for the same phone number. The test passes once that login yields
        // the deregistered toast.
        EntryActivity entryActivity = Robolectric.buildActivity(EntryActivity.class, entry).setup().get();
        entryActivity.getPresenter().loginByToken("onekey:13800138000");
        waitFor(() -> "用户已经注销".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The second-level reasons and a reason in the user's own words reach the dialog. */
    @Test
    public void otherReasonsReachTheDialog() {
        // No sign-in here: only the dialog's reason text is checked, and the dialog is never
        // confirmed.
        AccountDeleteActivity2 second = Robolectric.buildActivity(AccountDeleteActivity2.class).setup().get();
        ((AccountDelete2Binding) second.getBinding()).appUxItem.performClick();
        assertEquals("注销原因：APP本身使用感不好", reasonOf(popup(second, AccountCancelDialog.class)));

        AccountDeleteActivity3 third = Robolectric.buildActivity(AccountDeleteActivity3.class).setup().get();
        AccountDelete3Binding binding = third.getBinding();
        // The first click has empty input and must only toast. The dialog is looked up only after
        // a reason has been typed.
        binding.confirmButton.performClick();
        assertEquals("请输入注销原因", ShadowToast.getTextOfLatestToast());
        binding.reasonInput.setText("工作太忙");
        binding.confirmButton.performClick();
        assertEquals("注销原因：工作太忙", reasonOf(popup(third, AccountCancelDialog.class)));
    }

    /** Each link of the about screen opens its page. */
    @Test
    public void aboutLinksOpenTheirPages() {
        AboutOursActivity activity = Robolectric.buildActivity(AboutOursActivity.class).setup().get();
        AboutOursBinding binding = (AboutOursBinding) activity.getBinding();
        assertTrue(binding.header.labelText.getText().toString().startsWith("关于"));
        // links and urls are parallel arrays. Each click's intent is taken off the shadow by
        // getNextStartedActivity, so each loop pass reads only its own intent.
        View[] links = {binding.userAgreementText, binding.privacyText, binding.sdkListText, binding.icpText};
        String[] urls = {"https://app.example/static/user.html", "https://app.example/static/privacy.html",
                "https://app.example/static/privacy_sdk.html", "https://beian.miit.gov.cn/"};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("url"));
        }
    }

    /**
     * Builds TeenModeActivity from the given intent and returns its binding. The first label tells
     * the set-code screen from the enter-code screen.
     */
    private static TeenModeCodeBinding teenMode(Intent intent) {
        return Robolectric.buildActivity(TeenModeActivity.class, intent).setup().get().getBinding();
    }

    /** The mine tab offers teen mode; a 4-digit code turns it on; back on the main screen, and from then on, only tab 1 shows. */
    @Test
    public void teenModeIsTurnedOnWithACodeAndKeepsToTab1() {
        // The controller is kept so the lifecycle can be driven later, after teen mode is turned
        // on.
        ActivityController<ContainerActivity> screen = Robolectric.buildActivity(ContainerActivity.class).setup();
        ContainerActivity main = screen.get();
        // Index 3 selects the mine tab, whose fragment is tagged "tab3".
        main.getBinding().navigation.setActive(3);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("tab3");
        ((ViewGroup) mine.getView()).getChildAt(7).performClick();
        popup(main, TeenModePopup.class).findViewById(R.id.enter_button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TeenModeActivity.class.getName(), next.getComponent().getClassName());

        TeenModeCodeBinding code = teenMode(next);
        assertEquals("设置密码", code.firstLabel.getText().toString());
        // Two digits are rejected with a toast and the mode stays off. Only the four-digit "2468"
        // turns it on.
        code.codeInput.setText("12");
        code.confirmButton.performClick();
        assertEquals("请输入4位数字密码", ShadowToast.getTextOfLatestToast());
        assertFalse(YouthModeManager.INSTANCE.isEnabled());
        code.codeInput.setText("2468");
        code.confirmButton.performClick();
        assertTrue(YouthModeManager.INSTANCE.isEnabled());

        // Walks the activity through stop and back to resumed, so the checks see how the main
        // screen behaves on return with the mode on.
        screen.pause().stop().restart().start().resume();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        assertFalse("the mine page's rows are out of reach", mine.isVisible());
        // Selecting the mine tab again now only toasts, and the mine page stays hidden.
        main.getBinding().navigation.setActive(3);
        assertEquals("青少年模式下无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertFalse(mine.isVisible());

        // A fresh main screen built while the mode is on never adds tab3 at all. Tab 1 carries a
        // visible exit that leads back to TeenModeActivity.
        ContainerActivity youth = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        assertNull(youth.getSupportFragmentManager().findFragmentByTag("tab3"));
        assertTrue(youth.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        View exit = youth.getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.teen_mode_exit);
        assertEquals("tab 1 offers the way out", View.VISIBLE, exit.getVisibility());
        exit.performClick();
        assertEquals(TeenModeActivity.class.getName(), shadowOf(youth).getNextStartedActivity().getComponent().getClassName());
    }

    /** Leaving teen mode takes the code it was set with; a wrong one leaves it on. */
    @Test
    public void teenModeIsLeftOnlyWithItsCode() {
        // Enabling directly with a code makes the screen open in enter-code mode. An empty intent
        // is enough for that.
        YouthModeManager.INSTANCE.enable("2468");
        TeenModeCodeBinding code = teenMode(new Intent());
        assertEquals("输入密码", code.firstLabel.getText().toString());
        // A wrong code toasts and leaves the mode on. The code it was enabled with turns it off.
        code.codeInput.setText("1357");
        code.confirmButton.performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(YouthModeManager.INSTANCE.isEnabled());
        code.codeInput.setText("2468");
        code.confirmButton.performClick();
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(YouthModeManager.INSTANCE.isEnabled());
    }
}
