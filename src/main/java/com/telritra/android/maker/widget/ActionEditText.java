/*
 * Rewrites the keyboard options each time an input connection is made, so the action key becomes
 * Done and Enter keeps showing that action.
 */
package com.telritra.android.maker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * 输入框的软键盘动作键固定为完成，并显示回车动作
 */
@SuppressLint("AppCompatCustomView")
public class ActionEditText extends EditText
{
    public ActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // The low byte masked by 255 holds the action id; e.g. 5: 5 & 6 = 4, so 5 is XORed out and
        // 6 set, while 1: 1 & 6 = 0 and it stays.
        int imeActions = outAttrs.imeOptions & 255;
        if ((imeActions & 6) != 0) {
            // clear the existing action
            outAttrs.imeOptions ^= imeActions;
            // set the DONE action
            outAttrs.imeOptions |= 6;
        }
        // Clearing this flag lets the keyboard put the action on its Enter key.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return conn;
    }
}
