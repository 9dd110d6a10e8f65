package com.telritra.android.maker.ui.fragment.language.learn;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.iv_child_background)
    TypingAnswerImg ivChildBackground;

    @BindView(R.id.btn_child_next)
    View btnChildNext;
    @BindView(R.id.clickBoard)
    ClickSceneView clickBoard;
    @BindView(R.id.iconShower)
    FrameLayout iconShower;
    @BindView(R.id.urlIconShowerLocal)
    FrameLayout urlIconShowerLocal;
    @BindView(R.id.urlIconShower)
    FrameLayout urlIconShower;
    @BindView(R.id.clickToSeeIconShower)
    FrameLayout clickToSeeIconShower;
    @BindView(R.id.lav_position_one)
    LottieAnimationView lavPositionOne;
    @BindView(R.id.lav_position_two)
    LottieAnimationView lavPositionTwo;
    @BindView(R.id.lav_position_three)
    LottieAnimationView lavPositionThree;
    @BindView(R.id.lav_position_four)
    LottieAnimationView lavPositionFour;
    @BindView(R.id.v_mask)
    View vMask;
    @BindView(R.id.v_click_position_one)
    View vClickPositionOne;
    @BindView(R.id.v_click_position_two)
    View vClickPositionTwo;
    @BindView(R.id.v_click_position_three)
    View vClickPositionThree;
    @BindView(R.id.v_click_position_four)
    View vClickPositionFour;
    @BindView(R.id.v_record_position_one)
    View vRecordPositionOne;
    @BindView(R.id.v_record_position_two)
    View vRecordPositionTwo;
    @BindView(R.id.v_record_position_three)
    View vRecordPositionThree;
    @BindView(R.id.v_record_position_four)
    View vRecordPositionFour;

    @BindView(R.id.lav_next_out_animal)
    LottieAnimationView lavChildNextOutAnimal;
    @BindView(R.id.lav_icon_process)
    LottieAnimationView lavIconProcess;

    Story story;

    boolean useChildScene = false;
    ChildScene childScene;
    TypingChildScene typingChildScene;

    static float iconScale;
    IconGroup currentIconGroup3;

    private List<IconViewPair> iconViewPairs;

    private boolean clearIconsOnReset;
    private boolean answerSubmitted;

    private int animationStep = 0;

    private boolean webPageLoaded = false;

    private CountDownTimer countDownTimer;

    int selectedGroupIndex = -1;
    int selectedIconIndex = -1;
    int iconClickIndex = 0;
    int dotClickIndex = 0;
    int clickCount = 0;
    int readCount = 0;
    int playCount = 0;
    int stepIndex = 0;

    private static class IconViewPair {
        private Icon icon;
        private View view;
    }

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Shows the first icon of the group as a web page. An empty group throws here. The group size
     * is captured so that closing the page moves the scene on only when the page was the group's
     * only icon.
     */
    private void showWebViewIcon(IconGroup iconGroup) {
        // Cancel any running countdown first, so only one timer drives the page now being shown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        clearIconsOnReset = true;
        int size = iconGroup.getIcons().size();
        final Icon icon = iconGroup.getIcons().get(0);
        // Cleared so that the first onPageFinished for this page reveals it and starts its
        // countdown. Later finishes from redirects or going back are ignored.
        webPageLoaded = false;
        final View urlView = View.inflate(getContext(), R.layout.item_web_url_icon, null);
        final WebView webView = urlView.findViewById(R.id.webview_id);
        final RelativeLayout lin_Webview2 = urlView.findViewById(R.id.webview_lin_id);
        final View webviewLoadingLayout = urlView.findViewById(R.id.loadinglayout_id);
        final View no_network_layout = urlView.findViewById(R.id.no_network_layout_id);
        ImageView no_network = no_network_layout.findViewById(R.id.no_network_id);
        final TextView time = urlView.findViewById(R.id.time_id);
        LottieAnimationView lav_loading = webviewLoadingLayout.findViewById(R.id.lav_loading);
        webviewLoadingLayout.setOnClickListener(this);

        // A value of 1 hides the close button, so the page can then only leave through its
        // countdown or the no-network close button.
        if (icon.getIsCloseStateWebView() == 1){
            urlView.findViewById(R.id.close_id).setVisibility(View.GONE);
        }else {
            urlView.findViewById(R.id.close_id).setVisibility(View.VISIBLE);
        }

        urlView.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping the client stops this listener's onPageFinished and onReceivedError
                // from running after the view is removed. Otherwise they could start a countdown
                // for a page that is already closed.
                webView.setWebViewClient(null);

                // Full-screen pages (state 1) live in urlIconShower and the rest in
                // urlIconShowerLocal. A WebViewImageIcon always takes the second branch, so it is
                // also removed from urlIconShower in case it was shown full screen.
                if (icon.getInlayImageIconState() == 1 && !icon.getIconType().equals(IconType.WebViewImageIcon)){
                    urlIconShower.removeView(urlView);
                    if (urlIconShower.getChildCount() <= 1) {
                        urlIconShower.setVisibility(View.GONE);
                    }
                    urlIconShower.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = null;
                    webPageLoaded = false;
                } else {
                    urlIconShowerLocal.removeView(urlView);
                    try {
                        urlIconShower.removeView(urlView);
                    }catch (Exception e){

                    }
                    if (urlIconShowerLocal.getChildCount() <= 1) {
                        urlIconShowerLocal.setVisibility(View.GONE);
                    }
                    urlIconShowerLocal.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = null;
                }
                // Balance scenes hide the click board once the page is closed.
                if (childScene instanceof BalanceChildScene) {
                    clickBoard.setVisibility(View.GONE);
                }
                webPageLoaded = false;

                // Only a non-WebViewImageIcon group holding exactly one icon moves the scene on.
                // It resets the step counter, replaces the current group with an empty Special
                // group, resets the board and prepares the next step.
                if (!icon.getIconType().equals(IconType.WebViewImageIcon)) {
                    if (size == 1) {
                        animationStep = 0;
                        currentIconGroup3 = new IconGroup(ItemType.Special);
                        clickBoard.setPlayingVoice(true);
                        clickBoard.resetAll();
                        prepareNextStep();
                        lavChildNextOutAnimal.setVisibility(View.VISIBLE);
                        lavChildNextOutAnimal.r();
                        lavIconProcess.q();
                        lavIconProcess.setVisibility(View.GONE);
                    }
                }
            }

        });
        // Close button inside the no-network layout. It routes by display state only. For a
        // WebViewImageIcon it empties and hides both page containers instead of advancing.
        no_network_layout.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (icon.getInlayImageIconState() == 1){
                    urlIconShower.removeView(urlView);
                    if (urlIconShower.getChildCount() <= 1) {
                        urlIconShower.setVisibility(View.GONE);
                    }
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = null;
                } else {
                    urlIconShowerLocal.removeView(urlView);
                    if (urlIconShowerLocal.getChildCount() <= 1) {
                        urlIconShowerLocal.setVisibility(View.GONE);
                    }
                    urlIconShowerLocal.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = null;
                }
                if (childScene instanceof BalanceChildScene) {
                    clickBoard.setVisibility(View.GONE);
                }
                if (icon.getIconType().equals(IconType.WebViewImageIcon)) {
                    urlIconShowerLocal.removeAllViews();
                    urlIconShower.removeAllViews();
                    urlIconShowerLocal.setVisibility(View.GONE);
                    urlIconShower.setVisibility(View.GONE);
                } else {
                    if (size == 1) {
                        animationStep = 0;
                        currentIconGroup3 = new IconGroup(ItemType.Special);
                        clickBoard.setPlayingVoice(true);
                        clickBoard.resetAll();
                        prepareNextStep();
                        lavChildNextOutAnimal.setVisibility(View.VISIBLE);
                        lavChildNextOutAnimal.r();
                        lavIconProcess.q();
                        lavIconProcess.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Only clears the flag, so the next finished load is handled as a first load.
        no_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webPageLoaded = false;
            }
        });
        urlView.findViewById(R.id.go_back_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        //lav_loading
        lav_loading.setImageAssetsFolder("images_loading");
        lav_loading.setAnimation("data_loading.json");
        lav_loading.setRepeatMode(1);
        lav_loading.setRepeatCount(0);
        lav_loading.r();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                //页面开始加载时调用
            }

            // Always re-posts form data, so reloading a posted page never asks the user.
            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                //重新提交表单数据
                resend.sendToTarget();
            }

            // The flag limits this to the first finished load. onReceivedError also sets it, so a
            // failed load never reveals the page or starts a timer.
            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完成时调用
                if (!webPageLoaded) {
                    webPageLoaded = true;
                    lin_Webview2.setVisibility(View.VISIBLE);//加载成功的页面
                    no_network_layout.setVisibility(View.GONE);//没网页面隐藏
                    webviewLoadingLayout.setVisibility(View.GONE);//加载页面隐藏
                    // The time is in minutes and "0" means no countdown. For example, "3" gives 3
                    // * 60 = 180 seconds on the timer.
                    if (icon.getInlayImageIconTime() != null && icon.getInlayImageIconTime().equals("0")) {
                        time.setVisibility(View.GONE);
                    } else {
                        time.setVisibility(View.VISIBLE);
                        int sec = (Integer.valueOf(icon.getInlayImageIconTime()) * 60);
                        if (icon.getInlayImageIconState() == 1) {
                            if (icon.getInlayImageIconTime() == null || !icon.getInlayImageIconTime().equals("0")) {
                                startBoardCountdown(sec, time, urlIconShower, size);
                            }
                        } else {
                            if (icon.getInlayImageIconTime() == null || !icon.getInlayImageIconTime().equals("0")) {
                                startBoardCountdown(sec, time, urlIconShowerLocal, size);
                            }
                        }
                    }
                }
            }

            // Setting the flag here keeps the onPageFinished that follows an error from replacing
            // the no-network layout with the page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //加载页面出错时调用
                webPageLoaded = true;
                no_network_layout.setVisibility(View.VISIBLE);//没网页面显示
                webviewLoadingLayout.setVisibility(View.GONE);//加载页面隐藏
                lin_Webview2.setVisibility(View.GONE);//加载成功的页面隐藏
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (icon.isEnableThirdPartyApi()) {
                        if (url.startsWith("youku://")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        if (url.startsWith("bdnetdisk://")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    }
                    // Below API 26 the WebView loads every link itself. On newer versions,
                    // returning false lets the WebView load it.
                    if (Build.VERSION.SDK_INT < 26) {
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);//支持缩放
        webView.getSettings().setBuiltInZoomControls(true);//内置缩放控件
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存控制 LOAD_NO_CACHE
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true);//开启Database storage API功能
        webView.getSettings().setDomStorageEnabled(true);//开启DOM storage API 功能
        webView.getSettings().setSupportMultipleWindows(false);

        // Lets HTTP resources load inside HTTPS pages. The setting only exists from API 21.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl(icon.getInlayImageIconURL());

        // State 1 covers the whole display from the origin. Otherwise the page takes the icon's
        // own rectangle, scaled by iconScale. Both paths show urlIconShower and bring it to front.
        if (icon.getInlayImageIconState() == 1) {
            // 全屏显示
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            ClickSceneView.ClickRect centerRect = new ClickSceneView.ClickRect(0, 0, width, height);

            urlIconShower.addView(urlView);
            urlView.setBackgroundColor(getResources().getColor(R.color.transparent));
            applyLayoutBounds(urlView, centerRect);
            urlView.setVisibility(View.VISIBLE);
            urlIconShower.setVisibility(View.VISIBLE);
            urlIconShower.bringToFront();
        } else {
            ClickSceneView.ScreenPoint point = createIconBounds();
            ClickSceneView.ClickRect clickRect = buildClickRegion(icon, point, iconScale, false);

            urlIconShowerLocal.addView(urlView);
            urlView.setBackgroundColor(getResources().getColor(R.color.transparent));
            applyLayoutBounds(urlView, clickRect);
            urlView.setVisibility(View.VISIBLE);
            urlIconShowerLocal.setVisibility(View.VISIBLE);
            urlIconShower.setVisibility(View.VISIBLE);
            urlIconShower.bringToFront();
        }

    }

    /**
     * This method only ever disables the button or leaves it unchanged. The indicator is updated
     * only when the scene has filtered icon groups and no answer has been submitted. A max click
     * count of null or -1 means no limit. When the limit is reached, the button is disabled even
     * if delay is true.
     */
    private void updateChildNextButton(final boolean delay) {
        if (filterIconGroups(childScene.getIconGroups()).size() != 0 && !answerSubmitted) {
            if (childScene.getMaxIconClickTimes() != null && -1 != childScene.getMaxIconClickTimes()) {
                if (childScene.getChildIconClickTimes() >= childScene.getMaxIconClickTimes()) {
                    btnChildNext.setEnabled(false);
                } else {
                    if (delay) {
                        return;
                    }
                    btnChildNext.setEnabled(false);
                }
            } else {
                if (delay) {
                    return;
                }
                btnChildNext.setEnabled(false);
            }
            updateProcessIndicator(btnChildNext);
            return;
        }
        btnChildNext.setEnabled(false);
    }

    /**
     * Searches the child scene's groups when useChildScene is set, otherwise the story's groups.
     * The break leaves only the inner loop, so the result is the first match in the last group
     * that has one. It returns null when no icon matches.
     */
    private Icon findIconByType(IconType type) {
        List<Icon> icons = new ArrayList<>();
        List<IconGroup> iconGroups;

        if (useChildScene) {
            iconGroups = childScene.getIconGroups();
        } else {
            iconGroups = story.getIconGroups();
        }
        Icon res = null;
        for (IconGroup ig : iconGroups) {
            for (Icon i : ig.getIcons()) {
                if (i.getIconType().equals(type)) {
                    res = i;
                    break;
                }
            }
        }
        return res;
    }

    private boolean isMaskVisible() {
        return vMask.getVisibility() == View.VISIBLE;
    }

    /**
     * A show value of 1 places the text answer over the icon's rectangle. Any other value shows
     * the error instead.
     */
    private void showClickToSeeIcon(int show, IconGroup iconGroup) {
        Icon icon = iconGroup.getIcons().get(0);
        if (show == 1) {
            final View view = View.inflate(getContext(), R.layout.item_text_icon, null);
            View excuse = view.findViewById(R.id.container);
            TextView readTimes = view.findViewById(R.id.player);
            // Text, colour and size are set only for a non-empty answer, but the view is still
            // added either way.
            if (icon.getClickToSeeTextAnswer() != null) {
                if (icon.getClickToSeeTextAnswer().length() > 0) {
                    readTimes.setText("" + icon.getClickToSeeTextAnswer());
                    if (icon.getClickToSeeTextAnswerColour() != null) {
                        // The colour string must be a format Color.parseColor accepts, such as
                        // "#RRGGBB"; otherwise it throws IllegalArgumentException.
                        readTimes.setTextColor(Color.parseColor(icon.getClickToSeeTextAnswerColour()));
                    } else {
                        readTimes.setTextColor(Color.BLACK);
                    }
                    if (icon.getClickToSeeTextAnswerSize() == null ||
                            icon.getClickToSeeTextAnswerSize().length() <= 0) {
                        // With no size given, 50 px is used. A given size gets 12 px added, so
                        // "30" becomes 42 px.
                        readTimes.setTextSize(TypedValue.COMPLEX_UNIT_PX, 50f);
                    } else {
                        readTimes.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                Float.valueOf(icon.getClickToSeeTextAnswerSize()) + 12);
                    }
                }
            }
            excuse.setOnClickListener(null);
            excuse.setVisibility(View.VISIBLE);
            ClickSceneView.ScreenPoint point = createIconBounds();
            ClickSceneView.ClickRect clickRect = buildClickRegion(icon, point, iconScale, false);
            view.setLayoutParams(new RelativeLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
            clickToSeeIconShower.addView(view);
            view.setOnClickListener(null);
            applyLayoutBounds(view, clickRect);
        } else {
            showClickToSeeError(icon);
        }
    }

    /**
     * Also true when the story has no icon groups.
     */
    private boolean hasNoChildSceneGroups() {
        for (IconGroup iconGroup : story.getIconGroups()) {
            if (iconGroup.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Places icon idx in a centred row of (count - rightSize) squares of M200, with M6 gaps, and
     * flies it in from above. For example, count 5 and rightSize 2 give a row 3 * size + 2 *
     * margin wide. Here idx should stay below count - rightSize.
     */
    private void animateIconIn(final IconGroup iconGroup, Icon icon, int count, int rightSize, int idx, final CompletionCallback callback) {
        final int margin = (int) getResources().getDimensionPixelOffset(R.dimen.M6);
        final int size = (int) getResources().getDimensionPixelSize(R.dimen.M200);
        ClickSceneView.Size parentSize = new ClickSceneView.Size(iconShower.getWidth(), iconShower.getHeight());
        ClickSceneView.ClickRect clickRect = new ClickSceneView.ClickRect(0, 0, size * (count - rightSize) + margin * (count - rightSize - 1), size);
        clickRect = centerRect(parentSize, clickRect);

        final GifImageView gifImageView = createIconView(icon);
        // Slot x is the row's left edge plus idx * (size + margin).
        ClickSceneView.ClickRect rect = new ClickSceneView.ClickRect(
                clickRect.getX() + margin * idx + size * idx,
                clickRect.getY(), size, size);
        iconShower.addView(gifImageView);
        applyLayoutBounds(gifImageView, rect);
        bindIconView(iconGroup, icon, gifImageView);
        // Kept invisible until the animation starts, so the icon does not flash at its target
        // before flying in.
        gifImageView.setVisibility(View.INVISIBLE);
        final IconViewPair pair = new IconViewPair();
        pair.icon = icon;
        gifImageView.setBackgroundColor(getResources().getColor(R.color.white));
        pair.view = gifImageView;
        // Recorded before the animation runs, so the pair exists even if the fragment is destroyed
        // mid-flight.
        iconViewPairs.add(pair);

        // 从上方飞入到目标位置
        ClickSceneView.ClickRect fromRect = new ClickSceneView.ClickRect(
                clickRect.getX() + margin * idx + size * idx,
                -size, size, size);
        // The value passed grows by 100 per index: 700 for the first icon, 800 for the second and
        // so on.
        Animation animation = buildFlyAnimation(fromRect, rect, parentSize, idx * 100 + 700, 500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                pair.view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is skipped once the fragment is destroyed, so it never touches
                // views that are gone.
                if (!isFragmentDestroyed()) {
                    callback.onComplete();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        pair.view.startAnimation(animation);
    }

    /**
     * 刷新打字场景背景上的图标
     */
    private void refreshChildBackground() {
        // Scenes without typing data leave the background untouched.
        if (typingChildScene == null) {
            return;
        }

        List<Icon> icons = collectTypingIcons(typingChildScene.getIconGroups());
        ivChildBackground.setIcon(icons, iconScale, false);
        ivChildBackground.invalidate();
    }

    /**
     * 清除按钮动画
     */
    private void stopPositionAnimations() {
        // Only the first visible position, checked from one to four, is cleared. If several are
        // visible, the others stay shown.
        if (lavPositionOne.getVisibility() == View.VISIBLE) {
            lavPositionOne.q();
            lavPositionOne.setVisibility(View.GONE);
            vClickPositionOne.setVisibility(View.GONE);
            vRecordPositionOne.setVisibility(View.GONE);
        } else if (lavPositionTwo.getVisibility() == View.VISIBLE) {
            lavPositionTwo.q();
            lavPositionTwo.setVisibility(View.GONE);
            vClickPositionTwo.setVisibility(View.GONE);
            vRecordPositionTwo.setVisibility(View.GONE);
        } else if (lavPositionThree.getVisibility() == View.VISIBLE) {
            lavPositionThree.q();
            lavPositionThree.setVisibility(View.GONE);
            vClickPositionThree.setVisibility(View.GONE);
            vRecordPositionThree.setVisibility(View.GONE);
        } else if (lavPositionFour.getVisibility() == View.VISIBLE) {
            lavPositionFour.q();
            lavPositionFour.setVisibility(View.GONE);
            vClickPositionFour.setVisibility(View.GONE);
            vRecordPositionFour.setVisibility(View.GONE);
        }
    }

}
