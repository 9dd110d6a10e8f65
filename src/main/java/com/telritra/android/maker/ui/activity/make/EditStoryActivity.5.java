package com.telritra.android.maker.ui.activity.make;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritra.android.bean.Background;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener,
        StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener,
        ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {


    @BindView(R.id.icon_fun_container_for_icon_group)
    View functionLeftContainerForIconGroup;

    @BindView(R.id.function_left_for_background)
    View functionLeftContainerForBackground;

    ElementsGroupAdapter elementsAdapter;

    @BindView(R.id.elements_recycle)
    RecyclerView mRecycleView;
    @BindView(R.id.mp3_fl)
    FrameLayout mp3FrameLayout;

    private int selectedIndex;


    private void showDrawToolbar(View drawToolbar) {

        if (!isBlurApplied(selectedIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            // The adapter's list is offset by one from selectedIndex, so selectedIndex must be at
            // least 1 whenever blur is not applied, or this lookup goes out of range.
            final Icon firstIcon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            btnToolVisible.setSelected(firstIcon.getLoopCount() == 1);// 1为可见
        }
        // The slide-in only runs when the toolbar is hidden, so calling this again while it is
        // open keeps the current drawing instead of resetting it.
        if (drawToolbar.getVisibility() != View.VISIBLE) {
            int id = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation showAnim = AnimationUtils.loadAnimation(this, id);
            // This 300 ms overrides whatever duration the animation resource sets.
            showAnim.setDuration(300);
            showAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The canvas is reset and shown when the slide starts, so the user sees an
                    // empty page with the toolbar as it moves in.
                    drawViewPage.resetDrawing();
                    drawToolbar.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The element list is hidden only once the slide ends, so it stays on screen
                    // under the toolbar while the animation plays.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            drawToolbar.startAnimation(showAnim);
        }
    }

    /**
     * 隐藏所有功能切换界面
     */
    private void hideAllFunctionContainers() {
        // Resets the guide bar label and hides every function panel except iconGroupFunContainer,
        // which is left visible.
        guideBar.setOnRightText("退出编辑");
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerForBackgroundScroll.setVisibility(View.GONE);
        functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);

        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);

        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainerForClickToSee.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);

    }

    /**
     * Does not notify the adapter. It clears pending state and then writes the story to the temp
     * data source using the scene group's resource format version.
     */
    final void refreshAdapter() {
        clearPendingState();
        SessionManager.getInstance().getTempDataSource().saveStory(sceneGroup.getResourceFormatVersion(), story);
    }

    /**
     * 为item设置布局参数
     */
    private void applyLayoutParams(View item, ClickSceneView.ClickRect rect) {
        // The cast needs the item to be a child of a FrameLayout. If it has no layout params yet,
        // nothing is changed and only a log line is written.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) item.getLayoutParams();
        if (params != null) {
            Log.d("FragmentLearnStoryFive", "layoutParams up!up!");
            params.leftMargin = rect.getX();
            params.topMargin = rect.getY();
            // Width comes from getWidth2, not a plain width getter.
            params.width = rect.getWidth2();
            params.height = rect.getHeight();
            item.setLayoutParams(params);
        } else {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
        }
    }

    /**
     * 显示文字编辑弹窗
     */
    private void showTextEditDialog(final int position) {
        LogUtils.logMessage("编辑文字弹窗");
        LogUtils.logTagged("编辑文字框", "编辑内容" +
                "---pistion" + position);
        TextInputDialog dialog = new TextInputDialog(this);
        String s = getItemText(position);
        dialog.setPresetText(s);
        // Confirmed text goes back to the same position through addOrEditText.
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String inputText) {
                addOrEditText(position, inputText);
            }
        }, false);
    }

    final void postEvent() {
        // The event carries no payload, so subscribers only get the edit code.
        EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_EDIT_EVENT, null));
    }

    /**
     * A new dialog is built on each call and replaces the one held in iconVoiceDialog. If there is
     * no voice, a null path is passed.
     */
    private void showVoiceDialog(int position, Voice voice) {
        iconVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String path = null;
        if (voice != null) {
            path = voice.getSrcPath();
        }
        iconVoiceDialog.setVoicePath(path);
        // The listener gets the same position and voice, so the result is written back to the
        // element that opened the dialog.
        iconVoiceDialog.showDialog(getSupportFragmentManager(), new VoiceDialogListener2(this, position, voice), false);
    }

    /**
     * This changes whether the box is enabled, not whether it is checked. Only the two dim-image
     * boxes are handled; any other id is ignored.
     */
    private void setCheckBoxChecked(int id, boolean isChecked) {
        if (id == R.id.btn_dim_image_for_shot_image) {
            btnDimImageForShotImage.setEnabled(isChecked);
        } else if (id == R.id.btn_dim_image_for_background) {
            btnDimImgForBackground.setEnabled(isChecked);
        }
    }

    private void refreshAdapter2() {
        elementsAdapter.notifyDataSetChanged();
    }

    private void setViewEnabled(View v, boolean enabled) {
        v.setEnabled(enabled);
    }

    /**
     * Resets the adapter's order counter before the full rebind, so the order shown is rebuilt
     * from the start.
     */
    private void resetElementsAdapter(int position, int resIconList_Count) {
        elementsAdapter.resetOrderCounter();
        elementsAdapter.notifyDataSetChanged();
    }

    /**
     * 扩展图标组
     */
    private List<IconGroup> expandIconGroups(List<IconGroup> iconGroups) {
        List<IconGroup> iconGroupList = new ArrayList<>();
        for (int i = 0; i < iconGroups.size(); i++) {
            // Groups with null icons or a single icon are copied as they are and are never
            // expanded.
            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 1) {
                // The first icon's type must not be null, because equals is called on it.
                if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                    iconGroupList.add(iconGroups.get(i));
                    for (int k = 0; k < story.getIconGroups().size(); k++) {
                        if (iconGroups.get(i).getIcons().get(1).getIconIconGroupId() != null && iconGroups.get(i).getIcons().get(1).getIconIconGroupId().equals(story.getIconGroups().get(k).getId())) {
                            iconGroupList.add(story.getIconGroups().get(k));
                        }
                    }
                } else {
                    iconGroupList.add(iconGroups.get(i));
                }
            } else {
                iconGroupList.add(iconGroups.get(i));
            }
        }
        return iconGroupList;
    }


    /**
     * The question index goes under "KEY_INT"; the receiving side must read that same key.
     */
    public static void launch(Context context, int questionIndex) {
        Intent intent = new Intent(context, EditStoryActivity.class);
        intent.putExtra("KEY_INT", questionIndex);
        context.startActivity(intent);
    }


    private void applyFrameType(FrameType curFrameType) {
        // FrameType values start at 1, so value 1 picks index 0 of FRAME_TYPE_BACKGROUNDS; a value
        // of 0, or one past the array length, throws.
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.FRAME_TYPE_BACKGROUNDS[curFrameType.getValue() - 1]);
    }


    /**
     * editStatus is set before the gallery opens, so the result can be matched to the request. The
     * pick utility is created once, with the session's temp cache dirs.
     */
    private void pickPicture(int status, int width2, int height) {
        editStatus = status;
        if (picturePickUtils == null) {
            picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
        }

        PicturePickUtils.openGalleryWithAspectRatio(this, width2, height);

    }

    /**
     * Shows only the background panels and hides every other one. Unlike
     * hideAllFunctionContainers, this also hides iconGroupFunContainer.
     */
    private void showBackgroundFunctions(Background background) {
        functionContainerForBackgroundScroll.setVisibility(View.VISIBLE);
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainerForClickToSee.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        // The tips voice is looked up by selectedIndex. The score type must not be null, since
        // getValue is called on it.
        setTipsBackground(btnAddTipsForBackground, getTipsVoiceAt(selectedIndex));
        setTimesImageBackground(btnSetClickTimesLimitForBackground, story.getMaxIconClickTimes());
        updateInputTimeoutButton();
        updateOutputTimeoutButton();
        setStarsMultipleBackground(story.getStarMultiple());
        btnAbandonQuestionForBackground.setChecked(story.isAbandon());
        setAsrTimesBackground(story.getMaxTryTimes());
        applyCurtainType(story.getCurtainType());
        setScoreTypeBackground(story.getScoreType().getValue());
        setPageTypeBackground(story.getPageType());
        setNextQuestionTypeBackground(story.getNextQuestionType());
        updateMustClickOrderState();

    }

    /**
     * True if any one of the seven feed, colour, font-size or replace selectors is selected.
     */
    private boolean isAnySelectorSelected() {
        return selectorSorrectMapFeed.isSelected()
                || selectorTakeColor.isSelected()
                || selectorFontSizeControl.isSelected()
                || selectorCorrectPictureFeed.isSelected()
                || selectorCorrectImageFeedVideo.isSelected()
                || btnEditReplacedImage.isSelected()
                || btnEditReplacedVideo.isSelected();
    }


    /**
     * Drops child-scene groups whose id is in the subtheme id list; a group that is not a child
     * scene is kept even if its id is listed. With no groups, or a null or empty id list, the same
     * list instance is returned rather than a copy.
     */
    final List<IconGroup> filterGroups(List<IconGroup> iconGroups) {
        if (hasIconGroups(iconGroups)) {
            List<String> idList = getSubthemeGroupIds(iconGroups);
            if (idList != null && idList.size() > 0) {
                List<IconGroup> newIconGroupsList = new ArrayList<>();
                for (int i = 0; i < iconGroups.size(); i++) {
                    boolean isExists = false;
                    for (int j = 0; j < idList.size(); j++) {
                        // For example, groups [A, B(child, id "b"), C(id "c")] with ids ["b", "c"]
                        // give [A, C]: C stays because it is not a child scene.
                        if (iconGroups.get(i).isChildScene()) {
                            if (idList.get(j).equals(iconGroups.get(i).getId())) {
                                System.out.println("--------" + "已经合并了" + "---------" + i);
                                isExists = true;
                            }
                        }
                    }
                    if (!isExists) {
                        newIconGroupsList.add(iconGroups.get(i));
                    }
                }
                return newIconGroupsList;
            }
        }
        return iconGroups;
    }

    /**
     * 开启相册和相机选择
     */
    private void openPicker(int status) {
        // editStatus is stored before the dialog opens, because the pick callback and the later
        // result handling both read it.
        editStatus = status;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    // Status 3 crops the gallery pick to 2080 x 1000 and status 4 to 350 x 350.
                    // Any other status opens the gallery with no aspect ratio.
                    if (editStatus == 3) {
                        PicturePickUtils.openGalleryWithAspectRatio(EditStoryActivity.this, 2080, 1000);
                    } else if (editStatus == 4) {
                        PicturePickUtils.openGalleryWithAspectRatio(EditStoryActivity.this, 350, 350);
                    } else {
                        PicturePickUtils.openSingleImageGallery(EditStoryActivity.this);
                    }
                } else {
                    // Any choice other than GALLERY opens the file picker, whatever the status.
                    PicturePickUtils.openFilePickerForImages(EditStoryActivity.this);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling refreshes the story info, so the screen goes back to the stored story
                // state.
                refreshStoryInfo();
            }
        });

    }

    private PicturePickUtils picturePickUtils;
    private int editStatus;
    private ArrayList<String> audioPaths2;

    Story story;
    SceneGroup sceneGroup;
    private CreateElementVoiceDialogWithImport iconVoiceDialog;

    @BindView(R.id.function_container_for_shot_image)
    View functionContainerForShotImage;

    @BindView(R.id.draw_view_page)
    DrawViewPage drawViewPage;

    @BindView(R.id.btn_dim_image_for_shot_image)
    CheckBox btnDimImageForShotImage;

    @BindView(R.id.btn_dim_image_for_background)
    CheckBox btnDimImgForBackground;

    @BindView(R.id.btn_dim_brush_for_shot_image)
    View btnBrushToolForBackgroundEmbedded;

    @BindView(R.id.btn_tool_select_pen)
    ImageView btnToolPen;

    @BindView(R.id.btn_tool_select_pencil)
    ImageView btnToolPencil;

    @BindView(R.id.btn_tool_select_crayon)
    ImageView btnToolCrayon;

    @BindView(R.id.btn_tool_select_fluorescent_pen)
    ImageView btnToolFluorescentPen;

    @BindView(R.id.btn_tool_select_squared_eraser)
    ImageView btnToolSquaredEraser;

    @BindView(R.id.btn_tool_select_round_eraser)
    ImageView btnToolRoundEraser;

    @BindView(R.id.btn_tool_select_clean)
    ImageView btnToolClean;

    @BindView(R.id.btn_tool_select_visible)
    ImageView btnToolVisible;

    @BindView(R.id.btnCommitForShotImage)
    ImageView btnToolCommitDraw;

    @BindView(R.id.btn_abandon_question_for_background)
    CheckBox btnAbandonQuestionForBackground;


    @BindView(R.id.btn_add_tips_for_background)
    View btnAddTipsForBackground;
    @BindView(R.id.guideBar)
    GuideBar guideBar;

    @BindView(R.id.icon_container_for_click_to_see_answer)
    View functionContainerClickToSeeAnswerIcon;

    @BindView(R.id.selector_sorrect_map_feed)
    View selectorSorrectMapFeed;

    @BindView(R.id.selector_take_color)
    View selectorTakeColor;

    @BindView(R.id.selector_font_size_control)
    View selectorFontSizeControl;

    @BindView(R.id.selector_correct_picture_feed)
    View selectorCorrectPictureFeed;

    @BindView(R.id.selector_correct_image_feed_video)
    View selectorCorrectImageFeedVideo;

    @BindView(R.id.btn_edit_replaced_image)
    View btnEditReplacedImage;

    @BindView(R.id.btn_edit_replaced_video)
    View btnEditReplacedVideo;

    @BindView(9245)
    View btnSetClickTimesLimitForBackground;

    @BindView(9282)
    View btnSetFrameTypeForVideo;

    @BindView(10277)
    View functionContainForTipsIcon;

    @BindView(10223)
    View functionContainerDragEmbeddedIcon;

    @BindView(10232)
    View functionContainerForAbstractIcon;

    @BindView(10237)
    View functionContainerForAlipayPaymentIcon;

    @BindView(10238)
    View functionContainerForAsrContent;

    @BindView(10241)
    View functionContainerForBackground;

    @BindView(10245)
    ScrollView functionContainerForBackgroundScroll;

    @BindView(10247)
    View functionContainerForCheckIcon;

    @BindView(10248)
    View functionContainerForClickToSee;

    @BindView(10250)
    View functionContainerForDragIcon;

    @BindView(10254)
    View functionContainerForIconGroup;

    @BindView(10259)
    View functionContainerForImageResponse;

    @BindView(10263)
    View functionContainerForImageResponseError;

    @BindView(10264)
    View functionContainerForInlayImage;

    @BindView(10269)
    View functionContainerForMp3Icon;

    @BindView(10283)
    View functionContainerForVideo;

    @BindView(10720)
    View functionLeftContainerForAbstractIcon;

    @BindView(10740)
    View functionLeftContainerForImageResponse;

    @BindView(10745)
    View functionLeftContainerForInlayImage;

    @BindView(10755)
    View functionLeftContainerForShotImage;

    @BindView(10760)
    View functionLeftContainerForTipsIcon;

    @BindView(10765)
    View functionLeftContainerForVideo;

    @BindView(10382)
    View iconGroupFunContainer;

}
