/*
 * Shows each string of the list as one centred label. The row view is built in code with no layout
 * file, so the holder's label is the item view itself.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The row-number column beside the click-tips grid: one label per grid row.
 */
public class AdapterClickTipRow extends RecyclerView.Adapter<AdapterClickTipRow.ViewHolder> {

    private final List<String> rows;
    private final Context context;

    public AdapterClickTipRow(List<String> rows, Context context) {
        this.rows = rows;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built from the adapter's own context rather than the parent's.
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.label.setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is only reached with a position below the
        // list's size.
        return rows == null ? 0 : rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            label = itemView;
        }
    }
}
