package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

/**
 * This is the delayed step for answerMode 3. It always awards 3 stars and marks the icon right.
 */
class ShowCorrectRunnable implements Runnable {
    final RecognitionCallback callback;
    final XfyunAudioDatas datas;

    ShowCorrectRunnable(RecognitionCallback callback, XfyunAudioDatas datas) {
        this.callback = callback;
        this.datas = datas;
    }

    @Override
    public void run() {
        callback.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        callback.fragment.setIconResult(callback.icon, true);
        callback.fragment.rightIcons.add(callback.icon);
        // The attempt count in the record is reset to 0 after a correct answer.
        datas.setTimes(0);
        callback.scoreImage.setVisibility(View.VISIBLE);
        callback.scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(callback.icon.getStarsColour(), 3, callback.fragment.dragConfig.getDragVerticalStatus()));
        datas.setDragAsrTotalScore(3);
        DragAnimPaths.playScoreAnimation(callback.fragment.clickBoxesDialog,callback.fragment.soundPlayer,callback.fragment.getActivity(), callback.fragment.colorScoreText, callback.fragment.colorScore0, callback.fragment.colorScoreN, callback.fragment.colorScoreB, callback.fragment.colorScoreType,callback.fragment.scoreLayout,3);
        datas.setDragAsrTotalType(callback.icon.getStarsColour());
        callback.view.setVisibility(View.VISIBLE);
        // The answer image is loaded only when one is configured with a non-empty path. The view
        // must be an ImageView.
        if(callback.icon.getClickToSeeImAnswer()!=null&&callback.icon.getClickToSeeImAnswer().getSrcPath().length()>0){
            Glide.with(callback.fragment.getContext()).load(callback.icon.getClickToSeeImAnswer().getSrcPath()).into((ImageView)callback.view);
        }
        // The shown image is cleared 1500 ms later.
        callback.fragment.runDelayed(new ClearImageAfterHide(this), 1500);
    }
}
