/*
 * Handles the reply to a teacher theme search. A failure, a non-zero code or a missing list ends
 * in onError. A list goes to TeacherThemeRefresher on the disk executor, which in turn reaches the
 * caller on the main thread. Both onResponse and onFailure drop the pending call from the
 * repository's map first.
 */
package com.telritra.android.maker.data.balance;

import android.text.TextUtils;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.LogUtils;
import com.zack.libs.httpclient.ResponseErrorParser;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.PageResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TeacherThemesCallback implements Callback<PageResponse<Theme>> {

    final ThemeRemoteRepository repository;
    final ResultCallback callback;

    TeacherThemesCallback(ThemeRemoteRepository themeRemoteRepository, ResultCallback<List<Theme>> callback) {
        repository = themeRemoteRepository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<PageResponse<Theme>> call, Response<PageResponse<Theme>> response) {
        // The entry is removed even when callback is null, so release no longer holds this call.
        repository.pendingCalls.remove(repository.requestIdList);
        if (callback != null) {
            if (response.isSuccessful()) {
                // An HTTP success with a non-zero body code is reported with the server's own code
                // and message, and nothing is written to the error log.
                if (response.body().code == 0) {
                    List<Theme> themes = response.body().data.list;
                    LogUtils.logDebug("请求主题列表---结果" + (themes != null ? themes.size() : 0));
                    if (themes != null) {
                        // Here the callback is reached only through TeacherThemeRefresher and then
                        // TeacherThemeNotifier.
                        AppExecutors.getInstance().getDiskIO().execute(new TeacherThemeRefresher(this, themes));
                    } else {
                        callback.onError(response.body().code, "获取失败");
                    }
                } else {
                    callback.onError(response.body().code, response.body().message);
                }
            } else {
                // For an HTTP error the body is parsed by ResponseErrorParser; if that yields no
                // message, a fixed fallback text is sent along with the HTTP status code.
                BaseResponse errorResponse = ResponseErrorParser.parse(response);
                callback.onError(response.code(), errorResponse == null || TextUtils.isEmpty(errorResponse.message) ? "获取失败" : errorResponse.message);
            }
        }
    }

    @Override
    public void onFailure(Call<PageResponse<Theme>> call, Throwable t) {
        repository.pendingCalls.remove(repository.requestIdList);
        if (callback != null)
            callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
    }
}
