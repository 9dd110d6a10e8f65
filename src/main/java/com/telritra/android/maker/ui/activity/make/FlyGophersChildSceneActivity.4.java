package com.telritra.android.maker.ui.activity.make;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FrameType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private PopupWindow dragPopup;
    @BindView(R.id.activity_icon_layout) View activityFlyGopherIconLayout;
    @BindView(R.id.btn_dim_image_for_shot_image) CheckBox btnDimImageForShotImage;
    @BindView(R.id.btn_dim_img_for_background) CheckBox btnDimImgForBackground;
    @BindView(R.id.rl_play_video_as_full_screen) View btnSetFrameTypeForVideo;
    @BindView(R.id.btn_tool_clean) ImageView btnToolClean;
    @BindView(R.id.btn_commit_draw_result) ImageView btnToolCommitDraw;
    @BindView(R.id.btn_tool_crayon) ImageView btnToolCrayon;
    @BindView(R.id.btn_tool_fluorescent_pen) ImageView btnToolFluorescentPen;
    @BindView(R.id.btn_tool_pen) ImageView btnToolPen;
    @BindView(R.id.btn_tool_pencil) ImageView btnToolPencil;
    @BindView(R.id.btn_tool_round_eraser) ImageView btnToolRoundEraser;
    @BindView(R.id.btn_tool_square_eraser) ImageView btnToolSquaredEraser;
    @BindView(R.id.btn_tool_visible) ImageView btnToolVisible;
    @BindView(R.id.function_container_for_drag_icon) View dragFlyGophersIconLayout;
    @BindView(R.id.drag_thing_scroll_layout) View dragThingScrollLayout;
    @BindView(R.id.drawViewPage) DrawViewPage drawViewPage;
    @BindView(R.id.function_container_for_drag_icon_tips) View functionContainForTipsIcon;
    @BindView(R.id.function_container_for_click_submit_Info) View functionContainerClickSubmitInfo;
    @BindView(R.id.function_container_for_embedded_icon) View functionContainerDragEmbeddedIcon;
    @BindView(R.id.function_container_for_photo_drag2) View functionContainerDragPianoIcon;
    @BindView(R.id.function_container_for_drag_submit_Info) View functionContainerDragSubmitInfo;
    @BindView(R.id.function_container_for_abstract_icon) View functionContainerForAbstractIcon;
    @BindView(R.id.functionContainerForArouseDrawArea) View functionContainerForArouseDrawArea;
    @BindView(10239) View functionContainerForAsrIcon;
    @BindView(R.id.function_container_for_attribute) View functionContainerForAttribute;
    @BindView(R.id.function_container_for_background) View functionContainerForBackground;
    @BindView(10247) View functionContainerForCheckIcon;
    @BindView(R.id.function_container_for_drag) View functionContainerForDragIcon;
    @BindView(R.id.function_container_for_drag_thing_icon) View functionContainerForDragThingIcon;
    @BindView(10231) View functionContainerForDrawArea;
    @BindView(R.id.function_container_for_error_icon) View functionContainerForErrorIcon;
    @BindView(R.id.function_container_for_icon_group) View functionContainerForIconGroup;
    @BindView(R.id.function_container_for_image_response) View functionContainerForImageResponse;
    @BindView(R.id.function_container_for_image_response_error) View functionContainerForImageResponseError;
    @BindView(R.id.function_container_for_inlay_image) View functionContainerForInlayImage;
    @BindView(10225) View functionContainerForManualScoring;
    @BindView(10269) View functionContainerForMp3Icon;
    @BindView(R.id.function_container_for_right_icon) View functionContainerForRightIcon;
    @BindView(R.id.function_container_for_shot_image) View functionContainerForShotImage;
    @BindView(10282) View functionContainerForTypingIcon;
    @BindView(R.id.function_container_for_video) View functionContainerForVideo;
    @BindView(R.id.function_container_for_web_icon) View functionContainerForWebIcon;
    @BindView(R.id.function_container_for_photo_drag) View functionContainerPhotoDragIcon;
    @BindView(R.id.function_container_for_piano_submit_Info) View functionContainerPianoSubmitInfo;
    @BindView(R.id.function_left_container_for_abstract_icon_image) View functionLeftContainerForAbstractIconImage;
    @BindView(R.id.function_left_container_for_background) View functionLeftContainerForBackground;
    @BindView(R.id.function_left_container_for_error_icon) View functionLeftContainerForErrorIcon;
    @BindView(R.id.function_left_container_for_image_response) View functionLeftContainerForImageResponse;
    @BindView(R.id.function_left_container_for_inlay_image) View functionLeftContainerForInlayImage;
    @BindView(R.id.function_left_container_for_right_icon) View functionLeftContainerForRightIcon;
    @BindView(R.id.function_left_container_for_shot_image) View functionLeftContainerForShotImage;
    @BindView(10762) View functionLeftContainerForTipsIcon;
    @BindView(R.id.function_left_container_for_video) View functionLeftContainerForVideo;
    @BindView(R.id.guide_bar) GuideBar guideBar;
    private View currentTargetView;
    FlyGophersChildScene scene;
    @BindView(R.id.iconGroupFunContainer) View iconGroupFunContainer;
    Story story;
    @BindView(R.id.recyclerView) RecyclerView mRecycleView;
    @BindView(11577) ShadowLayout mShadowLayout;
    @BindView(10959) FrameLayout mp3FrameLayout;
    ChildStoryGroupAdapter groupAdapter;
    private int editHeight;
    /**
     * Set by calculateFitSize each time an image is fitted.
     */
    private float fitScale;
    private int editWidth;
    private CreateElementVoiceDialogWithImport recordVoiceDialog;
    private boolean busy;
    private int selectedGroupIndex = 0;
    private int subIndex = 0;
    int tipIndex = 0;  // 需要播放的提示索引
    /**
     * Entry 0 stands for no limit (-1); the later entries are parsed as click counts.
     */
    private ArrayList<String> clickTimesOptions = new ArrayList<>();
    private ArrayList<String> tipsClickTimesOptions = new ArrayList<>();
    private List<DragIconImageData> dragIconDataCache;  // 本地缓存ICON拖动位置信息
    private List<DragPitDatas> dragPitDataCache;
    private AnswerPopupWindow3 answerPopupWindow;
    private boolean editingLocked;
    /**
     * These two flags decide whether drag updates write the initial values, the final values, or
     * both.
     */
    private boolean captureLocked;

    /**
     * A group holding a single icon keeps its voice on that icon rather than on the group.
     */
    private Voice getGroupVoice(IconGroup group) {
        if (isSingleIconGroup(group)) {
            return getFirstIcon(group).getVoice();
        }
        return group.getVoice();
    }

    /**
     * Updates every cached entry with this id, not just the first, and returns the same cache
     * list. Each cached entry must have a non-null id. A null or empty answerStringId keeps the
     * old answer, and a scale of 0 leaves both scales untouched. editingLocked writes the initial
     * scale and captureLocked writes the final one; when both are on, both are written.
     */
    private List<DragIconImageData> updateDragIconPit(String id, Rect pitRect, String answerStringId, float scale) {
        for (int index = 0; index < dragIconDataCache.size(); index++) {
            if (dragIconDataCache.get(index).getId().equals(id)) {
                dragIconDataCache.get(index).setSetPitRect(pitRect);
                dragIconDataCache.get(index).setEdit(true);
                if (answerStringId != null && answerStringId.length() > 0) {
                    dragIconDataCache.get(index).setAnswerStringId(answerStringId);
                }
                if (scale != 0.0F) {
                    if (editingLocked) {
                        dragIconDataCache.get(index).setInitScale(scale);
                    }
                    if (captureLocked) {
                        dragIconDataCache.get(index).setFinalScale(scale);
                    }
                }
            }
        }
        return dragIconDataCache;
    }

    /**
     * The visibility toggle appears only for a group, and it starts selected when the group's
     * first icon loops exactly once. The slide-in runs only while the panel is hidden, so calling
     * this again does not wipe the drawing in progress.
     */
    private void showDrawToolbar(View panel) {
        if (!isIndexZero(selectedGroupIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            Icon icon = getFirstIcon(iconGroupAt(selectedGroupIndex));
            btnToolVisible.setSelected(icon.getLoopCount() == 1);
        }
        if (panel.getVisibility() != View.VISIBLE) {
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
            // This duration replaces the one from the animation resource.
            animation.setDuration(300L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The list is hidden only after the panel has slid in, so it stays visible
                    // underneath during the animation.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    // The page is cleared and set to draw type 0 as the panel appears, so each
                    // opening starts from a blank page.
                    drawViewPage.reset();
                    panel.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            panel.startAnimation(animation);
        }
    }

    /**
     * The adapter gets only the filtered groups, while selectedGroupIndex is taken from the size
     * of the unfiltered list. The click is replayed so the panels match the new scene.
     */
    private void bindScene(FlyGophersChildScene newScene) {
        scene = newScene;
        selectedGroupIndex = newScene.getIconGroups().size();
        groupAdapter.setScene(scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> list = filterIconGroups(scene.getIconGroups());
        groupAdapter.setGroups(list);
        onIconGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    /**
     * The path follows the same rule as getGroupVoice: a single-icon group's path comes from its
     * icon.
     */
    private String getGroupVoicePath(IconGroup group) {
        if (isSingleIconGroup(group)) {
            Icon icon = getFirstIcon(group);
            return SessionManager.getInstance().getDataManager().getIconVoicePath(icon);
        }
        return SessionManager.getInstance().getDataManager().getGroupVoicePath(group);
    }

    /**
     * Unlike the pit update, the edit flag is set only when one of the locks is on. With both
     * locks off, a rotation changes nothing.
     */
    private List<DragIconImageData> updateDragIconRotation(String id, float angle) {
        for (int index = 0; index < dragIconDataCache.size(); index++) {
            if (dragIconDataCache.get(index).getId().equals(id)) {
                if (editingLocked) {
                    dragIconDataCache.get(index).setInitRotationAngle(angle);
                    dragIconDataCache.get(index).setEdit(true);
                }
                if (captureLocked) {
                    dragIconDataCache.get(index).setFinalRotationAngle(angle);
                    dragIconDataCache.get(index).setEdit(true);
                }
            }
        }
        return dragIconDataCache;
    }

    // Hides every function panel and shows only the icon group container
    private void showIconGroupEditPanel() {
        guideBar.setOnRightText("\u9000\u51fa\u7f16\u8f91");
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAttribute.setVisibility(View.GONE);
        activityFlyGopherIconLayout.setVisibility(View.GONE);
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
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragFlyGophersIconLayout.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);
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
        functionContainerForArouseDrawArea.setVisibility(View.GONE);
        functionContainerForDrawArea.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
    }

    /**
     * The scene-level index shows the scene's sentence text; a single-icon group shows its icon's
     * name.
     */
    private String getNameAt(int index) {
        if (isIndexZero(index)) {
            return scene.getSentenceText();
        }
        IconGroup group = iconGroupAt(index);
        if (isSingleIconGroup(group)) {
            return getFirstIcon(group).getName();
        }
        return group.getName();
    }

    /**
     * The index must be within dragPitDataCache. The same cache list is returned.
     */
    private List<DragPitDatas> setPitEntryId(int index, String entryId) {
        dragPitDataCache.get(index).setPitEntryId(entryId);
        return dragPitDataCache;
    }

    private void showRenameDialog(int index) {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setText(getNameAt(index));
        dialog.show(new TextInputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String text) {
                renameAt(index, text);
            }
        }, false);
    }

    /**
     * Returns null when the target has no tips. tipIndex is shared by the scene and all groups, so
     * it must be within the tip list of whichever target is asked.
     */
    private Voice getTipVoice(int index) {
        boolean isScene = isIndexZero(index);
        Voice voice = null;
        if (isScene) {
            if (scene.getTips().size() != 0) {
                voice = scene.getTips().get(tipIndex);
            }
        } else {
            IconGroup group = iconGroupAt(index);
            if (group.getTips().size() != 0) {
                voice = group.getTips().get(tipIndex);
            }
        }
        return voice;
    }

    // Frees the pit that holds the given entry
    private List<DragPitDatas> clearPitEntry(String entryId) {
        // "-" marks a pit as empty. Only the first pit holding the entry is freed. Pits with a
        // null entry id are skipped, and a null entryId never matches.
        for (int index = 0; index < dragPitDataCache.size(); index++) {
            if (dragPitDataCache.get(index).getPitEntryId() != null && dragPitDataCache.get(index).getPitEntryId().equals(entryId)) {
                dragPitDataCache.get(index).setPitEntryId("-");
                break;
            }
        }
        return dragPitDataCache;
    }

    /**
     * With no voice, a null path is passed to the dialog. The dialog is kept in a field so it can
     * be reached after showDialog returns.
     */
    private void showRecordVoiceDialog(int index, Voice voice) {
        recordVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String srcPath = voice != null ? voice.getSrcPath() : null;
        recordVoiceDialog.setVoicePath(srcPath);
        recordVoiceDialog.showDialog(getSupportFragmentManager(), new VoiceRecordCallback(this, index, voice), false);
    }

    /**
     * The scene-level index gives the scene sentence; every other index gives the group voice at
     * that index.
     */
    private Voice getVoiceAt(int index) {
        if (isIndexZero(index)) {
            return scene.getSentence();
        }
        return getGroupVoice(iconGroupAt(index));
    }

    /**
     * The scene is saved before the tip view is refreshed and SCENE_UPDATED is posted, so
     * listeners see the stored state. The refreshed view shows the tip at tipIndex, which need not
     * be the tip just added.
     */
    final void addTip(int index, Voice voice) {
        if (isIndexZero(index)) {
            LogUtils.printObject("\u5f00\u59cb\u5220\u9664\u56fe\u666f\u63d0\u793a", voice);
            SessionManager.getInstance().getDataManager().addSceneTip(scene, voice);
            saveScene();
        } else {
            LogUtils.printObject("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", voice);
            IconGroup group = iconGroupAt(index);
            SessionManager.getInstance().getDataManager().addGroupTip(group, voice);
            saveScene();
        }
        View targetView = currentTargetView;
        if (targetView != null) {
            bindTipView(targetView, getTipVoice(index));
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.SCENE_UPDATED, scene));
    }

    private String getVoicePathAt(int index) {
        if (isIndexZero(index)) {
            return SessionManager.getInstance().getDataManager().getSceneVoicePath(scene);
        }
        return getGroupVoicePath(iconGroupAt(index));
    }

    /**
     * The file is deleted only when a non-empty source path exists, but the voice reference is
     * cleared in every case. A single-icon group keeps its voice on the icon, so that is where the
     * reference is cleared.
     */
    final void deleteVoice(int index) {
        LogUtils.print("\u5f00\u59cb\u5220\u9664\u8bed\u97f3");
        Resource resource = getVoiceAt(index);
        if (resource != null && !TextUtils.isEmpty(resource.getSrcPath())) {
            LogUtils.print("\u5f00\u59cb\u5220\u9664\u8bed\u97f3\u6587\u4ef6\uff1a" + resource.getSrcPath());
            FileUtils.deleteFile(resource.getSrcPath());
        }
        if (isIndexZero(index)) {
            LogUtils.printObject("\u5220\u9664\u56fe\u666f\u8bed\u97f3\u5f15\u7528", scene);
            scene.setSentence(null);
        } else {
            IconGroup group = iconGroupAt(index);
            if (isSingleIconGroup(group)) {
                Icon icon = getFirstIcon(group);
                LogUtils.printObject("\u5220\u9664Icon\u8bed\u97f3\u5f15\u7528", icon);
                icon.setVoice(null);
            } else {
                LogUtils.printObject("\u5220\u9664IconGroup\u8bed\u97f3\u5f15\u7528", group);
                group.setVoice(null);
            }
        }
        // The adapter state is reset and redrawn so rows no longer show the removed voice.
        groupAdapter.resetState();
        groupAdapter.notifyDataSetChanged();
    }

    // Fits an image of the given size into the edit area inside the shadow;
    // returns the fitted width, height and the shadow limit
    private int[] calculateFitSize(int width, int height) {
        // Fits the image inside the edit area minus the shadow on both sides, keeping its aspect
        // ratio, and records the scale in fitScale. editWidth and editHeight must already be
        // measured. For example, with a 1000x600 area and a shadow limit of 10, the usable area is
        // 980x580 (ratio about 1.69). A 1960x1000 image (ratio 1.96) is width-bound: the scale is
        // 0.5 and the result is {980, 500, 10}. A 500x500 image is height-bound: the scale is 1.16
        // and the result is {580, 580, 10}.
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        int areaWidthTotal = editWidth;
        int shadowSize = shadowLimit * 2;
        int fittedWidth = areaWidthTotal - shadowSize;
        int fittedHeight = editHeight - shadowSize;
        float areaWidth = fittedWidth;
        float areaHeight = fittedHeight;
        float imageWidth = width;
        float imageHeight = height;
        float scale;
        if (areaWidth / areaHeight <= imageWidth / imageHeight) {
            scale = areaWidth / imageWidth;
            fittedHeight = (int) (imageHeight * scale);
        } else {
            scale = areaHeight / imageHeight;
            fittedWidth = (int) (imageWidth * scale);
        }
        fitScale = scale;
        return new int[]{fittedWidth, fittedHeight, shadowLimit};
    }

    /**
     * 清空所有复选框
     */
    private void resetDimCheckBoxes() {
        btnDimImageForShotImage.setChecked(false);
        // 画面变暗
        btnDimImgForBackground.setChecked(false);
    }

    // Returns a small rectangle around the drag point inside the icon's pit
    private Rect getPointRect(MyDragImageView view) {
        // The result is always a 6-pixel-wide box around the chosen point. A coordinate of 1 hugs
        // the pit's left or top edge and 9 hugs the right or bottom edge. Other values place the
        // box at span / getPointDivisor(value) from the pit's left or top edge. If either
        // coordinate is 0, the box is centred on the pit. For a pit of (100, 200, 160, 260), that
        // gives (127, 227, 133, 233).
        Rect rect = new Rect();
        int pointX = view.getPointX();
        int pointY = view.getPointY();
        int left;
        int right;
        int top;
        int bottom;
        if (pointX != 0 && pointY != 0) {
            if (pointX == 1) {
                left = view.getPit().left;
                right = view.getPit().left + 6;
            } else if (pointX == 9) {
                left = view.getPit().right - 6;
                right = view.getPit().right;
            } else {
                left = (int) ((view.getPit().right - view.getPit().left) / getPointDivisor(pointX)) - 3 + view.getPit().left;
                right = (int) ((view.getPit().right - view.getPit().left) / getPointDivisor(pointX)) + 3 + view.getPit().left;
            }
            if (pointY == 1) {
                top = view.getPit().top;
                bottom = view.getPit().top + 6;
            } else if (pointY == 9) {
                top = view.getPit().bottom - 6;
                bottom = view.getPit().bottom;
            } else {
                top = (int) ((view.getPit().bottom - view.getPit().top) / getPointDivisor(pointY)) - 3 + view.getPit().top;
                int offset = (int) ((view.getPit().bottom - view.getPit().top) / getPointDivisor(pointY)) + 3;
                bottom = view.getPit().top + offset;
            }
        } else {
            left = view.getPit().left + (view.getPit().right - view.getPit().left) / 2 - 3;
            top = view.getPit().top + (view.getPit().bottom - view.getPit().top) / 2 - 3;
            right = view.getPit().left + (view.getPit().right - view.getPit().left) / 2 + 3;
            bottom = view.getPit().top + (view.getPit().bottom - view.getPit().top) / 2 + 3;
        }
        rect.set(left, top, right, bottom);
        return rect;
    }

    /**
     * Stored under the story's subject, scene group and UUID, so story must be set before any
     * save.
     */
    private void saveScene() {
        SessionManager.getInstance().getDataManager().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
    }

    /**
     * The tips button reads tipsClickTimesOptions, and every other button reads clickTimesOptions.
     * Every entry after the first must parse as an int. The background button sets the background
     * limit; any other button, the tips button included, sets the limit on the group at
     * selectedGroupIndex.
     */
    private void showClickTimesPicker(View button) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                int limit;
                // the first option means no limit
                if (options1 == 0) {
                    limit = -1;
                } else if (button.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
                    limit = Integer.parseInt(tipsClickTimesOptions.get(options1));
                } else {
                    limit = Integer.parseInt(clickTimesOptions.get(options1));
                }
                if (button.getId() == R.id.btn_set_click_times_limit_for_background_click) {
                    presenter.setBackgroundClickLimit(story, scene, limit);
                } else {
                    presenter.setIconGroupClickLimit(story, scene, iconGroupAt(selectedGroupIndex), limit);
                }
                showClickTimesLimit(button, limit);
            }
        });
        // The picker is attached to the activity's content view, so it is drawn inside this
        // window.
        builder.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> picker = builder.build();
        picker.s(false);
        if (button.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
            picker.D(tipsClickTimesOptions, null, null);
        } else {
            picker.D(clickTimesOptions, null, null);
        }
        picker.v();
    }

    /**
     * Frame type values start at 1, so value 1 maps to entry 0. The value must lie between 1 and
     * the array length.
     */
    private void updateFrameTypeBackground(FrameType frameType) {
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.FRAME_TYPE_BACKGROUNDS[frameType.getValue() - 1]);
    }
}
