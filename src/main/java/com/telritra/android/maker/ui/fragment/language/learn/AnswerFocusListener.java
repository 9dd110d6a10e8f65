/*
 * Turns the text typed into one answer box into a score when the box loses focus. On focus gain it
 * records the box's tag in the fragment and shows the colour/size bar. On focus loss it closes
 * panels and keyboard, then branches on a state string kept as statusView's tag: "0" for the first
 * check, "2" after a checked answer, "1" after scoring method 2. Scoring compares the EditText
 * text with the icon name, steps a star level kept in starImage's tag, and plays feedback through
 * the fragment's Lottie view, audio player and DragAnimPaths. It writes the result as Gson JSON
 * into dataView's tag, then passes follow-up work to Runnable classes through
 * fragment.postTaskDelayed; each holds this listener, so they see the same views. In
 * keyboard-control modes 4, 5 and 6 the edited text then moves into statusView, which takes the
 * EditText's place on screen.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;
import com.telritra.android.util.AudioPlayer;

/**
 * Writes fragment-wide fields (focusedTag, editing, editingTextView), so whichever box last
 * changed focus decides their values.
 */
class AnswerFocusListener implements View.OnFocusChangeListener {
    final IconGroup iconGroup;
    /**
     * Its tag is the box's state: "0" before the first check, "2" after a method-1 or star-rated
     * check, "1" after method 2; any other tag value skips scoring on focus loss.
     */
    final TextView statusView;
    /**
     * An empty text on focus loss undoes the feedback instead of scoring.
     */
    final EditText editText;
    final LinearLayout layout;
    /**
     * Supplies the expected answer through getName, the scoring method, the star colour and the
     * no-answer-typing flag.
     */
    final Icon icon;
    /**
     * Its tag is the star level still on offer, "3", "2" or "1"; a missing tag is read as "3". It
     * shows either a score drawable or the OK drawable.
     */
    final ImageView starImage;
    /**
     * Its tag carries the last stored score as ScoresAndTypeDatas JSON; each scoring step parses
     * it to get the old score before overwriting it, so it must already hold valid JSON.
     */
    final View dataView;
    /**
     * firstImage is shown on the correct or accepted paths and secondImage on the wrong one; both
     * are hidden when the text is cleared.
     */
    final ImageView firstImage;
    final ImageView secondImage;
    final int delay;
    /**
     * Gets the tag "yes" when method 2 accepts an answer while no-answer-typing is on.
     */
    final View yesView;
    final FragmentLearnStoryFive fragment;

    /**
     * Only references are stored. delay is the wait given to runDelayed for follow-ups that run
     * without a score animation.
     */
    AnswerFocusListener(FragmentLearnStoryFive fragment, LinearLayout layout, EditText editText, TextView statusView, Icon icon, ImageView starImage, IconGroup iconGroup, View dataView, ImageView firstImage, ImageView secondImage, int delay, View yesView) {
        this.fragment = fragment;
        this.layout = layout;
        this.editText = editText;
        this.statusView = statusView;
        this.icon = icon;
        this.starImage = starImage;
        this.iconGroup = iconGroup;
        this.dataView = dataView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.delay = delay;
        this.yesView = yesView;
    }

