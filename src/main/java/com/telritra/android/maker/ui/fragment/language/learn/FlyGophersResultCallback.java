/*
 * Handles the score dialog's submit, cancel and dismiss events for a fly-gophers scene, writing
 * straight into the fragment reached through the next-step listener. On submit it stores the level
 * and multiplier, sets the shared flag and updates the star counter. It then reports the score at
 * once, or first runs three gain-star animations that end by marking the item OK.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.maker.widget.SceneScoreDialog;

class FlyGophersResultCallback implements SceneScoreDialog.ScoreListener {
    final NextStepClickListener nextStepListener;
    final boolean[] finished;
    final SceneScoreDialog dialog;

    FlyGophersResultCallback(NextStepClickListener outer, boolean[] finished, SceneScoreDialog dialog) {
        this.nextStepListener = outer;
        this.finished = finished;
        this.dialog = dialog;
    }

    @Override
    public void onSubmit(int id, int p, int c, boolean isHadFinish) {
        // This is stored before the branches because both compute addStars as id times this
        // multiplier.
        nextStepListener.fragment.starMultiplier = c;
        // The flag is set before dismiss() so a dismiss listener reading the same array sees the
        // score as submitted.
        finished[0] = true;
        dialog.dismiss();
        nextStepListener.fragment.tvStarNumber.setVisibility(View.VISIBLE);
        nextStepListener.fragment.ivGainStar.setVisibility(View.VISIBLE);
        nextStepListener.fragment.scoreLevel = p;
        nextStepListener.fragment.applyScoreSettings(p, c);
        // When the item was already finished, the counter shows only the new stars: id 3 with c 2
        // shows 6. The item is reported only after the animation chain (this call, then the first
        // and second stages) completes.
        if (isHadFinish) {
            // 记录当前已经获得的星星数
            int oldStars = Integer.parseInt(nextStepListener.fragment.tvStarNumber.getText().toString());
            // 计算用户新选的星星数并显示
            int addStars;
            if (id != 0) {
                addStars = id * nextStepListener.fragment.starMultiplier;
                nextStepListener.fragment.starsGained = "1";
            } else {
                addStars = 0;
                nextStepListener.fragment.starsGained = "0";
            }
            // This overwrites the counter instead of adding to it, unlike the other branch.
            nextStepListener.fragment.tvStarNumber.setText(String.valueOf(addStars));
            // 当前Item评分完毕， 播放星星移动动画
            nextStepListener.fragment.playGainStarAnimation(id, new FlyGophersFirstStageListener(this, id));
        } else {
            // 记录当前已经获得的星星数
            int oldStars = Integer.parseInt(nextStepListener.fragment.tvStarNumber.getText().toString());
            // 累加用户新选的星星数并显示
            int addStars;
            if (id != 0) {
                addStars = id * nextStepListener.fragment.starMultiplier;
                nextStepListener.fragment.starsGained = "1";
            } else {
                addStars = 0;
                nextStepListener.fragment.starsGained = "0";
            }
            // Here the stars accumulate: a counter showing 4, with id 3 and c 2, becomes 4 + 6 =
            // 10.
            nextStepListener.fragment.tvStarNumber.setText(String.valueOf(oldStars + addStars));
            // The score is reported immediately, with no animation chain and no OK status set
            // here.
            nextStepListener.fragment.onItemScored(id);
        }
    }

    @Override
    public void onCancel() {
        // Cancelling hands hot-area clicks back to the user and stops the hot-area animation.
        nextStepListener.fragment.setHotAreaClickable(true);
        nextStepListener.fragment.stopHotAreaAnim();
    }

    @Override
    public void onDismiss() {
        nextStepListener.fragment.stopHotAreaAnim();
        // The result mask is hidden only when the current child scene is a fly-gophers scene.
        if (nextStepListener.fragment.childScene != null && nextStepListener.fragment.childScene instanceof FlyGophersChildScene) {
            nextStepListener.fragment.vResultMask.setVisibility(View.GONE);
        }
        nextStepListener.fragment.refreshItem(nextStepListener.fragment.currentItemIndex);
    }
}
