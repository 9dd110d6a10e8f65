package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sport game; its levels are GameChapters.
 */
public class Game implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
}
