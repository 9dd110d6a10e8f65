/*
 * Handles the result of a scanned login code for teachers. BaseScanLoginActivity hands over the
 * decoded fields through loginWithParams. A code of the teacher type goes to the presenter, and
 * any other type logs out and shows an error. The presenter then calls back into this activity:
 * the SMS-code and account-check callbacks clear the scanning flag, and the permission and
 * school-file callbacks store their data in SessionManager.
 */
package com.telritra.android.maker.ui.activity.teacher;

import android.os.Bundle;

import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Permission;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.maker.module.contract.login.LoginView;
import com.telritra.android.maker.presenter.LoginPresenter;
import com.telritra.android.maker.ui.activity.BaseScanLoginActivity;
import com.telritra.android.util.ToastUtils;

import java.util.List;

/**
 * Scan screen for teacher login: only codes of type 2 log in. The school files are stored; the
 * opening video then plays the stored or the bundled one.
 */
public class TeacherScanLoginActivity extends BaseScanLoginActivity {

    private LoginView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created after the base setup and released in onDestroy before the base
        // teardown.
        presenter = new LoginPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy2();
        super.onDestroy();
    }

    @Override
    protected void loginWithParams(String account, String type, String password, String code) {
        // Only the type string "2" qualifies. A null or any other value takes the else branch.
        if (String.valueOf(2).equals(type)) {
            // scanning stays true while the presenter handles the code, and requestSmsCode or
            // onAccountChecked sets it back to false.
            scanning = true;
            presenter.showPasswordReset(account, password, code);
        } else {
            onLogout();
            ToastUtils.show(this, getString(R.string.error_qrcode));
        }
    }

    @Override
    public void requestSmsCode(String message) {
        scanning = false;
    }

    @Override
    public void onAccountChecked(String message) {
        scanning = false;
    }

    @Override
    public void showPermissions(List<Permission> permissions) {
        SessionManager.getInstance().savePermissions(permissions);
    }

    @Override
    public void showSchoolFiles(List<SchoolFileBean> schoolFiles, int themeType) {
        // The theme type is stored before the files, then the loading indicator is hidden.
        SessionManager.getInstance().getSchoolFileCache().setThemeType(themeType);
        SessionManager.getInstance().getSchoolFileCache().saveFiles(schoolFiles);
        hideLoading();
    }
}
