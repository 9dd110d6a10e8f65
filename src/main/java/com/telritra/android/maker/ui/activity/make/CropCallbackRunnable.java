/*
 * Finishes a confirmed screenshot crop on a later tick. It turns the crop rectangle into
 * scale-divided integer coordinates, hides the activity's edit views and passes the saved image
 * path plus the rectangle to the presenter setter chosen by the button that started the crop.
 * ScreenshotClickListener saves the bitmap first and posts this runnable through the activity with
 * a delay of 100, so the save call has already returned when run executes. The story and scene
 * passed along are read from the activity at run time.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;

import java.util.ArrayList;

class CropCallbackRunnable implements Runnable
{
    /**
     * Crop result from CropImageView; its left, top, right and bottom are each divided by its
     * scale.
     */
    final CropImageView.CropResult cropImage;
    /**
     * Path of the PNG the crop bitmap was written to; forwarded unchanged to the presenter.
     */
    final String path;

    /**
     * Takes its source listener, crop result and file path; none are checked for null here, and
     * cropResult must be non-null because run reads its fields.
     */
    CropCallbackRunnable(ScreenshotClickListener screenshotClickListener, CropImageView.CropResult cropResult, String filePath) {
        super();
        outer = screenshotClickListener;
        cropImage = cropResult;
        path = filePath;
    }

    @Override
    public void run()
    {
        // Holds two points, the top-left corner then the bottom-right corner, in that order.
        ArrayList<Point> points = new ArrayList<>();
        int i,j,k,l;
        // Each edge is divided by the crop scale before conversion to an int; for example a left
        // of 300 at scale 2 gives 150.0, and a top of 90 at scale 1.5 gives 60.0.
        i = RoundingUtils.toRoundedInt(cropImage.left/cropImage.scale);
        j = RoundingUtils.toRoundedInt(cropImage.top/cropImage.scale);
        k = RoundingUtils.toRoundedInt(cropImage.right/cropImage.scale);
        l = RoundingUtils.toRoundedInt(cropImage.bottom/cropImage.scale);

        points.add(new Point(i,j));
        points.add(new Point(k,l));

        // Edit views are hidden for every button id, including ids that match no branch below.
        outer.activity.hideEditViews();

        // The button id was fixed when the ScreenshotClickListener was created and decides which
        // presenter setter receives the crop.
        final int buttonId=outer.buttonId;

                    // At most one branch runs; an id that matches none passes nothing to the
                    // presenter.
                    if (buttonId==R.id.btn_add_shot_icon_for_background_click){//点击配置图标
                        outer. activity.presenter.setShotIconForBackgroundClick(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId==R.id.btn_add_check_icon_for_background_click) {//设置正确提示语截图
                        outer. activity.presenter.setCheckIconForBackgroundClick(outer.activity.story, outer.activity.scene, path, points);
                        // Only the check-icon and the two balance background branches call
                        // refreshRectIcons after their setter; the other branches only call the
                        // presenter.
                        outer. activity.refreshRectIcons();
                    } else if (buttonId ==R.id.btn_balance_horizonta_background) {//天平水平背景图
                        outer. activity.presenter.setBalanceHorizontalBackground(outer.activity.story, outer.activity.scene, path, points);
                        outer. activity.refreshRectIcons();
                    } else if (buttonId ==R.id.btn_balance_full_screen) {//天平全屏背景图
                        outer. activity.presenter.setBalanceFullScreen(outer.activity.story, outer.activity.scene, path, points);
                        outer. activity.refreshRectIcons();
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_a) {//挑选模式标准答案
                        // The ten selector attribute buttons, A through J, each map to their own
                        // setter with the same arguments.
                        outer. activity.presenter.setSelectorAttributeScreenshotA(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_b) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotB(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_c) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotC(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_d) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotD(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_e) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotE(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_f) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotF(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_g) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotG(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_h) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotH(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_i) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotI(outer.activity.story, outer.activity.scene, path, points);
                    } else if (buttonId ==R.id.btn_selector_attribute_screenshot_j) {//挑选模式标准答案
                        outer. activity.presenter.setSelectorAttributeScreenshotJ(outer.activity.story, outer.activity.scene, path, points);
                    }else if (buttonId ==R.id.btn_screenshot_pit_position_for_background_drag) {//拖拽时落入区域
                        outer. activity.presenter.setPitPositionForBackgroundDrag(outer.activity.story, outer.activity.scene, path, points);
                    }else if (buttonId ==R.id.btn_selector_screenshot_object) {//选择的点击对象图标
                        outer. activity.presenter.setSelectorScreenshotObject(outer.activity.story, outer.activity.scene, path, points);
                    }else if (buttonId ==R.id.btn_selector_ok) {//选择模式确定按钮
                        outer. activity.presenter.setSelectorOk(outer.activity.story, outer.activity.scene, path, points);
                    }else if (buttonId ==R.id.btn_selector_cancel_id) {//选择模式取消按钮
                        outer. activity.presenter.setSelectorCancel(outer.activity.story, outer.activity.scene, path, points);
                    }else if (buttonId==R.id.btn_piano_submit_id){//钢琴模式确定按钮
                        outer. activity.presenter.setPianoSubmit(outer.activity.story, outer.activity.scene, path, points);
                        // The piano submit, piano cancel and piano screenshot branches also write
                        // a marker line to standard output.
                        System.out.println("----btn_piano_submit_id----");
                    }else if (buttonId==R.id.btn_piano_cancel_id){ //钢琴模式取消按钮
                        outer. activity.presenter.setPianoCancel(outer.activity.story, outer.activity.scene, path, points);
                        System.out.println("----btn_piano_cancel_id----");
                    }else if (buttonId==R.id.btn_embedded_screenshot_background) {//嵌入背景图
                        outer. activity.presenter.setEmbeddedScreenshotBackground(outer.activity.story, outer.activity.scene, path, points);
                    }else if (buttonId==R.id.btn_drag_add_asr_show_content) {//拖拽答题 显示文字内容
                        outer. activity.presenter.setDragAsrShowContent(outer.activity.story, outer.activity.scene, path, points);
                    }else if (buttonId==R.id.btn_animation_screenshot_background) {//动画 背景图
                        outer. activity.presenter.setAnimationScreenshotBackground(outer.activity.story, outer.activity.scene, path, points);
                    }else if (buttonId==R.id.btn_screenshot_of_piano_id) {//钢琴模式背景图
                        outer. activity.presenter.setPianoScreenshot(outer.activity.story, outer.activity.scene, path, points);
                        System.out.println("----btn_screenshot_of_piano_id----");
                    }
        }

        /**
         * The ScreenshotClickListener that created this runnable; it supplies the activity and the
         * button id.
         */
        private final ScreenshotClickListener outer;

    }
