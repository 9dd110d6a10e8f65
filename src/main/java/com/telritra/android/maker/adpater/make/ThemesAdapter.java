/*
 * Holds the themes list itself and exposes it through getData, so callers and the adapter share
 * one list. setData swaps that list, addData appends to it, and clearData and removeData change it
 * in place. Each cell binds a title and a Glide-loaded cover and wires up three touch targets.
 * Every handler reads the holder's current position at tap time, so positions stay right after
 * removeData shifts rows without rebinding them.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.Theme;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a pavilion's themes: cover and title per cell. A tap and a long tap go to the
 * ItemClickListener, the more button to ThemeItemListener.showItemMenu.
 */
public class ThemesAdapter extends BaseAdapter<Theme, ThemesAdapter.ViewHolder> {

    private final Context context;
    private List<Theme> themes;
    private final ItemClickListener<Theme> listener;
    private final ThemeItemListener itemListener;

    public ThemesAdapter(Context context, List<Theme> themes, ItemClickListener<Theme> listener, ThemeItemListener itemListener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and the mutators never see null.
        this.themes = themes == null ? new ArrayList<Theme>() : themes;
        this.listener = listener;
        this.itemListener = itemListener;
    }

    @Override
    public void setData(List<Theme> list) {
        this.themes = list == null ? new ArrayList<Theme>() : list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<Theme> list) {
        // A null or empty batch changes nothing and triggers no redraw.
        if (list != null && list.size() > 0) {
            // Appends to the held list, which is the caller's own list if one was passed to the
            // constructor or setData.
            themes.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        // Clears the held list in place, so a list obtained earlier from getData empties too.
        themes.clear();
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        themes.remove(position);
        // notifyItemRemoved lets the other cells slide up without a rebind. Their click handlers
        // still report the right index because they read the position at tap time.
        notifyItemRemoved(position);
    }

    public List<Theme> getData() {
        return themes;
    }

    @Override
    public long getItemId(int position) {
        // Themes without an id fall back to their position. RecyclerView uses these ids only when
        // stable ids are switched on.
        return themes.get(position).id == null ? position : themes.get(position).id.hashCode();
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context; attaching to the parent is left to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_make_theme, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Theme theme = themes.get(position);
        holder.title.setText(theme.title);
        Glide.with(context).load(theme.cover).into(holder.cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), theme);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener's return value decides whether the long tap is consumed.
                return listener.onItemLongClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), theme);
            }
        });
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button itself is passed as the anchor for the menu.
                itemListener.showItemMenu(holder.getAdapterPosition(), theme, v);
            }
        });
    }

    public interface ThemeItemListener {
        void showItemMenu(int position, Theme theme, View anchorView);

        void showRefreshDialog(Theme theme, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        View more;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_theme_cover);
            title = itemView.findViewById(R.id.tv_theme_title);
            more = itemView.findViewById(R.id.btn_theme_more);
        }
    }
}
