/*
 * Base for screens used after login: it applies the same no-title, full-screen and cutout window
 * setup as the login base, then restores the cached user into SessionManager when the session is
 * not yet ready.
 */
package com.telritra.android.maker.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.ui.activity.BaseFragmentsActivity;

public abstract class BaseLoginedActivity extends BaseFragmentsActivity {

    /**
     * RequiresApi marks this override for API 28 and later, yet the cutout code inside keeps its
     * own version check.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    protected void onCreate(Bundle savedInstanceState) {
        try{ requestWindowFeature(Window.FEATURE_NO_TITLE);}catch (Exception ignore){}

        // 虚拟了状态栏部分，一定要在setContentView之前进行。
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try{
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }catch (Exception e){}
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // The user is loaded only if the activity was not destroyed during super.onCreate.
        if (!isDestroyed()) {
            loadCurrentUser();
        }
    }

    /**
     * Does nothing when the session is ready or no cached user exists; otherwise the cached user's
     * id is activated.
     */
    protected void loadCurrentUser() {
        if (!SessionManager.getInstance().isReady()) {
            User user = SessionManager.getInstance().getUserCache().getUser();
            if (user != null) {
                SessionManager.getInstance().activateUser(user.id);
            }
        }
    }
}
