/*
 * Holds one answer entry for a prize-draw question: the icon group id, its answer index and three
 * flags. Every field is @Expose and @Ignore, so Gson can carry the entry while Room keeps no
 * column for it.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 我家抽奖的答案数据集
 */
public class AnswerRouletteDatas implements Serializable {

    @Expose
    @Ignore
    public boolean isAll;
    @Expose
    @Ignore
    public boolean isNO;
    @Expose
    @Ignore
    public String iconGroupId;
    @Expose
    @Ignore
    public int answerIndex;
    @Expose
    @Ignore
    public boolean isAnswer;

    public int getAnswerIndex() {
        return answerIndex;
    }

    public String getIconGroupId() {
        return iconGroupId;
    }

    /**
     * Gson reads fields, so JSON keys keep the is prefix, while the setters drop it, as in setAll
     * and setNO.
     */
    public boolean isAll() {
        return isAll;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public boolean isNO() {
        return isNO;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }

    public void setNO(boolean NO) {
        isNO = NO;
    }
}
