package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Editor screen for one hamster child scene. It shows the scene background or a selected icon
 * group, edits answers, crops images and merges groups. Persisting goes through the presenter and
 * the session's temp data source.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private PopupWindow firstPopup;
    private PopupWindow secondPopup;
    private PopupWindow thirdPopup;
    private PopupWindow fourthPopup;
    @BindView(8475)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(9077)
    View btnMustClickOrderForBackground;
    @BindView(9292)
    View btnSetMaxTryTimesForBackground;
    @BindView(9492)
    CropImageView cropImageView;
    @BindView(9978)
    DrawViewPage drawViewPage;
    HamsterChildScene scene;
    @BindView(10548)
    ImageView imageView;
    @BindView(10551)
    ImageView imageViewEmbedding;
    Story story;
    @BindView(10679)
    JzvdStd jzPlayer;
    private String currentSceneId;
    @BindView(11577)
    ShadowLayout mShadowLayout;
    private int firstIndex;
    ChildStoryGroupAdapter groupAdapter;
    private int secondIndex;
    private int thirdIndex;
    @BindView(11522)
    SelectBalanceImg selectRectangleImage;
    @BindView(12046)
    TextView text;
    @BindView(9970)
    FrameLayout thingIconImageFrame;
    private File tempFile = null;
    int currentMode = 0;
    private ArrayList<String> answerOptions = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private AnswerPopup answerDialog = null;
    private AnswerPopupWindow iconGroupPanel = null;
    boolean cropConfirmed = false;

    private void showAnswerPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int s1, int s2, int s3, View v) {
                        // s1 indexes answerOptions, so every option must be a numeric string;
                        // anything else makes Integer.parseInt throw inside the listener. The
                        // parsed number is passed to presenter.setCount.
                        presenter.setCount(story, scene, Integer.parseInt(answerOptions.get(s1)));
                    }
                });
        // Attaches the picker to the activity's content root rather than the whole decor view.
        builder.setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions1 = builder.build();
        pvOptions1.s(false);
        pvOptions1.D(answerOptions, null, null);
        pvOptions1.v();

    }
    private void refreshSelectedIcon(int index) {
        if (isSentencePosition(index)) {
            this.showBackground(scene.getBackground());
        } else {
            IconGroup iconGroup = this.getIconGroup(index);
            if (this.hasSingleIcon(iconGroup)) {
                this.showIconGroup(iconGroup);
            } else {
                this.showGroupIcons(iconGroup);
            }
        }

    }
    /**
     * Counts groups whose first icon is a GopherPit. A group with an empty icon list throws on
     * get(0) and is skipped by the catch, so it never counts. Returns 0 when scene is null or has
     * no groups.
     */
    private int countGopherPits() {
        int iconGroupsTime = 0;
        if (null != scene && scene.getIconGroups().size() > 0) {
            for (int i = 0; i < scene.getIconGroups().size(); i++) {
                try {
                    if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.GopherPit)) {
                        iconGroupsTime = iconGroupsTime + 1;
                    }
                } catch (Exception e) {
                }
            }
        }
        return iconGroupsTime;
    }
    private void showShareAnswerPopup(View v) {
        // Each answer row is joined without a separator, e.g. row ["a", "b"] becomes "ab".
        ArrayList<String> listanswers = new ArrayList<>();
        if (scene.getDataAnswers() != null && scene.getDataAnswers().size() > 0) {
            for (int i = 0; i < scene.getDataAnswers().size(); i++) {
                String rasString = "";
                for (int j = 0; j < scene.getDataAnswers().get(i).size(); j++) {
                    rasString = rasString + scene.getDataAnswers().get(i).get(j);
                }
                listanswers.add(rasString);
            }
        }


        // currentSceneId is a 1-based position in story.getIconGroups(), e.g. "3" refers to
        // get(2).
        int currentStory = Integer.valueOf(currentSceneId);
        boolean showCleanBtn = true;
        if (currentSceneId != null && currentSceneId.length() > 0) {
            // The clean button is hidden when any value in the is-test share map contains this
            // group's id. The scan only runs when the share-answer data is non-empty.
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    if (entry.getValue().contains(story.getIconGroups().get(currentStory - 1).getId())) {
                        showCleanBtn = false;
                    }
                }
            }
        }

