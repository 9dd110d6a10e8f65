/*
 * Drives a capped multiple choice over TrainType objects. A tap flips the item's isTrainSelect
 * flag and records the pick in pickOrder. It then rebinds that row so its background switches
 * between C2 and C1, and finally reports the tap. getSelectedList merges pickOrder with the flags
 * to give the picks in tap order.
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
import com.telritra.android.maker.data.bean.local.TrainType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the training types for a multiple choice of at most maxCount. A tap toggles the item's
 * mark (a new mark only while fewer than maxCount are marked) and tells the listener. The marks
 * live on the TrainType objects, so marks set elsewhere on the same objects count too.
 */
public class TrainTypeMultipleSelectAdapter extends RecyclerView.Adapter<TrainTypeMultipleSelectAdapter.ViewHolder> {

    private Context context;
    private List<TrainType> items;
    private int maxCount;
    private ItemClickListener<TrainType> listener;
    /**
     * Items marked by taps here, oldest first, each at most once. Entries whose flag was cleared
     * elsewhere are filtered out when read rather than removed.
     */
    private List<TrainType> pickOrder = new ArrayList<>();

    public TrainTypeMultipleSelectAdapter(Context context, List<TrainType> items, int maxCount, ItemClickListener<TrainType> listener) {
        this.context = context;
        this.items = items;
        this.maxCount = maxCount;
        this.listener = listener;
    }

    /**
     * The marked items in the order they were picked; items marked elsewhere come after, in list
     * order.
     */
    public List<TrainType> getSelectedList() {
        List<TrainType> selected = new ArrayList<>();
        for (TrainType item : pickOrder) {
            if (item.isTrainSelect()) {
                selected.add(item);
            }
        }
        // Items marked but not tapped here are appended in list order. contains uses equals, so an
        // item already taken from pickOrder is not added twice. Example: with items A, B, C,
        // tapping C then A while B is marked elsewhere gives C, A, B.
        for (TrainType item : items) {
            if (item.isTrainSelect() && !selected.contains(item)) {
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
        TrainType data = items.get(position);
        holder.label.setText(data.getName());
        holder.container.setBackgroundColor(context.getResources().getColor(data.isTrainSelect() ? R.color.C2 : R.color.C1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unmarking always works. A new mark is allowed only while the count from
                // getSelectedList, which includes items marked elsewhere, is below maxCount. With
                // maxCount 3 and three marked, tapping an unmarked item changes nothing, yet the
                // row is rebound and the listener still gets that unmarked item. A maxCount of
                // zero or less blocks every new mark.
                if (data.isTrainSelect()) {
                    data.setTrainSelect(false);
                    pickOrder.remove(data);
                } else if (getSelectedList().size() < maxCount) {
                    data.setTrainSelect(true);
                    // Removing first keeps pickOrder free of duplicates and moves a re-picked item
                    // to the end.
                    pickOrder.remove(data);
                    pickOrder.add(data);
                }
                notifyItemChanged(holder.getAdapterPosition());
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
