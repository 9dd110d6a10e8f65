package com.telritra.android.maker.ui.activity.make;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CusVideoPlayer;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.Iterator;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class EditStoryActivity extends BasePresenterActivity<StoryEditView>
        implements ElementsGroupAdapter.PositionClickListener,
        StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener,
        ElementsGroupAdapter.GroupCheckListener, View.OnClickListener, View.OnLongClickListener,
        ElementsGroupAdapter.GroupClickListener {

    SceneGroup sceneGroup;

    @BindView(R2.id.il_iconsShower1)
    LinearLayout iconsShower;

    @BindView(R2.id.selectRectangleImg)
    SelectRectangleImg selectRectangleImage;

    @BindView(R2.id.gif_img_view)
    GifImageView gifImageView;

    Story story;

    ElementsGroupAdapter elementsAdapter;

    @BindView(R2.id.btn_changeClickViewTypeForElementsBackground)
    View btnChangeClickViewTypeForBackground;

    @BindView(R2.id.btn_switch_dragEmbeddedIconEnableThirdPartyApi)
    View dragEmbeddedIconEnableThirdPartyApi;

    @BindView(R2.id.btn_switch_inlayImEnableThirdPartyApi)
    View inlayImEnableThirdPartyApi;

    @BindView(R2.id.jzPlayer)
    CusVideoPlayer jzPlayer;

    private int selectedIndex;

    @Override
    public void onIconStyled(Story story, Icon icon) {
        this.story = story;
        // Groups are collected before they are filtered. The current selectedIndex is kept, so the
        // same slot stays highlighted after restyling.
        List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        elementsAdapter.setData(iconGroups);
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(this.selectedIndex);
        refreshAdapter2();
    }

    public void showIconGroupIcons(IconGroup group) {
        try {
            clearPreview();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);
            // Child views are reused across calls and only ever added. Every child must be a
            // GifImageView because of the cast in the fill loop.
            int size = group.getIcons().size();
            // add icon views until there is one for each icon of the group
            for (int childCount = iconsShower.getChildCount(); childCount < size; childCount++) {
                // New views start hidden. Only the fill loop below shows the ones the current
                // group needs.
                ImageView view = new GifImageView(this);
                view.setVisibility(View.GONE);
                iconsShower.addView(view);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each tile is a square sized from the M200 dimension, with a 20-pixel margin on
                // every side.
                params.height = params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.setMargins(20, 20, 20, 20);
                view.setLayoutParams(params);
            }
            for (int index = 0; index < size; index++) {
                Icon icon = group.getIcons().get(index);
                GifImageView iconView = (GifImageView) iconsShower.getChildAt(index);
                iconView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGif(iconView, icon, null);
                } else {
                    loadImage(iconView, icon);
                }
            }
            // hide views left over from a larger group
            for (int index = size; index < iconsShower.getChildCount(); index++) {
                iconsShower.getChildAt(index).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStoryBackgroundChanged(Story story) {
        this.story = story;
        // The background change drops click-only mode and all selections, and turns its button
        // off. Selected positions from the old list are not carried onto the new data.
        elementsAdapter.setClickOnlyMode(false);
        elementsAdapter.clearSelections();
        btnChangeClickViewTypeForBackground.setSelected(false);

        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        elementsAdapter.setData(iconGroups);
    }

    @Override
    public void onIconFlipped(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        // Selecting one past the last index marks the newest group. With 5 filtered groups,
        // selectedIndex becomes 5 and the group read below is the one at index 4.
        selectedIndex = iconGroups.size();

        elementsAdapter.setStory(story);
        elementsAdapter.setSelectedPosition(this.selectedIndex);
        elementsAdapter.setData(iconGroups);

        IconGroup iconGroup;
        // The group is read back through the adapter only when the story already holds icon
        // groups. Its first icon is read next, so the group must hold at least one icon.
        if (!hasIconGroups(story.getIconGroups())) {
            iconGroup = getIconGroupAt(this.selectedIndex);
        } else {
            iconGroup = elementsAdapter.getData().get(this.selectedIndex - 1);
        }
        Icon itemIcon = iconGroup.getIcons().get(0);
        addMp3Icon(itemIcon);

        // Runs last, so the click handler sees the refreshed adapter data and the new selection.
        onPositionClicked(iconGroup, this.selectedIndex);
    }

    @Override
    public void onStoryEdited(Story story) {
        this.story = story;
        setStarsMultipleBackground(story.getStarMultiple());
    }

    @Override
    public void onIconScaled(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        // Same rule as after a flip: select past the end, then read the last group at
        // selectedIndex - 1.
        selectedIndex = iconGroups.size();

        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(this.selectedIndex);
        elementsAdapter.setData(iconGroups);

        IconGroup iconGroup;
        if (!hasIconGroups(this.story.getIconGroups())) {
            iconGroup = getIconGroupAt(this.selectedIndex);
        } else {
            iconGroup = elementsAdapter.getData().get(this.selectedIndex - 1);
        }
        // The group must hold at least one icon, since only its first icon is read.
        addMp3Icon(iconGroup.getIcons().get(0));

        onPositionClicked(iconGroup, this.selectedIndex);
    }

    @Override
    public void onGroupScaled(Story story, IconGroup group) {
        this.story = story;

        // Only the first icon decides which switch shows the third-party API flag. Every type
        // other than DragEmbeddedIcon goes to the inlay switch.
        if(group.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)){
            dragEmbeddedIconEnableThirdPartyApi.setSelected(group.getIcons().get(0).isEnableThirdPartyApi());
        }else{
            inlayImEnableThirdPartyApi.setSelected(group.getIcons().get(0).isEnableThirdPartyApi());
        }
    }

    @OnClick(R2.id.btn_merge)
    public void mergeIconGroup(){
        if (isOperationLocked()) {
            return;
        }
        // A merge needs 2 to 8 selected items, and they must be consecutive.
        List<Integer> selectedPosition = elementsAdapter.getSelectedPositions();
        if (selectedPosition.size() == 0) {
            ToastUtils.show(this, "请选择需要合并的项");
            return;
        }
        if (selectedPosition.size() == 1) {
            ToastUtils.show(this, "合并的项数必须大于1");
            return;
        }
        if (selectedPosition.size() > 8) {
            ToastUtils.show(this, "合并的项数最多为8");
            return;
        }
        // 0: no conflict, 1: drag animation icon mixed with other types, 2: drag embedded icon mixed with other types
        int dragConflict = 0;
        if(elementsAdapter.getSelectedGroups().size() > 1 ){
            for (int i = 0; i < elementsAdapter.getSelectedGroups().size(); i++) {
                // If the first is a DragAnimationIcon, every other item must be a DragEmbeddedIcon
                // or an Mp3Icon.
                if(elementsAdapter.getSelectedGroups().get(0).getItemType().equals(ItemType.IconGroup)
                        && elementsAdapter.getSelectedGroups().get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                        && i != 0 && !elementsAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)
                        && !elementsAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.Mp3Icon)){
                    dragConflict = 1;
                }else if(elementsAdapter.getSelectedGroups().get(0).getItemType().equals(ItemType.IconGroup)
                        && elementsAdapter.getSelectedGroups().get(0).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)
                        && i != 0 && !elementsAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)){
                    dragConflict = 2;
                }
            }
            // An Mp3Icon in first position is rejected whenever more than one group is selected,
            // whatever follows it.
            if(elementsAdapter.getSelectedGroups().get(0).getItemType().equals(ItemType.IconGroup)
                    && elementsAdapter.getSelectedGroups().get(0).getIcons().get(0).getIconType().equals(IconType.Mp3Icon)){
                ToastUtils.show(this, "MP3只能和指示图标合并");
                return;
            }
        }
        if(dragConflict == 1){
            ToastUtils.show(this, "指示图标只能和点嵌或Mp3合并");
            return;
        }
        if(dragConflict == 2){
            ToastUtils.show(this, "点嵌只能和点嵌合并");
            return;
        }
        if (isConsecutive(selectedPosition)) {
            List<IconGroup> iconGroups = elementsAdapter.getSelectedGroups();
            if(hasIconGroups(iconGroups)){
                // A missing first icon also throws here, and it gets the same rejection as a wrong
                // type.
                try {
                    if (!iconGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                        ToastUtils.show(this, "需选中项中第一个为点看型Icon");
                        return;
                    }
                }catch (Exception e){
                    ToastUtils.show(this, "需选中项中第一个为点看型Icon");
                    return;
                }
                // Position rules apply only at these exact sizes. With 2 items the second must be
                // a child scene. With 3 items the third must have a ClickToSeeAnswer first icon.
                // Larger selections skip both checks.
                if (iconGroups != null && iconGroups.size() == 2 && !iconGroups.get(1).isChildScene()) {
                    ToastUtils.show(this, "第二个只能是子题");
                    return;
                }
                if (iconGroups != null && iconGroups.size() == 3 && (iconGroups.get(2).getIcons() == null || iconGroups.get(2).getIcons().size() <= 0 || !iconGroups.get(2).getIcons().get(0).getIconType().equals(IconType.ClickToSeeAnswer))) {
                    ToastUtils.show(this, "第三个只能是答案icon");
                    return;
                }
                // Mode 1 is used only for merges led by ClickToSee. Every other accepted merge
                // uses mode 0.
                confirmMergeIconGroups(this.story, iconGroups, 1);
            }else{
                if(hasSingleCheckIcon(iconGroups)){
                    if (!iconGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                        ToastUtils.show(this, "合并点嵌时，需选中项中第一个为查看型Icon");
                        return;
                    }
                    boolean isAllEmbededIcons = true;
                    // Starts at 1 because the first item was checked above as the CheckIcon. Only
                    // the first icon of each later group is examined.
                    for (int i = 1;  i < iconGroups.size(); i++) {
                        if(iconGroups.get(i).getItemType().equals(ItemType.ClickChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.ASRChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.UploadChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.DrawChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.DragChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.BalanceChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.HamsterChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.FlyGophersChildScene)){
                            ToastUtils.show(this, "合并的项中，不能包含子题");
                            return;
                        }else {
                            Icon icon = iconGroups.get(i).getIcons().get(0);
                            if(icon.getIconType().equals(IconType.ImageResponseIcon)){
                                ToastUtils.show(this, "合并的项中，不能包含图馈");
                                return;
                            }else if(icon.getIconType().equals(IconType.VideoIcon)){
                                ToastUtils.show(this, "合并的项中，不能包含视频");
                                return;
                            }else if(icon.getIconType().equals(IconType.TipsIcon)){
                                ToastUtils.show(this, "合并的项中，不能包含提示语句");
                                return;
                            }else if(icon.getIconType().equals(IconType.AsrContentIcon)){
                                ToastUtils.show(this, "合并的项中，不能包含Asr截图");
                                return;
                            }else if(icon.getIconType().equals(IconType.InlayImageIcon)){
                                // Once any icon of a kind not listed above has been seen, a later
                                // InlayImageIcon is rejected. Inlay icons placed before other
                                // kinds pass.
                                if (!isAllEmbededIcons) {
                                    ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                    return;
                                } else {
                                    // An embedded icon counts as finished only when its
                                    // replacement image has a non-empty source path.
                                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                        ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                        return;
                                    }
                                    isAllEmbededIcons = true;
                                }
                            }else{
                                isAllEmbededIcons = false;
                            }
                        }
                    }
                } else {
                    // Unlike the CheckIcon branch, every icon of every group is checked here, not
                    // only the first.
                    Iterator<IconGroup> iterator = iconGroups.iterator();
                    boolean isAllEmbededIcons = true;
                    while (iterator.hasNext()) {
                        IconGroup iconGroup = iterator.next();
                        if(iconGroup.getItemType().equals(ItemType.ClickChildScene)
                                || iconGroup.getItemType().equals(ItemType.ASRChildScene)
                                || iconGroup.getItemType().equals(ItemType.DragChildScene)
                                || iconGroup.getItemType().equals(ItemType.DrawChildScene)
                                || iconGroup.getItemType().equals(ItemType.UploadChildScene)
                                || iconGroup.getItemType().equals(ItemType.BalanceChildScene)
                                || iconGroup.getItemType().equals(ItemType.HamsterChildScene)
                                || iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)){
                            ToastUtils.show(this, "合并的项中，不能包含子题");
                            return;
                        }else{
                            for (Icon icon : iconGroup.getIcons()) {
                                if(icon.getIconType().equals(IconType.ImageResponseIcon)){
                                    ToastUtils.show(this, "合并的项中，不能包含图馈");
                                    return;
                                }else if(icon.getIconType().equals(IconType.VideoIcon)){
                                    ToastUtils.show(this, "合并的项中，不能包含视频");
                                    return;
                                }else if(icon.getIconType().equals(IconType.CheckIcon)){
                                    ToastUtils.show(this, "合并的项中，不能查看型Icon");
                                    return;
                                }else if(icon.getIconType().equals(IconType.AsrContentIcon)){
                                    ToastUtils.show(this, "合并的项中，不能包含Asr截图");
                                    return;
                                }else if (icon.getIconType().equals(IconType.ShotIcon) || (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon))) {
                                    if (icon.getIconType().equals(IconType.ShotIcon)) {
                                        // A ShotIcon needs voice for the merge. Once one passes,
                                        // any later InlayImageIcon or ReplacedShotIcon is
                                        // rejected. Icons of other kinds do not clear the flag in
                                        // this branch.
                                        if (!isShotIconWithVoice(icon)) {
                                            ToastUtils.show(this, "合并的项中，截图元素必须设置录音和文字");
                                            return;
                                        }else{
                                            isAllEmbededIcons = false;
                                        }
                                    }
                                    if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                        if (!isAllEmbededIcons) {
                                            ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                            return;
                                        } else {
                                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                                ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                                return;
                                            }
                                            isAllEmbededIcons = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                confirmMergeIconGroups(story, iconGroups, 0);
            }
        } else {
            // Reached when the positions have gaps, for example 2, 3 and 5.
            ToastUtils.show(this, "合并项必须是连续的Icon");
        }
    }

    @Override
    public void onIconAligned(Story story, Icon icon) {
        this.story = story;
        setPlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
    }

    @OnCheckedChanged(R2.id.btn_disable_story_condition)
    public void onAbandonButtonStatusChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // If this call throws, the switch keeps its new checked state even though the
            // visibility was not stored.
            presenter.setPageVisible(sceneGroup.getResourceFormatVersion(), this.story, isChecked);
        } catch (Exception e) {
            // failures are ignored
        }
    }
}
