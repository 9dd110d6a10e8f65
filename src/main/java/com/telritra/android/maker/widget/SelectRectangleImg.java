/*
 * Draws a list of RectIcon rectangles over the image: an outline for each, then a corner icon,
 * centered text, pit and drag markers or a numbered badge, chosen by answer type. The view can
 * also serve as a touch listener that rotates a view as a finger drags around its center. On
 * ACTION_DOWN, onTouch records the view's screen bounds, the touch point and the current rotation.
 * On each ACTION_MOVE, rotateView asks computeAngle for the angle swept since the last point and
 * adds it to currentAngle.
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

public class SelectRectangleImg extends AppCompatImageView implements View.OnTouchListener {

    private Bitmap rightIconBitmap;//右框
    private Bitmap errorIconBitmap;//错框
    private Bitmap checkIconBitmap;//勾选
    private Bitmap orderRightIconBitmap;//右框顺序执行
    private Bitmap clickAreaMarkerBitmap;
    private Bitmap pitIconBitmap;
    private Bitmap dragIconBitmap;
    /**
     * Rotation in degrees passed to setRotation. It is reloaded from the view on each ACTION_DOWN,
     * so a new drag continues from the view's present angle.
     */
    private float currentAngle = 0f; // current rotation angle
    private static String logTag = "sxlwof";

    private int orderNumber;//当前顺序
    /**
     * Raw screen coordinates of the previous touch point. They are advanced after every move, so
     * each computeAngle call measures only the step since the last event.
     */
    protected int lastX;
    protected int lastY;

    /**
     * Screen-space bounds of the touched view, captured on ACTION_DOWN; their midpoint is the
     * pivot for the whole drag.
     */
    private int viewLeft;
    private int viewRight;
    private int viewTop;
    private int viewBottom;

    private Paint strokePaint;
    private Paint iconPaint;
    private Paint textPaint;

    public SelectRectangleImg(Context context) {
        super(context);
        initResources();
    }


    /*
     * 居中绘制文本
     */
    private Bitmap drawCenteredText(Bitmap src, String text) {
        // Returns a new ARGB_8888 copy of src with text drawn in 15px white, with x = (width -
        // textWidth) / 2 and baseline y = (height + textHeight) / 2. For example, a 40x40 badge
        // with 8x11 text bounds gives x = 16 and y = 25 under integer division. src itself is not
        // drawn on.
        Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        //create a canvas for drawing
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(15);
        paint.setAntiAlias(true);
        canvas.drawBitmap(src, 0, 0, paint);

        //Get the bounds of the text
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        //Draw the text
        canvas.drawText(text, (bitmap.getWidth() - bounds.width()) / 2, (bitmap.getHeight() + bounds.height()) / 2, paint);
        canvas.save();
        canvas.restore();

        return bitmap;
    }

    private void initResources() {
        float density = getResources().getDisplayMetrics().density;

        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.right_icon));// 颜色
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);

        iconPaint = new Paint();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize((int) (12 * density));
        textPaint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

        rightIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_for_right_icon);
        errorIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_for_error_icon);
        checkIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_for_check_icon);
        orderRightIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_order_right_icon);
        clickAreaMarkerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.click_the_area_marker_im);
        pitIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pit_icon_im);
        dragIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drag_blue_icon);


    }


    /*
     * 参数3个Point分别是View的中心，上一个触摸点，当前触摸点
     * 返回值:正值表示顺时针旋转角度,负值为逆时针旋转角度
     * 由余弦定理得到顺时针或者逆时针旋转的角度
     * */
    public float computeAngle(Point p, Point start, Point end) {
        // Uses the law of cosines: a and b are the squared distances from center p to start and to
        // end, and the squared start-end distance is the third side. If either point lies on p, no
        // angle is defined and 0 is returned.
        float a = (start.x - p.x) * (start.x - p.x) + (start.y - p.y) * (start.y - p.y);
        float b = (end.x - p.x) * (end.x - p.x) + (end.y - p.y) * (end.y - p.y);
        if (a == 0 || b == 0) {
            return 0f;
        }
        // Sign of the cross product of (start - p) and (end - p); screen y grows downward, so a
        // positive value is a clockwise turn. Example: p = (0,0), start = (10,0), end = (0,10)
        // gives 10*10 - 0*0 = 100 > 0.
        boolean isClockwise = (start.x - p.x) * (end.y - p.y) - (start.y - p.y) * (end.x - p.x) > 0;
        // Continuing the example: a = b = 100 and the third side squared is 200, so cos = (100 +
        // 100 - 200) / (2*10*10) = 0, which yields +90 degrees.
        double cosb = (a + b - ((end.x - start.x) * (end.x - start.x) + (end.y - start.y) * (end.y - start.y))) / (2 * Math.sqrt(a) * Math.sqrt(b));
        // Rounding can push the cosine just outside [-1, 1], where Math.acos returns NaN; clamping
        // keeps the angle finite.
        if (cosb > 1) {
            cosb = 1;
        } else if (cosb < -1) {
            cosb = -1;
        }
        double radina = Math.acos(cosb);
        float angle;
        // acos only gives 0 to 180 degrees, so the turn direction comes from isClockwise: positive
        // for clockwise, negative for counterclockwise.
        angle = (float) (isClockwise ? Math.toDegrees(radina) : -Math.toDegrees(radina));
        return angle;

    }

    /**
     * 旋转View
     *
     * @param view
     * @param event
     * @param action
     */
    protected void rotateView(View view, MotionEvent event, int action) {
        // Only ACTION_MOVE rotates, and it relies on the bounds and last point that onTouch set on
        // ACTION_DOWN.
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                Point p1 = new Point(viewLeft + ((viewRight - viewLeft) / 2), viewTop + ((viewBottom - viewTop) / 2));
                Point p2 = new Point(lastX, lastY);
                Point p3 = new Point((int) event.getRawX(), (int) event.getRawY());
                float degrees = computeAngle(p1, p2, p3);
                currentAngle = currentAngle + degrees;
                view.setRotation(currentAngle);
                lastX = (int) (event.getRawX());
                lastY = (int) (event.getRawY());
        }

    }

    private List<RectIcon> rectList = new ArrayList<>();

    /**
     * Replaces a null list with an empty one before returning it. The returned list is the same
     * object onDraw iterates, so edits to it appear on the next redraw.
     */
    public List<RectIcon> getRectList() {
        if (rectList == null) {
            rectList = new ArrayList<>();
        }
        return rectList;
    }




    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Numbering restarts on every frame, so the badges read 1, 2, 3 in list order however
        // often the view redraws.
        orderNumber = 1;
        for (RectIcon item : rectList) {
            Rect rect = new Rect(item.getLeft(), item.getTop(), item.getRight(), item.getBottom());
            Gson gson = new Gson();
            System.out.println("------BoundsImageView-------rect-----------" + gson.toJson(rect));
            canvas.drawRect(rect, strokePaint);// 画一个矩形
            switch (item.getAnswerType()) {
                case ERROR:
                    // The top-left of each corner icon sits 20px up and left of the rectangle's
                    // top-right corner, so the icon straddles the border.
                    canvas.drawBitmap(errorIconBitmap, rect.right - 20, rect.top - 20, iconPaint);
                    break;
                case RIGHT:
                    canvas.drawBitmap(rightIconBitmap, rect.right - 20, rect.top - 20, iconPaint);
                    break;
                case ClickToSee:
                    canvas.drawBitmap(clickAreaMarkerBitmap, rect.right - 20, rect.top - 20, iconPaint);
                    gson = new Gson();
                    System.out.println("------------子题颜色-----------" + gson.toJson(item));
                    // 绘制文字
                    if (item.getTextAnswer() != null && item.getTextAnswer().length() > 0) {
                        Paint textPaint = new Paint();
                        if (item.getTextSize() != null && item.getTextSize().length() > 0) {
                            textPaint.setTextSize(Float.valueOf(item.getTextSize()));
                        } else {
                            textPaint.setTextSize(38);
                        }
                        if (item.getTextColour() != null && item.getTextColour().length() > 0) {
                            try {
                                textPaint.setColor(Color.parseColor(item.getTextColour()));
                            } catch (Exception e) {
                                textPaint.setColor(Color.BLACK);
                            }
                        } else {
                            textPaint.setColor(Color.BLACK);
                        }
                        //在矩形的弹性宽度内居中文字
                        textPaint.setAntiAlias(true);
                        Rect textBounds = new Rect();
                        textPaint.getTextBounds(item.getTextAnswer(), 0, item.getTextAnswer().length(), textBounds);
                        int textX = item.getLeft() + ((item.getRight() - item.getLeft() - textBounds.width()) / 2);
                        // The baseline equals top + height/2 + textHeight/2, up to integer
                        // rounding. Example: top 100, bottom 200 and text height 20 give 100 +
                        // (100 - (50 - 10)) = 160, which places the text roughly centered on y =
                        // 150.
                        int textY = item.getTop() + ((item.getBottom() - item.getTop()) - (((item.getBottom() - item.getTop()) / 2) - (textBounds.height() / 2)));
                        canvas.drawText(item.getTextAnswer(), textX, textY, textPaint);
                    }
                    break;
                case PitPosition:
                    canvas.drawBitmap(pitIconBitmap, rect.right - 62, rect.top + 3, iconPaint);
                    canvas.drawBitmap(dragIconBitmap, rect.left + (rect.width() / 2) - 4, rect.top + (rect.height() / 2) - 3, iconPaint);
                    System.out.println("rect.left+(rect.width()/2)-10:" + (rect.left + (rect.width() / 2) - 3)
                            + "------------rect.left+(rect.width()/2)-10:" + (rect.left + (rect.width() / 2) - 10) + "-------------" + rect.right + "---" + rect.top + "---" + iconPaint + "------------PitPosition------------(rect.right*2):" + (rect.right * 2) + "---(rect.top*2):" + (rect.top * 2) + "---rightPaint:" + iconPaint);
                    break;
                case CompositeIcon:
                    break;
                case AlipayPaymentIcon:
                    break;

                default:
                    canvas.drawBitmap(checkIconBitmap, rect.right - 20, rect.top - 20, iconPaint);
                    break;
            }

            // Badges go only to types other than CompositeIcon, PitPosition, ClickToSee and
            // AlipayPaymentIcon. So only ERROR, RIGHT and the default-case types are numbered and
            // advance orderNumber.
            if (!item.getAnswerType().equals(AnswerType.CompositeIcon) && !item.getAnswerType().equals(AnswerType.PitPosition) && !item.getAnswerType().equals(AnswerType.ClickToSee) && !item.getAnswerType().equals(AnswerType.AlipayPaymentIcon)) {

                String number = "" + orderNumber;
                Bitmap b = drawCenteredText(orderRightIconBitmap, number);
                canvas.drawBitmap(b, rect.left - 20, rect.top - 20, iconPaint);
                orderNumber += 1;
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_DOWN) {
            int offsetX = 0;
            int offsetY = 0;
            // getLeft and the other edge getters are relative to the parent. Adding the parent's
            // on-screen position minus its scroll puts the bounds in the same raw screen space as
            // getRawX and getRawY.
            if (view.getParent() instanceof View) {
                View parent = (View) view.getParent();
                int[] parentLocation = new int[2];
                parent.getLocationOnScreen(parentLocation);
                offsetX = parentLocation[0] - parent.getScrollX();
                offsetY = parentLocation[1] - parent.getScrollY();
            }
            viewLeft = offsetX + view.getLeft();
            viewRight = offsetX + view.getRight();
            viewTop = offsetY + view.getTop();
            viewBottom = offsetY + view.getBottom();
            lastY = (int) event.getRawY();
            lastX = (int) event.getRawX();
            currentAngle = view.getRotation();
            Log.d(logTag, "ACTION_DOWN: " + currentAngle);
        }
        rotateView(view, event, action);
        invalidate();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }

    public SelectRectangleImg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public SelectRectangleImg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    public void setOrder(boolean isOrder) {
    }


    /**
     * Stores the caller's list itself and does not call invalidate, so the new rectangles appear
     * only after a redraw.
     */
    public void setRectList(List<RectIcon> rectList) {
        this.rectList = rectList;
    }


}
