package com.telritra.android.maker.ui.activity.make;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DragClickAnswerDialog;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener,
        DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener, View.OnLongClickListener {
    private PopupWindow popupWindow;
    Story story;//章节
    DragChildScene dragChildScene;
    AudioPlayer audioPlayer;
    ChildStoryGroupAdapter groupAdapter;
    private int selectedGroupIndex = 0;
    @BindView(10335)
    GuideBar guideBar;
    @BindView(12046)
    TextView text;
    @BindView(10033)
    RelativeLayout editLayout;//编辑的图层布局
    private int layoutHeight;
    private int layoutWidth;
    private List<DragIconImageData> dragIconImageDataList;
    private List<IconGroup> iconGroups;

    //音频图标的容器
    @BindView(10959)
    FrameLayout mp3FrameLayout;

    @BindView(11759)
    EditText thingEditIcon;
    @BindView(8210)
    View arouseDrawAreaQuestionsJurisdiction;//唤醒画布

    private String lastSaveTag;

    /**
     * Set while an object's initial pit is being placed. The group list refuses clicks meanwhile.
     */
    private boolean isBusy;
    /**
     * Set while an object's final pit is being placed. It also blocks the group list.
     */
    private boolean finalPitSet;
    private boolean isCutting;

    private DragPitDatas dragPitDatas;
    private MyDragImageView dragImageView;
    DragClickAnswerDialog dragClickAnswerDialog;

    private ArrayList<String> pendingPaths = new ArrayList<>();

    private ArrayList<String> iconPaths = new ArrayList<>();

    private ArrayList<String> frameTypeNames = new ArrayList<>();

    private ArrayList<String> photoTypeNames = new ArrayList<>();

    @BindView(9011)
    View stylenoForEmbeddedIcon;

    @BindView(8470)
    View btnChangeClickViewTypeForBackground;

    @BindView(8588)
    View btnDragIconType;

    @BindView(9970)
    FrameLayout dragThingIconImageFrame;

    @BindView(9083)
    View btnNoAnswerTypingIcon;

    @BindView(8220)
    View questionsJurisdiction;
    @BindView(9536)
    View clickSubmitQuestionsJurisdiction;//点击提交题目
    @BindView(9967)
    View dragSubmitQuestionsJurisdiction;//拖动提交题目
    @BindView(11097)
    View pianoSubmitQuestionsJurisdiction;//琴键提交题目
    @BindView(11093)
    View photoQuestionsJurisdiction;//照片题
    @BindView(12083)
    View typingQuestionsJurisdiction;
    @BindView(9860)
    View manualScoringQuestionsJurisdiction;

    @BindView(8280)
    TextView bounsPointsFractionText;

    @BindView(8531)
    CheckBox btnDimImgForBackground;

    @BindView(8536)
    CheckBox btnDimImageForShotImage;

    @BindView(9386)
    ImageView btnToolPen;

    @BindView(9387)
    ImageView btnToolPencil;

    @BindView(9383)
    ImageView btnToolCrayon;

    @BindView(9392)
    ImageView btnToolVisible;

    @BindView(9385)
    ImageView btnToolFluorescentPen;

    @BindView(9389)
    ImageView btnToolSquaredEraser;

    @BindView(9388)
    ImageView btnToolRoundEraser;

    @BindView(9382)
    ImageView btnToolClean;

    @BindView(9384)
    ImageView btnToolExitDraw;

    @BindView(8507)
    ImageView btnToolCommitDraw;

    /**
     * Run once confirmSwitch lets the pending switch go ahead.
     */
    public interface OnReadyCallback {
        void onReady();
    }

    @OnClick(11761)
    public void jumpIm() {
        // The jump is refused only when both flags are set. With just one of them set it still
        // goes ahead.
        if (isBusy && finalPitSet) {
            return;
        }
        if (TextUtils.isEmpty(thingEditIcon.getText().toString())) {
            ToastUtils.show(this, "请输入需要显示的页面");
        } else {
            try {
                // Input that is not a number or is outside int range throws here and ends in the
                // toast below. An index that passes the size check but cannot be fetched also
                // lands there.
                int positionXX = Integer.valueOf(thingEditIcon.getText().toString());
                int returnW = positionXX;
                if (dragImageView != null && dragImageView.getIconDatas() != null && dragImageView.getIconDatas().size() > 0 && dragImageView.getIconDatas().size() > returnW) {
                    //设置选中的页面
                    dragImageView.setWhichStationPicture(positionXX);
                    // decodeFile gives null for a missing or undecodable file, so the view is then
                    // left without a bitmap.
                    Bitmap bitmap = BitmapFactory.decodeFile(dragImageView.getIconDatas().get(returnW).getSrcPath());
                    dragImageView.setImageBitmap(bitmap);
                    dragImageView.invalidate();
                    updatePageButtons(dragImageView.getIconDatas(), returnW);
                } else {
                    ToastUtils.show(this, "需要显示页面不存在");
                }
            } catch (Exception e) {
                ToastUtils.show(this, "请输入有效的数字");
            }

        }

    }

    /**
     * Click type mode is switched off and cleared before the list data is replaced.
     */
    @Override
    public void onClickViewTypeReset(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        groupAdapter.setClickTypeMode(false);
        groupAdapter.clearClickType();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> iconGroups = filterIconGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onGroupUpdated(DragChildScene dragChildScene, IconGroup group) {
        this.dragChildScene = dragChildScene;
        // Re-runs the selection for the current position to refresh its tools. It is refused
        // silently while either pit flag is set.
        onGroupClick(group, selectedGroupIndex);
        refreshGroupList();
    }

    //返回源文件路径不是srcFilePath的图片数据
    public List<DragIconImageData> getImageDatasExcept(String srcFilePath) {
        ArrayList<DragIconImageData> list = new ArrayList<>();
        List<DragIconImageData> datas = dragIconImageDataList;
        if (datas != null && datas.size() > 0) {
            for (int index = 0; index < dragIconImageDataList.size(); index++) {
                if (dragIconImageDataList.get(index).getSrcFilePath() == null || !dragIconImageDataList.get(index).getSrcFilePath().equals(srcFilePath)) {
                    list.add(dragIconImageDataList.get(index));
                }
            }
        }
        return list;
    }

    @Override
    public void onGroupIconChanged(IconGroup group) {
        Icon icon = getFirstIcon(group);
        updateEmbeddedIconStyle(stylenoForEmbeddedIcon, icon);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconAdded(DragChildScene dragChildScene, Icon downImage) {
        this.dragChildScene = dragChildScene;
        // Adapter positions run one ahead of the group list, with position 0 for the background
        // (see selectedGroupIndex - 1 in onGroupRemoved), so size() selects the group just
        // appended.
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = filterIconGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(getIconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void onGroupClick(IconGroup group, final int position) {
        // Audio stops even when the click is then refused by the busy checks below.
        audioPlayer.stop();
        // finalPitSet is tested first, so when both flags are set the final pit message is the one
        // shown.
        if (finalPitSet) {
            Toast.makeText(this, "物件正在设置最终坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        if (isBusy) {
            Toast.makeText(this, "物件正在设置初始坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        // The switch happens only once confirmSwitch calls back. lastIndex is taken before
        // selectedGroupIndex is overwritten, so onGroupSwitched gets both the old and the new
        // position.
        confirmSwitch(false, new OnReadyCallback() {
            @Override
            public void onReady() {
                dismissEditing();
                int lastIndex = selectedGroupIndex;
                selectedGroupIndex = position;
                refreshSceneItem(selectedGroupIndex);
                refreshGroupTools(selectedGroupIndex);
                groupAdapter.setSelectedPosition(position);
                onGroupSwitched(lastIndex, selectedGroupIndex);
            }
        });
    }

    @Override
    public void onPitsUpdated(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        refreshPitViews();
    }

    @Override
    public void onSceneRefreshed(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        DragClickAnswerDialog dialog = dragClickAnswerDialog;
        if (dialog != null) dialog.updateScene(dragChildScene);//更新数据
    }

    @Override
    public void onRectIconAdded(DragChildScene dragChildScene, Icon downImage) {
        this.dragChildScene = dragChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = filterIconGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(getIconGroupAt(selectedGroupIndex), selectedGroupIndex);

        // The rectangle icon goes in after the group is selected. The frame is then shown and the
        // cutting flag cleared.
        addRectIcon(downImage);
        dragThingIconImageFrame.setVisibility(View.VISIBLE);
        isCutting = false;
    }

    @Override
    public void onBonusPointsSet(DragChildScene dragChildScene, Icon icon) {
        this.dragChildScene = dragChildScene;
        // Concatenating with "" hands setText a String, so a number is never taken as a string
        // resource id.
        bounsPointsFractionText.setText("" + icon.getBounsPointsFraction());
        Toast.makeText(this, "分数设置成功", Toast.LENGTH_LONG).show();
    }

    //模糊处理完成后保存模糊图
    public void onBlurFinished(String srcPath) {
        if (isBackgroundIndex(selectedGroupIndex)) {
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            dragChildScene.getBackground().setSrcPath(srcPath);
            groupAdapter.setChildScene(dragChildScene);
            groupAdapter.clearCache();
            groupAdapter.refreshBackground();
            groupAdapter.notifyDataSetChanged();
            lastSaveTag = IdUtils.generateId();
            showBackground(dragChildScene.getBackground());
            saveScene();
        } else {
            // The logged element number is the list index, one less than the adapter position.
            LogUtils.log("模糊完毕，开始保存元素" + (selectedGroupIndex - 1) + "模糊图");
            IconGroup group = getIconGroupAt(selectedGroupIndex);
            getFirstIcon(group).setSrcPath(srcPath);
            groupAdapter.setChildScene(dragChildScene);
            groupAdapter.clearCache();
            List<IconGroup> iconGroups = filterIconGroups(dragChildScene.getIconGroups());
            groupAdapter.setData(iconGroups);
            lastSaveTag = IdUtils.generateId();
            showIconGroup(group);
            saveScene();
        }
        setDimButtonEnabled(btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(btnDimImgForBackground.getId(), true);
    }

    public void refreshNoAnswerTypingButton() {
        // Only a value of 0 marks the button as selected. Any other value clears it.
        if (getFirstIcon(getIconGroupAt(selectedGroupIndex)).getIsNoAnswerTyping() == 0) {
            btnNoAnswerTypingIcon.setSelected(true);
        } else {
            btnNoAnswerTypingIcon.setSelected(false);
        }
    }

    @Override
    public void onGroupsReordered(IconGroup group, int position) {
        // Views are redrawn first, then the iconGroups mirror is rebuilt in the scene's new order.
        // iconGroups must already be non-null here.
        if (isOperationBlocked()) {
            return;
        }
        showBackground(dragChildScene.getBackground());
        refreshSceneIcons(dragChildScene);
        refreshDragViews();
        iconGroups.clear();
        for (int index = 0; index < dragChildScene.getIconGroups().size(); index++) {
            iconGroups.add(dragChildScene.getIconGroups().get(index));
        }
    }

    @Override
    public void onIconUpdated(DragChildScene dragChildScene, Icon icon, int value) {
        this.dragChildScene = dragChildScene;
    }

    @Override
    public void onGroupRemoved(DragChildScene scene, IconGroup group) {
        this.dragChildScene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(dragChildScene.getIconGroups());
        updateItemBackground(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();

        // selectedGroupIndex is an adapter position, so subtracting one gives the index into
        // getIconGroups().
        refreshSelectionState(dragChildScene.getIconGroups().get(selectedGroupIndex - 1));
    }

    @Override
    public void onSceneChanged(DragChildScene scene) {
        this.dragChildScene = scene;
    }

    @Override
    public void onDragIconTypeChanged(DragChildScene scene) {
        this.dragChildScene = scene;
        updateDragIconTypeView(btnDragIconType, scene);
    }

    @Override
    public void onGroupTextChanged(DragChildScene dragChildScene, IconGroup group, String defaultText) {
        text.setText(defaultText);
        this.dragChildScene = dragChildScene;
        groupAdapter.setChildScene(this.dragChildScene);
        List<IconGroup> iconGroups = filterIconGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onSceneStarsRefreshed(DragChildScene scene) {
        this.dragChildScene = scene;
        IconGroup mainGroup = getIconGroupAt(selectedGroupIndex);
        Icon mainElement = getFirstIcon(mainGroup);

        // Only the type of the group's first icon chooses which star view is updated.
        // DragSubmitIcon and SubmitRouletteIcon share one view. Any other type changes nothing.
        if (mainGroup.getIcons().get(0).getIconType().equals(IconType.DragASRIcon)) {
            setJurisdictionBackground(questionsJurisdiction, mainElement.getStarsJurisdiction());
        } else if (mainGroup.getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) || mainGroup.getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon)) {// 判断是拖拽提交
            setJurisdictionBackground(dragSubmitQuestionsJurisdiction, mainElement.getStarsJurisdiction());
        } else if (mainGroup.getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)) {
            setJurisdictionBackground(clickSubmitQuestionsJurisdiction, mainElement.getStarsJurisdiction());
        } else if (mainGroup.getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)) {
            setJurisdictionBackground(pianoSubmitQuestionsJurisdiction, mainElement.getStarsJurisdiction());
        } else if (mainGroup.getIcons().get(0).getIconType().equals(IconType.PhotoIcon)) {
            setJurisdictionBackground(photoQuestionsJurisdiction, mainElement.getStarsJurisdiction());
        } else if (mainGroup.getIcons().get(0).getIconType().equals(IconType.DragTypingIcon)) {
            setJurisdictionBackground(typingQuestionsJurisdiction, mainElement.getStarsJurisdiction());
        } else if (mainGroup.getIcons().get(0).getIconType().equals(IconType.DragManualScoringIcon)) {
            setJurisdictionBackground(manualScoringQuestionsJurisdiction, mainElement.getStarsJurisdiction());
        } else if (mainGroup.getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)) {
            setJurisdictionBackground(arouseDrawAreaQuestionsJurisdiction, mainElement.getStarsJurisdiction());
        }
    }

    @Override
    public void onSceneRemoved(DragChildScene scene) {
        this.dragChildScene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(dragChildScene.getIconGroups());
        updateItemBackground(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();

        refreshSelectionState(scene.getIconGroups().get(selectedGroupIndex - 1));
    }

    @Override
    public void onWriteIconAdded(DragChildScene dragChildScene, Icon downImage) {

        this.dragChildScene = dragChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(dragChildScene);
        // Unlike the other add callbacks, the adapter highlight moves to the new group here
        // instead of position 0.
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> iconGroups = filterIconGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(getIconGroupAt(selectedGroupIndex), selectedGroupIndex);

        addRectIcon(downImage);
    }

    @Override
    public void onLastIconAdded(DragChildScene dragChildScene, Icon downImage) {
        this.dragChildScene = dragChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = filterIconGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(getIconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void onMp3IconAdded(DragChildScene dragChildScene, Icon downImage) {
        this.dragChildScene = dragChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = filterIconGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        // The audio view is added before the selection switch, so the group's tools are refreshed
        // with the audio icon already on screen.
        addMp3Icon(iconGroup.getIcons().get(0));
        onGroupClick(iconGroup, selectedGroupIndex);
        mp3FrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onIconSettingResult(DragChildScene dragChildScene, Icon settingElement) {
        this.dragChildScene = dragChildScene;
        // Only the toast text differs by type. Handwriting and roulette icons also redraw their
        // write item, and bonus icons refresh the list.
        if (settingElement.getIconType().equals(IconType.DragAnimationIcon) || settingElement.getIconType().equals(IconType.PianoSubmitIcon)) {
            Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
        } else if (settingElement.getIconType().equals(IconType.DragWriteIcon) || settingElement.getIconType().equals(IconType.SubmitRouletteIcon)) {// 判断是拖拽手写
            Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
            showWriteItem(settingElement, 0);
        } else if (settingElement.getIconType().equals(IconType.BonusPointsIcon)) {
            Toast.makeText(this, "指示图标设置成功", Toast.LENGTH_LONG).show();
            groupAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "正确图馈设置成功", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void initEvents() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPopupShowing()) {
                    return;
                }
                LogUtils.log("点击了右上角", "点击型子题---");

                // The right button does nothing outside edit mode. In edit mode it resets the list
                // to the background.
                if (groupAdapter == null || !groupAdapter.isEditMode()) {
                } else {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    groupAdapter.refreshAll(dragChildScene.isOrder());
                    guideBar.setOnRightText("");
                    showBackgroundFunctionOnly();
                    refreshSceneTarget(selectedGroupIndex);
                }
            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPopupShowing()) {
                    return;
                }

                // While the list is in edit mode, back only leaves edit mode and returns to the
                // background without leaving the page.
                if (groupAdapter == null || !groupAdapter.isEditMode()) {
                } else {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    groupAdapter.refreshAll(dragChildScene.isOrder());
                    guideBar.setOnRightText("");
                    showBackgroundFunctionOnly();
                    refreshSceneTarget(selectedGroupIndex);
                    return;
                }
                // An order that fails checkSceneState needs confirmation before leaving. It is
                // checked before the position, so it applies at any level.
                if (!checkSceneState()) {
                    new AlertDialog.Builder(DragChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT).setMessage("幕布排序不合理,是否退出制题页面？").setPositiveButton("是", new DialogInterface.OnClickListener() {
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
                    //退回页面
                    Jzvd.releaseAllVideos();
                    saveScene();
                    finish();
                } else {
                    //退回第一层级
                    selectedGroupIndex = 0;
                    //选中[0]
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunctionOnly();
                    refreshSceneTarget(selectedGroupIndex);
                    refreshSceneItem(selectedGroupIndex);
                }
            }
        });

        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改题目输入框
                new TextInputDialog(DragChildSceneActivity.this).setOnTextConfirmListener(new TextInputDialog.OnTextConfirmListener() {
                    @Override
                    public void onTextConfirmed(String text) {
                        // The title is saved by the presenter. The change comes back through the
                        // scene callbacks.
                        presenter.saveCenterTitle(story, dragChildScene, text);
                    }
                });
            }
        });
        // The layout has no size until it has been laid out, so width and height are read in the
        // first global layout pass. The background is drawn only once they are known.
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 必须移除监听，否则会重复调用多次。
                if (Build.VERSION.SDK_INT < 16) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                layoutWidth = editLayout.getWidth();
                layoutHeight = editLayout.getHeight();

                //绘制背景图
                showBackground(dragChildScene.getBackground());
            }
        });

        //绑定按钮点击事件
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

}
