/*
 * Holds one story as both a Room row in the stories table and a Gson-mapped object, built from a
 * background, voices, icon groups, answers and timing settings. Fields marked @Ignore stay out of
 * the table but remain in Gson data, and @Expose flags choose what a Gson instance that requires
 * @Expose reads and writes. newInstance builds a fresh story with a random uid and default
 * settings. resetStory puts play progress back to its starting values, and resetResourcesPath
 * walks every background, voice, icon and tip to call load with a local folder. Many getters turn
 * a null field into a default, some storing it and some not, and identity rests on the uid alone
 * through equals and hashCode.
 */
package com.telritra.android.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.telritra.android.converter.ScoreTypeConverter;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Room keeps one row per uid, because uid is both the primary key and a unique index, so a second
 * row with the same uid conflicts on insert.
 */
@Entity(tableName = "stories",
        indices = {@Index(value = "uid", unique = true)}
)
public class Story implements Serializable, Cloneable {
    // Values for the complete field; newInstance leaves complete at its int default of 0, the
    // not-completed state.
    public static final int COMPLETE_STATUS_NOT_COMPLETED = 0;   //未完成
    public static final int COMPLETE_STATUS_COMPLETED = 1;        //已完成

    // Primary key stored as column uid; Room needs it non-null, which newInstance ensures through
    // resetUUID. It is also the only input to equals and hashCode.
    @PrimaryKey
    @ColumnInfo(name = "uid")
    @Expose
    @NonNull
    private String UUID;

    // Stored in column id but kept out of Gson output and input, since both serialize and
    // deserialize are false; newInstance does not set it.
    @ColumnInfo(name = "id")
    @Expose(serialize = false, deserialize = false)
    private Integer order;


    // Stored as column completed and holds one of the COMPLETE_STATUS constants; resetStory leaves
    // it unchanged.
    @ColumnInfo(name = "completed")
    @Expose
    private int complete;//是否完成

    // Has no @ColumnInfo, so Room stores it under the field name, and Gson skips it; getSubjectId
    // turns null into an empty string.
    @Expose(serialize = false, deserialize = false)
    private String subjectId;//题目id

    // Stored in the table; when it is empty, getLanguage fills it with the first code from
    // Language.getList() and keeps that value.
    @Expose
    @ColumnInfo(name = "language")
    private String language;                   //多语言


    // @Ignore fields like this one live only in memory and Gson data, not in the stories table;
    // getName returns a fixed default name while this is empty.
    @Expose
    @Ignore
    private String name; //场景名称

    // currentIndex, currentTryTimes and currentGetScore hold play progress and, having no @Ignore,
    // are stored with the row; resetStory sets them back to -1, null and 0.
    @Expose
    private Integer currentIndex;/*追踪当前作答的题目*/

    // Null reads as 0 through getCurrentTryTimes, so resetStory can write null here and callers
    // still see 0.
    @Expose
    private Integer currentTryTimes;/*追踪当前作答次数*/

    @Expose
    private int currentGetScore;//追踪当前题库的分数

    @Expose
    @Ignore

