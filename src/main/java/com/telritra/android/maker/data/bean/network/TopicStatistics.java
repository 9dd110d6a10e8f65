/*
 * Holds one user's count of completed scenes for each colour, read by Gson from keys that match
 * Theme's price keys without the _amount suffix, such as asr_score against asr_score_amount. The
 * score permission, score type and per-colour price fields carry Room's @Ignore, so Room does not
 * persist them. They also carry @Expose, which changes Gson only when Gson is set to exclude
 * fields without it. They are filled only through the setters. The constructor sets the user and
 * the seven counts and leaves id at 0.
 */
package com.telritra.android.maker.data.bean.network;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopicStatistics implements Serializable, Cloneable {

    /**
     * ID
     */
    @SerializedName("id")
    public int id;
    /**
     * 用户ID
     */
    @SerializedName("user_id")
    public int userId;
    /**
     * 完成的蓝色场景数
     */
    @SerializedName("asr_score")
    public int starBlue = 0;
    /**
     * 完成的黄色场景数
     */
    @SerializedName("asr_manual_score")
    public int starYellow = 0;
    /**
     * 完成的红色场景数
     */
    @SerializedName("direct_manual_score")
    public int starRed = 0;
    /**
     * 完成的紫色场景数
     */
    @SerializedName("purple_direct_manual_score")
    public int starPurple = 0;
    /**
     * 完成的橙色场景数
     */
    @SerializedName("orange_score")
    public int starOrange = 0;
    /**
     * 完成的青色场景数
     */
    @SerializedName("cyan_score")
    public int starCyan = 0;

    /**
     * 完成的绿色场景数
     */
    @SerializedName("green_score")
    public int starGreen = 0;
    /**
     * 打分权限
     */
    @Ignore
    @Expose
    public int scorePermission;
    /**
     * 打分类型
     */
    @Ignore
    @Expose
    public int scoreType;

    /**
     * 场景售价
     */
    @Ignore
    @Expose
    private int starPriceRed;
    @Ignore
    @Expose
    private int starPriceYellow;
    @Ignore
    @Expose
    private int starPriceBlue;
    /**
     * Theme keeps the matching price in starPriceViolet, read from
     * purple_direct_manual_score_amount, while this class's purple count comes from
     * purple_direct_manual_score.
     */
    @Ignore
    @Expose
    private int starPricePurple;
    @Ignore
    @Expose
    private int starPriceOrange;
    @Ignore
    @Expose
    private int starPriceCyan;
    @Ignore
    @Expose
    private int starPriceGreen;

    /**
     * Arguments run blue, yellow, red, purple, orange, cyan, green, the same order as the count
     * fields. Swapping two ints still compiles, so keep call sites in this order. The price,
     * permission and type fields stay 0 until their setters run.
     */
    public TopicStatistics(int userId, int startBlue, int startYellow, int startRed, int startPurple, int startOrange, int startCyan, int startGreen) {
        this.userId = userId;
        this.starBlue = startBlue;
        this.starYellow = startYellow;
        this.starRed = startRed;
        this.starPurple = startPurple;
        this.starOrange = startOrange;
        this.starCyan = startCyan;
        this.starGreen = startGreen;
    }

    public int getScorePermission() {
        return scorePermission;
    }

    public int getScoreType() {
        return scoreType;
    }

    public int getStarPriceBlue() {
        return starPriceBlue;
    }

    public int getStarPriceCyan() {
        return starPriceCyan;
    }

    public int getStarPriceGreen() {
        return starPriceGreen;
    }

    public int getStarPriceOrange() {
        return starPriceOrange;
    }

    public int getStarPricePurple() {
        return starPricePurple;
    }

    public int getStarPriceRed() {
        return starPriceRed;
    }

    public int getStarPriceYellow() {
        return starPriceYellow;
    }

    public void setScorePermission(int scorePermission) {
        this.scorePermission = scorePermission;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public void setStarPriceBlue(int starPriceBlue) {
        this.starPriceBlue = starPriceBlue;
    }

    public void setStarPriceCyan(int starPriceCyan) {
        this.starPriceCyan = starPriceCyan;
    }

    public void setStarPriceGreen(int starPriceGreen) {
        this.starPriceGreen = starPriceGreen;
    }

    public void setStarPriceOrange(int starPriceOrange) {
        this.starPriceOrange = starPriceOrange;
    }

    public void setStarPricePurple(int starPricePurple) {
        this.starPricePurple = starPricePurple;
    }

    public void setStarPriceRed(int starPriceRed) {
        this.starPriceRed = starPriceRed;
    }

    public void setStarPriceYellow(int starPriceYellow) {
        this.starPriceYellow = starPriceYellow;
    }
}
