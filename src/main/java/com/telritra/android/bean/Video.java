package com.telritra.android.bean;

import com.telritra.android.enums.EnumResType;

/**
 * The video of a scene group.
 */
public class Video extends Resource {

    public Video() {
        resetId();
        setFileName(EnumResType.VIDEO.getPreName() + getId());
        setResType(EnumResType.VIDEO);
    }
}
