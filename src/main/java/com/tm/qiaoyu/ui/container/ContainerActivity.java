package com.tm.qiaoyu.ui.container;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.ui.message.chat.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ServiceLocator;
import app.binding.ContainerActivityBinding;
import app.helper.AppHelpersKt;
import app.youth.YouthModeManager;
import event.InitDataFinishEvent;
import event.GreetUserEvent;
import event.SayHiEvent;
import event.SetWatchedEvent;
import event.WatchStateEvent;
import home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import store.BalanceStore;

/**
 * The main screen: the bottom bar's four tabs (home, a plain page, messages, mine) over the selected
 * tab's page; with teen mode on it shows the second tab whenever it comes to the front. It greets
 * the users that cards or user pages ask to greet (GreetUserEvent) and likes the ones user pages
 * ask to like (SetWatchedEvent).
 * {@link Companion#start} is the one way in after a sign-in: it finishes the session set-up, opens
 * this screen and calls back.
 */
public final class ContainerActivity extends BaseActivity<Object, Void, ContainerActivityBinding> {
    public static final Companion Companion = new Companion();

    public ContainerActivity() {
        super(true);
    }

    @Override
    protected ContainerActivityBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return ContainerActivityBinding.inflate(layoutInflater, null, false);
    }

    @Override
    protected void initViews() {
        getBinding().navigation.setListener(this::showTab);
        if (!YouthModeManager.INSTANCE.isEnabled()) {
            showTab(0);
        }
    }

    /** Teen mode keeps the screen on tab 1 whenever it comes to the front, as it is turned on elsewhere. */
    @Override
    protected void onResume() {
        super.onResume();
        if (YouthModeManager.INSTANCE.isEnabled()) {
            getBinding().navigation.setActive(1);
        }
    }

    /** Shows tab {@code index}'s page, made the first time it is shown; the others stay, hidden. */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment page : manager.getFragments()) {
            transaction.hide(page);
        }
        Fragment page = manager.findFragmentByTag("tab" + index);
        if (page == null) {
            transaction.add(R.id.tabContent, newPage(index), "tab" + index);
        } else {
            transaction.show(page);
        }
        transaction.commitNow();
    }

    private static Fragment newPage(int index) {
        switch (index) {
            case 0:
                return HomeFragment.Companion.create();
            case 1:
                return ContainerFragment.Companion.newInstance();
            case 2:
                return new MessagesFragment();
            default:
                return new MineFragment();
        }
    }

    /** Greets the user, applies what it changed to the balance, then tells the lists (SayHiEvent). */
    @Subscribe
    public void onGreetUserEvent(GreetUserEvent event) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().sayHelloTo(event.getUserId())).subscribe(change -> {
            BalanceStore.INSTANCE.applyChange(change, null);
            EventBus.getDefault().post(new SayHiEvent(event.getUserId()));
        }, this::onError);
    }

    /** Likes or unlikes the user, then tells the pages the new state (WatchStateEvent). */
    @Subscribe
    public void onSetWatchedEvent(SetWatchedEvent event) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().sendTouch(event.getUserId(), event.isWatched() ? 1 : 0)).subscribe(
                watched -> EventBus.getDefault().post(new WatchStateEvent(event.getUserId(), watched)), this::onError);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Loads the signed-in account; when it is there, opens the main screen, tells the sign-in
         * screens to close (InitDataFinishEvent) and runs {@code onSuccess}. When it fails, runs
         * {@code onFail} (may be null).
         */
        public static void start(@NonNull Activity activity, @Nullable Function0<?> onFail, @NonNull Function0<?> onSuccess) {
            UserRepository.instance.fetchUser(activity, userInfo -> {
                V2TIMManager.getInstance().login(ChatActivity.imId(userInfo.getUser().getId()), "", null);
                BalanceStore.INSTANCE.refresh(true, null);
                activity.startActivity(new Intent(activity, ContainerActivity.class));
                EventBus.getDefault().post(new InitDataFinishEvent());
                onSuccess.invoke();
                return Unit.INSTANCE;
            }, error -> {
                if (onFail != null) {
                    onFail.invoke();
                }
                return Unit.INSTANCE;
            });
        }
    }
}
