package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.presenter.scene.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogScoreType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editing screen for one ASR child scene. Every edit goes through the presenter with the current
 * story and scene, and each presenter callback replaces asrChildScene with the scene it passes
 * back.
 */
public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.OnGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    private float scale;
    ASRChildScene asrChildScene;
    private StarsColourPopup colourPopup;

    @BindView(8469)
    View btnChangeClickViewTypeForBackground;
    @BindView(9491)
    CropImageView cropImageView;
    Story story;
    private DialogNextQuestionType nextQuestionTypeDialog;
    ChildStoryGroupAdapter groupAdapter;
    AudioPlayer editor;

    private DialogSelectTimeOut timeOutDialog;
    int currentIconIndex = 0;
    private int pickTarget;
    private int pickPosition;
    private String lastPath;
    private File pendingImageFile = null;
    private ArrayList<String> contentNames = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> extraOptions = new ArrayList<>();

    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;

    @BindView(10324)
    GridView gridView;
    private List<RectIcon> rectIcons2 = new ArrayList<>();

    public interface ActionCallback {
        void onReady();
    }

    private interface CropResultCallback {
        void onCropped(Point lastDownPoint, Point lastUpPoint, String topLocalPath);
    }

    private interface GifLoadCallback {
    }

    @BindView(11293)
    View rlBackground;

    @OnClick({9060})
    public void setMakeQuestionsColour(final View v) {
        // Every click handler starts with this guard and does nothing while isActionBlocked() is
        // true.
        if (isActionBlocked()) {
            return;
        }
        // The popup is created once and reused, so the listener set below replaces the one from
        // the previous click.
        if (this.colourPopup == null) {
            this.colourPopup = new StarsColourPopup(this);
        }
        // The button stays disabled until the popup is dismissed, so a second tap cannot open it
        // again.
        v.setEnabled(false);
        this.colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int colorType) {
                // colorType 1 to 7 does not map to drawables in numeric order (3 is im4, 5 is im2,
                // 7 is im3). Any other value leaves the background unchanged but is still passed
                // to the presenter.
                if (colorType == 1) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (colorType == 2) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (colorType == 3) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (colorType == 4) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (colorType == 5) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (colorType == 6) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (colorType == 7) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                ((ASRChildSceneCallback) AsrChildSceneActivity.this.presenter).setSceneRepeat(AsrChildSceneActivity.this.story, AsrChildSceneActivity.this.asrChildScene, colorType);
            }
        });
        this.colourPopup.show();
        this.colourPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick({9061})
    public void setMakeQuestionsJurisdiction(View v) {
        if (isActionBlocked()) {
            return;
        }
        // Toggles between 1 and 2. Any value other than 1, including 0, becomes 1.
        if (this.asrChildScene.getStarsJurisdiction() == 1) {
            this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            this.presenter.setSceneDuration(this.story, this.asrChildScene, 2);
        } else {
            this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            this.presenter.setSceneDuration(this.story, this.asrChildScene, 1);
        }
    }

    @OnClick({9452})
    public void setNextQuestionType() {
        if (isActionBlocked()) {
            return;
        }
        // When pages are turned by hand, no transition can be chosen, so the dialog is not shown.
        if (this.asrChildScene.getPageType() == PageType.PAGE_DOWN) {
            ToastUtils.show(this, "手动翻页不可选择过场方式！");
            return;
        }
        // A new dialog is built on each click. The current type is preselected after it is shown.
        this.nextQuestionTypeDialog = new DialogNextQuestionType(this);
        this.nextQuestionTypeDialog.showWithCallback(type -> onNextQuestionTypeSelected(type));
        this.nextQuestionTypeDialog.selectByText(this.asrChildScene.getNextQuestionType().getText());
    }

    @OnClick({8489})
    public void setPageTypeForBackground() {
        if (isActionBlocked()) {
            return;
        }
        // Toggles between PAGE_NO and PAGE_DOWN. Any other page type becomes PAGE_NO.
        if (this.asrChildScene.getPageType() == PageType.PAGE_NO) {
            this.presenter.setPageType(this.story, this.asrChildScene, PageType.PAGE_DOWN);
        } else {
            this.presenter.setPageType(this.story, this.asrChildScene, PageType.PAGE_NO);
        }
    }

    @OnClick({9407})
    public void setScoreType() {
        if (isActionBlocked()) {
            return;
        }
        DialogScoreType dialogScoreType = new DialogScoreType(this);
        dialogScoreType.showDialog(new DialogScoreType.ScoreTypeListener() {
            @Override
            public void onScoreTypeSelected(ScoreType scoreType, String configFile) {
                ((ASRChildSceneCallback) AsrChildSceneActivity.this.presenter).setScoreType(AsrChildSceneActivity.this.story, AsrChildSceneActivity.this.asrChildScene, scoreType, configFile);
            }
        });
        // Preselects the current score type and language after the dialog is shown.
        dialogScoreType.selectItems(this.asrChildScene.getScoreType().getText(), this.asrChildScene.getLanguage());
    }

    @OnClick({9305})
    public void setStarsMultiple() {
        if (isActionBlocked()) {
            return;
        }
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // options1 indexes contentNames, and the chosen label must parse as an int. A
                // non-numeric label throws NumberFormatException.
                int multiple = Integer.parseInt((String) AsrChildSceneActivity.this.contentNames.get(options1));
                ((ASRChildSceneCallback) AsrChildSceneActivity.this.presenter).setSceneColor(AsrChildSceneActivity.this.story, AsrChildSceneActivity.this.asrChildScene, multiple);
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        final OptionsPickerView starsMultiplePicker = optionsPickerBuilder.build();
        starsMultiplePicker.s(false);
        starsMultiplePicker.D(this.contentNames, null, null);
        starsMultiplePicker.v();
    }

    @OnClick({9294, 9288})
    public void setTimeOutForBackground(final View v) {
        if (isActionBlocked()) {
            return;
        }
        // Only the input-timeout id takes the first branch. Any other bound id is treated as
        // output. The last argument is 1 for input and 2 for output.
        if (v.getId() == R.id.btn_set_input_timeout_for_background_asr) {
            showTimeOutDialog("信息输入时间", this.asrChildScene.getInputTimeType(), this.asrChildScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", this.asrChildScene.getOutputTimeType(), this.asrChildScene.getOutputTime(), 2);
        }
    }

    @OnClick({9340, 9310, 9330, 9325, 9345, 9320})
    public void setTimerForIconGroup(final View v) {
        if (isActionBlocked()) {
            return;
        }
        // Toggles the timer of the group at currentIconIndex. The button is disabled only when the
        // timer is being turned on.
        if (getGroupAt(this.currentIconIndex).getTimer()) {
            this.presenter.setGroupVisible(this.story, this.asrChildScene, getGroupAt(this.currentIconIndex), false);
        } else {
            setViewEnabled(v, false);
            this.presenter.setGroupVisible(this.story, this.asrChildScene, getGroupAt(this.currentIconIndex), true);
        }
    }

    @OnClick({9299})
    public void setVideoPlayType() {
        if (isActionBlocked()) {
            return;
        }
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The group is looked up when an option is picked, not when the picker opens, so
                // it follows currentIconIndex at that moment.
                IconGroup group = AsrChildSceneActivity.this.getGroupAt(AsrChildSceneActivity.this.currentIconIndex);
                Icon icon = AsrChildSceneActivity.this.firstIcon(group);
                ((ASRChildSceneCallback) AsrChildSceneActivity.this.presenter).setIconVideoType(AsrChildSceneActivity.this.story, AsrChildSceneActivity.this.asrChildScene, icon, PlayVideoType.getType((String) AsrChildSceneActivity.this.choiceLabels.get(options1)));
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        final OptionsPickerView videoTypePicker = optionsPickerBuilder.build();
        videoTypePicker.s(false);
        videoTypePicker.D(this.choiceLabels, null, null);
        videoTypePicker.v();
    }

    @OnClick({9353})
    public void splitIconGroup() {
        if (isActionBlocked()) {
            return;
        }
        // A split needs exactly one selected group that holds more than one icon.
        List<IconGroup> list = this.groupAdapter.getSelectedGroups();
        int size = list.size();
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
        } else if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
            IconGroup group = list.get(0);
            if (group.getIcons().size() == 1) {
                ToastUtils.show(this, "该项已经不能再拆分了");
            } else {
                confirmSplitGroup(this.asrChildScene, group);
            }
        }
    }

    @OnClick({9373})
    public void takePhotoForChangBackground() {
        if (isActionBlocked()) {
            return;
        }
        try {
            // pickTarget is set before the camera is launched. If takePhoto throws, the exception
            // is only printed and pickTarget stays 5.
            this.pickTarget = 5;
            PicturePickUtils.takePhoto(this, 2080, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearScene(ASRChildScene childScene) {
        this.asrChildScene = childScene;
        // The button is refreshed from the new scene before the time-out dialog is closed.
        updateOutputTimeoutButton();
        this.timeOutDialog.dismiss();
    }

    @Override
    public void attachGroupVoice(ASRChildScene childScene, IconGroup iconGroup, Voice voice) {
        this.asrChildScene = childScene;
        this.groupAdapter.setChildScene(childScene);
        // Score indexes are reassigned on every refresh before the list reaches the adapter.
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
    }

    @Override
    public void sortGroups(List<IconGroup> iconGroups, ASRChildScene childScene) {
        this.asrChildScene = childScene;
        List<IconGroup> iconGroups2 = assignScoreIndexes(iconGroups);
        this.groupAdapter.setData(iconGroups2);
    }

    @Override
    public void refreshPreview(ASRChildScene childScene) {
        this.asrChildScene = childScene;
        // A refresh leaves click-select mode, clears the selection and unselects its toggle
        // button, so all three stay in step.
        this.groupAdapter.setClickSelectMode(false);
        this.groupAdapter.clearSelection();
        this.btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> assignRatioScoreToGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        this.groupAdapter.setData(assignRatioScoreToGroups);
    }

    /**
     * Rebuilds both rect lists from scratch. Child-scene groups are skipped, and each remaining
     * group contributes its first icon's corners multiplied by scale and truncated to int. For
     * example, x = 301 with scale 0.5 gives left = 150.
     */
    public void updateRectList() {
        List<Rect> rectList = new ArrayList<>();
        this.rectIcons2.clear();
        for (IconGroup group : this.asrChildScene.getIconGroups()) {
            // Both lists get the same rect in the same order, so an index means the same group in
            // cropImageView and gridView.
            if (!group.isChildScene()) {
                Icon icon = firstIcon(group);
                // scale must be set before this runs. While it is still 0, every rect collapses to
                // the origin.
                int left2 = (int) (icon.getX() * this.scale);
                int top2 = (int) (icon.getY() * this.scale);
                int right2 = (int) (icon.getX1() * this.scale);
                int bottom2 = (int) (icon.getY1() * this.scale);
                //获取单个rect
                RectIcon rectIcon2 = new RectIcon(left2, top2, right2, bottom2);
                Rect rect = new Rect(left2, top2, right2, bottom2);
                rectList.add(rect);
                this.rectIcons2.add(rectIcon2);
            }
        }
        this.cropImageView.setRectList(rectList);
        this.gridView.setRectList(this.rectIcons2);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The mouse style is applied only on API 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            Constants.setMouseStyle(this);
        }
        // Each creation of the activity starts with a fresh id.
        this.lastPath = IdUtils.newId();
        this.editor = new AudioPlayer(this);
        listenFunctionContainerLayout();
        this.rlBackground.setBackgroundColor(getResources().getColor(R.color.asr_bg));
        this.presenter = new SceneEditPresenter(this, this);
    }

    final boolean isBlurGroup(int position) {
        // Only position 0 counts as the blur group.
        return position == 0;
    }

    /**
     * The callback does nothing on this screen.
     */
    @Override
    public void changeCorners(ASRChildScene scene, FourCornersType type) {
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener listener) {
    }
}
