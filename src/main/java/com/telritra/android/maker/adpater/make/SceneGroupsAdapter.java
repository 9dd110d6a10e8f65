/*
 * Renders scene groups as cards. Each card has a rounded thumbnail, a two-digit index followed by
 * the group's language texts, and an optional more button. In select mode it also shows a
 * selection toggle. Selection flags live in selectedItems, keyed by adapter position.
 * getSelectedGroups maps those positions back onto the current groups list, so the flags only
 * match the right groups while the list keeps its order. setSelectMode(false) clears every flag.
 * Item taps and long taps go to listener, the more button goes to moreListener, and layoutType
 * decides whether the more button is shown.
 */
package com.telritra.android.maker.adpater.make;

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
import com.bumptech.glide.signature.ObjectKey;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;

import java.util.ArrayList;
import java.util.List;

public class SceneGroupsAdapter extends BaseAdapter<SceneGroup, SceneGroupsAdapter.ViewHolder> {
    private Context context;

    private ItemClickListener<SceneGroup> listener;

    private OnMoreClickListener moreListener;

    /**
     * Layout variant: values 1 and 2 hide the more button, and any other value shows it.
     */
    private int layoutType;

    private List<SceneGroup> groups;
    /**
     * Created once per adapter instance and used as the Glide signature for every thumbnail, so
     * cache entries are keyed by this value together with the path.
     */
    private String signatureKey;

    /**
     * Selection flags keyed by position; positions with no entry read as false.
     */
    private SparseBooleanArray selectedItems;

    private boolean selectMode;


    public SceneGroupsAdapter(Context context, int layoutType, List<SceneGroup> groups,
                              ItemClickListener listener,
                              OnMoreClickListener moreListener) {
        this.context = context;
        this.groups = groups;
        this.layoutType = layoutType;
        this.listener = listener;
        this.moreListener = moreListener;
        this.selectedItems = new SparseBooleanArray();
        this.signatureKey = IdUtils.newId().toString();
    }

