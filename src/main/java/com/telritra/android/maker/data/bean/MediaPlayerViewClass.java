/*
 * Pairs a content View with an iconGroupId string so a view can be tied to an icon group; both
 * fields stay null until set.
 */
package com.telritra.android.maker.data.bean;

import android.view.View;

public class MediaPlayerViewClass {


    private String iconGroupId;
    private View contentView;

    public View getContentView() {
        return contentView;
    }

    public String getIconGroupId() {
        return iconGroupId;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }
}
