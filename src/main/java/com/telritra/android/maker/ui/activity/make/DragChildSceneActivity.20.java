package com.telritra.android.maker.ui.activity.make;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CompleteConditionPopup6;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a drag-type child scene. It acts as the touch, click, long-click,
 * icon-selection and group-adapter listener for its own views. The annotation limits it to API 21
 * and above.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements
        View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener,  DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    DragChildScene dragChildScene;

    @BindView(R.id.btn_add_voice_feedback_background)
    View btnAddVoiceFeedbackBackground;
    @BindView(R.id.guideBar)
    GuideBar guideBar;
    private String groupIndexText;


    @BindView(R.id.btn_thing_rotation_angle)
    View btnThingRotationAngle;
    @BindView(R.id.btn_masking_vertical_controls)
    View btnMaskingVerticalControls;

    @BindView(R.id.btn_default_rating)
    View btnDefaultRating;



    @BindView(R.id.btn_drag_icon_type)
    View btnDragIconType;
    @BindView(R.id.btn_submit_lock_status)
    View btnSubmitLockStatus;
    @BindView(R.id.btn_drag_rotate_score)
    View btnDragRotateScore;
    @BindView(R.id.btn_drag_rotate_function)
    View btnDragRotateFunction;
    @BindView(R.id.btn_drag_mask)
    View btnDragMask;
    @BindView(9417)
    View btnVideoBulbReset;
    @BindView(9421)
    View btnVoiceBulbReset;

    @BindView(R.id.btn_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(R.id.embedded_im_mode_selector)
    View embeddedImModeSelector;
    private int selectedGroupIndex = 0;
    Story story;
    ChildStoryGroupAdapter groupAdapter;
    /**
     * This holds the file from the most recent 0x0220 capture. It is null until the first one.
     */
    private File tempFile = null;

    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> copiedPaths = new ArrayList<>();
    private ArrayList<String> durationOptions = new ArrayList<>();
    private ArrayList<String> iconPaths = new ArrayList<>();
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> cachedPaths = new ArrayList<>();
    private ArrayList<String> backupPaths = new ArrayList<>();
    private ArrayList<String> animationOptions = new ArrayList<>();
    private ArrayList<String> submitOptions = new ArrayList<>();
    private ArrayList<String> submitRouletteOptions = new ArrayList<>();
    private ArrayList<String> submitOptions2 = new ArrayList<>();
    private ArrayList<String> feedbackOptions = new ArrayList<>();
    private ArrayList<String> graphFeedbackRouletteOptions = new ArrayList<>();
    private ArrayList<String> fontsLibsNames = new ArrayList<>();
    private ArrayList<String> manualRouletteOptions = new ArrayList<>();
    private ArrayList<String> alignmentOptions = new ArrayList<>();
    private ArrayList<String> pianoOptionsC = new ArrayList<>();
    private ArrayList<String> typingAlignmentOptions = new ArrayList<>();
    private ArrayList<String> drawOptions = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> fontZoomOptions = new ArrayList<>();
    private ArrayList<String> fontSizeOptions = new ArrayList<>();
    private ArrayList<String> ratingOptions = new ArrayList<>();
    private ArrayList<String> keyboardTypeNames = new ArrayList<>();
    private ArrayList<String> imagePathList = new ArrayList<>();
    private ArrayList<String> fractionOptions = new ArrayList<>();
    private ArrayList<String> pianoSubmitScoringOptions = new ArrayList<>();
    private ArrayList<String> positionNames = new ArrayList<>();
    private ArrayList<String> frozenStateNames = new ArrayList<>();
    private ArrayList<String> goldenFlashNames = new ArrayList<>();
    private ArrayList<String> frequencyOptions = new ArrayList<>();
    //拍照拍视频
    private ArrayList<String> photoTypeNames = new ArrayList<>();
    private ArrayList<String> cornerRadiusButtonForTipsIcon = new ArrayList<>();
    //点击查看选项
    private ArrayList<String> clickTimesOptions = new ArrayList<>();
    //图景提示选项
    private ArrayList<String> embeddedTexts = new ArrayList<>();
    private ArrayList<String> pendingNames = new ArrayList<>();
    //分数显示选项
    private ArrayList<String> scoreDisplayOptions = new ArrayList<>();
    private ArrayList<String> effectNameList = new ArrayList<>();

    @BindView(R.id.btn_right_listen)
    View btnRightListen;

    private boolean isCutting;
    private List<DragIconImageData> dragIconImageDataList;
    private Handler handler2;

    /**
     * Fills every option list used by the pickers and sets each toggle button from the scene's
     * stored values, falling back to the story where the scene has no own value. It then installs
     * the capture handler and the guide-bar actions.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Everything in this block depends on dragChildScene. If it is null, the option lists stay
        // empty and no button state is set. The handler and guide-bar listeners below are still
        // installed.
        if (dragChildScene != null) {
            //选的是第几场景
            groupIndexText = getIntent().getStringExtra("sceneGroupIndex");
            // The group index always starts at 0. The sceneGroupIndex extra is only stored in
            // groupIndexText and does not change the initial selection.
            selectedGroupIndex = 0;

            // 初始化操作图标
            if (dragChildScene.getDragIconImageData() != null && dragChildScene.getDragIconImageData().size() > 0) {
                dragIconImageDataList = dragChildScene.getDragIconImageData();
            }
            // groupAdapter is dereferenced without a null check at the end of this block, so it
            // must already be set when that line runs.
            initRecyclerView();
            // This and the other lists filled without a clear() call are only appended to. Their
            // sizes and indexes assume they start empty.
            for (int i = 1; i <= 5; i++) {
                choiceIds.add("" + i);
            }
            // Runs for i = 0..10 but fills the three lists unevenly. clickTimesOptions and
            // pendingPaths get "∞" then 1..9, which is 10 entries. embeddedTexts gets "∞" then
            // 0..9, which is 11 entries. In embeddedTexts, index i (for i ≥ 1) therefore shows the
            // number i - 1; for example, index 1 shows 图景提示0.
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    clickTimesOptions.add("点击查看" + "∞");
                    embeddedTexts.add("图景提示" + "∞");
                    pendingPaths.add("∞");
                } else if (i == 10) {
                    embeddedTexts.add("图景提示" + (i - 1));
                } else {
                    clickTimesOptions.add("点击查看" + i);
                    embeddedTexts.add("图景提示" + (i - 1));
                    pendingPaths.add("" + i);
                }
            }
            // backgroundClickLimitOptions gets "∞" then 1..5, which is 6 entries.
            // cornerRadiusButtonForTipsIcon only gets the five ClickViewTipType names 0..4, so its
            // index is one lower than the matching entry in backgroundClickLimitOptions.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    backgroundClickLimitOptions.add("∞");
                } else {
                    backgroundClickLimitOptions.add("" + i);
                    cornerRadiusButtonForTipsIcon.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }
            // The two lists use different bases. durationOptions holds CurtainType names 1..3,
            // while clickViewTypeNames holds ClickViewType names 0..2. In both lists, list index 0
            // maps to the first value of its enum range.
            for (int i = 1; i <= 3; i++) {
                durationOptions.add(CurtainType.getCurtainTypeName(i));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(i - 1));
            }
            fontZoomOptions.clear();
            fontZoomOptions.add("10%");
            fontZoomOptions.add("20%");
            fontZoomOptions.add("30%");
            fontZoomOptions.add("40%");
            fontZoomOptions.add("50%");
            fontZoomOptions.add("60%");
            fontZoomOptions.add("70%");
            fontZoomOptions.add("80%");
            fontZoomOptions.add("90%");
            fontZoomOptions.add("100%");
            fontZoomOptions.add("110%");
            fontZoomOptions.add("120%");
            fontZoomOptions.add("130%");
            fontZoomOptions.add("140%");
            fontZoomOptions.add("150%");
            fontZoomOptions.add("160%");
            fontZoomOptions.add("170%");
            fontZoomOptions.add("180%");
            // 评分方式
            ratingOptions.clear();
            ratingOptions.add("人工评分");
            ratingOptions.add("机器评分");
            fontSizeOptions.clear();
            fontSizeOptions.add("18");
            fontSizeOptions.add("20");
            fontSizeOptions.add("25");
            fontSizeOptions.add("30");
            fontSizeOptions.add("35");
            fontSizeOptions.add("40");
            fontSizeOptions.add("45");
            fontSizeOptions.add("50");
            fontSizeOptions.add("60");
            fontSizeOptions.add("70");
            fontSizeOptions.add("80");
            // The first two labels match pianoSubmitScoringOptions. This list adds 人工评分 as a third
            // entry.
            imagePathList.clear();
            imagePathList.add("机器评分3210");
            imagePathList.add("机器评分30");
            imagePathList.add("人工评分");
            // Not cleared before filling, unlike the lists around it.
            fractionOptions.add("0");
            fractionOptions.add("1");
            fractionOptions.add("2");
            fractionOptions.add("3");
            fractionOptions.add("4");
            fractionOptions.add("5");
            fractionOptions.add("6");
            fractionOptions.add("7");
            fractionOptions.add("8");
            fractionOptions.add("9");

            keyboardTypeNames.clear();
            keyboardTypeNames.add("系统键盘");
            keyboardTypeNames.add("数字键盘");
            keyboardTypeNames.add("大写字母键盘");
            keyboardTypeNames.add("小写字母键盘");
            keyboardTypeNames.add("任意-数字键盘");
            keyboardTypeNames.add("任意-大写字母键盘");
            keyboardTypeNames.add("任意-小写字母键盘");

            pianoSubmitScoringOptions.clear();
            pianoSubmitScoringOptions.add("机器评分3210");
            pianoSubmitScoringOptions.add("机器评分30");

            positionNames.clear();
            positionNames.add("底图");
            positionNames.add("弹窗左上");
            positionNames.add("弹窗中上");
            positionNames.add("弹窗左中");
            positionNames.add("弹窗右中");
            positionNames.add("弹窗左下");
            positionNames.add("弹窗中下");
            positionNames.add("弹窗右下");

            //冻结的配置项
            frozenStateNames.clear();
            frozenStateNames.add("非冻结");
            frozenStateNames.add("冻结（有雪花）");
            frozenStateNames.add("冻结（无雪花）");

            frequencyOptions.clear();
            frequencyOptions.add("∞");
            frequencyOptions.add("1");
            frequencyOptions.add("2");
            frequencyOptions.add("3");
            frequencyOptions.add("4");
            frequencyOptions.add("5");
            frequencyOptions.add("6");
            frequencyOptions.add("7");
            frequencyOptions.add("8");
            frequencyOptions.add("9");

            // "∞" is the last entry (index 10) here. In frequencyOptions it is the first (index
            // 0), so the two lists cannot share index logic.
            goldenFlashNames.clear();
            goldenFlashNames.add("0");
            goldenFlashNames.add("1");
            goldenFlashNames.add("2");
            goldenFlashNames.add("3");
            goldenFlashNames.add("4");
            goldenFlashNames.add("5");
            goldenFlashNames.add("6");
            goldenFlashNames.add("7");
            goldenFlashNames.add("8");
            goldenFlashNames.add("9");
            goldenFlashNames.add("∞");

            //设置拍照or录像的名称
            photoTypeNames.clear();
            photoTypeNames.add("拍照&拍视频");
            photoTypeNames.add("仅拍照");
            photoTypeNames.add("仅拍摄视频");

            // 角度名称
            pendingNames.clear();
            pendingNames.add("15°");
            pendingNames.add("5°");

            // 显示分数
            scoreDisplayOptions.clear();
            scoreDisplayOptions.add("显示分数");
            scoreDisplayOptions.add("隐藏分数");
            scoreDisplayOptions.add("隐藏动效");

            effectNameList.clear();
            effectNameList.add("1");
            effectNameList.add("3");
            effectNameList.add("5");
            effectNameList.add("7");
            effectNameList.add("9");
            // Entries come in V/X pairs for groups one to five, then a single 组六. Group k (1..5)
            // uses index 2(k-1) for V and 2(k-1)+1 for X; for example, group three is at 4 and 5,
            // and 组六 is at index 10.
            cachedPaths.clear();
            cachedPaths.add("组一 V");
            cachedPaths.add("组一 X");
            cachedPaths.add("组二 V");
            cachedPaths.add("组二 X");
            cachedPaths.add("组三 V");
            cachedPaths.add("组三 X");
            cachedPaths.add("组四 V");
            cachedPaths.add("组四 X");
            cachedPaths.add("组五 V");
            cachedPaths.add("组五 X");
            cachedPaths.add("组六");
            animationOptions.clear();
            animationOptions.add("组一");
            animationOptions.add("组二");
            animationOptions.add("组三");
            animationOptions.add("组四");
            animationOptions.add("组五");

            backupPaths.clear();
            backupPaths.add("组一");
            backupPaths.add("组二");
            backupPaths.add("组三");
            backupPaths.add("组四");
            backupPaths.add("组五");
            backupPaths.add("组六（共享）");
            backupPaths.add("组七（共享）");
            backupPaths.add("组一一");
            backupPaths.add("组二二");
            backupPaths.add("组三三");
            backupPaths.add("组四四");
            backupPaths.add("组五五");

            submitRouletteOptions.clear();
            submitRouletteOptions.add("组一");
            submitRouletteOptions.add("组二");
            submitRouletteOptions.add("组三");
            submitRouletteOptions.add("组四");
            submitRouletteOptions.add("组五");
            submitRouletteOptions.add("组六.一");
            submitRouletteOptions.add("组六.二");
            submitRouletteOptions.add("组六.三");
            submitRouletteOptions.add("组六.四");
            submitRouletteOptions.add("组六.五");

            // 20 entries. The first 10 are the same as submitRouletteOptions.
            submitOptions.clear();
            submitOptions.add("组一");
            submitOptions.add("组二");
            submitOptions.add("组三");
            submitOptions.add("组四");
            submitOptions.add("组五");
            submitOptions.add("组六.一");
            submitOptions.add("组六.二");
            submitOptions.add("组六.三");
            submitOptions.add("组六.四");
            submitOptions.add("组六.五");
            submitOptions.add("组七.一");
            submitOptions.add("组七.二");
            submitOptions.add("组七.三");
            submitOptions.add("组七.四");
            submitOptions.add("组七.五");
            submitOptions.add("组一一");
            submitOptions.add("组二二");
            submitOptions.add("组三三");
            submitOptions.add("组四四");
            submitOptions.add("组五五");

            // 30 entries in correct/wrong pairs. The first 20 are identical to
            // graphFeedbackRouletteOptions below, and the last 10 cover 组六.组六 to 组六.组十.
            feedbackOptions.clear();
            feedbackOptions.add("组一正确图馈");
            feedbackOptions.add("组一错误图馈");
            feedbackOptions.add("组二正确图馈");
            feedbackOptions.add("组二错误图馈");
            feedbackOptions.add("组三正确图馈");
            feedbackOptions.add("组三错误图馈");
            feedbackOptions.add("组四正确图馈");
            feedbackOptions.add("组四错误图馈");
            feedbackOptions.add("组五正确图馈");
            feedbackOptions.add("组五错误图馈");

            feedbackOptions.add("组六.组一正确图馈");
            feedbackOptions.add("组六.组一错误图馈");
            feedbackOptions.add("组六.组二正确图馈");
            feedbackOptions.add("组六.组二错误图馈");
            feedbackOptions.add("组六.组三正确图馈");
            feedbackOptions.add("组六.组三错误图馈");
            feedbackOptions.add("组六.组四正确图馈");
            feedbackOptions.add("组六.组四错误图馈");
            feedbackOptions.add("组六.组五正确图馈");
            feedbackOptions.add("组六.组五错误图馈");

            feedbackOptions.add("组六.组六正确图馈");
            feedbackOptions.add("组六.组六错误图馈");
            feedbackOptions.add("组六.组七正确图馈");
            feedbackOptions.add("组六.组七错误图馈");
            feedbackOptions.add("组六.组八正确图馈");
            feedbackOptions.add("组六.组八错误图馈");
            feedbackOptions.add("组六.组九正确图馈");
            feedbackOptions.add("组六.组九错误图馈");
            feedbackOptions.add("组六.组十正确图馈");
            feedbackOptions.add("组六.组十错误图馈");

            graphFeedbackRouletteOptions.clear();
            graphFeedbackRouletteOptions.add("组一正确图馈");
            graphFeedbackRouletteOptions.add("组一错误图馈");
            graphFeedbackRouletteOptions.add("组二正确图馈");
            graphFeedbackRouletteOptions.add("组二错误图馈");
            graphFeedbackRouletteOptions.add("组三正确图馈");
            graphFeedbackRouletteOptions.add("组三错误图馈");
            graphFeedbackRouletteOptions.add("组四正确图馈");
            graphFeedbackRouletteOptions.add("组四错误图馈");
            graphFeedbackRouletteOptions.add("组五正确图馈");
            graphFeedbackRouletteOptions.add("组五错误图馈");

            graphFeedbackRouletteOptions.add("组六.组一正确图馈");
            graphFeedbackRouletteOptions.add("组六.组一错误图馈");
            graphFeedbackRouletteOptions.add("组六.组二正确图馈");
            graphFeedbackRouletteOptions.add("组六.组二错误图馈");
            graphFeedbackRouletteOptions.add("组六.组三正确图馈");
            graphFeedbackRouletteOptions.add("组六.组三错误图馈");
            graphFeedbackRouletteOptions.add("组六.组四正确图馈");
            graphFeedbackRouletteOptions.add("组六.组四错误图馈");
            graphFeedbackRouletteOptions.add("组六.组五正确图馈");
            graphFeedbackRouletteOptions.add("组六.组五错误图馈");

            fontsLibsNames.clear();
            fontsLibsNames.add("默认");
            fontsLibsNames.add("思源黑体_CN_BoldItalic");
            fontsLibsNames.add("杨任东竹石体简繁");
            fontsLibsNames.add("站酷仓耳渔阳体-W05");

            manualRouletteOptions.clear();
            manualRouletteOptions.add("组一");
            manualRouletteOptions.add("组二");
            manualRouletteOptions.add("组三");
            manualRouletteOptions.add("组四");
            manualRouletteOptions.add("组五");
            manualRouletteOptions.add("组六");

            alignmentOptions.clear();
            alignmentOptions.add("左对齐");
            alignmentOptions.add("右对齐");
            alignmentOptions.add("居中对齐");

            // This list is not in row-major order, because 中中 sits at index 2. The same index here
            // and in typingAlignmentOptions can name different positions: index 2 is 中中 here and
            // 上右 there.
            pianoOptionsC.clear();
            pianoOptionsC.add("上左");
            pianoOptionsC.add("上右");
            pianoOptionsC.add("中中");
            pianoOptionsC.add("上中");
            pianoOptionsC.add("中左");
            pianoOptionsC.add("中右");
            pianoOptionsC.add("下左");
            pianoOptionsC.add("下中");
            pianoOptionsC.add("下右");


            typingAlignmentOptions.clear();
            typingAlignmentOptions.add("上左");
            typingAlignmentOptions.add("上中");
            typingAlignmentOptions.add("上右");
            typingAlignmentOptions.add("中左");
            typingAlignmentOptions.add("中中");
            typingAlignmentOptions.add("中右");
            typingAlignmentOptions.add("下左");
            typingAlignmentOptions.add("下中");
            typingAlignmentOptions.add("下右");

            submitOptions2.clear();
            submitOptions2.add("组一");
            submitOptions2.add("组二");
            submitOptions2.add("组三");
            submitOptions2.add("组四");
            submitOptions2.add("组五");
            submitOptions2.add("组六.一");
            submitOptions2.add("组六.二");
            submitOptions2.add("组六.三");
            submitOptions2.add("组六.四");
            submitOptions2.add("组六.五");
            submitOptions2.add("组六.六");
            submitOptions2.add("组六.七");
            submitOptions2.add("组六.八");
            submitOptions2.add("组六.九");
            submitOptions2.add("组六.十");

            drawOptions.clear();
            drawOptions.add("组一");
            drawOptions.add("组二");
            drawOptions.add("组三");
            drawOptions.add("组四");
            drawOptions.add("组五");
            drawOptions.add("组六");
            drawOptions.add("组七");
            drawOptions.add("组八");
            drawOptions.add("组九");
            drawOptions.add("组十");
            // 初始化播放类型和框类型
            for (int i = 1; i <= 2; i++) {
                iconPaths.add(PlayVideoType.getPlayVideoTypeName(i));
                frameTypeNames.add(FrameType.getFrameTypeName(i));
            }
            // The list holds "1".."20", so the text at index i is i + 1.
            for (int i = 1; i <= 20; i++) {
                copiedPaths.add("" + i);
            }
            //刷新场景
            refreshSceneItem(selectedGroupIndex);
            groupAdapter.setSelectedPosition(selectedGroupIndex);
            updateRectIconsAndGif();
            rebuildDragPits();
            //更新反馈语音
            if (dragChildScene.getVoiceFeedbackType() == 1) {
                btnAddVoiceFeedbackBackground.setSelected(true);
            } else {
                btnAddVoiceFeedbackBackground.setSelected(false);
            }
            updateAsrButton(0, null);
            updateGifScreenshotBackground();
            updatePointFeedbackButton();
            // 场景未单独设置时沿用故事的设置
            if (!dragChildScene.isStarsColour()) {
                updateQuestionsColourButton(story.getStarsColour());
                presenter.updateStarsColour(story, dragChildScene,story.getStarsColour());
            } else {
                updateQuestionsColourButton(dragChildScene.getStarsColour());
            }
            // When the scene has no own setting, the story value is mapped onto the scene: 1 stays
            // 1, and any other story value is passed as 2. Both paths also update the icon.
            if (!dragChildScene.isStarsJurisdiction()) {
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.onSceneSet(story, dragChildScene,1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.onSceneSet(story, dragChildScene,2);
                }
            } else {
                // The scene's own value only picks the icon: 1 shows the "y" icon, and any other
                // value shows the "n" icon.
                if(dragChildScene.getStarsJurisdiction()==1){
                   btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }

            }
            setDragIconBackground(btnDragIconType, dragChildScene);
            updateDragSortButton();

            // For these two buttons, 0 shows the "n" icon and any non-zero value shows the "y"
            // icon.
            if(dragChildScene.getMouseScoringMethod()==0){
                btnDefaultRating.setBackgroundResource(R.drawable.default_rating_n_im);
            }else {
                btnDefaultRating.setBackgroundResource(R.drawable.default_rating_y_im);
            }

            if(dragChildScene.getDragSubmitStatus()==0){
                btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
            }else {
                btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
            }

            // Only the value 1 selects this button, whereas the vertical-controls check below
            // selects on any non-zero value.
            if (dragChildScene.getThingRotationAngle() == 1) {
                btnThingRotationAngle.setSelected(true);
            } else {
                btnThingRotationAngle.setSelected(false);
            }
            if (dragChildScene.getDragVerticalStatus() == 0) {
                btnMaskingVerticalControls.setSelected(false);
            } else {
                btnMaskingVerticalControls.setSelected(true);
            }
            btnRightListen.setSelected(dragChildScene.getRightListenStatus());
            btnDragMask.setSelected(dragChildScene.getMaskClickStatus());
            btnDragRotateScore.setSelected(dragChildScene.isDragRotateScore());
            btnDragRotateFunction.setSelected(dragChildScene.isDragRotateFunction());

            btnVoiceBulbReset.setSelected(dragChildScene.getVoiceBulbReset());
            btnVideoBulbReset.setSelected(dragChildScene.getVideoBulbReset());
        }
        // 0x0111/0x0222：截取画面后分别交给 0x0110/0x0220 处理
        handler2 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0x0110:
                        // A null or non-Bitmap result is ignored without any feedback.
                        if (msg.obj != null && (msg.obj instanceof Bitmap))
                            saveBitmapToGallery((Bitmap) msg.obj);
                        break;
                    case 0x0111: {
                        Message message = new Message();
                        message.what = 0x0110;
                        message.obj = getThingViewBitmap();
                        handler2.sendMessage(message);
                        break;
                    }
                    case 0x0220:
                        if (msg.obj != null && (msg.obj instanceof Bitmap)) {
                            // The returned path is wrapped in a File without checking whether it
                            // exists. tempFile is replaced on every capture, so only the latest
                            // one is kept.
                            String path = saveBitmapToGallery2((Bitmap) msg.obj);
                            File file = new File(path);
                            tempFile = file;
                            // The mode selector is only shown when a bitmap was actually captured.
                            embeddedImModeSelector.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 0x0222: {
                        Message message = new Message();
                        message.what = 0x0220;
                        message.obj = getThingViewBitmap();
                        handler2.sendMessage(message);
                        break;
                    }
                }
            }
        };
        // These listeners are attached even when dragChildScene is null.
        guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
        guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every click, and it reads dragChildScene at click time
                // rather than at setup time.
                CompleteConditionPopup6 graphFeedbackConfigUI = new CompleteConditionPopup6(DragChildSceneActivity.this, dragChildScene);
                graphFeedbackConfigUI.showCentered();
            }
        });
        guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
        guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help page address is passed under the "webUrl" extra, so the key must match
                // what MyWebViewActivity reads.
                Intent intent = new Intent(DragChildSceneActivity.this, MyWebViewActivity.class);
                intent.putExtra("webUrl", "https://help.example/doc/drag-child-scene");
                startActivity(intent);
            }
        });

    }

}
