package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.Iterator;
import java.util.List;

/**
 * Editor screen for one fly-gophers child scene: it merges icon groups, sets the correct-feedback
 * and answer-permission indicators, and toggles the scene highlight, with the presenter applying
 * each change to the scene and story.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements
        View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener,
        FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,View.OnClickListener,
        View.OnLongClickListener {



    @BindView(R.id.icon_state_fly_yes_picture)
    View flyYesPictureState;

    @BindView(R.id.right_questions_jurisdiction)
    View questionsJurisdiction;

    @BindView(R.id.arouse_draw_area_questions_jurisdiction)
    View arouseDrawAreaQuestionsJurisdiction;//激活画布 - 答题权限

    @BindView(R.id.drag_submit_questions_jurisdiction)
    View dragSubmitQuestionsJurisdiction;//拖动提交 - 答题权限

    @BindView(R.id.click_submit_questions_jurisdiction)
    View clickSubmitQuestionsJurisdiction;//点击提交 - 答题权限

    @BindView(R.id.piano_submit_questions_jurisdiction)
    View pianoSubmitQuestionsJurisdiction;//钢琴提交 - 答题权限

    @BindView(R.id.photo_questions_jurisdiction)
    View photoQuestionsJurisdiction;//图片题 - 答题权限

    @BindView(R.id.typing_questions_jurisdiction)
    View typingQuestionsJurisdiction;//输入题 - 答题权限

    @BindView(R.id.manual_scoring_questions_jurisdiction)
    View manualScoringQuestionsJurisdiction;//手动评分 - 答题权限

    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;

    @BindView(R.id.grid_view)
    GridView gridView;

    FlyGophersChildScene scene;

    Story story;

    ChildStoryGroupAdapter groupAdapter;

    /**
     * Index of the group whose icon drives the permission indicators in openViewO4; starts at the
     * first group.
     */
    private int selectedGroupIndex = 0;
    private List<DragIconImageData> dragIconDatas;

    /**
     * Checks run in order: tool and popup guards first, then selection count, then contiguity,
     * then per-type rules. Any failing check shows a toast and leaves the scene unchanged.
     */
    @OnClick(R.id.merge_icon_group_button)
    public void mergeIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }

        if (isIconPopupShowing()){
            return;
        }

        List<Integer> mergePositions = groupAdapter.getSelectedPositions();
        if (mergePositions.size() == 0) {
            ToastUtils.show(this, "请选择需要合并的项");
            return;
        }

        // Zero or one selected items cannot form a merge, so at least two are required.
        if (mergePositions.size() == 1) {
            ToastUtils.show(this, "合并的项数必须大于1");
            return;
        }

        if (mergePositions.size() == 8) {
            ToastUtils.show(this, "合并的项数最多为8");
            return;
        }

        // Only contiguous selected positions may merge, so non-adjacent items never become one
        // group.
        boolean isContiguous = isContiguous(mergePositions);
        if (!isContiguous) {
            ToastUtils.show(this, "请选择连续的Icon进行合并");
            return;
        }else {
            List<IconGroup> mergeGroups = groupAdapter.getSelectedGroups();
            // In this path only the first icon of each group is inspected, so every selected group
            // needs at least one icon.
            if (hasExactlyOneJudgeIcon(mergeGroups)){
                boolean isRightOver = true;
                // The first item must be a check, right or error icon. The loop below then starts
                // at index 1 and validates only the items after it.
                if (!mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                        &&
                    !mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.RightIcon)
                        && !mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)){
                    ToastUtils.show(this, "合并点嵌时，第一项Icon类型有误");
                    return;
                }else {
                    for (int i = 1; i < mergeGroups.size(); i++) {
                        IconGroup group = mergeGroups.get(i);

                        if (group.getItemType().equals(ItemType.FlyGophersChildScene)
                                || group.getItemType().equals(ItemType.ASRChildScene)) {
                            ToastUtils.show(this, "合并的项中，不能包含子题");
                            return;
                        }

                        Icon icon = group.getIcons().get(0);
                        if (icon.getIconType().equals(IconType.DragThingIcon)){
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
                        if (icon.getIconType().equals(IconType.TipsIcon)) {
                            ToastUtils.show(this, "合并的项中，不能包含提示语句");
                            return;
                        }
                        // Inlay icons are accepted only while no other kind of item has appeared
                        // since the first. Once a non-inlay item sets isRightOver to false, any
                        // later inlay item is rejected.
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                            if (!isRightOver){
                                ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                return;
                            }else{
                                if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                    ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                    return;
                                }else {
                                    isRightOver = true;
                                }
                            }
                        }else{
                            isRightOver = false;
                        }
                    }
                }
            }else {

                // The first item's type picks which companion rule applies to embedded icons after
                // the loop.
                boolean isDragAnimationIcon =
                        mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon);

                boolean isDragPianoIcon =
                        mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon);

                boolean isDragClickIcon =
                        mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                              ||
                        mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon);

                int embeddedCount = 0; // 嵌入icon的项的数量
                int groupCount = 0; // 总共有多少项

                boolean isRightOver = true;
                boolean isDragEmbeddedIconPosition=false;
                Iterator<IconGroup> iterator = mergeGroups.iterator();
                while (iterator.hasNext()) {
                    IconGroup group = iterator.next();
                    // This path also rejects upload and draw sub-scenes, and it checks every icon
                    // in each group, not just the first.
                    if (group.getItemType().equals(ItemType.FlyGophersChildScene)
                            || group.getItemType().equals(ItemType.ASRChildScene)
                            || group.getItemType().equals(ItemType.UploadChildScene)
                            || group.getItemType().equals(ItemType.DrawChildScene)) {
                        ToastUtils.show(this, "合并的项中，不能包含子题");
                        return;
                    }
                    // groupCount ends equal to mergeGroups.size(), because every group is counted
                    // unless the method has already returned.
                    groupCount++;
                    if (group.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)){
                        embeddedCount++;
                        // A non-zero embedded position type marks the embedded icon as one that
                        // piano and click-submit items may not merge with.
                        if (group.getIcons().get(0).getEmbeddedPositionType() !=0){
                            isDragEmbeddedIconPosition=true;
                        }
                    }

                    for (Icon icon : group.getIcons()) {
                        if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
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

                        // Shot icons set isRightOver to false, so an inlay or replaced-shot icon
                        // is accepted only if no shot icon came before it in selection order.
                        if (icon.getIconType().equals(IconType.ShotIcon)
                                || icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ReplacedShotIcon)) {

                            if (icon.getIconType().equals(IconType.ShotIcon)){
                                if (!isValidShotIcon(icon)){
                                    ToastUtils.show(this, "合并的项中，截图元素必须设置录音和文字");
                                    return;
                                }else {
                                    isRightOver = false;
                                }
                            }

                            if (icon.getIconType().equals(IconType.InlayImageIcon)
                                    || icon.getIconType().equals(IconType.ReplacedShotIcon)){
                                if (!isRightOver){
                                    ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                    return;
                                }else {
                                    if (icon.getReplacementImage() == null ||
                                            (TextUtils.isEmpty(icon.getReplacementImage().getSrcPath()))){
                                        ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                        return;
                                    }else {
                                        isRightOver = true;
                                    }
                                }
                            }
                        }

                    }

                }

                // These rules apply only when at least one embedded icon is selected. Example:
                // four groups with a piano icon first and three embedded icons give 3 + 1 == 4,
                // which passes.
                if (embeddedCount>0){
                    if (isDragAnimationIcon){
                        // With an animation icon first, every other selected item must be an
                        // embedded icon.
                        if (mergeGroups.size() != embeddedCount+1){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"点嵌只能和点嵌合并或者黄金闪光",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }else if (isDragPianoIcon){
                        if (isDragEmbeddedIconPosition){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"钢琴Icon不可以和灯泡点嵌合并",Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (embeddedCount+1 != groupCount){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"钢琴Icon只能与点嵌合并",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }else if (isDragClickIcon){
                        if (isDragEmbeddedIconPosition){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"点击提交不可以和灯泡点嵌合并",Toast.LENGTH_LONG).show();
                            return;
                        }

                        if (embeddedCount+1 != groupCount){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"点击提交只能与点嵌合并",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }else if (embeddedCount != groupCount){
                        Toast.makeText(FlyGophersChildSceneActivity.this,"点嵌只能和点嵌合并",Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
            // This point is reached only when every check above has passed.
            confirmMergeIconGroups(scene, mergeGroups);
        }
    }


    /**
     * GONE also removes the views from layout, not just from sight.
     */
    public void hideCropAndGrid() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    /**
     * The adapter is refreshed with renumbered groups before the feedback indicator and toast are
     * updated.
     */
    @Override
    public void nudgeIconN5(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        groupAdapter.notifyDataSetChanged();

        // Animation and piano-submit icons skip the correct-feedback indicator and get the generic
        // success toast.
        if (!icon.getIconType().equals(IconType.DragAnimationIcon)
                &&
                !icon.getIconType().equals(IconType.PianoSubmitIcon)
        ){
            // 正确图馈显示
            if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                // The indicator shows only when a feedback image exists and its source path is
                // non-empty.
                flyYesPictureState.setVisibility(View.VISIBLE);
            }else {
                flyYesPictureState.setVisibility(View.GONE); //正确图馈隐藏
            }

            Toast.makeText(FlyGophersChildSceneActivity.this,"正确图馈设置成功",Toast.LENGTH_LONG).show();

        }else {
            Toast.makeText(FlyGophersChildSceneActivity.this,"设置成功",Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void openViewO4(FlyGophersChildScene scene) {
        // The scene must be stored before reading the group at selectedGroupIndex.
        this.scene = scene;

        IconGroup group = iconGroupAt(selectedGroupIndex);
        Icon icon = firstIconOf(group);


        // Each answer-type icon has its own permission view. For any other type, none of the
        // indicators change.
        if (group.getIcons().get(0).getIconType().equals(IconType.DragASRIcon)){
            setJurisdictionBackground(questionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)){
            setJurisdictionBackground(dragSubmitQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)){
            setJurisdictionBackground(clickSubmitQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)){
            setJurisdictionBackground(pianoSubmitQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.PhotoIcon)){
            setJurisdictionBackground(photoQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.DragTypingIcon)){
            setJurisdictionBackground(typingQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.DragManualScoringIcon)){
            setJurisdictionBackground(manualScoringQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)){
            setJurisdictionBackground(arouseDrawAreaQuestionsJurisdiction,icon.getStarsJurisdiction());
        }
    }

    /**
     * Clears the id field that matches in each entry, checking the init id before the final id, so
     * at most one field per entry is cleared. Returns the list field itself, which is null if it
     * was never set.
     */
    public List<DragIconImageData> findDragIconImageData(String id){
        if (dragIconDatas != null && dragIconDatas.size() > 0){
            for (int i=0;i<dragIconDatas.size();i++){
                DragIconImageData dragIconImageData = dragIconDatas.get(i);
                if (dragIconImageData.getIdInit() != null && dragIconImageData.getIdInit().equals(id)){
                    // The list is replaced by the setter's result on each match, so later
                    // iterations read the updated list.
                    dragIconDatas = setDragIdInit(i,"");
                }else if (dragIconImageData.getIdFinal() != null && dragIconImageData.getIdFinal().equals(id)) {
                    dragIconDatas = setDragIdFinal(i,"");
                }else if (dragIconImageData.getIdFinal() != null && dragIconImageData.getIdFinal().equals(id)) {
                    dragIconDatas = setDragInitTagId(i,"");
                }
            }
        }

        return dragIconDatas;
    }

    @OnCheckedChanged(R.id.abandon_button_status)
    public void onAbandonButtonStatusChanged(CompoundButton button,boolean isChecked) {
        // When a brush tool is selected the change is ignored and the toggle keeps its new state.
        if (isBrushToolSelected()) {
            return;
        }

        if (isIconPopupShowing()){
            // The toggle is reverted while a popup is open. CompoundButton does not re-notify
            // listeners from inside a listener call, so this does not loop.
            button.setChecked(!isChecked);
            return;
        }

        presenter.setSceneHighlight(story, scene, isChecked);
    }

}
