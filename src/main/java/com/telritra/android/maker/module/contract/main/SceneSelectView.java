/*
 * Extends LifecycleListener and declares void display calls for commit and save results, score
 * details, scene-group changes, progress, topic state and statistics grids. Each scene-group
 * callback takes a single SceneGroupOption. The grid calls take the same positional run of int
 * layout values as SceneSelectPresenter.onStatisticsTableLoad, without its TopicStatistics
 * argument.
 */
package com.telritra.android.maker.module.contract.main;

import android.graphics.Rect;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.local.CommitScoreBean;
import com.telritra.android.maker.data.bean.local.SceneGroupOption;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;

import java.util.List;
import java.util.Map;

/**
 * 主页具体逻辑
 */
public interface SceneSelectView extends LifecycleListener {

    /**
     * Takes the same argument types as showSceneSaveResult: a SceneResult and a CommitScoreBean.
     */
    void showSceneCommitResult(SceneResult result, CommitScoreBean commitScoreBean);

    /**
     * repeatTimes, oldStoryId, newStoryId and oldProspectId are all ints, so their order must be
     * kept exactly, because a swap still compiles.
     */
    void showProspectSpeck(String themeSpeck, String leftSpeck, int repeatTimes, SpeckProspect speckProspect, int oldStoryId, int newStoryId, int oldProspectId);

    /*  显示分数详情  */
    void showScoreDetail(Score.Detail score, List<String> scoreDetails, String themeName, String unitName, int scene, int error, boolean hasErrorMedal);

    /*  展示保存结果  */
    void showSceneSaveResult(SceneResult sceneResult, CommitScoreBean commitScoreBean);

    // 场景组创建完毕的回调
    void showSceneGroupAdded(SceneGroupOption sceneGroupOption);

    void showScoreResult(Score.Detail score, String description, int errorNum, int mistakeNum, boolean hasMistakeMedal);



    /* 展示统计的答题复述表格 */
    void showSceneRecordGrid(List<Map<String, String>> datas, int headerWidth, int rowHeight, int columnCount, int rowCount, int columnWidth, int columnHeight, int startX, int startY, int firstLayerNumber, Rect rect);

    /**
     * Its parameter list matches showSceneRecordGrid in both types and order.
     */
    void showSceneGridLayout(List<Map<String, String>> datas, int headerWidth, int rowHeight, int columnCount, int rowCount, int columnWidth, int columnHeight, int startX, int startY, int firstLayerNumber,Rect rect);

    void showSceneGroupUpdated(SceneGroupOption sceneGroupOption);

    void showSceneGroupSelected(SceneGroupOption sceneGroupOption);

    void showSceneProgress(String sceneJson, int sceneIndex, int subSceneIndex);

    /**
     * The first parameter is the nested TopicTypeBean of SchoolPavilionBean. answerClickStatus and
     * selfStudyStatus are adjacent ints.
     */
    void showTopicPavilion(SchoolPavilionBean.TopicTypeBean topicTypeBean, String themeId, String topicId, Theme selectedTheme, int answerClickStatus, int selfStudyStatus, List<SceneGroup> sceneGroups, boolean isContinueTeach);

    /* 展示话题答题状态 */
    void showTopicStatus(TopicSelectedStatus topicSelectedStatus);

    void showSceneGroupRemoved(SceneGroupOption sceneGroupOption);
}
