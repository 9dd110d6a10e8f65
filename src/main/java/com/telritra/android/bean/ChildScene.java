/*
 * Holds the settings and per-attempt progress of one sub-question: backgrounds, click and tip
 * modes, star options, audio and answer icons, plus counters for tries, clicks and input/output
 * time. Fields carry Gson @Expose. Room skips the ones also marked @Ignore, which leaves the cover
 * and scene names, the counters, the timer flag, the type, the must-click list, the UUID, the
 * status and the assistant icon for Room. Getters fill in defaults when a field is null: most list
 * getters create and store an empty list, while the counter getters return 0 or 1 without storing
 * it. resetChildScene sets the counters back to null so those defaults show again.
 */
package com.telritra.android.bean;

import android.text.TextUtils;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CompleteStatusEnum;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.enums.NextQuestionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so every field type held here must also be
 * Serializable, or serializing a scene fails at runtime.
 */
public class ChildScene implements Serializable {
    @Expose
    private String coverName; //封面
    @Expose
    private String childSceneName;
    /**
     * Null is replaced by -1 and stored on the first call to getMaxIconClickTimes.
     * ClickChildScene.newInstance also sets -1.
     */
    @Expose
    private Integer maxIconClickTimes;
    @Expose
    @Ignore
    private Integer outputTime;
    @Expose
    @Ignore
    private Integer inputTime;
    /**
     * The time types are plain Integers with no getter default, so they stay null unless set.
     * ClickChildScene.newInstance sets both types to 1 and both times to 0.
     */
    @Expose
    @Ignore
    private Integer outputTimeType;
    @Expose
    @Ignore
    private Integer inputTimeType;
    /**
     * Boxed so that null can mean unset, which getStartTimer reads as false. resetChildScene uses
     * this by setting it back to null.
     */
    @Expose
    private Boolean isStartTimer;
    /**
     * A null value reads as 1 through its getter, not 0. The same holds for childOutputUseTime.
     */
    @Expose
    private Integer childInputUseTime;
    @Expose
    private Integer childOutputUseTime;
    @Expose
    private Integer childIconClickTimes;
    /**
     * Package-private and left for Room. isQuestionRespond reads it on every call, so it has to be
     * set before that method is used.
     */
    @Expose
    ChildSceneType childSceneType;

    @Expose
    @Ignore
    private boolean isStarsJurisdiction;//冒火星权限
    @Expose
    @Ignore
    private boolean isStarsColour;//冒火星颜色
    /**
     * isQuestionRespond may overwrite this with true. ClickChildScene does not use it and keeps
     * its own flag.
     */
    @Expose
    @Ignore
    private boolean questionRespond;//操作响应机制
    /**
     * This int is a separate field from the boolean isStarsJurisdiction, and it starts at 2. Only
     * the int overload of setStarsJurisdiction writes it.
     */
    @Expose
    @Ignore
    private int starsJurisdiction = 2;//杠火星权限
    /**
     * This int is a separate field from the boolean isStarsColour, and it starts at 1. Only the
     * int overload of setStarsColour writes it.
     */
    @Expose
    @Ignore
    private int starsColour = 1;//杠火星颜色
    @Expose
    @Ignore
    private int questionMakingType;//题目制作方式
    @Expose
    @Ignore
    private int flyScroeType = 0;//飞分模式
    @Expose
    @Ignore
    private NextQuestionType nextQuestionType;//出现下题方式
    @Expose
    @Ignore
    private boolean abandon; //弃用
    @Expose
    @Ignore
    private Background background;//子题背景
    @Expose
    @Ignore
    private FourCornersType fourCornersType;//四角位置类型
    @Expose
    @Ignore
    private ClickViewType clickViewType; //小知识点类型
    @Expose
    @Ignore
    private ClickViewTipType clickViewTipType;//小知识点出现模式
    @Expose
    @Ignore
    private boolean isDragRotateFunction;//该关卡是不是拖拽旋转功能
    @Expose
    @Ignore
    private boolean isDragRotateScore;//旋转是不是有得分
    @Expose
    @Ignore
    private boolean maskClickStatus;
    /**
     * Starts true, unlike the other boolean flags, which start false.
     */
    @Expose
    @Ignore
    private boolean rightListenStatus = true;//听读听播通关要求
    /**
     * This and the six numbered fields after it are separate slots, each with its own getter and
     * setter. The getters apply no default, so unset slots are null.
     */
    @Expose
    @Ignore
    private Background embeddedPositionBackground;//背景位置
    @Expose
    @Ignore
    private Background embeddedPositionBackground2;//背景位置
    @Expose
    @Ignore
    private Background embeddedPositionBackground3;//背景位置
    @Expose
    @Ignore
    private Background embeddedPositionBackground4;//背景位置
    @Expose
    @Ignore
    private Background embeddedPositionBackground5;//背景位置
    @Expose
    @Ignore
    private Background embeddedPositionBackground6;//背景位置
    @Expose
    @Ignore
    private Background embeddedPositionBackground7;//背景位置

