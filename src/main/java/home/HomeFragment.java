/*
 * Builds the home screen: a swipeable pager of RecommendFragment lists with tappable tab labels,
 * voice and video match buttons, a help button, a scrim that fades as the app bar collapses, and a
 * say-hi dialog gated by AnalyticsHolder. onInitView runs the setup in order: status bar padding,
 * click handlers, scrim visibility through updateMatch, then setupPager. setupPager picks a
 * three-page or two-page layout from the login state and keeps tabs and pager in step through
 * updateTabStyles. setupPager and onDestroyView share the initialized flag and the single
 * pageChangeListener, so each new view is wired once and the old pager is unhooked. EventBus
 * callbacks refresh the scrim and expand the app bar.
 */
package home;

import databinding.HomeBinding;

import app.helper.AppHelpersKt;
import helper.Navigator;
import helper.ViewClickUtils;

import app.api.ApiService;
import app.api.ServiceLocator;

import event.MatchSwitchChangedEvent;
import event.UserNavigationClickEvent;

import org.greenrobot.eventbus.Subscribe;

import manager.AccountManager;
import manager.AnalyticsHolder;
import store.BalanceStore;
import manager.MatchAvailability;
import manager.CallStateHolder;
import manager.StatusBarHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import toast.ToastUtils;

