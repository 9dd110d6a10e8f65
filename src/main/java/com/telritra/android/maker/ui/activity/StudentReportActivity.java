/*
 * Opens the bulletin web page for one person, reusing MyWebViewActivity for the display. Before
 * the parent's onCreate runs, it builds the address from the cached access token and a user id,
 * and puts it on its own intent as webUrl. The user id is the selected student's, or the logged-in
 * user's when no student is selected.
 */
package com.telritra.android.maker.ui.activity;

import android.os.Bundle;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.AppConfig;

/**
 * The selected student's report: the server's bulletin page for the logged-in user.
 */
public class StudentReportActivity extends MyWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Token token = SessionManager.getInstance().getTempUserCache().getToken();
        User student = SessionManager.getInstance().getTempUserCache().getSelectedStudent();
        User user = student != null ? student : SessionManager.getInstance().getTempUserCache().getUser();
        // The extra is written before super.onCreate, so it is already on the intent when the
        // parent's onCreate runs.
        getIntent().putExtra("webUrl", AppConfig.getInstance().buildBulletinUrl(token.accessToken, user.id));
        super.onCreate(savedInstanceState);
    }
}
