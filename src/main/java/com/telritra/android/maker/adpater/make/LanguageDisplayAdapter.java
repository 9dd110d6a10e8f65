/*
 * Turns a list of LanguageType into a row of plain ImageViews built in code, each showing the
 * item's icon resource. It also hands the items' codes back to callers. setItems swaps the whole
 * list and redraws.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.data.bean.local.LanguageType;

import java.util.ArrayList;
import java.util.List;

/**
 * The display row of the picked languages: one icon each, in the order given.
 */
public class LanguageDisplayAdapter extends RecyclerView.Adapter<LanguageDisplayAdapter.ViewHolder> {

    private Context context;
    private List<LanguageType> items;

    public LanguageDisplayAdapter(Context context, List<LanguageType> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<LanguageType> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<LanguageType> getData() {
        return items;
    }

    /**
     * Returns a new list holding each item's code in display order. With no list set it is empty,
     * never null.
     */
    public List<String> getCodes() {
        List<String> codes = new ArrayList<>();
        if (items != null) {
            for (LanguageType item : items) {
                codes.add(item.getCode());
            }
        }
        return codes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout file: the bare ImageView is the whole cell and also the holder's icon.
        return new ViewHolder(new ImageView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The icon comes from a resource id on the item, so no loading library is involved.
        holder.icon.setImageResource(items.get(position).getIconRes());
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
