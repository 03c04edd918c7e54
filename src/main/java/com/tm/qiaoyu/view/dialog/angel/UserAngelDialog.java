/*
 * A centred popup over popup_angel. onCreate fills the price text, shows the current angel's
 * avatar when one is given, and wires cancel and confirm. Confirm sends buyAngel for userId. On
 * success, the returned change is applied to BalanceStore, the account marks userId with
 * setAngelOf, then the popup closes and onSuccess runs, in that order. On error the popup stays
 * open and the error is shown.
 */
package com.tm.qiaoyu.view.dialog.angel;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import com.tm.qiaoyu.R;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import helper.ViewClickUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import manager.AccountManager;
import store.BalanceStore;

/**
 * Becoming a user's guardian angel for {@code coin} coins; {@code angelAvatar}: the present angel,
 * if any. The backend takes the coins (or refuses: 金币不足); then {@code onSuccess} runs.
 */
public final class UserAngelDialog extends CenterPopupView {
    private final int coin;
    private final String angelAvatar;
    /**
     * The user whose angel role is bought; it is sent to buyAngel and then passed to setAngelOf.
     */
    private final int userId;
    private final Function0<Unit> onSuccess;

    public UserAngelDialog(@NonNull Context context, int coin, @Nullable String angelAvatar, int userId, @NonNull Function0<Unit> onSuccess) {
        super(context);
        this.coin = coin;
        this.angelAvatar = angelAvatar;
        this.userId = userId;
        this.onSuccess = onSuccess;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_angel;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.angel_content)).setText(getContext().getString(R.string.angel_buy_content, coin));
        ImageView avatar = findViewById(R.id.angel_avatar);
        // Null or empty means there is no current angel, and the avatar view is left as the layout
        // defines it.
        if (angelAvatar != null && !angelAvatar.isEmpty()) {
            AppHelpersKt.showView(avatar);
            AppHelpersKt.loadAvatar$default(avatar, angelAvatar, true, false, false, false, 28, null);
        }
        // Each click lambda returns Unit.INSTANCE because ViewClickUtils.setOnClick takes a
        // function returning Unit.
        ViewClickUtils.setOnClick(findViewById(R.id.angel_cancel), () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(findViewById(R.id.angel_confirm), () -> {
            AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().buyAngel(userId)).subscribe(change -> {
                BalanceStore.INSTANCE.applyChange(change, null);
                AccountManager.INSTANCE.setAngelOf(userId, true);
                dismiss();
                onSuccess.invoke();
            }, error -> AppHelpersKt.showError(getContext(), error));
            return Unit.INSTANCE;
        });
    }
}
