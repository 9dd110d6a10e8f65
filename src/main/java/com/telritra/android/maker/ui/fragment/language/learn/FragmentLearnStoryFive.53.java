package com.telritra.android.maker.ui.fragment.language.learn;

import static com.telritra.android.maker.data.assets.MakerAssetIds.MAKER_TASK_ASSET_SCENE_FLAG_BULBS_IDS;
import static com.telritra.android.maker.data.assets.MakerAssetIds.MAKER_TASK_ASSET_STARS_BLUE_IDS;
import static com.telritra.android.maker.data.assets.MakerAssetIds.MAKER_TASK_ASSET_STARS_CYAN_IDS;
import static com.telritra.android.maker.data.assets.MakerAssetIds.MAKER_TASK_ASSET_STARS_GREEN_IDS;
import static com.telritra.android.maker.data.assets.MakerAssetIds.MAKER_TASK_ASSET_STARS_ORANGE_IDS;
import static com.telritra.android.maker.data.assets.MakerAssetIds.MAKER_TASK_ASSET_STARS_PURPLE_IDS;
import static com.telritra.android.maker.data.assets.MakerAssetIds.MAKER_TASK_ASSET_STARS_RED_IDS;
import static com.telritra.android.maker.data.assets.MakerAssetIds.MAKER_TASK_ASSET_STARS_YELLOW_IDS;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.BallView;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;

