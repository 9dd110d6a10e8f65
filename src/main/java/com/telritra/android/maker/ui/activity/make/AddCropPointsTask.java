/*
 * Converts a finished crop into two rounded points and stores them for the current click child
 * scene through the activity's presenter. It reads the a, b, c and d values of the crop object,
 * dividing each by its e value. The parent listener's buttonId decides whether the points become
 * hint points or click points.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;

import java.util.ArrayList;
import java.util.List;

class AddCropPointsTask implements Runnable {
    final CropImageView.a_2 cropImage;
    final String outputPath;
    final ClickCropClickListener parent;

    AddCropPointsTask(ClickCropClickListener cropClickListener, CropImageView.a_2 cropImage2, String path) {
        this.parent = cropClickListener;
        this.cropImage = cropImage2;
        this.outputPath = path;
    }

    @Override
    public void run() {
        // Crop corners divided by the crop scale factor
        ArrayList<Point> clickPoints = new ArrayList<>();
        // Each coordinate is rounded only after the division, so a = 250 with e = 2.5 gives 100
        // before rounding; the first point pairs a with b.
        clickPoints.add(new Point(RoundingUtils.toRoundedInt(cropImage.a / cropImage.e), RoundingUtils.toRoundedInt(cropImage.b / cropImage.e)));
        clickPoints.add(new Point(RoundingUtils.toRoundedInt(cropImage.c / cropImage.e), RoundingUtils.toRoundedInt(cropImage.d / cropImage.e)));
        // The crop UI is hidden before either branch runs, so it also closes when buttonId matches
        // neither id and the points are discarded.
        parent.activity.hideCropAndGrid();
        if (parent.buttonId == R.id.btn_add_shot_icon_for_background_click) {
            parent.activity.presenter.setClickHintPoints(parent.activity.story, parent.activity.clickChildScene, outputPath, clickPoints);
        } else if (parent.buttonId == R.id.btn_add_check_icon_for_background_click) {
            parent.activity.presenter.setClickPoints(parent.activity.story, parent.activity.clickChildScene, outputPath, clickPoints);
            // Only the click-points branch refreshes the answer rectangles; hint points leave them
            // untouched.
            parent.activity.refreshAnswerRects();
        }
    }
}
