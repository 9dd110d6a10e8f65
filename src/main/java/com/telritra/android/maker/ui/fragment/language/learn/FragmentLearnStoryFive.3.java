package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.SentenceMatcher;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener{

    @BindView(R.id.btn_click_commit) Button btnClickCommit;
    @BindView(R.id.click_board) ClickSceneView clickBoard;
    @BindView(R.id.drag_icon_shower) FrameLayout dragIconShower;
    @BindView(R.id.ll_task) LinearLayout dragIconLin;
    @BindView(R.id.v_result_mask) View vResultMask;
    @BindView(R.id.ll_balance_score) LinearLayout balanceScoreLin;
    @BindView(R.id.tv_balance_buckle_score) TextView balanceBuckleScoreText;
    @BindView(R.id.tv_balance_total_score) TextView balanceTotalScoreText;

    @BindView(R.id.icon_shower) FrameLayout iconShower;
    @BindView(R.id.btn_play_record) ImageView btnPlayRecord;
    @BindView(R.id.btn_child_next) View btnChildNext;

    ChildScene childScene;
    IconGroup currentIconGroup3;
    int selectedIndex = -1;
    int lastIndex = -1;

    int wrongCount2 = 0;
    int retryCount = 0;
    int counterQ = 0;
    int clickCount = 0;
    int scoringMethodOfType15 = 0;
    int scoreCount = 0;
    private ItemStatus itemStatus;

    int currentGroupIndex = -1;

    private boolean clearIconsOnReset;
    private boolean childSceneActive = false;
    private int screenWidth;

    boolean voiceEnabled = true;
    String clickAnswerText = "";
    private List<DragIconImageData> dragIconDataList = new ArrayList<>();

    int maxScore = 0;

    boolean balanceFinished = false;

    int balanceState = 1;
    int countDown = 0;
    int balance = 0;
    int totalScore = 0;

    private int topOffset = 0;

    private List<IconViewPair> answerInputs = new ArrayList<>();

    boolean hasReplacement = false;

    boolean voiceStarted = false;
    boolean mergedVoicePlaying = false;
    int errorItemCount = 0;
    List<String> errorTexts = new ArrayList<>();
    List<View> errorViews = new ArrayList<>();

    /**
     * These are static, so every instance of this fragment shares one scale and scene size.
     */
    static float scaleFactor;
    private static int sceneWidth;
    private static int sceneHeight;

    /**
     * This pairs an answer input view with the icon whose name it is checked against.
     */
    private static class IconViewPair
    {
        private View view;
        private Icon icon;
    }

    Story story;
    AudioPlayer audioPlayer;
    String recordFilePath;
    private int stepIndex = 0;

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * advanceType 0 fades in the result mask and then shows the result; any other value resets the
     * current child scene by its type. Scene types other than click, drag and balance are left as
     * they are.
     */
    final void advanceScene(int advanceType) {
        if (advanceType == 0) {
            // The fade only starts while the mask is hidden, so repeat calls during the fade do
            // not restart it or call showResult twice.
            if (vResultMask.getVisibility() != View.VISIBLE) {

                vResultMask.setVisibility(View.VISIBLE);

                Animation fadeOutAnamation = createFadeAnimation2(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        showResult(0, 0, null, true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                }, true, 1000L);

                vResultMask.startAnimation(fadeOutAnamation);

            }
        } else {
            if (childScene instanceof ClickChildScene) {
                iconShower.removeAllViews();
                clickBoard.resetAll();
                refreshNavigationButtons(true);
                clickAnswerText = "";
            } else if (childScene instanceof DragChildScene) {
                iconShower.removeAllViews();

                List<Icon> dragIcons = new ArrayList<>();
                List<Icon> dragThingIcons = new ArrayList<>();
                List<IconGroup> dragThingGroups = new ArrayList<>();
                List<IconGroup> dragGroups = new ArrayList<>();
                List<IconGroup> webViewGroups = new ArrayList<>();
                List<IconGroup> photoGroups = new ArrayList<>();

                clickBoard.setVisibility(View.GONE);
                // Each group is sorted by its first icon, so every group must hold at least one
                // icon. dragIcons and dragGroups are filled together and stay index-aligned.
                for (IconGroup iconGroup:childScene.getIconGroups()) {
                    Icon dragIcon = iconGroup.getIcons().get(0);
                    if(dragIcon.getIconType().equals(IconType.DragIcon)) {
                        dragIcons.add(dragIcon);
                        dragGroups.add(iconGroup);
                    }
                    // DragThingIcon groups feed both dragThingIcons and dragThingGroups, which
                    // keeps those two lists index-aligned as well.
                    if (dragIcon.getIconType().equals(IconType.DragThingIcon)) {
                        dragThingIcons.add(dragIcon);
                    }
                    if (dragIcon.getIconType().equals(IconType.DragThingIcon)) {
                        dragThingGroups.add(iconGroup);
                    }
                    if (dragIcon.getIconType().equals(IconType.WebViewImageIcon)) {
                        webViewGroups.add(iconGroup);
                    }
                    if (dragIcon.getIconType().equals(IconType.PhotoIcon)) {
                        photoGroups.add(iconGroup);
                    }
                }
                clickBoard.setVisibility(View.GONE);
                dragIconLin.setVisibility(View.VISIBLE);
                showDragIcons(dragIconDataList, dragIcons, dragThingIcons, dragThingGroups, dragGroups,webViewGroups,photoGroups);
            } else if(childScene instanceof BalanceChildScene){
                // Scores are zeroed here, before the score texts further down show them.
                balanceState = 0;
                balance = 0;
                totalScore = 0;
                balanceScoreLin.setVisibility(View.GONE);
                btnClickCommit.setVisibility(View.VISIBLE);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                // The board gets its point, offset, size and scale before restart is called, so
                // restart runs with this scene's geometry.
                ClickSceneView.ScreenPoint point = createIconBounds();
                clickBoard.setPoint(point);
                clickBoard.setEnd(true);
                clickBoard.setSmallScreenDeviation(topOffset);
                clickBoard.setBacHeight(sceneHeight);
                clickBoard.setBacWidth(sceneWidth);
                clickBoard.setScale(scaleFactor);
                clickBoard.clearGroupViews();
                clickBoard.restart(childScene.getIconGroups());
                currentIconGroup3 = null;
                hideResultMask();
                resetRecordView(btnPlayRecord);
                stepIndex = 0;
                hideSceneTips();
                hideTipsIcon();
                disableClickPositions2();
                childSceneActive = false;
                cancelHandlerMessages();
                balanceFinished = false;
                balanceBuckleScoreText.setText("" + balance);
                balanceTotalScoreText.setText("" + totalScore);

                BalanceChildScene scene = (BalanceChildScene) childScene;
                countDown = scene.getCountDown();

                // A positive countdown gets one extra tick. Zero or a negative value is kept as it
                // is.
                if(countDown >0) countDown++;

                // This steps the group index back by one and floors it at -1, the same value the
                // field starts with.
                if(--currentGroupIndex < -1){
                    currentGroupIndex = -1;
                }
                if(clearIconsOnReset)
                    iconShower.removeAllViews();
                // Both branches fall through to startSceneTimer, so the timer restarts whether or
                // not the sequence has finished.
                if (isSequenceFinished()) {
                    currentGroupIndex = 0;
                    updateProcessIndicator(btnChildNext);
                } else {
                    selectGroup(nextGroupIndex(currentGroupIndex), false);
                }
                startSceneTimer();
            }
        }
    }

    // Scales the design-space rect and shifts it by the board origin; when centered, the board's horizontal margin is added too
    private Rect scaleRectToScreen(Rect rect, ClickSceneView.ScreenPoint origin, float scale, boolean centered) {
        int width = Math.round((rect.right - rect.left) * scale);
        int height = Math.round((rect.bottom - rect.top) * scale);
        int left = Math.round(rect.left * scale);
        int top = Math.round(rect.top * scale);
        // Only the size is clamped to the scene. Left and top are not, so a rect near the edge can
        // still reach past it. For example, left 100 and right 300 at scale 1.5 give left 150 and
        // width 300.
        if (width > sceneWidth) {
            width = sceneWidth;
        }
        if (height > sceneHeight) {
            height = sceneHeight;
        }
        int offsetX;
        if (centered) {
            left += origin.getX();
            // With centering, half the unused screen width is added on top of the origin X. For
            // example, screenWidth 1080 and sceneWidth 960 give offsetX 60.
            offsetX = (screenWidth - sceneWidth) / 2;
        } else {
            offsetX = origin.getX();
        }
        return new Rect(left + offsetX, top + origin.getY(), width, height);
    }

    /**
     * This is true only when the first icon is ClickToSee, a second icon exists whose group is one
     * of the listed child scene types, and that icon's group id matches a group in the story.
     */
    private boolean hasLinkedScene(IconGroup iconGroup) {
        Icon clickSubThemeIcon = iconGroup.getIcons().get(0);
        if (clickSubThemeIcon.getIconType().equals(IconType.ClickToSee)) {
            if (iconGroup.getIcons().size() >= 2 && (
                ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.DragChildScene) ||
                        ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.DrawChildScene) ||
                        ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.UploadChildScene) ||
                        ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.ClickChildScene) ||
                        ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.BalanceChildScene) ||
                        ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.HamsterChildScene) ||
                        ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.FlyGophersChildScene) ||
                        ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.ASRChildScene) ||
                        ((Icon)iconGroup.getIcons().get(1)).getIconGroup().getItemType().equals(ItemType.TypingChildScene)) //打字
            ) {
                Icon clickSubThemeReplaceIcon = iconGroup.getIcons().get(1);
                for(int i=0;i<story.getIconGroups().size();i++)
                {
                    if(clickSubThemeReplaceIcon.getIconIconGroupId().equals(story.getIconGroups().get(i).getId())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * The error lists are cleared first, so a null or empty argument leaves them empty. Views
     * already in dragIconShower are not removed, and errorViews tracks only the views added by
     * this call.
     */
    final void showErrorIcons(List<IconGroup> errorIconGroupList)

    {
        errorTexts.clear();
        errorViews.clear();
        errorItemCount = 0;
        if(errorIconGroupList!=null && errorIconGroupList.size()>0){

            for(int i=0;i<errorIconGroupList.size();i++)
            {
                final Icon resource = errorIconGroupList.get(i).getIcons().get(0);
                final IconGroup iconGroup=errorIconGroupList.get(i);
                final View rightErrorIcon = View.inflate(getContext(), R.layout.item_right_error_icon, null);
                final View bgSpot = rightErrorIcon.findViewById(R.id.bg_spot);
                final TextView orderText = (TextView) rightErrorIcon.findViewById(R.id.tv_order);
                final PercentRelativeLayout rootLayout = (PercentRelativeLayout) rightErrorIcon.findViewById(R.id.rl);
                final TextView numText = (TextView) rightErrorIcon.findViewById(R.id.tv_num);
                final View bgRect = rightErrorIcon.findViewById(R.id.bg_rect);
                final ImageView answerStatus = (ImageView)rightErrorIcon.findViewById(R.id.answer_status_id);
                // This size is in sp, the unit setTextSize uses by default.
                numText.setTextSize(7);
                bgSpot.setVisibility(View.GONE);
                orderText.setVisibility(View.GONE);
                rootLayout.setVisibility(View.GONE);
                numText.setVisibility(View.GONE);
                numText.setTag(iconGroup.getId());
                bgRect.setVisibility(View.GONE);
                final View container = rightErrorIcon.findViewById(R.id.container);
                final ImageView player = (ImageView) rightErrorIcon.findViewById(R.id.player);

                final ClickSceneView.ClickRect region = buildClickRegion(resource, createIconBounds(), scaleFactor, false);
                if (topOffset > 0){
                    region.setX(region.getX() - topOffset);
                }
                // The view is 30dp wider than the region. The region gets the same 30dp before
                // applyLayoutBounds, so both widths match.
                rightErrorIcon.setLayoutParams(new RelativeLayout.LayoutParams(region.getWidth()+ dpToPx(getActivity(), 30f), region.getHeight() ));

                // 650 is kept when there is no voice. Multi-icon groups take the group's voice
                // length, and single-icon groups take the icon's own voice length.
                int voiceDuration = 650;
                if(iconGroup.getIcons().size()>1)
                {
                    if(iconGroup.getVoice()!=null)
                        voiceDuration = AudioUtils.getFileDuration(iconGroup.getVoice().getSrcPath());
                }
                else
                {
                    if(resource.getVoice()!=null)
                        voiceDuration = AudioUtils.getFileDuration(resource.getVoice().getSrcPath());

                }
                final int duration = voiceDuration;
                // Each step is null-checked, so a missing replacement image or element type simply
                // gives false.
                final boolean hasDynamic = resource.getReplacementImage() != null && resource.getReplacementImage().getElementType() != null && resource.getReplacementImage().getElementType().equals(ElementType.DYNAMIC);
                // 4661 hides the order badge, 4662 clears the player image
                final Handler timeHandler = new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what){
                            case 4661:
                                try {
                                    rootLayout.setVisibility(View.GONE);
                                    numText.setVisibility(View.GONE);
                                    numText.setText("");
                                    bgSpot.setVisibility(View.GONE);
                                    orderText.setVisibility(View.GONE);
                                    orderText.setText("");
                                } catch (Exception e) {
                                }
                                break;
                            case 4662:
                                try {
                                    player.setImageResource(0);
                                    bgRect.setVisibility(View.GONE);
                                } catch (Exception e) {
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
                rightErrorIcon.setOnClickListener(new IconClickListener(this, iconGroup,resource,
                        timeHandler, rootLayout, numText, bgRect, bgSpot, orderText,
                        hasDynamic, duration, player, duration));

                dragIconShower.addView(rightErrorIcon);
                errorViews.add(rightErrorIcon);
                container.setVisibility(View.VISIBLE);
                region.setWidth(region.getWidth() + dpToPx(getActivity(), 30f));
                applyLayoutBounds(rightErrorIcon, region);

            }
        }
    }
    /**
     * result stays -1 when nothing was started, and that sends the call to the fallback below.
     * When voiceEnabled is true the board's playing flag is set false; otherwise it is set true.
     */
    final void  playGroupVoice(IconGroup iconGroup, CompletionCallback callback) {

        voiceStarted = false;
        int result = -1;
        if(1 == iconGroup.getIcons().size())
        {
            Icon resource = iconGroup.getIcons().get(0);
            // A single video icon without a voice completes at once and returns, skipping the
            // fallback.
            if(IconType.VideoIcon.equals(resource.getIconType()) && resource.getVoice() == null){
                if(callback != null){
                    callback.onComplete();
                }
                return;
            }
            if (resource != null && resource.getVoice()!=null) {
                if (IconType.CheckIcon.equals(resource.getIconType()) ||
                        IconType.RightIcon.equals(resource.getIconType()) ||
                        IconType.ErrorIcon.equals(resource.getIconType())) {
                    if(voiceEnabled){
                        clickBoard.setPlayingVoice(false);
                    }else{
                        clickBoard.setPlayingVoice(true);
                    }
                }
                result = resolveIconType(resource, callback);
            }

        }else
        {
            if(voiceEnabled){
                clickBoard.setPlayingVoice(false);
            }else{
                clickBoard.setPlayingVoice(true);
            }
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 0) {
                Icon resource = iconGroup.getIcons().get(0);
                // A multi-icon group with a group voice plays the merged file. mergedVoicePlaying
                // is cleared in the completion callback.
                if (iconGroup.getVoice() != null) {
                    String serverVoiceUrl = SessionManager.getInstance().getDataSource().getGroupVoicePath(iconGroup);
                    mergedVoicePlaying = true;
                    result = playMergedVoice(resource.getIconType(), serverVoiceUrl, new CompletionCallback() {
                        @Override
                        public void onComplete() {
                            LogUtils.log("合并播放音频回调----");
                            if (callback != null) {
                                mergedVoicePlaying = false;
                                callback.onComplete();
                            }
                        }
                    });
                } else {
                    if (IconType.CheckIcon.equals(resource.getIconType()) || IconType.RightIcon.equals(resource.getIconType())) {
                    } else if (IconType.ErrorIcon.equals(resource.getIconType())) {
                    }
                }
            }

        }
        // The fallback picks a sound by the first icon's type. Several branches call onComplete
        // without a null check, so callers that can reach them must pass a callback.
        if (-1 == result) {
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 0) {
                Icon resource = iconGroup.getIcons().get(0);
                // Right icons, or error icons without a recording, play the default answer sound
                if(IconType.RightIcon.equals(resource.getIconType()) || (IconType.ErrorIcon.equals(resource.getIconType())
                        && resource.getVoice() == null)) {
                    if(voiceEnabled){
                        clickBoard.setPlayingVoice(false);
                    }else{
                        clickBoard.setPlayingVoice(true);
                    }
                    audioPlayer.playRaw(R.raw.audio_answer_icon, 1.0f, new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long duration) {
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    }, false);
                } else if( (IconType.CheckIcon.equals(resource.getIconType()) && resource.getVoice()==null) ){
                    if(voiceEnabled){
                        clickBoard.setPlayingVoice(false);
                    }else{
                        clickBoard.setPlayingVoice(true);
                    }
                    clickBoard.setPlayingVoice(true);
                    audioPlayer.playRaw(R.raw.audio_check_icon, 1.0f, new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long duration) {
                            // After the check sound, the playing flag depends on whether the icon
                            // has a replacement image and on hasReplacement.
                            if(resource.getReplacementImage() != null) {
                                if(hasReplacement){
                                    clickBoard.setPlayingVoice(false);
                                }else {
                                    clickBoard.setPlayingVoice(true);
                                }
                            }else {
                                clickBoard.setPlayingVoice(false);
                            }
                            callback.onComplete();
                        }
                    }, false);
                } else if (IconType.InlayImageIcon.equals(resource.getIconType()) &&
                        (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                || (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.DYNAMIC
                                ))
                                || (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.STATIC)))) {
                    callback.onComplete();
                } else if (IconType.TipsIcon.equals(resource.getIconType()) &&
                        (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                || (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.DYNAMIC
                                ))
                                || (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.STATIC)))) {
                    callback.onComplete();
                } else if (IconType.AsrContentIcon.equals(resource.getIconType()) &&
                        (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                || (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.DYNAMIC
                                ))
                                || (resource.getReplacementImage() != null && resource.getReplacementImage().getElementType().equals(ElementType.STATIC)))) {
                    callback.onComplete();
                }
                else if(IconType.ClickToSeeTypeSubtheme.equals(resource.getIconType()) || IconType.ClickToSee.equals(resource.getIconType()))
                {
                    audioPlayer.playRaw(R.raw.audio_check_icon, 1.0f, new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long duration) {
                            callback.onComplete();
                        }
                    }, false);
                    callback.onComplete();
                }else{
                    // Drag, balance and hamster scenes switch to the drag icon layer and disable
                    // the next button. Neither this branch nor the toast calls the callback.
                    if(childScene instanceof DragChildScene || childScene instanceof BalanceChildScene || childScene instanceof HamsterChildScene){
                        clickBoard.setVisibility(View.GONE);
                        dragIconLin.setVisibility(View.VISIBLE);
                        dragIconLin.bringToFront();
                        btnChildNext.setEnabled(false);
                    }else{
                        ToastUtils.show(getContext(), "语音播放出错");
                    }
                }

            } else {
                // An icon group with no icons shows a toast and still completes.
                ToastUtils.show(getContext(), "暂无语音");
                callback.onComplete();
            }
        }
    }

    private void checkEditTexts() {
        // Every view in answerInputs must be an EditText. Each one is matched against its icon's
        // name.
        if (answerInputs.size() > 0) {
            for(IconViewPair pair: answerInputs){
                EditText editText = (EditText) pair.view;
                Resource icon = pair.icon;
                boolean correct = SentenceMatcher.matches(editText.getText().toString(), icon.getName());
                if (!correct) {
                    editText.setBackgroundResource(R.drawable.shape_edit_error);
                } else {
                    // Resource 0 removes the error background from an input that now matches.
                    editText.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Every call records to a fresh path from newRecordPath, and any current playback stops before
     * evaluation. retryTimes and the views go to the callback unchanged.
     */
    final void startRecordEvaluation(Icon icon, View allIcon, ImageView playAnswer, ImageView bgImageView, ImageView bgAnimPhoto, IconGroup resourceGroup, int retryTimes) {
        recordFilePath = newRecordPath();
        audioPlayer.stop();
        LogUtils.log("【评测开始】录音文件路径：" + recordFilePath);

        SpeechManager.getInstance().evaluate(icon.getName(), recordFilePath, new AsrEvalCallback(this, retryTimes,
                                                                                                 resourceGroup, icon, allIcon, playAnswer, bgImageView, bgAnimPhoto));
    }

    /**
     * The item status is applied first, then the mask is hidden and the board state cleared.
     */
    private void resetBoard() {
        applyItemStatus(itemStatus);
        hideResultMask();
        clickBoard.clearState();
    }
}
