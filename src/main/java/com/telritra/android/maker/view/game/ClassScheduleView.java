/*
 * Lifecycle-aware callback that receives one class schedule entry: its id, date, user and status.
 */
package com.telritra.android.maker.view.game;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.network.User;

import java.util.Date;

public interface ClassScheduleView extends LifecycleListener {
    void showSchedule(String id, Date date, User user, int status);
}
