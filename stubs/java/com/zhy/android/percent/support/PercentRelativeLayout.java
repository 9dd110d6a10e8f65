// Stand-in for com.zhy.android.percent.support.PercentRelativeLayout: a RelativeLayout whose
// children may give their size, margins and text size as a percentage in XML
// (app:layout_widthPercent="50%w", layout_heightPercent, layout_marginPercent,
// layout_margin{Left,Top,Right,Bottom}Percent, layout_textSizePercent). The base follows the
// suffix: w/h this layout's width/height, sw/sh the screen's; without a suffix widths and
// horizontal margins take the width, the others the height.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                ((LayoutParams) child.getLayoutParams()).apply(child, width, height);
            }
        }
        // Measures only once with the rewritten params and never puts the XML sizes back; the
        // library's layout measures again when a wrap_content child comes out smaller than its
        // content, and restores the original params after layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        // width, height, marginLeft, marginTop, marginRight, marginBottom, textSize: a fraction and
        // its base ('w', 'h', 'W' screen width, 'H' screen height), or no fraction (NaN)
        private static final String[] NAMES = {"layout_widthPercent", "layout_heightPercent",
                "layout_marginLeftPercent", "layout_marginTopPercent", "layout_marginRightPercent",
                "layout_marginBottomPercent", "layout_textSizePercent"};
        private final float[] fractions = new float[7];
        private final char[] bases = new char[7];

        /**
         * Percent attributes are matched here by bare name in any namespace, and only size, margin
         * and text size are read; the library also reads padding, start/end margin and min/max
         * size percentages.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            java.util.Arrays.fill(fractions, Float.NaN);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if ("layout_marginPercent".equals(name)) {
                    for (int j = 2; j < 6; j++) {
                        parse(j, value);
                    }
                }
                for (int j = 0; j < NAMES.length; j++) {
                    if (NAMES[j].equals(name)) {
                        parse(j, value);
                    }
                }
            }
        }

        private void parse(int index, String value) {
            if (value == null || !value.contains("%")) {
                return;
            }
            int p = value.indexOf('%');
            String suffix = value.substring(p + 1).trim().toLowerCase();
            fractions[index] = Float.parseFloat(value.substring(0, p).trim()) / 100f;
            boolean horizontal = index == 0 || index == 2 || index == 4;
            bases[index] = suffix.equals("w") ? 'w' : suffix.equals("h") ? 'h' : suffix.equals("sw") ? 'W'
                    : suffix.equals("sh") ? 'H' : horizontal ? 'w' : 'h';
        }

        void apply(View child, int width, int height) {
            int[] sizes = new int[7];
            for (int i = 0; i < 7; i++) {
                if (Float.isNaN(fractions[i])) {
                    sizes[i] = -1;
                    continue;
                }
                int base = bases[i] == 'w' ? width : bases[i] == 'h' ? height
                        : bases[i] == 'W' ? child.getResources().getDisplayMetrics().widthPixels
                        : child.getResources().getDisplayMetrics().heightPixels;
                sizes[i] = (int) (base * fractions[i]);
            }
            if (sizes[0] >= 0) this.width = sizes[0];
            if (sizes[1] >= 0) this.height = sizes[1];
            if (sizes[2] >= 0) leftMargin = sizes[2];
            if (sizes[3] >= 0) topMargin = sizes[3];
            if (sizes[4] >= 0) rightMargin = sizes[4];
            if (sizes[5] >= 0) bottomMargin = sizes[5];
            if (sizes[6] >= 0 && child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, sizes[6]);
            }
        }
    }
}
