/*
 * Student login screen that puts scan login, face login and the skip button behind a privacy
 * checkbox, and tries an automatic login when a user and token are already cached. Logins go
 * through the LoginPresenter, and QR results arrive through ScanResultDispatcher as onResult. The
 * inherited enabled flag is set true just before a login attempt and cleared by onLogout,
 * requestSmsCode and onAccountChecked. When the loading dialog finishes, enabled decides whether
 * the task is cleared and OpenVideoActivity opened. showSchoolFiles reconciles the server's file
 * list with the session cache and may start an Aria download of the opening video, whose proxy
 * callbacks close the loading dialog.
 */
package com.telritra.android.maker.ui.activity.student;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telritra.android.util.ToastUtils;

import java.util.List;

public class LoginActivity extends BaseLoginActivity implements ResultCallback<String> {

    @BindView(R.id.btn_face)
    LinearLayout btnFace;

    @BindView(R.id.iv_privacy)
    ImageView ivPrivacy;

    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.register_id)
    TextView register;
    @BindView(R.id.skip_login_id)
    TextView skipLogin;

    /**
     * Tick state of the privacy checkbox. It starts unticked on each creation and does not read
     * the stored privacy-agreed flag, so the user must tick it again before scanning, face login
     * or skipping.
     */
    private boolean privacyChecked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showData(new LoginPresenter(getApplicationContext(), this));
        // Subscribes to the shared dispatcher so onResult receives decoded scan text; onDestroy
        // removes this listener again.
        ScanResultDispatcher.getInstance().addListener(this);

        // Registering lets Aria deliver this activity's download events to its proxy, which calls
        // onDownloadComplete or onDownloadFailed.
        Aria.download(this).register();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        skipLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping is refused until the privacy box is ticked, with the same toast that
                // checkPrivacyAgreed shows.
                if (!privacyChecked) {
                    ToastUtils.show(getApplicationContext(), "请先勾选用户协议");
                    return;
                }
                // Makes the same presenter call as the QR path, but with three AppConfig values.
                // enabled is not set here, so the loading dialog's finish opens OpenVideoActivity
                // only if enabled is already true.
                presenter.showPasswordReset(AppConfig.sdkVersionB, AppConfig.apiKeyB, AppConfig.buildTimeB);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Must run first, because autoLogin and the later download code read the user, token and
        // cache directories from SessionManager.
        initStorage();

        //判断是否需要弹出隐私协议
        if (!SharePreferenceUtils.getInstance().isPrivacyAgreed()) {
            // With no stored agreement, debugMode is cleared and no automatic login is attempted.
            MyApplication.debugMode = false;
            DialogPrivacy privacy = new DialogPrivacy(this);
            privacy.setCancelable(false);
            privacy.setOnPrivacyListener(new DialogPrivacy.OnPrivacyListener() {
                @Override
                public void onAgree() {
                }
            });
        } else {
            // Reached only when the privacy agreement was stored earlier.
            autoLogin();
        }
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no in-app registration; the button only shows a long toast with contact
                // details.
                Toast.makeText(LoginActivity.this, "注册请联系推荐下载本app的B端实体机构或加QQ群123456789联系", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void initEvents() {
        btnFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Face login, like scanning, needs the privacy box ticked. FaceLoginActivity is
                // opened with the type value from getTypeOpenVideo.
                if (!checkPrivacyAgreed()) {
                    return;
                }
                FaceLoginActivity.Companion.start(LoginActivity.this,
                        FaceLoginActivity.Companion.getTypeOpenVideo());
            }
        });
    }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener listener) {
        LoadingDialog.show(this, false, listener);
        // The finish callback clears itself before acting, so it runs once for each time it is
        // set. It leaves this screen only when a login attempt has set enabled.
        LoadingDialog.setCallback(new LoadingDialog.Callback() {
            @Override
            public void onFinish() {
                LoadingDialog.setCallback(null);
                if (enabled) {
                    Intent intent = new Intent(getApplicationContext(), OpenVideoActivity.class);
                    // CLEAR_TASK with NEW_TASK makes OpenVideoActivity the only activity in a
                    // fresh task, so Back cannot return to the login screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finish();
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the singleton dispatcher from holding and calling into a destroyed
        // activity.
        ScanResultDispatcher.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onResult(String content) {
        // Every rejected scan shows the same error toast and re-opens the scanner 1200 ms later. A
        // scan is rejected for an invalid code, for a type other than "1", or for an empty
        // account.
        if (QrCodeContent.isValid(content)) {

            final String account = QrCodeContent.getAccount(content);
            String codeType = QrCodeContent.getType(content);
            final String secondValue = QrCodeContent.getPassword(content);
            final String thirdValue = QrCodeContent.getCode(content);

            // Only type "1" codes are logins here. isEmpty covers a null type before equals is
            // called.
            if (TextUtils.isEmpty(codeType) || !codeType.equals(String.valueOf(1))) {
                ToastUtils.show(this, getString(R.string.error_qrcode));
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onClickScanLogin();
                    }
                }, 1200);
                return;
            }


            // 如果解析登录信息失败，则提示错误并打开尝试扫码登录
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(this, getString(R.string.error_qrcode));
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onClickScanLogin();
                    }
                }, 1200);
                return;
            }

            // Set before the presenter call, so that when the loading dialog finishes the activity
            // moves on to OpenVideoActivity.
            enabled = true;

            // 如果登录信息正常，尝试使用登录信息进行登录
            this.presenter.showPasswordReset(
                    account,
                    secondValue,
                    thirdValue
            );
        } else {
            ToastUtils.show(this, getString(R.string.error_qrcode));
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    onClickScanLogin();
                }
            }, 1200);
        }
    }

    @Override
    public void showPermissions(List<Permission> permissions) {

    }

    @Override
    public void onLoginComplete(Token token, User user, User user1) {

    }

    /**
     * A login that goes on to an SMS step clears enabled, so the loading dialog's finish does not
     * leave this screen; onAccountChecked and onLogout do the same.
     */
    @Override
    public void requestSmsCode(String mobile) {
        this.enabled = false;
    }

    @Override
    public void onAccountChecked(String cid) {
        this.enabled = false;
    }


    @Override
    public void onLogout() {
        enabled = false;
    }

    @Override
    public void onRememberChanged(boolean remember) {
    }


    /**
     * Splits the server list by type: the last type 2 entry becomes openVideo and the last type 1
     * entry becomes link. An empty list clears the cache and closes the dialog. With no cached
     * list the whole list is saved. Otherwise each of the two entries replaces its cached copy
     * only when it has no local file. For example, if openVideo already has a local file, update
     * becomes true and downloadOpenVideo skips the download.
     */
    @Override
    public void showSchoolFiles(List<SchoolFileBean> schoolFiles, int dayNightMode) {
        SessionManager.getInstance().getSchoolFileCache().setThemeType(dayNightMode);
        boolean update = false;

        if (schoolFiles.size() == 0) {
            SessionManager.getInstance().getSchoolFileCache().saveFiles(null);
            LoadingDialog.dismiss();
        } else {
            SchoolFileBean openVideo = null;
            SchoolFileBean link = null;

            for (SchoolFileBean schoolFile : schoolFiles) {
                switch (schoolFile.getType()) {
                    case 2:
                        openVideo = schoolFile;
                        break;
                    case 1:
                        link = schoolFile;
                        break;
                    default:
                        break;
                }
            }

            // On a first load nothing is marked as updated, so update stays false and the video is
            // downloaded.
            if (SessionManager.getInstance().getSchoolFileCache().getFiles() == null) {
                SessionManager.getInstance().getSchoolFileCache().saveFiles(schoolFiles);
            } else {
                // hasLocalFile is also called when the list had no entry of that type, in which
                // case openVideo or link is still null.
                if (!SessionManager.getInstance().getSchoolFileCache().hasLocalFile(openVideo)) {
                    SessionManager.getInstance().getSchoolFileCache().updateFile(openVideo);
                } else {
                    update = true;
                }
                if (!SessionManager.getInstance().getSchoolFileCache().hasLocalFile(link)) {
                    SessionManager.getInstance().getSchoolFileCache().updateFile(link);
                }
            }

            downloadOpenVideo(update);
        }
    }

    private void initStorage() {
        // 设置默认的配置信息存储路径
        String defaultStorage = this.getFilesDir().getPath();

        // Points SessionManager at the app's internal files directory for its settings, plus the
        // two AppConfig directories. Every later SessionManager.getInstance() read depends on this
        // having run.
        SessionManager.init(
                this.getApplicationContext(),
                defaultStorage,
                AppConfig.getInstance().getMainAppDir(),
                AppConfig.getInstance().getMainAppDataDir()
        );
    }

    /**
     * Downloads the cached secondary file into the video directory as the opening video, with a
     * name prefix taken from the package name. The first match among "com.telritra.se.android.",
     * "duofen" and "ethan" gives "se_", "duofen_" or "ethan_", and no match gives no prefix. So a
     * duofen package writes <videoDir>/duofen_openVideo.mp4. With no secondary file, or with
     * update true, only the loading dialog is closed. Otherwise the dialog stays open until the
     * proxy reports completion or failure.
     */
    private void downloadOpenVideo(boolean update) {
        SchoolFileBean entry = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        String dir = "";
        if (getPackageName().contains("com.telritra.se.android.")) {
            dir = "se_";
        } else if (getPackageName().contains("duofen")) {
            dir = "duofen_";
        } else if (getPackageName().contains("ethan")) {
            dir = "ethan_";
        }

        String openVideoPath = SessionManager.getInstance().getCacheDirs().getVideoDir() + "/" +dir + "openVideo.mp4";
        if (entry == null) {
            LoadingDialog.dismiss();
            return;
        }
        if (!update) {
            if (FileUtils.fileExists(openVideoPath)) {
                // The old video is removed before Aria writes the new one to the same path;
                // ignoreFilePathOccupy lets the task claim that path.
                FileUtils.deleteFile(openVideoPath);
            }
            Aria.download(this)
                    .load(entry.getFilePath())
                    .setFilePath(openVideoPath)
                    .ignoreFilePathOccupy()
                    .ignoreCheckPermissions()
                    .create();
        } else {
            LoadingDialog.dismiss();
        }
    }

    /**
     * Called by the Aria proxy on success. It reads the secondary file again, so it expects that
     * entry to still be cached. It records where the video was written on the entry and saves it
     * through updateFile.
     */
    void onDownloadComplete(DownloadTask task) {
        SchoolFileBean entry = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        entry.setLocalPath(task.getFilePath());
        SessionManager.getInstance().getSchoolFileCache().updateFile(entry);
        LoadingDialog.dismiss();
    }

    /**
     * A failure only closes the loading dialog; nothing is written to the file cache.
     */
    protected void onDownloadFailed(DownloadTask task) {
        LoadingDialog.dismiss();
    }


    /**
     * Runs only when both a cached user and a cached token exist. It sets debugMode, sends an
     * empty message to the app's handler and shows the loading dialog. After 1500 ms it sets
     * enabled and gives the cached token to the presenter, so the dialog's finish can open
     * OpenVideoActivity.
     */
    private void autoLogin() {
        if (SessionManager.getInstance().getUserCache().getUser() != null && SessionManager.getInstance().getUserCache().getToken() != null) {
            // Any exception from setting the flag or sending the message is swallowed, so the
            // login attempt still goes ahead.
            try {
                MyApplication.debugMode = true;
                MyApplication.messageHandler.sendEmptyMessage(26214);
            } catch (Exception e) {
            }
            showLoading(getString(R.string.toast_wait_login), null);
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    // enabled is set inside the delayed task, just before the token login begins.
                    LoginActivity.this.enabled = true;
                    LoginActivity.this.presenter.onTokenReceived(SessionManager.getInstance().getUserCache().getToken());
                }
            }, 1500);
        } else {
            try {
                MyApplication.debugMode = false;
            } catch (Exception e) {
            }
        }
    }


    @OnClick(R.id.btn_scan)
    public void onClickScanLogin() {
        // The camera permission is requested through XXPermissions. A permanent denial opens this
        // app's permission settings page; any other denial only shows a toast.
        if (!checkPrivacyAgreed()) {
            return;
        }
        XXPermissions permissionHelper = XXPermissions.with(this);

        permissionHelper.permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedPermission, boolean never) {
                if (never) {
                    ToastUtils.show(LoginActivity.this, "被永久拒绝授权，请手动授予读写权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(LoginActivity.this, deniedPermission);
                } else {
                    ToastUtils.show(LoginActivity.this, "获取文件读写权限失败");
                }
            }

            @Override
            public void onGranted(List<String> deniedPermission, boolean never) {
                // The zxing integrator opens StudentScanLoginActivity as the capture screen. It
                // locks orientation, turns off the beep, and adds extras for a tip text and for
                // the code type "1".
                IntentIntegrator integrator = new IntentIntegrator(LoginActivity.this);
                integrator.setOrientationLocked(true);
                integrator.setBeepEnabled(false);
                integrator.addExtra("tips", "扫一扫");
                integrator.setCaptureActivity(StudentScanLoginActivity.class);
                integrator.addExtra("KEY_STRING", String.valueOf(1));
                integrator.initiateScan();
            }
        });
    }

    @OnClick(R.id.iv_privacy_lin_id)
    public void onIsCheckBox() {
        // Flips the tick state and redraws the icon. The login buttons check only this flag, not
        // the stored agreement.
        if (privacyChecked) {
            privacyChecked = false;
            updatePrivacyIcon();
        } else {
            privacyChecked = true;
            updatePrivacyIcon();
        }
    }

    @OnClick(R.id.tv_privacy)
    public void onPrivacyInfo() {
        MyWebViewActivity.launch(this, "用户协议与隐私政策", AppConfig.getInstance().getPrivacyAgreementUrl());
    }

    private void updatePrivacyIcon() {
        if (privacyChecked) {
            ivPrivacy.setBackgroundResource(R.drawable.icon_privacy_checked);
        } else {
            ivPrivacy.setBackgroundResource(R.drawable.icon_privacy_check);
        }
    }

    /**
     * Shared guard for scan and face login: while the box is unticked it shows the
     * tick-the-agreement toast and returns false.
     */
    private boolean checkPrivacyAgreed() {
        if (!privacyChecked) {
            ToastUtils.show(this, "请先勾选用户协议");
            return false;
        }
        return true;
    }

}
