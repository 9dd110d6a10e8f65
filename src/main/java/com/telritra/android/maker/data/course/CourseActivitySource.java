package com.telritra.android.maker.data.course;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.Releasable;
import com.telritra.android.maker.data.bean.DragFilesBean;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.data.bean.local.CommitScoreBean;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.recharge.Alipay;
import com.telritra.android.maker.data.bean.theme.TopicResult;
import com.zack.libs.httpclient.data.DataResponse;

import java.io.File;
import java.util.List;

/**
 * 活动发布与上传相关的数据源接口
 */
public interface CourseActivitySource extends Releasable {
    /**
     * 上传封面图片
     *
     * @param file 封面文件
     * @param callback 上传结果回调
     */
    void uploadCoverImage(File file, ResultCallback<MFile> callback);

    /**
     * 上传视频文件
     *
     * @param videoFile 视频文件
     * @param callback 上传结果回调
     */
    void uploadVideoFile(File videoFile, ResultCallback<MFile> callback);

    /**
     * 创建支付宝充值订单
     */
    void rechargeByAlipay(Integer rechargeId, float amount, int type, ResultCallback<DataResponse<Alipay>> resultCallback);

    /**
     * Seven plain values go in, and the verdict comes back as a Boolean through the callback.
     * start, end and count are bare ints, so their units and valid range belong to the
     * implementation.
     */
    void verifyActivity(String name, String content, String extra, int type, int start, int end, int count, ResultCallback<Boolean> callback);

    /**
     * 上传文档
     *
     * @param docFile 文档文件
     * @param callback 上传结果回调
     */
    void uploadDocument(File docFile, ResultCallback<MFile> callback);

    /**
     * 上传音频文件
     *
     * @param audioFile 音频文件
     * @param callback 上传结果回调
     */
    void uploadAudioFile(File audioFile, ResultCallback<MFile> callback);

    /**
     * 生成主题内容
     *
     * @param selectedItem 选中的主题列表栏目
     * @param textContent 文本内容
     * @param uploadedDocument 上传的文档
     * @param selectedTheme 选中的主题
     * @param selectedSchoolStage 选中的学校阶段
     * @param selectedGrade 选中的年级
     * @param relatedPaintings 相关的场景组列表
     * @param callback 回调接口，返回生成的主题结果
     */
    void generateTopic(SchoolPavilionBean.TopicTypeBean selectedItem, String textContent, String uploadedDocument, Theme selectedTheme, int selectedSchoolStage, int selectedGrade, List<SceneGroup> relatedPaintings, ResultCallback<TopicResult> callback);

    /**
     * 活动发布
     *
     * @param activityName 活动名称
     * @param description 活动描述
     * @param activityIcon 活动封面图片地址
     * @param courseId 课程ID
     * @param marketingPoint 营销点
     * @param classId 班级ID
     * @param lessonId 讲义ID
     * @param goldPerformance 金学杯表现
     * @param courseDate 课程日期
     * @param isBetaUser 是否是内测用户
     * @param callback 回调接口，返回活动发布结果
     */
    void publishActivity(String activityName,
                         String description,
                         String activityIcon,
                         int courseId,
                         String marketingPoint,
                         int classId,
                         String lessonId,
                         String goldPerformance,
                         String courseDate,
                         String crewId,
                         int isBetaUser,
                         int gender,
                         String gameId,
                         int period,
                         String chatId,
                         int schoolId,
                         int paintingId,
                         String gameFile,
                         int versionCode,
                         int status,
                         String redeemCode,
                         List<String> media,
                         List<DragAttachFilesForT5> files,
                         int week,
                         int day,
                         int timeType,
                         String themeId,
                         boolean showName,
                         int showType,
                         int discussionEnabled,
                         boolean pinned,
                         boolean active,
                         int maxParticipants,
                         int mode,
                         int activityType,
                         int duration,
                         int chatDisabled,
                         int rankEnabled,
                         int hideAnswers,
                         List<DragFilesBean> leftData,
                         List<DragFilesBean> rightData,
                         boolean previewMode,
                         ResultCallback<String> callback);

    /**
     * 保存讲义草稿
     *
     * @param sceneId 场景ID
     * @param storyName 讲义名称
     * @param coverUrl 封面URL
     * @param backgroundUrl 背景URL
     * @param gameId 游戏ID
     * @param duration 时长
     * @param templateId 模板ID
     * @param storyInfo 讲义信息
     * @param authorName 作者名称
     * @param paintingId 画作ID
     * @param courseTime 课程时间
     * @param remark 备注
     * @param theme 主题
     * @param onlyShow 仅显示标记
     * @param level 难度级别
     * @param weekGroupId 周组ID
     * @param layoutId 布局ID
     * @param callback 回调接口，返回保存结果
     */
    void saveLessonDraft(int sceneId,
                         String storyName,
                         String coverUrl,
                         String backgroundUrl,
                         int gameId,
                         int duration,
                         Integer templateId,
                         String storyInfo,
                         String authorName,
                         int paintingId,
                         int courseTime,
                         String remark,
                         boolean theme,
                         boolean onlyShow,
                         int level,
                         int weekGroupId,
                         int layoutId,
                         ResultCallback<String> callback);


    /**
     * 更新评分详细信息
     *
     * @param scoreDetailId 评分详细信息
     * @param groupScenesCount 组场景数量
     * @param dragGroupCount 拖拽组数量
     * @param isRealScene 是否是真实场景标记
     * @param callback 回调接口，包含更新后的评分详细信息
     */
    void updateScoreDetail(Score.Detail scoreDetailId,
                          int groupScenesCount,
                          int dragGroupCount,
                          boolean isRealScene,
                          ResultCallback<Score.Detail> callback);



    /**
     * 提交评分
     *
     * @param commitScoreBean 提交评分的bean
     * @param callback 回调接口，获取响应Score的bean
     */
    void commitScore(CommitScoreBean commitScoreBean, ResultCallback<Score> callback);

    /**
     * 创建疯狂拼图
     *
     * @param name 名称
     * @param theme 主题
     * @param age 年龄
     * @param ratio 比例
     * @param picture 图片
     * @param callback 回调接口
     */
    void createSpeckStory(String name, Theme theme, int age, int ratio, List<SceneGroup> picture, ResultCallback<SpeckStory> callback);


    /**
     * 上传文件解析
     *
     * @param file 文件
     * @param callback 回调接口
     */
    void parseUploadedFile(File file, ResultCallback<String> callback);


    /**
     * 提交疯狂拼图结果
     *
     * @param id 拼图id
     * @param result 答案
     * @param status 状态
     * @param count 次数
     * @param timeUsed 完成时间使用的时间
     * @param reward 奖励
     * @param resolved 是否解决
     * @param callback 回调接口
     */
    void submitStoryResult(String id, SpeckStoryResultGroup result, int status, String count,
                           int timeUsed, int reward, boolean resolved,
                           ResultCallback<SpeckStoryResultGroup> callback);
}
