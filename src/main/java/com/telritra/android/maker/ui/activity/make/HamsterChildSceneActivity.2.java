package com.telritra.android.maker.ui.activity.make;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.telritra.android.bean.Background;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.PointFeedPopup;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a hamster child scene; it listens for group list clicks and selections, icon
 * picks and view clicks, and hands scene edits to the presenter.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener{

    HamsterChildScene scene;
    Story story;
    @BindView(R.id.activity_hamster_scene_layout)
    View activityGopherIconLayout;
    @BindView(8130)
    View activityScrollLayout;
    @BindView(8293)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8345)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(8360)
    View btnAddTipsForBackground;
    @BindView(9284)
    View btnSetFrameTypeForVideo;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10240)
    View functionContainerForAttributeIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10253)
    View functionContainerForErrorIcon;
    @BindView(10256)
    View functionContainerForIconGroup;
    @BindView(10261)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10266)
    View functionContainerForInlayImage;
    @BindView(10270)
    View functionContainerForRightIcon;
    @BindView(10273)
    View functionContainerForShotImage;
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10285)
    View functionContainerForVideo;
    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10727)
    View functionLeftContainerForBackground;
    @BindView(10732)
    View functionLeftContainerForErrorIcon;
    @BindView(10737)
    View functionLeftContainerForIconGroup;
    @BindView(10742)
    View functionLeftContainerForImageResponse;
    @BindView(10747)
    View functionLeftContainerForInlayImage;
    @BindView(10752)
    View functionLeftContainerForRightIcon;
    @BindView(10757)
    View functionLeftContainerForShotImage;
    @BindView(10762)
    View functionLeftContainerForTipsIcon;
    @BindView(10767)
    View functionLeftContainerForVideo;
    @BindView(10384)
    View iconGroupFunContainer;

    private int currentPosition;
    private StarsColourPopup starsColourPopup;
    private int selectedGroupIndex = 0;

    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> answerTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> scoreTypeNames = new ArrayList<>();
    private ArrayList<String> tryTimesNames = new ArrayList<>();
    private ArrayList<String> nextQuestionTypeNames = new ArrayList<>();
    private ArrayList<String> starMultipleNames = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> tempRectIcons = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private boolean edited = false;
    private File tempFile = null;
    private AnswerPopup answerPopup = null;
    private AnswerPopupWindow answerPopupWindow = null;
    PointFeedPopup pointFeedPopup = null;
    private List<IconGroup> iconGroups = new ArrayList<>();
    private boolean iconGroupsChanged = false;
    private boolean sceneChanged = false;
    private int maxPickCount = 9;
    private int pickedCount = 0;
    AnswerPopupWindow2 answerPopupWindow2 = null;
    boolean isEditMode = false;
    boolean isPreview = false;
    private IconGroupPopup iconGroupPopup = null;
    List<String> tipsNames = new ArrayList<>();
    List<Integer> tipsIndexes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeans = new ArrayList<>();
    int tipsPosition = 0;
    private int tipsCount = 0;

    ChildStoryGroupAdapter groupAdapter;

    private PicturePickUtils picturePickUtils;

    private void refreshGroupAdapter() {
        // The order is reset before notifying, so rows rebound by notifyDataSetChanged read the
        // reset order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void refreshGroupAdapterAt(int groupIndex, int itemIndex) {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private CreateElementVoiceDialogWithImport elementVoiceDialogC;

    /**
     * A null voice opens the dialog with no source path; the listener receives the group index and
     * the voice as passed, which may be null.
     */
    private void showVoiceImportDialog(int groupIndex, Voice voice) {
        // 创建声音对话框对象
        elementVoiceDialogC = new CreateElementVoiceDialogWithImport(this, false, null);
        // 获取当前音频的路径（如果有的话）
        String voicePath = voice != null ? voice.getSrcPath() : null;
        // 设置当前的音频路径到对话框中
        elementVoiceDialogC.setVoiceSrc(voicePath);
        // 显示对话框
        elementVoiceDialogC.show(getSupportFragmentManager(), new VoiceItemDialogListener(this, groupIndex, voice), false);
    }

    private int addType;
    private int backgroundPictureType;

    private void showPicturePicker(int type) {
        // The type is kept in a field because the dialog callback reads it later; opening the
        // picker again before a choice overwrites it.
        addType = type;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                // The picker helper is created on first use and shared by the image and video
                // pickers.
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    if (addType == 5) {
                        // The 2080 by 1000 pair sets a crop aspect ratio of 2.08 to 1; type 4
                        // below uses 350 by 350, a square.
                        picturePickUtils.openGalleryWithAspectRatio(HamsterChildSceneActivity.this, 2080, 1000);
                    } else if (addType == 4) {
                        picturePickUtils.openGalleryWithAspectRatio(HamsterChildSceneActivity.this, 350, 350);
                    } else {
                        if (addType == 12) {
                            // Type 12 allows picking several images, capped by maxPickCount, 9
                            // unless changed.
                            picturePickUtils.openImageGalleryWithMaxCount(HamsterChildSceneActivity.this, maxPickCount);
                        } else if (addType == 13 || addType == 14) {
                            // Types 13 and 14 use the multi-pick gallery with a cap of 1, so only
                            // one image comes back.
                            picturePickUtils.openImageGalleryWithMaxCount(HamsterChildSceneActivity.this, 1);
                        } else {
                            picturePickUtils.openSingleImageGallery(HamsterChildSceneActivity.this);
                        }
                    }

                } else {
                    // The file picker ignores addType, so no aspect ratio or count limit applies
                    // on this path.
                    picturePickUtils.openFilePickerForImages(HamsterChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showBackgroundPicturePicker(int type) {
        backgroundPictureType = type;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                // Both choices open video pickers, never image pickers.
                if (type == PictureSelectType.GALLERY) {
                    picturePickUtils.openVideoGallery(HamsterChildSceneActivity.this);
                } else {
                    picturePickUtils.openFilePickerForVideos(HamsterChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * These helpers apply the change to the icon returned by getFirstIcon for the group and pass
     * the current story and scene to the presenter.
     */
    private void applyIconElement(IconGroup group, String value, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.setIconElement(story, scene, group, icon, value, type, index);
    }

    private void applyIconEffect(IconGroup group, String value, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.setIconEffect(story, scene, group, icon, value, type, index);
    }

    private void applyIconText(IconGroup group, String value, ElementType type) {
        Icon icon = getFirstIcon(group);
        presenter.setIconText(story, scene, group, icon, value, type);
    }

    private void applyIconImage(IconGroup group, String value, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.setIconImage(story, scene, group, icon, value, type, index);
    }

    private void playSentenceAudio(HamsterChildScene scene) {
        // A scene without a sentence plays nothing.
        if (scene.getSentence() != null) {
            loadResourceAsync(scene.getSentence().getSrcPath(), null);
        }
    }

    private void setFrameTypeBackground(FrameType type) {
        // FrameType values are treated as 1-based, so value 1 picks index 0 of frameBackgroundRes;
        // any value below 1 or past the array length throws ArrayIndexOutOfBoundsException.
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameBackgroundRes[type.getValue() - 1]);
    }

    // 判断列表中是否恰好有一个对错/勾选图标
    private boolean hasSingleAnswerIcon(List<IconGroup> list) {
        int count = 0;
        for (IconGroup group : list) {
            // Only the first icon of each group is checked, so every group must hold at least one
            // icon; an empty icon list throws here, and a null icon type fails on equals.
            Icon icon = group.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) {
                count++;
            }
        }
        // Zero matches and two or more matches both return false, so an empty list also gives
        // false.
        return count == 1;
    }

    /**
     * Shows only the background panels, hides every other right and left panel, then syncs the
     * background buttons with the scene state.
     */
    private void showBackgroundLayout(Background background) {

        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForThpingIcon.setVisibility(View.GONE);
        functionContainerForAttributeIcon.setVisibility(View.GONE);
        activityGopherIconLayout.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        activityScrollLayout.setVisibility(View.GONE);


        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);


        // From here on the scene must be non-null, and getBalanceScoreType must not return null,
        // or these calls throw.
        btnAbandonQuestionForBackground.setChecked(scene.isAbandon());
        setScoreTypeBackground(scene.getBalanceScoreType().getValue());
        // The tip voice comes from selectedGroupIndex, which starts at 0.
        setVoiceTipsBackground(btnAddTipsForBackground,getTipVoice(selectedGroupIndex));
        LogUtils.log("背景提示","提示录音文件-----"+getTipVoice(selectedGroupIndex));

        updateInputTimeoutButton();
        updateOutputTimeoutBackground();
        refreshOrderStatus();
        setStarsBackgroundRes(scene.getStarMultiple());
        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());

        // A null max try count leaves the button background as it was.
        if (scene.getMaxTryTimes()!=null){
            setMaxTryTimesBackground(scene.getMaxTryTimes());
        }

        setNextQuestionTypeBackground(scene.getNextQuestionType());


        refreshMustClickOrder();
    }

    /**
     * A sentence position plays the sentence audio; any other position opens editing for the icon
     * group at that position.
     */
    private void showSentenceOrGroup(int position) {
        if (isSentenceIndex(position)) {
            playSentenceAudio(scene);
        } else {
            handleIconGroupEdit(getIconGroup(position));
        }
    }
}
