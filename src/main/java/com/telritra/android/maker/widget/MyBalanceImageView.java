/*
 * Draws one bitmap scaled to a fixed 50-pixel height, optionally outlined in red, and stores ids,
 * paths, points and angles that other code sets and reads through plain accessors. Each onDraw
 * first lays the view out at the rectangle pit, or at 0,0,50,50 when pit is null or has no
 * positive bottom, and then draws the bitmap through a scale-only matrix. The scale is computed on
 * the first draw after rotated becomes false. While rotated stays true, a scale set through
 * sethScale is kept across redraws.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telritra.android.bean.Icon;

import java.util.List;

/**
 * 自定义多选图片
 */

public class MyBalanceImageView extends View {
    private Bitmap bitmap = null;
    private String srcPath;
    private String srcPath2;
    private String tagId;
    private String initTagId;//旋转前的答案标识
    /**
     * onDraw also uses this as a "scale already computed" flag: while it is false, the next draw
     * recomputes hScale and minScale from the bitmap height and then sets it to true.
     */
    private boolean rotated;//是否旋转过, true是  ,false否
    /**
     * Uniform scale for both axes; with a bitmap 200 pixels high, onDraw sets it to 50/200 = 0.25.
     */
    private float hScale = 1.0f;
    /**
     * Set equal to the computed fit scale, so it records the scale at which the bitmap is drawn 50
     * pixels high.
     */
    private float minScale = 1.0f;
    private String initId;
    private String finalId;
    private String pitId;
    private double rotationAngle;//旋转角度

    private Paint paint = new Paint();//画笔,画矩形
    /**
     * Reused on each edit-mode draw to hold the outline bounds at the bitmap's scaled size.
     */
    private Rect clipRect = new Rect();//框选

    private int maxRight,maxBottom;//x,y 终点

    private boolean editState = false;
    /**
     * Bounds in the parent's coordinates that onDraw lays the view out at; setPit replaces it and
     * may set it to null.
     */
    private Rect pit = new Rect();
    private Matrix matrix = new Matrix();
    private int pointX, pointY;
    private List<Icon> iconDatas;
    private int whichStationPicture;
    private int imType = 0;//控件类型;


    //-----------------------------------------------------------------------------
    //各种get和set方法
    //-----------------------------------------------------------------------------

    public boolean getEditState() {
        return editState;
    }

    public String getFinalId() {
        return finalId;
    }

    public List<Icon> getIconDatas() {
        return iconDatas;
    }

    public int getImType() {
        return imType;
    }

    public String getInitId() {
        return initId;
    }

    public String getInitTagId() {
        return initTagId;
    }

    public int getMaxBottom() {
        return maxBottom;
    }

    public int getMaxRight() {
        return maxRight;
    }

    public float getMinScale() {
        return minScale;
    }

    public Rect getPit() {
        return pit;
    }

    public String getPitId() {
        return pitId;
    }

    public int getPointX() {
        return pointX;
    }

    public int getPointY() {
        return pointY;
    }

    public double getRotationAngle() {
        return rotationAngle;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public String getSrcPath2() {
        return srcPath2;
    }

    public String getTagId() {
        return tagId;
    }

    public int getWhichStationPicture() {
        return whichStationPicture;
    }

    public float gethScale() {
        return hScale;
    }

    public Bitmap getmBitmap() {
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Positions the view from pit on every draw; a pit whose bottom is 0 or less, as the
        // initial empty Rect has, counts as unset.
        if(pit!=null&&pit.bottom>0){
            layout(pit.left,pit.top,pit.right,pit.bottom);
            System.out.println("---改变大小---"+ pit.left+"--"+ pit.top+"--"+ pit.right+"--"+ pit.bottom);
        }else{
            // Fallback box at the parent's origin, matching the fixed 50-pixel drawn height.
            layout(0,0,50,50);
        }

        super.onDraw(canvas);
        // With no bitmap, nothing is drawn.
        if (bitmap == null) {
            return;
        }
        // Only the height decides the fit and the width follows the same factor, so a 400 by 200
        // bitmap is drawn 100 by 50.
        if (!rotated) {
            hScale = 50f / bitmap.getHeight();//50真实高度
            minScale = hScale;
            rotated = true;
        }

        // setScale replaces the matrix contents, so no translation carries over between draws and
        // the bitmap always starts at the view's top-left corner.
        matrix.setScale(hScale, hScale);
        int width = bitmap.getWidth();
        int width2 = bitmap.getWidth();
        canvas.drawBitmap(bitmap, matrix, null);
        if (editState) {
            paint.setColor(0xffff0000);
            paint.setAntiAlias(true);//抗锯齿
            paint.setStrokeWidth(4);//线宽度
            paint.setStyle(Paint.Style.STROKE);//空心
            canvas.getClipBounds(clipRect);//矩形
            // The outline covers exactly the scaled bitmap area: with a 400 by 200 bitmap at 0.25
            // it runs from 0,0 to 100,50.
            clipRect.set(0, 0,
                    (int) (bitmap.getWidth() * hScale),
                    (int) (bitmap.getHeight() * hScale));
            canvas.drawRect(clipRect, paint);//矩形框
        }
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
    }

    public void setFinalId(String finalId) {
        this.finalId = finalId;
    }

    public void setIconDatas(List<Icon> iconDatas) {
        this.iconDatas = iconDatas;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }

    /**
     * Only stores the bitmap, as setmBitmap does; no redraw is requested here, so the image
     * changes on the next draw.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setInitId(String initId) {
        this.initId = initId;
    }

    public void setInitTagId(String initTagId) {
        this.initTagId = initTagId;
    }

    public void setMaxBottom(int maxBottom) {
        this.maxBottom = maxBottom;
    }

    public void setMaxRight(int maxRight) {
        this.maxRight = maxRight;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setPit(Rect pit) {
        this.pit = pit;
    }

    public void setPitId(String pitId) {
        this.pitId = pitId;
    }

    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    public void setPointY(int pointY) {
        this.pointY = pointY;
    }

    /**
     * Passing false makes the next draw recompute hScale and minScale from the current bitmap,
     * which replaces any scale set through sethScale.
     */
    public void setRotate(boolean rotated) {
        this.rotated = rotated;
    }

    public void setRotationAngle(double rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public void setSrcPath2(String srcPath2) {
        this.srcPath2 = srcPath2;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setWhichStationPicture(int whichStationPicture) {
        this.whichStationPicture = whichStationPicture;
    }

    /**
     * Lasts only while rotated is true; otherwise the next draw replaces it with the fit scale.
     */
    public void sethScale(float hScale) {
        this.hScale = hScale;
    }

    public void setmBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MyBalanceImageView(Context context) {
        super(context);
    }

    public MyBalanceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
