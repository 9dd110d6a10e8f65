package com.telritra.android.adapter.listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * A click (and long click) on an item of a list.
 */
public interface ItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, int position, T data);

    /**
     * Returns whether the long click was consumed; lists that do not handle it leave it unconsumed.
     */
    default boolean onItemLongClick(ViewGroup parent, View view, int position, T data) {
        return false;
    }
}
