/*
 * Declares the game endpoints for Retrofit. Each method returns a Call that sends nothing until
 * the caller executes or enqueues it. Single objects come wrapped in ApiResponse and lists in
 * ApiListResponse, while the result save returns only a BaseResponse.
 */
package com.telritra.android.maker.api;

import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.GameStatistcs;
import com.zack.libs.httpclient.data.ApiListResponse;
import com.zack.libs.httpclient.data.ApiResponse;
import com.zack.libs.httpclient.data.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for game chapters and results (GameRemoteDataSource); each is a POST with a
 * caller-built JSON RequestBody.
 */
public interface GameApi {

    /**
     * These paths begin with a slash, so Retrofit resolves them against the host of the base URL
     * and drops any path the base URL carries.
     */
    @POST("/app/game/query-game-level")
    Call<ApiResponse<GameChapter>> getGameChapter(@Body RequestBody requestBody);

    @POST("/app/game/query-game-result-list")
    Call<ApiListResponse<GameStatistcs>> getGameStatistics(@Body RequestBody requestBody);

    @POST("/app/game/save-game-result")
    Call<BaseResponse> submitGameResult(@Body RequestBody requestBody);

    @POST("/app/game/query-game-list")
    Call<ApiListResponse<Game>> getGameList(@Body RequestBody requestBody);

    @POST("/app/game/query-game-level-list")
    Call<ApiListResponse<GameChapter>> getGameChapterList(@Body RequestBody requestBody);
}