    /**
     * Null reads as 1 through getStarMultiple, and the field is left null.
     */
    @Expose
    @Ignore
    private Integer starMultiple;//火星倍率
    @Expose
    @Ignore
    private Icon answerDragIcon; //答案拖拽图标
    @Expose
    @Ignore
    private List<IconGroup> iconGroups;//拖拽图组
    @Expose
    @Ignore
    private Background answerBackground;//答案背景
    /**
     * Package-private and left for Room. Null reads as 0 through getCurrentTryTimes.
     */
    @Expose
    Integer currentTryTimes;//子题当前尝试次数
    @Expose
    @Ignore
    private Integer maxTryTimes;//子题最大尝试次数
    /**
     * Written lazily by addMustClick. getMustClickList does not create it.
     */
    @Expose
    private List<String> mustClickList;//必须要点的按键列表
    @Expose
    @Ignore
    private List<Voice> tips;
    @Expose
    @Ignore
    private Voice tipVoice;

    /**
     * Set by setUUID, or by resetUUID to 32 random hex characters. Nothing here creates it on its
     * own.
     */
    @Expose
    private String UUID;//唯一id
    @Expose
    private CompleteStatusEnum completeStatus;
    @Expose
    @Ignore
    private Voice sentence;
    @Expose
    @Ignore
    private String sentenceText;
    @Expose
    @Ignore
    private List<String> checkItemIdList;//选中item的id集合

    @Expose
    @Ignore
    private boolean voiceBulbReset;//是否将语音灯泡重置
    @Expose
    @Ignore
    private boolean videoBulbReset;//是否将视频灯泡重置

    @Expose
    @Ignore
    private List<Voice> backgroundMusic;//背景音频
    /**
     * Has no lazy creation, unlike backgroundMusic, so its getter can return null.
     */
    @Expose
    @Ignore
    private List<Integer> backgroundMusicRid;//背景音频资源文件id


    @Expose
    private AssistantIcon assistIcon;
    @Expose
    @Ignore
    private String topicType;
    @Expose
    @Ignore
    private HideGradeIconType hideGradeIconType;//隐藏评级图标
    @Expose
    @Ignore
    private boolean isMustClickOrder;//点击动作是否按照顺序执行

    /**
     * Clears only the progress counters and the timer flag. Settings, UUID and completeStatus are
     * kept. Afterwards the getters report 0 tries, timer false, input and output use time 1, and 0
     * clicks. A null argument throws NullPointerException at the first setter.
     */
    public static void resetChildScene(ChildScene childScene) {
        childScene.setCurrentTryTimes(null);
        childScene.setStartTimer(null);
        childScene.setChildInputUseTime(null);
        childScene.setChildOutputUseTime(null);
        childScene.setChildIconClickTimes(null);
    }

    /**
     * Null groups are skipped. getIconGroups creates the list on first use, so this works on a new
     * scene.
     */
    public void addIconGroup(IconGroup iconGroup) {
        if (iconGroup != null) {
            getIconGroups().add(iconGroup);
        }
    }

