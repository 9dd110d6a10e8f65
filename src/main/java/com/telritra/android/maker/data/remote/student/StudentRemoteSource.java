/*
 * Builds JSON bodies for class, user and topic-unlock queries, sends them through Retrofit
 * services from the shared HttpClient, and hands the results to ResultCallbacks. Every request
 * goes through enqueue, which records the call in pendingCalls until its reply or failure arrives
 * and maps the reply's code to success or error. List queries pass through enqueueList, which
 * hands on only the list inside the reply. The cached user's id is read from the session when each
 * request is built. release() cancels whatever is still recorded, and failures of cancelled calls
 * are not reported.
 */
package com.telritra.android.maker.data.remote.student;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.api.TopicApi;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.course.StudentSource;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.zack.libs.httpclient.ErrorBodyParser;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.ListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Classes and their members from the server, and topics handed to students: the class list and
 * user list queries of UserApi, the topic unlock of TopicApi. release() cancels the requests
 * still running.
 */
public class StudentRemoteSource implements StudentSource {

    private final UserApi userApi;
    private final TopicApi topicApi;
    /**
     * Calls sent but not yet answered: enqueue adds each one, its callbacks remove it, and
     * release() cancels and empties the list.
     */
    private final List<Call<?>> pendingCalls = new ArrayList<>();

    public StudentRemoteSource() {
        userApi = HttpClient.getInstance().create(UserApi.class);
        topicApi = HttpClient.getInstance().create(TopicApi.class);
    }

    @Override
    public void fetchStudentClasses(ResultCallback<List<StudentClass>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", currentUserId());
        enqueueList(userApi.queryClassList(json(body)), callback);
    }

    @Override
    public void fetchUsersByPage(String key, int page, ResultCallback<List<User>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("class_id", key);
        body.put("page", page);
        enqueueList(userApi.queryUserList(json(body)), callback);
    }

    @Override
    public void fetchStudents(String key, boolean withRelation, ResultCallback<List<User>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("class_id", key);
        // The flag is sent as 1 or 0, not as a JSON boolean.
        body.put("with_relation", withRelation ? 1 : 0);
        enqueueList(userApi.queryUserList(json(body)), callback);
    }

    /**
     * The members of the class with this id.
     */
    @Override
    public void fetchTeachers(String classId, ResultCallback<List<User>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("class_id", classId);
        enqueueList(userApi.queryUserList(json(body)), callback);
    }

    /**
     * Unlocks each selected topic (its week and year) for the given users, with the medal, the
     * date range, the cycle and the name of the assignment. The callback hears once: true after
     * the last topic went through, or the first error.
     */
    @Override
    public void saveTopicSelection(String medalId, List<TopicSelectedStatus> topicStatuses,
                                   List<String> userIds, String startDate, int timeCycle,
                                   String endDate, String assignName, ResultCallback<Boolean> callback) {
        // A null or empty selection sends nothing and reports success at once, because the
        // countdown below would otherwise never reach zero and the callback would never hear.
        if (topicStatuses == null || topicStatuses.isEmpty()) {
            callback.onSuccess(true);
            return;
        }
        // One-element arrays let the anonymous callbacks change the shared countdown and failure
        // flag; with three topics, left starts at 3 and the third success brings it to 0.
        final int[] left = {topicStatuses.size()};
        final boolean[] failed = {false};
        // All unlocks are sent at once, not one after another, so their replies can arrive in any
        // order; every body carries the same users, medal, dates, cycle and name, and only topic
        // id, year and week change.
        for (TopicSelectedStatus status : topicStatuses) {
            Map<String, Object> body = new HashMap<>();
            body.put("user_id", currentUserId());
            body.put("topic_id", status.getId());
            body.put("year", status.getYear());
            body.put("week", status.getWeek());
            body.put("user_id_list", userIds);
            body.put("medal_id", medalId);
            body.put("start_date", startDate);
            body.put("end_date", endDate);
            body.put("time_cycle", timeCycle);
            body.put("name", assignName);
            enqueue(topicApi.unlockTopic(json(body)), new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse data) {
                    // Success is reported only by the reply that takes left to zero. An error
                    // never decrements, so with 3 topics where one fails, left stops at 1 and only
                    // the error is heard.
                    if (--left[0] == 0 && !failed[0]) {
                        callback.onSuccess(true);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Only the first error is passed on; errors from the other unlocks are
                    // dropped.
                    if (!failed[0]) {
                        failed[0] = true;
                        callback.onError(code, message);
                    }
                }
            });
        }
    }

    @Override
    public void searchUsers(String search, String status, String role, ResultCallback<List<User>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("search", search);
        body.put("status", status);
        body.put("role", role);
        enqueueList(userApi.queryUserList(json(body)), callback);
    }

    @Override
    public void release() {
        // Loops over a copy, so removals made by the call callbacks cannot disturb the iteration.
        for (Call<?> call : new ArrayList<>(pendingCalls)) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        pendingCalls.clear();
    }

    private String currentUserId() {
        User user = SessionManager.getInstance().getTempUserCache().getUser();
        // With no cached user an empty id is sent instead of throwing.
        return user != null ? user.id : "";
    }

    private RequestBody json(Map<String, Object> body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * Hands on data.data from the ListResponse as it is, with no null check on the list.
     */
    private <T> void enqueueList(Call<ListResponse<T>> call, final ResultCallback<List<T>> callback) {
        enqueue(call, new ResultCallback<ListResponse<T>>() {
            @Override
            public void onSuccess(ListResponse<T> data) {
                callback.onSuccess(data.data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    /** Reports code 0 replies as success, any other reply or failure as an error. */
    private <R extends BaseResponse> void enqueue(Call<R> call, final ResultCallback<R> callback) {
        // Recorded before sending, so release() can cancel the call at any point until a reply or
        // failure removes it.
        pendingCalls.add(call);
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                pendingCalls.remove(call);
                // An HTTP success whose body has code 0 is a success. An HTTP success with any
                // other code reports that code and message. An HTTP error or an empty body reports
                // the HTTP status with the message parsed from the error body, or a fixed fallback
                // text when none can be read.
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    callback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null) {
                    callback.onError(response.body().code, response.body().message);
                } else {
                    BaseResponse result = ErrorBodyParser.parse(response);
                    callback.onError(response.code(), result != null && !TextUtils.isEmpty(result.message)
                            ? result.message : "获取失败");
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                pendingCalls.remove(call);
                // Calls cancelled by release() end here without a callback, so callers hear
                // nothing after release.
                if (!call.isCanceled()) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }
}
