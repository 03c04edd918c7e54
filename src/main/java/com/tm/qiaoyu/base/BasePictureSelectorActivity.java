package com.tm.qiaoyu.base;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A screen that picks pictures from the device. {@link #openPictureSelector} opens the system
 * picker; the chosen images come back to {@link #onPicturesSelected} with the request code that
 * opened it.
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
     * Opens the picture picker.
     *
     * @param requestCode handed back to {@link #onPicturesSelected}
     * @param single      true for one picture, false to allow several
     */
    public void openPictureSelector(int requestCode, boolean single) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    /** The pictures picked for {@code requestCode}; never called with an empty list. */
    public void onPicturesSelected(@NonNull List<? extends Uri> uris, int requestCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (!uris.isEmpty()) {
            onPicturesSelected(Collections.unmodifiableList(uris), requestCode);
        }
    }
}
