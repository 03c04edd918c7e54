/*
 * Binds the teen mode layout when the popup is created and then wires its two buttons. The binding
 * is assigned inside runSafely through the static setBinding. Each button lookup is null-checked
 * afterwards, so a missing binding hands null views to the click helpers.
 */
package com.tm.qiaoyu.view.dialog;

import binding.TeenModeBinding;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.ui.teenmode.TeenModeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Centered popup offering teen mode; cancel calls dismiss(), enter opens TeenModeActivity and then calls
 * dismiss().
 */
public final class TeenModePopup extends CenterPopupView {
    /**
     * Null until onCreate binds it; it is read only for the click wiring.
     */
    private TeenModeBinding binding;

    public TeenModePopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Static setter through which bindViews assigns the private field.
     */
    public static final void setBinding(TeenModePopup popup, TeenModeBinding teenModeBinding) {
        popup.binding = teenModeBinding;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.teen_mode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding is created from the popup's content view after super.onCreate() and must be set before
        // the click wiring below reads it.
        AppHelpersKt.runSafely$default(null, new BindAction(), 1, null);
        TeenModeBinding teenModeBinding = binding;
        ViewClickUtils.onClick(teenModeBinding != null ? teenModeBinding.cancelButton : null, new CancelAction());
        TeenModeBinding teenModeBinding2 = binding;
        ViewClickUtils.onSafeClick(teenModeBinding2 != null ? teenModeBinding2.enterButton : null, new EnterAction());
    }

    private final void bindViews() {
        // ViewBinding's bind throws when a required view id is missing from the layout; here that
        // happens inside runSafely.
        TeenModePopup.setBinding(this, TeenModeBinding.bind(getPopupImplView()));
    }

    private final void onCancelClick() {
        dismiss();
    }

    /**
     * The activity is started with the popup's context before dismiss() runs.
     */
    private final void onEnterClick() {
        TeenModeActivity.Companion.start(getContext());
        dismiss();
    }

    /**
     * Each inner action is a no-argument Kotlin function that forwards to one private method of
     * the popup and returns Unit, as runSafely and the click helpers take them.
     */
    final class BindAction extends Lambda<Unit> implements Function0<Unit> {
        BindAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            TeenModePopup.this.bindViews();
            return Unit.INSTANCE;
        }
    }

    final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
        CancelAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            TeenModePopup.this.onCancelClick();
            return Unit.INSTANCE;
        }
    }

    final class EnterAction extends Lambda<Unit> implements Function0<Unit> {
        EnterAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            TeenModePopup.this.onEnterClick();
            return Unit.INSTANCE;
        }
    }
}
