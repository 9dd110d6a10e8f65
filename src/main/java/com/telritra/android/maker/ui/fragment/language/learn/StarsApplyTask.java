package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Secondary runnable that plays the score animation and updates the icon
 * colour/score value after the subtask animation.
 *
 * <p>Scheduled 1444&nbsp;ms after a selection in {@link StarsLongClickSelectListener}.</p>
 */
class StarsApplyTask implements Runnable {

    /** The parent score-selection listener. */
    private final StarsLongClickSelectListener selectListener;

    /** The selected score value. */
    private final int secondValue;

    /** The chosen colour. */
    private final int firstValue;

    /**
     * @param selectListener the parent score-selection listener
     * @param secondValue    the selected score value
     * @param firstValue     the chosen colour
     */
    StarsApplyTask(StarsLongClickSelectListener selectListener,
                            int secondValue,
                            int firstValue) {
        this.selectListener = selectListener;
        // Arguments arrive as score then colour, the reverse of onSelected(colourIndex, score).
        this.secondValue = secondValue;
        this.firstValue = firstValue;
    }

    @Override
    public void run() {
        StarsLongClickListener outer = selectListener.longClickListener;
        FragmentLearnStoryFive f = outer.fragment;
        // Hides the subtask animation container once the 1444 ms delay has passed.
        f.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The score target is looked up by group icon type, so icons of one group share it.
        DragAnimPaths.playScoreAnimation(
                f.blockClickBoxesDialog,
                f.audioPlayer,
                f.getActivity(),
                f.colorScoreText,
                f.colorScore0,
                f.colorScoreN,
                f.colorScoreB,
                f.colorScoreType,
                f.getGroupScoreTarget(outer.icon.getGroupIconType()),
                secondValue
        );
        outer.imageView.setImageResource(
                DragAnimPaths.getScoreDrawableId(
                        firstValue,
                        secondValue,
                        f.dragScene.getDragVerticalStatus()
                )
        );
        // Both values are saved under the group icon type; the colour saved is the picked
        // colourIndex.
        outer.fragment.setItemType(outer.icon.getGroupIconType(), firstValue);
        outer.fragment.setSlotValue(outer.icon.getGroupIconType(), secondValue);
    }
}
