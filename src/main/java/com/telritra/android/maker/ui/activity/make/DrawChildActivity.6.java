package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CompleteConditionPopup4;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen for a DrawChildScene. Nearly every presenter callback replaces childScene with the
 * instance passed in, and the UI reads that field afterwards.
 */
public class DrawChildActivity extends BasePresenterActivity<DrawChildSceneView>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, DrawChildScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener, View.OnLongClickListener {

    Story story;
    DrawChildScene childScene;

    AudioPlayer dialogHelper;
    private int selectedGroupIndex = 0;

    private String cacheSignature;

    DialogSelectTimeOut timeOutDialog;

    private File tempFile = null;

    private ArrayList<String> starMultipleOptions = new ArrayList<>();

    private ArrayList<String> countOptions = new ArrayList<>();
    private ArrayList<String> otherOptions = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();

    private ArrayList<String> curtainTypeNames = new ArrayList<>();

    private ArrayList<String> maskPaths = new ArrayList<>();
    private ArrayList<String> framePaths = new ArrayList<>();

    private ArrayList<String> clickViewTypeNames = new ArrayList<>();



    ChildStoryGroupAdapter groupAdapter;


    private View lastClickedView;
    private ArrayList<String> cachedPaths = new ArrayList<>();

    private ArrayList<String> abstractPaths = new ArrayList<>();
    private ArrayList<String> backgroundHintTexts = new ArrayList<>();

