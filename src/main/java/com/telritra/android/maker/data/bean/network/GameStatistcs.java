/*
 * Holds one player's game result parsed from JSON by Gson, including correct, failed and total
 * counts, play time and pass status.
 */
package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;
import com.telritra.android.util.DateFormatter;

import java.io.Serializable;
import java.util.Date;

public class GameStatistcs implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("nick_name")
    public String name;
    @SerializedName("portrait_file_path")
    public String cover;
    @SerializedName("game_level_name")
    public String gameName;

    @SerializedName("correct_num")
    public int right;
    @SerializedName("failure_num")
    public int error;
    @SerializedName("total")
    public int total;//题目总数
    @SerializedName("time")
    public int time;//玩游戏时间
    @SerializedName("is_passed")
    public int status;//是否通关
    @SerializedName("created")
    private String date;

    /**
     * A digit string, optionally negative, is read as epoch milliseconds, so 1500 gives new
     * Date(1500L); anything else, null included, goes to DateFormatter.parse.
     */
    public Date getDate() {
        if (date != null && date.matches("-?\\d+")) {
            return new Date(Long.parseLong(date));
        }
        return DateFormatter.parse(date, DateFormatter.DATE_FORMAT);
    }

    public void setDate(Date date) {
        // Stores milliseconds as a decimal string, which getDate reads back through its numeric
        // branch.
        this.date = "" + date.getTime();
    }
}
