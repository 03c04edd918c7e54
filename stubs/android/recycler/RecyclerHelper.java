/*
 * Stand-in for the BRV-like RecyclerView helpers the app imports as recycler.RecyclerHelper (BRV is
 * not served by any registry this build reaches). Only the members the app calls: a grid layout
 * manager setup and the adapter setup. Written in Java so the Java callers can use the
 * Kotlin-style setupGrid$default(…, mask, marker) form.
 */
package recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterSetup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecyclerHelper {
    private RecyclerHelper() {
    }

    /** A grid of spanCount columns (rows when horizontal) that scrolls only when scrollEnabled. */
    public static RecyclerView setupGrid(RecyclerView recyclerView, int spanCount, int orientation,
                                         boolean reverseLayout, boolean scrollEnabled) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, reverseLayout) {
            @Override
            public boolean canScrollVertically() {
                return scrollEnabled && super.canScrollVertically();
            }

            @Override
            public boolean canScrollHorizontally() {
                return scrollEnabled && super.canScrollHorizontally();
            }
        });
        return recyclerView;
    }

    /**
     * setupGrid with defaults: bit 1 of mask = orientation (vertical), bit 2 = reverseLayout
     * (false), bit 3 = scrollEnabled (true).
     */
    public static RecyclerView setupGrid$default(RecyclerView recyclerView, int spanCount, int orientation,
                                                 boolean reverseLayout, boolean scrollEnabled, int mask, Object marker) {
        if ((mask & 2) != 0) orientation = RecyclerView.VERTICAL;
        if ((mask & 4) != 0) reverseLayout = false;
        if ((mask & 8) != 0) scrollEnabled = true;
        return setupGrid(recyclerView, spanCount, orientation, reverseLayout, scrollEnabled);
    }

    /** Creates an AdapterSetup, lets block configure it, and sets it as the adapter. */
    public static AdapterSetup createSetup(RecyclerView recyclerView, Function2<? super AdapterSetup, ? super RecyclerView, Unit> block) {
        AdapterSetup setup = new AdapterSetup();
        block.invoke(setup, recyclerView);
        recyclerView.setAdapter(setup);
        return setup;
    }
}
