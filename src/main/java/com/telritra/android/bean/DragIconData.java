/*
 * Describes one drag-question icon: the icon and the dragged item, each by id and image name, plus
 * an answer angle, an answer index and a selection flag, with plain getters and setters. Every
 * field is @Expose for Gson and @Ignore for Room, so Room maps none of them to a column while Gson
 * with an expose-only policy keeps them all.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DragIconData implements Serializable {

    @Expose// 答案角度
    @Ignore
    public double answerAngle = 0;
    @Expose// 拖拽问题的icon图标id
    @Ignore
    public String dragIconId;
    @Expose// 拖拽图标名称
    @Ignore
    public String dragIconIm;
    @Expose// 拖拽物品图标Id
    @Ignore
    public String dragThingIconId;
    @Expose// 拖拽物品图标图片名称
    @Ignore
    public String dragThingIconIm;
    @Expose// 答案序号
    @Ignore
    public int indexImAnswer = 0;
    /**
     * Gson by default names JSON keys after fields, so this value appears as isSelected even
     * though the accessors are isSelected and setSelected.
     */
    @Expose// 是否选中
    @Ignore
    public boolean isSelected = false;


    public double getAnswerAngle() {
        return answerAngle;
    }

    public String getDragIconId() {
        return dragIconId;
    }

    public String getDragIconIm() {
        return dragIconIm;
    }

    public String getDragThingIconId() {
        return dragThingIconId;
    }

    public String getDragThingIconIm() {
        return dragThingIconIm;
    }

    public int getIndexImAnswer() {
        return indexImAnswer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAnswerAngle(double answerAngle) {
        this.answerAngle = answerAngle;
    }

    public void setDragIconId(String dragIconId) {
        this.dragIconId = dragIconId;
    }

    public void setDragIconIm(String dragIconIm) {
        this.dragIconIm = dragIconIm;
    }

    public void setDragThingIconId(String dragThingIconId) {
        this.dragThingIconId = dragThingIconId;
    }

    public void setDragThingIconIm(String dragThingIconIm) {
        this.dragThingIconIm = dragThingIconIm;
    }

    public void setIndexImAnswer(int indexImAnswer) {
        this.indexImAnswer = indexImAnswer;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
