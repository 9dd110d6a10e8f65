/*
 * Extends LifecycleListener and declares void calls that carry a scene's configuration as long
 * positional argument lists instead of a single bean. Many neighbouring arguments share int,
 * String or boolean types, so a misordered call still compiles.
 */
package com.telritra.android.maker.module.contract.main;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;

import java.util.List;

/**
 *   场景编辑页的ui逻辑
 *
 * */
public interface SceneEditView extends LifecycleListener{
    /**
     * callAIQuestion is a boxed Boolean and accepts null. The ints gridLine, gridWidth and
     * gridHeight come in that order here.
     */
    void saveSceneConfig(int number, String name, String text, int actualPosition, int category, String speck, int maxSceneRepeatTimes, Boolean callAIQuestion, List<Integer> bgList, int targetResistCount, int videoCount, String speckSymbolPath, boolean isVideoScene, int gridLine, int gridWidth, int gridHeight, boolean isGalleryIndex);

    /*      显示元素谱面满分、最低分  */
    void showElementScale(Integer number, float maxScore, int minScore);

    /**
     * Grid values arrive here as gridWidth, gridHeight, gridLine, followed by two distance ints.
     * This differs from saveSceneConfig, where gridLine comes first, so values copied between the
     * two calls must be reordered.
     */
    void showSceneDetail(int sceneIndex, Story story, IconGroup magicIconGroup, boolean isDocked, List<String> questions, String sceneName, int timesLimits, String speck, int score, int gridWidth, int gridHeight, int gridLine, int gridWidthDistance, int gridHeightDistance, int pointSplit, String speckSymbolPath, String proportion, List<String> bgList, int maxSceneRepeatTimes, int actualPosition, int category, int resistCount, String leftSpeck, boolean useGallery, int currentScenePosition, int answerCountByLevel, int studentId, boolean isVideoScene, boolean clickAmplification, int videoCount, int videoPosition, int photoCount, int showPhotoTimes, int amplificationRatio, int elementType, int lineSplit, List<DragPhtotDatas> dragPhotoDescList, List<XfyunAudioDatas> cycleAudioList, boolean isUploadScene, boolean isShown);
}
