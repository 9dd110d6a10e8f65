package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Editor screen for an ASR child scene. The presenter reports results through the
 * ASRChildScenePresenter methods below, and most of them replace asrChildScene with the scene they
 * receive.
 */
public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    @BindView(R2.id.edit_layout)
    RelativeLayout editLayout;
    @BindView(R2.id.shadow)
    ShadowLayout mShadowLayout;
    @BindView(R2.id.jzPlayer)
    JzvdStd jzPlayer;
    @BindView(R2.id.text)
    TextView text;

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
    @BindView(R2.id.btn_tool_clean)
    ImageView btnToolClean;
    @BindView(R2.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;
    @BindView(R2.id.btn_tool_commit_draw)
    ImageView btnToolCommitDraw;
    @BindView(R2.id.btn_tool_visible)
    ImageView btnToolVisible;

    ChildStoryGroupAdapter groupAdapter;
    AudioPlayer editor;
    Story story;
    ASRChildScene asrChildScene;
    /**
     * Position of the selected group. The back button treats 0 as the state from which the page
     * may be closed.
     */
    int currentIconIndex = 0;
    private boolean childSceneInUse;
    private PicturePickUtils picturePicker;
    private ArrayList<String> audioPaths = new ArrayList<>();

    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();

    private int editWidth, editHeight;

    private List<RectIcon> rectIcons = new ArrayList<>();

    private List<IconGroup> iconGroups = new ArrayList<>();

    @Override
    public void onDrawCancel() {
        // Cancelling a drawing goes back to picking an image.
        pickImage(4);
    }

    /**
     * Continuation handed to showSaveBlurDialog. onReady holds the action to run once that step is
     * done.
     */
    public interface ActionCallback {
        void onReady();
    }


    @OnClick({R2.id.btn_middle_finger, R2.id.btn_index_finger, R2.id.btn_left_finger, R2.id.btn_right_finger, R2.id.btn_init})
    public void editAuxIcon() {
        // While a brush tool is selected, the edit buttons do nothing.
        if (isBrushToolSelected()) {
            return;
        }
        // Audio playback stops before any editor dialog opens.
        editor.stop();
        LogUtils.logEvent("点击编辑辅助元素");
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                FragmentDialogSelectAssistantIcon dselectassistanticon = FragmentDialogSelectAssistantIcon.newInstance();
                dselectassistanticon.setIcons(AdapterDefaults.getDefaults(), AsrChildSceneActivity.this);
                dselectassistanticon.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({R2.id.btn_copy, R2.id.btn_crop})
    public void editCut(final View view) {
        if (isBrushToolSelected()) {
            return;
        }
        editor.stop();
        LogUtils.logEvent("点击编辑裁剪");
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                // decodeFile returns null when the file is missing or cannot be decoded. The crop
                // view then receives that null.
                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                // The clicked view's id tells showCropImage whether copy or crop was pressed.
                showCropImage(bitmap, view.getId());
            }
        });
    }


    @OnClick({R2.id.btn_anchor, R2.id.btn_response_trigger_text, R2.id.btn_remindful_text, R2.id.btn_close_page_text, R2.id.btn_error1_text, R2.id.btn_error2_text, R2.id.btn_close_text, R2.id.btn_asr_text, R2.id.btn_asr_trigger_text, R2.id.btnStatistik})
    public void editText() {
        if (isBrushToolSelected()) {
            return;
        }
        editor.stop();
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                if (!isBlurGroup(currentIconIndex)) {
                    IconGroup currentGroup = getGroupAt(currentIconIndex);
                    if (1 == currentGroup.getIcons().size()) {
                        Icon currentIcon = firstIcon(currentGroup);
                        if (!currentIcon.getIconType().equals(IconType.InlayImageIcon) && !currentIcon.getIconType().equals(IconType.ImageResponseIcon) && !currentIcon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            if (currentIcon.getIconType().equals(IconType.AsrContentIcon)) {
                            }
                        }
                    }
                }
                // The text dialog opens for the current group whatever its icon types are.
                showTextInputDialog(currentIconIndex);
            }
        });
    }


    @OnClick({R2.id.btn_intro_voice, R2.id.btn_voice3, R2.id.btn_voice, R2.id.btn_voice1, R2.id.btn_voice2, R2.id.btn_eliminate, R2.id.btn_dragged, R2.id.btn_pullout, R2.id.btnDragContent, R2.id.btndragVerstummt})
    public void editVoice(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        editor.stop();
        showSaveBlurDialog(true, new RecordPermissionAction(this, v));
    }

    @Override
    public void renameScene(ASRChildScene asrChildScene, String newName) {
        text.setText(newName);
        this.asrChildScene = asrChildScene;
        // The adapter gets the new scene before its group list is replaced.
        groupAdapter.setChildScene(asrChildScene);
        // The adapter is fed the groups as returned by assignScoreIndexes, not the scene's raw
        // list.
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    protected void initEvents() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button acts only in edit mode. It drops back to group 0, leaves edit
                // mode and clears the highlight and the selection.
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    currentIconIndex = 0;
                    groupAdapter.setSelectedPosition(currentIconIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    clearSelection();
                    refreshCurrentGroup(currentIconIndex);
                    return;
                }
            }
        });

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is left first, so a back press in edit mode never exits the page.
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    currentIconIndex = 0;
                    groupAdapter.setSelectedPosition(currentIconIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    clearSelection();
                    refreshCurrentGroup(currentIconIndex);
                    return;
                }
                // When checkChildSceneInUse fails, the user must confirm in a dialog. "Yes" pops
                // the fragment back stack instead of saving.
                if (!checkChildSceneInUse()) {
                    new AlertDialog.Builder(AsrChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT).setMessage("幕布排序不合理,是否退出制题页面？")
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
                    }).setCancelable(true)
                            .create().show();
                } else {

                    // When the first group is already selected, back saves and closes. Otherwise
                    // it only returns the selection to group 0 and redraws, so a second press is
                    // needed to leave.
                    if (currentIconIndex == 0) {
                        // Releases the video players before the scene is saved and the activity
                        // finishes.
                        Jzvd.releaseAllVideos();
                        autoSaveScene();
                        finish();
                        return;
                    }
                    currentIconIndex = 0;
                    groupAdapter.setSelectedPosition(currentIconIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    clearSelection();
                    refreshCurrentGroup(currentIconIndex);
                    refreshPage(currentIconIndex);
                }

            }
        });
        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextInputDialog settingDialog = new TextInputDialog(AsrChildSceneActivity.this);
                settingDialog.showInput(new TextInputDialog.OnTextConfirmListener() {
                    @Override
                    public void onConfirm(String s) {
                        // Only the presenter is asked here. The title text changes in renameScene.
                        presenter.setSceneName(story, asrChildScene, s);
                    }
                });
            }
        });

        // Measure the edit area once, then apply the background to it.
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so the area is measured only
                // once. removeOnGlobalLayoutListener exists only from API 16, so older versions
                // use the deprecated name.
                if (Build.VERSION.SDK_INT < 16) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // Sizes are read after layout, when they are no longer zero, and stored before
                // applyBackgroundBlur runs.
                editWidth = editLayout.getWidth();
                editHeight = editLayout.getHeight();

                applyBackgroundBlur(asrChildScene.getBackground());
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
    public void expandGroup(ASRChildScene asrChildScene, IconGroup group) {
        ToastUtils.showToast(this, "添加视频成功");
        // The video comes from the first icon's replacement image. The shadow layout is hidden so
        // the player shows in its place.
        Icon currentIcon = firstIcon(group);
        setVideoSource(currentIcon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter();
    }

    @Override
    public void onGroupClick(final IconGroup group, final int position) {
        editor.stop();
        // Group clicks pass false to showSaveBlurDialog, while the edit buttons pass true.
        showSaveBlurDialog(false, new ActionCallback() {
            @Override
            public void onReady() {

                hideCropAndGrid();
                // The old index is kept so the adapter range covers both the previous and the new
                // selection.
                int oldIconNumb = currentIconIndex;
                currentIconIndex = position;
                // The page is refreshed for the new index before the icon is played or shown.
                refreshPage(currentIconIndex);
                playOrShowIcon(currentIconIndex);
                groupAdapter.setSelectedPosition(position);
                refreshAdapterForRange(oldIconNumb, currentIconIndex);
            }
        });
    }

    @Override
    public void onEditModeRequested(IconGroup group, int position) {
        applyBackgroundBlur(asrChildScene.getBackground());
        setSentenceText(asrChildScene);
        showIconGroupEditor();
        // Shallow snapshot of the scene's groups as they were when edit mode was requested. Later
        // changes to the scene's list are not reflected here, but the group objects are shared.
        iconGroups.clear();
        for (int i = 0; i < asrChildScene.getIconGroups().size(); i++) {
            iconGroups.add(asrChildScene.getIconGroups().get(i));
        }
    }

    @Override
    public void closeScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        updateStarsMultipleButton(asrChildScene.getStarMultiple());
    }

    @Override
    public void openScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    @Override
    public void lockScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        applyBackgroundBlur(asrChildScene.getBackground());
        groupAdapter.setChildScene(this.asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        // Other subscribers are told the background changed, with the scene's current background
        // as payload.
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_CHANGED, this.asrChildScene.getBackground()));
    }

    @Override
    public void removeIcon(ASRChildScene asrChildScene, Icon icon) {
        this.asrChildScene = asrChildScene;
        currentIconIndex = asrChildScene.getIconGroups().size();
        groupAdapter.setChildScene(asrChildScene);
        groupAdapter.setSelectedPosition(currentIconIndex);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        // The selection is set on the adapter before onGroupClick runs, and onGroupClick stops the
        // audio and refreshes the page for that index.
        onGroupClick(getGroupAt(currentIconIndex), currentIconIndex);
    }

    @Override
    public void resizeIcon(ASRChildScene asrChildScene, Icon icon) {
        this.asrChildScene = asrChildScene;
        showPlayVideoType(icon.getVideoIcon().getPlayVideoType());
    }

    @OnClick(R2.id.rl_stuff_union)
    public void mergeIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        List<Integer> integers = groupAdapter.getSelectedPositions();
        // The guards run in order: empty selection, a single item, exactly eight items, then
        // contiguity. Each shows a toast and returns without merging.
        if (integers.size() == 0) {
            ToastUtils.showToast(AsrChildSceneActivity.this, "请选择需要合并的项");
            return;
        }
        if (integers.size() == 1) {
            ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项数必须大于1");
            return;
        }
        if (integers.size() == 8) {
            ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项数最多为8");
            return;
        }
        // The selected positions must form an unbroken run.
        if (!isContiguous(integers)) {
            ToastUtils.showToast(AsrChildSceneActivity.this, "请选择连续的Icon进行合并");
            return;
        }

        List<IconGroup> groups = groupAdapter.getSelectedGroups();
        // When a check icon is selected, the first selected group's first icon must itself be a
        // check icon. The remaining groups are then vetted below, and only the first icon of each
        // is looked at.
        if (hasSingleCheckIcon(groups)) {
            if (!groups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                ToastUtils.showToast(AsrChildSceneActivity.this, "合并点嵌时，需选中项中第一个为查看型Icon");
                return;
            }
            // Stays true until a group with a non-inlay first icon is seen. After that, any later
            // inlay image icon is rejected, so inlay items must come before all other kinds in the
            // selection.
            Boolean justInlayIcon = true;
            // Starts at 1 because the first group was already accepted as the check icon. This
            // branch rejects only click and ASR child scenes.
            for (int i = 1; i < groups.size(); i++) {
                IconGroup iconGroup = groups.get(i);
                if (iconGroup.getItemType().equals(ItemType.ClickChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                    ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含子题");
                    return;
                }
                Icon icon = iconGroup.getIcons().get(0);
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含图馈");
                    return;
                } else {
                    if (icon.getIconType().equals(IconType.VideoIcon)) {
                        ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含视频");
                        return;
                    } else if (icon.getIconType().equals(IconType.TipsIcon)) {
                        ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含提示语句");
                        return;
                    } else if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                        ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含ASR截图");
                        return;
                    } else {
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                            if (!justInlayIcon) {
                                ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                return;
                            } else {
                                // An inlay icon counts as finished only when it has a replacement
                                // image with a non-empty source path.
                                if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                    ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                    return;
                                }
                            }
                        } else {
                            justInlayIcon = false;
                        }
                    }
                }
            }

        } else {
            // Every icon of every group is examined here, unlike the check-icon branch. Draw and
            // upload child scenes are also refused.
            boolean justInlayIcon = true;
            for (IconGroup iconGroup : groups) {
                if (iconGroup.getItemType().equals(ItemType.ClickChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene) || iconGroup.getItemType().equals(ItemType.DrawChildScene) || iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                    ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含子题");
                    return;
                }
                for (Icon icon : iconGroup.getIcons()) {
                    if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含图馈");
                        return;
                    } else if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                        ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含ASR截图");
                        return;
                    } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                        ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能包含视频");
                        return;
                    } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                        ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，不能查看型Icon");
                        return;
                    } else if (icon.getIconType().equals(IconType.ShotIcon) || icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                        // A shot icon ends the run of inlay icons and must also pass
                        // isValidShotIcon.
                        if (icon.getIconType().equals(IconType.ShotIcon)) {
                            justInlayIcon = false;
                            if (!isValidShotIcon(icon)) {
                                ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，截图元素必须设置录音和文字");
                                return;
                            }
                        }

                        if (!icon.getIconType().equals(IconType.InlayImageIcon) && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            justInlayIcon = false;

                        } else {
                            // Inlay and replaced-shot icons are accepted only while no other icon
                            // type has been seen. The order of the selected groups and icons
                            // therefore matters.
                            if (!justInlayIcon) {
                                ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                return;
                            }
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.showToast(AsrChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                return;
                            }
                        }
                    }
                }
            }

        }
        // Reached only when every check above has passed. The merge itself starts from the dialog.
        showMergeGroupsDialog(asrChildScene, groups);
    }

    @Override
    public void changeIconText(ASRChildScene asrChildScene, Icon icon, String newText) {
        text.setText(newText);
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void unlockScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        setMaskBackground(asrChildScene.getCurtainType());
    }

    @Override
    public void duplicateScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        updatePageTypeButton(asrChildScene.getPageType());
        setNextQuestionTypeBackground(this.asrChildScene.getNextQuestionType());
    }

    @Override
    public void toggleSceneVisibility(ASRChildScene asrChildScene, boolean visible) {
        this.asrChildScene = asrChildScene;
        // Only the flag is stored here. Nothing is redrawn.
        childSceneInUse = visible;
    }
}
