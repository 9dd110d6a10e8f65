package com.telritra.android.maker.ui.activity.make;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen for an uploaded child scene. Each presenter callback hands back the updated
 * UploadChildScene and stores it in scene before anything reads it.
 */
public class UploadChildActivity extends BasePresenterActivity<UploadSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener, UploadChildSceneView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.jz_player)
    JzvdStd jzPlayer;
    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.select_rectangle_image)
    SelectRectangleImg selectRectangleImage;

    @BindView(R.id.mShadowLayout)
    ShadowLayout mShadowLayout;

    @BindView(R.id.function_container_for_background)
    View functionContainerForBackground;//背景图操作面板
    @BindView(R.id.function_left_container_for_background)
    View functionLeftContainerForBackground;

    @BindView(R.id.function_container_for_shot_image)
    View functionContainerForShotImage;//场景画功能操作面板
    @BindView(R.id.function_left_container_for_shot_image)
    View functionLeftContainerForShotImage;//画的展示列表

    @BindView(R.id.function_container_for_abstract_icon_image)
    View functionContainerForAbstractIcon;//抽象功能操作面板
    @BindView(R.id.function_left_container_for_abstract_icon_image)
    View functionLeftContainerForAbstractIconImage;//抽象列表

    @BindView(R.id.function_container_for_inlay_image)
    View functionContainerForInlayImage;//嵌入式图片操作面板
    @BindView(R.id.function_left_container_for_inlay_image)
    View functionLeftContainerForInlayImage;//嵌入式图片展示列表

    @BindView(R.id.function_container_for_video)
    View functionContainerForVideo;//嵌入式动图的操作面板
    @BindView(R.id.function_left_container_for_video)
    View functionLeftContainerForVideo;//嵌入式动图显示列表

    @BindView(R.id.function_container_for_icon_group)
    View functionContainerForIconGroup;//图标组操作面板
    @BindView(R.id.function_left_container_for_icon_group)
    View functionLeftContainerForIconGroup;//图标组展示列表


    @BindView(R.id.function_container_for_check_icon_group)
    View functionContainerForCheckIcon;//验证控件操作面板

    @BindView(R.id.function_contain_for_tips_icon)
    View functionContainForTipsIcon;//错误信息操作面板
    @BindView(R.id.function_left_container_for_tips_icon)
    View functionLeftContainerForTipsIcon;//错误信息展示列表

