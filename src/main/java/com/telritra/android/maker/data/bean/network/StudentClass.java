/*
 * A school class as two Strings, id and name, mapped from same-named JSON keys.
 */
package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A school class.
 */
public class StudentClass implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
