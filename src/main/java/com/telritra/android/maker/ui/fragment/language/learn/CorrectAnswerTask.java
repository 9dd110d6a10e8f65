/*
 * Applies a correct answer for one icon. It hides the subtask animation container, records the
 * icon as answered and completed, and sets times in datas to 0. It then shows a fixed score of 3
 * through a drawable and the score animation, and reveals the answer image. Last, it schedules
 * ClearImageAfterCorrect with a delay of 1500 to empty that image and possibly play the correct
 * animation. State is shared through the fragment reached via recognition, and through datas,
 * which is changed in place.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * 正确答案显示任务
 */
class CorrectAnswerTask implements Runnable {
    final RecognitionCallback recognition;
    final XfyunAudioDatas datas;

    CorrectAnswerTask(RecognitionCallback recognition, XfyunAudioDatas datas) {
        this.recognition = recognition;
        this.datas = datas;
    }

    @Override
    public void run() {
        recognition.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        recognition.fragment.recordFlopIconAnswer(recognition.icon, true);
        recognition.fragment.completedIcons.add(recognition.icon);
        datas.setTimes(0);
        recognition.scoreImage.setVisibility(View.VISIBLE);
        // The drawable id depends on the icon's star colour, the fixed score 3 and the drag
        // scene's vertical status.
        recognition.scoreImage.setImageResource(
                DragAnimPaths.getScoreDrawableId(
                        recognition.icon.getStarsColour(), 3,
                        recognition.fragment.dragScene.getDragVerticalStatus()
                )
        );
        // The stored score is set to 3 before the animation, which takes its previous value from
        // fragment.asrScoreTotal rather than from datas.
        datas.setDragAsrTotalScore(3);
        DragAnimPaths.playScoreAnimation(
                recognition.fragment.blockClickBoxesDialog,
                recognition.fragment.audioPlayer,
                recognition.fragment.getActivity(),
                recognition.fragment.colorScoreText,
                recognition.fragment.colorScore0,
                recognition.fragment.colorScoreN,
                recognition.fragment.colorScoreB,
                recognition.fragment.colorScoreType,
                recognition.fragment.asrScoreTotal,
                3
        );
        // The total type stored is the icon's star colour, the same value RatingScoreApplyTask
        // writes in each colour branch.
        datas.setDragAsrTotalType(recognition.icon.getStarsColour());
        recognition.view.setVisibility(View.VISIBLE);

        // Loading happens only when getClickToSeeImAnswer() is non-null and its path is non-empty;
        // otherwise the view keeps its current drawable. A null path makes length() throw.
        if (recognition.icon.getClickToSeeImAnswer() != null && recognition.icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
            // The cast needs recognition.view to be an ImageView. Glide loads asynchronously, so
            // the image can appear after run() returns.
            Glide.with(recognition.fragment.getContext()).load(recognition.icon.getClickToSeeImAnswer().getSrcPath()).into((ImageView) recognition.view);
        }

        // 延迟清除
        recognition.fragment.postTaskDelayed(new ClearImageAfterCorrect(this), 1500);
    }
}
