package com.telritra.android.maker.data.bean.local;

import android.graphics.Bitmap;

/**
 * One training type as shown in the theme and scene-group dialogs: its icon, code and name, and
 * whether it is currently picked.
 */
public class TrainType {
    private Bitmap bitmap;
    private String iconCode;
    private String name;
    private boolean trainSelect;

    public TrainType(Bitmap bitmap, String iconCode, String name) {
        this.bitmap = bitmap;
        this.iconCode = iconCode;
        this.name = name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getName() {
        return name;
    }

    public boolean isTrainSelect() {
        return trainSelect;
    }

    public void setTrainSelect(boolean trainSelect) {
        this.trainSelect = trainSelect;
    }
}
