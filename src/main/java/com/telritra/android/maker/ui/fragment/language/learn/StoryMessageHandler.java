/*
 * Runs the timed steps of the fifth story template, reading and writing the fields and views of
 * the FragmentLearnStoryFive it was built with. Most behaviours are loops that re-post their own
 * code through fragment.handler: stepped ball moves, one-second countdowns that build the drag,
 * mole or balance phase, per-pit gopher spawn chains, and polls that show the result mask once
 * nothing is left. Another group plays a cue and, by a one-shot fragment flag, changes a setting
 * in place or opens a dialog whose listeners get this handler. Several dialog codes set
 * dialogShowing and remove pending countdown or spawn messages. Capture codes pass a Bitmap to
 * paired apply codes.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.IconViewHolder;
import com.telritra.android.maker.ui.fragment.base.IconSection;
import com.telritra.android.maker.utils.ScrollMath;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog2;
import com.telritra.android.maker.widget.ResetSettingDialog;
import com.telritra.android.maker.widget.ScoreTypeDialog3;
import com.telritra.android.maker.widget.InternalDurationDialog;
import com.telritra.android.maker.widget.AsrScoreTypeDialog;
import com.telritra.android.maker.widget.RouletteVoiceDialog2;
import com.telritra.android.maker.widget.ScoreTypeDialog4;
import com.telritra.android.maker.widget.TimerSettingDialog;
import com.telritra.android.maker.widget.LightBulbClosingTimeDialog;
import com.telritra.android.maker.widget.ClosingTimeDialog;
import com.telritra.android.maker.widget.SpeedDialog;

import java.util.List;

/**
 * 第五种模板页面
 * <p>
 * 更新界面逻辑
 */
class StoryMessageHandler extends Handler {
    /**
     * Shared by every case. Loops re-post through fragment.handler rather than through this
     * object, so they come back to this switch only while fragment.handler is this same instance.
     */
    final FragmentLearnStoryFive fragment;

    /**
     * Stores the fragment and nothing else. The no-argument Handler constructor binds this handler
     * to the Looper of the thread that creates it, so it must be built on a thread that has one,
     * and every case then runs on that thread.
     */
    StoryMessageHandler(FragmentLearnStoryFive fragment) {
        this.fragment = fragment;
    }

