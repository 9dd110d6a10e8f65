package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;


/*package-*/ class StarScoreUpdater implements Runnable {
    /**
     * Second half of a star selection, run after a delay. It swaps in the static star image and
     * then records the score for one slot of the fragment reached through iconListener. Only slots
     * 1 to 15 have fields; any other slot gets the image change and nothing else.
     */
    final StarSelectListener selectListener;

    /**
     * Number of stars chosen. Zero is a valid value: it is still shown and stored, it just does
     * not mark the slot as scored.
     */
    final int score;

    /*package-*/ StarScoreUpdater(StarSelectListener selectListener, int score) {
        // Keeps the listener rather than its values, so slot, iconGroup and the fragment fields
        // are read when run() executes, not when this updater is created.
        this.selectListener = selectListener;
        this.score = score;
    }

    /**
     * For each slot the order is fixed: set the scored flag, call showScoreChange with the old
     * stored score, then overwrite the stored colour and score. Swapping the last two steps would
     * hand showScoreChange the new score twice.
     */
    @Override
    public void run() {
        // Hidden before any slot check, so this happens even for slot values that match no branch
        // below. The star image set next depends on the icon group's colour, the score and the
        // story's drag-vertical setting.
        selectListener.iconListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        //首先更改星星的图片
        selectListener.iconListener.statusView.setImageResource(DragAnimPaths.getScoreDrawableId(selectListener.iconListener.icon.getStarsColour(), score, selectListener.iconListener.fragment.storySetting.getDragVerticalStatus()));

        // Slots 1 to 5 each have their own branch with their own colour check; slots 6 and up
        // share the branch further down.
        if (selectListener.iconListener.position == 1) {
            // The flag is only ever set to true here. A later zero score for the same slot leaves
            // it true.
            if (score > 0) {
                selectListener.iconListener.fragment.hasScore1 = true;
            }
            // Reads starScore1 before it is replaced below. If starScore1 is 2 and score is 3, the
            // call gets 2 and 3, and starScore1 becomes 3 afterwards.
            DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                    selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                    selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore1, score);
            //首先更改类别
            if (selectListener.iconListener.icon.getStarsColour() == 1) {
                // Colour and score are stored only for colours 1 to 7. Any other colour matches no
                // branch, so starColour1 and starScore1 keep their previous values, though the
                // flag and showScoreChange above have already run.
                selectListener.iconListener.fragment.starColour1 = 1;
                selectListener.iconListener.fragment.starScore1 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 2) {
                selectListener.iconListener.fragment.starColour1 = 2;
                selectListener.iconListener.fragment.starScore1 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 3) {
                selectListener.iconListener.fragment.starColour1 = 3;
                selectListener.iconListener.fragment.starScore1 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 4) {
                selectListener.iconListener.fragment.starColour1 = 4;
                selectListener.iconListener.fragment.starScore1 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 5) {
                selectListener.iconListener.fragment.starColour1 = 5;
                selectListener.iconListener.fragment.starScore1 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 6) {
                selectListener.iconListener.fragment.starColour1 = 6;
                selectListener.iconListener.fragment.starScore1 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 7) {
                selectListener.iconListener.fragment.starColour1 = 7;
                selectListener.iconListener.fragment.starScore1 = score;
            }
        } else if (selectListener.iconListener.position == 2) {
            // Same steps as slot 1, applied to the slot 2 fields.
            if (score > 0) {
                selectListener.iconListener.fragment.hasScore2 = true;
            }
            // Receives starScore2 before the assignment below changes it.
            DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                    selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                    selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore2, score);
            //首先更改类别
            if (selectListener.iconListener.icon.getStarsColour() == 1) {
                // A colour outside 1 to 7 leaves starColour2 and starScore2 unchanged.
                selectListener.iconListener.fragment.starColour2 = 1;
                selectListener.iconListener.fragment.starScore2 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 2) {
                selectListener.iconListener.fragment.starColour2 = 2;
                selectListener.iconListener.fragment.starScore2 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 3) {
                selectListener.iconListener.fragment.starColour2 = 3;
                selectListener.iconListener.fragment.starScore2 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 4) {
                selectListener.iconListener.fragment.starColour2 = 4;
                selectListener.iconListener.fragment.starScore2 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 5) {
                selectListener.iconListener.fragment.starColour2 = 5;
                selectListener.iconListener.fragment.starScore2 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 6) {
                selectListener.iconListener.fragment.starColour2 = 6;
                selectListener.iconListener.fragment.starScore2 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 7) {
                selectListener.iconListener.fragment.starColour2 = 7;
                selectListener.iconListener.fragment.starScore2 = score;
            }
        } else if (selectListener.iconListener.position == 3) {
            // Same steps as slot 1, applied to the slot 3 fields.
            if (score > 0) {
                selectListener.iconListener.fragment.hasScore3 = true;
            }
            // Receives starScore3 before the assignment below changes it.
            DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                    selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                    selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore3, score);
            //首先更改类别
            if (selectListener.iconListener.icon.getStarsColour() == 1) {
                // A colour outside 1 to 7 leaves starColour3 and starScore3 unchanged.
                selectListener.iconListener.fragment.starColour3 = 1;
                selectListener.iconListener.fragment.starScore3 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 2) {
                selectListener.iconListener.fragment.starColour3 = 2;
                selectListener.iconListener.fragment.starScore3 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 3) {
                selectListener.iconListener.fragment.starColour3 = 3;
                selectListener.iconListener.fragment.starScore3 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 4) {
                selectListener.iconListener.fragment.starColour3 = 4;
                selectListener.iconListener.fragment.starScore3 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 5) {
                selectListener.iconListener.fragment.starColour3 = 5;
                selectListener.iconListener.fragment.starScore3 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 6) {
                selectListener.iconListener.fragment.starColour3 = 6;
                selectListener.iconListener.fragment.starScore3 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 7) {
                selectListener.iconListener.fragment.starColour3 = 7;
                selectListener.iconListener.fragment.starScore3 = score;
            }
        } else if (selectListener.iconListener.position == 4) {
            // Same steps as slot 1, applied to the slot 4 fields.
            if (score > 0) {
                selectListener.iconListener.fragment.hasScore4 = true;
            }
            // Receives starScore4 before the assignment below changes it.
            DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                    selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                    selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore4, score);
            //首先更改类别
            if (selectListener.iconListener.icon.getStarsColour() == 1) {
                // A colour outside 1 to 7 leaves starColour4 and starScore4 unchanged.
                selectListener.iconListener.fragment.starColour4 = 1;
                selectListener.iconListener.fragment.starScore4 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 2) {
                selectListener.iconListener.fragment.starColour4 = 2;
                selectListener.iconListener.fragment.starScore4 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 3) {
                selectListener.iconListener.fragment.starColour4 = 3;
                selectListener.iconListener.fragment.starScore4 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 4) {
                selectListener.iconListener.fragment.starColour4 = 4;
                selectListener.iconListener.fragment.starScore4 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 5) {
                selectListener.iconListener.fragment.starColour4 = 5;
                selectListener.iconListener.fragment.starScore4 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 6) {
                selectListener.iconListener.fragment.starColour4 = 6;
                selectListener.iconListener.fragment.starScore4 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 7) {
                selectListener.iconListener.fragment.starColour4 = 7;
                selectListener.iconListener.fragment.starScore4 = score;
            }
        } else if (selectListener.iconListener.position == 5) {
            // Same steps as slot 1, applied to the slot 5 fields.
            if (score > 0) {
                selectListener.iconListener.fragment.hasScore5 = true;
            }
            // Receives starScore5 before the assignment below changes it.
            DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                    selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                    selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore5, score);
            //首先更改类别
            if (selectListener.iconListener.icon.getStarsColour() == 1) {
                // A colour outside 1 to 7 leaves starColour5 and starScore5 unchanged.
                selectListener.iconListener.fragment.starColour5 = 1;
                selectListener.iconListener.fragment.starScore5 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 2) {
                selectListener.iconListener.fragment.starColour5 = 2;
                selectListener.iconListener.fragment.starScore5 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 3) {
                selectListener.iconListener.fragment.starColour5 = 3;
                selectListener.iconListener.fragment.starScore5 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 4) {
                selectListener.iconListener.fragment.starColour5 = 4;
                selectListener.iconListener.fragment.starScore5 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 5) {
                selectListener.iconListener.fragment.starColour5 = 5;
                selectListener.iconListener.fragment.starScore5 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 6) {
                selectListener.iconListener.fragment.starColour5 = 6;
                selectListener.iconListener.fragment.starScore5 = score;
            } else if (selectListener.iconListener.icon.getStarsColour() == 7) {
                selectListener.iconListener.fragment.starColour5 = 7;
                selectListener.iconListener.fragment.starScore5 = score;
            }
        } else if (selectListener.iconListener.position >= 6) {
            if (score > 0) {
                // Flag for slots 6 to 15 only; as above, it is set on a positive score and never
                // cleared here.
                if (selectListener.iconListener.position == 6) {
                    selectListener.iconListener.fragment.hasScore6 = true;
                } else if (selectListener.iconListener.position == 7) {
                    selectListener.iconListener.fragment.hasScore7 = true;
                } else if (selectListener.iconListener.position == 8) {
                    selectListener.iconListener.fragment.hasScore8 = true;
                } else if (selectListener.iconListener.position == 9) {
                    selectListener.iconListener.fragment.hasScore9 = true;
                } else if (selectListener.iconListener.position == 10) {
                    selectListener.iconListener.fragment.hasScore10 = true;
                } else if (selectListener.iconListener.position == 11) {
                    selectListener.iconListener.fragment.hasScore11 = true;
                } else if (selectListener.iconListener.position == 12) {
                    selectListener.iconListener.fragment.hasScore12 = true;
                } else if (selectListener.iconListener.position == 13) {
                    selectListener.iconListener.fragment.hasScore13 = true;
                } else if (selectListener.iconListener.position == 14) {
                    selectListener.iconListener.fragment.hasScore14 = true;
                } else if (selectListener.iconListener.position == 15) {
                    selectListener.iconListener.fragment.hasScore15 = true;
                }
            }

            // Colours outside 1..7 fall back to 1
            int colorIndex = 1;
            // Unlike slots 1 to 5, these slots always get their colour and score stored: a colour
            // of 0 or 8 is saved as 1 rather than skipped.
            if (selectListener.iconListener.icon.getStarsColour() == 1) {
                colorIndex = 1;
            } else if (selectListener.iconListener.icon.getStarsColour() == 2) {
                colorIndex = 2;
            } else if (selectListener.iconListener.icon.getStarsColour() == 3) {
                colorIndex = 3;
            } else if (selectListener.iconListener.icon.getStarsColour() == 4) {
                colorIndex = 4;
            } else if (selectListener.iconListener.icon.getStarsColour() == 5) {
                colorIndex = 5;
            } else if (selectListener.iconListener.icon.getStarsColour() == 6) {
                colorIndex = 6;
            } else if (selectListener.iconListener.icon.getStarsColour() == 7) {
                colorIndex = 7;
            }

            // showScoreChange must see the slot's old starScore value, so each branch calls it
            // before overwriting that field.
            if (selectListener.iconListener.position == 6) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore6, score);
                // colorIndex is always 1 to 7 here, whatever getStarsColour() returned.
                selectListener.iconListener.fragment.starColour6 = colorIndex;
                selectListener.iconListener.fragment.starScore6 = score;
            } else if (selectListener.iconListener.position == 7) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore7, score);
                // Same pattern for slot 7: old score to showScoreChange, then store the new colour
                // and score.
                selectListener.iconListener.fragment.starColour7 = colorIndex;
                selectListener.iconListener.fragment.starScore7 = score;
            } else if (selectListener.iconListener.position == 8) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore8, score);
                selectListener.iconListener.fragment.starColour8 = colorIndex;
                selectListener.iconListener.fragment.starScore8 = score;
            } else if (selectListener.iconListener.position == 9) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore9, score);
                selectListener.iconListener.fragment.starColour9 = colorIndex;
                selectListener.iconListener.fragment.starScore9 = score;
            } else if (selectListener.iconListener.position == 10) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore10, score);
                selectListener.iconListener.fragment.starColour10 = colorIndex;
                selectListener.iconListener.fragment.starScore10 = score;
            } else if (selectListener.iconListener.position == 11) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore11, score);
                selectListener.iconListener.fragment.starColour11 = colorIndex;
                selectListener.iconListener.fragment.starScore11 = score;
            } else if (selectListener.iconListener.position == 12) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore12, score);
                selectListener.iconListener.fragment.starColour12 = colorIndex;
                selectListener.iconListener.fragment.starScore12 = score;
            } else if (selectListener.iconListener.position == 13) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore13, score);
                selectListener.iconListener.fragment.starColour13 = colorIndex;
                selectListener.iconListener.fragment.starScore13 = score;
            } else if (selectListener.iconListener.position == 14) {
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore14, score);
                selectListener.iconListener.fragment.starColour14 = colorIndex;
                selectListener.iconListener.fragment.starScore14 = score;
            } else if (selectListener.iconListener.position == 15) {
                // Slot 15 is the last one with fields; higher slots fall through every branch.
                DragAnimPaths.playScoreAnimation(selectListener.iconListener.fragment.scoreWidget, selectListener.iconListener.fragment.audioPlayer, selectListener.iconListener.fragment.getActivity(),
                        selectListener.iconListener.fragment.colorScoreText, selectListener.iconListener.fragment.colorScore0, selectListener.iconListener.fragment.colorScoreN,
                        selectListener.iconListener.fragment.colorScoreB, selectListener.iconListener.fragment.colorScoreType, selectListener.iconListener.fragment.starScore15, score);
                selectListener.iconListener.fragment.starColour15 = colorIndex;
                selectListener.iconListener.fragment.starScore15 = score;
            }
        }
    }
}
