package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Applies a star selection after its animation: hides the animation, updates the image
 * and stores the selection for the listener's type.
 */
class LearnStoryDelayedUpdate implements Runnable {

    /**
     * Fragment and star listener fields are read through this reference when run executes, not
     * when this object is built, so they reflect the state at that later time.
     */
    final LearnStoryDragListener dragListener;
    final int index;
    final int value;

    /**
     * Index and value are fixed when the selection is made, so a later selection creates its own
     * update instead of changing this one.
     */
    LearnStoryDelayedUpdate(LearnStoryDragListener dragListener, int index, int value) {
        this.dragListener = dragListener;
        this.index = index;
        this.value = value;
    }

    /**
     * Nothing here checks index or value; they go straight into the drawable lookup, the score
     * animation and the stored slot.
     */
    @Override
    public void run() {
        // Hidden before the image changes. This happens for every type, including types outside 1
        // to 10.
        dragListener.starListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // The drawable comes from index, value and the vertical drag setting as read when run
        // executes, which can differ from the setting at the moment the selection was made.
        dragListener.starListener.imageView.setImageResource(DragAnimPaths.getScoreDrawableId(index, value, dragListener.starListener.fragment.dragSettings.getDragVerticalStatus()));
        // type selects which of the ten star slots, 1 to 10, this selection belongs to. Any other
        // type falls through every branch: the animation is still hidden and the image still
        // changed, but nothing is stored and no score animation plays.
        if (dragListener.starListener.slot == 1) {
            // The slot's current starValue1 is passed as the previous value before the assignments
            // below overwrite it, so this call must stay ahead of the two stores. For example, a
            // slot holding 2 that is set to 4 is called with 2, then 4.
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue1,
                    value);
            // Index and value are stored as a pair, matching the drawable chosen above from the
            // same two numbers.
            dragListener.starListener.fragment.starIndex1 = index;
            dragListener.starListener.fragment.starValue1 = value;
        } else if (dragListener.starListener.slot == 2) {
            // As for type 1, starValue2 is read for the call before being replaced; the same order
            // holds in every branch through type 10.
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue2,
                    value);
            dragListener.starListener.fragment.starIndex2 = index;
            dragListener.starListener.fragment.starValue2 = value;
        } else if (dragListener.starListener.slot == 3) {
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue3,
                    value);
            dragListener.starListener.fragment.starIndex3 = index;
            dragListener.starListener.fragment.starValue3 = value;
        } else if (dragListener.starListener.slot == 4) {
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue4,
                    value);
            dragListener.starListener.fragment.starIndex4 = index;
            dragListener.starListener.fragment.starValue4 = value;
        } else if (dragListener.starListener.slot == 5) {
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue5,
                    value);
            dragListener.starListener.fragment.starIndex5 = index;
            dragListener.starListener.fragment.starValue5 = value;
        } else if (dragListener.starListener.slot == 6) {
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue6,
                    value);
            dragListener.starListener.fragment.starIndex6 = index;
            dragListener.starListener.fragment.starValue6 = value;
        } else if (dragListener.starListener.slot == 7) {
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue7,
                    value);
            dragListener.starListener.fragment.starIndex7 = index;
            dragListener.starListener.fragment.starValue7 = value;
        } else if (dragListener.starListener.slot == 8) {
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue8,
                    value);
            dragListener.starListener.fragment.starIndex8 = index;
            dragListener.starListener.fragment.starValue8 = value;
        } else if (dragListener.starListener.slot == 9) {
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue9,
                    value);
            dragListener.starListener.fragment.starIndex9 = index;
            dragListener.starListener.fragment.starValue9 = value;
        } else if (dragListener.starListener.slot == 10) {
            DragAnimPaths.playScoreAnimation(dragListener.starListener.fragment.blockClickBoxesDialog,
                    dragListener.starListener.fragment.audioPlayer,
                    dragListener.starListener.fragment.getActivity(),
                    dragListener.starListener.fragment.colorScoreText,
                    dragListener.starListener.fragment.colorScore0,
                    dragListener.starListener.fragment.colorScoreN,
                    dragListener.starListener.fragment.colorScoreB,
                    dragListener.starListener.fragment.colorScoreType,
                    dragListener.starListener.fragment.starValue10,
                    value);
            // Type 10 is the last slot handled. A new slot needs its own branch with its own
            // starIndex and starValue fields.
            dragListener.starListener.fragment.starIndex10 = index;
            dragListener.starListener.fragment.starValue10 = value;
        }
    }
}
