/*
 * Lets a user browse, search, create and clone themes for one pavilion, whose id comes from the
 * "KEY_INT" argument and yields one pager page per topic type. Creation is a callback chain: a
 * submit stores the form values in fields, a FILE_READY event matching accessKey starts
 * compressImage, the cover upload returns through showThemeCover, and each upload callback appends
 * to attachFilesList before it starts the next upload or calls createTheme or createPricedTheme.
 * Cloning uses the same chain while copiedTheme is non-null and adds Aria downloads handled in
 * onDownloadComplete. The success callbacks save a local Subject and reset the shared fields.
 */
package com.telritra.android.maker.ui.fragment.make;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.core.json.helper.DialogHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Subject;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.enums.ThemePavilionType;
import com.telritra.android.scenecallback.SubjectManager;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.language.ThemePavilionFragmentAdapter;
import com.telritra.android.maker.childscene.ProgressView;
import com.telritra.android.maker.childscene.ThemeListView;
import com.telritra.android.maker.data.bean.network.AttachFiles;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.presenter.scene.ThemePresenter;
import com.telritra.android.maker.ui.fragment.base.LazyFragment;
import com.telritra.android.maker.utils.FileReadyNotifier;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.UriUtils;
import com.telritra.android.maker.widget.CreateThemeDialog;
import com.telritra.android.maker.widget.DialogSearchTheme;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.LoadingDialogs;
import com.telritra.android.maker.widget.indicator.MakeThemeTypeIndicator;
import com.telritra.android.maker.widget.make.DialogCopyTheme;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 创建主题
 */
public class FragmentMakeHome extends LazyFragment<ProgressView> implements ThemeListView {

    /**老师视频*/
    private static int TYPE_TEACHER_VIDEO = 1;
    /**学生视频*/
    private static int TYPE_STUDENT_VIDEO = 2;
    /**支持页面切换*/
    @BindView(R.id.vp_make_home)
    ViewPager2 vpMakeHome;
    /**保存fragment数据*/
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    /**当前页面索引*/
    private int currentTabIndex = 0;
    /**封面图Id*/
    String coverUrl;
    /**
     * Local path of media picked for the teacher slot. showThemeCover and the upload callbacks
     * upload it when it is non-empty, and a successful creation sets it back to null.
     */
    String teacherThumbPath;
    /**
     * Local path of media picked for the student slot. In clone mode onDownloadComplete also
     * points it at the downloaded student video, so showDownloadProgress uploads that video after
     * the teacher one.
     */
    String studentThumbPath;
    /**
     * Extra image path, uploaded under file types 3 and 4 in updateThemeProgress and deleted after
     * a successful creation.
     */
    String extraImagePath;
    /**广告图地址*/
    String adImagePath;
    /**关爱类型ID*/
    int caringTypeId;
    /**收费*/
    int payTypeId =-1;
    /**最大重置次数*/
    int maxResetTimes;
    /**专题号*/
    String topicCode;

    @BindView(R.id.btn_search_theme)
    View btnSearchTheme;
    /**
     * Shown once a search result is chosen and hidden again by clearSearch.
     */
    @BindView(R.id.btn_clear_search)
    View btnClearSearch;
    @BindView(R.id.btn_copy_theme)
    View btnCopyTheme;

    /**积分类型*/
    int scoreType;
    /**分值领取权限*/
    int scorePermission;

    /**
     * Rebuilt on every search click; its listener dismisses it after a selection.
     */
    private DialogSearchTheme searchDialog;
    private List<SchoolPavilionBean> pavilionList;
    @BindView(R.id.theme_type_indicator)
    MakeThemeTypeIndicator themeTypeIndicator;
    /**
     * Non-null while a clone is in progress. showThemeCover, onDownloadComplete, onDownloadRunning
     * and both success callbacks branch on it, and the success callbacks set it back to null,
     * which leaves clone mode.
     */
    private Theme copiedTheme;
    /**老师页面视频信息*/
    private String teacherVideoPath;
    /**学生页面视频信息*/
    private String studentVideoPath;
    /**老师页面视频信息*/
    private AttachFiles teacherVideoAttach;
    /**学生页面视频信息*/
    private AttachFiles studentVideoAttach;

    /**资源包下载的临时路径*/
    private String resTempPath;
    /**
     * Unique to this fragment instance. It is handed to FileReadyNotifier and compared in
     * onEventMainThread, so only readiness events for this fragment's own file start compression.
     */
    private final String accessKey = String.valueOf(EventCodes.nextId());
    CreateThemeDialog themeDialog;
    /**
     * Created in initViews; its results come back through the ThemeListView methods this class
     * implements.
     */
    private ThemePresenter themePresenter;
    /**难度范围*/
    int difficultyMin;
    int difficultyMax;

    /**
     * Taken in initData2.
     */
    private FragmentManager childFragmentManager;
    /**训练类型*/
    List<String> trainTypeList = new ArrayList<>();
    /**存放积分价格*/
    List<Integer> starPrices = new ArrayList<>();
    /**
     * View id of the dialog slot that last opened a picker. onActivityResult uses it to choose
     * which path field receives the picked file.
     */
    private int pendingPickViewId;
    /**
     * Created lazily once storage permission is granted.
     */
    private PicturePickUtils pickUtils;
    /**教师附件的类型*/
    private int teacherThumbType;
    /**学生附件的类型*/
    private int studentThumbType;
    /**
     * Collects the attachment records that upload callbacks return. It is sent with every create
     * request and replaced by a new list after a successful creation.
     */
    private List<AttachFiles> attachFilesList = new ArrayList<>();
    /**标示是否正在下载其他附件*/
    private boolean downloadingAttachments = false;
    /**
     * Null if the session cache has no pavilion for pavilionId; initData2 then skips page setup.
     * Many later handlers read it without a null check.
     */
    private SchoolPavilionBean currentPavilion;
    /**
     * Starts as the argument value and is overwritten with topic.getPavilionId() on each submit.
     * The create calls send it.
     */
    private int pavilionId;
    /**
     * Title, author, topic type, spare text and narrate flag are copied from the create dialog on
     * submit, so that later asynchronous callbacks can still build the create request.
     */
    String themeTitle;
    String author;
    int topicTypeId;
    String spareText;
    /**
     * A "1" or "0" string; the clone flow derives it from copiedTheme.hasNarrate().
     */
    String narrateFlag;
    /**背景图*/
    String backgroundPath;
    /**
     * Image path of the last submit. If the same path is submitted again and coverUrl is already
     * set, the submit goes straight to the create call and skips compressing and uploading again.
     */
    String pickedImagePath;

