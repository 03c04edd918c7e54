/*
 * Stand-in for TUIKit's ImageUtil (com.tencent.qcloud.tim.uikit.utils). TUIKit is not served by any
 * registry this build reaches; only the member the app calls: the pixel size of an image, read
 * from its bounds through the application's ContentResolver.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    /** {width, height} of the image at uri; {0, 0} when it cannot be read. */
    public static int[] getImageSize(Uri uri) {
        int[] size = new int[]{0, 0};
        if (uri == null) return size;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            if (in == null) return size;
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return size;
        }
        size[0] = Math.max(options.outWidth, 0);
        size[1] = Math.max(options.outHeight, 0);
        return size;
    }
}
