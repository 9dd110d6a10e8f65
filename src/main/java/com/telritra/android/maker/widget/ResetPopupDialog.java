/*
 * Shows a full-screen dialog with seven images, each showing whether one of the seven reset flags
 * on a DragChildScene is on or off. Tapping an image does not change any flag. It only reports the
 * image's 1-based index and that flag's current value to the listener. The caller is expected to
 * update the scene and pass it to refreshResetImages so the images match again. On API 24 and up,
 * the dialog's mouse pointer follows a style index stored in shared preferences.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class ResetPopupDialog extends Dialog implements View.OnClickListener {
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;

    /**
     * Holds the 1-based index of the last tapped image, or 0 before any tap.
     */
    private int selectedIndex = 0;
    private Context context;
    private OnResetSelectListener listener;

    private DragChildScene dragChildScene;

    public ResetPopupDialog(@NonNull Context context, DragChildScene dragChildScene) {
        super(context);
        // Full screen with no status bar and no dimming. Together with the transparent background
        // set below, only the layout's own drawing is visible.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//取消背景变暗
        this.context = context;
        this.dragChildScene = dragChildScene;
        Window dialogWindow = this.getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.drag_many_light_bulb_pop_layout, null);
        dialogWindow.setContentView(view);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);  //宽高全屏
        initViews(view);
        // PointerIcon and setPointerIcon exist only from API 24, so older devices keep the default
        // pointer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mouseindex = 0;
            try {
                // A missing or non-numeric preference leaves the index at 0.
                mouseindex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            } catch (Exception e) {
            }
            // Index 0 means the default pointer. Passing null clears any custom icon.
            if (mouseindex == 0) {
                try {
                    dialogWindow.getDecorView().setPointerIcon(null);
                } catch (Exception e) {

                }
            } else {
                // The index selects a drawable from Constants' mouse style list. The drawable is
                // decoded to a bitmap whose hotspot sits 10 pixels right and down from its
                // top-left corner.
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(mouseindex)), 10, 10);
                dialogWindow.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void initViews(View view) {
        imageView1 = view.findViewById(R.id.im1_id);
        imageView2 = view.findViewById(R.id.im2_id);
        imageView3 = view.findViewById(R.id.im3_id);
        imageView4 = view.findViewById(R.id.im4_id);
        imageView5 = view.findViewById(R.id.im5_id);
        imageView6 = view.findViewById(R.id.im6_id);
        imageView7 = view.findViewById(R.id.im7_id);
        TextView titleText = view.findViewById(R.id.tile_id);
        titleText.setText("新灯泡重置设置");
        // Each image shows the "y" drawable when its matching scene flag is set and the "n"
        // drawable otherwise. The first image maps to isResetPopup, and images 2 to 7 map to
        // isResetPopup2 to isResetPopup7.
        if (dragChildScene.isResetPopup()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView1);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView1);
        }
        if (dragChildScene.isResetPopup2()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView2);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView2);
        }
        if (dragChildScene.isResetPopup3()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView3);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView3);
        }
        if (dragChildScene.isResetPopup4()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView4);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView4);
        }
        if (dragChildScene.isResetPopup5()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView5);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView5);
        }
        if (dragChildScene.isResetPopup6()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView6);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView6);
        }
        if (dragChildScene.isResetPopup7()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView7);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView7);
        }
        // All seven images share this dialog's onClick, which tells them apart by view id.
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView6.setOnClickListener(this);
        imageView7.setOnClickListener(this);
        // Cancel and OK both only dismiss. Any changes have already been reported through the
        // listener on each tap.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(OnResetSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the new scene, so later taps report its flags, then redraws all seven images from it
     * with the same mapping as initViews.
     */
    public void refreshResetImages(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        if (this.dragChildScene.isResetPopup()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView1);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView1);
        }

        if (this.dragChildScene.isResetPopup2()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView2);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView2);
        }

        if (this.dragChildScene.isResetPopup3()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView3);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView3);
        }

        if (this.dragChildScene.isResetPopup4()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView4);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView4);
        }

        if (this.dragChildScene.isResetPopup5()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView5);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView5);
        }

        if (this.dragChildScene.isResetPopup6()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView6);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView6);
        }

        if (this.dragChildScene.isResetPopup7()) {
            Glide.with(context).load(R.drawable.reset_popup_y_im).into(imageView7);
        } else {
            Glide.with(context).load(R.drawable.reset_popup_n_im).into(imageView7);
        }
    }

    @Override
    public void onClick(View view) {
        // The flag passed on is the value before any change, read from the scene last given to the
        // constructor or to refreshResetImages. Without a listener, a tap only updates
        // selectedIndex.
        if (view.getId() == R.id.im1_id) {
            selectedIndex = 1;
            if (listener != null)
                listener.onSelect(selectedIndex, this.dragChildScene.isResetPopup());
        } else if (view.getId() == R.id.im2_id) {
            selectedIndex = 2;
            if (listener != null)
                listener.onSelect(selectedIndex, this.dragChildScene.isResetPopup2());
        } else if (view.getId() == R.id.im3_id) {
            selectedIndex = 3;
            if (listener != null)
                listener.onSelect(selectedIndex, this.dragChildScene.isResetPopup3());
        } else if (view.getId() == R.id.im4_id) {
            selectedIndex = 4;
            if (listener != null)
                listener.onSelect(selectedIndex, this.dragChildScene.isResetPopup4());
        } else if (view.getId() == R.id.im5_id) {
            selectedIndex = 5;
            if (listener != null)
                listener.onSelect(selectedIndex, this.dragChildScene.isResetPopup5());
        } else if (view.getId() == R.id.im6_id) {
            selectedIndex = 6;
            if (listener != null)
                listener.onSelect(selectedIndex, this.dragChildScene.isResetPopup6());
        } else if (view.getId() == R.id.im7_id) {
            selectedIndex = 7;
            if (listener != null)
                listener.onSelect(selectedIndex, this.dragChildScene.isResetPopup7());
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Width and height are set to MATCH_PARENT again after super.onCreate, so the dialog keeps
        // filling the screen.
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT; //设置高度
        win.setAttributes(params);

    }

    /**
     * index is 1 to 7 for the tapped image, and b is that image's reset flag as the dialog last
     * saw it.
     */
    public interface OnResetSelectListener {
        void onSelect(int index, boolean b);
    }


}
