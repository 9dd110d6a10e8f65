package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.LogUtils;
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
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Plays a learn-story scene. It embeds web pages and lays out icon views over the click board, and
 * it receives callbacks from speech, progress bars, the video player and the board.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter
        , SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener
        , LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.clickboard)
    ClickSceneView clickBoard;

    // icon显示区域
    @BindView(R.id.iconShower)
    FrameLayout iconShower;
    @BindView(R.id.urlIconShower)
    FrameLayout urlIconShower;
    IconGroup currentIconGroup3;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    /**
     * This field is static, so every instance of this fragment shares one scale for icon regions.
     */
    static float scaleFactor;
    int wrongCount2 = 0;
    int counterQ = 0;
    int retryCount2 = 0;
    int retryCount = 0;
    private int animationStep = 0;
    @BindView(R.id.lav_child_next_out_animal)
    LottieAnimationView lavChildNextOutAnimal;
    @BindView(R.id.lav_icon_process)
    LottieAnimationView lavIconProcess;
    ChildScene childScene;

    private CountDownTimer countDownTimer;
    private boolean clearIconsOnReset;
    private boolean iconShowerHidden = false;
    @BindView(R.id.urlIconShowerLocal)
    FrameLayout urlIconShowerLocal;
    /**
     * Maps each displayed icon to its view.
     */
    private Map<Icon, View> iconViewMap = new HashMap<>();
    private boolean webPageLoaded = false;
    private List<IconViewPair> iconHolderListB;
    private List<IconViewPair> iconViewPairs;

    // 将icon及其view匹配起来的封装类
    private static class IconViewPair {
        private Icon icon;
        private View view;
    }

    /**
     * 准备场景相关
     */
    final void prepareScene() {
        refreshIcons2();
        refreshDragIcons6();
        refreshDragIcons7();
        refreshClickIcons();
        refreshPitIcons();
        refreshStarIcons();
    }

    interface CompletionCallback {
        void onComplete();
    }

    // 创建Icon View，并添加到图层上,addToList为false可以不保存到list中
    private void buildIconView(final IconGroup group, final Icon icon, final ClickSceneView.ScreenPoint screenPoint, final CompletionCallback completionCallback,
                               boolean addToList) {
        // These three types mark the scene so its icons are cleared on reset. The flag is only set
        // to true here and is never cleared in this method.
        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.AsrContentIcon)) {
            clearIconsOnReset = true;
        }
        // Both WebViewImageIcon and direct-display inlay icons with a non-empty URL are shown as
        // an embedded web page. Every other icon becomes a GifImageView.
        if (icon.getIconType().equals(IconType.WebViewImageIcon) ||
                //直接显示模式下带网址的内嵌图片图标也按网页加载
                (icon.getIconType().equals(IconType.InlayImageIcon) && icon.getInlayImageIconDisplayStatus() == 1 && icon.getInlayImageIconURL() != null && icon.getInlayImageIconURL().length() > 0)) {
            // The icon count is captured when the view is built. Closing the page resets the scene
            // only when the group held exactly one icon.
            final int iconCount = group.getIcons().size();
            // Web icons share a single countDownTimer field, so any countdown still running from
            // an earlier page is stopped before this one starts.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // This flag is shared by all web icons. It is cleared so that the coming
            // onPageFinished is treated as the first one for this page.
            webPageLoaded = false;
            final View webContainer = View.inflate(getContext(), R.layout.item_web_url_icon, null);
            // The tag holds the icon id as a string. The removal loops below use it to find an
            // earlier container for the same icon.
            webContainer.setTag(icon.getId() + "");
            final WebView webView = (WebView) webContainer.findViewById(R.id.webview_id);
            final RelativeLayout webLayout = (RelativeLayout) webContainer.findViewById(R.id.webview_lin_id);

            final View loadingLayout = webContainer.findViewById(R.id.loadinglayout_id);
            final View noNetworkLayout = webContainer.findViewById(R.id.no_network_layout_id);
            final ImageView noNetworkImage = (ImageView) webContainer.findViewById(R.id.no_network_id);
            final TextView timeText = (TextView) webContainer.findViewById(R.id.time_id);
            final LottieAnimationView lottieAnimationViewLoading = (LottieAnimationView) loadingLayout.findViewById(R.id.lav_loading);

            //getIsCloseStateWebView等于1时不显示关闭按钮
            if (icon.getIsCloseStateWebView() == 1) {
                webContainer.findViewById(R.id.close_id).setVisibility(View.GONE);
            } else {
                webContainer.findViewById(R.id.close_id).setVisibility(View.VISIBLE);
            }

            webContainer.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int inlayImageIconState = icon.getInlayImageIconState();
                    try {
                        if (inlayImageIconState == 1) {
                            urlIconShower.removeView(webContainer);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            countDownTimer = null;
                        } else {
                            urlIconShowerLocal.removeView(webContainer);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            countDownTimer = null;
                        }
                    } catch (Exception e) {

                    }

                    //平衡类场景下隐藏点击面板
                    if (childScene instanceof BalanceChildScene) {
                        clickBoard.setVisibility(View.GONE);
                    }
                    if (iconCount == 1) {
                        boolean gotoNext = false;
                        if (childScene != null && childScene instanceof ClickChildScene) {
                            List<IconGroup> iconGroups = filterIconGroups(childScene.getIconGroups());
                            if (iconGroups != null && iconGroups.size() > 0) {
                                for (int i = 0; i < iconGroups.size(); i++) {
                                    if (iconGroups.get(i).getId().equals(group.getId())) {
                                        //判断是否是最后一个
                                        if (i == iconGroups.size() - 1) {
                                            gotoNext = true;
                                        }
                                    }
                                }
                            }

                            if (iconGroups.size() == 0 || gotoNext) {
                                try {
                                    urlIconShowerLocal.removeView(webContainer);
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    countDownTimer = null;
                                } catch (Exception e) {

                                }
                                refreshNavigationButtons(true);
                            }
                        } else {
                            animationStep = 0;
                            currentIconGroup3 = new IconGroup(ItemType.Special);
                            clickBoard.setPlayingVoice(true);
                            clickBoard.resetAll();
                            resetSceneState();
                            lavChildNextOutAnimal.setVisibility(View.VISIBLE);
                            lavChildNextOutAnimal.r();
                            lavIconProcess.q();
                            lavIconProcess.setVisibility(View.GONE);
                        }
                    }
                }
            });

            // On close, the page is removed from the container its state selects. A container left
            // with at most one child is hidden, and the timer is dropped.
            webContainer.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (icon.getInlayImageIconState() == 1) {
                        urlIconShower.removeView(webContainer);
                        if (urlIconShower.getChildCount() <= 1) {
                            urlIconShower.setVisibility(View.GONE);
                        }
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = null;
                    } else {
                        urlIconShowerLocal.removeView(webContainer);
                        if (urlIconShowerLocal.getChildCount() <= 1) {
                            urlIconShowerLocal.setVisibility(View.GONE);
                        }
                        urlIconShowerLocal.setVisibility(View.GONE);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = null;
                    }

                    //平衡类场景下隐藏点击面板
                    if (childScene instanceof BalanceChildScene) {
                        clickBoard.setVisibility(View.GONE);
                    }
                    // Closing the last page of a single-icon group starts a new special group and
                    // resets the board and scene state.
                    if (iconCount == 1) {
                        animationStep = 0;
                        currentIconGroup3 = new IconGroup(ItemType.Special);
                        clickBoard.setPlayingVoice(true);
                        clickBoard.resetAll();
                        resetSceneState();
                        lavChildNextOutAnimal.setVisibility(View.VISIBLE);
                        lavChildNextOutAnimal.r();
                        lavIconProcess.q();
                        lavIconProcess.setVisibility(View.GONE);
                    }
                }
            });

            // Retry clears the loaded flag before reloading, so a successful reload shows the page
            // and starts the timer again.
            noNetworkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webPageLoaded = false;
                    webLayout.setVisibility(View.GONE);
                    noNetworkLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    // 重新加载页面
                    webView.reload();
                }
            });

            webContainer.findViewById(R.id.go_back_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (webView.canGoBack()) {
                        webView.goBack();//返回上个页面
                    }
                }
            });
            // 加载中动画
            lottieAnimationViewLoading.setImageAssetsFolder("images_loading");
            lottieAnimationViewLoading.setAnimation("data_loading.json");
            lottieAnimationViewLoading.setRepeatMode(LottieDrawable.RESTART);
            // A repeat count of 0 plays the loading animation once.
            lottieAnimationViewLoading.setRepeatCount(0);
            lottieAnimationViewLoading.r();
            webView.setWebViewClient(new WebViewClient() {
                @Override   //重新提交表单时调用
                public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                    // A form resubmission is resent without asking the user.
                    resend.sendToTarget();
                }

                @Override   // 页面开始加载的时候调用
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override   // 加载页面出现错误时调用
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // This deprecated callback only reports main-page failures. WebView still
                    // calls onPageFinished after an error, so webPageLoaded is set to true here to
                    // stop that call from replacing the error view with the page and starting the
                    // countdown.
                    webPageLoaded = true;
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    webLayout.setVisibility(View.GONE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!webPageLoaded) {
                        webPageLoaded = true;
                        webLayout.setVisibility(View.VISIBLE);
                        noNetworkLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);

                        //时长不为"0"时显示倒计时，时长以分钟计
                        if (icon.getInlayImageIconTime() != null && icon.getInlayImageIconTime().equals("0")) {
                            timeText.setVisibility(View.GONE);
                        } else {
                            timeText.setVisibility(View.VISIBLE);
                            int cntTime = Integer.valueOf(icon.getInlayImageIconTime()) * 60;
                            if (icon.getInlayImageIconState() == 1) {
                                if (icon.getInlayImageIconTime() == null || !icon.getInlayImageIconTime().equals("0")) {
                                    startBoardCountdown(cntTime, timeText, urlIconShower, iconCount);
                                }
                            } else {
                                if (icon.getInlayImageIconTime() == null || !icon.getInlayImageIconTime().equals("0")) {
                                    startBoardCountdown(cntTime, timeText, urlIconShowerLocal, iconCount);
                                }
                            }
                        }
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //如果是第三方跳转的功能类型
                    try {
                        // Links with these two schemes are handed to the system VIEW intent. If no
                        // app handles them, startActivity throws and the catch below shows the
                        // "app not installed" toast.
                        if (icon.isEnableThirdPartyApi()) {
                            if (url.startsWith("youku://")) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                startActivity(intent);
                                return true;
                            }
                            if (url.startsWith("bdnetdisk://")) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                startActivity(intent);
                                return true;
                            }
                        }

                        // From API 26 on, returning false lets this WebView load the link itself.
                        // Older versions load it here by hand and return true. In both cases the
                        // navigation stays inside the embedded view.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            return false;
                        }
                        view.loadUrl(url);// 使用当前WebView处理跳转
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
                        // Returning false after a failed hand-off lets the WebView try the link
                        // itself.
                        return false;
                    }
                }
            });
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.getSettings().setJavaScriptEnabled(true);
            //设置支持javascript()
            webView.getSettings().setSupportZoom(true); // 支持缩放
            webView.getSettings().setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
            // Pages always load from the network and ignore the cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportMultipleWindows(false);
            // This only runs on API levels above 21. It allows mixed http/https content in
            // compatibility mode.
            if (Build.VERSION.SDK_INT > 21) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.getSettings().setBlockNetworkImage(false);
            webView.loadUrl(icon.getInlayImageIconURL());

            // State 1 shows the page full-screen in urlIconShower, sized to the display. Any other
            // state places it in urlIconShowerLocal, inside the icon's own region scaled by
            // scaleFactor.
            if (icon.getInlayImageIconState() == 1) {
                int cnt = urlIconShower.getChildCount();
                if (cnt > 0) {
                    // Any container already tagged with this icon's id is removed before the new
                    // one is added.
                    for (int i = 0; i < cnt; i++) {
                        if (urlIconShower.getChildAt(i) != null && urlIconShower.getChildAt(i).getTag() != null
                                && urlIconShower.getChildAt(i).getTag().equals(icon.getId())) {
                            urlIconShower.removeViewAt(i);
                        }
                    }
                }
                //获取当前屏幕
                Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
                //获取宽
                int width = defaultDisplay.getWidth();
                //获取高
                int height = defaultDisplay.getHeight();
                ClickSceneView.ClickRect screenRect = new ClickSceneView.ClickRect(0, 0, width, height);
                urlIconShower.addView(webContainer);
                webContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                applyLayoutBounds(webContainer, screenRect);
                webContainer.setVisibility(View.VISIBLE);
                urlIconShower.setVisibility(View.VISIBLE);
                urlIconShower.bringToFront();
            } else {
                int cnt = urlIconShowerLocal.getChildCount();
                if (cnt > 0) {
                    for (int i = 0; i < cnt; i++) {
                        if (urlIconShowerLocal.getChildAt(i) != null && urlIconShowerLocal.getChildAt(i).getTag() != null
                                && urlIconShowerLocal.getChildAt(i).getTag().equals(icon.getId())) {
                            urlIconShowerLocal.removeViewAt(i);
                        }
                    }
                }
                ClickSceneView.ClickRect rect = buildClickRegion(icon, screenPoint, scaleFactor, false);
                urlIconShowerLocal.addView(webContainer);
                webContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                applyLayoutBounds(webContainer, rect);
                webContainer.setVisibility(View.VISIBLE);
                urlIconShowerLocal.setVisibility(View.VISIBLE);
                // In the local case, urlIconShower is still made visible and brought to the front
                // as well.
                urlIconShower.setVisibility(View.VISIBLE);
                urlIconShower.bringToFront();
            }
        } else {
            GifImageView addIcon = createIconView(icon);
            addIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            final IconStyle iconStyle = icon.getIconStyle();
            final ClickSceneView.ClickRect rect = buildClickRegion(icon, screenPoint, scaleFactor, false);
            iconShower.addView(addIcon);
            addIcon.setBackgroundColor(getResources().getColor(R.color.transparent));
            applyLayoutBounds(addIcon, rect);
            bindIconView(group, icon, addIcon);
            addIcon.setVisibility(View.VISIBLE);

            //镶嵌或提示类型且为边框样式时，在图标外围添加一层边框
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.TipsIcon)) {
                        if (icon.getIconStyle().getInlayStyleEnum() == InlayStyleEnum.FRAME) {
                            final ImageView roundView = new ImageView(getContext());
                            roundView.setBackgroundResource(R.drawable.shape_inlay_icon);
                            //获得该背景的引用
                            GradientDrawable myGrad = (GradientDrawable) roundView.getBackground();
                            //透明度
                            if (iconStyle.getAlpha() != 0) {
                                myGrad.setAlpha(iconStyle.getAlpha());
                            }
                            //添加对应的矩形线条边框
                            if (iconStyle.getColor() != 0) {
                                myGrad.setCornerRadius(icon.getCornerRadius());
                                myGrad.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                            } else {
                                myGrad.setStroke(iconStyle.getStrokeWidth(), ContextCompat.getColor(getContext(), R.color.white));
                            }

                            postTask(new Runnable() {
                                @Override
                                public void run() {
                                    iconShower.addView(roundView);

                                    // This list is created on first use and pairs each frame view
                                    // with its icon.
                                    if (iconHolderListB == null) {
                                        iconHolderListB = new ArrayList<>();
                                    }
                                    IconViewPair iconViewHolder = new IconViewPair();
                                    iconViewHolder.view = roundView;

                                    iconViewHolder.icon = icon;

                                    iconHolderListB.add(iconViewHolder);
                                    // The frame grows by one stroke width on each side. For
                                    // example, a rect (100, 50, 200×80) with stroke 4 gives (96,
                                    // 46, 208×88).
                                    ClickSceneView.ClickRect roundRect = new ClickSceneView.ClickRect(rect.getX() - iconStyle.getStrokeWidth(), rect.getY() - iconStyle.getStrokeWidth(),
                                            rect.getWidth() + iconStyle.getStrokeWidth() * 2, rect.getHeight() + iconStyle.getStrokeWidth() * 2);
                                    applyLayoutBounds(roundView, roundRect);
                                }
                            });
                        }
                    }
                }
            }, 20);


            IconViewPair iconViewHolder = new IconViewPair();
            iconViewHolder.icon = icon;
            if (icon.getIconType().equals(IconType.InlayImageIcon) && icon.getInlayImageIconDisplayStatus() == 1 && icon.getInlayImageIconURL() != null && icon.getInlayImageIconURL().length() > 0) {
                iconViewHolder.view = null;
            } else {
                iconViewHolder.view = addIcon;
            }
            // TipsIcons whose replacement is a video are left out of both iconViewPairs and
            // iconViewMap.
            if (!icon.getIconType().equals(IconType.TipsIcon) || icon.getReplacementImage() == null || !icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                // When addToList is false, the pair is not kept in iconViewPairs, but the icon is
                // still put in iconViewMap.
                if (addToList) {
                    if (iconViewPairs == null) {
                        iconViewPairs = new ArrayList<>();
                    }
                    iconViewPairs.add(iconViewHolder);
                }
                if (icon.getIconType().equals(IconType.InlayImageIcon) && icon.getInlayImageIconDisplayStatus() == 1 && icon.getInlayImageIconURL() != null && icon.getInlayImageIconURL().length() > 0) {
                    iconViewMap.put(icon, null);
                } else {
                    iconViewMap.put(icon, addIcon);
                }
            }

            //根据是否隐藏设置icon显示区域的可见性
            if (iconShowerHidden) {
                iconShower.setVisibility(View.GONE);
            } else {
                iconShower.setVisibility(View.VISIBLE);
            }

            // For inlay, tips and ASR icons, the callback fires 1000 ms after display. If the
            // replacement is a video, no callback is made here. All other types call back at once.
            if (IconType.InlayImageIcon.equals(icon.getIconType()) ||
                    IconType.TipsIcon.equals(icon.getIconType()) || IconType.AsrContentIcon.equals(icon.getIconType())) {
                if (IconType.InlayImageIcon.equals(icon.getIconType()) && icon.getReplacementImage() != null
                        && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    // 替换为视频时不回调
                } else if (IconType.TipsIcon.equals(icon.getIconType()) && icon.getReplacementImage() != null
                        && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    LogUtils.log("播放了视频---回调不处理");
                } else {
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (completionCallback != null) {
                                completionCallback.onComplete();
                            }
                        }
                    }, 1000);
                }
            } else if (completionCallback != null) {
                completionCallback.onComplete();
            }
        }
    }

    private GifImageView createIconView(Icon icon) {
        GifImageView addIcon = new GifImageView(getContext());
        // Every type except ShotIcon gets a transparent background. The other two checks are
        // already covered by the first one.
        if (!icon.getIconType().equals(IconType.ShotIcon) || icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
            addIcon.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }
        return addIcon;
    }
}
