package com.telritra.android.maker.adpater.recharge;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.R;

/**
 * Even spacing for a grid of spanCount columns: spacing between neighbouring columns and between
 * rows, none on the outer edges.
 */
public class RechargeDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    /**
     * Spacing of the app's M20 dimension, read from the list's resources.
     */
    public RechargeDecoration(int spanCount) {
        this(spanCount, -1);
    }

    public RechargeDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int spacing = this.spacing < 0 ? parent.getResources().getDimensionPixelSize(R.dimen.M20) : this.spacing;
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
