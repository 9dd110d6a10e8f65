/*
 * Click handler that briefly swaps an icon's view for the icon's replacement image and then puts
 * the icon back. Each click disables the view, clears the fragment's current selection, resets
 * selection and pit state in the way clickType picks, plays the icon's voice or a check sound, and
 * shows the replacement image. A GIF replacement goes to a GifPlayDelayListener, which posts a
 * reload once the GIF ends; a static one stays at least 1000 ms before an ImageReloadRunnable
 * reloads the icon. Those runnables, or an early exit here, are what re-enable the view.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

class ReplacementImageClickListener implements View.OnClickListener {
    final Icon icon;
    final IconGroup iconGroup;
    /**
     * Shortest time in ms a replacement image stays up; the static-image path also raises it to at
     * least 1000.
     */
    final int minDelay;
    final FragmentLearnStoryFive fragment;
    final GifImageView imageView;
    /**
     * Picks the branch and its matching helper classes: 0 uses the First classes, 2 the Second, 3
     * the Third, and any other value the Default ones.
     */
    final int clickType;

    ReplacementImageClickListener(FragmentLearnStoryFive fragment, int clickType, GifImageView imageView, Icon icon, IconGroup iconGroup, int minDelay) {
        this.fragment = fragment;
        this.clickType = clickType;
        this.imageView = imageView;
        this.icon = icon;
        this.iconGroup = iconGroup;
        this.minDelay = minDelay;
    }

    @Override
    public void onClick(View v) {
        if (this.clickType == 0) {
            // Disabling the view keeps it from taking clicks until the replacement has run its
            // course, so every exit from a branch either re-enables it or schedules a runnable
            // that does.
            this.imageView.setEnabled(false);
            this.fragment.currentSelection = null;
            // With no selected items (null or empty) the click only clears currentSelection and
            // re-enables the view: no reset, no audio and no replacement.
            if (this.fragment.selectedItems == null || this.fragment.selectedItems.size() <= 0) {
                this.imageView.setEnabled(true);
                return;
            }
            FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
            FlyGopherUtils.hideAllPitViews(fragmentLearnStoryFive.feedbackItems);
            FlyGopherUtils.resetReplacementImages(fragmentLearnStoryFive.feedbackItems, "", this.fragment.getContext());
            FlyGopherUtils.resetPitViews(fragmentLearnStoryFive.pitViews, this.fragment.getActivity());
            this.fragment.selectedItems.clear();
            // A voice with a non-empty path wins; with no voice or an empty path, the check sound
            // plays only if the group has sound effects, and otherwise nothing plays. stop() is
            // called first in both cases.
            if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            } else if (this.iconGroup.isSoundEffects()) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playResource(R.raw.audio_check_icon, 1.0f, null, false);
            }
            if (this.icon.getReplacementImage() != null) {
                File icon = new File(this.icon.getReplacementImage().getSrcPath());
                // The MIME type reported for the path decides the route: image/gif goes through
                // asGif with GifPlayDelayListenerFirst, which times the reload to the GIF's
                // length; anything else takes the static route below.
                if (this.fragment.picturePickUtils.getImageMimeType(icon.getPath()).equals("image/gif")) {
                    RequestBuilder requestBuilder = Glide.with(this.fragment.getActivity()).asGif();
                    requestBuilder.load(this.icon.getReplacementImage().getSrcPath());
                    // skipMemoryCache makes Glide decode a new resource instead of reusing one
                    // from its memory cache.
                    requestBuilder = (RequestBuilder) requestBuilder.skipMemoryCache(true);
                    requestBuilder.listener(new GifPlayDelayListenerFirst(this));
                    requestBuilder.into(this.imageView);
                    // Returns with the view still disabled; the GifReloadRunnableFirst posted by
                    // the listener re-enables it.
                    return;
                }
                // Static images stay at least 1000 ms: a minDelay of 600 gives 1000, and a
                // minDelay of 1500 gives 1500.
                int delay = this.minDelay;
                if (delay < 1000) {
                    delay = 1000;
                }
                Glide.with(this.fragment.getActivity()).load(this.icon.getReplacementImage().getSrcPath()).skipMemoryCache(true).into(this.imageView);
                this.imageView.postDelayed(new ImageReloadRunnableFirst(this), (long) delay);
                return;
            }
            // Reached only when the icon has no replacement image, so nothing will be posted to
            // re-enable the view.
            this.imageView.setEnabled(true);
        } else if (this.clickType == 2) {
            this.imageView.setEnabled(false);
            this.fragment.currentSelection = null;
            if (this.fragment.selectedItems == null || this.fragment.selectedItems.size() <= 0) {
                this.imageView.setEnabled(true);
                return;
            }
            FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
            DragAnimPaths.resetFlyGopherSelection(fragmentLearnStoryFive.flyGopherPitDatas);
            FlyGopherUtils.resetPitViews(fragmentLearnStoryFive.pitViews, this.fragment.getActivity());
            this.fragment.selectedItems.clear();
            if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            } else if (this.iconGroup.isSoundEffects()) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playResource(R.raw.audio_check_icon, 1.0f, null, false);
            }
            if (this.icon.getReplacementImage() != null) {
                File icon = new File(this.icon.getReplacementImage().getSrcPath());
                // GIF route: GifPlayDelayListenerSecond posts GifReloadRunnableSecond after the
                // GIF's length or minDelay.
                if (this.fragment.picturePickUtils.getImageMimeType(icon.getPath()).equals("image/gif")) {
                    RequestBuilder requestBuilder = Glide.with(this.fragment.getActivity()).asGif();
                    requestBuilder.load(this.icon.getReplacementImage().getSrcPath());
                    requestBuilder = (RequestBuilder) requestBuilder.skipMemoryCache(true);
                    requestBuilder.listener(new GifPlayDelayListenerSecond(this));
                    requestBuilder.into(this.imageView);
                    return;
                }
                // Same 1000 ms floor as branch 0 for static replacements.
                int delay = this.minDelay;
                if (delay < 1000) {
                    delay = 1000;
                }
                Glide.with(this.fragment.getActivity()).load(this.icon.getReplacementImage().getSrcPath()).skipMemoryCache(true).into(this.imageView);
                this.imageView.postDelayed(new ImageReloadRunnableSecond(this), (long) delay);
                return;
            }
            this.imageView.setEnabled(true);
        } else if (this.clickType == 3) {
            this.imageView.setEnabled(false);
            this.fragment.currentSelection = null;
            FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
            fragmentLearnStoryFive.selectedItems = DragAnimPaths.filterUnmatchedSections(fragmentLearnStoryFive.selectedItems, this.fragment.matchIds);
            DragAnimPaths.resetFlyGopherSelection(fragmentLearnStoryFive.flyGopherPitDatas);
            this.fragment.refreshPits();
            if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            } else if (this.iconGroup.isSoundEffects()) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playResource(R.raw.audio_check_icon, 1.0f, null, false);
            }
            if (this.icon.getReplacementImage() != null) {
                File icon = new File(this.icon.getReplacementImage().getSrcPath());
                // GIF route: GifPlayDelayListenerThird posts GifReloadRunnableThird after the
                // GIF's length or minDelay.
                if (this.fragment.picturePickUtils.getImageMimeType(icon.getPath()).equals("image/gif")) {
                    RequestBuilder requestBuilder = Glide.with(this.fragment.getActivity()).asGif();
                    requestBuilder.load(this.icon.getReplacementImage().getSrcPath());
                    requestBuilder = (RequestBuilder) requestBuilder.skipMemoryCache(true);
                    requestBuilder.listener(new GifPlayDelayListenerThird(this));
                    requestBuilder.into(this.imageView);
                    return;
                }
                int delay = this.minDelay;
                if (delay < 1000) {
                    delay = 1000;
                }
                Glide.with(this.fragment.getActivity()).load(this.icon.getReplacementImage().getSrcPath()).skipMemoryCache(true).into(this.imageView);
                this.imageView.postDelayed(new ImageReloadRunnableThird(this), (long) delay);
                return;
            }
            this.imageView.setEnabled(true);
        } else {
            this.imageView.setEnabled(false);
            this.fragment.currentSelection = null;
            FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
            FlyGopherUtils.hideAllPitViews(fragmentLearnStoryFive.feedbackItems);
            FlyGopherUtils.resetReplacementImages(fragmentLearnStoryFive.feedbackItems, "", this.fragment.getContext());
            this.fragment.refreshPits();
            if (this.icon.getVoice() != null && this.icon.getVoice().getSrcPath().length() > 0) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            } else if (this.iconGroup.isSoundEffects()) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playResource(R.raw.audio_check_icon, 1.0f, null, false);
            }
            if (this.icon.getReplacementImage() != null) {
                File icon = new File(this.icon.getReplacementImage().getSrcPath());
                // GIF route: GifPlayDelayListenerDefault posts GifReloadRunnableDefault after the
                // GIF's length or minDelay.
                if (this.fragment.picturePickUtils.getImageMimeType(icon.getPath()).equals("image/gif")) {
                    RequestBuilder requestBuilder = Glide.with(this.fragment.getActivity()).asGif();
                    requestBuilder.load(this.icon.getReplacementImage().getSrcPath());
                    requestBuilder = (RequestBuilder) requestBuilder.skipMemoryCache(true);
                    requestBuilder.listener(new GifPlayDelayListenerDefault(this));
                    requestBuilder.into(this.imageView);
                    return;
                }
                // Static replacements again wait at least 1000 ms before
                // ImageReloadRunnableDefault runs.
                int delay = this.minDelay;
                if (delay < 1000) {
                    delay = 1000;
                }
                Glide.with(this.fragment.getActivity()).load(this.icon.getReplacementImage().getSrcPath()).skipMemoryCache(true).into(this.imageView);
                this.imageView.postDelayed(new ImageReloadRunnableDefault(this), (long) delay);
                return;
            }
            this.imageView.setEnabled(true);
        }
    }
}
