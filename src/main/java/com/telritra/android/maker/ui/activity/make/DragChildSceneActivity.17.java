package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.module.make.childscene.DragChildScenePresenter;
import com.telritra.android.maker.module.make.childscene.DragChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.AnswerRouletteDialog2;
import com.telritra.android.maker.widget.PianoAnswerGroupDialog;
import com.telritra.android.maker.widget.PianoSerialNumberDialog;
import com.telritra.android.maker.widget.DragThingEditDialog;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.TimerSettingDialog;
import com.telritra.android.maker.widget.LightBulbTimeDialog;
import com.telritra.android.maker.widget.LightBulbDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildScenePresenter> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildSceneView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Index of the current group. The reset and add paths set it to the group count.
     */
    private int selectedGroupIndex = 0;

    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> gridRectIcons = new ArrayList<>();
    private List<IconGroup> dragIconGroups = new ArrayList<>();//拖拽互动的题
    private List<MyDragImageView> dragImageViews = new ArrayList<>();
    private List<DragPitDatas> dragPitDatas;
    DragChildScene dragChildScene;
    Story story;
    private List<DragIconImageData> dragIconImageDataList;
    private PianoSerialNumberDialog sceneWidget;
    private List<IconGroup> iconGroups;
    AnswerRouletteDialog2 answerRoulettePopup;


    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    @BindView(R.id.select_rect_image)
    SelectRectangleImg selectRectangleImage;
    @BindView(R.id.btn_pop_background)
    View btnPopBackground;
    @BindView(R.id.btn_bouns_points_questions_colour)
    View btnBounsPointsQuestionsColour;
    @BindView(R.id.drag_submit_questions_colour)
    View dragSubmitQuestionsColour;
    @BindView(R.id.typing_questions_colour)
    View typingQuestionsColour;
    @BindView(R.id.manual_scoring_questions_colour)
    View manualScoringQuestionsColour;
    @BindView(R.id.arouse_draw_area_questions_colour)
    View arouseDrawAreaQuestionsColour;
    @BindView(R.id.asr_make_questions_colour)
    View asrMakeQuestionsColour;
    @BindView(R.id.click_submit_questions_colour)
    View clickSubmitQuestionsColour;
    @BindView(R.id.piano_submit_questions_colour)
    View pianoSubmitQuestionsColour;
    @BindView(R.id.photo_questions_colour)
    View photoQuestionsColour;
    @BindView(R.id.btn_change_click_view_type_for_background)
    View btnChangeClickViewTypeForBackground;
    @BindView(R.id.drag_thing_iconImage_frame)
    FrameLayout dragThingIconImageFrame;
    @BindView(R.id.make_photo_start)
    View makePhotoStart;
    @BindView(R.id.btn_closing_time)
    View btnClosingTime;
    @BindView(R.id.mp3_frame_layout)
    FrameLayout mp3FrameLayout;

    private MyDragImageView dragImageView;

    /**
     * Frame size reduced by its gap to the container's right and bottom edges. Set only once
     * layout has run.
     */
    private int adjustedWidth, adjustedHeight;
    private int rightOffset, bottomOffset;
    private PopupWindow popupWindow;
    PianoAnswerGroupDialog bottomSceneWidget;
    private DragThingEditDialog dragThingDialog;
    boolean isCropping;
    ChildStoryGroupAdapter groupAdapter;
    private int containerWidth;
    private int containerHeight;
    /**
     * Factor that turns icon model coordinates into view pixels for every overlay and pit
     * rectangle.
     */
    private float scale;
    private int backgroundIndex;
    CreateElementVoiceDialogWithImport voiceDialog;
    private double rotationBase;
    private DialogSelectTimeOut timeOutDialog;
    private View pendingView;
    /**
     * True while a group update is in progress. Cleared in onGroupUpdated2.
     */
    private boolean isOperating=false;



    public void showIconVoiceDialog(final int groupPosition, final int iconPosition) {
        IconGroup iconGroup = getIconGroup(groupPosition);

        // The icon at iconPosition must already exist. If it does not, a hint is shown and no
        // dialog opens.
        if (iconGroup.getIcons() == null || iconGroup.getIcons().size() <= iconPosition) {
            Toast.makeText(DragChildSceneActivity.this, "请先设置" + iconGroup.getIcons().size() + "选项的翻牌图片", Toast.LENGTH_LONG).show();
            return;
        }

        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, dragChildScene.getFourCornersType());

        String title = "";
        // If the title lookup fails, the title stays empty and the dialog still opens.
        try {
            Icon icon = iconGroup.getIcons().get(iconPosition);
            title = SessionManager.getInstance().getTempDataSource().getIconTitle(icon);

        } catch (Exception e) {
        }

        voiceDialog.setTitle(title);

        voiceDialog.showDialog(getSupportFragmentManager(), new IconVoiceDialogListener(this, groupPosition, iconPosition), false);

    }


    @Override
    public void onSceneIconsReset(DragChildScene childScene, Icon icon) {
        dragChildScene = childScene;
        // selectedGroupIndex becomes the group count, so 4 groups give index 4. The adapter
        // highlight is reset to 0 while the click handler gets that count.
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);
        groupAdapter.setData(listGroup);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

    }

    @Override
    public void onSceneCurrentGroupUpdated(DragChildScene childScene) {
        dragChildScene = childScene;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        updatePhotoTypeBackground(iconGroup);

    }

    @Override
    public void onSceneSet(DragChildScene targetChildScene) {

        dragChildScene = targetChildScene;


    }

    public void showVoiceDialog(final int groupPosition, final boolean isImgTitle) {
        voiceDialog = new CreateElementVoiceDialogWithImport(this, isImgTitle, dragChildScene.getFourCornersType());

        // Any failure while reading the first icon's type, such as an empty list, leaves the mp3
        // flag unset.
        try {
            IconGroup iconGroup = getIconGroup(groupPosition);
            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.Mp3Icon)) {
                voiceDialog.setMp3Icon(true);
            }
        } catch (Exception e) {

        }


        String title = resolveTitle(groupPosition);

        voiceDialog.setTitle(title);

        voiceDialog.showDialog(getSupportFragmentManager(), new VoiceDialogListener(this, groupPosition, isImgTitle), false);
    }

    @Override
    public void onGroupUpdated2(DragChildScene updatedChildScene, IconGroup updatedGroup) {
        dragChildScene = updatedChildScene;

        if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.DragThingIcon) &&
                updatedGroup.getIcons().get(0).getGroupIconType() != 5) {
            updatedGroup.getIcons().get(0).getGroupIconType();
        }
        groupAdapter.setChildScene(dragChildScene);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        groupAdapter.setData(iconGroups);
        updateItemBackground(selectedGroupIndex);

        groupAdapter.notifyDataSetChanged();
        refreshSelectionState(updatedGroup);

        // Clears the busy flag only once the adapter and the selection state reflect the updated
        // group.
        isOperating=false;
    }

    public void showIntervalPopup(View v, int stepTime) {

        View popup = LayoutInflater.from(this).inflate(R.layout.embedding_appear_duration_layout, null);

        final EditText intervalInput = (EditText) popup.findViewById(R.id.edit_icon1_id);

        intervalInput.setText(stepTime + "");


        popup.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        popup.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field shows a hint and keeps the popup open.
                if (TextUtils.isEmpty(intervalInput.getText().toString()) || TextUtils.isEmpty(intervalInput.getText().toString())) {
                    Toast.makeText(DragChildSceneActivity.this, "间隔时长还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }

                IconGroup updatedGroup = getIconGroup(selectedGroupIndex);
                presenter.setIntervalDuration(story, dragChildScene, updatedGroup, Integer.valueOf(intervalInput.getText().toString()));


                popupWindow.dismiss();
            }
        });


        // The popup fills the whole screen and is not clipped to the window. Being focusable lets
        // the EditText take input.
        popupWindow = new PopupWindow(popup, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Outside touches only dismiss a PopupWindow on older Android releases when a background
        // drawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup, by any route, clears the anchor's selected state.
                v.setSelected(false);

            }
        });
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void showClosingTimeDialog(DragChildScene childScene) {
        this.dragChildScene = childScene;
        // The button stays selected while the time dialog is open. The dismiss listener below
        // clears it.
        btnClosingTime.setSelected(true);
        LightBulbTimeDialog bulbTimeDialog = new LightBulbTimeDialog(this, dragChildScene);
        bulbTimeDialog.setListener(new LightBulbTimeDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(int index) {
                bulbTimeDialog.dismiss();
                TimerSettingDialog bulbSelectorDialog = new TimerSettingDialog(DragChildSceneActivity.this, index, dragChildScene, 0);
                bulbSelectorDialog.setListener(new TimerSettingDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(int minutes, int seconds) {
                        presenter.setClosingTime(story, dragChildScene, minutes, seconds);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the timer settings returns to the bulb time list instead of
                        // closing the whole flow.
                        bulbTimeDialog.show();
                    }
                });
                bulbSelectorDialog.show();
            }
        });
        bulbTimeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnClosingTime.setSelected(false);
            }
        });
        bulbTimeDialog.show();

    }

    @Override
    public void onSceneGroupsReset2(DragChildScene updatedChildScene, Icon icon) {
        dragChildScene = updatedChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);
        groupAdapter.setData(listGroup);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

    }

    @Override
    public void onIconAdded(DragChildScene updatedChildScene, Icon icon) {
        dragChildScene = updatedChildScene;

        // A roulette icon only confirms the colour change. The group list, the selection and the
        // mp3 frame stay as they were.
        if (icon.getIconType().equals(IconType.RouletteIcon)) {
            ToastUtils.show(DragChildSceneActivity.this, "未选中子题颜色设置成功");
        } else {

            selectedGroupIndex = dragChildScene.getIconGroups().size();
            groupAdapter.setChildScene(dragChildScene);
            // The highlight uses the same count-based index that is passed to onGroupClick below.
            groupAdapter.setSelectedPosition(selectedGroupIndex);
            List<IconGroup> iconGroups = dragChildScene.getIconGroups();
            List<IconGroup> listGroup = filterIconGroups(iconGroups);
            groupAdapter.setData(listGroup);

            // Here selectedGroupIndex counts from 1. With 4 groups it is 4, and the item opened is
            // adapter entry 3, the last one in the filtered list.
            onGroupClick(groupAdapter.getData().get(selectedGroupIndex - 1), selectedGroupIndex);
            addMp3Icon(icon);
            mp3FrameLayout.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void updateStarsColour(DragChildScene updatedChildScene) {
        dragChildScene = updatedChildScene;
        IconGroup updatedGroup = getIconGroup(selectedGroupIndex);
        // Only the first icon's type decides which colour swatch is updated. SubmitRouletteIcon
        // shares the drag-submit swatch, and a type not listed here changes nothing.
        if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.DragASRIcon)) {
            setQuestionColorBackground(asrMakeQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        } else if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) ||
                updatedGroup.getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon)) {
            setQuestionColorBackground(dragSubmitQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        } else if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)) {
            setQuestionColorBackground(clickSubmitQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        } else if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)) {
            setQuestionColorBackground(pianoSubmitQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        } else if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.PhotoIcon)) {
            setQuestionColorBackground(photoQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        } else if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.DragTypingIcon)) {
            setQuestionColorBackground(typingQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        } else if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.DragManualScoringIcon)) {
            setQuestionColorBackground(manualScoringQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        } else if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)) {
            setQuestionColorBackground(arouseDrawAreaQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        } else if (updatedGroup.getIcons().get(0).getIconType().equals(IconType.BonusPointsIcon)) {
            setQuestionColorBackground(btnBounsPointsQuestionsColour, updatedGroup.getIcons().get(0).getStarsColour());

        }
    }

    @Override
    public void onSceneReloaded(DragChildScene childScene) {
        dragChildScene = childScene;
        updatePointFeedbackButton();
    }

    @Override
    public void onSceneIconReset(DragChildScene updatedChildScene, Icon icon) {
        dragChildScene = updatedChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);
        groupAdapter.setData(listGroup);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

    }

    @Override
    public void onBackgroundMusicSet(DragChildScene childScene) {
        this.dragChildScene = childScene;
        Toast.makeText(DragChildSceneActivity.this, "背景音乐设置成功", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onGroupSelected(DragChildScene childScene, IconGroup group) {

        dragChildScene = childScene;
    }

    @Override
    public void onSceneSetOnSceneWidget(DragChildScene newChildScene) {
        this.dragChildScene = newChildScene;
        // The widget is updated only if it has been created. The scene is stored either way.
        if (sceneWidget != null) {
            sceneWidget.setChildScene(newChildScene);
        }

    }

    @Override
    public void onSceneSetOnBottomWidget(DragChildScene newChildScene) {
        this.dragChildScene = newChildScene;
        if (bottomSceneWidget != null) {
            bottomSceneWidget.setChildScene(newChildScene);
        }
    }

    @Override
    public void onGroupClicked(DragChildScene childScene, IconGroup group) {
        dragChildScene = childScene;
    }

    @Override
    public void onSceneIconChanged(DragChildScene updatedChildScene, Icon icon) {
        dragChildScene = updatedChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);
        groupAdapter.setData(listGroup);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

    }

    @Override
    public void onDragIconsLoaded(DragChildScene childScene, List<Icon> list) {
        // The offsets are recomputed only after the container has been measured and the frame laid
        // out, meaning its bottom is greater than 0. Otherwise the previous values are kept. With
        // containerHeight 1000 and a frame bottom of 900, bottomOffset is 100 and adjustedHeight
        // is 800.
        if (containerHeight > 0 && dragThingIconImageFrame.getBottom() > 0) {
            bottomOffset = containerHeight - dragThingIconImageFrame.getBottom();
            rightOffset = containerWidth - dragThingIconImageFrame.getRight();
            adjustedHeight = dragThingIconImageFrame.getBottom() - bottomOffset;
            adjustedWidth = dragThingIconImageFrame.getRight() - rightOffset;
        }

        dragChildScene = childScene;

        // Order matters here. rebuildDragPits reads the previous dragIconImageDataList to update
        // source paths, and only after that does buildDragIconImages replace the list and store it
        // on the scene.
        groupAdapter.setClickSelectMode(false);
        refreshRectIcons();
        rebuildDragPits();

        dragIconImageDataList = buildDragIconImages();
        dragChildScene.setDragIconImageData(dragIconImageDataList);
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);
        groupAdapter.setData(listGroup);



    }

    @Override
    public void onCornersTypeChanged(DragChildScene childScene, FourCornersType cornersType) {
        this.dragChildScene = childScene;
    }

    @Override
    public void onSceneDelayedRefresh(DragChildScene childScene) {
        if (containerHeight > 0 && dragThingIconImageFrame.getBottom() > 0) {
            bottomOffset = containerHeight - dragThingIconImageFrame.getBottom();
            rightOffset = containerWidth - dragThingIconImageFrame.getRight();
            adjustedHeight = dragThingIconImageFrame.getBottom() - bottomOffset;
            adjustedWidth = dragThingIconImageFrame.getRight() - rightOffset;
        }
        dragChildScene = childScene;
        // The rebuild runs one second later, on a delay of 1000 ms. The loading dialog is
        // dismissed only inside this task, so it stays up until the rebuild has finished.
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {

                refreshRectIcons();
                // Clearing the list before the rebuild makes rebuildDragPits skip its source-path
                // matching, because that pass needs a non-empty list. This path therefore never
                // carries old paths over.
                dragIconImageDataList.clear();
                rebuildDragPits();

                dragIconImageDataList = buildDragIconImages();
                dragChildScene.setDragIconImageData(dragIconImageDataList);
                LoadingDialog.dismissLoading();

            }
        }, 1000);
    }

    public void onGroupTapped(IconGroup iconGroup) {

        // All image views are hidden first. A group that is neither single nor multi leaves them
        // all hidden.
        hideImageViews();

        if (isSingleIconGroup(iconGroup)) {
            showGroupIcon(iconGroup);
        } else if (isMultiIconGroup(iconGroup)) {
            showIconGroup(iconGroup);
        }

    }

    @Override
    public void onSceneAttached(DragChildScene newChildScene) {
        dragChildScene = newChildScene;
    }

    @Override
    public void onVideoIconPlay(DragChildScene childScene, Icon icon) {
        this.dragChildScene = childScene;
        updatePlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
    }


    @Override
    public void onGroupAdded(DragChildScene updatedChildScene, IconGroup group) {
        dragChildScene = updatedChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(dragChildScene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);
        groupAdapter.setData(listGroup);

        // The added group is passed in directly instead of being looked up by index.
        onGroupClick(group, selectedGroupIndex);

    }

    @Override
    public void onGroupBackgroundUpdated(DragChildScene childScene, IconGroup targetGroup) {
        this.dragChildScene = childScene;
        // The drag-thing dialog exists only after it has been opened, so the refresh is skipped
        // otherwise.
        if (dragThingDialog != null) {
            dragThingDialog.setIconGroup(targetGroup);
            dragThingDialog.refresh();
        }

    }

    /**
     * 更新矩形坑位
     */
    public void updateRectIcons() {

        // Rebuilds the grid overlay from every group that is not a child scene. The Rect list and
        // the RectIcon list are filled in the same order, so entry i refers to the same group in
        // both.
        List<Rect> rectIs = new ArrayList<>();

        gridRectIcons.clear();
        for (IconGroup item : dragChildScene.getIconGroups()) {

            if (!item.isChildScene()) {
                Icon icon = getFirstIcon(item);
                // Model coordinates are multiplied by scale and then cut down to int. 0.75 × 101 =
                // 75.75 becomes 75.
                int currentLeft = (int) (icon.getX() * scale);
                int currentTop = (int) (icon.getY() * scale);
                int currentRight = (int) (icon.getX1() * scale);
                int currentBottom = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(currentLeft, currentTop, currentRight, currentBottom);

                gridRectIcons.add(rectIcon);
                rectIs.add(new Rect(currentLeft, currentTop, currentRight, currentBottom));
            }
        }

        cropImageView.setRectList(rectIs);
        gridView.setRectList(gridRectIcons);


    }

    @Override
    public void showBackgroundPopup(DragChildScene childScene) {
        this.dragChildScene = childScene;
        // The button shows as selected until the bulb dialog is dismissed.
        btnPopBackground.setSelected(true);

        LightBulbDialog bulbSelectorDialog = new LightBulbDialog(this, dragChildScene);
        bulbSelectorDialog.setOnBulbSelectListener(new LightBulbDialog.OnBulbSelectListener() {
            @Override
            public void onBulbSelected(int index) {
                // The bulb index is stored before the picture type dialog opens, so the later
                // result is applied to that bulb.
                backgroundIndex = index;
                showPictureTypeDialog(15);


            }
        });
        bulbSelectorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnPopBackground.setSelected(false);
            }
        });
        bulbSelectorDialog.show();

    }


    @Override
    public void onSceneUpdatedNoIcons(DragChildScene newChildScene) {


        // Edit, highlight-all and point-select modes are switched off before the new data is
        // shown.
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);

        dragChildScene = newChildScene;

        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);

        groupAdapter.setData(listGroup);
        refreshStoryGroups();

    }

    @Override
    public void onSceneBound(DragChildScene childScene) {
        this.dragChildScene = childScene;
    }

    @Override
    public void onSceneIconSelected(DragChildScene childScene, Icon icon) {
        this.dragChildScene = childScene;
    }

    @Override
    public void onVideoAdded(DragChildScene childScene) {
        ToastUtils.show(DragChildSceneActivity.this, "添加视频成功！");
        this.dragChildScene = childScene;
        groupAdapter.setChildScene(dragChildScene);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);

        groupAdapter.setData(listGroup);

        refreshStoryGroups();
    }


    @Override
    public void onSceneNameChanged(DragChildScene newName) {
        dragChildScene = newName;
        // The title prefix comes from the static DragChildScene.name, and the suffix comes from
        // the new scene.
        guideBar.setOnCenterTitle(DragChildScene.name + ": " + newName.getChildSceneName());

    }

    /**
     * Replaces the selection overlay with the single rectangle of the current group. The position
     * is recomputed from the icon's coordinates, while answer type and order are copied from its
     * stored RectIcon.
     */
    public void updateSelectRectangle() {
        rectIcons.clear();
        Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));

        RectIcon rectIcon = icon.getRectIcon();
        int currentLeft = (int) (icon.getX() * scale);
        int currentTop = (int) (icon.getY() * scale);
        int currentRight = (int) (icon.getX1() * scale);
        int currentBottom = (int) (icon.getY1() * scale);
        RectIcon r1 = new RectIcon(currentLeft, currentTop, currentRight, currentBottom, rectIcon.getAnswerType(), rectIcon.getOrder());

        rectIcons.add(r1);

        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void onSceneLoaded(DragChildScene newChildScene) {
        dragChildScene = newChildScene;
        answerRoulettePopup.setChildScene(newChildScene);


    }

    @Override
    public void onPhotoStartChanged(DragChildScene childScene, IconGroup icons) {
        dragChildScene = childScene;
        // Only the value 1 marks photo start as selected. Any other value clears it.
        if (icons.getIcons().get(0).getDragPhotoStart() == 1) {
            makePhotoStart.setSelected(true);
        } else {
            makePhotoStart.setSelected(false);
        }
    }

    @Override
    public void onThingGroupChanged2(DragChildScene childScene, IconGroup list) {
        this.dragChildScene = childScene;

        // The edit dialog is refreshed only for drag-thing groups, and only if it has been
        // created.
        if (list.getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
            if (dragThingDialog != null) {
                dragThingDialog.setIconGroup(list);
                dragThingDialog.refresh();
            }

        }
    }

    @Override
    public void onSceneGroupsAdded(DragChildScene childScene) {

        this.dragChildScene = childScene;
        // Unlike the other reset paths, the data is set before the selected position.
        selectedGroupIndex = this.dragChildScene.getIconGroups().size();
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        List<IconGroup> listGroup = filterIconGroups(iconGroups);
        groupAdapter.setData(listGroup);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

    }

    /**
     * Rebuilds drag-thing groups, drag image views and pit rectangles from the scene's groups.
     * dragPitDatas must already be assigned before this runs, because it is cleared here and never
     * created. Errors from removing the frame's child views are swallowed, so the rebuild still
     * goes ahead.
     */
    public void rebuildDragPits() {
        dragIconGroups.clear();
        dragImageViews.clear();
        dragPitDatas.clear();
        try {
            dragThingIconImageFrame.removeAllViews();
        } catch (Exception e) {

        }


        for (IconGroup item : dragChildScene.getIconGroups()) {
            Icon icon = getFirstIcon(item);

            if (icon.getIconType().equals(IconType.DragThingIcon)) {
                dragIconGroups.add(item);
            }
            // The path-matching pass sits inside the group loop. It runs again after every group
            // against all drag-thing groups collected so far, so earlier groups are matched
            // several times. It only runs when the previous image list is non-empty.
            if (dragIconImageDataList != null && dragIconImageDataList.size() > 0 && dragIconGroups != null && dragIconGroups.size() > 0) {
                for (int i = 0; i < dragIconImageDataList.size(); i++) {
                    for (int j = 0; j < dragIconGroups.size(); j++) {
                        // A match means the stored source path contains the icon's file name as a
                        // substring, not that the two are equal. The file name "a.png" also
                        // matches "/x/ba.png".
                        if (dragIconImageDataList.get(i).getSrcFilePath() != null && dragIconGroups.get(j).getIcons().get(0).getFileName() != null
                                && dragIconImageDataList.get(i).getSrcFilePath().contains(dragIconGroups.get(j).getIcons().get(0).getFileName())) {
                            // The field is replaced in the middle of the loop. The loop bound
                            // dragIconImageDataList.size() is read again on every pass, so it
                            // follows the returned list.
                            dragIconImageDataList = updateIconSrcPaths(i, dragIconGroups.get(j).getIcons().get(0).getSrcPath(), j, dragIconGroups);
                        }
                    }
                }

            }


            // Only DragIcon groups become pits. The pit rectangle is the icon's model coordinates
            // times scale, cut down to int. With scale 0.5, x = 101 and x1 = 301 give left 50 and
            // right 150.
            if (icon.getIconType().equals(IconType.DragIcon)) {
                RectIcon rectIcon = icon.getRectIcon();
                int currentLeft = (int) (icon.getX() * scale);
                int currentTop = (int) (icon.getY() * scale);
                int currentRight = (int) (icon.getX1() * scale);
                int currentBottom = (int) (icon.getY1() * scale);
                DragPitDatas dragPitDatas1 = new DragPitDatas();


                Rect rect = new Rect();
                rect.set(currentLeft, currentTop, currentRight, currentBottom);
                dragPitDatas1.setId(icon.getId());
                dragPitDatas1.setRect(rect);
                dragPitDatas.add(dragPitDatas1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drag_child_scene;
    }

}
