package com.telritra.android.maker.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The device's camera (android.hardware.Camera: zxing's scanner previews through it, the CameraX
 * stand-in takes its pictures through it). A camera opened sees the next picture of {@link #lens}
 * (the start's -Dstart.pick, shared with the gallery; a test's own) once the one before has been
 * shown (a screen that opens its camera again still sees its picture): a preview callback gets a
 * frame (NV21) every 100 ms showing that picture in the frame's middle, takePicture's JPEG callback
 * the picture's file as it is. Registered in robolectric.properties.
 */
@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    /** What the cameras opened from now on see, in turn. */
    public static Deque<String> lens = new ArrayDeque<>();

    /** What the device's camera sees, and whether a frame or a picture has shown it. */
    private static volatile File scene;
    private static volatile boolean shown;

    @RealObject
    private Camera real;

    @Resetter
    public static void reset() {
        lens = new ArrayDeque<>();
        scene = null;
    }

    /** The device has a back camera (both the platform's camera list and camera2's) that shows lens's pictures. */
    public static void install(Application app, Deque<String> pictures) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        lens = pictures;
    }

    @Implementation
    protected static Camera open() {
        return open(0);
    }

    @Implementation
    protected static Camera open(int id) {
        synchronized (ShadowDeviceCamera.class) {
            if ((scene == null || shown) && !lens.isEmpty()) {
                scene = new File(lens.poll());
                shown = false;
                System.out.println("camera sees: " + scene);
            }
        }
        return ShadowCamera.open(id);
    }

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        if (scene == null || callback == null) {
            return;
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).postDelayed(() -> {
            if (isPreviewing() && !isReleased()) {
                shown = true;
                callback.onPreviewFrame(frame(), real);
            }
        }, 100);
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (scene == null) {
            super.takePicture(shutter, raw, jpeg);
            return;
        }
        shown = true;
        try {
            jpeg.onPictureTaken(Files.readAllBytes(scene.toPath()), real);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The preview frame (NV21): white, the picture in its middle at half the frame's shorter side. */
    private byte[] frame() {
        Camera.Size size = real.getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        BufferedImage frame = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = frame.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, w, h);
        try {
            BufferedImage picture = ImageIO.read(scene);
            int side = Math.min(w, h) / 2;
            float scale = Math.min((float) side / picture.getWidth(), (float) side / picture.getHeight());
            int pw = Math.round(picture.getWidth() * scale);
            int ph = Math.round(picture.getHeight() * scale);
            g.drawImage(picture, (w - pw) / 2, (h - ph) / 2, pw, ph, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        g.dispose();
        byte[] nv21 = new byte[w * h * 3 / 2];
        frame.getRaster().getDataElements(0, 0, w, h, nv21);
        java.util.Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        return nv21;
    }

    /** The display gives a camera preview's view (a TextureView or SurfaceView) its surface, sized as the view is laid out. */
    public static void giveSurface(View view) {
        if (view instanceof TextureView) {
            ((TextureView) view).setSurfaceTexture(new SurfaceTexture(0));
        }
        View.OnLayoutChangeListener sized = (View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) -> {
            if (r - l != or - ol || b - t != ob - ot) {
                if (view instanceof TextureView) {
                    ((TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(((TextureView) view).getSurfaceTexture(), r - l, b - t);
                } else {
                    shadowOf((SurfaceView) view).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBX_8888, r - l, b - t);
                }
            }
        };
        view.addOnLayoutChangeListener(sized);
        sized.onLayoutChange(view, view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), 0, 0, 0, 0);
    }
}
