package com.tm.qiaoyu.base;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.ui.feed.photo.ImageContainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A screen that picks pictures from the device. {@link #openPictureSelector} opens the app's album
 * (ImageContainActivity); the chosen images come back to {@link #onPicturesSelected} with the
 * request code that opened it, not through the screen's onActivityResult.
 */
public abstract class BasePictureSelectorActivity<V, P, B extends ViewBinding> extends BaseActivity<V, P, B> {
    public BasePictureSelectorActivity() {
        super();
    }

    public BasePictureSelectorActivity(boolean useEventBus) {
        super(useEventBus);
    }

    public BasePictureSelectorActivity(boolean useEventBus, int mask, @Nullable DefaultConstructorMarker marker) {
        super(useEventBus, mask, marker);
    }

    /**
     * Opens the album, where up to 9 pictures can be picked.
     *
     * @param requestCode handed back to {@link #onPicturesSelected}
     * @param single      true where the caller takes one picture (the first picked)
     */
    public void openPictureSelector(int requestCode, boolean single) {
        ImageContainActivity.open(this, paths -> {
            List<Uri> uris = new ArrayList<>();
            for (String path : paths) {
                uris.add(Uri.fromFile(new File(path)));
            }
            onPicturesSelected(Collections.unmodifiableList(uris), requestCode);
            return Unit.INSTANCE;
        });
    }

    /** The pictures picked for {@code requestCode}, in picking order; never called with an empty list. */
    public void onPicturesSelected(@NonNull List<? extends Uri> uris, int requestCode) {
    }
}
