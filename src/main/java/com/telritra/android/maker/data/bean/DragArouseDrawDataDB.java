/*
 * Holds scoring state for one area of a drag drawing task: an ImageView that shows the score, a
 * score type, the score value and two flags. One flag records whether the area was clicked and the
 * other whether its score was uploaded. State starts unscored: type 1, score 0 and both flags
 * false.
 */
package com.telritra.android.maker.data.bean;

import android.widget.ImageView;

public class DragArouseDrawDataDB {
    private ImageView dragDrawAreaScoreIcon;

    /**
     * The type starts at 1, not 0, and the code that reads it decides what each value means.
     */
    private int dragDrawAreaScoreType = 1;
    private int dragDrawAreaScore = 0;//分数
    private boolean isDragDrawAreaClick = false;//是否点击过
    private boolean isDragDrawAreaSubmitScore = false;//是否上传过分数

    public int getDragDrawAreaScore() {
        return dragDrawAreaScore;
    }

    public ImageView getDragDrawAreaScoreIcon() {
        return dragDrawAreaScoreIcon;
    }

    public int getDragDrawAreaScoreType() {
        return dragDrawAreaScoreType;
    }

    public boolean isDragDrawAreaClick() {
        return isDragDrawAreaClick;
    }

    public boolean isDragDrawAreaSubmitScore() {
        return isDragDrawAreaSubmitScore;
    }

    public void setDragDrawAreaClick(boolean dragDrawAreaClick) {
        isDragDrawAreaClick = dragDrawAreaClick;
    }

    public void setDragDrawAreaScore(int dragDrawAreaScore) {
        this.dragDrawAreaScore = dragDrawAreaScore;
    }

    public void setDragDrawAreaScoreIcon(ImageView dragDrawAreaScoreIcon) {
        this.dragDrawAreaScoreIcon = dragDrawAreaScoreIcon;
    }

    public void setDragDrawAreaScoreType(int dragDrawAreaScoreType) {
        this.dragDrawAreaScoreType = dragDrawAreaScoreType;
    }

    public void setDragDrawAreaSubmitScore(boolean dragDrawAreaSubmitScore) {
        isDragDrawAreaSubmitScore = dragDrawAreaSubmitScore;
    }
}
