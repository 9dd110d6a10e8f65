/*
 * Holds one shared ForbiddenDialog shown as a system-level window that any caller can show or
 * dismiss, with a static flag recording whether it is up.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.telritra.android.maker.widget.settings.ForbiddenDialog;

public class ForbiddenDialogManager {
    private static ForbiddenDialogManager instance = new ForbiddenDialogManager();
    private ForbiddenDialog dialog;
    public static boolean showing;

    public static ForbiddenDialogManager getInstance() {
        return instance;
    }

    public void show(Context context, boolean isSimpleStyle){
        // Created once and reused until dismiss clears it, so the context from the first show
        // after a dismiss is the one kept. The window type depends on SDK level, because
        // TYPE_APPLICATION_OVERLAY replaced TYPE_SYSTEM_ERROR from Android O.
        if(dialog == null) {
            dialog = new ForbiddenDialog(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);
            }
        }
        dialog.show();
        // Style is applied after show on every call, so a reused dialog can switch style.
        dialog.setSimpleStyle(isSimpleStyle);
        showing = true;
    }

    public void dismiss(){
        if(dialog != null){
            dialog.dismiss();
            dialog = null;
            showing = false;
        }
    }


}
