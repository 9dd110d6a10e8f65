/*
 * Handles a tap on a crop button in UploadChildActivity by taking the current crop from the
 * activity's crop view, writing it to a timestamped file in the session's pick directory, and
 * scheduling a CropSaveTask with the crop and file path. The activity's confirming flag is shared
 * state that keeps overlapping taps from starting a second crop.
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

class CropButtonListener implements View.OnClickListener {
    final UploadChildActivity uploadActivity;
    final int buttonId;

    CropButtonListener(UploadChildActivity activity, int buttonId) {
        uploadActivity = activity;
        this.buttonId = buttonId;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the crop starts, so any tap that arrives while it is set returns
        // here without doing anything.
        if (uploadActivity.confirming) return;
        try {
            uploadActivity.confirming = true;
            CropImageView.a_2 crop = uploadActivity.cropImageView.getCropImage();
            if (crop != null && crop.f != null) {
                // The name has one-second precision, so two crops in the same second get the same
                // file path.
                String shotNametimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String shotNameSaveClip = "JPEG_" + shotNametimeStamp + "_crop.png";
                String filePath = SessionManager.getInstance().getTempCacheDirs().getPickDir() +
                        File.separator + shotNameSaveClip;
                FileUtils.saveBitmap(crop.f, filePath);

                uploadActivity.postTaskDelayed(new CropSaveTask(this, crop, filePath), 100);
            }
        } catch (Exception e) {
            // Any exception while cropping or saving lands here, and the user is shown a message
            // that the selected area is too small.
            uploadActivity.hideEditViews();
            Toast.makeText(uploadActivity, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
        }
    }
}
