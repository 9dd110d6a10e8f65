/*
 * Stores the scoring method picked in ScoreTypeDialog4 on the fragment's guide bar.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog4;

/**
 * 评分方式监听器
 * - onTypeSelected：设置评分方式
 */
class ASRDialogOk implements ScoreTypeDialog4.OnTypeSelectedListener {
    final StoryMessageHandler handler;
    
    ASRDialogOk(StoryMessageHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onTypeSelected(int type) {
        // The type is passed to the guide bar unchanged. ASRFlagNak2 and ASRFlagNak3 read it back
        // to preset the picker.
        handler.fragment.guideBar.setFlyAsrScoringMethodType(type);
    }
}
