package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(9851)
    FrameLayout dragIconShower;
    @BindView(10958)
    FrameLayout mp3DragIconShower;
    /**
     * These statics are shared by every instance of this fragment, so one instance's layout size,
     * scale and readiness are seen by the others.
     */
    public static boolean sceneReady = true;
    static float iconScale;

    IconGroup currentIconGroup2;

    DragChildScene dragScene;

    private static int backgroundWidth = 0;
    private static int backgroundHeight = 0;

    int selectedIndex = -1;
    int lastIndex = -1;

    int stepIndex = 0;
    int wrongCount2 = 0;

    int counterQ = 0;
    int retryCount2 = 0;

    int tapCount = 0;

    int displayMode = 1;

    private int topOffset = 0;

    private List<IconViewPair> answerInputs = new ArrayList<>();

    private static class IconViewPair {
        private Icon icon;
        private View view;
    }

    int currentIndex2 = 0;

    List<DragPhtotDatas> dragPhotoDatas = new ArrayList<>();

    private void addPhotoIcon(final IconGroup iconGroup, int index) {
        final Icon icon = iconGroup.getIcons().get(0);

        final View container = View.inflate(getContext(), R.layout.item_im_video_photo_icon, null);

        final View containerLayout = container.findViewById(R.id.container);

        final ImageView playerView = container.findViewById(R.id.player);

        final ImageView playIcon = container.findViewById(R.id.play_id);

        final ImageView scoreIcon;

        if (dragScene != null && dragScene.getDragVerticalStatus() == 1) {
            scoreIcon = container.findViewById(R.id.score_im_iconv_id);
        } else {
            scoreIcon = container.findViewById(R.id.score_im_icon_id);
        }

        final ClickSceneView.SceneBounds srcBounds = createIconBounds();

        final ClickSceneView.Region bounds = buildClickRegion(icon, srcBounds, iconScale, false);

        // Only a positive topOffset shifts the tile, and it is subtracted from the left edge, not
        // the top.
        if (topOffset > 0) {
            bounds.setLeft(bounds.getLeft() - topOffset);
        }

        // The tile is forced square from its width, whatever height the region had. A 180 px wide
        // region becomes 180 x 180.
        bounds.setHeight(bounds.getWidth());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bounds.getWidth(), bounds.getHeight());

        container.setLayoutParams(layoutParams);

        final DragPhtotDatas dragPhtotDatas = new DragPhtotDatas();

        dragPhtotDatas.setIndex(index);
        // A new entry starts with type -1, score 0 and the icon's star colour. Its index ties it
        // to this tile for the lookups in the handler.
        dragPhtotDatas.setType(-1);
        dragPhtotDatas.setImageView(playerView);
        dragPhtotDatas.setPlay(playIcon);
        dragPhtotDatas.setIcon(icon);
        dragPhtotDatas.setDragPhotoTotalScore(0);
        dragPhtotDatas.setDragPhotoTotalType(icon.getStarsColour());
        dragPhtotDatas.setScoreIcon(scoreIcon);
        dragPhtotDatas.setIconGroupId(iconGroup.getId());

        // This handler belongs to one icon and to the thread that calls this method. Its messages
        // capture this icon's container, icon and group, so removeMessages only cancels messages
        // for this icon.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 9009:
                        container.setTag("0");
                        try {
                            if (FragmentLearnStoryFive.this.dragPhotoDatas != null && FragmentLearnStoryFive.this.dragPhotoDatas.size() > 0) {
                                for (int i = 0; i < FragmentLearnStoryFive.this.dragPhotoDatas.size(); i++) {
                                    // Entries are matched by their stored index, not by list
                                    // position. currentIndex2 is read when the message is
                                    // delivered, so a tap on another icon within the 600 ms
                                    // changes which entry is checked.
                                    if (FragmentLearnStoryFive.this.dragPhotoDatas.get(i).getIndex() == currentIndex2) {
                                        if (FragmentLearnStoryFive.this.dragPhotoDatas.get(i).getPath() != null && (FragmentLearnStoryFive.this.dragPhotoDatas.get(i).getPath().length() > 0)) {
                                            showVideoIcon(iconGroup);
                                        }
                                    }
                                }
                            }
                        } catch (Exception ee) {

                        }
                        break;
                    case 9010:
                        try {

                            // The crop aspect comes from two string fields. A value that is
                            // missing or not an integer stays 0, and the gallery gets 0, 0 unless
                            // both parts are positive. For example, "4" and "3" give 4:3, while
                            // "4" and "" give 0, 0.
                            String cropScaleW = icon.getCropScaleW();
                            String cropScaleH = icon.getCropScaleH();


                            int x = 0;
                            int y = 0;
                            try {
                                x = Integer.valueOf(cropScaleW);
                            } catch (Exception e) {
                            }
                            try {
                                y = Integer.valueOf(cropScaleH);
                            } catch (Exception e) {
                            }

                            if (x > 0 && y > 0) {
                                PicturePickUtils.openFragmentGalleryWithAspect(FragmentLearnStoryFive.this, 1, PictureMimeType.ofImage(), x, y);
                            } else {
                                PicturePickUtils.openFragmentGalleryWithAspect(FragmentLearnStoryFive.this, 1, PictureMimeType.ofImage(), 0, 0);
                            }
                        } catch (Exception e) {

                        }
                        break;
                    case 9011:
                        try {
                            PicturePickUtils.openGalleryByType(FragmentLearnStoryFive.this, 1, PictureMimeType.ofVideo());
                        } catch (Exception e) {

                        }
                        break;
                    default:
                        break;
                }
            }
        };

        container.setTag("0");

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshViews();

                prepareScene();

                resetViews();

                // The tag is the double-tap state. "1" means a first tap is pending, and message
                // 9009 resets it to "0" after 600 ms. A second tap while it is still "1" cancels
                // the pending 9009 and opens the gallery instead: 9010 for photo type 1, 9011 for
                // photo type 2. currentIndex2 is set before that branch, so a later 9009 or picker
                // result refers to the icon tapped last, not necessarily this one.
                currentIndex2 = index;

                //----600毫秒内第二次点击则打开选择器
                if (((String) v.getTag()).equals("1")) {
                    container.setTag("0");

                    if (icon.getPhotoType() == 1) {//----调用图片
                        handler.removeMessages(9009);
                        handler.removeMessages(9011);
                        handler.sendEmptyMessage(9010);

                    } else if (icon.getPhotoType() == 2) {//----调用视频

                        handler.removeMessages(9009);
                        handler.removeMessages(9010);
                        handler.sendEmptyMessage(9011);
                    }
                } else {
                    // First tap: only photo types 1 and 2 wait 600 ms for a second tap. Any other
                    // type clears the tag again and handles the tap at once, so a second tap never
                    // reaches the picker branch.
                    v.setTag("1");
                    if (icon.getPhotoType() == 1) {
                        handler.sendEmptyMessageDelayed(9009, 600);
                    } else if (icon.getPhotoType() == 2) {
                        handler.sendEmptyMessageDelayed(9009, 600);
                    } else {
                        v.setTag("0");
                        handler.sendEmptyMessage(9009);
                    }
                }
            }
        });
        DragIconLongClickListener dragIconLongClickListener = new DragIconLongClickListener(index, icon, scoreIcon);
        container.setOnLongClickListener(dragIconLongClickListener);

        // Entries are appended in creation order, so this list holds one entry per call and is not
        // de-duplicated by index.
        dragPhotoDatas.add(dragPhtotDatas);

        dragIconShower.addView(container);
        // The tile is added to the shower before applyLayoutBounds, so the bounds are applied to a
        // view that already has a parent.
        containerLayout.setVisibility(View.VISIBLE);

        applyLayoutBounds(container, bounds);

    }

    /**
     * 淡入淡出动画
     */
    private Animation createFadeAnimation(Animation.AnimationListener animatorListener,
                                          final boolean in,
                                          final long duration) {
        AnimationSet animCtrl = new AnimationSet(true);
        animCtrl.setInterpolator(new AccelerateDecelerateInterpolator());
        animCtrl.setRepeatCount(0);
        Animation animFade = null;
        if (in) {
            animFade = new AlphaAnimation(0, 1.0f);
        } else {
            animFade = new AlphaAnimation(1.0f, 0);
        }
        animFade.setStartOffset(0);
        animFade.setRepeatCount(0);
        animFade.setDuration(duration);

        animCtrl.addAnimation(animFade);
        animCtrl.setAnimationListener(animatorListener);
        return animCtrl;
    }

    /**
     * 过滤不需要显示到界面的IconGroup
     */
    final List<IconGroup> filterIconGroups(List<IconGroup> iconGroups) {
        List<IconGroup> subIconGroupList = new ArrayList<IconGroup>();
        for (IconGroup iconGroup : iconGroups) {
            // 只有一个Icon时按类型过滤
            if (1 == iconGroup.getIcons().size()) {
                IconType iconType = iconGroup.getIcons().get(0).getIconType();
                if (iconType.equals(IconType.ImageResponseIcon) || iconType.equals(IconType.RightIcon)
                        || iconType.equals(IconType.ClickToSeeTypeSubtheme) || iconType.equals(IconType.ErrorIcon)
                        || iconType.equals(IconType.CheckIcon) || iconType.equals(IconType.DragClickErrorIcon)
                        || iconType.equals(IconType.DragClickRightIcon) || iconType.equals(IconType.Mp3Icon)
                        || iconType.equals(IconType.DragTypingIcon) || iconType.equals(IconType.PhotoIcon)
                        || iconType.equals(IconType.DragEmbeddedIcon) || iconType.equals(IconType.ArouseDrawAreaIcon)
                        || iconType.equals(IconType.DrawAreaIcon) || iconType.equals(IconType.TipsIcon)
                        || iconType.equals(IconType.ClickToSee) || iconType.equals(IconType.DragASRIcon)
                        || iconType.equals(IconType.AsrContentIcon) || iconType.equals(IconType.DragAnimationIcon)
                        || iconType.equals(IconType.DragThingIcon) || iconType.equals(IconType.DragIcon)
                        || iconType.equals(IconType.WebViewImageIcon) || iconType.equals(IconType.LineTypeIcon)
                        || iconType.equals(IconType.OverallSituationIcon)
                        || iconType.equals(IconType.ErrorImageResponseIcon) || iconType.equals(IconType.GopherPit)
                        || iconType.equals(IconType.Gopher) || iconType.equals(IconType.CancelIcon)
                        || iconType.equals(IconType.OkIcon)
                        || iconType.equals(IconType.DragPianoIcon) || iconType.equals(IconType.PianoGraphFeedbackIcon)
                        || iconType.equals(IconType.PianoSubmitIcon)
                        || iconType.equals(IconType.ClickSubmitIcon)
                        || iconType.equals(IconType.AttributeScreenshotA) || iconType.equals(IconType.AttributeScreenshotB)
                        || iconType.equals(IconType.AttributeScreenshotC) || iconType.equals(IconType.AttributeScreenshotD)
                        || iconType.equals(IconType.AttributeScreenshotE) || iconType.equals(IconType.AttributeScreenshotF)
                        || iconType.equals(IconType.AttributeScreenshotG) || iconType.equals(IconType.AttributeScreenshotH)
                        || iconType.equals(IconType.AttributeScreenshotI) || iconType.equals(IconType.AttributeScreenshotJ)
                        || iconType.equals(IconType.HamsterPianoIcon)
                        || iconType.equals(IconType.HamsterSubmitPianoIcon)
                        || iconType.equals(IconType.HamsterCancelPianoIcon)
                        || iconType.equals(IconType.FlyGophersPit)
                        || iconType.equals(IconType.RouletteIcon) || iconType.equals(IconType.GraphFeedbackRouletteIcon)
                        || iconType.equals(IconType.SubmitRouletteIcon)
                        || iconType.equals(IconType.DragSubmitIcon)
                        || iconType.equals(IconType.DragMp3LinkageMapIcon)
                        || iconType.equals(IconType.ClickGraphFeedbackIcon)
                        || iconType.equals(IconType.DragManualScoringIcon)
                        || iconType.equals(IconType.BonusPointsIcon)
                        || iconType.equals(IconType.TypingIcon)) {
                    continue;
                }
            } else {

                try {
                    Icon newicon = iconGroup.getIcons().get(0);
                    if (newicon.getIconType().equals(IconType.DragThingIcon) || newicon.getIconType().equals(IconType.DragAnimationIcon)
                            || newicon.getIconType().equals(IconType.DragPianoIcon) || newicon.getIconType().equals(IconType.DragClickRightIcon)
                            || newicon.getIconType().equals(IconType.DragClickErrorIcon)
                            || newicon.getIconType().equals(IconType.DragASRIcon)
                            || newicon.getIconType().equals(IconType.DragEmbeddedIcon)
                            ) {
                        continue;
                    }

                    if (hasFeedbackIcon(iconGroup)) {
                        continue;
                    }
                } catch (Exception e) {
                    if (hasFeedbackIcon(iconGroup)) {
                        continue;
                    }
                }
            }
            subIconGroupList.add(iconGroup);
        }
        LogUtils.log("getIconGroupOnly-----" + subIconGroupList.size());
        return subIconGroupList;
    }

    /**
     * Returns false when there are no inputs, so an empty form never counts as complete. Every
     * paired view must be an EditText, otherwise the cast throws.
     */
    private boolean allAnswersFilled() {
        if (answerInputs.size() > 0) {

            for (IconViewPair iconViewPair : answerInputs) {
                EditText et_text = (EditText) iconViewPair.view;

                if (TextUtils.isEmpty(et_text.getText().toString())) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    @SuppressLint("ResourceAsColor")
    private void showAnswerKeyboard(final Icon icon, final IconGroup iconGroup) {
        View clickAnswerContainerLayout = View.inflate(getContext(), R.layout.item_click_to_see_answer_layout, null);

        final TextView answerTextView = (TextView) clickAnswerContainerLayout.findViewById(R.id.text1_id);
        final ImageView answerImageView = (ImageView) clickAnswerContainerLayout.findViewById(R.id.im_id);

        // Answer text styling is read from the group's third icon, and only when the group has
        // more than two icons. Otherwise the layout's own colour and size remain. A configured
        // size is used in pixels plus 12, and a missing or empty size gives 50 px.
        if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 2) {
            if (iconGroup.getIcons().get(2).getClickToSeeTextAnswerColour() != null) {
                answerTextView.setTextColor(Color.parseColor(iconGroup.getIcons().get(2).getClickToSeeTextAnswerColour()));
            } else {
                answerTextView.setTextColor(Color.BLACK);
            }

            if (iconGroup.getIcons().get(2).getClickToSeeTextAnswerSize() != null && iconGroup.getIcons().get(2).getClickToSeeTextAnswerSize().length() > 0) {
                answerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Float.valueOf(iconGroup.getIcons().get(2).getClickToSeeTextAnswerSize()) + 12);
            } else {
                answerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 50);
            }

        }

        Glide.with(getContext()).load(icon.getSrcPath()).into(answerImageView);

        final ClickSceneView.SceneBounds srcBounds = createIconBounds();
        final ClickSceneView.Region bounds = buildClickRegion(icon, srcBounds, iconScale, false);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bounds.getWidth(), bounds.getHeight());

        clickAnswerContainerLayout.setLayoutParams(layoutParams);

        clickAnswerContainerLayout.setOnClickListener(null);

        mp3DragIconShower.addView(clickAnswerContainerLayout);

        applyLayoutBounds(clickAnswerContainerLayout, bounds);


        // w_two is the space right of the icon and w_four equals the icon's left edge, i.e. the
        // space on its left. For example, left 100, width 200 and background 1000 give w_one 300,
        // w_two 700, w_three 900, w_four 100.
        int x = bounds.getLeft();

        int w_one = bounds.getLeft() + bounds.getWidth();
        int w_two = backgroundWidth - w_one;

        int w_three = backgroundWidth - bounds.getLeft();
        int w_four = backgroundWidth - w_three;

        boolean isShow = false;

        // The click board is hidden while the keyboard is open. Whether it was visible is captured
        // in finalIsShow so that the correct-answer and close paths only restore it if it had been
        // shown.
        if (clickBoard.getVisibility() == View.VISIBLE) {
            isShow = true;
            clickBoard.setVisibility(View.GONE);
        }


        System.out.println("----------loadKeyboardView---------2-");

        View v = View.inflate(getContext(), R.layout.item_click_to_see_keyboard_layout, null);
        ImageView mImageView_bg = v.findViewById(R.id.im_id);
        // The keyboard is half the background height tall and 1.3 times that wide, and it is
        // vertically centred. A background height of 800 gives 520 x 400 at top 200, so it ends at
        // 600.
        int h_onehalf = backgroundHeight / 2;
        int n = (int) (h_onehalf * 1.3);


        final TextView text_0 = (TextView) v.findViewById(R.id.text0_id);
        final TextView text_1 = (TextView) v.findViewById(R.id.text1_id);
        final TextView text_2 = (TextView) v.findViewById(R.id.text2_id);
        final TextView text_3 = (TextView) v.findViewById(R.id.text3_id);
        final TextView text_4 = (TextView) v.findViewById(R.id.text4_id);
        final TextView text_5 = (TextView) v.findViewById(R.id.text5_id);
        final TextView text_6 = (TextView) v.findViewById(R.id.text6_id);
        final TextView text_7 = (TextView) v.findViewById(R.id.text7_id);
        final TextView text_8 = (TextView) v.findViewById(R.id.text8_id);
        final TextView text_9 = (TextView) v.findViewById(R.id.text9_id);
        final TextView text_ok = (TextView) v.findViewById(R.id.ok_id);
        final TextView text_close = (TextView) v.findViewById(R.id.close_id);
        final TextView text_del = (TextView) v.findViewById(R.id.de_text_id);


        final boolean finalIsShow = isShow;
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.text0_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "0");

                } else if (view.getId() == R.id.text1_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "1");
                } else if (view.getId() == R.id.text2_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "2");
                } else if (view.getId() == R.id.text3_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "3");
                } else if (view.getId() == R.id.text4_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "4");
                } else if (view.getId() == R.id.text5_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "5");
                } else if (view.getId() == R.id.text6_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "6");
                } else if (view.getId() == R.id.text7_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "7");
                } else if (view.getId() == R.id.text8_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "8");
                } else if (view.getId() == R.id.text9_id) {
                    String text = answerTextView.getText().toString();
                    answerTextView.setText(text + "9");
                } else if (view.getId() == R.id.ok_id) {
                    //----点击确定

                    if (TextUtils.isEmpty(icon.getName())) {
                        //----答案没有设置
                        Toast.makeText(getActivity(), "答案没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (TextUtils.isEmpty(answerTextView.getText().toString())) {
                        //----答案为空
                        Toast.makeText(getActivity(), "请输入答案！", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Exact string match against the icon name, so leading zeros or extra digits
                    // count as wrong. On a match the whole overlay, including the keyboard, is
                    // cleared before feedback is shown.
                    if (icon.getName().equals(answerTextView.getText().toString())) {
                        mp3DragIconShower.removeAllViews();
                        mp3DragIconShower.setVisibility(View.GONE);
                        if (finalIsShow) {
                            clickBoard.setVisibility(View.VISIBLE);

                        }
                        showClickToSeeFeedback(iconGroup, 1);

                    } else {
                        // A wrong answer flashes red, shakes and vibrates for 500 ms, then goes
                        // back to dark grey after the same 500 ms. The typed text is kept so it
                        // can be edited.
                        answerTextView.setTextColor(Color.rgb(254, 44, 35));

                        //----震动
                        // 定义并且调用抖动
                        Animation shakeAnimation = AnimationUtils.loadAnimation(getActivity(),
                                R.anim.shake_answer_anim);
                        clickAnswerContainerLayout.startAnimation(shakeAnimation);


                        Vibrator vibrator = (Vibrator) getActivity()
                                .getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(500);


                        runDelayed(
                                new Runnable() {
                                    public void run() {
                                        answerTextView.setTextColor(Color.rgb(51, 51, 51));
                                    }
                                },
                                500
                        );
                    }

                } else if (view.getId() == R.id.close_id) {

                    // Closing discards the typed answer with the overlay and sets sceneReady back
                    // to true. The must-click order is set from the size of the tip list, which is
                    // fetched before the reset call.
                    mp3DragIconShower.removeAllViews();
                    mp3DragIconShower.setVisibility(View.GONE);
                    sceneReady = true;
                    List<String> mapMustPointClickTip = clickBoard.getMapMustPointClickTip();
                    clickBoard.resetMustPointClickTip(currentIconGroup2.getId());
                    clickBoard.setCurrentMustClickOrder(mapMustPointClickTip.size());
                    if (finalIsShow) {
                        clickBoard.setVisibility(View.VISIBLE);

                    }

                } else if (view.getId() == R.id.de_text_id) {
                    // Deleting removes the last character, and a single character leaves an empty
                    // string. An empty answer stays empty.
                    try {
                        String text = answerTextView.getText().toString();
                        String newText = "";

                        if (text != null && text.length() == 1) {
                            newText = "";
                        } else if (text != null && text.length() > 1) {
                            newText = text.substring(0, text.length() - 1);
                        }
                        answerTextView.setText(newText);
                    } catch (Exception e) {
                    }
                }
            }
        };

        text_0.setOnClickListener(clickListener);
        text_1.setOnClickListener(clickListener);
        text_2.setOnClickListener(clickListener);
        text_3.setOnClickListener(clickListener);
        text_4.setOnClickListener(clickListener);
        text_5.setOnClickListener(clickListener);
        text_6.setOnClickListener(clickListener);
        text_7.setOnClickListener(clickListener);
        text_8.setOnClickListener(clickListener);
        text_9.setOnClickListener(clickListener);
        text_ok.setOnClickListener(clickListener);
        text_del.setOnClickListener(clickListener);
        text_close.setOnClickListener(clickListener);

        // 右侧空间较大时键盘放在右侧，否则放在左侧
        int x_place = w_two - w_four > 0 ? (bounds.getLeft() + bounds.getWidth() + dpToPx(getActivity(), 70)) : (bounds.getLeft() - dpToPx(getActivity(), 70) - n);
        v.setLayoutParams(new RelativeLayout.LayoutParams(n, h_onehalf));

        ClickSceneView.Region bounds3 = new ClickSceneView.Region(x_place, h_onehalf / 2, n, h_onehalf);
        mp3DragIconShower.addView(v);
        applyLayoutBounds(v, bounds3);


        mp3DragIconShower.setVisibility(View.VISIBLE);
        mp3DragIconShower.bringToFront();

    }

}
