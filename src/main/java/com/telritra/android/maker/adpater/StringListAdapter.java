package com.telritra.android.maker.adpater;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Lists strings (the reasons a check failed), one line each.
 */
public class StringListAdapter extends ArrayAdapter<String> {

    public StringListAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
