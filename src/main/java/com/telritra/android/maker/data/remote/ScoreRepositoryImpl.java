/*
 * Sends score, story-record, lesson-draft, file-upload and payment-order requests through a
 * Retrofit StoryApi and reports each result through a ResultCallback. Each request method builds a
 * JSON or multipart body, enqueues the call asynchronously, and stores it in pendingCalls under
 * the integer key for that kind of request, so release() can cancel whatever is still in flight.
 * Each callback first removes its own key and then sorts the outcome. A 2xx response whose body
 * code is 0 goes to onSuccess, and a 2xx response with any other code goes to onError with the
 * server's code and message. A non-2xx response goes to onError with the HTTP status and a message
 * parsed from the error body, or a fixed fallback text; transport failures are mapped by
 * NetErrorUtils.
 */
package com.telritra.android.maker.data.remote;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.VideoUploadEnum;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.api.StoryApi;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.course.CourseActivitySource;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.NetErrorLogger;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.maker.widget.SceneChildScoreDialog;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.data.ExaminationType;
import com.telritra.android.maker.data.bean.AnswerDetailData;
import com.telritra.android.maker.data.bean.AnswerDetailListData;
import com.telritra.android.maker.data.bean.DragFilesBean;
import com.telritra.android.maker.data.bean.PayDataBe;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.data.bean.local.CommitScoreBean;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.QueryStoryBean;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.StoryRecord;
import com.telritra.android.maker.data.bean.network.StoryRecordItem;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.recharge.Alipay;
import com.telritra.android.maker.data.bean.theme.ScoreData;
import com.telritra.android.maker.data.bean.theme.TopicResult;
import com.zack.libs.httpclient.ErrorParser;
import com.zack.libs.httpclient.RetrofitClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every public request method follows one pattern: fill a parameter map, serialize it with a fresh
 * Gson, enqueue, then answer the ResultCallback from the Retrofit callback. Apart from
 * rechargeByAlipay, each also writes non-zero-code and non-2xx responses to NetErrorLogger
 * together with the request parameters or the file details. A null ResultCallback is allowed: the
 * call still runs, its pendingCalls entry is still removed, and the result is dropped.
 */
public class ScoreRepositoryImpl implements CourseActivitySource {

    /**
     * Keys are drawn from EventCodes.nextId() in declaration order. Field initializers run before
     * the constructor body, so these eight are drawn before any draw made in the constructor.
     */
    public final int topicScoreKey = EventCodes.nextId();
    /**
     * Used only by requestSpeckStoryScore, so at most one story-score query is held at a time; a
     * second query replaces the first in pendingCalls.
     */
    public final int storyQueryKey = EventCodes.nextId();
    /**
     * Used only by commitScore.
     */
    public final int scoreCommitKey = EventCodes.nextId();
    public final int scoreSubmitKey = EventCodes.nextId();
    /**
     * Used only by saveLessonDraft, while freeTalkScoreKey below belongs to verifyActivity; the
     * two keys are kept apart so a draft save and a free-talk score submission can both be tracked
     * at once.
     */
    public final int freeTalkSubmitKey = EventCodes.nextId();
    public final int freeTalkScoreKey = EventCodes.nextId();
    /**
     * Shared by all five upload methods (uploadCoverImage, uploadVideoFile, uploadDocument,
     * uploadAudioFile, parseUploadedFile), so only the most recently enqueued upload is held in
     * pendingCalls and reachable by release().
     */
    public final int uploadKey = EventCodes.nextId();
    public final int storyRecordKey = EventCodes.nextId();
    /**
     * Assigned in the constructor rather than by an initializer. It is shared by publishActivity
     * and updateScoreDetail, so whichever of the two was enqueued last is the call stored under
     * this key.
     */
    public final int teacherScoreKey;

    /**
     * Private and used only by rechargeByAlipay.
     */
    private final int paymentKey;
    /**
     * Maps each request key to its in-flight Call. SparseArray.put replaces any earlier entry
     * under the same key, so the map holds at most one call per key. Entries leave the map either
     * in the callbacks or in release().
     */
    private SparseArray<Call> pendingCalls = new SparseArray<>();
    private StoryApi api;

    /**
     * Since field initializers have already made eight draws, the constructor's draws come after
     * them. The first two are discarded, then one goes to teacherScoreKey and one to paymentKey,
     * making them the eleventh and twelfth draws this instance makes. Reordering these statements
     * changes which ids the two keys receive.
     */
    public ScoreRepositoryImpl() {
        // 两个请求编号被占用但未使用
        EventCodes.nextId();
        EventCodes.nextId();
        teacherScoreKey = EventCodes.nextId();
        paymentKey = EventCodes.nextId();
        // Each repository builds its own StoryApi proxy from the shared RetrofitClient instance;
        // every request method in the class goes through this field.
        api = RetrofitClient.getInstance().create(StoryApi.class);
    }

