package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog4;

class ScoringDialogMethodSelectListener implements ScoreTypeDialog4.OnTypeSelectedListener {

    final ASRFlagNak3 listener;

    ScoringDialogMethodSelectListener(ASRFlagNak3 l) {
        listener = l;
    }

    @Override
    public void onTypeSelected(int scoringType) {
        // The stored type is also the initial choice that ASRFlagNak3.confirm passes to
        // the next ScoreTypeDialog4.
        listener.handler.fragment.guideBar.setFlyAsrScoringMethodType(scoringType);
    }
}
