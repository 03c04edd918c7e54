/*
 * Reads YouthModeManager's enabled state once in initData and builds the screen around it: the
 * labels, the button text and the branch confirm takes. confirm first requires exactly four
 * digits. It then either enables teen mode with the code or asks YouthModeManager.disable to check
 * it, and it finishes the screen on success. Because on is captured when the screen opens, the
 * screen must be reopened to act on a state changed elsewhere.
 */
package com.tm.qiaoyu.ui.teenmode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.tm.qiaoyu.base.BaseActivity;

import app.binding.TeenModeCodeBinding;
import app.youth.YouthModeManager;
import toast.ToastUtils;

/**
 * The teen-mode code screen. While teen mode is off, a 4-digit code set here turns it on; while it
 * is on, the same code turns it off again, and a wrong one leaves it on.
 */
public final class TeenModeActivity extends BaseActivity<Object, Void, TeenModeCodeBinding> {
    public static final Companion Companion = new Companion();

    @Override
    protected TeenModeCodeBinding inflateBinding(LayoutInflater layoutInflater) {
        return TeenModeCodeBinding.inflate(layoutInflater);
    }

    @Override
    protected void initData() {
        TeenModeCodeBinding binding = getBinding();
        boolean on = YouthModeManager.INSTANCE.isEnabled();
        binding.includedLayout.titleText.setText("青少年模式");
        binding.includedLayout.subtitleText.setText(on ? "已开启" : "未开启");
        binding.firstLabel.setText(on ? "输入密码" : "设置密码");
        binding.secondLabel.setText(on ? "输入开启时设置的4位数字密码，即可关闭青少年模式" : "设置4位数字密码，关闭青少年模式时需要输入");
        binding.thirdLabel.setText("青少年模式下只能浏览部分内容，其余功能无法使用");
        binding.confirmButton.setText(on ? "关闭青少年模式" : "开启青少年模式");
        binding.confirmButton.setOnClickListener(v -> confirm(on));
    }

    private void confirm(boolean on) {
        TeenModeCodeBinding binding = getBinding();
        // String.valueOf turns a null Editable into the text "null", which the digit check then
        // rejects.
        String code = String.valueOf(binding.codeInput.getText());
        // matches needs the whole string to be digits: "1234" passes, while "123", "12345" and
        // "12a4" fail.
        if (!code.matches("\\d{4}")) {
            ToastUtils.show(this, "请输入4位数字密码");
        } else if (!on) {
            YouthModeManager.INSTANCE.enable(code);
            ToastUtils.show(this, "青少年模式已开启");
            finish();
        } else if (YouthModeManager.INSTANCE.disable(code)) {
            ToastUtils.show(this, "青少年模式已关闭");
            finish();
        } else {
            // A wrong code clears the input for the next try and keeps the screen open.
            binding.codeInput.setText("");
            ToastUtils.show(this, "密码错误");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            Intent intent = new Intent(context, TeenModeActivity.class);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
