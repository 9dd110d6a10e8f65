package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FrameType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Editor screen for a drag child scene. It is limited to Lollipop and above, and the presenter is
 * used for every change that is persisted.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    private PopupWindow popupWindow2;
    DragChildScene dragChildScene;
    Story story;
    ChildStoryGroupAdapter groupAdapter;


    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> durationOptions = new ArrayList<>();
    private List<IconGroup> dragIconGroups = new ArrayList<>();
    private List<DragIconImageData> dragIconImageDataList;

    private AnswerPopupWindow3 answerPopup;
    /**
     * Answer set (1 to 5) currently open in the answer popup.
     */
    private int answerSetIndex;
    /**
     * 1-based group number, kept as text.
     */
    private String groupIndexText;
    private boolean finalPitSet;


    /**
     * Fitted frame width including padding on both sides, set by measureFrame.
     */
    private int containerWidth;

    private int containerHeight;

    /**
     * Width passed as the maximum set width to each new drag icon entry.
     */
    private int adjustedWidth;

    private int adjustedHeight;

    @BindView(11522)
    SelectRectangleImg selectRectangleImage;
    @BindView(10548)
    ImageView imageView;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    @BindView(9284)
    View btnSetFrameTypeForVideo;
    @BindView(11577)
    ShadowLayout mShadowLayout;
    @BindView(10679)
    JzvdStd jzPlayer;
    /**
     * Group whose icon click limit the picker edits.
     */
    private int selectedGroupIndex = 0;

    private int counter = 0;

    private boolean dragEnabled;

    private List<DragIconImageData> buildDragIconImages() {
        List<IconGroup> iconGroups = new ArrayList<>();
        for (int i = 0; i < dragIconGroups.size(); i++) {
            iconGroups.add(dragIconGroups.get(i));
        }
        if (dragIconImageDataList != null && dragIconImageDataList.size() > 0) {
            for (int i = 0; i < dragIconGroups.size(); i++) {
                for (int j = 0; j < dragIconImageDataList.size(); j++) {
                    // Any group whose first icon's source path already has an entry in
                    // dragIconImageDataList is dropped from the copy, so existing entries are kept
                    // and only groups without one get new data. Every group must hold at least one
                    // icon here.
                    if (dragIconGroups.get(i).getIcons().get(0).getSrcPath() != null && dragIconImageDataList.get(j).getSrcFilePath() != null && dragIconGroups.get(i).getIcons().get(0).getSrcPath().equals(dragIconImageDataList.get(j).getSrcFilePath())) {
                        iconGroups = removeIconsBySrcPath(iconGroups, dragIconImageDataList.get(j).getSrcFilePath());
                    }
                }
            }
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    DragIconImageData dragIconImageData = new DragIconImageData();
                    dragIconImageData.setMaxSetH(adjustedHeight);
                    dragIconImageData.setMaxSetW(adjustedWidth);
                    Resource resource = getFirstIcon(iconGroups.get(i));
                    Bitmap imageBitmap = BitmapFactory.decodeFile(resource.getSrcPath());
                    dragIconImageData.setSrcFilePath(resource.getSrcPath());
                    float maxInitValue = 180;
                    // The initial scale makes the icon's height 180 px. For example, a 360x720
                    // bitmap gets a scale of 0.25, giving a 90x180 rect. Its minimum scale is
                    // 85/720, about 0.118.
                    float scaleInitValue = maxInitValue / ((float) imageBitmap.getHeight());
                    float minInitValue = 85;
                    float minScaleInitValue = (float) minInitValue / ((float) imageBitmap.getHeight());
                    // The initial and final pits start identical: the same rect at the origin, the
                    // same scale and no rotation. They only diverge once edited.
                    dragIconImageData.setInitPitRectLeft(0);
                    dragIconImageData.setInitPitRectTop(0);
                    dragIconImageData.setInitPitRectRight((int) (imageBitmap.getWidth() * scaleInitValue));
                    dragIconImageData.setInitPitRectBottom((int) (imageBitmap.getHeight() * scaleInitValue));
                    dragIconImageData.setInitScale(scaleInitValue);
                    dragIconImageData.setInitPitEntry(true);
                    dragIconImageData.setIdInit("");
                    dragIconImageData.setMinInitScale(minScaleInitValue);
                    dragIconImageData.setInitRotationAngle(0);
                    dragIconImageData.setFinalPitRectLeft(0);
                    dragIconImageData.setFinalPitRectTop(0);
                    dragIconImageData.setFinalPitRectRight((int) (imageBitmap.getWidth() * scaleInitValue));
                    dragIconImageData.setFinalPitRectBottom((int) (imageBitmap.getHeight() * scaleInitValue));
                    dragIconImageData.setFinalScale(scaleInitValue);
                    dragIconImageData.setFinalPitEntry(true);
                    dragIconImageData.setIdFinal("");
                    dragIconImageData.setMinFinalScale(minScaleInitValue);
                    dragIconImageData.setFinalRotationAngle(0);
                    dragIconImageData.setSrcFilePath(resource.getSrcPath());
                    dragIconImageData.setTagId(iconGroups.get(i).getIcons().get(0).getId());
                    dragIconImageDataList.add(dragIconImageData);
                }
            }
        } else {
            // With no existing data, every group gets a fresh entry in group order. The entries
            // are appended to dragIconImageDataList, which must already exist.
            for (int i = 0; i < dragIconGroups.size(); i++) {
                DragIconImageData dragIconImageData = new DragIconImageData();
                dragIconImageData.setMaxSetH(adjustedHeight);
                dragIconImageData.setMaxSetW(adjustedWidth);
                Resource resource = getFirstIcon(dragIconGroups.get(i));
                Bitmap imageBitmap = BitmapFactory.decodeFile(resource.getSrcPath());
                dragIconImageData.setSrcFilePath(resource.getSrcPath());
                float maxInitValue = 180;
                // The scale rule is the same as in the branch above. The rect height is always 180
                // after truncation, and the width keeps the bitmap's aspect ratio.
                float scaleInitValue = maxInitValue / ((float) imageBitmap.getHeight());
                float minInitValue = 85;
                float minScaleInitValue = (float) minInitValue / ((float) imageBitmap.getHeight());
                dragIconImageData.setInitPitRectLeft(0);
                dragIconImageData.setInitPitRectTop(0);
                dragIconImageData.setInitPitRectRight((int) (imageBitmap.getWidth() * scaleInitValue));
                dragIconImageData.setInitPitRectBottom((int) (imageBitmap.getHeight() * scaleInitValue));
                dragIconImageData.setInitScale(scaleInitValue);
                dragIconImageData.setInitPitEntry(true);
                dragIconImageData.setIdInit("");
                dragIconImageData.setMinInitScale(minScaleInitValue);
                dragIconImageData.setInitRotationAngle(0);
                dragIconImageData.setFinalPitRectLeft(0);
                dragIconImageData.setFinalPitRectTop(0);
                dragIconImageData.setFinalPitRectRight((int) (imageBitmap.getWidth() * scaleInitValue));
                dragIconImageData.setFinalPitRectBottom((int) (imageBitmap.getHeight() * scaleInitValue));
                dragIconImageData.setFinalScale(scaleInitValue);
                dragIconImageData.setFinalPitEntry(true);
                dragIconImageData.setIdFinal("");
                dragIconImageData.setMinFinalScale(minScaleInitValue);
                dragIconImageData.setFinalRotationAngle(0);
                dragIconImageData.setSrcFilePath(resource.getSrcPath());
                dragIconImageData.setTagId(dragIconGroups.get(i).getIcons().get(0).getId());
                dragIconImageDataList.add(dragIconImageData);
            }
        }
        return dragIconImageDataList;
    }

    /**
     * The scene is stored in the session's temporary data source, keyed by the story's subject id,
     * scene group id and UUID.
     */
    private void saveScene() {
        SessionManager
                .getInstance()
                .getTempDataSource()
                .saveDragScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), dragChildScene);
    }

    /**
     * Records the frame size for a bitmap: the fitted width and height plus padding on both sides.
     */
    private void measureFrame(Bitmap bmp) {
        int[] ints = computeFitSize(bmp.getWidth(), bmp.getHeight());
        int w = ints[0], h = ints[1], p = ints[2];
        containerWidth = w + 2 * p;
        containerHeight = h + 2 * p;
    }

    /**
     * 选择背景或提示图标的点击次数上限，第一项表示不限制
     *
     * @param view
     */
    private void showClickLimitPicker(View view) {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking index 0 stores -1, which means no limit. Any other index is parsed as an
                // int from the list shown for that button, so the list entries must be numeric.
                int limit = options1 == 0
                        ? -1
                        : (view.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click
                        ? Integer.parseInt(pendingPaths.get(options1))
                        : Integer.parseInt(backgroundClickLimitOptions.get(options1)));
                // Only the background button sets the background limit. Any other button applies
                // the limit to the icon group at selectedGroupIndex.
                if (view.getId() == R.id.btn_set_click_times_limit_for_background_click) {
                    DragChildSceneActivity.this.presenter.setBackgroundClickLimit(story, dragChildScene, limit);
                } else {
                    DragChildSceneActivity.this.presenter.setIconClickLimit(story, dragChildScene, getIconGroupAt(selectedGroupIndex), limit);
                }

                // The button's colour is updated after the limit is stored.
                setColorBackground(view, limit);
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> pickerView = optionsPickerBuilder
                .build();
        pickerView.s(false);
        if (view.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
            pickerView.D(pendingPaths, null, null);
        } else {
            pickerView.D(backgroundClickLimitOptions, null, null);
        }
        pickerView.v();
    }

    private boolean hasErrorImageIcon() {
        // Returns on the first error image response icon found. A scene with no groups or no icons
        // gives false.
        for (IconGroup group : dragChildScene.getIconGroups()) {
            for (Icon e : group.getIcons()) {
                if (e.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showRepeatCountPicker() {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The picked index selects the entry in choiceIds, and that entry must parse as an
                // int.
                int choiceId = Integer.parseInt(choiceIds.get(options1));
                DragChildSceneActivity.this.presenter.setRepeatCount(story, dragChildScene, choiceId);
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> pickerView = optionsPickerBuilder
                .build();
        pickerView.s(false);
        pickerView.D(choiceIds, null, null);
        pickerView.v();
    }

    private boolean hasImageResponseIcon() {
        // Returns on the first image response icon found. A scene with no groups or no icons gives
        // false.
        for (IconGroup group : dragChildScene.getIconGroups()) {
            for (Icon e : group.getIcons()) {
                if (e.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showAnswerPopup(int setIndex) {
        answerSetIndex = setIndex;
        List<ArrayList> answers = null;
        boolean flag = true;
        // setIndex picks one of the five answer sets, 1 to 5. Any other value leaves answers null
        // and flag true.
        if(setIndex==1){
            answers = dragChildScene.getDataAnswers();
            ArrayList<String> answersPath = new ArrayList<>();
            if(dragChildScene.getDataAnswers()!=null&&dragChildScene.getDataAnswers().size()>0){
                for(int i=0;i<dragChildScene.getDataAnswers().size();i++){
                    String path = "";
                    for(int j=0;j<dragChildScene.getDataAnswers().get(i).size();j++){
                        path+=dragChildScene.getDataAnswers().get(i).get(j);
                    }
                    answersPath.add(path);
                }
            }
            // groupIndexText is a 1-based group number, so "1" checks
            // story.getIconGroups().get(0). When the story has share answer data, flag turns false
            // if any test share answer value contains that group's id as a substring.
            if(groupIndexText!=null&&groupIndexText.length()>0){
                int groupId = Integer.valueOf(groupIndexText);
                if(story.getShareAnswersDatas()!=null&&story.getShareAnswersDatas().size()>0){
                    boolean flag2 = true;
                    for(Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()){
                        if(entry.getValue().contains(story.getIconGroups().get(groupId-1).getId())){
                            flag2 = false;
                        }
                    }
                    flag = flag2;
                }
            }
        }else if(setIndex==2){
            answers = dragChildScene.getDataAnswers2();
            ArrayList<String> answersPath = new ArrayList<>();
            if(dragChildScene.getDataAnswers2()!=null&&dragChildScene.getDataAnswers2().size()>0){
                for(int i=0;i<dragChildScene.getDataAnswers2().size();i++){
                    String path = "";
                    for(int j=0;j<dragChildScene.getDataAnswers2().get(i).size();j++){
                        path+=dragChildScene.getDataAnswers2().get(i).get(j);
                    }
                    answersPath.add(path);
                }
            }
            if(groupIndexText!=null&&groupIndexText.length()>0){
                int groupId = Integer.valueOf(groupIndexText);
                if(story.getShareAnswersDatas()!=null&&story.getShareAnswersDatas().size()>0){
                    boolean flag2 = true;
                    for(Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()){
                        if(entry.getValue().contains(story.getIconGroups().get(groupId-1).getId())){
                            flag2 = false;
                        }
                    }
                    flag = flag2;
                }
            }
        }else if(setIndex==3){
            answers = dragChildScene.getDataAnswers3();
            ArrayList<String> answersPath = new ArrayList<>();
            if(dragChildScene.getDataAnswers3()!=null&&dragChildScene.getDataAnswers3().size()>0){
                for(int i=0;i<dragChildScene.getDataAnswers3().size();i++){
                    String path = "";
                    for(int j=0;j<dragChildScene.getDataAnswers3().get(i).size();j++){
                        path+=dragChildScene.getDataAnswers3().get(i).get(j);
                    }
                    answersPath.add(path);
                }
            }
            if(groupIndexText!=null&&groupIndexText.length()>0){
                int groupId = Integer.valueOf(groupIndexText);
                if(story.getShareAnswersDatas()!=null&&story.getShareAnswersDatas().size()>0){
                    boolean flag2 = true;
                    for(Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()){
                        if(entry.getValue().contains(story.getIconGroups().get(groupId-1).getId())){
                            flag2 = false;
                        }
                    }
                    flag = flag2;
                }
            }
        }else if(setIndex==4){
            answers = dragChildScene.getDataAnswers4();
            ArrayList<String> answersPath = new ArrayList<>();
            if(dragChildScene.getDataAnswers4()!=null&&dragChildScene.getDataAnswers4().size()>0){
                for(int i=0;i<dragChildScene.getDataAnswers4().size();i++){
                    String path = "";
                    for(int j=0;j<dragChildScene.getDataAnswers4().get(i).size();j++){
                        path+=dragChildScene.getDataAnswers4().get(i).get(j);
                    }
                    answersPath.add(path);
                }
            }
            if(groupIndexText!=null&&groupIndexText.length()>0){
                int groupId = Integer.valueOf(groupIndexText);
                if(story.getShareAnswersDatas()!=null&&story.getShareAnswersDatas().size()>0){
                    boolean flag2 = true;
                    for(Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()){
                        if(entry.getValue().contains(story.getIconGroups().get(groupId-1).getId())){
                            flag2 = false;
                        }
                    }
                    flag = flag2;
                }
            }
        }else if(setIndex==5){
            answers = dragChildScene.getDataAnswers5();
            ArrayList<String> answersPath = new ArrayList<>();
            if(dragChildScene.getDataAnswers5()!=null&&dragChildScene.getDataAnswers5().size()>0){
                for(int i=0;i<dragChildScene.getDataAnswers5().size();i++){
                    String path = "";
                    for(int j=0;j<dragChildScene.getDataAnswers5().get(i).size();j++){
                        path+=dragChildScene.getDataAnswers5().get(i).get(j);
                    }
                    answersPath.add(path);
                }
            }
            if(groupIndexText!=null&&groupIndexText.length()>0){
                int groupId = Integer.valueOf(groupIndexText);
                if(story.getShareAnswersDatas()!=null&&story.getShareAnswersDatas().size()>0){
                    boolean flag2 = true;
                    for(Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()){
                        if(entry.getValue().contains(story.getIconGroups().get(groupId-1).getId())){
                            flag2 = false;
                        }
                    }
                    flag = flag2;
                }
            }
        }

        // The popup receives the chosen set together with setIndex, so saving or clearing writes
        // back to that same set.
        answerPopup = new AnswerPopupWindow3(
                this,
                dragChildScene.getIconGroups(),
                answers,flag,setIndex
        );
        answerPopup.setOnSaveListener(new AnswerPopupWindow3.OnSaveListener() {
            @Override
            public void onSave(List<ArrayList> answers, Boolean flag) {
                // Answer mode is turned off and the popup dismissed before saving. An empty answer
                // list, or flag being false, saves nothing.
                groupAdapter.setAnswerMode(false);
                if (answerPopup != null) answerPopup.dismiss();
                if (flag&&answers.size()>0) {
                    presenter.saveAnswers(
                            story,
                            dragChildScene,
                            true,
                            answers,
                            setIndex
                    );
                }
            }
        });
        answerPopup.setOnClearListener(new AnswerPopupWindow3.OnClearListener() {
            @Override
            public void onClear() {
                groupAdapter.setAnswerMode(false);
                if (answerPopup != null) answerPopup.dismiss();
                // Clearing always saves false with null answers for the current setIndex.
                presenter.saveAnswers(
                        story,
                        dragChildScene,
                        false,
                        null,
                        setIndex
                );
            }
        });
        answerPopup.show3();
        // Answer mode is switched on only after the popup is shown, and both listeners switch it
        // off again.
        groupAdapter.setAnswerMode(true);
    }

    private void setFrameTypeBackground(FrameType frameType) {
        // Frame type values are 1-based, so value 1 maps to frameTypeBackgrounds[0].
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[frameType.getValue() - 1]);
    }

    private boolean isValidShotIcon(Icon e) {
        // The null check covers only the icon itself. getIconType() must be non-null, and a voice
        // must be set.
        return e != null
                && e.getIconType().equals(IconType.ShotIcon)
                && !TextUtils.isEmpty(e.getName())
                && e.getVoice() != null;
    }


    private void applyFrameType(Bitmap bmp, int type) {
        showImageViews();
        try {
            int[] ints = computeFitSize(bmp.getWidth(), bmp.getHeight());
            int w = ints[0], h = ints[1], p = ints[2];

            // These params are changed in place and applied to mShadowLayout at the end. The frame
            // is the fitted size plus padding on each side; for example, w=600, h=400, p=10 gives
            // 620x420.
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams());
            layoutParams.width = w + 2 * p;
            layoutParams.height = h + 2 * p;

            // Type 0 shows the plain image. Types 1, 3 and 4 show the bitmap in the rectangle
            // view. Type 2 sizes the frame from the scene background file and shows the drag pits.
            switch (type) {
                case 0:
                    imageView.setVisibility(View.VISIBLE);
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setImageBitmap(bmp);
                    break;
                case 1:
                    refreshRectIcons();
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    selectRectangleImage.setImageBitmap(bmp);
                    break;
                case 2:
                    String path = "";
                    if (dragChildScene.getBackground() != null && !TextUtils.isEmpty(dragChildScene.getBackground().getSrcPath())) {
                        path = dragChildScene.getBackground().getSrcPath();
                    }
                    Bitmap groundBitmap = BitmapFactory.decodeStream(new FileInputStream(path));//加载源文件
                    int[] groundIntArray = computeFitSize(groundBitmap.getWidth(), groundBitmap.getHeight());
                    //获取框体宽度和高度
                    int groundWidth = groundIntArray[0], groundHeight = groundIntArray[1], groundPadding = groundIntArray[2];
                    // For type 2 the frame size comes from the background file, not from bmp, so
                    // this overrides the size set above.
                    layoutParams.width = groundWidth + 2 * groundPadding;
                    layoutParams.height = groundHeight + 2 * groundPadding;
                    refreshRectIcons();
                    rebuildDragPits();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    dragThingIconImageFrame.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    updateSelectRectangle();
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    selectRectangleImage.setImageBitmap(bmp);
                    break;
                case 4:
                    updateSelectRectangle();
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    selectRectangleImage.setImageBitmap(bmp);
                    break;
                default:
                    break;
            }

            // drawViewPage gets new params of the same final size, centred in the parent, so it
            // overlays the shadow frame exactly.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(params);
            // The video player is hidden whenever an image frame is applied.
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

}
