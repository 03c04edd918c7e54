package com.tm.qiaoyu.ui.container;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.ui.message.chat.ChatActivity;

import org.greenrobot.eventbus.EventBus;

import event.InitDataFinishEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen. {@link Companion#start} is the one way in after a sign-in: it finishes the
 * session set-up, opens this screen and calls back.
 */
public final class ContainerActivity extends BaseActivity<Object, Void, androidx.viewbinding.ViewBinding> {
    public static final Companion Companion = new Companion();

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
