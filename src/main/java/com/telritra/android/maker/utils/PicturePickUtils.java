/*
 * Starts picture, video and file pickers and camera captures, most through a PictureSelector or
 * LFilePicker builder chain, and reports each to the caller's onActivityResult under a fixed
 * request code between 101 and 112 or under one the caller passes. The static launchers keep no
 * state. They differ only in media type, selection count, crop and compression settings, and
 * request code, and several share a code: 102 for three image galleries, 104 for videos and 111
 * for cropped galleries. The instance side serves the system camera: takePhoto reports under 103,
 * and handleCropResult then writes the returned bitmap into a file whose path stays in cropPath
 * across calls. getImageMimeType reads an image file's type from its header.
 */
package com.telritra.android.maker.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;
import com.telritra.android.maker.CacheDirs;
import com.telritra.android.maker.R;
import com.telritra.android.maker.engine.CachePathEngine;
import com.telritra.android.maker.engine.GlideImageEngine;
import com.telritra.android.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * Instances hold only paths and the cache dirs; every launcher is static and needs no instance.
 */
public class PicturePickUtils implements Serializable {

    private String videoPath;
    //用户最终裁剪后保存的文件地址，在handleCropResult中设置
    private String cropPath;
    public String cameraPath;

    private String dirName;

    /**
     * Supplies the cut_picture path that handleCropResult uses while cropPath is still empty.
     */
    private CacheDirs cacheManager;

    /**
     * cacheDirs must be non-null, since getPickDir is called on it right away.
     */
    public PicturePickUtils(@NonNull CacheDirs cacheDirs) {
        this.cacheManager = cacheDirs;
        dirName = cacheDirs.getPickDir();
    }
    /**
     * Makes sure a file exists at path, creating missing parent directories first. If
     * createNewFile throws, the trace is printed and the File is still returned, so the caller can
     * get a path with no file behind it. The path needs a parent directory, because getParentFile
     * is dereferenced.
     */
    private File createFile(String path) {
        //创建路径
        File npath = new File(path);
        npath.getParentFile().mkdirs();
        if (!npath.exists()) {
            try {
                npath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return npath;
    }

    //相机上传
    public static void openCameraForFragment(Fragment fragment) {
        // ofAll lets the custom camera return either a photo or a video; the result reaches the
        // fragment's onActivityResult under 107, a code no other launcher here uses.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofAll())             // 先指定要选图片还是选视频
                .imageEngine(GlideImageEngine.getInstance())
                .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略
                .isCompress(true)// 是否压缩
                .isNeedDraw(true) //预览图片增加编辑按钮
                .isUseCustomCamera(true)
                .forResult(107);



    }

    //从相册选取图片并剪切比例
    public static void openGalleryWithAspectRatio(Activity activity,  int ratioWith, int ratioHeight) {
        // Single image, cropped at a locked ratio with freeStyleCrop off and compression off at
        // quality 100, so the returned file is the crop itself. The two ratio values only set the
        // frame's proportion, and no output size is given: 16 and 9 give the same frame as 1600
        // and 900. The result comes under 111, shared with both WithCrop launchers.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)

                .isWithVideoImage(false)

                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)

                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)

                .isZoomAnim(false)

                .isEnableCrop(true)


                .isCompress(false)
                .compressQuality(100)

                .synOrAsy(false)
                .isGif(true)

                .freeStyleCropEnabled(false)
                .showCropFrame(true)
                .isDragFrame(true)

                .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效

                .withAspectRatio(ratioWith, ratioHeight)  //等比例
                .minimumCompressSize(10240) //小于10240kb不压缩
                .rotateEnabled(false) //裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片

                .forResult(111);
    }

    public static void openGalleryWithCrop(Activity activity,  int ratioWith, int ratioHeight,int cropWide,int cropHigh) {
        // Same settings as openGalleryWithAspectRatio plus cropImageWideHigh, so the caller fixes
        // both the frame ratio and the output width and height, for example ratio 3:2 with 600 by
        // 400.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)

                .isZoomAnim(false)

                .isEnableCrop(true)


                .isCompress(false)
                .compressQuality(100)
                .synOrAsy(false)
                .isGif(true)

                .freeStyleCropEnabled(false)
                .showCropFrame(true)
                .isDragFrame(true)

                .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效
                .cropImageWideHigh(cropWide,cropHigh)
                .withAspectRatio(ratioWith, ratioHeight)
                .minimumCompressSize(10240) //小于10240kb不压缩
                .rotateEnabled(false) //裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片

                .forResult(111);
    }

