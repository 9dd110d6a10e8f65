/*
 * Binds a list of Story items into grid cells through the item_story layout, loading each
 * background with rounded corners and numbering each cell from its position. Taps on a cell go to
 * the ItemClickListener and taps on the more button go to OnMoreClickListener, and both read the
 * holder's current position. Edit mode and the selection map are the shared state: setEditMode
 * rebinds every cell, the select button toggles a position in the map, and getSelectedStories
 * reads the map back against the current list.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the stories (scenes) of one scene group, drawn like the scene-group grid: thumbnail and
 * two-digit number. Status 1 or 2 makes the group read-only, which hides the more button. In edit
 * mode each cell shows its select button and the picks are kept by position.
 */
public class ProspectsAdapter extends BaseAdapter<Story, ProspectsAdapter.ViewHolder> {

    private final Context context;
    private final int status;
    private List<Story> stories;
    private final ItemClickListener<Story> listener;
    private final OnMoreClickListener moreListener;
    /**
     * Picks are keyed by adapter position; a position never toggled reads as false.
     */
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();
    private boolean editMode;

    public ProspectsAdapter(Context context, int status, List<Story> stories, ItemClickListener<Story> listener,
                            OnMoreClickListener moreListener) {
        this.context = context;
        this.status = status;
        this.stories = stories;
        this.listener = listener;
        this.moreListener = moreListener;
    }

    @Override
    public void setData(List<Story> list) {
        // The list is kept by reference, so later changes the caller makes to it appear here after
        // the next notify.
        this.stories = list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<Story> list) {
        // Null or empty input does nothing and sends no notify; a null current list is replaced
        // with a new one before the items are appended.
        if (list != null && list.size() > 0) {
            if (stories == null) {
                stories = new ArrayList<>();
            }
            stories.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<Story> getData() {
        return stories;
    }

    public void updateItem(int position, Story story) {
        // Needs a non-null list and a position inside it; only that one cell is rebound.
        stories.set(position, story);
        notifyItemChanged(position);
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Leaving edit mode drops the picks.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    public List<Story> getSelectedStories() {
        List<Story> selected = new ArrayList<>();
        // Walks positions 0 to count-1 and collects, in list order, the stories whose pick is set;
        // picks at positions past the end of the list are not read.
        for (int i = 0; i < getItemCount(); i++) {
            if (selectedItems.get(i)) {
                selected.add(stories.get(i));
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return stories == null ? 0 : stories.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Story item = stories.get(position);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(
                new RoundedCornerBitmapTransform(context, context.getResources().getDimensionPixelSize(R.dimen.M4)));
        // A story with no background, or with an empty source path, gets an empty string as the
        // load model.
        Glide.with(context)
                .load(item.getBackground() != null && !TextUtils.isEmpty(item.getBackground().getSrcPath()) ? item.getBackground().getSrcPath() : "")
                .apply(requestOptions).into(holder.thumb);
        // Zero-pads the one-based number to two digits: position 0 shows 01, 8 shows 09, 9 shows
        // 10, and 11 shows 12.
        holder.numberText.setText(position + 1 >= 10 ? String.valueOf(position + 1) : "0" + (position + 1));
        // Visibility is set both ways on every bind because a recycled cell may still carry the
        // other state.
        holder.moreButton.setVisibility(2 == status || 1 == status ? View.GONE : View.VISIBLE);

        if (editMode) {
            holder.selectButton.setVisibility(View.VISIBLE);
            // The selector state is restored from the map on every bind, since a recycled cell
            // keeps the last state it showed.
            holder.selector.setSelected(selectedItems.get(position));
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so the toggle lands on the cell's current
                    // place; the selector is updated directly instead of rebinding the cell.
                    int pos = holder.getAdapterPosition();
                    boolean selected = selectedItems.get(pos);
                    selectedItems.put(pos, !selected);
                    holder.selector.setSelected(!selected);
                }
            });
        } else {
            holder.selectButton.setVisibility(View.GONE);
            // Removing the listener keeps a recycled cell from toggling picks once edit mode is
            // off.
            holder.selectButton.setOnClickListener(null);
        }

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreListener != null) {
                    // The story is the one captured at bind, and moreIcon, not the whole button,
                    // is handed over as the view.
                    moreListener.onMoreClick(holder.getAdapterPosition(), item, holder.moreIcon);
                }
            }
        });
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick((ViewGroup) holder.itemContainer.getParent(), holder.itemContainer, holder.getAdapterPosition(), item);
                }
            }
        });
        holder.itemContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // With no listener the long press is not consumed.
                return listener != null && listener.onItemLongClick((ViewGroup) holder.itemContainer.getParent(), holder.itemContainer, holder.getAdapterPosition(), item);
            }
        });
    }

    public interface OnMoreClickListener {
        void onMoreClick(int position, Story story, View view);
    }

    /**
     * Looks up each child once in the inflated cell, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView numberText;
        View moreButton;
        View selectButton;
        View selector;
        ImageView moreIcon;
        View itemContainer;

        public ViewHolder(View parent) {
            super(parent);
            itemContainer = parent.findViewById(R.id.itemView);
            numberText = parent.findViewById(R.id.tv_num);
            moreButton = parent.findViewById(R.id.btn_more);
            thumb = parent.findViewById(R.id.iv_thumb);
            moreIcon = parent.findViewById(R.id.iv_more);
            selectButton = parent.findViewById(R.id.btn_select);
            selector = parent.findViewById(R.id.v_selector);
        }
    }
}
