/*
 * Shows the themes of one pavilion type in a paged four-column grid and runs the edit, clone,
 * save, upload, delete and refresh flows started from each item's popup menu. ThemePresenter2 does
 * the loading and uploading and calls back into the ThemeDetailView methods here (showItems,
 * showThemeFile, updateThemeProgress and others), while EventBus events bring in filters, reloads,
 * themes added elsewhere and file-ready notices. Submitting the edit dialog may first wait for a
 * new cover file and compress it; then ensureThemeResource and showThemeError start a chain that
 * uploads the cover, thumbnails and other files one at a time. Each upload callback starts the
 * next step, and the last step calls createTheme or createThemeCopy depending on payTypeId. The
 * chain shares currentTheme, coverFilePath, the pending paths, the thumbnail types and
 * attachFiles, so currentTheme must be set before it starts.
 */
package com.telritra.android.maker.ui.fragment.make;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.CaringType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ThemesAdapter;
import com.telritra.android.maker.data.bean.network.AttachFiles;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.childscene.LoadingView;
import com.telritra.android.maker.childscene.ThemeDetailView;
import com.telritra.android.maker.presenter.scene.ThemePresenter2;
import com.telritra.android.maker.ui.activity.make.StoryGroupListActivity;
import com.telritra.android.maker.ui.fragment.base.LazyFragment;
import com.telritra.android.maker.utils.FileReadyNotifier;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.RecyclerHelper;
import com.telritra.android.maker.widget.CreateThemeDialog;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.MorePopupHelper;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The fragment is its adapter's click and item-menu listener and the presenter's view; the
 * listener classes in this package reach into its package-private fields and methods.
 */
public class FragmentMakePavilionDetails extends LazyFragment<LoadingView> implements ItemClickListener<Theme>, ThemesAdapter.ThemeItemListener, ThemeDetailView {


    @BindView(R2.id.rv_pavilion_details)
    RecyclerView rvPavilionDetails;
    @BindView(R2.id.srMakeDetails)
    SmartRefreshLayout srMakeDetails;

    /**
     * Package-private so the menu and confirm listeners can call delete, upload and detail
     * requests on it directly.
     */
    ThemePresenter2 themePresenter; //主题处理

    private ThemesAdapter adapter;

    /**
     * Set by CloneConfirmListener to the cloned copy before the edit dialog opens; the upload
     * chain and showThemeDetail dereference it without null checks.
     */
    Theme currentTheme;    //当前操作的主题
    /**
     * Read from the "KEY_INT" argument; a theme whose type equals it is inserted into this grid,
     * and a theme of any other type is announced by event instead.
     */
    int pavilionType;   //馆区类型
    private CreateThemeDialog editDialog;
    /**
     * The non-empty paths are uploaded in the order topic thumbnail, scene thumbnail, pending
     * file, narration; the progress callbacks set the two thumbnail paths to "" once their upload
     * is done.
     */
    String topicThumbPath;  //话题缩略图
    String sceneThumbPath;  //图景缩略图
    String pendingFilePath; //待上传文件
    String narratePath;
    private PicturePickUtils picturePicker;

    /**
     * Reset to null each time the edit dialog opens; it holds a newly chosen cover and then its
     * compressed copy, and it is uploaded when currentTheme has no cover file id.
     */
    private String coverFilePath;
    /**
     * The three filters are set together by FILTER_THEMES, cleared by CLEAR_FILTER and onDestroy,
     * and passed with every page request.
     */
    private String filterName;

    /**
     * The next page to request, starting at 1; every request increments it, so once the first page
     * has been requested it holds 2.
     */
    private int pageNo = 1;

    private String filterAuthor;

    private String filterCode;
    /**
     * Set by submitStarPrices and reset to -1 when the edit dialog opens. Any value other than -1 sends the final step to
     * createThemeCopy instead of createTheme.
     */
    int payTypeId = -1;  //是否克隆标记,-1,不是克隆

