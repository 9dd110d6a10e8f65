/*
 * Runs when the ASR animation ends. It stops and hides lavAsrAnimation and sets the fragment's
 * shared animationFinished flag. If question playback has also finished, it hands AsrReadyCallback
 * to runWhenPromptFinished, passing pos and slot unchanged.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.view.View;

/** Listener that notifies when ASR animation ends. */
class AsrAnimationListener implements Animator.AnimatorListener {
  final int pos;
  final int slot;
  final FragmentLearnStoryFive fragment;

  AsrAnimationListener(FragmentLearnStoryFive fragment, int pos, int slot) {
    this.fragment = fragment;
    this.pos = pos;
    this.slot = slot;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Do nothing
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Removing every listener first means later runs of the same view never reach this instance.
    fragment.lavAsrAnimation.removeAllAnimatorListeners();
    fragment.lavAsrAnimation.pauseAnimation();
    fragment.lavAsrAnimation.setVisibility(View.INVISIBLE);
    fragment.animationFinished = true;
    // animationFinished was just set, so only playbackFinished decides here; whichever of playback
    // and animation ends last starts the next step.
    if (fragment.playbackFinished && fragment.animationFinished) {
      fragment.runWhenPromptFinished(new AsrReadyCallback(this));
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Do nothing
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    // Do nothing
  }
}
