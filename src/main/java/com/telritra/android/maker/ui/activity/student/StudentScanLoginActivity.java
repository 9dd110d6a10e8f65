/*
 * Scan screen for student QR login. loginWithParams receives a scanned code's parts and logs in
 * through a LoginPresenter only for code type "1". The presenter reports back through the view
 * methods here. showSchoolFiles reconciles the file list with the session cache the way
 * LoginActivity does, and may start an Aria download of the opening video whose proxy callbacks
 * close the loading dialog. The inherited scanning flag is set when a type 1 login starts and
 * cleared when the presenter asks for an SMS code or an account check.
 */
package com.telritra.android.maker.ui.activity.student;

import android.os.Build;
import android.os.Bundle;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Permission;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.maker.module.contract.login.LoginView;
import com.telritra.android.maker.presenter.LoginPresenter;
import com.telritra.android.maker.ui.activity.BaseScanLoginActivity;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

public class StudentScanLoginActivity extends BaseScanLoginActivity {
    /**
     * Declared as LoginView but built as a LoginPresenter, with this activity as both context and
     * view; onDestroy calls its onDestroy2.
     */
    private LoginView presenter;
    @Override
    public void showPermissions(List<Permission> permissions) {

    }


    @Override
    public void requestSmsCode(String mobile) {
        scanning = false;
    }

    @Override
    public void onAccountChecked(String cid) {
        scanning = false;
    }

    /**
     * Uses the same rules as LoginActivity.showSchoolFiles. The last type 2 entry is the opening
     * video and the last type 1 entry the link. An empty list clears the cache, and a first load
     * saves the whole list. Later loads update only entries that have no local file, and set
     * update when the video already has one.
     */
    @Override
    public void showSchoolFiles(List<SchoolFileBean> schoolFiles, int dayNightMode) {
        LogUtils.log("是否日夜分化--------" + dayNightMode);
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

            if (SessionManager.getInstance().getSchoolFileCache().getFiles() == null) {
                SessionManager.getInstance().getSchoolFileCache().saveFiles(schoolFiles);
            } else {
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

    /**
     * Unlike LoginActivity, the file name has no package prefix, so the video always goes to
     * <videoDir>/openVideo.mp4. With no secondary file, or with update true, only the dialog is
     * closed.
     */
    private void downloadOpenVideo(boolean update) {
        SchoolFileBean entry = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        String openVideoPath = SessionManager.getInstance().getCacheDirs().getVideoDir() + "/openVideo.mp4";
        if (entry == null) {
            LoadingDialog.dismiss();
            return;
        }
        if (!update) {
            if (FileUtils.fileExists(openVideoPath)) {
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

    protected void onDownloadFailed(DownloadTask task) {
        // getPercent shows how far the download got before it failed.
        LogUtils.log("下载失败-------" + task.getPercent());
        LoadingDialog.dismiss();
    }

    /**
     * Stores the downloaded path on the cached secondary file and saves it, then closes the
     * dialog.
     */
    void onDownloadComplete(DownloadTask task) {
        SchoolFileBean entry = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        entry.setLocalPath(task.getFilePath());
        LogUtils.log("下载成功");
        SessionManager.getInstance().getSchoolFileCache().updateFile(entry);
        LoadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LoginPresenter(this,this);
        // Registering after super.onCreate lets Aria route this activity's download events to its
        // proxy.
        Aria.download(this).register();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Presenter cleanup runs before the base class tears down.
        presenter.onDestroy2();
        super.onDestroy();
    }

    @Override
    protected void loginWithParams(String account, String codeType, String secondValue, String thirdValue) {
        // Only type "1" codes log in: scanning is set and the presenter gets the account and the
        // two scanned values. Any other type calls onLogout and shows the QR error toast. codeType
        // must be non-null, since equals is called on it.
        if(codeType.equals(String.valueOf(1))){
            scanning = true;
            presenter.showPasswordReset(account,secondValue,thirdValue);
        }else{
            onLogout();
            ToastUtils.show(this, getString(R.string.error_qrcode));
        }
    }
}
