/*
 * Responds to a tap on an icon in the learning scene. In voice preview mode, or while the guide
 * bar's rating-start control is selected, it only plays audio and returns. Otherwise it cancels
 * pending handler messages 4661 and 4662 and has the fragment show the group's other icons. It
 * then increments the fragment's click counter, records the group id, plays audio and draws a
 * frame or spot marker. Finally it loads a replacement image and queues the two messages again.
 * The view's tag marks the icon as already clicked, which changes how the next click reveals the
 * group.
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
 * 点击图标监听器
 */
class IconClickListener4 implements View.OnClickListener {
    final FragmentLearnStoryFive fragment;

    final IconGroup iconGroup;
    final Icon targetIcon;

    /**
     * Receives messages 4661 and 4662. Each click removes any pending ones before queuing new
     * ones, so only the latest click's timing applies.
     */
    final Handler wm;

    final PercentRelativeLayout numberLayout;
    final TextView numberText;

    final View frameView;

    final View spotView;
    final TextView spotNumberText;

    /**
     * When true, the replacement is loaded as a GIF with GifHandlerDelayListener attached, and
     * onClick sends no messages itself. When false, the messages are sent straight away with the
     * fixed delay.
     */
    final boolean gifReplacement;
    /**
     * Not read in onClick; it stays reachable through this object, which is handed to the GIF
     * listener.
     */
    final int minDelay;
    final ImageView replacementView;
    /**
     * Delay in milliseconds for message 4662 on the non-GIF path. Message 4661 is always queued at
     * 600 ms.
     */
    final int delay;

    IconClickListener4(FragmentLearnStoryFive fragment, IconGroup iconGroup, Icon targetIcon, Handler wm, PercentRelativeLayout numberLayout, TextView numberText, View frameView, View spotView, TextView spotNumberText, boolean gifReplacement, int minDelay, ImageView replacementView, int delay) {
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

        // Both fragment hooks run before any mode check, so they also run for audio-only clicks.
        fragment.beginIconClick();
        fragment.prepareIconClick();

        // The group voice takes priority over the icon's own voice only when the group has more
        // than one icon and a non-empty path.
        resIconGroupVoice = iconGroup.getVoice();

        // Preview plays sound and returns early. Counters, markers and the tag stay untouched, so
        // a preview click is not counted as the first click.
        if (fragment.voicePreviewMode) {
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1 && resIconGroupVoice != null && resIconGroupVoice.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(resIconGroupVoice.getSrcPath(), null, true);
            } else if (targetIcon.getVoice() != null && targetIcon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(targetIcon.getVoice().getSrcPath(), null, true);
            }
            return;
        }