    private Background background;                  //背景图
    @Expose
    @Ignore
    private Voice sentence;//题目声音
    @Expose
    @Ignore
    private Voice tipVoice;//提示音
    @Expose
    @Ignore
    private String sentenceText; //题目文本
    // starsColour (an int) and isStarsColour (a switch) share the setter name setStarsColour; a
    // boolean argument reaches the switch and an int reaches the colour, so newInstance's
    // setStarsColour(false) only turns the switch off.
    @Expose
    @Ignore
    private int starsColour;//星星主题颜色
    @Expose
    @Ignore
    private boolean isStarsColour;//星星主题颜色开关
    // Same pairing as the colour fields: setStarsJurisdiction(int) sets this value and
    // setStarsJurisdiction(boolean) sets the switch below.
    @Expose
    @Ignore
    private int starsJurisdiction;//星星显示权限
    @Expose
    @Ignore
    private boolean isStarsJurisdiction;//星星显示权限开关
    // Set to false by newInstance and read through isMustClickOrder.
    @Expose
    @Ignore
    private boolean isMustClickOrder;//选项是否按顺序
    @Expose
    @Ignore
    private List<IconGroup> iconGroups;            //图标
    @Expose
    @Ignore
    private List<Voice> tips;                    //提示音集合
    @Expose
    @Ignore
    private List<String> checkItemList;                    //可以点击的选项id集合
    @Expose
    @Ignore
    private List<String> trainTypeList;                    //题库类型集合
    @Expose
    @Ignore
    private PageType pageType;//页面类型
    @Expose
    @Ignore
    private CurtainType curtainType;//遮罩效果
    @Expose
    @Ignore
    private boolean abandon;
    // Has no @Expose, so a Gson instance that requires @Expose skips it, while Room still stores
    // it; getParentAbandon reads null as false.
    private Boolean isParentAbandon;//给家长端使用
    // These parent-side enable and timing values are stored in the table and cleared to null by
    // resetStory. Their getters read null as false for the Booleans and as 1 for
    // parentInputUseTime and parentOutputTime, while parentTimeTyp is returned as null.
    @Expose
    private Boolean isStartTimer;
    @Expose
    private Boolean notEnable;
    @Expose
    private Integer parentInputUseTime;
    @Expose
    private Integer parentOutputTime;
    @Expose
    private Integer parentTimeTyp;
    // Stored in the table; resetStory sets it back to false.
    @Expose
    private boolean operateNotLimited;
    // Room stores this enum through ScoreTypeConverter; getScoreType replaces null with ASR and
    // keeps it.
    @Expose
    @TypeConverters(ScoreTypeConverter.class)
    private ScoreType scoreType;
    // Stored and Gson-mapped; nothing in this class changes it, resetStory included.
    @Expose
    private int resetTimes;
    @Expose
    @Ignore
    private Map<String ,String> isTestShareAnswersDatas;
    /**
     * 是否开启针对题库的第三方接口 通知
     */
    @Expose
    @Ignore
    private boolean isEnableThirdPartyApi;
    @Expose
    @Ignore
    private ClickViewTipType clickViewTipType;//点击图标时的文字提示方式
    @Expose
    @Ignore
    private boolean questionRespond;
    @Expose
    private String topicType;                   //多选多集分类

    @Expose
    @Ignore
    private Integer inputTime;                    //输入时间时长

    @Expose
    @Ignore
    private Integer inputTimeType;                   //输入时间类型

    @Expose
    @Ignore
    private Integer outputTime;                   //输出时间时长

    @Expose
    @Ignore
    private Integer outputTimeType;                   //输出时间类型

    @Expose
    @Ignore
    private Integer maxIconClickTimes;//图标最大点击次数

    @Expose
    @Ignore
    private Integer maxTryTimes;//尝试次数


    @Expose
    @Ignore
    private Integer starMultiple;//星星倍数

    @Expose
    @Ignore
    private Integer starMultipleSum;//星星倍数允许总和

    // Set to 0 here and again by newInstance; resetStory leaves it as it is.
    @Expose
    @Ignore
    private int parentCutthrougAnimType=0;//动画类型

    @Expose
    @Ignore
    private Map<String ,String> shareAnswersDatas;//通用答案

    // A list of answer lists; neither its getter nor its setter fills in null, so callers must
    // handle a null value.
    @Expose
    @Ignore
    private List<ArrayList<AnswerBean>> multipleAnswersDatas;

    @Expose
    @Ignore
    private List<String> shareAnswersId;

    @Expose
    @Ignore
    private List<String> iconOrderList;                  //图标顺序

    // Can stay null; addMustClick is the only path here that creates and keeps the list.
    @Expose
    @Ignore
    private List<String> mustClickList;                  //必须点击的图标的ID集合

