/*
 * Binds LoginActivity's views and click handlers. The constructor looks up each required view in
 * source, assigns the five fields, and attaches debounced listeners that call onPrivacyInfo,
 * onIsCheckBox and onClickScanLogin. unbind undoes all of this and may run only once.
 */
package com.telritra.android.maker.ui.activity.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvPrivacyView;
  private View scanView;
  private View privacyCheckView;
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.btnFace = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'btnFace'",
            LinearLayout.class);
    target.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.iv_privacy, "field 'ivPrivacy'",
            ImageView.class);

    // The privacy text view is both a field and a click target, so it is looked up once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onPrivacyInfo'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    this.tvPrivacyView = view;
    // DebouncingOnClickListener drops clicks that come right after a handled one, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyInfo();
      }
    });

    target.register = Utils.findRequiredViewAsType(source, R.id.register_id, "field 'register'", TextView.class);
    target.skipLogin = Utils.findRequiredViewAsType(source, R.id.skip_login_id, "field 'skipLogin'", TextView.class);

    // The checkbox row and the scan button are click targets only; their views are kept just so
    // unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.iv_privacy_lin_id, "method 'onIsCheckBox'");
    this.privacyCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIsCheckBox();
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onClickScanLogin'");
    this.scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanLogin();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is set to null below on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.btnFace = null;
    target.ivPrivacy = null;
    target.tvPrivacy = null;
    target.register = null;
    target.skipLogin = null;

    // Removing the listeners drops the views' references to the activity.
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    privacyCheckView.setOnClickListener(null);
    privacyCheckView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
