/*
 * Shows one topic type's themes for a week as a paged four-column grid, and lets the user open a
 * theme's stories, buy, exchange or unlock themes, mark them finished, and pick themes in an edit
 * mode for deleting or unlocking. initViews reads the creation arguments and the session cache
 * into fields that loadThemes and every click handler rely on, so it must run before any load.
 * ThemeStatusPresenter is built with this fragment as its ThemeView, so list and status results
 * come back through the overrides below, while RechargePresenter reports purchase steps to an
 * anonymous view made in initData2. Events from the host screen change the week, student or type
 * and trigger reloads, and the branches throughout depend on user.type and the pavilion type.
 */
package com.telritra.android.maker.ui.fragment.language;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ThemePavilionType;
import com.telritra.android.enums.TopicType;
import com.telritra.android.util.BgmPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.util.VoicePlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.language.LanguagesAdapterForTeacher;
import com.telritra.android.maker.data.bean.local.BuyBean;
import com.telritra.android.maker.data.bean.local.PermissionCode;
import com.telritra.android.maker.data.bean.network.AttachFiles;
import com.telritra.android.maker.data.bean.network.ExchangeTheme;
import com.telritra.android.maker.data.bean.network.OrderForFree;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.TopicFreeOrder;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.TopicStatistics;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.maker.data.bean.recharge.Account;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;
import com.telritra.android.maker.data.bean.recharge.TopicOrder;
import com.telritra.android.maker.data.bean.recharge.TopicPrice;
import com.telritra.android.maker.recharge.topic.TopicRechargeView;
import com.telritra.android.maker.module.contract.main.ThemePresenter;
import com.telritra.android.maker.module.contract.main.ThemeView;
import com.telritra.android.maker.presenter.RechargePresenter;
import com.telritra.android.maker.classroom.ClassManagePresenter;
import com.telritra.android.maker.classroom.ThemeStatusPresenter;
import com.telritra.android.maker.ui.activity.RechargeActivity;
import com.telritra.android.maker.ui.activity.language.ProspectHomeActivity;
import com.telritra.android.maker.ui.activity.language.ThemePavilionActivity;
import com.telritra.android.maker.ui.fragment.base.LazyFragment;
import com.telritra.android.maker.utils.RecyclerHelper;
import com.telritra.android.maker.utils.TopicStatisticsRequester;
import com.telritra.android.maker.widget.AccountSelectDialog;
import com.telritra.android.maker.widget.GiftExchangeDialog;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.LoadingDialogs;
import com.telritra.android.maker.widget.RechargeHintDialog;
import com.telritra.android.maker.widget.ThemeFinishDialog;
import com.telritra.android.maker.widget.recylerview.XRecyclerView;
import com.zack.libs.httpclient.data.RequestError;
import com.zack.libs.httpclient.data.ErrorResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主题馆题目列表（全部）
 */
