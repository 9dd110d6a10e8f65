/*
 * Shows a vertical picker wheel of images on a ListView: each label string is either a file path
 * that is decoded into the row's image or a fixed marker that shows a placeholder drawable. The
 * adapter pads wheelSize/2 invisible rows at each end, or in cycle mode reports Integer.MAX_VALUE
 * rows and starts near the middle, so the centre row's label is (selectedPosition - wheelSize/2)
 * modulo the label count. Scrolling calls onPositionChanged, which tracks the centre row, notifies
 * the listener and restyles nearby rows. When scrolling goes idle, the wheel snaps the top row
 * into line and reports the stop 300 ms later.
 */
package com.telritra.android.maker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件，支持①循环滚轮②可调整显示item数目③可设置显示分割线的样式
 * A circle wheel view ,包括data和dataView，以data为主导，当数据源改变的时候更新dataView
 *
 */
public class MyCycleWheelViewIm extends ListView {
    /**
     * Pixel height of one row, measured from the item layout by updateLayout or set by
     * setItemHeight; snapping and the background bands are both based on it.
     */
    private int itemHeight;// ListView item 高度
    private List<String> labels;
    private int itemLayoutId;
    private int labelViewId;
    private Handler handler;
    private WheelAdapter adapter;
    /**
     * Adapter row index of the centre row, not a label index; 0 means not yet computed, which
     * getSelection treats as the first label.
     */
    private int selectedPosition;
    /**
     * Base of the fade for rows away from the centre: a row at distance d gets alpha^d, so two
     * rows away with 0.7 gives 0.49.
     */
    private float alpha = 0.7f;
    private boolean cycleEnabled;                               // 是否需要循环滚轮，默认为false
    /**
     * Only setWheelSize checks this value; with 5, two rows show above the centre and two below
     * it.
     */
    private int wheelSize = 3;                                  // 显示item的数目，默认为3,可选值为3，5，7，9...注意设置可选值以外的奇数时会抛出异常
    private int centerColor = DEFAULT_CENTER_COLOR;             // 中心位置item背景色
    private int backgroundColor = DEFAULT_BACKGROUND_COLOR;     // 非中心位置item背景色
    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#747474");
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFFFFF");
    private static final int DEFAULT_CENTER_COLOR = Color.parseColor("#FFFFFF");
    private int lineColor = DEFAULT_LINE_COLOR;                 // 分割线颜色
    private int lineWidth = 2;                                  // 分割线宽度，单位px
    private int defaultItemHeight = R.dimen.M110;
    /**
     * When true, an idle state whose first row is already aligned returns without scheduling the
     * stop message.
     */
    private boolean externalScrollEnabled = true;
    private OnWheelItemSelectedListener itemSelectedListener;

    /**
     * onItemSelected fires when the centre row changes; onScrollStop fires 300 ms after scrolling
     * goes idle.
     */
    public interface OnWheelItemSelectedListener {

        public void onItemSelected(int position, String label);

        public void onScrollStop();

    }

    /**
     * Checked exception thrown only by setWheelSize.
     */
    public class CycleWheelViewException extends Exception {

        private static final long serialVersionUID = 1L;

        public CycleWheelViewException(String detailMessage) {
            super(detailMessage);
        }

    }

    public MyCycleWheelViewIm(Context paramContext) {
        super(paramContext);
        initView();
    }

    public MyCycleWheelViewIm(Context paramContext,
                              AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initView();
    }

    public MyCycleWheelViewIm(Context paramContext,
                              AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initView();
    }

    /**
     * 专门用于ScrollListener中的smoothScroll操作
     */
    private int scrollOffset(float offset) {
        // Turns the remaining misalignment into one partial snap step: 1.5 gives 1, 8 gives 2 in
        // the same direction, and -30 gives -5; because steps are partial, full alignment depends
        // on the idle branch running again.
        if (Math.abs(offset) <= 2) {
            return (int) offset;// item之间的位移可以忽略
        } else if (Math.abs(offset) < 12) {
            return offset > 0 ? 2 : -2;// item处于滚动状态时的滚动量
        } else {
            return (int) (offset / 6);// item经过一次大回弹调整时的滚动量
        }
    }

    private int wrapPosition(int paramInt) {
        // With no labels, any position maps to row 0.
        if ((this.labels == null) || (this.labels.size() == 0))
            return 0;
        int i = paramInt;

        // Cycle mode shifts the row by the largest multiple of the label count not above
        // 1073741823, about half of Integer.MAX_VALUE, so the wheel can scroll far in both
        // directions; with 10 labels, 2 becomes 1073741822, and since the shift is a multiple of
        // 10 the modulo in getView and getSelection still gives label 2.
        if (this.cycleEnabled) {
            i = paramInt + 1073741823 / this.labels.size()
                    * this.labels.size();
        }
        return i;
    }

