package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.MosaicView;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener, FlyGophersSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Has no methods; only an anonymous instance is passed to loadGifIcon.
     */
    private interface GifLoadCallback {
    }

    /**
     * finishBlurEdit calls onReady once the blur edit ends without a save.
     */
    public interface Callback2 {
        void onReady();
    }

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.btn_brush_tool_for_check_icon)
    View btnBrushToolForCheckIcon;
    @BindView(R.id.btn_brush_tool_for_error_icon)
    View btnBrushToolForErrorIcon;
    @BindView(R.id.btn_brush_tool_for_right_icon)
    View btnBrushToolForRightIcon;

    @BindView(R.id.btn_brush_tool_for_background)
    View btnBrushToolForBackground;
    @BindView(R.id.btn_brush_tool_for_inlay_image)
    View btnBrushToolForInlayImage;
    @BindView(R.id.btn_brush_tool_for_image_response)
    View btnBrushToolForImageResponse;
    @BindView(R.id.btn_brush_tool_for_image_response_error)
    View btnBrushToolForImageResponseError;

    @BindView(R.id.blur_image_view)
    MosaicView blurImageView;

    @BindView(R.id.select_rectangle_img)
    SelectRectangleImg selectRectangleImage;

    @BindView(R.id.btn_set_play_type_for_video)
    View btnSetPlayTypeForVideo;

    @BindView(R.id.icon_shower_flygophers)
    LinearLayout iconsShower;
    @BindView(R.id.gif_icon)
    GifImageView gifImageView;

    private int currentPosition;
    private String generatedId;
    FlyGophersChildScene scene;
    Story story;
    ChildStoryGroupAdapter groupAdapter;
    private List<DragIconImageData> dragIconDatas;
    private int selectedGroupIndex = 0; // 默认选中第一组
    private int pendingIndex;


    private void applyImageOrder() {
        selectRectangleImage.setOrder(scene.isOrder());
    }

    /**
     * Only n == 1 gets the "y" drawable; every other value gets the "n" drawable.
     */
    private void setJurisdictionBackground(View btn, int n) {
        if (n == 1)
            btn.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
        else
            btn.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
    }

    /**
     * Mutates the entry at i and returns the whole shared list, not a copy. An index out of range
     * throws.
     */
    private List<DragIconImageData> setDragIdInit(int i, String photoIcon) {
        this.dragIconDatas.get(i).setIdInit(photoIcon);
        return dragIconDatas;
    }

    /**
     * Only a group with exactly one icon is drawn. For any other group the views stay hidden and
     * iconsShower is left INVISIBLE.
     */
    private void showIconGroup3(IconGroup group) {
        hideImageViews();
        if (iconsShower != null) iconsShower.setVisibility(View.INVISIBLE);
        if (this.hasSingleIcon(group)) {
            iconsShower.setVisibility(View.GONE);
            final Icon icon = this.firstIconOf(group);
            if (icon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new GifLoadCallback() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                String path = null;
                // An image-response or inlay icon whose replacement is a video returns here, with
                // every view still hidden.
                if (icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.InlayImageIcon)) {

                    //判断当前  InlayImageIcon图片  视频
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                        return;
                    }
                }

                // 判断path
                if (icon.isAbsIcon())
                    path = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
                else if (!icon.getIconType().equals(IconType.DragAnimationIcon) &&
                        !icon.getIconType().equals(IconType.DragASRIcon) &&
                        !icon.getIconType().equals(IconType.DragTypingIcon) &&
                        !icon.getIconType().equals(IconType.Mp3Icon)) {
                    if (icon.getIconType().equals(IconType.WebViewImageIcon) ||
                            icon.getIconType().equals(IconType.DragIcon)) {
                        path = this.scene.getBackground().getSrcPath();
                    } else if (icon.getIconType().equals(IconType.RightIcon) ||
                            icon.getIconType().equals(IconType.ErrorIcon) ||
                            icon.getIconType().equals(IconType.CheckIcon)) {
                        path = this.scene.getBackground().getSrcPath();
                    } else if (icon.getIconType().equals(IconType.PhotoIcon)) {
                        path = this.scene.getBackground().getSrcPath();
                    } else if (icon.getIconType().equals(IconType.DragClickErrorIcon) ||
                            icon.getIconType().equals(IconType.DragClickRightIcon) ||
                            icon.getIconType().equals(IconType.DragEmbeddedIcon) ||
                            icon.getIconType().equals(IconType.DragPianoIcon) ||
                            icon.getIconType().equals(IconType.ArouseDrawAreaIcon) ||
                            icon.getIconType().equals(IconType.PianoSubmitIcon) ||
                            icon.getIconType().equals(IconType.DragManualScoringIcon) ||
                            icon.getIconType().equals(IconType.ClickSubmitIcon) ||
                            icon.getIconType().equals(IconType.DragSubmitIcon) ||
                            icon.getIconType().equals(IconType.DrawAreaIcon) ||
                            icon.getIconType().equals(IconType.OkIcon) ||
                            icon.getIconType().equals(IconType.CancelIcon) ||
                            icon.getIconType().equals(IconType.HamsterCancelPianoIcon) ||
                            icon.getIconType().equals(IconType.HamsterSubmitPianoIcon) ||
                            icon.getIconType().equals(IconType.HamsterPianoIcon) ||
                            icon.getIconType().equals(IconType.Gopher) ||
                            icon.getIconType().equals(IconType.FlyGophersPit) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotA) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotB) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotC) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotD) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotE) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotF) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotG) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotH) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotI) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotJ)
                    ) {
                        path = this.scene.getBackground().getSrcPath();
                    } else {
                        path = icon.getSrcPath();
                    }

                } else {
                    path = scene.getBackground().getSrcPath();
                }
                // 设置图片显示
                Bitmap srcBmp = BitmapFactory.decodeFile(path);
                // Mode choice: check, error and right icons use 1. Drag and web-view icons use 3.
                // Photo and the drag, gopher, piano and screenshot types use 4. Everything else
                // uses 0, including Mp3Icon, even though it takes the background path.
                if (!icon.getIconType().equals(IconType.CheckIcon) && !icon.getIconType().equals(IconType.ErrorIcon)
                        && !icon.getIconType().equals(IconType.RightIcon)) {
                    if (!icon.getIconType().equals(IconType.DragIcon) && !icon.getIconType().equals(IconType.WebViewImageIcon)) {
                        if (!icon.getIconType().equals(IconType.PhotoIcon) && !icon.getIconType().equals(IconType.DragTypingIcon)
                                && !icon.getIconType().equals(IconType.DragASRIcon) && !icon.getIconType().equals(IconType.DragAnimationIcon)
                                && !icon.getIconType().equals(IconType.DragClickErrorIcon) && !icon.getIconType().equals(IconType.DragClickRightIcon)
                                && !icon.getIconType().equals(IconType.DragEmbeddedIcon) && !icon.getIconType().equals(IconType.DragPianoIcon)
                                && !icon.getIconType().equals(IconType.PianoSubmitIcon) && !icon.getIconType().equals(IconType.ClickSubmitIcon)
                                && !icon.getIconType().equals(IconType.DragSubmitIcon) && !icon.getIconType().equals(IconType.DragManualScoringIcon)
                                && !icon.getIconType().equals(IconType.DrawAreaIcon) && !icon.getIconType().equals(IconType.ArouseDrawAreaIcon)
                                && !icon.getIconType().equals(IconType.Gopher) && !icon.getIconType().equals(IconType.FlyGophersPit)
                                && !icon.getIconType().equals(IconType.OkIcon) && !icon.getIconType().equals(IconType.CancelIcon)
                                && !icon.getIconType().equals(IconType.HamsterCancelPianoIcon) && !icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                                && !icon.getIconType().equals(IconType.HamsterPianoIcon) && !icon.getIconType().equals(IconType.AttributeScreenshotA)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotB) && !icon.getIconType().equals(IconType.AttributeScreenshotC)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotD) && !icon.getIconType().equals(IconType.AttributeScreenshotE)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotF) && !icon.getIconType().equals(IconType.AttributeScreenshotG)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotH) && !icon.getIconType().equals(IconType.AttributeScreenshotI)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotJ)) {
                            showBitmapForMode(srcBmp, 0);
                        } else {
                            showBitmapForMode(srcBmp, 4);
                        }
                    } else {
                        showBitmapForMode(srcBmp, 3);
                    }
                } else {
                    showBitmapForMode(srcBmp, 1);
                }
            }
        }

    }

    /**
     * Keeps a group when its first icon has no src path or a path different from
     * backgroundSrcPath. Only the first icon is checked, and an empty group throws. The input list
     * is not changed; a new list is returned.
     */
    private List<IconGroup> removeGroupsBySrcPath(List<IconGroup> list, String backgroundSrcPath) {
        List<IconGroup> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIcons().get(0).getSrcPath() == null) {
                result.add(list.get(i));
            } else if (!list.get(i).getIcons().get(0).getSrcPath().equals(backgroundSrcPath)) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * Order matters: [4,5,6] is true, but [6,5,4] and [4,6] are false. An empty or one-element
     * list is true.
     */
    private boolean isContiguous(List<Integer> numbers) {
        for (int i = 1; i < numbers.size(); i++) {
            // 如果当前数字和前一个数字的差不为1，说明不是连续的
            if (numbers.get(i) - numbers.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when any selected position is not one more than the end of the run so far. For
     * [2,3,5] the result is true; for [2,3,4] it is false. A null or empty selection gives false.
     * The local name holds the inverse of its meaning.
     */
    private boolean hasNonContiguousSelection() {
        boolean isContiguous = false;
        if (groupAdapter.getSelectedPositions() != null) {
            int checkedIndex = 0;
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    checkedIndex = groupAdapter.getSelectedPositions().get(i);
                } else {
                    // After a gap checkedIndex stops advancing, so later values are compared
                    // against the value before the gap. The result is already true by then.
                    if (checkedIndex + 1 == groupAdapter.getSelectedPositions().get(i)) {
                        checkedIndex++;
                    } else {
                        isContiguous = true;
                    }
                }
            }
        } else {
            isContiguous = false;
        }
        return isContiguous;
    }

    /**
     * PlayVideoType values start at 1. Value 1 maps to index 0. A value of 0 or above the array
     * length throws.
     */
    private void setPlayVideoBackground(PlayVideoType playVideoType) {
        // 显示播放视频背景
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.PLAY_TYPE_BACKGROUNDS[playVideoType.getValue() - 1]);
    }

    /**
     * 点击处于编辑状态时在水平放大的区域放大，否则可以拖动
     */
    private int hitTestResizeEdge(float eventX, float eventY, View v) {
        // The view must be a MyDragImageView, or the cast throws. eventX and eventY are relative
        // to the view, so v.getLeft() and v.getTop() cancel out. Each test reduces to a distance
        // under 70 px from the right edge and from the top or bottom edge.
        MyDragImageView myDragImageView = (MyDragImageView) v;
        if (myDragImageView.getEditState()) {
            // 右上角区域
            if (v.getRight() > v.getLeft() + eventX
                    && v.getRight() - (v.getLeft() + eventX) < 70
                    && v.getTop() + eventY > v.getTop()
                    && v.getTop() + eventY - v.getTop() < 70) {
                return 2;
            }
            // 右下角区域
            if (v.getRight() > v.getLeft() + eventX
                    && (v.getRight() - (v.getLeft() + eventX)) < 70
                    && (v.getBottom() > v.getTop() + eventY)
                    && (v.getBottom() - (v.getTop() + eventY) < 70)) {
                return 3;
            }
        }
        // 拖动
        return 1;
    }

    /**
     * Same contract as setDragIdInit: entry i is changed in place and the shared list is returned.
     */
    private List<DragIconImageData> setDragInitTagId(int i, String arouseDrawAreaIcon) {
        this.dragIconDatas.get(i).setInitTagId(arouseDrawAreaIcon);
        return dragIconDatas;
    }

    /**
     * True when any of the seven brush buttons is selected.
     */
    private boolean isBrushToolSelected() {
        return btnBrushToolForBackground.isSelected()
                || btnBrushToolForInlayImage.isSelected()
                || btnBrushToolForImageResponse.isSelected()
                || btnBrushToolForCheckIcon.isSelected()
                || btnBrushToolForErrorIcon.isSelected()
                || btnBrushToolForRightIcon.isSelected()
                || btnBrushToolForImageResponseError.isSelected();
    }

    /**
     * Same contract as setDragIdInit: entry i is changed in place and the shared list is returned.
     */
    private List<DragIconImageData> setDragIdFinal(int i, String arouseDrawAreaIcon) {
        this.dragIconDatas.get(i).setIdFinal(arouseDrawAreaIcon);
        return dragIconDatas;
    }

    private void finishBlurEdit(boolean selectGroup, Callback2 callback2) {

        // The dim button is re-enabled before any branch runs, including the dialog path.
        setDimButtonEnabled(currentPosition, true);
        if (blurImageView != null) {
            if (blurImageView.c()) {

                if (blurImageView.getBlurBitmap() != null) {

                    AlertDialog alertDialog2 = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                            .setMessage("是否要保存模糊操作？")
                            .setPositiveButton("是", (dialog, which) -> {
                                LogUtils.log("点击保存编辑模糊");
                                Bitmap blurBitmap = blurImageView.getBlurBitmap();

                                // File name follows JPEG_<yyyyMMdd_HHmmss>_dim.png. Two saves in
                                // the same second get the same name, and the second overwrites the
                                // first.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                                final String imgName = "JPEG_" + timeStamp + "_" + "dim" + ".png";
                                String tempCacheDir = SessionManager.getInstance().getTempCacheDirs().getTempDir(); // 获取临时缓存路径
                                String path = tempCacheDir + File.separator + imgName; // 使用正确的路径分隔符

                                FileUtils.saveBitmap(blurBitmap, path);

                                // The saved path is handed over after 100 ms. The blur view is
                                // closed 200 ms after that, about 300 ms after the click. The save
                                // branch neither switches group nor calls callback2.
                                this.postTaskDelayed(() -> {
                                    onBlurImageSelected(path);
                                    this.postTaskDelayed(() -> {
                                        if (blurImageView != null) {  // BlurImageView 是用于模糊效果显示的控件
                                            blurImageView.setBlurMode(false);  // 关闭模糊模式
                                            blurImageView.setVisibility(View.GONE);  // 隐藏模糊视图
                                            resetDimCheckBoxes();
                                        }
                                    }, 200);  // 步骤 2：延时
                                }, 100);  // 步骤 1：延时
                            })
                            .setNegativeButton("否", (dialog, which) -> {
                                LogUtils.log("点击退出模糊");
                                resetDimCheckBoxes();
                                LogUtils.logTagged("模糊", "点击了否-----");
                                blurImageView.setVisibility(View.GONE);
                                blurImageView.setBlurMode(false);
                                if (selectGroup) {
                                    switchToGroup(selectedGroupIndex);
                                }
                                callback2.onReady();
                            })
                            .setCancelable(true)
                            .create();
                    alertDialog2.show();

                } else {

                    resetDimCheckBoxes();
                    // Every non-dialog path does the same three steps: reset the dim boxes,
                    // optionally reselect selectedGroupIndex, then call onReady.
                    if (selectGroup) {
                        switchToGroup(selectedGroupIndex);
                    }
                    callback2.onReady();
                }
            } else {
                resetDimCheckBoxes();
                if (selectGroup) {
                    switchToGroup(selectedGroupIndex);
                }
                callback2.onReady();

            }
        } else {
            resetDimCheckBoxes();
            if (selectGroup) {
                switchToGroup(selectedGroupIndex);
            }
            callback2.onReady();
        }
    }

    private void saveNextQuestionType(NextQuestionType nextQuestionType) {
        // Uses the story and scene held at call time; both must be set before this is called.
        presenter.updateNextQuestionType(story, scene, nextQuestionType);
    }

    /**
     * 加载icon图按图片适配
     */
    private void loadIconImage(ImageView icon, Icon icon1) {
        // Built-in icons resolve through AdapterDefaults; others load their own src path.
        String path = icon1.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon1.getElementType(), icon1.getIconKey()) : icon1.getSrcPath();
        Glide.with(this).load(path)
                .signature(new ObjectKey(this.generatedId))
                .diskCacheStrategy(DiskCacheStrategy.a).into(icon);
    }
}
