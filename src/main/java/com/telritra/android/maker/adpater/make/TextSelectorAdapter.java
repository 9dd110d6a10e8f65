/*
 * Lists option items as text next to a selection indicator, tracking single or multiple selection
 * by position in a SparseBooleanArray. Selection starts from the given positions. It changes
 * through taps on either the indicator or the text, through setItemSelected, or through
 * setFilterText, which on the next bind toggles the row whose text matches. getSelectedItems reads
 * the map back against the current list. Every tap is also forwarded to the optional
 * ItemClickListener.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.OptionUtils;

import java.util.ArrayList;
import java.util.List;

public class TextSelectorAdapter extends BaseAdapter<OptionUtils.OptionItem,TextSelectorAdapter.ViewHolder> {
    private List<OptionUtils.OptionItem> items;
    /**
     * Keys are positions, not items, and missing keys read as false. setData and addData leave it
     * unchanged, so a selection stays tied to its position after the list is replaced.
     */
    private SparseBooleanArray selections;
    private boolean multiSelect;
    /**
     * Pending text to toggle once; empty means nothing is pending.
     */
    private String filterText="";
    private ItemClickListener<OptionUtils.OptionItem> itemClickListener;

    public TextSelectorAdapter(Context context, List<OptionUtils.OptionItem> items,List<Integer> selections, boolean multiSelect, ItemClickListener<OptionUtils.OptionItem> itemClickListener) {
        this.items = items;
        this.multiSelect = multiSelect;
        this.itemClickListener = itemClickListener;
        this.selections = new SparseBooleanArray();
        // The selections list must be non-null. Each listed position starts selected, and a
        // duplicate just sets the same key again.
        for(Integer position : selections){
            this.selections.put(position,true);
        }
    }

    @Override
    public void addData(List<OptionUtils.OptionItem> data) {
        if(data != null && data.size() > 0) {
            if(items == null) {
                items = new ArrayList<>();
            }
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<OptionUtils.OptionItem> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if it moves.
        return position;
    }

    public boolean isSelected(int position){
        return selections.get(position);
    }

    public List<OptionUtils.OptionItem> getSelectedItems(){
        List<OptionUtils.OptionItem> items = new ArrayList<>();
        // Only positions below the current count are read, so stale keys past the end are ignored;
        // for example, keys {1:true, 4:true} with three items return only item 1.
        int count = getItemCount();
        for(int i = 0; i < count; i++){
            if(selections.get(i)){
                items.add(this.items.get(i));
            }
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OptionUtils.OptionItem item = items.get(position);
        final boolean selected = isSelected(position);
        holder.text.setText(item.getText());
        holder.selector.setSelected(selected);
        // Toggle the item whose text matches the pending text once, then clear it
        if(!filterText.isEmpty() && filterText.equals(item.getText())){
            // The toggle is written to both the map and the indicator during this bind, so no
            // extra notify is needed. If no bound row matches, the text stays pending until one
            // does.
            filterText = "";
            selections.put(position,!selected);
            holder.selector.setSelected(!selected);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi mode flips only this position and updates its indicator directly, without
                // a rebind.
                if(multiSelect){
                    boolean selected = isSelected(position);
                    selections.put(position,!selected);
                    holder.selector.setSelected(!selected);
                }else{
                    // Single selection: clear the previously selected item first
                    if(!isSelected(position)){
                        // The scan stops at the first true key, relying on single mode holding at
                        // most one. Example: with {2:true, 5:false}, tapping 5 clears and redraws
                        // 2, then sets and redraws 5. Tapping the row that is already selected
                        // changes nothing.
                        int size = selections.size();
                        if(size > 0){
                            for (int i = 0; i < size; i++) {
                                int key = selections.keyAt(i);
                                if(selections.get(key)){
                                    selections.put(key,false);
                                    notifyItemChanged(key);
                                    break;
                                }
                            }
                        }
                        selections.put(position,true);
                        notifyItemChanged(position);
                    }
                }
                // The listener hears every tap in either mode, including a tap on the already
                // selected row in single mode.
                if(itemClickListener != null){
                    itemClickListener.onItemClick((ViewGroup) holder.itemView.getParent(), v, position, item);
                }
            }
        };
        // Both views share one listener, so a tap on either acts on the same position.
        holder.selector.setOnClickListener(onClickListener);
        holder.text.setOnClickListener(onClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_text, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Writes a single position without clearing the others, even in single mode, then rebinds
     * every row.
     */
    public void setItemSelected(int position,boolean selected){
        selections.put(position,selected);
        notifyDataSetChanged();
    }

    /**
     * The full rebind makes the bound rows compare their text with the new value in
     * onBindViewHolder.
     */
    public void setFilterText(String text){filterText=text;notifyDataSetChanged();}

    public class ViewHolder extends RecyclerView.ViewHolder {

        View root, selector;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            selector = itemView.findViewById(R.id.v_selector);
            text = itemView.findViewById(R.id.tv_text);
        }
    }
}
