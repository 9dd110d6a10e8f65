/*
 * Runs when question playback finishes after the ASR animation. It makes the same choice as
 * AsrReadyCallback: the respond view or the options in question mode, otherwise continuing without
 * a question, using pos and slot from PlaybackFinishListener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/** Continues depending on the question mode and whether the question expects a respond */
class PlaybackResultCallback implements FragmentLearnStoryFive.CompletionCallback {
  final PlaybackFinishListener parent;

  PlaybackResultCallback(PlaybackFinishListener parent) {
    this.parent = parent;
  }

  @Override
  public void onComplete() {
    if (parent.fragment.questionMode) {
      if (parent.fragment.asrChildScene.isQuestionRespond()) {
        parent.fragment.showQuestionRespond(parent.pos, parent.slot, null, true);
      } else {
        parent.fragment.showQuestionOptions(parent.pos, parent.slot);
      }
    } else {
      parent.fragment.continueWithoutQuestion(parent.pos, parent.slot);
    }
    // Cleared after the step starts, so the next prompt again needs both events.
    parent.fragment.playbackFinished = false;
    parent.fragment.animationFinished = false;
  }
}