    /**
     * The value is stored under "KEY_INT", and initData2 reads it back as the pavilion id.
     */
    public static FragmentMakeHome newInstance(int value) {
        Bundle args = new Bundle();
        FragmentMakeHome fragment = new FragmentMakeHome();
        args.putInt("KEY_INT", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_home;
    }

    @Override
    protected void initData2() {
        // The guard matters because EventBus throws when a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Arguments set by newInstance supply the pavilion id; a fragment created without them
        // gets null from getArguments.
        Bundle bundle = getArguments();
        pavilionId = bundle.getInt("KEY_INT");
        childFragmentManager = getChildFragmentManager();
        childFragmentManager.beginTransaction();

        pavilionList = SessionManager.getInstance().getTempUserCache().getPavilions();
        // A null result leaves the pager without an adapter, but the Aria registration below still
        // runs.
        currentPavilion = SessionManager.getInstance().getTempUserCache().getPavilionById(pavilionId);
        if (currentPavilion != null) {
            // One detail page per topic type, in list order, so a page index equals the topic's
            // index in getTopicTypeBeanList(). The search, tab and event handlers rely on this.
            for (SchoolPavilionBean.TopicTypeBean t : currentPavilion.getTopicTypeBeanList()) {
                FragmentMakePavilionDetails fragmentMakeDetails = FragmentMakePavilionDetails.newInstance(t.getId());
                pageFragments.add(fragmentMakeDetails);
            }
            ThemePavilionFragmentAdapter themePavilionFragmentAdapter = new ThemePavilionFragmentAdapter(getActivity(), pageFragments);
            vpMakeHome.setAdapter(themePavilionFragmentAdapter);
            // Keeps every page alive across tab switches. The size check matters because
            // ViewPager2 rejects a limit of 0.
            if (pageFragments.size() > 0) {
                vpMakeHome.setOffscreenPageLimit(pageFragments.size());
            }
            // Highlights currentTabIndex, which is 0 on first setup.
            themeTypeIndicator.setTopics(currentPavilion.getTopicTypeBeanList(), currentTabIndex);
            // Only a tab other than the current one moves the pager and updates currentTabIndex,
            // so tapping the current tab again does nothing.
            themeTypeIndicator.setOnTabReselectedListener(new MakeThemeTypeIndicator.OnTabReselectedListener() {
                @Override
                public void onTabReselected(int position) {
                    if (currentTabIndex != position) {
                        currentTabIndex = position;
                        vpMakeHome.setCurrentItem(position);

                    }
                }
            });
            vpMakeHome.setCurrentItem(0);
            // Swiping is turned off, so the pager moves only through the setCurrentItem calls in
            // this class, and currentTabIndex stays in step with it.
            vpMakeHome.setUserInputEnabled(false);
        }
        // Registers this fragment with Aria so that download callbacks reach it through
        // FragmentMakeHome$$DownloadListenerProxy. onDestroy unregisters it.
        Aria.download(this)
                .register();
    }

    @Override
    protected void initViews(View view) {
        // Done here rather than in initData2; the button and dialog handlers assume themePresenter
        // already exists.
        themePresenter = new ThemePresenter(getContext(), this);
    }

    @OnClick(R.id.btn_search_theme)
    public void searchTheme() {
        // A new dialog for each click. On a selection its listener moves the indicator and the
        // pager to the topic's index and posts the filter for the pages.
        searchDialog = new DialogSearchTheme(getContext());
        searchDialog.setOnSearchListener(new DialogSearchTheme.SearchThemeListener() {
            @Override
            public void onSearchSelected(String title, String keyWord, String topicCode, SchoolPavilionBean.TopicTypeBean topic, int topicIndex) {
                // The three are set together because topicIndex is both the tab index and the page
                // index. For example, topicIndex 2 shows the third topic type's page.
                themeTypeIndicator.setCurrentItem(topicIndex);
                vpMakeHome.setCurrentItem(topicIndex);
                currentTabIndex = topicIndex;
                searchDialog.dismiss();
                btnClearSearch.setVisibility(View.VISIBLE);
                // Posted sticky, so a page that subscribes later still receives the latest search.
                EventBus.getDefault().postSticky(new BaseEvent(EventCodes.SEARCH_THEME, topic, title, keyWord, topicCode));
            }
        });
        // Needs currentPavilion to be non-null, because the dialog lists its topic types.
        searchDialog.setTopicTypes(currentPavilion.getTopicTypeBeanList());
    }

    @OnClick(R.id.btn_clear_search)
    public void clearSearch() {
        btnClearSearch.setVisibility(View.GONE);
        // EventBus keeps one sticky event per event class, so this BaseEvent replaces the stored
        // SEARCH_THEME one, and late subscribers see the cleared state.
        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.CLEAR_SEARCH, null));
    }

    /**
     * 复制主题
     */
    @OnClick(R.id.btn_copy_theme)
    public void copyTheme() {
        // The text typed into this dialog is parsed as Theme JSON. A valid entry starts the clone
        // chain: cover download, cover upload, package download, optional video downloads and
        // uploads, then submitCopiedTheme.
        DialogCopyTheme d = new DialogCopyTheme(getContext());
        d.showWithListener(new DialogCopyTheme.UrlInputListener() {
            @Override
            public void onUrlEntered(String url) {
                // Without storage permission the request is made and the entered text is dropped,
                // so the user has to enter it again after granting.
                if (!PermissionUtils.hasPermissions(getActivity())) {
                    PermissionUtils.requestPermissions(getActivity());
                    return;
                }
                // isValidJson only checks that Gson can parse the text into Theme; JSON with
                // fields missing still passes.
                if (isValidJson(url, Theme.class)) {
                    DialogHelper helper = null;
                    Gson gson = helper.getGson();
                    System.out.println("-1------onClickSure-------" + url);
                    copiedTheme = gson.fromJson(url, Theme.class);
                    System.out.println("-2------onClickSure-------" + new Gson().toJson(copiedTheme));
                    // The cover is saved in the copy-theme cache directory as cover_<id>.png, for
                    // example cover_57.png for id 57. Any old file there is deleted first.
                    String thumbPath = SessionManager.getInstance().getCacheDirs().getCopyThemeDir() + "/cover_" + copiedTheme.id + ".png";
                    if (FileUtils.fileExists(thumbPath)) {
                        FileUtils.deleteFile(thumbPath);
                    }

                    // 在处理copiedTheme之前，检查pavilionType是否与currentPavilion匹配
                    if (copiedTheme.pavilionType != currentPavilion.getPavilionType()) {
                        // pavilionType不匹配，显示错误信息
                        ToastUtils.show(getContext(), "请选择对应馆类型克隆");
                        // A pavilion type that differs from the current pavilion's ends the clone
                        // here and closes the dialog.
                        d.dismiss();
                    } else {

                        // The clone is attached to the current pavilion, whatever pavilion id the
                        // JSON named.
                        copiedTheme.pavilionId = currentPavilion.getPavilionId();
                        // pavilionType匹配，继续处理copiedTheme

                        if (currentTabIndex > currentPavilion.getTopicTypeBeanList().size()) {
                            // 当前分类索引超出范围
                            ToastUtils.show(getContext(), "请选择对应馆类型克隆");
                            // Reached when currentTabIndex is greater than the topic count; the
                            // dialog is closed.
                            d.dismiss();
                        } else {
                            // With an empty topic list the checks above pass for index 0, so this
                            // branch stops the clone but leaves the dialog open.
                            if (currentPavilion.getTopicTypeBeanList().size()==0) {
                                // 尚未添加题目分类
                                ToastUtils.show(getContext(), "请先添加题目分类");

                            } else {
                                // The clone takes the topic type of the visible tab. With topic
                                // types [A, B] and tab index 1, it takes B's id.
                                copiedTheme.type = currentPavilion.getTopicTypeBeanList().get(currentTabIndex).getId();
                                // 继续处理copiedTheme的其他属性

                                narrateFlag = copiedTheme.hasNarrate()?"1":"0";

                                // 创建相应的文件夹
                                File parentFile = new File(requireActivity ( ).getFilesDir ( ).getPath ( ) + "/iflytek/idata/cache/oat/");
                                if (!parentFile.exists()) {
                                    parentFile = new File(requireActivity ( ).getFilesDir ( ).getPath ( ) + "//iflytek/idata/cache/oat/");
                                    parentFile.mkdirs();
                                }

                                // 下载封面
                                System.out.println(thumbPath + "-3------onClickSure-------" + copiedTheme.cover);
                                // Starts the cover download. onDownloadComplete matches the task
                                // key against copiedTheme.cover and uploads the file, and that
                                // upload's result drives showThemeCover.
                                Aria.download(this).load(copiedTheme.cover).setFilePath(thumbPath).ignoreFilePathOccupy().create();

                                // 遍历附件列表
                                for (AttachFiles attachFiles : copiedTheme.attachFilesList) {
                                    // Target 4 is kept as the teacher video and target 2 as the
                                    // student video, saved as teacher_<id>.mp4 and
                                    // student_<id>.mp4. Other targets are ignored, and a later
                                    // attachment with the same target overwrites an earlier one.
                                    if (attachFiles.getTarget() == 4) {
                                        teacherVideoPath = SessionManager.getInstance().getCacheDirs().getCopyThemeDir() + "/teacher_" + copiedTheme.id + ".mp4";
                                        teacherVideoAttach = attachFiles;
                                    } else if (attachFiles.getTarget() == 2) {
                                        studentVideoPath = SessionManager.getInstance().getCacheDirs().getCopyThemeDir() + "/student_" + copiedTheme.id + ".mp4";
                                        studentVideoAttach = attachFiles;
                                    }
                                }

                                // 添加积分价格
                                starPrices = new ArrayList<>();
                                // The order is fixed: blue, yellow, red, violet, orange, cyan,
                                // green. submitCopiedTheme sends this list when the clone's
                                // pavilion type is FINANCIAL.
                                starPrices.add(copiedTheme.starPriceBlue);
                                starPrices.add(copiedTheme.starPriceYellow);
                                starPrices.add(copiedTheme.starPriceRed);
                                starPrices.add(copiedTheme.starPriceViolet);
                                starPrices.add(copiedTheme.starPriceOrange);
                                starPrices.add(copiedTheme.starPriceCyan);
                                starPrices.add(copiedTheme.starPriceGreen);

                                // The percentage in this dialog is updated by onDownloadRunning,
                                // but only for the package download.
                                LoadingDialogs.showLoading(getContext(), "正在下载0%", false, null);
                            }
                        }
                    }
                } else {
                    // Shown when the text is empty or Gson cannot parse it as Theme.
                    ToastUtils.show(FragmentMakeHome.this.getContext(), "请输入正确的资源包地址");

                }
            }
        });
    }

    /**
     * 弹出创建主题的对话框
     */
    public void showCreateThemeDialog() {
        SchoolPavilionBean pavilionBean = currentPavilion;
        // Any value other than exactly 1 counts as closed and shows the pavilion's own closed
        // prompt.
        if (pavilionBean.getIsOpen() != 1) {
            ToastUtils.show(getActivity(),pavilionBean.getClosedPrompt());
            return;
        }
        if (pavilionBean.getTopicTypeBeanList().size()==0) {
            ToastUtils.show(getActivity(),"主题馆子类型尚未添加");
            return;
        }
        // Clearing these three forces the first submit of a new dialog down the upload path,
        // because the shortcut there needs both pickedImagePath and coverUrl.
        backgroundPath = null;
        pickedImagePath = null;
        coverUrl = null;
        LogUtils.logDebug("主题创建弹窗");
        themeDialog = new CreateThemeDialog(getActivity());
        themeDialog.showDialog(pavilionBean, new CreateThemeDialog.RenterListener() {

            @Override
            public void onCoverClick(int viewId) {
                // Remembered so that onActivityResult can route the picked file to the slot that
                // asked for it.
                pendingPickViewId = viewId;
                if (PermissionUtils.hasPermissions(getActivity())) {
                    if (viewId == R.id.iv_thumb) {
                        // The iv_thumb slot opens the cropping gallery; every other cover slot
                        // opens the single-image picker.
                        PicturePickUtils.openFragmentGalleryWithCrop(FragmentMakeHome.this, 4, 3, 400, 300);

                    } else {
                        PicturePickUtils.openSingleImageFragmentGallery(FragmentMakeHome.this);
                    }
                } else {
                    // The answer arrives in onRequestPermissionsResult. For REQUEST_STORAGE it
                    // opens the single-image picker no matter which slot asked.
                    PermissionUtils.requestPermissions(FragmentMakeHome.this);
                }
            }

            @Override
            public void onAttachmentClick(int viewId, int selectedType) {
                // The chosen type is kept per slot. The upload steps later map it to a file type:
                // 4 gives 1, 5 gives 2, anything else gives 0.
                pendingPickViewId = viewId;
                if (viewId == R.id.iv_tp_thumb) {
                    teacherThumbType = selectedType;
                } else if (viewId == R.id.iv_s_thumb) {
                    studentThumbType = selectedType;
                }
                if (PermissionUtils.hasPermissions(getActivity())) {
                    PicturePickUtils.openFragmentVideoGallery(FragmentMakeHome.this);
                } else {
                    PermissionUtils.requestPermissions(FragmentMakeHome.this);
                }
            }

            // Has two paths. If the same image was already uploaded, it stores the form values and
            // calls createTheme with the stored coverUrl and attachFilesList. Otherwise it stores
            // the values and backgroundPath and asks FileReadyNotifier to report on the image,
            // which starts the compress-and-upload chain.
            @Override
            public void submitTheme(String title, String author, String topicCode, SchoolPavilionBean.TopicTypeBean topic, String spareText, String narrateFlag, final String imagePath, int caringTypeId, int maxResetTimes, String studentThumbId, String advertSmallId, int difficultyMin, int difficultyMax, List<String> trainTypeList, int scoreType, int scorePermission) {
                // For example, a first submit with /a.png records it and takes the else branch.
                // After showThemeCover has set coverUrl, submitting /a.png again takes this
                // branch.
                if (!TextUtils.isEmpty(pickedImagePath) && pickedImagePath.equals(imagePath) && !TextUtils.isEmpty(coverUrl)) {
                    System.out.println("----------CreateTheme--------------1");
                    FragmentMakeHome.this.themeTitle = title;
                    FragmentMakeHome.this.author = author;
                    FragmentMakeHome.this.topicCode = topicCode;
                    // topic must be non-null; both its id and its pavilion id are read.
                    FragmentMakeHome.this.topicTypeId = topic.getId();
                    FragmentMakeHome.this.spareText = spareText;
                    FragmentMakeHome.this.narrateFlag = narrateFlag;
                    FragmentMakeHome.this.difficultyMin = difficultyMin;
                    FragmentMakeHome.this.difficultyMax = difficultyMax;

                    FragmentMakeHome.this.caringTypeId = caringTypeId;
                    FragmentMakeHome.this.maxResetTimes = maxResetTimes;
                    FragmentMakeHome.this.trainTypeList = trainTypeList;
                    // pavilionId switches to the topic's own pavilion, and that is the value the
                    // create request sends.
                    FragmentMakeHome.this.pavilionId = topic.getPavilionId();
                    FragmentMakeHome.this.scoreType = scoreType;
                    FragmentMakeHome.this.scorePermission = scorePermission;
                    showLoading(getString(R.string.toast_wait_create), null);
                    // No uploads run on this path; attachFilesList is sent as it stood after the
                    // earlier callbacks.
                    themePresenter.createTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), difficultyMin, difficultyMax, narrateFlag, coverUrl, author, caringTypeId, maxResetTimes, trainTypeList, attachFilesList, scoreType, scorePermission);
                } else {
                    System.out.println("----------CreateTheme--------------2");
                    // Recorded before the existence check, so a missing file still replaces the
                    // remembered path.
                    pickedImagePath = imagePath;
                    if (FileUtils.fileExists(imagePath)) {
                        FragmentMakeHome.this.themeTitle = title;
                        FragmentMakeHome.this.author = author;
                        FragmentMakeHome.this.topicCode = topicCode;
                        FragmentMakeHome.this.topicTypeId = topic.getId();
                        FragmentMakeHome.this.spareText = spareText;
                        FragmentMakeHome.this.narrateFlag = narrateFlag;
                        // compressImage reads backgroundPath when the FILE_READY event arrives, so
                        // it has to be set before the notifier is started.
                        FragmentMakeHome.this.backgroundPath = imagePath;
                        FragmentMakeHome.this.difficultyMin = difficultyMin;
                        FragmentMakeHome.this.difficultyMax = difficultyMax;
                        FragmentMakeHome.this.caringTypeId = caringTypeId;
                        FragmentMakeHome.this.maxResetTimes = maxResetTimes;
                        FragmentMakeHome.this.trainTypeList = trainTypeList;
                        FragmentMakeHome.this.pavilionId = topic.getPavilionId();
                        FragmentMakeHome.this.scoreType = scoreType;
                        FragmentMakeHome.this.scorePermission = scorePermission;
                        showLoading(getString(R.string.toast_wait_create), null);
                        // After 300 ms, FileReadyNotifier is asked to watch the image.
                        // onEventMainThread handles the FILE_READY or FILE_FAILED event whose data
                        // equals accessKey.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("----------CreateTheme--------------3");
                                FileReadyNotifier.notifyWhenFileReady(FragmentMakeHome.this.getActivity(), new File(imagePath), accessKey);
                            }
                        }, 300);
                    } else {
                        // No image file at the given path: only a toast, and no loading dialog is
                        // shown.
                        ToastUtils.show(FragmentMakeHome.this.getActivity(), FragmentMakeHome.this.getString(R.string.toast_no_picture));
                    }
                }
            }

            @Override
            public void onAdvertTpTypeChanged(int selectedType) {
                // Keeps the type chosen in the dialog even when no new video is picked afterwards.
                teacherThumbType = selectedType;
            }

            @Override
            public void onAdvertSTypeChanged(int selectedType) {
                studentThumbType = selectedType;
            }

            // Same two paths as submitTheme, but it also stores payTypeId and starPrices, and
            // topicCode is not taken from this form: the field left by an earlier submit or clone
            // is sent.
            @Override
            public void submitStarPrices(String title, String author, String topicCode, SchoolPavilionBean.TopicTypeBean topic, String narrateFlag, final String imagePath, int caringTypeId, String studentThumbId, String advertSmallId, int payTypeId, List<Integer> starPrices, int scoreType, int scorePermission) {
                if (!TextUtils.isEmpty(pickedImagePath) && pickedImagePath.equals(imagePath) && !TextUtils.isEmpty(coverUrl)) {
                    System.out.println("----------CreateTheme--------------4");
                    FragmentMakeHome.this.themeTitle = title;
                    FragmentMakeHome.this.author = author;
                    FragmentMakeHome.this.topicTypeId = topic.getId();
                    FragmentMakeHome.this.narrateFlag = narrateFlag;
                    FragmentMakeHome.this.caringTypeId = caringTypeId;
                    // -1 means no pay type. Any other value makes showThemeCover and the upload
                    // callbacks choose createPricedTheme.
                    FragmentMakeHome.this.payTypeId = payTypeId;
                    FragmentMakeHome.this.starPrices = starPrices;
                    FragmentMakeHome.this.pavilionId = topic.getPavilionId();
                    FragmentMakeHome.this.scoreType = scoreType;
                    FragmentMakeHome.this.scorePermission = scorePermission;
                    showLoading(getString(R.string.toast_wait_create), null);
                    // Reuses coverUrl and the current attachFilesList without uploading anything.
                    themePresenter.createPricedTheme(pavilionId, themeTitle, FragmentMakeHome.this.topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), narrateFlag, coverUrl, author, caringTypeId, payTypeId, starPrices, attachFilesList, scoreType, scorePermission);
                } else {
                    pickedImagePath = imagePath;
                    if (FileUtils.fileExists(imagePath)) {
                        System.out.println("----------CreateTheme--------------5"+pickedImagePath);
                        FragmentMakeHome.this.themeTitle = title;
                        FragmentMakeHome.this.author = author;
                        FragmentMakeHome.this.topicTypeId = topic.getId();
                        FragmentMakeHome.this.narrateFlag = narrateFlag;
                        FragmentMakeHome.this.backgroundPath = imagePath;
                        FragmentMakeHome.this.caringTypeId = caringTypeId;
                        FragmentMakeHome.this.payTypeId = payTypeId;
                        FragmentMakeHome.this.starPrices = starPrices;
                        FragmentMakeHome.this.pavilionId = topic.getPavilionId();
                        FragmentMakeHome.this.scoreType = scoreType;
                        FragmentMakeHome.this.scorePermission = scorePermission;
                        showLoading(getString(R.string.toast_wait_create), null);
                        // The same wait as in submitTheme: the result comes back as an accessKey
                        // event and triggers compressImage.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("----------CreateTheme--------------6");
                                FileReadyNotifier.notifyWhenFileReady(FragmentMakeHome.this.getActivity(), new File(imagePath), accessKey);
                            }
                        }, 300);
                    } else {
                        ToastUtils.show(FragmentMakeHome.this.getActivity(), FragmentMakeHome.this.getString(R.string.toast_no_picture));
                    }
                }
            }
        }, false);
    }

    @Override
    public void hideLoading() {
        // Closes both dialogs, because the clone download uses LoadingDialogs and the create steps
        // use LoadingDialog.
        LoadingDialogs.dismissLoading();
        LoadingDialog.dismiss();
    }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener onCancelListener) {
        // The message and cancel listener are not passed on; LoadingDialog is shown with false and
        // no listener.
        LoadingDialog.show(getContext(), false, null);
    }

    @Override
    public void showData(ProgressView presenter) {

    }

    @Override
    public boolean isActive() {
        // Returns true without checking anything, so the isActive() checks in the success
        // callbacks always hide the loading dialogs.
        return true;
    }

    @Override
    public void showThemeTitle(String msg) {
        // Acts as the failure callback: msg is not shown, only a fixed failure toast, and the
        // loading dialog is closed.
        ToastUtils.show(getContext(), "创建失败");
        LoadingDialog.dismiss();
    }

    /**
     * Receives the uploaded cover's value and starts the next step. It uploads the first non-empty
     * of teacher media, student media, extra image or ad image. If none is set, a clone downloads
     * its package and a normal creation calls the presenter directly. Each upload's callback
     * continues the chain.
     */
    @Override
    public void showThemeCover(String coverUrl) {
        System.out.println("--------------------CreateTheme--------------8-" + coverUrl);
        // Stored so a later submit with the same image can skip the upload.
        this.coverUrl = coverUrl;

        if (!TextUtils.isEmpty(teacherThumbPath)) {
            System.out.println("--------------------CreateTheme--------------15-");
            // Maps the dialog's type to a file type, for example teacherThumbType 5 gives 2, 4
            // gives 1, and 3 gives 0. The initial 1 is always overwritten.
            int fileType = 1;
            if (teacherThumbType == 4) {
                fileType = 1;
            } else if (teacherThumbType == 5) {
                fileType = 2;
            } else {
                fileType = 0;
            }
            themePresenter.uploadVideo(new File(teacherThumbPath), 0, 4, fileType);
        } else if (!TextUtils.isEmpty(studentThumbPath)) {
            System.out.println("--------------------CreateTheme--------------14-");
            int fileType = 2;
            if (studentThumbType == 4) {
                fileType = 1;
            } else if (studentThumbType == 5) {
                fileType = 2;
            } else {
                fileType = 0;
            }
            // Uses the same mapping as the teacher branch: 4 gives 1, 5 gives 2, anything else
            // gives 0.
            themePresenter.uploadVideo(new File(studentThumbPath), 2, 2, fileType);
        } else if (!TextUtils.isEmpty(extraImagePath)) {
            System.out.println("--------------------CreateTheme--------------13-");
            // Reached only when no teacher or student media path is set.
            themePresenter.uploadFileAndNotify(new File(extraImagePath), 3, 4);
        } else if (!TextUtils.isEmpty(adImagePath)) {
            System.out.println("--------------------CreateTheme--------------12-");
            themePresenter.uploadFileAndNotify(new File(adImagePath), 5, 2);
        } else if (copiedTheme != null) {
            System.out.println("--------------------CreateTheme--------------11-");
           // The clone is submitted with the cover value returned by this upload.
           copiedTheme.coverFid = coverUrl;
           // The package is downloaded next to its final location with ".tmp" appended.
           // onDownloadComplete copies it to getSubjectPath(id) only once the download has
           // finished.
           resTempPath = SessionManager.getInstance ( ).getTempRepository ( ).getSubjectPath (copiedTheme.id) + ".tmp" ;
            System.out.println ("-11----------------------CreateTheme-------------------" + copiedTheme.id);
            // Removes any earlier temp file so the download starts fresh.
            FileUtils.deleteFile(resTempPath);
            Aria.download(this).
                    load(copiedTheme.resFilePath).
                    setFilePath(resTempPath).
                    ignoreFilePathOccupy().
                    create();
        } else {
            // payTypeId -1 selects createTheme; any other value selects createPricedTheme.
            if (payTypeId != -1) {
                System.out.println("--------------------CreateTheme--------------10-");
                themePresenter.createPricedTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), narrateFlag, coverUrl, author, caringTypeId, payTypeId, starPrices, attachFilesList, scoreType, scorePermission);
            } else {
                System.out.println("--------------------CreateTheme--------------9-"+new Gson().toJson(attachFilesList ) );
                themePresenter.createTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), difficultyMin, difficultyMax, narrateFlag, coverUrl, author, caringTypeId, maxResetTimes, trainTypeList, attachFilesList, scoreType, scorePermission);
            }
        }
    }

    /**
     * Success callback. In clone mode it copies the source's local subject to the new theme id,
     * posts COPY_THEME_SUCCESS and leaves clone mode. Otherwise it builds a Subject from the
     * returned theme, saves its background, clears the per-creation state and switches to the
     * theme's tab.
     */
    @Override
    public void onThemeSelected(Theme theme) {
        if (copiedTheme != null) {
            // Copies from the source id copiedTheme.id to the new theme.id. It relies on the
            // package that onDownloadComplete copied and unzipped for the source id.
            Subject subject = SessionManager.getInstance().getTempRepository().copySubject(theme.getResFormatVersion(), copiedTheme.id, theme.id);
            SessionManager.getInstance().getTempRepository().saveSubject(subject, null);
            theme.count = SessionManager.getInstance().getTempRepository().getCount(theme.getResFormatVersion(), theme.id);
            EventBus.getDefault().postSticky(new BaseEvent(EventCodes.COPY_THEME_SUCCESS, theme));
            LoadingDialog.dismiss();
            // With copiedTheme null, later callbacks go back to the normal create paths.
            copiedTheme = null;
            resTempPath = null;
        } else {
            Subject subject = new Subject();
            subject.setId(theme.id);
            subject.setResourceFormatVersion(theme.resFormatVersion);
            subject.setName(theme.title);
            subject.setTopicType(String.valueOf(theme.type));
            subject.setDifficulty(theme.difficulty);
            subject.setAuthor(theme.author);
            subject.setHasNarration(theme.hasNarrate());
            subject.setDifficultMin(theme.difficultyMin);
            subject.setDifficultMax(theme.difficultyMax);
            subject.setCaringTypeId(theme.caringTypeId);
            subject.setMaxResetTimes(theme.maxResetTimes);
            subject.setTrainType(theme.trainTypeList);
            // background.save runs before backgroundPath is deleted below; keep that order.
            String pkgSrcPath = SessionManager.getInstance().getTempRepository().getSubjectDir(theme.id);
            Background background = new Background();
            subject.setBackground(background);
            background.setSrcPath(backgroundPath);
            background.save(pkgSrcPath);
            SessionManager.getInstance().getTempRepository().saveSubject(subject, null);
            // A fresh list, so the next creation starts without these attachments.
            attachFilesList = new ArrayList<>();
            // The picked local files are removed once they are saved, and every path field is
            // nulled, so the next dialog starts empty.
            FileUtils.deleteFile(backgroundPath);
            FileUtils.deleteFile(extraImagePath);
            FileUtils.deleteFile(adImagePath);
            backgroundPath = null;
            pickedImagePath = null;
            coverUrl = null;
            teacherThumbPath = null;
            studentThumbPath = null;
            extraImagePath = null;
            adImagePath = null;
            if (isActive()) {
                hideLoading();
            }
            if (themeDialog != null && themeDialog.isShowing()) {
                themeDialog.dismiss();
            }
            ToastUtils.show(getActivity(), getString(R.string.toast_create_success));
            LogUtils.logDebug("创建成功--------");
            // findTabIndexByType compares theme.type with each page's getPavilionType and also
            // sets currentTabIndex. The second call returns the same index.
            vpMakeHome.setCurrentItem(findTabIndexByType(theme.type));
            themeTypeIndicator.setCurrentItem(findTabIndexByType(theme.type));



            // Posted sticky here, while showThemeDetail posts the same code non-sticky.
            EventBus.getDefault().postSticky(new BaseEvent(EventCodes.CREATE_THEME_SUCCESS, theme));
        }
    }

    /**
     * Video upload callback. For fileType 0 or 1 it records the teacher video as two AttachFiles,
     * the second with 3 in place of themeId, then uploads a pending student video. For fileType 2
     * it records the student video. When nothing is pending, it creates the theme, or in clone
     * mode hands the list to submitCopiedTheme.
     */
    @Override
    public void showDownloadProgress(String uploadUrl, int fileType, int themeId) {
        if (fileType == 0 || fileType == 1) {
            attachFilesList.add(new AttachFiles(uploadUrl, String.valueOf(teacherThumbType), themeId , 0));
            attachFilesList.add(new AttachFiles(uploadUrl, String.valueOf(teacherThumbType), 3 , 0));
            if (!TextUtils.isEmpty(studentThumbPath)) {
                int type = 1;
                if (studentThumbType == 4) {
                    type = 1;
                } else if (studentThumbType == 5) {
                    type = 2;
                } else {
                    type = 0;
                }
                // In clone mode onDownloadComplete sets studentThumbPath, so the cloned student
                // video is uploaded here after the teacher video.
                themePresenter.uploadVideo(new File(studentThumbPath), 2, 2, type);
            } else if (!downloadingAttachments) {
                if (payTypeId != -1) {
                    themePresenter.createPricedTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), narrateFlag, coverUrl, author, caringTypeId, payTypeId, starPrices, attachFilesList, scoreType, scorePermission);
                } else {
                    themePresenter.createTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), difficultyMin, difficultyMax, narrateFlag, coverUrl, author, caringTypeId, maxResetTimes, trainTypeList, attachFilesList, scoreType, scorePermission);
                }
            } else {
                // The uploaded records replace the source's attachments before submitting.
                copiedTheme.attachFilesList = attachFilesList;
                submitCopiedTheme();
            }
        } else if (fileType == 2) {
            attachFilesList.add(new AttachFiles(uploadUrl, String.valueOf(studentThumbType), themeId , 0));
            if (!downloadingAttachments) {
                if (payTypeId != -1) {
                    themePresenter.createPricedTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), narrateFlag, coverUrl, author, caringTypeId, payTypeId, starPrices, attachFilesList, scoreType, scorePermission);
                } else {
                    themePresenter.createTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), difficultyMin, difficultyMax, narrateFlag, coverUrl, author, caringTypeId, maxResetTimes, trainTypeList, attachFilesList, scoreType, scorePermission);
                }
            } else {
                copiedTheme.attachFilesList = attachFilesList;
                submitCopiedTheme();
            }
        } else {
            // Any fileType other than 0, 1 or 2 is treated as a failed upload.
            ToastUtils.show(getContext(), "上传图片失败,请稍后重试");
        }
    }

    /**
     * Sends the clone to the presenter. The pavilion, title, type, cover and most other fields
     * come from copiedTheme; narrateFlag, starPrices, scoreType and scorePermission come from this
     * fragment's fields.
     */
    private void submitCopiedTheme() {
        String curTopicCode = copiedTheme.topicCode;
        // A non-empty topic code gets an underscore and the 14-digit local timestamp appended, for
        // example T01 becomes T01_ followed by yyyyMMddHHmmss digits. A null or empty code is left
        // as it is.
        if (curTopicCode != null && !curTopicCode.isEmpty ( )) {
            copiedTheme.topicCode =  copiedTheme.topicCode+"_"+new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        }
        // equals is called on the lookup's result, so getThemePavilionTypeById must return
        // non-null for copiedTheme.pavilionType.
        if (ThemePavilionType.getThemePavilionTypeById (copiedTheme.pavilionType).equals (ThemePavilionType.FINANCIAL)) {
            // FINANCIAL pavilions are created priced with the source's payTypeId. The other branch
            // sends the source's difficulty range, reset count and train types instead.
            themePresenter.createPricedTheme(copiedTheme.pavilionId, copiedTheme.title, copiedTheme.topicCode, copiedTheme.type, copiedTheme.resFormatVersion, narrateFlag, copiedTheme.coverFid, copiedTheme.author, copiedTheme.caringTypeId, copiedTheme.payTypeId, starPrices, copiedTheme.attachFilesList, scoreType, scorePermission);

        }else{
            themePresenter.createTheme(copiedTheme.pavilionId, copiedTheme.title, copiedTheme.topicCode, copiedTheme.type, copiedTheme.resFormatVersion, copiedTheme.difficultyMin, copiedTheme.difficultyMax,
                    narrateFlag, copiedTheme.coverFid, copiedTheme.author, copiedTheme.caringTypeId, copiedTheme.maxResetTimes, copiedTheme.trainTypeList, copiedTheme.attachFilesList, scoreType, scorePermission);
        }

    }

    /**
     * Classifies by substring rather than by the final extension: ".gif" anywhere gives "1", then
     * ".jpg" or ".png" gives "2", and anything else gives "3". "a.gif.png" gives "1" because
     * ".gif" is tested first. A null path throws.
     */
    private String getAttachmentType(String extraImagePath) {
        if (extraImagePath.contains(".gif")) {
            return "1";
        } else if (extraImagePath.contains(".jpg") || extraImagePath.contains(".png")) {
            return "2";
        } else {
            return "3";
        }
    }

    /**
     * 压缩背景图，成功后上传封面
     */
    private void compressImage(String imagePath) {
        Luban.Builder builder = Luban.with(getActivity());
        builder.k(imagePath);
        // Luban leaves files below 250 KB uncompressed.
        builder.ignoreBy(250);
        builder.n(SessionManager.getInstance().getTempCacheDirs().getPickDir() + "/");
        // Empty paths and .gif files in any letter case are not compressed.
        builder.filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        });
        builder.setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // The output is named by the current millisecond time plus ".png", whatever the
                // input format.
                return System.currentTimeMillis() + ".png";
            }
        });
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                LogUtils.logDebug("压缩成功，裁剪图：" + imagePath);
                // The original is deleted only when compression produced a different file, so an
                // image that was not compressed is kept.
                if (!imagePath.equals(file.getPath())) {
                    FileUtils.deleteFile(imagePath);
                }
                // backgroundPath now points at the compressed file; the success callbacks later
                // save it into the subject and delete it.
                backgroundPath = file.getPath();
                LogUtils.logDebug("file = " + file.length() + "," + file.getPath());
                // Without a network connection the compressed file stays in backgroundPath, but
                // nothing is uploaded.
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.show(getActivity(), getString(R.string.bad_network));
                    return;
                }
                // The dialog may have been closed during compression; the thumbnail is then
                // skipped, but the upload still runs.
                if (themeDialog != null && themeDialog.isShowing()) {
                    themeDialog.loadThumbnail(backgroundPath, R.id.iv_thumb);
                }
                // The result returns through showThemeCover, which continues the upload chain.
                themePresenter.uploadFile(new File(backgroundPath));
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure closes the loading dialogs and ends the chain with a
                // toast.
                hideLoading();
                ToastUtils.show(getActivity(), getString(R.string.toast_compress_failure));
            }

            @Override
            public void onStart() {
            }
        });
        builder.launch();
    }

    /**
     * Image upload callback. Each fileType appends its AttachFiles and then starts the next
     * pending upload (student, extra, then ad) or calls the create method when nothing is pending.
     * fileType 3 uploads extraImagePath again as type 4.
     */
    @Override
    public void updateThemeProgress(String uploadUrl, int fileType, int themeId) {
        if (fileType == 0 || fileType == 1) {
            // Teacher media is recorded twice: once with themeId, once with 3.
            attachFilesList.add(new AttachFiles(uploadUrl, String.valueOf(teacherThumbType),themeId, 0));
            attachFilesList.add(new AttachFiles(uploadUrl, String.valueOf(teacherThumbType),3, 0));
            if (!TextUtils.isEmpty(studentThumbPath)) {
                // The student file here goes through uploadFileAndNotify, while showThemeCover and
                // showDownloadProgress send it through uploadVideo.
                themePresenter.uploadFileAndNotify(new File(studentThumbPath), 2, 2);
            } else if (!TextUtils.isEmpty(extraImagePath)) {
                themePresenter.uploadFileAndNotify(new File(extraImagePath), 3, 4);
            } else {
                if (payTypeId != -1) {
                    themePresenter.createPricedTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), narrateFlag, coverUrl, author, caringTypeId, payTypeId, starPrices, attachFilesList, scoreType, scorePermission);
                } else {
                    themePresenter.createTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), difficultyMin, difficultyMax, narrateFlag, coverUrl, author, caringTypeId, maxResetTimes, trainTypeList, attachFilesList, scoreType, scorePermission);
                }
            }
        } else if (fileType == 2) {
            // The student record uses the raw studentThumbType as its type string, not the mapped
            // file type.
            attachFilesList.add(new AttachFiles(uploadUrl, String.valueOf(studentThumbType),themeId, 0));
            LogUtils.logDebug("上传文件结果=--------"+new Gson().toJson(attachFilesList));
            if (!TextUtils.isEmpty(extraImagePath)) {
                themePresenter.uploadFileAndNotify(new File(extraImagePath), 3, 4);
            } else if (!TextUtils.isEmpty(adImagePath)) {
                themePresenter.uploadFileAndNotify(new File(adImagePath), 5, 2);
            } else {
                if(payTypeId != -1) {
                    themePresenter.createPricedTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), narrateFlag, coverUrl, author, caringTypeId, payTypeId, starPrices,attachFilesList, scoreType, scorePermission);
                }else {
                    themePresenter.createTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), difficultyMin, difficultyMax, narrateFlag, coverUrl, author, caringTypeId, maxResetTimes, trainTypeList, attachFilesList, scoreType, scorePermission);
                }
            }
        } else if (fileType == 3) {
            // With an extra image, the chain records it twice: here for type 3, and again after
            // the follow-up upload for type 4.
            attachFilesList.add(new AttachFiles(uploadUrl,  getAttachmentType(extraImagePath),themeId, 0));
            themePresenter.uploadFileAndNotify(new File(extraImagePath), 4, 3);
        } else if (fileType == 4) {
            attachFilesList.add(new AttachFiles(uploadUrl, getAttachmentType(extraImagePath),themeId, 0));
            if (!TextUtils.isEmpty(adImagePath)) {
                themePresenter.uploadFileAndNotify(new File(extraImagePath), 5, 2);
            } else {
                if (payTypeId != -1) {
                    themePresenter.createPricedTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), narrateFlag, coverUrl, author, caringTypeId, payTypeId, starPrices, attachFilesList, scoreType, scorePermission);
                } else {
                    themePresenter.createTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), difficultyMin, difficultyMax, narrateFlag, coverUrl, author, caringTypeId, maxResetTimes, trainTypeList, attachFilesList, scoreType, scorePermission);
                }
            }
        } else if (fileType == 5) {
            // Last step in the chain; creation always follows it.
            attachFilesList.add(new AttachFiles(uploadUrl, getAttachmentType(adImagePath),themeId, 0));
            if (payTypeId != -1) {
                themePresenter.createPricedTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), narrateFlag, coverUrl, author, caringTypeId, payTypeId, starPrices, attachFilesList, scoreType, scorePermission);
            } else {
                themePresenter.createTheme(pavilionId, themeTitle, topicCode, topicTypeId, AppContextHolder.getResFormatVersion(), difficultyMin, difficultyMax, narrateFlag, coverUrl, author, caringTypeId, maxResetTimes, trainTypeList, attachFilesList, scoreType, scorePermission);
            }
            LogUtils.logDebug("上传的广告图------" + new Gson().toJson(attachFilesList));
        } else {
            ToastUtils.show(getContext(), "上传图片失败,请稍后重试");
        }
    }

    /**
     * Dispatches on the task key, which is compared against the URL given to load. The cover is
     * uploaded, which leads to showThemeCover. The package is copied from its temp path and
     * unzipped, then either submitted or followed by the teacher and then the student video
     * download. A finished video starts the next download or the uploads, whose callbacks reach
     * showDownloadProgress.
     */
    void onDownloadComplete(DownloadTask task) {
        if (copiedTheme != null && TextUtils.equals(task.getKey(), copiedTheme.cover)) {
            // The upload result arrives in showThemeCover, which in clone mode starts the package
            // download.
            themePresenter.uploadFile(new File(task.getFilePath()));
        } else if (copiedTheme != null && TextUtils.equals(copiedTheme.resFilePath, task.getKey())) {
            //直接保存到指定位置
            String resPkgSrcPath = SessionManager.getInstance().getTempRepository().getSubjectPath(copiedTheme.id);
            // Removes the existing package so the copy from resTempPath replaces it.
            FileUtils.deleteFile(resPkgSrcPath);
            FileUtils.copyFile(resTempPath, resPkgSrcPath);
            LoadingDialogs.dismissLoading();
            //解压资源包
            SessionManager.getInstance().getTempRepository().unzipSubjectPack(copiedTheme.resFormatVersion, copiedTheme.id, false, new SubjectManager.UnzipCallback() {
                @Override
                public void onError(Exception e) {
                    ToastUtils.show(getContext(), "解压资源失败");
                }

                @Override
                public void onSuccess2() {
                    LogUtils.logDebug("解压成功----------" + resTempPath);
                }
            });
            // With no videos, the clone is submitted at once and downloadingAttachments stays
            // false.
            if (teacherVideoAttach == null && studentVideoAttach == null) {
                submitCopiedTheme();
            } else {
                // Tells showDownloadProgress to submit the clone instead of creating a new theme.
                downloadingAttachments = true;
                //老师页面
                if (teacherVideoAttach != null) {
                    Aria.download(this).
                            load(teacherVideoAttach.getFile_path()).
                            setFilePath(teacherVideoPath).
                            ignoreFilePathOccupy().
                            create();
                } else if (studentVideoAttach != null) {
                    Aria.download(this).
                            load(studentVideoAttach.getFile_path()).
                            setFilePath(studentVideoPath).
                            ignoreFilePathOccupy().
                            create();
                }
            }
        } else if (teacherVideoAttach != null && TextUtils.equals(task.getKey(), teacherVideoAttach.getFile_path())) {
            // After the teacher video finishes, a student video (if any) downloads next. Otherwise
            // the teacher video is uploaded with TYPE_TEACHER_VIDEO.
            if (studentVideoAttach != null) {
                Aria.download(this).
                        load(studentVideoAttach.getFile_path()).
                        setFilePath(studentVideoPath).
                        ignoreFilePathOccupy().
                        create();
            } else if (FileUtils.fileExists(teacherVideoPath)) {
                if (teacherVideoAttach != null) {
                    // The attachment's type string must parse as an int, or a
                    // NumberFormatException is thrown.
                    teacherThumbType = Integer.parseInt(teacherVideoAttach.getType());
                    themePresenter.uploadVideo(new File(teacherVideoPath), TYPE_TEACHER_VIDEO, teacherVideoAttach.getTarget(),teacherThumbType);
                }
            }
        } else if (studentVideoAttach != null && TextUtils.equals(task.getKey(), studentVideoAttach.getFile_path())) {
            // After the student video finishes: if a teacher file exists, it is uploaded first,
            // and studentThumbPath is set so that showDownloadProgress uploads the student file
            // next. Otherwise the student video is uploaded alone with TYPE_STUDENT_VIDEO.
            if (FileUtils.fileExists(teacherVideoPath)) {
                if (teacherVideoAttach != null) {
                    teacherThumbType = Integer.parseInt(teacherVideoAttach.getType());
                    if (studentVideoAttach != null) {
                        // 学生视频在老师视频上传完成后接着上传
                        studentThumbPath = studentVideoPath;
                        studentThumbType = Integer.parseInt(studentVideoAttach.getType());
                    }
                    themePresenter.uploadVideo(new File(teacherVideoPath), TYPE_TEACHER_VIDEO, teacherVideoAttach.getTarget(),teacherThumbType);
                    return;
                }
            }
            if (FileUtils.fileExists(studentVideoPath)) {
                if (studentVideoAttach != null) {
                    studentThumbType = Integer.parseInt(studentVideoAttach.getType());
                    themePresenter.uploadVideo(new File(studentVideoPath), TYPE_STUDENT_VIDEO, studentVideoAttach.getTarget(),studentThumbType);
                }
            }
        }
    }

    protected void onDownloadRunning(DownloadTask task) {
        // Only the package download updates the text, for example 37 percent; cover and video
        // progress is ignored. resFilePath must be non-null while copiedTheme is set.
        if (copiedTheme != null && copiedTheme.resFilePath.equals(task.getKey())) {
            LoadingDialogs.setMessage("正在下载 " + task.getPercent() + "%");
        }
    }

    /**
     * Routes picker results by request code. 102 and 104 store the first item's compressed or real
     * path in the teacher or student slot chosen by pendingPickViewId. 105 only logs a resolved
     * path. 111 shows the cropped image without storing its path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
                // An empty selection list would make get(0) throw.
                LocalMedia m = selected.get(0);
                String path =m.isCompressed()? m.getCompressPath():m.getRealPath();
                File imgFile = new File(path);
                LogUtils.logDebug("裁剪后的图片-----" + new Gson().toJson(selected));
                if (imgFile.exists()) {
                    // For request 102 the thumbnail is loaded only for the teacher or student
                    // slot.
                    if (pendingPickViewId == R.id.iv_tp_thumb) {
                        teacherThumbPath = imgFile.getPath();
                        System.out.println("--------------------CreateTheme--------------16-");
                        themeDialog.loadThumbnail(imgFile.getPath(), pendingPickViewId);
                    } else if (pendingPickViewId == R.id.iv_s_thumb) {
                        System.out.println("--------------------CreateTheme--------------17-");
                        studentThumbPath = imgFile.getPath();
                        themeDialog.loadThumbnail(imgFile.getPath(), pendingPickViewId);
                    }
                } else {
                    ToastUtils.show(getActivity(), "获取相册图片失败");
                }
            } else if (requestCode == 105) {
                // The resolved path is only logged.
                String filePath = UriUtils.getFilePath(getContext(), data.getData());
                LogUtils.logDebug("文件路径为-------" + filePath);
            } else if (requestCode == 104) {
                List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
                LocalMedia m = selected.get(0);
                String path =m.isCompressed()? m.getCompressPath():m.getRealPath();
                File imgFile = new File(path);
                if (imgFile.exists()) {
                    if (pendingPickViewId == R.id.iv_tp_thumb) {
                        teacherThumbPath = imgFile.getPath();
                        System.out.println("--------------------CreateTheme--------------18-");
                    } else if (pendingPickViewId == R.id.iv_s_thumb) {
                        studentThumbPath = imgFile.getPath();
                        System.out.println("--------------------CreateTheme--------------19-");
                    }
                    // Unlike request 102, the thumbnail is loaded for whatever slot asked, even
                    // one whose path is not stored.
                    themeDialog.loadThumbnail(imgFile.getPath(), pendingPickViewId);
                } else {
                    ToastUtils.show(getActivity(), "获取相册图片失败");
                }
            } else if (requestCode == 111) {
                List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
                LocalMedia m = selected.get(0);
                LogUtils.logDebug("裁剪后的图片-----" + new Gson().toJson(m));

                if (m != null) {
                    // Uses getCutPath, so this only shows an image when the item was cropped.
                    themeDialog.loadThumbnail(m.getCutPath(), pendingPickViewId);
                } else {
                    ToastUtils.show(getActivity(), "裁剪图片失败");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in initData2 before super runs.
        EventBus.getDefault().unregister(this);
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /**
     * Matches each page's getPavilionType against the given value and stores the match in
     * currentTabIndex. Returns 0 when nothing matches, and sets currentTabIndex to 0.
     */
    private int findTabIndexByType(int position) {
        for (int i = 0; i < pageFragments.size(); i++) {
            // Every page must be a FragmentMakePavilionDetails, as initData2 builds them, or the
            // cast fails.
            if (position == ((FragmentMakePavilionDetails) pageFragments.get(i)).getPavilionType()) {
                currentTabIndex = i;
                return currentTabIndex;
            }
        }
        currentTabIndex = 0;
        return 0;
    }


    /**
     * Subscribed sticky, so a matching event that was posted sticky before registration is
     * delivered on register. Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.SWITCH_THEME_TYPE == event.eId) {
            if (isDetached()) {
                return;
            }
            Theme theme = (Theme) event.data;
            if (theme != null) {
                // Matches theme.type against the topic ids and relies on page index equal to topic
                // index. If ids repeat, the last match wins. currentPavilion must be non-null.
                for (int i = 0; i < currentPavilion.getTopicTypeBeanList().size(); i++) {
                    if (theme.type == currentPavilion.getTopicTypeBeanList().get(i).getId()) {
                        currentTabIndex = i;
                        themeTypeIndicator.setCurrentItem(i);
                        vpMakeHome.setCurrentItem(currentTabIndex);
                    }
                }
            }

        } else if (EventCodes.FILE_READY == event.eId || EventCodes.FILE_FAILED == event.eId) {
            if (isDetached()) {
                return;
            }
            Object data = event.data;
            // Only String data equal to this fragment's accessKey is handled, so readiness events
            // for other fragments' files are ignored.
            if (data != null && data instanceof String) {
                String key = (String) data;
                if (accessKey.equals(key)) {
                    if (EventCodes.FILE_READY == event.eId) {
                        System.out.println("---------------CreateTheme---------------20");
                        // backgroundPath holds the image stored at submit; compressing it leads to
                        // the cover upload.
                        compressImage(backgroundPath);
                    } else {
                        // A failed readiness check ends the create chain here with a toast.
                        hideLoading();
                        ToastUtils.show(getActivity(), getString(R.string.toast_compress_failure));
                    }
                }
            }
        }
    }


    /**
     * Returns true when Gson parses the text as the given type without a JsonSyntaxException, and
     * false for null or empty text. Other exceptions from Gson are not caught. The literal text
     * null parses to null and counts as valid.
     */
    private static boolean isValidJson(String json, Class type) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new Gson().fromJson(json, type);
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first result is checked, and an empty array counts as denied.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(getActivity(), "请前往设置授予储存权限");
                }
                return;
            case PermissionUtils.REQUEST_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pickUtils == null) {
                        // The picker itself is opened through the static method, not through
                        // pickUtils.
                        pickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                    }
                    // Opens the single-image picker whichever flow asked for the permission.
                    PicturePickUtils.openSingleImageFragmentGallery(FragmentMakeHome.this);
                } else {
                    ToastUtils.show(getActivity(), "请允许该权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Success callback that parallels onThemeSelected. The clone branch is identical. The create
     * branch copies pay type, star prices and score fields instead of difficulty, reset and train
     * fields, and posts CREATE_THEME_SUCCESS non-sticky.
     */
    @Override
    public void showThemeDetail(Theme theme) {
        if (copiedTheme != null) {
            Subject subject = SessionManager.getInstance().getTempRepository().copySubject(theme.getResFormatVersion(), copiedTheme.id, theme.id);
            SessionManager.getInstance().getTempRepository().saveSubject(subject, null);
            theme.count = SessionManager.getInstance().getTempRepository().getCount(theme.getResFormatVersion(), theme.id);
            EventBus.getDefault().postSticky(new BaseEvent(EventCodes.COPY_THEME_SUCCESS, theme));
            LoadingDialog.dismiss();
            copiedTheme = null;
            resTempPath = null;
        } else {
            Subject subject = new Subject();
            subject.setId(theme.id);
            subject.setResourceFormatVersion(theme.resFormatVersion);
            subject.setName(theme.title);
            subject.setTopicType(String.valueOf(theme.type));
            subject.setAuthor(theme.author);
            subject.setHasNarration(theme.hasNarrate());
            subject.setCaringTypeId(theme.caringTypeId);
            subject.setPayTypeId(theme.payTypeId);
            subject.setStarPriceBlue(theme.starPriceBlue);
            subject.setStarPriceYellow(theme.starPriceYellow);
            subject.setStarPriceRed(theme.starPriceRed);
            subject.setStarPriceOrange(theme.starPriceOrange);
            subject.setStarPriceCyan(theme.starPriceCyan);
            subject.setStarPriceGreen(theme.starPriceGreen);
            subject.setScoreType(theme.scoreType);
            subject.setScorePermission(theme.scorePermission);
            String pkgSrcPath = SessionManager.getInstance().getTempRepository().getSubjectDir(theme.id);
            Background background = new Background();
            subject.setBackground(background);
            background.setSrcPath(backgroundPath);
            background.save(pkgSrcPath);
            SessionManager.getInstance().getTempRepository().saveSubject(subject, null);
            attachFilesList = new ArrayList<>();
            FileUtils.deleteFile(backgroundPath);
            FileUtils.deleteFile(extraImagePath);
            FileUtils.deleteFile(adImagePath);
            backgroundPath = null;
            pickedImagePath = null;
            coverUrl = null;
            teacherThumbPath = null;
            studentThumbPath = null;
            extraImagePath = null;
            adImagePath = null;
            if (isActive()) {
                hideLoading();
            }
            if (themeDialog != null && themeDialog.isShowing()) {
                themeDialog.dismiss();
            }
            ToastUtils.show(getActivity(), getString(R.string.toast_create_success));

            vpMakeHome.setCurrentItem(findTabIndexByType(theme.type));
            themeTypeIndicator.setCurrentItem(findTabIndexByType(theme.type));

            // A plain post reaches only the subscribers registered now, unlike the sticky post in
            // onThemeSelected.
            EventBus.getDefault().post(new BaseEvent(EventCodes.CREATE_THEME_SUCCESS, theme));
        }
    }
}
