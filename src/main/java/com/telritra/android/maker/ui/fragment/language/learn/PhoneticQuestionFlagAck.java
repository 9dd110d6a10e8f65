package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.AsrScoreTypeDialog;

/**
 * 拖拽状态监听器
 * 处理ASR评分方式选择对话框的确认事件
 */
class PhoneticQuestionFlagAck implements AsrScoreTypeDialog.ScoreTypeListener {
    final StoryMessageHandler handler;

    PhoneticQuestionFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onScoreTypeSelected(int i) {
        FlyGopherUtils.setBackgroundForAsr(handler.fragment.dragConfig.getDragVerticalStatus(), i, handler.fragment.asrScoringMethodView);
        handler.fragment.asrScoringMethod = i;
    }
}
