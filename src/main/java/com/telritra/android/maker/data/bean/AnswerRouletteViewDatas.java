/*
 * Groups the parts of one roulette answer slot: the block view it shows, the NumberPicker on it,
 * the answer index and the icon group id tied to it. Every field is public, so callers can read or
 * assign it directly as well as through the plain getters and setters.
 */
package com.telritra.android.maker.data.bean;

import android.view.View;

import com.shawnlin.numberpicker.NumberPicker;

public class AnswerRouletteViewDatas {

    public View blockView;

    public int answerIndex;

    public String iconGroupId;

    public NumberPicker numberPicker;

    public int getAnswerIndex() {
        return answerIndex;
    }

    public View getBlockView() {
        return blockView;
    }

    public String getIconGroupId() {
        return iconGroupId;
    }

    public NumberPicker getNumberPicker() {
        return numberPicker;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }

    public void setBlockView(View blockView) {
        this.blockView = blockView;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }

    public void setNumberPicker(NumberPicker numberPicker) {
        this.numberPicker = numberPicker;
    }
}
