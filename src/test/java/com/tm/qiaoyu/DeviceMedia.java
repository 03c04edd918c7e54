/*
 * Test helpers for device media. media writes a small file and inserts its row through the content
 * resolver. grantStorage registers FakeMediaStore under the media store authority and grants the
 * storage permissions. pickPhoto combines these with album, row and tap to choose a photo in
 * ImageContainActivity. grantStorage has to run before media, because inserts go to whichever
 * provider holds the authority.
 */
package com.tm.qiaoyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tm.qiaoyu.ui.feed.photo.ImageContainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manager.PermissionUtils;

/** The device's photos and videos for the tests (a media store), and picking them in the app's album. */
public final class DeviceMedia {
    private DeviceMedia() {
    }

    /** The album {@code opener} opened for a picture, as Android would start it. */
    public static ActivityController<ImageContainActivity> album(Activity opener) {
        // Takes the next intent the opener started, so any other activity started in between makes
        // the class check fail.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertEquals(ImageContainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ImageContainActivity.class, intent).setup();
    }

    /** Puts one photo on the device and picks it in the album {@code opener} opened, which then closes. */
    public static void pickPhoto(Activity opener, String name) throws Exception {
        grantStorage();
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "Camera", 0);
        ActivityController<ImageContainActivity> album = album(opener);
        RecyclerView grid = album.get().findViewById(R.id.recyclerView);
        // The grid fills asynchronously. The wait ends once the adapter shows exactly the one
        // inserted photo.
        AppTest.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        tap(grid, 0, R.id.ll_select);
        // The title bar's action text confirms the selection, which closes the album.
        album.get().getBinding().titleBar.actionText.performClick();
        // Takes the album through pause, stop and destroy so its lifecycle ends within the test.
        album.pause().stop().destroy();
    }

    public static View row(RecyclerView list, int position) {
        // Lays the list out at 1080 by 1920 pixels so that view holders exist for the visible
        // positions. A position with no holder gives null, and reading itemView then throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tap(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A file of the device's media store (newest last); the store answers newest first. */
    public static String media(Uri table, String name, String bucket, long durationMs) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file is an 8 by 8 PNG followed by the bytes of its name, so files with
            // different names differ in content.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.write(name.getBytes());
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket);
        // DURATION is stored for every table; pickPhoto passes 0 for a photo.
        values.put(MediaStore.MediaColumns.DURATION, durationMs);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        return file.getPath();
    }

    public static void grantStorage() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Grants exactly the permissions that PermissionUtils.permissionsOf(0) returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.permissionsOf(0));
    }

    /** The media store of the tests: rows per table, answered newest first. */
    public static final class FakeMediaStore extends ContentProvider {
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Rows are keyed by the Uri's path, which keeps the images and videos tables apart.
            // The returned id is the row's 1-based position, for example 1 for the first photo.
            List<ContentValues> rows = tables.computeIfAbsent(uri.getPath(), key -> new ArrayList<>());
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Copying before reversing keeps the stored order oldest first, and an unknown table
            // gives an empty cursor. A projected column that a row lacks comes back null.
            List<ContentValues> rows = new ArrayList<>(tables.getOrDefault(uri.getPath(), new ArrayList<>()));
            Collections.reverse(rows);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * MIME types, deletes and updates are not supported: these methods return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

}
