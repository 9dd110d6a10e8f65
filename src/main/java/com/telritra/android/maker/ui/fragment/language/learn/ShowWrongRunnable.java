package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

/**
 * This is the delayed step for an answer that doesn't match. It marks the icon wrong, sets the
 * score to 0 and shows the 0-star image.
 */
class ShowWrongRunnable implements Runnable {
    final RecognitionCallback callback;
    final XfyunAudioDatas datas;

    ShowWrongRunnable(RecognitionCallback callback, XfyunAudioDatas datas) {
        this.callback = callback;
        this.datas = datas;
    }

    @Override
    public void run() {
        callback.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        callback.fragment.setIconResult(callback.icon, false);
        //本次存的不是正确的数据
        datas.setTrue(false);
        callback.view.setVisibility(View.VISIBLE);
        callback.scoreImage.setVisibility(View.VISIBLE);
        datas.setDragAsrTotalScore(0);
        datas.setDragAsrTotalType(callback.icon.getStarsColour());
        callback.scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(callback.icon.getStarsColour(), 0, callback.fragment.dragConfig.getDragVerticalStatus()));
        // The error image is loaded only when one is configured with a non-empty path.
        if(callback.icon.getClickToSeeImError()!=null&&callback.icon.getClickToSeeImError().getSrcPath().length()>0){
            Glide.with(callback.fragment.getContext()).load(callback.icon.getClickToSeeImError().getSrcPath()).into((ImageView)callback.view);
        }
        // Clear the shown image after a delay
        callback.fragment.runDelayed(new ClearWrongAnswerImageRunnable(this), 1500);
    }
}
