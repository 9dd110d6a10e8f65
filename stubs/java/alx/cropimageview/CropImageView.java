// Stand-in for alx.cropimageview.CropImageView: shows a bitmap at a display scale with a crop
// rectangle the user drags (inside to move, near a corner to resize, elsewhere to draw a new one;
// square in square mode), optional grid lines and outlines of given rectangles, and cancel/confirm
// buttons that call the listeners set by the caller. getCropImage crops the source bitmap to the
// rectangle. g and setCropBitmap are the callers' other names of setBitmap; the result carries its
// values under the callers' names both ways (left/top/right/bottom/scale/bitmap and a-f).
package alx.cropimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CropImageView extends FrameLayout {

    /** The crop under one-letter names: a left, b top, c right, d bottom (display px), e scale, f bitmap. */
    public static class a_2 {
        public float a;
        public float b;
        public float c;
        public float d;
        public float e;
        public Bitmap f;
    }

    /** The crop: rectangle in display pixels, display scale (display px per source px), cropped bitmap. */
    public static class CropResult extends a_2 {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float scale;
        public Bitmap bitmap;
    }

    public static class CropInfo extends CropResult {
    }

    private Bitmap source;
    private float scale = 1f;
    private final RectF image = new RectF();
    private final RectF crop = new RectF();
    private boolean squareMode;
    private boolean showLine;
    private int signalWidth;
    private int signalHeight;
    private List<Rect> rectList = new ArrayList<>();
    private final TextView cancelButton;
    private final TextView confirmButton;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dragMode; // 0 none, 1 move, 2 resize (corner opposite to anchor), 3 new rectangle
    private float anchorX;
    private float anchorY;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = button("取消");
        confirmButton = button("确定");
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#99000000"));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        return view;
    }

    /** Shows bitmap drawn at width x height, scale being display px per bitmap px. */
    public void setBitmap(Bitmap bitmap, float scale, int width, int height) {
        this.source = bitmap;
        this.scale = scale;
        image.set(0, 0, width, height);
        crop.set(width / 4f, height / 4f, width * 3 / 4f, height * 3 / 4f);
        if (squareMode) {
            square();
        }
        invalidate();
    }

    public void g(Bitmap bitmap, float scale, int width, int height) {
        setBitmap(bitmap, scale, width, height);
    }

    public void setCropBitmap(Bitmap bitmap, float scale, int width, int height) {
        setBitmap(bitmap, scale, width, height);
    }

    public void setSquareMode(boolean squareMode) {
        this.squareMode = squareMode;
        if (squareMode) {
            square();
        }
        invalidate();
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    /** Number of vertical grid lines. */
    public void setSignalWidth(int signalWidth) {
        this.signalWidth = signalWidth;
        invalidate();
    }

    /** Number of horizontal grid lines. */
    public void setSignalHeight(int signalHeight) {
        this.signalHeight = signalHeight;
        invalidate();
    }

    /** Rectangles (display px) outlined over the image. */
    public void setRectList(List<Rect> rectList) {
        this.rectList = rectList == null ? new ArrayList<Rect>() : rectList;
        invalidate();
    }

    public void setOnCancelListener(OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setConfirmListener(OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    /** The crop rectangle and the matching part of the source bitmap; null before a bitmap is set. */
    public CropInfo getCropImage() {
        if (source == null) {
            return null;
        }
        CropInfo info = new CropInfo();
        info.left = info.a = crop.left;
        info.top = info.b = crop.top;
        info.right = info.c = crop.right;
        info.bottom = info.d = crop.bottom;
        info.scale = info.e = scale;
        int x = Math.max(0, Math.round(crop.left / scale));
        int y = Math.max(0, Math.round(crop.top / scale));
        int w = Math.min(source.getWidth() - x, Math.round(crop.width() / scale));
        int h = Math.min(source.getHeight() - y, Math.round(crop.height() / scale));
        info.bitmap = info.f = Bitmap.createBitmap(source, x, y, w, h);
        return info;
    }

    private void square() {
        float side = Math.min(crop.width(), crop.height());
        crop.right = crop.left + side;
        crop.bottom = crop.top + side;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null) {
            return super.onTouchEvent(event);
        }
        float x = Math.max(image.left, Math.min(image.right, event.getX()));
        float y = Math.max(image.top, Math.min(image.bottom, event.getY()));
        float touch = 24 * getResources().getDisplayMetrics().density;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.left, crop.bottom}, {crop.right, crop.bottom}};
                dragMode = crop.contains(x, y) ? 1 : 3;
                anchorX = x;
                anchorY = y;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(corners[i][0] - x) < touch && Math.abs(corners[i][1] - y) < touch) {
                        dragMode = 2;
                        anchorX = corners[3 - i][0];
                        anchorY = corners[3 - i][1];
                    }
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 1) {
                    float dx = Math.max(image.left - crop.left, Math.min(image.right - crop.right, x - lastX));
                    float dy = Math.max(image.top - crop.top, Math.min(image.bottom - crop.bottom, y - lastY));
                    crop.offset(dx, dy);
                } else if (dragMode >= 2) {
                    float w = x - anchorX;
                    float h = y - anchorY;
                    if (squareMode) {
                        float side = Math.min(Math.abs(w), Math.abs(h));
                        w = Math.signum(w) * side;
                        h = Math.signum(h) * side;
                    }
                    crop.set(Math.min(anchorX, anchorX + w), Math.min(anchorY, anchorY + h),
                            Math.max(anchorX, anchorX + w), Math.max(anchorY, anchorY + h));
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null) {
            return;
        }
        canvas.drawBitmap(source, null, image, null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#88000000"));
        canvas.drawRect(image.left, image.top, image.right, crop.top, paint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, paint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.YELLOW);
        for (Rect rect : rectList) {
            canvas.drawRect(rect, paint);
        }
        if (showLine) {
            paint.setColor(Color.parseColor("#99ffffff"));
            for (int i = 1; i <= signalWidth; i++) {
                float lx = image.left + image.width() * i / (signalWidth + 1);
                canvas.drawLine(lx, image.top, lx, image.bottom, paint);
            }
            for (int i = 1; i <= signalHeight; i++) {
                float ly = image.top + image.height() * i / (signalHeight + 1);
                canvas.drawLine(image.left, ly, image.right, ly, paint);
            }
        }
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(crop, paint);
    }
}
