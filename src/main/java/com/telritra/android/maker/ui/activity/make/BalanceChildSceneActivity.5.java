package com.telritra.android.maker.ui.activity.make;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.telritra.android.bean.Background;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.List;

public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements
        ChildStoryGroupAdapter.OnGroupClickListener, BalanceScenePresenter, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(8130)
    View activityScrollLayout;
    @BindView(8293) //放弃问题
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8345)
    CheckBox btnAddQuestionRespondForBackground;//添加问答响应
    @BindView(8360)
    View btnAddTipsForBackground;
    @BindView(8432)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8439)
    View btnBrushToolForErrorIcon;
    @BindView(8442)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8446)
    View btnBrushToolForInlayImage;
    @BindView(8449)
    View btnBrushToolForRightIcon;
    @BindView(9284)
    View btnSetFrameTypeForVideo;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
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
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10285)
    View functionContainerForVideo;
    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10727)
    View functionLeftContainerForBackground;
    @BindView(10732)
    View functionLeftContainerForErrorIcon;
    @BindView(10737)
    View functionLeftContainerForIconGroup;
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
    @BindView(10335)
    GuideBar guideBar;

    BalanceChildScene balanceChildScene;

    private CreateElementVoiceDialogWithImport voiceDialog2;

    @BindView(10384)
    View iconGroupFunContainer;

    Story story;
    ChildStoryGroupAdapter groupAdapter;

    private int groupIndex = 0;
    private IconGroupPopup iconGroupPopup = null;

    private boolean isIconGroupPopupShowing() {
        // No popup has been created yet, so nothing can be showing.
        if (iconGroupPopup == null) {
            return false;
        } else {
            return iconGroupPopup.isShowing();
        }
    }


    /**
     * 隐藏各元素的编辑面板，只显示数组功能区
     */
    private void hideFunctionContainers() {
        // Leaves the icon group function area as the only visible panel, and the right-hand guide
        // text switches to the exit-edit label.
        guideBar.setOnRightText("退出编辑");
        //背景元素编辑
        functionContainerForBackground.setVisibility(View.GONE);
        //截图元素编辑
        functionContainerForShotImage.setVisibility(View.GONE);
        //选项图标和文字元素编辑
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        //嵌入图片编辑
        functionContainerForInlayImage.setVisibility(View.GONE);
        //视频元素编辑
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);//图片和占位图元素编辑
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerForImageResponseError.setVisibility(View.GONE);


        activityScrollLayout.setVisibility(View.GONE);
        //左侧
        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

    }

    /**
     * 是否有点击过不连续的选项
     */
    private boolean hasDiscontinuousSelection() {
        // Walks the selected positions in stored order and reports true as soon as one is not
        // exactly one more than the one before, so [2, 3, 5] gives true at 5 and [3, 2] also gives
        // true. A null list, an empty list or a single position gives false.
        if (groupAdapter.getSelectedPositions() != null) {
            boolean result = false;
            int start = 0;
            // The list is fetched again on every pass, so it must not change while this loop runs.
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    start = groupAdapter.getSelectedPositions().get(i);
                } else {
                    start++;
                    if (start == groupAdapter.getSelectedPositions().get(i)) {

                    } else {
                        result = true;
                        break;
                    }
                }
            }
            return result;
        } else {
            return false;
        }
    }

    /**
     * 设置选项文本
     */
    private void showTextInputDialog(int position) {
        // The dialog opens with the item's current text, and the position is captured for the
        // callback.
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setPresetText(getItemText(position));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                // The text is written only when the user confirms, so cancelling keeps the old
                // text.
                setItemText(position, text);
            }
        }, false);
    }


    /**
     * 判断毛笔按钮是否有选中的
     */
    private boolean isBrushToolSelected() {
        // True when any of the seven brush buttons is in the selected state.
        return btnBrushToolForBackground.isSelected() ||
               btnBrushToolForInlayImage.isSelected() ||
               btnBrushToolForImageResponse.isSelected() ||
                btnBrushToolForCheckIcon.isSelected() ||
                btnBrushToolForErrorIcon.isSelected() ||
                btnBrushToolForRightIcon.isSelected() ||
                btnBrushToolForImageResponseError.isSelected()
                ;
    }

    /**
     * 弹出录音功能对话框
     */
    private void showVoiceDialog(int position, Voice voice) {
        // A new dialog is built on each call and replaces the previous reference in voiceDialog2.
        voiceDialog2 = new CreateElementVoiceDialogWithImport(BalanceChildSceneActivity.this, false, null);
        String src = null;
        // With no existing voice, the dialog opens with a null source path.
        if (voice != null) {
            src = voice.getSrcPath();
        }
        voiceDialog2.setSourcePath(src);
        voiceDialog2.showDialog(getSupportFragmentManager(), new VoiceDialogListener(this, position, voice), false);
    }

    /**
     * 计算是否连续点击
     *
     * @param list 点击数组
     * @return 点击的顺序是否连续
     */
    private boolean isConsecutive(List<Integer> list) {
        // The same rule as hasDiscontinuousSelection with the result inverted: every step must be
        // +1. [4, 5, 6] is true, [4, 6] is false, and [5, 4] is false because the gap is -1. An
        // empty or one-item list is true.
        for (int i = 1; i < list.size(); i++) {
            int current = list.get(i);
            int last = list.get(i - 1);
            int gap = current - last;
            if (gap != 1) {
                return false;
            }
        }
        return true;
    }

    private void saveNextQuestionType(NextQuestionType questionType) {
        // The choice is passed on together with the current story and scene, and the presenter
        // decides how it is stored.
        presenter.showNextQuestionType(story, balanceChildScene, questionType);
    }

    private void applyFrameType(FrameType frameType) {
        // Frame type values start at 1, so value 1 maps to index 0. A value below 1 or above the
        // array length throws ArrayIndexOutOfBoundsException.
        int resId = StarDrawables.frameDrawables[frameType.getValue() - 1];
        btnSetFrameTypeForVideo.setBackgroundResource(resId);
    }

    /**
     * Shows only the background editing panels, left and right, and hides the rest. It then syncs
     * every background control with balanceChildScene, which must already be set.
     */
    private void showBackgroundPanel(Background background) {
        //背景元素编辑
        functionContainerForBackground.setVisibility(View.VISIBLE);
        //截图元素编辑
        functionContainerForShotImage.setVisibility(View.GONE);
        //选项图标和文字元素编辑
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        //嵌入图片编辑
        functionContainerForInlayImage.setVisibility(View.GONE);
        //视频元素编辑
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);//图片和占位图元素编辑
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForThpingIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);

        activityScrollLayout.setVisibility(View.GONE);
        //左侧
        functionLeftContainerForBackground.setVisibility(View.VISIBLE);

        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        // Controls are refreshed from the scene every time the panel opens, so they show the
        // stored state, not whatever was last clicked.
        btnAbandonQuestionForBackground.setChecked(balanceChildScene.isAbandon());
        updateScoreTypeButton(balanceChildScene.getBalanceScoreType().getValue());
        //设置添加提示音频
        updateTipsBackground(btnAddTipsForBackground, getTipVoice(groupIndex));

        // The tip voice is looked up again here for the log, using the same groupIndex as the tip
        // button above.
        LogUtils.log("背景提示", "提示录音文件-----" + getTipVoice(groupIndex));
        updateInputTimeoutButton();
        reloadScene();
        updateOrderButtons();
        //设置星级倍数
        updateStarsMultipleBackground(balanceChildScene.getStarMultiple());

        //设置对问题作出响应
        btnAddQuestionRespondForBackground.setChecked(balanceChildScene.isQuestionRespond());
        //设置尝试次数
        if (balanceChildScene.getMaxTryTimes() != null) {
            setMaxTryBackground(balanceChildScene.getMaxTryTimes());
        }
        updateNextQuestionIcon(balanceChildScene.getNextQuestionType());

        updateMustClickOrderState();
    }


    /**
     * 应用布局参数
     */
    private void applyLayoutParams(View view, ClickSceneView.ClickRect size) {
        // The view must carry FrameLayout.LayoutParams or this cast throws. With no params yet,
        // the view is left untouched.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
            return;
        } else {
            Log.d("FragmentLearnStoryFive", "layoutParams up!up!");
        }
        layoutParams.leftMargin = size.getX();
        layoutParams.topMargin = size.getY();
        layoutParams.width = size.getWidth();
        layoutParams.height = size.getHeight();
        // The changed margins and size only take effect once the params are set back on the view.
        view.setLayoutParams(layoutParams);
    }

}
