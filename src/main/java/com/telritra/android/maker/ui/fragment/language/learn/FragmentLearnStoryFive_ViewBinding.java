/*
 * Looks up the views of a FragmentLearnStoryFive layout inside a source View by resource id and
 * stores each one in a field of that fragment. It also attaches click, long-click and touch
 * listeners that forward events to the fragment's handler methods. The constructor does all
 * lookups and wiring in one pass, and it fails as soon as a required id is missing or holds the
 * wrong view class. The object keeps the fragment in target, plus one private reference for each
 * view that received a listener. unbind uses these to clear the fragment's fields and detach every
 * listener. The constructor runs first, and unbind may then run at most once.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.TypingAnswerImg;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Butter Knife's Unbinder, so the owner can hold this object and call unbind when the
 * view hierarchy is torn down. All binding work happens in the constructor; apart from unbind
 * there is no other entry point.
 */
public class FragmentLearnStoryFive_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind sets it to
   * null, and that null is the marker unbind checks to reject a second call.
   */
  private FragmentLearnStoryFive target;

  /**
   * Each private View field below holds a view that received a listener, separate from the
   * fragment's own field for it. unbind nulls the fragment's fields before it removes listeners,
   * so these references are the only way left to reach the views at that point. This one is the
   * record button, which gets only a touch listener.
   */
  private View btnRecordView;

  /**
   * The commit button gets both a debounced click listener and a long-click listener, so unbind
   * clears both through this reference.
   */
  private View btnClickCommitView;

  /**
   * The jump-tips gif view; its click runs goToNext.
   */
  private View jumpTipsGifView;

  /**
   * The icon-tips button; its click runs playItemTips.
   */
  private View btnIconTipsView;

  /**
   * The scene-tips button; its click runs playSceneTips.
   */
  private View btnSceneTipsView;

  /**
   * The try-again button; its click runs tryAgain.
   */
  private View btnTryAgainView;

  /**
   * The go-next button; its click runs showGoToNext.
   */
  private View btnGoNextView;

  /**
   * The first of four record-position views. All four share the touch handler onRecordTouch with
   * the record button. Each needs its own field here because each carries its own listener to
   * remove.
   */
  private View recordPositionOneView;

  private View recordPositionTwoView;

  private View recordPositionThreeView;

  private View recordPositionFourView;

  /**
   * The first of four click-position views. Like the commit button, each carries both a click and
   * a long-click listener.
   */
  private View clickPositionOneView;

  private View clickPositionTwoView;

  private View clickPositionThreeView;

  private View clickPositionFourView;

  /**
   * The tips-icon button; its click runs playTipsIcon.
   */
  private View btnTipsIconView;

  /**
   * The typing-tool views all share the click handler onClickTypingTools.
   */
  private View typingFontSizeView;

  private View typingFontColorView;

  /**
   * The typing ASR view is the only typing tool with both a click listener and a touch listener,
   * so unbind removes both.
   */
  private View typingAsrView;

  private View typingCleanView;

  private View typingExitView;

  /**
   * The total-score image view; its click runs onClickViewBalanceScore.
   */
  private View balanceTotalScoreImView;

  /**
   * Binds the views of source into target. Every lookup uses a "required" Butter Knife helper,
   * which throws IllegalStateException with the quoted field description in its message when the
   * id is absent. A layout missing any of these ids therefore fails here, not later with a null
   * field. The anonymous listeners capture the final target parameter rather than this.target, so
   * clearing the field alone would not stop them, and unbind must detach them explicitly. The lint
   * suppression covers the touch listeners set below. The constructor must run on the UI thread.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public FragmentLearnStoryFive_ViewBinding(final FragmentLearnStoryFive target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener. The view is fetched
    // once as a plain View, cast for the field, then remembered in the matching private field and
    // given its listener.
    View view;
    // findRequiredViewAsType looks up the id and also casts to the given class. A view of a
    // different class under that id also ends in IllegalStateException, not only a missing one.
    target.lin1123 = Utils.findRequiredViewAsType(source, R.id.lin1123_id, "field 'lin1123'", RelativeLayout.class);
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar, "field 'guideBar'", GuideBar.class);
    target.sceneContainer = Utils.findRequiredViewAsType(source, R.id.scene_container, "field 'sceneContainer'", RelativeLayout.class);
    target.centerContainer = Utils.findRequiredViewAsType(source, R.id.center_container, "field 'centerContainer'", RelativeLayout.class);
    target.backgroundContainer = Utils.findRequiredViewAsType(source, R.id.background_container, "field 'backgroundContainer'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundedImageView.class);
    // Plain findRequiredView does no cast, so vMask and the other untyped lookups below accept any
    // view class under their ids.
    target.vMask = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask'");
    target.iconCurtainMask = Utils.findRequiredViewAsType(source, R.id.icon_curtain_mask, "field 'iconCurtainMask'", ImageView.class);
    target.iconChildCurtainMask = Utils.findRequiredViewAsType(source, R.id.icon_child_curtain_mask, "field 'iconChildCurtainMask'", ImageView.class);
    target.ivChildBackground = Utils.findRequiredViewAsType(source, R.id.iv_child_background, "field 'ivChildBackground'", TypingAnswerImg.class);
    target.ivChildBackground1 = Utils.findRequiredViewAsType(source, R.id.iv_child_background1, "field 'ivChildBackground1'", TypingAnswerImg.class);
    target.iconShower = Utils.findRequiredViewAsType(source, R.id.icon_shower, "field 'iconShower'", FrameLayout.class);
    target.iconClickToSeeShower = Utils.findRequiredViewAsType(source, R.id.icon_click_to_see_shower, "field 'iconClickToSeeShower'", FrameLayout.class);
    target.urlIconShower = Utils.findRequiredViewAsType(source, R.id.url_icon_shower, "field 'urlIconShower'", FrameLayout.class);
    target.animationIconShower = Utils.findRequiredViewAsType(source, R.id.animation_icon_shower, "field 'animationIconShower'", FrameLayout.class);
    target.urlIconShowerLocal = Utils.findRequiredViewAsType(source, R.id.url_icon_shower_local, "field 'urlIconShowerLocal'", FrameLayout.class);
    target.clickToSeeIconShower = Utils.findRequiredViewAsType(source, R.id.click_to_see_icon_shower, "field 'clickToSeeIconShower'", FrameLayout.class);
    target.mp3IconShower = Utils.findRequiredViewAsType(source, R.id.mp3_icon_shower, "field 'mp3IconShower'", FrameLayout.class);
    target.mp3DragIconShower = Utils.findRequiredViewAsType(source, R.id.mp3_drag_icon_shower, "field 'mp3DragIconShower'", FrameLayout.class);
    target.dragIconShower = Utils.findRequiredViewAsType(source, R.id.drag_icon_shower, "field 'dragIconShower'", FrameLayout.class);
    target.dragIconLin = Utils.findRequiredViewAsType(source, R.id.drag_icon_lin_id, "field 'dragIconLin'", LinearLayout.class);
    // ClickSceneView and DrawViewPage are app widget classes; the typed lookup fails here if the
    // layout places another class under these ids.
    target.clickBoard = Utils.findRequiredViewAsType(source, R.id.click_board, "field 'clickBoard'", ClickSceneView.class);
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page, "field 'drawViewPage'", DrawViewPage.class);
    target.curtainMask = Utils.findRequiredView(source, R.id.curtain_mask, "field 'curtainMask'");
    target.progressContainer = Utils.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.ivLeftArrow = Utils.findRequiredViewAsType(source, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    // The description names both the field and the handler, so a failed lookup says which binding
    // broke. castView then checks the type in a separate step and takes the id again for its own
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onRecordTouch'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    // Whatever onRecordTouch returns goes straight back to Android. True consumes the event, so
    // the view's own touch processing, including click detection, does not run for it. False lets
    // normal processing continue.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRecordTouch(p0, p1);
      }
    });
    // The same view gets a debounced click listener and a long-click listener, and both forward
    // the view itself as p0.
    view = Utils.findRequiredView(source, R.id.btn_click_commit, "field 'btnClickCommit', method 'onClickViewClick', and method 'onClickViewLongClick'");
    target.btnClickCommit = Utils.castView(view, R.id.btn_click_commit, "field 'btnClickCommit'", Button.class);
    btnClickCommitView = view;
    // After one debounced click runs, Butter Knife ignores further clicks on any view using this
    // listener type until a re-enable task posted to the main thread has run. Two quick taps
    // therefore call the handler once, even if they land on two different debounced views here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewClick(p0);
      }
    });
    // If onClickViewLongClick returns true, Android treats the long press as handled and does not
    // also deliver a click when the finger lifts. If it returns false, the debounced click above
    // can still follow.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClickViewLongClick(p0);
      }
    });
    // The views from here to the next listener are only stored in fields. For them, unbind has
    // nothing to undo beyond setting the field to null.
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.btnUploadCommit = Utils.findRequiredViewAsType(source, R.id.btn_upload_commit, "field 'btnUploadCommit'", Button.class);
    target.lavUpload = Utils.findRequiredViewAsType(source, R.id.lav_upload, "field 'lavUpload'", LottieAnimationView.class);
    target.lavUploadB = Utils.findRequiredViewAsType(source, R.id.lav_upload_b, "field 'lavUploadB'", LottieAnimationView.class);
    target.btnTypingCommit = Utils.findRequiredViewAsType(source, R.id.btn_typing_commit, "field 'btnTypingCommit'", Button.class);
    target.lavTypingCommit = Utils.findRequiredViewAsType(source, R.id.lav_typing_commit, "field 'lavTypingCommit'", LottieAnimationView.class);
    target.btnPageDown = Utils.findRequiredViewAsType(source, R.id.btn_page_down, "field 'btnPageDown'", Button.class);
    target.btnDraw = Utils.findRequiredViewAsType(source, R.id.btn_draw, "field 'btnDraw'", Button.class);
    target.vResult = Utils.findRequiredView(source, R.id.v_result, "field 'vResult'");
    target.jumpTipsContainer = Utils.findRequiredView(source, R.id.rl_jump_tips_container, "field 'jumpTipsContainer'");
    // goToNext takes no argument, so the clicked view passed to doClick is dropped.
    view = Utils.findRequiredView(source, R.id.giv_jump_tips, "field 'givJumpTips' and method 'goToNext'");
    target.givJumpTips = Utils.castView(view, R.id.giv_jump_tips, "field 'givJumpTips'", GifImageView.class);
    jumpTipsGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNext();
      }
    });
    // There is no castView step, so btnIconTips receives the view under its id whatever its class.
    // playItemTips also takes no argument.
    view = Utils.findRequiredView(source, R.id.btn_icon_tips, "field 'btnIconTips' and method 'playItemTips'");
    target.btnIconTips = view;
    btnIconTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playItemTips();
      }
    });
    // Same pattern as the icon-tips button: stored uncast, and clicks run playSceneTips without
    // the view.
    view = Utils.findRequiredView(source, R.id.btn_scene_tips, "field 'btnSceneTips' and method 'playSceneTips'");
    target.btnSceneTips = view;
    btnSceneTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playSceneTips();
      }
    });
    target.setSizeAndColorLin = Utils.findRequiredViewAsType(source, R.id.set_size_and_color_id, "field 'setSizeAndColorLin'", LinearLayout.class);
    target.btnNext = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnChildNext = Utils.findRequiredView(source, R.id.btn_child_next, "field 'btnChildNext'");
    target.vIconGroupScrollLimitMask = Utils.findRequiredView(source, R.id.v_mask_click_limit, "field 'vIconGroupScrollLimitMask'");
    target.retryConfirmContainer = Utils.findRequiredView(source, R.id.rl_retry_confirm_container, "field 'retryConfirmContainer'");
    // The try-again and go-next buttons both call argument-free handlers, tryAgain and
    // showGoToNext, so the fragment cannot tell from the call which view was tapped.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "field 'btnTryAgain' and method 'tryAgain'");
    target.btnTryAgain = view;
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_next, "field 'btnGoNext' and method 'showGoToNext'");
    target.btnGoNext = view;
    btnGoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoToNext();
      }
    });
    // The four record-position views and btnRecord all share onRecordTouch. The fragment receives
    // the touched view as p0, which is the only way it can tell the five apart. Each view gets its
    // own anonymous listener instance.
    view = Utils.findRequiredView(source, R.id.v_record_position_one, "field 'vRecordPositionOne' and method 'onRecordTouch'");
    target.vRecordPositionOne = view;
    recordPositionOneView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRecordTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_record_position_two, "field 'vRecordPositionTwo' and method 'onRecordTouch'");
    target.vRecordPositionTwo = view;
    recordPositionTwoView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRecordTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_record_position_three, "field 'vRecordPositionThree' and method 'onRecordTouch'");
    target.vRecordPositionThree = view;
    recordPositionThreeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRecordTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_record_position_four, "field 'vRecordPositionFour' and method 'onRecordTouch'");
    target.vRecordPositionFour = view;
    recordPositionFourView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRecordTouch(p0, p1);
      }
    });
    // The four click-position views share the click and long-click handlers of btnClickCommit.
    // Each passes its own view, so the fragment can distinguish the commit button from position
    // one through four.
    view = Utils.findRequiredView(source, R.id.v_click_position_one, "field 'vClickPositionOne', method 'onClickViewClick', and method 'onClickViewLongClick'");
    target.vClickPositionOne = view;
    clickPositionOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClickViewLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_click_position_two, "field 'vClickPositionTwo', method 'onClickViewClick', and method 'onClickViewLongClick'");
    target.vClickPositionTwo = view;
    clickPositionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClickViewLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_click_position_three, "field 'vClickPositionThree', method 'onClickViewClick', and method 'onClickViewLongClick'");
    target.vClickPositionThree = view;
    clickPositionThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClickViewLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_click_position_four, "field 'vClickPositionFour', method 'onClickViewClick', and method 'onClickViewLongClick'");
    target.vClickPositionFour = view;
    clickPositionFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClickViewLongClick(p0);
      }
    });
    // One Lottie view per position name, stored without listeners.
    target.lavPositionOne = Utils.findRequiredViewAsType(source, R.id.lav_position_one, "field 'lavPositionOne'", LottieAnimationView.class);
    target.lavPositionTwo = Utils.findRequiredViewAsType(source, R.id.lav_position_two, "field 'lavPositionTwo'", LottieAnimationView.class);
    target.lavPositionThree = Utils.findRequiredViewAsType(source, R.id.lav_position_three, "field 'lavPositionThree'", LottieAnimationView.class);
    target.lavPositionFour = Utils.findRequiredViewAsType(source, R.id.lav_position_four, "field 'lavPositionFour'", LottieAnimationView.class);
    target.givGetScores = Utils.findRequiredViewAsType(source, R.id.giv_get_score, "field 'givGetScores'", GifImageView.class);
    target.vCloud = Utils.findRequiredView(source, R.id.v_cloud, "field 'vCloud'");
    target.vResultMask = Utils.findRequiredView(source, R.id.v_result_mask, "field 'vResultMask'");
    target.ivStarFlashBackground = Utils.findRequiredView(source, R.id.iv_star_flash_background, "field 'ivStarFlashBackground'");
    target.ivGainStar = Utils.findRequiredView(source, R.id.iv_gain_star, "field 'ivGainStar'");
    target.tvStarNumber = Utils.findRequiredViewAsType(source, R.id.tv_star_number, "field 'tvStarNumber'", TextView.class);
    // The three time-progress widgets are app classes, fetched typed, so a class mismatch under
    // these ids fails at bind time.
    target.inputProgress = Utils.findRequiredViewAsType(source, R.id.progress_input_time, "field 'inputProgress'", InputTimeProgressBarView.class);
    target.outputProgress = Utils.findRequiredViewAsType(source, R.id.progress_output_time, "field 'outputProgress'", OutTimeProgressBarView.class);
    target.parentTimeProgress = Utils.findRequiredViewAsType(source, R.id.progress_parent_time, "field 'parentTimeProgress'", ParentTimeProgress.class);
    target.ivNoResponse = Utils.findRequiredViewAsType(source, R.id.iv_no_response, "field 'ivNoResponse'", ImageView.class);
    target.asrExpression = Utils.findRequiredViewAsType(source, R.id.asr_expression, "field 'asrExpression'", ImageView.class);
    target.lavAsrAnimation = Utils.findRequiredViewAsType(source, R.id.asr_animation, "field 'lavAsrAnimation'", LottieAnimationView.class);
    target.lavChildNextInAnimal = Utils.findRequiredViewAsType(source, R.id.lav_child_next_in_animal, "field 'lavChildNextInAnimal'", LottieAnimationView.class);
    target.lavChildNextOutAnimal = Utils.findRequiredViewAsType(source, R.id.lav_child_next_out_animal, "field 'lavChildNextOutAnimal'", LottieAnimationView.class);
    target.btnPlayRecord = Utils.findRequiredViewAsType(source, R.id.btn_play_record, "field 'btnPlayRecord'", ImageView.class);
    target.lavNextInAnimal = Utils.findRequiredViewAsType(source, R.id.lav_next_in_animal, "field 'lavNextInAnimal'", LottieAnimationView.class);
    target.lavNextOutAnimal = Utils.findRequiredViewAsType(source, R.id.lav_next_out_animal, "field 'lavNextOutAnimal'", LottieAnimationView.class);
    target.lavSceneTips = Utils.findRequiredViewAsType(source, R.id.lav_scene_tips, "field 'lavSceneTips'", LottieAnimationView.class);
    target.lavRecord = Utils.findRequiredViewAsType(source, R.id.lav_record, "field 'lavRecord'", LottieAnimationView.class);
    target.lavIconTips = Utils.findRequiredViewAsType(source, R.id.lav_icon_tips, "field 'lavIconTips'", LottieAnimationView.class);
    target.lavCommitWithoutResponse = Utils.findRequiredViewAsType(source, R.id.lav_click_commit_without_response, "field 'lavCommitWithoutResponse'", LottieAnimationView.class);
    target.givClickCommitComplete = Utils.findRequiredViewAsType(source, R.id.giv_click_commit_complete, "field 'givClickCommitComplete'", GifImageView.class);
    target.givAsrCommitComplete = Utils.findRequiredViewAsType(source, R.id.giv_asr_commit_complete, "field 'givAsrCommitComplete'", GifImageView.class);
    target.rlStarContain = Utils.findRequiredViewAsType(source, R.id.rlStarContain, "field 'rlStarContain'", RelativeLayout.class);
    // btnTipsIcon runs playTipsIcon, a handler distinct from the playItemTips used by btnIconTips.
    // The field is stored uncast.
    view = Utils.findRequiredView(source, R.id.btn_tips_icon, "field 'btnTipsIcon' and method 'playTipsIcon'");
    target.btnTipsIcon = view;
    btnTipsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTipsIcon();
      }
    });
    target.lavIconProcess = Utils.findRequiredViewAsType(source, R.id.lav_icon_process, "field 'lavIconProcess'", LottieAnimationView.class);
    target.lavIconCommit = Utils.findRequiredViewAsType(source, R.id.lav_icon_commit, "field 'lavIconCommit'", LottieAnimationView.class);
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_draw_tools, "field 'clDrawTools'", LinearLayout.class);
    target.btnToolPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_pen, "field 'btnToolPen'", ImageView.class);
    target.btnToolPencil = Utils.findRequiredViewAsType(source, R.id.btn_tool_pencil, "field 'btnToolPencil'", ImageView.class);
    target.btnToolCrayon = Utils.findRequiredViewAsType(source, R.id.btn_tool_crayon, "field 'btnToolCrayon'", ImageView.class);
    target.btnToolFluorescentPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_fluorescent_pen, "field 'btnToolFluorescentPen'", ImageView.class);
    target.btnToolSquaredEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_squared_eraser, "field 'btnToolSquaredEraser'", ImageView.class);
    target.btnToolRoundEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_round_eraser, "field 'btnToolRoundEraser'", ImageView.class);
    target.btnToolClean = Utils.findRequiredViewAsType(source, R.id.btn_tool_clean, "field 'btnToolClean'", ImageView.class);
    target.btnToolExitDraw = Utils.findRequiredViewAsType(source, R.id.btn_tool_exit_draw, "field 'btnToolExitDraw'", ImageView.class);
    target.btnRetracementDraw = Utils.findRequiredViewAsType(source, R.id.btn_retracement_draw, "field 'btnRetracementDraw'", ImageView.class);
    target.view1Draw = Utils.findRequiredView(source, R.id.view1_draw_id, "field 'view1Draw'");
    target.view2Draw = Utils.findRequiredView(source, R.id.view2_draw_id, "field 'view2Draw'");
    target.view3Draw = Utils.findRequiredView(source, R.id.view3_draw_id, "field 'view3Draw'");
    target.view4Draw = Utils.findRequiredView(source, R.id.view4_draw_id, "field 'view4Draw'");
    target.clTypingTools = Utils.findRequiredViewAsType(source, R.id.cl_typing_tools, "field 'clTypingTools'", LinearLayout.class);
    // The keyboard button is stored with no listener, unlike the other typing tools bound after
    // it.
    target.btnTypingKeyBoard = Utils.findRequiredViewAsType(source, R.id.btn_typing_tool_keyboard, "field 'btnTypingKeyBoard'", ImageView.class);
    // Each typing tool is cast to ImageView for its field, and its click runs onClickTypingTools
    // with the tapped view. That shared handler must branch on the view to know whether font size,
    // font color, ASR, clean or exit was chosen.
    view = Utils.findRequiredView(source, R.id.btn_typing_tool_font_size, "field 'btnTypingFontSize' and method 'onClickTypingTools'");
    target.btnTypingFontSize = Utils.castView(view, R.id.btn_typing_tool_font_size, "field 'btnTypingFontSize'", ImageView.class);
    typingFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTypingTools(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typing_tool_font_color, "field 'btnTypingFontColor' and method 'onClickTypingTools'");
    target.btnTypingFontColor = Utils.castView(view, R.id.btn_typing_tool_font_color, "field 'btnTypingFontColor'", ImageView.class);
    typingFontColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTypingTools(p0);
      }
    });
    // Carries both a debounced click listener and the onRecordTouch touch listener. Android calls
    // the touch listener first, and for any event where onRecordTouch returns true, the view's own
    // handling is skipped. A click is only reported when the touch handler lets the down and up
    // events through.
    view = Utils.findRequiredView(source, R.id.btn_typing_tool_asr, "field 'btnTypingAsr', method 'onClickTypingTools', and method 'onRecordTouch'");
    target.btnTypingAsr = Utils.castView(view, R.id.btn_typing_tool_asr, "field 'btnTypingAsr'", ImageView.class);
    typingAsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTypingTools(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRecordTouch(p0, p1);
      }
    });
    // Clean and exit finish the typing-tool group, using the same shared click handler.
    view = Utils.findRequiredView(source, R.id.btn_tool_typing_clean, "field 'btnTypingClean' and method 'onClickTypingTools'");
    target.btnTypingClean = Utils.castView(view, R.id.btn_tool_typing_clean, "field 'btnTypingClean'", ImageView.class);
    typingCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTypingTools(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tool_typing_exit, "field 'btnTypingExit' and method 'onClickTypingTools'");
    target.btnTypingExit = Utils.castView(view, R.id.btn_tool_typing_exit, "field 'btnTypingExit'", ImageView.class);
    typingExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTypingTools(p0);
      }
    });
    target.lavTypingAsr = Utils.findRequiredViewAsType(source, R.id.lav_typing_asr, "field 'lavTypingAsr'", LottieAnimationView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im_id, "field 'im'", ImageView.class);
    target.im11 = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'im11'", TextView.class);
    target.im22 = Utils.findRequiredViewAsType(source, R.id.text1_id, "field 'im22'", TextView.class);
    target.balanceScoreLin = Utils.findRequiredViewAsType(source, R.id.balance_score_id, "field 'balanceScoreLin'", LinearLayout.class);
    target.balanceBuckleScoreText = Utils.findRequiredViewAsType(source, R.id.balance_buckle_score_text_id, "field 'balanceBuckleScoreText'", TextView.class);
    target.balanceTotalScoreText = Utils.findRequiredViewAsType(source, R.id.balance_total_score_text_id, "field 'balanceTotalScoreText'", TextView.class);
    // The total-score image view is the only view in the balance area that gets a listener.
    // onClickViewBalanceScore receives it as its argument.
    view = Utils.findRequiredView(source, R.id.balance_total_score_im_id, "field 'balanceTotalScoreIm' and method 'onClickViewBalanceScore'");
    target.balanceTotalScoreIm = Utils.castView(view, R.id.balance_total_score_im_id, "field 'balanceTotalScoreIm'", ImageView.class);
    balanceTotalScoreImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewBalanceScore(p0);
      }
    });
    target.reduceScore = Utils.findRequiredViewAsType(source, R.id.reduce_score_id, "field 'reduceScore'", ImageView.class);
    target.balanceLin = Utils.findRequiredViewAsType(source, R.id.balance_lin_id, "field 'balanceLin'", LinearLayout.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance_id, "field 'textBalance'", TextView.class);
    target.balanceIconShower = Utils.findRequiredViewAsType(source, R.id.balance_icon_shower, "field 'balanceIconShower'", FrameLayout.class);
    target.numberOfGophersLin = Utils.findRequiredViewAsType(source, R.id.number_of_gophers_lin_id, "field 'numberOfGophersLin'", LinearLayout.class);
    target.numberOfGophers = Utils.findRequiredViewAsType(source, R.id.number_of_gophers_id, "field 'numberOfGophers'", TextView.class);
    // From here to the star array, every remaining view is only looked up and stored, with no
    // listeners.
    target.remakeSetView = Utils.findRequiredView(source, R.id.remake_set_view_id, "field 'remakeSetView'");
    target.remakeLinInfo = Utils.findRequiredViewAsType(source, R.id.remake_lin_info_id, "field 'remakeLinInfo'", LinearLayout.class);
    target.remakeReturnView = Utils.findRequiredView(source, R.id.remake_return_view_id, "field 'remakeReturnView'");
    target.remakeForwardView = Utils.findRequiredView(source, R.id.remake_forward_view_id, "field 'remakeForwardView'");
    target.remakeRotateView = Utils.findRequiredView(source, R.id.remake_rotate_view_id, "field 'remakeRotateView'");
    target.remakeArouseKeyboardView = Utils.findRequiredView(source, R.id.arouse_keyboard_view_id, "field 'remakeArouseKeyboardView'");
    target.btnTopicPopFrequency = Utils.findRequiredView(source, R.id.btn_topic_pop_frequency, "field 'btnTopicPopFrequency'");
    target.btnTopicPopFrequency2 = Utils.findRequiredView(source, R.id.btn_topic_pop_frequency2, "field 'btnTopicPopFrequency2'");
    target.btnTopicPopFrequency3 = Utils.findRequiredView(source, R.id.btn_topic_pop_frequency3, "field 'btnTopicPopFrequency3'");
    target.btnTopicPopFrequency4 = Utils.findRequiredView(source, R.id.btn_topic_pop_frequency4, "field 'btnTopicPopFrequency4'");
    target.btnTopicPopFrequency5 = Utils.findRequiredView(source, R.id.btn_topic_pop_frequency5, "field 'btnTopicPopFrequency5'");
    target.btnTopicPopFrequency6 = Utils.findRequiredView(source, R.id.btn_topic_pop_frequency6, "field 'btnTopicPopFrequency6'");
    target.btnTopicPopFrequency7 = Utils.findRequiredView(source, R.id.btn_topic_pop_frequency7, "field 'btnTopicPopFrequency7'");
    target.bottomColorSizeLin = Utils.findRequiredViewAsType(source, R.id.set_color_size_lin_id, "field 'bottomColorSizeLin'", LinearLayout.class);
    target.fontColorLin = Utils.findRequiredViewAsType(source, R.id.font_color_lin_id, "field 'fontColorLin'", LinearLayout.class);
    target.fontSizeLin = Utils.findRequiredViewAsType(source, R.id.font_size_lin_id, "field 'fontSizeLin'", LinearLayout.class);
    target.marginsLin = Utils.findRequiredViewAsType(source, R.id.margins_lin_id, "field 'marginsLin'", LinearLayout.class);
    target.marginsT5Im = Utils.findRequiredViewAsType(source, R.id.margins_im_id, "field 'marginsT5Im'", ImageView.class);
    target.fontColorT5Im = Utils.findRequiredViewAsType(source, R.id.font_color_im_id, "field 'fontColorT5Im'", ImageView.class);
    target.fontSizeT5Im = Utils.findRequiredViewAsType(source, R.id.font_size_im_id, "field 'fontSizeT5Im'", ImageView.class);
    target.dragRotateLin = Utils.findRequiredViewAsType(source, R.id.drag_rotate_lin_id, "field 'dragRotateLin'", LinearLayout.class);
    target.dragRotateText = Utils.findRequiredViewAsType(source, R.id.drag_rotate_text_id, "field 'dragRotateText'", TextView.class);
    target.rightAndErrorIm = Utils.findRequiredView(source, R.id.right_and_error_id, "field 'rightAndErrorIm'");
    target.scoringMethodSettingInfo = Utils.findRequiredViewAsType(source, R.id.scoring_method_info_id, "field 'scoringMethodSettingInfo'", LinearLayout.class);
    target.typingScoringMethodView = Utils.findRequiredView(source, R.id.typing_scoring_method_bar_id, "field 'typingScoringMethodView'");
    target.pianoScoringMethodView = Utils.findRequiredView(source, R.id.piano_scoring_method_bar_id, "field 'pianoScoringMethodView'");
    target.clickScoringMethodView = Utils.findRequiredView(source, R.id.click_scoring_method_bar_id, "field 'clickScoringMethodView'");
    target.dragScoringMethodView = Utils.findRequiredView(source, R.id.drag_scoring_method_bar_id, "field 'dragScoringMethodView'");
    target.rouletteScoringMethodView = Utils.findRequiredView(source, R.id.roulette_scoring_method_bar_id, "field 'rouletteScoringMethodView'");
    target.colorScore0 = Utils.findRequiredViewAsType(source, R.id.color_score_id0, "field 'colorScore0'", ImageView.class);
    target.colorScoreB = Utils.findRequiredViewAsType(source, R.id.color_score_idb, "field 'colorScoreB'", ImageView.class);
    target.colorScoreN = Utils.findRequiredViewAsType(source, R.id.color_score_idn, "field 'colorScoreN'", ImageView.class);
    target.colorScoreText = Utils.findRequiredViewAsType(source, R.id.color_score_text_id, "field 'colorScoreText'", TextView.class);
    target.colorScoreType = Utils.findRequiredViewAsType(source, R.id.color_score_type_id, "field 'colorScoreType'", ImageView.class);
    target.pianoResetScoringMethodBar = Utils.findRequiredView(source, R.id.piano_reset_scoring_method_bar_id, "field 'pianoResetScoringMethodBar'");
    target.rouletteVoiceScoringMethodBar = Utils.findRequiredView(source, R.id.roulette_voice_scoring_method_bar_id, "field 'rouletteVoiceScoringMethodBar'");
    target.rouletteResetScoringMethodBar = Utils.findRequiredView(source, R.id.roulette_reset_scoring_method_bar_id, "field 'rouletteResetScoringMethodBar'");
    target.clickResetScoringMethodBar = Utils.findRequiredView(source, R.id.click_reset_scoring_method_bar_id, "field 'clickResetScoringMethodBar'");
    target.drawSetInfo = Utils.findRequiredView(source, R.id.draw_set_info_id, "field 'drawSetInfo'");
    target.hamsterThingSpeed = Utils.findRequiredView(source, R.id.hamster_thing_speed_id, "field 'hamsterThingSpeed'");
    target.groupIntervalDuration = Utils.findRequiredView(source, R.id.group_interval_duration_id, "field 'groupIntervalDuration'");
    target.articleIntervalDuration = Utils.findRequiredView(source, R.id.article_interval_duration_id, "field 'articleIntervalDuration'");
    target.lightBulbVideoDraw = Utils.findRequiredView(source, R.id.light_bulb_video_draw_id, "field 'lightBulbVideoDraw'");
    target.lightBulbVoiceDraw = Utils.findRequiredView(source, R.id.light_bulb_voice_draw_id, "field 'lightBulbVoiceDraw'");
    target.lightBulbCountDown1 = Utils.findRequiredView(source, R.id.light_bulb_count_down1_id, "field 'lightBulbCountDown1'");
    target.lightBulbCountDown2 = Utils.findRequiredView(source, R.id.light_bulb_count_down2_id, "field 'lightBulbCountDown2'");
    target.lightBulbCountDown3 = Utils.findRequiredView(source, R.id.light_bulb_count_down3_id, "field 'lightBulbCountDown3'");
    target.lightBulbCountDown4 = Utils.findRequiredView(source, R.id.light_bulb_count_down4_id, "field 'lightBulbCountDown4'");
    target.lightBulbCountDown5 = Utils.findRequiredView(source, R.id.light_bulb_count_down5_id, "field 'lightBulbCountDown5'");
    target.lightBulbCountDown6 = Utils.findRequiredView(source, R.id.light_bulb_count_down6_id, "field 'lightBulbCountDown6'");
    target.lightBulbCountDown7 = Utils.findRequiredView(source, R.id.light_bulb_count_down7_id, "field 'lightBulbCountDown7'");
    target.dragLampTopLeft = Utils.findRequiredViewAsType(source, R.id.drag_lamp_top_left, "field 'dragLampTopLeft'", LottieAnimationView.class);
    target.dragLampBottomLeft = Utils.findRequiredViewAsType(source, R.id.drag_lamp_bottom_left, "field 'dragLampBottomLeft'", LottieAnimationView.class);
    target.dragLampBottomRight = Utils.findRequiredViewAsType(source, R.id.drag_lamp_bottom_right, "field 'dragLampBottomRight'", LottieAnimationView.class);
    target.dragLampScrollTop = Utils.findRequiredViewAsType(source, R.id.drag_lamp_scroll_top, "field 'dragLampScrollTop'", LottieAnimationView.class);
    target.dragLampScrollLeft = Utils.findRequiredViewAsType(source, R.id.drag_lamp_scroll_left, "field 'dragLampScrollLeft'", LottieAnimationView.class);
    target.dragLampScrollRight = Utils.findRequiredViewAsType(source, R.id.drag_lamp_scroll_right, "field 'dragLampScrollRight'", LottieAnimationView.class);
    target.dragLampScrollBottom = Utils.findRequiredViewAsType(source, R.id.drag_lamp_scroll_bottom, "field 'dragLampScrollBottom'", LottieAnimationView.class);
    target.voiceBulbAnim = Utils.findRequiredViewAsType(source, R.id.voice_bulb_anim_id, "field 'voiceBulbAnim'", LottieAnimationView.class);
    target.videoBulbAnim = Utils.findRequiredViewAsType(source, R.id.video_bulb_anim_id, "field 'videoBulbAnim'", LottieAnimationView.class);
    target.dargImSetLin = Utils.findRequiredViewAsType(source, R.id.darg_im_set_id, "field 'dargImSetLin'", FrameLayout.class);
    target.maskDragListenView = Utils.findRequiredViewAsType(source, R.id.mask_drag_listen_view_id, "field 'maskDragListenView'", LinearLayout.class);
    target.maskDragListenIm = Utils.findRequiredViewAsType(source, R.id.mask_drag_listen_im_id, "field 'maskDragListenIm'", ImageView.class);
    target.subtaskAnimLottie = Utils.findRequiredViewAsType(source, R.id.subtask_anim_lottie_id, "field 'subtaskAnimLottie'", LottieAnimationView.class);
    target.subtaskAnimLottieLin = Utils.findRequiredViewAsType(source, R.id.subtask_anim_lin_id, "field 'subtaskAnimLottieLin'", LinearLayout.class);
    target.rouletteGroupingT5 = Utils.findRequiredView(source, R.id.roulette_grouping_t5_id, "field 'rouletteGroupingT5'");
    target.rotateBurdenView = Utils.findRequiredView(source, R.id.rotate_burden_id, "field 'rotateBurdenView'");
    target.rotateStraightView = Utils.findRequiredView(source, R.id.rotate_straight_id, "field 'rotateStraightView'");
    target.asrScoringMethodView = Utils.findRequiredView(source, R.id.asr_scoring_method_id, "field 'asrScoringMethodView'");
    // arrayFilteringNull builds an array from the three star views and drops any nulls.
    // findRequiredView throws instead of returning null, so the array always holds exactly three
    // views, in the order v_star1, v_star2, v_star3. The description string is shared, so an error
    // names the array field rather than a single star.
    target.vFlyingStars = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.v_star1, "field 'vFlyingStars'"), 
        Utils.findRequiredView(source, R.id.v_star2, "field 'vFlyingStars'"), 
        Utils.findRequiredView(source, R.id.v_star3, "field 'vFlyingStars'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fragment fields can still be reached after this.target is
    // cleared.
    FragmentLearnStoryFive target = this.target;
    // A second call finds target null and throws, so each binding can be unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so this object counts as unbound even if a later line throws
    // partway through.
    this.target = null;

    // Nulls the same fields the constructor set, so the fragment holds no view references after
    // unbind. Reading any of them afterward yields null, and code in the fragment that runs after
    // unbind must check for that.
    target.lin1123 = null;
    target.guideBar = null;
    target.sceneContainer = null;
    target.centerContainer = null;
    target.backgroundContainer = null;
    target.ivBackground = null;
    target.vMask = null;
    target.iconCurtainMask = null;
    target.iconChildCurtainMask = null;
    target.ivChildBackground = null;
    target.ivChildBackground1 = null;
    target.iconShower = null;
    target.iconClickToSeeShower = null;
    target.urlIconShower = null;
    target.animationIconShower = null;
    target.urlIconShowerLocal = null;
    target.clickToSeeIconShower = null;
    target.mp3IconShower = null;
    target.mp3DragIconShower = null;
    target.dragIconShower = null;
    target.dragIconLin = null;
    target.clickBoard = null;
    target.drawViewPage = null;
    target.curtainMask = null;
    target.progressContainer = null;
    target.progressBar = null;
    target.mRecycleView = null;
    target.ivLeftArrow = null;
    target.ivRightArrow = null;
    target.btnRecord = null;
    target.btnClickCommit = null;
    target.btnUpload = null;
    target.btnUploadCommit = null;
    target.lavUpload = null;
    target.lavUploadB = null;
    target.btnTypingCommit = null;
    target.lavTypingCommit = null;
    target.btnPageDown = null;
    target.btnDraw = null;
    target.vResult = null;
    target.jumpTipsContainer = null;
    target.givJumpTips = null;
    target.btnIconTips = null;
    target.btnSceneTips = null;
    target.setSizeAndColorLin = null;
    target.btnNext = null;
    target.btnChildNext = null;
    target.vIconGroupScrollLimitMask = null;
    target.retryConfirmContainer = null;
    target.btnTryAgain = null;
    target.btnGoNext = null;
    target.vRecordPositionOne = null;
    target.vRecordPositionTwo = null;
    target.vRecordPositionThree = null;
    target.vRecordPositionFour = null;
    target.vClickPositionOne = null;
    target.vClickPositionTwo = null;
    target.vClickPositionThree = null;
    target.vClickPositionFour = null;
    target.lavPositionOne = null;
    target.lavPositionTwo = null;
    target.lavPositionThree = null;
    target.lavPositionFour = null;
    target.givGetScores = null;
    target.vCloud = null;
    target.vResultMask = null;
    target.ivStarFlashBackground = null;
    target.ivGainStar = null;
    target.tvStarNumber = null;
    target.inputProgress = null;
    target.outputProgress = null;
    target.parentTimeProgress = null;
    target.ivNoResponse = null;
    target.asrExpression = null;
    target.lavAsrAnimation = null;
    target.lavChildNextInAnimal = null;
    target.lavChildNextOutAnimal = null;
    target.btnPlayRecord = null;
    target.lavNextInAnimal = null;
    target.lavNextOutAnimal = null;
    target.lavSceneTips = null;
    target.lavRecord = null;
    target.lavIconTips = null;
    target.lavCommitWithoutResponse = null;
    target.givClickCommitComplete = null;
    target.givAsrCommitComplete = null;
    target.rlStarContain = null;
    target.btnTipsIcon = null;
    target.lavIconProcess = null;
    target.lavIconCommit = null;
    target.clDrawTools = null;
    target.btnToolPen = null;
    target.btnToolPencil = null;
    target.btnToolCrayon = null;
    target.btnToolFluorescentPen = null;
    target.btnToolSquaredEraser = null;
    target.btnToolRoundEraser = null;
    target.btnToolClean = null;
    target.btnToolExitDraw = null;
    target.btnRetracementDraw = null;
    target.view1Draw = null;
    target.view2Draw = null;
    target.view3Draw = null;
    target.view4Draw = null;
    target.clTypingTools = null;
    target.btnTypingKeyBoard = null;
    target.btnTypingFontSize = null;
    target.btnTypingFontColor = null;
    target.btnTypingAsr = null;
    target.btnTypingClean = null;
    target.btnTypingExit = null;
    target.lavTypingAsr = null;
    target.im = null;
    target.im11 = null;
    target.im22 = null;
    target.balanceScoreLin = null;
    target.balanceBuckleScoreText = null;
    target.balanceTotalScoreText = null;
    target.balanceTotalScoreIm = null;
    target.reduceScore = null;
    target.balanceLin = null;
    target.textBalance = null;
    target.balanceIconShower = null;
    target.numberOfGophersLin = null;
    target.numberOfGophers = null;
    target.remakeSetView = null;
    target.remakeLinInfo = null;
    target.remakeReturnView = null;
    target.remakeForwardView = null;
    target.remakeRotateView = null;
    target.remakeArouseKeyboardView = null;
    target.btnTopicPopFrequency = null;
    target.btnTopicPopFrequency2 = null;
    target.btnTopicPopFrequency3 = null;
    target.btnTopicPopFrequency4 = null;
    target.btnTopicPopFrequency5 = null;
    target.btnTopicPopFrequency6 = null;
    target.btnTopicPopFrequency7 = null;
    target.bottomColorSizeLin = null;
    target.fontColorLin = null;
    target.fontSizeLin = null;
    target.marginsLin = null;
    target.marginsT5Im = null;
    target.fontColorT5Im = null;
    target.fontSizeT5Im = null;
    target.dragRotateLin = null;
    target.dragRotateText = null;
    target.rightAndErrorIm = null;
    target.scoringMethodSettingInfo = null;
    target.typingScoringMethodView = null;
    target.pianoScoringMethodView = null;
    target.clickScoringMethodView = null;
    target.dragScoringMethodView = null;
    target.rouletteScoringMethodView = null;
    target.colorScore0 = null;
    target.colorScoreB = null;
    target.colorScoreN = null;
    target.colorScoreText = null;
    target.colorScoreType = null;
    target.pianoResetScoringMethodBar = null;
    target.rouletteVoiceScoringMethodBar = null;
    target.rouletteResetScoringMethodBar = null;
    target.clickResetScoringMethodBar = null;
    target.drawSetInfo = null;
    target.hamsterThingSpeed = null;
    target.groupIntervalDuration = null;
    target.articleIntervalDuration = null;
    target.lightBulbVideoDraw = null;
    target.lightBulbVoiceDraw = null;
    target.lightBulbCountDown1 = null;
    target.lightBulbCountDown2 = null;
    target.lightBulbCountDown3 = null;
    target.lightBulbCountDown4 = null;
    target.lightBulbCountDown5 = null;
    target.lightBulbCountDown6 = null;
    target.lightBulbCountDown7 = null;
    target.dragLampTopLeft = null;
    target.dragLampBottomLeft = null;
    target.dragLampBottomRight = null;
    target.dragLampScrollTop = null;
    target.dragLampScrollLeft = null;
    target.dragLampScrollRight = null;
    target.dragLampScrollBottom = null;
    target.voiceBulbAnim = null;
    target.videoBulbAnim = null;
    target.dargImSetLin = null;
    target.maskDragListenView = null;
    target.maskDragListenIm = null;
    target.subtaskAnimLottie = null;
    target.subtaskAnimLottieLin = null;
    target.rouletteGroupingT5 = null;
    target.rotateBurdenView = null;
    target.rotateStraightView = null;
    target.asrScoringMethodView = null;
    // The star array is dropped as a whole; the three views inside it are not touched.
    target.vFlyingStars = null;

    // Listeners are removed through the views kept in this object, since the fragment fields were
    // just nulled. Each listener holds the fragment through the captured target, so a listener
    // left on a view would keep the fragment reachable as long as that view is.
    btnRecordView.setOnTouchListener(null);
    btnRecordView = null;
    // Both listener kinds on the commit button are removed. Clearing only one would leave the
    // other still calling into the fragment.
    btnClickCommitView.setOnClickListener(null);
    btnClickCommitView.setOnLongClickListener(null);
    btnClickCommitView = null;
    jumpTipsGifView.setOnClickListener(null);
    jumpTipsGifView = null;
    btnIconTipsView.setOnClickListener(null);
    btnIconTipsView = null;
    btnSceneTipsView.setOnClickListener(null);
    btnSceneTipsView = null;
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
    btnGoNextView.setOnClickListener(null);
    btnGoNextView = null;
    // Each record-position view had only a touch listener, so one removal per view is enough.
    recordPositionOneView.setOnTouchListener(null);
    recordPositionOneView = null;
    recordPositionTwoView.setOnTouchListener(null);
    recordPositionTwoView = null;
    recordPositionThreeView.setOnTouchListener(null);
    recordPositionThreeView = null;
    recordPositionFourView.setOnTouchListener(null);
    recordPositionFourView = null;
    // Each click-position view had both a click and a long-click listener, and both are removed.
    clickPositionOneView.setOnClickListener(null);
    clickPositionOneView.setOnLongClickListener(null);
    clickPositionOneView = null;
    clickPositionTwoView.setOnClickListener(null);
    clickPositionTwoView.setOnLongClickListener(null);
    clickPositionTwoView = null;
    clickPositionThreeView.setOnClickListener(null);
    clickPositionThreeView.setOnLongClickListener(null);
    clickPositionThreeView = null;
    clickPositionFourView.setOnClickListener(null);
    clickPositionFourView.setOnLongClickListener(null);
    clickPositionFourView = null;
    btnTipsIconView.setOnClickListener(null);
    btnTipsIconView = null;
    typingFontSizeView.setOnClickListener(null);
    typingFontSizeView = null;
    typingFontColorView.setOnClickListener(null);
    typingFontColorView = null;
    // The ASR tool had both a click and a touch listener, so both are removed, unlike the other
    // typing tools, which had only clicks.
    typingAsrView.setOnClickListener(null);
    typingAsrView.setOnTouchListener(null);
    typingAsrView = null;
    typingCleanView.setOnClickListener(null);
    typingCleanView = null;
    typingExitView.setOnClickListener(null);
    typingExitView = null;
    // This removes the last listener the constructor attached. Every view that received a listener
    // in the constructor has now had it removed here.
    balanceTotalScoreImView.setOnClickListener(null);
    balanceTotalScoreImView = null;
  }
}
