/*
 * Enforces a per-session usage limit. While the app is in the foreground a once-a-second tick
 * counts seconds, and when the count reaches the configured limit the blocking dialog is shown and
 * a lock time is saved. A second loop polls once a second until 15 minutes have passed since the
 * lock, then clears it, dismisses the dialog and counts again from zero. Settings come from shared
 * preferences on create and from EventBus events, and they are written back on lock, unlock and
 * destroy. Both loops share one handler, and each message schedules its own next run.
 */
package com.telritra.android.maker.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.data.bean.local.EveryUseTime;
import com.telritra.android.maker.utils.AppStateUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.ForbiddenDialogManager;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndulgeService extends Service {

    /**
     * 当前累积使用时间(秒)
     */
    private long elapsedSeconds = 0;
    /**
     * Limit settings plus the lock time; while it is null the foreground tick schedules nothing,
     * so counting stops.
     */
    EveryUseTime everyUseTime;
    private static int MSG_LIMIT_REACHED = 0x1;
    private static int MSG_TICK = 0x2;
    private static int MSG_CHECK_LOCK = 0x3;


    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The lock time is set before checkLock runs, so the first check sees almost no time
            // passed and schedules the next poll instead of unlocking at once.
            if (msg.what == MSG_LIMIT_REACHED) {
                ForbiddenDialogManager.getInstance().show(getApplicationContext(), true);
                everyUseTime.setLockTime(System.currentTimeMillis());
                checkLock();
                SharePreferenceUtils.getInstance().setEveryUseTime(everyUseTime);

            } else if (msg.what == MSG_TICK) {
                tickUsage();
            } else if (msg.what == MSG_CHECK_LOCK) {
                checkLock();
            }

            return false;
        }
    });

    /**
     * Counts one second only while the app is in the foreground. In the foreground the next tick
     * is queued only when a limit is active and not yet reached, so with no settings or the limit
     * off the chain ends here; in the background it just reschedules without counting.
     */
    private void tickUsage() {
        if (AppStateUtils.isAppInForeground()) {
            elapsedSeconds++;
            if (everyUseTime != null && everyUseTime.isLimit()) {
                // The stored value is in milliseconds: 300 ticks give 300000.
                everyUseTime.setCurrentTime(elapsedSeconds * 1000);
                // The limit triggers on the tick where currentTime equals getTime exactly; with a
                // time of 300000 that is the 300th foreground tick, after which no tick is queued
                // until unlock.
                if (everyUseTime.getTime() == everyUseTime.getCurrentTime()) {
                    handler.sendEmptyMessage(MSG_LIMIT_REACHED);
                } else {
                    handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                }
            }
        } else {
            handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
        }
    }

    private void checkLock() {
        if (AppStateUtils.isAppInForeground()) {
            if (everyUseTime == null) {
                return;
            }
            // Milliseconds since the lock; the threshold 15 * 60 * 1000 is 900000 ms.
            long lockSecond = System.currentTimeMillis() - everyUseTime.getLockTime();

            LogUtils.log("自动解锁-------" + lockSecond + "--bo-" + (lockSecond >= 15 * 60 * 1000));
            // 锁定15分钟后自动解锁
            if (lockSecond >= 15 * 60 * 1000) {
                // A lock time of 0 is saved, so a new service instance starts counting again
                // instead of polling the lock.
                everyUseTime.setLockTime(0);
                SharePreferenceUtils.getInstance().setEveryUseTime(everyUseTime);
                ForbiddenDialogManager.getInstance().dismiss();
                // Counting restarts from zero and tickUsage begins a fresh tick chain.
                elapsedSeconds=0;
                tickUsage();
            } else {

                // Still locked: poll again in a second. The check only runs in the foreground, but
                // the time is measured by the wall clock, so time spent in the background also
                // counts toward the 15 minutes.
                handler.sendEmptyMessageDelayed(MSG_CHECK_LOCK, 1000);

            }
        } else {
            handler.sendEmptyMessageDelayed(MSG_CHECK_LOCK, 1000);
        }

    }


    public IndulgeService() {
    }

    @Override
    public void onCreate() {
        String json = SharePreferenceUtils.getInstance().getString2("every_time");
        everyUseTime = new Gson().fromJson(json, EveryUseTime.class);

        // A lock time of 0 means not locked, so counting begins; otherwise an earlier lock is
        // resumed, and if it is already 15 minutes old the first foreground check unlocks it.
        if (everyUseTime!=null) {
            if (everyUseTime.getLockTime() == 0) {
                tickUsage();
            } else {
                checkLock();
            }
        }

        EventBus.getDefault().register(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // elapsedSeconds is not saved, so each new service instance counts from zero; only
        // everyUseTime, lock time included, is written here.
        elapsedSeconds = 0;
        handler.removeCallbacksAndMessages(null);
        SharePreferenceUtils.getInstance().setEveryUseTime(everyUseTime);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        if (EventCodes.USE_TIME_RESET == baseEvent.eId) {
            elapsedSeconds = 0;
            // A reset before any config leaves everyUseTime null, so it is skipped then.
            if (everyUseTime != null) {
                everyUseTime.setCurrentTime(0);
            }
            // Pending ticks are removed before tickUsage is called, so only one tick chain stays
            // alive instead of two.
            handler.removeMessages(MSG_TICK);
            tickUsage();
        } else if (EventCodes.USE_TIME_UPDATED == baseEvent.eId) {
            // The whole config is replaced by the payload and counting restarts; a pending
            // MSG_CHECK_LOCK is left in place, so a running lock poll carries on.
            everyUseTime = (EveryUseTime) (baseEvent.data);
            elapsedSeconds = 0;
            handler.removeMessages(MSG_TICK);
            tickUsage();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
