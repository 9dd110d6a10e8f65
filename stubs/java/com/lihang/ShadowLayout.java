// Stand-in for com.lihang.ShadowLayout: a FrameLayout that draws a soft shadow round its content.
// The shadow takes app:hl_shadowLimit (its width, also the padding kept free for it),
// app:hl_shadowColor, app:hl_cornerRadius and app:hl_shadowOffsetX/Y from XML; getmShadowLimit
// answers the width in pixels.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private float mShadowLimit;
    private float cornerRadius;
    private float offsetX;
    private float offsetY;
    private int shadowColor = Color.parseColor("#2a000000");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only these five attributes are read, matched by their local name from the raw XML
        // values; any other attribute the library defines has no effect in this stub.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if ("hl_shadowLimit".equals(name)) {
                mShadowLimit = dimension(value);
            } else if ("hl_cornerRadius".equals(name)) {
                cornerRadius = dimension(value);
            } else if ("hl_shadowOffsetX".equals(name)) {
                offsetX = dimension(value);
            } else if ("hl_shadowOffsetY".equals(name)) {
                offsetY = dimension(value);
            } else if ("hl_shadowColor".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                shadowColor = res != 0 ? getResources().getColor(res) : Color.parseColor(value);
            }
        }
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int pad = (int) mShadowLimit;
        setPadding(pad, pad, pad, pad);
    }

    /** A compiled XML dimension ("12.0dip", "8px", "10sp", or a @dimen reference). */
    private float dimension(String value) {
        if (value == null) {
            return 0;
        }
        if (value.startsWith("@")) {
            return getResources().getDimension(Integer.parseInt(value.substring(1)));
        }
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        int type = unit.startsWith("di") || unit.equals("dp") ? TypedValue.COMPLEX_UNIT_DIP
                : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(type, Float.parseFloat(number), getResources().getDisplayMetrics());
    }

    public float getmShadowLimit() {
        return mShadowLimit;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mShadowLimit > 0) {
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(mShadowLimit / 2, offsetX, offsetY, shadowColor);
            rect.set(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }
}
