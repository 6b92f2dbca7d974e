/*
 * Binds a list of DataModel entries into RecyclerView cards. Each row inflates item_card, shows
 * the model's name and description text, and has Picasso fetch the model's image URL into the
 * card's image view. The list is kept by reference rather than copied, so the caller must notify
 * the adapter after changing it.
 */
package com.pelsator.divinechild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.divinechild.R;
import com.pelsator.divinechild.models.DataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Activity cards: image, name and description of each model.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.MyViewHolder> {

    private final Context context;
    private final ArrayList<DataModel> models;

    public CardAdapter(Context context, ArrayList<DataModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DataModel model = models.get(position);
        holder.tv_card_name.setText(model.getName());
        holder.tv_card_description.setText(model.getDescc());
        // Picasso loads off the main thread and cancels an earlier pending load into the same
        // recycled ImageView, so a reused card shows this row's picture rather than the previous
        // row's.
        Picasso.with(context).load(model.getImg()).into(holder.img_card);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_card;
        TextView tv_card_name, tv_card_description;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_card = itemView.findViewById(R.id.img_card);
            tv_card_name = itemView.findViewById(R.id.tv_card_name);
            tv_card_description = itemView.findViewById(R.id.tv_card_description);
        }
    }
}
