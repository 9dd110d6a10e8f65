/*
 * Forwards the scoring method index picked in the type dialog, through the start listener's
 * handler, to the fragment's guide bar.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog4;

class FlyAsrMethodSelectListener implements ScoreTypeDialog4.OnTypeSelectedListener {
    final ASRFlagNak2 startListener;

    FlyAsrMethodSelectListener(ASRFlagNak2 startListener) {
        this.startListener = startListener;
    }

    @Override
    public void onTypeSelected(int selectedIndex) {
        startListener.handler.fragment.guideBar.setFlyAsrScoringMethodType(selectedIndex);
    }
}
