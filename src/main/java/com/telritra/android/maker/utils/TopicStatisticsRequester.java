/*
 * Singleton that posts a user id as JSON to the topic score endpoint and passes the weekly
 * statistics to a callback. The call is kept in pendingCalls under requestId while it is in flight
 * and removed on either outcome. A success body with code 0 and data is passed on. Any other
 * successful body is logged through NetErrorLogger and answered as a success with an all-zero
 * TopicStatistics. HTTP failures are logged and reported through onError.
 */
package com.telritra.android.maker.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.api.TopicApi;
import com.telritra.android.maker.data.bean.network.TopicStatistics;
import com.telritra.android.util.EventCodes;
import com.zack.libs.httpclient.ErrorParser;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ErrorBody;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicStatisticsRequester {

    private static TopicStatisticsRequester instance;

    /**
     * requestId is fixed per instance, so overlapping fetches share one key and a later put
     * replaces the earlier Call in pendingCalls.
     */
    private final int requestId = EventCodes.nextId();
    private SparseArray<Call> pendingCalls = new SparseArray<>();

    private TopicApi api;

    private TopicStatisticsRequester() {
        // Field initializers run before this body, so these two calls take the ids after the one
        // held by requestId.
        EventCodes.nextId();
        EventCodes.nextId();

        api = HttpClient.getInstance().create(TopicApi.class);
    }

    /**
     * synchronized ensures the lazy creation happens once, even across threads.
     */
    public synchronized static TopicStatisticsRequester getInstance() {
        if (instance == null) {
            instance = new TopicStatisticsRequester();
        }
        return instance;
    }


    public void fetchWeekTopicStatistics(final int userId,
                                         final ResultCallback<TopicStatistics> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);

        // For userId 42 the body is {"user_id":42}.
        final String jsonBody = new Gson().toJson(params);
        final RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonBody);

        Call<DataResponse<TopicStatistics>> call = api.queryScore(requestBody);
        pendingCalls.put(requestId, call);
        call.enqueue(new Callback<DataResponse<TopicStatistics>>() {
            @Override
            public void onFailure(Call<DataResponse<TopicStatistics>> call, Throwable t) {
                pendingCalls.remove(requestId);
                if (callback != null) {
                    // Network or conversion failures are mapped to a code and message by
                    // NetErrorUtils.
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<DataResponse<TopicStatistics>> call, Response<DataResponse<TopicStatistics>> response) {
                pendingCalls.remove(requestId);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // Both conditions are needed: code 0 with null data still takes the
                        // logging branch.
                        if (response.body().code == 0 && response.body().data != null) {
                            System.out.println("------getWeekTopicStatistics----" + new Gson().toJson(response.body().data));
                            callback.onSuccess(response.body().data);
                        } else {
                            new NetErrorLogger<TopicStatistics>().writeResponseLog(
                                    response.toString()
                                            + " \n --> response.body().message == " + response.body().message
                                            + " \n --> response.body().code == " + response.body().code
                                    , null,
                                    new Gson().toJson(params));
                            // Callers get a value with userId kept and every count zero, even when
                            // the server reports an error code.
                            callback.onSuccess(new TopicStatistics(userId, 0,0,0,0,0,0,0));
                        }
                    } else {
                        // 请求失败时 body 可能为空
                        String bodyInfo = response.body() != null
                                ? " \n --> response.body().message == " + response.body().message
                                        + " \n --> response.body().code == " + response.body().code
                                : "";
                        new NetErrorLogger<TopicStatistics>().writeResponseLog(
                                response.toString()
                                        + bodyInfo
                                , null,
                                new Gson().toJson(params));

                        // The message parsed from the error body is used when it is non-empty;
                        // otherwise a fixed fallback text is sent, with the HTTP status as the
                        // code.
                        ErrorBody commError = ErrorParser.parse(response);
                        callback.onError(response.code(), (commError != null && !TextUtils.isEmpty(commError.message)) ? commError.message : "获取失败");
                    }
                }
            }
        });
    }

}
