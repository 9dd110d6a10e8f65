package com.telritra.android.adapter.common;

public class ItemListAdapter {
}
