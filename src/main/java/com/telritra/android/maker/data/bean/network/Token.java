package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Login token from /app/auth/login. The id is the user's id; accessToken goes with each request.
 */
public class Token implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("access_token")
    public String accessToken;
}
