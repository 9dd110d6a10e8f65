package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.LoadingDialog;

/**
 * Feedback step for one answered subtask, identified by listener.index (1 to 10). It picks the
 * animation and the delayed follow-up task from the subtask's score count and the answer view's
 * tag.
 */
class AnswerFeedbackRunnable implements Runnable {
    final AnswerClickListener listener;
    final View view;

    AnswerFeedbackRunnable(final AnswerClickListener listener, final View view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * The delayed follow-up tasks receive duration, so they can wait about as long as the item's
     * voice before their next step.
     */
    public void run() {
        LoadingDialog.dismiss();
        int duration;
        // length of the item's voice, or 1000 without one
        if (listener.icon.getVoice() == null) {
            duration = 1000;
        } else {
            duration = AudioUtils.getFileDuration(listener.icon.getVoice().getSrcPath());
        }

        // A missing tag makes getTag() throw, which is caught here. So an untagged view behaves
        // exactly like one tagged "-".
        String tag = "-";
        try {
            tag = view.getTag().toString();
        } catch (Exception e) {

        }

        // Any index outside 1 to 10 leaves the count at 0, so that subtask takes the first-attempt
        // path.
        int tempScoreTimes = 0;
        if (listener.index == 1) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes1;
        } else if (listener.index == 2) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes2;
        } else if (listener.index == 3) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes3;
        } else if (listener.index == 4) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes4;
        } else if (listener.index == 5) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes5;
        } else if (listener.index == 6) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes6;
        } else if (listener.index == 7) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes7;
        } else if (listener.index == 8) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes8;
        } else if (listener.index == 9) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes9;
        } else if (listener.index == 10) {
            tempScoreTimes = listener.fragment.subtaskScoreTimes10;
        }

        // A count of 0 means this subtask has not been scored yet.
        if (tempScoreTimes == 0) {
            if (listener.fragment.checkSubtaskAnswer(listener.index)) {
                // Only a correct answer marks the subtask done in this branch. A wrong answer
                // leaves its done flag as it was.
                if (listener.index == 1) {
                    listener.fragment.subtaskDone1 = true;
                } else if (listener.index == 2) {
                    listener.fragment.subtaskDone2 = true;
                } else if (listener.index == 3) {
                    listener.fragment.subtaskDone3 = true;
                } else if (listener.index == 4) {
                    listener.fragment.subtaskDone4 = true;
                } else if (listener.index == 5) {
                    listener.fragment.subtaskDone5 = true;
                } else if (listener.index == 6) {
                    listener.fragment.subtaskDone6 = true;
                } else if (listener.index == 7) {
                    listener.fragment.subtaskDone7 = true;
                } else if (listener.index == 8) {
                    listener.fragment.subtaskDone8 = true;
                } else if (listener.index == 9) {
                    listener.fragment.subtaskDone9 = true;
                } else if (listener.index == 10) {
                    listener.fragment.subtaskDone10 = true;
                }

                // Tag to animation level: "1" gives level 2, "2" and "3" give level 1, and "-" or
                // a tag containing "null" gives level 3. Any other tag gives level 1. Each tag has
                // its own follow-up task.
                if (tag.length() > 0 && tag.equals("1")) {
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(), 2, listener.fragment.currentStory.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(2, listener.fragment.audioPlayer);

                    listener.fragment.playSubtaskAnim();
                    // Every branch waits 1444 ms, so the subtask animation can play before the
                    // follow-up task runs.
                    listener.fragment.runDelayed(new ScoreTwoRunnable(this, duration), 1444);
                } else if (tag.length() > 0 && tag.equals("2")) {
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(), 1, listener.fragment.currentStory.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(1, listener.fragment.audioPlayer);

                    listener.fragment.playSubtaskAnim();
                    listener.fragment.runDelayed(new ScoreOneRunnable(this, duration), 1444);
                } else if (tag.length() > 0 && tag.equals("3")) {
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(), 1, listener.fragment.currentStory.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(1, listener.fragment.audioPlayer);

                    listener.fragment.playSubtaskAnim();
                    listener.fragment.runDelayed(new ShowCorrectScoreOneTask(this, duration), 1444);
                } else if (tag.length() > 0 && tag.equals("-") || (tag.length() > 0 && tag.contains("null"))) {
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(), 3, listener.fragment.currentStory.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(3, listener.fragment.audioPlayer);

                    listener.fragment.playSubtaskAnim();
                    // This is the only follow-up task in this method that does not take the voice
                    // duration.
                    listener.fragment.runDelayed(new ShowCorrectScoreThreeTask(this), 1444);
                } else {
                    listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(), 1, listener.fragment.currentStory.getDragVerticalStatus()));
                    FlyGopherUtils.playVoiceByIndex(1, listener.fragment.audioPlayer);

                    listener.fragment.playSubtaskAnim();
                    listener.fragment.runDelayed(new ShowCorrectScoreAltTask(this, duration), 1444);
                }

                // State update and result reporting run right away, before the delayed task fires.
                // Code reading them must not assume the score image is already shown.
                listener.fragment.updateSubtaskState();

                listener.fragment.setSubtaskResult(listener.index, true);
            } else {
                listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(), 0, listener.fragment.currentStory.getDragVerticalStatus()));
                FlyGopherUtils.playVoiceByIndex(0, listener.fragment.audioPlayer);

                listener.fragment.playSubtaskAnim();
                listener.fragment.runDelayed(new ShowScoreByTagTask(this, duration, tag), 1444);

                listener.fragment.updateSubtaskState();

                listener.fragment.setSubtaskResult(listener.index, false);
            }
        } else if (tempScoreTimes == 1) {
            if (listener.fragment.checkSubtaskAnswer(listener.index)) {
                listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(), 3, listener.fragment.currentStory.getDragVerticalStatus()));
                FlyGopherUtils.playVoiceByIndex(3, listener.fragment.audioPlayer);

                listener.fragment.playSubtaskAnim();
                listener.fragment.runDelayed(new ShowDismissScoreTask(this, duration), 1444);

                listener.fragment.updateSubtaskState();

                listener.fragment.setSubtaskResult(listener.index, true);
            } else {
                listener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(listener.icon.getStarsColour(), 0, listener.fragment.currentStory.getDragVerticalStatus()));
                FlyGopherUtils.playVoiceByIndex(0, listener.fragment.audioPlayer);

                listener.fragment.playSubtaskAnim();
                listener.fragment.runDelayed(new ScoreRevealRunnable(this, duration), 1444);

                listener.fragment.updateSubtaskState();

                listener.fragment.setSubtaskResult(listener.index, false);
            }
        } else {
            LoadingDialog.dismiss();
            if (listener.index == 1) {
                listener.fragment.subtaskDone1 = true;

                listener.fragment.subtaskStarsColour1 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount1 = 0;
            } else if (listener.index == 2) {
                listener.fragment.subtaskDone2 = true;

                listener.fragment.subtaskStarsColour2 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount2 = 0;
            } else if (listener.index == 3) {
                listener.fragment.subtaskDone3 = true;

                listener.fragment.subtaskStarsColour3 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount3 = 0;
            } else if (listener.index == 4) {
                listener.fragment.subtaskDone4 = true;

                listener.fragment.subtaskStarsColour4 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount4 = 0;
            } else if (listener.index == 5) {
                listener.fragment.subtaskDone5 = true;

                listener.fragment.subtaskStarsColour5 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount5 = 0;
            } else if (listener.index == 6) {
                listener.fragment.subtaskDone6 = true;

                listener.fragment.subtaskStarsColour6 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount6 = 0;
            } else if (listener.index == 7) {
                listener.fragment.subtaskDone7 = true;

                listener.fragment.subtaskStarsColour7 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount7 = 0;
            } else if (listener.index == 8) {
                listener.fragment.subtaskDone8 = true;

                listener.fragment.subtaskStarsColour8 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount8 = 0;
            } else if (listener.index == 9) {
                listener.fragment.subtaskDone9 = true;

                listener.fragment.subtaskStarsColour9 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount9 = 0;
            } else if (listener.index == 10) {
                listener.fragment.subtaskDone10 = true;

                listener.fragment.subtaskStarsColour10 = listener.icon.getStarsColour();
                listener.fragment.subtaskStarsCount10 = 0;
            }

            System.out.println("------------setScoreAnim-----------13-");

            listener.firstView.setVisibility(View.VISIBLE);
            // The vertical drawable is used only when a current story exists and its drag status
            // is 1. Otherwise the horizontal drawable is used.
            if (listener.fragment.currentStory != null && listener.fragment.currentStory.getDragVerticalStatus() == 1) {
                listener.firstView.setImageResource(R.drawable.ok_03_v_im);
            } else {
                listener.firstView.setImageResource(R.drawable.ok_03_h_im);
            }

            listener.fragment.updateSubtaskState();

            listener.fragment.setSubtaskResult(listener.index, true);
        }
    }
}
