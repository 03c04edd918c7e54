/*
 * Serves a fixed array of fragments to a pager: page i is fragments[i], and the page count is the
 * array's length.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** Pager adapter over a fixed array of fragments, one page each, in order. */
public final class FragmentArrayPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;

    public FragmentArrayPagerAdapter(@NonNull FragmentManager fm, @NonNull Fragment[] fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
        // pages go no further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The array is held as passed, not copied, and a position outside 0 to length minus 1
        // throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
