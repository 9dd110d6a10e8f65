/*
 * Handles speech-recognition results for one answer view in FragmentLearnStoryFive: it grades the
 * transcript against the icon's name and drives the fragment's score images, animations, voice
 * clips and answer records. In the two child-scene types, only index 3 and 4 do anything, and the
 * work is handed to showFlyScore or showFeedback. Otherwise a recording longer than 600 is graded.
 * Attempts are counted through a JSON XfyunAudioDatas kept in the view's tag, and the result is
 * written back there. Follow-up display is posted through postTaskDelayed as ShowAnswerTask,
 * CorrectAnswerTask, ShowAnswerOnlyTask, ShowCorrectRunnable or ShowWrongRunnable, each holding
 * this callback to reach its fields. Both onError and onResult2 finish by hiding the progress
 * container, stopping the recorder and listening, and cancelling the countdown.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.util.AudioUtils;

/**
 * The fields are captured at construction and read again by the delayed tasks this callback posts,
 * so those tasks work on the same icon, group, view and score image that the recording was started
 * for.
 */
class RecognitionCallback implements SpeechManager.RecognizeCallback {
    final FragmentLearnStoryFive fragment;
    /**
     * Copied into the saved record; in the child-scene branches only the values 3 and 4 trigger
     * anything.
     */
    final int index;
    final Icon icon;
    final IconGroup group;
    final ImageView firstImage;
    final ImageView secondImage;
    /**
     * The answer view: its tag carries the JSON attempt record from one recognition to the next,
     * and the posted runnables cast it to ImageView to load result images.
     */
    final View view;
    /**
     * Zero selects grading against the icon's name. Any other value skips grading, shows a default
     * star image, and saves score 0 with the answer marked not correct.
     */
    final int mode;
    final ImageView scoreImage;

    RecognitionCallback(FragmentLearnStoryFive fragment,int index, Icon icon, IconGroup group, ImageView firstImage, ImageView secondImage, View view, int mode, ImageView scoreImage) {
        this.fragment=fragment;
        this.index = index;
        this.icon = icon;
        this.group = group;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.view = view;
        this.mode = mode;
        this.scoreImage = scoreImage;
    }

    @Override
    public void onStart() {

    }

    /**
     * Only tears down the recording state; no score or record is written. The steps run in order
     * inside one try, so if stopping the recorder throws, or countdownTask is null, the remaining
     * steps are skipped silently.
     */
    @Override
    public void onError(String error) {
        try{
            fragment.progressContainer.setVisibility(View.GONE);
            if (fragment.audioRecorder != null) {
                fragment.audioRecorder.stop();
            }
            SpeechManager.getInstance().stopListening();
            fragment.countdownTask.cancel();
        }catch (Exception e){}
    }

