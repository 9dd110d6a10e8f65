/*
 * Holds the settings of one fly-gopher sub-question on top of ChildScene: answer regions, numbered
 * per-slot switches and timings, drag, piano and light-bulb options, and scoring choices.
 * newInstance is the full starting point. It fills superclass and local defaults in one pass, so
 * the bare constructor gives only field initializers, zeros and nulls. Gson reads and writes the
 * fields directly, while the list getters, getIconStyle and getLanguage replace nulls on first
 * read, so calling a getter can change what a later serialization writes. resetStatus clears
 * per-attempt runtime values kept in the superclass and leaves every field declared here as it
 * was.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlyGophersChildScene extends ChildScene implements Serializable {
    /**
     * Label for this sub-question type. It is static and not final, so one assignment changes it
     * for every instance, and Gson skips static fields by default, so it never travels in JSON.
     */
    public static String name = "飞地鼠型子题";

    /**
     * First of seven parallel int slots: the unsuffixed one, then 2 to 7. Each has its own getter
     * and setter and starts at 0, and nothing in this class links one slot to another or checks a
     * range.
     */
    @Expose
    @Ignore
    private int embeddedPopFrequency;
    @Expose
    @Ignore
    private int embeddedPopFrequency2;
    @Expose
    @Ignore
    private int embeddedPopFrequency3;
    @Expose
    @Ignore
    private int embeddedPopFrequency4;
    @Expose
    @Ignore
    private int embeddedPopFrequency5;
    @Expose
    @Ignore
    private int embeddedPopFrequency6;
    @Expose
    @Ignore
    private int embeddedPopFrequency7;
    @Expose
    @Ignore
    private boolean isEmbeddedPosition = false;
    @Expose
    @Ignore
    private IconStyle iconStyle;//外标样式
    /**
     * First of five parallel boolean slots, unsuffixed then 2 to 5, all starting false from their
     * initializers.
     */
    @Expose
    @Ignore
    private boolean isPianoSerialNumber = false;
    @Expose
    @Ignore
    private boolean isPianoSerialNumber2 = false;
    @Expose
    @Ignore
    private boolean isPianoSerialNumber3 = false;
    @Expose
    @Ignore
    private boolean isPianoSerialNumber4 = false;
    @Expose
    @Ignore
    private boolean isPianoSerialNumber5 = false;
    /**
     * First of seven parallel flags. newInstance sets all seven to false explicitly, which matches
     * the Java default, so instances from either creation path agree.
     */
    @Expose
    @Ignore
    private boolean isResetPopup;
    @Expose
    @Ignore
    private boolean isResetPopup2;
    @Expose
    @Ignore
    private boolean isResetPopup3;
    @Expose
    @Ignore
    private boolean isResetPopup4;
    @Expose
    @Ignore
    private boolean isResetPopup5;
    @Expose
    @Ignore
    private boolean isResetPopup6;
    @Expose
    @Ignore
    private boolean isResetPopup7;
    /**
     * First of five parallel ordering flags. None has an initializer or a default in newInstance,
     * so each starts false.
     */
    @Expose
    @Ignore
    private boolean isOrder;
    @Expose
    @Ignore
    private boolean isOrder2;
    @Expose
    @Ignore
    private boolean isOrder3;
    @Expose
    @Ignore
    private boolean isOrder4;
    @Expose
    @Ignore
    private boolean isOrder5;
    /**
     * newInstance writes this field directly instead of through its setter, with the same effect.
     */
    @Expose
    @Ignore
    private boolean isRightIconFreeComposeMode;
    @Expose
    @Ignore
    private String answersPath;//答案图片地址
    /**
     * Five parallel region lists, suffix 2 to 5. Elements are raw ArrayList, so the element type
     * is not checked at compile time, and the getters return null until a setter or Gson fills
     * them.
     */
    @Expose
    @Ignore
    private List<ArrayList> dataAnswers;//画图黄色区域一个
    @Expose
    @Ignore
    private List<ArrayList> dataAnswers2;//画图黄色区域二个
    @Expose
    @Ignore
    private List<ArrayList> dataAnswers3;//画图黄色区域三个
    @Expose
    @Ignore
    private List<ArrayList> dataAnswers4;//画图黄色区域四个
    @Expose
    @Ignore
    private List<ArrayList> dataAnswers5;//画图黄色区域五个
    @Expose
    @Ignore
    private List<ArrayList> hamsterDataAnswers;//鼹鼠型子题黄色区域坐标

    @Expose
    @Ignore
    private boolean isCorrectAnimation;//快速答对动画显隐

    @Expose
    @Ignore
    private int countDown;
    @Expose
    private int voiceFeedbackType;
    @Expose
    private DragScoreType dragScoreType;//拖拽评分规则
    @Expose
    private int dragASRScoreType;
    /**
     * Created on first read by its getter, so callers of getDragSortIndex never see null.
     */
    @Expose
    @Ignore
    private List<Integer> dragSortIndex;
    /**
     * Filled one id at a time by addRightItem or replaced whole by setRightItemIdList; its getter
     * creates an empty list when it is null.
     */
    @Expose
    @Ignore
    private List<String> rightItemIdList;//支持手动设置正确选项
    @Expose
    @Ignore
    private List<String> errorItemIdList;//支持手动设置错误选项
    @Expose
    @Ignore
    private boolean isPointFeedback;
    @Expose
    @Ignore
    private int dragIconType = 3;//拖拽拖动图标类型 0静止，横向1竖向 2，自由 ，3点击
    /**
     * First of five parallel id lists, suffix 2 to 5. Each getter creates its own empty list on
     * first read, independent of the others.
     */
    @Expose
    @Ignore
    private List<String> freeModeRightItemIdList;
    //第二个默认正确答案
    @Expose
    @Ignore
    private List<String> freeModeRightItemIdList2;
    @Expose
    @Ignore
    private List<String> freeModeRightItemIdList3;
    @Expose
    @Ignore
    private List<String> freeModeRightItemIdList4;
    @Expose
    @Ignore
    private List<String> freeModeRightItemIdList5;
    /**
     * Five parallel int slots initialized to 0, with plain getters and setters and no range check.
     */
    @Expose
    @Ignore
    private int clickResetStatr1 = 0;
    @Expose
    @Ignore
    private int clickResetStatr2 = 0;
    @Expose
    @Ignore
    private int clickResetStatr3 = 0;
    @Expose
    @Ignore
    private int clickResetStatr4 = 0;
    @Expose
    @Ignore
    private int clickResetStatr5 = 0;
    @Expose
    @Ignore
    private int mouseScoringMethod = 0;//鼠标评分方式0--指定点，1,--随机方式
    /**
     * Five parallel int slots, all initialized to 0, each read and written on its own.
     */
    @Expose
    @Ignore
    private int pianoResetStatr1 = 0;//钢琴快速答题
    @Expose
    @Ignore
    private int pianoResetStatr2 = 0;//钢琴快速答题
    @Expose
    @Ignore
    private int pianoResetStatr3 = 0;//钢琴快速答题
    @Expose
    @Ignore
    private int pianoResetStatr4 = 0;//钢琴快速答题
    @Expose
    @Ignore
    private int pianoResetStatr5 = 0;//钢琴快速答题

    @Expose
    @Ignore
    private int dragSubmitStatus = 0;//拖拽答题模块，是否支持提交静止0，支持1
    @Expose
    @Ignore
    private int dragVerticalStatus = 0;//是否加强拖拽范围和显示

    /**
     * Seven parallel duration slots, 1 to 7, all starting at 0 because none has an initializer.
     */
    @Expose
    @Ignore
    private int lightBulbClosingTime1;//灯泡闭合时长
    @Expose
    @Ignore
    private int lightBulbClosingTime2;//灯泡闭合时长
    @Expose
    @Ignore
    private int lightBulbClosingTime3;//灯泡闭合时长
    @Expose
    @Ignore
    private int lightBulbClosingTime4;//灯泡闭合时长
    @Expose
    @Ignore
    private int lightBulbClosingTime5;//灯泡闭合时长

    @Expose
    @Ignore
    private int lightBulbClosingTime6;//灯泡闭合时长
    @Expose
    @Ignore
    private int lightBulbClosingTime7;//灯泡闭合时长

    /**
     * Never set by newInstance, so it starts at 0, the no-flip case listed in the comment.
     */
    @Expose
    @Ignore
    private int thingRotationAngle;//物品旋转角度 0--不翻转，1,--上下翻转，2---左右翻转

    /**
     * No lazy fill here: getDragIconImageData can return null.
     */
    @Expose
    @Ignore
    private List<DragIconImageData> dragIconImageData;
    @Expose
    @Ignore
    private boolean isQuestionRespond;//是否是题目作答
    /**
     * Left null by the constructor. newInstance and getLanguage both fill it with the code of the
     * first Language entry.
     */
    @Expose
    @Ignore
    private String language;//语言

    /**
     * Builds a ready-to-use sub-question. Most steps go through superclass setters, so the
     * defaults live partly in ChildScene and partly here.
     */
    public static FlyGophersChildScene newInstance(String uuid) {
        FlyGophersChildScene childScene = new FlyGophersChildScene();
        // The caller's uuid becomes the identity; no check is made here for null or duplicates.
        childScene.setUUID(uuid);
        // Both time types start at 1 and both times at 0.
        childScene.setInputTimeType(1);
        childScene.setOutputTimeType(1);
        childScene.setInputTime(0);
        childScene.setOutputTime(0);
        childScene.setCorrectAnimation(false);
        childScene.setDragASRScoreType(1);
        // Starts the maximum icon click count at -1.
        childScene.setMaxIconClickTimes(-1);
        childScene.setChildSceneType(ChildSceneType.CLICK);//默认是点击类型
        childScene.setDragScoreType(DragScoreType.MACHINE);
        // Pairs with resetStatus, which clears the current try count but leaves this maximum.
        childScene.setMaxTryTimes(3);//最大尝试次数，默认3次；
        // Both the boolean and the int overloads of the star settings are called, so either form
        // read later starts from its default.
        childScene.setStarsJurisdiction(false);
        childScene.setResetPopup(false);
        childScene.setResetPopup2(false);
        childScene.setResetPopup3(false);
        childScene.setResetPopup4(false);
        childScene.setResetPopup5(false);
        childScene.setResetPopup6(false);
        childScene.setResetPopup7(false);
        childScene.setStarsJurisdiction(0);//星星学生可见
        childScene.setStarsColour(false);
        childScene.setStarsColour(0);//星星彩色
        // Overrides the field's Java default of false, so new instances count as question
        // responses from the start.
        childScene.setQuestionRespond(true);
        childScene.setAbandon(true);
        // Takes the first entry of Language.getList(); an empty list would make get(0) throw
        // IndexOutOfBoundsException and creation fail.
        childScene.setLanguage(Language.getList().get(0).getCode());

        //图标点击类型：1ICON，2外框，3手，4跟随手
        childScene.setClickViewType(ClickViewType.FRAME);
        childScene.setClickViewTipType(ClickViewTipType.NONE);
        // Together with the click view type above, these set how the click target is drawn, that
        // it gets no tip, and what the next-question step does.
        childScene.setNextQuestionType(NextQuestionType.REPLY);
        childScene.isRightIconFreeComposeMode = false;//默认是否是指定图标

        // Click order is not enforced by default.
        childScene.setMustClickOrder(false);
        return childScene;
    }

    public String getAnswersPath() {
        return answersPath;
    }

    public int getClickResetStatr1() {
        return clickResetStatr1;
    }

    public int getClickResetStatr2() {
        return clickResetStatr2;
    }

    public int getClickResetStatr3() {
        return clickResetStatr3;
    }

    public int getClickResetStatr4() {
        return clickResetStatr4;
    }

    public int getClickResetStatr5() {
        return clickResetStatr5;
    }

    public int getCountDown() {
        return countDown;
    }

    /**
     * Returns the stored reference, possibly null. Unlike the id lists, the region getters never
     * create an empty list.
     */
    public List<ArrayList> getDataAnswers() {
        return dataAnswers;
    }

    public List<ArrayList> getDataAnswers2() {
        return dataAnswers2;
    }

    public List<ArrayList> getDataAnswers3() {
        return dataAnswers3;
    }

    public List<ArrayList> getDataAnswers4() {
        return dataAnswers4;
    }

    public List<ArrayList> getDataAnswers5() {
        return dataAnswers5;
    }

    /**
     * Reads a field declared near the end of the class; Java allows fields after the methods that
     * use them.
     */
    public List<ArrayList> getDataFlyGophersAnswers() {
        return dataFlyGophersAnswers;
    }

    public int getDragASRScoreType() {
        return dragASRScoreType;
    }

    public List<DragIconImageData> getDragIconImageData() {
        return dragIconImageData;
    }

    public int getDragIconType() {
        return dragIconType;
    }

    public DragScoreType getDragScoreType() {
        return dragScoreType;
    }

    /**
     * Returns the live list, not a copy. An add on the result changes this object and shows up in
     * the next serialization.
     */
    public List<Integer> getDragSortIndex() {
        if (dragSortIndex == null) {
            dragSortIndex = new ArrayList<>();
        }
        return dragSortIndex;
    }

    public int getDragSubmitStatus() {
        return dragSubmitStatus;
    }

    public int getDragVerticalStatus() {
        return dragVerticalStatus;
    }

    public int getEmbeddedPopFrequency() {
        return embeddedPopFrequency;
    }

    public int getEmbeddedPopFrequency2() {
        return embeddedPopFrequency2;
    }

    public int getEmbeddedPopFrequency3() {
        return embeddedPopFrequency3;
    }

    public int getEmbeddedPopFrequency4() {
        return embeddedPopFrequency4;
    }

    public int getEmbeddedPopFrequency5() {
        return embeddedPopFrequency5;
    }

    public int getEmbeddedPopFrequency6() {
        return embeddedPopFrequency6;
    }

    public int getEmbeddedPopFrequency7() {
        return embeddedPopFrequency7;
    }

    /**
     * Same lazy fill as the right-item list. Calling it also turns a null field into an empty
     * list, so JSON written afterwards holds [] instead of omitting the field.
     */
    public List<String> getErrorItemIdList() {
        if (errorItemIdList == null) {
            errorItemIdList = new ArrayList<>();
        }
        return errorItemIdList;
    }

    /**
     * Fills the null first slot with an empty list and returns the stored list itself; the
     * suffixed getters below do the same for their own slots.
     */
    public List<String> getFreeModeRightItemIdList() {
        if (freeModeRightItemIdList == null) {
            freeModeRightItemIdList = new ArrayList<>();
        }
        return freeModeRightItemIdList;
    }

    public List<String> getFreeModeRightItemIdList2() {
        if (freeModeRightItemIdList2 == null) {
            freeModeRightItemIdList2 = new ArrayList<>();
        }
        return freeModeRightItemIdList2;
    }

    public List<String> getFreeModeRightItemIdList3() {
        if (freeModeRightItemIdList3 == null) {
            freeModeRightItemIdList3 = new ArrayList<>();
        }
        return freeModeRightItemIdList3;
    }

    public List<String> getFreeModeRightItemIdList4() {
        if (freeModeRightItemIdList4 == null) {
            freeModeRightItemIdList4 = new ArrayList<>();
        }
        return freeModeRightItemIdList4;
    }

    public List<String> getFreeModeRightItemIdList5() {
        if (freeModeRightItemIdList5 == null) {
            freeModeRightItemIdList5 = new ArrayList<>();
        }
        return freeModeRightItemIdList5;
    }

    /**
     * Returns null until set, since no default is created.
     */
    public List<ArrayList> getHamsterDataAnswers() {
        return hamsterDataAnswers;
    }

    /**
     * A null style, from the constructor, Gson or setIconStyle(null), is replaced by a new
     * IconStyle with InlayStyleEnum.NO on the next read and kept.
     */
    public IconStyle getIconStyle() {
        if(iconStyle==null){
            iconStyle=new IconStyle(InlayStyleEnum.NO);
        }
        return iconStyle;
    }

    /**
     * Restores the first language code whenever the field is null, so setLanguage(null) followed
     * by this getter returns that default, not null.
     */
    public String getLanguage() {
        if(language==null){
            language=Language.getList().get(0).getCode();
        }
        return language;
    }

    public int getLightBulbClosingTime1() {
        return lightBulbClosingTime1;
    }

    public int getLightBulbClosingTime2() {
        return lightBulbClosingTime2;
    }

    public int getLightBulbClosingTime3() {
        return lightBulbClosingTime3;
    }

    public int getLightBulbClosingTime4() {
        return lightBulbClosingTime4;
    }

    public int getLightBulbClosingTime5() {
        return lightBulbClosingTime5;
    }

    public int getLightBulbClosingTime6() {
        return lightBulbClosingTime6;
    }

    public int getLightBulbClosingTime7() {
        return lightBulbClosingTime7;
    }

    public int getMouseScoringMethod() {
        return mouseScoringMethod;
    }

    public int getPianoResetStatr1() {
        return pianoResetStatr1;
    }

    public int getPianoResetStatr2() {
        return pianoResetStatr2;
    }

    public int getPianoResetStatr3() {
        return pianoResetStatr3;
    }

    public int getPianoResetStatr4() {
        return pianoResetStatr4;
    }

    public int getPianoResetStatr5() {
        return pianoResetStatr5;
    }

    public List<String> getRightItemIdList() {
        if (rightItemIdList == null) {
            rightItemIdList = new ArrayList<>();
        }
        return rightItemIdList;
    }

    public int getThingRotationAngle() {
        return thingRotationAngle;
    }

    public int getVoiceFeedbackType() {
        return voiceFeedbackType;
    }

    public boolean isCorrectAnimation() {
        return isCorrectAnimation;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public boolean isOrder2() {
        return isOrder2;
    }

    public boolean isOrder3() {
        return isOrder3;
    }

    public boolean isOrder4() {
        return isOrder4;
    }

    public boolean isOrder5() {
        return isOrder5;
    }

    public boolean isPianoSerialNumber() {
        return isPianoSerialNumber;
    }

    public boolean isPianoSerialNumber2() {
        return isPianoSerialNumber2;
    }

    public boolean isPianoSerialNumber3() {
        return isPianoSerialNumber3;
    }

    public boolean isPianoSerialNumber4() {
        return isPianoSerialNumber4;
    }

    public boolean isPianoSerialNumber5() {
        return isPianoSerialNumber5;
    }

    public boolean isPointFeedback() {
        return isPointFeedback;
    }

    /**
     * Replaces the superclass behaviour with this class's own field, which newInstance sets to
     * true.
     */
    @Override
    public boolean isQuestionRespond() {
        return isQuestionRespond;
    }

    public boolean isResetPopup() {
        return isResetPopup;
    }

    public boolean isResetPopup2() {
        return isResetPopup2;
    }

    public boolean isResetPopup3() {
        return isResetPopup3;
    }

    public boolean isResetPopup4() {
        return isResetPopup4;
    }

    public boolean isResetPopup5() {
        return isResetPopup5;
    }

    public boolean isResetPopup6() {
        return isResetPopup6;
    }

    public boolean isResetPopup7() {
        return isResetPopup7;
    }

    public boolean isRightIconFreeComposeMode() {
        try {
            return isRightIconFreeComposeMode;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Stores the path as given. There is no lazy default, so getAnswersPath may return null.
     */
    public void setAnswersPath(String answersPath) {
        this.answersPath = answersPath;
    }

    public void setClickResetStatr1(int clickResetStatr1) {
        this.clickResetStatr1 = clickResetStatr1;
    }

    public void setClickResetStatr2(int clickResetStatr2) {
        this.clickResetStatr2 = clickResetStatr2;
    }

    public void setClickResetStatr3(int clickResetStatr3) {
        this.clickResetStatr3 = clickResetStatr3;
    }

    public void setClickResetStatr4(int clickResetStatr4) {
        this.clickResetStatr4 = clickResetStatr4;
    }

    public void setClickResetStatr5(int clickResetStatr5) {
        this.clickResetStatr5 = clickResetStatr5;
    }

    public void setCorrectAnimation(boolean correctAnimation) {
        isCorrectAnimation = correctAnimation;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * here too.
     */
    public void setDataAnswers(List<ArrayList> dataAnswers) {
        this.dataAnswers = dataAnswers;
    }

    public void setDataAnswers2(List<ArrayList> dataAnswers2) {
        this.dataAnswers2 = dataAnswers2;
    }

    public void setDataAnswers3(List<ArrayList> dataAnswers3) {
        this.dataAnswers3 = dataAnswers3;
    }

    public void setDataAnswers4(List<ArrayList> dataAnswers4) {
        this.dataAnswers4 = dataAnswers4;
    }

    public void setDataAnswers5(List<ArrayList> dataAnswers5) {
        this.dataAnswers5 = dataAnswers5;
    }

    public void setDataFlyGophersAnswers(List<ArrayList> dataFlyGophersAnswers) {
        this.dataFlyGophersAnswers = dataFlyGophersAnswers;
    }

    public void setDragASRScoreType(int dragASRScoreType) {
        this.dragASRScoreType = dragASRScoreType;
    }

    public void setDragIconImageData(List<DragIconImageData> dragIconImageData) {
        this.dragIconImageData = dragIconImageData;
    }

    public void setDragIconType(int dragIconType) {
        this.dragIconType = dragIconType;
    }

    public void setDragScoreType(DragScoreType dragScoreType) {
        this.dragScoreType = dragScoreType;
    }

    /**
     * Passing null is allowed; the next getDragSortIndex call replaces it with a fresh empty list.
     */
    public void setDragSortIndex(List<Integer> dragSortIndex) {
        this.dragSortIndex = dragSortIndex;
    }

    public void setDragSubmitStatus(int dragSubmitStatus) {
        this.dragSubmitStatus = dragSubmitStatus;
    }

    public void setDragVerticalStatus(int dragVerticalStatus) {
        this.dragVerticalStatus = dragVerticalStatus;
    }

    public void setEmbeddedPopFrequency(int embeddedPopFrequency) {
        this.embeddedPopFrequency = embeddedPopFrequency;
    }

    public void setEmbeddedPopFrequency2(int embeddedPopFrequency2) {
        this.embeddedPopFrequency2 = embeddedPopFrequency2;
    }

    public void setEmbeddedPopFrequency3(int embeddedPopFrequency3) {
        this.embeddedPopFrequency3 = embeddedPopFrequency3;
    }

    public void setEmbeddedPopFrequency4(int embeddedPopFrequency4) {
        this.embeddedPopFrequency4 = embeddedPopFrequency4;
    }

    public void setEmbeddedPopFrequency5(int embeddedPopFrequency5) {
        this.embeddedPopFrequency5 = embeddedPopFrequency5;
    }

    public void setEmbeddedPopFrequency6(int embeddedPopFrequency6) {
        this.embeddedPopFrequency6 = embeddedPopFrequency6;
    }

    public void setEmbeddedPopFrequency7(int embeddedPopFrequency7) {
        this.embeddedPopFrequency7 = embeddedPopFrequency7;
    }

    /**
     * Keeps the caller's list. Later addErrorItem calls append into that same list object.
     */
    public void setErrorItemIdList(List<String> errorItemIdList) {
        this.errorItemIdList = errorItemIdList;
    }

    /**
     * Same sharing rule as the other list setters: the reference is kept, and null is refilled by
     * the getter on the next read.
     */
    public void setFreeModeRightItemIdList(List<String> freeModeRightItemIdList) {
        this.freeModeRightItemIdList = freeModeRightItemIdList;
    }

    public void setFreeModeRightItemIdList2(List<String> freeModeRightItemIdList2) {
        this.freeModeRightItemIdList2 = freeModeRightItemIdList2;
    }

    public void setFreeModeRightItemIdList3(List<String> freeModeRightItemIdList3) {
        this.freeModeRightItemIdList3 = freeModeRightItemIdList3;
    }

    public void setFreeModeRightItemIdList4(List<String> freeModeRightItemIdList4) {
        this.freeModeRightItemIdList4 = freeModeRightItemIdList4;
    }

    public void setFreeModeRightItemIdList5(List<String> freeModeRightItemIdList5) {
        this.freeModeRightItemIdList5 = freeModeRightItemIdList5;
    }

    public void setHamsterDataAnswers(List<ArrayList> hamsterDataAnswers) {
        this.hamsterDataAnswers = hamsterDataAnswers;
    }

    /**
     * Null is accepted here and undone by getIconStyle on the next read.
     */
    public void setIconStyle(IconStyle iconStyle) {
        this.iconStyle = iconStyle;
    }

    /**
     * Null is accepted; getLanguage turns it back into the first language code.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLightBulbClosingTime1(int lightBulbClosingTime1) {
        this.lightBulbClosingTime1 = lightBulbClosingTime1;
    }

    public void setLightBulbClosingTime2(int lightBulbClosingTime2) {
        this.lightBulbClosingTime2 = lightBulbClosingTime2;
    }

    public void setLightBulbClosingTime3(int lightBulbClosingTime3) {
        this.lightBulbClosingTime3 = lightBulbClosingTime3;
    }

    public void setLightBulbClosingTime4(int lightBulbClosingTime4) {
        this.lightBulbClosingTime4 = lightBulbClosingTime4;
    }

    public void setLightBulbClosingTime5(int lightBulbClosingTime5) {
        this.lightBulbClosingTime5 = lightBulbClosingTime5;
    }

    public void setLightBulbClosingTime6(int lightBulbClosingTime6) {
        this.lightBulbClosingTime6 = lightBulbClosingTime6;
    }

    public void setLightBulbClosingTime7(int lightBulbClosingTime7) {
        this.lightBulbClosingTime7 = lightBulbClosingTime7;
    }

    public void setMouseScoringMethod(int mouseScoringMethod) {
        this.mouseScoringMethod = mouseScoringMethod;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public void setOrder2(boolean order2) {
        isOrder2 = order2;
    }

    public void setOrder3(boolean order3) {
        isOrder3 = order3;
    }

    public void setOrder4(boolean order4) {
        isOrder4 = order4;
    }

    public void setOrder5(boolean order5) {
        isOrder5 = order5;
    }

    public void setPianoResetStatr1(int pianoResetStatr1) {
        this.pianoResetStatr1 = pianoResetStatr1;
    }

    public void setPianoResetStatr2(int pianoResetStatr2) {
        this.pianoResetStatr2 = pianoResetStatr2;
    }

    public void setPianoResetStatr3(int pianoResetStatr3) {
        this.pianoResetStatr3 = pianoResetStatr3;
    }

    public void setPianoResetStatr4(int pianoResetStatr4) {
        this.pianoResetStatr4 = pianoResetStatr4;
    }

    public void setPianoResetStatr5(int pianoResetStatr5) {
        this.pianoResetStatr5 = pianoResetStatr5;
    }

    public void setPianoSerialNumber(boolean pianoSerialNumber) {
        isPianoSerialNumber = pianoSerialNumber;
    }

    public void setPianoSerialNumber2(boolean pianoSerialNumber2) {
        isPianoSerialNumber2 = pianoSerialNumber2;
    }

    public void setPianoSerialNumber3(boolean pianoSerialNumber3) {
        isPianoSerialNumber3 = pianoSerialNumber3;
    }

    public void setPianoSerialNumber4(boolean pianoSerialNumber4) {
        isPianoSerialNumber4 = pianoSerialNumber4;
    }

    public void setPianoSerialNumber5(boolean pianoSerialNumber5) {
        isPianoSerialNumber5 = pianoSerialNumber5;
    }

    public void setPointFeedback(boolean pointFeedback) {
        isPointFeedback = pointFeedback;
    }

    /**
     * Writes this class's own field, so it pairs with the overriding getter above.
     */
    @Override
    public void setQuestionRespond(boolean questionRespond) {
        isQuestionRespond = questionRespond;
    }

    public void setResetPopup(boolean resetPopup) {
        isResetPopup = resetPopup;
    }

    public void setResetPopup2(boolean resetPopup2) {
        isResetPopup2 = resetPopup2;
    }

    public void setResetPopup3(boolean resetPopup3) {
        isResetPopup3 = resetPopup3;
    }

    public void setResetPopup4(boolean resetPopup4) {
        isResetPopup4 = resetPopup4;
    }

    public void setResetPopup5(boolean resetPopup5) {
        isResetPopup5 = resetPopup5;
    }

    public void setResetPopup6(boolean resetPopup6) {
        isResetPopup6 = resetPopup6;
    }

    public void setResetPopup7(boolean resetPopup7) {
        isResetPopup7 = resetPopup7;
    }

    /**
     * Same field newInstance sets to false directly.
     */
    public void setRightIconFreeComposeMode(boolean freeComposeMode) {
        isRightIconFreeComposeMode = freeComposeMode;
    }

    public void setRightItemIdList(List<String> rightItemIdList) {
        this.rightItemIdList = rightItemIdList;
    }

    public void setThingRotationAngle(int thingRotationAngle) {
        this.thingRotationAngle = thingRotationAngle;
    }

    public void setVoiceFeedbackType(int voiceFeedbackType) {
        this.voiceFeedbackType = voiceFeedbackType;
    }

    @Expose
    @Ignore
    private List<ArrayList> dataFlyGophersAnswers;//画图第一个回答区域

    /**
     * Creates the list on first use and appends without a duplicate check, so adding "a" twice
     * gives ["a", "a"]. A null uuid is appended as it is.
     */
    public void addErrorItem(String uuid) {
        if (errorItemIdList == null) {
            errorItemIdList = new ArrayList<>();
        }
        errorItemIdList.add(uuid);
    }

    /**
     * Kept apart from the error list, so nothing here stops the same id from being added to both
     * the right and the error lists.
     */
    public void addRightItem(String uuid) {
        if (rightItemIdList == null) {
            rightItemIdList = new ArrayList<>();
        }
        rightItemIdList.add(uuid);
    }

    /**
     * Clears only per-attempt runtime values held by the superclass, leaving configuration such as
     * max try times, answers and flags unchanged, so a scene can be replayed from a clean attempt.
     */
    public void resetStatus() {
        // Null rather than 0 marks each value as not started. This requires those superclass
        // setters to take boxed types.
        setCurrentTryTimes(null);
        setStartTimer(null);
        setChildInputUseTime(null);
        setChildOutputUseTime(null);
        setChildIconClickTimes(null);
    }
}
