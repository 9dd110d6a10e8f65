package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.module.TopicTypeManager;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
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
 * Editor screen for one ASR child scene. It forwards edits to the presenter and saves
 * automatically on paste, delete and exit. Handlers that check isBrushToolSelected() do nothing
 * while the brush tool is active.
 */
public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private float scaleRatio;
    private CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport pendingVoiceDialog;
    private File imageFile = null;
    private boolean drawing = false;

    /**
     * 裁剪图片回调接口
     */
    private interface CropResultCallback {
        /**
         * leftTop and rightBottom bound the cropped area, and maskPath is the saved crop file.
         */
        void onCropped(Point leftTop, Point rightBottom, String maskPath);
    }

    public interface ActionCallback {
        void onAction();
    }

    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.btn_grid_view_for_background)
    View btnGridViewForBackground;

    @OnClick(R.id.btn_grid_view_for_background)
    public void setGridViewForBackground() {
        if (isBrushToolSelected()) return;
        // A second tap hides the grid lines on both views. A first tap opens the grid-size dialog
        // instead. The grid is redrawn only if it is visible.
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

    /**
     * 0 is the background; positive values are icon groups.
     */
    int currentIconIndex = 0;

    Story story;
    ASRChildScene asrChildScene;
    AudioPlayer editor;

    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;

    private int dimButtonIndex;

    private boolean editing;

    private int selectedIndex;

    private String selectedFilePath;

    ChildStoryGroupAdapter groupAdapter;

    @OnClick({R.id.tv_gif_infinite, R.id.tv_gif_finite, R.id.tv_gif_first_frame, R.id.tv_gif_dismiss, R.id.tv_gif_continue})
    public void onClickGifSelector(View view) {
        if (isBrushToolSelected()) return;
        if (pendingImageFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }

        IconGroup group = getGroupAt(currentIconIndex);
        if (!isSingleSpecialIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        int gifFinalFrame;
        // Button-to-value mapping: infinite 0, finite 3, first frame 1, dismiss 2. An unknown id
        // falls back to 1.
        if (view.getId() == R.id.tv_gif_infinite) {
            gifFinalFrame = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            gifFinalFrame = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame) {
            gifFinalFrame = 1;
        } else if (view.getId() == R.id.tv_gif_dismiss) {
            gifFinalFrame = 2;
        } else {
            gifFinalFrame = 1;
        }

        // The 1, 7 and 1001 types go through the ordered apply, and 2 and 3 through the plain one.
        // Any other type applies nothing, but the selector is still hidden below.
        if (1 == elementType || 7 == elementType || 1001 == elementType) {
            applyContentToGroupOrdered(group, pendingImageFile.getAbsolutePath(), ElementType.DYNAMIC, gifFinalFrame);
        } else if (2 == elementType || 3 == elementType) {
            applyContentToGroup(group, pendingImageFile.getAbsolutePath(), ElementType.DYNAMIC, gifFinalFrame);

        }

        gifModeSelector.setVisibility(View.GONE);

    }

    @OnClick({R.id.tv_static_stay, R.id.tv_static_dismiss})
    public void onClickStaticSelector(View view) {
        if (isBrushToolSelected()) return;
        if (pendingImageFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup group = getGroupAt(currentIconIndex);
        if (!isSingleSpecialIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        int gifFinalFrame;
        if (view.getId() == R.id.tv_static_stay) {
            gifFinalFrame = -1; // 一直停留
        } else if (view.getId() == R.id.tv_static_dismiss) {
            gifFinalFrame = 1;
        } else {
            gifFinalFrame = -1;
        }

        // This test differs from the GIF one. Only 1 and 7 use the ordered apply; every other
        // type, 1001 included, uses the plain one.
        if (elementType == 1 || elementType == 7) {
            System.out.println("------btn_edit_replaced_image_for_asr_content-------8-");
            applyContentToGroupOrdered(group, pendingImageFile.getAbsolutePath(), ElementType.STATIC, gifFinalFrame);
        } else {
            System.out.println("------btn_edit_replaced_image_for_asr_content-------9-");
            applyContentToGroup(group, pendingImageFile.getAbsolutePath(), ElementType.STATIC, gifFinalFrame);
        }

        staticModeSelector.setVisibility(View.GONE);

    }


    @OnClick({R.id.tv_video_first_frame, R.id.tv_video_tail_frame, R.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View view) {
        if (isBrushToolSelected()) return;
        // A video can be applied only while drawing is true and imageFile is set. The type check
        // further down reads elementType2, not elementType.
        if (!drawing || imageFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }

        IconGroup group = getGroupAt(currentIconIndex);
        if (!isSingleSpecialIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        int videoFinalFrame;
        if (view.getId() == R.id.tv_video_first_frame) {
            videoFinalFrame = 1;
        } else if (view.getId() == R.id.tv_video_tail_frame) {
            videoFinalFrame = 2;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            // The mode comes from the button's current label. "循环" gives 4 and any other text
            // gives 3, so renaming the label changes the stored value.
            String type = tvAfterPlayingDismiss.getText().toString();
            if (type.equals("循环")) {
                videoFinalFrame = 4;
            } else {
                videoFinalFrame = 3;
            }
        } else {
            videoFinalFrame = 1;
        }

        // For any other type an error is shown, but the selector is still hidden afterwards.
        if (6 == elementType2 || 8 == elementType2 || 1002 == elementType2 || 9 == elementType2) {
            applyElementToGroupSized(group, imageFile.getAbsolutePath(), ElementType.VIDEO, videoFinalFrame);
        } else {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
        }

        videoModeSelector.setVisibility(View.GONE);
    }


    private int elementType;

    /**
     * Checked only by the video selector; the image selectors use elementType.
     */
    private int elementType2;

    /**
     * Holds the picked image until the user chooses how it is displayed; both image selectors read
     * it.
     */
    private File pendingImageFile = null;

    @BindView(R.id.gif_mode_selector)
    View gifModeSelector;

    @BindView(R.id.static_mode_selector)
    View staticModeSelector;

    @BindView(R.id.video_mode_selector)
    View videoModeSelector;

    @BindView(R.id.btn_change_click_times_for_background)
    View btnChangeClickTimesForBackground;

    @BindView(R.id.guide_bar)
    GuideBar guideBar;

    @BindView(R.id.tv_after_playing_dismiss)
    TextView tvAfterPlayingDismiss;

    @Override
    protected void onDestroy() {
        // Teardown runs in this order: audio, the adapter and every video player are stopped
        // first, then the scene is saved. The saved-scene event is posted only after that save, so
        // listeners get the state written here. It is posted before unregistering, and
        // super.onDestroy() runs last.
        editor.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        LogUtils.logData("退出编辑界面自动保存状态", asrChildScene);
        autoSaveScene();
        EventBus.getDefault().post(new BaseEvent(EventCodes.asrChildSceneSaved, asrChildScene));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnCheckedChanged({R.id.btn_dim_image_for_shot_image_asr, R.id.btn_dim_image_for_background_asr})
    public void onDimButtonStatusChanged(CompoundButton view, boolean checked) {
        if (isBrushToolSelected()) return;
        // The id is stored, and the dim state is cleared before the blur toggle runs for the
        // button that changed.
        dimButtonIndex = view.getId();
        setDimCheckState(view.getId(), false);
        if (view.getId() == R.id.btn_dim_image_for_shot_image_asr) {
            onBlurToggle(checked, R.id.btn_dim_image_for_shot_image_asr);
        } else if (view.getId() == R.id.btn_dim_image_for_background_asr) {
            onBlurToggle(checked, R.id.btn_dim_image_for_background_asr);
        }
    }

    @OnClick({R.id.btn_edit_image_response_for_background_asr, R.id.btn_image_response_error})
    public void onEditImageResponseIcon(View view) {
        if (isBrushToolSelected()) return;
        if (view.getId() == R.id.btn_edit_image_response_for_background_asr) {
            // A scene holds at most one correct and one error image response. A duplicate is
            // rejected before audio is stopped or any dialog opens.
            if (hasImageResponseIcon()) {
                ToastUtils.show(this, "已经存在正确图馈，请先删除旧的图馈在操作");
                return;
            }
        } else if (view.getId() == R.id.btn_image_response_error) {
            if (hasErrorImageResponseIcon()) {
                ToastUtils.show(this, "已经存在错误图馈，请先删除旧的图馈在操作");
                return;
            }
        }

        editor.stop();

        LogUtils.log("点击编辑裁剪");
        // The crop is built from the background source image. The points list must stay in the
        // order left-top, then right-bottom. Any exception from decoding or cropping is only
        // printed, and no element is created.
        showSaveBlurDialog(true, () -> {
            Bitmap bitmap = FileUtils2.decodeBitmap(asrChildScene.getBackground().getSrcPath());
            try {
                cropImage(bitmap, (leftTop, rightBottom, filePath) -> {
                    ArrayList<Point> pointArrayList = new ArrayList<>();
                    pointArrayList.add(leftTop);
                    pointArrayList.add(rightBottom);
                    LogUtils.logData("开始保存裁剪图准备创建元素" + filePath, asrChildScene);
                    if (view.getId() == R.id.btn_edit_image_response_for_background_asr) {
                        presenter.setPointsOrder(story, asrChildScene, filePath, pointArrayList);
                    } else if (view.getId() == R.id.btn_image_response_error) {
                        presenter.setPointsLabel(story, asrChildScene, filePath, pointArrayList);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The subscription is sticky, so the last editAsrChildScene event posted before this screen
     * registered is still delivered. story and asrChildScene are assigned only here. parseInt
     * throws if the topic type is not a number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BaseEvent baseEvent) {
        if (EventCodes.deleteRecording == baseEvent.eId) {
            refreshAdapter();
            autoSaveScene();
            LogUtils.logData("收到消息", "删除录音");
        } else if (EventCodes.editAsrChildScene == baseEvent.eId) {
            story = (Story) baseEvent.data;
            asrChildScene = (ASRChildScene) baseEvent.data2;
            editing = TopicTypeManager.getInstance().isEditableTopicType(Integer.parseInt(asrChildScene.getTopicType()));
            guideBar.setOnCenterTitle(ASRChildScene.name + ": "
                    + asrChildScene.getChildSceneName());
        } else if (baseEvent.eId == EventCodes.setTimerButtonForIconGroup) {
            // Either voice dialog may be absent, so each one is refreshed only if it exists.
            if (pendingVoiceDialog != null) {
                pendingVoiceDialog.refreshTimerButton();
            }
            if (voiceDialog != null) {
                voiceDialog.refreshTimerButton();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        handleDrawToolClick(v, true);
        // Returning false leaves the long press unconsumed, so the view's normal click can still
        // fire when the finger lifts.
        return false;
    }


    @OnCheckedChanged({R.id.btn_use_in_palace_for_asr_icon_1, R.id.btn_use_in_palace_for_asr_icon_2, R.id.btn_use_in_palace_for_asr_icon_3})
    public void onUseInPalaceStatusChanged(CompoundButton view, boolean checked) {
        if (isBrushToolSelected()) return;
        // The model changes only for a non-blur group while editing. Otherwise the checkbox flips
        // but nothing is saved.
        if (!isBlurGroup(currentIconIndex) && isEditing()) {
            IconGroup group = getGroupAt(currentIconIndex);
            Icon icon = firstIcon(group);
            icon.setUseInPalace(checked);
            autoSaveScene();
        }
    }

    @Override
    public void createAbstractElement(Image abstractPhoto, boolean isGif, int abstractType) {
        editor.stop();
        LogUtils.logData("开始创建抽象元素" + (isGif ? "gif" : "png"), abstractPhoto);
        presenter.setImageOptions(story, asrChildScene, abstractPhoto, isGif, abstractType);
    }

    @OnClick(R.id.btn_paste_icon_for_background)
    public void pasteIconForBackground() {
        if (isBrushToolSelected()) return;
        SharePreferenceUtils spUtils = SharePreferenceUtils.getInstance();
        CopyIcon copyIcon = spUtils.getCopyIcon();
        if (null == copyIcon) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = copyIcon.getIconGroups();
        // Copied groups are appended and saved first. The adapter then gets a rebuilt list with
        // score indexes, and its selection and right order are reset to match the new positions.
        asrChildScene.addIconGroups(iconGroups);
        autoSaveScene();
        List<IconGroup> groups = assignScoreIndexes(asrChildScene.getIconGroups());
        groupAdapter.setData(groups);
        groupAdapter.clearSelection();
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }

    @Override
    public void onImageSelected(final Image image) {
        editor.stop();

        // Index 0 means the scene background; any positive index targets that icon group's first
        // icon.
        if (currentIconIndex > 0) {
            IconGroup group = getGroupAt(currentIconIndex);
            Icon icon = firstIcon(group);
            presenter.setIconImage(story, asrChildScene, icon, image);
        } else {
            presenter.setSceneImage(story, asrChildScene, image);
        }
    }

    @Override
    public void rotateIcon(ASRChildScene asrChildScene, Icon icon) {
        // The presenter's scene replaces the held reference, so later calls work on the updated
        // object.
        this.asrChildScene = asrChildScene;
    }

    @Override
    public void onReplaceRequested() {
        // Same rule as image selection: a positive index refreshes the icon group, and 0 refreshes
        // the whole scene.
        if (currentIconIndex > 0) {
            IconGroup group = getGroupAt(currentIconIndex);
            Icon icon = firstIcon(group);
            presenter.setIconInGroup(story, asrChildScene, group, icon);
        } else {
            presenter.refreshScene(story, asrChildScene);
        }
    }

    @Override
    public void scaleIcon(ASRChildScene asrChildScene, Icon icon) {
        this.asrChildScene = asrChildScene;
        // The frame-type button is updated to match the scaled icon's video frame type.
        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }


    @OnClick(R.id.btn_asr_time)
    public void setAsrTime() {
        if (isBrushToolSelected()) return;
        // The try-count picker opens only for a question-respond scene, or when max tries is not
        // 1.
        if (asrChildScene.isQuestionRespond() || asrChildScene.getMaxTryTimes() != 1) {
            showSelectTimesPicker();
        } else {
            ToastUtils.show(this, "请先修改题馈状态");
        }
    }

    /**
     * One handler serves all six buttons. The clicked view is passed on so the picker knows which
     * button it is for.
     */
    @OnClick({9246, 9256, 9241, 9251, 9266, 9261})
    public void setButtonClickLimitTimes(View view) {
        if (isBrushToolSelected()) return;
        showClickTimesPicker(view);
    }

    @OnClick(R.id.btn_change_click_times_for_background)
    public void setClickTimesForBackground(View view) {
        if (isBrushToolSelected()) return;
        if (btnChangeClickTimesForBackground.isSelected()) {
            // The first tap turns on selection mode. The second tap opens the picker and needs at
            // least one selected group.
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            com.bigkoo.pickerview.b.a_2 optionsPickerBuilder = new com.bigkoo.pickerview.b.a_2(this,
                    (option1, option2, options3, v) -> {
                        LogUtils.log("选中了----------" + new Gson().toJson(com.telritra.android.enums.ClickCheckTimes.getType(clickCheckLabels.get(option1)))
                                + "  -------  " + new Gson().toJson(com.telritra.android.enums.IconTipsTimes.getType(backgroundHintLabels.get(option2))));

                        // option1 indexes clickCheckLabels and option2 indexes
                        // backgroundHintLabels. Only CheckIcon icons in each selected group are
                        // changed, and groups with none are skipped.
                        List<Integer> position = groupAdapter.getSelectedPositions();
                        for (int i = 0; i < position.size(); i++) {
                            IconGroup group = getGroupAt(position.get(i));
                            for (int j = 0; j < group.getIcons().size(); j++) {
                                if (group.getIcons().get(j).getIconType().equals(com.telritra.android.bean.IconType.CheckIcon)) {
                                    presenter.setCheckTimes(story, asrChildScene, group, group.getIcons().get(j), com.telritra.android.enums.ClickCheckTimes.getType(clickCheckLabels.get(option1)),
                                            com.telritra.android.enums.IconTipsTimes.getType(backgroundHintLabels.get(option2)), true);
                                }
                            }
                        }
                        groupAdapter.setShowMode(false);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        btnChangeClickTimesForBackground.setSelected(false);
                    });
            optionsPickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            com.bigkoo.pickerview.g.b_2 optionsPickerView = optionsPickerBuilder.a();
            // On dismiss, the same state is reset as on confirm, so cancelling also leaves
            // selection mode and unselects the button.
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
            optionsPickerView.B(clickCheckLabels, backgroundHintLabels, null);
            optionsPickerView.v();
        } else {
            if (groupAdapter != null) {
                // Videos are released before the adapter switches to selection mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setShowMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(true);
            }
        }
    }


    @OnClick({R.id.btn_corner_radius_for_inlay_image, R.id.btn_corner_radius_for_inlay_image_y})
    public void setCornerRadiusForInlay() {
        IconGroup iconGroup = getGroupAt(currentIconIndex);
        Icon icon = firstIcon(iconGroup);
        // This toggles between 0 and 20. Any radius other than 0 becomes 0.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconIndex(icon, CornerRadius.radius_20);
        } else {
            presenter.setIconIndex(icon, CornerRadius.radius_0);
        }
    }


    @OnCheckedChanged(R.id.rb_curtain_for_inlay_image)
    public void setCurtainForInlayImage(CompoundButton view, boolean checked) {
        if (isBrushToolSelected()) return;
        IconGroup group = getGroupAt(currentIconIndex);
        // The curtain flag is written to the whole current group.
        presenter.setGroupFlag(story, asrChildScene, group, checked);
    }

    @OnCheckedChanged(R.id.rb_curtain_for_video)
    public void setCurtainForVideo(CompoundButton view, boolean checked) {
        if (isBrushToolSelected()) return;
        IconGroup group = getGroupAt(currentIconIndex);
        // Same handling as the inlay-image curtain above.
        presenter.setGroupFlag(story, asrChildScene, group, checked);
    }

    private ArrayList<String> extraOptions = new ArrayList<>();

    @OnClick(R.id.btn_frame_type_for_video)
    public void setFrameTypeForVideo() {
        if (isBrushToolSelected()) return;
        com.bigkoo.pickerview.b.a_2 optionsPickerBuilder = new com.bigkoo.pickerview.b.a_2(this,
                (option1, option2, option3, v) -> {
                    IconGroup group = getGroupAt(currentIconIndex);
                    Icon icon = firstIcon(group);
                    // option1 indexes extraOptions, and the chosen label is converted to a
                    // FrameType by name.
                    presenter.setIconFrameType(story, asrChildScene, icon, com.telritra.android.enums.FrameType.getType(extraOptions.get(option1)));
                });
        optionsPickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 optionsPickerView = optionsPickerBuilder.a();
        optionsPickerView.s(false);
        optionsPickerView.D(extraOptions, null, null);
        // 显示选择器
        optionsPickerView.v();
    }

    @OnClick(R.id.btn_set_icon_mask_for_show_image)
    public void setIconMaskForShowImage() {
        IconGroup group = getGroupAt(currentIconIndex);
        Icon icon = firstIcon(group);
        // Each tap inverts the current background-mask flag.
        presenter.setIconEnabled(icon, !icon.isBackgroundMask());
    }

    @OnClick({R.id.btn_set_inlay_style_for_inlay_image, R.id.btn_set_inlay_style_for_inlay_image_y})
    public void setInlayStyle() {
        IconGroup iconGroup = getGroupAt(currentIconIndex);
        Icon icon = firstIcon(iconGroup);

        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(inlayStyle -> {
            // Only FRAME asks for colours and animations. Any other choice stores NO with all
            // three values set to 0.
            if (inlayStyle == InlayStyleEnum.FRAME) {
                DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                colorPicker.showWithCallback((showAnimation, closeAnimation, colorType) -> {
                    presenter.setInlayStyle(icon, InlayStyleEnum.FRAME, showAnimation, closeAnimation, colorType);
                });
            } else {
                presenter.setInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
            }
        });

        // 默认选中当前样式
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());

    }

    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> clickCheckLabels = new ArrayList<>();
    private ArrayList<String> backgroundHintLabels = new ArrayList<>();
}
