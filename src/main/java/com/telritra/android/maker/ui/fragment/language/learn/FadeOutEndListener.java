/*
 * Completes a click once the fade ends. When DragAnimPaths.getItemValueForView returns a positive
 * value for the chosen group and image, it applies the story's star multiple, adds that value to
 * the fragment's running starCount and shows starCount times the multiple. It then hides the views
 * tagged with the holder's label. When hasViewFlaggedR is true, it also resets the pending group,
 * the matched ids and the pit views. Last, it clears the selected style and sets the target view
 * to GONE.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;
import android.view.animation.Animation;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.IconSection;

import java.util.List;

/**
 * 渐变动画结束后的回调
 */
class FadeOutEndListener implements Animation.AnimationListener {
    /**
     * This ends the click chain. ClickAnimEndListener posts ClickFadeOutRunnable, whose fade ends here,
     * and all state is reached through fadeRunnable.clickAnim.
     */
    final ClickFadeOutRunnable fadeRunnable;

    FadeOutEndListener(ClickFadeOutRunnable fadeRunnable) {
        this.fadeRunnable = fadeRunnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 查询是否有当前选择的格子的加星数据
        if (DragAnimPaths.getItemValueForView(fadeRunnable.clickAnim.handler.fragment.feedbackItems,
                ((IconSection) fadeRunnable.clickAnim.items.get(fadeRunnable.clickAnim.itemIndex)).getIconGroup().getId(),
                fadeRunnable.clickAnim.imageView) > 0) {
            // 获取倍数
            fadeRunnable.clickAnim.handler.fragment.updateStarMultiple(fadeRunnable.clickAnim.handler.fragment.story.getStarMultiple());
            // If the update below throws, this stays 0 and the label shows 0.
            int starCount = 0;
            try {
                // 获取加星的数量，如果存在
                fadeRunnable.clickAnim.handler.fragment.starCount = fadeRunnable.clickAnim.handler.fragment.starCount +
                        DragAnimPaths.getItemValueForView(fadeRunnable.clickAnim.handler.fragment.feedbackItems,
                                ((IconSection) fadeRunnable.clickAnim.items.get(fadeRunnable.clickAnim.itemIndex)).getIconGroup().getId(),
                                fadeRunnable.clickAnim.imageView);
                // Example: starCount 3 and a looked-up value 2 make starCount 5; with a multiple
                // of 2 the label shows 10. The label shows the multiplied total, while the stored
                // starCount stays unmultiplied.
                starCount = fadeRunnable.clickAnim.handler.fragment.story.getStarMultiple() * fadeRunnable.clickAnim.handler.fragment.starCount;
            } catch (Exception exception) {
                // ignored
            }
            fadeRunnable.clickAnim.handler.fragment.tvStarNumber.setText(starCount + "");
        }
        // Runs whether or not stars were added.
        DragAnimPaths.hideViewsByTag(fadeRunnable.clickAnim.iconViewHolder.getLabel(),
                fadeRunnable.clickAnim.handler.fragment.tagViews);
        if (DragAnimPaths.hasViewFlaggedR(fadeRunnable.clickAnim.handler.fragment.feedbackItems,
                ((IconSection) fadeRunnable.clickAnim.items.get(fadeRunnable.clickAnim.itemIndex)).getIconGroup().getId(),
                fadeRunnable.clickAnim.imageView)) {
            // This branch drops the fragment's pending group and matched ids, then resets the pit
            // views.
            fadeRunnable.clickAnim.handler.fragment.pendingGroup = null;
            fadeRunnable.clickAnim.handler.fragment.matchedIds.clear();
            List pitViews = fadeRunnable.clickAnim.handler.fragment.pitViews;
            FlyGopherUtils.resetPitViews(pitViews,
                    fadeRunnable.clickAnim.handler.fragment.getActivity());
            fadeRunnable.clickAnim.handler.fragment.pitViews = pitViews;
        }
        // Selected style is cleared after the star lookup and the flag check, which both read the
        // same feedback items.
        List sceneItems = fadeRunnable.clickAnim.handler.fragment.feedbackItems;
        DragAnimPaths.clearSelectedStyle(sceneItems,
                ((IconSection) fadeRunnable.clickAnim.items.get(fadeRunnable.clickAnim.itemIndex)).getIconGroup().getId(),
                fadeRunnable.clickAnim.imageView);
        fadeRunnable.clickAnim.handler.fragment.feedbackItems = sceneItems;
        // Hiding the view makes any later ClickFadeOutRunnable on it skip, since that runs only while
        // the view is VISIBLE.
        fadeRunnable.clickAnim.targetView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
