/*
 * Splits a length in seconds into the minutes and seconds left over after whole hours, each
 * returned as a decimal string.
 */
package com.telritra.android.maker.utils;

public class DurationUtils {

    /**
     * Above one hour the minutes come from the remainder after whole hours, e.g. 3725 gives 125
     * and so "2"; otherwise duration / 60 is used, e.g. 125 gives "2".
     */
    public static String getMinutesPart(long duration) {
        long minutes = 0;
        long seconds = duration % 3600;
        if (duration > 3600) {// 大于1小时
            if (seconds != 0) {
                if (seconds >= 60) {
                    minutes = seconds / 60;
                }
            }
        } else {
            minutes = duration / 60;
        }
        return "" + minutes;
    }

    /**
     * Yields the part below a whole minute, e.g. 3725 and 125 both give "5".
     */
    public static String getSecondsPart(long duration) {
        long seconds = duration % 3600;
        if (duration > 3600) {// 大于1小时
            if (seconds != 0) {
                if (seconds >= 60) {
                    seconds = seconds % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
            } else {
                seconds = 0;
            }
        } else {
            seconds = duration % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        return "" + seconds;
    }
}
