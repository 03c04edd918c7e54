/*
 * Drives the app's main container activity through Robolectric against the test server that
 * AppTest exposes as server. The tests check the home lists, the rows on the other tabs, teen
 * mode, greeting, the nearby list, blocking, the shared video player, voice matching and the help
 * page. Each test starts through open, which can first create a server session for user 100001,
 * store its auth and load that user, and can mark today's greeting dialog as already handled. The
 * helpers find home by the fragment tag "tab0" and its list pages by child tags "f0", "f1" and so
 * on, waiting until a page has finished its first refresh before reading users from its adapter.
 * Tests change server state, such as online flags, blocks or extra users, before the action that
 * queries it.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.ui.mine.profile.ProfileActivity;
import com.tm.qiaoyu.ui.mine.hello.AutoHelloActivity;
import com.tm.qiaoyu.ui.mine.grade.GradeContainerActivity;
import com.tm.qiaoyu.ui.mine.setting.power.GradePowerActivity;
import com.tm.qiaoyu.ui.mine.invitation.InvitationActivity;
import com.tm.qiaoyu.ui.mine.setting.account.AccountActivity;
import com.tm.qiaoyu.ui.mine.setting.about.AboutOursActivity;
import com.tm.qiaoyu.view.dialog.TeenModePopup;
import com.tm.qiaoyu.ui.message.ConversationListActivity;
import com.tm.qiaoyu.ui.message.official.OfficialActivity;
import com.tm.qiaoyu.entity.AuthResult;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.ui.WebBrowserActivity;
import com.tm.qiaoyu.ui.container.ContainerActivity;
import com.tm.qiaoyu.ui.message.chat.ChatActivity;
import com.tm.qiaoyu.view.match.MatchCallingView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.ApiException;
import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import app.youth.YouthModeManager;
import databinding.HomeBinding;
import event.BlockEvent;
import kotlin.Unit;
import manager.AnalyticsHolder;
import manager.KvStore;
import stubserver.State;
import video.VideoPlayerManager;

/** The main screen and home against the backend stand-in. */
public class HomeTest extends AppTest {
    /**
     * Month and day, so 5 March gives "0305", formatted once when the class loads; dailySayHi
     * asserts that the app stores this same value under the greeting-dialog key.
     */
    private static final String TODAY = new SimpleDateFormat("MMdd", Locale.CHINA).format(new Date());
    private ActivityController<ContainerActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            // Takes the activity through the rest of its lifecycle so fragments and the shared
            // player see it end; videoPlayerFollowsTheList relies on destroy releasing the player.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /**
     * signedIn logs in as user 100001 before the activity exists; helloDialogDone stores today's
     * date so the daily greeting dialog stays closed.
     */
    private ContainerActivity open(boolean signedIn, boolean helloDialogDone) {
        if (signedIn) {
            // The returned token is one the server accepts, and saving it through KvStore is what
            // makes the app's requests signed in.
            String token = server.state().openSession(100001);
            KvStore.instance.saveAuth(new AuthResult(0, token, "13800138000"));
            // A one-element array, because the lambda can only capture an effectively final local
            // and still needs to flip the flag.
            boolean[] loaded = {false};
            UserRepository.instance.fetchUser(RuntimeEnvironment.getApplication(), info -> {
                loaded[0] = true;
                return Unit.INSTANCE;
            });
            // Blocks until the user has loaded, so the activity built below starts with the
            // signed-in user already known.
            waitFor(() -> loaded[0]);
        }
        if (helloDialogDone) {
            // dailySayHi passes false and skips this write, which is what lets its dialog appear.
            AnalyticsHolder.INSTANCE.putString("not.hello.dialog.time", TODAY);
        }
        // setup() runs create, start, resume and visible, so home and its fragments exist when
        // this returns.
        controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        return controller.get();
    }

