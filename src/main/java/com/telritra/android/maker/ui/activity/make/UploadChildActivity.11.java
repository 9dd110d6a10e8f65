package com.telritra.android.maker.ui.activity.make;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.presenter.scene.ElementEditPresenterImpl;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class UploadChildActivity extends BasePresenterActivity<UploadSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener, UploadChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R2.id.btn_make_questions_colour)
    View btnMakeQuestionsColour;
    @BindView(R2.id.btn_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;

    Story story;
    UploadChildScene scene;
    AudioPlayer audioPlayer;

    @BindView(R2.id.rcv_make_questions)
    RecyclerView mRecycleView;

    private int viewWidth;
    ChildStoryGroupAdapter groupAdapter;
    private int viewHeight;
    private int currentIndex;

    @BindView(11524)
    SelectRectangleImg selectRectangleImage;
    @BindView(R2.id.text)
    TextView text;

    private String instanceId;
    private int selectedIndex = 0;
    int mode = 0;
    private ArrayList<String> timeOptions = new ArrayList<>();
    private ArrayList<String> typeOptions = new ArrayList<>();

    private float scale;

    private StarsColourPopup colourPopup;

    @OnClick(R2.id.btn_make_questions_colour)
    public void setMakeQuestionsColour(final View view) {
        // While the brush tool is selected, this handler does nothing; every click handler on this
        // screen starts with the same guard.
        if (isBrushToolSelected()) {
            return;
        }
        // The popup is created once and reused, but its listener is replaced on each click so it
        // always acts on the current story and scene.
        if (colourPopup == null) {
            colourPopup = new StarsColourPopup(this);
        }
        // The button stays disabled while the popup is open, so repeated taps cannot open it
        // twice; only the dismiss listener below enables it again.
        view.setEnabled(false);
        colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int id) {
                // Ids 1 to 7 map to drawables out of numeric order (3 uses im4, 5 uses im2, 7 uses
                // im3). Any other id keeps the old background but is still passed to the
                // presenter.
                if (id == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (id == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (id == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (id == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (id == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (id == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (id == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.setUploadIndex(story, scene, id);
            }
        });
        colourPopup.show();
        colourPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setEnabled(true);
            }
        });
    }

@OnClick(R2.id.btn_make_questions_jurisdiction_icon)
public void setMakeQuestionsJurisdiction(View view) {
        if (isBrushToolSelected()) {
        return;
        }
        // This toggles between 1 and 2. Only a current value of 1 sends 2; any other value,
        // including 0, sends 1. The icon changes before the presenter is called.
        if (scene.getStarsJurisdiction() == 1){
        btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
        presenter.setUploadOrder(story, scene, 2);
        } else {
        btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
        presenter.setUploadOrder(story, scene, 1);
        }
        }

private ArrayList<String> multipleOptions = new ArrayList<>();

@OnClick(R2.id.tv_set_starts_multiple)
public void setStarsMultiple() {
        if (isBrushToolSelected()) {
        return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this,
        new OnOptionsSelectListener() {
@Override
public void onOptionsSelect(
        int optionsOption1,
        int optionsOption2,
        int optionsOption3,
        View v) {
        // The selected entry's text is parsed, not its position, so every entry in multipleOptions
        // must be a decimal integer or parseInt throws NumberFormatException.
        int index = Integer.parseInt(multipleOptions.get(optionsOption1));
        presenter.removeUploadAt(story, scene, index);
        }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pickerView.s(false);
        pickerView.D(multipleOptions, null, null);
        pickerView.v();
        }

@OnClick({R2.id.btn_set_input_timeout_for_background_upload, R2.id.btn_set_output_timeout_for_background_upload})
public void setTimeOutForBackground(View view) {
        if (isBrushToolSelected()) {
        return;
        }
        // The last argument is 1 for input and 2 for output. Any view other than the input button
        // takes the output branch.
        if (view.getId() == R.id.btn_set_input_timeout_for_background_upload) {
        showTimeOutPicker("信息输入时间", scene.getInputTimeType(), scene.getInputTime(), 1);
        } else {
        showTimeOutPicker("信息输出时间", scene.getOutputTimeType(), scene.getOutputTime(), 2);
        }
        }

@OnClick({R2.id.tv_set_timer, R2.id.tv_set_timer_3,
        R2.id.tv_set_timer_4, R2.id.tv_set_timer_5, R2.id.tv_set_timer_6, R2.id.tv_set_timer_2})
public void setTimerForIconGroup(View view) {
        if (isBrushToolSelected()) {
        return;
        }
        IconGroup iconGroup = getIconGroup(selectedIndex);
        // If the timer is on, it is turned off and the clicked view is left as it is. If the timer
        // is off, the clicked view is disabled before the timer is turned on.
        if (iconGroup.getTimer()) {
        presenter.setUploadGroupEnabled(story, scene, getIconGroup(selectedIndex), false);
        } else {
        setViewEnabled(view, false);
        presenter.setUploadGroupEnabled(story, scene, getIconGroup(selectedIndex), true);
        }
        }

private ArrayList<String> playTypeNames = new ArrayList<>();

@OnClick(R2.id.tv_video_play_type)
public void setVideoPlayType() {
        if (isBrushToolSelected()) {
        return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this,
        new OnOptionsSelectListener() {
@Override
public void onOptionsSelect(
        int optionsOption1,
        int optionsOption2,
        int optionsOption3,
        View v) {
        IconGroup iconGroup = getIconGroup(selectedIndex);
        Icon icon = getFirstIcon(iconGroup);
        // The play type is looked up by the displayed name, so the entries in playTypeNames must
        // match names PlayVideoType.getType accepts.
        PlayVideoType playType =
        PlayVideoType.getType(playTypeNames.get(optionsOption1));
        presenter.setUploadVideo(
        story, scene, icon,
        playType);
        }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pickerView.s(false);
        pickerView.D(playTypeNames, null, null);
        pickerView.v();
        }

private interface GifLoadCallback {

}

private List<RectIcon> rectIcons = new ArrayList<>();

/**
 * The list is cleared first, so calling this again replaces the rectangles instead of adding to
 * them. Only groups whose first icon is a CheckIcon produce a rectangle.
 */
public void updateRectList() {
        rectIcons.clear();
        for(IconGroup iconGroup : scene.getIconGroups()){
        Icon icon = getFirstIcon(iconGroup);
        if(icon.getIconType().equals(IconType.CheckIcon)) {
        RectIcon rectIcon = icon.getRectIcon();
        // Scene coordinates are scaled to view pixels and truncated toward zero. For example, with
        // scale 0.75, x = 101 gives 75.75, which becomes 75.
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);
        RectIcon temp = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons.add(temp);
        }
        }
        selectRectangleImage.setRectList(rectIcons);
        }

@Override
public void setUploadVoice(UploadChildScene newScene, Voice newVoice) {
        // The scene is replaced before the adapter gets it, and the adapter receives the new scene
        // before the regrouped list.
        scene = newScene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> list = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(list);
        }

private CreateElementVoiceDialogWithImport voiceDialog;

/**
 * 执行录音操作
 */
public void showVoiceDialog(final int index) {
        // A new dialog is built on every call, and the field keeps only the latest one.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String title = getItemPath(index);
        voiceDialog.setTitle(title);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        voiceDialog.showDialog(supportFragmentManager, new RecordDialogListener(this, index), false);
        }

@Override
public void hideUploadGrid(UploadChildScene newScene) {
        scene = newScene;
        // The new background is shown here and also posted on EventBus, so other subscribers
        // follow the same change.
        showBackground(scene.getBackground());
        groupAdapter.setChildScene(scene);
        List<IconGroup> list = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(list);
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHANGE_BACKGROUND, scene.getBackground()));
        }

@Override
public void setUploadIconText(UploadChildScene newScene, Icon icon, String text) {
        // The parameter named text shadows the field, which is why the field is reached through
        // this.
        this.text.setText(text);
        scene = newScene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> list = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(list);
        }

@Override
protected void initData(Bundle bundle) {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
        }
        // setMouseStyle is called only on API level 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
        Constants.setMouseStyle(this);
        }
        instanceId = IdUtils.generateId();
        audioPlayer = new AudioPlayer(this);
        initView();
        // The presenter is created after initView.
        presenter = new ElementEditPresenterImpl(this, this);
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

private boolean isFirstIndex(int index) {
        return index == 0;
        }

// This screen shows no loading indicator.
@Override
public void showLoading(String message, DialogInterface.OnCancelListener listener) {}

@OnClick(R2.id.btn_make_questions_splicing)
public void splitIconGroup() {
        if (isBrushToolSelected()) {
        return;
        }
        // A split goes ahead only with exactly one selected group that holds more than one icon;
        // every other case shows a toast.
        List<IconGroup> list = groupAdapter.getSelectedGroups();
        int selectedSize = list.size();
        if (selectedSize == 0) {
        ToastUtils.show(this, "请选择需要拆分的项");
        } else if (selectedSize > 1) {
        ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
        IconGroup iconGroup = list.get(0);
        if (iconGroup.getIcons().size() == 1) {
        ToastUtils.show(this, "该项已经不能再拆分了");
        } else {
        showSplitGroupDialog(scene, iconGroup);
        }
        }
        }

@OnClick(R2.id.btn_make_questions_background)
public void takePhotoForChangBackground() {
        if (isBrushToolSelected()) {
        return;
        }
        // Any exception from picking an image is printed and swallowed, so the click has no other
        // visible effect.
        try{
        System.out.println("---------更换背景Upload----------");
        currentIndex = 5;
        PicturePickUtils.pickImage(this, 2080, 1000);
        }catch (Exception e){
        e.printStackTrace();
        }
        }

private interface CropCallback {
        void onCrop(Point start, Point end, String resultUrl);
        }

        public interface ActionCallback {
        void onAction();
        }
        }
