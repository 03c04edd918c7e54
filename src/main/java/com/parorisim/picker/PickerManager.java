package com.parorisim.picker;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.model.FolderEntity;

/**
 * The photo picker's state: the device's pictures by album folder (all pictures first), the folder
 * shown, and the pictures picked, in the order they were picked. Listeners hear each pick and
 * un-pick.
 */
public final class PickerManager {
    /** Told when a picture at adapter position index was picked (checked) or un-picked. */
    public interface Listener {
        void onSelectionChanged(int index, String path, boolean checked);
    }

    private static final PickerManager INSTANCE = new PickerManager();
    private static final Executor LOADER = Executors.newSingleThreadExecutor();

    private final List<FolderEntity> folders = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private int folderIndex;

    private PickerManager() {
    }

    public static PickerManager getInstance() {
        return INSTANCE;
    }

    /** Reads the device's pictures (newest first) in the background; done runs on the main thread. */
    public void load(Context context, Runnable done) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            FolderEntity all = new FolderEntity("所有图片");
            Map<String, FolderEntity> byName = new LinkedHashMap<>();
            String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    String bucket = cursor.getString(1);
                    all.getPaths().add(path);
                    FolderEntity folder = byName.get(bucket);
                    if (folder == null) {
                        byName.put(bucket, folder = new FolderEntity(bucket));
                    }
                    folder.getPaths().add(path);
                }
            }
            main.post(() -> {
                folders.clear();
                folders.add(all);
                folders.addAll(byName.values());
                folderIndex = 0;
                done.run();
            });
        });
    }

    public List<FolderEntity> folders() {
        return folders;
    }

    public FolderEntity currentFolder() {
        return folders.isEmpty() ? null : folders.get(folderIndex);
    }

    public void selectFolder(int index) {
        folderIndex = index;
    }

    /** The pictures of the folder shown. */
    public List<String> selectedPaths() {
        FolderEntity folder = currentFolder();
        return folder == null ? new ArrayList<>() : new ArrayList<>(folder.getPaths());
    }

    /** The picked pictures in the order they were picked (the live list). */
    public List<String> selectedItems() {
        return selected;
    }

    public int selectedCount() {
        return selected.size();
    }

    public boolean isSelected(String path) {
        return selected.contains(path);
    }

    /** Picks (checked) or un-picks the picture at adapter position index, then tells the listeners. */
    public void update(int index, String path, boolean checked) {
        selected.remove(path);
        if (checked) {
            selected.add(path);
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSelectionChanged(index, path, checked);
        }
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Forgets the pictures, the picks and the listeners (a picker screen closed). */
    public void reset() {
        folders.clear();
        selected.clear();
        listeners.clear();
        folderIndex = 0;
    }
}
