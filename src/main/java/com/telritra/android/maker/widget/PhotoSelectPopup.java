/*
 * Shows a choice popup with four options: take an image, take a video, pick image files or pick
 * video files. Each option dismisses the popup and then calls the matching method on the
 * PhotoSelectListener given to setListener; with no listener set, the options do nothing. An
 * orientation of 0 leaves the option panel upright, and any other value rotates it by -90 degrees.
 * Touching the surrounding area dismisses the popup, and the Context passed in must be an Activity
 * because of the casts.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.telritra.android.maker.R;

public class PhotoSelectPopup extends PopupWindow {

    public Context context;
    /**
     * Read only once, in setupListeners, during construction, so changing it afterwards does not
     * rotate the panel.
     */
    public int orientation = 0;
    private PhotoSelectListener callback;

    public PhotoSelectPopup(Context mContext, int orientation) {
        super(mContext);
        this.orientation = orientation;
        context = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_picture, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The width is the full display width in pixels and the height matches the parent, so the
        // popup covers the screen and its own layout handles outside touches.
        this.setWidth(((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // A non-null background lets the focusable popup close on the Back key.
        this.setBackgroundDrawable(new BitmapDrawable());
        setupListeners(view);
    }

    private View setupListeners(View view) {
        LinearLayout lin_view = view.findViewById(R.id.lin_view_id);
        if (orientation == 0){
            lin_view.setRotation(0);
        }else {
            lin_view.setRotation(-90);
        }
        view.findViewById(R.id.photo_im_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the popup is already gone when the listener
                // opens a camera or file picker.
                if (callback != null) {
                    dismiss();
                    callback.onImageSelected();
                }
            }
        });

        view.findViewById(R.id.photo_video_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    dismiss();
                    callback.onVideoSelected();
                }
            }
        });

        view.findViewById(R.id.photo_im_files_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    dismiss();
                    callback.onImageFilesSelected();
                }
            }
        });

        view.findViewById(R.id.photo_video_files_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    dismiss();
                    callback.onVideoFilesSelected();
                }
            }
        });

        // Any touch event on this area, including the first down event, closes the popup;
        // returning true consumes it.
        view.findViewById(R.id.lin_all_id).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // option panel are consumed there.
        lin_view.setOnClickListener(null);

        return view;
    }

    public void setListener(PhotoSelectListener callback) {
        this.callback = callback;
    }

    public void showAtCenter() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0,
                0);
    }

    public interface PhotoSelectListener {

        void onImageSelected();

        void onVideoSelected();

        void onImageFilesSelected();

         void onVideoFilesSelected();

    }
}
