/*
 * A mutable holder for one topic's selection in one school week. generateTopicKey joins the same
 * three parts into a single string key.
 */
package com.telritra.android.maker.data.bean.network;

import java.io.Serializable;

/**
 * Whether a topic is selected for a school week (year, week); sent as topic_id, year, week.
 */
public class TopicSelectedStatus implements Serializable {
    private String id;
    private int year;
    private int week;
    private boolean selected;

    /**
     * Joins with underscores and no escaping: id "a", year 1, week 3 give "a_1_3". A null id
     * becomes "null_1_3" through string concatenation.
     */
    public static String generateTopicKey(String id, int year, int week) {
        return id + "_" + year + "_" + week;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
