package com.telritra.android.maker.ui.fragment.language.learn;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.MediaUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentLearnStoryFive
		extends BasePresenterFragment<SceneEditView>
		implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback,
		SceneEditPresenter, SpeechManager.EvaluateCallback,
		InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
		LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
		ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

	static float iconScale;
	private Map<IconGroup, List<IconGroup>> iconGroupMap;
	View currentIconView;
	IconGroup tipsGroup;
	AudioPlayer audioPlayer;
	DragChildScene dragScene;
	@BindView(11555)
	LinearLayout bottomColorSizeLin;
	@BindView(8497)
	Button btnClickCommit;
	@BindView(8600)
	Button btnDraw;
	@BindView(9090)
	Button btnPageDown;
	@BindView(9139)
	Button btnRecord;
	@BindView(9408)
	Button btnTypingCommit;
	@BindView(9415)
	Button btnUpload;
	@BindView(9416)
	Button btnUploadCommit;
	private List<IconViewPair> iconViewPairs;
	@BindView(9527)
	ClickSceneView clickBoard;
	@BindView(9560)
	ImageView colorScore0;
	@BindView(9562)
	ImageView colorScoreN;
	@BindView(9563)
	TextView colorScoreText;
	@BindView(9564)
	ImageView colorScoreType;
	@BindView(9850)
	LinearLayout dragIconLin;
	@BindView(9851)
	FrameLayout dragIconShower;
	@BindView(9852)
	LottieAnimationView dragLampBottomLeft;
	@BindView(9853)
	LottieAnimationView dragLampBottomRight;
	@BindView(9855)
	LottieAnimationView dragLampScrollLeft;
	@BindView(9856)
	LottieAnimationView dragLampScrollRight;
	@BindView(9858)
	LottieAnimationView dragLampTopLeft;
	@BindView(10333)
	GuideBar guideBar;
	@BindView(10388)
	FrameLayout iconShower;
	@BindView(10693)
	LottieAnimationView lavIconTips;
	@BindView(10705)
	LottieAnimationView lavUpload;
	@BindView(10706)
	LottieAnimationView lavUploadB;
	@BindView(10804)
	View lightBulbCountDown3;
	@BindView(10805)
	View lightBulbCountDown4;
	@BindView(10806)
	View lightBulbCountDown5;
	@BindView(10807)
	View lightBulbCountDown6;
	ChildScene childScene;
	@BindView(11238)
	View remakeRotateView;
	@BindView(11414)
	View rotateBurdenView;
	@BindView(11416)
	View rotateStraightView;
	@BindView(11469)
	RelativeLayout sceneContainer;
	int lastIndex = -1;
	int selectedIndex = -1;
	int stepIndex = 0;
	int retryCount2 = 0;
	int playCount = 0;
	int recordCount = 0;
	int currentGroupIndex = -1;
	boolean sceneReady2 = true;
	private List<Integer> selectedPositions = new ArrayList<>();
	List<MakeDragImageView> dragImageViews = new ArrayList<>();
	boolean dragCompleted = false;
	private boolean allowCommit = false;
	boolean voiceEnabled = true;
	private List<DragIconImageData> dragIconDataList = new ArrayList<>();
	List<String> answerList2 = new ArrayList<>();
	private int answerIndex2 = 0;
	private int topOffset = 0;
	int errorIndex = 0;
	List<String> errorTexts2 = new ArrayList<>();
	List<View> dragViews4 = new ArrayList<>();
	int answerIndex3 = -1;
	private boolean iconPlaying = false;
	@SuppressLint("HandlerLeak")
	Handler handler = new StoryMessageHandler(this);

	private static class IconViewPair {

		private View view;
		private Icon icon;
	}

	/**
	 * Called once the icon's media has finished, or at the timed point chosen by the caller.
	 */
	interface CompletionCallback {

		void onComplete();
	}

	/**
	 * The lists and index are reset first, so a null or empty input leaves no stale entries in
	 * them. Every group must hold at least one icon, because the first icon decides the position
	 * and the voice.
	 */
	final void showErrorIcons3(List<IconGroup> errorIconGroups) {
		errorTexts2.clear();
		dragViews4.clear();
		errorIndex = 0;
		if (errorIconGroups == null || errorIconGroups.size() <= 0)
			return;
		for (int i = 0; i < errorIconGroups.size(); i++) {
			final Icon redIcon = errorIconGroups.get(i)
					.getIcons().get(0);
			final IconGroup group = errorIconGroups.get(i);
			final View curView = View.inflate(getContext(),
					R.layout.item_right_error_icon, null);
			final View bgSpot = curView.findViewById(R.id.bg_spot);
			final TextView orderText = (TextView) curView
					.findViewById(R.id.tv_order);
			final PercentRelativeLayout rel = (PercentRelativeLayout) curView
					.findViewById(R.id.rl);
			final TextView numText = (TextView) curView
					.findViewById(R.id.tv_num);
			final View rectView = curView.findViewById(R.id.bg_rect);
			ImageView tickImg = (ImageView) curView
					.findViewById(R.id.answer_status_id);

			numText.setTextSize(7.0f);
			bgSpot.setVisibility(View.GONE);
			orderText.setVisibility(View.GONE);
			rel.setVisibility(View.GONE);
			numText.setVisibility(View.GONE);
			numText.setTag(errorIconGroups.get(i).getId());
			rectView.setVisibility(View.GONE);
			final View container = curView
					.findViewById(R.id.container);
			final ImageView iconImg = (ImageView) curView
					.findViewById(R.id.player);
			ClickSceneView.ClickRect clickRect;
			clickRect = buildClickRegion(redIcon, createIconBounds(),
					iconScale, false);

			// Moves the region left by topOffset, the same margin applied to the lamp views in
			// loadScene2.
			if (topOffset > 0) {
				clickRect.setX(clickRect.getX() - topOffset);
			}

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					clickRect.getWidth() + dpToPx(getActivity(), 30),
					clickRect.getHeight());
			curView.setLayoutParams(params);
			// Defaults to 650 ms when there is no voice. A group with more than one icon uses the
			// group voice; a single-icon group uses its icon's voice.
			int errorAudioDuration = 650;
			if (errorIconGroups.get(i)
					.getIcons().size() > 1) {
				if (errorIconGroups.get(i).getVoice() != null) {
					errorAudioDuration = AudioUtils.getFileDuration(errorIconGroups
							.get(i).getVoice().getSrcPath());
				} else {
					errorAudioDuration = 650;
				}
			} else {
				if (redIcon.getVoice() != null) {
					errorAudioDuration = AudioUtils.getFileDuration(redIcon
							.getVoice().getSrcPath());
				} else {
					errorAudioDuration = 650;
				}
			}
			boolean isDynamic = false;
			if (redIcon.getReplacementImage() != null
					&& redIcon.getReplacementImage().getElementType() != null) {
				if (redIcon.getReplacementImage().getElementType()
						.equals(ElementType.DYNAMIC)) {
					isDynamic = true;
				} else {
					isDynamic = false;
				}
			}
			final boolean isDynamicOk = isDynamic;
			final int finalErrorAudioDuration = errorAudioDuration;
			// Hides the order marks (0x1235) and the highlight image (0x1236) once the sound is over
			Handler mHandler = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
						case 0x1235 :
							try {
								rel.setVisibility(View.GONE);
								numText.setVisibility(View.GONE);
								numText.setText("");
								bgSpot.setVisibility(View.GONE);
								orderText.setVisibility(View.GONE);
								orderText.setText("");
							} catch (Exception e) {
							}
							break;

						case 0x1236 :
							try {
								iconImg.setImageResource(0);
								rectView.setVisibility(View.GONE);
							} catch (Exception e) {
							}
							break;

						default :
							break;
					}
				}
			};

			curView.setOnClickListener(new PianoSecondaryClickListener(FragmentLearnStoryFive.this, group, redIcon, mHandler, rel, numText, rectView, bgSpot, orderText, isDynamicOk, finalErrorAudioDuration, iconImg, errorAudioDuration));

			dragIconShower.addView(curView);
			dragViews4.add(curView);
			container.setVisibility(View.VISIBLE);
			// The extra 30 dp matches the width given to the layout params above, so the bounds
			// and the params agree.
			clickRect.setWidth(clickRect.getWidth()
					+ dpToPx(getActivity(), 30));
			applyLayoutBounds(curView, clickRect);
		}
	}

	private void showIconTips() {

		List<IconGroup> iconGroups = filterIconGroups(childScene
				.getIconGroups());
		// answerIndex3 starts at -1 and must be set to a valid index into the filtered groups
		// before this runs, or get throws.
		IconGroup errorIconGroup = iconGroups.get(answerIndex3);
		List<Voice> tips = errorIconGroup.getTips();
		// Only the first tip is played, and the animation is hidden again when it finishes.
		if (tips != null && tips.size() > 0) {
			Voice icon = tips.get(0);
			lavIconTips.setVisibility(View.VISIBLE);
			lavIconTips.r();

			playIconAudio(null, icon.getSrcPath(),
					new CompletionCallback() {

						@Override
						public void onComplete() {
							lavIconTips.setVisibility(View.INVISIBLE);
							lavIconTips.g();
						}

					});
		}
	}

	/**
	 * Every action button is hidden except btnDraw. The flag only decides whether btnDraw is
	 * enabled.
	 */
	private void updateButtons(boolean showCommit) {
		btnClickCommit.setVisibility(View.GONE);
		btnRecord.setVisibility(View.GONE);
		btnUpload.setVisibility(View.GONE);
		btnUploadCommit.setVisibility(View.GONE);
		btnPageDown.setVisibility(View.GONE);
		lavUpload.setVisibility(View.GONE);
		lavUploadB.setVisibility(View.GONE);
		btnDraw.setVisibility(View.VISIBLE);
		btnTypingCommit.setVisibility(View.GONE);
		btnDraw.setEnabled(showCommit);
		updateCommitAnimation(btnClickCommit, btnRecord,
				btnUpload, btnPageDown, btnDraw);
	}

	/**
	 * Rebuilds all per-scene state for the group at groupIndex. Every icon group must hold at
	 * least one icon, because only the first icon's type is used to sort groups.
	 */
	final void loadScene2(IconGroup group, int groupIndex) {
		currentGroupIndex = groupIndex;
		answerIndex2 = 0;
		selectedPositions.clear();
		final List<Icon> dragIcons = new ArrayList<>();
		List<Icon> dragThingIcons = new ArrayList<>();
		final List<IconGroup> dragThingIndex = new ArrayList<>();
		final List<IconGroup> dragIconIndex = new ArrayList<>();
		final List<IconGroup> webviewIndex = new ArrayList<>();
		final List<IconGroup> photoIconIndex = new ArrayList<>();
		colorScore0.setVisibility(View.VISIBLE);
		colorScoreN.setVisibility(View.GONE);
		colorScoreText.setText("0");
		colorScoreType.setVisibility(View.GONE);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dragLampTopLeft
				.getLayoutParams();
		// The left lamps take topOffset as left margin and the right lamps take it as right
		// margin, keeping them inside the offset area.
		layoutParams.leftMargin = topOffset;
		dragLampTopLeft.setLayoutParams(layoutParams);
		RelativeLayout.LayoutParams bottomLeftL = (RelativeLayout.LayoutParams) dragLampBottomLeft
				.getLayoutParams();
		bottomLeftL.leftMargin = topOffset;
		dragLampBottomLeft.setLayoutParams(bottomLeftL);
		RelativeLayout.LayoutParams scrollLeftL = (RelativeLayout.LayoutParams) dragLampScrollLeft
				.getLayoutParams();
		scrollLeftL.leftMargin = topOffset;
		dragLampScrollLeft.setLayoutParams(scrollLeftL);
		RelativeLayout.LayoutParams scrollRightR = (RelativeLayout.LayoutParams) dragLampScrollRight
				.getLayoutParams();
		scrollRightR.rightMargin = topOffset;
		dragLampScrollRight.setLayoutParams(scrollRightR);
		RelativeLayout.LayoutParams bottomRL = (RelativeLayout.LayoutParams) dragLampBottomRight
				.getLayoutParams();
		bottomRL.rightMargin = topOffset;
		dragLampBottomRight.setLayoutParams(bottomRL);
		sceneReady2 = false;
		childScene = group.getDragChildScene();
		iconGroupMap = buildIconGroupMap(childScene.getIconGroups());
		dragScene = group.getDragChildScene();
		clickBoard.setVisibility(View.VISIBLE);
		dragIconLin.setVisibility(View.GONE);
		for (IconGroup iconGroup : childScene.getIconGroups()) {
			Icon icon = iconGroup.getIcons().get(0);
			if (icon.getIconType().equals(IconType.DragIcon)) {
				dragIcons.add(icon);
				dragIconIndex.add(iconGroup);
			}
			if (icon.getIconType().equals(IconType.DragThingIcon)) {
				dragThingIcons.add(icon);
			}
			if (icon.getIconType().equals(IconType.DragThingIcon)) {
				dragThingIndex.add(iconGroup);
			}
			if (icon.getIconType().equals(IconType.WebViewImageIcon)) {
				webviewIndex.add(iconGroup);
			}
			if (icon.getIconType().equals(IconType.PhotoIcon)) {
				photoIconIndex.add(iconGroup);
			}
		}
		lightBulbCountDown3.setSelected(dragScene.getMaskClickStatus());
		lightBulbCountDown4.setSelected(dragScene.getRightListenStatus());
		lightBulbCountDown5.setSelected(dragScene.getVideoBulbReset());
		lightBulbCountDown6.setSelected(dragScene.getVoiceBulbReset());
		resetDragState();
		// Starts from the scene's data. The loop below may replace the list with the result of
		// setDragImagePath for each entry whose source path contains a drag-thing icon's file
		// name.
		dragIconDataList = dragScene.getDragIconImageData();
		if (dragScene != null) {
			if (dragScene.isDragRotateFunction()) {
				rotateBurdenView.setVisibility(View.GONE);
				rotateStraightView.setVisibility(View.GONE);
				remakeRotateView.setVisibility(View.GONE);
			}
		}
		if (dragScene.getDragIconImageData() != null
				&& dragScene.getDragIconImageData().size() > 0) {
			if (dragThingIcons.size() > 0) {
				for (int i = 0; i < dragScene.getDragIconImageData().size(); i++) {
					for (int k = 0; k < dragThingIcons.size(); k++) {
						if (dragScene.getDragIconImageData().get(i)
								.getSrcFilePath() != null) {
							if (dragThingIcons.get(k).getFileName() != null) {
								if (dragScene.getDragIconImageData().get(i)
										.getSrcFilePath()
										.contains(dragThingIcons.get(k).getFileName())) {
									dragIconDataList = setDragImagePath(i,
											dragThingIcons.get(k).getSrcPath());
								}
							}
						}

					}
				}
			}
		}
		setupDragIcons(dragIconDataList, dragIcons, dragThingIcons,
				dragThingIndex, dragIconIndex, webviewIndex, photoIconIndex);
		guideBar.setAbandon(childScene.isAbandon());
		guideBar.setEditable(false);
		sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
		restartGroupTimer(group);
		setBoardEnabled(false);

		refreshScene();

		final List<IconGroup> iconGroups = filterIconGroups(childScene
				.getIconGroups());
		// With no clickable groups left, nothing remains to tap, so the drag panel is shown at
		// once and commit is allowed.
		if (iconGroups == null || iconGroups.size() <= 0) {
			clickBoard.setVisibility(View.GONE);
			dragIconLin.setVisibility(View.VISIBLE);
			tipsGroup = findTipsGroup(childScene.getIconGroups());
			dragCompleted = true;
			allowCommit = true;
			refreshTipsButton();
			loadTips();
		} else {
			clickBoard.setVisibility(View.VISIBLE);
			dragIconLin.setVisibility(View.GONE);
		}

		dragIconShower.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (dragImageViews != null && dragImageViews.size() > 0) {
					for (int i = 0; i < dragImageViews.size(); i++) {
						MakeDragImageView pitView = dragImageViews.get(i);
						pitView.setEditState(false);
						pitView.setSelect(false);
						pitView.postInvalidate();
					}
				}
				bottomColorSizeLin.setVisibility(View.GONE);
				// Returning false lets the touch still reach the child views after edit and
				// selection marks are cleared.
				return false;
			}
		});

		// Resource ids are added before file paths, so their order sets the play order. The music
		// button appears only when there is something to play, and playback starts right away.
		answerList2.clear();
		if (childScene.getBackgroundMusicRid() != null) {

			for (int i = 0; i < childScene.getBackgroundMusicRid().size(); i++) {
				answerList2.add("" + childScene.getBackgroundMusicRid().get(i));
			}
		}
		if (childScene.getBackgroundMusic() != null) {
			for (int i = 0; i < childScene.getBackgroundMusic().size(); i++) {

				answerList2.add(childScene.getBackgroundMusic().get(i)
						.getSrcPath());
			}

		}

		if (answerList2 != null && answerList2.size() > 0) {

			guideBar.showMusicButton(true);
			playAnswerAudio();
		} else {
			guideBar.showMusicButton(false);
		}
	}

	/**
	 * Exactly one path calls the callback. When the video is longer than the voice, the player's
	 * finish event calls it. Otherwise it runs 100 ms after the voice length. For example, voice
	 * 2000 ms and video 5000 ms ends on the finish event; 3000 ms for both ends by timer at 3100
	 * ms. With no voice the duration is 0, so any video with a length waits for the finish event.
	 */
	private void showVideoIcon(final Icon icon, String videoPath, final CompletionCallback callback) {
		dragIconLin.setVisibility(View.GONE);
		// The playing-voice flag on the board is the inverse of voiceEnabled.
		if (voiceEnabled) {
			clickBoard.setPlayingVoice(false);
		} else {
			clickBoard.setPlayingVoice(true);
		}
		iconPlaying = true;
		View iconView = View.inflate(getContext(), R.layout.item_video_icon,
				null);
		try {
			if (currentIconView != null) {

				iconShower.removeView(currentIconView);
			}
		} catch (Exception e) {

		} finally {
			// This runs in finally so the new view becomes current even if removing the old one
			// throws.
			currentIconView = iconView;
		}
		final View ll = currentIconView
				.findViewById(R.id.container);
		ll.setVisibility(View.GONE);
		final LearnStoryVideoPlayer videoPlayer = (LearnStoryVideoPlayer) currentIconView
				.findViewById(R.id.player);
		JzvdStd jzvdStd = (JzvdStd) currentIconView
				.findViewById(R.id.video_id);
		ImageView closeImg = (ImageView) currentIconView
				.findViewById(R.id.close_id);
		jzvdStd.setVisibility(View.GONE);
		closeImg.setVisibility(View.GONE);
		final int duration = icon.getVoice() == null ? 0 : AudioUtils
				.getFileDuration(icon.getVoice().getSrcPath());
		final int videoDuration = RawResourceUtils.getVideoDuration(videoPath);
		clickBoard.setClickLock(false);

		try {
			videoPlayer.setBackGround(MediaUtils.extractFrame(videoPath));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}

		videoPlayer.setImageSrc(videoPath);
		videoPlayer.playVideo(PlayVideoType.RIGHT_NOW);
		videoPlayer.setUp(videoPath, "");
		videoPlayer.setOnCompleteFrameImage(false);

		videoPlayer.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
			@Override
			public void onFinish() {

				// This mirrors the early return below. Equal lengths fall to the timer, so the
				// callback never fires twice.
				if(duration < videoDuration) {
					if(callback != null){
						callback.onComplete();
					}
				}
			}
		});
		videoPlayer.setListener(new LearnStoryVideoPlayer.CompleteListener() {

			@Override
			public void onComplete() {
				// The container stays hidden until the player reports completion.
				ll.setVisibility(View.VISIBLE);
			}
		});

		ClickSceneView.ClickRect clickRect = buildClickRegion(icon,
				createIconBounds(), iconScale, false);
		ll.setLayoutParams(new RelativeLayout.LayoutParams(
				clickRect.getWidth(), clickRect.getHeight()));

		// Links the shown view to its icon. The pair is recorded only when iconViewPairs exists.
		IconViewPair pair = new IconViewPair();
		pair.view = currentIconView;
		pair.icon = icon;
		iconShower.addView(currentIconView);
		applyLayoutBounds(currentIconView, clickRect);
		if (iconViewPairs != null) {

			iconViewPairs.add(pair);
		}
		if (icon.getVoice() != null) {
			audioPlayer.play(icon
					.getVoice().getSrcPath(), null, true);
		}
		if(videoDuration > duration) {
			return;
		}
		if (callback != null) {
			Runnable runnable = new Runnable() {
				@Override
				public void run() {

					// The timer can outlive the fragment, so the callback is dropped once the view
					// is gone.
					if (!isViewDestroyed()) {
						callback.onComplete();

					}
				}
			};
			runDelayed(runnable, duration + 100);
		}
	}

	/**
	 * Only these message codes are removed; any other pending message on the handler stays queued.
	 */
	final void cancelHandlerMessages() {
		if (handler != null) {
			handler.removeMessages(0x0124);
			handler.removeMessages(0x0125);
			handler.removeMessages(0x0126);
			handler.removeMessages(0x0127);
			handler.removeMessages(0x0128);
			handler.removeMessages(0x0129);
			handler.removeMessages(0x0220);
			handler.removeMessages(0x0221);
		}
	}

	/**
	 * Passes only when exactly one data entry matches this pit by tag and final id and its angle
	 * is within tolerance. Entries whose final id has two characters or fewer are skipped. A
	 * second matching entry, or a failed pit-group check, pushes the count past one and makes the
	 * answer wrong.
	 */
	private boolean isPositionCorrect(MakeDragImageView pitView) {
		int rightDegree = 0;
		int rightPosition = 0;
		for (int i = 0; i < dragScene.getDragIconImageData().size(); i++) {
			if (dragScene.getDragIconImageData().get(i).getIdFinal() != null
					&& dragScene.getDragIconImageData().get(i).getIdFinal()
							.length() > 2) {
				if (pitView.getTag() != null) {
					if (dragScene.getDragIconImageData().get(i).getTagId() != null) {
						if (pitView.getTag().equals(
								dragScene.getDragIconImageData().get(i)
										.getTagId())) {
							if (dragScene.getDragIconImageData().get(i)
									.getIdFinal()
									.equals(pitView.getPitId())) {
								float rotateFianl = (float) (pitView
										.getRotationAngle() - dragScene
										.getDragIconImageData().get(i)
										.getFinalRotationAngle());
								float finalRotate = 0;
								// The absolute difference is taken so that turning too far and not
								// far enough are treated the same.
								if (rotateFianl < 0) {
									finalRotate = 0 - rotateFianl;
								} else {
									finalRotate = rotateFianl;
								}
								// A reading of exactly 180 sets the difference to zero, so a
								// half-turned piece passes the angle test whatever final angle is
								// stored.
								if (pitView.getRotationAngle() == 180
										|| (pitView.getRotationAngle() == -180
												&& dragScene
														.getDragIconImageData()
														.get(i)
														.getFinalRotationAngle() == 180 && dragScene
												.getDragIconImageData().get(i)
												.getFinalRotationAngle() == -180)) {
									finalRotate = 0;
								}
								// The tolerance is 15 degrees either way. For example, 100 against
								// a final angle of 90 gives 10 and passes; 110 against 90 gives 20
								// and fails.
								if (finalRotate <= 15) {
									rightDegree = rightDegree + 1;
									boolean checkIconGroup = DragAnimPaths
											.isDragPitMatching(
													childScene.getIconGroups(),
													pitView);
									if (checkIconGroup) {
									} else {
										// A second increment for a pit-group mismatch makes
										// rightDegree 2, so the exact-one test at the end fails
										// even though the angle was close enough.
										rightDegree = rightDegree + 1;
									}
								}

								boolean isRight = false;
								// The position counts as right only if the pit holds at least one
								// icon. When flop answers are present, the flop check must also
								// pass.
								if (pitView.getIconDatas() != null
										&& pitView.getIconDatas().size() >= 1) {
									for (int j = 0; j < pitView.getIconDatas()
											.size(); j++) {
										if (hasDragFlopAnswer(pitView
												.getIconDatas())) {
											boolean dragFlopAnswerIte = DragAnimPaths
													.isDragFlopAnswerIte(
															pitView.getIconDatas(),
															pitView.getIndexIcon());
											if (dragFlopAnswerIte) {
												isRight = true;
											}
										} else {
											isRight = true;
										}
									}
								}

								if (isRight) {
									rightPosition = rightPosition + 1;
								}
							}
						}
					}
				}
			}
		}

		if (hasDragThingFlopAnswer()) {
			// With a drag-thing flop answer, both the angle count and the position count must be
			// exactly one. Otherwise only the angle count matters.
			if (rightDegree == 1 && rightPosition == 1) { // 旋转角度与位置均正确

				return true;
			}
		} else {
			// 角度是否正确
			if (rightDegree == 1) {
				return true;
			}
		}

		return false;
	}

}
