package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.json.util.DialogHelper;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class UploadChildActivity extends BasePresenterActivity<UploadSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, UploadChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    private float scale;
    @BindView(8134)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8143)
    RelativeLayout addInlayIconForBackground;
    @BindView(8147)
    RelativeLayout addShotIconForBackground;
    @BindView(8173)
    RelativeLayout addTipsIconForBackground;
    @BindView(8270)
    MosaicView blurImageView;
    @BindView(8436)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8448)
    View btnBrushToolForInlayImage;
    @BindView(9217)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9222)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(8507)
    ImageView btnToolCommitDraw;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9392)
    ImageView btnToolVisible;    private SceneClickTips sceneClickTips;
    @BindView(9446)
    RelativeLayout changeClickTimesTypeForBackground;
    @BindView(9450)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(9515)
    ConstraintLayout clDrawTools;
    @BindView(9494)
    CropImageView cropImageView;    private int groupIndex;
    @BindView(9981)
    DrawViewPage drawViewPage;
    @BindView(10049)
    RelativeLayout editTexForBackground;
    @BindView(10053)
    RelativeLayout editVoiceForBackground;
    @BindView(10281)
    View functionContainForTipsIcon;
    @BindView(10236)
    View functionContainerForAbstractIcon;
    @BindView(10246)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10258)
    View functionContainerForIconGroup;
    @BindView(10268)
    View functionContainerForInlayImage;
    @BindView(10275)
    View functionContainerForShotImage;
    @BindView(10287)
    View functionContainerForVideo;
    @BindView(10724)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10729)
    View functionLeftContainerForBackground;
    @BindView(10739)
    View functionLeftContainerForIconGroup;
    @BindView(10749)
    View functionLeftContainerForInlayImage;
    @BindView(10759)
    View functionLeftContainerForShotImage;
    @BindView(10764)
    View functionLeftContainerForTipsIcon;
    @BindView(10769)
    View functionLeftContainerForVideo;
    @BindView(10310)
    GifImageView gifImageView;
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(10338)
    GuideBar guideBar;
    @BindView(10347)
    RelativeLayout hideGradeIconForBackground;
    @BindView(10386)
    View iconGroupFunContainer;
    @BindView(10393)
    LinearLayout iconsShower;
    @BindView(10552)
    ImageView imageView;
    UploadChildScene scene;
    @BindView(10999)
    RecyclerView mRecycleView;
    @BindView(11579)
    ShadowLayout mShadowLayout;
    ChildStoryGroupAdapter groupAdapter;
    private int cropMode;
    @BindView(11078)
    RelativeLayout pasteIcon;
    private int sceneIndex;
    @BindView(11282)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11348)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11559)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11562)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11680)
    RelativeLayout takePhotoForBackground;
    @BindView(12048)
    TextView text;
    private int selectedIndex = 0;
    private File cameraFile = null;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private int containerHeight = 0;
    List<String> tipTexts = new ArrayList<>();
    List<Integer> positionList = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeanLists = new ArrayList<>();

    private void showConfirmDialog(String hint, View clickView) {
        ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(this);
        popupWindow.setContent(hint);
        popupWindow.showCancelButton();
        // The popup is neither focusable nor closed by outside touches, so it closes only through
        // its two buttons.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }

            @Override
            public void onConfirm() {

                // Which action runs is chosen by view identity. A clickView that matches neither
                // branch only dismisses the popup.
                if (clickView == btnToolClean) {
                    drawViewPage.clear();
                } else if (clickView == btnToolExitDraw || clickView == rlBrushToolForBackground) {
                    // For any group other than the first, the group's first icon image is shown
                    // again before the tools slide out. The first index keeps whatever bitmap is
                    // currently shown.
                    if (!isFirstIndex(selectedIndex)) {
                        IconGroup iconGroup = getIconGroup(selectedIndex);
                        Icon firstIcon = getFirstIcon(iconGroup);
                        showBitmap(BitmapFactory.decodeFile(firstIcon.getSrcPath()), 0);
                    }
                    hideDrawTools(clDrawTools);

                }

                popupWindow.dismiss();
            }
        });
        popupWindow.showDimmed();
    }

    /**
     * 图片按比例居中显示
     */
    private int[] computeImageLayout(int imgWidth, int imgHeight) {
        // The shadow limit is taken off both sides of each axis and is also returned as the third
        // element, so callers can offset the image by it.
        int paddingOffset = (int) mShadowLayout.getmShadowLimit();
        int maxWidth = sceneIndex - 2 * paddingOffset;
        int maxHeight = cropMode - 2 * paddingOffset;
        int displayWidth, displayHeight;
        // Scales by whichever side is tighter, and stores the factor in scale as a side effect.
        // Example: sceneIndex 1000, cropMode 600, padding 10 gives a 980x580 box. A 2000x1000
        // image compares 980/580 ≈ 1.69 with 2.0, so scale = 0.49 and the result is 980x490.
        // maxHeight must be non-zero or the ratio divides by zero.
        if ((float) maxWidth / maxHeight <= (float) imgWidth / imgHeight) {
            scale = (float) maxWidth / imgWidth;
            displayWidth = maxWidth;
            displayHeight = (int) (scale * imgHeight);
        } else {
            scale = (float) maxHeight / imgHeight;
            displayWidth = (int) (scale * imgWidth);
            displayHeight = maxHeight;
        }
        return new int[]{displayWidth, displayHeight, paddingOffset};
    }


    private void showBackgroundImage(Background background) {
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        String srcPath = background.getSrcPath();
        showBitmap(BitmapFactory.decodeFile(srcPath), 0);
    }

    /**
     * Returns false for a null icon. Otherwise it requires a ShotIcon type, a non-empty name and a
     * non-null voice.
     */
    private boolean isShotIconWithVoice(Icon icon) {
        return icon != null &&
                icon.getIconType().equals(IconType.ShotIcon) &&
                !TextUtils.isEmpty(icon.getName()) &&
                icon.getVoice() != null;
    }

    /**
     * Each view is null-checked because these helpers may run when binding has not set a view.
     */
    private void showBlurImageOnly() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.VISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only groups that are not child scenes are checked. As a side effect, the limit toast is
     * shown when a tips icon is found, so callers should not show another one.
     */
    private boolean hasTipsIcon() {
        for (IconGroup group : scene.getIconGroups()) {
            if (!group.isChildScene()) {
                for (Icon icon : group.getIcons()) {
                    if (icon.getIconType().equals(IconType.TipsIcon)) {
                        ToastUtils.show(UploadChildActivity.this, "只能创建一个提示灯泡Icon");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 设置语句
     */
    private void setSentenceText(ChildScene scene) {
        text.setText(scene.getSentenceText());
    }

    /**
     * Does nothing unless the view is visible. All state reset waits for the slide-out to finish,
     * so the strokes and canvas stay on screen until the animation ends.
     */
    private void hideDrawTools(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(UploadChildActivity.this, R.anim.slide_out_bottom);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Strokes are discarded here, not committed. Every brush-tool button is
                    // deselected, whichever one opened the tools.
                    drawViewPage.clear();
                    view.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    // 隐藏画布
                    drawViewPage.setVisibility(View.INVISIBLE);
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // 执行动画
            view.startAnimation(animation);
        }
    }

    /**
     * 设置镶嵌图片的样式
     */
    private void setInlayStyleBackground(View btn, int cornerRadius) {
        // 圆角
        if (cornerRadius == CornerRadius.radius_0) {
            btn.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            btn.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    /**
     * functionContainForTipsIcon is not touched here, so it keeps whatever visibility it had
     * before.
     */
    private void showBackgroundFunctions() {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
    }

    /**
     * The rect list is refreshed before the crop view is shown, so it never appears with stale
     * rects. The grid is shown alongside it.
     */
    private void showCropImageView() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            refreshRectList();
            cropImageView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    private void hideAllImageViews() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    private void syncVideoMaskCheckbox() {
        // The checkbox mirrors the selected group's curtain flag. It reads the group at
        // selectedIndex, which must be valid.
        boolean mask = getIconGroup(selectedIndex).getCurtain();
        btnSetAllMaskBeforeForVideo.setChecked(mask);
    }

    private void syncInlayMaskCheckbox() {
        boolean mask = getIconGroup(selectedIndex).getCurtain();
        btnSetAllMaskBeforeForInlayImage.setChecked(mask);
    }

    /**
     * Every background function item gets the same one-sixth height.
     */
    private void applyItemHeightToBackground() {
        applyItemHeight(editVoiceForBackground);
        applyItemHeight(addAbstractIconForBackground);
        applyItemHeight(addShotIconForBackground);
        applyItemHeight(addInlayIconForBackground);
        applyItemHeight(setInputTimeoutForBackground);
        applyItemHeight(changeClickViewTipTypeForBackground);
        applyItemHeight(setOutputTimeoutForBackground);
        applyItemHeight(gridViewForBackground);
        applyItemHeight(changeClickTimesTypeForBackground);
        applyItemHeight(editTexForBackground);
        applyItemHeight(takePhotoForBackground);
        applyItemHeight(hideGradeIconForBackground);
        applyItemHeight(addTipsIconForBackground);
        applyItemHeight(rlBrushToolForBackground);
        applyItemHeight(rlMustClickOrderForBackground);
        applyItemHeight(pasteIcon);
    }

    private void confirmDeleteGroups(UploadChildScene childScene, List<IconGroup> delGroups) {
        Dialog dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        LogUtils.print("删除分组 - 原数据", childScene.getIconGroups());
                        LogUtils.print("删除分组", delGroups);
                        // Each selected group is passed in turn against childScene. The scene is
                        // saved afterwards, and the adapter gets re-indexed data with its
                        // selection and right-hand order reset.
                        for (IconGroup iconGroup : delGroups) {
                            SessionManager.getInstance().getTempDataSource().setUploadGroupIndex(childScene, iconGroup);
                        }
                        LogUtils.print("删除结果", childScene.getIconGroups());
                        saveScene();
                        List<IconGroup> iconGroups = indexIconGroups(childScene.getIconGroups());
                        // The adapter's selection is cleared after the data is replaced, so no
                        // stale selected position points into the new list.
                        groupAdapter.setData(iconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                }).setNegativeButton("否", null).setCancelable(true).create();
        dialog.show();
    }

    private void onBrushToolClicked(View clickBtn) {
        // A selected button means drawing is active. Leaving asks for confirmation only when there
        // are saved strokes; otherwise the tools close at once and the original image is restored.
        if (clickBtn.isSelected()) {
            // 已有绘制内容时先确认是否退出画笔
            if (drawViewPage.getSavePath().size() > 0) {
                // Always passes rlBrushToolForBackground whichever button was clicked, so on
                // confirm the dialog takes its exit-draw branch.
                showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
            } else {
                hideDrawTools(clDrawTools);
                if (clickBtn == btnBrushToolForInlayImage || clickBtn == btnBrushToolForCheckIcon) {
                    IconGroup iconGroup = getIconGroup(selectedIndex);
                    Icon icon = getFirstIcon(iconGroup);
                    // For a check icon the scene background is restored instead of the icon's own
                    // image.
                    if (icon.getIconType() == IconType.CheckIcon) {
                        showBitmap(BitmapFactory.decodeFile(scene.getBackground().getSrcPath()), 1);
                    } else {
                        showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    }
                }

                clickBtn.setSelected(false);
            }
        } else {
            if (clickBtn == btnBrushToolForInlayImage || clickBtn == btnBrushToolForCheckIcon) {
                IconGroup group = getIconGroup(selectedIndex);
                Icon icon = getFirstIcon(group);
                // Drawing uses the replacement image when one exists, and it must be static.
                // Otherwise the icon's source image is used.
                if (icon.getReplacementImage() == null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    showBitmap(bitmap, 0);
                    showDrawTools(clDrawTools);
                    clickBtn.setSelected(true);
                } else {
                    // A non-static replacement returns here, so the button stays unselected and
                    // the tools stay hidden.
                    if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        ToastUtils.show(this, "只能对静图使用画笔工具！");
                        return;
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                    showBitmap(bitmap, 0);
                    showDrawTools(clDrawTools);
                    clickBtn.setSelected(true);
                }
            } else {
                // Any other button draws on the scene background.
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showBitmap(bitmap, 0);
                showDrawTools(clDrawTools);
                clickBtn.setSelected(true);
            }
        }
    }

    /**
     * 条目高度为容器高度的六分之一
     */
    private void applyItemHeight(View view) {
        // Skipped while containerHeight is still 0, so items keep their layout height until it is
        // known. Example: 600 px gives 100 px per item.
        if (containerHeight > 0) {
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    containerHeight / 6));
        }
    }

    /**
     * The visibility toggle appears only for non-first groups, and it is shown selected when the
     * first icon's loop count is exactly 1.
     */
    private void showDrawTools(View view) {
        if (!isFirstIndex(selectedIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            IconGroup iconGroup = getIconGroup(selectedIndex);
            Icon drawIcon = getFirstIcon(iconGroup);
            btnToolVisible.setSelected(drawIcon.getLoopCount() == 1);
        }
        // The slide-in runs only when the tools are hidden, so a repeated call neither clears the
        // canvas nor resets the pen.
        if (view.getVisibility() != View.VISIBLE) {
            int animRes = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, animRes);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The canvas is cleared and the pen preselected when the animation starts.
                    // This means every session begins empty with the pen tool.
                    drawViewPage.clear();
                    view.setVisibility(View.VISIBLE);
                    // 设置画布
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    // 选中画笔
                    selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The group list is hidden only after the slide-in ends, so the two never
                    // overlap mid-animation.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * 按点选方式加载对应的点选提示
     */
    final void loadClickTips(SceneClickType sceneClickType) {
        String tipsJson = RawResourceUtils.readText(this, R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        // The raw JSON is parsed only on the first call. Later calls reuse the cached object,
        // although the text is still read each time.
        if (sceneClickTips == null) {
            sceneClickTips = gson.fromJson(tipsJson, SceneClickTips.class);
        }
        // The three lists are cleared and refilled in parallel, so one index refers to the same
        // tip category in each. CLICK yields six entries and every other type yields seven. Any
        // new category must be added to all three lists at the same position.
        tipTexts.clear();
        positionList.clear();
        tipsBeanLists.clear();
        if (sceneClickType == SceneClickType.CLICK) {
            tipTexts.add(sceneClickTips.getColor().getName());
            tipTexts.add(sceneClickTips.getNumber().getName());
            tipTexts.add(sceneClickTips.getLetter().getName());
            tipTexts.add(sceneClickTips.getBasics().getName());
            tipTexts.add(sceneClickTips.getIcon().getName());
            tipTexts.add(sceneClickTips.getFlickerColor().getName());
            positionList.add(sceneClickTips.getColor().getRow());
            positionList.add(sceneClickTips.getNumber().getRow());
            positionList.add(sceneClickTips.getLetter().getRow());
            positionList.add(sceneClickTips.getBasics().getRow());
            positionList.add(sceneClickTips.getIcon().getRow());
            positionList.add(sceneClickTips.getFlickerColor().getRow());
            tipsBeanLists.add(sceneClickTips.getColor().getTips());
            tipsBeanLists.add(sceneClickTips.getNumber().getTips());
            tipsBeanLists.add(sceneClickTips.getLetter().getTips());
            tipsBeanLists.add(sceneClickTips.getBasics().getTips());
            tipsBeanLists.add(sceneClickTips.getIcon().getTips());
            tipsBeanLists.add(sceneClickTips.getFlickerColor().getTips());
        } else {
            tipsBeanLists.add(sceneClickTips.getMustColor().getTips());
            tipsBeanLists.add(sceneClickTips.getMustNumber().getTips());
            tipsBeanLists.add(sceneClickTips.getMustLetter().getTips());
            tipsBeanLists.add(sceneClickTips.getMustBasics().getTips());
            tipsBeanLists.add(sceneClickTips.getMustIcon().getTips());
            tipsBeanLists.add(sceneClickTips.getMustDialogue().getTips());
            tipsBeanLists.add(sceneClickTips.getMustOrder().getTips());
            tipTexts.add(sceneClickTips.getMustColor().getName());
            tipTexts.add(sceneClickTips.getMustNumber().getName());
            tipTexts.add(sceneClickTips.getMustLetter().getName());
            tipTexts.add(sceneClickTips.getMustBasics().getName());
            tipTexts.add(sceneClickTips.getMustIcon().getName());
            tipTexts.add(sceneClickTips.getMustDialogue().getName());
            tipTexts.add(sceneClickTips.getMustOrder().getName());
            positionList.add(sceneClickTips.getMustColor().getRow());
            positionList.add(sceneClickTips.getMustNumber().getRow());
            positionList.add(sceneClickTips.getMustLetter().getRow());
            positionList.add(sceneClickTips.getMustBasics().getRow());
            positionList.add(sceneClickTips.getMustIcon().getRow());
            positionList.add(sceneClickTips.getMustDialogue().getRow());
            positionList.add(sceneClickTips.getMustOrder().getRow());
        }
    }

    /**
     * 显示编辑模式的布局
     */
    private void showEditModeLayout() {
        guideBar.setOnRightText("退出编辑");
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
    }

    private void showTextInput(int index) {
        TextInputDialog popupWindow = new TextInputDialog(this);
        // The dialog opens prefilled with the current name at index, and the confirmed text is
        // written back to that same index.
        popupWindow.setPresetText(getItemName(index));
        popupWindow.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                editText4(index, text);
            }
        }, false);
    }


}
