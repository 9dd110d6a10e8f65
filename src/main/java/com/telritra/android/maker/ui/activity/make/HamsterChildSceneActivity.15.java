package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one HamsterChildScene. It shows the scene's icon groups through groupAdapter
 * and keeps the current position in selectedGroupIndex. Edits go to the presenter, and the scene
 * it returns arrives through the callbacks below.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R2.id.btn_tool_pen)
    ImageView btnToolPen;
    @BindView(R2.id.btn_tool_pencil)
    ImageView btnToolPencil;
    @BindView(R2.id.btn_tool_crayon)
    ImageView btnToolCrayon;
    @BindView(R2.id.btn_tool_fluorescent_pen)
    ImageView btnToolFluorescentPen;
    @BindView(R2.id.btn_tool_squared_eraser)
    ImageView btnToolSquaredEraser;
    @BindView(R2.id.btn_tool_round_eraser)
    ImageView btnToolRoundEraser;
    @BindView(R2.id.btn_tool_visible)
    ImageView btnToolVisible;
    @BindView(R2.id.btn_tool_clean)
    ImageView btnToolClean;
    @BindView(R2.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;
    @BindView(R2.id.btn_tool_commit_draw)
    ImageView btnToolCommitDraw;
    @BindView(R2.id.stylenoForEmbeddedIcon)
    View stylenoForEmbeddedIcon;
    @BindView(R2.id.btn_add_question_respond_for_background)
    CheckBox btnAddQuestionRespondForBackground;


    @BindView(R2.id.grid_view)
    GridView gridView;
    @BindView(R2.id.edit_layout)
    RelativeLayout editLayout;
    @BindView(R2.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    @BindView(R2.id.btn_embedded_duration_of_occurrence)
    View btnEmbeddedDurationOfOccurrence;


    private PopupWindow asrVoicePopup;
    private PopupWindow clickPopup;
    private PopupWindow filterPopup;
    private PopupWindow durationPopup;
    private PopupWindow confirmPopup;
    PopupWindow colorPopup;
    private PopupWindow animationPopup;

    private int editStep;
    private int pendingIndex;
    private int addType; //记录添加的类型：2、表示添加动图，其他表示添加图片


    HamsterChildScene scene;
    private int selectedGroupIndex = 0;
    ChildStoryGroupAdapter groupAdapter;
    private File tempFile = null;
    private float scale;
    private ArrayList<String> answerOptions = new ArrayList<>();
    private List<RectIcon> rectIcons2 = new ArrayList<>();
    private List<IconGroup> iconGroups = new ArrayList<>();

    AudioPlayer loadingDialog;

    private boolean initializing = false;  //是否正在设置初始坑
    private boolean finishing = false;     //是否正在设置最终坑
    private PopupWindow gravityPopup;

    Story story;

    public interface PrepareCallback {
        void onDone();
    }


    @Override
    public void onGroupChanged(IconGroup group) {
        // The group's first icon decides how the embedded-icon style view looks.
        Icon icon = getFirstIcon(group);
        setClickViewBackground(stylenoForEmbeddedIcon, icon);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGroupTitle(HamsterChildScene scene, IconGroup group) {
        // The scene is replaced before the adapter reads its groups. The selection stays at the
        // current index.
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(this.scene.getIconGroups());
        refreshSelectedIcon(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvents() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while an icon popup is open. Otherwise the right button acts
                // only in edit mode, where it resets the selection to position 0 and turns off
                // highlighting.
                if (isIconPopupShowing()) {
                    return;
                }
                LogUtils.log("点击了右上角", "点击型子题---");
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);//关闭高亮
                    groupAdapter.refreshAll(scene.isOrder());
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshFunctionPanel(selectedGroupIndex);
                }
            }
        });

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isIconPopupShowing()) {
                    return;
                }
                // In edit mode the left button only leaves edit mode, the same reset the right
                // button performs. It never exits the screen from here.
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);//关闭高亮
                    groupAdapter.refreshAll(scene.isOrder());
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshFunctionPanel(selectedGroupIndex);
                    return;
                }
                if (!refreshEmbeddedFlag()) {
                    // A confirmation appears only when refreshEmbeddedFlag() reports a bad curtain
                    // order. "是" pops the fragment back stack, and "否" just closes the dialog.
                    AlertDialog alertDialog = new AlertDialog.Builder(HamsterChildSceneActivity.this, 3)
                            .setMessage("幕布排序不合理,是否退出制题页面？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getFragmentManager().popBackStack();
                                }
                            })
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(true)
                            .create();
                    alertDialog.show();
                    return;
                }
                // With a group selected, leaving takes two presses. The first returns to position
                // 0 and the background panel; only a press at position 0 saves and finishes.
                if (selectedGroupIndex == 0) {
                    // Playing videos are released before the scene is saved and the activity
                    // closes.
                    Jzvd.releaseAllVideos();
                    saveScene();
                    finish();
                } else {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshFunctionPanel(selectedGroupIndex);
                    showPanelForPosition(selectedGroupIndex);
                }
            }
        });

        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextInputDialog inputDialog = new TextInputDialog(HamsterChildSceneActivity.this);
                inputDialog.show(new TextInputDialog.OnTextConfirmListener() {
                    @Override
                    public void onTextConfirm(String text) {
                        presenter.setText(story, scene, text);
                    }
                });
            }
        });
        // Width and height are zero until the first layout pass, so the background is drawn from
        // here rather than in setup.
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so this runs once. Before
                // JELLY_BEAN only removeGlobalOnLayoutListener exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // editStep receives the edit area's width and pendingIndex its height, before
                // showBackground uses them.
                editStep = editLayout.getWidth();
                pendingIndex = editLayout.getHeight();
                showBackground(scene.getBackground());
            }
        });

        btnToolPen.setOnClickListener(this);
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);
        btnToolCommitDraw.setOnClickListener(this);
        // Only the six brush and eraser tools get a long-click handler. Clean, exit, commit and
        // visibility react to plain clicks only.
        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);
        btnToolVisible.setOnClickListener(this);
    }

    @Override
    public void highlightIcon(HamsterChildScene scene, Icon icon) {

        this.scene = scene;
        // The selection moves to the position equal to the current group count, one past the last
        // index of scene.getIconGroups(). The adapter is set to 0 first and then moved by
        // onGroupClick, and it shows the list from numberJudgedGroups.
        this.selectedGroupIndex = this.scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> groups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    int currentTipIndex = 0;

    /**
     * A null list shows a toast and opens nothing, but an empty list still opens the dialog.
     * currentTipIndex restarts at 0 each time to match the preselected first radio button.
     */
    public void showStyleDialog(final View anchor, List<IconGroup> list) {
        if (list == null) {
            Toast.makeText(this, "请先选择需要设置的icon", Toast.LENGTH_LONG).show();
            return;
        }
        View popDialogView = LayoutInflater.from(this).inflate(R.layout.pop_hamster_selected_style_layout, null);
        RadioGroup radioGroup = popDialogView.findViewById(R.id.radio_group_id);
        RadioButton radioButton = (RadioButton) popDialogView.findViewById(R.id.ra1_id);
        radioButton.setChecked(true);
        currentTipIndex = 0;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // ra1, ra2 and ra3 map to 0, 1 and 2. Any other id keeps the previous value.
                if (checkedId == R.id.ra1_id) {
                    currentTipIndex = 0;
                } else if (checkedId == R.id.ra2_id) {
                    currentTipIndex = 1;
                } else if (checkedId == R.id.ra3_id) {
                    currentTipIndex = 2;
                }
            }
        });
        popDialogView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel and clean both end click-select mode and clear the adapter's selection
                // and order state.
                colorPopup.dismiss();
                anchor.setSelected(false);
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
            }
        });
        popDialogView.findViewById(R.id.ok_id).setOnClickListener(new PickerOpenClickListener(this, list, anchor));
        popDialogView.findViewById(R.id.clean_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setGroupStyle(story, scene, list, -1, 4);
                anchor.setSelected(false);
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                colorPopup.dismiss();
            }
        });
        // A new popup is built on every call and stored in colorPopup, which the button handlers
        // dismiss. The background drawable is set along with outside-touchable so a touch outside
        // the window can close it.
        colorPopup = new PopupWindow(popDialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        colorPopup.setClippingEnabled(false);
        colorPopup.setFocusable(true);
        colorPopup.setOutsideTouchable(true);
        colorPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!colorPopup.isShowing()) {
            colorPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        }
    }

    @Override
    public void onGroupClick(final IconGroup zGroup1, final int position) {
        // Audio stops even when the click is then refused. Finishing is checked before
        // initializing, so if both flags are set only the finishing message appears.
        loadingDialog.stop();
        if (finishing) {
            Toast.makeText(this, "物件正在设置最终坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        if (initializing) {
            Toast.makeText(this, "物件正在设置初始坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        // The switch waits for finishBlurEdit to call back. lastSelectedIndex is read before being
        // overwritten, so both the old and the new row get refreshed.
        finishBlurEdit(false, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                int lastSelectedIndex = selectedGroupIndex;
                selectedGroupIndex = position;
                showPanelForPosition(selectedGroupIndex);
                showSentenceOrGroup(selectedGroupIndex);
                groupAdapter.setSelectedPosition(position);
                refreshGroupAdapterAt(lastSelectedIndex, selectedGroupIndex);
            }
        });


    }

    @Override
    public void finishScene(HamsterChildScene scene) {
        ToastUtils.show(this, "总分设置成功");
    }


    public void showGravityDialog(View anchor, final int i) {
        View popDialogView = LayoutInflater.from(this).inflate(R.layout.pop_set_gravity_layout, null);
        final EditText edit_icon_id = popDialogView.findViewById(R.id.edit_icon_id);  //编辑框
        // Only a positive value is prefilled; 0 or less shows 20.
        if (i > 0) {
            edit_icon_id.setText(i + "");
        } else {
            edit_icon_id.setText("20");
        }
        //取消
        popDialogView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gravityPopup.dismiss();
            }
        });
        //确定
        popDialogView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty text, then a leading "0", then anything above 40. The
                // leading "0" test rejects 0 itself and padded values such as "05". Values from
                // "1" to "40" get stored.
                if (TextUtils.isEmpty(edit_icon_id.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "重力加速度还没有设置", Toast.LENGTH_LONG).show();
                } else if (edit_icon_id.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "重力加速度必须大于0", Toast.LENGTH_LONG).show();
                } else if (Integer.valueOf(edit_icon_id.getText().toString()) > 40) {
                    Toast.makeText(HamsterChildSceneActivity.this, "重力加速度不能大于40", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(HamsterChildSceneActivity.this, "重力加速度是：" + edit_icon_id.getText().toString(), Toast.LENGTH_LONG).show();
                    // The group is looked up on confirm, so it follows selectedGroupIndex as it is
                    // then, not as it was when the dialog opened.
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    presenter.setGroupGravity(story, scene, iconGroup, Integer.valueOf(edit_icon_id.getText().toString()));
                    gravityPopup.dismiss();
                }

            }
        });
        gravityPopup = new PopupWindow(popDialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        gravityPopup.setClippingEnabled(false);
        gravityPopup.setFocusable(true);
        gravityPopup.setOutsideTouchable(true);
        gravityPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!gravityPopup.isShowing()) {
            gravityPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        }

    }


    @Override
    public void onEditModeRequested(IconGroup group, int position) {
        // Ignored while any brush tool is selected.
        if (isAnyBrushToolSelected()) {
            return;
        }
        showBackground(scene.getBackground());
        showSentenceText(scene);
        hideAllContainers();

        // iconGroups is refilled with the same IconGroup objects as the scene, in the same order.
        iconGroups.clear();
        for (int i = 0; i < scene.getIconGroups().size(); i++) {
            iconGroups.add(scene.getIconGroups().get(i));
        }

    }

    /**
     * Brings the background check box and the max-try setting in line with the reloaded scene.
     */
    @Override
    public void reloadScene(HamsterChildScene scene) {
        this.scene = scene;
        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());
        setMaxTryTimesBackground(scene.getMaxTryTimes());

    }

    /**
     * Rebuilds the hit rectangles from the first icon of every group that is not a child scene.
     * Model coordinates are multiplied by scale and truncated; with scale 0.5, x 101 becomes 50.
     * Both lists are filled in the same order, so entry i of one matches entry i of the other.
     */
    public void updateRectIcons() {
        List<Rect> rectList = new ArrayList<>();
        rectIcons2.clear();
        for (IconGroup group : scene.getIconGroups()) {
            if (group.isChildScene()) {
                continue;
            }
            Icon icon = getFirstIcon(group);
            int x1 = (int) (icon.getX() * scale);
            int y1 = (int) (icon.getY() * scale);
            int x2 = (int) (icon.getX1() * scale);
            int y2 = (int) (icon.getY1() * scale);
            RectIcon rectIcon = new RectIcon(x1, y1, x2, y2);
            rectIcons2.add(rectIcon);
            Rect rect = new Rect(x1, y1, x2, y2);
            rectList.add(rect);
        }
        cropImageView.setRectList(rectList);
        gridView.setRectList(rectIcons2);
    }

    public void showWaitDialog(Context mContext, View anchor, final IconGroup iconGroup, int time_appear, int time_hide) {
        View popDialogView = LayoutInflater.from(mContext).inflate(R.layout.pop_wait_for_layout, null);
        final EditText edit1 = popDialogView.findViewById(R.id.edit1_id);
        final EditText edit2 = popDialogView.findViewById(R.id.edit2_id);
        // The defaults 100 and 400 apply only when both values are 0 or less. If either is
        // positive, both are shown as given.
        if (time_appear <= 0 && time_hide <= 0) {
            edit1.setText("100");
            edit2.setText("400");
        } else {
            edit1.setText("" + time_appear);
            edit2.setText("" + time_hide);
        }

        popDialogView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field must be non-empty. The appear time and the hide time are then parsed
                // as int and sent to the presenter.
                if (TextUtils.isEmpty(edit1.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "出现动画不可以为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(edit2.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "消失动画不可以为空", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setGroupDuration(story, scene, iconGroup, Integer.valueOf(edit1.getText().toString()), Integer.valueOf(edit2.getText().toString()));
                    clickPopup.dismiss();
                    btnEmbeddedDurationOfOccurrence.setSelected(false);
                }
            }
        });

        // Both buttons clear the selected state of btnEmbeddedDurationOfOccurrence when they close
        // the popup.
        popDialogView.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPopup.dismiss();
                btnEmbeddedDurationOfOccurrence.setSelected(false);
            }
        });

        // clickPopup is replaced on every call, and both buttons dismiss whatever it holds at that
        // moment.
        clickPopup = new PopupWindow(popDialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        clickPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        clickPopup.setClippingEnabled(false);
        //设置PopupWindow弹出窗体可点击
        clickPopup.setFocusable(true);
        clickPopup.setOutsideTouchable(true);
        clickPopup.setBackgroundDrawable(new BitmapDrawable());
        //防止虚拟软键盘被弹出菜单遮住
        clickPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // INPUT_METHOD_NEEDED lets the keyboard open for the two fields while the popup holds
        // focus, and ADJUST_PAN keeps them visible above it.
        clickPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        clickPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
    }


    @Override
    public void collapseGroup(HamsterChildScene scene, IconGroup group) {
        this.scene = scene;
        // selectedGroupIndex is kept and clicked again after the list is rebuilt, so the same
        // position stays open.
        List<IconGroup> groups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void deleteGroup(HamsterChildScene scene, IconGroup group) {
        // The message depends only on addType from the last add, not on the group passed in.
        if (addType == 2) {
            ToastUtils.show(this, "添加动图成功");
        } else {
            ToastUtils.show(this, "添加图片成功");
        }
        refreshGroupAdapter();
    }


}
