/*
 * Finishes a crop save as a task scheduled on the activity. It turns the crop result into a
 * two-point rectangle, hides the crop overlay and, depending on the starting button, stores the
 * points with the saved image path as a shot answer or as text points. The activity, story and
 * scene are reached through the SaveCropClickListener that created it.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.util.LogUtils;

import java.util.ArrayList;

class SaveCropRunnable implements Runnable {

    final SaveCropClickListener clickListener;
    final CropImageView.a_2 cropResult;
    final String path;

    SaveCropRunnable(SaveCropClickListener clickListener, CropImageView.a_2 cropResult, String path) {
        this.clickListener = clickListener;
        this.cropResult = cropResult;
        this.path = path;
    }

    @Override
    public void run() {
        ArrayList<Point> points = new ArrayList<Point>();
        // Each of a, b, c and d is divided by e and rounded to an int. For example, a = 300 and e
        // = 2 give left = 150.
        int left = RoundingUtils.toRoundedInt(
                cropResult.a / cropResult.e);
        int top = RoundingUtils.toRoundedInt(cropResult.b / cropResult.e);
        int right = RoundingUtils.toRoundedInt(
                cropResult.c / cropResult.e);
        int bottom = RoundingUtils.toRoundedInt(
                cropResult.d / cropResult.e);
        // The list always holds exactly two points: (left, top) first and (right, bottom) second.
        points.add(new Point(left, top));
        points.add(new Point(right, bottom));
        clickListener.activity.hideCropAndGrid();
        LogUtils.log("开始保存裁剪图准备创建元素" + path, clickListener.activity.asrChildScene);
        // Any other button id still hides the overlay but saves no points. Only the check-icon
        // branch refreshes the check rectangles afterwards.
        if (clickListener.buttonId == R.id.btn_add_shot_icon_for_background_asr) {
            clickListener.activity.presenter.setPointsAnswer(
                    clickListener.activity.story,
                    clickListener.activity.asrChildScene, path, points);
        } else if (clickListener.buttonId == R.id.btn_add_check_icon_for_background_asr) {
            clickListener.activity.presenter.setTextPoints(
                    clickListener.activity.story,
                    clickListener.activity.asrChildScene, path, points);
            clickListener.activity.refreshCheckRects();
        }
    }
}
