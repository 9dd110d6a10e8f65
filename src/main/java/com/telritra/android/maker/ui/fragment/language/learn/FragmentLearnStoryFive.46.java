package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.telritra.android.adapter.base.BaseListAdapter;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.BallView;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.LogUtils;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Static, so these three are shared by every instance; the most recent layoutBySize call sets
     * them.
     */
    static float scaleFactor;
    private static int sceneWidth;
    private static int sceneHeight;
    private IconGroup currentIconGroup4;
    Story story;
    ChildScene childScene;
    TypingScoreType typingScoreType;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int retryCount = 0;
    String answerMode = "";
    boolean answerEnabled = false;

    @BindView(R2.id.view_result_mask)
    View vResultMask;
    @BindView(R2.id.drawViewPage)
    DrawViewPage drawViewPage;
    int nextIconIndex = 0;
    @BindView(R2.id.jump_tips)
    View jumpTipsContainer;
    @BindView(R2.id.title_bar)
    GuideBar guideBar;
    @BindView(R2.id.retry_confirm_container)
    View retryConfirmContainer;
    @BindView(R2.id.img_commit_complete)
    GifImageView givAsrCommitComplete;
    @BindView(R2.id.rl_star_contain)
    RelativeLayout rlStarContain;
    @BindView(R2.id.click_board)
    ClickSceneView clickBoard;

    @BindView(R2.id.backgroundContainer)
    RelativeLayout backgroundContainer;

    /*mp3*/
    @BindView(R2.id.btn_topic_pop_frequencu)
    View btnTopicPopFrequency;

    @BindView(R2.id.btn_topic_pop_frequencu3)
    View btnTopicPopFrequency3;

    @BindView(R2.id.btn_topic_pop_frequencu5)
    View btnTopicPopFrequency5;

    @BindView(R2.id.btn_topic_pop_frequencu4)
    View btnTopicPopFrequency4;

    @BindView(R2.id.btn_topic_pop_frequencu7)
    View btnTopicPopFrequency7;

    @BindView(R2.id.view_curtain_mask)
    View curtainMask;

    @BindView(R2.id.img_icon_child_curtain_mask)
    ImageView iconChildCurtainMask;

    /****************************** 拖动接口 *****************************/
    /** 拖动层 */
    @BindView(R2.id.mp3_iconshower)
    FrameLayout mp3IconShower;
    @BindView(R2.id.mp3_dragiconshower)
    FrameLayout mp3DragIconShower;

    @BindView(R2.id.bolanlay)
    LinearLayout balanceLin;
    @BindView(R2.id.balance_iconshower)
    FrameLayout balanceIconShower;

    @BindView(R2.id.url_iconshower_local)
    FrameLayout urlIconShowerLocal;
    @BindView(R2.id.url_iconshower)
    FrameLayout urlIconShower;
    @BindView(R2.id.drag_iconlin)
    LinearLayout dragIconLin;
    /****************************** 拖动接口 *****************************/

    private BallView ballView;
    int ballContainerWidth = 0;
    int ballContainerHeight = 0;
    private int ballWidth = 0;
    private int ballHeight = 0;
    boolean lineTypeBall = false;
    private int ballGravity = 8;
    private int ballOffset = 0;

    private int topOffset = 0;

    /**
     * Passed to playGifFeedback so the next step runs only after the feedback finishes.
     */
    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Fits the story background into the given view size and sizes every overlay layer to that
     * fitted scene rectangle, then hands the decoded background to applyBackgroundBitmap.
     */
    private void layoutBySize(int width, int height) {
        // 根据控件适配每个元素位置
        Bitmap tempBitmap = BitmapFactory.decodeFile(this.story.getBackground().getSrcPath());
        int backgroundW = tempBitmap.getWidth();
        int backgroundH = tempBitmap.getHeight();
        if (isFragmentInvalid()) return;
        ClickSceneView.ClickRect fitRect =
                this.fitRect(new ClickSceneView.Size(width, height), new ClickSceneView.ClickRect(0, 0, backgroundW, backgroundH));
        // Ratio of on-screen scene width to background pixel width, e.g. a 1000 px fitted width
        // over a 2000 px background gives 0.5. addBallIcon passes it to buildClickRegion, so this
        // must run first.
        scaleFactor = (float) fitRect.getWidth2() / backgroundW;

        LogUtils.logAll("icontest", "set-size : " + width + ", " + height + ", " + scaleFactor);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backgroundContainer.getLayoutParams();
        params.leftMargin = fitRect.getX();
        params.topMargin = fitRect.getY();
        sceneWidth = fitRect.getWidth2();
        sceneHeight = fitRect.getHeight();

        this.setBoardLocked(false);
        IconGroup groupAt = this.getGroupAt(0);
        if (groupAt != null && !groupAt.isChildScene()) {
            this.refreshNavigationButtons(true);
        }
        // 设置星星位置
        params = (RelativeLayout.LayoutParams) this.rlStarContain.getLayoutParams();
        // Keeps the stars inside the scene's right edge, e.g. width 1200 and sceneWidth 1000 leave
        // 100 px per side, plus the M20 dimension.
        params.rightMargin = (width - sceneWidth) / 2 + getContext().getResources().getDimensionPixelSize(R.dimen.M20);
        this.rlStarContain.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) backgroundContainer.getLayoutParams();
        params.width = sceneWidth;
        params.height = sceneHeight;
        backgroundContainer.setLayoutParams(params);

        // dragIconLin
        params = (RelativeLayout.LayoutParams) dragIconLin.getLayoutParams();
        params.width = sceneWidth;
        params.height = sceneHeight;
        params.leftMargin = fitRect.getX();
        dragIconLin.setLayoutParams(params);

        FrameLayout.LayoutParams mParamsTop = (FrameLayout.LayoutParams) urlIconShowerLocal.getLayoutParams();
        mParamsTop.topMargin = guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20);
        mParamsTop.width = sceneWidth;
        mParamsTop.height = sceneHeight + 3;
        urlIconShowerLocal.setLayoutParams(mParamsTop);

        params = (RelativeLayout.LayoutParams) urlIconShower.getLayoutParams();
        params.leftMargin = fitRect.getX();
        urlIconShower.setLayoutParams(params);

        // mp3_dragIconShower
        params = (RelativeLayout.LayoutParams) mp3DragIconShower.getLayoutParams();
        params.width = sceneWidth;
        params.height = sceneHeight;
        params.leftMargin = fitRect.getX();
        mp3DragIconShower.setLayoutParams(params);

        // balance_IconShower
        params = (RelativeLayout.LayoutParams) balanceIconShower.getLayoutParams();
        params.width = sceneWidth;
        params.height = sceneHeight;
        balanceIconShower.setLayoutParams(params);

        // Despite the name, this stores the horizontal left margin of the fitted scene;
        // addBallIcon subtracts it from the ball rectangle's X.
        topOffset = fitRect.getX();
        System.out.println("-1----------EmbeddedPop----------" + fitRect.getX());

        // mp3_iconShower
        params = (RelativeLayout.LayoutParams) mp3IconShower.getLayoutParams();
        params.width = sceneWidth;
        params.height = sceneHeight;
        params.leftMargin = fitRect.getX();
        mp3IconShower.setLayoutParams(params);

        // bololay
        params = (RelativeLayout.LayoutParams) balanceLin.getLayoutParams();
        params.width = sceneWidth;
        params.height = sceneHeight;
        params.leftMargin = fitRect.getX();
        balanceLin.setLayoutParams(params);

        // 幕布初始化
        RelativeLayout.LayoutParams curtainParams = (RelativeLayout.LayoutParams) curtainMask.getLayoutParams();
        curtainParams.width = sceneWidth;
        curtainParams.height = sceneHeight;

        // iconChildCurtainMask
        params = (RelativeLayout.LayoutParams) iconChildCurtainMask.getLayoutParams();
        params.width = sceneWidth;
        params.height = sceneHeight;

        iconChildCurtainMask.setLayoutParams(params);

        curtainMask.setLayoutParams(curtainParams);
        this.clickBoard.setContentRect(sceneWidth, sceneHeight);

        params = (RelativeLayout.LayoutParams) btnTopicPopFrequency.getLayoutParams();
        params.leftMargin = fitRect.getX();
        btnTopicPopFrequency.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) btnTopicPopFrequency3.getLayoutParams();
        params.leftMargin = fitRect.getX();
        btnTopicPopFrequency3.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) btnTopicPopFrequency5.getLayoutParams();
        params.leftMargin = fitRect.getX();
        btnTopicPopFrequency5.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) btnTopicPopFrequency4.getLayoutParams();
        // Buttons 4 and 7 are offset from the right edge; the others use the left margin.
        params.rightMargin = fitRect.getX();
        btnTopicPopFrequency4.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) btnTopicPopFrequency7.getLayoutParams();
        params.rightMargin = fitRect.getX();
        btnTopicPopFrequency7.setLayoutParams(params);

        // The retry, jump-tip and result masks cover exactly the fitted scene rectangle.
        params = (RelativeLayout.LayoutParams) this.retryConfirmContainer.getLayoutParams();
        params.width = fitRect.getWidth2();
        params.height = fitRect.getHeight();
        this.retryConfirmContainer.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) this.jumpTipsContainer.getLayoutParams();
        params.width = fitRect.getWidth2();
        params.height = fitRect.getHeight();
        this.jumpTipsContainer.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) this.vResultMask.getLayoutParams();
        params.width = fitRect.getWidth2();
        params.height = fitRect.getHeight();
        this.vResultMask.setLayoutParams(params);

        this.applyBackgroundBitmap(tempBitmap);
    }

    /**
     * Notifies the adapter twice right away and once more after 300 ms. Each call is skipped once
     * the fragment is detached, including inside the delayed runnable.
     */
    private void runWhenAttached(final BaseListAdapter adapter) {
        if (!isDetached()) {
            notifyAdapterIfAttached(adapter);
            if (!isDetached()) {
                notifyAdapterIfAttached(adapter);
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDetached()) {
                        return;
                    }
                    notifyAdapterIfAttached(adapter);
                }
            }, 300);
        }
    }

    /**
     * When answers are enabled, the OK feedback plays first and submitAnswers(nextIconIndex) runs
     * only from its completion callback. Otherwise the path depends on typingScoreType, which must
     * not be null here, since switching on a null enum throws.
     */
    final void handleCommit() {
        if (this.answerEnabled) {
            this.playGifFeedback(0, this.givAsrCommitComplete, R.raw.audio_commit_ok, MakerAssetIds.okGifId, new CompletionCallback() {
                @Override
                public void onComplete() {
                    FragmentLearnStoryFive.this.submitAnswers(FragmentLearnStoryFive.this.nextIconIndex);
                }
            });
        } else {
            switch (this.typingScoreType) {
                case MACHINE:
                    this.checkTypingAnswer();
                    break;
                case MACHINE_OR_MANUAL:
                    // Machine checking is used only when the score type is selected in the guide
                    // bar; otherwise this falls back to manual mode "1" and submits from index 0,
                    // as MANUAL does.
                    if (this.guideBar.isScoreTypeSelected()) {
                        this.checkTypingAnswer();
                        break;
                    } else {
                        this.answerMode = "1";
                        this.submitAnswers(0);
                    }
                    break;
                case MANUAL:
                    this.answerMode = "1";
                    this.submitAnswers(0);
                    break;
            }
        }
    }

    /**
     * Uses the first icon's replacement image of currentIconGroup4 when present, else the child
     * scene background. That group needs at least one icon, since get(0) is read unconditionally.
     */
    final Bitmap loadBackgroundBitmap() {
        String backgroundUrl;
        if (currentIconGroup4 != null && currentIconGroup4.getIcons().get(0).getReplacementImage() != null)
            backgroundUrl = currentIconGroup4.getIcons().get(0).getReplacementImage().getSrcPath();
        else backgroundUrl = childScene.getBackground().getSrcPath();

        // A replacement image with a null path also falls back to the child scene background.
        if (backgroundUrl == null) backgroundUrl = this.childScene.getBackground().getSrcPath();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // The decoded background is requested as ARGB_8888 and returned merged with the drawing
        // layer, not on its own.
        return this.drawViewPage.mergeDrawing(BitmapFactory.decodeFile(backgroundUrl, options));
    }

    /**
     * Builds the ball widget for the group's line-type icon inside balanceIconShower, centring the
     * ball in the icon's click rectangle. Does nothing when findLineTypeIcon finds no icon.
     */
    private void addBallIcon(List<IconGroup> lineGroup) {
        Icon iconData = findLineTypeIcon(lineGroup);
        if(iconData == null){
            return;
        }
        this.balanceIconShower.setVisibility(View.VISIBLE);
        final View view0 = View.inflate(getContext(), R.layout.item_ball_icon, null);

        View container = view0.findViewById(R.id.container);
        ImageView playerView = view0.findViewById(R.id.player);
        ballView = view0.findViewById(R.id.ball);

        container.setVisibility(View.VISIBLE);
        view0.setVisibility(View.VISIBLE);

        // The replacement image is used only when it exists and has a non-empty path; otherwise
        // the icon's own image is shown.
        if (iconData.getReplacementImage() != null && iconData.getReplacementImage().getSrcPath().length() > 0) {
            Glide.with(getContext())
                    .load(iconData.getReplacementImage().getSrcPath())
                    .into(playerView);
        } else {
            Glide.with(getContext())
                    .load(iconData.getSrcPath())
                    .into(playerView);
        }

        Glide.with(getContext())
                .load(iconData.getObjectBallImage().getSrcPath())
                .into(ballView);

        ClickSceneView.ClickRect clickRect = this.buildClickRegion(iconData, this.createIconBounds(), scaleFactor, false);

        // Shifts the rectangle left by the scene margin recorded in layoutBySize; a zero or
        // negative margin leaves it unchanged.
        if (topOffset > 0) {
            clickRect.setX(clickRect.getX() - topOffset);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth2(), clickRect.getHeight());
        view0.setLayoutParams(layoutParams);
        view0.setOnClickListener(null);
        this.balanceIconShower.addView(view0);
        container.setOnClickListener(null);
        this.applyLayoutBounds(view0, clickRect);

        // 球是直径
        float zoom = iconData.getBallZoom() / 100f;
        final int height = (int) (clickRect.getHeight() * zoom);
        ballView.getLayoutParams().height = height;

        Bitmap orgBitmap = BitmapFactory.decodeFile(iconData.getObjectBallImage().getSrcPath());

        this.ballContainerWidth = (int) clickRect.getWidth2();
        this.ballContainerHeight = clickRect.getHeight();

        // Width follows the ball image's aspect ratio, e.g. an 80x40 image scaled to 100 px high
        // becomes 200 px wide.
        float ballScale = height / (float) orgBitmap.getHeight();
        int width = (int) (orgBitmap.getWidth() * ballScale);
        ballView.getLayoutParams().width = width;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ballView.getLayoutParams();
        // 顶板间的距离
        params.topMargin = (int) (this.ballContainerHeight / 2 - height / 2);
        // 左边的距离
        params.leftMargin = (int) (this.ballContainerWidth / 2 - width / 2);
        params.width = width;
        params.height = height;
        ballView.setLayoutParams(params);

        this.ballWidth = width;
        this.ballHeight = height;
        // A gravity of 0 counts as unset and falls back to the default 8.
        if (iconData.getBallGravity() != 0)
            this.ballGravity = iconData.getBallGravity();
        else this.ballGravity = 8;
        // The resting offset is the vertically centred top margin computed above.
        this.ballOffset = (int) (this.ballContainerHeight / 2 - this.ballHeight / 2);


        // Line-type icons start the ball through scrollBalance, other icons through moveBallBy.
        // Both get the centred top offset first and the centred left offset second.
        if(iconData.getIconType().equals(IconType.LineTypeIcon)){
            this.lineTypeBall = true;
            this.scrollBalance(this.ballContainerHeight / 2 - this.ballHeight / 2, this.ballContainerWidth / 2 - this.ballWidth / 2);
        }
        else {
            this.lineTypeBall = false;
            moveBallBy(this.ballContainerHeight / 2 - this.ballHeight / 2, this.ballContainerWidth / 2 - this.ballWidth / 2);
        }


    }


}
