/*
 * Turns a list of TrainType into a row of bare ImageViews, each showing one item's bitmap, and
 * gives the caller back the list or its icon codes. setItems swaps in a whole new list and redraws
 * every cell.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.data.bean.local.TrainType;

import java.util.ArrayList;
import java.util.List;

/**
 * The display row of the picked training types: one icon each, in the order given.
 */
public class TrainTypeAdapter extends RecyclerView.Adapter<TrainTypeAdapter.ViewHolder> {

    private Context context;
    private List<TrainType> items;

    public TrainTypeAdapter(Context context, List<TrainType> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<TrainType> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, not a copy, so edits to it change what the adapter shows once
     * it is notified.
     */
    public List<TrainType> getData() {
        return items;
    }

    /**
     * Builds a new list on each call, with one icon code per item in display order; a null list
     * gives an empty result.
     */
    public List<String> getCodes() {
        List<String> codes = new ArrayList<>();
        if (items != null) {
            for (TrainType item : items) {
                codes.add(item.getIconCode());
            }
        }
        return codes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are made in code with the adapter's context, so no layout file is involved.
        return new ViewHolder(new ImageView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.icon.setImageBitmap(items.get(position).getBitmap());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            icon = itemView;
        }
    }
}
