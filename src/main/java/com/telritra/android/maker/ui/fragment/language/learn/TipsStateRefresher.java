/*
 * Restores the fragment's controls when run. It always re-enables the tips button. Then, for a
 * DrawChildScene with the video-draw bulb selected, it clears the drawing and passes the
 * re-enabled draw button to the fragment's click handler. For a DragChildScene with the countdown
 * bulb selected, it re-enables dragging instead.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;

class TipsStateRefresher implements Runnable {
    final AnimEndListener listener;

    TipsStateRefresher(AnimEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.btnTipsIcon.setEnabled(true);
        if (listener.fragment.lightBulbVideoDraw.isSelected() && listener.fragment.childScene != null && listener.fragment.childScene instanceof DrawChildScene) {
            // Exceptions from the draw reset are swallowed; the tips button is already enabled by
            // then.
            try {
                listener.fragment.drawViewPage.clearDrawing();
                listener.fragment.btnDraw.setEnabled(true);
                listener.fragment.onClickViewClick(listener.fragment.btnDraw);
            } catch (Exception e) {
            }
        } else if (listener.fragment.lightBulbCountDown5.isSelected() && listener.fragment.childScene != null && listener.fragment.childScene instanceof DragChildScene) {
            listener.fragment.setDragEnabled(true);
        }
    }
}
