package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.AnswerRouletteDialog2;
import com.telritra.android.maker.widget.PianoAnswerGroupDialog;
import com.telritra.android.maker.widget.PianoSerialNumberDialog;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.IconGroupPopup2;
import com.telritra.android.maker.widget.SortStatusDialog;
import com.telritra.android.maker.widget.RouletteScreenshotDialog;
import com.telritra.android.maker.widget.DragAnimationPopup;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.maker.widget.DragClickAnswerDialog;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.ResetPopupDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a drag child scene. Views are bound by numeric resource ids. Each drag icon
 * entry holds one pit rect plus separate initial and final scales and rotation angles.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter>
        implements View.OnClickListener, DragChildView, ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnTouchListener, View.OnLongClickListener {

    @BindView(8268)
    MosaicView blurImageView;

    @BindView(9215)
    CheckBox btnSetAllMaskBeforeForInlayImage;

    @BindView(9220)
    CheckBox btnSetAllMaskBeforeForVideo;

    @BindView(9492)
    CropImageView cropImageView;

    @BindView(10324)
    GridView gridView;

    DragChildScene dragChildScene;

    @BindView(10548)
    ImageView imageView;

    @BindView(11335)
    RelativeLayout initPitPositionForBackgroundDrag;

    Story story;

    //图标匹配坑位id
    private String pitEntryId;

    @BindView(10679)
    JzvdStd jzPlayer;

    AudioPlayer audioPlayer;

    ItemTouchHelper itemTouchHelper;

    @BindView(10997)
    RecyclerView mRecycleView;

    @BindView(11577)
    ShadowLayout mShadowLayout;

    @BindView(10928)
    View makePhotoStart;

    @BindView(9859)
    View manualScoringQuestionsColour;

    @BindView(9860)
    View manualScoringQuestionsJurisdiction;

    @BindView(10959)
    FrameLayout mp3FrameLayout;

    @BindView(10961)
    View mp3LinkageGifModeView;

    @BindView(10962)
    View mp3LinkageGifModeView1;

    private int permissionRequestCode;

    ChildStoryGroupAdapter groupAdapter;

    private int pickType;

    @BindView(10888)
    ViewGroup parenContainer;

    @BindView(11078)
    RelativeLayout pasteIcon;

    @BindView(11092)
    View photoQuestionsColour;

    @BindView(11093)
    View photoQuestionsJurisdiction;

    @BindView(11096)
    View pianoSubmitQuestionsColour;

    @BindView(11097)
    View pianoSubmitQuestionsJurisdiction;

    @BindView(11098)
    View pianoSubmitScoringMethod;

    private int elementMode;

    private DragPitDatas dragPitDatas2;

    @BindView(8220)
    View questionsJurisdiction;

    @BindView(11294)
    View rlBackground;

    @BindView(11278)
    RelativeLayout rlBrushToolForBackground;

    @BindView(11319)
    RelativeLayout rlEditReplacedUrlForScreenshot;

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

    @BindView(11420)
    TextView rouletteFontZoomText;

    @BindView(11422)
    View rouletteGroupingCylceEnableView;

    private int graphId;

    @BindView(11369)
    RelativeLayout screenshotPitPositionForBackgroundDrag;

    @BindView(11522)
    SelectRectangleImg selectRectangleImage;

    @BindView(11545)
    TextView selectorFontSizeText;

    @BindView(11546)
    View selectorKeyboardControl;

    @BindView(11387)
    RelativeLayout setInputTimeoutForBackground;

    @BindView(11388)
    RelativeLayout setMaxTryTimesForBackground;

    @BindView(11391)
    RelativeLayout setOutputTimeoutForBackground;

    @BindView(11630)
    View staticModeSelector;

    @BindView(11642)
    View styleRightAngleEmbeddedIcon;

    @BindView(9011)
    View stylenoForEmbeddedIcon;

    private int currentColor;

    private boolean embeddedMode;

    private MyDragImageView dragImageView;

    @BindView(12046)
    TextView text;

    @BindView(11729)
    View textContainer;

    @BindView(11734)
    TextView textRead;

    @BindView(11759)
    EditText thingEditIcon;

    @BindView(11760)
    EditText thingEditZoomIcon;

    @BindView(11761)
    TextView thingOk;

    @BindView(11762)
    LinearLayout thingSetViewLin;

    @BindView(11764)
    LinearLayout thingZoomViewLin;

    @BindView(11824)
    TextView tvAfaterPlayDismiss;

    @BindView(11399)
    RelativeLayout typeForBackground1;

    @BindView(12082)
    View typingQuestionsColour;

    @BindView(12083)
    View typingQuestionsJurisdiction;

    @BindView(12085)
    View typingScoringMethod;

    private int imageMirrorFlip;

    private View draggedImgView;

    private MyDragImageView selectedDragView;

    private boolean currentOperationIsIcon;

    private StarsColourPopup starsColourPopup;

    @BindView(12194)
    View videoModeSelector;

    private DragAnimationPopup dragAnimationPopup;

    @BindView(12322)
    View webViewImageIconEnableThirdPartyApi;

    @BindView(12337)
    RelativeLayout writeView;

    private String dragCurrentOperationId;

    private PicturePickUtils picturePickUtils;

    private PopupWindow cropScalePopup;

    private View pendingView;

    /**
     * 0 denotes the panel in getGroupName and getGroupVoiceTip; group positions start at 1.
     */
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private int counter = 0;
    int tipIndex = 0;
    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> copiedPaths = new ArrayList<>();
    private ArrayList<String> durationOptions = new ArrayList<>();
    private ArrayList<String> iconPaths = new ArrayList<>();
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> cachedPaths = new ArrayList<>();
    private ArrayList<String> backupPaths = new ArrayList<>();
    private ArrayList<String> animationOptions = new ArrayList<>();
    private ArrayList<String> submitOptions = new ArrayList<>();
    private ArrayList<String> submitRouletteOptions = new ArrayList<>();
    private ArrayList<String> submitOptions2 = new ArrayList<>();
    private ArrayList<String> feedbackOptions = new ArrayList<>();
    private ArrayList<String> graphFeedbackRouletteOptions = new ArrayList<>();
    private ArrayList<String> fontsLibsNames = new ArrayList<>();
    private ArrayList<String> manualRouletteOptions = new ArrayList<>();
    private ArrayList<String> alignmentOptions = new ArrayList<>();
    private ArrayList<String> pianoOptionsC = new ArrayList<>();
    private ArrayList<String> typingAlignmentOptions = new ArrayList<>();
    private ArrayList<String> drawOptions = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> fontZoomOptions = new ArrayList<>();
    private ArrayList<String> fontSizeOptions = new ArrayList<>();
    private ArrayList<String> ratingOptions = new ArrayList<>();
    private ArrayList<String> keyboardTypeNames = new ArrayList<>();
    private ArrayList<String> imagePathList = new ArrayList<>();
    private ArrayList<String> fractionOptions = new ArrayList<>();
    private ArrayList<String> pianoSubmitScoringOptions = new ArrayList<>();
    private ArrayList<String> positionNames = new ArrayList<>();
    private ArrayList<String> frozenStateNames = new ArrayList<>();
    private ArrayList<String> goldenFlashNames = new ArrayList<>();
    private ArrayList<String> frequencyOptions = new ArrayList<>();
    private ArrayList<String> photoTypeNames = new ArrayList<>();
    private ArrayList<String> pianoSubmitSerialOptions = new ArrayList<>();
    private ArrayList<String> cornerRadiusNames = new ArrayList<>();
    private ArrayList<String> clickTimesOptions = new ArrayList<>();
    private ArrayList<String> embeddedTexts = new ArrayList<>();
    private ArrayList<String> pendingNames = new ArrayList<>();
    private ArrayList<String> scoreDisplayOptions = new ArrayList<>();
    private int layerIndex = 1;
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> gridRectIcons = new ArrayList<>();
    private List<IconGroup> dragIconGroups = new ArrayList<>();
    private List<MyDragImageView> dragImageViews = new ArrayList<>();
    private List<DragIconImageData> dragIconImages = new ArrayList<>();
    private List<DragPitDatas> dragPitDatas = new ArrayList<>();
    private List<DragIconImageData> dragIconImageDataList = new ArrayList<>();
    private boolean dragEnabled = false;
    private File selectedVideoFile = null;
    private int extraValue = 0;
    private SortStatusDialog pianoDialog = null;
    private PianoSerialNumberDialog sceneWidget = null;
    private AnswerPopupWindow3 answerPopup = null;
    private int answerSetIndex = 1;
    private int dragPianoGroupId = 1;
    private List<IconGroup> iconGroups = new ArrayList<>();
    private Handler handler2 = null;
    private int touchAction = 1;
    private boolean isEditing = false;
    private double rotationBase = 0;
    private int tapCount = 0;
    private long firstTapTime = 0;
    private long secondTapTime = 0;
    private String lastTapTag = "";
    private double scaleBase = 0;
    private double moveBaseX = 0;
    private double moveBaseY = 0;
    private double scaleBase2 = 0;
    /**
     * isBusy and finalPitSet choose whether drag scale and rotation go to the initial or the final
     * pit values. Both may be true at once, and then both receive the value.
     */
    private boolean isBusy = false;
    private boolean finalPitSet = false;
    private boolean isCropping = false;
    private int drawMode = 9;
    private int backgroundIndex = 0;
    private ResetPopupDialog resetPopupDialog = null;
    private boolean isOperating = false;
    boolean isRefreshing = false;
    IconGroupPopup2 dragPianoPopup = null;
    PianoAnswerGroupDialog bottomSceneWidget = null;
    RouletteScreenshotDialog scenePanel = null;
    AnswerRouletteDialog2 answerRoulettePopup = null;
    DragClickAnswerDialog drawPopup2 = null;
    private AnswerPopupWindow3 clickRightPopup = null;
    boolean isCutting = false;
    private IconGroupPopup freeComposePopup = null;
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsLists = new ArrayList<>();

    /**
     * 若存在勾选、拖拽点击正确、正确或错误类型的图标组，则按顺序为这些组编号，其余组编号为0
     */
    private List<IconGroup> indexGroups(List<IconGroup> icons) {
        List<IconGroup> tempGroup = new ArrayList<IconGroup>();
        boolean hasCheck = false;
        for (int i = 0; i < icons.size(); i++) {
            // && binds tighter than ||, so a group qualifies only when its icon list is non-null
            // and non-empty and its first icon has one of the four types. Icons after the first
            // are never looked at.
            if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0 && icons.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon) || icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0 && icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon) || icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0 && icons.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) || icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0 && icons.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                hasCheck = true;
                break;
            }
        }
        if (hasCheck) {
            int ml = 0;
            for (int i = 0; i < icons.size(); i++) {
                // Numbering is shared across all four types and follows list order. For example,
                // groups whose first icons are Check, other, Error and Right get indices 1, 0, 2
                // and 3.
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0 && icons.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    ml++;
                    IconGroup iconGroup = icons.get(i);
                    // setIndex changes the caller's group objects in place. The returned list is a
                    // new list holding those same objects.
                    iconGroup.setIndex(ml);
                    tempGroup.add(iconGroup);
                } else if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0 && icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)) {
                    ml++;
                    IconGroup iconGroup = icons.get(i);
                    iconGroup.setIndex(ml);
                    tempGroup.add(iconGroup);
                } else if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0 && icons.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    ml++;
                    IconGroup iconGroup = icons.get(i);
                    iconGroup.setIndex(ml);
                    tempGroup.add(iconGroup);
                } else if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0 && icons.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    ml++;
                    IconGroup iconGroup = icons.get(i);
                    iconGroup.setIndex(ml);
                    tempGroup.add(iconGroup);
                } else {
                    IconGroup iconGroup = icons.get(i);
                    iconGroup.setIndex(0);
                    tempGroup.add(iconGroup);
                }
            }
            return tempGroup;
        } else {
            // When no group qualifies, the input list itself is returned and existing indices are
            // left as they were.
            return icons;
        }
    }
    private void showSentenceText(DragChildScene dragChildScene) {
        text.setText(dragChildScene.getSentenceText());
    }

    final IconGroup getIconGroupAt(int position) {
        // Positions are 1-based, so position 1 maps to list index 0. Position 0 stands for the
        // panel in getGroupName and getGroupVoiceTip, and passing it here throws
        // IndexOutOfBoundsException.
        return dragChildScene.getIconGroups().get(position - 1);
    }

    private void setUpVideo(String fp) {
        jzPlayer.setUp(fp,
                "");
    }

    private void setStyleBackground(View view, int cornerRadius) {
        // Only radius_0 gets the right-angle drawable; every other radius value gets the fillet
        // one.
        if (cornerRadius == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private Voice getGroupVoice(IconGroup iconGroup) {
        // When isSingleIconGroup holds, the voice comes from the group's first icon, not from the
        // group.
        if (isSingleIconGroup(iconGroup)) {
            Icon icon = getFirstIcon(iconGroup);
            return icon.getVoice();
        }
        return iconGroup.getVoice();
    }

    private void playAudio(String fp, AudioPlayer.PlayCompleteListener playCompleteListener) {
        audioPlayer.play(fp, playCompleteListener, true);
    }

    private void showCropView() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);

        if (cropImageView != null) {
            // Rect icons are refreshed before the crop view becomes visible.
            updateRectIcons();
            cropImageView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null)
            gridView.setVisibility(View.VISIBLE);
    }

    private String getGroupPath(IconGroup iconGroup) {
        // Same rule as the voice: a single-icon group takes its file path from its first icon.
        if (isSingleIconGroup(iconGroup)) {
            Icon icon = getFirstIcon(iconGroup);
            return SessionManager.getInstance().getTempDataSource().getIconFilePath(icon);
        }
        return SessionManager.getInstance().getTempDataSource().getIconGroupFilePath(iconGroup);
    }

    private void matchPitEntry(String pitEntryId) {
        // Reset first so that an id with no match leaves an empty string, never the previous
        // match. A null argument also ends empty, because equals(null) is false.
        this.pitEntryId = "";
        if (dragPitDatas != null && dragPitDatas.size() > 0) {
            // The loop does not stop at a match, so with duplicate ids the last one wins. Every
            // match stores the same value as the argument.
            for (int i = 0; i < dragPitDatas.size(); i++) {
                if (dragPitDatas.get(i).getPitEntryId() != null && dragPitDatas.get(i).getPitEntryId().equals(pitEntryId)) {
                    this.pitEntryId = dragPitDatas.get(i).getPitEntryId();

                }
            }
        }
    }

    private void refreshVideoMaskCheck() {
        // selectedGroupIndex starts at 0, so it must already hold a group position of 1 or more
        // before this runs.
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        btnSetAllMaskBeforeForVideo.setChecked(iconGroup.getCurtain());
    }

    private String getGroupName(int groupIndex) {
        // Position 0 returns the scene's sentence text instead of a group name.
        if (isZero(groupIndex)) {
            return dragChildScene.getSentenceText();
        }
        IconGroup iconGroup = getIconGroupAt(groupIndex);
        // A single-icon group reports its first icon's name instead of the group name.
        if (isSingleIconGroup(iconGroup)) {
            Icon icon = getFirstIcon(iconGroup);
            return icon.getName();
        }
        return iconGroup.getName();
    }

    /**
     * 修改拖拽数据中的坑位位置等数据
     */
    private List<DragIconImageData> updateDragIconRects(String iconId, Rect rect, String answerId, float scale) {
        // Every entry with the given id is updated, not just the first. The returned list is the
        // same field object, changed in place.
        for (int i = 0; i < dragIconImages.size(); i++) {
            if (dragIconImages.get(i).getId().equals(iconId)) {
                //拖拽图标坑位区域
                dragIconImages.get(i).setSetPitRect(rect);
                dragIconImages.get(i).setEdit(true);

                // A null or empty answerId keeps the answer id already stored.
                if (answerId != null && answerId.length() > 0) {
                    //设置拖拽图标答案Id
                    dragIconImages.get(i).setAnswerStringId(answerId);
                }
                // A scale of 0 leaves both scales unchanged, while the rect and edit flag above
                // are still written. If isBusy and finalPitSet are both true, both scales get the
                // value; if neither is true, no scale is stored.
                if (scale != 0) {
                    //当前操作是初始坑位或是最终坑位执行不同逻辑
                    if (isBusy) {
                        dragIconImages.get(i).setInitScale(scale);
                    }
                    if (finalPitSet) {
                        dragIconImages.get(i).setFinalScale(scale);
                    }
                }

            }
        }
        return dragIconImages;
    }

    private void refreshInlayMaskCheck() {
        // As with the video check, selectedGroupIndex must be a group position of 1 or more here.
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(iconGroup.getCurtain());
    }

    private Voice getGroupVoiceTip(int groupIndex) {

        if (isZero(groupIndex)) {//如果是面板
            // An empty tips list yields null rather than an exception, so callers must handle
            // null.
            if (dragChildScene.getTips().size() == 0) {
                return null;
            }
            // tipIndex is shared by the panel and every group. It must be below the size of
            // whichever tips list is read, or get throws.
            return dragChildScene.getTips().get(tipIndex);
        } else {
            IconGroup iconGroup = getIconGroupAt(groupIndex);
            if (iconGroup.getTips().size() == 0) {
                return null;
            }
            return iconGroup.getTips().get(tipIndex);
        }
    }

    private List<DragIconImageData> updateRotationAngles(String iconId, float angle) {
        // Unlike the rect update, nothing is written here, not even the edit flag, when neither
        // isBusy nor finalPitSet is set. An angle of 0 is stored like any other angle.
        for (int i = 0; i < dragIconImages.size(); i++) {
            if (dragIconImages.get(i).getId().equals(iconId)) {
                //初始坑位设置时，旋转角度保存到初始旋转角度
                if (isBusy) {
                    dragIconImages.get(i).setInitRotationAngle(angle);
                    dragIconImages.get(i).setEdit(true);
                }
                //最终坑位设置时，旋转角度保存到最终旋转角度
                if (finalPitSet) {
                    dragIconImages.get(i).setFinalRotationAngle(angle);
                    dragIconImages.get(i).setEdit(true);
                }
            }
        }
        return dragIconImages;
    }
}
