/*
 * Holds the state of one drawing area in a drag drawing task. It keeps the IconGroup the area was
 * built from, the views that make up its drawing page, the area's scoring fields and a path string
 * for the drawing. The scoring fields start at the same values as in DragArouseDrawDataDB: type 1,
 * score 0 and both flags false. All fields are private, so every read and write goes through the
 * getters and setters.
 */
package com.telritra.android.maker.data.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.widget.DrawViewPage;

public class DragDrawAreaDataDB {

    private IconGroup dragDrawAreaIcon;

    /**
     * Despite the is prefix this is an int, not a boolean, and its accessors are getIsNoAnswerDraw
     * and setIsNoAnswerDraw.
     */
    private int isNoAnswerDraw;

    /**
     * The drawing page is kept three ways: its root View, an ImageView and the DrawViewPage widget
     * itself. Each is set separately, so setting one does not fill in the others.
     */
    private View dragDrawViewPageView;

    private ImageView dragDrawViewPageIm;

    private DrawViewPage dragDrawViewPage;

    private ImageView dragDrawAreaScoreIcon;

    /**
     * The score type starts at 1 and the score at 0 until the owning task sets them through the
     * setters.
     */
    private int dragDrawAreaScoreType = 1;
    private int dragDrawAreaScore = 0;
    private boolean isDragDrawAreaClick = false;//是否点击过
    private boolean isDragDrawAreaSubmitScore = false;//是否上传过分数

    private LinearLayout dragDrawAreaDeLin;

    /**
     * Stored as a plain string, and nothing here checks that it names an existing file.
     */
    private String pathDrawArea;

    /**
     * Kept apart from dragDrawAreaIcon, so replacing the IconGroup does not change this value, and
     * the reverse holds too.
     */
    private int groupIconType;

    public LinearLayout getDragDrawAreaDeLin() {
        return dragDrawAreaDeLin;
    }

    public IconGroup getDragDrawAreaIcon() {
        return dragDrawAreaIcon;
    }

    public int getDragDrawAreaScore() {
        return dragDrawAreaScore;
    }

    public ImageView getDragDrawAreaScoreIcon() {
        return dragDrawAreaScoreIcon;
    }

    public int getDragDrawAreaScoreType() {
        return dragDrawAreaScoreType;
    }

    public DrawViewPage getDragDrawViewPage() {
        return dragDrawViewPage;
    }

    public ImageView getDragDrawViewPageIm() {
        return dragDrawViewPageIm;
    }

    public View getDragDrawViewPageView() {
        return dragDrawViewPageView;
    }

    public int getGroupIconType() {
        return groupIconType;
    }

    public int getIsNoAnswerDraw() {
        return isNoAnswerDraw;
    }

    public String getPathDrawArea() {
        return pathDrawArea;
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

    public void setDragDrawAreaDeLin(LinearLayout dragDrawAreaDeLin) {
        this.dragDrawAreaDeLin = dragDrawAreaDeLin;
    }

    public void setDragDrawAreaIcon(IconGroup dragDrawAreaIcon) {
        this.dragDrawAreaIcon = dragDrawAreaIcon;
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

    public void setDragDrawViewPage(DrawViewPage dragDrawViewPage) {
        this.dragDrawViewPage = dragDrawViewPage;
    }

    public void setDragDrawViewPageIm(ImageView dragDrawViewPageIm) {
        this.dragDrawViewPageIm = dragDrawViewPageIm;
    }

    public void setDragDrawViewPageView(View dragDrawViewPageView) {
        this.dragDrawViewPageView = dragDrawViewPageView;
    }


    public void setGroupIconType(int groupIconType) {
        this.groupIconType = groupIconType;
    }

    public void setIsNoAnswerDraw(int isNoAnswerDraw) {
        this.isNoAnswerDraw = isNoAnswerDraw;
    }

    public void setPathDrawArea(String pathDrawArea) {
        this.pathDrawArea = pathDrawArea;
    }
}
