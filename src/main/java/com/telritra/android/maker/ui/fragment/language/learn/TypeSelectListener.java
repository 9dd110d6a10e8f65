package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog2;

class TypeSelectListener implements ScoreTypeDialog2.OnScoreTypeSelectListener {
    final TypePickerDialogListener parent;

    TypeSelectListener(final TypePickerDialogListener parent1) {
        parent = parent1;
    }

    /**
     * Nested picker callback. It stores the type on the fragment, then applies it.
     */
    @Override
    public void onSelect(final int type) {
        parent.handler.fragment.scoreType = type;
        parent.handler.fragment.applyScoreType(type);
    }
}
