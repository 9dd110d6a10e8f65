/*
 * Mutable holder for one selection record: a uuid string, an int score and three int position
 * fields (whichGroup, groupIndex, indexInt), readable and writable both as public fields and
 * through plain accessors.
 */
package com.telritra.android.maker.data.bean;

public class FlyGophersSelectedDB {

    /**
     * uuid starts as an empty string and score at 0, so getUuid on a fresh instance returns a
     * non-null value until setUuid is given null.
     */
    public String uuid = "";
    public int score = 0;
    public int whichGroup;
    public int groupIndex;
    public int indexInt;

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getIndexInt() {
        return indexInt;
    }

    public int getScore() {
        return score;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWhichGroup() {
        return whichGroup;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setIndexInt(int indexInt) {
        this.indexInt = indexInt;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWhichGroup(int whichGroup) {
        this.whichGroup = whichGroup;
    }
}
