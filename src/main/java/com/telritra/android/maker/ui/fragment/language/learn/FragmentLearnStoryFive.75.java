package com.telritra.android.maker.ui.fragment.language.learn;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.feedback.FeedbackResources;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import pl.droidsonroids.gif.GifImageView;

/**
 * Fragment that shows a story's score and reacts to score-submission results for the story and its
 * child scenes.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.FinishListener, LearnStoryVideoPlayer.VideoPlayListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener
{
	int selectedIndex = -1;

	int lastIndex = -1;
	Story story;
	@BindView(R.id.url_icon_shower_local)
	FrameLayout urlIconShowerLocal;

	@BindView(R.id.mp3_icon_shower)
	FrameLayout mp3IconShower;

	int stepIndex = 0;

	int wrongCount2 = 0;

	int hintCount = 0;
	
	int tapCount=0;
	int answerCount = 0;
	int lastRecordIndex = 0;
	int retryCount = 0;
	@BindView(R.id.input_progress)
	InputTimeProgressBarView inputProgress;
	@BindView(R.id.output_progress)
	OutTimeProgressBarView outputProgress;
	@BindView(R.id.clickBoard)
	ClickSceneView clickBoard;
	private SparseBooleanArray answeredFlags;
	int currentGroupIndex = -1;
	private int answeredCount = 0;
	/**
	 * Fixed for the life of this instance; the submission callback compares against it to drop
	 * results meant for another fragment.
	 */
	private final int sessionId = EventCodes.newRequestId();

	@BindView(R.id.cl_draw_tools)
	LinearLayout clDrawTools;
	boolean useChildScene = false;
	ChildScene childScene;
	ASRChildScene asrChildScene;
	private UploadChildScene uploadChildScene;
	IconGroup currentIconGroup2;
	@BindView(R.id.iv_background)
	RoundedImageView ivBackground;
	@BindView(R.id.iv_child_background)
	TypingAnswerImg ivChildBackground;
	private int backgroundX;
	private int backgroundY;
	private boolean answered2;
	private String answerIdText;
	int sceneKind = 0;
	boolean answerEnabled = false;
	@BindView(R.id.giv_asr_commit_complete)
	GifImageView givAsrCommitComplete;
	private int mustClickOrder = 0;
	private boolean hasIconGroups;

	private boolean answerPending;
	String recordFilePath;
	List<String> answeredKeys = new ArrayList<>();
	String currentValue;
	int defaultIndex = 0;
	private int childRetryIndex;
	private boolean submitting = false;

	/**
	 * Run once a feedback animation has finished, so the board is reset only after the feedback is
	 * over.
	 */
	interface CompletionCallback
	{
		void onComplete();
	}

	@Override
	public void showScore()
	{

		ScoreType scoreType = null;
		if (useChildScene) {
			// only ASR child scenes carry their own score type
			if ((childScene instanceof ASRChildScene)) {
				// Reads the asrChildScene field rather than childScene, so it must be set whenever
				// childScene is an ASRChildScene.
				scoreType = asrChildScene.getScoreType();
			}

		} else {
			scoreType = story.getScoreType();
		}
		// A non-ASR child scene leaves scoreType null, and then no animation plays.
		if (scoreType != null) {
			playPositionAnimation(scoreType);
		}
	}

	@Override
	public void onSceneTextChanged(int requestId, final String id)
	{
		LogUtils.log("\u63d0\u4ea4\u5206\u6570\u6210\u529f---" + requestId + "--id--" + id);
		// Cleared before the early returns below, so a new submission is never left blocked by
		// these flags.
		submitting = false;
		answerPending = false;
		if (sceneKind == 1)
			return;
		if (sceneKind == 2) {
			// Runs after 1500 ms, without the session check or dismissing the loading dialog that
			// the other branch does.
			runDelayed(() -> {
				answered2 = true;
				// The child scene's next-question type wins when one exists. The flow moves on
				// when defaultIndex is non-zero, groups exist or the type is REPLY; otherwise
				// learning ends.
				if (defaultIndex != 0 || hasIconGroups || (childScene == null ? story.getNextQuestionType() : childScene.getNextQuestionType()) == NextQuestionType.REPLY)
					goToNextStory(id);
				else
					exitLearn();
			}, 1500);
		} else {
			LoadingDialog.dismissLoading();
			// ignore results of requests sent by another instance
			if (isDetached() || sessionId != requestId) return;
			// Both events carry answerIdText, so it must be set before the submit.
			EventBus.getDefault().post(new BaseEvent(EventCodes.SCORE_SUBMITTED, answerIdText));
			EventBus.getDefault().post(new BaseEvent(EventCodes.SCORE_UPDATED, answerIdText));
			// Answers are counted only in repeat mode.
			if(isRepeatMode()) {
				answeredCount++;
			}
			if (useChildScene) {
				// Drops the previous child answer so the next attempt starts empty.
				answeredKeys.clear();
				currentValue = null;
				recordFilePath = null;
				LogUtils.log("\u63d0\u4ea4\u5206\u6570\u6210\u529f-----\u5206\u6570" + childRetryIndex + "--\u662f\u5426\u5728\u5b50\u9898---" + useChildScene +"--\u8fc7\u573a\u65b9\u5f0f---" + childScene.getNextQuestionType());
				if (isRepeatMode()) {
					if (childScene instanceof UploadChildScene || childScene instanceof DrawChildScene)
					{
						hideViewAnimated(clDrawTools, true,true);
					}
					else if(childScene instanceof TypingChildScene)
					{
						showTypingChildScene();
					}
					saveAnswerDetail();
					resetChildSceneView();
					clickBoard.setCurrentMustClickOrder(mustClickOrder);
					// currentIconGroup2 must be non-null here.
					clickBoard.hideTipsFor(currentIconGroup2.getId());
					showClickToSeeFeedback(currentIconGroup2, 0);
					urlIconShowerLocal.removeAllViews();
					mp3IconShower.setVisibility(View.VISIBLE);
					layoutBySize(backgroundX, backgroundY);
					ivBackground.setVisibility(View.VISIBLE);
					ivChildBackground.setVisibility(View.GONE);
					pauseAllMediaPlayers();
				} else {
					if (answerPending) exitLearn();
					// Learning ends from here only on the first retry with a non-REPLY scene and
					// answering disabled. The current group is marked answered before leaving.
					if (childRetryIndex == 0 && !answerPending && childScene.getNextQuestionType() != NextQuestionType.REPLY&&!answerEnabled) {
						outputProgress.reset();
						inputProgress.resetToNormal();
						resetSceneState();
						answeredFlags.put(currentGroupIndex, true);
						refreshAnswerState();
						exitLearn();
					} else {
						if (childScene instanceof UploadChildScene || childScene instanceof DrawChildScene) {
							if (childScene instanceof DrawChildScene)
								hideViewAnimated(clDrawTools, true,true);
							// Upload and draw scenes play the completion feedback first; the board
							// resets only in the callback.
							playGifFeedback(8, givAsrCommitComplete, FeedbackResources.commitOkAudio, FeedbackResources.okGifId, new CompletionCallback() {
								@Override
								public void onComplete() {
									resetBoard();
								}
							});
						} else {
							resetBoard();
						}
					}
				}
			} else {
				answered2 = true;
				if (defaultIndex != 0 || hasIconGroups || (childScene == null ? story.getNextQuestionType() : childScene.getNextQuestionType()) == NextQuestionType.REPLY)
					goToNextStory(id);
				else
					exitLearn();
			}
		}
	}


}
