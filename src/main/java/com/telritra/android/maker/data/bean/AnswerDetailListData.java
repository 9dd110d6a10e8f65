/*
 * Gson-mapped pair of a group id and its status text, with plain getters and setters;
 * Serializable, so Java serialization can carry it along with the answer it belongs to.
 */
package com.telritra.android.maker.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of AnswerDetailData.detail: the answer status of an icon group.
 */
public class AnswerDetailListData implements Serializable {

    /**
     * The SerializedName repeats the field name, so renaming the field still keeps the JSON key
     * "group_id".
     */
    @SerializedName("group_id")
    private String group_id;
    @SerializedName("status")
    private String status;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