        // Behaves the same as preview while rating-start is selected, so rating clicks neither
        // count nor mark.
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
            // Clears timers left by an earlier click so they cannot fire on top of the ones this
            // click queues.
            wm.removeMessages(4661);
            wm.removeMessages(4662);
        } catch (Exception ex) {
        }

        String tag;

        try {
            // A null tag throws on toString and is caught as an empty tag, which counts as a first
            // click.
            tag = view.getTag().toString();
        } catch (Exception e) {
            tag = "";
        }

        // On the first click, every icon of the group except index 0 is shown without a reset. On
        // later clicks the group is reset once before those icons are shown again.
        if (tag == null || tag.length() <= 0) {
            // A null icon list or a single-icon group skips the reveal in both branches.
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1) {
                Voice iconGroupVoice = iconGroup.getVoice();
                for (int i = 0; i < iconGroup.getIcons().size(); i++) {
                    if (i != 0) {
                        fragment.dispatchIconShow(iconGroup.getIcons().get(i), false, iconGroupVoice, iconGroup, false, 1);
                    }
                }
            }
        } else {
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1) {
                Voice iconGroupVoice = iconGroup.getVoice();

                fragment.resetGroupIcons(iconGroup.getId());
                for (int i = 0; i < iconGroup.getIcons().size(); i++) {
                    if (i != 0) {
                        fragment.dispatchIconShow(iconGroup.getIcons().get(i), false, iconGroupVoice, iconGroup, true, 1);
                    }
                }
            }
        }

        // Incremented before the markers are drawn, so the badge shows the new value. For example,
        // a counter at 2 displays 3 on this click.
        fragment.clickCount++;
        // Every counted click adds the group id, including repeat clicks on the same icon.
        fragment.clickedGroupIds.add(iconGroup.getId());

        // Same voice choice as the early paths. Stopping first keeps only one clip playing.
        if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1 && resIconGroupVoice != null && resIconGroupVoice.getSrcPath().length() > 0) {
            fragment.audioPlayer.stop();
            fragment.audioPlayer.playFile(resIconGroupVoice.getSrcPath(), null, true);
        } else if (targetIcon.getVoice() != null && targetIcon.getVoice().getSrcPath().length() > 0) {
            fragment.audioPlayer.stop();
            fragment.audioPlayer.playFile(targetIcon.getVoice().getSrcPath(), null, true);
        }

        // FRAME draws a ring, with the count shown only when piano serial numbering is on. SPOT
        // always shows the dot, with the count only under the same condition. Any other type,
        // including null, hides the spot views but leaves the frame as it was.
        if (targetIcon.getClickViewType() != null && targetIcon.getClickViewType().equals(ClickViewType.FRAME)) {

            if (fragment.dragScene != null && fragment.dragScene.isPianoSerialNumber()) {
                numberLayout.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.VISIBLE);
                numberText.setText(fragment.clickCount + "");
            } else {
                numberLayout.setVisibility(View.GONE);
                numberText.setVisibility(View.GONE);
            }

            frameView.setVisibility(View.VISIBLE);
            frameView.setBackgroundResource(R.drawable.circular_box_green_0);
            // mutate() gives this view its own drawable state, so stroke and alpha changes do not
            // spread to other users of circular_box_green_0.
            GradientDrawable shapeDrawable = (GradientDrawable) frameView.getBackground().mutate();
            IconStyle iconStyle = targetIcon.getIconStyle();
            // A zero colour means not set, so the resource's own stroke is kept.
            if (iconStyle.getColor() != 0) {
                shapeDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
            }

            // A zero alpha is likewise skipped rather than applied, which would make the frame
            // fully transparent.
            if (iconStyle.getAlpha() != 0) {
                shapeDrawable.setAlpha(iconStyle.getAlpha());
            }

        } else if (targetIcon.getClickViewType() != null && targetIcon.getClickViewType().equals(ClickViewType.SPOT)) {
            if (fragment.dragScene != null && fragment.dragScene.isPianoSerialNumber()) {
                spotView.setVisibility(View.VISIBLE);
                spotNumberText.setVisibility(View.VISIBLE);
                spotNumberText.setText(fragment.clickCount + "");
            } else {
                spotView.setVisibility(View.VISIBLE);
                spotNumberText.setVisibility(View.GONE);
            }
        } else {
            spotView.setVisibility(View.GONE);
            spotNumberText.setVisibility(View.GONE);
        }

        // Any failure while loading is swallowed, so the tag below is still set.
        try {
            if (gifReplacement) {
                // The GIF bypasses both caches, so each click gets a freshly decoded drawable for
                // the listener to time.
                RequestBuilder<GifDrawable> request = Glide.with(fragment.getContext())
                        .asGif();
                request.load(targetIcon.getReplacementImage().getSrcPath().toString());
                request.listener(new GifHandlerDelayListener(IconClickListener4.this));
                request.skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(replacementView);
            } else {
                // A static replacement is loaded only when a path exists, but both messages are
                // queued either way.
                if (targetIcon.getReplacementImage() != null && targetIcon.getReplacementImage().getSrcPath().length() > 0) {
                    Glide.with(fragment.getContext()).load(targetIcon.getReplacementImage().getSrcPath().toString()).into(replacementView);
                }

                wm.sendEmptyMessageDelayed(4661, 600);
                wm.sendEmptyMessageDelayed(4662, delay);
            }
        } catch (Exception ex) {
        }

        // Any non-empty tag sends the next click into the reset branch.
        view.setTag("1");
    }
}
