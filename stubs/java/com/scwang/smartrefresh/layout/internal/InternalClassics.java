// Stand-in for com.scwang.smartrefresh.layout.internal.InternalClassics: the classic header/footer
// row - a progress wheel beside a text that follows the refresh state, on the primary colours
// (background, then text). t is the callers' one-letter name of setDrawableSize (dp).
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshInternal;

public abstract class InternalClassics<T extends InternalClassics> extends LinearLayout implements RefreshInternal {

    protected final ProgressBar progressView;
    protected final TextView titleView;

    protected InternalClassics(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) dp(16);
        setPadding(0, pad, 0, pad);
        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(progressView, new LayoutParams((int) dp(20), (int) dp(20)));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) dp(10);
        addView(titleView, textParams);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The text for a SmartRefreshLayout.STATE_* value. */
    protected abstract String text(int state);

    /**
     * Resizes only the progress wheel, since this stub has no arrow view, whereas the library
     * resizes the arrow as well.
     */
    public T setDrawableSize(float sizeDp) {
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.width = params.height = (int) dp(sizeDp);
        progressView.setLayoutParams(params);
        return (T) this;
    }

    public T t(float sizeDp) {
        return setDrawableSize(sizeDp);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The second colour tints only the text here, while the library's classic header also gives it
     * to its arrow and progress drawables.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleView.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(int state) {
        titleView.setText(text(state));
        progressView.setVisibility(state == SmartRefreshLayout.STATE_WORKING ? VISIBLE : GONE);
    }
}
