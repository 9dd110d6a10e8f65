/*
 * Shows seven fixed star rows, each with an icon and a text label chosen by position, and
 * highlights one chosen position with a background color. The starting position comes from the
 * constructor. A tap stores the tapped position and passes it to the abstract onItemSelected.
 * setSelectedPosition stores a position and redraws all rows. The CaringType list is stored but
 * plays no part in what is drawn or counted.
 */
package com.telritra.android.maker.adpater.make;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.enums.CaringType;
import com.telritra.android.maker.R;

import java.util.List;

public abstract class StarsColourTextSelectAdapter extends BaseAdapter<CaringType, StarsColourTextSelectAdapter.ViewHolder> {

    /**
     * Highlighted row index; a value outside 0..6 leaves every row unhighlighted.
     */
    private int selectedPosition;
    private List<CaringType> items;
    private Context context;

    public StarsColourTextSelectAdapter(Context context, List<CaringType> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setData(List<CaringType> list) {
        // The row count stays seven whatever list is passed, because getItemCount ignores it.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<CaringType> list) {

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull StarsColourTextSelectAdapter.ViewHolder holder, int position) {

        // Positions 0 to 6 use the same drawables, in the same order, as StarsColourSelectAdapter,
        // and each adds a fixed Chinese label, so icon and label always change together.
        if (position == 0) {
            holder.icon.setImageResource(R.drawable.icon_star_blue_for_asr);
            holder.label.setText("做事星星");
        } else if (position == 1) {
            holder.icon.setImageResource(R.drawable.icon_star_yellow_for_asr);
            holder.label.setText("零花钱星星");
        } else if (position == 2) {
            holder.icon.setImageResource(R.drawable.icon_star_red_for_asr);
            holder.label.setText("红包星星");
        } else if (position == 3) {
            holder.icon.setImageResource(R.drawable.icon_star_violet_for_asr);
            holder.label.setText("学习星星");
        } else if (position == 4) {
            holder.icon.setImageResource(R.drawable.orange_star_im);
            holder.label.setText("消费星星");
        } else if (position == 5) {
            holder.icon.setImageResource(R.drawable.cyan_star_im);
            holder.label.setText("素养星星");
        } else if (position == 6) {
            holder.icon.setImageResource(R.drawable.green_stars_im);
            holder.label.setText("善举星星");
        }

        // C2 marks the selected row and C1 all others; it is reapplied on every bind so recycled
        // holders do not keep a stale highlight.
        holder.container.setBackgroundColor(selectedPosition == position ? context.getResources().getColor(R.color.C2) : context.getResources().getColor(R.color.C1));
        // The position is captured when the row is bound, hence the lint suppression. The tap sets
        // the field without notifying, so the highlight moves only on the next rebind, such as a
        // call to setSelectedPosition.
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
    public StarsColourTextSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colour_type_textandim, parent, false);
        return new StarsColourTextSelectAdapter.ViewHolder(view);
    }

    /**
     * Rebinds every row so both the old and the new highlight are redrawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped position twice, since the field has just been set to it.
     */
    public abstract void onItemSelected(int position, int selected);

    @Override
    public int getItemCount() {
        // Seven rows, one per branch in onBindViewHolder.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        ImageView icon;
        TextView label;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_item_caring_type);
            icon = itemView.findViewById(R.id.text_caring_type);
            // The label view comes from the item layout together with the icon and the clickable
            // container.
            label = itemView.findViewById(R.id.text_id);
        }
    }

}
