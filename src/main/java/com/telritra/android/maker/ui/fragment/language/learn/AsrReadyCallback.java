/*
 * Picks the next step once the prompt and the ASR animation are both done: the respond view or the
 * option list in question mode, otherwise continueWithoutQuestion, each with the listener's pos
 * and slot.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/** Continues depending on the question mode after the prompt speech and animation are done */
class AsrReadyCallback implements FragmentLearnStoryFive.CompletionCallback {
  final AsrAnimationListener parent;

  AsrReadyCallback(AsrAnimationListener parent) {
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
    // Both flags are cleared only after the next step has started, so the next prompt again waits
    // for both events.
    parent.fragment.playbackFinished = false;
    parent.fragment.animationFinished = false;
  }
}
