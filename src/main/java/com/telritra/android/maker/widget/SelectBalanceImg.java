/*
 * An image view that overlays answer regions: for each RectIcon it strokes the rectangle, draws a
 * marker bitmap chosen by answer type, writes optional answer text, and numbers most regions with
 * a label bitmap. Every constructor prepares icons and paints once in initIcons, and onDraw reads
 * the list set through setRectList. As a touch listener it also rotates the touched view.
 * ACTION_DOWN records the view's screen bounds, the last touch point and the rotation, and each
 * ACTION_MOVE adds the signed angle swept around the view centre.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.Gson;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBalanceImg extends AppCompatImageView implements View.OnTouchListener {
    private static String TAG = "sxlwof";
    private Paint strokePaint;
    private Paint textPaint;
    private Paint shadowPaint;
    private List<RectIcon> rectList = new ArrayList<>();
    /**
     * Screen-coordinate bounds of the touched view, captured on ACTION_DOWN; their midpoint is the
     * rotation centre.
     */
    private int viewLeft;
    private int viewRight;
    private int viewTop;
    private int viewBottom;
    /**
     * Accumulated rotation in degrees, seeded from the view's own rotation on ACTION_DOWN.
     */
    private float rotation = 0f;
    protected int lastY;
    protected int lastX;
    private Bitmap rightIconBitmap;
    private Bitmap errorIconBitmap;
    private Bitmap lineTypeIconBitmap;
    private Bitmap overallIconBitmap;
    private Bitmap checkIconBitmap;
    private Bitmap orderRightIconBitmap;
    private Bitmap clickIconBitmap;
    private Bitmap pitIconBitmap;
    private Bitmap dragIconBitmap;
    /**
     * Running label number, restarted at 1 on every draw.
     */
    private int index;

    public SelectBalanceImg(Context context) {
        super(context);
        initIcons();

    }

    public void setOrder(boolean isOrder) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking strips the pointer index bits from the action code.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            int[] parentLoc = new int[2];
            // If the parent is not a View, parentLoc stays 0,0 and the bounds are only the
            // parent-relative offsets.
            if (v.getParent() instanceof View) {
                ((View) v.getParent()).getLocationOnScreen(parentLoc);
            }
            // Layout bounds ignore rotation, so their midpoint stays the view's centre, which is
            // the default rotation pivot.
            viewLeft = parentLoc[0] + v.getLeft();
            viewRight = parentLoc[0] + v.getRight();
            viewTop = parentLoc[1] + v.getTop();
            viewBottom = parentLoc[1] + v.getBottom();
            lastY = (int) event.getRawY();
            lastX = (int) event.getRawX();
            rotation = v.getRotation();
            Log.d(TAG, "ACTION_DOWN: " + rotation);
        }

        rotateView(v, event, action);
        invalidate();
        // Returning false leaves the event unconsumed, so other touch handling still runs.
        return false;
    }

    /**
     * Returns the signed angle in degrees at center between the rays to current and previous, or 0
     * if either point lies on the center.
     */
    public float angleBetween(Point center, Point current, Point previous) {
        final float p[] = new float[2];
        p[0] = previous.x - center.x;
        p[1] = previous.y - center.y;

        final float c[] = new float[2];
        c[0] = current.x - center.x;
        c[1] = current.y - center.y;

        final float p_squared = p[0] * p[0] + p[1] * p[1];
        final float c_squared = c[0] * c[0] + c[1] * c[1];
        if (p_squared == 0 || c_squared == 0) {
            return 0f;
        }

        // The sign of the cross product of the move and the ray from the center chooses the sign
        // of the result.
        boolean dir = (current.x - previous.x) * (current.y - center.y) - (current.y - previous.y) * (current.x - center.x) > 0;

        // Law of cosines for the angle at the center
        double dot = (c_squared + p_squared - ((current.x - previous.x) * (current.x - previous.x) + (current.y - previous.y) * (current.y - previous.y))) / (Math.sqrt(c_squared) * 2 * Math.sqrt(p_squared));
        // Rounding can push the cosine slightly outside [-1, 1], where acos would return NaN.
        if (dot > 1)
            dot = 1;
        else if (dot < -1)
            dot = -1;
        double angle = Math.acos(dot);

        return (float) (dir ? Math.toDegrees(angle) : -Math.toDegrees(angle));
    }

    protected void rotateView(View v, MotionEvent event, int action) {
        if (action == MotionEvent.ACTION_MOVE) {
            float x = event.getRawX();
            float y = event.getRawY();
            Point center = new Point(viewLeft + (viewRight - viewLeft) / 2, viewTop + (viewBottom - viewTop) / 2);
            Point prev = new Point(lastX, lastY);
            Point current = new Point((int) event.getRawX(), (int) event.getRawY());
            // The arguments go in as (prev, current), swapped against the parameter names.
            // Example: with center (0,0), last point (10,0) and new point (10,1), the finger moves
            // clockwise on screen. The cross product is 0 - (0 - 1) * 10 = 10 > 0, and the cosine
            // is 200 / (20 * sqrt 101) ≈ 0.995, giving about +5.7 degrees, clockwise as View
            // rotation counts it.
            float angle = angleBetween(center, prev, current);
            rotation += angle;
            v.setRotation(rotation);
            // The last point is updated after each move, so each event adds only the angle since
            // the previous one.
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
        }
    }

    public List<RectIcon> getRectList() {
        // A null list set through setRectList is replaced here by a new empty list, which is also
        // stored.
        if (rectList == null) {
            rectList = new ArrayList<>();
        }
        return rectList;
    }

    public void setRectList(List<RectIcon> rectList) {
        this.rectList = rectList;
    }

    /**
     * Returns a fresh bitmap the size of the source with centred white text at size 15. For a 40 x
     * 40 icon and 8 x 11 text bounds, x = (40 - 8) / 2 = 16 and the baseline is (40 + 11) / 2 =
     * 25.
     */
    private Bitmap drawLabel(Bitmap orderRight, String text) {
        Bitmap result = Bitmap.createBitmap(orderRight.getWidth(), orderRight.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(15);
        paint.setAntiAlias(true);
        canvas.drawBitmap(orderRight, 0, 0, paint);

        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        int recLength = (result.getWidth() - rect.width()); //文字的最右边距离图片靠去左边距离
        int recHeight = (result.getHeight() + rect.height()); //文字的高度居中显示
        canvas.drawText(text, (recLength / 2), (recHeight / 2), paint);

        canvas.save();
        canvas.restore();
        return result;
    }

    private void initIcons() {
        // Display density turns the shadow paint's 12-unit text size into pixels.
        float scale = getResources().getDisplayMetrics().density;
        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.right_icon));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3f);
        textPaint = new Paint();
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setTextSize((int) (12 * scale));
        shadowPaint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

        // Bitmaps are decoded once here and reused on every draw.
        rightIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_for_right_icon);
        errorIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_for_error_icon);
        lineTypeIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.line_type_icon_im);

        overallIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.overall_situation_icon_im);
        checkIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_for_check_icon);

        orderRightIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_order_right_icon);

        clickIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.click_the_area_marker_im);
        pitIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pit_icon_im);
        dragIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.drag_blue_icon);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reset on each pass so numbering always starts at 1 in list order.
        index = 1;
        for (RectIcon rectIcon : rectList) {
            Rect rect = new Rect(rectIcon.getLeft(), rectIcon.getTop(), rectIcon.getRight(), rectIcon.getBottom());
            System.out.println("------BoundsImageView-------rect-----------" + new Gson().toJson(rectIcon));

            canvas.drawRect(rect, strokePaint);

            /**
             * 判断图标的类型
             */
            switch (rectIcon.getAnswerType()) {
                case ERROR:
                    // Markers are drawn at right - 20, top - 20, so they sit over the top-right
                    // corner.
                    canvas.drawBitmap(errorIconBitmap, rect.right - 20, rect.top - 20, textPaint);
                    break;
                case RIGHT:
                    canvas.drawBitmap(rightIconBitmap, rect.right - 20, rect.top - 20, textPaint);
                    break;
                case LineTypeIcon:

                    canvas.drawBitmap(lineTypeIconBitmap, rect.right - 20, rect.top - 20, textPaint);
                    break;

                case OverallSituationIcon:

                    canvas.drawBitmap(overallIconBitmap, rect.right - 20, rect.top - 20, textPaint);
                    break;
                case ClickToSee:

                    canvas.drawBitmap(clickIconBitmap, rect.right - 20, rect.top - 20, textPaint);
                    System.out.println("------------子题颜色-----------" + new Gson().toJson(rectIcon));
                    // Text is drawn only for a non-empty answer; its size string is parsed as a
                    // float, with 38 as the default.
                    if (rectIcon.getTextAnswer() != null && rectIcon.getTextAnswer().length() > 0) {
                        Paint paint = new Paint();
                        if (rectIcon.getTextSize() != null && rectIcon.getTextSize().length() > 0) {
                            paint.setTextSize(Float.valueOf(rectIcon.getTextSize()));
                        } else {
                            paint.setTextSize(38);
                        }
                        if (rectIcon.getTextColour() != null && rectIcon.getTextColour().length() > 0) {
                            try {
                                // An unparseable colour string falls back to black.
                                paint.setColor(Color.parseColor(rectIcon.getTextColour()));
                            } catch (Exception e) {
                                paint.setColor(Color.BLACK);
                            }
                        } else {
                            paint.setColor(Color.BLACK);
                        }
                        paint.setAntiAlias(true);

                        Rect rectText = new Rect();
                        paint.getTextBounds(rectIcon.getTextAnswer(), 0, rectIcon.getTextAnswer().length(), rectText);
                        // Centres the text horizontally inside the rect using its measured width.
                        int recLength = rectIcon.getLeft() + (rectIcon.getRight() - rectIcon.getLeft() - rectText.width()) / 2; //文字的最右边距离图片靠去左边距离
                        int recHeight = rectIcon.getBottom() - rectIcon.getTop();
                        // The baseline is top + h - h/2 + textHeight/2, about the vertical centre
                        // plus half the text height. Top 100, bottom 160 and text height 20 give
                        // 160 - 30 + 10 = 140.
                        recHeight = (recHeight + rectIcon.getTop()) - (recHeight / 2) + rectText.height() / 2;
                        canvas.drawText(rectIcon.getTextAnswer(), recLength, recHeight, paint);
                    }

                    break;
                case PitPosition:

                    // The pit icon sits 62 px in from the right edge and 3 px below the top; the
                    // drag icon goes just left of and above the rect centre.
                    canvas.drawBitmap(pitIconBitmap, rect.right - 62, rect.top + 3, textPaint);
                    canvas.drawBitmap(dragIconBitmap, rect.left + (rect.width() / 2) - 4, rect.top + (rect.height() / 2) - 3, textPaint);

                    System.out.println("rect.left+(rect.width()/2)-10:" + (rect.left + (rect.width() / 2) - 3) + "------------rect.left+(rect.width()/2)-10:" + (rect.left + (rect.width() / 2) - 10) + "-------------" + rect.right + "---" + rect.top + "---" + textPaint + "------------PitPosition------------(rect.right*2):" + (rect.right) * 2 + "---(rect.top*2):" + (rect.top) * 2 + "---rightPaint:" + textPaint);

                    break;
                // CompositeIcon regions show only the outline.
                case CompositeIcon:

                    break;
                default:
                    // 默认用 对号
                    canvas.drawBitmap(checkIconBitmap, rect.right - 20, rect.top - 20, textPaint);

                    break;
            }
            // PitPosition, ClickToSee and CompositeIcon get no number and do not advance index, so
            // [RIGHT, ClickToSee, ERROR] are labelled 1 and 2.
            if (rectIcon.getAnswerType().equals(AnswerType.PitPosition) ||
                    rectIcon.getAnswerType().equals(AnswerType.ClickToSee) ||
                    rectIcon.getAnswerType().equals(AnswerType.CompositeIcon)) {

            } else {
                String indexText = index + "";
                // A new label bitmap is built for each numbered rect on every draw.
                Bitmap orderRightBitmap = drawLabel(orderRightIconBitmap, indexText);
                canvas.drawBitmap(orderRightBitmap, rect.left - 20, rect.top - 20, textPaint);
                index++;
            }


        }


    }

    public SelectBalanceImg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcons();
    }

    public SelectBalanceImg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcons();
    }
}
