package com.telritra.android.maker.ui.activity.make;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a hamster child scene. Every picker result comes back through onActivityResult
 * and is routed by request code, then by addType, clickResponseType or
 * backgroundPictureComponentType. Those fields must be set before the picker is launched.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements
        ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView2,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener,
        View.OnLongClickListener {

    /**
     * Decides where a picked video is applied. The values handled are 1, 2, 22, 6, 8, 9 and 10.
     */
    private int backgroundPictureComponentType;//视频组件类型

    Story story;//当前课程数据

    HamsterChildScene scene;//章节数据

    @BindView(12194)
    View videoModeSelector;
    @BindView(11630)
    View staticModeSelector;
    @BindView(10073)
    View embeddedVideoModeSelector;
    @BindView(10196)
    View flyImModeSelector;
    @BindView(11824)
    TextView tvAfaterPlayDismiss;
    @BindView(10062)
    View embeddedGifModeSelector;
    @BindView(10063)
    View embeddedImModeSelector;
    @BindView(10311)
    View gifModeSelector;

    /**
     * Index of the group that icon edits apply to. Some paths treat 0 as the scene level instead
     * of a group.
     */
    private int selectedGroupIndex = 0;//当前选中组
    /**
     * Holds a picked file until the user chooses a mode in one of the selectors.
     */
    private File tempFile = null;//暂存当前选择的文件
    /**
     * True only while a picked video is waiting in the video selector.
     */
    private boolean hasChanged = false;
    private File selectedVideoFile = null;//当前选择的视频文件

    /**
     * Decides how a picked image is applied when addType is 2 or 3. The initial 0 falls back to
     * the plain selectors.
     */
    private int clickResponseType = 0;

    private PicturePickUtils picturePickUtils;
    private int pendingIndex;
    private int pendingPosition;
    private int addType;
    /**
     * Written by the background save thread and read by the delayed presenter call.
     */
    private String selectedPath;//选择的文件地址
    AnswerPopupWindow2 drawPageDialog = null;

    private interface SceneListener {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(requestCode+"--------拍照回调---------"+resultCode+"-----"+new Gson().toJson(data));
        // Any result other than RESULT_OK, including a cancel, leaves every field and selector as
        // it was.
        if (resultCode == RESULT_OK) {
            // Result of the camera or album picker. The checks below look only at the first
            // selected item.
            if (requestCode == 102) {
                // 拍照或本地相册获取照片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String compressPath = selectList.get(0).getRealPath();
                File file = new File(compressPath);
                if (file.exists()) {
                    // A non-image file ends handling here before any selector or field is touched.
                    if (FileTypeUtils.isImage(file.getAbsolutePath()) == false) {
                        ToastUtils.show(this,"添加失败，请选择图片文件~");
                        return;
                    }
                    // The MIME type decides between the GIF and static paths. A null type only
                    // shows a toast.
                    final String type = picturePickUtils.getImageMimeType(file.getPath());
                    if (type != null) {
                        // For addType 1 and 7 a picked image replaces any pending video. The video
                        // selector is hidden, and hasChanged and selectedVideoFile are cleared.
                        // The image waits in tempFile until the user chooses a mode in the GIF or
                        // static selector.
                        if( 1 == addType || 7 == addType ) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasChanged = false;
                            selectedVideoFile = null;
                            tempFile = file;
                            if(type.equals("image/gif")){
                                gifModeSelector.setVisibility(View.VISIBLE);
                            }else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this,"不支持该图片格式");
                            }
                        }else if( 2 == addType || 3 == addType ){
                            tempFile = file;
                            if(type.equals("image/gif")){
                                // The branches below compare this local copy of the field.
                                // Response types 1 and 4 both call setIconTextH4, 2 calls
                                // setIconSizeXe, 14 calls setIconHintT0, and each of these passes
                                // 1 as the last argument. Types 8 to 13 open the fly selector, 3
                                // applies the image directly, and 5 opens the embedded selector.
                                // Any other value, including the initial 0, falls back to the
                                // plain selector.
                                int clickResponseType = this.clickResponseType;
                                if(clickResponseType == 1){
                                    // Acts on the first icon of the group at selectedGroupIndex,
                                    // not on every icon in the group.
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                }else if(clickResponseType == 2){
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (clickResponseType == 8 || clickResponseType == 9 || clickResponseType == 10
                                        || clickResponseType == 11 || clickResponseType == 12 || clickResponseType == 13) {
                                    flyImModeSelector.setVisibility(View.VISIBLE);
                                } else if (clickResponseType == 3) {
                                    applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                } else if (clickResponseType == 4) {
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (clickResponseType == 14) {
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconHintT0(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if(clickResponseType == 5){
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                } else{
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                if(3 == addType){
                                    int clickResponseType = this.clickResponseType;
                                    if(this.clickResponseType == 1){
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    }else if(clickResponseType == 2){
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (clickResponseType == 8 || clickResponseType == 9 || clickResponseType == 10
                                            || clickResponseType == 11 || clickResponseType == 12 || clickResponseType == 13) {
                                        flyImModeSelector.setVisibility(View.VISIBLE);
                                    } else if (clickResponseType == 3) {
                                        applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                    } else if (clickResponseType == 4) {
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (clickResponseType == 14) {
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconHintT0(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if(clickResponseType == 5){
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else{
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            }else{
                                ToastUtils.show(this,"不支持该图片格式");
                            }
                        }else if( 12 == addType ){   //「多边形图片」
                            ArrayList<String> imgs = new ArrayList<String>();
                            if (selectList != null && selectList.size() > 0) {
                                for (int i = 0; i < selectList.size(); i++) {
                                    LocalMedia media = selectList.get(i);
                                    File file_ = new File(media.getRealPath());
                                    imgs.add(file_.getAbsolutePath());
                                }
                            }
                            presenter.addRectImages(story, scene, imgs);
                            refreshRectIcons();
                        }else if(13 == addType ){   //区域底图选择
                            File file_ = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.setAreaBackground(story, scene, iconGroup, icon, file_.getAbsolutePath());
                            System.out.println("----------PICK_ACTIVITY_AREA_BACKGROUND-----------");
                        }else if(14 == addType ){
                            File file_ = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.setAreaImage(story, scene, iconGroup, icon, file_.getAbsolutePath());
                        }
                    } else {
                        ToastUtils.show(this,"获取相册图片失败");
                    }
                }else{
                    ToastUtils.show(this,"获取相册图片失败");
                }
            } else if (requestCode == 103) {
                // 裁剪完成
                File file = picturePickUtils.handleCropResult(this, null, requestCode, data);
                // A missing crop file shows the crop failure toast and changes nothing.
                if (file != null && file.exists()) {
                    if (FileTypeUtils.isImage(file.getAbsolutePath()) == false) {
                        ToastUtils.show(this,"添加失败，请选择图片文件~");
                        return;
                    }
                    String compressPath = file.getPath();
                    showLoading("请稍等", null);
                    // With a crop result, selectedGroupIndex 0 is handled differently from the
                    // others. Index 0 sets the scene-level value through setTextSg. Any higher
                    // index binds the path to the first icon of that group.
                    if( 4 == addType ){
                        int selectCarouselIndex = this.selectedGroupIndex;
                        if(selectCarouselIndex > 0) {
                            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.bindIconText(story, scene, icon, compressPath);
                        } else{
                            presenter.setTextSg(story, scene, compressPath);
                        }
                    }else if(5 == addType ) {     //底图
                        LoadingDialog.show(this, false, null);
                        Bitmap c = BitmapFactory.decodeFile(compressPath);
                        // Every background is stretched to exactly 2080 x 1000 and the aspect
                        // ratio is not kept. A 1040 x 500 crop doubles on both axes, but a 1000 x
                        // 1000 square ends up 2.08 times wider than tall. Sources cropped near
                        // 2.08:1 keep their shape. The filter flag asks for bilinear smoothing.
                        Bitmap bitmap = Bitmap.createScaledBitmap(c, 2080, 1000, true);

                        /**
                         * 保存png到指定路径
                         */
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // selectedPath is a field rather than a local because the delayed
                                // runnable below reads it. The path is built as the session
                                // directory, then a generated file name, then the fixed suffix.
                                selectedPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                LogUtils.log("上传路径----" + selectedPath);
                                File file1 = new File(selectedPath);
                                // The parent folders are created only when the target file is
                                // missing, so saveBitmap has a directory to write into.
                                if (!file1.exists()) {
                                    file1.getParentFile().mkdirs();
                                }
                                FileUtils.saveBitmap(bitmap, selectedPath);
                            }
                        }).start();
                        //设置组件底图
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                presenter.setStoryTextIa(AppContextHolder.getContext(), story, scene, selectedPath);
                                LoadingDialog.dismiss(false);
                            }
                        }, 2000);       // 延迟2秒钟
                    }
                } else {
                    ToastUtils.show(this,"裁剪图片失败");
                }
            } else if (requestCode == 104) {
                // 选取视频
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                final File file = new File(localMedia.getRealPath());
                if (FileTypeUtils.isVideo(file.getAbsolutePath()) == false) {
                    ToastUtils.show(this,"添加失败，请选择视频文件~");
                    return;
                }
                if (FileTypeUtils.isVideo(file.getAbsolutePath()) == false) {
                    ToastUtils.show(this,"添加失败，请选择视频文件~");
                    return;
                }

                // backgroundPictureComponentType decides where a picked video goes. Type 1 sets
                // the scene label video and type 2 applies it to the selected group as VIDEO. Type
                // 22 holds it in tempFile for the embedded selector. Types 6, 8, 9 and 10 wait in
                // the video selector. Any other value ignores the pick.
                if(backgroundPictureComponentType == 1) {
                    presenter.setLabelLb(story, scene, file.getPath());

                } else if(backgroundPictureComponentType == 2){
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    applyIconText(iconGroup, file.getPath(), ElementType.VIDEO);

                } else if(backgroundPictureComponentType == 22){
                    tempFile = file;
                    embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                } else if(backgroundPictureComponentType == 6 || backgroundPictureComponentType==8 ||
                        backgroundPictureComponentType==9|| backgroundPictureComponentType == 10){
                    if( 10 == backgroundPictureComponentType ){
                        // Type 10 hides this option with INVISIBLE rather than GONE, so the
                        // selector layout keeps its space.
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    // Setting hasChanged marks a video as pending in the selector. Picking an
                    // image for addType 1 or 7 clears both fields again.
                    selectedVideoFile = file;
                    hasChanged = true;
                }
            } else if (requestCode == 108) {
                // 文件选择器选取图片
                List<String> paths = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File fileImg = new File(paths.get(0));
                if(fileImg.exists()){
                    if (FileTypeUtils.isImage(fileImg.getAbsolutePath()) == false) {
                        ToastUtils.show(this,"添加失败，请选择图片文件~");
                        return;
                    }
                    final String type = picturePickUtils.getImageMimeType(fileImg.getPath());
                    if (type != null) {
                        if(1 == this.addType || 7==this.addType){
                            videoModeSelector.setVisibility(View.GONE);
                            hasChanged = false;
                            selectedVideoFile = null;
                            tempFile = fileImg;
                            if(type.equals("image/gif")){
                                gifModeSelector.setVisibility(View.VISIBLE);
                            }else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                staticModeSelector.setVisibility(View.VISIBLE);
                            }else{
                                ToastUtils.show(this,"不支持该图片格式");
                            }
                        } else if(2 == this.addType || 3 == this.addType){
                            tempFile = fileImg;
                            if(type.equals("image/gif")){
                                int clickResponseType = this.clickResponseType;
                                if(clickResponseType == 1){
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if(clickResponseType == 2){
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (clickResponseType == 8 || clickResponseType == 9 || clickResponseType == 10
                                        || clickResponseType == 11 || clickResponseType == 12 || clickResponseType == 13) {
                                    flyImModeSelector.setVisibility(View.VISIBLE);
                                } else if (clickResponseType == 3) {
                                    applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                } else if (clickResponseType == 4) {
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (clickResponseType == 14) {
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconHintT0(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if(clickResponseType == 5){
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                }else{
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                if(3 == addType){
                                    int clickResponseType = this.clickResponseType;
                                    if(this.clickResponseType == 1){
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    }else if(clickResponseType == 2){
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (clickResponseType == 8 || clickResponseType == 9 || clickResponseType == 10
                                            || clickResponseType == 11 || clickResponseType == 12 || clickResponseType == 13) {
                                        flyImModeSelector.setVisibility(View.VISIBLE);
                                    } else if (clickResponseType == 3) {
                                        applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                    } else if (clickResponseType == 4) {
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (clickResponseType == 14) {
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconHintT0(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if(clickResponseType == 5){
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else{
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this,"不支持该图片格式");
                            }
                        }else if( 4 == addType ){
                            // Unlike the crop result, a file-picker image applies nothing when
                            // selectedGroupIndex is 0.
                            int selectCarouselIndex = this.selectedGroupIndex;
                            if(selectCarouselIndex > 0) {
                                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.bindIconText(story, scene, icon, fileImg.getAbsolutePath());
                            }
                        }else if( 5 == addType ){   //底图
                            // A GIF is refused for the background because it is decoded into one
                            // static bitmap. Types other than GIF, JPEG and PNG get no message
                            // here.
                            if(type.equals("image/gif")){
                                ToastUtils.show(this,"底图不能选择动图");
                            }else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                LoadingDialog.show(this, false, null);
                                Bitmap c = BitmapFactory.decodeFile(fileImg.getAbsolutePath());
                                Bitmap bitmap = Bitmap.createScaledBitmap(c, 2080, 1000, true);

                                /**
                                 * 保存png到指定路径
                                 */
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        selectedPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----" + selectedPath);
                                        File file1 = new File(selectedPath);
                                        if (!file1.exists()) {
                                            file1.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(bitmap, selectedPath);
                                    }
                                }).start();
                                //设置组件底图
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        presenter.setStoryTextIa(AppContextHolder.getContext(), story, scene, selectedPath);
                                        LoadingDialog.dismiss(false);
                                    }
                                }, 2000);       // 延迟2秒钟
                            }
                        }
                    } else {
                        ToastUtils.show(this,"获取相册图片失败");
                    }
                }else{
                    ToastUtils.show(this,"获取相册图片失败");
                }
            } else if (requestCode == 109) {
                // 文件选择器选取视频
                List<String> paths = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File astoreVideo = new File(paths.get(0));
                if (FileTypeUtils.isVideo(astoreVideo.getAbsolutePath()) == false) {
                    ToastUtils.show(this,"添加失败，请选择视频文件~");
                    return;
                }
                if (FileTypeUtils.isVideo(astoreVideo.getAbsolutePath()) == false) {
                    ToastUtils.show(this,"添加失败，请选择视频文件~");
                    return;
                }

                if(backgroundPictureComponentType == 1) {
                    presenter.setLabelLb(story, scene, astoreVideo.getPath());

                } else if(backgroundPictureComponentType == 2){
                    ToastUtils.show(this,"添加图馈视频");
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    applyIconText(iconGroup, astoreVideo.getPath(), ElementType.VIDEO);

                } else if(backgroundPictureComponentType == 22){
                    tempFile = astoreVideo;
                    embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                } else if(backgroundPictureComponentType == 6 || backgroundPictureComponentType==8 ||
                        backgroundPictureComponentType==9|| backgroundPictureComponentType==10){
                    if( 10 == backgroundPictureComponentType ){
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = astoreVideo;
                    hasChanged = true;
                }
            } else if(requestCode == 111) {        // 裁切后的图片
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if( 5 == this.addType ) {    //底图
                    LoadingDialog.show(this, false, null);
                    Bitmap c = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap bitmap = Bitmap.createScaledBitmap(c, 2080, 1000, true);

                    /**
                     * 保存png到指定路径
                     */
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            selectedPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + selectedPath);
                            File file1 = new File(selectedPath);
                            if (!file1.exists()) {
                                file1.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap, selectedPath);
                        }
                    }).start();
                    //设置组件底图
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.setStoryTextIa(AppContextHolder.getContext(), story, scene, selectedPath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);       // 延迟2秒钟
                }
                if( 4 == this.addType ){
                    int selectCarouselIndex = this.selectedGroupIndex;
                    if(selectCarouselIndex > 0) {
                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                        Icon icon = getFirstIcon(iconGroup);
                        presenter.bindIconText(story, scene, icon, localMedia.getCutPath());
                    }
                }
            } else if(requestCode == 112) {           // 裁切后的底图
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if( 5 == this.addType ) {    //底图
                    LoadingDialog.show(this, false, null);
                    Bitmap c = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap bitmap = Bitmap.createScaledBitmap(c, 2080, 1000, true);

                    /**
                     * 保存png到指定路径
                     */
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            selectedPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + selectedPath);
                            File file1 = new File(selectedPath);
                            if (!file1.exists()) {
                                file1.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap, selectedPath);
                        }
                    }).start();
                    //设置组件底图
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.setStoryTextIa(AppContextHolder.getContext(), story, scene, selectedPath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);       // 延迟2秒钟
                }
            }
        }
    }

}
