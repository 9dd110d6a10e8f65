/*
 * Shows a full-screen, transparent dialog with seven bulb slots, each showing a closing time and
 * an on or off image taken from a DragChildScene. The constructor sets the window flags, inflates
 * and binds the layout, fills it through updateScene, and on Android N and later sets the mouse
 * pointer from a stored style index. For each slot, updateScene builds two icon group lists, and
 * the slot counts as active when either list is non-empty. Being active picks the slot's image and
 * decides whether a click on the slot reaches the OnBulbClickListener with the slot number from 1
 * to 7. Cancel and confirm both only dismiss the dialog.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import java.util.List;

public class LightBulbClosingTimeDialog extends Dialog {
    private Context context;
    /**
     * The scene most recently passed to the constructor or to updateScene; every time text and
     * icon group list comes from it.
     */
    private DragChildScene scene;

    private TextView timeText1;
    private TextView timeText2;
    private TextView timeText3;
    private TextView timeText4;
    private TextView timeText5;
    private TextView timeText6;
    private TextView timeText7;

    private RelativeLayout bulbLayout1;
    private RelativeLayout bulbLayout2;
    private RelativeLayout bulbLayout3;
    private RelativeLayout bulbLayout4;
    private RelativeLayout bulbLayout5;
    private RelativeLayout bulbLayout6;
    private RelativeLayout bulbLayout7;

    private ImageView bulbImage1;
    private ImageView bulbImage2;
    private ImageView bulbImage3;
    private ImageView bulbImage4;
    private ImageView bulbImage5;
    private ImageView bulbImage6;
    private ImageView bulbImage7;

    /**
     * Set once in the constructor; updateScene reads it but never changes it, so a later
     * updateScene keeps the same rotation rule.
     */
    private int orientation;
    private LinearLayout contentLayout;

    /**
     * Per-slot lists from FlyGopherUtils' embedded-position filters. They are null until
     * updateScene assigns them, and a null list counts the same as an empty one in every check
     * below.
     */
    private List<IconGroup> onIconGroups1;
    private List<IconGroup> onIconGroups2;
    private List<IconGroup> onIconGroups3;
    private List<IconGroup> onIconGroups4;
    private List<IconGroup> onIconGroups5;
    private List<IconGroup> onIconGroups6;
    private List<IconGroup> onIconGroups7 = null;


    /**
     * Second source for each slot, checked only after the matching onIconGroups list. Slots 1 and
     * 2 are filled by FlyGopherUtils and slots 3 to 7 by DragAnimPaths.
     */
    private List<IconGroup> fallbackIconGroups1;
    private List<IconGroup> fallbackIconGroups2;
    private List<IconGroup> fallbackIconGroups3;
    private List<IconGroup> fallbackIconGroups4;
    private List<IconGroup> fallbackIconGroups5;
    private List<IconGroup> fallbackIconGroups6;
    private List<IconGroup> fallbackIconGroups7 = null;

    /**
     * The order inside the constructor matters: bindViews must run before updateScene, because
     * updateScene writes into the bound TextViews, ImageViews and layouts.
     */
    public LightBulbClosingTimeDialog(@NonNull Context context, DragChildScene scene, int orientation) {
        super(context);
            // Hides the status bar for this window and drops the dimming of the activity behind
            // the dialog.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = scene;
        this.orientation = orientation;

        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.drag_light_bulb_closing_time_pop_layout_t5, null);
        window.setContentView(view);
        // The transparent background drawable replaces the dialog's default window background, so
        // only the inflated layout draws anything.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        bindViews(view);
        updateScene(scene);

        // PointerIcon and View.setPointerIcon exist only from API 24, so older devices keep the
        // default pointer and skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //获取当前所设置的鼠标样式角标
            int mouseIndex = 0;
            // The preference is stored as a string. A missing or non-numeric value makes
            // Integer.valueOf throw, the empty catch swallows it, and mouseIndex stays 0, which
            // leads to the default pointer.
            try {
                mouseIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            } catch (Exception e) {
            }
            //默认为“恢复为系统鼠标样式”
            if (mouseIndex == 0) {
                try {
                    // Passing null to setPointerIcon returns the decor view to the default
                    // pointer; any exception is ignored so the dialog still opens.
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }
            } else {

                // The index picks a drawable resource id from the list in Constants. The decoded
                // bitmap becomes the pointer image, with its hotspot 10 pixels right of and 10
                // pixels below the image's top-left corner.
                Bitmap globalBitmap = BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(mouseIndex).intValue());
                PointerIcon mouseStyle = PointerIcon.create(globalBitmap, 10, 10);

                window.getDecorView().setPointerIcon(mouseStyle);
            }
        }
    }

    /**
     * Only looks up views and wires the two buttons. Slot listeners are attached later in
     * updateScene because they depend on the scene's lists.
     */
    private void bindViews(View view) {
        contentLayout = view.findViewById(R.id.lin_view_id);

        timeText1 = view.findViewById(R.id.text_time1_id);
        timeText2 = view.findViewById(R.id.text_time2_id);
        timeText3 = view.findViewById(R.id.text_time3_id);
        timeText4 = view.findViewById(R.id.text_time4_id);
        timeText5 = view.findViewById(R.id.text_time5_id);
        timeText6 = view.findViewById(R.id.text_time6_id);
        timeText7 = view.findViewById(R.id.text_time7_id);

        bulbImage1 = view.findViewById(R.id.im1_id);
        bulbImage2 = view.findViewById(R.id.im2_id);
        bulbImage3 = view.findViewById(R.id.im3_id);
        bulbImage4 = view.findViewById(R.id.im4_id);
        bulbImage5 = view.findViewById(R.id.im5_id);
        bulbImage6 = view.findViewById(R.id.im6_id);
        bulbImage7 = view.findViewById(R.id.im7_id);

        bulbLayout1 = view.findViewById(R.id.lin1_id);
        bulbLayout2 = view.findViewById(R.id.lin2_id);
        bulbLayout3 = view.findViewById(R.id.lin3_id);
        bulbLayout4 = view.findViewById(R.id.lin4_id);
        bulbLayout5 = view.findViewById(R.id.lin5_id);
        bulbLayout6 = view.findViewById(R.id.lin6_id);
        bulbLayout7 = view.findViewById(R.id.lin7_id);


        // Cancel closes the dialog without touching the scene.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm also only closes the dialog; nothing here reads back or saves the displayed
        // values.
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Sets the window to MATCH_PARENT in both directions again once the dialog is created,
     * matching the setLayout call in the constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window view = getWindow();
        WindowManager.LayoutParams layoutParams = view.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        view.setAttributes(layoutParams);
    }

    /**
     * Can be called again on an open dialog to show another scene. Each call recomputes all
     * fourteen lists, rewrites the texts and images, and replaces the seven click listeners.
     */
    public void updateScene(DragChildScene scene) {
        this.scene = scene;

        // The first exception in these calls stops the remaining assignments. Lists not yet
        // reached keep the values from an earlier call, or null, and later checks treat null as
        // empty.
        try {
            onIconGroups1 = FlyGopherUtils.filterEmbeddedPosition1Groups(this.scene.getIconGroups());
            onIconGroups2 = FlyGopherUtils.filterEmbeddedPosition2Groups(this.scene.getIconGroups());
            onIconGroups3 = FlyGopherUtils.filterEmbeddedPosition3Groups(this.scene.getIconGroups());
            onIconGroups4 = FlyGopherUtils.filterEmbeddedPosition4Groups(this.scene.getIconGroups());
            onIconGroups5 = FlyGopherUtils.filterEmbeddedPosition5Groups(this.scene.getIconGroups());
            onIconGroups6 = FlyGopherUtils.filterEmbeddedPosition6Groups(this.scene.getIconGroups());
            onIconGroups7 = FlyGopherUtils.filterEmbeddedPosition7Groups(this.scene.getIconGroups());

            fallbackIconGroups1 = FlyGopherUtils.filterDragGroupsPos1(this.scene.getIconGroups());
            fallbackIconGroups2 = FlyGopherUtils.filterDragGroupsPos2(this.scene.getIconGroups());
            fallbackIconGroups3 = DragAnimPaths.getDragAnimationGroupsPos3(this.scene.getIconGroups());
            fallbackIconGroups4 = DragAnimPaths.getDragAnimationGroupsPos4(this.scene.getIconGroups());
            fallbackIconGroups5 = DragAnimPaths.getDragAnimationGroupsPos5(this.scene.getIconGroups());
            fallbackIconGroups6 = DragAnimPaths.getDragAnimationGroupsPos6(this.scene.getIconGroups());
            fallbackIconGroups7 = DragAnimPaths.getDragAnimationGroupsPos7(this.scene.getIconGroups());

        } catch (Exception e) {
        }


        // A closing time above zero is shown as a number and anything else as infinity. For
        // example, 30 shows "30", while 0 or -5 shows "∞". The same rule repeats for slots 2 to 7.
        if (this.scene.getLightBulbClosingTime1() > 0) {
            timeText1.setText(this.scene.getLightBulbClosingTime1()+"");
        } else {
            timeText1.setText("∞");
        }

        if (this.scene.getLightBulbClosingTime2() > 0) {
            timeText2.setText(this.scene.getLightBulbClosingTime2()+"");
        } else {
            timeText2.setText("∞");
        }

        if (this.scene.getLightBulbClosingTime3() > 0) {
            timeText3.setText(this.scene.getLightBulbClosingTime3()+"");
        } else {
            timeText3.setText("∞");
        }


        if (this.scene.getLightBulbClosingTime4() > 0) {
            timeText4.setText(this.scene.getLightBulbClosingTime4()+"");
        } else {
            timeText4.setText("∞");
        }


        if (this.scene.getLightBulbClosingTime5() > 0) {
            timeText5.setText(this.scene.getLightBulbClosingTime5()+"");
        } else {
            timeText5.setText("∞");
        }


        if (this.scene.getLightBulbClosingTime6() > 0) {
            timeText6.setText(this.scene.getLightBulbClosingTime6()+"");
        } else {
            timeText6.setText("∞");
        }


        if (this.scene.getLightBulbClosingTime7() > 0) {
            timeText7.setText(this.scene.getLightBulbClosingTime7()+"");
        } else {
            timeText7.setText("∞");
        }

        // A slot gets its active image when either of its lists is non-empty, and its "n" image
        // otherwise. Slot 1 uses the im1 pair, slot 5 the im2 pair, slot 7 the im3 pair, and slots
        // 2, 3, 4 and 6 the im4 pair.
        if (onIconGroups1!=null && onIconGroups1.size()>0) {
            bulbImage1.setImageResource(R.drawable.closing_time_statr_im1);
        }else if(fallbackIconGroups1!=null && fallbackIconGroups1.size()>0) {
            bulbImage1.setImageResource(R.drawable.closing_time_statr_im1);
        }else {
            bulbImage1.setImageResource(R.drawable.closing_time_statr_n_im1);
        }

        if (onIconGroups2!=null && onIconGroups2.size()>0) {
            bulbImage2.setImageResource(R.drawable.closing_time_statr_im4);
        }else if(fallbackIconGroups2!=null && fallbackIconGroups2.size()>0) {
            bulbImage2.setImageResource(R.drawable.closing_time_statr_im4);
        }else {
            bulbImage2.setImageResource(R.drawable.closing_time_statr_n_im4);
        }


        if (onIconGroups3!=null && onIconGroups3.size()>0) {
            bulbImage3.setImageResource(R.drawable.closing_time_statr_im4);
        }else if(fallbackIconGroups3!=null && fallbackIconGroups3.size()>0) {
            bulbImage3.setImageResource(R.drawable.closing_time_statr_im4);
        }else {
            bulbImage3.setImageResource(R.drawable.closing_time_statr_n_im4);
        }

        if (onIconGroups4!=null && onIconGroups4.size()>0) {
            bulbImage4.setImageResource(R.drawable.closing_time_statr_im4);
        }else if(fallbackIconGroups4!=null && fallbackIconGroups4.size()>0) {
            bulbImage4.setImageResource(R.drawable.closing_time_statr_im4);
        }else {
            bulbImage4.setImageResource(R.drawable.closing_time_statr_n_im4);
        }


        if (onIconGroups5!=null && onIconGroups5.size()>0) {
            bulbImage5.setImageResource(R.drawable.closing_time_statr_im2);
        }else if(fallbackIconGroups5!=null && fallbackIconGroups5.size()>0) {
            bulbImage5.setImageResource(R.drawable.closing_time_statr_im2);
        }else {
            bulbImage5.setImageResource(R.drawable.closing_time_statr_n_im2);
        }

        if (onIconGroups6!=null && onIconGroups6.size()>0) {
            bulbImage6.setImageResource(R.drawable.closing_time_statr_im4);
        }else if(fallbackIconGroups6!=null && fallbackIconGroups6.size()>0) {
            bulbImage6.setImageResource(R.drawable.closing_time_statr_im4);
        }else {
            bulbImage6.setImageResource(R.drawable.closing_time_statr_n_im4);
        }


        if (onIconGroups7!=null && onIconGroups7.size()>0) {
            bulbImage7.setImageResource(R.drawable.closing_time_statr_im3);
        }else if(fallbackIconGroups7!=null && fallbackIconGroups7.size()>0) {
            bulbImage7.setImageResource(R.drawable.closing_time_statr_im3);
        }else {
            bulbImage7.setImageResource(R.drawable.closing_time_statr_n_im3);
        }

        // The click handler reads the fields when the click happens, so it follows the latest
        // updateScene. An inactive slot swallows the click; for example, with both slot 1 lists
        // empty or null, nothing is reported.
        bulbLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((onIconGroups1!=null && onIconGroups1.size()>0) || (fallbackIconGroups1!=null && fallbackIconGroups1.size()>0)) {
                    if (listener != null) {
                        // The number sent to the listener is fixed per layout and counts from 1,
                        // not from 0.
                        listener.onBulbClick(1);
                    }
                }
            }
        });

        bulbLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((onIconGroups2!=null && onIconGroups2.size()>0) || (fallbackIconGroups2!=null && fallbackIconGroups2.size()>0)) {
                    if (listener != null) {
                        listener.onBulbClick(2);
                    }
                }
            }
        });

        bulbLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((onIconGroups3!=null && onIconGroups3.size()>0) || (fallbackIconGroups3!=null && fallbackIconGroups3.size()>0)) {
                    if (listener != null) {
                        listener.onBulbClick(3);
                    }
                }
            }
        });

        bulbLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((onIconGroups4!=null && onIconGroups4.size()>0) || (fallbackIconGroups4!=null && fallbackIconGroups4.size()>0)) {
                    if (listener != null) {
                        listener.onBulbClick(4);
                    }
                }
            }
        });

        bulbLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((onIconGroups5!=null && onIconGroups5.size()>0) || (fallbackIconGroups5!=null && fallbackIconGroups5.size()>0)) {
                    if (listener != null) {
                        listener.onBulbClick(5);
                    }
                }
            }
        });

        bulbLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((onIconGroups6!=null && onIconGroups6.size()>0) || (fallbackIconGroups6!=null && fallbackIconGroups6.size()>0)) {
                    if (listener != null) {
                        listener.onBulbClick(6);
                    }
                }
            }
        });

        bulbLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((onIconGroups7!=null && onIconGroups7.size()>0) || (fallbackIconGroups7!=null && fallbackIconGroups7.size()>0)) {
                    if (listener != null) {
                        listener.onBulbClick(7);
                    }
                }
            }
        });


        // An orientation of 1 turns the whole content layout 90 degrees counter-clockwise. Any
        // other value resets the rotation to 0, which also undoes an earlier rotation on the same
        // view.
        if (orientation == 1) {
            contentLayout.setRotation(-90);
        } else {
            contentLayout.setRotation(0);
        }
    }

    /**
     * Null until setListener is called. Until then, clicks on active slots are dropped by the null
     * check inside each handler.
     */
    private OnBulbClickListener listener;

    /**
     * Can be called at any time after construction, because the handlers look up this field on
     * each click instead of capturing it.
     */
    public void setListener(OnBulbClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the slot number, from 1 to 7, of an active slot that the user clicked.
     */
    public interface OnBulbClickListener {
        void onBulbClick(int bulbIndex);
    }

}