/**
 * Learning-story screen that runs the balance ball, the hint bulb, drag icons and click-to-see
 * answer images, and scores ball edge touches in balance.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {


    @BindView(R.id.balanceBuckleScoreText)TextView balanceBuckleScoreText;
    @BindView(R.id.dragIconShower)    FrameLayout       dragIconShower;
    @BindView(R.id.clickToSeeIconShower)    FrameLayout     clickToSeeIconShower;
    @BindView(R.id.btnTipsIcon) View btnTipsIcon;
    @BindView(R.id.ivGainStar)  View ivGainStar;

    /**
     * Static, so the scale is shared by every instance of this fragment.
     */
    static float    iconScale;              // Element width and height scale

    private BallView ballView ;
    private int       topOffset = 0;
    private int ballWidth=0;
    private int ballHeight=0;
    private int[] iconOffsets;            // Icon drawing range
    AudioPlayer audioPlayer;


    /**
     * -1 means no item is selected.
     */
    int        selectedIndex   = -1;       // Selected index
    int        lastIndex   = -1;       // Last index


    int      stepIndex    = 0;          // Current steps
    int wrongCount2 = 0;
    int tapCount = 0;
    int maxTapCount = 0;
    int displayMode =1;
    Story         story;                  // Current story
    ChildScene     childScene;           // Current Child Scene
    boolean useChildScene = false;
    boolean dragCompleted = false;
    IconGroup tipsGroup;                    // Hint
    private boolean isDragScene = false;     // Drag Flag Bit
    /**
     * Keyed by adapter position, where a missing entry means the item is not answered yet.
     */
    private SparseBooleanArray answerFlags;
    String answerMode = "";
    boolean balanceFinished = false;

    //ball movement area
    int ballContainerWidth = 0;
    int ballContainerHeight = 0;
    float offsetX2 = 0;
    float offsetY = 0;
    /**
     * Set to 0 once the ball touches an edge
     */
    int balanceState = 1;

    //scene score
    int balance = 0;

    LearnElementGroupAdapter elementGroupAdapter;

    // Move the ball by the given offset, kept inside its area; touching an edge costs a point
    final void moveBallBy(float x, float y) {
        offsetX2 += x;
        offsetY += y;

        // The zero clamp runs before the upper clamp, so a container smaller than the ball leaves
        // the offset at the negative limit. While all sizes are still 0 the limit is 0, so every
        // call counts as touching an edge.
        if(offsetX2<0) {
            offsetX2=0;
        }

        if(offsetY<0) {
            offsetY=0;
        }


        // offsetX2 is bounded by the container height and passed as moveFrame's second argument,
        // while offsetY is bounded by the width and passed first. Keep each offset paired with its
        // limit and argument position when editing.
        if(offsetX2>(ballContainerHeight-ballHeight)) {
            offsetX2= (ballContainerHeight-ballHeight);
        }

        if(offsetY>(ballContainerWidth-ballWidth)) {
            offsetY= (ballContainerWidth-ballWidth);
        }


        // The clamps above set the offset to exactly the limit, so these float equality checks
        // fire for any move that reaches or passes an edge. Resting on an edge deducts again on
        // every later call, even one with zero movement.
        if (offsetX2 == (ballContainerHeight-ballHeight)) {
            balanceFinished = false;
            balanceState = 0;
            // The edge message is sent after cancelHandlerMessages(), so that call cannot drop it.
            // Each of the four edges sends its own message code, 292 to 295.
            cancelHandlerMessages();
            // balance has no floor and can go below zero. The text view always shows the new
            // value.
            balance--;
            balanceBuckleScoreText.setText(balance+"");
            handler.sendEmptyMessage(294);

            Vibrator vibrator = (Vibrator)getActivity().getSystemService(Activity.VIBRATOR_SERVICE);
            vibrator.vibrate(500);

        }else if(offsetX2==0){
            balanceFinished = false;
            balanceState = 0;
            cancelHandlerMessages();
            balance--;
            balanceBuckleScoreText.setText(balance+"");
            handler.sendEmptyMessage(295);

            Vibrator vibrator = (Vibrator)getActivity().getSystemService(Activity.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        }

        // The two axes are checked independently, so reaching a corner deducts two points and
        // sends two edge messages.
        if (offsetY == (ballContainerWidth-ballWidth)) {
            balanceFinished = false;
            balanceState = 0;
            cancelHandlerMessages();
            balance--;
            balanceBuckleScoreText.setText(balance+"");
            handler.sendEmptyMessage(293);

            Vibrator vibrator = (Vibrator)getActivity().getSystemService(Activity.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        }else if (offsetY == 0){
            balanceFinished = false;
            balanceState = 0;
            cancelHandlerMessages();
            balance--;
            balanceBuckleScoreText.setText(balance+"");
            handler.sendEmptyMessage(292);

            Vibrator vibrator = (Vibrator)getActivity().getSystemService(Activity.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        }

        // Fractions stay in the offset fields and are only truncated here. For example, an offset
        // of 10.7 draws at 10 and the next move continues from 10.7.
        ballView.moveFrame((int)offsetY,(int)offsetX2);

    }



    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);



    // Gained-star image in the star colour of the scene or story
    final void setStarBackground(int gainStarCount) {

        // With useChildScene set, only the child scene's colour is read, even if childScene is
        // null. Colours 1 to 7 pick a table, and any other value or a null source falls back to
        // blue.
        if (useChildScene) {
            if (childScene != null && childScene.getStarsColour() == 1) {
                // gainStarCount is a 1-based star count and must lie between 1 and the table
                // length. A value of 0 throws ArrayIndexOutOfBoundsException.
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_BLUE_IDS[gainStarCount - 1]);
            } else if (childScene != null && childScene.getStarsColour() == 2) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_YELLOW_IDS[gainStarCount - 1]);
            } else if (childScene != null && childScene.getStarsColour() == 3) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_RED_IDS[gainStarCount - 1]);
            } else if (childScene != null && childScene.getStarsColour() == 4) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_PURPLE_IDS[gainStarCount - 1]);
            } else if (childScene != null && childScene.getStarsColour() == 5) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_ORANGE_IDS[gainStarCount - 1]);
            } else if (childScene != null && childScene.getStarsColour() == 6) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_CYAN_IDS[gainStarCount - 1]);
            } else if (childScene != null && childScene.getStarsColour() == 7) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_GREEN_IDS[gainStarCount - 1]);
            } else {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_BLUE_IDS[gainStarCount - 1]);
            }

        } else {
            if (story != null && story.getStarsColour() == 1) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_BLUE_IDS[gainStarCount - 1]);
            } else if (story != null && story.getStarsColour() == 2) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_YELLOW_IDS[gainStarCount - 1]);
            } else if (story != null && story.getStarsColour() == 3) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_RED_IDS[gainStarCount - 1]);
            } else if (story != null && story.getStarsColour() == 4) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_PURPLE_IDS[gainStarCount - 1]);
            } else if (story != null && story.getStarsColour() == 5) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_ORANGE_IDS[gainStarCount - 1]);
            } else if (story != null && story.getStarsColour() == 6) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_CYAN_IDS[gainStarCount - 1]);
            } else if (story != null && story.getStarsColour() == 7) {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_GREEN_IDS[gainStarCount - 1]);
            } else {
                ivGainStar.setBackgroundResource(MAKER_TASK_ASSET_STARS_BLUE_IDS[gainStarCount - 1]);
            }
        }

    }

    final void refreshTipsButton() {

        if(tipsGroup != null){
            // While the button is visible nothing is recomputed, so count changes show only after
            // it has been hidden.
            if(btnTipsIcon.getVisibility() ==View.VISIBLE){
                // already shown
            }else{
                // Drag, hamster and fly-gophers scenes keep the bulb hidden until dragCompleted is
                // set.
                if (childScene instanceof DragChildScene || childScene instanceof HamsterChildScene || childScene instanceof FlyGophersChildScene ) {
                    isDragScene = true;
                    if (dragCompleted) {
                        try {
                            // Hints are used up when maxReadTimes is not -1 and clickTimes has
                            // reached it exactly. -1 therefore never hides the bulb, and neither
                            // does a clickTimes that has passed the maximum.
                            if (!(tipsGroup.getMaxReadTimes() == -1) && (tipsGroup.getClickTimes() == tipsGroup.getMaxReadTimes())) {
                                btnTipsIcon.setVisibility(View.GONE);
                                setLightBulbVisibility2(View.GONE);
                            } else {
                                btnTipsIcon.setVisibility(View.VISIBLE);
                                setLightBulbVisibility2(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            btnTipsIcon.setVisibility(View.GONE);
                            setLightBulbVisibility2(View.GONE);
                        }
                    } else {
                        btnTipsIcon.setVisibility(View.GONE);
                        setLightBulbVisibility2(View.GONE);
                    }

                } else {
                    try {
                        if (!(tipsGroup.getMaxReadTimes() == -1) && (tipsGroup.getClickTimes() == tipsGroup.getMaxReadTimes())) {
                            btnTipsIcon.setVisibility(View.GONE);
                            setLightBulbVisibility2(View.GONE);
                        } else {
                            btnTipsIcon.setVisibility(View.VISIBLE);
                            setLightBulbVisibility2(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        btnTipsIcon.setVisibility(View.GONE);
                        setLightBulbVisibility2(View.GONE);
                    }
                }

                // A negative maxReadTimes always uses bulb image 0. A negative clickTimes uses the
                // full maxReadTimes as the index.
                if(tipsGroup.getMaxReadTimes() <0){
                    btnTipsIcon.setBackgroundResource(MAKER_TASK_ASSET_SCENE_FLAG_BULBS_IDS[0]);
                }else if(tipsGroup.getClickTimes() <0){
                    btnTipsIcon.setBackgroundResource(MAKER_TASK_ASSET_SCENE_FLAG_BULBS_IDS[tipsGroup.getMaxReadTimes()]);
                }else{
                    //Bulb image shows the remaining hint count
                    try {
                        if (!(tipsGroup.getMaxReadTimes() == -1) && (tipsGroup.getClickTimes() == tipsGroup.getMaxReadTimes())) {
                            btnTipsIcon.setVisibility(View.GONE);
                            setLightBulbVisibility2(View.GONE);
                        } else {

                            int diff = tipsGroup.getMaxReadTimes() - tipsGroup.getClickTimes();
                            try {
                                // The bulb image index is the number of hints left. For example,
                                // maxReadTimes 3 and clickTimes 1 give image 2. A count larger
                                // than the table falls back to image 0, and an index the table
                                // cannot hold throws and hides the button.
                                btnTipsIcon.setBackgroundResource(MAKER_TASK_ASSET_SCENE_FLAG_BULBS_IDS[diff > MAKER_TASK_ASSET_SCENE_FLAG_BULBS_IDS.length ? 0 : diff]);
                            } catch (Exception e) {
                                btnTipsIcon.setVisibility(View.GONE);
                                setLightBulbVisibility2(View.GONE);
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                    Animation toBigger = (Animation)AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_right);
                    toBigger.setDuration(1000);
                    toBigger.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            if (childScene instanceof DragChildScene) {
                                if (dragCompleted) {
                                    try {
                                        if (!(tipsGroup.getMaxReadTimes() == -1) && (tipsGroup.getClickTimes() == tipsGroup.getMaxReadTimes())) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        } else {
                                            btnTipsIcon.setVisibility(View.VISIBLE);
                                            setLightBulbVisibility2(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        btnTipsIcon.setVisibility(View.GONE);
                                        setLightBulbVisibility2(View.GONE);
                                    }
                                    dragCompleted = true;
                                } else {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                    dragCompleted = true;
                                }

                            } else {
                                try {
                                    if (!(tipsGroup.getMaxReadTimes() == -1) && (tipsGroup.getClickTimes() == tipsGroup.getMaxReadTimes())) {
                                        btnTipsIcon.setVisibility(View.GONE);
                                        setLightBulbVisibility2(View.GONE);
                                    } else {
                                        btnTipsIcon.setVisibility(View.VISIBLE);
                                        setLightBulbVisibility2(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                            }

                            // The button stays disabled while sliding in, so it can't be tapped
                            // mid-animation.
                            btnTipsIcon.setEnabled(false);//disabled at animation start, enabled again at its end
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Skip re-enabling when the fragment is gone, because the view may
                            // already be released.
                            if(isFragmentDestroyed()){

                            }else{
                                btnTipsIcon.setEnabled(true);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                    });

                    // This second pass overrides the visibility set above. Here only
                    // DragChildScene waits for dragCompleted, and every other scene goes straight
                    // to the used-up check.
                    if (childScene instanceof DragChildScene) {
                        isDragScene = true;
                        if (dragCompleted) {
                            try {
                                if (!(tipsGroup.getMaxReadTimes() == -1) && (tipsGroup.getClickTimes() == tipsGroup.getMaxReadTimes())) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                } else {
                                    btnTipsIcon.setVisibility(View.VISIBLE);
                                    setLightBulbVisibility2(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                btnTipsIcon.setVisibility(View.GONE);
                                setLightBulbVisibility2(View.GONE);
                            }

                        } else {
                            btnTipsIcon.setVisibility(View.GONE);
                            setLightBulbVisibility2(View.GONE);
                        }

                    } else {
                        try {
                            if (!(tipsGroup.getMaxReadTimes() == -1) && (tipsGroup.getClickTimes() == tipsGroup.getMaxReadTimes())) {
                                btnTipsIcon.setVisibility(View.GONE);
                                setLightBulbVisibility2(View.GONE);
                            } else {
                                btnTipsIcon.setVisibility(View.VISIBLE);
                                setLightBulbVisibility2(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            btnTipsIcon.setVisibility(View.GONE);
                            setLightBulbVisibility2(View.GONE);
                        }
                    }


                    // The button ends up enabled whether it was shown or hidden.
                    btnTipsIcon.setEnabled(true);
            }

        }else{
            btnTipsIcon.setVisibility(View.GONE);
            setLightBulbVisibility2(View.GONE);
        }


    }

    /**
     * Add drag drawing on the screen
     */
    private void addDragIcon(final IconGroup group) {
        // The group must hold at least one icon. This check runs outside any try, so an empty
        // group throws here.
        if(group.getIcons().get(0).getInlayImageIconDisplayStatus()==1){
            // An icon with inlay display status 1 opens the web view on click and plays no voice.
            Icon img = group.getIcons().get(0);
            View im = View.inflate(getContext(), R.layout.item_im_icon, null);
            final View container = im.findViewById(R.id.container);
            final ImageView replacementImg = (ImageView) im.findViewById(R.id.player);
            //Get the size from ClickRect
            ClickSceneView.ClickRect rect = buildClickRegion(img,createIconBounds(), iconScale, false);
            // Drag icons are shifted left by topOffset whenever it is positive.
            if (topOffset > 0) {
                rect.setX(rect.getX() - topOffset);
            }
            im.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight()));
            im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWebViewIcon(group);
                }
            });
            dragIconShower.addView(im);
            container.setVisibility(View.VISIBLE);
            applyLayoutBounds(im, rect);
        }else{
            // Any failure while building this icon is swallowed, and the icon is simply not added.
            try{
                Icon img = group.getIcons().get(0);
                View im = View.inflate(getContext(), R.layout.item_im_icon, null);
                final View container = im.findViewById(R.id.container);
                final ImageView replacementImg = (ImageView) im.findViewById(R.id.player);
                ClickSceneView.ClickRect rect = buildClickRegion(img,createIconBounds(), iconScale, false);
                if (topOffset > 0) {
                    rect.setX(rect.getX() - topOffset);
                }
                im.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight()));
                final int MSG_HIDE_REPLACEMENT = 26213;
                // A missing voice gives a duration of 0, which selects the fixed 1000 ms hide
                // delay below.
                int audioDuration = img.getVoice()==null?0:AudioUtils.getFileDuration(img.getVoice().getSrcPath());

                // Each icon gets its own handler, so removing a message here only affects this
                // icon's pending hide.
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case MSG_HIDE_REPLACEMENT:
                                replacementImg.setVisibility(View.GONE);
                                break;
                        }
                    }
                };
                im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshViews();
                        prepareScene();
                        resetViews();
                        // A pending hide from an earlier click is removed first, so it can't cut
                        // the new display short.
                        handler.removeMessages(MSG_HIDE_REPLACEMENT);
                        if(img.getReplacementImage()!=null&&img.getReplacementImage().getSrcPath().length()>0){
                            Glide.with(getContext()).load(img.getReplacementImage().getSrcPath()).into(replacementImg);
                            replacementImg.setVisibility(View.VISIBLE);
                        }

                        if(audioDuration>0){
                            audioPlayer.play(img.getVoice().getSrcPath(), null, true);
                            // The replacement image stays up 100 ms past the audio. For example, a
                            // 2400 ms voice hides it at 2500 ms.
                            handler.sendEmptyMessageDelayed(MSG_HIDE_REPLACEMENT, audioDuration+100);
                        }else{
                            handler.sendEmptyMessageDelayed(MSG_HIDE_REPLACEMENT, 1000);
                        }
                    }
                });
                dragIconShower.addView(im);
                container.setVisibility(View.VISIBLE);
                applyLayoutBounds(im, rect);
            }catch(Exception e){

            }

        }




    }



    /**
     * Animation show and hide
     */
    final Animation createFadeAnimation2(Animation.AnimationListener listener, boolean fadeIn, long delayTime) {
        AlphaAnimation fade_animation = null;
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setRepeatCount(0);// repeat
        if (fadeIn)// Transparent -> Display
            fade_animation = new AlphaAnimation(0.0f, 1.0f);
        else// Display -> Transparent
            fade_animation = new AlphaAnimation(1.0f, 0.0f);
        // Set the animation offset time
        fade_animation.setStartOffset(0);
        fade_animation.setRepeatCount(0);// repeat
        // delayTime is the fade duration, and the start offset is always 0.
        fade_animation.setDuration(delayTime);// Set animation time
        // Add animation to AnimationSet
        animationSet.addAnimation(fade_animation);
        // fillAfter keeps the final alpha, so a faded-out view stays invisible while its
        // visibility is unchanged.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(listener);
        return animationSet;
    }


    /**
     * Get drawing width for each current scene
     *
     */
    private int getItemWidth(int i) {
        //Returns 0 for an index outside the data
        if(i >=0 &&elementGroupAdapter.getData().size()>i){
            // A child-scene item always uses iconOffsets[0]. Other items index by icon count minus
            // one, so 3 icons use iconOffsets[2], and a group with no icons gives index -1 and
            // throws.
            int itemWidth =  elementGroupAdapter.getData().get(i).isChildScene() ? iconOffsets[0] : iconOffsets[elementGroupAdapter.getData().get(i).getIcons().size() - 1];
            return itemWidth;
        }else{

            return 0;
        }
    }

    /**
     * Whether every item has been marked as answered.
     */
    private boolean allItemsCompleted() {
        // Positions with no flag count as unanswered. With no items the loop is skipped and the
        // result is true.
        for (int i = 0; i < elementGroupAdapter.getItemCount(); i++) {
            boolean finished = answerFlags.get(i, false);
            if (finished) {
                continue;
            }else{
                return false;
            }
        }
        return true;
    }

    /**
     * @param type 1 shows the answer image, otherwise the error view
     * @param group
     */
    private void addClickToSeeIcon2(final int type, final IconGroup  group) {
        // Add an icon that shows the answer image of the clicked question
        Icon img = group.getIcons().get(0);
        if(type ==1){
            View im = View.inflate(getContext(), R.layout.item_im_icon, null);
            final View container = im.findViewById(R.id.container);
            final ImageView key = (ImageView) im.findViewById(R.id.player);
            // The answer image is loaded only when its source path is non-empty. Otherwise the
            // container is shown without a picture.
            if(img.getClickToSeeImAnswer()!=null&&img.getClickToSeeImAnswer().getSrcPath().length()>0){
                Glide.with(getContext()).load(img.getClickToSeeImAnswer().getSrcPath()).into(key);
            }
            ClickSceneView.ClickRect rect = buildClickRegion(img,createIconBounds(), iconScale, false);
            im.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight()));
            im.setOnClickListener(null);
            clickToSeeIconShower.addView(im);

            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(null);
            applyLayoutBounds(im, rect);

            // Hide the answer after 1.5 s when it is set to play once
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only an answer image set to play once is hidden after 1.5 s, and any other
                    // loop count leaves it on screen.
                    if (img.getClickToSeeImAnswer() != null && img.getClickToSeeImAnswer().getLoopCount() == 1) {
                        container.setVisibility(View.GONE);
                    }
                }
            }, 1500);
        }else{
            showClickToSeeError(img);
        }



    }


    /**
     * Creates a new instance.
     *
     * @return
     */
    public static FragmentLearnStoryFive newInstance() {

        return new FragmentLearnStoryFive();
    }


    /**
     * Mark that all questions are answered correctly or not to result in 0 and 1
     * @param correct
     */
    private void setAnswerFlag(boolean correct){
        // answerMode stays "" until this is first called, and afterwards it is always "1" or "0".
        if (correct){
            answerMode = "1";
        } else {
            answerMode = "0";
        }


    }



}
