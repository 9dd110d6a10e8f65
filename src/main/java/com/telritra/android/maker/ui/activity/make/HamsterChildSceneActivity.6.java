package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.MyBalanceImageView;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * 仓鼠子场景的编辑界面
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener
        , ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private String iconName;
    private float scale;
    Story story;
    HamsterChildScene scene;

    @BindView(R.id.iconsShower)
    LinearLayout iconsShower;
    @BindView(R.id.btnSetInputTimeoutForBackground)
    View btnSetInputTimeoutForBackground;
    @BindView(R.id.ivIcon)
    ImageView imageView;
    @BindView(R.id.gifImageView)
    GifImageView gifImageView;
    @BindView(R.id.thingIconImageFrame)
    FrameLayout thingIconImageFrame;
    @BindView(R.id.blurImageView)
    MosaicView blurImageView;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.shadow)
    ShadowLayout mShadowLayout;

    private int editStep;
    boolean cropConfirmed = false;

    private int pendingIndex;


    private void showCropper(final Bitmap bitmap, final CropCallback callback) {
        showCropBackground();
        cropConfirmed = false;
        int[] fit = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int fitW = fit[0], fitH = fit[1], shadow = fit[2];
        // Ratio between the displayed size and the real bitmap width, passed to the crop view
        // together with the fitted size.
        final float scaleThread = fitW / (float) bitmap.getWidth();

        // 设置阴影层大小
        RelativeLayout.LayoutParams shadowLp = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // The shadow layout is the fitted size plus the shadow margin on each side, e.g. 1000x500
        // with shadow 20 becomes 1040x540.
        shadowLp.width = fitW + 2 * shadow;
        shadowLp.height = fitH + 2 * shadow;

        cropImageView.g(bitmap, scaleThread, fitW, fitH);
        cropImageView.setSquareMode(false);

        // Layout params are applied only after the crop view has been given the bitmap.
        mShadowLayout.setLayoutParams(shadowLp);

        cropImageView.setOnCancelListener(new View.OnClickListener() {
            // Cancelling restores the scene background and never invokes the callback.
            @Override
            public void onClick(View v) {
                showBackground(scene.getBackground());
                hideEditViews();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against repeated taps saving and reporting the crop twice. The flag is
                // reset only when showCropper runs again, so after the early null return further
                // taps are ignored.
                if (cropConfirmed) return;
                try {
                    cropConfirmed = true;
                    // If no usable crop comes back, the flag stays set and the cropper stays open
                    // without a callback.
                    final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                    if (cropImage == null || cropImage.f == null) return;
                    // Names have one-second resolution, so two crops saved within the same second
                    // write to the same file.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String imageFileName = "JPEG_" + timeStamp + "_crop.png";
                    String dir = SessionManager.getInstance().getTempCacheDirs().getCacheDir();
                    final String targetPath = dir + File.separator + imageFileName;
                    FileUtils.saveBitmap(cropImage.f, targetPath);
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //将裁剪时Bitmap的坐标还原成原图坐标
                            int bitmapStartX = com.telritra.android.maker.utils.RoundingUtils.toRoundedInt(cropImage.a / cropImage.e);
                            int bitmapStartY = com.telritra.android.maker.utils.RoundingUtils.toRoundedInt(cropImage.b / cropImage.e);
                            int bitmapEndX = com.telritra.android.maker.utils.RoundingUtils.toRoundedInt(cropImage.c / cropImage.e);
                            int bitmapEndY = com.telritra.android.maker.utils.RoundingUtils.toRoundedInt(cropImage.d / cropImage.e);

                            Point bitmapStartPoint = new Point(bitmapStartX, bitmapStartY);
                            Point bitmapEndPoint = new Point(bitmapEndX, bitmapEndY);

                            hideEditViews();
                            if (callback != null) {
                                callback.onCropDone(bitmapStartPoint, bitmapEndPoint, targetPath);
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                    hideEditViews();
                    Toast.makeText(HamsterChildSceneActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }




    /**
     * 根据位置获取图景或图标组对应的文字
     */
    private String getTextForPosition(int position) {
        // The background position reads the scene's background text; any other position reads its
        // icon group's key.
        if (isBackgroundPosition(position)) {
            return SessionManager.getInstance().getTempDataSource().getBackgroundText(scene);
        } else {
            return getGroupDataKey(getIconGroup(position));
        }
    }

    private void showBlurredBackground(Bitmap bitmap) {
        showBlurBackground();
        int[] fit = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int fitW = fit[0], fitH = fit[1], shadow = fit[2];
        final float scaleThread = fitW / (float) bitmap.getWidth();

        RelativeLayout.LayoutParams shadowLp = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        shadowLp.width = fitW + 2 * shadow;
        shadowLp.height = fitH + 2 * shadow;

        Matrix matrixTest = new Matrix();
        matrixTest.postScale(scaleThread, scaleThread);
        // Builds a scaled copy at the fitted size, with filtering on, instead of reusing the
        // original bitmap.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrixTest, true);
        blurImageView.setImageBitmap(createBitmap);
        blurImageView.setBlurMode(true);

        // Reapplying the params makes the new width and height take effect.
        mShadowLayout.setLayoutParams(shadowLp);
    }

    private int[] computeFitSize(int originalWidth, int originalHeight) {
        final int shadow = (int) mShadowLayout.getmShadowLimit();
        // editStep is used as the available width and pendingIndex as the available height. The
        // shadow is taken off both sides of each before fitting.
        final int editAreaWidth = editStep - (2 * shadow);
        final int editAreaHeight = pendingIndex - (2 * shadow);
        float scale = 1.0f;
        int fitW = (int) ((float) editAreaWidth), fitH = (int) ((float) editAreaHeight);
        // Whichever side runs out of room first fixes the scale. For example, with editStep 1040,
        // pendingIndex 640 and a shadow of 20, the area is 1000x600. A 2000x1000 image has ratio
        // 2.0 ≥ 1.67, so width binds: scale 0.5, giving 1000x500.
        if ((float) editAreaWidth / (float) editAreaHeight <= (float) originalWidth / (float) originalHeight) {
            scale = (float) editAreaWidth / (float) originalWidth;
            fitH = (int) ((float) originalHeight * scale);
        } else {
            scale = (float) editAreaHeight / (float) originalHeight;
            fitW = (int) ((float) originalWidth * scale);
        }
        // Side effect callers rely on: every fit computation overwrites scale, and showIconGroup
        // multiplies stored icon coordinates by it. So it always reflects the most recently
        // measured bitmap.
        this.scale = scale;
        return new int[]{fitW, fitH, (int) shadow};
    }

    private void updateInputTimeoutButton() {
        // Input time types 2 and 3 show the pressed drawable; every other value shows the normal
        // one.
        if (scene.getInputTimeType() == 2 || scene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void loadGifIcon(final GifImageView pitIv, final Icon icon, final GifLoadListener listener) {
        String src = icon.isAbsIcon() ?
                AdapterDefaults.getDefaultIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif();
        requestBuilder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Icons flagged to show the first frame only get a still bitmap, so the animation
                // never starts.
                if (icon.isShowFirstFrameOnly()) {
                    Bitmap bitmap = resource.getFirstFrame();
                    pitIv.setImageBitmap(bitmap);
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    pitIv.setImageDrawable(resource);
                }
                // Returning true stops Glide from setting the drawable itself, because this
                // listener has already set either the first frame or the looping animation.
                return true;
            }
        }).load(src).into(pitIv);
    }

    private void measureBitmap(Bitmap bitmap) {
        // The result is discarded; the only lasting effect of this call is the scale field updated
        // by computeFitSize.
        final int[] fit = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int fitW = fit[0], fitH = fit[1], shadow = fit[2];
    }

    /**
     * Only the background position is handled; any other index is ignored.
     */
    final void addBackgroundFourCorners(int index, FourCornersType fourCornersType) {
        if (isBackgroundPosition(index)) {
            LogUtils.debug("开始添加图景四角控件");
            presenter.addBackgroundFourCorners(this.story, this.scene, fourCornersType);
        }
    }

    private void showIconGroup(IconGroup iconGroup) {
        //先隐藏所有view
        hideMainViews();
        // For a group with several icons nothing else is shown, and the icon strip stays
        // invisible.
        if (iconsShower != null) iconsShower.setVisibility(View.INVISIBLE);
        if (!hasSingleIcon(iconGroup)) {
            //多个icon,不显示icon
        } else {
            //单个icon,显示bitmap
            iconsShower.setVisibility(View.GONE);
            final Icon icon = getFirstIcon(iconGroup);

            if (icon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new GifLoadListener() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                if ((icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.InlayImageIcon))
                        && icon.getReplacementImage() != null &&
                        icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    //替换图为视频时不显示
                    return;
                }
                String srcPath;
                if (icon.isAbsIcon()) {
                    srcPath = AdapterDefaults.getDefaultIconPath(icon.getElementType(), icon.getIconKey());//默认图
                } else if (icon.getIconType().equals(IconType.DragIcon) ||
                        icon.getIconType().equals(IconType.RightIcon) ||
                        icon.getIconType().equals(IconType.ErrorIcon) ||
                        icon.getIconType().equals(IconType.CheckIcon) ||
                        icon.getIconType().equals(IconType.LineTypeIcon) ||
                        icon.getIconType().equals(IconType.OverallSituationIcon) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotA) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotB) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotC) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotD) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotE) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotF) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotG) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotH) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotI) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotJ) ||
                        icon.getIconType().equals(IconType.GopherPit) ||
                        icon.getIconType().equals(IconType.Gopher) ||
                        icon.getIconType().equals(IconType.OkIcon) ||
                        icon.getIconType().equals(IconType.DragEmbeddedIcon) ||
                        icon.getIconType().equals(IconType.DragAnimationIcon) ||
                        icon.getIconType().equals(IconType.DragASRIcon) ||
                        icon.getIconType().equals(IconType.CancelIcon) ||
                        icon.getIconType().equals(IconType.HamsterPianoIcon) ||
                        icon.getIconType().equals(IconType.HamsterCancelPianoIcon) ||
                        icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                ) {
                    srcPath = scene.getBackground().getSrcPath();
                    System.out.println("-------onType.DragIco---------" + srcPath);
                } else {
                    srcPath = icon.getSrcPath();
                }

                // The decoded bitmap is shown with a different mode per icon type: 1 for the first
                // group, 16 for the second, 1 for line or overall icons, and 0 otherwise.
                final Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
                if (icon.getIconType().equals(IconType.DragIcon) ||
                        icon.getIconType().equals(IconType.CheckIcon) ||
                        icon.getIconType().equals(IconType.ErrorIcon) ||
                        icon.getIconType().equals(IconType.RightIcon)) {
                    showBitmapByMode(bitmap, 1);
                } else if (icon.getIconType().equals(IconType.AttributeScreenshotA) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotB) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotC) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotD) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotE) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotF) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotG) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotH) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotI) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotJ) ||
                        icon.getIconType().equals(IconType.GopherPit) ||
                        icon.getIconType().equals(IconType.Gopher) ||
                        icon.getIconType().equals(IconType.OkIcon) ||
                        icon.getIconType().equals(IconType.DragEmbeddedIcon) ||
                        icon.getIconType().equals(IconType.DragAnimationIcon) ||
                        icon.getIconType().equals(IconType.DragASRIcon) ||
                        icon.getIconType().equals(IconType.CancelIcon) ||
                        icon.getIconType().equals(IconType.HamsterPianoIcon) ||
                        icon.getIconType().equals(IconType.HamsterCancelPianoIcon) ||
                        icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                ) {
                    showBitmapByMode(bitmap, 16);
                } else if (icon.getIconType().equals(IconType.LineTypeIcon) ||
                        icon.getIconType().equals(IconType.OverallSituationIcon)) {
                    showBitmapByMode(bitmap, 1);
                    float pX0 = 0;
                    float pY0 = 0;
                    float pX1 = 0;
                    float pY1 = 0;
                    // Clears overlays left over from a previously shown icon before adding new
                    // ones.
                    thingIconImageFrame.removeAllViews();
                    thingIconImageFrame.setVisibility(View.VISIBLE);

                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                        pX0 = iconGroup.getIcons().get(0).getX();
                        pY0 = iconGroup.getIcons().get(0).getY();
                        pX1 = iconGroup.getIcons().get(0).getX1();
                        pY1 = iconGroup.getIcons().get(0).getY1();

                        // Stored coordinates are in original-bitmap pixels and are scaled to
                        // display pixels, then truncated. For example, a box of 100,200 to 300,400
                        // at scale 0.5 becomes 50,100 to 150,200, so the view is 100x100.
                        pX0 = (int) (pX0 * scale);
                        pY0 = (int) (pY0 * scale);
                        pX1 = (int) (pX1 * scale);
                        pY1 = (int) (pY1 * scale);

                        final View view = View.inflate(this, R.layout.item_im_icon, null);
                        View container = view.findViewById(R.id.container);
                        ImageView player = (ImageView) view.findViewById(R.id.player);

                        container.setVisibility(View.VISIBLE);
                        Glide.with(this).load(icon.getReplacementImage().getSrcPath()).into(player);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) pX1 - (int) pX0, (int) pY1 - (int) pY0);
                        view.setLayoutParams(layoutParams);
                        // Listeners are cleared so the overlay does not react to taps in the
                        // editor.
                        view.setOnClickListener(null);
                        thingIconImageFrame.addView(view);
                        container.setOnClickListener(null);
                        updateLayoutParams(view, new ClickSceneView.ClickRect((int) pX0, (int) pY0, (int) pX1 - (int) pX0, (int) pY1 - (int) pY0));
                    }

                    //设置小球图片，居中放在图标区域内
                    if (iconGroup.getIcons().get(0).getObjectBallImage() != null && iconGroup.getIcons().get(0).getObjectBallImage().getSrcPath().length() > 0) {
                        MyBalanceImageView myBalanceImageView = new MyBalanceImageView(this);
                        Bitmap objectBallBitmap = BitmapFactory.decodeFile(icon.getObjectBallImage().getSrcPath());
                        myBalanceImageView.setImageBitmap(objectBallBitmap);
                        pX0 = iconGroup.getIcons().get(0).getX();
                        pY0 = iconGroup.getIcons().get(0).getY();
                        pX1 = iconGroup.getIcons().get(0).getX1();
                        pY1 = iconGroup.getIcons().get(0).getY1();
                        pX0 = (int) (pX0 * scale);
                        pY0 = (int) (pY0 * scale);
                        pX1 = (int) (pX1 * scale);
                        pY1 = (int) (pY1 * scale);

                        // The ball defaults to 50 px tall. A positive ballZoom is a percentage of
                        // the scaled box height instead. For example, a box height of 100 at zoom
                        // 40 gives 40 px, so a 300x200 bitmap gets factor 0.2 and draws at 60x40.
                        float scaleW = 50;
                        if (iconGroup.getIcons().get(0).getBallZoom() > 0) {
                            scaleW = Math.round(((pY1 - pY0) * (iconGroup.getIcons().get(0).getBallZoom() / (float) 100)));
                            scaleW = scaleW / (float) objectBallBitmap.getHeight();
                        } else {
                            scaleW = 50;
                            scaleW = scaleW / (float) objectBallBitmap.getHeight();
                        }
                        int dstHeight = (int) (objectBallBitmap.getHeight() * scaleW);
                        int dstWidth = (int) (objectBallBitmap.getWidth() * scaleW);

                        // These offsets center the ball in the box. With a 100x100 box and a 60x40
                        // ball, it is inset 20 from the left and 30 from the top.
                        int left2 = dstHeight / 2;
                        int offsetX = dstWidth / 2;
                        int x = ((int) pX1 - (int) pX0) / 2;
                        int y = ((int) pY1 - (int) pY0) / 2;
                        int left = (int) pX0 + (x - offsetX);
                        int top = (int) pY0 + (y - left2);
                        myBalanceImageView.setRotate(true);
                        Rect rect = new Rect(left, top, left + dstWidth, top + dstHeight);
                        myBalanceImageView.sethScale(scaleW);
                        myBalanceImageView.setPit(rect);
                        myBalanceImageView.invalidate();
                        thingIconImageFrame.addView(myBalanceImageView);
                    }
                } else {
                    showBitmapByMode(bitmap, 0);
                }
            }
        }
    }

    private boolean hasErrorImageResponseIcon() {
        // Scans every icon in every group and returns false when the scene has no groups or icons.
        for (IconGroup iconGroup : scene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据位置添加或修改图景、Icon或IconGroup的文字
     */
    private void editText3(int position, String text) {
        // The background position sets scene-level text rather than touching any icon group.
        if (isBackgroundPosition(position)) {
            LogUtils.debug("开始添加或修改Background文字，内容为", text);
            presenter.setBackgroundText(story, scene, text);
        } else {
            final IconGroup iconGroup = getIconGroup(position);
            // A single-icon group stores its text on that icon; otherwise the text goes on the
            // whole group.
            if (hasSingleIcon(iconGroup)) {
                LogUtils.debug("开始添加或修改Icon文字，内容为", text);
                Icon icon = getFirstIcon(iconGroup);
                presenter.setIconText(this.story, this.scene, icon, text);
            } else {
                LogUtils.debug("开始添加或修改IconGroup文字，内容为", text);
                presenter.setIconGroupText(this.story, this.scene, iconGroup, text);
            }
        }
    }

    private void loadIconImage(ImageView pit, Icon icon) {
        String src = icon.isAbsIcon() ?
                AdapterDefaults.getDefaultIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();

        // iconName is part of the cache key, so changing it forces a fresh load even when the path
        // is unchanged.
        Glide.with(HamsterChildSceneActivity.this).load(src)
                .signature(new ObjectKey(iconName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(pit);
    }

    private boolean hasImageResponseIcon() {
        for (IconGroup iconGroup : scene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据位置添加语音控件
     *
     * @param index
     * @param voicePath
     * @param fourCornersType 控件位置
     */
    final void addVoice(int index, String voicePath, FourCornersType fourCornersType) {
        if (isBackgroundPosition(index)) {
            LogUtils.debug("开始添加图景语音", voicePath);
            presenter.addBackgroundVoice(this.story, this.scene, voicePath, fourCornersType);
        } else {
            final IconGroup iconGroup = getIconGroup(index);
            // As with text, a voice goes on the lone icon when there is one, otherwise on the
            // group.
            if (hasSingleIcon(iconGroup)) {
                LogUtils.debug("开始添加Icon语音", voicePath);
                Icon icon = getFirstIcon(iconGroup);
                presenter.addIconVoice(this.story, this.scene, icon, voicePath, fourCornersType);
            } else {
                LogUtils.debug("开始添加IconGroup语音", voicePath);
                presenter.addIconGroupVoice(this.story, this.scene, iconGroup, voicePath, fourCornersType);
            }
        }
    }

    /**
     * 裁剪完成回调
     */
    private interface CropCallback {
        /**
         * Points are in original-bitmap coordinates, and croppedPath is the saved crop file in the
         * temp cache directory.
         */
        void onCropDone(Point startPoint, Point endPoint, String croppedPath);
    }

    /**
     * Gif加载监听
     */
    private interface GifLoadListener {
    }
}