    private static HomeFragment home(ContainerActivity activity) {
        // Returns null when home was never created; teenModeAllowsOnlySecondTab asserts exactly
        // that.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    /** List page {@code position} of home, once its first page arrived. */
    private static RecommendFragment list(ContainerActivity activity, int position) {
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position, so this waits until the pager has created that page.
        waitFor(() -> home(activity).getChildFragmentManager().findFragmentByTag("f" + position) != null);
        RecommendFragment list = (RecommendFragment) home(activity).getChildFragmentManager().findFragmentByTag("f" + position);
        // The first page has arrived once the refresh spinner stops; reading before that would
        // give an empty or partial list.
        waitFor(() -> !list.getViewBinding().refreshLayout.isRefreshing());
        return list;
    }

    private static UserCardAdapter adapter(RecommendFragment list) {
        return (UserCardAdapter) list.getViewBinding().recyclerView.getAdapter();
    }

    /**
     * Keeps adapter order, so the list assertions check the ranking as well as membership.
     */
    private static List<Integer> ids(RecommendFragment list) {
        List<Integer> ids = new ArrayList<>();
        for (User user : adapter(list).getData()) {
            ids.add(user.getId());
        }
        return ids;
    }

    private static TextView rowView(RecommendFragment list, int position, int id) {
        // findViewHolderForAdapterPosition gives null until the RecyclerView has laid out that
        // row, hence the wait before reading it.
        waitFor(() -> list.getViewBinding().recyclerView.findViewHolderForAdapterPosition(position) != null);
        return list.getViewBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void grant(String... permissions) {
        // Grants on the application's shadow, so permission checks made through the activity see
        // them too.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Main screen: home first, the reselected home tab reloads its list, the other tabs' rows. */
    @Test
    public void mainScreenTabs() {
        ContainerActivity activity = open(true, true);
        RecommendFragment list = list(activity, 0);
        activity.getBinding().navigation.findViewById(R.id.firstTab).performClick();
        // Checked before any waiting, because clicking the already-selected home tab must start
        // the refresh at once.
        assertTrue("reselecting home reloads the list", list.getViewBinding().refreshLayout.isRefreshing());
        waitFor(() -> !list.getViewBinding().refreshLayout.isRefreshing());

        activity.getBinding().navigation.findViewById(R.id.fourthTab).performClick();
        ViewGroup mine = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("tab3").getView();
        assertTrue(home(activity).isHidden());
        // Nine rows: indexes 0 to 6 open screens, 7 opens the teen-mode popup (see
        // mineRowsOpenTheirScreens), and index 8 is not clicked.
        assertEquals(9, mine.getChildCount());
        assertEquals("个人资料", ((TextView) mine.getChildAt(0)).getText().toString());
        activity.getBinding().navigation.findViewById(R.id.thirdTab).performClick();
        ViewGroup messages = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        assertEquals("官方消息", ((TextView) messages.getChildAt(0)).getText().toString());
        messages.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion reads the
        // activity started by the click just before it.
        assertEquals(OfficialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        messages.getChildAt(1).performClick();
        assertEquals(ConversationListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The mine tab's rows open the screens of the own account. */
    @Test
    public void mineRowsOpenTheirScreens() {
        ContainerActivity activity = open(true, true);
        activity.getBinding().navigation.findViewById(R.id.fourthTab).performClick();
        ViewGroup mine = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("tab3").getView();
        Class<?>[] screens = {ProfileActivity.class, AutoHelloActivity.class, GradeContainerActivity.class, GradePowerActivity.class,
                InvitationActivity.class, AccountActivity.class, AboutOursActivity.class};
        for (int i = 0; i < screens.length; i++) {
            mine.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Row 7 starts no activity; its popup is added to the decor view, so it is the last child
        // there.
        mine.getChildAt(7).performClick();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TeenModePopup);
    }

    /** Teen mode opens on the second tab and refuses the others. */
    @Test
    public void teenModeAllowsOnlySecondTab() {
        // Enabled before open, so the activity starts on tab1 and home is never created.
        YouthModeManager.INSTANCE.enable("1234");
        ContainerActivity activity = open(true, true);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        activity.getBinding().navigation.findViewById(R.id.firstTab).performClick();
        assertEquals("青少年模式下无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertNull(home(activity));
    }

    /** Three tabs signed in, two (在线 / 新人) signed out; a new view of home gets its tabs again. */
    @Test
    public void tabsFollowLoginState() {
        ContainerActivity main = open(true, true);
        // Detaching and reattaching rebuilds home's view, so the binding read below is a new one
        // that must have its pager adapter and tab labels set again.
        main.getSupportFragmentManager().beginTransaction().detach(home(main)).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home(main)).commitNow();
        HomeBinding binding = home(main).getBinding();
        assertNotNull(binding.viewPager.getAdapter());
        assertEquals("推荐", binding.tabRecommend.getText().toString());
        assertEquals("附近", binding.tabNearby.getText().toString());
        assertEquals(View.VISIBLE, binding.tabNearby.getVisibility());
        // Closed here so the second open starts a fresh controller rather than overwriting a live
        // one.
        close();

        // open(false, ...) never touches the session, so the stored auth from the first half has
        // to be cleared here.
        KvStore.instance.clearSession();
        ContainerActivity visitor = open(false, false);
        binding = home(visitor).getBinding();
        assertEquals("在线", binding.tabRecommend.getText().toString());
        assertEquals("新人", binding.tabOnline.getText().toString());
        assertFalse(binding.tabNearby.isShown());
        assertFalse("visitors see both sexes online", ids(list(visitor, 0)).isEmpty());
        // A signed-out start must load home without showing any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The recommended list (other sex, online first), a failed next page and the end of load-more. */
    @Test
    public void recommendedListAndLoadMoreEnd() {
        RecommendFragment list = list(open(true, true), 0);
        // The server's order for user 100001: the other sex, with online users first.
        assertEquals(List.of(100002, 100005, 100007, 100003), ids(list));
        assertEquals("小鹿斑比", rowView(list, 0, R.id.tv_nick).getText().toString());
        // The retried page adds nobody, so the count stays at the first page's four users.
        failNextPageThenRetry(adapter(list).getLoadMoreModule());
        assertEquals(4, adapter(list).getData().size());
    }

    /** 打招呼 greets the user and turns into 私聊, which opens the chat. */
    @Test
    public void sayHiThenChat() {
        ContainerActivity activity = open(true, true);
        RecommendFragment list = list(activity, 0);
        rowView(list, 0, R.id.tv_action).performClick();
        // Waits on the model's flag rather than the view, since the row is only redrawn once the
        // greeting succeeds.
        waitFor(() -> adapter(list).getData().get(0).isAccost());
        assertTrue(server.state().greeted.contains(State.pair(100001, 100002)));
        TextView action = rowView(list, 0, R.id.tv_action);
        // The leading space is part of the label the row shows after a greeting.
        assertEquals(" 私聊", action.getText().toString());
        action.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the peer's id in the "user" extra; 0 would mean the extra is
        // missing.
        assertEquals(100002, chat.getIntExtra("user", 0));
    }

    /** Without location the nearby list asks for it; with it, nearest first, only users with a position. */
    @Test
    public void nearbyNeedsLocation() {
        ContainerActivity activity = open(true, true);
        home(activity).getBinding().tabNearby.performClick();
        // Clicking the nearby tab selects page 2, which creates it.
        RecommendFragment list = list(activity, 2);
        // Before any permission is granted, the page shows its empty layout instead of users.
        assertEquals(View.VISIBLE, list.getViewBinding().emptyLayout.getVisibility());

        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(120.155);
        here.setLatitude(30.274);
        // The provider is enabled and given a last known fix before the button is clicked, so the
        // retry it starts finds a position.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        list.getViewBinding().actionButton.performClick();
        waitFor(() -> !ids(list).isEmpty());
        // Sorted by distance from latitude 30.274 and longitude 120.155, so 100005 is the nearest
        // of the four.
        assertEquals(List.of(100005, 100002, 100007, 100003), ids(list));
        assertEquals(View.GONE, list.getViewBinding().emptyLayout.getVisibility());
    }

    /** A blocked user's row goes, and the list no longer brings it. */
    @Test
    public void blockedUserLeavesTheList() {
        ContainerActivity activity = open(true, true);
        RecommendFragment list = list(activity, 0);
        // The server-side block goes in first, so the later refresh also leaves 100005 out.
        server.state().blocked.add(State.pair(100001, 100005));
        EventBus.getDefault().post(new BlockEvent(100005));
        // Checked without waiting: the row is already gone when post returns.
        assertFalse(ids(list).contains(100005));
        activity.getBinding().navigation.findViewById(R.id.firstTab).performClick();
        waitFor(() -> !list.getViewBinding().refreshLayout.isRefreshing());
        assertEquals(List.of(100002, 100007, 100003), ids(list));
    }

    /** The recommended list pauses the shared player with the screen and releases it when it goes. */
    @Test
    public void videoPlayerFollowsTheList() {
        list(open(true, true), 0);
        VideoPlayerManager.play();
        controller.pause();
        assertFalse(VideoPlayerManager.getPlayer().isPlaying());
        // The instance is kept so that, after destroy, a different instance shows the old one was
        // let go.
        VideoPlayerManager.Player player = VideoPlayerManager.getPlayer();
        close();
        assertNotSame(player, VideoPlayerManager.getPlayer());
    }

    /** A voice match shows the matching view and the ongoing-call scrim; with nobody online it is refused. */
    @Test
    public void voiceMatch() {
        ContainerActivity activity = open(true, true);
        HomeBinding binding = home(activity).getBinding();
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        for (JsonObject user : server.state().users.values()) {
            // With every user offline, the match request finds nobody and the app answers with a
            // toast.
            user.addProperty("online", false);
        }
        binding.voiceCallButton.performClick();
        waitFor(() -> "暂时没有可匹配的用户".equals(ShadowToast.getTextOfLatestToast()));

        server.state().user(100002).addProperty("online", true);
        binding.voiceCallButton.performClick();
        waitFor(() -> matchView(activity) != null);
        // The voice button starts a match of call type 1.
        assertEquals(1, matchView(activity).getCallType());
        assertEquals(View.VISIBLE, binding.scrimLayout.getVisibility());
        matchView(activity).getCancelButton().performClick();
        assertNull(matchView(activity));
        assertEquals(View.GONE, binding.scrimLayout.getVisibility());
    }

    /**
     * Returns the first MatchCallingView among the decor view's children, or null once cancelling
     * has removed it.
     */
    private static MatchCallingView matchView(ContainerActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MatchCallingView) {
                return (MatchCallingView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Once a day, up to six suggested users are greeted in one go. */
    @Test
    public void dailySayHi() {
        // Users 100101 to 100103 are added before open, so the dialog's query can return them.
        for (int id = 100101; id <= 100103; id++) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("nick_name", "新朋友" + id);
            user.addProperty("sexual", "女");
            user.addProperty("status", 0);
            server.state().users.put(id, user);
        }
        // helloDialogDone is false, so no date is stored and the daily dialog opens.
        open(true, false);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(6, dialog.getListView().getAdapter().getCount());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "搭讪成功".equals(ShadowToast.getTextOfLatestToast()));
        // One confirm greets all six listed users.
        assertEquals(6, server.state().greeted.size());
        // The app stores today's date, which keeps the dialog from opening again on the same day.
        assertEquals(TODAY, AnalyticsHolder.INSTANCE.getString("not.hello.dialog.time"));
    }

    /** The backend greets at most six users in one request. */
    @Test
    public void sayHiLimit() {
        open(true, true);
        Throwable[] refused = {null};
        // Seven ids, one more than the limit; unwrapData turns the refused response into an error,
        // and the subscriber's error branch captures it.
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().sayHi("100002,100003,100005,100007,100004,100006,100008", 0))
                .subscribe(change -> { }, error -> refused[0] = error);
        waitFor(() -> refused[0] != null);
        assertEquals(1101, ((ApiException) refused[0]).getErrorCode());
        // The request is refused as a whole: not one of the seven is greeted.
        assertTrue(server.state().greeted.isEmpty());
    }

    /** The help button opens the help page. */
    @Test
    public void helpOpensHelpPage() {
        ContainerActivity activity = open(true, true);
        home(activity).getBinding().helpButton.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        // The help page opens in the app's own web screen, and the address arrives in the "url"
        // extra.
        assertEquals("https://app.example/static/help.html", web.getStringExtra("url"));
    }
}
