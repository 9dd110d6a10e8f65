/*
 * Shows one story scene's background and lets the user record, replace or delete the scene's
 * voice. The story and its scene group come from a STORY_OPENED event received by the sticky
 * main-thread subscriber. Because that event is sticky, it can arrive as soon as initData
 * registers with EventBus. That handler wires the title bar and a one-shot layout listener, which
 * measures the edit area and fits the background into it. Saving a voice hands its path to the
 * presenter, and deleting one removes the file and posts VOICE_DELETED, which this same class
 * receives to clear the story's voice. Every story change is broadcast as STORY_UPDATED;
 * confirming on the title bar asks the presenter to refresh the page, and onStoryRefreshed closes
 * the screen.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import com.telritra.android.maker.widget.LoadingDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.scenecallback.ChildScenePresenter;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.presenter.StoryEditPresenterImpl;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑场景音频
 * 弹出录音对话框，新增或删除场景音频
 * 录音的dialog是复用的{@link CreateElementVoiceDialogWithImport}
 */
public class EditStoryVoiceActivity extends BasePresenterActivity<StoryEditView> implements StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.PositionClickListener, ElementsGroupAdapter.GroupCheckListener {
    /**
     * Title bar whose left action closes the screen and whose right action asks to finish editing;
     * its listeners are attached in initListeners, not at bind time.
     */
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    /**
     * Container whose measured size bounds the fitted background; showBackground adds and replaces
     * the background ImageView inside it.
     */
    @BindView(R.id.edit_layout)
    RelativeLayout editLayout;
    /**
     * Horizontal list driven by elementsAdapter; it is set up only when initViews finds a story
     * already present.
     */
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private String subjectName;
    private Story currentStory;//关卡
    /**
     * Scene group from the STORY_OPENED event; its resource format version goes with each
     * presenter call and data-source update, so it must be set before those paths run.
     */
    private SceneGroup sceneGroup;

    private ImageView backgroundImageView;//背景图片
    /**
     * Position of the last clicked group; it is given to the adapter once, at creation, and later
     * clicks only update this field.
     */
    private int iconGroupIndex = 0;
    /**
     * Pixel size of editLayout recorded by the layout listener; it is 0 until then, and
     * showBackground divides by the height.
     */
    private int viewWidth;
    private int viewHeight;
    private ElementsGroupAdapter elementsAdapter;
    /**
     * One-based scene number read from the launching intent and shown in the title; it stays 1
     * when the extra is absent.
     */
    private int sceneIndex = 1;

