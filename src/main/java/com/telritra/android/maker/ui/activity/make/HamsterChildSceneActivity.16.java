package com.telritra.android.maker.ui.activity.make;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;

public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener
{
    @BindView(11522)
    SelectBalanceImg selectRectangleImage;
    @BindView(10190)
    View flyAsrErrPictureState;
    private float scale;
    @BindView(8345)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(10335)
    GuideBar guideBar;

    private int selectedGroupIndex = 0;
    private List<RectIcon> rectIcons = new ArrayList<>();
    HamsterChildScene scene;
    ChildStoryGroupAdapter groupAdapter;
    Story story;

    private PopupWindow asrVoicePopup;

    private int pendingIndex;
    public void refreshRectIcons() {
        rectIcons.clear();
        // Only the listed icon types get a selection rectangle. getFirstIcon must return an icon
        // for every group, because its type is read without a null check.
        for (IconGroup icongroup : scene.getIconGroups()) {
            Icon icon = getFirstIcon(icongroup);
            if (icon.getIconType().equals(IconType.DragIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.LineTypeIcon) || icon.getIconType().equals(IconType.OverallSituationIcon)) {
                RectIcon rect=icon.getRectIcon();
                // Model coordinates are scaled to view pixels, and the int cast truncates. For
                // example, x = 101 with scale 0.5 gives 50.
                int x = (int) (icon.getX() * scale);
                int y = (int) (icon.getY() * scale);
                int x1 = (int) (icon.getX1() * scale);
                int y1 = (int) (icon.getY1() * scale);
                // A new rect is built so the scaled values never overwrite the icon's own
                // RectIcon. Answer type and order are copied from it.
                rect = new RectIcon(x, y, x1, y1, rect.getAnswerType(), rect.getOrder());
                rectIcons.add(rect);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }
    public void showQuestionTypeDialog(View parentView, int currentMode) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_question_making_type, null);
        RadioGroup kindRg = contentView.findViewById(R.id.radio_group_id);
        RadioButton rb1 = contentView.findViewById(R.id.ra1_id);
        RadioButton rb2 = contentView.findViewById(R.id.ra2_id);
        RadioButton rb3 = contentView.findViewById(R.id.ra3_id);
        rb1.setText("  打地鼠");
        rb2.setText("  ASR");
        rb3.setText("  打地鼠+ASR");
        // A one-element array lets the anonymous listener change the chosen mode. Modes are 0 for
        // 打地鼠, 1 for ASR and 2 for both.
        final int[] value = {currentMode};
        // A mode outside 0 to 2 leaves no button checked. Pressing OK then sends currentMode back
        // unchanged unless the user picks one.
        if (currentMode == 0) {
            rb1.setChecked(true);
        } else if (currentMode == 1) {
            rb2.setChecked(true);
        } else if (currentMode == 2) {
            rb3.setChecked(true);
        }
        // 单选按钮监听
        kindRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.ra1_id) {
                    value[0] = 0;
                } else if (id == R.id.ra2_id) {
                    value[0] = 1;
                } else if (id == R.id.ra3_id) {
                    value[0] = 2;
                }
            }
        });
        contentView.findViewById(R.id.tv_score_type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup, so the presenter is never told.
                asrVoicePopup.dismiss();
            }
        });

        // 确定按钮
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers read the asrVoicePopup field when clicked. Each call to this
                // method replaces it with a new popup.
                asrVoicePopup.dismiss();
                presenter.setQuestionMakingType(story, scene, value[0]);
            }
        });

        View layoutView = contentView;
        asrVoicePopup = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        asrVoicePopup.setClippingEnabled(false);
        asrVoicePopup.setFocusable(true);
        asrVoicePopup.setOutsideTouchable(true); // 触摸popupWindow外部，popupWindow消失。这里设置true是点击PopupWindow 外部PopupWindow消失
        // Outside touches only dismiss a PopupWindow when it has a background drawable, so an
        // empty BitmapDrawable is set.
        asrVoicePopup.setBackgroundDrawable(new BitmapDrawable());
        if (!asrVoicePopup.isShowing()) {
            asrVoicePopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        }
    }
    @Override
    public void setIconLocked(HamsterChildScene newScene, Icon icon) {
        setScene3(newScene);
    }
    @OnClick({9067})
    public void mergeIconGroup() {
        // A selected brush tool or an open icon popup makes the merge button do nothing, with no
        // message.
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing())
            return;
        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
        if (selectedPositions.size() == 0) {
            ToastUtils.show(this, "请选择需要合并的项");
            return;
        }
        if (selectedPositions.size() == 1) {
            ToastUtils.show(this, "合并的项数必须大于1");
            return;
        }
        if (selectedPositions.size() == 8) {
            ToastUtils.show(this, "合并的项数最多为8");
            return;
        }
        // Size and consecutiveness are checked before the groups are fetched, so the type checks
        // below always see at least two adjacent groups.
        if (!isConsecutive(selectedPositions)) {
            ToastUtils.show(this, "请选择连续的Icon进行合并");
            return;
        }
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        if (hasSingleAnswerIcon(selectedGroups)) {//判断题
            // The judged branch needs the first selected group to open with a check, right or
            // error icon. Only that group's first icon is looked at here; the loop below starts at
            // index 1.
            if (!selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon) && !selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.RightIcon) && !selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)){
                ToastUtils.show(this, "合并点嵌时，第一项Icon类型有误");
                return;
            }
            boolean isAllInlay=true;
            for (int i = 1; i < selectedGroups.size(); i++) {
                IconGroup iconGroup = selectedGroups.get(i);
                if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene)){
                    ToastUtils.show(this, "合并的项中，不能包含子题");
                    return;
                }
                Icon icon = iconGroup.getIcons().get(0);
                if (icon.getIconType().equals(IconType.DragThingIcon)) {
                    ToastUtils.show(this, "物件不可以合并");
                    return;
                }
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    ToastUtils.show(this, "合并的项中，不能包含图馈");
                    return;
                }
                if (icon.getIconType().equals(IconType.VideoIcon)) {
                    ToastUtils.show(this, "合并的项中，不能包含视频");
                    return;
                }
                if (icon.getIconType().equals(IconType.TipsIcon) ) {
                    ToastUtils.show(this, "合并的项中，不能包含提示语句");
                    return;
                }
                // isAllInlay turns false at the first non-inlay group. An inlay group that comes
                // after one is rejected.
                if (icon.getIconType().equals(IconType.InlayImageIcon)){//点嵌
                    if (!isAllInlay){
                        ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                        return;
                    }
                    //点嵌则还需判断替换图片是否设置好
                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                        ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                        return;
                    }
                }else {
                    isAllInlay = false;
                }
            }
        }else {//非判断题
            boolean isDragHeight = selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon);
            boolean isDragPiano = selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon);
            boolean isDragClickMark = (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon) || selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon));
            int addCount = 0;
            int embeddedOldCount = 0;
            boolean isAllInlay = true;
            boolean isHas3DInlay = false;
            // addCount is raised once for every group, so after this loop it always equals
            // selectedGroups.size(). Here every icon of every group is checked, not just the
            // first.
            for (IconGroup iconGroup : selectedGroups) {
                if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene) || iconGroup.getItemType().equals(ItemType.UploadChildScene) || iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                    ToastUtils.show(this, "合并的项中，不能包含子题");
                    return;
                }
                addCount++;
                if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)){
                    embeddedOldCount++;
                    // Any embedded group whose position type is not 0 marks the selection as
                    // holding a 3D inlay. Piano and click-submit merges reject that.
                    if (iconGroup.getIcons().get(0).getEmbeddedPositionType() != 0) isHas3DInlay = true;
                }
                for (Icon icon : iconGroup.getIcons()) {
                    if (icon.getIconType().equals(IconType.ImageResponseIcon)){
                        ToastUtils.show(this, "合并的项中，不能包含图馈");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.DragThingIcon)) {
                        ToastUtils.show(this, "物件不可以合并");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.VideoIcon)) {
                        ToastUtils.show(this, "合并的项中，不能包含视频");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.CheckIcon)) {
                        ToastUtils.show(this, "合并的项中，不能查看型Icon");
                        return;
                    }


                    if (icon.getIconType().equals(IconType.ShotIcon) || icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)){
                        if (icon.getIconType().equals(IconType.ShotIcon)){
                            if (!isShotIconReady(icon)) {
                                ToastUtils.show(this, "合并的项中，截图元素必须设置录音和文字");
                                return;
                            }
                            isAllInlay = false;
                        }

                        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)){//点嵌判断
                            if (!isAllInlay){
                                ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                return;
                            }
                            //点嵌则还需判断替换图片是否设置好
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                return;
                            }
                        }else {
                            isAllInlay = false;
                        }
                    }
                }
            }
            // These rules only apply when at least one DragEmbeddedIcon group is selected. With
            // none, the merge goes ahead after the icon checks above.
            if (embeddedOldCount > 0){//点嵌判断
                if (isDragHeight){
                    // A first DragAnimationIcon group may only be merged with embedded groups. For
                    // example, 4 groups need 3 embedded ones (3 + 1 == 4).
                    if (selectedGroups.size() != embeddedOldCount+1) {
                        Toast.makeText(this, "点嵌只能和点嵌合并或者黄金闪光", Toast.LENGTH_LONG).show();
                        return;
                    }
                }else if(isDragPiano){
                    if (isHas3DInlay){
                        Toast.makeText(this, "钢琴Icon不可以和灯泡点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The same as above: one piano group plus embedded groups only. Since addCount
                    // equals the group count, 1 piano + 2 embedded passes (2 + 1 == 3).
                    if (embeddedOldCount + 1 != addCount) {
                        Toast.makeText(this, "钢琴Icon只能与点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                }else if(isDragClickMark){
                    if (isHas3DInlay){
                        Toast.makeText(this, "点击提交不可以和灯泡点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (embeddedOldCount + 1 != addCount) {
                        Toast.makeText(this, "点击提交只能与点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                }else {
                    // With any other first type, every selected group must be an embedded one.
                    if (embeddedOldCount != addCount) {
                        Toast.makeText(this, "点嵌只能和点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        }
        showMergeGroupsDialog(this.scene, selectedGroups);
    }

    public void refreshCurrentRect() {
        rectIcons.clear();
        // This replaces the whole list with the one rectangle of the selected group, unlike
        // refreshRectIcons, which shows all qualifying groups.
        Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
        RectIcon rect=icon.getRectIcon();
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);
        rect = new RectIcon(x, y, x1, y1, rect.getAnswerType(), rect.getOrder());
        rectIcons.add(rect);
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void backgroundScene(HamsterChildScene newScene) {
        this.scene = newScene;
        // The title is rebuilt from the new scene's name each time the background changes.
        guideBar.setOnCenterTitle(HamsterChildScene.name + ": " + newScene.getChildSceneName());
    }

    @Override
    public void setIconHidden(HamsterChildScene newScene, Icon icon) {
        setScene3(newScene);
    }

    @Override
    public void updateScene(HamsterChildScene newScene) {
        this.scene = newScene;
        // Refreshes the try-count and question-respond controls from the new scene so the UI
        // matches the model.
        setMaxTryTimesBackground(newScene.getMaxTryTimes());
        btnAddQuestionRespondForBackground.setChecked(newScene.isQuestionRespond());
    }
    @Override
    public void setIconSize(HamsterChildScene newScene, Icon icon) {
        this.scene = newScene;
        // The adapter gets the new scene before its data is rebuilt, so the groups it numbers
        // belong to that scene.
        groupAdapter.setChildScene(scene);
        List<IconGroup> relationList = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(relationList);
        groupAdapter.notifyDataSetChanged();
        // The error-feedback marker is shown only when an image is set and its path is not empty.
        if (icon.getClickToSeePointFeedIm() != null && icon.getClickToSeePointFeedIm().getSrcPath().length() > 0){
            flyAsrErrPictureState.setVisibility(View.VISIBLE);
        }else {
            flyAsrErrPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this, "打地鼠Asr错误图馈设置成功", Toast.LENGTH_LONG).show();
    }
    @OnCheckedChanged(8293)
    public void onAbandonButtonStatusChanged(CompoundButton compoundButton, boolean checked) {
        if (!isAnyBrushToolSelected()) {
            if (isIconPopupShowing()) {
                // The toggle is undone while an icon popup is open, so the box keeps matching the
                // scene and the presenter is not called. CompoundButton does not call the listener
                // again from inside its own callback, so this revert does not loop.
                compoundButton.setChecked(!checked);
                return;
            }
            presenter.setSceneEnabled(story, scene, checked);
        }
    }
}
