// Stand-in for alx.cropimageview.MosaicView: an ImageView on which, in blur mode, the user's
// finger pixelates the image - each square cell under the brush takes the colour of the source
// pixel at its centre. getBlurBitmap is the pixelated copy (null before an image is set); b() and
// reset() go back to the source; c(), isModified() and hasBlurChanges() tell whether anything was
// pixelated since.
package alx.cropimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MosaicView extends ImageView {

    private Bitmap source;
    private Bitmap mosaic;
    private boolean blurMode;
    private boolean modified;
    private final Paint paint = new Paint();

    public MosaicView(Context context) {
        super(context);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        b();
    }

    public void setBlurMode(boolean blurMode) {
        this.blurMode = blurMode;
    }

    public boolean isBlurMode() {
        return blurMode;
    }

    public Bitmap getBlurBitmap() {
        return mosaic;
    }

    /** Back to the source image, with no pixelation. */
    public void b() {
        mosaic = source == null ? null : source.copy(Bitmap.Config.ARGB_8888, true);
        modified = false;
        super.setImageBitmap(mosaic);
    }

    public void reset() {
        b();
    }

    public boolean c() {
        return modified;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean hasBlurChanges() {
        return modified;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!blurMode || mosaic == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float[] point = toBitmap(event.getX(), event.getY());
            pixelate(point[0], point[1]);
        }
        return true;
    }

    /** Maps a view position to a bitmap position through the drawable's display rectangle. */
    private float[] toBitmap(float x, float y) {
        RectF shown = new RectF(0, 0, mosaic.getWidth(), mosaic.getHeight());
        if (getScaleType() == ScaleType.FIT_XY) {
            shown.set(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        } else {
            Matrix matrix = getImageMatrix();
            matrix.mapRect(shown);
        }
        float bx = (x - getPaddingLeft() - shown.left) * mosaic.getWidth() / shown.width();
        float by = (y - getPaddingTop() - shown.top) * mosaic.getHeight() / shown.height();
        return new float[]{bx, by};
    }

    private void pixelate(float x, float y) {
        int cell = Math.max(8, Math.min(mosaic.getWidth(), mosaic.getHeight()) / 40);
        int radius = cell * 2;
        Canvas canvas = new Canvas(mosaic);
        int cx0 = (int) Math.floor((x - radius) / cell);
        int cy0 = (int) Math.floor((y - radius) / cell);
        for (int cx = cx0; cx * cell <= x + radius; cx++) {
            for (int cy = cy0; cy * cell <= y + radius; cy++) {
                int left = cx * cell;
                int top = cy * cell;
                int px = Math.min(mosaic.getWidth() - 1, left + cell / 2);
                int py = Math.min(mosaic.getHeight() - 1, top + cell / 2);
                if (px < 0 || py < 0 || left >= mosaic.getWidth() || top >= mosaic.getHeight()) {
                    continue;
                }
                paint.setColor(source.getPixel(px, py));
                canvas.drawRect(left, top, Math.min(left + cell, mosaic.getWidth()), Math.min(top + cell, mosaic.getHeight()), paint);
                modified = true;
            }
        }
        invalidate();
    }
}
