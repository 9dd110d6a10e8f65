/*
 * Turns the score of one speech evaluation into feedback on the FragmentLearnStoryFive it holds.
 * onScore picks a path by the fragment's childScene. A FlyGophersChildScene or HamsterChildScene
 * passes the score level to showFlyScore, with a last argument of 0 or 1. Any other scene, null
 * included, builds an XfyunAudioDatas record, starts that level's Lottie animation and voice, and
 * posts ScoreZeroAction, ScoreOneAction, ScoreTwoAction or ScoreThreeAction to run after a delay;
 * those actions read this object's fields for their views, icon and fragment. onScore and onError
 * both end by hiding the progress container and stopping the recorder, listening and countdown.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SceneScoreUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.util.AudioUtils;

class AsrEvalCallback implements SpeechManager.EvaluateCallback {
    /**
     * The answer image. Its tag holds the JSON of the last XfyunAudioDatas stored for it, which
     * the next onScore reads back.
     */
    final View answerView;
    final FragmentLearnStoryFive fragment;
    final int index;
    final IconGroup group;
    final Icon icon;
    /**
     * The score actions hide both hint images and show scoreImage in their place.
     */
    final ImageView hintImageA;
    final ImageView hintImageB;
    final ImageView scoreImage;

    /**
     * Nothing is done when evaluation starts.
     */
    @Override
    public void onStart() {
    }

    AsrEvalCallback(FragmentLearnStoryFive fragment, int index, IconGroup group, Icon icon, View answerView, ImageView scoreImage, ImageView hintImageA, ImageView hintImageB) {
        this.fragment = fragment;
        this.index = index;
        this.group = group;
        this.icon = icon;
        this.answerView = answerView;
        this.scoreImage = scoreImage;
        this.hintImageA = hintImageA;
        this.hintImageB = hintImageB;
    }

    @Override
    public void onScore(float score) {
        System.out.println(SceneScoreUtils.getScoreLevel(score) + "--------startASREvaluatingRecording-------" + score);
        // A null childScene fails both instanceof tests, so it takes the default path below rather
        // than a fly-score path.
        if (this.fragment.childScene == null || !(this.fragment.childScene instanceof FlyGophersChildScene)) {
            XfyunAudioDatas xfyunAudioDatas;
            if (this.fragment.childScene == null || !(this.fragment.childScene instanceof HamsterChildScene)) {
                // The icon is marked with true before the length check, so it is marked even when
                // the recording is too short to score; onError marks it false.
                this.fragment.setIconRecording(this.icon, true);
                int fileDuration = 0;
                try {
                    // If the duration can't be read it stays 0, so the recording counts as too
                    // short and none of the scoring below runs.
                    fileDuration = AudioUtils.getFileDuration(this.fragment.recordPath);
                } catch (Exception e) {
                }
                // Recordings that are too short are not scored.
                if (fileDuration > 600) {
                    xfyunAudioDatas = new XfyunAudioDatas();
                    xfyunAudioDatas.setPath(this.fragment.recordPath);
                    xfyunAudioDatas.setIndex(this.index);
                    xfyunAudioDatas.setIconGroupId(this.group.getId());
                    int scoreLevel = SceneScoreUtils.getScoreLevel(score);
                    // currentFraction is reset and then replaced by the level saved in the answer
                    // view's tag from the previous attempt. A null tag or bad JSON throws, the
                    // exception is swallowed, and the value stays 0. The score actions pass this
                    // value to playScoreAnimation.
                    this.fragment.currentFraction = 0;
                    try {
                        this.fragment.currentFraction = new Gson().fromJson(this.answerView.getTag().toString(), XfyunAudioDatas.class).getFraction();
                    } catch (Exception e2) {
                    }
                    // Levels 3, 2 and 1 each set that level's subtask animation, play the voice
                    // with that index and post the matching action. Any other level, such as 0,
                    // takes the last branch and posts ScoreZeroAction.
                    if (scoreLevel == 3) {
                        this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 3, this.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(3, this.fragment.audioPlayer);
                        this.fragment.prepareAnimation();
                        this.fragment.postTaskDelayed(new ScoreThreeAction(this, xfyunAudioDatas), 1444);
                    } else if (scoreLevel == 2) {
                        this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 2, this.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(2, this.fragment.audioPlayer);
                        this.fragment.prepareAnimation();
                        this.fragment.postTaskDelayed(new ScoreTwoAction(this, xfyunAudioDatas), 1444);
                    } else if (scoreLevel == 1) {
                        this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 1, this.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(1, this.fragment.audioPlayer);
                        this.fragment.prepareAnimation();
                        this.fragment.postTaskDelayed(new ScoreOneAction(this, xfyunAudioDatas), 1444);
                    } else {
                        this.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(this.icon.getStarsColour(), 0, this.fragment.dragScene.getDragVerticalStatus()));
                        FlyGopherUtils.playVoiceByIndex(0, this.fragment.audioPlayer);
                        this.fragment.prepareAnimation();
                        this.fragment.postTaskDelayed(new ScoreZeroAction(this, xfyunAudioDatas), 1444);
                    }
                    // The tag is a JSON snapshot taken now: after the action is posted but before
                    // it runs. The fraction is therefore in it, but the fields the action later
                    // sets on the same object are not.
                    xfyunAudioDatas.setFraction(scoreLevel);
                    this.answerView.setTag(new Gson().toJson(xfyunAudioDatas));
                }
            } else {
                // Hamster scenes show the level with mode 1. For index 0, 1 or 2 the call is made
                // whatever the level; any other index shows nothing.
                int scoreLevel2 = SceneScoreUtils.getScoreLevel(score);
                if (this.index == 0) {
                    if (scoreLevel2 >= 1) {
                        this.fragment.showFlyScore(this.group, scoreLevel2, 1);
                    } else {
                        this.fragment.showFlyScore(this.group, scoreLevel2, 1);
                    }
                } else if (this.index == 1) {
                    if (scoreLevel2 >= 2) {
                        this.fragment.showFlyScore(this.group, scoreLevel2, 1);
                    } else {
                        this.fragment.showFlyScore(this.group, scoreLevel2, 1);
                    }
                } else if (this.index == 2) {
                    if (scoreLevel2 >= 3) {
                        this.fragment.showFlyScore(this.group, scoreLevel2, 1);
                    } else {
                        this.fragment.showFlyScore(this.group, scoreLevel2, 1);
                    }
                }
            }
        } else {
            // Fly-gopher scenes follow the same index rule, with mode 0.
            int scoreLevel3 = SceneScoreUtils.getScoreLevel(score);
            if (this.index == 0) {
                if (scoreLevel3 >= 1) {
                    this.fragment.showFlyScore(this.group, scoreLevel3, 0);
                } else {
                    this.fragment.showFlyScore(this.group, scoreLevel3, 0);
                }
            } else if (this.index == 1) {
                if (scoreLevel3 >= 2) {
                    this.fragment.showFlyScore(this.group, scoreLevel3, 0);
                } else {
                    this.fragment.showFlyScore(this.group, scoreLevel3, 0);
                }
            } else if (this.index == 2) {
                if (scoreLevel3 >= 3) {
                    this.fragment.showFlyScore(this.group, scoreLevel3, 0);
                } else {
                    this.fragment.showFlyScore(this.group, scoreLevel3, 0);
                }
            }
        }
        // This cleanup runs on every score path. The steps share one try, so if one of them
        // throws, the rest are skipped without notice.
        try {
            this.fragment.progressContainer.setVisibility(View.GONE);
            if (this.fragment.audioRecorder != null) {
                this.fragment.audioRecorder.stop();
            }
            SpeechManager.getInstance().stopListening();
            this.fragment.countdownTask.cancel();
        } catch (Exception e3) {
        }
    }

    /**
     * On an error the recording flag is cleared and the same cleanup as in onScore runs; no score
     * is shown.
     */
    @Override
    public void onError(String error) {
        this.fragment.setIconRecording(this.icon, false);
        try {
            this.fragment.progressContainer.setVisibility(View.GONE);
            if (this.fragment.audioRecorder != null) {
                this.fragment.audioRecorder.stop();
            }
            SpeechManager.getInstance().stopListening();
            this.fragment.countdownTask.cancel();
        } catch (Exception e) {
        }
    }
}
