/*
 * Builds an upload-type child scene on ChildScene. newInstance sets a default configuration, and
 * resetStatus empties the scene's run-time tracking values while keeping that configuration.
 */
package com.telritra.android.bean;

import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.enums.NextQuestionType;

import java.io.Serializable;

public class UploadChildScene extends ChildScene implements Serializable {
    public static String name = "上传型子题";

    /**
     * Unlike the typing scene, this allows one try, hides no grade icon, and sets no score type or
     * page type.
     */
    public static UploadChildScene newInstance(String uuid) {
        UploadChildScene childScene = new UploadChildScene();
        childScene.setUUID(uuid);
        childScene.setInputTimeType(1);
        childScene.setOutputTimeType(1);
        childScene.setInputTime(0);
        childScene.setOutputTime(0);
        childScene.setMaxIconClickTimes(-1);
        childScene.setMaxTryTimes(1);
        childScene.setStarMultiple(1);
        childScene.setQuestionRespond(true);
        childScene.setStarsJurisdiction(false);
        childScene.setStarsJurisdiction(0);
        childScene.setStarsColour(false);
        childScene.setStarsColour(0);
        childScene.setAbandon(true);

        childScene.setChildSceneType(ChildSceneType.UPLOAD);//默认上传型子题
        childScene.setClickViewType(ClickViewType.FRAME);
        childScene.setClickViewTipType(ClickViewTipType.NONE);//默认无点击提示
        childScene.setNextQuestionType(NextQuestionType.REPLY);
        childScene.setHideGradeIconType(HideGradeIconType.NONE);//默认不隐藏评分等级图标
        childScene.setMustClickOrder(false);
        return childScene;
    }


    /**
     * 重置子题的 子题状态
     */
    public void resetStatus() {
        // Each of the five tracking values is set to null rather than zero. None of the
        // configuration set by newInstance is touched.
        setCurrentTryTimes(null);
        setStartTimer(null);
        setChildInputUseTime(null);
        setChildOutputUseTime(null);
        setChildIconClickTimes(null);
    }
}
