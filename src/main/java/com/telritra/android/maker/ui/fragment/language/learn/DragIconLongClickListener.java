package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.PhotoSelectPopup;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Long press on a drag slot. In rating mode it opens a score dialog, but only for a slot that has
 * a photo; otherwise it starts capturing or picking media for that slot.
 */
class DragIconLongClickListener
        implements View.OnLongClickListener
{
    final FragmentLearnStoryFive fragment;
    final int position;
    final Icon icon;
    final ImageView imageView;

    DragIconLongClickListener(FragmentLearnStoryFive fragment, int position, Icon icon, ImageView imageView){
        this.fragment = fragment;
        this.position = position;
        this.icon = icon;
        this.imageView = imageView;
    }

    @Override
    public boolean onLongClick(View v)
    {
        fragment.resetTouchState();
        fragment.resetLongPressState();
        fragment.resetPlayState();

        //长按弹出打分的窗口
        if(fragment.guideBar.getDragSiteRatingStart().isSelected())
        {
            // dragIndex is set before the photo check, so it changes even when no dialog opens.
            fragment.dragIndex = position;

            //检查是否有照片
            boolean isHavePhoto = false;
            try
            {
                if(null != fragment.dragPhotoDatas && fragment.dragPhotoDatas.size() > 0){
                    for(int i = 0; i < fragment.dragPhotoDatas.size(); i++){
                        // This matches on the entry's own index, while the score updates later
                        // write to the list slot at position, so the two are expected to agree.
                        if(fragment.dragPhotoDatas.get(i).getIndex() == fragment.dragIndex
                                && fragment.dragPhotoDatas.get(i).getPath() != null && fragment.dragPhotoDatas.get(i).getPath().length() > 0)
                        {
                            isHavePhoto = true;
                        }
                    }
                }
            }catch (Exception e){ }
            if(!isHavePhoto){
                // Returning true consumes the press. The final return gives false, so a click can
                // still follow the long press.
                return true;
            }

            // Jurisdiction 1 lets the user choose both colour and score. Any other value offers
            // only the score, with the colour fixed by the icon.
            if(icon.getStarsJurisdiction() == 1){
                //颜色判断
                StarsPickerDialog starsPickerDialog = new StarsPickerDialog(fragment.getActivity(), icon.getStarsColour(), fragment.storyConfig.getDragVerticalStatus());
                starsPickerDialog.setOnStarsSelectedListener(new StarsSelectListener(this));
                starsPickerDialog.show();
            }else {
                //对话框弹出等级的设置
                StarRewardDialog starRewardDialog = new StarRewardDialog(fragment.getActivity(), icon.getStarsColour(), fragment.storyConfig.getDragVerticalStatus());
                starRewardDialog.setListener(new ScoreSelectListener(this));
                starRewardDialog.show();
            }

        }else {
            //弹框出去选择相机还是本地图片
            fragment.dragIndex = position;
            if(icon.getPhotoType() == 1){
                //拍照
                String cropScaleW = icon.getCropScaleW();
                String cropScaleH = icon.getCropScaleH();

                int scaleW = 0;
                // Same parsing rule as in PhotoSourceListener: an unparsable or non-positive size
                // opens without a crop ratio.
                try{ scaleW = Integer.valueOf(cropScaleW); }catch (Exception e){ }
                int scaleH = 0;
                try{ scaleH = Integer.valueOf(cropScaleH); }catch (Exception e){ }

                if(scaleW > 0 && scaleH > 0){
                    PicturePickUtils.openVideoCamera(fragment, scaleW, scaleH, 257);
                }else {
                    PicturePickUtils.openVideoCamera(fragment, 0, 0, 257);
                }
            }else if(icon.getPhotoType() == 2){
                //录视频
                PicturePickUtils.openVideoCamera(fragment, 0, 0, 258);
            }else {
                //弹框是照片还是视频
                PhotoSelectPopup photoSelectPopup = new PhotoSelectPopup(fragment.getActivity(), fragment.storyConfig.getDragVerticalStatus());
                photoSelectPopup.setListener(new PhotoSourceListener(this));
                photoSelectPopup.showAtCenter();
            }
        }
        return false;
    }
}
