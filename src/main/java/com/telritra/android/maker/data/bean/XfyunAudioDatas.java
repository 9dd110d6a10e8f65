/*
 * Holds one audio item's path together with its Icon, an index, the isTrue flag, a fraction value,
 * a times counter, the drag ASR total type and score, and an icon group id. Every field is public
 * and also has a getter and setter. Two fields are declared between the accessors, after the
 * methods that use them, which Java allows because field order does not matter for methods.
 */
package com.telritra.android.maker.data.bean;

import com.telritra.android.bean.Icon;

public class XfyunAudioDatas {
    public String   path;//路径
    public Icon icon;//图标
    /**
     * index and fraction have no initializer, so like any int field they start at 0.
     */
    public int   index;
    public boolean isTrue;
    public int  fraction;
    /**
     * times starts at 0 and changes only through setTimes or direct assignment; no method here
     * increments it.
     */
    public int times = 0;

    public int getDragAsrTotalType() {
        return dragAsrTotalType;
    }

    public void setDragAsrTotalType(int dragAsrTotalType) {
        this.dragAsrTotalType = dragAsrTotalType;
    }

    /**
     * Starts at 1, unlike dragAsrTotalScore and times, which start at 0, so a fresh object reports
     * type 1 before anything is set.
     */
    public int dragAsrTotalType = 1;
    public int getDragAsrTotalScore() {
        return dragAsrTotalScore;
    }

    public void setDragAsrTotalScore(int dragAsrTotalScore) {
        this.dragAsrTotalScore = dragAsrTotalScore;
    }

    public int dragAsrTotalScore = 0;
    public String iconGroupId;

    public String getIconGroupId() {
        return iconGroupId;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isTrue() {
        return this.isTrue;

    }

    public void setTrue(boolean aTrue) {
        this.isTrue = aTrue;
    }
    public int getFraction() {
        return this.fraction;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }
}
