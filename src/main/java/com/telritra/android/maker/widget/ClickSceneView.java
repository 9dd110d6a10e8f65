/*
 * Lays tappable marks and animated hints over a scaled scene picture and turns taps into answer
 * state. Callers register right, wrong and replacement rectangles per icon group, then restart or
 * setActiveGroups picks the playable groups and starts a looping Lottie tip on each. Taps inside
 * the content rectangle are taken from the children. On ACTION_UP, onTouchEvent debounces, checks
 * the voice and must-click gates, then onIconClicked draws or removes check and numbered marks and
 * handleTipTouch retires tips. Maps keyed by IconGroup hold the drawn-mark state, while tipViewMap
 * and tipViewsByRect hold tip views and their tipHandler cycle. Results reach callers through
 * ClickSceneListener callbacks and through checkAnswer, checkRightOrder and isFreeModeComplete.
 */
package com.telritra.android.maker.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryFive;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class ClickSceneView extends FrameLayout {
    private Context context;
    /**
     * Group that last received a mark while needCheck or freeRightIconComposeMode was true.
     * onTouchEvent fades it out in free mode before the next tap is handled, and createIconView
     * compares against it to set sameGroupFlag.
     */
    private IconGroup lastFreeModeGroup;

    /**
     * Taken from the tapped icon in onIconClicked before any mark is built, so createIconView and
     * updateOrderNumbers style every number by the most recently tapped icon's type.
     */
    private ClickViewType clickViewType;//填框方式

    /**
     * Group of the latest tap. createIconView keys orderTextMap by this field rather than by its
     * own parameter, so onIconClicked must assign it first.
     */
    private IconGroup currentGroup;
    /**
     * Set on every tap that lands in an active rectangle. bringSelectedTipToFront and
     * hideCurrentTip read it, so they need at least one such tap first.
     */
    private IconGroup lastClickedGroup;
    /**
     * When false, taps outside the active icons draw and remove nothing in onIconClicked.
     */
    private boolean clickLocked=false;
    private ClickSceneListener clickShowListener;
    private boolean orderEnabled=false;

    /**
     * In this mode each accepted tap is appended to clickedGroups for checkRightOrder, and the
     * previous mark fades out on the next tap.
     */
    private boolean freeRightIconComposeMode=false;
    /**
     * Tip container view per target rectangle. showTip scans it with ClickRect.equals to replace a
     * tip at the same spot, and handleTipTouch scans it by containment.
     */
    private Map<ClickRect, View> tipViewsByRect;

    /**
     * Null until setContentRect runs, and while it is null no tap is intercepted or handled here.
     */
    private ClickRect contentRect;
    /**
     * ClickToSee overlay views created by showTip, one per group.
     */
    private Map<IconGroup, View> groupViewMap;
    /**
     * When true, checkMustClick only accepts must-click icons tapped in mustClickList order, and
     * icons without tips are refused.
     */
    private boolean mustClickEnabled=false;


    /**
     * Number of taps recorded in free mode; it is also the index under which the next tapped group
     * goes into clickedGroups.
     */
    public int clickedCount = 0;

    /**
     * Taps per icon on active (check-type) icons, compared with the icon's ClickCheckTimes limit
     * in onIconClicked and replayTips.
     */
    private Map<Icon, Integer> iconClickCounts;
    /**
     * Rectangles of right-answer groups. Its size decides how onIconClicked and removeIconAt count
     * ordered marks.
     */
    private Map<IconGroup, ClickRect> rightRectMap;
    private Map<IconGroup, ClickRect> wrongRectMap;
    private Map<IconGroup, ClickRect> replacementRectMap;

    /**
     * Compares sizes only; each list holds a must-click id at most once.
     */
    public boolean isFreeModeComplete() {
        // For example, three must-click ids and three touched ids give true; empty lists give
        // false even though nothing is pending.
        if (mustClickIds != null && mustClickIds.size() > 0 && mapMustPointClickTip != null && mapMustPointClickTip.size() > 0 && mapMustPointClickTip.size() == mustClickIds.size()) {
            return true;
        }
        return false;
    }
    /**
     * Must-click tips that are shown and not yet touched, keyed by the same rect instance as
     * tipViewsByRect. When it is empty, or null before the first restart, allMustClicksDone is
     * true.
     */
    private Map<ClickRect, View> mapMustClickTip;//必点点触发

    /**
     * Returns the live list, so changes made by the caller change this view's state.
     */
    public List<String> getMapMustPointClickTip() {
        return mapMustPointClickTip;
    }

    public Map<ClickRect, View> getMapMustClickTip() {
        return mapMustClickTip;
    }

    /**
     * Every registered group rectangle from the put*Rect methods. setActiveGroups copies entries
     * from it, and handleTipTouch maps a tip's rect back to its icon by instance identity.
     */
    private Map<IconGroup, ClickRect> allRectMap;
    /**
     * Each must-click group id once, whether or not its tip is hidden. restart replaces it with an
     * empty list.
     */
    private List<String> mustClickIds;
    /**
     * Ids of must-click tips already touched, appended once each by handleTipTouch and trimmed by
     * removeMapMustPointTip.
     */
    private List<String> mapMustPointClickTip=new ArrayList<>();//必点点触发

    /**
     * The attribute-set constructor makes this a LinkedHashMap, so iteration follows the order
     * groups were marked. The value is the rightViewMap size at that moment, and checkAnswer joins
     * the keys' ids in this order.
     */
    private Map<IconGroup, Integer> clickCountMap;//所有点击图标的监控
    private Map<IconGroup, View> shownViewMap;
    private Map<IconGroup, View> rightViewMap;
    private Map<IconGroup, TextView> orderTextMap;
    /**
     * Tap index to group, filled in free mode. checkRightOrder reads keys 0 to n-1.
     */
    private Map<Integer, IconGroup> clickedGroups;
    /**
     * Times each tip has been touched, used by handleTipTouch to decide when a limited tip
     * disappears.
     */
    private Map<Icon, Integer> iconTipCounts;
    /**
     * Subset of allRectMap for the groups made playable by setActiveGroups. findEntryAt and
     * hitsActiveIcon search only this map.
     */
    private Map<IconGroup, ClickRect> activeRectMap;
    /**
     * Marks counted against rightRectMap when there is more than one right rectangle;
     * onIconClicked increments it and removeIconAt decrements it.
     */
    public int orderCount = 0;
    /**
     * Expected group ids in tap order for free mode. checkRightOrder and onIconClicked read its
     * size, so it must be set before free-mode taps.
     */
    private List<String> freeModeRightItemIds;


    /**
     * Width of the scaled background picture. computeRect caps rect widths at it and centres rects
     * by the gap between it and the view width.
     */
    private int bacWidth;
    private int bacHeight;

    public void setBacWidth(int bacWidth) {
        this.bacWidth = bacWidth;
    }

    public void setBacHeight(int bacHeight) {
        this.bacHeight = bacHeight;
    }

    /**
     * setContentRect stores its horizontal offset here. This class only stores and returns the
     * value.
     */
    public void setSmallScreenDeviation(int smallScreenDeviation) {
        this.smallScreenDeviation = smallScreenDeviation;
    }

    public int getSmallScreenDeviation(){
        return smallScreenDeviation;
    }

    private int smallScreenDeviation=0;
    /**
     * Multiplier from icon coordinates to view pixels. The put*Rect methods recompute rectangles
     * only when it is above zero.
     */
    private float scale;
    private ScreenPoint point;


    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setPoint(ScreenPoint point) {
        this.point = point;
    }

    public ScreenPoint getPoint() {
        return point;
    }

    /**
     * Also makes this view visible, since a hidden view receives no taps.
     */
    public void setClickLock(boolean clickLocked) {
        setVisibility(VISIBLE);
        this.clickLocked = clickLocked;
    }

    public void setClickShowListener(ClickSceneListener clickShowListener) {
        this.clickShowListener = clickShowListener;
    }

    public void setOrder(boolean orderEnabled) {
        this.orderEnabled = orderEnabled;
    }

    /**
     * Removes the tip from the layout and from tipViewMap by identity, stopping right after the
     * removal so the loop never advances over a changed map. tipViewsByRect and mapMustClickTip
     * keep their entries.
     */
    private void removeTipView(View view) {
        removeView(view);
        for (Map.Entry<View, TipRunnable> entry : tipViewMap.entrySet()) {
            if (entry.getKey() == view) {
                tipViewMap.remove(entry.getKey());
                break;
            }
        }
    }

    /**
     * Closes gaps in the shown numbers after a mark is removed. Entries are sorted by their
     * current text and relabelled 1..n, so marks 1, 3 and 4 become 1, 2 and 3. Each text must
     * parse as an integer, and the method does nothing unless ordering is on.
     */
    private void updateOrderNumbers() {
        if (!orderEnabled) {
            return;
        }
        List<Map.Entry<IconGroup, TextView>> list = new ArrayList<>(orderTextMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<IconGroup, TextView>>() {
            @Override
            public int compare(Map.Entry<IconGroup, TextView> o1, Map.Entry<IconGroup, TextView> o2) {
                return Integer.valueOf(o1.getValue().getText().toString()) - Integer.valueOf(o2.getValue().getText().toString());
            }
        });
        for (int i = 0; i < list.size(); ++i) {
            TextView textView = list.get(i).getValue();
            // FRAME numbers shrink once they reach two digits; for example, the tenth mark takes
            // the 25 sp size instead of 38.
            if(clickViewType.equals(ClickViewType.FRAME)){
                if((i+1)>=10){
                    textView.setTextSize(spToPx(getContext(),25));
                }else{
                    textView.setTextSize(spToPx(getContext(),38));

                }
            }
            textView.setText("" + (i + 1));
        }
        requestLayout();
    }

    /**
     * Copies a rect into FrameLayout margins and size. Callers add the view first, because a view
     * inflated with a null parent has no layout params until addView gives it defaults. With null
     * params, the view keeps whatever placement it has.
     */
    private void layoutViewAt(View view,ClickRect clickSceneRect) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        if (params == null) {
            Log.d("FragmentLearnStoryFive","layoutParams is null");
            return;
        }
        Log.d("FragmentLearnStoryFive","layoutParams up!up!");
        params.leftMargin = clickSceneRect.getX();
        params.topMargin = clickSceneRect.getY();
        params.width = clickSceneRect.getWidth();
        params.height = clickSceneRect.getHeight();
        view.setLayoutParams(params);
    }



    /**
     * Rebuilds activeRectMap from allRectMap by group identity, skipping groups with no registered
     * rect, then shows a tip for each active group. A group with a zero-width or zero-height rect
     * calls setEnd(false) and stops the loop, so the later groups get no tip and taps are ignored
     * until end is set again. If groups were passed but none had a rect, no onTipsFinished
     * callback fires.
     */
    private void setActiveGroups(@Nullable List<IconGroup> activeGroups) {
        if (activeRectMap == null) {
            activeRectMap = new HashMap<>();
        } else {
            activeRectMap.clear();
        }
        // A null list is treated as empty.
        for (IconGroup group : activeGroups != null ? activeGroups : Collections.<IconGroup>emptyList()) {
            for (Map.Entry<IconGroup, ClickRect> entry : allRectMap.entrySet()) {
                if (group == entry.getKey()) {
                    activeRectMap.put(entry.getKey(), entry.getValue());
                    break;
                }
            }
        }
        if(activeRectMap.size()>0) {
            // Counts the groups handled so far. The delayed checks compare it with the map size,
            // so onTipsFinished fires only when the loop reached every group without breaking.
            mustClickCount = 0;
            for (final Map.Entry<IconGroup, ClickRect> entry : activeRectMap.entrySet()) {
                mustClickCount++;
                ClickRect rect = entry.getValue();
                if (rect.getWidth() != 0 && rect.getHeight() != 0) {

                	showTip(rect, entry.getKey());
                	// Posted with View.postDelayed rather than tipHandler, so cancelCallbacks does
                	// not remove it. One check is posted per group, so onTipsFinished can fire
                	// once for each group.
                	postDelayed(new Runnable(){
						@Override
						public void run() {
							if (mustClickCount == activeRectMap.size()){
								if(clickShowListener != null) {
									// The flag tells the listener whether no must-click tip is
									// still pending.
									clickShowListener.onTipsFinished(allMustClicksDone());
								}
							}
						}
                	}, 500);

                } else{
                    setEnd(false);
                    break;
                }
            }
        }else if (clickShowListener != null &&(activeGroups==null||activeGroups.size()==0)) {
            // Reached only when no groups were asked for; the listener is told the tips are
            // already finished.
            clickShowListener.onTipsFinished(true);
        }
    }

    /**
     * Shows and plays the tip once, then schedules its TipRunnable 1800 ms later unless it is
     * already queued. The runnable hides the tip and, after the icon's interval, its next runnable
     * calls back here. The cycle is: play, hide after 1800 ms, wait the interval, play again. Any
     * exception is logged and the cycle stops for that tip.
     */
    private void playTipAnimation(final LottieAnimationView view,final TipRunnable runnable) {
    	try {
    		view.setVisibility(VISIBLE);
    		view.playAnimation();
    		
    		LogUtils.log("展示闪光--" + view);

    		if(!tipHandler.hasCallbacks(runnable))
    			tipHandler.postDelayed(runnable, 1800);
    	}
    	catch(Exception e) {
    		LogUtils.log("展示异常----" + e.toString());
    	}
    	
    }
    /**
     * Plays the tip once and cancels it after 900 ms. It uses a new Handler, not tipHandler, so
     * cancelCallbacks leaves this cancel pending, and no TipRunnable is scheduled, so the tip does
     * not repeat.
     */
    private void playClickAnimation(final LottieAnimationView view) {
    	try {
    		view.setVisibility(VISIBLE);
    		view.playAnimation();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.cancelAnimation();
                }
            }, 900);
    	}
    	catch(Exception e) {
    	}
    }

    /**
     * Builds the hint for one group from its first icon; TIPS_TIMES_0 icons get none. A ClickToSee
     * icon first gets an overlay at its computed rect, and rect is swapped for that new instance,
     * so the tip is centred and keyed on it. The tip is added only when the icon has ClickTips and
     * its group id is not in hidingClickTipDatas. Must-click tips also go into mapMustClickTip and
     * set hasMustClick.
     */
    private void showTip(ClickRect rect, IconGroup iconGroup) {
        Icon icon = iconGroup.getIcons().get(0);

        System.out.println(new Gson().toJson(point)+"------"+new Gson().toJson(rect)+"-------getShowIconUponSrcImageRect-------"+new Gson().toJson(computeRect(icon, point, scale)));
        
        if ((icon.getIconTipsTimes().equals(IconTipsTimes.TIPS_TIMES_0)))
        {

        }else {
            LayoutInflater factory = LayoutInflater.from(getContext());


            if (icon.getIconType().equals(IconType.ClickToSee)) {

                final View itemClickShow = factory.inflate(R.layout.item_click_show, null);
                ClickRect clickSceneRect = computeRect(icon, point, scale);

                RelativeLayout.LayoutParams layoutParams123 = new RelativeLayout.LayoutParams(clickSceneRect.getWidth(),clickSceneRect.getHeight());

                ImageView playerImage = itemClickShow.findViewById(R.id.player);

                // The stored image shows only when the preference saved under this group id equals
                // the current user id; otherwise it is GONE.
                String s = SharePreferenceUtils.getStringFromContext(context,iconGroup.getId());

                String userStoryId = SessionManager.getInstance().getTempUserCache().getUser().id;

                String path="";

                // If reading the return graph throws, path stays empty.
                try {
                    path=icon.getReturnGraphFeed().getSrcPath();
                }catch (Exception e){

                }

                if(s != null&&s.length()>0&&s.equals(userStoryId)){
                    Glide.with(context).load(path).into(playerImage);
                    playerImage.setVisibility(VISIBLE);
                }else{
                    playerImage.setVisibility(GONE);
                }

                addView(itemClickShow);
                layoutViewAt(itemClickShow, clickSceneRect);
                groupViewMap.put(iconGroup, itemClickShow);
                rect = clickSceneRect;
            }

            View clickTipView = factory.inflate(R.layout.click_scene_show_tip, null);
            RelativeLayout rlView = clickTipView.findViewById(R.id.rl_view);
            LottieAnimationView lottieAnimationView = clickTipView.findViewById(R.id.click_scene_show_tip);
        // replayTips matches this tag against icon ids to decide whether the click limit has been
        // reached.
        lottieAnimationView.setTag("" + icon.getId());
    

        if (icon.getClickTips() != null) {
            final ClickTips clickTips = icon.getClickTips();

            // This one resource name maps to a bundled grey asset; any other name loads from the
            // click_tips asset folder under that name.
            if (clickTips.getTipsBean().getResAnimal().equals("icon_question_black.zip")) {
                lottieAnimationView.setAnimation("click_tips/must_point_doubt_grey" + ".zip");
            } else {
                lottieAnimationView.setAnimation("click_tips/" + clickTips.getTipsBean().getResAnimal());
            }


            // A repeat count of 0 makes each playAnimation run once; the repetition comes from the
            // TipRunnable cycle.
            lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
            lottieAnimationView.setRepeatCount(0);


            // The tip is a fixed 100×100 pixel box centred on the rect, clamped so it never starts
            // left of or above zero. For x=20 and width 60, 20+30-50 gives 0. For x=200 and width
            // 100, 200+50-50 gives 200.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(100, 100);
            layoutParams.leftMargin = (rect.getX() + rect.getWidth() / 2 - 50) < 0 ? 0 : (rect.getX() + rect.getWidth() / 2 - 50);
            layoutParams.topMargin = (rect.getY() + rect.getHeight() / 2 - 50) < 0 ? 0 : (rect.getY() + rect.getHeight() / 2 - 50);

            lottieAnimationView.setLayoutParams(layoutParams);

            // Removes any tip already at an equal rectangle so that showing tips again does not
            // stack them. The loop breaks right after the removal, before the iterator advances.
            if (tipViewsByRect.size() > 0) {
                for (Map.Entry<ClickRect, View> entry : tipViewsByRect.entrySet()) {
                    if (entry.getKey().equals(rect)) {
                        try {
                            removeView(entry.getValue());
                            tipViewsByRect.remove(entry.getKey());
                        } catch (Exception e) {
                        }
                        break;
                    }
                }
            }
            try {
                boolean isHide = false;
                //判断这个id是不是在隐藏组中
                if (hidingClickTipDatas != null && hidingClickTipDatas.size() > 0) {
                    for (int b = 0; b < hidingClickTipDatas.size(); b++) {
                        if (hidingClickTipDatas.get(b).equals(iconGroup.getId())) {
                            //如果相等隐藏
                            isHide = true;
                        }
                    }
                }


                // Must-click ids are recorded once each, even for hidden groups. A hidden tip is
                // never added to mapMustClickTip, though, so it cannot hold up allMustClicksDone.
                if (clickTips.getSceneClickType() == SceneClickType.MUST && !mustClickIds.contains(iconGroup.getId())) {
                    mustClickIds.add(iconGroup.getId());
                }
                if(!isHide) {
                    addView(clickTipView);
                    // The same rect instance keys both tipViewsByRect and mapMustClickTip, which
                    // handleTipTouch relies on when it removes the touched entry.
                    tipViewsByRect.put(rect, clickTipView);
                    if (clickTips.getSceneClickType() == SceneClickType.MUST) {
                        // The group id stored on the rect is what handleTipTouch later appends to
                        // mapMustPointClickTip.
                        rect.setIconId(iconGroup.getId());
                        mapMustClickTip.put(rect, clickTipView);
                        hasMustClick = true;
                        System.out.println("--------必点记录--------");

                    }

                    // The delay is the pause between plays, taken from the tip's interval setting.
                    TipRunnable runnable = new TipRunnable(iconGroup, lottieAnimationView, clickTips == null ? TimeInterValEnum.SECOND_0.getTime() : clickTips.getTimeInterValEnum().getTime());
                    // The next runnable replays the tip, closing the play/hide loop that
                    // hideTipsFor, replayTips and the hide methods break by removing both
                    // runnables.
                    runnable.setNextRunnable(createHideTipRunnable(lottieAnimationView, runnable));
                    if(icon.getClickTips() != null && icon.getClickTips().getScenePlayModeType() != null){
                        if(icon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)){
                            // The "9999" tag marks click-play tips, which resumeTips plays once
                            // instead of putting back into the cycle.
                            clickTipView.setTag("9999");
                            tipViewMap.put(clickTipView, runnable);
                            playClickAnimation(lottieAnimationView);
                        } else{
                            tipViewMap.put(clickTipView, runnable);
                            playTipAnimation(lottieAnimationView, runnable);
                        }
                    }else{
                        tipViewMap.put(clickTipView, runnable);
                        playTipAnimation(lottieAnimationView, runnable);
                    }
                }
            } catch (Exception e) {
            }
            } else {
                // Without ClickTips the tip view is never added to the layout; its parts are only
                // hidden.
                rlView.setVisibility(GONE);
                lottieAnimationView.setVisibility(GONE);
            }
        }
    }

    /**
     * Queue for TipRunnable and its replay runnable only; no messages are handled. It is bound to
     * the looper of the thread that builds the view.
     */
    @SuppressLint("HandlerLeak")
    Handler tipHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * True before the first restart, when the map is still null, and whenever every shown
     * must-click tip has been touched.
     */
    public boolean allMustClicksDone() {
        return mapMustClickTip == null || mapMustClickTip.size() == 0;
    }
    /**
     * Decides whether a tap may go on. A point outside every active rect returns false. In
     * must-click mode, a must-click icon passes only if its id equals mustClickList at
     * currentMustClickOrder, which then advances; an icon without tips is refused. With list [a,
     * b], tapping b first fails, then a moves to 1 and b to 2. Everything else passes.
     */
    private boolean checkMustClick(int x, int y) {
        Map.Entry<IconGroup, ClickRect> entry = findEntryAt(x, y);
        if (entry == null) {
            return false;
        }
        System.out.println("-0----------- 被拦截---------"+currentMustClickOrder);
        Icon icon = entry.getKey().getIcons().get(0);
        if (icon.getClickTips() != null) {
            if (icon.getClickTips().getSceneClickType().equals(SceneClickType.MUST) && mustClickEnabled) {
                if (currentMustClickOrder < mustClickList.size() && mustClickList.get(currentMustClickOrder).equals(icon.getId())) {
                    currentMustClickOrder++;
                    System.out.println("-1----------- 被拦截---------"+currentMustClickOrder);

                    return true;
                }
                return false;
            }
        }
        if (icon.getClickTips() == null && mustClickEnabled) {
            return false;
        }
        return true;
    }
    /**
     * Divides by scaledDensity and rounds, and setTextSize then reads the result as sp. For 38 at
     * a scaledDensity of 2.0, 38/2+0.5 gives 19.5, which the cast makes 19; at 3.0 it gives 13.
     */
    public  static int spToPx( Context context, float sp){
        final float scale= context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp/scale+0.5f);
    }
    /**
     * Inflates one mark and styles it by clickViewType. needCheck is true for taps on active
     * check-type icons (check style, no number) and false for marks on right or wrong rects. The
     * number is rightViewMap.size()+1, read before the caller adds the new mark, so with two marks
     * present the new one reads 3. The rect is computed again from the icon and scale.
     */
    private View createIconView(ClickRect rect, boolean needCheck, IconGroup currentGroup) {


        final Icon icon = currentGroup.getIcons().get(0);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.click_scene_item, null);
        PercentRelativeLayout rl = view.findViewById(R.id.rl);
        TextView tvNum = view.findViewById(R.id.tv_num);
        TextView tvOrder = view.findViewById(R.id.tv_order);
        View bgRoundRect = view.findViewById(R.id.bg_rect);
        View bgOvalSpot = view.findViewById(R.id.bg_spot);
        View bgRoundRect_filter = view.findViewById(R.id.bg_rect_filter);
        GifImageView iv = view.findViewById(R.id.iv);
        int orderCountAddOne = rightViewMap.size() + 1;
        String orderText = String.valueOf(orderCountAddOne);
        switch (clickViewType) {
            case SPOT:
                if (needCheck) {
                    bgOvalSpot.setBackgroundResource(R.drawable.check_icon_bg);
                }else{
                    bgOvalSpot.setBackgroundResource(R.drawable.oval_click_scene_view);
                }
                bgOvalSpot.setVisibility(View.VISIBLE);
                bgRoundRect.setVisibility(View.GONE);
                // Numbers show only on ordered, non-check marks; with ordering off the text is "0"
                // and stays hidden.
                tvOrder.setVisibility((orderEnabled && !needCheck) ? View.VISIBLE : View.GONE);
                rl.setVisibility(View.GONE);
                tvOrder.setText(orderEnabled ? orderText : "0");
                if (orderEnabled) {
                    // Keyed by the currentGroup field, which onIconClicked sets to the same group
                    // before calling here.
                    orderTextMap.put(this.currentGroup, tvOrder);
                }
                break;
            case FRAME:
                bgRoundRect.setVisibility(View.VISIBLE);
                bgOvalSpot.setVisibility(View.GONE);
                tvNum.setVisibility(View.VISIBLE);
                tvOrder.setVisibility(View.GONE);
                if (needCheck) {
                    bgRoundRect.setBackgroundResource(R.drawable.circular_box_green_05);
                    // The cast needs the drawable resource to inflate to a GradientDrawable. A
                    // colour or alpha of 0 in IconStyle keeps the drawable's own stroke or alpha,
                    // while the corner radius is always applied.
                    GradientDrawable gradientDrawable = (GradientDrawable)bgRoundRect.getBackground();
                    IconStyle iconStyle=icon.getIconStyle();
                    if(iconStyle.getColor()!=0){
                        gradientDrawable.setStroke(iconStyle.getStrokeWidth(),iconStyle.getColor());
                    }
                    if(iconStyle.getAlpha()!=0){
                        gradientDrawable.setAlpha(iconStyle.getAlpha());
                    }
                    gradientDrawable.setCornerRadius(iconStyle.getCornerRadius());
                }else{
                    bgRoundRect.setBackgroundResource(R.drawable.circular_box_blue_7);
                    GradientDrawable gradientDrawable = (GradientDrawable)bgRoundRect.getBackground();
                    IconStyle iconStyle=icon.getIconStyle();
                    if(iconStyle.getAlpha()!=0){
                        gradientDrawable.setAlpha(iconStyle.getAlpha());
                    }
                    if(iconStyle.getColor()!=0){
                        gradientDrawable.setStroke(iconStyle.getStrokeWidth(),iconStyle.getColor());
                    }
                    gradientDrawable.setCornerRadius(iconStyle.getCornerRadius());

                    bgRoundRect_filter.setVisibility(View.VISIBLE);
                    // The filter layer is drawn at 33 out of 255 alpha over the blue frame.
                    bgRoundRect_filter.getBackground().setAlpha(33);
                }
                rl.setVisibility((orderEnabled && !needCheck) ? View.VISIBLE : View.GONE);
                if(orderCountAddOne>=10){
                    tvNum.setTextSize(spToPx(getContext(),25));
                }else{
                    tvNum.setTextSize(spToPx(getContext(),38));
                }
                tvNum.setText(orderEnabled ? orderText : "0");
                if (orderEnabled) {
                    orderTextMap.put(this.currentGroup, tvNum);
                }
                break;
            case NO:
                bgRoundRect.setVisibility(View.GONE);
                bgOvalSpot.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                break;
        }






        final ClickRect clickSceneRect = computeRect(icon, point, scale);
        addView(view);
        layoutViewAt(view, clickSceneRect);
        // sameGroupFlag turns true when the same group is marked twice in a row. fadeOutIcon reads
        // it in its animation-start callback, which runs after this tap is handled, so the entry
        // that already points to the new view under the same key is not removed.
        if (needCheck||freeRightIconComposeMode) {
            if(lastFreeModeGroup!=null&&lastFreeModeGroup==this.currentGroup){
                sameGroupFlag=true;
            }else{
                sameGroupFlag=false;
                lastFreeModeGroup=this.currentGroup;
            }
        }
        try {
            if (clickShowListener != null) {
                // onIconClicked puts the root view under the same key right after this returns,
                // replacing the image view stored here.
                shownViewMap.put(this.currentGroup, iv);
                clickShowListener.onIconViewUpdated(iv, this.currentGroup, needCheck);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return view;
    }
    private boolean sameGroupFlag=false;
    /**
     * Returns the replay step of the tip cycle: when run by tipHandler after the interval, it
     * plays the tip again through playTipAnimation.
     */
    private Runnable createHideTipRunnable(final LottieAnimationView tipView, final TipRunnable runnable) {
        return new Runnable() {
            @Override
            public void run() {
                playTipAnimation(tipView, runnable);
            }
        };
    }


    /**
     * Returns the first active entry whose rect contains the point. activeRectMap is a HashMap, so
     * when rects overlap, which entry wins is not fixed.
     */
    private Map.Entry<IconGroup, ClickRect> findEntryAt(int x, int y) {
        if (activeRectMap == null) {
            return null;
        }
        for (Map.Entry<IconGroup, ClickRect> entry : activeRectMap.entrySet()) {
            if (entry.getValue().contains2(x, y)) {
                return entry;
            }
        }
        return null;
    }

    private boolean inContentRect(int x, int y) {
        if (contentRect == null) {
            return false;
        }
        return contentRect.contains2(x, y);
    }





    /**
     * Scales icon coordinates to view pixels, caps the size at the background size, and shifts x
     * by half the gap between the view width and bacWidth; y is not shifted. For x=10, x1=110,
     * y=20, y1=70 at scale 2, the size is 200×100 at (20,40). In a 1080-wide view with bacWidth
     * 1000, x becomes 60. getWidth() must already be measured.
     */
    private ClickRect computeRect(Icon icon, ScreenPoint point, float scale) {

        int width = Math.round((icon.getX1() - icon.getX()) * scale);
        int height = Math.round((icon.getY1() - icon.getY()) * scale);

        int x = Math.round(icon.getX() * scale);
        int y = Math.round(icon.getY() * scale);
        if(width>bacWidth){
            width=bacWidth;
        }
        if(height>bacHeight){
            height=bacHeight;
        }
        System.out.println(width+"---"+height+"--"+x+"---------smallScreenDeviation------"+smallScreenDeviation+"---"+
                bacWidth+"---"+getWidth());

        x=x+(getWidth()-bacWidth)/2;

        return new ClickRect(x, y, width, height);
    }


    /**
     * Set when a must-click tip is added and cleared once onMustClickDone has fired, so that
     * callback fires once per batch.
     */
    private boolean hasMustClick = false;
    int mustClickCount = 0;
    /**
     * Takes every event inside contentRect away from the children, so tip and mark views never
     * receive those taps and onTouchEvent handles them all.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {


        int x = (int)ev.getX();
        int y = (int)ev.getY();


        if (inContentRect(x, y)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Handles every tip whose rect contains the tap. A limited tip disappears when its touch
     * count, starting at 1, reaches the icon's tip limit; for a limit of 2 the second touch
     * removes it. Limitless tips stay and TIPS_TIMES_0 tips go at once. For a ClickToSee group,
     * the tip rect is a separate instance from allRectMap's, so no icon is found and the tip goes
     * on first touch. Removed tips stay in tipViewsByRect, so later touches still pass through
     * here.
     */
    private void handleTipTouch(int x, int y) {
        for (Map.Entry<ClickRect, View> entry : tipViewsByRect.entrySet()){
            ClickRect rect = entry.getKey();
            if (rect.contains2(x, y)) {
                Icon icon = null;
                for (Map.Entry<IconGroup, ClickRect> entry1 : allRectMap.entrySet()) {
                    if (entry1.getValue() == rect) {
                        icon = entry1.getKey().getIcons().get(0);
                        break;
                    }
                }
                if (icon == null) {
                    removeTipView(entry.getValue());
                } else {
                    try {
                        Icon mKey = null;
                        int mValue = 1;
                        boolean shouldRemove = false;
                        if (icon.getIconTipsTimes().equals(IconTipsTimes.TIPS_TIMES_LIMITLESS)) {
                            shouldRemove = false;
                        } else if (icon.getIconTipsTimes().equals(IconTipsTimes.TIPS_TIMES_0)) {
                            shouldRemove = true;
                        } else {
                            // A limited tip is counted only when its limit does not exceed the
                            // click-check limit, or clicks are limitless; otherwise shouldRemove
                            // stays false.
                            if (IconTipsTimes.getValue(icon.getIconTipsTimes()) <= ClickCheckTimes.getValue(icon.getClickCheckTimes()) || (icon.getClickCheckTimes().equals(ClickCheckTimes.CHECK_TIMES_LIMITLESS))) {
                                Iterator<Map.Entry<Icon, Integer>> iterator = iconTipCounts.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<Icon, Integer> item = iterator.next();
                                    if (item.getKey() == icon) {
                                        mKey = item.getKey();
                                        mValue = item.getValue();
                                        break;
                                    }
                                }
                                if (mKey == null) {
                                    mKey = icon;
                                    iconTipCounts.put(mKey, mValue);
                                }
                                shouldRemove = mValue >= IconTipsTimes.getValue(icon.getIconTipsTimes());
                            }
                        }
                        if (shouldRemove) {
                            removeTipView(entry.getValue());
                        }
                        // The count is stored after the removal test, so the stored value is
                        // always one ahead of the touch just handled.
                        if (!icon.getIconTipsTimes().equals(IconTipsTimes.TIPS_TIMES_LIMITLESS)) {
                            iconTipCounts.put(mKey, mValue + 1);
                        }


                    } catch (Exception e) {
                    }
                }
                // Every touched tip rect leaves the pending must-click map; a must tip's icon id is
                // appended once, a tip without one (not a must tip) appends nothing.
                if(mapMustClickTip != null){
                    mapMustClickTip.remove(entry.getKey());
                    if (entry.getKey().getIconId() != null && !mapMustPointClickTip.contains(entry.getKey().getIconId()))
                        mapMustPointClickTip.add(entry.getKey().getIconId());

                    //当所有的必点都点完成之后，执行回调
                    if(mapMustClickTip.size() == 0){
                        // The reset of the order, mode and flag happens only when a listener is
                        // set, and only for a batch that contained a must-click tip.
                        if(hasMustClick){
                            if(clickShowListener!=null){
                                clickShowListener.onMustClickDone();
                                currentMustClickOrder = 0;
                                mustClickEnabled = false;
                                hasMustClick=false;
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Ordered ids from setMustClickMode. checkMustClick compares entries with icon ids, not group
     * ids.
     */
    private List<String> mustClickList=new ArrayList<>();
    /**
     * Group ids whose tips showTip does not add; hideTipsFor appends to it.
     */
    private List<String> hidingClickTipDatas = new ArrayList<>(); //需要隐藏的

    public List<String> getHidingClickTipDatas() {
        return hidingClickTipDatas;
    }

    public void setHidingClickTipDatas(List<String> hidingClickTipDatas) {
        this.hidingClickTipDatas = hidingClickTipDatas;
    }

    /**
     * Records the id, then walks tipViewMap. Tips of other groups met before the first match are
     * stopped and set GONE; the matching tip is removed with its queued cycle runnables, and the
     * loop ends there. Tips that come after it in the map's order are left playing.
     */
    public void hideTipsFor(String id) {

        hidingClickTipDatas.add(id);

        for (Map.Entry<View, TipRunnable> entry : tipViewMap.entrySet()) {
            boolean isExist = entry.getValue().getGroup().getId().equals(""+id);
            if (isExist) {
                removeTipView(entry.getKey());
                ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).cancelAnimation();
                entry.getKey().setVisibility(GONE);
                if (tipHandler.hasCallbacks(entry.getValue())) {
                    tipHandler.removeCallbacks(entry.getValue());
                }
                if (tipHandler.hasCallbacks(entry.getValue().getNextRunnable())) {
                    tipHandler.removeCallbacks(entry.getValue().getNextRunnable());
                }
                removeTipView(entry.getKey());
                // Returning right after removeTipView changed tipViewMap keeps the loop from
                // advancing over a modified map.
                return;
            }else {
                ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).cancelAnimation();
                ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).setVisibility(GONE);
                entry.getKey().setVisibility(GONE);
            }
        }
    }
    /**
     * Removes id from the recorded must-click touches and returns the same list. Nothing is
     * removed when the list is empty or its JSON form contains the text null, which happens with a
     * null entry.
     */
    public List<String> removeMapMustPointTip(String id) {
        if(mapMustPointClickTip!= null&&mapMustPointClickTip.size()>0&&!(new Gson().toJson(mapMustPointClickTip).contains("null"))){
            //判断如果存在删除？
            for (int i = 0; i < mapMustPointClickTip.size(); i++) {
                if (mapMustPointClickTip.get(i).equals(id)) {
                    mapMustPointClickTip.remove(id);
                }
            }
        }
        return  mapMustPointClickTip;
    }

    /**
     * Every event inside contentRect is consumed here except a refused ACTION_UP. An ACTION_UP
     * within 500 ms of the last accepted one is ignored, so with ACTION_UPs at 0, 300 and 700 ms
     * only the one at 300 is dropped. lastTouchTime is set before the voice and readiness gates,
     * so a refused tap still starts a new window.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {


        int x = (int)event.getX();
        int y = (int)event.getY();

        if (inContentRect(x, y)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.e("ClickSceneView", "ACTION_DOWN" + event.getX() + "=====" + event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    if (System.currentTimeMillis() - lastTouchTime < 500) {
                        return true;
                    }
                    lastTouchTime = System.currentTimeMillis();
                    if ((!freeRightIconComposeMode && playingVoice) || (FragmentLearnStoryFive.fromLearnPage && !FragmentLearnStoryFive.sceneReady)) {
                        System.out.println(" ----------- 被拦截了" + !freeRightIconComposeMode + "--" + playingVoice + "--"
                                + FragmentLearnStoryFive.fromLearnPage + "--" + !FragmentLearnStoryFive.sceneReady);
                        return false;
                    }

                    System.out.println(" ----------- 被拦截了吗"+isEnd());
                    // Taps are acted on only while end is true; otherwise they are consumed and
                    // ignored.
                    if (isEnd()){
                        System.out.println(" ----------- 并没有");
                        if (freeRightIconComposeMode) {
                            System.out.println(x+"------"+y+"--------------btn_click_commit----22");
                            fadeOutIcon(lastFreeModeGroup);
                        }
                        if (!checkMustClick(x, y)) {
                        System.out.println(x+"------"+y+"--------------btn_click_commit----23");

                            return false;
                        }

                        // onIconClicked runs before handleTipTouch, so the tap that touches the
                        // last pending must-click tip draws no mark yet, because allMustClicksDone
                        // is still false at that moment.
                        onIconClicked(x, y);
                        handleTipTouch(x, y);
                        Log.e("ClickSceneView", "ACTION_UP" + event.getX() + "=====>" + event.getY());

                        // Called without a null check, so the listener must be set before taps
                        // reach this point.
                        clickShowListener.onClickHandled(true);


                        System.out.println(x+"------"+y+"--------------btn_click_commit----24");
                    }

            }
            return true;
        }
        return super.onTouchEvent(event);
    }




    /**
     * True when the point lies in an active rect whose group has any CheckIcon, ClickToSee or
     * AlipayPaymentIcon icon; these are the icons marked with needCheck.
     */
    private boolean hitsActiveIcon(int x, int y) {
        if (activeRectMap.size() > 0) {
            for (Map.Entry<IconGroup, ClickRect> entry : activeRectMap.entrySet()) {
                for (Icon item:entry.getKey().getIcons()){
                    if (item.getIconType() == IconType.CheckIcon || item.getIconType() == IconType.ClickToSee || item.getIconType() == IconType.AlipayPaymentIcon){
                        if (entry.getValue().contains2(x, y)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns whether onIconClicked should go on to draw a new mark. For an active-icon hit, a
     * group that already has a view returns true only when its replacement is dynamic with a loop
     * count of 0. Otherwise, a tap on an already marked group removes that mark, renumbers and
     * replays tips. In free mode this returns true. In other modes it returns false (the tap
     * toggles the mark off) unless there is exactly one right rect. With exactly one right rect,
     * an unmarked group's tap clears every shown mark first.
     */
    private boolean removeIconAt(int x, int y) {
    	Map.Entry<IconGroup, ClickRect> entry = findEntryAt(x, y);
    	if (entry == null) {
    		return false;
    	}
    	if (hitsActiveIcon(x, y)) {
    		for (Map.Entry<IconGroup, View> item : shownViewMap.entrySet()) {
                if (entry.getKey().getId().equals(item.getKey().getId())) {
                    Icon icon = entry.getKey().getIcons().get(0);
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) && icon.getLoopCount() == 0) {
                    	// 只有replacement是动图且loopCount为0时才能消除
                    } else {
                    	return false;
                    }
                    shownViewMap.remove(item.getKey());
                    replacementRectMap.remove(item.getKey());
                    removeView(item.getValue());
                    return true;
                }
            }
            // An active group without a view yet is allowed to draw.
            return true;
    	}
    	else {
    		for (Map.Entry<IconGroup, View> item : shownViewMap.entrySet()) {
    			if (entry.getKey().getId().equals(item.getKey().getId())) {
    				shownViewMap.remove(item.getKey());
    				removeView(item.getValue());
    				rightViewMap.remove(item.getKey());
    				clickCountMap.remove(item.getKey());
                    // Removed by the tapped group so that updateOrderNumbers closes the gap left
                    // by its number.
                    orderTextMap.remove(entry.getKey());

    				updateOrderNumbers();
    				replayTips();
    				if (!freeRightIconComposeMode) {
                        if (clickShowListener != null) {
                            clickShowListener.onIconRemoved(item.getKey());
                        }
                    }
                    else {
                        if (clickShowListener != null) {
                            clickShowListener.onIconRemoved(item.getKey());
                        }
                        return true;
                    }

    				// 只有带编号的消除才收回勾
    				if (rightRectMap.size() > 1) {
                        orderCount--;
                        // The listener hears that the ordered set is no longer complete once fewer
                        // marks remain than right rects.
                        if (orderCount < rightRectMap.size()) {
                            clickShowListener.onOrderDecreased();
                        }
                    }
                    else if (rightRectMap.size() == 1) {
                        //只有一张勾的
                        return true;
                    }
    				// With no right rects, or more than one, the removed mark is not redrawn.
    				return false;
    			}else {//移除一张勾
                    if (rightRectMap.size() == 1) {
                        if(shownViewMap.size()>0){
                            // Keys are copied first because the loop removes from shownViewMap.
                            // The outer loop breaks right after, before its iterator advances.
                            for(IconGroup key:new ArrayList<>(shownViewMap.keySet())){
                                rightViewMap.remove(key);
                                for (Map.Entry<IconGroup, View> itemx : shownViewMap.entrySet()) {
                                    if(itemx.getKey()==key){
                                        removeView(itemx.getValue());
                                    }
                                }
                                shownViewMap.remove(key);
                                if (clickShowListener != null) {
                                    clickShowListener.onIconRemoved(key);
                                }

                            }
                        }
                        break;
                    }

                }
    		}
    	}
    	return true;
    }
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * Gate for tap handling and for restart. It is set from outside and cleared by setActiveGroups
     * when a group's rect has zero size.
     */
    private boolean end = false;
    private long lastTouchTime = 0;






    public void setFreeRightIconComposeMode(boolean freeRightIconComposeMode) {
        this.freeRightIconComposeMode = freeRightIconComposeMode;
    }





    public interface ScreenPoint {
        int getX();

        int getY();
    }


    public static class RectSize {
        private int width;
        private int height;

        public RectSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }


    /**
     * equals compares position and size but hashCode is Object's, so HashMap lookups such as
     * mapMustClickTip.remove find only the same instance. showTip and handleTipTouch therefore
     * scan entries instead of looking keys up.
     */
    public static class ClickRect extends RectSize implements ScreenPoint {
        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }

        private int x, y;

        @Override
        public boolean equals( @Nullable Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClickRect)) {
                return false;
            }
            ClickRect face = (ClickRect) obj;
            return face.getX() == x && face.getY() == y && face.getWidth() == getWidth() && face.getHeight() == getHeight();
        }

        /**
         * Half-open test: for x=10 and width 5, columns 10 to 14 are inside and 15 is not; rows
         * work the same way.
         */
        public boolean contains2(int x, int y) {
            return x >= this.x && x < this.x + getWidth() && y >= this.y && y < this.y + getHeight();
        }

        public String getIconId() {
            return iconId;
        }

        public void setIconId(String iconId) {
            this.iconId = iconId;
        }

        /**
         * Group id, set by showTip only on must-click tip rects.
         */
        private String iconId;

        public ClickRect(int x, int y, int width, int height) {
            super(width, height);
            this.x = x;
            this.y = y;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }


    /**
     * Ids of groups that currently have a mark, except CheckIcon groups, in the HashMap's order.
     */
    public List<String> getShowIcons(){
        List<String> list=new ArrayList<>();
        if(shownViewMap.size()>0){
            for(Map.Entry<IconGroup, View> entry1:shownViewMap.entrySet()){
               IconGroup key=entry1.getKey();
                Icon icon=key.getIcons().get(0);
                if(icon.getIconType()!=IconType.CheckIcon){
                    list.add(key.getId());
                }
            }
        }
        return list;
    }
    /**
     * Removes a group's mark without renumbering. Right and error groups also leave rightViewMap,
     * and leave clickCountMap when ordering is on.
     */
    public void removeIcon( IconGroup iconGroup) {
        if (!shownViewMap.containsKey(iconGroup)) {
            return;
        }
        removeView(shownViewMap.get(iconGroup));
        Icon icon = iconGroup.getIcons().get(0);
        if (icon.getIconType().equals(IconType.RightIcon) || icon.getIconType() == IconType.ErrorIcon) {
            rightViewMap.remove(iconGroup);

            if (orderEnabled) {
                clickCountMap.remove(iconGroup);
            }
        }
        shownViewMap.remove(iconGroup);
    }

    /**
     * Centres a width×height rect horizontally at the top of the view and saves its left offset.
     * In a 1080-wide view, width 1000 gives x=40. The view must be measured first, or the offset
     * comes out negative.
     */
    public void setContentRect(int width, int height) {
        int x = (getWidth() - width) / 2;
        setSmallScreenDeviation(x);
        System.out.println(x+"--0-----setContentRect------"+width+"--"+height);
        contentRect = new ClickRect(x, 0, width, height);
    }


    /**
     * Any value other than VISIBLE hides the mark with GONE, including INVISIBLE.
     */
    public void setIconVisibility(IconGroup iconGroup, int visibility) {
        if (!shownViewMap.containsKey(iconGroup)) {
            return;
        }
        View view = shownViewMap.get(iconGroup);
        if (visibility == View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    /**
     * True only when free-mode taps match the expected ids exactly, in count and order. With
     * expected [a, b], taps b then a fail, and a, b, c fails on count.
     */
    public boolean checkRightOrder() {
        if (clickedGroups.size() == 0) {
            return false;
        }
        if (clickedGroups.size() != freeModeRightItemIds.size()) {
            return false;
        }
        for (int i = 0; i < freeModeRightItemIds.size(); ++i) {
            if (!freeModeRightItemIds.get(i).equals(clickedGroups.get(i).getId())) {
                return false;
            }
        }
        return true;
    }
    public void setFreeModeRightItemIdList(List<String> ids) {
        freeModeRightItemIds = ids;
    }

    /**
     * Restarts the free-mode sequence; marks already drawn stay.
     */
    public void clearClickedGroups() {
        clickedGroups.clear();
        clickedCount = 0;
    }
    public void clearGroupViews() {
        if (groupViewMap != null) {
            groupViewMap.clear();
        }
    }


    public void setMustClickMode(boolean isEnabled,List<String> mustClickList) {
        mustClickEnabled = isEnabled;
        this.mustClickList=mustClickList;
    }

    /**
     * With ordering on, the marked group ids are joined without separators in marking order, so
     * ids 3 then 1 give "31". Shared answers whose value contains the current group id are tried
     * first: a key match calls onAnswerMatched and returns true, and any such entry that does not
     * match returns false. Without such entries, each child-scene answer list is joined the same
     * way and compared. With ordering off, every right rect must be marked and every mark must be
     * a RightIcon.
     */
    public boolean checkAnswer(IconGroup currentGroup, Story story,AnswerListener answerListener1) {
        this.answerListener=answerListener1;
        Gson gson=new Gson();
        List<IconGroup> temporaryAnswerList=new ArrayList<>();
        if (orderEnabled) {
            String temporaryAnswerString="";
            String temporaryAnswerNumberString="";
            for (Map.Entry<IconGroup, Integer> entry : clickCountMap.entrySet()) {
                temporaryAnswerString+=entry.getKey().getId();
                temporaryAnswerNumberString+=entry.getValue().toString();

            }

            boolean answerContainNumber =false;
            if(story.getIsTestShareAnswersDatas()!=null&&story.getIsTestShareAnswersDatas().size()>0){
                for(Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()){

                    // A substring test, so this also matches a value that contains the id inside a
                    // longer id.
                    if(entry.getValue().contains(currentGroup.getId())){
                        if(entry.getKey().equals(temporaryAnswerString)){
                            answerListener.onAnswerMatched(entry.getKey(),entry.getValue());
                            return true;
                        }
                        answerContainNumber =true;
                    }
                }
            }
            if(answerContainNumber){
                return false;
            }
            System.out.println("-----temporaryAnswerList-----"+new Gson().toJson(currentGroup));
            List temporaryAnswerListString=new ArrayList();
            if(currentGroup.getClickChildScene()!=null&&currentGroup.getClickChildScene().getDataAnswers()!=null&&
            		currentGroup.getClickChildScene().getDataAnswers().size()>0){
                for(int i=0;i<currentGroup.getClickChildScene().getDataAnswers().size();i++){
                    String temporaryAnswerListStringSon="";
                    for(int j=0;j<currentGroup.getClickChildScene().getDataAnswers().get(i).size();j++){
                        temporaryAnswerListStringSon+=currentGroup.getClickChildScene().getDataAnswers().get(i).get(j);
                    }
                    temporaryAnswerListString.add(temporaryAnswerListStringSon);
                }
            }

            for(int i=0;i<temporaryAnswerListString.size();i++){
                if(temporaryAnswerListString.get(i).equals(temporaryAnswerString)){
                    return true;
                }
            }
            return false;
        } else {
            // 不需要排序就不分正确错误
            if (rightViewMap.size() == 0) {//一张勾都没有
                return false;
            }
            // rightViewMap also holds marks on wrong rects, so an extra wrong mark changes the
            // count and an ErrorIcon mark fails the type check below.
            if (rightViewMap.size() != rightRectMap.size()) {//比如有4张勾但是只点了两张
                return false;
            }
            for (Map.Entry<IconGroup, View> entry : rightViewMap.entrySet()) {//循环所有的对勾
                if (!entry.getKey().getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    return false;
                }
            }
            return true;
        }
    }





    /**
     * While true and not in free mode, onTouchEvent refuses ACTION_UP.
     */
    public void setPlayingVoice(boolean playingVoice1) {
        this.playingVoice = playingVoice1;
    }

    /**
     * Clears playingVoice first, even when the group has no view. Fades the view out over 300 ms.
     * At the start it drops the group's shownViewMap entry unless sameGroupFlag is set. At the end
     * it removes the view, and right or error groups also leave rightViewMap (and clickCountMap
     * when ordering is on).
     */
    public void fadeOutIcon(final IconGroup group) {
        playingVoice = false;
        if (!shownViewMap.containsKey(group)) {
            return;
        }
        final View view = shownViewMap.get(group);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                    if(!sameGroupFlag){
                        shownViewMap.remove(group);
                    }

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeView(view);

                Icon icon = group.getIcons().get(0);
                if (icon.getIconType().equals(IconType.RightIcon) || icon.getIconType() == IconType.ErrorIcon) {
                    rightViewMap.remove(group);
                    if (orderEnabled) {
                        clickCountMap.remove(group);
                    }
                }
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (view != null) {
            view.startAnimation(alphaAnimation);
        }
        invalidate();
    }

    /**
     * Acts only while end is true. It removes every child view, drops queued tipHandler runnables,
     * starts fresh tip maps, must-click ids and overlays, then shows tips for the given groups.
     * shownViewMap, rightViewMap and the other mark maps keep their entries though their views are
     * gone.
     */
    public void restart(List<IconGroup> groupList) {

        if (isEnd()) {
            removeAllViews();
            tipViewMap.clear();
            cancelCallbacks();
            tipViewsByRect=null;
            mapMustClickTip=null;
            tipViewsByRect =new HashMap<>();
            mapMustClickTip=new HashMap<>();
            mustClickIds = new ArrayList<>();
            groupViewMap = new HashMap<>();
            setActiveGroups(groupList);
            playClickSceneView = true;
        }
    }
    /**
     * Resets everything tied to the current scene, registered rects included, and removes every
     * child view. It does not touch activeRectMap, the must-click lists or runnables already
     * queued on tipHandler.
     */
    public void clearAll() {
        rightRectMap.clear();
        wrongRectMap.clear();
        replacementRectMap.clear();
        allRectMap.clear();
        clickCountMap.clear();
        shownViewMap.clear();
        rightViewMap.clear();
        orderTextMap.clear();
        iconTipCounts.clear();
        iconClickCounts.clear();
        clickedGroups.clear();
        if(mapMustClickTip!=null)
        mapMustClickTip.clear();
        tipViewsByRect.clear();
        groupViewMap.clear();

        clickedCount = 0;
        orderCount = 0;
        currentGroup = null;

        removeAllViews();
        tipViewMap.clear();
        invalidate();
    }



    /**
     * Like clearAll but keeps the registered rects and the tip maps keyed by rect, and does not
     * invalidate.
     */
    public void clearState() {
        clickCountMap.clear();
        shownViewMap.clear();
        rightViewMap.clear();
        orderTextMap.clear();
        iconTipCounts.clear();
        iconClickCounts.clear();
        groupViewMap.clear();
        currentGroup = null;
        clickedGroups.clear();
        clickedCount = 0;
        orderCount = 0;
        removeAllViews();
        tipViewMap.clear();
    }

    /**
     * Same reset as clearState plus clearing playingVoice so taps are accepted again, followed by
     * a redraw.
     */
    public void resetClicks() {
        clickCountMap.clear();
        shownViewMap.clear();
        rightViewMap.clear();
        currentGroup = null;
        orderTextMap.clear();
        clickedGroups.clear();
        iconClickCounts.clear();
        iconTipCounts.clear();
        groupViewMap.clear();
        clickedCount = 0;
        orderCount = 0;
        playingVoice = false;
        removeAllViews();
        tipViewMap.clear();
        invalidate();
    }



    /**
     * Drops every queued TipRunnable and replay runnable. Runnables posted through
     * View.postDelayed in setActiveGroups, or through the Handler in playClickAnimation, are not
     * on this handler.
     */
    public void cancelCallbacks() {
        tipHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Restarts every tip's cycle except those whose icon, matched by tag, has reached a limited
     * click-check count. For example, an icon limited to 2 clicks and clicked twice has its tip
     * hidden. Replayed tips are brought above the marks.
     */
    public void replayTips() {

        for (Map.Entry<View, TipRunnable> entry : tipViewMap.entrySet()) {
            if (tipHandler.hasCallbacks(entry.getValue())) {
                tipHandler.removeCallbacks(entry.getValue());
            }
            if (tipHandler.hasCallbacks(entry.getValue().getNextRunnable())) {
                tipHandler.removeCallbacks(entry.getValue().getNextRunnable());
            }
            LottieAnimationView tipView = entry.getKey().findViewById(R.id.click_scene_show_tip);
            boolean clickComplete = false;
            for (Map.Entry<Icon, Integer> clickCount : iconClickCounts.entrySet()) {
                if (!clickCount.getKey().getClickCheckTimes().equals(ClickCheckTimes.CHECK_TIMES_LIMITLESS)) {
                    if (tipView.getTag() != null && tipView.getTag().equals(clickCount.getKey().getId())) {
                        if (clickCount.getValue() >= ClickCheckTimes.getValue(clickCount.getKey().getClickCheckTimes())) {
                            clickComplete = true;
                        }
                    }
                }
            }
            if(!clickComplete){
                tipView.setVisibility(VISIBLE);
                playTipAnimation(tipView, entry.getValue());
                entry.getKey().bringToFront();
            }else{
                tipView.setVisibility(GONE);
            }
        }


    }

    /**
     * Finds the first tip of the last tapped group and stops its animation. If the tip is GONE, it
     * plays once and comes to the front. Otherwise a listener waits for the animation to end,
     * drops the tip's queued cycle and plays it once. A new listener is added on each call.
     */
    public void bringSelectedTipToFront() {
        for (Map.Entry<View, TipRunnable> entry : tipViewMap.entrySet()) {
            if (entry.getValue().getGroup().getId() == lastClickedGroup.getId()){
                ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).cancelAnimation();
                final LottieAnimationView tipView = entry.getKey().findViewById(R.id.click_scene_show_tip);
                if (tipView.getVisibility()==GONE){
                    playClickAnimation(tipView);
                    entry.getKey().bringToFront();
                }else{
                    tipView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                            if (tipHandler.hasCallbacks(entry.getValue())) {
                                tipHandler.removeCallbacks(entry.getValue());
                            }
                            if (tipHandler.hasCallbacks(entry.getValue().getNextRunnable())) {
                                tipHandler.removeCallbacks(entry.getValue().getNextRunnable());
                            }
                            playClickAnimation(tipView);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
                break;
            }
        }

    }

    /**
     * Hides each container with INVISIBLE, so its space is kept, and stops the cycles; resumeTips
     * makes them visible again.
     */
    public void hideAllTips() {
        for (Map.Entry<View, TipRunnable> entry : tipViewMap.entrySet()) {
            ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).cancelAnimation();
            entry.getKey().setVisibility(INVISIBLE);
            if (tipHandler.hasCallbacks(entry.getValue())) {
                tipHandler.removeCallbacks(entry.getValue());
            }
            if (tipHandler.hasCallbacks(entry.getValue().getNextRunnable())) {
                tipHandler.removeCallbacks(entry.getValue().getNextRunnable());
            }
        }
    }

    /**
     * Stops and hides only the Lottie child with GONE and leaves the container visible.
     * playTipAnimation later sets the child visible again.
     */
    public void hideAllTipsAndCancel() {
        for (Map.Entry<View, TipRunnable> entry : tipViewMap.entrySet()) {
            ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).cancelAnimation();
            ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).setVisibility(GONE);
            if (tipHandler.hasCallbacks(entry.getValue())) {
                tipHandler.removeCallbacks(entry.getValue());
            }
            if (tipHandler.hasCallbacks(entry.getValue().getNextRunnable())) {
                tipHandler.removeCallbacks(entry.getValue().getNextRunnable());
            }
        }
    }

    /**
     * Stops only the first tip of the last tapped group and leaves the others running.
     */
    public void hideCurrentTip() {
        for (Map.Entry<View, TipRunnable> entry : tipViewMap.entrySet()) {
            if (entry.getValue().getGroup().getId() == lastClickedGroup.getId()){
                ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).cancelAnimation();
                ((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip)).setVisibility(GONE);
                if (tipHandler.hasCallbacks(entry.getValue())) {
                    tipHandler.removeCallbacks(entry.getValue());
                }
                if (tipHandler.hasCallbacks(entry.getValue().getNextRunnable())) {
                    tipHandler.removeCallbacks(entry.getValue().getNextRunnable());
                }
                return;
            }
        }
    }

    /**
     * Restarts every tip from scratch: click-play tips (tag "9999") play once, the others go back
     * into the play/hide cycle.
     */
    public void resumeTips() {
        for (Map.Entry<View, TipRunnable> entry : tipViewMap.entrySet()) {
            if (tipHandler.hasCallbacks(entry.getValue())) {
                tipHandler.removeCallbacks(entry.getValue());
            }
            if (tipHandler.hasCallbacks(entry.getValue().getNextRunnable())) {
                tipHandler.removeCallbacks(entry.getValue().getNextRunnable());
            }
            if(entry.getKey().getTag() != null && entry.getKey().getTag().equals("9999")) {
                playClickAnimation((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip));
            } else {
                playTipAnimation((LottieAnimationView)entry.getKey().findViewById(R.id.click_scene_show_tip), entry.getValue());
            }
            entry.getKey().setVisibility(VISIBLE);
        }
    }



    public void setCanPoint(boolean isCanPoint){

    }


    /**
     * Hide step of the tip cycle. After the 1800 ms play it pauses and hides the animation, then
     * queues nextRunnable after delay ms unless it is already queued. It keeps its group so tips
     * can be found by group id.
     */
    private class TipRunnable implements Runnable {
        private LottieAnimationView view;
        private Runnable nextRunnable;

        public IconGroup getGroup() {
            return group;
        }

        private IconGroup group;

        public Runnable getNextRunnable() {
            return nextRunnable;
        }

        public void setNextRunnable(Runnable nextRunnable) {
            this.nextRunnable = nextRunnable;
        }

        private int delay;
        public TipRunnable(IconGroup group,LottieAnimationView view, int delay) {
            this.view = view;
            this.delay = delay;
            this.group=group;
        }

        @Override
        public void run() {
            view.pauseAnimation();
            view.setVisibility(INVISIBLE);
            if (nextRunnable != null && (!tipHandler.hasCallbacks(nextRunnable))){
                tipHandler.postDelayed(nextRunnable, delay);
            }
        }
    }



    private AnswerListener answerListener;

    /**
     * Index of the next expected entry in mustClickList, advanced by checkMustClick and reset
     * after onMustClickDone.
     */
    private int currentMustClickOrder=0;

    public boolean isPlayClickSceneView() {
        return playClickSceneView;
    }

    public void setPlayClickSceneView(boolean playClickSceneView) {
        this.playClickSceneView = playClickSceneView;
    }

    /**
     * Set to true by restart and otherwise only read or written by callers.
     */
    private boolean playClickSceneView=false;

    public int getCurrentMustClickOrder() {
        return currentMustClickOrder;
    }

    public void setCurrentMustClickOrder(int currentMustClickOrder) {
        this.currentMustClickOrder = currentMustClickOrder;
        System.out.println("-2----------- 被拦截---------"+currentMustClickOrder);
    }

    public int getBacHeight() {
        return bacHeight;
    }

    public int getBacWidth() {
        return bacWidth;
    }

    public void setMapMustPointClickTip(List<String> mapMustPointClickTip) {
        this.mapMustPointClickTip = mapMustPointClickTip;
    }

    /**
     * Callbacks for tap handling: onClickHandled after each processed tap, onIconViewUpdated when
     * a mark's image is made or refreshed, onTipsFinished after tips start, onMustClickDone once
     * every must-click tip is touched, onCheckComplete and onOrderDecreased as right marks are
     * counted, and onIconRemoved when a mark is taken away.
     */
    public interface ClickSceneListener {
        void onClickHandled(boolean clickOn);

        void onIconViewUpdated(GifImageView view,IconGroup iconGroup, boolean needCheck);

        void onTipsFinished(boolean isReplay);

        void onMustClickDone();

        void onCheckComplete(boolean success);

        void onOrderDecreased();

        void onIconRemoved(IconGroup iconGroup);
    }

    /**
     * Called by checkAnswer with the shared answer entry whose key equals the joined tap order.
     */
    public interface AnswerListener {
        void onAnswerMatched(String answerKey, String answerValue);
    }


	/**
	 * Creates none of the maps; those are made in the attribute-set constructor, which inflation
	 * from a layout uses.
	 */
	public ClickSceneView(@NonNull Context context) {
		super(context);
        this.context = context;
	}

	public ClickSceneView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
        this.context = context;

        rightRectMap = new HashMap<>();
        wrongRectMap = new HashMap<>();
        replacementRectMap = new HashMap<>();
        allRectMap = new HashMap<>();

        // Insertion order is kept here because checkAnswer builds the answer string from this
        // map's order.
        clickCountMap =new LinkedHashMap<>();
        shownViewMap =new HashMap<>();
        rightViewMap =new HashMap<>();
        orderTextMap =new HashMap<>();
        tipViewsByRect =new HashMap<>();
        iconClickCounts = new HashMap<>();
        iconTipCounts =new HashMap<>();
        clickedGroups = new HashMap<>();
        groupViewMap = new HashMap<>();
        clickedCount = 0;
        orderCount = 0;
	}

    /**
     * When scale is above zero the passed rect is ignored and a new one is computed from the icon.
     * The same instance goes into both maps, which handleTipTouch needs when it matches a tip rect
     * back to its icon. Registering a group again replaces its rect.
     */
    public void putReplacementRect(ClickRect iconRect, IconGroup iconGroup) {

        Icon icon = iconGroup.getIcons().get(0);

        if (scale>0){
            ClickRect clickSceneRect = computeRect(icon, point, scale);
            replacementRectMap.put(iconGroup, clickSceneRect);
            allRectMap.put(iconGroup, clickSceneRect);
        }else {
            replacementRectMap.put(iconGroup, iconRect);
            allRectMap.put(iconGroup, iconRect);
        }


    }

    /**
     * Same rule as putReplacementRect: recomputed when scale is above zero, otherwise stored as
     * given, one instance in both maps.
     */
    public void putWrongRect(ClickRect iconRect, IconGroup iconGroup) {

        if (scale>0){
            Icon icon = iconGroup.getIcons().get(0);
            ClickRect clickSceneRect = computeRect(icon, point, scale);
            wrongRectMap.put(iconGroup, clickSceneRect);
            allRectMap.put(iconGroup, clickSceneRect);
        }else {
            wrongRectMap.put(iconGroup, iconRect);
            allRectMap.put(iconGroup, iconRect);
        }
    }

    /**
     * Same rule for right-answer rects; rightRectMap's size later sets how many marks complete an
     * ordered answer.
     */
    public void putRightRect(ClickRect iconRect, IconGroup iconGroup) {

        if (scale>0){
            Icon icon = iconGroup.getIcons().get(0);
            ClickRect clickSceneRect = computeRect(icon, point, scale);
            rightRectMap.put(iconGroup, clickSceneRect);
            allRectMap.put(iconGroup, clickSceneRect);
        }else {
            rightRectMap.put(iconGroup, iconRect);
            allRectMap.put(iconGroup, iconRect);
        }


    }

    /**
     * Blocks taps in onTouchEvent outside free mode. fadeOutIcon, resetClicks and applyCheckState
     * clear it.
     */
    boolean playingVoice = false;
    /**
     * Tip container to its cycle runnable. As a HashMap, its iteration order is not fixed, which
     * decides which tip hideTipsFor and hideCurrentTip reach first.
     */
    private Map<View, TipRunnable> tipViewMap = new HashMap<>();




    //用户点击图标
    public void onIconClicked(int x, int y) {

    	Map.Entry<IconGroup, ClickRect> entry = findEntryAt(x, y);
    	if (entry == null) {
    		return;
    	}
    	
        ClickRect rect = entry.getValue();


        currentGroup = entry.getKey();
        // Must be set before createIconView, which styles the mark by it.
        clickViewType = entry.getKey().getIcons().get(0).getClickViewType();

        // In free mode all tips restart before the new mark is drawn.
        if(freeRightIconComposeMode){
            replayTips();
        }
        lastClickedGroup = entry.getKey();
        if (hitsActiveIcon(x, y)) {
        	// 点到了易消失的
            if(rect==null){
                return;
            }
            Icon icon = currentGroup.getIcons().get(0);
            Icon mKey = null;
            int mValue = 0;
            for (Map.Entry<Icon, Integer> iconIntegerEntry : iconClickCounts.entrySet()) {
                if (iconIntegerEntry.getKey() == icon) {
                    mKey = iconIntegerEntry.getKey();
                    mValue = iconIntegerEntry.getValue();
                    break;
                }
            }
            if (mKey == null) {
                mKey = icon;
                iconClickCounts.put(mKey, mValue);
            }
            // 判断点击次数
            if (!icon.getClickCheckTimes().equals(ClickCheckTimes.CHECK_TIMES_LIMITLESS) && mValue >= ClickCheckTimes.getValue(icon.getClickCheckTimes())) {
                return;
            }


            if (shownViewMap.get(entry.getKey()) == null) {
                View view = createIconView(rect, true, entry.getKey());
                shownViewMap.put(entry.getKey(), view);
            }
            else {
                // 判断是否有replacement
                if (icon.getReplacementImage() != null) {
                    // When the icon has a replacement image, later taps only ask the listener to
                    // refresh the existing image instead of inflating another mark.
                    final View view = shownViewMap.get(entry.getKey());
                    final GifImageView iv = view.findViewById(R.id.iv);
                    if (clickShowListener != null) {
                        clickShowListener.onIconViewUpdated(iv, entry.getKey(), true);
                    }
                }
                else {
                    // Without a replacement, a new mark view is stacked and the map points to it;
                    // the earlier view stays in the layout.
                    View view = createIconView(rect, true, entry.getKey());
                    shownViewMap.put(entry.getKey(), view);
                }   
            }
            mValue += 1;
            iconClickCounts.put(mKey, mValue);
        }
        else {
        	// 没点到易消失的
            if (!clickLocked) {
                return;
            }
            if (!allMustClicksDone()) {
                return;
            }
            boolean isRemoved = false;
            try {
                // A ConcurrentModificationException from removeIconAt is caught here and leaves
                // isRemoved false, so no new mark is drawn for that tap.
                isRemoved = removeIconAt(x, y);
            }
            catch(ConcurrentModificationException e) {
            }
            if (!isRemoved) {
                return;
            }

            //生成勾

            if(rect==null){
                return;
            }

            View view = createIconView(rect, false, entry.getKey());
            shownViewMap.put(entry.getKey(), view);
            rightViewMap.put(entry.getKey(), view);
            // The value is the mark's position in tap order, for example 3 for the third mark.
            clickCountMap.put(currentGroup, rightViewMap.size());

            ClickSceneListener clickSceneListener = clickShowListener;
            // 填铃写序
            if (freeRightIconComposeMode) {

                // With three expected ids, the tap at index 2 reports true, taps 0 and 1 report
                // nothing, and any tap from index 3 on reports false. The listener is used without
                // a null check.
                if (clickedCount < freeModeRightItemIds.size()) {

                    if (clickedCount == freeModeRightItemIds.size() - 1) {
                        clickSceneListener.onCheckComplete(true);
                    }
                } else {
                    clickSceneListener.onCheckComplete(false);
                }
                clickedGroups.put(clickedCount, entry.getKey());
                clickedCount++;
            } else {
                // With several right rects, completion is reported when the count equals their
                // number and failure once it goes past; a single right rect reports success on
                // every drawn mark.
                if (rightRectMap.size() > 1) {// 大于一张勾？
                    orderCount++;
                    if (orderCount == rightRectMap.size()) {
                        clickSceneListener.onCheckComplete(true);
                    } else if (orderCount > rightRectMap.size()) {
                        clickSceneListener.onCheckComplete(false);
                    }
                } else if (rightRectMap.size() == 1) {
                    // 只有一张勾的
                    clickSceneListener.onCheckComplete(true);
                }
            }
        }

    }

    /** The scene result the board was last bound to (the learn page passes its clickBoardData). */
    private com.telritra.android.maker.data.bean.SceneResult boundResult;
    /** The check state the check icon's GIF ended with. */
    private int checkState;

    public void bind(com.telritra.android.maker.data.bean.SceneResult result) {
        this.boundResult = result;
    }

    /**
     * Called when the check icon's GIF has ended: keeps the fragment's check state and, like
     * setPlayingVoice(false), stops blocking taps.
     */
    public void applyCheckState(int checkState) {
        this.checkState = checkState;
        this.playingVoice = false;
    }
}
