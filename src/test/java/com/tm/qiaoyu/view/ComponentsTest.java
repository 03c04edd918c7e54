/*
 * Robolectric tests that build dialogs, custom views, a drawable and the float-window manager
 * directly, as a caller would, and then read back what they show. Entities come from short JSON
 * strings through Gson, and resource ids are concatenated into that JSON as plain ints. text()
 * turns each checked view into its text, or "-" when it is not visible, so one joined string can
 * assert the text and the visibility of several views in a single comparison. Views that need no
 * window use the application context. The luck-gift popup and the float window are given a set-up
 * plain Activity.
 */
package com.tm.qiaoyu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.ButtonDialogItem;
import com.tm.qiaoyu.entity.RemindItem;
import com.tm.qiaoyu.entity.RemindItem3;
import com.tm.qiaoyu.entity.ResourceChange;
import com.tm.qiaoyu.view.dialog.RemindDialog;
import com.tm.qiaoyu.view.dialog.RemindDialog2;
import com.tm.qiaoyu.view.dialog.luck.WinLuckGiftPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import app.floatwindow.AppFloatManager;
import app.floatwindow.AppFloatManager.FloatAction;
import app.ui.spinner.LoadingSpinnerDrawable;
import kotlin.Unit;

/** Dialogs, custom views and the float window, each used as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /**
     * The application context is enough for the views and dialogs here that are never attached to
     * an activity window.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The JSON strings use single quotes and unquoted keys, which this Gson call accepts. Fields
     * that are left out keep their default values in the entity.
     */
    private static <T> T item(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * GONE and INVISIBLE both give "-". For example "内容 - 确定 取消" reads as: the title shows the
     * content, the content view is hidden, and both buttons show their default texts.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    /** RemindDialog: content stands in for a blank title; the no button goes only when noText is null and cancel is false. */
    @Test
    public void remindDialogBranches() {
        // With content only, the content moves into the title and the content view is hidden.
        RemindDialog noTitle = new RemindDialog(context, item("{content:'内容'}", RemindItem.class));
        assertEquals("内容 - 确定 取消", text(noTitle, R.id.remind_title) + " " + text(noTitle, R.id.remind_content)
                + " " + text(noTitle, R.id.remind_yes) + " " + text(noTitle, R.id.remind_no));
        // cancel false hides the no button even though other texts are given.
        RemindDialog noCancel = new RemindDialog(context, item("{title:'标题',content:'内容',yesText:'好',cancel:false}", RemindItem.class));
        assertEquals("标题 内容 好 -", text(noCancel, R.id.remind_title) + " " + text(noCancel, R.id.remind_content)
                + " " + text(noCancel, R.id.remind_yes) + " " + text(noCancel, R.id.remind_no));
        // With no cancel key, the no button shows noText. With no content, the content view is
        // hidden.
        RemindDialog nullCancel = new RemindDialog(context, item("{title:'标题',noText:'再想想'}", RemindItem.class));
        assertEquals("- 再想想", text(nullCancel, R.id.remind_content) + " " + text(nullCancel, R.id.remind_no));
    }

    /** RemindDialog2 and Remind3Dialog: blank parts hidden, the rest with the item's colours and backgrounds. */
    @Test
    public void buttonDialogsFillFromTheirItems() {
        // The colour resource is resolved to an int so it can be compared with
        // getCurrentTextColor.
        int pink = context.getColor(R.color.theme_pink);
        // The title is a single space, which counts as blank, so the title view is hidden.
        RemindDialog2 two = new RemindDialog2(context, item("{title:' ',content:'内容',firstBtnText:'取消',secondBtnText:'去开通',firstBtnTextColor:"
                + R.color.blue_409EFF + ",secondBtnTextColor:" + R.color.theme_pink + ",secondBtnBackground:" + R.drawable.tag_bg_pink + "}", ButtonDialogItem.class));
        assertEquals("- 内容 取消 去开通", text(two, R.id.remind_title) + " " + text(two, R.id.remind_content)
                + " " + text(two, R.id.remind_first) + " " + text(two, R.id.remind_second));
        assertEquals(pink, ((TextView) two.findViewById(R.id.remind_second)).getCurrentTextColor());

        // With an icon set, the icon is visible. With no content and no second button text, both
        // of those views are hidden.
        Remind3Dialog three = new Remind3Dialog(context, item("{iconRes:" + R.drawable.ic_default_share + ",title:'标题',firstBtnText:'好的',firstBtnTextColorRes:"
                + R.color.theme_pink + ",firstBtnTextBackgroundRes:" + R.drawable.tag_bg_white + ",bottomTipText:'提示',bottomTipTextColor:" + R.color.theme_pink + "}", RemindItem3.class));
        assertEquals("标题 - 好的 - 提示", text(three, R.id.remind_title) + " " + text(three, R.id.remind_content) + " "
                + text(three, R.id.remind_first) + " " + text(three, R.id.remind_second) + " " + text(three, R.id.remind_bottom_tip));
        assertEquals(View.VISIBLE, three.findViewById(R.id.remind_icon).getVisibility());
        assertEquals(pink, ((TextView) three.findViewById(R.id.remind_bottom_tip)).getCurrentTextColor());
    }

    /** WinLuckGiftPopup: coins won show the amount and the used card; no coins show the won cards as "xN"; confirm closes. */
    @Test
    public void luckGiftPopupShowsCoinsOrCards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A non-zero bonus_coin with a used card shows the amount and the card's name.
        WinLuckGiftPopup coins = new WinLuckGiftPopup(activity, item("{bonus_coin:88,used_card:{gift_id:75,num:1,name:'双倍卡'}}", ResourceChange.class));
        coins.show();
        View root = coins.getPopupImplView();
        assertEquals("88 双倍卡", text(root, R.id.luck_bonus_coin) + " " + text(root, R.id.luck_used_card));
        root.findViewById(R.id.luck_confirm).performClick();
        assertFalse(coins.isShow());

        // A bonus_coin of 0 with a double_card list hides the coin and used-card layouts and shows
        // the grid instead.
        WinLuckGiftPopup cards = new WinLuckGiftPopup(activity, item("{bonus_coin:0,double_card:[{gift_id:76,num:3},{gift_id:77,num:1}]}", ResourceChange.class));
        cards.show();
        // Running the main looper lets the RecyclerView lay out its children before getChildAt
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = cards.getPopupImplView().findViewById(R.id.luck_gift_recycler);
        assertEquals(View.GONE, cards.findViewById(R.id.luck_coin_layout).getVisibility());
        assertEquals(View.GONE, cards.findViewById(R.id.luck_used_layout).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Grid children follow list order, so num 3 then num 1 read "x3 x1".
        assertEquals("x3 x1", text(grid.getChildAt(0), R.id.giftCountText) + " " + text(grid.getChildAt(1), R.id.giftCountText));
    }

    /** WatchTabView: a tapped tab is coloured and reported to the listener; the other tab is reset. */
    @Test
    public void watchTabReportsSelection() {
        WatchTabView tabs = new WatchTabView(context);
        List<String> selected = new ArrayList<>();
        // Each report is stored as "<tab> <fromClick>" so the whole event list can be compared at
        // once.
        tabs.setListener((tab, fromClick) -> selected.add(tab + " " + fromClick));
        tabs.findViewById(R.id.second_tab).performClick();
        tabs.findViewById(R.id.second_tab).performClick();
        // Two clicks on the second tab give a single event, index 1 from a click. A click on the
        // already selected tab is not reported.
        assertEquals(List.of("1 true"), selected);
        assertEquals(context.getColor(R.color.tab_label_selected), ((TextView) tabs.findViewById(R.id.second_tab_text)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.watch_tab_label_normal), ((TextView) tabs.findViewById(R.id.first_tab_text)).getCurrentTextColor());
    }

    /** ProgressArcView: a full 160° track, and a progress arc of progress × 160 / 100 degrees. */
    @Test
    public void progressArcDrawsTheSetProgress() {
        ProgressArcView arc = new ProgressArcView(context);
        // Measured exactly at 200 by 100 before drawing, so the arc has bounds to draw in.
        arc.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        arc.setProgress(50);
        List<Float> sweeps = new ArrayList<>();
        // A Canvas subclass that records the sweep of each drawArc call in order.
        arc.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                sweeps.add(sweepAngle);
            }
        });
        // The track is drawn first at 160°, then the progress arc at 50 × 160 / 100 = 80°.
        assertEquals(List.of(160f, 80f), sweeps);
    }

    /** PortraitView: oval unless its attribute says otherwise; a local picture can be shown. */
    @Test
    public void portraitOvalFollowsItsAttribute() {
        // The attribute set turns portrait_oval off. The plain constructor leaves the image oval.
        PortraitView square = new PortraitView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.portrait_oval, "false").build());
        RoundedImageView image = square.findViewById(R.id.avatar_image);
        assertFalse(image.isOval());
        assertTrue(((RoundedImageView) new PortraitView(context).findViewById(R.id.avatar_image)).isOval());
        square.setLocalRes(R.drawable.ic_default_share);
        assertTrue(image.getDrawable() != null);
    }

    /** Navigation badge: up to 99 shows the count, 100 and more "…", nothing hides it. */
    @Test
    public void navigationBadgeCapsAt99() {
        NavigationView bar = new NavigationView(context);
        // The fourth argument drives unreadBadge: 99 shows as is, 100 shows "…", and 0 hides the
        // badge.
        bar.updateBadge(0, 0, 0, 99, 0);
        assertEquals("99", text(bar, R.id.unreadBadge));
        bar.updateBadge(0, 0, 0, 100, 0);
        assertEquals("…", text(bar, R.id.unreadBadge));
        bar.updateBadge(0, 0, 0, 0, 0);
        assertEquals("-", text(bar, R.id.unreadBadge));
    }

    /** The spinner runs between start and stop. */
    @Test
    public void spinnerRunsBetweenStartAndStop() {
        LoadingSpinnerDrawable spinner = new LoadingSpinnerDrawable();
        spinner.start();
        assertTrue(spinner.isRunning());
        spinner.stop();
        assertFalse(spinner.isRunning());
    }

    /** The float window: with overlay permission the bubble shows, reports a tap and hides; without it the caller hears NO_OPEN. */
    @Test
    public void floatWindowShowsBubbleOrAsksPermission() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        List<String> actions = new ArrayList<>();
        View[] shown = new View[1];
        // Without overlay permission, showFloat starts the overlay-permission settings screen
        // rather than showing anything.
        ShadowSettings.setCanDrawOverlays(false);
        AppFloatManager.INSTANCE.showFloat(activity, 1, (action, view) -> {
            actions.add(action.name());
            return Unit.INSTANCE;
        });
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        // NO_OPEN reaches the callback only after the activity has been paused and resumed, while
        // permission is still off.
        controller.pause().resume();
        assertEquals(List.of("NO_OPEN"), actions);

        ShadowSettings.setCanDrawOverlays(true);
        AppFloatManager.INSTANCE.showFloat(activity, 1, (action, view) -> {
            actions.add(action.name());
            // Keeps the last non-null view, so a later callback with a null view does not clear
            // the bubble that was reported.
            shown[0] = view != null ? view : shown[0];
            return Unit.INSTANCE;
        });
        // The reported view is the float content. Clicking its parent is what produces CLICK after
        // SUCCESS.
        assertEquals(R.id.float_content, shown[0].getId());
        ((View) shown[0].getParent()).performClick();
        assertEquals(List.of("NO_OPEN", "SUCCESS", "CLICK"), actions);
        AppFloatManager.INSTANCE.hide();
        // Runs queued main-thread work so that the hide has taken effect before isShown is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown[0].isShown());
    }
}
