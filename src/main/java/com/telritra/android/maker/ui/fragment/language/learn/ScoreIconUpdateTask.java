/*
 * Runs 1444 ms after a type and score are picked in the stars picker. It hides the subtask
 * animation container and sets the drop area's score icon for that type, score and orientation. It
 * then plays the score animation and finally stores the new score and type on the area.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class ScoreIconUpdateTask implements Runnable {
    final StarPickerResultListener pickerListener;
    /**
     * Star type chosen in the picker dialog, whereas StarScoreUpdateTask takes it from the icon's
     * colour.
     */
    final int type;
    final int score;

    ScoreIconUpdateTask(StarPickerResultListener pickerListener, int type, int score) {
        this.pickerListener = pickerListener;
        this.type = type;
        this.score = score;
    }

    @Override
    public void run() {
        pickerListener.dragListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // Both branches set the same image; the icon is shown only when isNoAnswerDraw is 0, and
        // any other value keeps it hidden.
        if (pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).getIsNoAnswerDraw() == 0) {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).getDragDrawAreaScoreIcon()
                    .setImageResource(DragAnimPaths.getScoreDrawableId(type, score, pickerListener.dragListener.fragment.dragScene.getDragVerticalStatus()));//设置星星的显示
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).getDragDrawAreaScoreIcon().setVisibility(View.VISIBLE);
        } else {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).getDragDrawAreaScoreIcon()
                    .setImageResource(DragAnimPaths.getScoreDrawableId(type, score, pickerListener.dragListener.fragment.dragScene.getDragVerticalStatus()));//设置星星的显示
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).getDragDrawAreaScoreIcon().setVisibility(View.GONE);
        }

        // getDragDrawAreaScore still returns the area's previous score here, because the new one
        // is written only below. Moving the setters above this call would pass the new score
        // twice.
        DragAnimPaths.playScoreAnimation(pickerListener.dragListener.fragment.blockClickBoxesDialog,
                pickerListener.dragListener.fragment.audioPlayer, pickerListener.dragListener.fragment.getActivity(),
                pickerListener.dragListener.fragment.colorScoreText, pickerListener.dragListener.fragment.colorScore0,
                pickerListener.dragListener.fragment.colorScoreN, pickerListener.dragListener.fragment.colorScoreB,
                pickerListener.dragListener.fragment.colorScoreType,
                pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).getDragDrawAreaScore(),
                score);

        pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScore(score);
        pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScoreType(type);
    }
}
