/*
 * Runs after TypingCropSaveClickListener has saved the crop. It converts the crop rectangle into
 * two points in image coordinates, hides the mosaic views and asks the presenter to build an
 * element from the saved file. The button id stored on the listener decides which element is
 * built.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

class TypingCropSaveTask implements Runnable {
    private final TypingCropSaveClickListener parent;
    private final CropImageView.a_2 cropImage;
    private final String savedPath;

    TypingCropSaveTask(TypingCropSaveClickListener cropSaveClickListener, CropImageView.a_2 croppedImage, String imagePath) {
        this.parent = cropSaveClickListener;
        this.cropImage = croppedImage;
        this.savedPath = imagePath;
    }

    @Override
    public void run() {
        ArrayList<Point> points = new ArrayList<>();
        // Crop rectangle corners scaled back to the original image size
        int startX = RoundingUtils.toRoundedInt(this.cropImage.a / this.cropImage.e);
        int startY = RoundingUtils.toRoundedInt(this.cropImage.b / this.cropImage.e);
        int endX = RoundingUtils.toRoundedInt(this.cropImage.c / this.cropImage.e);
        int endY = RoundingUtils.toRoundedInt(this.cropImage.d / this.cropImage.e);
        // The list order matters: the top-left corner comes first and the bottom-right corner
        // second.
        points.add(new Point(startX, startY));
        points.add(new Point(endX, endY));
        this.parent.activity.hideMosaicViews();
        String tip = "开始保存裁剪图准备创建元素" + this.savedPath;
        LogUtils.log(tip, this.parent.activity.childScene);
        // The shot-icon button builds a border element. The check-icon button builds a curve
        // element and then refreshes the check rectangles. For any other id nothing is created,
        // although the file was already saved and the mosaic views hidden.
        int i = this.parent.buttonId;
        if (i == R.id.btn_add_shot_icon_for_background) {
            this.parent.activity.presenter.setTypingBorder(this.parent.activity.story, this.parent.activity.childScene, this.savedPath, points);
        } else if (i == R.id.btn_add_check_icon_for_background) {
            this.parent.activity.presenter.setTypingCurve(this.parent.activity.story, this.parent.activity.childScene, this.savedPath, points);
            this.parent.activity.updateCheckRectIcons();
        }
    }
}
