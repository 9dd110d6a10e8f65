/*
 * Holds a changeable list of IconGroup picks and shows them as fixed-size thumbnails, each loaded
 * by Glide from the source path of the group's first icon. addIconGroup and clearIconGroups change
 * the list and send the matching notify. Changes made directly on the list returned by getData
 * send no notify.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.IconGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups picked in a free-choice popup, as a grid of thumbnails of each group's first icon.
 * The list passed in is the one that is changed and returned by getData.
 */
public class RightIconFreeSelectAdapter extends RecyclerView.Adapter<RightIconFreeSelectAdapter.Holder> {

    private final Context context;
    private List<IconGroup> iconGroups;

    public RightIconFreeSelectAdapter(Context context, List<IconGroup> iconGroups) {
        this.context = context;
        // A null list becomes an empty ArrayList, so adding, clearing and counting never meet
        // null.
        this.iconGroups = iconGroups != null ? iconGroups : new ArrayList<IconGroup>();
    }

    public void addIconGroup(IconGroup iconGroup) {
        iconGroups.add(iconGroup);
        // Only the appended slot is notified: a list that grows from 2 to 3 items reports an
        // insert at index 2.
        notifyItemInserted(iconGroups.size() - 1);
    }

    public void clearIconGroups() {
        iconGroups.clear();
        notifyDataSetChanged();
    }

    public List<IconGroup> getData() {
        return iconGroups;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // 64 dp are converted to pixels and truncated, the same square as in the icon picker.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IconGroup group = iconGroups.get(position);
        // A group with a null or empty icon list shows an empty cell, which clears whatever a
        // recycled view held before.
        if (group.getIcons() != null && group.getIcons().size() > 0) {
            Glide.with(context).load(group.getIcons().get(0).getSrcPath()).into((ImageView) holder.itemView);
        } else {
            ((ImageView) holder.itemView).setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return iconGroups.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
