/*
 * Exercises UserActivity, the profile page of another user, while signed in as 100001 against the
 * test server state. openMain signs in, waits for the signed-in user's profile to load, and builds
 * ContainerActivity, keeping it in main. open builds that main screen first whenever main is still
 * null. Tests then act on the page's binding and check toasts, started Intents and the server's
 * recorded sets (watched, greeted, blocked, liked, reports, posts). Some tests also read the home
 * tab's RecommendFragment to see a user dropped from that list.
 */
package com.tm.qiaoyu.ui.home.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.ui.container.ContainerActivity;
import com.tm.qiaoyu.ui.feed.detail.FeedDetailActivity;
import com.tm.qiaoyu.ui.feed.topic.TopicActivity;
import com.tm.qiaoyu.ui.message.chat.ChatActivity;
import com.tm.qiaoyu.ui.mine.setting.report.ReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.ProfileFragmentBinding;
import app.feed.FeedAdapter;
import app.ui.userfeed.UserFeedFragment;
import event.UserUpdateEvent;
import org.greenrobot.eventbus.EventBus;
import home.HomeFragment;
import home.RecommendFragment;
import home.UserCardAdapter;
import kotlin.Unit;
import manager.AccountManager;
import manager.AnalyticsHolder;
import stubserver.State;

/** The user page against the backend stand-in, signed in as 100001. */
public class UserPageTest extends AppTest {
    /**
     * JUnit creates a new instance for each test, so this is null at the start of every test until
     * openMain or the first open call sets it.
     */
    private ContainerActivity main;