    /**
     * index must be between 0 and the current size inclusive, otherwise the list throws
     * IndexOutOfBoundsException. For example, on a new scene only 0 is accepted.
     */
    public void addIconGroup(int index, IconGroup iconGroup) {
        if (iconGroup != null) {
            getIconGroups().add(index, iconGroup);
        }
    }

    /**
     * A null list is ignored. Its elements are appended in their order, and null elements inside
     * it are not filtered.
     */
    public void addIconGroups(List<IconGroup> iconGroups) {
        if (iconGroups != null) {
            getIconGroups().addAll(iconGroups);
        }
    }

    public void addIconGroups(int index, List<IconGroup> iconGroups) {
        if (iconGroups != null) {
            getIconGroups().addAll(index, iconGroups);
        }
    }

    /**
     * Creates and stores the list here itself, because getMustClickList does not keep the empty
     * list it returns. Ids are not checked for null or duplicates.
     */
    public void addMustClick(String id) {
        if (mustClickList == null) {
            mustClickList = new ArrayList<>();
        }
        mustClickList.add(id);
    }

    /**
     * Null tips are skipped. getTips creates and stores the list on first use.
     */
    public void addTips(Voice tip) {
        if (tip != null) {
            getTips().add(tip);
        }
    }

    /**
     * Removes the first element that equals the group by equals(). If there is no such element,
     * nothing changes.
     */
    public void removeIconGroup(IconGroup iconGroup) {
        if (iconGroup != null) {
            getIconGroups().remove(iconGroup);
        }
    }

    public void removeTips(Voice tip) {
        if (tip != null) {
            getTips().remove(tip);
        }
    }

    /**
     * The class is written fully qualified because the field named UUID would take precedence over
     * the simple name here. Removing the four hyphens turns the 36-character random form into 32
     * hex characters.
     */
    public void resetUUID() {
        this.UUID = java.util.UUID.randomUUID().toString().replace("-", "");
    }

    public Background getAnswerBackground() {
        return answerBackground;
    }

    public Icon getAnswerDragIcon() {
        return answerDragIcon;
    }

    public AssistantIcon getAssistIcon() {
        return assistIcon;
    }

    public Background getBackground() {
        return background;
    }

    /**
     * Creates and stores an empty list when null, so callers can add to the result directly.
     */
    public List<Voice> getBackgroundMusic() {
        if (backgroundMusic == null) {
            backgroundMusic = new ArrayList<>();
        }
        return backgroundMusic;
    }

    /**
     * May return null, because no default is created here.
     */
    public List<Integer> getBackgroundMusicRid() {
        return backgroundMusicRid;
    }

    /**
     * Creates and stores an empty list when null, so items added to the result stay with the
     * scene.
     */
    public List<String> getCheckItemIdList() {
        if (checkItemIdList == null) {
            checkItemIdList = new ArrayList<>();
        }
        return checkItemIdList;
    }

    /**
     * Returns 0 for null but leaves the field null, so serialization still sees null after a
     * reset.
     */
    public Integer getChildIconClickTimes() {
        if (childIconClickTimes == null) {
            return 0;
        } else {
            return childIconClickTimes;
        }
    }

    /**
     * Unlike the click and try counters, an unset input use time reads as 1. getChildOutputUseTime
     * below does the same.
     */
    public Integer getChildInputUseTime() {
        if (childInputUseTime == null) {
            return 1;
        } else {
            return childInputUseTime;
        }
    }

    public Integer getChildOutputUseTime() {
        if (childOutputUseTime == null) {
            return 1;
        } else {
            return childOutputUseTime;
        }
    }

    /**
     * A null or empty name is replaced by the default label and stored. After any call the field
     * is non-empty, and the stored default is what gets serialized.
     */
    public String getChildSceneName() {
        if (TextUtils.isEmpty(childSceneName))
            childSceneName = "子题";
        return childSceneName;
    }

    public ChildSceneType getChildSceneType() {
        return childSceneType;
    }