//答案编辑器
        if (iconGroupPanel == null) {
            iconGroupPanel = new AnswerPopupWindow(HamsterChildSceneActivity.this, scene.getIconGroups(), scene.getDataAnswers(), showCleanBtn);
        }
        iconGroupPanel.setSaveListener(new AnswerPopupWindow.OnSaveListener() {
            @Override
            public void onSave(List<ArrayList> rightIcons, Boolean ifClean) {
                // A save writes only when ifClean is true and at least one answer row exists.
                // Otherwise the stored answers are kept and the panel just closes.
                if (ifClean && rightIcons.size() > 0) {
                    scene.setDataAnswers(rightIcons);
                    presenter.setLists(story, scene, true, rightIcons);
                }
                if (iconGroupPanel != null) {
                    iconGroupPanel.dismiss();
                }
            }
        });
        iconGroupPanel.setCleanListener(new AnswerPopupWindow.OnCleanListener() {
            @Override
            public void onCleaned() {
                // Clearing stores null answers, not an empty list, and persists that through
                // setLists.
                scene.setDataAnswers(null);
                presenter.setLists(story, scene, true, null);
                if (iconGroupPanel != null) {
                    iconGroupPanel.dismiss();
                }
            }
        });
        iconGroupPanel.show2();
        // Closing the panel deselects the trigger view and leaves answer mode, undoing the
        // setAnswerMode(true) below.
        iconGroupPanel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
                groupAdapter.setAnswerMode(false);
            }
        });
        groupAdapter.setAnswerMode(true);
    }
    private void showSentenceText(int index) {
        text.setText(getDisplayText(index));
    }
    /**
     * If any group's first icon is a judge type (Check, Error, Right, LineType or
     * OverallSituation), those groups are numbered 1..n in list order and every other group gets
     * 0. For example, [Check, plain, Right] gets indices 1, 0, 2. setIndex changes the caller's
     * group objects in place. Without a judge type, the input list itself is returned untouched.
     */
    private List<IconGroup> numberJudgedGroups(List<IconGroup> data) {
        boolean isJudged = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                    || data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)
                    || data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)
                    || data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon)
                    || data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon)) {
                isJudged = true;
                break;
            }
        }
        List<IconGroup> newGroups = new ArrayList<>();
        if (isJudged) {
            int judgedIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else {
                    IconGroup g = data.get(i);
                    g.setIndex(0);
                    newGroups.add(g);
                }
            }
        } else {
            newGroups = data;
        }
        return newGroups;
    }
    private void showAnswerDialog() {
        ArrayList<String> listanswers = new ArrayList<>();
        if (scene.getDataAnswers() != null && scene.getDataAnswers().size() > 0) {
            for (int i = 0; i < scene.getDataAnswers().size(); i++) {
                String rasString = "";
                for (int j = 0; j < scene.getDataAnswers().get(i).size(); j++) {
                    rasString = rasString + scene.getDataAnswers().get(i).get(j);
                }
                listanswers.add(rasString);
            }
        }


        int currentStory = Integer.valueOf(currentSceneId);
        boolean showCleanBtn = true;
        if (currentSceneId != null && currentSceneId.length() > 0) {
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    if (entry.getValue().contains(story.getIconGroups().get(currentStory - 1).getId())) {
                        showCleanBtn = false;
                    }
                }
            }
        }


        // Built once and reused, like iconGroupPanel, so its constructor arguments come from the
        // first call.
        if (answerDialog == null) {
            answerDialog = new AnswerPopup(HamsterChildSceneActivity.this, scene.getIconGroups(), scene.getDataAnswers(), showCleanBtn);
        }
        answerDialog.setSaveListener(new AnswerPopup.SaveListener() {
            @Override
            public void onSave(List<ArrayList> rightIcons, Boolean ifClean) {
                // The dialog is dismissed before the answers are checked, so it closes even when
                // nothing is saved.
                if (null != answerDialog) {
                    answerDialog.dismiss();
                }
                if (ifClean && rightIcons.size() > 0) {
                    scene.setDataAnswers(rightIcons);
                    presenter.setLists(story, scene, true, rightIcons);
                }
            }
        });
        answerDialog.setClearListener(new AnswerPopup.ClearListener() {
            @Override
            public void onClear() {
                // Unlike save, clear does not dismiss the dialog.
                scene.setDataAnswers(null);
                presenter.setLists(story, scene, true, null);
            }
        });
        answerDialog.showAtCenter();
        groupAdapter.setAnswerMode(true);
    }
    /**
     * -1 maps to the first background. An index at or past the array length leaves the view's
     * background unchanged.
     */
    private void setBackgroundByIndex(View view, int index) {
        if (index == -1) {
            view.setBackgroundResource(StarDrawables.backgrounds[0]);
        } else if (index < StarDrawables.backgrounds.length) {
            view.setBackgroundResource(StarDrawables.backgrounds[index]);
        }

    }
    /**
     * index is 1-based: index 1 returns the first group.
     */
    final IconGroup getIconGroup(int index) {
        return this.scene.getIconGroups().get(index - 1);
    }
    /**
     * Sizes the shadow frame to the fitted bitmap plus padding on both sides. For example, a fit
     * of 600x400 with padding 10 gives 620x420. Modes: 0 shows the plain image, 1 shows the
     * rectangle selector with all rect icons, 16 shows it with the current rect only, and 2 sizes
     * the frame to the scene background file instead of the given bitmap. Any other mode only
     * resizes. If anything throws, such as a missing background file, the trace is printed and the
     * remaining layout steps are skipped.
     */
    private void showBitmapByMode(Bitmap bitmap, int mode) {
        this.showImageViewOnly();
        try {
            int[] arr = this.computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int width = arr[0];
            int heght = arr[1];
            int padding = arr[2];
            RelativeLayout.LayoutParams shadowLP = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
            shadowLP.width = width + padding * 2;
            shadowLP.height = heght + padding * 2;
            switch (mode) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    this.refreshRectIcons();
                    this.selectRectangleImage.setVisibility(View.VISIBLE);
                    this.imageView.setVisibility(View.GONE);
                    this.selectRectangleImage.setImageBitmap(bitmap);
                    break;
                case 2:
                    String backgroundPath = "";
                    if (scene.getBackground() != null && !TextUtils.isEmpty(scene.getBackground().getSrcPath())) {
                        backgroundPath = scene.getBackground().getSrcPath();
                    }
                    Bitmap backgroundTitleBitmap = null;
                    // With no background path set, this opens an empty path; the resulting
                    // exception ends the method in the catch below.
                    backgroundTitleBitmap = BitmapFactory.decodeStream(new FileInputStream(backgroundPath));
                    int[] backgroundTitleSize = this.computeFitSize(backgroundTitleBitmap.getWidth(), backgroundTitleBitmap.getHeight());
                    int backgroundTitleWidth = backgroundTitleSize[0];
                    int backgroundTitleHeght = backgroundTitleSize[1];
                    int backgroundTitlePadding = backgroundTitleSize[2];
                    shadowLP.width = backgroundTitleWidth + backgroundTitlePadding * 2;
                    shadowLP.height = backgroundTitleHeght + backgroundTitlePadding * 2;
                    this.refreshRectIcons();
                    this.selectRectangleImage.setVisibility(View.VISIBLE);
                    this.thingIconImageFrame.setVisibility(View.VISIBLE);
                    break;
                case 16:
                    this.refreshCurrentRect();
                    this.selectRectangleImage.setVisibility(View.VISIBLE);
                    this.imageView.setVisibility(View.GONE);
                    this.selectRectangleImage.setImageBitmap(bitmap);
            }

            // The drawing page gets the same size as the shadow frame and is centred, so strokes
            // line up with the image underneath.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(shadowLP.width, shadowLP.height);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.drawViewPage.setLayoutParams(param);
            this.jzPlayer.setVisibility(View.GONE);
            this.mShadowLayout.setVisibility(View.VISIBLE);
            this.mShadowLayout.setLayoutParams(shadowLP);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setMaxTryTimesBackground(int maxTryTimes) {
        // maxTryTimes is 1-based: 1 selects the first drawable, and 0 would index -1.
        btnSetMaxTryTimesForBackground.setBackgroundResource(StarDrawables.maxTryTimesBackgrounds[maxTryTimes - 1]);
    }
    /**
     * A single-icon group speaks with its icon's voice. Otherwise the group's own voice is used.
     */
    private Voice getGroupVoice(IconGroup group) {
        if (this.hasSingleIcon(group)) {
            Icon firstIcon = this.getFirstIcon(group);
            return firstIcon.getVoice();
        } else {
            return group.getVoice();
        }
    }

    /**
     * The embedded bitmap is shown over the base image, and sizing comes from the base bitmap
     * only. Exceptions are swallowed, leaving the layout partly updated.
     */
    private void showEmbeddedBitmaps(Bitmap bitmap, Bitmap embedded) {
        this.showImageViewOnly();

        try {
            int[] arr = this.computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int width = arr[0];
            int heght = arr[1];
            int padding = arr[2];
            RelativeLayout.LayoutParams shadowLP = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
            shadowLP.width = width + padding * 2;
            shadowLP.height = heght + padding * 2;
            this.selectRectangleImage.setVisibility(View.GONE);
            this.imageView.setVisibility(View.VISIBLE);
            this.imageView.setImageBitmap(bitmap);
            this.imageViewEmbedding.setVisibility(View.VISIBLE);
            this.imageViewEmbedding.setImageBitmap(embedded);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(shadowLP.width, shadowLP.height);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.drawViewPage.setLayoutParams(param);
            this.jzPlayer.setVisibility(View.GONE);
            this.mShadowLayout.setVisibility(View.VISIBLE);
            this.mShadowLayout.setLayoutParams(shadowLP);
        } catch (Exception ignored) {

        }

    }
    /**
     * Asks before merging, since merging deletes the hint-bulb data. On confirm, the order is:
     * merge in the data source, save, clear the selection, renumber the judge groups, then hand
     * the adapter the new list.
     */
    private void showMergeGroupsDialog(final ChildScene childScene, final List<IconGroup> childGroups) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.log("合并分组 - 原数据", childScene.getIconGroups());
                        LogUtils.log("合并分组", childGroups);
                        SessionManager.getInstance().getTempDataSource().setGroupRange(childScene, childGroups);
                        LogUtils.log("合并结果", childScene.getIconGroups());
                        saveScene();
                        groupAdapter.clearSelection();
                        List<IconGroup> data = numberJudgedGroups(childScene.getIconGroups());
                        groupAdapter.setData(data);
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create();
        alertDialog.show();
    }

    /**
     * Single-icon groups are keyed by duplicating their icon. Multi-icon groups use the data
     * source's group key.
     */
    private String getGroupDataKey(IconGroup iconGroup) {
        if (hasSingleIcon(iconGroup)) {
            Icon singleIcon = getFirstIcon(iconGroup);
            return SessionManager.getInstance().getTempDataSource().duplicateIcon(singleIcon);
        } else {
            return SessionManager.getInstance().getTempDataSource().getGroupKey(iconGroup);
        }
    }
    /**
     * Clears every given view first, so selectedView may itself be in allViews and still ends up
     * selected.
     */
    private void selectOnlyView(View selectedView, View... allViews) {
        for (View iconView : allViews) {
            if (iconView.isSelected()) {
                iconView.setSelected(false);
            }
        }
        selectedView.setSelected(true);
    }
    /**
     * Position -1 style sentence slots show the sentence text. Single-icon groups show the icon's
     * name and multi-icon groups their own name.
     */
    private String getDisplayText(int index) {
        if (this.isSentencePosition(index)) {
            return this.scene.getSentenceText();
        } else {
            IconGroup iconGroup = this.getIconGroup(index);
            return this.hasSingleIcon(iconGroup) ? this.getFirstIcon(iconGroup).getName() : iconGroup.getName();
        }
    }
    private void toggleSelected(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }

    }
    private void refreshMustClickOrder() {
        btnMustClickOrderForBackground.setSelected(scene.isMustClickOrder());
    }
    /**
     * currentMode indexes the tip list, so it must be below the tip count whenever tips exist. An
     * empty tip list gives null.
     */
    private Voice getTipVoice(int index) {
        Voice tipVoice;
        if (this.isSentencePosition(index)) {
            if (this.scene.getTips().size() == 0) {
                tipVoice = null;
            } else {
                tipVoice = this.scene.getTips().get(this.currentMode);
            }
        } else {
            IconGroup iconGroup = this.getIconGroup(index);
            if (iconGroup.getTips().size() == 0) {
                tipVoice = null;
            } else {
                tipVoice = iconGroup.getTips().get(this.currentMode);
            }
        }

        return tipVoice;
    }

    /**
     * cropConfirmed is reset so a previous confirmation cannot carry over to this crop.
     */
    private void showCropImage(Bitmap bitmap, int cropType) {
        this.cropConfirmed = false;
        this.showCropBackground();
        int[] arr = this.computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int width = arr[0];
        int heght = arr[1];
        int padding = arr[2];
        // Display-to-source scale, e.g. a 1200 px wide bitmap fitted to 600 gives 0.5.
        float ratio = (float) width / (float) bitmap.getWidth();
        RelativeLayout.LayoutParams shadowLP = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
        shadowLP.width = width + padding * 2;
        shadowLP.height = heght + padding * 2;
        this.cropImageView.g(bitmap, ratio, width, heght);
        this.cropImageView.setSquareMode(false);
        this.mShadowLayout.setLayoutParams(shadowLP);
        // Cancel drops the crop and restores the scene background. Confirm is handled by
        // ScreenshotClickListener with the given cropType.
        this.cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HamsterChildSceneActivity.this.showBackground(HamsterChildSceneActivity.this.scene.getBackground());
                HamsterChildSceneActivity.this.hideEditViews();
            }
        });
        this.cropImageView.setConfirmListener(new HamsterChildSceneActivity.ScreenshotClickListener(this, cropType));
    }


    private void setNextQuestionTypeBackground(NextQuestionType type) {
        // The type's getValue() indexes nextQuestionBackgrounds directly, so every value needs a
        // matching drawable.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionBackgrounds[type.getValue()]);
    }
    private Voice getSentenceOrGroupVoice(int index) {
        if (this.isSentencePosition(index)) {
            return this.scene.getSentence();
        } else {
            IconGroup iconGroup = this.getIconGroup(index);
            return this.getGroupVoice(iconGroup);
        }
    }
}
