package com.telritra.android.adapter.listener;

public interface OnActionListener {
}
