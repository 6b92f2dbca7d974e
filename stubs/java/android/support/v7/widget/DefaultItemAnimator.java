package android.support.v7.widget;

/** Stand-in for recyclerview-v7's DefaultItemAnimator (not served here): item changes are not animated. */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
