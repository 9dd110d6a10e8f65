package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.jzvd.JzvdStd;
import com.google.gson.Gson;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
    implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback,
    SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
    OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
    ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener,
    View.OnLongClickListener {

  int selectedIndex = -1;

  int lastIndex = -1;

  int stepIndex = 0;

  int wrongCount2 = 0;

  @BindView(R.id.dragIconShower)
  FrameLayout dragIconShower;

  @BindView(R.id.curtain_mask)
  View curtainMask;

  List<View> dragIconViews4 = new ArrayList<>();

  List<View> backIconViews = new ArrayList<>();

  AudioPlayer audioPlayer;

  ChildScene childScene;

  boolean useChildScene = false;

  private void applyCurtain(CurtainType type) {
    // A null type leaves the mask exactly as it was, with no fade.
    if (type == null) return;

    if (type == CurtainType.NO_CURTAIN) {
      curtainMask.setVisibility(View.INVISIBLE);
    } else if (type == CurtainType.HALF_CURTAIN) {
      curtainMask.setVisibility(View.VISIBLE);
      curtainMask.setBackgroundResource(R.drawable.circular_box_mask_14);
    } else if (type == CurtainType.ALL_CURTAIN) {
      curtainMask.setVisibility(View.VISIBLE);
      curtainMask.setBackgroundResource(R.drawable.circular_box_all_curtain_14);
    }
    // The fade runs whenever the mask ends up visible, including for a type none of the branches
    // above handles while the mask was already visible; NO_CURTAIN never fades.
    if (curtainMask.getVisibility() == View.VISIBLE) {
      Animation anim =
          createFadeAnimation(
              new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {}

                @Override
                public void onAnimationRepeat(Animation animation) {}
              },
              true,
              1000L);
      curtainMask.startAnimation(anim);
    }
  }

  /** Maps the group index 1..10 to an odd slot when isTrueIconGroup is set, else to an even one; anything else gives 1. */
  final void showIconGroup(int index, boolean isTrueIconGroup) {
    // Slot is 2*index-1 for a true group and 2*index otherwise, so index 4 gives 7 or 8; an index
    // outside 1..10 gives slot 1 in both cases.
    showDragFeedbackViews(
        DragAnimPaths.filterClickGraphFeedbackIcons(childScene.getIconGroups()),
        (
            (isTrueIconGroup) ? ((index == 1) ? 1 : (index == 2) ? 3 : (index == 3) ? 5 : (index == 4) ? 7 : (index == 5) ? 9 : (index == 6) ? 11 : (index == 7) ? 13 : (index == 8) ? 15 : (index == 9) ? 17 : (index == 10) ? 19 : 1) : ((index == 1) ? 2 : (index == 2) ? 4 : (index == 3) ? 6 : (index == 4) ? 8 : (index == 5) ? 10 : (index == 6) ? 12 : (index == 7) ? 14 : (index == 8) ? 16 : (index == 9) ? 18 : (index == 10) ? 20 : 1)));
  }

  /** Removes every view tagged with the given icon group id and resets its video players. */
  final void removeIconGroupViews(String iconGroupNumber) {

    if (useChildScene) {
      // Matches are collected first and removed afterwards, because removing from dragIconViews4
      // while walking it by index would skip the view after each removal.
      List<View> removeViews = new ArrayList<>();

      if (dragIconViews4 != null && dragIconViews4.size() > 0) {
        for (int i = 0; i < dragIconViews4.size(); i++) {
          // Every listed view must carry a tag whose text parses into a ReplacementType with a
          // non-null group id, or this loop throws.
          ReplacementType replacementType =
              new Gson().fromJson(dragIconViews4.get(i).getTag().toString(), ReplacementType.class);
          if (replacementType.getIconGroupid().equals(iconGroupNumber)) {
            removeViews.add(dragIconViews4.get(i));
          }
        }
      }
      if (removeViews.size() > 0) {
        for (int i = 0; i < removeViews.size(); i++) {
          View v = removeViews.get(i);
          // Each removed view must contain both players, because the results are used without a
          // null check.
          LearnStoryVideoPlayer id_video = v.findViewById(R.id.video_id);
          JzvdStd id_player_video = v.findViewById(R.id.player_video_id);
          id_video.setUp("", "");
          id_player_video.setUp("", "");

          // The view leaves the list before the container, so it is dropped from the list even if
          // removeView throws.
          dragIconViews4.remove(v);
          try {
            dragIconShower.removeView(v);
          } catch (Exception e) {
          }
        }
        // Only reached when at least one view matched, so a group with no views leaves audio
        // untouched.
        audioPlayer.c();
      }
    } else {

      // Same removal as above, but applied to backIconViews when useChildScene is false.
      List<View> removeViews = new ArrayList<>();
      if (backIconViews != null && backIconViews.size() > 0) {
        for (int i = 0; i < backIconViews.size(); i++) {
          ReplacementType replacementType =
              new Gson().fromJson(backIconViews.get(i).getTag().toString(), ReplacementType.class);
          if (replacementType.getIconGroupid().equals(iconGroupNumber)) {
            removeViews.add(backIconViews.get(i));
          }
        }
      }
      if (removeViews.size() > 0) {
        for (int i = 0; i < removeViews.size(); i++) {
          View v = removeViews.get(i);
          LearnStoryVideoPlayer id_video = v.findViewById(R.id.video_id);
          JzvdStd id_player_video = v.findViewById(R.id.player_video_id);
          id_video.setUp("", "");
          id_player_video.setUp("", "");

          backIconViews.remove(v);
          try {
            dragIconShower.removeView(v);
          } catch (Exception e) {
          }
        }
        audioPlayer.c();
      }
    }
  }
}
