/*
 * Single-method callback that hands a value of type T to its receiver.
 */
package com.telritra.android.maker.zxing.callback;

public interface ResultCallback<T> {

    void onResult(T result);
}