    /**
     * Every UI step of this template runs through here. Each looping behaviour is a message that
     * re-posts itself through fragment.handler with a delay, and it stops only when a branch
     * returns or skips the re-post. Almost every case swallows exceptions. When a step throws, its
     * chain simply stops: nothing is re-posted and no state flag is set.
     */
    @Override
    public void handleMessage(Message msg) {
        // Codes not listed fall out of the switch and are ignored. Inside a case, return and break
        // have the same effect on the queue because no statement follows the switch; what ends a
        // loop is only whether the case posted its code again.
        switch (msg.what) {
            // Cases 292 to 297, 544 and 545 are the same stepped scroll with different signs and
            // axes. They all share fragment.animationStep, so only one of them should run at a time;
            // two chains running together would advance the same counter and each would stop
            // early.
            case 292:
                try {
                    float distance_y = ScrollMath.step(fragment.animationStep, fragment.viewWidth);
                    float distance_x = ScrollMath.step(fragment.animationStep, fragment.viewHeight);
                    // The counter is advanced before the limit test. Starting from 0, the steps
                    // computed for 0 to 78 each move the ball, giving 79 moves. The 80th message
                    // computes step 79, then resets the counter and sets animFinished without
                    // moving.
                    fragment.animationStep++;
                    if (fragment.animationStep >= 80) {
                        // Resetting to 0 here lets the next scroll, in any of the eight
                        // directions, start from its first step.
                        fragment.animationStep = 0;
                        fragment.animFinished = true;
                        return;
                    }
                    // The flag picks which fragment method gets the step value; in both calls only
                    // the second argument is non-zero.
                    if (fragment.tiltAlternateMode) {
                        fragment.moveBall(0, distance_y);
                    } else {
                        fragment.moveBallBy(0, distance_y);
                    }
                    // Each step waits at least 5 ms, so a full run of 80 messages takes at least
                    // about 400 ms; the real pace depends on how busy the looper is.
                    fragment.handler.sendEmptyMessageDelayed(292, 5);
                } catch (Exception e) {
                }
                break;
            case 293:
                try {
                    float distance_y = ScrollMath.step(fragment.animationStep, fragment.viewWidth);
                    float distance_x = ScrollMath.step(fragment.animationStep, fragment.viewHeight);
                    fragment.animationStep++;
                    if (fragment.animationStep >= 80) {
                        fragment.animationStep = 0;
                        fragment.animFinished = true;
                        return;
                    }
                    if (fragment.tiltAlternateMode) {
                        // Same run as 292 with the offset negated in both branches, so it moves
                        // the other way along the same axis.
                        fragment.moveBall(0, -distance_y);
                    } else {
                        fragment.moveBallBy(0, -distance_y);
                    }
                    fragment.handler.sendEmptyMessageDelayed(293, 5);
                } catch (Exception e) {
                }
                break;
            case 294:
                try {
                    float distance_y = ScrollMath.step(fragment.animationStep, fragment.viewWidth);
                    float distance_x = ScrollMath.step(fragment.animationStep, fragment.viewHeight);
                    fragment.animationStep++;
                    if (fragment.animationStep >= 80) {
                        fragment.animationStep = 0;
                        fragment.animFinished = true;
                        return;
                    }
                    // In tilt mode this is the same move as 293; it differs from 293 only in the
                    // other branch below.
                    if (fragment.tiltAlternateMode) {
                        fragment.moveBall(0, -distance_y);
                    } else {
                        // Without tilt mode the move is on the first argument by -distance_x, the
                        // value derived from viewHeight, with 0 for the second.
                        fragment.moveBallBy(-distance_x, 0);
                    }
                    fragment.handler.sendEmptyMessageDelayed(294, 5);
                } catch (Exception e) {
                }
                break;
            case 295:
                try {
                    float distance_y = ScrollMath.step(fragment.animationStep, fragment.viewWidth);
                    float distance_x = ScrollMath.step(fragment.animationStep, fragment.viewHeight);
                    fragment.animationStep++;
                    if (fragment.animationStep >= 80) {
                        fragment.animationStep = 0;
                        fragment.animFinished = true;
                        return;
                    }
                    if (fragment.tiltAlternateMode) {
                        fragment.moveBall(0, -distance_y);
                    } else {
                        // Like 294, but the non-tilt branch moves by +distance_x; the tilt branch
                        // still moves by -distance_y, as 293 and 294 do.
                        fragment.moveBallBy(distance_x, 0);
                    }
                    fragment.handler.sendEmptyMessageDelayed(295, 5);
                } catch (Exception e) {
                }
                break;
            case 296:
                try {
                    float distance_y = ScrollMath.step(fragment.animationStep, fragment.viewWidth);
                    float distance_x = ScrollMath.step(fragment.animationStep, fragment.viewHeight);
                    fragment.animationStep++;
                    if (fragment.animationStep >= 80) {
                        fragment.animationStep = 0;
                        fragment.animFinished = true;
                        return;
                    }
                    // No tilt branch here. Each step moves by distance_x in the first argument and
                    // by a fixed 2 in the second, so a full run of 79 moves shifts the second axis
                    // by 158 whatever the view size.
                    fragment.moveBallBy(distance_x, 2);
                    fragment.handler.sendEmptyMessageDelayed(296, 5);
                } catch (Exception e) {
                }
                break;
            case 297:
                try {
                    float distance_y = ScrollMath.step(fragment.animationStep, fragment.viewWidth);
                    float distance_x = ScrollMath.step(fragment.animationStep, fragment.viewHeight);
                    fragment.animationStep++;
                    if (fragment.animationStep >= 80) {
                        fragment.animationStep = 0;
                        fragment.animFinished = true;
                        return;
                    }
                    // The reverse of 296: -distance_x with -2, for a total of -158 on the second
                    // axis over a full run.
                    fragment.moveBallBy(-distance_x, -2);
                    fragment.handler.sendEmptyMessageDelayed(297, 5);
                } catch (Exception e) {
                }
                break;
            case 544:
                try {
                    float distance_y = ScrollMath.step(fragment.animationStep, fragment.viewWidth);
                    float distance_x = ScrollMath.step(fragment.animationStep, fragment.viewHeight);
                    fragment.animationStep++;
                    if (fragment.animationStep >= 80) {
                        fragment.animationStep = 0;
                        fragment.animFinished = true;
                        return;
                    }
                    // +distance_x with -2; together with 296, 297 and 545 this covers all four
                    // sign pairs of the diagonal moves.
                    fragment.moveBallBy(distance_x, -2);
                    fragment.handler.sendEmptyMessageDelayed(544, 5);
                } catch (Exception e) {
                }
                break;
            case 545:
                try {
                    float distance_y = ScrollMath.step(fragment.animationStep, fragment.viewWidth);
                    float distance_x = ScrollMath.step(fragment.animationStep, fragment.viewHeight);
                    fragment.animationStep++;
                    if (fragment.animationStep >= 80) {
                        fragment.animationStep = 0;
                        fragment.animFinished = true;
                        return;
                    }
                    // -distance_x with +2, the last of the four sign pairs.
                    fragment.moveBallBy(-distance_x, 2);
                    fragment.handler.sendEmptyMessageDelayed(545, 5);
                } catch (Exception e) {
                }
                break;
            // This is the once-a-second countdown before the pit phase. Each tick lowers
            // countDown by one and shows the new value. The tick that finds the balance at
            // 0 or below builds the drag phase instead. For example, with a balance of 3 the
            // display shows 2, 1 and 0 on three ticks, and the fourth tick, about 3 s after the
            // first, starts the pits.
            case 1059:
                try {
                    //prepare to play
                    if (fragment.countDown <= 0) {
                        // timeUp tells the later submit and setting cases what to cancel: while it
                        // is false they remove the countdown message, and once it is true they
                        // remove the spawn messages instead.
                        fragment.timeUp = true;
                        fragment.balanceLin.setVisibility(View.GONE);
                        // Removes any other 1059 still in the queue, so the phase setup below runs
                        // once even if the countdown was posted twice.
                        fragment.handler.removeMessages(1059);
                        fragment.dragIconLin.setVisibility(View.VISIBLE);
                        fragment.dragIconShower.setVisibility(View.VISIBLE);

                        // tipsGroup is looked up again from the child scene's icon groups before
                        // the drag phase is built; case 320 reads the same field to draw the tip
                        // bulb.
                        fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());
                        // dragCompleted is set before setupDragPhase, refreshBoardLayout and
                        // prepareDragViews run, so those three calls already see it as true.
                        fragment.dragCompleted = true;
                        fragment.setupDragPhase();
                        fragment.refreshBoardLayout();
                        fragment.prepareDragViews();
                        // The spawn chains are counted from the pit groups of dragScene, not from
                        // the child scene. The loop starts at most six chains, one per code from
                        // 17041 to 17046; a seventh or later pit group gets none.
                        List<IconGroup> pittingGroups = FlyGopherUtils.filterFlyGopherPitGroups(fragment.dragScene.getIconGroups());
                        if (pittingGroups != null && pittingGroups.size() > 0) {
                            // The first spawns are staggered: 820, 840, 860, 880 and 900 ms for
                            // pits 0 to 4, and 950 ms for pit 5. With three pit groups only 17041,
                            // 17042 and 17043 are posted.
                            for (int i = 0; i < pittingGroups.size(); i++) {
                                if (i == 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17041, 820);
                                }
                                if (i == 1) {
                                    fragment.handler.sendEmptyMessageDelayed(17042, 840);
                                }
                                if (i == 2) {
                                    fragment.handler.sendEmptyMessageDelayed(17043, 860);
                                }
                                if (i == 3) {
                                    fragment.handler.sendEmptyMessageDelayed(17044, 880);
                                }
                                if (i == 4) {
                                    fragment.handler.sendEmptyMessageDelayed(17045, 900);
                                }
                                if (i == 5) {
                                    fragment.handler.sendEmptyMessageDelayed(17046, 950);
                                }
                            }

                            // The end-of-game poll starts two seconds after the countdown ends,
                            // after every first spawn has been queued, and then checks once a
                            // second.
                            fragment.handler.sendEmptyMessageDelayed(270882, 2000);

                            // A drag submit status of 1 enables the bottom buttons at once and any
                            // other value disables them; with no pit groups this block is skipped
                            // and the buttons are left as they were.
                            if (fragment.dragScene.getDragSubmitStatus() == 1) {
                                fragment.setBottomButtonsState(true);
                            } else {
                                fragment.setBottomButtonsState(false);
                            }
                        }
                        // Returning without a re-post ends the countdown. With no pit groups the
                        // drag phase is still built, but neither spawns nor the result poll are
                        // started.
                        return;
                    }
                    // Every ordinary tick clears timeUp, so a dialog opened during the countdown
                    // removes 1059 rather than the spawn codes.
                    fragment.timeUp = false;
                    fragment.countDown--;
                    fragment.textBalance.setText("" + fragment.countDown);
                    // 999 ms per tick; queue delays add to this, so the countdown can run slightly
                    // longer than countDown seconds.
                    fragment.handler.sendEmptyMessageDelayed(1059, 999);
                } catch (Exception e) {
                }
                break;
            // Mole-scene countdown with the same ticks and 999 ms spacing as 1059, but its last
            // tick lays out the mole, target and extra views and starts the 553 spawn loop instead
            // of the pit chains.
            case 547:
                try {
                    // 倒计时结束后布置打地鼠场景
                    if (fragment.countDown <= 0) {
                        fragment.timeUp = true;
                        fragment.balanceLin.setVisibility(View.GONE);
                        fragment.handler.removeMessages(547);
                        fragment.dragIconLin.setVisibility(View.VISIBLE);
                        fragment.dragIconShower.setVisibility(View.VISIBLE);

                        fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());
                        fragment.dragCompleted = true;
                        fragment.setupDragPhase();
                        // Target and extra groups come from hamsterScene and the mole candidates
                        // from the child scene; addExtraViews takes the target groups as well and
                        // runs after addTargetViews.
                        List<IconGroup> targetGroups = DragAnimPaths.getGopherPitGroups(fragment.hamsterScene.getIconGroups());
                        List<IconGroup> moleGroups = DragAnimPaths.getScreenshotGroups(fragment.childScene.getIconGroups());
                        List<IconGroup> extraGroups = DragAnimPaths.getGopherGroups(fragment.hamsterScene.getIconGroups());
                        fragment.addMoleViews(moleGroups, 0);
                        fragment.addTargetViews(targetGroups);
                        fragment.addExtraViews(targetGroups, extraGroups);
                        // Binds feedbackItems to the item image views and layouts before the board
                        // is refreshed; the 553 loop and the 809 and 13089 cases all read
                        // feedbackItems afterwards.
                        FlyGopherUtils.bindImageViews(fragment.feedbackItems, fragment.itemViews);
                        FlyGopherUtils.bindViews(fragment.feedbackItems, fragment.itemLayouts);
                        fragment.refreshBoardLayout();
                        fragment.prepareDragViews();
                        // The count label refresh 13089 starts after 200 ms and the first spawn
                        // 553 after one second; this scene starts neither the pit chains nor the
                        // 270882 poll.
                        fragment.handler.sendEmptyMessageDelayed(13089, 200);
                        fragment.handler.sendEmptyMessageDelayed(553, 1000);
                        // Returning without re-posting 547 ends the countdown.
                        return;
                    }
                    fragment.timeUp = false;
                    fragment.countDown--;
                    fragment.textBalance.setText("" + fragment.countDown);
                    fragment.handler.sendEmptyMessageDelayed(547, 999);
                } catch (Exception e) {
                }
                break;
            // Balance-scene countdown. It neither reads nor writes timeUp, and when it ends it
            // shows the click board, the balance icons and the balance score views instead of
            // starting a drag or spawn phase.
            case 548:
                try {
                    if (fragment.countDown <= 0) {
                        fragment.balanceLin.setVisibility(View.GONE);
                        fragment.clickBoard.setVisibility(View.VISIBLE);
                        fragment.balanceIconShower.setVisibility(View.VISIBLE);
                        fragment.balanceScoreLin.setVisibility(View.VISIBLE);
                        // refreshBalanceCommit and the balanceFinished flag come before the layout
                        // refreshes, so both layouts are computed with the balance marked
                        // finished.
                        fragment.refreshBalanceCommit();
                        fragment.balanceFinished = true;
                        fragment.refreshSceneLayout();
                        fragment.refreshBoardLayout();
                        // Only on the last scene of getSceneList does the end also allow balance
                        // tips, finish the scene, rebuild the drag phase and lay out the scenes
                        // again; refreshSceneLayout therefore runs twice on that scene.
                        if (fragment.currentSceneIndex == fragment.getSceneList().size() - 1) {
                            fragment.allowBalanceTips = true;
                            fragment.finishLastScene();
                            fragment.setupDragPhase();
                            fragment.refreshSceneLayout();
                        }
                        // Removing 548 after the setup means a duplicate 548 already queued is
                        // dropped once the balance has run out.
                        fragment.handler.removeMessages(548);
                        return;
                    }
                    fragment.countDown--;
                    fragment.textBalance.setText("" + fragment.countDown);
                    // Ticks every 999 ms; unlike 1059 and 547, updating the display is the only
                    // other thing a tick does.
                    fragment.handler.sendEmptyMessageDelayed(548, 999);
                } catch (Exception e) {
                }
                break;
            case 549:
                try {
                    // 结束所有拖拽图片的编辑状态
                    if (fragment.editLocked) {
                        // While editLocked is set the pass ends without touching any view and is
                        // not re-posted; case 550 clears the lock and schedules it again.
                        return;
                    }
                    if (fragment.dragImageViews != null && fragment.dragImageViews.size() > 0) {
                        for (int i = 0; i < fragment.dragImageViews.size(); i++) {
                            MakeDragImageView view = fragment.dragImageViews.get(i);
                            // A view still in edit state is marked selected before its edit state
                            // is dropped, so the image being edited stays selected; views that
                            // were not editing keep their selection as it was. An empty or null
                            // list is skipped.
                            if (view.getEditState()) {
                                view.setSelect(true);
                            }
                            view.setEditState(false);
                            // postInvalidate queues a redraw, so each view shows its new state on
                            // the next frame.
                            view.postInvalidate();
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 550:
                try {
                    // Clears the lock and restarts the 8-second idle timer. Removing the queued
                    // 549 first means repeated 550 messages push the timeout back instead of
                    // stacking several passes: with 550 sent at 0 s and 5 s, 549 runs once, at 13
                    // s.
                    fragment.editLocked = false;
                    fragment.handler.removeMessages(549);
                    fragment.handler.sendEmptyMessageDelayed(549, 8000);
                } catch (Exception e) {
                }
                break;
            case 320:
                try {
                    // Hides the tip bulb once the click count equals the maximum; otherwise shows
                    // it with the image for the reads left. A null group leaves both views as they
                    // were.
                    fragment.tipsGroup = fragment.findTipsGroup(fragment.childScene.getIconGroups());
                    if (fragment.tipsGroup != null) {
                        if (fragment.tipsGroup.getClickTimes() == fragment.tipsGroup.getMaxReadTimes()) {
                            fragment.btnTipsIcon.setVisibility(View.GONE);
                            fragment.setTipsIconVisibility(View.GONE);
                            return;
                        }
                        fragment.btnTipsIcon.setVisibility(View.VISIBLE);
                        fragment.setTipsIconVisibility(View.VISIBLE);
                        int tipIdx;
                        // A negative maximum falls back to index 0. With a maximum of 3, one click
                        // picks tipsBulbIcons[2] and no clicks pick index 3, so the array needs an
                        // entry for the largest maximum. A click count above the maximum gives a
                        // negative index, which throws into the catch and leaves the old image.
                        if (fragment.tipsGroup.getMaxReadTimes() >= 0) {
                            tipIdx = fragment.tipsGroup.getMaxReadTimes() - fragment.tipsGroup.getClickTimes();
                        } else {
                            tipIdx = 0;
                        }
                        fragment.btnTipsIcon.setBackgroundResource(MakerAssetIds.tipsBulbIcons[tipIdx]);
                    }
                } catch (Exception e) {
                }
                break;
            case 304:
                try {
                    // The bottom buttons turn on when the click board reports free mode complete
                    // or every required click done; a null board disables them.
                    if (fragment.clickBoard != null && fragment.clickBoard.isFreeModeComplete()) {
                        fragment.setBottomButtonsState(true);
                    } else if (fragment.clickBoard != null && fragment.clickBoard.allMustClicksDone()) {
                        fragment.setBottomButtonsState(true);
                    } else {
                        fragment.setBottomButtonsState(false);
                    }
                } catch (Exception e) {
                }
                break;
            case 288:
                try {
                    // Sets the bottom buttons from the required clicks only, then disables btnNext
                    // whatever that result was and lets updateNextButtonState restyle it.
                    if (fragment.clickBoard != null && fragment.clickBoard.allMustClicksDone()) {
                        fragment.setBottomButtonsState(true);
                    } else {
                        fragment.setBottomButtonsState(false);
                    }
                    fragment.btnNext.setEnabled(false);
                    fragment.updateNextButtonState(fragment.btnNext);
                } catch (Exception e) {
                }
                break;
            // First spawn of pit 0, posted at the end of the 1059 countdown. It takes one random
            // gopher group bound to pit "0", shows it in a random slot of that pit, starts the
            // slot's animator and, when the rolled repeat count is non-zero, queues the follow-up
            // 17025 for the same pit. Cases 17042 to 17046 repeat this for pits 1 to 5 with their
            // own state, empty flag, tap class, listener class and follow-up code.
            case 17041:
                // The dialog check sits outside the try and drops the spawn instead of delaying
                // it; the pit stays idle until 17041 or 17025 is posted again.
                if (fragment.dialogShowing) {
                    return;
                }
                try {
                    // flyGopherPitDatas is indexed by pit number, so it needs at least one entry
                    // here; a shorter list throws into the catch and this pit never starts.
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(0);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "0");
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 0);
                    // A spawn needs both a gopher still bound to this pit and hasNonSseLayoutAt
                    // true for this pit; if either is missing, pitEmpty0 is set and nothing is
                    // queued.
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        // tempIndex picks the gopher group from the filtered list; hereIndex,
                        // below, picks a slot id from the pit's layout data.
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        // The group records pit number 1, one more than the list index this case
                        // uses everywhere else.
                        ig.setWhichFlyGopherPit(1);

                        IconGroup terminal = pitGroup.getIconGroup();
                        // The pit's own group supplies the type, read from its first icon, and the
                        // two timings; together they decide how long the slot waits and how many
                        // further appearances the pit makes.
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0) {
                            // Both timings are whole seconds in the pit group, turned into
                            // milliseconds: an intragroup interval of 2 becomes 2000 ms. The
                            // interval duration becomes timeDelay for the animator listener and
                            // the intragroup interval spaces the follow-up spawns.
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            // Type 0 pins the repeat count to 0, so getNextFlyGopher is 0 below
                            // and no 17025 is queued: the pit shows one gopher per start.
                            fragment.gopherState0 = 0;
                        } else if (pitType == 1) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            // Type n from 1 to 4 draws the repeat count from getRandomIndex(n +
                            // 1), the bound 2 here and 5 for type 4. A type outside 0 to 4 leaves
                            // both timings at 0 and keeps gopherState0 from the previous spawn.
                            fragment.gopherState0 = DragAnimPaths.getRandomIndex(2);
                        } else if (pitType == 2) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState0 = DragAnimPaths.getRandomIndex(3);
                        } else if (pitType == 3) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState0 = DragAnimPaths.getRandomIndex(4);
                        } else if (pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState0 = DragAnimPaths.getRandomIndex(5);
                        }

                        // A non-positive interval duration becomes 100 ms, so the listener below
                        // gets a positive delay; timeInterval is not floored in this case.
                        if (timeDelay <= 0) timeDelay = 100;

                        // With an empty slot list pitEmpty0 is set even though a gopher group was
                        // already picked and its pit number written.
                        if (flyGophers != null && flyGophers.size() > 0) {
                            // flyIndex is the slot id stored in the list, not its position;
                            // findFlyGopherLayoutView resolves it together with this pit's data
                            // and the chosen group.
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            // Any 272 still queued on the slot's own handler is removed before the
                            // slot is reused.
                            db.handler.removeMessages(272);
                            // The slot is marked with true for pit 0 before any view work, so an
                            // exception further on still leaves it marked.
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 0);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            // decrementGroupItemCount returns the list that replaces gopherItems,
                            // so the next filter for any pit and the 270882 poll see one gopher
                            // fewer; the label total is refreshed only for a FlyGophersChildScene.
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            // A replacement image with a non-empty path wins over the icon's own
                            // image; Glide loads it asynchronously, so the picture can arrive
                            // after the animation has started.
                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            // All four score overlays of the slot are hidden before each
                            // appearance, whatever the slot showed last.
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            // A new tap handler is set for every appearance with this handler, the
                            // slot and the chosen group; setOnClickListener replaces the one from
                            // the slot's previous gopher.
                            db.getContainer().setOnClickListener(new PitSize0Tap(this, db, ig));
                            // The slot stores the rolled repeat count; the follow-up test below
                            // reads it back from the slot.
                            db.setNextFlyGopher(fragment.gopherState0);

                            // The listener gets the slot, the group, the slot id and both timings
                            // in milliseconds, with timeDelay already at least 100 ms.
                            db.getAnimatorSet().addListener(new Handler0AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            // Delay of the follow-up: a positive pitDelaySeconds wins, in seconds;
                            // otherwise a positive timeInterval, otherwise 100 ms. With
                            // pitDelaySeconds 0 and an intragroup interval of 2 the follow-up
                            // comes after 2000 ms; with pitDelaySeconds 3 it comes after 3000 ms
                            // whatever the interval.
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (timeInterval > 0) {
                                    if (fragment.pitDelaySeconds > 0) {
                                        fragment.handler.sendEmptyMessageDelayed(17025, (fragment.pitDelaySeconds * 1000));
                                    } else {
                                        fragment.handler.sendEmptyMessageDelayed(17025, timeInterval);
                                    }
                                } else if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17025, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17025, 100);
                                }
                            }
                        } else {
                            // Reached when the pit has no slot ids.
                            fragment.pitEmpty0 = true;
                        }
                    } else {
                        // No gopher left for this pit or no usable slot: pitEmpty0 marks the pit
                        // as done and the chain ends.
                        fragment.pitEmpty0 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Pit 1 first spawn, posted 840 ms after the countdown ends: the same steps as 17041
            // with pit number 2, gopherState1, pitEmpty1, PitSize1Tap, Handler1AnimatorListener
            // and follow-up 17026.
            case 17042:
                if (fragment.dialogShowing) {
                    return;
                }
                try {
                    // Needs at least two entries in flyGopherPitDatas; the filter and the slot
                    // test below use pit "1" and index 1.
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(1);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "1");
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 1);
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        // Pit number 2 is written for list index 1, the same offset of one as for
                        // pit 0.
                        ig.setWhichFlyGopherPit(2);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            // Type 0 again pins the count to 0, so this pit then shows a single
                            // gopher per start.
                            fragment.gopherState1 = 0;
                        } else if (pitType == 1) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            // Types 1 to 4 use the same getRandomIndex bounds, 2 to 5, as pit 0,
                            // so every pit draws its count the same way for a given type.
                            fragment.gopherState1 = DragAnimPaths.getRandomIndex(2);
                        } else if (pitType == 2) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState1 = DragAnimPaths.getRandomIndex(3);
                        } else if (pitType == 3) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState1 = DragAnimPaths.getRandomIndex(4);
                        } else if (pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState1 = DragAnimPaths.getRandomIndex(5);
                        }

                        // Same 100 ms floor for the listener delay as in 17041.
                        if (timeDelay <= 0) timeDelay = 100;

                        if (flyGophers != null && flyGophers.size() > 0) {
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            // Marks the chosen slot for pit 1 before the view work starts.
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 1);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new PitSize1Tap(this, db, ig));
                            db.setNextFlyGopher(fragment.gopherState1);

                            // Handler1AnimatorListener gets the pit 1 slot id and timings; the
                            // follow-up below depends only on the count stored on the slot.
                            db.getAnimatorSet().addListener(new Handler1AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            // Follow-up 17026 uses the same delay rule as 17041: pitDelaySeconds,
                            // then timeInterval, then 100 ms.
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (timeInterval > 0) {
                                    if (fragment.pitDelaySeconds > 0) {
                                        fragment.handler.sendEmptyMessageDelayed(17026, (fragment.pitDelaySeconds * 1000));
                                    } else {
                                        fragment.handler.sendEmptyMessageDelayed(17026, timeInterval);
                                    }
                                } else if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17026, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17026, 100);
                                }
                            }
                        } else {
                            fragment.pitEmpty1 = true;
                        }
                    } else {
                        // Ends pit 1's chain with pitEmpty1.
                        fragment.pitEmpty1 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Pit 2 first spawn, posted 860 ms after the countdown ends; pit number 3,
            // gopherState2, pitEmpty2 and follow-up 17027.
            case 17043:
                if (fragment.dialogShowing) {
                    return;
                }
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(2);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "2");
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 2);
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        ig.setWhichFlyGopherPit(3);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState2 = 0;
                        } else if (pitType == 1) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState2 = DragAnimPaths.getRandomIndex(2);
                        } else if (pitType == 2) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState2 = DragAnimPaths.getRandomIndex(3);
                        } else if (pitType == 3) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState2 = DragAnimPaths.getRandomIndex(4);
                        } else if (pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState2 = DragAnimPaths.getRandomIndex(5);
                        }

                        // The interval duration floor, then the slot check, as in the other first
                        // spawns.
                        if (timeDelay <= 0) timeDelay = 100;
                        if (flyGophers != null && flyGophers.size() > 0) {
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 2);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            // PitSize2Tap and Handler2AnimatorListener are built with this
                            // handler, the slot and the group, like the other pits' classes.
                            db.getContainer().setOnClickListener(new PitSize2Tap(this, db, ig));
                            db.setNextFlyGopher(fragment.gopherState2);

                            db.getAnimatorSet().addListener(new Handler2AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (timeInterval > 0) {
                                    if (fragment.pitDelaySeconds > 0) {
                                        fragment.handler.sendEmptyMessageDelayed(17027, (fragment.pitDelaySeconds * 1000));
                                    } else {
                                        fragment.handler.sendEmptyMessageDelayed(17027, timeInterval);
                                    }
                                } else if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17027, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17027, 100);
                                }
                            }
                        } else {
                            fragment.pitEmpty2 = true;
                        }
                    } else {
                        // pitEmpty2 is set when no gopher for pit "2" remains or no slot is
                        // usable.
                        fragment.pitEmpty2 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Pit 3 first spawn, posted 880 ms after the countdown ends; pit number 4,
            // gopherState3, pitEmpty3 and follow-up 17028.
            case 17044:
                if (fragment.dialogShowing) {
                    return;
                }
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(3);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "3");
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 3);
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        // Pit number 4 for list index 3.
                        ig.setWhichFlyGopherPit(4);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            // A type 0 pit 3 shows one gopher per start, as every type 0 pit does.
                            fragment.gopherState3 = 0;
                        } else if (pitType == 1) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState3 = DragAnimPaths.getRandomIndex(2);
                        } else if (pitType == 2) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState3 = DragAnimPaths.getRandomIndex(3);
                        } else if (pitType == 3) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState3 = DragAnimPaths.getRandomIndex(4);
                        } else if (pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState3 = DragAnimPaths.getRandomIndex(5);
                        }

                        if (timeDelay <= 0) timeDelay = 100;

                        if (flyGophers != null && flyGophers.size() > 0) {
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 3);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new PitSize3Tap(this, db, ig));
                            db.setNextFlyGopher(fragment.gopherState3);

                            db.getAnimatorSet().addListener(new Handler3AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            // The 17028 follow-up is queued only for a non-zero count stored on
                            // the slot, with the shared delay rule.
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (timeInterval > 0) {
                                    if (fragment.pitDelaySeconds > 0) {
                                        fragment.handler.sendEmptyMessageDelayed(17028, (fragment.pitDelaySeconds * 1000));
                                    } else {
                                        fragment.handler.sendEmptyMessageDelayed(17028, timeInterval);
                                    }
                                } else if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17028, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17028, 100);
                                }
                            }
                        } else {
                            fragment.pitEmpty3 = true;
                        }
                    } else {
                        fragment.pitEmpty3 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Pit 4 first spawn, posted 900 ms after the countdown ends, with the dialog check on
            // one line; pit number 5, gopherState4, pitEmpty4 and follow-up 17029.
            case 17045:
                if (fragment.dialogShowing) return;
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(4);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "4");
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 4);
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        // Pit number 5 for list index 4.
                        ig.setWhichFlyGopherPit(5);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState4 = 0;
                        } else if (pitType == 1) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState4 = DragAnimPaths.getRandomIndex(2);
                        } else if (pitType == 2) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState4 = DragAnimPaths.getRandomIndex(3);
                        } else if (pitType == 3) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState4 = DragAnimPaths.getRandomIndex(4);
                        } else if (pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            // Type 4 gives the widest repeat bound, getRandomIndex(5), here as for
                            // every pit.
                            fragment.gopherState4 = DragAnimPaths.getRandomIndex(5);
                        }

                        if (timeDelay <= 0) timeDelay = 100;

                        if (flyGophers != null && flyGophers.size() > 0) {
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 4);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new PitSize4Tap(this, db, ig));
                            db.setNextFlyGopher(fragment.gopherState4);

                            db.getAnimatorSet().addListener(new Handler4AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();

                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (timeInterval > 0) {
                                    if (fragment.pitDelaySeconds > 0) {
                                        fragment.handler.sendEmptyMessageDelayed(17029, (fragment.pitDelaySeconds * 1000));
                                    } else {
                                        fragment.handler.sendEmptyMessageDelayed(17029, timeInterval);
                                    }
                                } else if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17029, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17029, 100);
                                }
                            }
                        } else {
                            fragment.pitEmpty4 = true;
                        }
                    } else {
                        fragment.pitEmpty4 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Pit 5 first spawn, the last one the 1059 countdown can start, posted 950 ms after it
            // ends; pit number 6, gopherState5, pitEmpty5 and follow-up 17030. A drag scene with
            // fewer than six pit groups never posts it.
            case 17046:
                if (fragment.dialogShowing) return;
                try {
                    // Needs six entries in flyGopherPitDatas; with fewer, get(5) throws into the
                    // catch.
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(5);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "5");
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 5);
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        // Pit number 6 for list index 5, the highest pit number any case writes.
                        ig.setWhichFlyGopherPit(6);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState5 = 0;
                        } else if (pitType == 1) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState5 = DragAnimPaths.getRandomIndex(2);
                        } else if (pitType == 2) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState5 = DragAnimPaths.getRandomIndex(3);
                        } else if (pitType == 3) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState5 = DragAnimPaths.getRandomIndex(4);
                        } else if (pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                            fragment.gopherState5 = DragAnimPaths.getRandomIndex(5);
                        }

                        if (timeDelay <= 0) timeDelay = 100;

                        if (flyGophers != null && flyGophers.size() > 0) {
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 5);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }
                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new PitSize5Tap(this, db, ig));
                            db.setNextFlyGopher(fragment.gopherState5);

                            db.getAnimatorSet().addListener(new Handler5AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (timeInterval > 0) {
                                    if (fragment.pitDelaySeconds > 0) {
                                        fragment.handler.sendEmptyMessageDelayed(17030, (fragment.pitDelaySeconds * 1000));
                                    } else {
                                        fragment.handler.sendEmptyMessageDelayed(17030, timeInterval);
                                    }
                                } else if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17030, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17030, 100);
                                }
                            }
                        } else {
                            fragment.pitEmpty5 = true;
                        }
                    } else {
                        fragment.pitEmpty5 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Follow-up spawn of pit 0, queued by 17041 and by itself. It rolls no new count: it
            // lowers gopherState0 by one per pass and stops at 0, so a pit whose first roll was n
            // shows at most n more gophers in this chain. The guards, gopher pick and slot pick
            // match 17041.
            case 17025:
                if (fragment.dialogShowing) {
                    return;
                }
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(0);
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 0);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "0");
                    // The slot test is made before the gopher filter here, the reverse of 17041,
                    // but the condition is the same.
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        ig.setWhichFlyGopherPit(1);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        // Types 0 to 4 all read both timings; any other type leaves them at 0, and
                        // timeInterval is then floored below.
                        if (pitType == 0 || pitType == 1 || pitType == 2 || pitType == 3 || pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                        }

                        if (flyGophers != null && flyGophers.size() > 0) {
                            // 本轮剩余的地鼠次数递减
                            if (fragment.gopherState0 == 1) {
                                fragment.gopherState0 = 0;
                            } else if (fragment.gopherState0 == 2) {
                                fragment.gopherState0 = 1;
                            } else if (fragment.gopherState0 == 3) {
                                fragment.gopherState0 = 2;
                            } else if (fragment.gopherState0 == 4) {
                                fragment.gopherState0 = 3;
                            } else {
                                // A count of 0, or anything outside 1 to 4, ends the chain here
                                // without setting pitEmpty0 and before any slot is touched.
                                return;
                            }
                            // The slot is chosen only after the count step, so a chain that has
                            // run out leaves its slots untouched.
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            // The slot is marked before it is drawn, as in the first spawn.
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 0);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            // The lowered count goes to the slot before the follow-up test. With a
                            // first roll of 3 the passes store 2, 1 and 0, and the pass that
                            // stores 0 queues nothing, so pit 0 shows four gophers in all counting
                            // the first spawn.
                            db.setNextFlyGopher(fragment.gopherState0);
                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new FlyPit0Tap(this, db, ig));
                            // timeInterval is floored at 100 ms because, without pitDelaySeconds,
                            // it is also the delay of the next 17025; timeDelay keeps its
                            // configured value in this chain.
                            if (timeInterval <= 0) timeInterval = 100;

                            db.getAnimatorSet().addListener(new FlyPit0AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            // Only two choices remain for the delay: pitDelaySeconds in seconds
                            // when positive, otherwise timeInterval, which the floor above keeps
                            // at 100 ms or more.
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17025, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17025, timeInterval);
                                }
                            }
                        } else {
                            fragment.pitEmpty0 = true;
                        }
                    } else {
                        // No gopher for pit "0" or no usable slot ends the chain with pitEmpty0.
                        fragment.pitEmpty0 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Follow-up chain of pit 1, queued by 17042 and by itself; it steps gopherState1 down
            // as 17025 does for pit 0 and re-posts 17026.
            case 17026:
                if (fragment.dialogShowing) {
                    return;
                }
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(1);
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 1);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "1");
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        ig.setWhichFlyGopherPit(2);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0 || pitType == 1 || pitType == 2 || pitType == 3 || pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                        }

                        if (flyGophers != null && flyGophers.size() > 0) {
                            // 本轮剩余的地鼠次数递减
                            if (fragment.gopherState1 == 1) {
                                fragment.gopherState1 = 0;
                            } else if (fragment.gopherState1 == 2) {
                                fragment.gopherState1 = 1;
                            } else if (fragment.gopherState1 == 3) {
                                fragment.gopherState1 = 2;
                            } else if (fragment.gopherState1 == 4) {
                                fragment.gopherState1 = 3;
                            } else {
                                // Stops the pit 1 chain once gopherState1 is 0 or out of range,
                                // leaving pitEmpty1 unchanged.
                                return;
                            }
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            // As in every spawn, a 272 still queued on the slot's handler is
                            // dropped before reuse.
                            db.handler.removeMessages(272);
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 1);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            db.setNextFlyGopher(fragment.gopherState1);
                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new FlyPit1Tap(this, db, ig));
                            // Same 100 ms floor on the follow-up spacing as in 17025.
                            if (timeInterval <= 0) timeInterval = 100;

                            db.getAnimatorSet().addListener(new FlyPit1AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17026, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17026, timeInterval);
                                }
                            }
                        } else {
                            fragment.pitEmpty1 = true;
                        }
                    } else {
                        // pitEmpty1 marks pit 1 as done.
                        fragment.pitEmpty1 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Follow-up chain of pit 2 with gopherState2, pitEmpty2 and code 17027.
            case 17027:
                if (fragment.dialogShowing) {
                    return;
                }
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(2);
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 2);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "2");
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        ig.setWhichFlyGopherPit(3);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0 || pitType == 1 || pitType == 2 || pitType == 3 || pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                        }

                        if (flyGophers != null && flyGophers.size() > 0) {
                            // 本轮剩余的地鼠次数递减
                            if (fragment.gopherState2 == 1) {
                                fragment.gopherState2 = 0;
                            } else if (fragment.gopherState2 == 2) {
                                fragment.gopherState2 = 1;
                            } else if (fragment.gopherState2 == 3) {
                                fragment.gopherState2 = 2;
                            } else if (fragment.gopherState2 == 4) {
                                fragment.gopherState2 = 3;
                            } else {
                                // A count outside 1 to 4 ends pit 2's chain without changing
                                // pitEmpty2.
                                return;
                            }
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            // The slot is marked for pit 2.
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 2);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            db.setNextFlyGopher(fragment.gopherState2);
                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new FlyPit2Tap(this, db, ig));
                            if (timeInterval <= 0) timeInterval = 100;

                            db.getAnimatorSet().addListener(new FlyPit2AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17027, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17027, timeInterval);
                                }
                            }
                        } else {
                            fragment.pitEmpty2 = true;
                        }
                    } else {
                        fragment.pitEmpty2 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Follow-up chain of pit 3 with gopherState3, pitEmpty3 and code 17028.
            case 17028:
                if (fragment.dialogShowing) {
                    return;
                }
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(3);
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 3);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "3");
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        ig.setWhichFlyGopherPit(4);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0 || pitType == 1 || pitType == 2 || pitType == 3 || pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                        }

                        if (flyGophers != null && flyGophers.size() > 0) {
                            // 本轮剩余的地鼠次数递减
                            if (fragment.gopherState3 == 1) {
                                fragment.gopherState3 = 0;
                            } else if (fragment.gopherState3 == 2) {
                                fragment.gopherState3 = 1;
                            } else if (fragment.gopherState3 == 3) {
                                fragment.gopherState3 = 2;
                            } else if (fragment.gopherState3 == 4) {
                                fragment.gopherState3 = 3;
                            } else {
                                return;
                            }
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            // The slot is marked for pit 3.
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 3);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            db.setNextFlyGopher(fragment.gopherState3);
                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new FlyPit3Tap(this, db, ig));
                            // The floored interval also goes to FlyPit3AnimatorListener.
                            if (timeInterval <= 0) timeInterval = 100;

                            db.getAnimatorSet().addListener(new FlyPit3AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17028, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17028, timeInterval);
                                }
                            }
                        } else {
                            fragment.pitEmpty3 = true;
                        }
                    } else {
                        fragment.pitEmpty3 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Follow-up chain of pit 4 with gopherState4, pitEmpty4 and code 17029; the dialog
            // check is on one line.
            case 17029:
                if (fragment.dialogShowing) return;
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(4);
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 4);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "4");
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        // Pit number 5 again, matching 17045.
                        ig.setWhichFlyGopherPit(5);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0 || pitType == 1 || pitType == 2 || pitType == 3 || pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                        }

                        if (flyGophers != null && flyGophers.size() > 0) {
                            // 本轮剩余的地鼠次数递减
                            if (fragment.gopherState4 == 1) {
                                fragment.gopherState4 = 0;
                            } else if (fragment.gopherState4 == 2) {
                                fragment.gopherState4 = 1;
                            } else if (fragment.gopherState4 == 3) {
                                fragment.gopherState4 = 2;
                            } else if (fragment.gopherState4 == 4) {
                                fragment.gopherState4 = 3;
                            } else {
                                return;
                            }
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 4);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            if (fragment.childScene != null) {
                                if (fragment.childScene instanceof FlyGophersChildScene) {
                                    fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");
                                }
                            }

                            db.setNextFlyGopher(fragment.gopherState4);
                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new FlyPit4Tap(this, db, ig));
                            if (timeInterval <= 0) timeInterval = 100;

                            db.getAnimatorSet().addListener(new FlyPit4AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17029, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17029, timeInterval);
                                }
                            }
                        } else {
                            fragment.pitEmpty4 = true;
                        }
                    } else {
                        fragment.pitEmpty4 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Follow-up chain of pit 5 with gopherState5, pitEmpty5 and code 17030.
            case 17030:
                if (fragment.dialogShowing) return;
                try {
                    FlyGopherPitDatas pitGroup = fragment.flyGopherPitDatas.get(5);
                    //判断该槽有没有可以使用的地鼠窝
                    boolean noSseLayoutView = FlyGopherUtils.hasNonSseLayoutAt(fragment.flyGopherPitDatas, 5);
                    //过滤出挖坑组件对应的那些地鼠组件
                    List<IconGroup> groups = FlyGopherUtils.filterGroupsByCorrespondingPit(fragment.gopherItems, "5");
                    if (groups != null && groups.size() > 0 && noSseLayoutView) {
                        int tempIndex = DragAnimPaths.getRandomIndex(groups.size());
                        List<Integer> flyGophers = DragAnimPaths.collectFlyGopherIndexes(pitGroup.getFlyGopherLayoutViewsDbs());
                        IconGroup ig = groups.get(tempIndex);
                        // Pit number 6, matching 17046.
                        ig.setWhichFlyGopherPit(6);

                        IconGroup terminal = pitGroup.getIconGroup();
                        int pitType = terminal.getIcons().get(0).getObjectPitType();
                        int hereIndex = DragAnimPaths.getRandomIndex(flyGophers.size());

                        int timeInterval = 0;
                        int timeDelay = 0;
                        if (pitType == 0 || pitType == 1 || pitType == 2 || pitType == 3 || pitType == 4) {
                            timeInterval = terminal.getIntragroupTimeInterval() * 1000;
                            timeDelay = terminal.getIntervalDuration() * 1000;
                        }

                        if (flyGophers != null && flyGophers.size() > 0) {
                            // 本轮剩余的地鼠次数递减
                            if (fragment.gopherState5 == 1) {
                                fragment.gopherState5 = 0;
                            } else if (fragment.gopherState5 == 2) {
                                fragment.gopherState5 = 1;
                            } else if (fragment.gopherState5 == 3) {
                                fragment.gopherState5 = 2;
                            } else if (fragment.gopherState5 == 4) {
                                fragment.gopherState5 = 3;
                            } else {
                                return;
                            }
                            final int flyIndex = flyGophers.get(hereIndex);
                            FlyGopherLayoutViewsDb db = DragAnimPaths.findFlyGopherLayoutView(flyIndex, pitGroup, ig);
                            db.handler.removeMessages(272);
                            DragAnimPaths.setInSseForIndex(fragment.flyGopherPitDatas, flyIndex, true, 5);
                            //数量的减少
                            fragment.gopherItems = FlyGopherUtils.decrementGroupItemCount(fragment.gopherItems, groups.get(tempIndex).getId());
                            // The count label is refreshed here on every pass, whatever kind of
                            // child scene is loaded.
                            fragment.numberOfGophers.setText(DragAnimPaths.getTotalItemCountText(fragment.gopherItems) + "");

                            db.setNextFlyGopher(fragment.gopherState5);
                            if (ig.getIcons().get(0).getReplacementImage() != null && ig.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getReplacementImage().getSrcPath()).into(db.getFlyGopher());
                            } else {
                                Glide.with(fragment.getContext()).load(ig.getIcons().get(0).getSrcPath()).into(db.getFlyGopher());
                            }
                            db.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                            db.getFlyGopherScoreIm().setVisibility(View.GONE);
                            db.getFlyAddScoreIm().setVisibility(View.GONE);
                            db.getAsrGopherScoreIm().setVisibility(View.GONE);

                            db.getContainer().setOnClickListener(new FlyPit5Tap(this, db, ig));
                            if (timeInterval <= 0) timeInterval = 100;

                            db.getAnimatorSet().addListener(new FlyPit5AnimatorListener(this, db, ig, flyIndex, timeDelay, timeInterval));
                            db.getAnimatorSet().start();
                            // The chain runs until gopherState5 reaches 0, a dialog opens, or pit
                            // 5 has no gopher or slot left.
                            if (fragment.handler != null && db.getNextFlyGopher() != 0) {
                                if (fragment.pitDelaySeconds > 0) {
                                    fragment.handler.sendEmptyMessageDelayed(17030, (fragment.pitDelaySeconds * 1000));
                                } else {
                                    fragment.handler.sendEmptyMessageDelayed(17030, timeInterval);
                                }
                            }
                        } else {
                            fragment.pitEmpty5 = true;
                        }
                    } else {
                        fragment.pitEmpty5 = true;
                    }
                } catch (Exception e) {
                }
                break;
            // Result poll of the mole scene, started by 553 once nothing is left to show. While
            // hasFlagByte holds and some item index is visible it checks again every second;
            // otherwise it stops and covers the board with the result mask.
            case 809:
                try {
                    if (DragAnimPaths.hasFlagByte(fragment.feedbackItems) && DragAnimPaths.getVisibleItemIndexes(fragment.feedbackItems) != null && DragAnimPaths.getVisibleItemIndexes(fragment.feedbackItems).size() > 0) {
                        if (fragment.handler != null) {
                            fragment.handler.removeMessages(809);
                            fragment.handler.sendEmptyMessageDelayed(809, 1000);
                        }
                    } else {
                        // The mask is brought to the front of its parent before it is shown, and
                        // its click listener is cleared, so taps on it run no action here.
                        fragment.handler.removeMessages(809);

                        fragment.vResultMask.bringToFront();
                        fragment.vResultMask.setVisibility(View.VISIBLE);
                        fragment.vResultMask.setOnClickListener(null);
                        // Tip buttons are disabled only if they are visible; hidden ones keep
                        // their enabled state.
                        if (fragment.btnSceneTips.getVisibility() == View.VISIBLE) {
                            fragment.btnSceneTips.setEnabled(false);
                        }
                        if (fragment.btnTipsIcon.getVisibility() == View.VISIBLE) {
                            fragment.btnTipsIcon.setEnabled(false);
                        }
                        // The scene tip animation is cancelled as well as hidden.
                        fragment.lavSceneTips.cancelAnimation();
                        fragment.lavSceneTips.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                break;
            // End-of-game poll of the flying-gopher scene, started two seconds after the pit
            // chains.
            case 270882:
                try {
                    // 还有地鼠未出现或仍在坑中时继续等待
                    if (fragment.gopherItems != null && DragAnimPaths.combineList(fragment.gopherItems) != null && DragAnimPaths.combineList(fragment.gopherItems).size() > 0) {
                        // Gophers still waiting to spawn keep the poll going another second.
                        fragment.handler.sendEmptyMessageDelayed(270882, 1000);
                        break;
                    }
                    // With no gopher left to spawn, the poll still waits while hasInSseLayoutView
                    // reports a slot of any pit, so the mask shows only once that check turns
                    // false, at most about one second later.
                    if (FlyGopherUtils.hasInSseLayoutView(fragment.flyGopherPitDatas)) {
                        fragment.handler.sendEmptyMessageDelayed(270882, 1000);
                        break;
                    }
                    // The same mask and tip-button steps as 809.
                    fragment.vResultMask.bringToFront();
                    fragment.vResultMask.setVisibility(View.VISIBLE);
                    fragment.vResultMask.setOnClickListener(null);
                    if (fragment.btnSceneTips.getVisibility() == View.VISIBLE) {
                        fragment.btnSceneTips.setEnabled(false);
                    }
                    if (fragment.btnTipsIcon.getVisibility() == View.VISIBLE) {
                        fragment.btnTipsIcon.setEnabled(false);
                    }
                    fragment.lavSceneTips.cancelAnimation();
                    fragment.lavSceneTips.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                break;
            case 13089:
                try {
                    // Shows the sum of the item counts in feedbackItems after an "X  " prefix and
                    // refreshes it every second. The loop has no end condition of its own; only
                    // removing 13089 from fragment.handler stops it. Removing before re-posting
                    // leaves one 13089 queued after each pass.
                    fragment.numberOfGophers.setText("X  " + DragAnimPaths.sumItemCounts(fragment.feedbackItems));
                    fragment.handler.removeMessages(13089);
                    fragment.handler.sendEmptyMessageDelayed(13089, 1000);
                } catch (Exception e) {
                }
                break;
            case 17185:
                try {
                    // A one-second tick that only re-posts itself and changes no state; as with
                    // 13089, removing first leaves one 17185 queued after each pass.
                    if (fragment.handler != null) {
                        fragment.handler.removeMessages(17185);
                        fragment.handler.sendEmptyMessageDelayed(17185, 1000);
                    }
                } catch (Exception e) {
                }
                break;
            // This is the spawn loop for the mole scene. Each pass shows one random candidate and
            // re-posts after fragment.occurrenceIntervalMs. When nothing is left, it stops and hands over to the
            // 809 poll. While a dialog is showing, the pass is dropped and the loop stops until
            // 553 is sent again.
            case 553:
                if (fragment.dialogShowing) return;
                try {
                    // A new item is shown only while the selected count is below remainingObjects and
                    // the first drag entry still has items. The first entry is read without a size
                    // check, so an empty feedbackItems list throws into the catch.
                    if (FlyGopherUtils.isSelectedCountBelow(fragment.remainingObjects, fragment.feedbackItems) && fragment.feedbackItems.get(0).getItems() != null && fragment.feedbackItems.get(0).getItems().size() > 0) {
                        // Pick next available candidate
                        List<IconSection> localItems = DragAnimPaths.getRestSections(fragment.feedbackItems);
                        // localItems lists the sections still left; one is picked by random index
                        // and then marked in feedbackItems through selectGroup by its group id.
                        int randomIndex = DragAnimPaths.getRandomIndex(localItems.size());

                        DragAnimPaths.selectGroup(fragment.feedbackItems, localItems.get(randomIndex).getIconGroup().getId());
                        // A view is shown only while some item index is still positive; otherwise
                        // the loop ends here and the 809 poll starts.
                        if (fragment.feedbackItems.get(0).getItems() != null && DragAnimPaths.getPositiveIndices(fragment.feedbackItems) != null && DragAnimPaths.getPositiveIndices(fragment.feedbackItems).size() > 0) {
                            // hereIndex, drawn from the positive indices, selects both the view
                            // holder inside the chosen section and the entry of the first drag
                            // item whose count is lowered below.
                            int hereIndex = DragAnimPaths.pickRandomPositiveIndex(fragment.feedbackItems);
                            IconViewHolder item = localItems.get(randomIndex).getItems().get(hereIndex);
                            ImageView container = item.getImageView();
                            Glide.with(fragment.getContext()).load(item.getIconGroup().getIcons().get(0).getReplacementImage().getSrcPath()).into(container);
                            View view = item.getRootView();
                            // The container, count, title and overlay are cleared, so only the
                            // image moves in.
                            item.getContainer().setVisibility(View.GONE);
                            item.getCountView().setText("");
                            item.getTitleView().setText("");
                            item.getOverlayImage().setVisibility(View.GONE);

                            // The three durations are seconds scaled by animSpeed and turned into
                            // milliseconds; a non-positive value leaves the duration 0. An
                            // occurrence of 1.5 s at animSpeed 2 gives 3000 ms, so a larger
                            // animSpeed makes the move slower.
                            int trackMs = 0;
                            if (item.getIconGroup().getDurationOfOccurrence() > 0) {
                                trackMs = (int) (item.getIconGroup().getDurationOfOccurrence() * fragment.animSpeed * 1000);
                            }

                            int fadeMs = 0;
                            int idleMs = 0;
                            if (item.getIconGroup().getDurationOfDisappear() > 0) {
                                idleMs = (int) (item.getIconGroup().getDurationOfDisappear() * fragment.animSpeed * 1000);
                            }

                            // The image view is re-enabled for each appearance.
                            container.setEnabled(true);
                            if (item.getIconGroup().getDwellTimeControl() > 0) {
                                fadeMs = (int) (item.getIconGroup().getDwellTimeControl() * fragment.animSpeed * 1000);
                            }

                            // marqueeMs is dwell plus disappear time: a dwell of 2 s and a
                            // disappear time of 1 s at animSpeed 1 give 3000 ms, passed to the end
                            // listener with both parts.
                            int marqueeMs = fadeMs + idleMs;

                            // The group's third voice plays if the first icon has one; otherwise
                            // the child scene's tip voice, if its path is non-empty. The current
                            // clip is stopped only when something new is about to play.
                            if (item.getIconGroup() != null && item.getIconGroup().getIcons() != null && item.getIconGroup().getIcons().get(0).getIconVoice3() != null) {
                                fragment.audioPlayer.stop();
                                fragment.audioPlayer.playFile(item.getIconGroup().getIcons().get(0).getIconVoice3().getSrcPath(), null, true);
                            } else {
                                if (fragment.childScene != null && fragment.childScene.getTipVoice() != null && fragment.childScene.getTipVoice().getSrcPath().length() > 0) {
                                    fragment.audioPlayer.stop();
                                    fragment.audioPlayer.playFile(fragment.childScene.getTipVoice().getSrcPath(), null, true);
                                }
                            }

                            // If the decrement throws, the inner catch queues a retry of 553 after
                            // one second and the pass goes on; the removeMessages at the end of
                            // the pass then replaces that retry with the regular interval.
                            try {
                                DragAnimPaths.decrementCountById(fragment.feedbackItems, fragment.feedbackItems.get(0).getItems().get(hereIndex).getIconGroup().getId());
                            } catch (Exception e) {
                                fragment.handler.removeMessages(553);
                                fragment.handler.sendEmptyMessageDelayed(553, 1000);
                            }

                            Glide.with(fragment.getActivity()).load(item.getIconGroup().getIcons().get(0).getReplacementImage().getSrcPath()).into(container);

                            // Resolve randomized position and build rect for this icon
                            ClickSceneView.ScreenPoint point = fragment.createIconBounds();
                            // buildClickRegion builds a rect from the first icon, a point from
                            // createIconBounds and FragmentLearnStoryFive.scaleFactor; only its y
                            // is used here, as the starting offset of the move, and the whole rect
                            // goes to the end listener.
                            ClickSceneView.ClickRect rect = fragment.buildClickRegion(item.getIconGroup().getIcons().get(0), point, FragmentLearnStoryFive.scaleFactor, false);

                            // The view starts offset by rect.getY() on the vertical axis and
                            // slides back to its laid-out place over trackMs; with trackMs 0 it
                            // arrives at once. setFillAfter keeps the final transform after the
                            // animation ends.
                            TranslateAnimation anim = new TranslateAnimation(0, 0, rect.getY(), 0);
                            anim.setFillAfter(true);
                            anim.setDuration(trackMs);
                            view.startAnimation(anim);

                            container.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);

                            // A new Handler is made on each pass for this thread and stored with
                            // the container, its tag and the y offset in feedbackItems; the end
                            // listener gets the same handler, view, timings and rect. A null tag
                            // throws into the outer catch before 553 is re-posted.
                            Handler handler = new Handler();
                            DragAnimPaths.applyHandlerAndIndex(fragment.feedbackItems, container.getTag().toString(), container, handler, rect.getY());
                            anim.setAnimationListener(new ClickAnimEndListener(this, item, marqueeMs, localItems, randomIndex, handler, view, idleMs, rect, container, fadeMs));

                            // The next pass is due occurrenceIntervalMs after this one, whatever
                            // the animations still need, so the next item can start while this one
                            // is still moving.
                            fragment.handler.removeMessages(553);
                            fragment.handler.sendEmptyMessageDelayed(553, fragment.occurrenceIntervalMs);
                            break;
                        }
                        if (fragment.handler != null) {
                            fragment.handler.removeMessages(553);
                        }
                        // Nothing positive left after the selection: the loop ends and the 809
                        // result poll starts one second later.
                        fragment.handler.sendEmptyMessageDelayed(809, 1000);
                        return;
                    }
                    // The selected count has reached remainingObjects but items still have
                    // positive counts: the loop keeps checking once a second instead of ending,
                    // and shows the next item as soon as isSelectedCountBelow holds again.
                    if (fragment.feedbackItems.get(0).getItems() != null && DragAnimPaths.getPositiveIndices(fragment.feedbackItems) != null && DragAnimPaths.getPositiveIndices(fragment.feedbackItems).size() > 0) {
                        fragment.handler.removeMessages(553);
                        fragment.handler.sendEmptyMessageDelayed(553, 1000);
                        break;
                    }
                    if (fragment.handler != null) {
                        fragment.handler.removeMessages(553);
                    }
                    // Nothing left at all: the loop ends and 809 takes over.
                    fragment.handler.sendEmptyMessageDelayed(809, 1000);
                    return;
                } catch (Exception e) {
                }
                break;
            // 4983 and the cue cases after it share one pattern: a one-shot flag on the fragment
            // picks between the setting itself and an OnSiteScoringDialog, and the flag is cleared
            // after either branch, so a second post takes the scoring branch unless the flag is
            // set again. Unlike the cases right after it, 4983 plays no cue sound.
            case 4983:
                if (fragment.lightBulbFlag) {
                    // TimerSettingDialog is opened with 7, the drag scene and its vertical status;
                    // LightBulbFlagAck receives this handler to apply the result.
                    TimerSettingDialog dialog = new TimerSettingDialog(fragment.getActivity(), 7, fragment.dragScene, fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new LightBulbFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new LightBulbFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.lightBulbFlag = false;
                break;
            // Stops the current clip before the cue so the two do not overlap; the same
            // stop-then-play step opens most of the following cases.
            case 4881:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.light_bulb_time_mp3, 1f, null, false);
                if (fragment.lightBulbTimeFlag) {
                    // LightBulbTimeFlagAck receives the dialog as well as this handler.
                    LightBulbClosingTimeDialog dialog = new LightBulbClosingTimeDialog(fragment.getActivity(), fragment.dragScene, fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new LightBulbTimeFlagAck(this, dialog));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new LightBulbTimeFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.lightBulbTimeFlag = false;
                break;
            // ClosingTimeDialog reports through setResultListener, and LightBulbCleanFlagAck gets
            // only this handler; the scoring branch, as in the other cases, passes the dialog to
            // its listener.
            case 4898:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.light_bulb_clean_mp3, 1f, null, false);
                if (fragment.lightBulbCleanFlag) {
                    ClosingTimeDialog dialog = new ClosingTimeDialog(fragment.getActivity(), fragment.dragScene, fragment.dragScene.getDragVerticalStatus());
                    dialog.setResultListener(new LightBulbCleanFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new LightBulbCleanFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.lightBulbCleanFlag = false;
                break;
            case 4742:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.drag_roulette_volume, 1f, null, false);

                if (fragment.rouletteVolumeFlag) {
                    // RouletteVoiceDialog2 opens with fragment.volumeValues and reports the chosen
                    // option to RouletteVolumeAck.
                    RouletteVoiceDialog2 dialog = new RouletteVoiceDialog2(fragment.getActivity(), fragment.volumeValues, fragment.dragScene.getDragVerticalStatus());
                    dialog.setOnOptionSelectedListener(new RouletteVolumeAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new RouletteVolumeNak(this, dialog));
                    dialog.show();
                }
                fragment.rouletteVolumeFlag = false;
                break;
            case 4915:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.frozen_audio_frequency_mp3, 1f, null, false);

                // With the flag set no dialog opens: the listen mask image is turned -90 degrees
                // for vertical status 1 and 0 otherwise, then lightBulbCountDown3 is toggled, and
                // the mask view is shown when it becomes selected and hidden when it is cleared.
                if (fragment.frozenAudioFlag) {
                    if (fragment.dragScene.getDragVerticalStatus() == 1) {
                        fragment.maskDragListenIm.setRotation(-90);
                    } else {
                        fragment.maskDragListenIm.setRotation(0);
                    }
                    if (fragment.lightBulbCountDown3.isSelected()) {
                        fragment.lightBulbCountDown3.setSelected(false);
                        fragment.maskDragListenView.setVisibility(View.GONE);
                    } else {
                        fragment.lightBulbCountDown3.setSelected(true);
                        fragment.maskDragListenView.setVisibility(View.VISIBLE);
                    }
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new MaskDragListenNak(this, dialog));
                    dialog.show();
                }
                fragment.frozenAudioFlag = false;
                break;
            case 4761:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.mask_frozen_audio_frequency_mp3, 1f, null, false);

                if (fragment.frozenFrequencyFlag) {
                    // frozenDragView must be a MakeDragImageView: the cast is made without a type
                    // check and this case has no try, so any other view type throws out of
                    // handleMessage.
                    MakeDragImageView frozenView = (MakeDragImageView) fragment.frozenDragView;
                    frozenView.setFrozenState(!frozenView.isFrozenState());
                    frozenView.postInvalidate();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new MaskDragListenNak2(this, dialog));
                    dialog.show();
                }
                fragment.frozenFrequencyFlag = false;
                break;
            case 4932:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.right_click_drag_audio_mp3, 1f, null, false);

                // Only lightBulbCountDown4's selected state flips; no other view changes here.
                if (fragment.rightClickAudioFlag) {
                    if (fragment.lightBulbCountDown4.isSelected()) {
                        fragment.lightBulbCountDown4.setSelected(false);
                    } else {
                        fragment.lightBulbCountDown4.setSelected(true);
                    }
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new RightClickAudioNak(this, dialog));
                    dialog.show();
                }
                fragment.rightClickAudioFlag = false;
                break;
            case 4949:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.video_bulb_cleaning_mp3, 1f, null, false);

                // The same toggle for lightBulbCountDown5.
                if (fragment.videoBulbCleanFlag) {
                    if (fragment.lightBulbCountDown5.isSelected()) {
                        fragment.lightBulbCountDown5.setSelected(false);
                    } else {
                        fragment.lightBulbCountDown5.setSelected(true);
                    }
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new VideoBulbCleanNak(this, dialog));
                    dialog.show();
                }
                fragment.videoBulbCleanFlag = false;
                break;
            case 4966:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.voice_bulb_cleaning_mp3, 1f, null, false);
                // The same toggle for lightBulbCountDown6; 5017 plays this same cue.
                if (fragment.voiceBulbCleanFlag) {
                    if (fragment.lightBulbCountDown6.isSelected()) {
                        fragment.lightBulbCountDown6.setSelected(false);
                    } else {
                        fragment.lightBulbCountDown6.setSelected(true);
                    }
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new VoiceBulbCleanNak(this, dialog));
                    dialog.show();
                }
                fragment.voiceBulbCleanFlag = false;
                break;
            case 5017:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.voice_bulb_cleaning_mp3, 1f, null, false);

                // Toggles lightBulbVoiceDraw. The scoring dialog here, and in 5000, is built with
                // 0 instead of the drag scene's vertical status.
                if (fragment.voiceBulbDrawFlag) {
                    if (fragment.lightBulbVoiceDraw.isSelected()) {
                        fragment.lightBulbVoiceDraw.setSelected(false);
                    } else {
                        fragment.lightBulbVoiceDraw.setSelected(true);
                    }
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                    dialog.setListener(new VoiceBulbDrawNak(this, dialog));
                    dialog.show();
                }
                fragment.voiceBulbDrawFlag = false;
                break;
            case 5000:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.video_bulb_cleaning_mp3, 1f, null, false);

                // Toggles lightBulbVideoDraw, with the video cleaning cue that 4949 also plays.
                if (fragment.videoBulbDrawFlag) {
                    if (fragment.lightBulbVideoDraw.isSelected()) {
                        fragment.lightBulbVideoDraw.setSelected(false);
                    } else {
                        fragment.lightBulbVideoDraw.setSelected(true);
                    }
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                    dialog.setListener(new VideoBulbDrawNak(this, dialog));
                    dialog.show();
                }
                fragment.videoBulbDrawFlag = false;
                break;
            case 4745:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.piano_history_record_mp3, 1f, null, false);

                // The history cases 4745, 4744 and 4743 open the same ResetSettingDialog with six
                // reset statuses and a last-but-one argument of 0, 1 or 2; this one passes the
                // piano statuses with 0.
                if (fragment.pianoHistoryFlag) {
                    ResetSettingDialog dialog = new ResetSettingDialog(fragment.getActivity(), fragment.pianoResetStatus1, fragment.pianoResetStatus2, fragment.pianoResetStatus3, fragment.pianoResetStatus4, fragment.pianoResetStatus5, fragment.pianoResetStatus6, 0, fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new PianoHistoryFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new PianoHistoryFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.pianoHistoryFlag = false;
                break;
            case 4744:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.click_history_record_mp3, 1f, null, false);

                // Click history: the click reset statuses with 1.
                if (fragment.clickHistoryFlag) {
                    ResetSettingDialog dialog = new ResetSettingDialog(fragment.getActivity(), fragment.clickResetStatus1, fragment.clickResetStatus2, fragment.clickResetStatus3, fragment.clickResetStatus4, fragment.clickResetStatus5, fragment.clickResetStatus6, 1, fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new ClickHistoryFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new ClickHistoryFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.clickHistoryFlag = false;
                break;
            case 4743:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.roulette_history_record_mp3, 1f, null, false);

                // Roulette history: the turntable reset statuses with 2.
                if (fragment.rouletteHistoryFlag) {
                    ResetSettingDialog dialog = new ResetSettingDialog(fragment.getActivity(), fragment.turntableResetStatus1, fragment.turntableResetStatus2, fragment.turntableResetStatus3, fragment.turntableResetStatus4, fragment.turntableResetStatus5, fragment.turntableResetStatus6, 2, fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new RouletteHistoryFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new RouletteHistoryFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.rouletteHistoryFlag = false;
                break;
            case 4754:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.choice_question_score_mp3, 1f, null, false);

                // Choice, roulette and drag mp3 scoring all open ScoreTypeDialog2 with their own
                // answer list and listener; this one passes choiceAnswers.
                if (fragment.choiceFlag) {
                    ScoreTypeDialog2 dialog = new ScoreTypeDialog2(fragment.getActivity(), fragment.choiceAnswers, fragment.dragScene.getDragVerticalStatus());
                    dialog.setOnSelectListener(new ChoiceQuestionFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new ChoiceQuestionFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.choiceFlag = false;
                break;
            case 4752:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.drag_roulette_questions_score, 1f, null, false);

                // The roulette version, with dragAnswers.
                if (fragment.rouletteQuestionsFlag) {
                    ScoreTypeDialog2 dialog = new ScoreTypeDialog2(fragment.getActivity(), fragment.dragAnswers, fragment.dragScene.getDragVerticalStatus());
                    dialog.setOnSelectListener(new RouletteQuestionFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new RouletteQuestionFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.rouletteQuestionsFlag = false;
                break;
            case 4756:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.typing_questions_score_mp3, 1f, null, false);

                // Typing scoring uses ScoreTypeDialog with typingAnswers and setListener instead
                // of setOnSelectListener.
                if (fragment.typingFlag) {
                    ScoreTypeDialog dialog = new ScoreTypeDialog(fragment.getActivity(), fragment.typingAnswers, fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new TypingQuestionFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new TypingQuestionFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.typingFlag = false;
                break;
            case 4757:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.phonetic_questions_score_mp3, 1f, null, false);

                // phoneticFlag is also read and cleared by 8853, so whichever of the two codes
                // runs first uses it up.
                if (fragment.phoneticFlag) {
                    AsrScoreTypeDialog dialog = new AsrScoreTypeDialog(fragment.getActivity(), fragment.phoneticAnswers, fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new PhoneticQuestionFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new PhoneticQuestionFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.phoneticFlag = false;
                break;
            case 4758:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.drag_right_or_wrong_mp3, 1f, null, false);
                if (fragment.dragRightWrongFlag) {
                    // With the flag set the right-or-wrong image's selected state is flipped in
                    // place.
                    fragment.rightAndErrorIm.setSelected(!fragment.rightAndErrorIm.isSelected());
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new DragRightWrongFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.dragRightWrongFlag = false;
                break;
            case 4755:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.piano_question_score_mp3, 1f, null, false);

                if (fragment.pianoFlag) {
                    // Piano scoring uses ScoreTypeDialog3 with pianoAnswers.
                    ScoreTypeDialog3 dialog = new ScoreTypeDialog3(fragment.getActivity(), fragment.pianoAnswers, fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new PianoQuestionFlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new PianoQuestionFlagNak(this, dialog));
                    dialog.show();
                }
                fragment.pianoFlag = false;
                break;
            case 4753:
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.drag_questions_score_mp3, 1f, null, false);
                if (fragment.dragMp3Flag) {
                    // Drag mp3 scoring, the third ScoreTypeDialog2 user, with dragMp3Answers.
                    ScoreTypeDialog2 dialog = new ScoreTypeDialog2(fragment.getActivity(), fragment.dragMp3Answers, fragment.dragScene.getDragVerticalStatus());
                    dialog.setOnSelectListener(new DragMp3FlagAck(this));
                    dialog.show();
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new DragMp3FlagNak(this, dialog));
                    dialog.show();
                }
                fragment.dragMp3Flag = false;
                break;
            case 4760:
                // Writes the pending flag to standard output before acting.
                System.out.println("鼠标-------dragSiteRatingStartBoolean-------" + fragment.dragSiteRatingPending);
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playResource(R.raw.parents_bonus_points_mp3, 1f, null, false);
                //家长评分start
                if (fragment.dragSiteRatingPending) {
                    // Flips the guide bar's site-rating start control, then shows every view in
                    // rateViews when it is selected and hides them all when it is not.
                    fragment.guideBar.getDragSiteRatingStart().setSelected(!fragment.guideBar.getDragSiteRatingStart().isSelected());
                    if (fragment.guideBar.getDragSiteRatingStart().isSelected()) {
                        for (int i = 0; i < fragment.rateViews.size(); i++) {
                            fragment.rateViews.get(i).setVisibility(View.VISIBLE);
                        }
                    } else {
                        for (int i = 0; i < fragment.rateViews.size(); i++) {
                            fragment.rateViews.get(i).setVisibility(View.GONE);
                        }
                    }
                } else {
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                    dialog.setListener(new DragSiteAckNak(this, dialog));
                    dialog.show();
                }
                fragment.dragSiteRatingPending = false;
                break;
            // Submit toggle. The child scene picks the branch: flying-gopher and hamster scenes
            // flip the guide bar's submit control and the bottom buttons, or pause their game and
            // open a scoring dialog; other scenes restyle btnClickCommit directly.
            case 4759:
                System.out.println("鼠标-------dragSubmitStatusBoolean-------" + fragment.dragSubmitPending);
                if (fragment.childScene != null && fragment.childScene instanceof FlyGophersChildScene) {
                    if (fragment.dragSubmitPending) {
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.unlock_submission_mp3, 1f, null, false);

                        // The bottom buttons follow the new selected state of the submit control.
                        fragment.guideBar.getDragSubmitStatus().setSelected(!fragment.guideBar.getDragSubmitStatus().isSelected());
                        if (fragment.guideBar.getDragSubmitStatus().isSelected()) {
                            fragment.setBottomButtonsState(true);
                        } else {
                            fragment.setBottomButtonsState(false);
                        }
                    } else {
                        // Pausing: dialogShowing makes the spawn cases return, and the pending
                        // codes are removed by phase. Before timeUp only the countdown 1059 can be
                        // queued; after it all twelve pit codes, first spawns and follow-ups, are
                        // removed. The 270882 poll is left running.
                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(1059);
                        } else {
                            fragment.handler.removeMessages(17041);
                            fragment.handler.removeMessages(17042);
                            fragment.handler.removeMessages(17043);
                            fragment.handler.removeMessages(17044);
                            fragment.handler.removeMessages(17045);
                            fragment.handler.removeMessages(17046);
                            fragment.handler.removeMessages(17025);
                            fragment.handler.removeMessages(17026);
                            fragment.handler.removeMessages(17027);
                            fragment.handler.removeMessages(17028);
                            fragment.handler.removeMessages(17029);
                            fragment.handler.removeMessages(17030);
                        }
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.unlock_submission_mp3, 1f, null, false);
                        OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                        // Returning true for every key consumes the keys, back included, so they
                        // cannot dismiss this dialog.
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                return true;
                            }
                        });
                        // DragSubmitFlagNak gets this handler and the dialog.
                        dialog.setListener(new DragSubmitFlagNak(this, dialog));
                        dialog.show();
                    }
                } else if (fragment.childScene != null && fragment.childScene instanceof HamsterChildScene) {
                    if (fragment.dragSubmitPending) {
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.unlock_submission_mp3, 1f, null, false);

                        fragment.guideBar.getDragSubmitStatus().setSelected(!fragment.guideBar.getDragSubmitStatus().isSelected());
                        if (fragment.guideBar.getDragSubmitStatus().isSelected()) {
                            fragment.setBottomButtonsState(true);
                        } else {
                            fragment.setBottomButtonsState(false);
                        }
                    } else {
                        // The hamster pause removes the countdown 547 before timeUp and the spawn
                        // loop 553 after it; the 809 poll and the 13089 label refresh stay queued.
                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(547);
                        } else {
                            fragment.handler.removeMessages(553);
                        }
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.unlock_submission_mp3, 1f, null, false);
                        OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                return true;
                            }
                        });
                        dialog.setListener(new DragSubmitFlagNak2(this, dialog));
                        dialog.show();
                    }
                } else {
                    if (fragment.dragSubmitPending) {
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.unlock_submission_mp3, 1f, null, false);

                        fragment.guideBar.getDragSubmitStatus().setSelected(!fragment.guideBar.getDragSubmitStatus().isSelected());
                        if (fragment.guideBar.getDragSubmitStatus().isSelected()) {
                            // For other scenes the submit button's drawable depends on vertical
                            // status: entry 6 or 0 of MakerAssetIds.clickCommitButtons for status
                            // 0, the vim1 or vim0 drawable otherwise, and it is enabled only while
                            // selected.
                            if (fragment.dragScene.getDragVerticalStatus() == 0) {
                                fragment.btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[6]);
                            } else {
                                fragment.btnClickCommit.setBackgroundResource(R.drawable.btn_click_commit_vim1);
                            }
                            fragment.btnClickCommit.setEnabled(true);
                            fragment.updateCommitButtonState(fragment.btnClickCommit);
                        } else {
                            if (fragment.dragScene.getDragVerticalStatus() == 0) {
                                fragment.btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                            } else {
                                fragment.btnClickCommit.setBackgroundResource(R.drawable.btn_click_commit_vim0);
                            }
                            fragment.btnClickCommit.setEnabled(false);
                            fragment.updateCommitButtonState(fragment.btnClickCommit);
                        }
                    } else {
                        // This branch opens its dialog with the drag scene's vertical status and
                        // neither sets dialogShowing nor removes any message.
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.unlock_submission_mp3, 1f, null, false);
                        OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), fragment.dragScene.getDragVerticalStatus());
                        dialog.setListener(new DragSubmitFlagNak3(this, dialog));
                        dialog.show();
                    }
                }
                // Cleared on every branch of the three scene types.
                fragment.dragSubmitPending = false;
                break;
            // Speed setting. For the flying-gopher scene both branches pause the same way as 4759
            // and play the first fly voice before their dialog.
            case 5137: {
                if (fragment.childScene != null && fragment.childScene instanceof FlyGophersChildScene) {
                    List<IconGroup> pittingGroups = FlyGopherUtils.filterFlyGopherPitGroups(fragment.dragScene.getIconGroups());

                    if (fragment.flyVoice1Flag) {
                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(1059);
                        } else {
                            fragment.handler.removeMessages(17041);
                            fragment.handler.removeMessages(17042);
                            fragment.handler.removeMessages(17043);
                            fragment.handler.removeMessages(17044);
                            fragment.handler.removeMessages(17045);
                            fragment.handler.removeMessages(17046);
                            fragment.handler.removeMessages(17025);
                            fragment.handler.removeMessages(17026);
                            fragment.handler.removeMessages(17027);
                            fragment.handler.removeMessages(17028);
                            fragment.handler.removeMessages(17029);
                            fragment.handler.removeMessages(17030);
                        }
                        // animSpeed is compared exactly against seven values from 0.5 to 2 in
                        // steps of 0.25; animSpeed 1.0 opens the dialog at position 2, and any
                        // other value opens it at position 3, the 1.25 entry.
                        int position = 0;
                        //0.5 0.75 1 1.25 1.5 1.75 2
                        if (fragment.animSpeed == 0.5f) {
                            position = 0;
                        } else if (fragment.animSpeed == 0.75f) {
                            position = 1;
                        } else if (fragment.animSpeed == 1.0f) {
                            position = 2;
                        } else if (fragment.animSpeed == 1.25f) {
                            position = 3;
                        } else if (fragment.animSpeed == 1.5f) {
                            position = 4;
                        } else if (fragment.animSpeed == 1.75f) {
                            position = 5;
                        } else if (fragment.animSpeed == 2.0f) {
                            position = 6;
                        } else {
                            position = 3;
                        }
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.fly_gophers_voice1_mp3, 1f, null, false);
                        SpeedDialog dialog = new SpeedDialog(fragment.getActivity(), position);
                        // FlySpeedDialogOk gets the dialog; the pit group list computed above goes
                        // only to the dismiss listener.
                        dialog.setOnSpeedSelectListener(new FlySpeedDialogOk(this, dialog));
                        dialog.setOnDismissListener(new FlySpeedDialogDismissListener(this, pittingGroups));
                        dialog.show();
                    } else {
                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(1059);
                        } else {
                            fragment.handler.removeMessages(17041);
                            fragment.handler.removeMessages(17042);
                            fragment.handler.removeMessages(17043);
                            fragment.handler.removeMessages(17044);
                            fragment.handler.removeMessages(17045);
                            fragment.handler.removeMessages(17046);
                            fragment.handler.removeMessages(17025);
                            fragment.handler.removeMessages(17026);
                            fragment.handler.removeMessages(17027);
                            fragment.handler.removeMessages(17028);
                            fragment.handler.removeMessages(17029);
                            fragment.handler.removeMessages(17030);
                        }
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.fly_gophers_voice1_mp3, 1f, null, false);

                        // Without the flag the full pause and cue still run before the scoring
                        // dialog, whose key listener consumes every key.
                        OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                return true;
                            }
                        });
                        dialog.setListener(new FlyVoice1FlagNak(this, dialog, pittingGroups));
                        dialog.show();
                    }
                } else {
                    // Other scenes use the hamster pause, 547 before timeUp and 553 after, and
                    // play no cue in either branch.
                    if (fragment.flyVoice1Flag) {
                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(547);
                        } else {
                            fragment.handler.removeMessages(553);
                        }
                        int position = 0;
                        //0.5 0.75 1 1.25 1.5 1.75 2
                        if (fragment.animSpeed == 0.5f) {
                            position = 0;
                        } else if (fragment.animSpeed == 0.75f) {
                            position = 1;
                        } else if (fragment.animSpeed == 1.0f) {
                            position = 2;
                        } else if (fragment.animSpeed == 1.25f) {
                            position = 3;
                        } else if (fragment.animSpeed == 1.5f) {
                            position = 4;
                        } else if (fragment.animSpeed == 1.75f) {
                            position = 5;
                        } else if (fragment.animSpeed == 2.0f) {
                            position = 6;
                        } else {
                            position = 3;
                        }
                        // The same position mapping feeds SpeedDialog, with FlySpeedDialogOk2 and
                        // a dismiss listener that gets no pit groups.
                        SpeedDialog dialog = new SpeedDialog(fragment.getActivity(), position);
                        dialog.setOnSpeedSelectListener(new FlySpeedDialogOk2(this, dialog));
                        dialog.setOnDismissListener(new FlySpeedDialogDismissListener2(this));
                        dialog.show();
                    } else {
                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(547);
                        } else {
                            fragment.handler.removeMessages(553);
                        }

                        OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                return true;
                            }
                        });
                        dialog.setListener(new FlyVoice1FlagNak2(this, dialog));
                        dialog.show();
                    }
                }
                // Cleared after either scene branch.
                fragment.flyVoice1Flag = false;
                break;
            }
            // Interval setting for the pit chains. Pit groups are read from dragScene whatever the
            // child scene is, and both branches use the flying-gopher pause.
            case 5154: {
                List<IconGroup> pittingGroups = FlyGopherUtils.filterFlyGopherPitGroups(fragment.dragScene.getIconGroups());

                if (fragment.flyVoice2Flag) {
                    fragment.dialogShowing = true;
                    if (!fragment.timeUp) {
                        fragment.handler.removeMessages(1059);
                    } else {
                        fragment.handler.removeMessages(17041);
                        fragment.handler.removeMessages(17042);
                        fragment.handler.removeMessages(17043);
                        fragment.handler.removeMessages(17044);
                        fragment.handler.removeMessages(17045);
                        fragment.handler.removeMessages(17046);
                        fragment.handler.removeMessages(17025);
                        fragment.handler.removeMessages(17026);
                        fragment.handler.removeMessages(17027);
                        fragment.handler.removeMessages(17028);
                        fragment.handler.removeMessages(17029);
                        fragment.handler.removeMessages(17030);
                    }
                    fragment.audioPlayer.stop();
                    fragment.audioPlayer.playResource(R.raw.fly_gophers_voice2_mp3, 1f, null, false);
                    // InternalDurationDialog starts from pitDelaySeconds and is given 1. When
                    // positive, pitDelaySeconds overrides the intragroup interval as the follow-up
                    // delay in every pit chain, in both the first spawns and their follow-ups.
                    InternalDurationDialog dialog = new InternalDurationDialog(fragment.getActivity(), fragment.pitDelaySeconds, 1);
                    dialog.setListener(new FlySpeedDialogOk3(this));
                    dialog.setOnDismissListener(new FlySpeedDialogDismissListener3(this, pittingGroups));
                    dialog.show();
                } else {
                    fragment.dialogShowing = true;
                    if (!fragment.timeUp) {
                        fragment.handler.removeMessages(1059);
                    } else {
                        fragment.handler.removeMessages(17041);
                        fragment.handler.removeMessages(17042);
                        fragment.handler.removeMessages(17043);
                        fragment.handler.removeMessages(17044);
                        fragment.handler.removeMessages(17045);
                        fragment.handler.removeMessages(17046);
                        fragment.handler.removeMessages(17025);
                        fragment.handler.removeMessages(17026);
                        fragment.handler.removeMessages(17027);
                        fragment.handler.removeMessages(17028);
                        fragment.handler.removeMessages(17029);
                        fragment.handler.removeMessages(17030);
                    }

                    fragment.audioPlayer.stop();
                    fragment.audioPlayer.playResource(R.raw.fly_gophers_voice2_mp3, 1f, null, false);
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            return true;
                        }
                    });
                    // FlyVoice2FlagNak gets this handler, the dialog and the pit groups.
                    dialog.setListener(new FlyVoice2FlagNak(this, dialog, pittingGroups));
                    dialog.show();
                }
                fragment.flyVoice2Flag = false;
                break;
            }
            // Same pause and dialog pattern as 5154, with the third fly voice.
            case 5171: {
                List<IconGroup> pittingGroups = FlyGopherUtils.filterFlyGopherPitGroups(fragment.dragScene.getIconGroups());

                if (fragment.flyVoice3Flag) {
                    fragment.dialogShowing = true;
                    if (!fragment.timeUp) {
                        fragment.handler.removeMessages(1059);
                    } else {
                        fragment.handler.removeMessages(17041);
                        fragment.handler.removeMessages(17042);
                        fragment.handler.removeMessages(17043);
                        fragment.handler.removeMessages(17044);
                        fragment.handler.removeMessages(17045);
                        fragment.handler.removeMessages(17046);
                        fragment.handler.removeMessages(17025);
                        fragment.handler.removeMessages(17026);
                        fragment.handler.removeMessages(17027);
                        fragment.handler.removeMessages(17028);
                        fragment.handler.removeMessages(17029);
                        fragment.handler.removeMessages(17030);
                    }
                    fragment.audioPlayer.stop();
                    fragment.audioPlayer.playResource(R.raw.fly_gophers_voice3_mp3, 1f, null, false);
                    // InternalDurationDialog is given voice3Options and 0 instead of
                    // pitDelaySeconds and 1.
                    InternalDurationDialog dialog = new InternalDurationDialog(fragment.getActivity(), fragment.voice3Options, 0);
                    dialog.setListener(new FlySpeedDialogOk4(this));
                    dialog.setOnDismissListener(new FlySpeedDialogDismissListener4(this, pittingGroups));
                    dialog.show();
                } else {
                    fragment.dialogShowing = true;
                    if (!fragment.timeUp) {
                        fragment.handler.removeMessages(1059);
                    } else {
                        fragment.handler.removeMessages(17041);
                        fragment.handler.removeMessages(17042);
                        fragment.handler.removeMessages(17043);
                        fragment.handler.removeMessages(17044);
                        fragment.handler.removeMessages(17045);
                        fragment.handler.removeMessages(17046);
                        fragment.handler.removeMessages(17025);
                        fragment.handler.removeMessages(17026);
                        fragment.handler.removeMessages(17027);
                        fragment.handler.removeMessages(17028);
                        fragment.handler.removeMessages(17029);
                        fragment.handler.removeMessages(17030);
                    }
                    fragment.audioPlayer.stop();
                    fragment.audioPlayer.playResource(R.raw.fly_gophers_voice3_mp3, 1f, null, false);
                    OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            return true;
                        }
                    });
                    dialog.setListener(new FlyVoice3FlagNak(this, dialog, pittingGroups));
                    dialog.show();
                }
                fragment.flyVoice3Flag = false;
                break;
            }
            // ASR scoring setup. The hamster branch pauses with 547 or 553 and the flying-gopher
            // branch with 1059 or the twelve pit codes; each opens ScoreTypeDialog4 with the guide
            // bar's fly ASR scoring method type and 0 when phoneticFlag is set, and an
            // OnSiteScoringDialog otherwise.
            case 8853:
                if (fragment.childScene != null && fragment.childScene instanceof HamsterChildScene) {
                    if (fragment.childScene == null || !(fragment.childScene instanceof HamsterChildScene)) {
                        return;
                    }
                    if (fragment.phoneticFlag) {
                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(547);
                        } else {
                            fragment.handler.removeMessages(553);
                        }
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.phonetic_questions_score_mp3, 1f, null, false);
                        ScoreTypeDialog4 dialog = new ScoreTypeDialog4(fragment.getActivity(), fragment.guideBar.getFlyAsrScoringMethodType(), 0);
                        dialog.setListener(new ASRDialogOk2(this));
                        dialog.setOnDismissListener(new ASRDialogDismissListener2(this));
                        dialog.show();
                    } else {
                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(547);
                        } else {
                            fragment.handler.removeMessages(553);
                        }
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.phonetic_questions_score_mp3, 1f, null, false);
                        OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                        // This scoring dialog gets no key listener, unlike those from 4759 and
                        // 5137, so keys reach it normally.
                        dialog.setListener(new ASRFlagNak3(this, dialog));
                        dialog.show();
                    }
                } else if (fragment.childScene != null && fragment.childScene instanceof FlyGophersChildScene) {
                    if (fragment.phoneticFlag) {
                        List<IconGroup> pittingGroups = FlyGopherUtils.filterFlyGopherPitGroups(fragment.dragScene.getIconGroups());

                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(1059);
                        } else {
                            fragment.handler.removeMessages(17041);
                            fragment.handler.removeMessages(17042);
                            fragment.handler.removeMessages(17043);
                            fragment.handler.removeMessages(17044);
                            fragment.handler.removeMessages(17045);
                            fragment.handler.removeMessages(17046);
                            fragment.handler.removeMessages(17025);
                            fragment.handler.removeMessages(17026);
                            fragment.handler.removeMessages(17027);
                            fragment.handler.removeMessages(17028);
                            fragment.handler.removeMessages(17029);
                            fragment.handler.removeMessages(17030);
                        }
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.phonetic_questions_score_mp3, 1f, null, false);
                        ScoreTypeDialog4 dialog = new ScoreTypeDialog4(fragment.getActivity(), fragment.guideBar.getFlyAsrScoringMethodType(), 0);
                        // ASRDialogOk and the dismiss listener are the flying-gopher pair; only
                        // the dismiss listener gets the pit groups.
                        dialog.setListener(new ASRDialogOk(this));
                        dialog.setOnDismissListener(new ASRDialogDismissListener(this, pittingGroups));
                        dialog.show();
                    } else {
                        List<IconGroup> pittingGroups = FlyGopherUtils.filterFlyGopherPitGroups(fragment.dragScene.getIconGroups());

                        fragment.dialogShowing = true;
                        if (!fragment.timeUp) {
                            fragment.handler.removeMessages(1059);
                        } else {
                            fragment.handler.removeMessages(17041);
                            fragment.handler.removeMessages(17042);
                            fragment.handler.removeMessages(17043);
                            fragment.handler.removeMessages(17044);
                            fragment.handler.removeMessages(17045);
                            fragment.handler.removeMessages(17046);
                            fragment.handler.removeMessages(17025);
                            fragment.handler.removeMessages(17026);
                            fragment.handler.removeMessages(17027);
                            fragment.handler.removeMessages(17028);
                            fragment.handler.removeMessages(17029);
                            fragment.handler.removeMessages(17030);
                        }
                        fragment.audioPlayer.stop();
                        fragment.audioPlayer.playResource(R.raw.phonetic_questions_score_mp3, 1f, null, false);
                        OnSiteScoringDialog dialog = new OnSiteScoringDialog(fragment.getActivity(), 0);
                        dialog.setListener(new ASRFlagNak2(this, dialog, pittingGroups));
                        dialog.show();
                    }
                } else {
                    // Any other scene returns before the flag is cleared, so phoneticFlag stays
                    // set for 4757 or a later 8853.
                    return;
                }
                fragment.phoneticFlag = false;
                break;
            case 414244:
                // Ends the rotate text popup: clearAnimation drops the scale that 414245 left
                // applied, then the view is hidden.
                fragment.dragRotateLin.clearAnimation();
                fragment.dragRotateLin.setVisibility(View.GONE);
                break;
            case 414245: {
                // 朗读旋转文字并播放缩放动画，按文字长度延时隐藏
                if (!TextUtils.isEmpty(fragment.dragRotateText.getText().toString()) && fragment.speechSynthesizer != null) {
                    // Speech starts only for non-empty text with a synthesizer present; the
                    // animation below runs either way.
                    fragment.speechSynthesizer.startSpeaking(fragment.dragRotateText.getText().toString(), null);
                }
                AnimationSet set = new AnimationSet(true);
                // Scales from 60% to 110% around a pivot at 40% of the view's width and height
                // over 400 ms; fillAfter on the scale and on the set keeps the view at 110% until
                // 414244 clears it.
                ScaleAnimation scale = new ScaleAnimation(0.6f, 1.1f, 0.6f, 1.1f, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.4f);
                scale.setDuration(400);
                scale.setFillAfter(true);
                set.addAnimation(scale);
                set.setFillAfter(true);
                // Clearing first restarts the scale even if an earlier one is still running.
                fragment.dragRotateLin.clearAnimation();
                fragment.dragRotateLin.startAnimation(set);
                // Hide delay by text length: 2 characters 1000 ms, 3 characters 1300 ms, 4
                // characters 1600 ms, 5 characters 2000 ms; any other length, 1 or 6 for example,
                // falls back to 1000 ms.
                if (fragment.dragRotateText.getText().toString() != null && fragment.dragRotateText.getText().toString().length() == 2) {
                    fragment.handler.sendEmptyMessageDelayed(414244, 1000);
                    break;
                }
                if (fragment.dragRotateText.getText().toString() != null && fragment.dragRotateText.getText().toString().length() == 3) {
                    fragment.handler.sendEmptyMessageDelayed(414244, 1300);
                    break;
                }
                if (fragment.dragRotateText.getText().toString() != null && fragment.dragRotateText.getText().toString().length() == 4) {
                    fragment.handler.sendEmptyMessageDelayed(414244, 1600);
                    break;
                }
                if (fragment.dragRotateText.getText().toString() != null && fragment.dragRotateText.getText().toString().length() == 5) {
                    fragment.handler.sendEmptyMessageDelayed(414244, 2000);
                    break;
                }
                fragment.handler.sendEmptyMessageDelayed(414244, 1000);
                break;
            }
            case 10209:
                // Applies a bitmap sent by 10302; a null or non-Bitmap obj is ignored.
                if (msg.obj != null && msg.obj instanceof Bitmap) {
                    fragment.applyBitmapD((Bitmap) msg.obj);
                }
                break;
            case 10302:
                // Capture and apply run as two messages: the captured bitmap rides on a new
                // Message to 10209 and is applied on a later turn of the queue.
                Message msg2 = new Message();
                msg2.what = 10209;
                msg2.obj = fragment.captureBitmapD();
                fragment.handler.sendMessage(msg2);
                break;
            case 10004:
            case 10006:
                // Both result codes share one save call; msg.what is passed through and is the
                // only thing that differs between them.
                if (msg.obj != null && msg.obj instanceof Bitmap) {
                    fragment.saveSceneBitmap((Bitmap) msg.obj, msg.what);
                }
                break;
            case 10003:
                // Sends the scene bitmap back as 10004; 10005 does the same with 10006.
                Message msg24 = new Message();
                msg24.what = 10004;
                msg24.obj = fragment.getSceneBitmap();
                fragment.handler.sendMessage(msg24);
                break;
            case 10005:
                Message msg22 = new Message();
                msg22.what = 10006;
                msg22.obj = fragment.getSceneBitmap();
                fragment.handler.sendMessage(msg22);
                break;
            case 10001:
                // captureBitmapA pairs with applyBitmapA through 10002.
                Message msg32 = new Message();
                msg32.what = 10002;
                msg32.obj = fragment.captureBitmapA();
                fragment.handler.sendMessage(msg32);
                break;
            case 10002:
                // Applies the bitmap from 10001 under the same null and type check as 10209.
                if (msg.obj != null && msg.obj instanceof Bitmap) {
                    fragment.applyBitmapA((Bitmap) msg.obj);
                }
                break;
            case 10007:
                // 10007, 100017 and 100027 all capture with captureBitmapC; they differ only in
                // the apply method their result code reaches: applyBitmapC, applyBitmapF or
                // applyBitmapE.
                Message msg33 = new Message();
                msg33.what = 10008;
                msg33.obj = fragment.captureBitmapC();
                fragment.handler.sendMessage(msg33);
                break;
            case 10008:
                if (msg.obj != null && msg.obj instanceof Bitmap) {
                    fragment.applyBitmapC((Bitmap) msg.obj);
                }
                break;
            case 100017:
                Message msg34 = new Message();
                msg34.what = 100018;
                msg34.obj = fragment.captureBitmapC();
                fragment.handler.sendMessage(msg34);
                break;
            case 100018:
                // Result of 100017, applied with applyBitmapF.
                if (msg.obj != null && msg.obj instanceof Bitmap) {
                    fragment.applyBitmapF((Bitmap) msg.obj);
                }
                break;
            case 100027:
                Message msg35 = new Message();
                msg35.what = 100028;
                msg35.obj = fragment.captureBitmapC();
                fragment.handler.sendMessage(msg35);
                break;
            case 100028:
                // Result of 100027, applied with applyBitmapE.
                if (msg.obj != null && msg.obj instanceof Bitmap) {
                    fragment.applyBitmapE((Bitmap) msg.obj);
                }
                break;
        }
    }
}
