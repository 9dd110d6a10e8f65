/*
 * Feeds an AdapterView one ImageView per drawable resource id from the array, reusing a recycled
 * view only when it is already an ImageView.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of graph-feedback icons: one image per drawable id, in the order given.
 */
public class FeedbackIconAdapter extends BaseAdapter {

    private final Context context;
    private final int[] icons;

    public FeedbackIconAdapter(Context context, int[] icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // A null array reads as an empty grid rather than failing.
        return icons == null ? 0 : icons.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the resource id itself, boxed as an Integer.
        return icons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is ignored, and a fresh ImageView is made instead.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setImageResource(icons[position]);
        return view;
    }
}
