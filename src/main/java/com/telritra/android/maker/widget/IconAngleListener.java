/*
 * Receives the turntable result for one answer row, writes the angle and flip page index into the
 * owner dialog's entry at the owner's position, then redraws all rows with the owner's thing
 * groups.
 */
package com.telritra.android.maker.widget;

import com.telritra.android.bean.DragIconData;

class IconAngleListener implements RouletteDialog.OnSelectListener {
    final IconLongClickListener owner;
    IconAngleListener(IconLongClickListener owner){
        this.owner = owner;
    }
    @Override
    public void onValueChanged(int imIndex, double angle) {
        //设置对应角度和翻牌页的值
        DragIconData  data = owner.dialog.handleAnswerList.get(owner.position);
        data.setAnswerAngle(angle);
        data.setIndexImAnswer(imIndex);
        owner.dialog.handleAnswerList.set(owner.position, data);
        owner.dialog.renderAnswers(owner.thingGroups);
    }
}
