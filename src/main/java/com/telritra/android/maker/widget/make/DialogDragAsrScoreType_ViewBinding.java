/*
 * Connects the seven view fields of DialogDragAsrScoreType to their views by id and clears them on
 * unbind; only ra1 through ra3 are bound here. ButterKnife.bind in the dialog's onCreate finds
 * this class by its name and runs the constructor, so initViews can use the fields.
 */
package com.telritra.android.maker.widget.make;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogDragAsrScoreType_ViewBinding implements Unbinder {
    private DialogDragAsrScoreType target;

    @UiThread
    public DialogDragAsrScoreType_ViewBinding(DialogDragAsrScoreType target, View source) {
        this.target = target;

        // findRequiredView returns a plain View, which matches the View-typed button fields. The
        // AsType lookups also check the class, and they throw on a wrong class or a missing id.
        target.btnCancel = Utils.findRequiredView(source, R.id.tv_score_type_cancel, "field 'btnCancel'");
        target.btnSave = Utils.findRequiredView(source, R.id.tv_score_type_save, "field 'btnSave'");
        target.rvLanguageType = Utils.findRequiredViewAsType(source, R.id.rv_language_type, "field 'rvLanguageType'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_id, "field 'radioGroup'", RadioGroup.class);
        target.ra1 = Utils.findRequiredViewAsType(source, R.id.ra1_id, "field 'ra1'", RadioButton.class);
        target.ra2 = Utils.findRequiredViewAsType(source, R.id.ra2_id, "field 'ra2'", RadioButton.class);
        target.ra3 = Utils.findRequiredViewAsType(source, R.id.ra3_id, "field 'ra3'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogDragAsrScoreType target = this.target;
        // Unbinding twice fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnSave = null;
        target.rvLanguageType = null;
        target.radioGroup = null;
        target.ra1 = null;
        target.ra2 = null;
        target.ra3 = null;
    }
}
