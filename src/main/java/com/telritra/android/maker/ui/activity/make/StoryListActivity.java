/*
 * Lists the stories of one scene group in a four-column grid and lets the user create, open,
 * reorder, delete, clone, copy and paste them. The group comes from a sticky SCENE_GROUP_SELECTED
 * event received once initData registers with EventBus, and initViews binds nothing while the
 * group is null. Creating a story passes through the create dialog, an event-driven file check and
 * compression, and then presenter2.createStory. Clone and paste run on the disk IO executor and
 * end with a repository save that refreshes the grid. The listener classes in this package use the
 * package-private fields directly.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.util.DateFormatter;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ProspectItemTouchCallback;
import com.telritra.android.maker.adpater.ProspectsAdapter;
import com.telritra.android.maker.data.bean.local.CopyScene;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.presenter.scene.StoryPresenter;
import com.telritra.android.maker.childscene.StoryView;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.OptionUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telritra.android.maker.utils.LearnImageUtils;
import com.telritra.android.maker.utils.FileReadyNotifier;
import com.telritra.android.maker.widget.DialogCreateScene;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MorePopupHelper;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.DeletePopupHelper;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoryListActivity extends BasePresenterActivity<StoryPresenter> implements ItemClickListener<Story>,
        ProspectsAdapter.OnMoreClickListener, StoryView {

    @BindView(R2.id.iv_thumb)
    ImageView ivThumb;

    @BindView(R2.id.tv_info)
    TextView tvInfo;

    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.tv_time)
    TextView tvTime;

    @BindView(R2.id.btn_edit)
    View btnEdit;

    @BindView(R2.id.btn_clone)
    View btnClone;

    @BindView(R2.id.btn_copy)
    View btnCopy;

    @BindView(R2.id.btn_paste)
    View btnPaste;

    @BindView(R2.id.guide_bar)
    GuideBar guideBar;

    @BindView(R2.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * Title text, also passed to the editors and in the EDIT_STORY event.
     */
    private String subjectName;
    /**
     * Stays null until initViews runs with a group; the listener classes in this package use it
     * directly.
     */
    ProspectsAdapter prospectsAdapter;
    /**
     * The cached user's type, which SceneOptionListener passes as the first argument of
     * IntentLearnBean.
     */
    int sceneType;
    /**
     * Kept so that onActivityResult can put the cropped image path into the open dialog.
     */
    private DialogCreateScene createSceneDialog;
    private PicturePickUtils pickUtils;
    /**
     * Tag sent with the file-ready check; FILE_READY and FILE_NOT_READY events whose data is not
     * this string are ignored.
     */
    private String requestTag = String.valueOf(EventCodes.nextId());
    /**
     * The eId expected on the compression result event, which carries the compressed path in its
     * data.
     */
    private int compressEventId = EventCodes.nextId();
    /**
     * sceneIndex, imagePath and language are stored by the create dialog's onConfirm and read when
     * the compression result arrives.
     */
    int sceneIndex;
    String imagePath;
    String language = "";
    /**
     * Set by the sticky SCENE_GROUP_SELECTED event. initViews returns early while it is null; the
     * other methods read it without a check.
     */
    SceneGroup sceneGroup;
    private String topicCode;

    /**
     * 0 when the intent carries no PAVILION_ID extra.
     */
    private int pavilionId;
    /**
     * Built in initData and used by the delete listeners and by createStory.
     */
    StoryPresenter presenter2;
    /**
     * Looked up in initViews from pavilionId; SceneOptionListener reads its id.
     */
    SchoolPavilionBean pavilion;

    /**
     * These extra keys must match the ones read in initData.
     */
    public static void launch(Context context, String subjectName, int topicType, String topicCode, int pavilionId) {
        Intent intent = new Intent(context, StoryListActivity.class);
        intent.putExtra("KEY_SUBJECT_NAME", subjectName);
        intent.putExtra("KEY_TOPIC_TYPE", topicType);
        intent.putExtra("KEY_TOPIC_CODE", topicCode);
        intent.putExtra("PAVILION_ID", pavilionId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setMouseStyle is called only on Android 7.0 (API 24) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        sceneType = SessionManager.getInstance().getTempUserCache().getUser().type;
        subjectName = getIntent().getStringExtra("KEY_SUBJECT_NAME");
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        getIntent().getIntExtra("KEY_TOPIC_TYPE", 0);
        topicCode = getIntent().getStringExtra("KEY_TOPIC_CODE");
        pavilionId = getIntent().getIntExtra("PAVILION_ID", 0);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        // Registering also delivers any pending sticky event, such as SCENE_GROUP_SELECTED, to
        // onEventMainThread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter2 = new StoryPresenter(this, this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without a group, nothing is bound and no adapter is created.
        if (sceneGroup == null) {
            return;
        }
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        tvName.setText(TextUtils.isEmpty(subjectName) ? "" : subjectName);
        tvTime.setText(sceneGroup.getCreateTime() != null ? DateFormatter.format(sceneGroup.getCreateTime(), "yyyy 年 MM 月 dd 日") : "");
        // The pavilion's name goes into the info line, and SceneOptionListener reads its id.
        pavilion = SessionManager.getInstance().getTempUserCache().getPavilionById(pavilionId);
        tvInfo.setText(new StringBuilder().append("题目类型 : ").append(pavilion.getPavilionName())
                .append("   制作人 : ").append(TextUtils.isEmpty(sceneGroup.getAuthor()) ? "无" : sceneGroup.getAuthor())
                .append("   主题编号 : ").append(topicCode).toString());
        // Glide loads the group's background into the thumbnail, with corners rounded by the M30
        // dimension.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.M30)));
        Glide.with(this).load(sceneGroup.getBackground().getSrcPath()).apply(requestOptions).into(ivThumb);
        // The adapter is created only once; a later call redraws it from its current data.
        if (prospectsAdapter == null) {
            prospectsAdapter = new ProspectsAdapter(this, sceneGroup.getStatus(), sceneGroup.getStories(), this, this);
            mRecycleView.setAdapter(prospectsAdapter);
        } else {
            prospectsAdapter.notifyDataSetChanged();
        }
        // Drag-to-reorder is handled by ProspectMoveListener.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ProspectItemTouchCallback(new ProspectMoveListener(this)));
        touchHelper.attachToRecyclerView(mRecycleView);
        sceneGroup.getStories();
        if (2 == sceneGroup.getStatus()) {//状态为 2 时隐藏编辑和克隆按钮
            btnEdit.setVisibility(View.GONE);
            btnClone.setVisibility(View.GONE);
        }
        // The create button shows only when the status is neither 1 nor 2; onItemClick and
        // onMoreClick test the same condition.
        if (2 != sceneGroup.getStatus() && 1 != sceneGroup.getStatus()) {
            guideBar.setOnRightVisiable(View.VISIBLE);
        } else
            guideBar.setOnRightVisiable(View.GONE);
    }

    @Override
    protected void initEvents() {
        // The right button opens the create dialog. Its confirm starts the add flow, and its image
        // button opens the gallery.
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createSceneDialog = new DialogCreateScene(StoryListActivity.this);
                createSceneDialog.show(false, new DialogCreateScene.OnCreateListener() {
                    @Override
                    public void onPickImage() {
                        // Without the permission, a request is made, and
                        // onRequestPermissionsResult opens the gallery once it is granted.
                        boolean permission = PermissionUtils.hasPermissions(StoryListActivity.this);
                        if (permission) {
                            if (pickUtils == null) {
                                pickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                            }
                            // Opens the gallery for a crop with a 2080 by 1000 aspect ratio.
                            PicturePickUtils.openGalleryWithAspectRatio(StoryListActivity.this, 2080, 1000);
                        } else {
                            PermissionUtils.requestPermissions(StoryListActivity.this);
                        }
                    }

                    @Override
                    public void onConfirm(int index, String imagePath, List<OptionUtils.OptionItem> selects) {
                        showLoading(getString(R.string.toast_wait_create), null);
                        sceneIndex = index;
                        StoryListActivity.this.imagePath = imagePath;
                        // Only the first selected option supplies the language, so selects must
                        // not be empty.
                        language = selects.get(0).getKey();
                        // The 300 ms delay comes before the file check. The steps that follow are
                        // FILE_READY, then compression, then createStory, then removeStory.
                        postTaskDelayed((new Runnable() {
                            @Override
                            public void run() {
                                // The answer comes back as a FILE_READY or FILE_NOT_READY event
                                // carrying requestTag.
                                FileReadyNotifier.notifyWhenFileReady(StoryListActivity.this, new File(imagePath), requestTag);
                            }
                        }), 300);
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
            public void onClick(View v) {
                // Edit mode gates clone and copy, which both read the adapter's selected stories.
                prospectsAdapter.setEditMode(!prospectsAdapter.isEditMode());
            }
        });
        btnClone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clone does nothing outside edit mode.
                if (!prospectsAdapter.isEditMode()) {
                    return;
                }
                // The selection is captured now, because edit mode is switched off below, right
                // after the dialog is shown.
                final List<Story> selected = prospectsAdapter.getSelectedStories();
                if (selected.size() == 0) {
                    ToastUtils.show(StoryListActivity.this, "没有选择任何图景");
                } else {
                    createSceneDialog = new DialogCreateScene(StoryListActivity.this);
                    // The dialog is opened with true here. Only the chosen options from its
                    // onConfirm are used, and its onPickImage does nothing.
                    createSceneDialog.show(true, new DialogCreateScene.OnCreateListener() {
                        @Override
                        public void onPickImage() {

                        }

                        @Override
                        public void onConfirm(int index, String imagePath, List<OptionUtils.OptionItem> selects) {
                            cloneStories(selected, selects);
                        }
                    });
                }
                // Edit mode is turned off after the dialog is shown or the empty-selection toast
                // appears.
                prospectsAdapter.setEditMode(false);
            }
        });
    }

    /**
     * Calls addStory for every selected story once per chosen option, so two stories and three
     * options make six calls. Missing subject and group ids are filled in from this group on the
     * Story objects in the list, and the language is set only when the subject id was missing.
     * Each success appends the story and its UUID to the group. After the loop, the group is saved
     * and, on success, the grid is refreshed.
     */
    private void cloneStories(final List<Story> selected, final List<OptionUtils.OptionItem> selects) {
        showLoading("正在克隆...", null);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    for (OptionUtils.OptionItem selectItem : selects) {
                        for (Story story : selected) {
                            if (TextUtils.isEmpty(story.getSubjectId()) || story.getSubjectId() == null) {
                                story.setSubjectId(sceneGroup.getSubjectId());
                                story.setLanguage(selectItem.getKey());
                            }
                            if (TextUtils.isEmpty(story.getSceneGroupId()) || story.getSceneGroupId() == null) {
                                story.setSceneGroupId(sceneGroup.getId());
                            }
                            SessionManager.getInstance().getTempRepository().addStory(sceneGroup, story, selectItem.getKey(), new ResultCallback<Story>() {
                                @Override
                                public void onError(int code, String message) {
                                    // A failed add hides loading and saves the group as it stands,
                                    // refreshing the grid on success. It then toasts a partial
                                    // failure from the main thread through postTask.
                                    hideLoading();
                                    SessionManager.getInstance().getTempRepository().saveSceneGroupWithCallback(sceneGroup.getResourceFormatVersion(), sceneGroup, new ResultCallback<SceneGroup>() {
                                        @Override
                                        public void onSuccess(SceneGroup data) {
                                            prospectsAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(int code, String message) {

                                        }
                                    });
                                    postTask(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show(StoryListActivity.this, "部分资源克隆失败");
                                        }
                                    });
                                }

                                @Override
                                public void onSuccess(Story story) {
                                    sceneGroup.addStory(story);
                                    sceneGroup.getStoryUUIDs().add(story.getUUID());
                                }
                            });
                        }
                    }
                    // This save runs once the loop has issued every addStory call, and on the
                    // normal path it is what hides the loading dialog.
                    SessionManager.getInstance().getTempRepository().saveSceneGroupWithCallback(sceneGroup.getResourceFormatVersion(), sceneGroup, new ResultCallback<SceneGroup>() {
                        @Override
                        public void onSuccess(SceneGroup data) {
                            prospectsAdapter.notifyDataSetChanged();
                            hideLoading();
                        }

                        @Override
                        public void onError(int code, String message) {
                            hideLoading();
                            postTask(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(StoryListActivity.this, "克隆保存失败");
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The whole loop runs on the disk IO executor, off the main thread.
        AppExecutors.getInstance().getDiskIO().execute(runnable);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, Story story) {
        // The editor is launched first and the event is posted sticky, so a subscriber that
        // registers after the launch still receives it.
        if (2 != sceneGroup.getStatus() && 1 != sceneGroup.getStatus()) {
            EditStoryActivity.launch(this, position);
            EventBus.getDefault().postSticky(new BaseEvent(EventCodes.EDIT_STORY, sceneGroup, story, subjectName));
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, Story story) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onMoreClick(int position, Story story, View view) {
        if (2 != sceneGroup.getStatus() && 1 != sceneGroup.getStatus()) {
            int[] location = new int[2];//得到当前view的坐标
            view.getLocationOnScreen(location);//把坐标给 location数组
            int x = location[0];//x值
            int y = location[1];//y值
            // A complete story gets the two-button popup handled by SceneOptionListener; the
            // others get only a delete popup. The dimension offsets place each popup to the left
            // of and below the tapped view.
            if (1 == story.getComplete()) {
                MorePopupHelper helper = new MorePopupHelper();
                helper.showMorePopup(this, "试做", null,
                        "删除", null, null,
                        new SceneOptionListener(this, position, story), x - getResources().getDimensionPixelSize(R.dimen.M84)
                        , y + getResources().getDimensionPixelSize(R.dimen.M22));
            } else {
                DeletePopupHelper helper = new DeletePopupHelper();
                helper.showDeletePopup(this, "删除", new StoryDeleteListener(this, story, position),
                        x - getResources().getDimensionPixelSize(R.dimen.M34), y + getResources().getDimensionPixelSize(R.dimen.M22));
            }
        }
    }

    @OnClick(R2.id.btn_paste)
    public void pasteStory() {
        // Reads the CopyScene stored by copyStory. It can come from another scene group, whose
        // subject and group ids are sent as the source of each added story.
        CopyScene localCopyScene = SharePreferenceUtils.getInstance().getCopyScene();
        if (localCopyScene == null) {
            ToastUtils.show(this, "克隆未完成，请先克隆");
        } else {
            final String subjectId = localCopyScene.getSubjectId();
            final String sceneGroupId = localCopyScene.getSceneGroupId();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A one-element array is used because the anonymous callbacks cannot
                        // assign a captured local. Any failed add sets it, and the save's
                        // onSuccess picks its toast from it.
                        final boolean[] pasteFailed = {false};
                        for (Story story : localCopyScene.getStories()) {
                            // Each copied story is added to this group from resources, identified
                            // by its UUID with the source subject and group ids; each success
                            // appends the story and its UUID.
                            SessionManager.getInstance().getTempRepository().addStoryFromResources(sceneGroup.getResourceFormatVersion(), sceneGroup.getSubjectId(), subjectId, sceneGroupId, story.getUUID(), sceneGroup, new ResultCallback<Story>() {
                                @Override
                                public void onError(int code, String message) {
                                    LogUtils.log("克隆失败-----" + code + "--message--" + message);
                                    pasteFailed[0] = true;
                                }

                                @Override
                                public void onSuccess(final Story story) {
                                    sceneGroup.addStory(story);
                                    sceneGroup.addStoryUUIDs(story.getUUID());
                                }
                            });
                        }
                        // Only a successful save refreshes the grid, shows the toast and hides the
                        // loading dialog; an error does nothing.
                        SessionManager.getInstance().getTempRepository().saveSceneGroupWithCallback(sceneGroup.getResourceFormatVersion(), sceneGroup, new ResultCallback<SceneGroup>() {
                            @Override
                            public void onSuccess(SceneGroup data) {
                                prospectsAdapter.notifyDataSetChanged();
                                ToastUtils.show(StoryListActivity.this, pasteFailed[0] ? "部分题目粘贴失败" : "粘贴成功");
                                hideLoading();
                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            AppExecutors.getInstance().getDiskIO().execute(runnable);
        }
    }

    @OnClick(R2.id.btn_copy)
    public void copyStory() {
        if (!prospectsAdapter.isEditMode()) {
            ToastUtils.show(this, "请先选择需要克隆的父题");
            return;
        }
        List<Story> sceneResults = prospectsAdapter.getSelectedStories();
        // An empty selection only shows a toast and leaves edit mode on.
        if (sceneResults.size() == 0) {
            ToastUtils.show(this, "请选中要克隆的父题");
        } else {
            // The selection is stored with this group's subject and group ids, which pasteStory
            // later sends as the source.
            SharePreferenceUtils.getInstance().setCopyScene(new CopyScene(sceneGroup.getSubjectId(), sceneGroup.getId(), sceneResults));
            ToastUtils.show(this, "父题已克隆完成,请前往粘贴题目");
            prospectsAdapter.setEditMode(false);
        }
    }

    /**
     * Appends the given story to the group's story and UUID lists, resets the adapter from the
     * story list and posts STORY_ADDED. It then opens the voice editor or the regular editor,
     * posting each one's sticky event before its launch.
     */
    @Override
    public void removeStory(Story story) {
        sceneGroup.getStories().add(story);
        sceneGroup.getStoryUUIDs().add(story.getUUID());
        prospectsAdapter.setData(sceneGroup.getStories());
        EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_ADDED, sceneGroup));
        if (SentenceEnum.VOICE.value() == story.getType()) {
            EventBus.getDefault().postSticky(new BaseEvent(EventCodes.EDIT_VOICE_STORY, sceneGroup, story));
            // The voice editor receives the count after the append, the story's number in its
            // title: 4 when three stories existed before. The regular editor gets its index, 3.
            EditStoryVoiceActivity.launchEditor(this, sceneGroup.getStories().size(), subjectName);
        } else {
            EventBus.getDefault().postSticky(new BaseEvent(EventCodes.EDIT_STORY, sceneGroup, story, subjectName));
            EditStoryActivity.launch(this, sceneGroup.getStories().size() - 1);
        }
    }

    /**
     * The position and story arguments are not read. The adapter is reset from the group's current
     * list, and STORY_LIST_UPDATED is posted with the group.
     */
    @Override
    public void insertStory(int position, Story story) {
        prospectsAdapter.setData(sceneGroup.getStories());
        EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_LIST_UPDATED, sceneGroup));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 选择并裁剪图片后的返回
        if (resultCode == RESULT_OK && requestCode == 111) {
            // Only the first selected item is used; its cut path is the cropped image.
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = localMedias.get(0);
            LogUtils.log("裁剪后的图片-----" + new Gson().toJson(media));
            if (media != null)
                createSceneDialog.setImage(media.getCutPath());
            else
                ToastUtils.show(this, "裁剪图片失败");
        }
        // super still runs for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        //图景更新后刷新对应的列表项
        if (EventCodes.STORY_SAVED == event.eId || EventCodes.STORY_MODIFIED == event.eId) {
            Story story = (Story) event.data;
            //更新
            for (int i = 0; i < prospectsAdapter.getData().size(); i++) {
                if (story.getUUID().equals(prospectsAdapter.getData().get(i).getUUID())) {
                    prospectsAdapter.updateItem(i, story);
                }
            }
        } else if (EventCodes.FILE_READY == event.eId || EventCodes.FILE_NOT_READY == event.eId) {
            Object data = event.data;
            // Events for another request tag are ignored.
            if (data != null && data instanceof String && requestTag.equals(data)) {
                // A ready file is compressed to 1575 by 1050, and the result returns as an event
                // whose eId is compressEventId.
                if (EventCodes.FILE_READY == event.eId) {
                    //开始压缩
                    LearnImageUtils.compress(this, imagePath, 1575, 1050, compressEventId);
                } else {
                    hideLoading();
                    ToastUtils.show(this, getString(R.string.toast_compress_failure));
                }
            }
        } else if (compressEventId == event.eId) {
            String imgPath = (String) event.data;
            // An empty path means compression failed, so loading is hidden and a toast is shown.
            if (!TextUtils.isEmpty(imgPath)) {
                //删除原图图片
                FileUtils.deleteFile(imagePath);
                // The story is created from the compressed file, with the index and language
                // stored when the dialog was confirmed, plus the group's train type.
                presenter2.createStory(this.sceneGroup, sceneIndex, imgPath, language, sceneGroup.getTrainType());
            } else {
                hideLoading();
                ToastUtils.show(this, getString(R.string.toast_compress_failure));
            }
        } else if (EventCodes.SCENE_GROUP_SELECTED == event.eId) {
            // Replaces the group; initViews binds from whichever group is set when it runs.
            sceneGroup = (SceneGroup) event.data;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.REQUEST_STORAGE:
                // A grant repeats the onPickImage path: it creates pickUtils and opens the
                // cropping gallery.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                    PicturePickUtils.openGalleryWithAspectRatio(this, 2080, 1000);
                } else {
                    ToastUtils.show(this, "请允许该权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showLoading(String text, DialogInterface.OnCancelListener listener) {
        // The text and listener arguments are not used; each call shows the same LoadingDialog.
        LoadingDialog.show(this, false, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }
}
