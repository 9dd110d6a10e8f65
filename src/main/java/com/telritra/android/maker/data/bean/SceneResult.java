/*
 * Stores the outcome and progress of one scene, together with caller-supplied data of type T, and
 * derives flags from the raw values: whether scores exist, and whether the scene counts as
 * finished, given up, locked or timed out. Scores use sentinels for "no value": -1 for the T3
 * scores and for autoScoreForT5 and manualScoreForT5, and -299999192 for directManualScoreForT5
 * and the seven sum fields. Callers set fields through setters, then query the boolean helpers,
 * which read the current values on each call and cache nothing.
 */
package com.telritra.android.maker.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because it implements Serializable, Java serialization of an instance also needs the runtime
 * object in data and the elements of detail to be serializable; T itself is not bounded to
 * Serializable.
 */
public class SceneResult<T> implements Serializable {

    private List<Score.Detail> detail;//调式方式三信息
    private String id;//场景id
    private String topicId;//主题id
    private String storyId;//故事id
    private int sceneProgress;
    private int sceneGroupProgress;
    private T data;//跟场景绑定的数据
    /**
     * finish and giveUp are ints read as flags: isFinished and isGiveUp return true only for the
     * value 1, so 0, 2 or -1 all read as false.
     */
    private int finish;
    private int giveUp;//是否放弃
    /**
     * -1 marks an unset T3 score; hasScoreForT3 treats any other value, including 0, as present.
     */
    private int autoScoreForT3 = -1;//调试方式三的自动分数
    private int manualScoreForT3 = -1;//调试方式三的人工评分
    private int nextIconIsLocked;//	下一关(下一个食物链)是否锁住。0为不锁住 1为锁住

    /**
     * These two start at -1 like the T3 scores, but hasScoreForT5 does not read them; isLockedT5
     * instead checks them for 0.
     */
    private int autoScoreForT5 = -1;//调试方式四的自动分数
    private int manualScoreForT5 = -1;//调试方式四的人工评分
    /**
     * -299999192 marks an unset value here and in the seven sum fields below; hasScoreForT5
     * reports a score once any of the seven sums differs from it.
     */
    private int directManualScoreForT5 = -299999192;//调试方式四的人工评分(直配直测)
    private int sumAutoScoreForT5 = -299999192;//调试方式四的该食物链的自动分数的总分
    private int sumManualScoreForT5 = -299999192;//调试方式四的该食物链的人工评分的总分
    private int sumDirectManualScoreForT5 = -299999192;//调试方式四的该食物链的人工评分的总分(直配直测)
    private int sumPurpleDirectManualScoreForT5 = -299999192;//调试方式四的该食物链紫组的人工评分的总分(直配直测)
    private int sumOrangeManualScoreForT5 = -299999192;//调试方式四的该食物链橘组的人工评分的总分(直配直测)
    private int sumCyanDirectManualScoreForT5 = -299999192;//调试方式四的该食物链青组的人工评分的总分(直配直测)
    private int sumGreenDirectManualScoreForT5 = -299999192;//调试方式四的该食物链绿组的人工评分的总分(直配直测)

    /**
     * hasT1ToT3 gates isLockedT3: when it is false that method returns false whatever the scores
     * are.
     */
    private boolean hasT1ToT3;//是否拥有调试方式1-3
    private boolean statisticsScoreForT3;//用于统计调试方式1-3的得分
    private boolean statisticsScoreForT5;//用于统计调试方式5的得分
    /**
     * locked is combined with score values by isLockedT3 and isLockedT5, so isLocked alone does
     * not tell whether either of those returns true.
     */
    private boolean locked;//是否已锁场景

    private ArrayList<Integer> resultForT2;
    private String voiceFileId;
    private String voiceUri;

    /**
     * The four duration fields start at 0; isInputTimeout and isOutputTimeout compare each
     * duration strictly against its limit, in whatever unit the caller supplies.
     */
    private int input_duration_limit = 0;
    private int input_duration = 0;
    private int output_duration_limit = 0;
    private int output_duration = 0;


    public int getAutoScoreForT3() {
        return autoScoreForT3;
    }

