package com.telritra.android.maker.ui.activity.make;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.MediaUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.mvp.contract.upload.UploadChildPresenter;
import com.telritra.android.maker.mvp.contract.upload.UploadChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogSelectHIdeGradeIconType;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one upload child scene. It listens for group clicks and selection, icon
 * choices, brush and eraser taps and long presses, and presenter callbacks that hand back a new
 * scene.
 */
public class UploadChildActivity extends BasePresenterActivity<UploadChildPresenter> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, UploadChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    // Set to 1 when the permission request was made for the voice editor
    private int permissionRequestType;

    /**
     * Work passed to performAction by the edit buttons and by group clicks.
     */
    public interface ActionCallback {
        void onAction();
    }

    @BindView(R.id.edit_layout)
    RelativeLayout editLayout;

    @BindView(10338)
    GuideBar guideBar;

    @BindView(10681)
    JzvdStd jzPlayer;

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
    ImageView btnToolVisible;

    @Override
    public void onSceneLoaded(UploadChildScene scene) {
        this.scene = scene;
    }

    @Override
    protected void initEvents() {
        // 设置标题栏控件事件
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only edit mode is left here. Selection goes back to group 0 and highlights and
                // the right label are cleared, so order and dimming are recomputed for that group.
                if (groupAdapter != null) {
                    if (groupAdapter.isEditMode()) {
                        selectedIndex = 0;
                        groupAdapter.setSelectedPosition(selectedIndex);
                        groupAdapter.setEditMode(false);
                        groupAdapter.setHighlightAll(false);
                        guideBar.setOnRightText("");
                        refreshMustClickOrder();
                        refreshDimState(selectedIndex);
                    }
                }
            }
        });

        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16, so older devices use the
                // deprecated call. Removing the listener on the first pass means the size is read
                // once.
                if (Build.VERSION.SDK_INT < 16) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Width and height are 0 before the first layout. The background is drawn only
                // after they are known, so scene must already be set by then.
                layoutWidth = editLayout.getWidth();
                layoutHeight = editLayout.getHeight();

                showBackground(scene.getBackground());
            }
        });

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back works in steps. Edit mode is left first, then a group other than 0 returns
                // to group 0, and only from group 0 is the scene saved and the screen closed.
                if (groupAdapter != null && groupAdapter.isEditMode()) { // 处于编辑状态下
                    selectedIndex = 0;
                    groupAdapter.setSelectedPosition(selectedIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    refreshMustClickOrder();
                    refreshDimState(selectedIndex);
                } else {
                    if (isOrderValid()) {
                        if (selectedIndex == 0) {
                            // Playback in the video player stops before the activity finishes.
                            Jzvd.releaseAllVideos();
                            saveScene();
                            finish();
                        } else {
                            selectedIndex = 0;
                            groupAdapter.setSelectedPosition(selectedIndex);
                            groupAdapter.setEditMode(false);
                            groupAdapter.setHighlightAll(false);
                            guideBar.setOnRightText("");
                            refreshMustClickOrder();
                            refreshDimState(selectedIndex);
                            switchToPosition(selectedIndex);
                        }
                    } else {
                        // An invalid curtain order does not save. The user confirms leaving or
                        // stays.
                        new AlertDialog.Builder(UploadChildActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                                .setMessage("幕布排序不合理,是否退出制题页面？")
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getFragmentManager().popBackStack();
                                    }
                                })
                                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(true)
                                .create().show();
                    }
                }
            }
        });

        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TextInputDialog(UploadChildActivity.this).show(new TextInputDialog.OnTextConfirmListener() {
                    @Override
                    public void onConfirm(String title) {
                        presenter.updateSceneName(story, scene, title);
                    }
                });
            }
        });

        // 设置画笔、橡皮控件事件
        btnToolPen.setOnClickListener(this);
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);
        btnToolCommitDraw.setOnClickListener(this);

        // Only pens and erasers get long presses. Clean, exit, commit and visibility react to taps
        // alone.
        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);

        btnToolVisible.setOnClickListener(this);
    }

    Story story;
    UploadChildScene scene;
    ChildStoryGroupAdapter groupAdapter;
    private int layoutHeight;
    private int layoutWidth;
    private int selectedIndex = 0;

    @BindView(R.id.container)
    ImageView imageView;
    private float scale;

    @OnClick(R.id.btn_abstract)
    public void editAbstractIcon() {
        // Every edit button does nothing while a brush tool is selected, so drawing is not
        // interrupted. Audio from editHelper is stopped before a dialog opens.
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        LogUtils.log("点击编辑抽象元素");
        performAction(true, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();

                FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
                dialog.setup("抽象元素", AdapterDefaults.getAbstractIcons(), UploadChildActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({R.id.btn_edit_reaction, R.id.btn_reaction_icon_upload, R.id.btn_tips, R.id.btn_tips_upload,
            R.id.btn_tips_icon_upload})
    public void editAuxIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        LogUtils.log("点击编辑辅助元素");
        performAction(true, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();

                FragmentDialogSelectAssistantIcon dialog = FragmentDialogSelectAssistantIcon.newInstance();
                dialog.setup(AdapterDefaults.getAssistantIcons(), UploadChildActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({R.id.btn_background, R.id.btn_edit_background})
    public void editCut(final View view) {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        LogUtils.log("点击编辑裁剪");
        performAction(true, new ActionCallback() {
            @Override
            public void onAction() {
                // decodeFile reads the full background file again on each tap and returns null if
                // it cannot be decoded. The view id tells showCropImage which button asked.
                Bitmap bitmap = BitmapFactory. decodeFile( scene.getBackground().getSrcPath() );
                showCropImage(bitmap, view.getId());
            }
        });
    }

    @OnClick({R.id.btn_cap_text_upload, R.id.btn_just_cap_text_upload, R.id.btn_explanatory,
            R.id.btn_explanatory_upload, R.id.btn_caption_text, R.id.btn_caption_text_upload,
            R.id.btn_just_text_upload, R.id.btn_embedded_upload})
    public void editText() {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        performAction(true, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();
                if (!isFirstIndex(selectedIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedIndex);
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        } else if (icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                        }
                    }
                }
                showTextDialog(selectedIndex);
            }
        });
    }

    @OnClick({R.id.btn_embedded_voices_upload, R.id.btn_cap_text_audio, R.id.btn_tips_text_upload,
            R.id.btn_explanatory_audio, R.id.btn_explanatory_upload_voice, R.id.btn_library_upload,
            R.id.btn_tips_audio, R.id.btn_tips_voices_upload})
    public void editVoice() {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        performAction(true, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();
                // Group 0 is never checked. For other groups holding one replaceable icon, voice
                // editing is blocked until a replacement image with a source path exists. The
                // return leaves only this callback.
                if (!isFirstIndex(selectedIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedIndex);
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(UploadChildActivity.this, "尚未完成替换");
                                return;
                            }
                        } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(UploadChildActivity.this, "尚未完成替换");
                                return;
                            }
                        } else if (icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(UploadChildActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                if (PermissionUtils.hasPermissions(UploadChildActivity.this)) {
                    showVoiceDialog(selectedIndex);
                } else {
                    // The permission request does not open the dialog. The stored type lets the
                    // permission result reopen the voice editor.
                    permissionRequestType = 1;
                    PermissionUtils.requestPermissions(UploadChildActivity.this);
                }

            }
        });
    }

    @OnClick({R.id.btn_download_image_for_inlay_image_upload, R.id.btn_download_image_for_tips_icon_upload,
            R.id.btn_download_image_for_just_tips_icon_upload})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) {
            return;
        }

        // With no storage permission the request is sent with code 1 and this tap ends. Saving
        // needs another tap once permission is granted.
        if (!PermissionChecker.checkSelfPermission(UploadChildActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(UploadChildActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(UploadChildActivity.this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }

        String id = getIconGroup(selectedIndex).getId();
        // For example, name "s" and group id "7" give "s_7.png" in the DCIM folder.
        String targetFileName = String.format("%s_%s.png", UploadChildScene.name, id);
        String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + targetFileName;

        try {
            Icon icon = getFirstIcon(getIconGroup(selectedIndex));
            // The inlay and tips buttons save the image currently shown in the container. The
            // other button decodes the icon's own source file.
            Bitmap bitmap = view.getId() == R.id.btn_download_image_for_inlay_image_upload ||
                    view.getId() == R.id.btn_download_image_for_tips_icon_upload ?
                    DrawableUtils.toBitmap(imageView.getDrawable()) : MediaUtils.decodeBitmap(icon.getSrcPath());
            // The icon rectangle is in scene units and scale turns it into pixels. For example x
            // 100, x1 300 and scale 1.5 give width 300. A zero or negative size, or a null bitmap,
            // throws, and the catch shows the failure toast.
            Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, Math.round((icon.getX1() - icon.getX()) * scale),
                    Math.round((icon.getY1() - icon.getY()) * scale), true);
            FileUtils.saveBitmap(resizeBitmap, dcimPath);
            // Without this notice the saved file may not appear in the gallery until the next
            // media scan.
            MediaUtils.notifyGallery(this, dcimPath);
            ToastUtils.show(UploadChildActivity.this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(UploadChildActivity.this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    @OnClick(9037)
    public void hideGradeIconForChangBackground() {
        // The dialog opens with the scene's current type. The presenter stores the choice.
        new DialogSelectHIdeGradeIconType(this, scene.getHideGradeIconType()).show(new DialogSelectHIdeGradeIconType.OnTypeSelectedListener() {
            @Override
            public void onSelected(HideGradeIconType type) {
                presenter.updateHideGradeIconType(story, scene, type);
            }
        });
    }

    @Override
    public void onGroupClick(IconGroup iconGroup, final int position) {
        editHelper.stop();
        performAction(false, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();
                // The old index is kept so both the old and the new rows are redrawn.
                int lastIndex = selectedIndex;
                selectedIndex = position;
                switchToPosition(selectedIndex);
                loadPreviewAt(selectedIndex);
                // The first icon is logged only for groups other than 0.
                if (position != 0) {
                    LogUtils.log("数据为-----" + new Gson().toJson(getFirstIcon(iconGroup)));
                }
                // The adapter selection is updated after the preview loads, before the two rows
                // are refreshed.
                groupAdapter.setSelectedPosition(position);
                refreshGroupsAt(lastIndex, selectedIndex);
            }
        });
    }

    @Override
    public void onEditModeRequested(IconGroup iconGroup, int position) {
        // The views are redrawn from the current scene before the local group list is rebuilt.
        showBackground(scene.getBackground());
        showChildScene(scene);
        refreshIconViews();

        // Clearing first keeps groups from being added twice. The list holds the same IconGroup
        // objects as the scene, not copies.
        iconGroups.clear();
        for (int i = 0; i < scene.getIconGroups().size(); i++) {
            iconGroups.add(scene.getIconGroups().get(i));
        }
    }

    @Override
    public void onSceneRefreshed(UploadChildScene scene) {
        this.scene = scene;
        refreshSceneViews();
    }

    @Override
    public void onSceneUpdated(UploadChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void onSceneChanged(UploadChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void onIconUpdated(UploadChildScene scene, Icon icon) {
        this.scene = scene;
    }

    @Override
    public void onRefreshRequested() {
        refreshState(4);
    }

    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private ArrayList<String> audioList = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<IconGroup> iconGroups = new ArrayList<>();

    AudioPlayer editHelper;

    @Override
    public void updateUploadGroup(UploadChildScene scene, IconGroup group) {
        ToastUtils.show(this, "添加视频成功");
        Icon icon = getFirstIcon(group);
        String path = icon.getReplacementImage().getSrcPath();
        setVideoPath(path);
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    @BindView(R.id.shadowLayout)
    ShadowLayout mShadowLayout;

}