    //从相册选取图片并剪切(调用方法)
    public static void openFragmentGalleryWithCrop(Fragment fragment,  int ratioWith, int ratioHeight,int cropWide,int cropHigh) {
        // Fragment counterpart of openGalleryWithCrop with the same settings; the 111 result lands
        // in the fragment's onActivityResult rather than the activity's.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)
                .isZoomAnim(false)
                .isEnableCrop(true)
                .isCompress(false)
                .compressQuality(100)
                .synOrAsy(false)
                .isGif(true)
                .freeStyleCropEnabled(false)
                .showCropFrame(true)
                .isDragFrame(true)
                .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效
                .cropImageWideHigh(cropWide,cropHigh)
                .withAspectRatio(ratioWith, ratioHeight)
                .minimumCompressSize(10240) //小于10240kb不压缩
                .rotateEnabled(false) //裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片

                .forResult(111);
    }


    /**
     * Mixed images and videos with maxSelectNum 9 and maxVideoSelectNum 1, compressed, loading
     * through CachePathEngine, with queryMaxFileSize(30) limiting which files are listed. No crop
     * is configured, and the result comes under 106.
     */
    public static void openMixedGallery(Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)

                .maxSelectNum(9)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)

                .loadCacheResourcesCallback(CachePathEngine.getInstance())

                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

                .isCamera(false)

                .isZoomAnim(true)

                .isCompress(true)

                .queryMaxFileSize(30)
                .forResult(106);
    }


    /**
     * One image, uncropped and compressed asynchronously (synOrAsy true), returned under 102, the
     * code that openImageGalleryWithMaxCount and openFragmentImageGallery also use.
     */
    public static void openSingleImageGallery(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)

                .isZoomAnim(true)

                .isEnableCrop(false)


                .isCompress(true)
                .compressQuality(100)

                .synOrAsy(true)
                .isGif(true)

                .freeStyleCropEnabled(false)
                .showCropFrame(true)

                .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效
                .cutOutQuality(90)    // 裁剪输出质量 默认100
                .minimumCompressSize(300) //小于300kb不压缩，且如果没有设置裁剪，只会返回原始路径
                .rotateEnabled(false) //裁剪是否可旋转图片
                .scaleEnabled(false)//裁剪是否可放大缩小图片

                .forResult(102);
    }


    /**
     * Same settings as openSingleImageGallery except that maxSelectNum comes from maxCount; the
     * result shares code 102.
     */
    public static void openImageGalleryWithMaxCount(Activity activity, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .maxSelectNum(maxCount)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)

                .isZoomAnim(true)

                .isEnableCrop(false)


                .isCompress(true)
                .compressQuality(100)

                .synOrAsy(true)
                .isGif(true)

                .freeStyleCropEnabled(false)
                .showCropFrame(true)

                .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效
                .cutOutQuality(90)    // 裁剪输出质量 默认100
                .minimumCompressSize(300) //小于300kb不压缩，且如果没有设置裁剪，只会返回原始路径
                .rotateEnabled(false) //裁剪是否可旋转图片
                .scaleEnabled(false)//裁剪是否可放大缩小图片

                .forResult(102);
    }


    /**
     * Delegates with maxCount 1, so it matches openSingleImageGallery apart from the fragment
     * target and the freeStyleCropEnabled and isDragFrame settings.
     */
    public static void openSingleImageFragmentGallery(Fragment fragment){
        openFragmentImageGallery(fragment,1);
    }

    /**
     * Fragment image gallery for up to maxCount images, uncropped and compressed, under 102.
     * freeStyleCropEnabled is true here, while the activity versions set it false.
     */
    public static void openFragmentImageGallery(Fragment fragment, int maxCount) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .maxSelectNum(maxCount)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(100)
                .synOrAsy(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .isDragFrame(true)
                .showCropFrame(true)
                .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效
                .cutOutQuality(90)    // 裁剪输出质量 默认100
                .minimumCompressSize(300) //小于300kb不压缩，且如果没有设置裁剪，只会返回原始路径
                .rotateEnabled(false) //裁剪是否可旋转图片
                .scaleEnabled(false)//裁剪是否可放大缩小图片
                .forResult(102);
    }

    //按特定请求码获取图片的方法
    public static void openImageGalleryForResult(Activity activity, int requestCode) {
        // Same configuration as openSingleImageGallery, but the result comes under requestCode, so
        // one screen can run several single-image pickers and route each result by its own code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)

                .isZoomAnim(true)

                .isEnableCrop(false)


                .isCompress(true)
                .compressQuality(100)

                .synOrAsy(true)
                .isGif(true)

                .freeStyleCropEnabled(false)
                .showCropFrame(true)

                .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效
                .cutOutQuality(90)    // 裁剪输出质量 默认100
                .minimumCompressSize(300) //小于300kb不压缩，且如果没有设置裁剪，只会返回原始路径
                .rotateEnabled(false) //裁剪是否可旋转图片
                .scaleEnabled(false)//裁剪是否可放大缩小图片

                .forResult(requestCode);
    }


    /**
     * One video in single-selection mode, compressed and loading through CachePathEngine; the
     * result comes under 104, which openVideoCamera(Activity) also uses.
     */
    public static void openVideoGallery(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)

                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略

                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(100)

                .synOrAsy(true)


                .forResult(104);
    }

    /**
     * Fragment counterpart of openVideoGallery with identical settings and the same 104 code.
     */
    public static void openFragmentVideoGallery(Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isWithVideoImage(false)

                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略

                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(100)

                .synOrAsy(true)


                .forResult(104);
    }

    //本地选择图片，宽高比都为0时不裁剪
    public static void openFragmentGalleryWithAspect(Fragment fragment,int select, int pictureModel, int aspectWith, int aspectHeight) {
        // Cropping is skipped only when both aspect values are 0. Any other pair, including one
        // zero and one nonzero value, takes the crop branch, and both branches report under 101.
        if (aspectWith == 0 && aspectHeight == 0) {//不裁剪
            // Uncropped branch: up to select images, compressed asynchronously.
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .theme(R.style.picture_WeChat_style)
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .isWithVideoImage(false)
                    .maxSelectNum(select)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                    .isCamera(false)
                    .isZoomAnim(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(100)
                    .synOrAsy(true)
                    .isGif(true)
                    .freeStyleCropEnabled(true)
                    .isDragFrame(true)
                    .showCropFrame(true)
                    .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效
                    .cutOutQuality(90)    // 裁剪输出质量 默认100
                    .minimumCompressSize(300) //小于300kb不压缩，且如果没有设置裁剪，只会返回原始路径
                    .rotateEnabled(false) //裁剪是否可旋转图片
                    .scaleEnabled(false)//裁剪是否可放大缩小图片
                    .forResult(101);

        } else {
            // Crop branch: always a single image whatever select is. Both the ratio and the output
            // size are the aspect values times 800, so aspect 3 and 4 gives a 2400 by 3200 crop.
            // Compression is off, so the crop keeps quality 100.
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .theme(R.style.picture_WeChat_style)

                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)

                    .isWithVideoImage(false)

                    .maxSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)

                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

                    .isSingleDirectReturn(true)//图片时单选自动返回，裁剪时无效
                    .isCamera(false)

                    .isZoomAnim(false)

                    .isEnableCrop(true)


                    .isCompress(false)
                    .compressQuality(100)

                    .synOrAsy(false)
                    .isGif(true)

                    .freeStyleCropEnabled(false)
                    .showCropFrame(true)
                    .isDragFrame(true)

                    .isPreviewEggs(false)//仅当isWithVideoImage或isZoomAnim为true 时有效
                    .withAspectRatio(aspectWith * 800, aspectHeight * 800)
                    .cropImageWideHigh(aspectWith * 800, aspectHeight * 800)
                    .minimumCompressSize(10240) //小于10240kb不压缩
                    .rotateEnabled(false) //裁剪是否可旋转图片
                    .scaleEnabled(true)//裁剪是否可放大缩小图片
                    .forResult(101);
        }
    }

    /**
     * type goes straight to openGallery, so the caller supplies a PictureMimeType value such as
     * ofImage() or ofAll(). Up to select items are allowed, with maxVideoSelectNum 1 and
     * queryMaxFileSize 30 as in openMixedGallery, and the result comes under 101 like
     * openFragmentGalleryWithAspect.
     */
    public static void openGalleryByType(Fragment fragment, int select, int type) {
        PictureSelector.create(fragment)
                .openGallery(type)
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)

                .maxSelectNum(select)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)

                .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略

                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

                .isCamera(false)

                .isZoomAnim(true)

                .isCompress(true)

                .queryMaxFileSize(30)
                .forResult(101);
    }

    //图片
    public static void openFilePickerForImages(Activity activity) {
        // LFilePicker lists files whose names end in one of the four image extensions; single
        // selection, with the result under 108.
        LFilePicker picker = new LFilePicker();
        picker.withActivity(activity);
        picker.withRequestCode(108);
        picker.withTitle("选择图片");
        picker.withFileFilter(new String[]{".png", ".jpg", ".gif", ".jpeg"});
        picker.withMutilyMode(false);
        picker.withChooseMode(true);
        picker.start();
    }

    //按指定请求码获取图片
    public static void openFilePickerForImagesWithCode(Activity activity, int code) {
        // Same as openFilePickerForImages, but the result comes under code.
        LFilePicker picker = new LFilePicker();
        picker.withActivity(activity);
        picker.withRequestCode(code);
        picker.withTitle("选择图片");
        picker.withFileFilter(new String[]{".png", ".jpg", ".gif", ".jpeg"});
        picker.withMutilyMode(false);
        picker.withChooseMode(true);
        picker.start();
    }

    //视频
    public static void openFilePickerForVideos(Activity activity) {
        // Single video file, filtered by the twelve listed extensions, with the result under 109.
        LFilePicker picker = new LFilePicker();
        picker.withActivity(activity);
        picker.withRequestCode(109);
        picker.withTitle("选择视频");
        picker.withFileFilter(new String[]{".avi", ".rmvb", ".rm", ".asf", ".divx", ".mpg", ".mpeg", ".mpe", ".wmv", ".mp4", ".mkv", ".vob"});
        picker.withMutilyMode(false);
        picker.withChooseMode(true);
        picker.start();
    }


    /**
     * The system camera without an output file, so it hands back the photo in the "data" extra;
     * reports under 103, whose result handleCropResult saves.
     */
    public static void takePhoto(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 103);
    }

    //拍照
    public static void openCameraWithCrop(Activity activity, int cropWidth, int cropHeight) {
        // Takes a photo with the library camera (custom camera off) and then crops it to cropWidth
        // by cropHeight. The frame ratio is fixed at 2:1 whatever size is passed, so a size such
        // as 1000 by 500 matches it. The result comes under 112.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())             // 先指定要选图片还是选视频
                .imageEngine(GlideImageEngine.getInstance())
                .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略
                .isCompress(true)// 是否压缩
                .isEnableCrop(true)
                .showCropFrame(true)
                .isDragFrame(true)
                .isPreviewEggs(false)
                .cropImageWideHigh(cropWidth,cropHeight)
                .withAspectRatio(2,1)
                .minimumCompressSize(10240)
                .rotateEnabled(false) //裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .isUseCustomCamera(false)
                .forResult(112);
    }



    /**
     * 打开相机录制视频，宽高比都不为0时裁剪
     *
     * @param fragment        Fragment
     * @param buttonFeatures  拍照方式
     */

    public static void openVideoCamera(Fragment fragment,int aspectWith, int aspectHeight, int buttonFeatures) {
        // Both aspects 0 means no crop, and buttonFeatures then picks the extras. Any other pair
        // sets up cropping scaled by 800, as openFragmentGalleryWithAspect does. Every branch
        // passes buttonFeatures to the custom camera and reports under 110.
        if (aspectWith==0&&aspectHeight==0) {
            // With buttonFeatures 258, a play callback that does nothing is bound and previewVideo
            // is off; other values get the edit button on the preview instead.
            if (258 == buttonFeatures) {
                PictureSelector.create(fragment)
                        .openCamera(PictureMimeType.ofVideo())             // 先指定要选图片还是选视频
                        .imageEngine(GlideImageEngine.getInstance())
                        .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略
                        .isCompress(true)// 是否压缩
                        .bindCustomPlayVideoCallback(new OnVideoSelectedPlayCallback<LocalMedia>() {
                            // Empty body: selecting the recorded video runs no playback code here.
                            @Override
                            public void startPlayVideo(LocalMedia media) {

                            }

                        })
                        .isUseCustomCamera(true)
                        .previewVideo(false)
                        .setButtonFeatures(buttonFeatures)
                        .forResult(110);    // 结果回调onActivityResult code
                System.out.println("-----------拍视频-----");

            } else {
                PictureSelector.create(fragment)
                        .openCamera(PictureMimeType.ofVideo())             // 先指定要选图片还是选视频
                        .imageEngine(GlideImageEngine.getInstance())
                        .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略
                        .isCompress(true)// 是否压缩
                        .isNeedDraw(true) //预览视频增加编辑按钮
                        .isUseCustomCamera(true)

                        .setButtonFeatures(buttonFeatures)
                        .forResult(110);    // 结果回调onActivityResult code
            }
        } else {
            // For aspect 2 and 1, the crop ratio and the output size are both 1600 by 800.
            PictureSelector.create(fragment).openCamera(PictureMimeType.ofVideo())
                    .imageEngine(GlideImageEngine.getInstance())
                    .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略
                    .isCompress(true)
                    .isEnableCrop(true)
                    .showCropFrame(true)
                    .isDragFrame(true)
                    .isPreviewEggs(false)
                    .cropImageWideHigh(aspectWith*800,aspectHeight*800)
                    .withAspectRatio(aspectWith*800,800*aspectHeight)
                    .minimumCompressSize(10240)
                    .rotateEnabled(false) //裁剪是否可旋转图片
                    .scaleEnabled(true)//裁剪是否可放大缩小图片
                    .isUseCustomCamera(true)
                    .setButtonFeatures(buttonFeatures)
                    .forResult(110);
        }
    }


    /**
     * Activity version of openVideoCamera without cropping: records one video with the camera.
     * The result comes back under 104, the code of the video galleries, so the screen's video
     * branch takes it.
     */
    public static void openVideoCamera(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideImageEngine.getInstance())
                .loadCacheResourcesCallback(CachePathEngine.getInstance())//缓存策略
                .isCompress(true)
                .isUseCustomCamera(true)
                .forResult(104);
    }

    //选取图片后处理结果
    public File handleCropResult(Activity activity, Fragment fragment, int requestCode, Intent data) {
        // Only code 103 from takePhoto is handled, and every other code returns null. In this
        // branch data must be non-null, because hasExtra and removeExtra are called on it.
        if (103 == requestCode) {
            // cropPath is fixed on first use and kept, so each later 103 result overwrites the
            // same cut_picture file.
            if (TextUtils.isEmpty(cropPath)) cropPath = cacheManager.getCacheStore().getFilePath("cut_picture");
            File f = createFile(cropPath);
            // The bitmap from the "data" extra is written whenever the extra is present, replacing
            // any earlier photo. A file that already has content and gets no new extra is returned
            // untouched.
            if (0 == f.length() || data.hasExtra("data")) {
                Bitmap bitmap = data.getParcelableExtra("data");
                // A missing extra leaves the file as it is. The bitmap is recycled after saving
                // and must not be drawn again.
                if (bitmap != null) {
                    FileUtils.saveBitmap(bitmap, f);
                    bitmap.recycle();
                }
            }
            try{
                // With the extra gone, passing the same Intent in again finds no bitmap: the file
                // keeps its content, or stays empty if it was empty. Any exception from the
                // removal is ignored.
                data.removeExtra("data");
            }catch (Exception e ){}

            return f;
        }
        return null;
    }

    //  获取图片的格式
    public String getImageMimeType(String imagePath) {
        // inJustDecodeBounds reads only the header, so no pixel memory is allocated, and
        // outMimeType then holds a type such as image/png. The path must be an image BitmapFactory
        // can decode, because outMimeType is dereferenced directly.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return options.outMimeType.toLowerCase().trim();
    }




}
