/*
 * Shows each TimeInterValEnum as its name on a row inflated from item_caring_type_multselect and
 * passes taps to an ItemClickListener. Nothing is marked or remembered here: the adapter only
 * displays the list it was given and reports which entry was tapped.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.maker.R;

import java.util.List;

/**
 * Lists the tip time intervals by name; a tap tells the listener which one was picked.
 */
public class TimeIntervalAdapter extends RecyclerView.Adapter<TimeIntervalAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so changes to it show only after the owner calls a notify method; a null
     * list counts as empty.
     */
    private List<TimeInterValEnum> items;
    private ItemClickListener<TimeInterValEnum> listener;

    public TimeIntervalAdapter(Context context, List<TimeInterValEnum> items, ItemClickListener<TimeInterValEnum> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caring_type_multselect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeInterValEnum data = items.get(position);
        holder.label.setText(data.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, so it follows moves since binding,
                // while data is the entry captured when the row was bound. The listener is called
                // without a null check, so one must be supplied.
                listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView label;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_item_caring_type);
            label = itemView.findViewById(R.id.text_caring_type);
        }
    }
}
