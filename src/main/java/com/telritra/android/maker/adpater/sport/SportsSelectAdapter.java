/*
 * Lists Game entries for picking, each as a centred, full-width TextView with the game's name, and
 * reports a tap to the ItemClickListener when one is set. The games field is never null, because
 * the constructor and setData swap null for an empty list. addData appends pages in place.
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
import com.telritra.android.maker.data.bean.network.Game;

import java.util.ArrayList;
import java.util.List;

/**
 * The games to pick from, one name per cell; a tap goes to the ItemClickListener.
 */
public class SportsSelectAdapter extends BaseAdapter<Game, SportsSelectAdapter.ViewHolder> {

    private final Context context;
    private List<Game> games;
    private final ItemClickListener<Game> listener;

    public SportsSelectAdapter(Context context, List<Game> games, ItemClickListener<Game> listener) {
        this.context = context;
        this.games = games == null ? new ArrayList<Game>() : games;
        this.listener = listener;
    }

    @Override
    public void setData(List<Game> list) {
        this.games = list == null ? new ArrayList<Game>() : list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<Game> list) {
        if (list != null && list.size() > 0) {
            // Grows the held list object itself, which is the caller's list if one was passed in.
            // A null or empty page leaves both the list and the screen alone.
            games.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // No null check is needed here because the field is never null.
        return games.size();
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
        final Game game = games.get(position);
        holder.name.setText(game.name);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position comes from the holder when the row is tapped and the game from
                    // bind time, so a moved row reports its current index with the game it was
                    // bound to.
                    listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), game);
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
