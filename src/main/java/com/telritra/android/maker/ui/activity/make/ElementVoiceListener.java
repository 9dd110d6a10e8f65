/*
 * Handles the voice dialog's callbacks for one element of the story being edited. Saving a voice
 * finds the element's icon group, takes its first icon and asks the presenter to show its
 * animation with the new voice path. A delete request opens a confirm dialog. On confirm, it
 * clears the correct or error voice from that icon, deletes the files, refreshes the row and posts
 * events. Both callbacks use the position and voice type fixed at construction.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Resource;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

class ElementVoiceListener implements CreateElementVoiceDialogWithImport.VoiceDialogListener {
    final EditStoryActivity activity;
    /**
     * When the story has icon groups, this is one past the index in the adapter's data, so
     * position 3 reads data item 2; otherwise it goes to getIconGroupAt as is.
     */
    final int position;
    /**
     * A value of 1 targets the click-to-see-correct voice slot; any other value targets the error
     * voice slot.
     */
    final int voiceType;

    ElementVoiceListener(EditStoryActivity activity, int position, int voiceType) {
        this.activity = activity;
        this.position = position;
        this.voiceType = voiceType;
    }

    @Override
    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
        // fourCornersType is not used; the icon group is looked up the same two ways as in the
        // delete path below.
        if (activity.hasIconGroups(activity.story.getIconGroups())) {
            IconGroup iconGroup = activity.elementsAdapter.getData().get(position - 1);
            Icon icon = activity.getFirstIcon(iconGroup);
            activity.presenter.showIconAnimation(activity.sceneGroup.getResourceFormatVersion(), activity.story, icon, voicePath, voiceType);
        } else {
            IconGroup iconGroup = activity.getIconGroupAt(position);
            Icon icon = activity.getFirstIcon(iconGroup);
            activity.presenter.showIconAnimation(activity.sceneGroup.getResourceFormatVersion(), activity.story, icon, voicePath, voiceType);
        }
    }

    @Override
    public void onFourCornersChanged(FourCornersType fourCornersType) {

    }

    @Override
    public void onDeleteRequested(String voiceFilePath) {
        // The negative button has no listener, so it and cancelling only close the dialog; nothing
        // is deleted unless the user confirms.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        dialog.setMessage("是否要删除录音？")
                .setPositiveButton("是", new DeleteVoiceConfirmListener(this, voiceFilePath))
                .setNegativeButton("否", null).setCancelable(true).create().show();
    }

    class DeleteVoiceConfirmListener implements DialogInterface.OnClickListener {
        final ElementVoiceListener listener;
        final String path;

        DeleteVoiceConfirmListener(ElementVoiceListener listener, String path) {
            this.listener = listener;
            this.path = path;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (listener.activity.hasIconGroups(listener.activity.story.getIconGroups())) {
                IconGroup iconGroup = listener.activity.elementsAdapter.getData().get(listener.position - 1);
                Resource resource;
                // The resource is read before its slot is set to null, so its source path is still
                // there for the file deletion below.
                if (listener.voiceType == 1) {
                    resource = iconGroup.getIcons().get(0).getClickToSeeCorrectVoice();
                    listener.activity.getFirstIcon(iconGroup).setClickToSeeCorrectVoice(null);
                } else {
                    resource = iconGroup.getIcons().get(0).getClickToSeeErrorVoice();
                    listener.activity.getFirstIcon(iconGroup).setClickToSeeErrorVoice(null);
                }
                // A missing resource or an empty source path skips the file deletion.
                if (resource != null && !TextUtils.isEmpty(resource.getSrcPath()))
                    FileUtils.deleteFile(resource.getSrcPath());
                // The dialog's voice path is reset so it no longer refers to the removed
                // recording.
                listener.activity.childSceneVoiceDialog.setVoicePath("");
            } else {
                IconGroup iconGroup = listener.activity.getIconGroupAt(listener.position);
                Resource resource;
                if (listener.voiceType == 1) {
                    resource = iconGroup.getIcons().get(0).getClickToSeeCorrectVoice();
                    listener.activity.getFirstIcon(iconGroup).setClickToSeeCorrectVoice(null);
                } else {
                    resource = iconGroup.getIcons().get(0).getClickToSeeErrorVoice();
                    listener.activity.getFirstIcon(iconGroup).setClickToSeeErrorVoice(null);
                }
                if (resource != null && !TextUtils.isEmpty(resource.getSrcPath()))
                    FileUtils.deleteFile(resource.getSrcPath());
                listener.activity.childSceneVoiceDialog.setVoicePath("");
            }
            // After either branch the row is refreshed, the activity is notified, the dialog's
            // file path is cleared and VOICE_DELETED is posted with no payload.
            listener.activity.elementsAdapter.notifyItemChanged(listener.position);
            listener.activity.postEvent();
            FileUtils.deleteContents(path);
            EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));
        }
    }
}
