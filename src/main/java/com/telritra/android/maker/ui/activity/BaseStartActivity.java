package com.telritra.android.maker.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.telritra.android.ui.activity.BaseActivity;
import com.telritra.android.util.PermissionUtils;

/**
 * Base of the splash screens and the opening video. initData(Bundle) runs the hooks in order:
 * setMouseStyleIfNeeded, onExtraInit, initData(). A splash that asks for the storage permission
 * opens its login screen once it is granted.
 */
public abstract class BaseStartActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setMouseStyleIfNeeded(savedInstanceState);
        onExtraInit(savedInstanceState);
        initData();
    }

    protected void initData() {
    }

    protected void onExtraInit(Bundle savedInstanceState) {
    }

    protected void setMouseStyleIfNeeded(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvents() {
    }

    protected void startLoginActivity() {
    }

    /**
     * True when the storage permission is held; otherwise asks for it and returns false.
     */
    protected boolean checkStoragePermission() {
        if (PermissionUtils.hasPermissions(this)) {
            return true;
        }
        PermissionUtils.requestPermissions(this);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLoginActivity();
        }
    }
}
