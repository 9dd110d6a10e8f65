/*
 * Builds a white TextView on a translucent black background, showing the no-permission string, as
 * the content of a wrap-content PopupWindow. show() places it as a drop-down below the given
 * anchor.
 */
package com.telritra.android.maker.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telritra.android.maker.R;

/**
 * Small popup under a button telling that the user lacks the permission for it.
 */
public class PermissionTipPopup extends PopupWindow {

    public PermissionTipPopup(Context context) {
        super(context);
        TextView tip = new TextView(context);
        tip.setText(R.string.no_permission);
        tip.setTextColor(Color.WHITE);
        // In ARGB, the alpha 0xCC leaves the black background partly see-through.
        tip.setBackgroundColor(0xCC000000);
        setContentView(tip);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
