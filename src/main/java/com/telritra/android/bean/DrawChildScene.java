/*
 * Defines the write-and-draw kind of sub-question: newInstance builds one under a given UUID with
 * a fixed set of defaults, and resetStatus clears its per-run counters and timer. Settings and run
 * state both live in ChildScene, and resetStatus touches only the run state, so the values
 * newInstance set stay in place after a reset.
 */
package com.telritra.android.bean;

import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.NextQuestionType;

import java.io.Serializable;

public class DrawChildScene extends ChildScene implements Serializable {

    /**
     * 名称：写画型子题
     */
    public static String name = "写画型子题"; // 类型描述

    /**
     * Each call returns a new object with the same defaults, differing only in the UUID; it is set
     * to finish by upload, allow skipping, require a reply and allow one try.
     */
    public static DrawChildScene newInstance(String UUID) {
        DrawChildScene drawChildScene = new DrawChildScene();
        drawChildScene.setUUID(UUID);

        drawChildScene.setInputTimeType(1); // 输入时间类型
        drawChildScene.setOutputTimeType(1); // 输出时间类型
        drawChildScene.setInputTime(0); // 输入时间
        drawChildScene.setOutputTime(0); // 输出时间
        drawChildScene.setMaxIconClickTimes(-1); // 最多图标点击次数
        drawChildScene.setMaxTryTimes(1); // 最多尝试次数
        drawChildScene.setStarMultiple(1); // 星星倍数
        drawChildScene.setStarsJurisdiction(false); // 是否拥有小星星掉落的权利
        drawChildScene.setStarsJurisdiction(0); // 是否拥有小星星掉落的权利
        drawChildScene.setStarsColour(false); // 是否默认彩色的星星
        drawChildScene.setStarsColour(0); // 是否默认彩色的星星
        drawChildScene.setQuestionRespond(true); // 问题是否需要回应
        drawChildScene.setAbandon(true); // 是否允许放弃（跳过）
        drawChildScene.setChildSceneType(ChildSceneType.UPLOAD); // 子场景的完成类型：上传
        drawChildScene.setClickViewType(ClickViewType.FRAME); // 交互模式
        drawChildScene.setClickViewTipType(ClickViewTipType.NONE); // 选中图标提示语逻辑
        drawChildScene.setNextQuestionType(NextQuestionType.REPLY); // 子题间切换方式
        drawChildScene.setMustClickOrder(false); // 是否必须按照顺序选择

        return drawChildScene;
    }

    /**
     * Passes null rather than zero to each setter, so the run values go back to unset; the
     * authored settings from newInstance are not touched.
     */
    public void resetStatus() {
        setCurrentTryTimes(null); // 当前尝试次数
        setStartTimer(null); // 当前问题开始时间
        setChildInputUseTime(null); // 当前问题输入使用的时间
        setChildOutputUseTime(null); // 当前问题输出使用的时间
        setChildIconClickTimes(null); // 当前问题点击小图标次数
    }
}
