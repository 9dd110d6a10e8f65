/*
 * Background service that shows or refreshes a blocking dialog while the clock is inside a
 * configured afternoon or night window. onCreate only loads the window settings from shared
 * preferences as JSON and registers for EventBus; checks begin when a FORBIDDEN_TIME_UPDATED event
 * arrives with new settings. checkForbiddenTime compares the current hour with each window and
 * posts messages to a handler, which drives ForbiddenDialogManager and runs the next check ten
 * seconds later. The handler and the event callback both run on the main thread and share the
 * forbidden field.
 */
package com.telritra.android.maker.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.data.bean.local.Forbidden;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.TimeUtils;
import com.telritra.android.maker.widget.ForbiddenDialogManager;
import com.telritra.android.util.EventCodes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForbiddenService extends Service {
    /**
     * Settings for the two windows; null until loaded, and replaced as a whole by each update
     * event.
     */
    Forbidden forbidden;
    private static int MSG_FORBID_ACTIVE = 0x65;
    private static int MSG_FORBID_INACTIVE = 0x66;
    private static int MSG_RECHECK = 0x67;

    /**
     * Built in a field initializer, so it uses the looper of the thread that constructs the
     * service, and all checks and dialog calls run on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_FORBID_ACTIVE) {
                ForbiddenDialogManager.getInstance().show(getApplicationContext(), false);
            } else if (msg.what == MSG_FORBID_INACTIVE){
                // Outside a window the dialog manager is called only when its dialog is already
                // showing; otherwise the message does nothing.
                if (ForbiddenDialogManager.showing) {
                    ForbiddenDialogManager.getInstance().show(getApplicationContext(), false);
                }
            } else if (msg.what == MSG_RECHECK) {
                checkForbiddenTime();
            }

            return false;
        }
    });

    public ForbiddenService() {
    }

    // 每10秒检查一次当前是否处于禁用时段
    private void checkForbiddenTime() {
        // With no settings the method returns without scheduling anything, which ends the recheck
        // loop until the next update event.
        if (forbidden != null) {
            if (forbidden.getAfternoon() != null) {
                Forbidden.Afternoon afternoon = forbidden.getAfternoon();
                // The hour is the first two characters of each time string, so a start of "13:00"
                // gives 13; minutes are passed as 0, making each window whole hours. A string
                // shorter than two characters or not starting with digits throws here.
                int startHour = Integer.parseInt(afternoon.getStartTime().substring(0, 2));
                int endHour = Integer.parseInt(afternoon.getEndTime().substring(0, 2));
                // A window with isForbidden false sends nothing either way. Both windows are
                // checked on each pass, so an active afternoon and an inactive night queue both
                // messages, in that order.
                if (TimeUtils.isTimeInRange(startHour, 0, endHour, 0) && afternoon.isForbidden()) {
                    handler.sendEmptyMessage(MSG_FORBID_ACTIVE);
                } else if (!TimeUtils.isTimeInRange(startHour, 0, endHour, 0) && afternoon.isForbidden()) {
                    handler.sendEmptyMessage(MSG_FORBID_INACTIVE);
                }
            }
            if (forbidden.getNight() != null) {
                Forbidden.Night night = forbidden.getNight();
                int startHour = Integer.parseInt(night.getStartTime().substring(0, 2));
                int endHour = Integer.parseInt(night.getEndTime().substring(0, 2));
                if (TimeUtils.isTimeInRange(startHour, 0, endHour, 0) && night.isForbidden()) {
                    handler.sendEmptyMessage(MSG_FORBID_ACTIVE);
                } else if (!TimeUtils.isTimeInRange(startHour, 0, endHour, 0) && night.isForbidden()) {
                    handler.sendEmptyMessage(MSG_FORBID_INACTIVE);
                }
            }
            handler.sendEmptyMessageDelayed(MSG_RECHECK, 10000);
        }
    }

    @Override
    public void onCreate() {
        // Gson gives null for a missing stored value, which leaves forbidden null so no check can
        // run.
        String json = SharePreferenceUtils.getInstance().getString2("forbidden_time");
        forbidden = new Gson().fromJson(json, Forbidden.class);
        EventBus.getDefault().register(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Dropping every queued message stops the ten-second recheck chain, so nothing touches the
        // dialog after the service is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        if (EventCodes.FORBIDDEN_TIME_UPDATED == baseEvent.eId) {
            // The payload is cast straight to Forbidden, so any event posted with this code must
            // carry that type; the check runs at once.
            forbidden = (Forbidden) baseEvent.data;
            checkForbiddenTime();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
