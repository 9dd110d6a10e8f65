/*
 * Checks a drag-and-drop group after its icon is clicked, scores the result and schedules the
 * follow-up steps. It reads everything through the DragIconClickListener passed in: the fragment,
 * the clicked icon's group type, the mode copied into state[0], and the two image views whose tags
 * hold the remaining score. It first requires the group's icons to be in pits, then decides
 * pass[0], either view by view for group types up to 4 and 15-19 or through
 * DragAnimPaths.checkDragAnswers for the rest. The outcome and state[0] together pick the score,
 * the tags, the animation and the voice, and then a pit refresh and a DragCheckBody task are
 * posted on delays.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.Toast;

import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs 1200 ms after a click, as posted by DragIconClickListener.onClick; it keeps no state beyond
 * the listener, so two runs for the same listener share its state and pass arrays.
 */
class DragCheckRunnable implements Runnable {

    /**
     * Source of every input and target of every result; run writes pass[0] and the view tags
     * through it, and both posted follow-up tasks are built from this runnable.
     */
    final DragIconClickListener listener;

    DragCheckRunnable(DragIconClickListener dragIconClickListener) {
        this.listener = dragIconClickListener;
    }

    @Override
    public void run() {
        int mappedType;
        // Dismissed before anything else so the loading dialog shown by the click closes on both
        // outcomes, including the early toast when icons are still outside their pits.
        LoadingDialog.dismiss();
        // mappedType is the mapped type, and it is used only for isExcludedPit and hasMisplacedIcon. Every
        // other call gets the raw type. For example, type 17 gives mappedType = 9, and type 3 gives mappedType = 3.
        int groupIconType = this.listener.icon.getGroupIconType();
        // Group types 15-19 are checked as types 7-11
        if (groupIconType == 15) {
            mappedType = 7;
        } else if (groupIconType == 16) {
            mappedType = 8;
        } else if (groupIconType == 17) {
            mappedType = 9;
        } else if (groupIconType == 18) {
            mappedType = 10;
        } else {
            mappedType = groupIconType == 19 ? 11 : groupIconType;
        }
        // Gate for the whole check, using the raw group type rather than mappedType; when it fails
        // nothing below runs and only the toast at the end is shown, so pass[0], tags and scores
        // keep their old values.
        if (DragAnimPaths.areIconsInPits(this.listener.fragment.pitIconViews, this.listener.icon.getGroupIconType())) {
            // Data entries for the clicked group type; the view-by-view branch pairs every drag
            // view with every entry by tag, so the work is views times entries.
            List<DragIconImageData> dragIconDataList = DragAnimPaths.getDragThingImagesByType(this.listener.fragment.dragScene.getDragIconImageData(), this.listener.fragment.childScene.getIconGroups(), this.listener.icon.getGroupIconType());
            // Types up to 4 and 15-19 are checked view by view, while 5-14 go to the group-level
            // check in the else branch. In this branch pass[0] is only ever cleared, never set to
            // true, so if no view fails it keeps the value it held when run began.
            if (this.listener.icon.getGroupIconType() <= 4 || this.listener.icon.getGroupIconType() >= 15) {
                // With no drag views, both loops and the extra check after them are skipped,
                // leaving pass[0] untouched.
                if (this.listener.fragment.dragImageViews != null && this.listener.fragment.dragImageViews.size() > 0) {
                    for (int viewIndex = 0; viewIndex < this.listener.fragment.dragImageViews.size(); viewIndex++) {
                        // A null or empty data list checks no view here, but the
                        // hasUnmatchedDragViewWithPit check after the loops still runs.
                        if (dragIconDataList != null && dragIconDataList.size() > 0) {
                            for (int dataIndex = 0; dataIndex < dragIconDataList.size(); dataIndex++) {
                                // Only an idFinal longer than two characters is compared as a
                                // target pit id; for example "ab" is not, and falls to the later
                                // branch that only asks whether the view sits in some pit.
                                if (dragIconDataList.get(dataIndex).getIdFinal() != null && dragIconDataList.get(dataIndex).getIdFinal().length() > 2) {
                                    // Correct placement needs both the tag match and the view's
                                    // pit id equal to the entry's idFinal; a tag match in another
                                    // pit goes to the else-if below.
                                    if (this.listener.fragment.dragImageViews.get(viewIndex).getTag() != null && dragIconDataList.get(dataIndex).getTagId() != null && this.listener.fragment.dragImageViews.get(viewIndex).getTag().equals(dragIconDataList.get(dataIndex).getTagId()) && dragIconDataList.get(dataIndex).getIdFinal().equals(this.listener.fragment.dragImageViews.get(viewIndex).getPitId())) {
                                        // Difference in degrees between the view's angle and the
                                        // target angle, made positive below. For example 40
                                        // against 10 gives 30, which fails the 15 degree limit,
                                        // while 20 against 10 gives 10 and passes.
                                        float rotationAngle = (float) (this.listener.fragment.dragImageViews.get(viewIndex).getRotationAngle() - dragIconDataList.get(dataIndex).getFinalRotationAngle());
                                        if (rotationAngle < 0.0f) {
                                            rotationAngle = 0.0f - rotationAngle;
                                        }
                                        // 180 and -180 degrees are the same orientation
                                        if (this.listener.fragment.dragImageViews.get(viewIndex).getRotationAngle() == 180.0d || this.listener.fragment.dragImageViews.get(viewIndex).getRotationAngle() == -180.0d) {
                                            if (dragIconDataList.get(dataIndex).getFinalRotationAngle() == 180.0d || dragIconDataList.get(dataIndex).getFinalRotationAngle() == -180.0d) {
                                                rotationAngle = 0.0f;
                                            }
                                        }
                                        // Stays false when the view has no icon data, so such a
                                        // view is marked wrong.
                                        boolean iconMatched = false;
                                        if (this.listener.fragment.dragImageViews.get(viewIndex).getIconDatas() != null && this.listener.fragment.dragImageViews.get(viewIndex).getIconDatas().size() >= 1) {
                                            boolean matched = false;
                                            for (int iconIndex = 0; iconIndex < this.listener.fragment.dragImageViews.get(viewIndex).getIconDatas().size(); iconIndex++) {
                                                // The view matches when the fragment reports no flop
                                                // answer for its icon data, or when the view's
                                                // current icon index is the flop answer in that
                                                // data.
                                                if (!this.listener.fragment.hasDragFlopAnswer(this.listener.fragment.dragImageViews.get(viewIndex).getIconDatas()) || DragAnimPaths.isDragFlopAnswerAt(this.listener.fragment.dragImageViews.get(viewIndex).getIconDatas(), this.listener.fragment.dragImageViews.get(viewIndex).getIndexIcon())) {
                                                    matched = true;
                                                }
                                            }
                                            iconMatched = matched;
                                        }
                                        // When hasDragIconWithIdInOtherGroup reports this idFinal
                                        // for mappedType, the match is dropped and the view fails
                                        // even at the right pit and angle; for type 17 the lookup
                                        // uses type 9.
                                        if (DragAnimPaths.hasDragIconWithIdInOtherGroup(dragIconDataList.get(dataIndex).getIdFinal(), this.listener.fragment.childScene.getIconGroups(), mappedType)) {
                                            iconMatched = false;
                                        }
                                        // The angle only counts when rotation scoring is off
                                        float rotationDiff = 0.0f;
                                        if (this.listener.fragment.dragScene == null || !this.listener.fragment.dragScene.isDragRotateScore()) {
                                            rotationDiff = rotationAngle;
                                        }
                                        // Fails on a missed match or a difference above 15; a
                                        // difference of exactly 15.0 still passes.
                                        if (!iconMatched || rotationDiff > 15.0f) {
                                            // rightAndErrorIm only controls whether the
                                            // right/wrong mark is drawn; pass[0] is cleared
                                            // whether or not it is selected, and postInvalidate
                                            // queues the redraw.
                                            if (this.listener.fragment.rightAndErrorIm.isSelected()) {
                                                this.listener.fragment.dragImageViews.get(viewIndex).setDisplayRightWrong(false);
                                                this.listener.fragment.dragImageViews.get(viewIndex).setRightOrWrongType(false);
                                                this.listener.fragment.dragImageViews.get(viewIndex).postInvalidate();
                                            }
                                            this.listener.pass[0] = false;
                                        } else {
                                            if (this.listener.fragment.rightAndErrorIm.isSelected()) {
                                                this.listener.fragment.dragImageViews.get(viewIndex).setDisplayRightWrong(true);
                                                this.listener.fragment.dragImageViews.get(viewIndex).setRightOrWrongType(true);
                                                this.listener.fragment.dragImageViews.get(viewIndex).postInvalidate();
                                            }
                                        }
                                    } else if (this.listener.fragment.dragImageViews.get(viewIndex).getTag() != null && dragIconDataList.get(dataIndex).getTagId() != null && this.listener.fragment.dragImageViews.get(viewIndex).getTag().equals(dragIconDataList.get(dataIndex).getTagId())) {
                                        // The view belongs to this entry but sits elsewhere: a pit
                                        // id whose text is longer than one character counts as
                                        // placed and is marked wrong, and either way pass[0] is
                                        // cleared.
                                        if (this.listener.fragment.dragImageViews.get(viewIndex).getPitId() != null && this.listener.fragment.dragImageViews.get(viewIndex).getPitId().toString().length() > 1) {
                                            if (this.listener.fragment.rightAndErrorIm.isSelected()) {
                                                this.listener.fragment.dragImageViews.get(viewIndex).setDisplayRightWrong(false);
                                                this.listener.fragment.dragImageViews.get(viewIndex).setRightOrWrongType(false);
                                                this.listener.fragment.dragImageViews.get(viewIndex).postInvalidate();
                                            }
                                            this.listener.pass[0] = false;
                                        } else {
                                            this.listener.pass[0] = false;
                                        }
                                    }
                                } else if (this.listener.fragment.dragImageViews.get(viewIndex).getTag() != null && dragIconDataList.get(dataIndex).getTagId() != null && this.listener.fragment.dragImageViews.get(viewIndex).getTag().equals(dragIconDataList.get(dataIndex).getTagId())) {
                                    // Entry without a usable idFinal: a view placed in a pit fails
                                    // and clears pass[0], while an unplaced view is only marked
                                    // wrong and leaves pass[0] as it was.
                                    if (this.listener.fragment.dragImageViews.get(viewIndex).getPitId() != null && this.listener.fragment.dragImageViews.get(viewIndex).getPitId().toString().length() > 1) {
                                        if (this.listener.fragment.rightAndErrorIm.isSelected()) {
                                            this.listener.fragment.dragImageViews.get(viewIndex).setDisplayRightWrong(false);
                                            this.listener.fragment.dragImageViews.get(viewIndex).setRightOrWrongType(false);
                                            this.listener.fragment.dragImageViews.get(viewIndex).postInvalidate();
                                        }
                                        this.listener.pass[0] = false;
                                    } else if (this.listener.fragment.rightAndErrorIm.isSelected()) {
                                        this.listener.fragment.dragImageViews.get(viewIndex).setDisplayRightWrong(false);
                                        this.listener.fragment.dragImageViews.get(viewIndex).setRightOrWrongType(false);
                                        this.listener.fragment.dragImageViews.get(viewIndex).postInvalidate();
                                    }
                                }
                            }
                        }
                    }
                    // Group-wide check with mappedType, run once after all pairs; it can only
                    // clear pass[0].
                    if (FlyGopherUtils.hasUnmatchedDragViewWithPit(this.listener.fragment.dragImageViews, this.listener.fragment.childScene.getIconGroups(), mappedType)) {
                        this.listener.pass[0] = false;
                    }
                }
            } else {
                // Types 5-14 are judged together against the groups of one filter type, 5-9 using
                // type 5 and 10-14 using type 6, so type 12 checks groups of type 6. Here pass[0]
                // is assigned outright, so an earlier false does not carry over.
                List<IconGroup> arrayList = new ArrayList();
                if (this.listener.icon.getGroupIconType() > 4 && this.listener.icon.getGroupIconType() < 10) {
                    arrayList = DragAnimPaths.filterDragThingGroupsByType(this.listener.fragment.childScene.getIconGroups(), 5);
                } else if (this.listener.icon.getGroupIconType() >= 10) {
                    arrayList = DragAnimPaths.filterDragThingGroupsByType(this.listener.fragment.childScene.getIconGroups(), 6);
                }
                this.listener.pass[0] = DragAnimPaths.checkDragAnswers(this.listener.fragment.dragImageViews, arrayList, this.listener.icon.getGroupIconType(), this.listener.fragment.dragScene, this.listener.fragment.rightAndErrorIm.isSelected());
            }
            // Posted after every completed check, pass or fail, 1600 ms later; the DragCheckBody
            // task below is posted separately with its own delay.
            this.listener.fragment.postTaskDelayed(new RefreshDragPitsRunnable(this), 1600);
            if (this.listener.pass[0]) {
                // A passed group takes no more clicks on its target view and is marked finished
                // before scoring.
                this.listener.targetView.setOnClickListener(null);
                this.listener.fragment.setGroupFinished(this.listener.icon.getGroupIconType(), true);
                // State 2 records a zero score on pass, tagging secondView "1" and resetting
                // targetView to "3"; no voice or subtask animation is set.
                if (this.listener.state[0] == 2) {
                    this.listener.secondView.setTag("1");
                    this.listener.targetView.setTag("3");
                    this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                    this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 0);
                    DragAnimPaths.playScoreAnimation(this.listener.fragment.blockClickBoxesDialog, this.listener.fragment.audioPlayer, this.listener.fragment.getActivity(), this.listener.fragment.colorScoreText, this.listener.fragment.colorScore0, this.listener.fragment.colorScoreN, this.listener.fragment.colorScoreB, this.listener.fragment.colorScoreType, 0, 0);
                    System.out.println("------------setScoreAnim-----------14-");
                    this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 0);
                    this.listener.targetView.setOnClickListener(null);
                } else if (this.listener.state[0] == 1) {
                    this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 3);
                    this.listener.targetView.setTag("3");
                    this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                    this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 3);
                    DragAnimPaths.playScoreAnimation(this.listener.fragment.blockClickBoxesDialog, this.listener.fragment.audioPlayer, this.listener.fragment.getActivity(), this.listener.fragment.colorScoreText, this.listener.fragment.colorScore0, this.listener.fragment.colorScoreN, this.listener.fragment.colorScoreB, this.listener.fragment.colorScoreType, 0, 3);
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    // Any other state, such as 0, shows secondView and scores from targetView's
                    // tag: the score equals the tag read, and the tag is lowered for the next
                    // attempt.
                    this.listener.secondView.setTag("2");
                    this.listener.secondView.setVisibility(View.VISIBLE);
                    String scoreTag = "3";
                    // A view without a tag throws on toString. The throw is swallowed, and scoreTag
                    // stays "3", so an untagged view scores full marks.
                    try {
                        scoreTag = this.listener.targetView.getTag().toString();
                    } catch (Exception ignored) {
                    }
                    // Each retry lowers the remaining score tag by one
                    if (scoreTag != null && scoreTag.equals("3")) {
                        // Tag "3" gives 3 and leaves "2"; a later pass reading "2" gives 2 and
                        // leaves "1".
                        this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 3);
                        this.listener.targetView.setTag("2");
                        this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                        this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 3);
                        DragAnimPaths.playScoreAnimation(this.listener.fragment.blockClickBoxesDialog, this.listener.fragment.audioPlayer, this.listener.fragment.getActivity(), this.listener.fragment.colorScoreText, this.listener.fragment.colorScore0, this.listener.fragment.colorScoreN, this.listener.fragment.colorScoreB, this.listener.fragment.colorScoreType, 0, 3);
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (scoreTag != null && scoreTag.equals("2")) {
                        this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 2);
                        this.listener.targetView.setTag("1");
                        this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                        this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 2);
                        DragAnimPaths.playScoreAnimation(this.listener.fragment.blockClickBoxesDialog, this.listener.fragment.audioPlayer, this.listener.fragment.getActivity(), this.listener.fragment.colorScoreText, this.listener.fragment.colorScore0, this.listener.fragment.colorScoreN, this.listener.fragment.colorScoreB, this.listener.fragment.colorScoreType, 0, 2);
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (scoreTag == null || !scoreTag.equals("1")) {
                        // Reached by any tag other than "3", "2" or "1", for example "0" after
                        // earlier attempts: still a score of 1, and the tag stays "0".
                        this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 1);
                        this.listener.targetView.setTag("0");
                        this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                        this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 1);
                        DragAnimPaths.playScoreAnimation(this.listener.fragment.blockClickBoxesDialog, this.listener.fragment.audioPlayer, this.listener.fragment.getActivity(), this.listener.fragment.colorScoreText, this.listener.fragment.colorScore0, this.listener.fragment.colorScoreN, this.listener.fragment.colorScoreB, this.listener.fragment.colorScoreType, 0, 1);
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        // Tag "1" gives the same score of 1 and the same "0" tag as the branch
                        // above.
                        this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 1);
                        this.listener.targetView.setTag("0");
                        this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                        this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 1);
                        DragAnimPaths.playScoreAnimation(this.listener.fragment.blockClickBoxesDialog, this.listener.fragment.audioPlayer, this.listener.fragment.getActivity(), this.listener.fragment.colorScoreText, this.listener.fragment.colorScore0, this.listener.fragment.colorScoreN, this.listener.fragment.colorScoreB, this.listener.fragment.colorScoreType, 0, 1);
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
            } else {
                // Failed check: the subtask animation and voice at index 0 are set before the
                // state-specific handling.
                this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
                FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
                // State 0 lowers targetView's tag one step, e.g. "2" to "1", with "1" or any
                // unknown tag ending at "0" and a missing tag read as "3" becoming "2"; it records
                // zero and leaves the group open for another try.
                if (this.listener.state[0] == 0) {
                    this.listener.secondView.setTag("2");
                    String scoreTag = "3";
                    try {
                        scoreTag = this.listener.targetView.getTag().toString();
                    } catch (Exception ignored) {
                    }
                    if (scoreTag != null && scoreTag.equals("3")) {
                        this.listener.targetView.setTag("2");
                    } else if (scoreTag != null && scoreTag.equals("2")) {
                        this.listener.targetView.setTag("1");
                    } else if (scoreTag != null && scoreTag.equals("1")) {
                        this.listener.targetView.setTag("0");
                    } else {
                        this.listener.targetView.setTag("0");
                    }
                    this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                    this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 0);
                    DragAnimPaths.playScoreAnimation(this.listener.fragment.blockClickBoxesDialog, this.listener.fragment.audioPlayer, this.listener.fragment.getActivity(), this.listener.fragment.colorScoreText, this.listener.fragment.colorScore0, this.listener.fragment.colorScoreN, this.listener.fragment.colorScoreB, this.listener.fragment.colorScoreType, 0, 0);
                    System.out.println("------------setScoreAnim-----------15-");
                    this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 0);
                } else if (this.listener.state[0] == 1) {
                    this.listener.targetView.setTag("3");
                    this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                    this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 0);
                    DragAnimPaths.playScoreAnimation(this.listener.fragment.blockClickBoxesDialog, this.listener.fragment.audioPlayer, this.listener.fragment.getActivity(), this.listener.fragment.colorScoreText, this.listener.fragment.colorScore0, this.listener.fragment.colorScoreN, this.listener.fragment.colorScoreB, this.listener.fragment.colorScoreType, 0, 0);
                    System.out.println("------------setScoreAnim-----------16-");
                    this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 0);
                } else {
                    this.listener.secondView.setTag("1");
                    this.listener.targetView.setTag("3");
                    this.listener.fragment.setItemType(this.listener.icon.getGroupIconType(), this.listener.icon.getStarsColour());
                    this.listener.fragment.setSlotCount(this.listener.icon.getGroupIconType(), 0);
                    System.out.println("------------setScoreAnim-----------17-");
                    this.listener.fragment.setSlotValue(this.listener.icon.getGroupIconType(), 0);
                    this.listener.targetView.setOnClickListener(null);
                    this.listener.fragment.setGroupFinished(this.listener.icon.getGroupIconType(), true);
                }
            }
            // State 2 skips onDragCheckFinished and runs DragCheckBody after 1 ms; every other
            // state calls onDragCheckFinished first and posts DragCheckBody 1444 ms later.
            if (this.listener.state[0] != 2) {
                this.listener.fragment.onDragCheckFinished();
                this.listener.fragment.postTaskDelayed(new DragCheckBody(this), 1444);
                return;
            }
            this.listener.fragment.postTaskDelayed(new DragCheckBody(this), 1);
            return;
        }
        // Reached only when the pit gate above fails; the message is shown as a long toast and no
        // state changes.
        Toast.makeText(this.listener.fragment.getActivity(), "物件还没有进坑", Toast.LENGTH_LONG).show();
    }
}
