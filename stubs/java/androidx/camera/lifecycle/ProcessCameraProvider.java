// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider: binds use cases to a camera. The
// device's cameras are those CameraManager lists (none on this host; a Robolectric test may add
// one with ShadowCameraManager.addCamera): with none, bindToLifecycle throws
// IllegalArgumentException as CameraX does when no camera matches the selector; otherwise it opens
// the device's camera (the platform's android.hardware.Camera) for them until unbindAll. getInstance answers through a small future (the real API returns
// Guava's ListenableFuture) whose listener runs on the given executor.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static final class ProviderFuture {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return INSTANCE;
        }
    }

    private boolean hasCamera;
    private android.hardware.Camera camera;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ProviderFuture getInstance(Context context) {
        try {
            INSTANCE.hasCamera = ((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getCameraIdList().length > 0;
        } catch (CameraAccessException e) {
            INSTANCE.hasCamera = false;
        }
        return new ProviderFuture();
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.bound = false;
            useCase.camera = null;
        }
        bound.clear();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public Object bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (!hasCamera) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        if (camera == null) {
            camera = android.hardware.Camera.open();
        }
        for (UseCase useCase : useCases) {
            useCase.bound = true;
            useCase.camera = camera;
            bound.add(useCase);
        }
        return null;
    }
}
