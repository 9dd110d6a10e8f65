/*
 * Reacts to each completed loop of one icon's GIF by updating flags on the shared fragment and its
 * click board, then choosing what to do by icon type and configured loop count. The click board is
 * updated first, inside a catch that swallows any exception, so the type handling below always
 * runs. Check icons, or any icon while the fragment is checking, settle the check state. ASR
 * content icons stop their GIF. Inlay image and tips icons stop or pause, and finish the view once
 * the voice flags they wait on are set. The gifPlayDone, iconVoiceDone, clickVoiceDone and
 * pendingGifView fields link these steps to voice playback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ScenePlayModeType;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Listener for the end of a GIF animation loop.
 *
 * <p>Called by {@link GifDrawable} when the GIF completes an animation
 * loop. What happens next depends on the icon's {@link IconType} and its
 * configured loop count: check icons (or the fragment's checking state)
 * update the click board, ASR content icons stop the GIF, inlay image and
 * tips icons stop or pause the GIF and finish the view.</p>
 */
class GifLoopListener implements AnimationListener {

    /** The parent story fragment. */
    final FragmentLearnStoryFive fragment;

    /** The data model for this icon. */
    final Icon icon;

    /** The GIF drawable that owns this loop. */
    final GifDrawable gifDrawable;

    /** The GifImageView displaying the GIF. */
    final GifImageView gifView;

    /**
     * @param fragment    the parent story fragment
     * @param icon        the data model for this icon
     * @param gifDrawable the GIF drawable
     * @param gifView     the GifImageView displaying the GIF
     */
    GifLoopListener(FragmentLearnStoryFive fragment,
                            Icon icon,
                            GifDrawable gifDrawable,
                            GifImageView gifView) {
        this.fragment = fragment;
        this.icon = icon;
        this.gifDrawable = gifDrawable;
        this.gifView = gifView;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        // Set before anything that can throw, so the fragment sees the loop as finished even if a
        // later step fails.
        fragment.gifLoopFinished = true;
        try {
            if (fragment.clickBoard != null) {
                // With no click tips or no play mode, the board is marked ended unless
                // boardFinishSuppressed is set. ClickPlay mode plays the tips instead, and any
                // other mode ends the board like the no-tips case.
                if (icon.getClickTips() == null || icon.getClickTips().getScenePlayModeType() == null) {
                    if (!fragment.boardFinishSuppressed) {
                        fragment.clickBoard.setEnd(true);
                    }
                } else if (icon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
                    fragment.playClickTips(icon);
                } else if (!fragment.boardFinishSuppressed) {
                    fragment.clickBoard.setEnd(true);
                }
                // Runs after every branch above whenever a click board exists.
                fragment.clickBoard.setPlayingVoice(false);
            }
        } catch (Exception ignored) {
        }

        if (icon.getIconType().equals(IconType.CheckIcon)
        || fragment.isChecking()) {
            fragment.checkAnimationDone = true;
            // Loop count 2 pauses on the current frame. The check state is applied at once when
            // the icon has no voice or the click voice has already finished; otherwise only the
            // voice flag is cleared.
            if (icon.getLoopCount() == 2) {
                gifDrawable.pause();
                if (icon.getVoice() == null) {
                    try {
                        fragment.clickBoard.applyCheckState(fragment.checkState);
                    } catch (Exception ignored) {
                    }
                } else if (fragment.clickVoiceDone) {
                    fragment.clickBoard.applyCheckState(fragment.checkState);
                } else {
                    try {
                        fragment.clickBoard.setPlayingVoice(false);
                    } catch (Exception ignored) {
                    }
                }
            } else if (icon.getLoopCount() == 3) {
                // Unlike count 2, count 3 never applies the check state. Only a real CheckIcon
                // sets checkIconFinished, not another icon shown while checking.
                gifDrawable.pause();
                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    fragment.checkIconFinished = true;
                }
                try {
                    fragment.clickBoard.setPlayingVoice(false);
                } catch (Exception ignored) {
                }
            } else if (icon.getLoopCount() == 1) {
                // Count 1 leaves the GIF running, since nothing here pauses it.
                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    fragment.checkIconFinished = true;
                }
                try {
                    fragment.clickBoard.setPlayingVoice(false);
                } catch (Exception ignored) {
                }
            } else {
                try {
                    fragment.clickBoard.setPlayingVoice(false);
                } catch (Exception ignored) {
                }
            }
            // In checking mode this runs for every loop count, so with count 2 the check state can
            // be applied twice. GONE also frees the view's layout space.
            if (fragment.isChecking()) {
                fragment.clickBoard.applyCheckState(fragment.checkState);
                gifDrawable.pause();
                gifView.setVisibility(View.GONE);
            }
        } else if (icon.getIconType().equals(IconType.AsrContentIcon)) {
            // Count 0 keeps a visible GIF looping and stops only a hidden one. Count 1 stops and
            // shows frame 0 as a still bitmap. Any other count just stops.
            switch (icon.getLoopCount()) {
                case 0:
                    if (gifView.getVisibility() != View.VISIBLE) {
                        gifDrawable.stop();
                    }
                    break;
                case 1:
                    gifDrawable.stop();
                    gifView.setImageBitmap(gifDrawable.seekToFrameAndGet(0));
                    break;
                default:
                    gifDrawable.stop();
                    break;
            }
        } else if (icon.getIconType().equals(IconType.InlayImageIcon)) {
            // Because gifPlayDone is set just above, each later test depends only on its voice
            // flag. For example, with a voice and iconVoiceDone still false, nothing is finished
            // here.
            if (icon.getLoopCount() == 2 && !fragment.inlayHandled) {
                try {
                    fragment.iconShower.removeAllViews();
                } catch (Exception ignored) {
                }
                gifDrawable.stop();
                fragment.gifPlayDone = true;
                if (fragment.inlayVoiceMode) {
                    if (fragment.gifPlayDone && fragment.clickVoiceDone) {
                        fragment.finishGifView(gifView, null);
                    }
                } else if (icon.getVoice() == null) {
                    // With no voice, the view is finished 600 ms later through GifReplayTask.
                    fragment.postTaskDelayed(new GifReplayTask(this), 600);
                } else if (fragment.gifPlayDone && fragment.iconVoiceDone) {
                    fragment.finishGifView(gifView, new EndStateCallback(this));
                }
            } else if (icon.getLoopCount() == 3) {
                gifDrawable.pause();
                try {
                    fragment.clickBoard.setPlayingVoice(false);
                } catch (Exception ignored) {
                }
            } else {
                try {
                    fragment.clickBoard.setPlayingVoice(false);
                } catch (Exception ignored) {
                }
            }
        } else if (!icon.getIconType().equals(IconType.TipsIcon)) {
            if (!fragment.isViewDestroyed() && icon.getIconType().equals(IconType.CheckIcon)) {
                try {
                    fragment.clickBoard.setPlayingVoice(false);
                } catch (Exception ignored) {
                }
            }
        } else if (icon.getLoopCount() == 2) {
            gifDrawable.stop();
            fragment.gifPlayDone = true;
            if (icon.getVoice() == null) {
                fragment.finishGifView(gifView, null);
            } else if (fragment.gifPlayDone && fragment.iconVoiceDone) {
                fragment.finishGifView(gifView, null);
            } else {
                fragment.pendingGifView = gifView;
            }
        } else if (icon.getLoopCount() == 3) {
            gifDrawable.pause();
        }
    }
}
