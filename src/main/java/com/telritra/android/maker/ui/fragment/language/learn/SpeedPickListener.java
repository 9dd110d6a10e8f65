package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.SpeedSelectDialog;

/**
 * Stores the chosen speed and dismisses the picker. The dismiss then fires SpeedDismissListener,
 * which sends 547 or 553.
 */
class SpeedPickListener implements SpeedSelectDialog.OnSpeedSelectListener {
     SpeedPickListener(SpeedDialogListener2 parent, SpeedSelectDialog ss) {
        this.parent = parent;
        this.speedDialog = ss;
    }

    final   SpeedDialogListener2 parent;
    final   SpeedSelectDialog speedDialog;
    @Override
    public void onSpeedChanged(float newSpeed) {   //                     回调函数，选择的参数是多少
        parent.handler.fragment.playbackSpeed = newSpeed;   //                      新的速度
        speedDialog.dismiss();
    }
}
