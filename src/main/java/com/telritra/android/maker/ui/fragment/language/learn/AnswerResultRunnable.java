package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.util.AudioUtils;

/**
 * 点击交互内容之后，切换结果的处理逻辑
 */
class AnswerResultRunnable implements Runnable {
    final AnswerClickListener listener;
    final View view;

    AnswerResultRunnable(AnswerClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * Runs after an answer is tapped. The group's taskMode value picks the path. 0 grades the
     * answer and scores stars from the view tag. 1 grades without setting the groupAnswered flag.
     * Any other value shows the answer outright with zero stars.
     */
    @Override
    public void run() {
        LoadingDialog.dismiss();
        // This is the clip length in ms, or 1000 ms when the item has no voice. The delayed
        // follow-up tasks receive it as their own delay.
        int time;
        if (listener.icon.getVoice() == null) {
            time = 1000;
        } else {
            time = AudioUtils.getFileDuration(listener.icon.getVoice().getSrcPath());
        }

        // A view with no tag throws on toString and the exception is swallowed. The tag then stays
        // "-", which the scoring below treats like a first correct answer.
        String tag = "-";
        try{
            tag = view.getTag().toString();
        }catch (Exception e){}

        // Groups outside 1 to 10 leave taskSv at 0, so they take the grading path.
        int taskSv = 0;
        if (listener.group == 1) {
            taskSv = listener.fragment.taskMode1;
        } else if (listener.group == 2) {
            taskSv =  listener.fragment.taskMode2;
        } else if (listener.group == 3) {
            taskSv =  listener.fragment.taskMode3;
        } else if (listener.group == 4) {
            taskSv =  listener.fragment.taskMode4;
        } else if (listener.group == 5) {
            taskSv =  listener.fragment.taskMode5;
        } else if (listener.group == 6) {
            taskSv =  listener.fragment.taskMode6;
        } else if (listener.group == 7) {
            taskSv =  listener.fragment.taskMode7;
        } else if (listener.group == 8) {
            taskSv =  listener.fragment.taskMode8;
        } else if (listener.group == 9) {
            taskSv =  listener.fragment.taskMode9;
        } else if (listener.group == 10) {
            taskSv =  listener.fragment.taskMode10;
        }

        if (taskSv == 0) {
            System.out.println("---------WaittingDialog-----------1");
            boolean result = false;

            // Groups 1 to 5 are graded against their own block views. Every group from 6 up,
            // including values above 10, shares numberPickers.
            if (listener.group == 1) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews1, listener.group);
            } else if (listener.group == 2) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews2, listener.group);
            } else if (listener.group == 3) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews3, listener.group);
            } else if (listener.group == 4) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews4, listener.group);
            } else if (listener.group == 5) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews5, listener.group);
            } else if (listener.group >= 6) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.numberPickers, listener.group);
            }

            if (result) {
                // A correct answer sets the group's answered flag. It then shows that group's
                // blocks, or resets the shared pickers for groups 6 to 10.
                if (listener.group == 1) {
                    listener.fragment.groupAnswered1 = true;
                    DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews1, true);
                } else if (listener.group == 2) {
                    listener.fragment.groupAnswered2 = true;
                    DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews2, true);
                } else if (listener.group == 3) {
                    listener.fragment.groupAnswered3 = true;
                    DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews3, true);
                } else if (listener.group == 4) {
                    listener.fragment.groupAnswered4 = true;
                    DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews4, true);
                } else if (listener.group == 5) {
                    listener.fragment.groupAnswered5 = true;
                    DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews5, true);
                } else if(listener.group == 6) {
                    listener.fragment.groupAnswered6 = true;
                    DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
                } else if(listener.group == 7) {
                    listener.fragment.groupAnswered7 = true;
                    DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
                } else if(listener.group == 8) {
                    listener.fragment.groupAnswered8 = true;
                    DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
                } else if(listener.group == 9) {
                    listener.fragment.groupAnswered9 = true;
                    DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
                } else if(listener.group == 10) {
                    listener.fragment.groupAnswered10 = true;
                    DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
                }
                // The tag picks the star level. "1" gives level 2. "-", or any tag containing
                // "null", gives level 3. "2", "3", an empty tag and any other text give level 1.
                // "2" and "3" are the tags ScoreTwoRunnable and ScoreOneRunnable set.
                int delayTime = 0;
                if (tag.length() > 0 && tag.equals("1")) {
                    System.out.println("---------WaittingDialog-----------1.1");
                    // Every branch waits the same 1444 ms after the subtask animation starts
                    // before its follow-up runs.
                    delayTime = 1444;
                    // The animation path and the voice index use the same level, so the sound
                    // matches the stars shown.
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(),
                            2, listener.fragment.dragChildScene.getDragVerticalStatus()));

                    FlyGopherUtils.playVoiceByIndex(2, listener.fragment.audioPlayer);
                    listener.fragment.playSubtaskAnim();

                    listener.fragment.runDelayed(new StarsTwoRunnable(this, time), delayTime);
                } else if (tag.length() > 0 && tag.equals("2")) {
                    System.out.println("---------WaittingDialog-----------2.1");
                    delayTime = 1444;
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(),
                            1, listener.fragment.dragChildScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(1, listener.fragment.audioPlayer);
                    listener.fragment.playSubtaskAnim();

                    listener.fragment.runDelayed(new StarsOneRunnable(this, time), delayTime);
                } else if (tag.length() > 0 && tag.equals("3")) {
                    System.out.println("---------WaittingDialog-----------3.1");
                    delayTime =  1444;
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(),
                            1, listener.fragment.dragChildScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(1, listener.fragment.audioPlayer);
                    listener.fragment.playSubtaskAnim();

                    listener.fragment.runDelayed(new StarsResultTask(this, time), delayTime);
                } else if ((tag.length() > 0 && tag.equals("-")) || (tag.length() > 0 && tag.contains("null"))) {
                    System.out.println("---------WaittingDialog-----------4.1");
                    delayTime =  1444;
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(),
                            3, listener.fragment.dragChildScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, listener.fragment.audioPlayer);
                    listener.fragment.playSubtaskAnim();
                    listener.fragment.runDelayed(new StarsRetryTask(this, time), delayTime);
                } else {
                    System.out.println("---------WaittingDialog-----------5.1");
                    delayTime =  1444;
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(),
                            1, listener.fragment.dragChildScene.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(1, listener.fragment.audioPlayer);
                    listener.fragment.playSubtaskAnim();

                    listener.fragment.runDelayed(new StarScoreUpdate(this, time), delayTime);

                }
                // This runs for every tag branch while the follow-up is still only scheduled, so
                // the group is marked before the delayed task fires.
                listener.fragment.markGroupAnswered(listener.group, true);
                listener.fragment.updateIconGroups(listener.fragment.dragChildScene.getIconGroups(), listener.group, true);
            } else {
                // A wrong answer plays level 0 and does not mark the group answered. The current
                // tag is handed to ScoreAnimTagUpdate.
                int delayTime = 1444;
                listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(),
                        0, listener.fragment.dragChildScene.getDragVerticalStatus()));
                FlyGopherUtils.playVoiceByIndex(0, listener.fragment.audioPlayer);
                listener.fragment.playSubtaskAnim();
                listener.fragment.runDelayed(new ScoreAnimTagUpdate(this, time, tag), delayTime);
                listener.fragment.updateIconGroups(listener.fragment.dragChildScene.getIconGroups(), listener.group, false);
            }

        } else if (taskSv == 1){
            System.out.println("---------WaittingDialog-----------2");
            boolean result = false;

            // Block views and pickers are chosen by group here the same way as in mode 0.
            if (listener.group == 1) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews1, listener.group);
            } else if (listener.group == 2) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews2, listener.group);
            } else if (listener.group == 3) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews3, listener.group);
            } else if (listener.group == 4) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews4, listener.group);
            } else if (listener.group == 5) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.blockViews5, listener.group);
            } else if (listener.group >= 6) {
                result = FlyGopherUtils.checkAnswerRoulette(listener.fragment.dragChildScene, listener.fragment.numberPickers, listener.group);
            }

            // In this mode a correct answer always plays level 3 and sets no groupAnswered flag.
            // Only the icon groups record the result.
            if (result) {
                int delayTime = 1444;
                listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(),
                        3, listener.fragment.dragChildScene.getDragVerticalStatus()));
                FlyGopherUtils.playVoiceByIndex(3, listener.fragment.audioPlayer);
                listener.fragment.playSubtaskAnim();
                listener.fragment.runDelayed(new StarRevealTask(this, time), delayTime);
                listener.fragment.updateIconGroups(listener.fragment.dragChildScene.getIconGroups(), listener.group, true);
            } else {
                // A wrong answer here plays level 0 and schedules ScoreResetTask instead of a
                // tag-based update.
                int delayTime = 1444;
                listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(),
                        0, listener.fragment.dragChildScene.getDragVerticalStatus()));
                FlyGopherUtils.playVoiceByIndex(0, listener.fragment.audioPlayer);
                listener.fragment.playSubtaskAnim();
                listener.fragment.runDelayed(new ScoreResetTask(this, time), delayTime);
                listener.fragment.updateIconGroups(listener.fragment.dragChildScene.getIconGroups(), listener.group, false);
            }

        } else {
            // Any taskMode other than 0 or 1 reveals the answer. The item's star colour is kept,
            // the stars are set to 0, and the group counts as answered.
            System.out.println("---------WaittingDialog-----------3");
            LoadingDialog.dismiss();
            if (listener.group == 1) {
                listener.fragment.seeAnswerColour1 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars1 = 0;
                listener.fragment.groupAnswered1 = true;
                DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews1, true);
            } else if (listener.group == 2) {
                listener.fragment.seeAnswerColour2 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars2 = 0;
                listener.fragment.groupAnswered2 = true;
                DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews2, true);
            } else if (listener.group == 3) {
                listener.fragment.seeAnswerColour3 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars3 = 0;
                listener.fragment.groupAnswered3 = true;
                DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews3, true);
            } else if (listener.group == 4) {
                listener.fragment.seeAnswerColour4 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars4 = 0;
                listener.fragment.groupAnswered4 = true;
                DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews4, true);
            } else if (listener.group == 5) {
                listener.fragment.seeAnswerColour5 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars5 = 0;
                listener.fragment.groupAnswered5 = true;
                DragAnimPaths.setBlockViewsVisible(listener.fragment.blockViews5, true);
            } else if(listener.group == 6) {
                listener.fragment.seeAnswerColour6 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars6 = 0;
                listener.fragment.groupAnswered6 = true;
                DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
            } else if(listener.group == 7) {
                listener.fragment.seeAnswerColour7 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars7 = 0;
                listener.fragment.groupAnswered7 = true;
                DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
            } else if(listener.group == 8) {
                listener.fragment.seeAnswerColour8 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars8 = 0;
                listener.fragment.groupAnswered8 = true;
                DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
            } else if(listener.group == 9) {
                listener.fragment.seeAnswerColour9 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars9 = 0;
                listener.fragment.groupAnswered9 = true;
                DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
            } else if(listener.group == 10) {
                listener.fragment.seeAnswerColour10 = listener.icon.getStarsColour();
                listener.fragment.seeAnswerStars10 = 0;
                listener.fragment.groupAnswered10 = true;
                DragAnimPaths.resetNumberPickers(listener.fragment.numberPickers, true);
            }

            // This follows the same rule as time above: the voice length, or 1000 ms without a
            // voice.
            int answerTime;
            if (listener.icon.getVoice() == null) {
                answerTime = 1000;
            } else {
                answerTime = AudioUtils.getFileDuration(listener.icon.getVoice().getSrcPath());
            }

            // The reveal image stays until ClearImageTask runs answerTime ms later. That is
            // roughly when the voice clip ends.
            if (listener.icon.getClickToSeeImAnswer() != null) {
                Glide.with(listener.fragment.getContext())
                        .load(listener.icon.getClickToSeeImAnswer().getSrcPath())
                        .into(listener.secondView);
            }

            // The current playback is stopped before the item voice starts.
            if (listener.icon.getVoice() != null) {
                listener.fragment.audioPlayer.stop();
                listener.fragment.audioPlayer.playFile(listener.icon.getVoice().getSrcPath(),
                        null, true);
            }
            listener.fragment.runDelayed(new ClearImageTask(this), answerTime);
            System.out.println("------------setScoreAnim-----------13-");

            // Vertical status 1 uses the vertical OK image. Any other status, or no scene, uses
            // the horizontal one.
            listener.firstView.setVisibility(View.VISIBLE);
            if (listener.fragment.dragChildScene != null && listener.fragment.dragChildScene.getDragVerticalStatus() == 1) {
                listener.firstView.setImageResource(R.drawable.ok_03_v_im);
            } else {
                listener.firstView.setImageResource(R.drawable.ok_03_h_im);
            }

            listener.fragment.updateIconGroups(listener.fragment.dragChildScene.getIconGroups(), listener.group, true);
        }
    }
}
