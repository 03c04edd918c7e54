/*
 * Shows a list of posts through BaseQuickAdapter with its load-more support. convert fills each
 * row with the static bind, which the post's own screen also uses, and wires the row's taps. Taps
 * go through act to a listener the screen sets, and are dropped while none is set. A like tap
 * sends the opposite of the post's current like to the backend and, on success, posts a
 * ThumbEvent; the row only redraws when updateThumb is then called with the new state.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.Feed;
import com.tm.qiaoyu.entity.Topic;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.ServiceLocator;
import app.event.ThumbEvent;
import app.helper.AppHelpersKt;
import helper.ViewClickUtils;
import kotlin.Unit;

/**
 * Rows of posts (R.layout.item_feed): author, time, text, pictures, first topic and likes. A tap
 * opens the post, the topic opens the topic, "···" the item menu; the like is sent here and
 * announced with ThumbEvent.
 */
public final class FeedAdapter extends BaseQuickAdapter<Feed, BaseViewHolder> implements LoadMoreModule {
    /**
     * Null until setOnFeedActionListener is called; act checks it so taps before then do nothing.
     */
    private OnFeedActionListener listener;

    /** What a row's taps ask the screen for. */
    public interface OnFeedActionListener {
        void openFeedDetail(Feed feed);

        void openTopic(Topic topic);

        void showItemMenu(Feed feed);
    }

    public FeedAdapter(@NonNull Context context) {
        super(R.layout.item_feed);
    }

    public void setOnFeedActionListener(OnFeedActionListener listener) {
        this.listener = listener;
    }

    /** Shows the like of post {@code id} as {@code thumb}. */
    public void updateThumb(int id, boolean thumb) {
        // Every row with the id is updated. The position is shifted by the header count because
        // notifyItemChanged counts header rows: with one header, a post at data index 2 is
        // position 3.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                getData().get(i).setThumb(thumb);
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Feed feed) {
        bind(holder.itemView, feed);
        // Handlers are set again on each convert because rows are recycled; each lambda captures
        // this row's feed.
        ViewClickUtils.setOnClick(holder.itemView, () -> act(() -> listener.openFeedDetail(feed)));
        ViewClickUtils.setOnClick(holder.getView(R.id.feed_more), () -> act(() -> listener.showItemMenu(feed)));
        // Reads the first topic; bind hides this view as GONE when the post has no topics.
        ViewClickUtils.setOnClick(holder.getView(R.id.feed_topic), () -> act(() -> listener.openTopic(feed.getTopics().get(0))));
        ViewClickUtils.setOnClick(holder.getView(R.id.feed_thumb), () -> {
            // The feed object is not changed here; the new state reaches the list only through
            // ThumbEvent and updateThumb.
            boolean thumb = !feed.getThumb();
            // likeDynamic gets 1 to like and 0 to unlike; a failure is shown as a toast.
            AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().likeDynamic(feed.getId(), thumb ? 1 : 0)).subscribe(
                    done -> EventBus.getDefault().post(new ThumbEvent(feed.getId(), thumb)), error -> AppHelpersKt.showError(getContext(), error));
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns Unit because the click handlers are Kotlin functions that return Unit.
     */
    private Unit act(Runnable action) {
        if (listener != null) {
            action.run();
        }
        return Unit.INSTANCE;
    }

    /** Fills a post's views (R.layout.item_feed), also for the post's own screen. */
    public static void bind(@NonNull View view, @NonNull Feed feed) {
        // Mask 28 sets bits 4, 8 and 16, so only the circle flag (bit 2) is taken from the
        // arguments: circle crop true, both caches used.
        AppHelpersKt.loadAvatar$default(view.findViewById(R.id.feed_avatar), feed.getAvatar(), true, false, false, false, 28, null);
        ((TextView) view.findViewById(R.id.feed_nick)).setText(feed.getNick());
        ((TextView) view.findViewById(R.id.feed_time)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(feed.getCreateTime())));
        ((TextView) view.findViewById(R.id.feed_content)).setText(feed.getContent());
        LinearLayout photos = view.findViewById(R.id.feed_photos);
        // Clears pictures left by the post this recycled view showed before.
        photos.removeAllViews();
        List<String> urls = feed.getPhotos();
        // A null photo list adds no pictures.
        for (int i = 0; urls != null && i < urls.size(); i++) {
            ImageView photo = new ImageView(view.getContext());
            // Each picture is a 96 dp square with a 4 dp end margin.
            int size = AppHelpersKt.dpToPx(view.getContext(), 96);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(AppHelpersKt.dpToPx(view.getContext(), 4));
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo.setBackgroundColor(Color.parseColor("#EEEEEE"));
            photos.addView(photo, params);
            // Mask 30 sets bits 2, 4, 8 and 16, so every flag takes its default: no circle crop
            // and both caches used.
            AppHelpersKt.loadImage$default(photo, urls.get(i), false, false, false, false, 30, null);
        }
        TextView topic = view.findViewById(R.id.feed_topic);
        boolean hasTopic = feed.getTopics() != null && !feed.getTopics().isEmpty();
        topic.setVisibility(hasTopic ? View.VISIBLE : View.GONE);
        // Setting null when there is no topic clears text left over from a recycled row.
        topic.setText(hasTopic ? "#" + feed.getTopics().get(0).getTitle() : null);
        TextView thumb = view.findViewById(R.id.feed_thumb);
        thumb.setText(view.getContext().getString(R.string.feed_thumb, feed.getThumbNum()));
        // Pink when the post is liked, grey when it is not.
        thumb.setTextColor(Color.parseColor(feed.getThumb() ? "#FF4F8B" : "#999999"));
    }
}
