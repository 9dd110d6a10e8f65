/*
 * Saves the current crop bitmap as a timestamp-named PNG in the session's temp images directory,
 * then posts a CropCallbackRunnable carrying this listener's button id to run after a delay of
 * 100.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import android.view.View;
import android.widget.Toast;

import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.SessionManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ScreenshotClickListener implements View.OnClickListener {
    HamsterChildSceneActivity activity;
    int    buttonId;

    ScreenshotClickListener(HamsterChildSceneActivity activity, int buttonId) {
        this.activity = activity;
        this.buttonId = buttonId;
    }

    @Override
    public void onClick(View view) {
        // cropConfirmed is set before any work and is not cleared here, so clicks after the first
        // return at once.
        if(this.activity.cropConfirmed){
            return ;
        }
        try{
            this.activity.cropConfirmed=true;
            CropImageView.CropResult cropImage = this.activity.cropImageView.getCropImage();
            // A null result or bitmap saves and posts nothing, while cropConfirmed stays true.
            if(cropImage!=null&&cropImage.bitmap!=null) {
                String fileName= "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                String filePath= SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + fileName;
                FileUtils.saveBitmap(cropImage.bitmap,filePath);
                this.activity.postTaskDelayed(new CropCallbackRunnable(this, cropImage, filePath), 100);
            }

        }catch (Exception e){
            this.activity.hideEditViews();
            Toast.makeText(this.activity,"截图区域太小，截图失败",Toast.LENGTH_LONG).show();
        }
    }
}
