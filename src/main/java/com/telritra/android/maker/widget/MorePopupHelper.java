/*
 * Shows a small floating menu of up to five text buttons over an activity's or a fragment's
 * window, and reports which button was tapped through MorePopupListener. Each show method inflates
 * the same layout and hides every button whose label is null or empty, along with its divider. It
 * then wraps the view in a PopupWindow placed at x, y and adds a transparent view covering the
 * whole window to the host's decor view. Tapping that overlay or any button dismisses the popup,
 * and the dismiss listener then removes the overlay from the decor view. Both show methods share
 * the two overlay fields, which hold only what the latest call set.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telritra.android.maker.R;

public class MorePopupHelper {
    /**
     * Transparent view covering the whole window that catches taps outside the popup. Either
     * overlay method sets it and the popup's dismiss listener removes it. Each show call replaces
     * it, so a dismiss listener removes whichever overlay was added last.
     */
    private View overlayView;
    /**
     * Window decor view that the overlay is added to and removed from. It is cast to ViewGroup
     * both times, so it must be one.
     */
    private View decorView;

    /**
     * Adds the tap-catching overlay to the activity's own view tree, below the popup's separate
     * window. A tap anywhere outside the popup lands on the overlay and dismisses the popup, which
     * in turn removes the overlay through the dismiss listener.
     */
    private void addOverlayToActivity(PopupWindow popupWindow, Activity activity){
       decorView = activity.getWindow().getDecorView();

        overlayView = new View(activity);
        overlayView.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent)); // 透明背景
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        ((ViewGroup) decorView).addView(overlayView, params);

        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Same overlay as addOverlayToActivity, reached through the fragment. The fragment must be
     * attached: if getActivity() returns null, the first line throws.
     */
    private void addOverlayToFragment(PopupWindow popupWindow, Fragment fragment){
        decorView = fragment.getActivity().getWindow().getDecorView();

        overlayView = new View(fragment.getContext());
        overlayView.setBackgroundColor(fragment.getResources().getColor(android.R.color.transparent)); // 透明背景
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        ((ViewGroup) decorView).addView(overlayView, params);

        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds and shows the menu over an activity and returns the popup, so the caller can also
     * dismiss it. With START | TOP gravity, x and y are offsets of the popup's top-left corner
     * within the window.
     */
    public PopupWindow showMorePopup(Activity activity, String leftString, String centerString, String rightString, String saveString, String refreshString, MorePopupListener listener, int x, int y) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_more, null);

        TextView btnLeft = contentView.findViewById(R.id.btn_left);
        TextView btnCenter = contentView.findViewById(R.id.btn_center);
        TextView btnRight = contentView.findViewById(R.id.btn_right);

        TextView btnSave = contentView.findViewById(R.id.btn_save);
        TextView btnRefresh = contentView.findViewById(R.id.btn_refresh);

        View v_divide1 = contentView.findViewById(R.id.v_divider1);
        View v_divide2 = contentView.findViewById(R.id.v_divider2);

        View v_divide3 = contentView.findViewById(R.id.v_divider3);
        View v_divide4 = contentView.findViewById(R.id.v_divider4);

        // Divider rules: divider 1 goes whenever the left or the center label is empty. Divider 2
        // goes whenever the right label is empty, or both left and center are empty. Divider 3
        // follows save and divider 4 follows refresh. Example: with only the right label set,
        // dividers 1 and 2 are both hidden.
        if (TextUtils.isEmpty(leftString)) {
            v_divide1.setVisibility(View.GONE);
            btnLeft.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(centerString)) {
            v_divide1.setVisibility(View.GONE);
            btnCenter.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(rightString)) {
            v_divide2.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(saveString)) {
            v_divide3.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(refreshString)) {
            v_divide4.setVisibility(View.GONE);
            btnRefresh.setVisibility(View.GONE);
        }

        // Hides divider 2 when left and center are both empty, even if the right label is set.
        if (TextUtils.isEmpty(leftString) &&
                TextUtils.isEmpty(centerString)) {
            v_divide2.setVisibility(View.GONE);
        }

        // Null labels become "" here; the buttons for those labels were already set to GONE above.
        btnLeft.setText(TextUtils.isEmpty(leftString) ? "" : leftString);
        btnCenter.setText(TextUtils.isEmpty(centerString) ? "" : centerString);
        btnRight.setText(TextUtils.isEmpty(rightString) ? "" : rightString);
        btnSave.setText(TextUtils.isEmpty(saveString) ? "" : saveString);
        btnRefresh.setText(TextUtils.isEmpty(refreshString) ? "" : refreshString);


        // Created as focusable, but the setFocusable(false) call further down overrides this
        // before the popup is shown.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);


        // Every button dismisses first and then calls the listener. Dismissing runs the dismiss
        // listener, so the overlay is already gone when the callback runs. With a null listener, a
        // tap only closes the menu.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();//消失
                if (null != listener) {
                    listener.onLeft();
                }
            }
        });
        btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onCenter();
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onRight();
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onSave();
                }
            }
        });

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onRefresh();
                }
            }
        });
        // Reads the fields when the popup is dismissed, not when it is created, so it removes the
        // overlay added after showAtLocation. The null checks skip removal when no overlay has
        // been set yet.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Remove the overlay when the PopupWindow is dismissed
                if (decorView != null && overlayView != null) {
                    ((ViewGroup) decorView).removeView(overlayView);
                }
            }
        });

        //显示PopupWindow
        popupWindow.setFocusable(false);
        // The popup itself does not take outside touches; the overlay added below handles taps
        // outside it instead.
        popupWindow.setOutsideTouchable(false);

        View rootView = activity.getWindow().getDecorView();
        // The decor view only supplies the window to attach to. The popup's position comes from
        // the gravity and the x, y offsets.
        popupWindow.showAtLocation(rootView, Gravity.START | Gravity.TOP, x, y);

        // Transparent overlay that dismisses the popup when touched outside
        addOverlayToActivity(popupWindow, activity);

        return popupWindow;
    }
    /**
     * Fragment version of showMorePopup, with the same label, listener and position rules. The
     * fragment must be attached and have a view, because this method uses its context, its
     * activity and getView().
     */
    public PopupWindow showMorePopupForFragment(Fragment fragment, String leftString, String centerString, String rightString, String saveString, String refreshString, MorePopupListener listener, int x, int y) {

        View contentView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.popwindow_more, null);

        TextView btnLeft = contentView.findViewById(R.id.btn_left);
        TextView btnCenter = contentView.findViewById(R.id.btn_center);
        TextView btnRight = contentView.findViewById(R.id.btn_right);

        TextView btnSave = contentView.findViewById(R.id.btn_save);
        TextView btnRefresh = contentView.findViewById(R.id.btn_refresh);

        View v_divide1 = contentView.findViewById(R.id.v_divider1);
        View v_divide2 = contentView.findViewById(R.id.v_divider2);

        View v_divide3 = contentView.findViewById(R.id.v_divider3);
        View v_divide4 = contentView.findViewById(R.id.v_divider4);


        if (TextUtils.isEmpty(leftString)) {
            v_divide1.setVisibility(View.GONE);
            btnLeft.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(centerString)) {
            v_divide1.setVisibility(View.GONE);
            btnCenter.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(rightString)) {
            v_divide2.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(saveString)) {
            v_divide3.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(refreshString)) {
            v_divide4.setVisibility(View.GONE);
            btnRefresh.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(leftString) &&
                TextUtils.isEmpty(centerString)) {
            v_divide2.setVisibility(View.GONE);
        }

        btnLeft.setText(TextUtils.isEmpty(leftString) ? "" : leftString);
        btnCenter.setText(TextUtils.isEmpty(centerString) ? "" : centerString);
        btnRight.setText(TextUtils.isEmpty(rightString) ? "" : rightString);
        btnSave.setText(TextUtils.isEmpty(saveString) ? "" : saveString);
        btnRefresh.setText(TextUtils.isEmpty(refreshString) ? "" : refreshString);


        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);


        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();//消失
                if (null != listener) {
                    listener.onLeft();
                }
            }
        });
        btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onCenter();
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onRight();
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onSave();
                }
            }
        });

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onRefresh();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Remove the overlay when the PopupWindow is dismissed
                if (decorView != null && overlayView != null) {
                    ((ViewGroup) decorView).removeView(overlayView);
                }
            }
        });

        //显示PopupWindow
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        // The fragment's root view only lends its window. x and y are still offsets within the
        // window, not from the fragment view's position.
        popupWindow.showAtLocation(fragment.getView(), Gravity.START | Gravity.TOP, x, y);

        // Transparent overlay that dismisses the popup when touched outside
        addOverlayToFragment(popupWindow, fragment);

        return popupWindow;
    }
    /**
     * One callback per menu button, each called after the popup has been dismissed.
     */
    public interface MorePopupListener {
        void onLeft();

        void onCenter();

        void onRight();

        void onSave();

        void onRefresh();
    }
}
