package com.telritra.android.maker.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** Not a unit test (surefire skips it by name): started by {@link Start} to show a role's first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {
    /** The first screen of each role's app; the teacher app has no splash. */
    static final Map<String, String> FIRST_SCREENS = new LinkedHashMap<>();

    static {
        FIRST_SCREENS.put("parent", "com.telritra.android.maker.ui.activity.parent.StartActivity");
        FIRST_SCREENS.put("student", "com.telritra.android.maker.ui.activity.student.StartActivity");
        FIRST_SCREENS.put("teacher", "com.telritra.android.maker.ui.activity.teacher.LoginActivity");
    }

    @Test
    public void launch() throws Exception {
        String qualifiers = System.getProperty("start.qualifiers", "");
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Application app = RuntimeEnvironment.getApplication();
        String role = System.getProperty("role", "parent");
        String first = FIRST_SCREENS.get(role);
        if (first == null) {
            throw new IllegalArgumentException("role must be one of " + FIRST_SCREENS.keySet());
        }
        // the user allows what the screens ask for on the system's permission dialog
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        // and grants on install what the manifest asks for without a dialog (Aria's downloads check it)
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
        // the device: free storage, and a media player that plays every video for one second
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // the device keeps the app's storage across starts: its files folder and external storage are
        // target/device/files and target/device/external (delete target/device to start over)
        File device = new File("target/device").getAbsoluteFile();
        new File(device, "files").mkdirs();
        new File(device, "external").mkdirs();
        File files = app.getFilesDir();
        deleteTree(files);
        java.nio.file.Files.createSymbolicLink(files.toPath(), new File(device, "files").toPath());
        ShadowEnvironment.setExternalStorageDirectory(new File(device, "external").toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(new File(device, "external").toPath());
        keepPreferences(app, device);
        // ... listed as the device's external storage, to which the user allows "all files" access (the face screen asks for it)
        ShadowEnvironment.addExternalDir(new File(device, "external").getPath());
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
            // a looping sound starts over once a loop: the shadow's own restart is posted twice (by the restart
            // and by its handler), doubling each loop; stopping first drops the copies
            info.scheduleEventAtOffset(1000, (mp, smp) -> {
                if (smp.isReallyPlaying()) {
                    smp.doStop();
                    smp.setCurrentPosition(0);
                    smp.doStart();
                }
            });
            return info;
        });
        // the device has an accelerometer
        shadowOf((android.hardware.SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        System.out.println("application: " + app.getClass().getName());
        System.out.println("role: " + role + ", first screen: " + first);
        long seconds = Long.getLong("start.seconds", 3L);

        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app.getPackageName(), first);
        Activity activity = null;
        // each screen that a screen starts is brought up in turn, as the system would
        // the user's input (-Dstart.input), each step done on the screen that shows its view
        Deque<String> input = new ArrayDeque<>();
        for (String step : System.getProperty("start.input", "").split(";")) {
            if (!step.trim().isEmpty()) {
                input.add(step.trim());
            }
        }
        // the files the gallery gives, in turn, when a screen asks to pick one (-Dstart.pick, separated by ';'),
        // and that the device's camera sees, each one it opens the next of them
        Deque<String> picks = new ArrayDeque<>();
        for (String path : System.getProperty("start.pick", "").split(";")) {
            if (!path.trim().isEmpty()) {
                picks.add(path.trim());
            }
        }
        ShadowDeviceCamera.install(app, picks);
        // the screens brought up so far, the latest first: when one finishes, the one under it shows again
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        for (int hops = 0; intent != null && hops < 12; hops++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.push(Robolectric.buildActivity(cls, intent).setup());
            activity = screens.peek().get();
            System.out.println("started: " + cls.getName());
            giveSurfaces(activity.getWindow().getDecorView());
            intent = run(activity, seconds);
            while (true) {
                if (intent != null && intent.getComponent() == null && !picks.isEmpty()
                        && (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction()))) {
                    // the gallery answers with the next picked file
                    File file = new File(picks.poll());
                    System.out.println("picked: " + file);
                    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                } else if (intent == null && "back".equals(input.peek())) {
                    // the system's back key
                    System.out.println("input: " + input.poll());
                    activity.onBackPressed();
                } else if (intent == null && "back:2".equals(input.peek())) {
                    System.out.println("input: " + input.poll());
                    backTwice(activity);
                } else if (intent == null && !input.isEmpty() && doStep(activity, input.peek())) {
                    input.poll();
                } else {
                    break;
                }
                intent = run(activity, seconds);
                if (intent == null && activity.isFinishing() && screens.stream().skip(1).anyMatch(c -> !c.get().isFinishing())) {
                    screens.pop().pause().stop().destroy();
                    while (screens.peek().get().isFinishing()) {
                        screens.pop();
                    }
                    activity = screens.peek().get();
                    System.out.println("back to: " + activity.getClass().getName());
                    intent = run(activity, seconds);
                }
            }
            if (intent != null && intent.getComponent() == null) {
                System.out.println("asked for: " + intent);
                intent = null;
            }
        }
        System.out.println("foreground activity: " + activity.getClass().getName());

        View root = activity.getWindow().getDecorView();
        // the display has drawn the screen (a view may place itself when drawn)
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        System.out.println("view tree (" + root.getWidth() + "x" + root.getHeight() + "):");
        dump(root, "  ");
        // a dialog or popup left showing over it
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("showing dialog:");
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        android.widget.PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("showing popup:");
            dump(popup.getContentView(), "  ");
        }

        File out = new File(System.getProperty("start.screenshot", "target/screen.png"));
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Runs the main looper and its clock for the given seconds of app time, letting the server's answers in
     * (they come on other threads); returns what the activity started, if anything.
     */
    private static String lastToast;

    private static Intent run(Activity activity, long seconds) throws InterruptedException {
        Intent next = null;
        for (long ms = 0; ms < seconds * 1000 && next == null; ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(activity).getNextStartedActivity();
            runServices(activity.getApplication());
            giveSurfaces(activity.getWindow().getDecorView());
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("toast: " + toast);
            }
            lastToast = toast;
            Thread.sleep(50);
        }
        return next;
    }

    /**
     * One input step: "click:NAME" clicks the view with id NAME or the text NAME (a showing dialog first; a
     * label that takes no click, its nearest clickable parent; a disabled view ignores it), "longclick:NAME" alike,
     * "NAME=TEXT" types TEXT into the field with id NAME. False if this screen has no such view.
     */
    private static boolean doStep(Activity activity, String step) {
        if (step.startsWith("theme:")) {
            // a theme the signed-in maker has made (MadeTheme): theme:TITLE or theme:TITLE:unfinished|empty
            String[] made = step.substring(6).split(":");
            try {
                System.out.println("input: " + step + " (topic " + MadeTheme.make(made[0], made.length > 1 ? made[1] : MadeTheme.COMPLETE).id + ")");
            } catch (Exception e) {
                throw new IllegalStateException(step, e);
            }
            return true;
        }
        if (step.startsWith("drag:")) {
            // drag:FROM>TO: a long press on the view FROM, held, moved past the view TO and let go (a list's reorder);
            // drag:X,Y>X,Y: a finger put down on the screen's point and let go on the other (a crop frame, a dragged thing);
            // drag:NAME@X,Y>X,Y: the view NAME taken at the point (as tap:NAME@X,Y)
            String[] names = step.substring(5).split(">");
            View root = activity.getWindow().getDecorView();
            View target = root;
            int[] origin = new int[2];
            if (names[0].contains("@")) {
                target = find(root, names[0].substring(0, names[0].indexOf('@')));
                if (target == null) {
                    return false;
                }
                names[0] = names[0].substring(names[0].indexOf('@') + 1);
            }
            // the display draws the screen after each layout, as it does a frame (a view may place itself when drawn)
            Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
            root.draw(frame);
            if (target != root) {
                target.getLocationInWindow(origin);
            }
            float[] p = point(root, names[0]);
            float[] q = point(root, names[1]);
            if (p == null || q == null) {
                return false;
            }
            System.out.println("input: " + step);
            under(activity, target, step);
            float x0 = p[0] - origin[0];
            float y0 = p[1] - origin[1];
            float dx = q[0] - p[0];
            float dy = q[1] - p[1];
            int steps = names[1].matches("\\d+,\\d+") ? 10 : 8;
            long down = android.os.SystemClock.uptimeMillis();
            target.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
            root.draw(frame);
            for (int i = 1; i <= 10; i++) {
                target.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                        i < 10 ? android.view.MotionEvent.ACTION_MOVE : android.view.MotionEvent.ACTION_UP, x0 + dx * i / steps, y0 + dy * i / steps, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                root.draw(frame);
            }
            return true;
        }
        if (step.startsWith("tap:")) {
            // tap:X,Y: a finger put down on the screen's point and lifted there (a picture's item); tap:NAME@X,Y: on the
            // view NAME at that point of the screen (the player's layout stand-in stacks its views, another one over it)
            String[] at = step.substring(4).split("@");
            View root = activity.getWindow().getDecorView();
            View v = at.length > 1 ? find(root, at[0]) : root;
            if (v == null) {
                return false;
            }
            float[] p = point(root, at[at.length - 1]);
            int[] origin = new int[2];
            v.getLocationInWindow(origin);
            System.out.println("input: " + step);
            under(activity, v, step);
            long down = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, p[0] - origin[0], p[1] - origin[1], 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, p[0] - origin[0], p[1] - origin[1], 0));
            return true;
        }
        if (step.startsWith("tilt:")) {
            // tilt:N: the device tilted, its accelerometer reading N along its y axis (a balance scene's ball)
            android.hardware.SensorManager sensors = (android.hardware.SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
            System.out.println("input: " + step);
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[]{0, Float.parseFloat(step.substring(5)), 9.8f}).setTimestamp(System.nanoTime()).build());
            return true;
        }
        if (step.startsWith("wait:")) {
            // wait:N: N seconds more of app time before the next step
            System.out.println("input: " + step);
            try {
                run(activity, Long.parseLong(step.substring(5)));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }
        if (step.startsWith("hold:")) {
            // hold:NAME: a press on the view NAME held for a second and a half, then let go (a record button)
            View v = find(activity.getWindow().getDecorView(), step.substring(5));
            if (v == null) {
                return false;
            }
            System.out.println("input: " + step);
            under(activity, v, step);
            long down = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            // the host's clock runs too: a recorder times its take by it
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            return true;
        }
        if (step.startsWith("wheel:")) {
            // wheel:TEXT turns the showing picker's wheel that offers the option TEXT to it
            android.widget.NumberPicker wheel = wheel(activity.getWindow().getDecorView(), step.substring(6));
            if (wheel == null) {
                return false;
            }
            System.out.println("input: " + step);
            int old = wheel.getValue();
            wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(step.substring(6)));
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
            return true;
        }
        // longclick:NAME, a long press on the view (a tool's options)
        boolean longClick = step.startsWith("longclick:");
        if (longClick) {
            step = step.substring(4);
        }
        boolean click = step.startsWith("click:");
        String name = (click ? step.substring(6) : step.substring(0, step.indexOf('='))).replace("\\n", "\n");
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        // a showing popup (a list item's menu) is on top
        android.widget.PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(0, popup.getContentView());
        }
        for (View root : roots) {
            View v = find(root, name);
            if (v != null) {
                System.out.println("input: " + (longClick ? "long" : "") + step);
                under(activity, v, (longClick ? "long" : "") + step);
                if (click) {
                    // a tap (or long press) on a text inside a list item reaches the item that takes it
                    while (!(longClick ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof View && ((View) v.getParent()).getParent() instanceof View
                            && !(v.getParent() instanceof android.widget.AdapterView) && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                        v = (View) v.getParent();
                    }
                    // a device gives a disabled view no click
                    if (v.isEnabled() && longClick) {
                        v.performLongClick();
                    } else if (v.isEnabled()) {
                        v.performClick();
                    }
                } else {
                    ((TextView) v).setText(step.substring(step.indexOf('=') + 1));
                }
                return true;
            }
        }
        return false;
    }

    /** A step on a view of the screen (or its popup) over which a dialog of the screen shows: on a device the dialog takes the touch. */
    private static void under(Activity activity, View v, String step) {
        List<Dialog> over = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            if (d.getWindow().getDecorView() == v.getRootView()) {
                return;
            } else if (d.isShowing() && c == activity) {
                over.add(d);
            }
        }
        if (!over.isEmpty()) {
            System.out.println("input under a dialog: " + step + " (dialog: " + shown(over.get(0).getWindow().getDecorView()) + ")");
        }
    }

    /** What a dialog shows first: its first text, or the kind of its first view without one (a loading dialog's ProgressBar). */
    private static String shown(View v) {
        if (!(v instanceof ViewGroup)) {
            return !v.isShown() ? null : v instanceof TextView && ((TextView) v).length() > 0 ? ((TextView) v).getText().toString() : v.getClass().getSimpleName();
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String s = shown(((ViewGroup) v).getChildAt(i));
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /**
     * The device keeps the app's preferences across starts as it keeps its files: the data folder's
     * shared_prefs is target/device/shared_prefs (read again, in case the application read them first).
     */
    static void keepPreferences(Application app, File device) throws java.io.IOException {
        File prefs = app.getSharedPreferencesPath("x").getParentFile();
        new File(device, "shared_prefs").mkdirs();
        deleteTree(prefs);
        java.nio.file.Files.createSymbolicLink(prefs.toPath(), new File(device, "shared_prefs").toPath());
        app.reloadSharedPreferences();
    }

    /** The services the app started so far, each created once and given each of its start commands, as the device runs them. */
    private static final Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> SERVICES = new LinkedHashMap<>();

    public static void runServices(Application app) {
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            try {
                String name = i.getComponent().getClassName();
                if (!SERVICES.containsKey(name) || SERVICES.get(name).get().getApplication() != app) {
                    System.out.println("service started: " + name);
                    SERVICES.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), i).create());
                }
                SERVICES.get(name).withIntent(i).startCommand(0, SERVICES.size());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The step back:2: two presses of the back key 100 ms apart (a screen that exits on a second press within a short time). */
    private static void backTwice(Activity activity) throws InterruptedException {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        if (activity.isFinishing()) {
            System.out.println("finished: " + activity.getClass().getName());
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /** The video views given their surface so far. */
    private static final java.util.Set<View> SURFACED = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** The display gives each video view its drawing surface (Robolectric's TextureView gets none), once, also to one added later (a video started after a delay). */
    private static void giveSurfaces(View v) {
        if (v.getParent() instanceof com.journeyapps.barcodescanner.CameraPreview) {
            // a camera's preview, which the device's camera draws on
            if (SURFACED.add(v)) {
                ShadowDeviceCamera.giveSurface(v);
            }
        } else if (v instanceof TextureView && ((TextureView) v).getSurfaceTextureListener() != null && SURFACED.add(v)) {
            ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The shown view with id or text NAME, or of the class whose simple name is NAME (a field with no id); NAME#N, the N-th of them (a list's rows). */
    private static View find(View v, String name) {
        boolean nth = name.matches(".+#\\d+");
        View found = find(v, nth ? name.substring(0, name.lastIndexOf('#')) : name,
                new int[]{nth ? Integer.parseInt(name.substring(name.lastIndexOf('#') + 1)) : 1});
        // a finger cannot reach a view shown with no size, or outside the window where no parent scrolls it in
        int[] at = new int[2];
        boolean scrolls = false;
        for (View p = found; p != null && p.getParent() instanceof View; p = (View) p.getParent()) {
            View q = (View) p.getParent();
            scrolls |= q.canScrollVertically(1) || q.canScrollVertically(-1) || q.canScrollHorizontally(1) || q.canScrollHorizontally(-1);
        }
        if (found != null) {
            found.getLocationInWindow(at);
        }
        if (found != null && (found.getWidth() == 0 || found.getHeight() == 0 || !scrolls && (at[0] >= v.getWidth() || at[1] >= v.getHeight()
                || at[0] + found.getWidth() <= 0 || at[1] + found.getHeight() <= 0))) {
            System.out.println("input on a view " + (found.getWidth() == 0 || found.getHeight() == 0 ? "with no size" : "outside the window") + ": "
                    + name + " [" + found.getLeft() + ',' + found.getTop() + ' ' + found.getWidth() + 'x' + found.getHeight() + ']');
        }
        return found;
    }

    private static View find(View v, String name, int[] left) {
        if (v.isShown() && (v instanceof TextView && name.equals(((TextView) v).getText().toString())
                || v.getId() != View.NO_ID && name.equals(entryName(v)) || name.equals(v.getClass().getSimpleName())) && --left[0] == 0) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), name, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's point X,Y, or the middle of the shown view NAME. */
    private static float[] point(View root, String name) {
        if (name.matches("\\d+,\\d+")) {
            String[] xy = name.split(",");
            return new float[]{Float.parseFloat(xy[0]), Float.parseFloat(xy[1])};
        }
        View v = find(root, name);
        if (v == null) {
            return null;
        }
        int[] a = new int[2];
        v.getLocationInWindow(a);
        return new float[]{a[0] + v.getWidth() / 2f, a[1] + v.getHeight() / 2f};
    }

    /** The shown wheel that offers the option TEXT. */
    private static android.widget.NumberPicker wheel(View v, String text) {
        if (v.isShown() && v instanceof android.widget.NumberPicker && ((android.widget.NumberPicker) v).getDisplayedValues() != null
                && java.util.Arrays.asList(((android.widget.NumberPicker) v).getDisplayedValues()).contains(text)) {
            return (android.widget.NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker found = wheel(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String entryName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void dump(View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) {
            line.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (v.isSelected()) {
            line.append(" SELECTED");
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
