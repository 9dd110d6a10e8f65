/*
 * Handles long presses on an icon in one of two modes: star rating or answer replay. When the
 * guide bar's rating start control is selected, a visible status view opens one of two star
 * dialogs. Otherwise position picks an answer group. For that group the handler checks its lock
 * and its answers, shows the icon's answer image, plays its voice and schedules the group's clear
 * task after the clip length. It then removes the group's dragged views and rebuilds the group.
 * All state it reads or changes lives on the fragment, so the fragment's group fields must be set
 * before a long press arrives.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

/**
 * One instance is bound per icon view. The constructor only stores references, so every decision
 * is made at press time from the fragment's current fields.
 */
class IconLongClickListener implements View.OnLongClickListener {
    final FragmentLearnStoryFive fragment;
    /**
     * Visibility of this view gates the rating dialogs: when it is not VISIBLE, a long press in
     * rating mode is consumed and no dialog opens.
     */
    final ImageView statusView;
    final Icon icon;
    /**
     * Selects the answer group. Values 1 to 5 each use their own group fields, 6 to 10 share one
     * branch, and any other value leaves the press unconsumed.
     */
    final int position;
    /**
     * Target of the Glide load of the icon's answer image. The ClearImageRunnable posted later
     * receives this listener and so can reach it.
     */
    final ImageView answerView;

    IconLongClickListener(FragmentLearnStoryFive fragmentLearnStoryFive, ImageView imageView, Icon icon, int num, ImageView imageAnswerView) {
        this.fragment = fragmentLearnStoryFive;
        this.statusView = imageView;
        this.icon = icon;
        this.position = num;
        this.answerView = imageAnswerView;
    }

