package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.OptionPopupWindow;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Editor screen for one HamsterChildScene. Each presenter callback below first takes the scene it
 * is handed as the current one, then refreshes only the controls tied to that callback.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    Story story;
    HamsterChildScene scene;
    ChildStoryGroupAdapter groupAdapter;
    AudioPlayer loadingDialog;
    @BindView(R2.id.btn_question_making_type)
    View btnQuestionMakingType;
    @BindView(R2.id.btn_scores_indication_status)
    View btnScoresIndicationStatus;
    @BindView(R2.id.jc_player)
    JzvdStd jzPlayer;
    private PopupWindow asrVoicePopup;
    @BindView(R2.id.cl_drag_anim_create_bg)
    View clickOnTheImageFeedState;
    @BindView(R2.id.cl_drag_anim_fly_yes_bg)
    View flyYesPictureState;
    private int selectedGroupIndex = 0;
    private List<RectIcon> rectIcons = new ArrayList<>();
    @BindView(R2.id.cl_drag_anim_fly_set_bg)
    View functionContainForTipsIcon;
    @BindView(R2.id.piano_serial_number)
    View btnPianoSerialNumber;
    @BindView(R2.id.cl_abstract_foreground)
    ShadowLayout mShadowLayout;
    @BindView(R2.id.embedded)
    View btnProgressBarEmbeddedIcon;
    @BindView(R2.id.cl_cover_cut_anim_iv)
    CropImageView cropImageView;
    @BindView(R2.id.gv_group)
    GridView gridView;
    AnswerPopupWindow2 drawPageDialog = null;
    boolean changingCheckIconType = false;
    private PopupWindow answerSettingPopup;

    CreateElementVoiceDialogWithImport elementVoiceDialog;
    CreateElementVoiceDialogWithImport ballVoiceDialog;
    @BindView(R2.id.floor_id)
    GuideBar guideBar;
    @BindView(R2.id.drag_enableThirdPartyApi)
    View dragEmbeddedIconEnableThirdPartyApi;
    @BindView(R2.id.drag_enableOrderMute)
    CheckBox btnDimImgForBackground;
    @BindView(R2.id.fragment_container_id)
    View activityScrollLayout;
    private View anchorViewA;
    @BindView(8127)
    View activityGopherIconLayout;
    @BindView(8268)
    MosaicView blurImageView;
    @BindView(8536)
    CheckBox btnDimImageForShotImage;
    private float scale;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10240)
    View functionContainerForAttributeIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10253)
    View functionContainerForErrorIcon;
    @BindView(10256)
    View functionContainerForIconGroup;
    @BindView(10261)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10266)
    View functionContainerForInlayImage;
    @BindView(10270)
    View functionContainerForRightIcon;
    @BindView(10273)
    View functionContainerForShotImage;
    @BindView(10285)
    View functionContainerForVideo;
    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10727)
    View functionLeftContainerForBackground;
    @BindView(10732)
    View functionLeftContainerForErrorIcon;
    @BindView(10742)
    View functionLeftContainerForImageResponse;
    @BindView(10747)
    View functionLeftContainerForInlayImage;
    @BindView(10752)
    View functionLeftContainerForRightIcon;
    @BindView(10757)
    View functionLeftContainerForShotImage;
    @BindView(10762)
    View functionLeftContainerForTipsIcon;
    @BindView(10767)
    View functionLeftContainerForVideo;
    @BindView(10384)
    View iconGroupFunContainer;
    private int pendingIndex;
    @BindView(11522)
    SelectBalanceImg selectRectangleImage;
    @BindView(12046)
    TextView text;
    private String iconName;
    private OptionPopupWindow optionPopupWindow = null;

    List<Integer> consecutiveIndexes = new ArrayList<>();

    /**
     * True when every element is exactly one more than the one before it, e.g. [3, 4, 5]. [3, 5],
     * [5, 4] and [2, 2] all give false. An empty or one-element list gives true, because the loop
     * never runs.
     */
    private boolean isConsecutive(List<Integer> list) {
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i) - list.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the new scene, rebinds the group adapter, then opens the group at the position equal
     * to the group count, e.g. 3 groups gives position 3.
     */
    private void setScene3(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        this.selectedGroupIndex = hamsterChildScene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        this.groupAdapter.setSelectedPosition(0);
        List<IconGroup> numberJudgedGroups = numberJudgedGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(numberJudgedGroups);
        IconGroup iconGroup = getIconGroup(this.selectedGroupIndex);
        onGroupClick(iconGroup, this.selectedGroupIndex);
    }

    private void applyNextQuestionType(NextQuestionType nextQuestionType) {
        ((HamsterSceneView) this.presenter).setNextQuestionType(this.story, this.scene, nextQuestionType);
    }

    /**
     * Position i is either the background, where the tip is attached to the scene, or an icon
     * group, where it is attached to that group. Both branches save straight away.
     */
    final void addSceneElement(int i, String str) {
        if (isBackgroundPosition(i)) {
            LogUtils.printValue("开始添加图景提示", str);
            SessionManager.getInstance().getTempDataSource().addSceneTips(scene, str);
            saveScene();
        } else {
            LogUtils.printValue("开始添加Icon组提示", str);
            IconGroup iconGroup = getIconGroup(i);
            SessionManager.getInstance().getTempDataSource().addIconGroupTips(iconGroup, str);
            saveScene();
        }
        // The tip button's background is refreshed only if a popup anchor was recorded earlier;
        // otherwise nothing is redrawn.
        View view = this.anchorViewA;
        if (view != null) {
            setVoiceTipsBackground(view, getTipVoice(i));
        }
    }

    /**
     * The cast requires the view to sit in a FrameLayout; any other parent's params throw
     * ClassCastException. The margins act as absolute left/top placement inside that frame.
     */
    private void updateLayoutParams(View view, ClickSceneView.ClickRect clickRect) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // A view with no layout params yet is left as it is.
        if (layoutParams == null) {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
            return;
        }
        Log.d("FragmentLearnStoryFive", "layoutParams up!up!");
        layoutParams.leftMargin = clickRect.getLeft();
        layoutParams.topMargin = clickRect.getTop();
        layoutParams.width = clickRect.getWidth();
        layoutParams.height = clickRect.getHeight();
        view.setLayoutParams(layoutParams);
    }

    /**
     * Hides every function panel, left and right, except iconGroupFunContainer, which is forced
     * visible. The literal 8 equals View.GONE.
     */
    private void hideAllContainers() {
        this.guideBar.setOnRightText("退出编辑");
        this.functionContainerForBackground.setVisibility(8);
        this.functionContainerForAttributeIcon.setVisibility(8);
        this.functionContainerForShotImage.setVisibility(8);
        this.activityGopherIconLayout.setVisibility(8);
        this.functionContainerForAbstractIcon.setVisibility(8);
        this.functionContainerForInlayImage.setVisibility(View.GONE);
        this.functionContainerForVideo.setVisibility(8);
        this.functionContainerForImageResponse.setVisibility(8);
        this.functionContainerForIconGroup.setVisibility(8);
        this.functionContainerForRightIcon.setVisibility(8);
        this.functionContainerDragEmbeddedIcon.setVisibility(8);
        this.functionContainerForDragIcon.setVisibility(8);
        this.functionContainerForAsrIcon.setVisibility(8);
        this.functionContainerForErrorIcon.setVisibility(8);
        this.functionContainForTipsIcon.setVisibility(8);
        this.iconGroupFunContainer.setVisibility(View.VISIBLE);
        this.functionContainerForImageResponseError.setVisibility(8);
        this.activityScrollLayout.setVisibility(8);
        this.functionLeftContainerForErrorIcon.setVisibility(8);
        this.functionLeftContainerForAbstractIconImage.setVisibility(8);
        this.functionLeftContainerForBackground.setVisibility(8);
        this.functionLeftContainerForImageResponse.setVisibility(8);
        this.functionLeftContainerForInlayImage.setVisibility(8);
        this.functionLeftContainerForRightIcon.setVisibility(8);
        this.functionLeftContainerForShotImage.setVisibility(8);
        this.functionLeftContainerForVideo.setVisibility(8);
        this.functionContainerForCheckIcon.setVisibility(8);
        this.functionLeftContainerForTipsIcon.setVisibility(8);
    }

    /**
     * Copies the icon's corners scaled by this.scale. The int cast truncates toward zero, e.g. x
     * 301 at scale 0.5 gives 150. The icon must already carry a RectIcon, whose answer type and
     * order are carried over.
     */
    private void addRectIcon(Icon icon) {
        if (this.rectIcons == null) {
            this.rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        int x = (int) (icon.getX() * this.scale);
        int y = (int) (icon.getY() * this.scale);
        int x2 = (int) (icon.getX1() * this.scale);
        int y2 = (int) (icon.getY1() * this.scale);
        RectIcon mRectIcon = new RectIcon(x, y, x2, y2, rectIcon.getAnswerType(), rectIcon.getOrder());
        // The same RectIcon instance goes into both lists, so a change made through one list shows
        // in the other.
        this.rectIcons.add(mRectIcon);
        this.selectRectangleImage.getRectList().add(mRectIcon);
    }

    /**
     * Sends a SCENE_UPDATED event with null data to the default EventBus through j.
     */
    final void postSceneEvent() {
        EventBus.getDefault().j(new BaseEvent(EventCodes.SCENE_UPDATED, null));
    }

    /**
     * i is captured so the entered text is applied to the same position the dialog was opened for.
     */
    private void showInputDialog(final int i) {
        TextInputDialog textInputDialog = new TextInputDialog(this);
        textInputDialog.setText(getDisplayText(i));
        textInputDialog.show(new TextInputDialog.TextInputListener() {

            @Override
            public void onTextEntered(String str) {
                HamsterChildSceneActivity.this.editText3(i, str);
            }
        }, false);
    }

    @Override
    public void showSceneOptions(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        refreshOrderStatus();
        this.groupAdapter.refreshAll(hamsterChildScene.isOrder());
    }

    @Override
    public void renameScene(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        // The piano serial number button's selected state mirrors the scene flag.
        if (hamsterChildScene.isPianoSerialNumber()) {
            this.btnPianoSerialNumber.setSelected(true);
        } else {
            this.btnPianoSerialNumber.setSelected(false);
        }
    }

    @Override
    public void copyScene(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        // Only types 0, 1 and 2 have an icon. Any other value keeps the current background.
        if (this.scene.getQuestionMakingType() == 0) {
            this.btnQuestionMakingType.setBackgroundResource(R.drawable.hamster_question_making_type_im);
        } else if (this.scene.getQuestionMakingType() == 1) {
            this.btnQuestionMakingType.setBackgroundResource(R.drawable.asr_question_making_type_im);
        } else if (this.scene.getQuestionMakingType() == 2) {
            this.btnQuestionMakingType.setBackgroundResource(R.drawable.hamster_asr_question_making_type_im);
        }
    }

    @Override
    public void backToScenes(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        ToastUtils.show(this, "物件显示上限设置成功");
    }

    public void showVoiceDialog(int index, boolean isSentenceAssemblyPUZZLES) {
        // The voice dialog gets the scene's four-corners type. The plain element dialog below
        // passes null instead.
        this.ballVoiceDialog = new CreateElementVoiceDialogWithImport(this, isSentenceAssemblyPUZZLES, this.scene.getFourCornersType());
        String textForPosition = getTextForPosition(index);
        this.ballVoiceDialog.setDefaultText(textForPosition);
        this.ballVoiceDialog.show(getSupportFragmentManager(), new CreateVoiceDialogListener(this, index, isSentenceAssemblyPUZZLES), false);
    }

    @Override
    public void setGroupVoice(HamsterChildScene hamsterChildScene, IconGroup iconGroup, Voice voice) {
        this.scene = hamsterChildScene;
        this.groupAdapter.setChildScene(hamsterChildScene);
        List<IconGroup> textPrompt = numberJudgedGroups(hamsterChildScene.getIconGroups());
        this.groupAdapter.setData(textPrompt);
    }

    public void showTextVoiceDialog(int index, String title, int i) {
        System.out.println(TextUtils.isEmpty(title) + "-------TextUtils------" + FileUtils.isFileExists(title));
        this.elementVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        this.elementVoiceDialog.setDefaultText(title);
        this.elementVoiceDialog.show(getSupportFragmentManager(), new IconVoiceDialogListener(this, i, index), false);
    }

    @Override
    public void deleteScene(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        // Types 1 and 2 have their own icons; 0 and every other value use the default one.
        if (this.scene.getFlyScroeType() == 1) {
            this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_y_im);
        } else if (this.scene.getFlyScroeType() == 2) {
            this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_n_im);
        } else {
            this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_im1);
        }
    }

    @Override
    public void setSceneTitle(HamsterChildScene hamsterChildScene, String str) {
        this.text.setText(str);
        this.scene = hamsterChildScene;
        this.groupAdapter.setChildScene(hamsterChildScene);
        List<IconGroup> numberJudgedGroups = numberJudgedGroups(hamsterChildScene.getIconGroups());
        this.groupAdapter.setData(numberJudgedGroups);
    }

    public void showFlyScorePopup(View view, int flySoreType) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_fly_score_type_pop, null);
        RadioGroup radioGroup = inflate.findViewById(R.id.radio_group_id);
        RadioButton ok1Id = inflate.findViewById(R.id.ra1_id);
        RadioButton ok2Id = inflate.findViewById(R.id.ra2_id);
        RadioButton ok3Id = inflate.findViewById(R.id.ra3_id);
        // A one-element array holds the choice because the anonymous listener can only capture
        // effectively final locals. The value reaches the presenter only when OK is tapped; Cancel
        // drops it.
        final int[] iArr = {flySoreType};
        // A type outside 0 to 2 leaves no button checked. Tapping OK without picking then sends
        // that same type back unchanged.
        if (flySoreType == 0) {
            ok1Id.setChecked(true);
        } else if (flySoreType == 1) {
            ok2Id.setChecked(true);
        } else if (flySoreType == 2) {
            ok3Id.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.ra1_id) {
                    iArr[0] = 0;
                } else if (i == R.id.ra2_id) {
                    iArr[0] = 1;
                } else if (i == R.id.ra3_id) {
                    iArr[0] = 2;
                }
            }
        });
        inflate.findViewById(R.id.tv_score_type_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                HamsterChildSceneActivity.this.answerSettingPopup.dismiss();
            }
        });
        inflate.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The popup is dismissed before the presenter call, so it is closed even if that
                // call throws.
                HamsterChildSceneActivity.this.answerSettingPopup.dismiss();
                ((HamsterSceneView) HamsterChildSceneActivity.this.presenter).setFlyScoreType(HamsterChildSceneActivity.this.story, HamsterChildSceneActivity.this.scene, iArr[0]);
            }
        });
        // -1 is MATCH_PARENT for both width and height, so the popup covers the whole screen.
        this.answerSettingPopup = new PopupWindow(inflate, -1, -1, true);
        this.answerSettingPopup.setClippingEnabled(false);
        this.answerSettingPopup.setFocusable(true);
        this.answerSettingPopup.setOutsideTouchable(true);
        // A non-null background drawable lets an outside touch dismiss the popup on older Android
        // releases.
        this.answerSettingPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!this.answerSettingPopup.isShowing()) {
            // 17 is Gravity.CENTER.
            this.answerSettingPopup.showAtLocation(view, 17, 0, 0);
        }
    }

    public void showDrawPagePopup(DrawViewPage drawViewPage, final boolean z) {
        new ColorPickerDialog2(this, drawViewPage, z) {

            @Override
            public void onColorSelected(boolean z2) {
            }
        }.show();
    }

    @Override
    public void moveGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup) {
        this.scene = hamsterChildScene;
        // Needs at least one icon in the group: get(0) throws on an empty list. Only a
        // DragEmbeddedIcon updates the third-party API toggle.
        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
            this.dragEmbeddedIconEnableThirdPartyApi.setSelected(iconGroup.getIcons().get(0).isEnableThirdPartyApi());
        }
    }

    /**
     * A group with no icons matches neither branch and nothing happens.
     */
    public void handleIconGroupEdit(IconGroup group) {
        if (hasSingleIcon(group)) {
            editIconGroupTextIfNeeded(group);
        } else if (hasMultipleIcons(group)) {
            editIconGroupText(group);
        }
    }

    public void hideEditViews() {
        this.cropImageView.setVisibility(View.GONE);
        this.gridView.setVisibility(View.GONE);
    }

    @Override
    public void showGroupDetail(HamsterChildScene hamsterChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");
        setVideoPath(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        // INVISIBLE rather than GONE keeps the shadow layout's space while the video player takes
        // its place.
        this.mShadowLayout.setVisibility(View.INVISIBLE);
        this.jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    @Override
    public void hideGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup) {
        this.scene = hamsterChildScene;
        // Needs at least one icon in the group; the progress bar button follows the first icon.
        Icon firstIcon = iconGroup.getIcons().get(0);
        setProgressBarBackground(this.btnProgressBarEmbeddedIcon, firstIcon);
    }

    /**
     * An empty data key loads nothing.
     */
    public void editIconGroupText(IconGroup group) {
        String dataKey = getGroupDataKey(group);
        if (!TextUtils.isEmpty(dataKey)) {
            loadResourceAsync(dataKey, null);
        }
    }

    @Override
    public void lockGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup) {
        this.scene = hamsterChildScene;
        // Reopens the group at the current selection so the panel reflects the new lock state.
        onGroupClick(iconGroup, this.selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void selectIcon(HamsterChildScene hamsterChildScene, Icon icon) {
        this.scene = hamsterChildScene;
        this.groupAdapter.setChildScene(hamsterChildScene);
        List<IconGroup> numberJudgedGroups = numberJudgedGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(numberJudgedGroups);
        this.groupAdapter.notifyDataSetChanged();
        // The feed-state marker shows only when the replacement exists and has a non-empty path. A
        // null path inside a non-null replacement would throw.
        if (icon.getGraphicFeedReplacement3() != null && icon.getGraphicFeedReplacement3().getSrcPath().length() > 0) {
            this.clickOnTheImageFeedState.setVisibility(View.VISIBLE);
        } else {
            this.clickOnTheImageFeedState.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteIcon(HamsterChildScene hamsterChildScene, Icon icon) {
        this.scene = hamsterChildScene;
        this.groupAdapter.setChildScene(hamsterChildScene);
        List<IconGroup> numberJudgedGroups = numberJudgedGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(numberJudgedGroups);
        this.groupAdapter.notifyDataSetChanged();
        // Drag animation and piano submit icons get a generic toast. Other icons also update the
        // correct-image marker from their click-to-see answer path.
        if (icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.PianoSubmitIcon)) {
            Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
        } else {
            if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                this.flyYesPictureState.setVisibility(View.VISIBLE);
            } else {
                this.flyYesPictureState.setVisibility(View.GONE);
            }
            Toast.makeText(this, "正确图馈设置成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * str is the path of the blurred image. It overwrites the source path of the background or of
     * the selected group's first icon in place, and then the scene is saved.
     */
    public void saveBlurImage(String str) {
        if (isBackgroundPosition(this.selectedGroupIndex)) {
            LogUtils.print("模糊完毕，开始保存背景模糊图");
            this.scene.getBackground().setSrcPath(str);
            this.groupAdapter.setChildScene(this.scene);
            this.groupAdapter.refreshSessionKey();
            this.groupAdapter.resetRightOrder();
            this.groupAdapter.notifyDataSetChanged();
            // iconName gets a fresh id on every save.
            this.iconName = IdUtils.newId();
            showBackground(this.scene.getBackground());
            saveScene();
        } else {
            LogUtils.print("模糊完毕，开始保存元素" + (this.selectedGroupIndex - 1) + "模糊图");
            IconGroup iconGroup = getIconGroup(this.selectedGroupIndex);
            getFirstIcon(iconGroup).setSrcPath(str);
            this.groupAdapter.setChildScene(this.scene);
            this.groupAdapter.refreshSessionKey();
            List<IconGroup> numberJudgedGroups = numberJudgedGroups(this.scene.getIconGroups());
            this.groupAdapter.setData(numberJudgedGroups);
            this.iconName = IdUtils.newId();
            refreshIconGroup(iconGroup);
            saveScene();
        }
        // Both dim buttons are re-enabled whichever branch ran.
        setDimButtonEnabled(this.btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(this.btnDimImgForBackground.getId(), true);
    }

    /**
     * Repeats the single-icon check so callers can use this without testing first. An empty data
     * key loads nothing.
     */
    public void editIconGroupTextIfNeeded(IconGroup group) {
        if (hasSingleIcon(group)) {
            String dataKey = getGroupDataKey(group);
            if (!TextUtils.isEmpty(dataKey)) {
                loadResourceAsync(dataKey, null);
            }
        }
    }

    /**
     * The loading player is stopped first in both modes.
     */
    public void onBlurModeToggled(boolean isBlurBackground, int clickedViewId) {
        this.loadingDialog.stop();
        if (isBlurBackground) {
            // The shot-image button blurs the first icon of the selected group; any other view id
            // blurs the scene background. BitmapFactory.decodeFile returns null when the file
            // cannot be decoded.
            if (clickedViewId == this.btnDimImageForShotImage.getId()) {
                LogUtils.print("点击编辑模糊");
                hideEditViews();
                showBlurredBackground(BitmapFactory.decodeFile((getIconGroup(this.selectedGroupIndex).getIcons().get(0)).getSrcPath().toString()));
                return;
            }
            LogUtils.print("点击编辑模糊");
            hideEditViews();
            showBlurredBackground(BitmapFactory.decodeFile(this.scene.getBackground().getSrcPath()));
            return;
        }
        // On leaving blur mode the mosaic view is reset before the panel for the current position
        // is shown again.
        MosaicView mosaicView = this.blurImageView;
        if (mosaicView != null) {
            mosaicView.b();
        }
        showPanelForPosition(this.selectedGroupIndex);
    }
}