    @Override
    public void onResult2(String result) {
        // Debug mode shows the raw transcript before any grading.
        if (fragment.debugMode){ Toast.makeText(fragment.getActivity(),"转文字："+result, Toast.LENGTH_LONG).show();}
        // The scene checks run first, so child scenes never reach the duration check or the tag
        // record. The second argument to showFlyScore is 3 on a match and 0 on a miss, and the
        // last argument is 0 for FlyGophersChildScene and 1 for HamsterChildScene.
        if(fragment.childScene!=null && fragment.childScene instanceof FlyGophersChildScene){
            if(index==3) {
                if (DragAnimPaths.isAsrAnswerMatched(icon.getName(), result)) {
                    fragment.showFlyScore(group, 3,0);
                } else {
                    fragment.showFlyScore(group, 0,0);
                }
            }else if(index==4){
                fragment.showFeedback(group,0);
            }
        }else if(fragment.childScene!=null && fragment.childScene instanceof HamsterChildScene){
            if(index==3) {
                if (DragAnimPaths.isAsrAnswerMatched(icon.getName(), result)) {
                    fragment.showFlyScore(group, 3,1);
                } else {
                    fragment.showFlyScore(group, 0,1);
                }
            }else if(index==4){
                fragment.showFeedback(group,1);
            }
        }else {
            // Stays 0 if reading the duration throws, so an unreadable recording counts as too
            // short and is neither graded nor recorded.
            int llLength = 0;
            try {
                llLength = AudioUtils.getFileDuration(fragment.recordPath);
            } catch (Exception e) {
            }
            // Recordings of 600 or less are ignored
            if (llLength > 600) {
                // Both images are hidden for every graded attempt, including the path where mode
                // is not 0.
                firstImage.setVisibility(View.GONE);
                secondImage.setVisibility(View.GONE);
                // This blank record is kept if the tag is null (toString throws) or cannot be
                // parsed, so the attempt count falls back to the bean's default.
                XfyunAudioDatas audioDatas = new XfyunAudioDatas();
                try {
                    audioDatas = new Gson().fromJson(view.getTag().toString(), XfyunAudioDatas.class);
                } catch (Exception e) {
                }
                // A fresh record is built instead of editing the parsed one, so only index, path,
                // the incremented count and the group id carry over. For example, a tag with times
                // 1 yields times 2 here.
                XfyunAudioDatas audioDatas2 = new XfyunAudioDatas();
                audioDatas2.setIndex(index);
                audioDatas2.setPath(fragment.recordPath);
                audioDatas2.setTimes(audioDatas.getTimes() + 1);
                audioDatas2.setIconGroupId(group.getId());

                if (mode == 0) {
                    // An icon with no name is left ungraded: no animation and no follow-up task,
                    // but the record with the incremented count is still written to the tag below.
                    if (icon.getName() == null || icon.getName().length() <= 0) {

                    } else {
                        // On a match, answerMode picks how the correct answer is shown. Any
                        // answerMode other than "-1", "2" or "3" only saves the record with its
                        // count raised.
                        if (DragAnimPaths.isAsrAnswerMatched(icon.getName(), result)) {
                            if ("-1".equals(fragment.answerMode)) {
                                // Score type 2 grades at once here. Any other type plays the
                                // 3-star animation now and leaves the follow-up to
                                // CorrectAnswerTask 1444 later.
                                if (group.getDragASRScoreType() == 2) {
                                    fragment.recordFlopIconAnswer(icon, true);
                                    fragment.rightIcons.add(icon);

                                    audioDatas2.setTrue(true);
                                    // Fewer stars the more attempts were needed
                                    if (audioDatas.getTimes() == 0) {
                                        // Stars come from the count read before this attempt:
                                        // times 0 gives 3, times 1 gives 2, and times 2 or more
                                        // gives 1. For example, a correct third try reads times 2
                                        // from the tag, so score 1 is saved with times 3.
                                        fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 3, fragment.dragScene.getDragVerticalStatus()));
                                        FlyGopherUtils.playVoiceByIndex(3,fragment.audioPlayer);
                                        scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 3, fragment.dragScene.getDragVerticalStatus()));
                                        DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog,fragment.audioPlayer,fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN, fragment.colorScoreB, fragment.colorScoreType,fragment.scoreLayout,3);
                                        audioDatas2.setDragAsrTotalScore(3);
                                        audioDatas2.setDragAsrTotalType(icon.getStarsColour());

                                    } else if (audioDatas.getTimes() == 1) {
                                        fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 2, fragment.dragScene.getDragVerticalStatus()));
                                        FlyGopherUtils.playVoiceByIndex(2,fragment.audioPlayer);
                                        DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog,fragment.audioPlayer,fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN, fragment.colorScoreB, fragment.colorScoreType,fragment.scoreLayout,2);
                                        scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 2, fragment.dragScene.getDragVerticalStatus()));
                                        audioDatas2.setDragAsrTotalScore(2);
                                        audioDatas2.setDragAsrTotalType(icon.getStarsColour());

                                    } else if (audioDatas.getTimes() == 2) {
                                        fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 1, fragment.dragScene.getDragVerticalStatus()));
                                        FlyGopherUtils.playVoiceByIndex(1,fragment.audioPlayer);
                                        DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog,fragment.audioPlayer,fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN, fragment.colorScoreB, fragment.colorScoreType,fragment.scoreLayout,1);
                                        scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 1, fragment.dragScene.getDragVerticalStatus()));
                                        audioDatas2.setDragAsrTotalScore(1);
                                        audioDatas2.setDragAsrTotalType(icon.getStarsColour());

                                    } else {
                                        // Counts above 2 get the same single star as times 2.
                                        fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 1, fragment.dragScene.getDragVerticalStatus()));
                                        FlyGopherUtils.playVoiceByIndex(1,fragment.audioPlayer);
                                        DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog,fragment.audioPlayer,fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN, fragment.colorScoreB, fragment.colorScoreType,fragment.scoreLayout,1);
                                        scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 1, fragment.dragScene.getDragVerticalStatus()));
                                        audioDatas2.setDragAsrTotalScore(1);
                                        audioDatas2.setDragAsrTotalType(icon.getStarsColour());

                                    }
                                    // Plays the animation chosen by setAnimation above;
                                    // ShowAnswerTask then runs 1444 later with this callback as
                                    // its source.
                                    fragment.playSubtaskAnim();
                                    fragment.postTaskDelayed(new ShowAnswerTask(this), 1444);

                                } else {
                                    // This path always uses the 3-star animation, whatever the
                                    // count. The record is marked true and handed to
                                    // CorrectAnswerTask, but the tag below is serialized before
                                    // that task runs.
                                    fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 3, fragment.dragScene.getDragVerticalStatus()));
                                    FlyGopherUtils.playVoiceByIndex(3,fragment.audioPlayer);
                                    fragment.playSubtaskAnim();

                                    //存回答的正确状态
                                    audioDatas2.setTrue(true);
                                    fragment.postTaskDelayed(new CorrectAnswerTask(this, audioDatas2), 1444);

                                }
                            } else if ("2".equals(fragment.answerMode)) {
                                //判对 true
                                fragment.recordFlopIconAnswer(icon, true);
                                // answerMode "2" scores at once without checking DragASRScoreType,
                                // using the same count-based stars. Each branch plays its own
                                // animation immediately.
                                fragment.rightIcons.add(icon);

                                audioDatas2.setTrue(true);
                                if (audioDatas.getTimes() == 0) {
                                    scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 3, fragment.dragScene.getDragVerticalStatus()));
                                    audioDatas2.setDragAsrTotalScore(3);
                                    DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog,fragment.audioPlayer,fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN, fragment.colorScoreB, fragment.colorScoreType,fragment.scoreLayout,3);
                                    audioDatas2.setDragAsrTotalType(icon.getStarsColour());
                                    fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 3, fragment.dragScene.getDragVerticalStatus()));
                                    FlyGopherUtils.playVoiceByIndex(3,fragment.audioPlayer);
                                    fragment.playSubtaskAnim();
                                } else if (audioDatas.getTimes() == 1) {
                                    scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 2, fragment.dragScene.getDragVerticalStatus()));
                                    audioDatas2.setDragAsrTotalScore(2);
                                    DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog,fragment.audioPlayer,fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN, fragment.colorScoreB, fragment.colorScoreType,fragment.scoreLayout,2);
                                    audioDatas2.setDragAsrTotalType(icon.getStarsColour());
                                    fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 2, fragment.dragScene.getDragVerticalStatus()));
                                    FlyGopherUtils.playVoiceByIndex(2,fragment.audioPlayer);
                                    fragment.playSubtaskAnim();
                                } else if (audioDatas.getTimes() == 2) {
                                    scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 1, fragment.dragScene.getDragVerticalStatus()));
                                    audioDatas2.setDragAsrTotalScore(1);
                                    DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog,fragment.audioPlayer,fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN, fragment.colorScoreB, fragment.colorScoreType,fragment.scoreLayout,1);
                                    audioDatas2.setDragAsrTotalType(icon.getStarsColour());
                                    fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 1, fragment.dragScene.getDragVerticalStatus()));
                                    FlyGopherUtils.playVoiceByIndex(1,fragment.audioPlayer);
                                    fragment.playSubtaskAnim();
                                } else {
                                    scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 1, fragment.dragScene.getDragVerticalStatus()));
                                    audioDatas2.setDragAsrTotalScore(1);
                                    DragAnimPaths.playScoreAnimation(fragment.blockClickBoxesDialog,fragment.audioPlayer,fragment.getActivity(), fragment.colorScoreText, fragment.colorScore0, fragment.colorScoreN, fragment.colorScoreB, fragment.colorScoreType,fragment.scoreLayout,1);
                                    audioDatas2.setDragAsrTotalType(icon.getStarsColour());
                                    fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 1, fragment.dragScene.getDragVerticalStatus()));
                                    FlyGopherUtils.playVoiceByIndex(1,fragment.audioPlayer);
                                    fragment.playSubtaskAnim();
                                }

                                // ShowAnswerOnlyTask follows 1444 after the star animation.
                                fragment.postTaskDelayed(new ShowAnswerOnlyTask(this), 1444);
                            } else if ("3".equals(fragment.answerMode)) {
                                //判对 true
                                fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 3, fragment.dragScene.getDragVerticalStatus()));
                                // answerMode "3" always shows 3 stars. ShowCorrectRunnable later
                                // records the icon as right and puts score 3 on this record
                                // object.
                                FlyGopherUtils.playVoiceByIndex(3,fragment.audioPlayer);
                                fragment.playSubtaskAnim();
                                //存回答的正确状态
                                audioDatas2.setTrue(true);
                                fragment.postTaskDelayed(new ShowCorrectRunnable(this, audioDatas2), 1444);
                            }
                        } else {
                            // A mismatch plays the 0-star animation and voice, and
                            // ShowWrongRunnable then marks the record false with score 0. The
                            // count has already been incremented, so a later correct answer earns
                            // fewer stars.
                            fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(icon.getStarsColour(), 0, fragment.dragScene.getDragVerticalStatus()));
                            FlyGopherUtils.playVoiceByIndex(0,fragment.audioPlayer);
                            fragment.playSubtaskAnim();
                            fragment.postTaskDelayed(new ShowWrongRunnable(this, audioDatas2), 1444);

                        }

                    }
                } else {

                    //展示评星  图片用个默认的评星图片
                    scoreImage.setVisibility(View.VISIBLE);
                    // Picks the default star image by orientation: vertical status 1 uses
                    // ok_03_v_im, and anything else, including a null dragScene, uses ok_03_h_im.
                    scoreImage.setImageResource(fragment.dragScene != null && fragment.dragScene.getDragVerticalStatus() == 1 ? R.drawable.ok_03_v_im : R.drawable.ok_03_h_im);
                    audioDatas2.setDragAsrTotalScore(0);
                    System.out.println("------------setScoreAnim-----------19-");
                    audioDatas2.setDragAsrTotalType(icon.getStarsColour());
                    // The replacement image is loaded into the view only when it exists and its
                    // source path is non-empty.
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                        Glide.with(fragment.getContext()).load(icon.getReplacementImage().getSrcPath()).into((ImageView) view);
                    }
                    //存回答的正确状态
                    audioDatas2.setTrue(false);

                }
                //保存做答记录
                String gsonAudio = new Gson().toJson(audioDatas2);
                // The next recognition for this view reads its attempt count back from this tag.
                view.setTag(gsonAudio);

            }
        }
        // Runs for every result, including child scenes and recordings that were too short, so
        // recording always stops once a transcript arrives; a throw in any step skips the rest.
        try {
            fragment.progressContainer.setVisibility(View.GONE);
            if (fragment.audioRecorder != null) {
                fragment.audioRecorder.stop();
            }
            SpeechManager.getInstance().stopListening();
            fragment.countdownTask.cancel();
        }catch (Exception e){}
    }
}
