package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog4;

class ScoringDialogMethodSelectListener implements ScoreTypeDialog4.OnTypeSelectedListener {

    final ScoringDialogListener listener;

    ScoringDialogMethodSelectListener(ScoringDialogListener l) {
        listener = l;
    }

    @Override
    public void onTypeSelected(int scoringType) {
        // The stored type is also the initial choice that ScoringDialogListener.confirm passes to
        // the next ScoreTypeDialog4.
        listener.handler.fragment.guideBar.setFlyAsrScoringMethodType(scoringType);
    }
}
