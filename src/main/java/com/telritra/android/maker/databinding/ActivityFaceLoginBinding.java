/*
 * Inflates activity_face_login without a parent and looks up its views by id once, in the private
 * constructor, exposing them as final fields. getRoot returns the LinearLayout root. The failure
 * panel's ConstraintLayout is wrapped in the nested FaceLoginFail holder.
 */
package com.telritra.android.maker.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.GuideBar;

/**
 * View binding for activity_face_login (FaceLoginActivity): title bar, camera preview in the face
 * frame, camera switch, and the failure panel.
 */
public final class ActivityFaceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final GuideBar titleBar;
  @NonNull
  public final ConstraintLayout clFace;
  @NonNull
  public final PreviewView previewFace;
  @NonNull
  public final ImageView btnSwitchCamera;
  @NonNull
  public final FaceLoginFail faceLoginFail;

  /** The failure panel of the layout. */
  public static final class FaceLoginFail {
    @NonNull
    public final ConstraintLayout clContent;

    FaceLoginFail(@NonNull ConstraintLayout clContent) {
      this.clContent = clContent;
    }
  }

  private ActivityFaceLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = rootView.findViewById(R.id.title_bar);
    clFace = rootView.findViewById(R.id.cl_face);
    previewFace = rootView.findViewById(R.id.preview_face);
    btnSwitchCamera = rootView.findViewById(R.id.btn_switch_camera);
    // cl_content is looked up from the root, so it must be inside this layout's hierarchy, and the
    // cast expects a ConstraintLayout.
    faceLoginFail = new FaceLoginFail((ConstraintLayout) rootView.findViewById(R.id.cl_content));
  }

  @NonNull
  public static ActivityFaceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must put getRoot() on screen itself,
    // for example with setContentView.
    LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.activity_face_login, null, false);
    return new ActivityFaceLoginBinding(rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
