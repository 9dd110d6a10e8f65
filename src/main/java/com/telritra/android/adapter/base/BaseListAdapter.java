package com.telritra.android.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.common.ItemListAdapter;

/**
 * The base of the learn screen's list adapters; it is an ItemListAdapter.
 */
public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder> extends ItemListAdapter<VH> {
}
