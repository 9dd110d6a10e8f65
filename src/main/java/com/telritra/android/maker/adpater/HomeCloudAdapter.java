/*
 * Draws each row of a RecyclerView as a plain translucent oval sized from the screen width. The
 * colour is fixed at construction by the day flag, so switching between day and night takes a new
 * adapter.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The drifting clouds of the home sky: one cloud per id, white by day and grey by night.
 */
public class HomeCloudAdapter extends RecyclerView.Adapter<HomeCloudAdapter.ViewHolder> {

    private final Context context;
    private final List<Integer> ids;
    private final boolean isDaytime;

    public HomeCloudAdapter(Context context, List<Integer> ids, boolean isDaytime) {
        this.context = context;
        this.ids = ids;
        this.isDaytime = isDaytime;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView cloud = new ImageView(context);
        // Each cloud is a quarter of the screen wide and a third of that high: on a
        // 1080-pixel-wide screen, 270 by 90 pixels.
        int width = parent.getResources().getDisplayMetrics().widthPixels / 4;
        cloud.setLayoutParams(new RecyclerView.LayoutParams(width, width / 3));
        return new ViewHolder(cloud);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new drawable on every bind keeps rows from sharing one drawable, since setColor
        // changes the drawable it is called on.
        GradientDrawable cloud = new GradientDrawable();
        cloud.setShape(GradientDrawable.OVAL);
        // ARGB colours: white at alpha 0xCC by day, mid-grey at alpha 0x99 by night.
        cloud.setColor(isDaytime ? 0xCCFFFFFF : 0x99808080);
        holder.itemView.setBackground(cloud);
    }

    @Override
    public int getItemCount() {
        // Only the size of ids is read, so it sets how many clouds appear.
        return ids == null ? 0 : ids.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
