/*
 * Posted by VideoTipsListener 500 after both tips finish, it re-shows the views the current child
 * scene hid during the tips. Unlike TipsDelayedVisibility, it leaves the bulb animation and
 * playing state to its caller and shows the click board for any other scene type.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.HamsterChildScene;

class VideoDelayedVisibility implements Runnable {
    final VideoTipsListener videoTipsListener;

    VideoDelayedVisibility(VideoTipsListener videoTipsListener) {
        this.videoTipsListener = videoTipsListener;
    }

    @Override
    public void run() {
        // Drag scenes hide the board shown during tips and bring back dragIconLin.
        if (videoTipsListener.sceneCompleteListener.animEndListener.fragment.childScene instanceof DragChildScene) {
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.clickBoard.setVisibility(View.GONE);
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.dragIconLin.setVisibility(View.VISIBLE);
        } else if (videoTipsListener.sceneCompleteListener.animEndListener.fragment.childScene instanceof BalanceChildScene) {
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.clickBoard.setVisibility(View.VISIBLE);
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.balanceIconShower.setVisibility(View.VISIBLE);
        } else if (videoTipsListener.sceneCompleteListener.animEndListener.fragment.childScene instanceof HamsterChildScene) {
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.dragIconShower.setVisibility(View.VISIBLE);
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.dragIconLin.setVisibility(View.VISIBLE);
        } else {
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.clickBoard.setVisibility(View.VISIBLE);
        }
        // Applied after the scene branch, so unfinished click-to-see mode shows the board even for
        // drag scenes.
        if (videoTipsListener.sceneCompleteListener.animEndListener.fragment.isClickToSeeMode() && !videoTipsListener.sceneCompleteListener.animEndListener.fragment.clickToSeeFinished) {
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.clickBoard.setVisibility(View.VISIBLE);
            videoTipsListener.sceneCompleteListener.animEndListener.fragment.clickToSeeIconShower.setVisibility(View.VISIBLE);
        }
    }
}