    /**
     * Id of the dialog view that opened the last picker, used to route the picked file and its
     * preview back to that view.
     */
    private int clickedViewId;
    /**
     * Thumbnail media type chosen in the dialog; -1 means none was chosen, and the chain resets
     * both types to -1 after applying them to the attachments.
     */
    private int topicThumbType = -1;
    private int sceneThumbType = -1;
    /**
     * The adapter is given this same list object, so adding here and then notifying the adapter
     * updates the grid.
     */
    private List<Theme> themes = new ArrayList<>();
    /**
     * Collects the files uploaded in one edit session; a new list replaces it whenever the edit
     * dialog opens, and it is assigned to currentTheme.attachFilesList at the end of the chain.
     */
    private List<AttachFiles> attachFiles = new ArrayList<>();  //主题关联文件列表
    /**
     * Unique per fragment instance; only FILE_READY or FILE_FAILED events whose data equals this
     * tag are acted on.
     */
    private String requestTag = String.valueOf(EventCodes.nextId());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_pavilion_details;
    }

    @Override
    public boolean isActive() {
        return true;
    }


    /**
     * Creates the presenter, reads the pavilion type, sets up the grid and the pull listeners, and
     * registers for events; the arguments must come from newInstance, or getInt is called on null.
     */
    @Override
    protected void initViews(View view) {
        themePresenter = new ThemePresenter2(getContext(), this);
        pavilionType = getArguments().getInt("KEY_INT");

        adapter = new ThemesAdapter(getContext(), themes, this, this);
        adapter.setHasStableIds(true);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvPavilionDetails.setLayoutManager(layoutManager);
        rvPavilionDetails.setAdapter(adapter);

        RecyclerHelper.getInstance().attach(rvPavilionDetails);

        final EventBus eventBus = EventBus.getDefault();
        // EventBus throws when a subscriber that is already registered registers again, so
        // registration happens only if the fragment is not registered yet.
        if (!eventBus.isRegistered(this)) {
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
        }

        // Load-more requests the current pageNo, which the previous request already advanced.
        srMakeDetails.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadThemePage();
            }
        });

        srMakeDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showItems clear the old items before it adds the new
                // ones.
                pageNo = 1;
                loadThemePage();
            }
        });

        SessionManager.getInstance().getTempUserCache().refresh();
    }

    /**
     * Local directory for a theme's resources; refresh, download and background saves use it.
     */
    private String getThemeDir(String themeId) {
        return SessionManager.getInstance().getTempRepository().getSubjectDir(themeId);
    }

    @Override
    public void showData(LoadingView loadingView) {
    }

    /**
     * Called when the lazy fragment initialises its data, and loads the first page.
     */
    @Override
    protected void initData2() {
        LogUtils.log("请求数据----initData()");
        loadThemePage();
    }

    /**
     * Shows the loading dialog, requests pageNo and only then advances it; after a refresh page 1
     * is requested and 2 is left for the next load-more.
     */
    private void loadThemePage() {
        LoadingDialog.show(getContext(), false, null);
        themePresenter.loadThemes(pavilionType, pageNo, filterAuthor, filterName, filterCode);
        pageNo++;
    }

    /**
     * 判断是否是支持的资源格式
     * currentTheme和theme可能不是同一个值，currentTheme在【克隆】逻辑中，theme一直保留原始对象
     *
     * @param theme
     * @return true - 是支持的;
     */
    final boolean isResFormatSupported(Theme theme) {
        // A theme is supported only when its format version is non-empty and exactly equals the
        // app's; an empty or null version, or any other string, returns false.
        if (TextUtils.isEmpty(theme.getResFormatVersion()) || !theme.getResFormatVersion().equals(AppContextHolder.getResFormatVersion())) {
            return false;
        }
        return true;
    }

    /**
     * Presenter callback after a clone is created. A disk thread copies currentTheme's local
     * subject to the new theme's id, applies the theme's fields and cover to it and saves it,
     * while this thread at once hides loading and shows the theme.
     */
    @Override
    public void showThemeDetail(final Theme theme) {
        // The ids are read now, before the disk task runs, so currentTheme must be non-null at
        // this point.
        final String currentId = currentTheme.id;
        final String themeId = theme.id;
        System.out.println("-----Theme------" + new Gson().toJson(theme));

        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // A null result is treated as failure; the toast is posted to the main thread and
                // skipped if the view has been destroyed.
                Subject subject = SessionManager.getInstance().getTempRepository().copySubject(currentTheme.getResFormatVersion(), currentId, themeId);
                if (null == subject) {
                    AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (!isViewDestroyed()) {
                                hideLoading();
                                ToastUtils.show(getContext(), "克隆资源失败");
                            }
                        }
                    });
                    return;
                }
                subject.setName(theme.title);
                subject.setHasNarration(theme.hasNarrate());
                subject.setAuthor(theme.author);
                subject.setCaringTypeId(theme.caringTypeId);
                subject.setTrainType(theme.trainTypeList);
                subject.setTopicType(String.valueOf(theme.type));
                subject.setPayTypeId(theme.payTypeId);
                subject.setStarPriceBlue(theme.starPriceBlue);
                subject.setStarPriceYellow(theme.starPriceYellow);
                subject.setStarPriceRed(theme.starPriceRed);
                subject.setStarPriceViolet(theme.starPriceViolet);
                subject.setStarPriceOrange(theme.starPriceOrange);
                subject.setStarPriceCyan(theme.starPriceCyan);
                subject.setStarPriceGreen(theme.starPriceGreen);
                // Any exception from these two setters is ignored, so the background save and the
                // subject save still run.
                try {
                    subject.setScoreType(theme.scoreType);
                } catch (Exception ignored) {
                }
                try {
                    subject.setScorePermission(theme.scorePermission);
                } catch (Exception ignored) {
                }
                Resource background = subject.getBackground();
                // A subject without a background gets a new one, so the background is always
                // saved into the subject directory.
                if (null == background) {
                    background = new Background();
                }
                String dir = SessionManager.getInstance().getTempRepository().getSubjectDir(subject.getId());
                // Without a new cover, the background keeps its existing source path.
                if (null != coverFilePath) {
                    background.setSrcPath(coverFilePath);
                }
                // The background is saved into the new subject's directory before the subject
                // record is saved.
                background.save(dir);
                SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        ToastUtils.show(getContext(), "克隆资源失败");
                    }

                    @Override
                    public void onSuccess(Subject data) {
                        // On success the edit dialog is closed and dropped, but only while the
                        // view still exists.
                        if (!isViewDestroyed()) {
                            hideLoading();
                            if (null != editDialog) {
                                editDialog.dismiss();
                                editDialog = null;
                            }
                            ToastUtils.show(getContext(), "克隆成功");
                        }
                    }
                });
            }
        });

        // Loading is hidden and the list updated without waiting for the disk task above.
        hideLoading();
        // Example: in the fragment for type 2, a clone of type 2 goes to the top of this grid,
        // while a clone of type 3 is posted as THEME_CLONED for the instance showing type 3 to
        // insert.
        if (pavilionType == theme.type) {
            //pavilionType当前馆类型
            //theme.type主题类型
            LogUtils.log("克隆相同ID");
            themes.add(0, theme);
            adapter.notifyItemInserted(0);
            rvPavilionDetails.getLayoutManager().scrollToPosition(0);

        } else {
            LogUtils.log("克隆不同ID");
            EventBus.getDefault().post(new BaseEvent(EventCodes.THEME_CLONED, theme));
        }
        }

    public int getPavilionType() {
        return this.pavilionType;
    }

    /**
     * Opens a theme for editing only if its format is supported and its status is neither 1 nor 2,
     * with a separate toast for each refusal; the menu listener calls this with a null parent and
     * view, and neither is used.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, int position, Theme theme) {
        if (!this.isResFormatSupported(theme)) {
            ToastUtils.show(this.getContext(), "不支持该资源，请下载最新版本的App");
        } else {
            if (theme.status == 1) {
                ToastUtils.show(this.getContext(), "主题审核中，暂时不能查看");
            } else if (theme.status == 2) {
                ToastUtils.show(this.getContext(), "主题已上传，暂不支持修改");
            } else {
                // openStoryGroupEditor dismisses this dialog on each of its paths.
                LoadingDialog.show(this.getContext(), "加载中", false, null);
                this.openStoryGroupEditor(theme, position);
            }
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, Theme theme) {
        return false;
    }

    @Override
    public void showItemMenu(int position, Theme theme, View anchorView) {
        // Status 1 or 2 hides delete, save and refresh; the left entry needs a local scene group
        // and reads as view for uploaded themes and as upload otherwise; clone is always offered.
        boolean hasActionMenu = !(1 == theme.status || 2 == theme.status);
        boolean isLocalToTemp = SessionManager.getInstance().getTempRepository().hasSceneGroup(theme.getResFormatVersion(), theme.id);
        boolean canUpload = 2 == theme.status;
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int xOff = anchorLocation[0];
        int yOff = anchorLocation[1] + getResources().getDimensionPixelSize(R.dimen.M22);
        // Example: a status-0 theme made on this device shows all five entries and shifts left by
        // M220, an uploaded theme not on this device shows only clone and shifts by M33, and the
        // other two cases use M162.
        if (isLocalToTemp && hasActionMenu) {
            xOff -= getResources().getDimensionPixelSize(R.dimen.M220);
        } else if (!isLocalToTemp && !hasActionMenu) {
            xOff -= getResources().getDimensionPixelSize(R.dimen.M33);
        } else {
            xOff -= getResources().getDimensionPixelSize(R.dimen.M162);
        }

        new MorePopupHelper().showMorePopupForFragment(this,
                isLocalToTemp ? canUpload ? "查看" : "上传" : null,
                hasActionMenu ? "删除" : null, "克隆", hasActionMenu ? "保存" : null,
                hasActionMenu ? "刷新" : null,
                new ThemeActionMenuListener(this, theme, position),
                xOff, yOff);
    }

    /**
     * A null theme only gets a toast; confirming deletes the theme's local directory and then
     * downloads and applies its resource file into that same directory for the list position.
     */
    @Override
    public void showRefreshDialog(final Theme theme, final int position) {
        if (theme == null) {
            ToastUtils.show(getContext(), "刷新失败,请检查主题Id");
            return;
        }
        new AlertDialog.Builder(getActivity(), 3)
                .setMessage("是否确定要 刷新 主题？")
                .setPositiveButton("刷新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The old directory is removed first, so the download fills an empty
                        // directory and does not mix with stale files.
                        String dir = SessionManager.getInstance().getTempRepository().getSubjectDir(theme.id);
                        //先清掉本地旧的资源目录
                        if (FileUtils.fileExists(dir)) {
                            FileUtils.deleteDirectory(dir);
                        }
                        themePresenter.downloadThemeAndApply(theme.getResFormatVersion(), theme.id, theme.getResFilePath(), dir, position);
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Only themes with a local scene group can be edited; the local subject is fetched, given the
     * list theme's status, code and name, and the story group screen is launched.
     */
    private void openStoryGroupEditor(final Theme theme, final int position) {
        if (!SessionManager.getInstance().getTempRepository().hasSceneGroup(theme.getResFormatVersion(), theme.id)) {
            ToastUtils.show(getContext(), "此主题不是在本机制作，不能编辑");
            LoadingDialog.dismiss();
            return;
        }
        SessionManager.getInstance().getTempRepository().fetchSubject(theme.getResFormatVersion(), theme.id, new ResultCallback<Subject>() {
            @Override
            public void onError(int code, String errorMsg) {
                LogUtils.log("查看主题" + theme.id + ",非本机制作,title=" + theme.title + ",后台图景数" + theme.count);
                ToastUtils.show(getActivity(), "此主题不是在本机制作，不能编辑");
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Subject data) {
                List<Story> stories = data.getStories();
                data.setSceneGroups(data.getSceneGroups());
                LogUtils.log("查看主题" + theme.id + ",本地图景数=" + (null==stories?0:stories.size()) + ",title=" + theme.title + ",后台图景数" + theme.count);
                data.setStories(stories);
                data.setStatus(theme.status);
                data.setCode(theme.topicCode);
                data.setName(theme.title);
                StoryGroupListActivity.launch(getContext(), position, pavilionType, theme.pavilionId, theme.cover,theme.scoreType,theme.scorePermission);
                // Posted sticky so a subscriber that registers after the launch still receives the
                // subject.
                EventBus.getDefault().postSticky(new BaseEvent(EventCodes.OPEN_SUBJECT, data));
                LoadingDialog.dismiss();
            }
        });
    }


    /**
     * Resets the cover path, pay type and attachment list for a new session, then opens the dialog
     * on theme. Both submit callbacks write the form into theme, then either go straight to
     * ensureThemeResource when the cover is unchanged or first wait for the new cover file.
     */
    final void showThemeEditDialog(final Theme theme) {
        coverFilePath = null;
        payTypeId = -1;
        attachFiles = new ArrayList<>();
        editDialog = new CreateThemeDialog(this.getActivity());
        final SchoolPavilionBean pavilionBean = SessionManager.getInstance().getTempUserCache().getPavilionById(theme.pavilionId);
        editDialog.showEditDialog(theme, pavilionBean, true, new CreateThemeDialog.RenterListener() {

            @Override
            public void submitTheme(String title, String author, String topicCode, SchoolPavilionBean.TopicTypeBean type, String difficulty, String hasNarration
                    , String coverFilePath, int caringTypeId, int maxResetTimes, String MaxOpen, String openTime,int difficultyMin,int difficultyMax,List<String> trainTypes,int scoreType,int scorePermission) {
                // In a clone, theme is the copy that CloneConfirmListener made current, so these
                // writes land on the currentTheme that the chain reads later.
                theme.title = title;
                theme.author = author;
                theme.topicCode = topicCode;
                theme.type = type.getId();
                theme.setHasNarrate(hasNarration);
                theme.caringTypeId = caringTypeId;
                theme.maxResetTimes = maxResetTimes;
                theme.difficultyMax = difficultyMax;
                theme.difficultyMin = difficultyMin;
                theme.trainTypeList = trainTypes;
                theme.scoreType = scoreType;
                theme.scorePermission = scorePermission;
                // The scene count comes from the local repository, not from the form.
                theme.count = SessionManager.getInstance().getTempRepository().getSceneGroupIndex(theme.getResFormatVersion(), theme.id);
                LogUtils.log("获取图景数--"+theme.count);
                // A null cover, or the same path as before, counts as unchanged, so no file wait
                // or compression happens.
                if (null == theme.cover || theme.cover.equals(coverFilePath)) {
                    ensureThemeResource();
                } else {
                    //用户修改了封面文件
                    //修正旧有数据
                    theme.coverFid = null;
                    theme.thumb = null;
                    theme.thumbFid = null;

                    if (FileUtils.fileExists(coverFilePath)) {
                        // The parameter shadows the field, so the field is set explicitly;
                        // compressImage and the file-ready handler read it.
                        FragmentMakePavilionDetails.this.coverFilePath = coverFilePath;
                        // After 300 ms FileReadyNotifier is asked about the file under requestTag;
                        // the outcome is handled in onEventMainThread.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FileReadyNotifier.notifyWhenFileReady(getActivity(), new File(coverFilePath), requestTag);
                            }
                        }, 300);
                    } else {
                        hideLoading();
                        ToastUtils.show(getContext(), "封面设置出错");
                    }
                }
            }

            // A press on iv_thumb opens the cropping gallery and any other view opens the
            // single-image gallery; without permission only the request is made, and the
            // permission result later opens the single-image gallery.
            @Override
            public void onCoverClick(int viewId) {
                clickedViewId = viewId;
                if (PermissionUtils.hasPermissions(getActivity())) {
                    if (clickedViewId == R.id.iv_thumb) {
                        PicturePickUtils.openFragmentGalleryWithCrop(FragmentMakePavilionDetails.this, 4, 3, 400, 300);
                    } else {
                        PicturePickUtils.openSingleImageFragmentGallery(FragmentMakePavilionDetails.this);

                    }
                } else {
                    PermissionUtils.requestPermissions(FragmentMakePavilionDetails.this);
                }
            }

            // Works like submitTheme, but it also stores the pay type in the theme and in the
            // field, which routes the final step to createThemeCopy, and it shows a loading dialog
            // first.
            @Override
            public void submitStarPrices(String title, String author, String topicCode, SchoolPavilionBean.TopicTypeBean type, String hasNarration, String coverFilePath, int caringTypeId, String MaxCount, String MaxOpen, int payTypeId, List<Integer> StarPrices,int scoreType,int scorePermission) {
                theme.title = title;
                theme.author = author;
                theme.topicCode = topicCode;
                theme.type = type.getId();
                theme.setHasNarrate(hasNarration);
                theme.caringTypeId = caringTypeId;
                theme.payTypeId = FragmentMakePavilionDetails.this.payTypeId = payTypeId;
                // StarPrices must hold at least seven values, read by index 0 to 6 in the order
                // blue, yellow, red, violet, orange, cyan, green.
                theme.starPriceBlue = StarPrices.get(0);
                theme.starPriceYellow = StarPrices.get(1);
                theme.starPriceRed = StarPrices.get(2);
                theme.starPriceViolet = StarPrices.get(3);
                theme.starPriceOrange = StarPrices.get(4);
                theme.starPriceCyan = StarPrices.get(5);
                theme.starPriceGreen = StarPrices.get(6);
                theme.scorePermission = scorePermission;
                theme.scoreType = scoreType;
                theme.count = SessionManager.getInstance().getTempRepository().getSceneGroupIndex(theme.getResFormatVersion(), theme.id);
                LogUtils.log("获取图景数--"+theme.count);
                LoadingDialog.show(getContext(), "正在克隆", false, null);

                if (null == theme.cover || theme.cover.equals(coverFilePath)) {
                    ensureThemeResource();
                } else {
                    //用户修改了封面文件
                    //修正旧有数据
                    theme.coverFid = null;
                    theme.thumb = null;
                    theme.thumbFid = null;
                    if (FileUtils.fileExists(coverFilePath)) {
                        FragmentMakePavilionDetails.this.coverFilePath = coverFilePath;
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FileReadyNotifier.notifyWhenFileReady(getActivity(), new File(coverFilePath), requestTag);
                            }
                        }, 300);
                    } else {
                        hideLoading();
                        ToastUtils.show(getContext(), "封面设置出错");
                    }
                }
            }

            // Records which thumbnail view was pressed and its type, then opens the video gallery
            // or asks for permission.
            @Override
            public void onAttachmentClick(int viewId, int typeId) {
                clickedViewId = viewId;
                if (viewId == R.id.iv_tp_thumb) {
                    topicThumbType = typeId;
                } else if (viewId == R.id.iv_s_thumb) {
                    sceneThumbType = typeId;
                }
                if (PermissionUtils.hasPermissions(getActivity())) {
                    PicturePickUtils.openFragmentVideoGallery(FragmentMakePavilionDetails.this);
                } else {
                    PermissionUtils.requestPermissions(FragmentMakePavilionDetails.this);

                }
            }

            @Override
            public void onAdvertTpTypeChanged(int type) {
                topicThumbType = type;
            }

            @Override
            public void onAdvertSTypeChanged(int type) {
                sceneThumbType = type;
            }
        }, false );
        // These fill the dialog from the theme after it has been shown: caring text, training
        // types, cover preview and difficulty range.
        editDialog.setCaringText(CaringType.getCaringTypeName(theme.caringTypeId));
        editDialog.restoreTrainTypes(theme.trainTypeList);
        editDialog.loadThumbnail(theme.cover, R.id.iv_thumb);
        editDialog.setDifficultyRange(theme.getDifficultyMin(), theme.getDifficultyMax());
    }

    /**
     * Downloads currentTheme's resource file into its local directory through the presenter.
     */
    private void uploadCurrentTheme() {
        String dir = getThemeDir(currentTheme.id);
        themePresenter.downloadTheme(currentTheme.getResFormatVersion(), currentTheme.id, currentTheme.getResFilePath(), dir);
    }

    /**
     * When currentTheme has no local scene group, its resource is downloaded first; otherwise the
     * upload chain in showThemeError starts at once.
     */
    private void ensureThemeResource() {
        if (!SessionManager.getInstance().getTempRepository().hasSceneGroup(currentTheme.getResFormatVersion(), currentTheme.id)) {
            uploadCurrentTheme();
        } else {
            showThemeError(getThemeDir(currentTheme.id));
        }
    }

    /**
     * Starts the upload chain. After a network check, the first pending step runs, in this order:
     * the cover upload when currentTheme has no cover file id, the topic thumbnail, the scene
     * thumbnail, and otherwise the final create call.
     */
    @Override
    public void showThemeError(String dir) {
        // The offline check runs only while the view exists; once the view is destroyed the chain
        // continues anyway.
        if (!isViewDestroyed() && !NetworkUtils.isConnected(getActivity())) {
            ToastUtils.show(getActivity(), getString(R.string.bad_network));
            hideLoading();
            return;
        }
        if (TextUtils.isEmpty(currentTheme.coverFid)) {
            themePresenter.uploadFile(new File(coverFilePath));
        } else if (!TextUtils.isEmpty(topicThumbPath)) {
            themePresenter.uploadFileAndBind(new File(topicThumbPath), 0, 4);
        } else if (!TextUtils.isEmpty(sceneThumbPath)) {
            themePresenter.uploadFileAndBind(new File(sceneThumbPath), 2, 4);
        } else {
            // Example: with sceneThumbType 5, every attachment with target 2 gets type "5"; with
            // topicThumbType 4, attachments with target 3 or 4 get "4".
            if (sceneThumbType != -1) {
                for (int i = 0; i < currentTheme.attachFilesList.size(); i++) {
                    if (currentTheme.attachFilesList.get(i).getTarget() == 2) {  //图景缩略图
                        currentTheme.attachFilesList.get(i).setType(String.valueOf(sceneThumbType));
                    }
                }
            }
            if (topicThumbType != -1) {
                for (int i = 0; i < currentTheme.attachFilesList.size(); i++) {
                    int target = currentTheme.attachFilesList.get(i).getTarget();
                    if (target == 3 || target == 4) {  //话题缩略图
                        currentTheme.attachFilesList.get(i).setType(String.valueOf(topicThumbType));
                    }
                }
            }
            // Reset so the next session starts with no chosen types.
            topicThumbType = -1;
            sceneThumbType = -1;
            if (payTypeId != -1) {
                themePresenter.createThemeCopy(currentTheme);
            } else {
                themePresenter.createTheme(currentTheme);
            }
        }
    }

    /**
     * Like a pull refresh, but it shows only the refresh animation and the loading dialog and
     * requests page 1 itself; filter changes and RELOAD_THEMES use it.
     */
    private void reloadFirstPage() {
        pageNo = 1;
        srMakeDetails.autoRefreshAnimationOnly();
        LoadingDialog.show(getContext(), false, null);
        themePresenter.loadThemes(pavilionType, pageNo, filterAuthor, filterName, filterCode);
        pageNo++;
    }

    //查询到的主题更新到列表的 position 位置，没有查到（null）时列表不变；然后是刷新的确认框（null 时其提示）
    @Override
    public void updateThemeOrder(Theme theme, int position) {
        if (theme != null) {
            replaceTheme(position, theme);
        }
        showRefreshDialog(theme, position);
    }

    //更新主题列表某个位置的列表项
    @Override
    public void replaceTheme(int position, Theme theme) {
        // Copies only the status, resource file id, resource path and resource version into the
        // existing item, keeping its object and other fields; position must lie within the
        // adapter's data.
        Theme old = adapter.getData().get(position);
        old.status = theme.status;
        old.setResFileId(theme.getResFileId());
        old.setResFilePath(theme.getResFilePath());
        old.resVersion = theme.resVersion;
        adapter.notifyItemChanged(position);
    }

    /**
     * Runs on the main thread, and because it is sticky it also receives the latest sticky
     * BaseEvent when the fragment registers; eId picks the branch.
     */
    @SuppressWarnings("unchecked")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        if (EventCodes.THEME_UPDATED == baseEvent.eId && !isDetached()) {
            Theme theme = (Theme) baseEvent.data;
            // Insertion needs a matching pavilion type and an initialised fragment.
            if (!isDetached() && null != theme && pavilionType == theme.type && !isNeedsInit()) {//pavilionType当前馆类型,theme.type主题类型
                // The theme goes on top only when the list is non-empty and its first item has a
                // different id, so a repeated event for the top theme adds nothing.
                if (adapter.getData().size() > 0 && !adapter.getData().get(0).id.equals(theme.id)) {
                    themes.add(0, theme);
                    adapter.notifyItemInserted(0);
                    rvPavilionDetails.getLayoutManager().scrollToPosition(0);
                    hideLoading();
                }
            }
        } else if (EventCodes.RELOAD_THEMES == baseEvent.eId && !isDetached()) {
            reloadFirstPage();
        } else if ((EventCodes.FILE_READY == baseEvent.eId || EventCodes.FILE_FAILED == baseEvent.eId) && !isDetached()) {
            Object object = baseEvent.data;
            // Events carrying another requester's tag, or data that is not a string, are ignored.
            if (null != object && object instanceof String && requestTag.equals(object)) {
                if (EventCodes.FILE_READY == baseEvent.eId) {
                    if (null != currentTheme) {
                        // A ready cover file is compressed, and the compression result continues
                        // into ensureThemeResource.
                        compressImage(coverFilePath); //压缩后上传&绑定
                    }
                } else { //EventCodes.FILE_FAILED == baseEvent.eId
                    // A failed file check hides loading and stops the chain.
                    hideLoading();
                    ToastUtils.show(getActivity(), getString(R.string.toast_compress_failure));
                }
            }
        } else if (EventCodes.THEME_CLONED == baseEvent.eId && !isDetached()) {//克隆主题
            //克隆完成后,由showThemeDetail通知
            Theme theme = (Theme) baseEvent.data;
            // Takes clones of this pavilion type posted by another instance's showThemeDetail or
            // onThemeSelected, with the same check on the top item's id.
            if (!isDetached() && null != theme && pavilionType == theme.type && !isNeedsInit()) {
                if (adapter.getData().size() > 0 && !adapter.getData().get(0).id.equals(theme.id)) {
                    themes.add(0, theme);
                    adapter.notifyItemInserted(0);
                    rvPavilionDetails.getLayoutManager().scrollToPosition(0);
                    hideLoading();
                }
            }
        } else if (EventCodes.FILTER_THEMES == baseEvent.eId) {//筛选
            // data holds the topic type, and data2 to data4 hold the name, author and code; only
            // the fragment whose pavilion type equals the topic type id applies them and reloads.
            SchoolPavilionBean.TopicTypeBean topicType = (SchoolPavilionBean.TopicTypeBean) baseEvent.data;
            String name = (String) baseEvent.data2;
            String author = (String) baseEvent.data3;
            String code = (String) baseEvent.data4;
            if (topicType.getId() == pavilionType) {
                filterName = name;
                filterAuthor = author;
                filterCode = code;
                reloadFirstPage();
            }
        } else if (EventCodes.CLEAR_FILTER == baseEvent.eId) {//清除筛选
            // Clearing reloads only when some filter was set, so an unfiltered list is left as it
            // is.
            if (!TextUtils.isEmpty(filterAuthor) || !TextUtils.isEmpty(filterName) || !TextUtils.isEmpty(filterCode)) {
                filterAuthor = null;
                filterName = null;
                filterCode = null;
                reloadFirstPage();
            }
        } else if (EventCodes.THEME_ADDED == baseEvent.eId && !isDetached()) {
            Theme theme = (Theme) baseEvent.data;
            if (!isDetached() && null != theme && pavilionType == theme.type && !isNeedsInit()) {//pavilionType当前馆类型,theme.type主题类型
                // Unlike the updated and cloned branches, this inserts even into an empty list and
                // does not compare the first item's id.
                if (adapter.getData().size() >= 0) {
                    themes.add(0, theme);
                    adapter.notifyItemInserted(0);
                    rvPavilionDetails.getLayoutManager().scrollToPosition(0);
                    hideLoading();
                }
            }
        }

    }

    /**
     * The message and the cancel listener are not used here.
     */
    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener listener) {
        LoadingDialog.show(getContext(), false, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * hideEmpty restarts loading from page 1.
     */
    @Override
    public void showEmpty() {
        // Stops both the refresh and the load-more animations and turns load-more off.
        hideLoading();
        srMakeDetails.finishRefresh();
        srMakeDetails.finishLoadMore();
        srMakeDetails.setEnableLoadMore(false);
    }

    @Override
    public void hideEmpty() {
        pageNo = 1;
        loadThemePage();
    }

    /**
     * Page 1 replaces the list and later pages append; exactly 12 items count as a full page and
     * keep load-more on, so 12 items on page 1 allow loading page 2, while 7 items end paging.
     */
    @Override
    public void showItems(int pageNo, List<Theme> data) {
        if (pageNo == 1) {
            srMakeDetails.finishRefresh();
            adapter.clearData();
        } else {
            srMakeDetails.finishLoadMore();
        }
        if (data.size() == 12) {
            srMakeDetails.setEnableLoadMore(true);
        } else {
            srMakeDetails.setEnableLoadMore(false);
        }
        adapter.addData(data);

    }

    @Override
    public void insertTheme(int position, Theme theme) {
        adapter.removeData(position);
    }

    /**
     * The null check allows calls that come before initViews has created the adapter.
     */
    @Override
    public void selectThemeAt(int position) {
        if (null != adapter) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Handles picker results only on RESULT_OK. Codes 102 and 104 store the picked file as the
     * topic or scene thumbnail path according to clickedViewId, codes 103 and 111 only preview a
     * cropped image, and every code previews in the dialog.
     */
    @Override
    public void onActivityResult(int req, int res, Intent data) {
        if (res == Activity.RESULT_OK){
            if (req == 102) {
                // get(0) is called without a size check, so the result must hold at least one
                // item; compressed media use their compressed path.
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                String localPath = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                File filePath = new File(localPath);
                if (filePath.exists()) {
                    if (clickedViewId == R.id.iv_tp_thumb) {
                        topicThumbPath = filePath.getPath();
                    }
                    if (clickedViewId == R.id.iv_s_thumb) {
                        sceneThumbPath = filePath.getPath();
                    }
                    editDialog.loadThumbnail(filePath.getPath(), clickedViewId);
                } else {
                    ToastUtils.show(getActivity(), "获取相册图片失败");
                }
            } else if (req == 103) {
                File croppedFile = picturePicker.handleCropResult(null, this, req, data);
                if (croppedFile != null && croppedFile.exists()) {
                    String coverFilePath = croppedFile.getPath();
                    editDialog.loadThumbnail(coverFilePath, clickedViewId);
                } else {
                    ToastUtils.show(getActivity(), "裁剪图片失败");
                }
            } else if (req == 104) {
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                String localPath = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                File filePath = new File(localPath);
                if (filePath.exists()) {
                    if (clickedViewId == R.id.iv_tp_thumb) {
                        topicThumbPath = filePath.getPath();
                    } else if (clickedViewId == R.id.iv_s_thumb) {
                        sceneThumbPath = filePath.getPath();
                    }
                    editDialog.loadThumbnail(filePath.getPath(), clickedViewId);
                } else {
                    ToastUtils.show(getActivity(), "获取相册图片失败");
                }
            } else if (req == 111) {//裁剪
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                LogUtils.log("裁剪后的图片-----" + new Gson().toJson(media));
                if (null != media) {
                    editDialog.loadThumbnail(media.getCutPath(), clickedViewId);
                } else {
                    ToastUtils.show(getActivity(), "裁剪图片失败");
                }
            }
        }
    }

    /**
     * The filters are cleared and the event subscription ends before the base class destroys the
     * fragment.
     */
    @Override
    public void onDestroy() {
        filterName = null;
        filterAuthor = null;
        filterCode = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Classifies by substring rather than by extension, checking gif first: "a.gif" gives "1",
     * "b.jpg" or "c.png" gives "2", and "d.mp4" gives "3"; path must not be null.
     */
    private String getMediaType(String path) {
        String type;
        if (path.contains(".gif")) {
            type = "1";
        } else if (path.contains(".jpg") || path.contains(".png")) {
            type = "2";
        } else {
            type = "3";
        }
        return type;
    }

    /**
     * Presenter callback after the cover upload: stores the file id and URL on currentTheme, then
     * starts the first remaining upload, or, when none is left, applies the thumbnail types and
     * calls createTheme or createThemeCopy.
     */
    @Override
    public void showThemeFile(MFile result) {
        currentTheme.coverFid = result.fid;
        currentTheme.cover = result.url;

        if (!TextUtils.isEmpty(topicThumbPath)) {//有话题缩略图
            // Thumbnail type 4 maps to 1 and type 5 to 2; any other value, including -1, maps to
            // 0.
            int type = 0;
            if (topicThumbType == 4) {
                type = 1;
            } else if (topicThumbType == 5) {
                type = 2;
            }
            themePresenter.uploadVideo(new File(topicThumbPath), 0, 4, type);
        } else if (!TextUtils.isEmpty(sceneThumbPath)) {//有图景缩略图
            int type = 0;
            if (sceneThumbType == 4) {
                type = 1;
            } else if (sceneThumbType == 5) {
                type = 2;
            }
            themePresenter.uploadVideo(new File(sceneThumbPath), 2, 4, type);
        } else if (!TextUtils.isEmpty(pendingFilePath)) {
            themePresenter.uploadFileAndBind(new File(pendingFilePath), 3, 4);
        } else if (!TextUtils.isEmpty(narratePath)) {
            themePresenter.uploadFileAndBind(new File(narratePath), 5, 2);//主题介绍音频地址
        } else {
            if (sceneThumbType != -1) {
                for (int i = 0; i < currentTheme.attachFilesList.size(); i++) {
                    int target = currentTheme.attachFilesList.get(i).getTarget();
                    if (target == 2) {  //图景缩略图
                        currentTheme.attachFilesList.get(i).setType(String.valueOf(sceneThumbType));
                    }
                }
            }
            if (topicThumbType != -1) {
                for (int i = 0; i < currentTheme.attachFilesList.size(); i++) {
                    int target = currentTheme.attachFilesList.get(i).getTarget();
                    if (target == 3 || target == 4) {  //话题缩略图
                        currentTheme.attachFilesList.get(i).setType(String.valueOf(topicThumbType));
                    }
                }
            }
            topicThumbType = -1;
            sceneThumbType = -1;

            if (payTypeId != -1) {
                themePresenter.createThemeCopy(currentTheme);
            } else {
                themePresenter.createTheme(currentTheme); //上传主题记录
            }
        }
        }

    /**
     * A granted storage permission opens the single-image gallery; any other request code goes to
     * the base class.
     */
    @Override
        public void onRequestPermissionsResult ( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
            if (requestCode == PermissionUtils.REQUEST_STORAGE) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPictureSelector();
                } else {
                    ToastUtils.show(getActivity(), "请允许该权限");
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        /**
         * Follows the same copy-and-save flow as showThemeDetail, but it also copies difficulty,
         * leaves out pay type, star prices and scoring, always sets the background source to
         * coverFilePath, and refreshes the whole adapter rather than one inserted item.
         */
        @Override
        public void onThemeSelected (Theme theme){
            final String currentId = currentTheme.id;
            final String themeId = theme.id;
            AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
                @Override
                public void run() {
                    Subject subject = SessionManager.getInstance().getTempRepository().copySubject(currentTheme.getResFormatVersion(), currentId, themeId);
                    if (null == subject) {
                        AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (!isViewDestroyed()) {
                                    hideLoading();
                                    ToastUtils.show(getContext(), "克隆资源失败");
                                }
                            }
                        });
                        return;
                    }
                    subject.setName(theme.title);
                    subject.setDifficulty(theme.difficulty);
                    subject.setHasNarration(theme.hasNarrate());
                    subject.setAuthor(theme.author);
                    subject.setCaringTypeId(theme.caringTypeId);
                    subject.setTrainType(theme.trainTypeList);
                    subject.setTopicType(String.valueOf(theme.type));
                    Resource background = subject.getBackground();
                    if (null == background) {
                        background = new Background();
                    }
                    String dir = SessionManager.getInstance().getTempRepository().getSubjectDir(subject.getId());
                    background.setSrcPath(coverFilePath);
                    background.save(dir);
                    SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
                        @Override
                        public void onError(int code, String errorMsg) {
                            ToastUtils.show(getContext(), "克隆资源失败");
                        }

                        @Override
                        public void onSuccess(Subject data) {
                            if (!isViewDestroyed()) {
                                hideLoading();
                                if (null != editDialog) {
                                    editDialog.dismiss();
                                    editDialog = null;
                                }
                                ToastUtils.show(getContext(), "克隆成功");
                            }
                        }
                    });
                }
            });

            hideLoading();
            if (pavilionType == theme.type) {
                themes.add(0, theme);
                adapter.notifyDataSetChanged();
                rvPavilionDetails.getLayoutManager().scrollToPosition(0);

            } else {
                EventBus.getDefault().post(new BaseEvent(EventCodes.THEME_CLONED, theme));
            }
            }

        /**
         * Creates picturePicker once, since the 103 crop result needs it, then opens the
         * single-image gallery.
         */
        private void openPictureSelector () {
            if (picturePicker == null) {
                picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
            }
            PicturePickUtils.openSingleImageFragmentGallery(this);
        }

        /**
         * Upload progress callback in which flag names the finished upload; each case appends an
         * attachment and then starts the next upload, or, when nothing is left, assigns
         * attachFiles to currentTheme and creates the theme. Unknown flags only show a toast.
         */
        @Override
        public void updateThemeProgress (String fileUrl,int flag, int period){
            switch (flag) {
                case 0:
                case 1:
                    // The topic thumbnail gets two entries, one with the reported period and one
                    // with 3.
                    attachFiles.add(new AttachFiles(fileUrl, String.valueOf(topicThumbType), period, 0));
                    attachFiles.add(new AttachFiles(fileUrl, String.valueOf(topicThumbType), 3, 0));
                    // Set to "" so this file counts as done in later checks.
                    topicThumbPath = "";
                    if (!TextUtils.isEmpty(sceneThumbPath)) {
                        themePresenter.uploadFileAndBind(new File(sceneThumbPath), 2, 2);
                    } else if (!TextUtils.isEmpty(pendingFilePath)) {
                        themePresenter.uploadFileAndBind(new File(pendingFilePath), 3, 4);
                    } else {
                        // The collected list replaces all of currentTheme's attachments before the
                        // create call.
                        currentTheme.attachFilesList = attachFiles;
                        if (payTypeId != -1) {
                            themePresenter.createThemeCopy(currentTheme);
                        } else {
                            themePresenter.createTheme(currentTheme);
                        }
                    }
                    break;
                case 2://同步图景缩略图
                    attachFiles.add(new AttachFiles(fileUrl, String.valueOf(sceneThumbType), period, 0));
                    sceneThumbPath = "";
                    if (!TextUtils.isEmpty(pendingFilePath)) {
                        themePresenter.uploadFileAndBind(new File(pendingFilePath), 3, 4);
                    } else if (!TextUtils.isEmpty(narratePath)) {
                        themePresenter.uploadFileAndBind(new File(narratePath), 5, 2);
                    } else {
                        currentTheme.attachFilesList = attachFiles;
                        if (payTypeId != -1) {
                            themePresenter.createThemeCopy(currentTheme);
                        } else {
                            themePresenter.createTheme(currentTheme);
                        }
                    }
                    break;
                case 3://同步文件
                    // For a pending file, flag 3 adds it and uploads the same file again with 4
                    // and 3; flag 4 adds a second entry and then goes on to the narration or to
                    // the create call.
                    attachFiles.add(new AttachFiles(fileUrl, getMediaType(pendingFilePath), period, 0));
                    themePresenter.uploadFileAndBind(new File(pendingFilePath), 4, 3);
                    break;
                case 4://同步文件
                    attachFiles.add(new AttachFiles(fileUrl, getMediaType(pendingFilePath), period, 0));
                    if (!TextUtils.isEmpty(narratePath)) {
                        themePresenter.uploadFileAndBind(new File(narratePath), 5, 2);
                    } else {
                        currentTheme.attachFilesList = attachFiles;
                        if (payTypeId != -1) {
                            themePresenter.createThemeCopy(currentTheme);
                        } else {
                            themePresenter.createTheme(currentTheme);
                        }
                    }
                    break;
                case 5://讲述音频
                    attachFiles.add(new AttachFiles(fileUrl, getMediaType(narratePath), period, 0));
                    // Narration is the last step, so the create call follows at once.
                    currentTheme.attachFilesList = attachFiles;
                    if (payTypeId != -1) {
                        themePresenter.createThemeCopy(currentTheme);
                    } else {
                        themePresenter.createTheme(currentTheme);
                    }
                    break;
                default:
                    ToastUtils.show(getContext(), "上传图片失败,请稍后重试");
                    break;
            }
        }

        /**
         * Callback for uploads started with uploadVideo: the topic thumbnail (flag 0 or 1) may be
         * followed by the scene thumbnail, and the scene thumbnail (flag 2) always ends in the
         * create call; pending files and narration are not continued from here.
         */
        @Override
        public void showDownloadProgress (String fileUrl,int flag, int period){
            switch (flag) {
                case 0:
                case 1:
                    attachFiles.add(new AttachFiles(fileUrl, String.valueOf(topicThumbType), period, 0));
                    attachFiles.add(new AttachFiles(fileUrl, String.valueOf(topicThumbType), 3, 0));
                    topicThumbPath = "";
                    if (!TextUtils.isEmpty(sceneThumbPath)) {
                        // Same mapping as in showThemeFile: type 4 gives 1, type 5 gives 2, and
                        // anything else gives 0.
                        int type = 0;
                        if (sceneThumbType == 4) {
                            type = 1;
                        } else if (sceneThumbType == 5) {
                            type = 2;
                        }
                        themePresenter.uploadVideo(new File(sceneThumbPath), 2, 2, type);
                    } else {
                        currentTheme.attachFilesList = attachFiles;
                        if (payTypeId != -1) {
                            themePresenter.createThemeCopy(currentTheme);
                        } else {
                            themePresenter.createTheme(currentTheme);
                        }
                    }
                    break;
                case 2://同步图景缩略图
                    attachFiles.add(new AttachFiles(fileUrl, String.valueOf(sceneThumbType), period, 0));
                    sceneThumbPath = "";
                    currentTheme.attachFilesList = attachFiles;

                    LogUtils.log("克隆结果--------" + new Gson().toJson(attachFiles));

                    if (payTypeId != -1) {
                        themePresenter.createThemeCopy(currentTheme);
                    } else {
                        themePresenter.createTheme(currentTheme);
                    }
                    break;
                default:
                    ToastUtils.show(getContext(), "上传图片失败,请稍后重试");
                    break;
            }
        }

        /**
         * Compresses the chosen cover with Luban into the pick cache directory, then continues the
         * upload chain with the result.
         */
        private void compressImage (final String path){
            Luban.Builder lubanBuilder = Luban.with(getActivity());
            lubanBuilder.load(path);
            lubanBuilder.ignoreBy(250);
            lubanBuilder.setTargetDir(SessionManager.getInstance().getTempCacheDirs().getPickDir() + "/");
            lubanBuilder.filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Empty paths and gif files, in any letter case, are excluded from
                    // compression.
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                }
            });
            lubanBuilder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    LogUtils.logDebug("压缩成功，裁剪图：" + coverFilePath);
                    // The input file is removed only when the result path differs from the stored
                    // cover path, so a result at the same path is kept.
                    if (coverFilePath == null || !coverFilePath.equals(file.getPath())) {
                        FileUtils.deleteFile(path);
                    }
                    coverFilePath = file.getPath();
                    // The preview is refreshed only while the dialog is still showing.
                    if (editDialog != null && editDialog.isShowing()) {
                        editDialog.loadThumbnail(coverFilePath, clickedViewId);
                    }
                    if (!FileUtils.fileExists(coverFilePath)) {
                        ToastUtils.show(getContext(), "压缩图片出错");
                    } else {
                        ensureThemeResource();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the loading dialog is hidden and the chain stops.
                    hideLoading();
                    ToastUtils.show(getActivity(), getString(R.string.toast_compress_failure));
                }
            });
            lubanBuilder.launch();
        }

    /**
     * The pavilion type is stored as the "KEY_INT" argument that initViews reads.
     */
    public static FragmentMakePavilionDetails newInstance(int pavilionType) {
        Bundle args = new Bundle();
        FragmentMakePavilionDetails fragment = new FragmentMakePavilionDetails();
        args.putInt("KEY_INT", pavilionType);
        fragment.setArguments(args);
        return fragment;
    }

}
