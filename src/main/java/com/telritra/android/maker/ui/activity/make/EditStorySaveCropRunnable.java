/*
 * Turns a finished crop into content of the story being edited. It divides the crop values a, b, c
 * and d by e, rounds them into two Points, hides the grid views and logs the save path. The button
 * id held by the outer CropSaveClickListener selects one presenter call. That call receives the
 * scene group's resource format version, the story, the saved image path and the points. Some
 * branches also refresh rectangles shown on the activity.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.util.LogUtils;

import java.util.ArrayList;

class EditStorySaveCropRunnable implements Runnable {
    final CropSaveClickListener listener;
    final CropImageView.a_2 cropImage;
    final String savePath;

    EditStorySaveCropRunnable(CropSaveClickListener listener, CropImageView.a_2 cropImage, String savePath) {
        this.listener = listener;
        this.cropImage = cropImage;
        this.savePath = savePath;
    }

    @Override
    public void run() {
        ArrayList<Point> cropPoints = new ArrayList<>();
        // Example: with a at 300 and e at 2, x1 comes from 150.0; the same divisor e applies to
        // all four values.
        int x1 = RoundingUtils.toRoundedInt(cropImage.a / cropImage.e);
        int y1 = RoundingUtils.toRoundedInt(cropImage.b / cropImage.e);
        int x2 = RoundingUtils.toRoundedInt(cropImage.c / cropImage.e);
        int y2 = RoundingUtils.toRoundedInt(cropImage.d/ cropImage.e);
        Point lt = new Point(x1, y1);
        Point rb = new Point(x2, y2);
        cropPoints.add(lt);
        cropPoints.add(rb);
        listener.activity.hideGridViews();
        LogUtils.logAll("开始保存裁剪图准备创建元素" + savePath, listener.activity.story);
        // Each of the eight button ids maps to one presenter call. An id that matches none of them
        // makes no presenter call.
        if(listener.viewId== R.id.btn_add_shot_icon_for_background) {
            listener.activity.presenter.showTrackPoints(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.story, savePath, cropPoints);
        } else if(listener.viewId == R.id.btn_add_check_icon_for_background) {
            // After their presenter call, the check-icon and control-icon branches refresh the
            // clickable rectangles and the next branch shows the selected rectangle. The remaining
            // five refresh no view here.
            listener.activity.presenter.showPointsOverlay(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.story, savePath, cropPoints);
            listener.activity.showClickableRects();
        } else if(listener.viewId == R.id.btn_screenshot_contro_icon) {
            listener.activity.presenter.showDragPoints(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.story, savePath, cropPoints);
            listener.activity.showClickableRects();
        } else if(listener.viewId == R.id.btn_screenshot_alipay_pay_background) {
            listener.activity.presenter.showLinePoints(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.story, savePath, cropPoints);
            listener.activity.showSelectedRect();
        } else if(listener.viewId == R.id.btn_screenshot_mp3_background) {
            listener.activity.presenter.showAnswerPoints(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.story, savePath, cropPoints);
        } else if(listener.viewId == R.id.btn_screenshot_click_to_see_answer_background) {
            listener.activity.presenter.showPageArea(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.story, savePath, cropPoints);
        } else if(listener.viewId == R.id.btn_embedded_screenshot_background) {
            listener.activity.presenter.showPageHotspots(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.story, savePath, cropPoints);
        } else if(listener.viewId == R.id.btn_animation_screenshot_background) {
            listener.activity.presenter.showPagePoints(listener.activity.sceneGroup.getResourceFormatVersion(), listener.activity.story, savePath, cropPoints);
        }
    }
}
