/*
 * Sends the game requests (loading a chapter, querying user info, fetching statistics and
 * submitting a score) as JSON POST bodies through Retrofit interfaces, and reports each outcome to
 * a ResultCallback. Every request method turns a string map into JSON with Gson, enqueues the call
 * and keeps it in pendingCalls under one fixed id per request kind. Starting a second request of
 * the same kind replaces the held entry, while the first call keeps running without being held.
 * Each Retrofit callback first drops its entry and then sorts the result: a transport failure goes
 * to onError with the NetErrorUtils code and text, an HTTP success with body code 0 goes to
 * onSuccess, and anything else is logged and sent to onError. release() cancels whatever calls are
 * still held and empties the map.
 */
package com.telritra.android.maker.data.story.game;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.game.GameDataSource;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.GameStatistcs;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.api.GameApi;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.utils.NetErrorLogger;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.DateFormatter;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.zack.libs.httpclient.ErrorParser;
import com.zack.libs.httpclient.FlyGopherUtils;
import com.zack.libs.httpclient.data.ApiListResponse;
import com.zack.libs.httpclient.data.ApiResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.BaseResponse;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameRemoteDataSource implements GameDataSource {

    // Keys of the in-flight calls kept in pendingCalls
    public final int submitResultRequestId;
    public final int statisticsRequestId;
    public final int userRequestId;
    public final int chapterRequestId;
    /**
     * Holds at most one call per request id; an entry is added before its call is enqueued and
     * removed by that call's callback or by release().
     */
    private SparseArray<Call> pendingCalls;
    private GameApi gameApi;
    private UserApi userApi;

    /**
     * The four ids are taken from EventCodes.nextId() once per instance and never change
     * afterwards; they serve only as keys into pendingCalls.
     */
    public GameRemoteDataSource() {
        submitResultRequestId = EventCodes.nextId();
        statisticsRequestId = EventCodes.nextId();
        userRequestId = EventCodes.nextId();
        chapterRequestId = EventCodes.nextId();
        pendingCalls = new SparseArray<>();
        gameApi = FlyGopherUtils.getInstance().create(GameApi.class);
        userApi = FlyGopherUtils.getInstance().create(UserApi.class);
    }

    @Override
    public void loadChapter(String appId, int fragmentId, ResultCallback<GameChapter> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(fragmentId));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<ApiResponse<GameChapter>> groupCall = gameApi.getGameChapter(body);
        // The call is stored before enqueue so that a release() issued right after this method
        // returns can still cancel it.
        pendingCalls.put(chapterRequestId, groupCall);
        groupCall.enqueue(new Callback<ApiResponse<GameChapter>>() {
            @Override
            public void onFailure(Call<ApiResponse<GameChapter>> call, Throwable t) {
                // This call's entry, if still held, is dropped first in every outcome, even when
                // callback is null, so a finished call is not kept in the map.
                if (pendingCalls.get(chapterRequestId) == groupCall) {
                    pendingCalls.remove(chapterRequestId);
                }
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<ApiResponse<GameChapter>> call, Response<ApiResponse<GameChapter>> response) {
                if (pendingCalls.get(chapterRequestId) == groupCall) {
                    pendingCalls.remove(chapterRequestId);
                }
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // Success needs both body code 0 and non-null data, so a body with code 0
                        // but no data falls through to onError with code 0 and the body's message.
                        if (response.body().code == 0 && response.body().data != null) {
                            callback.onSuccess(response.body().data);
                        } else {
                            // The log entry joins the response line, the body's message and code,
                            // and the request JSON, so a rejected reply can be matched to the
                            // input that caused it.
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        // For a non-2xx reply Retrofit leaves body() null and puts the content in
                        // the error body, which is why the body fields are null-guarded here and
                        // ErrorParser reads the error separately below.
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse error = ErrorParser.parse(response);
                        // The reported code is the HTTP status, for example 404, and the parsed
                        // message is used only when the parser returned an object with non-empty
                        // text; otherwise the fixed fallback string is sent.
                        callback.onError(response.code(), error != null && !TextUtils.isEmpty(error.message) ? error.message : "获取失败");
                    }
                }
            }
        });
    }

    @Override
    public void login(String appId,
                      String userId,
                      ResultCallback<User> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<DataResponse<User>> userCall = userApi.queryUserInfo(body);
        pendingCalls.put(userRequestId, userCall);
        // The request JSON is logged before the call is enqueued, so it appears even if the call
        // later fails.
        LogUtils.log("获取用户信息---------" + new Gson().toJson(params));
        userCall.enqueue(new Callback<DataResponse<User>>() {
            @Override
            public void onFailure(Call<DataResponse<User>> call, Throwable t) {
                // The entry is removed by key alone, without the identity check used in
                // loadChapter, so this clears whichever user call is held under that key at that
                // moment.
                pendingCalls.remove(userRequestId);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<DataResponse<User>> call, Response<DataResponse<User>> response) {
                pendingCalls.remove(userRequestId);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0 && response.body().data != null) {
                            callback.onSuccess(response.body().data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse error = ErrorParser.parse(response);
                        callback.onError(response.code(), error != null && !TextUtils.isEmpty(error.message) ? error.message : "获取失败");
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        // The size is read once before the loop, and the loop only cancels calls and removes none,
        // so the indices stay valid until clear() runs below.
        for (int i = 0, imax = pendingCalls.size(); i < imax; i++) {
            Call call = pendingCalls.valueAt(i);
            if (call != null && !call.isCanceled()) {
                // Retrofit reports a cancelled enqueued call through onFailure, so a callback can
                // still receive onError after release().
                call.cancel();
            }
        }
        // Clearing afterwards also drops entries whose calls were null or already cancelled, which
        // leaves the map empty for later requests.
        pendingCalls.clear();
    }

    @Override
    public void loadStatistics(String appId,
                               Date date,
                               String userId,
                               int fragmentId,
                               ResultCallback<List<GameStatistcs>> callback) {
        Map<String, String> params = new HashMap<>();
        // The date is written with the pattern yyyy-MM-dd, as a four-digit year and a two-digit
        // month and day.
        params.put("date", DateFormatter.format(date, "yyyy-MM-dd"));
        // Concatenating with an empty string turns a null userId into the text "null" instead of
        // leaving the key out.
        params.put("student_id", userId + "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<ApiListResponse<GameStatistcs>> groupCall = gameApi.getGameStatistics(body);
        pendingCalls.put(statisticsRequestId, groupCall);
        groupCall.enqueue(new Callback<ApiListResponse<GameStatistcs>>() {
            @Override
            public void onFailure(Call<ApiListResponse<GameStatistcs>> call, Throwable t) {
                pendingCalls.remove(statisticsRequestId);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<ApiListResponse<GameStatistcs>> call, Response<ApiListResponse<GameStatistcs>> response) {
                // This is the same key-only removal as in login.
                pendingCalls.remove(statisticsRequestId);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // Only the body is null-checked here, not its data, so onSuccess can be
                        // handed a null list when the server answers code 0 without data.
                        if (response.body() != null && response.body().code == 0) {
                            callback.onSuccess(response.body().data);
                        } else {
                            callback.onError(response.body().code, response.body().message);
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse error = ErrorParser.parse(response);
                        // This uses the same fallback scheme as loadChapter: the HTTP status as
                        // the code, the parsed message if it is non-empty, and otherwise a fixed
                        // string.
                        callback.onError(response.code(), error != null && !TextUtils.isEmpty(error.message) ? error.message : "登录失败");
                    }
                }
            }
        });
    }

    @Override
    public void submitScore(String appId,
                            String userId,
                            int objId,
                            int chapterId,
                            int allCount,
                            int rightCount,
                            int trpTime,
                            int battleCount,
                            boolean isWin,
                            ResultCallback<Boolean> callback) {
        // Parameters map to keys as follows: objId to game_id, chapterId to game_level_id, userId
        // to user_id, trpTime to time, battleCount to failure_num, rightCount to correct_num and
        // allCount to total. Every value is sent as a string, so rightCount 7 becomes "7".
        Map<String, String> params = new HashMap<>();
        params.put("game_id", objId + "");
        params.put("game_level_id", chapterId + "");
        params.put("user_id", userId + "");
        params.put("time", trpTime + "");
        params.put("failure_num", battleCount + "");
        params.put("correct_num", rightCount + "");
        params.put("total", allCount + "");
        // 0 失败 1 成功
        params.put("is_passed", isWin ? "1" : "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The reply type carries no data payload, so success is decided only from the body code.
        Call<BaseResponse> userCall = gameApi.submitGameResult(body);
        pendingCalls.put(submitResultRequestId, userCall);
        userCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                pendingCalls.remove(submitResultRequestId);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                pendingCalls.remove(submitResultRequestId);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().code == 0) {
                            // onSuccess is only ever called with true, and every rejection goes to
                            // onError instead.
                            callback.onSuccess(true);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse error = ErrorParser.parse(response);
                        callback.onError(response.code(), error != null && !TextUtils.isEmpty(error.message) ? error.message : "登录失败");
                    }
                }
            }
        });
    }
}
