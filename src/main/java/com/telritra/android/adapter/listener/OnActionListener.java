package com.telritra.android.adapter.listener;

/**
 * One action to run when a step ends.
 */
public interface OnActionListener {

    void onAction();
}
