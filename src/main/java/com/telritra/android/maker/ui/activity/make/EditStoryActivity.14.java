package com.telritra.android.maker.ui.activity.make;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.config.AppConfig;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.List;

/**
 * Screen for editing one story. Adapter positions are offset by one from the group list: position
 * 0 stands for the background (the exit paths reset to 0 and show the background panel), and
 * position p maps to adapter data index p - 1. Any code reading getData().get(selectedIndex - 1)
 * therefore needs selectedIndex of at least 1.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView>
        implements ElementsGroupAdapter.PositionClickListener, StoryActionView,
        FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener,
        ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener,
        ElementsGroupAdapter.GroupCheckListener {

    @BindView(R.id.btn_tool_pen)
    ImageView btnToolPen;

    @BindView(R.id.btn_tool_pencil)
    ImageView btnToolPencil;

    @BindView(R.id.btn_tool_crayon)
    ImageView btnToolCrayon;

    @BindView(R.id.btn_tool_fluorescent_pen)
    ImageView btnToolFluorescentPen;

    @BindView(R.id.btn_tool_squared_eraser)
    ImageView btnToolSquaredEraser;

    @BindView(R.id.btn_tool_round_eraser)
    ImageView btnToolRoundEraser;

    @BindView(R.id.btn_tool_clean)
    ImageView btnToolClean;

    @BindView(R.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;

    @BindView(R.id.btn_tool_commit_draw)
    ImageView btnToolCommitDraw;

    @BindView(R.id.btn_tool_visible)
    ImageView btnToolVisible;

    @BindView(R.id.iv_task_body)
    ImageView imageView;

    @BindView(R.id.guide_bar)
    GuideBar guideBar;

    @BindView(R.id.style_right_angle_embedded_icon)
    View styleRightAngleEmbeddedIcon;

    ElementsGroupAdapter elementsAdapter;

    ItemTouchHelper itemTouchHelper;

    AudioPlayer audioPlayer;

    DialogSelectTimeOut timeOutDialog;

    //下载图片文件名的前缀
    private String currentAudioPath;

    //图片的缩放比例
    private float scale;

    private int containerHeight;

    //最近一次裁剪所点击的按钮id
    private int cutIconId;

    private List<RectIcon> rectIcons;

    SceneGroup sceneGroup;
    Story story;

    //当前选中项索引
    private int selectedIndex;

    @OnClick({R.id.btn_download_image,
            R.id.btn_download_image_for_full_screen_image,
            R.id.btn_download_image_for_bg_pattern,
            R.id.btn_download_image_for_bg_pattern2,
            R.id.btn_download_image_for_bg_cover,
            R.id.btn_download_image_for_overlay_edge,
            R.id.btn_download_image_for_inlay_image,
            R.id.btn_download_image_for_image_response,
            R.id.btn_download_image_for_tips_icon,
            R.id.btn_download_image_for_keep_trace_cross_part,
            R.id.btn_download_image_for_image_response_error,})
    public void downloadImage(View view) {
        if (isOperationLocked()) return;
        // When permission is missing, this only starts the request and returns. Nothing resumes
        // the save, so the user has to tap again after granting.
        if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        String id = getIconGroupAt(selectedIndex).getId();
        // The file name is the prefix field plus the group id. For example, prefix "abc" and id
        // "12" give "abc_12.png", written into the public DCIM directory.
        String name = String.format("%s_%s.png", this.currentAudioPath, id);
        String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + name;
        try {
            // With icon groups present, the icon comes from the adapter list at selectedIndex - 1;
            // otherwise it comes through getIconGroupAt. Only the first icon's box sets the output
            // size.
            Icon icon = getFirstIcon(hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex));
            // The inlay, image-response, tips-icon and response-error buttons save what
            // iv_task_body currently shows. All other buttons decode the icon's own source file.
            Bitmap bmp =
                    view.getId() == R.id.btn_download_image_for_inlay_image
                            || view.getId() == R.id.btn_download_image_for_image_response
                            || view.getId() == R.id.btn_download_image_for_tips_icon
                            || view.getId() == R.id.btn_download_image_for_image_response_error ?
                            DrawableUtils.toBitmap(this.imageView.getDrawable())
                            :
                            FileUtils2.decodeBitmap(icon.getSrcPath());
            // The target size is the icon's box times the display scale. For example, x = 100, x1
            // = 300 and scale = 1.5 give a width of 300 px. A box that rounds to 0 px, or a null
            // bitmap from either source, throws here and ends in the failure toast below.
            Bitmap tempBitmap = Bitmap.createScaledBitmap(
                    bmp,
                    Math.round(((icon.getX1() - icon.getX()) * this.scale)),
                    Math.round(((icon.getY1() - icon.getY()) * this.scale)),
                    true);
            FileUtils.saveBitmap(tempBitmap, storePath);
            // Tells the media scanner about the new file so the gallery lists it.
            FileUtils2.notifyMediaScanner(this, storePath);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }

    }

    @Override
    public void onStoryStarted(Story story) {
        this.story = story;
        // Refreshes the timeout button from the new story before closing the dialog. timeOutDialog
        // must be non-null here.
        updateOutputTimeoutButton();
        this.timeOutDialog.dismiss();
    }

    /**
     * Set to 1 by the voice actions just before a permission request.
     */
    private int pendingAction;
    /**
     * 编辑抽象元素
     */
    @OnClick(R.id.btn_edit_abstract_icon)
    public void editAbstractIcon() {
        // Every editor button follows the same order: check the lock, stop playback, then do the
        // real work only inside the callback given to confirmBlurSave.
        if (isOperationLocked()) return;//拦截
        this.audioPlayer.stop();
        LogUtils.log("点击编辑抽象元素");
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                FragmentDialogSelectIcon instance = FragmentDialogSelectIcon.newInstance();
                instance.setData("抽象元素", com.telritra.android.maker.adpater.AdapterDefaults.getAbstractIcons(), EditStoryActivity.this);
                instance.show(EditStoryActivity.this.getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    /**
     * 编辑辅助元素
     */
    @OnClick({R.id.btn_edit_inlay_image,
            R.id.btn_edit_image_response,
            R.id.btn_edit_tips_icon,
            R.id.btn_edit_keep_trace_cross_part})
    public void editAuxIcon() {
        if (isOperationLocked()) return;//拦截
        this.audioPlayer.stop();
        LogUtils.log("点击编辑辅助元素");
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                FragmentDialogSelectAssistantIcon instance = FragmentDialogSelectAssistantIcon.newInstance();
                instance.setData(com.telritra.android.maker.adpater.AdapterDefaults.getAssistantIcons(), EditStoryActivity.this);
                instance.show(EditStoryActivity.this.getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    /**
     * 导入正确语音
     */
    @OnClick({R.id.btn_edit_correct_voice})
    public void editCorrectVoice() {
        // This toast comes before the lock check, so it appears even when the action is then
        // blocked.
        Toast.makeText(this, "编辑正确语音", Toast.LENGTH_LONG).show();
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                // Without blur applied, a group made of a single icon that is not ClickToSee is
                // refused. Groups with several icons, and ClickToSee icons, go on.
                if (!EditStoryActivity.this.isBlurApplied(EditStoryActivity.this.selectedIndex)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    if (iconGroup.getIcons().size() == 1 && !EditStoryActivity.this.getFirstIcon(iconGroup).getIconType().equals(IconType.ClickToSee)) {
                        ToastUtils.show(EditStoryActivity.this, "尚未完成替换");
                        return;
                    }
                }
                if (PermissionUtils.hasPermission(EditStoryActivity.this)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    // Falls back to "" when the first icon has no correct voice or its path is
                    // empty. get(0) needs the group to hold at least one icon.
                    String srcPath = (iconGroup.getIcons().get(0).getClickToSeeCorrectVoice() != null
                            && iconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath().length() > 0)
                            ? iconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath() : "";
                    // The last argument selects the voice kind: 1 here for the correct voice, 0 in
                    // editErrorVoice for the error voice.
                    EditStoryActivity.this.showImportDialog(EditStoryActivity.this.selectedIndex, srcPath, 1);
                } else {
                    // The correct-voice, error-voice and voice-dialog paths all record
                    // pendingAction 1 before asking for permission.
                    EditStoryActivity.this.pendingAction = 1;
                    PermissionUtils.requestPermission(EditStoryActivity.this);
                }
            }
        });
    }

    @OnClick({R.id.btn_edit_cut_keep_trace_cross_part,
            R.id.btn_edit_cut_tips_icon,
            R.id.btn_edit_cut_image_response,
            R.id.btn_edit_cut_correct_voice})
    public void editCut(View view) {
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                // A null result means the background file could not be read, and the crop view is
                // not opened.
                Bitmap decodeFile = BitmapFactory.decodeFile(EditStoryActivity.this.story.getBackground().getSrcPath());
                // The button id is recorded even when decoding fails, so cutIconId always holds
                // the last crop button pressed.
                EditStoryActivity.this.cutIconId = view.getId();
                if (decodeFile != null) {
                    EditStoryActivity.this.showIconCropView(decodeFile, view.getId());
                } else {
                    ToastUtils.show(EditStoryActivity.this, "获取图片资源异常");
                }
            }
        });
    }

    /**
     * 导入错误语音
     */
    @OnClick({R.id.btn_edit_error_voice})
    public void editErrorVoice() {
        Toast.makeText(this, "编辑错误语音", Toast.LENGTH_LONG).show();
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                if (!EditStoryActivity.this.isBlurApplied(EditStoryActivity.this.selectedIndex)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    if (iconGroup.getIcons().size() == 1 && !EditStoryActivity.this.getFirstIcon(iconGroup).getIconType().equals(IconType.ClickToSee)) {
                        ToastUtils.show(EditStoryActivity.this, "尚未完成替换");
                        return;
                    }
                }
                if (PermissionUtils.hasPermission(EditStoryActivity.this)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    String srcPath = (iconGroup.getIcons().get(0).getClickToSeeErrorVoice() != null
                            && iconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath().length() > 0)
                            ? iconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath() : "";
                    EditStoryActivity.this.showImportDialog(EditStoryActivity.this.selectedIndex, srcPath, 0);
                } else {
                    EditStoryActivity.this.pendingAction = 1;
                    PermissionUtils.requestPermission(EditStoryActivity.this);
                }
            }
        });
    }

    //文字编辑
    @OnClick({R.id.btn_edit_text_bg_lowlight,
            R.id.btn_edit_text_bg_highlight,
            R.id.btn_edit_text_solid_lowlight,
            R.id.btn_edit_text_solid_highlight,
            R.id.btn_edit_text_keep_trace_cross_part,
            R.id.btn_edit_text_image,
            R.id.btn_edit_text_tips,
            R.id.btn_edit_text_correct,
            R.id.btn_edit_text_error,
            R.id.btn_edit_text_maybe})
    public void editText(View view) {
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                if (!EditStoryActivity.this.isBlurApplied(EditStoryActivity.this.selectedIndex)) {
                    // These icon types need a replacement image with a non-empty path before text
                    // can be edited. The same rule guards editVoice.
                    IconGroup iconGroup = EditStoryActivity.this.elementsAdapter.getData().get(EditStoryActivity.this.selectedIndex - 1);
                    if (iconGroup.getIcons().size() == 1) {
                        Icon icon = EditStoryActivity.this.getFirstIcon(iconGroup);
                        if ((icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.AsrContentIcon))) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(EditStoryActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                // Text editing needs no storage permission, unlike the voice paths.
                EditStoryActivity.this.showTextEditDialog(EditStoryActivity.this.selectedIndex);
            }
        });
    }

    /**
     * 启用第三方api
     */
    @OnClick({R.id.btn_enable_third_party_api, R.id.btn_disable_third_party_api})
    public void enableThirdPartyApi(View view) {
        // Reads the group at selectedIndex - 1, so a group must be selected. Both buttons flip the
        // first icon's current flag; which button was pressed makes no difference.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        presenter.setGroupEnabled(
                sceneGroup.getResourceFormatVersion(),
                story, iconGroup,
                !iconGroup.getIcons().get(0).isEnableThirdPartyApi()
        );
    }

    //语音编辑
    @OnClick({R.id.btn_edit_voice_bg_lowlight,
            R.id.btn_edit_voice_bg_highlight,
            R.id.btn_edit_voice_solid_lowlight,
            R.id.btn_edit_voice_solid_highlight,
            R.id.btn_edit_voice_replaced_shot,
            R.id.btn_edit_voice_inlay_image,
            R.id.btn_edit_voice_tips,
            R.id.btn_edit_voice_correct,
            R.id.btn_edit_voice_error,
            R.id.btn_show_3d_hand,
            R.id.btn_edit_asr,
            R.id.btn_edit_role_voice,
            R.id.btn_edit_sound_effect,
            R.id.btn_edit_voice_maybe,
            R.id.btn_edit_voice_click_to_see})
    public void editVoice() {
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                if (!EditStoryActivity.this.isBlurApplied(EditStoryActivity.this.selectedIndex)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    if (iconGroup.getIcons().size() == 1) {
                        Icon icon = EditStoryActivity.this.getFirstIcon(iconGroup);
                        if ((icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.AsrContentIcon))) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(EditStoryActivity.this, "尚未完成替换");
                                return;
                            }
                        }

                    }
                }
                if (PermissionUtils.hasPermission(EditStoryActivity.this)) {
                    EditStoryActivity.this.showVoiceDialog(EditStoryActivity.this.selectedIndex);
                } else {
                    EditStoryActivity.this.pendingAction = 1;
                    PermissionUtils.requestPermission(EditStoryActivity.this);
                }
            }
        });
    }

    @Override
    public void onIconDeleted(Icon icon) {
        setCornerStyle(this.styleRightAngleEmbeddedIcon, icon.getCornerRadius());
    }

    @Override
    public void onDrawPanelReset() {
        pickPicture(4, 350, 350);
    }

    @Override
    public void onClickSceneReady(ClickChildScene clickChildScene, Story body) {
        this.story = body;
        // Order: replace the story, clear pending state, give the adapter the story, then the
        // group list rebuilt from that same story. The child-scene request and the refresh come
        // last. The three handlers below follow the same order.
        clearPendingState();
        this.elementsAdapter.setStory(story);
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        groups = filterGroups(groups);
        this.elementsAdapter.setData(groups);
        requestClickChildScene(this.sceneGroup.getResourceFormatVersion(),
                this.sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                clickChildScene.getUUID()
        );
        refreshAdapter();
    }

    @Override
    public void onTypingSceneReady(TypingChildScene sc, Story body) {
        this.story = body;
        LogUtils.log("添加写画型子题成功-----" + new Gson().toJson(body));
        clearPendingState();
        this.elementsAdapter.setStory(story);
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        groups = filterGroups(groups);
        this.elementsAdapter.setData(groups);
        createTypingChildScene(this.sceneGroup.getResourceFormatVersion(),
                this.sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                sc.getUUID()
        );
        refreshAdapter();
    }

    @Override
    public void onDrawSceneReady(DrawChildScene sc, Story body) {
        this.story = body;
        LogUtils.log("添加写画型子题成功-----" + new Gson().toJson(body));
        clearPendingState();
        this.elementsAdapter.setStory(story);
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        groups = filterGroups(groups);
        this.elementsAdapter.setData(groups);
        createDrawChildScene(this.sceneGroup.getResourceFormatVersion(),
                this.sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                sc.getUUID()
        );
        refreshAdapter();
    }

    @Override
    public void onUploadSceneReady(UploadChildScene sc, Story body) {
        this.story = body;
        LogUtils.log("添加上传型子题成功-----" + new Gson().toJson(body));
        clearPendingState();
        this.elementsAdapter.setStory(story);
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        groups = filterGroups(groups);
        this.elementsAdapter.setData(groups);
        createUploadChildScene(this.sceneGroup.getResourceFormatVersion(),
                this.sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                sc.getUUID()
        );
        refreshAdapter();
    }

    @Override
    protected void initEvents() {
        this.guideBar.setOnRightClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ///编辑模式下点击则退出编辑
                if (EditStoryActivity.this.elementsAdapter == null || !EditStoryActivity.this.elementsAdapter.isEditMode()) {

                } else {
                    EditStoryActivity.this.selectedIndex = 0;
                    EditStoryActivity.this.elementsAdapter.setSelectedPosition(EditStoryActivity.this.selectedIndex);
                    EditStoryActivity.this.elementsAdapter.setEditMode(false);
                    EditStoryActivity.this.elementsAdapter.setHighlightSelected(false);
                    EditStoryActivity.this.guideBar.setOnRightText("");
                    showBackgroundFunctionPanel();
                    EditStoryActivity.this.showFunctionAt(EditStoryActivity.this.selectedIndex);
                }

            }
        });
        this.guideBar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Outside edit mode, a story that fails isStoryEditable asks for confirmation
                // first. "Yes" pops the framework fragment back stack and does not call finish().
                if (EditStoryActivity.this.elementsAdapter == null || !EditStoryActivity.this.elementsAdapter.isEditMode()) {
                    if (!EditStoryActivity.this.isStoryEditable()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(EditStoryActivity.this, 3);
                        builder.setMessage("幕布排序不合理,是否退出制题页面？");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface, int i) {
                                EditStoryActivity.this.getFragmentManager().popBackStack();
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setCancelable(true).create().show();
                        return;
                    }
                    // Videos are released before the activity finishes.
                    Jzvd.releaseAllVideos();
                    EditStoryActivity.this.refreshAdapter();
                    EditStoryActivity.this.finish();
                    return;
                }
                // In edit mode, the back button only leaves edit mode and returns to the
                // background (position 0), the same as the right button.
                EditStoryActivity.this.selectedIndex = 0;
                EditStoryActivity.this.elementsAdapter.setSelectedPosition(EditStoryActivity.this.selectedIndex);
                EditStoryActivity.this.elementsAdapter.setEditMode(false);
                EditStoryActivity.this.elementsAdapter.setHighlightSelected(false);
                EditStoryActivity.this.guideBar.setOnRightText("");
                EditStoryActivity.this.showBackgroundFunctionPanel();
                EditStoryActivity.this.showFunctionAt(EditStoryActivity.this.selectedIndex);
                EditStoryActivity.this.refreshAdapter();
            }
        });
        this.guideBar.setOnCenterClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new TextInputDialog(EditStoryActivity.this)
                        .show(new TextInputDialog.OnTextConfirmListener() {
                            @Override
                            public void onConfirm(String content) {
                                ((StoryEditView) EditStoryActivity.this.presenter).showPageDescription(AppConfig.getResourceFormatVersion(), EditStoryActivity.this.story, content);
                            }
                        });
            }
        });
        this.btnToolPen.setOnClickListener(this);
        this.btnToolPencil.setOnClickListener(this);
        this.btnToolCrayon.setOnClickListener(this);
        this.btnToolFluorescentPen.setOnClickListener(this);
        this.btnToolSquaredEraser.setOnClickListener(this);
        this.btnToolRoundEraser.setOnClickListener(this);
        this.btnToolClean.setOnClickListener(this);
        this.btnToolExitDraw.setOnClickListener(this);
        this.btnToolCommitDraw.setOnClickListener(this);
        // Only the drawing and eraser tools get long-click handling. Clean, exit, commit and
        // visible respond to plain clicks only.
        this.btnToolPen.setOnLongClickListener(this);
        this.btnToolPencil.setOnLongClickListener(this);
        this.btnToolCrayon.setOnLongClickListener(this);
        this.btnToolFluorescentPen.setOnLongClickListener(this);
        this.btnToolSquaredEraser.setOnLongClickListener(this);
        this.btnToolRoundEraser.setOnLongClickListener(this);
        this.btnToolVisible.setOnClickListener(this);
    }

    @Override
    public void onPositionClicked(final IconGroup iconGroup, final int position) {
        this.audioPlayer.stop();
        // Item clicks pass false to confirmBlurSave, while the editor buttons pass true. All the
        // selection work happens inside the callback, not at the time of the click.
        confirmBlurSave(false, new BlurFinishCallback() {
            @Override
            public void run2() {
                Jzvd.releaseAllVideos();
                EditStoryActivity.this.hideGridViews();
                // The old index is kept before it is overwritten, so resetElementsAdapter receives
                // both the previous and the new position.
                int oldSelectedIndex = EditStoryActivity.this.selectedIndex;
                EditStoryActivity.this.selectedIndex = position;
                EditStoryActivity.this.refreshItemAt(EditStoryActivity.this.selectedIndex);
                EditStoryActivity.this.showItemFunctions(EditStoryActivity.this.selectedIndex);
                EditStoryActivity.this.elementsAdapter.setSelectedPosition(position);
                EditStoryActivity.this.resetElementsAdapter(oldSelectedIndex, EditStoryActivity.this.selectedIndex);
            }
        });
    }

    private List<IconGroup> copiedIconGroups;

    @Override
    public void onGroupLongPressed(IconGroup iconGroup, int position) {
        // A long press saves the background blur, shows the sentence and hides the function
        // panels, then snapshots the group list.
        saveBackgroundBlur(this.story.getBackground());
        showSentence(this.story);
        hideAllFunctionContainers();
        // The field must already be non-null. Only IconGroup references are added, so the snapshot
        // shares objects with the story.
        this.copiedIconGroups.clear();
        for (int i = 0; i < this.story.getIconGroups().size(); i++) {
            this.copiedIconGroups.add(this.story.getIconGroups().get(i));
        }
    }

    @Override
    public void onIconRotated(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        this.elementsAdapter.setData(groups);
        this.selectedIndex = groups.size();
        this.elementsAdapter.setStory(this.story);
        this.elementsAdapter.setSelectedPosition(this.selectedIndex);
        // groups.get(selectedIndex - 1) is the last group, since selectedIndex was just set to
        // groups.size(); with 3 groups that is position 3 and index 2. An empty list gives index
        // -1 and throws. onPositionClicked sets selectedIndex again inside its callback.
        onPositionClicked(groups.get(selectedIndex - 1), this.selectedIndex);//重置selectedIndex
        addRectIcon(icon);
    }

    @Override
    public void onIconVoiceChanged(Story story, Icon icon, Voice voice) {
        this.story = story;
        // Only the data is rebuilt; the selection is left unchanged.
        clearPendingState();
        this.elementsAdapter.setStory(this.story);
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        this.elementsAdapter.setData(groups);
    }

    @Override
    public void onGroupColored(Story story, IconGroup iconGroup) {
        this.story = story;
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        this.elementsAdapter.setData(groups);
        this.selectedIndex = groups.size();
        this.elementsAdapter.setStory(this.story);
        this.elementsAdapter.setSelectedPosition(this.selectedIndex);
        // Selects the last group the same way as in onIconRotated: position groups.size(), list
        // index size - 1. It throws if the filtered list is empty.
        onPositionClicked(groups.get(selectedIndex - 1), this.selectedIndex);//重置selectedIndex
    }

    /**
     * The work to run once confirmBlurSave lets an action continue.
     */
    public interface BlurFinishCallback {
        void run2();
    }
}
