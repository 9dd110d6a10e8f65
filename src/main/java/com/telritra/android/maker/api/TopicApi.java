/*
 * Declares the Retrofit calls for themes and scene groups, like status, topic and member orders,
 * recharge and payment lookups, file uploads and score records. Each method maps one POST path to
 * a Call, and the response body is parsed into the wrapper that method declares. BaseResponse is
 * used when only the outcome matters, DataResponse for a single object, ListResponse for a list,
 * and PageResponse for the two topic listings. Callers build each RequestBody themselves.
 * queryWeekList alone sends no body.
 */
package com.telritra.android.maker.api;

import com.telritra.android.maker.data.bean.network.ExchangeTheme;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.TopicFreeOrder;
import com.telritra.android.maker.data.bean.network.TopicStatistics;
import com.telritra.android.maker.data.bean.network.UploadResources;
import com.telritra.android.maker.data.bean.network.VideoFile;
import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.maker.data.bean.recharge.Account;
import com.telritra.android.maker.data.bean.recharge.Alipay;
import com.telritra.android.maker.data.bean.recharge.MemberRechargeRule;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;
import com.telritra.android.maker.data.bean.recharge.TopicOrder;
import com.telritra.android.maker.data.bean.recharge.TopicPrice;
import com.telritra.android.maker.data.bean.theme.ThemeSceneGroup;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;
import com.zack.libs.httpclient.data.PageResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * uploadVideoFile posts to the same upload-video path as StoryApi.uploadVideo but parses the data
 * as VideoFile instead of MFile. createRechargeOrder and createMemberOrder both parse into Alipay,
 * as StoryApi.createRaiseFundsOrder does. queryWeekList's path has no leading slash, so Retrofit
 * resolves it against the path part of the base URL. The paths that start with a slash are
 * resolved from the host root.
 */
public interface TopicApi {

    /**
     * 查询学生场景分组列表
     */
    @POST("/app/scene/query-student-scene-group-list")
    Call<ListResponse<ThemeSceneGroup>> queryStudentSceneGroupList(@Body RequestBody requestBody);

    /**
     * 保存家长点赞状态
     */
    @POST("/app/topic/save-parent-like-status")
    Call<BaseResponse> saveParentLikeStatus(@Body RequestBody requestBody);

    /**
     * 解锁主题
     */
    @POST("/app/topic/unlock")
    Call<BaseResponse> unlockTopic(@Body RequestBody requestBody);

    /**
     * Resets a scene group. This call and the three after it sit under /app/scene and return only
     * a BaseResponse, so the caller learns success or failure but gets no updated group back and
     * has to query again to see the new state.
     */
    @POST("/app/scene/resetSceneGroup")
    Call<BaseResponse> resetSceneGroup(@Body RequestBody requestBody);

    /**
     * Confirms a scene group. It carries whatever identifying fields the caller puts in the body,
     * just as the reset, lock and unlock calls do.
     */
    @POST("/app/scene/confirmSceneGroup")
    Call<BaseResponse> confirmSceneGroup(@Body RequestBody requestBody);

    /**
     * Locking and unlocking use two separate paths rather than one call with a flag, so the caller
     * chooses the method that matches the state it wants.
     */
    @POST("/app/scene/lockSceneGroup")
    Call<BaseResponse> lockSceneGroup(@Body RequestBody requestBody);

    /**
     * Unlocks a scene group. It is the counterpart of lockSceneGroup and shares its BaseResponse
     * result.
     */
    @POST("/app/scene/unlockSceneGroup")
    Call<BaseResponse> unlockSceneGroup(@Body RequestBody requestBody);

    /**
     * 查询主题价格
     */
    @POST("/app/topic/query-topic-price")
    Call<ListResponse<TopicPrice>> queryTopicPrice(@Body RequestBody requestBody);

    /**
     * 查询充值规则
     */
    @POST("/app/recharge/query-rule")
    Call<ListResponse<Recharge>> queryRechargeRule(@Body RequestBody requestBody);

    /**
     * 查询周列表
     */
    @POST("app/week/query-week-list")
    Call<ListResponse<Week>> queryWeekList();

