/*
 * Selection state sits on each LanguageType, not in the adapter, so marks set before the adapter
 * exists are shown and survive a rebind. The adapter only adds pickOrder, which records the order
 * of taps, and getSelectedList merges the two. A tap flips the item's mark, updates pickOrder,
 * redraws that one row and then tells the listener.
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
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.local.LanguageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the languages for a multiple choice. A tap toggles the item's mark and tells the listener.
 * The marks live on the LanguageType objects.
 */
public class LanguageMultipleSelectAdapter extends RecyclerView.Adapter<LanguageMultipleSelectAdapter.ViewHolder> {

    private Context context;
    private List<LanguageType> items;
    private ItemClickListener<LanguageType> listener;
    /**
     * Items marked by taps here, oldest first; a remove before each add keeps every item in it at
     * most once.
     */
    private List<LanguageType> pickOrder = new ArrayList<>();

    public LanguageMultipleSelectAdapter(Context context, List<LanguageType> items, ItemClickListener<LanguageType> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The marked items in the order they were picked; items marked elsewhere come after, in list
     * order.
     */
    public List<LanguageType> getSelectedList() {
        // With items A, B and C, A marked before any tap, and taps on C then B, pickOrder is C, B
        // and the result is C, B, A.
        List<LanguageType> selected = new ArrayList<>();
        for (LanguageType item : pickOrder) {
            // pickOrder can still hold items that were unmarked outside this adapter, so each one
            // is checked again.
            if (item.isLanguageSelect()) {
                selected.add(item);
            }
        }
        for (LanguageType item : items) {
            // contains goes by equals, which is how items already taken from pickOrder are skipped
            // here.
            if (item.isLanguageSelect() && !selected.contains(item)) {
                selected.add(item);
            }
        }
        return selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caring_type_multselect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageType data = items.get(position);
        holder.label.setText(data.getName());
        holder.container.setBackgroundColor(context.getResources().getColor(data.isLanguageSelect() ? R.color.C2 : R.color.C1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setLanguageSelect(!data.isLanguageSelect());
                if (data.isLanguageSelect()) {
                    // Removing before adding moves a re-marked item to the end and keeps it from
                    // appearing twice.
                    pickOrder.remove(data);
                    pickOrder.add(data);
                } else {
                    pickOrder.remove(data);
                }
                // Only this row changes colour, so only it is redrawn.
                notifyItemChanged(holder.getAdapterPosition());
                // The listener receives the item with its mark already flipped, so
                // isLanguageSelect gives the new state.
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
