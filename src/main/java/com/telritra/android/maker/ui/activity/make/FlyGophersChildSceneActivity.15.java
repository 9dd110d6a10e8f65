package com.telritra.android.maker.ui.activity.make;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.List;

/**
 * Editor screen for a fly-gophers child scene. The presenter reports each edit through the
 * FlyGophersSceneView callbacks below, which store the returned scene and refresh the group list
 * and the state buttons.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private int touchPosition;
    @BindView(8217)
    View asrErrPictureState;
    @BindView(8222)
    View asrYesPictureState;
    @BindView(8413)
    View btnAddVoiceFeedbackBackground;
    @BindView(9115)
    View btnPianoAnswers;
    @BindView(9167)
    View btnScoresIndicationStatus;
    @BindView(9377)
    View btnThingRotationAngle;
    @BindView(9417)
    View btnVideoBulbReset;
    @BindView(9537)
    View clickSubmitScoringMethod;
    @BindView(9828)
    View displayTypeEmbeddedIcon;
    @BindView(9968)
    View dragSubmitScoringMethod;
    @BindView(10190)
    View flyAsrErrPictureState;
    @BindView(10193)
    View flyAsrYesPictureState;
    @BindView(10194)
    View flyErrPictureState;
    @BindView(10199)
    View flyYesPictureState;
    /**
     * Most presenter callbacks store the scene they receive here, so later dialogs and the score
     * popup act on the most recent copy.
     */
    FlyGophersChildScene scene;
    Story story;
    @BindView(10959)
    FrameLayout mp3FrameLayout;
    ChildStoryGroupAdapter childSceneAdapter;
    @BindView(11098)
    View pianoSubmitScoringMethod;
    private int pickRequestType;
    @BindView(12085)
    View typingScoringMethod;
    /**
     * Starts at 0. Callbacks that add or rebuild groups set it to the group count so the last
     * group becomes the selection.
     */
    private int selectedGroupIndex = 0;

    @Override
    public void groupIconsHc(FlyGophersChildScene scene, IconGroup groupData) {
        // A pickRequestType of 2 selects the animated-image message; every other value selects the
        // still-image one.
        if(pickRequestType==2){
            ToastUtils.show(this, "添加动图成功");
        }else{
            ToastUtils.show(this, "添加图片成功");
        }
        // Only the first icon's type decides the branch, so the group must hold at least one icon
        // or get(0) throws.
        if (groupData.getIcons().get(0).getIconType() == IconType.Mp3Icon) {
            this.scene = scene;

            // Setting the index to the group count selects the newly added group. With 3 groups
            // the index becomes 3, and the adapter and onGroupClick both get 3.
            selectedGroupIndex = scene.getIconGroups().size();
            childSceneAdapter.setChildScene(scene);
            childSceneAdapter.setSelectedPosition(selectedGroupIndex);

            List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
            childSceneAdapter.setData(groups);
            onGroupClick(groupData, selectedGroupIndex);
            showMp3Icon(groupData.getIcons().get(0));
            mp3FrameLayout.setVisibility(View.VISIBLE);
        }
        else if( groupData.getIcons().get(0).getIconType()==IconType.DragPianoIcon||groupData.getIcons().get(0).getIconType()==IconType.PianoSubmitIcon||groupData.getIcons().get(0).getIconType()==IconType.ClickSubmitIcon||groupData.getIcons().get(0).getIconType()==IconType.DragSubmitIcon||groupData.getIcons().get(0).getIconType()==IconType.DragManualScoringIcon){
            this.scene = scene;
            onGroupClick(groupData, selectedGroupIndex);
            refreshGroupAdapter();
        }
        // This refresh runs for every icon type, including types that match neither branch above.
        refreshGroupAdapter();
    }

    @Override
    public void duplicateIconDc(FlyGophersChildScene scene, Icon icon) {
        // Each indicator is visible only when its resource exists and has a non-empty source path.
        // A null resource or an empty path hides it.
        if(icon.getGraphicFeedReplacement1()!=null&& icon.getGraphicFeedReplacement1().getSrcPath().length()>0){
            asrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            asrYesPictureState.setVisibility(View.GONE);
        }
        if(icon.getGraphicFeedReplacement2()!=null&& icon.getGraphicFeedReplacement2().getSrcPath().length()>0){
            asrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            asrErrPictureState.setVisibility(View.GONE);
        }

        if(icon.getClickToSeePointFeedVideo()!=null&& icon.getClickToSeePointFeedVideo().getSrcPath().length()>0){
            flyAsrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrYesPictureState.setVisibility(View.GONE);
        }
        if(icon.getClickToSeePointFeedIm()!=null&& icon.getClickToSeePointFeedIm().getSrcPath().length()>0){
            flyAsrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrErrPictureState.setVisibility(View.GONE);
        }

        if(icon.getClickToSeeImAnswer()!=null&& icon.getClickToSeeImAnswer().getSrcPath().length()>0){
            flyYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyYesPictureState.setVisibility(View.GONE);
        }
        if(icon.getClickToSeeImError()!=null&& icon.getClickToSeeImError().getSrcPath().length()>0){
            flyErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyErrPictureState.setVisibility(View.GONE);
        }

        this.scene = scene;
        childSceneAdapter.setChildScene(scene);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);
        childSceneAdapter.notifyDataSetChanged();
    }

    @Override
    public void deselectGroupN6(FlyGophersChildScene scene, IconGroup group) {
        this.scene = scene;
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);
        // The selection index stays where it was, so the same position is re-clicked on the
        // rebuilt list.
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void enableIconEb(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void disableIconEc(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // The icon must carry a video icon, since its frame type is read directly.
        updateFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }

    @Override
    public void attachIconNc(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void focusSceneFe(FlyGophersChildScene flyGophersChildScene) {
        this.scene = flyGophersChildScene;
    }

    @Override
    public void closeSceneNb(FlyGophersChildScene scene) {
        this.scene = scene;
        childSceneAdapter.setChildScene(scene);
        // Here the adapter gets the raw group list, while the other callbacks pass it through
        // numberAnswerGroups first.
        childSceneAdapter.setData(this.scene.getIconGroups());
        updateSelectedGroup(selectedGroupIndex);
        childSceneAdapter.notifyDataSetChanged();
        // The list lookup subtracts one from selectedGroupIndex. With selectedGroupIndex 3 it
        // reads list element 2, and with selectedGroupIndex 0 the index is -1 and get throws.
        refreshIconSelection(scene.getIconGroups().get(selectedGroupIndex - 1));
    }

    @Override
    public void clearSelectionNa(FlyGophersChildScene scene) {
        this.scene = scene;
        // A fly score type of 1 shows the "y" image and 2 shows the "n" image; any other value,
        // including 0, shows the default image.
        System.out.println("--------scores_indication_status_im--------:"+this.scene.getFlyScroeType());
        if(this.scene.getFlyScroeType()==1){
            btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_y_im);
        }else if(this.scene.getFlyScroeType()==2){
            btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_n_im);
        }else{
            btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_im1);
        }
    }

    @Override
    public void loadSceneG1(FlyGophersChildScene scene) {
        this.scene = scene;
        btnVideoBulbReset.setSelected(scene.getVideoBulbReset());
    }

    @Override
    public void saveSceneG5(FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);
        childSceneAdapter.notifyDataSetChanged();

    }

    @Override
    public void renameIconG2(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        childSceneAdapter.setChildScene(this.scene);
        // The adapter highlight goes to position 0, while selectedGroupIndex, and the index handed
        // to onGroupClick, become the group count.
        childSceneAdapter.setSelectedPosition(0);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);

        IconGroup groupSelected = iconGroupAt(selectedGroupIndex);

        // The shown MP3 icon is the first icon of the group at the new index, so that group needs
        // at least one icon.
        showMp3Icon(groupSelected.getIcons().get(0));
        onGroupClick(groupSelected, selectedGroupIndex);
        mp3FrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void lockIconGa(FlyGophersChildScene scene, Icon icon) {

        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        childSceneAdapter.setChildScene(this.scene);
        childSceneAdapter.setSelectedPosition(0);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);

        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void unlockIconGc(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        childSceneAdapter.setChildScene(scene);
        List<IconGroup> groups=numberAnswerGroups(this.scene.getIconGroups());
        childSceneAdapter.setData(groups);
        if(icon.getGraphicFeedReplacement2()!=null&& icon.getGraphicFeedReplacement2().getSrcPath().length()>0){
            asrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            asrErrPictureState.setVisibility(View.GONE);
        }
        childSceneAdapter.notifyDataSetChanged();
    }

    @Override
    public void scaleIconGe(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        childSceneAdapter.setChildScene(this.scene);
        childSceneAdapter.setSelectedPosition(0);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);

        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void selectGroupN4(FlyGophersChildScene scene, IconGroup group) {
        this.scene = scene;
        // Only the group's first icon sets the display-type background, so the group must not be
        // empty.
        Icon icon=group.getIcons().get(0);
        updateDisplayTypeBackground(displayTypeEmbeddedIcon,icon);
    }

    @Override
    public void undoSceneH0(FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);

        childSceneAdapter.notifyDataSetChanged();
    }

    @Override
    public void redoSceneHe(FlyGophersChildScene scene) {
        // A null or empty right-answer list leaves the button unselected; one or more ids selects
        // it.
        if(scene.getFreeModeRightItemIdList()!=null && scene.getFreeModeRightItemIdList().size()>0){
            btnPianoAnswers.setSelected(true);
        }else{
            btnPianoAnswers.setSelected(false);
        }
    }

    @Override
    public void copyIconL1(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        childSceneAdapter.setChildScene(scene);
        List<IconGroup> groups= numberAnswerGroups(this.scene.getIconGroups());
        childSceneAdapter.setData(groups);
        if(icon.getGraphicFeedReplacement1()!=null&& icon.getGraphicFeedReplacement1().getSrcPath().length()>0){
            asrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            asrYesPictureState.setVisibility(View.GONE);
        }
        childSceneAdapter.notifyDataSetChanged();
    }

    @Override
    public void cropIconL0(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        childSceneAdapter.setChildScene(this.scene);
        childSceneAdapter.setSelectedPosition(0);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);

        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void flipIconI4(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        childSceneAdapter.setChildScene(this.scene);
        childSceneAdapter.setSelectedPosition(0);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);

        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void rotateIconHa(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        childSceneAdapter.setChildScene(scene);
        childSceneAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void alignIconJc(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // As above, the icon must carry a video icon for its play type to be read.
        setPlayVideoBackground(icon.getVideoIcon().getPlayVideoType());
    }

    @Override
    public void onIconChanged(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
    }

    @Override
    public void bindGroupVoice(FlyGophersChildScene scene, IconGroup group, Voice voice) {
        this.scene = scene;
        childSceneAdapter.setChildScene(scene);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);
    }

    @Override
    public void pauseSceneM2(FlyGophersChildScene scene) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);
        childSceneAdapter.setSelectedPosition(selectedGroupIndex);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void setFlyAsrErrorImage(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        childSceneAdapter.setChildScene(scene);
        List<IconGroup> groups=numberAnswerGroups(this.scene.getIconGroups());
        childSceneAdapter.setData(groups);
        childSceneAdapter.notifyDataSetChanged();
        if(icon.getClickToSeePointFeedIm()!=null&& icon.getClickToSeePointFeedIm().getSrcPath().length()>0){
            flyAsrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrErrPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this,"飞地鼠Asr错误图馈设置成功",Toast.LENGTH_LONG).show();
    }

    @Override
    public void startSceneO1(FlyGophersChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void finishSceneOe(FlyGophersChildScene scene) {

        this.scene = scene;
    }

    @Override
    public void stopSceneO5(FlyGophersChildScene scene) {
        this.scene = scene;
        updateFeedbackViews();
    }

    @Override
    public void openSceneO0(FlyGophersChildScene scene) {
        this.scene = scene;
        updatePointFeedbackButton();
    }

    @Override
    public void updateThingRotationAngle(FlyGophersChildScene scene) {
        this.scene = scene;
        // Only an angle value of exactly 1 selects the button; every other value clears it.
        if(scene.getThingRotationAngle()==1){
            btnThingRotationAngle.setSelected(true);
        }else{
            btnThingRotationAngle.setSelected(false);
        }
    }

    @Override
    public void hideIconI8(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    @Override
    public void splitGroupP3(FlyGophersChildScene scene, IconGroup group) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        childSceneAdapter.setChildScene(scene);
        childSceneAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        childSceneAdapter.setData(groups);
        onGroupClick(group, selectedGroupIndex);
    }

    @Override
    public void playSceneJ2(FlyGophersChildScene scene) {
        this.scene = scene;
        // Only a voice feedback type of exactly 1 selects the button; every other value clears it.
        if(scene.getVoiceFeedbackType()==1){
            btnAddVoiceFeedbackBackground.setSelected(true);
        }else{
            btnAddVoiceFeedbackBackground.setSelected(false);
        }
        Toast.makeText(this,"设置成功",Toast.LENGTH_LONG).show();
    }

    @Override
    public void exportSceneMd(FlyGophersChildScene scene) {

        this.scene = scene;
        // The first icon of the selected group picks which of the four scoring buttons to update.
        // Any other icon type leaves all four unchanged.
        Icon icon = iconGroupAt(selectedGroupIndex).getIcons().get(0);
        if(icon.getIconType().equals(IconType.PianoSubmitIcon)){
            // Scoring method 0 and 1 pick the two machine images; every other value picks the
            // manual-scoring image. The same mapping repeats in each branch below.
            if(icon.getScoringMethod()==0){
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            }else if(icon.getScoringMethod()==1){
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            }else{
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }else if(icon.getIconType().equals(IconType.DragSubmitIcon)){
            if(icon.getScoringMethod()==0){
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            }else if(icon.getScoringMethod()==1){
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            }else{
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }else if (icon.getIconType().equals(IconType.ClickSubmitIcon)){
            if(icon.getScoringMethod()==0){
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            }else if(icon.getScoringMethod()==1){
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            }else{
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }else if (icon.getIconType().equals(IconType.DragTypingIcon)){
            if(icon.getScoringMethod()==0){
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            }else if(icon.getScoringMethod()==1){
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            }else{
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }
    }

    @Override
    public void setIconGroups(List<IconGroup> groups, FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> groupsShow=numberAnswerGroups(groups);
        childSceneAdapter.setData(groupsShow);
    }

    public void showIconTextDialog(final int groupIndex, final int iconIndex) {
        IconGroup group = iconGroupAt(groupIndex);

        // The dialog opens only when the group has an icon at iconIndex. Otherwise a toast shows
        // how many icons the group holds.
        if (group.getIcons() != null && group.getIcons().size() > iconIndex) {
            voiceDialog2=new CreateElementVoiceDialogWithImport(this, false, scene.getFourCornersType());
            String answer="";
            try{
                Icon icon=group.getIcons().get(iconIndex);
                answer= SessionManager.getInstance().getStoryManager().getIconAnswerText(icon);
            }catch (Exception e){}
            voiceDialog2.setDefaultText(answer);
            voiceDialog2.showDialog(getSupportFragmentManager(), new IconVoiceListener(groupIndex, iconIndex), false);
        } else {
            Toast.makeText(this, "请先设置" + group.getIcons().size() + "选项的翻牌图片", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the voice dialog for a whole group; showImportButton is passed to both the dialog and
     * its listener.
     */
    public void showIconImageDialog(final int groupIndex,boolean showImportButton) {
        voiceDialog2= new CreateElementVoiceDialogWithImport(this,showImportButton,scene.getFourCornersType());
        try{
            if((iconGroupAt(groupIndex).getIcons().get(0).getIconType()).equals(IconType.Mp3Icon)){
                voiceDialog2.setMp3Mode(true);
            }
        }catch (Exception e){}
        String tipText=getTipText(groupIndex);
        voiceDialog2.setDefaultText(tipText);
        voiceDialog2.showDialog(getSupportFragmentManager(), new GroupVoiceListener(groupIndex, showImportButton), false);
    }

    public void showVoiceImportDialog(final int groupIndex,String voice, final int iconIndex) {
        // Import dialogs never show their own import button and get no four-corners type.
        voiceDialog = new CreateElementVoiceDialogWithImport(this,
                false,
                null);
        voiceDialog.setDefaultText(voice);
        voiceDialog.showDialog(getSupportFragmentManager(), new ImportVoiceListener(groupIndex, iconIndex), false);
    }

    /**
     * voiceDialog holds the import dialog and voiceDialog2 the icon and group dialogs; each show
     * call replaces the matching field.
     */
    CreateElementVoiceDialogWithImport voiceDialog;
    CreateElementVoiceDialogWithImport voiceDialog2;
    private boolean angleInitialized;
    private long lastClickTime;
    private PopupWindow iconPopup;

    public void showScoreTypePopup(View v,int scoreType) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_fly_score_type_pop, null);
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radio_group_id);
        RadioButton ra1 = (RadioButton) contentView.findViewById(R.id.ra1_id);
        RadioButton ra2 = (RadioButton) contentView.findViewById(R.id.ra2_id);
        RadioButton ra3 = (RadioButton) contentView.findViewById(R.id.ra3_id);
        // The one-element array lets the anonymous listener update the choice, since a captured
        // local must be effectively final. It starts at the incoming scoreType, so pressing OK
        // without touching the radios sends the current type back unchanged. Only 0, 1 and 2 map
        // to a radio button; any other value checks none, but OK still sends that value unless the
        // user picks one.
        final int[] checked = {scoreType};
        if (scoreType == 0)
            ra1.setChecked(true);
        else if (scoreType == 1)
            ra2.setChecked(true);
        else if (scoreType == 2)
            ra3.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ra1_id) {
                    checked[0] = 0;
                } else if (checkedId == R.id.ra2_id) {
                    checked[0] = 1;
                } else if (checkedId == R.id.ra3_id) {
                    checked[0] = 2;
                }
            }

        });

        contentView.findViewById(R.id.tv_score_type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, so any radio change made in this popup is dropped and the
                // presenter is not called.
                iconPopup.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconPopup.dismiss();
                // The popup is dismissed first, then the chosen value (0, 1 or 2) goes to the
                // presenter with the current story and scene. The visible buttons change only when
                // the presenter reports back through a view callback.
                presenter.setSceneDepth(story, scene, checked[0]);
            }
        });

        //宽高铺满屏幕，最后一个参数为true表示弹窗可获取焦点
        iconPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // With clipping off, the full-screen popup may extend past the screen bounds, for example
        // over the status bar.
        iconPopup.setClippingEnabled(false);
        iconPopup.setFocusable(true);
        iconPopup.setOutsideTouchable(true);
        // PopupWindow on older Android versions only dismisses on outside touches when a
        // background drawable is set. An empty BitmapDrawable meets that without drawing anything.
        iconPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!iconPopup.isShowing()) {
            iconPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }


}