    /**
     * All scoring happens on focus loss, so the result reflects whatever was typed while the box
     * had focus.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        System.out.println("-----------COMPLEX_UNIT_DIP----------0--");
        int scoringMethod;
        if (hasFocus) {
            System.out.println("-----------COMPLEX_UNIT_DIP----------2--");
            // The focused box is identified by its view tag, which must be set, because toString
            // on a null tag throws.
            this.fragment.focusedTag = view.getTag().toString();
            this.fragment.bottomColorSizeLin.setVisibility(View.VISIBLE);
        } else {
            // Panels and keyboard are closed before any branching, so even an empty answer closes
            // them.
            this.layout.setVisibility(View.GONE);
            this.fragment.hideColorPanel();
            this.fragment.hideSizePanel();
            this.fragment.hideKeyboard();
            // Empty text re-enables the group and hides all feedback images without writing a
            // score or changing the state, so the box can be answered again later.
            if (this.editText.getText().toString() == null || this.editText.getText().toString().length() <= 0) {
                this.fragment.setIconGroupEnabled(this.iconGroup, true);
                this.starImage.setVisibility(View.GONE);
                this.firstImage.setVisibility(View.GONE);
                this.secondImage.setVisibility(View.GONE);
            } else if (this.statusView.getTag().equals("0")) {
                // The state moves to "2" at once, so the next non-empty focus loss goes to the
                // recheck branch instead of being scored as a first attempt again.
                this.statusView.setTag("2");
                scoringMethod = this.icon.getScoringMethod();
                // Any fragment override other than -1 replaces every icon's own method; for
                // example, an override of 2 sends each box down the method-2 branch.
                int correctAnswersToggle = this.fragment.scoringMethodOverride;
                if (correctAnswersToggle != -1) {
                    scoringMethod = correctAnswersToggle;
                }
                // Method 2 takes the else branch at the bottom, method 1 is a plain right/wrong
                // check, and any other value uses the star ladder.
                if (scoringMethod != 2) {
                    if (scoringMethod == 1) {
                        // Correct means non-empty text exactly equal to the icon name under
                        // String.equals, so case and spaces must match.
                        if (this.editText.getText().toString() != null && this.editText.getText().toString().length() > 0 && this.icon.getName() != null && this.icon.getName().length() > 0 && this.icon.getName().equals(this.editText.getText().toString())) {
                            int postDelay;
                            // With no-answer-typing set to 1, the Lottie feedback and voice are
                            // skipped and the follow-up runs after a wait of 1; otherwise it waits
                            // 1444 after the subtask animation is started.
                            if (this.icon.getIsNoAnswerTyping() != 1) {
                                // Index 3 is the level the star ladder uses for a top score; the
                                // wrong path below uses 0.
                                this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 3, this.fragment.dragScene.getDragVerticalStatus()));
                                FlyGopherUtils.playVoiceByIndex(3, this.fragment.audioPlayer);
                                this.fragment.playSubtaskAnim();
                                postDelay = 1444;
                            } else {
                                postDelay = 1;
                            }
                            // ShowScoreRunnable receives this listener, so after the wait it works
                            // on the same views.
                            this.fragment.postTaskDelayed(new ShowScoreRunnable(this), postDelay);
                            // Only the group's first icon decides the keyboard mode; in modes 4, 5
                            // and 6 tapping statusView no longer triggers anything.
                            if (this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 4 || this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 5 || this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 6) {
                                this.statusView.setOnClickListener(null);
                            }
                        } else {
                            // Wrong answer under method 1: level-0 animation and voice, then
                            // FocusScoreRevealRunnable, with the state left at "2" and no score
                            // written.
                            int postDelay;
                            if (this.icon.getIsNoAnswerTyping() != 1) {
                                this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 0, this.fragment.dragScene.getDragVerticalStatus()));
                                FlyGopherUtils.playVoiceByIndex(0, this.fragment.audioPlayer);
                                this.fragment.playSubtaskAnim();
                                postDelay = 1444;
                            } else {
                                postDelay = 1;
                            }
                            this.fragment.postTaskDelayed(new FocusScoreRevealRunnable(this), postDelay);
                        }
                    } else if (this.editText.getText().toString() != null && this.editText.getText().toString().length() > 0 && this.icon.getName() != null && this.icon.getName().length() > 0 && this.icon.getName().equals(this.editText.getText().toString())) {
                        int postDelay;
                        if (this.icon.getIsNoAnswerTyping() != 1) {
                            // If starImage has no tag, toString throws, the catch keeps this
                            // default, and the answer is scored as level 3.
                            String scoreTag = "3";
                            try {
                                scoreTag = this.starImage.getTag().toString();
                            } catch (Exception unused) {
                            }
                            // The star tag drops with each retry: 3, then 2, then 1
                            if (scoreTag != null && scoreTag.equals("3")) {
                                // The tag is lowered to the next level before the drawable for the
                                // current level is shown, so the next correct answer earns one
                                // level less.
                                this.starImage.setTag("2");
                                this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 3, this.fragment.dragScene.getDragVerticalStatus()));
                                this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 3, this.fragment.dragScene.getDragVerticalStatus()));
                                FlyGopherUtils.playVoiceByIndex(3, this.fragment.audioPlayer);
                                // The old score is parsed before the new JSON replaces it, so
                                // playScoreAnimation gets both the stored score and the new level,
                                // here 3.
                                ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                                BlockClickBoxesDialog blockClickBoxesDialog = this.fragment.blockClickBoxesDialog;
                                FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
                                AudioPlayer audioPlayer = fragmentLearnStoryFive.audioPlayer;
                                FragmentActivity activity = fragmentLearnStoryFive.getActivity();
                                DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, scoresAndTypeDatas.getScores(), 3);
                                // The stored record is replaced, not edited: it holds the new
                                // score plus the icon's star colour as type.
                                scoresAndTypeDatas = new ScoresAndTypeDatas();
                                scoresAndTypeDatas.setScores(3);
                                scoresAndTypeDatas.setType(this.icon.getStarsColour());
                                this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas)).toString());
                            } else if (scoreTag != null && scoreTag.equals("2")) {
                                this.starImage.setTag("1");
                                this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 2, this.fragment.dragScene.getDragVerticalStatus()));
                                this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 2, this.fragment.dragScene.getDragVerticalStatus()));
                                ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                                BlockClickBoxesDialog blockClickBoxesDialog = this.fragment.blockClickBoxesDialog;
                                FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
                                AudioPlayer audioPlayer = fragmentLearnStoryFive.audioPlayer;
                                FragmentActivity activity = fragmentLearnStoryFive.getActivity();
                                DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, scoresAndTypeDatas.getScores(), 2);
                                FlyGopherUtils.playVoiceByIndex(2, this.fragment.audioPlayer);
                                scoresAndTypeDatas = new ScoresAndTypeDatas();
                                scoresAndTypeDatas.setScores(2);
                                scoresAndTypeDatas.setType(this.icon.getStarsColour());
                                this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas)).toString());
                            } else if (scoreTag != null && scoreTag.equals("1")) {
                                // Level 1 is the floor: the tag stays "1" and level 1 is scored
                                // again.
                                this.starImage.setTag("1");
                                this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                                this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                                ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                                BlockClickBoxesDialog blockClickBoxesDialog = this.fragment.blockClickBoxesDialog;
                                FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
                                AudioPlayer audioPlayer = fragmentLearnStoryFive.audioPlayer;
                                FragmentActivity activity = fragmentLearnStoryFive.getActivity();
                                DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, scoresAndTypeDatas.getScores(), 1);
                                FlyGopherUtils.playVoiceByIndex(1, this.fragment.audioPlayer);
                                scoresAndTypeDatas = new ScoresAndTypeDatas();
                                scoresAndTypeDatas.setScores(1);
                                scoresAndTypeDatas.setType(this.icon.getStarsColour());
                                this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas)).toString());
                            } else {
                                this.starImage.setTag("1");
                                this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                                this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                                ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                                BlockClickBoxesDialog blockClickBoxesDialog = this.fragment.blockClickBoxesDialog;
                                FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
                                AudioPlayer audioPlayer = fragmentLearnStoryFive.audioPlayer;
                                FragmentActivity activity = fragmentLearnStoryFive.getActivity();
                                DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, scoresAndTypeDatas.getScores(), 1);
                                FlyGopherUtils.playVoiceByIndex(1, this.fragment.audioPlayer);
                                scoresAndTypeDatas = new ScoresAndTypeDatas();
                                scoresAndTypeDatas.setScores(1);
                                scoresAndTypeDatas.setType(this.icon.getStarsColour());
                                this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas)).toString());
                            }
                            // The subtask animation is started once for all four ladder cases,
                            // after the chosen case has set its source.
                            this.fragment.playSubtaskAnim();
                            postDelay = 1444;
                        } else {
                            postDelay = 1;
                        }
                        // With no-answer-typing set, the ladder above is skipped entirely, so
                        // neither the stars nor the stored score change before ShowAnswerRunnable
                        // runs after a wait of 1.
                        this.fragment.postTaskDelayed(new ShowAnswerRunnable(this), postDelay);
                        if (this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 4 || this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 5 || this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 6) {
                            this.statusView.setOnClickListener(null);
                        }
                    } else {
                        // Wrong answer on the ladder: level-0 feedback, then ScoreTagRunnable; the
                        // star tag and the stored score are left unchanged here.
                        int postDelay;
                        if (this.icon.getIsNoAnswerTyping() != 1) {
                            this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 0, this.fragment.dragScene.getDragVerticalStatus()));
                            FlyGopherUtils.playVoiceByIndex(0, this.fragment.audioPlayer);
                            this.fragment.playSubtaskAnim();
                            postDelay = 1444;
                        } else {
                            postDelay = 1;
                        }
                        this.fragment.postTaskDelayed(new ScoreTagRunnable(this), postDelay);
                    }
                } else {
                    // Method 2 accepts any non-empty text without comparing it to the icon name:
                    // the state becomes "1", score 0 is stored and firstImage is shown.
                    this.statusView.setTag("1");
                    this.fragment.setIconGroupEnabled(this.iconGroup, true);
                    if (this.icon.getIsNoAnswerTyping() != 1) {
                        this.starImage.setVisibility(View.VISIBLE);
                        // A null dragScene, or any vertical status other than 1, selects the
                        // horizontal OK drawable.
                        if (this.fragment.dragScene == null || this.fragment.dragScene.getDragVerticalStatus() != 1) {
                            this.starImage.setImageResource(R.drawable.ok_03_h_im);
                        } else {
                            this.starImage.setImageResource(R.drawable.ok_03_v_im);
                        }
                    } else {
                        this.yesView.setTag("yes");
                    }
                    ScoresAndTypeDatas scoresAndTypeDatas2 = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                    ScoresAndTypeDatas scoresAndTypeDatas = new ScoresAndTypeDatas();
                    scoresAndTypeDatas.setScores(0);
                    scoresAndTypeDatas.setType(this.icon.getStarsColour());
                    this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas)).toString());
                    this.firstImage.setVisibility(View.VISIBLE);
                    this.secondImage.setVisibility(View.GONE);
                    // This follow-up waits the constructor's delay, not 1444.
                    this.fragment.postTaskDelayed(new DragChildCorrectFinishRunnable(this), this.delay);
                }
            } else if (this.statusView.getTag().equals("1")) {
                this.statusView.setTag("1");
                this.fragment.setIconGroupEnabled(this.iconGroup, true);
                if (this.icon.getIsNoAnswerTyping() != 1) {
                    if (this.fragment.dragScene == null || this.fragment.dragScene.getDragVerticalStatus() != 1) {
                        this.starImage.setImageResource(R.drawable.ok_03_h_im);
                    } else {
                        this.starImage.setImageResource(R.drawable.ok_03_v_im);
                    }
                }
                ScoresAndTypeDatas scoresAndTypeDatas3 = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                ScoresAndTypeDatas scoresAndTypeDatas4 = new ScoresAndTypeDatas();
                scoresAndTypeDatas4.setScores(0);
                scoresAndTypeDatas4.setType(this.icon.getStarsColour());
                this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas4)).toString());
                this.firstImage.setVisibility(View.VISIBLE);
                this.secondImage.setVisibility(View.GONE);
                this.fragment.postTaskDelayed(new DragChildCorrectEndRunnable(this), this.delay);
            } else if (this.statusView.getTag().equals("2")) {
                // Recheck: the state stays "2" and the answer is scored again against the icon
                // name.
                this.statusView.setTag("2");
                if (this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 4 || this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 6 || this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 5) {
                    this.statusView.setOnClickListener(null);
                }
                if (this.editText.getText().toString() != null && this.editText.getText().toString().length() > 0 && this.icon.getName() != null && this.icon.getName().length() > 0 && this.icon.getName().equals(this.editText.getText().toString())) {
                    if (this.icon.getIsNoAnswerTyping() != 1) {
                        String scoreTag = "3";
                        try {
                            scoreTag = this.starImage.getTag().toString();
                        } catch (Exception unused2) {
                        }
                        // A correct recheck re-enables the group before scoring, while a wrong
                        // recheck disables it below.
                        this.fragment.setIconGroupEnabled(this.iconGroup, true);
                        // Same ladder as the first check, driven by whatever tag earlier checks
                        // left on starImage.
                        if (scoreTag != null && scoreTag.equals("3")) {
                            this.starImage.setTag("2");
                            this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 3, this.fragment.dragScene.getDragVerticalStatus()));
                            this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 3, this.fragment.dragScene.getDragVerticalStatus()));
                            FlyGopherUtils.playVoiceByIndex(3, this.fragment.audioPlayer);
                            ScoresAndTypeDatas scoresAndTypeDatas5 = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                            BlockClickBoxesDialog blockClickBoxesDialog5 = this.fragment.blockClickBoxesDialog;
                            FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
                            AudioPlayer audioPlayer6 = fragmentLearnStoryFive.audioPlayer;
                            FragmentActivity activity5 = fragmentLearnStoryFive.getActivity();
                            DragAnimPaths.playScoreAnimation(blockClickBoxesDialog5, audioPlayer6, activity5, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, scoresAndTypeDatas5.getScores(), 3);
                            scoresAndTypeDatas5 = new ScoresAndTypeDatas();
                            scoresAndTypeDatas5.setScores(3);
                            scoresAndTypeDatas5.setType(this.icon.getStarsColour());
                            this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas5)).toString());
                        } else if (scoreTag != null && scoreTag.equals("2")) {
                            this.starImage.setTag("1");
                            this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 2, this.fragment.dragScene.getDragVerticalStatus()));
                            this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 2, this.fragment.dragScene.getDragVerticalStatus()));
                            FlyGopherUtils.playVoiceByIndex(2, this.fragment.audioPlayer);
                            ScoresAndTypeDatas scoresAndTypeDatas6 = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                            BlockClickBoxesDialog blockClickBoxesDialog4 = this.fragment.blockClickBoxesDialog;
                            FragmentLearnStoryFive fragmentLearnStoryFive3 = this.fragment;
                            AudioPlayer audioPlayer5 = fragmentLearnStoryFive3.audioPlayer;
                            FragmentActivity activity4 = fragmentLearnStoryFive3.getActivity();
                            DragAnimPaths.playScoreAnimation(blockClickBoxesDialog4, audioPlayer5, activity4, fragmentLearnStoryFive3.colorScoreText, fragmentLearnStoryFive3.colorScore0, fragmentLearnStoryFive3.colorScoreN, fragmentLearnStoryFive3.colorScoreB, fragmentLearnStoryFive3.colorScoreType, scoresAndTypeDatas6.getScores(), 2);
                            scoresAndTypeDatas6 = new ScoresAndTypeDatas();
                            scoresAndTypeDatas6.setScores(2);
                            scoresAndTypeDatas6.setType(this.icon.getStarsColour());
                            this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas6)).toString());
                        } else if (scoreTag != null && scoreTag.equals("1")) {
                            this.starImage.setTag("1");
                            this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                            this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                            FlyGopherUtils.playVoiceByIndex(1, this.fragment.audioPlayer);
                            ScoresAndTypeDatas scoresAndTypeDatas5 = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                            BlockClickBoxesDialog blockClickBoxesDialog3 = this.fragment.blockClickBoxesDialog;
                            FragmentLearnStoryFive fragmentLearnStoryFive2 = this.fragment;
                            AudioPlayer audioPlayer4 = fragmentLearnStoryFive2.audioPlayer;
                            FragmentActivity activity3 = fragmentLearnStoryFive2.getActivity();
                            DragAnimPaths.playScoreAnimation(blockClickBoxesDialog3, audioPlayer4, activity3, fragmentLearnStoryFive2.colorScoreText, fragmentLearnStoryFive2.colorScore0, fragmentLearnStoryFive2.colorScoreN, fragmentLearnStoryFive2.colorScoreB, fragmentLearnStoryFive2.colorScoreType, scoresAndTypeDatas5.getScores(), 1);
                            scoresAndTypeDatas5 = new ScoresAndTypeDatas();
                            scoresAndTypeDatas5.setScores(1);
                            scoresAndTypeDatas5.setType(this.icon.getStarsColour());
                            this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas5)).toString());
                        } else {
                            this.starImage.setTag("1");
                            this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                            this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                            FlyGopherUtils.playVoiceByIndex(1, this.fragment.audioPlayer);
                            ScoresAndTypeDatas scoresAndTypeDatas5 = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                            BlockClickBoxesDialog blockClickBoxesDialog3 = this.fragment.blockClickBoxesDialog;
                            FragmentLearnStoryFive fragmentLearnStoryFive2 = this.fragment;
                            AudioPlayer audioPlayer4 = fragmentLearnStoryFive2.audioPlayer;
                            FragmentActivity activity3 = fragmentLearnStoryFive2.getActivity();
                            DragAnimPaths.playScoreAnimation(blockClickBoxesDialog3, audioPlayer4, activity3, fragmentLearnStoryFive2.colorScoreText, fragmentLearnStoryFive2.colorScore0, fragmentLearnStoryFive2.colorScoreN, fragmentLearnStoryFive2.colorScoreB, fragmentLearnStoryFive2.colorScoreType, scoresAndTypeDatas5.getScores(), 1);
                            scoresAndTypeDatas5 = new ScoresAndTypeDatas();
                            scoresAndTypeDatas5.setScores(1);
                            scoresAndTypeDatas5.setType(this.icon.getStarsColour());
                            this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas5)).toString());
                        }
                    }
                    // With no-answer-typing set, the ladder above was skipped, so the correct
                    // image shows at once, the EditText stops taking focus and
                    // HideFeedbackEndRunnable waits delay; otherwise FocusShowWrongRunnable runs
                    // after 1444.
                    if (this.icon.getIsNoAnswerTyping() != 1) {
                        this.fragment.playSubtaskAnim();
                        this.fragment.postTaskDelayed(new FocusShowWrongRunnable(this), 1444);
                    } else {
                        this.firstImage.setVisibility(View.VISIBLE);
                        this.secondImage.setVisibility(View.GONE);
                        this.editText.setFocusable(false);
                        this.fragment.postTaskDelayed(new HideFeedbackEndRunnable(this), this.delay);
                    }
                } else {
                    // A wrong recheck still lowers the star tag. Example: a wrong first check
                    // leaves "3", this wrong recheck turns it into "2", and a following correct
                    // recheck shows and stores 2.
                    if (this.icon.getIsNoAnswerTyping() != 1) {
                        String scoreTag = "3";
                        try {
                            scoreTag = this.starImage.getTag().toString();
                        } catch (Exception unused3) {
                        }
                        if (scoreTag != null && scoreTag.equals("3")) {
                            this.starImage.setTag("2");
                        } else if (scoreTag != null && scoreTag.equals("2")) {
                            this.starImage.setTag("1");
                        } else if (scoreTag != null && scoreTag.equals("1")) {
                            this.starImage.setTag("1");
                        } else {
                            this.starImage.setTag("1");
                        }
                        // Level 0 is shown whatever the tag was, and score 0 replaces the stored
                        // score below.
                        this.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.icon.getStarsColour(), 0, this.fragment.dragScene.getDragVerticalStatus()));
                        this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 0, this.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(0, this.fragment.audioPlayer);
                        this.fragment.playSubtaskAnim();
                        // The group is disabled on this wrong path, while the correct paths
                        // re-enable it.
                        this.fragment.setIconGroupEnabled(this.iconGroup, false);
                        ScoresAndTypeDatas scoresAndTypeDatas7 = new Gson().fromJson(this.dataView.getTag().toString(), ScoresAndTypeDatas.class);
                        BlockClickBoxesDialog blockClickBoxesDialog6 = this.fragment.blockClickBoxesDialog;
                        FragmentLearnStoryFive fragmentLearnStoryFive = this.fragment;
                        AudioPlayer audioPlayer7 = fragmentLearnStoryFive.audioPlayer;
                        FragmentActivity activity6 = fragmentLearnStoryFive.getActivity();
                        DragAnimPaths.playScoreAnimation(blockClickBoxesDialog6, audioPlayer7, activity6, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, scoresAndTypeDatas7.getScores(), 0);
                        scoresAndTypeDatas7 = new ScoresAndTypeDatas();
                        scoresAndTypeDatas7.setScores(0);
                        scoresAndTypeDatas7.setType(this.icon.getStarsColour());
                        this.dataView.setTag(new StringBuilder("").append(new Gson().toJson(scoresAndTypeDatas7)).toString());
                    }
                    // ShowHintRunnable waits 1444 when feedback is animated; with no-answer-typing
                    // the wrong image shows at once, ResetFeedbackRunnable waits delay, and no
                    // star or score was changed.
                    if (this.icon.getIsNoAnswerTyping() != 1) {
                        this.fragment.postTaskDelayed(new ShowHintRunnable(this), 1444);
                    } else {
                        this.secondImage.setVisibility(View.VISIBLE);
                        this.firstImage.setVisibility(View.GONE);
                        this.fragment.postTaskDelayed(new ResetFeedbackRunnable(this), this.delay);
                    }
                }
            }
            // This runs after every focus-loss path, including empty text and unmatched states: in
            // keyboard modes 4 to 6 the typed text moves into statusView.
            if (this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 4 || this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 5 || this.iconGroup.getIcons().get(0).getIsKeyboardControl() == 6) {
                this.fragment.editing = false;
                // statusView becomes the fragment's editing view, and its tag and id take the
                // EditText's id, so after this both views carry the same id.
                this.fragment.editingTextView = this.statusView;
                TextView textView = this.fragment.editingTextView;
                textView.setTag(new StringBuilder().append("").append(this.editText.getId()).toString());
                this.fragment.editingTextView.setId(this.editText.getId());
                this.statusView.setText(new StringBuilder().append("").append(this.editText.getText().toString()).toString());
                // editText's id indexes MakerAssetIds.fontSizeValues, so it must be a valid index
                // into that array.
                this.statusView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[this.editText.getId()]).floatValue());
                // The swap happens only on focus loss: statusView is shown and the EditText
                // hidden.
                this.statusView.setVisibility(View.VISIBLE);
                System.out.println("-----------COMPLEX_UNIT_DIP----------1--");
                this.editText.setVisibility(View.GONE);
            }
            System.out.println("-----------COMPLEX_UNIT_DIP----------11--");
        }
    }
}
