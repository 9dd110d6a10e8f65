/*
 * Responds to a tap on a story icon. In voice-only mode, or while the guide bar's rating-start
 * control is selected, it only plays audio. In the normal path it cancels handler messages 4661
 * and 4662, shows the group's other icons, counts the click and plays audio. It then shows a frame
 * or spot marker with an optional count and loads a replacement image. The two messages are then
 * rescheduled either here or, for a GIF, by IconGifReadyListener5 once the loop length is known.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.maker.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

class IconClickListener5 implements View.OnClickListener {
    final FragmentLearnStoryFive fragment;
    final PercentRelativeLayout countLayout;
    final TextView countText;
    final IconGroup group;
    final Icon icon;
    final View spotView;
    final TextView spotCountText;
    /**
     * When true, the replacement image loads as a GIF and message timing is left to
     * IconGifReadyListener5. When false, a still image loads and both messages are posted at once.
     */
    final boolean replaceFlag;
    /**
     * Lower bound in milliseconds that IconGifReadyListener5 applies to the measured GIF loop
     * length before posting message 4662.
     */
    final int minDelay;
    final ImageView imageView;
    /**
     * Delay in milliseconds for message 4662 on the non-GIF path.
     */
    final int delayMs;

    IconClickListener5(FragmentLearnStoryFive fragment, IconGroup group, Icon clickedIcon, Handler handler, PercentRelativeLayout countLayout, TextView countText, View frameView, View spotView, TextView spotCountText, boolean replaceFlag, int minDelay, ImageView imageView, int delayMs) {
        this.fragment = fragment;
        this.group = group;
        this.icon = clickedIcon;
        this.handler = handler;
        this.countLayout = countLayout;
        this.countText = countText;
        this.frameView = frameView;
        this.spotView = spotView;
        this.spotCountText = spotCountText;
        this.replaceFlag = replaceFlag;
        this.minDelay = minDelay;
        this.imageView = imageView;
        this.delayMs = delayMs;
    }

    final View frameView;
    /**
     * Receives messages 4661 and 4662. IconGifReadyListener5 posts to this same handler through
     * this listener.
     */
    final Handler handler;

    @Override
    public void onClick(View v) {
        this.fragment.beforeIconClick();
        this.fragment.onUserInteraction();
        Resource groupVoice = this.group.getVoice();
        // Both this branch and the rating-start branch only replay audio. No markers, counts or
        // images change, and the view tag is left untouched.
        if (this.fragment.voiceOnlyMode) {
            // The group voice wins when the group has two or more icons and a non-empty path.
            // Otherwise the icon's own voice plays if its path is non-empty, and with neither,
            // nothing plays.
            if (this.group.getIcons() != null && this.group.getIcons().size() > 1 && groupVoice != null && groupVoice.getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(groupVoice.getSrcPath(), null, true);
            } else if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
        } else if (this.fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            if (this.group.getIcons() != null && this.group.getIcons().size() > 1 && groupVoice != null && groupVoice.getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(groupVoice.getSrcPath(), null, true);
            } else if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
        } else {
            Voice iconsVoice;
            try {
                // Removing both messages first means a quick repeat tap cancels the previous tap's
                // schedule before new messages are posted. Any exception is ignored.
                this.handler.removeMessages(4661);
                this.handler.removeMessages(4662);
            } catch (Exception e) {
            }
            String tag = "";
            try {
                // A view with no tag makes getTag() return null, and the toString call throws,
                // leaving tag empty. This is how a first tap is told apart, since the tag becomes
                // "1" at the end.
                tag = v.getTag().toString();
            } catch (Exception e) {
            }
            // On a first tap, icons from index 1 onward go to dispatchIconShow with false as the
            // fifth argument; index 0 is skipped, so a group of three dispatches two. Later taps
            // pass true instead.
            if (tag == null || tag.length() <= 0) {
                if (this.group.getIcons() != null && this.group.getIcons().size() > 1) {
                    iconsVoice = this.group.getVoice();
                    for (int i = 0; i < this.group.getIcons().size(); i++) {
                        if (i != 0) {
                            this.fragment.dispatchIconShow(this.group.getIcons().get(i), false, iconsVoice, this.group, false, 3);
                        }
                    }
                }
            } else if (this.group.getIcons() != null && this.group.getIcons().size() > 1) {
                iconsVoice = this.group.getVoice();
                for (int i = 0; i < this.group.getIcons().size(); i++) {
                    if (i != 0) {
                        // resetIconGroup runs before every dispatch, so once for each icon after
                        // the first.
                        this.fragment.resetIconGroup(this.group.getId());
                        this.fragment.dispatchIconShow(this.group.getIcons().get(i), false, iconsVoice, this.group, true, 3);
                    }
                }
            }
            // The counter and the group id list grow on every normal-path tap, including repeated
            // taps on the same icon. The counter is the number shown in the frame or spot count
            // text.
            this.fragment.clickCount++;
            this.fragment.clickedGroupIds.add(this.group.getId());
            if (this.group.getIcons() != null && this.group.getIcons().size() > 1 && groupVoice != null && groupVoice.getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(groupVoice.getSrcPath(), null, true);
            } else if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            // FRAME shows the frame with a styled border; SPOT shows the spot. Any other value, or
            // null, hides the spot and its count. A count appears only when dragScene exists and
            // isPianoSerialNumber3 is true, for example 3 on the third tap.
            if (this.icon.getClickViewType() == null || !this.icon.getClickViewType().equals(ClickViewType.FRAME)) {
                if (this.icon.getClickViewType() == null || !this.icon.getClickViewType().equals(ClickViewType.SPOT)) {
                    this.spotView.setVisibility(View.GONE);
                    this.spotCountText.setVisibility(View.GONE);
                } else if (this.fragment.dragScene == null || !this.fragment.dragScene.isPianoSerialNumber3()) {
                    this.spotView.setVisibility(View.VISIBLE);
                    this.spotCountText.setVisibility(View.GONE);
                } else {
                    this.spotView.setVisibility(View.VISIBLE);
                    this.spotCountText.setVisibility(View.VISIBLE);
                    this.spotCountText.setText(this.fragment.clickCount + "");
                }
            } else {
                if (this.fragment.dragScene == null || !this.fragment.dragScene.isPianoSerialNumber3()) {
                    this.countLayout.setVisibility(View.GONE);
                    this.countText.setVisibility(View.GONE);
                } else {
                    this.countLayout.setVisibility(View.VISIBLE);
                    this.countText.setVisibility(View.VISIBLE);
                    this.countText.setText(this.fragment.clickCount + "");
                }
                this.frameView.setVisibility(View.VISIBLE);
                this.frameView.setBackgroundResource(R.drawable.circular_box_green_0);
                // mutate() gives this view its own drawable state, so the stroke and alpha changes
                // below do not alter other views using the same resource.
                GradientDrawable background = (GradientDrawable) this.frameView.getBackground().mutate();
                IconStyle iconStyle = this.icon.getIconStyle();
                // A colour or alpha of 0 leaves the resource's own stroke or alpha unchanged.
                if (iconStyle.getColor() != 0) {
                    background.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                }
                if (iconStyle.getAlpha() != 0) {
                    background.setAlpha(iconStyle.getAlpha());
                }
            }
            try {
                // The GIF load skips the memory and disk caches so each tap decodes it again. Any
                // exception from either load branch is caught, so the tag below is still set.
                if (this.replaceFlag) {
                    Glide.with(this.fragment.getContext()).asGif().load(this.icon.getReplacementImage().getSrcPath().toString()).listener(new IconGifReadyListener5(this)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(this.imageView);
                } else {
                    if (this.icon.getReplacementImage() != null && this.icon.getReplacementImage().getSrcPath().length() > 0) {
                        Glide.with(this.fragment.getContext()).load(this.icon.getReplacementImage().getSrcPath().toString()).into(this.imageView);
                    }
                    // Message 4661 fires after 600 ms and 4662 after delayMs. For example, delayMs
                    // 1500 fires 4662 900 ms after 4661.
                    this.handler.sendEmptyMessageDelayed(4661, 600L);
                    this.handler.sendEmptyMessageDelayed(4662, this.delayMs);
                }
            } catch (Exception e2) {
            }
            // Marks the view as tapped, so the next tap takes the reset-and-dispatch branch.
            v.setTag("1");
        }
    }
}
