/*
 * Abstract: a subclass supplies onItemSelected, which receives each tap after the highlight has
 * moved. The selected position is the one piece of state. The constructor and setSelectedPosition
 * set it from outside and a tap sets it from inside, and every change redraws all rows so the old
 * highlight is cleared.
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

import com.telritra.android.maker.data.bean.local.AdvertOrContent;
import com.telritra.android.maker.R;

import java.util.List;

/**
 * Lists the attachment kinds (content or advert) of a theme. Single choice: the selected row is drawn in C2, the others in C1.
 */
public abstract class AdvertOrContentSelectAdapter extends RecyclerView.Adapter<AdvertOrContentSelectAdapter.ViewHolder> {

    private Context context;
    private List<AdvertOrContent.TypeInfo> items;
    /**
     * A position outside the list, such as -1, leaves every row in C1.
     */
    private int selectedPosition;

    public AdvertOrContentSelectAdapter(Context context, List<AdvertOrContent.TypeInfo> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public abstract void onItemSelected(AdvertOrContent.TypeInfo data, int selectedIndex);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the caring type, pay type and language lists.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caring_type_multselect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdvertOrContent.TypeInfo data = items.get(position);
        holder.label.setText(data.getTypeName());
        holder.container.setBackgroundColor(context.getResources().getColor(selectedPosition == position ? R.color.C2 : R.color.C1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the holder at tap time rather than the bound position, so the index
                // stays right if rows have shifted since binding.
                selectedPosition = holder.getAdapterPosition();
                // Redraws every row before the callback, since the previously highlighted row also
                // has to go back to C1.
                notifyDataSetChanged();
                // data is the item captured when this row was bound.
                onItemSelected(data, selectedPosition);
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
