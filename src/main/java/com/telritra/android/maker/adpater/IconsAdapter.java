/*
 * Shows a list of Image beans as fixed-size square thumbnails loaded by Glide from each image's
 * key, and passes taps and long presses, with the image, to an ItemClickListener. Glide requests
 * are tied to the given fragment's lifecycle, and cells are built in code rather than inflated.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.data.bean.Image;

import java.util.List;

/**
 * One page of the icon picker: the images as a grid of thumbnails; a tap goes to the listener.
 */
public class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.Holder> {

    private final Fragment fragment;
    private final Context context;
    private final List<Image> images;
    private final ItemClickListener<Image> listener;

    public IconsAdapter(Fragment fragment, Context context, List<Image> images, boolean selectable, ItemClickListener<Image> listener) {
        this.fragment = fragment;
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // 64 density-independent pixels are converted to pixels and truncated: at density 2.0 that
        // is a 128-pixel square, and at 1.5 a 96-pixel one.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final Image image = images.get(position);
        // The key is the Glide load model, and loading into the recycled view replaces whatever
        // request it held before.
        Glide.with(fragment).load(image.key).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The image is the one captured at bind time, while the position is read at
                    // the moment of the tap; the parent is the RecyclerView that holds the cell.
                    listener.onItemClick((ViewGroup) v.getParent(), v, holder.getAdapterPosition(), image);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener the long press returns false, so the event is not consumed.
                return listener != null && listener.onItemLongClick((ViewGroup) v.getParent(), v, holder.getAdapterPosition(), image);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing instead of throwing.
        return images == null ? 0 : images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
