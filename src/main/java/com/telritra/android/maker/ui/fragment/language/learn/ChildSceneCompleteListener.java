/*
 * Reacts to the end of an item's playback in the story fragment. If the finished group opens a
 * child scene, it switches the fragment into that scene; otherwise it returns the fragment to the
 * main story and plays the group. onComplete first unpauses input progress, then tests the group's
 * item type against nine child-scene types in turn. Each matching branch resets shared fragment
 * fields, hides or shows control panels, requests landscape, calls its own loader, applies the
 * matching layout and derives tips and stars from fragment.childScene. Any other type falls
 * through to the main-story path, which reads fragment.story instead and plays the group with a
 * NextButtonCallback built around this listener.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;

/**
 * Holds the group that just completed and its position, which are passed unchanged to whichever
 * loader onComplete picks; every change it makes is written straight into the fragment's fields.
 */
class ChildSceneCompleteListener implements FragmentLearnStoryFive.CompletionCallback {
    final FragmentLearnStoryFive fragment;
    final IconGroup group;
    final int position;

    ChildSceneCompleteListener(FragmentLearnStoryFive fragment, IconGroup group, int position) {
        this.fragment=fragment;
        this.group=group;
        this.position=position;
    }

    @Override
    public void onComplete() {
        // Input progress is unpaused on every path, before any item-type test.
        fragment.inputProgress.setPause(false);

        // Each child-scene branch ends with return, so at most one runs and the main-story tail is
        // skipped; branches are tested in this fixed order and the first match wins.
        if (ItemType.ASRChildScene.equals(group.getItemType())) {
            // Marks the fragment as inside a child scene; only the main-story path below sets this
            // back to false.
            fragment.inChildScene = true;
            // Dragged icons, the scene helper and the child-scene item list are cleared before the
            // loader runs, so the new scene starts empty and anything the loader adds is not wiped
            // afterward.
            fragment.dragIconShower.removeAllViews();
            fragment.sceneHelper.reset();
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.drawSetInfo.setVisibility(View.GONE);
            fragment.hamsterThingSpeed.setVisibility(View.GONE);
            fragment.groupIntervalDuration.setVisibility(View.GONE);
            fragment.articleIntervalDuration.setVisibility(View.GONE);
            fragment.childSceneItems.clear();
            fragment.guideBar.setBtnScoreTypeBackground(false);
            fragment.tvStarNumber.setVisibility(View.GONE);
            fragment.ivGainStar.setVisibility(View.GONE);
            fragment.numberOfGophersLin.setVisibility(View.GONE);
            fragment.vResultMask.setAnimation(null);
            fragment.clearSceneState();
            fragment.dragIconLin.setVisibility(View.GONE);
            // SENSOR_LANDSCAPE allows either landscape direction by sensor; only the Balance
            // branch uses fixed LANDSCAPE instead.
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // fragment.asrChildScene and fragment.childScene are dereferenced right after this
            // call, so both must be non-null once it returns or a NullPointerException escapes
            // onComplete.
            fragment.loadScene(group, position);
            fragment.setDragPanelVisibility(View.GONE);
            // Switches to the child scene's own language; the main-story path later switches back
            // to fragment.languageCode.
            fragment.switchLanguage(fragment.asrChildScene.getLanguage());
            fragment.applyItemTypeLayout(ItemType.ASRChildScene);
            fragment.guideBar.getFlyAsrScoreView().setVisibility(View.GONE);
            // Tips are searched in the child scene's icon groups, not the story's.
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            // The star counter's text must parse as an integer, or Integer.valueOf throws
            // NumberFormatException out of onComplete; a count such as "3" picks
            // showStarsWithScore, while "0" picks showStarsWithoutScore, both given the child
            // scene's star multiple.
            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }

            return;
        }

