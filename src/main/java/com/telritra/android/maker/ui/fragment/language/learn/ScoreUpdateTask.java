package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

// Shows the chosen score icon and stores the score in the slot given by scoreIndex.
class ScoreUpdateTask implements Runnable {
  /**
   * Both values are fixed when the task is built, so the delayed run applies the choice made at
   * that moment, even if another choice follows before it runs.
   */
  final int starType;
  final int selectedNumber;

  /**
   * The listener gives access to the icon, the slot number and the fragment state. All of these
   * are read when run() executes, not when the task is built.
   */
  ScoreUpdateTask(DragStatusListener dragStatusListener, int starType, int selectedNumber) {
    this.dragStatusListener = dragStatusListener;
    this.starType = starType;
    this.selectedNumber = selectedNumber;
  }

  final DragStatusListener dragStatusListener;

  /**
   * This runs after the delay set in DragStatusListener. scoreIndex is read here, so if it changes
   * during the delay, the score goes to the new slot. getActivity() is also read only now, and
   * returns null once the fragment is detached.
   */
  @Override
  public void run() {
    // The overlay is hidden for every scoreIndex, including values outside 1 to 15 that match no
    // branch below.
    dragStatusListener.iconLongClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
    // The icon image depends on the star type, the count and the vertical status as read now. The
    // status may differ from the one used for the animation path at selection time.
    dragStatusListener.iconLongClickListener.statusView.setImageResource(DragAnimPaths.getScoreDrawableId(starType, selectedNumber, dragStatusListener.iconLongClickListener.fragment.dragConfig.getDragVerticalStatus()));
    // Slots 1 to 15 each own a starTypeN, selectedNumberN and hasScoreN field, and each branch
    // touches only its own three. Any other scoreIndex updates no slot and plays no score
    // animation.
    if (dragStatusListener.iconLongClickListener.position == 1) {
      // The slot's previous selectedNumber1 is passed, before it is overwritten, together with the
      // new count. Moving the assignment above this call would give the animation the new value
      // twice.
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber1,selectedNumber);
      // Type and count are stored even when the count is 0, replacing any earlier choice for this
      // slot.
      dragStatusListener.iconLongClickListener.fragment.starType1 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber1 = selectedNumber;
      // This task only ever sets hasScore1 and never clears it. For example, choosing 3 and then 0
      // leaves hasScore1 true while selectedNumber1 is 0.
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore1 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 2) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber2,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType2 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber2 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore2 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 3) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber3,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType3 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber3 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore3 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 4) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber4,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType4 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber4 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore4 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 5) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber5,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType5 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber5 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore5 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 6) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber6,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType6 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber6 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore6 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 7) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber7,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType7 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber7 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore7 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 8) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber8,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType8 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber8 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore8 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 9) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber9,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType9 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber9 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore9 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 10) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber10,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType10 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber10 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore10 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 11) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber11,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType11 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber11 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore11 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 12) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber12,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType12 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber12 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore12 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 13) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber13,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType13 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber13 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore13 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 14) {
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber14,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType14 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber14 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore14 = true;
      }
    } else if (dragStatusListener.iconLongClickListener.position == 15) {
      // Slot 15 is the last one. A higher scoreIndex falls through with only the overlay hidden
      // and the icon replaced.
      DragAnimPaths.playScoreAnimation(dragStatusListener.iconLongClickListener.fragment.blockClickBoxesDialog,dragStatusListener.iconLongClickListener.fragment.audioPlayer,dragStatusListener.iconLongClickListener.fragment.getActivity(),dragStatusListener.iconLongClickListener.fragment.colorScoreText,dragStatusListener.iconLongClickListener.fragment.colorScore0,dragStatusListener.iconLongClickListener.fragment.colorScoreN,dragStatusListener.iconLongClickListener.fragment.colorScoreB,dragStatusListener.iconLongClickListener.fragment.colorScoreType,dragStatusListener.iconLongClickListener.fragment.selectedNumber15,selectedNumber);
      dragStatusListener.iconLongClickListener.fragment.starType15 = starType;
      dragStatusListener.iconLongClickListener.fragment.selectedNumber15 = selectedNumber;
      if (selectedNumber > 0) {
        dragStatusListener.iconLongClickListener.fragment.hasScore15 = true;
      }
    }
  }
}