    // Unlike mustClickList, its getter returns null as it is.
    @Expose
    @Ignore
    private List<String> mustIconGroupList;                  //必须点击的图标集合

    // getNextQuestionType reads null as REPLY without storing it.
    @Expose
    @Ignore
    private NextQuestionType nextQuestionType;         //下一题类型

    // newInstance sets this to the moment of creation; updateTime is never set inside this class.
    @ColumnInfo(name = "create_time")
    @Expose
    private Date createTime;                 //创建时间

    @ColumnInfo(name = "update_time")
    @Expose
    private Date updateTime;                 //更新时间

    @ColumnInfo(name = "type")
    @Expose
    private Integer type;                    //类型


    @ColumnInfo(name = "cover_name")
    @Expose
    private String coverName;                  //封面图名称


    // Excluded from Gson, so the owning group comes from the table row or from newInstance.
    @Expose(serialize = false, deserialize = false)
    private String sceneGroupId;      //所属场景组

    // Builds a new, unsaved story for the given group, with the creation time set to now, a fresh
    // uid and default settings. Order, updateTime and the lists stay unset, and the lists appear
    // empty on first access through their getters.
    public static Story newInstance(String sceneGroupId) {
        Story story = new Story();
        story.setSceneGroupId(sceneGroupId);
        story.createTime = new Date(System.currentTimeMillis());
        // Gives the story its primary key, which Room requires to be non-null before the row can
        // be stored.
        story.resetUUID();
        story.setInputTimeType(1);
        story.setOutputTimeType(1);
        story.setInputTime(0);
        story.setOutputTime(0);
        // Both calls pick the boolean overloads, so they clear the switches and leave the int
        // colour and permission values at 0.
        story.setStarsColour(false);
        story.setStarsJurisdiction(false);
        // -1 and 3 are stored as given; 3 matches the value getMaxTryTimes falls back to when the
        // field is null.
        story.setMaxIconClickTimes(-1);
        story.setMaxTryTimes(3);
        story.setQuestionRespond(true);
        story.setStarMultiple(1);
        story.setParentCutthrougAnimType(0);
        story.setCurtainType(CurtainType.NO_CURTAIN);
        story.setPageType(PageType.PAGE_NO);
        // abandon is set true for every new story, and resetStory does not touch it.
        story.setAbandon(true);
        story.setNextQuestionType(NextQuestionType.REPLY);
        story.setMustClickOrder(false);
        return story;

    }

    // Clears a story's play state while keeping its design. Progress fields return to the values
    // their getters treat as defaults. Every icon group is set to NORMAL with its click count
    // cleared, and then IconGroup.resetIconGroup runs on it. Completion status, resetTimes and
    // abandon are left as they are, and a null story throws NullPointerException.
    public static void resetStory(Story story) {
        story.setOperateNotLimited(false);
        // -1 matches what getCurrentIndex returns for null, so both forms mean that no question
        // has started.
        story.setCurrentIndex(-1);
        story.setCurrentTryTimes(null);
        story.setCurrentGetScore(0);
        story.setNotEnable(null);
        story.setStartTimer(null);
        story.setParentInputUseTime(null);
        story.setParentOutputTime(null);
        story.setParentTimeTyp(null);
        // getIconGroups never returns null, so the loop runs zero times for a story with no
        // groups; a null element in the list would throw.
        for (IconGroup iconGroup : story.getIconGroups()) {
            iconGroup.setStatus(ItemStatus.NORMAL);
            iconGroup.setClickTimes(null);
            IconGroup.resetIconGroup(iconGroup);
        }
    }

    // Null groups are ignored; getIconGroups creates the list on demand.
    public void addIconGroup(IconGroup iconGroup) {
        if (iconGroup != null) getIconGroups().add(iconGroup);
    }

