package com.telritra.android.maker.data.bean.local;

/**
 * Daily use limit kept in preferences ("every_time"): whether it is on, the allowed time and the
 * time used so far (both in ms), and when the app was locked (ms since epoch, 0 = not locked).
 */
public class EveryUseTime {
    private boolean limit;
    private long time;
    private long currentTime;
    private long lockTime;

    public boolean isLimit() {
        return limit;
    }

    public long getTime() {
        return time;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getLockTime() {
        return lockTime;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }
}
