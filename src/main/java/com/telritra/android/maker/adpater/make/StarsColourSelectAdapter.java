/*
 * Shows a fixed row of seven star icons, each position mapped to its own drawable, and highlights
 * one chosen position with a background color. The caller supplies the starting position. A tap
 * stores the tapped position and hands it to the abstract onItemSelected. setSelectedPosition
 * stores a position and redraws every row. The CaringType list is kept, but the row count and the
 * icons come only from the position.
 */
package com.telritra.android.maker.adpater.make;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.enums.CaringType;
import com.telritra.android.maker.R;

import java.util.List;

public abstract class StarsColourSelectAdapter extends BaseAdapter<CaringType, StarsColourSelectAdapter.ViewHolder> {

    /**
     * Index of the highlighted row, compared with each bound position; a value outside 0..6, such
     * as -1, highlights nothing.
     */
    private int selectedPosition;
    private List<CaringType> items;
    private Context context;

    public StarsColourSelectAdapter(Context context, List<CaringType> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setData(List<CaringType> list) {
        // Replacing the list does not change the row count, which getItemCount fixes at seven.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<CaringType> list) {

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull StarsColourSelectAdapter.ViewHolder holder, int position) {

        // Icons are chosen by position alone, and each position 0 to 6 has its own drawable; with
        // a count of seven no other position is bound.
        if (position == 0) {
            holder.icon.setImageResource(R.drawable.icon_star_blue_for_asr);
        } else if (position == 1) {
            holder.icon.setImageResource(R.drawable.icon_star_yellow_for_asr);
        } else if (position == 2) {
            holder.icon.setImageResource(R.drawable.icon_star_red_for_asr);
        } else if (position == 3) {
            holder.icon.setImageResource(R.drawable.icon_star_violet_for_asr);
        } else if (position == 4) {
            holder.icon.setImageResource(R.drawable.orange_star_im);
        } else if (position == 5) {
            holder.icon.setImageResource(R.drawable.cyan_star_im);
        } else if (position == 6) {
            holder.icon.setImageResource(R.drawable.green_stars_im);
        }

        // The selected row gets color C2 and every other row C1; setting it on every bind resets
        // recycled holders.
        holder.container.setBackgroundColor(selectedPosition == position ? context.getResources().getColor(R.color.C2) : context.getResources().getColor(R.color.C1));
        // The listener captures the position at bind time, which is why the RecyclerView lint
        // check is suppressed. The tap updates the field but does not notify, so the highlight
        // moves only when rows are rebound, for example when the subclass calls
        // setSelectedPosition from onItemSelected.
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
    public StarsColourSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colour_type_multselect, parent, false);
        return new StarsColourSelectAdapter.ViewHolder(view);
    }

    /**
     * Stores the new position and rebinds all rows, so the old highlight is cleared and the new
     * one is drawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Called on each tap, with the tapped position in both arguments because the field is set to
     * it just before the call.
     */
    public abstract void onItemSelected(int position, int selected);

    @Override
    public int getItemCount() {
        // Fixed at seven to match the seven icon branches in onBindViewHolder, independent of the
        // list size.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_item_caring_type);
            icon = itemView.findViewById(R.id.text_caring_type);

        }
    }
}
