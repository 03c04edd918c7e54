/*
 * Hosts AlbumFragment as a photo picker over the shared PickerManager singleton. initView resets
 * the picker and wires the title bar. AlbumFragment then calls setupToolbar, which registers this
 * screen as listener and loads the folders, and showFolder switches between them. The static
 * onPicked callback, stored by open, carries the result back: done clears it before finishing and
 * invokes it with a copy of the selection. The picker is reset on entry and on destroy, so a later
 * opening starts with no selection.
 */
package com.tm.qiaoyu.ui.feed.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.parorisim.picker.PickerManager;
import com.tm.qiaoyu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.album.AlbumFragment;
import app.album.FolderAdapter;
import app.helper.AppHelpersKt;
import binding.MediaHostBinding;
import helper.ViewClickUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;

/**
 * Picks up to 9 of the device's photos (AlbumFragment), folder by folder: the title names the
 * folder shown and opens the folder list. Done hands the picked paths, in picking order, to the
 * screen that opened it ({@link #open}), not through that screen's onActivityResult.
 */
public final class ImageContainActivity extends BaseActivity<Object, Object, MediaHostBinding> implements PickerManager.Listener {
    /** Where done hands the picked paths: set by the screen that opens the album. */
    private static Function1<? super List<String>, Unit> onPicked;
    /**
     * One fragment and one folder adapter live as long as the screen; showFolder refreshes that
     * same fragment instead of replacing it.
     */
    private final AlbumFragment fragment = new AlbumFragment();
    private final FolderAdapter folderAdapter = new FolderAdapter();

    public static void open(Activity activity, Function1<? super List<String>, Unit> onPicked) {
        // The callback is static, so opening the album again before the first one finishes
        // replaces the earlier caller's callback.
        ImageContainActivity.onPicked = onPicked;
        activity.startActivity(new Intent(activity, ImageContainActivity.class));
    }

    @Override
    protected MediaHostBinding inflateBinding(LayoutInflater inflater) {
        return MediaHostBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // Resetting first keeps selections left in the singleton by an earlier picker from showing
        // up or counting here.
        PickerManager.getInstance().reset();
        MediaHostBinding binding = getBinding();
        binding.titleBar.actionText.setText("完成");
        binding.folderList.setAdapter(folderAdapter);
        folderAdapter.setClickListener((position, folder) -> {
            showFolder(position);
            return Unit.INSTANCE;
        });
        // commitNow attaches the fragment synchronously, before initView returns.
        getSupportFragmentManager().beginTransaction().add(binding.mediaContainer.getId(), fragment).commitNow();
        ViewClickUtils.setOnClick(binding.titleBar.backButton, () -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(binding.titleBar.titleText, () -> {
            View list = getBinding().folderList;
            // Toggles the folder list: visible becomes gone, and anything else becomes visible.
            AppHelpersKt.setVisibleOrGone$default(list, list.getVisibility() != View.VISIBLE, 0, null);
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(binding.titleBar.actionText, () -> {
            done();
            return Unit.INSTANCE;
        });
    }

    /** Called by AlbumFragment once it may read the photos: loads them and shows all of them. */
    public void setupToolbar() {
        PickerManager.getInstance().addListener(this);
        // The folder list is filled and folder 0 is shown only once loading calls back.
        PickerManager.getInstance().load(this, () -> {
            folderAdapter.setList(PickerManager.getInstance().folders());
            showFolder(0);
        });
    }

    private void showFolder(int position) {
        PickerManager picker = PickerManager.getInstance();
        picker.selectFolder(position);
        getBinding().titleBar.titleText.setText(picker.currentFolder().getName());
        AppHelpersKt.hide(getBinding().folderList, true, 0, null);
        fragment.updatePreview();
    }

    @Override
    public void onSelectionChanged(int index, String path, boolean checked) {
        int count = PickerManager.getInstance().selectedCount();
        // With 3 photos picked the label reads 完成(3/9); at 0 it shows the bare label.
        getBinding().titleBar.actionText.setText(count > 0 ? "完成(" + count + "/9)" : "完成");
    }

    private void done() {
        // The selection is copied before finish, because onDestroy resets the picker.
        ArrayList<String> picked = new ArrayList<>(PickerManager.getInstance().selectedItems());
        if (picked.isEmpty()) {
            ToastUtils.show(this, "请选择图片", 0);
            return;
        }
        // The callback is taken and cleared before finish, so the onDestroy check and any later
        // opening no longer see it; it runs after finish() has been called.
        Function1<? super List<String>, Unit> callback = onPicked;
        onPicked = null;
        finish();
        if (callback != null) {
            callback.invoke(picked);
        }
    }

    @Override
    protected void onDestroy() {
        // Only a real finish clears the callback, so a destroy for a configuration change keeps it
        // for the recreated screen, while the picker is reset on every destroy.
        if (isFinishing()) {
            onPicked = null;
        }
        PickerManager.getInstance().reset();
        super.onDestroy();
    }
}
