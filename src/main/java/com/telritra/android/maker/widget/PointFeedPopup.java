/*
 * Shows a popup of numbered point buttons and a clean button, and passes each tap to a
 * PointFeedListener. The constructor inflates the layout, sizes the window and binds every button.
 * setMode then chooses which of two button layouts is visible. Taps reach a listener only after
 * setListener; until then they do nothing.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.telritra.android.maker.R;

public class PointFeedPopup  extends PopupWindow implements PopupWindow.OnDismissListener{
    /**
     * Shown for every mode except 1.
     */
    private LinearLayout primaryLayout;
    /**
     * Shown only in mode 1.
     */
    private LinearLayout secondaryLayout;

    /**
     * Callback for taps: onPointSelected receives a count from 1 to 8, and onClean is called for
     * the clean button.
     */
    public interface PointFeedListener{
        void onPointSelected(int count);
        void onClean();
    }
    private  PointFeedListener listener;
    private Context context;

    /**
     * Holds the value last passed to setMode; it is 0 until setMode is called.
     */
    private int mode = 0;

    public PointFeedPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.circle_point_feed_dialog, null);
        // Height is the display height minus 330 pixels; width is the full display width.
        setHeight(((Activity) this.context).getWindowManager()
                .getDefaultDisplay().getHeight() - 330);
        setWidth(((Activity) this.context).getWindowManager()
                .getDefaultDisplay().getWidth());
        setContentView(v);
        setTouchable(true);
        // Not focusable and not outside-touchable, so the interceptor below always takes its first
        // branch.
        setFocusable(false);
        setOutsideTouchable(false);
        // 设置touch事件
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With outside touches off, each intercepted event is redispatched to the content
                // view and consumed by returning true. The final return is reached only when
                // outside touches are on or there is no content view.
                if (!isOutsideTouchable()) {
                    View contentView = getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                        return true;
                    }
                }
                return isFocusable() && !isOutsideTouchable();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run in the constructor, because setMode uses the two layouts looked up here.
        initButtons(v);
    }

    public void setListener(PointFeedListener listener){
        this.listener = listener;
    }

    /**
     * Only mode 1 shows the secondary layout; every other value, including 0 and negatives, shows
     * the primary one.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if(mode == 1){
            secondaryLayout.setVisibility(View.VISIBLE);
            primaryLayout.setVisibility(View.GONE);
        }else{
            secondaryLayout.setVisibility(View.GONE);
            primaryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up both layouts and binds every button. Each handler checks the listener first, so a
     * tap before setListener is ignored.
     */
    private void initButtons(View v) {
        primaryLayout = v.findViewById(R.id.o_lin_id);
        secondaryLayout = v.findViewById(R.id.h_lin_id);
        v.findViewById(R.id.btn_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClean();
                }
            }
        });
        // These eight buttons report counts 1 to 8 in order.
        v.findViewById(R.id.point_feed_im11_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(1);
                }
            }
        });
        v.findViewById(R.id.point_feed_im22_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(2);
                }
            }
        });
        v.findViewById(R.id.point_feed_im33_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(3);
                }
            }
        });
        v.findViewById(R.id.point_feed_im44_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(4);
                }
            }
        });
        v.findViewById(R.id.point_feed_im55_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(5);
                }
            }
        });
        v.findViewById(R.id.point_feed_im66_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(6);
                }
            }
        });
        v.findViewById(R.id.point_feed_im77_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(7);
                }
            }
        });
        v.findViewById(R.id.point_feed_im88_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(8);
                }
            }
        });

        // A second set of six buttons reports 1 to 6, repeating the counts of the first set.
        v.findViewById(R.id.point_feed_im111_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPointSelected(1);
                }
            }
        });
        v.findViewById(R.id.point_feed_im222_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPointSelected(2);
                }
            }
        });
        v.findViewById(R.id.point_feed_im333_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPointSelected(3);
                }
            }
        });
        v.findViewById(R.id.point_feed_im444_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPointSelected(4);
                }
            }
        });
        v.findViewById(R.id.point_feed_im555_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPointSelected(5);
                }
            }
        });
        v.findViewById(R.id.point_feed_im666_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPointSelected(6);
                }
            }
        });

    }

    /**
     * Centred on the Activity's decor view, 50 pixels up.
     */
    public void show() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }
    @Override
    public void onDismiss() {

    }
}
