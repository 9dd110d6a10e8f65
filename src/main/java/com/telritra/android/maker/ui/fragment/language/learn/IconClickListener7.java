/*
 * Handles a tap on an icon and schedules the follow-up work. Unless the fragment's child scene is
 * a FlyGophersChildScene, it first stops playback, hides views and clears pending tasks on the
 * fragment. If the icon has no named click tip and its click answer is a video, it starts or
 * resets the answer player. It then posts an IconPlaybackTask on the fragment, delayed by that
 * video's length, and disables the icon's views while the video plays. The fields are the views
 * and data the task reads back through its parent reference.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;

/**
 * The fields are final and set only by the constructor; IconPlaybackTask reads every one of them
 * through its parent field.
 */
class IconClickListener7 implements View.OnClickListener {
    final FragmentLearnStoryFive fragment;
    final FrameLayout layout;
    final ImageView firstImage;
    final ImageView secondImage;
    final LottieAnimationView lottieView;
    final IconGroup group;
    final Handler handler;
    final View tagView;
    final View frameView;
    final View spotView;
    final Icon icon;
    final LearnStoryVideoPlayer videoPlayer;

    IconClickListener7(FragmentLearnStoryFive fragment, Icon icon, LearnStoryVideoPlayer videoPlayer, FrameLayout layout,
                       ImageView image, ImageView secondImage, LottieAnimationView lottieView, IconGroup group, Handler handler,
                       View tagView, View frameView, View spotView) {
        this.fragment = fragment;
        this.icon = icon;
        this.videoPlayer = videoPlayer;
        this.layout = layout;
        this.firstImage = image;
        this.secondImage = secondImage;
        this.lottieView = lottieView;
        this.group = group;
        this.handler = handler;
        this.tagView = tagView;
        this.frameView = frameView;
        this.spotView = spotView;
    }

    @Override
    public void onClick(View v) {
        int videoDuration = 0;
        System.out.println("-0--------animPostDelayed------------");
        // A null child scene also takes this branch, so a fragment with no scene is always cleaned
        // up before the new tap.
        if (fragment.childScene == null || !(fragment.childScene instanceof FlyGophersChildScene)) {
            // A failure in any cleanup step is ignored, so the tap still schedules its task.
            try {
                fragment.stopPlayback();
                fragment.hideViews();
                fragment.clearPendingTasks();
            } catch (Exception ignored) {
            }
        }
        if (icon.getClickTips() != null && icon.getClickTips().getTipsBean() != null && icon.getClickTips().getTipsBean().getName() != null) {
        } else {
            if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getElementType() != null && icon.getClickToSeeImAnswer().getElementType().equals(ElementType.VIDEO)) {
                // A loop count of zero resets the player and hides its layout; videoDuration stays
                // 0, so the task is posted with no delay.
                if (icon.getClickToSeeImAnswer().getLoopCount() != 0) {
                    videoPlayer.playVideo(PlayVideoType.RIGHT_NOW);
                    videoPlayer.setUp(icon.getClickToSeeImAnswer().getSrcPath(), "");
                    // The duration comes from the same source path the player was given, so the
                    // task runs when the video ends; for example, a 3000 ms video delays it by
                    // 3000 ms.
                    videoDuration = RawResourceUtils.getVideoDuration(icon.getClickToSeeImAnswer().getSrcPath());
                } else {
                    videoPlayer.reset();
                    layout.setVisibility(View.GONE);
                }
            }
        }
        System.out.println("---------animPostDelayed------------" + videoDuration);
        // Block further taps while the answer video is playing
        if (videoDuration > 0) {
            firstImage.setEnabled(false);
            secondImage.setEnabled(false);
            lottieView.setEnabled(false);
            videoPlayer.setEnabled(false);
            layout.setEnabled(false);
        }
        // The delay is 0 when there is a click tip or no answer video.
        fragment.postTaskDelayed(new IconPlaybackTask(this, v), videoDuration);
    }
}
