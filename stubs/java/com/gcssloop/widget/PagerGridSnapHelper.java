// Stand-in for com.gcssloop.widget.PagerGridSnapHelper: makes a RecyclerView laid out by
// PagerGridLayoutManager stop on whole pages. A fling faster than PagerConfig's threshold turns
// one page (several, in proportion to the speed, when the manager allows continuous scroll); a
// slower drag settles on the nearest page. The snap scroll runs at PagerConfig's milliseconds per
// inch.
package com.gcssloop.widget;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            int page = layoutManager.getPosition(targetView) / manager.pageSize();
            out[manager.isHorizontal() ? 0 : 1] = page * manager.pageExtent() - manager.getOffset();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int extent = manager.pageExtent();
        int page = extent <= 0 ? 0 : Math.round((float) manager.getOffset() / extent);
        View found = null;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (layoutManager.getPosition(child) / manager.pageSize() == page) {
                return child;
            }
            found = found == null ? child : found;
        }
        return found;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.isHorizontal() ? velocityX : velocityY;
        int extent = manager.pageExtent();
        if (extent <= 0 || Math.abs(velocity) < PagerConfig.flingThreshold) {
            return RecyclerView.NO_POSITION;
        }
        int pages = manager.continuousScroll ? Math.max(1, Math.abs(velocity) / (PagerConfig.flingThreshold * 2)) : 1;
        int current = velocity > 0 ? manager.getOffset() / extent : (manager.getOffset() + extent - 1) / extent;
        int target = current + (velocity > 0 ? pages : -pages);
        int lastPage = Math.max(0, (layoutManager.getItemCount() - 1) / manager.pageSize());
        return Math.max(0, Math.min(lastPage, target)) * manager.pageSize();
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        int position = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.SmoothScroller scroller = createScroller(layoutManager);
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
        return true;
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        final PagerGridLayoutManager manager = layoutManager instanceof PagerGridLayoutManager ? (PagerGridLayoutManager) layoutManager : null;
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                if (manager == null) {
                    return;
                }
                int[] distance = calculateDistanceToFinalSnap(manager, targetView);
                int dx = distance[0];
                int dy = distance[1];
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return PagerConfig.millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
    }
}
