// Stand-in for com.zack.libs.httpclient.data.b_2, the one-letter name of a list reply envelope:
// a = code, b = message, c = data (a list), read by Gson from "code", "message", "data".
package com.zack.libs.httpclient.data;

import com.google.gson.annotations.SerializedName;


import java.util.List;


public class b_2<T> {
    @SerializedName("code")
    public int a;
    @SerializedName("message")
    public String b;
    @SerializedName("data")
    public List<T> c;
}
