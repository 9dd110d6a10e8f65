package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.SpeedDialog;

import java.util.List;

class SpeedPickedApplier implements SpeedDialog.OnSpeedSelectListener {
    final SpeedDialogListener parent;
    final SpeedDialog speedDialog;

    SpeedPickedApplier(final SpeedDialogListener parent1, final SpeedDialog speedDialog1) {
        parent = parent1;
        speedDialog = speedDialog1;
    }

    /**
     * The speed is stored first because scaleAnimationDurations is given the fragment field. The
     * pit list is scaled and written back before the dialog closes.
     */
    @Override
    public void onSpeedSelect(final float speed) {
        this.parent.handler.fragment.playSpeed = speed;
        final List<FlyGopherPitDatas> flyGopherPitDatas = this.parent.handler.fragment.flyGopherPits;
        DragAnimPaths.scaleAnimationDurations(flyGopherPitDatas, this.parent.handler.fragment.playSpeed);
        this.parent.handler.fragment.flyGopherPits = flyGopherPitDatas;
        this.speedDialog.dismiss();
    }
}
