/*
 * Runs when the click animation on a chosen option ends. It calls DragAnimPaths.animateViewsByTag
 * with the holder's label and the fragment's tag views, then DragAnimPaths.selectGroup with the
 * fragment's feedback items and the chosen section's group id, and posts a ClickFadeOutRunnable
 * after fadeDelay milliseconds. ClickFadeOutRunnable and FadeOutEndListener read all their values
 * through this listener's fields, so these fields are the shared state of the whole click chain.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.IconSection;
import com.telritra.android.maker.ui.fragment.base.IconViewHolder;
import com.telritra.android.maker.widget.ClickSceneView;

import java.util.List;

/**
 * 选中选项动画结束后的回调
 */
class ClickAnimEndListener implements Animation.AnimationListener {

    /**
     * Must be a valid index into items, and that element must be an IconSection; the casts here
     * and in FadeOutEndListener depend on it.
     */
    final int itemIndex;
    final List items;
    final IconViewHolder iconViewHolder;
    final View targetView;
    /**
     * Delay in milliseconds handed to postDelayed before the fade runnable runs.
     */
    final int fadeDelay;
    final StoryMessageHandler handler;
    final ImageView imageView;
    final Handler delayHandler;
    final ClickSceneView.ClickRect rect;
    /**
     * Duration in milliseconds used for both the alpha and the translate part of the fade.
     */
    final int fadeDuration;
    final int viewIndex;

    ClickAnimEndListener(StoryMessageHandler handler,
                         IconViewHolder iconViewHolder, int viewIndex, List items,
                         int itemIndex, Handler delayHandler, View targetView, int fadeDuration,
                         ClickSceneView.ClickRect rect, ImageView imageView, int fadeDelay) {
        this.handler = handler;
        this.iconViewHolder = iconViewHolder;
        this.viewIndex = viewIndex;
        this.items = items;
        this.itemIndex = itemIndex;
        this.delayHandler = delayHandler;
        this.targetView = targetView;
        this.fadeDuration = fadeDuration;
        this.rect = rect;
        this.imageView = imageView;
        this.fadeDelay = fadeDelay;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If any step below throws, the rest is skipped, including posting the fade, so the target
        // view stays as it is.
        try {
            // Only the first icon of the holder's group is read, so an empty icon list throws
            // here.
            DragAnimPaths.animateViewsByTag(iconViewHolder.getLabel(),
                    handler.fragment.tagViews,
                    iconViewHolder.getIconGroup().getIcons().get(0).isRenderingSnimation(),
                    handler.fragment.getActivity(), viewIndex);
            List sceneItems = handler.fragment.feedbackItems;
            DragAnimPaths.selectGroup(sceneItems,
                    ((IconSection) items.get(itemIndex)).getIconGroup().getId());
            handler.fragment.feedbackItems = sceneItems;
            // 延时后渐隐移除目标视图
            delayHandler.postDelayed(new ClickFadeOutRunnable(ClickAnimEndListener.this), fadeDelay);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
