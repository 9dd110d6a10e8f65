/*
 * Runs after the crop image has been saved to savePath and turns the crop into scene content. It
 * divides the crop bounds by the view scale, hides the edit views, and then branches on the button
 * that started the crop. One button sends the path and the two corner points to the presenter as a
 * point path. The other sends them as a point list and refreshes the selection rectangles.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

class DrawCropSaveTask implements Runnable {
    final DrawCropSaveClickListener listener;
    final CropImageView.CropResult cropRect;
    final String savePath;

    DrawCropSaveTask(DrawCropSaveClickListener listener, CropImageView.CropResult cropRect, String savePath) {
        this.listener = listener;
        this.cropRect = cropRect;
        this.savePath = savePath;
    }

    @Override
    public void run() {
        // Crop corners mapped back from the view scale
        ArrayList<Point> cropPoints = new ArrayList<>();
        // Example: a left of 150 at scale 1.5 gives 100.0 before rounding; the same scale divides
        // all four bounds.
        int cx1 = RoundingUtils.toRoundedInt(cropRect.left / cropRect.scale);
        int cy1 = RoundingUtils.toRoundedInt(cropRect.top / cropRect.scale);
        int cx2 = RoundingUtils.toRoundedInt(cropRect.right / cropRect.scale);
        int cy2 = RoundingUtils.toRoundedInt(cropRect.bottom / cropRect.scale);
        cropPoints.add(new Point(cx1, cy1));
        cropPoints.add(new Point(cx2, cy2));

        listener.activity.hideEditViews();
        LogUtils.logDebug("开始保存裁剪图准备创建元素" + savePath, listener.activity.childScene);
        // A viewId that matches neither button makes no presenter call for this crop.
        if (listener.viewId == R.id.btn_add_shot_icon_for_background_draw) {
            listener.activity.presenter.setPointPath(listener.activity.story, listener.activity.childScene, savePath, cropPoints);
        } else if (listener.viewId == R.id.btn_add_check_icon_for_background_draw) {
            listener.activity.presenter.showPointList(listener.activity.story, listener.activity.childScene, savePath, cropPoints);
            listener.activity.updateSelectRects();
        }
    }
}