public class FragmentThemePavilionListForAll extends LazyFragment<ThemeStatusPresenter>
        implements ThemeView, ItemClickListener<Theme>,
        AccountSelectDialog.AccountSelectListener,
        LanguagesAdapterForTeacher.ThemeActionListener {
    private XRecyclerView recyclerView;
    private TextView reloadButton;
    private RelativeLayout badView;
    private LanguagesAdapterForTeacher adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Built in initViews with this fragment as its view; it issues the list, status, delete,
     * download and star-purchase requests.
     */
    private ThemeStatusPresenter statusPresenter;
    /**
     * Looked up by the topic type's pavilion id; its pavilion type picks the background image and
     * the purchase branch in onThemeFinishClick and showTopicPrices.
     */
    private SchoolPavilionBean pavilion;
    private ImageView backgroundIcon;
    /**
     * The week being listed, taken from the arguments and replaced by week and student change
     * events. For the tools topic type, showTopicPrices and the free-order path in
     * onThemeFinishClick set this object's own year and week to 0, while loadThemes and
     * onBuyConfirm send a zeroed copy instead.
     */
    private Week week;
    /**
     * Topic type id from the arguments, used only to look up topicTypeBean.
     */
    private int topicType;
    /**
     * Index given at creation; type-change and refresh events carry an index too, and only the
     * fragment whose pageIndex matches reloads.
     */
    private int pageIndex;
    /**
     * Created in initViews with this fragment as listener; the recharge view fills it with
     * accounts and prices, and its confirmation arrives in onBuyConfirm.
     */
    private AccountSelectDialog accountDialog;
    private RechargePresenter orderPresenter;
    /**
     * Set by onThemeFinishClick for every user type except 2; showTopicPrices and onBuyConfirm
     * read its id and price type, so an order needs an earlier click on that theme.
     */
    private Theme currentTheme;

    /**
     * Student topic ids picked in edit mode and handed to deleteThemes; each tap adds or removes
     * one id, and entering edit mode empties it.
     */
    private List<Integer> selectedTopicIds = new ArrayList<>();
    /**
     * Topic type taken from the session cache; events are matched against it by reference (==), so
     * they must carry the same cached object.
     */
    private SchoolPavilionBean.TopicTypeBean topicTypeBean;
    private int sceneType;

    public FragmentThemePavilionListForAll() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Puts the topic type (as a boxed Integer, which initViews reads back with getInt), the week
     * and the page index into the arguments under the keys initViews reads.
     */
    public static FragmentThemePavilionListForAll newInstance(int topicType, Week week, int pageIndex) {
        Bundle args = new Bundle();
        FragmentThemePavilionListForAll fragment = new FragmentThemePavilionListForAll();
        args.putSerializable("KEY_TOPIC_TYPE", topicType);
        args.putSerializable("KEY_OBJECT", week);
        args.putInt("KEY_INT", pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Signed-in user; type 1 reads as its own student, other types act for the student selected in
     * the session cache, and most branches below test this type.
     */
    private User user;
    /**
     * Initial, empty list given to the adapter; later pages go through the adapter's setData and
     * appendData.
     */
    private List<Theme> themes = new ArrayList<>();
    /**
     * Edit-mode choices keyed by generateTopicKey(id, year, week), so tapping a theme twice
     * overwrites its entry with selected set to false; getSelectedStatuses keeps only the selected
     * ones.
     */
    private Map<String, TopicSelectedStatus> selectedStatuses;
    /**
     * One-based page last asked for; load more increments it, refresh and most events reset it to
     * 1.
     */
    private int page = 1;


    /**
     * The URL comes from the session cache for the pavilion's theme background file type; if it
     * cannot be loaded, Glide shows the default item background instead.
     */
    private void loadBackground() {
        String url = SessionManager.getInstance().getTempUserCache().getFilePathByType(SchoolPavilionBean.FILE_TYPE_THEME_BACKGROUND_PICTURE, pavilion);
        Glide.with(getContext())
                .load(url)
                .error(R.mipmap.icon_item_story_bg_language)
                .into(backgroundIcon);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_pavilion_list_for_teacher;
    }

    @Override
    protected void initListeners() {
        // Both gestures start off; showItems turns refresh on and turns load more on only after a
        // full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                LoadingDialog.show(getActivity(), false, null);
                // A pull-down always restarts at page 1, so showItems replaces the grid rather
                // than appending.
                page = 1;
                loadThemes(page);
                System.out.println("--0------refreshListData-------" + page);
                refreshLayout.setEnableRefresh(true);
                // The pull indicator closes at once while the request is still running; the
                // loading dialog shown above marks the wait.
                layout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                LoadingDialog.show(getActivity(), false, null);
                // The page counter advances before the request, so showItems sees page > 1 and
                // appends.
                page++;
                LogUtils.logDebug("加载更多" + page);
                loadThemes(page);
                layout.finishLoadMore();
            }
        });

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the page last asked for, which after a failed load more is the advanced
                // one.
                loadThemes(page);//重试
            }
        });
    }

    /**
     * Sends the list request for one page and records it in the page field so retries and events
     * reuse it. For the tools topic type a fresh Week is built with year and week 0 but the same
     * name and dates, leaving the fragment's week untouched; any other type sends the fragment's
     * week as is.
     */
    private void loadThemes(int page) {
        this.page = page;
        Week week = new Week();
        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
            week.year = 0;
            week.week = 0;
            week.name = this.week.name;
            week.endDate = this.week.endDate;
            week.startDate = this.week.startDate;
        } else {
            week = this.week;
        }

        // User type 1 passes its own id for both ids. Other users pass the selected student's id
        // as the second one.
        if (user.type == 1) {
            statusPresenter.requestThemes(user.id, user.id, topicTypeBean, week, page);
        } else {
            statusPresenter.requestThemes(user.id, SessionManager.getInstance().getTempUserCache().getSelectedStudent().id, topicTypeBean, week, page);
        }

    }

    /**
     * Starts the first load and the background, creates the recharge presenter whose view steers
     * the purchase flow, and gives ThemePavilionActivity a delete listener that confirms and then
     * deletes the ids gathered in edit mode.
     */
    @Override
    protected void initData2() {
        loadThemes(page);
        loadBackground();
        orderPresenter = new RechargePresenter(getContext(), new TopicRechargeView() {
            @Override
            public void showAccountsWithFlag(boolean hasAccount, List<Account> accounts) {
                if (user.type == 1) return;
                if (hasAccount) {
                    accountDialog.setAccounts(accounts);
                    accountDialog.show();
                } else {
                    RechargeHintDialog rechargeDialog = new RechargeHintDialog(getContext());
                    rechargeDialog.show();
                }
            }

            @Override
            public void showTopicPrices(List<TopicPrice> list) {
                LoadingDialogs.setKeepLoading(false);
                if (user.type == 1) {
                    if (list == null || list.isEmpty()) return;
                    ThemePavilionType themePavilionType = ThemePavilionType.getThemePavilionTypeById(pavilion.getPavilionType());
                    if (themePavilionType == ThemePavilionType.TASK) {
                        String userId = SessionManager.getInstance().getTempUserCache().getUser().id;
                        List<BuyBean> buys = new ArrayList<>();
                        BuyBean buyBean = new BuyBean();
                        buyBean.orderType = 1;
                        // Only the first price entry's coin type goes into the single order line,
                        // with order type 1.
                        buyBean.coinType = list.get(0).coin_price_type_id;
                        buys.add(buyBean);

                        // These assignments change the fragment's own week object, not a copy, so
                        // later requests for this fragment also carry year and week 0.
                        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
                            week.week = 0;
                            week.year = 0;
                        }
                        orderPresenter.createOrder(false, false, userId, currentTheme.id, currentTheme.priceType, week, buys);
                    } else {
                        orderPresenter.loadPayments();
                    }
                } else {
                    if (list == null || list.isEmpty()) return;
                    accountDialog.setTopicPrices(list);
                    orderPresenter.loadPayments();
                }
            }

            @Override
            public void showPaymentList(List<Payment> payments) {
                if (user.type == 1) {
                    RechargeHintDialog rechargeDialog = new RechargeHintDialog(getContext());
                    rechargeDialog.show();
                }

            }

            @Override
            public void showTopicOrders(List<TopicOrder> list) {
                if (list == null) return;
                if (user.type == 1) {
                    ToastUtils.show(getContext(), "你已接受任务，请尽快完成哦");
                    refreshLayout.autoRefresh();
                } else {
                    if (list.size() == 0) {
                        Intent intent = new Intent(getContext(), RechargeActivity.class);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.show(getContext(), "购买成功");
                        refreshLayout.autoRefresh();
                    }
                }
            }

            @Override
            public void showAccounts(List<Account> accounts) {
                // Pays with the accounts the user ticked in the picker together with the account
                // list just received.
                if (user.type == 1) return;
                orderPresenter.payByAccount(accountDialog.getSelectedAccounts(), accounts);
            }

            @Override
            public void showFreeOrder(TopicFreeOrder freeOrder) {
                LogUtils.logDebug("创建成功---" + freeOrder.topic_id);
                LoadingDialogs.dismissLoading();
                ToastUtils.show(getContext(), "题目解锁成功");
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).id.equals(String.valueOf(freeOrder.topic_id))) {
                        adapter.getData().get(i).isBuy = 1;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }

            @Override
            public void onFreeOrderEmpty() {
                LoadingDialogs.dismissLoading();
            }

            @Override
            public void showFreeOrderError(String errorMsg) {
                LoadingDialogs.dismissLoading();
                ToastUtils.show(getContext(), errorMsg);
            }

            @Override
            public void showRecharges(List<Recharge> recharges) {
            }

            @Override
            public boolean isActive() {
                return !isViewDestroyed();
            }

            @Override
            public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
                LoadingDialogs.showLoading(getActivity(), msg, true, cancelListener);
            }

            @Override
            public void hideLoading() {
                LoadingDialogs.dismissLoading();
            }

            @Override
            public void showData(Object data) {
            }
        });
        ThemePavilionActivity.setDeleteListener(new ThemePavilionActivity.DeleteListener() {
            @Override
            public void onDelete() {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("是否确定要删除主题？")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete request covers every student topic id gathered in
                                // selectedTopicIds during edit mode.
                                LoadingDialog.show(getContext(), false, null);
                                statusPresenter.deleteThemes(selectedTopicIds);
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining only leaves edit mode; the gathered ids stay until the
                                // next long press clears them.
                                adapter.setEditMode(false);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .setCancelable(true)
                        .create();
                alertDialog.show();

            }
        });
    }


    /**
     * Page 1 replaces the grid and later pages append. A page of 12 or more items turns load more
     * on and fewer turns it off; for example page 1 with 12 items allows another pull, then page 2
     * with 5 items is appended and load more switches off. An empty later page also shows a
     * no-more-data toast, and an empty first page empties the grid.
     */
    @Override
    public void showItems(int page, List<Theme> themes) {
        badView.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);
        // Closes the pull indicator after a 200 ms delay.
        refreshLayout.finishRefresh(200);
        if (page == 1) {
            if (themes == null || themes.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableRefresh(true);
                if (themes.size() < 12) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
            adapter.clearData();
            adapter.setData(themes == null ? null : themes);
            adapter.notifyDataSetChanged();
        } else {
            refreshLayout.setEnableRefresh(true);
            if (themes == null || themes.size() == 0) {
                ToastUtils.show(getContext(), "暂无更多数据~");
                refreshLayout.setEnableLoadMore(false);
            } else {
                if (themes.size() < 12) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
            adapter.appendData(themes == null ? null : themes);
        }
    }


    /**
     * The error is not shown; edit mode is left and the list reloads from page 1.
     */
    @Override
    public void showRequestError(ErrorResult error) {
        adapter.setEditMode(false);
        this.page = 1;
        loadThemes(1);
    }

    /**
     * Reloads from page 1.
     */
    @Override
    public void refreshThemes() {
        this.page = 1;
        loadThemes(1);
    }

    /**
     * Shows the bad view with its reload button; showItems and hideEmpty hide it again.
     */
    @Override
    public void showEmpty() {
        showBadView();
    }

    @Override
    public void showEmptyThemes() {
        showBadView();
    }

    @Override
    public void setThemeCollected(String topicId, boolean success) {
        if (!success) return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).id.equals(topicId)) {
                adapter.getData().get(i).isParentLove = adapter.getData().get(i).isParentLove() ? 0 : 1;
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void setThemeDownloaded(String topicId, boolean success) {
        if (!success) return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).id.equals(topicId)) {
                adapter.getData().get(i).isStudentLove = adapter.getData().get(i).isStudentLove() ? 0 : 1;
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void setThemeLiked(String topicId, boolean success) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).id.equals(topicId)) {
                LogUtils.logDebug("结果为-------" + (success ? 1 : 0));
                adapter.getData().get(i).isFinish = success ? 1 : 0;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onThemeLikeClick(Theme theme, int position) {
        System.out.println("-2-----------onThemeFinishClickListener----------");
        TopicSelectedStatus status = new TopicSelectedStatus();
        status.setId(theme.id);
        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
            status.setYear(0);
            status.setWeek(0);
        } else {
            status.setYear(week.year);
            status.setWeek(week.week);
        }
        statusPresenter.likeTheme(status, position);

    }

    @Override
    public void onThemeLoveClick(Theme theme, int position) {
        System.out.println("-3-----------onThemeFinishClickListener----------");

        LogUtils.logDebug("点击了爱心");
        TopicSelectedStatus status = new TopicSelectedStatus();
        status.setId(theme.id);
        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
            status.setYear(0);
            status.setWeek(0);
        } else {
            status.setYear(week.year);
            status.setWeek(week.week);
        }
        statusPresenter.loveTheme(status, position);

    }

    @Override
    public void setThemeSelected(String topicId, boolean success) {
        if (!success) return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).id.equals(topicId)) {
                adapter.getData().get(i).isTeacherLove = adapter.getData().get(i).isTeacherLove() ? 0 : 1;
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onThemeStarClick(Theme theme, int position) {
        System.out.println("-1-----------onThemeFinishClickListener----------");
        TopicSelectedStatus status = new TopicSelectedStatus();
        status.setId(theme.id);
        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
            status.setYear(0);
            status.setWeek(0);
        } else {
            status.setYear(week.year);
            status.setWeek(week.week);
        }
        statusPresenter.starTheme(status, position);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    protected void initViews(View view) {
        LoadingDialog.show(getContext(), false, null);
        backgroundIcon = view.findViewById(R.id.backgroundIcon);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv_list_theme);
        reloadButton = view.findViewById(R.id.btn_reload);
        badView = view.findViewById(R.id.badView);
        statusPresenter = new ThemeStatusPresenter(getContext(), this);

        RecyclerHelper.getInstance().attach(recyclerView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        week = (Week) getArguments().getSerializable("KEY_OBJECT");
        topicType = getArguments().getInt("KEY_TOPIC_TYPE");
        // The topic type must be found first, since the pavilion lookup uses its pavilion id.
        topicTypeBean = SessionManager.getInstance().getTempUserCache().getTopicTypeById(topicType);
        pavilion = SessionManager.getInstance().getTempUserCache().getPavilionById(topicTypeBean.getPavilionId());
        pageIndex = getArguments().getInt("KEY_INT", 0);
        user = SessionManager.getInstance().getTempUserCache().getUser();
        badView.setVisibility(View.GONE);
        adapter = new LanguagesAdapterForTeacher(getContext(), themes, week.year, week.week, this);
        // Four columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        adapter.setClickListener(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        accountDialog = new AccountSelectDialog(getContext());
        accountDialog.setListener(this);

        selectedStatuses = new HashMap<>();
        // The base class's initViews runs last, after every field here is set.
        super.initViews(view);
    }

    private void showBadView() {
        badView.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the stories into an ArrayList for the event, then asks for the audio recording
     * permission. If refused, the user is told to allow it in settings and the loading dialog is
     * hidden. If granted, the home screen opens, the sticky event hands over the theme, stories
     * and user type, and playing audio stops; an exception on this path is only logged.
     */
    private void requestPermissionAndOpen(Theme item, List<Story> stories) {
        ArrayList<Story> stories1 = new ArrayList<>();
        stories1.addAll(stories);
        XXPermissions permissionHelper = XXPermissions.with(this);
        permissionHelper.permission("android.permission.RECORD_AUDIO");
        permissionHelper.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean b) {//未授权
                ToastUtils.show(requireContext(), "请前往设置允许录音权限");
                hideLoading();
            }

            @Override
            public void onGranted(List<String> list, boolean b) {
                try {
                    System.out.println(" -------- onGranted");
                    // The home activity is launched before the event carrying the theme and
                    // stories is posted (sticky: the activity registers later and reads it), and
                    // the background music and voice are then stopped or paused.
                    ProspectHomeActivity.launchHome(getActivity(), sceneType, topicTypeBean, week.year, week.week);
                    EventBus.getDefault().postSticky(new BaseEvent(EventCodes.OPEN_THEME_STORIES, item, stories1, Integer.valueOf(user.type)));
                    BgmPlayer.getInstance(getContext()).stop();
                    VoicePlayer.getInstance(getContext()).pause();
                    LoadingDialog.dismiss();
                } catch (Exception e) {
                    LogUtils.logDebug("跳转异常-----" + e.toString());
                }

            }
        });
    }

    @Override
    public void showLoading(String title, DialogInterface.OnCancelListener listener) {
        LoadingDialog.show(getContext(), false, null);
    }


    @Override
    public void hideLoading() {
        if (!isViewDestroyed()) {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void onBuyConfirm(boolean firstChecked, boolean secondChecked, List<BuyBean> buys) {
        // The order is for the student whose themes the list shows (loadThemes's second id); the
        // coins are the signed-in user's.
        String userId = SessionManager.getInstance().getTempUserCache().getSelectedStudent().id;
        Week orderWeek = week;
        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
            // A fresh Week carries year and week 0, so the fragment's own week object keeps its
            // year and week.
            orderWeek = new Week();
            orderWeek.week = 0;
            orderWeek.year = 0;
            orderWeek.name = week.name;
            orderWeek.endDate = week.endDate;
            orderWeek.startDate = week.startDate;
        }
        orderPresenter.createOrder(firstChecked, secondChecked, userId, currentTheme.id, currentTheme.priceType, orderWeek, buys);
    }

    @Override
    public void hideEmpty() {
        badView.setVisibility(View.GONE);
    }

    @Override
    public void showData(ThemePresenter presenter) {

    }


    @Override
    public void onItemClick(ViewGroup parent, View view, int position, final Theme item) {
        LanguagesAdapterForTeacher adapter = this.adapter;
        System.out.println("-----------LanguagesAdapterForTeacher----------" + item.getStudentTopicId());
        if (adapter.isEditMode()) {
            // The adapter's selection mark, the status map and selectedTopicIds are all updated
            // for this tap.
            boolean selected = adapter.isThemeSelected(item.id);
            adapter.setThemeSelected(item.id, !selected);
            adapter.notifyItemChanged(position);

            TopicSelectedStatus selectedStatus = new TopicSelectedStatus();
            selectedStatus.setId(item.id);
            // The listed week is stored even for the tools type; getSelectedStatuses sets it to 0
            // when the unlock list is built.
            selectedStatus.setYear(week.year);
            selectedStatus.setWeek(week.week);
            selectedStatus.setSelected(!selected);
            selectedStatuses.put(TopicSelectedStatus.generateTopicKey(item.id, week.year, week.week), selectedStatus);
            // Rebuilds selectedTopicIds without this theme's student topic id, or with it appended
            // when it was absent. For example [4, 9] becomes [4] on tapping the theme with id 9,
            // and [4, 9, 7] on tapping the one with 7.
            List<Integer> deleteList = new ArrayList<>();
            boolean contains = false;
            if (selectedTopicIds != null && selectedTopicIds.size() > 0) {
                for (int i = 0; i < selectedTopicIds.size(); i++) {
                    if (selectedTopicIds.get(i) == item.getStudentTopicId()) {
                        contains = true;
                    } else {
                        deleteList.add(selectedTopicIds.get(i));
                    }
                }
            }
            if (!contains) {
                deleteList.add(item.getStudentTopicId());
            }

            selectedTopicIds.clear();
            for (int i = 0; i < deleteList.size(); i++) {
                selectedTopicIds.add(deleteList.get(i));
            }
        } else {
            //先判断是否被锁定
            if (item.isLocked()) {
                ToastUtils.show(getContext(), "请先解锁题目");
                return;
            }
            //判断是否支持免费查看
            // 是否已购买、是否支持免费
            if (!item.isBuy()) {
                // Type 3 may open an unbought theme only if its own pavilion is LANGUAGE and it is
                // either free and unfinished, or VIP-free and the user is a VIP.
                if (3 == user.type) {
                    ThemePavilionType pavilionType = ThemePavilionType.getThemePavilionTypeById(item.pavilionType);
                    if (item.priceType == Theme.PRICE_TYPE_FREE && pavilionType == ThemePavilionType.LANGUAGE && !item.isFinish()) {
                        // 语言主题为免费，可以使用
                    } else if (item.priceType == Theme.PRICE_TYPE_VIP_FREE && pavilionType == ThemePavilionType.LANGUAGE && user.isVipUser()) {
                        // 语言主题为会员免费，vip用户可以使用
                    } else {
                        ToastUtils.show(getContext(), "请先购买主题");
                        return;
                    }
                } else if (1 == user.type) {
                    // Type 1 is checked here only when this fragment's pavilion is LANGUAGE, with
                    // the same free and VIP-free rule; other pavilions and other user types pass
                    // on.
                    ThemePavilionType pavilionType = ThemePavilionType.getThemePavilionTypeById(pavilion.getPavilionType());
                    if (pavilionType.equals(ThemePavilionType.LANGUAGE)) {
                        ThemePavilionType themePavilionType = ThemePavilionType.getThemePavilionTypeById(item.pavilionType);
                        if ((item.priceType == Theme.PRICE_TYPE_FREE
                                && themePavilionType == ThemePavilionType.LANGUAGE)
                                && !item.isFinish()
                                || (item.priceType == Theme.PRICE_TYPE_VIP_FREE && themePavilionType == ThemePavilionType.LANGUAGE && user.isVipUser())) {
                            // 语言主题为免费，可以使用

                        } else {
                            ToastUtils.show(getContext(), "请让家长购买");
                            return;
                        }

                    }
                }
            }

            // A second check for type 1 whatever the pavilion: an unbought, unfinished theme still
            // needs the free or VIP-free rule.
            if (!item.isBuy() && !item.isFinish()) {
                if (1 == user.type) {
                    ThemePavilionType themePavilionType = ThemePavilionType.getThemePavilionTypeById(item.pavilionType);
                    if ((item.priceType == Theme.PRICE_TYPE_FREE && themePavilionType == ThemePavilionType.LANGUAGE && !item.isFinish())
                            || (item.priceType == Theme.PRICE_TYPE_VIP_FREE && themePavilionType == ThemePavilionType.LANGUAGE && user.isVipUser())
                    ) {
                        // 语言主题为免费，可以使用
                    } else {
                        ToastUtils.show(getContext(), "请学生先购买主题");
                        return;
                    }
                }
            }

            // 是否使用精简版资源
            boolean useSimplifiedRes = user.type != 1 && (item.getSimplifyResFilePath() != null && !item.getSimplifyResFilePath().isEmpty());
            boolean canUsingRes;
            if (useSimplifiedRes) {
                canUsingRes = SessionManager.getInstance().getRepository().hasSimplifiedRes(item.getResFormatVersion(), item.id);
            } else {
                canUsingRes = SessionManager.getInstance().getRepository().hasSubject(item.getResFormatVersion(), item.id);
            }
            // When the chosen resource is not stored locally, the user may download it with the
            // same simplified flag, so the later check looks for what was downloaded; either way
            // the tap ends here.
            if (!canUsingRes) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("主题不存在，是否下载？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                statusPresenter.downloadTheme(item, useSimplifiedRes);
                            }
                        })
                        .setNegativeButton("否", null)
                        .setCancelable(true)
                        .create();
                alertDialog.show();
                return;
            }

            LoadingDialog.show(getContext(), false, null);
            // Both loaders flatten the subject's scene groups into one story list in group order,
            // stamping each story with its group's subject id before the permission request opens
            // the theme.
            if (useSimplifiedRes) {
                SessionManager.getInstance().getRepository().loadSubjectPack(item.getResFormatVersion(), item.id, new ResultCallback<Subject>() {

                    @Override
                    public void onError(int resultCode, String message) {
                        hideLoading();
                        // Only this path hides the loading dialog on error.
                        ToastUtils.show(getActivity(), "此主题不是在本机制作，不能编辑");
                    }

                    @Override
                    public void onSuccess(Subject subject) {
                        LogUtils.logDebug("获取图景分组数据", "图景分组数量" + subject.getSceneGroups().size());
                        LogUtils.logDebug("获取数据", "数据为--" + new Gson().toJson(subject));
                        LogUtils.logDebug("查看主题详情,本地数据返回", subject);
                        List<SceneGroup> sceneGroups = subject.getSceneGroups();
                        List<Story> stories = new ArrayList<>();

                        for (SceneGroup sceneGroup : sceneGroups) {
                            for (Story story : sceneGroup.getStories()) {
                                story.setSubjectId(sceneGroup.getSubjectId());
                            }
                            stories.addAll(sceneGroup.getStories());
                        }
                        requestPermissionAndOpen(item, stories);
                    }
                });
            } else {
                SessionManager.getInstance().getRepository().fetchSubject(item.getResFormatVersion(), item.id, new ResultCallback<Subject>() {
                    @Override
                    public void onError(int resultCode, String message) {
                        ToastUtils.show(getActivity(), "此主题不是在本机制作，不能编辑");
                    }

                    @Override
                    public void onSuccess(Subject subject) {
                        List<SceneGroup> sceneGroups = subject.getSceneGroups();
                        List<Story> stories = new ArrayList<>();
                        for (SceneGroup sceneGroup : sceneGroups) {
                            for (Story story : sceneGroup.getStories()) {
                                story.setSubjectId(sceneGroup.getSubjectId());
                            }
                            stories.addAll(sceneGroup.getStories());
                        }
                        requestPermissionAndOpen(item, stories);
                    }
                });
            }
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, Theme item) {
        LanguagesAdapterForTeacher adapter = this.adapter;
        if (adapter.isEditMode()) {
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new BaseEvent(EventCodes.EDIT_MODE_THEME_PAVILION, false));
            return false;
        }
        selectedStatuses.clear();
        selectedTopicIds.clear();
        adapter.clearSelection();
        adapter.setEditMode(true);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new BaseEvent(EventCodes.EDIT_MODE_THEME_PAVILION, true));
        return false;
    }

    @Override
    public void showExchangeResult(ExchangeTheme exchangeTheme) {
        if (user.type != 1) return;
        ToastUtils.show(getContext(), "购买成功");
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        BgmPlayer.getInstance(getContext()).stop();
        VoicePlayer.getInstance(getContext()).pause();
        super.onDestroyView();
    }

    /**
     * Being sticky, this also receives the latest matching event posted before registration. Every
     * branch but the refresh one acts only when the event's topic type is this fragment's own
     * object and isNeedsInit() returns false.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        //切换周次
        if (EventCodes.CHANGE_WEEK_THEME_PAVILION == baseEvent.eId) {
            LogUtils.logDebug("切换周次------CHANGE_WEEK_THEME_PAVILION---");
            SchoolPavilionBean.TopicTypeBean type = (SchoolPavilionBean.TopicTypeBean) baseEvent.data;
            Week week = (Week) baseEvent.data2;
            // The week is compared by reference and adopted even when the topic type does not
            // match, so a later load here uses it too.
            boolean isChangeWeek = this.week != week;
            this.week = week;
            if (this.topicTypeBean == type && isChangeWeek && !isNeedsInit()) {
                page = 1;
                LoadingDialog.show(getContext(), false, null);
                // Resets to page 1 and runs the load 300 ms later.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadThemes(page);
                    }
                }, 300);
            }
        } else if (EventCodes.CHANGE_STUDENT_THEME_PAVILION == baseEvent.eId) {// 请求数据
            if (!isViewDestroyed()) {
                LogUtils.logDebug("请求数据------CHANGE_STUDENT_THEME_PAVILION---");
            }
            SchoolPavilionBean.TopicTypeBean type = (SchoolPavilionBean.TopicTypeBean) baseEvent.data;
            Week week = (Week) baseEvent.data2;
            // A student change adopts the event's week and reloads page 1 at once, without the
            // delay.
            if (this.topicTypeBean == type && !isNeedsInit()) {
                LoadingDialog.show(getContext(), false, null);
                this.week = week;
                page = 1;
                loadThemes(1);
            }
        } else if (EventCodes.CLICK_LOCKER_THEME_PAVILION == baseEvent.eId) {//解锁选中的题目
            SchoolPavilionBean.TopicTypeBean type = (SchoolPavilionBean.TopicTypeBean) baseEvent.data;
            if (this.topicTypeBean == type && !isNeedsInit()) {
                LogUtils.logDebug("请求数据------CLICK_LOCKER_THEME_PAVILION---" + new Gson().toJson(adapter.getSelectedThemes()));
                // With any selected themes the unlock dialog opens; when it reports success the
                // status map is reset, edit mode ends here and for other subscribers, and the list
                // refreshes. With none selected, edit mode simply ends.
                List<TopicSelectedStatus> selectedTopicIds = getSelectedStatuses();
                if (selectedTopicIds.size() > 0) {
                    FragmentDialogUnlockTheme fragment = FragmentDialogUnlockTheme.newInstance();
                    fragment.setTopics(selectedTopicIds);
                    fragment.setListener(new FragmentDialogUnlockTheme.UnlockCallback() {
                        @Override
                        public void onUnlocked(List<TopicSelectedStatus> selectedThemeIds) {
                            selectedStatuses = new HashMap<>();
                            EventBus.getDefault().post(new BaseEvent(EventCodes.EDIT_MODE_THEME_PAVILION, false));
                            refreshLayout.autoRefresh();
                            adapter.setEditMode(false);
                        }
                    });
                    // The presenter is built with the dialog as its view before the dialog is
                    // shown.
                    ClassManagePresenter presenter = new ClassManagePresenter(getActivity(), fragment);
                    fragment.show(getActivity().getSupportFragmentManager(), FragmentDialogUnlockTheme.class.getCanonicalName());
                } else {
                    adapter.setEditMode(false);
                    EventBus.getDefault().post(new BaseEvent(EventCodes.EDIT_MODE_THEME_PAVILION, false));
                }
            }
        } else if (EventCodes.CHANGE_TYPE_THEME_PAVILION == baseEvent.eId) {//切换类型
            SchoolPavilionBean.TopicTypeBean type = (SchoolPavilionBean.TopicTypeBean) baseEvent.data;
            // data2 must unbox to an int; the reload also needs this fragment's pageIndex to
            // match, and it reloads the current page rather than page 1.
            int current = (int) baseEvent.data2;
            LogUtils.logDebug("切换类型--通知--收到--" + pageIndex + " -- current -- " + current);
            if (this.topicTypeBean == type && !isNeedsInit() && current == pageIndex) {
                LogUtils.logDebug("切换类型--通知--收到--发起请求");
                LoadingDialog.show(getContext(), false, null);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadThemes(page);
                    }
                }, 300);
            }
        } else if (EventCodes.REFRESH_THEME_PAVILION == baseEvent.eId) {//切换类型
            // Acts only when data is this fragment's page index; null or another index is ignored,
            // otherwise the refresh animation plays and the current page reloads after 300 ms.
            if (baseEvent.data == null || (int) baseEvent.data != pageIndex) return;

            LogUtils.logDebug("切换类型--通知--收到--发起请求");
            LoadingDialog.show(getContext(), false, null);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefreshAnimationOnly();
                    loadThemes(page);
                }
            }, 300);
        }


    }

    /**
     * Returns the map entries marked selected, in HashMap order, which is not the tap order. For
     * the tools type the stored status objects themselves get year and week 0.
     */
    private List<TopicSelectedStatus> getSelectedStatuses() {
        List<TopicSelectedStatus> topics = new ArrayList<>();
        if (selectedStatuses != null) {
            for (String key : selectedStatuses.keySet()) {
                TopicSelectedStatus status = selectedStatuses.get(key);
                if (status != null && status.isSelected()) {
                    if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
                        status.setWeek(0);
                        status.setYear(0);
                    }
                    topics.add(status);
                }
            }
        }
        return topics;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showAttachFiles(List<AttachFiles> files) {
        System.out.println("-4-----------onThemeFinishClickListener----------");
        BgmPlayer.getInstance(getContext()).stop();
        VoicePlayer.getInstance(getContext()).pause();
        FragmentVideoPlay fragment = new FragmentVideoPlay((ArrayList<AttachFiles>) files, new FragmentVideoPlay.PlayCallback() {
            @Override
            public void onClose() {
                VoicePlayer.getInstance(getContext()).resume();
            }
        });
        fragment.show(getChildFragmentManager(), FragmentVideoPlay.class.getCanonicalName());
    }

    @Override
    public void onThemeFinishClick(Theme theme) {
        System.out.println("-0-----------onThemeFinishClickListener----------");
        ThemePavilionType themePavilionType = ThemePavilionType.getThemePavilionTypeById(pavilion.getPavilionType());
        int type = user.type;
        if (type == 2) {
            if (theme.isBuy()) {
                // 检查权限
                if (!SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.TOPIC_FINISH.toString())) {
                    // Without the TOPIC_FINISH permission code the dialog is never shown.
                    ToastUtils.show(getActivity(), getString(R.string.no_permission));
                    return;
                }
                ThemeFinishDialog dialog = new ThemeFinishDialog(getContext());
                dialog.setListener(new ThemeFinishDialog.ThemeFinishListener() {
                    @Override
                    public void onAnswer(boolean yes) {
                        TopicSelectedStatus status = new TopicSelectedStatus();
                        status.setId(theme.id);
                        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
                            status.setWeek(0);
                            status.setYear(0);
                        } else {
                            status.setYear(week.year);
                            status.setWeek(week.week);
                        }
                        // The dialog's yes or no becomes 1 or 0 for the finish request, with the
                        // tools type sending year and week 0.
                        statusPresenter.finishTheme(yes ? 1 : 0, status);
                    }
                });
                dialog.show();
            }
        } else if (type == 1) {
            if (theme.isFinish()) {
                // Either branch shows the same toast: reaching the else branch means the pavilion
                // is FINANCIAL, which is not TASK.
                if (!ThemePavilionType.getThemePavilionTypeById(pavilion.getPavilionType()).equals(ThemePavilionType.FINANCIAL)) {
                    ToastUtils.show(getContext(), "题目已完成，无需再购买");
                } else if (themePavilionType != ThemePavilionType.TASK) {
                    ToastUtils.show(getContext(), "题目已完成，无需再购买");
                }
                return;
            }
            if (theme.isBuy()) {// 已购买不能再次购买
                // Non-FINANCIAL pavilions say the theme is bought; FINANCIAL ones say it is
                // exchanged.
                if (!ThemePavilionType.getThemePavilionTypeById(pavilion.getPavilionType()).equals(ThemePavilionType.FINANCIAL)) {
                    ToastUtils.show(getContext(), "题目已购买");
                } else if (themePavilionType != ThemePavilionType.TASK) {
                    ToastUtils.show(getContext(), "题目已兑换");
                }
                return;
            }
            if (themePavilionType == ThemePavilionType.FINANCIAL) {
                // 查询星星余额后兑换
                TopicStatisticsRequester.getInstance().fetchWeekTopicStatistics(Integer.parseInt(SessionManager.getInstance().getTempUserCache().getUser().id), new ResultCallback<TopicStatistics>() {
                    @Override
                    public void onError(int resultCode, String message) {
                        ToastUtils.show(getActivity(), resultCode, "查询星星余额失败，请稍候再试");
                    }

                    @Override
                    public void onSuccess(TopicStatistics data) {
                        // Pay type 1 buys with stars straight away, with no balance check and no
                        // dialog.
                        if (theme.getPayTypeId() == 1) {
                            TopicSelectedStatus status = new TopicSelectedStatus();
                            status.setId(theme.id);
                            if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
                                status.setYear(0);
                                status.setWeek(0);
                            } else {
                                status.setYear(week.year);
                                status.setWeek(week.week);
                            }
                            statusPresenter.buyWithStars(status, theme.starPriceBlue, theme.starPriceYellow, theme.starPriceRed, theme.starPriceViolet, theme.starPriceOrange, theme.starPriceCyan, theme.starPriceGreen);
                        } else {
                            // 只检查第一个需要的星星类型是否足够
                            boolean enough = true;
                            if (theme.starPriceBlue != 0) {
                                enough = data.starBlue >= theme.starPriceBlue;
                            } else if (theme.starPriceYellow != 0) {
                                enough = data.starYellow >= theme.starPriceYellow;
                            } else if (theme.starPriceRed != 0) {
                                enough = data.starRed >= theme.starPriceRed;
                            } else if (theme.starPriceViolet != 0) {
                                enough = data.starPurple >= theme.starPriceViolet;
                            } else if (theme.starPriceOrange != 0) {
                                enough = data.starOrange >= theme.starPriceOrange;
                            } else if (theme.starPriceCyan != 0) {
                                enough = data.starCyan >= theme.starPriceCyan;
                            } else if (theme.starPriceGreen != 0) {
                                enough = data.starGreen >= theme.starPriceGreen;
                            }
                            System.out.println(new Gson().toJson(data) + "--------queryScore-------" + new Gson().toJson(theme));
                            if (enough) {
                                GiftExchangeDialog exchangeDialog = new GiftExchangeDialog(getActivity(), new GiftExchangeDialog.BuyListener() {
                                    @Override
                                    public void onBuy() {
                                        TopicSelectedStatus status = new TopicSelectedStatus();
                                        status.setId(theme.id);
                                        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
                                            status.setYear(0);
                                            status.setWeek(0);
                                        } else {
                                            status.setYear(week.year);
                                            status.setWeek(week.week);
                                        }
                                        statusPresenter.buyWithStars(status, theme.starPriceBlue, theme.starPriceYellow, theme.starPriceRed, theme.starPriceViolet, theme.starPriceOrange, theme.starPriceCyan, theme.starPriceGreen);
                                    }
                                });
                                // The dialog gets the balance object with the theme's prices
                                // copied in; violet prices go into the purple fields.
                                data.setStarPriceBlue(theme.starPriceBlue);
                                data.setStarPriceYellow(theme.starPriceYellow);
                                data.setStarPriceRed(theme.starPriceRed);
                                data.setStarPricePurple(theme.starPriceViolet);
                                data.setStarPriceOrange(theme.starPriceOrange);
                                data.setStarPriceCyan(theme.starPriceCyan);
                                data.setStarPriceGreen(theme.starPriceGreen);
                                exchangeDialog.setStatistics(data);
                                exchangeDialog.setMode(theme.getPayTypeId());
                                exchangeDialog.show();
                            } else {
                                ToastUtils.show(getActivity(), "星星数量不足");
                            }
                        }
                    }
                });
            } else if (themePavilionType == ThemePavilionType.TASK) {
                // 调用创建预订单接口
                LoadingDialogs.showLoading(getActivity(), "请稍后", true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        orderPresenter.cancelRequest();
                    }
                });
                orderPresenter.createTaskOrder(theme.id);
            } else {
                System.out.println("-1-----------请让家长购买-------------");

                ToastUtils.show(getContext(), "请让家长购买");
            }
            // Recorded after the request is started, for showTopicPrices and onBuyConfirm to read.
            currentTheme = theme;
        } else {
            if (theme.isFinish()) {
                if (!ThemePavilionType.getThemePavilionTypeById(pavilion.getPavilionType()).equals(ThemePavilionType.FINANCIAL)) {
                    ToastUtils.show(getContext(), "题目已完成，无需再购买");
                } else if (themePavilionType != ThemePavilionType.TASK) {
                    ToastUtils.show(getContext(), "题目已完成，无需再购买");
                }
                return;
            }
            // For these users a bought theme goes to the finish dialog, behind the same permission
            // check as type 2.
            if (theme.isBuy()) {
                // 检查权限
                if (!SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.TOPIC_FINISH.toString())) {
                    ToastUtils.show(getActivity(), getString(R.string.no_permission));
                    return;
                }
                ThemeFinishDialog dialog = new ThemeFinishDialog(getContext());
                dialog.setListener(new ThemeFinishDialog.ThemeFinishListener() {
                    @Override
                    public void onAnswer(boolean yes) {
                        TopicSelectedStatus status = new TopicSelectedStatus();
                        status.setId(theme.id);
                        if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
                            status.setWeek(0);
                            status.setYear(0);
                        } else {
                            status.setYear(week.year);
                            status.setWeek(week.week);
                        }
                        statusPresenter.finishTheme(yes ? 1 : 0, status);
                    }
                });
                dialog.show();
                return;
            }
            if (themePavilionType == ThemePavilionType.LANGUAGE) {
                LoadingDialogs.showLoading(getActivity(), "请稍后", true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        orderPresenter.cancelRequest();
                    }
                });
                // 免费或会员免费的主题直接调用免费下单接口
                if (theme.priceType != Theme.PRICE_TYPE_FREE && theme.priceType != Theme.PRICE_TYPE_VIP_FREE) {
                    orderPresenter.createTaskOrder(theme.id);
                } else {
                    if (topicTypeBean.getType() == TopicType.TOOLS.getValue()) {
                        week.week = 0;
                        week.year = 0;
                    }
                    OrderForFree order = new OrderForFree();
                    order.price_type = theme.priceType;
                    // Integer.valueOf throws NumberFormatException if the student or theme id is
                    // not a plain number.
                    order.student_id = Integer.valueOf(SessionManager.getInstance().getTempUserCache().getSelectedStudent().id);
                    order.week = week;
                    order.topic_id = Integer.valueOf(theme.id);
                    orderPresenter.createFreeOrder(order);
                }
            } else {
                // Any pavilion other than LANGUAGE only shows a no-permission toast.
                ToastUtils.show(getContext(), "没有权限操作");
            }
            currentTheme = theme;
        }
    }

}