    // index must lie between 0 and the current size, as List.add requires, or
    // IndexOutOfBoundsException is thrown.
    public void addIconGroup(int index, IconGroup iconGroup) {
        if (iconGroup != null) getIconGroups().add(index, iconGroup);
    }

    public void addIconGroups(List<IconGroup> iconGroups) {
        if (iconGroups != null) getIconGroups().addAll(iconGroups);
    }

    // The same index range applies as for List.addAll; a null list is ignored.
    public void addIconGroups(int index, List<IconGroup> iconGroups) {
        if (iconGroups != null) getIconGroups().addAll(index, iconGroups);
    }

    // Creates and stores the list on first use, unlike getMustClickList; neither null ids nor
    // duplicates are filtered.
    public void addMustClick(String iconGroupId) {
        if (mustClickList == null) mustClickList = new ArrayList<>();
        mustClickList.add(iconGroupId);
    }

    public void addTips(Voice tip) {
        if (tip != null) {
            getTips().add(tip);
        }
    }

    // Skips null and empty lists; elements are appended in order, null entries included.
    public void addTips(List<Voice> tips) {
        if (tips != null && tips.size() > 0) {
            getTips().addAll(tips);
        }
    }

    // List.remove drops only the first element equal to the group, as decided by IconGroup's
    // equals.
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

    // Calls load(localPath) on every media object the story owns, in this order: background,
    // question voice, tip voice, then for each icon group its voice, each icon and each tip, and
    // last the story-level tips. Single objects are null-checked, but elements inside the lists
    // are not, so a null icon or tip throws NullPointerException.
    public void resetResourcesPath(String localPath) {
        Background background = getBackground();

        if (background != null) background.load(localPath);

        Voice sentence = getSentence();
        Voice questionTip = getTipVoice();


        if (sentence != null) {
            sentence.load(localPath);
        }
        if (questionTip != null) {
            questionTip.load(localPath);
        }

        List<IconGroup> iconGroups = getIconGroups();
        // This check always passes, since getIconGroups replaces null with an empty list.
        if (iconGroups != null) {
            for (IconGroup iconGroup : iconGroups) {
                Voice voice = iconGroup.getVoice();
                if (voice != null) {
                    voice.load(localPath);
                }
                List<Icon> icons = iconGroup.getIcons();
                if (icons != null) {
                    for (Icon icon : icons) {
                        icon.load(localPath);
                    }
                }
                List<Voice> tips = iconGroup.getTips();
                if (tips != null) {
                    for (Voice voice1 : tips) {
                        voice1.load(localPath);
                    }
                }
            }
        }


        // getTips also never returns null, so this check likewise always passes.
        List<Voice> tips = getTips();
        if (tips != null) {
            for (Voice tip : tips) {
                tip.load(localPath);
            }
        }
    }

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public boolean isAbandon() {
        return abandon;
    }

    // Creates and stores the list when it is null, so callers can add to the returned object
    // directly.
    public List<String> getCheckItemList() {
        if (checkItemList == null) {
            checkItemList = new ArrayList<>();
        }
        return checkItemList;
    }

    public void setCheckItemList(List<String> checkItemList) {
        this.checkItemList = checkItemList;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public String getCoverName() {
        return coverName;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    /**
     * 不用存入数据库
     */
    @Expose(serialize = false, deserialize = false)
    @Ignore
    private String coverPath;

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }


    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getCurrentGetScore() {
        return currentGetScore;
    }

    public void setCurrentGetScore(int currentGetScore) {
        this.currentGetScore = currentGetScore;
    }

    // Null reads as -1, the same value resetStory writes.
    public Integer getCurrentIndex() {
        return currentIndex == null ? -1 : currentIndex;
    }

    public void setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
    }

    public Integer getCurrentTryTimes() {
        return currentTryTimes == null ? 0 : currentTryTimes;
    }

    public void setCurrentTryTimes(Integer currentTryTimes) {
        this.currentTryTimes = currentTryTimes;
    }

