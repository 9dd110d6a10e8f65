/*
 * Wires DialogCountDown's text field to the text_id view and clears it again on unbind;
 * ButterKnife.bind finds this class by its name.
 */
package com.telritra.android.maker.widget.make;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogCountDown_ViewBinding implements Unbinder {
    private DialogCountDown target;

    @UiThread
    public DialogCountDown_ViewBinding(DialogCountDown target, View source) {
        this.target = target;

        // Throws if text_id is missing from source or is not a TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogCountDown target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
