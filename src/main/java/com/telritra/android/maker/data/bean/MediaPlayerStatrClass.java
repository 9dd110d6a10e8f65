/*
 * Pairs an ImageView with an iconGroupId string, so a view reference can be kept per icon group;
 * both fields are null until their setters run.
 */
package com.telritra.android.maker.data.bean;

import android.widget.ImageView;

public class MediaPlayerStatrClass {


    private String iconGroupId;
    private ImageView imageView;

    public String getIconGroupId() {
        return iconGroupId;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