    @Override
    public void verifyActivity(String userId, String topicId, String sceneKey, int sceneGroupIndex, int year, int week, int score, final ResultCallback<Boolean> callback) {
        // Builds a flat string-to-string map, so every value, including the numeric score, year
        // and week, reaches the JSON as a quoted string.
        HashMap<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("user_id", userId);
        params.put("score", "" + score);
        params.put("scene_key", sceneKey);
        LogUtils.log("自由讲获取的------scene_key------评分--" + sceneKey);
        params.put("year", String.valueOf(year));
        params.put("week", String.valueOf(week));
        // The server's scene group index is one-based while the caller passes a zero-based index:
        // an index of 0 is sent as "1", and 2 as "3".
        params.put("scene_group_index", String.valueOf(sceneGroupIndex + 1));
        // The map is serialized to a JSON object and sent with a UTF-8 JSON media type; the same
        // serialization is repeated for logging and for the error log, and each produces the same
        // text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        LogUtils.log("自由讲评分请求参数------" + new Gson().toJson(params));
        Call<BaseResponse> call = api.submitFreeTalkScore(body);
        // Registered before enqueue, so release() can cancel the call even if it is still queued.
        pendingCalls.put(freeTalkScoreKey, call);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Removed first in both callbacks, so the entry is gone before the caller's
                // callback runs, whatever the outcome.
                pendingCalls.remove(freeTalkScoreKey);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // On a 2xx response the body is read without a null check. Code 0 is the
                        // only success value, and the result is just true; the response data is
                        // not read.
                        if (response.body().code == 0) {
                            callback.onSuccess(true);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {

                        // On a non-2xx response Retrofit usually leaves body() null, so each body
                        // field is guarded and logged as null when absent.
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        // ErrorParser reads the error body into a BaseResponse; its message is
                        // used only when the parse gives an object with non-empty text, otherwise
                        // the fixed failure text is kept.
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "提交失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        // This passes the HTTP status code, not a server body code, so callers see
                        // codes such as 500 here and server codes in the branch above.
                        callback.onError(response.code(), errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                pendingCalls.remove(freeTalkScoreKey);
                if (callback != null) {
                    // Network and cancellation failures map to a code and message through
                    // NetErrorUtils; nothing is written to NetErrorLogger on this path.
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    @Override
    public void createSpeckStory(final String topicId, final Theme theme, final int year, final int week,
                                 final List<SceneGroup> sceneGroups, final ResultCallback<SpeckStory> callback) {
        // The session's temporary user cache decides from the theme's pavilion id and type whether
        // this is a tool topic. For tool topics, year and week are both sent as 0; otherwise the
        // caller's values are passed on.
        boolean isTryLearn = SessionManager.getInstance().getTempUserCache().isToolTopic(theme.pavilionId, theme.type);
        if (isTryLearn) {
            // Both branches pass a null sceneGroupIndex, so the query's scene_group_index value is
            // always null when it comes through createSpeckStory.
            requestSpeckStoryScore(topicId, theme, 0, 0, null, sceneGroups, callback);
        } else {
            requestSpeckStoryScore(topicId, theme, year, week, null, sceneGroups, callback);
        }
    }

    /**
     * 请求自由讲分数，并与图景分组合并后回调
     */
    private void requestSpeckStoryScore(final String userId, final Theme theme, final int year, final int week,
                                        @Nullable final Integer sceneGroupIndex, final List<SceneGroup> sceneGroups, final ResultCallback<SpeckStory> callback) {
        // A String-to-Object map is used so that a null value can be stored for scene_group_index.
        final Map<String, Object> params = new HashMap<>();
        params.put("topic_id", theme.id);
        params.put("user_id", userId);
        params.put("year", "" + year);
        params.put("week", "" + week);
        params.put("scene_group_index", TopicTypeManager.getInstance().formatSceneGroupIndex(1));
        // With a non-null index, TopicTypeManager formats it; with null, the key holds a null
        // value, which Gson's default toJson leaves out of the JSON object, so the field is absent
        // from the request.
        if (sceneGroupIndex != null) {
            params.put("scene_group_index", TopicTypeManager.getInstance().formatSceneGroupIndex(sceneGroupIndex));
        } else {
            params.put("scene_group_index", null);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        LogUtils.log("自由讲分数请求参数-----" + new Gson().toJson(params));
        // The query result is a list of QueryStoryBean, each carrying its own sceneGroupData
        // records.
        Call<ListResponse<QueryStoryBean>> call = api.queryStoryScore(body);
        // Held under storyQueryKey, so a new query replaces an earlier one in pendingCalls.
        pendingCalls.put(storyQueryKey, call);
        call.enqueue(new Callback<ListResponse<QueryStoryBean>>() {
            @Override
            public void onResponse(Call<ListResponse<QueryStoryBean>> call, Response<ListResponse<QueryStoryBean>> response) {

                pendingCalls.remove(storyQueryKey);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        System.out.println("------------getSpeckStoryScore-----------" + new Gson().toJson(response.body().data));
                        if (response.body().code == 0) {                                         //获取数据成功
                            List<StoryRecord> speckStoryLists = new ArrayList<>();
                            // Flattens every bean's sceneGroupData into one list, keeping response
                            // order. For example, two beans holding 2 and 3 records give a list of
                            // 5. An empty data list skips the loop, and the empty record list is
                            // still passed on for merging.
                            if (response.body().data.size() > 0) {
                                for (QueryStoryBean queryStoryBean : response.body().data) {
                                    for (StoryRecord speckStory : queryStoryBean.sceneGroupData) {
                                        speckStoryLists.add(speckStory);
                                    }
                                }
                            }

                            // AdapterDefaults combines the theme, the caller's scene groups and
                            // the flattened records into the SpeckStory given to onSuccess; this
                            // method does no merging of its own.
                            SpeckStory speckStory = AdapterDefaults.toSpeckStory(theme, sceneGroups, speckStoryLists);
                            callback.onSuccess(speckStory);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "获取失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListResponse<QueryStoryBean>> call, Throwable t) {
                pendingCalls.remove(storyQueryKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    /**
     * Returns false as soon as any element's item type equals ItemType.IconGroup, and true
     * otherwise, including for an empty list. It is used only by updateScoreDetail to decide
     * whether a last-option answer advances the scene progress.
     */
    private boolean hasNoIconGroup(List<IconGroup> iconGroups) {
        for (IconGroup iconGroup : iconGroups) {
            if (ItemType.IconGroup.equals(iconGroup.getItemType())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void commitScore(final CommitScoreBean commitScoreBean, final ResultCallback<Score> callback) {
        // Every field of the CommitScoreBean is turned into a string with String.valueOf, so
        // numeric fields reach the server as quoted strings, and a null object field would become
        // the text "null".
        final HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(commitScoreBean.id));
        params.put("topic_id", commitScoreBean.topic_id);
        params.put("user_id", commitScoreBean.user_id);
        params.put("type", String.valueOf(commitScoreBean.type));
        params.put("is_locked", String.valueOf(commitScoreBean.is_locked));
        params.put("is_given_up", String.valueOf(commitScoreBean.is_given_up));
        // Always marks the record finished, whatever the bean holds.
        params.put("is_finish", "1");
        params.put("scene_group_index", String.valueOf(commitScoreBean.scene_group_index));
        params.put("scene_key", commitScoreBean.scene_key);
        params.put("stage2_result", String.valueOf(commitScoreBean.stage2_result));
        params.put("stage3_score", String.valueOf(commitScoreBean.stage3_score));
        params.put("stage3_manual_score", String.valueOf(commitScoreBean.stage3_manual_score));
        params.put("stage4_score", String.valueOf(commitScoreBean.stage4_score));
        params.put("stage5_score", String.valueOf(commitScoreBean.stage5_score));
        params.put("stage5_manual_score", String.valueOf(commitScoreBean.stage5_manual_score));
        params.put("stage5_direct_manual_score", String.valueOf(commitScoreBean.stage5_direct_manual_score));
        params.put("week", String.valueOf(commitScoreBean.week));
        params.put("year", String.valueOf(commitScoreBean.year));
        params.put("input_duration_limit", String.valueOf(commitScoreBean.input_duration_limit));
        params.put("input_duration", String.valueOf(commitScoreBean.input_duration));
        params.put("output_duration_limit", String.valueOf(commitScoreBean.output_duration_limit));
        params.put("output_duration", String.valueOf(commitScoreBean.output_duration));
        params.put("scene_group_progress", String.valueOf(commitScoreBean.sceneGroupProgress));
        params.put("scene_progress", String.valueOf(commitScoreBean.sceneProgress));
        params.put("next_icon_is_locked", String.valueOf(commitScoreBean.nextIconIsLocked));
        // An audio file id of 0 means no recording, so the key is left out entirely rather than
        // sent as "0".
        if (commitScoreBean.audio_file_id != 0) {
            params.put("audio_file_id", String.valueOf(commitScoreBean.audio_file_id));
        }

        LogUtils.log("提交分数-------" + new Gson().toJson(params));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<DataResponse<Score>> call = api.commitScore(requestBody);
        // Held under scoreCommitKey; a second commit before the first answers replaces it in
        // pendingCalls.
        pendingCalls.put(scoreCommitKey, call);
        call.enqueue(new Callback<DataResponse<Score>>() {
            @Override
            public void onResponse(Call<DataResponse<Score>> call, Response<DataResponse<Score>> response) {
                pendingCalls.remove(scoreCommitKey);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0) {
                            // Unlike saveLessonDraft, success here depends only on code 0, so the
                            // Score passed to onSuccess may be null if the server sends no data.
                            callback.onSuccess(response.body().data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "提交失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Score>> call, Throwable t) {
                pendingCalls.remove(scoreCommitKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    @Override
    public void release() {
        // The size is read once before the loop; the loop only reads and cancels without changing
        // the array, so the count stays valid.
        for (int i = 0, len = pendingCalls.size(); i < len; i++) {
            Call call = pendingCalls.valueAt(i);
            // Calls already cancelled are skipped. A call that is cancelled here is reported to
            // its Retrofit callback's onFailure, which removes its key from a map that will be
            // empty by then and hands the caller an error.
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
        // Cleared after the loop rather than inside it, so entries are not removed while they are
        // being iterated by index.
        pendingCalls.clear();
    }

    @Override
    public void saveLessonDraft(int type, String id, String user_id, String topic_id, int year, int week, Integer is_locked, String scene_key, String stage2_result, int stage3_score, int stage5_score, String audio_file_id, boolean isFinish, boolean isTopicFinish, int sceneGroupIndex, int sceneGroupProgress, int sceneProgress, ResultCallback<String> callback) {
        final HashMap<String, Object> params = new HashMap<>();
        // The id is sent only when non-empty; with an empty or null id the key is absent from the
        // request.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("topic_id", topic_id);
        params.put("year", String.valueOf(year));
        params.put("week", String.valueOf(week));
        params.put("user_id", user_id);
        // is_locked is an Integer, so a null value becomes the text "null" through string
        // concatenation rather than being left out.
        params.put("is_locked", "" + is_locked);
        params.put("scene_key", scene_key);
        params.put("type", "" + type);

        // WORD and GLOBAL_T1_TO_T3 records carry the fullest payload: an optional stage-2 result,
        // both stage scores, a fixed stage-5 manual score of "-1", and an optional audio file id.
        // The fields not sent for a type are left out of the request entirely.
        if (type == ExaminationType.WORD.getValue() || type == ExaminationType.GLOBAL_T1_TO_T3.getValue()) {
            if (!TextUtils.isEmpty(stage2_result)) {
                params.put("stage2_result", stage2_result);
            }
            params.put("stage3_score", "" + stage3_score);
            params.put("stage5_score", "" + stage5_score);
            params.put("stage5_manual_score", "-1");
            if (!TextUtils.isEmpty(audio_file_id)) {
                params.put("audio_file_id", audio_file_id);
            }
        }

        // VOICE records send only the two stage scores and the "-1" manual score. Any other type
        // sends none of the stage fields.
        if (type == ExaminationType.VOICE.getValue()) {
            params.put("stage3_score", "" + stage3_score);
            params.put("stage5_score", "" + stage5_score);
            params.put("stage5_manual_score", "-1");
        }

        // Booleans become "1" or "0" strings. The progress values below are put as Integers, so
        // Gson writes them as JSON numbers while the fields above are strings.
        params.put("is_finish", isFinish ? "1" : "0");
        params.put("is_topic_finish", isTopicFinish == true ? "1" : "0");
        params.put("scene_group_index", "" + sceneGroupIndex);
        params.put("scene_group_progress", sceneGroupProgress);
        params.put("scene_progress", sceneProgress);
        // next_icon_is_locked is always sent as the number 0 from this method.
        params.put("next_icon_is_locked", 0);
        LogUtils.log("提交自由讲---" + new Gson().toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<DataResponse<Score>> call = api.saveLessonRecord(body);
        // Held under freeTalkSubmitKey, separate from the free-talk score key used by
        // verifyActivity.
        pendingCalls.put(freeTalkSubmitKey, call);
        call.enqueue(new Callback<DataResponse<Score>>() {
            @Override
            public void onResponse(Call<DataResponse<Score>> call, Response<DataResponse<Score>> response) {
                pendingCalls.remove(freeTalkSubmitKey);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // Success needs both code 0 and non-null data. A body with code 0 but no
                        // data takes the error branch, so the caller gets onError with code 0 and
                        // the server's message. On success only the saved record's id is returned,
                        // as a string.
                        if (response.body().code == 0 && response.body().data != null) {
                            callback.onSuccess("" + response.body().data.id);

                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "提交失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Score>> call, Throwable t) {
                pendingCalls.remove(freeTalkSubmitKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });


    }


    @Override
    public void submitStoryResult(String status, SpeckStoryResultGroup storyResultGroup, int currentItemPosition, String user_id, int year, int week, boolean isStatus, ResultCallback<SpeckStoryResultGroup> callback) {
        // The status argument is sent as topic_id. year and week are put as Integers, so they
        // appear as JSON numbers in this request.
        final Map<String, Object> params = new HashMap<>();
        params.put("topic_id", status);
        params.put("user_id", user_id);
        params.put("year", year);
        params.put("week", week);
        List<Map<String, Object>> resource = new ArrayList<>();
        // One resource entry is built per prospect, and every entry shares the scene group index
        // formatted from currentItemPosition. An empty prospects list sends an empty resource
        // array.
        for (SpeckProspect speckProspect : storyResultGroup.prospects) {
            Map<String, Object> map = new HashMap<>();
            map.put("scene_group_index", TopicTypeManager.getInstance().formatSceneGroupIndex(currentItemPosition));
            // The scene key is built from the formatted group index plus the prospect's story
            // order. For example, position 1 and order 3 give TopicTypeManager's key for those two
            // values.
            map.put("scene_key", TopicTypeManager.getInstance().buildSceneKey(TopicTypeManager.getInstance().formatSceneGroupIndex(currentItemPosition), String.valueOf(speckProspect.story.getOrder())));
            map.put("audio_file_id", speckProspect.voiceUrlId);
            // Every entry gets the same type: "1" when isStatus is true, "2" otherwise.
            map.put("type", isStatus ? "1" : "2");
            resource.add(map);
        }
        params.put("resource", resource);

        LogUtils.log("提交参数--------" + new Gson().toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<ListResponse<StoryRecordItem>> call = api.submitStoryRecord(body);
        pendingCalls.put(storyRecordKey, call);
        call.enqueue(new Callback<ListResponse<StoryRecordItem>>() {
            @Override
            public void onResponse(Call<ListResponse<StoryRecordItem>> call, Response<ListResponse<StoryRecordItem>> response) {

                pendingCalls.remove(storyRecordKey);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // This check also guards against a missing body on a 2xx response; success
                        // needs code 0 and a non-null record list.
                        if (response.body() != null && response.body().code == 0 && response.body().data != null) {
                            // fillStoryResult writes the returned records into the same
                            // storyResultGroup object the caller passed in, and that same object
                            // is handed back to onSuccess rather than a copy.
                            AdapterDefaults.fillStoryResult(storyResultGroup, currentItemPosition, response.body().data);
                            callback.onSuccess(storyResultGroup);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "提交失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListResponse<StoryRecordItem>> call, Throwable t) {
                pendingCalls.remove(storyRecordKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }


    @Override
    public void uploadCoverImage(final File file, final ResultCallback<MFile> callback) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("video/*"), file);
        multipartBuilder.addFormDataPart("source", file.getName(), body);

        // The upload type starts as the student variant. The user type held in the session cache
        // then chooses it: 3 selects the teacher variant, 1 and 2 keep the student variant, and 4
        // or any other value leaves the default unchanged. For example, type 4 uploads as
        // CHILD_SCENE_RESULT_STUDENT.
        VideoUploadEnum videoUploadEnum = VideoUploadEnum.CHILD_SCENE_RESULT_STUDENT;
        switch (SessionManager.getInstance().getTempUserCache().getUser().type) {
            case 3:
                videoUploadEnum = VideoUploadEnum.CHILD_SCENE_RESULT_TEACHER;
                break;
            case 1:
            case 2:
                videoUploadEnum = VideoUploadEnum.CHILD_SCENE_RESULT_STUDENT;
                break;
            case 4:
                break;

        }

        // Kept final so the response callbacks can include the numeric upload type, with the file
        // path, in the error log.
        final int uploadType = videoUploadEnum.getValue();
        multipartBuilder.addFormDataPart("type", String.valueOf(uploadType));

        MultipartBody requestBody = multipartBuilder.build();  //构建请求体对象
        Call<DataResponse<MFile>> call = api.uploadVideo(requestBody);
        // Stored under the shared uploadKey, replacing any upload from the other four upload
        // methods still held there.
        pendingCalls.put(uploadKey, call);
        call.enqueue(new Callback<DataResponse<MFile>>() {

            @Override
            public void onResponse(Call<DataResponse<MFile>> call, Response<DataResponse<MFile>> response) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    // The body is read once; on a 2xx response it is dereferenced without a null
                    // check, while the non-2xx branch guards it.
                    DataResponse<MFile> body = response.body();
                    if (response.isSuccessful()) {
                        // Success needs code 0 and a non-null MFile, and the MFile is passed on
                        // whole.
                        if (body.code == 0 && body.data != null) {
                            callback.onSuccess(body.data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, uploadType + " --- " + file.getAbsolutePath());
                            callback.onError(body.code, body.message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (body != null ? body.message : null) + " \n --> response.body().code == " + (body != null ? body.code : null), null, uploadType + " --- " + file.getAbsolutePath());
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "上传失败，请重试";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }

            }

            @Override
            public void onFailure(Call<DataResponse<MFile>> call, Throwable t) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    @Override
    public void uploadVideoFile(final File file, final ResultCallback<MFile> callback) {
        // The MIME type is looked up by FileTypeUtils from the file path, so the part's content
        // type follows the file and not a fixed value.
        String mediaTypeValue = FileTypeUtils.from(file.getPath()).getMimeType();

        //构建body
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse(mediaTypeValue), file);

        // Unlike uploadCoverImage, no "type" part is added, and the generic uploadFile endpoint is
        // used.
        multipartBuilder.addFormDataPart("source", file.getName(), body);

        MultipartBody requestBody = multipartBuilder.build();  //构建请求体对象

        // The log lines in the callbacks record the looked-up MIME type and absolute path in place
        // of request parameters.
        Call<DataResponse<MFile>> call = api.uploadFile(requestBody);
        pendingCalls.put(uploadKey, call);
        call.enqueue(new Callback<DataResponse<MFile>>() {

            @Override
            public void onResponse(Call<DataResponse<MFile>> call, Response<DataResponse<MFile>> response) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    DataResponse<MFile> body = response.body();
                    if (response.isSuccessful()) {
                        if (body.code == 0 && body.data != null) {
                            callback.onSuccess(body.data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, mediaTypeValue + " --- " + file.getAbsolutePath());
                            callback.onError(body.code, body.message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (body != null ? body.message : null) + " \n --> response.body().code == " + (body != null ? body.code : null), null, mediaTypeValue + " --- " + file.getAbsolutePath());
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "上传失败，请重试";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }

            }

            @Override
            public void onFailure(Call<DataResponse<MFile>> call, Throwable t) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    @Override
    public void uploadDocument(final File file, final ResultCallback<MFile> callback) {

        String mediaTypeValue = "audio/*";
        //构建body
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse(mediaTypeValue), file);

        multipartBuilder.addFormDataPart("source", file.getName(), body);

        MultipartBody requestBody = multipartBuilder.build();  //构建请求体对象

        Call<DataResponse<MFile>> call = api.uploadFile(requestBody);
        pendingCalls.put(uploadKey, call);
        call.enqueue(new Callback<DataResponse<MFile>>() {

            @Override
            public void onResponse(Call<DataResponse<MFile>> call, Response<DataResponse<MFile>> response) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    DataResponse<MFile> body = response.body();
                    if (response.isSuccessful()) {
                        if (body.code == 0 && body.data != null) {
                            callback.onSuccess(body.data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, mediaTypeValue + " --- " + file.getAbsolutePath());
                            callback.onError(body.code, body.message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (body != null ? body.message : null) + " \n --> response.body().code == " + (body != null ? body.code : null), null, mediaTypeValue + " --- " + file.getAbsolutePath());
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "上传失败，请重试";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }

            }

            @Override
            public void onFailure(Call<DataResponse<MFile>> call, Throwable t) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    @Override
    public void uploadAudioFile(final File file, final ResultCallback<MFile> callback) {
        // Builds the same request as uploadVideoFile: the MIME type comes from the file path and
        // the file goes to uploadFile as the part "source".
        String mediaTypeValue = FileTypeUtils.from(file.getPath()).getMimeType();

        //构建body
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse(mediaTypeValue), file);

        multipartBuilder.addFormDataPart("source", file.getName(), body);

        MultipartBody requestBody = multipartBuilder.build();  //构建请求体对象

        Call<DataResponse<MFile>> call = api.uploadFile(requestBody);
        pendingCalls.put(uploadKey, call);
        call.enqueue(new Callback<DataResponse<MFile>>() {

            @Override
            public void onResponse(Call<DataResponse<MFile>> call, Response<DataResponse<MFile>> response) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    DataResponse<MFile> body = response.body();
                    if (response.isSuccessful()) {
                        if (body.code == 0 && body.data != null) {
                            callback.onSuccess(body.data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, mediaTypeValue + " --- " + file.getAbsolutePath());
                            callback.onError(body.code, body.message);
                        }
                    } else {
                        // Only this upload method also prints the raw non-2xx response to standard
                        // output before logging it.
                        System.out.println("--------uploadPictureFile-------" + response.toString());
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (body != null ? body.message : null) + " \n --> response.body().code == " + (body != null ? body.code : null), null, mediaTypeValue + " --- " + file.getAbsolutePath());
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "上传失败，请重试";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }

            }

            @Override
            public void onFailure(Call<DataResponse<MFile>> call, Throwable t) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    @Override
    public void parseUploadedFile(final File file, final ResultCallback<String> callback) {
        String mediaTypeValue = "audio/*";

        //构建body
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse(mediaTypeValue), file);

        multipartBuilder.addFormDataPart("source", file.getName(), body);

        MultipartBody requestBody = multipartBuilder.build();  //构建请求体对象

        Call<DataResponse<MFile>> call = api.uploadFile(requestBody);
        pendingCalls.put(uploadKey, call);
        call.enqueue(new Callback<DataResponse<MFile>>() {

            @Override
            public void onResponse(Call<DataResponse<MFile>> call, Response<DataResponse<MFile>> response) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    DataResponse<MFile> body = response.body();
                    if (response.isSuccessful()) {
                        if (body.code == 0 && body.data != null) {
                            // The caller receives just the fid string; the other MFile fields are
                            // dropped.
                            callback.onSuccess(body.data.fid);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, mediaTypeValue + " --- " + file.getAbsolutePath());
                            callback.onError(body.code, body.message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (body != null ? body.message : null) + " \n --> response.body().code == " + (body != null ? body.code : null), null, mediaTypeValue + " --- " + file.getAbsolutePath());
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "上传失败，请重试";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }

                        callback.onError(response.code(), errorMsg);
                    }
                }

            }

            @Override
            public void onFailure(Call<DataResponse<MFile>> call, Throwable t) {
                pendingCalls.remove(uploadKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    /**
     * Creates a payment order from PayDataBe. On success the whole DataResponse is passed back,
     * not just its data.
     */
    @Override
    public void rechargeByAlipay(Integer topicId, float price, int payChannelId, final ResultCallback<DataResponse<Alipay>> callback) {
        // The order body carries price and payment channel, plus topic_id when one is given.
        PayDataBe payDataBe = new PayDataBe();
        payDataBe.setPrice(price);
        payDataBe.setPayment_channel_id(payChannelId);
        String str = "";
        // With a null topicId, Gson's default output leaves topic_id out, so an explicit null is
        // spliced in by hand. The text after the serialized object's opening brace is kept and
        // prefixed with "{\"topic_id\":null,". For example, if Gson yields {"a":1}, the body sent
        // is {"topic_id":null,"a":1}.
        if (topicId == null) {   //话题ID是空的时候
            String topicIdValue = new Gson().toJson(payDataBe);
            str = topicIdValue.substring(1, topicIdValue.length());
            topicIdValue = "{\"topic_id\":null," + str;
            str = topicIdValue;
        } else {
            // With a topic id, the bean is serialized normally and topic_id is included by Gson.
            payDataBe.setTopic_id(topicId);
            str = new Gson().toJson(payDataBe);
        }
        System.out.println(topicId + "--0---------response--------" + str);
        // The hand-built string is sent as the body unchanged, with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        System.out.println("---1----------response----------" + new Gson().toJson(requestBody));
        Call<DataResponse<Alipay>> call = api.createRaiseFundsOrder(requestBody);
        pendingCalls.put(paymentKey, call);
        call.enqueue(new Callback<DataResponse<Alipay>>() {
            @Override
            public void onResponse(Call<DataResponse<Alipay>> call, Response<DataResponse<Alipay>> response) {
                pendingCalls.remove(paymentKey);
                if (callback != null) {
                    // The body is checked for null before anything else, so a 2xx response without
                    // a body falls into the error branch and gets the fixed fallback message.
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 0) {                                         //获取数据成功
                            // onSuccess receives the whole DataResponse, code and message
                            // included, rather than just its Alipay data.
                            callback.onSuccess(response.body());

                        } else {
                            // Failures on this path are reported to the caller only; nothing is
                            // written to NetErrorLogger here.
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "获取失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }

                        callback.onError(response.code(), errorMsg);
                    }
                }


            }

            @Override
            public void onFailure(Call<DataResponse<Alipay>> call, Throwable t) {
                pendingCalls.remove(paymentKey);
                System.out.println("--4---------response---------" + new Gson().toJson(t));
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    @Override
    public void publishActivity(final String topicId, String userId, final String topicTypeId, final int sceneGroupIndex, final String sceneKey, final int iconIndex, String iconKey, String isLocked,String isGivenUp, String isFinish,
                                int score, int input_duration_limit, String is_input_timeout, int input_duration, String is_output_timeout, int output_duration, int asr_score_type, String score_multiple, int week, int year,
                                String audioId,  List<String> clickedIconList, List<DragAttachFilesForT5> attachFiles, int sceneGroupProgress, int sceneProgress, int nextIconIsLocked, String status,
                                boolean closeScore, int manlScore,int debugIndex,boolean zhongjian,boolean chofen,int totalScore,int manualScore,int directManualScore,int purpleDirectManualScore,int orangeScore,int cyanScore,int greenScore,
                                List<DragFilesBean> photographFileList,List<DragFilesBean> asrFileList,boolean zhan,
                                ResultCallback<String> callback) {
        // One flat map collects the scene, answer, timing, score and attachment fields; values are
        // a mix of strings, numbers and lists, and Gson writes each in its own JSON form.
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("user_id", userId);
        params.put("scene_group_index", "" + sceneGroupIndex);
        params.put("scene_key", "" + sceneKey);
        // When zhan is true, icon_key receives the numeric iconIndex, written as a JSON number;
        // otherwise it receives the iconKey string. icon_index is the same text in both branches.
        if (zhan){
            params.put("icon_index", "" + iconIndex);
            params.put("icon_key", iconIndex);
        }else {
            params.put("icon_index", "" + iconIndex);
            params.put("icon_key", iconKey);
        }
        params.put("is_locked", isLocked);
        // Since && binds tighter than ||, the test reads as "status is non-empty and equals 3" or
        // "status is non-empty and equals 4". Either case forces is_given_up to "1" and ignores
        // isGivenUp. For example, status "4" sends "1", while a null status sends the caller's
        // isGivenUp.
        if (status != null&&status.length()>0&&status.equals("3")||status != null&&status.length()>0&&status.equals("4")){
            params.put("is_given_up", "1");
            System.out.println("-1-------设置弃题---------"+status);
        }else {
            System.out.println("-0-------设置弃题---------"+status);
            params.put("is_given_up", isGivenUp);
        }
        params.put("is_finish", isFinish);

        System.out.println(manlScore+"-2-------分数---------"+score);
        // With chofen true, all seven score fields are filled from their own arguments as strings,
        // and score, manlScore and closeScore are ignored.
        if (chofen){
            params.put("score", "" + totalScore);
            params.put("manual_score", "" + manualScore);
            params.put("direct_manual_score", "" + directManualScore);
            params.put("purple_direct_manual_score", "" + purpleDirectManualScore);
            params.put("orange_score", "" + orangeScore);
            params.put("cyan_score", "" + cyanScore);
            params.put("green_score", "" + greenScore);
        }else {
            // Otherwise manlScore picks the single field that receives score: 1, or any value from
            // 8 upward, targets score; 2 targets manual_score; 3 to 7 target direct_manual_score,
            // purple_direct_manual_score, orange_score, cyan_score and green_score in that order.
            // Fields for 1, 2 and the default are strings, while 3 to 7 are written as numbers.
            if (manlScore == 1) {
                if(score != 0){
                    params.put("score", "" + score);
                }
                else if (closeScore) {
                    params.put("score", "0");
                }

            } else if (manlScore == 2) {
                if(score != 0){
                    params.put("manual_score", "" + score);
                }
                else if (closeScore) {
                    params.put("score","0");
                }

            } else if (manlScore == 3) {
                if(score != 0){
                    params.put("direct_manual_score", score);
                }
                else if (closeScore) {
                    params.put("score","0");
                }

            } else if (manlScore == 4) {
                if(score != 0){
                    params.put("purple_direct_manual_score", score);
                }
                else if (closeScore) {
                    params.put("score","0");
                }

            }else if (manlScore == 5) {
                if(score != 0){
                    params.put("orange_score", score);
                }
                else if (closeScore) {
                    params.put("score","0");
                }

            }else if (manlScore == 6) {
                if(score != 0){
                    params.put("cyan_score", score);
                }
                else if (closeScore) {
                    params.put("score","0");
                }

            }else if (manlScore == 7) {
                if(score != 0){
                    params.put("green_score", score);
                }
                else if (closeScore) {
                    params.put("score","0");
                }
            }else {
                if(score != 0){
                    params.put("score", "" + score);
                }
                else if (closeScore) {
                    params.put("score","0");
                }

            }
        }


        params.put("is_input_timeout", is_input_timeout);
        params.put("input_duration", "" + input_duration);
        params.put("is_output_timeout", is_output_timeout);
        params.put("output_duration", "" + output_duration);
        // -1 means no ASR score type, so the key is left out; any other value is sent as a string.
        if (asr_score_type != -1) {
            params.put("asr_score_type", "" + asr_score_type);
        }

        params.put("score_multiple", score_multiple);
        params.put("week", "" + week);
        params.put("year", "" + year);
        // The audio id is sent only when non-empty.
        if (!TextUtils.isEmpty(audioId)) {
            params.put("audio_file_id", audioId);
        }
        // The list is put as it is; a null list is left out by Gson's default serialization, and
        // an empty one is sent as an empty array.
        params.put("clicked_icon_list", clickedIconList);
        params.put("scene_group_progress", sceneGroupProgress);
        params.put("scene_progress", sceneProgress);
        params.put("next_icon_is_locked", nextIconIsLocked);

        // answer_detail wraps exactly one entry, whose group id is topicTypeId.
        AnswerDetailData answerDetailData = new AnswerDetailData();            //分层分数的参数
        AnswerDetailListData answerDetailListData = new AnswerDetailListData();
        answerDetailListData.setGroup_id(topicTypeId);
        // zhongjian forces the entry's status to "4". Otherwise the status argument is
        // concatenated, so a null status becomes the text "null".
        if (zhongjian){
            answerDetailListData.setStatus("4");
        }else {
            answerDetailListData.setStatus("" + status);
        }
        ArrayList<AnswerDetailListData> list = new ArrayList<>();
        list.add(answerDetailListData);
        answerDetailData.detail = list;
        params.put("answer_detail",answerDetailData);

        System.out.println("--------answer_detail------" + new Gson().toJson(answerDetailData));

        // The three file lists are sent only when non-null and non-empty; an empty list leaves its
        // key out rather than sending [].
        if (photographFileList != null  && photographFileList.size() > 0) {
            params.put("t5_drag_task_for_photograph_file_list", photographFileList);
        }

        if (asrFileList != null  && asrFileList.size() > 0) {
            params.put("t5_drag_task_for_asr_file_list", asrFileList);
        }

        if (attachFiles != null  && attachFiles.size() > 0) {
            params.put("attach_file_list", attachFiles);
        }
        LogUtils.log("学生提交分数参数-----" + new Gson().toJson(params));
        System.out.println(manlScore+"--"+debugIndex+"--分数参数-----" + new Gson().toJson(params));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // Stored under teacherScoreKey, the same key updateScoreDetail uses.
        Call<DataResponse<Score.Detail>> call = api.submitSceneResult(requestBody);
        pendingCalls.put(teacherScoreKey, call);
        call.enqueue(new Callback<DataResponse<Score.Detail>>() {
            @Override
            public void onResponse(Call<DataResponse<Score.Detail>> call, Response<DataResponse<Score.Detail>> response) {
                pendingCalls.remove(teacherScoreKey);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // Success needs code 0 and a returned detail, and only the detail's id
                        // goes back, as a string.
                        if (response.body().code == 0 && response.body().data != null) {
                            Score.Detail sceneResultDetail = response.body().data;
                            callback.onSuccess("" + sceneResultDetail.getId());
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "提交失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }

            }

            @Override
            public void onFailure(Call<DataResponse<Score.Detail>> call, Throwable t) {
                pendingCalls.remove(teacherScoreKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }


    @Override
    public void updateScoreDetail(Score.Detail detail, final int sceneGroupProgress, final int sceneProgress, boolean hasNext, final ResultCallback<Score.Detail> callback) {
        // The detail object is changed in place before it is sent, so the caller's instance keeps
        // the new lock flag and progress values after this call.
        detail.next_icon_is_locked = 0;
        // When the answer is the dialog's no-selection id, the progress advances by one scene
        // unless the story's next question type is REPLY. For example, sceneProgress 4 becomes 5.
        // With a null story, both progress fields keep whatever values the detail already had.
        if (detail.icon_key.equals(SceneChildScoreDialog.noSelectionId)) {
            Story story = detail.story;
            if (story != null) {
                if (!story.getNextQuestionType().equals(NextQuestionType.REPLY)) {
                    detail.scene_group_progress = sceneGroupProgress;
                    detail.scene_progress = sceneProgress + 1;
                } else {
                    detail.scene_group_progress = sceneGroupProgress;
                    detail.scene_progress = sceneProgress;
                }
            }

        } else if (detail.iconGroup.getChildScene().getNextQuestionType() != NextQuestionType.REPLY &&
                detail.story != null) {
            TopicTypeManager.getInstance().formatSceneGroupIndex(detail.story.getIconGroups().size() - 1);
            // Advances only when the story has no IconGroup-typed item and icon_key is the last
            // icon group's index as text. For example, with 3 icon groups icon_key "2" gives
            // scene_progress sceneProgress + 1, while icon_key "1" keeps sceneProgress.
            if (hasNoIconGroup(detail.story.getIconGroups()) &&
                    String.valueOf(detail.story.getIconGroups().size() - 1).equals(detail.icon_key)) {//最后的选项
                detail.scene_group_progress = sceneGroupProgress;
                detail.scene_progress = sceneProgress + 1;	//将场景进度进一
            } else {
                detail.scene_group_progress = sceneGroupProgress;
                detail.scene_progress = sceneProgress;
            }

        }
        // The serialized detail is printed in 4000-character slices when it is longer than 4000
        // characters.
        String scoreDetail = new Gson().toJson(detail);
        System.out.println("-----------教师提交分数参数-----------" + new Gson().toJson(detail));
        if (scoreDetail.length() > 4 * 1000) {
            int i = 0;
            // Steps i by 4000 and prints each slice, cutting the last one at the string's end. For
            // example, a length of 9500 prints slices starting at 0, 4000 and 8000, the last
            // covering 8000 to 9500.
            while (i < scoreDetail.length()) {
                int value = i + 4 * 1000;
                if (value < scoreDetail.length()) {
                    System.out.println("教师提交分数参数第" + i + "数据" + scoreDetail.substring(i, value));
                } else {
                    System.out.println("教师提交分数参数第" + i + "数据" + scoreDetail.substring(i, scoreDetail.length()));
                }
                i = i + 4 * 1000;
            }
        }
        // The detail is serialized a second time for the body; no change is made between the two
        // calls, so the text matches what was logged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(detail));
        Call<DataResponse<Score.Detail>> call = api.submitTeacherScore(requestBody);
        LogUtils.log("教师评分上传参数--------图景分组进度---" + detail.scene_group_progress + "--图景进度--" + detail.scene_progress);
        // Shares teacherScoreKey with publishActivity, so each replaces the other's entry in
        // pendingCalls.
        pendingCalls.put(teacherScoreKey, call);

        call.enqueue(new Callback<DataResponse<Score.Detail>>() {
            @Override
            public void onResponse(Call<DataResponse<Score.Detail>> call, Response<DataResponse<Score.Detail>> response) {
                pendingCalls.remove(teacherScoreKey);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // The caller receives the detail returned by the server, not the locally
                        // changed argument.
                        if (response.body().code == 0 && response.body().data != null) {
                            Score.Detail resultDetail = response.body().data;
                            System.out.println("11教师提交分数参数第" + new Gson().toJson(resultDetail));
                            callback.onSuccess(resultDetail);
                        } else {
                            System.out.println("22教师提交分数参数第" + new Gson().toJson(response.body().message));
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(detail));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(detail));
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "提交失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        callback.onError(response.code(), errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Score.Detail>> call, Throwable t) {
                pendingCalls.remove(teacherScoreKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }


    /**
     * 请求分数
     */
    @Override
    public void generateTopic(final SchoolPavilionBean.TopicTypeBean topicType, String user_id, String topicId, final Theme theme, int year, int week, final List<SceneGroup> sceneGroups, final ResultCallback<TopicResult> callback) {
        // Only topic, user, year and week are sent. topicType, theme and sceneGroups are used only
        // when the response is merged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_id", theme.id);
        params.put("user_id", "" + topicId);
        params.put("year", "" + year);
        params.put("week", "" + week);
        LogUtils.log("请求分数-------" + new Gson().toJson(params));
        System.out.println("---1---请求分数-------" + new Gson().toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<ListResponse<ScoreData>> call = api.queryTopicScore(body);
        // Held under topicScoreKey, so a repeated query replaces the earlier one in pendingCalls.
        pendingCalls.put(topicScoreKey, call);
        call.enqueue(new Callback<ListResponse<ScoreData>>() {
            @Override
            public void onResponse(Call<ListResponse<ScoreData>> call, Response<ListResponse<ScoreData>> response) {
                pendingCalls.remove(topicScoreKey);

                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0) {
                            List<ScoreData> data = response.body().data;
                            System.out.println("111response.body().data--" + new Gson().toJson(response.body()));
                            String cData = new Gson().toJson(response.body().data);
                            // The same 4000-character slicing as in updateScoreDetail, applied to
                            // the serialized score list; lists of 4000 characters or fewer are
                            // printed only by the line above.
                            if (cData.length() > 4 * 1000) {
                                int i = 0;
                                while (i < cData.length()) {
                                    int value = i + 4 * 1000;
                                    if (value < cData.length()) {
                                        System.out.println("response.body().data--" + i + "数据" + cData.substring(i, value));
                                    } else {
                                        System.out.println("response.body().data--" + i + "数据" + cData.substring(i, cData.length()));
                                    }
                                    i = i + 4 * 1000;
                                }
                            }
                            // Both flags are looked up from TopicTypeManager by the topic type's
                            // pavilion id each time a response arrives, and are passed to the
                            // merge along with the theme id.
                            boolean needWeekLimit = TopicTypeManager.getInstance().isWeekLimited(topicType.getPavilionId());
                            boolean isPreviousFeature = TopicTypeManager.getInstance().hasPreviousFeature(topicType.getPavilionId());
                            //合并数据
                            TopicResult topicResult = AdapterDefaults.toTopicResult(theme.id, needWeekLimit, isPreviousFeature, sceneGroups, data);
                            // The TopicResult built by AdapterDefaults from the scene groups and
                            // score data is the only value passed to onSuccess.
                            callback.onSuccess(topicResult);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }

                    } else {

                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse errorBody = ErrorParser.parse(response);
                        String errorMsg = "获取失败";
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.message)) {
                            errorMsg = errorBody.message;
                        }
                        // As in the other request methods, a non-2xx response reports the HTTP
                        // status with the parsed or fallback message.
                        callback.onError(response.code(), errorMsg);
                    }
                }

            }

            @Override
            public void onFailure(Call<ListResponse<ScoreData>> call, Throwable t) {
                pendingCalls.remove(topicScoreKey);
                if (callback != null) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

}
