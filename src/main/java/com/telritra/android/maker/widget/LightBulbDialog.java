/*
 * Shows a full-screen picker of seven bulb images. Each image is loaded from the matching
 * embedded-position background of a scene, where one is set. The window, content and views are set
 * up in the constructor, so they exist before show(). A tap on a bulb records its number from 1 to
 * 7, reports it to the listener and closes the dialog. Cancel and OK only close it. On Android N
 * and later, the mouse pointer over the window is replaced according to a stored style index.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class LightBulbDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView bulbImage1;
    private ImageView bulbImage2;
    private ImageView bulbImage3;
    private ImageView bulbImage4;
    private ImageView bulbImage5;
    private ImageView bulbImage6;
    private ImageView bulbImage7;
    /**
     * Holds the number, from 1 to 7, of the last bulb tapped; 0 means none has been tapped yet.
     */
    private int selectedIndex = 0;
    private DragChildScene scene;

    public LightBulbDialog(@NonNull Context context, DragChildScene scene) {
        super(context);
        // Full screen; clearing FLAG_DIM_BEHIND removes the dimming behind the dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = scene;

        Window window = this.getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.drag_many_light_bulb_pop_layout, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        bindViews(view);

        // PointerIcon exists only from API 24 (N). The stored "mouseStyleIndex" string is parsed
        // as an integer; a missing or non-numeric value leaves the index at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mouseIndex = 0;
            try {
                mouseIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {

            }
            // Index 0 keeps the system default pointer by clearing any custom icon.
            if (mouseIndex == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {

                }
            } else {
                // Any other index is looked up in Constants.getMouseStyleIndex() to get a drawable
                // resource. That resource becomes the pointer, with its hotspot 10 pixels right of
                // and 10 pixels below the bitmap's top-left corner. The stored index must be valid
                // for that list.
                PointerIcon customPointIcon =
                        PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(mouseIndex)), 10, 10);
                window.getDecorView().setPointerIcon(customPointIcon);
            }
        }
    }

    private void bindViews(View view) {
        LinearLayout linearLayout = view.findViewById(R.id.lin_view_id);
        bulbImage1 = view.findViewById(R.id.im1_id);
        bulbImage2 = view.findViewById(R.id.im2_id);
        bulbImage3 = view.findViewById(R.id.im3_id);
        bulbImage4 = view.findViewById(R.id.im4_id);
        bulbImage5 = view.findViewById(R.id.im5_id);
        bulbImage6 = view.findViewById(R.id.im6_id);
        bulbImage7 = view.findViewById(R.id.im7_id);

        // Each bulb is loaded from its background only when that background exists and has a
        // non-empty path; otherwise the bulb keeps whatever image the layout gives it.
        if (null != scene.getEmbeddedPositionBackground() && scene.getEmbeddedPositionBackground().getSrcPath().length() > 0) {
            Glide.with(this.context).load(scene.getEmbeddedPositionBackground().getSrcPath()).into(bulbImage1);
        }
        if (null != scene.getEmbeddedPositionBackground2() && scene.getEmbeddedPositionBackground2().getSrcPath().length() > 0) {
            Glide.with(this.context).load(scene.getEmbeddedPositionBackground2().getSrcPath()).into(bulbImage2);
        }
        if (null != scene.getEmbeddedPositionBackground3() && scene.getEmbeddedPositionBackground3().getSrcPath().length() > 0) {
            Glide.with(this.context).load(scene.getEmbeddedPositionBackground3().getSrcPath()).into(bulbImage3);
        }
        if (null != scene.getEmbeddedPositionBackground4() && scene.getEmbeddedPositionBackground4().getSrcPath().length() > 0) {
            Glide.with(this.context).load(scene.getEmbeddedPositionBackground4().getSrcPath()).into(bulbImage4);
        }
        if (null != scene.getEmbeddedPositionBackground5() && scene.getEmbeddedPositionBackground5().getSrcPath().length() > 0) {
            Glide.with(this.context).load(scene.getEmbeddedPositionBackground5().getSrcPath()).into(bulbImage5);
        }
        if (null != scene.getEmbeddedPositionBackground6() && scene.getEmbeddedPositionBackground6().getSrcPath().length() > 0) {
            Glide.with(this.context).load(scene.getEmbeddedPositionBackground6().getSrcPath()).into(bulbImage6);
        }
        if (null != scene.getEmbeddedPositionBackground7() && scene.getEmbeddedPositionBackground7().getSrcPath().length() > 0) {
            Glide.with(this.context).load(scene.getEmbeddedPositionBackground7().getSrcPath()).into(bulbImage7);
        }


        bulbImage1.setOnClickListener(this);
        bulbImage2.setOnClickListener(this);
        bulbImage3.setOnClickListener(this);
        bulbImage4.setOnClickListener(this);
        bulbImage5.setOnClickListener(this);
        bulbImage6.setOnClickListener(this);
        bulbImage7.setOnClickListener(this);

        // Cancel and OK both only dismiss the dialog; neither reports a selection to the listener.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private OnBulbSelectListener listener;

    public void setListener(OnBulbSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Each bulb stores its number and, only when a listener is set, reports that number and closes
     * the dialog. Without a listener, the tap is recorded and the dialog stays open. For example,
     * a tap on im4_id sets selectedIndex to 4 and calls onBulbSelected(4).
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.im1_id) {
            selectedIndex = 1;
            if (null != listener) {
                listener.onBulbSelected(1);
                dismiss();
            }
        } else if (v.getId() == R.id.im2_id) {
            selectedIndex = 2;
            if (null != listener) {
                listener.onBulbSelected(2);
                dismiss();
            }
        } else if (v.getId() == R.id.im3_id) {
            selectedIndex = 3;
            if (null != listener) {
                listener.onBulbSelected(3);
                dismiss();
            }
        } else if (v.getId() == R.id.im4_id) {
            selectedIndex = 4;
            if (null != listener) {
                listener.onBulbSelected(4);
                dismiss();
            }
        } else if (v.getId() == R.id.im5_id) {
            selectedIndex = 5;
            if (null != listener) {
                listener.onBulbSelected(5);
                dismiss();
            }
        } else if (v.getId() == R.id.im6_id) {
            selectedIndex = 6;
            if (null != listener) {
                listener.onBulbSelected(6);
                dismiss();
            }
        } else if (v.getId() == R.id.im7_id) {
            selectedIndex = 7;
            if (null != listener) {
                listener.onBulbSelected(7);
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size was already set to full screen in the constructor; this applies MATCH_PARENT
        // again through the window attributes when the dialog is first created.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    public interface OnBulbSelectListener {
        void onBulbSelected(int bulbIndex);
    }
}
