/*
 * Handles a tap on an icon using the fragment's second set of state: voicePreviewMode2,
 * clickCount2, clickedGroupIds2 and isPianoSerialNumber2. Group icons are revealed with mode 2.
 * Audio-only modes return early. A counted click cancels and later re-queues handler messages 4661
 * and 4662, reveals the group's other icons, plays the group or icon voice and draws a numbered
 * frame or spot. It then loads the replacement image. For a GIF, PianoGifReadyListener queues the
 * messages once frame timing is known. The view tag marks that the icon was clicked before.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.maker.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * 单个图标点击监听器
 */
class PianoSecondaryClickListener implements View.OnClickListener {
    final FragmentLearnStoryFive fragment;

    final IconGroup iconGroup;
    final Icon targetIcon;

    /**
     * Pending 4661 and 4662 are removed on each counted click, so only the newest click's timers
     * remain.
     */
    final Handler wm;

    final PercentRelativeLayout numberLayout;
    final TextView numberText;

    final View frameView;

    final View spotView;
    final TextView spotNumberText;

    /**
     * When true, message timing comes from the GIF's own frame delays via PianoGifReadyListener
     * rather than from delay.
     */
    final boolean gifReplacement;
    /**
     * Read by PianoGifReadyListener as the lower bound for the 4662 delay.
     */
    final int minDelay;
    final ImageView replacementView;
    /**
     * Milliseconds before 4662 on the static-image path. 4661 is always queued at 600 ms.
     */
    final int delay;

    PianoSecondaryClickListener(FragmentLearnStoryFive fragment, IconGroup iconGroup, Icon targetIcon, Handler wm, PercentRelativeLayout numberLayout, TextView numberText, View frameView, View spotView, TextView spotNumberText, boolean gifReplacement, int minDelay, ImageView replacementView, int delay) {
        this.fragment = fragment;
        this.iconGroup = iconGroup;
        this.targetIcon = targetIcon;
        this.wm = wm;
        this.numberLayout = numberLayout;
        this.numberText = numberText;
        this.frameView = frameView;
        this.spotView = spotView;
        this.spotNumberText = spotNumberText;
        this.gifReplacement = gifReplacement;
        this.minDelay = minDelay;
        this.replacementView = replacementView;
        this.delay = delay;
    }

    @Override
    public void onClick(View view) {
        Resource resIconGroupVoice;

        // These hooks run even when the click turns out to be audio-only.
        fragment.beginIconClick();
        fragment.prepareIconClick();

        resIconGroupVoice = iconGroup.getVoice();


        // Preview plays the group voice when the group has several icons and a non-empty path, and
        // the icon's voice otherwise. It returns before the tag is set.
        if (fragment.voicePreviewMode2) {
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1 && resIconGroupVoice != null && resIconGroupVoice.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(resIconGroupVoice.getSrcPath(), null, true);
            } else if (targetIcon.getVoice() != null && targetIcon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(targetIcon.getVoice().getSrcPath(), null, true);
            }
            return;
        }

        // While rating-start is selected, clicks only play audio and are not counted.
        if (fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1 && resIconGroupVoice != null && resIconGroupVoice.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(resIconGroupVoice.getSrcPath(), null, true);
            } else if (targetIcon.getVoice() != null && targetIcon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(targetIcon.getVoice().getSrcPath(), null, true);
            }

