package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.AnswerDetailListData;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.ReflectUtils;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener,
    SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener , ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener  {

  @BindView(R2.id.clickBoard)
  ClickSceneView clickBoard;
  AudioPlayer audioPlayer;
  /**
   * -1 means no selection. lastIndex is also reused to hold the last piano value applied.
   */
  int selectedIndex = -1;
  int lastIndex = -1;
  int scoringMethod1 = 0;
  @BindView(R2.id.piano_scoringMethod_view)
  View pianoScoringMethodView;
  int stepIndex = 0;
  int wrongCount2 = 0;
  int scoringMethod4 = 0;
  int scoringMethod5 = 0;
  int scoringMethod6 = 0;

  @BindView(R2.id.roulette_res_method_layout)
  View rouletteResetScoringMethodBar;

  List<View> dragIconViews4 = new ArrayList();

  List<View> backIconViews = new ArrayList();
  @BindView(R2.id.rl_drag_icon_shower_id)
  FrameLayout dragIconShower;
  boolean useChildScene = false;

  private int animationStep = 0;
  DragChildScene dragScene;

  ChildScene childScene;

  private List<AnswerDetailListData> answerDetails = new ArrayList<>();
  boolean voiceEnabled = true;
  String answerMode = "";
  SensorManager sensorManager = null;
  Sensor sensor = null;
  SensorEventListener sensorListener;

  private boolean hasTip = false;

  private int topOffset = 0;

  boolean waitingForInput = false;
  private int itemScore49 = 0;

  /**
   * These are static, so every instance of this fragment shares one scene size and scale.
   */
  private static int sceneWidth;
  private static int sceneHeight;
  static float scaleFactor;
  int clickCount2 = 0;
  private IconGroup currentGroup2;
  IconGroup currentIconGroup2;
  @BindView(R2.id.lav_child_next_out_animal)
  LottieAnimationView lavChildNextOutAnimal;
  @BindView(R2.id.lav_icon_process)
  LottieAnimationView lavIconProcess;
  @BindView(R2.id.btn_click_commit)
  Button btnClickCommit;
  int answerIndex3 = -1;
  /**
   * -1 means unset, and onOrderDecreased sets it back to this value.
   */
  int remainingTries = -1;
  boolean isFinished = false;

  /**
   * The drawable depends only on the drag orientation, since 0 and 1 pick the same resource for a
   * given orientation. Any other value leaves the background unchanged.
   */
  public void applyRouletteResetStyle(int roulette_value) {
    int verticalStatus = 0;
    // Orientation falls back to 0 when dragScene is null or the call throws.
    try {
      if (dragScene != null) {
        verticalStatus = dragScene.getDragVerticalStatus();
      }
    } catch (Exception e) {
    }
    if (verticalStatus == 0) {
      if (roulette_value == 0) {
        rouletteResetScoringMethodBar.setBackgroundResource(R.drawable.roulette_reset_y_him);
      } else if (roulette_value == 1) {
        rouletteResetScoringMethodBar.setBackgroundResource(R.drawable.roulette_reset_y_him);
      }
    } else if (roulette_value == 0) {
      rouletteResetScoringMethodBar.setBackgroundResource(R.drawable.roulette_reset_y_vim);
    } else if (roulette_value == 1) {
      rouletteResetScoringMethodBar.setBackgroundResource(R.drawable.roulette_reset_y_vim);
    }
  }

  public void applyPianoScoringMethod(int piano_value) {
    int verticalStatus = 0;
    try {
      if (dragScene != null) {
        verticalStatus = dragScene.getDragVerticalStatus();
      }
    } catch (Exception e) {
    }
    lastIndex = piano_value;
    // Each score stays 0 when childScene is null, the group is not found or the group has no
    // icons, because any exception from the lookup is swallowed.
    int score1 = 0;
    try {
      score1 = DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 1).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    int score2 = 0;
    try {
      score2 = DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 2).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    int score3 = 0;
    try {
      score3 = DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 3).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    int score4 = 0;
    try {
      score4 = DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 4).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    int score5 = 0;
    try {
      score5 = DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 5).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    int score6 = 0;
    try {
      score6 = DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 6).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    // Groups 7 to 10 are read as well, but their scoring method is not used
    try {
      DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 7).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    try {
      DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 8).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    try {
      DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 9).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    try {
      DragAnimPaths.findPianoSubmitGroup(childScene.getIconGroups(), 10).getIcons().get(0).getScoringMethod();
    } catch (Exception e) {
    }
    // Values 0 and 1 copy themselves into all six scoring fields, and -1 takes the six per-group
    // scores read above. Any other value changes neither the background nor the fields, though
    // lastIndex has already been set to it.
    if (verticalStatus == 0) {
      if (piano_value == 0) {
        pianoScoringMethodView.setBackgroundResource(R.drawable.piano_machine_him3210);
        scoringMethod1 = piano_value;
        stepIndex = piano_value;
        wrongCount2 = piano_value;
        scoringMethod4 = piano_value;
        scoringMethod5 = piano_value;
        scoringMethod6 = piano_value;
      } else if (piano_value == 1) {
        pianoScoringMethodView.setBackgroundResource(R.drawable.piano_machine_him30);
        scoringMethod1 = piano_value;
        stepIndex = piano_value;
        wrongCount2 = piano_value;
        scoringMethod4 = piano_value;
        scoringMethod5 = piano_value;
        scoringMethod6 = piano_value;
      } else if (piano_value == -1) {
        pianoScoringMethodView.setBackgroundResource(R.drawable.piano_machine_him1);
        scoringMethod1 = score1;
        stepIndex = score2;
        wrongCount2 = score3;
        scoringMethod4 = score4;
        scoringMethod5 = score5;
        scoringMethod6 = score6;
      }
    } else if (piano_value == 0) {
      pianoScoringMethodView.setBackgroundResource(R.drawable.piano_machine_vim3210);
      scoringMethod1 = piano_value;
      stepIndex = piano_value;
      wrongCount2 = piano_value;
      scoringMethod4 = piano_value;
      scoringMethod5 = piano_value;
      scoringMethod6 = piano_value;
    } else if (piano_value == 1) {
      pianoScoringMethodView.setBackgroundResource(R.drawable.piano_machine_vim30);
      scoringMethod1 = piano_value;
      stepIndex = piano_value;
      wrongCount2 = piano_value;
      scoringMethod4 = piano_value;
      scoringMethod5 = piano_value;
      scoringMethod6 = piano_value;
    } else if (piano_value == -1) {
      pianoScoringMethodView.setBackgroundResource(R.drawable.piano_machine_vim1);
      scoringMethod1 = score1;
      stepIndex = score2;
      wrongCount2 = score3;
      scoringMethod4 = score4;
      scoringMethod5 = score5;
      scoringMethod6 = score6;
    }
  }

  /**
   * Records one answer entry for currentGroup2, which must be non-null. When a tip was shown, the
   * preference stored under currentIconGroup2's id, a different field, is overwritten with an
   * empty value.
   */
  public void saveAnswerDetail() {
    AnswerDetailListData answerDetail = new AnswerDetailListData();
    answerDetail.setStatus(answerMode);
    answerDetail.setGroup_id(currentGroup2.getId());
    answerDetails.add(answerDetail);

    if (hasTip) {
      SharePreferenceUtils.saveValue(getActivity(), currentIconGroup2.getId(), "");
    }
  }

  /**
   * If an answer is still pending, the navigation buttons are left as they are and only the
   * finished flag is set.
   */
  @Override
  public void onTimeUp(int maxTime, int inputTime, int outputTimeCount) {
    isFinished = true;
    if (!isAnswerPending()) {
      refreshNavigationButtons(true);
    }
  }

  public void addEmbeddedIconView(Icon icon, boolean autoPlay, Voice voice, IconGroup iconGroup) {
    View itemEmbeddes = View.inflate(getActivity(), R.layout.item_embedded_static_view, null);
    ImageView ig_gif_spot = (ImageView) itemEmbeddes.findViewById(R.id.player_im_id);
    LearnStoryVideoPlayer learnStoryVideoPlayer = (LearnStoryVideoPlayer) itemEmbeddes.findViewById(R.id.video_id);
    JzvdStd jzvdStd = (JzvdStd) itemEmbeddes.findViewById(R.id.player_video_id);
    View bg_spot = itemEmbeddes.findViewById(R.id.bg_spot);
    TextView tv_order = (TextView) itemEmbeddes.findViewById(R.id.tv_order);
    PercentRelativeLayout rl = (PercentRelativeLayout) itemEmbeddes.findViewById(R.id.rl);
    TextView t_num = (TextView) itemEmbeddes.findViewById(R.id.tv_num);
    View view = itemEmbeddes.findViewById(R.id.bg_rect);
    // Default duration, kept when neither the passed voice nor the icon's own voice is present. A
    // passed voice with a non-empty path takes precedence over the icon's voice.
    int maxTime = 1000;
    ig_gif_spot.setVisibility(View.VISIBLE);
    learnStoryVideoPlayer.setVisibility(View.GONE);
    jzvdStd.setVisibility(View.GONE);
    if (voice != null && voice.getSrcPath().length() > 0) {
      if (voice != null) {
        maxTime = AudioUtils.getFileDuration(voice.getSrcPath());
      }
    } else if (icon.getVoice() != null) {
      maxTime = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
    }
    // Playback errors are ignored, so the view is still built and added when the audio cannot be
    // played.
    if (autoPlay) {
      try {
        if (voice != null && voice.getSrcPath().length() > 0) {
          audioPlayer.play(voice.getSrcPath(), null, true);
        } else if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
          audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
        }
      } catch (Exception e) {
      }
    }
    // A FRAME icon is drawn as a square-cornered outline. The background must be a
    // GradientDrawable for the cast below to succeed. A colour or alpha of 0 keeps the drawable's
    // own stroke or alpha.
    if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {

      rl.setVisibility(View.GONE);
      t_num.setVisibility(View.GONE);
      view.setVisibility(View.VISIBLE);
      view.setBackgroundResource(R.drawable.circular_box_green_05);
      GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();

      IconStyle iconStyle2 = icon.getIconStyle();
      if (iconStyle2.getColor() != 0) {
        mGroupDrawable.setStroke(iconStyle2.getStrokeWidth(), iconStyle2.getColor());
      }
      if (iconStyle2.getAlpha() != 0) {
        mGroupDrawable.setAlpha(iconStyle2.getAlpha());
      }
      mGroupDrawable.setCornerRadius(0);

    } else {
      if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
        bg_spot.setVisibility(View.VISIBLE);
        tv_order.setVisibility(View.GONE);
        rl.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
      } else {
        bg_spot.setVisibility(View.GONE);
        tv_order.setVisibility(View.GONE);
        rl.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
      }
    }
    // Each branch tags the view with a JSON ReplacementType of type 1 whose state equals the gif
    // type (0 to 4). Any other gif type leaves the view untagged and with no image loaded.
    if (icon.getEmbeddedModeGifType() == 0) {
      if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
        Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath().toString()).into(ig_gif_spot);
      }
      ReplacementType replacementType0 = new ReplacementType();
      replacementType0.setType(1);
      replacementType0.setState(0);
      replacementType0.setIcon(icon);
      replacementType0.setIconGroupid(iconGroup.getId());
      itemEmbeddes.setTag(new Gson().toJson(replacementType0));
    } else if (icon.getEmbeddedModeGifType() == 1) {
      RequestBuilder<GifDrawable> requestBuilder = Glide.with(getContext()).m();
      requestBuilder.load(icon.getReplacementImage().getSrcPath().toString());
      requestBuilder.w0(new RequestListener<GifDrawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
          // Returning false from either callback lets Glide go on with its own handling, so the
          // GIF is still set on ig_gif_spot after the listener runs.
          return false;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
          try {
            GifDrawable gifDrawable = resource;
            // A loop count of 1 makes the GIF play once and stop on its last frame instead of
            // repeating.
            gifDrawable.setLoopCount(1);
            Drawable.ConstantState constantState = gifDrawable.getConstantState();
            if (constantState != null) {
              // Reach the decoder through reflection and query every frame
              Object mFrameLoader = ReflectUtils.getFieldValue(constantState,"frameLoader");
              if (mFrameLoader != null) {
                Object mGifDecoder = ReflectUtils.getFieldValue(mFrameLoader,"gifDecoder");
                if (mGifDecoder != null) {
                  if (mGifDecoder instanceof GifDecoder) {
                    GifDecoder gifDecoder = (GifDecoder) mGifDecoder;
                    for (int i = 0; i < gifDrawable.f(); i++) {
                      gifDecoder.getDelay(i);
                    }
                  }
                }
              }
            }
            gifDrawable.setLoopCount(1);
          } catch (Exception e) {
            e.printStackTrace();
          }
          return false;
        }
      });
      requestBuilder.c0(true).diskCacheStrategy(DiskCacheStrategy.b).into(ig_gif_spot);

      ReplacementType replacementType1 = new ReplacementType();
      replacementType1.setType(1);
      replacementType1.setState(1);
      replacementType1.setIcon(icon);
      replacementType1.setIconGroupid(iconGroup.getId());
      itemEmbeddes.setTag(new Gson().toJson(replacementType1));
    } else if (icon.getEmbeddedModeGifType() == 2) {
      RequestBuilder<GifDrawable> requestBuilder2 = Glide.with(getContext()).m();
      requestBuilder2.load(icon.getReplacementImage().getSrcPath().toString());
      // Only type 2 passes maxTime on, so only here does the voice duration computed above affect
      // the image.
      requestBuilder2.w0(new GifReadyListener(this, maxTime, ig_gif_spot, itemEmbeddes));
      requestBuilder2.c0(true).diskCacheStrategy(DiskCacheStrategy.b).into(ig_gif_spot);

      ReplacementType replacementType2 = new ReplacementType();
      replacementType2.setType(1);
      replacementType2.setState(2);
      replacementType2.setIcon(icon);
      replacementType2.setIconGroupid(iconGroup.getId());
      itemEmbeddes.setTag(new Gson().toJson(replacementType2));
    } else if (icon.getEmbeddedModeGifType() == 3) {
      RequestBuilder<GifDrawable> requestBuilder3 = Glide.with(getContext()).m();
      requestBuilder3.load(icon.getReplacementImage().getSrcPath().toString());
      requestBuilder3.w0(new RequestListener<GifDrawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
          return false;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
          try {
            GifDrawable gifDrawable = resource;
            gifDrawable.setLoopCount(1);
            Drawable.ConstantState constantState = gifDrawable.getConstantState();
            if (constantState != null) {
              Object mFrameLoader = ReflectUtils.getFieldValue(constantState,"frameLoader");
              if (mFrameLoader != null) {
                Object mGifDecoder = ReflectUtils.getFieldValue(mFrameLoader,"gifDecoder");
                if (mGifDecoder != null) {
                  if (mGifDecoder instanceof GifDecoder) {
                    GifDecoder gifDecoder = (GifDecoder) mGifDecoder;
                    for (int i = 0; i < gifDrawable.f(); i++) {
                      gifDecoder.getDelay(i);
                    }
                  }
                }
              }
            }
            gifDrawable.setLoopCount(1);
          } catch (Exception e) {
            e.printStackTrace();
          }
          return false;
        }
      });
      requestBuilder3.c0(true).diskCacheStrategy(DiskCacheStrategy.b).into(ig_gif_spot);
      ReplacementType replacementType3 = new ReplacementType();
      replacementType3.setType(1);
      replacementType3.setState(3);
      replacementType3.setIcon(icon);
      replacementType3.setIconGroupid(iconGroup.getId());
      itemEmbeddes.setTag(new Gson().toJson(replacementType3));
      // Only types 3 and 4 get a click binding here, and which one they get depends on whether the
      // child scene is in use.
      if (useChildScene) {
        bindReplacementClick(itemEmbeddes);
      } else {
        bindBackReplacementClick(itemEmbeddes);
      }
    } else if (icon.getEmbeddedModeGifType() == 4) {
      Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath().toString()).into(ig_gif_spot);
      ReplacementType replacementType4 = new ReplacementType();
      replacementType4.setType(1);
      replacementType4.setState(4);
      replacementType4.setIcon(icon);
      replacementType4.setIconGroupid(iconGroup.getId());
      itemEmbeddes.setTag(new Gson().toJson(replacementType4));
      if (useChildScene) {
        bindReplacementClick(itemEmbeddes);
      } else {
        bindBackReplacementClick(itemEmbeddes);
      }
    }
    // Display type 1 covers the whole scene from (0, 0) at sceneWidth × sceneHeight and drops any
    // click listener the view has at this point.
    if (icon.getIsDisplayType() == 1) {
      ClickSceneView.ClickRegion clickRegion = new ClickSceneView.ClickRegion(0, 0, sceneWidth, sceneHeight);
      itemEmbeddes.setLayoutParams(new RelativeLayout.LayoutParams(clickRegion.getWidth(), clickRegion.getHeight()));
      itemEmbeddes.setOnClickListener((View.OnClickListener) null);
      if (useChildScene) {
        dragIconShower.addView(itemEmbeddes);
        applyLayoutBounds(itemEmbeddes, clickRegion);
        dragIconViews4.add(itemEmbeddes);
      } else {
        dragIconShower.addView(itemEmbeddes);
        itemEmbeddes.bringToFront();
        applyLayoutBounds(itemEmbeddes, clickRegion);
        backIconViews.add(itemEmbeddes);
      }
    } else {
      // The region is scaled by scaleFactor. A positive topOffset is subtracted from its X
      // coordinate, so for example X 300 with offset 40 becomes 260.
      ClickSceneView.ClickRegion clickRegion2 = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
      if (topOffset > 0) {
        clickRegion2.setX(clickRegion2.getX() - topOffset);
      }
      itemEmbeddes.setLayoutParams(new RelativeLayout.LayoutParams(clickRegion2.getWidth(), clickRegion2.getHeight()));
      if (useChildScene) {
        dragIconShower.addView(itemEmbeddes);
        applyLayoutBounds(itemEmbeddes, clickRegion2);
        dragIconViews4.add(itemEmbeddes);
      } else {
        dragIconShower.addView(itemEmbeddes);
        itemEmbeddes.bringToFront();
        applyLayoutBounds(itemEmbeddes, clickRegion2);
        backIconViews.add(itemEmbeddes);
      }
    }
  }

  /**
   * Must stay paired with registerSensorListener. Both calls require sensorManager to have been
   * set, since it starts as null.
   */
  public void unregisterSensorListener() {
    sensorManager.unregisterListener(sensorListener);
  }

  public void registerSensorListener() {
    // SENSOR_DELAY_GAME asks for a faster update rate than the default UI delay.
    sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
  }

  @Override
  public void onNextGroup(IconGroup group, int currentPos, int positionCount) {
    // Every new group restarts the animation step count from 0.
    animationStep = 0;
    if (clickBoard != null) {
      // The board's playing-voice flag is the inverse of voiceEnabled.
      if (voiceEnabled) {
         clickBoard.setPlayingVoice(false);
      } else {
       clickBoard.setPlayingVoice(true);
      }
    }
    clickBoard.resetAll();
    // Index of the last position, for example 4 when positionCount is 5.
    answerIndex3 = positionCount - 1;
    prepareNextGroup();
    lavChildNextOutAnimal.setVisibility(View.VISIBLE);
    lavChildNextOutAnimal.r();
    lavIconProcess.q();
    lavIconProcess.setVisibility(View.GONE);
  }

  /**
   * Resets the remaining tries to -1 and disables both the click positions and the commit button.
   * The commit button shows the first commit asset.
   */
  @Override
  public void onOrderDecreased() {
    remainingTries = -1;
    disableClickPositions2();
    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
    btnClickCommit.setEnabled(false);
    updateCommitAnimation(btnClickCommit);
  }

}
