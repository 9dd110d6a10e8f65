/*
 * Fragment for recording one score entry: the user picks a student, then a game and chapter, sets
 * four counters and a pass or fail choice, and saves. The selection (student, gameId, chapter) and
 * the counters live in fields shared by every handler, and initData redraws all views from them.
 * Selections arrive three ways: FragmentSelectHome dialog callbacks, EventBus events, and the
 * arguments given to newInstance. Each arrival clears the pass choice and redraws. The fragment
 * registers with EventBus and ScanResultDispatcher in initViews and leaves both in onDestroyView.
 */
package com.telritra.android.maker.ui.fragment.sport;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.classroom.ChangeStudentPresenter;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.presenter.sport.StatisticsPresenter;
import com.telritra.android.maker.view.game.GameChapterView;
import com.telritra.android.maker.view.game.GameEditView;
import com.telritra.android.maker.utils.ActivityHelper;
import com.telritra.android.maker.utils.CircleBorderTransform;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.zxing.ScanOtherActivity;
import com.telritra.android.maker.zxing.ScanResultDispatcher;
import com.telritra.android.maker.zxing.callback.ResultCallback;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

// 数据录入
@Deprecated
public class FragmentSaveSportScore extends BasePresenterFragment<GameEditView> implements GameChapterView, FragmentSelectHome.OnSelectListener, ResultCallback<String>{

