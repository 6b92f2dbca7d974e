/*
 * Shows a grid of images from a list of URL strings. Each cell inflates item_celeb_image, and
 * Picasso loads the URL at that position into the cell's image view. The caller's list is kept by
 * reference, so the count and contents follow that list, and the caller must notify the adapter
 * after changing it.
 */
package com.pelsator.divinechild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsator.divinechild.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Gallery grid: one image cell a URL.
 */
public class CelebrationRecyclerAdapter extends RecyclerView.Adapter<CelebrationRecyclerAdapter.MyViewHolder> {

    private final Context context;
    private final ArrayList<String> images;

    public CelebrationRecyclerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_celeb_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position is also the list index, so cell n shows the nth URL.
        Picasso.with(context).load(images.get(position)).into(holder.img_celeb);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_celeb;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_celeb = itemView.findViewById(R.id.img_celeb);
        }
    }
}
