/*
 * Opens the invite screen as a signed-in and as a signed-out user. It checks the invite code, the
 * two record tabs, copying, the rules sheet and the share dialog. open signs in and waits for the
 * code, since copy and share only work once it is there. rows reads a tab's list only after its
 * fragment and data exist.
 */
package com.tm.qiaoyu.ui.mine.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.InviteRecord;
import com.tm.qiaoyu.view.dialog.InvitationShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.binding.InvitationBinding;
import app.binding.RefreshRecyclerBinding;

/** Invite friends (code, tabs, copy, rules) and the share sheet, which finds no WeChat here. */
public class InvitationTest extends AppTest {
    /**
     * Expected code text for user 100001, compared with the code view, the clipboard and the share
     * dialog.
     */
    private static final String LINK = "https://app.example/invite?code=QWERTY";

    /** Signs in as the seeded user 100001 and opens the screen once its code has loaded. */
    private InvitationActivity open() {
        signIn(100001);
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        // A non-empty code text marks the load as done.
        waitFor(() -> b(activity).tvInviteCode.length() > 0);
        return activity;
    }

    /** The screen's binding (the Kotlin class's binding type reaches Java raw). */
    private static InvitationBinding b(InvitationActivity activity) {
        return (InvitationBinding) activity.getBinding();
    }

    /** The nick names and values the tab's list holds, once it has loaded. */
    private static List<String> rows(InvitationActivity activity, String tag) {
        // Tab fragments are found by the tags f0 and f1. Because the helper waits for a non-empty
        // list, it cannot be used on a tab that stays empty.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        InviteRecordListFragment tab = (InviteRecordListFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = ((RefreshRecyclerBinding) tab.getBinding()).recyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        List<String> rows = new ArrayList<>();
        for (Object row : adapter.getData()) {
            // Each row as nick name and coin, separated by a space.
            rows.add(((InviteRecord) row).getNickName() + " " + ((InviteRecord) row).getCoin());
        }
        return rows;
    }

    @Test
    public void showsCodeInviteesAndRewards() {
        InvitationActivity activity = open();
        InvitationBinding binding = b(activity);
        assertEquals("邀请好友", binding.titleBar.labelText.getText().toString());
        assertEquals(LINK, binding.tvInviteCode.getText().toString());
        assertEquals(List.of("小鹿斑比 0", "柚子 0"), rows(activity, "f0"));
        // The selected left tab has the light text color; after switching to the right tab it
        // turns to the dim one.
        assertEquals(Color.parseColor("#FFFFFFF3"), binding.tvTabLeft.getCurrentTextColor());

        binding.tvTabRight.performClick();
        assertEquals(List.of("小鹿斑比 50"), rows(activity, "f1"));
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals(Color.parseColor("#FF65659D"), binding.tvTabLeft.getCurrentTextColor());

        // The rules text is read from the newest dialog's text view.
        binding.btnRule.performClick();
        String rules = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_content_text)).getText().toString();
        assertTrue(rules.startsWith("1. 好友注册") && rules.contains("「我的奖励」"));
    }

    @Test
    public void copiesTheLoadedCodeOnly() {
        // Built without signing in, so the code fetch asks the user to log in. Copy and share then
        // refuse with the same toast because no code came.
        InvitationActivity signedOut = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        b(signedOut).btnCopy.performClick();
        assertEquals("邀请码获取失败，请退出重试", ShadowToast.getTextOfLatestToast());
        b(signedOut).btnShare.performClick();
        assertEquals("邀请码获取失败，请退出重试", ShadowToast.getTextOfLatestToast());

        InvitationActivity activity = open();
        b(activity).btnCopy.performClick();
        assertEquals("复制成功快去分享吧！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item is the full code text.
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareToWeChatFailsWithoutWeChat() {
        InvitationActivity activity = open();
        // The share dialog is handed the loaded code. Its friend target fails because the needed
        // app is absent on the test device, and the dialog closes.
        b(activity).btnShare.performClick();
        InvitationShareDialog dialog = (InvitationShareDialog) ShadowDialog.getLatestDialog();
        assertEquals(LINK, dialog.getInvitationCode());
        dialog.findViewById(R.id.share_wechat_friend).performClick();
        assertEquals("请检查是否安装微信或卸载重装APP", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
