/*
 * Passes the gopher scoring type picked in ScoreTypeDialog4 to the fragment's guide bar.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog4;

/**
 * 地鼠评分方式选择事件
 */
     class ASRDialogOk2 implements ScoreTypeDialog4.OnTypeSelectedListener {
         final StoryMessageHandler handler;

         ASRDialogOk2(StoryMessageHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onTypeSelected(int i) {
            // The value goes through unchanged, as in ASRDialogOk.
            handler.fragment.guideBar.setFlyAsrScoringMethodType(i);
        }
    }