    @Override
    public boolean onLongClick(View view) {
        // Delay in milliseconds before the group's clear task runs: the voice file's length when
        // the icon has a voice, else 1000.
        int duration;
        // Rating mode is checked before position, so while it is selected no group is replayed or
        // reset.
        if (this.fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            if (this.statusView.getVisibility() == View.VISIBLE) {
                // A stars jurisdiction of 1 opens the picker dialog with DragStatusListener; any
                // other value opens the reward dialog with StarSelectListener. Both dialogs get
                // the icon's star colour and the scene's vertical drag status.
                if (this.icon.getStarsJurisdiction() == 1) {
                    StarsPickerDialog starsPickerDialog = new StarsPickerDialog(this.fragment.getActivity(), this.icon.getStarsColour(), this.fragment.dragScene.getDragVerticalStatus());
                    starsPickerDialog.setOnStarsSelectedListener(new DragStatusListener(this));
                    starsPickerDialog.show();
                } else {
                    StarRewardDialog starRewardDialog = new StarRewardDialog(this.fragment.getActivity(), this.icon.getStarsColour(), this.fragment.dragScene.getDragVerticalStatus());
                    starRewardDialog.setListener(new StarSelectListener(this));
                    starRewardDialog.show();
                }
            }
            // Returns true even when no dialog opened, so a long press in rating mode is always
            // consumed.
            return true;
        } else if (this.position == 1) {
            // A locked group ignores the press but still consumes it.
            if (this.fragment.groupOneLocked) {
                return true;
            }
            // When no answers are chosen yet, a toast is shown instead of a replay. A null list
            // and an empty list are treated the same.
            if (this.fragment.groupOneAnswers == null || this.fragment.groupOneAnswers.size() <= 0) {
                ToastUtils.show(this.fragment.getActivity(), "答案还没有选择");
                return true;
            }
            // Example: a voice clip 2400 ms long gives duration 2400, so ClearImageRunnable1 runs
            // 2400 ms after the press; without a voice it runs after 1000 ms.
            if (this.icon.getVoice() != null) {
                duration = AudioUtils.getFileDuration(this.icon.getVoice().getSrcPath());
            } else {
                duration = 1000;
            }
            // The answer image is loaded only when the icon has one; otherwise answerView keeps
            // whatever it already showed.
            if (this.icon.getClickToSeeImAnswer() != null) {
                Glide.with(this.fragment.getContext()).load(this.icon.getClickToSeeImAnswer().getSrcPath()).into(this.answerView);
            }
            if (this.icon.getVoice() != null) {
                // Stopping first keeps two clips from playing over each other when icons are long
                // pressed in quick succession.
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            // Only the clear task is delayed; the view removal and group reset below happen at
            // once.
            this.fragment.postTaskDelayed(new ClearImageRunnable1(this), duration);
            // Each dragged view of group one is removed from dragIconShower. A failure on one view
            // is swallowed, so the loop goes on to the rest.
            if (this.fragment.groupOneDragViews != null && this.fragment.groupOneDragViews.size() > 0) {
                for (int i = 0; i < this.fragment.groupOneDragViews.size(); i++) {
                    try {
                        this.fragment.dragIconShower.removeView(this.fragment.groupOneDragViews.get(i));
                    } catch (Exception e) {
                    }
                }
            }
            // Resets, by id, each icon group that DragAnimPaths returns for group 1. An exception
            // stops the remaining resets but not the restore below.
            try {
                List<IconGroup> dragPianoGroups = DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 1);
                for (int i = 0; i < dragPianoGroups.size(); i++) {
                    this.fragment.resetIconGroup(dragPianoGroups.get(i).getId());
                }
            } catch (Exception e2) {
            }
            // restoreGroupOne gets a fresh list from the same call, so it still runs when the
            // reset loop above threw partway.
            this.fragment.restoreGroupOne(DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 1));
            return true;
        } else if (this.position == 2) {
            // Groups two to five repeat group one's steps, each with its own lock flag, answers,
            // drag views, clear task and restore method. A change to one branch needs the same
            // change in the others.
            if (this.fragment.groupTwoLocked) {
                return true;
            }
            if (this.fragment.groupTwoAnswers == null || this.fragment.groupTwoAnswers.size() <= 0) {
                ToastUtils.show(this.fragment.getActivity(), "答案还没有选择");
                return true;
            }
            if (this.icon.getVoice() != null) {
                duration = AudioUtils.getFileDuration(this.icon.getVoice().getSrcPath());
            } else {
                duration = 1000;
            }
            if (this.icon.getClickToSeeImAnswer() != null) {
                Glide.with(this.fragment.getContext()).load(this.icon.getClickToSeeImAnswer().getSrcPath()).into(this.answerView);
            }
            if (this.icon.getVoice() != null) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            // Group two's clear task uses the same duration rule: clip length, or 1000 ms with no
            // voice.
            this.fragment.postTaskDelayed(new ClearImageRunnable2(this), duration);
            if (this.fragment.groupTwoDragViews != null && this.fragment.groupTwoDragViews.size() > 0) {
                for (int i = 0; i < this.fragment.groupTwoDragViews.size(); i++) {
                    try {
                        this.fragment.dragIconShower.removeView(this.fragment.groupTwoDragViews.get(i));
                    } catch (Exception e3) {
                    }
                }
            }
            try {
                List<IconGroup> dragPianoGroups2 = DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 2);
                for (int i = 0; i < dragPianoGroups2.size(); i++) {
                    this.fragment.resetIconGroup(dragPianoGroups2.get(i).getId());
                }
            } catch (Exception e4) {
            }
            this.fragment.restoreGroupTwo(DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 2));
            return true;
        } else if (this.position == 3) {
            if (this.fragment.groupThreeLocked) {
                return true;
            }
            if (this.fragment.groupThreeAnswers == null || this.fragment.groupThreeAnswers.size() <= 0) {
                ToastUtils.show(this.fragment.getActivity(), "答案还没有选择");
                return true;
            }
            if (this.icon.getVoice() != null) {
                duration = AudioUtils.getFileDuration(this.icon.getVoice().getSrcPath());
            } else {
                duration = 1000;
            }
            if (this.icon.getClickToSeeImAnswer() != null) {
                Glide.with(this.fragment.getContext()).load(this.icon.getClickToSeeImAnswer().getSrcPath()).into(this.answerView);
            }
            if (this.icon.getVoice() != null) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            // ClearImageRunnable3 is scheduled the same way for group three.
            this.fragment.postTaskDelayed(new ClearImageRunnable3(this), duration);
            if (this.fragment.groupThreeDragViews != null && this.fragment.groupThreeDragViews.size() > 0) {
                for (int i11 = 0; i11 < this.fragment.groupThreeDragViews.size(); i11++) {
                    try {
                        this.fragment.dragIconShower.removeView(this.fragment.groupThreeDragViews.get(i11));
                    } catch (Exception e5) {
                    }
                }
            }
            try {
                List<IconGroup> dragPianoGroups3 = DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 3);
                for (int i12 = 0; i12 < dragPianoGroups3.size(); i12++) {
                    this.fragment.resetIconGroup(dragPianoGroups3.get(i12).getId());
                }
            } catch (Exception e6) {
            }
            this.fragment.restoreGroupThree(DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 3));
            return true;
        } else if (this.position == 4) {
            if (this.fragment.groupFourLocked) {
                return true;
            }
            if (this.fragment.groupFourAnswers == null || this.fragment.groupFourAnswers.size() <= 0) {
                ToastUtils.show(this.fragment.getActivity(), "答案还没有选择");
                return true;
            }
            if (this.icon.getVoice() != null) {
                duration = AudioUtils.getFileDuration(this.icon.getVoice().getSrcPath());
            } else {
                duration = 1000;
            }
            if (this.icon.getClickToSeeImAnswer() != null) {
                Glide.with(this.fragment.getContext()).load(this.icon.getClickToSeeImAnswer().getSrcPath()).into(this.answerView);
            }
            if (this.icon.getVoice() != null) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            // Group four's clear task follows the same timing.
            this.fragment.postTaskDelayed(new ClearImageRunnable4(this), duration);
            if (this.fragment.groupFourDragViews != null && this.fragment.groupFourDragViews.size() > 0) {
                for (int i15 = 0; i15 < this.fragment.groupFourDragViews.size(); i15++) {
                    try {
                        this.fragment.dragIconShower.removeView(this.fragment.groupFourDragViews.get(i15));
                    } catch (Exception e7) {
                    }
                }
            }
            try {
                List<IconGroup> dragPianoGroups4 = DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 4);
                for (int i16 = 0; i16 < dragPianoGroups4.size(); i16++) {
                    this.fragment.resetIconGroup(dragPianoGroups4.get(i16).getId());
                }
            } catch (Exception e8) {
            }
            this.fragment.restoreGroupFour(DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 4));
            return true;
        } else if (this.position == 5) {
            if (this.fragment.groupFiveLocked) {
                return true;
            }
            if (this.fragment.groupFiveAnswers == null || this.fragment.groupFiveAnswers.size() <= 0) {
                ToastUtils.show(this.fragment.getActivity(), "答案还没有选择");
                return true;
            }
            if (this.icon.getVoice() != null) {
                duration = AudioUtils.getFileDuration(this.icon.getVoice().getSrcPath());
            } else {
                duration = 1000;
            }
            if (this.icon.getClickToSeeImAnswer() != null) {
                Glide.with(this.fragment.getContext()).load(this.icon.getClickToSeeImAnswer().getSrcPath()).into(this.answerView);
            }
            if (this.icon.getVoice() != null) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            // Group five's clear task follows the same timing.
            this.fragment.postTaskDelayed(new ClearImageRunnable5(this), duration);
            if (this.fragment.groupFiveDragViews != null && this.fragment.groupFiveDragViews.size() > 0) {
                for (int i19 = 0; i19 < this.fragment.groupFiveDragViews.size(); i19++) {
                    try {
                        this.fragment.dragIconShower.removeView(this.fragment.groupFiveDragViews.get(i19));
                    } catch (Exception e9) {
                    }
                }
            }
            try {
                List<IconGroup> dragPianoGroups5 = DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 5);
                for (int i20 = 0; i20 < dragPianoGroups5.size(); i20++) {
                    this.fragment.resetIconGroup(dragPianoGroups5.get(i20).getId());
                }
            } catch (Exception e10) {
            }
            this.fragment.restoreGroupFive(DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 5));
            return true;
        } else if (this.position != 6 && this.position != 7 && this.position != 8 && this.position != 9 && this.position != 10) {
            return false;
        } else {
            // Positions 6 to 10 each check their own lock flag. Everything after these checks uses
            // group six's answers, drag views, clear task and piano groups.
            if (this.position == 6 && this.fragment.groupSixLocked) {
                return true;
            }
            if (this.position == 7 && this.fragment.groupSevenLocked) {
                return true;
            }
            if (this.position == 8 && this.fragment.groupEightLocked) {
                return true;
            }
            if (this.position == 9 && this.fragment.groupNineLocked) {
                return true;
            }
            if (this.position == 10 && this.fragment.groupTenLocked) {
                return true;
            }
            // For example, position 8 with groupEightLocked false goes on only if groupSixAnswers
            // is non-empty.
            if (this.fragment.groupSixAnswers == null || this.fragment.groupSixAnswers.size() <= 0) {
                ToastUtils.show(this.fragment.getActivity(), "答案还没有选择");
                return true;
            }
            if (this.icon.getVoice() != null) {
                duration = AudioUtils.getFileDuration(this.icon.getVoice().getSrcPath());
            } else {
                duration = 1000;
            }
            if (this.icon.getClickToSeeImAnswer() != null) {
                Glide.with(this.fragment.getContext()).load(this.icon.getClickToSeeImAnswer().getSrcPath()).into(this.answerView);
            }
            if (this.icon.getVoice() != null) {
                this.fragment.audioPlayer.stop();
                this.fragment.audioPlayer.playFile(this.icon.getVoice().getSrcPath(), null, true);
            }
            this.fragment.postTaskDelayed(new ClearImageRunnable6(this), duration);
            if (this.fragment.groupSixDragViews != null && this.fragment.groupSixDragViews.size() > 0) {
                for (int i21 = 0; i21 < this.fragment.groupSixDragViews.size(); i21++) {
                    try {
                        this.fragment.dragIconShower.removeView(this.fragment.groupSixDragViews.get(i21));
                    } catch (Exception e11) {
                    }
                }
            }
            try {
                // Group number 6 is passed here for every position from 6 to 10, so all of them
                // reset and restore the same groups.
                List<IconGroup> dragPianoGroups6 = DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 6);
                for (int i24 = 0; i24 < dragPianoGroups6.size(); i24++) {
                    this.fragment.resetIconGroup(dragPianoGroups6.get(i24).getId());
                }
            } catch (Exception e12) {
            }
            this.fragment.restoreGroupSix(DragAnimPaths.getDragPianoGroups(this.fragment.dragScene.getIconGroups(), 6));
            return true;
        }
    }
}
