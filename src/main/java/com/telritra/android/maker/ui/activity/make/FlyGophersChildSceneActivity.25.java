package com.telritra.android.maker.ui.activity.make;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 飞地鼠型子页面
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private PopupWindow popupWindow;
    PopupWindow menuPopup;
    private PopupWindow colorPopup;
    private PopupWindow settingPopup;
    @BindView(8588)
    View btnDragIconType;
    @BindView(9083)
    View btnNoAnswerTypingIcon;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(8507)
    ImageView btnToolCommitDraw;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9392)
    ImageView btnToolVisible;
    private MyDragImageView dragImageView;
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    @BindView(10033)
    RelativeLayout editLayout;

    @BindView(10193)
    View flyAsrYesPictureState;
    @BindView(10305)
    GifImageView gifImageView;
    @BindView(10335)
    GuideBar guideBar;
    FlyGophersChildScene scene;
    @BindView(10391)
    LinearLayout iconsShower;
    Story story;
    @BindView(10679)
    JzvdStd jzPlayer;
    AudioPlayer loadingHelper;
    ChildStoryGroupAdapter groupAdapter;
    private int editHeight;
    private int editWidth;
    @BindView(11522)
    SelectRectangleImg selectRectangleImage;

    @BindView(11759)
    EditText thingEditIcon;

    private int selectedGroupIndex = 0;
    private ArrayList<String> stringList = new ArrayList<>();
    private int pendingIndex;
    private List<IconGroup> iconGroups;
    /**
     * 物件正在设置初始坑
     */
    private boolean editingLocked;
    /**
     * 物件正在设置最终坑
     */
    private boolean captureLocked;
    private boolean isEditing;
    boolean checkIconMode;
    AnswerPopupWindow2 iconDialog;

    private interface GifLoadCallback {
    }

    public interface Callback2 {
        void onReady();
    }

    @Override
    public void hideViewH5(FlyGophersChildScene scene) {
        // Each presenter callback replaces the held scene reference before the views are refreshed
        // from it.
        this.scene = scene;
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        // The adapter is given the list returned by numberAnswerGroups, not the scene's list
        // directly.
        List<IconGroup> data = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(data);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListeners() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the icon popup is showing.
                if (isIconPopupShowing()) return;
                LogUtils.d("点击了右上角", "点击型子题---");
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    // Leaving edit mode always returns to group 0 and restores the scene's order
                    // flag on the adapter.
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    groupAdapter.setOrder(scene.isOrder());
                    guideBar.setOnRightText("");
                    resetGroupEditing();
                    refreshSceneBackground(selectedGroupIndex);
                }
            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isIconPopupShowing()) return;
                // 编辑模式下先退出编辑
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    groupAdapter.setOrder(scene.isOrder());
                    guideBar.setOnRightText("");
                    resetGroupEditing();
                    refreshSceneBackground(selectedGroupIndex);
                    return;
                }
                // An invalid order asks for confirmation; a valid one exits only from group 0 and
                // otherwise first returns to group 0.
                if (!validateChildScene()) {
                    new AlertDialog.Builder(FlyGophersChildSceneActivity.this, 3)
                            .setMessage("幕布排序不合理,是否退出制题页面？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getFragmentManager().popBackStack();
                                }
                            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(true).create().show();
                } else if (selectedGroupIndex == 0) {
                    // Videos are released before finishing so the player does not keep playing
                    // after the activity closes.
                    Jzvd.releaseAllVideos();
                    beforeExit();
                    finish();
                } else {
                    // 回到第一组
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    resetGroupEditing();
                    refreshSceneBackground(selectedGroupIndex);
                    updateGroupViews(selectedGroupIndex);
                }
            }
        });
        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TextInputDialog(FlyGophersChildSceneActivity.this).showInput(new TextInputDialog.OnInputListener() {
                    @Override
                    public void onInput(String text) {
                        ((FlyGophersChildSceneView) presenter).setChildSceneName(story, scene, text);
                    }
                });
            }
        });
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the size is captured once, after the first
                // layout has given editLayout real dimensions. Below API 16 only the older method
                // name exists.
                if (Build.VERSION.SDK_INT < 16) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // The background is drawn only after the size is known; calling showBackground
                // earlier would work with zero width and height.
                editWidth = editLayout.getWidth();
                editHeight = editLayout.getHeight();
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
        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);
        btnToolVisible.setOnClickListener(this);
    }

    public void updateNoAnswerTyping() {
        // A value of 0 selects the button; any other value deselects it.
        if (firstIconOf(iconGroupAt(selectedGroupIndex)).getIsNoAnswerTyping() == 0) {
            btnNoAnswerTypingIcon.setSelected(true);
        } else {
            btnNoAnswerTypingIcon.setSelected(false);
        }
    }

    /**
     * 显示物件组内所有的icon
     */
    public void showIconGroup2(IconGroup iconGroup) {

        try {
            hideImageViews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);
            ImageView preIcon;
            int iconCount = iconGroup.getIcons().size();
            int frameCount = iconsShower.getChildCount();
            // Only grows the pool of child views; existing children are reused, so views are never
            // removed here, only hidden by the last loop.
            for (int i = frameCount; i < iconCount; i++) {
                preIcon = new GifImageView(this);
                preIcon.setVisibility(View.GONE);
                iconsShower.addView(preIcon);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each preview is a square of R.dimen.M200 pixels with a fixed 20 px margin on
                // every side.
                params.height = params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.setMargins(20, 20, 20, 20);
                preIcon.setLayoutParams(params);
            }
            Icon icon;
            GifImageView iconView;
            for (int i = 0; i < iconCount; i++) {
                icon = iconGroup.getIcons().get(i);
                // The cast holds because every child of iconsShower is created as a GifImageView
                // in the loop above.
                iconView = (GifImageView) iconsShower.getChildAt(i);
                iconView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGifIcon(iconView, icon, null);
                } else {
                    loadIconImage(iconView, icon);
                }
            }
            // Hides leftover children from a previous, larger group, e.g. 5 pooled views for a
            // 3-icon group leaves indices 3 and 4 hidden.
            for (int i = iconCount; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGroupClick(final IconGroup group, final int index) {
        // Audio is stopped before the lock checks, so it stops even when the click is refused.
        loadingHelper.stop();
        // The final-pit lock is checked before the initial-pit lock; when both are set, only the
        // final-pit message is shown.
        if (captureLocked) {
            Toast.makeText(FlyGophersChildSceneActivity.this, "物件正在设置最终坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        if (editingLocked) {
            Toast.makeText(FlyGophersChildSceneActivity.this, "物件正在设置初始坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        // The group switch runs in the callback, only after the blur edit has finished.
        finishBlurEdit(false, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                // The old index is kept before it is overwritten so refreshGroupSelection can
                // update both the previous and the new row.
                int beforeSelectedGroupIndex = selectedGroupIndex;
                selectedGroupIndex = index;
                updateGroupViews(selectedGroupIndex);

                showIconGroupAt(selectedGroupIndex);
                groupAdapter.setSelectedPosition(index);
                refreshGroupSelection(beforeSelectedGroupIndex, selectedGroupIndex);
            }
        });
    }

    @Override
    public void indexSceneI7(FlyGophersChildScene scene) {
        this.scene = scene;
        // Unlike the other refreshes, this one hands the scene's groups to the adapter without
        // numbering them.
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void installSceneI9(FlyGophersChildScene scene) {
        this.scene = scene;
        updateScoreTypeViews(scene.getDragScoreType().getValue());
    }

    @Override
    public void onEditModeRequested(IconGroup group, int groupIndex) {
        // Ignored while a brush tool is selected.
        if (isBrushToolSelected()) return;

        showBackground(scene.getBackground());
        showSentenceText(scene);
        hideAllFunctionContainers();
        // The existing list object is kept and its contents are replaced with the scene's groups,
        // so other holders of iconGroups see the new contents.
        iconGroups.clear();
        for (int i = 0; i < scene.getIconGroups().size(); i++) {
            iconGroups.add(scene.getIconGroups().get(i));
        }
    }

    @Override
    public void joinIconJ1(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void jumpSceneJ6(FlyGophersChildScene scene) {
        this.scene = scene;
        // The title is the scene type name followed by this child scene's name.
        guideBar.setOnCenterTitle(FlyGophersChildScene.name + ": " + scene.getChildSceneName());
    }

    @Override
    public void justifyIconJ7(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void jitterIconJa(FlyGophersChildScene scene, Icon icon) {

        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> data = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(data);
        groupAdapter.notifyDataSetChanged();
        // The indicator is shown only when the icon has a feedback video with a non-empty source
        // path.
        if (icon.getClickToSeePointFeedVideo() != null && icon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
            flyAsrYesPictureState.setVisibility(View.VISIBLE);
        } else {
            flyAsrYesPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this, "飞地鼠Asr正确图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void jumpViewJd(FlyGophersChildScene scene) {
        this.scene = scene;
        // Only the star multiple changes here; the rest of the view keeps its state.
        setStarsMultipleBackground(scene.getStarMultiple());
    }

    /**
     * 按输入的序号切换拖拽图显示的页面
     */
    @OnClick(11761)
    public void jumpIm() {

        // Returns early only when both locks are set; with just one set the jump still runs.
        if (editingLocked && captureLocked) return;
        if (TextUtils.isEmpty(thingEditIcon.getText().toString())) {
            ToastUtils.show(FlyGophersChildSceneActivity.this, "请输入需要显示的页面");
        } else {
            try {
                // A non-numeric or out-of-int-range entry makes Integer.valueOf throw, which the
                // catch below turns into the "enter a valid number" toast.
                int p = Integer.valueOf(thingEditIcon.getText().toString());
                // A negative number passes the size check, but get(p) then throws and lands in the
                // same catch.
                if (dragImageView != null && dragImageView.getIconDatas() != null && dragImageView.getIconDatas().size() > 0 && dragImageView.getIconDatas().size() > p) {
                    dragImageView.setWhichStationPicture(p);
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded, so
                    // the view is then given a null bitmap.
                    Bitmap bitmap = BitmapFactory.decodeFile(dragImageView.getIconDatas().get(p).getSrcPath());
                    dragImageView.setImageBitmap(bitmap);
                    dragImageView.invalidate();

                    // Keeps the navigation state in step with the page just shown.
                    updateThingNavigation(dragImageView.getIconDatas(), p);

                } else {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "需要显示页面不存在");
                }
            } catch (Exception e) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "请输入有效的数字");
            }

        }
    }

    @Override
    public void keepSceneK4(FlyGophersChildScene scene) {
        this.scene = scene;
    }

    public void showDrawDialog(DrawViewPage page, boolean isExit) {
        new ColorPickerDialog2(this, page, isExit) {
            @Override
            public void onColorSelected(boolean exit) {
            }
        }.show();
    }

    /**
     * Shows a full-screen popup for editing a group's maximum count, pre-filled with count; v
     * stays selected until the popup is dismissed.
     */
    public void showCountPopup(final View v, final IconGroup iconGroup, int count) {

        View view = LayoutInflater.from(FlyGophersChildSceneActivity.this).inflate(R.layout.pop_balance_score_layout, null);
        final EditText edit_icon_id = (EditText) view.findViewById(R.id.edit_icon_id);
        TextView tile_id = (TextView) view.findViewById(R.id.tile_id);
        TextView text1_id = (TextView) view.findViewById(R.id.text1_id);
        tile_id.setText("物件出现数量（个）");
        text1_id.setText("数量：");
        edit_icon_id.setText(count + "");
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() { //取消
            @Override
            public void onClick(View v) {
                colorPopup.dismiss();
            }
        });
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() { //确定
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edit_icon_id.getText().toString()))
                    Toast.makeText(FlyGophersChildSceneActivity.this, "数量还没有设置", Toast.LENGTH_LONG).show();
                else {

                    // Rejects multi-digit input with a leading zero, e.g. "05"; a single "0" is
                    // accepted.
                    if (edit_icon_id.getText().toString().length() > 1 && edit_icon_id.getText().toString().startsWith("0")) {
                        Toast.makeText(FlyGophersChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                    } else {
                        ((FlyGophersChildSceneView) presenter).setGroupMax(story, scene, iconGroup, Integer.valueOf(edit_icon_id.getText().toString()));
                        colorPopup.dismiss();
                    }
                }
            }
        });
        // The colorPopup field is replaced on every call, and the cancel and OK buttons dismiss
        // whatever popup the field holds when they are tapped.
        colorPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        colorPopup.setClippingEnabled(false);
        colorPopup.setFocusable(true);
        colorPopup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
        colorPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!colorPopup.isShowing()) colorPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        // The dismiss listener clears the selected state of the view that opened the popup.
        colorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
            }
        });
    }

    @Override
    public void lineGroupL1(FlyGophersChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        // Re-runs the group click on the current index to redraw it; this is refused while either
        // pit lock is set.
        onGroupClick(iconGroup, selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void labelIconL5(FlyGophersChildScene Scene, Icon icon) {
        scene = Scene;
        // The selected index is set to the group count before the adapter is refreshed and the
        // group click is replayed at that index.
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> data = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(data);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
        selectNewIcon(icon);
        dragThingIconImageFrame.setVisibility(View.VISIBLE);
        // Clears the editing flag once the new icon is selected and its frame is shown.
        isEditing = false;

    }

    @Override
    public void loopIconL8(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void levelIconLe(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void markSceneM4(FlyGophersChildScene scene) {
        this.scene = scene;
        // Leaves edit, highlight-all and point-select modes together before the adapter is
        // refreshed.
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        List<IconGroup> data = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(data);
        refreshGroupAdapter();
    }

    @Override
    public void measureSceneM8(FlyGophersChildScene scene) {
        this.scene = scene;
        setDragIconBackground(btnDragIconType, scene);
    }
}