    /**
     * 查询用户金币账户
     */
    @POST("/app/user/query-user-account-coin")
    Call<ListResponse<Account>> queryUserAccountCoin(@Body RequestBody requestBody);

    /**
     * 创建主题订单
     */
    @POST("/app/topic/create-order")
    Call<ListResponse<TopicOrder>> createTopicOrder(@Body RequestBody requestBody);

    /**
     * 创建免费主题订单
     */
    @POST("/app/topic/create-order-for-free")
    Call<ListResponse<TopicFreeOrder>> createFreeTopicOrder(@Body RequestBody requestBody);

    /**
     * 获取 alipay 信息
     */
    @POST("/app/recharge/create-order")
    Call<DataResponse<Alipay>> createRechargeOrder(@Body RequestBody requestBody);

    /**
     * 查询会员开通规则
     */
    @POST("/app/member-recharge-rule/query")
    Call<DataResponse<MemberRechargeRule>> queryMemberRechargeRule(@Body RequestBody requestBody);

    /**
     * 创建会员订单
     */
    @POST("/app/member-recharge-rule/create-member-order")
    Call<DataResponse<Alipay>> createMemberOrder(@Body RequestBody requestBody);

    /**
     * 查询支付方式
     */
    @POST("/app/payment/query-payment-type")
    Call<ListResponse<Payment>> queryPaymentType(@Body RequestBody requestBody);

    /**
     * 保存老师点赞状态
     */
    @POST("/app/topic/save-teacher-like-status")
    Call<BaseResponse> saveTeacherLikeStatus(@Body RequestBody requestBody);

    /**
     * 删除主题
     */
    @POST("/app/topic/deleteTopic")
    Call<BaseResponse> deleteTopic(@Body RequestBody requestBody);

    /**
     * 查询主题列表
     */
    @POST("/app/topic/list")
    Call<PageResponse<Theme>> listTopics(@Body RequestBody requestBody);

    /**
     * 查询老师主题列表
     */
    @POST("/app/topic/teacherTopicList")
    Call<PageResponse<Theme>> listTeacherTopics(@Body RequestBody requestBody);

    /**
     * 保存学生主题任务完成情况
     */
    @POST("/app/scene/save-topic-is-finish")
    Call<BaseResponse> saveTopicIsFinish(@Body RequestBody requestBody);

    /**
     * 批量删除学生主题
     */
    @POST("/app/topic/batchDeleteStudentTopic")
    Call<BaseResponse> batchDeleteStudentTopic(@Body RequestBody requestBody);

    /**
     * 保存学生主题是否点赞
     */
    @POST("/app/topic/save-student-like-status")
    Call<BaseResponse> saveStudentLikeStatus(@Body RequestBody requestBody);

    /**
     * 执行创建主题
     */
    @POST("/app/topic/save")
    Call<DataResponse<Theme>> saveTopic(@Body RequestBody requestBody);

    /**
     * 执行修改主题
     */
    @POST("/app/topic/update")
    Call<DataResponse<Theme>> updateTopic(@Body RequestBody requestBody);

    /**
     * 通用文件上传接口
     *
     */
    @POST("/app/file/upload-common")
    Call<DataResponse<MFile>> uploadCommon(@Body RequestBody requestBody);

    /**
     * 资源上传接口
     */
    @POST("/app/file/upload-resources")
    Call<DataResponse<UploadResources>> uploadResources(@Body RequestBody requestBody);

    /**
     * 视频上传接口
     */
    @POST("/app/file/upload-video")
    Call<DataResponse<VideoFile>> uploadVideoFile(@Body RequestBody requestBody);

    /**
     * 主题现金礼物
     */
    @POST("/app/topic/cash-gift")
    Call<DataResponse<ExchangeTheme>> cashGiftExchange(@Body RequestBody requestBody);

    /**
     * 查询积分
     */
    @POST("/app/score/query")
    Call<DataResponse<TopicStatistics>> queryScore(@Body RequestBody requestBody);

    /**
     * 保存积分
     */
    @POST("/app/score/save")
    Call<DataResponse<TopicStatistics>> saveScore(@Body RequestBody requestBody);
}
