/*
 * Resource file kinds, each tied to a short file-name prefix such as "aud_" for voice, read
 * through getPreName.
 */
package com.telritra.android.enums;

/**
 * 资源文件的类型
 */

public enum EnumResType {


    VOICE("aud_"),

    BACKGROUND("bg_"),

    ICON("el_"),

    TYPING("ty_"),

    VIDEO("vid_");

    String value;


    EnumResType(String value) {
        this.value = value;
    }

    public String getPreName() {
        return value;
    }
}
