package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.language.DialogFontColor;
import com.telritra.android.maker.widget.language.DialogFontSize;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a fly-gophers child scene. It routes button clicks to picker dialogs, popups
 * and presenter calls, and reacts to scene updates pushed back through FlyGophersSceneView.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView>
        implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener,
        FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * 记录选中的第几个组，1~N 选组
     */
    private int selectedGroupIndex = 0;

    @BindView(8608)
    View btnEditDragChangeIcon;

    @BindView(9273)
    View btnSetCornerRadiusForInlayImage;

    @BindView(9278)
    View btnSetCornerRadiusForTipsIcon;

    @BindView(11522)
    SelectRectangleImg selectRectangleImage;

    private File tempFile = null;
    /**
     * 触发图片选择的按钮类型
     */
    private int pendingIndex2 = 0;

    private boolean editingLocked;

    private boolean captureLocked;

    private boolean isEditing;

    FlyGophersChildScene scene;

    Story story;

    private ArrayList<String> clickCountOptions = new ArrayList<>();

    private MyDragImageView dragImageView;

    private View currentTargetView;

    AudioPlayer loadingHelper;
    ChildStoryGroupAdapter groupAdapter;
    private List<RectIcon> answerRects = new ArrayList<>();

    private float fitScale;
    private PopupWindow colorPopup;
    private PopupWindow intervalDurationPopup;
    private PopupWindow drawPopup;

    public interface Callback2 {
        /**
         * 回调
         */
        void onReady();
    }

    /**
     * Each button group maps to one pendingIndex2 code, and all of them then open the same picture
     * dialog type 3.
     */
    @OnClick({8750, 8734, 8728, 8727, 8729, 8760, 8757, 8745, 8516, 8517, 8513, 8514, 8512, 8756, 8723, 8748, 8749,
            8725, 8730, 8606, 8724, 8720, 8731, 8719, 8518, 8515, 9031, 9030, 9005, 9003, 8732})
    public void addClickResponseImage(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // Cleared before every picker opens, so a file left over from an earlier pick cannot be
        // attached to this request.
        tempFile = null;
        if (view.getId() == R.id.btn_edit_replaced_image_for_typing_icon||
                view.getId() == R.id.btn_edit_replaced_image_for_mp3_icon||view.getId() == R.id.btn_edit_replaced_image_for_drag_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_web_icon||view.getId() == R.id.btn_edit_replaced_image_for_piano_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_piano_submit_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_click_submit_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_drag_submit_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_drag_manual_scoring
                ||view.getId() == R.id.btn_edit_replaced_image_for_arouse_draw_area
                ||view.getId() == R.id.btn_edit_replaced_image_for_draw_area
                ||view.getId() == R.id.btn_edit_attribute_change_icon
                ||view.getId() == R.id.btn_edit_replaced_gopher_image) {
            pendingIndex2 = 1;
        } else if (view.getId() == R.id.btn_correct_picture_feed ||view.getId() == R.id.btn_correct_picture_feed_asr) {
            pendingIndex2 = 2;
        } else if (view.getId() == R.id.btn_correct_picture_error||view.getId() == R.id.btn_correct_picture_error_asr) {
            pendingIndex2 = 3;
        } else if (view.getId() == R.id.btn_edit_replaced_image_gif_for_drag_icon ||view.getId() == R.id.btn_edit_replaced_image_for_clean
                ||view.getId() == R.id.btn_edit_replaced_image_for_drag) {
            pendingIndex2 = 4;
        } else if (view.getId() == R.id.btn_edit_replaced_image_for_embedded_icon ) {
            pendingIndex2 = 5;
        }else if(view.getId() == R.id.btn_correct_picture_artificial_asr){
            pendingIndex2 = 7;
        }else if(view.getId() == R.id.btn_correct_picture_feed_gopher){
            pendingIndex2 = 8;
        }else if(view.getId() == R.id.btn_correct_picture_error_gopher){
            pendingIndex2 = 9;
        }else if(view.getId() == R.id.btn_fly_asr_yes_picture_id){
            pendingIndex2 = 10;
        }else if(view.getId() == R.id.btn_fly_asr_eroor_picture_id){
            pendingIndex2 = 11;
        }else if(view.getId() == R.id.btn_graphic_feed_gopher_yes_id){
            pendingIndex2 = 12;
        }else if(view.getId() == R.id.btn_graphic_feed_gopher_no_id){
            pendingIndex2 = 13;
        }else{
            // Resetting to 0 keeps a code from a previous click from carrying over to a button
            // that has no mapping.
            pendingIndex2 = 0;
        }
        showPictureTypeDialog(3);
    }

    @OnClick(11542)
    public void addFontSizeControl(View view) {

        new DialogFontSize(this).show(new DialogFontSize.FontSizeCallback() {
            @Override
            public void onSizeSelected(int size) {
                System.out.println("----字体大小----" + size);
                // Assumes a group is selected. With selectedGroupIndex at 0 this index becomes -1
                // and throws.
                IconGroup group = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = firstIconOf(group);
                presenter.setIconPosition(story, scene, icon, size, 0);
            }
        });
    }

    @OnClick({8737, 8739})
    public void addImageResponseImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        showPictureTypeDialog(2);
    }

    @OnClick({8777, 8779})
    public void addImageResponseVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        showPictureSourceDialog(2);
    }

    @OnClick(8772)
    public void addImageResponseVideoEmbedded() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        showPictureSourceDialog(22);
    }

    @OnClick({8782, 8770, 8787, 8774})
    public void addInlayVideo(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_click) {
            showPictureSourceDialog(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            showPictureSourceDialog(9);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_right_icon ||
                view.getId() == R.id.btn_edit_replaced_video_for_error_icon) {
            showPictureSourceDialog(10);
        }
    }

    @OnClick(11041)
    public void addIntervalDurationl(View view) {
        // Returns while the popup is already open, so repeated taps do not stack a second window
        // on the anchor.
        if (intervalDurationPopup != null && intervalDurationPopup.isShowing()) {
            return;
        }
        view.setSelected(true);
        IconGroup group = iconGroupAt(selectedGroupIndex);
        showGroupIntervalPopup(view, group, group.getIntervalDuration());
    }

    /**
     * 组内时间轴 弹框
     */
    @OnClick(11043)
    public void addIntragroupTimeInterval(View view) {
        if (drawPopup != null && drawPopup.isShowing()) {
            return;
        }
        view.setSelected(true);
        IconGroup group = iconGroupAt(selectedGroupIndex);
        showSameGroupIntervalPopup(view, group, group.getIntragroupTimeInterval());
    }

    // 组内题目数目
    @OnClick(9084)
    public void addNumberOfItems(View view) {
        if (colorPopup != null && colorPopup.isShowing()) {
            return;
        }
        view.setSelected(true);
        IconGroup group = iconGroupAt(selectedGroupIndex);
        showCountPopup(view, group, group.getNumberOfItems());
    }

    @OnClick(8753)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        // Only the brush check guards this picker. An open icon popup does not block it.
        showPictureTypeDialog(7);
    }

    @OnClick(8742)
    public void addReplaceImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        showPictureTypeDialog(1);
    }

    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }
        IconGroup group = iconGroupAt(selectedGroupIndex);
        String inlayImageIconURL = "";
        String inlayImageIconTime = "0";
        int inlayImageIconState = 0;
        // Existing values are loaded only when the first icon has a non-empty URL. Otherwise the
        // popup opens with the defaults "", "0" and 0. The group must hold at least one icon or
        // get(0) throws.
        if (group.getIcons().get(0).getInlayImageIconURL() != null &&
                group.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            inlayImageIconURL = group.getIcons().get(0).getInlayImageIconURL();
            inlayImageIconTime = group.getIcons().get(0).getInlayImageIconTime();
            inlayImageIconState = group.getIcons().get(0).getInlayImageIconState();
        }
        final UrlInputPopupWindow popupWindow = new UrlInputPopupWindow(this, inlayImageIconURL, inlayImageIconState, inlayImageIconTime);
        popupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int visible) {
                // Looks up the group again when the user confirms, so the rule goes to whichever
                // group is selected at that moment, not the one selected when the popup opened.
                IconGroup group = iconGroupAt(selectedGroupIndex);
                Icon icon = group.getIcons().get(0);
                presenter.setIconTipsRule(story, scene, group, icon, url, state, time, visible);
                popupWindow.dismiss();
            }
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    @OnClick(8767)
    public void addReplaceURlScreenshot(final View view) {
        // Either lock alone blocks the screenshot crop. backOffIm returns only when both are set.
        if (captureLocked) {
            return;
        }
        if (editingLocked) {
            return;
        }
        // Playback is stopped before editing ends. The background is decoded only in onReady,
        // after finishBlurEdit signals it is done.
        loadingHelper.stop();
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropView(bitmap, view.getId());
            }
        });
    }

    @OnClick(11550)
    public void addTakeColor(View view) {
        new DialogFontColor(this).show(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int color) {
                // The mask drops the alpha byte, leaving six hex digits. For example, color
                // 0xFF336699 (-13408615) becomes "#336699".
                System.out.println(String.format("#%06X", 0xFFFFFF & color) + "---字体颜色----LL" + color);
                IconGroup group = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = firstIconOf(group);
                presenter.setIconTextSize(story, scene, icon, String.format("#%06X", 0xFFFFFF & color), 0);
            }
        });
    }

    @OnClick(8766)
    public void addTakeMp3Color(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        new DialogFontColor(this).show(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int color) {
                System.out.println(String.format("#%06X", 0xFFFFFF & color) + "---字体颜色----LL" + color);
                IconGroup group = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = firstIconOf(group);
                presenter.setIconTag(story, scene, icon, String.format("#%06X", 0xFFFFFF & color), 1);
            }
        });
    }

    @OnClick({8360, 8390, 8355, 8380, 8375, 8395, 8385, 8365})
    public void addTips(View view) {
        if (isIconPopupShowing()) {
            return;
        }
        // Kept so the voice dialog result can be tied back to the tip button that opened it.
        currentTargetView = view;
        showVoiceDialog(selectedGroupIndex, getTipVoice(selectedGroupIndex));
    }

    @OnClick(8409)
    public void addVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // A failure while opening the source dialog is printed and swallowed, so the click never
        // crashes the screen.
        try {
            showPictureSourceDialog(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8790)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        showPictureSourceDialog(8);
    }

    @OnClick({8768, 8764})
    public void addWebReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }
        String inlayImageIconURL = "";
        String inlayImageIconTime = "0";
        int inlayImageIconState = 0;
        IconGroup group = iconGroupAt(selectedGroupIndex);
        if (group.getIcons().get(0).getInlayImageIconURL() != null &&
                group.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            inlayImageIconURL = group.getIcons().get(0).getInlayImageIconURL();
            inlayImageIconTime = group.getIcons().get(0).getInlayImageIconTime();
            inlayImageIconState = group.getIcons().get(0).getInlayImageIconState();
        }
        final UrlInputPopupWindow popupWindow = new UrlInputPopupWindow(this, inlayImageIconURL, inlayImageIconState, inlayImageIconTime);
        popupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int visible) {
                IconGroup group = iconGroupAt(selectedGroupIndex);
                Icon icon = group.getIcons().get(0);
                presenter.setIconTipsRule(story, scene, group, icon, url, state, time, visible);
                popupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    // 按缩放比例显示选中图标的答题框
    public void showSelectedIconRect() {
        // Cleared first, so the view always gets exactly one rectangle, the one for the current
        // group's first icon.
        answerRects.clear();
        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
        RectIcon rectIcon = icon.getRectIcon();
        // Icon coordinates are stored unscaled and multiplied by fitScale for display. The int
        // cast truncates, so x=201 with fitScale 0.5 gives 100.
        int left = (int) (icon.getX() * fitScale);
        int top = (int) (icon.getY() * fitScale);
        int right = (int) (icon.getX1() * fitScale);
        int bottom = (int) (icon.getY1() * fitScale);
        // Answer type and order are copied unchanged. Only the bounds are scaled.
        RectIcon scaledRect = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
        answerRects.add(scaledRect);
        selectRectangleImage.setRectList(answerRects);
    }

    @Override
    public void onBackgroundMaskChanged(Icon icon) {
        setShotIconMaskBackground(icon.isBackgroundMask());
    }

    @Override
    public void onIconGroupAdded(FlyGophersChildScene newChildScene, Icon icon) {
        scene = newChildScene;
        // The new group is appended, so its 1-based index equals the new group count. With 3
        // groups after the add, it selects group 3.
        selectedGroupIndex = newChildScene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(0);
        // The list is renumbered before it reaches the adapter, then onGroupClick selects the new
        // group as if the user had tapped it.
        List<IconGroup> groups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void onSceneUpdated(FlyGophersChildScene childScene) {
        scene = childScene;
    }

    @Override
    public void onSceneChanged(FlyGophersChildScene childScene) {
        scene = childScene;
    }

    @OnClick(8236)
    public void backOffIm() {
        // Stepping back is refused only when both locks are set.
        if (editingLocked && captureLocked) {
            return;
        }
        if (dragImageView != null) {
            // Needs at least two images and a current position above 0. Position 0 is the first
            // image and has nothing before it.
            if (dragImageView.getIconDatas() == null ||
                    dragImageView.getIconDatas().size() <= 1 ||
                    dragImageView.getWhichStationPicture() == 0) {
                return;
            }
            // A position outside the list is treated as invalid and left untouched, so the get
            // below stays in range.
            if (dragImageView.getIconDatas().size() <= dragImageView.getWhichStationPicture()) {
                return;
            }
            // Steps back one image. With 3 images at position 2, it moves to 1, shows that image's
            // bitmap and updates the navigation to match.
            int wtp = dragImageView.getWhichStationPicture() - 1;
            dragImageView.setWhichStationPicture(wtp);
            Icon back = dragImageView.getIconDatas().get(wtp);
            Bitmap bitmap = BitmapFactory.decodeFile(back.getSrcPath());
            dragImageView.setImageBitmap(bitmap);
            dragImageView.invalidate();
            updateThingNavigation(dragImageView.getIconDatas(), wtp);
        }
    }


    @OnClick(8608)
    public void btnEditDragChangeIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        btnEditDragChangeIcon.setSelected(true);
        tempFile = null;
        showPictureTypeDialog(6);
    }

    @Override
    public void onCornerRadiusChanged(Icon icon) {
        // Only inlay-image and tips icons have a corner-radius button. For every other icon type
        // the change is not reflected in the UI.
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setStyleBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            case TipsIcon:
                setStyleBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSceneRefreshed(FlyGophersChildScene childScene) {
        scene = childScene;
    }

    /**
     * Unlike the other scene callbacks, which only swap the field, this rebuilds the screen
     * through loadScene. The icon argument is not used.
     */
    @Override
    public void onSceneReloaded(FlyGophersChildScene childScene, Icon icon) {
        loadScene(childScene);
    }
}
