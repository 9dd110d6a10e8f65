package com.telritra.android.maker.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 客服 dialog opened from the service entry of the home header and the scene-list host.
 */
public class DialogService {

    private final AlertDialog dialog;

    public DialogService(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("客服")
                .setPositiveButton("确定", null)
                .create();
    }

    public void showDialog() {
        dialog.show();
    }
}
