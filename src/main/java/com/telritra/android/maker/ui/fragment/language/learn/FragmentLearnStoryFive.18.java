package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// This part builds the fly-gopher layout views, their click regions and their movement animations for each pit.
// Members used here, declared in other parts of the class:
//   ClickSceneView.ClickRect buildClickRegion(Icon icon, ClickSceneView.ScreenPoint screenPoint, float scale, boolean flag)
//   ClickSceneView.ScreenPoint createIconBounds()
//   private void applyLayoutBounds(View view, ClickSceneView.ClickRect clickRect)
//   public static int dpToPx(Context context, float dp)
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Static, so all instances of this fragment share one scale factor for building click regions.
     */
    static float scaleFactor;
    ChildScene childScene;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    /**
     * Pit entries whose layout lists this part fills in; the builder returns this same list.
     */
    List<FlyGopherPitDatas> flyGopherPitDatas = new ArrayList<>();

    /**
     * Builds, for every pit in flies, one icon view per pair of trajectory code and icon group.
     * Each view is attached to the pit's content view at an off-screen start position, and the
     * view and its prepared animators are recorded in a FlyGopherLayoutViewsDb. Animators are
     * built and stored, but none is started here. Results go into the field list
     * flyGopherPitDatas, which is also the return value; flies is only read. A null or empty flies
     * returns the field list untouched.
     */
    private List<FlyGopherPitDatas> createFlyGopherLayoutViews(final List<FlyGopherPitDatas> flies) {
        if (flies == null || flies.size() <= 0) {
            return flyGopherPitDatas;
        }
        // Running id across all pits, never reset per pit, so ids are unique within one call and
        // start at 1. Example: two pits, each with two trajectory codes and three icon groups, get
        // ids 1 to 12.
        int count = 0;
        for (int pitIndex = 0; pitIndex < flies.size(); pitIndex++) {
            // A new list per pit replaces whatever list that pit held, even when the pit produces
            // no views.
            final List<FlyGopherLayoutViewsDb> layoutViewsDbs = new ArrayList<>();
            if (flies.get(pitIndex).getFlyGopherMotionTrajectory() != null) {
                // The outer loop runs over codes and the inner loop over groups, so 2 codes and 3
                // groups give 6 views for the pit, each group appearing once per code.
                // getFlyGopherIconGroups() must be non-null whenever the trajectory list is.
                for (int j = 0; j < flies.get(pitIndex).getFlyGopherMotionTrajectory().size(); j++) {
                    for (int k = 0; k < flies.get(pitIndex).getFlyGopherIconGroups().size(); k++) {
                        // group supplies the picture, click rectangle and feedback style. Every
                        // access reads only its first icon, so each group needs at least one icon.
                        final IconGroup group = flies.get(pitIndex).getFlyGopherIconGroups().get(k);

                        // The pit-level group is separate from group. It sets the travel speed and
                        // the sway settings shared by every view in the pit, and its icon list
                        // must be non-empty for the speed lookup.
                        final IconGroup iconGroup = flies.get(pitIndex).getIconGroup();

                        // All views of the pit go into this container. It must be a FrameLayout to
                        // match the FrameLayout.LayoutParams set on each view below.
                        final FrameLayout contentView = (FrameLayout) flies.get(pitIndex).getContentView();
                        final View inflate = View.inflate(getContext(), R.layout.item_fly_gopher_icon, null);
                        final FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.container);
                        final ImageView iv = (ImageView) inflate.findViewById(R.id.player);
                        final ImageView imageView = (ImageView) inflate.findViewById(R.id.bg_rect);
                        final ImageView imageView2 = (ImageView) inflate.findViewById(R.id.answer_status_id);

                        final View view = inflate.findViewById(R.id.anim_bar_view_id);
                        final View view2 = inflate.findViewById(R.id.anim_view_id);
                        final ImageView imageView3 = (ImageView) inflate.findViewById(R.id.graph_feedback_im_id);


                        final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.fly_asr_gopher_score_lin_id);
                        final TextView textView = (TextView) inflate.findViewById(R.id.fly_gopher_score_id);
                        final TextView textView2 = (TextView) inflate.findViewById(R.id.fly_add_score_id);
                        final TextView textView3 = (TextView) inflate.findViewById(R.id.asr_gopher_score_id);
                        DragAnimPaths.setLevelTextColor(childScene.getStarsColour(), textView);
                        DragAnimPaths.setLevelTextColor(childScene.getStarsColour(), textView2);
                        DragAnimPaths.setLevelTextColor(childScene.getStarsColour(), textView3);
                        // Speed comes from the pit group's first icon type and is taken as
                        // seconds, then scaled to milliseconds: 4 becomes 4000 ms. Only positive
                        // values are scaled, so 0 stays 0 and every animator of the pit jumps
                        // straight to its end value. The same value is used for every view and
                        // animator of the pit.
                        int pitSpeed = DragAnimPaths.getPitSpeed(iconGroup, iconGroup.getIcons().get(0).getObjectPitType());
                        if (pitSpeed > 0) {
                            pitSpeed *= 1000;
                        }
                        // A fresh ScreenPoint and ClickRect are made per view, because the rect is
                        // resized and moved below and must not be shared between views.
                        final ClickSceneView.ScreenPoint vp = createIconBounds();
                        // scaleFactor is static, so this uses whatever value any instance of the
                        // fragment assigned last.
                        final ClickSceneView.ClickRect clickRect = buildClickRegion(group.getIcons().get(0), vp, scaleFactor, false);
                        // The feedback image is 80% of the click width with a fixed 168:62 aspect.
                        // Click width 210 gives a 168 × 62 px image; width 100 gives 80 × 29, the
                        // height truncated from 29.5.
                        final double dist = clickRect.getWidth() * 0.8;
                        // The cast requires graph_feedback_im_id to sit inside a RelativeLayout in
                        // item_fly_gopher_icon.
                        final RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) imageView3.getLayoutParams();
                        layoutParams6.height = (int) (dist / 168.0 * 62.0);
                        layoutParams6.width = (int) dist;
                        String imagePath;

                        // A replacement image is used only when it exists and has a non-empty
                        // path; otherwise the icon's own path is used. imagePath always equals the
                        // path given to Glide. A replacement whose path is null throws at
                        // length().
                        if (group.getIcons().get(0).getReplacementImage() != null) {

                            if (group.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(getContext()).load(group.getIcons().get(0).getReplacementImage().getSrcPath()).into(iv);
                                imagePath = group.getIcons().get(0).getReplacementImage().getSrcPath();
                            } else {
                                Glide.with(getContext()).load(group.getIcons().get(0).getSrcPath()).into(iv);
                                imagePath = group.getIcons().get(0).getSrcPath();
                            }
                        } else {
                            Glide.with(getContext()).load(group.getIcons().get(0).getSrcPath()).into(iv);
                            imagePath = group.getIcons().get(0).getSrcPath();
                        }
                        final FlyGopherLayoutViewsDb db = new FlyGopherLayoutViewsDb();
                        // The pre-increment runs before the trajectory code is checked. A code
                        // that matches no branch still uses up an id and leaves a gap in the
                        // sequence.
                        db.setId(++count);
                        // The feedback image starts hidden for every view.
                        imageView3.setVisibility(View.GONE);
                        db.setFlyAsrGopherScoreLin(linearLayout);
                        db.setFlyGopherScoreIm(textView);
                        db.setFlyAddScoreIm(textView2);
                        db.setAsrGopherScoreIm(textView3);
                        db.setContext(getActivity());
                        db.setFlyGopherImStr(imagePath);
                        db.setGraphFeedbackIm(imageView3);
                        // Random 32-character hex id, a UUID without its four hyphens, unique per
                        // view rather than per icon group.
                        db.setUuid(UUID.randomUUID().toString().replace("-", ""));
                        // The feedback style depends on the first icon's type. Type 2 styles the
                        // rectangle background, 1 picks a bar background by horizontal index, and
                        // anything else picks a circle image by circle index. selectType stores 1
                        // or 2, and every other type is stored as 0.
                        if (group.getIcons().get(0).getPointFeedIndexType() == 2) {
                            db.setSelectType(2);
                            // The cast requires the background of bg_rect to be a
                            // GradientDrawable.
                            final GradientDrawable gradientDrawable = (GradientDrawable) imageView.getBackground();
                            final IconStyle iconStyle = group.getIcons().get(0).getIconStyle();
                            // Zero counts as unset for both colour and alpha, so a fully
                            // transparent stroke colour or an alpha of 0 cannot be applied, and
                            // the layout's own values stay.
                            if (iconStyle.getColor() != 0) {
                                gradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                            }
                            if (iconStyle.getAlpha() != 0) {
                                gradientDrawable.setAlpha(iconStyle.getAlpha());
                            }
                            if (iconStyle.getCornerRadius() > 2) {
                                int value = iconStyle.getCornerRadius();
                            }
                        } else if (group.getIcons().get(0).getPointFeedIndexType() == 1) {
                            db.setSelectType(1);
                            // Only indexes 1 to 6 have a drawable; any other value leaves the bar
                            // view with its layout background.
                            if (group.getIcons().get(0).getHorizontalPointFeedIndex() == 1) {
                                view2.setBackgroundResource(R.drawable.t5_radius_point1_bg);
                            } else if (group.getIcons().get(0).getHorizontalPointFeedIndex() == 2) {
                                view2.setBackgroundResource(R.drawable.t5_radius_point2_bg);
                            } else if (group.getIcons().get(0).getHorizontalPointFeedIndex() == 3) {
                                view2.setBackgroundResource(R.drawable.t5_radius_point3_bg);
                            } else if (group.getIcons().get(0).getHorizontalPointFeedIndex() == 4) {
                                view2.setBackgroundResource(R.drawable.t5_radius_point4_bg);
                            } else if (group.getIcons().get(0).getHorizontalPointFeedIndex() == 5) {
                                view2.setBackgroundResource(R.drawable.t5_radius_point5_bg);
                            } else if (group.getIcons().get(0).getHorizontalPointFeedIndex() == 6) {
                                view2.setBackgroundResource(R.drawable.t5_radius_point6_bg);
                            }
                        } else {
                            db.setSelectType(0);
                            // Indexes 1 to 8 each map to their own image; anything else, including
                            // 0, falls back to the same image as index 3.
                            if (group.getIcons().get(0).getCirclePointFeedIndex() == 1) {
                                imageView2.setImageResource(R.drawable.point_feed_im11);
                            } else if (group.getIcons().get(0).getCirclePointFeedIndex() == 2) {
                                imageView2.setImageResource(R.drawable.point_feed_im22);
                            } else if (group.getIcons().get(0).getCirclePointFeedIndex() == 3) {
                                imageView2.setImageResource(R.drawable.point_feed_im33);
                            } else if (group.getIcons().get(0).getCirclePointFeedIndex() == 4) {
                                imageView2.setImageResource(R.drawable.point_feed_im44);
                            } else if (group.getIcons().get(0).getCirclePointFeedIndex() == 5) {
                                imageView2.setImageResource(R.drawable.point_feed_im55);
                            } else if (group.getIcons().get(0).getCirclePointFeedIndex() == 6) {
                                imageView2.setImageResource(R.drawable.point_feed_im66);
                            } else if (group.getIcons().get(0).getCirclePointFeedIndex() == 7) {
                                imageView2.setImageResource(R.drawable.point_feed_im77);
                            } else if (group.getIcons().get(0).getCirclePointFeedIndex() == 8) {
                                imageView2.setImageResource(R.drawable.point_feed_im88);
                            } else {
                                imageView2.setImageResource(R.drawable.point_feed_im33);
                            }
                        }
                        // Codes must be non-null, because comparing with == unboxes each Integer.
                        // In the notes below, W and H are the rDest width and height, w and h are
                        // the click rect size after the 32 dp added in each branch, and (x, y) is
                        // the window position read after addView. A code outside the branches
                        // below leaves the inflated view unattached and its db discarded.
                        final List<Integer> flyGopherMotionTrajectory = flies.get(pitIndex).getFlyGopherMotionTrajectory();
                        if (flyGopherMotionTrajectory.get(j) == 51) {
                            // Code 51 starts just past the right edge (left = W) with its vertical
                            // centre on the top edge (top = -h/2), then travels diagonally toward
                            // the lower left.
                            final int n2 = flies.get(pitIndex).getrDest().getWidth();
                            // Each branch grows the rect height by 32 dp before positioning, so
                            // the view size, the centring offsets and the travel distances all
                            // include that band. At density 2 a 100 px rect becomes 164 px.
                            clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                            final int halfHeight = clickRect.getHeight() / 2;
                            clickRect.setLeft(n2);
                            clickRect.setTop(-halfHeight);
                            // The size is set before addView, so the view joins the container
                            // already at the grown rect size that applyLayoutBounds then places.
                            inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                            contentView.addView(inflate);
                            applyLayoutBounds(inflate, clickRect);
                            final int[] array2 = new int[2];
                            // The end values below subtract this window position, so they are only
                            // as accurate as the view's last layout at this moment.
                            inflate.getLocationInWindow(array2);
                            // Target for 51 is x = -(W + w), y = H + h. The X end translation is
                            // the target x minus the window x: with W 800, w 100 and x 0, that is
                            // -900. Y uses the same difference on the vertical axis.
                            final int[] array3 = {-(flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth()), flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight()};
                            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(inflate, "translationX", 0.0f, -(array2[0] - array3[0]));
                            ofFloat.setDuration(pitSpeed);
                            ofFloat.setInterpolator(new LinearInterpolator());
                            final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(inflate, "translationY", 0.0f, array3[1] - array2[1]);
                            ofFloat2.setDuration(pitSpeed);
                            // Accelerating Y against linear X curves the path, so the drop
                            // steepens as it falls.
                            ofFloat2.setInterpolator(new AccelerateInterpolator());
                            final AnimatorSet set = new AnimatorSet();
                            // with() runs the X and Y animators together over the same duration.
                            set.play(ofFloat).with(ofFloat2);
                            db.setFlyGopher(iv);
                            db.setFlyGopherIconGroup(group);
                            db.setBarView(view2);
                            db.setContainer(frameLayout);
                            db.setDrop(imageView2);
                            db.setBarAnim(view);
                            db.setRectBg(imageView);
                            // Only the four diagonal codes 51, 11, 15 and 55 store an
                            // objectAnimatorY; every other code leaves it unset.
                            db.setObjectAnimatorX(ofFloat);
                            db.setObjectAnimatorY(ofFloat2);
                            // animTime holds the same millisecond value given to the animators,
                            // including an unscaled 0.
                            db.setAnimTime(pitSpeed);
                            db.setAnimatorSet(set);
                            db.setFlyGopherIndex(51);
                            // Every view starts unselected.
                            db.setSelect(false);
                            db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                            layoutViewsDbs.add(db);
                        } else if (flyGopherMotionTrajectory.get(j) == 11) {
                            // Code 11 mirrors 51. It starts just past the left edge (left = -w),
                            // centred on the top edge, and travels toward the lower right, with
                            // the X end at W + w - x.
                            final int width = clickRect.getWidth();
                            clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                            final int halfHeight = clickRect.getHeight() / 2;
                            clickRect.setLeft(-width);
                            clickRect.setTop(-halfHeight);
                            inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                            contentView.addView(inflate);
                            applyLayoutBounds(inflate, clickRect);
                            final int[] array4 = new int[2];
                            inflate.getLocationInWindow(array4);
                            final int[] array5 = {flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth(), flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight()};
                            final ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(inflate, "translationX", 0.0f, -(array4[0] - array5[0]));
                            ofFloat3.setDuration(pitSpeed);
                            ofFloat3.setInterpolator(new LinearInterpolator());
                            final ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(inflate, "translationY", 0.0f, array5[1] - array4[1]);
                            ofFloat4.setDuration(pitSpeed);
                            ofFloat4.setInterpolator(new AccelerateInterpolator());
                            final AnimatorSet set2 = new AnimatorSet();
                            set2.play(ofFloat3).with(ofFloat4);
                            db.setFlyGopher(iv);
                            db.setFlyGopherIconGroup(group);
                            db.setBarView(view2);
                            db.setContainer(frameLayout);
                            db.setDrop(imageView2);
                            db.setBarAnim(view);
                            db.setRectBg(imageView);
                            db.setObjectAnimatorX(ofFloat3);
                            db.setObjectAnimatorY(ofFloat4);
                            db.setAnimTime(pitSpeed);
                            db.setAnimatorSet(set2);
                            db.setFlyGopherIndex(11);
                            db.setSelect(false);
                            db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                            layoutViewsDbs.add(db);
                        } else if (flyGopherMotionTrajectory.get(j) == 15) {
                            clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                            // Code 15 starts centred on the left edge (left = -w/2) just below the
                            // bottom (top = H) and heads up and to the right.
                            final int halfWidth = clickRect.getWidth() / 2;
                            final int n10 = flies.get(pitIndex).getrDest().getHeight();
                            clickRect.setLeft(-halfWidth);
                            clickRect.setTop(n10);
                            inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                            contentView.addView(inflate);
                            applyLayoutBounds(inflate, clickRect);
                            final int[] array6 = new int[2];
                            inflate.getLocationInWindow(array6);
                            // Unlike 51 and 11, the Y end here is absolute, -(H + h/2), with no
                            // window y subtracted; X still ends at W + w - x. Decelerating Y slows
                            // the rise toward the end.
                            final int[] target = {flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth(), -(flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight() / 2)};
                            final ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(inflate, "translationX", 0.0f, -(array6[0] - target[0]));
                            ofFloat5.setDuration(pitSpeed);
                            ofFloat5.setInterpolator(new LinearInterpolator());
                            final ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(inflate, "translationY", 0.0f, target[1]);
                            ofFloat6.setDuration(pitSpeed);
                            ofFloat6.setInterpolator(new DecelerateInterpolator());
                            final AnimatorSet set3 = new AnimatorSet();
                            set3.play(ofFloat5).with(ofFloat6);
                            db.setFlyGopher(iv);
                            db.setFlyGopherIconGroup(group);
                            db.setBarView(view2);
                            db.setContainer(frameLayout);
                            db.setDrop(imageView2);
                            db.setBarAnim(view);
                            db.setRectBg(imageView);
                            db.setObjectAnimatorX(ofFloat5);
                            db.setObjectAnimatorY(ofFloat6);
                            db.setAnimTime(pitSpeed);
                            db.setAnimatorSet(set3);
                            db.setFlyGopherIndex(15);
                            db.setSelect(false);
                            db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                            layoutViewsDbs.add(db);
                        } else if (flyGopherMotionTrajectory.get(j) == 55) {
                            clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                            final int intValue2 = flies.get(pitIndex).getrDest().getHeight();
                            // Code 55 starts centred on the right edge (left = W - w/2) below the
                            // bottom and travels up and to the left. The Y end, -(H + h), is
                            // absolute as in 15; the X end is -(W + w) - x.
                            clickRect.setLeft(flies.get(pitIndex).getrDest().getWidth() - clickRect.getWidth() / 2);
                            clickRect.setTop(intValue2);
                            inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                            contentView.addView(inflate);
                            applyLayoutBounds(inflate, clickRect);
                            final int[] array7 = new int[2];
                            inflate.getLocationInWindow(array7);
                            final int[] target = {-(flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth()), -(flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight())};
                            final ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(inflate, "translationX", 0.0f, -(array7[0] - target[0]));
                            ofFloat7.setDuration(pitSpeed);
                            ofFloat7.setInterpolator(new LinearInterpolator());
                            final ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(inflate, "translationY", 0.0f, target[1]);
                            ofFloat8.setDuration(pitSpeed);
                            ofFloat8.setInterpolator(new DecelerateInterpolator());
                            final AnimatorSet set4 = new AnimatorSet();
                            set4.play(ofFloat7).with(ofFloat8);
                            db.setFlyGopher(iv);
                            db.setFlyGopherIconGroup(group);
                            db.setBarView(view2);
                            db.setContainer(frameLayout);
                            db.setDrop(imageView2);
                            db.setBarAnim(view);
                            db.setRectBg(imageView);
                            db.setObjectAnimatorX(ofFloat7);
                            db.setObjectAnimatorY(ofFloat8);
                            db.setAnimTime(pitSpeed);
                            db.setAnimatorSet(set4);
                            db.setFlyGopherIndex(55);
                            db.setSelect(false);
                            db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                            layoutViewsDbs.add(db);
                        } else if (flyGopherMotionTrajectory.get(j) == 21) {
                            clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                            flies.get(pitIndex).getrDest().getHeight();
                            // Codes 21, 31, 310 and 41 drop straight down from a quarter column.
                            // Start left = k·(W/4) - w/2 with k = 1, 2, 2, 3, and top = -h so the
                            // view sits just above the top. W/4 truncates first: with W 803 and w
                            // 100, left is 150, 350 and 550.
                            final int intValue5 = flies.get(pitIndex).getrDest().getWidth() / 4;
                            int i13 = intValue5 - clickRect.getWidth() / 2;

                            clickRect.setLeft(i13);
                            clickRect.setTop(-clickRect.getHeight());
                            inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                            contentView.addView(inflate);
                            applyLayoutBounds(inflate, clickRect);
                            final int[] array8 = new int[2];
                            inflate.getLocationInWindow(array8);
                            // With a single value, the animator reads its start from the current
                            // translationY when it starts. The end value H + h carries the view
                            // from just above the top to just below the bottom.
                            final ObjectAnimator ofFloat11 = ObjectAnimator.ofFloat(inflate, "translationY", flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight());
                            ofFloat11.setDuration(pitSpeed);
                            ofFloat11.setInterpolator(new LinearInterpolator());
                            final AnimatorSet set5 = new AnimatorSet();
                            set5.play(ofFloat11);
                            db.setFlyGopher(iv);
                            db.setFlyGopherIconGroup(group);
                            db.setBarView(view2);
                            db.setContainer(frameLayout);
                            db.setDrop(imageView2);
                            db.setBarAnim(view);
                            db.setRectBg(imageView);
                            // For vertical codes the objectAnimatorX slot holds the main travel
                            // animator, which here animates translationY.
                            db.setObjectAnimatorX(ofFloat11);
                            db.setAnimTime(pitSpeed);
                            db.setAnimatorSet(set5);
                            db.setFlyGopherIndex(21);
                            db.setSelect(false);
                            db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                            layoutViewsDbs.add(db);
                        } else {
                            if (flyGopherMotionTrajectory.get(j) == 310) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                flies.get(pitIndex).getrDest().getHeight();
                                final int intValue7 = flies.get(pitIndex).getrDest().getWidth() / 4;
                                // Code 310 uses the same start column as 31 (k = 2) and adds a
                                // horizontal sway on top of the fall.
                                int i14 = intValue7 + intValue7 - clickRect.getWidth() / 2;

                                clickRect.setLeft(i14);
                                clickRect.setTop(-clickRect.getHeight());
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array9 = new int[2];
                                inflate.getLocationInWindow(array9);
                                final ObjectAnimator ofFloat12 = ObjectAnimator.ofFloat(inflate, "translationY", flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight());
                                ofFloat12.setDuration(pitSpeed);
                                ofFloat12.setInterpolator(new LinearInterpolator());
                                int cycles;
                                // The sway defaults apply when the pit group's values are not
                                // positive: 2 cycles, and 0.8 of the rect height.
                                if (iconGroup.getAninTimes() > 0) {
                                    cycles = iconGroup.getAninTimes();
                                } else {
                                    cycles = 2;
                                }
                                float n15;
                                if (iconGroup.getAninHeight() > 0.0f) {
                                    n15 = iconGroup.getAninHeight();
                                } else {
                                    n15 = 0.8f;
                                }
                                // The sway amplitude is based on the rect height even though it
                                // moves along X. CycleInterpolator returns sin(2π·cycles·t), so
                                // over the 0-to-amplitude range the view swings to plus and minus
                                // the amplitude and is back at 0 at the end. Example: h 132 and
                                // factor 0.8 give ±105.6 px, twice over the fall.
                                final ObjectAnimator ofFloat13 = ObjectAnimator.ofFloat(inflate, "translationX", 0.0f, clickRect.getHeight() * n15);
                                ofFloat13.setDuration(pitSpeed);
                                ofFloat13.setInterpolator(new CycleInterpolator(cycles));
                                final AnimatorSet set6 = new AnimatorSet();
                                // The fall and the sway run together for the same duration.
                                set6.play(ofFloat12).with(ofFloat13);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat12);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set6);
                                // Stores 31, the same index as the straight code 31, so
                                // getFlyGopherIndex cannot tell this sway variant from the
                                // straight one.
                                db.setFlyGopherIndex(31);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 31) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                flies.get(pitIndex).getrDest().getHeight();
                                final int intValue9 = flies.get(pitIndex).getrDest().getWidth() / 4;
                                int i15 = intValue9 + intValue9 - clickRect.getWidth() / 2;

                                clickRect.setLeft(i15);
                                clickRect.setTop(-clickRect.getHeight());
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array10 = new int[2];
                                inflate.getLocationInWindow(array10);
                                final ObjectAnimator ofFloat14 = ObjectAnimator.ofFloat(inflate, "translationY", flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight());
                                ofFloat14.setDuration(pitSpeed);
                                ofFloat14.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set7 = new AnimatorSet();
                                set7.play(ofFloat14);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat14);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set7);
                                db.setFlyGopherIndex(31);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 41) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                flies.get(pitIndex).getrDest().getHeight();
                                final int intValue10_4 = flies.get(pitIndex).getrDest().getWidth() / 4;
                                int i16 = intValue10_4 +
                                        intValue10_4 +
                                        intValue10_4 - clickRect.getWidth() / 2;

                                clickRect.setLeft(i16);
                                clickRect.setTop(-clickRect.getHeight());
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array11 = new int[2];
                                inflate.getLocationInWindow(array11);
                                final ObjectAnimator ofFloat15 = ObjectAnimator.ofFloat(inflate, "translationY", flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight());
                                ofFloat15.setDuration(pitSpeed);
                                ofFloat15.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set8 = new AnimatorSet();
                                set8.play(ofFloat15);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat15);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set8);
                                db.setFlyGopherIndex(41);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 12) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                // Codes 12, 13, 130 and 14 fly straight right from a quarter row.
                                // They start just past the left edge (left = -w) with top =
                                // k·(H/4) - h/2, where k = 1, 2, 2, 3. Example: H 600 and h 140
                                // give tops 80, 230 and 380.
                                int n18 = flies.get(pitIndex).getrDest().getHeight() / 4 - clickRect.getHeight() / 2;
                                clickRect.setLeft(-clickRect.getWidth());
                                clickRect.setTop(n18);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array12 = new int[2];
                                inflate.getLocationInWindow(array12);
                                // The end translation W + w carries the view from just left of the
                                // screen to just past the right edge.
                                final ObjectAnimator ofFloat16 = ObjectAnimator.ofFloat(inflate, "translationX", flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth());
                                ofFloat16.setDuration(pitSpeed);
                                ofFloat16.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set9 = new AnimatorSet();
                                set9.play(ofFloat16);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat16);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set9);
                                db.setFlyGopherIndex(12);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 130) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue12_c = flies.get(pitIndex).getrDest().getHeight();
                                // Code 130 uses the same row as 13 (k = 2) plus a vertical sway
                                // with the same defaults as 310.
                                int n20 = intValue12_c / 4 +
                                        intValue12_c / 4 -
                                        clickRect.getHeight() / 2;
                                clickRect.setLeft(-clickRect.getWidth());
                                clickRect.setTop(n20);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array13 = new int[2];
                                inflate.getLocationInWindow(array13);
                                final ObjectAnimator ofFloat17 = ObjectAnimator.ofFloat(inflate, "translationX", flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth());
                                ofFloat17.setDuration(pitSpeed);
                                ofFloat17.setInterpolator(new LinearInterpolator());
                                int cycles;
                                if (iconGroup.getAninTimes() > 0) {
                                    cycles = iconGroup.getAninTimes();
                                } else {
                                    cycles = 2;
                                }
                                float aninHeight;

                                if (iconGroup.getAninHeight() > 0.0f) {
                                    aninHeight = iconGroup.getAninHeight();
                                } else {
                                    aninHeight = 0.8f;
                                }
                                // Vertical sway of ±h·factor around the row, returning to the row
                                // at the end.
                                final ObjectAnimator ofFloat18 = ObjectAnimator.ofFloat(inflate, "translationY", 0.0f, clickRect.getHeight() * aninHeight);
                                ofFloat18.setDuration(pitSpeed);
                                ofFloat18.setInterpolator(new CycleInterpolator(cycles));
                                final AnimatorSet set10 = new AnimatorSet();
                                set10.play(ofFloat17).with(ofFloat18);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat18);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set10);
                                // Stores 13, the same index as the straight code 13.
                                db.setFlyGopherIndex(13);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 13) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue13_c = flies.get(pitIndex).getrDest().getHeight();
                                final int n22 = intValue13_c / 4 +
                                        intValue13_c / 4 -
                                        clickRect.getHeight() / 2;
                                clickRect.setLeft(-clickRect.getWidth());
                                clickRect.setTop(n22);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array14 = new int[2];
                                inflate.getLocationInWindow(array14);

                                final ObjectAnimator ofFloat19 = ObjectAnimator.ofFloat(inflate, "translationX", flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth());
                                ofFloat19.setDuration(pitSpeed);
                                ofFloat19.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set11 = new AnimatorSet();
                                set11.play(ofFloat19);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat19);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set11);
                                db.setFlyGopherIndex(13);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 14) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue14_c = flies.get(pitIndex).getrDest().getHeight();
                                final int n24 = intValue14_c / 4 +
                                        intValue14_c / 4 +
                                        intValue14_c / 4 -
                                        clickRect.getHeight() / 2;
                                clickRect.setLeft(-clickRect.getWidth());
                                clickRect.setTop(n24);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array15 = new int[2];
                                inflate.getLocationInWindow(array15);

                                final ObjectAnimator ofFloat20 = ObjectAnimator.ofFloat(inflate, "translationX", flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth());
                                ofFloat20.setDuration(pitSpeed);
                                ofFloat20.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set12 = new AnimatorSet();
                                set12.play(ofFloat20);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat20);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set12);
                                db.setFlyGopherIndex(14);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 52) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                // Codes 52, 53, 530 and 54 mirror 12 to 14. They start just past
                                // the right edge (left = W) on the same quarter rows and travel
                                // left by W + w.
                                final int n26 = flies.get(pitIndex).getrDest().getHeight() / 4 - clickRect.getHeight() / 2;
                                clickRect.setLeft(flies.get(pitIndex).getrDest().getWidth());
                                clickRect.setTop(n26);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array16 = new int[2];
                                inflate.getLocationInWindow(array16);

                                final ObjectAnimator ofFloat21 = ObjectAnimator.ofFloat(inflate, "translationX", -(flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth()));
                                ofFloat21.setDuration(pitSpeed);
                                ofFloat21.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set13 = new AnimatorSet();
                                set13.play(ofFloat21);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat21);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set13);
                                db.setFlyGopherIndex(52);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 530) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue16_c = flies.get(pitIndex).getrDest().getHeight();
                                // Code 530 uses the same row as 53 plus a vertical sway.
                                final int n28 = intValue16_c / 4 +
                                        intValue16_c / 4 -
                                        clickRect.getHeight() / 2;
                                clickRect.setLeft(flies.get(pitIndex).getrDest().getWidth());
                                clickRect.setTop(n28);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array17 = new int[2];
                                inflate.getLocationInWindow(array17);
                                final ObjectAnimator ofFloat22 = ObjectAnimator.ofFloat(inflate, "translationX", -(flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth()));
                                ofFloat22.setDuration(pitSpeed);
                                ofFloat22.setInterpolator(new LinearInterpolator());
                                int cycles;
                                if (iconGroup.getAninTimes() > 0) {
                                    cycles = iconGroup.getAninTimes();
                                } else {
                                    cycles = 2;
                                }
                                float aninHeight2;
                                if (iconGroup.getAninHeight() > 0.0f) {
                                    aninHeight2 = iconGroup.getAninHeight();
                                } else {
                                    aninHeight2 = 0.8f;
                                }
                                final ObjectAnimator ofFloat23 = ObjectAnimator.ofFloat(inflate, "translationY", 0.0f, clickRect.getHeight() * aninHeight2);
                                ofFloat23.setDuration(pitSpeed);
                                ofFloat23.setInterpolator(new CycleInterpolator(cycles));
                                final AnimatorSet set14 = new AnimatorSet();
                                set14.play(ofFloat22).with(ofFloat23);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat23);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set14);
                                // Stores 53, shared with the straight code 53.
                                db.setFlyGopherIndex(53);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 53) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue17_c = flies.get(pitIndex).getrDest().getHeight();
                                final int n30 = intValue17_c / 4 +
                                        intValue17_c / 4 -
                                        clickRect.getHeight() / 2;
                                clickRect.setLeft(flies.get(pitIndex).getrDest().getWidth());
                                clickRect.setTop(n30);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array18 = new int[2];
                                inflate.getLocationInWindow(array18);
                                final ObjectAnimator ofFloat24 = ObjectAnimator.ofFloat(inflate, "translationX", -(flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth()));
                                ofFloat24.setDuration(pitSpeed);
                                ofFloat24.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set15 = new AnimatorSet();
                                set15.play(ofFloat24);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat24);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set15);
                                db.setFlyGopherIndex(53);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 54) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue18_c = flies.get(pitIndex).getrDest().getHeight();
                                int n32 = intValue18_c / 4 +
                                        intValue18_c / 4 +
                                        intValue18_c / 4 -
                                        clickRect.getHeight() / 2;
                                clickRect.setLeft(flies.get(pitIndex).getrDest().getWidth());
                                clickRect.setTop(n32);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final int[] array19 = new int[2];
                                inflate.getLocationInWindow(array19);
                                final ObjectAnimator ofFloat25 = ObjectAnimator.ofFloat(inflate, "translationX", -(flies.get(pitIndex).getrDest().getWidth() + clickRect.getWidth()));
                                ofFloat25.setDuration(pitSpeed);
                                ofFloat25.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set16 = new AnimatorSet();
                                set16.play(ofFloat25);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat25);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set16);
                                db.setFlyGopherIndex(54);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 25) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                // Codes 25, 35, 350 and 45 rise straight up from the same quarter
                                // columns as 21 to 41. They start just below the bottom (top = H),
                                // and translationY to -(H + h) takes each view out above the top.
                                final int intValue20 = flies.get(pitIndex).getrDest().getWidth() / 4;
                                final int n33 = intValue20 - clickRect.getWidth() / 2;
                                final int n34 = flies.get(pitIndex).getrDest().getHeight();
                                clickRect.setLeft(n33);
                                clickRect.setTop(n34);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);

                                // The rise depends only on H and h, with no window position
                                // involved.
                                final ObjectAnimator ofFloat26 = ObjectAnimator.ofFloat(inflate, "translationY", -(flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight()));
                                ofFloat26.setDuration(pitSpeed);
                                ofFloat26.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set17 = new AnimatorSet();
                                set17.play(ofFloat26);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat26);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set17);
                                db.setFlyGopherIndex(25);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 350) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue22 = flies.get(pitIndex).getrDest().getWidth() / 4;
                                // Code 350 uses the same column as 35 and adds a horizontal sway.
                                final int n35 = intValue22 +
                                        intValue22 -
                                        clickRect.getWidth() / 2;
                                final int n36 = flies.get(pitIndex).getrDest().getHeight();
                                clickRect.setLeft(n35);
                                clickRect.setTop(n36);
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);

                                final ObjectAnimator ofFloat27 = ObjectAnimator.ofFloat(inflate, "translationY", -(flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight()));
                                ofFloat27.setDuration(pitSpeed);
                                ofFloat27.setInterpolator(new LinearInterpolator());
                                int cycles;
                                if (iconGroup.getAninTimes() > 0) {
                                    cycles = iconGroup.getAninTimes();
                                } else {
                                    cycles = 2;
                                }
                                float aninHeight3;
                                if (iconGroup.getAninHeight() > 0.0f) {
                                    aninHeight3 = iconGroup.getAninHeight();
                                } else {
                                    aninHeight3 = 0.8f;
                                }
                                final ObjectAnimator ofFloat28 = ObjectAnimator.ofFloat(inflate, "translationX", 0.0f, clickRect.getHeight() * aninHeight3);
                                ofFloat28.setDuration(pitSpeed);
                                ofFloat28.setInterpolator(new CycleInterpolator(cycles));
                                final AnimatorSet set18 = new AnimatorSet();
                                set18.play(ofFloat27).with(ofFloat28);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat27);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set18);
                                // Stores 35, shared with the straight code 35.
                                db.setFlyGopherIndex(35);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 35) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue24_d = flies.get(pitIndex).getrDest().getWidth() / 4;
                                final int n37 = intValue24_d + intValue24_d - clickRect.getWidth() / 2;

                                clickRect.setLeft(n37);
                                clickRect.setTop(flies.get(pitIndex).getrDest().getHeight());
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final ObjectAnimator ofFloat29 = ObjectAnimator.ofFloat(inflate, "translationY", -(flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight()));
                                ofFloat29.setDuration(pitSpeed);
                                ofFloat29.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set19 = new AnimatorSet();
                                set19.play(ofFloat29);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat29);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set19);
                                db.setFlyGopherIndex(35);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            } else if (flies.get(pitIndex).getFlyGopherMotionTrajectory().get(j) == 45) {
                                clickRect.setHeight(clickRect.getHeight() + dpToPx(getContext(), 32.0f));
                                final int intValue25_d = flies.get(pitIndex).getrDest().getWidth() / 4;
                                final int n38 = intValue25_d +
                                        intValue25_d +
                                        intValue25_d - clickRect.getWidth() / 2;

                                clickRect.setLeft(n38);
                                clickRect.setTop(flies.get(pitIndex).getrDest().getHeight());
                                inflate.setLayoutParams(new FrameLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                                contentView.addView(inflate);
                                applyLayoutBounds(inflate, clickRect);
                                final ObjectAnimator ofFloat30 = ObjectAnimator.ofFloat(inflate, "translationY", -(flies.get(pitIndex).getrDest().getHeight() + clickRect.getHeight()));
                                ofFloat30.setDuration(pitSpeed);
                                ofFloat30.setInterpolator(new LinearInterpolator());
                                final AnimatorSet set20 = new AnimatorSet();
                                set20.play(ofFloat30);
                                db.setFlyGopher(iv);
                                db.setFlyGopherIconGroup(group);
                                db.setBarView(view2);
                                db.setContainer(frameLayout);
                                db.setDrop(imageView2);
                                db.setBarAnim(view);
                                db.setRectBg(imageView);
                                db.setObjectAnimatorX(ofFloat30);
                                db.setAnimTime(pitSpeed);
                                db.setAnimatorSet(set20);
                                db.setFlyGopherIndex(45);
                                db.setSelect(false);
                                db.setDisplayFlyGopherType(group.getIcons().get(0).isDisplayFlyGopherType());
                                layoutViewsDbs.add(db);
                            }
                        }
                    }
                }
            }
            // This writes into the field list at the same index as flies, so flyGopherPitDatas
            // must already hold an entry for every index of flies. It runs for every pit, so a pit
            // with a null trajectory list gets an empty list here instead of keeping its old one.
            flyGopherPitDatas.get(pitIndex).setFlyGopherLayoutViewsDbs(layoutViewsDbs);
        }
        return flyGopherPitDatas;
    }
}
