package com.telritra.android.maker.ui.activity.make;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editing screen for one draw child scene. Position 0 of the group list is the scene background
 * and later positions are its icon groups.
 */
public class DrawChildActivity extends BasePresenterActivity<DrawChildScenePresenter> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, DrawChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(10034)
    RelativeLayout editLayout;
    @BindView(10550)
    ImageView imageView;
    @BindView(10336)
    GuideBar guideBar;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(8466)
    View btnChangeClickViewTipTypeForBackgroundDraw;
    @BindView(9421)
    View btnVoiceBulbReset;
    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(8471)
    View btnChangeClickViewTypeForBackground;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(8507)
    ImageView btnToolCommitDraw;
    private int lastClickIndex;
    private int iconIndex;
    private int groupIndex;
    private float fitScale;
    Story story;
    DrawChildScene childScene;

    AudioPlayer dialogHelper;
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    int currentMode = 0;
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> maskPaths = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private View lastClickedView;
    private List<RectIcon> rectIcons2 = new ArrayList<>();
    private List<IconGroup> iconGroupList = new ArrayList<>();
    ChildStoryGroupAdapter groupAdapter;
    private int iconPickType;

    /**
     * 更改题目类型
     */
    @OnClick(8466)
    public void changeClickViewTipType() {
        // No toolbar action may run while a brush tool is active, so every click handler returns
        // early here.
        if (isBrushToolSelected()) {
            return;
        }

        // This is a two-tap toggle. The first tap enters multi-select mode, and the second tap
        // confirms the selection and opens the type dialog.
        if (!btnChangeClickViewTipTypeForBackgroundDraw.isSelected()) {
            if (groupAdapter != null) {
                // Playing videos are released before the list is redrawn in selection mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTipTypeForBackgroundDraw.setSelected(true);
            }
        } else {
            // With nothing selected, selection mode stays on so the user can still pick.
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }

            List<Integer> positions = groupAdapter.getSelectedPositions();

            //判断选中的是否包含对错图标
            boolean haveRightOrError = false;
            // The flag only needs one right or wrong icon in any selected group; the inner break
            // skips the rest of that group.
            for (int i = 0; i < positions.size(); i++) {
                IconGroup iconGroup = getIconGroup(positions.get(i));

                for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                    if (iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                            iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                        haveRightOrError = true;
                        break;
                    }
                }
            }
            //更改题目点击类型
            DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this, haveRightOrError);
            dialogSceneClickType.showDialog(new SceneClickTypeListener(this, dialogSceneClickType, positions));
        }
    }


    /**
     * 更改题目类型
     */
    @OnClick(8471)
    public void changeClickViewType() {
        if (isBrushToolSelected()) {
            return;
        }
        {
            if (!btnChangeClickViewTypeForBackground.isSelected()) {
                if (groupAdapter != null) {
                    Jzvd.releaseAllVideos();
                    groupAdapter.setClickSelectMode(true);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTypeForBackground.setSelected(true);
                }
            } else {
                // Unlike the tip-type button, an empty selection here also leaves selection mode
                // and clears the button state.
                if (groupAdapter.getSelectedPositions().size() <= 0) {
                    ToastUtils.show(this, "至少选择一个Icon");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTypeForBackground.setSelected(false);
                    return;
                }
                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //点击选项框类型
                        ClickViewType type = ClickViewType.getType(clickViewTypeNames.get(options1));
                        if (type == ClickViewType.FRAME) {
                            // The selection is captured now, because the color dialog calls back
                            // later and must style the groups chosen at pick time.
                            final List<IconGroup> iconGroupList = groupAdapter.getSelectedGroups();
                            //打开颜色选择框
                            DialogInlayStyleColorPicker inlayStyleColorPicker = new DialogInlayStyleColorPicker(DrawChildActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                            inlayStyleColorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int style, int normalColor, int clickColor) {
                                    for (IconGroup iconGroup : iconGroupList) {
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.applyIconInlayStyle(icon, InlayStyleEnum.FRAME, style, normalColor, clickColor);
                                    }
                                }
                            });
                        }
                        // This runs straight away, before any color is confirmed, so the click
                        // type is set even if the color dialog is cancelled.
                        presenter.setGroupClickView(story, childScene, groupAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(options1)));
                    }
                });
                ViewGroup viewGroup = getWindow().getDecorView().findViewById(android.R.id.content);
                optionsPickerBuilder.setDecorView(viewGroup);
                OptionsPickerView pickerView = optionsPickerBuilder.build();
                pickerView.s(false);
                pickerView.D(clickViewTypeNames, null, null);
                pickerView.v();
            }
        }
    }

    //复制icon
    @OnClick(8511)
    public void copyIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        } else {

            List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
            // Only plain icon groups can be copied. On a mixed selection nothing is stored and
            // edit mode stays on.
            if (areAllNonChildScene(iconGroups)) {
                CopyIcon copyIcon = new CopyIcon(iconGroups);
                LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIcon));

                // The copy goes into shared preferences so it can be pasted in another question.
                SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
                ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");

                /*退出编辑状态*/
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    groupAdapter.getSelectedGroups().clear();
                    groupAdapter.getSelectedPositions().clear();
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(0);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");

                    //显示换绘等功能
                    showBackgroundFunctions();
                    selectEditTarget(selectedGroupIndex);
                }
            } else {
                ToastUtils.show(this, "请检查选中项是否全部为Icon");
            }
            return;
        }
    }

    //删除图标
    @OnClick(8527)
    public void deleteIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        if (selectedGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        } else {
            confirmDeleteIconGroups(childScene, selectedGroups);
        }
    }

    @OnClick({8562, 8543, 8574})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        // The permission request returns at once without waiting for the user, so this press saves
        // nothing and the user must tap download again.
        if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }

        String iconGroupId = getIconGroup(selectedGroupIndex).getId();
        // The name joins the static scene name and the group id, so saving the same group again
        // gives the same path.
        String fileName = String.format("%s_%s.png", DrawChildScene.name, iconGroupId);
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + fileName;

        try {
            Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
            Bitmap bitmap;
            // The inlay and tips buttons save what the preview shows now; the other button
            // re-reads the icon's source file.
            if (view.getId() == R.id.btn_download_image_for_inlay_image_draw || view.getId() == R.id.btn_download_image_for_tips_icon_draw) {
                bitmap = DrawableUtils.toBitmap(imageView.getDrawable());
            } else {
                bitmap = FileUtils2.readBitmap(icon.getSrcPath());
            }
            // The saved image takes the icon's on-screen size: for x = 10, x1 = 110 and fitScale =
            // 1.5 the width is round(100 * 1.5) = 150. A width or height of 0 or less, or a null
            // bitmap, throws, and the catch below reports failure.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round((icon.getX1() - icon.getX()) * (fitScale)), Math.round((icon.getY1() - icon.getY()) * (fitScale)), true);
            FileUtils.saveBitmap(bitmap, filePath);
            FileUtils2.scanFile(this, filePath);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    @OnClick(8300)
    public void editAbstractIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        LogUtils.log("点击编辑抽象元素");
        prepareEdit(true, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                FragmentDialogSelectIcon fragmentDialogSelectAbstractIcon = FragmentDialogSelectIcon.newInstance();
                fragmentDialogSelectAbstractIcon.setup("抽象元素", AdapterDefaults.getAbstractDefaults(), DrawChildActivity.this);
                fragmentDialogSelectAbstractIcon.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({8322, 8307, 8317, 8327, 8312})
    public void editAuxIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        LogUtils.log("点击编辑辅助元素");
        prepareEdit(true, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                FragmentDialogSelectAssistantIcon fragmentDialogSelectAssistantIcon = FragmentDialogSelectAssistantIcon.newInstance();
                fragmentDialogSelectAssistantIcon.setup(AdapterDefaults.getAssistantDefaults(), DrawChildActivity.this);
                fragmentDialogSelectAssistantIcon.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({8351, 8334})
    public void editCut(final View view) {
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        LogUtils.log("点击编辑裁剪");
        prepareEdit(true, new DismissCallback() {
            @Override
            public void onFinish() {
                Bitmap src = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                startBackgroundCrop(src, view.getId());
            }
        });
    }


    @OnClick({11730, 8801, 8824, 8797, 8818, 8808, 8803, 8829})
    public void editText() {
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        prepareEdit(true, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                // Position 0 is the scene, so only a real group is checked.
                if (!isFirstIndex(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);

                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        } else if (icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                        }
                    }
                }
                showEditTextDialog(selectedGroupIndex);
            }
        });
    }

    @OnClick({8843, 8877, 8834, 8867, 8857, 8845, 8988, 8983})
    public void editVoice() {
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        prepareEdit(true, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                if (!isFirstIndex(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    // Only a single-icon group is checked. Image types that need a replacement
                    // must have one before a voice is recorded.
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if (icon.getIconType().equals(IconType.InlayImageIcon) ||
                                icon.getIconType().equals(IconType.ImageResponseIcon)
                                || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(DrawChildActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                if (PermissionUtils.hasRecordPermission(DrawChildActivity.this)) {
                    showVoiceDialog(selectedGroupIndex);
                } else {
                    // groupIndex is set to 1 before the permission request; the voice dialog is
                    // not shown on this path.
                    groupIndex = 1;
                    PermissionUtils.requestRecordPermission(DrawChildActivity.this);
                }
            }
        });
    }

    @Override
    public void onPickPicture() {
        pickIconPicture(4);
    }


    @Override
    public void handleSceneStart(DrawChildScene childScene) {
        this.childScene = childScene;
        btnVoiceBulbReset.setSelected(childScene.getVoiceBulbReset());
    }

    @Override
    public void handleSceneStop(DrawChildScene childScene) {
        this.childScene = childScene;
    }


    @Override
    protected void initEvents() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button only leaves edit mode and does nothing otherwise.
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");

                    //显示换绘等功能
                    showBackgroundFunctions();
                    selectEditTarget(selectedGroupIndex);
                }
            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");

                    //显示换绘等功能
                    showBackgroundFunctions();
                    selectEditTarget(selectedGroupIndex);
                } else {
                    // When the screen order check fails, confirming pops the back stack without
                    // calling saveScene.
                    if (!refreshCanUseInPalace()) {
                        new AlertDialog.Builder(DrawChildActivity.this, 3)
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
                    } else {
                        // Leaving from the scene saves and closes. From any group it first returns
                        // to the scene, so a second press is needed to exit.
                        if (selectedGroupIndex == 0) {
                            Jzvd.releaseAllVideos();
                            saveScene();
                            finish();
                        } else {
                            selectedGroupIndex = 0;
                            groupAdapter.setSelectedPosition(selectedGroupIndex);
                            groupAdapter.setEditMode(false);
                            groupAdapter.setHighlightAll(false);
                            guideBar.setOnRightText("");

                            //显示换绘等功能
                            showBackgroundFunctions();
                            selectEditTarget(selectedGroupIndex);
                            showScene(selectedGroupIndex);
                        }
                    }
                }
            }
        });
        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextInputDialog dialog = new TextInputDialog(DrawChildActivity.this);
                dialog.setOnTextConfirmListener(new TextInputDialog.OnTextConfirmListener() {
                    @Override
                    public void onTextConfirm(String text) {
                        presenter.showSceneName(story, childScene, text);
                    }
                });
            }
        });
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // removeOnGlobalLayoutListener exists only from API 16; older releases need the
                // deprecated name. The listener is removed on its first call, so this block runs
                // once per registration.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // The edit area's size is only known after the first layout pass, so it is read
                // here and the background is drawn only afterwards. lastClickIndex holds the width
                // and iconIndex the height.
                lastClickIndex = editLayout.getWidth();
                iconIndex = editLayout.getHeight();

                showBackground(childScene.getBackground());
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

    @Override
    public void onGroupClick(final IconGroup group, final int index) {
        // Audio playback is stopped before the selection changes, so the new selection's sound
        // does not overlap it.
        dialogHelper.stop();
        prepareEdit(false, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                // The old index is kept before it is overwritten so refreshGroupList can redraw
                // both the old row and the new one.
                int lastSelectedGroupIndex = selectedGroupIndex;
                selectedGroupIndex = index;
                showScene(selectedGroupIndex);
                playSceneOrGroup(selectedGroupIndex);
                groupAdapter.setSelectedPosition(index);
                refreshGroupList(lastSelectedGroupIndex, selectedGroupIndex);
            }
        });
    }


    @Override
    public void handleGroupRemove(DrawChildScene childScene, IconGroup iconGroup) {
        this.childScene = childScene;
        // Position 0 of the list stands for the scene itself, so the group count points at the
        // last remaining group: with 3 groups left the selection moves to position 3. With none
        // left it falls back to the scene.
        selectedGroupIndex = childScene.getIconGroups().size();
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> iconGroups = indexIconGroups(this.childScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        // onGroupClick uses only the index, so passing the removed group does no harm.
        onGroupClick(iconGroup, selectedGroupIndex);
    }

    @Override
    public void onEditModeRequested(IconGroup group, int index) {
        showBackground(childScene.getBackground()); //显示背景
        showSentence(childScene);   //显示题目
        showIconGroupEditMode();    //更新列表状态
        // The scene's groups are copied one by one, so later changes to the scene list do not
        // change this list.
        iconGroupList.clear();
        for (int i = 0; i < childScene.getIconGroups().size(); i++) {
            iconGroupList.add(childScene.getIconGroups().get(i));
        }
    }

    @Override
    public void handleGroupSelect(DrawChildScene childScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加动图成功");
        // The selection stays on the current index, not on the index of the group just added.
        onGroupClick(iconGroup, selectedGroupIndex);
        refreshStoryGroups();
    }

    @Override
    public void handleSceneSwitch(DrawChildScene childScene) {
        this.childScene = childScene;
    }

    /**
     * Callers put their work in onFinish, which runs when prepareEdit finishes, for example to
     * open a dialog after the edit views are hidden.
     */
    public interface DismissCallback {
        void onFinish();
    }
}
