/*
 * Describes one drop target (pit) for a drag task: its bounding Rect, rotation angle, Icon and
 * type, several string ids, and a flag for whether it acts as a pit entry.
 */
package com.telritra.android.maker.data.bean;

import android.graphics.Rect;

import com.telritra.android.bean.Icon;

public class DragPitDatas {

    /**
     * Stored by reference, so changes made to the Rect returned by getRect are seen by everyone
     * holding this object.
     */
    public Rect rect;
    public Icon icon;
    public float rotationAngle;

    /**
     * initId and finalId sit alongside id and pitEntryId, and nothing here checks or derives any
     * of these ids.
     */
    public String initId;
    public String finalId;

    public String id;

    public String pitEntryId;

    public int type;

    /**
     * The accessors for this flag are isPitEntry and setPitEntry, following JavaBean boolean
     * naming.
     */
    public boolean isPitEntry;

    public String getFinalId() {
        return finalId;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getInitId() {
        return initId;
    }

    public String getPitEntryId() {
        return pitEntryId;
    }

    public Rect getRect() {
        return rect;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public int getType() {
        return type;
    }

    public boolean isPitEntry() {
        return isPitEntry;
    }

    public void setFinalId(String finalId) {
        this.finalId = finalId;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitId(String initId) {
        this.initId = initId;
    }

    public void setPitEntry(boolean pitEntry) {
        isPitEntry = pitEntry;
    }

    public void setPitEntryId(String pitEntryId) {
        this.pitEntryId = pitEntryId;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
