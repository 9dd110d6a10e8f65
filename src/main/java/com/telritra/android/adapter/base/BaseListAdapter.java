package com.telritra.android.adapter.base;

public class BaseListAdapter {
}
