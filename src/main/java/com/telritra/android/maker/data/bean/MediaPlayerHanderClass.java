/*
 * Pairs an Android Handler with an iconGroupId string so a handler can be tied to a given icon
 * group; both fields are null until set.
 */
package com.telritra.android.maker.data.bean;

import android.os.Handler;

public class MediaPlayerHanderClass {


    private Handler handler;
    private String iconGroupId;

    public Handler getHandler() {
        return handler;
    }

    public String getIconGroupId() {
        return iconGroupId;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }


}
