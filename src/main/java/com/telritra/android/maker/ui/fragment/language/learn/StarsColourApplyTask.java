/*
 * Applies a star count picked for an icon once the subtask animation delay is over. It hides the
 * subtask animation container and sets the badge image from the icon's star colour, the count and
 * the scene's vertical status. It then plays the score animation toward the score target of the
 * icon's group, and records the colour as the group's item type and the count as its slot value.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Secondary runnable that applies the selected star count in the icon's
 * star colour after the subtask animation.
 *
 * <p>Scheduled 1444&nbsp;ms after a selection in {@link StarsPickListener}.</p>
 */
class StarsColourApplyTask implements Runnable {

    /** The parent colour-selection listener. */
    private final StarsPickListener pickListener;

    /** The number of stars selected. */
    private final int starCount;

    /**
     * @param pickListener the parent colour-selection listener
     * @param starCount    the number of stars selected
     */
    StarsColourApplyTask(StarsPickListener pickListener,
                            int starCount) {
        // The same starCount is used for the drawable lookup, the score animation and the slot
        // value.
        this.pickListener = pickListener;
        this.starCount = starCount;
    }

    @Override
    public void run() {
        StarsLongClickListener outer = pickListener.longClickListener;
        // The container is hidden first, so the updated badge below isn't covered.
        outer.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The drawable is chosen from colour, count and orientation. For example, colour 2 with 3
        // stars calls getScoreDrawableId(2, 3, status).
        outer.imageView.setImageResource(
                DragAnimPaths.getScoreDrawableId(
                        outer.icon.getStarsColour(),
                        starCount,
                        outer.fragment.dragScene.getDragVerticalStatus()
                )
        );
        // The count is passed last and the target comes from the icon's group.
        DragAnimPaths.playScoreAnimation(
                outer.fragment.blockClickBoxesDialog,
                outer.fragment.audioPlayer,
                outer.fragment.getActivity(),
                outer.fragment.colorScoreText,
                outer.fragment.colorScore0,
                outer.fragment.colorScoreN,
                outer.fragment.colorScoreB,
                outer.fragment.colorScoreType,
                outer.fragment.getGroupScoreTarget(outer.icon.getGroupIconType()),
                starCount
        );
        // Each colour from 1 to 7 sets the item type to that same number and the slot value to
        // starCount. For example, colour 4 with 3 stars calls setItemType(group, 4) and
        // setSlotValue(group, 3). For a colour outside 1 to 7, neither value is stored, though the
        // badge image and animation above have already changed.
        if (outer.icon.getStarsColour() == 1) {
            outer.fragment.setItemType(outer.icon.getGroupIconType(), 1);
            outer.fragment.setSlotValue(outer.icon.getGroupIconType(), starCount);
        } else if (outer.icon.getStarsColour() == 2) {
            outer.fragment.setItemType(outer.icon.getGroupIconType(), 2);
            outer.fragment.setSlotValue(outer.icon.getGroupIconType(), starCount);
        } else if (outer.icon.getStarsColour() == 3) {
            outer.fragment.setItemType(outer.icon.getGroupIconType(), 3);
            outer.fragment.setSlotValue(outer.icon.getGroupIconType(), starCount);
        } else if (outer.icon.getStarsColour() == 4) {
            outer.fragment.setItemType(outer.icon.getGroupIconType(), 4);
            outer.fragment.setSlotValue(outer.icon.getGroupIconType(), starCount);
        } else if (outer.icon.getStarsColour() == 5) {
            outer.fragment.setItemType(outer.icon.getGroupIconType(), 5);
            outer.fragment.setSlotValue(outer.icon.getGroupIconType(), starCount);
        } else if (outer.icon.getStarsColour() == 6) {
            outer.fragment.setItemType(outer.icon.getGroupIconType(), 6);
            outer.fragment.setSlotValue(outer.icon.getGroupIconType(), starCount);
        } else if (outer.icon.getStarsColour() == 7) {
            outer.fragment.setItemType(outer.icon.getGroupIconType(), 7);
            outer.fragment.setSlotValue(outer.icon.getGroupIconType(), starCount);
        }
    }
}
