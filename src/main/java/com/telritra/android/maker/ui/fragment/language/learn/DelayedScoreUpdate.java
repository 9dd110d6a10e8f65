/*
 * Finishes a rating chosen in the stars picker, run after a delay posted by StarsSelectListener.
 * It hides the overlay animation container, switches the slot image to the drawable for the chosen
 * type and score, and plays the score animation. It then stores the type and score on the slot's
 * photo entry. All reads and writes go through the long-click listener's fragment and position.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class DelayedScoreUpdate
        implements Runnable
{
    final StarsSelectListener starsSelectListener;
    final int type;
    final int score;

    DelayedScoreUpdate(StarsSelectListener starsSelectListener, int type, int score){
        this.starsSelectListener = starsSelectListener;
        this.type = type;
        this.score = score;
    }

    @Override
    public void run()
    {
        starsSelectListener.longClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        //切换颜色图标
        starsSelectListener.longClickListener.imageView.setImageResource(DragAnimPaths.getScoreDrawableId(type, score, starsSelectListener.longClickListener.fragment.dragScene.getDragVerticalStatus()));

        // The stored total score is read here, before the save below overwrites it, so the
        // animation gets both the previous total and the new score.
        DragAnimPaths.playScoreAnimation(starsSelectListener.longClickListener.fragment.blockClickBoxesDialog, starsSelectListener.longClickListener.fragment.audioPlayer, starsSelectListener.longClickListener.fragment.getActivity(),
                starsSelectListener.longClickListener.fragment.colorScoreText, starsSelectListener.longClickListener.fragment.colorScore0, starsSelectListener.longClickListener.fragment.colorScoreN, starsSelectListener.longClickListener.fragment.colorScoreB,
                starsSelectListener.longClickListener.fragment.colorScoreType, starsSelectListener.longClickListener.fragment.dragPhotoDatas.get(starsSelectListener.longClickListener.position).getDragPhotoTotalScore(), score);

        //更新状态保存
        try{
            // Any exception while saving, such as a position outside the list, is swallowed and
            // the save is skipped.
            DragPhtotDatas dragPhtotDatas = starsSelectListener.longClickListener.fragment.dragPhotoDatas.get(starsSelectListener.longClickListener.position);
            dragPhtotDatas.setDragPhotoTotalType(type);
            dragPhtotDatas.setDragPhotoTotalScore(score);
            starsSelectListener.longClickListener.fragment.dragPhotoDatas.set(starsSelectListener.longClickListener.position, dragPhtotDatas);
        }catch (Exception e){ }
    }
}
