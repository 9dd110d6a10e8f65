/*
 * Confirming flips the guide bar's drag-site rating selection and then sets every view in the
 * fragment's ratingViews to VISIBLE if the selection is now on, or to GONE if it is now off.
 * Closing only dismisses the dialog.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

class DragSiteAckNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    DragSiteAckNak(final StoryMessageHandler handler1, final OnSiteScoringDialog dialog1) {
        handler = handler1;
        dialog = dialog1;
    }

    @Override
    public void close() {
        this.dialog.dismiss();
    }

    @Override
    public void confirm() {
        this.handler.fragment.guideBar.getDragSiteRatingStart().setSelected(!this.handler.fragment.guideBar.getDragSiteRatingStart().isSelected());
        this.dialog.dismiss();

        // The test reads the state after the flip: if it was selected before the confirm, it is
        // now unselected and every rating view becomes GONE.
        if (!this.handler.fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            // Both loops walk the whole list by index, so an empty list changes nothing.
            for (int i = 0; i < this.handler.fragment.ratingViews.size(); i++) {
                this.handler.fragment.ratingViews.get(i).setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < this.handler.fragment.ratingViews.size(); i++) {
                this.handler.fragment.ratingViews.get(i).setVisibility(View.VISIBLE);
            }
        }
    }
}
