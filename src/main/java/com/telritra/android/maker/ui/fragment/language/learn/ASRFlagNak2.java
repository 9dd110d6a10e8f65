/*
 * Receives the on-site scoring dialog's callbacks for the ASR flow. Close dismisses the dialog,
 * clears scoringDialogShowing and either posts 1059 or schedules delayed messages sized by items.
 * Confirm opens ScoreTypeDialog4, preset with the guide bar's current method, with listeners that
 * wrap this object.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog4;

import java.util.List;

class ASRFlagNak2 implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;
    /**
     * The list size decides how many of the messages 17041 to 17046 close schedules.
     */
    final List items;

    ASRFlagNak2(StoryMessageHandler handler, OnSiteScoringDialog dialog, List items) {
        this.handler = handler;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void close() {
        dialog.dismiss();
        // This clears scoringDialogShowing, not dialogShowing, unlike ASRFlagNak3.
        handler.fragment.scoringDialogShowing = false;
        // When isPlaying is false, only 1059 is posted and items are ignored.
        if (!handler.fragment.isPlaying)
            handler.fragment.handler.sendEmptyMessage(1059);
        else {
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    // Index i maps to 17041+i after 1000 ms. Five items give 17041 to 17045.
                    // Entries beyond the sixth get no message.
                    if (i == 0)
                        handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000);
                    if (i == 1)
                        handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000);
                    if (i == 2)
                        handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000);
                    if (i == 3)
                        handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000);
                    if (i == 4)
                        handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000);
                    if (i == 5)
                        handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000);
                }
            }
        }
    }

    @Override
    public void confirm() {
        // The picker starts on the method already stored on the guide bar and receives 0 as its
        // last argument.
        ScoreTypeDialog4 scoreTypeDialog1 = new ScoreTypeDialog4(handler.fragment.getActivity(),
                handler.fragment.guideBar.getFlyAsrScoringMethodType(), 0);
        scoreTypeDialog1.setListener(new FlyAsrMethodSelectListener(this));
        scoreTypeDialog1.setOnDismissListener(new ScoringMethodDismissListener(this));
        // The picker is shown before this dialog is dismissed. Confirm itself neither clears the
        // flag nor posts messages.
        scoreTypeDialog1.show();
        dialog.dismiss();
    }
}