    public CurtainType getCurtainType() {
        return curtainType;
    }

    public void setCurtainType(CurtainType curtainType) {
        this.curtainType = curtainType;
    }

    public String getUUID() {
        return UUID;
    }

    // A random UUID with its four hyphens removed, so 36 characters become 32. The uid drives
    // hashCode and equals, so a story used as a key in a HashSet or HashMap must be removed before
    // this is called.
    public void resetUUID() {
        this.UUID = java.util.UUID.randomUUID().toString().replace("-", "");
    }

    public List<IconGroup> getIconGroups() {
        if (iconGroups == null) {
            iconGroups = new ArrayList<>();
        }
        return iconGroups;
    }

    // A null argument becomes a new empty list, so the field is never left null by this setter.
    public void setIconGroups(List<IconGroup> iconGroups) {
        this.iconGroups = iconGroups;
        if (iconGroups == null) {
            this.iconGroups = new ArrayList<>();
        }
    }

    public List<String> getIconOrderList() {
        if (iconOrderList == null) {
            iconOrderList = new ArrayList<>();
        }
        return iconOrderList;
    }

    public void setIconOrderList(List<String> iconOrderList) {
        this.iconOrderList = iconOrderList;
    }

    public Integer getInputTime() {
        return inputTime;
    }

    public void setInputTime(Integer inputTime) {
        this.inputTime = inputTime;
    }

    public Integer getInputTimeType() {
        return inputTimeType;
    }

    public void setInputTimeType(Integer inputTimeType) {
        this.inputTimeType = inputTimeType;
    }

