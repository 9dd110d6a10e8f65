/*
 * Bundles one draggable photo item: the Icon and icon group id it came from, a path string, its
 * index and type, and an ImageView for the picture. It also keeps an ImageView play control, a
 * score icon and its total score fields. As in the other drag beans, scoring starts at type 1 and
 * score 0.
 */
package com.telritra.android.maker.data.bean;

import android.widget.ImageView;

import com.telritra.android.bean.Icon;

public class DragPhtotDatas {

    public String path;

    public Icon icon;

    public String iconGroupId;

    /**
     * type and dragPhotoTotalType are separate fields, so setting one leaves the other unchanged.
     */
    public int type;

    public ImageView play;

    public ImageView imageView;

    public ImageView scoreIcon;

    /**
     * index is a plain int that defaults to 0, so an index that was never set looks the same as
     * the first position.
     */
    public int index;

    public int dragPhotoTotalType = 1;
    public int dragPhotoTotalScore = 0;

    public int getDragPhotoTotalScore() {
        return dragPhotoTotalScore;
    }

    public int getDragPhotoTotalType() {
        return dragPhotoTotalType;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getIconGroupId() {
        return iconGroupId;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }


    public ImageView getPlay() {
        return play;
    }

    public ImageView getScoreIcon() {
        return scoreIcon;
    }

    public int getType() {
        return type;
    }

    public void setDragPhotoTotalScore(int dragPhotoTotalScore) {
        this.dragPhotoTotalScore = dragPhotoTotalScore;
    }

    public void setDragPhotoTotalType(int dragPhotoTotalType) {
        this.dragPhotoTotalType = dragPhotoTotalType;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public void setPlay(ImageView play) {
        this.play = play;
    }

    public void setScoreIcon(ImageView scoreIcon) {
        this.scoreIcon = scoreIcon;
    }

    public void setType(int type) {
        this.type = type;
    }
}