    @BindView(R.id.guideBar)
    GuideBar guideBar;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_unpassed)
    ImageView ivUnPassed;
    @BindView(R.id.iv_passed)
    ImageView ivPassed;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.btn_select_game)
    RelativeLayout btnSelectGame;

    /**
     * The current selection; null student or chapter means not chosen yet, and onClickSaveScore
     * refuses to save until each is set.
     */
    User student;
    GameChapter chapter;

    /**
     * Each counter is kept within 0..100 by its own click handlers, and right plus error never
     * exceeds total; passedState is -1 for no choice, 1 for passed, 0 for not passed.
     */
    int totalCount = 0, rightCount = 0, timeCount = 0, errorCount = 0, passedState = -1;
    int gameId = -1;

    /**
     * Indexes 0 and 1 are the normal and highlighted icon for the passed button, 2 and 3 the same
     * pair for the not-passed button.
     */
    int[] statusIcons = new int[]{R.mipmap.icon_right_nor, R.mipmap.icon_right_pre, R.mipmap.icon_mis_nor, R.mipmap.icon_mis_pre};

    @OnClick(R.id.tv_total_add)
    public void onClickTotalAdd() {
        // Upper bound shared by all four counters.
        if (100 <= totalCount) return;

        totalCount++;
        tvTotal.setText(String.valueOf(totalCount));
    }

    @OnClick(R.id.tv_total_dec)
    public void onClickTotalDec() {
        if (totalCount <= 0) return;
        // Total may not fall below right plus error: with total 5, right 3 and error 2, the check
        // is 5 > 4, so a toast shows and nothing changes.
        if (rightCount + errorCount > totalCount - 1) {
            ToastUtils.show(getActivity(), getString(R.string.toast_out_total_count));
            return;
        }

        totalCount--;
        tvTotal.setText(String.valueOf(totalCount));
    }

    @OnClick(R.id.tv_right_add)
    public void onClickRightAdd() {
        if (100 <= rightCount) return;
        // Adding one more answer must still fit in total: total 5, right 3, error 2 gives 3 + 2 +
        // 1 = 6 > 5, so the press is refused.
        if (rightCount + errorCount + 1 > totalCount) {
            ToastUtils.show(getActivity(), getString(R.string.toast_out_total_count));
            return;
        }
        rightCount++;
        tvRight.setText(String.valueOf(rightCount));
    }

    @OnClick(R.id.tv_right_dec)
    public void onClickRightDec() {
        // Lowering right or error only shrinks the sum, so unlike the add handlers no total check
        // is needed.
        if (rightCount <= 0) return;

        rightCount--;
        tvRight.setText(String.valueOf(rightCount));
    }

    @OnClick(R.id.tv_error_add)
    public void onClickErrorAdd() {
        if (100 <= errorCount) return;
        if (rightCount + errorCount + 1 > totalCount) {
            ToastUtils.show(getActivity(), getString(R.string.toast_out_total_count));
            return;
        }
        errorCount++;
        tvError.setText(String.valueOf(errorCount));
    }

    @OnClick(R.id.tv_error_dec)
    public void onClickErrorDec() {
        if (errorCount <= 0) return;

        errorCount--;
        tvError.setText(String.valueOf(errorCount));
    }

    @OnClick(R.id.tv_time_add)
    public void onClickTimeAdd() {
        if (100 <= timeCount) return;

        timeCount++;
        tvTime.setText(String.valueOf(timeCount));
    }

    @OnClick(R.id.tv_time_dec)
    public void onClickTimeDec() {
        if (timeCount <= 0) return;

        timeCount--;
        tvTime.setText(String.valueOf(timeCount));
    }

    @OnClick(R.id.btn_passed)
    public void onClickPassed() {
        // The field is set before the redraw because refreshPassedIcons reads it.
        passedState = 1;
        refreshPassedIcons();
    }

    @OnClick(R.id.btn_unpassed)
    public void onClickUnPassed() {
        passedState = 0;
        refreshPassedIcons();
    }

    @OnClick(R.id.tv_save)
    public void onClickSaveScore() {
        // Checks run in order student, game, chapter, pass choice; the first one missing shows a
        // toast and stops the save.
        if (null == student) {
            ToastUtils.show(getActivity(), "请选择学生");
            return;
        }
        if (-1 == gameId) {
            ToastUtils.show(getActivity(), "请选择游戏");
            return;
        }
        if (null == chapter) {
            ToastUtils.show(getActivity(), "请选择关卡");
            return;
        }
        if (-1 == passedState) {
            ToastUtils.show(getActivity(), "请选择是否通过");
            return;
        }

        // Only passedState 1 gives true; -1 was rejected above, so here 0 is the only other value.
        boolean isPass = true;
        if (1 == passedState) {
            isPass = true;
        } else {
            isPass = false;
        }

        // Sends the logged-in user's id from the session cache, the student, game and chapter ids,
        // all four counters and the pass flag to the presenter.
        presenter.showGameSettings(SessionManager.getInstance().getTempUserCache().getUser().id, student.id, gameId, chapter.id, totalCount, rightCount, timeCount, errorCount, isPass);
    }

    @OnClick({R.id.btn_select_game, R.id.tv_select_game, R.id.iv_thumb})
    public void onClickSelectGame() {
        // The game picker is built for the chosen student, so a student must be picked first.
        if (null == student) {
            ToastUtils.show(getActivity(), "请选择学生");
            return;
        }

        FragmentSelectHome fragmentSelectHome = FragmentSelectHome.newInstanceWithUser(1, student);
        fragmentSelectHome.setSelectListener(this);
        fragmentSelectHome.show(ActivityHelper.getInstance().getCurrentFragmentManager(), FragmentSelectHome.class.getCanonicalName());
    }

    @OnClick(R.id.tv_select_game_2)
    public void onClickGameChapter() {
        if (-1 == gameId) {
            ToastUtils.show(getActivity(), "请选择游戏");
            return;
        }

        // Mode 2 opens the picker on the chapters of the game already chosen.
        FragmentSelectHome fragmentSelectHome = FragmentSelectHome.newInstance(2, gameId);
        fragmentSelectHome.setSelectListener(this);
        fragmentSelectHome.show(ActivityHelper.getInstance().getCurrentFragmentManager(), FragmentSelectHome.class.getCanonicalName());
    }

    @OnClick({R.id.iv_avatar, R.id.tv_name, R.id.tv_select_student})
    public void onClickSelectStudent() {
        // Mode 0 opens the student picker; student may still be null here. The new
        // ChangeStudentPresenter is attached to the dialog and not kept in a field.
        FragmentSelectHome fragmentSelectHome = FragmentSelectHome.newInstanceWithUser(0, student);
        new ChangeStudentPresenter(getActivity(), fragmentSelectHome);
        fragmentSelectHome.setSelectListener(this);
        fragmentSelectHome.show(ActivityHelper.getInstance().getCurrentFragmentManager(), FragmentSelectHome.class.getCanonicalName());
    }

    @OnClick(R.id.iv_scan)
    public void onClickScan() {
        // Sets the texts the scan screen shows, then starts ScanOtherActivity through
        // IntentIntegrator with free rotation and no beep.
        ScanOtherActivity.setStatusTexts("请将二维码对准扫描框，即可自动识别", "有相关权限准许进入");

        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(false);
        integrator.setCaptureActivity(ScanOtherActivity.class);
        integrator.initiateScan();
    }

    private void refreshPassedIcons() {
        // Passed highlighted uses icons 1 and 2, not passed uses 0 and 3, and no choice shows both
        // buttons unhighlighted.
        if (-1 == passedState) {
            ivPassed.setBackgroundResource(statusIcons[0]);
            ivUnPassed.setBackgroundResource(statusIcons[2]);
        } else {
            if (1 == passedState) {
                ivPassed.setBackgroundResource(statusIcons[1]);
                ivUnPassed.setBackgroundResource(statusIcons[2]);
            } else {
                ivPassed.setBackgroundResource(statusIcons[0]);
                ivUnPassed.setBackgroundResource(statusIcons[3]);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_save_sport_score;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if a subscriber registers twice, so registration only happens when it is
        // not already active.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        ScanResultDispatcher.getInstance().addListener(this);

        // Both values come from newInstance; without them chapter is null and gameId falls back to
        // -1, meaning nothing chosen.
        chapter = (GameChapter) getArguments().getSerializable("KEY_OBJECT");
        gameId = getArguments().getInt("KEY_INT", -1);

        guideBar.setOnCenterTitle("数据录入");
        guideBar.setOnRightImageView(R.mipmap.icon_shujutongji);

        // The starting student is the one last selected in the session cache, which may be null.
        student = SessionManager.getInstance().getTempUserCache().getSelectedStudent();
    }

    @Override
    protected void initEvents() {
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        guideBar.setOnRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 数据统计: today's results of the chosen student, in this screen's place
                FragmentScoreStatisticsList fragment = FragmentScoreStatisticsList.newInstance(new Date(), student);
                new StatisticsPresenter(getActivity(), fragment);
                // The container is the parent of this fragment's own view, so the statistics list
                // takes that slot; the back-stack entry lets back return here.
                getParentFragmentManager().beginTransaction()
                        .replace(((ViewGroup) getView().getParent()).getId(), fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initData is also called from selection callbacks, so it skips the redraw when the views
        // are not bound or the fragment is detached.
        if (null == ivAvatar || isDetached())  return;

        // With no student or avatar an empty string is loaded, leaving the head placeholder and
        // error image to fill the view.
        Glide.with(getActivity()).load(null != student && !TextUtils.isEmpty(student.avatar) ? student.avatar : "")
                .transform(new CircleBorderTransform(getContext()))
                .placeholder(R.mipmap.sport_pic_head_bg).error(R.mipmap.sport_pic_head_bg).into(ivAvatar);

        if (null != student) {
            tvName.setText(!TextUtils.isEmpty(student.name) ? student.name : "");
        } else {
            tvName.setText("未选择");
        }

        // The chapter cover replaces the select-game button only when both game id and chapter are
        // known; otherwise the button comes back.
        if (-1 != gameId && null != chapter) {
            ivThumb.setVisibility(View.VISIBLE);
            btnSelectGame.setVisibility(View.GONE);
            Glide.with(getActivity()).load(chapter.cover).transform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.M16))).into(ivThumb);
        } else {
            ivThumb.setVisibility(View.GONE);
            btnSelectGame.setVisibility(View.VISIBLE);
        }

        // Counters are redrawn too, so the text views match the fields after any selection change.
        tvTotal.setText(String.valueOf(totalCount));
        tvRight.setText(String.valueOf(rightCount));
        tvTime.setText(String.valueOf(timeCount));
        tvError.setText(String.valueOf(errorCount));

        refreshPassedIcons();
    }

    /**
     * Stores the game id and chapter under the keys initViews reads back.
     */
    public static FragmentSaveSportScore newInstance(int gameId, GameChapter chapter) {
        Bundle args = new Bundle();
        FragmentSaveSportScore fragment = new FragmentSaveSportScore();
        args.putInt("KEY_INT", gameId);
        args.putSerializable("KEY_OBJECT", chapter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations made in initViews.
        EventBus.getDefault().unregister(this);

        ScanResultDispatcher.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // STUDENT_INFO events carry a User and CHAPTER_INFO events a GameChapter; the casts rely
        // on that, and events are ignored while detached.
        if (EventCodes.STUDENT_INFO == event.eId && !isDetached()) {
            showChapterOwner((User) event.data);
        } else if (EventCodes.CHAPTER_INFO == event.eId && !isDetached()) {
            showChapterDetail((GameChapter) event.data);
        }
    }

    @Override
    public void onStudentSelected(User student) {
        // A new student clears game, chapter and pass choice, so a save cannot pair the new
        // student with a chapter picked earlier; the counters stay as they are.
        this.student = student;
        chapter = null;
        gameId = -1;
        passedState = -1;
        initData(null);
    }

    @Override
    public void onGameSelected(Game game) {
        // Picking a game only opens its chapter picker; gameId is stored later, in
        // onChapterSelected.
        FragmentSelectHome fragmentSelectHome = FragmentSelectHome.newInstance(2, game.id);
        fragmentSelectHome.setSelectListener(this);
        fragmentSelectHome.show(ActivityHelper.getInstance().getCurrentFragmentManager(), "FragmentSelectHomeChapter");
    }

    @Override
    public void onChapterSelected(Game game, GameChapter chapter) {
        this.chapter = chapter;
        this.gameId = game.id;
        this.passedState = -1;
        initData(null);
    }

    @Override
    public void showChapterList() {

    }

    @Override
    public void showChapterOwner(User student) {
        // A null student is treated as a failed lookup and only shows a toast.
        if (null != student) {
            this.student = student;
            this.passedState = -1;
            initData(null);
        } else {
            ToastUtils.show(getActivity(), getString(R.string.toast_get_student_failure));
        }
    }

    @Override
    public void showChapterDetail(GameChapter chapter) {
        if (null != chapter) {
            this.chapter = chapter;
            // The game id comes from the chapter itself, so a chapter arriving by event also fixes
            // the game.
            this.gameId = chapter.gameId;
            this.passedState = -1;
            initData(null);
        } else {
            ToastUtils.show(getActivity(), "获取关卡信息失败");
        }
    }

    @Override
    public void onChapterSaved() {
        // Confirmation shown after a save.
        ToastUtils.show(getActivity(), "存入成功");
    }

    @Override
    public void onResult(String result) {
    }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener listener) {

    }

    @Override
    public void hideLoading() {

    }
}
