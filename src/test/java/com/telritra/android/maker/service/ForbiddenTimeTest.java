package com.telritra.android.maker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.local.EveryUseTime;
import com.telritra.android.maker.devtools.LaunchScreen;
import com.telritra.android.maker.ui.activity.HomeActivity;
import com.telritra.android.maker.ui.activity.parent.LoginActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.settings.ForbiddenTimeActivity;
import com.telritra.android.maker.ui.activity.settings.SettingsActivity;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.ForbiddenDialogManager;
import com.telritra.android.maker.widget.settings.ForbiddenDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/**
 * Job 11: a parent logs in; home starts ForbiddenService and the device runs it; from the settings the
 * parent opens 禁用时间, turns the afternoon rest on, picks 14:00 to 15:00 on the wheels and leaves
 * the screen (saved, and handed to the service by FORBIDDEN_TIME_CHANGED). Before 14:00 nothing
 * is shown; once the clock (Robolectric's) is inside the window the service's recheck puts up the
 * rest-time overlay.
 */
@RunWith(RobolectricTestRunner.class)
// TimeUtils and IndulgeService read the clock through System.currentTimeMillis(): instrumented,
// they read Robolectric's
@Config(instrumentedPackages = {"com.telritra.android.maker.utils.TimeUtils", "com.telritra.android.maker.service.IndulgeService"})
public class ForbiddenTimeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private ServiceController<IndulgeService> indulge;

    @Before
    public void setUp() throws Exception {
        ForbiddenDialogManager.getInstance().dismiss();
        server = new LoginServer(tmp.newFolder());
    }

    @After
    public void tearDown() {
        if (indulge != null) {
            indulge.destroy();
        }
        ForbiddenDialogManager.getInstance().dismiss();
        server.stop();
    }

    /** Moves the app's clock (forward only) to the next day's hour:minute in the local time zone. */
    private static void clockAt(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(SystemClock.uptimeMillis());
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        assertTrue(SystemClock.setCurrentTimeMillis(c.getTimeInMillis()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View labelled(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                View found = labelled((ViewGroup) v, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static NumberPicker firstWheel(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) {
                return (NumberPicker) v;
            }
            if (v instanceof ViewGroup) {
                NumberPicker found = firstWheel((ViewGroup) v);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the time text, turns the picker's wheel to the option and confirms. */
    private static void pick(ForbiddenTimeActivity screen, int textId, String option) {
        screen.findViewById(textId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        NumberPicker wheel = firstWheel(content);
        assertNotNull(wheel);
        int index = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(option);
        int old = wheel.getValue();
        wheel.setValue(index);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
        labelled(content, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean restOverlayShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ForbiddenDialogManager.showing && d instanceof ForbiddenDialog && d.isShowing();
    }

    private static String overlayText() {
        return ((TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content))
                .getChildAt(0)).getText().toString();
    }

    @Test
    public void afternoonRestSetInSettingsLocksTheAppInsideTheWindowOnly() throws Exception {
        clockAt(13, 30);
        LoginActivity login = LoginServer.loginScreen();
        ((EditText) login.findViewById(R.id.et_phone)).setText(LoginServer.PARENT_PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(LoginServer.PARENT_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull(LoginServer.nextStarted(login));

        // home starts ForbiddenService on create; the device runs it, as the start's device does
        Robolectric.buildActivity(HomeActivity.class).setup();
        LaunchScreen.runServices(RuntimeEnvironment.getApplication());

        // home's settings button (StudentInfoWidget) opens SettingsActivity
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        labelled((ViewGroup) settings.findViewById(android.R.id.content), "禁用时间").performClick();
        Intent forbiddenIntent = shadowOf(settings).getNextStartedActivity();
        ActivityController<ForbiddenTimeActivity> controller =
                Robolectric.buildActivity(ForbiddenTimeActivity.class, forbiddenIntent).setup();
        ForbiddenTimeActivity screen = controller.get();

        screen.findViewById(R.id.iv_afternoon_rest).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(screen, R.id.tv_afternoon_sleep_time_value, "14:00");
        pick(screen, R.id.tv_afternoon_wake_time_value, "15:00");
        assertEquals("14:00", ((TextView) screen.findViewById(R.id.tv_afternoon_sleep_time_value)).getText().toString());
        assertEquals("15:00", ((TextView) screen.findViewById(R.id.tv_afternoon_wake_time_value)).getText().toString());
        // the parent leaves the screen: the settings are saved and handed to the service
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(restOverlayShown());

        // the clock enters the window: the service's 10 s recheck locks the app
        clockAt(14, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(restOverlayShown());
        assertEquals("现在是休息时间", overlayText());
    }

    /**
     * The daily use limit (pref every_time, which HomeActivity reads before starting IndulgeService;
     * nothing in the app writes it): after the allowed 3 s of foreground use the app is locked, and
     * 15 minutes after the lock it is unlocked.
     */
    @Test
    public void dailyUseLimitLocksTheAppAndUnlocksItFifteenMinutesLater() {
        SharePreferenceUtils.getInstance().setEveryUseTime(
                new Gson().fromJson("{\"limit\":true,\"time\":3000}", EveryUseTime.class));
        // as HomeActivity does when the limit is on
        indulge = Robolectric.buildService(IndulgeService.class).create().startCommand(0, 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(restOverlayShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(restOverlayShown());
        assertEquals("今天的使用时间已到，休息一下吧", overlayText());
        assertTrue(SharePreferenceUtils.getInstance().getEveryUseTime().getLockTime() > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertTrue(restOverlayShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(ForbiddenDialogManager.showing);
        assertEquals(0, SharePreferenceUtils.getInstance().getEveryUseTime().getLockTime());
    }
}
