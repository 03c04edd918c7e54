/*
 * Shows a profile page for one user. The page is opened through Launcher with an int "user" extra.
 * initView checks the id, wires the click handlers and asks the presenter for user info,
 * resources, angel info and gallery. The presenter answers through showUser, showUserResources,
 * showAngel, showNotFound and onError, which fill or hide views. userInfo, userId and angel hold
 * the latest loaded state, and click lambdas read them at click time, so a click before data
 * arrives sees null and uses fallbacks. Watching, greeting and blocking go out as EventBus events,
 * and WatchStateEvent and UserUpdateEvent come back in to refresh the page. The pager adapter's
 * position is reset in onPause and restored in onResume, and the pager and voice player are
 * released in onStop.
 */
package com.tm.qiaoyu.ui.home.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiException;

import app.binding.ProfileFragmentBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.AngelInfo;
import com.tm.qiaoyu.entity.GalleryItem;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.entity.UserResources;
import com.tm.qiaoyu.ui.message.chat.ChatActivity;
import com.tm.qiaoyu.ui.mine.setting.report.ReportActivity;
import com.tm.qiaoyu.view.UserInfoLayout;
import com.tm.qiaoyu.view.dialog.ItemListBottomSheet;
import com.tm.qiaoyu.view.dialog.angel.UserAngelDialog;
import com.tm.qiaoyu.view.dialog.angel.UserAngelHideDialog;

import event.GreetUserEvent;
import event.SetWatchedEvent;
import event.BlockEvent;
import event.UserUpdateEvent;
import event.WatchStateEvent;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import manager.AccountManager;
import manager.VoicePlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import profile.UserPresenter;
import profile.UserView;

import toast.ToastUtils;

public final class UserActivity extends BaseActivity<UserView, UserPresenter, ProfileFragmentBinding> implements UserView {

    /**
     * The one Launcher instance that other screens use to open this activity; Launcher's private
     * constructor allows no other.
     */
    public static final Launcher Companion = new Launcher();
    /**
     * Set only by showUser on the normal (non-98) path. It is the same object passed to
     * bindUserInfo, so setWatched in onWatchEvent is also seen by the actionBar lambda that
     * captured it.
     */
    private User userInfo;
    private boolean showContent;
    /**
     * -10000 is the "no id" sentinel: startById writes it for a null id, initView reads it as the
     * extra's default and rejects it.
     */
    private int userId = -10000;
    /**
     * Holds the last non-null AngelInfo from showAngel; a later null call leaves it unchanged. The
     * purchase lambdas read it at click time for the coin price and the angel avatar.
     */
    private AngelInfo angel;
    /**
     * Replaced by a new adapter on every bindUserInfo call; the lifecycle methods null-check it
     * because it stays null until the first user is bound.
     */
    private UserPagerAdapter pagerAdapter;
    /**
     * Created in initView only when the list view exists; bindUserInfo skips the grid data while
     * it is null.
     */
    private UserGridAdapter gridAdapter;

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Calls user.getId() directly, so user must not be null; the rest of the checks happen in
         * startById.
         */
        public void start(Context context, User user) {
            startById(context, user.getId());
        }

