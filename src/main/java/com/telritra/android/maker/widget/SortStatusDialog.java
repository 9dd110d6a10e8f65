/*
 * Shows a full-screen dialog with five yes/no button pairs that mirror five boolean flags of a
 * DragChildScene. Each pair is kept mutually exclusive through the views' selected state.
 * updateSelection copies the scene's flags onto the pairs. A click on any pair button, when a
 * listener is set, selects that button, clears its partner, and reports the pair number (1 to 5)
 * and the choice to an OrderListener. OK and cancel only close the dialog, so changes reach the
 * caller only through those per-click callbacks, and this class never writes to the scene.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class SortStatusDialog extends Dialog {

    private OrderListener listener;
    /**
     * The scene last given to the constructor or to updateSelection; it is only read here.
     */
    private DragChildScene childScene;
    private Context context;

    /**
     * yesButtonN and noButtonN form pair N; at most one button of each pair is selected after any
     * update.
     */
    private View yesButton1, yesButton2, yesButton3, yesButton4, yesButton5;
    private View noButton1, noButton2, noButton3, noButton4, noButton5;

    public SortStatusDialog(@NonNull Context context, DragChildScene childScene) {
        super(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.childScene = childScene;

        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.drag_sort_statr_pop_layout, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // bindViews must come before updateSelection, because it assigns the ten buttons that
        // updateSelection changes.
        bindViews(view);
        updateSelection(this.childScene);

        // 按设置的鼠标样式设置指针图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Pointer icons need API 24. An unreadable preference leaves the index at 0, which
            // restores the default pointer.
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {

            }
            if (index == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }
            } else {
                // A nonzero index picks a drawable resource from Constants.getMouseStyleIndex(),
                // used as a pointer with its hotspot at 10,10.
                Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(index));
                PointerIcon pointerIcon = PointerIcon.create(bitmap, 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void bindViews(View view) {
        yesButton1 = view.findViewById(R.id.btn_change_order_yes_status1);
        yesButton2 = view.findViewById(R.id.btn_change_order_yes_status2);
        yesButton3 = view.findViewById(R.id.btn_change_order_yes_status3);
        yesButton4 = view.findViewById(R.id.btn_change_order_yes_status4);
        yesButton5 = view.findViewById(R.id.btn_change_order_yes_status5);
        noButton1 = view.findViewById(R.id.btn_change_order_no_status1);
        noButton2 = view.findViewById(R.id.btn_change_order_no_status2);
        noButton3 = view.findViewById(R.id.btn_change_order_no_status3);
        noButton4 = view.findViewById(R.id.btn_change_order_no_status4);
        noButton5 = view.findViewById(R.id.btn_change_order_no_status5);
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // OK behaves like cancel: it closes the dialog and reports nothing, because every choice
        // was already reported when it was clicked.
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Without a listener, the click is ignored completely, and the highlight does not change
        // either. Every yes button of pairs 1 to 5 follows this pattern, reporting its pair number
        // with true.
        yesButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    yesButton1.setSelected(true);
                    noButton1.setSelected(false);
                    listener.onOrderChanged(1, true);
                }

            }
        });
        yesButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    yesButton2.setSelected(true);
                    noButton2.setSelected(false);
                    listener.onOrderChanged(2, true);
                }

            }
        });
        yesButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    yesButton3.setSelected(true);
                    noButton3.setSelected(false);
                    listener.onOrderChanged(3, true);
                }

            }
        });
        yesButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    yesButton4.setSelected(true);
                    noButton4.setSelected(false);
                    listener.onOrderChanged(4, true);
                }

            }
        });
        yesButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    yesButton5.setSelected(true);
                    noButton5.setSelected(false);
                    listener.onOrderChanged(5, true);
                }
            }
        });

        // Mirror of the yes handlers: selects "no" for the pair, clears its "yes", and reports the
        // pair number with false.
        noButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    noButton1.setSelected(true);
                    yesButton1.setSelected(false);
                    listener.onOrderChanged(1, false);
                }

            }
        });
        noButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    noButton2.setSelected(true);
                    yesButton2.setSelected(false);
                    listener.onOrderChanged(2, false);
                }

            }
        });
        noButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    noButton3.setSelected(true);
                    yesButton3.setSelected(false);
                    listener.onOrderChanged(3, false);
                }

            }
        });
        noButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    noButton4.setSelected(true);
                    yesButton4.setSelected(false);
                    listener.onOrderChanged(4, false);
                }

            }
        });
        noButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    noButton5.setSelected(true);
                    yesButton5.setSelected(false);
                    listener.onOrderChanged(5, false);
                }

            }
        });

    }

    public void setListener(OrderListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called again after construction to refresh the pairs. A null scene is stored but
     * leaves every button as it is.
     */
    public void updateSelection(DragChildScene childScene) {
        this.childScene = childScene;
        if (childScene != null) {

            // isOrder drives pair 1, and isOrder2 to isOrder5 drive pairs 2 to 5. A true flag
            // selects "yes" and clears "no"; for example, isOrder3() true selects yesButton3 and
            // clears noButton3.
            if (childScene.isOrder()) {
                noButton1.setSelected(false);
                yesButton1.setSelected(true);
            } else {
                noButton1.setSelected(true);
                yesButton1.setSelected(false);
            }

            if (this.childScene.isOrder2()) {
                noButton2.setSelected(false);
                yesButton2.setSelected(true);
            } else {
                noButton2.setSelected(true);
                yesButton2.setSelected(false);
            }

            if (this.childScene.isOrder3()) {
                noButton3.setSelected(false);
                yesButton3.setSelected(true);
            } else {
                noButton3.setSelected(true);
                yesButton3.setSelected(false);
            }

            if (this.childScene.isOrder4()) {
                noButton4.setSelected(false);
                yesButton4.setSelected(true);
            } else {
                noButton4.setSelected(true);
                yesButton4.setSelected(false);
            }

            if (this.childScene.isOrder5()) {
                noButton5.setSelected(false);
                yesButton5.setSelected(true);
            } else {
                noButton5.setSelected(true);
                yesButton5.setSelected(false);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Sets MATCH_PARENT again after creation so the window covers the whole screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

    }

    /**
     * index runs from 1 to 5 and matches the pair number; isSelect is true for "yes" and false for
     * "no".
     */
    public interface OrderListener {
        void onOrderChanged(int index, boolean isSelect);
    }

}
