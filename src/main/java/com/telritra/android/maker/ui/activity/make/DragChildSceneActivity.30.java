package com.telritra.android.maker.ui.activity.make;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing one DragChildScene of the current story. It receives every picker and crop
 * result in onActivityResult and either writes through the presenter or shows a mode selector that
 * finishes the add later.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter>  implements
        View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener,
        DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener,View.OnLongClickListener {

    @BindView(R.id.static_mode_selector)
    View staticModeSelector;
    @BindView(R.id.gif_mode_selector)
    View gifModeSelector;
    @BindView(R.id.video_mode_selector)
    View videoModeSelector;
    @BindView(R.id.embedded_video_mode_selector)
    View embeddedVideoModeSelector;
    @BindView(R.id.embedded_im_mode_selector)
    View embeddedImModeSelector;
    @BindView(R.id.embedded_gif_mode_selector)
    View embeddedGifModeSelector;
    @BindView(R.id.embedding_video_state_lin)
    View embeddingVideoStateLin;
    @BindView(10961)
    View mp3LinkageGifModeView;
    @BindView(R.id.animation_video_state_lin)
    View animationVideoStateLin;



    private File tempFile = null;
    private File selectedVideoFile;
    Story story; //当前作品
    private int pickType; //选择添加 图片、图标、容器、
    private int backgroundIndex;
    private int selectedGroupIndex = 0; //选中那个组
    DragChildScene dragChildScene;
    private int counter = 0; //模式选择器
    private int extraValue;
    private  int elementMode ; //当前元素添加弹窗状态
    private long firstTapTime;
    private boolean isBusy;
    @BindView(R.id.tv_afater_play_dismiss)
    TextView tvAfaterPlayDismiss; //后播放消失复选框
    private int layerIndex = 1;
    private boolean hasPendingChange;
    private PicturePickUtils picturePickUtils;
    private String backgroundImagePath;
    private int savedMode;
    private int savedPosition;
    private DragPitDatas dragPitDatas;

    /**
     * Requests are routed by requestCode: 102 album image, 103 crop, 104 album video, 108
     * file-picker image, 109 file-picker video, 111 and 112 cropped album media. Within each,
     * pickType, counter and elementMode pick the action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Cancelled or failed results skip all handling and go straight to super.
        if (resultCode == RESULT_OK) {

            if (requestCode == 102) { // 图片
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                //本地获取到的图片、视频、音频信息
                String path = selectList.get(0).getRealPath();
                File mediaFile = new File(path);
                if (mediaFile.exists()) {
                    String fileName = mediaFile.getAbsolutePath();
                    // A non-image path returns without a toast, and this return also skips the
                    // super call at the end.
                    if(!FileTypeUtils.isImageFile(fileName)){
                        return;
                    }
                    String type = picturePickUtils.getMimeType(mediaFile.getPath());
                    if (type != null) {
                        // Picking an image for pickType 1 or 7 drops any pending video choice, so
                        // the video selector and the image selectors never stay armed together.
                        if (1 == pickType || 7 == pickType) {
                            videoModeSelector.setVisibility(View.GONE);
                            // Paired with hasPendingChange = true in the video branches; both are
                            // cleared here.
                            hasPendingChange = false;
                            selectedVideoFile = null;
                            tempFile = mediaFile;
                            if (type.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);

                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);

                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (2 == pickType || 3 == pickType) {
                            tempFile = mediaFile;
                            if (type.equals("image/gif")) {

                                // For GIFs, counter 4 replaces the first icon's image at once,
                                // counter 5 and 8 only open a selector that later reads tempFile,
                                // and any other value falls back to the GIF mode selector.
                                if (counter == 4) {
                                    Icon icon = getFirstIcon(getGroupAt(selectedGroupIndex));
                                    presenter.updateIconImage(story,dragChildScene, icon,tempFile.getAbsolutePath(),1);

                                }  else if (counter == 5) {
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);

                                }else if(counter == 1){//插入动图
                                    addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC,1);
                                }
                                else if(counter == 7){
                                    IconGroup iconGroup = getGroupAt(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.addEmbeddedImage(story,dragChildScene,iconGroup,icon,tempFile.getAbsolutePath(),ElementType.DYNAMIC,1);
                                }else if(counter == 8){
                                    // For a GIF, the mp3 linkage panel is shown with its first
                                    // mode hidden; the video branches show that same mode for
                                    // counter 9.
                                    findViewById(R.id.mp3_linkage_map_gif_mode_1_id).setVisibility(View.GONE);
                                    mp3LinkageGifModeView.setVisibility(View.VISIBLE);
                                } else {
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                // Only pickType 3 looks at counter. pickType 2 always adds a
                                // static icon with -1 as the last argument, where the counter
                                // paths pass 1.
                                if (3 == pickType) {
                                    if (counter == 1) {
                                        addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC,1);
                                    } else if (counter == 2) {
                                        Icon icon = getFirstIcon(getGroupAt(selectedGroupIndex));
                                        presenter.updateIconImage(story,dragChildScene, icon,tempFile.getAbsolutePath(),1);
                                    } else if (counter == 3) {
                                        Icon icon = getFirstIcon(getGroupAt(selectedGroupIndex));
                                        presenter.updateIconAltImage(story,dragChildScene, icon,tempFile.getAbsolutePath(),1);
                                    }  else if (counter == 4) {
                                        Icon icon = getFirstIcon(getGroupAt(selectedGroupIndex));
                                        presenter.updateIconImage(story,dragChildScene, icon,tempFile.getAbsolutePath(),1);
                                    }  else if (counter == 5) {
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else if(counter == 7){
                                        IconGroup iconGroup = getGroupAt(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.addEmbeddedImage(story,dragChildScene,iconGroup,icon,tempFile.getAbsolutePath(),ElementType.STATIC,1);
                                    }
                                    else if(counter == 8){
                                        addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC,1);
                                    }else {
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // pickType 2 ends here whatever counter holds.
                                    addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC,-1);
                                }

                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        }else if(12 == pickType){//问答可添加答案图标
                            // Only pickType 12 uses every selected item; the other branches read
                            // only the first.
                            ArrayList<String> list = new ArrayList<>();
                            if (selectList != null && selectList.size() > 0) {
                                for (int i = 0; i < selectList.size(); i++) {
                                    list.add(new File(selectList.get(i).getRealPath()).getAbsolutePath());
                                }
                            }
                            presenter.addAnswerIcons(story,dragChildScene, list);
                            // The group icons are redrawn right after the presenter call, without
                            // waiting for a view callback.
                            refreshRectIcons(); //刷新组图标
                        }else if(6 == pickType){//添加问答问题素材
                            File picture = new File(selectList.get(0).getRealPath());
                            Icon icon = getFirstIcon(getGroupAt(selectedGroupIndex));
                            // selectedGroupIndex and extraValue go along with the first icon, so
                            // both must still hold the values set when the picker was opened.
                            presenter.addQuestionMaterial(story, dragChildScene, icon,picture.getAbsolutePath(),null, selectedGroupIndex,extraValue,1);
                        }else if(16 == pickType){//问答可添加答案图标
                            File picture = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getGroupAt(selectedGroupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            // layerIndex starts at 1 and is passed unchanged here.
                            presenter.addGroupAnswerIcon(story, dragChildScene, icon, picture.getAbsolutePath(), iconGroup,layerIndex);
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 103) { // 从本地裁剪
                // The crop result is read back through PicturePickUtils. A null or missing file
                // ends in the crop-failed toast.
                File file = picturePickUtils.handleCropResult(this, null, requestCode, data);
                if (file != null && file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String imgPath = file.getPath();
                    // The loading indicator is shown for every pickType that reaches this point,
                    // including those that add nothing.
                    showLoading("请稍等", null);
                    if (4 == pickType) { //添加背景图标
                        // Group 0 takes a new background icon; any later group has the background
                        // set on its first icon instead.
                        if (selectedGroupIndex > 0) {

                            IconGroup iconGroup = getGroupAt(selectedGroupIndex);
                            presenter.setGroupIconBackground(story, dragChildScene, getFirstIcon(iconGroup),imgPath);

                        } else {

                            presenter.addBackgroundIcon(story, dragChildScene, imgPath);

                        }
                    } else if (5 == pickType) { //添加背景图
                        LoadingDialog.show(this, false, null);
                        Bitmap smallBitmap;
                        // The decode and the scale both run on the calling thread. The output is
                        // always 2080x1000 whatever the source shape: a 4160x2000 photo halves
                        // evenly, while a 1000x1000 square is stretched to about twice its width.
                        smallBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imgPath), 2080, 1000, true);
                        // Only the file write runs on the worker thread; the bitmap it writes was
                        // built before the thread starts.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The name is built when the worker runs, so each pick writes a
                                // new file under the session file directory, and the result is
                                // stored in the field the delayed upload reads.
                                backgroundImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                LogUtils.log("上传路径----"+backgroundImagePath);
                                File file = new File(backgroundImagePath);
                                // The parent folders are created only if the target file does not
                                // yet exist.
                                if (!file.exists()) {
                                    file.getParentFile().mkdirs();
                                }
                                FileUtils.saveBitmap(smallBitmap, backgroundImagePath);
                            }
                        }).start();

                        // 等待缩放后的底图写入文件后再上传
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                presenter.uploadBackgroundImage(AppContextHolder.get(), story, dragChildScene, backgroundImagePath);
                                // This dismiss closes the dialog opened with LoadingDialog.show
                                // above, so the dialog stays up for the whole 2000 ms wait.
                                LoadingDialog.dismiss(false);
                            }
                        },2000);


                    }
                    else if(15 == pickType){//添加故事主题
                        presenter.setThemeImage(story, dragChildScene, imgPath,backgroundIndex);
                    }
                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }
            } else if (requestCode == 104) { //单独视频

                List<LocalMedia> selectListVideo = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectListVideo.get(0);
                File file = new File(localMedia.getRealPath());
                if(!FileTypeUtils.isVideoFile(file.getAbsolutePath())){
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if(!FileTypeUtils.isVideoFile(file.getAbsolutePath())){
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                // elementMode 1 sets the scene background video, 2 adds a video icon to the
                // selected group, 22 prepares an embedded video, and 6, 8, 9 and 10 arm the video
                // mode selector.
                if(elementMode == 1){//背景
                    presenter.setBackgroundVideo(story, dragChildScene,file.getPath());

                }else if(elementMode==2){//添加图标视频

                    addIconGroupText(getGroupAt(selectedGroupIndex),file.getPath(),ElementType.VIDEO);
                }
                else if(elementMode == 22){ //添加嵌入视频
                    // Every embedded-video path stores the file in tempFile; counter only decides
                    // which panel opens to finish the add.
                    if(counter == 9){
                        tempFile = file;
                        findViewById(R.id.mp3_linkage_map_gif_mode_1_id).setVisibility(View.VISIBLE);
                        mp3LinkageGifModeView.setVisibility(View.VISIBLE);
                    } else if(counter == 10){
                        tempFile = file;
                        embeddingVideoStateLin.setVisibility(View.VISIBLE);
                    }else if(counter == 11){
                        tempFile = file;
                        animationVideoStateLin.setVisibility(View.VISIBLE);
                    }else {
                        tempFile = file;
                        embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                    }
                }else if(elementMode == 6 || elementMode == 9 || elementMode == 10 || elementMode == 8){

                    // INVISIBLE keeps the checkbox's space in the layout, so the selector row does
                    // not shift for mode 10.
                    if(10 == elementMode ){
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    // Marks a video as chosen but not yet applied. An image pick for pickType 1 or
                    // 7 clears this flag again.
                    hasPendingChange = true;
                }
            } else if (requestCode == 108) {
                // The file picker returns plain paths, and only the first one is used.
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                File file = new File(list.get(0));
                if(file.exists()){
                    if(!FileTypeUtils.isImageFile(file.getAbsolutePath())){
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }

                    String type = picturePickUtils.getMimeType(file.getPath());
                    if (type != null) {
                        // This mirrors the album branch for pickType 1 and 7: the video selection
                        // is dropped and a selector opens by image type.
                        if (1 == pickType || 7 == pickType) {
                             videoModeSelector.setVisibility(View.GONE);
                            hasPendingChange = false;
                            selectedVideoFile = null;
                            tempFile = file;
                            if (type.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);

                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                 staticModeSelector.setVisibility(View.VISIBLE);

                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if(4 == pickType){//添加背景图标
                            // From the file picker, group 0 gets nothing, while the crop path adds
                            // a background icon for group 0.
                            if (selectedGroupIndex > 0) {
                                IconGroup iconGroup = getGroupAt(selectedGroupIndex);
                                presenter.setGroupIconBackground(story, dragChildScene, getFirstIcon(iconGroup),file.getAbsolutePath());
                            }
                        }else if (5 == pickType) { //添加背景图
                            // GIFs are refused as background; other types that are not jpg, jpeg
                            // or png get no message.
                            if (type.equals("image/gif")) {

                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {

                                LoadingDialog.show(this, false, null);
                                Bitmap smallBitmap;
                                smallBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()), 2080, 1000, true);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        backgroundImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----"+backgroundImagePath);
                                        File file = new File(backgroundImagePath);
                                        if (!file.exists()) {
                                            file.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(smallBitmap, backgroundImagePath);
                                    }
                                }).start();

                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        presenter.uploadBackgroundImage(AppContextHolder.get(), story, dragChildScene, backgroundImagePath);
                                        LoadingDialog.dismiss(false);
                                    }
                                },2000);
                            }
                        }else if(15 == pickType){//添加故事主题
                            // Theme images follow the same type rule as the background, with no
                            // scaling.
                            if (type.equals("image/gif")) {

                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                presenter.setThemeImage(story, dragChildScene, file.getAbsolutePath(),backgroundIndex);
                            }
                        }
                        else if (2 == pickType || 3 == pickType) {
                            tempFile = file;
                            if (type.equals("image/gif")) {
                                if (counter == 4) {
                                    Icon icon = getFirstIcon(getGroupAt(selectedGroupIndex));
                                    presenter.updateIconImage(story,dragChildScene, icon,tempFile.getAbsolutePath(),1);
                                }  else if (counter == 5) {
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                }else if(counter == 6){//插入动图
                                    addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC,1);
                                }
                                else if(counter == 7){
                                    IconGroup iconGroup = getGroupAt(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.addEmbeddedImage(story,dragChildScene,iconGroup,icon,tempFile.getAbsolutePath(),ElementType.DYNAMIC,1);
                                }else if(counter == 8){
                                    findViewById(R.id.mp3_linkage_map_gif_mode_1_id).setVisibility(View.GONE);
                                    mp3LinkageGifModeView.setVisibility(View.VISIBLE);
                                } else {
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                if (3 == pickType) {
                                    if (counter == 1) {
                                        addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC,1);
                                    } else if (counter == 4) {
                                        // For a jpg or png, counter 4 here adds a new icon marked
                                        // DYNAMIC, where the album branch replaces the first
                                        // icon's image instead.
                                        addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC,1);
                                    }  else if (counter == 5) {
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else if(counter == 7){
                                        IconGroup iconGroup = getGroupAt(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.addEmbeddedImage(story,dragChildScene,iconGroup,icon,tempFile.getAbsolutePath(),ElementType.STATIC,1);
                                    }else if(counter == 8){
                                        addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC,1);
                                    }else {
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    addIconToScene(getGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC,-1);
                                }

                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }


                }else {
                    ToastUtils.show(this, "获取相册图片失败");
                }

            }else if (requestCode == 109) {
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                File file = new File(list.get(0));

                if(!FileTypeUtils.isVideoFile(file.getAbsolutePath())){
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if(!FileTypeUtils.isVideoFile(file.getAbsolutePath())){
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                // Same elementMode dispatch as request 104, plus a toast before adding a video
                // icon.
                if(elementMode == 1){
                    presenter.setBackgroundVideo(story, dragChildScene,file.getPath());
                }else if(elementMode == 2) {
                    ToastUtils.show(this,"添加图馈视频");
                    addIconGroupText(getGroupAt(selectedGroupIndex), file.getPath(), ElementType.VIDEO);
                } else if(elementMode == 22){
                    if(counter == 9){
                        tempFile = file;
                        findViewById(R.id.mp3_linkage_map_gif_mode_1_id).setVisibility(View.VISIBLE);
                        mp3LinkageGifModeView.setVisibility(View.VISIBLE);
                    }else if(counter == 10){
                        tempFile = file;
                        embeddingVideoStateLin.setVisibility(View.VISIBLE);
                    }else if(counter == 11){
                        tempFile = file;
                        animationVideoStateLin.setVisibility(View.VISIBLE);
                    } else {
                        tempFile = file;
                        embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                    }
                } else if(elementMode == 6 || elementMode == 9 || elementMode == 10 || elementMode == 8){
                    if(10 == elementMode ){
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasPendingChange = true;
                }
            }
            else if (requestCode == 111)
            {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Both 111 and 112 read getCutPath, so they expect a cropped result from
                // PictureSelector.
                LocalMedia localMedia = selectList.get(0);

                if (5 == pickType) { //添加背景图
                    LoadingDialog.show(this, false, null);
                    Bitmap smallBitmap;
                    smallBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(localMedia.getCutPath()), 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----"+backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(smallBitmap, backgroundImagePath);
                        }
                    }).start();

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            presenter.uploadBackgroundImage(AppContextHolder.get(), story, dragChildScene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    },2000);


                }
                else if(15 == pickType){//添加故事主题
                    presenter.setThemeImage(story, dragChildScene, localMedia.getCutPath(),backgroundIndex);
                }

                // This is a separate if rather than else-if, but pickType holds one value, so at
                // most one branch runs. As with the file picker, group 0 gets nothing here.
                if (4 == pickType) { //添加背景图标
                    if (selectedGroupIndex > 0) {

                        IconGroup iconGroup = getGroupAt(selectedGroupIndex);
                        presenter.setGroupIconBackground(story, dragChildScene, getFirstIcon(iconGroup),localMedia.getCutPath());

                    }
                }

            }
            else if (requestCode == 112)
            {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                // Request 112 handles only background (5) and theme (15). Any other pickType
                // ignores the result.
                if (5 == pickType) { //添加背景图
                    LoadingDialog.show(this, false, null);
                    Bitmap smallBitmap;
                    smallBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(localMedia.getCutPath()), 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----"+backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(smallBitmap, backgroundImagePath);
                        }
                    }).start();

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            presenter.uploadBackgroundImage(AppContextHolder.get(), story, dragChildScene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    },2000);


                }
                else if(15 == pickType){//添加故事主题

                    presenter.setThemeImage(story, dragChildScene, localMedia.getCutPath(),backgroundIndex);

                }

            }
        }
        // The base handler runs last, after the scene was updated. It is reached only when no
        // early return fired above.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
