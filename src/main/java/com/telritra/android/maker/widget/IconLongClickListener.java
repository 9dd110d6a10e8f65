/*
 * Handles a long press on an answer row of DragGroupAnswerDialog. When the row's entry already has
 * a thing, it selects the row, notifies the dialog's listener, shows the free thing icons without
 * a tip, and opens a RouletteDialog on that thing's icons with the entry's current page and angle.
 * The chosen values come back through IconAngleListener, which writes them into the same entry by
 * position. Rows without a thing get a toast instead. The dialog's package-private fields are read
 * directly, so both classes must share a package.
 */
package com.telritra.android.maker.widget;

import android.view.View;
import android.widget.Toast;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;

import java.util.ArrayList;
import java.util.List;

class IconLongClickListener implements View.OnLongClickListener {
    final DragGroupAnswerDialog dialog;
    final int position;
    /**
     * Raw list holding IconGroup items, cast back at each use.
     */
    final List thingGroups;
    IconLongClickListener(DragGroupAnswerDialog dialog, int position, List thingGroups){
        this.dialog = dialog;
        this.position = position;
        this.thingGroups = thingGroups;
    }
    @Override
    public boolean onLongClick(View v) {
        if (dialog.handleAnswerList.get(position).getDragThingIconId() != null && dialog.handleAnswerList.get(position).getDragThingIconId().length() > 0) {
            dialog.highlightSelected(v.getTag().toString());
            dialog.listener.onSelectionChanged(dialog.handleAnswerList.get(position).getDragIconId());
            dialog.renderThingIcons(thingGroups,dialog.handleAnswerList, false);
            dialog.handleContainer.setVisibility(View.VISIBLE);

            // Stays empty when no group's first icon id matches the entry's thing; when several
            // match, the last one wins.
            List<Icon> selectIcs = new ArrayList<>();
            if(thingGroups!=null&&thingGroups.size()>0){
                for (int j = 0; j < thingGroups.size();j++){
                    if(((IconGroup)thingGroups.get(j)).getIcons().get(0).getId().equals(dialog.handleAnswerList.get(position).getDragThingIconId())){
                        selectIcs = ((IconGroup)thingGroups.get(j)).getIcons();
                    }
                }
            }
            final RouletteDialog paramDialog = new RouletteDialog(dialog.context, selectIcs, dialog.handleAnswerList.get(position).getIndexImAnswer(), dialog.handleAnswerList.get(position).getAnswerAngle(), dialog.player, 1);
            paramDialog.show();
            paramDialog.setListener(new IconAngleListener(this));
        } else {
            Toast.makeText(dialog.context, "请设置好坑位的物件", Toast.LENGTH_LONG).show();
        }
        // Returning false leaves the long press unconsumed, so Android may also deliver the row's
        // click when the finger lifts.
        return false;
    }
}