        // Same reset as the ASR branch, but enterClickScene loads the scene, the guide bar's right
        // image is hidden, and the language is left unchanged.
        if (ItemType.ClickChildScene.equals(group.getItemType())) {
            fragment.inChildScene = true;
            fragment.dragIconShower.removeAllViews();
            fragment.sceneHelper.reset();
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.drawSetInfo.setVisibility(View.GONE);
            fragment.hamsterThingSpeed.setVisibility(View.GONE);
            fragment.groupIntervalDuration.setVisibility(View.GONE);
            fragment.articleIntervalDuration.setVisibility(View.GONE);
            fragment.childSceneItems.clear();
            fragment.guideBar.setBtnScoreTypeBackground(false);
            fragment.tvStarNumber.setVisibility(View.GONE);
            fragment.ivGainStar.setVisibility(View.GONE);
            fragment.numberOfGophersLin.setVisibility(View.GONE);
            fragment.vResultMask.setAnimation(null);
            fragment.clearSceneState();
            fragment.dragIconLin.setVisibility(View.GONE);
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            fragment.enterClickScene(group, position);
            fragment.setDragPanelVisibility(View.GONE);
            fragment.guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            fragment.applyItemTypeLayout(ItemType.ClickChildScene);
            fragment.guideBar.getFlyAsrScoreView().setVisibility(View.GONE);
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }

