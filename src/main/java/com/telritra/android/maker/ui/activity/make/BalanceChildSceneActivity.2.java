package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.lihang.ShadowLayout;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Edit screen for one balance child scene. Every view sizing here goes through computeFitSize and
 * the shadow layout.
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener, BalanceScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener, View.OnLongClickListener{

    BalanceChildScene balanceChildScene;
    Story story;

    @BindView(R.id.thing_icon_image_frame) FrameLayout thingIconImageFrame;
    @BindView(R.id.img_showphoto) ImageView imageView;
    @BindView(R.id.select_rectangle_image) SelectBalanceImg selectRectangleImage;
    @BindView(R.id.jz_player) JzvdStd jzPlayer;
    @BindView(R.id.btn_gridView_forBackground) View btnGridViewForBackground;
    @BindView(R.id.btn_change_order_status_forBackground) View btnChangeOrderStatusForBackground;
    @BindView(R.id.btn_set_inputTimeout_forBackground) View btnSetInputTimeoutForBackground;
    @BindView(R.id.btn_change_order_status_forBackground_y) View btnChangeOrderStatusForBackgroundY ;
    @BindView(R.id.btn_set_score_type_forBackground) View btnSetScoreTypeForBackground;
    @BindView(R.id.btn_set_play_type_for_video) View btnSetPlayTypeForVideo;
    ChildStoryGroupAdapter groupAdapter;

    @BindView(R.id.drawViewPage) DrawViewPage drawViewPage;
    int clickCount = 0;

    private File tempFile = null;
    /**
     * Display pixels per source pixel, as last written by computeFitSize.
     */
    private float scale; //缩放比例

    private int editLayoutWidth;
    private int editLayoutHeight;

    @BindView(R.id.crop_signal_image_view)
    CropImageView cropImageView;
    @BindView(R.id.gridView) GridView gridView;

    private DialogSelectTimeOut timeOutDialog;
    private PopupWindow popupWindow;
    boolean isCropping = false;
    private int currentPosition ;
    @BindView(R.id.shadowLayout) ShadowLayout mShadowLayout;
    @BindView(R.id.img_mosaic) MosaicView blurImageView;

    /**
     * Receives the selected region in source-bitmap pixels and the path of the saved crop.
     */
    private interface CropCallback {
        void onCropped(Point topLeft, Point bottomRight, String path);
    }

    /** 更新顺序按钮状态 */
    private void updateOrderButtons() {
        // Exactly one of the two order buttons shows its "_w" drawable, and the selection view
        // gets the same order flag.
        if (balanceChildScene.isOrder()) {
            btnChangeOrderStatusForBackgroundY.setBackgroundResource(R.drawable.btn_has_order_w);
            btnChangeOrderStatusForBackground.setBackgroundResource(R.drawable.btn_no_order);
        } else {
            btnChangeOrderStatusForBackgroundY.setBackgroundResource(R.drawable.btn_has_order);
            btnChangeOrderStatusForBackground.setBackgroundResource(R.drawable.btn_no_order_w);
        }
        selectRectangleImage.setOrder(balanceChildScene.isOrder());
    }


    /**
     * The returned list holds the same IconGroup objects, not copies, and their index is rewritten
     * in place. Only when some non-empty group's first icon is a Check, Right, Error, LineType or
     * OverallSituation icon do those groups get numbers 1, 2, 3 and so on, in list order. All
     * other groups get 0. If no group qualifies, the input list itself is returned and its indices
     * are left untouched.
     */
    private List<IconGroup> copyIconGroups(List<IconGroup> iconGroups){
        boolean isColorOrShapeType=false;
        for (int i=0;i<iconGroups.size();i++){
            if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0&&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                    ||(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                    &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon))
                    ||(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                    &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon))
                    ||(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                            &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon))||
                    (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                            &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon))
            ){
                isColorOrShapeType=true;
                break;
            }
        }

        List<IconGroup> list = new ArrayList<>();
        int an = 0;
        if (isColorOrShapeType){
            for (int i=0;i<iconGroups.size();i++){
                if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);
                }
                else if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);
                }
                else if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);
                }
                else if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);

                }else if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);

                }else {
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(0);
                    list.add(cloneIconGroup);
                }
            }
        }else {
            return iconGroups;
        }
        return list;
    }

    /** 显示背景图，根据 mode 调整 Shadow 尺寸 */
    private void showBackgroundImage(Bitmap bitmap, int mode) {
        showImageViewOnly();
        try {
            int[] s = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int fitWidth = s[0], fitHeight = s[1], uniformPadding = s[2];
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            params.width = fitWidth + 2 * uniformPadding;
            params.height = fitHeight + 2 * uniformPadding;

            // Mode 0 shows the plain image, mode 1 shows the selectable rectangles over it, and
            // mode 2 is the video background. Any other value gets only the shared sizing below.
            switch (mode) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    updateSelectRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
                case 2:
                    // 按背景源图尺寸重新计算 Shadow 尺寸
                    String videoThumbPath = "";
                    if (balanceChildScene.getBackground() != null
                            && !TextUtils.isEmpty(balanceChildScene.getBackground().getSrcPath())) {
                        videoThumbPath = balanceChildScene.getBackground().getSrcPath();
                    }
                    Bitmap thumbBitmap = BitmapFactory.decodeStream(new FileInputStream(videoThumbPath));
                    int[] s2 = computeFitSize(thumbBitmap.getWidth(), thumbBitmap.getHeight());
                    int vw = s2[0], vh = s2[1], vp = s2[2];
                    params.width = vw + 2 * vp;
                    params.height = vh + 2 * vp;

                    updateSelectRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    thingIconImageFrame.setVisibility(View.VISIBLE);
                    break;
            }

            // 调整 DrawViewPage 尺寸
            RelativeLayout.LayoutParams drawParams = new RelativeLayout.LayoutParams(
                    params.width, params.height);
            drawParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(drawParams);
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 更新视频播放类型按钮图标 */
    private void updatePlayTypeButton(PlayVideoType playType) {
        // Play type values start at 1, and value 1 selects the first drawable.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeBackgrounds[playType.getValue() - 1]);
    }


    final IconGroup getIconGroup(int position) {
        // Positions are 1-based for groups: position 1 is the first group, and position 0 would
        // index -1 and throw.
        return balanceChildScene.getIconGroups().get(position - 1);
    }




    /** 仅选中指定视图并取消选中其余视图 */
    private void selectOnly(View target, View... others) {
        // Others are cleared first, so the target ends selected even if it is also passed among
        // the others.
        for (View v : others) { if (v.isSelected()) v.setSelected(false); }
        target.setSelected(true);
    }

    private Voice getGroupVoice(IconGroup group) {
        // A group with a single icon speaks with that icon's voice, and otherwise with the group's
        // own voice.
        if (hasSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return icon.getVoice();
        } else {
            return group.getVoice();
        }
    }

    /** 切换视图的选中状态 */
    private void toggleSelected(View view) {
        if (view.isSelected()) view.setSelected(false);
        else view.setSelected(true);
    }

    private String getGroupKey(IconGroup group) {
        // A single-icon group is keyed by its icon rather than by the group.
        if (hasSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return  SessionManager.getInstance().getTempDataSource().getIconKey(icon);
        } else {
            return  SessionManager.getInstance().getTempDataSource().getGroupKey(group);
        }
    }

    /** 显示裁剪视图，确认后交由 mode 对应的监听处理 */
    private void showCropView(Bitmap bitmap, int mode) {
        // The double-confirm guard is reset for each new crop session. The confirm itself is
        // handled by CropSaveClickListener with this mode.
        isCropping = false;
        showCropAndGrid();
        int[] s = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int w = s[0], h = s[1], p = s[2];
        float scaleFactor = (float) w / bitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + 2 * p;
        params.height = h + 2 * p;
        cropImageView.setBitmap(bitmap, scaleFactor, w, h);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);

        // Cancelling puts the stored background back and ends the edit without saving anything.
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                applyBackground(balanceChildScene.getBackground());
                commitEdit();
            }
        });
        cropImageView.setConfirmListener(new CropSaveClickListener(this, mode));
    }

    private String getItemText(int position) {
        if (isBackgroundGroup(position)) {
            return balanceChildScene.getSentenceText();
        }
        IconGroup group = getIconGroup(position);
        // As with voices and keys, a single-icon group shows its icon's name.
        if (hasSingleIcon(group)) {
            return getFirstIcon(group).getName();
        }
        return group.getName();
    }

    /** 显示裁剪视图，确认后保存裁剪图片并回调所选区域的坐标和图片路径 */
    private void showRegionCropView(Bitmap bitmap, CropCallback callback) {
        showCropAndGrid();
        isCropping = false;
        int[] s = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int w = s[0], h = s[1], p = s[2];
        float scaleFactor = (float) w / bitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + 2 * p;
        params.height = h + 2 * p;
        cropImageView.setBitmap(bitmap, scaleFactor, w, h);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);

        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                applyBackground(balanceChildScene.getBackground());
                commitEdit();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // This blocks a second confirm while a crop is being saved. The flag is cleared
                // only when a crop view is shown again, so after a success, or a null result,
                // further confirms on this view do nothing.
                if (isCropping) {
                    return;
                }
                try {
                    isCropping = true;
                    CropImageView.CropResult cropResult = cropImageView.getCropImage();
                    if (cropResult != null && cropResult.bitmap != null) {
                        // The name has one-second resolution, so two crops saved within the same
                        // second get the same path.
                        String fileName = "JPEG_"
                                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                                + "_crop.png";
                        String path = SessionManager.getInstance().getPathManager().getImageDir() + File.separator + fileName;
                        FileUtils.saveBitmap(cropResult.bitmap, path);
                        // The edit is committed and the callback runs 100 ms after the file is
                        // saved, not at once.
                        postDelayed(new Runnable() {
                            @Override public void run() {
                                // 将裁剪坐标换算回原图坐标
                                int left = RoundingUtils.round(cropResult.left / cropResult.scale);
                                int top = RoundingUtils.round(cropResult.top / cropResult.scale);
                                int right = RoundingUtils.round(cropResult.right / cropResult.scale);
                                int bottom = RoundingUtils.round(cropResult.bottom / cropResult.scale);
                                Point topLeft = new Point(left, top);
                                Point bottomRight = new Point(right, bottom);
                                commitEdit();
                                if (callback != null) {
                                    callback.onCropped(topLeft, bottomRight, path);
                                }
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    commitEdit();
                    Toast.makeText(BalanceChildSceneActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /** 更新评分类型按钮状态 */
    private void updateScoreTypeButton(int scoreType) {
        // Score types start at 1. A value of 0 or beyond the array length throws.
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeBackgrounds[scoreType - 1]);
    }

    private Voice getTipVoice(int position) {

        Voice voice = null;
        if (isBackgroundGroup(position)) {
            if (balanceChildScene.getTips().size() != 0) {
                // clickCount is used directly as the tip index, so it must be below the tip count.
                // An empty tip list returns null.
                voice = balanceChildScene.getTips().get(clickCount);
            }

        } else {
            IconGroup group = getIconGroup(position);
            if (group.getTips().size() != 0) {
                voice = group.getTips().get(clickCount);
            }
        }
        return voice;
    }

    /** 显示背景模糊，调整 Shadow 和 BlurView 尺寸 */
    private void showBlurBackground(Bitmap bitmap) {
        showBlurHideOthers();
        int[] s = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int w = s[0], h = s[1], p = s[2];
        // The bitmap is scaled to the fitted size before blurring. For example, a 1920x1080 source
        // at scale 0.5 is blurred at 960x540.
        float scaleFactor = (float) w / bitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + 2 * p;
        params.height = h + 2 * p;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(scaleFactor, scaleFactor);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(scaledBitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(params);
    }

    /**
     * 超时选择弹窗。
     * @param mode 1 与其他值分别调用不同的 presenter 方法
     */
    private void showTimeOutDialog(String title, int state, int showTimeout, int mode) {
        timeOutDialog = new DialogSelectTimeOut(this);
        // A new dialog replaces the field on every call. The listener is attached before setState
        // fills in the title and timeout.
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int timeOut, int pointType) {
                // Mode 1 sends the chosen timeout to the size handler, and any other mode sends it
                // to the grid handler.
                if (mode == 1) {
                    presenter.showChildSceneSize(story, balanceChildScene, timeOut, pointType);
                } else {
                    presenter.showChildSceneGrid(story, balanceChildScene, timeOut, pointType);
                }
            }
        });
        timeOutDialog.setState(state, title, showTimeout);
    }

    private Voice getItemVoice(int position) {
        Voice voice;
        if (isBackgroundGroup(position)) {
            voice = balanceChildScene.getSentence();
        } else {
            IconGroup group = getIconGroup(position);
            voice = getGroupVoice(group);
        }
        return voice;
    }

    /** 更新超时按钮图标 */
    private void updateInputTimeoutButton() {
        // Input time types 2 and 3 both show the pressed icon; every other type shows the normal
        // one.
        if(balanceChildScene.getInputTimeType()==2||balanceChildScene.getInputTimeType()==3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void showGridDialog(){
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new  DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                // A count of 1 hides the lines but leaves the grid button's selected state as it
                // was.
                if(gridNum==1){
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                }else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    int lineX=0;
                    int lineY=0;
                    // An odd count doubles before taking one off; an even count only takes one
                    // off. lineY is half of lineX, rounded down. For example, 3 gives 5 and 2, and
                    // 4 gives 3 and 1.
                    if(gridNum%2!=0){
                        lineX=gridNum*2;
                    }else {
                        lineX=gridNum;
                    }
                    lineX=lineX-1;
                    lineY=lineX/2;
                    gridView.setLinesX(lineX);
                    gridView.setLinesY(lineY);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(lineX);
                    cropImageView.setSignalHeight(lineY);
                }
                if (gridView.getVisibility()==View.VISIBLE){
                    gridView.invalidate();
                }

            }
        });
        int gridNum= SharePreferenceUtils.getInstance().getGridNum();
        dialog.setGridNum(gridNum);
    }


    private String getSceneKey(int position) {
        if (isBackgroundGroup(position)) {
            return SessionManager.getInstance().getTempDataSource().getSceneKey(balanceChildScene);
        } else {
            return getGroupKey(getIconGroup(position));
        }
    }

    final void addFourCorners(int position , FourCornersType title) {
        // Corner controls apply only to the background position; other positions are ignored.
        if (isBackgroundGroup(position)) {
            LogUtils.log("开始添加图景四角控件");
            presenter.showCornerType(story, balanceChildScene, title);
        }
    }

    private void confirmSplitGroup(final BalanceChildScene balanceChildScene, final IconGroup group) {

        new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       LogUtils.log("拆分分组 - 原数据",balanceChildScene.getIconGroups());
                       LogUtils.log("拆分分组",group);
                       SessionManager.getInstance().getTempDataSource().splitIconGroup(balanceChildScene,group);
                       LogUtils.log("拆分结果",balanceChildScene.getIconGroups());
                        // This runs only after the user confirms, because splitting deletes the
                        // group's tip data.
                        releaseResources();
                        // The adapter is refilled through copyIconGroups so that group numbering
                        // is redone after the split, and the old selection is dropped.
                        List<IconGroup> iconGroups=copyIconGroups(balanceChildScene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否",null)
                .setCancelable(true)
                .create().show();


    }



    /** 计算图片适配尺寸，返回 {fitWidth, fitHeight, mShadowLimit}，并更新 scale */
    private int[] computeFitSize(int imgWidth, int imgHeight) {
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        int maxW = editLayoutWidth - shadowLimit * 2;
        int maxH = editLayoutHeight - shadowLimit * 2;
        int fitW, fitH;
        float s;
        if ((float) maxW / (float) maxH <= (float) imgWidth / (float) imgHeight) {
            s = (float) maxW / (float) imgWidth;
            fitW = maxW;
            fitH = (int) ((float) imgHeight * s);
        } else {
            s = (float) maxH / (float) imgHeight;
            fitW = (int) ((float) imgWidth * s);
            fitH = maxH;
        }
        scale = s;
        return new int[]{fitW, fitH, shadowLimit};
    }

    /** 为指定位置的背景、图标或分组设置文字 */
    private void setItemText(int position, String text) {
        Icon icon;
        if (isBackgroundGroup(position)) {
            LogUtils.log("开始添加或修改Background文字，内容为",text);
            presenter.showChildSceneTitle(story, balanceChildScene, text);
        } else {
            IconGroup group = getIconGroup(position);
            // The text goes to the icon when the group has only one, and otherwise to the group.
            if (hasSingleIcon(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为",text);
                icon = getFirstIcon(group);
                presenter.showIconName(story, balanceChildScene, icon, text);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为",text);
                presenter.showGroupTitle(story, balanceChildScene, group, text);
            }
        }
    }

}
