/*
 * Handles the next-step or finish button of FragmentLearnStoryFive and stops any playing audio
 * first. In tracking mode outside a child scene it either finishes the popup or walks the
 * fragment's icon groups, entering child scenes by type or scheduling RefreshGroupRunnable for a
 * plain group. Otherwise Hamster and FlyGophers scenes end through a SceneScoreDialog or a
 * uiHandler message. All other scenes mark the current page done, clear click data and return to
 * level 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.widget.SceneScoreDialog;

import java.util.List;

class NextStepClickListener implements View.OnClickListener {
    /**
     * Fragment whose scene fields this listener reads and writes directly.
     */
    final FragmentLearnStoryFive fragment;

    NextStepClickListener( FragmentLearnStoryFive fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 如果一进入场景就有音频在播放，则点击下一个场景，停止上一个场景中的音频播放 //
        if(null != fragment.audioPlayer && fragment.audioPlayer.isPlaying) {
            // The null check covers scenes that never created a player.
            fragment.audioPlayer.stop();
        }
        // Only tracking mode at the top level walks icon groups; child scenes in tracking mode and
        // every non-tracking case take the else branch.
        if( fragment.isTrackingMode() && !fragment.inChildScene ) {
            // 是弹出界面的完成按鈕 //
            if(fragment.popupMode) {
                // In popup mode the button only finishes the popup and walks no groups.
                fragment.finishPopup();
            } else {
                // 如果从一级界面点击进入到二级界面 //
                fragment.currentClickData = null;

                if( ! fragment.inChildScene ) {
                    // Marks the current child scene abandoned before the loop may assign a new
                    // one.
                    fragment.childScene.setAbandon(true);
                }
                // 获得组合的icon的组合界面数据集合
                // 添加一个空的组合界面
                List<IconGroup> iconGroups = fragment.getIconGroups();
                // Built with ItemType.IconGroup and appended, it is visited last and reused
                // whenever resolving a group throws.
                IconGroup emptyIconGroup = new IconGroup(ItemType.IconGroup);
                iconGroups.add( emptyIconGroup );

                // Size is read on each pass; the list holds at least the appended empty group, so
                // the loop always runs.
                for (int i = 0; i < iconGroups.size(); i++) {
                    IconGroup iconGroup;
                    // Any exception from resolveIconGroup is caught and that entry is treated as
                    // the empty group.
                    try {
                        // 得到要做任务的数据
                        iconGroup = fragment.resolveIconGroup( iconGroups.get( i ) );
                    } catch (Exception e) {
                        // 出错时用空的组合界面代替
                        iconGroup = emptyIconGroup;
                    }
                    // Reset for every group before its type is checked.
                    fragment.keepChildScene = false;
                    // Each child-scene type takes its scene from the group, sets level 1 and
                    // status "3", flags the fragment as in a child scene and enters it; a later
                    // group in the loop repeats these steps and replaces childScene.
                    if (iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
                        fragment.childScene = iconGroup.getTypingChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        // The fields are set before enterChildScene is called, so they already
                        // hold the new scene, level and status when it runs.
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是可拖动界面 //
                    else if (iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                        // Same steps as the typing branch, using the group's drag scene.
                        fragment.childScene = iconGroup.getDragChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是画线界面 //
                    else if (iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                        fragment.childScene = iconGroup.getDrawChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是上传图片界面 //
                    else if (iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                        // Same steps, using the group's upload scene.
                        fragment.childScene = iconGroup.getUploadChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是语音识别界面 //
                    else if (iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                        fragment.childScene = iconGroup.getAsrChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是 click 界面 //
                    else if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
                        // Same steps, using the group's click scene.
                        fragment.childScene = iconGroup.getClickChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是 balance 界面 //
                    else if (iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
                        fragment.childScene = iconGroup.getBalanceChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是 Hamster 界面 //
                    else if (iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
                        fragment.childScene = iconGroup.getHamsterChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是 FlyGophers 界面 //
                    else if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
                        // Same steps, using the group's FlyGophers scene.
                        fragment.childScene = iconGroup.getFlyGophersChildScene();

                        fragment.taskLevel = 1;
                        fragment.taskStatus = "3";
                        fragment.inChildScene = true;
                        fragment.enterChildScene(iconGroup);
                    }
                    // 是组合界面 //
                    else if (iconGroup.getItemType().equals(ItemType.IconGroup)) {
                        // 有子任务时，把一级界面的如果有相关提示文字或图片的内容提取出来重新刷新课程提示 //
                        fragment.taskLevel = 2;  // 设置子任务的层数，代表进入第二层子任务 //
                        // Tips are refreshed after the level becomes 2, before inChildScene and
                        // status are reset.
                        fragment.refreshCourseTips();
                        fragment.inChildScene = false;
                        // Status "0" marks the group level; the group itself is handled one second
                        // later by RefreshGroupRunnable, which gets this listener and the group.
                        fragment.taskStatus = "0";
                        // 延迟处理组合界面 //
                        fragment.postTaskDelayed(new RefreshGroupRunnable(this, iconGroup), 1000);
                    }
                }
            }
        } else {
            // Hamster and FlyGophers scenes are chosen by the class of the scene object, and each
            // ends through its own dialog or handler message.
            if( fragment.childScene instanceof HamsterChildScene ) {
                System.out.println( "----------HamsterChildScene--------" );
                // Deactivates the scene before any dialog or message is sent.
                fragment.setSceneActive( false );
                if(fragment.scoreDialogEnabled) {
                    int showNumber;
                    if(!fragment.inChildScene) {
                        // intValue converts the star multiple into the int count passed to the
                        // dialog.
                        showNumber = fragment.childScene.getStarMultiple().intValue();
                    } else {
                        showNumber = fragment.childScene.getStarMultiple().intValue();
                    }
                    // One-element array so the result callback and dismiss listener share the same
                    // changeable flag.
                    boolean[] flag = new boolean[] {false};
                    SceneScoreDialog dialog = new SceneScoreDialog(fragment.getContext(), showNumber, fragment.childScene.getStarsColour()
                            , fragment.childScene.getStarsJurisdiction());
                    // Listener objects receive this listener, the shared flag and, for the result
                    // callback, the dialog.
                    dialog.showWithListener(new HamsterResultCallback(NextStepClickListener.this, flag, dialog));
                    dialog.setOnDismissListener(new HamsterDismissListener(NextStepClickListener.this, flag));
                }else {
                    // The star count is parsed from the text view; text that is not a number makes
                    // parseInt throw NumberFormatException.
                    int starNumber = Integer.parseInt( fragment.tvStarNumber.getText().toString() );
                    if( fragment.isTrackingMode() ) {
                        // 是评分场景还是非评分场景 //
                        if( starNumber != 0 ) {
                            // A nonzero count gives status "1" and zero gives "0"; for example
                            // text "3" gives "1".
                            fragment.taskStatus = "1";
                        } else {
                            fragment.taskStatus = "0";
                        }
                    }
                    // Sends message 100017 to uiHandler; the FlyGophers branch sends 100027
                    // instead.
                    fragment.uiHandler.sendEmptyMessage( 100017 );
                }
            } else if( fragment.childScene instanceof FlyGophersChildScene ) {
                fragment.setSceneActive( false );
                if (fragment.scoreDialogEnabled) {
                    int showNumber;
                    if (!fragment.inChildScene) {
                        showNumber = fragment.childScene.getStarMultiple().intValue();
                    } else {
                        showNumber = fragment.childScene.getStarMultiple().intValue();
                    }
                    // Shared by FlyGophersResultCallback and FlyGophersDismissListener, as in the
                    // Hamster branch.
                    boolean[] flag = new boolean[]{false};
                    SceneScoreDialog dialog = new SceneScoreDialog(fragment.getContext(), showNumber, fragment.childScene.getStarsColour()
                            , fragment.childScene.getStarsJurisdiction());
                    dialog.showWithListener(new FlyGophersResultCallback(NextStepClickListener.this, flag, dialog));
                    dialog.setOnDismissListener(new FlyGophersDismissListener(NextStepClickListener.this, flag));
                } else {
                    // Same parse and status rule as the Hamster branch.
                    int starNumber = Integer.parseInt(fragment.tvStarNumber.getText().toString());
                    if (fragment.isTrackingMode()) {
                        // 是评分场景还是非评分场景 //
                        if (starNumber != 0) {
                            fragment.taskStatus = "1";
                        } else {
                            fragment.taskStatus = "0";
                        }
                    }
                    // Sends message 100027 to uiHandler.
                    fragment.uiHandler.sendEmptyMessage(100027);
                }
            } else {
                // 如果当前是子任务界面 //
                if ( fragment.inChildScene ) {
                    // Marks the current list item PAGE_DOWN and refreshes only that row with the
                    // "notifyIdots" payload.
                    fragment.getItem( fragment.currentPosition ).setStatus( ItemStatus.PAGE_DOWN );
                    fragment.elementGroupAdapter.notifyItemChanged( fragment.currentPosition, "notifyIdots" );
                }
                if( fragment.isTrackingMode() && fragment.inChildScene ) {
                    // In tracking mode a finished child scene gets status "1".
                    fragment.taskStatus = "1";
                }

                fragment.previousClickData = null; // 点完成，原来点击到空间的数据也都要变成null
                fragment.currentClickData = null; // 点完成，原来点击到空间的数据也都要变成null
                // Clearing the actions here keeps finished actions out of the next scene.
                fragment.actionList.clear(); // 点完成界面，已经结束的动作集合数据要删除
                // Called last, after click data and actions are cleared.
                fragment.switchLevel( 0 );
            }
        }
    }
}
