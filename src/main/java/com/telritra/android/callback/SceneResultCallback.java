package com.telritra.android.callback;

/**
 * The edited child scene handed back by an editor operation, with the operation's flag.
 */
public interface SceneResultCallback<T> {

    void onResult(T result, boolean flag);
}
