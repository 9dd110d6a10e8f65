/*
 * Lets the user choose, for each of seven numbered positions in a drag scene, whether that
 * position resets, and reports all seven choices on confirm. The constructor inflates the layout
 * straight into the window and then calls bindScene. bindScene derives two group lists per
 * position from the scene's icon groups, picks a filled or empty status icon for each position,
 * seeds each flag and label from the scene's isResetPopup getters and wires the row toggles. A row
 * whose two lists are both empty shows its empty icon and ignores clicks. Confirm hands the seven
 * flags to OnResetConfirmListener in row order and dismisses, while cancel only dismisses.
 */
package com.telritra.android.maker.widget;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import android.app.Dialog;
import android.content.Context;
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
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import java.util.List;

public class ClosingTimeDialog extends Dialog {
    private TextView titleView, confirmButton;
    private RelativeLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7;
    private TextView resetLabel1, resetLabel2, resetLabel3, resetLabel4, resetLabel5, resetLabel6, resetLabel7;
    private Context context;

    /**
     * Each flag mirrors its label: true while the label reads 重置 and false for 非重置; every place
     * that sets one also sets the other.
     */
    private boolean resetFlag1, resetFlag2, resetFlag3, resetFlag4, resetFlag5, resetFlag6, resetFlag7;
    private OnResetConfirmListener resultListener; // 确认回调接口

    private LinearLayout contentLayout;
    private DragChildScene scene;

    /**
     * Only the value 1 rotates the content; any other value leaves it upright.
     */
    private int orientation;

