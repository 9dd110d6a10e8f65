/*
 * Posted by DrawTipsListener 500 after both tips finish. It hides the video bulb animation, clears
 * the click board's playing state and re-shows the views the current child scene hid during the
 * tips.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.HamsterChildScene;

class TipsDelayedVisibility implements Runnable {
    final DrawTipsListener drawTipsListener;

    TipsDelayedVisibility(DrawTipsListener drawTipsListener) {
        this.drawTipsListener = drawTipsListener;
    }

    @Override
    public void run() {
        drawTipsListener.sceneCompleteListener.animEndListener.fragment.videoBulbAnim.setVisibility(View.GONE);
        drawTipsListener.sceneCompleteListener.animEndListener.fragment.clickBoard.setPlayingVoice(false);
        // Drag scenes swap back from the click board shown during tips to dragIconLin; balance
        // scenes get back the board and icon shower hidden when the tips animation ended.
        if (drawTipsListener.sceneCompleteListener.animEndListener.fragment.childScene instanceof DragChildScene) {
            drawTipsListener.sceneCompleteListener.animEndListener.fragment.clickBoard.setVisibility(View.GONE);
            drawTipsListener.sceneCompleteListener.animEndListener.fragment.dragIconLin.setVisibility(View.VISIBLE);
        } else if (drawTipsListener.sceneCompleteListener.animEndListener.fragment.childScene instanceof BalanceChildScene) {
            drawTipsListener.sceneCompleteListener.animEndListener.fragment.clickBoard.setVisibility(View.VISIBLE);
            drawTipsListener.sceneCompleteListener.animEndListener.fragment.balanceIconShower.setVisibility(View.VISIBLE);
        } else if (drawTipsListener.sceneCompleteListener.animEndListener.fragment.childScene instanceof HamsterChildScene) {
            drawTipsListener.sceneCompleteListener.animEndListener.fragment.dragIconShower.setVisibility(View.VISIBLE);
            drawTipsListener.sceneCompleteListener.animEndListener.fragment.dragIconLin.setVisibility(View.VISIBLE);
        }
        // This runs last, so in unfinished click-to-see mode the board is shown even for a drag
        // scene, undoing what the end of the tips animation hid.
        if (drawTipsListener.sceneCompleteListener.animEndListener.fragment.isClickToSeeMode() && !drawTipsListener.sceneCompleteListener.animEndListener.fragment.clickToSeeFinished) {
            drawTipsListener.sceneCompleteListener.animEndListener.fragment.clickBoard.setVisibility(View.VISIBLE);
            drawTipsListener.sceneCompleteListener.animEndListener.fragment.clickToSeeIconShower.setVisibility(View.VISIBLE);
        }
    }
}
