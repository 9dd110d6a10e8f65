/*
 * Connects a voice recording dialog to one list position in UploadChildActivity, so a saved
 * recording is added as tips at that position and a delete request first asks the user to confirm.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

class TipsVoiceDialogListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
     final int position;
     final Voice voice;
     final UploadChildActivity uploadActivity;

     TipsVoiceDialogListener(UploadChildActivity activity, int position, Voice voice) {
         this.uploadActivity = activity;
         this.position = position;
         this.voice = voice;
     }

     @Override
     public void onVoiceSaved(String filePath, FourCornersType fourCornersType) {
         // Only the file path is passed on, and the four-corner type from the dialog is not used.
         uploadActivity.addTipsForPosition(position, filePath);
     }

     @Override
     public void onDeleteRequested(String path) {
         // Deletion runs only through TipsVoiceDeleteConfirmListener on the positive button, while
         // the negative button has no listener, so choosing no or cancelling just closes the
         // dialog.
         new AlertDialog.Builder(uploadActivity, AlertDialog.THEME_HOLO_LIGHT)
                 .setMessage("是否要删除录音？")
                 .setPositiveButton("是", new TipsVoiceDeleteConfirmListener(this, path))
                 .setNegativeButton("否", null)
                 .setCancelable(true)
                 .create()
                 .show();
     }

     /**
      * Corner changes have no effect here.
      */
     @Override
     public void onFourCornersChanged(FourCornersType fourCornersType) {

     }
 }
