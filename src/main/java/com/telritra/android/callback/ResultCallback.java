package com.telritra.android.callback;

public interface ResultCallback<T> {
}
