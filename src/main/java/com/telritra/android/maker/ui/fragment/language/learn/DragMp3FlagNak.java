package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog2;

class DragMp3FlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    DragMp3FlagNak(final StoryMessageHandler handler1, final OnSiteScoringDialog dialog1) {
        handler = handler1;
        dialog = dialog1;
    }

    @Override
    public void close() {
        this.dialog.dismiss();
    }

    @Override
    public void confirm() {
        // Opens the score-type picker with the current type and vertical drag status preselected.
        // The picker is shown before this dialog is dismissed.
        final ScoreTypeDialog2 scoreTypeDialog = new ScoreTypeDialog2(this.handler.fragment.getActivity(), this.handler.fragment.dragMp3Answers, this.handler.fragment.dragSettings.getDragVerticalStatus());
        scoreTypeDialog.setOnSelectListener(new TypeSelectListener(this));
        scoreTypeDialog.show();
        this.dialog.dismiss();
    }
}
