package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.data.ScoreTypeData;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView>
        implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, View.OnClickListener, View.OnLongClickListener {
    private static final String TAG = "FragmentLearnStoryFive";
    private int currentIndex;
    private View pendingView;

    @BindView(R2.id.btn_set_output_timeout_for_background_click)
    View btnSetOutputTimeoutForBackground;
    @BindView(R2.id.btn_set_input_timeout_for_background_click)
    View btnSetInputTimeoutForBackground;

    @BindView(R2.id.btn_add_voice_feedback_for_background_click)
    View btnAddVoiceFeedbackBackground;
    @BindView(R2.id.btn_set_max_try_times_for_background_click)
    View btnSetMaxTryTimesForBackground;

    @BindView(R2.id.btn_add_shot_icon_for_background)
    View btnAddShotIconForBackground;

    @BindView(R2.id.btn_add_video_for_background_click)
    View btnAddVideoForBackground;

    @BindView(R2.id.btn_dim_image_for_background_click)
    CheckBox btnDimImgForBackground;

    @BindView(R2.id.btn_add_right_shot_image_for_background_click)
    View btnAddRightShotImageForBackground;

    @BindView(R2.id.btn_dim_image_for_shot_image_click)
    CheckBox btnDimImageForShotImage;

    @BindView(R2.id.btn_add_tips_for_background_click)
    View btnAddTipsForBackground;

    @BindView(R2.id.btn_set_stars_multiple_for_background_click)
    View btnSetStarsMultipleForBackground;

    @BindView(R2.id.btn_set_score_type_for_background_click)
    View btnSetScoreTypeForBackground;

    @BindView(R2.id.btn_add_inlay_icon_for_background_click)
    View btnAddInlayIconForBackground;

    @BindView(R2.id.btn_abandon_question_for_background_click)
    CheckBox btnAbandonQuestionForBackground;

    @BindView(R2.id.btn_set_click_times_limit_for_background_click)
    View btnSetClickTimesLimitForBackground;

    @BindView(R2.id.btn_change_order_status_for_background_click)
    View btnChangeOrderStatusForBackground;

    @BindView(R2.id.btn_add_abstract_for_background_click)
    View btnAddAbstractForBackground;

    @BindView(R2.id.btn_add_assistant_for_background_click)
    View btnAddAssistantForBackgroundClick;

    @BindView(R2.id.btn_change_check_icon_type_for_background_click)
    View btnChangeCheckIconTypeForBackground;

    @BindView(R2.id.btn_change_click_view_type_for_background_click)
    View btnChangeClickViewTypeForBackground;

    @BindView(R2.id.btn_add_check_icon_for_background_click)
    View btnAddCheckIconForBackgroundClick;

    @BindView(R2.id.btn_add_question_respond_for_background_click)
    CheckBox btnAddQuestionRespondForBackground;

    @BindView(R2.id.btn_edit_image_response_for_background_click)
    View btnEditImageResponseForBackground;

    @BindView(R2.id.btn_change_background_for_background_click)
    View btnChangeBackground;

    @BindView(R2.id.btn_edit_voice_for_background_click)
    View btnEditVoiceForBackground;

    @BindView(R2.id.text_container)
    View textContainer;

    ChildStoryGroupAdapter groupAdapter;

    private List<DragIconImageData> dragIconImageDataList;

    /**
     * Mutates the shared list in place and returns that same list, not a copy.
     */
    private List<DragIconImageData> updateIconSrcPaths(int indexOf, String path, int currLayer, List<IconGroup> iconGroups) {
        // Any exception in this block leaves srcFilePath2 unchanged. The primary path at 135 is
        // always set, and a bad indexOf there is not caught.
        try {
            if (iconGroups.get(currLayer).getIcons().get(1).getSrcPath() != null) {
                dragIconImageDataList.get(indexOf).setSrcFilePath2((iconGroups.get(currLayer).getIcons().get(1).getSrcPath()));
            }
        } catch (Exception e) {
            // the group may have no second icon; ignore
        }
        dragIconImageDataList.get(indexOf).setSrcFilePath(path);
        return dragIconImageDataList;
    }

    private void setButtonsClickable(boolean b) {
        btnEditVoiceForBackground.setClickable(b);
        btnAddAbstractForBackground.setClickable(b);
        btnAddShotIconForBackground.setClickable(b);
        btnAddInlayIconForBackground.setClickable(b);
        btnAddVoiceFeedbackBackground.setClickable(b);
        btnSetMaxTryTimesForBackground.setClickable(b);
        btnSetInputTimeoutForBackground.setClickable(b);
        btnEditImageResponseForBackground.setClickable(b);
        btnSetOutputTimeoutForBackground.setClickable(b);
        btnChangeBackground.setClickable(b);
        btnDimImgForBackground.setClickable(b);
        btnAbandonQuestionForBackground.setClickable(b);
        btnSetClickTimesLimitForBackground.setClickable(b);
        btnSetStarsMultipleForBackground.setClickable(b);
        btnAddVideoForBackground.setClickable(b);
        btnAddRightShotImageForBackground.setClickable(b);
        btnAddQuestionRespondForBackground.setClickable(b);
        btnAddTipsForBackground.setClickable(b);
        btnChangeOrderStatusForBackground.setClickable(b);
        btnChangeClickViewTypeForBackground.setClickable(b);
        btnChangeCheckIconTypeForBackground.setClickable(true);
        btnAddCheckIconForBackgroundClick.setClickable(b);
        btnAddAssistantForBackgroundClick.setClickable(b);
        textContainer.setClickable(b);
    }

    /**
     * indexOf must be a valid index into dragIconImageDataList. The same holds for setIdFinalAt
     * and setIdInitAt.
     */
    private List<DragIconImageData> setInitTagIdAt(int indexOf, String path) {
        dragIconImageDataList.get(indexOf).setInitTagId(path);
        return dragIconImageDataList;
    }

    private void setDimButtonEnabled(int i, boolean b) {
        // These are runtime R.id values. The R2 constants are only used for the ButterKnife
        // bindings. Any other id is ignored.
        if (i == R.id.btn_dim_image_for_shot_image_click) {
            btnDimImageForShotImage.setEnabled(b);
        } else if (i == R.id.btn_dim_image_for_background_click) {
            btnDimImgForBackground.setEnabled(b);
        }
    }

    private void applyLayoutParams(View textView, ClickSceneView.ClickRect clickRect) {
        // The view must sit in a FrameLayout, or this cast throws. A view with no layout params
        // yet is left unchanged.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        if (layoutParams == null) {
            Log.d(TAG, "layoutParams is null");
            return;
        } else {
            Log.d(TAG, "layoutParams up!up!");
        }
        layoutParams.leftMargin = clickRect.getX();
        layoutParams.topMargin = clickRect.getY();
        layoutParams.width = clickRect.getWidth2();
        layoutParams.height = clickRect.getHeight();
        textView.setLayoutParams(layoutParams);
    }

    private List<DragIconImageData> setIdFinalAt(int indexOf, String path) {
        dragIconImageDataList.get(indexOf).setIdFinal(path);
        return dragIconImageDataList;
    }

    /**
     * Returns 2 when the touch is near the top-right corner of an editable view,
     * 3 when it is near the bottom-right corner, and 1 otherwise.
     */
    private int hitTestEdge(float rawX, float rawY, View view) {
        // The view must be a MyDragImageView or the cast throws. Both corner checks need edit
        // state on, so a view not being edited always yields 1.
        MyDragImageView myDragImageView = (MyDragImageView) view;
        // rawX and rawY are offsets inside the view, added to getLeft and getTop. For a 200x200
        // view, rawX in (130, 200) with rawY in (0, 70) gives 2, and rawY in (130, 200) gives 3.
        // The top-right check runs first, so where the zones overlap on a view shorter than 140, 2
        // wins.
        if (myDragImageView.getEditState() && view.getRight() > view.getLeft() + rawX && view.getRight() - (view.getLeft() + rawX) < 70 && (view.getTop() + rawY) > view.getTop() && (view.getTop() + rawY) - view.getTop() < 70) {
            return 2;
        }
        if (myDragImageView.getEditState() && view.getRight() > view.getLeft() + rawX && view.getRight() - (view.getLeft() + rawX) < 70 && view.getBottom() > (view.getTop() + rawY) && view.getBottom() - (view.getTop() + rawY) < 70) {
            return 3;
        }
        return 1;
    }

    private void setViewEnabled(View view, boolean b) {
        view.setEnabled(b);
    }

    final void postBaseEvent() {
        // The event carries a null payload, so subscribers to DRAG_CHILD_SCENE_EVENT must not read
        // data from it.
        EventBus.getDefault().post(new BaseEvent(EventCodes.DRAG_CHILD_SCENE_EVENT, null));
    }

    private List<DragIconImageData> setIdInitAt(int indexOf, String path) {
        dragIconImageDataList.get(indexOf).setIdInit(path);
        return dragIconImageDataList;
    }

    private void setProgressBarBackground(View view, Icon icon) {
        // Only the value 1 selects the "y" drawable. Every other value, including 0 and negatives,
        // selects "n".
        if (icon.getIsProgressBar() == 1) {
            view.setBackgroundResource(R.drawable.progress_bar_y_im);
        } else {
            view.setBackgroundResource(R.drawable.progress_bar_n_im);
        }
    }

    private String saveBitmapToGallery2(Bitmap drawingCache) {
        // The millisecond timestamp keeps names distinct, but two saves in the same millisecond
        // get the same path.
        String saveName = DragChildScene.name + "_" + System.currentTimeMillis() + ".png";
        final String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + saveName;
        // The returned path points at a file that is written on a background thread and may not
        // exist yet when this method returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(filePath);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                FileUtils.saveBitmap(drawingCache, filePath);
                // The drawing cache is destroyed only after the bitmap is saved, so the bitmap
                // stays valid during the write. pendingView is read when this runnable runs, not
                // when the save began.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingView.destroyDrawingCache();
                    }
                });
            }
        }).start();
        return filePath;
    }

    private void refreshStoryGroups() {
        // The order is reset before notifying, so the redraw sees the reset order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void setJurisdictionBackground(View textView, int icon) {
        // As with the progress bar, only 1 maps to the "y" drawable.
        if (icon == 1) {
            textView.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
        } else {
            textView.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
        }
    }

    private void setScoreTypeBackground(int i) {
        // i is 1-based: i = 1 selects SCORE_TYPE_ICONS[0]. Zero, a negative value or a value past
        // the array length throws.
        btnSetScoreTypeForBackground.setBackgroundResource(ScoreTypeData.SCORE_TYPE_ICONS[i - 1]);
    }

    private String saveBitmapToCache(Bitmap bitmap) {
        String saveName = (DragChildScene.name + "_" + System.currentTimeMillis()) + ".png";
        String filePath = SessionManager.getInstance().onDestroy2() + saveName;
        File file = new File(filePath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        // Unlike the gallery save, this writes synchronously and returns whatever
        // FileUtils.saveBitmapToPath returns.
        return FileUtils.saveBitmapToPath(bitmap, filePath);
    }

    private void refreshStoryGroupsAt(int currGroupPosition, int currGroupPosition1) {
        // Both positions are ignored. The whole list is reset and redrawn, the same as
        // refreshStoryGroups.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

}
