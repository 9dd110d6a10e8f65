/*
 * Defines a balance sub-question on top of ChildScene, with a score mode, a countdown, a full mark
 * and lists of item ids judged wrong, right, or right in free-compose mode. newInstance presets
 * every setting. The list getters create an empty list when the field is null, so callers can add
 * to the lists or iterate them without checks. resetStatus clears only per-attempt counters and
 * leaves the answer lists in place. Most answer fields are @Ignore, so Room stores none of them,
 * while Gson can still carry them.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.BalanceScoreType;
import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.NextQuestionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 平衡型子题
 */
public class BalanceChildScene extends ChildScene implements Serializable {

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        BalanceChildScene.name = name;
    }

    public static String name = "平衡型子题";
    /**
     * Holds the BalanceScoreType despite its name; getBalanceScoreType and setBalanceScoreType
     * read and write it.
     */
    @Expose
    private BalanceScoreType balanceChildScene;

    public String getAnswersPath() {
        return answersPath;
    }

    @Ignore
    @Expose
    private String answersPath;

    /**
     * 平衡评分方式
     */
    public BalanceScoreType getBalanceScoreType() {
        return balanceChildScene;
    }

    public void setBalanceScoreType(BalanceScoreType balanceChildScene) {
        this.balanceChildScene = balanceChildScene;
    }

    @Expose
    private int countDown;
    @Expose
    private int fullMark;

    public List<ArrayList> getDataAnswers() {
        return dataAnswers;
    }

    public void setDataAnswers(List<ArrayList> dataAnswers) {
        this.dataAnswers = dataAnswers;
    }

    /**
     * Each element is a raw ArrayList, so its element type is not checked at compile time.
     */
    @Ignore
    @Expose
    private List<ArrayList> dataAnswers;

    /**
     * 答案
     */
     @Ignore
    @Expose
    private List<String> errorItemIdList;
     @Ignore
    @Expose
    private List<String> rightItemIdList;
     @Ignore
    @Expose
    private List<String> freeModeRightItemIdList;
    /**
     * The overridden accessors at the end of the class use this field. newInstance calls
     * setQuestionRespond, which dispatches to the override, so its value lands here.
     */
    @Ignore
    @Expose
    private boolean isQuestionRespond;
    /**
     * Presets the scene as a CLICK-type sub-question scored by MACHINE, with a full mark of 30, a
     * countdown of 3, up to 3 tries and an icon-click limit of -1. Free-compose mode starts off.
     */
    public static BalanceChildScene newInstance(String courseUuid){
        BalanceChildScene balanceChildScene = new BalanceChildScene();
        balanceChildScene.setUUID(courseUuid);
        balanceChildScene.setInputTimeType(1);
        balanceChildScene.setOutputTimeType(1);
        balanceChildScene.setInputTime(0);
        balanceChildScene.setOutputTime(0);
        balanceChildScene.setOutputTime(0);
        balanceChildScene.setFullMark(30);
        balanceChildScene.setCountDown(3);
        balanceChildScene.setStarsJurisdiction(false);
        balanceChildScene.setStarsJurisdiction(0);
        balanceChildScene.setStarsColour(false);
        balanceChildScene.setStarsColour(0);
        balanceChildScene.setMaxIconClickTimes(-1);
        balanceChildScene.setChildSceneType(ChildSceneType.CLICK);
        balanceChildScene.setBalanceScoreType(BalanceScoreType.MACHINE); //型子题默认为机器
        balanceChildScene.setMaxTryTimes(3);
        balanceChildScene.setQuestionRespond(true);
        balanceChildScene.setAbandon(true);
        balanceChildScene.setClickViewType(ClickViewType.FRAME);
        balanceChildScene.setClickViewTipType(ClickViewTipType.NONE);
        balanceChildScene.setNextQuestionType(NextQuestionType.REPLY);
        balanceChildScene.isRightIconFreeComposeMode = false;
        balanceChildScene.setMustClickOrder(false); //默认无必须安装指定顺序点亮
        return  balanceChildScene;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getFullMark() {
        return fullMark;
    }

    public void setFullMark(int fullMark) {
        this.fullMark = fullMark;
    }

    /**
     * Sets only the per-attempt counters and the timer to null; the error, right and free-mode id
     * lists keep their entries.
     */
    public void resetStatus(){
        setCurrentTryTimes(null);
        setStartTimer(null);
        setChildInputUseTime(null);
        setChildOutputUseTime(null);
        setChildIconClickTimes(null);
    }
    public List<String> getErrorItemIdList() {
        if (errorItemIdList == null){
            errorItemIdList = new ArrayList<>();
        }
        return errorItemIdList;
    }


    /**
     * Appends without checking for duplicates, so the same id added twice appears twice; the list
     * is created on first use.
     */
    public void addErrorItem(String errorItemId){
        if (errorItemIdList == null){
            errorItemIdList = new ArrayList<>();
        }
        errorItemIdList.add(errorItemId);
    }
    /**
     * Appends to rightItemIdList, whatever the parameter is called, and creates that list on first
     * use.
     */
    public void addRightItem(String errorItemId){
        if (rightItemIdList == null){
            rightItemIdList = new ArrayList<>();
        }
        rightItemIdList.add(errorItemId);
    }

    /**
     * 不通过该接口清空答案
     */
    public void setErrorItemIdList(List<String> errorItemIdList) {
        this.errorItemIdList = errorItemIdList;
    }

    /**
     * Creates and keeps an empty list if none is set, so a null passed to the setter reads back as
     * an empty list.
     */
    public List<String> getRightItemIdList() {
        if (rightItemIdList == null){
            rightItemIdList = new ArrayList<>();
        }
        return rightItemIdList;
    }

    /**
     * 不通过该接口清空答案
     */
    public void setRightItemIdList(List<String> rightItemIdList) {
        this.rightItemIdList = rightItemIdList;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    @Ignore
    @Expose
    private boolean isOrder;

    /**
     * Uses the same lazy creation as the other id lists but is kept separate from rightItemIdList.
     */
    public List<String> getFreeModeRightItemIdList() {
        if (freeModeRightItemIdList == null){
            freeModeRightItemIdList = new ArrayList<>();
        }
        return freeModeRightItemIdList;
    }

    public void setFreeModeRightItemIdList(List<String> freeModeRightItemIdList) {
        this.freeModeRightItemIdList = freeModeRightItemIdList;
    }

    @Ignore
    @Expose
    private boolean isRightIconFreeComposeMode;

    /**
     * 是否启用
     */
    public boolean isRightIconFreeComposeMode() {
        try {
            return isRightIconFreeComposeMode;
        } catch (Exception e) {
            return false;
        }
    }

    public void setRightIconFreeComposeMode(boolean rightIconFreeComposeMode) {
        isRightIconFreeComposeMode = rightIconFreeComposeMode;
    }
    @Override
    public boolean isQuestionRespond() {
        return isQuestionRespond;
    }

    @Override
    public void setQuestionRespond(boolean questionRespond) {
        isQuestionRespond = questionRespond;
    }
}
