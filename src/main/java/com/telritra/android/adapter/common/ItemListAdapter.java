package com.telritra.android.adapter.common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose owner redraws every item with notifyChanged().
 */
public abstract class ItemListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
