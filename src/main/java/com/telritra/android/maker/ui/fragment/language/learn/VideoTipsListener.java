/*
 * Runs when the video tip finishes. It unlocks drawing or dragging if the video was chosen to
 * carry the unlock, marks the video done and hides the bulb animation. Once the voice tip is also
 * done, it restores the tips button and scene, schedules delayed view restoring and releases all
 * Jzvd video players. Its completion block matches DrawTipsListener's, and whichever listener
 * finishes last runs it.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import cn.jzvd.Jzvd;

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.maker.data.assets.MakerAssetIds;

class VideoTipsListener implements FragmentLearnStoryFive.CompletionCallback {
    final SceneCompleteListener sceneCompleteListener;

    VideoTipsListener(SceneCompleteListener sceneCompleteListener) {
        this.sceneCompleteListener = sceneCompleteListener;
    }

    @Override
    public void onComplete() {
        // unlockOnVideo is true when the tip icon has no video or its voice outlasts the video,
        // which is the case DrawTipsListener skips.
        if (sceneCompleteListener.animEndListener.fragment.lightBulbVideoDraw.isSelected() && sceneCompleteListener.unlockOnVideo && sceneCompleteListener.animEndListener.fragment.childScene != null && (sceneCompleteListener.animEndListener.fragment.childScene instanceof DrawChildScene)) {
            sceneCompleteListener.animEndListener.fragment.drawViewPage.enableDrawing();
            sceneCompleteListener.animEndListener.fragment.btnDraw.setEnabled(true);
            sceneCompleteListener.animEndListener.fragment.onClickViewClick(sceneCompleteListener.animEndListener.fragment.btnDraw);
        } else if (sceneCompleteListener.animEndListener.fragment.lightBulbCountDown5.isSelected() && sceneCompleteListener.unlockOnVideo && sceneCompleteListener.animEndListener.fragment.childScene != null && (sceneCompleteListener.animEndListener.fragment.childScene instanceof DragChildScene)) {
            sceneCompleteListener.animEndListener.fragment.setDragEnabled(true);
        }
        // The flag is set before setPlayingVoice, so an exception from that call, which is
        // swallowed, still leaves the video marked done.
        try {
            sceneCompleteListener.animEndListener.fragment.videoTipsFinished = true;
            sceneCompleteListener.animEndListener.fragment.clickBoard.setPlayingVoice(false);
        } catch (Exception e) {
        }
        // Hidden as soon as the video ends, whether or not the voice has finished.
        sceneCompleteListener.animEndListener.fragment.videoBulbAnim.setVisibility(View.GONE);
        if (sceneCompleteListener.animEndListener.fragment.voiceTipsFinished && sceneCompleteListener.animEndListener.fragment.videoTipsFinished) {
            // Example: max 3 with a click count of 3 ends the tips through onTipsUsedUp; a click
            // count of -1 never does.
            if (sceneCompleteListener.animEndListener.fragment.tipsGroup.getMaxReadTimes() == sceneCompleteListener.animEndListener.fragment.tipsGroup.getClickTimes() && sceneCompleteListener.animEndListener.fragment.tipsGroup.getClickTimes() != -1) {
                sceneCompleteListener.animEndListener.fragment.onTipsUsedUp();
            } else {
                sceneCompleteListener.animEndListener.fragment.btnTipsIcon.setEnabled(true);
                // The icon shown is the number of tips left: max 5 with 2 clicks uses
                // tipsBulbIcons[3].
                sceneCompleteListener.animEndListener.fragment.btnTipsIcon.setBackgroundResource(MakerAssetIds.tipsBulbIcons[sceneCompleteListener.animEndListener.fragment.tipsGroup.getMaxReadTimes().intValue() >= 0 ? sceneCompleteListener.animEndListener.fragment.tipsGroup.getMaxReadTimes().intValue() - sceneCompleteListener.animEndListener.fragment.tipsGroup.getClickTimes().intValue() : 0]);
                sceneCompleteListener.animEndListener.fragment.btnTipsIcon.setClickable(true);
            }
            if (sceneCompleteListener.animEndListener.fragment.childScene instanceof ClickChildScene) {
                sceneCompleteListener.animEndListener.fragment.resetClickScene();
                sceneCompleteListener.animEndListener.fragment.setSceneClickable(true);
            }
            sceneCompleteListener.animEndListener.fragment.postTaskDelayed(new VideoDelayedVisibility(this), 500);
            sceneCompleteListener.animEndListener.fragment.postTaskDelayed(new VideoDelayNoOp(this), 1000);
            // Video players are released only in this completion block, not every time a video
            // ends.
            Jzvd.releaseAllVideos();
            sceneCompleteListener.animEndListener.fragment.btnTipsIcon.setEnabled(true);
        }
    }
}
