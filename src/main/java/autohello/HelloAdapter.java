/*
 * Binds each greeting row. It sets the text, then shows or hides the picture and the voice clip
 * depending on whether the item has them, and wires the delete button to report the row's greet id
 * through the onDelete callback passed to the constructor. The adapter only passes the id on and
 * keeps no list changes of its own.
 */
package autohello;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.AudioInfo;
import com.tm.qiaoyu.entity.HelloItem;
import com.tm.qiaoyu.entity.ImageInfo;
import com.tm.qiaoyu.view.audio.FeedAudioView;

import app.helper.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import manager.VoicePlayer;

/**
 * Rows of the auto-greeting list: the text, the picture and the voice clip (tap plays it). The
 * delete button hands the row's greet id to {@code onDelete}.
 */
public final class HelloAdapter extends BaseQuickAdapter<HelloItem, BaseViewHolder> {
    private final Function1<Integer, Unit> onDelete;

    public HelloAdapter(@NonNull Function1<Integer, Unit> onDelete) {
        super(R.layout.hello_item);
        this.onDelete = onDelete;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HelloItem item) {
        holder.setText(R.id.hello_content, item.getContent());
        ImageInfo image = item.getImage();
        ImageView imageView = holder.getView(R.id.hello_image);
        // Visibility is set on every bind, not only when media is present. A recycled row could
        // otherwise still show the previous item's picture.
        imageView.setVisibility(image != null ? View.VISIBLE : View.GONE);
        if (image != null) {
            AppHelpersKt.loadImage(imageView, image.getImageUrl(), false, false, false, false, 0, null);
        }
        AudioInfo audio = item.getAudio();
        FeedAudioView audioView = holder.getView(R.id.hello_audio);
        audioView.setVisibility(audio != null ? View.VISIBLE : View.GONE);
        if (audio != null) {
            // A null duration is passed to the audio view as 0.
            audioView.setAudio(audio.getVoiceUrl(), audio.getDuration() != null ? audio.getDuration() : 0);
            audioView.setOnClickListener(v -> VoicePlayer.INSTANCE.play(audioView, false));
        }
        // The listener captures this bind's item. After the row is recycled, it is rebound and
        // then reports the new item's id.
        holder.getView(R.id.hello_delete).setOnClickListener(v -> onDelete.invoke(item.getId()));
    }
}
