/*
 * Talks to the theme server through a Retrofit TopicApi: it lists and searches themes, saves theme
 * settings, uploads images, videos and resource zips, updates resource info and deletes themes,
 * while local data comes from the session's temp repository. Each request is stored in
 * pendingCalls under its own request id before it is enqueued, and its callback removes it again,
 * so release can cancel whatever is still running. Publishing and pack download are chains of
 * separate listener objects, started here by saveThemeWithProgress and reportThemeError. Replies
 * with HTTP success but a non-zero body code go to the caller with the server's code and message.
 */
package com.telritra.android.maker.data.balance;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ThemePavilionType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.api.TopicApi;
import com.telritra.android.maker.api.callback.ApiCallback;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.SceneGroupList;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.UploadResources;
import com.telritra.android.maker.data.bean.network.VideoFile;
import com.telritra.android.maker.data.editor.ThemeApi;
import com.telritra.android.maker.utils.NetErrorLogger;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.zack.libs.httpclient.ResponseErrorParser;
import com.zack.libs.httpclient.RetrofitClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.PageInfo;
import com.zack.libs.httpclient.data.PageResponse;
import com.zack.libs.httpclient.http.FileDownloader;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeRemoteRepository implements ThemeApi {

    /**
     * These ids come from EventCodes.nextId() in the constructor, so every repository instance
     * has its own set. They are only used as keys into pendingCalls.
     */
    public final int requestIdImage, requestIdZip, requestIdList, requestIdSave, requestIdResources, requestIdDelete, requestIdVideo;
    /**
     * Retrofit proxy created once in the constructor; every request method builds its call from
     * it.
     */
    private TopicApi themeApi;

    public ThemeRemoteRepository() {
        requestIdImage = EventCodes.nextId();
        requestIdZip = EventCodes.nextId();
        requestIdList = EventCodes.nextId();
        requestIdSave = EventCodes.nextId();
        requestIdResources = EventCodes.nextId();
        requestIdDelete = EventCodes.nextId();
        requestIdVideo = EventCodes.nextId();

        themeApi = RetrofitClient.getInstance().create(TopicApi.class);
    }

    /**
     * Lists the themes of one topic: topic_id and the type go in a JSON body, and
     * TopicThemesCallback also gets the params so that it can log them with any error.
     */
    @Override
    public void listThemesByPage(int topicType, String topicId, @NonNull ResultCallback<List<Theme>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        // type is sent as a string, e.g. topicType 2 becomes "2".
        params.put("type", topicType + "");

        // The JSON body is built from the same map that TopicThemesCallback later writes to the
        // error log.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        Call<PageResponse<Theme>> call = this.themeApi.listTeacherTopics(body);
        // listThemesByPage and searchThemes share requestIdList, so a second list request replaces
        // the first in pendingCalls and release then cancels only the newer one.
        pendingCalls.put(requestIdList, call);
        call.enqueue(new TopicThemesCallback(this, callback, params));
    }

    /**
     * Searches one page of themes with optional filters; an empty or null themeName, teacherId or
     * topicCode is left out of the body, not sent blank.
     */
    @Override
    public void searchThemes(String userId, int topicType, int currentPage, String teacherId, String themeName, String topicCode, @NonNull ResultCallback<List<Theme>> callback) {
        HashMap<String, Object> params = new HashMap<>();

        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageNum(currentPage);
        // Page size is fixed at 12, whatever the caller's screen shows.
        pageInfo.setPageSize(12);

        params.put("page_info", pageInfo);
        params.put("type", topicType + "");
        if (!TextUtils.isEmpty(themeName)) {
            params.put("topic_name", themeName);

        }
        if (!TextUtils.isEmpty(teacherId)) {
            // The teacher id is sent under the key maker.
            params.put("maker", teacherId);
        }

        if (!TextUtils.isEmpty(topicCode)) {
            params.put("topic_code", topicCode);
        }
        LogUtils.logDebug("请求主题列表---" + new Gson().toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        Call<PageResponse<Theme>> call = this.themeApi.listTeacherTopics(body);
        pendingCalls.put(requestIdList, call);
        // Unlike listThemesByPage, this callback gets no params, and its error paths write nothing
        // to the network error log.
        call.enqueue(new TeacherThemesCallback(this, callback));
    }

    /**
     * Sends the theme's settings, the star price for each colour and the attachments to saveTopic,
     * the same endpoint updateTheme uses; unlike updateTheme it sends the cash and price fields
     * but no difficulty, reset limit or training types, and it sends topic_code unchanged.
     */
    @Override
    public void renameTheme(String userId, @NonNull Theme theme, ResultCallback<Theme> callback) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("name", theme.title);
        params.put("res_format_version", theme.resFormatVersion);
        params.put("type", String.valueOf(theme.type));
        params.put("pavilion_id", theme.getPavilionId());
        params.put("has_story", theme.getHasNarrate());
        params.put("cover_file_id", theme.coverFid);
        params.put("maker", theme.author);

        params.put("topic_code", theme.topicCode);

        params.put("heard_shape_type", theme.caringTypeId);

        params.put("cash_type", theme.payTypeId);
        params.put("asr_score_amount", theme.starPriceBlue);
        params.put("asr_manual_score_amount", theme.starPriceYellow);
        params.put("direct_manual_score_amount", theme.starPriceRed);
        params.put("purple_direct_manual_score_amount", theme.starPriceViolet);

        params.put("orange_score_amount", theme.starPriceOrange);
        params.put("cyan_score_amount", theme.starPriceCyan);
        params.put("green_score_amount", theme.starPriceGreen);

        params.put("attach_files", theme.attachFilesList);//附件

        // A scoreType of 0 is sent as 1 and any other value as it is, e.g. 0 becomes 1 and 3 stays
        // 3.
        if (theme.scoreType == 0) {
            params.put("score_type", 1);
        } else {
            params.put("score_type", theme.scoreType);
        }

        // A scorePermission of 0 is sent as 2; any other value is sent unchanged.
        if (theme.scorePermission == 0) {
            params.put("score_permission", 2);
        } else {
            params.put("score_permission", theme.scorePermission);
        }

        if (!TextUtils.isEmpty("")) {
            params.put("version_code", "");
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<DataResponse<Theme>> call = themeApi.saveTopic(body);
        // Both save methods use requestIdSave, so a rename and an update in flight at once leave
        // only the later call in pendingCalls.
        pendingCalls.put(requestIdSave, call);
        // The anonymous callback captures params and callback, so the logged JSON is the body of
        // the request that was sent.
        call.enqueue(new Callback<DataResponse<Theme>>() {
            @Override
            public void onResponse(Call<DataResponse<Theme>> call, Response<DataResponse<Theme>> response) {
                pendingCalls.remove(requestIdSave);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // Success needs both code 0 and non-null data; code 0 with no data goes to
                        // the caller as an error with code 0 and the body's message.
                        if (response.body().code == 0 && response.body().data != null) {
                            callback.onSuccess(response.body().data);
                        } else {
                            // The raw response, the body's code and message, and the request
                            // params as JSON are written to the error log before the caller hears
                            // of the failure.
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        // Here body() may be null, so each logged field is guarded; the caller
                        // gets the HTTP status code and the parsed message, or a fixed fallback
                        // text.
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse errorResponse = ResponseErrorParser.parse(response);
                        callback.onError(response.code(), errorResponse == null || TextUtils.isEmpty(errorResponse.message) ? "获取失败" : errorResponse.message);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Theme>> call, Throwable t) {
                // A network failure is mapped to a code and message by NetErrorUtils and is not
                // written to the error log.
                pendingCalls.remove(requestIdSave);
                if (callback != null) callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }


    /**
     * Saves the editable theme settings through saveTopic; it differs from renameTheme in how it
     * handles topic_code, difficulty, reset limit and training types.
     */
    @Override
    public void updateTheme(String userId, @NonNull Theme theme, ResultCallback<Theme> callback) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("name", theme.title);
        params.put("res_format_version", theme.resFormatVersion);
        params.put("type", String.valueOf(theme.type));
        params.put("pavilion_id", theme.getPavilionId());
        params.put("has_story", theme.getHasNarrate());
        params.put("cover_file_id", theme.coverFid);
        params.put("maker", theme.author);
        String tc = theme.topicCode;

        // A topic code longer than 21 characters is sent as an empty string, e.g. 22 characters
        // become "", 21 characters are kept, and null is passed on as it is.
        if (tc != null && tc.length() > 21) {
            params.put("topic_code", "");
        } else {

            params.put("topic_code", theme.topicCode);
        }

        // Difficulty bounds are sent only when the pavilion type maps to LANGUAGE, both as
        // strings, e.g. 1 and 5 become "1" and "5".
        if (ThemePavilionType.getThemePavilionTypeById(theme.pavilionType) == ThemePavilionType.LANGUAGE) {
            params.put("min_difficulty", theme.difficultyMin + "");
            params.put("max_difficulty", theme.difficultyMax + "");
        }

        params.put("heard_shape_type", theme.caringTypeId);
        // The reset limit is also sent as a string, unlike the int score fields below it.
        params.put("reset_count_limit", theme.maxResetTimes + "");
        //训练要求
        params.put("training_type_list", theme.trainTypeList);
        params.put("attach_files", theme.attachFilesList);//附件

        if (theme.scoreType == 0) {
            params.put("score_type", 1);
        } else {
            params.put("score_type", theme.scoreType);
        }

        if (theme.scorePermission == 0) {
            params.put("score_permission", 2);
        } else {
            params.put("score_permission", theme.scorePermission);
        }


        if (!TextUtils.isEmpty("")) {
            params.put("version_code", "");
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Call<DataResponse<Theme>> call = themeApi.saveTopic(body);
        pendingCalls.put(requestIdSave, call);
        call.enqueue(new Callback<DataResponse<Theme>>() {
            @Override
            public void onResponse(Call<DataResponse<Theme>> call, Response<DataResponse<Theme>> response) {
                // The entry is dropped before the null check, so a finished save leaves the map
                // even without a callback.
                pendingCalls.remove(requestIdSave);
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
                        BaseResponse errorResponse = ResponseErrorParser.parse(response);
                        callback.onError(response.code(), errorResponse == null || TextUtils.isEmpty(errorResponse.message) ? "获取失败" : errorResponse.message);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Theme>> call, Throwable t) {
                pendingCalls.remove(requestIdSave);
                if (callback != null)
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }

    /**
     * Uploads a pack file as the multipart part source with type application/zip. Both the full
     * and the simplified packs of the publish chain are uploaded here. The callback is called
     * without a null check, so it must not be null.
     */
    public void uploadResourceZip(String path, ProgressCallback<UploadResources> callback) {
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);//指定内容类型为 form-data
        builder.addFormDataPart("source", file.getName(), RequestBody.create(MediaType.parse("application/zip"), file));
        MultipartBody multibody = builder.build();

        Call<DataResponse<UploadResources>> call = themeApi.uploadResources(multibody);
        // Both pack uploads of a release use requestIdZip, but the simplified one starts only
        // after the full one's entry is removed, so neither displaces the other.
        pendingCalls.put(requestIdZip, call);
        // Replies arrive in the onResult method of ApiCallback.
        call.enqueue(new ApiCallback<DataResponse<UploadResources>>() {
            @Override
            public void onResult(Call<DataResponse<UploadResources>> call, Response<DataResponse<UploadResources>> response) {
                pendingCalls.remove(requestIdZip);
                // Success is HTTP success with body code 0; data is passed on even when null,
                // unlike the other handlers, which also require data.
                if (response.isSuccessful() && response.body().code == 0) {
                    callback.onSuccess(response.body().data);
                } else {
                    new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, "path --- " + path);
                    // With a body, the server's code and message are reported; without one, the
                    // HTTP status code and reason phrase.
                    if (response.body() != null) {
                        callback.onError(response.body().code, response.body().message);
                    } else {
                        callback.onError(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<UploadResources>> call, Throwable t) {
                LogUtils.logDebug("上传失败"+call.toString() + "---" + t.getMessage());
                pendingCalls.remove(requestIdZip);
                callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }

    /**
     * Sends the uploaded pack ids, scene count, cover, thumbnail, scene group list, draft flag and
     * languages to updateTopic; both publish paths end here.
     */
    public void updateThemeResources(String userId, Theme theme, List<SceneGroupList> sceneInfoList, ResultCallback<Theme> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("res_file_id", theme.getResFileId());
        // simplify_res_file_id is sent only for a release (isDraft 0), after
        // SimplifiedUploadCallback has set it; a draft sends res_file_id alone.
        if (theme.isDraft == 0) {
            params.put("simplify_res_file_id", theme.getSimplifyResFileId());
        }

        // userId is turned into a string, so a null id is sent as "null".
        params.put("user_id", "" + userId);
        params.put("id", theme.id);
        // scene_count is the story total that ThemePublishFlow stored in theme.count, sent as a
        // string.
        params.put("scene_count", theme.count + "");
        params.put("cover_file_id", theme.coverFid);
        params.put("thumbnail_file_id", theme.thumbFid);
        params.put("scene_group_list", sceneInfoList);
        params.put("is_draft", theme.isDraft);//0:发布正式版   1:发布草稿版
        if (!TextUtils.isEmpty("")) {
            params.put("version_code", "");
        }

        params.put("language_list", theme.getLanguages());

        LogUtils.logDebug("更新资源包信息" + params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        Call<DataResponse<Theme>> call = themeApi.updateTopic(body);
        // The call has its own requestIdResources slot, so it does not displace a pending save.
        pendingCalls.put(requestIdResources, call);
        call.enqueue(new Callback<DataResponse<Theme>>() {

            @Override
            public void onResponse(Call<DataResponse<Theme>> call, Response<DataResponse<Theme>> response) {
                pendingCalls.remove(requestIdResources);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // Code 0 with null data is reported as an error, and in the publish chain
                        // that error ends the publish.
                        if (response.body().code == 0 && response.body().data != null) {
                            callback.onSuccess(response.body().data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));
                        BaseResponse errorResponse = ResponseErrorParser.parse(response);
                        callback.onError(response.code(), errorResponse == null || TextUtils.isEmpty(errorResponse.message) ? "获取失败" : errorResponse.message);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Theme>> call, Throwable t) {
                pendingCalls.remove(requestIdResources);
                if (callback != null)
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }

    /**
     * Uploads an image through uploadCommon and returns the server's file record; the media type
     * comes from the path text only, not from the file's contents.
     */
    @Override
    public void uploadThemeFile(File file, ResultCallback<MFile> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);//指定内容类型为 form-data

        String mediaType;
        // contains() looks at the whole path, tries jpg or jpeg first, then gif, and falls back to
        // png, e.g. cover.webp is sent as image/png.
        if (file.getPath().contains(".jpg") || file.getPath().contains(".jpeg")) {
            mediaType = "image/jpeg";
        } else if (file.getPath().contains(".gif")) {
            mediaType = "image/gif";
        }else{
            mediaType="image/png";
        }
        builder.addFormDataPart("source", file.getName(), RequestBody.create(MediaType.parse(mediaType), file));
        MultipartBody multibody = builder.build();

        Call<DataResponse<MFile>> call = themeApi.uploadCommon(multibody);
        pendingCalls.put(requestIdImage, call);
        call.enqueue(new Callback<DataResponse<MFile>>() {
            @Override
            public void onResponse(Call<DataResponse<MFile>> call, Response<DataResponse<MFile>> response) {
                pendingCalls.remove(requestIdImage);
                if (callback != null) {
                    DataResponse<MFile> result = response.body();
                    if (response.isSuccessful()) {
                        if (result.code == 0 && result.data != null) {
                            callback.onSuccess(result.data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, mediaType + " --- " + file.getAbsolutePath());

                            callback.onError(result.code, result.message);
                        }
                    } else {
                        System.out.println("---LogSaveUtils---" + new Gson().toJson(response));
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, mediaType + " --- " + file.getAbsolutePath());

                        BaseResponse errorResponse = ResponseErrorParser.parse(response);
                        // The fallback text here differs from the save handlers' fallback; the
                        // HTTP status code is still used as the error code.
                        callback.onError(response.code(), errorResponse == null || TextUtils.isEmpty(errorResponse.message) ? "上传失败，请重试" : errorResponse.message);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<MFile>> call, Throwable t) {
                pendingCalls.remove(requestIdImage);
                if (callback != null)
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }

    /**
     * Deletes the theme on the server through deleteTopic with only its id in the body; on code 0
     * it also deletes the local subject files and then reports true.
     */
    @Override
    public void updateThemeFlag(String userId, Theme theme, ResultCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", theme.id);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        Call<BaseResponse> call = themeApi.deleteTopic(body);
        pendingCalls.put(requestIdDelete, call);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                pendingCalls.remove(requestIdDelete);
                if (callback != null) {
                    if (response.isSuccessful()) {
                        if (response.body().code == 0) {
                            LogUtils.logDebug("删除主题请求成功", theme);

                            // Local files are removed only after the server confirms, so a failed
                            // request leaves them on disk.
                            SessionManager.getInstance().getTempRepository().deleteSubjectFiles(theme.getResFormatVersion(), theme.id);
                            if (callback != null) callback.onSuccess(true);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, new Gson().toJson(params));
                            callback.onError(response.body().code, response.body().message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, new Gson().toJson(params));

                        BaseResponse errorResponse = ResponseErrorParser.parse(response);
                        callback.onError(response.code(), errorResponse == null || TextUtils.isEmpty(errorResponse.message) ? "删除失败" : errorResponse.message);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                pendingCalls.remove(requestIdDelete);
                if (callback != null)
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }

    @Override
    public void uploadVideoFile(File file, int type, ResultCallback<VideoFile> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);//指定内容类型为 form-data

        builder.addFormDataPart("source", file.getName(), RequestBody.create(MediaType.parse("video/*"), file));

        // type is sent as a text part, e.g. 2 becomes "2".
        builder.addFormDataPart("type", String.valueOf(type));

        Call<DataResponse<VideoFile>> call = themeApi.uploadVideoFile(builder.build());
        pendingCalls.put(requestIdVideo, call);
        call.enqueue(new Callback<DataResponse<VideoFile>>() {
            @Override
            public void onResponse(Call<DataResponse<VideoFile>> call, Response<DataResponse<VideoFile>> response) {
                pendingCalls.remove(requestIdVideo);
                if (callback != null) {
                    DataResponse<VideoFile> result = response.body();
                    if (response.isSuccessful()) {
                        if (result.code == 0 && result.data != null) {
                            callback.onSuccess(result.data);
                        } else {
                            new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + response.body().message + " \n --> response.body().code == " + response.body().code, null, type + " --- " + file.getPath());

                            callback.onError(result.code, result.message);
                        }
                    } else {
                        new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (response.body() != null ? response.body().message : null) + " \n --> response.body().code == " + (response.body() != null ? response.body().code : null), null, type + " --- " + file.getPath());

                        BaseResponse errorResponse = ResponseErrorParser.parse(response);
                        callback.onError(response.code(), errorResponse == null || TextUtils.isEmpty(errorResponse.message) ? "上传失败，请重试" : errorResponse.message);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<VideoFile>> call, Throwable t) {
                pendingCalls.remove(requestIdVideo);
                if (callback != null)
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }

    //后台复制资源目录的结果
    boolean compressSucceeded = false;

    /**
     * Copies source to target on the disk executor and returns at once, so the copy is done before
     * the full pack's task (queued after it) saves the subject's config again. The result is seen
     * only through compressSucceeded, which ResourceUploadCallback reads once the full pack upload
     * succeeds.
     */
    final void compressInBackground(String source, String target) {
        com.telritra.android.util.AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The boolean from copyFolder is the only value stored after the initial false, so
                // the field holds the result of the latest copy on this repository.
                compressSucceeded = com.telritra.android.maker.utils.FileUtils.copyFolder(source, target);
            }
        });
    }

    /**
     * Publishes a theme: the local subject is loaded first and ThemePublishFlow takes over from
     * there, and callback gets progress, the updated theme or an error from the chain.
     */
    @Override
    public void saveThemeWithProgress(String userId, Theme theme, ProgressCallback<Theme> callback) {
        SessionManager.getInstance().getTempRepository().fetchSubject(theme.getResFormatVersion(), theme.id, new ThemePublishFlow(this, callback, theme, userId));
    }

    /**
     * Downloads a subject pack from url into the subject path plus .tmp; FileDownloadCallback then
     * moves it into place and unpacks it, reporting percentages and finally 100.
     */
    @Override
    public void reportThemeError(String version, String subjectId,
                                 String url, String channel, ProgressCallback<Object> callback) {
        // A leftover temp file from an earlier download is deleted first; for a subject path P the
        // temp file is P.tmp.
        String filename = SessionManager.getInstance().getTempRepository().getSubjectPath(subjectId) + ".tmp";
        FileUtils.deleteFile(filename);

        // The download is not added to pendingCalls, so release does not cancel it.
        FileDownloader.download(url, filename, new FileDownloadCallback(this, subjectId, filename, version, callback), new FileDownloader.Options());
    }

    /**
     * Calls in flight, keyed by request id with one slot per kind, so a new request of the same
     * kind overwrites the older entry; the list callbacks in other classes reach this map through
     * package access.
     */
    SparseArray<Call> pendingCalls = new SparseArray<>();

    /**
     * Cancels every stored call that is not already cancelled and empties the map; cancelled
     * Retrofit calls end in their onFailure handlers, which still report an error to a non-null
     * callback.
     */
    @Override
    public void release() {
        // size is read once before the loop; nothing in the loop changes the map, so the indexes
        // stay valid.
        int size = pendingCalls.size();
        Call call;
        for (int i = 0; i < size; i++) {
            if ((call = pendingCalls.valueAt(i)) != null && !call.isCanceled()) {
                call.cancel();
            }
        }
        pendingCalls.clear();
    }
}
