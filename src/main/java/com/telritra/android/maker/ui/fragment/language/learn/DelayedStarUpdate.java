/*
 * Finishes a star pick after a delay. It hides the subtask animation view and sets the
 * long-pressed image to the score drawable for the icon's colour, the picked count and the scene's
 * vertical status. Then, for the slot the long press came from, it plays the score animation and
 * saves the colour and count into that slot's fields on the fragment. StarPickListener builds and
 * posts it, and StarLongClickListener supplies the fragment, image, icon and slot, all read
 * through that chain when run executes. Slots 1 to 10 each own a colour field and a count field,
 * and each branch reads the count for the animation before overwriting it.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * 延迟星星 ui
 */
class DelayedStarUpdate implements Runnable {
    /**
     * Link back to the long-press chain. Every view, icon and fragment field that run touches is
     * read through starPickListener.longClickListener at the moment run executes, so any value
     * changed on the fragment during the delay is the one used.
     */
    private final StarPickListener starPickListener;
    /**
     * Star count chosen in the dialog, fixed when StarPickListener posts this runnable. It feeds
     * the drawable lookup, the score animation and the stored slot count, so all three use the
     * same number.
     */
    private final int selectedNumber;

    /**
     * Takes the listener that scheduled it, so the delayed work reaches the same fragment, image,
     * icon and slot that the long press captured.
     */
    DelayedStarUpdate(StarPickListener starPickListener, int selectedNumber) {
        this.starPickListener = starPickListener;
        this.selectedNumber = selectedNumber;
    }

