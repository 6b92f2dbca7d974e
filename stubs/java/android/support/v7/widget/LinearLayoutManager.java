package android.support.v7.widget;

import android.content.Context;

/** Stand-in for recyclerview-v7's LinearLayoutManager (not served here): one column. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
        super(1);
    }

    LinearLayoutManager(int spanCount) {
        super(spanCount);
    }
}
