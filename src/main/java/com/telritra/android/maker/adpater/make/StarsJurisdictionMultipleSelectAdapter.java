/*
 * Offers two fixed text choices, at positions 0 and 1, and highlights the one currently chosen.
 * The constructor sets the initial choice. A tap records the tapped position and reports it
 * through the abstract onItemSelected. setSelectedPosition records a position and redraws both
 * rows. The CaringType list is held but is not used to draw or count rows.
 */
package com.telritra.android.maker.adpater.make;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.enums.CaringType;
import com.telritra.android.maker.R;

import java.util.List;

public abstract class StarsJurisdictionMultipleSelectAdapter extends BaseAdapter<CaringType, StarsJurisdictionMultipleSelectAdapter.ViewHolder> {

    /**
     * Index of the highlighted choice; only 0 and 1 can match a row.
     */
    private int selectedPosition;
    private List<CaringType> items;

    private Context context;

    public StarsJurisdictionMultipleSelectAdapter(Context context, List<CaringType> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setData(List<CaringType> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<CaringType> list) {

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull StarsJurisdictionMultipleSelectAdapter.ViewHolder holder, int position) {

        // Labels are fixed Chinese strings per position, not taken from the list.
        if (position == 0) {
            holder.label.setText("无权限修改");
        } else if (position == 1) {
            holder.label.setText("有权限修改");
        }

        // The selected row is colored C2 and the other C1, reapplied on each bind so recycled
        // holders are reset.
        holder.container.setBackgroundColor(selectedPosition == position ? context.getResources().getColor(R.color.C2)
                : context.getResources().getColor(R.color.C1));
        // The position is captured at bind time, hence the lint suppression. No notify happens on
        // tap, so the highlight follows only after a rebind, for example when the subclass calls
        // setSelectedPosition.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                onItemSelected(position, selectedPosition);
            }
        });
    }


    @NonNull
    @Override
    public StarsJurisdictionMultipleSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caring_type_multselect, parent, false);
        return new StarsJurisdictionMultipleSelectAdapter.ViewHolder(view);
    }

    /**
     * Redraws both rows so the highlight moves to the new position.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public abstract void onItemSelected(int position, int selected);

    @Override
    public int getItemCount() {
        // Always two rows, matching the two label branches.
        return 2;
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
