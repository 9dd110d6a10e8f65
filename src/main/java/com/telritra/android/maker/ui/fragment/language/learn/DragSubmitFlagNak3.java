package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

/**
 * Toggles the drag-submit status and restyles the commit button to match. Close leaves everything
 * unchanged.
 */
class DragSubmitFlagNak3 implements OnSiteScoringDialog.OnSiteScoringListener {

     DragSubmitFlagNak3(StoryMessageHandler handler, OnSiteScoringDialog d) {
        this.handler = handler;
        this.dialog = d;
    }

          final StoryMessageHandler handler;
         final OnSiteScoringDialog dialog;

    @Override
    public void close() {
       dialog.dismiss();
    }

    @Override
    public void confirm() {   //                                     确定
        // The button follows the new selected state: selected means enabled, unselected means
        // disabled.
        handler.fragment.guideBar.getDragSubmitStatus().setSelected(!handler.fragment.guideBar.getDragSubmitStatus().isSelected());
        if (handler.fragment.guideBar.getDragSubmitStatus().isSelected()) {
            // With vertical status 0, the background comes from the asset table: entry 6 when on,
            // entry 0 when off. Other statuses use the vim1/vim0 drawables.
            if (handler.fragment.dragSettings.getDragVerticalStatus() == 0) {
                handler.fragment.btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[6]);
            } else {
                handler.fragment.btnClickCommit.setBackgroundResource(R.drawable.btn_click_commit_vim1);
            }
            handler.fragment.btnClickCommit.setEnabled(true);
            // Called after both background and enabled state are set, so it sees the final state.
            handler.fragment.refreshButtonState(handler.fragment.btnClickCommit);

        } else {
            if (handler.fragment.dragSettings.getDragVerticalStatus() == 0) {
                handler.fragment.btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
            } else {
                handler.fragment.btnClickCommit.setBackgroundResource(R.drawable.btn_click_commit_vim0);
            }
            handler.fragment.btnClickCommit.setEnabled(false);
            handler.fragment.refreshButtonState(handler.fragment.btnClickCommit);
        }
        dialog.dismiss();
    }
}