    /**
     * Runs from the STORY_OPENED branch, so currentStory and sceneGroup are set before any of
     * these listeners can fire.
     */
    private void initListeners() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(EditStoryVoiceActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("确定完成图景编辑？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Passes the group's format version and the current story to the
                                // presenter; onStoryRefreshed, when called, broadcasts the story
                                // and closes the screen.
                                presenter.refreshPage(sceneGroup.getResourceFormatVersion(), currentStory);
                            }
                        })
                        .setCancelable(true)
                        .create()
                        .show();

            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops an entry from the activity's fragment back stack before finishing the
                // activity itself.
                getFragmentManager().popBackStack();
                finish();
            }
        });
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {//当前布局被绘制好之后的回调
                // 执行绘制完成后的操作，例如获取布局的宽度和高度
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener first makes the measuring run only once. The older
                    // method name is used below API 16 because the newer one does not exist there.
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // Sizes are read inside the layout callback because before the first layout pass
                // both are 0.
                viewWidth = editLayout.getWidth();
                viewHeight = editLayout.getHeight();
                loadBackground();
            }
        });
    }

    private void initAdapter() {
        if (elementsAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            elementsAdapter = new ElementsGroupAdapter(this, currentStory, new ArrayList<>(), iconGroupIndex, this, null, null, this);
            mRecycleView.setAdapter(elementsAdapter);
        }
    }

    /**
     * Starts the screen with the scene number and subject name under the keys initData reads back;
     * the story itself is not in the intent and must come from the STORY_OPENED event.
     */
    public static void launchEditor(Context context, int i, String subjectName) {
        Intent intent = new Intent(context, EditStoryVoiceActivity.class);
        intent.putExtra("KEY_INT", i);
        intent.putExtra("KEY_SUBJECT_NAME", subjectName);
        context.startActivity(intent);
    }

    /**
     * Fits the bitmap inside editLayout, keeping its aspect ratio, and centres it; any earlier
     * background view is removed first, so repeated calls leave one view.
     */
    private void showBackground(Bitmap bitmap) {
        if (backgroundImageView != null) {
            editLayout.removeView(backgroundImageView);
            backgroundImageView = null;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int newWidth;
        int newHeight;
        float viewAspectRatio = (float) viewWidth / viewHeight;
        float bitmapAspectRatio = (float) bitmapWidth / bitmapHeight;
        float scale;
        // If the view is relatively narrower than the image, width limits the fit: a 1000x500 view
        // with a 2000x500 image gives scale 0.5, size 1000x250. A 800x800 image instead takes the
        // height branch: scale 0.625, size 500x500.
        if (viewAspectRatio <= bitmapAspectRatio) {//根据宽度放不下了
            scale = (float) viewWidth / (float) bitmapWidth;
            newWidth = viewWidth;
            newHeight = (int) ((float) bitmapHeight * scale);
        } else {
            scale = (float) viewHeight / (float) bitmapHeight;
            newWidth = (int) (bitmapWidth * scale);
            newHeight = viewHeight;
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(newWidth, newHeight);

        backgroundImageView = new ImageView(this);
        backgroundImageView.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The scale matrix makes createBitmap return a pre-scaled copy, so the MATRIX scale type
        // with its default identity matrix draws it at pixel size from the view's top-left corner.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        backgroundImageView.setImageBitmap(newBitmap);
        // Half the leftover space on each axis centres the image; for the 500x500 case in a
        // 1000x500 view that is a 250 left margin and 0 top.
        layoutParams.setMargins(((viewWidth - newWidth) / 2), ((viewHeight - newHeight) / 2), 0, 0);
        editLayout.addView(backgroundImageView, layoutParams);
    }

    /**
     * Needs currentStory to be set. If the file cannot be decoded (missing or unreadable),
     * decodeFile returns null and the method leaves any background already shown in place.
     */
    private void loadBackground() {
        String backgroundPath = currentStory.getBackground().getSrcPath();
        Bitmap bitmap = BitmapFactory.decodeFile(backgroundPath);
        if (bitmap == null) {
            return;
        }
        showBackground(bitmap);
    }


    @Override
    public void onStoryExported(Story story) {

    }

    @Override
    public void onStoryRefreshed(Story story) {
        // The story is replaced and broadcast before this screen is closed, so subscribers receive
        // the refreshed story.
        currentStory = story;
        EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_UPDATED, currentStory));
        getFragmentManager().popBackStack();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_story_edit_voice;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter needs a story; if none has arrived yet, the list stays without an adapter
        // and later calls on elementsAdapter would find it null.
        if (currentStory != null) {
            initAdapter();
        }
    }

    /**
     * Opens the voice dialog only with record permission; otherwise it asks for it, and
     * onRequestPermissionsResult opens the dialog once the permission is granted.
     */
    @OnClick(R.id.edit_voice)
    public void editVoice() {
        //是否有录音权限
        if (!PermissionUtils.hasRecordPermission(this)) {
            PermissionUtils.requestRecordPermission(this);
            return;
        }
        showCreateVoiceDialog();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The guard avoids registering twice, which EventBus rejects with an exception;
        // registering here also delivers any pending sticky STORY_OPENED.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        subjectName = getIntent().getStringExtra("KEY_SUBJECT_NAME");
        sceneIndex = getIntent().getIntExtra("KEY_INT", 1);
        // Title reads as the subject name, then the scene label and number, for example "Maths:
        // 图景2" for KEY_INT 2.
        guideBar.setOnCenterTitle(subjectName + ": 图景" + sceneIndex);
        guideBar.setOnRightVisiable(View.INVISIBLE);
        // The STORY_OPENED branch does not touch the presenter, so it can run during registration
        // above, before this assignment.
        presenter = new StoryEditPresenterImpl(this, this);
    }

    /**
     * Records the clicked position and redraws the background; the background comes from the story
     * alone, so the image shown does not depend on the position.
     */
    @Override
    public void onPositionClicked(IconGroup iconGroup, int position) {
        iconGroupIndex = position;
        loadBackground();
    }

    /**
     * Builds a fresh dialog on each call and routes its save and delete results to the presenter
     * and the event bus.
     */
    public void showCreateVoiceDialog() {
        CreateElementVoiceDialogWithImport onlyVoiceDialog = new CreateElementVoiceDialogWithImport(
                this,
                false,
                null);
        // Preloads the existing voice file path so the dialog can play or delete it; a story with
        // no voice passes null.
        onlyVoiceDialog.setVoicePath(currentStory.getSentence() == null ? null : currentStory.getSentence().getSrcPath());
        onlyVoiceDialog.showDialog(getSupportFragmentManager(), new CreateElementVoiceDialogWithImport.VoiceDialogListener() {
            @Override
            public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
                LogUtils.logDebug("点击添加过场语音");
                // The recorded file path goes to the presenter with the group's format version;
                // onStoryVoiceChanged then takes the story that comes back.
                presenter.showPageMessage(sceneGroup.getResourceFormatVersion(), currentStory, voicePath);
            }

            @Override
            public void onDeleteRequested(final String originVoiceSrcPath) {
                new AlertDialog.Builder(EditStoryVoiceActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("是否要删除录音？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                LogUtils.logDebug("点击删除语音");
                                // The file is deleted here; the story still refers to it until the
                                // VOICE_DELETED handler clears the story's voice.
                                FileUtils.deleteFile(originVoiceSrcPath);
                                // This activity is itself registered, so it receives the event on
                                // the main thread and updates the story.
                                EventBus.getDefault().post(new BaseEvent(EventCodes.VOICE_DELETED, null));

                            }
                        })
                        .setNegativeButton("否", null)
                        .setCancelable(true)
                        .create()
                        .show();
            }

            @Override
            public void onFourCornersChanged(FourCornersType cornersType) {

            }
        }, false);
    }

    /**
     * Unregistering is required because registration happened in initData; otherwise EventBus
     * keeps a reference to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        LogUtils.logDebug("退出编辑界面自动保存状态", currentStory);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky, so a STORY_OPENED posted before this screen existed is still delivered on
     * registration; delivery is on the main thread, as the view updates require.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        // Follows the file deletion in the voice dialog. It clears the story's voice, writes the
        // story to the temp data source, refreshes the list, and broadcasts STORY_UPDATED.
        if (EventCodes.VOICE_DELETED == baseEvent.eId) {
            // Needs currentStory, sceneGroup and elementsAdapter to be set; the saved copy is
            // taken before the voice is cleared, and the update follows after it.
            ChildScenePresenter tempDataSource = SessionManager.getInstance().getTempDataSource();
            tempDataSource.saveStory(currentStory);
            currentStory.setSentence(null);
            SessionManager.getInstance().getTempDataSource().updateStory(sceneGroup.getResourceFormatVersion(), currentStory);
            elementsAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_UPDATED, currentStory));
        } else if (EventCodes.STORY_OPENED == baseEvent.eId) {
            // The story travels in data2 and the scene group in data; both casts fail with
            // ClassCastException if a sender swaps them.
            currentStory = (Story) baseEvent.data2;
            sceneGroup = (SceneGroup) baseEvent.data;
            // Listeners are attached here because the title-bar actions and background loading
            // need the story and group just assigned.
            initListeners();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before reading index 0; any other request code is passed to the superclass.
            case PermissionUtils.REQUEST_RECORD: {
                //如果权限的结果的个数大于0，
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCreateVoiceDialog();
                } else {
                    ToastUtils.show(this, "请允许该权限");
                }
            }
            break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Presenter callbacks with empty bodies, like this one and most that follow, are ignored on
     * this screen; the ones that act are refresh, voice change and the loading pair.
     */
    @Override
    public void onStoryLoaded(Story story) {
    }

    @Override
    public void onStoryRenamed(Story story, String title) {

    }

    @Override
    public void onStoryCopied(Story story) {

    }

    @Override
    public void onStoryDeleted(Story story) {

    }

    @Override
    public void createAbstractElement(Image image, boolean success, int rowPosition) {

    }

    @Override
    public void onGroupsLoaded(List<IconGroup> groups, Story story) {

    }

    @Override
    public void onGroupChanged(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupNamed(Story story, IconGroup iconGroup, String name) {

    }

    @Override
    public void onGroupVoiceChanged(Story story, IconGroup iconGroup, Voice voice) {

    }

    @Override
    public void onImageSelected(Image image) {

    }

    @Override
    public void onGroupSelected(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onIconAdded(Story story, Icon icon) {

    }

    @Override
    public void onIconTapped(Icon icon) {

    }

    @Override
    public void onIconDoubleTapped(Icon icon) {

    }

    @Override
    public void onIconDeleted(Icon icon) {

    }

    @Override
    public void onIconRemoved(Story story, Icon icon) {

    }

    @Override
    public void onIconLocked(Story story, Icon icon) {

    }

    @Override
    public void onIconHidden(Story story, Icon icon) {

    }

    /**
     * Empty body; nothing on this screen reacts to the status toolbar or to a cancelled edit.
     */
    public void onStatusToolbarShown() {

    }

    public void onEditCancelled() {

    }

    @Override
    public void onStorySaved(Story story) {

    }

    @Override
    public void onStoryTitled(Story story) {

    }

    @Override
    public void onIconResized(Story story, Icon icon) {

    }

    @Override
    public void onIconDragged(Icon icon) {

    }

    @Override
    public void onIconVoiceChanged(Story story, Icon icon, Voice voice) {

    }

    @Override
    public void onIconAudioReplaced(Story story, Icon icon, Voice voice) {

    }

    @Override
    public void onIconTextChanged(Story story, Icon icon, String text) {

    }

    @Override
    public void onIconStyled(Story story, Icon icon) {

    }

    @Override
    public void onIconRotated(Story story, Icon icon) {

    }

    @Override
    public void onIconScaled(Story story, Icon icon) {

    }

    @Override
    public void onGroupScaled(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onIconPositioned(Story story, Icon icon) {

    }

    @Override
    public void onIconAligned(Story story, Icon icon) {

    }

    @Override
    public void onIconFlipped(Story story, Icon icon) {

    }

    @Override
    public void onIconAttached(Story story, Icon icon) {

    }

    @Override
    public void onIconChanged(Story story, Icon icon) {

    }

    @Override
    public void onIconShown(Story story, Icon icon) {

    }

    @Override
    public void onIconBorderChanged(Story story, Icon icon) {

    }

    @Override
    public void onStoryStarted(Story story) {

    }

    @Override
    public void onStoryScrolled(Story story) {

    }

    @Override
    public void onStoryFinished(Story story) {

    }

    @Override
    public void onStoryPaused(Story story) {

    }

    @Override
    public void onIconLinked(Story story, Icon icon) {

    }

    @Override
    public void onIconUnlinked(Story story, Icon icon) {

    }

    @Override
    public void onStoryResumed(Story story) {

    }

    @Override
    public void onStoryEdited(Story story) {

    }

    @Override
    public void onStoryValidated(Story story) {

    }

    @Override
    public void onStoryShared(Story story) {

    }

    @Override
    public void onStoryReset(Story story) {

    }

    @Override
    public void onStoryHistoryChanged(Story story) {

    }

    /**
     * Takes a file, a success flag and an error number, but ignores all of them.
     */
    public void onFileReady(File file, boolean success, int errno) {

    }

    @Override
    public void onStoryOpened(Story story) {

    }

    @Override
    public void onStoryClosed(Story story) {

    }

    @Override
    public void onStoryCommitted(Story story) {

    }

    @Override
    public void onStoryReloaded(Story story) {

    }

    @Override
    public void onGroupReordered(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupSaved(IconGroup iconGroup) {

    }

    @Override
    public void onGroupCollapsed(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupExpanded(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupColored(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupAdded(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupRemoved(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupMoved(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupHighlighted(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onGroupDeleted(Story story, IconGroup iconGroup) {

    }

    @Override
    public void onStoryCleared(Story story) {

    }

    @Override
    public void onStoryPublished(Story story) {

    }

    /**
     * Keeps the activity and adapter on the same story instance, redraws the list, then broadcasts
     * STORY_UPDATED so other screens see the new voice.
     */
    @Override
    public void onStoryVoiceChanged(Story story, Voice voice) {
        currentStory = story;
        elementsAdapter.setStory(story);
        elementsAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_UPDATED, currentStory));
    }

    @Override
    public void onStoryBackgroundChanged(Story story) {

    }

    @Override
    public void onIconSelected(Story story, Icon icon) {

    }

    @Override
    public void onIconAnimated(Story story, Icon icon) {

    }

    @Override
    public void onIconMoved(Story story, Icon icon) {

    }

    /**
     * Group check changes from the adapter are ignored; this screen edits only the scene voice.
     */
    @Override
    public void onGroupCheckChanged(IconGroup iconGroup, String groupIconPath, boolean isChecked) {

    }

    /**
     * Each child-scene ready callback from here on has an empty body, so scene data the presenter
     * prepares is not shown on this screen.
     */
    @Override
    public void onBalanceSceneReady(BalanceChildScene sceneEntity, Story story) {

    }

    @Override
    public void onStoryUnlocked(Story story) {

    }

    @Override
    public void onFlyGophersSceneReady(FlyGophersChildScene sceneEntity, Story story) {

    }

    @Override
    public void onTypingSceneReady(TypingChildScene sceneEntity, Story story) {

    }

    @Override
    public void onDrawSceneReady(DrawChildScene sceneEntity, Story story) {

    }

    @Override
    public void onClickSceneReady(ClickChildScene sceneEntity, Story story) {

    }

    @Override
    public void onUploadSceneReady(UploadChildScene sceneEntity, Story story) {

    }

    @Override
    public void onDragSceneReady(DragChildScene sceneEntity, Story story) {

    }

    @Override
    public void onHamsterSceneReady(HamsterChildScene sceneEntity, Story story) {

    }

    @Override
    public void onAsrSceneReady(ASRChildScene sceneEntity, Story story) {

    }

    /**
     * The message and cancel listener are not used; the dialog is shown with fixed arguments.
     */
    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog.show(this, false, null);
    }

    /**
     * Dismisses the dialog opened by showLoading.
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }
}
