package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.widget.SpeedDialog;

import java.util.List;

/**
 * 选择速度后的回调
 */
class FlySpeedDialogOk implements SpeedDialog.OnSpeedSelectListener {
    final StoryMessageHandler handler;
    final SpeedDialog speedDialog;

    FlySpeedDialogOk(StoryMessageHandler handler, SpeedDialog speedDialog) {
        this.handler = handler;
        this.speedDialog = speedDialog;
    }

    @Override
    public void onSpeedSelect(float speedScale) {
        // The field is set before scaling because scaleAnimationDurations reads it from the story.
        // The dialog is closed only after the pit data is updated.
        handler.fragment.speedScale = speedScale;
        // 按所选速度更新坑位数据
        List<FlyGopherPitDatas> fDatas = handler.fragment.pitDatas;
        DragAnimPaths.scaleAnimationDurations(fDatas, handler.fragment.speedScale);
        handler.fragment.pitDatas = fDatas;
        // 取消弹窗
        speedDialog.dismiss();
    }
}
