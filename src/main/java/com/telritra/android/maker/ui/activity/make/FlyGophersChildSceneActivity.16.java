package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one FlyGophersChildScene. Most view callbacks first replace the cached scene
 * with the one passed in, then refresh only the controls tied to that change.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener
        , FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener, View.OnLongClickListener {
    Story story;
    FlyGophersChildScene scene;

    private PopupWindow intervalDurationPopup;
    private PopupWindow drawPopup;

    private boolean sceneFlag;
    private int answerSceneType;
    private int maxSetHeight;
    private int maxSetWidth;
    private int downRawY;

    @BindView(10959)
    FrameLayout mp3FrameLayout;

    @BindView(12046)
    TextView text;

    @BindView(10324)
    GridView gridView;

    @BindView(9160)
    View btnRightListen;
    ChildStoryGroupAdapter groupAdapter;

    /**
     * hoverIcon and widenGroup read this as a one-based position. Several callbacks set it to the
     * group count.
     */
    private int selectedGroupIndex = 0;
    private List<DragIconImageData> dragIconDatas;
    private List<RectIcon> rectIconListB = new ArrayList<>();
    private int bottomGap;

    @BindView(8345)
    CheckBox btnAddQuestionRespondForBackground;
    private DialogSelectTimeOut timeOutDialog;

    @BindView(9492)
    CropImageView cropImageView;
    private double gestureAccumA;

    private DialogNextQuestionType nextQuestionTypeDialog;
    private float fitScale;
    private DragPitDatas dragPitData;
    private int frameRightBase;
    private int frameBottomBase;

    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    @BindView(9137)
    View btnQuestionMakingType;
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;
    @BindView(12322)
    View webViewImageIconEnableThirdPartyApi;
    @BindView(9848)
    View dragEmbeddedIconEnableThirdPartyApi;
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    @BindView(9023)
    View btnFrameOrNoForTypingImage;
    @BindView(9053)
    View btnInlineAnimationState;
    @BindView(8423)
    View btnAttributeSoundEffectsIcon;

    @BindView(8422)
    View btnAttributeSoundEffectsIcon1;

    @BindView(9115)
    View btnPianoAnswers;
    @BindView(10679)
    JzvdStd jzPlayer;
    @BindView(9064)
    View btnMaskingVerticalControls;
    @BindView(10194)
    View flyErrPictureState;
    @BindView(8470)
    View btnChangeClickViewTypeForBackground;
    @BindView(11577)
    ShadowLayout mShadowLayout;

    private ArrayList<String> clickTypeOptions = new ArrayList<>();
    private ArrayList<String> freezeStatusNames = new ArrayList<>();
    private ArrayList<String> digitsWithInfinity = new ArrayList<>();
    AudioPlayer loadingHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_gophers_child_scene;
    }

    @Override
    public void pinIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // selectedGroupIndex becomes the group count, one past the last zero-based index. With 3
        // groups it is 3, and a one-based read with get(2) reaches the last group.
        selectedGroupIndex = scene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        this.groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void shrinkIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        this.groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void refreshScene(FlyGophersChildScene scene) {
        this.scene = scene;
        // Needs the selected group to hold at least one icon with a non-null state, because the
        // Boolean is unboxed for setSelected.
        Boolean inlineAnimationState = iconGroupAt(selectedGroupIndex).getIcons().get(0).getInlineAnimationState();
        btnInlineAnimationState.setSelected(inlineAnimationState);
    }

    @Override
    public void reloadScene(FlyGophersChildScene scene) {
        this.scene = scene;
        btnRightListen.setSelected(this.scene.getRightListenStatus());
    }

    @Override
    public void moveIcon(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void collapseGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        // Keeps the current selectedGroupIndex instead of resetting it to the group count as
        // pinIcon does.
        onGroupClick(iconGroup, selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void replaceIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        this.groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void resetView(FlyGophersChildScene scene) {
        this.scene = scene;
        // Leaves order selection mode and drops any picked groups before the data is reloaded.
        this.groupAdapter.setClickSelectMode(false);
        this.groupAdapter.clearSelection();
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        this.groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void reverseScene(FlyGophersChildScene scene) {
        this.scene = scene;
        applyImageOrder();
        groupAdapter.refreshAll(scene.isOrder());
    }

    @Override
    public void onQuestionMakingTypeChanged(FlyGophersChildScene scene) {
        this.scene = scene;
        // Types 0, 1 and 2 each have their own background. Any other value leaves the current
        // background in place.
        if (scene.getQuestionMakingType() == 0) {
            btnQuestionMakingType.setBackgroundResource(R.drawable.fly_question_making_type_im);
        } else if (this.scene.getQuestionMakingType() == 1) {
            btnQuestionMakingType.setBackgroundResource(R.drawable.asr_question_making_type_im);
        } else if (this.scene.getQuestionMakingType() == 2) {
            btnQuestionMakingType.setBackgroundResource(R.drawable.fly_asr_question_making_type_im);
        }
    }

    @Override
    public void onNoAnswerTypingChanged(FlyGophersChildScene scene) {
        this.scene = scene;
        updateNoAnswerTyping();
    }

    @Override
    public void sortGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        // Only the first icon's type and flag are read, so the group must not be empty.
        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
            dragEmbeddedIconEnableThirdPartyApi.setSelected(iconGroup.getIcons().get(0).isEnableThirdPartyApi());
        } else {
            webViewImageIconEnableThirdPartyApi.setSelected(iconGroup.getIcons().get(0).isEnableThirdPartyApi());
        }

    }

    @Override
    public void verifyScene(FlyGophersChildScene scene) {
        // Any exception in this lookup, such as an empty group or a missing index, is swallowed.
        // Both sound-effect buttons are then left unchanged.
        try {
            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
            // Gopher groups show their sound-effect flag on a separate button from all other icon
            // types.
            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                btnAttributeSoundEffectsIcon1.setSelected(iconGroup.isSoundEffects());
            } else {
                btnAttributeSoundEffectsIcon.setSelected(iconGroup.isSoundEffects());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void hoverIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        // pinIcon, shrinkIcon and replaceIcon reset the adapter selection to 0. This one instead
        // selects the position equal to the group count.
        this.groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);

        // Subtracting one turns the count into the last list index. This needs at least one group,
        // because with none get(-1) throws IndexOutOfBoundsException.
        onGroupClick(groupAdapter.getData().get(selectedGroupIndex - 1), selectedGroupIndex);
        applyIconSelection(icon);
        mp3FrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void tidyScene(FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        this.groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupsChanged(FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        this.groupAdapter.notifyDataSetChanged();
    }

    /**
     * Images are hidden first, so when neither check holds the view shows nothing.
     */
    public void onIconGroupClick(IconGroup iconGroup) {
        hideImageViews();

        if (hasSingleIcon(iconGroup)) {
            showIconGroup3(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showIconGroup2(iconGroup);
        }
    }

    /**
     * Recomputes the scaled rectangles of all groups that are not child scenes.
     */
    public void refreshIconRects() {
        // Both lists receive the same scaled bounds in the same group order, skipping child
        // scenes. Rect values go to cropImageView and RectIcon values go to gridView. The RectIcon
        // list is cleared first so repeated calls replace its contents instead of appending.
        List<Rect> rects = new ArrayList<>();
        rectIconListB.clear();
        for (IconGroup group : scene.getIconGroups()) {
            if (!group.isChildScene()) {
                Icon icon = firstIconOf(group);
                // The int cast truncates toward zero. Example: x 101 at fitScale 0.75 gives 75.75,
                // stored as 75.
                int left = (int) (icon.getX() * fitScale);
                int top = (int) (icon.getY() * fitScale);
                int right = (int) (icon.getX1() * fitScale);
                int bottom = (int) (icon.getY1() * fitScale);
                RectIcon rectIcon = new RectIcon(left, top, right, bottom);
                rectIconListB.add(rectIcon);
                rects.add(new Rect(left, top, right, bottom));
            }
        }
        cropImageView.setRectList(rects);
        gridView.setRectList(rectIconListB);
    }

    @Override
    public void bindScene(FlyGophersChildScene scene) {
        this.scene = scene;
        updateNextQuestionTypeButton(scene.getNextQuestionType());
        // The dialog must already exist, since it is dismissed once the new type is shown.
        nextQuestionTypeDialog.dismiss();
    }

    @Override
    public void loadSceneForIcon(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void reloadSceneForIcon(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void exitScene(FlyGophersChildScene scene) {
        this.scene = scene;
        updateMustClickOrderButton();
    }

    @Override
    public void toggleScene(FlyGophersChildScene scene) {
        this.scene = scene;
        updateOutputTimeoutButton();
        // The timeout dialog must already exist; it closes after the button shows the new value.
        timeOutDialog.dismiss();
    }

    @Override
    public void onInputTimeoutChanged(FlyGophersChildScene scene) {
        this.scene = scene;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @Override
    public void selectAllIcons(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        groupAdapter.notifyDataSetChanged();

        // The error picture marker shows only for a non-null error image whose path is not empty.
        if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
            flyErrPictureState.setVisibility(View.VISIBLE);
        } else {
            flyErrPictureState.setVisibility(View.GONE);
        }

        Toast.makeText(this, "错误图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onIconTextChanged(FlyGophersChildScene scene, Icon icon, String content) {
        text.setText(content);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onSceneTextChanged(FlyGophersChildScene scene, String content) {
        text.setText(content);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onPianoAnswersCleared(FlyGophersChildScene scene) {
        this.scene = scene;
        groupAdapter.setPianoAnswerMode(false);
        refreshGroupAdapter();
        btnPianoAnswers.setSelected(false);
    }

    @Override
    public void mergeGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");
        // The first icon's replacement image path is the video source. This callback does not
        // update the cached scene.
        setupVideoPlayer(firstIconOf(iconGroup).getReplacementImage().getSrcPath());
        // INVISIBLE, unlike GONE, keeps the shadow layout's space in the layout.
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    @Override
    public void setSceneFlag(FlyGophersChildScene flyGophersChildScene, boolean closed) {
        this.scene = flyGophersChildScene;
        this.sceneFlag = closed;
    }

    @Override
    public void expandGroup(FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup) {
        this.scene = flyGophersChildScene;
        Icon icon = iconGroup.getIcons().get(0);
        setProgressBarBackground(btnProgressBarEmbeddedIcon, icon);
    }

    @Override
    public void setVoice(FlyGophersChildScene scene, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void zoomScene(FlyGophersChildScene scene) {
        this.scene = scene;
        // Only status 0 deselects the button; every other value selects it.
        if (scene.getDragVerticalStatus() == 0) {
            btnMaskingVerticalControls.setSelected(false);
        } else {
            btnMaskingVerticalControls.setSelected(true);
        }
    }

    @Override
    public void widenGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        // Here the adapter gets the scene's group list as is, not the list from numberAnswerGroups
        // that the other callbacks pass.
        groupAdapter.setData(this.scene.getIconGroups());
        updateSelectedGroup(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();


        // Requires selectedGroupIndex of at least 1, since the position is read one-based.
        refreshIconSelection(this.scene.getIconGroups().get(selectedGroupIndex - 1));
    }

    @Override
    public void onIcon(Icon icon) {
        // Icon types other than these three leave all frame buttons unchanged.
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            case DragTypingIcon:
                setInlayStyleBackground(btnFrameOrNoForTypingImage, icon.getIconStyle().getInlayStyleEnum());
                break;
        }
    }

    @Override
    public void stopEdit(FlyGophersChildScene scene) {
        this.scene = scene;
        updateMaxTryTimesButton(scene.getMaxTryTimes());
        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());
    }

    @Override
    public void initScene(FlyGophersChildScene scene) {
        this.scene = scene;
    }

    public void showSameGroupIntervalPopup(View view, IconGroup iconGroup, int numberOfPlays) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText edit_icon = popupView.findViewById(R.id.edit_icon_id);
        TextView tile = popupView.findViewById(R.id.tile_id);
        TextView text1 = popupView.findViewById(R.id.text1_id);
        tile.setText("同组内物件出现间隔时长（s）");
        text1.setText("时间：");

        edit_icon.setText(numberOfPlays + "");
        popupView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the field, which each call to this method replaces with the
                // newest popup.
                drawPopup.dismiss();
            }
        });
        popupView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text and negatives such as "-5" are rejected with a toast, and the popup
                // stays open. Any other text goes to Integer.valueOf, which throws
                // NumberFormatException when it is not an int.
                if (TextUtils.isEmpty(edit_icon.getText().toString())) {
                    Toast.makeText(FlyGophersChildSceneActivity.this, "时间还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }
                else {
                    if(edit_icon.getText().toString().length()>1&&edit_icon.getText().toString().startsWith("-")){
                        Toast.makeText(FlyGophersChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                presenter.setSceneFlagged(story, scene, iconGroup, Integer.valueOf(edit_icon.getText().toString()));
                drawPopup.dismiss();
            }
        });
        // -1 is MATCH_PARENT, so the popup covers the whole window. The last argument makes it
        // focusable so the EditText can take input.
        drawPopup = new PopupWindow(popupView, -1, -1, true);
        drawPopup.setClippingEnabled(false);
        drawPopup.setFocusable(true);
        drawPopup.setOutsideTouchable(true);
        // Outside-touch dismissal of a PopupWindow relies on a background drawable being set.
        drawPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!drawPopup.isShowing()) {
            drawPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Runs on every dismissal, whether by cancel, ok or an outside touch, so the trigger view
        // is always deselected.
        drawPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    public void showGroupIntervalPopup(View view, IconGroup iconGroup, int numberOfPlays) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText edit_icon = popupView.findViewById(R.id.edit_icon_id);
        TextView tile = popupView.findViewById(R.id.tile_id);
        TextView text1 = popupView.findViewById(R.id.text1_id);
        tile.setText("物件组出现间隔时长（s）");
        text1.setText("时间：");

        edit_icon.setText(numberOfPlays + "");
        popupView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intervalDurationPopup.dismiss();
            }
        });
        popupView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same validation as the same-group interval popup. Only the presenter call and
                // the popup field differ.
                if (TextUtils.isEmpty(edit_icon.getText().toString())) {
                    Toast.makeText(FlyGophersChildSceneActivity.this, "时间还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }
                else {
                    if(edit_icon.getText().toString().length()>1&&edit_icon.getText().toString().startsWith("-")){
                        Toast.makeText(FlyGophersChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                presenter.setGroupCount(story, scene, iconGroup, Integer.valueOf(edit_icon.getText().toString()));
                intervalDurationPopup.dismiss();
            }
        });
        intervalDurationPopup = new PopupWindow(popupView, -1, -1, true);
        intervalDurationPopup.setClippingEnabled(false);
        intervalDurationPopup.setFocusable(true);
        intervalDurationPopup.setOutsideTouchable(true);
        intervalDurationPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!intervalDurationPopup.isShowing()) {
            intervalDurationPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        intervalDurationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @OnClick(8492)
    public void addCirclePointFeed(View view) {
        // The click is ignored while isPopupShowing() reports true.
        if (isPopupShowing()) return;
        // The button works in two steps. The first click selects it and starts order selection
        // with cleared selection and right order. A click while it is selected opens the style
        // popup with the groups picked so far.
        if (view.isSelected()) {
            showStyleSelectPopup(view, groupAdapter.getSelectedGroups());
        } else {
            view.setSelected(true);
            // 进入顺序选择模式
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onExternalImageCreated(File file, boolean isGif, int iconGroupIndex) {
        // The loading player is stopped before the file is handed to the presenter.
        loadingHelper.stop();
        LogUtils.log("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.createExternalImage(story, scene, file.getPath(), isGif, iconGroupIndex);
    }

    @Override
    public void setIcons(FlyGophersChildScene flyGophersChildScene, List<Icon> icons) {
        // The gaps are measured only once the frame has been laid out and a base edge was
        // recorded. Before that, both bounds keep their previous values. Example: frameBottomBase
        // 1000 and a frame bottom of 900 give bottomGap 100 and maxSetHeight 800.
        if (frameBottomBase > 0 && dragThingIconImageFrame.getBottom() > 0) {
            bottomGap = frameBottomBase - dragThingIconImageFrame.getBottom();
            // answerSceneType holds the right-edge gap here and is computed like bottomGap.
            // Example: frameRightBase 1200 and a frame right of 1100 give 100, so maxSetWidth
            // becomes 1000.
            answerSceneType = frameRightBase - dragThingIconImageFrame.getRight();
            maxSetHeight = dragThingIconImageFrame.getBottom() - bottomGap;
            maxSetWidth = dragThingIconImageFrame.getRight() - answerSceneType;
        }

        scene = flyGophersChildScene;
        groupAdapter.setClickSelectMode(false);
        updateAnswerRects();
        collectDragPits();
        dragIconDatas = buildDragIconData();
        // The same list is kept in dragIconDatas and stored on the scene.
        scene.setDragIconImageData(dragIconDatas);
        groupAdapter.clearSelection();

        // The background click-type button starts deselected after icons are reloaded.
        btnChangeClickViewTypeForBackground.setSelected(false);

        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void viewScene(FlyGophersChildScene scene) {
        this.scene = scene;
    }
}
