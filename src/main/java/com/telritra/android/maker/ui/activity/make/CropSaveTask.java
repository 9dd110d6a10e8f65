/*
 * Turns a finished crop into an upload element. Two points are built from the crop's a/b and c/d
 * values, each divided by e and rounded. The buttonId of the listener that started the crop
 * decides how the presenter receives the saved file path and the points: as an upload path or as
 * an upload region. Story, scene and presenter are all read from the listener's uploadActivity
 * when the task runs.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.util.LogUtils;

import java.util.ArrayList;

class CropSaveTask implements Runnable {
    final CropButtonListener listener;
    final CropImageView.a_2 cropImage;
    final String filePath;

    CropSaveTask(CropButtonListener listener, CropImageView.a_2 cropImage, String filePath) {
        this.listener = listener;
        this.cropImage = cropImage;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        ArrayList<Point> points = new ArrayList<>();
        // corner coordinates divided by the crop's scale factor
        int aX = RoundingUtils.toRoundedInt(cropImage.a / cropImage.e);
        int aY = RoundingUtils.toRoundedInt(cropImage.b / cropImage.e);
        int bX = RoundingUtils.toRoundedInt(cropImage.c / cropImage.e);
        int bY = RoundingUtils.toRoundedInt(cropImage.d / cropImage.e);
        // The list holds the a/b point first and the c/d point second, and is handed to the
        // presenter in that order.
        points.add(new Point(aX, aY));
        points.add(new Point(bX, bY));
        // The edit views are hidden before the presenter is called, whichever button started the
        // crop.
        listener.uploadActivity.hideEditViews();
        LogUtils.logDebug("开始保存裁剪图准备创建元素" + filePath, listener.uploadActivity.scene);
        // Any button id other than these two still hides the edit views and logs, but creates
        // nothing.
        if (listener.buttonId == R.id.btn_add_shot_icon_for_background_upload) {
            listener.uploadActivity.presenter.setUploadPath(listener.uploadActivity.story, listener.uploadActivity.scene, filePath, points);
        } else if (listener.buttonId == R.id.btn_add_check_icon_for_background_upload) {
            listener.uploadActivity.presenter.setUploadRegion(listener.uploadActivity.story, listener.uploadActivity.scene, filePath, points);
            // Only the region case refreshes the activity's rect list afterwards.
            listener.uploadActivity.updateRectList();
        }
    }
}
