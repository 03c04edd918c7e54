/*
 * Starts EntryActivity from the manifest's launcher intent and checks its first screen: the
 * agreement line and Start button, the two agreement links, the tick icon that swaps drawables on
 * each click, and the consent popup shown when Start is pressed with the box unticked. Accepting
 * that popup ticks the box and starts the splash loading.
 */
package com.tm.qiaoyu.ui.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.ui.WebBrowserActivity;
import com.tm.qiaoyu.view.dialog.PrivicyPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.text.style.ClickableSpan;
import android.text.Spanned;

import app.binding.ItemCardBinding;
import manager.LoadingManager;

public class EntryActivityTest extends AppTest {

    /**
     * Fails early if the manifest's launcher is anything but EntryActivity, before the activity is
     * built with setup.
     */
    private EntryActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launcher);
        assertEquals(EntryActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<EntryActivity> controller = Robolectric.buildActivity(EntryActivity.class, launcher).setup();
        return controller.get();
    }

    @Test
    public void launcherShowsAgreementAndStart() {
        EntryActivity activity = launch();
        ItemCardBinding binding = activity.getBinding();
        assertEquals("我已阅读并同意《用户协议》、《隐私政策》", binding.agreementText.getText().toString());
        assertEquals(View.VISIBLE, binding.startButton.getVisibility());
        assertEquals("开始", ((TextView) binding.startButton).getText().toString());
    }

    /** The links open the agreement pages; the check icon toggles; Start unticked asks first. */
    @Test
    public void agreementLinksToggleAndStartAsks() {
        EntryActivity activity = launch();
        ItemCardBinding binding = activity.getBinding();

        Spanned text = (Spanned) binding.agreementText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Clicking the second span starts WebBrowserActivity and passes the page address in the
        // url extra.
        links[1].onClick(binding.agreementText);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/static/privacy.html", web.getStringExtra("url"));

        // The first click sets the icon to check_normal and the second to
        // common_gray_round_bg_shape. The box is therefore unticked again when Start is pressed.
        binding.agreeCheck.performClick();
        assertEquals(R.drawable.check_normal, shadowOf(binding.agreeCheck.getDrawable()).getCreatedFromResId());
        binding.agreeCheck.performClick();
        assertEquals(R.drawable.common_gray_round_bg_shape, shadowOf(binding.agreeCheck.getDrawable()).getCreatedFromResId());

        binding.startButton.performClick();
        // The popup is searched for among the decor view's direct children, not as a separate
        // dialog window.
        PrivicyPopup popup = findPopup(activity);
        assertNotNull("Start without the tick asks to agree first", popup);
        assertEquals("《用户协议》和《隐私政策》", popup.getMBinding().agreementText.getText().toString());
        popup.getMBinding().button.performClick();
        assertFalse(popup.isShow());
        assertEquals("accepting ticks the box", R.drawable.check_normal, shadowOf(binding.agreeCheck.getDrawable()).getCreatedFromResId());
        // LoadingManager is a shared singleton, so this reads the state it is left in after the
        // popup's button ran.
        assertTrue("accepting starts the splash", LoadingManager.INSTANCE.isShowing());
    }

    /**
     * Returns null when no direct child of the decor view is a PrivicyPopup; a popup nested deeper
     * is not found.
     */
    private static PrivicyPopup findPopup(EntryActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PrivicyPopup) {
                return (PrivicyPopup) decor.getChildAt(i);
            }
        }
        return null;
    }
}