    @Override
    public void addData(List<SceneGroup> list) {
        // Null or empty input is ignored, and a null list is created on the first real append.
        if (list != null && list.size() > 0) {
            if (groups == null) {
                groups = new ArrayList<>();
            }
            groups.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<SceneGroup> list) {
        this.groups = list;
        notifyDataSetChanged();
    }

    public List<SceneGroup> getSelectedGroups() {
        List<SceneGroup> groups = new ArrayList<>();
        // Walks every current position and keeps the flagged ones, so the result follows list
        // order.
        int size = this.groups.size();
        for (int i = 0; i < size; i++) {
            if (selectedItems.get(i)) {
                groups.add(this.groups.get(i));
            }
        }

        return groups;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes when it moves.
        return i;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    @Override
    public void onBindViewHolder(final SceneGroupsAdapter.ViewHolder holder, final int position) {
        // The item is read through holder.getAdapterPosition, while the label, the selection flags
        // and the callbacks use the position argument.
        final SceneGroup item = groups.get(holder.getAdapterPosition());

        // A new transform, with its radius taken from the M4 dimension, is built on every bind.
        RoundedCornerBitmapTransform transform = new RoundedCornerBitmapTransform(context, context.getResources().getDimensionPixelSize(R.dimen.M4));

        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(transform);

        // When the background is missing or its path is empty, the empty string is loaded instead
        // of a path.
        Glide.with(context)
                .load(item.getBackground() != null && !TextUtils.isEmpty(item.getBackground().getSrcPath()) ? item.getBackground().getSrcPath() : "")
                .signature(new ObjectKey(signatureKey))
                .apply(requestOptions).into(holder.thumb);

        holder.maskLayout.setVisibility(View.GONE);

        // Each language string is parsed, and the short texts are joined with commas, so two
        // entries give "A,B".
        List<String> strLanguages = item.getLanguage();
        List<Language> languages = new ArrayList<>();
        for (String str : strLanguages) {
            languages.add(Language.parse(str));
        }
        StringBuilder sb = new StringBuilder();
        for (Language l : languages) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(l.getSimpleText());
        }

        // One-based index padded to two digits: position 0 shows "01" and position 9 shows "10",
        // followed by a space and the language text.
        holder.numberText.setText(new StringBuilder()
          .append(position + 1 >= 10? String.valueOf(position + 1) : "0" + (position + 1))
          .append(" ")
          .append(sb.toString())
          .toString());

        // bottomView shows only on the items of the final group when items are taken four at a
        // time. With 10 items the remainder is 2, so positions 8 and 9 show it. With 8 items the
        // remainder 0 becomes 4, so positions 4 to 7 show it. With 4 or fewer items, none show it.
        if (getItemCount() <= 4) {
            holder.bottomView.setVisibility(View.GONE);
        } else {
            int remainder = getItemCount() % 4;
            if (remainder == 0) {
                remainder = 4;
            }
            if (position >= getItemCount() - remainder) {
                holder.bottomView.setVisibility(View.VISIBLE);
            } else {
                holder.bottomView.setVisibility(View.GONE);
            }
        }

        if (2 == layoutType || 1 == layoutType) {
            holder.moreButton.setVisibility(View.GONE);
        } else {
            holder.moreButton.setVisibility(View.VISIBLE);
        }

        // The toggle is set up again on every bind. Outside select mode its listener is cleared,
        // so a recycled view cannot flip any flag.
        if (selectMode) {
            holder.selectButton.setVisibility(View.VISIBLE);
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag for the bound position and updates only this holder's
                    // selector, without a full rebind.
                    boolean selected = selectedItems.get(position);
                    selectedItems.put(position, !selected);
                    holder.selector.setSelected(!selected);
                }
            });
            // Restores the selector from the stored flags, so recycled views show the right state.
            holder.selector.setSelected(selectedItems.get(position));
        } else {
            holder.selectButton.setVisibility(View.GONE);
            holder.selectButton.setOnClickListener(null);
        }

        // Hands the bound position, the group and its more icon view to moreListener.
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreListener != null) {
                    moreListener.onMoreClick(position, item, holder.moreIcon);
                }
            }
        });

        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The parent of itemContainer is cast to ViewGroup and passed as the
                    // listener's first argument.
                    listener.onItemClick((ViewGroup) holder.itemContainer.getParent(), holder.itemContainer, position, item);
                }
            }
        });

        holder.itemContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    // Returns the listener's result, so the listener decides whether the long
                    // press is consumed; without a listener it is not consumed.
                    return listener.onItemLongClick((ViewGroup) holder.itemContainer.getParent(), holder.itemContainer, position, item);
                }
                return false;
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout's top-level layout attributes are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, null);
        return new ViewHolder(inflate);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Leaving select mode discards all flags, while entering it keeps earlier ones; the rebind
        // then shows or hides every toggle.
        if (!selectMode) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView numberText;
        public View moreButton;
        private View selectButton;
        private View selector;
        public View bottomView;
        public View maskLayout;
        public ImageView moreIcon;
        public View itemContainer;


        public ViewHolder(View parent) {
            super(parent);
            itemContainer = parent.findViewById(R.id.itemView);
            numberText = parent.findViewById(R.id.tv_num);
            moreButton = parent.findViewById(R.id.btn_more);
            thumb = parent.findViewById(R.id.iv_thumb);
            moreIcon = parent.findViewById(R.id.iv_more);
            bottomView = parent.findViewById(R.id.bottomView);
            maskLayout = parent.findViewById(R.id.maskLayout);
            selectButton = parent.findViewById(R.id.btn_select);
            selector = parent.findViewById(R.id.v_selector);
        }
    }
    /**
     * Callback for the more button, given the bound position, the group and the moreIcon view.
     */
    public interface OnMoreClickListener {
        void onMoreClick(int position, SceneGroup item, View view);
    }
}
