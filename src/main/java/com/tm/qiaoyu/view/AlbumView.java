package com.tm.qiaoyu.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.GalleryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One photo slot of the profile album. Empty, it shows its placeholder icon and label; with a
 * photo, the picture and (when deletable) a delete mark. A tap calls the item action with the
 * picture view, an action code and the slot's item: ACTION_ADD on an empty slot, ACTION_PREVIEW
 * on a photo, ACTION_DELETE on the delete mark.
 */
public final class AlbumView extends FrameLayout {
    private static final int ACTION_DELETE = 0;
    private static final int ACTION_ADD = 11;
    private static final int ACTION_PREVIEW = 12;

    private final ImageView photoImage;
    private final LinearLayout placeholder;
    private final ImageView placeholderIcon;
    private final TextView placeholderText;
    private final ImageView deleteImage;
    private Function3<ImageView, Integer, GalleryItem, Unit> itemAction;
    private GalleryItem item;
    private boolean loading;

    public AlbumView(Context context) {
        this(context, null);
    }

    public AlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(8 * density);
        setBackground(background);

        photoImage = new ImageView(context);
        photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(photoImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        placeholder = new LinearLayout(context);
        placeholder.setOrientation(LinearLayout.VERTICAL);
        placeholder.setGravity(Gravity.CENTER);
        placeholderIcon = new ImageView(context);
        placeholder.addView(placeholderIcon);
        placeholderText = new TextView(context);
        placeholderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        placeholderText.setTextColor(0xFF999999);
        placeholderText.setPadding(0, (int) (4 * density), 0, 0);
        placeholder.addView(placeholderText);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        deleteImage = new ImageView(context);
        deleteImage.setImageResource(R.drawable.one_key_close);
        int deleteSize = (int) (20 * density);
        LayoutParams deleteParams = new LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END);
        deleteParams.setMargins(0, (int) (4 * density), (int) (4 * density), 0);
        addView(deleteImage, deleteParams);

        setOnClickListener(v -> fire(item == null ? ACTION_ADD : ACTION_PREVIEW));
        deleteImage.setOnClickListener(v -> fire(ACTION_DELETE));
        setPhoto(null, false, false);
    }

    /** The icon and label the slot shows while it has no photo. */
    public void setPlaceholder(int iconRes, String text) {
        placeholderIcon.setImageResource(iconRes);
        placeholderText.setText(text);
    }

    /** Called on a tap with the picture view, the action code and the slot's item (null if empty). */
    public void setItemAction(Function3<ImageView, Integer, GalleryItem, Unit> itemAction) {
        this.itemAction = itemAction;
    }

    /**
     * Shows item's picture (its cover, else its image; a video its cover), or the placeholder for
     * a null item. deletable shows the delete mark on a photo.
     */
    public void setPhoto(GalleryItem item, boolean isVideo, boolean deletable) {
        this.item = item;
        if (item == null) {
            if (loading) {
                Glide.with(this).clear(photoImage);
                loading = false;
            }
            photoImage.setImageDrawable(null);
            photoImage.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            deleteImage.setVisibility(View.GONE);
            return;
        }
        String url = isVideo || item.getCover() != null ? item.getCover() : item.getImage();
        photoImage.setVisibility(View.VISIBLE);
        placeholder.setVisibility(View.GONE);
        deleteImage.setVisibility(deletable ? View.VISIBLE : View.GONE);
        loading = true;
        Glide.with(this).load(url).placeholder(R.drawable.base_ic_placeholder).into(photoImage);
    }

    private void fire(int action) {
        if (itemAction != null) {
            itemAction.invoke(photoImage, action, item);
        }
    }
}
