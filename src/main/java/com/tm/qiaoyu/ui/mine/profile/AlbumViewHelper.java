package com.tm.qiaoyu.ui.mine.profile;

import com.tm.qiaoyu.entity.GalleryItem;
import com.tm.qiaoyu.view.AlbumView;

/** Fills one photo slot of the profile album. */
final class AlbumViewHelper {
    private AlbumViewHelper() {
    }

    /** The slot shows the photo with its delete mark, or its placeholder for null. */
    static void bind(AlbumView view, GalleryItem item) {
        view.setPhoto(item, false, true);
    }
}
