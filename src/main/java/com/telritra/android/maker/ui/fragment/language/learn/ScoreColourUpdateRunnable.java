/*
 * Completes a star pick once its subtask animation has played. It hides the animation view, swaps
 * the icon to a score image, plays the score animation, and records the colour and score in the
 * fragment's slot for the icon's position. It reaches all fragment state through the
 * ColourPickChooserListener and its StarLongClickListener2. The position held there, 1 to 10,
 * picks which of the ten starsColourN, starsScoreN and hasScoreN field groups is written. It is
 * built by onSelected and posted with a 1444 ms delay, so each run sees the fragment fields as
 * they stand at that later moment.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

/**
 * Holds only the listener chain and the selected score. Every other value (colour, vertical
 * status, position, previous score) is read live when run executes, not when the runnable is
 * created.
 */
class ScoreColourUpdateRunnable implements Runnable
{
    /**
     * Score picked in StarRewardDialog, passed through from onSelected unchanged. Values above
     * zero also mark the slot as scored. Zero still overwrites the stored score when the colour
     * matches one of the seven handled values.
     */
    final int selected;
    /**
     * Route to the StarLongClickListener2 that opened the dialog, which in turn holds the
     * fragment, the icon, its ImageView and its position.
     */
    final ColourPickChooserListener colourListener;

    /**
     * Arguments come as listener then score, the reverse of the field declarations; onSelected
     * passes (this, n).
     */
    ScoreColourUpdateRunnable(final ColourPickChooserListener colourListener, final int selected) {
        this.colourListener = colourListener;
        this.selected = selected;
    }

