package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.json.util.GsonHolder;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView> implements
        ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        TypingChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(11261)
    RelativeLayout addAbstractIconForBackground;
    @BindView(11264)
    RelativeLayout addInlayIconForBackground;
    @BindView(11269)
    RelativeLayout addShotIconForBackground;
    @BindView(8169)
    RelativeLayout addTipsIconForBackground;
    @BindView(8266)
    MosaicView blurImageView;
    @BindView(8431)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8440)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8444)
    View btnBrushToolForInlayImage;
    @BindView(9213)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9218)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9270)
    View btnSetCommitTimesForBackground;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9446)
    RelativeLayout changeClickTimesForBackground;
    @BindView(11287)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(11292)
    RelativeLayout changePageTypeForBackground;
    @BindView(9511)
    ConstraintLayout clDrawTools;
    @BindView(9490)
    CropImageView cropImageView;
    private SceneClickTips clickTips;
    @BindView(9976)
    DrawViewPage drawViewPage;
    @BindView(11313)
    RelativeLayout editImageResponseForBackground;
    @BindView(11320)
    RelativeLayout editTextForBackground;
    @BindView(11322)
    RelativeLayout editVoiceForBackground;
    @BindView(10277)
    View functionContainForTipsIcon;
    @BindView(10232)
    View functionContainerForAbstractIcon;
    @BindView(10249)
    View functionContainerForAsrContent;
    @BindView(10241)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10254)
    View functionContainerForIconGroup;
    @BindView(10259)
    View functionContainerForImageResponse;
    @BindView(10264)
    View functionContainerForInlayImage;
    @BindView(10271)
    View functionContainerForShotImage;
    @BindView(10293)
    ConstraintLayout functionContainerForTypingIcon;
    @BindView(10283)
    View functionContainerForVideo;
    @BindView(10303)
    GifImageView gifImageView;
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    TypingChildScene childScene;
    @BindView(10382)
    View iconGroupFunContainer;
    @BindView(10389)
    LinearLayout iconsShower;
    @BindView(10546)
    ImageView imageView;
    @BindView(10994)
    RecyclerView mRecycleView;
    @BindView(11078)
    RelativeLayout pasteIcon;
    @BindView(11277)
    RelativeLayout rlBrushToolForBackground;
    @BindView(9451)
    RelativeLayout rlChangeNextQuestionTypeForBackground;
    @BindView(11297)
    RelativeLayout rlCommitTimesForBackground;
    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11344)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11676)
    RelativeLayout rlTakePhotoForChangeBackground;
    @BindView(11401)
    RelativeLayout rlTypingIconForBackground;
    @BindView(11520)
    SelectRectangleImg selectRectangleImage;
    @BindView(11385)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11389)
    RelativeLayout setOutputTimeoutForBackground;
    private boolean enabled;
    @BindView(12044)
    TextView text;
    @BindView(11399)
    RelativeLayout typeForBackground;
    private PicturePickUtils picturePicker;
    int selectedIndex = 0;
    private int contentWidth = 0;
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipContents = new ArrayList<>();

    /**
     * Whether the group holds a single icon of one of the response, inlay, check, tips or ASR kinds.
     */
    private boolean isSpecialIconGroup(IconGroup iconGroup) {
        // Groups with zero or several icons never count, whatever their types.
        if (isSingleIcon(iconGroup)) {
            Icon icon = getFirstIcon(iconGroup);
            return (icon.getIconType().equals(IconType.InlayImageIcon)
                    || icon.getIconType().equals(IconType.ImageResponseIcon)
                    || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                    || icon.getIconType().equals(IconType.ReplacedShotIcon)
                    || icon.getIconType().equals(IconType.CheckIcon)
                    || icon.getIconType().equals(IconType.TipsIcon)
                    || icon.getIconType().equals(IconType.AsrContentIcon));

        }
        return false;
    }

    /**
     * 是否包含错误回答响应区
     */
    private boolean hasErrorImageResponseIcon() {
        // This returns on the first match across all groups. A scene with no groups gives false.
        for (IconGroup iconGroup : childScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon))
                    return true;

            }
        }
        return false;
    }

    private boolean isEnabled() {
        return enabled;
    }

    /**
     * The button's selected state is the on/off flag for draw mode. A second tap on a selected
     * button leaves draw mode and an unselected one enters it.
     */
    private void toggleBrushTool(View view) {
        // 再次点击画笔取消本次的编辑，恢复原始图
        if (view.isSelected()) {
            // 如果添加过路径提示保存，没有就直接退出
            if (drawViewPage.getSavePath().size() > 0) {
                // If paths were drawn, the button stays selected and the dialog decides.
                // rlBrushToolForBackground is passed as the anchor for every brush button so that
                // confirming takes the restore-and-hide branch.
                showExitDrawDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                return;
            }
            hideDrawToolsAnimated(clDrawTools);
            if (view == btnBrushToolForInlayImage
                    || view == btnBrushToolForImageResponse
                    || view == btnBrushToolForCheckIcon
                    || view == btnBrushToolForImageResponseError) {

                // This assumes the selected group has at least one icon.
                Icon icon = getFirstIcon(getIconGroup(selectedIndex));

                // A check icon is restored by redrawing the scene background with mode 1. The
                // other icon brushes redraw the icon's own source with mode 0.
                if (icon.getIconType() == (IconType.CheckIcon)) {
                    showIconBitmap(BitmapFactory.decodeFile(childScene.getBackground().getSrcPath()), 1);
                } else {
                    showIconBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
            }
            // Only this button is deselected immediately. The other brush buttons are deselected
            // when the hide animation ends.
            view.setSelected(false);
        } else {

            // 进入画笔页面
            if (view == btnBrushToolForInlayImage
                    || view == btnBrushToolForImageResponse
                    || view == btnBrushToolForCheckIcon
                    || view == btnBrushToolForImageResponseError) {

                Icon icon = getFirstIcon(getIconGroup(selectedIndex));
                // Without a replacement image, the inlay image itself is drawn on.
                if (icon.getReplacementImage() == null) {
                    // 内嵌图片
                    showIconBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    showDrawToolPanel(clDrawTools);
                    view.setSelected(true);
                } else {
                    // 答案的替换的图片，只有静图可以使用画笔
                    if (icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        showIconBitmap(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                        showDrawToolPanel(clDrawTools);
                        view.setSelected(true);
                    } else {
                        ToastUtils.show(TypingChildSceneActivity.this, "只能对静图使用画笔工具！");
                    }

                }

            } else {
                // The background brush always draws over the background source image.
                showIconBitmap(BitmapFactory.decodeFile(childScene.getBackground().getSrcPath()), 0);

                showDrawToolPanel(clDrawTools);
                view.setSelected(true);

            }

        }
    }

    /**
     * This returns on the first match across all groups. A scene with no groups gives false.
     */
    private boolean hasImageResponseIcon() {
        for (IconGroup group : childScene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon))
                    return true;
            }
        }
        return false;
    }

    private void showExitDrawDialog(String message, View anchor) {

        final ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(this);
        popupWindow.setContent(message);
        popupWindow.showCancelButton();
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }

            @Override
            public void onConfirm() {

                // The anchor selects the action. The clean button wipes the strokes and stays in
                // draw mode. The exit and brush anchors leave draw mode. Any other anchor only
                // dismisses.
                if (anchor == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (anchor == btnToolExitDraw || anchor == rlBrushToolForBackground) {
                    // 不是背景时恢复当前对象的原图
                    if (!isBackgroundPosition(selectedIndex)) {

                        IconGroup currentIconGroup = getIconGroup(selectedIndex);
                        Icon icon = getFirstIcon(currentIconGroup);
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showIconBitmap(bitmap, 0);
                    }
                    hideDrawToolsAnimated(clDrawTools);
                }

                popupWindow.dismiss();
            }
        });
        popupWindow.showDimmed();
    }

    // 已命名并带有语音的截图对象
    private boolean isShotIconWithVoice(Icon icon) {
        // A null icon gives false. A shot icon also needs a non-empty name and a voice.
        return icon != null && icon.getIconType().equals(IconType.ShotIcon)
                && !TextUtils.isEmpty(icon.getName())
                && icon.getVoice() != null;
    }

    private void showBackgroundImage(Background background) {
        // The icon overlay and the GIF are hidden so only the decoded background remains.
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        showIconBitmap(BitmapFactory.decodeFile(background.getSrcPath()), 0);
    }

    /**
     * Slides the drawing tools out and resets the drawing state once the animation ends.
     */
    private void hideDrawToolsAnimated(View toolsView) {
        // This does nothing when the tools are not visible, including not resetting the brush
        // buttons.
        if (toolsView.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            animation.setDuration(300L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation endedAnimation) {
                    drawViewPage.clearDrawing();
                    toolsView.setVisibility(View.INVISIBLE);
                    // The group list returns as the drawing page is hidden.
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    drawViewPage.destroyDrawingCache();
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForImageResponse.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                    btnBrushToolForImageResponseError.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation repeatedAnimation) {}

                @Override
                public void onAnimationStart(Animation startedAnimation) {}
            });
            toolsView.startAnimation(animation);
        }
    }

    /**
     * Only the mosaic view is left visible. selectRectangleImage is not touched here, unlike in
     * hideAllImageViews.
     */
    private void showBlurView() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null)
            blurImageView.setVisibility(View.VISIBLE);
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 背景显示功能菜单
     */
    private void showBackgroundFunction() {
        // Exactly one function panel is visible. Any new panel must also be hidden here.
        functionContainerForBackground.setVisibility(View.VISIBLE);

        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionContainerForTypingIcon.setVisibility(View.GONE);
    }

    private void showSentenceText(ChildScene childScene) {
        text.setText(childScene.getSentenceText());
    }


    private void hideAllImageViews() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null)
            blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
        if (selectRectangleImage != null) {
            selectRectangleImage.setVisibility(View.INVISIBLE);
        }
    }

    private void setCommitTimesBackground(int star) {
        // The star value is 1-based: star 1 picks index 0 of commitTimesBackgrounds. A star of 0,
        // a negative star or one above the array length throws ArrayIndexOutOfBoundsException.
        btnSetCommitTimesForBackground.setBackgroundResource(StarDrawables.commitTimesBackgrounds[star - 1]);
    }

    private void setInlayStyleBackground(View view, int cornerRadius) {
        // Only radius_0 gets the right-angle style. Every other radius gets the fillet style.
        if (cornerRadius == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private void applyButtonLayouts() {
        // Every row listed here gets the same height, contentWidth / 6. A row missing from this
        // array keeps its layout height.
        View[] needsAdaption = new View[]{
                editVoiceForBackground,
                addAbstractIconForBackground,
                addShotIconForBackground,
                addInlayIconForBackground,
                setInputTimeoutForBackground,
                changePageTypeForBackground,
                editTextForBackground,
                editImageResponseForBackground,
                typeForBackground,
                changeClickViewTipTypeForBackground,
                setOutputTimeoutForBackground,
                gridViewForBackground,
                changeClickTimesForBackground,
                addTipsIconForBackground,
                rlBrushToolForBackground,
                rlTakePhotoForChangeBackground,
                rlChangeNextQuestionTypeForBackground,
                rlImageResponseError,rlMustClickOrderForBackground,
                rlTypingIconForBackground,rlCommitTimesForBackground,pasteIcon
        };

        for (View button : needsAdaption) {
            applyContainerHeight(button);
        }
    }

    /**
     * 显示裁切的图片
     */
    private void showCropImageView() {

        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);

        if (cropImageView != null) {
            // The rectangles are refreshed before the crop view is shown. The grid is shown
            // together with it.
            updateRectIcons();

            cropImageView.setVisibility(View.VISIBLE);
        }

        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }

        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按钮高度为 contentWidth 的 1/6
     */
    private void applyContainerHeight(View view) {
        // While contentWidth is still 0, no layout params are replaced and the view keeps its own.
        if (contentWidth > 0) {
            // -1 is MATCH_PARENT for the width. The height is contentWidth / 6 with integer
            // division, e.g. 720 gives 120 and 725 also gives 120.
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, contentWidth / 6));
        }
    }

    private void syncCurtainCheckbox() {
        // The video checkbox mirrors the curtain flag of the selected group.
        IconGroup currentIconGroup = getIconGroup(selectedIndex);
        btnSetAllMaskBeforeForVideo.setChecked(currentIconGroup.getCurtain());
    }


    final void loadClickTips(SceneClickType type) {
        // 加载点击提示
        String jsonStr = RawResourceUtils.readRawText(this, R.raw.click_tips);
        Gson gson = GsonHolder.getGson();
        // The JSON is parsed only on the first call and the parsed object is reused afterwards.
        if (clickTips == null) {
            clickTips = gson.fromJson(jsonStr, SceneClickTips.class);
        }

        // The three lists are index-aligned, so entry i of tipNames, tipRows and tipContents
        // describe the same tip kind. They are cleared first so a repeated call replaces the
        // previous set instead of appending to it.
        tipNames.clear();
        tipRows.clear();
        tipContents.clear();


        // CLICK yields six aligned entries. Any other type yields seven, from the "must" variants.
        // Keep the order of the getters the same in all three lists of a branch, even though the
        // else branch fills tipContents first.
        if (type == SceneClickType.CLICK) {
            tipNames.add(clickTips.getColor().getName());
            tipNames.add(clickTips.getNumber().getName());
            tipNames.add(clickTips.getLetter().getName());
            tipNames.add(clickTips.getBasics().getName());
            tipNames.add(clickTips.getIcon().getName());
            tipNames.add(clickTips.getFlickerColor().getName());

            tipRows.add(clickTips.getColor().getRow());
            tipRows.add(clickTips.getNumber().getRow());
            tipRows.add(clickTips.getLetter().getRow());
            tipRows.add(clickTips.getBasics().getRow());
            tipRows.add(clickTips.getIcon().getRow());
            tipRows.add(clickTips.getFlickerColor().getRow());

            tipContents.add(clickTips.getColor().getTips());
            tipContents.add(clickTips.getNumber().getTips());
            tipContents.add(clickTips.getLetter().getTips());
            tipContents.add(clickTips.getBasics().getTips());
            tipContents.add(clickTips.getIcon().getTips());
            tipContents.add(clickTips.getFlickerColor().getTips());
        } else {
            tipContents.add(clickTips.getMustColor().getTips());
            tipContents.add(clickTips.getMustNumber().getTips());
            tipContents.add(clickTips.getMustLetter().getTips());
            tipContents.add(clickTips.getMustBasics().getTips());
            tipContents.add(clickTips.getMustIcon().getTips());
            tipContents.add(clickTips.getMustDialogue().getTips());
            tipContents.add(clickTips.getMustOrder().getTips());

            tipNames.add(clickTips.getMustColor().getName());
            tipNames.add(clickTips.getMustNumber().getName());
            tipNames.add(clickTips.getMustLetter().getName());
            tipNames.add(clickTips.getMustBasics().getName());
            tipNames.add(clickTips.getMustIcon().getName());
            tipNames.add(clickTips.getMustDialogue().getName());
            tipNames.add(clickTips.getMustOrder().getName());


            tipRows.add(clickTips.getMustColor().getRow());
            tipRows.add(clickTips.getMustNumber().getRow());
            tipRows.add(clickTips.getMustLetter().getRow());
            tipRows.add(clickTips.getMustBasics().getRow());
            tipRows.add(clickTips.getMustIcon().getRow());
            tipRows.add(clickTips.getMustDialogue().getRow());
            tipRows.add(clickTips.getMustOrder().getRow());
        }
    }

    private void syncInlayCurtainCheckbox() {
        // The inlay checkbox mirrors the same curtain flag of the selected group.
        IconGroup currentIconGroup = getIconGroup(selectedIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(currentIconGroup.getCurtain());
    }
}
