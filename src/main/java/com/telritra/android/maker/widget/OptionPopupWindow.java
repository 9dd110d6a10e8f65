package com.telritra.android.maker.widget;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The option popup of the hamster edit screen; the screen keeps one and dismisses it with the
 * other popups.
 */
public class OptionPopupWindow extends PopupWindow {

    public OptionPopupWindow(Context context) {
        super(context);
    }
}
