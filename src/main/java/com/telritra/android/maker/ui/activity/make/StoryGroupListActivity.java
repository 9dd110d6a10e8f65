/*
 * Shows one subject's scene groups in a four-column grid and lets the user reorder, create, clone,
 * open and delete them. The subject comes from a sticky EventBus event delivered once initData
 * registers, and later actions read and change that shared subject, keeping its scene-group list
 * and UUID list in step. Creation and cloning go through a DialogCreateSceneGroup held in
 * createDialog, so picker results from onActivityResult can fill in its cover and video. Creation
 * then goes to SceneGroupPresenter and cloning to the temp repository on a disk-IO thread.
 * Deletion runs from onMoreClick through DeleteClickListener and DeleteConfirmListener to the
 * presenter; reorders are saved through the temp repository, and onDestroy saves the subject
 * again.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.api.SceneGroupApi;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.DateFormatter;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ProspectItemTouchCallback;
import com.telritra.android.maker.adpater.make.SceneGroupsAdapter;
import com.telritra.android.maker.childscene.SceneGroupView;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.presenter.scene.SceneGroupPresenter;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telritra.android.maker.widget.DeletePopupHelper;
import com.telritra.android.maker.widget.DialogCreateSceneGroup;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑主题下的连故事场景页面
 */
public class StoryGroupListActivity extends BasePresenterActivity<SceneGroupPresenter> implements ItemClickListener<SceneGroup>, SceneGroupsAdapter.OnMoreClickListener, SceneGroupView {

    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    @BindView(R2.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rv_scene_groups)
    RecyclerView mRecycleView;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.btn_edit)
    View btnEdit;
    @BindView(R2.id.btn_clone)
    View btnClone;


    /**
     * Image source that Glide loads into ivThumb with rounded corners; it is read from the launch
     * intent.
     */
    private String themeBackground;
    /**
     * Created lazily, on first use, by the two picker openers over the session's temp cache dirs.
     */
    private PicturePickUtils pickUtils;

    /**
     * 题目类型ID
     */
    private int pavilionId;
    /**
     * The dialog currently open for creating or cloning. onActivityResult writes picked cover and
     * video paths into it and removeSceneGroup dismisses it, so both need it to have been assigned
     * first.
     */
    private DialogCreateSceneGroup createDialog;
    /**
     * Kept as strings from the intent (see launch) and handed unchanged to each
     * DialogCreateSceneGroup.
     */
    private String scorePermission;
    private String scoreType;


    /**
     * Left at Java's default of 0; it and videoRequestCode are only passed to the picker openers.
     */
    private static int imageRequestCode;
    private static int videoRequestCode = 2;
    /**
     * Package-private, as is presenter, because DeleteConfirmListener reads both directly. It is
     * set by the sticky EVENT_SUBJECT event and replaced by the saved copy after a successful
     * reorder.
     */
    Subject subject;

    SceneGroupPresenter presenter;

    /**
     * Given subject's scene-group list in initViews; later edits call a notify method or setData
     * to refresh it.
     */
    private SceneGroupsAdapter groupsAdapter;

    /**
     * Starts this screen with its settings as extras; themeId goes under KEY_THEME_POSITION.
     * scoreType and scorePermission are turned into strings with "" +, so a null Integer arrives
     * as the text "null".
     */
    public static void launch(Context context, int themeId,
                              int themeType, int pavilionId, String themeBackground, Integer scoreType, Integer scorePermission) {
        Intent intent = new Intent(context, StoryGroupListActivity.class);
        intent.putExtra("KEY_THEME_POSITION", themeId);
        intent.putExtra("KEY_THEME_TYPE", themeType);
        intent.putExtra("KEY_SCORE_TYPE", "" + scoreType);
        intent.putExtra("KEY_SCORE_PERMISSION", "" + scorePermission);
        intent.putExtra("PAVILION_ID", pavilionId);
        intent.putExtra("KEY_THEME_BACKGROUND", themeBackground);
        context.startActivity(intent);
    }

    /**
     * Builds pickUtils on first use, then opens the cropping gallery through the static
     * PicturePickUtils call.
     */
    private void openImagePicker(int requestCode) {
        if (pickUtils == null) {
            pickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
        }
        PicturePickUtils.openGalleryWithCrop(this, 4, 3, 400, 300);
    }

    private void openVideoPicker(int requestCode) {
        if (pickUtils == null) {
            pickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
        }
        PicturePickUtils.openVideoGallery(this);
    }

    /**
     * Handles picker results only when resultCode is RESULT_OK. Request 104 brings a video and 111
     * a cropped image; each takes the first entry PictureSelector returns and writes it into
     * createDialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 104) {
                //视频选择器返回
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                // The video file is checked on disk through its real path; if it is missing, a
                // failure toast is shown and the dialog is left unchanged.
                File file = new File(media.getRealPath());
                if (file.exists()) {
                    String filePath = file.getPath();
                    createDialog.setVideoUrl(filePath);
                } else {
                    ToastUtils.show(this, "选择视频失败");
                }
            }
            if (requestCode == 111) {
                //图片选择器返回
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                LogUtils.logDebug("裁剪后的图片-----" + new Gson().toJson(media));
                // The cropped path from getCutPath becomes the cover; a null entry shows the
                // crop-failure toast instead.
                if (media != null) {
                    createDialog.setCoverUrl(media.getCutPath());
                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }
            }
        }
        // super runs for every result, including cancelled ones and other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back only finishes the screen; the subject is still saved in onDestroy.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Saves subject to the temp repository on teardown and passes null as the callback, so
        // nothing here reacts to the outcome.
        saveSubject();
        super.onDestroy();
    }

    private void saveSubject() {
        SessionManager.getInstance().getTempRepository().saveSubject(subject, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_group_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The isRegistered check avoids EventBus throwing on a second registration. Registering
        // delivers the latest sticky event to onEventMainThread, which sets subject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // setMouseStyle is only called on API level N and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }

        Intent intent = getIntent();
        int themePosition = intent.getIntExtra("KEY_THEME_POSITION", 0);
        int themeType = intent.getIntExtra("KEY_THEME_TYPE", 0);
        pavilionId = intent.getIntExtra("PAVILION_ID", 0);
        themeBackground = intent.getStringExtra("KEY_THEME_BACKGROUND");
        scoreType = intent.getStringExtra("KEY_SCORE_TYPE");
        scorePermission = intent.getStringExtra("KEY_SCORE_PERMISSION");
        // Four-column vertical grid for the scene-group cards.
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        presenter = new SceneGroupPresenter(this, this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Everything below needs subject; if the sticky event has not set it, the header, list,
        // drag handling and right button are left as they are.
        if (subject != null) {
            tvName.setText(TextUtils.isEmpty(subject.getName()) ? "" : subject.getName());
            // The creation time is formatted as year 年 month 月 day 日, and an empty string is shown
            // when it is missing.
            tvTime.setText(subject.getCreateTime() != null ?
                    DateFormatter.format(subject.getCreateTime(), "yyyy 年 MM 月 dd 日") : "");
            // The pavilion name comes from the user cache, looked up by pavilionId. The info line
            // joins it with the author (shown as 无 when empty) and the subject code.
            SchoolPavilionBean bean = SessionManager.getInstance().getTempUserCache().getPavilionById(pavilionId);
            tvInfo.setText("题目类型 : " + bean.getPavilionName() + "   制作人 : " + (TextUtils.isEmpty(subject.getAuthor()) ? "无" : subject.getAuthor()) + "   主题编号 : " + subject.getCode());
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.M30)));
            ivThumb.setBackgroundResource(R.color.transparent);
            Glide.with(this).load(themeBackground).apply(options).into(ivThumb);

            // The adapter is created once, with the subject's status and list and with this
            // activity as both item and more-click listener; later runs only notify it.
            if (groupsAdapter == null) {
                groupsAdapter = new SceneGroupsAdapter(this, subject.getStatus(), subject.getSceneGroups(), this, this);
                mRecycleView.setAdapter(groupsAdapter);
            } else {
                groupsAdapter.notifyDataSetChanged();
            }

            // Drag-to-reorder: onItemMove only animates the adapter during the drag, and the data
            // is rearranged once, in onMoveFinished.
            ItemTouchHelper.Callback callback = new ProspectItemTouchCallback(new ProspectItemTouchCallback.OnItemMoveListener() {
                @Override
                public void onMoveFinished(int from, int target) {
                    //交换位置  并改变数值
                    if (from < target) {
                        for (int i = from; i < target; i++) {
                            Collections.swap(subject.getSceneGroups(), i, i + 1);
                            Collections.swap(subject.getSceneGroupUUIDs(), i, i + 1);
                        }

                    } else {
                        for (int i = from; i > target; i--) {
                            Collections.swap(subject.getSceneGroups(), i, i - 1);
                            Collections.swap(subject.getSceneGroupUUIDs(), i, i - 1);
                        }
                    }
                    // A drop in place runs neither loop and returns before anything is saved.
                    if (from == target) {
                        return;
                    }
                    // On success subject is replaced by the saved copy and only the affected span
                    // is rebound. For from 1 and target 3, that is notifyItemRangeChanged(1, 3),
                    // covering positions 1 to 3.
                    SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
                        @Override
                        public void onSuccess(Subject s) {
                            ToastUtils.showLong(StoryGroupListActivity.this, "编辑顺序成功");
                            subject = s;
                            if (from < target) {
                                groupsAdapter.notifyItemRangeChanged(from, target - from + 1);
                            } else {
                                groupsAdapter.notifyItemRangeChanged(target, from - target + 1);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On failure the lists keep their new order in memory; only the toast
                            // reports it.
                            ToastUtils.showLong(StoryGroupListActivity.this, "编辑顺序失败，资源可能已损毁");
                        }
                    });
                }

                @Override
                public void onItemMove(int from, int target) {
                    if (groupsAdapter != null) {
                        groupsAdapter.notifyItemMoved(from, target);
                    }
                }
            });
            ItemTouchHelper helper = new ItemTouchHelper(callback);
            helper.attachToRecyclerView(mRecycleView);

            List<SceneGroup> sceneGroups = subject.getSceneGroups();
            // 状态为 1 或 2 时隐藏新增按钮
            if (2 == subject.getStatus()
                    || 1 == subject.getStatus()) {
                guideBar.setOnRightVisiable(View.GONE);
            } else {
                guideBar.setOnRightVisiable(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initEvents() {
        // Each tap of the right guide-bar button builds a fresh creation dialog and replaces
        // createDialog, which picker results and removeSceneGroup then use.
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logDebug("创建练故事点击");
                createDialog = new DialogCreateSceneGroup(StoryGroupListActivity.this, scoreType, scorePermission);
                createDialog.showDialog(false, false, new DialogCreateSceneGroup.OnSceneGroupActionListener() {

                    @Override
                    public void onCoverClick() {
                        // Without permissions only the request is made and the picker does not
                        // open, so the user has to tap again after granting.
                        if (PermissionUtils.hasPermissions(StoryGroupListActivity.this)) {
                            openImagePicker(imageRequestCode);
                        } else {
                            PermissionUtils.requestPermissions(StoryGroupListActivity.this);
                        }
                    }

                    @Override
                    public void onVideoClick() {
                        if (PermissionUtils.hasPermissions(StoryGroupListActivity.this)) {
                            openVideoPicker(videoRequestCode);
                        } else {
                            PermissionUtils.requestPermissions(StoryGroupListActivity.this);
                        }
                    }

                    @Override
                    public void onCreateClick(String coverUrl, String videoUrl, List<String> language, List<String> trainType, int minAge, int maxAge, int maxResetTimes, int starsColour, int starsJurisdiction) {
                        // Creation goes through the presenter with the loading dialog shown;
                        // removeSceneGroup is where the loading and createDialog are closed.
                        showLoading("正在创建", null);
                        presenter.createSceneGroup(subject, coverUrl, videoUrl, language, trainType, minAge, maxAge, maxResetTimes, starsColour, starsJurisdiction);
                    }
                });
            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the adapter's selection mode, which btnClone needs before it does
                // anything.
                groupsAdapter.setSelectMode(!groupsAdapter.isSelectMode());
            }
        });

        btnClone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clone does nothing unless selection mode is on.
                if (!groupsAdapter.isSelectMode()) {
                    return;
                }
                List<SceneGroup> groups = groupsAdapter.getSelectedGroups();
                if (groups.size() == 0) {
                    ToastUtils.show(StoryGroupListActivity.this, "没有选择任何图景");
                } else {
                    System.out.println("--------cloneSceneGroups---------");
                    // One selection opens the dialog prefilled with that group's background source
                    // path and clones it with the values entered. Several selections clone each
                    // group with its own settings and no dialog.
                    if (groups.size() == 1) {
                        SceneGroup sceneGroup = groups.get(0);
                        createDialog = new DialogCreateSceneGroup(StoryGroupListActivity.this, scoreType, scorePermission);
                        createDialog.setCoverUrl(sceneGroup.getBackground().getSrcPath());
                        createDialog.showDialog(true, false, new DialogCreateSceneGroup.OnSceneGroupActionListener() {

                            @Override
                            public void onCoverClick() {
                                if (PermissionUtils.hasPermissions(StoryGroupListActivity.this)) {
                                    openImagePicker(imageRequestCode);
                                } else {
                                    PermissionUtils.requestPermissions(StoryGroupListActivity.this);
                                }
                            }

                            @Override
                            public void onVideoClick() {
                                if (PermissionUtils.hasPermissions(StoryGroupListActivity.this)) {
                                    openVideoPicker(videoRequestCode);
                                } else {
                                    PermissionUtils.requestPermissions(StoryGroupListActivity.this);
                                }
                            }

                            @Override
                            public void onCreateClick(String coverUrl, String videoUrl, List<String> language, List<String> trainType, int minAge, int maxAge, int maxResetTimes, int starsColour, int starsJurisdiction) {
                                createDialog.dismiss();
                                // groups is the list captured when clone was pressed and is used
                                // here only after the dialog is confirmed.
                                cloneSceneGroupsWith(groups, coverUrl, videoUrl, language, trainType, minAge, maxAge, maxResetTimes, starsColour, starsJurisdiction);
                            }
                        });
                    } else {
                        cloneSceneGroupsDefault(groups);
                    }
                }
                // Selection mode is switched off on every path after the early return, including
                // before the single-group dialog is confirmed.
                groupsAdapter.setSelectMode(false);
            }
        });
    }

    /**
     * Copies each group with its own background, video and settings through the temp repository's
     * updateSceneGroup, off the main thread on the disk-IO executor. Each successful copy is
     * appended to subject, while a failed copy saves the subject and refreshes the list by itself.
     */
    private void cloneSceneGroupsDefault(final List<SceneGroup> groups) {
        LoadingDialog.show(this, false, null);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // If getBackground() or getVideo() returns null, the resulting
                    // NullPointerException goes to the catch below and is reported as a clone
                    // failure.
                    for (SceneGroup group : groups) {
                        SessionManager.getInstance().getTempRepository()
                                .updateSceneGroup(subject, group, group.getBackground().getSrcPath(), group.getVideo().getSrcPath(), group.getLanguage(), group.getTrainType(),
                                        group.getMinAge(), group.getMaxAge(), group.getMaxResetTimes(), group.getStarsColour(), group.getStarsJurisdiction(), new ResultCallback<SceneGroup>() {
                                    @Override
                                    public void onError(int code, String message) {
                                        SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
                                            @Override
                                            public void onSuccess(Subject result) {
                                                //刷新
                                                groupsAdapter.notifyDataSetChanged();
                                                LoadingDialog.dismiss();
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                LoadingDialog.dismiss();
                                                ToastUtils.show(StoryGroupListActivity.this, message);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSuccess(SceneGroup result) {
                                        // Each copy is added to both the group list and the UUID
                                        // list, so the two stay the same length.
                                        subject.addSceneGroup(result);
                                        subject.getSceneGroupUUIDs().add(result.getId());
                                    }
                                });
                    }
                    // The subject is saved once after all the copy calls have been made. The
                    // loading dialog closes when this save ends; a failed save is shown.
                    SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
                        @Override
                        public void onSuccess(Subject result) {
                            //刷新
                            groupsAdapter.notifyDataSetChanged();
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onError(int code, String message) {
                            LoadingDialog.dismiss();
                            ToastUtils.show(StoryGroupListActivity.this, message);
                        }
                    });
                } catch (Exception e) {
                    // Exceptions raised on the worker thread are reported through runOnUiThread,
                    // since the dialog and toast must be handled on the main thread.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismiss();
                            ToastUtils.show(StoryGroupListActivity.this, "克隆失败");
                        }
                    });
                }
            }
        };
        AppExecutors.getInstance().getDiskIO().execute(runnable);
    }

    /**
     * Same flow as cloneSceneGroupsDefault, except that every group gets the cover, video and
     * settings entered in the dialog instead of its own; it is only called from the
     * single-selection path.
     */
    private void cloneSceneGroupsWith(final List<SceneGroup> groups, String coverUrl, String videoUrl, List<String> language, List<String> trainType, int minAge, int maxAge, int maxResetTimes, int starsColour, int starsJurisdiction) {

        LoadingDialog.show(this, false, null);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    for (SceneGroup group : groups) {
                        SessionManager.getInstance().getTempRepository()
                                .updateSceneGroup(subject, group, coverUrl, videoUrl, language, trainType,
                                        minAge, maxAge, maxResetTimes, starsColour, starsJurisdiction, new ResultCallback<SceneGroup>() {
                                    @Override
                                    public void onError(int code, String message) {
                                        SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
                                            @Override
                                            public void onSuccess(Subject result) {
                                                //刷新
                                                groupsAdapter.notifyDataSetChanged();
                                                LoadingDialog.dismiss();
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                LoadingDialog.dismiss();
                                                ToastUtils.show(StoryGroupListActivity.this, message);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSuccess(SceneGroup result) {
                                        subject.addSceneGroup(result);
                                        subject.getSceneGroupUUIDs().add(result.getId());
                                    }
                                });
                    }

                    // As in cloneSceneGroupsDefault, one save after the loop closes the loading
                    // dialog or shows the save error.
                    SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
                        @Override
                        public void onSuccess(Subject result) {
                            //刷新
                            groupsAdapter.notifyDataSetChanged();
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onError(int code, String message) {
                            LoadingDialog.dismiss();
                            ToastUtils.show(StoryGroupListActivity.this, message);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismiss();
                            ToastUtils.show(StoryGroupListActivity.this, "克隆失败");
                        }
                    });
                }
            }
        };
        AppExecutors.getInstance().getDiskIO().execute(runnable);
    }

    /**
     * Sticky and on the main thread, so a subject posted before this screen registered is still
     * delivered; other event ids are ignored. The cast expects EVENT_SUBJECT to carry a Subject.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.EVENT_SUBJECT == event.eId) {
            subject = (Subject) event.data;
            LogUtils.logDebug("跳转连故事列表成功------" + subject.getName());
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, SceneGroup item) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, SceneGroup item) {
        //进入编辑页面
        item.setSubjectId(subject.getId());
        // The subject id is set on the item first because openSceneGroup passes getSubjectId to
        // the data source.
        openSceneGroup(item);

    }


    /**
     * Loads the full group by format version, subject id and group id. It copies topic type,
     * author and subject id from subject onto the result, posts it as a sticky EVENT_SCENE_GROUP,
     * then launches StoryListActivity.
     */
    private void openSceneGroup(final SceneGroup sceneGroup) {

        SessionManager.getInstance().getTempDataSource().loadSceneGroup(sceneGroup.getResourceFormatVersion(), sceneGroup.getSubjectId()
                , sceneGroup.getId(), new SceneGroupApi.SceneGroupCallback() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(StoryGroupListActivity.this, "获取资源失败");
                    }

                    @Override
                    public void onSuccess(SceneGroup sceneGroup) {
                        sceneGroup.setStories(sceneGroup.getStories());
                        sceneGroup.setTopicType(StoryGroupListActivity.this.subject.getTopicType());
                        sceneGroup.setAuthor(StoryGroupListActivity.this.subject.getAuthor());
                        sceneGroup.setSubjectId(StoryGroupListActivity.this.subject.getId());
                        // The sticky post comes before the pavilion check, so it stays posted even
                        // when the launch below is skipped.
                        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.EVENT_SCENE_GROUP, sceneGroup));
                        // Integer.parseInt throws NumberFormatException if the topic type is not a
                        // decimal integer; a missing pavilion shows a toast and stops.
                        SchoolPavilionBean bean = SessionManager.getInstance().getTempUserCache().getPavilionByTopicId(Integer.parseInt(StoryGroupListActivity.this.subject.getTopicType()));
                        System.out.println(StoryGroupListActivity.this.subject.getTopicType() + "------------------题型ID异常，请检查-----------------" + bean);
                        if (bean == null) {
                            ToastUtils.show(StoryGroupListActivity.this, "题型ID异常，请检查");
                            return;
                        }
                        StoryListActivity.launch(StoryGroupListActivity.this, StoryGroupListActivity.this.subject.getName(), Integer.parseInt(StoryGroupListActivity.this.subject.getTopicType()), StoryGroupListActivity.this.subject.getCode(), StoryGroupListActivity.this.pavilionId);
                    }
                });
    }

    /**
     * Removes sceneGroup from subject's list when List.contains finds an equal one, then hands the
     * list to the adapter; position and the UUID list are not used.
     */
    @Override
    public void insertSceneGroup(int position, SceneGroup sceneGroup) {
        List<SceneGroup> sceneGroups = subject.getSceneGroups();
        if (sceneGroups.contains(sceneGroup)) {
            sceneGroups.remove(sceneGroup);
        }
        groupsAdapter.setData(sceneGroups);
    }

    @Override
    public void removeSceneGroup(SceneGroup group) {
        hideLoading();
        createDialog.dismiss();
        subject.getSceneGroups().add(group);
        subject.getSceneGroupUUIDs().add(group.getId());
        groupsAdapter.setData(subject.getSceneGroups());
        Toast.makeText(this, "创建成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener listener) {
        LoadingDialog.show(this, false, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onMoreClick(int position, SceneGroup item, View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int xOffset = loc[0] - getResources().getDimensionPixelSize(R.dimen.M34);
        int yOffset = loc[1] + getResources().getDimensionPixelSize(R.dimen.M22);
        new DeletePopupHelper().showDeletePopup(
                this,
                "删除",
                new DeleteClickListener(this, position, item),
                xOffset,
                yOffset
        );
    }
}
