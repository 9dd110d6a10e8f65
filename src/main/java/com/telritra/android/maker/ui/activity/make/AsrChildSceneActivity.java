package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import base.common.util.json.DialogHelper;
import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editing screen for an ASR child scene. It acts as its own ASRChildScenePresenter and receives
 * group clicks and selections from the adapter. It also takes icon picks from
 * FragmentDialogSelectIcon and handles plain and long clicks on its views.
 */
public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11345)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11277)
    RelativeLayout rlBrushToolForBackground;
    /**
     * contentPaths and contentNames start empty rather than null, so they can be read before
     * anything is added.
     */
    private ArrayList<String> contentPaths=new ArrayList<>();
    private ArrayList<String>  contentNames=new ArrayList<>();

    @BindView(11293)
    View rlBackground;
    private ArrayList<String> extraOptions=new ArrayList<>();
    private StarsColourPopup colourPopup;
    private ArrayList<String>  backgroundTimesOptions=new ArrayList<>();
    private ArrayList<String> clickCountOptions=new ArrayList<>();

    private ArrayList<String> audioPaths=new ArrayList<>();
    private ArrayList<String> choiceLabels =new ArrayList<>();
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(11288)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(11323)
    RelativeLayout editVoiceForBackground;
    private ArrayList<String> clickViewTypeNames =new ArrayList<>();
    private ArrayList<String> clickViewTipTypeNames =new ArrayList<>();
    private ArrayList<String> clickCheckLabels =new ArrayList<>();
    private ArrayList<String> backgroundHintLabels=new ArrayList<>();
    @BindView(11321)
    RelativeLayout editTextForBackground;
    private List<RectIcon> rectIcons =new ArrayList<>();
    private List<RectIcon> rectIcons2 =new ArrayList<>();
    private boolean drawing =false;

    @BindView(8292)
    CheckBox btnAbandonQuestionForBackground;

    @BindView(9452)
    RelativeLayout rlChangeNextQuestionTypeForBackground;
    @BindView(11400)
    RelativeLayout typeForBackground;
    @BindView(11677)
    RelativeLayout rlTakePhotoForChangeBackground;
    @BindView(11314)
    RelativeLayout editImageResponseForBackground;
    @BindView(11316)
    RelativeLayout editMaskForBackground;
    /**
     * imageFile and photoFile stay null until a file is assigned.
     */
    private File imageFile=null;
    private File photoFile = null;
    private String backgroundImagePath;
    private String selectedPath;
    /**
     * Both flags start false until set by later editing steps.
     */
    private boolean childSceneInUse;
    private boolean changed;

    private float scaleRatio;
    private DialogNextQuestionType nextQuestionTypeDialog;
    DialogSceneClickTips sceneClickTipsDialog;
    private DialogSelectTimeOut timeOutDialog;
    /**
     * Stays null until loadClickTips first parses the bundled config. After that it is kept for
     * the life of the activity.
     */
    private SceneClickTips sceneClickTips;

    /**
     * Starts false.
     */
    boolean editing=false;

    private View blurTipsView;

    private CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport pendingVoiceDialog;

    private int editHeight;
    private int editWidth;
    private int elementType;
    private int elementType2;
    private int currentMode;
    /**
     * Starts at 0, the first position.
     */
    int selectedPosition = 0;
    /**
     * Index of the icon group being edited. It starts at 0, the first group.
     */
    int currentIconIndex = 0;
    /**
     * Stays 0 until set elsewhere. While it is 0, applyItemHeight changes nothing.
     */
    private int functionContainerHeight = 0;
    ChildStoryGroupAdapter groupAdapter;
    ASRChildScene asrChildScene;
    Story story;
    AudioPlayer audioPlayer;
    ItemTouchHelper itemTouchHelper;
    /**
     * Starts as an empty list, never null, so reads before loading see no groups.
     */
    private List<IconGroup> iconGroups = new ArrayList<>();
    List<String> tipNames = new ArrayList<>();
    List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Filled by loadClickTips in step with tipNames and selectedIndexes, one entry per tip
     * category. That makes six entries for CLICK and seven otherwise.
     */
    List<List<SceneClickTips.TipsBean>> tipContents = new ArrayList<>();
    @BindView(R2.id.text)
    TextView text;

    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;

    @BindView(R2.id.gifImageView)
    GifImageView gifImageView;
    @BindView(R2.id.editLayout)
    RelativeLayout editLayout;

    @BindView(R2.id.selectRectangleImg)
    SelectRectangleImg selectRectangleImage;
    @BindView(R2.id.textContainer)
    View textContainer;

    @BindView(11262)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8136)
    RelativeLayout addAsrShowContent;
    @BindView(11265)
    RelativeLayout addInlayIconForBackground;
    @BindView(11270)
    RelativeLayout addShotIconForBackground;
    @BindView(8170)
    RelativeLayout addTipsIconForBackground;
    @BindView(8267)
    MosaicView blurImageView;
    @BindView(8298)
    View btnAddAbstractForBackground;
    @BindView(8303)
    View btnAddAsrShowContent;
    @BindView(8305)
    View btnAddAssistantForAbstractIcon;
    @BindView(8736)
    View btnAddAssistantForImageResponse;
    @BindView(8315)
    View btnAddAssistantForInlayImage;
    @BindView(8320)
    View btnAddAssistantForShotImage;
    @BindView(8325)
    View btnAddAssistantForVideo;
    @BindView(8332)
    View btnAddCheckIconForBackgroundClick;
    @BindView(8340)
    View btnAddInlayIconForBackground;
    @BindView(8349)
    View btnAddShotIconForBackground;
    @BindView(8354)
    View btnAddTipsForAbstractIcon;
    @BindView(8359)
    View btnAddTipsForBackground;
    @BindView(8369)
    View btnAddTipsForIconGroup;
    @BindView(8374)
    View btnAddTipsForImageRespond;
    @BindView(8379)
    View btnAddTipsForInlayImage;
    @BindView(8389)
    View btnAddTipsForShotImage;
    @BindView(8394)
    View btnAddTipsForVideo;
    @BindView(8408)
    View btnAddVideoForBackground;
    @BindView(8431)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8441)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8445)
    View btnBrushToolForInlayImage;
    @BindView(8456)
    View btnChangeBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8464)
    View btnChangeClickViewTipTypeForBackgroundAsr;
    @BindView(8469)
    View btnChangeClickViewTypeForBackground;
    @BindView(8474)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(8489)
    View btnChangePageTypeForBackground;
    @BindView(8535)
    CheckBox btnDimImageForShotImage;
    @BindView(8530)
    CheckBox btnDimImgForBackground;
    @BindView(8541)
    View btnDownloadImageForArsContent;
    @BindView(8555)
    View btnDownloadImageForImageResponse;
    @BindView(8558)
    View btnDownloadImageForImageResponseError;
    @BindView(8560)
    View btnDownloadImageForInlayImage;
    @BindView(8572)
    View btnDownloadImageForTipsIcon;
    @BindView(8613)
    View btnEditImageResponseForBackground;
    @BindView(8617)
    View btnEditMaskForBackground;
    @BindView(8721)
    View btnEditReplacedImageForAsrContent;
    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;
    @BindView(8741)
    View btnEditReplacedImageForInlayImage;
    @BindView(8752)
    View btnEditReplacedImageForTipsIcon;
    @BindView(8769)
    View btnEditReplacedVideoForAsrContent;
    @BindView(8789)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8795)
    View btnEditTextForAbstractIcon;
    @BindView(8800)
    View btnEditTextForBackground;
    @BindView(8806)
    View btnEditTextForIconGroup;
    @BindView(8811)
    View btnEditTextForImageResponse;
    @BindView(8814)
    View btnEditTextForImageResponseError;
    @BindView(8816)
    View btnEditTextForInlayImage;
    @BindView(8822)
    View btnEditTextForShotImage;
    @BindView(8827)
    View btnEditTextForTipsIcon;
    @BindView(8832)
    View btnEditVoiceForAbstractIcon;
    @BindView(8841)
    View btnEditVoiceForBackground;
    @BindView(8855)
    View btnEditVoiceForIconGroup;
    @BindView(8860)
    View btnEditVoiceForImageResponse;
    @BindView(8863)
    View btnEditVoiceForImageResponseError;
    @BindView(8865)
    View btnEditVoiceForInlayImage;
    @BindView(8875)
    View btnEditVoiceForShotImage;
    @BindView(8981)
    View btnEditVoiceForTipsIcon;
    @BindView(9013)
    View btnFrameOrNoForInlayImage;
    @BindView(9018)
    View btnFrameOrNoForTipsIcon;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9039)
    View btnIconMaskForShotImage;
    @BindView(11905)
    TextView btnImageDismiss;
    @BindView(11906)
    TextView btnImageFinite;
    @BindView(11908)
    TextView btnImageInfinite;
    @BindView(11909)
    TextView btnImageStopFirstFrame;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9076)
    View btnMustClickOrderForBackground;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9214)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9219)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9239)
    View btnSetAsrTimesForBackground;
    @BindView(9225)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9230)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9235)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9241)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9251)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9256)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9261)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9266)
    View btnSetClickTimesLimitForVideo;
    @BindView(9272)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9277)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9283)
    View btnSetFrameTypeForVideo;
    @BindView(9288)
    View btnSetInputTimeoutForBackground;
    @BindView(9294)
    View btnSetOutputTimeoutForBackground;
    @BindView(9299)
    View btnSetPlayTypeForVideo;
    @BindView(9407)
    View btnSetScoreTypeForBackground;
    @BindView(9305)
    View btnSetStarsMultipleForBackground;
    @BindView(9310)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9320)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9325)
    CheckBox btnSetTimerForImageRespond;
    @BindView(9330)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9340)
    CheckBox btnSetTimerForShotImage;
    @BindView(9345)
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
    @BindView(11292)
    RelativeLayout changePageTypeForBackground;
    @BindView(9512)
    ConstraintLayout clDrawTools;
    @BindView(9973)
    DragView dragView;
    @BindView(9977)
    DrawViewPage drawViewPage;
    @BindView(10278)
    View functionContainForTipsIcon;
    @BindView(10217)
    RelativeLayout functionContainer;
    @BindView(10233)
    View functionContainerForAbstractIcon;
    @BindView(10238)
    View functionContainerForAsrContent;
    @BindView(10242)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10255)
    View functionContainerForIconGroup;
    @BindView(10260)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10265)
    View functionContainerForInlayImage;
    @BindView(10272)
    View functionContainerForShotImage;
    @BindView(10284)
    View functionContainerForVideo;
    @BindView(10721)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10726)
    View functionLeftContainerForBackground;
    @BindView(10736)
    View functionLeftContainerForIconGroup;
    @BindView(10741)
    View functionLeftContainerForImageResponse;
    @BindView(10746)
    View functionLeftContainerForInlayImage;
    @BindView(10756)
    View functionLeftContainerForShotImage;
    @BindView(10761)
    View functionLeftContainerForTipsIcon;
    @BindView(10766)
    View functionLeftContainerForVideo;
    @BindView(10324)
    GridView gridView;
    @BindView(10334)
    GuideBar guideBar;
    @BindView(10383)
    View iconGroupFunContainer;
    @BindView(10390)
    LinearLayout iconsShower;
    @BindView(10547)
    ImageView imageView;
    @BindView(10678)
    JzvdStd jzPlayer;
    @BindView(10995)
    RecyclerView mRecycleView;
    @BindView(11576)
    ShadowLayout mShadowLayout;
    @BindView(10887)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    @BindView(11384)
    RelativeLayout setAsrTimesForBackground;
    @BindView(11386)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11390)
    RelativeLayout setOutputTimeoutForBackground;

    private void applyItemHeight(View v) {
        // Until the container height is known (still 0), the view's layout params are left as they
        // are. Integer division splits the height into six rows. For example, 600 gives 100 per
        // row, and 605 also gives 100, with the remainder unused.
        if (functionContainerHeight > 0) {
            // These are LinearLayout params, so the view is expected to sit directly inside a
            // LinearLayout. The width fills the parent.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, functionContainerHeight / 6
            );
            v.setLayoutParams(lp);
        }
    }

    @BindView(R2.id.videoModeSelector)
    View videoModeSelector;
    @BindView(R2.id.staticModeSelector)
    View staticModeSelector;
    @BindView(R2.id.gifModeSelector)
    View gifModeSelector;
    @BindView(R2.id.tvAfterPlayingDismiss)
    TextView tvAfterPlayingDismiss;
    private PicturePickUtils picturePicker;

    /**
     * Every bound view is null-checked before use. The plain image and the blur layer are hidden,
     * and the crop view and grid are shown.
     */
    private void showGridMode() {

        if (imageView != null) imageView.setVisibility(View.INVISIBLE);
        if(cropImageView!=null) {
            // The rect list is updated before the crop view becomes visible, and only when the
            // crop view exists.
            updateRectList();
            cropImageView.setVisibility(View.VISIBLE);
       }
        if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) gridView.setVisibility(View.VISIBLE);

    }



    /**
     * Fills the tip names, rows and tip lists for the given click type from the bundled click tips config.
     */
    final void loadClickTips(SceneClickType type){
        // The tip config ships as a raw resource inside the app.
        String tipsConfig = RawResourceUtils.readRawText(
            this,
            com.telritra.android.maker.R.raw.click_tips
    );
        // The shared Gson from DialogHelper is used so the config is parsed the same way as
        // elsewhere in the app.
        Gson gson=DialogHelper.getGson();
        // The config is parsed into sceneClickTips only on the first call and reused afterwards.
        // The raw text above is still read on every call.
        if (sceneClickTips == null) {
          sceneClickTips = gson.fromJson(tipsConfig, SceneClickTips.class);
        }
        // The three lists are cleared together so they stay parallel. Index i in tipNames,
        // selectedIndexes and tipContents must describe the same category. Skipping a clear would
        // shift later entries against the others.
        tipNames.clear();
        selectedIndexes.clear();
        tipContents.clear();
// Only CLICK gets the six plain categories. Any other type, including a null type, falls to the
// seven "must" categories.
if(type == SceneClickType.CLICK) {
    tipNames.add(sceneClickTips.getColor().getName());
    tipNames.add(sceneClickTips.getNumber().getName());
    tipNames.add(sceneClickTips.getLetter().getName());
    tipNames.add(sceneClickTips.getBasics().getName());
    tipNames.add(sceneClickTips.getIcon().getName());
    tipNames.add(sceneClickTips.getFlickerColor().getName());
    selectedIndexes.add(sceneClickTips.getColor().getRow());
    selectedIndexes.add(sceneClickTips.getNumber().getRow());
    selectedIndexes.add(sceneClickTips.getLetter().getRow());
    selectedIndexes.add(sceneClickTips.getBasics().getRow());
    selectedIndexes.add(sceneClickTips.getIcon().getRow());
    selectedIndexes.add(sceneClickTips.getFlickerColor().getRow());
    tipContents.add(sceneClickTips.getColor().getTips());
    tipContents.add(sceneClickTips.getNumber().getTips());
    tipContents.add(sceneClickTips.getLetter().getTips());
    tipContents.add(sceneClickTips.getBasics().getTips());
    tipContents.add(sceneClickTips.getIcon().getTips());
    tipContents.add(sceneClickTips.getFlickerColor().getTips());
}else{
    // Contents are added before names and rows here, unlike the CLICK branch. The category order
    // is still the same in all three lists, so the indexes stay aligned. Keep that order if a
    // category is added or moved.
    tipContents.add(sceneClickTips.getMustColor().getTips());
    tipContents.add(sceneClickTips.getMustNumber().getTips());
    tipContents.add(sceneClickTips.getMustLetter().getTips());
    tipContents.add(sceneClickTips.getMustBasics().getTips());
    tipContents.add(sceneClickTips.getMustIcon().getTips());
    tipContents.add(sceneClickTips.getMustDialogue().getTips());
    tipContents.add(sceneClickTips.getMustOrder().getTips());

    tipNames.add(sceneClickTips.getMustColor().getName());
    tipNames.add(sceneClickTips.getMustNumber().getName());
    tipNames.add(sceneClickTips.getMustLetter().getName());
    tipNames.add(sceneClickTips.getMustBasics().getName());
    tipNames.add(sceneClickTips.getMustIcon().getName());
    tipNames.add(sceneClickTips.getMustDialogue().getName());
    tipNames.add(sceneClickTips.getMustOrder().getName());

    selectedIndexes.add(sceneClickTips.getMustColor().getRow());
    selectedIndexes.add(sceneClickTips.getMustNumber().getRow());
    selectedIndexes.add(sceneClickTips.getMustLetter().getRow());
    selectedIndexes.add(sceneClickTips.getMustBasics().getRow());
    selectedIndexes.add(sceneClickTips.getMustIcon().getRow());
    selectedIndexes.add(sceneClickTips.getMustDialogue().getRow());
    selectedIndexes.add(sceneClickTips.getMustOrder().getRow());
}



    }

    private void setMaskBackground(CurtainType ttype) {
        // Curtain values start at 1, so value 1 picks element 0 of curtainBackgrounds and value n
        // picks element n-1. A value of 0, or one above the array length, throws
        // ArrayIndexOutOfBoundsException.
        btnEditMaskForBackground.setBackgroundResource(StarDrawables.curtainBackgrounds[ttype.getValue() - 1]);

    }

    private void refreshCurtainCheck() {
        // The checkbox mirrors the curtain flag of the group at currentIconIndex. currentIconIndex
        // has to point at an existing group when this runs.
        IconGroup group = getGroupAt(currentIconIndex);
        btnSetAllMaskBeforeForVideo.setChecked(group.getCurtain());
    }


}
