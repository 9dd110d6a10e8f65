/*
 * Draws a bitmap scaled so its height becomes 180 px. In edit state it overlays a red frame, a
 * small drag marker and rotate and zoom icons on the image's corners. Every onDraw first lays the
 * view out to the pit rectangle, or to a fixed 300 by 250 box. The first draw that has a bitmap
 * derives hScale and minScale, and the rotated flag stops that from repeating until
 * setRotate(false). The ids, paths, angle, limits and icon list are only stored and returned for
 * callers.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.R;

import java.util.List;

public class MyDragImageView extends View {
    private Drawable rotateIcon;
    private Drawable zoomIcon;
    private Drawable dragIcon;
    private String srcPath;
    private Paint paint = new Paint();
    private Rect clipRect = new Rect();
    private boolean editState = false;//当前是否处于编辑状态
    /**
     * Scale applied to both axes of the bitmap; the first draw with a bitmap sets it to 180
     * divided by the bitmap height, e.g. a 360 px tall bitmap gives 0.5.
     */
    private float hScale = 1;//图片缩放倍数
    /**
     * Set equal to the first computed hScale, so it holds the scale that fits the bitmap to 180 px
     * high; this class only stores it.
     */
    private float minScale = 1;//最小缩放倍数
    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    private List<Icon> iconDatas;
    private int maxRight;
    private int maxBottom;

    public MyDragImageView(Context context) {
        super(context);
        loadIcons();
    }

    public MyDragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadIcons();
    }

    /**
     * Bounds the view lays itself out to in each onDraw; used only while its bottom is above 0.
     */
    private Rect pit = new Rect();
    /**
     * Marker grid indices: 0 on either axis centres the marker, 1 and 9 put it on the near and far
     * edge, and other values go through handleScale.
     */
    private int pointX,pointY;//编辑图片时点击到的热点
    private String pitId;
    private String finalId;
    private String initId;

    private String initTagId;
    private String tagId;
    private String srcPath2;
    /**
     * False means the next onDraw with a bitmap recomputes hScale and minScale; onDraw then sets
     * it true so later draws keep whatever hScale holds.
     */
    private boolean rotated = false;

    // 标记点位置对应的宽高除数
    private float handleScale(int which) {
        // The scaled width or height is divided by the returned value to place the marker, e.g. 3
        // gives 4, centring it at 50 on a 200 px wide image; values above 9 give 10/which (10
        // gives 1, the far edge), while 0 and negatives give 2, the centre.
        switch (which) {
            case 0:
                break;
            case 1:
                return 11;
            case 9:
                return 12;
            case 2:
                return 8;
            case 3:
                return 4;
            case 4:
                return 2.66f;
            case 5:
                return 2f;
            case 6:
                return 1.6f;
            case 7:
                return 1.33f;
            case 8:
                return 1.14f;
            default:
                if (which > 0) {
                    return 10F / which;
                }
                break;
        }
        return 2;
    }

    private double rotationAngle = 0;//追踪图片的旋转角度

    private void loadIcons() {
        // Loaded once per constructor; onDraw only repositions these drawables with setBounds on
        // each edit-state draw.
        rotateIcon = getResources().getDrawable(R.drawable.rotate_icon_im);
        zoomIcon = getResources().getDrawable(R.drawable.zoom_icon_im);
        dragIcon = getResources().getDrawable(R.drawable.drag_red_icon);
    }

    private int imType = 0;
    @Override
    protected void onDraw(Canvas canvas) {
        if (pit != null && pit.bottom > 0) {
            // Changing pit through setPit takes effect at the next onDraw; a null pit or one with
            // bottom 0 falls back to a 300 by 250 box at the origin.
            this.layout(pit.left,pit.top,pit.right,pit.bottom);
            System.out.println("---改变大小---"+pit.left+"--"+pit.top+"--"+pit.right+"--"+pit.bottom);
        }else {
            this.layout(0,0,300,250);
        }
        super.onDraw(canvas);
        if (!rotated) {
            // Without a bitmap the early draws paint nothing; the null check runs only while
            // rotated is false.
            if (bitmap==null) return;
            this.hScale = 180F/this.bitmap.getHeight();
            minScale = hScale;
            rotated = true;
        }
        // setScale replaces the whole matrix, so no scaling builds up across frames.
        matrix.setScale(hScale, hScale);
        float imCentX = bitmap.getWidth() * this.hScale / 2;
        float imCentY = bitmap.getWidth() * this.hScale / 2;
        canvas.drawBitmap(bitmap, matrix, null);
        if (editState) {
            int rectRight,rectTop,rectLeft,rectBottom;//拖拽图标所在的热点区域
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(4F);
            paint.setStyle(Paint.Style.STROKE);
            canvas.getClipBounds(clipRect);
            // Replaces the clip bounds just read with the scaled bitmap area, e.g. a 400 by 360
            // bitmap at hScale 0.5 gives 0,0 to 200,180.
            clipRect.set(0, 0,  (int) ((float)bitmap.getWidth() * hScale), (int) ((float)bitmap.getHeight() * hScale));

            canvas.drawRect(clipRect, paint);
            // A marker index of 0 on either axis means no point is marked, so a 6 px square is
            // centred on the image.
            if (this.pointX==0||this.pointY==0) {
                //不存在已标记的点
                rectLeft = (int) ((float)bitmap.getWidth() * hScale / 2) - 3;
                rectTop = (int) ((float)bitmap.getHeight() * hScale / 2) - 3;
                rectRight = (int) ((float)bitmap.getWidth() * hScale / 2) + 3;
                rectBottom = (int) ((float)bitmap.getHeight() * hScale / 2) + 3;
            }else {
                // Edge indices pin the 6 px marker inside the image; other indices centre it on
                // size divided by handleScale, e.g. pointX 3 on a 200 px wide image gives 47 to
                // 53.
                if (this.pointX==1) {
                    rectLeft = 0;
                    rectRight = 6;
                }else if (this.pointX==9){
                    rectLeft = (int)((float)bitmap.getWidth() * hScale) - 6;
                    rectRight = (int)((float)bitmap.getWidth() * hScale);
                }else {
                    rectLeft = (int)((float)bitmap.getWidth() * hScale / handleScale(this.pointX)) - 3;
                    rectRight = (int)((float)bitmap.getWidth() * hScale/handleScale(this.pointX)) + 3;
                }
                if (this.pointY==1) {
                    rectTop = 0;
                    rectBottom = 6;
                }else if (this.pointY==9){
                    rectTop = (int)((float)bitmap.getHeight() * hScale ) - 6;
                    rectBottom = (int)((float)bitmap.getHeight() * hScale );
                }else {
                    rectTop = (int)((float)bitmap.getHeight() * hScale/handleScale(this.pointY)) - 3;
                    rectBottom = (int)((float)bitmap.getHeight() * hScale/handleScale(this.pointY)) + 3;
                }
            }
            dragIcon.setBounds(rectLeft,rectTop,rectRight,rectBottom);
            dragIcon.draw(canvas);
            // The rotate handle is a 40 px square in the image's top-right corner; the zoom handle
            // below takes the bottom-right corner.
            rotateIcon.setBounds(
                    (int)((float)bitmap.getWidth() * hScale - 40F),
                    0,
                    (int)((float)bitmap.getWidth() * hScale),
                    40
            );
            rotateIcon.draw(canvas);
            zoomIcon.setBounds(
                    (int) ((float)bitmap.getWidth() * hScale) - 40,
                    (int) ((float)bitmap.getHeight() * hScale) - 40,
                    (int) ((float)bitmap.getWidth()  * hScale),
                    (int) ((float)bitmap.getHeight() * hScale)
            );
            zoomIcon.draw(canvas);
        }
    }

    private int whichStationPicture;

    public String getPitId() {
        return pitId;
    }

    public void setPitId(String pitId) {
        this.pitId = pitId;
    }

    public String getFinalId() {
        return finalId;
    }

    public void setFinalId(String finalId) {
        this.finalId = finalId;
    }

    public String getInitId() {
        return initId;
    }

    public void setInitId(String initId) {
        this.initId = initId;
    }

    public String getInitTagId() {
        return initTagId;
    }

    public void setInitTagId(String initTagId) {
        this.initTagId = initTagId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getSrcPath2() {
        return srcPath2;
    }

    public void setSrcPath2(String srcPath2) {
        this.srcPath2 = srcPath2;
    }

    public List<Icon> getIconDatas() {
        return iconDatas;
    }

    public void setIconDatas(List<Icon> iconDatas) {
        this.iconDatas = iconDatas;
    }

    public int getWhichStationPicture() {
        return whichStationPicture;
    }

    public void setWhichStationPicture(int whichStationPicture) {
        this.whichStationPicture = whichStationPicture;
    }

    public boolean getEditState() {
        return editState;
    }

    public void setEditState(boolean editState) {
        // Only stores the flag; nothing here asks for a redraw, so the overlay changes at the next
        // onDraw.
        this.editState = editState;
    }

    public Bitmap getmBitmap() {
        return bitmap;
    }

    public void setmBitmap(Bitmap mBitmap) {
        this.bitmap = mBitmap;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public double getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(double rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public int getMaxRight() {
        return maxRight;
    }

    public void setMaxRight(int maxRight) {
        this.maxRight = maxRight;
    }

    public int getMaxBottom() {
        return maxBottom;
    }

    public void setMaxBottom(int maxBottom) {
        this.maxBottom = maxBottom;
    }

    public Rect getPit() {
        return pit;
    }

    public void setPit(Rect pit) {
        this.pit = pit;
    }

    public int getPointX() {
        return pointX;
    }

    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    public int getPointY() {
        return pointY;
    }

    public void setPointY(int pointY) {
        this.pointY = pointY;
    }

    public float gethScale() {
        return hScale;
    }

    public void sethScale(float hScale) {
        // Kept only once rotated is true; otherwise the next onDraw replaces it with 180 over the
        // bitmap height.
        this.hScale = hScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setRotate(boolean rotate) {
        // Passing false makes the next onDraw recompute hScale and minScale from the current
        // bitmap.
        this.rotated = rotate;
    }

    public void setImageBitmap(Bitmap cachedBitmap) {
        // Writes the same field as setmBitmap.
        this.bitmap = cachedBitmap;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }

    public int getImType() {
        return imType;
    }
}