            return;
        }
        // Drag differs from the other branches: it loads through loadScene2, refreshes scoring
        // state, never hides the drag icon row or resets the score-type background, and ends with
        // the drag panel visible.
        if (ItemType.DragChildScene.equals(group.getItemType())) {

            fragment.inChildScene = true;
            fragment.dragIconShower.removeAllViews();
            fragment.sceneHelper.reset();
            fragment.numberOfGophersLin.setVisibility(View.GONE);
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.drawSetInfo.setVisibility(View.GONE);
            fragment.hamsterThingSpeed.setVisibility(View.GONE);
            fragment.groupIntervalDuration.setVisibility(View.GONE);
            fragment.articleIntervalDuration.setVisibility(View.GONE);
            fragment.childSceneItems.clear();
            fragment.tvStarNumber.setVisibility(View.GONE);
            fragment.ivGainStar.setVisibility(View.GONE);
            fragment.vResultMask.setAnimation(null);
            fragment.clearSceneState();
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            fragment.loadScene2(group, position);
            // the scene's own settings (its submit, scoring methods), as the click-to-see entry applies them
            fragment.refreshScoringState(View.VISIBLE);
            fragment.guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            fragment.applyItemTypeLayout(ItemType.DragChildScene);
            fragment.guideBar.getFlyAsrScoreView().setVisibility(View.GONE);
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }
            // The only branch that makes the drag panel visible; this is done after the stars are
            // shown.
            fragment.setDragPanelVisibility(View.VISIBLE);

            return;
        }

        // Hamster shows the speed control, star counter, gain-star icon and gopher-count row
        // instead of hiding them.
        if (ItemType.HamsterChildScene.equals(group.getItemType())) {
            fragment.inChildScene = true;
            fragment.dragIconShower.removeAllViews();
            fragment.sceneHelper.reset();
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.drawSetInfo.setVisibility(View.GONE);
            fragment.hamsterThingSpeed.setVisibility(View.VISIBLE);
            fragment.groupIntervalDuration.setVisibility(View.GONE);
            fragment.articleIntervalDuration.setVisibility(View.GONE);
            fragment.childSceneItems.clear();
            // The counter is reset to "0" before the loader runs; unless the loader changes it,
            // the star check below then takes the showStarsWithoutScore branch.
            fragment.tvStarNumber.setText("0");
            fragment.tvStarNumber.setVisibility(View.VISIBLE);
            fragment.ivGainStar.setVisibility(View.VISIBLE);
            fragment.numberOfGophersLin.setVisibility(View.VISIBLE);
            fragment.vResultMask.setAnimation(null);
            fragment.clearSceneState();
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            // Here the drag panel is hidden before the scene is shown, whereas most branches hide
            // it after loading.
            fragment.setDragPanelVisibility(View.GONE);
            fragment.showHamsterScene(group, position);
            fragment.guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            fragment.applyItemTypeLayout(ItemType.HamsterChildScene);
            fragment.guideBar.setDragSubmitStatusVisiable(View.VISIBLE);
            // -1 is passed as the guide bar's scoring method type, and the score view is then
            // shown; no other branch sets it visible.
            fragment.guideBar.setFlyAsrScoringMethodType(-1);
            fragment.guideBar.getFlyAsrScoreView().setVisibility(View.VISIBLE);
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }

            return;
        }
        // FlyGophers shows the same controls as Hamster plus both interval-duration controls and
        // resets the counter the same way, but it never touches the guide bar's score view.
        if (ItemType.FlyGophersChildScene.equals(group.getItemType())) {
            fragment.inChildScene = true;

            fragment.dragIconShower.removeAllViews();
            fragment.sceneHelper.reset();
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.drawSetInfo.setVisibility(View.GONE);
            fragment.hamsterThingSpeed.setVisibility(View.VISIBLE);
            fragment.groupIntervalDuration.setVisibility(View.VISIBLE);
            fragment.articleIntervalDuration.setVisibility(View.VISIBLE);
            fragment.childSceneItems.clear();
            fragment.tvStarNumber.setText("0");
            fragment.tvStarNumber.setVisibility(View.VISIBLE);
            fragment.ivGainStar.setVisibility(View.VISIBLE);
            fragment.numberOfGophersLin.setVisibility(View.VISIBLE);
            fragment.vResultMask.setAnimation(null);
            fragment.clearSceneState();
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            fragment.setDragPanelVisibility(View.GONE);

            fragment.showFlyGopherScene(group, position);
            fragment.guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            fragment.applyItemTypeLayout(ItemType.FlyGophersChildScene);
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }

            return;
        }

        if (ItemType.BalanceChildScene.equals(group.getItemType())) {
            fragment.inChildScene = true;
            fragment.dragIconShower.removeAllViews();
            fragment.drawSetInfo.setVisibility(View.GONE);
            fragment.hamsterThingSpeed.setVisibility(View.GONE);
            fragment.groupIntervalDuration.setVisibility(View.GONE);
            fragment.articleIntervalDuration.setVisibility(View.GONE);
            fragment.numberOfGophersLin.setVisibility(View.GONE);
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.sceneHelper.reset();
            fragment.childSceneItems.clear();
            fragment.guideBar.setBtnScoreTypeBackground(false);
            fragment.tvStarNumber.setVisibility(View.GONE);
            fragment.ivGainStar.setVisibility(View.GONE);
            fragment.vResultMask.setAnimation(null);
            // Both balance scores are zeroed before showBalanceGroup, so values from an earlier
            // visit do not carry over.
            fragment.balanceTotalScore = 0;
            fragment.balanceReducedScore = 0;
            fragment.clearSceneState();
            // Fixed LANDSCAPE here, unlike the sensor-driven landscape used by every other branch.
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            fragment.showBalanceGroup(group, position);
            fragment.setDragPanelVisibility(View.GONE);
            fragment.guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            fragment.guideBar.getFlyAsrScoreView().setVisibility(View.GONE);
            fragment.applyItemTypeLayout(ItemType.BalanceChildScene);
            //根据不同颜色设置对应的Im图片
            if (null != fragment.childScene && fragment.childScene.getStarsColour() == 1) {
                // starsColour picks the image pair for the total and reduced score views. A value
                // of 1, any value outside 2 to 7, or a null childScene gives the default balance
                // images; 2 to 7 each map to one coloured pair, e.g. 4 gives add_purple_im and
                // reduce_purple_im.
                fragment.balanceTotalScoreIm.setImageResource(R.drawable.balance_total_score_im);
                fragment.reduceScore.setImageResource(R.drawable.balance_buckle_score_im);

            } else if (null != fragment.childScene && fragment.childScene.getStarsColour() == 2) {
                fragment.balanceTotalScoreIm.setImageResource(R.drawable.add_yellow_im);
                fragment.reduceScore.setImageResource(R.drawable.reduce_yellow_im);

            } else if (null != fragment.childScene && fragment.childScene.getStarsColour() == 3) {
                fragment.balanceTotalScoreIm.setImageResource(R.drawable.add_red_im);
                fragment.reduceScore.setImageResource(R.drawable.reduce_red_im);

            } else if (null != fragment.childScene && fragment.childScene.getStarsColour() == 4) {
                fragment.balanceTotalScoreIm.setImageResource(R.drawable.add_purple_im);
                fragment.reduceScore.setImageResource(R.drawable.reduce_purple_im);

            } else if (null != fragment.childScene && fragment.childScene.getStarsColour() == 5) {
                fragment.balanceTotalScoreIm.setImageResource(R.drawable.add_orange_im);
                fragment.reduceScore.setImageResource(R.drawable.reduce_orange_im);

            } else if (null != fragment.childScene && fragment.childScene.getStarsColour() == 6) {
                fragment.balanceTotalScoreIm.setImageResource(R.drawable.add_cyan_im);
                fragment.reduceScore.setImageResource(R.drawable.reduce_cyan_im);

            } else if (null != fragment.childScene && fragment.childScene.getStarsColour() == 7) {
                fragment.balanceTotalScoreIm.setImageResource(R.drawable.add_green_im);
                fragment.reduceScore.setImageResource(R.drawable.reduce_green_im);

            } else {
                fragment.balanceTotalScoreIm.setImageResource(R.drawable.balance_total_score_im);
                fragment.reduceScore.setImageResource(R.drawable.balance_buckle_score_im);
            }
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }

            return;
        }

        if (ItemType.UploadChildScene.equals(group.getItemType())) {
            fragment.inChildScene = true;
            fragment.dragIconShower.removeAllViews();
            fragment.childSceneItems.clear();
            fragment.drawSetInfo.setVisibility(View.GONE);
            fragment.hamsterThingSpeed.setVisibility(View.GONE);
            fragment.groupIntervalDuration.setVisibility(View.GONE);
            fragment.articleIntervalDuration.setVisibility(View.GONE);
            fragment.numberOfGophersLin.setVisibility(View.GONE);
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.sceneHelper.reset();
            fragment.guideBar.setBtnScoreTypeBackground(false);
            fragment.tvStarNumber.setVisibility(View.GONE);
            fragment.ivGainStar.setVisibility(View.GONE);
            fragment.vResultMask.setAnimation(null);
            fragment.clearSceneState();
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // Upload hides the drag icon row after the orientation request, then disables
            // uploading as soon as enterChildScene has loaded the scene.
            fragment.dragIconLin.setVisibility(View.GONE);

            fragment.enterChildScene(group, position);
            fragment.setUploadEnabled(false);
            fragment.guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            fragment.applyItemTypeLayout(ItemType.UploadChildScene);
            fragment.guideBar.getFlyAsrScoreView().setVisibility(View.GONE);
            fragment.setDragPanelVisibility(View.GONE);
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }

            return;
        }

        // Draw is the only branch that shows drawSetInfo.
        if (ItemType.DrawChildScene.equals(group.getItemType())) {
            fragment.inChildScene = true;
            fragment.dragIconShower.removeAllViews();
            fragment.childSceneItems.clear();
            fragment.drawSetInfo.setVisibility(View.VISIBLE);
            fragment.hamsterThingSpeed.setVisibility(View.GONE);
            fragment.groupIntervalDuration.setVisibility(View.GONE);
            fragment.articleIntervalDuration.setVisibility(View.GONE);
            fragment.numberOfGophersLin.setVisibility(View.GONE);
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.sceneHelper.reset();
            fragment.guideBar.setBtnScoreTypeBackground(false);
            fragment.tvStarNumber.setVisibility(View.GONE);
            fragment.ivGainStar.setVisibility(View.GONE);
            fragment.vResultMask.setAnimation(null);
            fragment.clearSceneState();
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            fragment.dragIconLin.setVisibility(View.GONE);

            fragment.enterDrawScene(group, position);
            fragment.guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            fragment.applyItemTypeLayout(ItemType.DrawChildScene);
            fragment.guideBar.getFlyAsrScoreView().setVisibility(View.GONE);
            fragment.setDragPanelVisibility(View.GONE);
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }

            return;
        }

        // Typing repeats the Upload steps with enterTypingScene as the loader and no upload
        // toggle.
        if (ItemType.TypingChildScene.equals(group.getItemType())) {
            fragment.inChildScene = true;
            fragment.dragIconShower.removeAllViews();
            fragment.childSceneItems.clear();
            fragment.drawSetInfo.setVisibility(View.GONE);
            fragment.hamsterThingSpeed.setVisibility(View.GONE);
            fragment.groupIntervalDuration.setVisibility(View.GONE);
            fragment.articleIntervalDuration.setVisibility(View.GONE);
            fragment.numberOfGophersLin.setVisibility(View.GONE);
            fragment.bottomColorSizeLin.setVisibility(View.GONE);
            fragment.sceneHelper.reset();
            fragment.guideBar.setBtnScoreTypeBackground(false);
            fragment.tvStarNumber.setVisibility(View.GONE);
            fragment.ivGainStar.setVisibility(View.GONE);
            fragment.vResultMask.setAnimation(null);
            fragment.clearSceneState();
            fragment.dragIconLin.setVisibility(View.GONE);
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            fragment.enterTypingScene(group, position);
            fragment.guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            fragment.guideBar.getFlyAsrScoreView().setVisibility(View.GONE);
            fragment.applyItemTypeLayout(ItemType.TypingChildScene);
            fragment.setDragPanelVisibility(View.GONE);
            fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());

            if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
                fragment.showStarsWithScore(fragment.childScene.getStarMultiple());
            } else {
                fragment.showStarsWithoutScore(fragment.childScene.getStarMultiple());
            }

            return;
        }

        // Main-story path: if the group's last icon is an inlay image, its position is recorded in
        // inlayImagePosition. An empty icon list makes the index -1, and that exception, like any
        // other here, is swallowed so playback still proceeds.
        try {
            Icon icon = group.getIcons().get(group.getIcons().size() - 1);
            if (IconType.InlayImageIcon.equals(icon.getIconType())) { // 嵌图场景
                fragment.inlayImagePosition = position;
            }
        } catch (Exception ignored) {
        }

        // Hides every child-scene control, including the score view, since an earlier child-scene
        // branch may have shown them.
        fragment.tvStarNumber.setVisibility(View.GONE);
        fragment.bottomColorSizeLin.setVisibility(View.GONE);
        fragment.ivGainStar.setVisibility(View.GONE);
        fragment.drawSetInfo.setVisibility(View.GONE);
        fragment.hamsterThingSpeed.setVisibility(View.GONE);
        fragment.groupIntervalDuration.setVisibility(View.GONE);
        fragment.articleIntervalDuration.setVisibility(View.GONE);
        fragment.numberOfGophersLin.setVisibility(View.GONE);
        fragment.guideBar.getFlyAsrScoreView().setVisibility(View.GONE);

        fragment.clickBoard.setClickLock(false);

        // The page label is rebuilt from the fragment's current pageIndex.
        fragment.guideBar.setPageLabel(fragment.buildPageLabel(fragment.pageIndex));
        fragment.setDragPanelVisibility(View.GONE);
        fragment.sceneContainer.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        // Leaving child-scene mode: tips and stars below are derived from fragment.story rather
        // than childScene.
        fragment.inChildScene = false;
        fragment.tipsGroup = fragment.findTipsGroup(fragment.story.getIconGroups());

        // Same integer-parse rule as in the child-scene branches, now using the story's star
        // multiple.
        if (Integer.valueOf(fragment.tvStarNumber.getText().toString()) > 0) {
            fragment.showStarsWithScore(fragment.story.getStarMultiple());
        } else {
            fragment.showStarsWithoutScore(fragment.story.getStarMultiple());
        }

        fragment.applyItemTypeLayout(ItemType.IconGroup);
        fragment.setEditable(false);
        // Restores fragment.languageCode, replacing any language the ASR branch switched to.
        fragment.switchLanguage(fragment.languageCode);
        fragment.guideBar.setAbandonVisible(fragment.story.isAbandon());
        fragment.guideBar.setBtnScoreTypeBackground(false);
        // Playback is started last, after all layout and state changes; the callback is built
        // around this listener, so it can reach the same fragment, group and position.
        fragment.playIconGroup(group, false, new NextButtonCallback(this));

    }
}