import call.CallEvents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.tm.qiaoyu.base.BaseFragment;
import com.tm.qiaoyu.entity.ResourceChange;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.view.match.MatchCallingView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public final class HomeFragment extends BaseFragment<Object, Void, HomeBinding> {

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a new fragment on each call; no arguments bundle is set here.
         */
        public final HomeFragment create() {
            return new HomeFragment();
        }
    }

    // Fades the scrim out when the app bar is mostly collapsed and back in when it expands.
    public final class ScrimListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * The view whose alpha both animators drive. Its current alpha is also the start value of
         * every new animation, so a reversal resumes from the present fade level.
         */
        private final View scrimLayout;
        /**
         * Offset from the previous callback, starting at 0 (fully expanded). Comparing each new
         * offset against it gives the scroll direction.
         */
        private int lastOffset;
        /**
         * hiding and showing mark an animation in flight. Each is cleared by its listener's
         * onAnimationEnd, or when the opposite direction cancels it, and the animate methods keep
         * at most one of them true.
         */
        private boolean hiding;
        private boolean showing;
        /**
         * Fraction of the total scroll range that splits fade-out from fade-in. At exactly 0.75
         * neither branch in onOffsetChanged fires.
         */
        private final float collapseThreshold = 0.75f;

        /**
         * Created on the first getHideAnimator call. The target and property stay fixed, and only
         * the float values change on each run.
         */
        private final Lazy<ObjectAnimator> hideAnimator;

        private final Lazy<ObjectAnimator> showAnimator;

        /**
         * On end, snaps alpha to exactly 0 and clears hiding so a later animateOut can start
         * again. Android also calls onAnimationEnd after cancel, which is why animateIn removes
         * this listener before cancelling.
         */
        private final Animator.AnimatorListener hideListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                hiding = false;
                scrimLayout.setAlpha(0.0f);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        };

        /**
         * Mirror of hideListener: snaps alpha to 1 and clears showing.
         */
        private final Animator.AnimatorListener showListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showing = false;
                scrimLayout.setAlpha(1.0f);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        };

        /**
         * Both lazy animators are built the same way, 500 ms on the alpha of scrimLayout, and
         * differ only in the end value set when they start.
         */
        public ScrimListener(View scrimLayout) {
            this.scrimLayout = scrimLayout;
            hideAnimator = LazyKt.lazy(() -> {
                ObjectAnimator animator = new ObjectAnimator();
                animator.setTarget(scrimLayout);
                animator.setPropertyName("alpha");
                animator.setDuration(500L);
                return animator;
            });
            showAnimator = LazyKt.lazy(() -> {
                ObjectAnimator animator = new ObjectAnimator();
                animator.setTarget(scrimLayout);
                animator.setPropertyName("alpha");
                animator.setDuration(500L);
                return animator;
            });
        }

        /**
         * Returns early while a hide is already running, so repeated offset callbacks don't
         * restart it. A running show has its listeners stripped before it is cancelled, so its end
         * callback cannot push alpha back to 1 or clear the wrong flag.
         */
        private final void animateOut() {
            if (hiding) {
                return;
            }

            if (showing) {
                getShowAnimator().removeAllListeners();
                getShowAnimator().cancel();
                showing = false;
            }

            hiding = true;
            // Removing before adding keeps exactly one hideListener attached, however many times
            // the animator is reused.
            getHideAnimator().removeAllListeners();
            getHideAnimator().addListener(hideListener);
            // Starting from the current alpha lets a fade interrupted at 0.6 continue from 0.6
            // down to 0, though it still takes the full 500 ms.
            getHideAnimator().setFloatValues(scrimLayout.getAlpha(), 0.0f);
            getHideAnimator().start();
        }

        /**
         * Same pattern as animateOut with the roles swapped: ignore the call while a show runs,
         * cancel a running hide without its listener, then fade from the current alpha to 1.
         */
        private final void animateIn() {
            if (showing) {
                return;
            }

            if (hiding) {
                getHideAnimator().removeAllListeners();
                getHideAnimator().cancel();
                hiding = false;
            }

            showing = true;
            getShowAnimator().removeAllListeners();
            getShowAnimator().addListener(showListener);
            getShowAnimator().setFloatValues(scrimLayout.getAlpha(), 1.0f);
            getShowAnimator().start();
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            AppHelpersKt.runSafely(null, () -> {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses,
                // so magnitude over getTotalScrollRange is the collapsed fraction. Example: with a
                // range of 400, an offset of -320 gives 0.8.
                int magnitude = Math.abs(offset);
                // A null layout gives a ratio of 0, so only the fade-in branch can fire. A zero
                // scroll range with offset 0 yields NaN, which fails both comparisons.
                float ratio = appBarLayout != null ? magnitude * 1.0f / appBarLayout.getTotalScrollRange() : 0.0f;

                // Fade-out needs a ratio past the threshold while still collapsing. For example,
                // -320 after -300 has ratio 0.8 and a smaller offset, so animateOut runs, but -320
                // after -340 does nothing. Fade-in needs the opposite, such as -200 after -220
                // with ratio 0.5.
                if (ratio > collapseThreshold && offset < lastOffset) {
                    animateOut();
                } else if (ratio < collapseThreshold && offset > lastOffset) {
                    animateIn();
                }

                // Stored on every callback, whichever branch ran, so direction is always judged
                // against the immediately previous offset.
                lastOffset = offset;
                return Unit.INSTANCE;
            }, 1, null);
        }

        public final ObjectAnimator getHideAnimator() {
            return hideAnimator.getValue();
        }

        public final int getLastOffset() {
            return lastOffset;
        }

        public final ObjectAnimator getShowAnimator() {
            return showAnimator.getValue();
        }

        public final float getCollapseThreshold() {
            return collapseThreshold;
        }

        public final void setHiding(boolean hiding) {
            this.hiding = hiding;
        }

        public final void setShowing(boolean showing) {
            this.showing = showing;
        }

        public final void setLastOffset(int lastOffset) {
            this.lastOffset = lastOffset;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * True once setupPager has installed the adapter, tab handlers and scrim listener for the
     * current view; onDestroyView resets it.
     */
    private boolean initialized;

    /**
     * One shared instance keeps the tab styling in step when the user swipes. Because it is a
     * single object, the unregister calls in onDestroyView and setupPager remove exactly what was
     * registered.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    };

    public HomeFragment() {
        super(true);
    }

    @Override
    protected HomeBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // Passing false leaves attaching the inflated root to the fragment framework rather than
        // adding it to container here.
        return HomeBinding.inflate(layoutInflater, container, false);
    }

    /**
     * The result type is Void, so null is the only possible value.
     */
    @Override
    protected Void createEmptyResult() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Detaches the shared page callback from the pager of the view being destroyed; this
        // happens before super.onDestroyView runs.
        AppHelpersKt.runSafely(null, () -> {
            HomeBinding binding = get_binding();
            ViewPager2 viewPager;
            if (binding != null && (viewPager = binding.viewPager) != null) {
                viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            }
            return Unit.INSTANCE;
        }, 1, null);
        // A new view gets its own adapter, tab handlers and page callback.
        initialized = false;
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread because updateMatch changes view visibility. Events that arrive
     * while the fragment is not visible are dropped, and the scrim is not refreshed for them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMatchSwitchChangedEvent(MatchSwitchChangedEvent event) {
        AppHelpersKt.runSafely(null, () -> {
            if (isFragmentVisible()) {
                updateMatch(1);
            }
            return Unit.INSTANCE;
        }, 1, null);
    }

    /**
     * Declared without a thread mode, so EventBus delivers it on the posting thread. Expanding
     * with animation makes the offsets rise, which lets ScrimListener fade the scrim back in.
     */
    @Subscribe
    public final void onUserNavigationClickEvent(UserNavigationClickEvent event) {
        HomeBinding binding = get_binding();
        AppBarLayout appBar;
        if (binding != null && (appBar = binding.appBar) != null) {
            appBar.setExpanded(true, true);
        }
    }

    @Override
    protected void onInitView() {
        HomeBinding binding;
        ImageView voiceCallButton;
        ImageView helpButton;
        View appBarLayout;

        Context context = getContext();
        // Pads the top of the app bar by the status bar height so its content sits below the
        // status bar; this is skipped when the context or binding is missing.
        if (context != null && (binding = get_binding()) != null && (appBarLayout = binding.appBar) != null) {
            appBarLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(context), 0, 0);
        }

        HomeBinding binding5 = get_binding();
        if (binding5 != null && (helpButton = binding5.helpButton) != null) {
            ViewClickUtils.setOnClick(helpButton, () -> {
                Navigator.openPage(getContext());
                return Unit.INSTANCE;
            });
        }

        // Runs before setupPager, so scrim visibility is set before ScrimListener (logged-in only)
        // starts reacting to scroll.
        updateMatch(0);
        setupPager();

        HomeBinding binding6 = get_binding();
        if (binding6 != null && (voiceCallButton = binding6.voiceCallButton) != null) {
            // Passes checkActivityPermission the value 5, a permission message and a lambda that
            // asks MatchAvailability for an audio call. The callback given to requestAudioCall
            // posts a MatchCallingView through CallEvents.
            ViewClickUtils.setOnClick(voiceCallButton, () -> {
                AppHelpersKt.checkActivityPermission(
                        this,
                        5,
                        "音视频通话需要你的麦克风和相机权限",
                        null,
                        () -> {
                            MatchAvailability.INSTANCE.requestAudioCall(getContext(), () -> {
                                Context callContext = getContext();
                                // getContext is read again inside the callback because the
                                // fragment may be detached by then; with no context, no view is
                                // posted.
                                if (callContext != null) {
                                    // The voice and video views differ only in the third
                                    // constructor argument: 1 here and 2 for video.
                                    CallEvents.Companion.postEvent(new MatchCallingView(callContext, 1, 1, null, null, null, null, 120, null));
                                }
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        },
                        4,
                        null
                );
                return Unit.INSTANCE;
            });
        }

        ImageView videoButton = get_binding() != null ? get_binding().videoCallButton : null;
        // Mirrors the voice button, but passes 4 as the second argument to checkActivityPermission
        // and asks for a video call instead.
        ViewClickUtils.setOnClick(videoButton, () -> {
            AppHelpersKt.checkActivityPermission(
                    this,
                    4,
                    "音视频通话需要你的麦克风和相机权限",
                    null,
                    () -> {
                        MatchAvailability.INSTANCE.requestVideoCall(getContext(), () -> {
                            Context callContext = getContext();
                            if (callContext != null) {
                                CallEvents.Companion.postEvent(new MatchCallingView(callContext, 1, 2, null, null, null, null, 120, null));
                            }
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    },
                    4,
                    null
            );
            return Unit.INSTANCE;
        });

        // When StatusBarHelper is ready, the dialog request goes out now. Otherwise one attempt is
        // posted 500 ms later on the app bar, and it runs without rechecking readiness. With no
        // app bar view, no request is made for this view.
        if (StatusBarHelper.INSTANCE.isReady()) {
            loadRecommendList();
            return;
        }

        View appBarView = get_binding() != null ? get_binding().appBar : null;
        if (appBarView != null) {
            appBarView.postDelayed(() -> {
                loadRecommendList();
            }, 500L);
        }
    }

    // Offers a say-hi dialog with at most six users and stores today's date.
    private final void loadRecommendList() {
        // When canShowHelloDialog is false, no request is sent at all.
        if (!AnalyticsHolder.INSTANCE.canShowHelloDialog()) {
            return;
        }

        // The greet-list request goes through unwrapData, and its emitted value is cast to
        // List<User> in the callback below.
        io.reactivex.Observable request = AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getGreetMessages());
        Function1 callback = data -> {
            List<User> users = (List<User>) data;
            if (!users.isEmpty()) {
                Context context = getContext();
                // subList is a view of the first six entries, so a list of 10 users shows indexes
                // 0 to 5. Lists of six or fewer are passed whole.
                List<User> sublistUsers = users.size() > 6 ? users.subList(0, 6) : users;
                // The dialog reports the chosen users as one ids string, which greetIds forwards
                // to the server.
                AppHelpersKt.showSayHiDialog(context, sublistUsers, ids -> {
                    greetIds(ids);
                    return Unit.INSTANCE;
                });
            }

            // Today's month and day, for example 0305 for March 5, is stored after every
            // successful response, including an empty list. A failed request skips this and goes
            // to onError instead.
            String format = new SimpleDateFormat("MMdd", Locale.CHINA).format(new Date());
            AnalyticsHolder.INSTANCE.putString("not.hello.dialog.time", format);
            return Unit.INSTANCE;
        };

        request.subscribe(value -> {
            callback.invoke(value);
        }, (io.reactivex.functions.Consumer<Throwable>) error -> {
            onError(error);
        });
    }

    private final void greetIds(String ids) {
        // Sends the selected ids with 0 as the second argument. The response is read as a
        // ResourceChange.
        io.reactivex.Observable request = AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().sayHi(ids, 0));
        request.subscribe(data -> {
            ResourceChange change = (ResourceChange) data;
            // The balance change is applied before the success toast is shown.
            BalanceStore.applyChange(BalanceStore.INSTANCE, change, null, 2, null);
            ToastUtils.showToast(this, "搭讪成功", 0, 2, null);
        }, (io.reactivex.functions.Consumer<Throwable>) error -> {
            onError(error);
        });
    }

    // Builds the tabs once: three tabs when logged in, two otherwise.
    private final void setupPager() {
        // Guarded by a flag that onDestroyView clears, so the adapter, tab handlers and scrim
        // listener are installed once for each view of this fragment.
        if (!initialized) {
            initialized = true;

            // Login state is read once per view, so logging in or out while this view exists keeps
            // the old tab layout until the view is recreated.
            if (AccountManager.INSTANCE.isLoggedIn()) {
                HomeBinding binding = get_binding();
                ViewPager2 viewPager;
                if (binding != null && (viewPager = binding.viewPager) != null) {
                    // Logged in: three pages, each a RecommendFragment created with 3, 2 and 1 for
                    // positions 0, 1 and 2; the default branch is unreachable while getItemCount
                    // returns 3. FragmentStateAdapter(this) hosts the pages in this fragment's
                    // child fragment manager and lifecycle.
                    viewPager.setAdapter(new FragmentStateAdapter(this) {
                        @Override
                        public int getItemCount() {
                            return 3;
                        }

                        @Override
                        public Fragment createFragment(int position) {
                            switch (position) {
                                case 0:
                                    return RecommendFragment.Companion.newInstance(3);
                                case 1:
                                    return RecommendFragment.Companion.newInstance(2);
                                case 2:
                                    return RecommendFragment.Companion.newInstance(1);
                                default:
                                    return RecommendFragment.Companion.newInstance(3);
                            }
                        }
                    });
                }

                TextView view;
                HomeBinding binding1 = get_binding();
                if (binding1 != null && (view = binding1.tabRecommend) != null) {
                    AppHelpersKt.showView(view);
                }

                HomeBinding binding2 = get_binding();
                if (binding2 != null && (view = binding2.tabOnline) != null) {
                    AppHelpersKt.showView(view);
                }

                HomeBinding binding3 = get_binding();
                if (binding3 != null && (view = binding3.tabNearby) != null) {
                    AppHelpersKt.showView(view);
                }

                // Tab labels are set in code in both modes. The label 在线 goes on tabOnline here
                // and on tabRecommend when logged out, and in both cases its page is created with
                // newInstance(2).
                HomeBinding binding4 = get_binding();
                TextView textView = binding4 != null ? binding4.tabRecommend : null;
                if (textView != null) {
                    textView.setText("推荐");
                }

                HomeBinding binding5 = get_binding();
                textView = binding5 != null ? binding5.tabOnline : null;
                if (textView != null) {
                    textView.setText("在线");
                }

                HomeBinding binding6 = get_binding();
                textView = binding6 != null ? binding6.tabNearby : null;
                if (textView != null) {
                    textView.setText("附近");
                }

                HomeBinding binding7 = get_binding();
                // A tab click restyles at once and jumps to its page without the swipe animation.
                // When the page actually changes, pageChangeListener applies the same style again.
                ViewClickUtils.setOnClick(binding7 != null ? binding7.tabRecommend : null, () -> {
                    updateTabStyles(0);
                    AppHelpersKt.runSafely(null, () -> {
                        HomeBinding binding8 = get_binding();
                        ViewPager2 viewPager2;
                        if (binding8 != null && (viewPager2 = binding8.viewPager) != null) {
                            viewPager2.setCurrentItem(0, false);
                        }
                        return Unit.INSTANCE;
                    }, 1, null);
                    return Unit.INSTANCE;
                });

                HomeBinding binding8 = get_binding();
                ViewClickUtils.setOnClick(binding8 != null ? binding8.tabOnline : null, () -> {
                    updateTabStyles(1);
                    AppHelpersKt.runSafely(null, () -> {
                        HomeBinding binding9 = get_binding();
                        ViewPager2 viewPager2;
                        if (binding9 != null && (viewPager2 = binding9.viewPager) != null) {
                            viewPager2.setCurrentItem(1, false);
                        }
                        return Unit.INSTANCE;
                    }, 1, null);
                    return Unit.INSTANCE;
                });

                HomeBinding binding9 = get_binding();
                ViewClickUtils.setOnClick(binding9 != null ? binding9.tabNearby : null, () -> {
                    updateTabStyles(2);
                    AppHelpersKt.runSafely(null, () -> {
                        HomeBinding binding10 = get_binding();
                        ViewPager2 viewPager2;
                        if (binding10 != null && (viewPager2 = binding10.viewPager) != null) {
                            viewPager2.setCurrentItem(2, false);
                        }
                        return Unit.INSTANCE;
                    }, 1, null);
                    return Unit.INSTANCE;
                });

                // The pager starts on page 0, so the first tab is marked selected up front.
                updateTabStyles(0);

                // The scrim listener is attached only in the logged-in layout, and each view gets
                // a new one because initialized is reset on destroy. Logged-out views never fade
                // the scrim on scroll.
                HomeBinding binding10 = get_binding();
                ConstraintLayout scrimLayout;
                if (binding10 != null && (scrimLayout = binding10.scrimLayout) != null) {
                    HomeBinding binding11 = get_binding();
                    AppBarLayout appBar;
                    if (binding11 != null && (appBar = binding11.appBar) != null) {
                        appBar.addOnOffsetChangedListener(new ScrimListener(scrimLayout));
                    }
                }
            } else {
                HomeBinding binding1 = get_binding();
                ViewPager2 viewPager2;
                if (binding1 != null && (viewPager2 = binding1.viewPager) != null) {
                    // Logged out: two pages, created with 2 and 4, so the nearby tab has no page
                    // of its own.
                    viewPager2.setAdapter(new FragmentStateAdapter(this) {
                        @Override
                        public int getItemCount() {
                            return 2;
                        }

                        @Override
                        public Fragment createFragment(int position) {
                            switch (position) {
                                case 0:
                                    return RecommendFragment.Companion.newInstance(2);
                                case 1:
                                    return RecommendFragment.Companion.newInstance(4);
                                default:
                                    return RecommendFragment.Companion.newInstance(2);
                            }
                        }
                    });
                }

                TextView view;
                HomeBinding binding2 = get_binding();
                if (binding2 != null && (view = binding2.tabRecommend) != null) {
                    AppHelpersKt.showView(view);
                }

                HomeBinding binding3 = get_binding();
                if (binding3 != null && (view = binding3.tabOnline) != null) {
                    AppHelpersKt.showView(view);
                }

                HomeBinding binding4 = get_binding();
                if (binding4 != null && (view = binding4.tabNearby) != null) {
                    // tabNearby is passed to setViewVisible with false and gets no click handler,
                    // so only two tabs can be tapped; updateTabStyles still styles it.
                    AppHelpersKt.setViewVisible$default(view, false, 1, null);
                }

                HomeBinding binding5 = get_binding();
                TextView textView = binding5 != null ? binding5.tabRecommend : null;
                if (textView != null) {
                    textView.setText("在线");
                }

                HomeBinding binding6 = get_binding();
                textView = binding6 != null ? binding6.tabOnline : null;
                if (textView != null) {
                    textView.setText("新人");
                }

                HomeBinding binding7 = get_binding();
                ViewClickUtils.setOnClick(binding7 != null ? binding7.tabRecommend : null, () -> {
                    updateTabStyles(0);
                    AppHelpersKt.runSafely(null, () -> {
                        HomeBinding binding8 = get_binding();
                        ViewPager2 viewPager3;
                        if (binding8 != null && (viewPager3 = binding8.viewPager) != null) {
                            viewPager3.setCurrentItem(0, false);
                        }
                        return Unit.INSTANCE;
                    }, 1, null);
                    return Unit.INSTANCE;
                });

                HomeBinding binding8 = get_binding();
                ViewClickUtils.setOnClick(binding8 != null ? binding8.tabOnline : null, () -> {
                    updateTabStyles(1);
                    AppHelpersKt.runSafely(null, () -> {
                        HomeBinding binding9 = get_binding();
                        ViewPager2 viewPager4;
                        if (binding9 != null && (viewPager4 = binding9.viewPager) != null) {
                            viewPager4.setCurrentItem(1, false);
                        }
                        return Unit.INSTANCE;
                    }, 1, null);
                    return Unit.INSTANCE;
                });

                // Same initial selection as the logged-in branch.
                updateTabStyles(0);
            }

            // Unregistering before registering keeps the callback attached once, even if it was
            // still registered on this pager.
            AppHelpersKt.runSafely(null, () -> {
                HomeBinding binding9 = get_binding();
                ViewPager2 viewPager5;
                if (binding9 != null && (viewPager5 = binding9.viewPager) != null) {
                    viewPager5.unregisterOnPageChangeCallback(pageChangeListener);
                }
                return Unit.INSTANCE;
            }, 1, null);

            HomeBinding binding9 = get_binding();
            ViewPager2 viewPager6;
            if (binding9 != null && (viewPager6 = binding9.viewPager) != null) {
                viewPager6.registerOnPageChangeCallback(pageChangeListener);
            }
        }
    }

    /**
     * For index 0, 1 or 2, exactly one tab and its indicator get the selected style, paired in
     * order as tabRecommend/indicator1, tabOnline/indicator2 and tabNearby/indicator3. Any other
     * index, such as 3, unselects all three. Missing views are skipped inside styleTab.
     */
    private final void updateTabStyles(int index) {
        HomeBinding binding;
        HomeBinding binding2;
        HomeBinding binding3;
        HomeBinding binding5;

        switch (index) {
            case 0:
                binding = get_binding();
                TextView textView = binding != null ? binding.tabRecommend : null;
                binding = get_binding();
                styleTab(textView, binding != null ? binding.indicator1 : null, true);

                binding = get_binding();
                textView = binding != null ? binding.tabOnline : null;
                binding = get_binding();
                styleTab(textView, binding != null ? binding.indicator2 : null, false);

                binding = get_binding();
                textView = binding != null ? binding.tabNearby : null;
                binding = get_binding();
                styleTab(textView, binding != null ? binding.indicator3 : null, false);
                break;
            case 1:
                binding2 = get_binding();
                TextView textView2 = binding2 != null ? binding2.tabRecommend : null;
                binding2 = get_binding();
                styleTab(textView2, binding2 != null ? binding2.indicator1 : null, false);

                binding2 = get_binding();
                textView2 = binding2 != null ? binding2.tabOnline : null;
                binding2 = get_binding();
                styleTab(textView2, binding2 != null ? binding2.indicator2 : null, true);

                binding2 = get_binding();
                textView2 = binding2 != null ? binding2.tabNearby : null;
                binding2 = get_binding();
                styleTab(textView2, binding2 != null ? binding2.indicator3 : null, false);
                break;
            case 2:
                binding5 = get_binding();
                TextView textView3 = binding5 != null ? binding5.tabRecommend : null;
                binding5 = get_binding();
                styleTab(textView3, binding5 != null ? binding5.indicator1 : null, false);

                binding5 = get_binding();
                textView3 = binding5 != null ? binding5.tabOnline : null;
                binding5 = get_binding();
                styleTab(textView3, binding5 != null ? binding5.indicator2 : null, false);

                binding5 = get_binding();
                textView3 = binding5 != null ? binding5.tabNearby : null;
                binding5 = get_binding();
                styleTab(textView3, binding5 != null ? binding5.indicator3 : null, true);
                break;
            default:
                binding3 = get_binding();
                TextView textView4 = binding3 != null ? binding3.tabRecommend : null;
                binding3 = get_binding();
                styleTab(textView4, binding3 != null ? binding3.indicator1 : null, false);

                binding3 = get_binding();
                textView4 = binding3 != null ? binding3.tabOnline : null;
                binding3 = get_binding();
                styleTab(textView4, binding3 != null ? binding3.indicator2 : null, false);

                binding3 = get_binding();
                textView4 = binding3 != null ? binding3.tabNearby : null;
                binding3 = get_binding();
                styleTab(textView4, binding3 != null ? binding3.indicator3 : null, false);
                break;
        }
    }

    /**
     * Selected tabs get #222222 at 21 sp with fake bold and a shown indicator; unselected tabs get
     * #666666 at 17 sp, no bold and a hidden indicator. setTextSize(float) uses sp, and fake bold
     * thickens glyphs through the Paint without changing the typeface. A null text view and a null
     * indicator are checked separately, so either can be styled without the other.
     */
    private final void styleTab(TextView tv, View indicator, boolean isSelected) {
        if (isSelected) {
            if (tv != null) {
                tv.setTextColor(Color.parseColor("#222222"));
                tv.setTextSize(21.0f);
                Paint paint = tv.getPaint();
                if (paint != null) {
                    paint.setFakeBoldText(true);
                }
            }
            if (indicator != null) {
                AppHelpersKt.showView(indicator);
            }
        } else {
            if (tv != null) {
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setTextSize(17.0f);
                Paint paint = tv.getPaint();
                if (paint != null) {
                    paint.setFakeBoldText(false);
                }
            }
            if (indicator != null) {
                AppHelpersKt.setViewVisible$default(indicator, false, 1, null);
            }
        }
    }

    /**
     * The scrim is shown only when the user is logged in and a call is active; otherwise it is
     * hidden. source only appears in the logged text.
     */
    private final void updateMatch(int source) {
        AppHelpersKt.ignoreReceiver(this, "更新匹配：" + source);
        HomeBinding binding;
        ConstraintLayout scrimLayout;

        // Both conditions are re-read on each call. Nothing here tracks their changes, so the
        // scrim is refreshed only from onInitView and from a MatchSwitchChangedEvent that arrives
        // while the fragment is visible.
        if (AccountManager.INSTANCE.isLoggedIn() && CallStateHolder.INSTANCE.isCallActive()) {
            binding = get_binding();
            if (binding != null && (scrimLayout = binding.scrimLayout) != null) {
                AppHelpersKt.showView(scrimLayout);
            }
        } else {
            binding = get_binding();
            if (binding != null && (scrimLayout = binding.scrimLayout) != null) {
                AppHelpersKt.setViewVisible$default(scrimLayout, false, 1, null);
            }
        }
    }
}
