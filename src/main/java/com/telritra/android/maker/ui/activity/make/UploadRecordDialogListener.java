/*
 * Receives the record-voice dialog's callbacks for one item of UploadChildActivity. A saved file
 * is added at the item's position, and a delete request shows a yes/no confirmation whose yes
 * button runs UploadDeleteRecordConfirmListener.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class UploadRecordDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
        final UploadChildActivity uploadActivity;
        /**
         * The item position is fixed when the dialog is opened. The confirm listener reads it at
         * click time.
         */
        final int position;

     UploadRecordDialogListener(UploadChildActivity activity, int position) {
         this.uploadActivity = activity;
         this.position = position;
     }

     @Override
        public void onVoiceSaved(String filePath, FourCornersType fourCornersType) {
            // The voice is added at the fixed position with the path the dialog produced.
            uploadActivity.addVoice(position, filePath);
        }

     @Override
     public void onDeleteRequested(String path) {
         // "否" (no) has no handler, and the dialog is cancelable, so only "是" (yes) deletes.
         new AlertDialog.Builder(uploadActivity, AlertDialog.THEME_HOLO_LIGHT).
                 setMessage("是否要删除录音？").setPositiveButton("是", new UploadDeleteRecordConfirmListener(this, path))
                 .setNegativeButton("否", null)
                 .setCancelable(true)
                 .create()
                 .show();
     }

     @Override
     public void onFourCornersChanged(FourCornersType fourCornersType) {

     }

 }
