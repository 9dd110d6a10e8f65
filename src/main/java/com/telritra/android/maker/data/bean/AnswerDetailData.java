/*
 * Serializable holder whose detail list Gson fills from the JSON key "detail".
 */
package com.telritra.android.maker.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AnswerDetailData implements Serializable {

    @SerializedName("detail")
    public ArrayList<AnswerDetailListData> detail;

}
