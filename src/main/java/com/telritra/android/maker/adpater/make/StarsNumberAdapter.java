/*
 * Lists the numbers 0 to 9 as selectable rows and highlights one chosen number with a background
 * color. The initial choice comes from the constructor. A tap records the tapped number and
 * reports it through the abstract onItemSelected. setSelectedPosition records a number and redraws
 * all rows. The CaringType list is stored but does not affect what is shown.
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

public abstract class StarsNumberAdapter extends BaseAdapter<CaringType, StarsNumberAdapter.ViewHolder> {

    /**
     * Highlighted number; since each label equals its position, this is also the chosen value.
     */
    private int selectedPosition;
    private List<CaringType> items;

    private Context context;

    public StarsNumberAdapter(Context context, List<CaringType> items, int selectedPosition) {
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
    public void onBindViewHolder(@NonNull StarsNumberAdapter.ViewHolder holder, int position) {

        // Concatenating with an empty string turns the position into its digits, so rows read "0"
        // through "9" and the shown number equals the position passed to onItemSelected.
        holder.label.setText("" + position);

        // C2 for the chosen row and C1 for the rest, reapplied on each bind for recycled holders.
        holder.container.setBackgroundColor(selectedPosition == position ? context.getResources().getColor(R.color.C2)
                : context.getResources().getColor(R.color.C1));
        // Captures the bound position, hence the lint suppression. The tap sets the field but does
        // not notify, so the highlight changes on the next rebind, such as through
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
    public StarsNumberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number_type_multselect, parent, false);
        return new StarsNumberAdapter.ViewHolder(view);
    }

    /**
     * Rebinds all ten rows to move the highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public abstract void onItemSelected(int position, int selected);

    @Override
    public int getItemCount() {
        // Ten rows give the digits 0 to 9.
        return 10;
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
