/*
 * A title bar built on RelativeLayout. It inflates a layout named by a styleable attribute, binds
 * its child views with ButterKnife, and applies the XML attributes for background, center title,
 * optional tabs and the right-hand texts and colors. Callers then drive it through setters that
 * change visibility, text or color and attach click listeners, most of them guarded by null checks
 * on the bound views. When both a left and a right tab text are given, in XML or through
 * setTabTitles, the center title area gives way to a two- or three-tab strip. Its selection lives
 * in currentTabPosition and is reported to a TabListener. Other setters swap drawables by screen
 * orientation, track a scoring-method type and forward score-type button clicks to a
 * ScoreTypeListener.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;

public class GuideBar extends RelativeLayout {

    /**
     * Receives the new position (0, 1 or 2) only when a tab click changes the selection; calling
     * selectTab directly does not notify it.
     */
    public interface TabListener {
        void onTabSelected(int position);
    }

    /**
     * Called only after bindScoreTypeClick has run with a listener already set. The boolean is the
     * button's selected state at click time, and the click itself does not toggle that state.
     */
    public interface ScoreTypeListener {
        /**
         * 评分类型按钮被点击
         * @param enableSpeed 按钮当前是否选中
         */
        void onScoreTypeClicked(boolean enableSpeed);
    }

    /**
     * Because inflate is given this view as parent, the returned root is the GuideBar itself, with
     * the layout's children attached under it.
     */
    private View rootView;

    @BindView(R2.id.bar_content)
    View barContent;
    @BindView(R2.id.bar_container)
    RelativeLayout barContainer;
    @BindView(R2.id.btn_back)
    ImageView btn_back;
    @BindView(R2.id.tv_center)
    TextView tv_center;
    @BindView(R2.id.iv_right)
    ImageView iv_right;
    @BindView(R2.id.tv_right)
    TextView tv_right;
    @BindView(R2.id.tv_right_other)
    TextView tv_right_other;
    @BindView(R2.id.right_layout)
    RelativeLayout right_layout;
    @BindView(R2.id.scroingMethodSetting) View scoringMethodSetting;
    @BindView(R2.id.lin_22)
    View lin_22View;
    @BindView(R2.id.dragFrozen)
    View dragFrozen;
    @BindView(R2.id.dragSubmitStatus)
    View dragSubmitStatus;
    @BindView(R2.id.dragSiteRatingStart)
    View dragSiteRatingStart;
    @BindView(R2.id.ivAbandon)
    ImageView ivAbandon;
    @BindView(R2.id.iv_background_music) ImageView ivBackgroundMusic;
    @BindView(R2.id.fly_asr_score_him)
    View flyAsrScoreView;
    @BindView(R2.id.btnScoreType)
    Button btnScoreType;
    @BindView(R2.id.left_layout)
    LinearLayout left_layout;
    @BindView(R2.id.left_layout_back)
    LinearLayout left_layout_back;
    @BindView(R2.id.typeLayout)
    LinearLayout typeLayout;
    @BindView(R2.id.centerLayout)
    View centerLayout;
    @BindView(R2.id.tabLayout)
    View tabLayout;
    @BindView(R2.id.btnTab)
    View btnTab;
    @BindView(R2.id.btnTab1)
    View btnTab1;
    @BindView(R2.id.btnTab2)
    View btnTab2;
    @BindView(R2.id.tvTab)
    TextView tvTab;
    @BindView(R2.id.tvTab1)
    TextView tvTab1;
    @BindView(R2.id.tvTab2)
    TextView tvTab2;
    @BindView(R2.id.tabLine)
    View tabLine;
    @BindView(R2.id.tabLine1)
    View tabLine1;
    @BindView(R2.id.tabLine2)
    View tabLine2;
    @BindView(R2.id.completeDocument_linView)
    View completeDocumentLinView;
    @BindView(R2.id.completeCondition_view)
    View completeConditionView;
    @BindView(R2.id.completeCondition_linView)
    View completeConditionLinView;

    private int asrScoringMethodType = -1;
    /**
     * Starts at -1, the same value setFlyAsrScoringMethodType maps to the default button drawable.
     */
    private int flyAsrScoringMethodType = -1;
    /**
     * Holds a color resource id read from attributes, defaulting to R.color.white; it is resolved
     * to an ARGB value before it is applied.
     */
    private int barBackgroundRes = -1;

    /**
     * Index of the highlighted tab, written by selectTab and by the tab click handlers; it stays 0
     * when tabs are never configured.
     */
    private int currentTabPosition = 0;
    private TabListener tabListener;
    private ScoreTypeListener scoreTypeListener;

    /**
     * Inflates nothing and binds no views, so every bound field stays null and only the
     * null-guarded setters are usable on an instance built this way.
     */
    public GuideBar(Context context) {
        super(context);
    }

    /**
     * The inflated layout comes from bar_layout, defaulting to R.layout.guidebar. Binding has to
     * happen before applyAttributes, because that method dereferences the bound views without null
     * checks.
     */
    public GuideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GuideBar);
        int barLayout = typedArray.getResourceId(R.styleable.GuideBar_bar_layout, R.layout.guidebar);
        rootView = LayoutInflater.from(context).inflate(barLayout, this);
        ButterKnife.bind(this, rootView);
        applyAttributes(context, typedArray);
    }

    private void applyAttributes(Context context, TypedArray typedArray) {
        // Marks the score-type button selected from the start, so isScoreTypeSelected reports true
        // until a setter changes it.
        btnScoreType.setSelected(true);
        //背景
        barBackgroundRes = typedArray.getResourceId(R.styleable.GuideBar_bar_background, R.color.white);
        // getColor turns the resource id into an ARGB int, which is what setOnBackGround passes to
        // setBackgroundColor.
        setOnBackGround(getResources().getColor(barBackgroundRes));

        // 标题
        String centerTitle = typedArray.getString(R.styleable.GuideBar_centerText);
        // The same attribute is read both as a string and as a resource id. setCenterTitle prefers
        // a positive id, such as a @string reference, and falls back to the literal string; -1
        // means no resource.
        int centerText = typedArray.getResourceId(R.styleable.GuideBar_centerText, -1);
        // Kept as a resource id; setOnCenterTitleColor resolves it and ignores any value of zero
        // or below.
        int centerTextColor = typedArray.getResourceId(R.styleable.GuideBar_centerTextColor, R.color.C5);
        setCenterTitle(centerTitle, centerText);
        setOnCenterTitleColor(centerTextColor);

        //Tab文本
        String leftTabTitle = typedArray.getString(R.styleable.GuideBar_leftTabText);
        String rightTabTitle = typedArray.getString(R.styleable.GuideBar_rightTabText);
        String otherTabTitle = typedArray.getString(R.styleable.GuideBar_otherTabText);
        // Tabs replace the title only when both the left and the right text are non-empty. If only
        // one is given, the title stays and the tab texts are left unset. The third tab is shown
        // only when otherTabTitle is non-empty.
        if(TextUtils.isEmpty(leftTabTitle)==false && TextUtils.isEmpty(rightTabTitle)==false) {
            centerLayout.setVisibility(GONE);
            tabLayout.setVisibility(VISIBLE);
            tvTab.setText(leftTabTitle);
            tvTab1.setText(rightTabTitle);
            tvTab2.setText(otherTabTitle);
            btnTab2.setVisibility(TextUtils.isEmpty(otherTabTitle)?View.GONE:View.VISIBLE);
            // Resets the selection to tab 0 and styles it, without notifying any listener, since
            // none can be set yet during construction.
            setupTabClicks();
        }

        // 菜单
        String rightTitle = typedArray.getString(R.styleable.GuideBar_rightText);
        int rightText = typedArray.getResourceId(R.styleable.GuideBar_rightText, -1);
        int rightTextColor = typedArray.getResourceId(R.styleable.GuideBar_rightTextColor, R.color.C8);
        // Same id-over-string rule as the center title, with C8 as the default color resource.
        setRightTitle(rightTitle, rightText);
        setOnRightTitleColor(rightTextColor);

        String rightOtherTitle = typedArray.getString(R.styleable.GuideBar_rightOtherText);
        int rightOtherText = typedArray.getResourceId(R.styleable.GuideBar_rightOtherText, -1);
        int rightOtherTextColor = typedArray.getResourceId(R.styleable.GuideBar_rightOtherTextColor, R.color.C8b);
        // Same rule again, with C8b as the default color; note that setRightOtherTitle always
        // leaves tv_right_other visible.
        setRightOtherTitle(rightOtherTitle, rightOtherText);
        setOnRightOtherTitleColor(rightOtherTextColor);

        // Recycled after the last read; the TypedArray must not be touched after this, so any new
        // attribute read has to go above.
        typedArray.recycle();
    }

    /**
     * Every call resets the position to 0 and replaces all three click listeners, so calling
     * setTabTitles after a selection has been made returns the strip to the first tab.
     */
    private void setupTabClicks() {
        currentTabPosition = 0;
        selectTab(currentTabPosition);

        btnTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the tab that is already selected is ignored, so the listener fires
                // only on a real change. For example, from position 2, tapping btnTab sets 0,
                // restyles the tabs and calls onTabSelected(0).
                if(currentTabPosition!=0) {
                    currentTabPosition = 0;
                    selectTab(currentTabPosition);
                    if(tabListener!=null) {
                        tabListener.onTabSelected(currentTabPosition);
                    }
                }
            }
        });

        btnTab1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentTabPosition!=1) {
                    currentTabPosition = 1;
                    selectTab(currentTabPosition);
                    if(tabListener!=null) {
                        tabListener.onTabSelected(currentTabPosition);
                    }
                }
            }
        });

        btnTab2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentTabPosition!=2) {
                    currentTabPosition = 2;
                    selectTab(currentTabPosition);
                    if(tabListener!=null) {
                        tabListener.onTabSelected(currentTabPosition);
                    }
                }
            }
        });
    }

    /**
     * 设置标题
     */
    private void setCenterTitle(String centerTitle, int centerText) {
        // Guard for instances whose views were never bound.
        if(tv_center == null) {
            return;
        }

        // A resource id takes precedence whenever it is positive; the -1 default skips to the
        // string path.
        if(centerText > 0) {
            tv_center.setText(centerText);
        } else {
            // Null and empty strings are both normalised to "".
            centerTitle = TextUtils.isEmpty(centerTitle) ? "" : centerTitle;
            tv_center.setText(centerTitle);
        }
    }

    private void setRightOtherTitle(String rightOtherTitle, int rightOtherText) {
        // Both branches make tv_right_other visible, so after construction it shows even when no
        // text was given; it then displays an empty string.
        if(tv_right_other != null) {
            if(rightOtherText > 0){
                tv_right_other.setVisibility(View.VISIBLE);
                tv_right_other.setText(rightOtherText);
            } else {
                tv_right_other.setVisibility(VISIBLE);
                rightOtherTitle = TextUtils.isEmpty(rightOtherTitle) ? "" : rightOtherTitle;
                tv_right_other.setText(rightOtherTitle);
            }
        }
    }

    /**
     * 设置右边标题
     */
    private void setRightTitle(String rightTitle, int rightText) {
        if(tv_right != null) {
            if(rightText > 0){
                tv_right.setText(rightText);
            } else {
                rightTitle = TextUtils.isEmpty(rightTitle) ? "" : rightTitle;
                tv_right.setText(rightTitle);
            }
        }
    }

    /**
     * 设置背景
     */
    private void setOnBackGround(int barBackgroundRes) {
        // The argument is already an ARGB color value, not a resource id.
        if(barContainer != null) {
            barContainer.setBackgroundColor(barBackgroundRes);
        }
    }


    /**
     * 设置标题的字体颜色
     */
    private void setOnCenterTitleColor(int centerTextColor) {
        // The argument must be a color resource id; values of zero or below are silently ignored.
        if(tv_center != null && centerTextColor > 0) {
            tv_center.setTextColor(getResources().getColor(centerTextColor));
        }
    }

    /**
     * Highlights one tab with its underline visible, text size M38 and color C5, and gives the
     * others an invisible underline, M28 and C3. Positions 0 and 1 select those tabs, and any
     * other value, including negatives or numbers above 2, selects the third. It does not notify
     * tabListener.
     */
    public void selectTab(int position) {
        currentTabPosition = position;
        if(currentTabPosition==0) {
            tabLine.setVisibility(View.VISIBLE);
            // COMPLEX_UNIT_PX is used because getDimensionPixelSize already returns pixels;
            // passing the value as sp would scale it a second time.
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M38));
            tvTab.setTextColor(getContext().getResources().getColor(R.color.C5));

            tabLine1.setVisibility(View.INVISIBLE);
            tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M28));
            tvTab1.setTextColor(getContext().getResources().getColor(R.color.C3));

            tabLine2.setVisibility(View.INVISIBLE);
            tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M28));
            tvTab2.setTextColor(getContext().getResources().getColor(R.color.C3));
        } else if(1==currentTabPosition) {
            tabLine1.setVisibility(View.VISIBLE);
            tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M38));
            tvTab1.setTextColor(getContext().getResources().getColor(R.color.C5));

            tabLine.setVisibility(View.INVISIBLE);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M28));
            tvTab.setTextColor(getContext().getResources().getColor(R.color.C3));

            tabLine2.setVisibility(View.INVISIBLE);
            tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M28));
            tvTab2.setTextColor(getContext().getResources().getColor(R.color.C3));
        } else {
            tabLine2.setVisibility(View.VISIBLE);
            tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M38));
            tvTab2.setTextColor(getContext().getResources().getColor(R.color.C5));

            tabLine.setVisibility(View.INVISIBLE);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M28));
            tvTab.setTextColor(getContext().getResources().getColor(R.color.C3));

            tabLine1.setVisibility(View.INVISIBLE);
            tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.M28));
            tvTab1.setTextColor(getContext().getResources().getColor(R.color.C3));
        }
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    /**
     * 设置左边是否显示
     */
    public void setOnLeftVisiable(int visibility) {
        // Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
        if(left_layout != null) {
            left_layout.setVisibility(visibility);
        }
    }

    /**
     * 设置左边点击事件
     */
    public void setOnLeftClickListener(View.OnClickListener click) {
        // A null listener is ignored, so this setter and the other listener setters cannot clear a
        // listener that is already attached.
        if(left_layout != null && click != null) {
            left_layout.setOnClickListener(click);
        }
    }

    /**
     * 设置标题点击事件
     */
    public void setOnCenterClickListener(View.OnClickListener click) {
        if(centerLayout != null && click != null) {
            centerLayout.setOnClickListener(click);
        }
    }

    /**
     * 设置右边点击事件
     */
    public void setOnRightImageClickListener(View.OnClickListener click) {
        // Attaches to the whole right_layout container, whereas setOnRightClickListener below
        // targets only tv_right.
        if(right_layout != null && click != null) {
            right_layout.setOnClickListener(click);
        }
    }

    /**
     * 设置Tab点击监听
     */
    public void setOnClickTabListener(TabListener tabListener) {
        // May be null; the tab click handlers check for null before calling it.
        this.tabListener = tabListener;
    }

    /**
     * 设置类型按钮点击监听
     * @param listener 点击监听
     */
    public void setOnClickScoreTypeListener(ScoreTypeListener listener) {
        // Only stores the listener. The button gets a click handler only when bindScoreTypeClick
        // runs afterwards.
        this.scoreTypeListener = listener;
    }

    /**
     * 设置标题
     * @param title title
     */
    public void setOnCenterTitle(String title) {
        if(tv_center != null) {
            // Null or empty input clears the title to "".
            title = TextUtils.isEmpty(title) ? "" : title;
            tv_center.setText(title);
        }
    }

    /**
     * 设置右边是否显示
     */
    public void setOnRightVisiable(int visibility) {
        // Hides or shows the whole right container, including the image and both texts inside it.
        if(right_layout != null) {
            right_layout.setVisibility(visibility);
        }
    }

    /**
     * 设置右边点击事件
     */
    public void setOnRightClickListener(View.OnClickListener click) {
        if(tv_right != null && click != null) {
            tv_right.setOnClickListener(click);
        }
    }

    /**
     * 设置右边其他点击事件
     */
    public void setOnRightOhterClickListener(View.OnClickListener click) {
        if(tv_right_other != null && click != null) {
            tv_right_other.setOnClickListener(click);
        }
    }

    /**
     * 设置右VIEW是否显示
     */
    public void setOnRightTextVisable(int visiable) {
        if(tv_right != null) {
            tv_right.setVisibility(visiable);
        }
    }

    /**
     * 设置右VIEW其他是否显示
     */
    public void setOnRightOhterTextVisable(int visiable) {
        if(tv_right_other != null) {
            tv_right_other.setVisibility(visiable);
        }
    }

    public void setOnPading(int pading) {
        if(barContainer != null) {
            // Sets only the top padding and forces the left, right and bottom padding to 0,
            // overwriting any padding the layout gave barContainer.
            barContainer.setPadding(0, pading, 0, 0);
        }
    }

    /**
     * 设置右边文字的字体颜色
     */
    public void setOnRightTitleColor(int rightTextColor) {
        // Expects a color resource id, not an ARGB value. For example, Color.BLACK is 0xFF000000,
        // a negative int, so it fails the greater-than-zero check and the color is left unchanged.
        if(tv_right != null && rightTextColor > 0) {
            tv_right.setTextColor(getResources().getColor(rightTextColor));
        }
    }

    /**
     * 设置右边其他文字的字体颜色
     */
    public void setOnRightOtherTitleColor(int rightOtherTextColor) {
        if(tv_right_other != null && rightOtherTextColor > 0) {
            tv_right_other.setTextColor(getResources().getColor(rightOtherTextColor));
        }
    }

    /**
     * 设置右边文字
     */
    public void setOnRightText(String text) {
        if(tv_right != null) {
            text = TextUtils.isEmpty(text) ? "" : text;
            tv_right.setText(text);
        }
    }

    /**
     * The learn page's label (its page number), shown in the right text.
     */
    public void setPageLabel(String label) {
        // Delegates to setOnRightText, so a null or empty label shows as "".
        setOnRightText(label);
    }

    /**
     * 设置右边文其他字
     */
    public void setOnRightOtherText(String text) {
        if(tv_right_other != null) {
            text = TextUtils.isEmpty(text) ? "" : text;
            tv_right_other.setText(text);
        }
    }

    /**
     * 设置右边图片是否显示
     */
    public void setOnRightImageViewVisible(int visibility) {
        if(iv_right != null) {
            iv_right.setVisibility(visibility);
        }
    }

    /**
     * Changes only the tab strip; it does not bring centerLayout back when the tabs are hidden.
     */
    public void setTabVisibility(int visibility) {
        if(tabLayout != null) {
            tabLayout.setVisibility(visibility);
        }
    }

    public void setTabTitles(String tab1, String tab2) {
        // Sets up only two tabs and always hides the third. If either text is empty, or
        // centerLayout is unbound, nothing changes. setupTabClicks resets the selection to 0.
        if(TextUtils.isEmpty(tab1)==false && TextUtils.isEmpty(tab2)==false) {
            if(centerLayout!=null) {
                centerLayout.setVisibility(GONE);
                tabLayout.setVisibility(VISIBLE);
                tvTab.setText(tab1);
                tvTab1.setText(tab2);
                btnTab2.setVisibility(View.GONE);
                setupTabClicks();
            }
        }
    }

    /**
     * 设置右边是图片
     */
    public void setOnRightImageView(int resId) {
        // Shows the image and hides both right texts; nothing in this method shows them again. The
        // resource is applied as a background, so it fills the view's bounds.
        if(iv_right != null) {
            iv_right.setVisibility(VISIBLE);
            tv_right.setVisibility(View.GONE);
            tv_right_other.setVisibility(View.GONE);
            iv_right.setBackgroundResource(resId);
        }
    }

    /**
     * 设置放弃图标是否显示
     */
    public void setAbandonVisible(boolean visible){
        // Hides with INVISIBLE so the icon keeps its space. The guard skips a redundant call when
        // showing an icon that is already visible. setScoreTypeVisible reads this visibility to
        // pick its margin, so it should be called after this method.
        if(!visible || ivAbandon.getVisibility()!= View.VISIBLE){
            ivAbandon.setVisibility(visible? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 需要显示评分类型按钮
     */
    public void setScoreTypeVisible(boolean visible){
        // Showing the button sets its right margin to M85 when the abandon icon is visible and to
        // M15 otherwise. The cast assumes the button's parent is a RelativeLayout.
        if(btnScoreType!=null){
            if(visible){
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) btnScoreType.getLayoutParams();
                if(ivAbandon.getVisibility()== View.VISIBLE){
                    int rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.M85);
                    LogUtils.log("位置可见-----"+rightMargin);
                    layoutParams.rightMargin = rightMargin;
                    btnScoreType.setLayoutParams(layoutParams);
                }else {
                    int rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.M15);
                    layoutParams.rightMargin = rightMargin;
                    btnScoreType.setLayoutParams(layoutParams);
                    LogUtils.log("位置不可见-----"+rightMargin);
                }
            }
            // Selection follows visibility: showing the button marks it selected and hiding it
            // deselects it, so isScoreTypeSelected reports false while the button is hidden.
            btnScoreType.setSelected(visible);
            btnScoreType.setVisibility(visible? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 需要显示背景音乐
     */
    public void setBackgroundMusicVisible(boolean visible){
        // Same pattern as setAbandonVisible: INVISIBLE when hidden, and no call when the icon is
        // already shown.
        if(!visible || ivBackgroundMusic.getVisibility()!= View.VISIBLE){
            ivBackgroundMusic.setVisibility(visible? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setBackgroundAlpha(int alpha) {
        // Alpha runs from 0 (transparent) to 255 (opaque) and needs barContainer to have a
        // background drawable. On the attribute constructor path, setOnBackGround has already
        // given it one.
        barContainer.getBackground().setAlpha(alpha);
    }


    public void setCenterTitleAlpha(int alpha){
        int centerTitleColor = tv_center.getCurrentTextColor();
        // Rebuilds the current color with a new alpha and keeps the RGB bytes. For example,
        // 0xFF336699 with alpha 128 gives components 0x33, 0x66 and 0x99, which makes 0x80336699.
        // Only the color for the current state is read.
        tv_center.setTextColor(Color.argb(alpha,centerTitleColor>>16&0xFF,centerTitleColor>>8&0xFF,centerTitleColor&0xFF));
    }

    //设置横竖屏按钮布局资源
    public void setHorizontalAndVerticalScreen(int isHorizontalAndVerticalScreen){
        // 0 selects the "_him" drawable set for all six views, and any other value selects the
        // "_v"/"_vim" set. The 0 branch does not show btnScoreType again; it stays GONE until
        // setScoreTypeVisible(true) is called.
        if(isHorizontalAndVerticalScreen==0){
            scoringMethodSetting.setBackgroundResource(R.drawable.scoring_method_setting_him);
            ivAbandon.setImageResource(R.drawable.btn_abandon_him);
            dragSubmitStatus.setBackgroundResource(R.drawable.selector_drag_submit_status);
            dragFrozen.setBackgroundResource(R.drawable.t5_frozen_him);
            dragSiteRatingStart.setBackgroundResource(R.drawable.selector_drag_site_rating_start);
            ivBackgroundMusic.setBackgroundResource(R.drawable.switch_music_him);
        }else {
            dragSiteRatingStart.setBackgroundResource(R.drawable.selector_drag_site_rating_start_v);
            dragFrozen.setBackgroundResource(R.drawable.t5_frozen_vim);
            dragSubmitStatus.setBackgroundResource(R.drawable.selector_drag_submit_status_v);
            ivAbandon.setImageResource(R.drawable.btn_abandon_vim);
            scoringMethodSetting.setBackgroundResource(R.drawable.scoring_method_setting_vim);
            ivBackgroundMusic.setBackgroundResource(R.drawable.switch_music_vim);
            //竖屏隐藏评分类型按钮
            btnScoreType.setVisibility(View.GONE);
            System.out.println("------btnScoreType-------"+btnScoreType.getVisibility());

        }
    }

    public int getAsrScoringMethodType() {
        return asrScoringMethodType;
    }

    public int getFlyAsrScoringMethodType() {
        return flyAsrScoringMethodType;
    }

    public void setFlyAsrScoringMethodType(int type) {
        // Maps 0 to 4 and -1 to drawables. Any other value leaves the background unchanged but is
        // still stored, so setFlyAsrScoringMethodType(7) keeps the old drawable while the getter
        // returns 7.
        if (type == 0) {
            flyAsrScoreView.setBackgroundResource(R.drawable.fly_asr_artificial1_him);
        } else if (type == 1) {
            flyAsrScoreView.setBackgroundResource(R.drawable.fly_asr_artificial2_him);
        } else if (type == 2) {
            flyAsrScoreView.setBackgroundResource(R.drawable.fly_asr_artificial3_him);
        } else if (type == 3) {
            flyAsrScoreView.setBackgroundResource(R.drawable.asr_convert_text_him30);
        } else if (type == 4) {
            flyAsrScoreView.setBackgroundResource(R.drawable.asr_artificial_him);
        } else if (type == -1) {
            flyAsrScoreView.setBackgroundResource(R.drawable.asr_default_button_him);
        }
        flyAsrScoringMethodType = type;
    }

    public View getFlyAsrScoreView() {
        // Exposed so callers can attach their own listeners; this class sets none on this view.
        return flyAsrScoreView;
    }

    //设置标题是否可见
    public void setTitleVisible(boolean visible) {
        if (tv_center != null) {
            // INVISIBLE rather than GONE, so the title keeps its layout space when hidden.
            tv_center.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public View getScoringMethodSetting() {
        return scoringMethodSetting;
    }

    public View getDragSubmitStatus() {
        return dragSubmitStatus;
    }

    public View getDragFrozen() {
        return dragFrozen;
    }

    public 	View getCompleteDocumentLinView() {
        return completeDocumentLinView;
    }

    public View getCompleteConditionView() {
        return completeConditionView;
    }

    public View getCompleteConditionLinView() {
        return completeConditionLinView;
    }

    public void setDragSubmitStatusVisiable(int visiable){
        if (dragSubmitStatus != null) {
            dragSubmitStatus.setVisibility(visiable);
        }
    }

    public void setDragSiteRatingStartVisiable(int visiable){
        if (dragSiteRatingStart != null) {
            dragSiteRatingStart.setVisibility(visiable);
        }
    }

    public View getDragSiteRatingStart() {
        return dragSiteRatingStart;
    }

    public View getLin22View() {
        return lin_22View;
    }

    public void setBtnScoreTypeBackground(boolean isDizuo){
        // Sets the selection without touching visibility. A later setScoreTypeVisible call
        // overrides it with the visibility flag.
        btnScoreType.setSelected(isDizuo);
    }

    public boolean isScoreTypeSelected(){
        // Returns false when the button was never bound.
        if(btnScoreType!=null){
            return  btnScoreType.isSelected();
        }
        return false;
    }

    public void bindScoreTypeClick(){
        // Does nothing if no listener is set at call time. The handler reads the field when
        // clicked, so a listener set later replaces the first without binding again.
        if(btnScoreType!=null&&scoreTypeListener!=null){
            btnScoreType.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the current selected state. Clicking does not toggle it, so the
                    // caller updates it through setBtnScoreTypeBackground.
                    scoreTypeListener.onScoreTypeClicked(btnScoreType.isSelected());
                }
            });
        }
    }

    public View getIvAbandon() {
        return ivAbandon;
    }

    public void setOnAbandonClickListener(OnClickListener onAbandonClickListener) {
        // A null listener is ignored, as in the other listener setters.
        if(ivAbandon!=null&&onAbandonClickListener!=null){
            ivAbandon.setOnClickListener(onAbandonClickListener);
        }
    }

    public void setOnBackgroundMusicClickListener(OnClickListener onBackgroundMusicClickListener) {
        if(ivBackgroundMusic!=null&&onBackgroundMusicClickListener!=null){
            ivBackgroundMusic.setOnClickListener(onBackgroundMusicClickListener);
        }
    }

    public View getBtnScoreType() {
        return btnScoreType;
    }
}
