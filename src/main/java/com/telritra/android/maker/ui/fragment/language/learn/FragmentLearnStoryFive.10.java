package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import com.telritra.android.adapter.common.ItemListAdapter;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.mvp.language.learn.LearnStoryPresenter;
import com.telritra.android.maker.mvp.language.learn.LearnStoryView;
import com.telritra.android.maker.ui.fragment.base.IconGroupUtils;
import com.telritra.android.maker.utils.StoryUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.IndexInputDialog;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;
import java.util.ArrayList;
import java.util.List;

/**
 * Learning screen for drag scenes. Icons can be switched by a typed index, drag icon groups are
 * refreshed, and earned stars are animated into the star counter.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<LearnStoryPresenter> implements LearnElementGroupAdapter.ElementGroupListener, StoryUtils.ResultListener, LearnStoryView, StoryUtils.StateListener, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {


    @BindView(R.id.ivGainStar)
    View ivGainStar;

    @BindView(R.id.tvStarNumber)
    TextView tvStarNumber;



    @BindViews({ R.id.vFlyingStar1, R.id.vFlyingStar2, R.id.vFlyingStar3})
    View[] vFlyingStars;


    /**
     * A value of 0 makes refreshDragIcons return without changes.
     */
    int clickResetStatus3 = 1;
    Story story;
    ChildScene childScene;
    boolean useChildScene = false;
    @BindView(R.id.dragIconShower)
    FrameLayout dragIconShower;

    int currentScore = 0;

    AudioPlayer audioPlayer;



    @BindView(R.id.remakeReturnView)
    View remakeReturnView;

    @BindView(R.id.remakeForwardView)
    View remakeForwardView;

    // 拖拽类型视图组件
    DragChildScene dragScene;
    View selectedView;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;

    private boolean allowCommit = false;
    boolean answerLocked = false;
    private List<View> addedIconViews = new ArrayList<View>();


    /**
     * Handed to playGainStarAnimation by the first flying star only. It is not called when count
     * is 0 or less, or when the page has exited.
     */
    interface CompletionCallback{
        void onComplete();
    }


    /**
     * Skips the notification once the fragment is detached.
     */
    private void notifyAdapterIfAttached(ItemListAdapter adapter){
        if(!isDetached()){
            adapter.notifyChanged();
        }
    }


    private void animateStars(final int count, boolean immediately, final CompletionCallback callback)
    {


            // A count of zero or less does nothing, and the callback is never run. Stars are taken
            // from vFlyingStars by index, so count must stay within its three entries. It also
            // indexes flyingStarAudioIds and starAudioIds.
            if (count > 0) {
                // Read once before the loop, so every star's end handler writes the same total,
                // currentStars plus count times the multiple, rather than adding once per star.
                // The label must hold a plain integer here or parseInt throws. Example: label "4",
                // count 3 and multiple 2 show "10" after each star.
                final int currentStars = Integer.parseInt(tvStarNumber.getText().toString());
                for (int i = 0; i < count; i++) {
                    View starAnimationView = null;

                    // The child scene's colour applies when useChildScene is set, and the story's
                    // colour otherwise. Colours 2 to 7 each pick their own drawable. Colour 1, any
                    // other value, or a null scene or story uses ic_flying_star. The branches for
                    // indexes 0, 1 and 2 are identical.
                    if (useChildScene) {
                        if (i == 0) {
                            if (childScene != null && childScene.getStarsColour() == 1) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_flying_star);
                            } else if (childScene != null && childScene.getStarsColour() == 2) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_yellow_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 3) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_red_star_im);

                            } else if (childScene != null && childScene.getStarsColour() == 4) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_purple_star_im);

                            } else if (childScene != null && childScene.getStarsColour() == 5) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_orange_star_im);

                            } else if (childScene != null && childScene.getStarsColour() == 6) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_cyan_star_im);

                            } else if (childScene != null && childScene.getStarsColour() == 7) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_green_star_im);
                            } else {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_flying_star);
                            }
                        } else if (i == 1) {
                            if (childScene != null && childScene.getStarsColour() == 1) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_flying_star);
                            } else if (childScene != null && childScene.getStarsColour() == 2) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_yellow_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 3) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_red_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 4) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_purple_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 5) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_orange_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 6) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_cyan_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 7) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_green_star_im);
                            } else {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_flying_star);
                            }
                        } else if (i == 2) {
                            if (childScene != null && childScene.getStarsColour() == 1) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_flying_star);

                            } else if (childScene != null && childScene.getStarsColour() == 2) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_yellow_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 3) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_red_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 4) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_purple_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 5) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_orange_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 6) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_cyan_star_im);
                            } else if (childScene != null && childScene.getStarsColour() == 7) {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_green_star_im);
                            } else {
                                starAnimationView = vFlyingStars[i];
                                starAnimationView.setBackgroundResource(R.drawable.ic_flying_star);
                            }
                        }

                    } else {
                        if (story != null && story.getStarsColour() == 1) {
                            starAnimationView = vFlyingStars[i];
                            starAnimationView.setBackgroundResource(R.drawable.ic_flying_star);
                        } else if (story != null && story.getStarsColour() == 2) {
                            starAnimationView = vFlyingStars[i];
                            starAnimationView.setBackgroundResource(R.drawable.ic_yellow_star_im);
                        }  else if (story != null && story.getStarsColour() == 3) {
                            starAnimationView = vFlyingStars[i];
                            starAnimationView.setBackgroundResource(R.drawable.ic_red_star_im);
                        } else if (story != null && story.getStarsColour() == 4) {
                            starAnimationView = vFlyingStars[i];
                            starAnimationView.setBackgroundResource(R.drawable.ic_purple_star_im);
                        } else if (story != null && story.getStarsColour() == 5) {
                            starAnimationView = vFlyingStars[i];
                            starAnimationView.setBackgroundResource(R.drawable.ic_orange_star_im);
                        } else if (story != null && story.getStarsColour() == 6) {
                            starAnimationView = vFlyingStars[i];
                            starAnimationView.setBackgroundResource(R.drawable.ic_cyan_star_im);
                        } else if (story != null && story.getStarsColour() == 7) {
                            starAnimationView = vFlyingStars[i];
                            starAnimationView.setBackgroundResource(R.drawable.ic_green_star_im);
                        } else {
                            starAnimationView = vFlyingStars[i];
                            starAnimationView.setBackgroundResource(R.drawable.ic_flying_star);
                        }
                    }

                    final View flyingStar = starAnimationView;
                    flyingStar.setVisibility(View.VISIBLE);
                    AnimationSet animationSet = createMoveAnimation(flyingStar, ivGainStar);
                    // Staggers the stars to start at 200, 300 and 400 ms.
                    animationSet.setStartOffset((i + 2) * 100);
                    final int finalI = i;
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Only the first star plays the flying sound, and only when there is
                            // no child scene or its corners type is POSITION_DEFAULT. This check
                            // and the one at the end assume childScene is non-null whenever
                            // useChildScene is set.
                            if ((!useChildScene || childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT) && finalI == 0) {
                                audioPlayer.playAsset(MakerAssetIds.flyingStarAudioIds[count], -1.0F, null, false);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if(!isPageExited()){
                                flyingStar.setVisibility(View.INVISIBLE);
                                // Only the first star calls playGainStarAnimation, so the callback
                                // is passed on once per call and only while the page has not
                                // exited. Non-default corners skip the star sound.
                                if (useChildScene && childScene.getFourCornersType() != FourCornersType.POSITION_DEFAULT) {
                                    if (finalI == 0) {
                                        playGainStarAnimation(count,callback);
                                    }

                                } else if (finalI == 0) {
                                    audioPlayer.playAsset(MakerAssetIds.starAudioIds[count], -1.0F, null, false);
                                    playGainStarAnimation(count,callback);
                                }
                            }

                            // The counter is shown and updated even after the page has exited.
                            // story must be non-null here, unlike in the colour lookup above.
                            tvStarNumber.setVisibility(View.VISIBLE);
                            ivGainStar.setVisibility(View.VISIBLE);
                            // When the counter reads 0 and the story's multiple is above 1, the
                            // value is currentScore times the active multiple instead of being
                            // based on count. Example: currentScore 3 and multiple 2 give "6".
                            if (currentStars == 0 && story.getStarMultiple()>1) {
                                if (!useChildScene) {
                                    tvStarNumber.setText(String.valueOf(currentScore * story.getStarMultiple()));
                                } else {
                                    tvStarNumber.setText(String.valueOf(currentScore * childScene.getStarMultiple()));
                                }

                            } else if (!useChildScene) {
                                tvStarNumber.setText(String.valueOf(currentStars + (count * story.getStarMultiple())));
                            } else {
                                tvStarNumber.setText(String.valueOf(currentStars + (count * childScene.getStarMultiple())));
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    flyingStar.setAnimation(animationSet);
                    animationSet.start();
                }
            }



    }




    // Removes the added drag views and renders the drag scene's icon groups again.
    final void refreshDragIcons(){
        // A clickResetStatus3 of 0 or a locked answer leaves the drag views as they are.
        if (clickResetStatus3==0){
            return;
        }
        if (answerLocked){
            return;
        }
        if (addedIconViews!=null&&addedIconViews.size()>0){
            for (int i=0;i<addedIconViews.size();i++){
                // Each removal has its own guard, so one failure does not stop the others.
                try {
                    dragIconShower.removeView(addedIconViews.get(i));
                }catch (Exception e){

                }

            }
        }
        // Failures while removing the groups reported by findRemovedGroups are swallowed, so the
        // shown groups are still rendered below. That later lookup has no guard, so dragScene must
        // be set.
        try {
            List<IconGroup> tipsGroup = IconGroupUtils.findRemovedGroups(dragScene.getIconGroups(), 3);

            for(int m=0;m<tipsGroup.size();m++){

                this.removeIconGroupViews(tipsGroup.get(m).getId());

            }
        }catch (Exception e){

        }
        final List<IconGroup> groups = IconGroupUtils.findShownGroups(dragScene.getIconGroups(), 3);

        this.renderIconGroups(groups);
    }


    /**
     * Lets a typed subscript label choose which icon the selected drag view shows, with a
     * two-phase swap animation and the icon's voice.
     */
    private void showIndexInputDialog(){
        IndexInputDialog inputDialog = new IndexInputDialog(this.getActivity());
        inputDialog.setOnInputListener(new IndexInputDialog.OnInputListener() {
            @Override
            public void onInput(String index) {
                System.out.println("查询的标号："+index);

                if (selectedView==null){
                    Toast.makeText(getActivity(),"请先选择需要操作的物件",Toast.LENGTH_LONG).show();
                }else {
                    // selectedView must be a MakeDragImageView.
                    MakeDragImageView answerView = (MakeDragImageView) selectedView;
                    List<String> indexList = answerView.getSubscriptSettingsDatas();
                    if (indexList!=null&&indexList.size()>0){
                        boolean indexInput = false;
                        int indexValue = -1;
                        // There is no break, so when a label appears twice the last position wins.
                        // Input that matches no label does nothing and shows no message.
                        for (int i=0;i<indexList.size();i++){
                            if (indexList.get(i).equals(index)){
                                indexInput=true;
                                indexValue=i;
                            }
                        }
                        if (indexInput){

                            // The label's position is used as the icon index, so a match at or
                            // beyond the icon count returns without change.
                            if (indexValue>=answerView.getIconDatas().size()){
                                return;
                            }
                            // Stops current audio so the new icon's voice does not overlap it.
                            audioPlayer.stop();
                            // Decoded before the animation starts so the end of the first phase
                            // can swap the image in.
                            final Bitmap bitmap = BitmapFactory.decodeFile(answerView.getIconDatas().get(indexValue).getSrcPath());
                            answerView.setIndexIcon(indexValue);
                            answerView.setEditState(false);
                            // The first icon's drag animation selects both phases, whichever icon
                            // is chosen. Values 0 to 3 have their own pairs, and any other value
                            // uses the zoom pair.
                            final int dragAnim = answerView.getIconDatas().get(0).getDragChildAnimation();
                            Animation animation;
                            if (dragAnim==0){
                                animation= AnimationUtils.loadAnimation(getContext(), R.anim.drag_back2);
                            }else if (dragAnim==1){
                                animation=AnimationUtils.loadAnimation(getContext(),R.anim.drag_back);
                            }else if (dragAnim==2){
                                animation=AnimationUtils.loadAnimation(getContext(),R.anim.drag_back_down1);
                            }else if (dragAnim==3){
                                animation=AnimationUtils.loadAnimation(getContext(),R.anim.drag_zoom11);
                            }else {
                                animation=AnimationUtils.loadAnimation(getContext(),R.anim.drag_zoom);
                            }

                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Delay in ms before the remake views are enabled again, by
                                    // animation type: 252 for 0, 110 for 1 and 2, and 202
                                    // otherwise.
                                    int animDelay = 202;
                                    Animation animation1;
                                    if (dragAnim == 0) {
                                        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font2);
                                        animDelay = 252;
                                    } else if (dragAnim == 1) {
                                        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font);
                                        animDelay = 110;
                                    } else if (dragAnim == 2) {
                                        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down2);
                                        animDelay = 110;
                                    } else if (dragAnim == 3) {
                                        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font11);
                                        animDelay = 202;
                                    } else {
                                        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font);
                                        animDelay = 202;
                                    }


                                    answerView.setImageBitmap(bitmap);
                                    answerView.startAnimation(animation1);



                                    postDelayedTask(new Runnable() {
                                        @Override
                                        public void run() {
                                            remakeReturnView.setEnabled(true);
                                            remakeForwardView.setEnabled(true);
                                        }
                                    }, animDelay);

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            // With a single icon no animation runs, the remake views keep their
                            // state, and the decoded bitmap is not applied.
                            if (answerView.getIconDatas().size()!=1) {
                                // Disabled until the second phase's delay has passed, so they
                                // cannot be used mid-swap.
                                remakeReturnView.setEnabled(false);
                                remakeForwardView.setEnabled(false);
                                answerView.startAnimation(animation);
                                answerView.invalidate();
                            }
                            // Plays the voice of the icon just set, if it has one.
                            if (answerView.getIconDatas().get(answerView.getIndexIcon()).getVoice()!=null){
                                audioPlayer.playFile(answerView.getIconDatas().get(answerView.getIndexIcon()).getVoice().getSrcPath(),null,true);
                            }
                        }
                    }


                }

            }
        });

        inputDialog.show();
    }



    /**
     * Returns the first group holding exactly one icon of type TipsIcon, or null when none does or
     * the list is empty.
     */
    final IconGroup findTipsGroup(List<IconGroup> filteredGroups) {

        for (IconGroup group : filteredGroups) {
            if (1 == group.getIcons().size() && group.getIcons().get(0).getIconType().equals(IconType.TipsIcon)) {
                return group;
            }
        }

        return null;
    }

    // Checks whether rectA overlaps the central half of rectB.
    public static boolean rectsOverlap(Rect rectA, Rect rectB) {
        Rect rectC = new Rect();
        int widthC = (rectB.right - rectB.left) / 2;
        int heightC = (rectB.bottom - rectB.top) / 2;
        // rectC is the central half of rectB, inset by a quarter of its size on each side, using
        // integer division. Example: rectB (0, 0, 100, 80) gives widthC 50, heightC 40 and rectC
        // (25, 20, 75, 60).
        rectC.set(rectB.left + widthC / 2, rectB.top + heightC / 2, rectB.right - widthC / 2, rectB.bottom - heightC / 2);
        int mixLeft = rectA.left <= rectC.left ? rectA.left : rectC.left;
        int maxRight = rectA.right >= rectC.right ? rectA.right : rectC.right;
        int mixTop = rectA.top <= rectC.top ? rectA.top : rectC.top;
        int maxBottom = rectA.bottom >= rectC.bottom ? rectA.bottom : rectC.bottom;
        // Two boxes overlap when the span they cover together is shorter than their summed sizes
        // on both axes. The test is strict, so rectangles that only share an edge do not count.
        // Example: rectA (70, 0, 90, 30) against the rectC above spans 65 wide, less than 20 + 50,
        // and 60 tall, less than 30 + 40, so it overlaps.
        Boolean isOverlay = ((maxRight - mixLeft) < (rectA.width() + rectC.width())) &&
                ((maxBottom - mixTop) < (rectA.height() + rectC.height()));
        return isOverlay;
    }

}
