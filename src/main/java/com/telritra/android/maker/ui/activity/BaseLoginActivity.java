/*
 * Base for login screens: it applies the no-title, full-screen and edge-to-edge window setup and
 * handles the LoginPresenter callbacks that store permissions and the logged-in session.
 * onLoginSuccess activates the user, saves the login, sets the speech-recognition language and
 * then hands off to the subclass through onLoginComplete. It also asks for storage permission and
 * shows a toast when that is refused.
 */
package com.telritra.android.maker.ui.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Permission;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.module.contract.login.LoginView;
import com.telritra.android.maker.module.contract.login.LoginPresenter;
import com.telritra.android.maker.utils.ImageListStore;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

public abstract class BaseLoginActivity extends BasePresenterActivity<LoginView> implements LoginPresenter  {

    /**
     * Activating a user also drops the ImageListStore singleton instance.
     */
    protected void saveUserId(String userId) {
        SessionManager.getInstance().activateUser(userId);
        ImageListStore.clearInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try{ requestWindowFeature(Window.FEATURE_NO_TITLE);}catch (Exception ignore){}

        // 虚拟了状态栏部分，一定要在setContentView之前进行。
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Short-edges mode lets the window draw into display cutouts on API 28 and later;
                // any failure is ignored and the default mode stays.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }catch (Exception e){}
        }
        // Layout-stable plus layout-fullscreen lets content lay out behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionUtils.REQUEST_STORAGE) {
            // A grant needs no action here and a denial only shows a toast; other request codes go
            // to the superclass.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                ToastUtils.show(this, "请允许APP访问存储权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Returns true when permissions are already held; otherwise it starts the request and returns
     * false, and the answer comes later in onRequestPermissionsResult.
     */
    protected boolean checkStoragePermission() {
        if (PermissionUtils.hasPermissions(this)) {
            return true;
        } else {
            PermissionUtils.requestPermissions(this);
        }
        return false;
    }


    @Override
    public void showPermissions(final List<Permission> permissions) {
        SessionManager.getInstance().savePermissions(permissions);
    }

    @Override
    public void onLoginSuccess(Token token, User user, User folder) {
        LogUtils.log("登录成功---" + user.id);
        // The user id is activated before saveLogin, and the speech language is read from the temp
        // user cache only after the login is saved; onLoginComplete runs last.
        saveUserId(user.id);

        SessionManager.getInstance().saveLogin(user, token, folder);

        SpeechManager.getInstance().setLanguage(SessionManager.getInstance().getTempUserCache().getAsrLanguage(user));

        onLoginComplete(token, user, folder);
    }

    /**
     * Called at the end of onLoginSuccess, once the session and speech language are set; teacher
     * receives the folder user.
     */
    protected abstract void onLoginComplete(Token token, User user, User teacher);
}
