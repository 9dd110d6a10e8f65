/*
 * Turns a crop that has already been saved to disk into scene content. It converts the crop
 * rectangle into two integer corner points and hides the crop overlay. It then makes at most one
 * presenter call, chosen by the id of the button that started the crop, passing the story, scene,
 * file path and points. Some branches also refresh the activity's answer rectangles or drag pits
 * after adding. The click-submit branch first works out a group number from 1 to 5 for the new
 * item.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.RoundingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted with a delay by CropScreenshotClickListener after it has saved the crop. It only reads
 * the crop result's fields.
 */
class CropScreenshotRunnable implements Runnable {
    /**
     * Gives access to the activity and to buttonId, which alone decides which branch of run is
     * taken.
     */
    final CropScreenshotClickListener listener;
    /**
     * Crop result whose a, b, c and d are each divided by e to give the corner coordinates.
     */
    final CropImageView.a_2 cropImage;
    /**
     * Path of the crop image already saved by the click listener; every presenter call receives it
     * unchanged.
     */
    final String filePath;

    CropScreenshotRunnable(CropScreenshotClickListener listener, CropImageView.a_2 cropImage, String filePath) {
        this.listener = listener;
        this.cropImage = cropImage;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // Holds exactly two points, first (a, b) then (c, d), each divided by e; the presenter
        // methods receive them in that order.
        ArrayList<Point> list = new ArrayList<>();
        // Each coordinate is a quotient passed through RoundingUtils. For example, a = 300 and e =
        // 2 give 150, so x1 is 150.
        int x1 = RoundingUtils.toRoundedInt(cropImage.a / cropImage.e);
        int y1 = RoundingUtils.toRoundedInt(cropImage.b / cropImage.e);
        int x2 = RoundingUtils.toRoundedInt(cropImage.c / cropImage.e);
        int y2 = RoundingUtils.toRoundedInt(cropImage.d / cropImage.e);
        list.add(new Point(x1, y1));
        list.add(new Point(x2, y2));
        // The crop overlay and grid are hidden before any branch is tested, so they are gone even
        // when buttonId matches no branch and nothing is added.
        listener.activity.hideCropAndGrid();

        // Candidate group numbers; the first one not yet used by an existing group is chosen
        String digits = "12345";
        // Only the group-numbering branches set and read groupNumber and usedGroups.
        int groupNumber;
        List usedGroups;
        // Branches are tested top to bottom and each returns after its own calls, so one run adds
        // at most one item.
        if(listener.buttonId == R.id.btn_add_shot_icon_for_background_click) {
            listener.activity.presenter.addShotIconForBackgroundClick(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_add_check_icon_for_background_click) {
            listener.activity.presenter.addCheckIconForBackgroundClick(listener.activity.story, listener.activity.scene, filePath, list);
            // Here and in the drag-pit branch, updateAnswerRects runs after the presenter call
            // returns. The plain pass-through branches do no such refresh.
            listener.activity.updateAnswerRects();
            return;
        }
        else if(listener.buttonId == R.id.btn_screenshot_pit_position_for_background_drag) {
            listener.activity.presenter.addPitPositionForBackgroundDrag(listener.activity.story, listener.activity.scene, filePath, list);
            listener.activity.updateAnswerRects();
            // Drag pits are collected after the answer rectangles are updated; this is the only
            // branch that calls collectDragPits.
            listener.activity.collectDragPits();
            return;
        }
        else if(listener.buttonId == R.id.btn_edit_replaced_url_for_screenshot) {
            listener.activity.presenter.editReplacedUrlForScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_screenshot_mp3_background) {
            // The media, photo, selector, piano button, embedded and child-scene branches are
            // pass-throughs. Each forwards the same four arguments to its own presenter method.
            listener.activity.presenter.addMp3Screenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_photo_screenshot_background) {
            listener.activity.presenter.addPhotoScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_drag_compound_screensho_icon) {
            listener.activity.presenter.addDragCompoundScreenshotIcon(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_drag_add_asr_show_content) {
            listener.activity.presenter.addAsrShowContent(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_animation_screenshot_background) {
            listener.activity.presenter.addAnimationScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_ok) {
            listener.activity.presenter.addSelectorOkScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_cancel_id) {
            listener.activity.presenter.addSelectorCancelScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_piano_submit_id) {
            listener.activity.presenter.addPianoSubmitScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_piano_cancel_id) {
            listener.activity.presenter.addPianoCancelScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_a) {
            listener.activity.presenter.addSelectorAttributeScreenshotA(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_b) {
            listener.activity.presenter.addSelectorAttributeScreenshotB(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_c) {
            listener.activity.presenter.addSelectorAttributeScreenshotC(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_d) {
            listener.activity.presenter.addSelectorAttributeScreenshotD(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_e) {
            listener.activity.presenter.addSelectorAttributeScreenshotE(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_f) {
            listener.activity.presenter.addSelectorAttributeScreenshotF(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_g) {
            listener.activity.presenter.addSelectorAttributeScreenshotG(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_h) {
            listener.activity.presenter.addSelectorAttributeScreenshotH(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_i) {
            listener.activity.presenter.addSelectorAttributeScreenshotI(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_attribute_screenshot_j) {
            listener.activity.presenter.addSelectorAttributeScreenshotJ(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_screenshot_object) {
            listener.activity.presenter.addSelectorObjectScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_selector_screenshot_pit_id) {
            listener.activity.presenter.addSelectorPitScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_add_selection_child_scene_for_background) {
            listener.activity.presenter.addSelectionChildSceneScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_embedded_screenshot_background) {
            listener.activity.presenter.addEmbeddedScreenshot(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_screenshot_of_piano_id) {
            // The piano screenshot call passes a fixed trailing argument of 1 rather than a
            // computed group number.
            listener.activity.presenter.addPianoScreenshot(listener.activity.story, listener.activity.scene, filePath, list, 1);
            return;
        }
        else if(listener.buttonId == R.id.btn_click_submit_id) {
            // Collects the group numbers already taken by existing click-submit groups; it is
            // rebuilt on every run.
            usedGroups = new ArrayList();
            usedGroups.clear();
            // filterClickSubmitGroups is evaluated afresh for each use. A null result, or five or
            // more groups, falls back to number 1 without scanning.
            if(FlyGopherUtils.filterClickSubmitGroups(listener.activity.scene.getIconGroups()) == null || FlyGopherUtils.filterClickSubmitGroups(listener.activity.scene.getIconGroups()) == null || FlyGopherUtils.filterClickSubmitGroups(listener.activity.scene.getIconGroups()).size() >= 5) {
                groupNumber = 1;
            }
            else {
                for (int i = 0; i < (FlyGopherUtils.filterClickSubmitGroups(listener.activity.scene.getIconGroups())).size(); i++) {
                    // Each group's number is read from its first icon, so every filtered group
                    // must hold at least one icon, or get(0) throws.
                    usedGroups.add(Integer.valueOf((FlyGopherUtils.filterClickSubmitGroups(listener.activity.scene.getIconGroups())).get(i).getIcons().get(0).getDragClickIconGroup()));
                }
                // When no groups are filtered, the removal loop is skipped, digits stays 12345 and
                // the number becomes 1.
                if (usedGroups.size() > 0) {
                    for (int i = 0; i < usedGroups.size(); i++) {
                        // Each used number is removed from the candidate digits. For example, with
                        // groups numbered 1 and 3, digits goes from 12345 to 245.
                        digits = digits.replace("" + usedGroups.get(i), "");
                    }
                }
                if (digits != null && digits.length() > 0) {
                    // The lowest unused digit becomes the number, 2 in that example. If all five
                    // are taken, digits is empty and the number falls back to 1.
                    groupNumber = Integer.valueOf(digits.substring(0, 1));
                } else {
                    groupNumber = 1;
                }
            }
            listener.activity.presenter.addClickSubmitScreenshot(listener.activity.story, listener.activity.scene, filePath, list, groupNumber);
            return;
        }
        else if(listener.buttonId == R.id.btn_piano_submit_id) {
            usedGroups = new ArrayList();
            usedGroups.clear();
            if(DragAnimPaths.getPianoSubmitGroups(listener.activity.scene.getIconGroups()) == null || DragAnimPaths.getPianoSubmitGroups(listener.activity.scene.getIconGroups()) == null || DragAnimPaths.getPianoSubmitGroups(listener.activity.scene.getIconGroups()).size() >= 5) {
                groupNumber = 1;
            }
            else {
                for (int i = 0; i < (DragAnimPaths.getPianoSubmitGroups(listener.activity.scene.getIconGroups())).size(); i++) {
                    usedGroups.add(Integer.valueOf((DragAnimPaths.getPianoSubmitGroups(listener.activity.scene.getIconGroups())).get(i).getIcons().get(0).getDragClickIconGroup()));
                }
                if (usedGroups.size() > 0) {
                    for (int i = 0; i < usedGroups.size(); i++) {
                        digits = digits.replace("" + usedGroups.get(i), "");
                    }
                }
                if (digits != null && digits.length() > 0) {
                    groupNumber = Integer.valueOf(digits.substring(0, 1));
                } else {
                    groupNumber = 1;
                }
            }
            listener.activity.presenter.addPianoSubmitGroupScreenshot(listener.activity.story, listener.activity.scene, filePath, list, groupNumber);
            return;
        }
        else if(listener.buttonId == R.id.btn_drag_screenshot_id) {
            // Drag and manual-scoring screenshots also pass the scene's stars colour, read at the
            // moment the task runs.
            listener.activity.presenter.addDragScreenshot(listener.activity.story, listener.activity.scene, filePath, list, listener.activity.scene.getStarsColour());
            return;
        }
        else if(listener.buttonId == R.id.btn_manual_scoring_screenshot_id) {
            listener.activity.presenter.addManualScoringScreenshot(listener.activity.story, listener.activity.scene, filePath, list, listener.activity.scene.getStarsColour());
            return;
        }
        else if(listener.buttonId == R.id.btn_arouse_draw_area_id) {
            listener.activity.presenter.addArouseDrawArea(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
        else if(listener.buttonId == R.id.btn_draw_area_id) {
            listener.activity.presenter.addDrawArea(listener.activity.story, listener.activity.scene, filePath, list);
            return;
        }
    }
}
