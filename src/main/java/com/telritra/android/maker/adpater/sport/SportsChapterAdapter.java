/*
 * Shows GameChapter entries as cells built in code, each a vertical stack of cover image, name and
 * a fixed QR label. Binding fills in the name and cover and wires two separate taps. The whole
 * cell reports to the ItemClickListener and the QR label to the OnChapterQrListener; either
 * listener may be null. setData and addData replace or extend the list, which is never null.
 */
package com.telritra.android.maker.adpater.sport;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.data.bean.network.GameChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapters of a game, cover and name per cell; a tap on the cell goes to the
 * ItemClickListener, a tap on its QR label to the OnChapterQrListener.
 */
public class SportsChapterAdapter extends BaseAdapter<GameChapter, SportsChapterAdapter.ViewHolder> {

    private final Context context;
    private final boolean isStudent;
    private List<GameChapter> chapters;
    private final ItemClickListener<GameChapter> listener;
    private final OnChapterQrListener qrListener;

    public SportsChapterAdapter(Context context, boolean isStudent, List<GameChapter> chapters,
                                ItemClickListener<GameChapter> listener, OnChapterQrListener qrListener) {
        this.context = context;
        this.isStudent = isStudent;
        this.chapters = chapters == null ? new ArrayList<GameChapter>() : chapters;
        this.listener = listener;
        this.qrListener = qrListener;
    }

    @Override
    public void setData(List<GameChapter> list) {
        this.chapters = list == null ? new ArrayList<GameChapter>() : list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<GameChapter> list) {
        if (list != null && list.size() > 0) {
            // Extends the held list in place, so a list passed in by the caller grows too. Nothing
            // happens for a null or empty page.
            chapters.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are created here rather than inflated. The ViewHolder keeps direct references to
        // them, so the order of addView only sets the stacking on screen.
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(context);
        // Lets the cover keep its picture's aspect ratio when it is scaled to the cell.
        cover.setAdjustViewBounds(true);
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        TextView qr = new TextView(context);
        qr.setGravity(Gravity.CENTER);
        qr.setText("二维码");
        cell.addView(cover);
        cell.addView(name);
        cell.addView(qr);
        return new ViewHolder(cell, cover, name, qr);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GameChapter chapter = chapters.get(position);
        holder.name.setText(chapter.name);
        // Glide ties the load to the adapter's context and replaces any earlier request on this
        // ImageView, so a recycled cell does not end up with the previous chapter's cover.
        Glide.with(context).load(chapter.cover).into(holder.cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the cell is tapped, while chapter is the one
                    // captured at bind.
                    listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), chapter);
                }
            }
        });
        // The label has its own click listener, so a tap on it is handled there and does not also
        // fire the cell's listener.
        holder.qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrListener != null) {
                    qrListener.onShowChapterQr(chapter);
                }
            }
        });
    }

    /**
     * Asks for the QR code of a chapter to be shown.
     */
    public interface OnChapterQrListener {
        void onShowChapterQr(GameChapter gameChapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView qr;

        ViewHolder(View itemView, ImageView cover, TextView name, TextView qr) {
            super(itemView);
            this.cover = cover;
            this.name = name;
            this.qr = qr;
        }
    }
}