        /**
         * The special-code check runs before the null-context check, so the toast is shown even
         * when context is null. A null id is turned into the -10000 sentinel and still launched,
         * and initView then shows its error toast and finishes.
         */
        public void startById(Context context, Integer id) {
            if (AppHelpersKt.isSpecialCode(id)) {
                ToastUtils.show$default(this, "无法查看官方用户信息", 0, 2, null);
                return;
            }
            if (context == null) {
                return;
            }
            int userId = id != null ? id.intValue() : -10000;
            // The id travels as the int extra "user", which initView reads back with getIntExtra.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, UserActivity.class, new Pair[]{TuplesKt.to("user", userId)});
        }

    }

    /**
     * Asks for confirmation and, on the positive button, calls presenter.blockUser. If userInfo is
     * not loaded yet, the call gets id 0 and an empty string in place of the user's fields.
     */
    private void showConfirmDialog() {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .content(R.string.dialog_content_tips)
                .negativeText(R.string.dialog_content_hide)
                .positiveText(R.string.dialog_content_confirm)
                .onPositive((dialog, which) -> {
                    UserPresenter presenter = (UserPresenter) getPresenter();
                    if (presenter != null) {
                        int id = userInfo != null ? userInfo.getId() : 0;
                        User user = userInfo;
                        String tencentId = null;
                        if (user != null) {
                            tencentId = user.getTencentId();
                        }
                        if (tencentId == null) {
                            tencentId = "";
                        }
                        // Nothing here closes the screen; the result of blockUser is left to the
                        // presenter and its callbacks.
                        presenter.blockUser(id, tencentId);
                    }
                }).show();
    }

    /**
     * Builds the bottom-sheet options. "取消喜欢" is added first, and only when the loaded user is
     * currently watched. The hide and report entries are always present.
     */
    private void showMoreMenu() {
        final ArrayList<String> arrayList = new ArrayList<>();
        User user = userInfo;
        if (user != null && user.getWatched()) {
            arrayList.add("取消喜欢");
        }
        arrayList.add(getString(R.string.profile_content_menu_hide));
        arrayList.add(getString(R.string.profile_content_menu_report));
        // The selected item comes back as its text, so each branch compares it with the same
        // strings used to build the list. The lambda returns Unit because the callback is a Kotlin
        // function type.
        ItemListBottomSheet itemListBottomSheet = new ItemListBottomSheet(this, arrayList, it -> {
            if (it.equals(getString(R.string.profile_content_menu_hide))) {
                showConfirmDialog();
                return Unit.INSTANCE;
            }
            if (it.equals(getString(R.string.profile_content_menu_report))) {
                // Opens the report screen for userId, using the launcher's default arguments for
                // the rest.
                ReportActivity.Launcher.start$default(ReportActivity.companion, this, userId, null, 4, null);
                return Unit.INSTANCE;
            }
            if (it.equals("取消喜欢")) {
                // Only posts the event; the menu icon changes later in onWatchEvent when a
                // matching WatchStateEvent arrives.
                EventBus.getDefault().post(new SetWatchedEvent(userId, false));
            }
            return Unit.INSTANCE;
        });
        itemListBottomSheet.show();
    }

    @SuppressLint("SetTextI18n")
    private void bindUserInfo(final User user) {
        RoundedImageView imageView;
        ImageView imageView2;
        ConstraintLayout constraintLayout;
        ImageView imageView3;
        ConstraintLayout constraintLayout2;
        ImageView imageView4;
        ViewPager viewPager3;
        ProfileFragmentBinding profileFragmentBinding = getBinding();
        if (!(profileFragmentBinding == null || (imageView = profileFragmentBinding.cover) == null)) {
            AppHelpersKt.loadAvatar$default(imageView, user.getAvatar(), true, false, false, false, 28, null);
        }
        ProfileFragmentBinding profileFragmentBinding2 = getBinding();
        TextView textView2 = profileFragmentBinding2 != null ? profileFragmentBinding2.captionText : null;
        if (textView2 != null) {
            // The shown number is the id plus 100000000; for example id 42 is displayed as
            // "100000042".
            textView2.setText(String.valueOf(user.getId() + 100000000));
        }
        ProfileFragmentBinding profileFragmentBinding3 = getBinding();
        if (!(profileFragmentBinding3 == null || (imageView2 = profileFragmentBinding3.star) == null)) {
            imageView2.setImageResource(user.isGirl() ? R.drawable.ic_star_girl : R.drawable.ic_star_boy);
        }
        AccountManager accountManager = AccountManager.INSTANCE;
        // When the signed-in account is an angel of this user, bottomBar and actionBar are hidden
        // and playIcon, which opens the more menu, is shown. Otherwise menuIcon shows the watched
        // state and actionBar toggles it.
        if (accountManager.isAngelOf(user.getId())) {
            ProfileFragmentBinding profileFragmentBinding4 = getBinding();
            if (!(profileFragmentBinding4 == null || (constraintLayout = profileFragmentBinding4.bottomBar) == null)) {
                AppHelpersKt.setVisible$default(constraintLayout, false, 1, null);
            }
            ProfileFragmentBinding profileFragmentBinding5 = getBinding();
            if (!(profileFragmentBinding5 == null || (imageView3 = profileFragmentBinding5.playIcon) == null)) {
                AppHelpersKt.setVisibleOrHidden(imageView3, true);
            }
            ProfileFragmentBinding profileFragmentBinding6 = getBinding();
            if (!(profileFragmentBinding6 == null || (constraintLayout2 = profileFragmentBinding6.actionBar) == null)) {
                AppHelpersKt.setVisible$default(constraintLayout2, false, 1, null);
            }
        } else {
            ProfileFragmentBinding profileFragmentBinding7 = getBinding();
            if (!(profileFragmentBinding7 == null || (imageView4 = profileFragmentBinding7.menuIcon) == null)) {
                imageView4.setImageResource(user.getWatched() ? R.drawable.button_round_icon : R.drawable.button_round_unlv);
            }
            ProfileFragmentBinding profileFragmentBinding8 = getBinding();
            // The lambda reads user.getWatched() at click time, not at bind time. Because
            // onWatchEvent updates the same object, each click posts the opposite of the latest
            // state; for example watched=true posts false.
            ViewClickUtils.setOnClick(profileFragmentBinding8 != null ? profileFragmentBinding8.actionBar : null, () -> {
                EventBus.getDefault().post(new SetWatchedEvent(userId, !user.getWatched()));
                return Unit.INSTANCE;
            });
        }

        ProfileFragmentBinding profileFragmentBinding9 = this.getBinding();
        TextView textView3 = profileFragmentBinding9 == null ? null : profileFragmentBinding9.timeText;
        if (textView3 != null) {
            textView3.setText(user.getNick());
        }
        // Rows are added only when their data is present, so the grid can hold anywhere from zero
        // to four rows.
        ArrayList gridItems = new ArrayList();
        // The distance row needs distance not hidden, a non-null distance above 0 and a user other
        // than the signed-in account; distance 0 or viewing yourself gives no row.
        if (!user.distanceHide() && user.getDistance() != null && user.getDistance().intValue() > 0 && user.getId() != accountManager.getCurrentUserId()) {
            gridItems.add(new UserGridAdapter.GridItem(R.drawable.ic_location1, "距离：" + user.distanceStr()));
        }
        // An age of 0 or less adds no row.
        if (user.getAge() > 0) {
            gridItems.add(new UserGridAdapter.GridItem(R.drawable.ic_location2, "年龄：" + user.getAge() + "岁"));
        }
        // distanceHide also suppresses the city row, so a user hiding distance shows neither
        // distance nor city.
        if (!user.distanceHide() && !StringsKt.isBlank(user.getCity())) {
            gridItems.add(new UserGridAdapter.GridItem(R.drawable.ic_location7, "位置：" + user.getCity()));
        }
        String constellation = user.getConstellation();
        if (constellation != null && !StringsKt.isBlank(constellation)) {
            gridItems.add(new UserGridAdapter.GridItem(R.drawable.ic_location5, "星座：" + user.getConstellation()));
        }
        UserGridAdapter userGridAdapter = this.gridAdapter;
        if (userGridAdapter != null) {
            userGridAdapter.setData(gridItems);
        }
        // Each of the three badges below (likeIcon for isReal, moreIcon for isGoddess, commentIcon
        // for isHealth) is set both ways on every bind, so a rebind from onUserEvent clears a
        // badge that no longer applies.
        if (user.isReal()) {
            ProfileFragmentBinding profileFragmentBinding10 = this.getBinding();
            ImageView imageView5 = profileFragmentBinding10 == null ? null : profileFragmentBinding10.likeIcon;
            if (imageView5 != null) {
                AppHelpersKt.showView(imageView5);
            }
        } else {
            ProfileFragmentBinding profileFragmentBinding11 = this.getBinding();
            ImageView imageView6 = profileFragmentBinding11 == null ? null : profileFragmentBinding11.likeIcon;
            if (imageView6 != null) {
                AppHelpersKt.setVisible$default(imageView6, false, 1, null);
            }
        }
        if (user.isGoddess()) {
            ProfileFragmentBinding profileFragmentBinding12 = this.getBinding();
            ImageView imageView7 = profileFragmentBinding12 == null ? null : profileFragmentBinding12.moreIcon;
            if (imageView7 != null) {
                AppHelpersKt.showView(imageView7);
            }
        } else {
            ProfileFragmentBinding profileFragmentBinding13 = this.getBinding();
            ImageView imageView8 = profileFragmentBinding13 == null ? null : profileFragmentBinding13.moreIcon;
            if (imageView8 != null) {
                AppHelpersKt.setVisible$default(imageView8, false, 1, null);
            }
        }
        if (user.isHealth()) {
            ProfileFragmentBinding profileFragmentBinding14 = this.getBinding();
            ImageView imageView9 = profileFragmentBinding14 == null ? null : profileFragmentBinding14.commentIcon;
            if (imageView9 != null) {
                AppHelpersKt.showView(imageView9);
            }
        } else {
            ProfileFragmentBinding profileFragmentBinding15 = this.getBinding();
            ImageView imageView10 = profileFragmentBinding15 == null ? null : profileFragmentBinding15.commentIcon;
            if (imageView10 != null) {
                AppHelpersKt.setVisible$default(imageView10, false, 1, null);
            }
        }
        // items (pager pages) and covers are built side by side in this order: the first video
        // only, then the avatar when isAvatarShow, then every non-video item. For example, gallery
        // [photoA, video1, video2, photoB] with the avatar shown gives [video1, avatar, photoA,
        // photoB], and video2 is dropped.
        ArrayList items = new ArrayList();
        Collection covers = new ArrayList();
        final ArrayList<GalleryItem> gallery = user.getGallery();
        if (gallery != null) {
            GalleryItem galleryItem;
            Iterator<GalleryItem> iterator = gallery.iterator();
            // the first video of the gallery comes first
            while (true) {
                // galleryItem ends as the first item with isVideo() true, or null when the
                // iterator runs out with no video.
                if (iterator.hasNext()) {
                    GalleryItem item = iterator.next();
                    if (item.isVideo()) {
                        galleryItem = item;
                        break;
                    }
                } else {
                    galleryItem = null;
                    break;
                }
            }
            if (galleryItem != null) {
                items.add(galleryItem);
                // A video contributes getImage() to covers, while photos below contribute
                // getCover() and the avatar its URL.
                covers.add(galleryItem.getImage());
            }
        }
        if (user.isAvatarShow()) {
            items.add(new GalleryItem(user.getAvatar(), null, null, null, null, 0, null, 126, null));
            covers.add(user.getAvatar());
        }
        final ArrayList<GalleryItem> gallery2 = user.getGallery();
        if (gallery2 != null) {
            List<GalleryItem> photos = new ArrayList<>();
            for (GalleryItem item : gallery2) {
                if (!item.isVideo()) {
                    photos.add(item);
                }
            }
            items.addAll(photos);
            Collection coverList = new ArrayList(photos.size());
            for (GalleryItem it : photos) {
                coverList.add(it.getCover());
            }
            covers.addAll(coverList);
        }
        // If there is no gallery and no shown avatar, the avatar becomes the only page, so the
        // pager is never given an empty list.
        if (items.isEmpty()) {
            items.add(new GalleryItem(user.getAvatar(), null, null, null, null, 0, null, 126, null));
            covers.add(user.getAvatar());
        }
        // A fresh adapter is built for each bind and then set on the pager.
        this.pagerAdapter = new UserPagerAdapter(this, items);
        ProfileFragmentBinding profileFragmentBinding16 = this.getBinding();
        ViewPager viewPager4 = profileFragmentBinding16 == null ? null : profileFragmentBinding16.pager;
        if (viewPager4 != null) {
            viewPager4.setAdapter(this.pagerAdapter);
        }
        ProfileFragmentBinding profileFragmentBinding17 = this.getBinding();
        ViewPager viewPager5 = profileFragmentBinding17 == null ? null : profileFragmentBinding17.pager;
        if (viewPager5 != null) {
            // The offscreen limit equals the page count, so all pages stay created; with 4 items
            // the limit is 4.
            viewPager5.setOffscreenPageLimit(items.size());
        }
        ProfileFragmentBinding profileFragmentBinding18 = this.getBinding();
        // A new listener is added on each bind, so after several binds several listeners fire.
        // Each one reads the pagerAdapter field when it runs, so all of them update the current
        // adapter.
        if (profileFragmentBinding18 != null && (viewPager3 = profileFragmentBinding18.pager) != null) {
            viewPager3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    UserPagerAdapter currentPagerAdapter = UserActivity.this.pagerAdapter;
                    if (currentPagerAdapter != null) {
                        currentPagerAdapter.setCurrentPosition(position);
                    }
                }
            });
        }
    }

    @Override
    public void showUser(final User user) {
        View view;
        NestedScrollView scrollView;
        FrameLayout frameLayout;
        ConstraintLayout constraintLayout2;
        CoordinatorLayout coordinatorLayout;
        CoordinatorLayout coordinatorLayout2;
        NestedScrollView scrollView2;
        FrameLayout frameLayout2;
        ConstraintLayout constraintLayout4;
        Integer status = user.getStatus();
        if (status != null && status.intValue() == 98) {
            ProfileFragmentBinding profileFragmentBinding = this.getBinding();
            if (!(profileFragmentBinding == null || (scrollView = profileFragmentBinding.scroll) == null)) {
                AppHelpersKt.setVisible$default(scrollView, false, 1, null);
            }
            ProfileFragmentBinding profileFragmentBinding2 = this.getBinding();
            if (!(profileFragmentBinding2 == null || (frameLayout = profileFragmentBinding2.emptyState) == null)) {
                AppHelpersKt.setVisible$default(frameLayout, false, 1, null);
            }
            ProfileFragmentBinding profileFragmentBinding3 = this.getBinding();
            if (!(profileFragmentBinding3 == null || (constraintLayout2 = profileFragmentBinding3.bottomBar) == null)) {
                AppHelpersKt.setVisible$default(constraintLayout2, false, 1, null);
            }
            ProfileFragmentBinding profileFragmentBinding4 = this.getBinding();
            if (!(profileFragmentBinding4 == null || (coordinatorLayout = profileFragmentBinding4.coordinator) == null)) {
                AppHelpersKt.showView(coordinatorLayout);
                return;
            }
            return;
        }
        ProfileFragmentBinding profileFragmentBinding5 = this.getBinding();
        if (!(profileFragmentBinding5 == null || (coordinatorLayout2 = profileFragmentBinding5.coordinator) == null)) {
            AppHelpersKt.setVisible$default(coordinatorLayout2, false, 1, null);
        }
        ProfileFragmentBinding profileFragmentBinding6 = this.getBinding();
        if (!(profileFragmentBinding6 == null || (scrollView2 = profileFragmentBinding6.scroll) == null)) {
            AppHelpersKt.showView(scrollView2);
        }
        ProfileFragmentBinding profileFragmentBinding7 = this.getBinding();
        if (!(profileFragmentBinding7 == null || (frameLayout2 = profileFragmentBinding7.emptyState) == null)) {
            AppHelpersKt.showView(frameLayout2);
        }
        ProfileFragmentBinding profileFragmentBinding8 = this.getBinding();
        if (!(profileFragmentBinding8 == null || (constraintLayout4 = profileFragmentBinding8.bottomBar) == null)) {
            AppHelpersKt.showView(constraintLayout4);
        }
        ProfileFragmentBinding profileFragmentBinding9 = this.getBinding();
        if (!(profileFragmentBinding9 == null || (view = profileFragmentBinding9.card) == null)) {
            // Turns off outline clipping on the card view for the normal profile layout.
            view.setClipToOutline(false);
        }
        // Only setUser is handed to runOnMainThread. The field assignment and bindUserInfo below
        // run directly on the calling thread.
        AppHelpersKt.runOnMainThread$default(null, () -> {
            UserInfoLayout userInfoLayout;
            ProfileFragmentBinding binding = UserActivity.this.getBinding();
            if (binding != null && (userInfoLayout = binding.userInfo) != null) {
                userInfoLayout.setUser(user);
            }
            return Unit.INSTANCE;
        }, 1, null);
        // Assigned before bindUserInfo so the handlers that bind sets up, and the chat and menu
        // lambdas from initView, find the loaded user.
        this.userInfo = user;
        this.bindUserInfo(user);
    }

    @Override
    protected ProfileFragmentBinding createBinding(LayoutInflater layoutInflater) {
        return ProfileFragmentBinding.inflate(layoutInflater);
    }

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter();
    }

    public UserActivity() {
        super(true);
    }

    @Override
    public List<View> getLoadingViews() {
        ProfileFragmentBinding profileFragmentBinding = getBinding();
        FrameLayout overlay = profileFragmentBinding != null ? profileFragmentBinding.overlay : null;
        ProfileFragmentBinding profileFragmentBinding2 = getBinding();
        return kotlin.collections.CollectionsKt.listOf(new View[]{overlay, profileFragmentBinding2 != null ? profileFragmentBinding2.emptyState : null});
    }

    @Override
    protected void initView() {
        this.showContent = getIntent().getBooleanExtra("content", false);
        this.userId = getIntent() != null ? getIntent().getIntExtra("user", -10000) : -10000;
        if (this.userId != -10000) {
            if (this.userId > 0) {
                ProfileFragmentBinding profileFragmentBinding = getBinding();
                ImageView arrow = profileFragmentBinding != null ? profileFragmentBinding.arrow : null;
                if (arrow != null) {
                    // arrow and icon4 both just close the screen.
                    ViewClickUtils.setOnClick(arrow, () -> {
                        finish();
                        return Unit.INSTANCE;
                    });
                }
                ProfileFragmentBinding profileFragmentBinding2 = getBinding();
                ImageView icon4 = profileFragmentBinding2 != null ? profileFragmentBinding2.icon4 : null;
                if (icon4 != null) {
                    ViewClickUtils.setOnClick(icon4, () -> {
                        finish();
                        return Unit.INSTANCE;
                    });
                }
                ProfileFragmentBinding profileFragmentBinding3 = getBinding();
                ImageView playIcon = profileFragmentBinding3 != null ? profileFragmentBinding3.playIcon : null;
                if (playIcon != null) {
                    // playIcon opens the more menu; bindUserInfo shows it only when the viewer is
                    // an angel of this user.
                    ViewClickUtils.setOnClick(playIcon, () -> {
                        showMoreMenu();
                        return Unit.INSTANCE;
                    });
                }
                ProfileFragmentBinding profileFragmentBinding4 = getBinding();
                RecyclerView recyclerView4 = profileFragmentBinding4 != null ? profileFragmentBinding4.list : null;
                if (recyclerView4 != null) {
                    // The info grid is laid out in two columns.
                    recyclerView4.setLayoutManager(new GridLayoutManager(this, 2));
                }
                ProfileFragmentBinding profileFragmentBinding5 = getBinding();
                RecyclerView recyclerView5 = profileFragmentBinding5 != null ? profileFragmentBinding5.list : null;
                if (recyclerView5 != null) {
                    UserGridAdapter userGridAdapter = new UserGridAdapter();
                    this.gridAdapter = userGridAdapter;
                    recyclerView5.setAdapter(userGridAdapter);
                }
                // The four loads are issued one after another, and each is skipped when there is
                // no presenter. The handlers wired above and below read userInfo only when
                // clicked, so they work in whatever order the results come back.
                UserPresenter userPresenter = (UserPresenter) getPresenter();
                if (userPresenter != null) {
                    userPresenter.loadUserInfo(this.userId);
                }
                UserPresenter userPresenter2 = (UserPresenter) getPresenter();
                if (userPresenter2 != null) {
                    userPresenter2.loadUserResources(this.userId);
                }
                UserPresenter userPresenter3 = (UserPresenter) getPresenter();
                if (userPresenter3 != null) {
                    userPresenter3.loadAngelInfo(this.userId);
                }
                UserPresenter userPresenter4 = (UserPresenter) getPresenter();
                if (userPresenter4 != null) {
                    userPresenter4.loadGalleryInfo(this.userId);
                }
                // The user's feed is placed in feed_container with replace, so only one feed
                // fragment is ever attached there.
                getSupportFragmentManager().beginTransaction().replace(R.id.feed_container,
                        app.ui.userfeed.UserFeedFragment.Companion.newInstance(userId)).commit();
                ProfileFragmentBinding profileFragmentBinding6 = getBinding();
                ViewClickUtils.setOnClick(profileFragmentBinding6 != null ? profileFragmentBinding6.infoSection : null, () -> {
                    // Greeting is only posted as an event carrying userId; this screen does not
                    // react to it.
                    EventBus.getDefault().post(new GreetUserEvent(userId));
                    return Unit.INSTANCE;
                });
                ProfileFragmentBinding profileFragmentBinding7 = getBinding();
                // footerSection opens chat and keeps this screen open. The avatar is null until
                // userInfo has loaded.
                ViewClickUtils.setOnClick(profileFragmentBinding7 != null ? profileFragmentBinding7.footerSection : null, () -> {
                    Integer id = userId;
                    User user = userInfo;
                    ChatActivity.Launcher.start$default(ChatActivity.companion, this, id, user != null ? user.getAvatar() : null, false, false, 24, null);
                    return Unit.INSTANCE;
                });
                ProfileFragmentBinding profileFragmentBinding8 = getBinding();
                ViewClickUtils.setOnClick(profileFragmentBinding8 != null ? profileFragmentBinding8.profileSection : null, () -> {
                    Integer id = userId;
                    User user = userInfo;
                    // profileSection opens chat with the fourth argument true and then closes this
                    // screen.
                    ChatActivity.Launcher.start$default(ChatActivity.companion, this, id, user != null ? user.getAvatar() : null, true, false, 16, null);
                    finish();
                    return Unit.INSTANCE;
                });
                // Returning here keeps a valid id away from the error path below.
                return;
            }
        }
        ToastUtils.show$default(this, "ID异常，请重试", 0, 2, null);
        finish();
    }

    @Override
    public void showAngel(final AngelInfo angelInfo) {
        CharSequence charSequence;
        CharSequence charSequence2;
        if (angelInfo == null) {
            ProfileFragmentBinding profileFragmentBinding = getBinding();
            ImageView imageView = profileFragmentBinding != null ? profileFragmentBinding.icon3 : null;
            if (imageView != null) {
                AppHelpersKt.setVisible$default(imageView, false, 1, null);
            }
            ProfileFragmentBinding profileFragmentBinding4 = getBinding();
            FrameLayout frameLayout = profileFragmentBinding4 != null ? profileFragmentBinding4.frame : null;
            if (frameLayout != null) {
                AppHelpersKt.setVisible$default(frameLayout, false, 1, null);
            }
            ProfileFragmentBinding profileFragmentBinding5 = getBinding();
            ImageView imageView2 = profileFragmentBinding5 != null ? profileFragmentBinding5.icon1 : null;
            if (imageView2 != null) {
                AppHelpersKt.setVisible$default(imageView2, false, 1, null);
            }
            // Only the null case shows icon1, and only to a viewer who is an angel of this user.
            if (AccountManager.INSTANCE.isAngelOf(this.userId)) {
                ProfileFragmentBinding profileFragmentBinding6 = getBinding();
                ImageView imageView3 = profileFragmentBinding6 != null ? profileFragmentBinding6.icon1 : null;
                if (imageView3 != null) {
                    AppHelpersKt.showView(imageView3);
                }
                ProfileFragmentBinding profileFragmentBinding7 = getBinding();
                ImageView imageView4 = profileFragmentBinding7 != null ? profileFragmentBinding7.icon1 : null;
                if (imageView4 != null) {
                    ViewClickUtils.setOnClick(imageView4, () -> {
                        AppHelpersKt.showDialog$default(this, new UserAngelHideDialog(this), false, 2, null);
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            return;
        }
        this.angel = angelInfo;
        CharSequence avatar = angelInfo.getAvatar();
        // Avatar, nickname and sex must all be non-null and non-empty. For example, an avatar with
        // an empty nickname still takes this incomplete branch.
        if (avatar == null || avatar.length() == 0 || (charSequence = angelInfo.getNickname()) == null || charSequence.length() == 0 || (charSequence2 = angelInfo.getSex()) == null || charSequence2.length() == 0) {
            ProfileFragmentBinding profileFragmentBinding8 = getBinding();
            FrameLayout frameLayout2 = profileFragmentBinding8 != null ? profileFragmentBinding8.frame : null;
            if (frameLayout2 != null) {
                AppHelpersKt.setVisible$default(frameLayout2, false, 1, null);
            }
            ProfileFragmentBinding profileFragmentBinding9 = getBinding();
            ImageView imageView5 = profileFragmentBinding9 != null ? profileFragmentBinding9.icon1 : null;
            if (imageView5 != null) {
                AppHelpersKt.setVisible$default(imageView5, false, 1, null);
            }
            // A viewer who is already an angel of this user gets icon3 hidden and no purchase
            // handler.
            if (AccountManager.INSTANCE.isAngelOf(this.userId)) {
                ProfileFragmentBinding profileFragmentBinding10 = getBinding();
                ImageView imageView6 = profileFragmentBinding10 != null ? profileFragmentBinding10.icon3 : null;
                if (imageView6 != null) {
                    AppHelpersKt.setVisible$default(imageView6, false, 1, null);
                    return;
                }
                return;
            }
            ProfileFragmentBinding profileFragmentBinding11 = getBinding();
            ImageView imageView7 = profileFragmentBinding11 != null ? profileFragmentBinding11.icon3 : null;
            if (imageView7 != null) {
                AppHelpersKt.showView(imageView7);
            }
            ProfileFragmentBinding profileFragmentBinding12 = getBinding();
            ImageView imageView8 = profileFragmentBinding12 != null ? profileFragmentBinding12.icon3 : null;
            if (imageView8 != null) {
                ViewClickUtils.setOnClick(imageView8, () -> {
                    // Clicking on your own profile does nothing.
                    if (userId != AccountManager.INSTANCE.getCurrentUserId()) {
                        AngelInfo currentAngel = angel;
                        Integer needsCoin;
                        int coin;
                        if (currentAngel != null && (needsCoin = currentAngel.getNeedsCoin()) != null) {
                            coin = needsCoin;
                        } else {
                            // When there is no angel or no needsCoin value, the dialog is given 99
                            // coins.
                            coin = 99;
                        }
                        // The avatar argument is null on this path. The lambda given to the dialog
                        // opens chat and closes this screen when the dialog calls it.
                        AppHelpersKt.showDialog$default(this, new UserAngelDialog(this, coin, null, userId, () -> {
                            Integer id = userId;
                            User user = userInfo;
                            ChatActivity.Launcher.start$default(ChatActivity.companion, this, id, user != null ? user.getAvatar() : null, false, false, 24, null);
                            finish();
                            return Unit.INSTANCE;
                        }), false, 2, null);
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        // Complete angel: icon1 and icon3 are hidden so that only the frame and its icon2 purchase
        // entry stay visible.
        ProfileFragmentBinding profileFragmentBinding13 = getBinding();
        ImageView imageView9 = profileFragmentBinding13 != null ? profileFragmentBinding13.icon1 : null;
        if (imageView9 != null) {
            AppHelpersKt.setVisible$default(imageView9, false, 1, null);
        }
        ProfileFragmentBinding profileFragmentBinding14 = getBinding();
        ImageView imageView10 = profileFragmentBinding14 != null ? profileFragmentBinding14.icon3 : null;
        if (imageView10 != null) {
            AppHelpersKt.setVisible$default(imageView10, false, 1, null);
        }
        ProfileFragmentBinding profileFragmentBinding15 = getBinding();
        FrameLayout frameLayout3 = profileFragmentBinding15 != null ? profileFragmentBinding15.frame : null;
        if (frameLayout3 != null) {
            AppHelpersKt.showView(frameLayout3);
        }
        ProfileFragmentBinding profileFragmentBinding16 = getBinding();
        ImageView imageView11 = profileFragmentBinding16 != null ? profileFragmentBinding16.avatar : null;
        if (imageView11 != null) {
            AppHelpersKt.loadAvatar$default(imageView11, angelInfo.getAvatar(), true, false, false, false, 28, null);
        }
        ProfileFragmentBinding profileFragmentBinding17 = getBinding();
        ImageView imageView12 = profileFragmentBinding17 != null ? profileFragmentBinding17.icon2 : null;
        if (imageView12 != null) {
            ViewClickUtils.setOnClick(imageView12, () -> {
                AccountManager accountManager = AccountManager.INSTANCE;
                if (userId != accountManager.getCurrentUserId()) {
                    AngelInfo currentAngel = angel;
                    // If the stored angel's id equals the signed-in id, the toast is shown and no
                    // dialog opens; this is checked at click time against the latest angel.
                    if (currentAngel != null && currentAngel.getId() == accountManager.getCurrentUserId()) {
                        ToastUtils.show$default(this, "您已经是他/她的守护天使", 0, 2, null);
                        return Unit.INSTANCE;
                    }
                    AngelInfo coinAngel = angel;
                    Integer needsCoin;
                    int coin;
                    if (coinAngel != null && (needsCoin = coinAngel.getNeedsCoin()) != null) {
                        coin = needsCoin;
                    } else {
                        coin = 99;
                    }
                    // Unlike the incomplete-angel path, this dialog also gets the current angel's
                    // avatar.
                    AngelInfo avatarAngel = angel;
                    String angelAvatar = avatarAngel != null ? avatarAngel.getAvatar() : null;
                    AppHelpersKt.showDialog$default(this, new UserAngelDialog(this, coin, angelAvatar, userId, () -> {
                        Integer id = userId;
                        User user = userInfo;
                        ChatActivity.Launcher.start$default(ChatActivity.companion, this, id, user != null ? user.getAvatar() : null, false, false, 24, null);
                        finish();
                        return Unit.INSTANCE;
                    }), false, 2, null);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void showUserResources(UserResources userResources) {
        UserInfoLayout userInfoLayout;
        ProfileFragmentBinding profileFragmentBinding = getBinding();
        if (profileFragmentBinding != null && (userInfoLayout = profileFragmentBinding.userInfo) != null) {
            userInfoLayout.updateUserResources(userResources, AccountManager.INSTANCE.isAngelOf(this.userId));
        }
    }

    @Override
    public void showNotFound() {
        // Shows the not-found toast, then leaves through the normal back handling.
        Toast.makeText(this, R.string.warn_not_found, Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /**
     * Called when the activity is being destroyed.
     */
    @Override
    protected void onDestroy() {
        // The voice player is released through runOnMainThread before super.onDestroy.
        AppHelpersKt.runOnMainThread$default(null, () -> {
            VoicePlayer.INSTANCE.release();
            return Unit.INSTANCE;
        }, 1, null);
        super.onDestroy();
    }

    @Override
    public void onError(final Throwable error) {
        // The whole decision runs inside runOnMainThread, so both the base handler and finish are
        // called from the main thread.
        AppHelpersKt.runOnMainThread$default(null, () -> {
            // Only an ApiException with HTTP code 403 and error code 12000 is treated as
            // "blocked". It broadcasts BlockEvent for this id, shows the server message and
            // closes the screen. Every other error goes to the base handler.
            if (!(error instanceof ApiException) || ((ApiException) error).getCode() != 403 || ((ApiException) error).getErrorCode() != 12000) {
                UserActivity.super.onError(error);
                return Unit.INSTANCE;
            }
            // BlockEvent carries userId and is posted before the toast and finish, so subscribers
            // see it before this screen closes.
            EventBus.getDefault().post(new BlockEvent(userId));
            AppHelpersKt.showToast(error.getMessage());
            finish();
            return Unit.INSTANCE;
        }, 1, null);
    }

    /**
     * Called as part of the activity lifecycle when an activity is going into
     * the background, but has not (yet) been killed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        UserPagerAdapter userPagerAdapter = this.pagerAdapter;
        if (userPagerAdapter != null) {
            // The adapter position is set to 1 here, not to the pager's item; onResume puts the
            // real current page back.
            userPagerAdapter.setCurrentPosition(1);
        }
    }

    @Override
    protected void onResume() {
        ViewPager viewPager;
        // After the super call, the pager's current item is pushed back to the adapter. Before the
        // first bind, with no adapter, nothing happens.
        super.onResume();
        ProfileFragmentBinding profileFragmentBinding = getBinding();
        if (!(profileFragmentBinding == null || (viewPager = profileFragmentBinding.pager) == null)) {
            int currentItem = viewPager.getCurrentItem();
            UserPagerAdapter userPagerAdapter = this.pagerAdapter;
            if (userPagerAdapter != null) {
                userPagerAdapter.setCurrentPosition(currentItem);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        UserPagerAdapter userPagerAdapter = this.pagerAdapter;
        if (userPagerAdapter != null) {
            // The pager adapter and the voice player are both released when the screen stops.
            userPagerAdapter.release();
        }
        VoicePlayer.INSTANCE.release();
    }


    /**
     * Runs on the main thread. When the viewed user is the signed-in account, an UPDATE rebinds
     * the whole page from the signed-in account's current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserEvent(UserUpdateEvent event) {
        if (event.getType() == UserUpdateEvent.UpdateType.UPDATE) {
            AccountManager accountManager = AccountManager.INSTANCE;
            // For any other viewed user, and for event types other than UPDATE, nothing happens.
            if (this.userId == accountManager.getCurrentUserId()) {
                User user = accountManager.getCurrentUser();
                // With no current user, the page is left as it is.
                if (user != null) {
                    showUser(user);
                }
            }
        }
    }

    @Subscribe
    public final void onWatchEvent(final WatchStateEvent event) {
        User user = this.userInfo;
        if (user != null && event.getUserId() == user.getId()) {
            User user2 = this.userInfo;
            if (user2 != null) {
                user2.setWatched(event.isWatched());
            }
            ProfileFragmentBinding binding = getBinding();
            ImageView imageView = binding == null ? null : binding.menuIcon;
            if (imageView != null) {
                // Uses the same two drawables as bindUserInfo, so both paths show the watched
                // state the same way.
                org.jetbrains.anko.Sdk27PropertiesKt.setImageResource(imageView, event.isWatched() ? R.drawable.button_round_icon : R.drawable.button_round_unlv);
                ViewClickUtils.setOnClick(imageView, () -> {
                    // The lambda keeps event.isWatched() from this event: after a watched=true
                    // event, a click posts SetWatchedEvent(userId, false). The next
                    // WatchStateEvent replaces the handler.
                    EventBus.getDefault().post(new SetWatchedEvent(userId, !event.isWatched()));
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
