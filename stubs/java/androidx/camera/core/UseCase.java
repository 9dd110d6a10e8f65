// Stand-in for androidx.camera.core.UseCase: what ProcessCameraProvider binds (Preview,
// ImageCapture). Part of the CameraX stand-in.
package androidx.camera.core;

public abstract class UseCase {

    /** Set while ProcessCameraProvider's stand-in has it bound to a camera. */
    public boolean bound;

    /** The device's camera it is bound to (the platform's, which takes its pictures). */
    public android.hardware.Camera camera;
}
