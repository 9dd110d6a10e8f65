package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One permission of the user, e.g. code "app:topic:create".
 */
public class Permission implements Serializable {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
