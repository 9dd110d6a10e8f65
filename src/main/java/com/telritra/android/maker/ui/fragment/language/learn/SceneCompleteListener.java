/*
 * Callback given to playTips. It adjusts the drag or hamster scene's views, then starts the voice
 * and video tips together, each with its own listener that reads the two flags kept here.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.HamsterChildScene;

class SceneCompleteListener implements FragmentLearnStoryFive.CompletionCallback {
    /**
     * Both flags get the same value from AnimEndListener: true keeps DrawTipsListener from
     * unlocking and lets VideoTipsListener unlock.
     */
    final boolean skipVoiceUnlock;
    final boolean unlockOnVideo;
    final AnimEndListener animEndListener;

    SceneCompleteListener(AnimEndListener animEndListener, boolean skipVoiceUnlock, boolean unlockOnVideo) {
        this.animEndListener = animEndListener;

        this.skipVoiceUnlock = skipVoiceUnlock;
        this.unlockOnVideo = unlockOnVideo;
    }

    @Override
    public void onComplete() {
        if (animEndListener.fragment.childScene instanceof DragChildScene) {
            animEndListener.fragment.clickBoard.setVisibility(View.VISIBLE);
            animEndListener.fragment.dragIconLin.setVisibility(View.GONE);
        }
        if (animEndListener.fragment.childScene instanceof HamsterChildScene) {
            animEndListener.fragment.dragIconLin.setVisibility(View.GONE);
        }
        animEndListener.fragment.playVoiceTips(animEndListener.fragment.tipsGroup, new DrawTipsListener(this));
        animEndListener.fragment.playVideoTips(animEndListener.fragment.tipsGroup, new VideoTipsListener(this));
    }
}
