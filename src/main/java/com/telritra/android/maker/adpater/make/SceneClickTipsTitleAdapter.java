/*
 * Shows a list of title strings as a single-choice row. The item at selectedPosition is drawn
 * pressed and all others are drawn unpressed. A tap records the new position, reports the position
 * and title to the listener set through setClickListener, then rebinds every row so the pressed
 * state moves. The selection starts at 0 and is not reset when the list is replaced or extended.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;

import java.util.List;

public class SceneClickTipsTitleAdapter extends BaseAdapter<String, SceneClickTipsTitleAdapter.ViewHolder> {
    /**
     * Replaced by setData; addData appends to whichever list is current, so that list must be
     * mutable.
     */
    public List<String> titles;
    private int selectedPosition;
    private ItemClickListener listener;

    public SceneClickTipsTitleAdapter(Context context, List<String> list) {
        this.titles = list;
        this.selectedPosition = 0;
    }


    @Override
    public void addData(List<String> list) {
        titles.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<String> list) {
        this.titles = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
        if (position == selectedPosition) {
            // The pressed state is set in both branches, so a recycled row drops a stale selection
            // look.
            holder.title.setPressed(true);
        } else {
            holder.title.setPressed(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before notifyDataSetChanged, so the rebind marks this row pressed and
                // clears the previous one.
                selectedPosition = position;
                if (listener != null) {
                    listener.onItemClick((ViewGroup) holder.itemView, holder.itemView, position, titles.get(position));
                }
                notifyDataSetChanged();
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scene_click_tips, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    /**
     * Optional: without a listener, taps still move the selection but report nothing.
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.listener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tv_name_scene_click_tips);
        }
    }
}
