// Stand-in for com.gcssloop.widget.PagerGridLayoutManager: lays RecyclerView items out in pages
// of rows x columns, each item a cell of the page, pages side by side (orientation 0, as
// RecyclerView's HORIZONTAL that the callers pass) or stacked (1). The page listener is told the
// page count when it changes (onPageSizeChanged) and the page shown when a scroll settles
// (onPageSelect). setAllowContinuousScroll(boolean) allows a fling to run on over several pages
// (PagerGridSnapHelper); off, it turns one page at a time.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public interface PageListener {
        void onPageSelect(int pageIndex);

        void onPageSizeChanged(int pageSize);
    }

    private final int rows;
    private final int columns;
    private final boolean horizontal;
    private int offset;
    private int pageCount = -1;
    private int currentPage = -1;
    boolean continuousScroll = true;
    private PageListener listener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.horizontal = orientation == RecyclerView.HORIZONTAL;
    }

    public void setPageListener(PageListener listener) {
        this.listener = listener;
        pageCount = -1;
        currentPage = -1;
    }

    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        this.continuousScroll = allowContinuousScroll;
    }

    int pageSize() {
        return rows * columns;
    }

    int pageExtent() {
        return horizontal ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getOffset() {
        return offset;
    }

    boolean isHorizontal() {
        return horizontal;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return !horizontal;
    }

    private int maxOffset() {
        int pages = (getItemCount() + pageSize() - 1) / pageSize();
        return Math.max(0, (pages - 1) * pageExtent());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        offset = Math.max(0, Math.min(offset, maxOffset()));
        fill(recycler, state);
        int pages = (state.getItemCount() + pageSize() - 1) / pageSize();
        if (pages != pageCount) {
            pageCount = pages;
            if (listener != null) {
                listener.onPageSizeChanged(pages);
            }
        }
        notifyPage();
    }

    /** Lays out the items whose cells intersect the visible page area. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        for (int position = 0; position < state.getItemCount(); position++) {
            int page = position / pageSize();
            int index = position % pageSize();
            int left = (index % columns) * cellWidth + (horizontal ? page * width - offset : 0);
            int top = (index / columns) * cellHeight + (horizontal ? 0 : page * height - offset);
            if (left + cellWidth <= 0 || left >= width || top + cellHeight <= 0 || top >= height) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top,
                    getPaddingLeft() + left + cellWidth, getPaddingTop() + top + cellHeight);
        }
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int moved = target - offset;
        offset = target;
        fill(recycler, state);
        return moved;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        offset = position / pageSize() * pageExtent();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        androidx.recyclerview.widget.LinearSmoothScroller scroller = new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int delta = targetPosition / pageSize() * pageExtent() - offset;
        int sign = Integer.signum(delta);
        return horizontal ? new PointF(sign, 0) : new PointF(0, sign);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPage();
        }
    }

    private void notifyPage() {
        int extent = pageExtent();
        int page = extent <= 0 ? 0 : Math.round((float) offset / extent);
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                listener.onPageSelect(page);
            }
        }
    }
}
