// Stand-in for androidx.camera.core.UseCase: what ProcessCameraProvider binds (Preview,
// ImageCapture). Part of the CameraX stand-in: this host has no camera.
package androidx.camera.core;

public abstract class UseCase {
}
