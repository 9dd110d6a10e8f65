package com.telritra.android.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose items a list screen replaces (first page, refresh) or extends (next page).
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void setData(List<T> list);

    public abstract void addData(List<T> list);
}
