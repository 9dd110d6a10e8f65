/*
 * Opens a score picker when a scored icon is long-pressed. The press acts only while the guide
 * bar's rating-start control is selected and either the icon is visible or the flag view's tag is
 * "yes". Icons whose stars jurisdiction is 1 get StarsPickerDialog with ScorePickListener; all
 * others get StarRewardDialog with StarScorePickListener. Both listeners read this object's fields
 * to update the icon and tag.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;

class IconLongClickListener3 implements View.OnLongClickListener {
    final FragmentLearnStoryFive fragment;
    final ImageView iconView;
    /**
     * Its tag is compared with "yes", so it must hold a non-null tag.
     */
    final View flagView;
    final Icon icon;
    /**
     * View whose tag holds the score JSON that the update runnables read and rewrite.
     */
    final View tagHolder;

    IconLongClickListener3( FragmentLearnStoryFive fragment, ImageView iconView, View flagView, Icon icon, View tagHolder )
    {
        this.fragment = fragment;
        this.iconView = iconView;
        this.flagView = flagView;
        this.icon = icon;
        this.tagHolder = tagHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns true, consuming the press, while rating has not started, so nothing else reacts
        // to it.
        if(!fragment.guideBar.getDragSiteRatingStart().isSelected()){
            return true;
        }
        if(iconView.getVisibility() == View.VISIBLE || flagView.getTag().toString().equals("yes")){
            // A jurisdiction of 1 lets the user pick colour and score; any other value lets the
            // user pick only a score for the icon's own colour.
            if (icon.getStarsJurisdiction() == 1){//积分规则 //
                StarsPickerDialog picker = new StarsPickerDialog( fragment.getActivity(), icon.getStarsColour(), fragment.dragScene.getDragVerticalStatus() );
                picker.setOnStarsSelectedListener(new ScorePickListener( IconLongClickListener3.this ));
                picker.show();
            }else {//听力规则 //
                StarRewardDialog starRewardDialog=new StarRewardDialog( fragment.getActivity(), icon.getStarsColour(), fragment.dragScene.getDragVerticalStatus() );
                starRewardDialog.setListener(new StarScorePickListener( IconLongClickListener3.this ));
                starRewardDialog.show();
            }
            // Returns false even after a dialog opens, so the press is not reported as consumed.
            return false;
        }
        return false;
    }
}