    public int getAutoScoreForT5() {
        return autoScoreForT5;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns a new empty list when detail is null, so adding to that result stores nothing and
     * setDetail is needed to attach a list. A non-null list is returned as held, so edits to it
     * change this object.
     */
    public List<Score.Detail> getDetail() {
        return detail == null ? new ArrayList<Score.Detail>() : detail;
    }

    public int getDirectManualScoreForT5() {
        return directManualScoreForT5;
    }

    public int getFinish() {
        return finish;
    }

    public int getGiveUp() {
        return giveUp;
    }

    public String getId() {
        return id;
    }

    public int getInput_duration() {
        return input_duration;
    }

    public int getInput_duration_limit() {
        return input_duration_limit;
    }

    public int getManualScoreForT3() {
        return manualScoreForT3;
    }

    public int getManualScoreForT5() {
        return manualScoreForT5;
    }

    public int getNextIconIsLocked() {
        return nextIconIsLocked;
    }

    public int getOutput_duration() {
        return output_duration;
    }

    public int getOutput_duration_limit() {
        return output_duration_limit;
    }

    /**
     * Returns the stored list as held, which is null until setResultForT2 runs.
     */
    public ArrayList<Integer> getResultForT2() {
        return resultForT2;
    }

    public int getSceneGroupProgress() {
        return sceneGroupProgress;
    }

    public int getSceneProgress() {
        return sceneProgress;
    }

    public String getStoryId() {
        return storyId;
    }

    public int getSumAutoScoreForT5() {
        return sumAutoScoreForT5;
    }

    public int getSumCyanDirectManualScoreForT5() {
        return sumCyanDirectManualScoreForT5;
    }

    public int getSumDirectManualScoreForT5() {
        return sumDirectManualScoreForT5;
    }

    public int getSumGreenDirectManualScoreForT5() {
        return sumGreenDirectManualScoreForT5;
    }

    public int getSumManualScoreForT5() {
        return sumManualScoreForT5;
    }

    public int getSumOrangeManualScoreForT5() {
        return sumOrangeManualScoreForT5;
    }

    public int getSumPurpleDirectManualScoreForT5() {
        return sumPurpleDirectManualScoreForT5;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getVoiceFileId() {
        return voiceFileId;
    }

    public String getVoiceUri() {
        return voiceUri;
    }

    /**
     * True if either T3 score differs from -1; for example auto 0 with manual -1 gives true, since
     * 0 counts as a score.
     */
    public boolean hasScoreForT3() {
        return autoScoreForT3 != -1 || manualScoreForT3 != -1;
    }

    /**
     * Checks only the seven sum fields; directManualScoreForT5, autoScoreForT5 and
     * manualScoreForT5 do not affect the result, so setting sumOrangeManualScoreForT5 to 0 alone
     * makes this true.
     */
    public boolean hasScoreForT5() {
        return sumAutoScoreForT5 != -299999192 || sumManualScoreForT5 != -299999192 || sumDirectManualScoreForT5 != -299999192
                || sumPurpleDirectManualScoreForT5 != -299999192 || sumOrangeManualScoreForT5 != -299999192 || sumCyanDirectManualScoreForT5 != -299999192
                || sumGreenDirectManualScoreForT5 != -299999192;
    }

    public boolean isFinished() {
        return finish == 1;
    }

    public boolean isGiveUp() {
        return giveUp == 1;
    }

    public boolean isHasT1ToT3() {
        return hasT1ToT3;
    }

    /**
     * Strictly greater: duration 30 with limit 30 gives false, while 31 gives true. With the
     * default limit of 0, any positive duration reads as a timeout.
     */
    public boolean isInputTimeout() {
        return input_duration > input_duration_limit;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * All four conditions must hold: T1-T3 present, auto score exactly 0, manual score still unset
     * at -1, and locked. A manual score of 0 instead of -1 makes this false.
     */
    public boolean isLockedT3() {
        return isHasT1ToT3() && autoScoreForT3 == 0 && manualScoreForT3 == -1 && locked;
    }

    /**
     * An auto score of 0 is enough on its own; otherwise a manual score of 0 counts only when
     * locked is set. For example, auto -1, manual 0 and locked false gives false, and the same
     * with locked true gives true.
     */
    public boolean isLockedT5() {
        return autoScoreForT5 == 0 || (manualScoreForT5 == 0 && locked);
    }

    /**
     * Uses the same strict comparison as isInputTimeout, applied to the output duration and its
     * limit.
     */
    public boolean isOutputTimeout() {
        return output_duration > output_duration_limit;
    }

    public boolean isStatistics() {
        return statisticsScoreForT5 || statisticsScoreForT3;
    }

    public boolean isStatisticsScoreForT3() {
        return statisticsScoreForT3;
    }

    public boolean isStatisticsScoreForT5() {
        return statisticsScoreForT5;
    }

    public void setAutoScoreForT3(int autoScoreForT3) {
        this.autoScoreForT3 = autoScoreForT3;
    }

    public void setAutoScoreForT5(int autoScoreForT5) {
        this.autoScoreForT5 = autoScoreForT5;
    }

    /**
     * Stores the reference as given; T is not checked at runtime, so whoever reads getData must
     * know which type was put in.
     */
    public void setData(T data) {
        this.data = data;
    }

    public void setDetail(List<Score.Detail> detail) {
        this.detail = detail;
    }

    public void setDirectManualScoreForT5(int directManualScoreForT5) {
        this.directManualScoreForT5 = directManualScoreForT5;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setGiveUp(int giveUp) {
        this.giveUp = giveUp;
    }

    public void setHasT1ToT3(boolean hasT1ToT3) {
        this.hasT1ToT3 = hasT1ToT3;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInput_duration(int input_duration) {
        this.input_duration = input_duration;
    }

    public void setInput_duration_limit(int input_duration_limit) {
        this.input_duration_limit = input_duration_limit;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setManualScoreForT3(int manualScoreForT3) {
        this.manualScoreForT3 = manualScoreForT3;
    }

    public void setManualScoreForT5(int manualScoreForT5) {
        this.manualScoreForT5 = manualScoreForT5;
    }

    public void setNextIconIsLocked(int nextIconIsLocked) {
        this.nextIconIsLocked = nextIconIsLocked;
    }

    public void setOutput_duration(int output_duration) {
        this.output_duration = output_duration;
    }

    public void setOutput_duration_limit(int output_duration_limit) {
        this.output_duration_limit = output_duration_limit;
    }

    public void setResultForT2(ArrayList<Integer> resultForT2) {
        this.resultForT2 = resultForT2;
    }

    public void setSceneGroupProgress(int sceneGroupProgress) {
        this.sceneGroupProgress = sceneGroupProgress;
    }

    public void setSceneProgress(int sceneProgress) {
        this.sceneProgress = sceneProgress;
    }

    public void setStatisticsScoreForT3(boolean statisticsScoreForT3) {
        this.statisticsScoreForT3 = statisticsScoreForT3;
    }

    public void setStatisticsScoreForT5(boolean statisticsScoreForT5) {
        this.statisticsScoreForT5 = statisticsScoreForT5;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setSumAutoScoreForT5(int sumAutoScoreForT5) {
        this.sumAutoScoreForT5 = sumAutoScoreForT5;
    }

    public void setSumCyanDirectManualScoreForT5(int sumCyanDirectManualScoreForT5) {
        this.sumCyanDirectManualScoreForT5 = sumCyanDirectManualScoreForT5;
    }

    public void setSumDirectManualScoreForT5(int sumDirectManualScoreForT5) {
        this.sumDirectManualScoreForT5 = sumDirectManualScoreForT5;
    }

    public void setSumGreenDirectManualScoreForT5(int sumGreenDirectManualScoreForT5) {
        this.sumGreenDirectManualScoreForT5 = sumGreenDirectManualScoreForT5;
    }

    public void setSumManualScoreForT5(int sumManualScoreForT5) {
        this.sumManualScoreForT5 = sumManualScoreForT5;
    }

    public void setSumOrangeManualScoreForT5(int sumOrangeManualScoreForT5) {
        this.sumOrangeManualScoreForT5 = sumOrangeManualScoreForT5;
    }

    public void setSumPurpleDirectManualScoreForT5(int sumPurpleDirectManualScoreForT5) {
        this.sumPurpleDirectManualScoreForT5 = sumPurpleDirectManualScoreForT5;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setVoiceFileId(String voiceFileId) {
        this.voiceFileId = voiceFileId;
    }

    public void setVoiceUri(String voiceUri) {
        this.voiceUri = voiceUri;
    }


}
