/*
 * Stand-in for the app's WeChat / QQ sign-in. Those sign-in services can't be had here (no WeChat
 * or QQ app on the device): a sign-in says so in a toast and never calls back.
 */
package com.tm.qiaoyu.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.entity.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;

public final class ThirdPartyLogin {
    public static final ThirdPartyLogin INSTANCE = new ThirdPartyLogin();

    private ThirdPartyLogin() {
    }

    public void loginWeChat(@NonNull Activity activity, @NonNull Function1<? super UserInfo, Unit> onUser) {
        ToastUtils.showToast(activity, "请检查是否安装微信", 0);
    }

    public void loginQq(@NonNull Activity activity, @NonNull Function1<? super UserInfo, Unit> onUser) {
        ToastUtils.showToast(activity, "请检查是否安装QQ", 0);
    }
}
