/*
 * Closes the loading dialog, then picks one of fifteen branches by listener.index and compares the
 * scene's expected id list with the dragged id list. The outcome becomes a star level from 0 to 3,
 * which selects both the animation set on subtaskAnimLottie and the voice clip that plays. Each
 * branch then plays that animation, posts its own follow-up runnable, and loads feedback icons
 * with a code of 2*index-1 on a match or 2*index on a miss. Branches 6 to 15 also rebuild the drag
 * icon views. All counters, modes and lists are read from listener.fragment, so successive runs
 * share them.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.LoadingDialog;

/**
 * Keeps no state of its own apart from the listener. Every counter it changes sits on
 * listener.fragment, so a second run for the same index sees the attempt count left by the first.
 * Each follow-up runnable is built with this task, so it reaches the same listener, fragment and
 * icon.
 */
class DragAnswerTask implements Runnable {
    /**
     * The single source for everything run reads: index picks the branch, icon supplies the stars
     * colour, and fragment holds the scenes, lists, counters, audio player and views. It is final
     * and set once in the constructor, so one task always answers for the same listener.
     */
    final AnswerClickListener listener;

    /**
     * Stores the listener as given. No check is made here, so a null listener only fails later,
     * when run first reads listener.index.
     */
    DragAnswerTask(AnswerClickListener answerClickListener) {
        this.listener = answerClickListener;
    }

