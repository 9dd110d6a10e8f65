/*
 * Once its step completes, it disables the Next button and gives it the disabled style. It then
 * shows the next scene for the group and position held by ChildSceneCompleteListener, passing
 * false.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class NextButtonCallback implements FragmentLearnStoryFive.CompletionCallback {
  final ChildSceneCompleteListener parent;

  NextButtonCallback(ChildSceneCompleteListener parent) {
    this.parent = parent;
  }

  @Override
  public void onComplete() {
    parent.fragment.btnNext.setEnabled(false);
    parent.fragment.applyDisabledStyle(parent.fragment.btnNext);
    parent.fragment.showNextScene(parent.group, parent.position, false);
  }
}
