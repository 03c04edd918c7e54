/*
 * Shows one topic. The Companion copies the topic's title and description into intent extras.
 * initViews reads them back into the title bar, prefixed with "# ", and into the description text.
 * The screen keeps no Topic object, and back finishes it.
 */
package com.tm.qiaoyu.ui.feed.topic;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.Topic;

import app.binding.TopicBinding;
import helper.ViewClickUtils;
import kotlin.Unit;

/** A topic: its title in the bar and its description. */
public final class TopicActivity extends BaseActivity<Object, Void, TopicBinding> {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_DESCRIPTION = "description";

    @Override
    protected TopicBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return TopicBinding.inflate(layoutInflater);
    }

    @Override
    protected void initViews() {
        TopicBinding binding = getBinding();
        // A topic titled Travel shows "# Travel" in the bar.
        binding.titleBar.titleText.setText("# " + getIntent().getStringExtra(EXTRA_TITLE));
        // setText with a null description leaves the view empty.
        binding.topicDescription.setText(getIntent().getStringExtra(EXTRA_DESCRIPTION));
        ViewClickUtils.setOnClick(binding.titleBar.backImage, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        /** Opens the topic; a null context or topic opens nothing. */
        public void open(@Nullable Context context, @Nullable Topic topic) {
            if (context == null || topic == null) {
                return;
            }
            // Only the title and description are passed, so no other Topic field is available on
            // this screen.
            context.startActivity(new Intent(context, TopicActivity.class)
                    .putExtra(EXTRA_TITLE, topic.getTitle())
                    .putExtra(EXTRA_DESCRIPTION, topic.getDescription()));
        }

        /** The callers' default-argument form; the two defaulted arguments play no part here. */
        public static void open$default(@NonNull Companion companion, @Nullable Context context, @Nullable Topic topic,
                                        @Nullable Object unused, boolean unused2, int mask, @Nullable Object marker) {
            // mask and marker are not read, so every bit pattern leads to the same call with just
            // the context and topic.
            companion.open(context, topic);
        }
    }
}
