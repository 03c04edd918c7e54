/*
 * Shows one feed post on its own screen. The Companion serialises the post to JSON with Gson and
 * puts it in an intent extra. initView parses it back and binds it to the post view through
 * FeedAdapter.bind. The more button is hidden and back finishes.
 */
package com.tm.qiaoyu.ui.feed.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.Feed;

import app.feed.FeedAdapter;
import helper.ViewClickUtils;
import kotlin.Unit;

/** One post on its own screen: author, time, text, pictures, topic and likes. */
public final class FeedDetailActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_FEED = "feed";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feed_detail);
        // A missing extra gives a null string, which Gson.fromJson turns into null, so the screen
        // closes instead of binding an empty post.
        Feed feed = new Gson().fromJson(getIntent().getStringExtra(EXTRA_FEED), Feed.class);
        if (feed == null) {
            finish();
            return;
        }
        FeedAdapter.bind(findViewById(R.id.feed_post), feed);
        findViewById(R.id.feed_more).setVisibility(View.GONE);
        ViewClickUtils.setOnClick(findViewById(R.id.feed_back), () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        /** Opens the post; {@code comment}: open at the comments (this plain form has none). */
        public void open(@Nullable Context context, @Nullable Feed feed, boolean comment) {
            if (context != null && feed != null) {
                // A null context or post starts nothing, and the comment flag is not put into the
                // intent.
                context.startActivity(new Intent(context, FeedDetailActivity.class).putExtra(EXTRA_FEED, new Gson().toJson(feed)));
            }
        }

        public static void open$default(@NonNull Companion companion, @Nullable Context context, @Nullable Feed feed, boolean comment,
                                        int mask, @Nullable Object marker) {
            // Bit 0x4 of mask forces comment to false and the other bits are ignored, so with mask
            // 4 the flag is false whatever was passed.
            companion.open(context, feed, (mask & 0x4) == 0 && comment);
        }
    }
}
