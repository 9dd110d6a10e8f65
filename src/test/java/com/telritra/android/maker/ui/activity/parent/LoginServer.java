package com.telritra.android.maker.ui.activity.parent;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.server.AppServer;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.DialogPrivacy;
import com.zack.libs.httpclient.HttpClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.Supplier;

/**
 * The login tests' server: the replacement in stubs/server on the manifest's host and port, seeded
 * with a school, a parent with one child and the parent screen's guest account (AppConfig's C
 * constants); and the waits for its answers on the main looper.
 */
public final class LoginServer {
    public static final String PARENT_PHONE = "13800000003";
    public static final String PARENT_PASSWORD = "parent123";

    public final AppServer server;
    public final JsonObject parent;
    public final JsonObject guest;
    public final JsonObject school;
    public final JsonObject student;

    public LoginServer(File dir) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (SessionManager.getInstance() != null) {
            // the session outlives a test in the JVM: start each one logged out
            SessionManager.getInstance().clearLogin();
        }
        // a screen an earlier test left open stays registered on the app's EventBus and takes this test's events:
        // each test starts on a new bus
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife takes one click per frame through a static flag that the next frame sets again; a
        // test that ends on a click leaves it unset (Robolectric drops the frame's task), so set it here
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        server = new AppServer(dir);
        ServerStore s = server.store;
        school = s.addSchool("示范学校", null);
        s.addPavilion(school, "语言馆", 1, true, 1);
        parent = s.addAccount(PARENT_PHONE, PARENT_PASSWORD, ServerStore.ROLE_PARENT, "李家长", school);
        student = s.addAccount("13800000001", "student123", ServerStore.ROLE_STUDENT, "小明", school);
        s.addChild(parent, student);
        guest = s.addAccount(AppConfig.sdkVersionC, AppConfig.apiKeyC, ServerStore.ROLE_PARENT, "游客", school);
        server.start(new File("src/main/AndroidManifest.xml"));
    }

    /** Opens the parent login screen; on first use agrees in its privacy dialog, then ticks the agreement box. */
    public static LoginActivity loginScreen() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        agreePrivacy();
        a.findViewById(R.id.iv_privacy_lin_id).performClick();
        // ButterKnife's click listeners take one click per frame: let the frame pass
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The app started again, as a second start does: the splash hands on to the login screen, which is brought up. */
    public static LoginActivity startAgain() throws InterruptedException {
        Intent login = nextStarted(Robolectric.buildActivity(StartActivity.class).setup().get());
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /** On first use a login screen shows its privacy dialog: the user agrees. */
    public static void agreePrivacy() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof DialogPrivacy && d.isShowing()) {
            ViewGroup content = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof Button && "同意".equals(((Button) content.getChildAt(i)).getText().toString())) {
                    content.getChildAt(i).performClick();
                }
            }
        }
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the activity starts another one (max 5 s); null if none. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // a gallery or file pick request stays among the started intents: the next screen is one that names its component
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Runs the main looper and its clock (and lets HTTP answers in) until the condition holds, max 5 s. */
    public static boolean waitFor(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // the app's clock moves with the wait, so its delayed tasks run too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.get()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
