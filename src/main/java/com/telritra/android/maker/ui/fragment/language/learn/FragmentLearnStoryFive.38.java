package com.telritra.android.maker.ui.fragment.language.learn;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.shawnlin.numberpicker.NumberPicker;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.AnimEmbeddedCacheData;
import com.telritra.android.maker.data.bean.AnimEmbeddedCacheDatas;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.ui.fragment.BasePresenterFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Learning screen for drag, roulette, drawing and typing answers that saves progress to the story;
 * it is itself the listener for the adapter, speech, timer, video and click views it hosts.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(10315)
    GifImageView givClickCommitComplete;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int counterQ = 0;
    int tapCount = 0;
    int dragCount = 0;
    int lastRecordIndex = 0;
    int retryCount = 0;
    int displayMode = 1;
    int lastSelectedIndex = -1;
    /**
     * -1 means no group is selected; saving then leaves the story's index as it is.
     */
    int currentGroupIndex = -1;
    int score = 0;
    boolean debugMode;
    Story story;
    AudioPlayer audioPlayer;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(9850)
    LinearLayout dragIconLin;
    @BindView(9851)
    FrameLayout dragIconShower;
    @BindView(9976)
    DrawViewPage drawViewPage;
    @BindView(11469)
    RelativeLayout sceneContainer;
    @BindView(9501)
    LinearLayout clDrawTools;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(8600)
    Button btnDraw;
    @BindView(9519)
    LinearLayout clTypingTools;
    @BindView(9390)
    ImageView btnTypingClean;
    @BindView(9391)
    ImageView btnTypingExit;

    @BindView(9027)
    View btnGoNext;
    @BindView(9404)
    View btnTryAgain;
    @BindView(8497)
    Button btnClickCommit;
    String recordFilePath;
    String currentValue;

    @BindView(11171)
    OutTimeProgressBarView outputProgress;
    private EditText typingInput;
    ChildScene childScene;
    private SceneResultsGroup sceneResults;
    private boolean iconGroupOperateLimit;
    private int topOffset = 0;
    private TextToSpeech textToSpeech;
    @BindView(12153)
    View vResultMask;
    private String cropImagePath;

    /**
     * Static, so every instance of this fragment shares one value.
     */
    static float scaleFactor;

    String cacheKey = "";
    List<View> backIconViews = new ArrayList<>();
    boolean useChildScene = false;
    boolean answerEnabled = false;
    int nextIconIndex = 0;
    private List<AnimEmbeddedCacheData> animCacheList = new ArrayList<>();
    private String answerIdText;
    private boolean hasCachedAnim = false;
    List<AnswerRouletteViewDatas> rouletteDatas1 = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas2 = new ArrayList<>();
    List<AnswerRouletteViewDatas> answerRouletteDatas = new ArrayList<>();
    List<AnswerRouletteViewDatas> answerRouletteViews = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas3 = new ArrayList<>();


    /*拖拽*/
    DragChildScene dragScene;
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new UploadHandler(this);
    /**
     * 存放拖拽答案图片的集合
     */
    List<String> answeredKeys = new ArrayList<>();

    private int currentDragIndex = 0;
    private int tryTimes = 0;
    boolean answerPending2 = false;

    /**
     * Checks the current drag answer, counts the attempt, and marks the group RIGHT, or LOCK once
     * no tries remain.
     */
    private void commitAnswer() {
        answerPending2 = false;

        boolean objective = dragScene.isQuestionRespond();
        audioPlayer.stop();//中断音频
        tryTimes = dragScene.getCurrentTryTimes();
        tryTimes = tryTimes + 1;

        dragScene.setCurrentTryTimes(tryTimes);
        clickBoard.setClickLock(false);

        //剩余的尝试次数
        int restTryCount = dragScene.getMaxTryTimes() - tryTimes;


        // LOCK and the disabled button are set before correctness is checked, so a right last
        // attempt still ends as RIGHT below. The count is clamped so updateIconState never
        // receives a negative value.
        if (restTryCount <= 0) {
            //如果剩余的答题次数已经是0
            getGroupAt(currentGroupIndex).setStatus(ItemStatus.LOCK);
            btnClickCommit.setEnabled(false);
            updateCommitAnimation(btnClickCommit);
            restTryCount = 0;
        }

        boolean isAnswerRight = isAnswerCorrect();


        setAnswerFlag(isAnswerRight);
        if (isAnswerRight) {
            // A right answer pauses the output timer; a wrong one lets it run again.
            outputProgress.setPause(true);

            getGroupAt(currentGroupIndex).setStatus(ItemStatus.RIGHT);
            applyAnswerResult(tryTimes, childScene.getStarMultiple(), objective);
            disableClickPositions2();
            btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);

        } else {
            outputProgress.setPause(false);
            //更新剩余次数对应的图标状态
            updateIconState(restTryCount, objective);
        }

    }

    /**
     * 题目中填充的句子
     *
     * @return 句子资源路径，没有句子时为 null
     */
    private String getSentenceSrcPath() {
        String correctAnswer = null;
        Resource sentence = childScene.getSentence();
        if (sentence != null) {
            correctAnswer = sentence.getSrcPath();
        }
        return correctAnswer;
    }

    private void resetDragState() {
        cancelPendingTask();
        hideProgress();
    }

    private void loadDragIcons() {
        if (useChildScene) {
            return;
        } else {
            // Set before any view is built, so later calls return without rebuilding.
            if (hasCachedAnim) return;
            hasCachedAnim = true;
            dragIconShower.removeAllViews();
            List<IconGroup> iconsA = new ArrayList<>();
            List<IconGroup> cfIcon = new ArrayList<>();
            List<IconGroup> dragEmIcon = new ArrayList<>();
            iconsA.clear();
            cfIcon.clear();
            dragEmIcon.clear();
            backIconViews.clear();
            animCacheList.clear();
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                List<Icon> cards = story.getIconGroups().get(i).getIcons();
                IconGroup inG = story.getIconGroups().get(i);
                // Groups are sorted by the type of their first icon; groups with no icons or
                // another type are left out.
                if (cards != null && cards.size() > 0 && cards.get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                    iconsA.add(inG);
                } else if (cards != null && cards.size() > 0 && cards.get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                    dragEmIcon.add(inG);
                }
            }
            String jIcon = "";
            try {
                jIcon = SharePreferenceUtils.getStringFromContext(getActivity(), cacheKey);
                AnimEmbeddedCacheDatas d = new Gson().fromJson(jIcon, AnimEmbeddedCacheDatas.class);
                for (int j = 0; j < iconsA.size(); j++) {
                    //99 表示缓存中没有该分组
                    int tc = 99;
                    for (int k = 0; k < d.getData().size(); k++) {
                        if (iconsA.get(j).getId().equals(d.getData().get(k).getId())) {
                            tc = d.getData().get(k).getNumber();
                        }
                    }
                    // A group missing from the cache is kept unchanged, a cached count of 0 drops
                    // it, and any other count is kept with that count set as the golden flash of
                    // its first icon.
                    if (tc == 99) {
                        cfIcon.add(iconsA.get(j));
                    } else if (tc != 0) {
                        IconGroup iG = iconsA.get(j);
                        iG.getIcons().get(0).setGoldenFlash(tc);
                        cfIcon.add(iG);
                    }

                }

            } catch (Exception e) {

            }


            populateEmbeddedIcons(dragEmIcon);
            // When nothing is stored under cacheKey every animation group is shown unfiltered;
            // otherwise only the groups kept by the loop above are shown.
            if (TextUtils.isEmpty(jIcon)) {
                populateDragIcons(iconsA);
            } else {
                populateDragIcons(cfIcon);
            }

            try {
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dragIconShower.bringToFront();
                        dragIconLin.setVisibility(View.VISIBLE);
                        dragIconLin.bringToFront();
                    }
                }, 10);


            } catch (Exception e) {

            }

        }
    }


    /**
     * 构建拖拽滚轮视图
     *
     * @param iconGroups
     * @param mType
     */
    private void buildRouletteViews(List<IconGroup> iconGroups, int mType) {
        if (mType == 1) {
            rouletteDatas1.clear();
        } else if (mType == 2) {
            rouletteDatas2.clear();
        } else if (mType == 3) {
            answerRouletteDatas.clear();
        } else if (mType == 4) {
            answerRouletteViews.clear();
        } else if (mType == 5) {
            rouletteDatas.clear();
        } else if (mType == 6) {
            rouletteDatas3.clear();
        }

        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Only the first icon of each group configures its wheel, so every group needs at
                // least one icon.
                final Icon icon = iconGroups.get(i).getIcons().get(0);

                @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.roulette_view_item_layout, null);

                NumberPicker mNumberPicker = (NumberPicker) view.findViewById(R.id.cycleWheelView1);

                View blockView = view.findViewById(R.id.block_id);
                blockView.setOnClickListener(null);
                IconGroup group = iconGroups.get(i);

                ClickSceneView.ClickRegion clickRegion = buildClickRegion(icon, createIconBounds(), scaleFactor, false);


                AnswerRouletteViewDatas answerRouletteViewDatas = new AnswerRouletteViewDatas();


                answerRouletteViewDatas.setIconGroupId(group.getId());
                answerRouletteViewDatas.setAnswerIndex(1);
                answerRouletteViewDatas.setNumberPicker(mNumberPicker);
                answerRouletteViewDatas.setBlockView(blockView);
                System.out.println(icon.getRouletteSpeedOfSpeechInt() + "---------------字体大小------------" + icon.getRouletteVolumeInt());


                System.out.println(icon.getRouletteFontNumeral() + "---没有参数-----------字体大小--------" + icon.getClickToSeeTextAnswerSize());
                System.out.println("----------------------" + icon.getRouletteVolumeInt());
                //选中项字体默认22，其他项默认20
                float textSize = 22;
                float textSize2 = 20;
                try {
                    // A size that is not positive or does not parse keeps the default of 22.
                    if (Float.valueOf(icon.getClickToSeeTextAnswerSize()) > 0) {
                        textSize = Float.valueOf(icon.getClickToSeeTextAnswerSize());
                    }

                } catch (Exception e) {

                }

                try {
                    // Other items scale from the selected size in tenths; zoom 8 with size 22
                    // gives 17.6. If this fails, 20 stays.
                    textSize2 = icon.getRouletteFontZoom() / 10f * textSize;

                } catch (Exception e) {

                }
                //数据源
                mNumberPicker.setDisplayedValues(icon.getRouletteDatas());
                mNumberPicker.setMinValue(1);
                mNumberPicker.setMaxValue(icon.getRouletteDatas().length);
                //设置居中显示
                mNumberPicker.setTextAlign(1);
                //能显示的选项的数量
                List<Integer> js = new ArrayList<Integer>();
                js.add(1);
                js.add(3);
                js.add(5);
                js.add(7);
                js.add(9);
                try {

                    System.out.println("------------rouletteFontNumeral----------" + js.get(icon.getRouletteFontNumeral()));
                    // getRouletteFontNumeral indexes the list 1, 3, 5, 7, 9; numeral 2 shows 5
                    // items. An index outside 0 to 4 keeps the picker's own item count.
                    mNumberPicker.setWheelItemCount(js.get(icon.getRouletteFontNumeral()));//能显示的选项的数量
                } catch (Exception e) {

                }
                //滚动时是否可以继续滚
                mNumberPicker.setWrapSelectorWheel(true);
                // With a single visible item the dividers sit at half the region height and are
                // drawn with zero thickness.
                if (icon.getRouletteFontNumeral() == 0) {
                    mNumberPicker.setDividerDistance(clickRegion.getHeight() / 2);
                    mNumberPicker.setDividerThickness(0);
                } else {
                    //分割线的位置
                    mNumberPicker.setDividerDistance(clickRegion.getHeight() / js.get(icon.getRouletteFontNumeral()));
                }
                //滚轮选中选项字体大小
                mNumberPicker.setSelectedTextSize(textSize);

                mNumberPicker.setTextSize(textSize2);


                try {

                    mNumberPicker.setSelectedTextColor(Color.parseColor(icon.getClickToSeeTextAnswerColour()));
                } catch (Exception e) {

                }
                //其他滚轮的字体颜色
                try {
                    mNumberPicker.setTextColor(Color.parseColor(icon.getMp3Colour()));
                } catch (Exception e) {
                }
                // States 1 to 3 pick a bundled font for both normal and selected items; any other
                // value keeps the default typeface.
                if (icon.getFontsLibsState() == 1) {
                    Typeface m = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font_library_list1.ttf");
                    mNumberPicker.setTypeface(m);
                    mNumberPicker.setSelectedTypeface(m);

                } else if (icon.getFontsLibsState() == 2) {
                    Typeface m = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font_library_list2.ttf");
                    mNumberPicker.setTypeface(m);
                    mNumberPicker.setSelectedTypeface(m);

                } else if (icon.getFontsLibsState() == 3) {
                    Typeface m = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font_library_list3.ttf");
                    mNumberPicker.setTypeface(m);
                    mNumberPicker.setSelectedTypeface(m);

                }
                mNumberPicker.setValue(1);
                //滚动停止500毫秒后朗读选中项
                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // && binds tighter than ||, so the item is spoken when lastSelectedIndex
                        // is -1 and voice conversion is on for this icon, or whenever
                        // lastSelectedIndex is 1 whatever that flag says.
                        if (lastSelectedIndex == -1 && icon.isRouletteFontConvertVoice() || lastSelectedIndex == 1) {
                            int j = icon.getRouletteVolumeInt();
                            int m = icon.getRouletteSpeedOfSpeechInt();
                            // Pitch and rate are stored in tenths, so 10 gives 1.0, the normal
                            // TextToSpeech value.
                            float j2 = j / 10f;
                            float m2 = m / 10f;
                            System.out.println(m2 + "-----------setOnValueChangedListener--------" + j2);
                            textToSpeech.setPitch(j2);
                            textToSpeech.setSpeechRate(m2);
                            PermissionUtils.checkAudioPermission(getActivity());
                            // Picker values run from 1 to the array length, so the text is at
                            // value minus one; value 1 reads element 0.
                            textToSpeech.speak("" + icon.getRouletteDatas()[mNumberPicker.getValue() - 1], TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                };
                mNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Each change cancels the pending readout and schedules a new one, so a
                        // fast spin speaks only the value it settles on, 500 ms after the last
                        // change.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 500);
                    }
                });
                // A positive topOffset moves the region up by that amount before layout.
                if (topOffset > 0) {
                    clickRegion.setTop(clickRegion.getTop() - topOffset);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRegion.getWidth(), clickRegion.getHeight());

                view.setLayoutParams(layoutParams);
                dragIconShower.addView(view);


                applyLayoutBounds(view, clickRegion);
                dragIconShower.setVisibility(View.VISIBLE);
                dragIconShower.bringToFront();

                if (mType == 1) {
                    rouletteDatas1.add(answerRouletteViewDatas);
                } else if (mType == 2) {
                    rouletteDatas2.add(answerRouletteViewDatas);
                } else if (mType == 3) {
                    answerRouletteDatas.add(answerRouletteViewDatas);
                } else if (mType == 4) {
                    answerRouletteViews.add(answerRouletteViewDatas);
                } else if (mType == 5) {
                    rouletteDatas.add(answerRouletteViewDatas);
                } else if (mType == 6) {
                    rouletteDatas3.add(answerRouletteViewDatas);
                }

            }
        }
    }


    /*保存做题状态*/
    private void saveAnswerState() {
        LogUtils.log("保存做题状态------");

        // In debug mode the cached drag state is cleared and the story is reset and saved locally;
        // the method returns without posting SAVE_STORY.
        if (debugMode) {
            try {
                SharePreferenceUtils.saveValue(getActivity(), cacheKey, "");
            } catch (Exception e) {

            }

            //保存做题数据
            try {
                story.setIsTestShareAnswersDatas(story.getShareAnswersDatas());
            } catch (Exception e) {

            }
            Story.resetStory(story);
            SessionManager.getInstance().getTempDataSource()
                    .saveStory(AppContextHolder.getContext(), story);
            return;
        }

        // Outside debug mode, progress is posted only for login type 1; other users save nothing
        // here.
        if (1 == SessionManager.getInstance().getUserCache().getLoginInfo().type) {


            if (TextUtils.isEmpty(story.getSubjectId())) {
                // The subject id is filled in only when the story has none.
                story.setSubjectId(answerIdText);
            }

            //保存当前的场景Index

            if (currentGroupIndex != -1) {
                // Reached only when a group is selected, so -1 leaves the saved index unchanged. A
                // child scene resumes at the current group, any other story at the group after it.
                if (useChildScene) {
                    story.setCurrentIndex(currentGroupIndex);
                } else {
                    story.setCurrentIndex(nextGroupIndex(currentGroupIndex));
                }
            }

            /**
             * 此次是设置当前场景的限制状态
             * */
            story.setOperateNotLimited(!iconGroupOperateLimit);

            //保存当前题目的得分
            story.setCurrentGetScore(score);
            story.setResetTimes(sceneResults.resetCount);
            syncInputTimes();
            saveOutputTime();

            EventBus.getDefault().post(new BaseEvent(EventCodes.SAVE_STORY, story));
        }

    }

    /**
     * 操作确认弹窗，确认后执行对应按钮的操作
     */
    final void showConfirmDialog(String content, final View targetView) {
        final ConfirmPopupWindow confirmPopup = new ConfirmPopupWindow(getActivity());
        confirmPopup.setContent(content);
        confirmPopup.showCancelButton();
        // The popup takes neither focus nor outside touches, so only its own buttons close it.
        confirmPopup.setFocusable(false);
        confirmPopup.setOutsideTouchable(false);
        confirmPopup.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmPopup.dismiss();
            }

            @Override
            public void onConfirm() {
                // Buttons are matched by identity; any other view just closes the popup.
                if (targetView == btnToolClean) {
                    // The drag area's own board is cleared only for a DragChildScene that has one;
                    // otherwise the main drawViewPage is cleared.
                    if (dragDrawAreas.get(currentDragIndex).getDragDrawViewPage() != null && childScene != null && childScene instanceof DragChildScene) {
                        // The background load below skips both caches so no earlier image is shown
                        // again.
                        dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().clear();
                        //清空画板背景图
                        Glide.with(getActivity())
                                .load("")
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(dragDrawAreas.get(currentDragIndex).getDragDrawViewPageIm());
                    } else {
                        drawViewPage.clear();

                    }


                } else if (targetView == btnToolExitDraw) {
                    hideViewAnimated(clDrawTools, false, false);

                } else if (targetView == btnDraw) {
                    showLoadingDialog("上传中", null);
                    handler.sendEmptyMessage(10001);


                } else if (targetView == btnTypingClean) {
                    typingInput.setText(null);
                } else if (targetView == btnTypingExit) {
                    typingInput.setText(null);
                    slideOutView(clTypingTools);
                }
                confirmPopup.dismiss();

            }
        });
        confirmPopup.showDimmed();
    }

    /**
     * 显示再答一次的那个视图
     */
    final void showTryAgainAndNext() {

        //暂停出题时间
        outputProgress.setPause(true);
        btnTryAgain.setVisibility(View.VISIBLE);
        btnGoNext.setVisibility(View.VISIBLE);
        btnGoNext.setEnabled(true);
        refreshNavigationButtons(false);

    }

    interface CompletionCallback {
        void onComplete();
    }

    final void showResultMask(final CompletionCallback callback) {
        // The fade and its 1000 ms wait happen only when the mask is hidden; if it is already
        // visible the callback runs at once. A null callback is allowed.
        if (vResultMask.getVisibility() != View.VISIBLE) {
            vResultMask.setVisibility(View.VISIBLE);
            Animation animation = createFadeAnimation(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                       if (callback != null)
                        callback.onComplete();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            }, true, 1000);
            vResultMask.startAnimation(animation);
        } else {
            if (callback != null) callback.onComplete();
        }
    }

    /**
     * Writes the bitmap on a worker thread, then marks the group OK, plays the completion feedback
     * and submits.
     */
    final void uploadDragImage(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The image always goes to the same file in the cache path, so each upload
                // overwrites the last.
                cropImagePath = SessionManager.getInstance().getCachePath()+"CropDragViewImage.png";
                LogUtils.log("上传路径----" + cropImagePath);
                File f = new File(cropImagePath);

                 // Parent folders are created only when the file does not exist yet.
                 if (!f.exists()) {
                    f.getParentFile().mkdirs();

                }
                FileUtils.saveBitmap(bitmap, cropImagePath);

                // Views and answer state are touched only back on the UI thread, after the file is
                // written.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        //释放截图缓存
                        sceneContainer.destroyDrawingCache();
                        getGroupAt(currentGroupIndex).setStatus(ItemStatus.OK);
                        recordFilePath = null;
                        currentValue = null;
                        // The image path replaces all earlier drag answers, and the recording and
                        // typed value are cleared, so the image is the only answer left.
                        answeredKeys.clear();
                        answeredKeys.add(cropImagePath);
                        LoadingDialog.dismissLoading();

                        //显示提交完成动画
                        givClickCommitComplete.bringToFront();
                        playGifFeedback(8, givClickCommitComplete, MakerAssetIds.okGifId, MakerAssetIds.commitOkAudio, new CompletionCallback() {
                            @Override
                            public void onComplete() {
                                dragIconLin.setVisibility(View.GONE);

                                // Submission starts from nextIconIndex when answering is enabled,
                                // otherwise from 0.
                                if (answerEnabled) {
                                    submitAnswers(nextIconIndex);

                                } else {
                                    submitAnswers(0);

                                }
                            }
                        });
                    }
                });


            }
        }).start();
    }
}
