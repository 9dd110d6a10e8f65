/*
 * Turns a crop rectangle into two integer points and adds one icon to the activity's current child
 * scene through its presenter, choosing the create method from the id held in
 * cropClickListener.position. Most kinds are created straight away. Numbered kinds first read the
 * number held by the first icon of every existing group of that kind, strike those numbers out of
 * a string of candidate characters, and use the first character left as the new group's number.
 * Some numbered kinds stop with a toast at their group limit; others fall back to a default number
 * instead. All state comes from cropClickListener.activity: presenter, story, dragChildScene and
 * the refresh methods.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import android.widget.Toast;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.utils.RoundingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance carries everything needed for one icon creation, so it can be built in one place
 * and run later, for example when posted to a handler or a view.
 */
class IconClickTask implements Runnable {

    /**
     * Gives run the activity (presenter, story, dragChildScene, refresh methods, and the Context
     * used for toasts) and the position id that picks exactly one branch of the if-else chain.
     */
    final CropClickListener cropClickListener;
    /**
     * Read only in run, where each of its fields a, b, c and d is divided by its field e to give
     * the two points.
     */
    final CropImageView.a_2 cropRect;
    /**
     * Passed unchanged to whichever create method run calls; run itself never reads or checks it.
     */
    final String iconId;

    /**
     * Only stores the three references. The rectangle's fields are read when run executes, not
     * here, so a change to the same rectangle object before then shows up in the points.
     */
    IconClickTask(CropClickListener cropClickListener, CropImageView.a_2 cropRect, String iconId) {
        this.cropClickListener = cropClickListener;
        this.cropRect = cropRect;
        this.iconId = iconId;
    }