    /**
     * Stores NONE when unset, so a later serialization includes it.
     */
    public ClickViewTipType getClickViewTipType() {
        if (clickViewTipType == null)
            clickViewTipType = ClickViewTipType.NONE;
        return clickViewTipType;
    }

    /**
     * Stores FRAME when unset. This matches the value ClickChildScene.newInstance sets.
     */
    public ClickViewType getClickViewType() {
        if (clickViewType == null)
            clickViewType = ClickViewType.FRAME;
        return clickViewType;
    }

    public CompleteStatusEnum getCompleteStatus() {
        return completeStatus;
    }

    public String getCoverName() {
        return coverName;
    }

    public Integer getCurrentTryTimes() {
        if (currentTryTimes == null) {
            return 0;
        } else {
            return currentTryTimes;
        }
    }

    public Background getEmbeddedPositionBackground() {
        return embeddedPositionBackground;
    }

    public Background getEmbeddedPositionBackground2() {
        return embeddedPositionBackground2;
    }

    public Background getEmbeddedPositionBackground3() {
        return embeddedPositionBackground3;
    }

    public Background getEmbeddedPositionBackground4() {
        return embeddedPositionBackground4;
    }

    public Background getEmbeddedPositionBackground5() {
        return embeddedPositionBackground5;
    }

    public Background getEmbeddedPositionBackground6() {
        return embeddedPositionBackground6;
    }

    public Background getEmbeddedPositionBackground7() {
        return embeddedPositionBackground7;
    }

    public int getFlyScroeType() {
        return flyScroeType;
    }

    /**
     * The default POSITION_DEFAULT is returned but not stored.
     */
    public FourCornersType getFourCornersType() {
        return fourCornersType == null ? FourCornersType.POSITION_DEFAULT : fourCornersType;
    }

    /**
     * NONE is returned for null without being written back.
     */
    public HideGradeIconType getHideGradeIconType() {
        return (hideGradeIconType == null ? HideGradeIconType.NONE : hideGradeIconType);
    }

    public List<IconGroup> getIconGroups() {
        if (iconGroups == null) {
            iconGroups = new ArrayList<>();
        }
        return iconGroups;
    }

    public Integer getInputTime() {
        return inputTime;
    }

    public Integer getInputTimeType() {
        return inputTimeType;
    }

    public boolean getMaskClickStatus() {
        return maskClickStatus;
    }

    /**
     * Unlike the other counter getters, this one writes its default of -1 back into the field.
     */
    public Integer getMaxIconClickTimes() {
        if (maxIconClickTimes == null) {
            maxIconClickTimes = -1;
        }
        return maxIconClickTimes;
    }

    public Integer getMaxTryTimes() {
        return maxTryTimes;
    }

    /**
     * When unset, returns a new list that is not kept. Anything added to that result is lost, so
     * use addMustClick or setMustClickList instead.
     */
    public List<String> getMustClickList() {
        return mustClickList == null ? new ArrayList<>() : mustClickList;
    }

    /**
     * REPLY is returned for null but not stored. It is also the value ClickChildScene.newInstance
     * sets.
     */
    public NextQuestionType getNextQuestionType() {
        return (nextQuestionType == null ? NextQuestionType.REPLY : nextQuestionType);
    }

    public Integer getOutputTime() {
        return outputTime;
    }

    public Integer getOutputTimeType() {
        return outputTimeType;
    }

    public boolean getRightListenStatus() {
        return rightListenStatus;
    }

    public Voice getSentence() {
        return sentence;
    }

    public String getSentenceText() {
        return sentenceText;
    }

    public Integer getStarMultiple() {
        return starMultiple == null ? 1 : starMultiple;
    }

    public int getQuestionMakingType() {
        return questionMakingType;
    }

    public void setQuestionMakingType(int questionMakingType) {
        this.questionMakingType = questionMakingType;
    }

    public int getStarsColour() {
        return starsColour;
    }

    public int getStarsJurisdiction() {
        return starsJurisdiction;
    }

    /**
     * A null value, such as after resetChildScene, reads as false.
     */
    public Boolean getStartTimer() {
        return isStartTimer == null ? false : isStartTimer;
    }

