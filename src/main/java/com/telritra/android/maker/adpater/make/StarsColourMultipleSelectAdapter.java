/*
 * Shows a fixed column of seven colour-name cells, highlights the one at selectedIndex and hands
 * taps to the subclass through onColourSelected. Labels and count depend only on position, so the
 * list passed in has no effect on what is drawn. A tap stores the position in selectedIndex but
 * does not rebind. The highlight therefore stays where it is until setSelectedIndex or setData
 * calls notifyDataSetChanged.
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

public abstract class StarsColourMultipleSelectAdapter extends BaseAdapter<CaringType, StarsColourMultipleSelectAdapter.ViewHolder> {

    private List<CaringType> colours;
    private Context context;
    /**
     * Highlighted position; any value outside 0..6 highlights nothing.
     */
    private int selectedIndex;

    public StarsColourMultipleSelectAdapter(Context context, List<CaringType> list, int selectedIndex) {
        this.context = context;
        this.colours = list;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void addData(List<CaringType> list) {

    }

    @Override
    public void setData(List<CaringType> list) {
        this.colours = list;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions 0 to 6 each get a fixed colour name, and getItemCount keeps positions in that
        // range.
        if (position == 0) {
            holder.label.setText("蓝色");
        } else if (position == 1) {
            holder.label.setText("黄色");
        } else if (position == 2) {
            holder.label.setText("红色");
        } else if (position == 3) {
            holder.label.setText("紫色");
        } else if (position == 4) {
            holder.label.setText("橙色");
        } else if (position == 5) {
            holder.label.setText("青色");
        } else if (position == 6) {
            holder.label.setText("绿色");
        }

        // Both branches set a background, so recycled cells lose any stale highlight.
        if (selectedIndex == position) {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.C2));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.C1));
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedIndex is updated first, so both callback arguments carry the tapped
                // position.
                selectedIndex = position;
                onColourSelected(position, selectedIndex);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item layout and view ids as ObjectPitTypeAdapter.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caring_type_multselect, parent, false);
        return new ViewHolder(inflate);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full rebind repaints both the old and the new highlighted cell.
        notifyDataSetChanged();
    }

    public abstract void onColourSelected(int position, int selectedIndex);

    @Override
    public int getItemCount() {
        // Fixed at seven to match the seven labels in onBindViewHolder.
        return 7;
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