    private boolean canUseInPalace;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_child;
    }


    /**
     * Edit mode takes precedence over the selection. Otherwise position 0 shows background tools
     * and any other position shows the tools for that group.
     */
    private void selectEditTarget(int groupIndex) {
        if (groupAdapter.isEditMode()) {
            showIconGroupEditMode();
        } else {
            if (isFirstIndex(groupIndex)) {
                showBackgroundFunctions(childScene.getBackground());
                setDimEnabledById(R.id.btn_dim_image_for_background_draw, true);
            } else {
                showGroupFunctions(getIconGroup(groupIndex));
                setDimEnabledById(R.id.btn_dim_image_for_shot_image_draw, true);
            }
        }
    }

    final void postRefreshEvent() {
        // The REFRESH event carries no payload.
        EventBus.getDefault().post(new BaseEvent(EventCodes.REFRESH, null));
    }

    private void refreshStoryGroups() {
        groupAdapter.resetItemCache();
        groupAdapter.notifyDataSetChanged();
    }

    private void refreshStoryGroupRange(int start, int end) {
        groupAdapter.resetItemCache();
        groupAdapter.notifyDataSetChanged();
    }

    private void setMaskBackground(boolean isMask) {
        if (isMask) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void setInlayStyleBackground(View btnInlayStyle, InlayStyleEnum inlayStyleEnum) {
        // Only NO selects the plain image. Any other style, including null, shows the frame.
        if(inlayStyleEnum == InlayStyleEnum.NO) {
            btnInlayStyle.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            btnInlayStyle.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }



    /**
     * Starts the activity without extras. initViews skips all setup while childScene is null.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, DrawChildActivity.class));
    }


    @BindView(8269)
    MosaicView blurImageView;
    @BindView(8537)
    CheckBox btnDimImageForShotImage;
    @BindView(8532)
    CheckBox btnDimImgForBackground;
    @BindView(9015)
    View btnFrameOrNoForInlayImage;
    @BindView(9020)
    View btnFrameOrNoForTipsIcon;
    @BindView(9041)
    View btnIconMaskForShotImage;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9274)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9279)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9417)
    View btnVideoBulbReset;
    @BindView(9421)
    View btnVoiceBulbReset;
    @BindView(9493)
    CropImageView cropImageView;
    @BindView(10306)
    GifImageView gifImageView;
    @BindView(10324)
    GridView gridView;
    @BindView(10336)
    GuideBar guideBar;
    @BindView(10392)
    LinearLayout iconsShower;
    @BindView(10680)
    JzvdStd jzPlayer;
    @BindView(11523)
    SelectRectangleImg selectRectangleImage;
    @BindView(12047)
    TextView text;


    @Override
    public void handleGroupList(List<IconGroup> groups, DrawChildScene childScene) {
        this.childScene = childScene;
        groupAdapter.setData(indexIconGroups(groups));
    }

    @Override
    public void handleSceneOpen(DrawChildScene childScene) {
        this.childScene = childScene;
    }

    @Override
    public void handleSceneDelete(DrawChildScene childScene) {
        this.childScene = childScene;
        btnVideoBulbReset.setSelected(childScene.getVideoBulbReset());
    }

    /**
     * The adapter receives the scene before its groups. BACKGROUND_CHANGED carries the new
     * background to other listeners.
     */
    @Override
    public void handleSceneExport(DrawChildScene childScene) {
        this.childScene = childScene;
        showBackground(childScene.getBackground());
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(this.childScene.getIconGroups()));
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_CHANGED, this.childScene.getBackground()));
    }

    @Override
    public void handleSceneLoad(DrawChildScene childScene) {
        this.childScene = childScene;
        setStarsBackground(childScene.getStarMultiple());
    }

    @Override
    public void handleSceneUndo(DrawChildScene childScene) {
        this.childScene = childScene;
        groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
        refreshStoryGroups();
    }

    @Override
    public void handleSceneCopy(DrawChildScene childScene) {
        this.childScene = childScene;
        updateOutputTimeoutButton();
        // dismiss is called unconditionally, so timeOutDialog must already be assigned when this
        // callback arrives.
        timeOutDialog.dismiss();
    }

    @Override
    public void handleSceneClose(DrawChildScene childScene) {
        this.childScene = childScene;
    }

    @Override
    public void handleSceneRefresh(DrawChildScene childScene) {
        this.childScene = childScene;
        updateInputTimeoutButton();
        // Same rule as handleSceneCopy: timeOutDialog must not be null here.
        timeOutDialog.dismiss();
    }

    @Override
    public void handleSceneSave(DrawChildScene childScene) {
        this.childScene = childScene;
    }


    @Override
    public void handleSceneReset(DrawChildScene childScene) {
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
    }

    @Override
    public void handleSceneVoice(DrawChildScene childScene, Voice voice) {
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(this.childScene.getIconGroups()));
    }


    @Override
    public void handleSceneRename(DrawChildScene childScene, String name) {
        text.setText(name);
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
    }


    @Override
    public void handleGroupVoice(DrawChildScene childScene, IconGroup group, Voice voice) {
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(this.childScene.getIconGroups()));
    }


    @Override
    public void handleGroupAdd(DrawChildScene childScene, IconGroup group) {
        onGroupClick(group, selectedGroupIndex);
        refreshStoryGroups();
    }

    @Override
    public void handleIconAdd(DrawChildScene childScene, Icon icon) {
        this.childScene = childScene;
        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }

    @Override
    public void handleIconRemove(DrawChildScene childScene, Icon icon) {
        this.childScene = childScene;

    }


    @Override
    public void handleIconSelect(DrawChildScene childScene, Icon icon) {
        this.childScene = childScene;
        // Position 0 of the group list is the background (see selectEditTarget), so the icon group
        // count is the position of the last icon group. The log in onBlurSaved prints
        // selectedGroupIndex - 1 for the same reason.
        selectedGroupIndex = childScene.getIconGroups().size();
        groupAdapter.setChildScene(this.childScene);
        // The selection and scene are given to the adapter before the data, and the click is
        // replayed after it. This way the adapter already knows the new position when it binds.
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        groupAdapter.setData(indexIconGroups(this.childScene.getIconGroups()));
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
        addRectIcon(icon);

    }

    @Override
    public void handleIconClick(Icon icon) {
        // Only inlay image and tips icons update a style button; other icon types are ignored.
        switch (icon.getIconType()) {
            case InlayImageIcon: {
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
            } break;
            case TipsIcon: {
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
            } break;
        }
    }



    @Override
    public void handleIconDrop(Icon icon) {
        // Same two icon types as handleIconClick. Each icon type updates its own corner radius
        // button.
        switch (icon.getIconType()) {
            case InlayImageIcon: {
                setCornerStyle(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());

            } break;
            case TipsIcon: {
                setCornerStyle(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
            } break;
        }
    }

    @Override
    public void handleIconDrag(Icon icon) {
        setMaskBackground(icon.isBackgroundMask());
    }

    @Override
    public void handleIconMove(DrawChildScene scene, Icon icon) {
        childScene = scene;
    }

    @Override
    public void handleIconUpdate(DrawChildScene scene, Icon icon) {
        this.childScene = scene;
        setPlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
    }


    @Override
    public void handleSceneToggle(DrawChildScene childScene, boolean canUseInPalace) {
        this.childScene = childScene;
        this.canUseInPalace = canUseInPalace;
    }

    @Override
    public void handleGroupRename(DrawChildScene childScene, IconGroup group, String string) {
        text.setText(string);
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
    }

    @Override
    public void handleScenePreview(DrawChildScene childScene) {
        this.childScene = childScene;
        guideBar.setOnCenterTitle(DrawChildScene.name + ": " + this.childScene.getChildSceneName());
    }

    /**
     * A group that has neither a single icon nor several icons plays nothing.
     */
    public void playGroupAudio(IconGroup group) {
        if (hasSingleIcon(group)) {
            playSingleIconGroupAudio(group);
        } else if (hasMultipleIcons(group)) {
            playMultipleIconGroupAudio(group);
        }
    }

    public void playMultipleIconGroupAudio(IconGroup group) {
        String path = getGroupPath(group);
        // A null or empty path skips playback.
        if (!TextUtils.isEmpty(path)) {
            loadSentenceAudio(path, null);
        }
    }

    public void playSingleIconGroupAudio(IconGroup group) {
        // Checked again because this method is public and can be called without the check in
        // playGroupAudio.
        if (hasSingleIcon(group)) {
            String path = getGroupPath(group);
            if (!TextUtils.isEmpty(path)) {
                loadSentenceAudio(path, null);
            }
        }
    }

    public void showGroupIcons(IconGroup group) {
        try {
            hideAllPreviews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);
            int size = group.getIcons().size();
            // create the missing image views for the icons of this group
            for (int childCount = iconsShower.getChildCount(); childCount < size; childCount++) {
                ImageView view = new GifImageView(this);
                view.setVisibility(View.GONE);
                iconsShower.addView(view);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.height = params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                // setMargins takes raw pixels, unlike the size, which comes from a dimension
                // resource.
                params.setMargins(20, 20, 20, 20);
                view.setLayoutParams(params);
            }
            for (int index = 0; index < size; index++) {
                Icon icon = group.getIcons().get(index);
                // This cast holds only while every child of iconsShower is a GifImageView, as
                // created by the loop above.
                GifImageView childAt = (GifImageView) iconsShower.getChildAt(index);
                childAt.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGifIcon(childAt, icon, null);
                } else {
                    loadIconImage(childAt, icon);
                }
            }
            // hide the views left over from a larger group
            for (; size < iconsShower.getChildCount(); size++) {
                iconsShower.getChildAt(size).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8723)
    public void addClickResponseImage() {
        // While the brush tool is selected, the picker buttons do nothing.
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        pickIconPicture(3);
    }


    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }

        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        String iconUrl = "";
        int state = 0;
        String time = "0";
        // Expects the selected group to hold at least one icon; an empty list throws here. Time
        // and state are only copied when a non-empty URL is stored. Otherwise the popup opens with
        // "", 0 and "0".
        if(iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length()>0){
            iconUrl = iconGroup.getIcons().get(0).getInlayImageIconURL();
            time = iconGroup.getIcons().get(0).getInlayImageIconTime();
            state = iconGroup.getIcons().get(0).getInlayImageIconState();
        }


        final UrlInputPopupWindow popup = new UrlInputPopupWindow(this, iconUrl, state, time);
        popup.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onCancel() {
                popup.dismiss();
            }

            @Override
            public void onConfirm(String url, int state, String time, int sceneindex) {

                // The group is looked up again at confirm time, so the rule goes to whichever
                // group is selected when the user confirms.
                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = iconGroup.getIcons().get(0);


                presenter.setIconTipsRule(story, childScene, iconGroup, icon, url, state, time, sceneindex);

                popup.dismiss();
            }
        });
        popup.show();
    }

    @Override
    public void onIconFileSelected(File path, boolean hasAnim, int sceneSum) {
        // Stops any playing audio before the new element is created.
        dialogHelper.stop();
        LogUtils.debug("开始创建外部抽象元素" + (hasAnim ? "gif" : "png"), path.getPath());
        presenter.setSceneFlag(story, this.childScene, path.getPath(), hasAnim, sceneSum);
    }

    @OnClick({8743})
    public void addReplaceImage()

    {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        pickIconPicture(1);
    }

    @OnClick(8754)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        pickIconPicture(7);
    }

    @OnClick({8783, 8770})
    public void addInlayVideo(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        // Tells the two bound buttons apart by id. Any other id does nothing.
        if(v.getId() == R.id.btn_edit_replaced_video_for_inlay_image_draw) {
            pickTextPicture(6);
        } else if(v.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickTextPicture(9);
        }
    }


    @OnClick(8410)
    public void addVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        // A failure to open the picker is only printed.
        try {
            pickTextPicture(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8791)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        pickTextPicture(8);
    }

    @OnClick(8458)
    public void changBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        // Unlike the other pickers, this one leaves tempFile as it is.
        pickIconPicture(5);
    }

    @OnClick({8361, 8391, 8356, 8381, 8396, 8371})
    public void addTips(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        // Remembers which of the six bound buttons opened the voice dialog.
        lastClickedView = view;
        int iconGroupIndex = selectedGroupIndex;
        showVoiceDialog(iconGroupIndex, getTipVoice(iconGroupIndex));

    }

    @OnClick(11347)
    public void changMustClickOrderStatus() {
        LogUtils.debug("修改必点顺序状态-----" + childScene.isMustClickOrder());
        // Sends the inverse of the current flag, so each tap flips it.
        presenter.setSceneLoop(story, childScene, !childScene.isMustClickOrder());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The option lists are appended to, never cleared, so they hold the expected counts only
        // on the first run.
        if (childScene != null) {
            selectedGroupIndex = 0;
            initRecycleView();

            for (int b = 1; b <= 5; b++) {
                starMultipleOptions.add("" + b);
            }

            // Builds three label lists that share one index. Entry 0 is the ∞ label. For b = 1..9
            // each list gets an entry. b = 10 adds only a hint. The result is that abstractPaths
            // and audioPaths hold 10 entries (∞, 1..9) and backgroundHintTexts holds 11. Hint
            // numbers run one below their index: index 1 is labelled 0 and index 10 is labelled 9.
            for (int b = 0; b <= 10; b++) {
                if (b == 0) {
                    abstractPaths.add("点击查看∞");
                    backgroundHintTexts.add("图景提示∞");
                    audioPaths.add("∞");
                } else {
                    if(b != 10){
                        abstractPaths.add("点击查看" + b);
                        backgroundHintTexts.add("图景提示" + (b-1));
                        audioPaths.add(b + "");
                    }
                    else {
                        backgroundHintTexts.add("图景提示" + (b-1));
                    }

                }
            }

            // otherOptions gets 6 entries (∞, 1..5). cachedPaths gets the tip type names for 0..4,
            // so cachedPaths[i] lines up with otherOptions[i + 1].
            for (int b = 0; b <= 5; b++) {
                if (b == 0) {
                    otherOptions.add("∞");
                } else {
                    otherOptions.add(b + "");
                    cachedPaths.add(ClickViewTipType.getClickViewTypeName(b - 1));
                }
            }

            // Curtain names are looked up 1-based (1..3), while click view type names are looked
            // up 0-based (0..2).
            for (int b = 1; b <= 3; b++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(b));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(b - 1));
            }

            for (int b = 1; b <= 2; b++) {
                maskPaths.add(PlayVideoType.getPlayVideoTypeName(b));
                framePaths.add(FrameType.getFrameTypeName(b));
            }

            for (int b = 1; b <= 20; b++) {
                countOptions.add(b + "");
            }
            // Shows the scene for position 0, then marks the same position as selected in the
            // adapter.
            showScene(selectedGroupIndex);
            groupAdapter.setSelectedPosition(selectedGroupIndex);
            // A scene without its own stars colour shows the story's colour and hands it to the
            // presenter. A scene that has its own colour keeps it.
            if(!childScene.isStarsColour()){

                updateQuestionColourButton(story.getStarsColour());
                presenter.showSceneOrder(story, childScene, story.getStarsColour());
            }else {
                updateQuestionColourButton(childScene.getStarsColour());
            }

            // A scene without its own permission value takes the story's. A story value of 1 is
            // stored as 1; any other value is stored as 2. For example, a story value of 0 gives
            // the scene 2 and the "n" button image.
            if(!childScene.isStarsJurisdiction()){
                if(story.getStarsJurisdiction() == 1){
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.setSceneProgress(story, childScene, 1);
                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.setSceneProgress(story, childScene, 2);
                }

            }else {
                if(childScene.getStarsJurisdiction() == 1){
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }


            btnVoiceBulbReset.setSelected(childScene.getVoiceBulbReset());
            btnVideoBulbReset.setSelected(childScene.getVideoBulbReset());

            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            // childScene is read when the user clicks, not when the listener is set, so the popup
            // always gets the latest scene.
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CompleteConditionPopup4 conditionPopup = new CompleteConditionPopup4(DrawChildActivity.this, childScene);
                    conditionPopup.show();
                }
            });
            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DrawChildActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/child-scene-guide");
                    startActivity(intent);
                }
            });

        }
    }

    public void hideEditViews() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }


    public void showPageDialog(DrawViewPage v, boolean fillAto) {

        new ColorPickerDialog2(this, v, fillAto) {
            @Override
            public void onColorSelected(boolean changed) {

            }
        }.show();

    }

    public void onBlurSaved(String path) {
        // Position 0 writes the blurred file to the background; any other position writes it to
        // the group's first icon. In both branches the adapter gets a new session key and the
        // scene is saved afterwards.
        if (isFirstIndex(selectedGroupIndex)) {
            LogUtils.debug("模糊完毕，开始保存背景模糊图");

            childScene.getBackground().setSrcPath(path);
            groupAdapter.setChildScene(childScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.resetItemCache();
            groupAdapter.notifyDataSetChanged();
            cacheSignature = IdUtils.newId();
            showBackground(childScene.getBackground());
            saveScene();
        } else {
            LogUtils.debug("模糊完毕，开始保存元素" + (selectedGroupIndex - 1) + "模糊图");
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
            getFirstIcon(iconGroup).setSrcPath(path);
            groupAdapter.setChildScene(childScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
            cacheSignature = IdUtils.newId();
            showIconGroupEditor(iconGroup);
            saveScene();
        }
        // Both dim checkboxes are re-enabled whichever branch ran.
        setDimEnabledById(btnDimImageForShotImage.getId(), true);
        setDimEnabledById(btnDimImgForBackground.getId(), true);
    }

    public void toggleBlurEdit(boolean checked, int id) {

        // Audio is stopped before either branch runs, so playback never continues under the blur
        // editor.
        dialogHelper.stop();

        if (checked) {
            Bitmap b;
            if (id == btnDimImageForShotImage.getId()) {
                LogUtils.debug("点击编辑模糊");
                hideEditViews();
                // The selected group's first icon is the blur source for the shot image checkbox.
                // Any other id falls through to the background. BitmapFactory.decodeFile returns
                // null for a missing or undecodable file, and that null is passed on as is.
                b = BitmapFactory.decodeFile(getIconGroup(selectedGroupIndex).getIcons().get(0).getSrcPath().toString());
                showBlurBackground(b);
            } else {
                LogUtils.debug("点击编辑模糊");
                hideEditViews();
                b = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showBlurBackground(b);
            }

        } else {
            if (blurImageView != null) {
                blurImageView.b();
            }
            // Unchecking rebuilds the normal view for the current selection.
            showScene(selectedGroupIndex);
        }
    }

}
