package com.telritra.android.maker.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Sets up the theme lists' RecyclerViews the way the app's other lists are: an item change (a
 * theme bought or finished) redraws the row in place, without the change cross-fade.
 */
public class RecyclerHelper {

    private static final RecyclerHelper instance = new RecyclerHelper();

    public static RecyclerHelper getInstance() {
        return instance;
    }

    public void attach(RecyclerView recyclerView) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
