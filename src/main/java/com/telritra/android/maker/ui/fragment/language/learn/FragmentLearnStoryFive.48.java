package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.IconDrawState;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.AbandonStoryDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that plays a learning story's drag scene. It places draggable icons, pits, lamp hint
 * buttons and the various submit icons, and keeps the per-scene answer and score state.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

  @BindView(8497) Button btnClickCommit;
  @BindView(R.id.btn_topic_pop_frequency) View btnTopicPopFrequency;
  @BindView(9394) View btnTopicPopFrequency2;
  @BindView(9395) View btnTopicPopFrequency3;
  @BindView(9396) View btnTopicPopFrequency4;
  @BindView(9397) View btnTopicPopFrequency5;
  @BindView(9398) View btnTopicPopFrequency6;
  @BindView(9399) View btnTopicPopFrequency7;
  @BindView(R.id.drawTools) LinearLayout clDrawTools;
  @BindView(R.id.dragIconShower) FrameLayout dragIconShower;
  @BindView(9852) LottieAnimationView dragLampBottomLeft;
  @BindView(9853) LottieAnimationView dragLampBottomRight;
  @BindView(9854) LottieAnimationView dragLampScrollBottom;
  @BindView(9855) LottieAnimationView dragLampScrollLeft;
  @BindView(9856) LottieAnimationView dragLampScrollRight;
  @BindView(9857) LottieAnimationView dragLampScrollTop;
  @BindView(R.id.dragLampTopLeft) LottieAnimationView dragLampTopLeft;

  private AbandonStoryDialog hintPopup;

  /**
   * Static, so every instance of this fragment shares it. It multiplies raw icon coordinates into
   * screen pixels.
   */
  static float iconScale;
  /**
   * Static and shared across instances. Width and height are the numerators when saved layouts are
   * rescaled to the current background.
   */
  private static int backgroundWidth;
  private static int backgroundHeight;
  String currentPitId;

  int wrongCount;
  private boolean iconGroupOperateLimit;


  int selectedIndex = -1;
  int lastIndex = -1;
  Story story;
  int stepIndex = 0;
  int wrongCount2 = 0;
  int wrongCount3 = 0;
  int counterQ = 0;
  int retryCount2 = 0;
  int hintCount = 0;
  int tapCount = 0;
  int scoringMethod8 = 0;
  int dragCount = 0;
  int loopCount = 0;
  int answerCount = 0;
  int paintIndex = 0;
  int clickCount = 0;
  int scoringMethodOfType4 = 0;
  int scoringMethodOfType5 = 0;

  int answerCount2 = 0;
  int errorCount = 0;
  int scoringMethodOfType10 = 0;
  int scoringMethodOfType12 = 0;
  int maxRetries = 0;
  int offsetA = 0;
  int clickCount3 = 0;
  int colorIndex = 0;
  int alignIndex = 0;
  int maxTapCount = 0;
  int scoringMethodType1 = 0;
  int lastRecordIndex = 0;
  int offsetX = 0;
  int dragEnabled = 1;
  /**
   * True after any lamp button has been tapped; all lamp taps are ignored until setupDragScene
   * clears it.
   */
  private boolean popupTapLocked = false;
  int activeIndex = -1;
  private boolean handled = false;


  private int[] iconOffsets;

  public Boolean touchActive = Boolean.TRUE;

  /**
   * Lamp positions recorded when a drag sort index is in effect, checked before each further lamp
   * tap.
   */
  private List<Integer> selectedPositions = new ArrayList<>();

  /**
   * In setupDragScene, views and draw states are added in pairs, so the same index refers to the
   * same icon in both lists.
   */
  List<MakeDragImageView> dragImageViews = new ArrayList<>();

  List<IconDrawState> iconDrawStates = new ArrayList<>(); // 图标绘制状态集合

  private List<DragIconImageData> iconDataList = new ArrayList<>();
  /**
   * After setupDragScene finishes, this ends with one answer entry per pit.
   */
  private List<DragIconImageData> dragIconData = new ArrayList<>();

  /**
   * One entry per pit icon, in scene order. A pit's position here is the index that pit lookups
   * use.
   */
  List<DragPitDatas> dragPits = new ArrayList<>();

  List<String> type5IconIds = new ArrayList<>();
  List<String> answerStrings = new ArrayList<>();
  /**
   * Voice path of the icon being placed; reset to the empty string for each icon.
   */
  private String pendingAnswer = "";
  boolean dragCompleted = false;
  private boolean isDragScene = false;

  private boolean allowCommit = false;
  boolean allowBalanceTips = false;


  private boolean isDragScene2 = false;

  private List<DragIconImageData> dragIconDataList = new ArrayList<>();
  private int scoreType7 = 0;

  List<DragPhtotDatas> dragPhotoDatas = new ArrayList<>();
  int dragIconIndex = 0;

  List<Icon> dragFlopIcons = new ArrayList<>();

  List<IconGroup> answerGroups = new ArrayList<>();

  private int scoreType1 = 0;
  private List<TextView> numberLabelsOne = new ArrayList<>();
  private List<TextView> numberLabelsOne2 = new ArrayList<>();
  List<SingleChoiceViewDatas> choiceDatas1 = new ArrayList<>();

  private int scoreType2 = 0;
  private List<TextView> numberLabelsTwo = new ArrayList<>();
  private List<TextView> numberLabelsTwo2 = new ArrayList<>();
  List<SingleChoiceViewDatas> choiceDatas22 = new ArrayList<>();

  private int scoreType3 = 0;
  private List<TextView> numberLabelsThree2 = new ArrayList<>();
  private List<TextView> numberLabelsThree = new ArrayList<>();
  List<SingleChoiceViewDatas> choiceDatas = new ArrayList<>();

  private int scoreType4 = 0;
  private List<TextView> numberLabelsFour = new ArrayList<>();
  private List<TextView> numberLabelsFour2 = new ArrayList<>();
  List<SingleChoiceViewDatas> choiceDatas4 = new ArrayList<>();

  private int scoreType5 = 0;
  private List<TextView> numberLabelsFive = new ArrayList<>();
  private List<TextView> numberLabelsFive2 = new ArrayList<>();
  List<SingleChoiceViewDatas> choiceDatas2 = new ArrayList<>();

  private int scoreType6 = 0;

  AudioPlayer audioPlayer;

  DragChildScene dragScene;
  private boolean dragActive;

  /**
   * For each id in the input, in order, collects the ids of groups whose first icon is ClickToSee
   * and whose second icon's group id matches it. Groups with null icons or fewer than two icons
   * are skipped. An id matched by several groups, or repeated in the input, yields repeated
   * results. An empty input gives an empty list.
   */
  private List<String> findClickToSeeGroupIds(List<String> list) {
    List<String> arrayList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      for (int i2 = 0; i2 < this.story.getIconGroups().size(); i2++) {
        if (this.story.getIconGroups().get(i2).getIcons() != null && this.story.getIconGroups().get(i2).getIcons().size() >= 2 && this.story.getIconGroups().get(i2).getIcons().get(0).getIconType().equals(IconType.ClickToSee) && this.story.getIconGroups().get(i2).getIcons().get(1).getIconIconGroupId().equals(list.get(i))) {
          arrayList.add(this.story.getIconGroups().get(i2).getId());
        }
      }
    }
    return arrayList;
  }

  @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
  private void setupDragScene(List<DragIconImageData> initDatas, List<Icon> pitIcons, List<Icon> dragIcons, List<IconGroup> stationGroups, List<IconGroup> imageGroups, List<IconGroup> dragGroups, List<IconGroup> photoGroups) {
    // Every list, label and score counter from a previous build is reset so a rebuilt scene starts
    // empty. An exception thrown here is caught and ignored, and setup goes on.
    try {
      hideViewAnimated(clDrawTools, false, true);
      dragActive = false;
      iconDataList.clear();
      dragIconData.clear();
      dragImageViews.clear();
      iconDrawStates.clear();
      dragIconShower.removeAllViews();
      dragPits.clear();
      type5IconIds.clear();
      answerStrings.clear();
      dragPhotoDatas.clear();
      this.numberLabelsOne2.clear();
      this.numberLabelsOne.clear();
      this.numberLabelsTwo2.clear();
      this.numberLabelsTwo.clear();
      this.numberLabelsThree.clear();
      this.numberLabelsThree2.clear();
      this.numberLabelsFour2.clear();
      this.numberLabelsFour.clear();
      this.numberLabelsFive2.clear();
      this.numberLabelsFive.clear();
      this.choiceDatas1.clear();
      this.choiceDatas22.clear();
      this.choiceDatas.clear();
      this.choiceDatas4.clear();
      this.choiceDatas2.clear();
      dragFlopIcons.clear();
      answerGroups.clear();
      dragIconIndex = 0;
      scoreType1 = 0;
      scoreType2 = 0;
      scoreType3 = 0;
      scoreType4 = 0;
      scoreType5 = 0;
      scoreType6 = 0;
      scoreType7 = 0;
    } catch (Exception e) {
    }

    this.btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
    loadMp3Icons(DragAnimPaths.filterMp3Groups(this.dragScene.getIconGroups()), 1);
    buildIconViews(DragAnimPaths.filterDragTypingGroups(this.dragScene.getIconGroups()));
    loadASRIcons(DragAnimPaths.filterDragAsrGroups(this.dragScene.getIconGroups()));
    showSubmitIcons2(DragAnimPaths.filterDragManualScoringGroups(this.dragScene.getIconGroups()));
    showDragIcons(DragAnimPaths.filterBonusPointsIcons(this.dragScene.getIconGroups()));
    // Click icon groups 1 to 6 each get their own builder; the number passed is the group number
    // used by the filter.
    buildIconViews2(DragAnimPaths.filterDragClickIconsByGroup(this.dragScene.getIconGroups(), 1));
    createIconViews(DragAnimPaths.filterDragClickIconsByGroup(this.dragScene.getIconGroups(), 2));
    renderIconGroups(DragAnimPaths.filterDragClickIconsByGroup(this.dragScene.getIconGroups(), 3));
    buildFourthClickIcons(DragAnimPaths.filterDragClickIconsByGroup(this.dragScene.getIconGroups(), 4));
    buildErrorIconViews(DragAnimPaths.filterDragClickIconsByGroup(this.dragScene.getIconGroups(), 5));
    buildIconViews3(DragAnimPaths.filterDragClickIconsByGroup(this.dragScene.getIconGroups(), 6));
    List<IconGroup> iconGroups = this.dragScene.getIconGroups();
    IconType rouletteType = IconType.RouletteIcon;
    buildRouletteViews(DragAnimPaths.filterIconsByTypeAndGroup(iconGroups, rouletteType, 1), 1);
    buildRouletteViews(DragAnimPaths.filterIconsByTypeAndGroup(this.dragScene.getIconGroups(), rouletteType, 2), 2);
    buildRouletteViews(DragAnimPaths.filterIconsByTypeAndGroup(this.dragScene.getIconGroups(), rouletteType, 3), 3);
    buildRouletteViews(DragAnimPaths.filterIconsByTypeAndGroup(this.dragScene.getIconGroups(), rouletteType, 4), 4);
    buildRouletteViews(DragAnimPaths.filterIconsByTypeAndGroup(this.dragScene.getIconGroups(), rouletteType, 5), 5);
    buildRouletteViews(DragAnimPaths.filterIconsByTypeAndGroup(this.dragScene.getIconGroups(), rouletteType, 6), 6);
    buildFirstPianoIcons(DragAnimPaths.getDragPianoGroups(this.dragScene.getIconGroups(), 1));
    buildSecondPianoIcons(DragAnimPaths.getDragPianoGroups(this.dragScene.getIconGroups(), 2));
    buildThirdPianoIcons(DragAnimPaths.getDragPianoGroups(this.dragScene.getIconGroups(), 3));
    buildFourthPianoIcons(DragAnimPaths.getDragPianoGroups(this.dragScene.getIconGroups(), 4));
    showErrorIcons(DragAnimPaths.getDragPianoGroups(this.dragScene.getIconGroups(), 5));
    refreshIconGroups(DragAnimPaths.getDragPianoGroups(this.dragScene.getIconGroups(), 6));
    // The second argument picks the submit kind by call site: 0 for piano groups 1 to 15, 1 for
    // click groups 1 to 10, and 2 for roulette groups. The third argument is the slot number.
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 1), 0, 1);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 2), 0, 2);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 3), 0, 3);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 4), 0, 4);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 5), 0, 5);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 6), 0, 6);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 7), 0, 7);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 8), 0, 8);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 9), 0, 9);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 10), 0, 10);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 11), 0, 11);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 12), 0, 12);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 13), 0, 13);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 14), 0, 14);
    addSubmitIcon(DragAnimPaths.findPianoSubmitGroup(this.dragScene.getIconGroups(), 15), 0, 15);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 1), 1, 1);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 2), 1, 2);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 3), 1, 3);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 4), 1, 4);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 5), 1, 5);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 6), 1, 6);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 7), 1, 7);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 8), 1, 8);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 9), 1, 9);
    addSubmitIcon(DragAnimPaths.findClickSubmitIcon(this.dragScene.getIconGroups(), 10), 1, 10);
    List<IconGroup> iconGroups1 = this.dragScene.getIconGroups();
    IconType submitRouletteType = IconType.SubmitRouletteIcon;
    // The roulette finder counts from 0 while slots count from 1. For example, finder index 0
    // fills slot 1 and finder index 9 fills slot 10.
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(iconGroups1, submitRouletteType, 0), 2, 1);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 1), 2, 2);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 2), 2, 3);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 3), 2, 4);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 4), 2, 5);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 5), 2, 6);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 6), 2, 7);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 7), 2, 8);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 8), 2, 9);
    addSubmitIcon(DragAnimPaths.findFirstIconGroup(this.dragScene.getIconGroups(), submitRouletteType, 9), 2, 10);
    showSubmitIcons(DragAnimPaths.filterDragSubmitGroups(this.dragScene.getIconGroups()));

    createDragDrawAreas(DragAnimPaths.filterDrawAreaGroups(this.dragScene.getIconGroups()));
    addDragAreaIcons(DragAnimPaths.getArouseDrawAreaGroups(this.dragScene.getIconGroups()));
    List<IconGroup> filterEmbeddedPosition1Groups = DragAnimPaths.filterEmbeddedPosition1Groups(this.dragScene.getIconGroups());
    List<IconGroup> filterEmbeddedPosition2Groups = DragAnimPaths.filterEmbeddedPosition2Groups(this.dragScene.getIconGroups());
    List<IconGroup> filterEmbeddedPosition3Groups = DragAnimPaths.filterEmbeddedPosition3Groups(this.dragScene.getIconGroups());
    List<IconGroup> filterEmbeddedPosition4Groups = DragAnimPaths.filterEmbeddedPosition4Groups(this.dragScene.getIconGroups());
    List<IconGroup> filterEmbeddedPosition5Groups = DragAnimPaths.filterEmbeddedPosition5Groups(this.dragScene.getIconGroups());
    List<IconGroup> filterEmbeddedPosition6Groups = DragAnimPaths.filterEmbeddedPosition6Groups(this.dragScene.getIconGroups());
    List<IconGroup> filterEmbeddedPosition7Groups = DragAnimPaths.filterEmbeddedPosition7Groups(this.dragScene.getIconGroups());

    List<IconGroup> filterDragGroupsPos1 = DragAnimPaths.filterDragGroupsPos1(this.dragScene.getIconGroups());

    List<IconGroup> filterDragGroupsPos2 = DragAnimPaths.filterDragGroupsPos2(this.dragScene.getIconGroups());

    List<IconGroup> filterDragGroupsPos3 = DragAnimPaths.getDragAnimationGroupsPos3(this.dragScene.getIconGroups());
    List<IconGroup> filterDragGroupsPos4 = DragAnimPaths.getDragAnimationGroupsPos4(this.dragScene.getIconGroups());
    List<IconGroup> filterDragGroupsPos5 = DragAnimPaths.getDragAnimationGroupsPos5(this.dragScene.getIconGroups());
    List<IconGroup> filterDragGroupsPos6 = DragAnimPaths.getDragAnimationGroupsPos6(this.dragScene.getIconGroups());
    List<IconGroup> filterDragGroupsPos7 = DragAnimPaths.getDragAnimationGroupsPos7(this.dragScene.getIconGroups());
    // A lamp button is shown only if embedded groups or drag groups exist at its position;
    // otherwise it is removed from layout with GONE. Positions 1 to 7 map to top-left, scroll top,
    // scroll left, scroll right, bottom-left, scroll bottom and bottom-right.
    if ((filterEmbeddedPosition1Groups != null && filterEmbeddedPosition1Groups.size() > 0) || (filterDragGroupsPos1 != null && filterDragGroupsPos1.size() > 0)) {
      com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setLampTopLeftBackground(this.btnTopicPopFrequency, this.dragScene.getEmbeddedPopFrequency());
    } else {
      this.btnTopicPopFrequency.setVisibility(View.GONE);
    }
    if ((filterEmbeddedPosition2Groups != null && filterEmbeddedPosition2Groups.size() > 0) || (filterDragGroupsPos2 != null && filterDragGroupsPos2.size() > 0)) {
      com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setScrollTopBackground(this.btnTopicPopFrequency2, this.dragScene.getEmbeddedPopFrequency2());
    } else {
      this.btnTopicPopFrequency2.setVisibility(View.GONE);
    }
    if ((filterEmbeddedPosition3Groups != null && filterEmbeddedPosition3Groups.size() > 0) || (filterDragGroupsPos3 != null && filterDragGroupsPos3.size() > 0)) {
      com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setScrollLeftBackground(this.btnTopicPopFrequency3, this.dragScene.getEmbeddedPopFrequency3());
    } else {
      this.btnTopicPopFrequency3.setVisibility(View.GONE);
    }
    if ((filterEmbeddedPosition4Groups != null && filterEmbeddedPosition4Groups.size() > 0) || (filterDragGroupsPos4 != null && filterDragGroupsPos4.size() > 0)) {
      com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setScrollRightBackground(this.btnTopicPopFrequency4, this.dragScene.getEmbeddedPopFrequency4());
    } else {
      this.btnTopicPopFrequency4.setVisibility(View.GONE);
    }
    if ((filterEmbeddedPosition5Groups != null && filterEmbeddedPosition5Groups.size() > 0) || (filterDragGroupsPos5 != null && filterDragGroupsPos5.size() > 0)) {
      com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setLampBottomLeftBackground(this.btnTopicPopFrequency5, this.dragScene.getEmbeddedPopFrequency5());
    } else {
      this.btnTopicPopFrequency5.setVisibility(View.GONE);
    }
    if ((filterEmbeddedPosition6Groups != null && filterEmbeddedPosition6Groups.size() > 0) || (filterDragGroupsPos6 != null && filterDragGroupsPos6.size() > 0)) {
      com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setScrollBottomBackground(this.btnTopicPopFrequency6, this.dragScene.getEmbeddedPopFrequency6());
    } else {
      this.btnTopicPopFrequency6.setVisibility(View.GONE);
    }
    if ((filterEmbeddedPosition7Groups != null && filterEmbeddedPosition7Groups.size() > 0) || (filterDragGroupsPos7 != null && filterDragGroupsPos7.size() > 0)) {
      com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setLampBottomRightBackground(this.btnTopicPopFrequency7, this.dragScene.getEmbeddedPopFrequency7());
    } else {
      this.btnTopicPopFrequency7.setVisibility(View.GONE);
    }
    // The lock is cleared before the seven listeners are attached, so each rebuilt scene starts
    // with lamp taps allowed.
    this.popupTapLocked = false;
    this.btnTopicPopFrequency.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (FragmentLearnStoryFive.this.popupTapLocked) {
          return;
        }

        int nextFrequency;
        // When the scene defines a drag sort index, the tap is ignored unless
        // DragAnimPaths.containsValue accepts position 1 against the positions tapped so far. An
        // accepted position is then recorded through addSortIndex. With no sort index, any order
        // is allowed.
        if (FragmentLearnStoryFive.this.dragScene != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex() != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex().size() > 0) {
          if (!com.telritra.android.maker.ui.fragment.base.DragAnimPaths.containsValue(FragmentLearnStoryFive.this.dragScene.getDragSortIndex(), 1, FragmentLearnStoryFive.this.selectedPositions)) {
            return;
          }
          FragmentLearnStoryFive fragment = FragmentLearnStoryFive.this;
          List<Integer> positions = fragment.selectedPositions;
          com.telritra.android.maker.ui.fragment.base.DragAnimPaths.addSortIndex(positions, 1);
          fragment.selectedPositions = positions;
        }
        // The lamp's count goes down by one per accepted tap, except at the ends. For example 3
        // becomes 2, 2 becomes 1, 1 jumps to -1, and 0 stays 0. Any other value, such as -1, also
        // drops by one, to -2. The animation is chosen from the count before it changes.
        int frequency = FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency();
        FragmentLearnStoryFive.this.dragLampTopLeft.setAnimation(com.telritra.android.maker.ui.fragment.base.DragAnimPaths.getLampTopLeftPath(frequency));
        if (frequency == 1) {
          nextFrequency = -1;
        } else if (frequency == 0) {
          nextFrequency = 0;
        } else {
          nextFrequency = frequency - 1;
        }
        com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setLampTopLeftBackground(btnTopicPopFrequency, FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency());
        FragmentLearnStoryFive.this.dragScene.setEmbeddedPopFrequency(nextFrequency);
        FragmentLearnStoryFive.this.dragLampTopLeft.setVisibility(View.VISIBLE);
        // Any sound already playing is stopped first, so bulb sounds from rapid taps do not
        // overlap.
        FragmentLearnStoryFive.this.audioPlayer.stop();
        FragmentLearnStoryFive.this.audioPlayer.play(R.raw.light_bulb_mp31, 1.0F, null, false);
        FragmentLearnStoryFive.this.dragLampTopLeft.p(false);
        FragmentLearnStoryFive.this.dragLampTopLeft.r();
        // Setting this lock makes all seven lamp buttons ignore taps. In this method it is cleared
        // only at the start of setupDragScene, so one lamp tap is allowed per scene build.
        FragmentLearnStoryFive.this.popupTapLocked = true;
      }
    });
    this.btnTopicPopFrequency2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same rules as the first lamp button, for position 2: lock check, optional sort check,
        // then countdown of the second pop frequency.
        if (FragmentLearnStoryFive.this.popupTapLocked) {
          return;
        }

        int nextFrequency;
        if (FragmentLearnStoryFive.this.dragScene != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex() != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex().size() > 0) {
          if (!com.telritra.android.maker.ui.fragment.base.DragAnimPaths.containsValue(FragmentLearnStoryFive.this.dragScene.getDragSortIndex(), 2, FragmentLearnStoryFive.this.selectedPositions)) {
            return;
          }
          FragmentLearnStoryFive fragment = FragmentLearnStoryFive.this;
          List<Integer> positions = fragment.selectedPositions;
          com.telritra.android.maker.ui.fragment.base.DragAnimPaths.addSortIndex(positions, 2);
          fragment.selectedPositions = positions;
        }
        int frequency = FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency2();
        FragmentLearnStoryFive.this.dragLampScrollTop.setAnimation(com.telritra.android.maker.ui.fragment.base.DragAnimPaths.getScrollTopPath(frequency));
        if (frequency == 1) {
          nextFrequency = -1;
        } else if (frequency == 0) {
          nextFrequency = 0;
        } else {
          nextFrequency = frequency - 1;
        }
        FragmentLearnStoryFive.this.dragScene.setEmbeddedPopFrequency2(nextFrequency);
        com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setScrollTopBackground(btnTopicPopFrequency2, FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency2());
        FragmentLearnStoryFive.this.dragLampScrollTop.setVisibility(View.VISIBLE);
        FragmentLearnStoryFive.this.audioPlayer.stop();
        FragmentLearnStoryFive.this.audioPlayer.play(R.raw.light_bulb_mp32, 1.0F, null, false);
        FragmentLearnStoryFive.this.dragLampScrollTop.p(false);
        FragmentLearnStoryFive.this.dragLampScrollTop.r();
        FragmentLearnStoryFive.this.popupTapLocked = true;
      }
    });
    this.btnTopicPopFrequency3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same rules as the first lamp button, for position 3 and the third pop frequency.
        if (FragmentLearnStoryFive.this.popupTapLocked) {
          return;
        }

        int nextFrequency;
        if (FragmentLearnStoryFive.this.dragScene != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex() != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex().size() > 0) {
          if (!com.telritra.android.maker.ui.fragment.base.DragAnimPaths.containsValue(FragmentLearnStoryFive.this.dragScene.getDragSortIndex(), 3, FragmentLearnStoryFive.this.selectedPositions)) {
            return;
          }
          FragmentLearnStoryFive fragment = FragmentLearnStoryFive.this;
          List<Integer> positions = fragment.selectedPositions;
          com.telritra.android.maker.ui.fragment.base.DragAnimPaths.addSortIndex(positions, 3);
          fragment.selectedPositions = positions;
        }
        int frequency = FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency3();
        FragmentLearnStoryFive.this.dragLampScrollLeft.setAnimation(com.telritra.android.maker.ui.fragment.base.DragAnimPaths.getScrollLeftPath(frequency));
        if (frequency == 1) {
          nextFrequency = -1;
        } else if (frequency == 0) {
          nextFrequency = 0;
        } else {
          nextFrequency = frequency - 1;
        }
        FragmentLearnStoryFive.this.dragScene.setEmbeddedPopFrequency3(nextFrequency);
        FragmentLearnStoryFive.this.dragLampScrollLeft.setVisibility(View.VISIBLE);
        com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setScrollLeftBackground(btnTopicPopFrequency3, FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency3());
        FragmentLearnStoryFive.this.dragLampScrollLeft.p(false);
        FragmentLearnStoryFive.this.audioPlayer.stop();
        FragmentLearnStoryFive.this.audioPlayer.play(R.raw.light_bulb_mp33, 1.0F, null, false);
        FragmentLearnStoryFive.this.dragLampScrollLeft.r();
        FragmentLearnStoryFive.this.popupTapLocked = true;
      }
    });
    this.btnTopicPopFrequency4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same rules as the first lamp button, for position 4 and the fourth pop frequency.
        if (FragmentLearnStoryFive.this.popupTapLocked) {
          return;
        }

        int nextFrequency;
        if (FragmentLearnStoryFive.this.dragScene != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex() != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex().size() > 0) {
          if (!com.telritra.android.maker.ui.fragment.base.DragAnimPaths.containsValue(FragmentLearnStoryFive.this.dragScene.getDragSortIndex(), 4, FragmentLearnStoryFive.this.selectedPositions)) {
            return;
          }
          FragmentLearnStoryFive fragment = FragmentLearnStoryFive.this;
          List<Integer> positions = fragment.selectedPositions;
          com.telritra.android.maker.ui.fragment.base.DragAnimPaths.addSortIndex(positions, 4);
          fragment.selectedPositions = positions;
        }
        int frequency = FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency4();
        FragmentLearnStoryFive.this.dragLampScrollRight.setAnimation(com.telritra.android.maker.ui.fragment.base.DragAnimPaths.getScrollRightPath(frequency));
        if (frequency == 1) {
          nextFrequency = -1;
        } else if (frequency == 0) {
          nextFrequency = 0;
        } else {
          nextFrequency = frequency - 1;
        }
        FragmentLearnStoryFive.this.dragScene.setEmbeddedPopFrequency4(nextFrequency);
        FragmentLearnStoryFive.this.dragLampScrollRight.setVisibility(View.VISIBLE);
        com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setScrollRightBackground(btnTopicPopFrequency4, FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency4());
        FragmentLearnStoryFive.this.dragLampScrollRight.p(false);
        FragmentLearnStoryFive.this.audioPlayer.stop();
        FragmentLearnStoryFive.this.audioPlayer.play(R.raw.light_bulb_mp33, 1.0F, null, false);
        FragmentLearnStoryFive.this.dragLampScrollRight.r();
        FragmentLearnStoryFive.this.popupTapLocked = true;
      }
    });
    this.btnTopicPopFrequency5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same rules as the first lamp button, for position 5 and the fifth pop frequency.
        if (FragmentLearnStoryFive.this.popupTapLocked) {
          return;
        }

        int nextFrequency;
        if (FragmentLearnStoryFive.this.dragScene != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex() != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex().size() > 0) {
          if (!com.telritra.android.maker.ui.fragment.base.DragAnimPaths.containsValue(FragmentLearnStoryFive.this.dragScene.getDragSortIndex(), 5, FragmentLearnStoryFive.this.selectedPositions)) {
            return;
          }
          FragmentLearnStoryFive fragment = FragmentLearnStoryFive.this;
          List<Integer> positions = fragment.selectedPositions;
          com.telritra.android.maker.ui.fragment.base.DragAnimPaths.addSortIndex(positions, 5);
          fragment.selectedPositions = positions;
        }
        int frequency = FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency5();
        FragmentLearnStoryFive.this.dragLampBottomLeft.setAnimation(com.telritra.android.maker.ui.fragment.base.DragAnimPaths.getLampBottomLeftPath(frequency));
        if (frequency == 1) {
          nextFrequency = -1;
        } else if (frequency == 0) {
          nextFrequency = 0;
        } else {
          nextFrequency = frequency - 1;
        }
        FragmentLearnStoryFive.this.dragScene.setEmbeddedPopFrequency5(nextFrequency);
        FragmentLearnStoryFive.this.dragLampBottomLeft.setVisibility(View.VISIBLE);
        com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setLampBottomLeftBackground(btnTopicPopFrequency5, FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency5());
        FragmentLearnStoryFive.this.dragLampBottomLeft.p(false);
        FragmentLearnStoryFive.this.audioPlayer.stop();
        FragmentLearnStoryFive.this.audioPlayer.play(R.raw.light_bulb_mp31, 1.0F, null, false);
        FragmentLearnStoryFive.this.dragLampBottomLeft.r();
        FragmentLearnStoryFive.this.popupTapLocked = true;
      }
    });
    this.btnTopicPopFrequency6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same rules as the first lamp button, for position 6 and the sixth pop frequency.
        if (FragmentLearnStoryFive.this.popupTapLocked) {
          return;
        }

        int nextFrequency;
        if (FragmentLearnStoryFive.this.dragScene != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex() != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex().size() > 0) {
          if (!com.telritra.android.maker.ui.fragment.base.DragAnimPaths.containsValue(FragmentLearnStoryFive.this.dragScene.getDragSortIndex(), 6, FragmentLearnStoryFive.this.selectedPositions)) {
            return;
          }
          FragmentLearnStoryFive fragment = FragmentLearnStoryFive.this;
          List<Integer> positions = fragment.selectedPositions;
          com.telritra.android.maker.ui.fragment.base.DragAnimPaths.addSortIndex(positions, 6);
          fragment.selectedPositions = positions;
        }
        int frequency = FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency6();
        FragmentLearnStoryFive.this.dragLampScrollBottom.setAnimation(com.telritra.android.maker.ui.fragment.base.DragAnimPaths.getScrollBottomPath(frequency));
        if (frequency == 1) {
          nextFrequency = -1;
        } else if (frequency == 0) {
          nextFrequency = 0;
        } else {
          nextFrequency = frequency - 1;
        }
        FragmentLearnStoryFive.this.dragScene.setEmbeddedPopFrequency6(nextFrequency);
        FragmentLearnStoryFive.this.dragLampScrollBottom.setVisibility(View.VISIBLE);
        com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setScrollBottomBackground(btnTopicPopFrequency6, FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency6());
        FragmentLearnStoryFive.this.dragLampScrollBottom.p(false);
        FragmentLearnStoryFive.this.audioPlayer.stop();
        FragmentLearnStoryFive.this.audioPlayer.play(R.raw.light_bulb_mp32, 1.0F, null, false);
        FragmentLearnStoryFive.this.dragLampScrollBottom.r();
        FragmentLearnStoryFive.this.popupTapLocked = true;
      }
    });
    this.btnTopicPopFrequency7.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same rules as the first lamp button, for position 7 and the seventh pop frequency.
        if (FragmentLearnStoryFive.this.popupTapLocked) {
          return;
        }

        int nextFrequency;
        if (FragmentLearnStoryFive.this.dragScene != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex() != null && FragmentLearnStoryFive.this.dragScene.getDragSortIndex().size() > 0) {
          if (!com.telritra.android.maker.ui.fragment.base.DragAnimPaths.containsValue(FragmentLearnStoryFive.this.dragScene.getDragSortIndex(), 7, FragmentLearnStoryFive.this.selectedPositions)) {
            return;
          }
          FragmentLearnStoryFive fragment = FragmentLearnStoryFive.this;
          List<Integer> positions = fragment.selectedPositions;
          com.telritra.android.maker.ui.fragment.base.DragAnimPaths.addSortIndex(positions, 7);
          fragment.selectedPositions = positions;
        }
        int frequency = FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency7();
        FragmentLearnStoryFive.this.dragLampBottomRight.setAnimation(com.telritra.android.maker.ui.fragment.base.DragAnimPaths.getLampBottomRightPath(frequency));
        if (frequency == 1) {
          nextFrequency = -1;
        } else if (frequency == 0) {
          nextFrequency = 0;
        } else {
          nextFrequency = frequency - 1;
        }
        FragmentLearnStoryFive.this.dragScene.setEmbeddedPopFrequency7(nextFrequency);
        FragmentLearnStoryFive.this.dragLampBottomRight.setVisibility(View.VISIBLE);
        com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setLampBottomRightBackground(btnTopicPopFrequency7, FragmentLearnStoryFive.this.dragScene.getEmbeddedPopFrequency7());
        FragmentLearnStoryFive.this.dragLampBottomRight.p(false);
        FragmentLearnStoryFive.this.audioPlayer.stop();
        FragmentLearnStoryFive.this.audioPlayer.play(R.raw.light_bulb_mp31, 1.0F, null, false);
        FragmentLearnStoryFive.this.dragLampBottomRight.r();
        FragmentLearnStoryFive.this.popupTapLocked = true;
      }
    });
    if (imageGroups != null && imageGroups.size() > 0) {
      for (int i = 0; i < imageGroups.size(); i++) {
        buildImageIcon(imageGroups.get(i));
      }
    }
    if (dragGroups != null && dragGroups.size() > 0) {
      for (int i = 0; i < dragGroups.size(); i++) {
        addDragIcon(dragGroups.get(i));
      }
    }
    if (photoGroups != null && photoGroups.size() > 0) {
      // Photo data is cleared again so it holds only these groups; each photo gets its index in
      // photoGroups.
      this.dragPhotoDatas.clear();
      for (int i = 0; i < photoGroups.size(); i++) {
        addPhotoIcon(photoGroups.get(i), i);
      }
    }
    // Position 0 has no lamp button; its embedded and drag groups are filled in directly.
    List<IconGroup> embeddedPosition0Groups = com.telritra.android.maker.ui.fragment.base.DragAnimPaths.filterEmbeddedPosition0Groups(this.dragScene.getIconGroups());
    List<IconGroup> dragGroupsPos0 = com.telritra.android.maker.ui.fragment.base.DragAnimPaths.filterDragGroupsPos0(this.dragScene.getIconGroups());
    populateEmbeddedIcons(embeddedPosition0Groups);
    populateDragIcons(dragGroupsPos0);
    for (int i = 0; i < pitIcons.size(); i++) {
      ClickSceneView.ScreenPoint screenPoint = this.createIconBounds();
      // The click region built here is not kept; only its side effects on this call matter.
      this.buildClickRegion(pitIcons.get(i), screenPoint, iconScale, false);
      DragPitDatas pitDatas = new DragPitDatas();
      Rect pitRect = new Rect();
      // The pit rectangle is in screen pixels: raw coordinates times iconScale, truncated by the
      // int cast. For example, x 100 at scale 1.5 gives 150. Its index in dragPits is what later
      // pit lookups store.
      pitRect.set((int) (pitIcons.get(i).getX() * iconScale), (int) (pitIcons.get(i).getY() * iconScale), (int) (pitIcons.get(i).getX1() * iconScale), (int) (pitIcons.get(i).getY1() * iconScale));
      pitDatas.setId(pitIcons.get(i).getId());
      pitDatas.setRect(pitRect);
      pitDatas.setIcon(pitIcons.get(i));
      this.dragPits.add(pitDatas);
      // Pits are also sorted by group icon type: type 5 ids go to type5IconIds and type 6 ids go
      // to answerStrings. Other types are only kept in dragPits.
      if (pitIcons.get(i).getGroupIconType() == 5) {
        this.type5IconIds.add(pitIcons.get(i).getId());
      }

      if (pitIcons.get(i).getGroupIconType() == 6) {
        this.answerStrings.add(pitIcons.get(i).getId());
      }
    }

    // The copy holds the same Icon objects as pitIcons. It is taken before the initial icons are
    // placed and is used at the end to add one answer entry per pit.
    List<Icon> pitIconCopies = new ArrayList<>();

    for (int i = 0; i < pitIcons.size(); ++i) {
      pitIconCopies.add(pitIcons.get(i));
    }

    if (initDatas != null && initDatas.size() > 0) {
      for (int i = 0; i < initDatas.size(); ++i) {
        int maxSetW = initDatas.get(i).getMaxSetW();
        int maxSetH = initDatas.get(i).getMaxSetH();
        // Saved rectangles were laid out against a canvas of maxSetW by maxSetH and are rescaled
        // to the current background. For example, a background 1920 wide over a maxSetW of 1280
        // gives scaleX 1.5. The division is in float, so a zero maxSetW gives Infinity or NaN
        // rather than an exception.
        float scaleX = (float) backgroundWidth / maxSetW;
        float scaleY = (float) backgroundHeight / maxSetH;
        int initLeft = initDatas.get(i).getInitPitRectLeft();
        int initTop = initDatas.get(i).getInitPitRectTop();
        int initRight = initDatas.get(i).getInitPitRectRight();
        int initBottom = initDatas.get(i).getInitPitRectBottom();
        Rect initRect = new Rect(initLeft, initTop, initRight, initBottom);
        initDatas.get(i).getInitScale();
        ClickSceneView.ScreenPoint screenPoint = this.createIconBounds();
        this.scaleRect(initRect, screenPoint, iconScale, false);
        screenPoint.getX();
        int dragIconType = this.dragScene.getDragIconType();
        IconStyle iconStyle = this.dragScene.getIconStyle();
        IconDrawState drawState = new IconDrawState();
        MakeDragImageView dragView = new MakeDragImageView(this.getContext(), dragIconType, iconStyle);
        dragView.setRotate(true);
        dragView.setRotation((float) initDatas.get(i).getInitRotationAngle());
        dragView.setSrcPath(initDatas.get(i).getSrcFilePath());
        drawState.setFocusable(true);
        drawState.setAlpha((float) initDatas.get(i).getInitRotationAngle());
        drawState.setTag(initDatas.get(i).getSrcFilePath());
        // 999 marks that no station group holds this picture
        int groupIndex = 999;
        // There is no break, so when several station groups share the same first-icon source path,
        // the last one wins. Each station group must have at least one icon.
        for (int j = 0; j < stationGroups.size(); ++j) {
          if (stationGroups.get(j).getIcons().get(0).getSrcPath().equals(initDatas.get(i).getSrcFilePath())) {
            groupIndex = j;
          }
        }

        // When the picture belongs to a station group, the view and draw state receive that
        // group's icons and the index of the initially shown station picture.
        if (groupIndex != 999) {
          dragView.setIconDatas(stationGroups.get(groupIndex).getIcons());
          dragView.setIndexIcon(initDatas.get(i).getInitWhichStationPicture());
          drawState.setIcons(stationGroups.get(groupIndex).getIcons());
          drawState.setRadius(initDatas.get(i).getInitWhichStationPicture());
        }

        dragView.setImState(false);
        drawState.setClickable(false);
        Bitmap bitmap;
        if (groupIndex != 999 && stationGroups.get(groupIndex).getIcons() != null && this.dragIconDataList.get(i).getInitWhichStationPicture() != 0 && stationGroups.get(groupIndex).getIcons().size() > this.dragIconDataList.get(i).getInitWhichStationPicture()) {
          bitmap = BitmapFactory.decodeFile(stationGroups.get(groupIndex).getIcons().get(initDatas.get(i).getInitWhichStationPicture()).getSrcPath());
        } else {
          bitmap = BitmapFactory.decodeFile(initDatas.get(i).getSrcFilePath());
          dragView.setIndexIcon(0);
          drawState.setRadius(0);
        }

        // 9999 marks that the icon does not start inside a pit
        int pitIndex = 9999;
        // A tag id is looked up only when it is non-null and longer than two characters; shorter
        // tags are treated as not placed in a pit. The first pit with a matching id wins, unlike
        // the station lookup above, which keeps the last match.
        if (initDatas.get(i).getInitTagId() != null && initDatas.get(i).getInitTagId().length() > 2) {
          for (int j = 0; j < this.dragPits.size(); ++j) {
            if (this.dragPits.get(j).getId().equals(initDatas.get(i).getInitTagId())) {
              pitIndex = j;
              break;
            }
          }
        }

        // The icon starts inside a pit. It takes the rescaled rectangle, is marked as in a pit,
        // and is tied to that pit's id.
        if (pitIndex != 9999) {
          Rect pitRect = this.dragPits.get(pitIndex).getRect();
          int halfWidth = (pitRect.right - pitRect.left) / 2;
          int halfHeight = (pitRect.bottom - pitRect.top) / 2;
          Rect viewRect = new Rect();
          // Worked example: initLeft 100, initRight 300 and scaleX 1.5 give a left of 150 and a
          // right of 1.5 * 200 + 150 = 450. With initTop 50, initBottom 250 and scaleY 1.5,
          // scaledHeight is 300. A 600-pixel-high bitmap then gives heightScale 0.5. The int casts
          // truncate toward zero.
          float scaledLeft = initLeft * scaleX;
          float scaledTop = initTop * scaleY;
          float scaledHeight = scaleY * (initBottom - initTop);
          float heightScale = scaledHeight / bitmap.getHeight();
          viewRect.set((int) scaledLeft, (int) scaledTop, (int) (scaleX * (initRight - initLeft) + scaledLeft), (int) (scaledHeight + scaledTop));
          dragView.sethScale(heightScale);
          dragView.setPointX(initDatas.get(i).getPointX());
          dragView.setPointY(initDatas.get(i).getPointY());
          dragView.setPit(viewRect);
          drawState.setZoom(heightScale);
          drawState.setWidth(initDatas.get(i).getPointX());
          drawState.setHeight(initDatas.get(i).getPointY());
          drawState.setBounds(viewRect);

          for (int j = 0; j < dragIcons.size(); ++j) {
            if (dragIcons.get(j).getId().equals(initDatas.get(i).getTagId())) {
              dragView.setSubscriptSettingsDatas(dragIcons.get(j).getSubscriptSettingsDatas());
              // Frozen state 1 sets both flags true, and 2 sets frozenState true with frozen
              // false. Any other value clears both. If several drag icons share the tag id, the
              // last one decides. If none match, the view keeps its defaults.
              if (dragIcons.get(j).getFrozenState() == 1) {
                dragView.setFrozenState(true);
                dragView.setFrozen(true);
              } else if (dragIcons.get(j).getFrozenState() == 2) {
                dragView.setFrozenState(true);
                dragView.setFrozen(false);
              } else {
                dragView.setFrozen(false);
                dragView.setFrozenState(false);
              }
            }
          }

          dragView.setThePit(true);
          dragView.setRotationAngle(initDatas.get(i).getInitRotationAngle());
          dragView.setImageBitmap(bitmap);
          dragView.setImType(1);
          drawState.setEnabled(true);
          drawState.setRatio(initDatas.get(i).getInitRotationAngle());
          drawState.setBitmap(bitmap);
          drawState.setCount(1);

          dragView.setPitId(this.dragPits.get(pitIndex).getId());
          drawState.setTitle(this.dragPits.get(pitIndex).getId());
          System.out.println("-----------setPitId------------" + this.dragPits.get(pitIndex).getId());

          List<DragPitDatas> pits = this.dragPits;
          // The pit records which icon tag now occupies it. The list reference is reassigned to
          // itself, so dragPits still points to the same list.
          com.telritra.android.maker.ui.fragment.base.DragAnimPaths.setPitTagId(pits, pitIndex, initDatas.get(i).getTagId());
          this.dragPits = pits;
          dragView.setTag(initDatas.get(i).getTagId());
          drawState.setPath(initDatas.get(i).getTagId());
          // Returning true consumes the event, so this view keeps receiving the rest of the
          // gesture through onDragTouch.
          dragView.setOnTouchListener((touchedView, event) -> {
            this.onDragTouch(touchedView, event);
            return true;
          });
          // Reset for each icon so one icon's voice path never carries over to the next. The last
          // matching drag icon that has a voice wins. If none has one, the empty string is stored.
          this.pendingAnswer = "";
          for (int j = 0; j < dragIcons.size(); ++j) {
            if (dragIcons.get(j).getVoice() != null && dragIcons.get(j).getVoice().getSrcPath() != null && dragIcons.get(j).getId().equals(initDatas.get(i).getTagId())) {
              this.pendingAnswer = dragIcons.get(j).getVoice().getSrcPath();
            }
          }

          dragView.setVoicePath(this.pendingAnswer);
          drawState.setSubtitle(this.pendingAnswer);
          dragView.postInvalidate();
          this.dragImageViews.add(dragView);
          this.iconDrawStates.add(drawState);
          this.dragIconShower.addView(dragView);
        } else {
          Rect viewRect = new Rect();
          float scaledLeft = initLeft * scaleX;
          float scaledTop = initTop * scaleY;
          float scaledHeight = scaleY * (initBottom - initTop);
          float heightScale = scaledHeight / bitmap.getHeight();
          viewRect.set((int) scaledLeft, (int) scaledTop, (int) (scaleX * (initRight - initLeft) + scaledLeft), (int) (scaledHeight + scaledTop));
          dragView.sethScale(heightScale);
          dragView.setPointX(initDatas.get(i).getPointX());
          dragView.setPointY(initDatas.get(i).getPointY());
          dragView.setPit(viewRect);
          dragView.setRotationAngle(initDatas.get(i).getInitRotationAngle());
          dragView.setImageBitmap(bitmap);
          drawState.setZoom(heightScale);
          drawState.setWidth(initDatas.get(i).getPointX());
          drawState.setHeight(initDatas.get(i).getPointY());
          drawState.setBounds(viewRect);
          drawState.setRatio(initDatas.get(i).getInitRotationAngle());
          drawState.setBitmap(bitmap);

          for (int j = 0; j < dragIcons.size(); ++j) {
            if (dragIcons.get(j).getId().equals(initDatas.get(i).getTagId())) {
              dragView.setSubscriptSettingsDatas(dragIcons.get(j).getSubscriptSettingsDatas());
              // This mirrors the pit branch and also copies the two frozen flags into the draw
              // state as locked and hovered.
              if (dragIcons.get(j).getFrozenState() == 1) {
                dragView.setFrozenState(true);
                dragView.setFrozen(true);
                drawState.setLocked(true);
                drawState.setHovered(true);
              } else if (dragIcons.get(j).getFrozenState() == 2) {
                dragView.setFrozenState(true);
                dragView.setFrozen(false);
                drawState.setLocked(true);
                drawState.setHovered(false);
              } else {
                dragView.setFrozenState(false);
                dragView.setFrozen(false);
                drawState.setLocked(false);
                drawState.setHovered(false);
              }
            }
          }

          dragView.setImType(1);
          dragView.setThePit(false);
          dragView.setTag(initDatas.get(i).getTagId());
          drawState.setCount(1);
          drawState.setEnabled(false);
          drawState.setPath(initDatas.get(i).getTagId());
          dragView.setOnTouchListener((touchedView, event) -> {
            this.onDragTouch(touchedView, event);
            return true;
          });
          // Same per-icon reset as in the pit branch, so a missing voice gives an empty path.
          this.pendingAnswer = "";
          for (int j = 0; j < dragIcons.size(); ++j) {
            if (dragIcons.get(j).getVoice() != null && dragIcons.get(j).getVoice().getSrcPath() != null && dragIcons.get(j).getId().equals(initDatas.get(i).getTagId())) {
              this.pendingAnswer = dragIcons.get(j).getVoice().getSrcPath();
            }
          }

          dragView.setVoicePath(this.pendingAnswer);
          dragView.postInvalidate();
          this.dragImageViews.add(dragView);
          this.iconDrawStates.add(drawState);
          this.dragIconShower.addView(dragView);
        }
      }
    }

    // Only entries whose id already equals their final id get an answer id and angle. The two
    // setters return the list that replaces dragIconData, and the next line reads index i from
    // that returned list, so it must still hold at least i + 1 entries.
    for (int i = 0; i < this.dragIconData.size(); ++i) {
      if (this.dragIconData.get(i).getId() != null && this.dragIconData.get(i).getId().equals(this.dragIconData.get(i).getIdFinal())) {
        this.dragIconData = this.setDragAnswerId(this.dragIconData.get(i).getIdFinal(), i);
        this.dragIconData = this.setAnswerAngle2((float) this.dragIconData.get(i).getFinalRotationAngle(), i);
      }
    }

    // One answer entry is added per pit, using the click region computed for that pit. For
    // example, x 40 with width 120 gives right 160. A pit entry of false and an answer id of "-"
    // mark the pit as unanswered.
    if (pitIconCopies.size() > 0) {
      for (int i = 0; i < pitIconCopies.size(); ++i) {
        ClickSceneView.ScreenPoint screenPoint = this.createIconBounds();
        ClickSceneView.ClickRect clickRect = this.buildClickRegion(pitIconCopies.get(i), screenPoint, iconScale, false);
        int right = clickRect.getX() + clickRect.getWidth();
        int bottom = clickRect.getY() + clickRect.getHeight();
        DragIconImageData data = new DragIconImageData();
        data.setFinalPitRectLeft(clickRect.getX());
        data.setFinalPitRectTop(clickRect.getY());
        data.setFinalPitRectRight(right);
        data.setFinalPitRectBottom(bottom);
        data.setImType(1);
        Rect setPitRect = new Rect();
        setPitRect.set(clickRect.getX(), clickRect.getY(), right, bottom);
        data.setSetPitRect(setPitRect);
        data.setId(pitIconCopies.get(i).getId());
        data.setPitEntry(false);
        data.setAnswerStringId("-");
        this.dragIconData.add(data);
      }
    }

    // Raises the drag layer above sibling views added earlier, so the dragged icons are drawn on
    // top.
    this.dragIconShower.bringToFront();
    // Runs last, after every roulette view, submit icon and answer entry above has been built.
    this.updateRouletteScoring(-1);
  }

}
