/*
 * Finishes a score chosen in the star reward dialog, run after a delay posted by
 * ScoreSelectListener. Unlike the stars-picker path, the user does not choose the type; it comes
 * from the icon's stars colour, which picks both the new slot drawable and the type saved with the
 * score. The run hides the overlay animation container, swaps the slot image and plays the score
 * animation. It then writes type and score into the fragment's photo data at the listener's
 * position.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

class DelayedTypeScoreUpdate
        implements Runnable
{
    /**
     * Back-reference whose long-click listener supplies the fragment, icon, image view and slot
     * position.
     */
    final ScoreSelectListener scoreSelectListener;
    /**
     * Score picked in the reward dialog; the type is read from the icon when the task runs
     * instead.
     */
    final int score;

    DelayedTypeScoreUpdate(ScoreSelectListener scoreSelectListener, int score){
        this.scoreSelectListener = scoreSelectListener;
        this.score = score;
    }

    /**
     * The colour is read from the icon again at each use, so the colour the icon holds when this
     * runs is what gets drawn and saved, not the one it held at posting time.
     */
    @Override
    public void run()
    {
        //切换图标
        scoreSelectListener.longClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        //切换颜色图标
        scoreSelectListener.longClickListener.imageView.setImageResource(DragAnimPaths.getScoreDrawableId(scoreSelectListener.longClickListener.icon.getStarsColour(), score, scoreSelectListener.longClickListener.fragment.dragScene.getDragVerticalStatus()));

        // The previous total is read before any branch below replaces it, giving the animation
        // both old and new values.
        DragAnimPaths.playScoreAnimation(scoreSelectListener.longClickListener.fragment.blockClickBoxesDialog, scoreSelectListener.longClickListener.fragment.audioPlayer, scoreSelectListener.longClickListener.fragment.getActivity(),
                scoreSelectListener.longClickListener.fragment.colorScoreText, scoreSelectListener.longClickListener.fragment.colorScore0, scoreSelectListener.longClickListener.fragment.colorScoreN, scoreSelectListener.longClickListener.fragment.colorScoreB,
                scoreSelectListener.longClickListener.fragment.colorScoreType, scoreSelectListener.longClickListener.fragment.dragPhotoDatas.get(scoreSelectListener.longClickListener.position).getDragPhotoTotalScore(), score);

        // Only colours 1 to 7 are saved, each with the type equal to the colour; for example
        // colour 3 with score 2 stores type 3 and score 2. Any other colour still updates the
        // image and plays the animation but leaves the photo entry as it was.
        if(scoreSelectListener.longClickListener.icon.getStarsColour() == 1)
        {
            //更新状态保存
            try{
                // Each branch repeats the same read, update and write-back; a failure such as an
                // out-of-range position is swallowed and that save is skipped.
                DragPhtotDatas dragPhtotDatas = scoreSelectListener.longClickListener.fragment.dragPhotoDatas.get(scoreSelectListener.longClickListener.position);
                dragPhtotDatas.setDragPhotoTotalType(1);
                dragPhtotDatas.setDragPhotoTotalScore(score);
                scoreSelectListener.longClickListener.fragment.dragPhotoDatas.set(scoreSelectListener.longClickListener.position, dragPhtotDatas);
            }catch (Exception e){ }

        }else if(scoreSelectListener.longClickListener.icon.getStarsColour() == 2){
            //更新状态保存
            try{
                DragPhtotDatas dragPhtotDatas = scoreSelectListener.longClickListener.fragment.dragPhotoDatas.get(scoreSelectListener.longClickListener.position);
                dragPhtotDatas.setDragPhotoTotalType(2);
                dragPhtotDatas.setDragPhotoTotalScore(score);
                scoreSelectListener.longClickListener.fragment.dragPhotoDatas.set(scoreSelectListener.longClickListener.position, dragPhtotDatas);
            }catch (Exception e){ }

        }else if(scoreSelectListener.longClickListener.icon.getStarsColour() == 3){
            //更新状态保存
            try{
                DragPhtotDatas dragPhtotDatas = scoreSelectListener.longClickListener.fragment.dragPhotoDatas.get(scoreSelectListener.longClickListener.position);
                dragPhtotDatas.setDragPhotoTotalType(3);
                dragPhtotDatas.setDragPhotoTotalScore(score);
                scoreSelectListener.longClickListener.fragment.dragPhotoDatas.set(scoreSelectListener.longClickListener.position, dragPhtotDatas);
            }catch (Exception e){ }
        }else if(scoreSelectListener.longClickListener.icon.getStarsColour() == 4){
            //更新状态保存
            try{
                DragPhtotDatas dragPhtotDatas = scoreSelectListener.longClickListener.fragment.dragPhotoDatas.get(scoreSelectListener.longClickListener.position);
                dragPhtotDatas.setDragPhotoTotalType(4);
                dragPhtotDatas.setDragPhotoTotalScore(score);
                scoreSelectListener.longClickListener.fragment.dragPhotoDatas.set(scoreSelectListener.longClickListener.position, dragPhtotDatas);
            }catch (Exception e){ }
        }else if(scoreSelectListener.longClickListener.icon.getStarsColour() == 5){
            //更新状态保存
            try{
                DragPhtotDatas dragPhtotDatas = scoreSelectListener.longClickListener.fragment.dragPhotoDatas.get(scoreSelectListener.longClickListener.position);
                dragPhtotDatas.setDragPhotoTotalType(5);
                dragPhtotDatas.setDragPhotoTotalScore(score);
                scoreSelectListener.longClickListener.fragment.dragPhotoDatas.set(scoreSelectListener.longClickListener.position, dragPhtotDatas);
            }catch (Exception e){ }
        }else if(scoreSelectListener.longClickListener.icon.getStarsColour() == 6){
            //更新状态保存
            try{
                DragPhtotDatas dragPhtotDatas = scoreSelectListener.longClickListener.fragment.dragPhotoDatas.get(scoreSelectListener.longClickListener.position);
                dragPhtotDatas.setDragPhotoTotalType(6);
                dragPhtotDatas.setDragPhotoTotalScore(score);
                scoreSelectListener.longClickListener.fragment.dragPhotoDatas.set(scoreSelectListener.longClickListener.position, dragPhtotDatas);
            }catch (Exception e){ }
        }else if(scoreSelectListener.longClickListener.icon.getStarsColour() == 7){
            //更新状态保存
            try{
                DragPhtotDatas dragPhtotDatas = scoreSelectListener.longClickListener.fragment.dragPhotoDatas.get(scoreSelectListener.longClickListener.position);
                dragPhtotDatas.setDragPhotoTotalType(7);
                dragPhtotDatas.setDragPhotoTotalScore(score);
                scoreSelectListener.longClickListener.fragment.dragPhotoDatas.set(scoreSelectListener.longClickListener.position, dragPhtotDatas);
            }catch (Exception e){ }
        }
    }
}
