/*
 * Handles a tap on one icon of a group in the fragment's click scene. In voice-only mode, or while
 * the rating-start control is selected, it only plays audio. Otherwise it cancels pending handler
 * messages, shows the group's other icons, counts the click, plays audio, draws a frame or spot
 * marker with an optional click number, and swaps in the replacement image. The view's tag records
 * an earlier tap: it is empty on the first tap and "1" afterwards.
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
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.maker.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

class IconClickListener implements View.OnClickListener {
    final IconGroup group;
    final Icon icon;
    /**
     * Frame marker shown for FRAME clicks; its background stroke and alpha come from the icon
     * style.
     */
    final View box;
    /**
     * layout and numberView hold the click number beside the frame; spotView and spotNumberView do
     * the same for SPOT clicks.
     */
    final TextView numberView;
    /**
     * Chooses between a GIF load, which hands this listener to GifFrameMessageListener, and a
     * static load followed by timed handler messages.
     */
    final boolean isGif;
    final int position;
    final ImageView imageView;
    final TextView spotNumberView;
    final Handler handler;
    /**
     * Delay in milliseconds before message 4662 is sent after a static replacement.
     */
    final int hideDelay;
    final View spotView;
    final PercentRelativeLayout layout;
    final FragmentLearnStoryFive fragment;

    IconClickListener(FragmentLearnStoryFive fragment, IconGroup firstGroup, Icon firstIcon, Handler firstHandler,
                      PercentRelativeLayout firstLayout, TextView firstTextView, View firstView, View firstView2,
                      TextView firstTextView2, boolean isGif, int position, ImageView imageView, int hideDelay) {
        this.fragment = fragment;
        this.group = firstGroup;
        this.icon = firstIcon;
        this.handler = firstHandler;
        this.layout = firstLayout;
        this.numberView = firstTextView;
        this.box = firstView;
        this.spotView = firstView2;
        this.spotNumberView = firstTextView2;
        this.isGif = isGif;
        this.position = position;
        this.imageView = imageView;
        this.hideDelay = hideDelay;
    }

    @Override
    public void onClick(View view) {
        // Both fragment hooks run on every tap, before any mode check.
        fragment.prepareClick();
        fragment.resetClickFeedback();
        Resource firstVoice = group.getVoice();
        // Audio priority: a group with more than one icon and a non-empty group voice plays that
        // voice; otherwise the icon's own non-empty voice plays; with neither, nothing plays. The
        // player is stopped first so the new clip replaces any current one.
        if (fragment.voiceOnlyMode) {
            if (group.getIcons() != null && group.getIcons().size() > 1 && firstVoice != null && firstVoice.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.play(firstVoice.getSrcPath(), null, true);
            } else if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
            }
        } else if (fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            if (group.getIcons() != null && group.getIcons().size() > 1 && firstVoice != null && firstVoice.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.play(firstVoice.getSrcPath(), null, true);
            } else if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
            }
        } else {
            try {
                // Clearing both codes first means a repeat tap restarts the timers from this tap
                // rather than letting an earlier tap's messages fire.
                handler.removeMessages(4661);
                handler.removeMessages(4662);
            } catch (Exception e) {
            }
            String trim = "";
            // A view with no tag throws here, which leaves trim empty and marks a first tap.
            try {
                trim = view.getTag().toString();
            } catch (Exception ignored) {
            }
            // Every icon except index 0 is dispatched, so a single-icon group dispatches nothing.
            if (trim == null || trim.length() <= 0) {
                if (group.getIcons() != null && group.getIcons().size() > 1) {
                    Voice voice = group.getVoice();
                    for (int j = 0; j < group.getIcons().size(); j++) {
                        if (j != 0) {
                            fragment.dispatchIconShow(group.getIcons().get(j), false, voice, group, false, 5);
                        }
                    }
                }
            } else if (group.getIcons() != null && group.getIcons().size() > 1) {
                Voice voice = group.getVoice();
                for (int j = 0; j < group.getIcons().size(); j++) {
                    if (j != 0) {
                        fragment.resetIconGroup(group.getId());
                        fragment.dispatchIconShow(group.getIcons().get(j), false, voice, group, true, 5);
                    }
                }
            }
            // The count is a fragment-wide running total, so the third tap anywhere shows "3"
            // beside the marker.
            fragment.clickCount++;
            fragment.clickedGroupIds.add(group.getId());
            if (group.getIcons() != null && group.getIcons().size() > 1 && firstVoice != null && firstVoice.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.play(firstVoice.getSrcPath(), null, true);
            } else if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
            }
            // FRAME shows the box with a green circular background, applying the style's stroke
            // and alpha only when each is nonzero. The number appears only when the scene uses
            // piano serial numbering.
            if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
                if (fragment.dragScene != null && fragment.dragScene.isPianoSerialNumber()) {
                    layout.setVisibility(View.VISIBLE);
                    numberView.setVisibility(View.VISIBLE);
                    numberView.setText(fragment.clickCount + "");
                } else {
                    layout.setVisibility(View.GONE);
                    numberView.setVisibility(View.GONE);
                }
                box.setVisibility(View.VISIBLE);
                box.setBackgroundResource(R.drawable.circular_box_green_0);
                // The cast needs circular_box_green_0 to be a GradientDrawable, and it is outside
                // any try.
                GradientDrawable gradientDrawable = (GradientDrawable) box.getBackground();
                IconStyle iconStyle = icon.getIconStyle();
                if (iconStyle.getColor() != 0) {
                    gradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                }
                if (iconStyle.getAlpha() != 0) {
                    gradientDrawable.setAlpha(iconStyle.getAlpha());
                }
            } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                if (fragment.dragScene != null && fragment.dragScene.isPianoSerialNumber()) {
                    spotView.setVisibility(View.VISIBLE);
                    spotNumberView.setVisibility(View.VISIBLE);
                    spotNumberView.setText(fragment.clickCount + "");
                } else {
                    spotView.setVisibility(View.VISIBLE);
                    spotNumberView.setVisibility(View.GONE);
                }
            } else {
                spotView.setVisibility(View.GONE);
                spotNumberView.setVisibility(View.GONE);
            }
            try {
                // GIFs skip both Glide caches, and this branch sends no handler messages.
                if (isGif) {
                    RequestBuilder gifRequestBuilder = Glide.with(fragment.getContext()).asGif();
                    gifRequestBuilder.load(icon.getReplacementImage().getSrcPath().toString());
                    gifRequestBuilder.listener(new GifFrameMessageListener(this));
                    ((RequestBuilder) ((RequestBuilder) gifRequestBuilder.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
                } else {
                    // The image loads only when a non-empty path exists, but both messages are
                    // scheduled either way. With hideDelay 2000, 4661 arrives 600 ms after this
                    // tap and 4662 after 2 s.
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                        Glide.with(fragment.getContext())
                                .load(icon.getReplacementImage().getSrcPath().toString())
                                .into(imageView);
                    }
                    handler.sendEmptyMessageDelayed(4661, 600);
                    handler.sendEmptyMessageDelayed(4662, hideDelay);
                }
            } catch (Exception e2) {
            }
            // Load failures are swallowed above, so the tag is still set after them and the next
            // tap takes the repeat path.
            view.setTag("1");
        }
    }
}
