package com.telritra.android.maker.widget;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Popup slot of the fly gophers scene editor; the editor holds one as a field (null until it
 * opens one).
 */
public class ScenePopup extends PopupWindow {

    public ScenePopup(Context context) {
        super(context);
    }
}
