package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.bigkoo.pickerview.d.f;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView>
        implements
        View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        FlyGophersSceneView,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupActionListener,
        View.OnClickListener,
        View.OnLongClickListener {
    private PopupWindow menuPopupWindow;
    private PopupWindow optionPopupWindow;
    private int maxSetH;
    private PopupWindow selectPopupWindow;
    private int maxSetW;
    private PopupWindow listPopupWindow;
    private int bgFrameWidth;
    private int bgFrameHeight;
    @BindView(8126)
    View activityFlyGopherIconLayout;
    @BindView(8293)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(R.id.btnAddQuestionRespondForBackground)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(8360)
    View btnAddTipsForBackground;
    @BindView(10295)
    View dragFlyGophersIconLayout;
    @BindView(9972)
    View dragThingScrollLayout;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10220)
    View functionContainerClickSubmitInfo;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10227)
    View functionContainerDragPianoIcon;
    @BindView(10228)
    View functionContainerDragSubmitInfo;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10218)
    View functionContainerForArouseDrawArea;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10240)
    View functionContainerForAttribute;
    @BindView(R.id.function_container_for_background)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10251)
    View functionContainerForDragThingIcon;
    @BindView(10231)
    View functionContainerForDrawArea;
    @BindView(10253)
    View functionContainerForErrorIcon;
    @BindView(10256)
    View functionContainerForIconGroup;
    @BindView(10261)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10266)
    View functionContainerForInlayImage;
    @BindView(10225)
    View functionContainerForManualScoring;
    @BindView(10269)
    View functionContainerForMp3Icon;
    @BindView(10270)
    View functionContainerForRightIcon;
    @BindView(R.id.function_container_for_shot_image)
    View functionContainerForShotImage;
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10282)
    View functionContainerForTypingIcon;
    @BindView(10285)
    View functionContainerForVideo;
    @BindView(10288)
    View functionContainerForWebIcon;
    @BindView(10289)
    View functionContainerPhotoDragIcon;
    @BindView(10291)
    View functionContainerPianoSubmitInfo;
    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10727)
    View functionLeftContainerForBackground;
    @BindView(10732)
    View functionLeftContainerForErrorIcon;
    @BindView(10737)
    View functionLeftContainerForIconGroup;
    @BindView(10742)
    View functionLeftContainerForImageResponse;
    @BindView(10747)
    View functionLeftContainerForInlayImage;
    @BindView(10752)
    View functionLeftContainerForRightIcon;
    @BindView(10757)
    View functionLeftContainerForShotImage;
    @BindView(10762)
    View functionLeftContainerForTipsIcon;
    @BindView(10767)
    View functionLeftContainerForVideo;
    FlyGophersChildScene mChildScene;
    @BindView(10384)
    View iconGroupFunContainer;
    Story story;
    @BindView(10959)
    FrameLayout mp3FrameLayout;
    ChildStoryGroupAdapter mAdapter;

    private boolean isMoving;
    private String path;

    private int currentGroupIndex = 0;
    private int isChoiceSelected = 0;
    private ArrayList<String> optionsItem = new ArrayList<>();
    private ArrayList<String> choice3ImageNames = new ArrayList<>();


    private List<IconGroup> addDragThingGroups = new ArrayList<>();
    private List<DragIconImageData> dragIconImageDatas;
    private AnswerPopupWindow answerDialog2;

    /**
     * Appends a drag entry to dragIconImageDatas for each group in addDragThingGroups that has
     * none yet, and returns that same list, so its caller sees every change. A group is matched to
     * existing data by its first icon's source path only, so every group needs at least one icon.
     */
    private List<DragIconImageData> getDragIconImageDatas() {

        // Removals go into this copy so the loops below can keep indexing addDragThingGroups
        // without their indices shifting.
        List<IconGroup> addDragThingGroups2 = new ArrayList<>();

        for (int i = 0; i < addDragThingGroups.size(); i++) {
            addDragThingGroups2.add(addDragThingGroups.get(i));
        }

        if (dragIconImageDatas != null && dragIconImageDatas.size() > 0) {
            // drop the groups whose image already has drag data
            for (int i = 0; i < addDragThingGroups.size(); i++) {
                for (int j = 0; j < dragIconImageDatas.size(); j++) {
                    // Both paths are null-checked first, so an icon or an entry with no source
                    // path never counts as a match.
                    if (addDragThingGroups.get(i).getIcons().get(0).getSrcPath() != null
                            && dragIconImageDatas.get(j).getSrcFilePath() != null
                            && addDragThingGroups.get(i).getIcons().get(0).getSrcPath().equals(dragIconImageDatas.get(j).getSrcFilePath())) {
                        // A group whose path matches an existing entry keeps that entry as it is;
                        // only the remaining groups get new defaults.
                        addDragThingGroups2 = removeGroupsBySrcPath(addDragThingGroups2, dragIconImageDatas.get(j).getSrcFilePath());
                    }

                }
            }


            if (addDragThingGroups2 != null && addDragThingGroups2.size() > 0) {

                for (int i = 0; i < addDragThingGroups2.size(); i++) {

                    DragIconImageData mData = new DragIconImageData();

                    mData.setMaxSetH(maxSetH);

                    mData.setMaxSetW(maxSetW);

                    Resource resource = firstIconOf(addDragThingGroups2.get(i));
                    // The first icon's source file has to decode into a bitmap, since its width
                    // and height set the sizes below.
                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getSrcPath());

                    mData.setSrcFilePath(resource.getSrcPath());

                    // Scales the image so it is 180 px tall. For a 360 x 240 bitmap the scale is
                    // 0.75, which gives a 270 x 180 rect.
                    float scaleValue = 180F / (float) bitmap.getHeight();

                    // Smallest allowed scale, which keeps the image 85 px tall. For a height of
                    // 240 that is about 0.354.
                    float minScaleValue = 85F / (float) bitmap.getHeight();

                    // The initial and final pits start identical, at the origin, at the same
                    // scale, with no rotation and an empty id.
                    mData.setInitPitRectLeft(0);

                    mData.setInitPitRectTop(0);

                    mData.setInitPitRectRight((int) (scaleValue * bitmap.getWidth()));

                    mData.setInitPitRectBottom((int) (scaleValue * bitmap.getHeight()));

                    mData.setInitScale(scaleValue);

                    mData.setInitPitEntry(true);

                    mData.setIdInit("");

                    mData.setMinInitScale(minScaleValue);

                    mData.setInitRotationAngle(0.0);

                    mData.setFinalPitRectLeft(0);

                    mData.setFinalPitRectTop(0);

                    mData.setFinalPitRectRight((int) (scaleValue * bitmap.getWidth()));

                    mData.setFinalPitRectBottom((int) (scaleValue * bitmap.getHeight()));

                    mData.setFinalScale(scaleValue);

                    mData.setFinalPitEntry(true);

                    mData.setIdFinal("");

                    mData.setMinFinalScale(minScaleValue);

                    mData.setFinalRotationAngle(0.0);

                    mData.setSrcFilePath(resource.getSrcPath());

                    // The first icon's id ties this entry back to its group.
                    mData.setTagId(addDragThingGroups2.get(i).getIcons().get(0).getId());

                    dragIconImageDatas.add(mData);
                }
            }

        } else {
            // With no existing drag data, every group gets a fresh default entry, built exactly as
            // above.
            for (int i = 0; i < addDragThingGroups.size(); i++) {

                DragIconImageData mData = new DragIconImageData();

                mData.setMaxSetH(maxSetH);

                mData.setMaxSetW(maxSetW);

                Resource resource = firstIconOf(addDragThingGroups.get(i));
                Bitmap bitmap = BitmapFactory.decodeFile(resource.getSrcPath());

                mData.setSrcFilePath(resource.getSrcPath());

                float scaleValue = 180F / (float) bitmap.getHeight();

                float minScaleValue = 85F / (float) bitmap.getHeight();

                mData.setInitPitRectLeft(0);

                mData.setInitPitRectTop(0);

                mData.setInitPitRectRight((int) (scaleValue * bitmap.getWidth()));

                mData.setInitPitRectBottom((int) (scaleValue * bitmap.getHeight()));

                mData.setInitScale(scaleValue);

                mData.setInitPitEntry(true);

                mData.setIdInit("");

                mData.setMinInitScale(minScaleValue);

                mData.setInitRotationAngle(0.0);

                mData.setFinalPitRectLeft(0);

                mData.setFinalPitRectTop(0);

                mData.setFinalPitRectRight((int) (scaleValue * bitmap.getWidth()));

                mData.setFinalPitRectBottom((int) (scaleValue * bitmap.getHeight()));

                mData.setFinalScale(scaleValue);

                mData.setFinalPitEntry(true);

                mData.setIdFinal("");

                mData.setMinFinalScale(minScaleValue);

                mData.setFinalRotationAngle(0.0);

                mData.setSrcFilePath(resource.getSrcPath());

                mData.setTagId(addDragThingGroups.get(i).getIcons().get(0).getId());

                dragIconImageDatas.add(mData);
            }
        }


        return dragIconImageDatas;
    }

    private void showOptionsPicker() {
        com.bigkoo.pickerview.b.a_2 builder = new com.bigkoo.pickerview.b.a_2(this, new f() {
            @Override
            public void a(int options1, int options2, int options3, View view) {
                // options1 is an index into optionsItem, and its entry is parsed as an int, so
                // every item must be a numeric string.
                presenter.saveSelectedOption(story, mChildScene, Integer.parseInt(optionsItem.get(options1)));
            }
        });
        // The picker is attached to the activity's content view rather than a dialog window.
        builder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 pickerView = builder.a();
        pickerView.s(false);
        pickerView.D(optionsItem, null, null);
        pickerView.v();
    }

    /**
     * Shows only the background panels, hides every other function container, then sets the
     * background controls from mChildScene.
     */
    private void showBackgroundPanel(Background bg) {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAttribute.setVisibility(View.GONE);
        activityFlyGopherIconLayout.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerDragPianoIcon.setVisibility(View.GONE);
        functionContainerPianoSubmitInfo.setVisibility(View.GONE);
        functionContainerDragSubmitInfo.setVisibility(View.GONE);
        functionContainerClickSubmitInfo.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerPhotoDragIcon.setVisibility(View.GONE);
        functionContainerForWebIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForManualScoring.setVisibility(View.GONE);
        functionContainerForArouseDrawArea.setVisibility(View.GONE);
        functionContainerForDrawArea.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForThpingIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragFlyGophersIconLayout.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);

        btnAbandonQuestionForBackground.setChecked(mChildScene.isAbandon());

        int scoreType = mChildScene.getDragScoreType().getValue();

        setScoreTypeBackground(scoreType);


        // The tip voice is the one for the group at currentGroupIndex.
        updateTipsBackground(btnAddTipsForBackground, getTipVoice(currentGroupIndex));

        LogUtils.log("背景提示", "提示录音文件-----" + getTipVoice(currentGroupIndex));

        updateInputTimeoutButton();
        updateOutputTimeoutButton();

        applyImageOrder();

        setStarsMultipleBackground(mChildScene.getStarMultiple());

        btnAddQuestionRespondForBackground.setChecked(mChildScene.isQuestionRespond());

        // When no max try count is set, the button is left as it was.
        if (mChildScene.getMaxTryTimes() != null) {
           updateMaxTryTimesButton(mChildScene.getMaxTryTimes());
        }

        updateNextQuestionTypeButton(mChildScene.getNextQuestionType());

        updateMustClickOrderButton();
    }

    /**
     * calculateFitSize returns {width, height, padding}. Padding applies to both sides, so it is
     * doubled: {800, 450, 10} gives an 820 x 470 frame.
     */
    private void measureBitmapSize(Bitmap bitmap) {

        int[] sizes = calculateFitSize(bitmap.getWidth(), bitmap.getHeight());

        int bgW = sizes[0];
        int bgH = sizes[1];
        int padding = sizes[2] * 2;

        bgFrameWidth = bgW + padding;
        bgFrameHeight = bgH + padding;

    }
    
    /**
     * Opens the answer editor for the scene's groups and keeps the adapter in answer mode until
     * the dialog is dismissed.
     */
    private void showAnswerSelectDialog(View view) {

        ArrayList<String> answerLists = new ArrayList<>();

        if (mChildScene.getDataFlyGophersAnswers() != null && mChildScene.getDataFlyGophersAnswers().size() > 0) {
            for (int i = 0; i < mChildScene.getDataFlyGophersAnswers().size(); i++) {
                // Each answer's parts are joined with no separator, so {"1", "2"} is shown as
                // "12".
                String currentA = "";
                for (int j = 0; j < mChildScene.getDataFlyGophersAnswers().get(i).size(); j++) {
                    currentA += mChildScene.getDataFlyGophersAnswers().get(i).get(j);
                }
                answerLists.add(currentA);
            }
        }

        boolean canEdit = true;


        // answers can't be edited once this group is part of a shared test answer
        if (path != null && path.length() > 0) {
            // path holds a 1-based group position, so the group is looked up at currentId - 1;
            // path must parse as an integer.
            int currentId = Integer.valueOf(path);
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {

                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    String ans = entry.getValue();

                    // This is a substring test on the stored answer value, so editing is locked
                    // whenever the group id appears anywhere in it.
                    if (ans.contains(story.getIconGroups().get(currentId - 1).getId())) {
                        canEdit = false;
                    }

                }
            }
        }

        answerDialog2 = new AnswerPopupWindow(this, mChildScene.getIconGroups(), mChildScene.getDataFlyGophersAnswers(), canEdit);


        answerDialog2.setSaveListener(new AnswerPopupWindow.OnSaveListener() {
            @Override
            public void onSave(List<ArrayList> answerList, Boolean selectMulti) {

                // An empty answer list is saved as null, the same as clearing.
                if (answerList.size() > 0) {
                    presenter.showPathSets(story, mChildScene, answerList);
                } else {
                    presenter.showPathSets(story, mChildScene, null);
                }

                if (answerDialog2 != null) {
                    // Dismissing here triggers the dismiss listener, which ends answer mode.
                    answerDialog2.dismiss();
                }
            }
        });

        answerDialog2.setCleanListener(new AnswerPopupWindow.OnCleanListener() {

            @Override
            public void onCleaned() {
                presenter.showPathSets(story, mChildScene, null);
                if (answerDialog2 != null) {
                    answerDialog2.dismiss();
                }
            }
        });
        answerDialog2.show2();
        // Runs on every kind of dismissal: save, clean or an outside touch. Each one deselects the
        // view and ends answer mode.
        answerDialog2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                mAdapter.setAnswerMode(false);
            }
        });
        mAdapter.setAnswerMode(true);

    }
}
