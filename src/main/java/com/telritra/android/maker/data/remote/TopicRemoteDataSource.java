/*
 * Sends topic, score, like, scene-group and exchange requests through one TopicApi service and
 * turns each reply into a ResultCallback outcome. Most methods build a HashMap, serialize it with
 * Gson as a JSON body, and fill user_id from the session user when one exists. Every reply is
 * handled the same way: a body code of 0 goes to onSuccess. A non-zero code or a non-2xx status is
 * logged through NetErrorLogger with the request JSON and passed to onError. A transport failure
 * is mapped by NetErrorUtils. Week, theme, week-statistics and both score-submission calls sit in
 * pendingCalls so that release() can cancel them.
 */
package com.telritra.android.maker.data.remote;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.api.TopicApi;
import com.telritra.android.maker.data.bean.local.SceneGroupOption;
import com.telritra.android.maker.data.bean.network.ExchangeTheme;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.TopicStatistics;
import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.maker.data.bean.theme.ThemeSceneGroup;
import com.telritra.android.maker.data.course.ThemeScheduleSource;
import com.telritra.android.maker.utils.NetErrorLogger;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.zack.libs.httpclient.ErrorBodyParser;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.ListResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.PageInfo;
import com.zack.libs.httpclient.data.PageResponse;
import com.zack.libs.httpclient.http.FileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 远程根据周查询新题库
 */
public class TopicRemoteDataSource implements ThemeScheduleSource {

    /**
     * Each request id is drawn from EventCodes.nextId() in the constructor and is used only as a
     * pendingCalls key. Each tracked kind of request therefore owns one slot, and a new call of
     * that kind takes over the slot.
     */
    public final int weeksRequestId;
    public final int themesRequestId;
    public final int weekStatisticsRequestId;
    public final int summaryRequestId;
    /**
     * The T5 submission has its own key, so it and submitTopicScores can be tracked at the same
     * time even though both post to saveScore.
     */
    public final int summaryT5RequestId;

    /**
     * Holds the latest in-flight call for each request id. put() swaps out any earlier call under
     * the same id without cancelling it: the swapped-out call keeps running and still reaches its
     * callback, but release() can no longer reach it.
     */
    private SparseArray<Call> pendingCalls;
    /**
     * Built once from HttpClient's factory; every request method in this class goes through this
     * single instance.
     */
    private TopicApi service;

    public TopicRemoteDataSource() {
        // The five ids are taken in field order, with one nextId() call each; pendingCalls starts
        // empty.
        weeksRequestId = EventCodes.nextId();
        themesRequestId = EventCodes.nextId();
        weekStatisticsRequestId = EventCodes.nextId();
        summaryRequestId = EventCodes.nextId();
        summaryT5RequestId = EventCodes.nextId();
        pendingCalls = new SparseArray<>();
        service = HttpClient.getInstance().create(TopicApi.class);
    }

    /**
     * 是否点赞鼓励我
     */
    @Override
    public void updateTopicStatus(TopicSelectedStatus selectedStatus, int like_status,
                                  final ResultCallback<BaseResponse> callback) {
        // user_id falls back to an empty string when no user is signed in, so the request is still
        // sent rather than stopped locally.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        hashMap.put("topic_id", selectedStatus.getId());
        hashMap.put("week", selectedStatus.getWeek());
        hashMap.put("year", selectedStatus.getYear());
        hashMap.put("like_status", like_status);
        // Gson turns the map into a JSON object sent as UTF-8. The same map is serialized again in
        // the error paths, so the logs show exactly the fields that were posted.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        // This call is never put in pendingCalls, so release() does not cancel it and the callback
        // may still fire after release().
        service.saveParentLikeStatus(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // With a null callback the request is still sent, but its outcome is
                        // dropped, and so are the error logs, which only run inside this check.
                        if (callback != null) {
                            // onFailure covers replies that never arrived, such as a connection
                            // error or a cancelled call. NetErrorUtils derives both the code and
                            // the message from the Throwable.
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            // isSuccessful() only means the HTTP status was 2xx. The server's own
                            // verdict is the code field of the body, where 0 is success and any
                            // other value is a business error.
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    callback.onSuccess(response.body());
                                } else {
                                    // A business error is logged with the response summary, the
                                    // server's message and code, and the request JSON. It is then
                                    // forwarded with the server's code, not the HTTP status.
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                // For non-2xx replies Retrofit leaves body() empty and keeps the
                                // content in the error body. So, whatever the labels say, the
                                // logged values here are the HTTP reason phrase and status code.
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                // The message comes from the parsed error body when that body has
                                // a non-empty message; otherwise the fixed text 获取失败 is used. For
                                // example, a 500 reply whose parser result is null reaches onError
                                // as (500, 获取失败).
                                BaseResponse result = ErrorBodyParser.parse(response);
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });

    }

