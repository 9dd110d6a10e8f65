package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.mvp.contract.make.FlyGophersChildSceneCallback;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.IconGroupPopup2;
import com.telritra.android.maker.widget.AssociatedObjectPopup;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.maker.widget.PointFeedPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersChildSceneCallback, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {


    Story story;
    FlyGophersChildScene scene;
    ChildStoryGroupAdapter groupAdapter;
    private int selectedGroupIndex = 0;
    AudioPlayer loadingHelper;
    private File tempFile = null;
    private int pendingIndex2 = 0;
    int editIndex = 0;
    ItemTouchHelper itemTouchHelper;
    PointFeedPopup dialog = null;
    private ArrayList<String> pickerOptions = new ArrayList<>();
    private ArrayList<String> backgroundTimesOptions = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> countOptions = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> playTypeNames = new ArrayList<>();
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> groupSlotNames = new ArrayList<>();
    private ArrayList<String> groupNames = new ArrayList<>();
    private ArrayList<String> clickTypeOptions = new ArrayList<>();
    private ArrayList<String> ratingOptions = new ArrayList<>();

    private ArrayList<String> scoreModesWithAll = new ArrayList<>();
    private ArrayList<String> machineScoreModes = new ArrayList<>();
    private ArrayList<String> embeddedPositionOptions = new ArrayList<>();
    private ArrayList<String> freezeStatusNames = new ArrayList<>();
    private ArrayList<String> digits = new ArrayList<>();
    private ArrayList<String> digitsWithInfinity = new ArrayList<>();
    private ArrayList<String> captureTypeNames = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> checkTimesOptions = new ArrayList<>();
    private ArrayList<String> answerTexts = new ArrayList<>();
    private ArrayList<String> rotationAngles = new ArrayList<>();
    private List<RectIcon> answerRects = new ArrayList<>();
    private List<RectIcon> rectIconListB = new ArrayList<>();

    private List<IconGroup> dragThingGroups = new ArrayList<>();
    private List<MyDragImageView> dragImageViews = new ArrayList<>();
    private List<DragIconImageData> dragIconDataCache = new ArrayList<>();
    private List<DragPitDatas> pitDatas = new ArrayList<>();
    private List<DragIconImageData> dragIconDatas = new ArrayList<>();

    private boolean videoSelected = false;
    DialogSceneClickTips sceneClickTipsDialog;
    private File cacheFile = null;
    private int currentPage = 0;
    private AnswerPopupWindow3 pitSelector = null;

    private int startIndex = 1;
    private int endIndex = 1;
    private int pendingIndex;

    private int pickRequestType;
    private int editHeight;

    private List<IconGroup> iconGroups = new ArrayList<>();

    private int touchMode = 1;
    private boolean angleInitialized = false;
    private double initialAngle = 0.0;
    private double lastRotation;
    private float fitScale;
    private String currentPath;
    private int tipIndex;
    private int clickCount = 0;
    private long lastClickTime = 0;
    private long endTime = 0;
    private String lastClickTag = "";
    private double gestureAccumA = 0;
    private double dragDeltaX = 0;
    private double dragDeltaY = 0;
    private double gestureAccumB = 0;
    private boolean editingLocked = false;
    private boolean captureLocked = false;
    private boolean isEditing = false;
    private int pageIndex;
    private int maxIconCount = 9;
    private SceneClickTips clickTips;
    private PicturePickUtils picturePickUtils;
    private int groupCount = 0;
    boolean checkIconMode = false;
    IconGroupPopup2 dragDialog = null;
    AnswerPopupWindow2 iconDialog = null;
    CreateElementVoiceDialogWithImport voiceDialog2;
    private CreateElementVoiceDialogWithImport voiceDialog;
    private boolean busy;

    private AnswerPopupWindow answerDialog = null;

    AssociatedObjectPopup associateObjectPopup = null;
    boolean isAnchorMode = false;
    private String generatedId;
    private IconGroupPopup dialogTemplate = null;
    private DialogNextQuestionType nextQuestionTypeDialog;
    private DialogSelectTimeOut timeOutDialog;
    private int functionContainerHeight;

    @BindView(12046)
    TextView text;


    @BindView(10324)
    GridView gridView;


    List<String> namesList = new ArrayList<>();
    List<Integer> indexList = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipContents = new ArrayList<>();

    int selectedStyleIndex = 0;
    @BindView(9492)
    CropImageView cropImageView;
    @BindView(8268)
    MosaicView blurImageView;
    @BindView(10548)
    ImageView imageView;
    @BindView(10551)
    ImageView imageViewEmbedding;
    @BindView(10679)
    JzvdStd jzPlayer;
    @BindView(10959)
    FrameLayout mp3FrameLayout;
    @BindView(10888)
    ViewGroup parenContainer;
    @BindView(10997)
    RecyclerView mRecycleView;
    @BindView(11577)
    ShadowLayout mShadowLayout;

    @BindView(9215)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9220)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(10219)
    RelativeLayout functionContainer;
    @BindView(12082)
    View typingQuestionsColour;
    @BindView(12083)
    View typingQuestionsJurisdiction;
    @BindView(12085)
    View typingScoringMethod;
    @BindView(11824)
    TextView tvAfaterPlayDismiss;
    @BindView(9011)
    View stylenoForEmbeddedIcon;
    @BindView(11642)
    View styleRightAngleEmbeddedIcon;
    @BindView(11522)
    SelectRectangleImg selectRectangleImage;
    @BindView(11729)
    View textContainer;
    @BindView(11630)
    View staticModeSelector;

    @BindView(12194)
    View videoModeSelector;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(9859)
    View manualScoringQuestionsColour;
    @BindView(9860)
    View manualScoringQuestionsJurisdiction;

    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(8220)
    View questionsJurisdiction;

    @BindView(11078)
    RelativeLayout pasteIcon;
    @BindView(9306)
    View btnSetStarsMultipleForBackground;

    @BindView(10243)
    View functionContainerForBackground;
    @BindView(11122)
    RelativeLayout rlPlayPianoTypeForBackground;
    @BindView(11096)
    View pianoSubmitQuestionsColour;
    @BindView(11097)
    View pianoSubmitQuestionsJurisdiction;
    @BindView(11098)
    View pianoSubmitScoringMethod;

    @BindView(11762)
    LinearLayout thingSetViewLin;
    @BindView(11764)
    LinearLayout thingZoomViewLin;
    @BindView(11761)
    TextView thingOk;
    @BindView(11759)
    EditText thingEditIcon;
    @BindView(11760)
    EditText thingEditZoomIcon;
    @BindView(11092)
    View photoQuestionsColour;
    @BindView(11093)
    View photoQuestionsJurisdiction;
    @BindView(11734)
    TextView textRead;
    @BindView(12322)
    View webViewImageIconEnableThirdPartyApi;

    @BindView(11343)
    RelativeLayout rlMustAnchorPositionBackgroundClick;

    @BindView(11346)
    RelativeLayout rlMustClickOrderForBackground;

    @BindView(11319)
    RelativeLayout rlEditReplacedUrlForScreenshot;

    @BindView(11369)
    RelativeLayout screenshotPitPositionForBackgroundDrag;

    @BindView(11546)
    View selectorKeyboardControl;
    @BindView(11335)
    RelativeLayout initPitPositionForBackgroundDrag;
    @BindView(11334)
    RelativeLayout importObjectForBackgroundDrag;

    @BindView(11399)
    RelativeLayout typeForBackground1;

    @BindView(11294)
    View rlBackground;
    @BindView(11278)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11388)
    RelativeLayout setMaxTryTimesForBackground;
    @BindView(11387)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11391)
    RelativeLayout setOutputTimeoutForBackground;


    private Bitmap convertBitmapForPage(Bitmap source) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.drawOnBitmap(source);
    }

    private void showIconGroupAt(int idx) {
        // For index zero the scene's own sentence plays instead of a group, and no group is looked
        // up.
        if (isIndexZero(idx)) {
            playSentence(scene);
            return;
        }
        IconGroup group = iconGroupAt(idx);
        handleGroupClick(group);
    }


    private void setStyleBackground(View styleView, int style) {
        // Only radius_0 gets the right-angle drawable; any other radius value shows the fillet
        // one.
        if (style == CornerRadius.radius_0) {
            styleView.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            styleView.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }


    private void confirmSplitGroup(FlyGophersChildScene scene, IconGroup group) {
        // The message warns that splitting deletes the hint-bulb data and asks whether to split
        // the group. Choosing "否" or cancelling dismisses the dialog without changing anything.
        new AlertDialog.Builder(FlyGophersChildSceneActivity.this, 3)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        LogUtils.debug("拆分分组 - 原数据", scene.getIconGroups());
                        LogUtils.debug("拆分分组", group);
                        // The split runs before the save, so the saved scene already holds the new
                        // groups.
                        SessionManager.getInstance().getTempDataSource().splitGroup(scene, group);
                        LogUtils.debug("拆分结果", scene.getIconGroups());
                        saveScene();
                        // The adapter is rebuilt from the numbered groups after the split. Its
                        // selection is cleared because a previously selected position may no
                        // longer refer to the same group.
                        List<IconGroup> array = numberAnswerGroups(scene.getIconGroups());
                        groupAdapter.setData(array);
                        groupAdapter.clearSelection();
                        // iconGroups is refilled with the scene's group objects themselves,
                        // keeping it in step with the split result.
                        iconGroups.clear();
                        for (int i = 0; i < scene.getIconGroups().size(); i++) {
                            iconGroups.add(scene.getIconGroups().get(i));
                        }

                        groupAdapter.notifyDataSetChanged();


                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }


    // Copies the dragged views' pit rectangles, scale and angle into the matching drag data,
    // mode 1 for the initial position, else for the final one; the other position is re-centred.
    private List<DragIconImageData> syncDragIconData(int md) {

        // The loop updates the entries of dragIconDatas in place and returns that same list, not a
        // copy.
        for (int i = 0; i < dragIconDatas.size(); i++) {


            for (int j = 0; j < dragImageViews.size(); j++) {

                // Entries are matched only by non-null, equal source paths, so an entry or view
                // with a null path is never updated. If several views share one path, each match
                // overwrites the last, and the last view in dragImageViews wins.
                if (dragIconDatas.get(i).getSrcFilePath() != null && dragImageViews.get(j).getSrcPath() != null && (dragIconDatas.get(i).getSrcFilePath().equals(dragImageViews.get(j).getSrcPath()))) {


                    if (md == 1) {
                        dragIconDatas.get(i).setInitRotationAngle(dragImageViews.get(j).getRotationAngle());
                        dragIconDatas.get(i).setInitPitRectLeft(dragImageViews.get(j).getPit().left);
                        dragIconDatas.get(i).setInitPitRectTop(dragImageViews.get(j).getPit().top);
                        dragIconDatas.get(i).setInitPitRectRight(dragImageViews.get(j).getPit().right);
                        dragIconDatas.get(i).setInitPitRectBottom(dragImageViews.get(j).getPit().bottom);
                        dragIconDatas.get(i).setInitScale(dragImageViews.get(j).gethScale());
                        dragIconDatas.get(i).setInitRotationAngle(dragImageViews.get(j).getRotationAngle());
                        dragIconDatas.get(i).setInitTagId(dragImageViews.get(j).getPitId());

                        // These fields stay 0 until assigned, and every matched entry receives the
                        // same values whichever position is edited.
                        dragIconDatas.get(i).setMaxSetH(maxSetHeight);
                        dragIconDatas.get(i).setMaxSetW(maxSetWidth);
                        dragIconDatas.get(i).setInitWhichStationPicture(dragImageViews.get(j).getWhichStationPicture());

                        // Worked example: a final rect of 100..200 by 50..150 has centre (150,
                        // 100). A view pit 60 wide and 40 high gives halves 30 and 20, so the
                        // final rect becomes 120..180 by 80..120. It keeps its centre but takes
                        // the view's size.
                        int x1 = (dragIconDatas.get(i).getFinalPitRectRight() - dragIconDatas.get(i).getFinalPitRectLeft()) / 2 + dragIconDatas.get(i).getFinalPitRectLeft();
                        int x2 = (dragIconDatas.get(i).getFinalPitRectBottom() - dragIconDatas.get(i).getFinalPitRectTop()) / 2 + dragIconDatas.get(i).getFinalPitRectTop();
                        int x3 = (dragImageViews.get(j).getPit().right - dragImageViews.get(j).getPit().left) / 2;
                        int x4 = (dragImageViews.get(j).getPit().bottom - dragImageViews.get(j).getPit().top) / 2;
                        // Integer division truncates, so an odd pit width or height can shift the
                        // re-centred rect by one pixel toward the top-left.
                        int fs1 = x1 - x3;
                        int fs3 = x2 - x4;
                        int fs2 = (dragImageViews.get(j).getPit().right - dragImageViews.get(j).getPit().left) + fs1;
                        int fs4 = (dragImageViews.get(j).getPit().bottom - dragImageViews.get(j).getPit().top) + fs3;
                        // The final scale is overwritten with the view's scale, because the
                        // re-centred final rect now has the view's size.
                        dragIconDatas.get(i).setFinalScale(dragImageViews.get(j).gethScale());
                        dragIconDatas.get(i).setFinalPitRectLeft(fs1);
                        dragIconDatas.get(i).setFinalPitRectTop(fs3);
                        dragIconDatas.get(i).setFinalPitRectRight(fs2);
                        dragIconDatas.get(i).setFinalPitRectBottom(fs4);
                    } else {

                        // The final position takes the view's pit as drawn. The pit id is stored
                        // both as the final id and as the final tag.
                        dragIconDatas.get(i).setFinalRotationAngle(dragImageViews.get(j).getRotationAngle());
                        dragIconDatas.get(i).setFinalPitRectLeft(dragImageViews.get(j).getPit().left);
                        dragIconDatas.get(i).setFinalPitRectTop(dragImageViews.get(j).getPit().top);
                        dragIconDatas.get(i).setFinalPitRectRight(dragImageViews.get(j).getPit().right);
                        dragIconDatas.get(i).setFinalPitRectBottom(dragImageViews.get(j).getPit().bottom);
                        dragIconDatas.get(i).setFinalScale(dragImageViews.get(j).gethScale());
                        dragIconDatas.get(i).setIdFinal(dragImageViews.get(j).getPitId());
                        dragIconDatas.get(i).setFinalTagId(dragImageViews.get(j).getPitId());
                        dragIconDatas.get(i).setFinalRotationAngle(dragImageViews.get(j).getRotationAngle());

                        dragIconDatas.get(i).setMaxSetH(maxSetHeight);
                        dragIconDatas.get(i).setMaxSetW(maxSetWidth);
                        dragIconDatas.get(i).setWhichStationPicture(dragImageViews.get(j).getWhichStationPicture());


                        // This mirrors the mode-1 branch with the roles swapped. The initial rect
                        // keeps its own centre and is resized to the view's pit, and the initial
                        // scale is replaced by the view's scale.
                        int x1 = (dragIconDatas.get(i).getInitPitRectRight() - dragIconDatas.get(i).getInitPitRectLeft()) / 2 + dragIconDatas.get(i).getInitPitRectLeft();
                        int x2 = (dragIconDatas.get(i).getInitPitRectBottom() - dragIconDatas.get(i).getInitPitRectTop()) / 2 + dragIconDatas.get(i).getInitPitRectTop();
                        int x3 = (dragImageViews.get(j).getPit().right - dragImageViews.get(j).getPit().left) / 2;
                        int x4 = (dragImageViews.get(j).getPit().bottom - dragImageViews.get(j).getPit().top) / 2;
                        int fs1 = x1 - x3;
                        int fs3 = x2 - x4;
                        int fs2 = (dragImageViews.get(j).getPit().right - dragImageViews.get(j).getPit().left) + fs1;
                        int fs4 = (dragImageViews.get(j).getPit().bottom - dragImageViews.get(j).getPit().top) + fs3;

                        dragIconDatas.get(i).setInitScale(dragImageViews.get(j).gethScale());
                        dragIconDatas.get(i).setInitPitRectLeft(fs1);
                        dragIconDatas.get(i).setInitPitRectTop(fs3);
                        dragIconDatas.get(i).setInitPitRectRight(fs2);
                        dragIconDatas.get(i).setInitPitRectBottom(fs4);
                    }

                }
            }

        }
        return dragIconDatas;


    }


    private void showCropView() {
        // The null checks cover views that are not bound. Hidden views use INVISIBLE, so they keep
        // their layout space and switching modes does not reflow the screen.
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            // The icon rects are built before the crop view becomes visible, so it never shows
            // without them.
            buildIconRects();
            cropImageView.setVisibility(View.VISIBLE);
        }
        // The crop view and grid are shown together, while the plain image and mosaic views stay
        // hidden.
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }


    private void setStarsMultipleBackground(int point) {
        // The point value is 1-based, so point 3 uses starDrawableIds[2]. A point of 0 or one
        // above the array length throws ArrayIndexOutOfBoundsException.
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[point - 1]);
    }

    /**
     * Calling this on a group with no icons throws IndexOutOfBoundsException.
     */
    final Icon firstIconOf(IconGroup group) {
        return group.getIcons().get(0);
    }


    private void syncVideoMaskCheck() {
        // The checkbox mirrors the curtain flag of the selected group. setChecked notifies any
        // attached OnCheckedChangeListener when the state changes.
        IconGroup group = iconGroupAt(selectedGroupIndex);
        btnSetAllMaskBeforeForVideo.setChecked(group.getCurtain());
    }

    private void showImageView() {
        // This is the reverse of showCropView: only the plain image view stays visible.
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }


    private void listenFunctionContainerHeight() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A height of 0 means the container has not been measured yet, so such layout
                // passes are ignored and the listener keeps waiting for a positive height.
                if (functionContainer.getHeight() > 0) {
                    functionContainerHeight = functionContainer.getHeight();
                    functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void setupVideoPlayer(String path) {
        // The video is set up with an empty title.
        jzPlayer.setUp(path, "");
    }

    private void syncInlayMaskCheck() {
        // Like syncVideoMaskCheck, but for the inlay-image checkbox, read from the same curtain
        // flag.
        IconGroup group = iconGroupAt(selectedGroupIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(group.getCurtain());
    }

    private void syncTimerCheck(CompoundButton timerButton) {
        // Once the group's timer is on, the button is disabled, so it cannot be switched off from
        // here. It stays enabled only while the timer is off.
        timerButton.setChecked(iconGroupAt(selectedGroupIndex).getTimer());
        if (iconGroupAt(selectedGroupIndex).getTimer())
            timerButton.setEnabled(false);
        else
            timerButton.setEnabled(true);
    }
    private int maxSetHeight;
    private int maxSetWidth;
}
