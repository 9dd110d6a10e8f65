/*
 * When the story video finishes, it shows the reveal view at once. After 300 ms it runs
 * SwapIconRunnable, which removes the old icon view and makes this icon view current. The old icon
 * therefore stays on screen for those 300 ms after the reveal.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.LearnStoryVideoPlayer;

class VideoCompleteListener implements LearnStoryVideoPlayer.CompleteListener {
    final FragmentLearnStoryFive fragment;
    final View iconView;
    final View revealView;

    VideoCompleteListener(FragmentLearnStoryFive fragmentLearnStoryFive, View iconView, View revealView) {
        this.fragment = fragmentLearnStoryFive;
        this.iconView = iconView;
        this.revealView = revealView;
    }

    @Override
    public void onComplete() {
        this.fragment.postTaskDelayed(new SwapIconRunnable(this), 300);
        this.revealView.setVisibility(View.VISIBLE);
    }
}
