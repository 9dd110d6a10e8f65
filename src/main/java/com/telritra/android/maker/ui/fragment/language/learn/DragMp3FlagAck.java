/*
 * Selection listener for ScoreTypeDialog2; dragMp3Answers, written here, is the type
 * DragMp3FlagNak preselects when it next opens that picker.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog2;

class DragMp3FlagAck implements ScoreTypeDialog2.OnScoreTypeSelectListener {
    final StoryMessageHandler handler;

    DragMp3FlagAck(final StoryMessageHandler handler1) {
        handler = handler1;
    }

    /**
     * Stores the picked type on the fragment, then applies it.
     */
    @Override
    public void onSelect(final int type) {
        this.handler.fragment.dragMp3Answers = type;
        this.handler.fragment.applyScoreType(type);
    }
}