    /**
     * Does the steps common to every slot first, then branches on slot. A slot outside 1 to 10
     * gets only the hide and the image change, with no score animation and no state written.
     */
    @Override
    public void run() {
        // Hides subtaskAnimLottieLin first. StarPickListener called showSubtaskAnimation and then
        // posted this runnable with a delay of 1444, so this hide comes after the animation that
        // listener started.
        starPickListener.longClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The drawable id comes from the same three inputs StarPickListener gave
        // getSubtaskAnimPath: the icon's colour, selectedNumber and getDragVerticalStatus.
        // Example: a colour-2 icon picked at 3 stars shows the drawable that getScoreDrawableId
        // returns for 2, 3 and that status.
        starPickListener.longClickListener.imageView.setImageResource(
                DragAnimPaths.getScoreDrawableId(
                        starPickListener.longClickListener.icon.getStarsColour(),
                        selectedNumber,
                        starPickListener.longClickListener.fragment.dragScene.getDragVerticalStatus()
                )
        );
        // Slot 1 branch. The score animation receives slot1StarsNumber as it stands before this
        // run, and only then does the colour chain overwrite it, so the animation gets the earlier
        // count and the new one together.
        if (starPickListener.longClickListener.slot == 1){
            // Example: if slot1StarsNumber is 2 and selectedNumber is 4, this call receives 2 and
            // 4, and slot1StarsNumber becomes 4 only afterwards. Moving the assignments above this
            // call would pass 4 for both counts.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot1StarsNumber,
                    selectedNumber);
            // Colour and count are written only when getStarsColour returns 1 to 7. Any other
            // value leaves slot1StarsColour and slot1StarsNumber as they were, although the
            // animation above has already played.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                // Each colour case stores the exact value it matched. After any case,
                // slot1StarsColour therefore equals getStarsColour() and slot1StarsNumber equals
                // selectedNumber.
                starPickListener.longClickListener.fragment.slot1StarsColour = 1;
                starPickListener.longClickListener.fragment.slot1StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot1StarsColour = 2;
                starPickListener.longClickListener.fragment.slot1StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot1StarsColour= 3;
                starPickListener.longClickListener.fragment.slot1StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot1StarsColour = 4;
                starPickListener.longClickListener.fragment.slot1StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot1StarsColour = 5;
                starPickListener.longClickListener.fragment.slot1StarsNumber= selectedNumber;
            }else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot1StarsColour = 6;
                starPickListener.longClickListener.fragment.slot1StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot1StarsColour = 7;
                starPickListener.longClickListener.fragment.slot1StarsNumber = selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 2){
            // Slot 2 reads slot2StarsNumber for the old count. The other arguments are the same
            // fragment fields in every branch, so the branches differ only in which count field is
            // read and which pair of fields is written.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot2StarsNumber,
                    selectedNumber);
            // Example: a colour-3 icon picked with 5 stars in slot 2 leaves slot2StarsColour at 3
            // and slot2StarsNumber at 5. Slot 1 and slots 3 to 10 are not touched.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot2StarsColour = 1;
                starPickListener.longClickListener.fragment.slot2StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot2StarsColour = 2;
                starPickListener.longClickListener.fragment.slot2StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot2StarsColour = 3;
                starPickListener.longClickListener.fragment.slot2StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot2StarsColour = 4;
                starPickListener.longClickListener.fragment.slot2StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot2StarsColour = 5;
                starPickListener.longClickListener.fragment.slot2StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot2StarsColour = 6;
                starPickListener.longClickListener.fragment.slot2StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot2StarsColour = 7;
                starPickListener.longClickListener.fragment.slot2StarsNumber = selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 3){
            // Slot 3 passes slot3StarsNumber to the score animation together with the new
            // selectedNumber. That field holds the count stored by an earlier run for this slot,
            // or the fragment's starting value if there was none.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot3StarsNumber,
                    selectedNumber);
            // Example: with slot 3, colour 7 and selectedNumber 1, the chain reaches the seventh
            // case and sets slot3StarsColour to 7 and slot3StarsNumber to 1. With a colour of 0 or
            // 8, nothing is written.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot3StarsColour = 1;
                starPickListener.longClickListener.fragment.slot3StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot3StarsColour = 2;
                starPickListener.longClickListener.fragment.slot3StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot3StarsColour = 3;
                starPickListener.longClickListener.fragment.slot3StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot3StarsColour = 4;
                starPickListener.longClickListener.fragment.slot3StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot3StarsColour = 5;
                starPickListener.longClickListener.fragment.slot3StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot3StarsColour = 6;
                starPickListener.longClickListener.fragment.slot3StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot3StarsColour= 7;
                starPickListener.longClickListener.fragment.slot3StarsNumber= selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 4){
            // Slot 4 keeps the same order: first the animation with the stored slot4StarsNumber,
            // then the write. Reading the field after the write would hand the animation the new
            // count in place of the old one.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot4StarsNumber,
                    selectedNumber);
            // Example: a slot-4 icon of colour 1, picked at 3 stars after an earlier pick of 5,
            // calls playScoreAnimation with 5 and 3. It then leaves slot4StarsColour at 1 and
            // slot4StarsNumber at 3.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot4StarsColour = 1;
                starPickListener.longClickListener.fragment.slot4StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot4StarsColour = 2;
                starPickListener.longClickListener.fragment.slot4StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot4StarsColour = 3;
                starPickListener.longClickListener.fragment.slot4StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot4StarsColour = 4;
                starPickListener.longClickListener.fragment.slot4StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot4StarsColour = 5;
                starPickListener.longClickListener.fragment.slot4StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot4StarsColour = 6;
                starPickListener.longClickListener.fragment.slot4StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot4StarsColour = 7;
                starPickListener.longClickListener.fragment.slot4StarsNumber= selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 5){
            // Slot 5 branch. The activity passed here comes from fragment.getActivity() when run
            // executes after the delay, not from the moment of the long press.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot5StarsNumber,
                    selectedNumber);
            // Example: colour 6 with selectedNumber 2 in slot 5 matches only the sixth comparison,
            // since each case tests one exact value. slot5StarsColour becomes 6 and
            // slot5StarsNumber becomes 2.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot5StarsColour= 1;
                starPickListener.longClickListener.fragment.slot5StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot5StarsColour = 2;
                starPickListener.longClickListener.fragment.slot5StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot5StarsColour = 3;
                starPickListener.longClickListener.fragment.slot5StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot5StarsColour = 4;
                starPickListener.longClickListener.fragment.slot5StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot5StarsColour = 5;
                starPickListener.longClickListener.fragment.slot5StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot5StarsColour = 6;
                starPickListener.longClickListener.fragment.slot5StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot5StarsColour = 7;
                starPickListener.longClickListener.fragment.slot5StarsNumber = selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 6){
            // Slot 6 branch. As in every branch, it passes the fragment's same dialog, audio
            // player and colorScore fields, so the slots share one set of score arguments apart
            // from the count.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot6StarsNumber,
                    selectedNumber);
            // Example: colour 2 with selectedNumber 5 in slot 6 sets slot6StarsColour to 2 and
            // slot6StarsNumber to 5. A later pick of 1 in the same slot would then pass 5 as the
            // old count.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot6StarsColour = 1;
                starPickListener.longClickListener.fragment.slot6StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot6StarsColour= 2;
                starPickListener.longClickListener.fragment.slot6StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot6StarsColour= 3;
                starPickListener.longClickListener.fragment.slot6StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot6StarsColour= 4;
                starPickListener.longClickListener.fragment.slot6StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot6StarsColour= 5;
                starPickListener.longClickListener.fragment.slot6StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot6StarsColour= 6;
                starPickListener.longClickListener.fragment.slot6StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot6StarsColour= 7;
                starPickListener.longClickListener.fragment.slot6StarsNumber= selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 7){
            // Slot 7 branch. slot7StarsNumber holds the count this slot stored last, so repeated
            // picks on slot 7 carry their counts from one run into the next.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot7StarsNumber,
                    selectedNumber);
            // Example: colour 4 with selectedNumber 4 in slot 7 stores 4 and 4. Only the slot7
            // fields change, and only when the colour is one of 1 to 7.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot7StarsColour = 1;
                starPickListener.longClickListener.fragment.slot7StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot7StarsColour= 2;
                starPickListener.longClickListener.fragment.slot7StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot7StarsColour= 3;
                starPickListener.longClickListener.fragment.slot7StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot7StarsColour= 4;
                starPickListener.longClickListener.fragment.slot7StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot7StarsColour = 5;
                starPickListener.longClickListener.fragment.slot7StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot7StarsColour = 6;
                starPickListener.longClickListener.fragment.slot7StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot7StarsColour = 7;
                starPickListener.longClickListener.fragment.slot7StarsNumber = selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 8){
            // Slot 8 branch. It runs only when the slot captured by StarLongClickListener is
            // exactly 8. That value is fixed when the listener is built and is never changed by
            // this class.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot8StarsNumber,
                    selectedNumber);
            // Example: colour 5 with selectedNumber 3 gives slot8StarsColour 5 and
            // slot8StarsNumber 3. If getStarsColour returned -1, the animation above would still
            // have run with the old count and 3, but nothing would be saved.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot8StarsColour = 1;
                starPickListener.longClickListener.fragment.slot8StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot8StarsColour = 2;
                starPickListener.longClickListener.fragment.slot8StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot8StarsColour = 3;
                starPickListener.longClickListener.fragment.slot8StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot8StarsColour = 4;
                starPickListener.longClickListener.fragment.slot8StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot8StarsColour= 5;
                starPickListener.longClickListener.fragment.slot8StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot8StarsColour= 6;
                starPickListener.longClickListener.fragment.slot8StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot8StarsColour= 7;
                starPickListener.longClickListener.fragment.slot8StarsNumber= selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 9){
            // Slot 9 branch. getScoreDrawableId has already changed the image before the slot
            // check, so this branch only adds the animation and the stored values.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot9StarsNumber,
                    selectedNumber);
            // Example: colour 1 with selectedNumber 0 in slot 9 still matches the first case,
            // storing slot9StarsColour 1 and slot9StarsNumber 0. The count is stored exactly as
            // given.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot9StarsColour = 1;
                starPickListener.longClickListener.fragment.slot9StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot9StarsColour= 2;
                starPickListener.longClickListener.fragment.slot9StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot9StarsColour= 3;
                starPickListener.longClickListener.fragment.slot9StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot9StarsColour = 4;
                starPickListener.longClickListener.fragment.slot9StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot9StarsColour = 5;
                starPickListener.longClickListener.fragment.slot9StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot9StarsColour = 6;
                starPickListener.longClickListener.fragment.slot9StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot9StarsColour = 7;
                starPickListener.longClickListener.fragment.slot9StarsNumber = selectedNumber;
            }
        }else if (starPickListener.longClickListener.slot == 10){
            // Slot 10 is the last case tested. A slot of 11 or 0 matches no branch, so run ends
            // after the image change.
            DragAnimPaths.playScoreAnimation(
                    starPickListener.longClickListener.fragment.blockClickBoxesDialog,
                    starPickListener.longClickListener.fragment.audioPlayer,
                    starPickListener.longClickListener.fragment.getActivity(),
                    starPickListener.longClickListener.fragment.colorScoreText,
                    starPickListener.longClickListener.fragment.colorScore0,
                    starPickListener.longClickListener.fragment.colorScoreN,
                    starPickListener.longClickListener.fragment.colorScoreB,
                    starPickListener.longClickListener.fragment.colorScoreType,
                    starPickListener.longClickListener.fragment.slot10StarsNumber,
                    selectedNumber);
            // Example: colour 3 with selectedNumber 2 in slot 10 sets slot10StarsColour to 3 and
            // slot10StarsNumber to 2. This happens after playScoreAnimation has received the
            // earlier slot10StarsNumber and 2.
            if (starPickListener.longClickListener.icon.getStarsColour() == 1) {
                starPickListener.longClickListener.fragment.slot10StarsColour= 1;
                starPickListener.longClickListener.fragment.slot10StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 2) {
                starPickListener.longClickListener.fragment.slot10StarsColour= 2;
                starPickListener.longClickListener.fragment.slot10StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 3) {
                starPickListener.longClickListener.fragment.slot10StarsColour= 3;
                starPickListener.longClickListener.fragment.slot10StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 4) {
                starPickListener.longClickListener.fragment.slot10StarsColour = 4;
                starPickListener.longClickListener.fragment.slot10StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 5) {
                starPickListener.longClickListener.fragment.slot10StarsColour = 5;
                starPickListener.longClickListener.fragment.slot10StarsNumber= selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 6) {
                starPickListener.longClickListener.fragment.slot10StarsColour = 6;
                starPickListener.longClickListener.fragment.slot10StarsNumber = selectedNumber;
            } else if (starPickListener.longClickListener.icon.getStarsColour() == 7) {
                starPickListener.longClickListener.fragment.slot10StarsColour = 7;
                starPickListener.longClickListener.fragment.slot10StarsNumber= selectedNumber;
            }
        }
    }
}
