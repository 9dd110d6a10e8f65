/*
 * Draws one rectangle per Icon over the image, with coordinates scaled by rectScale, and fits each
 * icon's replacement image inside its rectangle. setIcon must run before the first non-empty draw,
 * because it creates both paints that onDraw uses. Icons with a FRAME style get an outline in
 * their own color, alpha and stroke width, and their image is inset by that width. In make mode,
 * other icons get a fixed 10-pixel outline in color C8.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.BitmapUtils2;
import com.telritra.android.util.FileUtils2;

import java.util.ArrayList;
import java.util.List;

public class TypingAnswerImg extends AppCompatImageView {

    /**
     * Starts empty, so onDraw draws nothing until setIcon supplies icons.
     */
    private List<Icon> iconList = new ArrayList<>();
    private Paint paint;
    private boolean isMake;
    /**
     * Factor from icon coordinates to view pixels.
     */
    private float rectScale;
    private IconStyle iconStyle;
    private Paint bitPaint;


    public TypingAnswerImg(@NonNull Context context) {
        super(context);
    }

    public TypingAnswerImg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TypingAnswerImg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales and rounds each edge separately; x 10 and x1 41 at scale 1.5 give left 15 and right
     * 62.
     */
    private Rect getRect(Icon icon) {
        int left = Math.round(icon.getX() * rectScale);
        int top = Math.round(icon.getY() * rectScale);
        int right = Math.round(icon.getX1() * rectScale) ;
        int bottom = Math.round(icon.getY1() * rectScale) ;
        return new Rect(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //解决报空指针
        if(iconList==null){
            return;
        }
        for(Icon icon : iconList){
            Rect rect = getRect(icon);
            iconStyle = icon.getIconStyle();
            if(iconStyle!=null){
                paint.setStrokeWidth(iconStyle.getStrokeWidth());
                if(iconStyle.getInlayStyleEnum() == InlayStyleEnum.FRAME) {//矩形框
                    paint.setColor(iconStyle.getColor());
                    // The style's alpha is a percent mapped to 0 to 255 with integer division, so
                    // 40 becomes 102.
                    paint.setAlpha(iconStyle.getAlpha() * 255 / 100);
                    if(icon.getCornerRadius()!=0){//圆角矩形
                        // The float drawRoundRect overload needs API 21, so rounded frames are not
                        // drawn below it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, icon.getCornerRadius(), icon.getCornerRadius(), paint);
                        }
                    }else{
                        canvas.drawRect(rect, paint);
                    }
                }else if(isMake) {
                    // Replaces the stroke width taken from the style above.
                    paint.setStrokeWidth(10);
                    paint.setColor(getResources().getColor(R.color.C8));
                    canvas.drawRect(rect, paint);
                }
            }else if(isMake) {
                paint.setStrokeWidth(10);
                paint.setColor(getResources().getColor(R.color.C8));
                canvas.drawRect(rect, paint);
            }

            // The replacement image is decoded from its file on every draw, and a null result is
            // skipped.
            if (icon.getReplacementImage() != null){
                // 准备好用于画图片的bitmap
                Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                int padding = 0;
                int offset = 0;
                // Only FRAME icons are inset: the padding is the stroke width and the origin moves
                // by the stroke width minus 5. For example, a 100 by 60 rect with stroke 8 gives a
                // 92 by 52 bitmap drawn 3 pixels right and down.
                if(iconStyle!=null && iconStyle.getInlayStyleEnum() == InlayStyleEnum.FRAME){
                    padding = iconStyle.getStrokeWidth();
                    offset = iconStyle.getStrokeWidth()-5;
                }
                int nHeight = rect.bottom - rect.top - padding;
                int nWidth = rect.right - rect.left - padding;
                if (bitmap != null) {
                    //icon模式缩放
                    bitmap = FileUtils2.scaleBitmap(bitmap, nWidth, nHeight);
                    //左上角坐标是(x,y)
                    if(icon.getCornerRadius()!=0 && iconStyle!=null){
                        // Corners are rounded only when the icon has a radius and a style.
                        bitmap = BitmapUtils2.toRoundedCorners(bitmap, icon.getCornerRadius());
                        canvas.drawBitmap(bitmap, (float) rect.left + offset, (float) rect.top + offset, bitPaint);
                    }else{
                        canvas.drawBitmap(bitmap, (float) rect.left + offset, (float) rect.top + offset, bitPaint);
                    }
                }
            }
        }
        canvas.save();
    }

    /**
     * Stores the list as given and builds the paints, where the STROKE style makes rectangles
     * outlines; no invalidate is called, so the icons appear on the next draw pass.
     */
    public void setIcon(List<Icon> iconList, float rectScale, boolean isMake) {
        this.isMake = isMake;
        this.iconList = iconList;
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        bitPaint = new Paint();
        this.rectScale = rectScale;
        this.isMake = isMake;
    }
}
