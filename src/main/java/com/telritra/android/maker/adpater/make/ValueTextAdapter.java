/*
 * Renders OptionUtils.OptionItem texts as a single choice kept as one index, selectedPosition,
 * rather than on the items. Binding compares each row's position with that index to pick its
 * background. Changing the index therefore means redrawing every row, which both
 * setSelectedPosition and the tap handler do.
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
import com.telritra.android.maker.utils.OptionUtils;

import java.util.List;

/**
 * Lists option texts (difficulty, narration) as a single choice; the selected row is drawn in C2,
 * the others in C1. A tap selects the row and tells the listener.
 */
public class ValueTextAdapter extends RecyclerView.Adapter<ValueTextAdapter.ViewHolder> {

    private Context context;
    private List<OptionUtils.OptionItem> items;
    /**
     * An index into items; a value outside 0 to size minus 1, such as -1, leaves every row in C1.
     */
    private int selectedPosition;
    private ItemClickListener<OptionUtils.OptionItem> listener;

    public ValueTextAdapter(Context context, List<OptionUtils.OptionItem> items, int selectedPosition, ItemClickListener<OptionUtils.OptionItem> listener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caring_type_multselect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OptionUtils.OptionItem data = items.get(position);
        holder.label.setText(data.getText());
        holder.container.setBackgroundColor(context.getResources().getColor(selectedPosition == position ? R.color.C2 : R.color.C1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position when the row is tapped, rather than the bound one, keeps
                // the index right after rows move. Example: with row 0 selected, a tap on row 2
                // sets the index to 2. The full redraw then turns row 0 to C1 and row 2 to C2, and
                // the listener gets 2.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                // Tapping the row that is already selected still calls the listener.
                listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, selectedPosition, data);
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