    // An empty or null language is replaced by the first Language entry and stored, so later calls
    // return it without a lookup; get(0) throws if that list is empty.
    public String getLanguage() {
        if (TextUtils.isEmpty(language)) {
            language = Language.getList().get(0).getCode();
        }
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getMaxIconClickTimes() {
        return maxIconClickTimes;
    }

    public void setMaxIconClickTimes(Integer maxIconClickTimes) {
        this.maxIconClickTimes = maxIconClickTimes;
    }

    // Falls back to 3 and writes it into the field.
    public Integer getMaxTryTimes() {
        if (maxTryTimes == null) {
            maxTryTimes = 3;
        }
        return maxTryTimes;
    }

    public void setMaxTryTimes(Integer maxTryTimes) {
        this.maxTryTimes = maxTryTimes;
    }

    public List<ArrayList<AnswerBean>> getMultipleAnswersDatas() {
        return multipleAnswersDatas;
    }

    public void setMultipleAnswersDatas(List<ArrayList<AnswerBean>> multipleAnswersDatas) {
        this.multipleAnswersDatas = multipleAnswersDatas;
    }

    // When the field is null, this returns a new empty list that is not stored, so items added to
    // it are lost; addMustClick stores the list instead.
    public List<String> getMustClickList() {
        return mustClickList == null ? new ArrayList<>() : mustClickList;
    }

    public void setMustClickList(List<String> mustClickList) {
        this.mustClickList = mustClickList;
    }

    public List<String> getMustIconGroupList() {
        return mustIconGroupList;
    }

    public void setMustIconGroupList(List<String> mustIconGroupList) {
        this.mustIconGroupList = mustIconGroupList;
    }

    // An empty or null name is not replaced in the field; the fixed default name is returned on
    // each call instead.
    public String getName() {
        if (TextUtils.isEmpty(name)) return "图景";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // The default REPLY is returned but not stored, so the field can stay null.
    public NextQuestionType getNextQuestionType() {
        return nextQuestionType == null ? NextQuestionType.REPLY : nextQuestionType;
    }

    public void setNextQuestionType(NextQuestionType nextQuestionType) {
        this.nextQuestionType = nextQuestionType;
    }

    // Null reads as false without being stored.
    public Boolean getNotEnable() {
        return notEnable == null ? false : notEnable;
    }

    public void setNotEnable(Boolean notEnable) {
        this.notEnable = notEnable;
    }

    @NonNull
    public Integer getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Integer getOutputTime() {
        return outputTime;
    }

    public void setOutputTime(Integer outputTime) {
        this.outputTime = outputTime;
    }

    public Integer getOutputTimeType() {
        return outputTimeType;
    }

    public void setOutputTimeType(Integer outputTimeType) {
        this.outputTimeType = outputTimeType;
    }

    public PageType getPageType() {
        return pageType == null ? PageType.PAGE_NO : pageType;
    }

    public void setPageType(PageType pageType) {
        this.pageType = pageType;
    }

    public Boolean getParentAbandon() {
        return isParentAbandon == null ? false : isParentAbandon;
    }

    public void setParentAbandon(Boolean parentAbandon) {
        isParentAbandon = parentAbandon;
    }

    public int getParentCutthrougAnimType() {
        return parentCutthrougAnimType;
    }

    public void setParentCutthrougAnimType(int parentCutthrougAnimType) {
        this.parentCutthrougAnimType = parentCutthrougAnimType;
    }

    // Null reads as 1; resetStory writes null, so after a reset this returns 1.
    public Integer getParentInputUseTime() {
        return parentInputUseTime == null ? 1 : parentInputUseTime;
    }

    public void setParentInputUseTime(Integer parentInputUseTime) {
        this.parentInputUseTime = parentInputUseTime;
    }

    public Integer getParentOutputTime() {
        return parentOutputTime == null ? 1 : parentOutputTime;
    }

    public void setParentOutputTime(Integer parentOutputTime) {
        this.parentOutputTime = parentOutputTime;
    }

    public Integer getParentTimeTyp() {
        return parentTimeTyp;
    }

    public void setParentTimeTyp(Integer parentTimeTyp) {
        this.parentTimeTyp = parentTimeTyp;
    }

    public int getResetTimes() {
        return resetTimes;
    }

    public void setResetTimes(int resetTimes) {
        this.resetTimes = resetTimes;
    }

    public String getSceneGroupId() {
        return sceneGroupId;
    }

    public void setSceneGroupId(String sceneGroupId) {
        this.sceneGroupId = sceneGroupId;
    }

    // Replaces null with ASR and stores it, so the next save writes ASR to the table.
    public ScoreType getScoreType() {
        if (scoreType == null) {
            scoreType = ScoreType.ASR;
        }
        return scoreType;
    }

    public void setScoreType(ScoreType scoreType) {
        this.scoreType = scoreType;
    }

    public Voice getSentence() {
        return sentence;
    }

    public void setSentence(Voice sentence) {
        this.sentence = sentence;
    }

    public String getSentenceText() {
        return sentenceText;
    }

    public void setSentenceText(String sentenceText) {
        this.sentenceText = sentenceText;
    }

    public Map<String ,String> getShareAnswersDatas() {
        return shareAnswersDatas;
    }

    public void setShareAnswersDatas(Map<String,String> shareAnswersDatas) {
        this.shareAnswersDatas = shareAnswersDatas;
    }

    public List<String> getShareAnswersId() {
        return shareAnswersId;
    }

    public void setShareAnswersId(List<String> shareAnswersId) {
        this.shareAnswersId = shareAnswersId;
    }

    // Null reads as 1, and the same holds for getStarMultipleSum.
    public Integer getStarMultiple() {
        return starMultiple == null ? 1 : starMultiple;
    }

    public void setStarMultiple(Integer starMultiple) {
        this.starMultiple = starMultiple;
    }

    public Integer getStarMultipleSum() {
        return starMultipleSum == null ? 1 : starMultipleSum;
    }

    public void setStarMultipleSum(Integer starMultipleSum) {
        this.starMultipleSum = starMultipleSum;
    }

    public int getStarsColour() {
        return starsColour;
    }

    public void setStarsColour(int starsColour) {
        this.starsColour = starsColour;
    }

    public int getStarsJurisdiction() {
        return starsJurisdiction;
    }

    public void setStarsJurisdiction(int starsJurisdiction) {
        this.starsJurisdiction = starsJurisdiction;
    }

    public Boolean getStartTimer() {
        return isStartTimer == null ? false : isStartTimer;
    }

    public void setStartTimer(Boolean startTimer) {
        isStartTimer = startTimer;
    }

    // Returns an empty string instead of null to keep the @NonNull promise.
    @NonNull
    public String getSubjectId() {
        return subjectId == null ? "" : subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public Voice getTipVoice() {
        return tipVoice;
    }

    public void setTipVoice(Voice tipVoice) {
        this.tipVoice = tipVoice;
    }

    // Creates and stores the list when it is null; addTips and removeTips rely on this.
    public List<Voice> getTips() {
        if (tips == null) tips = new ArrayList<>();
        return tips;
    }

    public void setTips(List<Voice> tips) {
        this.tips = tips;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    // Uses the same create-and-store step as the other list getters.
    public List<String> getTrainTypeList() {
        if (trainTypeList == null) {
            trainTypeList = new ArrayList<>();
        }
        return trainTypeList;
    }

    public void setTrainTypeList(List<String> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    public Integer getType() {
        return type;
    }

    public void setType(@NonNull Integer type) {
        this.type = type;
    }

    public void setUUID(@NonNull String UUID) {
        this.UUID = UUID;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Map<String, String> getIsTestShareAnswersDatas() {
        return isTestShareAnswersDatas;
    }

    public void setIsTestShareAnswersDatas(Map<String, String> isTestShareAnswersDatas) {
        this.isTestShareAnswersDatas = isTestShareAnswersDatas;
    }

    public void setOperateNotLimited(boolean operateNotLimited) {
        this.operateNotLimited = operateNotLimited;
    }

    public boolean isOperateNotLimited() {
        return operateNotLimited;
    }

    public void setQuestionRespond(boolean questionRespond) {
        this.questionRespond = questionRespond;
    }

    public boolean isQuestionRespond() {
        return true;
    }

    public void setAbandon(boolean abandon) {
        this.abandon = abandon;
    }

    // The hash uses only the uid, matching equals, so two objects with the same uid fall into one
    // entry in hash collections.
    @Override
    public int hashCode() {
        return ObjectUtils.hash(this.UUID);
    }

    // Two objects are equal when they are the same object, or when they share a runtime class and
    // ObjectUtils.equal finds their uids equal. Other fields are ignored, so a copy with edited
    // settings still equals the stored one.
    @Override
    public boolean equals(Object obj) {
        return this == obj || obj != null && getClass() == obj.getClass()
                && ObjectUtils.equal(this.UUID, ((Story) obj).UUID);
    }

    public void setEnableThirdPartyApi(boolean enableThirdPartyApi) {
        isEnableThirdPartyApi = enableThirdPartyApi;
    }

    public boolean isEnableThirdPartyApi() {
        return isEnableThirdPartyApi;
    }

    // This boolean overload sets the colour switch; setStarsColour(int) sets the colour value.
    public void setStarsColour(boolean starsColour) {
        isStarsColour = starsColour;
    }

    public boolean isStarsColour() {
        return isStarsColour;
    }

    public void setMustClickOrder(boolean mustClickOrder) {
        isMustClickOrder = mustClickOrder;
    }

    public boolean isMustClickOrder() {
        return isMustClickOrder;
    }

    // This boolean overload sets the permission switch, not the int starsJurisdiction.
    public void setStarsJurisdiction(boolean starsJurisdiction) {
        this.isStarsJurisdiction = starsJurisdiction;
    }

    public boolean isStarsJurisdiction() {
        return isStarsJurisdiction;
    }
}
