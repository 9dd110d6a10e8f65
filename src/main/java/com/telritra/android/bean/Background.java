/*
 * Creates background resources; each constructor first draws a new id, then names the file with
 * the type's prefix followed by that id.
 */
package com.telritra.android.bean;

import com.telritra.android.enums.EnumResType;

/**
 * 背景
 */
public class Background extends Resource {
    public Background() {
        resetId();
        setFileName(EnumResType.BACKGROUND.getPreName() + getId());
        setResType(EnumResType.BACKGROUND);
    }

    public Background(EnumResType type) {
        resetId();
        setFileName(type.getPreName() + getId());
        setResType(type);
    }


}
