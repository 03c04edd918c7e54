/*
 * Drives the levels screens, the price-setting screen and the top-list popup under Robolectric
 * against the fake server held in server. The tests edit its per-user JSON before a screen loads
 * and read it back after a save. Every test starts with signInWithLevels, which waits for the user
 * fetch and then the balance refresh, so level figures exist before any screen is built. Screens
 * are opened either from a captured launch intent or through the mine tab's rankings row. The
 * helpers below find fragments, bindings and popups in the built view tree and flatten their texts
 * into one string per assertion.
 */
package com.tm.qiaoyu.ui.mine.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.AuthResult;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.ui.WebBrowserActivity;
import com.tm.qiaoyu.ui.mine.setting.power.GradePowerActivity;
import com.tm.qiaoyu.view.dialog.SelectPricePopup;
import com.tm.qiaoyu.view.dialog.top.TextContentPopup;
import com.tm.qiaoyu.ui.container.ContainerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ServiceLocator;
import app.binding.ContainerLayoutBinding;
import app.binding.RankListBinding;
import app.ui.ranking.HotTabFragment;
import app.ui.ranking.RankTabFragment;
import databinding.LevelPageBinding;
import kotlin.Unit;
import manager.KvStore;
import store.BalanceStore;

/** Levels, prices and their charm-level gate, the weekly rankings and the top-list popup. */
public class GradeRankTest extends AppTest {
    /**
     * The Robolectric application, used as the context for fetches and launches and as the place
     * where started activities are recorded.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in as the user and loads the account and its levels, as the app does after sign-in. */
    private void signInWithLevels(int userId) {
        signIn(userId);
        // One flag per step, held in an array because the lambdas cannot assign locals; the
        // balance refresh only starts after the user fetch has landed.
        boolean[] done = {false, false};
        UserRepository.instance.fetchUser(app, user -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        waitFor(() -> done[0]);
        BalanceStore.INSTANCE.refresh(true, () -> done[1] = true);
        waitFor(() -> done[1]);
    }

    /**
     * The launcher is asked for page 1 and the captured intent builds the container. The expected
     * progress equals the place inside the level span times 10000: (5600 − 3000) / (10000 − 3000)
     * = 0.3714 gives 3714, and (1200 − 1000) / (3000 − 1000) = 0.1 gives 1000.
     */
    @Test
    public void levelsPagesShowWealthAndCharm() {
        signInWithLevels(100001);
        GradeContainerActivity.launcher.start(app, 1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GradeContainerActivity activity = Robolectric.buildActivity(GradeContainerActivity.class, intent).setup().get();
        assertEquals(1, activity.getBinding().tabLayout.getCurrentTab());
        LevelPageBinding rich = page(activity, RichFragment.class).getBinding();
        LevelPageBinding charm = page(activity, CharmFragment.class).getBinding();
        // rich_num 5600: level 2 (3000..10000); charm_num 1200: level 1 (1000..3000)
        assertEquals("富户 5600 /10000 LV2 LV3 升级还需4400财富值 3714", text(rich));
        assertEquals("萌新 1200 /3000 LV1 LV2 升级还需1800魅力值 1000", text(charm));
        // The charm page's rule row starts the in-app browser with the level-title page as its
        // "url" extra.
        charm.ruleLayout.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://levels.example/static/leveltitlename.html", web.getStringExtra("url"));

        // above 10000 both the value and the target are shown in W (ten thousand)
        server.state().user(100001).addProperty("rich_num", 123456);
        server.state().user(100001).addProperty("charm_num", 123456);
        signInWithLevels(100001);
        GradeContainerActivity again = Robolectric.buildActivity(GradeContainerActivity.class, intent).setup().get();
        rich = page(again, RichFragment.class).getBinding();
        charm = page(again, CharmFragment.class).getBinding();
        assertEquals("12.34W/30W", rich.valueView.getText() + "" + rich.maxView.getText());
        assertEquals("12.34W/30W", charm.valueView.getText() + "" + charm.maxView.getText());
    }

    /**
     * Waits for the footer text as the sign that prices have loaded, picks option 1 on the wheel
     * and confirms it into the row. The title bar's subtitle then sends the choice, and the saved
     * word_price of 10 is read back from the server state.
     */
    @Test
    public void pricesArePickedAndSaved() {
        signInWithLevels(100001);
        GradePowerActivity activity = Robolectric.buildActivity(GradePowerActivity.class).setup().get();
        ContainerLayoutBinding binding = activity.getBinding();
        waitFor(() -> binding.footerText.getText().length() > 0);
        assertEquals("免费 30金币/分钟 60金币/分钟", binding.footerText.getText() + " " + binding.header.getText() + " " + binding.text1.getText());
        tapUntilPicker(activity, binding.container);
        SelectPricePopup popup = pick(activity, 1);
        assertEquals("聊天价格", popup.getMBinding().titleText.getText().toString());
        popup.getMBinding().confirm.performClick();
        assertEquals("10金币/条", binding.footerText.getText().toString());
        binding.titleBar.subtitleText.performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, server.state().user(100001).get("word_price").getAsInt());
    }

    /** A price above the user's charm level is refused by the picker and by the backend. */
    @Test
    public void pricesAboveCharmLevelAreRefused() throws Exception {
        // Option 2 on the wheel is the refused one for this user. The popup stays shown and the
        // row keeps its old text. The direct call with 20, 30 and 60 checks the server side
        // without the UI and leaves word_price unset.
        signInWithLevels(100001);
        GradePowerActivity activity = Robolectric.buildActivity(GradePowerActivity.class).setup().get();
        ContainerLayoutBinding binding = activity.getBinding();
        waitFor(() -> binding.footerText.getText().length() > 0);
        tapUntilPicker(activity, binding.container);
        SelectPricePopup popup = pick(activity, 2);
        popup.getMBinding().confirm.performClick();
        assertEquals("等级权限不够", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShow());
        assertEquals("免费", binding.footerText.getText().toString());
        String answer = ServiceLocator.INSTANCE.getApiService().updatePrerogative(20, 30, 60).execute().body().getMsg();
        assertEquals("等级权限不够", answer);
        assertFalse(server.state().user(100001).has("word_price"));
    }

    /**
     * Both week tabs are children of the ranking tab's fragment manager, with this week first. The
     * wait ends once each podium has a first name, because podium starts with a space while that
     * name is still empty.
     */
    @Test
    public void weeklyRankingShowsThisAndLastWeek() {
        signInWithLevels(100001);
        FragmentActivity host = showTopList();
        List<Fragment> weeks = page(host, RankTabFragment.class).getChildFragmentManager().getFragments();
        RankListBinding thisWeek = rankBinding(weeks.get(0));
        RankListBinding lastWeek = rankBinding(weeks.get(1));
        waitFor(() -> !podium(thisWeek).startsWith(" ") && !podium(lastWeek).startsWith(" "));
        assertEquals("阿泽 北岛 清风徐来 | 3 清风徐来 距上一名还差1800豪气值", podium(thisWeek));
        // Besides the podium, this week's list holds one row and last week's holds none; this
        // week's second-place card shows its score with the unit.
        assertEquals(1, thisWeek.recyclerView.getAdapter().getItemCount());
        assertEquals("北岛 清风徐来 阿泽 | 2 清风徐来 距上一名还差1500豪气值", podium(lastWeek));
        assertEquals(0, lastWeek.recyclerView.getAdapter().getItemCount());
        assertEquals("2600豪气值", ((TextView) thisWeek.twoPersonLayout.findViewById(R.id.info_text)).getText().toString());
    }

    /** The hot list (红人榜) is ordered by this week's charm; a user with none is not ranked. */
    @Test
    public void hotRankingFollowsCharm() {
        signInWithLevels(100001);
        JsonObject weeks = server.state().seed.getAsJsonObject("honor_weeks");
        // Editing the seed before the popup is built gives user 100007 a first charm entry of
        // 9500, which the hot list then puts in first place with 9500 on its card.
        weeks.getAsJsonObject("100007").getAsJsonArray("charm").set(0, new com.google.gson.JsonPrimitive(9500));
        RankListBinding hot = page(showTopList(), HotTabFragment.class).getBinding();
        waitFor(() -> !podium(hot).startsWith(" "));
        assertEquals("栗子 小鹿斑比 晚风 | - 清风徐来 暂未上榜", podium(hot));
        assertEquals("9500魅力值", ((TextView) hot.onePersonLayout.findViewById(R.id.info_text)).getText().toString());
        assertEquals(1, hot.recyclerView.getAdapter().getItemCount());
    }

    /** The top-list popup's tabs, and the help icon opens each tab's help text. */
    @Test
    public void topListTabsAndHelpText() {
        signInWithLevels(100001);
        FragmentActivity host = showTopList();
        assertEquals("红人榜", tabTitle(host, 0).getText().toString());
        assertEquals("豪气榜", tabTitle(host, 1).getText().toString());
        // Each pass shows one tab, opens its help sheet from the shared help icon and idles the
        // looper so the sheet is shown. It then waits for the text and dismisses the sheet, so the
        // next pass reads a new one.
        String[] help = new String[2];
        for (int tab = 0; tab < 2; tab++) {
            ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.viewPager)).setCurrentItem(tab);
            host.findViewById(R.id.helpImage).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextContentPopup sheet = (TextContentPopup) ShadowDialog.getLatestDialog();
            TextView content = sheet.findViewById(R.id.text_content_text);
            waitFor(() -> content.getText().length() > 0);
            help[tab] = content.getText().toString();
            sheet.dismiss();
        }
        // The assertion message is the help text itself, so a failure prints what was shown.
        assertTrue(help[0], help[0].startsWith("红人榜"));
        assertTrue(help[1], help[1].startsWith("豪气榜"));
    }

    /** The rankings row of the main screen's mine tab. */
    private FragmentActivity showTopList() {
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        // The tab3 fragment only exists once tab 3 is active, so setActive must come first. The
        // row is found by its place (child 8) in that fragment's root view, so reordering that
        // layout's children changes what gets clicked. Idling lets the popup open before it is
        // returned.
        host.getBinding().navigation.setActive(3);
        ((ViewGroup) host.getSupportFragmentManager().findFragmentByTag("tab3").getView()).getChildAt(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static TextView tabTitle(FragmentActivity host, int index) {
        return ((com.flyco.tablayout.SlidingTabLayout) host.findViewById(R.id.tabLayout)).getTitleView(index);
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and returns the first
     * one of the type. When none matches it throws AssertionError naming the type, so the test
     * fails clearly.
     */
    private static <T> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @SuppressWarnings("unchecked")
    private static RankListBinding rankBinding(Fragment fragment) {
        return (RankListBinding) ((com.tm.qiaoyu.base.BaseFragment<Object, Void, RankListBinding>) fragment).getBinding();
    }

    /** The top 3 names, then the own row: place, name and score text. */
    private static String podium(RankListBinding b) {
        // The top three names are joined by spaces, followed by " | " and the own place, nickname
        // and score. Empty names leave leading or doubled spaces, which the waits in the ranking
        // tests rely on.
        return name(b.onePersonLayout) + " " + name(b.twoPersonLayout) + " " + name(b.threePersonLayout) + " | "
                + b.userRankText.getText() + " " + b.userNicknameText.getText() + " " + b.userScoreText.getText();
    }

    private static CharSequence name(View person) {
        return ((TextView) person.findViewById(R.id.name_text)).getText();
    }

    /**
     * The order here is the order of fields in the expected strings of
     * levelsPagesShowWealthAndCharm, ending with the progress number.
     */
    private static String text(LevelPageBinding b) {
        return b.titleView.getText() + " " + b.valueView.getText() + " " + b.maxView.getText() + " " + b.levelView.getText() + " "
                + b.nextLevelView.getText() + " " + b.tipView.getText() + " " + b.progressBar.getProgress();
    }

    /** The price popup the row opened, with its wheel turned to the option. */
    /** A tap before the price options arrived reloads them instead of opening the picker. */
    private static void tapUntilPicker(FragmentActivity activity, View row) {
        // Each retry clicks the row once. The check passes only when the newest child of the decor
        // view is the price popup, which is where the popup is added.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        waitFor(() -> {
            row.performClick();
            return decor.getChildAt(decor.getChildCount() - 1) instanceof SelectPricePopup;
        });
    }

    private static SelectPricePopup pick(FragmentActivity activity, int option) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Takes the same newest decor child as the popup, finds the first NumberPicker in its
        // picker container and sets the wheel to the given option value directly.
        SelectPricePopup popup = (SelectPricePopup) decor.getChildAt(decor.getChildCount() - 1);
        ((NumberPicker) find(popup.getMBinding().pickerContainer, NumberPicker.class)).setValue(option);
        return popup;
    }

    /**
     * Depth-first and pre-order: the view itself is checked before its children, the first match
     * in child order wins, and null comes back when the tree has none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
