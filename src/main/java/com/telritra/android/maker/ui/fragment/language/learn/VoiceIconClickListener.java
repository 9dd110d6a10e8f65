/*
 * Handles a tap on one voice icon. It detaches the listeners from both views, plays the icon's
 * voice file when a path is set, and swaps in the replacement image. A DYNAMIC replacement is
 * loaded as a gif, and GifAnimationListener sets the delay before BonusAnswerRunnable. Otherwise
 * any static image is loaded and AnswerCheckRunnable is posted after delayMillis. Finally the
 * image view is shown and the hidden view removed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.telritra.android.bean.Icon;
import com.telritra.android.enums.ElementType;

class VoiceIconClickListener implements View.OnClickListener {
    final ImageView imageView;
    final Icon icon;
    final ImageView hiddenView;
    /**
     * Minimum wait before the answer step; for gifs it grows to one full play when that is longer.
     */
    final int delayMillis;
    final ImageView resultImageView;
    /**
     * Holds the previous scores as a JSON tag, read and rewritten by the answer runnables.
     */
    final View tagView;
    final FragmentLearnStoryFive fragment;

    VoiceIconClickListener(FragmentLearnStoryFive fragment, ImageView imageView, ImageView hiddenView,
                           Icon icon, int delayMillis, ImageView resultImageView, View tagView) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.hiddenView = hiddenView;
        this.icon = icon;
        this.delayMillis = delayMillis;
        this.resultImageView = resultImageView;
        this.tagView = tagView;
    }

    @Override
    public void onClick(View v) {
        // Clearing both listeners first stops a second tap from starting another voice, load and
        // delayed answer.
        imageView.setOnClickListener(null);
        hiddenView.setOnClickListener(null);

        // An empty voice path skips playback but the image swap still runs.
        if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
            fragment.audioPlayer.stop();
            fragment.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
        }

        // Only ElementType.DYNAMIC counts as animation; a null replacement or element type takes
        // the static branch.
        boolean isAnimation = icon.getReplacementImage() != null
                && icon.getReplacementImage().getElementType() != null
                && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC);
        if (isAnimation) {
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(fragment.getContext())
                    .asGif();
            requestBuilder.load(icon.getReplacementImage().getSrcPath().toString());
            requestBuilder.listener(new GifAnimationListener(this));
            // Both caches are skipped, so each load fetches a new drawable instead of reusing a
            // cached one.
            requestBuilder
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } else {
            // A null replacement still posts the answer check; only the image swap is skipped.
            if (icon.getReplacementImage() != null) {
                Glide.with(fragment.getContext())
                        .load(icon.getReplacementImage().getSrcPath())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }
            fragment.postTaskDelayed(new AnswerCheckRunnable(this), delayMillis);
        }

        // Runs on both branches right away, before any image load or delayed step finishes.
        imageView.setVisibility(View.VISIBLE);
        hiddenView.setVisibility(View.GONE);
    }
}