    /**
     * Scene is bound during construction; ori is stored before initViews and bindScene run, so the
     * rotation bindScene applies already sees it.
     */
    public ClosingTimeDialog(@NonNull Context context, DragChildScene Scene, int ori) {
        super(context);
        // Full-screen with no dimming, so together with the transparent background set below,
        // whatever lies behind the dialog stays visible around its content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = Scene;
        this.orientation = ori;
        Window window = getWindow();
        // The layout is inflated and attached here rather than in onCreate, so the views already
        // exist when bindScene runs inside this constructor.
        View contView = LayoutInflater.from(context).inflate(R.layout.drag_light_bulb_closing_time_pop_layout_t5, null);

        window.setContentView(contView);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 背景透明
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initViews(contView);
        bindScene(scene);
        // PointerIcon exists only from API 24 (N); older devices skip the whole pointer block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int gg = 0;
            try{
                // The preference is stored as a string and parsed to an int; if it is missing or
                // not numeric, the exception is swallowed and gg stays 0.
                gg = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            }catch (Exception e) {

            }
            // Index 0 clears any custom pointer by passing null. Any other index looks up a
            // drawable resource through Constants.getMouseStyleIndex() and uses it with its
            // hotspot 10 pixels in from the top-left corner.
            if (gg == 0) {
                try{
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {

                }
            } else {
                PointerIcon pi = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(gg)),
                        10, 10);
                window.getDecorView().setPointerIcon(pi);
            }

        }
    }

    /**
     * Views are only looked up here and cancel is wired; the confirm listener is attached later,
     * in bindScene.
     */
    private void initViews(View rootView) {
        titleView = rootView.findViewById(R.id.tile_id);
        titleView.setText("重置设置");

        contentLayout = rootView.findViewById(R.id.lin_view_id);

        resetLabel1 = rootView.findViewById(R.id.text_time1_id);
        resetLabel2 = rootView.findViewById(R.id.text_time2_id);
        resetLabel3 = rootView.findViewById(R.id.text_time3_id);
        resetLabel4 = rootView.findViewById(R.id.text_time4_id);
        resetLabel5 = rootView.findViewById(R.id.text_time5_id);
        resetLabel6 = rootView.findViewById(R.id.text_time6_id);
        resetLabel7 = rootView.findViewById(R.id.text_time7_id);
        // The statusIcon fields are declared further down but are assigned here, before bindScene
        // reads them.
        statusIcon1 = rootView.findViewById(R.id.im1_id);
        statusIcon2 = rootView.findViewById(R.id.im2_id);
        statusIcon3 = rootView.findViewById(R.id.im3_id);
        statusIcon4 = rootView.findViewById(R.id.im4_id);
        statusIcon5 = rootView.findViewById(R.id.im5_id);
        statusIcon6 = rootView.findViewById(R.id.im6_id);
        statusIcon7 = rootView.findViewById(R.id.im7_id);

        rowLayout1 = rootView.findViewById(R.id.lin1_id);
        rowLayout2 = rootView.findViewById(R.id.lin2_id);
        rowLayout3 = rootView.findViewById(R.id.lin3_id);
        rowLayout4 = rootView.findViewById(R.id.lin4_id);
        rowLayout5 = rootView.findViewById(R.id.lin5_id);
        rowLayout6 = rootView.findViewById(R.id.lin6_id);
        rowLayout7 = rootView.findViewById(R.id.lin7_id);

        View cancelButton = rootView.findViewById(R.id.cancel_id);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses without calling the listener, so none of the flags are
                // reported.
                ClosingTimeDialog.this.dismiss();
            }
        });
        confirmButton = rootView.findViewById(R.id.select_ok_id);

    }

    private ImageView statusIcon1, statusIcon2, statusIcon3, statusIcon4, statusIcon5, statusIcon6, statusIcon7; // 状态图标
    /**
     * For each position, primaryGroup comes from a FlyGopherUtils embedded-position filter.
     * altGroup comes from FlyGopherUtils drag filters for positions 1 and 2 and from DragAnimPaths
     * for positions 3 to 7. A position counts as filled when either list is non-null and
     * non-empty.
     */
    private List<IconGroup> primaryGroup1, primaryGroup2, primaryGroup3, primaryGroup4, primaryGroup5, primaryGroup6, primaryGroup7;
    private List<IconGroup> altGroup1, altGroup2, altGroup3, altGroup4, altGroup5, altGroup6, altGroup7;
    /**
     * Can be called again to rebind: each call reassigns groups, icons, labels and row listeners,
     * and setOnClickListener replaces the earlier listeners rather than adding more.
     */
    public void bindScene(DragChildScene Scene) {
        this.scene = Scene;
        // If any filter throws, the assignments after it are skipped and those fields keep their
        // previous values, null on the first bind, which the checks below treat as empty. For
        // example, a throw while computing altGroup3 leaves altGroup3 through altGroup7 unchanged.
        try {
            primaryGroup1 = FlyGopherUtils.filterEmbeddedPosition1Groups(Scene.getIconGroups());
            primaryGroup2 = FlyGopherUtils.filterEmbeddedPosition2Groups(this.scene.getIconGroups());
            primaryGroup3 = FlyGopherUtils.filterEmbeddedPosition3Groups(this.scene.getIconGroups());
            primaryGroup4 = FlyGopherUtils.filterEmbeddedPosition4Groups(this.scene.getIconGroups());
            primaryGroup5 = FlyGopherUtils.filterEmbeddedPosition5Groups(this.scene.getIconGroups());
            primaryGroup6 = FlyGopherUtils.filterEmbeddedPosition6Groups(this.scene.getIconGroups());
            primaryGroup7 = FlyGopherUtils.filterEmbeddedPosition7Groups(this.scene.getIconGroups());
            altGroup1 = FlyGopherUtils.filterDragGroupsPos1(this.scene.getIconGroups());
            altGroup2 = FlyGopherUtils.filterDragGroupsPos2(this.scene.getIconGroups());
            altGroup3 = DragAnimPaths.getDragAnimationGroupsPos3(this.scene.getIconGroups());
            altGroup4 = DragAnimPaths.getDragAnimationGroupsPos4(this.scene.getIconGroups());
            altGroup5 = DragAnimPaths.getDragAnimationGroupsPos5(this.scene.getIconGroups());
            altGroup6 = DragAnimPaths.getDragAnimationGroupsPos6(this.scene.getIconGroups());
            altGroup7 = DragAnimPaths.getDragAnimationGroupsPos7(this.scene.getIconGroups());
        } catch (Exception e) {

        }

        // Rows 2, 3, 4 and 6 share the im4 pair of drawables, while rows 1, 5 and 7 use im1, im2
        // and im3; each pair has a plain version for a filled position and an _n_ version for an
        // empty one.
        if ((primaryGroup1 != null && primaryGroup1.size() > 0) || (altGroup1 != null && altGroup1.size() > 0)) {
            statusIcon1.setImageResource(R.drawable.closing_time_statr_im1);
        } else {
            statusIcon1.setImageResource(R.drawable.closing_time_statr_n_im1);
        }

        if ((primaryGroup2 != null && primaryGroup2.size() > 0) || (altGroup2 != null && altGroup2.size() > 0)) {
            statusIcon2.setImageResource(R.drawable.closing_time_statr_im4);
        } else {
            statusIcon2.setImageResource(R.drawable.closing_time_statr_n_im4);
        }

        if ((primaryGroup3 != null && primaryGroup3.size() > 0) || (altGroup3 != null && altGroup3.size() > 0)) {
            statusIcon3.setImageResource(R.drawable.closing_time_statr_im4);
        } else {
            statusIcon3.setImageResource(R.drawable.closing_time_statr_n_im4);
        }

        if ((primaryGroup4 != null && primaryGroup4.size() > 0) || (altGroup4 != null && altGroup4.size() > 0)) {
            statusIcon4.setImageResource(R.drawable.closing_time_statr_im4);
        } else {
            statusIcon4.setImageResource(R.drawable.closing_time_statr_n_im4);
        }

        if ((primaryGroup5 != null && primaryGroup5.size() > 0) || (altGroup5 != null && altGroup5.size() > 0)) {
            statusIcon5.setImageResource(R.drawable.closing_time_statr_im2);
        } else {
            statusIcon5.setImageResource(R.drawable.closing_time_statr_n_im2);
        }

        if ((primaryGroup6 != null && primaryGroup6.size() > 0) || (altGroup6 != null && altGroup6.size() > 0)) {
            statusIcon6.setImageResource(R.drawable.closing_time_statr_im4);
        } else {
            statusIcon6.setImageResource(R.drawable.closing_time_statr_n_im4);
        }

        if ((primaryGroup7 != null && primaryGroup7.size() > 0) || (altGroup7 != null && altGroup7.size() > 0)) {
            statusIcon7.setImageResource(R.drawable.closing_time_statr_im3);
        } else {
            statusIcon7.setImageResource(R.drawable.closing_time_statr_n_im3);
        }

        //第一个开关
        if (this.scene.isResetPopup()) {
            resetLabel1.setText("重置");
            resetFlag1 = true;
        } else {
            resetLabel1.setText("非重置");
            resetFlag1 = false;
        }

        //第二个开关
        if (this.scene.isResetPopup2()) {
            resetLabel2.setText("重置");
            resetFlag2 = true;
        } else {
            resetLabel2.setText("非重置");
            resetFlag2 = false;
        }

        //第三个开关
        if (this.scene.isResetPopup3()) {
            resetLabel3.setText("重置");
            resetFlag3 = true;
        } else {
            resetLabel3.setText("非重置");
            resetFlag3 = false;
        }

        //第四个开关
        if (this.scene.isResetPopup4()) {
            resetLabel4.setText("重置");
            resetFlag4 = true;
        } else {
            resetLabel4.setText("非重置");
            resetFlag4 = false;
        }

        //第五个开关
        if (this.scene.isResetPopup5()) {
            resetLabel5.setText("重置");
            resetFlag5 = true;
        } else {
            resetLabel5.setText("非重置");
            resetFlag5 = false;
        }

        //第6个开关
        if (this.scene.isResetPopup6()) {
            resetLabel6.setText("重置");
            resetFlag6 = true;
        } else {
            resetLabel6.setText("非重置");
            resetFlag6 = false;
        }

        //第7个开关
        if (this.scene.isResetPopup7()) {
            resetLabel7.setText("重置");
            resetFlag7 = true;
        } else {
            resetLabel7.setText("非重置");
            resetFlag7 = false;
        }


        // The toggle reads the label text rather than the flag, so label and flag must stay in
        // step; e.g. a label of 重置 becomes 非重置 after one click and the flag becomes false, and a
        // second click restores both.
        rowLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((primaryGroup1 != null && primaryGroup1.size() > 0) || (altGroup1 != null && altGroup1.size() > 0)) {
                    if (resetLabel1.getText().toString().equals("重置")) {
                        resetLabel1.setText("非重置");
                        resetFlag1 = false;
                    } else {
                        resetLabel1.setText("重置");
                        resetFlag1 = true;
                    }
                }

            }
        });

        rowLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((primaryGroup2 != null && primaryGroup2.size() > 0) || (altGroup2 != null && altGroup2.size() > 0)) {
                    if (resetLabel2.getText().toString().equals("重置")) {
                        resetLabel2.setText("非重置");
                        resetFlag2 = false;
                    } else {
                        resetLabel2.setText("重置");
                        resetFlag2 = true;
                    }
                }
            }
        });

        rowLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((primaryGroup3 != null && primaryGroup3.size() > 0) || (altGroup3 != null && altGroup3.size() > 0)) {
                    if (resetLabel3.getText().toString().equals("重置")) {
                        resetLabel3.setText("非重置");
                        resetFlag3 = false;
                    } else {
                        resetLabel3.setText("重置");
                        resetFlag3 = true;
                    }
                }
            }
        });

        rowLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((primaryGroup4 != null && primaryGroup4.size() > 0) || (altGroup4 != null && altGroup4.size() > 0)) {
                    if (resetLabel4.getText().toString().equals("重置")) {
                        resetLabel4.setText("非重置");
                        resetFlag4 = false;
                    } else {
                        resetLabel4.setText("重置");
                        resetFlag4 = true;
                    }
                }
            }
        });

        rowLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((primaryGroup5 != null && primaryGroup5.size() > 0) || (altGroup5 != null && altGroup5.size() > 0)) {
                    if (resetLabel5.getText().toString().equals("重置")) {
                        resetLabel5.setText("非重置");
                        resetFlag5 = false;
                    } else {
                        resetLabel5.setText("重置");
                        resetFlag5 = true;
                    }
                }
            }
        });

        rowLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((primaryGroup6 != null && primaryGroup6.size() > 0) || (altGroup6 != null && altGroup6.size() > 0)) {
                    if (resetLabel6.getText().toString().equals("重置")) {
                        resetLabel6.setText("非重置");
                        resetFlag6 = false;
                    } else {
                        resetLabel6.setText("重置");
                        resetFlag6 = true;
                    }
                }
            }
        });

        rowLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((primaryGroup7 != null && primaryGroup7.size() > 0) || (altGroup7 != null && altGroup7.size() > 0)) {
                    if (resetLabel7.getText().toString().equals("重置")) {
                        resetLabel7.setText("非重置");
                        resetFlag7 = false;
                    } else {
                        resetLabel7.setText("重置");
                        resetFlag7 = true;
                    }
                }
            }
        });


        // setRotation turns the content 90 degrees counter-clockwise about its default pivot, the
        // view's centre.
        if (orientation == 1) {
            contentLayout.setRotation(-90);
        } else {
            contentLayout.setRotation(0);
        }

        // The flags are read when confirm is clicked, so every toggle made since binding is
        // included; the dialog dismisses even with no listener set, and the choices are then
        // dropped.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultListener != null) {
                    resultListener.onConfirm(resetFlag1, resetFlag2, resetFlag3, resetFlag4, resetFlag5, resetFlag6, resetFlag7);
                }
                dismiss();
            }
        });
    }

    /**
     * The listener is only read when confirm is clicked, so it may be set at any time before that;
     * a null listener just skips the callback.
     */
    public void setResultListener(OnResetConfirmListener listener) {
        this.resultListener = listener;
    }


    // 确认回调接口
    public interface OnResetConfirmListener {
        // 点击确认时调用
        void onConfirm(boolean resetFlag1, boolean resetFlag2, boolean resetFlag3, boolean resetFlag4,
                       boolean resetFlag5, boolean resetFlag6, boolean resetFlag7);
    }

    /**
     * onCreate runs on the first show or create(), after the constructor has already set the
     * content. After super.onCreate, it applies MATCH_PARENT width and height once more through
     * the window attributes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置宽高
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
}
