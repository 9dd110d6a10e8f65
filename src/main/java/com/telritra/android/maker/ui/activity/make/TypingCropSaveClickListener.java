/*
 * Saves the crop view's image when its save button is pressed. The cropped bitmap goes to a
 * time-stamped PNG in the pick cache directory. A TypingCropSaveTask then turns the crop rectangle
 * into an element.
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
 * Save button for the crop view. It writes the crop to a PNG in the work directory, then hands it
 * to TypingCropSaveTask.
 */
class TypingCropSaveClickListener implements View.OnClickListener {
    final TypingChildSceneActivity activity;
    /**
     * This is the id of the button that opened the crop. TypingCropSaveTask compares it to decide
     * which presenter call creates the element.
     */
    final int buttonId;

    TypingCropSaveClickListener(TypingChildSceneActivity typingChildSceneActivity, int btn_add_check_icon_for_background) {
        this.activity = typingChildSceneActivity;
        this.buttonId = btn_add_check_icon_for_background;
    }

    @Override
    public void onClick(View v) {
        // Ignore repeated clicks while a crop is being saved
        if (activity.cropConfirmed) {
            return;
        }
        try {
            // The flag is set before any work is done, so a second click while the crop is being
            // saved returns at the check above.
            activity.cropConfirmed = true;
            CropImageView.a_2 croppedImage = activity.cropImageView.getCropImage();
            // With no crop or no bitmap, nothing is written and no task is posted.
            if (croppedImage == null || croppedImage.f == null) {
                return;
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The name has the form JPEG_<yyyyMMdd>_<HHmmss>_crop.png. Two saves within the same
            // second get the same name.
            String imageFileName = "JPEG_" + timeStamp + "_crop" + ".png";
            String appRun = SessionManager.getInstance().getTempCacheDirs().getPickDir();
            String imagePath = appRun + File.separator + imageFileName;
            // The bitmap is written before the task is posted, so the task can rely on the file
            // being at imagePath.
            FileUtils.saveBitmap(croppedImage.f, imagePath);
            // The task runs on the activity after a 100 ms delay. It receives the crop object for
            // its coordinates and the saved path.
            activity.postTaskDelayed(new TypingCropSaveTask(this, croppedImage, imagePath), 100);
        } catch (Exception e) {
            // Any exception from cropping or saving hides the mosaic views and shows a long toast
            // saying the crop area is too small.
            activity.hideMosaicViews();
            Toast.makeText(activity, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
        }
    }
}
