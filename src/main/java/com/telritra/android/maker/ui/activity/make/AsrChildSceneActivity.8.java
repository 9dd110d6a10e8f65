package com.telritra.android.maker.ui.activity.make;
import alx.cropimageview.MosaicView;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.CompleteConditionPopup2;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one ASR child scene. Most actions work on the icon group at currentIconIndex.
 */
public class AsrChildSceneActivity extends
        BasePresenterActivity<ASRChildSceneCallback> implements
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, ASRChildScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener, View.OnLongClickListener {

    Story story;
    ASRChildScene asrChildScene;
    ChildStoryGroupAdapter groupAdapter;

    private ArrayList<String> contentPaths = new ArrayList<>();
    private ArrayList<String> contentNames = new ArrayList<>();
    private ArrayList<String> backgroundTimesOptions = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> extraOptions = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();
    private ArrayList<String> clickCheckLabels = new ArrayList<>();
    private ArrayList<String> backgroundHintLabels = new ArrayList<>();
    private View blurTipsView;

    @BindView(10547) ImageView imageView;
    @BindView(8267) MosaicView blurImageView;
    @BindView(10334) GuideBar guideBar;
    @BindView(8535) CheckBox btnDimImageForShotImage;
    @BindView(8530) CheckBox btnDimImgForBackground;
    @BindView(8469) View btnChangeClickViewTypeForBackground;
    @BindView(8464) View btnChangeClickViewTipTypeForBackgroundAsr;
    @BindView(9272) View btnSetCornerRadiusForInlayImage;
    @BindView(9277) View btnSetCornerRadiusForTipsIcon;
    @BindView(9061) View btnMakeQuestionsJurisdictionIcon;

    AudioPlayer editor;
    /**
     * Position passed to getGroupAt and to the adapter's selected position. It starts at 0.
     */
    int currentIconIndex = 0;
    private int elementType;
    private int elementType2;
    private String lastPath;
    private File pendingImageFile = null;
    /**
     * Factor from icon coordinates to pixel size for downloaded images.
     */
    private float scaleRatio;
    private int dimButtonIndex;
    private DialogNextQuestionType nextQuestionTypeDialog;
    private List<RectIcon> rectIcons = new ArrayList<>();
    List<Integer> indexList = new ArrayList<>();

    /**
     * Continuation run once a pending step, such as the save-blur dialog, has finished.
     */
    public interface ActionCallback {
        void onReady();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // All setup, including the option lists and guide bar listeners, runs only when a scene is
        // already present. Otherwise the lists stay empty.
        if (this.asrChildScene != null) {
            this.currentIconIndex = 0;
            initGroupAdapter();
            for (int icon = 1; icon <= 5; icon++) {
                contentPaths.add(icon + "");
            }
            // Builds option lists where position 0 means unlimited. clickCheckLabels and
            // clickCountOptions get ∞ plus 1 to 9 (10 entries). backgroundHintLabels gets ∞ plus 0
            // to 9 (11 entries), because its label uses icon - 1 and only it takes the icon == 10
            // pass.
            for (int icon = 0; icon <= 10; icon++) {
                if (icon == 0) {
                    // 0 对应无限数量
                    clickCheckLabels.add("点击查看" + '∞');
                    backgroundHintLabels.add("图景提示" + '∞');
                    clickCountOptions.add('∞' + "");

                } else if (icon == 10) {
                    backgroundHintLabels.add("图景提示" + (icon - 1));

                } else {
                    clickCheckLabels.add("点击查看" + (icon));
                    backgroundHintLabels.add("图景提示" + (icon - 1));
                    clickCountOptions.add(icon + "");

                }

            }
            // backgroundTimesOptions gets ∞ plus 1 to 5 (6 entries), but clickViewTipTypeNames
            // gets only tip types 0 to 4 (5 entries), so the two lists are offset by one.
            for (int icon = 0; icon <= 5; icon++) {
                if (icon == 0) {
                    backgroundTimesOptions.add("∞");

                } else {
                    backgroundTimesOptions.add(icon + "");
                    clickViewTipTypeNames.add(ClickViewTipType.getClickViewTypeName(icon - 1));
                }
            }
            // audioPaths takes curtain types 1 to 3, while clickViewTypeNames takes click types 0
            // to 2.
            for (int icon = 1; icon <= 3; icon++) {
                audioPaths.add(CurtainType.getCurtainTypeName(icon));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(icon - 1));
            }
            for (int icon = 1; icon <= 2; icon++) {
                choiceLabels.add(PlayVideoType.getPlayVideoTypeName(icon));
                extraOptions.add(FrameType.getFrameTypeName(icon));
            }
            for (int icon = 1; icon <= 20; icon++) {
                contentNames.add(icon + "");
            }
            refreshPage(this.currentIconIndex);
            groupAdapter.setSelectedPosition(currentIconIndex);
            // A scene without its own star colour takes the story's colour and writes it into the
            // scene through the presenter. A scene that has its own keeps it.
            if (!this.asrChildScene.isStarsColour()) {
                applyStarsColour(this.story.getStarsColour());
                this.presenter.setSceneRepeat(this.story, this.asrChildScene, this.story.getStarsColour());
            } else {
                applyStarsColour(this.asrChildScene.getStarsColour());
            }
            // Same inheritance for jurisdiction: a story value of 1 stores 1, and any other value
            // stores 2. For a scene with its own value, only 1 shows the y icon; 0, 2 and anything
            // else show n.
            if (!this.asrChildScene.isStarsJurisdiction()) {
                if (this.story.getStarsJurisdiction() == 1) {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    this.presenter.setSceneDuration(this.story, this.asrChildScene, 1);
                } else {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    this.presenter.setSceneDuration(this.story, this.asrChildScene, 2);
                }
            } else {
                if (this.asrChildScene.getStarsJurisdiction() == 0) {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                } else if (this.asrChildScene.getStarsJurisdiction() == 1) {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                } else {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }
            // 完成条件
            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteConditionPopup2 mMenu = new CompleteConditionPopup2(AsrChildSceneActivity.this, asrChildScene);
                    mMenu.showAtCenter();
                }
            });
            // 完成文档
            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AsrChildSceneActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/asr-guide");
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick({8736, 8739})
    public void addImageResponseImage() {
        // Every editing action returns without effect while the brush tool is selected.
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        pickImage(2);
    }

    @OnClick({8776, 8779})
    public void addImageResponseVideo() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        pickImageForShot(2);
    }

    @OnClick(8752)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        pickImage(7);
    }

    @OnClick(8741)
    public void addReplaceImage() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        pickImage(1);
    }

    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) return;
        IconGroup photoGroup = getGroupAt(this.currentIconIndex);
        String textPath = "";
        String textTime = "0";
        int route = 0;
        // The prefill comes only from the first icon. With no URL, or an empty one, the popup
        // opens with an empty path, time "0" and state 0.
        if ((photoGroup.getIcons().get(0).getInlayImageIconURL() != null) && (photoGroup.getIcons().get(0).getInlayImageIconURL().length() > 0)) {
            textPath = photoGroup.getIcons().get(0).getInlayImageIconURL();
            textTime = photoGroup.getIcons().get(0).getInlayImageIconTime();
            route = photoGroup.getIcons().get(0).getInlayImageIconState();
        }
        UrlInputPopupWindow input = new UrlInputPopupWindow(this, textPath, route, textTime);
        input.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String path, int state, String time, int enable) {
                // Reads the group at the index current when Confirm is pressed, not when the popup
                // opened.
                IconGroup newPhotoGroup = getGroupAt(currentIconIndex);
                Icon photo = newPhotoGroup.getIcons().get(0);
                presenter.updateIconText(story, asrChildScene, newPhotoGroup, photo, path, state, time, enable);
                input.dismiss();
            }

            @Override
            public void onCancel() {
                input.dismiss();
            }
        });
        input.show();
    }

    @OnClick({8781, 8770})
    public void addReplaceVideo(View view) {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        // Only these two ids open a picker; any other bound id does nothing.
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_asr) {
            pickImageForShot(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickImageForShot(9);
        }
    }

    @OnClick({8359, 8389, 8354, 8379, 8374, 8394, 8369})
    public void addTips(View view) {
        if (isBrushToolSelected()) return;
        // The clicked tip button is remembered before the tip voice is added to the current group.
        this.blurTipsView = view;
        addVoiceToGroup(this.currentIconIndex, getTipVoice(this.currentIconIndex));
    }

    @OnClick(8408)
    public void addVideo() {
        if (isBrushToolSelected()) return;
        // Picker errors are printed and swallowed, so a failing tap has no effect instead of
        // crashing.
        try {
            pickImageForShot(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8789)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        pickImageForShot(8);
    }

    public void onBlurSaved(String resultPath) {
        // A background blur updates the scene background and redraws the whole list. An element
        // blur writes to the first icon of the current group and reloads the list data.
        if (isBlurGroup(this.currentIconIndex)) {
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            this.asrChildScene.getBackground().setSrcPath(resultPath);
            groupAdapter.setChildScene(asrChildScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            // A new id on every save, so lastPath never keeps the value from the previous save.
            this.lastPath = IdUtils.newId();
            applyBackgroundBlur(this.asrChildScene.getBackground());
            autoSaveScene();
        } else {
            // Logs the element number as index minus one, so position 1 is logged as element 0.
            LogUtils.log("模糊完毕，开始保存元素" + (this.currentIconIndex - 1) + "模糊图");
            // 设置元素为模糊图
            IconGroup blurGroup = getGroupAt(this.currentIconIndex);
            Icon blurIcon = firstIcon(blurGroup);
            blurIcon.setSrcPath(resultPath);
            groupAdapter.setChildScene(asrChildScene);
            groupAdapter.refreshSessionKey();
            List<IconGroup> groups = assignScoreIndexes(this.asrChildScene.getIconGroups());
            groupAdapter.setData(groups);
            this.lastPath = IdUtils.newId();
            refreshIconGroup(blurGroup);
            autoSaveScene();
        }
        // Both dim switches end up checked after any save, whichever one started the blur.
        setDimCheckState(this.btnDimImageForShotImage.getId(), true);
        setDimCheckState(this.btnDimImgForBackground.getId(), true);
    }

    @Override
    public void deleteIcon(Icon newIcon) {
        setBackgroundMaskState(newIcon.isBackgroundMask());
    }

    @Override
    public void loadScene(ASRChildScene thread) {
        // nextQuestionTypeDialog is dismissed unconditionally, so it must exist before a scene is
        // loaded here.
        this.asrChildScene = thread;
        setNextQuestionTypeBackground(thread.getNextQuestionType());
        this.nextQuestionTypeDialog.dismiss();
    }

    public void onBlurToggle(boolean isChecked, int buttonId) {
        this.editor.stop();
        // Audio is stopped first. Checking decodes either the current group's first icon or the
        // background into the blur view. Unchecking redraws the page at the current index.
        if (isChecked) {
            if (buttonId == this.btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");

                hideCropAndGrid();

                Bitmap sourceBitmap = BitmapFactory.decodeFile(
                        getGroupAt(this.currentIconIndex).getIcons().get(0).getSrcPath().toString()
                );
                showBlurBitmap(sourceBitmap);
            } else {
                LogUtils.log("点击编辑模糊");

                hideCropAndGrid();
                Bitmap sourceBitmap = BitmapFactory.decodeFile(this.asrChildScene.getBackground().getSrcPath());
                showBlurBitmap(sourceBitmap);
            }
        } else {
            if (this.blurImageView != null) {
                this.blurImageView.b();
            }
            refreshPage(this.currentIconIndex);
        }
    }

    @Override
    public void copyIcon2(Icon newIcon) {
        // Only inlay image and tips icons have a corner radius label. Other types leave the
        // buttons unchanged.
        switch (newIcon.getIconType()) {
            case InlayImageIcon:
                setCornerRadiusLabel(this.btnSetCornerRadiusForInlayImage, newIcon.getCornerRadius());
                break;
            case TipsIcon:
                setCornerRadiusLabel(this.btnSetCornerRadiusForTipsIcon, newIcon.getCornerRadius());
                break;
            default:
                break;
        }

    }

    @OnClick(8456)
    public void changBackground() {
        if (isBrushToolSelected()) return;
        pickImage(5);
    }

    @OnClick(11345)
    public void changMustClickOrderStatus() {
        LogUtils.log("修改必点顺序状态-----" + this.asrChildScene.isMustClickOrder());
        // Passes the opposite of the current value to toggle the must-click-order flag.
        this.presenter.setSceneEnabled(this.story, this.asrChildScene, !(this.asrChildScene.isMustClickOrder()));
    }

    @OnClick(8464)
    public void changeClickViewTipType() {
        if (isBrushToolSelected()) return;
        // Two-tap button: the first tap only enters selection mode, and the second opens the
        // dialog for the chosen groups. With nothing chosen, the toast shows and selection mode
        // stays on, unlike changeClickViewType, which leaves it.
        if (this.btnChangeClickViewTipTypeForBackgroundAsr.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() > 0) {
                List<Integer> selectedList = groupAdapter.getSelectedPositions();
                boolean existError = false;
                // existError becomes true if any selected group holds an ErrorIcon or RightIcon.
                // The break ends only the inner scan, and the flag never resets.
                for (int i = 0; i < selectedList.size(); i++) {
                    IconGroup group = getGroupAt(selectedList.get(i));
                    for (int j = 0; j < group.getIcons().size(); j++) {
                        if (group.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || group.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                            existError = true;
                            break;
                        }
                    }
                }
                DialogSceneClickType dialogView = new DialogSceneClickType(this, existError);
                dialogView.showDialog(new ClickTypeSelectListener(this, dialogView, selectedList));
            } else {
                ToastUtils.show(this, "至少选择一个Icon");
            }


        } else {
            if (groupAdapter != null) {
                // Playing videos are stopped before the list switches into selection mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                this.btnChangeClickViewTipTypeForBackgroundAsr.setSelected(true);
            }
        }
    }

    @OnClick(8469)
    public void changeClickViewType() {
        if (isBrushToolSelected()) return;
        if (this.btnChangeClickViewTypeForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() > 0) {
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The picked row is turned back into a type by its display name, so
                        // clickViewTypeNames must keep the order and wording that
                        // ClickViewType.getType expects.
                        ClickViewType type = ClickViewType.getType(clickViewTypeNames.get(options1));
                        /**
                         * 边框类型时弹出颜色选择框，为选中的元素设置边框颜色
                         */
                        if (type == ClickViewType.FRAME) {
                            List<IconGroup> groups = groupAdapter.getSelectedGroups();
                            new DialogInlayStyleColorPicker(AsrChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK).showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int red, int green, int blue) {
                                    for (IconGroup group : groups) {
                                        Icon firstIcon = firstIcon(group);
                                        presenter.setInlayStyle(firstIcon, InlayStyleEnum.FRAME, red, green, blue);
                                    }
                                }
                            });
                        }
                        // Runs at once, before the colour dialog is answered, so the click type is
                        // applied even if no frame colour is ever confirmed. Colours go only to
                        // the first icon of each group captured just above.
                        presenter.setGroupListView(story, asrChildScene, groupAdapter.getSelectedGroups(), type);
                    }
                });

                // The picker is attached to the window's content view.
                builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView pvOptions = builder.build();
                pvOptions.s(false);
                pvOptions.D(this.clickViewTypeNames, null, null);
                pvOptions.v();
            } else {
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                this.btnChangeClickViewTypeForBackground.setSelected(false);

            }

        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                this.btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    @OnClick(8511)
    public void copyIcon() {
        if (isBrushToolSelected()) return;
        // An empty selection stops with a toast, and nothing is copied.
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        // Copy goes ahead only when every selected group is an icon group. The result is kept
        // through SharePreferenceUtils for a later paste.
        if (allAreIcons(selectedGroups)) {
            CopyIcon copyIcon = new CopyIcon(selectedGroups);
            LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIcon));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
            // In edit mode, a successful copy also leaves edit mode and moves the selection back
            // to position 0.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();
                this.currentIconIndex = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                clearSelection();
                refreshCurrentGroup(this.currentIconIndex);
            }
        } else {
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }

    @Override
    public void moveIcon(ASRChildScene thread, Icon newIcon) {
        this.asrChildScene = thread;
        // Selects the position equal to the group count. With 4 groups that is position 4, which
        // onBlurSaved would log as element 3.
        this.currentIconIndex = this.asrChildScene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.asrChildScene);
        this.groupAdapter.setSelectedPosition(currentIconIndex);
        List<IconGroup> groups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(getGroupAt(this.currentIconIndex), this.currentIconIndex);
        addRectIcon(newIcon);

    }

    @OnClick(8525)
    public void deleteIconGroup() {
        if (isBrushToolSelected()) return;
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        if (selectedGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
        } else {
            confirmDeleteGroups(this.asrChildScene, selectedGroups);
        }
    }

    @OnClick({8560, 8555, 8558, 8543, 8572, 8541})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) return;
        boolean hasPermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without permission this only requests it and saves nothing, so the user must tap
        // download again once it is granted.
        if (!hasPermission) {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();

        } else {

            String iconGroupId = getGroupAt(this.currentIconIndex).getId();
            // The name depends only on the scene name and the group id, so repeated downloads of
            // one group use the same DCIM path.
            String fileName = String.format("%s_%s.png", ASRChildScene.name, iconGroupId);
            String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + fileName;
            try {
                Icon targetIcon = firstIcon(getGroupAt(this.currentIconIndex));
                Bitmap sourceBitmap;
                // These four buttons save what imageView currently shows. The others decode the
                // first icon's source file.
                if ((view.getId() == R.id.btn_download_image_for_inlay_image_asr) ||
                        (view.getId() == R.id.btn_download_image_for_image_response_asr) ||
                        (view.getId() == R.id.btn_download_image_for_tips_icon_asr) ||
                        (view.getId() == R.id.btn_download_image_for_image_response_error)) {
                    sourceBitmap = DrawableUtils.toBitmap(this.imageView.getDrawable());
                } else {
                    sourceBitmap = FileUtils2.decodeBitmap(targetIcon.getSrcPath());
                }
                // Output size is the icon box times scaleRatio. For x = 100, x1 = 300 and
                // scaleRatio 1.5, the width is 300 px. A box with x1 <= x gives a width of 0 or
                // less, which createScaledBitmap rejects. The catch below turns that, or any
                // decode failure, into the failure toast.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, Math.round((targetIcon.getX1() - targetIcon.getX()) * this.scaleRatio), Math.round((targetIcon.getY1() - targetIcon.getY()) * this.scaleRatio), true);
                FileUtils.saveBitmap(scaledBitmap, saveDir);
                FileUtils2.notifyGallery(this, saveDir);
                ToastUtils.show(this, "图片已保存到手机相册!");
            } catch (Exception e) {
                ToastUtils.show(this, "图片保存失败!");
                e.printStackTrace();
            }
        }
    }

    @OnClick(8298)
    public void editAbstractIcon() {
        if (isBrushToolSelected()) return;
        this.editor.stop();
        LogUtils.log("点击编辑抽象元素");
        // The icon picker opens only after showSaveBlurDialog calls back, with this activity as
        // its selection listener.
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
                dialog.setup("抽象元素", AdapterDefaults.getAbstractIcons(), AsrChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }
}
