/*
 * Runs when the voice tip finishes. It unlocks drawing or dragging if the voice was chosen to
 * carry the unlock and marks the voice done. Once the video tip is also done, it restores the tips
 * button and scene and schedules delayed view restoring. VideoTipsListener has a matching
 * completion block, so whichever of the two finishes last runs it.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.maker.data.assets.MakerAssetIds;

class DrawTipsListener implements FragmentLearnStoryFive.CompletionCallback {
    final SceneCompleteListener sceneCompleteListener;

    DrawTipsListener(SceneCompleteListener sceneCompleteListener) {
        this.sceneCompleteListener = sceneCompleteListener;
    }

    @Override
    public void onComplete() {
        // skipVoiceUnlock is false when AnimEndListener found the voice no longer than the tip
        // video; the draw button is then enabled and clicked through onClickViewClick.
        if (sceneCompleteListener.animEndListener.fragment.lightBulbVideoDraw.isSelected() && !sceneCompleteListener.skipVoiceUnlock && sceneCompleteListener.animEndListener.fragment.childScene != null && (sceneCompleteListener.animEndListener.fragment.childScene instanceof DrawChildScene)) {
            sceneCompleteListener.animEndListener.fragment.drawViewPage.enableDrawing();
            sceneCompleteListener.animEndListener.fragment.btnDraw.setEnabled(true);
            sceneCompleteListener.animEndListener.fragment.onClickViewClick(sceneCompleteListener.animEndListener.fragment.btnDraw);
        } else if (sceneCompleteListener.animEndListener.fragment.lightBulbCountDown5.isSelected() && !sceneCompleteListener.skipVoiceUnlock && sceneCompleteListener.animEndListener.fragment.childScene != null && (sceneCompleteListener.animEndListener.fragment.childScene instanceof DragChildScene)) {
            sceneCompleteListener.animEndListener.fragment.setDragEnabled(true);
        }
        sceneCompleteListener.animEndListener.fragment.voiceTipsFinished = true;
        // The flag is set just before this test, so the block runs here only if the video tip has
        // already finished; otherwise VideoTipsListener runs it.
        if (sceneCompleteListener.animEndListener.fragment.voiceTipsFinished && sceneCompleteListener.animEndListener.fragment.videoTipsFinished) {
            // A click count of -1 never counts as used up; otherwise, reaching the read limit
            // hands off to onTipsUsedUp instead of re-enabling the button.
            if (sceneCompleteListener.animEndListener.fragment.tipsGroup.getMaxReadTimes() == sceneCompleteListener.animEndListener.fragment.tipsGroup.getClickTimes() && sceneCompleteListener.animEndListener.fragment.tipsGroup.getClickTimes() != -1) {
                sceneCompleteListener.animEndListener.fragment.onTipsUsedUp();
            } else {
                sceneCompleteListener.animEndListener.fragment.btnTipsIcon.setEnabled(true);
                // The icon index is the number of tips left: max 3 with 1 click picks
                // tipsBulbIcons[2], and a negative max picks index 0.
                sceneCompleteListener.animEndListener.fragment.btnTipsIcon.setBackgroundResource(MakerAssetIds.tipsBulbIcons[sceneCompleteListener.animEndListener.fragment.tipsGroup.getMaxReadTimes().intValue() >= 0 ? sceneCompleteListener.animEndListener.fragment.tipsGroup.getMaxReadTimes().intValue() - sceneCompleteListener.animEndListener.fragment.tipsGroup.getClickTimes().intValue() : 0]);
                sceneCompleteListener.animEndListener.fragment.btnTipsIcon.setClickable(true);
            }
            // Click scenes are reset and made clickable again once both tips are done.
            if (sceneCompleteListener.animEndListener.fragment.childScene instanceof ClickChildScene) {
                sceneCompleteListener.animEndListener.fragment.resetClickScene();
                sceneCompleteListener.animEndListener.fragment.setSceneClickable(true);
            }
            // TipsDelayedVisibility restores the scene's views after a 500 delay.
            sceneCompleteListener.animEndListener.fragment.postTaskDelayed(new TipsDelayedVisibility(this), 500);
            sceneCompleteListener.animEndListener.fragment.postTaskDelayed(new TipsDelayNoOp(this), 1000);
            sceneCompleteListener.animEndListener.fragment.btnTipsIcon.setEnabled(true);
        }
    }
}
