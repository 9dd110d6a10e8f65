package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LoadingDialogHelper;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.CompleteConditionPopup3;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one balance child scene. Every presenter callback below first replaces
 * balanceChildScene with the scene it receives, so the views are refreshed from the latest
 * returned state.
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        BalanceScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, OnClickListener, OnLongClickListener {

    /**
     * Position of the selected group. Several callbacks set it to the group count, which is one
     * past the last list index, and pass that value to the adapter and to onGroupClick.
     */
    private int groupIndex = 0;
    BalanceChildScene balanceChildScene;
    @BindView(R2.id.thing_icon_image_frame)
    FrameLayout thingIconImageFrame;
    Story story;

    @BindView(R2.id.select_rectangle_image)
    SelectBalanceImg selectRectangleImage;
    @BindView(R2.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R2.id.gridView)
    GridView gridView;
    @BindView(R2.id.guideBar)
    GuideBar guideBar;
    ChildStoryGroupAdapter groupAdapter;

    private File tempFile = null;

    /**
     * 默认数据
     */
    private ArrayList<String> clickViewTipNames = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> colorTipNames = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> playVideoTypeNames = new ArrayList<>();
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> answerTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();
    private ArrayList<String> clickCheckLabels = new ArrayList<>();
    private ArrayList<String> backgroundTipLabels = new ArrayList<>();
    LoadingDialogHelper loadingDialog;
    /**
     * Factor from stored icon coordinates to on-screen pixels. Both rectangle builders multiply by
     * it.
     */
    private float scale;

    /**
     * Drag and drop areas for selectRectangleImage, rebuilt by updateSelectRects.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    /**
     * Crop areas for gridView, rebuilt by updateCropRects.
     */
    private List<RectIcon> iconRects = new ArrayList<>();
    private String answerIndexText;

    @BindView(R2.id.btn_edit_drag_change_icon)
    View btnEditDragChangeIcon;
    @BindView(R2.id.btn_frame_or_no_for_inlay_image)
    View btnFrameOrNoForInlayImage;
    @BindView(R2.id.btn_frame_or_no_for_tips_icon)
    View btnFrameOrNoForTipsIcon;
    @BindView(R2.id.btn_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(R2.id.btn_set_corner_radius_for_inlay_image)
    View btnSetCornerRadiusForInlayImage;
    @BindView(R2.id.btn_set_corner_radius_for_tips_icon)
    View btnSetCornerRadiusForTipsIcon;
    private DialogNextQuestionType nextQuestionTypeDialog;
    boolean checkIconMode = false;
    @BindView(R2.id.text)
    TextView text;
    @BindView(R2.id.btn_add_question_respond_for_background)
    CheckBox btnAddQuestionRespondForBackground;
    private DialogSelectTimeOut timeOutDialog;
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_child_scene;
    }

    private IconGroupPopup iconDialog = null;

    private PopupWindow optionPopup;

    // Popup for entering the gravitational acceleration (1..40) of the selected group.
    public void showWeightSpeedPopup(View view, int initialSpeed) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_set_gravity_layout, null);
        final EditText speedEdit = (EditText) contentView.findViewById(R.id.edit_icon_id);

        // An initial speed of zero or below shows 20 instead.
        if (initialSpeed > 0) {
            speedEdit.setText(initialSpeed + "");
        } else {
            speedEdit.setText("20");
        }

        // The listeners read optionPopup only when tapped, and that happens after the field is
        // assigned below.
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                optionPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(speedEdit.getText().toString())) {
                    Toast.makeText(BalanceChildSceneActivity.this, "重力加速度还没有设置", Toast.LENGTH_LONG).show();
                } else {
                    // Checks run in this order: empty, leading zero, then above 40. A leading zero
                    // rejects "0" and also "07", so only 1 to 40 written without leading zeros
                    // reaches the presenter.
                    if (speedEdit.getText().toString().startsWith("0")) {
                        Toast.makeText(BalanceChildSceneActivity.this, "重力加速度必须大于0", Toast.LENGTH_LONG).show();
                    } else {
                        int speedValue = Integer.valueOf(speedEdit.getText().toString());
                        if (speedValue > 40) {
                            Toast.makeText(BalanceChildSceneActivity.this, "重力加速度不能大于40", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(BalanceChildSceneActivity.this, "重力加速度是：" + speedEdit.getText().toString(), Toast.LENGTH_LONG).show();
                            // The group is looked up when OK is pressed, so it follows groupIndex
                            // at that moment, not when the popup opened.
                            IconGroup iconGroup = getIconGroup(groupIndex);
                            presenter.showGroupCount(story, balanceChildScene, iconGroup, Integer.valueOf(speedEdit.getText().toString()));
                            optionPopup.dismiss();
                        }
                    }
                }
            }
        });

        // Full-screen, focusable popup. The inflated layout supplies the visible dialog.
        optionPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        optionPopup.setClippingEnabled(false);
        optionPopup.setFocusable(true);
        optionPopup.setOutsideTouchable(true);

        // Dismissing a PopupWindow on an outside touch relies on a background drawable being set.
        // An empty BitmapDrawable provides one without drawing anything.
        optionPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!optionPopup.isShowing()) {
            optionPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void onChildSceneSaved(BalanceChildScene scene) {
        balanceChildScene = scene;
    }

    @Override
    public void onIconRenamed(BalanceChildScene scene, Icon icon, String title) {
        text.setText(title);
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        // The adapter receives a copy of the groups, not the scene's own list. onGroupSelected is
        // the one callback that hands over the original list.
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);

    }

    @Override
    public void onChildSceneHidden(BalanceChildScene scene) {
        balanceChildScene = scene;
        updateInputTimeoutButton();
        // Assumes timeOutDialog was created before this callback arrives.
        timeOutDialog.dismiss();
    }


    @Override
    public void onChildSceneLoaded(BalanceChildScene scene) {
        ToastUtils.show(this, "总分设置成功");
        balanceChildScene = scene;

    }

    @Override
    public void onGroupsReordered(List<IconGroup> iconGroups, BalanceChildScene scene) {
        balanceChildScene = scene;
        List<IconGroup> iconGroupsCopy = copyIconGroups(iconGroups);
        groupAdapter.setData(iconGroupsCopy);
    }

    @Override
    public void onIconMoved(BalanceChildScene scene, Icon clickedIcon) {
        balanceChildScene = scene;
        // Set to the group count. The moved icon's rectangle is added only after the selection and
        // panels are refreshed.
        this.groupIndex = balanceChildScene.getIconGroups().size();
        groupAdapter.setChildScene(balanceChildScene);
        groupAdapter.setSelectedPosition(groupIndex);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);

        this.onGroupClick(getIconGroup(groupIndex), groupIndex);

        addRectIcon(clickedIcon);
    }

    @Override
    public void onChildSceneCleared(BalanceChildScene scene) {
        balanceChildScene = scene;
        updateNextQuestionIcon(scene.getNextQuestionType());
        // Assumes nextQuestionTypeDialog was created before this callback arrives.
        nextQuestionTypeDialog.dismiss();
    }

    @Override
    public void onIconCopied(BalanceChildScene scene, Icon clickedIcon) {
        balanceChildScene = scene;
        //刷新
        this.groupIndex = balanceChildScene.getIconGroups().size();
        groupAdapter.setChildScene(balanceChildScene);
        // The selection is set to position 0 while groupIndex holds the group count. onGroupClick
        // below uses groupIndex.
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);

        this.onGroupClick(getIconGroup(groupIndex), groupIndex);

        addRectIcon(clickedIcon);
        // Shows the icon image frame, a step onIconMoved does not take.
        thingIconImageFrame.setVisibility(View.VISIBLE);

    }

    @OnClick({R2.id.add_click_response_image, R2.id.add_click_response_text, R2.id.add_click_response_pictures})
    public void addClickResponseImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) {
            return;
        }
        // Drops the file from any earlier pick before a new pick starts.
        this.tempFile = null;
        pickPicture(3);
    }

    @OnClick({R2.id.btn_add_drag_response_image, R2.id.btn_add_drag_response_text})
    public void addImageResponseImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) {
            return;
        }
        this.tempFile = null;
        pickPicture(2);
    }

    @OnClick({R2.id.btn_add_image_to_shot_response, R2.id.btn_add_image_to_shot_response_text})
    public void addImageResponseVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) {
            return;
        }
        this.tempFile = null;
        pickPictureForTarget(2);
    }

    @OnClick({R2.id.btn_edit_replaced_video_for_inlay_image_click, R2.id.btn_edit_replaced_video_for_check_icon,
            R2.id.btn_edit_replaced_video_for_right_icon, R2.id.btn_edit_replaced_video_for_error_icon})
    public void addInlayVideo(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) {
            return;
        }
        this.tempFile = null;
        // Right and error icons share target 10. Any other view id picks nothing.
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_click) {
            pickPictureForTarget(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickPictureForTarget(9);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_right_icon || view.getId() == R.id.btn_edit_replaced_video_for_error_icon) {
            pickPictureForTarget(10);
        }
    }

    @OnClick(R2.id.btn_add_tips_picture_background)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        this.tempFile = null;
        pickPicture(7);
    }

    @OnClick(R2.id.btn_add_replace_image)
    public void addReplaceImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) {
            return;
        }
        this.tempFile = null;
        pickPicture(1);
    }

    @OnClick(R2.id.btn_add_replace_URL)
    public void addReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }
        // Reads the existing URL settings from the first icon of the selected group, so that group
        // needs at least one icon. With no URL stored, the popup opens with an empty address, time
        // "0" and state 0.
        IconGroup iconGroup = getIconGroup(groupIndex);
        String replaceURLAddress = "";
        String inlayImageIconTime = "0";
        int state = 0;
        if (iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            replaceURLAddress = iconGroup.getIcons().get(0).getInlayImageIconURL();
            inlayImageIconTime = iconGroup.getIcons().get(0).getInlayImageIconTime();
            state = iconGroup.getIcons().get(0).getInlayImageIconState();
        }

        final UrlInputPopupWindow urlInputPopupWindow = new UrlInputPopupWindow(this, replaceURLAddress,  state, inlayImageIconTime);

        urlInputPopupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int replaceStyle,String time , int edit) {
                // Read again on confirm, so the result goes to the group selected at that moment.
                IconGroup iconGroup = getIconGroup(groupIndex);
                Icon icon = iconGroup.getIcons().get(0);
                presenter.showIconGroupDetail(story, balanceChildScene, iconGroup, icon, url, replaceStyle,time, edit);
                urlInputPopupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                urlInputPopupWindow.dismiss();
            }
        });
        urlInputPopupWindow.show();
    }

    @OnClick({R2.id.btn_add_tips_icon, R2.id.btn_add_right_icon, R2.id.btn_add_error_icon, R2.id.btn_add_check_icon,
            R2.id.btn_add_drag_icon, R2.id.add_click_response_icon, R2.id.btn_add_correct_answer, R2.id.btn_add_wrong_answer})
    public void addTips(View view) {
        // Unlike the picture handlers, this one does not check the brush tool.
        if (isOperating()) {
            return;
        }

        // Remembers which of the eight buttons opened the voice dialog.
        this.clickedView = view;
        showVoiceDialog(groupIndex, getTipVoice(groupIndex));
    }

    @OnClick(R2.id.btn_add_video)
    public void addVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) {
            return;
        }
        try {
            pickPictureForTarget(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R2.id.btn_add_tips_video_background)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        this.tempFile = null;
        pickPictureForTarget(8);
    }

    @Override
    public void onIconDragged(Icon icon) {
        setShotIconBackground(icon.isBackgroundMask());
    }

    @Override
    public void onImageFileCreated(File file, boolean isGif, int type) {
        loadingDialog.show();
        LogUtils.d("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.createExternalElement(story, balanceChildScene, file.getPath(), isGif, type);
    }

    @Override
    public void onChildSceneStarted(BalanceChildScene scene) {
        balanceChildScene = scene;
        applyBackground(balanceChildScene.getBackground());
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_UPDATED, balanceChildScene.getBackground()));
    }

    @Override
    public void onIconDeleted(BalanceChildScene scene, Icon icon) {
        balanceChildScene = scene;
    }

    @Override
    public void onGroupDeleted(BalanceChildScene scene, IconGroup iconGroup) {
        balanceChildScene = scene;
        // Runs the group click again with the deleted group and the unchanged groupIndex, before
        // the adapter is refreshed.
        this.onGroupClick(iconGroup, groupIndex);
        refreshAdapter();
    }

    @OnClick(R2.id.btn_edit_drag_change_icon)
    public void btnEditDragChangeIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) {
            return;
        }
        btnEditDragChangeIcon.setSelected(true);
        this.tempFile = null;
        pickPicture(6);
    }

    @Override
    public void onIconDropped(Icon icon) {
        switch (icon.getIconType()) {
            case TipsIcon:
                setCornerBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            case InlayImageIcon:
                setCornerBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    @Override
    public void onIconClicked(Icon icon) {
        switch (icon.getIconType()) {
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            default:
                break;
        }
    }

    @Override
    public void onIconSelected(BalanceChildScene scene, Icon icon) {
        balanceChildScene = scene;
        // Assumes the icon has a video icon attached.
        updatePlayTypeButton(icon.getVideoIcon().getPlayVideoType());
    }

    @Override
    public void onChildSceneReset(BalanceChildScene scene) {
        balanceChildScene = scene;
        btnAddQuestionRespondForBackground.setChecked(balanceChildScene.isQuestionRespond());
        setMaxTryBackground(balanceChildScene.getMaxTryTimes());

    }

    @Override
    public void onGroupRenamed(BalanceChildScene scene, IconGroup iconGroup, String title) {
        text.setText(title);
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);

    }

    @Override
    public void onChildSceneExported(BalanceChildScene exportedChildScene) {
        balanceChildScene = exportedChildScene;
        updateMustClickOrderState();
    }


    @Override
    public void onChildSceneMarked(BalanceChildScene scene) {
        balanceChildScene = scene;
        groupIndex = balanceChildScene.getIconGroups().size();
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        groupAdapter.setSelectedPosition(groupIndex);
        this.onGroupClick(getIconGroup(groupIndex), groupIndex);
    }

    @Override
    public void onVoiceBound(BalanceChildScene scene, Voice voice) {
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    /**
     * Rebuilds the rectangles drawn over the image from the first icon of each group. Drag icons
     * become grab areas. Right, error, check, line-type and overall-situation icons become drop
     * areas. Other types are left out. Answer type and order come from the icon's stored RectIcon,
     * so those icons need one.
     */
    public void updateSelectRects() {
        rectIcons.clear();
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            Icon icon = getFirstIcon(iconGroup);
            if (icon.getIconType().equals(IconType.DragIcon)) {//拖拽抓取区域
                RectIcon rectIcon1 = icon.getRectIcon();
                // The int cast truncates toward zero. An x of 100.6 at scale 1.5 gives 150.9 and
                // is drawn at 150.
                int x1 = (int) (icon.getX() * scale);
                int y1 = (int) (icon.getY() * scale);
                int x2 = (int) (icon.getX1() * scale);
                int y2 = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(x1, y1, x2, y2, rectIcon1.getAnswerType(), rectIcon1.getOrder());
                rectIcons.add(rectIcon);
            } else if (icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.CheckIcon) ||
                    icon.getIconType().equals(IconType.LineTypeIcon) || icon.getIconType().equals(IconType.OverallSituationIcon)) {//拖放放置区域
                RectIcon rectIcon1 = icon.getRectIcon();
                int x1 = (int) (icon.getX() * scale);
                int y1 = (int) (icon.getY() * scale);
                int x2 = (int) (icon.getX1() * scale);
                int y2 = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(x1, y1, x2, y2, rectIcon1.getAnswerType(), rectIcon1.getOrder());
                rectIcons.add(rectIcon);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void onChildSceneUndo(BalanceChildScene scene) {
        // Leaves edit, highlight and point-select modes before reloading, then re-enables the
        // buttons.
        checkIconMode = false;
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        balanceChildScene = scene;
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        refreshAdapter();
        setButtonsClickable(true);
    }

    @Override
    public void onChildSceneTitleChanged(BalanceChildScene scene, String title) {
        text.setText(title);
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onGroupSelected(BalanceChildScene scene, IconGroup iconGroup) {
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        // The scene's own list is passed here, not a copy.
        groupAdapter.setData(balanceChildScene.getIconGroups());
        refreshGroupIndex(groupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same scaling as updateSelectRects, but covers every group that is not a child
     * scene, whatever its icon type. Both lists get identical coordinates: Rect for the crop view,
     * RectIcon for the grid.
     */
    public void updateCropRects() {
        List<Rect> list = new ArrayList<Rect>();
        // iconRects is cleared and refilled in place, while the Rect list is new on each call.
        this.iconRects.clear();
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            if (!iconGroup.isChildScene()) {
                Icon icon = getFirstIcon(iconGroup);
                int x1 = (int) (icon.getX() * scale);
                int y1 = (int) (icon.getY() * scale);
                int x2 = (int) (icon.getX1() * scale);
                int y2 = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(x1, y1, x2, y2);
                this.iconRects.add(rectIcon);
                list.add(new Rect(x1, y1, x2, y2));
            }
        }
        cropImageView.setRectList(list);
        this.gridView.setRectList(iconRects);
    }

    @Override
    public void onIconResized(BalanceChildScene scene, Icon icon) {
        balanceChildScene = scene;
        groupIndex = balanceChildScene.getIconGroups().size();
        groupAdapter.setChildScene(balanceChildScene);
        groupAdapter.setSelectedPosition(groupIndex);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        this.onGroupClick(getIconGroup(groupIndex), groupIndex);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no scene loaded, none of the panels, option lists or guide bar actions are set up.
        if (balanceChildScene != null) {
            answerIndexText = getIntent().getStringExtra("sceneGroupIndex");
            groupIndex = 0;
            initGroupAdapter();
            // Tip names "1" to "5".
            for (int i = 1; i <= 5; i++) {
                clickViewTipNames.add(i + "");
            }

            // Eleven passes. clickCheckLabels and clickCountOptions get ten entries (∞, 1 to 9)
            // because the last pass skips them. backgroundTipLabels gets eleven (∞, 0 to 9), its
            // numbers lagging the index by one.
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    clickCheckLabels.add("点击查看∞");
                    backgroundTipLabels.add("图景提示∞");
                    clickCountOptions.add("∞");
                } else if (i == 10) {
                    backgroundTipLabels.add("图景提示" + (i - 1));
                } else {
                    clickCheckLabels.add("点击查看" + i);
                    backgroundTipLabels.add("图景提示" + (i - 1));
                    clickCountOptions.add(i + "");
                }
            }

            // choiceLabels gets six entries (∞, 1 to 5). clickViewTipTypeNames gets five, for type
            // indexes 0 to 4, because the ∞ pass adds no name.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    choiceLabels.add("∞");
                } else {
                    choiceLabels.add(i + "");
                    clickViewTipTypeNames.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }

            // Curtain names are looked up by 1 to 3, while click view and answer names use 0 to 2.
            for (int i = 1; i <= 3; i++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(i));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(i - 1));
                answerTypeNames.add(AnswerType.getAnswerTypeName(i - 1));
            }
            // Play video and frame names are looked up by 1 and 2.
            for (int i = 1; i <= 2; i++) {
                playVideoTypeNames.add(PlayVideoType.getPlayVideoTypeName(i));
                frameTypeNames.add(FrameType.getFrameTypeName(i));
            }
            for (int i = 1; i <= 20; i++) {
                colorTipNames.add(i + "");
            }

            refreshAllPanels(groupIndex);

            groupAdapter.setSelectedPosition(groupIndex);
            //添加覆盖层

            updateSelectRects();
            // Without its own star colour, the scene shows the story's colour and the presenter is
            // told to store it. Otherwise the scene's own colour is shown.
            if (balanceChildScene.isStarsColour() == false) {
                updateMakeQuestionsColour(story.getStarsColour());
                presenter.showChildSceneOrder(story, balanceChildScene, story.getStarsColour());
            } else {
                updateMakeQuestionsColour(balanceChildScene.getStarsColour());
            }
            // As with the colour, a missing jurisdiction falls back to the story's value, which is
            // then pushed to the presenter. Any value other than 1 is shown as not allowed.
            if (balanceChildScene.isStarsJurisdiction() == false) {
                //如果是false取story 1可以  2不可以
                if (story.getStarsJurisdiction() == 1){
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.showChildSceneRepeat(story, balanceChildScene,1);


                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.showChildSceneRepeat(story, balanceChildScene,2);
                }
            } else {
                //如果是true取自己的值1可以  2不可以
                if (balanceChildScene.getStarsJurisdiction() == 1){
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);

                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }


            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            // The listener reads balanceChildScene when clicked, so the popup reflects the scene
            // as it is at that moment.
            guideBar.getCompleteConditionView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CompleteConditionPopup3(BalanceChildSceneActivity.this, balanceChildScene).showAtCenter();
                }
            });

            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BalanceChildSceneActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/complete-document");
                    startActivity(intent);
                }
            });
        }
    }



}
