package com.telritra.android.callback;

public interface SceneResultCallback<T> {
}
