/*
 * Lists GameChapter entries for picking, as centred, full-width TextViews showing only the name.
 * The text view is the whole row, so its click listener covers the row, and the tap goes to the
 * ItemClickListener if one is set. setData and addData replace or extend the list, which is never
 * null.
 */
package com.telritra.android.maker.adpater.sport;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.data.bean.network.GameChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapters of a game to pick from, one name per cell; a tap goes to the ItemClickListener.
 */
public class SportsChapterSelectAdapter extends BaseAdapter<GameChapter, SportsChapterSelectAdapter.ViewHolder> {

    private final Context context;
    private List<GameChapter> chapters;
    private final ItemClickListener<GameChapter> listener;

    public SportsChapterSelectAdapter(Context context, List<GameChapter> chapters, ItemClickListener<GameChapter> listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and addData never meet null.
        this.chapters = chapters == null ? new ArrayList<GameChapter>() : chapters;
        this.listener = listener;
    }

    @Override
    public void setData(List<GameChapter> list) {
        this.chapters = list == null ? new ArrayList<GameChapter>() : list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<GameChapter> list) {
        if (list != null && list.size() > 0) {
            // Appends to the held list object, which may be the caller's own list. A null or empty
            // page causes no change and no redraw.
            chapters.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GameChapter chapter = chapters.get(position);
        // Set on each bind because rows are recycled and may still show an earlier chapter.
        holder.name.setText(chapter.name);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is taken when the row is tapped and the chapter at bind time;
                    // with no listener the tap is ignored.
                    listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), chapter);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
