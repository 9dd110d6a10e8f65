/*
 * Splash screen. It picks a background by package name, waits 1500 ms, and then, if the storage
 * permission check passes, opens the student LoginActivity and finishes.
 */
package com.telritra.android.maker.ui.activity.student;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.BaseStartActivity;

public class StartActivity extends BaseStartActivity {



    @BindView(R.id.mask)
    View mask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_start;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }

        // The checks run in order and the first match wins, so a package containing both "duofen"
        // and "ethan" gets the duofen image. Packages matching none get the default bg_start.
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
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                // When checkStoragePermission returns false, this task neither opens login nor
                // finishes the splash.
                if (checkStoragePermission()) {
                    startLoginActivity();
                }
            }
        }, 1500);
    }


    protected void startLoginActivity() {
        startActivity(new Intent(getApplicationContext(), com.telritra.android.maker.ui.activity.student.LoginActivity.class));
        // Finishing removes the splash from the back stack, so Back from login does not return to
        // it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
