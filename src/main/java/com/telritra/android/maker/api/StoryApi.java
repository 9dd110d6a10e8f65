package com.telritra.android.maker.api;

import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.QueryStoryBean;
import com.telritra.android.maker.data.bean.network.StoryRecordItem;
import com.telritra.android.maker.data.bean.network.VideoCountBean;
import com.telritra.android.maker.data.bean.recharge.Alipay;
import com.telritra.android.maker.data.bean.theme.ScoreData;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for story, scene score, upload and fundraising calls; each is a POST whose
 * RequestBody the caller builds. commitScore and saveLessonRecord post to the same path with
 * the same response type. submitTeacherScore and submitSceneResult share a path and both parse the data as
 * Score.Detail. The response is parsed into whichever type the chosen
 * method declares.
 */
public interface StoryApi {

    /**
     * 上传故事情节
     */
    @POST("/app/scene/saveStory")
    Call<BaseResponse> submitFreeTalkScore(@Body RequestBody requestBody);

    /**
     * 保存录音
     */
    @POST("/app/scene/saveStoryRecord")
    Call<ListResponse<StoryRecordItem>> submitStoryRecord(@Body RequestBody requestBody);

    /**
     * 上传录音
     */
    @POST("/app/file/upload-record")
    Call<DataResponse<MFile>> uploadFile(@Body RequestBody requestBody);

    /**
     * 保存情景得分
     */
    @POST("/app/scene/saveSceneResult")
    Call<DataResponse<Score>> commitScore(@Body RequestBody requestBody);

    /**
     * 保存情景得分
     */
    @POST("/app/scene/saveSceneResult")
    Call<DataResponse<Score>> saveLessonRecord(@Body RequestBody requestBody);

    /**
     * 查询情景得分
     */
    @POST("/app/scene/querySceneResult")
    Call<ListResponse<ScoreData>> queryTopicScore(@Body RequestBody requestBody);

    /**
     * 保存情景得分细项
     */
    @POST("/app/scene/saveSceneResultDetail")
    Call<DataResponse<Score.Detail>> submitTeacherScore(@Body RequestBody requestBody);

    /**
     * 保存情景得分细项
     */
    @POST("/app/scene/saveSceneResultDetail")
    Call<DataResponse<Score.Detail>> submitSceneResult(@Body RequestBody requestBody);

    /**
     * 查询故事情节
     */
    @POST("/app/scene/queryStory")
    Call<ListResponse<QueryStoryBean>> queryStoryScore(@Body RequestBody requestBody);

    /**
     * 保存情景视频观看次数
     */
    @POST("/app/scene/save-upload-scene-video-watched-count")
    Call<DataResponse<VideoCountBean>> saveSceneVideoWatchedCount(@Body RequestBody requestBody);

    /**
     * 上传视频
     */
    @POST("/app/file/upload-video")
    Call<DataResponse<MFile>> uploadVideo(@Body RequestBody requestBody);

    /**
     * 创建筹款订单
     */
    @POST("/app/raise-funds/create-order")
    Call<DataResponse<Alipay>> createRaiseFundsOrder(@Body RequestBody requestBody);

}
