package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.contract.TopicTypeManager;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Editor screen for one HamsterChildScene of a Story. The story and scene fields are filled from
 * the sticky CHILD_SCENE_LOADED event, and every presenter call passes both of them.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(10335)

    GuideBar guideBar;
    Story story;


    AudioPlayer loadingDialog;
    HamsterChildScene scene;
    ChildStoryGroupAdapter groupAdapter;
    CreateElementVoiceDialogWithImport elementVoiceDialog;
    CreateElementVoiceDialogWithImport ballVoiceDialog;
    private CreateElementVoiceDialogWithImport elementVoiceDialogC;
    @BindView(9970)
    FrameLayout thingIconImageFrame;

    @BindView(10311)
    View gifModeSelector;

    @BindView(12194)
    View videoModeSelector;

    @BindView(11630)
    View staticModeSelector;

    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(8434)
    View btnBrushToolForBackgroundEmbedded;
    @BindView(10062)
    View embeddedGifModeSelector;
    @BindView(10073)
    View embeddedVideoModeSelector;
    @BindView(10063)
    View embeddedImModeSelector;

    @BindView(10196)
    View flyImModeSelector;

    private int lastDimButtonId;
    private int selectedType;
    private int addType;        // 当前icon添加类型
    private int backgroundPictureType; // 素材类型
    private File tempFile = null;   // 添加icon时，挑选的本地文件
    private File selectedVideoFile = null;
    /**
     * selectedGroupIndex is the group every selector and ball action works on. It starts at 0.
     */
    private int selectedGroupIndex = 0;

    private ArrayList<String> selectedPaths = new ArrayList<>();


    /**
     * clickResponseType is only read by the fly selector, where 8 to 13 are handled.
     */
    private int clickResponseType = 0;

    private boolean initializing = false;

    private boolean drawing;

    private boolean hasChanged = false;

    private boolean finishing = false;

    private IconGroupPopup ballZoomPopup = null;

    @OnClick(8341)
    public void onAddInlayImageIcon(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // Stops playback on loadingDialog before the blur edit and crop begin.
        loadingDialog.stop();
        LogUtils.log("\u70b9\u51fb\u7f16\u8f91\u88c1\u526a");
        // The background is only decoded and cropped inside onDone, after the blur edit has been
        // finished.
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {

                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded.
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropper(bitmap, new CropCallback() {
                    @Override
                    public void onCropDone(Point cropStartPoint, Point cropEndPoint, String image_path) {
                        // The presenter always receives exactly two points: the crop start first
                        // and the crop end second.
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(cropStartPoint);
                        points.add(cropEndPoint);
                        LogUtils.logData("\u5f00\u59cb\u4fdd\u5b58\u88c1\u526a\u56fe\u51c6\u5907\u521b\u5efa\u5143\u7d20" + image_path, scene);
                        presenter.createInlayImageIcon(story, scene, image_path, points);

                    }
                });
            }
        });

    }

    //创建提示语句 Icon
    @OnClick(8402)
    public void onAddTipsIcon(View v) {

        if (isAnyBrushToolSelected()) {
            return;
        }
        // When a tips icon already exists, no second one is created.
        if (checkTipsIconExists()) {
            return;
        }

        loadingDialog.stop();

        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {

                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropper(bitmap, new CropCallback() {
                    @Override
                    public void onCropDone(Point cropStartPoint, Point cropEndPoint, String image_path) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(cropStartPoint);
                        points.add(cropEndPoint);
                        LogUtils.logData("\u5f00\u59cb\u4fdd\u5b58\u88c1\u526a\u56fe\u51c6\u5907\u521b\u5efa\u63d0\u793a\u8bed\u53e5Icon" + image_path, scene);
                        presenter.createTipsIcon(story, scene, image_path, points);

                    }
                });
            }
        });
    }

    /**
     * onDestroy calls saveScene again, so leaving with back saves the scene twice.
     */
    @Override
    public void onBackPressed() {
        Jzvd.releaseAllVideos();
        saveScene();
        finish();
    }

    @Override
    public void onClick(View v) {
        onDrawToolClick(v, false);
    }

    @OnClick({11278, 8446, 8442, 8443, 8437, 8439, 8449, 8434})
    public void onClickBrush(View v) {
        // The embedded brush clears drawViewPage before toggling, so earlier strokes are dropped.
        if (v.getId() == R.id.btn_brush_tool_for_background_embedded) {
            drawViewPage.clear();
            System.out.println("----------\u6e05\u9664\u4e86----------");
        }
        toggleBrushTool(v);
    }






    @OnClick({10057,10058,10059,10060,10061
    })
    public void onClickEmbeddedGifSelector(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // options is the zero-based position of the chosen mode, so mode_1 gives 0 and mode_5
        // gives 4. An unmatched id also gives 0.
        int options = 0;
        if (v.getId() == R.id.embedded_gif_mode_1_id) {
            options = 0;
        } else if (v.getId() == R.id.embedded_gif_mode_2_id) {
            options = 1;
        } else if (v.getId() == R.id.embedded_gif_mode_3_id) {
            options = 2;
        } else if (v.getId() == R.id.embedded_gif_mode_4_id) {
            options = 3;
        } else if (v.getId() == R.id.embedded_gif_mode_5_id) {
            options = 4;
        }

        presenter.createEmbeddedGifIcon(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), options);
        embeddedGifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({10064,10065,10066})
    public void onClickEmbeddedImSelector(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        int options = 0;
        if (v.getId() == R.id.embedded_mi_mode_1_id) {
            options = 0;
        } else if (v.getId() == R.id.embedded_mi_mode_2_id) {
            options = 1;
        } else if (v.getId() == R.id.embedded_mi_mode_3_id) {
            options = 2;
        }
        presenter.createEmbeddedImageIcon(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), options);
        btnBrushToolForBackgroundEmbedded.setSelected(false);
        embeddedImModeSelector.setVisibility(View.GONE);
    }


    @OnClick({10068,10067,10069,10070,10071,10072})
    public void onClickEmbeddedVideoSelector(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        int options = 0;
        if (v.getId() == R.id.embedded_video_mode_1_id) {
            options = 0;
        } else if (v.getId() == R.id.embedded_video_mode_2_id) {
            options = 1;
        } else if (v.getId() == R.id.embedded_video_mode_3_id) {
            options = 2;
        } else if (v.getId() == R.id.embedded_video_mode_4_id) {
            options = 3;
        } else if (v.getId() == R.id.embedded_video_mode_5_id) {
            options = 4;
        } else if (v.getId() == R.id.embedded_video_mode_6_id) {
            options = 5;
        }

        presenter.createEmbeddedVideoIcon(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), options);
        embeddedVideoModeSelector.setVisibility(View.GONE);
    }


    @OnClick({10197, 10198})
    public void onClickFlyImSelector(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        int options = 0;
        if (v.getId() == R.id.fly_mi_mode_1_id) {
            options = 0;
        } else if (v.getId() == R.id.fly_mi_mode_2_id) {
            options = 1;
        }
        // clickResponseType picks which icon property gets set, from 8 (text) to 13 (value). Any
        // other value only hides the selector.
        if (clickResponseType == 8) {
            presenter.setIconText(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 9) {
            presenter.setIconSize(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 10) {
            presenter.setIconCode(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 11) {
            presenter.setIconAnswer(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 12) {
            presenter.setIconDelay(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 13) {
            presenter.setIconValue(story, scene, icon, tempFile.getAbsolutePath(), options);
        }
        flyImModeSelector.setVisibility(View.GONE);
    }



    @OnClick({11908, 11906, 11907, 11909,11905})
    public void onClickGifSelector(View v) {
        if (isIconPopupShowing()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u8bfb\u53d6\u9009\u4e2d\u7684GIF\u56fe\u7247\u5931\u8d25");
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        if (!isSingleSpecialIcon(iconGroup)) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u5f53\u524d\u9009\u4e2d\u5143\u7d20\u5e76\u975e\u72ec\u7acb\u7684icon\u5143\u7d20");
            return;
        }
        // The mode values do not follow the button order: infinite is 0, first frame is 1, dismiss
        // is 2 and finite is 3. An unmatched id keeps the default 1, the same as first frame.
        int extraMode = 1;
        if (v.getId() == R.id.tv_gif_infinite) {
            extraMode = 0;
        } else if (v.getId() == R.id.tv_gif_finite) {
            extraMode = 3;
        } else if (v.getId() == R.id.tv_gif_first_frame) {
            extraMode = 1;
        } else if (v.getId() == R.id.tv_gif_dismiss) {
            extraMode = 2;
        }
        // addType 1 or 7 applies the GIF as an effect, and 2 or 3 as an element. Any other addType
        // creates nothing, but the selector is still hidden.
        if (1 == addType || 7 == addType) {
            applyIconEffect(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, extraMode);
        } else if (2 == addType || 3 == addType) {
            applyIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, extraMode);
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({12030,12029})
    public void onClickStaticSelector(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u8bfb\u53d6\u9009\u4e2d\u56fe\u7247\u5931\u8d25");
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        if (!isSingleSpecialIcon(iconGroup)) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u5f53\u524d\u9009\u4e2d\u5143\u7d20\u5e76\u975e\u72ec\u7acb\u7684icon\u5143\u7d20");
            return;
        }

        // Stay maps to -1 and dismiss maps to 1. An unmatched id keeps -1.
        int extraMode = -1;
        if (v.getId() == R.id.tv_static_stay) {
            extraMode = -1;
        } else if (v.getId() == R.id.tv_static_dismiss) {
            extraMode = 1;
        }
        // Unlike the GIF selector, every addType other than 1 and 7 falls through to
        // applyIconElement here.
        if (addType == 1 || addType == 7) {
            applyIconEffect(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, extraMode);
        } else {
            applyIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, extraMode);
        }
        staticModeSelector.setVisibility(View.GONE);
    }

    @OnClick({12074, 12075,11824})
    public void onClickVideoSelector(View v) {
        if (isIconPopupShowing()) {
            return;
        }
        // A video mode is only applied when hasChanged is set and a video file was picked.
        // Otherwise the selector stays open and a toast is shown.
        if (!hasChanged || selectedVideoFile == null) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u8bfb\u53d6\u9009\u4e2d\u7684\u89c6\u9891\u5931\u8d25");
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        if (!isSingleSpecialIcon(iconGroup)) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u5f53\u524d\u9009\u4e2d\u5143\u7d20\u5e76\u975e\u72ec\u7acb\u7684icon\u5143\u7d20");
            return;
        }

        // First frame is 1, tail frame is 2 and dismiss after playing is 3. An unmatched id keeps
        // 1.
        int extraMode = 1;
        if (v.getId() == R.id.tv_video_first_frame) {
            extraMode = 1;
        } else if (v.getId() == R.id.tv_video_tail_frame) {
            extraMode = 2;
        } else if (v.getId() == R.id.tv_after_playing_dismiss) {
            extraMode = 3;
        }
        // Only background picture types 6, 8, 9 and 10 create a video icon. For any other type the
        // selector is hidden and nothing is created.
        if (6 == backgroundPictureType || 8 == backgroundPictureType || 9 == backgroundPictureType || 10 == backgroundPictureType) {
            applyIconImage(iconGroup, selectedVideoFile.getAbsolutePath(), ElementType.VIDEO, extraMode);
        }
        videoModeSelector.setVisibility(View.GONE);
    }

    @OnClick(9638)
    public void onDeleteBallClick(View view) {
        ToastUtils.show(this, "\u5220\u9664\u7403");
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        presenter.deleteIconGroup(story, scene, iconGroup);
    }

    /**
     * The popup is dismissed first so it is not left attached to a window that is going away.
     */
    @Override
    protected void onDestroy() {
        if (ballZoomPopup != null) {
            ballZoomPopup.dismiss();
        }
        // Answer mode is switched off before the adapter is released.
        groupAdapter.setAnswerMode(false);
        loadingDialog.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        saveScene();
        // The exit event is posted after saveScene and carries the scene, so receivers get the
        // saved state. It is also posted before unregister and super.onDestroy.
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_EXIT, scene));
        LogUtils.logData("\u9000\u51fa\u7f16\u8f91\u754c\u9762\u81ea\u52a8\u4fdd\u5b58\u72b6\u6001", scene);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnCheckedChanged({8536,8531})
    public void onDimButtonStatusChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            // Flips the button back, so its checked state still matches the blur mode that was not
            // toggled.
            compoundButton.setChecked(!isChecked);
            return;
        }
        // lastDimButtonId is recorded before the changed button is disabled.
        lastDimButtonId = compoundButton.getId();
        setDimButtonEnabled(compoundButton.getId(), false);
        if (compoundButton.getId() == R.id.btn_dim_image_for_background_click) {
            onBlurModeToggled(isChecked, R.id.btn_dim_image_for_background_click);
        }
        else if (compoundButton.getId() == R.id.btn_dim_image_for_shot_image_click) {
            onBlurModeToggled(isChecked, R.id.btn_dim_image_for_shot_image_click);
        }

    }

    @OnClick({8614, 9048})
    public void onEditImageResponseIcon(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        //如果当前要编辑的回馈元素为正确回馈元素
        if (v.getId() == R.id.btn_edit_image_response_for_background_click) {
            // Only one correct image response is allowed. While one exists, the button shows a
            // toast and stops before any cropping.
            if (hasImageResponseIcon()) {
                ToastUtils.show(this, "\u5df2\u7ecf\u5b58\u5728\u6b63\u786e\u56fe\u9988\uff0c\u8bf7\u5148\u5220\u9664\u65e7\u7684\u56fe\u9988\u5728\u64cd\u4f5c");
                return;
            }

        }//如果当前要编辑的回馈元素为错误回馈元素
        else if (v.getId() == R.id.btn_image_response_error) {
            // The same limit of one applies to the error image response.
            if (hasErrorImageResponseIcon()) {
                ToastUtils.show(this, "\u5df2\u7ecf\u9519\u8bef\u5b58\u5728\u56fe\u9988\uff0c\u8bf7\u5148\u5220\u9664\u65e7\u7684\u56fe\u9988\u5728\u64cd\u4f5c");
                return;
            }
        }

        loadingDialog.stop();
        LogUtils.log("\u70b9\u51fb\u7f16\u8f91\u88c1\u526a");
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {

                // This path decodes through FileUtils2 and catches exceptions from showCropper.
                // When one is thrown, it is printed and no response is created.
                Bitmap bitmap = FileUtils2.decodeBitmap(scene.getBackground().getSrcPath());
                try {
                    showCropper(bitmap, new CropCallback() {
                        @Override
                        public void onCropDone(Point cropStartPoint, Point cropEndPoint, String image_path) {
                            ArrayList<Point> points = new ArrayList<>();
                            points.add(cropStartPoint);
                            points.add(cropEndPoint);
                            LogUtils.logData("\u5f00\u59cb\u4fdd\u5b58\u88c1\u526a\u56fe\u51c6\u5907\u521b\u5efa\u5143\u7d20" + image_path, scene);
                            // The captured button id decides whether the cropped image becomes the
                            // correct or the error response.
                            if (v.getId() == R.id.btn_edit_image_response_for_background_click) {
                                presenter.createImageResponse(story, scene, image_path, points);
                            } else if (v.getId() == R.id.btn_image_response_error) {
                                presenter.createErrorImageResponse(story, scene, image_path, points);
                            }

                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Because this subscriber is sticky, the last posted CHILD_SCENE_LOADED event is delivered as
     * soon as it registers. That is how story and scene get set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.RECORDING_DELETED == event.eId) {
            refreshGroupAdapter();
            saveScene();
            LogUtils.logData("\u6536\u5230\u6d88\u606f", "\u5220\u9664\u5f55\u97f3");
    } else if (EventCodes.CHILD_SCENE_LOADED == event.eId) {
            story = (Story) event.data;
            scene = (HamsterChildScene) event.data2;
            // getTopicType must hold a decimal integer string, or Integer.parseInt throws
            // NumberFormatException.
            drawing = TopicTypeManager.getInstance().supportsDrawing(Integer.parseInt(scene.getTopicType()));
            guideBar.setOnCenterTitle(HamsterChildScene.name + ": " + scene.getChildSceneName());

        } else if (event.eId == EventCodes.CLOSE_VOICE_DIALOG) {
            // 关闭所有已打开的添加声音对话框
            if (elementVoiceDialogC != null) {
                elementVoiceDialogC.close();
            }
            if (ballVoiceDialog != null) {
                ballVoiceDialog.close();
            }
            if (elementVoiceDialog != null) {
                elementVoiceDialog.close();
            }

        }
    }


    @OnClick(9049)
    public void onImportBallClick(View view) {
        // tempFile is reset before the picker opens, so a cancelled pick cannot reuse the previous
        // file. The GIF and static selectors check for null.
        tempFile = null;
        // Import and replace both open the picker with 14, while the activity buttons use 13.
        showPicturePicker(14);
    }

    @Override
    public boolean onLongClick(View v) {
        // Long press uses the same draw tool handler as a click, with the flag set to true.
        onDrawToolClick(v, true);
        // Returning false leaves the long press unconsumed, so a click may still follow on release
        // and call onDrawToolClick with false.
        return false;
    }

    @OnClick(11241)
    public void onReplaceBallClick(View view) {
        ToastUtils.show(this, "\u66f4\u6362\u7269\u4f53\u7403");
        tempFile = null;
        showPicturePicker(14);

    }


    @OnClick({8618, 8606, 8719})
    public void onReplacedBallActivtyClick(View view) {

        tempFile = null;
        showPicturePicker(13);
    }



    @OnClick({8426, 8427})
    public void onScreenshotPitPositionClick(final View v) {
        ToastUtils.show(this, "\u6d3b\u52a8\u533a\u57df\u622a\u56fe");
        // The toast shows even when finishing or initializing makes the click return early.
        if (finishing) {
            return;
        }
        if (initializing) {
            return;
        }

        // The thing icon frame is hidden before the blur edit and the crop start.
        thingIconImageFrame.setVisibility(View.GONE);
        loadingDialog.stop();
        LogUtils.log("\u70b9\u51fb\u7f16\u8f91\u88c1\u526a");
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {

                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropImage(bitmap, v.getId());

            }
        });


    }

    @OnClick(8251)
    public void onSetBallZoomClick(View view) {
        ToastUtils.show(this, "\u8bbe\u7f6e\u7403\u7f29\u653e");
        showPopBallZoom(view);
    }


    @OnClick(8519)
    public void onSetCountDownBackground(View view) {
        ToastUtils.show(this, "\u8bbe\u7f6e\u5012\u8ba1\u65f6");
        showCountDownPopup(view, scene.getCountDown());
    }

    @OnClick(8423)
    public void onSetPointFeedback(View view) {
        IconGroup group = getIconGroup(selectedGroupIndex);
        // Toggles sound effects on the selected group by passing the negation of its current flag.
        presenter.setGroupSoundEffects(story, scene, group, !group.isSoundEffects());
    }

    @OnClick(9403)
    public void onSetTotalScoreClick(View view) {
        ToastUtils.show(this, "\u8bbe\u7f6e\u603b\u8bc4\u5206");
        showScorePopup(view, scene.getFullMark());
    }

    @OnClick(11556)
    public void onsetGravityBallClick(View view) {
        ToastUtils.show(this, "\u8bbe\u7f6e\u7403\u91cd\u529b");
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        // The gravity shown is the first icon's. The group must hold at least one icon, or get(0)
        // throws.
        showGravityDialog(view, iconGroup.getIcons().get(0).getBallGravity());
    }

    @Override
    public void createAbstractElement(Image image, boolean gif, int options) {
        loadingDialog.stop();
        LogUtils.logData("\u5f00\u59cb\u521b\u5efa\u62bd\u8c61\u5143\u7d20" + (gif ? "gif" : "png"), image);
        presenter.addAbstractElement(story, scene, image, gif, options);
    }
    /**
     * onDone runs after finishBlurEdit completes.
     */
    public interface PrepareCallback {
        void onDone();
    }

    /**
     * Receives the two crop corners and the path of the cropped image file.
     */
    private interface CropCallback {
        void onCropDone(Point startPoint, Point endPoint, String clipPath);
    }



}
