package com.telritra.android.callback;

public interface ProgressCallback<T> {
}