//选中项
    private int selectedIndex = 0;
    ChildStoryGroupAdapter groupAdapter;
    private ArrayList<String> imagePaths = new ArrayList<>();
    @BindView(R.id.icon_group_fun_container)
    View iconGroupFunContainer;

    @BindView(R.id.gif_image_view)
    GifImageView gifImageView;
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    @BindView(R.id.icons_shower)
    LinearLayout iconsShower;

    //控件
    @BindView(R.id.btn_add_tips_for_abstract_icon)
    View btnAddTipsForAbstractIcon;
    @BindView(R.id.btn_set_timer_for_abstract_icon)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(R.id.btn_set_times_limit_for_abstract_icon)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(R.id.btn_set_can_be_used_for_UIImage_abstract_icon)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;

    //画
    @BindView(R.id.btn_add_tips_for_shot_image)
    View btnAddTipsForShotImage;
    @BindView(R.id.btn_set_timer_for_shot_image)
    CheckBox btnSetTimerForShotImage;
    @BindView(R.id.btn_set_times_limit_for_shot_image)
    View btnSetClickTimesLimitForShotImage;
    @BindView(R.id.btn_set_can_be_used_for_UIImage_shot_image)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    //视频
    @BindView(R.id.btn_add_tips_for_video)
    View btnAddTipsForVideo;
    @BindView(R.id.btn_set_timer_for_video)
    CheckBox btnSetTimerForVideo;
    @BindView(R.id.btn_set_times_limit_for_video)
    View btnSetClickTimesLimitForVideo;
    //嵌入式图片，
    @BindView(R.id.btn_add_tips_for_inlay_image)
    View btnAddTipsForInlayImage;
    @BindView(R.id.btn_set_times_limit_for_inlay_image)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(R.id.btn_set_can_be_used_for_UIImage_inlay_image)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(R.id.btn_set_timer_for_inlay_image)
    CheckBox btnSetTimerForInlayImage;
    //图标组
    @BindView(R.id.btn_set_timer_for_icon_group)
    CheckBox btnSetTimerForIconGroup;
    //错误展示
    @BindView(R.id.btn_set_times_limit_for_tips_icon)
    View btnSetClickTimesLimitForTipsIcon;

    //笔刷操作
    @BindView(R.id.btn_brush_tool_for_background)
    View btnBrushToolForBackground;
    @BindView(R.id.btn_brush_tool_for_check_icon)
    View btnBrushToolForCheckIcon;
    @BindView(R.id.btn_brush_tool_for_inlay_image)
    View btnBrushToolForInlayImage;
    //嵌入式图片
    @BindView(R.id.btn_frame_or_no_for_inlay_image)
    View btnFrameOrNoForInlayImage;
    @BindView(R.id.btn_frame_or_no_for_Tips_icon)
    View btnFrameOrNoForTipsIcon;
    @BindView(R.id.btn_set_corner_radius_for_inlay_image)
    View btnSetCornerRadiusForInlayImage;
    @BindView(R.id.btn_set_corner_radius_for_tips_icon)
    View btnSetCornerRadiusForTipsIcon;
    UploadChildScene scene;
    Story story;

    /**
     * Shows one right-hand operation panel and one left-hand list for the single icon in group,
     * chosen by icon type. Every branch hides the other panels explicitly, so a panel left over
     * from the previous selection does not stay on screen. A group that is not a single icon
     * changes nothing. An icon whose type matches no branch also changes nothing.
     */
    private void setupIconFunctionPanel(IconGroup group) {
        if (isSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            // Abstract and extended abstract icons share one panel.
            if (icon.isAbsIcon() || icon.isExAbsIcon()) {

                //抽象图片添加声音
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.VISIBLE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                // The tip voice is looked up by selectedIndex, not from the icon, so selectedIndex
                // must already point at this group.
                setVoiceBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedIndex));
                syncTimerCheckbox(btnSetTimerForAbstractIcon);
                setBackgroundByIndex(btnSetClickTimesLimitForAbstractIcon, group.getMaxReadTimes());
                showImageControls();
                // Outside edit mode the palace checkbox becomes INVISIBLE rather than GONE, so the
                // buttons around it keep their positions. Its checked state is refreshed only
                // while editing.
                if (isEditing()) {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }


            } else if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {//替换图，设置功能面板

                ReplacementImage image = icon.getReplacementImage();
                // Without a replacement image, the preview keeps whatever visibility the previous
                // selection gave it. A video replacement plays in jzPlayer. The shadow frame goes
                // INVISIBLE so that it keeps its space when an image replacement brings it back.
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.VISIBLE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                setVoiceBackground(btnAddTipsForInlayImage, getTipVoice(selectedIndex));
                syncTimerCheckbox(btnSetTimerForInlayImage);
                setBackgroundByIndex(btnSetClickTimesLimitForInlayImage, group.getMaxReadTimes());
                showImageControls();
                //角度的设置
                setCornerRadiusBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                // getIconStyle() must not be null for inlay and replaced shot icons.
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());




                if (isEditing()) {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.ShotIcon)) { //画，设置功能面板
                //画，添加声音

                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.VISIBLE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                setVoiceBackground(btnAddTipsForShotImage, getTipVoice(selectedIndex));
                syncTimerCheckbox(btnSetTimerForShotImage);
                setBackgroundByIndex(btnSetClickTimesLimitForShotImage, group.getMaxReadTimes());
                // Only the shot image panel reflects the background mask flag.
                setShotIconMaskBackground(icon.isBackgroundMask());
                if (isEditing()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }


            } else if (icon.getIconType().equals(IconType.VideoIcon)) { //视频播放，设置功能面板

                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.VISIBLE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                // Here the shadow frame is GONE rather than INVISIBLE, so the player can take its
                // space.
                mShadowLayout.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.VISIBLE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.VISIBLE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);


                // When the icon has no video icon, the play type and frame buttons keep their
                // previous state.
                if (icon.getVideoIcon() != null) {
                    setVideoPlayType2(icon.getVideoIcon().getPlayVideoType());
                    setFrameTypeBackground(icon.getVideoIcon().getFrameType());
                }

                setVoiceBackground(btnAddTipsForVideo, getTipVoice(selectedIndex));
                syncTimerCheckbox(btnSetTimerForVideo);
                setBackgroundByIndex(btnSetClickTimesLimitForVideo, group.getMaxReadTimes());
                showVideoControls();
                //加载视频
                setVideoPath(icon.getSrcPath());
                if (isEditing()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.CheckIcon)) { //验证控件，设置功能面板
                //验证控件没有声音

                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.VISIBLE);
                functionContainForTipsIcon.setVisibility(View.GONE);

                mShadowLayout.setVisibility(View.VISIBLE);
                jzPlayer.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);

            } else if (icon.getIconType().equals(IconType.TipsIcon)) {

                // Uses the same replacement preview rule as inlay images.
                ReplacementImage image = icon.getReplacementImage();
                if (image!=null){
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                // Corner radius and inlay style come from the icon, so getIconStyle() must not be
                // null here either.
                setCornerRadiusBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());

                //设置ErrorTips功能面板

                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.VISIBLE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);

                setBackgroundByIndex(btnSetClickTimesLimitForTipsIcon, group.getMaxReadTimes());
            } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {


                //图片校验错误
                ReplacementImage image = icon.getReplacementImage();
                if (image!=null){
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                //设置ErrorTips功能面板
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);


                // No right-hand panel is shown for this type. The read limit still goes to the
                // tips-icon button.
                setBackgroundByIndex(btnSetClickTimesLimitForTipsIcon, group.getMaxReadTimes());
            }
        }
    }

    /**
     * True while any of the three brush buttons is in its selected state.
     */
    private boolean isBrushToolSelected() {
        return btnBrushToolForBackground.isSelected() || btnBrushToolForInlayImage.isSelected() || btnBrushToolForCheckIcon.isSelected();
    }

    /**
     * A single icon gets its per-type panel and a group of several icons gets the group panel.
     * Anything else leaves the panels unchanged.
     */
    private void updateFunctionPanel(IconGroup group) {
        if (isSingleIcon(group)) {
            setupIconFunctionPanel(group);
        } else if (hasMultipleIcons(group)) {
            showIconGroupFunctions(group);
        }
    }

    /**
     * True when each index is exactly one more than the one before it. For example, [3, 4, 5] is
     * true, while [3, 5] and [4, 3] are false. Empty and one-element lists count as consecutive. A
     * null element throws NullPointerException on unboxing.
     */
    private boolean isConsecutive(List<Integer> indices) {
        for (int i = 1; i < indices.size(); i++) {
            if (indices.get(i) - indices.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The group panel reuses the abstract icon's tip-voice button, fed by selectedIndex.
     */
    private void showIconGroupFunctions(IconGroup group) {
        if (hasMultipleIcons(group)) {



            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);


            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
            functionLeftContainerForTipsIcon.setVisibility(View.GONE);


            setVoiceBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedIndex));
            syncTimerCheckbox(btnSetTimerForIconGroup);
        }
    }

    /**
     * The preview is reset first, so a group that is neither a single icon nor multi-icon ends
     * with an empty preview.
     */
    public void showIconGroupContent(IconGroup data) {
        resetPreviewViews();


        // 根据图标组的内容类型判断如何显示
        // 1. 单张图片/视频
        // 2. 多个图片/视频
        if (isSingleIcon(data)) {
            showGroupIcon(data);
        } else if (hasMultipleIcons(data)) {
            showIconGroupIcons(data);
        }
    }

    /**
     * scene is assigned before the groups are read, because the following lines go through the
     * field rather than the parameter.
     */
    @Override
    public void setUploadHeader(UploadChildScene content, String headMessage) {
        text.setText(headMessage);
        this.scene = content;
        // The adapter receives the scene before its data.
        groupAdapter.setChildScene(content);
        List<IconGroup> groups = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
    }

    @Override
    public void startUpload(UploadChildScene scene) {
        this.scene = scene;
        setStarsBackground(scene.getStarMultiple());
    }

    @Override
    public void removeUploadIcon(UploadChildScene scene, Icon iconGroup) {
        this.scene = scene;
    }

    @Override
    public void selectUploadIcon(UploadChildScene scene, Icon iconGroup) {
        this.scene = scene;
        // Expects the icon to carry a video icon; a null one throws NullPointerException here.
        setFrameTypeBackground(iconGroup.getVideoIcon().getFrameType());
    }


    @Override
    public void finishUpload(UploadChildScene uploadChildScene) {
        this.scene = uploadChildScene;
    }

    @Override
    public void addUploadGroup(UploadChildScene uploadChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加嵌入式动图成功");
        // Expects the group's first icon to have a replacement image. Its source plays in jzPlayer
        // while the shadow frame stays INVISIBLE.
        setVideoPath(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    @Override
    public void showUploadPreview(UploadChildScene uploadChildScene) {
        this.scene = uploadChildScene;
        guideBar.setOnCenterTitle(UploadChildScene.name + ": " + scene.getChildSceneName());
    }

    @Override
    public void hideUploadPreview(UploadChildScene uploadChildScene) {
        this.scene = uploadChildScene;
    }

    public void applyGroupText(IconGroup data) {
        // 根据图标组的内容类型判断如何显示
        // 1. 单张图片/视频
        // 2. 多个图片/视频
        if (isSingleIcon(data)) {
            showIconText(data);
        } else if (hasMultipleIcons(data)) {
            showGroupText(data);
        }
    }

    @Override
    public void saveUpload(UploadChildScene scene) {
        this.scene = scene;
    }

    public void showGroupText(IconGroup data) {
        String text = getGroupPath(data);
        // TextUtils.isEmpty treats null and "" alike, so a group without a path uploads nothing.
        if (!TextUtils.isEmpty(text)) {
            uploadFile(text, null);
        }
    }

    /**
     * Reuses the children of iconsShower. Only the shortfall is added, nothing is removed, and
     * surplus children are hidden. For example, with 3 children and 5 icons, 2 are added and all 5
     * are shown. A later group of 2 icons shows the first 2 children and hides the other 3.
     */
    public void showIconGroupIcons(IconGroup data) {
        try {
            resetPreviewViews();
            gifImageView.setVisibility(View.GONE);


            iconsShower.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            int count = data.getIcons().size(); // 获取图片数量
            int total = iconsShower.getChildCount();
            for (int i = total; i < count; i++) { // 循环增加
                // New children are GifImageViews because the loop below casts every child to that
                // type. Any other child type in iconsShower would throw ClassCastException, which
                // the catch below swallows.
                ImageView img = new GifImageView(this);
                img.setVisibility(View.GONE);
                iconsShower.addView(img);
                LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each cell is square, with both sides taken from R.dimen.M200. The 20 margins are
                // raw pixels, not dp.
                layparams.height = layparams.width = getResources().getDimensionPixelSize(R.dimen.M200);
                layparams.setMargins(20, 20, 20, 20);//4个参数按顺序分别是左上右下
                img.setLayoutParams(layparams);
            }
            for (int i = 0; i < count; i++) { // 循环修改
                Icon icon = data.getIcons().get(i);
                GifImageView img = (GifImageView) iconsShower.getChildAt(i);
                img.setVisibility(View.VISIBLE);
                // GIF icons go through the GIF loader; all other icons go through the static image
                // loader.
                if (icon.isGif()) {
                    showGifIcon(img, icon, null);
                } else {
                    loadIconImage(img, icon);
                }
            }
            for (int i = count; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearUpload(UploadChildScene scene) {
        this.scene = scene;
        // As in setUploadHeader, the adapter receives the scene before its data.
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
    }

    public void showIconText(IconGroup data) {
        // Only a single icon uploads its path.
        if (isSingleIcon(data)) {
            String text = getGroupPath(data);
            if (!TextUtils.isEmpty(text)) {
                uploadFile(text, null);
            }
        }
    }

    @Override
    public void setUploadIconVoice(UploadChildScene scene, Icon group, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
    }

    @Override
    public void removeUploadGroup(UploadChildScene scene, IconGroup group) {
        ToastUtils.show(this, "添加动图成功");
        // Re-selects the group at selectedIndex to rebuild the preview and panels before the list
        // refreshes.
        onGroupClick(group, selectedIndex);
        refreshGroupAdapter();
    }

    /**
     * Opens the colour picker for page and passes the icon flag through to the dialog.
     */
    public void showPageDialog(DrawViewPage page, boolean icon) {
        ColorPickerDialog2 dialog = new ColorPickerDialog2(UploadChildActivity.this, page, icon) {
            @Override
            public void onColorSelected(boolean page) {
            }
        };
        dialog.show();
    }
}
