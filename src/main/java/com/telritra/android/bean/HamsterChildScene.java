/*
 * Holds the settings and per-attempt answer state of one hamster-style child question, built on
 * the shared ChildScene fields and marked with @Expose for Gson, while fields marked @Ignore are
 * left out of Room persistence. newInstance fills a fresh scene with default timing, scoring and
 * click behaviour for a question id. Callers then record answers through addRightItem,
 * addErrorItem or the list getters, which create their lists on first use. resetStatus clears the
 * parent's per-attempt counters and timers so the same configuration can be played again.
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

public class HamsterChildScene extends ChildScene implements Serializable {

    @Expose
    private int fullMark;//满分

    @Expose
    private int countDown; // 倒计时

    /**
     * Read and written only through getBalanceScoreType and setBalanceScoreType, so this field's
     * name does not match its accessors.
     */
    @Expose
    private BalanceScoreType balanceChildScene; // 评输入题多个子题完成时计分方式

    @Expose
    @Ignore
    private boolean isOrder;//是否有序跟读

    @Expose
    private int durationOccurenceInterval;//出现时间间隔

    /**
     * A raw List of raw ArrayList, so nothing checks the element types of the inner lists; callers
     * must know what each inner list holds.
     */
    @Expose
    @Ignore
    private List<ArrayList> hamsterDataAnswers;

    @Expose
    private int dragSubmitStatus;

    /**
     * May stay null: its getter returns the field as is, unlike the id-list getters, which create
     * an empty list.
     */
    @Expose
    @Ignore
    private List<ArrayList> dataAnswers;

    @Expose
    @Ignore
    private List<String> errorItemIdList;

    @Expose
    @Ignore
    private List<String> rightItemIdList;

    @Expose
    @Ignore
    private List<String> freeModeRightItemIdList;

    @Expose
    @Ignore
    private boolean isRightIconFreeComposeMode;//地鼠型题题是否为正确图标自由组题模式
    @Expose
    @Ignore
    private boolean isQuestionRespond;//是否题题回应

    @Expose
    @Ignore
    private int objectUpperLimit;//对象数量上限

    @Expose
    @Ignore
    private boolean isPianoSerialNumber = false; // 角标序号是否为键盘序号

    @Expose
    @Ignore
    private String answersPath;

    /**
     * Static and changeable through setName, so a change made anywhere is seen by every caller of
     * getName.
     */
    public static String name = "\u5730\u9f20\u578b\u5b50\u9898";


    public static String getName() {
        return name;
    }

    /**
     * Example of the result: fullMark 30, maxTryTimes 3, countDown 0, both time types 1 with both
     * times 0, and the child type CLICK with MACHINE scoring. The id lists stay null until first
     * used.
     */
    public static HamsterChildScene newInstance(String questionUUID) {
        HamsterChildScene childScene = new HamsterChildScene();
        childScene.setUUID(questionUUID);

        childScene.setInputTimeType(1);
        childScene.setOutputTimeType(1);
        childScene.setInputTime(0);
        childScene.setOutputTime(0);
        childScene.setOutputTime(0);
        childScene.setFullMark(30);

        childScene.setCountDown(0);
        childScene.setObjectUpperLimit(0);
        childScene.setStarsJurisdiction(false);
        childScene.setStarsJurisdiction(0);
        childScene.setStarsColour(false);
        childScene.setStarsColour(0);
        childScene.setStarsJurisdiction(false);
        childScene.setStarsJurisdiction(0);
        childScene.setStarsColour(false);
        childScene.setStarsColour(0);

        childScene.setDurationOccurenceInterval(0);
        
        childScene.setMaxIconClickTimes(-1);
        childScene.setChildSceneType(ChildSceneType.CLICK);
        childScene.setBalanceScoreType(BalanceScoreType.MACHINE);
        childScene.setMaxTryTimes(3);
        childScene.setQuestionRespond(true);
        childScene.setAbandon(true);
        childScene.setClickViewType(ClickViewType.FRAME);
        childScene.setClickViewTipType(ClickViewTipType.NONE);
        childScene.setNextQuestionType(NextQuestionType.REPLY);
        // Assigned directly rather than through the setter, with the same effect.
        childScene.isRightIconFreeComposeMode = false;
        childScene.setMustClickOrder(false);

        return childScene;
    }

    public static void setName(String name) {
        HamsterChildScene.name = name;
    }

    /**
     * Creates the list on first use. It does not check for an id that is already there, so adding
     * the same id twice stores it twice.
     */
    public void addErrorItem(String id) {
        if (errorItemIdList == null)
            errorItemIdList = new ArrayList<>();
        errorItemIdList.add(id);
    }

    public void addRightItem(String id) {
        if (rightItemIdList == null)
            rightItemIdList = new ArrayList<>();
        rightItemIdList.add(id);
    }

    public String getAnswersPath() {
        return answersPath;
    }

    public BalanceScoreType getBalanceScoreType() {
        return balanceChildScene;
    }

    public int getCountDown() {
        return countDown;
    }

    public List<ArrayList> getDataAnswers() {
        return dataAnswers;
    }

    public int getDragSubmitStatus() {
        return dragSubmitStatus;
    }

    public int getDurationOccurenceInterval() {
        return durationOccurenceInterval;
    }

    /**
     * Stores the new empty list before returning it, so the caller gets the live list and anything
     * it adds is kept by the scene.
     */
    public List<String> getErrorItemIdList() {
        if (errorItemIdList == null) {
            errorItemIdList = new ArrayList<>();
        }
        return errorItemIdList;
    }

    /**
     * Same lazy creation as the other id-list getters; a later setFreeModeRightItemIdList(null)
     * makes the next call start a new empty list.
     */
    public List<String> getFreeModeRightItemIdList() {
        if (freeModeRightItemIdList == null)
            freeModeRightItemIdList = new ArrayList<>();
        return freeModeRightItemIdList;
    }

    public int getFullMark() {
        return fullMark;
    }

    public List<ArrayList> getHamsterDataAnswers() {
        return hamsterDataAnswers;
    }

    public int getObjectUpperLimit() {
        return objectUpperLimit;
    }

    /**
     * Returns the same list that addRightItem appends to, creating it if it is still null.
     */
    public List<String> getRightItemIdList() {
        if (rightItemIdList == null)
            rightItemIdList = new ArrayList<>();
        return rightItemIdList;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public boolean isPianoSerialNumber() {
        return isPianoSerialNumber;
    }

    /**
     * Overrides the parent's accessor, so code holding a ChildScene reference reads this class's
     * field.
     */
    @Override
    public boolean isQuestionRespond() {
        return isQuestionRespond;
    }

    public boolean isRightIconFreeComposeMode() {
        try {
            return isRightIconFreeComposeMode;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Passes null to the parent's per-attempt setters only. Configuration and the right and error
     * id lists are not cleared here, so answers recorded before a reset remain.
     */
    public void resetStatus() {
        setCurrentTryTimes(null);
        setStartTimer(null);
        setChildInputUseTime(null);
        setChildOutputUseTime(null);
        setChildIconClickTimes(null);
    }

    public void setAnswersPath(String answersPath) {
        this.answersPath = answersPath;
    }

    /**
     * Writes the field named balanceChildScene.
     */
    public void setBalanceScoreType(BalanceScoreType balanceScoreType) {
        this.balanceChildScene = balanceScoreType;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setDataAnswers(List<ArrayList> dataAnswers) {
        this.dataAnswers = dataAnswers;
    }

    public void setDragSubmitStatus(int dragSubmitStatus) {
        this.dragSubmitStatus = dragSubmitStatus;
    }

    public void setDurationOccurenceInterval(int durationOccurenceInterval) {
        this.durationOccurenceInterval = durationOccurenceInterval;
    }

    /**
     * Stores the given list itself, so later addErrorItem calls append to the caller's list;
     * passing null makes the next add or get start a new empty list.
     */
    public void setErrorItemIdList(List<String> errorItemIdList) {
        this.errorItemIdList = errorItemIdList;
    }

    public void setFreeModeRightItemIdList(List<String> freeModeRightItemIdList) {
        this.freeModeRightItemIdList = freeModeRightItemIdList;
    }

    public void setFullMark(int fullMark) {
        this.fullMark = fullMark;
    }

    public void setHamsterDataAnswers(List<ArrayList> hamsterDataAnswers) {
        this.hamsterDataAnswers = hamsterDataAnswers;
    }

    public void setObjectUpperLimit(int objectUpperLimit) {
        this.objectUpperLimit = objectUpperLimit;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public void setPianoSerialNumber(boolean pianoSerialNumber) {
        isPianoSerialNumber = pianoSerialNumber;
    }

    @Override
    public void setQuestionRespond(boolean questionRespond) {
        isQuestionRespond = questionRespond;
    }

    public void setRightIconFreeComposeMode(boolean rightIconFreeComposeMode) {
        isRightIconFreeComposeMode = rightIconFreeComposeMode;
    }

    public void setRightItemIdList(List<String> rightItemIdList) {
        this.rightItemIdList = rightItemIdList;
    }

}
