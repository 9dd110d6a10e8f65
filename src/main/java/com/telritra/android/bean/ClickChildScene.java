/*
 * Extends a sub-question with the data for click questions: ordered answer groups, right and wrong
 * item ids, free-combination right ids, and the order and free-compose flags. newInstance builds a
 * scene with the given UUID and the click defaults. resetStatus clears the per-attempt counters
 * the same way ChildScene.resetChildScene does. The question-respond flag is a field of this
 * class: the overrides read and write it in place of the base field and skip the base rule for ASR
 * scenes.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.NextQuestionType;

import java.util.ArrayList;
import java.util.List;

public class ClickChildScene extends ChildScene {

    @Expose
    @Ignore
    private List<ArrayList> dataAnswers; //点读正确顺序答案


    /**
     * Public, static and not final, so one label is shared by every instance and can be
     * reassigned.
     */
    public static String name = "点击型子题";

    @Expose
    @Ignore
    private List<String> rightItemIdList; //正确选中类题，正确选项
    @Expose
    @Ignore
    private List<String> errorItemIdList; //正确选中类题，错误选项
    @Expose
    @Ignore
    private List<String> freeModeRightItemIdList; //正确选中类题，随意组合模式的正确选项
    @Expose
    @Ignore
    private boolean isOrder;//正确选中类题，是否根据顺序连选
    @Expose
    @Ignore
    private boolean isQuestionRespond;//正确选中类题，是否开启答题反馈
    @Expose
    @Ignore
    private boolean isRightIconFreeComposeMode; //是不是正确图形随意组合解答模式


    /**
     * Each star setter is called twice because its boolean and int overloads write different
     * fields. Both flags end up false, and both ints end up 0 in place of the base defaults 2 and
     * 1. setQuestionRespond here reaches the override, so only this class's flag becomes true.
     */
    public static ClickChildScene newInstance(String uuid) {
        ClickChildScene clickChildScene = new ClickChildScene();
        clickChildScene.setUUID(uuid);
        clickChildScene.setInputTimeType(1);
        clickChildScene.setOutputTimeType(1);
        clickChildScene.setInputTime(0);
        clickChildScene.setOutputTime(0);
        clickChildScene.setMaxIconClickTimes(-1);
        clickChildScene.setChildSceneType(ChildSceneType.CLICK);
        clickChildScene.setMaxTryTimes(3);
        clickChildScene.setStarsJurisdiction(false);
        clickChildScene.setStarsJurisdiction(0);//初始化杠火星权限
        clickChildScene.setStarsColour(false);
        clickChildScene.setStarsColour(0);//初始化杠火星颜色

        clickChildScene.setQuestionRespond(true);//初始化操作响应机制  开启答题反馈
        clickChildScene.setAbandon(true);
        clickChildScene.setClickViewType(ClickViewType.FRAME);
        clickChildScene.setClickViewTipType(ClickViewTipType.NONE);
        clickChildScene.setNextQuestionType(NextQuestionType.REPLY);
        clickChildScene.setRightIconFreeComposeMode(false);
        clickChildScene.setMustClickOrder(false);//不是根据点击顺序 完成关卡

        return clickChildScene;
    }

    /**
     * Creates the list on first use. It does not check for null or duplicate ids.
     */
    public void addErrorItem(String errorItem) {
        if (errorItemIdList == null) {
            errorItemIdList = new ArrayList<>();
        }
        errorItemIdList.add(errorItem);
    }

    public void addRightItem(String rightItem) {
        if (rightItemIdList == null) {
            rightItemIdList = new ArrayList<>();
        }
        rightItemIdList.add(rightItem);
    }

    /**
     * May return null, because no default list is created.
     */
    public List<ArrayList> getDataAnswers() {
        return dataAnswers;
    }

    public List<String> getErrorItemIdList() {
        if (errorItemIdList == null) {
            errorItemIdList = new ArrayList<>();
        }
        return errorItemIdList;
    }

    public List<String> getFreeModeRightItemIdList() {
        if (freeModeRightItemIdList == null) {
            freeModeRightItemIdList = new ArrayList<>();
        }
        return freeModeRightItemIdList;
    }

    public List<String> getRightItemIdList() {
        if (rightItemIdList == null) {
            rightItemIdList = new ArrayList<>();
        }
        return rightItemIdList;
    }

    public boolean isOrder() {
        return isOrder;
    }

    /**
     * Returns this class's own flag and never consults the scene type, so the base rule that
     * forces ASR scenes to true does not apply here.
     */
    @Override
    public boolean isQuestionRespond() {
        return isQuestionRespond;
    }

    public boolean isRightIconFreeComposeMode() {
        boolean result;
        try {
            result = isRightIconFreeComposeMode;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Has the same effect as calling ChildScene.resetChildScene on this object. Settings and item
     * lists are kept.
     */
    public void resetStatus() {
        setCurrentTryTimes(null);
        setStartTimer(null);
        setChildInputUseTime(null);
        setChildOutputUseTime(null);
        setChildIconClickTimes(null);
    }

    public void setDataAnswers(List<ArrayList> dataAnswers) {
        this.dataAnswers = dataAnswers;
    }

    public void setErrorItemIdList(List<String> errorItemIdList) {
        this.errorItemIdList = errorItemIdList;
    }

    /**
     * Despite the parameter's name, it is stored as the free-mode list, not as rightItemIdList.
     */
    public void setFreeModeRightItemIdList(List<String> rightItemIdList) {
        this.freeModeRightItemIdList = rightItemIdList;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    /**
     * Writes only this class's flag. The base questionRespond field is not changed.
     */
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
