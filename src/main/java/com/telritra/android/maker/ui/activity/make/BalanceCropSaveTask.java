/*
 * Runs on the activity after the crop file has been written. It converts the crop edges into a
 * two-point rectangle in unscaled image coordinates and commits the edit. It then hands the story,
 * the scene, the saved file path and the rectangle to the presenter method that matches the
 * clicked button.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;

import java.util.ArrayList;

class BalanceCropSaveTask implements Runnable {
    final BalanceCropSaveClickListener listener;
    final CropImageView.CropResult cropResult;
    final String savePath;

    BalanceCropSaveTask(BalanceCropSaveClickListener listener, CropImageView.CropResult cropResult, String savePath) {
        this.listener = listener;
        this.cropResult = cropResult;
        this.savePath = savePath;
    }

    @Override
    public void run() {
        // The list holds exactly two points, top-left then bottom-right; for example a left edge
        // of 150 at scale 1.5 becomes 100 after division and RoundingUtils.toRoundedInt.
        ArrayList<Point> list = new ArrayList<>();
        // Map the crop rectangle back to unscaled image coordinates
        int left = RoundingUtils.toRoundedInt(cropResult.left / cropResult.scale);
        int top = RoundingUtils.toRoundedInt(cropResult.top / cropResult.scale);
        int right = RoundingUtils.toRoundedInt(cropResult.right / cropResult.scale);
        int bottom = RoundingUtils.toRoundedInt(cropResult.bottom / cropResult.scale);
        list.add(new Point(left, top));
        list.add(new Point(right, bottom));
        // commitEdit runs before the dispatch below, so it happens even when viewId matches none
        // of the four buttons.
        listener.activity.commitEdit();
        BalanceCropSaveClickListener click = listener;
        int viewId = click.viewId;
        // Only the shot-icon branch skips updateSelectRects; the other three branches refresh the
        // selection rectangles after their presenter call.
        if (viewId == R.id.btn_add_shot_icon_for_background_click) {
            click.activity.presenter.showMatchArea(click.activity.story, click.activity.balanceChildScene, savePath, list);
        } else if (viewId == R.id.btn_add_check_icon_for_background_click) {
            click.activity.presenter.showDragArea(click.activity.story, click.activity.balanceChildScene, savePath, list);
            listener.activity.updateSelectRects();
        } else if (viewId == R.id.btn_balance_horizonta_background) {
            click.activity.presenter.showIconPath(click.activity.story, click.activity.balanceChildScene, savePath, list);
            listener.activity.updateSelectRects();
        } else if (viewId == R.id.btn_balance_full_screen) {
            click.activity.presenter.showFillArea(click.activity.story, click.activity.balanceChildScene, savePath, list);
            listener.activity.updateSelectRects();
        }
    }
}
