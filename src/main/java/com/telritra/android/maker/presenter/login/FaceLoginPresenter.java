/*
 * Posts the photo as the image field of a JSON body, using the api, json and enqueue helpers
 * inherited from LoginPresenter, and hands the returned token to onTokenReceived. From there the
 * base presenter reports back through the callbacks object built in the constructor; it stores the
 * session and forwards screen events to the SchoolFileView. The view is held both here, for
 * faceLogin, and inside the callbacks, because the callbacks must exist before super returns.
 */
package com.telritra.android.maker.presenter.login;

import android.content.Context;
import android.content.DialogInterface;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Permission;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.module.contract.login.LoginView;
import com.telritra.android.maker.presenter.LoginPresenter;
import com.telritra.android.maker.story.view.school.SchoolFileView;
import com.telritra.android.maker.utils.ImageListStore;
import com.zack.libs.httpclient.data.DataResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Student face login: sends the base64 photo, then goes on as LoginPresenter does from the token.
 * A failure reaches the view as showFileMessage; success ends with showSchoolFiles and
 * hideLoading2.
 */
public class FaceLoginPresenter extends LoginPresenter {

    private final SchoolFileView view;

    public FaceLoginPresenter(Context context, SchoolFileView view) {
        // A static nested class is used because an inner instance cannot be created before super()
        // finishes; it receives the view directly.
        super(context, new FaceLoginCallbacks(view));
        this.view = view;
    }

    public void faceLogin(String imageBase64) {
        // The loading indicator opened here is later closed through the callbacks below.
        view.showLoading(null, null);
        Map<String, Object> body = new HashMap<>();
        body.put("image", imageBase64);
        enqueue(api.faceLogin(json(body)), new Step<DataResponse<Token>>() {
            @Override
            public void done(DataResponse<Token> result) {
                // result.data is passed on unchecked, so the handling of a null token rests with
                // onTokenReceived.
                onTokenReceived(result.data);
            }
        });
    }

    /**
     * Hands the login callbacks to the face screen, saving the session as the login screens do.
     */
    private static class FaceLoginCallbacks implements com.telritra.android.maker.module.contract.login.LoginPresenter {
        private final SchoolFileView view;

        FaceLoginCallbacks(SchoolFileView view) {
            this.view = view;
        }

        @Override
        public void onLoginSuccess(Token token, User user, User student) {
            // Marks the user active, drops the ImageListStore instance, then saves user, token and
            // student. user must be non-null because its id is read first.
            SessionManager.getInstance().activateUser(user.id);
            ImageListStore.clearInstance();
            SessionManager.getInstance().saveLogin(user, token, student);
        }

        @Override
        public void showPermissions(List<Permission> permissions) {
            SessionManager.getInstance().savePermissions(permissions);
        }

        @Override
        public void showSchoolFiles(List<SchoolFileBean> schoolFiles, int themeType) {
            // Shows the files, then hides the second loading indicator, which ends the login on
            // screen.
            view.showSchoolFiles(schoolFiles, themeType);
            view.hideLoading2();
        }

        @Override
        public void onAccountChecked(String message) {
            // A failed account check reaches the face screen as a file message, not as a toast.
            view.showFileMessage(message);
        }

        /**
         * Face login ignores the SMS, remember-me, logout and data callbacks, so they are left
         * empty.
         */
        @Override
        public void requestSmsCode(String message) {
        }

        @Override
        public void onRememberChanged(boolean sent) {
        }

        @Override
        public void onLogout() {
        }

        @Override
        public boolean isActive() {
            // Whether the login is still active is decided by the face screen.
            return view.isActive();
        }

        @Override
        public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
            view.showLoading(msg, cancelListener);
        }

        @Override
        public void hideLoading() {
            view.hideLoading();
        }

        @Override
        public void showData(LoginView data) {
        }
    }
}
