/*
 * Holds one user's star scores by colour, read from or written to JSON under the Gson
 * SerializedName keys. The colour fields map to keys that do not follow their Java names, e.g.
 * starPriceBlue to asr_score, starPriceRed to direct_manual_score and starPriceYellow to
 * asr_manual_score. Renaming a Java field therefore leaves the JSON unchanged, while editing an
 * annotation changes which key is read. All fields are public, so the accessors are an optional
 * second route to the same values.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StarScore implements Serializable {
    /**
     * id and userId have no getters or setters and are reached only through the public fields.
     */
    @SerializedName("id")
    public int id;

    /*蓝色分数*/
    @SerializedName("asr_score")
    public int starPriceBlue;

    /*青色分数*/
    @SerializedName("cyan_score_amount")
    public int starPriceCyan;

    /*绿色分数*/
    @SerializedName("green_score_amount")
    public int starPriceGreen;

    /*橘色分数*/
    @SerializedName("orange_score_amount")
    public int starPriceOrange;

    /*红色分数*/
    @SerializedName("direct_manual_score")
    public int starPriceRed;

    /*紫色分数*/
    @SerializedName("purple_direct_manual_score")
    public int starPriceViolet;

    /*黄色分数*/
    @SerializedName("asr_manual_score")
    public int starPriceYellow;

    /*用户id*/
    @SerializedName("user_id")
    public int userId;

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

    public int getStarPriceRed() {
        return starPriceRed;
    }

    public int getStarPriceViolet() {
        return starPriceViolet;
    }

    public int getStarPriceYellow() {
        return starPriceYellow;
    }

    /**
     * Each setter only stores the value. No range is enforced, so zero and negative scores are
     * accepted as given.
     */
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

    public void setStarPriceRed(int starPriceRed) {
        this.starPriceRed = starPriceRed;
    }

    public void setStarPriceViolet(int starPriceViolet) {
        this.starPriceViolet = starPriceViolet;
    }

    public void setStarPriceYellow(int starPriceYellow) {
        this.starPriceYellow = starPriceYellow;
    }
}
