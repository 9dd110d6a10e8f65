package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.CompleteConditionPopup;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing one upload child scene: a background plus a list of icon groups shown through
 * groupAdapter. Scene changes go through the presenter, which reports back through the
 * UploadChildSceneView callbacks that replace the scene field and refresh the adapter.
 */
public class UploadChildActivity extends BasePresenterActivity<UploadSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, UploadChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private float scale;
    private int pendingIndex;

    @BindView(10324)
    GridView gridView;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(8270)
    MosaicView blurImageView;

    @BindView(R.id.guideBar)
    GuideBar guideBar;

    @BindView(R.id.tv_centre_text)
    TextView text;

    @BindView(R.id.btn_set_corner_radius_for_inlay_image)
    View btnSetCornerRadiusForInlayImage;
    @BindView(R.id.btn_frame_or_no_for_inlay_image)
    View btnFrameOrNoForInlayImage;
    @BindView(R.id.btn_set_corner_radius_for_tips_icon)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(R.id.btn_frame_or_no_for_tips_icon)
    View btnFrameOrNoForTipsIcon;
    @BindView(8533)
    CheckBox btnDimImgForBackground;
    @BindView(8538)
    CheckBox btnDimImageForShotImage;
    @BindView(R.id.btn_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(R.id.btn_change_click_view_tip_type_for_background_upload)
    View btnChangeClickViewTipTypeForBackgroundUpload;
    @BindView(R.id.btn_change_click_view_type_for_background)
    View btnChangeClickViewTypeForBackground;

    private String cacheKey;
    Story story;
    UploadChildScene scene;
    DialogSceneClickTips dialogSceneClickTips;
    DialogSelectTimeOut timeOutDialog;
    /**
     * Adapter position of the group being edited. saveBlurImagePath logs elements as selectedIndex
     * - 1, so position 1 is reported as element 0.
     */
    private int selectedIndex = 0;
    private File cameraFile = null;
    private int currentIndex;
    int currentMode = 0;
    private ArrayList<String> multipleOptions = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private ArrayList<String> playTypeNames = new ArrayList<>();
    private ArrayList<String> extraOptions = new ArrayList<>();

    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> audioList = new ArrayList<>();
    private ArrayList<String> backupPaths = new ArrayList<>();
    private ArrayList<String> backgroundTipOptions = new ArrayList<>();
    AudioPlayer editHelper;

    ChildStoryGroupAdapter groupAdapter;
    private List<RectIcon> rectIcons = new ArrayList<>();
    private boolean editable;
    private View lastClickedView;

    @Override
    public void sortUploadGroups(List<IconGroup> childSceneOptions, UploadChildScene scene) {
        this.scene = scene;
        List<IconGroup> iconGroups = indexIconGroups(childSceneOptions);
        groupAdapter.setData(iconGroups);
        //重新更新图标分组的数据
    }

    @Override
    public void moveUploadIcon(UploadChildScene scene, Icon icon) {
        this.scene = scene;
        // Selection moves to the position equal to the group count: with 3 groups, selectedIndex
        // becomes 3. That group is then opened before the icon is added to it.
        selectedIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(selectedIndex);
        List<IconGroup> iconGroups = indexIconGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);

        IconGroup newGroup = getIconGroup(selectedIndex);
        onGroupClick(newGroup, selectedIndex);

        // Runs after onGroupClick so the rect icon is added while the new selection is shown.
        addRectIcon(icon);
    }

    @Override
    public void renameUploadGroup(UploadChildScene childSceneText, IconGroup group, String title) {
        text.setText(title);
        this.scene = childSceneText;
        groupAdapter.setChildScene(childSceneText);
        List<IconGroup> iconGroups = indexIconGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    public void hideEditViews() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    @Override
    public void selectUploadGroup(UploadChildScene childSceneText, IconGroup iconGroup) {
        this.scene = childSceneText;
        // Same selection rule as moveUploadIcon: the position equals the group count, and the
        // adapter is given the scene before its data is rebuilt.
        selectedIndex = this.scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(selectedIndex);
        List<IconGroup> iconGroups = indexIconGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        //取到选择的iconGroup跳转之后，需要对适配器中重新设置

        onGroupClick(iconGroup, selectedIndex);
    }
    @Override
    public void setUploadEnabled(UploadChildScene scene, boolean useable) {
        this.scene = scene;
        editable = useable;
    }

    @Override
    public void editUploadIcon(UploadChildScene data, Icon icon) {
        selectedIndex = data.getIconGroups().size();
        groupAdapter.setChildScene(data);
        groupAdapter.setSelectedPosition(selectedIndex);
        List<IconGroup> iconGroups = indexIconGroups(data.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(getIconGroup(selectedIndex), selectedIndex);
    }
    /**
     * Called when blurring finishes. The path goes to the background when the first position is
     * selected, otherwise to the first icon of the selected group. The scene is then redrawn and
     * saved.
     */
    public void saveBlurImagePath(String path) {
        if (isFirstIndex(selectedIndex)) {
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            scene.getBackground().setSrcPath(path);
            groupAdapter.setChildScene(scene);

            // The adapter gets the updated scene before its session key is refreshed and the list
            // is redrawn.
            groupAdapter.refreshSessionKey();

            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            // A new cacheKey is generated on every blurred save, in both branches.
            cacheKey = IdUtils.newId();
            applyBackground(scene.getBackground());
            saveScene();
        } else {
            LogUtils.log("模糊完毕，开始保存元素" + (selectedIndex - 1) + "模糊图");
            IconGroup currentGroup = getIconGroup(selectedIndex);
            // Requires the selected group to have at least one icon.
            Icon firstIcon = getFirstIcon(currentGroup);
            firstIcon.setSrcPath(path);
            groupAdapter.setChildScene(scene);

            groupAdapter.refreshSessionKey();
            List<IconGroup> iconGroups = indexIconGroups(scene.getIconGroups());
            groupAdapter.setData(iconGroups);
            cacheKey = IdUtils.newId();
            showIconGroupContent(currentGroup);
            saveScene();
        }
        // Both blur buttons are re-enabled whichever target was blurred.
        setDimButtonEnabled(btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(btnDimImgForBackground.getId(), true);
    }

    @Override
    public void showUploadGroup(UploadChildScene data, IconGroup group) {
        ToastUtils.show(this, "添加动图成功");
        onGroupClick(group, selectedIndex);
        refreshGroupAdapter();
    }

    /**
     * Audio is always stopped first. With makeBroken false, the blur view is reset and the
     * selected position is shown again.
     */
    public void toggleBlurEdit(boolean makeBroken, int id) {
        editHelper.stop();
        if (makeBroken) {
            if (id == btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");
                hideEditViews();
                // Requires the selected group to have at least one icon. BitmapFactory.decodeFile
                // returns null for a file it cannot decode, and that null is passed on as is.
                Bitmap bitmap = BitmapFactory.decodeFile(getIconGroup(selectedIndex).getIcons().get(0).getSrcPath().toString());
                showBlurBackground(bitmap);
            } else {
                LogUtils.log("点击编辑模糊");
                hideEditViews();
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showBlurBackground(bitmap);
            }
        } else {
            if (blurImageView != null) {
                blurImageView.reset();
            }
            switchToPosition(selectedIndex);
        }
    }

    @Override
    public void pauseUpload(UploadChildScene scene) {
        this.scene = scene;
        updateOutputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @Override
    public void resizeUploadIcon(UploadChildScene scene, Icon icon) {
        this.scene = scene;
        // Requires the icon to carry a video icon.
        setVideoPlayType2(icon.getVideoIcon().getPlayVideoType());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_child;
    }

    @Override
    public void confirmUpload(UploadChildScene scene) {
        this.scene = scene;

        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);

        List<IconGroup> iconGroups = indexIconGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onUploadIconAdded(Icon icon) {
        // Only inlay image and tips icons have a frame button to update. Other types are ignored.
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            default:
                break;
        }
    }

    @Override
    public void onExternalImageCreated(File file, boolean suffix, int position) {
        editHelper.stop();
        LogUtils.logDetail("开始创建外部抽象元素" + (suffix ? "gif" : "png"), file.getPath());
        presenter.setUploadOption(story, scene, file.getPath(), suffix, position);
    }

    @Override
    public void showUploadGrid(UploadChildScene scene) {
        this.scene = scene;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @OnClick(8723)
    public void addClickResponseImage() { // 控件点击反馈
        // Every editing click handler returns early while the brush tool is selected.
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        pickPictureBySize(3);
    }

    @OnClick({R.id.btn_edit_replaced_video_for_inlay_image_upload, R.id.btn_edit_replaced_video_for_check_icon})
    public void addInlayVideo(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_upload) {
            pickPictureBySource(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickPictureBySource(9);
        }
    }

    @OnClick(8755)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        pickPictureBySize(7);
    }

    @OnClick(8744)
    public void addReplaceImage() {//抽象元素
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        pickPictureBySize(1);
    }

    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }
        // The dialog is prefilled from the first icon's URL, time and state. When the URL is null
        // or empty, it opens with an empty URL, "0" seconds and type 0.
        IconGroup iconGroup = getIconGroup(selectedIndex);
        List<Icon> icons = iconGroup.getIcons();
        String path;
        String seconds;
        int type = 0;
        if (icons.get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            path = iconGroup.getIcons().get(0).getInlayImageIconURL();
            seconds = iconGroup.getIcons().get(0).getInlayImageIconTime();
            type = iconGroup.getIcons().get(0).getInlayImageIconState();
        } else {
            path = "";
            seconds = "0";
        }
        UrlInputPopupWindow popwindow = new UrlInputPopupWindow(
                UploadChildActivity.this,
                path,
                type,
                seconds);
        popwindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int type, String seconds, int isAutoClose) {
                // 实现替换网址的逻辑
                IconGroup iconGroup = getIconGroup(selectedIndex);
                Icon icon = iconGroup.getIcons().get(0);
                presenter.addUploadAnswer(story, scene, iconGroup, icon, url, type, seconds, isAutoClose);
                popwindow.dismiss();
            }

            @Override
            public void onCancel() {
                popwindow.dismiss();
            }
        });
        popwindow.show();
    }

    @OnClick({8362, 8392, 8357, 8382, 8377, 8397, 8372})
    public void addTips(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        // Remembered so the voice dialog result can be tied back to the button that opened it.
        lastClickedView = view;
        int index = selectedIndex;
        showVoiceDialog(index, getTipVoice(index));
    }

    @OnClick(R.id.btn_add_replaced_video)
    public void addVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        try {
            System.out.println("----------添加视频Draw---------------");
            pickPictureBySource(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8792)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        pickPictureBySource(8);
    }

    @Override
    public void onUploadIconRemoved(Icon icon) {
        setShotIconMaskBackground(icon.isBackgroundMask());
    }

    @Override
    public void onUploadIconChanged(Icon icon) {
        switch (icon.getIconType()) {
            case InlayImageIcon:
                applyCornerRadius(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            case TipsIcon:
                applyCornerRadius(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without a scene, nothing is set up and every option list stays empty.
        if (scene != null) {
            selectedIndex = 0;
            setupIconList();
            // Option lists for the pickers. multipleOptions holds "1" to "5".
            for (int i = 1; i <= 5; i++) {
                multipleOptions.add(i + "");
            }
            // 11 passes. backupPaths and clickCountOptions get the unlimited entry plus 1 to 9 (10
            // entries each). backgroundTipOptions gets the unlimited entry plus 0 to 9 (11
            // entries), because it labels with i - 1 and is also filled when i is 10.
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    backupPaths.add("点击查看∞");
                    backgroundTipOptions.add("图景提示∞");
                    clickCountOptions.add("∞");
                } else if (i == 10) {
                    backgroundTipOptions.add("图景提示" + (i -1));
                } else {
                    backupPaths.add("点击查看" + i);
                    backgroundTipOptions.add("图景提示" + (i -1));
                    clickCountOptions.add(i + "");
                }
            }
            // imagePaths holds the unlimited entry and 1 to 5 (6 entries). audioList gets tip type
            // names 0 to 4 (5 entries), so audioList index k matches imagePaths index k + 1.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    imagePaths.add("∞");
                } else {
                    imagePaths.add(i + "");
                    audioList.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }
            // Curtain names come from types 1 to 3, click view type names from types 0 to 2.
            for (int i = 1; i <= 3; i++) {
                videoPaths.add(CurtainType.getCurtainTypeName(i));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(i - 1));
            }
            // Play type and frame type names come from types 1 and 2.
            for (int i = 1; i <= 2; i++) {
                playTypeNames.add(PlayVideoType.getPlayVideoTypeName(i));
                extraOptions.add(FrameType.getFrameTypeName(i));
            }
            switchToPosition(selectedIndex);
            groupAdapter.setSelectedPosition(selectedIndex);
            // 场景未单独设置时沿用故事的星星颜色
            if (!scene.isStarsColour()) {
                updateQuestionColour(story.getStarsColour());
                presenter.setUploadIndex(story, scene, story.getStarsColour());

            } else {
                updateQuestionColour(scene.getStarsColour());

            }
            // 场景未单独设置时沿用故事的星星权限
            if (!scene.isStarsJurisdiction()) {
                // A story value of 1 is written to the scene as 1. Any other value is written as
                // 2.
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.setUploadOrder(story, scene, 1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);

                    presenter.setUploadOrder(story, scene, 2);
                }
            } else {
                // When the scene has its own setting, only the icon is updated and nothing is
                // written back.
                if (scene.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }

            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteConditionPopup completeConditionPopup = new CompleteConditionPopup(UploadChildActivity.this, scene);
                    completeConditionPopup.showCentered();

                }
            });
            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UploadChildActivity.this, MyWebViewActivity.class);
                    String webUrl = "https://docs.example/guide";
                    intent.putExtra("webUrl", webUrl);
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick(R.id.btn_change_background)
    public void changBackground() {//修改背景
        if (isBrushToolSelected()) {
            return;
        }
        pickPictureBySize(5);
    }

    @OnClick(11348)
    public void changMustClickOrderStatus() {
        // Toggles the must-click-order flag. Unlike the other handlers, this one has no brush tool
        // guard.
        LogUtils.log("修改必点顺序状态-----" + scene.isMustClickOrder());
        presenter.setUploadLocked(story, scene, !scene.isMustClickOrder());
    }

    @OnClick(R.id.btn_change_click_view_tip_type_for_background_upload)
    public void changeClickViewTipType() {
        if (isBrushToolSelected()) {
            return;
        }
        // Two-step button. The first click enters multi-select mode. The second click opens the
        // type dialog for the selected groups.
        if (btnChangeClickViewTipTypeForBackgroundUpload.isSelected()) {
            List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
            // With nothing selected, a toast is shown and select mode stays on.
            if (selectedPositions.size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            // 选中项中含有对错图标时，对话框需要区别处理
            boolean endPointDisabled = false;
            for (int i = 0; i < selectedPositions.size(); i++) {
                IconGroup group = getIconGroup(selectedPositions.get(i));
                for (int j = 0; j < group.getIcons().size(); j++) {
                    if (group.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || group.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                        endPointDisabled = true;
                        break;
                    }
                }
            }

            DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this, endPointDisabled);
            dialogSceneClickType.setListener(new SceneClickTypeHandler(this, dialogSceneClickType, selectedPositions));
        } else {
            if (groupAdapter != null) {
                // Playing videos are released before the list is redrawn in select mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTipTypeForBackgroundUpload.setSelected(true);
            }
        }
    }

    @OnClick(R.id.btn_change_click_view_type_for_background)
    public void changeClickViewType() {
        if (isBrushToolSelected()) {
            return;
        }
        // Same two-step pattern as changeClickViewTipType, but an empty selection here also leaves
        // select mode and unselects the button.
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int wheelOptions1, int wheelOptions2, int wheelOptions3, View v) {
                    // For the FRAME type, the frame colour is applied later, when the colour
                    // dialog is confirmed. The click view type itself is sent right away below,
                    // whatever the type.
                    if (ClickViewType.getType(clickViewTypeNames.get(wheelOptions1)) == ClickViewType.FRAME) {
                        // 边框类型：选颜色后应用到所有选中项
                        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                        DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(
                                UploadChildActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                        colorPicker.setOnColorConfirmedListener(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int color, int cornerRadius, int digitSize) {
                                for (IconGroup iconGroup : selectedGroups) {
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setUploadInlay(icon, InlayStyleEnum.FRAME, color, cornerRadius, digitSize);
                                }
                            }
                        });
                    }
                    // Groups are read from the adapter again here.
                    presenter.setUploadClickView(story, scene, groupAdapter.getSelectedGroups(),
                            ClickViewType.getType(clickViewTypeNames.get(wheelOptions1)));
                }
            });
            // The picker is attached to the activity content view.
            pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.s(false);
            pickerView.D(clickViewTypeNames, null, null);
            pickerView.v();
        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    @OnClick(R.id.btn_copy_icon)
    public void copyIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
        // Copying is allowed only when hasNoChildScene accepts every selected group. Otherwise the
        // toast asks the user to check the selection.
        if (hasNoChildScene(iconGroups)) {
            CopyIcon copyIconBean = new CopyIcon(iconGroups);
            // The copied icons are logged as JSON and kept in shared preferences for pasting into
            // another question.
            LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIconBean));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIconBean);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");

            //恢复初始化编辑状态
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                //清空数据
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();
                selectedIndex = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                resetSelectionState();
                refreshDimState(selectedIndex);
            }
        } else {
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }

    @OnClick(R.id.btn_delete_icon_group)
    public void deleteIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
        // With nothing selected, a toast is shown and nothing is deleted.
        if (iconGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        }
        deleteUploadGroups(scene, iconGroups);
    }

}
