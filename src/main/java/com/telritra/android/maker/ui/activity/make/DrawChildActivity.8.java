package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

public class DrawChildActivity extends BasePresenterActivity<DrawChildScenePresenter> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener,
                                DrawChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {


    Story story;
    DrawChildScene childScene;
    private float fitScale;

    ChildStoryGroupAdapter groupAdapter;

    private List<RectIcon> rectIcons = new ArrayList<RectIcon>();
    private List<RectIcon> rectIcons2 = new ArrayList<RectIcon>();

    @BindView(R2.id.grid_view)
    GridView gridView;

    @BindView(R2.id.selectImage)
    SelectRectangleImg selectRectangleImage;

    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;

    @BindView(R2.id.text)
    TextView text;

    /**
     * Ignored while the brush tool is selected. Needs at least two selected positions, and they
     * must be consecutive.
     */
    @OnClick(R2.id.tv_merge_group)
    public void mergeIconGroup(){
        if(isBrushToolSelected()){
            return;
        }

        List<Integer> positions = groupAdapter.getSelectedPositions();
        if(positions.size() == 0) {
            ToastUtils.show(this, "\u8bf7\u9009\u62e9\u9700\u8981\u5408\u5e76\u7684\u9879");
            return;
        }
        if (positions.size() == 1){
            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u6570\u5fc5\u987b\u5927\u4e8e1");
            return;
        }
        if(positions.size() == 8) {
            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u6570\u6700\u591a\u4e3a8");
            return;
        }
        if(isConsecutive(positions)){
            List<IconGroup> groups = groupAdapter.getSelectedGroups();
            if(hasSingleCheckIcon(groups)) {
                // In this branch the first selected group must open with a check icon; the other
                // groups merge into it.
                IconGroup group = groups.get(0);
                Icon mIcon = group.getIcons().get(0);
                if(!mIcon.getIconType().equals(IconType.CheckIcon)) {
                    ToastUtils.show(this, "\u5408\u5e76\u70b9\u5d4c\u65f6\uff0c\u9700\u9009\u4e2d\u9879\u4e2d\u7b2c\u4e00\u4e2a\u4e3a\u67e5\u770b\u578bIcon");
                    return;
                }
                // Inlay icons pass only while no other icon type has come before them in the
                // selection: with groups of check, inlay, then another type, the merge goes on;
                // with check, another type, then inlay, it is rejected.
                Boolean isAllInlay = true;
                // Starts at 1 because index 0 is the check-icon group already validated above.
                for(int i = 1; i < groups.size(); i++) {
                    group = groups.get(i);
                    if(group.getItemType().equals(ItemType.ClickChildScene) ||
                            group.getItemType().equals(ItemType.ASRChildScene)) {
                        ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u5b50\u9898");
                        return;
                    } else {
                        // Only the first icon of each later group is inspected in this branch.
                        Icon icon = group.getIcons().get(0);
                        if(icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u56fe\u9988");
                            return;
                        }
                        if(icon.getIconType().equals(IconType.VideoIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u89c6\u9891");
                            return;
                        }
                        if(icon.getIconType().equals(IconType.TipsIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u63d0\u793a\u8bed\u53e5");
                            return;
                        }
                        if (icon.getIconType().equals(IconType.InlayImageIcon)){
                            if(isAllInlay) {
                                if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                    ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5d4c\u5165\u5f0f\u5143\u7d20\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
                                    return;
                                }
                            } else {
                                ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5fc5\u987b\u6240\u6709\u90fd\u662f\u5d4c\u5165\u5f0f\u5143\u7d20");
                                return ;
                            }
                        } else {
                            isAllInlay = false;
                        }
                    }
                }
            } else {
                Boolean isAllInlay = true;
                for(IconGroup group: groups) {
                    // This branch rejects all four child-scene item types, while the check-icon
                    // branch rejects only the click and ASR ones.
                    if (group.getItemType().equals(ItemType.ClickChildScene) ||
                            group.getItemType().equals(ItemType.ASRChildScene) ||
                            group.getItemType().equals(ItemType.UploadChildScene)||
                            group.getItemType().equals(ItemType.DrawChildScene)) {
                        ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u5b50\u9898");
                        return;
                    }
                    // Unlike the check-icon branch, every icon of each group is inspected here,
                    // not only the first.
                    for (Icon icon : group.getIcons()) {
                        if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u56fe\u9988");
                            return;
                        }
                        if (icon.getIconType().equals(IconType.VideoIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u89c6\u9891");
                            return;
                        }
                        if (icon.getIconType().equals(IconType.CheckIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u67e5\u770b\u578bIcon");
                            return;
                        }
                        // Icon types outside these three pass without touching isAllInlay. So only
                        // a shot icon placed before an inlay or replaced-shot icon causes a
                        // rejection.
                        if (icon.getIconType().equals(IconType.ShotIcon) || icon.getIconType().equals(IconType.InlayImageIcon) ||
                                icon.getIconType().equals(IconType.ReplacedShotIcon)) {

                            if (icon.getIconType().equals(IconType.ShotIcon)) {
                                if (!isNamedShotIcon(icon)) {
                                    ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u622a\u56fe\u5143\u7d20\u5fc5\u987b\u8bbe\u7f6e\u5f55\u97f3\u548c\u6587\u5b57");
                                    return;
                                }
                                isAllInlay = false;
                            }

                            if(icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                if(isAllInlay) {
                                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                        ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5d4c\u5165\u5f0f\u5143\u7d20\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
                                        return;
                                    }
                                } else {
                                    ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5fc5\u987b\u6240\u6709\u90fd\u662f\u5d4c\u5165\u5f0f\u5143\u7d20");
                                    return ;
                                }
                            } else {
                                isAllInlay = false;
                            }
                        }
                    }
                }
            }

            // Reached only when every selected group passed the checks of its branch.
            confirmMergeGroups(childScene, groups);
        }else{
            ToastUtils.show(this, "\u8bf7\u9009\u62e9\u8fde\u7eed\u7684Icon\u8fdb\u884c\u5408\u5e76");
        }
    }

    /**
     * 更新rects
     */
    public void updateCropRects(){
        // Emptied first so the grid never holds rectangles from an earlier call.
        rectIcons2.clear();
        List<Rect> rects = new ArrayList<Rect>();

        // Child-scene groups get no crop rectangle. The crop view and the grid get lists in the
        // same order, one entry per remaining group.
        for (IconGroup iconGroup : childScene.getIconGroups()) {
            if(iconGroup.isChildScene()) {
                continue;
            }
            Icon icon = getFirstIcon(iconGroup);

            // The cast truncates toward zero: an x of 101 with fitScale 0.5 gives 50, not 51.
            int x = (int) (icon.getX() * fitScale);
            int y = (int) (icon.getY() * fitScale);
            int x2 = (int) (icon.getX1() * fitScale);
            int y2 = (int) (icon.getY1() * fitScale);
            RectIcon rectIcon = new RectIcon(x, y, x2, y2);
            rectIcons2.add(rectIcon);
            Rect rect = new Rect(x,y,x2,y2);
            rects.add(rect);
        }
        cropImageView.setRectList(rects);
        gridView.setRectList(rectIcons2);
    }

    /**
     * 根据Icons更新
     */
    public void updateSelectRects(){

        // Rebuilt from scratch on each call; unlike the crop rectangles, child-scene groups are
        // not skipped.
        rectIcons.clear();
        for (IconGroup iconGroup : childScene.getIconGroups()) {

            Icon icon = getFirstIcon(iconGroup);

            // Only check-icon groups get a selectable rectangle.
            if(icon.getIconType().equals(IconType.CheckIcon)){

                RectIcon r = icon.getRectIcon();
                int left = (int) (icon.getX() * fitScale);
                int top = (int) (icon.getY() * fitScale);
                int right = (int) (icon.getX1() * fitScale);
                int bottom = (int) (icon.getY1() * fitScale);
                // Answer type and order come from the icon's stored rectangle, but the coordinates
                // are rescaled from the icon's own bounds.
                RectIcon rectIcon = new RectIcon(left, top, right, bottom, r.getAnswerType(), r.getOrder());
                rectIcons.add(rectIcon);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void handleIconContent(DrawChildScene childScene, Icon icon, String path) {
        // Shows the path passed in with this update.
        text.setText(path);

        this.childScene = childScene;
        // The adapter gets the new scene before its data, so both refer to the same scene.
        groupAdapter.setChildScene(childScene);

        List<IconGroup> groups = indexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(groups);
    }

    @OnCheckedChanged(R2.id.switch_abandon_btn)
    public void onAbandonButtonStatusChanged(CompoundButton buttonView,boolean isChecked){

        // The switch has already changed state when this runs. While the brush tool is selected
        // the change is not passed to the presenter.
        if(isBrushToolSelected()){
            return;
        }
        presenter.setSceneVisible(story, childScene, isChecked);

    }
}
