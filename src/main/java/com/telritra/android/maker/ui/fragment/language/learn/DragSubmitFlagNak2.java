/*
 * Both buttons dismiss the dialog, clear settingDialogShowing and send message 547 to the
 * fragment's handler when interactionMode is false, or 553 when it is true. Confirming first flips
 * the guide bar's drag submit status and passes the new state to applyDragSubmitStatus.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

class DragSubmitFlagNak2 implements OnSiteScoringDialog.OnSiteScoringListener {

     DragSubmitFlagNak2(StoryMessageHandler handler, OnSiteScoringDialog d) {
        this.handler = handler;
        this.dialog = d;
    }


    final StoryMessageHandler handler;
      final  OnSiteScoringDialog dialog;

    @Override
    public void close() {
        dialog.dismiss();
        handler.fragment.settingDialogShowing = false;
        // The message depends only on interactionMode, so close and confirm restart in the same
        // way.
        if (!handler.fragment.interactionMode) {
            handler.fragment.handler.sendEmptyMessage(547);
        } else {
            handler.fragment.handler.sendEmptyMessage(553);
        }
    }

    @Override
    public void confirm() {
        handler.fragment.guideBar.getDragSubmitStatus().setSelected(!handler.fragment.guideBar.getDragSubmitStatus().isSelected());  //       toggle
        // The branch reads the state after the flip: unselected before means
        // applyDragSubmitStatus(true).
        if (handler.fragment.guideBar.getDragSubmitStatus().isSelected()) {
            handler.fragment.applyDragSubmitStatus(true);
        } else {
            handler.fragment.applyDragSubmitStatus(false);
        }

        handler.fragment.settingDialogShowing = false;
        if (! handler.fragment.interactionMode) {
            handler.fragment.handler.sendEmptyMessage(547);
        } else {
            handler.fragment.handler.sendEmptyMessage(553);
        }
        // On confirm the dismiss comes last, after the message has been sent.
        dialog.dismiss();
    }
}
