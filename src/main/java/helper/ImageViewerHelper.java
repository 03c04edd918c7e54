package helper;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import java.util.List;

import app.helper.AppHelpersKt;

/** Shows pictures full screen; a tap closes the viewer. */
public final class ImageViewerHelper {
    /** Told which picture the viewer shows, so the source view can follow it. */
    public interface OnSrcViewUpdate {
        void onSrcViewUpdate(Dialog viewer, int position);
    }

    private ImageViewerHelper() {
    }

    /** Shows urls[position], opened from srcView. */
    public static void preview(Activity activity, ImageView srcView, int position, List<String> urls, OnSrcViewUpdate listener) {
        Dialog viewer = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> viewer.dismiss());
        AppHelpersKt.loadImage(image, urls.get(position), false, false, false, false, 0, null);
        viewer.setContentView(image);
        viewer.show();
        listener.onSrcViewUpdate(viewer, position);
    }
}
