/*
 * Handles a tap on an icon in two stages. It may first play the icon's answer video, and after
 * that video's length it hands the tapped view to IconPlaybackRunnable, which does the group's
 * sound, highlight and replacement work. The constructor captures the dialog, icon, group, shared
 * handler and the views that playback later toggles, so both classes act on one set of views.
 */
package com.telritra.android.maker.widget;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.utils.RawResourceUtils;

class IconClickListener implements View.OnClickListener {

    final EmbeddedIconDialog dialog;

    final Icon icon;

    final LearnStoryVideoPlayer videoPlayer;

    final FrameLayout frameLayout;

    final ImageView imageView;

    final ImageView secondImageView;

    final LottieAnimationView lottieView;

    final IconGroup group;

    final Handler handler;

    final View frameView;

    final View spotView;

    IconClickListener(EmbeddedIconDialog dialog, Icon icon, LearnStoryVideoPlayer videoPlayer, FrameLayout frameLayout, ImageView imageView, ImageView secondImageView, LottieAnimationView lottieView, IconGroup group, Handler handler, View frameView, View spotView) {
        this.dialog = dialog;
        this.icon = icon;
        this.videoPlayer = videoPlayer;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.lottieView = lottieView;
        this.group = group;
        this.handler = handler;
        this.frameView = frameView;
        this.spotView = spotView;
    }

    @Override
    public void onClick(View view) {
        int videoDuration = 0;
        // The answer video is only considered when there is no usable click tip: the tips or their
        // bean are absent, the bean has no name, or the tip type is 999.
        if (this.icon.getClickTips() == null || this.icon.getClickTips().getTipsBean() == null || this.icon.getClickTips().getTipsBean().getName() == null || this.icon.getClickTips().getTipsBean().getType() == 999) {
            if (this.icon.getClickToSeeImAnswer() != null && this.icon.getClickToSeeImAnswer().getElementType() != null && this.icon.getClickToSeeImAnswer().getElementType().equals(ElementType.VIDEO)) {
                // A nonzero loop count plays the answer video now and stores its length in
                // videoDuration. A zero count resets the player and hides its container, leaving
                // videoDuration at 0.
                if (this.icon.getClickToSeeImAnswer().getLoopCount() != 0) {
                    this.videoPlayer.playVideo(PlayVideoType.RIGHT_NOW);
                    this.videoPlayer.setUp(this.icon.getClickToSeeImAnswer().getSrcPath(), "");
                    videoDuration = RawResourceUtils.getVideoDuration(this.icon.getClickToSeeImAnswer().getSrcPath());
                } else {
                    this.videoPlayer.reset();
                    this.frameLayout.setVisibility(View.GONE);
                }
            }
            // While the answer video plays, the icon views, player and container are disabled so
            // taps on them are not handled. Nothing here re-enables them; IconPlaybackRunnable
            // does so through ResetViewsRunnable, and only when the matching embedded data has a
            // positive duration.
            if (videoDuration > 0) {
                this.imageView.setEnabled(false);
                this.secondImageView.setEnabled(false);
                this.lottieView.setEnabled(false);
                this.videoPlayer.setEnabled(false);
                this.frameLayout.setEnabled(false);
            }
        }
        // The rest of the tap is deferred by videoDuration ms. For example, a 3000 ms answer video
        // delays playback by 3 s, while with no video the runnable is only queued.
        new Handler().postDelayed(new IconPlaybackRunnable(this, view), (long) videoDuration);
    }
}
