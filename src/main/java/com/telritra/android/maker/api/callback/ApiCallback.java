package com.telritra.android.maker.api.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A retrofit Callback that hands every response to onResult.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onResult(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onResult(call, response);
    }
}
