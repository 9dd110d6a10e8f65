/*
 * Shows a start screen whose background depends on the package name. After a delay of 1.5 seconds,
 * it checks storage permission. If the check passes, it opens LoginActivity and closes itself.
 */
package com.telritra.android.maker.ui.activity.parent;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.ui.activity.BaseStartActivity;

public class StartActivity extends BaseStartActivity {
    @BindView(R2.id.mask)
    View mask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_start;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }

        // The checks run in order and the first match wins, so a package name containing both
        // "duofen" and "ethan" gets the duofen background.
        if (getPackageName().contains("com.telritra.se.android.")) {
            mask.setBackgroundResource(R.drawable.bg_start_se);
        } else if (getPackageName().contains("duofen")) {
            mask.setBackgroundResource(R.drawable.bg_start_duo_fen);
        } else if (getPackageName().contains("ethan")) {
            mask.setBackgroundResource(R.drawable.bg_start_ethan);
        } else {
            mask.setBackgroundResource(R.drawable.bg_start);
        }

        init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvents() {

    }

    private void init() {
        // The 1500 ms delay keeps the start screen visible before any navigation happens.
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                // If the check returns false, this runnable ends without opening the login screen.
                if (checkStoragePermission()) {
                    startLoginActivity();
                }
            }
        }, 1500);
    }

    protected void startLoginActivity() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        // Finishing here removes the start screen, so Back from login does not return to it.
        finish();
    }
}
