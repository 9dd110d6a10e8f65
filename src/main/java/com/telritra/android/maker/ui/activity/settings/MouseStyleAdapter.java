/*
 * Supplies an image list of pointer styles to a grid or list view. Rows come from getView, which
 * fills a plain ImageView per position and gives the row at selectedIndex a light gray background.
 * The selection is set at construction and changed through setSelectedIndex.
 */
package com.telritra.android.maker.ui.activity.settings;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telritra.android.maker.R;

import java.util.List;

/**
 * Grid of pointer styles: each item shows its drawable (position 0 is the system pointer, shown
 * as a plain picture of its own); the selected one is highlighted.
 */
public class MouseStyleAdapter extends BaseAdapter {

    private final Context context;
    private final List<Integer> styles;
    private int selectedIndex;

    public MouseStyleAdapter(Context context, List<Integer> styles, int selectedIndex) {
        this.context = context;
        this.styles = styles;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Only stores the index. A row's highlight changes the next time getView runs for that row.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return styles.size();
    }

    @Override
    public Object getItem(int position) {
        return styles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old image and background, so both are set again below.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Position 0 always shows the built-in system drawable, whatever styles holds at index 0.
        if (position == 0) {
            view.setImageResource(R.drawable.mouse_style_system);
        } else {
            view.setImageResource(styles.get(position));
        }
        view.setBackgroundColor(position == selectedIndex ? Color.LTGRAY : Color.TRANSPARENT);
        return view;
    }
}
