/*
 * Edits one line of text that the caller describes through intent extras: title, current content,
 * hint, min and max. initView fills the title bar and the input from those extras and wires up the
 * back and save actions. Back finishes with no result. save checks the length and returns the
 * trimmed text, so the caller gets RESULT_OK only for text it accepted.
 */
package com.tm.qiaoyu.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;

import binding.TextEditorBinding;
import helper.ViewClickUtils;
import kotlin.Unit;
import toast.ToastUtils;

/**
 * Edits one short text (the profile's nickname): at least min and at most max characters. The
 * trimmed text goes back under "content" with RESULT_OK.
 */
public final class TextEditorActivity extends BaseActivity<Object, Object, TextEditorBinding> {
    public static final Companion Companion = new Companion();

    @Override
    protected TextEditorBinding inflateBinding(LayoutInflater inflater) {
        return TextEditorBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        TextEditorBinding binding = getBinding();
        Intent intent = getIntent();
        int max = intent.getIntExtra("max", 0);
        binding.titleBar.titleText.setText(intent.getStringExtra("title"));
        binding.titleBar.actionText.setText("保存");
        // A max of 0 or less leaves the input uncapped, and 0 is the default when the extra is
        // absent.
        if (max > 0) {
            // The filter counts characters before trimming, so leading and trailing spaces use up
            // the cap.
            binding.textInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        }
        binding.textInput.setHint(intent.getStringExtra("hint"));
        binding.textInput.setText(intent.getStringExtra("content"));
        // Puts the cursor after the preset text, so typing continues it.
        binding.textInput.setSelection(binding.textInput.length());
        ViewClickUtils.setOnClick(binding.titleBar.backButton, () -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(binding.titleBar.actionText, () -> {
            save();
            return Unit.INSTANCE;
        });
    }

    private void save() {
        String text = getBinding().textInput.getText().toString().trim();
        int min = getIntent().getIntExtra("min", 0);
        // Empty text is rejected even when min is 0. For example, with min 2 the input " a " trims
        // to "a", which has length 1, so the toast is shown and nothing is returned.
        if (text.isEmpty() || text.length() < min) {
            // The toast names the field by its title and asks for at least max(min, 1) characters,
            // which matches the empty-text rule when min is 0.
            ToastUtils.show(this, getString(R.string.text_min_length_format, getIntent().getStringExtra("title"), Math.max(min, 1)));
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("content", text));
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Kotlin default-argument form: bit 6 of mask leaves hint unset. */
        public static void startForResult(Companion companion, Activity activity, int requestCode, String title, String content,
                                          int minLength, int maxLength, String hint, int mask, Object marker) {
            Intent intent = new Intent(activity, TextEditorActivity.class).putExtra("title", title).putExtra("content", content)
                    .putExtra("min", minLength).putExtra("max", maxLength).putExtra("hint", (mask & 64) != 0 ? null : hint);
            // The trimmed text arrives in the caller's onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
