package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Stand-in for recyclerview-v7's RecyclerView (not served by the registries here): an
 * adapter-driven list or grid on the platform's GridView, with as many columns as the layout
 * manager's spans. Only the members that the app calls.
 */
public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the span count is used, as GridView columns; RecyclerView lets the manager lay out
     * children.
     */
    public void setLayoutManager(LayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    /**
     * Ignored here; RecyclerView animates item changes through it.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(final Adapter adapter) {
        setAdapter(new BaseAdapter() {
            {
                adapter.listAdapter = this;
            }

            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // viewType is always 0 here, whereas RecyclerView passes the adapter's
                // getItemViewType for the position.
                ViewHolder holder = convertView == null
                        ? adapter.onCreateViewHolder(parent, 0) : (ViewHolder) convertView.getTag();
                holder.itemView.setTag(holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        BaseAdapter listAdapter;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        final int spanCount;

        LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }

    public abstract static class ItemAnimator {
    }
}
