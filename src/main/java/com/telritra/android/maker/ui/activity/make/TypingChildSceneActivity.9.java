package com.telritra.android.maker.ui.activity.make;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.CompletionCheckPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView>
        implements ChildStoryGroupAdapter.ChildStoryGroupSelectListener, TypingChildSceneView,
            FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener,
            View.OnClickListener, View.OnLongClickListener {
    /**
     * This multiplies an icon's box size to give the pixel size of a downloaded image.
     */
    private float scale;
    private int iconIndex;

    @BindView(R.id.btn_change_click_view_type_for_background_asr)
    View btnChangeClickViewTipTypeForBackgroundAsr;

    @BindView(R.id.btn_change_click_view_type_for_background)
    View btnChangeClickViewTypeForBackground;

    @BindView(R.id.btn_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;

    @BindView(R.id.guide_bar)
    GuideBar guideBar;

    TypingChildScene childScene;

    @BindView(R.id.current_icon_preview)
    ImageView imageView;

    Story story;
    AudioPlayer audioPlayer;
    ChildStoryGroupAdapter groupAdapter;
    private int selectedIndex;
    private int currentIndex;
    private String cacheSignature;
    private PicturePickUtils picturePicker;
    /**
     * This is the position used by the download, rename and refresh actions. It is reset to 0 on
     * open and after a copy.
     */
    int selectedIndex2 = 0;// 选中下标

    private ArrayList<String> commitTimeOptions = new ArrayList<String>();
    private ArrayList<String> countOptions = new ArrayList<String>();
    private ArrayList<String> audioPaths = new ArrayList<String>();
    private ArrayList<String> clickCountOptions = new ArrayList<String>();
    private ArrayList<String> curtainTypeNames = new ArrayList<String>();
    private ArrayList<String> pathHistory = new ArrayList<String>();
    private ArrayList<String> backgroundPaths = new ArrayList<String>();
    private ArrayList<String> answerPaths = new ArrayList<String>();
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<String>();
    private ArrayList<String> clickCheckTimeOptions = new ArrayList<String>();
    private ArrayList<String> backgroundHintLabels = new ArrayList<String>();
    private List<RectIcon> rectIcons = new ArrayList<>();

    // 裁剪完成回调：裁剪区域的两个角点及裁剪图保存路径
    private interface CropResultListener {
        void onCropped(Point start, Point end, String path);
    }

    /**
     * Runs once finishBlur has completed, so the edit dialogs open only after that.
     */
    public interface Callback2 {

        void onComplete();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (childScene != null) {
            selectedIndex2 = 0;
            initGroupList();

            for (int i = 1; i <= 99; i++) {
                commitTimeOptions.add("" + i);
            }
            // Index 0 means unlimited (∞) in each list. clickCheckTimeOptions and
            // clickCountOptions get ∞ then 1..9, which is 10 entries. backgroundHintLabels gets ∞
            // then 0..9, which is 11 entries, so index k≥1 shows k-1.
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    clickCheckTimeOptions.add("点击查看∞");
                    backgroundHintLabels.add("图景提示∞");
                    clickCountOptions.add("∞");
                } else if (i == 10) {
                    backgroundHintLabels.add("图景提示" + (i - 1));
                } else {
                    clickCheckTimeOptions.add("点击查看" + i);
                    backgroundHintLabels.add("图景提示" + (i - 1));
                    clickCountOptions.add("" + i);
                }
            }
            // audioPaths gets ∞ then 1..5, which is 6 entries. clickViewTipTypeNames gets five
            // names for tip types 0..4, so its index equals the type.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    audioPaths.add("∞");
                } else {
                    audioPaths.add("" + i);
                    clickViewTipTypeNames.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }
            // The two lists use different bases. Curtain names come from codes 1..3. Answer names
            // come from ClickViewType 0..2, so answerPaths index k holds type k.
            for (int i = 1; i <= 3; i++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(i));
                answerPaths.add(ClickViewType.getClickViewTypeName(i - 1));
            }
            for (int i = 1; i <= 2; i++) {
                pathHistory.add(PlayVideoType.getPlayVideoTypeName(i));
                backgroundPaths.add(FrameType.getFrameTypeName(i));
            }
            for (int i = 1; i <= 20; i++) {
                countOptions.add("" + i);
            }

            // The first group is shown and selected when the screen opens.
            refreshForPosition(selectedIndex2);
            groupAdapter.setSelectedPosition(selectedIndex2);

            //是否已设置星星颜色
            if (!childScene.isStarsColour()) {
                // 同步章节的
                updateQuestionsColourButton(story.getStarsColour());
                // 且更新子场景
                presenter.setTypingIndex(story, childScene, story.getStarsColour());
            } else {
                updateQuestionsColourButton(childScene.getStarsColour());
            }

            //是否设置权限
            if (!childScene.isStarsJurisdiction()) {
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.setTypingOrder(story, childScene, 1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.setTypingOrder(story, childScene, 2);
                }
            } else if (childScene.getStarsJurisdiction() == 1) {
                btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            } else {
                btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            }

            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CompletionCheckPopup(TypingChildSceneActivity.this, childScene).show();
                }
            });
            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TypingChildSceneActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/typing-guide");
                    TypingChildSceneActivity.this.startActivity(intent);
                }
            });
        }
    }

    @OnClick(8455)
    public void changBackground() {
        // Every handler here returns at once while isBrushToolSelected() is true.
        if (isBrushToolSelected()) {
            return;
        }
        pickPictureForTarget(5);
    }

    /**
     * This passes the negation of the current flag; the log shows the value from before the
     * change.
     */
    @OnClick(11344)
    public void changMustClickOrderStatus() {
        LogUtils.log("修改必点顺序状态-----" + childScene.isMustClickOrder());
        presenter.setMustClickOrder(story, childScene, !childScene.isMustClickOrder());
    }

    /**
     * This is a two-tap flow. The first tap switches the list to multi-select with an empty
     * selection and marks the button. The next tap opens the dialog for the chosen groups. An
     * empty selection only toasts and stays in multi-select.
     */
    @OnClick(8463)
    public void changeClickViewTipType() {
        if (isBrushToolSelected()) {
            return;
        }
        if (btnChangeClickViewTipTypeForBackgroundAsr.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            List<Integer> positions = groupAdapter.getSelectedPositions();
            // 选中项中是否包含正确/错误答案图标
            boolean hasAnswerIcon = false;
            // hasAnswerIcon becomes true if any icon in any selected group is a right or wrong
            // answer icon. The break leaves only the inner loop. An icon whose type is null throws
            // here.
            for (int i = 0; i < positions.size(); i++) {
                IconGroup group = getIconGroup(positions.get(i));
                for (int k = 0; k < group.getIcons().size(); k++) {
                    if (group.getIcons().get(k).getIconType().equals(IconType.ErrorIcon)
                            || group.getIcons().get(k).getIconType().equals(IconType.RightIcon)) {
                        hasAnswerIcon = true;
                        break;
                    }
                }
            }
            DialogSceneClickType dialog = new DialogSceneClickType(this, hasAnswerIcon);
            dialog.setOnSelectListener(new ClickTipTypeSelectAction(this, dialog, positions));
        } else if (groupAdapter != null) {
            // Videos are released before the list is rebound for multi-select.
            Jzvd.releaseAllVideos();
            groupAdapter.setMultiSelect(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickViewTipTypeForBackgroundAsr.setSelected(true);
        }
    }

    @OnClick(8468)
    public void changeClickViewType() {
        if (isBrushToolSelected()) {
            return;
        }
        // Here an empty selection also leaves multi-select mode and clears the button, so the next
        // tap starts the flow over.
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setMultiSelect(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The picker returns an index into answerPaths, and getType maps that name
                    // back to a type. The list must therefore hold exactly the names built in
                    // initViews.
                    ClickViewType type = ClickViewType.getType(answerPaths.get(options1));
                    // For FRAME the colour dialog opens, but setClickViewType below runs at once
                    // without waiting for a colour. The groups are captured now, so the colour
                    // later goes to this selection. Only each group's first icon gets the inlay
                    // style.
                    if (type == ClickViewType.FRAME) {
                        final List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                        new DialogInlayStyleColorPicker(TypingChildSceneActivity.this,
                                SharePreferenceUtils.ColorStyleConfigType.CLICK).show(new DialogInlayStyleColorPicker.OnColorPickedListener() {
                            @Override
                            public void onColorPicked(int style, int color, int alpha) {
                                for (IconGroup group : selectedGroups) {
                                    Icon icon = getFirstIcon(group);
                                    presenter.setInlayStyle(icon, InlayStyleEnum.FRAME, style, color, alpha);
                                }
                            }
                        });
                    }
                    presenter.setClickViewType(story, childScene, groupAdapter.getSelectedGroups(), type);
                }
            });
            // The picker is attached to this window's content view.
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = builder.build();
            pickerView.s(false);
            pickerView.D(answerPaths, null, null);
            pickerView.v();
        } else if (groupAdapter != null) {
            Jzvd.releaseAllVideos();
            groupAdapter.setMultiSelect(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickViewTypeForBackground.setSelected(true);
        }
    }

    @OnClick(8511)
    public void copyIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        // Copying needs at least one selected item.
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> list = groupAdapter.getSelectedGroups();
        // The copy is accepted only if every selected item passes areAllIcons. It is stored
        // through SharePreferenceUtils so that it can be pasted into another question.
        if (areAllIcons(list)) {
            CopyIcon copy = new CopyIcon(list);
            LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copy));
            SharePreferenceUtils.getInstance().setCopyIcon(copy);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
            ChildStoryGroupAdapter adapter = groupAdapter;
            // In edit mode, a successful copy also ends editing and moves the selection back to
            // position 0.
            if (adapter != null && adapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();
                selectedIndex2 = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setSelectAll(false);
                guideBar.setOnRightText("");
                resetEditViews();
                selectGroup(selectedIndex2);
            }
        } else {
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }

    @OnClick(8405)
    public void createTypingIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        // The crop starts only after finishBlur reports completion. The two corners are stored in
        // order, start first and then end.
        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                Bitmap bitmap = FileUtils2.readBitmap(childScene.getBackground().getSrcPath());
                try {
                    showCropForNewIcon(bitmap, new CropResultListener() {
                        @Override
                        public void onCropped(Point start, Point end, String path) {
                            ArrayList<Point> points = new ArrayList<>();
                            points.add(start);
                            points.add(end);
                            LogUtils.logData("开始保存裁剪图准备创建元素" + path, childScene);
                            presenter.createCroppedIcon(story, childScene, path, points);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(8524)
    public void deleteIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        List<IconGroup> list = groupAdapter.getSelectedGroups();
        if (list.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
        } else {
            showDeleteDialog(childScene, list);
        }
    }

    @OnClick({8559, 8554, 8558, 8543, 8571, 8576, 8541})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        // Without the permission, this asks for it and returns, and the toast shows before the
        // user answers. The user has to tap again after granting, because nothing retries the
        // save.
        if (!PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionChecker.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        // The file name comes from the scene name and the group id, so saving the same group again
        // writes to the same path.
        String groupId = getIconGroup(selectedIndex2).getId();
        String mImageName = String.format("%s_%s.png", TypingChildScene.name, groupId);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + mImageName;
        try {
            Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
            Bitmap bitmap;
            // These five buttons save the bitmap currently shown in the preview. The other buttons
            // read the icon's source file instead.
            if (view.getId() == R.id.btn_download_image_for_inlay_image ||
                    view.getId() == R.id.btn_download_image_for_image_response ||
                    view.getId() == R.id.btn_download_image_for_tips_icon ||
                    view.getId() == R.id.btn_download_image_for_image_response_error ||
                    view.getId() == R.id.btn_download_image_for_typing_icon) {
                // 从界面层取现成的位图
                bitmap = DrawableUtils.drawableToBitmap(imageView.getDrawable());
            } else {
                bitmap = FileUtils2.readBitmap(icon.getSrcPath());
            }
            // The saved size is the icon's box times scale. For example, x=10, x1=110 and scale
            // 1.5 give a width of 150. If a width or height rounds to zero or below,
            // createScaledBitmap throws, and the catch shows the failure toast.
            bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    Math.round((icon.getX1() - icon.getX()) * scale),
                    Math.round((icon.getY1() - icon.getY()) * scale), true);

            FileUtils.saveBitmap(bitmap, path);
            // The gallery is refreshed so that the new file appears in the phone's album.
            FileUtils2.refreshGallery(this, path);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    @OnClick(8297)
    public void editAbstractIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        // Playback stops before the blur step and before the dialog opens.
        audioPlayer.stop();
        LogUtils.log("点击编辑抽象元素");

        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                hideMosaicViews();
                FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
                dialog.setup("抽象元素", AdapterDefaults.getDefaultIcons(), TypingChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({8319, 8304, 8314, 8324, 8309})
    public void editAuxIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑辅助元素");

        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                hideMosaicViews();
                FragmentDialogSelectAssistantIcon dialog = FragmentDialogSelectAssistantIcon.newInstance();
                dialog.setup(AdapterDefaults.getDefaultAssistantIcons(), TypingChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({8348, 8331})
    public void editCut(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");

        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                // The id of the tapped view is passed on so showCropImage can tell the two buttons
                // apart.
                showCropImage(bitmap, view.getId());
            }
        });
    }

    @OnClick({11727, 8799, 8821, 8794, 8815, 8810, 8814, 8805, 8803, 8826})
    public void editText() {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                hideMosaicViews();
                if (!isBackgroundPosition(selectedIndex2)) {
                    IconGroup group = getIconGroup(selectedIndex2);
                    if (1 == group.getIcons().size()) {
                        Icon icon = getFirstIcon(group);
                        if (!icon.getIconType().equals(IconType.InlayImageIcon)
                                && !icon.getIconType().equals(IconType.ImageResponseIcon)
                                && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            icon.getIconType().equals(IconType.AsrContentIcon);
                        }
                    }
                }
                // The rename dialog opens for the selected position, whether it is the background
                // or an icon group.
                showRenameDialog(selectedIndex2);
            }
        });
    }

    @OnClick({8840, 8874, 8831, 8864, 8859, 8863, 8854, 8845, 8985, 8980})
    public void editVoice(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        // Recording starts only after the blur has finished, and it receives the view that was
        // tapped.
        finishBlur(true, new RecordAudioAction(this, view));
    }

    @Override
    public void onPickIconPicture() {
        pickPictureForTarget(4);
    }
}