            return;
        }


        try {
            // Cancels an earlier click's timers before new ones are queued.
            wm.removeMessages(4661);
            wm.removeMessages(4662);
        } catch (Exception ex) {
        }

        String tag;

        try {
            // A null tag makes toString throw. It is caught as an empty tag, so the click counts
            // as a first click.
            tag = view.getTag().toString();
        } catch (Exception e) {
            tag = "";
        }

        // On the first click, icons after index 0 are shown. On later clicks the group is reset
        // once before they are shown again, with mode 2.
        if (tag == null || tag.length() <= 0) {
            // A null list or a single-icon group has nothing to reveal.
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1) {
                Voice iconGroupVoice = iconGroup.getVoice();
                for (int i = 0; i < iconGroup.getIcons().size(); i++) {
                    if (i != 0) {
                        fragment.dispatchIconShow(iconGroup.getIcons().get(i), false, iconGroupVoice, iconGroup, false, 2);
                    }
                }
            }
        } else {
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1) {
                Voice iconGroupVoice = iconGroup.getVoice();

                fragment.resetGroupIcons(iconGroup.getId());
                for (int i = 0; i < iconGroup.getIcons().size(); i++) {
                    if (i != 0) {
                        fragment.dispatchIconShow(iconGroup.getIcons().get(i), false, iconGroupVoice, iconGroup, true, 2);
                    }
                }
            }
        }

        // Incremented before the badge text is set. For example, a counter at 0 shows 1 on this
        // click.
        fragment.clickCount2++;
        // The id is added on every counted click, repeats included.
        fragment.clickedGroupIds2.add(iconGroup.getId());

        // Stopping first means a new clip replaces any that is still playing.
        if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1 && resIconGroupVoice != null && resIconGroupVoice.getSrcPath().length() > 0) {
            fragment.audioPlayer.stop();
            fragment.audioPlayer.playFile(resIconGroupVoice.getSrcPath(), null, true);
        } else if (targetIcon.getVoice() != null && targetIcon.getVoice().getSrcPath().length() > 0) {
            fragment.audioPlayer.stop();
            fragment.audioPlayer.playFile(targetIcon.getVoice().getSrcPath(), null, true);
        }

        // FRAME shows the ring, numbered only when isPianoSerialNumber2 is on. SPOT always shows
        // the dot, numbered under the same condition. Other types, including null, hide the spot
        // views and leave the frame untouched.
        if (targetIcon.getClickViewType() != null && targetIcon.getClickViewType().equals(ClickViewType.FRAME)) {

            if (fragment.dragScene != null && fragment.dragScene.isPianoSerialNumber2()) {
                numberLayout.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.VISIBLE);
                numberText.setText(fragment.clickCount2 + "");
            } else {
                numberLayout.setVisibility(View.GONE);
                numberText.setVisibility(View.GONE);
            }

            frameView.setVisibility(View.VISIBLE);
            frameView.setBackgroundResource(R.drawable.circular_box_green_0);
            // mutate() keeps stroke and alpha changes on this view's drawable only.
            GradientDrawable shapeDrawable = (GradientDrawable) frameView.getBackground().mutate();
            IconStyle iconStyle = targetIcon.getIconStyle();
            // Zero colour or alpha counts as not set, so the resource defaults remain.
            if (iconStyle.getColor() != 0) {
                shapeDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
            }

            if (iconStyle.getAlpha() != 0) {
                shapeDrawable.setAlpha(iconStyle.getAlpha());
            }

        } else if (targetIcon.getClickViewType() != null && targetIcon.getClickViewType().equals(ClickViewType.SPOT)) {
            if (fragment.dragScene != null && fragment.dragScene.isPianoSerialNumber2()) {
                spotView.setVisibility(View.VISIBLE);
                spotNumberText.setVisibility(View.VISIBLE);
                spotNumberText.setText(fragment.clickCount2 + "");
            } else {
                spotView.setVisibility(View.VISIBLE);
                spotNumberText.setVisibility(View.GONE);
            }
        } else {
            spotView.setVisibility(View.GONE);
            spotNumberText.setVisibility(View.GONE);
        }

        // Load failures are swallowed, so the tag below is still written.
        try {
            if (gifReplacement) {
                RequestBuilder<GifDrawable> request = Glide.with(fragment.getContext())
                        .asGif();
                request.load(targetIcon.getReplacementImage().getSrcPath().toString());
                // The listener gets this object and reads wm and minDelay from it.
                request.listener(new PianoGifReadyListener(PianoSecondaryClickListener.this));
                request.skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(replacementView);
            } else {
                // The static image loads only when a path exists, but both messages are queued
                // regardless.
                if (targetIcon.getReplacementImage() != null && targetIcon.getReplacementImage().getSrcPath().length() > 0) {
                    Glide.with(fragment.getContext()).load(targetIcon.getReplacementImage().getSrcPath().toString()).into(replacementView);
                }

                wm.sendEmptyMessageDelayed(4661, 600);
                wm.sendEmptyMessageDelayed(4662, delay);
            }
        } catch (Exception ex) {
        }

        // A non-empty tag makes the next counted click reset the group before revealing it again.
        view.setTag("1");
    }
}
