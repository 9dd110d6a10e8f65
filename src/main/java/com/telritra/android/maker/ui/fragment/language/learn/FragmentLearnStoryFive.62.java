package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.VideoIcon;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
		implements LearnElementGroupAdapter.ElementGroupListener,
		SpeechManager.RecognizeCallback, SceneEditPresenter,
		SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
		OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
		ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

	@BindView(10388)
	FrameLayout iconShower;
	@BindView(8244)
	FrameLayout balanceIconShower;
	@BindView(9527)
	ClickSceneView clickBoard;
	@BindView(9393)
	View btnTopicPopFrequency;
	@BindView(9394)
	View btnTopicPopFrequency2;
	@BindView(9395)
	View btnTopicPopFrequency3;
	@BindView(9396)
	View btnTopicPopFrequency4;
	@BindView(9397)
	View btnTopicPopFrequency5;
	@BindView(9398)
	View btnTopicPopFrequency6;
	@BindView(9399)
	View btnTopicPopFrequency7;
	@BindView(10691)
	LottieAnimationView lavIconCommit;
	@BindView(10704)
	LottieAnimationView lavTypingCommit;
	@BindView(10705)
	LottieAnimationView lavUpload;
	@BindView(10706)
	LottieAnimationView lavUploadB;

	@BindView(9139)
	Button btnRecord;
	@BindView(9090)
	Button btnPageDown;
	@BindView(9408)
	Button btnTypingCommit;
	@BindView(9416)
	Button btnUploadCommit;
	@BindView(9415)
	Button btnUpload;
	@BindView(8497)
	Button btnClickCommit;
	@BindView(8600)
	Button btnDraw;


	/**
	 * 录音的四角
	 */
	@BindView(12146)
	View vRecordPositionOne;
	@BindView(12147)
	View vRecordPositionThree;
	@BindView(12148)
	View vRecordPositionTwo;
	/**
	 * 点击题目点的四角
	 */
	@BindView(12110)
	View vClickPositionFour;
	@BindView(9081)
	View btnNext;

	@BindView(8491)
	View btnChildNext;

	int selectedIndex = -1;

	int lastIndex = -1;

	int stepIndex = 0;

	DragChildScene dragScene;

	int wrongCount2 = 0;


	ASRChildScene asrChildScene;

	ClickChildScene clickChildScene;

	private BalanceChildScene balanceScene;

	private List<IconViewPair> iconViewPairs;

	private boolean videoCompleted;


	/**
	 * Stays -1 until computeMaxDuration first runs; afterwards it holds the capped value without
	 * the 30% margin.
	 */
	private int durationMs = -1;

	/**
	 * Static, so every instance of this fragment shares one scene size.
	 */
	private static int sceneWidth, sceneHeight;


	private void addVideoIcon(Icon icon, CompletionCallback callback, int duration) {
		View rootView = View.inflate(getContext(), R.layout.item_video_icon, null);
		View videoContainer = rootView.findViewById(R.id.container);
		videoContainer.setVisibility(View.INVISIBLE);

		LearnStoryVideoPlayer player = rootView.findViewById(R.id.player);
		clickBoard.setClickLock(false);
		// A failed frame extraction is caught so the icon is still added, without a background
		// frame.
		try {
			player.setBackGround(MediaUtils2.extractFrame(icon.getSrcPath()));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		player.setImageSrc(icon.getSrcPath());

		if (icon.getVideoIcon() != null) {
			VideoIcon icVideoIcon = icon.getVideoIcon();
			if (icVideoIcon.getFrameType() != null) {
				player.setOnCompleteFrameImage(FrameType.FIRST == icVideoIcon.getFrameType());
			}
			if (icVideoIcon.getPlayVideoType() != null) {
				// With RIGHT_NOW, playVideo is called before setUp.
				if (PlayVideoType.RIGHT_NOW.equals(icVideoIcon.getPlayVideoType())) {
					player.playVideo(PlayVideoType.RIGHT_NOW);
				}
			}
		}

		player.setUp(icon.getSrcPath(), "", duration);

		player.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
			@Override
			public void onFinish() {
				// videoCompleted is recorded only while icons are locked, but the callback runs on
				// every finish.
				if (iconsLocked) {
					videoCompleted = true;
				}
				callback.onComplete();
			}
		});


		player.setListener(new VideoIconListener(this, rootView, videoContainer));

		// This width is only logged; the container size comes from sceneWidth and sceneHeight.
		int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();


		RelativeLayout.LayoutParams parmas = new RelativeLayout.LayoutParams(sceneWidth, sceneHeight);

		videoContainer.setLayoutParams(parmas);
		LogUtils.log("背景大小------视频--" + width + "--height---" + parmas.height);

		IconViewPair viewPair = new IconViewPair();
		viewPair.view = rootView;
		viewPair.icon = icon;
		ClickSceneView.ScreenPoint screenPoint = createIconBounds();

		// The click rectangle takes its position from createIconBounds and its size from the scene
		// size.
		ClickSceneView.ClickRect rect = new ClickSceneView.ClickRect(screenPoint.getX(), screenPoint.getY(), parmas.width, parmas.height);

		iconShower.addView(rootView);

		applyLayoutBounds(rootView, rect);
		// iconViewPairs is not created at its declaration, so it must be assigned before the first
		// call or this line throws NullPointerException.
		iconViewPairs.add(viewPair);
	}


	/**
	 * 按三倍时长估算，最多 60 秒，再留 30% 余量
	 */
	private int computeMaxDuration(){
		durationMs = 0;
		if (useChildScene){
			durationMs = (int)(parseDragScore() * 3.0f);
		}else {
			durationMs = (int) (getVoiceDuration() * 3.0f);
		}
		if (durationMs > 60000){
			durationMs = 60000;
		}

		// Returns the capped estimate plus 30%. For example, 10000 ms becomes 30000 and then
		// 39000, and 25000 ms becomes 75000, is capped to 60000, then becomes 78000, so the result
		// is at most 78000.
		return Math.round(durationMs * 1.3f);
	}


	boolean useChildScene = false;

	private boolean iconsLocked = false;


	/**
	 * 视频图标与其视图的对应关系
	 */
	private static class IconViewPair {
		private View view;
		private Icon icon;
	}

	/**
	 * 拖拽题中的可拖动图标
	 */
	List<MakeDragImageView> dragImageViews = new ArrayList<>();

	boolean finished = false;

	boolean singleSlot1Busy = false;

	boolean group1Slot1Locked = false;

	boolean group1Slot1Busy = false;


	private void scheduleDragDone(int delayMs) {
		runDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs once delayMs has passed, not at the time of scheduling.
				updateSubmitState(true);
			}
		}, delayMs);
	}


	/**
	 * Each case sets the controls for one item type and calls updateProcessIndicator only after
	 * all visibility changes.
	 */
	final void applyItemTypeLayout(ItemType itemType) {
		switch (itemType) {
			case ClickChildScene:
				vRecordPositionOne.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnRecord.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnPageDown.setVisibility(View.GONE);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				lavUpload.setVisibility(View.GONE);
				lavUploadB.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				// When the corners type is not POSITION_DEFAULT, btnClickCommit keeps its previous
				// visibility and the animation is not updated here.
				if (clickChildScene != null && clickChildScene.getFourCornersType().equals(FourCornersType.POSITION_DEFAULT)) {
					btnClickCommit.setVisibility(View.VISIBLE);
					updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit, btnPageDown, btnDraw);
				}
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			case BalanceChildScene:
				vRecordPositionOne.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnRecord.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnPageDown.setVisibility(View.GONE);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				lavUpload.setVisibility(View.GONE);
				lavUploadB.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				if (balanceScene != null && balanceScene.getFourCornersType().equals(FourCornersType.POSITION_DEFAULT)) {
					btnClickCommit.setVisibility(View.VISIBLE);
					updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit, btnPageDown, btnDraw);
				}
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			case DragChildScene:
				vRecordPositionOne.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnRecord.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnPageDown.setVisibility(View.GONE);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				lavUpload.setVisibility(View.GONE);
				lavUploadB.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				if (dragScene != null && dragScene.getFourCornersType().equals(FourCornersType.POSITION_DEFAULT)) {
					btnClickCommit.setVisibility(View.VISIBLE);
					updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit, btnPageDown, btnDraw);
				}
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			case ASRChildScene:
				btnPageDown.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionOne.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnClickCommit.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				lavUpload.setVisibility(View.GONE);
				lavUploadB.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				if (asrChildScene != null && asrChildScene.getFourCornersType().equals(FourCornersType.POSITION_DEFAULT)) {
					btnRecord.setVisibility(View.VISIBLE);
					updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit, btnDraw);
				} else {
					btnRecord.setVisibility(View.GONE);
				}
				updateProcessIndicator(btnNext, btnChildNext);
				break;

			case IconGroup:
				vRecordPositionOne.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.GONE);
				btnTopicPopFrequency.setVisibility(View.GONE);
				btnTopicPopFrequency2.setVisibility(View.GONE);
				btnTopicPopFrequency3.setVisibility(View.GONE);
				btnTopicPopFrequency4.setVisibility(View.GONE);
				btnTopicPopFrequency5.setVisibility(View.GONE);
				btnTopicPopFrequency6.setVisibility(View.GONE);
				btnTopicPopFrequency7.setVisibility(View.GONE);

				// In page-down mode btnNext and btnRecord are not hidden here and keep their
				// previous visibility.
				if (isPageDownMode()) {
					btnPageDown.setVisibility(View.VISIBLE);
				} else {
					btnNext.setVisibility(View.VISIBLE);
					btnRecord.setVisibility(View.VISIBLE);
				}


				btnClickCommit.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnUploadCommit.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				lavUpload.setVisibility(View.GONE);
				lavUploadB.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit, btnDraw);
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			case HamsterChildScene:
				vRecordPositionOne.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnRecord.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnPageDown.setVisibility(View.VISIBLE);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				lavUpload.setVisibility(View.GONE);
				lavUploadB.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				// This case makes no updateCommitAnimation call, so lavIconCommit keeps its
				// previous state.
				showPageDownOnly(false);
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			case FlyGophersChildScene:
				vRecordPositionOne.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnRecord.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnPageDown.setVisibility(View.VISIBLE);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				lavUpload.setVisibility(View.GONE);
				lavUploadB.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				showPageDownOnly(false);
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			case UploadChildScene:
				vRecordPositionOne.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnRecord.setVisibility(View.GONE);
				btnClickCommit.setVisibility(View.GONE);
				btnPageDown.setVisibility(View.GONE);
				btnUpload.setVisibility(View.VISIBLE);
				// The upload button is shown but disabled, so updateCommitAnimation passes over it
				// and hides the animation unless another listed control is visible and enabled.
				btnUpload.setEnabled(false);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit, btnPageDown, btnDraw);
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			// Unlike the other cases, balanceIconShower, lavUpload and lavUploadB are not touched
			// here.
			case DrawChildScene:
				vRecordPositionOne.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnRecord.setVisibility(View.GONE);
				btnClickCommit.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnPageDown.setVisibility(View.GONE);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.VISIBLE);
				btnUploadCommit.setVisibility(View.GONE);
				btnTypingCommit.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit, btnPageDown, btnDraw);
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			case TypingChildScene:
				vRecordPositionOne.setVisibility(View.GONE);
				balanceIconShower.setVisibility(View.GONE);
				vRecordPositionTwo.setVisibility(View.GONE);
				vRecordPositionThree.setVisibility(View.GONE);
				vClickPositionFour.setVisibility(View.GONE);
				btnChildNext.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
				btnRecord.setVisibility(View.GONE);
				btnUpload.setVisibility(View.GONE);
				btnPageDown.setVisibility(View.GONE);
				btnUploadCommit.setVisibility(View.GONE);
				btnDraw.setVisibility(View.GONE);
				lavUpload.setVisibility(View.GONE);
				lavUploadB.setVisibility(View.GONE);
				lavTypingCommit.setVisibility(View.GONE);
				// The typing commit button is updated before the animation check, which reads its
				// enabled state.
				updateTypingCommitButton();
				btnTypingCommit.setVisibility(View.VISIBLE);
				updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit, btnPageDown, btnDraw, btnTypingCommit);
				updateProcessIndicator(btnNext, btnChildNext);
				break;
			// Any other item type leaves every control unchanged.
			default:
				break;
		}
	}

	/**
	 * Only the first visible and enabled control matters. r() is called only when lavIconCommit
	 * goes from hidden to visible and q() only from visible to gone, so repeated calls with
	 * unchanged state call neither.
	 */
	final void updateCommitAnimation(View... controls) {
		for (View control : controls) {
			if (control.getVisibility() == View.VISIBLE && control.isEnabled()) {
				if (lavIconCommit.getVisibility() != View.VISIBLE) {
					lavIconCommit.setVisibility(View.VISIBLE);
					lavIconCommit.r();
				}
				return;
			}
		}
		if (lavIconCommit.getVisibility() == View.VISIBLE) {
			lavIconCommit.setVisibility(View.GONE);
			lavIconCommit.q();
		}
	}





	/**
	 * 判断拖拽题作答是否正确
	 */
	private boolean isAnswerCorrect() {
		int FinalIconNum = 0;

		int rotationTag = 0;
		int iconFlipTag = 0;
		/**
		 * 需要放到目标位置的图标个数
		 */
		for (int m = 0; m < dragScene.getDragIconImageData().size(); m++) {
			// An entry is a target only when its idFinal is non-null and longer than two
			// characters; shorter ids count as having no target.
			if (dragScene.getDragIconImageData().get(m).getIdFinal() != null
					&& dragScene.getDragIconImageData().get(m).getIdFinal().length() > 2) {
				FinalIconNum++;
			}
		}
		if (dragImageViews != null && dragImageViews.size() > 0) {
			for (int m = 0; m < dragImageViews.size(); m++) {
				for (int i = 0; i < dragScene.getDragIconImageData().size(); i++) {
					if (dragScene.getDragIconImageData().get(i).getIdFinal() != null
							&& dragScene.getDragIconImageData().get(i).getIdFinal().length() > 2) {

						// A view matches an entry when its tag equals the entry's tagId and its
						// pit id equals the entry's idFinal. Each matching pair adds to the
						// counters, so the final check compares totals, not which views matched.
						if (dragImageViews.get(m).getTag() != null
								&& dragScene.getDragIconImageData().get(i).getTagId() != null
								&& dragImageViews.get(m).getTag().equals(dragScene.getDragIconImageData().get(i).getTagId())
								&& dragScene.getDragIconImageData().get(i).getIdFinal().equals(dragImageViews.get(m).getPitId())) {
							float rotationDiff = (float) (dragImageViews.get(m).getRotationAngle() - dragScene.getDragIconImageData().get(i).getFinalRotationAngle());
							if (rotationDiff < 0) {
								rotationDiff = 0 - rotationDiff;
							}

							// 180 与 -180 视为同一角度
							if (dragImageViews.get(m).getRotationAngle() == 180 || dragImageViews.get(m).getRotationAngle() == -180) {
								if (dragScene.getDragIconImageData().get(i).getFinalRotationAngle() == 180 || dragScene.getDragIconImageData().get(i).getFinalRotationAngle() == -180) {
									rotationDiff = 0;
								}
							}

							float adjustedRotationDiff = (dragScene == null || !dragScene.isDragRotateScore()) ? rotationDiff : 0;

							// The tolerance is inclusive at 15 degrees: 100 against a target of
							// 112 passes, 84 against 100 does not.
							if (adjustedRotationDiff <= 15) {
								rotationTag++;
							}

							// A view with no icon data never adds to iconFlipTag, so when flips
							// are checked the totals cannot agree.
							if (dragImageViews.get(m).getIconDatas() != null && dragImageViews.get(m).getIconDatas().size() >= 1) {
								boolean isFlipMatched = false;
								for (int p = 0; p < dragImageViews.get(m).getIconDatas().size(); p++) {
									// A flip counts as matched when the icon data has no flop
									// answer, or when the shown index is the flop answer.
									if (hasDragFlopAnswer(dragImageViews.get(m).getIconDatas())) {
										if (DragAnimPaths.isDragFlopAnswerAt(dragImageViews.get(m).getIconDatas(), dragImageViews.get(m).getIndexIcon())) {
											isFlipMatched = true;
										}
									} else {
										isFlipMatched = true;
									}
								}
								if (isFlipMatched) {
									iconFlipTag++;
								}
							}

						}
					}
				}
			}
		}

		// The first slot of group one must be busy when it is locked; when not locked this holds
		// regardless.
		boolean slot1LockOk = !group1Slot1Locked || group1Slot1Busy;
		// When singleSlot1Busy is set, finished must also be true.
		boolean singleSlotOk = !singleSlot1Busy || finished;

		boolean allAnswered = isDragAnswersComplete();

		if (hasDragThingFlopAnswer()) {
			// Both branches require at least one target, so a scene with no drag entry whose
			// idFinal is longer than two characters is never correct. The flip count is only
			// checked when hasDragThingFlopAnswer() is true.
			if (FinalIconNum != 0 && FinalIconNum == rotationTag && iconFlipTag == FinalIconNum && slot1LockOk && allAnswered && singleSlotOk) {
				return true;
			}
		} else {
			if (FinalIconNum != 0 && FinalIconNum == rotationTag && slot1LockOk && allAnswered && singleSlotOk) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Called by the video finish listener in addVideoIcon on every finish, whether or not icons
	 * are locked.
	 */
	interface CompletionCallback {
		void onComplete();
	}
}
