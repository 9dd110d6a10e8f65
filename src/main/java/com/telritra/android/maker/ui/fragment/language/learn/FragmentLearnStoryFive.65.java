package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bugly.crashreport.CrashReport;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter
        .ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager
                                                                     .EvaluateCallback, InputTimeProgressBarView
                                                                     .ProgressListener, OutTimeProgressBarView
                                                                     .ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress
            .TimeListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.dragIconShower)
    FrameLayout dragIconShower;
    @BindView(R.id.clickBoard)
    ClickSceneView clickBoard;
    static float scaleFactor;
    private static int sceneWidth;
    private static int sceneHeight;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(10692)
    LottieAnimationView lavIconProcess;
    private List<IconViewPair> iconViewPairs;
    ChildScene childScene;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    boolean useChildScene = false;
    private boolean childSceneActive = false;
    private int topOffset = 0;
    private int currentDragIndex = 0;

    @BindView(R.id.view1Draw)
    View view1Draw;
    @BindView(R.id.drawViewPage)
    DrawViewPage drawViewPage;
    @BindView(R.id.view4Draw)
    View view4Draw;
    @BindView(R.id.view3Draw)
    View view3Draw;
    @BindView(R.id.view2Draw)
    View view2Draw;
    int errorIconCount = 0;
    List<String> clickIconIds = new ArrayList<>();
    List<View> clickIconViews = new ArrayList<>();
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();//拖动绘画区域的数据对象

    /**
     * 展示所有的错误图片，加入点读功能
     */
    void showErrorIcons5(List<IconGroup> iconGroups) {
        // Cleared before the null check, so an empty or null list still resets the click state.
        clickIconIds.clear();
        clickIconViews.clear();
        errorIconCount = 0;
        List<IconGroup> iconGroups1 = iconGroups;
        if (iconGroups1 == null || iconGroups1.size() <= 0) {
            return;
        }
        for (int k = 0; k < iconGroups1.size(); k++) {
            // Only the first icon of each group is used for position and dynamic status. A group
            // with no icons throws here.
            final Icon icon = iconGroups1.get(k).getIcons().get(0);
            final IconGroup iconGroup = iconGroups1.get(k);
            final View viewItemChild = View.inflate(getContext(), R.layout.item_right_error_icon, null);
            View bg_spot = viewItemChild.findViewById(R.id.bg_spot);
            TextView tv_order = viewItemChild.findViewById(R.id.tv_order);
            PercentRelativeLayout rl = viewItemChild.findViewById(R.id.rl);
            TextView tv_num = viewItemChild.findViewById(R.id.tv_num);
            View bg_rect = viewItemChild.findViewById(R.id.bg_rect);
            final ImageView answer_status_id = viewItemChild.findViewById(R.id.answer_status_id);
            tv_num.setTextSize(7);
            bg_spot.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            tv_num.setTag(iconGroup.getId());
            bg_rect.setVisibility(View.GONE);
            View container = viewItemChild.findViewById(R.id.container);
            final ImageView player = viewItemChild.findViewById(R.id.player);


            ClickSceneView.ClickRect clickRect = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
            // The offset is taken off the X coordinate as written.
            if (topOffset > 0) {
                clickRect.setX(clickRect.getX() - topOffset);
            }

            // The view is 30dp wider than the click region. The region gets the same 30dp further
            // down so both agree when applied.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth() + dpToPx
                                                                                       (getActivity(), 30),
                                                                                       clickRect.getHeight());

            viewItemChild.setLayoutParams(layoutParams);
            // 没有语音时的默认时长
            int time = 650;
            if (iconGroup.getIcons().size() > 1) {
                if (iconGroup.getVoice() != null) {
                    time = AudioUtils.getFileDuration(iconGroup.getVoice().getSrcPath());
                }
            } else {
                if (icon.getVoice() != null) {
                    time = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                }
            }
            boolean isDynamic;
            // Without a replacement image or its element type, the icon is treated as not dynamic.
            if (icon.getReplacementImage() == null || icon.getReplacementImage().getElementType() == null) {
                isDynamic = false;
            } else {
                isDynamic = icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC);
            }
            // 4662：清除播放图标；4661：隐藏序号
            @SuppressLint("HandlerLeak") final Handler iconPlayHandler = new Handler() {
                // One handler per item. It only touches the views of the item it was built for.
                @Override public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 4662:
                            // Failures while hiding are swallowed so a cleared view does not crash
                            // the handler.
                            try {
                                player.setImageResource(0);
                                bg_rect.setVisibility(View.GONE);

                            } catch (Exception ignored) {
                            }
                            break;
                        case 4661:
                            try {
                                rl.setVisibility(View.GONE);
                                tv_num.setVisibility(View.GONE);
                                tv_num.setText("");
                                bg_spot.setVisibility(View.GONE);
                                tv_order.setVisibility(View.GONE);
                                tv_order.setText("");
                            } catch (Exception ignored) {
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            viewItemChild.setOnClickListener(new IconClickListener6(this, iconGroup, icon, iconPlayHandler, rl, tv_num, bg_rect,
                                                                    bg_spot, tv_order, isDynamic, time, player, time));
            // Added to the shower and to clickIconViews in the same order as iconGroups.
            dragIconShower.addView(viewItemChild);
            clickIconViews.add(viewItemChild);
            container.setVisibility(View.VISIBLE);
            clickRect.setWidth(clickRect.getWidth() + dpToPx(getActivity(), 30));
            applyLayoutBounds(viewItemChild, clickRect);
        }
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel for positive values. 30dp at density
     * 2.75 gives 82.5 + 0.5 = 83 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Builds a two-phase animation for a view laid out at finalRect. During motionDuration it is
     * held scaled down and offset onto startRect. Over the next hangDuration it grows back and
     * slides to its own place. Both rect widths must be non-zero or the scale factors become
     * infinite.
     */
    private Animation buildFlyAnimation(
            ClickSceneView.ClickRect startRect,
            ClickSceneView.ClickRect finalRect,
            ClickSceneView.Size visualSize,
            int motionDuration,
            int hangDuration) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setRepeatCount(0);

        // Offsets between the two rects, with half the size difference (integer division) added to
        // line up the centres. Example: start x=100 w=50, final x=20 w=200 gives 20-100+75 = -5.
        int deltaX = finalRect.getX() - startRect.getX() + (finalRect.getWidth() - startRect.getWidth()) / 2;
        int deltaY = finalRect.getY() - startRect.getY() + (finalRect.getHeight() - startRect.getHeight()) / 2;
        // Start width over final width. With the widths above, 50/200 = 0.25, so the view first
        // shows at a quarter of its laid-out size.
        float scale = (float) startRect.getWidth() / finalRect.getWidth();

        ScaleAnimation scaleDown = new ScaleAnimation(scale, scale, scale, scale, Animation.RELATIVE_TO_SELF, 0.5f,
                                                      Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDown.setDuration(motionDuration);
        scaleDown.setRepeatCount(0);
        animationSet.addAnimation(scaleDown);

        // From and to values are equal, so this holds a fixed offset for the first phase rather
        // than moving.
        TranslateAnimation move = new TranslateAnimation(-deltaX, -deltaX, -deltaY, -deltaY);
        move.setDuration(motionDuration);
        move.setRepeatCount(0);
        animationSet.addAnimation(move);

        // Starts after the first phase. It multiplies the held 0.25 scale back up by 4, ending at
        // full size.
        ScaleAnimation scaleRestore = new ScaleAnimation(1, 1 / scale, 1, 1 / scale,
                                                         Animation.RELATIVE_TO_SELF, 0.5f,
                                                         Animation.RELATIVE_TO_SELF, 0.5f);
        scaleRestore.setStartOffset(motionDuration);
        scaleRestore.setDuration(hangDuration);
        scaleRestore.setRepeatCount(0);
        animationSet.addAnimation(scaleRestore);

        // Divided by scale to make up for the first-phase scale, so the view ends with no net
        // offset.
        TranslateAnimation moveBack = new TranslateAnimation(0, deltaX / scale, 0, deltaY / scale);
        moveBack.setStartOffset(motionDuration);
        moveBack.setDuration(hangDuration);
        moveBack.setRepeatCount(0);
        animationSet.addAnimation(moveBack);

        return animationSet;
    }

    /**
     * True only when the click region matches the scene size exactly in both dimensions.
     */
    private boolean isIconAtTarget(Icon icon) {
        ClickSceneView.Size targetRect = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
        return targetRect.getHeight() == sceneHeight && targetRect.getWidth() == sceneWidth;
    }

    interface CompletionCallback {
        void onComplete();
    }

    final void updateProcessIndicator(View... toggleViews) {
        // Hidden while a child scene is active in child-scene mode, or once the last step is
        // reached otherwise.
        boolean shouldHide = (useChildScene && childSceneActive) || (!useChildScene && isLastStepReached());
        if (shouldHide) {
            // The visibility checks make repeated calls harmless. The paired animation calls run
            // only on a real show or hide.
            if (lavIconProcess.getVisibility() == View.VISIBLE) {
                lavIconProcess.setVisibility(View.GONE);
                lavIconProcess.q();
            }
            return;
        }

        for (View toggleView : toggleViews) {
            // Any one visible and enabled view is enough to show the indicator. With no such view,
            // or none passed, it is hidden.
            if (toggleView.getVisibility() == View.VISIBLE && toggleView.isEnabled()) {
                if (lavIconProcess.getVisibility() != View.VISIBLE) {
                    lavIconProcess.setVisibility(View.VISIBLE);
                    lavIconProcess.r();
                }
                return;
            }
        }

        if (lavIconProcess.getVisibility() == View.VISIBLE) {
            lavIconProcess.setVisibility(View.GONE);
            lavIconProcess.q();
        }
    }

    private int playGifIcons(IconGroup iconGroup, CompletionCallback callback) {
        int maxDuration = 0;
        int iconCount = iconGroup.getIcons().size();
        for (int i = 0; i < iconCount; i++) {
            Icon icon = iconGroup.getIcons().get(i);
            // Only GIF icons and the listed icon types go on. Everything else is skipped without
            // being counted in the duration.
            if (!icon.isGif()
                    && !icon.getIconType().equals(IconType.InlayImageIcon)
                    && !icon.getIconType().equals(IconType.ReplacedShotIcon)
                    && !icon.getIconType().equals(IconType.RightIcon)
                    && !icon.getIconType().equals(IconType.ErrorIcon)
                    && !icon.getIconType().equals(IconType.CheckIcon)
                    && !icon.getIconType().equals(IconType.TipsIcon)
                    && !IconType.AsrContentIcon.equals(icon.getIconType())) {
                continue;
            }
            ReplacementImage replacementImage = icon.getReplacementImage();
            // Any of these three icon types backed by a VIDEO returns at once with the longest
            // duration so far. The callback is then never posted.
            if (icon.getIconType().equals(IconType.InlayImageIcon) && replacementImage != null && replacementImage.getElementType().equals(ElementType.VIDEO)) {
                return maxDuration;
            }
            if (icon.getIconType().equals(IconType.TipsIcon) && replacementImage != null && replacementImage.getElementType().equals(ElementType.VIDEO)) {
                return maxDuration;
            }
            if (icon.getIconType().equals(IconType.AsrContentIcon) && replacementImage != null && replacementImage.getElementType().equals(ElementType.VIDEO)) {
                return maxDuration;
            }
            try {
                // Uses the same index as the group's icons, so iconViewPairs must follow that icon
                // order. A view that is not a GifImageView fails the cast and is only reported.
                GifImageView gifImageView = (GifImageView) iconViewPairs.get(i).view;
                Drawable gifIcon = gifImageView.getDrawable();
                // Icons set to show only their first frame are left still and add nothing to the
                // duration.
                if (gifIcon instanceof GifDrawable && !icon.isShowFirstFrameOnly()) {
                    GifDrawable gifDrawable = (GifDrawable) gifIcon;
                    prepareGifFrames(gifDrawable);
                    maxDuration = Math.max(maxDuration, gifDrawable.getDuration());
                    gifDrawable.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
        }
        // Posted to run on the main thread; the GIFs are not awaited. Returns 0 when nothing was
        // started.
        if (callback != null) {
            postOnMainThread(new Runnable() {
                @Override public void run() {
                    callback.onComplete();
                }
            });
        }
        return maxDuration;
    }

    final void showWithSlideIn(View targetView) {
        // Does nothing if the view is already visible, so the slide and the tool reset do not run
        // twice.
        if (targetView.getVisibility() != View.VISIBLE) {
            Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
            slideIn.setDuration(300L);
            slideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The setup runs when the slide starts, so the panel and its pen state show
                    // together with the motion.
                    int currentSdk = Build.VERSION.SDK_INT;
                    targetView.setVisibility(View.VISIBLE);
                    clickBoard.hideAllTips();
                    // In a drag child scene the active area comes from currentDragIndex, which
                    // must be a valid index into dragDrawAreas.
                    if ((childScene != null) && (childScene instanceof DragChildScene) && (dragDrawAreas.get(currentDragIndex)
                                                                                                  .getDragDrawViewPage() != null)) {

                        dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().setDrawType(0);
                        view1Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage()
                                                                  .getCurrentPaintColor());
                        view4Draw.setVisibility(View.GONE);
                        view3Draw.setVisibility(View.GONE);
                        view2Draw.setVisibility(View.GONE);
                        view1Draw.setVisibility(View.VISIBLE);

                        view1Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex)
                                                                  .getDragDrawViewPage().getCurrentPaintColor());

                        // Outline clipping needs API 21.
                        if (currentSdk >= Build.VERSION_CODES.LOLLIPOP) {
                            view1Draw.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    // A corner radius of half the width turns the swatch into a
                                    // circle when it is square.
                                    outline.setRoundRect(0, 0,
                                                         view.getWidth(), view.getHeight(),
                                                         view.getWidth() / 2);
                                }
                            });
                            view1Draw.setClipToOutline(true);
                        }

                    } else {
                        drawViewPage.setDrawType(0);
                        //当前画笔的颜色
                        view1Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                        view4Draw.setVisibility(View.GONE);
                        view3Draw.setVisibility(View.GONE);
                        view2Draw.setVisibility(View.GONE);
                        view1Draw.setVisibility(View.VISIBLE);

                        view1Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());

                        if (currentSdk >= Build.VERSION_CODES.LOLLIPOP) {
                            view1Draw.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    outline.setRoundRect(0, 0,
                                                         view.getWidth(), view.getHeight(),
                                                         view.getWidth() / 2);
                                }
                            });
                            view1Draw.setClipToOutline(true);
                        }

                    }
                    //选择画笔
                    selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            targetView.startAnimation(slideIn);
        }
    }

}
