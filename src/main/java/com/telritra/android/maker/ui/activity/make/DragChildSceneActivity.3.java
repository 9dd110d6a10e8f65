package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 拖拽物-子场景模块<br/>
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DragChildPresenter,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener,
        View.OnLongClickListener {

    ChildStoryGroupAdapter groupAdapter;
    private CreateElementVoiceDialogWithImport voiceDialog;

    DragChildScene dragChildScene;

    @BindView(com.telritra.android.maker.R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(com.telritra.android.maker.R.id.btnPianoAnswers)
    View btnPianoAnswers;
    @BindView(com.telritra.android.maker.R.id.drawViewPage)
    DrawViewPage drawViewPage;

    @BindView(8536)
    CheckBox btnDimImageForShotImage;
    @BindView(8531)
    CheckBox btnDimImgForBackground;


    @BindView(com.telritra.android.maker.R.id.dragThingScrollLayout)
    View dragThingScrollLayout;

    @BindView(com.telritra.android.maker.R.id.guideBar)
    GuideBar guideBar;
    @BindView(com.telritra.android.maker.R.id.iconGroupFunContainer)
    View iconGroupFunContainer;

    //====================================右侧面板=====================================
    @BindView(com.telritra.android.maker.R.id.functionContainerForShotImage)
    View functionContainerForShotImage;
    @BindView(com.telritra.android.maker.R.id.functionContainerForBackground)
    View functionContainerForBackground;
    @BindView(com.telritra.android.maker.R.id.functionContainerForAbstractIcon)
    View functionContainerForAbstractIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerForInlayImage)
    View functionContainerForInlayImage;
    @BindView(com.telritra.android.maker.R.id.functionContainerForVideo)
    View functionContainerForVideo;
    @BindView(com.telritra.android.maker.R.id.functionContainerForImageResponse)
    View functionContainerForImageResponse;
    @BindView(com.telritra.android.maker.R.id.functionContainerForIconGroup)
    View functionContainerForIconGroup;
    @BindView(com.telritra.android.maker.R.id.functionContainerForRightIcon)
    View functionContainerForRightIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerDragPianoIcon)
    View functionContainerDragPianoIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerPianoSubmitInfo)
    View functionContainerPianoSubmitInfo;
    @BindView(com.telritra.android.maker.R.id.functionContainerDragSubmitInfo)
    View functionContainerDragSubmitInfo;
    @BindView(com.telritra.android.maker.R.id.functionContainerClickSubmitInfo)
    View functionContainerClickSubmitInfo;
    @BindView(com.telritra.android.maker.R.id.functionContainerForDragIcon)
    View functionContainerForDragIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerPhotoDragIcon)
    View functionContainerPhotoDragIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerForWebIcon)
    View functionContainerForWebIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerForErrorIcon)
    View functionContainerForErrorIcon;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerDragEmbeddedIcon)
    View functionContainerDragEmbeddedIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerDragEmbeddedIconB)
    View functionContainerDragEmbeddedIconB;
    @BindView(com.telritra.android.maker.R.id.functionContainerRouletteIcon)
    View functionContainerRouletteIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerDragPianoGraphFeedbackIcon)
    View functionContainerDragPianoGraphFeedbackIcon;
    @BindView(com.telritra.android.maker.R.id.functionContainerForImageResponseError)
    View functionContainerForImageResponseError;
    @BindView(com.telritra.android.maker.R.id.functionContainerForDragThingIcon)
    View functionContainerForDragThingIcon;

    //=============================== 左侧面板 ===========================
    @BindView(10767)
    View functionLeftContainerForVideo;
    @BindView(com.telritra.android.maker.R.id.functionLeftContainerForErrorIcon)
    View functionLeftContainerForErrorIcon;
    @BindView(com.telritra.android.maker.R.id.functionLeftContainerForAbstractIconImage)
    View functionLeftContainerForAbstractIconImage;
    @BindView(com.telritra.android.maker.R.id.functionLeftContainerForBackground)
    View functionLeftContainerForBackground;
    @BindView(com.telritra.android.maker.R.id.functionLeftContainerForImageResponse)
    View functionLeftContainerForImageResponse;
    @BindView(com.telritra.android.maker.R.id.functionLeftContainerForInlayImage)
    View functionLeftContainerForInlayImage;
    @BindView(com.telritra.android.maker.R.id.functionLeftContainerForRightIcon)
    View functionLeftContainerForRightIcon;
    @BindView(com.telritra.android.maker.R.id.functionLeftContainerForShotImage)
    View functionLeftContainerForShotImage;
    @BindView(10762)
    View functionLeftContainerForTipsIcon;

    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10269)
    View functionContainerForMp3Icon;
    @BindView(10282)
    View functionContainerForTypingIcon;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10225)
    View functionContainerForManualScoring;
    @BindView(10222)
    View functionContainerForBonusPoints;
    @BindView(10231)
    View functionContainerForDrawArea;
    @BindView(10218)
    View functionContainerForArouseDrawArea;
    @BindView(10229)
    View functionContainerDragWrite;
    @BindView(10226)
    View functionContainerDragMp3LinkageMap;
    @BindView(10959)
    FrameLayout mp3FrameLayout;
    @BindView(12337)
    RelativeLayout writeView;
    @BindView(11577)
    ShadowLayout mShadowLayout;

    //=============================== 控制面板 ===========================
    @BindView(com.telritra.android.maker.R.id.btnToolCommitDraw)
    ImageView btnToolCommitDraw;
    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(com.telritra.android.maker.R.id.btnToolPen)
    ImageView btnToolPen;
    @BindView(com.telritra.android.maker.R.id.btnToolPencil)
    ImageView btnToolPencil;
    @BindView(com.telritra.android.maker.R.id.btnToolCrayon)
    ImageView btnToolCrayon;
    @BindView(com.telritra.android.maker.R.id.btnToolFluorescentPen)
    ImageView btnToolFluorescentPen;
    @BindView(com.telritra.android.maker.R.id.btnToolSquaredEraser)
    ImageView btnToolSquaredEraser;
    @BindView(com.telritra.android.maker.R.id.btnToolRoundEraser)
    ImageView btnToolRoundEraser;
    @BindView(com.telritra.android.maker.R.id.btnToolClean)
    ImageView btnToolClean;

    /**
     * Last fit scale, written by computeFitSize.
     */
    private float scale;
    private int containerHeight;
    private int containerWidth;
    private View iconAnchorView;

    /**
     * 0 means the scene itself is selected rather than an icon group.
     */
    private int selectedGroupIndex = 0;

    private List<DragIconImageData> dragIconImageDataList;
    private List<IconGroup> iconGroups;

    //一次性删除多个分组
    private void confirmDeleteIconGroups(DragChildScene scene, List<IconGroup> selectedIconGroups) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.printObject("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.printObject("删除分组", selectedIconGroups);
                        for (IconGroup iconGroup : selectedIconGroups) {
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, iconGroup);
                            Icon icon = getFirstIcon(iconGroup);
                            if (icon.getIconType().equals(IconType.DragThingIcon)) {//拖拽物--拖拽物单独
                                // Group icon type 5 owns answer slots 61–65 and type 6 owns 71–75.
                                // Any other value leaves the answer slots untouched.
                                if (icon.getGroupIconType() == 5) {
                                    scene.setDragIconAnswerData61(null);
                                    scene.setDragIconAnswerData62(null);
                                    scene.setDragIconAnswerData63(null);
                                    scene.setDragIconAnswerData64(null);
                                    scene.setDragIconAnswerData65(null);
                                } else if (icon.getGroupIconType() == 6) {
                                    scene.setDragIconAnswerData71(null);
                                    scene.setDragIconAnswerData72(null);
                                    scene.setDragIconAnswerData73(null);
                                    scene.setDragIconAnswerData74(null);
                                    scene.setDragIconAnswerData75(null);
                                }
                                // DragThingIcon image data is matched by source path, while
                                // DragIcon data is matched by icon id. The field is reassigned for
                                // every deleted group.
                                dragIconImageDataList = removeIconImagesByPath(icon.getSrcPath());
                                scene.setDragIconImageData(dragIconImageDataList);
                            } else if (icon.getIconType().equals(IconType.DragIcon)) {//拖拽物（带图）--拖拽物单独
                                dragIconImageDataList = findImageDataById(icon.getId());

                                if (icon.getGroupIconType() == 5) {
                                    scene.setDragIconAnswerData61(null);
                                    scene.setDragIconAnswerData62(null);
                                    scene.setDragIconAnswerData63(null);
                                    scene.setDragIconAnswerData64(null);
                                    scene.setDragIconAnswerData65(null);
                                } else if (icon.getGroupIconType() == 6) {
                                    scene.setDragIconAnswerData71(null);
                                    scene.setDragIconAnswerData72(null);
                                    scene.setDragIconAnswerData73(null);
                                    scene.setDragIconAnswerData74(null);
                                    scene.setDragIconAnswerData75(null);
                                }
                                scene.setDragIconImageData(dragIconImageDataList);
                            } else if (icon.getIconType().equals(IconType.DragClickRightIcon)) {//拖拽物--选择 一起恢复初始化
                                // All five choice answer sets and their order flags are reset
                                // together, because they belong to one shared choice set.
                                // updateOrderState then refreshes the order UI to match.
                                scene.setDataAnswers(null);
                                scene.setOrder(false);
                                scene.setDataAnswers2(null);
                                scene.setOrder2(false);
                                scene.setDataAnswers3(null);
                                scene.setOrder3(false);
                                scene.setDataAnswers4(null);
                                scene.setOrder4(false);
                                scene.setDataAnswers5(null);
                                scene.setOrder5(false);

                                updateOrderState();
                            } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {//拖拽物--钢琴
                                // Turns free-compose mode off and clears all five correct-answer
                                // lists. The answers button is unselected so it matches the
                                // cleared data.
                                scene.setRightIconFreeComposeMode(false);
                                scene.setFreeModeRightItemIdList(null);//正确答案列表
                                scene.setFreeModeRightItemIdList2(null);//正确答案列表
                                scene.setFreeModeRightItemIdList3(null);//正确答案列表
                                scene.setFreeModeRightItemIdList4(null);//正确答案列表
                                scene.setFreeModeRightItemIdList5(null);//正确答案列表
                                btnPianoAnswers.setSelected(false);
                            }
                        }

                        // iconGroups is rebuilt from the scene after removal so the two lists hold
                        // the same groups in the same order.
                        iconGroups.clear();
                        for (int i = 0; i < scene.getIconGroups().size(); i++) {
                            iconGroups.add(scene.getIconGroups().get(i));
                        }
                        LogUtils.printObject("删除结果", scene.getIconGroups());
                        // The scene is saved first. Icons and pits are then rebuilt from the new
                        // group list, and only then does the adapter get the filtered groups.
                        saveScene();
                        refreshRectIcons();
                        rebuildDragPits();
                        List<IconGroup> groups = filterDisplayGroups(scene.getIconGroups());
                        groupAdapter.setData(groups);
                        // The selection is cleared because the old selected positions no longer
                        // match the shortened list.
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                }).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    /**
     * 按宽高限制计算图片大小
     *
     * @param width  图片实际宽度
     * @param height 图片实际高度
     * @return 按宽高限制计算出的新的宽高值 返回宽，高，阴影边距
     */
    private int[] computeFitSize(int width, int height) {
        // Fits an image inside the container after taking the shadow margin off every side. The
        // smaller scale of the two axes is kept, so the image never overflows either way. Example:
        // container 1000x600 and shadow 10 give a box of 980x580. An image of 2000x1000 has ratio
        // 2.0, which is at least 980/580≈1.69, so width sets the scale: 0.49. Height becomes
        // (int)(1000*0.49)=490, and the result is {980, 490, 10}. This also overwrites the scale
        // field as a side effect.
        int[] size = new int[3];
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        int maxWidth = containerWidth - shadowLimit * 2;
        int maxHeight = containerHeight - shadowLimit * 2;
        float fitScale;
        // Both sides are cast to float so the aspect ratios compare without integer truncation. If
        // the image height is 0 the image ratio is infinite, the width branch is taken, and the
        // returned height is 0.
        if (((float) maxWidth) / maxHeight <= ((float) width) / height) {
            //以宽度为基准
            fitScale = ((float) maxWidth) / width;
            // The cast truncates, so the fitted side can come out one pixel short of the exact
            // scaled value.
            maxHeight = (int) (height * fitScale);
        } else {
            fitScale = ((float) maxHeight) / height;
            maxWidth = (int) (width * fitScale);
        }
        this.scale = fitScale;
        size[0] = maxWidth;
        size[1] = maxHeight;
        size[2] = shadowLimit;
        return size;
    }

    /**
     * 保存修改的语音\引用\文字信息到会话中，并保存到本地临时文件
     *
     * @param groupPosition 即IconGroup的索引  0为备注音
     * @param voice         语音|引用|文字 voice.getType() 决定
     */
    final void saveVoice(int groupPosition, Voice voice) {
        // Position 0 stands for the scene itself; any other position is an index into the icon
        // groups.
        if (isZero(groupPosition)) {
            LogUtils.printObject("开始删除图景提示", voice);
            SessionManager.getInstance().getTempDataSource().setSceneVoice(dragChildScene, voice);
            saveScene();
        } else {
            LogUtils.printObject("开始添加Icon组提示", voice);
            IconGroup iconGroup = getIconGroupAt(groupPosition);
            SessionManager.getInstance().getTempDataSource().setIconGroupVoice(iconGroup, voice);
            saveScene();
        }

        // The tips button is updated only when an anchor view is set. In both branches the scene
        // is saved before SCENE_CHANGED is posted.
        if (iconAnchorView != null) {
            updateTipsButton(iconAnchorView, getTipsVoice(groupPosition));
        }
        // 通知画布刷新
        EventBus.getDefault().post(new BaseEvent(EventCodes.SCENE_CHANGED, dragChildScene));
    }

    /**
     * Position 0 returns the scene title; other positions return the title of the group at that
     * index.
     */
    private String resolveTitle(final int groupPosition) {
        String title;
        if (isZero(groupPosition)) {
            title = SessionManager.getInstance().getTempDataSource().getSceneTitle(dragChildScene);
        } else {
            title = getGroupTitle(getIconGroupAt(groupPosition));
        }

        return title;
    }

    /**
     * 通过voice类型 清空 语音|引用|文字
     *
     * @param groupPosition 即IconGroup的索引  0为备注音
     */
    final void deleteVoice(int groupPosition) {
        LogUtils.print("开始删除语音");
        Resource resource = null;
        // Looks up the same voice that resolveVoice returns, so the file deleted here is the one
        // the UI shows. It may be null, and then no file is touched.
        resource = resolveVoice(groupPosition);
        if (resource != null) {
            // The file on disk is deleted only when there is a non-empty path. The reference is
            // cleared below whether or not a file existed.
            if (!TextUtils.isEmpty(resource.getSrcPath())) {
                LogUtils.print("开始删除语音文件：" + resource.getSrcPath());
                FileUtils.deleteFile(resource.getSrcPath());
            }
        }

        if (isZero(groupPosition)) {//删除图景备注语音或者引用
            LogUtils.printObject("删除图景语音引用", dragChildScene);
            dragChildScene.setSentence(null);
        } else {
            IconGroup iconGroup = getIconGroupAt(groupPosition);
            // A single-icon group keeps its voice on that icon rather than on the group, so the
            // icon's voice is cleared instead.
            if (isSingleIconGroup(iconGroup)) {//删除单个Icon的音频
                Icon currentItem = getFirstIcon(iconGroup);
                LogUtils.printObject("删除Icon语音引用", currentItem);
                currentItem.setVoice(null);
            } else {//分组和分组下所有Icon音频
                LogUtils.printObject("删除IconGroup语音引用", iconGroup);
                iconGroup.setVoice(null);
            }
        }
        // Right-answer order is reset after any voice removal, and the list is redrawn.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * 根据类型 文字 弹出文本编辑框
     *
     * @param groupPosition 即IconGroup的索引  0为备注音
     */
    private void showTextInputDialog(int groupPosition) {
        TextInputDialog dialog = new TextInputDialog(this);
        // The dialog opens pre-filled with the current text for this position. The confirmed text
        // is written back to the same position through editText2.
        dialog.setPresetText(getPresetText(groupPosition));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {

            @Override
            public void onTextConfirmed(String text) {
                editText2(groupPosition, text);
            }
        }, false);
    }

    private void resetDimCheckboxes() {
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private File tempFile = null;
    private List<DragPitDatas> dragPitDatas;

    /**
     * Returns null when the scene or the group has no voice. Callers must handle that.
     */
    private Voice resolveVoice(final int groupPosition) {
        Voice voice;
        if (isZero(groupPosition)) {
            //备注音
            voice = dragChildScene.getSentence();
        } else {
            IconGroup iconGroup = getIconGroupAt(groupPosition);
            //Icon合辑
            voice = getGroupVoice(iconGroup);
        }
        return voice;
    }

    private void showVoiceImportDialog(int groupPosition, Voice v) {
        // A new dialog is created on each call and replaces the previous one in the field.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        // A null voice opens the dialog with no preset path.
        if (v != null) {
            voiceDialog.setVoicePath(v.getSrcPath());
        } else {
            voiceDialog.setVoicePath(null);
        }

        // The listener captures the position and the voice as they were when the dialog opened.
        voiceDialog.showWithCallback(getSupportFragmentManager(), new VoiceDeleteDialogListener(this, groupPosition, v), false);
    }

    /**
     * This does more than hide panels. It also sets the guide bar's right text and makes the icon
     * group container visible. Call it before showing the panel for a specific icon, so that only
     * one panel stays visible.
     */
    private void hideAllFunctionContainers() {

        guideBar.setOnRightText("退出编辑");
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerDragPianoIcon.setVisibility(View.GONE);
        functionContainerPianoSubmitInfo.setVisibility(View.GONE);
        functionContainerDragSubmitInfo.setVisibility(View.GONE);
        functionContainerClickSubmitInfo.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerPhotoDragIcon.setVisibility(View.GONE);
        functionContainerForWebIcon.setVisibility(View.GONE);
        functionContainerForWebIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
        functionContainerRouletteIcon.setVisibility(View.GONE);
        functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);
        //左边的

        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForManualScoring.setVisibility(View.GONE);
        functionContainerForBonusPoints.setVisibility(View.GONE);
        functionContainerDragWrite.setVisibility(View.GONE);
        functionContainerForArouseDrawArea.setVisibility(View.GONE);
        functionContainerForDrawArea.setVisibility(View.GONE);
        functionContainerDragMp3LinkageMap.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        writeView.setVisibility(View.GONE);
    }

    /**
     * Frees only the first pit that holds this entry id, by setting the marker "-". Pits with a
     * null id are skipped, and further duplicates stay occupied. Returns the same shared list, not
     * a copy.
     */
    private List<DragPitDatas> clearPitEntry(String pitEntryId) {
        for (int i = 0; i < dragPitDatas.size(); i++) {
            if (dragPitDatas.get(i).getPitEntryId() != null) {
                if (dragPitDatas.get(i).getPitEntryId().equals(pitEntryId)) {
                    dragPitDatas.get(i).setPitEntryId("-");
                    break;
                }
            }
        }
        return dragPitDatas;
    }

    private void showDrawToolsAnimated(final View container) {
        // The visibility toggle applies only to a real group, not to position 0. It is shown as
        // selected when the group's first icon has a loop count of 1.
        if (!isZero(selectedGroupIndex)) {

            btnToolVisible.setVisibility(View.VISIBLE);

            Icon icon = getFirstIcon(getIconGroupAt(selectedGroupIndex));
            btnToolVisible.setSelected(icon.getLoopCount() == 1);
        }


        // Animates only when the container is hidden. Calling this again while it is open does not
        // wipe the canvas.
        if (container.getVisibility() != View.VISIBLE) {
            int slideIn = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, slideIn);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The canvas is cleared and the pen is made the only selected tool when the
                    // slide begins, so drawing always starts blank with draw type 0.
                    drawViewPage.resetCanvas();
                    container.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnlyView(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                            btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The list is set to INVISIBLE rather than GONE, so it keeps its layout space
                    // under the drawing tools.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            container.startAnimation(animation);
        }
    }

    private void applyDisplayTypeBackground(View viewById2, Icon icon) {
        // A display type of 1 uses the max background; every other value, including 0, uses the
        // min background.
        if (icon.getIsDisplayType() == 1) {
            viewById2.setBackgroundResource(R.drawable.display_type_max_im);
        } else {
            viewById2.setBackgroundResource(R.drawable.display_type_min_im);
        }
    }

    /**
     * The index must be within dragPitDatas, or get() throws. This overwrites whatever entry the
     * pit held and does not clear the same id from other pits.
     */
    private List<DragPitDatas> assignPitEntry(int largest, String pitEntryId) {
        dragPitDatas.get(largest).setPitEntryId(pitEntryId);
        return dragPitDatas;
    }

    // 计算拖拽点在坑位中对应的 6 像素判定区域
    private Rect computeDragHandleRect(MyDragImageView iconImageView) {
        Rect rect;

        rect = new Rect();
        int pointX = iconImageView.getPointX();
        int pointY = iconImageView.getPointY();
        if (pointX == 0 || pointY == 0) {
            // Centre minus 3 and centre plus 3 give a 6-pixel box. Example: pit left 100 and right
            // 301 give (201)/2=100, so the box runs from 197 to 203. The division is integer, so
            // odd widths round down.
            int leftSide = (int) (iconImageView.getPit().left + ((iconImageView.getPit().right - iconImageView.getPit().left) / 2) - 3);
            int topSide = (int) (iconImageView.getPit().top + ((iconImageView.getPit().bottom - iconImageView.getPit().top) / 2) - 3);
            int right = (int) (iconImageView.getPit().left + ((iconImageView.getPit().right - iconImageView.getPit().left) / 2) + 3);
            int bottom = (int) (iconImageView.getPit().top + ((iconImageView.getPit().bottom - iconImageView.getPit().top) / 2) + 3);
            rect.set(leftSide, topSide, right, bottom);
        } else {
            int leftSide;
            int topSide;
            int right;
            int bottom;
            // A value of 1 pins the box to the left edge and 9 to the right edge, each 6 pixels
            // wide and inside the pit. Any other value places it at pitWidth /
            // getRatioByCount(pointX) from the left edge, ±3.
            if (pointX == 1) {
                leftSide = iconImageView.getPit().left;
                right = iconImageView.getPit().left + 6;
            } else if (pointX == 9) {
                leftSide = iconImageView.getPit().right - 6;
                right = iconImageView.getPit().right;
            } else {
                leftSide = (int) ((iconImageView.getPit().right - iconImageView.getPit().left) / getRatioByCount(pointX)) - 3 + iconImageView.getPit().left;
                right = (int) ((iconImageView.getPit().right - iconImageView.getPit().left) / getRatioByCount(pointX)) + 3 + iconImageView.getPit().left;
            }
            // Same rule as for X, applied to the pit's top and bottom edges.
            if (pointY == 1) {
                topSide = iconImageView.getPit().top;
                bottom = iconImageView.getPit().top + 6;
            } else if (pointY == 9) {
                topSide = iconImageView.getPit().bottom - 6;
                bottom = iconImageView.getPit().bottom;
            } else {
                topSide = (int) ((iconImageView.getPit().bottom - iconImageView.getPit().top) / getRatioByCount(pointY)) - 3 + iconImageView.getPit().top;
                bottom = iconImageView.getPit().top + (int) ((iconImageView.getPit().bottom - iconImageView.getPit().top) / getRatioByCount(pointY)) + 3;
            }
            rect.set(leftSide, topSide, right, bottom);
        }

        return rect;
    }

}
