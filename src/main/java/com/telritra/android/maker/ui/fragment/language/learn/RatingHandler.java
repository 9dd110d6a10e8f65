/*
 * Handler that opens a star rating dialog for one icon when message 1193113 arrives. It reads the
 * JSON tag on tagView. It continues only if that tag is non-empty, the guide bar's rating start
 * control is selected and visibilityView is visible. The icon's star jurisdiction picks the
 * dialog: a StarsPickerDialog with SubtaskPickListener, or a StarRewardDialog with
 * RatingTagDialogListener. Both listeners get this handler and the tag, and
 * RatingTagDialogListener later posts its delayed score task through this handler.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * 评分 Handler，处理弹出评分对话框的消息
 */
class RatingHandler extends Handler {
    final FragmentLearnStoryFive fragment;
    final ImageView tagView;
    final ImageView visibilityView;
    final Icon icon;

    RatingHandler(FragmentLearnStoryFive fragment, ImageView tagView, ImageView visibilityView, Icon icon) {
        this.fragment = fragment;
        this.tagView = tagView;
        this.visibilityView = visibilityView;
        this.icon = icon;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 1193113) {
            // The outer try swallows any exception from the checks or the dialog setup, so a
            // failure drops the message and no dialog opens.
            try {
                // The empty default covers a missing tag: getTag() returns null, toString()
                // throws, the inner catch ignores it, and the length check below then fails.
                String tag = "";
                try {
                    tag = tagView.getTag().toString();
                } catch (Exception ex) {
                    // Tag 不存在
                }
                if (tag != null && tag.length() > 0 && fragment.guideBar.getDragSiteRatingStart().isSelected() && visibilityView.getVisibility() == View.VISIBLE) {
                    // Jurisdiction 1 uses the picker dialog; any other value falls through to the
                    // reward dialog.
                    if (icon.getStarsJurisdiction() == 1) {
                        StarsPickerDialog dialog = new StarsPickerDialog(fragment.getActivity(), icon.getStarsColour(), fragment.dragScene.getDragVerticalStatus());
                        dialog.setOnStarsSelectedListener(new SubtaskPickListener(this, tag));
                        dialog.show();
                    } else {
                        StarRewardDialog dialog = new StarRewardDialog(fragment.getActivity(), icon.getStarsColour(), fragment.dragScene.getDragVerticalStatus());
                        dialog.setListener(new RatingTagDialogListener(this, tag));
                        dialog.show();
                    }
                }
            } catch (Exception ex) {
                // 忽略异常
            }
        }
    }
}
