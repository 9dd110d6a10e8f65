package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.core.TopicTypeManager;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scene editor for an UploadChildScene. Story, scene and the editing flag arrive by sticky event;
 * almost every handler returns early while isBrushToolSelected() is true, so taps do not change
 * the scene during drawing.
 */
public class UploadChildActivity extends BasePresenterActivity<UploadSceneView>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        UploadChildSceneView, FragmentDialogSelectIcon.IconSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.drawPage)
    DrawViewPage drawViewPage;

    @BindView(10311)
    View gifModeSelector;

    @BindView(11630)
    View staticModeSelector;
    @BindView(12194)
    View videoModeSelector;

    @BindView(10338)
    GuideBar guideBar;

    ChildStoryGroupAdapter groupAdapter;

    @BindView(R.id.gridview)
    GridView gridView;

    @BindView(R.id.cropImageView)
    CropImageView cropImageView;

    @BindView(R.id.btn_change_click_times_for_background)
    View btnChangeClickTimesForBackground;

    @BindView(R.id.btn_grid_view_for_background)
    View btnGridViewForBackground;


    AudioPlayer editHelper;
    Story story;
    UploadChildScene scene;

    private int currentIndex;
    private int sceneIndex;
    private boolean editing;

    private float scale;
    /**
     * Index 0 targets the scene's own image; any higher index targets the icon group at that
     * position, usually its first icon.
     */
    private int selectedIndex = 0;
    //选中的类型
    private int pictureSource;
    /**
     * Must be set before the static or GIF mode selectors are tapped; those handlers stop with a
     * toast while it is null.
     */
    private File cameraFile = null;

    private int cropMode;
    int currentMode = 0;

    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();

    private ArrayList<String> videoPaths = new ArrayList<>();
    private ArrayList<String> playTypeNames = new ArrayList<>();
    private ArrayList<String> extraOptions = new ArrayList<>();
    private ArrayList<String> backupPaths = new ArrayList<>();
    private ArrayList<String> backgroundTipOptions = new ArrayList<>();

    /**
     * Both this flag and outputFile must be set, or the video mode selector shows an error and
     * does nothing.
     */
    private boolean hasPendingVideo = false;
    private File outputFile = null;

    private int dimButtonId;

    /**
     * Receives the crop rectangle as its two corners and the path of the cropped image file.
     */
    private interface CropCallback {
        void onCrop(Point leftTop, Point rightBottom, String path);
    }


    private CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport importVoiceDialog;


    @OnClick(R.id.btn_add_inlay_for_image)
    public void onAddInlayImageIcon(View view) {
        if (isBrushToolSelected()) return;
        editHelper.stop();
        LogUtils.print("点击编辑裁剪");
        // The crop view is built only after prepareCrop calls back, and it is always built from
        // the scene's background image, not from the selected icon.
        prepareCrop(true, new ActionCallback() {
            @Override
            public void onAction() {
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropImage(bitmap, new CropCallback() {
                    @Override
                    public void onCrop(Point leftTop, Point rightBootom, String path) {
                        // The presenter reads the points by position: index 0 is the left-top
                        // corner, index 1 the right-bottom corner.
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(leftTop);
                        points.add(rightBootom);
                        LogUtils.printWithData("开始保存裁剪图准备创建元素" + path, scene);
                        presenter.setUploadPoints(story, scene, path, points);
                    }
                });
            }
        });
    }

    /**
     * 新增提示语句Icon
     */
    @OnClick(R.id.btn_add_tips_for_image)
    public void onAddTipsIcon(View view) {
        if (isBrushToolSelected()) return;
        // Only tips icons have this extra limit; inlay icons skip it.
        if (cannotAddTipsIcon()) return;
        editHelper.stop();
        prepareCrop(true, new ActionCallback() {
            @Override
            public void onAction() {
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropImage(bitmap, new CropCallback() {
                    @Override
                    public void onCrop(Point leftTop, Point rightBootom, String path) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(leftTop);
                        points.add(rightBootom);
                        LogUtils.printWithData("开始保存裁剪图准备创建提示语句Icon" + path, scene);
                        presenter.setUploadArea(story, scene, path, points);
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_paste_icon_for_background)
    public void pasteIconForBackground() {
        if (isBrushToolSelected()) return;
        CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
        if (copyIcon != null) {
            List<IconGroup> iconGroups = copyIcon.getIconGroups();
            // The copied groups are added to the scene and saved before the adapter is rebuilt.
            // Selection and order are reset because the group positions may now differ.
            scene.addIconGroups(iconGroups);
            saveScene();

            List<IconGroup> groups = scene.getIconGroups();
            groups = indexIconGroups(groups);
            groupAdapter.setData(groups);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            ToastUtils.show(this, "粘贴完成");
        } else {
            ToastUtils.show(this, "请先复制Icon");
        }
    }

    @OnClick({9249, 9259, 9244, 9254, 9269, 9264})
    public void setButtonClickLimitTimes(View view) {
        if (isBrushToolSelected()) return;
        showClickTimesPicker(view);
    }

    @OnClick(R.id.btn_change_click_times_for_background)
    public void setClickTimesForBackground(View view) {
        if (isBrushToolSelected()) return;
        // Two-step toggle. The first tap enters selection mode and marks the button selected. The
        // second tap opens the picker, or just shows a toast and stays in selection mode if
        // nothing is selected.
        if (btnChangeClickTimesForBackground.isSelected()) {
            List<Integer> selectedItems = groupAdapter.getSelectedPositions();
            if (selectedItems.size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            com.bigkoo.pickerview.b.a_2 optionsPickerBuilder = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.f() {
                @Override
                public void a(int options1, int options2, int options3, View v) {
                    // options1 is read as an index into backupPaths and options2 as an index into
                    // backgroundTipOptions, so these lists must keep the entries they held when
                    // the picker opened.
                    LogUtils.print("选中了----------" + new Gson().toJson(ClickCheckTimes.getType(backupPaths.get(options1))) + "  -------  " + new Gson().toJson(IconTipsTimes.getType(backgroundTipOptions.get(options2))));
                    // The positions are read again here, when the choice is confirmed, not when
                    // the picker opened.
                    List<Integer> selectedItems = groupAdapter.getSelectedPositions();
                    IconGroup optionGroup;
                    for (int i = 0; i < selectedItems.size(); i++) {
                        optionGroup = getIconGroup(selectedItems.get(i));
                        for (int j = 0; j < optionGroup.getIcons().size(); j++) {
                            // Only CheckIcon-type icons in each selected group get the new limits;
                            // the group's other icons are left as they are.
                            if (optionGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)) {
                                presenter.setUploadCheckTimes(story, scene, optionGroup, optionGroup.getIcons().get(j),
                                        ClickCheckTimes.getType(backupPaths.get(options1)),
                                        IconTipsTimes.getType(backgroundTipOptions.get(options2)), true);
                            }
                        }
                    }

                    // Confirming and dismissing both leave selection mode and unselect the button,
                    // so the toggle never stays half-active.
                    groupAdapter.setShowMode(false);
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            optionsPickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            com.bigkoo.pickerview.g.b_2 optionsPickerView = optionsPickerBuilder.a();
            optionsPickerView.C(new com.bigkoo.pickerview.g.b_2.a_2() {
                @Override
                public void a() {
                    groupAdapter.setShowMode(false);
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            optionsPickerView.s(false);
            optionsPickerView.B(backupPaths, backgroundTipOptions, null);
            optionsPickerView.v();
        } else {
            if (groupAdapter != null) {
                // Videos are released before the list switches into selection mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setShowMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(true);
            }
        }
    }

    @OnClick({R.id.btn_grid_view_for_background})
    public void setGridViewForBackground() {
        if (isBrushToolSelected()) return;
        // Turning the grid off hides the lines on both the grid and the crop view. Turning it on
        // goes through the grid-size dialog instead.
        if (btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            if (gridView.getVisibility() == View.VISIBLE) {
                gridView.invalidate();
            }
        } else {
            showGridNumDialog();
        }
    }

    @OnCheckedChanged({R.id.btn_dim_image_for_background_upload, R.id.btn_dim_image_for_shot_image_upload})
    public void onDimButtonStatusChanged(CompoundButton button, boolean checked) {
        if (isBrushToolSelected()) return;
        // Remembers which dim button fired, and that button is disabled before the blur edit is
        // toggled.
        dimButtonId = button.getId();
        setDimButtonEnabled(button.getId(), false);
        if (button.getId() == R.id.btn_dim_image_for_background_upload) {
            toggleBlurEdit(checked, R.id.btn_dim_image_for_background_upload);
        } else if (button.getId() == R.id.btn_dim_image_for_shot_image_upload) {
            toggleBlurEdit(checked, R.id.btn_dim_image_for_shot_image_upload);
        }
    }

    @OnCheckedChanged({9238, 9228, 9233})
    public void onUseInPalaceStatusChanged(CompoundButton button, boolean checked) {
        if (isBrushToolSelected()) return;
        // The change is stored only for a non-first index while editing. Otherwise the checkbox
        // flips but nothing is saved.
        if (!isFirstIndex(selectedIndex) && isEditing()) {
            IconGroup group = getIconGroup(selectedIndex);
            Icon icon = getFirstIcon(group);
            icon.setUseInPalace(checked);
            saveScene();
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the scene before the screen closes; onDestroy saves again.
        saveScene();
        finish();
        super.onBackPressed();
    }


    @Override
    public void onSceneChanged(UploadChildScene scene) {
        this.scene = scene;

        // The groups are re-indexed before they reach the adapter, as in every other place that
        // sets adapter data.
        List<IconGroup> groups = scene.getIconGroups();
        groups = indexIconGroups(groups);
        groupAdapter.setData(groups);
        refreshGroupAdapter();
    }


    @Override
    public void onCreateAbstractElement(Image image, boolean isGif, int mode) {
        editHelper.stop();
        LogUtils.printWithData("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
        presenter.setUploadImageOption(story, scene, image, isGif, mode);
    }

    @Override
    public void onReplaceImage(Image image) {
        editHelper.stop();
        // Index 0 replaces the scene's image; a higher index replaces the image of that group's
        // first icon.
        if (selectedIndex > 0) {
            IconGroup iconGroup = getIconGroup(selectedIndex);
            presenter.setUploadIconImage(story, scene, getFirstIcon(iconGroup), image);
        } else {
            presenter.setUploadImage(story, scene, image);
        }
    }


    @Override
    public void onResetElement() {
        // Same rule as onReplaceImage: a higher index rebinds that group's first icon, and index 0
        // resets the whole upload.
        if (selectedIndex > 0) {
            IconGroup icon = getIconGroup(selectedIndex);
            Icon bindIcon = getFirstIcon(icon);
            presenter.bindUploadIcon(story, scene, icon, bindIcon);
        } else {
            presenter.resetUpload(story, scene);
        }
    }

    @Override
    public void onVoiceChanged(UploadChildScene scene, IconGroup iconGroup, Voice voice) {
        this.scene = scene;
        // The adapter gets the new scene before its data is replaced.
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = scene.getIconGroups();
        groups = indexIconGroups(groups);
        groupAdapter.setData(groups);
    }

    @OnClick({11282, 8448, 8437})
    public void onClickBrush(View view) {
        if (isBrushToolSelected()) return;
        selectBrush(view);

    }

    @OnClick({12030, 12029})
    public void onClickStaticSelector(View view) {
        if (isBrushToolSelected()) return;
        if (cameraFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup group = getIconGroup(selectedIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // tv_static_dismiss gives mode 1; tv_static_stay and any other id keep -1.
        int mode = -1;
        if (view.getId() == R.id.tv_static_stay) {
        } else if (view.getId() == R.id.tv_static_dismiss) {
            mode = 1;
        }
        // For currentIndex 1 or 7 the image is added as a new icon; for every other value it
        // replaces the group's element.
        if (1 == currentIndex || 7 == currentIndex) {
            addIcon(group, cameraFile.getAbsolutePath(), ElementType.STATIC, mode);
        } else {
            saveElementForGroup(group, cameraFile.getAbsolutePath(), ElementType.STATIC, mode);
        }
        staticModeSelector.setVisibility(View.GONE);
    }

    /**
     * 点击gif选择模式
     */
    @OnClick({11908, 11906, 11907, 11909, 11905})
    public void onClickGifSelector(View view) {
        if (isBrushToolSelected()) return;
        if (cameraFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup group = getIconGroup(selectedIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // Modes: infinite 0, first frame 1 (default), dismiss 2, finite 3.
        int mode = 1;
        if (view.getId() == R.id.tv_gif_infinite) {
            mode = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            mode = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame) {

        } else if (view.getId() == R.id.tv_gif_dismiss) {
            mode = 2;
        }
        // For currentIndex values other than 1, 7, 2 or 3 nothing is stored, but the selector is
        // still hidden.
        if (1 == currentIndex || 7 == currentIndex) {
            addIcon(group, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, mode);
        } else if (2 == currentIndex || 3 == currentIndex) {
            saveElementForGroup(group, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, mode);
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({12074, 12075, 11824})
    public void onClickVideoSelector(View view) {
        if (isBrushToolSelected()) return;
        if (!hasPendingVideo || outputFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }
        IconGroup group = getIconGroup(selectedIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // Modes: first frame 1 (default), tail frame 2, dismiss after playing 3.
        int mode = 1;
        if (view.getId() == R.id.tv_video_first_frame) {
        } else if (view.getId() == R.id.tv_video_tail_frame) {
            mode = 2;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            mode = 3;
        }

        // The video is placed only for picture sources 6, 8 and 9. For any other source the
        // selector closes with no change.
        if (pictureSource == 6 || pictureSource == 8 || pictureSource == 9) {
            setIconPosition(group, outputFile.getAbsolutePath(), ElementType.VIDEO, mode);
        }
        videoModeSelector.setVisibility(View.GONE);
    }


    @OnClick(9042)
    public void setIconMaskForShowImage() {
        IconGroup group = getIconGroup(selectedIndex);
        Icon icon = getFirstIcon(group);
        // Sends the opposite of the current mask state, so each tap flips it.
        boolean isMask = !icon.isBackgroundMask();
        presenter.setUploadIconEnabled(icon, isMask);
    }

    @OnCheckedChanged(9217)
    public void setCurtainForInlayImage(CompoundButton button, boolean isChecked) {
        if (isBrushToolSelected()) return;
        // Both curtain switches make the same call on the selected group.
        presenter.setUploadGroupVisible(story, scene, getIconGroup(selectedIndex), isChecked);
    }

    @OnCheckedChanged(9222)
    public void setCurtainForVideo(CompoundButton button, boolean isChecked) {
        if (isBrushToolSelected()) return;
        presenter.setUploadGroupVisible(story, scene, getIconGroup(selectedIndex), isChecked);
    }

    @OnClick(9286)
    public void setFrameTypeForVideo() {
        if (isBrushToolSelected()) return;
        com.bigkoo.pickerview.b.a_2 optionsPickerBuilder = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                IconGroup group = getIconGroup(selectedIndex);
                Icon icon = getFirstIcon(group);
                // options1 indexes extraOptions, and the chosen string is mapped to a FrameType by
                // name.
                presenter.setUploadFrame(story, scene, icon, FrameType.getType(extraOptions.get(options1)));
            }
        });
        optionsPickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 optionsPickerView = optionsPickerBuilder.a();
        optionsPickerView.s(false);
        optionsPickerView.D(extraOptions, null, null);
        optionsPickerView.v();
    }

    @OnClick({9016, 9021})
    public void setInlayStyle() {
        IconGroup group = getIconGroup(selectedIndex);
        Icon icon = getFirstIcon(group);
        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum option) {
                // FRAME is applied only after a color is confirmed. Any other style is stored as
                // NO with zero colors and zero border width.
                if (option == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker colorDialog = new DialogInlayStyleColorPicker(UploadChildActivity.this,
                            SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    colorDialog.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int borderColor, int bgColor, int borderWidth) {
                            presenter.setUploadInlay(icon, InlayStyleEnum.FRAME, borderColor, bgColor, borderWidth);
                        }
                    });
                } else {
                    presenter.setUploadInlay(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        // Marks the icon's current inlay style as selected in the dialog.
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick({9275, 9280})
    public void setCornerRadiusForInlay() {
        IconGroup group = getIconGroup(selectedIndex);
        Icon icon = getFirstIcon(group);
        int currentRadius = icon.getCornerRadius();
        // Flips between radius_0 and radius_20. Any value other than radius_0, including one set
        // elsewhere, goes to radius_0.
        if (currentRadius == CornerRadius.radius_0) {
            presenter.setUploadIconLevel(icon, CornerRadius.radius_20);
        } else {
            presenter.setUploadIconLevel(icon, CornerRadius.radius_0);
        }
    }

    @Override
    protected void onDestroy() {
        // Playback and video players are stopped and the scene is saved before the
        // UPLOAD_CHILD_SCENE_CHANGED event carrying it is built.
        editHelper.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        drawViewPage.destroyDrawingCache();
        LogUtils.printWithData("退出编辑界面自动保存状态", scene);
        saveScene();
        EventBus.c().j(new BaseEvent(EventCodes.UPLOAD_CHILD_SCENE_CHANGED, scene));
        EventBus.c().q(this);
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        onDrawToolSelected(view, false);
    }

    @Override
    public boolean onLongClick(View view) {
        onDrawToolSelected(view, true);
        // Returning false leaves the long press unconsumed, so Android also delivers the click on
        // release. onDrawToolSelected then runs with true and afterwards with false.
        return false;
    }

    /**
     * Sticky, so an EDIT_UPLOAD_CHILD_SCENE event posted before this activity registered is still
     * delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.DELETE_VOICE == event.eId) {
            refreshGroupAdapter();
            saveScene();
            LogUtils.printWithData("收到消息", "删除录音");
        } else if (EventCodes.EDIT_UPLOAD_CHILD_SCENE == event.eId) {
            this.story = (Story) event.data;
            this.scene = (UploadChildScene) event.data2;
            // The topic type must be a numeric string; Integer.parseInt throws on anything else,
            // including null.
            this.editing = TopicTypeManager.getInstance().isEditable(Integer.parseInt(this.scene.getTopicType()));
            guideBar.setOnCenterTitle(UploadChildScene.name + ": " + this.scene.getChildSceneName());
        } else if (event.eId == EventCodes.REFRESH_VOICE_DIALOG) {
            // Each dialog is refreshed only if it has been created.
            if (importVoiceDialog != null) {
                importVoiceDialog.refresh();
            }
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
        }
    }

    /**
     * Called by prepareCrop when the crop view may be shown.
     */
    public interface ActionCallback {
        void onAction();
    }


}
