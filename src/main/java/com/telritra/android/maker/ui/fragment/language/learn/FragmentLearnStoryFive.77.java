package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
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
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter
        , SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener
        , ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.click_reset_scoring_method_bar)
    View clickResetScoringMethodBar;

    @BindView(R.id.click_scoring_method_view)
    View clickScoringMethodView;
    @BindView(R.id.lav_child_next_out_animal)
    LottieAnimationView lavChildNextOutAnimal;

    @BindView(R.id.lav_icon_process)
    LottieAnimationView lavIconProcess;

    @BindView(R.id.click_board)
    ClickSceneView clickBoard;

    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;

    /**
     * These fields are static, so all instances share the last background size and scale set.
     * showWebIcon reads them when it sizes the view.
     */
    static float iconScale;
    private static int backgroundWidth;
    private static int backgroundHeight;
    private CountDownTimer countDownTimer, iconCountdownTimer;

    private int animationStep = 0;
    private int topOffset = 0;

    public void showWebIcon(final Icon icon, boolean playAnimation, IconGroup iconGroup) {
        final View webIconView = View.inflate(getActivity(), R.layout.item_web_url_icon, null);
        final WebView webView = (WebView) webIconView.findViewById(R.id.webview_id);
        final RelativeLayout webContainer = (RelativeLayout) webIconView.findViewById(R.id.webview_lin_id);
        final View loadingLayout = webIconView.findViewById(R.id.loadinglayout_id);
        final View noNetworkLayout = webIconView.findViewById(R.id.no_network_layout_id);
        final ImageView noNetworkIcon = (ImageView) noNetworkLayout.findViewById(R.id.no_network_id);

        final TextView timeView = (TextView) webIconView.findViewById(R.id.time_id);
        final LottieAnimationView lavLoadingView = (LottieAnimationView) loadingLayout.findViewById(R.id.lav_loading);
        // A value of 1 hides the close button. Any other value shows it.
        if (icon.getIsCloseStateWebView() == 1) {
            webIconView.findViewById(R.id.close_id).setVisibility(View.GONE);
        } else {
            webIconView.findViewById(R.id.close_id).setVisibility(View.VISIBLE);
        }

        webIconView.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dragIconShower.removeView(webIconView);
                } catch (Exception e) {
                }
                try {
                    dragIconShower.removeView(webIconView);
                } catch (Exception e) {
                }
            }
        });
        noNetworkLayout.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("-------关闭WebView---------");

            }
        });

        // 点击加载失败后重新加载
        noNetworkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webContainer.setVisibility(View.GONE);
                noNetworkLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });
        webIconView.findViewById(R.id.go_back_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });

        lavLoadingView.setImageAssetsFolder("images_loading");
        lavLoadingView.setAnimation("data_loading.json");
        lavLoadingView.setRepeatMode(ValueAnimator.RESTART);
        // A repeat count of 0 plays the loading animation once.
        lavLoadingView.setRepeatCount(0);
        lavLoadingView.r();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // This resends the form data without asking, so a reload or back navigation after
                // a POST does not stall on the resubmission prompt.
                resend.sendToTarget();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finished load shows the page and hides both the loading and the no-network
                // layouts.
                webContainer.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                if (icon.getInlayImageIconTime() != null && icon.getInlayImageIconTime().equals("0")) {
                    timeView.setVisibility(View.GONE);
                } else {
                    timeView.setVisibility(View.VISIBLE);

                    // The value is in minutes and is converted to seconds. For example, "5" gives
                    // 300, so the countdown runs 300000 ms and ticks once per second. This line is
                    // reached only when the value is not "0"; "0" hides the timer and starts no
                    // countdown.
                    final int startTime = Integer.valueOf(icon.getInlayImageIconTime()) * 60;//转换为秒

                    if (icon.getInlayImageIconState() == 1) {
                        if (icon.getInlayImageIconTime() == null || !icon.getInlayImageIconTime().equals("0")) {
                            startIconCountdown(startTime, timeView, webIconView);
                        }
                    } else {
                        if (icon.getInlayImageIconTime() == null || !icon.getInlayImageIconTime().equals("0")) {
                            startIconCountdown(startTime, timeView, webIconView);
                        }
                    }
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (icon.isEnableThirdPartyApi()) {//判断设置是否可以跳转
                        if (url.startsWith("youku://")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else if (url.startsWith("bdnetdisk://")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    }
                    if (Build.VERSION.SDK_INT < 26) {
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
                    return false;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                noNetworkLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                webContainer.setVisibility(View.GONE);
            }
        });

        webView.setHorizontalScrollBarEnabled(false);// 取消webView中滚动条

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存，只从网络获取数据.
        // Together with overview mode, this fits the page to the view's width instead of a narrow
        // default viewport.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true); //开启 database storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        // With multiple windows off, links that ask for a new window open in this same view.
        webView.getSettings().setSupportMultipleWindows(false);//多窗口。
        if (Build.VERSION.SDK_INT > 21) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);//显示网络图片
        webView.loadUrl(icon.getInlayImageIconURL());
        // Display type 1 fills the whole background size. Otherwise the view gets the icon's click
        // region scaled by iconScale.
        if (icon.getIsDisplayType() == 1) {
            webIconView.setLayoutParams(new RelativeLayout.LayoutParams(backgroundWidth, backgroundHeight));
            ClickSceneView.ClickRect clickRect = new ClickSceneView.ClickRect(0, 0, backgroundWidth, backgroundHeight);
            dragIconShower.addView(webIconView);
            // In child-scene mode the view keeps its insertion order inside dragIconShower instead
            // of being raised above its siblings.
            if (!useChildScene) {
                webIconView.bringToFront();
            }
            applyLayoutBounds(webIconView, clickRect);
        } else {
            ClickSceneView.ClickRect clickRect = buildClickRegion(icon, createIconBounds(), iconScale, false);
            // When topOffset is positive, it is subtracted from the region's x before the layout
            // size is taken.
            if (topOffset > 0) {
                clickRect.setX(clickRect.getX() - topOffset);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight());
            webIconView.setLayoutParams(layoutParams);
            dragIconShower.addView(webIconView);
            if (!useChildScene) {
                webIconView.bringToFront();
            }
            applyLayoutBounds(webIconView, clickRect);
        }
    }

    /**
     * Each fragment instance gets its own code. deleteScene exits only for a matching id while the
     * fragment is not detached.
     */
    private final int sessionId = EventCodes.nextCode();

    @Override
    public void deleteScene(int id) {
        if (!isDetached() && sessionId == id) {
            exitLearn();
        }
    }

    public void startBoardCountdown(final int startTime, final TextView startTimeView, final FrameLayout countDownView, final int flag) {
        // The array holds the remaining seconds for the anonymous timer. The label shows startTime
        // - 1 on the first tick and counts down from there.
        final int[] time = {startTime};
        // startTime * 1000 is int arithmetic, so startTime must stay below 2147484 seconds. Each
        // call replaces countDownTimer, so only the latest timer can be reached through the field.
        countDownTimer = new CountDownTimer(startTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                startTimeView.setText(--time[0] + "S");
            }

            @Override
            public void onFinish() {
                countDownView.setVisibility(View.GONE);
                if (countDownView != null) {
                    countDownView.removeAllViews();
                }
                // For a balance scene the board is hidden whatever the flag.
                if (childScene instanceof BalanceChildScene) {
                    clickBoard.setVisibility(View.GONE);
                }
                // Only flag 1 ends the child scene, resetting the step counter, the special icon
                // group and the board first. Any other flag only hides and clears the countdown
                // view.
                if (flag == 1) {
                    animationStep = 0;
                    currentIconGroup3 = new IconGroup(ItemType.Special);
                    clickBoard.setPlayingVoice(true);
                    clickBoard.resetAll();
                    finishChildScene();

                    lavChildNextOutAnimal.setVisibility(View.VISIBLE);
                    lavChildNextOutAnimal.r();
                    lavIconProcess.q();
                    lavIconProcess.setVisibility(View.GONE);
                }

            }
        };
        countDownTimer.start();
    }

    /**
     * The drawable depends on the orientation and on resetFlag. A resetFlag other than 0 or 1
     * leaves the background unchanged.
     */
    public void updateResetBar(int resetFlag) {
        // A null dragScene or a failing lookup counts as horizontal (0).
        int dragVerticalStatus = 0;
        try {
            if (dragScene != null) {
                dragVerticalStatus = dragScene.getDragVerticalStatus();
            }
        } catch (Exception e) {

        }
        if (dragVerticalStatus == 0) {//没有垂直
            if (resetFlag == 0) {
                clickResetScoringMethodBar.setBackgroundResource(R.drawable.click_reset_n_him);
            } else if (resetFlag == 1) {
                clickResetScoringMethodBar.setBackgroundResource(R.drawable.click_reset_y_him);
            }
        } else {
            if (resetFlag == 0) {
                clickResetScoringMethodBar.setBackgroundResource(R.drawable.click_reset_n_vim);
            } else if (resetFlag == 1) {
                clickResetScoringMethodBar.setBackgroundResource(R.drawable.click_reset_y_vim);
            }
        }


    }

    public void startIconCountdown(final int startTime, final TextView startTimeView, final View view) {
        // The one-element array lets the anonymous timer change the count. The label is
        // pre-decremented on each tick and ignores millisUntilFinished, so with startTime 60 the
        // first label is "59S".
        final int[] time = {startTime};
        // startTime * 1000 is int arithmetic, so startTime must stay below 2147484 seconds. Each
        // call replaces iconCountdownTimer, so only the latest timer can be reached through the
        // field.
        iconCountdownTimer = new CountDownTimer(startTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                startTimeView.setText(--time[0] + "S");
            }

            @Override
            public void onFinish() {
                view.setVisibility(View.GONE);
                if (view != null) {
                    try {
                        dragIconShower.removeView(view);
                    } catch (Exception e) {
                    }
                    try {
                        dragIconShower.removeView(view);
                    } catch (Exception e) {
                    }
                }
            }
        };
        iconCountdownTimer.start();
    }


    int selectedIndex = -1;
    int lastIndex = -1;

    int stepIndex = 0;

    @Override
    public void showLoading(String speechString, DialogInterface.OnCancelListener dismissListener) {
        LoadingDialog.show(getActivity(), false, null);
    }


    IconGroup currentIconGroup3;
    int wrongCount2 = 0;
    int scoringState = 0;
    boolean useChildScene = false;
    DragChildScene dragScene;

    ChildScene childScene;
    int scoringMethod12 = 0;
    int wrongCount3 = 0;


    int counterQ = 0;
    int retryCount2 = 0;
    int scoringMethod52 = 0;
    int hintCount = 0;
    int tapCount = 0;
    int scoringMethod8 = 0;
    int scoringMethod9 = 0;
    int scoringMethod10 = 0;
    int retryCount = 0;
    boolean enabled = true;
    boolean pending = false;

    /**
     * Every scoringMethod, count and index field assigned below receives a scoring mode here.
     * Modes 0, 1 and 2 apply the same mode to all ten fields. Mode -1 gives each field the mode of
     * the submit icon with index 1 to 10.
     */
    public void updateScoringMethodView(int mScoringMethod) {
        // A null dragScene or a failing lookup counts as horizontal (0).
        int dragVerticalStatus = 0;
        try {
            if (dragScene != null) {
                dragVerticalStatus = dragScene.getDragVerticalStatus();
            }
        } catch (Exception e) {

        }

        // This is stored before any branch, so an unknown mode still updates scoringState. It
        // leaves the background and the ten fields unchanged.
        scoringState = mScoringMethod;
        int icon1ScoringMode = 0;
        int icon2ScoringMode = 0;
        int icon3ScoringMode = 0;
        int icon4ScoringMode = 0;
        int icon5ScoringMode = 0;
        int icon6ScoringMode = 0;
        int icon7ScoringMode = 0;
        int icon8ScoringMode = 0;
        int icon9ScoringMode = 0;
        int icon10ScoringMode = 0;
        // A missing group, an empty icon list or any other exception leaves that slot's mode at 0.
        try {
            icon1ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 1).getIcons().get(0)).getScoringMethod();
        } catch (Exception e2) {
        }
        try {
            icon2ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 2).getIcons().get(0)).getScoringMethod();
        } catch (Exception e3) {
        }
        try {
            icon3ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 3).getIcons().get(0)).getScoringMethod();
        } catch (Exception e4) {
        }
        try {
            icon4ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 4).getIcons().get(0)).getScoringMethod();
        } catch (Exception e5) {
        }
        try {
            icon5ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 5).getIcons().get(0)).getScoringMethod();
        } catch (Exception e6) {
        }
        try {
            icon6ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 6).getIcons().get(0)).getScoringMethod();
        } catch (Exception e7) {
        }
        try {
            icon7ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 7).getIcons().get(0)).getScoringMethod();
        } catch (Exception e8) {
        }
        try {
            icon8ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 8).getIcons().get(0)).getScoringMethod();
        } catch (Exception e9) {
        }
        try {
            icon9ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 9).getIcons().get(0)).getScoringMethod();
        } catch (Exception e10) {
        }
        try {
            icon10ScoringMode = ((Icon) DragAnimPaths.findClickSubmitIcon(childScene.getIconGroups(), 10).getIcons().get(0)).getScoringMethod();
        } catch (Exception e11) {
        }
        // Horizontal and vertical layouts use matching drawables. Each branch returns, so the
        // vertical block below runs only when dragVerticalStatus is not 0.
        if (dragVerticalStatus == 0) {//横向
            if (this.scoringState == 0) {
                this.clickScoringMethodView.setBackgroundResource(R.drawable.click_machine_him3210);
                this.scoringMethod12 = scoringState;
                this.wrongCount3 = scoringState;
                this.counterQ = scoringState;
                this.retryCount2 = scoringState;
                this.scoringMethod52 = scoringState;
                this.hintCount = scoringState;
                this.tapCount = scoringState;
                this.scoringMethod8 = scoringState;
                this.scoringMethod9 = scoringState;
                this.scoringMethod10 = scoringState;
                return;
            } else if (this.scoringState == 1) {
                this.clickScoringMethodView.setBackgroundResource(R.drawable.click_machine_him30);
                this.scoringMethod12 = scoringState;
                this.wrongCount3 = scoringState;
                this.counterQ = scoringState;
                this.retryCount2 = scoringState;
                this.scoringMethod52 = scoringState;
                this.hintCount = scoringState;
                this.tapCount = scoringState;
                this.scoringMethod8 = scoringState;
                this.scoringMethod9 = scoringState;
                this.scoringMethod10 = scoringState;
                return;
            } else if (this.scoringState == 2) {
                this.clickScoringMethodView.setBackgroundResource(R.drawable.click_artificial_him);
                this.scoringMethod12 = scoringState;
                this.wrongCount3 = scoringState;
                this.counterQ = scoringState;
                this.retryCount2 = scoringState;
                this.scoringMethod52 = scoringState;
                this.hintCount = scoringState;
                this.tapCount = scoringState;
                this.scoringMethod8 = scoringState;
                this.scoringMethod9 = scoringState;
                this.scoringMethod10 = scoringState;
                return;
            } else if (this.scoringState == -1) {// 每个图标各自的评分方式
                this.clickScoringMethodView.setBackgroundResource(R.drawable.click_machine_him1);
                this.scoringMethod12 = icon1ScoringMode;
                this.wrongCount3 = icon2ScoringMode;
                this.counterQ = icon3ScoringMode;
                this.retryCount2 = icon4ScoringMode;
                this.scoringMethod52 = icon5ScoringMode;
                this.hintCount = icon6ScoringMode;
                this.tapCount = icon7ScoringMode;
                this.scoringMethod8 = icon8ScoringMode;
                this.scoringMethod9 = icon9ScoringMode;
                this.scoringMethod10 = icon10ScoringMode;
                return;
            } else
                return;
        }
        if (this.scoringState == 0) {
            this.clickScoringMethodView.setBackgroundResource(R.drawable.click_machine_vim3210);
            this.scoringMethod12 = scoringState;
            this.wrongCount3 = scoringState;
            this.counterQ = scoringState;
            this.retryCount2 = scoringState;
            this.scoringMethod52 = scoringState;
            this.hintCount = scoringState;
            this.tapCount = scoringState;
            this.scoringMethod8 = scoringState;
            this.scoringMethod9 = scoringState;
            this.scoringMethod10 = scoringState;
            return;
        } else if (this.scoringState == 1) {
            this.clickScoringMethodView.setBackgroundResource(R.drawable.click_machine_vim30);
            this.scoringMethod12 = scoringState;
            this.wrongCount3 = scoringState;
            this.counterQ = scoringState;
            this.retryCount2 = scoringState;
            this.scoringMethod52 = scoringState;
            this.hintCount = scoringState;
            this.tapCount = scoringState;
            this.scoringMethod8 = scoringState;
            this.scoringMethod9 = scoringState;
            this.scoringMethod10 = scoringState;
            return;
        } else if (this.scoringState == 2) {
            this.clickScoringMethodView.setBackgroundResource(R.drawable.click_artificial_vim);
            this.scoringMethod12 = scoringState;
            this.wrongCount3 = scoringState;
            this.counterQ = scoringState;
            this.retryCount2 = scoringState;
            this.scoringMethod52 = scoringState;
            this.hintCount = scoringState;
            this.tapCount = scoringState;
            this.scoringMethod8 = scoringState;
            this.scoringMethod9 = scoringState;
            this.scoringMethod10 = scoringState;
            return;
        } else if (this.scoringState == -1) {// 每个图标各自的评分方式
            this.clickScoringMethodView.setBackgroundResource(R.drawable.click_machine_vim1);
            this.scoringMethod12 = icon1ScoringMode;
            this.wrongCount3 = icon2ScoringMode;
            this.counterQ = icon3ScoringMode;
            this.retryCount2 = icon4ScoringMode;
            this.scoringMethod52 = icon5ScoringMode;
            this.hintCount = icon6ScoringMode;
            this.tapCount = icon7ScoringMode;
            this.scoringMethod8 = icon8ScoringMode;
            this.scoringMethod9 = icon9ScoringMode;
            this.scoringMethod10 = icon10ScoringMode;
            return;
        } else
            return;
    }


}
