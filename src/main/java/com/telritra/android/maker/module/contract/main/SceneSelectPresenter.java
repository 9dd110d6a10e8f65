/*
 * Typed through MvpView to SceneSelectView, and declares void callbacks that take ids, flags, JSON
 * text and statistics beans. The two statistics loaders take long runs of int layout values plus a
 * Rect, with no bean grouping them.
 */
package com.telritra.android.maker.module.contract.main;

import android.graphics.Rect;

import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.network.TopicStatistics;
import com.telritra.android.maker.data.bean.theme.ThemeSceneGroup;
import com.telritra.android.maker.data.bean.theme.TopicResult;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;
import java.util.Map;

public interface SceneSelectPresenter extends MvpView<SceneSelectView> {

    /**
     * type is a plain int with no enum, so the signature does not fix its allowed values.
     */
    void onScoreDetailRequested(Score.Detail score,int type);

    /**
     * Takes exactly the same parameter list as onSceneUnlocked.
     */
    void onSceneLocked(String speck,int minStory,boolean enabled);

    void onSceneUnlocked(String speck,int minStory,boolean enabled);

    /* 主场景被选中 */
    void onSceneCheckChanged(String themeId,int storyId,boolean checked);

    void onRetry();

    /* 保存主场景状态 */
    void onSceneSaved(String sceneJson,int category,boolean enabled);

    void onRefresh();

    /* 加载主场景表格 */
    void onStatisticsTableLoad(TopicStatistics statistics,List<Map<String,String>> datas,int headerWidth,int rowHeight,int columnCount,int rowCount,int columnWidth,int columnHeight,int startX,int startY,int firstLayerNumber,Rect rect);

    /**
     * The argument order differs from onStatisticsTableLoad: here columnWidth comes before
     * headerWidth, columnHeight comes before rowCount, and maxSceneRepeatTimes takes the place of
     * firstLayerNumber. All of these are ints, so a call copied from the table loader compiles but
     * assigns the wrong values.
     */
    void onStatisticsGridLoad(TopicStatistics statistics,List<Map<String, String>> datas, int columnWidth, int headerWidth, int rowHeight, int columnCount, int columnHeight, int rowCount, int startX, int startY, int maxSceneRepeatTimes,Rect rect);

    void onThemeSceneGroups(List<ThemeSceneGroup> sceneGroups);

    /* 当前显示主题统计信息 */
    void onTopicStatistics(TopicStatistics statistics);

    void onTopicResultLoaded(TopicResult result,SpeckStory speckStory);
}
