package com.telritra.android.callback;

/**
 * The answer of a request or a stored-data operation: the result, or the server's error code and
 * message.
 */
public interface ResultCallback<T> {

    void onSuccess(T data);

    void onError(int code, String message);
}
