/*
 * Runs a phone login screen with a password tab, an SMS-code tab, QR-scan login and a skip option,
 * all gated by a privacy checkbox held in privacyChecked. Button handlers check the input and call
 * the inherited presenter, whose callbacks (onRememberChanged, showSchoolFiles, onLoginComplete
 * and others) update the UI and the inherited enabled flag. When the loading dialog finishes,
 * enabled decides whether OpenVideoActivity is started. School files reported through
 * showSchoolFiles are cached in SessionManager, and the opening video may be downloaded through
 * Aria, whose completion callback writes the local path back into that cache.
 */
package com.telritra.android.maker.ui.activity.parent;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.zxing.integration.android.IntentIntegrator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.MyApplication;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Permission;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.presenter.LoginPresenter;
import com.telritra.android.maker.ui.activity.BaseLoginActivity;
import com.telritra.android.maker.ui.activity.OpenVideoActivity;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.QrCodeContent;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.DialogPrivacy;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.zxing.ScanResultDispatcher;
import com.telritra.android.maker.zxing.callback.ResultCallback;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PhoneUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

public class LoginActivity extends BaseLoginActivity implements ResultCallback<String> {

    @BindView(R.id.tv_password_tab) TextView tvPasswordTab;
    @BindView(R.id.line_password_tab) View linePasswordTab;
    @BindView(R.id.tv_code_tab) TextView tvCodeTab;
    @BindView(R.id.line_code_tab) View lineCodeTab;
    @BindView(R.id.password_container) View passwordLayout;
    @BindView(R.id.verify_code_container) View codeLayout;
    @BindView(R.id.et_phone) EditText etPhone; //手机号码输入框
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.btn_code) TextView btnCode; //发送验证码
    @BindView(R.id.et_code) EditText etCode; //验证码输入框
    @BindView(R.id.iv_privacy) ImageView ivPrivacy;
    @BindView(R.id.tv_privacy)  TextView tvPrivacy; //隐私政策
    @BindView(R.id.skip_login_id)
    TextView skipLogin;//跳过登录
    @BindView(R.id.register_id) TextView register;//注册

    /**
     * 0 shows the password form and any other value shows the SMS-code form; updateTabState and
     * onClickLogin both read it.
     */
    private int tabIndex = 0;
    /**
     * Starts false each time the activity is created and is changed only by onIsCheckBox; code
     * request, login, scan and skip all refuse to go on while it is false.
     */
    private boolean privacyChecked = false;


    /**
     * Reached through the Aria listener proxy when the opening-video download succeeds: closes the
     * loading dialog, sets the downloaded path on the cache's secondary file bean and writes that
     * bean back with updateFile.
     */
    void onDownloadCompleted(DownloadTask task) {
        LoadingDialog.dismiss();
        SchoolFileBean schoolFileBean = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        schoolFileBean.setLocalPath(task.getFilePath());
        LogUtils.logDebug("下载成功");
        SessionManager.getInstance().getSchoolFileCache().updateFile(schoolFileBean);
    }

    /**
     * Failure only closes the dialog, so the cached bean gets no local path.
     */
    protected void onDownloadFailed(DownloadTask task) {
        LoadingDialog.dismiss();
    }

    /**
     * Requests an SMS code after the same phone checks as login (empty first, then format), each
     * failing check showing a toast and returning.
     */
    @OnClick(R.id.btn_code) public void onClickCode() {
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.show(getApplicationContext(), "手机号为空");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "手机号格式错误");
            return;
        }

        if (privacyChecked){
            try {
                // Sets the application's debugMode and posts message 26214 to its handler; any
                // exception, such as one from a null handler, is swallowed so the request still
                // goes out.
                MyApplication.debugMode = true;
                MyApplication.messageHandler
                        .sendEmptyMessage(26214);
            } catch (Exception ignored) {
            }

            // The button stays disabled until onRememberChanged re-enables it or its countdown
            // finishes.
            btnCode.setEnabled(false);
            btnCode.setBackgroundResource(R.drawable.circular_box_btn_get_verify_code_unable);

            // The presenter receives only the phone number here.
            presenter.showLoginError(etPhone.getText().toString());
        }else {
            ToastUtils.show(getApplicationContext(), "请先勾选用户协议");
        }
    }

    @OnClick(R.id.btn_code_login) public void onClickCodeTab() {
        tabIndex = 1;
        updateTabState();
    }

    /**
     * This callback, onAccountChecked and onLogout only clear enabled, so a later finish of the
     * loading dialog dismisses it instead of opening the video screen.
     */
    @Override public void requestSmsCode(String message) {
        enabled=false;
    }

    @Override public void showPermissions(List<Permission> permissions) {
        SessionManager.getInstance().savePermissions(permissions);
    }

    @Override public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override public void onAccountChecked(String s) {
        enabled=false;
    }

    /**
     * Presenter's answer to a code request: valid starts a 60-second countdown with one-second
     * ticks (60 * 1000 ms, 1000 ms) that keeps btnCode disabled, while invalid re-enables it at
     * once with the active background.
     */
    @Override public void onRememberChanged(boolean isValid) {
        enabled=false;

        if (isValid) {
            // The new timer replaces the reference that onDestroy later finishes and cancels.
            countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
            countDownTimer.start();
            btnCode.setEnabled(false);
        } else {
            btnCode.setEnabled(true);
            btnCode.setBackgroundResource(R.drawable.circular_box_btn_get_verify_code);
        }
    }

    /**
     * Checks run in order: privacy box, storage permission, privacy again, empty phone, phone
     * format, then the field of the selected tab; the first failing check returns, after a toast
     * where the code shows one.
     */
    @OnClick(R.id.btn_login) public void onClickLogin() {

        if (!privacyChecked){
            ToastUtils.show(getApplicationContext(), "请先勾选用户协议");
            return;
        }

        // checkStoragePermission is inherited; a false result stops the login here.
        if (!checkStoragePermission()){
            return;
        }

        if (!checkPrivacyAgreed()) return;

        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.show(getApplicationContext(), "手机号为空");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "手机号格式错误");
            return;
        }

        // Only the field of the visible tab must be filled.
        if (tabIndex == 0) {
            if (TextUtils.isEmpty(etPassword.getText())) {
                ToastUtils.show(getApplicationContext(), "密码为空");
                return;
            }
        } else {
            if (TextUtils.isEmpty(etCode.getText())) {
                ToastUtils.show(getApplicationContext(), "验证码为空");
                return;
            }
        }

        if (privacyChecked){
            try {
                // Same application flag and message as in onClickCode.
                MyApplication.debugMode = true;
                MyApplication.messageHandler
                        .sendEmptyMessage(26214);
            } catch (Exception ignored) {
            }
            // With enabled set, a later finish of the loading dialog starts OpenVideoActivity
            // unless a presenter callback clears it first.
            enabled=true;
            // Both fields are sent whatever the tab, each as null when empty; for example, on the
            // password tab with the code box blank the code argument is null. The first argument 3
            // is the same type value that the scan flow puts in its extras and requires in QR
            // content.
            presenter.showLoginResult(3,
                    etPhone.getText().toString(),
                    TextUtils.isEmpty(etPassword.getText()) ? null : etPassword.getText().toString(),
                    TextUtils.isEmpty(etCode.getText()) ? null : etCode.getText().toString());
        }else {
            ToastUtils.show(getApplicationContext(), "请先勾选用户协议");
        }
    }

    @OnClick(R.id.btn_password_login) public void onClickPasswordTab() {
        tabIndex = 0;
        updateTabState();
    }

    /**
     * Starts QR login: after the privacy checks it asks XXPermissions for CAMERA and, once
     * granted, launches ParentScanLoginActivity through ZXing's IntentIntegrator with orientation
     * unlocked and no beep.
     */
    @OnClick(R.id.btn_scan_login) public void onClickScanLogin() {

        if (!checkPrivacyAgreed())return;

        if (!privacyChecked){
            ToastUtils.show(getApplicationContext(), "请先勾选用户协议");
            return;
        }
        XXPermissions permissionHelper = XXPermissions.with(this);
        permissionHelper
                .permission(Manifest.permission.CAMERA);
        permissionHelper.request(new OnPermissionCallback() {
            @Override
            public void onGranted( List<String> permissions, boolean allGranted) {
                new IntentIntegrator(LoginActivity.this)
                        .setOrientationLocked(false)
                        .setBeepEnabled(false)
                        .addExtra("tips", "扫一扫")
                        .setCaptureActivity(ParentScanLoginActivity.class)
                        .addExtra("KEY_STRING", String.valueOf(3))
                        .initiateScan();
            }

            @Override
            public void onDenied( List<String> permissions, boolean doNotAskAgain) {

                // doNotAskAgain means the system will not prompt again, so the app's permission
                // settings page is opened instead.
                if (doNotAskAgain) {
                    ToastUtils.show(LoginActivity.this, "被永久拒绝授权，请手动授予读写权限");
                    XXPermissions.startPermissionActivity(LoginActivity.this, permissions);
                } else {
                    ToastUtils.show(LoginActivity.this, "获取文件读写权限失败");
                }
            }
        });
    }

    /**
     * Receives scanned text from ScanResultDispatcher, registered in initData. The content must be
     * valid, carry type "3" and a non-empty account; then account, password and code go to
     * presenter.showPasswordReset. Each of the three failure paths shows the same error toast and
     * reopens the scanner 1200 ms later through onClickScanLogin, which repeats the privacy and
     * camera checks.
     */
    @Override public void onResult(String content) {
        if (QrCodeContent.isValid(content)){
            String account = QrCodeContent.getAccount(content);
            String type = QrCodeContent.getType(content);
            String password = QrCodeContent.getPassword(content);
            String code = QrCodeContent.getCode(content);
            if (!TextUtils.isEmpty(type) && type.equals(String.valueOf(3))){
                if (!TextUtils.isEmpty(account)) {
                    enabled=true;
                    presenter.showPasswordReset(account, password, code);
                }else {
                    ToastUtils.show(this, getString(R.string.error_qrcode));
                    postTaskDelayed(new Runnable() {
                        @Override public void run() {
                            onClickScanLogin();
                        }
                    }, 1200);
                }
            }else {
                ToastUtils.show(this, getString(R.string.error_qrcode));

                postTaskDelayed(new Runnable() {
                    @Override public void run() {
                        onClickScanLogin();
                    }
                }, 1200);
            }
        }else {
            ToastUtils.show(this, getString(R.string.error_qrcode));

            postTaskDelayed(new Runnable() {
                @Override public void run() {
                    onClickScanLogin();
                }
            }, 1200);
        }
    }

    /**
     * Opens the agreement page in the in-app web view; unlike the other actions it needs no
     * privacy check.
     */
    @OnClick(R.id.tv_privacy) public void onPrivacyInfo() {
        MyWebViewActivity.launch(this,
                "用户协议与隐私政策",
                AppConfig.getInstance().getPrivacyAgreementUrl());
    }

    /**
     * The scan listener is removed first so the dispatcher stops calling onResult on this
     * activity. A running countdown is then finished, which resets btnCode, cancelled and dropped.
     */
    @Override protected void onDestroy() {
        ScanResultDispatcher.getInstance().removeListener(this);
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer=null;
        }

    }

    /**
     * autoLogin is stored as the cache's theme type before anything else. An empty list clears the
     * cached files and closes the dialog; otherwise the loop keeps the last entry of type 1 as the
     * video file and the last of type 2 as the digest image, ignoring other types.
     */
    @Override public void showSchoolFiles(List<SchoolFileBean> listFile,final int autoLogin) {
        SessionManager.getInstance().getSchoolFileCache().setThemeType(autoLogin);
        if (listFile.size() == 0) {
            SessionManager.getInstance().getSchoolFileCache().saveFiles(null);
            LoadingDialog.dismiss();
        } else {
            SchoolFileBean videoFile = null;
            SchoolFileBean digestImage = null;
            boolean needPrepare = false;
            for (SchoolFileBean schoolFileBean : listFile) {
                switch (schoolFileBean.getType()) {
                    case 1:
                        videoFile = schoolFileBean;
                        break;
                    case 2:
                        digestImage = schoolFileBean;
                        break;
                }
            }
            // With no cached files the whole list is saved and needPrepare stays false, so the
            // video is downloaded. With a cache, beans without a local copy are updated, and a
            // digest image already on disk sets needPrepare, which skips the download.
            if (SessionManager.getInstance().getSchoolFileCache().getFiles() == null) {
                SessionManager.getInstance().getSchoolFileCache().saveFiles(listFile);
            } else {
                if (!SessionManager.getInstance()
                        .getSchoolFileCache()
                        .hasLocalFile(digestImage)) {
                    SessionManager.getInstance().getSchoolFileCache().updateFile(digestImage);
                } else {
                    needPrepare = true;
                }
                if (!SessionManager.getInstance().getSchoolFileCache().hasLocalFile(videoFile)){
                    SessionManager.getInstance().getSchoolFileCache().updateFile(videoFile);
                }
            }
            prepareOpenVideo(needPrepare);
        }
    }

    /**
     * Downloads the cache's secondary file to a fixed per-app path unless needPrepare is set or
     * there is no such file; those two cases just close the dialog.
     */
    private void prepareOpenVideo(boolean needPrepare) {
        SchoolFileBean schoolFileBean = SessionManager.getInstance()
                .getSchoolFileCache()
                .getSecondaryFile();
        String preFix = "";
        // The first matching package-name fragment picks the prefix: a package containing "duofen"
        // gives <videoDir>/duofen_openVideo.mp4, and one matching nothing gives
        // <videoDir>/openVideo.mp4.
        if (getPackageName().contains("com.telritra.se.android.")){
            preFix = "se_";
        }else  if (getPackageName().contains("duofen")){
            preFix = "duofen_";
        }else  if (getPackageName().contains("ethan")){
            preFix = "ethan_";
        }
        String dstPath = SessionManager.getInstance().getCacheDirs().getVideoDir() + "/"+preFix+"openVideo" + ".mp4";
        if (schoolFileBean != null) {
            if (!needPrepare) {
                // An old file at the target is deleted before the download; completion or failure
                // later arrives in onDownloadCompleted or onDownloadFailed.
                if (FileUtils.fileExists(dstPath)) {
                    FileUtils.deleteFile(dstPath);
                }
                Aria.download(this)
                        .load(schoolFileBean.getFilePath())
                        .setFilePath(dstPath)
                        .ignoreFilePathOccupy()
                        .ignoreCheckPermissions()
                        .create();
            } else {
                LoadingDialog.dismiss();
            }
        } else {
            LoadingDialog.dismiss();
        }
    }

    /**
     * After login only the password and code fields are cleared; the phone number stays.
     */
    @Override public void onLoginComplete(Token token, User user, User tempUser) {
        etPassword.setText(null);
        etCode.setText(null);
    }

    /**
     * Initializes the SessionManager singleton with the app's files directory and the configured
     * app and data directories; initViews runs it before tryAutoLogin reads the caches.
     */
    private void initAppData() {
        String path = getFilesDir().getPath();
        SessionManager.init(getApplicationContext(), path, AppConfig.getInstance()
                .getMainAppDir(), AppConfig.getInstance().getMainAppDataDir());
    }

    /**
     * Colours, underlines and forms follow tabIndex, with 0 selecting the password tab. Underlines
     * use INVISIBLE and keep their space, while the inactive form uses GONE and collapses.
     */
    private void updateTabState() {
        tvPasswordTab.setTextColor(tabIndex == 0 ? getResources().getColor(R.color.login_main_color)
                : getResources().getColor(R.color.login_tab_font_unselected));
        tvCodeTab.setTextColor(
                tabIndex != 0 ? getResources().getColor(R.color.login_main_color) : getResources().getColor(
                        R.color.login_tab_font_unselected));
        linePasswordTab.setVisibility(tabIndex == 0 ? View.VISIBLE : View.INVISIBLE);
        lineCodeTab.setVisibility(tabIndex != 0 ? View.VISIBLE : View.INVISIBLE);
        passwordLayout.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);
        codeLayout.setVisibility(tabIndex == 0 ? View.GONE : View.VISIBLE);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_parent_login;
    }

    /**
     * Without stored privacy consent, debugMode is cleared and a non-cancelable privacy dialog is
     * created with an empty agree listener; auto-login is tried only when consent is stored.
     */
    @Override protected void initViews(Bundle savedInstanceState) {
        initAppData();
        if (!SharePreferenceUtils.getInstance()
                .isPrivacyAgreed()){
            MyApplication.debugMode = false;
            DialogPrivacy dialogPrivacy = new DialogPrivacy(LoginActivity.this);
            dialogPrivacy.setCancelable(false);
            dialogPrivacy.setOnPrivacyListener(new DialogPrivacy.OnPrivacyListener() {
                @Override public void onAgree() {

                }
            });
        }else {
            tryAutoLogin();
        }
    }

    /**
     * Auto-login needs both a cached user and a cached token. The loading dialog is shown first
     * and, 1500 ms later, enabled is set and the cached token goes to presenter.onTokenReceived;
     * without both values debugMode is cleared and the screen waits for manual login.
     */
    private void tryAutoLogin() {
        if (SessionManager.getInstance().getUserCache().getUser()!=null && SessionManager.getInstance().getUserCache().getToken()!=null){
            try {
                MyApplication.debugMode = true;
                MyApplication.messageHandler
                        .sendEmptyMessage(26214);
            } catch (Exception ignored) {
            }
            showLoading(getString(R.string.toast_wait_login),null);
            postTaskDelayed(new Runnable() {
                @Override public void run() {
                    enabled=true;
                    presenter.onTokenReceived(SessionManager.getInstance().getUserCache()
                            .getToken());
                }
            }, 1500);
        }else {
            try {
                MyApplication.debugMode = false;
            } catch (Exception ignored) {
            }
        }
    }

    @Override protected void initEvents() {

    }

    /**
     * The mouse style is applied only from API 24 (Android N) on.
     */
    @Override protected void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }

        showData(new LoginPresenter(this, this));

        // Registration here is paired with the removal in onDestroy.
        ScanResultDispatcher.getInstance().addListener(this);

        updateTabState();
        // Registering with Aria lets download events reach onDownloadCompleted and
        // onDownloadFailed through LoginActivity$$DownloadListenerProxy.
        Aria.download(this).register();

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(LoginActivity.this, "注册请联系推荐下载本app的B端实体机构或加QQ群123456789联系", Toast.LENGTH_LONG).show();
            }
        });
        skipLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip login also requires the privacy box, then passes three AppConfig values as
                // account, password and code to the same presenter call the QR flow uses, without
                // setting enabled.
                if (!privacyChecked){
                    ToastUtils.show(getApplicationContext(), "请先勾选用户协议");
                    return;
                }
                presenter.showPasswordReset(AppConfig.sdkVersionC,
                        AppConfig.apiKeyC, AppConfig.buildTimeC);
            }
        });
    }


    /**
     * The running verification-code countdown, or null; onRememberChanged sets it and onDestroy
     * cancels and clears it.
     */
    private CodeCountDownTimer countDownTimer;

    // 获取验证码计时器
    class CodeCountDownTimer extends CountDownTimer {

        /**
         * Both arguments are in milliseconds; onRememberChanged passes 60000 and 1000.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onFinish() {
            // The null check guards against btnCode having been cleared by the view binding's
            // unbind.
            if (btnCode != null) {
                btnCode.setEnabled(true);
                btnCode.setBackgroundResource(R.drawable.circular_box_btn_get_verify_code);
                btnCode.setTextColor(getResources().getColor(R.color.white));
                btnCode.setText(getString(R.string.get_message_code));
            }
        }

        /**
         * Shows whole seconds by integer division, so 42700 ms left shows "42 s", and keeps the
         * button disabled.
         */
        @Override public void onTick(long millisUntilFinished) {
            if (btnCode != null) {
                btnCode.setEnabled(false);
                btnCode.setText(millisUntilFinished / 1000 + " s");
                btnCode.setBackgroundResource(R.drawable.circular_box_btn_get_verify_code_unable);
                btnCode.setTextColor(getResources().getColor(R.color.login_main_color));
            }
        }
    }

    /**
     * Shows the shared non-cancelable loading dialog and installs a callback: when the dialog
     * reports finish, the callback removes itself, then starts OpenVideoActivity if enabled is set
     * or otherwise dismisses the dialog.
     */
    @Override public void showLoading(String msg,
            DialogInterface.OnCancelListener onCancelListener) {
        LoadingDialog.show(this, false, onCancelListener);
        LoadingDialog.setCancelable(false);
        LoadingDialog.setCallback(new LoadingDialog.Callback() {
            @Override public void onFinish() {
                // Cleared first so the callback runs once for each showLoading call.
                LoadingDialog.setCallback(null);
                if (enabled) {
                    Intent intent = new Intent(getApplicationContext(), OpenVideoActivity.class);
                    startActivity(intent);
                }else {
                    LoadingDialog.dismiss();
                }

            }
        });
    }

    @Override public void onLogout() {
        enabled=false;
    }

    /**
     * Toggles privacyChecked and redraws the checkbox icon to match.
     */
    @OnClick(R.id.iv_privacy_lin_id)
    public void  onIsCheckBox(){
        if(privacyChecked) {
            privacyChecked = false;
            updatePrivacyIcon();
        }else {
            privacyChecked = true;
            updatePrivacyIcon();
        }
    }

    // 更新隐私协议图标
    private void updatePrivacyIcon(){
        ivPrivacy.setBackgroundResource(privacyChecked ? R.drawable.icon_privacy_checked : R.drawable.icon_privacy_check);
    }

    // 检查隐私协议是否已同意
    private boolean checkPrivacyAgreed() {
        // Shows the toast itself, so callers only return on false.
        if (!privacyChecked) {
            ToastUtils.show(this, "请先勾选用户协议");
            return false;
        }
        return true;
    }
}
