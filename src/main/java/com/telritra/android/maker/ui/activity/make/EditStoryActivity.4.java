package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.data.AppExecutorProvider;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements
        ElementsGroupAdapter.PositionClickListener,
        StoryActionView,
        FragmentDialogSelectIcon.IconSelectListener,
        ElementsGroupAdapter.GroupLongPressListener,
        ElementsGroupAdapter.GroupClickListener,
        View.OnClickListener, View.OnLongClickListener,ElementsGroupAdapter.GroupCheckListener{

    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R2.id.blurImageView)
    MosaicView blurImageView;
    @BindView(R2.id.btnEditMaskForBackground)
    View btnEditMaskForBackground;
    @BindView(R2.id.gridView)
    GridView gridView;
    @BindView(R2.id.btnBrushToolForBackground)
    View btnBrushToolForBackground;
    @BindView(R2.id.btnBrushToolForInlayImage)
    View btnBrushToolForInlayImage;
    @BindView(R2.id.btnBrushToolForImageResponse)
    View btnBrushToolForImageResponse;
    @BindView(R2.id.btnBrushToolForCheckIcon)
    View btnBrushToolForCheckIcon;
    @BindView(R2.id.btnSetAllMaskBeforeForInlayImage)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(R2.id.btnSetAllMaskBeforeForVideo)
    CheckBox btnSetAllMaskBeforeForVideo;

    SceneGroup sceneGroup;
    Story story;
    ElementsGroupAdapter elementsAdapter;
    ItemTouchHelper itemTouchHelper;
    /**
     * Row index in the elements list. It is reset to 0 after every child scene is created.
     */
    private int selectedIndex;
    private ArrayList<String> pendingIds;
    private ArrayList<String> animationNames;
    private int currentStep;
    private File selectedVideoFile;
    private boolean hasChanged;
    private String pendingText;

    AudioPlayer audioPlayer;
    private StarsColourPopup colorPopup2;

    /**
     * Substring match on values, not equality. A null or empty map gives false.
     */
    private boolean hasValueContaining(Map<IconGroup, String> map, String keyword) {
        if (map == null || map.size() <= 0) return false;
        for (Map.Entry<IconGroup, String> entry : map.entrySet()) {
            String value = entry.getValue();
            if (value.contains(keyword))
                return true;
        }
        return false;
    }

    /**
     * Grid rectangles are refreshed before the grid becomes visible. Each view is null-checked, so
     * this is a no-op before views are bound.
     */
    private void showCropView() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.VISIBLE);
        if (gridView != null) {
            refreshRectIcons();
            gridView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null)
            blurImageView.setVisibility(View.INVISIBLE);
    }

    private void createDragChildScene(String acceptAns, String totalTime, String moveableTime, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createDragChildScene(acceptAns, totalTime, moveableTime, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.DragCallback() {
                    @Override
                    public void onSuccess(DragChildScene dragChildScene) {
                        dragChildScene.setTopicType(sceneGroup.getTopicType());
                        // The child scene is posted together with the story before the editor
                        // activity starts.
                        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_EVENT, story, dragChildScene));
                        // Any exception from stopping the player is ignored, so navigation goes
                        // ahead.
                        try {
                            audioPlayer.stop();
                        } catch (Exception e) {

                        }
                        // The index is put into the intent before selectedIndex is reset to 0
                        // below. Keep that order or the child screen gets 0.
                        Intent intent = new Intent(EditStoryActivity.this, DragChildSceneActivity.class);
                        intent.putExtra("sceneGroupIndex", selectedIndex + "");
                        startActivity(intent);
                        // After creating a child scene, the selection always goes back to the
                        // first row, which is redrawn.
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Counts groups that are not child scenes and whose first icon is a CheckIcon. Returns true
     * only for exactly one such group. Every such group must hold at least one icon, or get(0)
     * throws.
     */
    private boolean hasSingleCheckIcon(List<IconGroup> iconGroups) {
        int n = 0;
        for (IconGroup iconGroup : iconGroups) {
            if (!iconGroup.isChildScene()) {
                Icon singleIcon = iconGroup.getIcons().get(0);
                if (singleIcon.getIconType().equals(IconType.CheckIcon))
                    n++;
            }
        }
        return n == 1;
    }

    /**
     * True when the map has an entry with exactly this key and value. A map holds one value per
     * key, so at most one entry can match.
     */
    private boolean containsEntry(Map<String, String> map, String key, String value) {
        if (map == null || map.size() <= 0)
            return false;
        boolean result = false;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String k = entry.getKey(), v = entry.getValue();
            if (key.equals(k) && value.equals(v))
                result = true;
        }
        return result;
    }

    /**
     * Curtain values are 1-based: value 1 selects curtainBackgrounds[0]. A value outside 1..length
     * throws ArrayIndexOutOfBoundsException.
     */
    private void applyCurtainType(CurtainType curtainType) {
        int index = curtainType.getValue() - 1;
        btnEditMaskForBackground.setBackgroundResource(StarDrawables.curtainBackgrounds[index]);
    }

    private void createDrawChildScene(String acceptTime, String maxLevel, String initLevel, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createDrawChildScene(acceptTime, maxLevel, initLevel, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.DrawCallback() {
                    // Only draw and typing creation report failure to the user.
                    @Override
                    public void onFailure() {
                        ToastUtils.showToast(EditStoryActivity.this, "获取子题数据失败");
                    }

                    @Override
                    public void onSuccess(DrawChildScene drawChildScene) {
                        try {
                            audioPlayer.stop();
                        } catch (Exception e) {

                        }
                        drawChildScene.setTopicType(sceneGroup.getTopicType());
                        EventBus.getDefault().post(new BaseEvent(EventCodes.DRAW_SCENE_EVENT, story, drawChildScene));
                        DrawChildActivity.launch(EditStoryActivity.this);
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }
                });
    }

    /**
     * True when at least one group that is not a child scene has a ClickToSee icon first. The same
     * rule about at least one icon applies.
     */
    final boolean hasIconGroups(List<IconGroup> iconGroups) {
        int n = 0;
        for (IconGroup iconGroup : iconGroups) {
            if (!iconGroup.isChildScene()) {
                Icon singleIcon = iconGroup.getIcons().get(0);
                if (singleIcon.getIconType().equals(IconType.ClickToSee))
                    n++;
            }
        }
        return n > 0;
    }

    private boolean isStoryEditable() {
        boolean editable = SessionManager.getInstance().getTempDataSource().checkStoryEditable(story);
        return editable;
    }

    /**
     * Mirrors the selected group's curtain flag in the video checkbox. The selected index must
     * point at an existing group.
     */
    private void updateVideoCurtain() {
        IconGroup iconGroup = getIconGroupAt(selectedIndex);
        btnSetAllMaskBeforeForVideo.setChecked(iconGroup.getCurtain());
    }

    private void createFlyGophersChildScene(String acceptAns, String totalTime, String tryCount, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createFlyGophersChildScene(acceptAns, totalTime, tryCount, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.FlyGophersCallback() {
                    @Override
                    public void onSuccess(FlyGophersChildScene flyGophersChildScene) {
                        flyGophersChildScene.setTopicType(sceneGroup.getTopicType());
                        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_EVENT, story, flyGophersChildScene));
                        Intent intent = new Intent(EditStoryActivity.this, FlyGophersChildSceneActivity.class);
                        intent.putExtra("sceneGroupIndex", selectedIndex + "");
                        startActivity(intent);
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * Assumes the selected positions are in ascending order. [2,3,4] gives false, [2,4] gives
     * true, and [4,3] also gives true. A null or empty list gives false, so this is the negation
     * of isConsecutive apart from null.
     */
    private boolean isSelectionNotContiguous() {
        boolean notContiguous = false;
        if (elementsAdapter.getSelectedPositions() != null) {
            int temp = 0;
            for (int i = 0; i < elementsAdapter.getSelectedPositions().size(); i++) {
                if (i == 0)
                    temp = elementsAdapter.getSelectedPositions().get(i);
                else {
                    temp = temp + 1;
                    int e = elementsAdapter.getSelectedPositions().get(i);
                    if (temp == e)
                        continue;
                    else {
                        notContiguous = true;
                        break;
                    }
                }
            }
        }
        return notContiguous;
    }

    /**
     * Same as the video checkbox, for the inlay-image checkbox.
     */
    private void updateInlayCurtain() {
        IconGroup iconGroup = getIconGroupAt(selectedIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(iconGroup.getCurtain());
    }

    private void createHamsterChildScene(String acceptAns, String totalTime, String tryCount, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createHamsterChildScene(acceptAns, totalTime, tryCount, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.HamsterCallback() {
                    @Override
                    public void onSuccess(HamsterChildScene hamsterChildScene) {
                        hamsterChildScene.setTopicType(sceneGroup.getTopicType());
                        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_EVENT, story, hamsterChildScene));
                        Intent intent = new Intent(EditStoryActivity.this, HamsterChildSceneActivity.class);
                        intent.putExtra("sceneGroupIndex", selectedIndex + "");
                        startActivity(intent);
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * Edits the given list in place and returns that same list. With key "a", ["a1","a2","b"]
     * becomes ["b"].
     */
    private List<String> removeContaining(List<String> list, String key) {
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i);
            if (id.contains(key)) {
                list.remove(i);
                // step back so the element shifted into this slot is checked too
                i--;
            }
        }
        return list;
    }

    /**
     * While any brush tool is selected, other operations are treated as locked.
     */
    private boolean isOperationLocked() {
        return btnBrushToolForBackground.isSelected() || btnBrushToolForInlayImage.isSelected() ||
                btnBrushToolForImageResponse.isSelected() || btnBrushToolForCheckIcon.isSelected();
    }

    /**
     * Deletes the given groups only after the user confirms; "否" or cancelling leaves everything
     * unchanged. The subject id is copied onto the passed story before the dialog appears, so that
     * happens even if the user declines.
     */
    private void confirmDeleteIconGroups(Story story, List<IconGroup> iconGroups) {
        story.setSubjectId(sceneGroup.getSubjectId());
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        List<String> oldShareAnswersIds = new ArrayList<String>();
                        List<String> newShareAnswersIds = new ArrayList<String>();
                        Map<String, String> oldAnswersDatas = new LinkedHashMap<String, String>();
                        Map<String, String> newAnswersDatas = new LinkedHashMap<String, String>();

                        if (EditStoryActivity.this.story.getShareAnswersId() != null && EditStoryActivity.this.story.getShareAnswersId().size() > 0) {
                            oldShareAnswersIds = EditStoryActivity.this.story.getShareAnswersId();
                        }

                        if (EditStoryActivity.this.story.getShareAnswersDatas() != null && EditStoryActivity.this.story.getShareAnswersDatas().size() > 0) {
                            oldAnswersDatas = EditStoryActivity.this.story.getShareAnswersDatas();
                        }


                        // Rebuilds the shared multi-answer ids from the activity's own story, not
                        // the passed one. An id is kept when it does not contain the id of at
                        // least one deleted group. The substring check against the ids joined so
                        // far stops the same id from being added twice.
                        try {
                            if (oldShareAnswersIds != null && oldShareAnswersIds.size() > 0) {
                                for (int n = 0; n < iconGroups.size(); n++) {
                                    for (int i1 = 0; i1 < oldShareAnswersIds.size(); i1++) {
                                        IconGroup f = iconGroups.get(n);
                                        if (!oldShareAnswersIds.get(i1).contains(f.getId())) {
                                            if (newShareAnswersIds.size() > 0) {
                                                String shareAns = "";
                                                for (int i4 = 0; i4 < newShareAnswersIds.size(); i4++) {
                                                    shareAns = shareAns + newShareAnswersIds.get(i4);
                                                }
                                                if (shareAns != null && shareAns.contains(oldShareAnswersIds.get(i1))) {

                                                } else {
                                                    //收集共享多选未删除的id
                                                    newShareAnswersIds.add(oldShareAnswersIds.get(i1));
                                                }
                                            } else {

                                                //收集共享多选未删除的id
                                                newShareAnswersIds.add(oldShareAnswersIds.get(i1));
                                            }

                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {

                        }

                        // Same filter for the shared answer data. An entry is kept when its value
                        // does not contain a deleted group's id and no value kept so far already
                        // contains it. Kept entries keep their original keys and order.
                        try {
                            if (oldAnswersDatas != null && oldAnswersDatas.size() > 0) {
                                for (int n = 0; n < iconGroups.size(); n++) {
                                    Iterator<Map.Entry<String, String>> shareData = oldAnswersDatas.entrySet().iterator();
                                    while (shareData.hasNext()) {
                                        Map.Entry<String, String> entry = shareData.next();
                                        String kk = entry.getKey(), vv = entry.getValue();
                                        IconGroup f = iconGroups.get(n);
                                        if (!vv.contains(f.getId())) {
                                            boolean hasData = false;
                                            if (newAnswersDatas.size() > 0) {
                                                Iterator<Map.Entry<String, String>> shareData1 = newAnswersDatas.entrySet().iterator();
                                                while (shareData1.hasNext()) {
                                                    Map.Entry<String, String> en = shareData1.next();
                                                    String vvv = en.getValue();
                                                    if (vvv.contains(vv)) {
                                                        hasData = true;
                                                    }
                                                }
                                                if (!hasData) {
                                                    newAnswersDatas.put(kk, vv);
                                                }
                                            } else
                                                newAnswersDatas.put(kk, vv);
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {

                        }

                        LogUtils.log("删除分组 - 原数据", story.getIconGroups());
                        LogUtils.log("删除分组", iconGroups);
                        // Removal runs after both filters, so the filters still see the groups
                        // being deleted.
                        for (IconGroup iconGroup : iconGroups) {
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(story, iconGroup);
                        }
                        LogUtils.log("删除结果", story.getIconGroups());


                        refreshAdapter();
                        try {
                            // The data map alone decides the outcome. If no shared answer data
                            // survives, the ids and both data maps are all set to null, even when
                            // some shared ids were kept.
                            if(newAnswersDatas.size() > 0) {
                                EditStoryActivity.this.story.setShareAnswersId(newShareAnswersIds);
                                EditStoryActivity.this.story.setShareAnswersDatas(newAnswersDatas);
                                EditStoryActivity.this.story.setIsTestShareAnswersDatas(newAnswersDatas);
                            } else {
                                EditStoryActivity.this.story.setShareAnswersId(null);
                                EditStoryActivity.this.story.setShareAnswersDatas(null);
                                EditStoryActivity.this.story.setIsTestShareAnswersDatas(null);
                            }
                        } catch (Exception e) {

                        }
                        // Reloads the adapter 200 ms later from the current story. Groups are
                        // collected, then filtered, and any multi-selection is cleared, so stale
                        // checked positions do not point at removed rows.
                        postTaskDelayed(new Runnable() {
                            @Override
                            public void run() {
                                elementsAdapter.setStory(EditStoryActivity.this.story);
                                List<IconGroup> iconGroups = collectGroups(EditStoryActivity.this.story.getIconGroups());
                                List<IconGroup> filterGroups = filterGroups(iconGroups);
                                elementsAdapter.setData(filterGroups);
                                elementsAdapter.clearSelections();
                                elementsAdapter.notifyDataSetChanged();
                            }
                        }, 200);
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Run by confirmBlurSave when there is nothing to save or the user declines to save. It is not
     * run after a save.
     */
    public interface BlurFinishCallback {
        void onDone();
    }

    private void createTypingChildScene(String acceptAns, String totalTime, String tryCount, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createTypingChildScene(acceptAns, totalTime, tryCount, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.TypingCallback() {
                    @Override
                    public void onFailure() {
                        ToastUtils.showToast(EditStoryActivity.this, "读取资源失败");
                    }

                    @Override
                    public void onSuccess(TypingChildScene typingChildScene) {
                        LogUtils.info("打字型子题----" + new Gson().toJson(typingChildScene));
                        try {
                            audioPlayer.stop();
                        } catch (Exception e) {

                        }
                        typingChildScene.setTopicType(sceneGroup.getTopicType());
                        // Unlike the other child-scene types, the selection is reset before the
                        // event is posted and no index is passed to the typing screen.
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                        EventBus.getDefault().post(new BaseEvent(EventCodes.TYPING_SCENE_EVENT, story, typingChildScene));
                        TypingChildSceneActivity.launch(EditStoryActivity.this);
                    }
                });
    }

    /**
     * Drops entries whose value contains the text. The result is keyed by reference identity, so
     * distinct IconGroup objects that compare equal stay separate. The input map must not be null.
     */
    private Map<IconGroup, String> filterOutValueContaining(Map<IconGroup, String> map, String value) {
        Map<IconGroup, String> newMap = new IdentityHashMap<>();
        for (Map.Entry<IconGroup, String> entry : map.entrySet()) {
            String k = entry.getValue();
            if (k.contains(value))
                continue;
            newMap.put(entry.getKey(), entry.getValue());
        }
        return newMap;
    }

    /**
     * Each element must be exactly one more than the previous one: [3,4,5] is true and [3,5] is
     * false. Empty and single-element lists are true.
     */
    private boolean isConsecutive(List<Integer> selectedList) {
        boolean isConsecutive = true;
        for (int i = 1; i < selectedList.size(); i++) {
            if (selectedList.get(i) - selectedList.get(i - 1) != 1) {
                isConsecutive = false;
                break;
            }
        }
        return isConsecutive;
    }

    /**
     * A display type of 1 shows the max drawable. Every other value shows the min drawable.
     */
    private void setDisplayTypeBackground(View view, Icon orgIcon) {
        if (orgIcon.getIsDisplayType() == 1) {
            view.setBackgroundResource(R.drawable.display_type_max_im);
        } else {
            view.setBackgroundResource(R.drawable.display_type_min_im);
        }
    }

    private void createUploadChildScene(String acceptTime, String acceptNum, String uploadType, String words, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createUploadChildScene(acceptTime, acceptNum, uploadType, words, resourceFormatVersion,
                new AppExecutorProvider.UploadCallback() {
                    @Override
                    public void onSuccess(UploadChildScene uploadChildScene) {
                        try {
                            audioPlayer.stop();
                        } catch (Exception e) {

                        }
                        uploadChildScene.setTopicType(sceneGroup.getTopicType());
                        // The upload screen receives the index before it is reset below. The event
                        // is posted after the start call.
                        UploadChildActivity.start(EditStoryActivity.this, selectedIndex);
                        EventBus.getDefault().post(new BaseEvent(EventCodes.UPLOAD_SCENE_EVENT, story, uploadChildScene));
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * Always marks the checkbox for the current step before anything else. The save prompt appears
     * only when c() is true and a blur bitmap exists. Otherwise the buttons are reset, the item is
     * optionally refreshed, and the callback runs at once.
     */
    private void confirmBlurSave(boolean refreshAfter, BlurFinishCallback callback) {
        setCheckBoxChecked(currentStep, true);
        if (blurImageView != null && blurImageView.c() && blurImageView.getBlurBitmap() != null) {
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage("是否要保存模糊操作？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            LogUtils.info("点击保存编辑模糊");
                            Bitmap blurBitmap = blurImageView.getBlurBitmap();
                            // The file name is unique only to the second, for example
                            // "JPEG_yyyyMMdd_HHmmss_dim.png". Two saves within the same second
                            // produce the same path.
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                            String imageFileName = "JPEG_" + timeStamp + "_" + "dim.png";
                            String filePath = SessionManager.getInstance().getTempCacheDirs().getDirPath() + File.separator + imageFileName;
                            FileUtils.saveBitmap(blurBitmap, filePath);
                            // The saved path is handed on 100 ms later, and the blur view is
                            // hidden 200 ms after that. On this path neither refreshAfter nor the
                            // callback is used.
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onBlurSaved(filePath);
                                    postTaskDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (blurImageView != null) {
                                                blurImageView.setVisibility(View.GONE);
                                                resetDimButtons();
                                            }
                                        }
                                    }, 200);
                                }
                            }, 100);
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        // Declining leaves blur mode, hides the view and then calls the callback.
                        // Cancelling the dialog by back or outside touch calls neither branch.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            LogUtils.info("点击退出模糊");
                            resetDimButtons();
                            blurImageView.setBlurMode(false);
                            blurImageView.setVisibility(View.GONE);
                            if (refreshAfter)
                                refreshItemAt(selectedIndex);
                            callback.onDone();
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();
        } else {
            resetDimButtons();
            if (refreshAfter)
                refreshItemAt(selectedIndex);
            callback.onDone();
        }
    }

    /**
     * The rule is applied according to the scene group's resource format version.
     */
    private void applyNextQuestionType(NextQuestionType nextQuestionType) {
        ChildSceneEditor.setNextQuestionType(sceneGroup.getResourceFormatVersion(), story, nextQuestionType);
    }
}
