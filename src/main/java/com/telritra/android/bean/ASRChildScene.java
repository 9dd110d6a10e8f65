/*
 * Defines a speech-recognition sub-question that adds score type, language, curtain and page
 * settings to ChildScene. newInstance presets every setting a new question starts from. The
 * getters for language, page type and score type write a default into a field they find null, so
 * objects read back without those fields still return values. Gson writes the @Expose fields when
 * it is set to require that annotation; curtainType is also @Ignore, so Room keeps no column for
 * it.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.telritra.android.converter.ScoreTypeConverter;
import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.ScoreType;

import java.io.Serializable;

/**
 * 语言识别评测型子题
 */
public class ASRChildScene extends ChildScene implements Serializable {
    public static String name = "asr型子题";

    /**
     * Room stores this enum through ScoreTypeConverter, which turns it into a column value and
     * back.
     */
    @Expose
    @TypeConverters({ScoreTypeConverter.class})
    private ScoreType scoreType;

    @Expose
    private String language;
    @Expose
    @Ignore
    private CurtainType curtainType;
    @Expose
    private PageType pageType;

    public ASRChildScene() {
    }

    /**
     * Each setting is assigned explicitly so a new question does not rely on field defaults. The
     * language is the code of the first Language entry, so that list must not be empty. Score type
     * starts as EVALUATION here, while a null score type read later falls back to ASR.
     */
    public static ASRChildScene newInstance(String courseUuid) {
        ASRChildScene asrChildScene = new ASRChildScene();
        asrChildScene.setUUID(courseUuid);
        asrChildScene.setInputTimeType(1);
        asrChildScene.setOutputTimeType(1);
        asrChildScene.setInputTime(0);
        asrChildScene.setOutputTime(0);
        asrChildScene.setMaxIconClickTimes(-1);
        asrChildScene.setMaxTryTimes(3);
        asrChildScene.setStarMultiple(1);
        asrChildScene.setQuestionRespond(true);
        asrChildScene.setAbandon(true);
        asrChildScene.setStarsJurisdiction(false);
        asrChildScene.setStarsJurisdiction(0);
        asrChildScene.setStarsColour(false);
        asrChildScene.setStarsColour(0);
        asrChildScene.setCurtainType(CurtainType.NO_CURTAIN); //默认无蒙版
        asrChildScene.setChildSceneType(ChildSceneType.ASR); //type为asr模式
        asrChildScene.setScoreType(ScoreType.EVALUATION);  //测评的评分模式为评阅
        asrChildScene.setLanguage(Language.getList().get(0).getCode());
        asrChildScene.setClickViewType(ClickViewType.FRAME); //无形状
        asrChildScene.setClickViewTipType(ClickViewTipType.NONE); //点击后无事件
        asrChildScene.setPageType(PageType.PAGE_NO); //无翻页模式
        asrChildScene.setNextQuestionType(NextQuestionType.REPLY); //回复下题
        asrChildScene.setFourCornersType(FourCornersType.POSITION_DEFAULT); //默认模式
        asrChildScene.setMustClickOrder(false); //默认无必须安装指定顺序点亮
        return asrChildScene;
    }

    /**
     * Has no fallback, so a scene read without a curtain value returns null.
     */
    public CurtainType getCurtainType() {
        return curtainType;
    }

    public String getLanguage() {
        if (language == null) {
            language = Language.getList().get(0).getCode();
        }
        return language;
    }

    public PageType getPageType() {
        if (pageType == null) {
            pageType = PageType.PAGE_NO;
        }
        return pageType;
    }

    /**
     * Falls back to ASR and stores it, so later reads return the same value without repeating the
     * check.
     */
    public ScoreType getScoreType() {
        if (scoreType == null) {
            scoreType = ScoreType.ASR;
        }
        return scoreType;
    }



    /**
     * Sets the per-attempt counters and the timer back to null so the question can be played again
     * from a fresh state; settings are left as they are.
     */
    public void resetStatus() {
        setCurrentTryTimes(null);
        setStartTimer(null);
        setChildInputUseTime(null);
        setChildOutputUseTime(null);
        setChildIconClickTimes(null);
    }

    public void setCurtainType(CurtainType curtainType) {
        this.curtainType = curtainType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPageType(PageType pageType) {
        this.pageType = pageType;
    }

    public void setScoreType(ScoreType scoreType) {
        this.scoreType = scoreType;
    }
}
