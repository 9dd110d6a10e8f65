package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;

/**
 * Applies a frame inlay colour to PC.list after setting their group range.
 */
class InlayStyleColorListener implements DialogInlayStyleColorPicker.OnColorConfirmedListener {
    PickerOpenClickListener PC;
    InlayStyleColorListener(PickerOpenClickListener PC){
       this.PC=PC;
    }

    @Override
    public void onColorConfirmed(int color, int alpha, int strokeWidth) {
        PC.activity.presenter.setGroupRange(PC.activity.story, PC.activity.scene, PC.list, -1, PC.activity.currentTipIndex);
        for (int i = 0; i < PC.list.size(); i++) {
            // Each element of PC.list is cast to IconGroup, and only its first icon receives the
            // frame style.
            Icon iconItem = ((IconGroup) PC.list.get(i)).getIcons().get(0);
            PC.activity.presenter.setInlayStyle(iconItem, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
        }
        // Ends edit mode, refreshing the groups before clearing the selection.
        PC.n3Score.setSelected(false);
        PC.activity.groupAdapter.setEditMode(false);
        PC.activity.groupAdapter.refreshAll(false);
        PC.activity.groupAdapter.clearSelection();
    }
}
