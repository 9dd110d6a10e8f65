/*
 * Runs the teacher login screen, which offers password, SMS-code and QR-scan login, each behind a
 * privacy checkbox. initViews registers the activity with Aria, initialises SessionManager, and
 * auto-logs in with a cached token once privacy was agreed. initData passes a new LoginPresenter
 * to showData and subscribes to scan results. The presenter then calls back into view methods such
 * as showLoading, showSchoolFiles and onRememberChanged. The inherited enabled flag is set true
 * before each login request and false by the presenter's other callbacks, and it decides whether
 * finishing the loading dialog opens OpenVideoActivity or only dismisses the dialog.
 * showSchoolFiles reconciles the cached school files and may start a video download whose result
 * returns through the download listener proxy.
 */
package com.telritra.android.maker.ui.activity.teacher;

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
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.QrCodeContent;
import com.telritra.android.maker.widget.DialogPrivacy;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.zxing.ScanResultDispatcher;
import com.telritra.android.maker.zxing.callback.ResultCallback;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PhoneUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

public class LoginActivity extends BaseLoginActivity implements ResultCallback<String> {

    @BindView(R.id.tv_password_tab)
    TextView tvPasswordTab;
    @BindView(R.id.line_password_tab)
    View linePasswordTab;
    @BindView(R.id.tv_code_tab)
    TextView tvCodeTab;
    @BindView(R.id.line_code_tab)
    View lineCodeTab;
    @BindView(R.id.password_container)
    View passwordLayout;
    @BindView(R.id.verify_code_container)
    View codeLayout;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_privacy)
    ImageView ivPrivacy;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.register_id)
    TextView register;
    @BindView(R.id.skip_login_id)
    TextView skipLogin;

    /**
     * refreshTabs and onClickLogin compare only against 0, so any non-zero value behaves as the
     * code tab.
     */
    private int tabIndex = 0; // 0-密码登录, 1-验证码登录
    /**
     * Starts false on every creation of the activity and is toggled only by onIsCheckBox. Code
     * request, login, scan login and skip login each return early with a toast while it is false.
     */
    private boolean privacyChecked = false;
    /**
     * Created by onRememberChanged(true); onDestroy restores the button, cancels the timer and
     * clears this field.
     */
    CodeCountDownTimer codeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registering with Aria lets download completion and failure reach onDownloadSucceeded and
        // onDownloadFailed through the listener proxy.
        Aria.download(this).register();
        // SessionManager must exist before autoLogin reads its user cache.
        initSdk();

        // 自动登录逻辑（如果有缓存的 Token）
        if(!SharePreferenceUtils.getInstance().isPrivacyAgreed()){
            MyApplication.debugMode = false;
            DialogPrivacy dp = new DialogPrivacy(this);
            dp.setCancelable(false);
            dp.setOnPrivacyListener(new DialogPrivacy.OnPrivacyListener() {
                @Override
                public void onAgree() {

                }
            });
        }else{
            autoLogin();
        }
    }


    /**
     * Auto-login needs both a cached user and a cached token; if either is missing the screen
     * simply stays up. With both present it shows the loading dialog and, 1.5 s later, hands the
     * cached token to the presenter.
     */
    private void autoLogin() {
        // Guards against an uninitialised SessionManager by running initSdk again before the cache
        // is read.
        if (SessionManager.getInstance() == null) {
            initSdk();
            try {
                MyApplication.debugMode = false;
            }catch (Exception e){

            }
        }

        if (SessionManager.getInstance().getUserCache().getUser() == null || SessionManager.getInstance().getUserCache().getToken() == null) {
            try {
                MyApplication.debugMode = false;
            }catch (Exception e){

            }
        } else {
            try {
                MyApplication.debugMode = true;
                // Any exception from the static handler is discarded, so the login continues
                // either way.
                MyApplication.messageHandler.sendEmptyMessage(26214);
            }catch (Exception e){

            }
            showLoading(getString(R.string.toast_wait_login),null);
            // enabled is set before the token goes to the presenter, so the loading dialog's
            // finish callback opens OpenVideoActivity and does not just close.
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    enabled = true;
                    presenter.onTokenReceived(SessionManager.getInstance().getUserCache().getToken());
                }
            }, 1500);
        }
    }

    /**
     * Passes the internal files directory and the two AppConfig directories to
     * SessionManager.init. Called from initViews, and again from autoLogin when getInstance
     * returns null.
     */
    private void initSdk() {
        String mFilesDirPath = getFilesDir().getPath();
        // 使用 AppConfig 中的目录
        SessionManager.init(getApplicationContext(), mFilesDirPath,
                AppConfig.getInstance().getMainAppDir(),
                AppConfig.getInstance().getMainAppDataDir());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 设置鼠标样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        showData(new LoginPresenter(this, this));
        // 注册扫码回调
        ScanResultDispatcher.getInstance().addListener(this);

        // 初始化 UI 状态
        refreshTabs();

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(LoginActivity.this,"注册请联系推荐下载本app的B端实体机构或加QQ群123456789联系",Toast.LENGTH_LONG).show();
            }
        });

        // Skip login also requires the privacy box. It calls the same presenter method as QR
        // login, but with the AppConfig values in place of scanned ones and without setting
        // enabled.
        skipLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!privacyChecked) {
                    ToastUtils.show(getApplicationContext(),"请先勾选用户协议");
                    return;
                }
                presenter.showPasswordReset(AppConfig.sdkVersionA, AppConfig.apiKeyA, AppConfig.buildTimeA);
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Each tab gets a text colour, an underline set to VISIBLE or INVISIBLE (so the tab row keeps
     * its size) and a form container set to VISIBLE or GONE. For example, with tabIndex 1 the code
     * tab gets the main colour, its underline shows and the password container is removed from
     * layout.
     */
    private void refreshTabs() {
        tvPasswordTab.setTextColor(tabIndex == 0 ? getResources().getColor(R.color.login_main_color) : getResources().getColor(R.color.login_tab_font_unselected));
        tvCodeTab.setTextColor(tabIndex != 0 ? getResources().getColor(R.color.login_main_color) : getResources().getColor(R.color.login_tab_font_unselected));
        linePasswordTab.setVisibility(tabIndex == 0 ? View.VISIBLE : View.INVISIBLE);
        lineCodeTab.setVisibility(tabIndex != 0 ? View.VISIBLE : View.INVISIBLE);
        passwordLayout.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);
        codeLayout.setVisibility(tabIndex == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_password_login)
    public void onClickPasswordTab() {
        tabIndex = 0;
        refreshTabs();
    }

    @OnClick(R.id.btn_code_login)
    public void onClickCodeTab() {
        tabIndex = 1;
        refreshTabs();
    }

    @OnClick(R.id.iv_privacy_lin_id)
    public void onIsCheckBox(){
        if (privacyChecked) {
            privacyChecked = false;
            refreshPrivacyIcon();
        }else{
            privacyChecked = true;
            refreshPrivacyIcon();
        }
    }

    @OnClick(R.id.tv_privacy)
    public void onPrivacyInfo() {
        MyWebViewActivity.launch(LoginActivity.this, "用户协议与隐私政策",  AppConfig.getInstance().getPrivacyAgreementUrl());
    }

    /**
     * Shows the agreement toast and returns false when the box is unchecked; callers return at
     * once on false.
     */
    private boolean isPrivacyAccepted() {
        if (!privacyChecked) {
            ToastUtils.show(this, "请先勾选用户协议");
            return false;
        }
        return true;
    }

    private void refreshPrivacyIcon() {
        ivPrivacy.setBackgroundResource(privacyChecked ? R.drawable.icon_privacy_checked : R.drawable.icon_privacy_check);
    }

    @OnClick(R.id.btn_code)
    public void onClickCode() {
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.show(getApplicationContext(), "手机号为空");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "手机号格式错误");
            return;
        }
        if (!privacyChecked) {
            ToastUtils.show(getApplicationContext(), "请先勾选用户协议");
            return;
        }
        try {
            MyApplication.debugMode = true;
            MyApplication.messageHandler.sendEmptyMessage(26214);
        }catch (Exception e){

        }
        btnCode.setEnabled(false);
        // The phone number is handed to presenter.showLoginError; the result comes back through
        // onRememberChanged.
        presenter.showLoginError(etPhone.getText().toString());
    }

    @OnClick(R.id.btn_login)
    public void onClickLogin() {
        if (!isPrivacyAccepted()) return;

        if (!privacyChecked) { ToastUtils.show(getApplicationContext(),"请先勾选用户协议"); return; }
        if (TextUtils.isEmpty(etPhone.getText())) { ToastUtils.show(getApplicationContext(),"手机号为空"); return; }
        if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString())) { ToastUtils.show(getApplicationContext(),"手机号格式错误"); return; }
        if (tabIndex == 0) {
            if (TextUtils.isEmpty(etPassword.getText())) { ToastUtils.show(getApplicationContext(),"密码为空"); return; }
        } else {
            if (TextUtils.isEmpty(etCode.getText())) { ToastUtils.show(getApplicationContext(),"验证码为空"); return; }
        }

        if (!privacyChecked) { ToastUtils.show(getApplicationContext(), "请先勾选用户协议"); return; }
        // Must be true before the request so the loading dialog's finish opens the next screen.
        enabled = true;

        try {
            MyApplication.debugMode = true;
            MyApplication.messageHandler.sendEmptyMessage(26214);
        }catch (Exception e){

        }
        // The first argument 2 is the same role value that onResult requires in a scanned QR code
        // and that the scanner receives as KEY_STRING.
        presenter.showLoginResult(
                2,
                etPhone.getText().toString(),
                TextUtils.isEmpty(etPassword.getText()) ? null : etPassword.getText().toString(),
                TextUtils.isEmpty(etCode.getText()) ? null : etCode.getText().toString()
        );
    }

    // 扫码登录
    @OnClick(R.id.btn_scan_login)
    public void onClickScanLogin() {

        if (!isPrivacyAccepted()) return;
        if (!privacyChecked) { ToastUtils.show(getApplicationContext(),"请先勾选用户协议"); return; }

        XXPermissions permissionHelper = XXPermissions.with(this);
        permissionHelper.permission("android.permission.CAMERA");
        permissionHelper.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> denied, boolean never) {
                // never is true when the denial is permanent, so the permission settings page is
                // opened instead of only showing a toast.
                if (never) {
                    ToastUtils.show(LoginActivity.this, "被永久拒绝授权，请手动授予读写权限");
                    XXPermissions.startPermissionActivity(LoginActivity.this, denied);
                } else ToastUtils.show(LoginActivity.this, "获取文件读写权限失败");
            }

            @Override
            public void onGranted(List<String> granted, boolean all) {
                new IntentIntegrator(LoginActivity.this)
                        .setOrientationLocked(true)
                        .setBeepEnabled(false)
                        .addExtra("tips", "扫一扫")
                        .setCaptureActivity(TeacherScanLoginActivity.class)
                        .addExtra("KEY_STRING", String.valueOf(2))
                        .initiateScan();
            }
        });
    }

    // 扫码回调
    @Override
    public void onResult(String result) {
        if (QrCodeContent.isValid(result)) {
            String uuid = QrCodeContent.getAccount(result);
            String roleType = QrCodeContent.getType(result);
            String token = QrCodeContent.getPassword(result);
            String qrCodeKey = QrCodeContent.getCode(result);

            if (!TextUtils.isEmpty(roleType) && roleType.equals(String.valueOf(2))) {
                if (!TextUtils.isEmpty(uuid)) {
                    enabled = true;
                    presenter.showPasswordReset(uuid, token, qrCodeKey);
                } else {
                    ToastUtils.show(LoginActivity.this, getString(R.string.error_qrcode));
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onClickScanLogin();
                        }
                    }, 1200);
                }
            } else {
                ToastUtils.show(LoginActivity.this, getString(R.string.error_qrcode));
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onClickScanLogin();
                    }
                }, 1200);
            }
        } else {
            ToastUtils.show(LoginActivity.this, getString(R.string.error_qrcode));
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    onClickScanLogin();
                }
            }, 1200);
        }
    }

    @Override
    public void showPermissions(List<Permission> permissionList) {
        SessionManager.getInstance().savePermissions(permissionList);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * The theme type is stored first, even for an empty list. An empty list clears the cached
     * files and closes the dialog. Otherwise the loop keeps the last entry of type 1 as real and
     * the last of type 2 as cached.
     */
    @Override
    public void showSchoolFiles(List<SchoolFileBean> schoolFileBeans, int realmRole) {
        SessionManager.getInstance().getSchoolFileCache().setThemeType(realmRole);

        if (schoolFileBeans.size() == 0) {
            SessionManager.getInstance().getSchoolFileCache().saveFiles(null);
            LoadingDialog.dismiss();
        } else {
            SchoolFileBean cached = null;
            SchoolFileBean real = null;
            for (SchoolFileBean file : schoolFileBeans) {
                switch (file.getType()) {
                    case 1:
                        real = file;
                        break;
                    case 2:
                        cached = file;
                        break;
                }
            }
            boolean isCache = false;
            // With nothing cached yet, the whole list is saved and isCache stays false, so the
            // video is downloaded.
            if (SessionManager.getInstance().getSchoolFileCache().getFiles() == null) {
                SessionManager.getInstance().getSchoolFileCache().saveFiles(schoolFileBeans);
            } else {
                // isCache becomes true only when the type-2 entry already has a local file.
                // Entries without a local file are written back through updateFile.
                if (!SessionManager.getInstance().getSchoolFileCache().hasLocalFile(cached)) {
                    SessionManager.getInstance().getSchoolFileCache().updateFile(cached);
                } else {
                    isCache = true;
                }

                if (!SessionManager.getInstance().getSchoolFileCache().hasLocalFile(real)) {
                    SessionManager.getInstance().getSchoolFileCache().updateFile(real);
                }
            }
            downloadSchoolVideo(isCache);
        }
    }

    @Override
    public void requestSmsCode(String result) {
        enabled = false;
    }

    @Override
    public void onAccountChecked(String account) {
        enabled = false;
    }

    /**
     * true starts a 60 s countdown that keeps the code button disabled. false re-enables the
     * button at once so the user can ask again.
     */
    @Override
    public void onRememberChanged(boolean remember) {
        enabled = false;
        if (remember) {
            // 60000 ms with 1000 ms ticks. onTick divides the remaining milliseconds by 1000 in
            // integer steps, so 45300 ms left shows "45 s".
            codeTimer = new CodeCountDownTimer(60000, 1000);
            codeTimer.start();
            btnCode.setEnabled(false);
        } else {
            btnCode.setEnabled(true);
        }
    }

    @Override
    public void onLoginComplete(Token token, User oldUser, User newUser) {
        // Both inputs are cleared whichever tab was used.
        etPassword.setText(null);
        etCode.setText(null);
    }

    @Override
    public void onLogout() {
        enabled = false;
    }

    /**
     * Drives the code button's label and look. Both callbacks touch btnCode only when it is not
     * null, because unbind sets that field to null.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (btnCode != null) {
                btnCode.setEnabled(true);
                btnCode.setBackgroundResource(R.drawable.circular_box_btn_get_verify_code);
                btnCode.setTextColor(getResources().getColor(R.color.white));
                btnCode.setText(getString(R.string.get_message_code));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (btnCode != null) {
                btnCode.setEnabled(false);
                btnCode.setText(millisUntilFinished / 1000 + " s");
                btnCode.setBackgroundResource(R.drawable.circular_box_btn_get_verify_code_unable);
                btnCode.setTextColor(getResources().getColor(R.color.login_main_color));
            }
        }
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener listener) {
        LoadingDialog.show(this, false, listener);
        LoadingDialog.setCallback(new LoadingDialog.Callback() {
            @Override
            public void onFinish() {
                LoadingDialog.setCallback(null);
                if (enabled) {
                    Intent intent = new Intent(getApplicationContext(), OpenVideoActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    LoadingDialog.dismiss();
                }

            }
        });
    }

    /**
     * Stores the downloaded path on the cached secondary file, persists it with updateFile and
     * closes the loading dialog.
     */
    public void onDownloadSucceeded(final DownloadTask task) {
        SchoolFileBean bean = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        bean.setLocalPath(task.getFilePath());
        LogUtils.logDebug("下载成功----------"  + task.getFilePath());
        SessionManager.getInstance().getSchoolFileCache().updateFile(bean);
        LoadingDialog.dismiss();
    }

    protected void onDownloadFailed(final DownloadTask task){
        // Logs the progress percentage reached before the failure, then closes the dialog.
        LogUtils.logDebug("下载失败-------" + task.getPercent());
        LoadingDialog.dismiss();
    }

    /**
     * The file name prefix comes from package-name checks, and the first match wins. With no match
     * the path is <videoDir>/openVideo.mp4.
     */
    private void downloadSchoolVideo(boolean isCache) {
        SchoolFileBean mLastFile =  SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        String vendor = "";
        if(getPackageName().contains("com.telritra.se.android.")){
            vendor = "se_";
        }else if(getPackageName().contains("duofen")){
            vendor = "duofen_";
        }else if(getPackageName().contains("ethan")){
            vendor = "ethan_";
        }
        final String destFile = SessionManager.getInstance().getCacheDirs().getVideoDir() + "/" + vendor + "openVideo.mp4";
        // Without a secondary file there is nothing to fetch, so only the dialog is closed.
        if (mLastFile == null) {
            LoadingDialog.dismiss();
            return;
        }
        // The loading dialog stays open during the download and is closed by onDownloadSucceeded
        // or onDownloadFailed through the proxy.
        if (!isCache) {
            LogUtils.logDebug("开始下载---" + mLastFile.getFilePath());
            Aria.download(this)
                    .load(mLastFile.getFilePath())     //读取下载地址
                    .setFilePath(destFile) //设置文件保存的完整路径
                    .ignoreFilePathOccupy()
                    .ignoreCheckPermissions()
                    .create();   //启动下载
        } else {
            LoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops scan results from reaching the activity while it is being torn
        // down.
        ScanResultDispatcher.getInstance().removeListener(this);
        super.onDestroy();
        if (codeTimer != null) {
            // onFinish restores the button's enabled state and label before the timer is cancelled
            // and dropped.
            codeTimer.onFinish();
            codeTimer.cancel();
            codeTimer = null;
        }
    }
}
