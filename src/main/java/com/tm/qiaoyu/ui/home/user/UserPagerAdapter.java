package com.tm.qiaoyu.ui.home.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tm.qiaoyu.entity.GalleryItem;

import java.util.List;

import app.helper.AppHelpersKt;
import app.media.PlayerUtils;

/**
 * The media pages of the user page: a video plays in {@link VideoDetailFragment}, a photo fills its
 * page. Only the current page is resumed, so the video plays only while it is shown.
 */
final class UserPagerAdapter extends FragmentStatePagerAdapter {
    private final List<GalleryItem> items;

    UserPagerAdapter(AppCompatActivity activity, List<GalleryItem> items) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        GalleryItem item = items.get(position);
        return item.isVideo() ? VideoDetailFragment.FACTORY.newInstance(item.getCover()) : PhotoFragment.of(item.getCover());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /** The page shown: nothing more to do, only that page is resumed (see the class). */
    void setCurrentPosition(int position) {
    }

    /** Stops the video player. */
    void release() {
        PlayerUtils.release();
    }

    /** One photo of the gallery. */
    public static final class PhotoFragment extends Fragment {
        static PhotoFragment of(String url) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AppHelpersKt.loadImage$default(image, requireArguments().getString("url"), false, false, false, false, 30, null);
            return image;
        }
    }
}
