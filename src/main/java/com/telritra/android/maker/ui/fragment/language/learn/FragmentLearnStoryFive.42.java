package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.MediaPlayerHanderClass;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answer screen for a learning story. It collects the selection, the timings and the score for the
 * current story or child scene and hands them to the presenter in a single call.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

     Story story;

     boolean debugMode;

     int correctCount;

     int wrongCount;

     @BindView(R.id.input_progress)
     InputTimeProgressBarView inputProgress;

     @BindView(R.id.output_progress)
     OutTimeProgressBarView outputProgress;

     @BindView(R.id.parent_time_progress)
     ParentTimeProgress parentTimeProgress;

     @BindView(R.id.tv_coin_score)
     LinearLayout balanceScoreLin;

     @BindView(R.id.rl_number_of_gophers)
     LinearLayout numberOfGophersLin;

     int stepIndex = 0;

     int wrongCount2 = 0;

     @BindView(R.id.cl_typing_tools)
     LinearLayout clTypingTools;

     private IconGroup currentIconGroup;
     private IconGroup currentGroup2;

     private boolean hasLinkedGroup = false;
     private boolean hasIconGroups;

     int currentScore = 0;

     /**
      * Created once per fragment instance and sent with every submission from it.
      */
     private final int sessionId = EventCodes.createSessionId();

     private int answeredCount = 0;

     @BindView(R.id.btn_tips_icon)
     View btnTipsIcon;

     @BindView(R.id.btn_retry)
     View btnTopicPopFrequency;

     @BindView(R.id.click_board)
     ClickSceneView clickBoard;

     @BindView(R.id.guide_bar)
     GuideBar guideBar;

     private boolean submitting = false;

     boolean useChildScene = false;

     private List<ImageView> asrImageViews = new ArrayList<>();
     private int stageType = 0;
     private int sceneGroupOrder;
     private int sceneProgress;
     String recordFilePath;

     private int nextIconIsLocked;
     private int storyChildId;

     String answerMode = "";

     boolean answerEnabled = false;
     int replyStars = 0;
     int replyType = 1;

     int resultOne = 0;

     int resultTwo = 0;

     int maxScore = 0;

     int resultFour = 0;

     int resultFive = 0;

     int resultSix = 0;

     int resultSeven = 0;

     /**
      * 多个音频的集合播放器
      */
     private List<MediaPlayersClass> mediaPlayers = new ArrayList<MediaPlayersClass>();
     /**
      * 音频集合的状态标记
      */
     private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<MediaPlayerStatrClass>();
     /**
      * 音频集合的Handler
      */
     private List<MediaPlayerHanderClass> mediaPlayerHandlers = new ArrayList<MediaPlayerHanderClass>();

     private boolean hasTip = false;
     List<String> answeredKeys = new ArrayList<>();

     private Map<Icon, View> iconViewMap = new HashMap<>();
     String currentValue;

     private String currentAnswerText;
     ScoreType scoreType;
     TypingScoreType typingScoreType;
     int currentGroupIndex = -1;
     int selectedIndex = -1;
     int lastIndex = -1;

     ChildScene childScene;

     private String cropImagePath;
     private String answerIdText;

     List<DragPhtotDatas> dragPhotoDatas = new ArrayList<>();

     private int currentDragIndex = 0;
     List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();

     @BindView(R.id.dragIconShower)
     FrameLayout dragIconShower;

     List<FlyGopherPitDatas> flyGopherPitDatas = new ArrayList<>();

     private SceneResultsGroup sceneResults;

     @SuppressLint("HandlerLeak")
     Handler handler = new StoryMessageHandler(this);

     private int extraScore;

     boolean loadingShown = false;


     /**
      * 提交答案
      */
     final void submitAnswers(int stage) {
          // Outside stage type 3, reply mode is switched off before anything below reads
          // answerEnabled. That means drag stars, the forced score of 2 and the reply star colour
          // only apply in stage type 3.
          if (stageType != 3) {
               answerEnabled = false;
          }
          // Each player is released on its own and exceptions are swallowed, so one failure does
          // not keep the rest alive. The three lists are cleared together so their indexes keep
          // matching.
          if (mediaPlayers != null && mediaPlayers.size() > 0) {
               for (int i = 0; i < mediaPlayers.size(); i++) {
                    try {
                         mediaPlayers.get(i).getMediaPlayer().release();
                    } catch (Exception e) {

                    }
               }
               mediaPlayers.clear();
               mediaPlayerStates.clear();
               mediaPlayerHandlers.clear();
          }

          refreshNavigationButtons(false);

          boolean showStars;
          // Each child scene type tears down its own widgets. Only a drag scene can show stars,
          // and only while reply mode is still on.
          if (childScene != null && childScene instanceof BalanceChildScene) {
               dragIconShower.removeAllViews();
               balanceScoreLin.setVisibility(View.GONE);
               showStars = false;
          } else if (childScene != null && childScene instanceof HamsterChildScene) {
               // Drops this mode's queued handler messages so none of them run after the answer
               // has gone.
               if (handler != null) {
                    handler.removeMessages(553);
                    handler.removeMessages(809);
               }
               if (isHoleGopherMode()) {
                    numberOfGophersLin.setVisibility(View.GONE);
               }
               showStars = false;
          } else if (childScene != null && childScene instanceof FlyGophersChildScene) {
               // Drops every queued fly-gopher message and pauses the pit animators so nothing
               // keeps moving after submission.
               if (handler != null) {
                    handler.removeMessages(17041);
                    handler.removeMessages(17042);
                    handler.removeMessages(17043);
                    handler.removeMessages(17044);
                    handler.removeMessages(17045);
                    handler.removeMessages(17046);
                    handler.removeMessages(17025);
                    handler.removeMessages(17026);
                    handler.removeMessages(17027);
                    handler.removeMessages(17028);
                    handler.removeMessages(17029);
                    handler.removeMessages(17030);
                    handler.removeMessages(270882);

                    DragAnimPaths.pauseFlyGopherAnimators(flyGopherPitDatas);

               }
               showStars = false;
          } else if (childScene != null && childScene instanceof TypingChildScene) {
               finishTyping();
               slideOutView(clTypingTools);
               showStars = false;
          } else if (childScene != null && childScene instanceof DragChildScene) {
               btnTopicPopFrequency.setVisibility(View.GONE);
               showStars = answerEnabled;
          } else if (childScene != null && childScene instanceof HamsterChildScene && !answerEnabled && childScene.getStarsJurisdiction() == 1) {
               showStars = true;
          } else {
               showStars = false;
          }
          LogUtils.log("获取选择的答案-------" + clickBoard.getShowIcons());
          // Debug mode skips timing, scoring and the presenter call, resets the answer state and
          // reports the stage result straight away.
          if (debugMode) {
               submitting = false;
               clearAnswerState();
               onSubmitResult(stage);
               return;
          }

          // Both bars are paused before getRecordTime is read, so the times sent match the moment
          // of submission.
          inputProgress.setPause(true);
          outputProgress.setPause(true);

          final IconGroup iconGroup;
          final int inputTime;
          final int outputTime;
          final NextQuestionType nextType;

          if (useChildScene) {
               if (hasLinkedGroup) {
                    iconGroup = currentGroup2;
                    inputTime = inputProgress.getRecordTime();
                    outputTime = outputProgress.getRecordTime();
                    nextType = childScene.getNextQuestionType();
               } else {
                    // Falls back to currentIconGroup when the current index does not resolve to a
                    // group.
                    iconGroup = getGroupAt(currentGroupIndex) != null ? getGroupAt(currentGroupIndex) : currentIconGroup;
                    inputTime = inputProgress.getRecordTime();
                    outputTime = outputProgress.getRecordTime();
                    nextType = childScene.getNextQuestionType();
               }
          } else {
               // At story level the times come from the parent bar and no icon group is sent.
               inputTime = parentTimeProgress.getParentInputTime();
               outputTime = parentTimeProgress.getParentOutputTime();
               nextType = story.getNextQuestionType();
               iconGroup = null;
          }
          // nextIconIsLocked is 0 for REPLY and 0 for any stage other than 0. On stage 0 it is 1,
          // except at story level on the last icon group. For example, with 5 groups and
          // currentGroupIndex 4 it stays 0.
          if (nextType == NextQuestionType.REPLY) {
               nextIconIsLocked = 0;
          } else {
               if (stage == 0) {
                    if (!useChildScene && hasIconGroups && currentGroupIndex == story.getIconGroups().size() - 1) {
                         nextIconIsLocked = 0;
                    } else {
                         nextIconIsLocked = 1;
                    }
               } else {
                    nextIconIsLocked = 0;
               }
          }

          // Both counters start again from zero whenever the user cache reports a reset for this
          // extraScore and storyChildId pair.
          if (SessionManager.getInstance().getTempUserCache().shouldResetCount(extraScore, storyChildId)) {
               correctCount = 0;
               wrongCount = 0;
          }
          sceneGroupOrder = sceneResults.sceneGroup.getOrder();
          // Scene progress only advances at story level, and only when the next icon is not
          // locked.
          if (nextIconIsLocked != 1 && !useChildScene) {
               sceneProgress = sceneProgress + 1;
          }
          int score;

          // This overwrites the scoreType field itself. If the guide bar has no selection,
          // ASR_OR_MANUAL or EVALUATION_OR_MANUAL becomes NO_SCORE_YELLOW, and later submissions
          // on this fragment see that value rather than the manual option.
          if (scoreType != null) {
               if (scoreType == ScoreType.ASR_OR_MANUAL || scoreType == ScoreType.EVALUATION_OR_MANUAL) {
                    if (!guideBar.isScoreTypeSelected()) {
                         scoreType = ScoreType.NO_SCORE_YELLOW;
                    }
               }
               score = scoreType.getValue();
          } else if (typingScoreType != null) {
               // MACHINE_OR_MANUAL resolves to MACHINE when the guide bar has a selection and to
               // MANUAL otherwise. Unlike scoreType, the field itself is left unchanged.
               if (typingScoreType == TypingScoreType.MACHINE_OR_MANUAL) {
                    if (guideBar.isScoreTypeSelected()) {
                         score = TypingScoreType.MACHINE.getValue();
                    } else {
                         score = TypingScoreType.MANUAL.getValue();
                    }
               } else {
                    score = typingScoreType.getValue();
               }
          } else {
               score = 0;
          }

          List<String> iconPathNames = new ArrayList<>();
          // Typing scenes submit the entered texts instead of the icons shown on the click board.
          if (useChildScene && childScene instanceof TypingChildScene) {
               iconPathNames = collectEditTexts();
          } else {
               iconPathNames = clickBoard.getShowIcons();
          }
          LogUtils.log("提交分数数据----- sceneGroupProgress--" + sceneResults.sceneGroup.getOrder() + "--sceneProgress--" + sceneProgress + "--nextIconIsLocked--" + nextIconIsLocked);

          if (childScene instanceof DragChildScene) {
               if (dragDrawAreas != null && dragDrawAreas.size() > 0) {
                    // Only drawing areas flagged for scoring whose file exists on disk are added
                    // as photos to upload.
                    for (int index = 0; index < dragDrawAreas.size(); index++) {
                         if (dragDrawAreas.get(index).isDragDrawAreaSubmitScore() && FileUtils.fileExists(dragDrawAreas.get(index).getPathDrawArea())) {
                              DragPhtotDatas datas = new DragPhtotDatas();
                              datas.setPath(dragDrawAreas.get(index).getPathDrawArea());
                              dragPhotoDatas.add(datas);
                         }
                    }
               }
               // The upload dialog is shown only when there is at least one valid photo or
               // recorded audio to send.
               if ((DragAnimPaths.filterValidPhotos(dragPhotoDatas) != null && DragAnimPaths.filterValidPhotos(dragPhotoDatas).size() > 0) ||
                       (DragAnimPaths.parseAudioDatasFromTags(asrImageViews) != null && DragAnimPaths.parseAudioDatasFromTags(asrImageViews).size() > 0)) {
                    showLoadingDialog("上传中", null);
                    if (!LoadingDialog.isShowing()) {
                         showLoadingDialog("上传中", null);
                    }
               }
               // Unless answerMode is "3", the answered keys are replaced by the single cropped
               // image path.
               if (!answerMode.equals("3")) {
                    answeredKeys.clear();
                    answeredKeys.add(cropImagePath);
               }
          }
          // In hole gopher mode, the group index sent is the number of answers given so far, not
          // the selected group.
          if (isHoleGopherMode()) {
               currentGroupIndex = answeredCount;
          }
          // Reply mode overrides the values worked out above. The next icon is never locked, the
          // score is always 2, and the recording path is sent as empty when it contains "null" or
          // the file does not exist.
          if (answerEnabled) {
               NextQuestionType replyNextType = NextQuestionType.REPLY;
               nextIconIsLocked = 0;
               if (recordFilePath != null && recordFilePath.length() > 0 && recordFilePath.contains("null")) {
                    recordFilePath = "";
               } else {
                    if (!PictureFileUtils.isFileExists(recordFilePath)) {
                         recordFilePath = "";
                    }
               }
               score = 2;
          }

          final int starsColour;
          final int starsJurisdiction;
          // In reply mode the star colour is at least 1 and the jurisdiction is always 2.
          // Otherwise both values come from the child scene or from the story.
          if (answerEnabled) {
               starsColour = replyStars > 0 ? replyStars : 1;
               starsJurisdiction = 2;
          } else {
               if (useChildScene) {
                    starsColour = childScene.getStarsColour();
                    starsJurisdiction = childScene.getStarsJurisdiction();
               } else {
                    starsColour = story.getStarsColour();
                    starsJurisdiction = story.getStarsJurisdiction();
               }

          }
          boolean isOpenHole = false;
          boolean isClickThums = false;
          if (isHoleGopherMode() && useChildScene) {
               isOpenHole = true;
          }
          if (childScene != null && childScene instanceof FlyGophersChildScene) {
               isClickThums = true;
          }

          final int answerType = stage;
          final List<String> finalIconPathNames = iconPathNames;
          final int TT_S = score;
          final String _ImageName = recordFilePath;

          presenter.showSceneDetail(sessionId, story, iconGroup, useChildScene, finalIconPathNames, answerIdText, sceneGroupOrder,
                  currentAnswerText, currentGroupIndex, answerType, currentScore, inputTime, outputTime, correctCount, wrongCount, _ImageName, currentValue, answeredKeys
                  , sceneGroupOrder, sceneProgress, nextIconIsLocked, TT_S, answerMode, answerEnabled, replyType, starsColour, starsJurisdiction, hasTip, showStars,
                  resultOne, resultTwo, maxScore, resultFour, resultFive, resultSix, resultSeven, DragAnimPaths.filterValidPhotos(dragPhotoDatas), DragAnimPaths.parseAudioDatasFromTags(asrImageViews),
                  isOpenHole, isClickThums);
          // Cleared only after the call, so each reply starts again with no stars chosen.
          replyStars = 0;
     }

     /**
      * 用拖话区域的图标图片生成绘制后的位图
      */
     final Bitmap getDragDrawAreaBitmap() {
          // The first icon of the current drawing area is used, preferring its replacement image
          // over its own source. currentDragIndex must be a valid index into dragDrawAreas.
          String srcPath = dragDrawAreas.get(currentDragIndex).getDragDrawAreaIcon() != null
                  && ((Icon) dragDrawAreas.get(currentDragIndex).getDragDrawAreaIcon().getIcons().get(0)).getReplacementImage() != null
                  ? ((Icon) dragDrawAreas.get(currentDragIndex).getDragDrawAreaIcon().getIcons().get(0)).getReplacementImage().getSrcPath()
                  : ((Icon) dragDrawAreas.get(currentDragIndex).getDragDrawAreaIcon().getIcons().get(0)).getSrcPath();
          BitmapFactory.Options options = new BitmapFactory.Options();
          // ARGB_8888 keeps the alpha channel for the bitmap that gets merged onto the drawing.
          options.inPreferredConfig = Bitmap.Config.ARGB_8888;
          return dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().mergeBitmap(BitmapFactory.decodeFile(srcPath, options));
     }

     /**
      * 隐藏提示灯泡
      */
     final void hideTipsIcon() {
          // Only acts while the bulb is visible. The button is disabled while the slide-out runs,
          // so it cannot be tapped again during it.
          if (btnTipsIcon.getVisibility() == View.VISIBLE) {
               runAfterDelay(true, true, null);
               Animation moveToViewLocation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_int_bottom_bulb);
               moveToViewLocation.setDuration(200);
               moveToViewLocation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                         btnTipsIcon.setEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                         btnTipsIcon.setVisibility(View.GONE);
                         setLightBulbVisibility2(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
               });
               btnTipsIcon.startAnimation(moveToViewLocation);
               btnTipsIcon.setVisibility(View.GONE);
               setLightBulbVisibility2(View.GONE);
               btnTipsIcon.setEnabled(false);
          }
     }

}
