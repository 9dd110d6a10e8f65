/*
 * Formats millisecond durations as clock text and checks whether the current local time falls
 * inside a daily hour:minute window, including windows that pass midnight.
 */
package com.telritra.android.maker.utils;

import android.text.format.Time;

public class TimeUtils {
    /**
     * Hours appear only when nonzero, while minutes and seconds are always two digits; e.g.
     * 3725000 ms gives "01:02:05" and 65000 ms gives "01:05".
     */
    public static String formatDuration(long duration) {
        StringBuffer buf = new StringBuffer();
        int second =  (int) (duration / 1000);
        int hour = second / 3600;
        if (hour > 0) {
            second = second - hour * 3600;
        }
        int minute = second / 60;
        if (minute > 0) {
            second = second - minute * 60;
        }
        if (hour > 0 && hour <= 9) {
            buf.append(0).append(hour).append(":");
        } else if (hour > 9) {
            buf.append(hour).append(":");
        }
        if (minute > 0 && minute <= 9) {
            buf.append(0).append(minute).append(":");
        } else if (minute > 9) {
            buf.append(minute).append(":");
        } else if (minute == 0) {
            buf.append("00:");
        }
        if (second >= 0 && second <= 9) {
            buf.append(0).append(second);
        } else if (second > 9) {
            buf.append(second);
        }
        return buf.toString();
    }

    public static boolean isTimeInRange(int startHour, int startMinute, int endHour, int endMinute) {
        long millis = System.currentTimeMillis();
        Time nowTime = new Time();
        nowTime.set(millis);
        Time startTime = new Time();
        startTime.set(millis);
        startTime.hour = startHour;
        startTime.minute = startMinute;
        Time endTime = new Time();
        endTime.set(millis);
        endTime.hour = endHour;
        endTime.minute = endMinute;
        boolean result = true;
        // When start is not before end, the window is treated as crossing midnight. Start moves to
        // yesterday, and a time outside yesterday-start to today-end still counts if it is not
        // before today's start. E.g. 22:00 to 06:00 gives true at 23:00 and 03:00 and false at
        // 12:00; equal start and end always give true.
        if (!startTime.before(endTime)) {// 跨天
            long startTime2 = startTime.toMillis(true) - 24 * 3600 * 1000;// 开始时间的前一天
            startTime.set(startTime2);
            if (nowTime.before(startTime) || nowTime.after(endTime)) {
                Time nextStartTime = new Time();
                nextStartTime.set(startTime.toMillis(true) + 24 * 3600 * 1000);
                if (!nowTime.before(nextStartTime)) {// 跨天：当前时间不早于今天的开始时间
                    result = true;
                } else {
                    result = false;
                }
            }
        } else {// 当前日期时间晚于开始时间的日期时间 && 当前日期时间早于结束时间的日期时间
            // Same-day window: the result is true only when now is neither before start nor after
            // end.
            if (nowTime.before(startTime) || nowTime.after(endTime)) {  // 非跨天：当前时间必须同时晚于开始时间，而且要早于结束时间
                result = false;
            }
        }
        return result;
    }
}
