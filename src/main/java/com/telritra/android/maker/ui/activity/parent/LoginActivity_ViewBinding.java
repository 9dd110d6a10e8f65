/*
 * Binds LoginActivity's views and click handlers for ButterKnife. The constructor looks up each
 * view in source, assigns it to the activity's package-visible fields, and wires clickable views
 * to the matching activity method, keeping those views so unbind can detach them. unbind clears
 * every field and listener and may run only once per binding.
 */
package com.telritra.android.maker.ui.activity.parent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnCode;

  private View viewTvPrivacy;

  private View viewPrivacyCheck;

  private View viewPasswordTab;

  private View viewCodeTab;

  private View viewLogin;

  private View viewScanLogin;

  /**
   * Each findRequiredView call throws an exception naming the field or method if the id is missing
   * from the layout, and the AsType and castView forms also check the view's class, so a layout
   * change fails here at bind time.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvPasswordTab = Utils.findRequiredViewAsType(source, R.id.tv_password_tab, "field 'tvPasswordTab'", TextView.class);
    target.linePasswordTab = Utils.findRequiredView(source, R.id.line_password_tab, "field 'linePasswordTab'");
    target.tvCodeTab = Utils.findRequiredViewAsType(source, R.id.tv_code_tab, "field 'tvCodeTab'", TextView.class);
    target.lineCodeTab = Utils.findRequiredView(source, R.id.line_code_tab, "field 'lineCodeTab'");
    target.passwordLayout = Utils.findRequiredView(source, R.id.password_container, "field 'passwordLayout'");
    target.codeLayout = Utils.findRequiredView(source, R.id.verify_code_container, "field 'codeLayout'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // btn_code is both a field and a click target, so it is looked up once, cast, kept in
    // viewBtnCode and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClickCode'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    viewBtnCode = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread after each click has run, so a fast double tap calls onClickCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCode();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onPrivacyInfo'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyInfo();
      }
    });
    // skipLogin and register get no listener here; the activity sets theirs in initData.
    target.skipLogin = Utils.findRequiredViewAsType(source, R.id.skip_login_id, "field 'skipLogin'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register_id, "field 'register'", TextView.class);
    // iv_privacy_lin_id, the two tab buttons, btn_login and btn_scan_login are bound only for
    // clicks and fill no activity field.
    view = Utils.findRequiredView(source, R.id.iv_privacy_lin_id, "method 'onIsCheckBox'");
    viewPrivacyCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIsCheckBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password_login, "method 'onClickPasswordTab'");
    viewPasswordTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPasswordTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_login, "method 'onClickCodeTab'");
    viewCodeTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCodeTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClickLogin'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_login, "method 'onClickScanLogin'");
    viewScanLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScanLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPasswordTab = null;
    target.linePasswordTab = null;
    target.tvCodeTab = null;
    target.lineCodeTab = null;
    target.passwordLayout = null;
    target.codeLayout = null;
    target.etPhone = null;
    target.etPassword = null;
    target.btnCode = null;
    target.etCode = null;
    target.ivPrivacy = null;
    target.tvPrivacy = null;
    target.skipLogin = null;
    target.register = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewPrivacyCheck.setOnClickListener(null);
    viewPrivacyCheck = null;
    viewPasswordTab.setOnClickListener(null);
    viewPasswordTab = null;
    viewCodeTab.setOnClickListener(null);
    viewCodeTab = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewScanLogin.setOnClickListener(null);
    viewScanLogin = null;
  }
}
