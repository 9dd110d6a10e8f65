/*
 * Turns the crop the user has drawn into a PNG file and defers the follow-up step. A click saves
 * the crop bitmap under a timestamped name in the session's pick directory. It then posts a
 * BalanceCropSaveTask 100 ms later, carrying the crop result, the file path and this listener,
 * whose viewId decides which area the task sets up.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import android.view.View;
import android.widget.Toast;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the current crop for the button identified by viewId. The area setup runs later in
 * BalanceCropSaveTask.
 */
class BalanceCropSaveClickListener implements View.OnClickListener {
    final BalanceChildSceneActivity activity;
    final int viewId;

    BalanceCropSaveClickListener(BalanceChildSceneActivity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // Repeat clicks return at once while the activity's isCropping flag is set, and this
        // method sets that flag before it starts cropping.
        if (activity.isCropping) {
            return;
        }
        try {
            activity.isCropping = true;
            CropImageView.CropResult result = activity.cropImageView.getCropImage();
            if (result != null && result.bitmap != null) {
                // The stamp has one-second resolution, so two crops saved within the same second
                // get the same file name.
                String formatted = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String fileName = "JPEG_" + formatted + "_" + "crop.png";
                String path = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + fileName;
                FileUtils.saveBitmap(result.bitmap, path);
                activity.postTaskDelayed(new BalanceCropSaveTask(this, result, path), 100);
            }
        } catch (Exception e) {
            // Any exception from cropping or saving lands here: the edit is committed back on the
            // activity and a long toast is shown.
            activity.commitEdit();
            Toast.makeText(activity, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
        }
    }
}