    // Checks the dragged answer for the current click type; the star count drops with every further attempt.
    @Override
    public void run() {
        // Runs before the index check, so the loading dialog is closed on every path, including an
        // index outside 1 to 15, where nothing else happens.
        LoadingDialog.dismiss();
        // Indexes 1 to 15 each have a branch; any other value falls past the whole chain and
        // leaves the counters, animation and icons unchanged. Branches 1 to 5 each use their own
        // expected list, dragged list, score mode and attempt counter. Branches 6 to 15 all read
        // draggedIdList6 and scoreMode6, and each keeps its own attempt counter.
        if (this.listener.index == 1) {
            // The first argument is the expected id list from dragScene and the second is what the
            // user dragged for slot 1. Only the boolean result is used here. A true result leads
            // to a star level of 1 to 3, and a false one leads to level 0.
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList(), this.listener.fragment.draggedIdList1)) {
                // With scoreMode1 equal to 1, a match always earns the top level of 3, however
                // many attempts came before. Any other mode value grades the match by how many
                // matched checks have already happened.
                if (this.listener.fragment.scoreMode1 == 1) {
                    // Setting the counter back to 0 means that if scoreMode1 later holds another
                    // value, the next match counts as attempt 1 and still earns 3 stars.
                    this.listener.fragment.attemptCount1 = 0;
                    // The star level is the middle argument. The stars colour comes from the
                    // listener's icon, and the vertical status comes from dragScene, so the same
                    // level can map to different animations depending on colour and layout.
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    // The voice index always equals the star level passed to getSubtaskAnimPath
                    // just above, so sound and animation stay in step: 3 here, 2, 1 or 0 on the
                    // other paths.
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener = this.listener;
                    // The counter goes up only on a matched check in this mode; the miss path
                    // below leaves attemptCount1 untouched, so failed tries do not lower the
                    // stars.
                    answerClickListener.fragment.attemptCount1 = answerClickListener.fragment.attemptCount1 + 1;
                    // Ladder for the count just raised: 1 gives 3 stars, 2 gives 2, 3 gives 1, and
                    // anything else gives 1. For example, starting from 0, three matched checks in
                    // a row yield 3, then 2, then 1 star.
                    if (this.listener.fragment.attemptCount1 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount1 == 2) {
                        // The second matched check in this mode drops the reward from 3 to 2 stars
                        // and plays voice 2 to match.
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount1 == 3) {
                        // The third matched check gives 1 star, which is the lowest level a match
                        // can earn.
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        // Covers every count other than 1, 2 or 3, such as 4, 5 and beyond, and
                        // also a count that was negative before the increment. It gives the same
                        // single star as the third attempt, so 1 acts as the floor for a match.
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                // Called only after setAnimation has chosen the clip on every path of this branch,
                // so the level picked above is what plays.
                this.listener.fragment.playSubtaskAnim();
                // StarScoreRunnable receives this task and is handed to postTaskDelayed with 1444.
                // Every branch, whether matched or missed, uses that same value.
                this.listener.fragment.postTaskDelayed(new StarScoreRunnable(this), 1444);
                // The feedback code follows 2*index-1 for a match, so index 1 passes 1. The icon
                // groups come from childScene, not dragScene.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 1);
                // Returning here keeps the miss lines below from also running after a match, which
                // would overwrite the animation with level 0.
                return;
            }
            // A miss always uses level 0, whatever the score mode or attempt count. Neither
            // scoreMode1 nor attemptCount1 is read or changed on this path.
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // The miss path posts ClearIconsAnimRunnable instead of the match path's
            // StarScoreRunnable, so what happens after the delay depends on the outcome.
            this.listener.fragment.postTaskDelayed(new ClearIconsAnimRunnable(this), 1444);
            // A miss passes 2*index, which is 2 for index 1, one more than the match code.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 2);
        } else if (this.listener.index == 2) {
            // Checks getFreeModeRightItemIdList2 against draggedIdList2. Both belong only to slot
            // 2 in this run.
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList2(), this.listener.fragment.draggedIdList2)) {
                // With scoreMode2 equal to 1 the result is always 3 stars and the counter is
                // cleared.
                if (this.listener.fragment.scoreMode2 == 1) {
                    this.listener.fragment.attemptCount2 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener2 = this.listener;
                    // Example: if attemptCount2 is 1 before this line, it becomes 2 and the branch
                    // below shows 2 stars with voice 2.
                    answerClickListener2.fragment.attemptCount2 = answerClickListener2.fragment.attemptCount2 + 1;
                    if (this.listener.fragment.attemptCount2 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount2 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount2 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                this.listener.fragment.playSubtaskAnim();
                // ScoreLevelRunnable is the follow-up for a matched slot 2, posted with the same
                // 1444 value as every other branch.
                this.listener.fragment.postTaskDelayed(new ScoreLevelRunnable(this), 1444);
                // Code 3 is 2*2-1, the match code for index 2.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 3);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // A miss on slot 2 schedules ScoreStepRunnable and leaves attemptCount2 as it was.
            this.listener.fragment.postTaskDelayed(new ScoreStepRunnable(this), 1444);
            // Code 4 is 2*2, the miss code for index 2.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 4);
        } else if (this.listener.index == 3) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList3(), this.listener.fragment.draggedIdList3)) {
                if (this.listener.fragment.scoreMode3 == 1) {
                    this.listener.fragment.attemptCount3 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener3 = this.listener;
                    // Example: a fresh counter of 0 becomes 1 and earns 3 stars. A fourth matched
                    // check makes it 4, which falls to the final else and earns 1 star.
                    answerClickListener3.fragment.attemptCount3 = answerClickListener3.fragment.attemptCount3 + 1;
                    if (this.listener.fragment.attemptCount3 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount3 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount3 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                this.listener.fragment.playSubtaskAnim();
                // ScoreByLevelRunnable is the matched follow-up for slot 3.
                this.listener.fragment.postTaskDelayed(new ScoreByLevelRunnable(this), 1444);
                // Code 5 is 2*3-1 for a match on index 3.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 5);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // NoStarScoreRunnable follows a miss on slot 3, after the level-0 animation has
            // started.
            this.listener.fragment.postTaskDelayed(new NoStarScoreRunnable(this), 1444);
            // Code 6 is 2*3 for a miss on index 3.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 6);
        } else if (this.listener.index == 4) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList4(), this.listener.fragment.draggedIdList4)) {
                // A scoreMode4 of 1 skips the ladder entirely: the counter is cleared and the
                // level is 3.
                if (this.listener.fragment.scoreMode4 == 1) {
                    this.listener.fragment.attemptCount4 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener4 = this.listener;
                    // Example: with attemptCount4 at 2 before this line, it becomes 3 and the
                    // third case below gives 1 star.
                    answerClickListener4.fragment.attemptCount4 = answerClickListener4.fragment.attemptCount4 + 1;
                    if (this.listener.fragment.attemptCount4 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount4 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount4 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                this.listener.fragment.playSubtaskAnim();
                // ScoreAnimStarsTask is posted for a matched slot 4.
                this.listener.fragment.postTaskDelayed(new ScoreAnimStarsTask(this), 1444);
                // Code 7 is 2*4-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 7);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // ScoreAnimFourTask follows a miss on slot 4.
            this.listener.fragment.postTaskDelayed(new ScoreAnimFourTask(this), 1444);
            // Code 8 is 2*4.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 8);
        } else if (this.listener.index == 5) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList5(), this.listener.fragment.draggedIdList5)) {
                if (this.listener.fragment.scoreMode5 == 1) {
                    this.listener.fragment.attemptCount5 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener5 = this.listener;
                    // Example: counts of 1, 2, 3 and 4 after this increment give 3, 2, 1 and 1
                    // stars.
                    answerClickListener5.fragment.attemptCount5 = answerClickListener5.fragment.attemptCount5 + 1;
                    if (this.listener.fragment.attemptCount5 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount5 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount5 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                this.listener.fragment.playSubtaskAnim();
                // ScoreAnimStreakRunnable follows a matched slot 5.
                this.listener.fragment.postTaskDelayed(new ScoreAnimStreakRunnable(this), 1444);
                // Code 9 is 2*5-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 9);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // ScoreAnimFiveTask follows a miss on slot 5.
            this.listener.fragment.postTaskDelayed(new ScoreAnimFiveTask(this), 1444);
            // Code 10 is 2*5.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 10);
        } else if (this.listener.index == 6) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList6(), this.listener.fragment.draggedIdList6)) {
                System.out.println("---------isDragIconAnswer--------对6.1");
                // With scoreMode6 equal to 1, attemptCount6 is cleared and the level is 3.
                // Branches 7 to 15 test this same scoreMode6 value.
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount6 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener6 = this.listener;
                    // attemptCount6 belongs only to index 6, even though the dragged list and
                    // score mode are shared with later indexes.
                    answerClickListener6.fragment.attemptCount6 = answerClickListener6.fragment.attemptCount6 + 1;
                    if (this.listener.fragment.attemptCount6 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount6 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount6 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                // On this match path the animation starts before the icon views are removed.
                // Branches 10 to 15 call it after showDragIcons instead.
                this.listener.fragment.playSubtaskAnim();
                // A null or empty dragIconViews skips removal, but showDragIcons below still runs.
                // The list itself is only read here and is never cleared in this method.
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                        // Each removal has its own try, so an exception from one view is dropped
                        // and the loop goes on to the next index. The size is read again on every
                        // pass.
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                        } catch (Exception e) {
                        }
                    }
                }
                // The second argument to getDragPianoGroups is the constant 6 here and in every
                // later branch, so indexes 7 to 15 rebuild from the same group selection as index
                // 6.
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                // ScoreAnimModeTask is posted only after the icons have been rebuilt on this match
                // path.
                this.listener.fragment.postTaskDelayed(new ScoreAnimModeTask(this), 1444);
                // Code 11 is 2*6-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 11);
                return;
            }
            System.out.println("---------isDragIconAnswer--------错6.1");
            // The miss path for index 6 uses level 0 and does not read scoreMode6 or
            // attemptCount6.
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // On miss paths from index 6 on, the follow-up is posted before the icon views are
            // removed and rebuilt. On match paths it is posted after.
            this.listener.fragment.postTaskDelayed(new ScoreAnimIncrementRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                    } catch (Exception e2) {
                    }
                }
            }
            // Icons are rebuilt on a miss too, with the same group selection of 6 as the match
            // path.
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 12 is 2*6.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 12);
        } else if (this.listener.index == 7) {
            // Compares the slot-7 expected list with draggedIdList6, the list that index 6 also
            // uses.
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList7(), this.listener.fragment.draggedIdList6)) {
                // Reads scoreMode6 but clears attemptCount7, so the mode is shared while the
                // attempt count stays per index.
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount7 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener7 = this.listener;
                    // Example: after two earlier matched checks on index 7, attemptCount7 becomes
                    // 3 here and the result is 1 star, whatever attemptCount6 holds.
                    answerClickListener7.fragment.attemptCount7 = answerClickListener7.fragment.attemptCount7 + 1;
                    if (this.listener.fragment.attemptCount7 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount7 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount7 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                this.listener.fragment.playSubtaskAnim();
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                        } catch (Exception e3) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                // ScoreAnimRoundRunnable follows a matched index 7.
                this.listener.fragment.postTaskDelayed(new ScoreAnimRoundRunnable(this), 1444);
                // Code 13 is 2*7-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 13);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // ScoreAnimLastRunnable follows a miss on index 7.
            this.listener.fragment.postTaskDelayed(new ScoreAnimLastRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                    } catch (Exception e4) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 14 is 2*7.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 14);
        } else if (this.listener.index == 8) {
            System.out.println("--------clickType---------6.3");
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList8(), this.listener.fragment.draggedIdList6)) {
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount8 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener8 = this.listener;
                    // Example: attemptCount8 going from 0 to 1 gives 3 stars, and from 1 to 2
                    // gives 2 stars.
                    answerClickListener8.fragment.attemptCount8 = answerClickListener8.fragment.attemptCount8 + 1;
                    if (this.listener.fragment.attemptCount8 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount8 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount8 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                this.listener.fragment.playSubtaskAnim();
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                        } catch (Exception e5) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                // ScoreStarsRunnable follows a matched index 8.
                this.listener.fragment.postTaskDelayed(new ScoreStarsRunnable(this), 1444);
                // Code 15 is 2*8-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 15);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // ScoreAdvanceRunnable follows a miss on index 8.
            this.listener.fragment.postTaskDelayed(new ScoreAdvanceRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                    } catch (Exception e6) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 16 is 2*8.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 16);
        } else if (this.listener.index == 9) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList9(), this.listener.fragment.draggedIdList6)) {
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount9 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener9 = this.listener;
                    // Example: a fifth matched check leaves attemptCount9 at 5, which falls to the
                    // else case and gives 1 star.
                    answerClickListener9.fragment.attemptCount9 = answerClickListener9.fragment.attemptCount9 + 1;
                    if (this.listener.fragment.attemptCount9 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount9 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount9 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                this.listener.fragment.playSubtaskAnim();
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                        } catch (Exception e7) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                // SecondScoreRunnable follows a matched index 9.
                this.listener.fragment.postTaskDelayed(new SecondScoreRunnable(this), 1444);
                // Code 17 is 2*9-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 17);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // SecondScoreAdvanceRunnable follows a miss on index 9.
            this.listener.fragment.postTaskDelayed(new SecondScoreAdvanceRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                    } catch (Exception e8) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 18 is 2*9.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 18);
        } else if (this.listener.index == 10) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList10(), this.listener.fragment.draggedIdList6)) {
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount10 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener10 = this.listener;
                    // Example: from 3, attemptCount10 becomes 4 and the final else gives 1 star.
                    answerClickListener10.fragment.attemptCount10 = answerClickListener10.fragment.attemptCount10 + 1;
                    if (this.listener.fragment.attemptCount10 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount10 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount10 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                // On match paths from index 10 on, the icon views are rebuilt before
                // playSubtaskAnim, unlike indexes 6 to 9.
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i = 0; i < this.listener.fragment.dragIconViews.size(); i++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i));
                        } catch (Exception e9) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                // Starts the animation chosen above once the drag icons have been replaced.
                this.listener.fragment.playSubtaskAnim();
                // ScoreAnimRunnable follows a matched index 10.
                this.listener.fragment.postTaskDelayed(new ScoreAnimRunnable(this), 1444);
                // Code 19 is 2*10-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 19);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // ScoreCountRunnable follows a miss on index 10, posted before the icon rebuild.
            this.listener.fragment.postTaskDelayed(new ScoreCountRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i10 = 0; i10 < this.listener.fragment.dragIconViews.size(); i10++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i10));
                    } catch (Exception e10) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 20 is 2*10.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 20);
        } else if (this.listener.index == 11) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList11(), this.listener.fragment.draggedIdList6)) {
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount11 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener11 = this.listener;
                    // Example: attemptCount11 going from 1 to 2 gives 2 stars and voice 2.
                    answerClickListener11.fragment.attemptCount11 = answerClickListener11.fragment.attemptCount11 + 1;
                    if (this.listener.fragment.attemptCount11 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount11 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount11 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i11 = 0; i11 < this.listener.fragment.dragIconViews.size(); i11++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i11));
                        } catch (Exception e11) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                this.listener.fragment.playSubtaskAnim();
                // ScoreAnimNRunnable follows a matched index 11.
                this.listener.fragment.postTaskDelayed(new ScoreAnimNRunnable(this), 1444);
                // Code 21 is 2*11-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 21);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // StarScoreFirstRunnable follows a miss on index 11.
            this.listener.fragment.postTaskDelayed(new StarScoreFirstRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i12 = 0; i12 < this.listener.fragment.dragIconViews.size(); i12++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i12));
                    } catch (Exception e12) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 22 is 2*11.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 22);
        } else if (this.listener.index == 12) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList12(), this.listener.fragment.draggedIdList6)) {
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount12 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener12 = this.listener;
                    // Example: the first matched check with a fresh attemptCount12 gives 3 stars,
                    // the same as scoreMode6 equal to 1 would.
                    answerClickListener12.fragment.attemptCount12 = answerClickListener12.fragment.attemptCount12 + 1;
                    if (this.listener.fragment.attemptCount12 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount12 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount12 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i13 = 0; i13 < this.listener.fragment.dragIconViews.size(); i13++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i13));
                        } catch (Exception e13) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                this.listener.fragment.playSubtaskAnim();
                // StarScoreByAttemptRunnable follows a matched index 12.
                this.listener.fragment.postTaskDelayed(new StarScoreByAttemptRunnable(this), 1444);
                // Code 23 is 2*12-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 23);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // StarScoreSecondRunnable follows a miss on index 12.
            this.listener.fragment.postTaskDelayed(new StarScoreSecondRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i14 = 0; i14 < this.listener.fragment.dragIconViews.size(); i14++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i14));
                    } catch (Exception e14) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 24 is 2*12.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 24);
        } else if (this.listener.index == 13) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList13(), this.listener.fragment.draggedIdList6)) {
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount13 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener13 = this.listener;
                    // Example: from 2, attemptCount13 becomes 3 and gives 1 star, the lowest level
                    // for a match.
                    answerClickListener13.fragment.attemptCount13 = answerClickListener13.fragment.attemptCount13 + 1;
                    if (this.listener.fragment.attemptCount13 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount13 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount13 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i15 = 0; i15 < this.listener.fragment.dragIconViews.size(); i15++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i15));
                        } catch (Exception e15) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                this.listener.fragment.playSubtaskAnim();
                // StarScoreByAttemptTwoRunnable follows a matched index 13.
                this.listener.fragment.postTaskDelayed(new StarScoreByAttemptTwoRunnable(this), 1444);
                // Code 25 is 2*13-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 25);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // StarScoreThirdRunnable follows a miss on index 13.
            this.listener.fragment.postTaskDelayed(new StarScoreThirdRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i16 = 0; i16 < this.listener.fragment.dragIconViews.size(); i16++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i16));
                    } catch (Exception e16) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 26 is 2*13.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 26);
        } else if (this.listener.index == 14) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList14(), this.listener.fragment.draggedIdList6)) {
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount14 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener14 = this.listener;
                    // Example: from 0, attemptCount14 becomes 1 and earns 3 stars.
                    answerClickListener14.fragment.attemptCount14 = answerClickListener14.fragment.attemptCount14 + 1;
                    if (this.listener.fragment.attemptCount14 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount14 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount14 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i17 = 0; i17 < this.listener.fragment.dragIconViews.size(); i17++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i17));
                        } catch (Exception e17) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                this.listener.fragment.playSubtaskAnim();
                // ScoreAnimRunnable2 follows a matched index 14.
                this.listener.fragment.postTaskDelayed(new ScoreAnimRunnable2(this), 1444);
                // Code 27 is 2*14-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 27);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // ScoreAnimCountRunnable follows a miss on index 14.
            this.listener.fragment.postTaskDelayed(new ScoreAnimCountRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i18 = 0; i18 < this.listener.fragment.dragIconViews.size(); i18++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i18));
                    } catch (Exception e18) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 28 is 2*14.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 28);
        } else if (this.listener.index == 15) {
            if (FlyGopherUtils.isAnswerMatched(this.listener.fragment.dragScene.getFreeModeRightItemIdList15(), this.listener.fragment.draggedIdList6)) {
                if (this.listener.fragment.scoreMode6 == 1) {
                    this.listener.fragment.attemptCount15 = 0;
                    this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                } else {
                    AnswerClickListener answerClickListener15 = this.listener;
                    // Example: from 1, attemptCount15 becomes 2 and the level is 2.
                    answerClickListener15.fragment.attemptCount15 = answerClickListener15.fragment.attemptCount15 + 1;
                    if (this.listener.fragment.attemptCount15 == 1) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 3, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount15 == 2) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 2, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.listener.fragment.audioPlayer);
                    } else if (this.listener.fragment.attemptCount15 == 3) {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    } else {
                        this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 1, this.listener.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.listener.fragment.audioPlayer);
                    }
                }
                if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                    for (int i19 = 0; i19 < this.listener.fragment.dragIconViews.size(); i19++) {
                        try {
                            this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i19));
                        } catch (Exception e19) {
                        }
                    }
                }
                this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
                this.listener.fragment.playSubtaskAnim();
                // ScoreAnimAltRunnable follows a matched index 15.
                this.listener.fragment.postTaskDelayed(new ScoreAnimAltRunnable(this), 1444);
                // Code 29 is 2*15-1.
                this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 29);
                return;
            }
            this.listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.listener.icon.getStarsColour(), 0, this.listener.fragment.dragScene.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(0, this.listener.fragment.audioPlayer);
            this.listener.fragment.playSubtaskAnim();
            // RoundScoreRunnable follows a miss on index 15.
            this.listener.fragment.postTaskDelayed(new RoundScoreRunnable(this), 1444);
            if (!(this.listener.fragment.dragIconViews == null || this.listener.fragment.dragIconViews.size() <= 0)) {
                for (int i20 = 0; i20 < this.listener.fragment.dragIconViews.size(); i20++) {
                    try {
                        this.listener.fragment.dragIconShower.removeView(this.listener.fragment.dragIconViews.get(i20));
                    } catch (Exception e20) {
                    }
                }
            }
            this.listener.fragment.showDragIcons(DragAnimPaths.getDragPianoGroups(this.listener.fragment.dragScene.getIconGroups(), 6));
            // Code 30 is 2*15, the largest feedback code this method passes.
            this.listener.fragment.loadRouletteGraphFeedbackIcons(DragAnimPaths.getPianoGraphFeedbackGroups(this.listener.fragment.childScene.getIconGroups()), 30);
        }
    }
}
