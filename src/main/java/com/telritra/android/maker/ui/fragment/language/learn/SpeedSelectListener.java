package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.widget.SpeedSelectDialog;

import java.util.List;

/**
 * 选择速度后的回调
 */
class SpeedSelectListener implements SpeedSelectDialog.OnSpeedSelectListener {
    final StoryMessageHandler handler;
    final SpeedSelectDialog speedDialog;

    SpeedSelectListener(StoryMessageHandler handler, SpeedSelectDialog speedDialog) {
        this.handler = handler;
        this.speedDialog = speedDialog;
    }

    @Override
    public void onSpeedSelect(float speedScale) {
        // The field is set before scaling because scaleAnimationDurations reads it from the story.
        // The dialog is closed only after the pit data is updated.
        handler.story.speedScale = speedScale;
        // 按所选速度更新坑位数据
        List<FlyGopherPitDatas> fDatas = handler.story.pitDatas;
        FlyGopherUtils.scaleAnimationDurations(fDatas, handler.story.speedScale);
        handler.story.pitDatas = fDatas;
        // 取消弹窗
        speedDialog.dismiss();
    }
}