    /** Signs in and opens the main screen (which handles greetings and likes). */
    private ContainerActivity openMain() {
        // Clears the account singleton before signing in, so account data from an earlier test
        // does not carry over.
        AccountManager.INSTANCE.clear();
        signIn(100001);
        // A one-element array lets the lambda set a flag the method can read, because captured
        // locals must be effectively final. The Kotlin callback must return Unit.INSTANCE.
        boolean[] loaded = {false};
        UserRepository.instance.fetchUser(RuntimeEnvironment.getApplication(), info -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        waitFor(() -> loaded[0]);
        // Stores today's date as month then day, two digits each, in the China locale, under this
        // key. It is written before ContainerActivity is built.
        AnalyticsHolder.INSTANCE.putString("not.hello.dialog.time", new SimpleDateFormat("MMdd", Locale.CHINA).format(new Date()));
        main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        return main;
    }

    private UserActivity open(Intent intent) {
        if (main == null) {
            openMain();
        }
        return Robolectric.buildActivity(UserActivity.class, intent).setup().get();
    }

    /** The page of user {@code id}, once the profile arrived. */
    private UserActivity page(int id) {
        // The id goes in the user extra as an int. The page counts as loaded once timeText, which
        // shows the nickname, is non-empty.
        UserActivity page = open(new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("user", id));
        waitFor(() -> page.getBinding().timeText.length() > 0);
        return page;
    }

    /**
     * The home tab is tagged tab0 and its first inner page is tagged f0. The list counts as ready
     * when its first refresh has ended.
     */
    private static RecommendFragment homeList(ContainerActivity activity) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tab0");
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("f0") != null);
        RecommendFragment list = (RecommendFragment) home.getChildFragmentManager().findFragmentByTag("f0");
        waitFor(() -> !list.getViewBinding().refreshLayout.isRefreshing());
        return list;
    }

    /**
     * Scans the card adapter's current data linearly for the id. The tests use it to see a user
     * removed from home after a block.
     */
    private static boolean listed(RecommendFragment list, int id) {
        for (User user : ((UserCardAdapter) list.getViewBinding().recyclerView.getAdapter()).getData()) {
            if (user.getId() == id) {
                return true;
            }
        }
        return false;
    }

    private static View row(RecyclerView list, int position) {
        // A position with no view holder has not been laid out yet, so the row is waited for.
        // Unlike row in MessagesTest, this version does no manual measure or layout.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(UserActivity page) {
        // Reads the page's own started Intents; each call takes one off the queue.
        return shadowOf(page).getNextStartedActivity();
    }

    /** A home card opens the user page: id, nick, info grid, badges; the guards. */
    @Test
    public void cardOpensUserPage() {
        // The first home card is clicked. The resulting Intent is read from main's shadow and then
        // built into a real UserActivity.
        RecommendFragment list = homeList(openMain());
        row(list.getViewBinding().recyclerView, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), intent.getComponent().getClassName());
        UserActivity page = open(intent);
        waitFor(() -> page.getBinding().timeText.length() > 0);
        ProfileFragmentBinding binding = page.getBinding();
        assertEquals("小鹿斑比", binding.timeText.getText().toString());
        assertEquals("100100002", binding.captionText.getText().toString());
        assertEquals(View.VISIBLE, binding.likeIcon.getVisibility());
        assertEquals(View.VISIBLE, binding.moreIcon.getVisibility());
        // The info grid for this user holds four items.
        assertEquals(4, binding.list.getAdapter().getItemCount());

        // Guards checked here: startById refuses id 10 with a toast and starts nothing. An Intent
        // without the user extra finishes the page at once. The unknown id 999999 leads to a
        // not-found toast once the lookup answers.
        UserActivity.Companion.startById(main, 10);
        assertEquals("无法查看官方用户信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(open(new Intent(main, UserActivity.class)).isFinishing());
        assertEquals("ID异常，请重试", ShadowToast.getTextOfLatestToast());
        open(new Intent(main, UserActivity.class).putExtra("user", 999999));
        waitFor(() -> ShadowToast.showedToast("该用户不存在"));
    }

    /** Blocked by the user: 403 / 12000 closes the page with the server's message; home drops the user. */
    @Test
    public void blockedByUser() {
        RecommendFragment list = homeList(openMain());
        assertTrue(listed(list, 100002));
        // pair(100002, 100001) records 100002 as blocking the signed-in user. hideOrReport expects
        // pair(100001, 100002) after 100001 blocks, so the first element is the one who blocks.
        server.state().blocked.add(State.pair(100002, 100001));
        UserActivity page = open(new Intent(main, UserActivity.class).putExtra("user", 100002));
        // The page finishes itself on the blocked reply. The home list built earlier must also
        // lose the user.
        waitFor(page::isFinishing);
        assertEquals("对方已将你拉黑，无法查看", ShadowToast.getTextOfLatestToast());
        assertFalse(listed(list, 100002));
    }

    /** A deregistered user (status 98) shows only the placeholder page. */
    @Test
    public void deregisteredUser() {
        // No openMain call is needed first, because open builds the main screen itself. The
        // placeholder shows through the coordinator; isShown is false for the scroll and the
        // bottom bar.
        ProfileFragmentBinding binding = open(new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("user", 100098)).getBinding();
        waitFor(() -> binding.coordinator.getVisibility() == View.VISIBLE);
        assertFalse(binding.scroll.isShown());
        assertFalse(binding.bottomBar.isShown());
    }

    /** The heart likes the user, a second tap unlikes. */
    @Test
    public void likeAndUnlike() {
        UserActivity page = page(100002);
        // The like is made through actionBar and undone through menuIcon. Watched pairs are
        // ordered viewer first, then the viewed user.
        page.getBinding().actionBar.performClick();
        // The second tap waits until the heart shows the like (the app has taken it), as a user would.
        waitFor(() -> server.state().watched.contains(State.pair(100001, 100002))
                && shadowOf(page.getBinding().menuIcon.getDrawable()).getCreatedFromResId() == R.drawable.button_round_icon);
        page.getBinding().menuIcon.performClick();
        waitFor(() -> !server.state().watched.contains(State.pair(100001, 100002)));
    }

    /** Say hi greets the user; the chat buttons open the chat (the profile one closes the page). */
    @Test
    public void sayHiAndChat() {
        UserActivity page = page(100002);
        // Greeted pairs are ordered sender first, then receiver.
        page.getBinding().infoSection.performClick();
        waitFor(() -> server.state().greeted.contains(State.pair(100001, 100002)));
        // footerSection opens the chat with from_profile false and leaves the page open;
        // profileSection passes true and finishes the page. Each getter's default is the opposite
        // of the value expected, so a missing extra fails the check.
        page.getBinding().footerSection.performClick();
        Intent chat = next(page);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(100002, chat.getIntExtra("user", 0));
        assertFalse(chat.getBooleanExtra("from_profile", true));
        page.getBinding().profileSection.performClick();
        assertTrue(next(page).getBooleanExtra("from_profile", false));
        assertTrue(page.isFinishing());
    }

    /** The more menu (shown to the user's angel) reports the user and hides (blocks) them. */
    @Test
    public void hideOrReport() {
        // 100001 is made the angel of 100002 both on the server and in AccountManager; this is
        // what makes playIcon visible as the way into the more menu.
        server.state().user(100002).addProperty("angel_id", 100001);
        RecommendFragment list = homeList(openMain());
        AccountManager.INSTANCE.setAngelOf(100002, true);
        UserActivity page = page(100002);
        String nick = page.getBinding().timeText.getText().toString();
        // An account-update event is posted while the page is open. The nickname must stay the
        // viewed user's.
        EventBus.getDefault().post(new UserUpdateEvent(UserUpdateEvent.UpdateType.UPDATE));
        assertEquals("the page keeps the viewed user", nick, page.getBinding().timeText.getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().playIcon.getVisibility());
        page.getBinding().playIcon.performClick();
        // The more menu is a dialog with a list: row 1 reports the user and row 0 hides them.
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        assertEquals("举报", ((TextView) row(items, 1)).getText().toString());
        row(items, 1).performClick();
        Intent report = next(page);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        ReportActivity reportPage = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        // Submitting with no reason picked is refused. Ticking the second radio button lets the
        // report through, and the stored report carries the viewed id as a string.
        reportPage.findViewById(R.id.report_submit).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        ((RadioButton) ((RadioGroup) reportPage.findViewById(R.id.report_reasons)).getChildAt(1)).setChecked(true);
        reportPage.findViewById(R.id.report_submit).performClick();
        waitFor(reportPage::isFinishing);
        assertEquals("100002", server.state().reports.get(0).get("id").getAsString());

        page.getBinding().playIcon.performClick();
        // Row 0 followed by the positive confirm blocks the user, and the home list from openMain
        // then drops them.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> !listed(list, 100002));
        assertTrue(server.state().blocked.contains(State.pair(100001, 100002)));
    }

    /** Becoming the angel costs 99 coins; without them 金币不足. */
    @Test
    public void becomeAngelNeedsCoins() {
        UserActivity page = page(100002);
        // icon3 becomes visible only after loading. Its click opens the angel dialog inside the
        // page's own window.
        waitFor(() -> page.getBinding().icon3.getVisibility() == View.VISIBLE);
        page.getBinding().icon3.performClick();
        TextView content = page.getWindow().getDecorView().findViewById(R.id.angel_content);
        assertEquals("花费 99 金币成为TA的守护天使", content.getText().toString());
        // The first confirm fails with the seeded coins and sets no angel_id. After coins are set
        // to 150, a confirm on the same dialog succeeds, leaving 150 - 99 = 51, and the page
        // finishes after starting a chat.
        page.getWindow().getDecorView().findViewById(R.id.angel_confirm).performClick();
        waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.state().user(100002).has("angel_id"));

        server.state().user(100001).addProperty("coin", 150);
        page.getWindow().getDecorView().findViewById(R.id.angel_confirm).performClick();
        waitFor(page::isFinishing);
        assertEquals(ChatActivity.class.getName(), next(page).getComponent().getClassName());
        JsonObject target = server.state().user(100002);
        assertEquals(100001, target.get("angel_id").getAsInt());
        assertEquals(51, server.state().user(100001).get("coin").getAsInt());
        assertTrue(AccountManager.INSTANCE.isAngelOf(100002));
    }

    /** The gallery's video is the first page and plays; stopping the page releases it. */
    @Test
    public void profileVideoPlays() {
        // The controller is kept so the test can drive pause and stop after setup.
        org.robolectric.android.controller.ActivityController<UserActivity> controller = Robolectric.buildActivity(UserActivity.class,
                new Intent(openMain(), UserActivity.class).putExtra("user", 100002)).setup();
        ProfileFragmentBinding binding = controller.get().getBinding();
        // The gallery must have two pages. The video's fragment is then found among the activity's
        // fragments.
        waitFor(() -> binding.pager.getAdapter() != null && binding.pager.getAdapter().getCount() == 2);
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoDetailFragment));
        VideoDetailFragment video = (VideoDetailFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoDetailFragment).findFirst().get();
        GSYVideoView player = VideoDetailFragment.bindingOf(video).videoPlayer;
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        // Pausing and then stopping the activity must take the player from the playing state back
        // to the normal state.
        controller.pause().stop();
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, player.getCurrentState());
    }

    /** The user's posts, newest first: open one and its topic, like it; delete one's own post. */
    @Test
    public void userPosts() {
        UserActivity page = page(100002);
        // The posts live in the UserFeedFragment placed at feed_container.
        UserFeedFragment feed = (UserFeedFragment) page.getSupportFragmentManager().findFragmentById(R.id.feed_container);
        RecyclerView posts = feed.getBinding().recyclerView;
        waitFor(() -> posts.getAdapter().getItemCount() >= 2);
        // Row 0 holds the newest post.
        assertEquals("今天的晚霞很美", ((TextView) row(posts, 0).findViewById(R.id.feed_content)).getText().toString());
        row(posts, 1).performClick();
        assertEquals(FeedDetailActivity.class.getName(), next(page).getComponent().getClassName());
        // Each tap starts a different screen, and each start is read off the queue in order.
        row(posts, 1).findViewById(R.id.feed_topic).performClick();
        assertEquals(TopicActivity.class.getName(), next(page).getComponent().getClassName());
        // The thumb tap likes the post in row 1. Liked pairs are ordered user first, then post id;
        // here the post id is 1.
        row(posts, 1).findViewById(R.id.feed_thumb).performClick();
        waitFor(() -> ((FeedAdapter) posts.getAdapter()).getData().get(1).getThumb());
        assertTrue(server.state().liked.contains(State.pair(100001, 1)));
        // A failed next-page load followed by a retry must leave the item count as it was.
        int count = ((FeedAdapter) posts.getAdapter()).getData().size();
        failNextPageThenRetry(((FeedAdapter) posts.getAdapter()).getLoadMoreModule());
        assertEquals(count, ((FeedAdapter) posts.getAdapter()).getData().size());

        // On the signed-in user's own page there is one post, the one with dynamic_id 3 that is
        // checked at the end.
        UserActivity own = page(100001);
        RecyclerView ownPosts = ((UserFeedFragment) own.getSupportFragmentManager().findFragmentById(R.id.feed_container)).getBinding().recyclerView;
        waitFor(() -> ((FeedAdapter) ownPosts.getAdapter()).getData().size() == 1);
        row(ownPosts, 0).findViewById(R.id.feed_more).performClick();
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list is measured and laid out by hand so that row finds a holder at
        // position 0.
        menu.getRecyclerView().measure(0, 0);
        menu.getRecyclerView().layout(0, 0, 1000, 1000);
        assertEquals("删除", ((TextView) row(menu.getRecyclerView(), 0).findViewById(R.id.md_title)).getText().toString());
        // Picking delete and then confirming must empty the adapter and remove the post from the
        // server's posts.
        row(menu.getRecyclerView(), 0).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> ((FeedAdapter) ownPosts.getAdapter()).getData().isEmpty());
        assertTrue(server.state().posts.stream().noneMatch(post -> post.get("dynamic_id").getAsInt() == 3));
    }
}
