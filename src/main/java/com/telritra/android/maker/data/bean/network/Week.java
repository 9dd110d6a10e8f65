package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A school week of a year, with its name and date range.
 */
public class Week implements Serializable {
    @SerializedName("year")
    public int year;
    @SerializedName("week")
    public int week;
    @SerializedName("name")
    public String name;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
}