    /**
     * 是否我的作品点赞我
     */
    @Override
    public void deleteTopicStatus(TopicSelectedStatus selectedStatus, int like_status,
                                  final ResultCallback<BaseResponse> callback) {
        // Same fields as updateTopicStatus: user_id, topic_id, week, year and like_status. Only
        // the endpoint below differs.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        hashMap.put("topic_id", selectedStatus.getId());
        hashMap.put("week", selectedStatus.getWeek());
        hashMap.put("year", selectedStatus.getYear());
        hashMap.put("like_status", like_status);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        // Posts to saveStudentLikeStatus. Like the other like requests, it is not tracked, so
        // release() leaves it running.
        service.saveStudentLikeStatus(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    // On code 0 the whole BaseResponse, not a data field, goes to
                                    // onSuccess.
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                // Here the code given to onError is the HTTP status, while the
                                // business branch above gives the body's code, so callers see two
                                // kinds of codes through one method.
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });
    }

    /**
     * 记录此题库是否完成
     */
    @Override
    public void reorderTopicStatus(int right, TopicSelectedStatus selectedStatus,
                                   final ResultCallback<BaseResponse> callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        // is_finish carries the caller's right value unchanged. Unlike the like requests, this
        // body has no like_status key.
        hashMap.put("is_finish", right);
        hashMap.put("topic_id", selectedStatus.getId());
        hashMap.put("week", selectedStatus.getWeek());
        hashMap.put("year", selectedStatus.getYear());
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        // Posts to saveTopicIsFinish; the call is not stored in pendingCalls.
        service.saveTopicIsFinish(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    // A finish flag accepted by the server hands the full
                                    // BaseResponse to the caller.
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                // The fallback message applies only when the parsed error body
                                // yields null or an empty message.
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });

    }

    /**
     * Requests one page of themes for a week, filtered by type. The request is tracked so that
     * release() can cancel it, and only the list part of the paged reply reaches the caller.
     */
    @Override
    public void fetchThemesByWeek(final String source, final String user_id, int type,
                                  final Week week,
                                  int page_index, final ResultCallback<List<Theme>> callback) {

        final HashMap<String, Object> hashMap = new HashMap<>();
        // Each value is appended to an empty string, so it goes out as a JSON string. A null
        // user_id becomes the text null, and week 7 is sent as "7", not 7.
        hashMap.put("user_id", "" + user_id);
        hashMap.put("week", "" + week.week);
        hashMap.put("type", "" + type);
        hashMap.put("year", "" + week.year);
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageIndex(page_index);
        // The page size is fixed at 12 whatever page_index is. Gson writes PageInfo as a nested
        // object under page_info.
        pageInfo.setPageSize(12);
        hashMap.put("page_info", pageInfo);

        // is_visible is added only for login types 1 and 3; for every other type the key is absent
        // from the body. When no user is signed in the key is also absent.
        if (SessionManager.getInstance().getTempUserCache().getUser() != null) {
            // The user is looked up again here instead of reusing a local, so the check and the
            // read both go to the session cache.
            int utype = SessionManager.getInstance().getTempUserCache().getUser().type;
            if (utype == 1 || utype == 3) {
                hashMap.put("is_visible", 1);
            }
        }

        // Logs the same JSON that is sent as the body just below.
        LogUtils.log("请求参数" + new Gson().toJson(hashMap));

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        Call<PageResponse<Theme>> call =
                service.listTopics(requestBody);
        // The call is stored before enqueue so that release() can cancel it while it runs. A
        // second fetch before this one ends takes over the slot.
        pendingCalls.put(themesRequestId, call);

        call.enqueue(new Callback<PageResponse<Theme>>() {
            @Override
            public void onFailure(Call<PageResponse<Theme>> call, Throwable t) {
                // The slot is cleared first in both callbacks when it still holds this call, so a
                // finished call is never left for release() to cancel.
                if (pendingCalls.get(themesRequestId) == call) {
                    pendingCalls.remove(themesRequestId);
                }
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t),
                            NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<PageResponse<Theme>> call,
                                   Response<PageResponse<Theme>> response) {
                if (pendingCalls.get(themesRequestId) == call) {
                    pendingCalls.remove(themesRequestId);
                }
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0) {
                            // Only data.list reaches the callback; other page fields of the
                            // response are not passed on. The two log lines run after onSuccess
                            // returns.
                            callback.onSuccess(response.body().data.list);
                            LogUtils.log("返回的数据-----size---" + response.body().data.list.size());
                            LogUtils.logDebug("返回数据---" + new Gson().toJson(response.body().data.list));

                        } else {
                            new NetErrorLogger<>()
                                    .writeResponseLog(response.toString()
                                                    + " \n --> response.body().message == "
                                                    + response.body().message
                                                    + " \n --> response.body().code == "
                                                    + response.body().code,
                                            null, new Gson().toJson(hashMap));
                            // A non-zero body code is forwarded with the server's message, after
                            // the failed request body has been logged.
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>()
                                .writeResponseLog(response.toString()
                                                + " \n --> response.body().message == "
                                                + response.message()
                                                + " \n --> response.body().code == "
                                                + response.code(),
                                        null, new Gson().toJson(hashMap));
                        BaseResponse result = ErrorBodyParser.parse(response);
                        // On a non-2xx status the HTTP code is forwarded, with the parsed or
                        // fallback message.
                        callback.onError(response.code(),
                                result != null && !TextUtils.isEmpty(result.message) ?
                                        result.message : "获取失败");
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        // The size is read once. The loop only reads entries, and clear() runs after the loop, so
        // indexes stay valid throughout.
        int size = pendingCalls.size();
        for (int i = 0; i < size; i++) {
            Call call = pendingCalls.valueAt(i);
            // Calls that were already cancelled are skipped, so each call is cancelled at most
            // once.
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
        pendingCalls.clear();
    }

    @Override
    public void toggleTheme(Theme theme, boolean isSimplifyRes,
                            final ProgressCallback<Theme> callback) {
        String path;
        String url;
        if (isSimplifyRes) {
            path = SessionManager.getInstance().getRepository().getPackArchivePath(theme.id);
            url = theme.getSimplifyResFilePath();
        } else {
            path = SessionManager.getInstance().getRepository().getSubjectPath(theme.id);
            url = theme.getResFilePath();
        }
        // ThemeDownloadTask receives the same path and flag, so the file saved here is the one
        // later unzipped. Each download gets a fresh default FileDownloader.Config and is not
        // tracked in pendingCalls.
        FileDownloader.download(url, path, new ThemeDownloadTask(this, theme, path, isSimplifyRes, callback),
                new FileDownloader.Config());
    }



    /**
     * Posts a batch of scores. Each input map becomes one JSON object, e.g. {"A1":"2"} becomes
     * {"score_id":"A1","type":"2"}. The reply's TopicStatistics data goes to the caller.
     */
    public void submitTopicScores(List<Map<String, String>> maps,final ResultCallback<TopicStatistics> callback) {
        List<Map<String, Object>> params = new ArrayList<>();
        for (Map<String, String> map : maps) {
            Set<String> keySet = map.keySet();
            Map<String, Object> stringMap = new HashMap<>();
            // Every key writes the same two fields, so a map with several keys keeps only the last
            // key its iteration visits, and an empty map yields {}. The output keeps the input's
            // order and length.
            for (String key : keySet) {
                stringMap.put("score_id", key);
                stringMap.put("type", map.get(key));
            }
            params.add(stringMap);
        }
        LogUtils.log("T6汇总--------" + new Gson().toJson(params));

        // The body is a JSON array, not an object, e.g. [{"score_id":"A1","type":"2"}], and it is
        // logged with the same serialization before it is sent.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(params));

        Call<DataResponse<TopicStatistics>> call =
                service.saveScore(requestBody);
        // Tracked under summaryRequestId so release() can cancel a submission still in flight.
        pendingCalls.put(summaryRequestId, call);

        call.enqueue(new Callback<DataResponse<TopicStatistics>>() {
            @Override
            public void onFailure(Call<DataResponse<TopicStatistics>> call, Throwable t) {
                // Both callbacks clear summaryRequestId before notifying the caller, so nothing is
                // left for release() once the reply arrives.
                pendingCalls.remove(summaryRequestId);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t),
                            NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<DataResponse<TopicStatistics>> call, Response<DataResponse<TopicStatistics>> response) {
                pendingCalls.remove(summaryRequestId);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0) {
                            // Only the TopicStatistics data object goes to onSuccess, not the
                            // wrapping response.
                            callback.onSuccess(response.body().data);
                        }else {
                            new NetErrorLogger<>()
                                    .writeResponseLog(response.toString()
                                                    + " \n --> response.body().message == "
                                                    + response.body().message
                                                    + " \n --> response.body().code == "
                                                    + response.body().code,
                                            null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    }else {
                        new NetErrorLogger<>()
                                .writeResponseLog(response.toString()
                                                + " \n --> response.body().message == "
                                                + response.message()
                                                + " \n --> response.body().code == "
                                                + response.code(),
                                        null, new Gson().toJson(params));
                        BaseResponse result = ErrorBodyParser.parse(response);
                        callback.onError(response.code(),
                                result != null && !TextUtils.isEmpty(result.message) ?
                                        result.message : "获取失败");
                    }
                }
            }
        });
    }

    /**
     * Builds the same score array as submitTopicScores and posts it to the same saveScore
     * endpoint. It is tracked under summaryT5RequestId instead, and its success log prints the
     * returned scores.
     */
    public void submitTopicScoresForT5(List<Map<String, String>> maps,final ResultCallback<TopicStatistics> callback) {
        List<Map<String, Object>> params = new ArrayList<>();
        for (Map<String, String> map : maps) {
            Set<String> keySet = map.keySet();
            Map<String, Object> stringMap = new HashMap<>();
            // As in submitTopicScores, each map contributes one object, and if a map has several
            // keys only the last one visited survives.
            for (String key : keySet) {
                stringMap.put("score_id", key);
                stringMap.put("type", map.get(key));
            }
            params.add(stringMap);
        }

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(params));

        Call<DataResponse<TopicStatistics>> call =
                service.saveScore(requestBody);
        // Stored under its own key, so a submitTopicScores call still in flight keeps its slot.
        pendingCalls.put(summaryT5RequestId, call);
        System.out.println("------addWeekTopicStatisticsForT5--------" + new Gson().toJson(params));

        call.enqueue(new Callback<DataResponse<TopicStatistics>>() {
            @Override
            public void onFailure(Call<DataResponse<TopicStatistics>> call, Throwable t) {
                // The T5 slot is removed before the error is reported.
                pendingCalls.remove(summaryT5RequestId);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t),
                            NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<DataResponse<TopicStatistics>> call, Response<DataResponse<TopicStatistics>> response) {
                pendingCalls.remove(summaryT5RequestId);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0) {
                            LogUtils.log("返回的分数------"+new Gson().toJson(response.body().data));
                            // The returned statistics are logged first, then passed to the caller.
                            callback.onSuccess(response.body().data);
                        }else {
                            new NetErrorLogger<>()
                                    .writeResponseLog(response.toString()
                                                    + " \n --> response.body().message == "
                                                    + response.body().message
                                                    + " \n --> response.body().code == "
                                                    + response.body().code,
                                            null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    }else {
                        new NetErrorLogger<>()
                                .writeResponseLog(response.toString()
                                                + " \n --> response.body().message == "
                                                + response.message()
                                                + " \n --> response.body().code == "
                                                + response.code(),
                                        null, new Gson().toJson(params));
                        BaseResponse result = ErrorBodyParser.parse(response);
                        // A non-2xx reply reports the HTTP status, with the parsed or fallback
                        // message.
                        callback.onError(response.code(),
                                result != null && !TextUtils.isEmpty(result.message) ?
                                        result.message : "获取失败");
                    }
                }
            }
        });
    }

    /**
     * Reads a week's score statistics for the student id passed in, not for the session user. year
     * and week go out as JSON numbers, unlike the string values in fetchThemesByWeek.
     */
    public void queryWeekStatistics(final String student_id, int year, int week,
                                    final ResultCallback<TopicStatistics> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", student_id);
        map.put("year", year);
        map.put("week", week);
        LogUtils.log("请求参数----" + new Gson().toJson(map));

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map));

        Call<DataResponse<TopicStatistics>> call =
                service.queryScore(requestBody);
        // Tracked under weekStatisticsRequestId; a newer query takes this slot over.
        pendingCalls.put(weekStatisticsRequestId, call);

        call.enqueue(new Callback<DataResponse<TopicStatistics>>() {
            @Override
            public void onFailure(Call<DataResponse<TopicStatistics>> call, Throwable t) {
                // The slot is removed before the caller is notified on both paths.
                pendingCalls.remove(weekStatisticsRequestId);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t),
                            NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<DataResponse<TopicStatistics>> call,
                                   Response<DataResponse<TopicStatistics>> response) {
                pendingCalls.remove(weekStatisticsRequestId);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0) {
                            System.out.println("------getWeekTopicStatistics----" + new Gson().toJson(response.body().data));
                            // On code 0 the data object goes to the caller after being printed to
                            // standard output.
                            callback.onSuccess(response.body().data);
                        } else {
                            new NetErrorLogger<>()
                                    .writeResponseLog(response.toString()
                                                    + " \n --> response.body().message == "
                                                    + response.body().message
                                                    + " \n --> response.body().code == "
                                                    + response.body().code,
                                            null, new Gson().toJson(map));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>()
                                .writeResponseLog(response.toString()
                                                + " \n --> response.body().message == "
                                                + response.message()
                                                + " \n --> response.body().code == "
                                                + response.code(),
                                        null, new Gson().toJson(map));
                        BaseResponse result = ErrorBodyParser.parse(response);
                        // The HTTP status is passed on with the parsed or fallback message.
                        callback.onError(response.code(),
                                result != null && !TextUtils.isEmpty(result.message) ?
                                        result.message : "获取失败");
                    }
                }
            }
        });
    }


    /**
     * Same body as the other like requests (user_id, topic_id, week, year, like_status), but
     * posted to saveTeacherLikeStatus.
     */
    @Override
    public void bindTopicStatus(TopicSelectedStatus selectedStatus, int like_status,
                                final ResultCallback<BaseResponse> callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        hashMap.put("topic_id", selectedStatus.getId());
        hashMap.put("week", selectedStatus.getWeek());
        hashMap.put("year", selectedStatus.getYear());
        hashMap.put("like_status", like_status);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        // Not tracked, so release() does not cancel it.
        service.saveTeacherLikeStatus(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });

    }

    /**
     * Confirms a scene group. sceneGroupOption.status supplies topic_id, week and year and is
     * dereferenced directly, so it must be non-null. scene_group_index and control_type are copied
     * as given.
     */
    public void confirmSceneGroup(SceneGroupOption sceneGroupOption, final ResultCallback<BaseResponse> callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        hashMap.put("scene_group_index", sceneGroupOption.scene_group_index);
        hashMap.put("topic_id", sceneGroupOption.status.getId());
        hashMap.put("control_type", sceneGroupOption.control_type);
        hashMap.put("week", sceneGroupOption.status.getWeek());
        hashMap.put("year", sceneGroupOption.status.getYear());
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));
        // Prints the outgoing JSON to standard output before the request is made.
        System.out.println("-1--confirmSceneGroup--"+new Gson().toJson(hashMap));
        // The request is not stored in pendingCalls.
        service.confirmSceneGroup(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    System.out.println("-2--confirmSceneGroup--"+new Gson().toJson(response.body()));
                                    // On success the whole BaseResponse is printed and then passed
                                    // to the caller.
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                // A non-2xx status is passed on with the parsed or fallback
                                // message.
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });
    }

    /**
     * Same six fields as confirmSceneGroup, but the request goes to lockSceneGroup.
     */
    public void revokeSceneGroup(SceneGroupOption sceneGroupOption, final ResultCallback<BaseResponse> callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        hashMap.put("scene_group_index", sceneGroupOption.scene_group_index);
        hashMap.put("topic_id", sceneGroupOption.status.getId());
        hashMap.put("control_type", sceneGroupOption.control_type);
        hashMap.put("week", sceneGroupOption.status.getWeek());
        hashMap.put("year", sceneGroupOption.status.getYear());
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        // Untracked; release() leaves it running.
        service.lockSceneGroup(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    // Business errors keep the server's code and message.
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });

    }

    /**
     * Lists the scene groups for a topic and week. Unlike the other list reads, the callback
     * receives the whole ListResponse, with code and message, rather than only its data.
     */
    public void querySceneGroups(TopicSelectedStatus selectedStatus,
                                 final ResultCallback<ListResponse<ThemeSceneGroup>> callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        hashMap.put("topic_id", selectedStatus.getId());
        hashMap.put("week", selectedStatus.getWeek());
        hashMap.put("year", selectedStatus.getYear());
        // Prints the request fields to standard output before sending.
        System.out.println("-1---onQuerySceneGroup---"+new Gson().toJson(hashMap));
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        service.queryStudentSceneGroupList(requestBody)
                .enqueue(new Callback<ListResponse<ThemeSceneGroup>>() {
                    @Override
                    public void onFailure(Call<ListResponse<ThemeSceneGroup>> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<ListResponse<ThemeSceneGroup>> call,
                                           Response<ListResponse<ThemeSceneGroup>> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    System.out.println("-2---onQuerySceneGroup---"+new Gson().toJson(response.body()));
                                    // The full ListResponse is printed and then handed to the
                                    // caller.
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                // On a non-2xx status the HTTP code and the parsed or fallback
                                // message are reported.
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });

    }

    /**
     * Same body as confirmSceneGroup, posted to resetSceneGroup. The callback parameter is not
     * declared final, but it is effectively final, so the inner class may use it.
     */
    public void resetSceneGroup(SceneGroupOption sceneGroupOption, ResultCallback<BaseResponse> callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        hashMap.put("scene_group_index", sceneGroupOption.scene_group_index);
        hashMap.put("topic_id", sceneGroupOption.status.getId());
        hashMap.put("control_type", sceneGroupOption.control_type);
        hashMap.put("week", sceneGroupOption.status.getWeek());
        hashMap.put("year", sceneGroupOption.status.getYear());
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        service.resetSceneGroup(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    // On code 0 the whole BaseResponse goes to the caller.
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                // Reports the HTTP status with the parsed or fallback message.
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });
    }

    @Override
    public void fetchWeeks(String topic_theme_id, String theme_id,
                           @NonNull final ResultCallback<List<Week>> callback) {
        Call<ListResponse<Week>> call =
                service.queryWeekList();
        // Tracked under weeksRequestId until a reply or failure arrives.
        pendingCalls.put(weeksRequestId, call);

        call.enqueue(new Callback<ListResponse<Week>>() {
            @Override
            public void onFailure(Call<ListResponse<Week>> call, Throwable t) {
                // The slot is removed before notifying, as in the other tracked requests.
                pendingCalls.remove(weeksRequestId);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t),
                            NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<ListResponse<Week>> call,
                                   Response<ListResponse<Week>> response) {
                pendingCalls.remove(weeksRequestId);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0) {
                            // The week list in data goes straight to the caller.
                            callback.onSuccess(response.body().data);
                        } else {
                            // With no request body, the error logs pass an empty string where the
                            // other methods pass the request JSON.
                            new NetErrorLogger<>()
                                    .writeResponseLog(response.toString()
                                                    + " \n --> response.body().message == "
                                                    + response.body().message
                                                    + " \n --> response.body().code == "
                                                    + response.body().code,
                                            null, "");
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>()
                                .writeResponseLog(response.toString()
                                                + " \n --> response.body().message == "
                                                + response.message()
                                                + " \n --> response.body().code == "
                                                + response.code(),
                                        null, "");
                        BaseResponse result = ErrorBodyParser.parse(response);
                        // The HTTP status and the parsed or fallback message are reported.
                        callback.onError(response.code(),
                                result != null && !TextUtils.isEmpty(result.message) ?
                                        result.message : "获取失败");
                    }
                }
            }
        });
    }

    /**
     * Same six-field body as confirmSceneGroup. The JSON is logged, then posted to
     * unlockSceneGroup.
     */
    public void unlockSceneGroup(SceneGroupOption sceneGroupOption, final ResultCallback<BaseResponse> callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionManager.getInstance().getTempUserCache().getUser() != null ? SessionManager.getInstance().getTempUserCache().getUser().id : "");
        hashMap.put("scene_group_index", sceneGroupOption.scene_group_index);
        hashMap.put("topic_id", sceneGroupOption.status.getId());
        hashMap.put("control_type", sceneGroupOption.control_type);
        hashMap.put("week", sceneGroupOption.status.getWeek());
        hashMap.put("year", sceneGroupOption.status.getYear());
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));
        LogUtils.log("解锁图景分组------"+new Gson().toJson(hashMap));
        // Not stored in pendingCalls.
        service.unlockSceneGroup(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    // On code 0 the caller receives the whole BaseResponse.
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                // On non-2xx the HTTP status is passed on with the parsed or
                                // fallback message.
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });

    }

    /**
     * 兑换题包
     */
    @Override
    public void exchangeTheme(TopicSelectedStatus topicSelectedStatus, int yellow_score_amount
         , int end_score_amount,int pen_score_amount,int green_score_amount
         , int orange_score_amount,int blue_score_amount,int redScoreAmount
         , final ResultCallback<ExchangeTheme> callback) {
        final HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("topic_id", topicSelectedStatus.getId());
        hashMap.put("week", topicSelectedStatus.getWeek());
        hashMap.put("year", topicSelectedStatus.getYear());
        // Amounts go out under these keys, not under their parameter names: yellow to
        // asr_score_amount, end to asr_manual_score_amount, pen to direct_manual_score_amount,
        // green to purple_direct_manual_score_amount, orange to orange_score_amount, blue to
        // cyan_score_amount, and redScoreAmount to green_score_amount.
        hashMap.put("asr_score_amount", yellow_score_amount);
        hashMap.put("asr_manual_score_amount", end_score_amount);
        hashMap.put("direct_manual_score_amount", pen_score_amount);
        hashMap.put("purple_direct_manual_score_amount", green_score_amount);
        hashMap.put("orange_score_amount", orange_score_amount);
        hashMap.put("cyan_score_amount", blue_score_amount);
        hashMap.put("green_score_amount", redScoreAmount);
        System.out.println("-1-----exchangeTheme-------"+new Gson().toJson(hashMap));
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        // Not tracked in pendingCalls, so release() does not cancel it.
        service.cashGiftExchange(requestBody)
                .enqueue(new Callback<DataResponse<ExchangeTheme>>() {
                    @Override
                    public void onFailure(Call<DataResponse<ExchangeTheme>> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<DataResponse<ExchangeTheme>> call,
                                           Response<DataResponse<ExchangeTheme>> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    System.out.println("-2-----exchangeTheme-------"+new Gson().toJson(response.body().data));
                                    // Only the ExchangeTheme data is passed on, after being
                                    // printed.
                                    callback.onSuccess(response.body().data);
                                } else {
                                    // The server's message is printed to standard output before
                                    // the usual error log and callback.
                                    System.out.println("-3-----exchangeTheme-------"+new Gson().toJson(response.body().message));
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });
    }

    @Override
    public void batchUpdateThemeOrder(List<Integer> deleteIdList, ResultCallback<BaseResponse> callback) {
        final HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ids", deleteIdList);
        System.out.println("-----batchDeleteStudentTopic------"+new Gson().toJson(hashMap));
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(hashMap));

        // The request is not tracked, so release() leaves it running.
        service.batchDeleteStudentTopic(requestBody)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(NetErrorUtils.getErrorCode(t),
                                    NetErrorUtils.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        if (callback != null) {
                            if (response.isSuccessful()) {
                                if (response.body().code == 0) {
                                    // On code 0 the whole BaseResponse goes to the caller.
                                    callback.onSuccess(response.body());
                                } else {
                                    new NetErrorLogger<>()
                                            .writeResponseLog(response.toString()
                                                            + " \n --> response.body().message == "
                                                            + response.body().message
                                                            + " \n --> response.body().code == "
                                                            + response.body().code,
                                                    null, new Gson().toJson(hashMap));
                                    callback.onError(response.body().code,
                                            response.body().message);
                                }
                            } else {
                                new NetErrorLogger<>()
                                        .writeResponseLog(response.toString()
                                                        + " \n --> response.body().message == "
                                                        + response.message()
                                                        + " \n --> response.body().code == "
                                                        + response.code(),
                                                null, new Gson().toJson(hashMap));
                                BaseResponse result = ErrorBodyParser.parse(response);
                                // On a non-2xx status the HTTP code and the parsed or fallback
                                // message are reported.
                                callback.onError(response.code(),
                                        result != null && !TextUtils.isEmpty(result.message) ?
                                                result.message : "获取失败");
                            }
                        }
                    }
                });

    }
}