    /**
     * Steps run in a fixed order: hide the animation, set the new icon image, then, per position,
     * play the score animation before overwriting the stored score, so the animation receives the
     * old score alongside the new one. A position outside 1 to 10 still hides the animation and
     * swaps the image but records nothing.
     */
    @Override
    public void run() {
        // Hides the view holding the subtask animation started in onSelected; GONE also removes it
        // from layout, so it takes no space while the score image is shown.
        this.colourListener.longClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // Picks the final icon image from the same three inputs as the animation chosen in
        // onSelected: the icon's current star colour, the selected score and the drag scene's
        // vertical status. Colour and status are read again here rather than cached, so a change
        // within the 1444 ms delay shows up in this image.
        this.colourListener.longClickListener.iconView.setImageResource(DragAnimPaths.getScoreDrawableId(this.colourListener.longClickListener.icon.getStarsColour(), this.selected, this.colourListener.longClickListener.fragment.dragScene.getDragVerticalStatus()));
        // Remember the chosen colour and score for the icon at this position
        if (this.colourListener.longClickListener.position == 1) {
            // Passes the fragment's dialog, audio player, activity and colour score views along
            // with two scores: starsScore1 as it stands before this run, and the new selection.
            // Because the assignment to starsScore1 comes after this call, a previous score of 2
            // and a new pick of 4 arrive here as (2, 4). Moving the call below the assignments
            // would make both values 4.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore1, this.selected);
            // The seven branches copy the colour into starsColour1 only when it is 1 to 7, and
            // each branch also stores the score. For any other colour, say 0 or 8, neither
            // starsColour1 nor starsScore1 changes and the earlier score survives, though the
            // image and animation above already used the new pick.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour1 = 1;
                this.colourListener.longClickListener.fragment.starsScore1 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                // Each branch of this chain differs only in the colour number it writes.
                // getStarsColour is called anew for each test, up to seven times when the colour
                // is 7.
                this.colourListener.longClickListener.fragment.starsColour1 = 2;
                this.colourListener.longClickListener.fragment.starsScore1 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour1 = 3;
                this.colourListener.longClickListener.fragment.starsScore1 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour1 = 4;
                this.colourListener.longClickListener.fragment.starsScore1 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour1 = 5;
                this.colourListener.longClickListener.fragment.starsScore1 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour1 = 6;
                this.colourListener.longClickListener.fragment.starsScore1 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour1 = 7;
                this.colourListener.longClickListener.fragment.starsScore1 = this.selected;
            }
            // In this runnable, hasScore1 is only ever set to true. A pick of 0 leaves it as it
            // was, so a slot scored 3 and then re-scored 0 keeps hasScore1 true while starsScore1
            // drops to 0. This flag is set whether or not the colour matched 1 to 7.
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore1 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 2) {
            // Position 2 repeats the position 1 steps on the starsColour2, starsScore2 and
            // hasScore2 fields; the old starsScore2 is again read before it is replaced.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore2, this.selected);
            // Example: icon colour 3 and a pick of 5 set starsColour2 to 3 and starsScore2 to 5,
            // and hasScore2 becomes true at the check below.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour2 = 1;
                this.colourListener.longClickListener.fragment.starsScore2 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour2 = 2;
                this.colourListener.longClickListener.fragment.starsScore2 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour2 = 3;
                this.colourListener.longClickListener.fragment.starsScore2 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour2 = 4;
                this.colourListener.longClickListener.fragment.starsScore2 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour2 = 5;
                this.colourListener.longClickListener.fragment.starsScore2 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour2 = 6;
                this.colourListener.longClickListener.fragment.starsScore2 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour2 = 7;
                this.colourListener.longClickListener.fragment.starsScore2 = this.selected;
            }
            // Nothing in this runnable clears hasScore2, so once any positive pick lands on slot 2
            // the flag stays true.
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore2 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 3) {
            // For slot 3, the score animation is driven by the pre-update starsScore3, so a first
            // pick is compared against whatever starsScore3 held before any rating.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore3, this.selected);
            // Example: colour 7 falls through six failed tests to the last branch, which sets
            // starsColour3 to 7 and starsScore3 to the pick.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour3 = 1;
                this.colourListener.longClickListener.fragment.starsScore3 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour3 = 2;
                this.colourListener.longClickListener.fragment.starsScore3 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour3 = 3;
                this.colourListener.longClickListener.fragment.starsScore3 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour3 = 4;
                this.colourListener.longClickListener.fragment.starsScore3 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour3 = 5;
                this.colourListener.longClickListener.fragment.starsScore3 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour3 = 6;
                this.colourListener.longClickListener.fragment.starsScore3 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour3 = 7;
                this.colourListener.longClickListener.fragment.starsScore3 = this.selected;
            }
            // A pick of 1 is the smallest value that sets hasScore3; 0 and negative values leave
            // the flag alone.
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore3 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 4) {
            // Slot 4 uses the same ten-argument playScoreAnimation call, differing only in passing
            // starsScore4 as the previous score.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore4, this.selected);
            // Example: colour 9 matches none of the seven tests, so starsColour4 and starsScore4
            // keep their earlier values, even though the icon image already shows the new score.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour4 = 1;
                this.colourListener.longClickListener.fragment.starsScore4 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour4 = 2;
                this.colourListener.longClickListener.fragment.starsScore4 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour4 = 3;
                this.colourListener.longClickListener.fragment.starsScore4 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour4 = 4;
                this.colourListener.longClickListener.fragment.starsScore4 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour4 = 5;
                this.colourListener.longClickListener.fragment.starsScore4 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour4 = 6;
                this.colourListener.longClickListener.fragment.starsScore4 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour4 = 7;
                this.colourListener.longClickListener.fragment.starsScore4 = this.selected;
            }
            // Example: a pick of 2 sets hasScore4 to true even when the colour went unmatched
            // above, so the flag and the stored score can disagree.
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore4 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 5) {
            // Each position branch reads and writes only its own numbered fields, so scoring slot
            // 5 leaves the other nine slots untouched.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore5, this.selected);
            // Example: colour 1 with a pick of 0 sets starsColour5 to 1 and starsScore5 to 0, then
            // skips the hasScore5 update.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour5 = 1;
                this.colourListener.longClickListener.fragment.starsScore5 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour5 = 2;
                this.colourListener.longClickListener.fragment.starsScore5 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour5 = 3;
                this.colourListener.longClickListener.fragment.starsScore5 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour5 = 4;
                this.colourListener.longClickListener.fragment.starsScore5 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour5 = 5;
                this.colourListener.longClickListener.fragment.starsScore5 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour5 = 6;
                this.colourListener.longClickListener.fragment.starsScore5 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour5 = 7;
                this.colourListener.longClickListener.fragment.starsScore5 = this.selected;
            }
            // Same flag rule as the other slots: set on a positive pick, never reset here.
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore5 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 6) {
            // The previous-score argument here is starsScore6; passing a different slot's field
            // would make the animation compare against another icon's score.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore6, this.selected);
            // Example: colour 4 and a pick of 3 leave starsColour6 = 4 and starsScore6 = 3.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour6 = 1;
                this.colourListener.longClickListener.fragment.starsScore6 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour6 = 2;
                this.colourListener.longClickListener.fragment.starsScore6 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour6 = 3;
                this.colourListener.longClickListener.fragment.starsScore6 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour6 = 4;
                this.colourListener.longClickListener.fragment.starsScore6 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour6 = 5;
                this.colourListener.longClickListener.fragment.starsScore6 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour6 = 6;
                this.colourListener.longClickListener.fragment.starsScore6 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour6 = 7;
                this.colourListener.longClickListener.fragment.starsScore6 = this.selected;
            }
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore6 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 7) {
            // Slot 7 follows the same order: animate with the old starsScore7 first, then record.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore7, this.selected);
            // Example: colour 6 and a pick of 1 reach the sixth test and set starsColour7 to 6 and
            // starsScore7 to 1; hasScore7 then becomes true.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour7 = 1;
                this.colourListener.longClickListener.fragment.starsScore7 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour7 = 2;
                this.colourListener.longClickListener.fragment.starsScore7 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour7 = 3;
                this.colourListener.longClickListener.fragment.starsScore7 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour7 = 4;
                this.colourListener.longClickListener.fragment.starsScore7 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour7 = 5;
                this.colourListener.longClickListener.fragment.starsScore7 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour7 = 6;
                this.colourListener.longClickListener.fragment.starsScore7 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour7 = 7;
                this.colourListener.longClickListener.fragment.starsScore7 = this.selected;
            }
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore7 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 8) {
            // Slot 8 follows the same order; its branch runs only when position equals 8 exactly.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore8, this.selected);
            // Example: colour 2 with a pick of 4 stores starsColour8 = 2 and starsScore8 = 4.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour8 = 1;
                this.colourListener.longClickListener.fragment.starsScore8 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour8 = 2;
                this.colourListener.longClickListener.fragment.starsScore8 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour8 = 3;
                this.colourListener.longClickListener.fragment.starsScore8 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour8 = 4;
                this.colourListener.longClickListener.fragment.starsScore8 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour8 = 5;
                this.colourListener.longClickListener.fragment.starsScore8 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour8 = 6;
                this.colourListener.longClickListener.fragment.starsScore8 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour8 = 7;
                this.colourListener.longClickListener.fragment.starsScore8 = this.selected;
            }
            // As in every slot, the flag check runs after the colour chain and does not depend on
            // which colour branch ran.
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore8 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 9) {
            // Slot 9 follows the same pattern, with starsScore9 read before the chain below
            // replaces it.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore9, this.selected);
            // Example: a re-pick on slot 9 from score 3 to score 1 calls the animation with (3,
            // 1), then stores starsScore9 = 1.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour9 = 1;
                this.colourListener.longClickListener.fragment.starsScore9 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour9 = 2;
                this.colourListener.longClickListener.fragment.starsScore9 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour9 = 3;
                this.colourListener.longClickListener.fragment.starsScore9 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour9 = 4;
                this.colourListener.longClickListener.fragment.starsScore9 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour9 = 5;
                this.colourListener.longClickListener.fragment.starsScore9 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour9 = 6;
                this.colourListener.longClickListener.fragment.starsScore9 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour9 = 7;
                this.colourListener.longClickListener.fragment.starsScore9 = this.selected;
            }
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore9 = true;
            }
        }
        else if (this.colourListener.longClickListener.position == 10) {
            // Position 10 is the last handled value; positions such as 0 or 11 fall past this test
            // and record nothing.
            DragAnimPaths.playScoreAnimation(this.colourListener.longClickListener.fragment.blockClickBoxesDialog, this.colourListener.longClickListener.fragment.audioPlayer, this.colourListener.longClickListener.fragment.getActivity(), this.colourListener.longClickListener.fragment.colorScoreText, this.colourListener.longClickListener.fragment.colorScore0, this.colourListener.longClickListener.fragment.colorScoreN, this.colourListener.longClickListener.fragment.colorScoreB, this.colourListener.longClickListener.fragment.colorScoreType, this.colourListener.longClickListener.fragment.starsScore10, this.selected);
            // Example: colour 5 and a pick of 2 set starsColour10 to 5 and starsScore10 to 2, and
            // hasScore10 to true.
            if (this.colourListener.longClickListener.icon.getStarsColour() == 1) {
                this.colourListener.longClickListener.fragment.starsColour10 = 1;
                this.colourListener.longClickListener.fragment.starsScore10 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 2) {
                this.colourListener.longClickListener.fragment.starsColour10 = 2;
                this.colourListener.longClickListener.fragment.starsScore10 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 3) {
                this.colourListener.longClickListener.fragment.starsColour10 = 3;
                this.colourListener.longClickListener.fragment.starsScore10 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 4) {
                this.colourListener.longClickListener.fragment.starsColour10 = 4;
                this.colourListener.longClickListener.fragment.starsScore10 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 5) {
                this.colourListener.longClickListener.fragment.starsColour10 = 5;
                this.colourListener.longClickListener.fragment.starsScore10 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 6) {
                this.colourListener.longClickListener.fragment.starsColour10 = 6;
                this.colourListener.longClickListener.fragment.starsScore10 = this.selected;
            }
            else if (this.colourListener.longClickListener.icon.getStarsColour() == 7) {
                this.colourListener.longClickListener.fragment.starsColour10 = 7;
                this.colourListener.longClickListener.fragment.starsScore10 = this.selected;
            }
            // After this, run signals nothing further; the result is left only in the fragment
            // fields written above.
            if (this.selected > 0) {
                this.colourListener.longClickListener.fragment.hasScore10 = true;
            }
        }
    }
}
