package android.support.v7.widget;

import android.content.Context;

/** Stand-in for recyclerview-v7's GridLayoutManager (not served here): spanCount columns. */
public class GridLayoutManager extends LinearLayoutManager {

    /**
     * A spanCount below 1 is not refused, unlike recyclerview, which throws.
     */
    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
