/*
 * Shows a story's background followed by its icons in one list: position 0 is the background and
 * position n shows icons[n - 1]. The row type picks one of three layouts. Binding loads the image
 * with Glide and shows a voice marker when the story has a sentence (background row) or the icon
 * has a voice (icon rows). It also draws a select box on the selected position. A tap moves the
 * selection and reports the icon, or null for the background; a long press goes to the long-click
 * listener for icons and to the item listener otherwise.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

public class ElementsVoiceAdapter extends BaseAdapter<Icon, ElementsVoiceAdapter.ViewHolder> {

    private List<Icon> icons;
    private Story story;
    private ItemClickListener<Icon> listener;
    private ItemLongClickListener longClickListener;
    private Context context;
    /**
     * An index in adapter positions, so its initial value of 0 selects the background row.
     */
    private int selectedIndex;
    /**
     * Used as the Glide signature for the background and for icons that are not abs icons; a
     * signature is part of Glide's cache key, so a different value makes those images load again
     * instead of coming from the cache.
     */
    private String resourcePath = "";

    @Override
    public void addData(List<Icon> icons) {
        // Null or empty input is ignored; otherwise icons are appended after the background row
        // and the list is redrawn.
        if(icons != null && icons.size() > 0) {
            if(this.icons == null) {
                this.icons = new ArrayList<>();
            }
            this.icons.addAll(icons);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<Icon> icons) {
        this.icons = icons;
        notifyDataSetChanged();
    }

    /**
     * For example, 3 icons give 4 rows, and a null icon list still gives the single background
     * row.
     */
    @Override
    public int getItemCount() {
        //第一个位置显示为背景图
        return icons == null ? 1 : 1 + icons.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the background, 1 a GIF icon and 2 any other icon; position 0 never touches
        // icons, which may be null, and position 3 reads icons[2].
        if(position == 0) return 0;
        if(icons.get(position-1).isGif()) return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The context comes from the bound view on every bind and is used by the Glide calls
        // below.
        context = holder.itemView.getContext();
        if(position == 0) {
            String thumbpath = "";
            // Falls back to an empty path when the story, its background or its source path is
            // missing.
            if(story != null && story.getBackground() != null && !TextUtils.isEmpty(story.getBackground().getSrcPath())){
                thumbpath = story.getBackground().getSrcPath();
            }
            Glide.with(context).load(thumbpath)
                    .signature(new ObjectKey(resourcePath))
                    .into(holder.thumbImage);
            holder.voiceView.setVisibility(story != null && story.getSentence() != null ? View.VISIBLE : View.GONE);

        }else{
            final Icon icon = icons.get(position-1);
            // Abs icons load from AdapterDefaults by element type and key. Other icons load their
            // own source path, with resourcePath as the ObjectKey signature.
            if (icon.isAbsIcon()) {
                if (icon.isGif()) {
                    // If the request with DiskCacheStrategy.RESOURCE throws, the same icon is loaded
                    // again without a disk cache strategy.
                    try {
                        Glide.with(context)
                                .load(AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(holder.thumbImage);
                    }
                    catch (Exception e){
                        Glide.with(context)
                                .load(AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()))
                                .into(holder.thumbImage);
                    }
                } else {
                    Glide.with(context)
                            .load(AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()))
                            .into(holder.thumbImage);
                }
            } else {
                String iconpath = "";
                if(!TextUtils.isEmpty(icon.getSrcPath()))
                    iconpath = icon.getSrcPath();
                Glide.with(context).load(iconpath)
                        .signature(new ObjectKey(resourcePath))
                        .into( holder.thumbImage);
            }
            // The assist icon loads into the aux view; both branches set its visibility so a
            // reused holder does not keep an earlier image.
            if(icon.getAssistIcon() != null){
                holder.auxImage.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(AdapterDefaults.getAbsIconPath(icon.getAssistIcon().getElementType(), icon.getAssistIcon().getIconKey()))
                        .into( holder.auxImage);
            }else{
                holder.auxImage.setVisibility(View.GONE);
            }
            holder.voiceView.setVisibility(icon.getVoice() != null ? View.VISIBLE : View.GONE);

        }
        // Only the row whose position equals selectedIndex shows the select box.
        holder.selectBox.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row does nothing; otherwise the selection moves, the whole
                // list rebinds so the old box hides, and then the listener receives the icon, or
                // null for position 0.
                if(selectedIndex == position) return;
                selectedIndex = position;
                notifyDataSetChanged();
                if(listener != null) {
                    listener.onItemClick(
                            (ViewGroup) holder.container.getParent(),
                            holder.container,
                            position,
                            position == 0? null : icons.get(position-1)
                    );
                }
            }
        });
        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For icons with a long-click listener set, the press is consumed and the holder
                // is passed on; position 0, or the lack of that listener, falls back to the item
                // listener, whose return value decides; with neither listener the press is not
                // consumed.
                if(longClickListener != null && position > 0) {
                    longClickListener.onItemLongClick( position, position == 0? null : icons.get(position - 1), holder);
                    return true;
                }
                if(listener != null) {
                    return listener.onItemLongClick(
                            (ViewGroup) holder.container.getParent(),
                            holder.container,
                            position,
                            position == 0? null : icons.get(position-1)
                    );
                }
                return false;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;;
        // The layout matches getItemViewType: background, GIF icon or plain icon.
        if(viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_background, null);
        }else if(1 == viewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_icon_gif, null);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_icon, null);
        }
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public View selectBox;
        public ImageView thumbImage;
        public View voiceView;
        public ImageView auxImage;

        public ViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.itemView);
            this.selectBox = itemView.findViewById(R.id.selectBox);
            this.thumbImage = itemView.findViewById(R.id.iv_thumb);
            this.voiceView = itemView.findViewById(R.id.voiceView);
            this.auxImage = itemView.findViewById(R.id.iv_aux);
        }
    }

    /**
     * Called with the icon's position, the icon and its holder, and never for the background row.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(int position, Icon icon, ViewHolder holder);
    }
}
