/*
 * Feeds a RecyclerView one card per attendance record. Each card inflates item_attendance_card and
 * copies the record's date, status, name and description fields into its four text views. The
 * adapter owns its list and fills it only through addAll, which swaps the whole contents and has
 * the view rebind every row.
 */
package com.pelsator.divinechild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsator.divinechild.R;
import com.pelsator.divinechild.activitys.AttedanceSetGet;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendance cards: date, status, name and description of each record.
 */
public class AdapterAttedenceCard extends RecyclerView.Adapter<AdapterAttedenceCard.MyViewHolder> {

    private final Context context;
    /**
     * Holds a copy of the records. The caller's list is copied in, so changing that list after
     * addAll does not change what is shown.
     */
    private final List<AttedanceSetGet.AttendanceWithDetail> list = new ArrayList<>();

    public AdapterAttedenceCard(Context context) {
        this.context = context;
    }

    /** Shows the given records in place of those shown before. */
    public void addAll(List<AttedanceSetGet.AttendanceWithDetail> items) {
        // Clearing first makes this a replacement. Calling it twice with three records each time
        // shows three cards, not six.
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendance_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions run from 0 to one less than the size reported by getItemCount.
        AttedanceSetGet.AttendanceWithDetail item = list.get(position);
        holder.tv_date.setText(item.date);
        holder.tv_status.setText(item.status);
        holder.tv_name.setText(item.name);
        holder.tv_description.setText(item.description);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_status, tv_name, tv_description;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_description = itemView.findViewById(R.id.tv_description);
        }
    }
}
