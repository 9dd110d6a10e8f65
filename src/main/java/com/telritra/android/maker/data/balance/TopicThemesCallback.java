/*
 * Handles the reply to a topic theme list request. A list is handed to TopicThemeRefresher on the
 * disk executor. A non-zero code or an HTTP error first writes the response and request params to
 * the network error log, then calls onError. Both onResponse and onFailure remove the pending
 * entry under requestIdList first.
 */
package com.telritra.android.maker.data.balance;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.utils.NetErrorLogger;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.AppExecutors;
import com.zack.libs.httpclient.ResponseErrorParser;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.PageResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TopicThemesCallback implements Callback<PageResponse<Theme>> {

    final ThemeRemoteRepository repository;
    final ResultCallback callback;
    /**
     * The request params, kept so that error logs show what was sent.
     */
    final HashMap params;

    TopicThemesCallback(ThemeRemoteRepository themeRemoteRepository, ResultCallback<List<Theme>> callback, HashMap<String, Object> params) {
        repository = themeRemoteRepository;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(Call<PageResponse<Theme>> call, Response<PageResponse<Theme>> response) {
        // The entry is removed before the callback check, so the call leaves pendingCalls even
        // when no caller is listening.
        repository.pendingCalls.remove(repository.requestIdList);
        if (callback != null) {
            if (response.isSuccessful()) {
                if (response.body().code == 0) {
                    List<Theme> themes = response.body().data.list;

                    // With code 0 and a null list, onError is called.
                    if (themes != null) {
                        AppExecutors.getInstance().getDiskIO().execute(new TopicThemeRefresher(this, themes));
                    } else {
                        callback.onError(response.body().code, "获取失败");
                    }
                } else {

                    // For a non-zero code, the server's own code and message go to the caller
                    // after logging.
                    new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));

                    callback.onError(response.body().code, response.body().message);
                }
            } else {

                // On an HTTP error body() may be null, so each logged field is guarded; the caller
                // gets the HTTP status code and the parsed message, or a fixed fallback text.
                new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));

                BaseResponse errorResponse = ResponseErrorParser.parse(response);
                callback.onError(response.code(), errorResponse == null || TextUtils.isEmpty(errorResponse.message) ? "获取失败" : errorResponse.message);
            }
        }
    }

    @Override
    public void onFailure(Call<PageResponse<Theme>> call, Throwable t) {
        // A network failure is not written to the error log here; it is only mapped through
        // NetErrorUtils.
        repository.pendingCalls.remove(repository.requestIdList);
        if (callback != null)
            callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
    }
}
