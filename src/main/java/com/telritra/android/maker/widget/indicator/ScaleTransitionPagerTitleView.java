/*
 * Switches a MagicIndicator tab title between two fixed states: the selected colour at full scale,
 * or the normal colour at 75% scale. A new title starts at the deselected size. The normal colour
 * shows as soon as it is set, while the selected colour shows only on the next onSelected.
 */
package com.telritra.android.maker.widget.indicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title that takes the selected colour and grows a little while its page is selected, and
 * the normal colour and size otherwise.
 */
public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Selected titles are drawn at scale 1, so a selected title is 1 / 0.75 ≈ 1.33 times the size
     * of a deselected one.
     */
    private static final float MIN_SCALE = 0.75f;
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The change is instant, with no animation, and index and totalCount are not used.
        setTextColor(selectedColor);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}
