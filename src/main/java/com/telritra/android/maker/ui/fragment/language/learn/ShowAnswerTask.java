/*
 * Hides the subtask animation container, shows scoreImage and firstImage, and loads the answer
 * image into firstImage when its path is set. It then posts ClearImageDelayed with a delay of
 * 1500. It records no score and no completion.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * 显示答案任务
 */
class ShowAnswerTask implements Runnable {
    final RecognitionCallback recognition;

    ShowAnswerTask(RecognitionCallback recognition) {
        this.recognition = recognition;
    }

    @Override
    public void run() {
        recognition.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        recognition.scoreImage.setVisibility(View.VISIBLE);
        recognition.firstImage.setVisibility(View.VISIBLE);

        // A null answer object or an empty path skips loading and leaves firstImage unchanged; a
        // null path makes length() throw.
        if (recognition.icon.getClickToSeeImAnswer() != null && recognition.icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
            Glide.with(recognition.fragment.getContext()).load(recognition.icon.getClickToSeeImAnswer().getSrcPath()).into(recognition.firstImage);
        }

        // 延迟清除
        recognition.fragment.postTaskDelayed(new ClearImageDelayed(this), 1500);
    }
}
