/*
 * Dialog subclass with a single TextView field, which DialogCountDown_ViewBinding fills from the
 * text_id view.
 */
package com.telritra.android.maker.widget.make;

import android.app.Dialog;
import android.widget.TextView;

import butterknife.BindView;

import com.telritra.android.maker.R2;

public class DialogCountDown extends Dialog {

    @BindView(R2.id.text_id)
    TextView text;

    protected DialogCountDown() {
        super(null);
    }
}
