/*
 * Handles a click on a scene icon. It stops current playback and hints and plays the group's or
 * the icon's voice. Outside preview and the guide bar's rating-start state, it also shows the
 * other icons of the group, counts the click, draws a frame or spot marker and loads the icon's
 * replacement image. Handler messages 4661 and 4662 are scheduled once the image is in place:
 * directly for still images, or from IconGifReadyListener6 once a gif is ready. Messages left from
 * an earlier click are removed first, and the view's tag tells a first click from a repeat.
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

class IconClickListener6 implements View.OnClickListener {
    final IconGroup iconGroup;
    final Icon icon;
    final Handler handler;
    final PercentRelativeLayout frameNumberLayout;
    final TextView frameNumberText;
    final View frameView;
    final View spotView;
    final TextView spotNumberText;
    /**
     * Chooses the gif path, where IconGifReadyListener6 times the messages, over the still-image
     * path.
     */
    final boolean isGif;
    /**
     * Floor for the gif's summed frame delay, read by IconGifReadyListener6.
     */
    final int minLoopDelay;
    final ImageView imageView;
    /**
     * Delay before message 4662 on the still-image path.
     */
    final int loopDelay;
    final FragmentLearnStoryFive fragment;

    IconClickListener6(FragmentLearnStoryFive fragmentLearnStoryFive, IconGroup iconGroup, Icon icon, Handler handler, PercentRelativeLayout frameNumberLayout, TextView frameNumberText, View frameView, View spotView, TextView spotNumberText, boolean isGif, int minLoopDelay, ImageView imageView, int loopDelay) {
        this.fragment = fragmentLearnStoryFive;
        this.iconGroup = iconGroup;
        this.icon = icon;
        this.handler = handler;
        this.frameNumberLayout = frameNumberLayout;
        this.frameNumberText = frameNumberText;
        this.frameView = frameView;
        this.spotView = spotView;
        this.spotNumberText = spotNumberText;
        this.isGif = isGif;
        this.minLoopDelay = minLoopDelay;
        this.imageView = imageView;
        this.loopDelay = loopDelay;
    }

    @Override
    public void onClick(View view) {
        String tag;
        int x = 0;
        Voice groupVoice;
        // Playback and hints stop even in preview mode, before any early return.
        fragment.stopPlayback();
        fragment.cancelHints();
        Resource voice = this.iconGroup.getVoice();
        // Preview and rating-start modes only play audio and return, leaving the tag, click count
        // and markers unchanged; the group voice wins only for groups of more than one icon with a
        // non-empty path.
        if (fragment.previewMode) {
            if (this.iconGroup.getIcons() != null && this.iconGroup.getIcons().size() > 1 && voice != null && voice.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(voice.getSrcPath(), null, true);
            } else if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            return;
        }
        if (fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            if (this.iconGroup.getIcons() != null && this.iconGroup.getIcons().size() > 1 && voice != null && voice.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(voice.getSrcPath(), null, true);
            } else if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            return;
        }
        // Clears the messages a previous click may have queued, so they cannot fire against this
        // click's image.
        try {
            this.handler.removeMessages(4661);
            this.handler.removeMessages(4662);
        } catch (Exception e) {
        }
        // the view is tagged once it has been clicked
        try {
            // A missing tag makes toString throw, and the catch turns that into an empty tag,
            // which marks a first click.
            tag = view.getTag().toString();
        } catch (Exception e2) {
            tag = "";
        }
        // A first click adds every group icon except index 0. Later clicks call removeGroupIcons
        // once before the adds.
        if (tag == null || tag.length() <= 0) {
            if (this.iconGroup.getIcons() != null && this.iconGroup.getIcons().size() > 1) {
                groupVoice = this.iconGroup.getVoice();
                while (x < this.iconGroup.getIcons().size()) {
                    if (x != 0) {
                        fragment.dispatchIconShow(this.iconGroup.getIcons().get(x), false, groupVoice, this.iconGroup, false, 4);
                    }
                    x++;
                }
            }
        } else if (this.iconGroup.getIcons() != null && this.iconGroup.getIcons().size() > 1) {
            groupVoice = this.iconGroup.getVoice();
            fragment.removeGroupIcons(this.iconGroup.getId());
            while (x < this.iconGroup.getIcons().size()) {
                if (x != 0) {
                    fragment.dispatchIconShow(this.iconGroup.getIcons().get(x), false, groupVoice, this.iconGroup, true, 4);
                }
                x++;
            }
        }
        // Counted on every non-preview click, repeats included; the group id is added each time,
        // so whether repeats are kept depends on the collection's own rules.
        fragment.clickCount++;
        fragment.clickedGroupIds.add(this.iconGroup.getId());
        // Same choice as preview mode: a one-icon group always plays the icon's own voice, and an
        // icon without a voice path stays silent.
        if (this.iconGroup.getIcons() == null || this.iconGroup.getIcons().size() <= 1 || voice == null || voice.getSrcPath().length() <= 0) {
            if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
        } else {
            fragment.audioPlayer.stop();
            fragment.audioPlayer.playFile(voice.getSrcPath(), null, true);
        }
        // For FRAME, the click number appears only when dragScene.isPianoSerialNumber4() is true;
        // the third click then shows "3".
        if (this.icon.getClickViewType() != null && this.icon.getClickViewType().equals(ClickViewType.FRAME)) {
            if (fragment.dragScene != null && fragment.dragScene.isPianoSerialNumber4()) {
                this.frameNumberLayout.setVisibility(View.VISIBLE);
                this.frameNumberText.setVisibility(View.VISIBLE);
                this.frameNumberText.setText(new StringBuilder().append("").append(fragment.clickCount).toString());
            } else {
                this.frameNumberLayout.setVisibility(View.GONE);
                this.frameNumberText.setVisibility(View.GONE);
            }
            this.frameView.setVisibility(View.VISIBLE);
            this.frameView.setBackgroundResource(R.drawable.circular_box_green_0);
            // mutate() gives this view its own drawable state, so the stroke and alpha below don't
            // change other views using the same resource; the cast requires that resource to
            // inflate to a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) this.frameView.getBackground().mutate();
            IconStyle style = this.icon.getIconStyle();
            // A zero color or alpha leaves the resource's own stroke or alpha in place.
            if (style.getColor() != 0) {
                drawable.setStroke(style.getStrokeWidth(), style.getColor());
            }
            if (style.getAlpha() != 0) {
                drawable.setAlpha(style.getAlpha());
            }
        } else if (this.icon.getClickViewType() == null || !this.icon.getClickViewType().equals(ClickViewType.SPOT)) {
            this.spotView.setVisibility(View.GONE);
            this.spotNumberText.setVisibility(View.GONE);
        } else {
            if (fragment.dragScene != null && fragment.dragScene.isPianoSerialNumber4()) {
                this.spotView.setVisibility(View.VISIBLE);
                this.spotNumberText.setVisibility(View.VISIBLE);
                this.spotNumberText.setText(new StringBuilder().append("").append(fragment.clickCount).toString());
            } else {
                this.spotView.setVisibility(View.VISIBLE);
                this.spotNumberText.setVisibility(View.GONE);
            }
        }
        try {
            // Gifs skip memory and disk caching, and the message timing moves to
            // IconGifReadyListener6; if the gif fails to load, neither 4661 nor 4662 is sent.
            if (this.isGif) {
                RequestBuilder<GifDrawable> request = Glide.with(fragment.getContext()).asGif();
                request.load(this.icon.getReplacementImage().getSrcPath().toString());
                request.listener(new IconGifReadyListener6(this));
                ((RequestBuilder) request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(this.imageView);
            } else {
                if (this.icon.getReplacementImage() != null && this.icon.getReplacementImage().getSrcPath().length() > 0) {
                    Glide.with(fragment.getContext()).load(this.icon.getReplacementImage().getSrcPath().toString()).into(this.imageView);
                }
                // 4661 fires after 600 and 4662 after loopDelay, whether or not Glide has finished
                // loading the image.
                this.handler.sendEmptyMessageDelayed(4661, 600);
                this.handler.sendEmptyMessageDelayed(4662, (long) this.loopDelay);
            }
        } catch (Exception e3) {
        }
        // Set after the swallowing catch, so even a click whose image load threw is treated as a
        // repeat next time.
        view.setTag("1");
    }
}
