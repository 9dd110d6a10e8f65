/*
 * Shows a small popup with one labelled button at a given screen point. Tapping the button closes
 * the popup and then calls the confirm listener. Tapping anywhere else closes it too: after the
 * popup is shown, a transparent full-size view is added to the activity's decor view to catch
 * those taps. The popup's dismiss listener removes that view again.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telritra.android.maker.R;

public class DeletePopupHelper {

    /**
     * These hold the overlay of the most recent popup, so that its dismiss listener can take the
     * overlay back out of the same decor view.
     */
    private View decorView;
    private View overlayView;

    public interface OnConfirmListener {
        void onConfirm();
    }

    private void attachOutsideClickOverlay(PopupWindow popupWindow, Activity activity) {
        decorView = activity.getWindow().getDecorView();
        overlayView = new View(activity);
        overlayView.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) decorView).addView(overlayView, params);
        
        // The overlay fills the whole activity window, so a tap anywhere outside the popup lands
        // here. Dismissing then fires the dismiss listener, which removes this overlay.
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 在屏幕指定位置显示删除按钮弹窗（Gravity.START|Gravity.TOP）
     */
    public PopupWindow showDeletePopup(Activity activity, String deleteName, OnConfirmListener listener, int x, int y) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_delete, null);
        TextView btn = view.findViewById(R.id.btn_right);
        // A null or empty name leaves the button with empty text.
        btn.setText(TextUtils.isEmpty(deleteName) ? "" : deleteName);
        
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes before the callback, so the overlay is already removed when the
                // listener runs.
                popupWindow.dismiss();
                if (listener != null) listener.onConfirm();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (decorView != null && overlayView != null) {
                    ((ViewGroup) decorView).removeView(overlayView);
                }
            }
        });
        
        // The popup is neither focusable nor outside-touchable, so touches outside it fall through
        // to the activity window, where the overlay added next turns them into a dismiss.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.START | Gravity.TOP, x, y);
        attachOutsideClickOverlay(popupWindow, activity);
        return popupWindow;
    }

}
