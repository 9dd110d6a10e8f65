/*
 * Handles the parent side of QR-code login and prepares the school's start video. The scanned
 * parameters are accepted only for role "3", which hands off to the presenter; any other role logs
 * out with an error toast. When school files arrive, they are compared with the session's file
 * cache. If the cache was empty or the type-2 entry is not held locally, the cache's secondary
 * file is downloaded through Aria. The result reaches onDownloadComplete or onDownloadFail through
 * the download listener proxy, and every path ends by dismissing the loading dialog.
 */
package com.telritra.android.maker.ui.activity.parent;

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
import com.telritra.android.util.ToastUtils;

import java.util.List;

public class ParentScanLoginActivity extends BaseScanLoginActivity {

    /**
     * Set in onCreate and released in onDestroy, so it is null before onCreate runs.
     */
    private LoginView presenter;

    @Override
    protected void loginWithParams(String gradeId, String role, String channelId, String systemId) {
        // The role is compared as a string, so only the exact text "3" proceeds; "03" goes to
        // logout, and a null role throws.
        if (role.equals(String.valueOf(3))) {
            // The scanning flag lives in the base class and is cleared again by requestSmsCode and
            // onAccountChecked.
            scanning = true;
            presenter.showPasswordReset(gradeId, channelId, systemId);
        } else {
            onLogout();
            ToastUtils.show(this, getString(R.string.error_qrcode));
        }
    }

    @Override
    public void requestSmsCode(String bindId) {
        scanning = false;
    }

    @Override
    public void showPermissions(List<Permission> permissions) {
        SessionManager.getInstance().savePermissions(permissions);
    }

    @Override
    public void showSchoolFiles(List<SchoolFileBean> schoolFiles, int schoolId) {
        SessionManager.getInstance().getSchoolFileCache().setThemeType(schoolId);
        SchoolFileBean openBean = null;
        SchoolFileBean adBean = null;
        // A later bean of the same type replaces an earlier one, and types other than 1 and 2 are
        // ignored; if a type is absent, its bean stays null when passed to the cache checks.
        for (SchoolFileBean schoolFile : schoolFiles) {
            switch (schoolFile.getType()) {
                case 1:
                    adBean = schoolFile;
                    break;
                case 2:
                    openBean = schoolFile;
                    break;
                default:
                    break;
            }

        }
        // Only the type-2 bean can mark the cache stale; a changed type-1 bean is updated but
        // still allows the video download to be skipped.
        boolean existsCache = true;
        List<SchoolFileBean> localBeans = SessionManager.getInstance().getSchoolFileCache().getFiles();
        // With no cache yet, the whole list is stored at once and the per-file checks are skipped.
        if (localBeans == null) {
            SessionManager.getInstance().getSchoolFileCache().saveFiles(schoolFiles);
            existsCache = false;
        } else {
            if (!SessionManager.getInstance().getSchoolFileCache().hasLocalFile(openBean)) {
                SessionManager.getInstance().getSchoolFileCache().updateFile(openBean);
                existsCache = false;
            }
            if (!SessionManager.getInstance().getSchoolFileCache().hasLocalFile(adBean)) {
                SessionManager.getInstance().getSchoolFileCache().updateFile(adBean);
            }
        }
        downloadVideo(existsCache);
    }

    /**
     * Called by the listener proxy; the only thing it does is close the loading dialog.
     */
    protected void onDownloadFail(DownloadTask task) {
        LoadingDialog.dismiss();
    }

    /**
     * existsCache false means start a fresh download; true, or a missing secondary file, just
     * closes the dialog.
     */
    private void downloadVideo(boolean existsCache) {
        SchoolFileBean videoFile = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        String targetPath = SessionManager.getInstance().getCacheDirs().getVideoDir() + "/openVideo.mp4";
        if (videoFile == null) {
            LoadingDialog.dismiss();
            return;
        }
        if (!existsCache) {
            // Clears any earlier video at the fixed target path so the new download replaces it.
            if (FileUtils.fileExists(targetPath)) {
                FileUtils.deleteFile(targetPath);
            }
            Aria.download(this)
                    .load(videoFile.getFilePath())     //读取下载地址
                    .setFilePath(targetPath)
                    .ignoreFilePathOccupy()
                    .ignoreCheckPermissions()
                    .create();  //启动下载
        } else {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void onAccountChecked(String role) {
        scanning = false;
    }

    /**
     * Package-private so the proxy in this package can call it; it stores the downloaded file's
     * path as the secondary file's local path in the cache.
     */
    void onDownloadComplete(DownloadTask task) {
        LoadingDialog.dismiss();
        SchoolFileBean openVideoBean = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        openVideoBean.setLocalPath(task.getFilePath());
        SessionManager.getInstance().getSchoolFileCache().updateFile(openVideoBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter receives this activity twice, and the Aria registration that follows is
        // what links this activity to its download listener proxy.
        presenter = new LoginPresenter(this, this);
        //注册
        Aria.download(this).register();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        presenter.onDestroy2();
        super.onDestroy();
    }
}
