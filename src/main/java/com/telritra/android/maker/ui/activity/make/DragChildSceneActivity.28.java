package com.telritra.android.maker.ui.activity.make;
import alx.cropimageview.MosaicView;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a drag child scene. Every presenter callback below replaces the held
 * dragChildScene, so later reads always see the most recently delivered scene.
 */
@RequiresApi(api =  Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    AudioPlayer loadingDialog;
    @BindView(R.id.btn_dim_image_for_shot_image)
    CheckBox btnDimImageForShotImage;
    @BindView(R.id.blur_image_view)
    MosaicView blurImageView;
    ChildStoryGroupAdapter groupAdapter;

    @BindView(R.id.drag_embedded_icon_enable_third_party_api)
    View dragEmbeddedIconEnableThirdPartyApi;
    @BindView(R.id.web_view_image_icon_enable_third_party_api)
    View webViewImageIconEnableThirdPartyApi;
    @BindView(R.id.roulette_grouping_cylce_enable_view)
    View rouletteGroupingCylceEnableView;
    @BindView(R.id.roulette_font_zoom_text)
    TextView rouletteFontZoomText;

    private boolean embeddedMode;
    DragChildScene dragChildScene;
    private int selectedGroupIndex = 0;

    private ArrayList<String> fontZoomOptions = new ArrayList<>(); // 字体大小选项
    private ArrayList<String> clickTimesOptions = new ArrayList<>();
    private ArrayList<String> embeddedTexts = new ArrayList<>();

    @Override
    public void onRouletteSceneLoaded(DragChildScene dragChildScene) {
        DragChildSceneActivity.this.dragChildScene = dragChildScene;
        Icon firstIcon = getFirstIcon(getIconGroupAt(selectedGroupIndex));
        // The roulette font zoom is 1-based. A value of 1 reads fontZoomOptions index 0, and 3
        // reads index 2. A value outside 1..size throws.
        rouletteFontZoomText.setText("" + fontZoomOptions.get(firstIcon.getRouletteFontZoom() - 1));
    }

    @Override
    public void onEmbeddedModeChanged(DragChildScene dragChildScene, boolean embeddedMode) {
        DragChildSceneActivity.this.dragChildScene = dragChildScene;
        this.embeddedMode = embeddedMode;
    }

    @Override
    public void onThirdPartyApiChanged(DragChildScene dragChildScene, IconGroup selectedIconGroup) {
        this.dragChildScene = dragChildScene;
        // Only the first icon of the group decides which third-party toggle is updated, so the
        // group must hold at least one icon.
        if (selectedIconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
            dragEmbeddedIconEnableThirdPartyApi.setSelected(selectedIconGroup.getIcons().get(0).isEnableThirdPartyApi());
        } else {
            webViewImageIconEnableThirdPartyApi.setSelected(selectedIconGroup.getIcons().get(0).isEnableThirdPartyApi());
        }
    }

    @Override
    public void onSceneLoaded(DragChildScene dragChildScene, Icon firstIcon) {
        this.dragChildScene = dragChildScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();

        groupAdapter.setChildScene(this.dragChildScene);

        // Selection is reset to the first row before the new list is handed over.
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> dragIconGroups = getShownIconGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(dragIconGroups);

        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        int position = selectedGroupIndex;
        onGroupClick2(iconGroup, position);

    }

    @Override
    public void onIconUpdated(DragChildScene dragChildScene, Icon icon) {
        this.dragChildScene = dragChildScene;

        groupAdapter.setChildScene(dragChildScene);
        // The scene object was replaced, so the whole list is redrawn rather than one row.
        groupAdapter.notifyDataSetChanged();

        rouletteGroupingCylceEnableView.setSelected(icon.isRouletteGroupingCylceEnable());
    }

    @Override
    public void onSceneUpdated2(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
    }

    @Override
    public void onSaveSucceeded(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        // The sort button state is read from the saved scene, so it is refreshed only after the
        // field is replaced.
        updateDragSortButton();
        Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
    }

    public void onBlurToggled(boolean isSelected, int clickedId) {
        // Audio is stopped on both entering and leaving blur editing.
        loadingDialog.stop();
        if (isSelected) {
            // The clicked control picks the image to blur. The checkbox uses the first icon of the
            // selected group; any other id uses the scene background.
            if (clickedId == btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");
                // Other edit states are cleared before the blur overlay is shown so two editors
                // are not active together.
                resetEditState();
                showBlurBackground(BitmapFactory.decodeFile(getIconGroupAt(selectedGroupIndex).getIcons().get(0).getSrcPath().toString()));
            } else {
                LogUtils.log("点击编辑模糊");
                resetEditState();
                showBlurBackground(BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath()));
            }
        } else {
            if (blurImageView != null) {
                blurImageView.b();
            }

            // Leaving blur mode redraws the selected item so it shows without the overlay.
            refreshSceneItem(selectedGroupIndex);
        }
    }

    /**
     * Validates the checked groups in order. Each failed rule shows a message and returns without
     * merging. Only a selection passing every rule opens the merge dialog; nothing is merged in
     * this method.
     */
    @OnClick(R.id.btn_merge_icon_group)
    public void mergeIconGroup() {
        Boolean allInlayIcon = false;
        // Merging is ignored while a brush tool or a popup is active.
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isPopupShowing()) {
            return;
        }

        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();

        // At least two groups are needed. A selection of exactly eight is refused below.
        if (selectedPositions.size() == 0) {
            ToastUtils.show(DragChildSceneActivity.this, "请选择需要合并的项");
            return;
        }

        if (selectedPositions.size() == 1) {
            ToastUtils.show(DragChildSceneActivity.this, "合并的项数必须大于1");
            return;
        }

        if (selectedPositions.size() == 8) {
            ToastUtils.show(DragChildSceneActivity.this, "合并的项数最多为8");
            return;
        }

        // The checked rows must be consecutive in the list.
        if (isConsecutive(selectedPositions)) {
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();

            // The first group's first icon leads the merge and picks the rules that apply. A
            // B-type embedded icon may never lead.
            if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIconB)) {
                ToastUtils.show(DragChildSceneActivity.this, "点嵌B不可以作为第一个合并对象");
                return;
            }

            // There are two rule sets: one when the selection has a single check icon, and the
            // general one.
            if (hasSingleCheckIcon(selectedGroups)) {
                // In this branch the leader must be a check, right or error icon.
                if (!selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                        && !selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.RightIcon)
                        && !selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    ToastUtils.show(DragChildSceneActivity.this, "合并点嵌时，第一项Icon类型有误");
                    return;
                }

                if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragMp3LinkageMapIcon)) {
                    ToastUtils.show(DragChildSceneActivity.this, "Asr图馈Icon只能和AsrIcon合并");
                    return;
                }

                // Groups after the leader are checked here by their first icon only.
                allInlayIcon = true;
                for (int i = 1; i < selectedGroups.size(); ++i) {
                    IconGroup iconGroup = selectedGroups.get(i);
                    if (iconGroup.getItemType().equals(ItemType.DragChildScene)
                            || iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                        ToastUtils.show(DragChildSceneActivity.this, "合并的项中，不能包含子题");
                        return;
                    }

                    Icon icon = iconGroup.getIcons().get(0);
                    if (icon.getIconType().equals(IconType.DragThingIcon)) {
                        ToastUtils.show(DragChildSceneActivity.this, "物件不可以合并");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        ToastUtils.show(DragChildSceneActivity.this, "合并的项中，不能包含图馈");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.VideoIcon)) {
                        ToastUtils.show(DragChildSceneActivity.this, "合并的项中，不能包含视频");
                        return;
                    }

                    if (icon.getIconType().equals(IconType.TipsIcon)) {
                        ToastUtils.show(DragChildSceneActivity.this, "合并的项中，不能包含提示语句");
                        return;
                    }

                    // An inlay icon is accepted only while every earlier follower was also inlay.
                    // With [check, inlay, inlay, mp3] the merge passes; with [check, mp3, inlay]
                    // it is refused because the mp3 cleared the flag.
                    if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        if (!allInlayIcon) {
                            ToastUtils.show(DragChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                            return;
                        }

                        if (icon.getReplacementImage() == null
                                || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                            ToastUtils.show(DragChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                            return;
                        }

                        allInlayIcon = true;
                    } else {
                        allInlayIcon = false;
                    }
                }
            } else {
                // Every icon of every group is scanned for a B-type embedded icon, not just the
                // first.
                boolean embeddedB = false;
                if (selectedGroups != null && selectedGroups.size() > 0) {
                    for (int i = 0; i < selectedGroups.size(); ++i) {
                        for (int j = 0; j < selectedGroups.get(i).getIcons().size(); ++j) {
                            if (selectedGroups.get(i).getIcons().get(j).getIconType().equals(IconType.DragEmbeddedIconB)) {
                                embeddedB = true;
                            }
                        }
                    }
                }
                // An A-type leader is refused if a B-type icon appears anywhere in the selection.
                if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)
                        && embeddedB) {
                    ToastUtils.show(DragChildSceneActivity.this, "点嵌A不可以直接和点嵌B合并");
                    return;
                }

                if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.Mp3Icon)) {
                    ToastUtils.show(DragChildSceneActivity.this, "MP3只能和指示图标合并");
                    return;
                }

                if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragMp3LinkageMapIcon)) {
                    ToastUtils.show(DragChildSceneActivity.this, "Asr图馈Icon只能和AsrIcon合并");
                    return;
                }

                // These leader flags choose which count rule is applied after the loop.
                Boolean firstAnimation = selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon);
                Boolean firstPiano = selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon);
                Boolean firstClickSubmit = (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                        || selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon));
                allInlayIcon = true;

                int embeddedTotalCnt = 0;
                int groupTotalCnt = 0;
                boolean hasLightOrWithHasSightPosition = false;
                // Unlike the branch above, this loop checks every icon in every group, including
                // the leader.
                for (IconGroup iconGroup : selectedGroups) {
                    if (iconGroup.getItemType().equals(ItemType.DragChildScene)
                            || iconGroup.getItemType().equals(ItemType.ASRChildScene)
                            || iconGroup.getItemType().equals(ItemType.UploadChildScene)
                            || iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                        ToastUtils.show(DragChildSceneActivity.this, "合并的项中，不能包含子题");
                        return;
                    }
                    // When the loop finishes, groupTotalCnt equals selectedGroups.size().
                    ++groupTotalCnt;
                    // Embedded groups are counted by their first icon. A nonzero embedded position
                    // type marks a light or sight position, which piano and click-submit leaders
                    // refuse.
                    if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)
                            || iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIconB)
                            || iconGroup.getIcons().get(0).getIconType().equals(IconType.DragWriteIcon)) {
                        ++embeddedTotalCnt;
                        if (iconGroup.getIcons().get(0).getEmbeddedPositionType() != 0) {
                            hasLightOrWithHasSightPosition = true;
                        }
                    }

                    for (Icon icon : iconGroup.getIcons()) {
                        if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            ToastUtils.show(DragChildSceneActivity.this, "合并的项中，不能包含图馈");
                            return;
                        }

                        if (icon.getIconType().equals(IconType.DragThingIcon)) {
                            ToastUtils.show(DragChildSceneActivity.this, "物件不可以合并");
                            return;
                        }

                        if (icon.getIconType().equals(IconType.VideoIcon)) {
                            ToastUtils.show(DragChildSceneActivity.this, "合并的项中，不能包含视频");
                            return;
                        }

                        if (icon.getIconType().equals(IconType.CheckIcon)) {
                            ToastUtils.show(DragChildSceneActivity.this, "合并的项中，不能查看型Icon");
                            return;
                        }

                        if (icon.getIconType().equals(IconType.ShotIcon)
                                || icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ReplacedShotIcon)) {

                            // A shot icon needs both recording and text. It also clears the inlay
                            // flag, so any inlay or replaced shot icon after it is refused. For
                            // example, [inlay, inlay, shot] passes and [shot, inlay] is refused.
                            // Icons outside these three types leave the flag unchanged.
                            if (icon.getIconType().equals(IconType.ShotIcon)) {
                                if (!isValidShotIcon(icon)) {
                                    ToastUtils.show(DragChildSceneActivity.this, "合并的项中，截图元素必须设置录音和文字");
                                    return;
                                }
                                allInlayIcon = false;
                            }

                            if (icon.getIconType().equals(IconType.InlayImageIcon)
                                    || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                if (!allInlayIcon) {
                                    ToastUtils.show(DragChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                    return;
                                }

                                if (icon.getReplacementImage() == null
                                        || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                    ToastUtils.show(DragChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                    return;
                                }

                                allInlayIcon = true;
                            } else {
                                allInlayIcon = false;
                            }


                        }
                    }
                }

                // The count rules below apply only when at least one embedded icon is present.
                if (embeddedTotalCnt > 0) {
                    if (firstAnimation) {
                        // With an animation leader, every other group must be embedded. Four
                        // groups need exactly three embedded ones.
                        if (selectedGroups.size() != embeddedTotalCnt + 1) {
                            Toast.makeText(DragChildSceneActivity.this, "点嵌只能和点嵌合并或者黄金闪光", Toast.LENGTH_LONG).show();
                            return ;
                        }
                        int videoNum = 0;

                        // The leader's click-to-see answer counts as a video only when it has no
                        // click tips or the tips are named "无".
                        if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                                && (selectedGroups.get(0).getIcons().get(0).getClickTips() == null
                                || selectedGroups.get(0).getIcons().get(0).getClickTips().getTipsBean() == null
                                || selectedGroups.get(0).getIcons().get(0).getClickTips().getTipsBean().getName() == null
                                || selectedGroups.get(0).getIcons().get(0).getClickTips().getTipsBean().getName().equals("无"))
                                && selectedGroups.get(0).getIcons().get(0).getClickToSeeImAnswer() != null
                                && selectedGroups.get(0).getIcons().get(0).getClickToSeeImAnswer().getElementType() != null
                                && selectedGroups.get(0).getIcons().get(0).getClickToSeeImAnswer().getElementType().equals(ElementType.VIDEO)) {
                            ++videoNum;
                        }

                        // Video replacement images on A and B embedded icons are also counted. At
                        // most one video is allowed in total.
                        for (int i = 0; i < selectedGroups.size(); ++i) {
                            if (selectedGroups.get(i).getIcons() != null
                                    && selectedGroups.get(i).getIcons().size() > 0) {
                                for (int j = 0; j < selectedGroups.get(i).getIcons().size(); ++j) {
                                    if (selectedGroups.get(i).getIcons().get(j).getIconType().equals(IconType.DragEmbeddedIcon)
                                            && selectedGroups.get(i).getIcons().get(j).getReplacementImage() != null
                                            && selectedGroups.get(i).getIcons().get(j).getReplacementImage().getElementType() != null
                                            && selectedGroups.get(i).getIcons().get(j).getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                        ++videoNum;
                                    }
                                    if (selectedGroups.get(i).getIcons().get(j).getIconType().equals(IconType.DragEmbeddedIconB)
                                            && selectedGroups.get(i).getIcons().get(j).getReplacementImage() != null
                                            && selectedGroups.get(i).getIcons().get(j).getReplacementImage().getElementType() != null
                                            && selectedGroups.get(i).getIcons().get(j).getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                        ++videoNum;
                                    }
                                }
                            }
                        }
                        if (videoNum > 1) {
                            Toast.makeText(DragChildSceneActivity.this, "合并的Icon只能设置一个视频功能", Toast.LENGTH_LONG).show();
                            return ;
                        }
                    } else if (firstPiano) {
                        if (hasLightOrWithHasSightPosition) {
                            Toast.makeText(DragChildSceneActivity.this, "钢琴Icon不可以和灯泡点嵌合并", Toast.LENGTH_LONG).show();
                            return ;
                        }
                        // The piano leader is not itself embedded, so three groups need exactly
                        // two embedded ones.
                        if (embeddedTotalCnt + 1 != groupTotalCnt) {
                            Toast.makeText(DragChildSceneActivity.this, "钢琴Icon只能与点嵌合并", Toast.LENGTH_LONG).show();
                            return ;
                        }
                    } else if (firstClickSubmit) {
                        if (hasLightOrWithHasSightPosition) {
                            Toast.makeText(DragChildSceneActivity.this, "点击提交不可以和灯泡点嵌合并", Toast.LENGTH_LONG).show();
                            return ;
                        }
                        if (embeddedTotalCnt + 1 != groupTotalCnt) {
                            Toast.makeText(DragChildSceneActivity.this, "点击提交只能与点嵌合并", Toast.LENGTH_LONG).show();
                            return ;
                        }
                    } else {
                        // With any other leader, every group, including the leader, must be
                        // embedded.
                        if (embeddedTotalCnt != groupTotalCnt) {
                            Toast.makeText(DragChildSceneActivity.this, "点嵌只能和点嵌合并", Toast.LENGTH_LONG).show();
                            return ;
                        }
                        int videoNum = 0;

                        // A write icon counts as embedded but cannot lead.
                        if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragWriteIcon)) {
                            Toast.makeText(DragChildSceneActivity.this, "合并的第一个必须是点嵌", Toast.LENGTH_LONG).show();
                            return ;
                        }

                        // Videos are counted only when the leader is an A-type icon, and only
                        // A-type icons are counted. More than one video is refused.
                        if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                            for (int i = 0; i < selectedGroups.size(); ++i) {
                                if (selectedGroups.get(i).getIcons() != null
                                        && selectedGroups.get(i).getIcons().size() > 0) {
                                    for (int j = 0; j < selectedGroups.get(i).getIcons().size(); ++j) {
                                        if (selectedGroups.get(i).getIcons().get(j).getIconType().equals(IconType.DragEmbeddedIcon)
                                                && selectedGroups.get(i).getIcons().get(j).getReplacementImage() != null
                                                && selectedGroups.get(i).getIcons().get(j).getReplacementImage().getElementType() != null
                                                && selectedGroups.get(i).getIcons().get(j).getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                            ++videoNum;
                                        }
                                    }
                                }
                            }
                        }

                        if (videoNum > 1) {
                            Toast.makeText(DragChildSceneActivity.this, "多个点嵌只能设置一个视频类型的图馈", Toast.LENGTH_LONG).show();
                            return ;
                        }
                    }
                }
            }

            // The dialog receives the current scene and the groups in their list order.
            showMergeGroupDialog(dragChildScene, selectedGroups);
        } else {
            ToastUtils.show(DragChildSceneActivity.this, "请选择连续的Icon进行合并");
        }
    }

}
