/*
 * Shows the answer for an icon without recording a score or a completion. It hides the subtask
 * animation container and makes scoreImage and firstImage visible. It loads the answer image into
 * firstImage when its path is set, and posts ClearImageAfterShow with a delay of 1500.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * 显示答案任务
 */
class ShowAnswerOnlyTask implements Runnable {
    final RecognitionCallback recognition;

    ShowAnswerOnlyTask(RecognitionCallback recognition) {
        this.recognition = recognition;
    }

    @Override
    public void run() {
        recognition.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        recognition.scoreImage.setVisibility(View.VISIBLE);
        recognition.firstImage.setVisibility(View.VISIBLE);

        // A null answer object or an empty path skips loading, so firstImage keeps its previous
        // drawable; a null path makes length() throw.
        if (recognition.icon.getClickToSeeImAnswer() != null && recognition.icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
            Glide.with(recognition.fragment.getContext()).load(recognition.icon.getClickToSeeImAnswer().getSrcPath()).into(recognition.firstImage);
        }

        // 延迟清除
        recognition.fragment.postTaskDelayed(new ClearImageAfterShow(this), 1500);
    }
}
