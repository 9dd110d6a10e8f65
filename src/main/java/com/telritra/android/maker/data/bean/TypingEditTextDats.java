/*
 * Pairs an EditText with an isStatr flag that starts false; both are private and reached only
 * through the getter and setter pairs.
 */
package com.telritra.android.maker.data.bean;

import android.widget.EditText;

public class TypingEditTextDats {
    private EditText editText;
    private boolean isStatr = false;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public boolean isStatr() {
        return isStatr;
    }

    public void setStatr(boolean statr) {
        this.isStatr = statr;
    }
}