    public Voice getTipVoice() {
        return tipVoice;
    }

    /**
     * Creates and stores an empty list when null. addTips and removeTips go through here.
     */
    public List<Voice> getTips() {
        if (tips == null) {
            tips = new ArrayList<>();
        }
        return tips;
    }

    public String getTopicType() {
        return topicType;
    }

    public String getUUID() {
        return UUID;
    }

    public boolean getVideoBulbReset() {
        return videoBulbReset;
    }

    public boolean getVoiceBulbReset() {
        return voiceBulbReset;
    }

    public boolean isAbandon() {
        return abandon;
    }

    public boolean isDragRotateFunction() {
        return isDragRotateFunction;
    }

    public boolean isDragRotateScore() {
        return isDragRotateScore;
    }

    public boolean isMustClickOrder() {
        return isMustClickOrder;
    }

    /**
     * For ASR scenes this stores true on every call. The stored true then remains even if the type
     * changes later, until setQuestionRespond writes it again. Other types return the stored value
     * unchanged. ClickChildScene overrides this method.
     */
    public boolean isQuestionRespond() {
        if (childSceneType.equals(ChildSceneType.ASR)) {
            questionRespond = true;
        }
        return questionRespond;
    }

    public boolean isStarsColour() {
        return isStarsColour;
    }

    public boolean isStarsJurisdiction() {
        return isStarsJurisdiction;
    }

    public void setAbandon(boolean abandon) {
        this.abandon = abandon;
    }

    public void setAnswerBackground(Background answerBackground) {
        this.answerBackground = answerBackground;
    }

    public void setAnswerDragIcon(Icon answerDragIcon) {
        this.answerDragIcon = answerDragIcon;
    }

