package com.telritra.android.adapter.listener;

public interface ItemClickListener<T> {
}