    /**
     * Converts the crop rectangle to two points, then dispatches on cropClickListener.position.
     * Branches that reach a per-kind limit show a toast and return before anything is added.
     */
    @Override
    public void run() {
        // Holds exactly two points, start first and end second, and this same list is handed to
        // the create method of whichever branch matches.
        ArrayList<Point> points = new ArrayList<>();

        // Each coordinate is the quotient of a rectangle field and e, passed through
        // RoundingUtils.toRoundedInt; for a = 150 and e = 2 the quotient is 75. The other three
        // lines follow the same pattern with b, c and d.
        int startX = RoundingUtils.toRoundedInt(cropRect.a / cropRect.e);
        int startY = RoundingUtils.toRoundedInt(cropRect.b / cropRect.e);
        int endX = RoundingUtils.toRoundedInt(cropRect.c / cropRect.e);
        int endY = RoundingUtils.toRoundedInt(cropRect.d / cropRect.e);

        // The order matters: create methods receive the start point at index 0 and the end point
        // at index 1.
        points.add(new Point(startX, startY));
        points.add(new Point(endX, endY));

        // Runs before any branch is chosen, so the media views are hidden even when a limit branch
        // later shows a toast and returns, and even when the position matches no branch and
        // nothing is created.
        cropClickListener.activity.hideMediaViews();

        // Each branch casts presenter to DragChildView. Every add method gets the parent
        // scene, the child scene, iconId and the two points; some also get the stars colour or a
        // number.
        if (cropClickListener.position == R.id.btn_add_shot_icon_for_background_click) {
            // Unnumbered kind: no lookup of existing groups, no limit and no refresh call
            // afterwards.
            cropClickListener.activity.presenter.createShapeIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_add_check_icon_for_background_click) {//验证拖拽区
            // Unnumbered kind; unlike the branch above, it refreshes afterwards.
            cropClickListener.activity.presenter.createHotspotAreaIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
            // Called only after the create call has returned, so it runs with the new icon already
            // handed to the presenter.
            cropClickListener.activity.refreshRectIcons();
        } else if (cropClickListener.position == R.id.screenshot_image) {//拖拽坑位
            // Same arguments as the two branches above; this one is followed by two activity calls
            // instead of one.
            cropClickListener.activity.presenter.createHotspotIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
            // Same refresh as the branch above, again after the create call.
            cropClickListener.activity.refreshRectIcons();
            // Only this branch calls rebuildDragPits, and it does so after refreshRectIcons,
            // keeping that order.
            cropClickListener.activity.rebuildDragPits();
        } else if (cropClickListener.position == R.id.btn_edit_replaced_url_for_screenshot) {//链接
            // Unnumbered kind with no follow-up call.
            cropClickListener.activity.presenter.createSwitchIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_screenshot_mp3_background) {//音频 mp3
            // Unnumbered kind with no follow-up call.
            cropClickListener.activity.presenter.createArrowIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_photo_screenshot_background) {//照片
            // Unnumbered kind with no follow-up call.
            cropClickListener.activity.presenter.createStarIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_drag_compound_screensho_icon) {//复合拖拽icon
            // Unnumbered kind with no follow-up call.
            cropClickListener.activity.presenter.createScoreIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_drag_add_asr_show_content) {//语音识别（ASR）展示内容
            // Unnumbered kind with no follow-up call.
            cropClickListener.activity.presenter.createCounterIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_animation_screenshot_background) {//动画
            // This id and the next one both call createHintIcon with identical arguments, so the
            // two buttons produce the same kind of icon.
            cropClickListener.activity.presenter.createHintIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_add_selection_child_scene_for_background) {//选取子场景
            cropClickListener.activity.presenter.createHintIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_embedded_screenshot_background) {//嵌入
            // Unnumbered kind with no follow-up call.
            cropClickListener.activity.presenter.createLineIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_embedded_screenshot_b_id) {
            // Unnumbered kind with no follow-up call.
            cropClickListener.activity.presenter.createSubtitleIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_drag_mp3_linkage_map_view_id) {//MP3 联动地图
            // Unnumbered kind with no follow-up call.
            cropClickListener.activity.presenter.createFrameIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points
            );
        } else if (cropClickListener.position == R.id.btn_screenshot_of_piano_id) {//钢琴
            // Passes a fixed number 1 as the last argument; unlike the branches that follow, it
            // reads no existing groups first.
            cropClickListener.activity.presenter.createSequenceIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    1
            );
        } else if (cropClickListener.position == R.id.btn_screenshot_of_piano_graph_feedback_id) {//钢琴 - 图形反馈面板
            // Set on every path below before it reaches createSpeechIcon, as Java's
            // definite-assignment rule requires.
            int indexDataSubmit;
            List<Integer> indexDataSubmitLists = new ArrayList<>();
            indexDataSubmitLists.clear();
            // The group list is fetched again from getIconGroups at every use in this branch;
            // nothing here keeps it in a variable.
            if (DragAnimPaths.getPianoGraphFeedbackGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                // Below 20 groups the smallest free number is searched for. At 20 or more, no
                // toast is shown: the number falls back to 1 and the icon is still created.
                if (DragAnimPaths.getPianoGraphFeedbackGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && DragAnimPaths.getPianoGraphFeedbackGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 20) {

                    for (int i = 0; i < DragAnimPaths.getPianoGraphFeedbackGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        // Each group's number comes from its first icon, index 0, via
                        // getDragClickIconGroup, so every group in the list must hold at least one
                        // icon.
                        indexDataSubmitLists.add(DragAnimPaths.getPianoGraphFeedbackGroups(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getDragClickIconGroup());
                    }

                    //取未被占用的最小编号，10 以上的编号用字母表示
                    String indexDataSubmitText = "123456789ABCDEFGHIJKLNMOPQRSTU";
                    // With no existing groups the loop is skipped, the full candidate string
                    // stays, and its first character "1" gives number 1.
                    if (indexDataSubmitLists.size() > 0) {

                        for (int temp = 0; temp < indexDataSubmitLists.size(); temp++) {
                            // The +"" turns the integer into its decimal text, so 12 becomes "12",
                            // which the chain below compares against.
                            String tempIndexString = indexDataSubmitLists.get(temp) + "";
                            // Numbers 10 to 30 are matched first and remove their letter. Anything
                            // else removes its own decimal text, which only finds 1 to 9. A number
                            // listed twice does no harm, because removing a character that is
                            // already gone changes nothing.
                            if (tempIndexString.equals("10")) {
                                // Example: existing numbers [1, 2, 10] remove "1", "2" and then
                                // "A", leaving "3456789BCD…", so the first character "3" gives
                                // number 3.
                                indexDataSubmitText = indexDataSubmitText.replace("A", "");
                            } else if (tempIndexString.equals("11")) {
                                indexDataSubmitText = indexDataSubmitText.replace("B", "");
                            } else if (tempIndexString.equals("12")) {
                                indexDataSubmitText = indexDataSubmitText.replace("C", "");
                            } else if (tempIndexString.equals("13")) {
                                indexDataSubmitText = indexDataSubmitText.replace("D", "");
                            } else if (tempIndexString.equals("14")) {
                                indexDataSubmitText = indexDataSubmitText.replace("E", "");
                            } else if (tempIndexString.equals("15")) {
                                indexDataSubmitText = indexDataSubmitText.replace("F", "");
                            } else if (tempIndexString.equals("16")) {
                                indexDataSubmitText = indexDataSubmitText.replace("G", "");
                            } else if (tempIndexString.equals("17")) {
                                indexDataSubmitText = indexDataSubmitText.replace("H", "");
                            } else if (tempIndexString.equals("18")) {
                                indexDataSubmitText = indexDataSubmitText.replace("I", "");
                            } else if (tempIndexString.equals("19")) {
                                indexDataSubmitText = indexDataSubmitText.replace("J", "");
                            } else if (tempIndexString.equals("20")) {
                                indexDataSubmitText = indexDataSubmitText.replace("K", "");
                            } else if (tempIndexString.equals("21")) {
                                indexDataSubmitText = indexDataSubmitText.replace("L", "");
                            } else if (tempIndexString.equals("22")) {
                                indexDataSubmitText = indexDataSubmitText.replace("N", "");
                            } else if (tempIndexString.equals("23")) {
                                indexDataSubmitText = indexDataSubmitText.replace("M", "");
                            } else if (tempIndexString.equals("24")) {
                                indexDataSubmitText = indexDataSubmitText.replace("O", "");
                            } else if (tempIndexString.equals("25")) {
                                indexDataSubmitText = indexDataSubmitText.replace("P", "");
                            } else if (tempIndexString.equals("26")) {
                                indexDataSubmitText = indexDataSubmitText.replace("Q", "");
                            } else if (tempIndexString.equals("27")) {
                                indexDataSubmitText = indexDataSubmitText.replace("R", "");
                            } else if (tempIndexString.equals("28")) {
                                indexDataSubmitText = indexDataSubmitText.replace("S", "");
                            } else if (tempIndexString.equals("29")) {
                                indexDataSubmitText = indexDataSubmitText.replace("T", "");
                            } else if (tempIndexString.equals("30")) {
                                indexDataSubmitText = indexDataSubmitText.replace("U", "");
                            } else {
                                indexDataSubmitText = indexDataSubmitText.replace(tempIndexString, "");
                            }
                        }
                    }

                    // The first character left is the smallest free number in the order of the
                    // candidate string.
                    if (indexDataSubmitText != null && indexDataSubmitText.length() > 0) {
                        String indexDataSubmitString = indexDataSubmitText.substring(0, 1);

                        // Letters map back to numbers in the same pairing used for removal, so "N"
                        // gives 22 and "M" gives 23, just as 22 removed "N" and 23 removed "M"
                        // above.
                        if (indexDataSubmitString.equals("A")) {
                            indexDataSubmit = 10;
                        } else if (indexDataSubmitString.equals("B")) {
                            indexDataSubmit = 11;
                        } else if (indexDataSubmitString.equals("C")) {
                            indexDataSubmit = 12;
                        } else if (indexDataSubmitString.equals("D")) {
                            indexDataSubmit = 13;
                        } else if (indexDataSubmitString.equals("E")) {
                            indexDataSubmit = 14;
                        } else if (indexDataSubmitString.equals("F")) {
                            indexDataSubmit = 15;
                        } else if (indexDataSubmitString.equals("G")) {
                            indexDataSubmit = 16;
                        } else if (indexDataSubmitString.equals("H")) {
                            indexDataSubmit = 17;
                        } else if (indexDataSubmitString.equals("I")) {
                            indexDataSubmit = 18;
                        } else if (indexDataSubmitString.equals("J")) {
                            indexDataSubmit = 19;
                        } else if (indexDataSubmitString.equals("K")) {
                            indexDataSubmit = 20;
                        } else if (indexDataSubmitString.equals("L")) {
                            indexDataSubmit = 21;
                        } else if (indexDataSubmitString.equals("N")) {
                            indexDataSubmit = 22;
                        } else if (indexDataSubmitString.equals("M")) {
                            indexDataSubmit = 23;
                        } else if (indexDataSubmitString.equals("O")) {
                            indexDataSubmit = 24;
                        } else if (indexDataSubmitString.equals("P")) {
                            indexDataSubmit = 25;
                        } else if (indexDataSubmitString.equals("Q")) {
                            indexDataSubmit = 26;
                        } else if (indexDataSubmitString.equals("R")) {
                            indexDataSubmit = 27;
                        } else if (indexDataSubmitString.equals("S")) {
                            indexDataSubmit = 28;
                        } else if (indexDataSubmitString.equals("T")) {
                            indexDataSubmit = 29;
                        } else if (indexDataSubmitString.equals("U")) {
                            indexDataSubmit = 30;
                        } else {
                            // Only digit characters reach here; "3" parses to 3.
                            indexDataSubmit = Integer.valueOf(indexDataSubmitString);
                        }
                    } else {
                        // Fallback number when the candidate string has become empty.
                        indexDataSubmit = 1;
                    }
                } else {
                    // Fallback for 20 or more existing groups; the icon is still created, numbered
                    // 1.
                    indexDataSubmit = 1;
                }
            } else {
                // Fallback when the filter returns null, treated like having no groups.
                indexDataSubmit = 1;
            }
            // The chosen number is passed as the last argument after the two points.
            cropClickListener.activity.presenter.createSpeechIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    indexDataSubmit
            );
        } else if (cropClickListener.position == R.id.btn_graph_feedback_roulette_screenshot_id) {//转盘 - 图形反馈面板
            // Same free-number scheme as the branch above, with 20 candidates "1…9A…K", but each
            // number is read with getGroupIconType instead of getDragClickIconGroup.
            int indexDataSubmit;
            List<Integer> indexDataSubmitLists = new ArrayList<>();
            indexDataSubmitLists.clear();
            if (DragAnimPaths.getRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                // At 20 or more groups there is no toast; the number falls back to 1 and the
                // marquee icon is still created.
                if (DragAnimPaths.getRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && DragAnimPaths.getRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 20) {

                    for (int i = 0; i < DragAnimPaths.getRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        // Reads the first icon of each group, so every group here must hold at
                        // least one icon.
                        indexDataSubmitLists.add(DragAnimPaths.getRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getGroupIconType());
                    }

                    String indexDataSubmitText = "123456789ABCDEFGHIJK";
                    if (indexDataSubmitLists.size() > 0) {

                        for (int temp = 0; temp < indexDataSubmitLists.size(); temp++) {
                            String tempIndexString = indexDataSubmitLists.get(temp) + "";
                            // Example: existing types [1, 3, 11] remove "1", "3" and "B", leaving
                            // "2456789ACDE…", so 2 is chosen.
                            if (tempIndexString.equals("10")) {
                                indexDataSubmitText = indexDataSubmitText.replace("A", "");
                            } else if (tempIndexString.equals("11")) {
                                indexDataSubmitText = indexDataSubmitText.replace("B", "");
                            } else if (tempIndexString.equals("12")) {
                                indexDataSubmitText = indexDataSubmitText.replace("C", "");
                            } else if (tempIndexString.equals("13")) {
                                indexDataSubmitText = indexDataSubmitText.replace("D", "");
                            } else if (tempIndexString.equals("14")) {
                                indexDataSubmitText = indexDataSubmitText.replace("E", "");
                            } else if (tempIndexString.equals("15")) {
                                indexDataSubmitText = indexDataSubmitText.replace("F", "");
                            } else if (tempIndexString.equals("16")) {
                                indexDataSubmitText = indexDataSubmitText.replace("G", "");
                            } else if (tempIndexString.equals("17")) {
                                indexDataSubmitText = indexDataSubmitText.replace("H", "");
                            } else if (tempIndexString.equals("18")) {
                                indexDataSubmitText = indexDataSubmitText.replace("I", "");
                            } else if (tempIndexString.equals("19")) {
                                indexDataSubmitText = indexDataSubmitText.replace("J", "");
                            } else if (tempIndexString.equals("20")) {
                                indexDataSubmitText = indexDataSubmitText.replace("K", "");
                            } else {
                                // Numbers outside 10 to 20 go here; a two-digit value such as 21
                                // does not occur in the candidate string, so it removes nothing.
                                indexDataSubmitText = indexDataSubmitText.replace(tempIndexString, "");
                            }
                        }
                    }

                    if (indexDataSubmitText != null && indexDataSubmitText.length() > 0) {
                        String indexDataSubmitString = indexDataSubmitText.substring(0, 1);

                        if (indexDataSubmitString.equals("A")) {
                            indexDataSubmit = 10;
                        } else if (indexDataSubmitString.equals("B")) {
                            indexDataSubmit = 11;
                        } else if (indexDataSubmitString.equals("C")) {
                            indexDataSubmit = 12;
                        } else if (indexDataSubmitString.equals("D")) {
                            indexDataSubmit = 13;
                        } else if (indexDataSubmitString.equals("E")) {
                            indexDataSubmit = 14;
                        } else if (indexDataSubmitString.equals("F")) {
                            indexDataSubmit = 15;
                        } else if (indexDataSubmitString.equals("G")) {
                            indexDataSubmit = 16;
                        } else if (indexDataSubmitString.equals("H")) {
                            indexDataSubmit = 17;
                        } else if (indexDataSubmitString.equals("I")) {
                            indexDataSubmit = 18;
                        } else if (indexDataSubmitString.equals("J")) {
                            indexDataSubmit = 19;
                        } else if (indexDataSubmitString.equals("K")) {
                            indexDataSubmit = 20;
                        } else {
                            // A digit character, parsed directly; "2" gives 2.
                            indexDataSubmit = Integer.valueOf(indexDataSubmitString);
                        }
                    } else {
                        // Fallback number when every candidate has been removed.
                        indexDataSubmit = 1;
                    }
                } else {
                    indexDataSubmit = 1;
                }
            } else {
                indexDataSubmit = 1;
            }
            // Receives the number chosen above, or 1 from a fallback.
            cropClickListener.activity.presenter.createMarqueeIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    indexDataSubmit
            );
        } else if (cropClickListener.position == R.id.btn_screenshot_of_click_graph_feedback_id) {//点击图形反馈面板
            // Same scheme and limit of 20 as the piano feedback branch, with candidates "1…9A…K"
            // and numbers from getDragClickIconGroup, but the letter is computed arithmetically
            // rather than looked up in a table.
            int indexDataSubmit;
            List<Integer> indexDataSubmitLists = new ArrayList<>();
            indexDataSubmitLists.clear();
            if (DragAnimPaths.filterClickGraphFeedbackIcons(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                if (DragAnimPaths.filterClickGraphFeedbackIcons(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && DragAnimPaths.filterClickGraphFeedbackIcons(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 20) {

                    // Like the other branches, reads the first icon of each filtered group.
                    for (int i = 0; i < DragAnimPaths.filterClickGraphFeedbackIcons(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        indexDataSubmitLists.add(DragAnimPaths.filterClickGraphFeedbackIcons(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getDragClickIconGroup());
                    }

                    String indexDataSubmitText = "123456789ABCDEFGHIJK";
                    if (indexDataSubmitLists.size() > 0) {

                        for (int temp = 0; temp < indexDataSubmitLists.size(); temp++) {
                            // Numbers 10 and above are written as their letter, A for 10.
                            String tempIndexString = indexDataSubmitLists.get(temp) >= 10 ? String.valueOf((char) ('A' + indexDataSubmitLists.get(temp) - 10)) : indexDataSubmitLists.get(temp) + "";
                            // Example: value 12 gives 'A' + 2 = 'C' and removes it; value 7 gives
                            // "7". A value of 21 gives 'L', which is not among the candidates, so
                            // nothing is removed.
                            indexDataSubmitText = indexDataSubmitText.replace(tempIndexString, "");
                        }
                    }

                    // Picks the first surviving character, which is the smallest free number in
                    // candidate order.
                    if (indexDataSubmitText != null && indexDataSubmitText.length() > 0) {
                        String indexDataSubmitString = indexDataSubmitText.substring(0, 1);

                        if (indexDataSubmitString.equals("A")) {
                            indexDataSubmit = 10;
                        } else if (indexDataSubmitString.equals("B")) {
                            indexDataSubmit = 11;
                        } else if (indexDataSubmitString.equals("C")) {
                            indexDataSubmit = 12;
                        } else if (indexDataSubmitString.equals("D")) {
                            indexDataSubmit = 13;
                        } else if (indexDataSubmitString.equals("E")) {
                            indexDataSubmit = 14;
                        } else if (indexDataSubmitString.equals("F")) {
                            indexDataSubmit = 15;
                        } else if (indexDataSubmitString.equals("G")) {
                            indexDataSubmit = 16;
                        } else if (indexDataSubmitString.equals("H")) {
                            indexDataSubmit = 17;
                        } else if (indexDataSubmitString.equals("I")) {
                            indexDataSubmit = 18;
                        } else if (indexDataSubmitString.equals("J")) {
                            indexDataSubmit = 19;
                        } else if (indexDataSubmitString.equals("K")) {
                            indexDataSubmit = 20;
                        } else {
                            // A digit character; "5" gives 5.
                            indexDataSubmit = Integer.valueOf(indexDataSubmitString);
                        }
                    } else {
                        indexDataSubmit = 1;
                    }
                } else {
                    // At 20 or more groups no toast is shown; the number falls back to 1.
                    indexDataSubmit = 1;
                }
            } else {
                indexDataSubmit = 1;
            }
            // Receives the number chosen above.
            cropClickListener.activity.presenter.createScrollingTextIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    indexDataSubmit
            );
        } else if (cropClickListener.position == R.id.btn_click_submit_id) {//创建提交区icon
            //第一次创建提交区iconGroup 从1开始编号，之后取未被占用的最小编号
            String indexDataSubmitText = "12345";
            // Candidates are only "1" to "5", the limit is 5 groups, and the fallback is 1 with no
            // toast.
            int indexDataSubmit;
            List<Integer> indexDataSubmitLists = new ArrayList<>();
            indexDataSubmitLists.clear();
            // The groups here come from FlyGopherUtils rather than DragAnimPaths, unlike the other
            // numbered branches.
            if (FlyGopherUtils.filterClickSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                if (FlyGopherUtils.filterClickSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && FlyGopherUtils.filterClickSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 5) {

                    for (int i = 0; i < FlyGopherUtils.filterClickSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        // Numbers come from each group's first icon via getDragClickIconGroup.
                        indexDataSubmitLists.add(FlyGopherUtils.filterClickSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getDragClickIconGroup());
                    }

                    if (indexDataSubmitLists.size() > 0) {

                        for (int temp = 0; temp < indexDataSubmitLists.size(); temp++) {
                            String indexDataString = indexDataSubmitLists.get(temp) + "";
                            // Example: existing numbers [1, 2, 4] leave "35", so 3 is chosen.
                            indexDataSubmitText = indexDataSubmitText.replace(indexDataString, "");
                        }
                    }

                    if (indexDataSubmitText != null && indexDataSubmitText.length() > 0) {
                        String indexDataSubmitString = indexDataSubmitText.substring(0, 1);
                        // Every candidate is a single digit, so no letter table is needed here.
                        indexDataSubmit = Integer.valueOf(indexDataSubmitString);
                    } else {
                        indexDataSubmit = 1;
                    }
                } else {
                    // At 5 or more groups there is no toast; the number falls back to 1 and the
                    // icon is still created.
                    indexDataSubmit = 1;
                }
            } else {
                indexDataSubmit = 1;
            }

            // Receives the number chosen above, between 1 and 5.
            cropClickListener.activity.presenter.createProgressIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    indexDataSubmit
            );
        } else if (cropClickListener.position == R.id.btn_piano_submit_id) {//创建提交区icon
            //第一次创建提交区iconGroup 从1开始编号，之后取未被占用的最小编号
            String indexDataSubmitText = "123456789ABCDEF";
            // Candidates are "1…9A…F", that is 1 to 15, and the limit is 15 groups. Reaching the
            // limit shows a toast and skips creation.
            int indexDataReserve;
            List<Integer> indexDataReserveLists = new ArrayList<>();
            indexDataReserveLists.clear();
            // A null filter result skips the lookup, and the number becomes 1.
            if (DragAnimPaths.getPianoSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                if (DragAnimPaths.getPianoSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && DragAnimPaths.getPianoSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 15) {

                    for (int i = 0; i < DragAnimPaths.getPianoSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        // Numbers come from each group's first icon via getDragClickIconGroup.
                        indexDataReserveLists.add(DragAnimPaths.getPianoSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getDragClickIconGroup());
                    }

                    // Writes the collected numbers to standard output in ArrayList's bracket form,
                    // for example "-------indexDataReserve-------[1, 2]".
                    System.out.println("-------indexDataReserve-------" + indexDataReserveLists);
                    if (indexDataReserveLists.size() > 0) {

                        for (int temp = 0; temp < indexDataReserveLists.size(); temp++) {
                            String indexDataString = indexDataReserveLists.get(temp) + "";
                            // Example: existing numbers 1 to 9 plus 10 leave "BCDEF", so "B" gives
                            // 11.
                            if (indexDataString.equals("10")) {
                                indexDataSubmitText = indexDataSubmitText.replace("A", "");
                            } else if (indexDataString.equals("11")) {
                                indexDataSubmitText = indexDataSubmitText.replace("B", "");
                            } else if (indexDataString.equals("12")) {
                                indexDataSubmitText = indexDataSubmitText.replace("C", "");
                            } else if (indexDataString.equals("13")) {
                                indexDataSubmitText = indexDataSubmitText.replace("D", "");
                            } else if (indexDataString.equals("14")) {
                                indexDataSubmitText = indexDataSubmitText.replace("E", "");
                            } else if (indexDataString.equals("15")) {
                                indexDataSubmitText = indexDataSubmitText.replace("F", "");
                            } else {
                                // Numbers other than 10 to 15 remove their own decimal text;
                                // digits 1 to 9 each remove one candidate.
                                indexDataSubmitText = indexDataSubmitText.replace(indexDataString, "");
                            }
                        }
                    }

                    // Picks the first surviving character as the smallest free number in candidate
                    // order.
                    if (indexDataSubmitText != null && indexDataSubmitText.length() > 0) {
                        String indexDataReserveString = indexDataSubmitText.substring(0, 1);

                        if (indexDataReserveString.equals("A")) {
                            indexDataReserve = 10;
                        } else if (indexDataReserveString.equals("B")) {
                            indexDataReserve = 11;
                        } else if (indexDataReserveString.equals("C")) {
                            indexDataReserve = 12;
                        } else if (indexDataReserveString.equals("D")) {
                            indexDataReserve = 13;
                        } else if (indexDataReserveString.equals("E")) {
                            indexDataReserve = 14;
                        } else if (indexDataReserveString.equals("F")) {
                            indexDataReserve = 15;
                        } else {
                            // A digit character; "4" gives 4.
                            indexDataReserve = Integer.valueOf(indexDataReserveString);
                        }
                    } else {
                        indexDataReserve = 1;
                    }
                } else {
                    // Reached when the group count is 15 or more.
                    if (DragAnimPaths.getPianoSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                            && DragAnimPaths.getPianoSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() >= 15) {
                        // A long toast says creation failed because the object limit was reached.
                        // The return skips createSentenceIcon, but the media views were already
                        // hidden at the top.
                        Toast.makeText(cropClickListener.activity, "创建失败，物件已经达到上限", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        indexDataReserve = 1;
                    }
                }
            } else {
                indexDataReserve = 1;
            }
            // Prints the number that is about to be passed to createSentenceIcon.
            System.out.println("-------indexDataReserve-------" + indexDataReserve);

            // Receives the chosen number, between 1 and 15.
            cropClickListener.activity.presenter.createSentenceIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    indexDataReserve
            );
        } else if (cropClickListener.position == R.id.btn_drag_screenshot_id) {
            //从0开始编号，取未被占用的最小编号
            String indexDataSubmitText = "0123456789ABCDE";
            // Numbering starts at 0 here, with candidates "0…9A…E" (0 to 14), a limit of 15 groups
            // with a toast, and a fallback of 0.
            int indexDataReserve;
            List<Integer> indexDataReserveLists = new ArrayList<>();
            indexDataReserveLists.clear();
            // A null filter result skips the lookup, and the number becomes 0.
            if (DragAnimPaths.filterDragSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                if (DragAnimPaths.filterDragSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && DragAnimPaths.filterDragSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 15) {

                    for (int i = 0; i < DragAnimPaths.filterDragSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        // Numbers come from each group's first icon via getGroupIconType.
                        indexDataReserveLists.add(DragAnimPaths.filterDragSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getGroupIconType());
                    }

                    if (indexDataReserveLists.size() > 0) {

                        for (int temp = 0; temp < indexDataReserveLists.size(); temp++) {
                            // Numbers 10 and above are written as their letter, A for 10.
                            String indexDataString = indexDataReserveLists.get(temp) >= 10 ? String.valueOf((char) ('A' + indexDataReserveLists.get(temp) - 10)) : indexDataReserveLists.get(temp) + "";
                            // Example: existing types [0, 1, 10] remove "0", "1" and "A", leaving
                            // "23456789BCDE", so 2 is chosen.
                            indexDataSubmitText = indexDataSubmitText.replace(indexDataString, "");
                        }
                    }

                    // Picks the first surviving character as the smallest free number.
                    if (indexDataSubmitText != null && indexDataSubmitText.length() > 0) {
                        String indexDataReserveString = indexDataSubmitText.substring(0, 1);

                        if (indexDataReserveString.equals("A")) {
                            indexDataReserve = 10;
                        } else if (indexDataReserveString.equals("B")) {
                            indexDataReserve = 11;
                        } else if (indexDataReserveString.equals("C")) {
                            indexDataReserve = 12;
                        } else if (indexDataReserveString.equals("D")) {
                            indexDataReserve = 13;
                        } else if (indexDataReserveString.equals("E")) {
                            indexDataReserve = 14;
                        } else if (indexDataReserveString.equals("F")) {
                            indexDataReserve = 15;
                        } else if (indexDataReserveString.equals("G")) {
                            indexDataReserve = 16;
                        } else if (indexDataReserveString.equals("H")) {
                            indexDataReserve = 17;
                        } else if (indexDataReserveString.equals("I")) {
                            indexDataReserve = 18;
                        } else if (indexDataReserveString.equals("J")) {
                            indexDataReserve = 19;
                        } else if (indexDataReserveString.equals("K")) {
                            indexDataReserve = 20;
                        } else {
                            // A digit character; "0" parses to 0, which is a valid number in this
                            // branch.
                            indexDataReserve = Integer.valueOf(indexDataReserveString);
                        }
                    } else {
                        // Fallback number when the candidate string has become empty.
                        indexDataReserve = 0;
                    }
                } else {
                    // Reached when the group count is 15 or more.
                    if (DragAnimPaths.filterDragSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                            && DragAnimPaths.filterDragSubmitGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() >= 15) {
                        // A toast reports the limit, and the return skips createPowerIcon.
                        Toast.makeText(cropClickListener.activity, "创建失败，物件已经达到上限", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        indexDataReserve = 0;
                    }
                }
            } else {
                indexDataReserve = 0;
            }

            // Besides the number, passes the stars colour read from dragChildScene at the moment
            // the task runs.
            cropClickListener.activity.presenter.createPowerIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    cropClickListener.activity.dragChildScene.getStarsColour(),
                    indexDataReserve
            );
        } else if (cropClickListener.position == R.id.btn_manual_scoring_screenshot_id) {//创建手动评分icon
            // Passes the stars colour but no number; no lookup and no limit.
            cropClickListener.activity.presenter.createDiceIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    cropClickListener.activity.dragChildScene.getStarsColour()
            );
        } else if (cropClickListener.position == R.id.btn_bonus_points_screenshot_id) {//创建加分 icon
            // Passes the stars colour but no number.
            cropClickListener.activity.presenter.createRoundedImageIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    cropClickListener.activity.dragChildScene.getStarsColour()
            );
        } else if (cropClickListener.position == R.id.btn_manual_roulette_screenshot_id) {//创建手动转盘icon
            // Passes the stars colour but no number.
            cropClickListener.activity.presenter.createRoundedRectIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    cropClickListener.activity.dragChildScene.getStarsColour()
            );
        } else if (cropClickListener.position == R.id.btn_drag_write_view_id) {//拖拽写画板
            // Passes the stars colour but no number.
            cropClickListener.activity.presenter.createClockIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    cropClickListener.activity.dragChildScene.getStarsColour()
            );
        } else if (cropClickListener.position == R.id.btn_arouse_draw_area_id) {//唤起写画板
            // Candidates are the single digits "0" to "9", the limit is 10 groups with a toast,
            // and the fallback number is 0.
            int indexArouseDrawArea;
            // A null filter result skips the lookup, and the number becomes 0.
            if (DragAnimPaths.getArouseDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                String indexDataString = "0123456789";
                List<Integer> indexDataListDrawArea = new ArrayList<>();
                indexDataListDrawArea.clear();
                // Below 10 groups the smallest free digit is searched for.
                if (DragAnimPaths.getArouseDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && DragAnimPaths.getArouseDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 10) {

                    for (int i = 0; i < DragAnimPaths.getArouseDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        // Numbers come from each group's first icon via getGroupIconType.
                        indexDataListDrawArea.add(DragAnimPaths.getArouseDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getGroupIconType());
                    }

                    if (indexDataListDrawArea.size() > 0) {
                        for (int temp = 0; temp < indexDataListDrawArea.size(); temp++) {
                            String indexData = indexDataListDrawArea.get(temp) + "";
                            // Example: existing types [0, 2] leave "13456789", so 1 is chosen. A
                            // value of 10 or more is not a single character and removes nothing.
                            indexDataString = indexDataString.replace(indexData, "");
                        }
                    }

                    if (indexDataString != null && indexDataString.length() > 0) {
                        String indexData = indexDataString.substring(0, 1);
                        // The first surviving digit, parsed directly.
                        indexArouseDrawArea = Integer.valueOf(indexData);
                    } else {
                        indexArouseDrawArea = 0;
                    }

                } else {
                    // Reached when the group count is 10 or more; the toast names this icon kind's
                    // limit and run returns without creating.
                    if (DragAnimPaths.getArouseDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                            && DragAnimPaths.getArouseDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() >= 10) {
                        Toast.makeText(cropClickListener.activity, "创建失败，唤起写画Icon已经达到上限", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        indexArouseDrawArea = 0;
                    }
                }
            } else {
                indexArouseDrawArea = 0;
            }

            // Passes the stars colour and the chosen number, between 0 and 9.
            cropClickListener.activity.presenter.createImageApplyIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    cropClickListener.activity.dragChildScene.getStarsColour(),
                    indexArouseDrawArea
            );
        } else if (cropClickListener.position == R.id.btn_submit_roulette_screenshot_id) {//转盘提交icon
            // Same 0-to-9 scheme, limit of 10 with a toast, and fallback of 0 as the branch above,
            // but over filterSubmitRouletteGroups.
            int indexRouletteSubmit;
            if (DragAnimPaths.filterSubmitRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                String indexDataString = "0123456789";
                List<Integer> indexDataList = new ArrayList<>();
                indexDataList.clear();
                // Below 10 groups the smallest free digit is searched for.
                if (DragAnimPaths.filterSubmitRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && DragAnimPaths.filterSubmitRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 10) {

                    for (int i = 0; i < DragAnimPaths.filterSubmitRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        // Numbers come from each group's first icon via getGroupIconType.
                        indexDataList.add(DragAnimPaths.filterSubmitRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getGroupIconType());
                    }

                    if (indexDataList.size() > 0) {
                        for (int temp = 0; temp < indexDataList.size(); temp++) {
                            String indexData = indexDataList.get(temp) + "";
                            // Example: existing types [0, 1, 2] leave "3456789", so 3 is chosen.
                            indexDataString = indexDataString.replace(indexData, "");
                        }
                    }

                    if (indexDataString != null && indexDataString.length() > 0) {
                        String indexData = indexDataString.substring(0, 1);
                        // The first surviving digit, parsed directly.
                        indexRouletteSubmit = Integer.valueOf(indexData);
                    } else {
                        indexRouletteSubmit = 0;
                    }

                } else {
                    // At 10 or more groups the toast is shown and the return skips
                    // createSpeedIcon.
                    if (DragAnimPaths.filterSubmitRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                            && DragAnimPaths.filterSubmitRouletteGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() >= 10) {
                        Toast.makeText(cropClickListener.activity, "创建失败，转盘提交Icon已经达到上限", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        indexRouletteSubmit = 0;
                    }
                }
            } else {
                indexRouletteSubmit = 0;
            }

            // Passes the stars colour and the chosen number.
            cropClickListener.activity.presenter.createSpeedIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    cropClickListener.activity.dragChildScene.getStarsColour(),
                    indexRouletteSubmit
            );
        } else if (cropClickListener.position == R.id.btn_draw_area_id) {
            // Same 0-to-9 scheme, limit of 10 with a toast, and fallback of 0, over
            // filterDrawAreaGroups.
            int indexDrawArea;
            if (DragAnimPaths.filterDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null) {

                String indexDataString = "0123456789";
                List<Integer> indexDataListDrawArea = new ArrayList<>();
                indexDataListDrawArea.clear();
                if (DragAnimPaths.filterDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                        && DragAnimPaths.filterDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() < 10) {

                    for (int i = 0; i < DragAnimPaths.filterDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size(); i++) {
                        // Numbers come from each group's first icon via getGroupIconType.
                        indexDataListDrawArea.add(DragAnimPaths.filterDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()).get(i).getIcons().get(0).getGroupIconType());
                    }

                    if (indexDataListDrawArea.size() > 0) {
                        // Sets the candidates to "0123456789" before the removals; the string
                        // already holds that value at this point.
                        indexDataString = "0123456789";
                        for (int temp = 0; temp < indexDataListDrawArea.size(); temp++) {
                            String indexData = indexDataListDrawArea.get(temp) + "";
                            // Example: existing types [0, 1, 3] leave "2456789", so 2 is chosen.
                            indexDataString = indexDataString.replace(indexData, "");
                        }
                    }

                    if (indexDataString != null && indexDataString.length() > 0) {
                        String indexData = indexDataString.substring(0, 1);
                        // The first surviving digit, parsed directly.
                        indexDrawArea = Integer.valueOf(indexData);
                    } else {
                        indexDrawArea = 0;
                    }

                } else {
                    // At 10 or more groups the toast is shown and the return skips
                    // createPauseIcon.
                    if (DragAnimPaths.filterDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()) != null
                            && DragAnimPaths.filterDrawAreaGroups(cropClickListener.activity.dragChildScene.getIconGroups()).size() >= 10) {
                        Toast.makeText(cropClickListener.activity, "创建失败，写画Icon已经达到上限", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        indexDrawArea = 0;
                    }
                }
            } else {
                indexDrawArea = 0;
            }

            // Passes the stars colour and the chosen number, between 0 and 9.
            cropClickListener.activity.presenter.createPauseIcon(
                    cropClickListener.activity.story,
                    cropClickListener.activity.dragChildScene,
                    iconId,
                    points,
                    cropClickListener.activity.dragChildScene.getStarsColour(),
                    indexDrawArea
            );
        }

    }
}