    public void setAssistIcon(AssistantIcon assistIcon) {
        this.assistIcon = assistIcon;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setBackgroundMusic(List<Voice> backgroundMusic) {
        this.backgroundMusic = backgroundMusic;
    }

    public void setBackgroundMusicRid(List<Integer> backgroundMusicRid) {
        this.backgroundMusicRid = backgroundMusicRid;
    }

    public void setCheckItemIdList(List<String> checkItemIdList) {
        this.checkItemIdList = checkItemIdList;
    }

    public void setChildIconClickTimes(Integer childIconClickTimes) {
        this.childIconClickTimes = childIconClickTimes;
    }

    public void setChildInputUseTime(Integer childInputUseTime) {
        this.childInputUseTime = childInputUseTime;
    }

    public void setChildOutputUseTime(Integer childOutputUseTime) {
        this.childOutputUseTime = childOutputUseTime;
    }

    public void setChildSceneName(String childSceneName) {
        this.childSceneName = childSceneName;
    }

    public void setChildSceneType(ChildSceneType childSceneType) {
        this.childSceneType = childSceneType;
    }

    public void setClickViewTipType(ClickViewTipType clickViewTipType) {
        this.clickViewTipType = clickViewTipType;
    }

    public void setClickViewType(ClickViewType clickViewType) {
        this.clickViewType = clickViewType;
    }

    public void setCompleteStatus(CompleteStatusEnum completeStatus) {
        this.completeStatus = completeStatus;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    public void setCurrentTryTimes(Integer currentTryTimes) {
        this.currentTryTimes = currentTryTimes;
    }

    public void setDragRotateFunction(boolean dragRotateFunction) {
        isDragRotateFunction = dragRotateFunction;
    }

    public void setDragRotateScore(boolean dragRotateScore) {
        isDragRotateScore = dragRotateScore;
    }

    public void setEmbeddedPositionBackground(
            Background embeddedPositionBackground) {
        this.embeddedPositionBackground = embeddedPositionBackground;
    }

    public void setEmbeddedPositionBackground2(
            Background embeddedPositionBackground) {
        this.embeddedPositionBackground2 = embeddedPositionBackground;
    }

    public void setEmbeddedPositionBackground3(
            Background embeddedPositionBackground) {
        this.embeddedPositionBackground3 = embeddedPositionBackground;
    }

    public void setEmbeddedPositionBackground4(
            Background embeddedPositionBackground) {
        this.embeddedPositionBackground4 = embeddedPositionBackground;
    }

    public void setEmbeddedPositionBackground5(
            Background embeddedPositionBackground) {
        this.embeddedPositionBackground5 = embeddedPositionBackground;
    }

    public void setEmbeddedPositionBackground6(
            Background embeddedPositionBackground) {
        this.embeddedPositionBackground6 = embeddedPositionBackground;
    }

    public void setEmbeddedPositionBackground7(
            Background embeddedPositionBackground) {
        this.embeddedPositionBackground7 = embeddedPositionBackground;
    }

    public void setFlyScroeType(int flyScroeType) {
        this.flyScroeType = flyScroeType;
    }

    public void setFourCornersType(FourCornersType fourCornersType) {
        this.fourCornersType = fourCornersType;
    }

    public void setHideGradeIconType(HideGradeIconType hideGradeIconType) {
        this.hideGradeIconType = hideGradeIconType;
    }

    public void setIconGroups(List<IconGroup> iconGroups) {
        this.iconGroups = iconGroups;
    }

    public void setInputTime(Integer inputTime) {
        this.inputTime = inputTime;
    }

    public void setInputTimeType(Integer inputTimeType) {
        this.inputTimeType = inputTimeType;
    }

    public void setMaskClickStatus(boolean maskClickStatus) {
        this.maskClickStatus = maskClickStatus;
    }

    public void setMaxIconClickTimes(Integer maxIconClickTimes) {
        this.maxIconClickTimes = maxIconClickTimes;
    }

    public void setMaxTryTimes(Integer maxTryTimes) {
        this.maxTryTimes = maxTryTimes;
    }

    public void setMustClickList(List<String> mustClickList) {
        this.mustClickList = mustClickList;
    }

    public void setMustClickOrder(boolean mustClickOrder) {
        this.isMustClickOrder = mustClickOrder;
    }

    public void setNextQuestionType(NextQuestionType nextQuestionType) {
        this.nextQuestionType = nextQuestionType;
    }

    public void setOutputTime(Integer outputTime) {
        this.outputTime = outputTime;
    }

    public void setOutputTimeType(Integer outputTimeType) {
        this.outputTimeType = outputTimeType;
    }

    public void setQuestionRespond(boolean questionRespond) {
        this.questionRespond = questionRespond;
    }

    public void setRightListenStatus(boolean rightListenStatus) {
        this.rightListenStatus = rightListenStatus;
    }

    public void setSentence(Voice sentence) {
        this.sentence = sentence;
    }

    public void setSentenceText(String sentenceText) {
        this.sentenceText = sentenceText;
    }

    public void setStarMultiple(Integer n) {
        this.starMultiple = n;
    }

    /**
     * This boolean overload writes isStarsColour. The int overload below writes the separate
     * starsColour field, so passing true/false and passing a number change different fields.
     */
    public void setStarsColour(boolean starsColour) {
        isStarsColour = starsColour;
    }

    public void setStarsColour(int starsColour) {
        this.starsColour = starsColour;
    }

    /**
     * This boolean overload writes isStarsJurisdiction. The int overload below writes
     * starsJurisdiction, whose default is 2.
     */
    public void setStarsJurisdiction(boolean starsJurisdiction) {
        isStarsJurisdiction = starsJurisdiction;
    }

    public void setStarsJurisdiction(int starsJurisdiction) {
        this.starsJurisdiction = starsJurisdiction;
    }

    public void setStartTimer(Boolean startTimer) {
        isStartTimer = startTimer;
    }

    public void setTipVoice(Voice tipVoice) {
        this.tipVoice = tipVoice;
    }

    public void setTips(List<Voice> tips) {
        this.tips = tips;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setVideoBulbReset(boolean videoBulbRest) {
        this.videoBulbReset = videoBulbRest;
    }

    public void setVoiceBulbReset(boolean voiceBulbRest) {
        this.voiceBulbReset = voiceBulbRest;
    }

}
