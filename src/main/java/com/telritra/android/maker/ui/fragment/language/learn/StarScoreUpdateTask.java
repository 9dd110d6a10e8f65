/*
 * Runs 1444 ms after a score comes back from the reward dialog. It hides the subtask animation
 * container and replaces the long-pressed icon's own image with the score drawable for its star
 * colour. It then plays the score animation and records the score, with the colour as the type, on
 * the icon's drop area.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class StarScoreUpdateTask implements Runnable {
    final DragPickerResultListener pickerListener;
    /**
     * Score returned by the reward dialog; no type is passed, so the icon's star colour supplies
     * it.
     */
    final int score;

    StarScoreUpdateTask(DragPickerResultListener pickerListener, int score) {
        this.pickerListener = pickerListener;
        this.score = score;
    }

    @Override
    public void run() {
        pickerListener.dragListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // Unlike ScoreIconUpdateTask, the image goes on the icon view itself rather than the
        // area's score icon, and no visibility is changed.
        pickerListener.dragListener.iconView.setImageResource(DragAnimPaths.getScoreDrawableId(pickerListener.dragListener.icon.getStarsColour(), score,
                pickerListener.dragListener.fragment.dragScene.getDragVerticalStatus()));

        // The area's stored score is read before it is overwritten below, so the animation
        // receives both the previous score and the new one.
        DragAnimPaths.playScoreAnimation(pickerListener.dragListener.fragment.blockClickBoxesDialog,
                pickerListener.dragListener.fragment.audioPlayer, pickerListener.dragListener.fragment.getActivity(),
                pickerListener.dragListener.fragment.colorScoreText, pickerListener.dragListener.fragment.colorScore0,
                pickerListener.dragListener.fragment.colorScoreN, pickerListener.dragListener.fragment.colorScoreB,
                pickerListener.dragListener.fragment.colorScoreType,
                pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).getDragDrawAreaScore(),
                score);

        // Each branch stores the score and uses the star colour as the type, so colour 3 with
        // score 2 stores score 2 and type 3. A colour outside 1 to 7 leaves the stored score and
        // type unchanged, even though the image and animation above still ran.
        if (pickerListener.dragListener.icon.getStarsColour() == 1) {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScore(score);
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScoreType(1);
        } else if (pickerListener.dragListener.icon.getStarsColour() == 2) {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScore(score);
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScoreType(2);
        } else if (pickerListener.dragListener.icon.getStarsColour() == 3) {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScore(score);
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScoreType(3);
        } else if (pickerListener.dragListener.icon.getStarsColour() == 4) {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScore(score);
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScoreType(4);
        } else if (pickerListener.dragListener.icon.getStarsColour() == 5) {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScore(score);
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScoreType(5);
        } else if (pickerListener.dragListener.icon.getStarsColour() == 6) {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScore(score);
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScoreType(6);
        } else if (pickerListener.dragListener.icon.getStarsColour() == 7) {
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScore(score);
            pickerListener.dragListener.fragment.dragDrawAreas.get(pickerListener.dragListener.index).setDragDrawAreaScoreType(7);
        }
    }
}