    private void initView() {
        this.handler = new Handler();

        this.itemLayoutId = R.layout.item_cyclewheel_im;
        this.labelViewId = R.id.tv_label_item_wheel;

        this.adapter = new WheelAdapter();

        setVerticalScrollBarEnabled(false);
        setScrollingCacheEnabled(false);
        setCacheColorHint(0);
        setFadingEdgeLength(0);
        setOverScrollMode(OVER_SCROLL_NEVER);

        setDividerHeight(0);
        setAdapter(this.adapter);

        // Message 4625 is the delayed stop signal; every send is preceded by a removal, so at most
        // one is pending and only the last idle within 300 ms reports onScrollStop.
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 4625) {
                    scrollFlag = true;
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onScrollStop();
                    }
                }
            }
        };

        setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScroll(AbsListView w, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Snap scrolls also arrive here; onPositionChanged returns early when the centre
                // row has not changed.
                MyCycleWheelViewIm.this.onPositionChanged();
            }

            public void onScrollStateChanged(AbsListView absListView,
                                             int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    View firstView = getChildAt(0);
                    if (firstView != null) {
                        // The top child's Y is 0 when aligned and negative when it is partly
                        // scrolled off the top.
                        float offset = firstView.getY();
                        if (offset == 0) {
                            if (!externalScrollEnabled) {
                                scrollHandler.removeMessages(4625);
                                scrollHandler.sendEmptyMessageDelayed(4625, 300);
                            }
                            return;
                        } else if (Math.abs(offset) < MyCycleWheelViewIm.this.itemHeight / 2) {
                            smoothScrollBy(scrollOffset(offset), 50);
                        } else {
                            smoothScrollBy(
                                    scrollOffset(offset + itemHeight), 50);
                        }
                    }
                    scrollHandler.removeMessages(4625);
                    scrollHandler.sendEmptyMessageDelayed(4625, 300);
                } else {
                    scrollHandler.removeMessages(4625);
                    scrollFlag = false;
                }
            }

        });
    }

    public boolean scrollFlag = true;

    public Handler scrollHandler;

    private void updateLayout() {
        // Measures the row height, sizes the list to exactly wheelSize rows, rebinds the labels
        // and installs a background that marks the centre row; getLayoutParams must return params
        // here, so the view needs them before setLabels, setWheelSize or setColors is called.
        this.itemHeight = measureItemHeight();

        getLayoutParams().height = (this.itemHeight * this.wheelSize);
        this.adapter.setItems(this.labels);
        this.adapter.notifyDataSetChanged();

        // The drawable reads the colours, width, itemHeight and wheelSize from the outer view each
        // time it draws; with itemHeight 100 and wheelSize 5 it paints 0–200 and 300–500 in
        // backgroundColor, 200–300 in centerColor, and lines at 200 and 300.
        setBackgroundDrawable(new Drawable() {
            public void draw(Canvas canvas) {
                int i = MyCycleWheelViewIm.this.getWidth();

                Paint localPaint = new Paint();
                localPaint.setColor(MyCycleWheelViewIm.this.lineColor);
                localPaint.setStrokeWidth(MyCycleWheelViewIm.this.lineWidth);

                Paint centerPaint = new Paint();
                centerPaint.setColor(MyCycleWheelViewIm.this.centerColor);

                Paint backPaint = new Paint();
                backPaint.setColor(MyCycleWheelViewIm.this.backgroundColor);

                canvas.drawRect(0.0F, 0.0F, i,
                        MyCycleWheelViewIm.this.itemHeight
                                * (MyCycleWheelViewIm.this.wheelSize / 2),
                        backPaint);

                canvas.drawRect(
                        0.0F,
                        MyCycleWheelViewIm.this.itemHeight
                                * (1 + MyCycleWheelViewIm.this.wheelSize
                                / 2),
                        i,
                        MyCycleWheelViewIm.this.itemHeight
                                * MyCycleWheelViewIm.this.wheelSize,
                        backPaint);

                canvas.drawRect(
                        0.0F,
                        MyCycleWheelViewIm.this.itemHeight
                                * (MyCycleWheelViewIm.this.wheelSize / 2),
                        i,
                        MyCycleWheelViewIm.this.itemHeight
                                * (1 + MyCycleWheelViewIm.this.wheelSize
                                / 2), centerPaint);

                canvas.drawLine(
                        0.0F,
                        MyCycleWheelViewIm.this.itemHeight
                                * (MyCycleWheelViewIm.this.wheelSize / 2),
                        i,
                        MyCycleWheelViewIm.this.itemHeight
                                * (MyCycleWheelViewIm.this.wheelSize / 2),
                        localPaint);

                canvas.drawLine(
                        0.0F,
                        MyCycleWheelViewIm.this.itemHeight
                                * (1 + MyCycleWheelViewIm.this.wheelSize / 2),
                        i,
                        MyCycleWheelViewIm.this.itemHeight
                                * (1 + MyCycleWheelViewIm.this.wheelSize / 2),
                        localPaint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter cf) {

            }

            @Override
            @SuppressLint("WrongConstant")
            public int getOpacity() {
                return 0;
            }
        });
    }

    private int measureItemHeight() {
        // Inflating without a parent and measuring with UNSPECIFIED specs gives the item layout's
        // natural height, independent of this list's size.
        View localView = LayoutInflater.from(getContext()).inflate(
                this.itemLayoutId, null);
        localView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        localView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return localView.getMeasuredHeight();
    }

    /**
     * item位置改变的时候调节样式
     */
    private void onPositionChanged() {
        // Number of rows that sit above the centre row.
        int childCount = this.wheelSize / 2;

        int old = selectedPosition;
        int position = getFirstVisiblePosition();// 这是个很诡异的函数，当item不完全可见时返回下一个item的position

        if (getChildAt(0) == null)
            return;

        // If the top row is more than half scrolled off, the centre is one row lower; with
        // wheelSize 5, first visible row 10 and the top child at -60 with itemHeight 100,
        // selectedPosition becomes 13.
        if (Math.abs(getChildAt(0).getY()) <= this.itemHeight / 2) {// Item has
            // not move
            // up
            selectedPosition = (childCount + position);
        } else {
            selectedPosition = (childCount + position + 1);
        }

        if (selectedPosition == old)// selectedPosition has not changed ,do not
            // update anything
            return;

        // The listener gets the label index and label before the rows are restyled.
        if (this.itemSelectedListener != null) {
            this.itemSelectedListener.onItemSelected(getSelection(),
                    getSelectLabel());
        }
        updateItemStyles(position, selectedPosition, childCount);
    }

    private void updateItemStyles(int firstVisiblePosition,
                                  int selectedPosition, int childCount) {

        // Covers one row past each visible end, so rows just scrolling in or out lose stale centre
        // styling; rows not currently laid out are skipped.
        int i = selectedPosition - childCount - 1;

        while (i <= selectedPosition + childCount + 1) {
            View child = getChildAt(i - firstVisiblePosition);

            if (child == null) {
                i += 1;
                continue;
            }

            ImageView label = child
                    .findViewById(this.labelViewId);// ListView中item的position是从firstVisiblePosition开始，所以要减去firstVisiblePosition

            if (selectedPosition == i) {

                ViewGroup.LayoutParams imageParams = label.getLayoutParams();
                // The centre image takes 90% of the row height and is fully opaque; other rows
                // take 80% and fade with distance.
                int selectionMaxHeight = (int) (this.itemHeight * 0.9);
                imageParams.height = selectionMaxHeight;
                System.out.println("--1-------selectionMaxHeight-------"+itemHeight*0.9);
                label.setLayoutParams(imageParams);
                child.setAlpha(1);// item设置为不透明
            } else {
                ViewGroup.LayoutParams imageParams = label.getLayoutParams();

                int selectionMaxHeight = (int) (this.itemHeight * 0.8);
                imageParams.height = selectionMaxHeight;
                System.out.println("--0-------selectionMaxHeight-------"+(int)(defaultItemHeight*0.8));
                label.setLayoutParams(imageParams);
                int distance = Math.abs(i - selectedPosition);
                child.setAlpha((float) Math.pow(this.alpha, distance));
            }
            ++i;
        }
    }

    public List<String> getLabels() {
        return this.labels;
    }

    public String getSelectLabel() {
        int position = getSelection();
        // Negative indexes fall back to the first label; any exception from the lookup, such as an
        // index past the end, gives an empty string.
        if (position < 0)
            position = 0;

        String item = "";
        try {
            item = this.labels.get(position);
        } catch (Exception localException) {
            return "";
        }

        return item;
    }

    public int getSelection() {
        int i;

        // Before any scroll has set the centre row, the selection counts as label 0, and the
        // matching centre row is recorded.
        if (this.selectedPosition == 0) {
            i = this.wheelSize / 2;
            this.selectedPosition = i;
        }

        // Labels must be set here; with no labels the index is 0. In cycle mode the modulo maps
        // wrapped positions back, so with 10 labels and wheelSize 3, position 1073741823 gives 2.
        if (this.labels.size() == 0)
            return 0;
        i = (this.selectedPosition - this.wheelSize / 2)
                % this.labels.size();

        return i;
    }

    /**
     * 设置非中间item的透明度渐变度，范围(0,1)
     */
    public void setAlphaGradual(float paramFloat) {
        // The new fade applies at once to the rows currently laid out.
        this.alpha = paramFloat;
        updateItemStyles(getFirstVisiblePosition(), this.selectedPosition,
                this.wheelSize / 2);
    }

    /**
     * 设置是否开启循环模式，需要在setLabels调用后再设置
     */
    public void setCycleEnable(boolean cycleEnable) {
        // Toggling changes the adapter's row count and numbering, so the current label index is
        // selected again through wrapPosition to keep it centred.
        if (this.cycleEnabled != cycleEnable) {
            this.cycleEnabled = cycleEnable;
            this.adapter.notifyDataSetChanged();
            setSelection(getSelection());
        }
    }

    /**
     * Decides only whether an idle state that is already aligned schedules the stop message.
     */
    public void setCylceEnableExternal(boolean b) {
        externalScrollEnabled = b;
    }

    public void setItemHeight(int height) {
        // Works like updateLayout but takes a given height instead of measuring one; a later
        // setLabels, setWheelSize or setColors measures again and replaces it.
        this.itemHeight = height;

        getLayoutParams().height = (this.itemHeight * this.wheelSize);
        this.adapter.setItems(this.labels);
        this.adapter.notifyDataSetChanged();

        setBackgroundDrawable(new Drawable() {
            @Override
            @SuppressLint("WrongConstant")
            public int getOpacity() {
                return 0;
            }

            public void draw(Canvas canvas) {
                int i = MyCycleWheelViewIm.this.getWidth();

                Paint localPaint = new Paint();
                localPaint.setColor(MyCycleWheelViewIm.this.lineColor);
                localPaint.setStrokeWidth(MyCycleWheelViewIm.this.lineWidth);

                Paint centerPaint = new Paint();
                centerPaint.setColor(MyCycleWheelViewIm.this.centerColor);

                Paint backPaint = new Paint();
                backPaint.setColor(MyCycleWheelViewIm.this.backgroundColor);

                canvas.drawRect(0.0F, 0.0F, i,
                        MyCycleWheelViewIm.this.itemHeight
                                * (MyCycleWheelViewIm.this.wheelSize / 2),
                        backPaint);

                canvas.drawRect(
                        0.0F,
                        MyCycleWheelViewIm.this.itemHeight
                                * (1 + MyCycleWheelViewIm.this.wheelSize
                                / 2),
                        i,
                        MyCycleWheelViewIm.this.itemHeight
                                * MyCycleWheelViewIm.this.wheelSize,
                        backPaint);

                canvas.drawRect(
                        0.0F,
                        MyCycleWheelViewIm.this.itemHeight
                                * (MyCycleWheelViewIm.this.wheelSize / 2),
                        i,
                        MyCycleWheelViewIm.this.itemHeight
                                * (1 + MyCycleWheelViewIm.this.wheelSize
                                / 2), centerPaint);

                canvas.drawLine(
                        0.0F,
                        MyCycleWheelViewIm.this.itemHeight
                                * (MyCycleWheelViewIm.this.wheelSize / 2),
                        i,
                        MyCycleWheelViewIm.this.itemHeight
                                * (MyCycleWheelViewIm.this.wheelSize / 2),
                        localPaint);

                canvas.drawLine(
                        0.0F,
                        MyCycleWheelViewIm.this.itemHeight
                                * (1 + MyCycleWheelViewIm.this.wheelSize / 2),
                        i,
                        MyCycleWheelViewIm.this.itemHeight
                                * (1 + MyCycleWheelViewIm.this.wheelSize / 2),
                        localPaint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter cf) {

            }

        });
    }

    public void setLabelColor(int paramInt) {
        updateItemStyles(getFirstVisiblePosition(), this.selectedPosition,
                this.wheelSize / 2);
    }

    public void setLabelSelectColor(int paramInt) {
        updateItemStyles(getFirstVisiblePosition(), this.selectedPosition,
                this.wheelSize / 2);
    }

    public void setLabels(List<String> paramList) {
        // The caller's list is kept for getLabels and getSelectLabel, while the adapter holds its
        // own copy, so later edits to the caller's list reach the rows only through another
        // setLabels.
        this.labels = paramList;

        this.adapter.setItems(paramList);
        this.adapter.notifyDataSetChanged();
        updateLayout();
    }

    public void setOnWheelItemSelectedListener(
            OnWheelItemSelectedListener paramOnWheelItemSelectedListener) {
        this.itemSelectedListener = paramOnWheelItemSelectedListener;
    }

    public void setScrollFlag(boolean scrollFlag) {
        this.scrollFlag = scrollFlag;
    }

    public void setSelection(int paramInt) {
        final int i = paramInt;

        // The selection applies on a later turn of the main thread's message loop, not before this
        // method returns; row wrapPosition(i) goes to the top, which places label i in the centre.
        this.handler.post(new Runnable() {
            public void run() {
                MyCycleWheelViewIm.super.setSelection(wrapPosition(i));// 由于wrapPosition，这里调用父类的setSelection方法
            }
        });
    }

    public void setWheelSize(int paramInt) throws CycleWheelViewException {
        // Accepts only odd sizes of at least 3; 1 or any even size throws and leaves the current
        // size unchanged.
        if ((paramInt >= 3) && (paramInt % 2 == 1)) {// 判断wheel Size是否合法
            this.wheelSize = paramInt;

            updateLayout();
            return;
        }

        throw new CycleWheelViewException(
                "Wheel Size Error , Must Be 3,5,7,9...");
    }

    public boolean isScrollFlag() {
        return scrollFlag;
    }

    public void setLineStyle(int color, int width) {
        // No relayout follows; the background drawable reads these fields the next time it draws.
        this.lineColor = color;
        this.lineWidth = width;
    }

    public void setColors(int backgroundColor, int centerColor) {
        this.backgroundColor = backgroundColor;
        this.centerColor = centerColor;
        updateLayout();
    }

    public class WheelAdapter extends BaseAdapter {

        private List<String> items = new ArrayList<String>();

        public WheelAdapter() {
        }

        public int getCount() {
            // Cycle mode reports Integer.MAX_VALUE rows so the list acts as endless; otherwise 4
            // labels with wheelSize 5 give 8 rows, with labels at rows 2 to 5.
            if (MyCycleWheelViewIm.this.cycleEnabled) {
                return Integer.MAX_VALUE;
            } else {
                return this.items.size() + (wheelSize - 1);// 头尾各预留半个wheel Size
            }
        }

        public Object getItem(int position) {
            return "";
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View rootView = convertView;
            if (rootView == null)
                rootView = LayoutInflater.from(getContext()).inflate(
                        itemLayoutId, null);

            ImageView label = rootView
                    .findViewById(labelViewId);

            // Rows past the leading padding map to label (position - wheelSize/2) modulo the label
            // count. In cycle mode every such row maps to a label when there are labels.
            if ((position >= wheelSize / 2) && !this.items.isEmpty()
                    && (MyCycleWheelViewIm.this.cycleEnabled || position < (this.items
                    .size() + (wheelSize / 2)))) {
                String data = this.items.get((position - wheelSize
                        / 2)
                        % this.items.size());
                // A label equal to the fixed marker shows the placeholder drawable; any other
                // label is read as a file path and decoded again on every bind.
                if(data.equals("123456789")){
                    label.setImageResource(R.drawable.roulette_grouping_null_im);
                }else {
                    label.setImageBitmap(BitmapFactory.decodeFile(data));
                }

                rootView.setVisibility(View.VISIBLE);
            } else {
                try {
                    // Clearing the image stops a recycled row from showing an earlier bitmap.
                    label.setImageBitmap(null);
                } catch (Exception e) {
                }
                // INVISIBLE keeps padding rows at full height, which lets the first and last
                // labels scroll to the centre.
                rootView.setVisibility(View.INVISIBLE);// GONE or INVISIBLE , I
                // prefer INVISIBLE
            }

            return rootView;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row reports disabled, so none acts as a clickable list item; the selection
            // comes only from the scroll position.
            return false;
        }

        public void setItems(List<String> list) {
            // Copies the elements and replaces the earlier contents, so the adapter does not share
            // the caller's list.
            this.items.clear();
            this.items.addAll(list);
        }

    }
}
