/*
 * Lists GameStatistcs records as one line of text each and supports replacing or appending pages
 * through BaseAdapter's setData and addData. The list field is never null: both the constructor
 * and setData swap null for an empty list, which getItemCount and addData rely on.
 */
package com.telritra.android.maker.adpater.sport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.data.bean.network.GameStatistcs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row per game result: student, game, right/total, errors, play time and whether it was
 * passed.
 */
public class SportStaticsAdapter extends BaseAdapter<GameStatistcs, SportStaticsAdapter.ViewHolder> {

    private final Context context;
    private List<GameStatistcs> statistics;
    private final ItemClickListener<GameStatistcs> listener;

    public SportStaticsAdapter(Context context, List<GameStatistcs> statistics, ItemClickListener<GameStatistcs> listener) {
        this.context = context;
        this.statistics = statistics == null ? new ArrayList<GameStatistcs>() : statistics;
        this.listener = listener;
    }

    @Override
    public void setData(List<GameStatistcs> list) {
        this.statistics = list == null ? new ArrayList<GameStatistcs>() : list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<GameStatistcs> list) {
        if (list != null && list.size() > 0) {
            // Appends to the held list object itself, which is the caller's list when one was
            // passed in. A null or empty page leaves both the list and the screen untouched.
            statistics.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return statistics.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are plain, full-width TextViews made with the adapter's context, so no layout file
        // is used.
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GameStatistcs item = statistics.get(position);
        // Example: right 8, total 10, error 2, time 35 and status 1 give "8/10  错2  35秒  通关" after
        // the name and game name. Any status other than 1 shows 未通关.
        holder.text.setText(String.format(Locale.CHINESE, "%s  %s  %d/%d  错%d  %d秒  %s",
                item.name, item.gameName, item.right, item.total, item.error, item.time, item.status == 1 ? "通关" : "未通关"));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position comes from the holder when the row is tapped, while item is the
                    // record captured at bind.
                    listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), item);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
