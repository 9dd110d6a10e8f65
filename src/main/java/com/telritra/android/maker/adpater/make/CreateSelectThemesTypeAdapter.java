/*
 * The selection is a single index given to the constructor and afterwards changed only by taps,
 * since there is no setter. A tap stores the holder's current position and redraws all rows so the
 * old highlight clears. It then passes the parent RecyclerView, the tapped view, the position and
 * the topic type to the ItemClickListener.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;

import java.util.List;

/**
 * Lists a pavilion's topic types for a new theme as a single choice; the selected row is drawn in
 * C2, the others in C1. A tap selects the row and tells the listener.
 */
public class CreateSelectThemesTypeAdapter extends RecyclerView.Adapter<CreateSelectThemesTypeAdapter.ViewHolder> {

    private Context context;
    private List<SchoolPavilionBean.TopicTypeBean> items;
    /**
     * -1, or any other out-of-range value, starts with no row highlighted.
     */
    private int selectedPosition;
    private ItemClickListener<SchoolPavilionBean.TopicTypeBean> listener;

    public CreateSelectThemesTypeAdapter(Context context, List<SchoolPavilionBean.TopicTypeBean> items, int selectedPosition, ItemClickListener<SchoolPavilionBean.TopicTypeBean> listener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_make_theme_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SchoolPavilionBean.TopicTypeBean data = items.get(position);
        holder.name.setText(data.getName());
        // Unlike the other select lists, the colour goes on the whole item view rather than on an
        // inner container.
        holder.itemView.setBackgroundColor(context.getResources().getColor(selectedPosition == position ? R.color.C2 : R.color.C1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at tap time from the holder, so it matches the row's current place in the
                // list.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                // The item view's parent is the RecyclerView, hence the cast to ViewGroup.
                listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, selectedPosition, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
