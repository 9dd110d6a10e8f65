package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Applies a stars-picker choice in two stages: the animation and voice start now, and the score is
 * stored 1444 ms later.
 */
class DragStatusListener implements StarsPickerDialog.OnStarsSelectedListener {
  final IconLongClickListener iconLongClickListener;

  DragStatusListener(IconLongClickListener iconLongClickListener) {
    this.iconLongClickListener = iconLongClickListener;
  }

  @Override
  public void onSelected(int starType, int selectedNumber) {
    // The vertical status is read here and read again when ScoreUpdateTask runs.
    iconLongClickListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(starType, selectedNumber, iconLongClickListener.fragment.dragConfig.getDragVerticalStatus()));
    FlyGopherUtils.playVoiceByIndex(selectedNumber, iconLongClickListener.fragment.audioPlayer);
    iconLongClickListener.fragment.prepareScoreAnimation();
    // Apply the score once the animation has played.
    iconLongClickListener.fragment.runDelayed(new ScoreUpdateTask(this, starType, selectedNumber), 1444);
  }
}
