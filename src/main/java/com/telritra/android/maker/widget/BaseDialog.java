/*
 * Base dialog type that hands its context straight to Dialog.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    protected BaseDialog(Context context) {
        super(context);
    }
}
