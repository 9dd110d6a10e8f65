/*
 * Builds JSON request bodies from parameter maps, posts them through GameApi for a user's game
 * list or a game's chapter list, and turns each list response into a ResultCallback result or
 * error. Each kind of request has its own id, and enqueue keeps only the newest call per id in
 * pendingCalls, so a second games search replaces the first there. release cancels whatever calls
 * are held and empties the map. loadGameChapters passes the game's id, as a string, to
 * searchGameChapters.
 */
package com.telritra.android.maker.data.remote.editor;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.api.GameApi;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.editor.NetworkGameDataSource;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.EventCodes;
import com.zack.libs.httpclient.ErrorParser;
import com.zack.libs.httpclient.FlyGopherUtils;
import com.zack.libs.httpclient.data.ApiListResponse;
import com.zack.libs.httpclient.data.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Remote NetworkGameDataSource: loads the sport games of a user and the chapters of a game through
 * GameApi. Only the latest call of each kind is held for release.
 */
public class GameRemoteRepository implements NetworkGameDataSource {

    /**
     * Keys into pendingCalls, one for game-list calls and one for chapter-list calls, taken from
     * EventCodes in the constructor.
     */
    public final int gamesRequestId;
    public final int chaptersRequestId;
    /**
     * Holds the latest call per request id; put overwrites an older call of the same kind, which
     * then keeps running but can no longer be cancelled by release.
     */
    private final SparseArray<Call> pendingCalls = new SparseArray<>();
    private final GameApi gameApi;

    public GameRemoteRepository() {
        gamesRequestId = EventCodes.nextId();
        chaptersRequestId = EventCodes.nextId();
        gameApi = FlyGopherUtils.getInstance().create(GameApi.class);
    }

    /**
     * The games the user (keyword) can play with the student (accountId), one page of them.
     */
    @Override
    public void searchGames(String keyword, String accountId, int page, ResultCallback<List<Game>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", keyword);
        params.put("student_id", accountId);
        params.put("page", page);
        enqueue(gamesRequestId, gameApi.getGameList(body(params)), callback);
    }

    /**
     * The chapters of the game, one page of them; userId and studentId go along with the game id.
     */
    @Override
    public void loadGameChapters(Game game, String userId, String studentId, int page, ResultCallback<List<GameChapter>> callback) {
        searchGameChapters(String.valueOf(game.id), userId, studentId, page, callback);
    }

    @Override
    public void searchGameChapters(String gameId, String userId, String studentId, int page, ResultCallback<List<GameChapter>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("game_id", gameId);
        params.put("user_id", userId);
        params.put("student_id", studentId);
        params.put("page", page);
        enqueue(chaptersRequestId, gameApi.getGameChapterList(body(params)), callback);
    }

    private static RequestBody body(Map<String, Object> params) {
        // page goes in as an Integer, so Gson writes it as a JSON number, while the ids are
        // written as strings.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    private <T> void enqueue(final int requestId, Call<ApiListResponse<T>> call, final ResultCallback<List<T>> callback) {
        // The call is stored before enqueue so that release can cancel it before any response.
        pendingCalls.put(requestId, call);
        call.enqueue(new Callback<ApiListResponse<T>>() {
            @Override
            public void onFailure(Call<ApiListResponse<T>> call, Throwable t) {
                // Removes the entry only if it still holds this call, so a newer call of the same
                // kind that replaced it stays tracked.
                if (pendingCalls.get(requestId) == call) {
                    pendingCalls.remove(requestId);
                }
                // Failures of cancelled calls, such as those cancelled by release, are not
                // reported to the callback.
                if (callback != null && !call.isCanceled()) {
                    callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }

            @Override
            public void onResponse(Call<ApiListResponse<T>> call, Response<ApiListResponse<T>> response) {
                if (pendingCalls.get(requestId) == call) {
                    pendingCalls.remove(requestId);
                }
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    // A body code of 0 means success; any other code, for example HTTP 200 with
                    // code 3, becomes onError(3, message).
                    if (response.body().code == 0) {
                        callback.onSuccess(response.body().data);
                    } else {
                        callback.onError(response.body().code, response.body().message);
                    }
                } else {
                    // A non-2xx status or an empty body ends here: the HTTP status is passed as
                    // the code, with the parsed error message or the fixed fallback text when none
                    // is found.
                    BaseResponse error = ErrorParser.parse(response);
                    callback.onError(response.code(), error != null && !TextUtils.isEmpty(error.message) ? error.message : "获取失败");
                }
            }
        });
    }

    @Override
    public void release() {
        for (int i = 0, imax = pendingCalls.size(); i < imax; i++) {
            Call call = pendingCalls.valueAt(i);
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
        // Clearing after cancelling means later callbacks of those calls find no entry to remove.
        pendingCalls.clear();
    }
}
