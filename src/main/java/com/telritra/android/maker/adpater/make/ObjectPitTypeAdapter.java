/*
 * Shows a fixed row of five labelled cells and highlights the one whose position equals
 * selectedIndex. Every tap goes to the subclass through onTypeClick. The cell count and the label
 * text depend only on position, so the list given to the constructor or to setData does not change
 * what is drawn. A tap does not move the highlight by itself; the highlight changes only when
 * setSelectedIndex is called, which rebinds every cell.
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

public abstract class ObjectPitTypeAdapter extends BaseAdapter<CaringType, ObjectPitTypeAdapter.ViewHolder> {
    private List<CaringType> types;
    private Context context;
    /**
     * Position of the highlighted cell; any value outside 0..4 leaves every cell unhighlighted.
     */
    private int selectedIndex;
    public ObjectPitTypeAdapter(Context context, List<CaringType> list, int selectedIndex) {
        this.context = context;
        this.types = list;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void addData(List<CaringType> list) {

    }

    @Override
    public void setData(List<CaringType> list) {
        this.types = list;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions 0 to 4 each get a fixed label, and getItemCount never produces a larger
        // position.
        if (position == 0) {
            holder.label.setText("1型");
        } else if (position == 1) {
            holder.label.setText("2型");
        } else if (position == 2) {
            holder.label.setText("3型");
        } else if (position == 3) {
            holder.label.setText("4型");
        } else if (position == 4) {
            holder.label.setText("5型");
        }

        // Both branches set a colour, so a recycled view never keeps the previous cell's
        // highlight.
        if (selectedIndex == position) {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.C2));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.C1));
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is passed on, and selectedIndex is left
                // unchanged here.
                onTypeClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caring_type_multselect, parent, false);
        return new ViewHolder(inflate);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full rebind is needed because both the old and the new highlighted cell must repaint.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fixed at five to match the five labels in onBindViewHolder, whatever the size of the
        // list.
        return 5;
    }
    public abstract void onTypeClick(int position);

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        LinearLayout container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text_caring_type);
            container = itemView.findViewById(R.id.ll_item_caring_type);
        }
    }
}
