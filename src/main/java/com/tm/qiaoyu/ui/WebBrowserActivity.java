/*
 * Shows a web page in an embedded WebView. Companion.open checks the URL and puts the title and
 * the url into the intent. initViews reads them back to set the title bar and load the page.
 * Setting a plain WebViewClient keeps link taps inside this WebView instead of handing them to
 * another app.
 */
package com.tm.qiaoyu.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.base.BaseActivity;

import app.binding.LinearWebBinding;
import helper.ViewClickUtils;
import kotlin.Unit;

/** Shows a web page (agreements, rules, links of messages) under a title bar with a back button. */
public final class WebBrowserActivity extends BaseActivity<Object, Void, LinearWebBinding> {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    @Override
    protected LinearWebBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return LinearWebBinding.inflate(layoutInflater);
    }

    @Override
    protected void initViews() {
        LinearWebBinding binding = getBinding();
        // Without a binding there are no views to fill, so set-up stops here.
        if (binding == null) {
            return;
        }
        binding.includedBar.titleText.setText(getIntent().getStringExtra(EXTRA_TITLE));
        ViewClickUtils.setOnClick(binding.includedBar.backImage, () -> {
            finish();
            return Unit.INSTANCE;
        });
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // open never starts the screen without a URL, but an intent built elsewhere may lack one,
        // and then the WebView stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Opens {@code url} under {@code title}; a null or blank URL opens nothing. */
        public void open(@Nullable Context context, @Nullable String title, @Nullable String url) {
            if (context == null || url == null || url.trim().isEmpty()) {
                return;
            }
            Intent intent = new Intent(context, WebBrowserActivity.class)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_URL, url);
            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task. From an Activity, the page joins the caller's task.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
