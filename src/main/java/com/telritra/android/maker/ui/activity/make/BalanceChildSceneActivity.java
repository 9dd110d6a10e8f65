package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen for editing one balance child scene of a story. Edits go to the presenter field, cast to
 * BalanceSceneView, always together with story and balanceChildScene. Both must be set before any
 * picker or popup callback fires.
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, BalanceScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private PopupWindow thirdPopupWindow;
    private PopupWindow fourthPopupWindow;
    private int selectedPosition;
    private boolean hasChanged;
    private View selectedView;
    private StarsColourPopup starsColourPopup;
    private float scale;
    /**
     * Holds a 1-based group number as text. showAnswerPopup parses it and reads
     * story.getIconGroups() at that value minus one, so "3" selects the third group.
     */
    private String iconGroupIndex;
    @BindView(8130)
    View activityScrollLayout;
    @BindView(11263)
    RelativeLayout addAbstractIconForBackground;
    @BindView(11266)
    RelativeLayout addInlayIconForBackground;
    @BindView(11267)
    RelativeLayout addQuestionRespondForBackground;
    @BindView(11271)
    RelativeLayout addShotIconForBackground;
    @BindView(8171)
    RelativeLayout addTipsIconForBackground;
    private String currentKey;
    @BindView(8268)
    MosaicView blurImageView;
    @BindView(8293)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8299)
    View btnAddAbstractForBackground;
    @BindView(8306)
    View btnAddAssistantForAbstractIcon;
    @BindView(8311)
    View btnAddAssistantForBackgroundClick;
    @BindView(8316)
    View btnAddAssistantForInlayImage;
    @BindView(8321)
    View btnAddAssistantForShotImage;
    @BindView(8326)
    View btnAddAssistantForVideo;
    @BindView(8333)
    View btnAddCheckIconForBackgroundClick;
    @BindView(8341)
    View btnAddInlayIconForBackground;
    @BindView(8345)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(8346)
    View btnAddRightShotImageForBackground;
    @BindView(8350)
    View btnAddShotIconForBackground;
    @BindView(8355)
    View btnAddTipsForAbstractIcon;
    @BindView(8360)
    View btnAddTipsForBackground;
    @BindView(8365)
    View btnAddTipsForErrorIcon;
    @BindView(8370)
    View btnAddTipsForIconGroup;
    @BindView(8375)
    View btnAddTipsForImageRespond;
    @BindView(8380)
    View btnAddTipsForInlayImage;
    @BindView(8385)
    View btnAddTipsForRightIcon;
    @BindView(8390)
    View btnAddTipsForShotImage;
    @BindView(8395)
    View btnAddTipsForVideo;
    @BindView(8409)
    View btnAddVideoForBackground;
    @BindView(8426)
    View btnBalanceFullScreen;
    @BindView(8427)
    View btnBalanceHorizontaBackground;
    @BindView(8432)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8439)
    View btnBrushToolForErrorIcon;
    @BindView(8442)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8446)
    View btnBrushToolForInlayImage;
    @BindView(8449)
    View btnBrushToolForRightIcon;
    @BindView(8457)
    View btnChangeBackground;
    @BindView(8461)
    View btnChangeCheckIconTypeForBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8465)
    View btnChangeClickViewTipTypeForBackgroundClick;
    @BindView(8470)
    View btnChangeClickViewTypeForBackground;
    @BindView(8475)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(8481)
    View btnChangeOrderStatusForBackground;
    @BindView(8482)
    View btnChangeOrderStatusForBackgroundY;
    @BindView(8536)
    CheckBox btnDimImageForShotImage;
    @BindView(8531)
    CheckBox btnDimImgForBackground;
    @BindView(8556)
    View btnDownloadImageForImageResponse;
    @BindView(8558)
    View btnDownloadImageForImageResponseError;
    @BindView(8561)
    View btnDownloadImageForInlayImage;
    @BindView(8573)
    View btnDownloadImageForTipsIcon;
    @BindView(8608)
    View btnEditDragChangeIcon;
    @BindView(8614)
    View btnEditImageResponseForBackground;
    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;
    @BindView(8742)
    View btnEditReplacedImageForInlayImage;
    @BindView(8753)
    View btnEditReplacedImageForTipsIcon;
    @BindView(8790)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8796)
    View btnEditTextForAbstractIcon;
    @BindView(8807)
    View btnEditTextForIconGroup;
    @BindView(8812)
    View btnEditTextForImageResponse;
    @BindView(8814)
    View btnEditTextForImageResponseError;
    @BindView(8817)
    View btnEditTextForInlayImage;
    @BindView(8823)
    View btnEditTextForShotImage;
    @BindView(8828)
    View btnEditTextForTipsIcon;
    @BindView(8833)
    View btnEditVoiceForAbstractIcon;
    @BindView(8842)
    View btnEditVoiceForBackground;
    @BindView(8856)
    View btnEditVoiceForIconGroup;
    @BindView(8861)
    View btnEditVoiceForImageResponse;
    @BindView(8863)
    View btnEditVoiceForImageResponseError;
    @BindView(8866)
    View btnEditVoiceForInlayImage;
    @BindView(8876)
    View btnEditVoiceForShotImage;
    @BindView(8982)
    View btnEditVoiceForTipsIcon;
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9040)
    View btnIconMaskForShotImage;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9074)
    View btnMustAnchorPositionBackgroundClick;
    @BindView(9077)
    View btnMustClickOrderForBackground;
    @BindView(9129)
    View btnPlayPianoTypeForBackgroundClick;
    @BindView(8737)
    View btnReplacedImageForImageResponse;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9215)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9220)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9226)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9231)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9236)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9242)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9247)
    View btnSetClickTimesLimitForBackground;
    @BindView(9252)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9257)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9262)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9267)
    View btnSetClickTimesLimitForVideo;
    @BindView(9273)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9278)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9284)
    View btnSetFrameTypeForVideo;
    @BindView(9289)
    View btnSetInputTimeoutForBackground;
    @BindView(9292)
    View btnSetMaxTryTimesForBackground;
    @BindView(9295)
    View btnSetOutputTimeoutForBackground;
    @BindView(9300)
    View btnSetPlayTypeForVideo;
    @BindView(9406)
    View btnSetScoreTypeForBackground;
    @BindView(9306)
    View btnSetStarsMultipleForBackground;
    @BindView(9311)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9316)
    CheckBox btnSetTimerForErrorIcon;
    @BindView(9321)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9326)
    CheckBox btnSetTimerForImageRespond;
    @BindView(9331)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9336)
    CheckBox btnSetTimerForRightIcon;
    @BindView(9341)
    CheckBox btnSetTimerForShotImage;
    @BindView(9346)
    CheckBox btnSetTimerForVideo;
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
    @BindView(9446)
    RelativeLayout changeClickTimesForBackground;
    @BindView(11289)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(9453)
    RelativeLayout changeNextQuestionTypeForBackgroundClick;
    @BindView(11290)
    RelativeLayout changeOrderStatus;
    @BindView(11291)
    RelativeLayout changeOrderStatusY;
    @BindView(9513)
    ConstraintLayout clDrawTools;
    @BindView(9492)
    CropImageView cropImageView;
    @BindView(9973)
    DragView dragView;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(11315)
    RelativeLayout editImageResponseForBackground;
    @BindView(10033)
    RelativeLayout editLayout;
    @BindView(11324)
    RelativeLayout editVoiceForBackground;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10219)
    RelativeLayout functionContainer;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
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
    DialogSceneClickTips sceneClickTipsDialog;
    @BindView(10305)
    GifImageView gifImageView;
    @BindView(10311)
    View gifModeSelector;
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(10335)
    GuideBar guideBar;
    CreateElementVoiceDialogWithImport voiceDialog;
    BalanceChildScene balanceChildScene;
    private CreateElementVoiceDialogWithImport voiceDialog2;
    @BindView(10384)
    View iconGroupFunContainer;
    @BindView(10391)
    LinearLayout iconsShower;
    @BindView(10548)
    ImageView imageView;
    @BindView(11334)
    RelativeLayout importObjectForBackgroundDrag;
    Story story;
    @BindView(10679)
    JzvdStd jzPlayer;
    AudioPlayer loadingDialog;
    private DialogNextQuestionType nextQuestionTypeDialog;
    ItemTouchHelper itemTouchHelper;
    private DialogSelectTimeOut selectTimeOutDialog;
    @BindView(10997)
    RecyclerView mRecycleView;
    @BindView(11577)
    ShadowLayout mShadowLayout;
    private int currentPosition;
    ChildStoryGroupAdapter groupAdapter;
    private int storyIndex;
    @BindView(10888)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    private int sceneIndex;
    private SceneClickTips sceneClickTips;
    @BindView(11294)
    View rlBackground;
    @BindView(11275)
    RelativeLayout rlBalanceFullScreen;
    @BindView(11278)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11284)
    RelativeLayout rlBtnBalanceHorizonta;
    @BindView(11302)
    RelativeLayout rlCountDownBackground;
    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11343)
    RelativeLayout rlMustAnchorPositionBackgroundClick;
    @BindView(11346)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11122)
    RelativeLayout rlPlayPianoTypeForBackground;
    @BindView(11678)
    RelativeLayout rlTakePhotoForChangeBackground;
    private int elementType;
    @BindView(11369)
    RelativeLayout screenshotPitPositionForBackgroundDrag;
    @BindView(11522)
    SelectBalanceImg selectRectangleImage;
    @BindView(11387)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11388)
    RelativeLayout setMaxTryTimesForBackground;
    @BindView(11391)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11630)
    View staticModeSelector;
    private int iconType;
    @BindView(12046)
    TextView text;
    @BindView(11729)
    View textContainer;
    @BindView(9970)
    FrameLayout thingIconImageFrame;
    @BindView(11824)
    TextView tvAfaterPlayDismiss;
    @BindView(11286)
    RelativeLayout typeForBackground;
    @BindView(11399)
    RelativeLayout typeForBackground1;
    private boolean needsRefresh;
    @BindView(12194)
    View videoModeSelector;
    /**
     * Used as the Glide cache signature in loadIconImage. Giving it a new value makes the same
     * image path load again instead of coming from cache.
     */
    private String signatureKey;
    private PicturePickUtils picturePickUtils;
    private PopupWindow popupWindow;
    private PopupWindow secondPopupWindow;
    private int groupIndex = 0;
    private File currentFile = null;
    int count = 0;
    /**
     * Every entry must parse with Integer.parseInt, because the click-times picker converts the
     * chosen string straight to an int.
     */
    private ArrayList<String> clickTimesOptions = new ArrayList<>();
    private ArrayList<String> maxTryTimesOptions = new ArrayList<>();
    private ArrayList<String> inputTimeoutOptions = new ArrayList<>();
    private ArrayList<String> outputTimeoutOptions = new ArrayList<>();
    private ArrayList<String> starsMultipleOptions = new ArrayList<>();
    private ArrayList<String> scoreTypeOptions = new ArrayList<>();
    private ArrayList<String> cornerRadiusOptions = new ArrayList<>();
    private ArrayList<String> frameTypeOptions = new ArrayList<>();
    private ArrayList<String> playTypeOptions = new ArrayList<>();
    private ArrayList<String> clickTimesLimitOptions = new ArrayList<>();
    private ArrayList<String> nextQuestionTypeOptions = new ArrayList<>();
    private ArrayList<String> orderStatusOptions = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> selectedRectIcons = new ArrayList<>();
    private boolean isFullScreen = false;
    private File tempFile = null;
    /**
     * Stays 0 until listenFunctionContainerHeight sees the container laid out with a positive
     * height.
     */
    private int functionContainerHeight = 0;
    private AnswerPopup answerPopup = null;
    private List<IconGroup> iconGroups = new ArrayList<>();
    private boolean drawMode = false;
    private boolean cropMode = false;
    private int maxIconCount = 9;
    boolean tipsShown = false;
    boolean videoPlaying = false;
    private IconGroupPopup iconGroupPopup = null;
    List<String> clickTipsNames = new ArrayList<>();
    List<Integer> clickTipsIndexes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> clickTipsBeans = new ArrayList<>();

    /**
     * The group must hold at least one icon, or the get throws IndexOutOfBoundsException. The
     * first element must also be an Icon, or the cast fails.
     */
    private Icon getFirstIcon(IconGroup group) {
        return (Icon) group.getIcons().get(0);
    }

    /**
     * Shows a single-column picker over clickTimesOptions and saves the chosen value as the
     * scene's click times.
     */
    private void showClickTimesPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ((BalanceSceneView) BalanceChildSceneActivity.this.presenter)
                        .setClickTimes(BalanceChildSceneActivity.this.story, BalanceChildSceneActivity.this.balanceChildScene,
                        Integer.parseInt(BalanceChildSceneActivity.this.clickTimesOptions.get(options1)));
            }
        });
        // Attaching to the content view keeps the picker inside this activity's window.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> pickerView = builder.build();
        pickerView.s(false);
        pickerView.setPicker(clickTimesOptions, null, null);
        pickerView.show();
    }

    /**
     * Abstract icons are resolved from their element type and key. Every other icon loads from its
     * own source path.
     */
    private void loadIconImage(ImageView view, Icon icon) {
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        // The ObjectKey signature ties the cache entry to signatureKey as well as to the path. An
        // image rewritten at the same path shows up once the key changes.
        Glide.with(this).load(path).signature(new ObjectKey(signatureKey)).diskCacheStrategy(DiskCacheStrategy.a).into(view);
    }

    /**
     * Records the function container's height once layout gives it a real size, then calls
     * onFunctionContainerMeasured.
     */
    private void listenFunctionContainerHeight() {
        functionContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes before the container is measured report a height of 0. Those are
                // skipped, so functionContainerHeight never stores 0 and the callback waits for a
                // real size.
                if (BalanceChildSceneActivity.this.functionContainer.getHeight() > 0) {
                    BalanceChildSceneActivity activity = BalanceChildSceneActivity.this;
                    activity.functionContainerHeight = activity.functionContainer.getHeight();
                    BalanceChildSceneActivity.this.functionContainerForBackground.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                    BalanceChildSceneActivity.this.onFunctionContainerMeasured();
                }
            }
        });
    }

    /**
     * Opens the answer editor for the scene and wires its confirm and clear actions to the
     * presenter.
     */
    private void showAnswerPopup() {
        ArrayList list = new ArrayList<>();
        if (balanceChildScene.getDataAnswers() != null && balanceChildScene.getDataAnswers().size() > 0) {
            for (int i2 = 0; i2 < balanceChildScene.getDataAnswers().size(); i2++) {
                String answerText = "";
                for (int i3 = 0; i3 < ((ArrayList) balanceChildScene.getDataAnswers().get(i2)).size(); i3++) {
                    answerText = answerText + ((ArrayList) balanceChildScene.getDataAnswers().get(i2)).get(i3);
                }
                list.add(answerText);
            }
        }
        int intValue = Integer.valueOf(this.iconGroupIndex);
        String index = this.iconGroupIndex;
        // Answers stay editable unless the selected icon group is part of a test-share entry
        boolean notShared;
        // notShared stays true when there is no group index or no share data. The loop below can
        // only turn it false, and one matching entry is enough.
        if (index != null && index.length() > 0 && story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
            notShared = true;
            for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                // The group's id is searched for inside each entry's value string, so a match
                // anywhere in that text counts.
                if (entry.getValue().contains(((IconGroup) story.getIconGroups().get(intValue - 1)).getId())) {
                    notShared = false;
                }
            }
        } else {
            notShared = true;
        }
        // The popup is built once. Only this first call passes icon groups, answers and notShared
        // into it; later calls reuse it without passing them again.
        if (answerPopup == null) {
            answerPopup = new AnswerPopup(this, balanceChildScene.getIconGroups(), balanceChildScene.getDataAnswers(), notShared);
        }
        // The callbacks read story and balanceChildScene when they fire, not when they are set.
        answerPopup.setOnAnswersSelectedListener(new AnswerPopup.OnAnswersSelectedListener() {
            @Override
            public void onAnswersSelected(List<ArrayList> answers, Boolean confirmed) {
                // The popup is dismissed even when the selection is cancelled or empty.
                if (BalanceChildSceneActivity.this.answerPopup != null) {
                    BalanceChildSceneActivity.this.answerPopup.dismiss();
                }
                // A confirmed but empty selection leaves the saved answers untouched. Removing
                // answers goes only through the cleared listener, which stores null.
                if (confirmed && answers.size() > 0) {
                    BalanceChildSceneActivity.this.balanceChildScene.setDataAnswers(answers);
                    ((BalanceSceneView) BalanceChildSceneActivity.this.presenter)
                            .saveDataAnswers(BalanceChildSceneActivity.this.story, BalanceChildSceneActivity.this.balanceChildScene, Boolean.TRUE, answers);
                }
            }
        });
        answerPopup.setOnAnswersClearedListener(new AnswerPopup.OnAnswersClearedListener() {
            @Override
            public void onAnswersCleared() {
                // The scene's own copy is cleared before saving, so the in-memory state matches
                // what the presenter is told to store.
                BalanceChildSceneActivity.this.balanceChildScene.setDataAnswers(null);
                ((BalanceSceneView) BalanceChildSceneActivity.this.presenter)
                        .saveDataAnswers(BalanceChildSceneActivity.this.story, BalanceChildSceneActivity.this.balanceChildScene, Boolean.TRUE, null);
            }
        });
        answerPopup.show();
        // The adapter is marked modified as soon as the popup opens, whether or not anything is
        // later saved.
        groupAdapter.setModified(true);
    }
}
