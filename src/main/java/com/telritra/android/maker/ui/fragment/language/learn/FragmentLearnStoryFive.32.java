package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.AngleSnapper;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.RouletteDialog;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * These are static, so every instance of this fragment shares the same scene size.
     */
    private static int sceneWidth;
    private static int sceneHeight;
    int savedPitLeft;
    int savedPitTop;
    int savedPitRight;
    private LearnStoryIconLayoutManager iconLayoutManager;
    private float rotationCenterX;
    private float rotationCenterY;
    private int originX;
    private int lastOutputSeconds;
    private int lastParentSeconds;
    private int touchDownY;
    AudioPlayer audioPlayer;
    DragChildScene dragScene;
    @BindView(R.id.drag_rotate_lin)
    LinearLayout dragRotateLin;
    @BindView(R.id.drag_rotate_text)
    TextView dragRotateText;
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    String currentPitId;
    View selectedView;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int counterQ = 0;
    int dragCount = 0;
    private int dragMode = 1;
    public Boolean touchActive = true;
    private int clickCount4 = 0;
    private long firstClickTime = 0;
    private long endTime = 0;
    private String lastAnswerId = "";
    private double rotationAngle = 0;
    List<MakeDragImageView> dragImageViews = new ArrayList<>();
    private List<DragIconImageData> iconDataList = new ArrayList<>();
    private List<DragIconImageData> dragIconData = new ArrayList<>();
    List<DragPitDatas> dragPits = new ArrayList<>();
    private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<>();
    private boolean stateFlag0 = false;
    private boolean stateFlag1 = false;
    private boolean stateFlag2 = false;
    private boolean stateFlag3 = false;
    private boolean stateFlag4 = false;
    private boolean stateFlag15 = false;
    private boolean stateFlag16 = false;
    private boolean stateFlag17 = false;
    private boolean stateFlag18 = false;
    private boolean stateFlag19 = false;
    @SuppressLint("HandlerLeak")
    Handler handler = new MessageHandler(this);
    private Handler delayHandler = new Handler();
    private Handler handler2;
    private int moveCount;
    private boolean dragActive;
    double initialRotation;
    double pendingY;
    int savedPitBottom;
    private boolean clickTimingDisabled;

    private void onDragTouch(View view, MotionEvent event) {
        // When this ends up true, the release only puts the icon back at the pit saved on press,
        // skipping hit testing and message 550.
        boolean drag_correct = false;
        if (guideBar.getDragSiteRatingStart().isSelected() || dragActive) {
            drag_correct = true;
        }
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        selectedView = view;
        MakeDragImageView iconView = (MakeDragImageView) view;

        //按图标分组类型检查对应标记
        int iconType = iconView.getIconDatas().get(0).getGroupIconType();
        // Each group type is gated by its own flag, with flags 15 to 19 serving types 7 to 11.
        // Types 5 and 6 have no flag here, so they are only locked by the other conditions.
        if (iconType == 0 && stateFlag0) drag_correct = true;
        if (iconType == 1 && stateFlag1) drag_correct = true;
        if (iconType == 2 && stateFlag2) drag_correct = true;
        if (iconType == 3 && stateFlag3) drag_correct = true;
        if (iconType == 4 && stateFlag4) drag_correct = true;

        if (iconType == 7 && stateFlag15) drag_correct = true;
        if (iconType == 8 && stateFlag16) drag_correct = true;
        if (iconType == 9 && stateFlag17) drag_correct = true;
        if (iconType == 10 && stateFlag18) drag_correct = true;
        if (iconType == 11 && stateFlag19) drag_correct = true;

        if (view.isSelected()) drag_correct = true;
        // Pressing a finished icon resets the scene, leaves only this icon selected, and always
        // returns it to its saved pit on release.
        if (iconView.isFinished()) {
            refreshViews();
            prepareScene();
            resetViews();
            try {
                if (dragImageViews != null && dragImageViews.size() > 0) {
                    for (int j = 0; j < dragImageViews.size(); j++) {
                        MakeDragImageView makeDragImage = dragImageViews.get(j);
                        makeDragImage.setSelect(false);
                        makeDragImage.postInvalidate();
                    }
                }
            } catch (Exception ex) {
            }
            iconView.setSelect(true);
            iconView.postInvalidate();
            drag_correct = true;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                //旋转偏移待重新计算
                pendingY = -99991;
                initialRotation = view.getRotation();
                touchActive = true;
                //获取当前点
                savedPitLeft = iconView.getPit().left;
                savedPitTop = iconView.getPit().top;
                savedPitRight = iconView.getPit().right;
                savedPitBottom = iconView.getPit().bottom;

                initialRotation = iconView.getRotation();
                // dragMode picks what a move does: 1 moves the view, 2 rotates it (only in edit
                // state), and any other value does nothing.
                dragMode = checkDragEdge(event.getX(), event.getY(), view, iconView.getEditState());
                refreshViews();
                prepareScene();
                resetViews();

                // On the first press, while originX is still 0, the static scene size is copied
                // once.
                if (originX == 0) {
                    originX = sceneWidth;
                    lastOutputSeconds = sceneHeight;
                }
                findMatchingEntry((String) view.getTag());

                if (!iconView.isSelect()) {
                    try {
                        if (dragImageViews != null && dragImageViews.size() > 0) {
                            for (int j = 0; j < dragImageViews.size(); j++) {
                                MakeDragImageView makeDragImage = dragImageViews.get(j);
                                makeDragImage.setSelect(false);
                                makeDragImage.postInvalidate();
                            }
                        }
                    } catch (Exception ex) {
                    }
                    iconView.setSelect(true);
                    iconView.postInvalidate();
                }
                // The raw screen coordinates of the press are kept in these two fields.
                lastParentSeconds = rawX;
                touchDownY = rawY;
                rotationAngle = 0;
                // This is the centre of the view in parent coordinates. The integer halving drops
                // odd pixels; a width of 101 gives 50.
                rotationCenterX = view.getX() + view.getWidth() / 2;
                rotationCenterY = view.getY() + view.getHeight() / 2;
                moveCount = 0;
                // Presses on the same tag are counted. A second press within 800 ms of the first
                // shows the next icon after 500 ms. A third press within 1298 ms of the first
                // opens the roulette. Example: presses at 0, 500 and 1100 ms trigger both actions.
                // A press on a different tag restarts the count at 1.
                if (!clickTimingDisabled) {
                    clickCount4++;
                    String curID = "" + view.getTag();
                    if (lastAnswerId.equals(view.getTag())) {
                        if (clickCount4 == 1) {
                            firstClickTime = System.currentTimeMillis();
                        } else if (clickCount4 == 2) {
                            endTime = System.currentTimeMillis();
                            if (((endTime - firstClickTime) < 800) && (iconView.getIconDatas() != null) && (iconView.getIconDatas().size() >= 1)) {
                                handler2.removeCallbacksAndMessages(null);
                                delayHandler.removeCallbacksAndMessages(null);
                                delayHandler.postDelayed(() -> {
                                    showNextDragIcon(view, iconView);
                                }, 500);
                            } else {
                                // The double press came too late, so this press becomes the new
                                // first press.
                                clickCount4 = 1;
                                firstClickTime = endTime;
                            }
                        } else if (clickCount4 == 3) {
                            //三击
                            if (dragScene != null && dragScene.isDragRotateFunction()) {
                                // Returns from the whole handler before lastAnswerId is updated,
                                // so clickCount4 stays at 3.
                                return;
                            }
                            endTime = System.currentTimeMillis();
                            if ((endTime - firstClickTime) < 1298) {
                                // Clearing delayHandler here cancels a double-press action still
                                // waiting out its 500 ms delay.
                                handler2.removeCallbacksAndMessages(null);
                                delayHandler.removeCallbacksAndMessages(null);
                                // 滚轮
                                RouletteDialog dialog1 = new RouletteDialog(getActivity(), iconView.getIconDatas(), iconView.getIndexIcon(), 0.0, audioPlayer, 0);
                                dialog1.setListener(new RouletteDialog.OnSelectListener() {
                                    @Override
                                    public void onValueChanged(int index, double angle) {
                                        runDelayed(new Runnable() {
                                            public void run() {
                                                // The choice is applied 1000 ms later. A higher
                                                // index plays one animation, a lower index the
                                                // other, and the same index does nothing.
                                                if (index != iconView.getIndexIcon()) {
                                                    if (index > iconView.getIndexIcon()) {
                                                        playDragAnimation(index);
                                                    } else {
                                                        playDragAnimation2(index);
                                                    }
                                                }
                                            }
                                        }, 1000);
                                    }
                                });
                                dialog1.show();
                                // Resetting the counters makes the next press start a fresh
                                // sequence.
                                clickCount4 = 0;
                                firstClickTime = 0;
                                endTime = 0;
                            } else {
                                // The third press came too late, so it counts as a second press
                                // and a later press is timed from this one.
                                clickCount4 = 2;
                                firstClickTime = endTime;

                            }
                        }
                    } else {
                        clickCount4 = 1;
                        firstClickTime = System.currentTimeMillis();
                    }
                    lastAnswerId = curID;
                }
            }
            break;
            case MotionEvent.ACTION_UP:
                // The voice is replayed and the pit restored, then break skips hit testing and
                // message 550.
                if (drag_correct) {
                    //回归原位
                    try {
                        audioPlayer.stop();
                        audioPlayer.playFile(iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice().getSrcPath(), null, true);

                    } catch (Exception ex) {
                    }
                    Rect point = new Rect();
                    System.out.println("--2--------hhhhhhhhhhh---------" + savedPitLeft + "-" + savedPitTop + "-" + savedPitRight + "-" + savedPitBottom);
                    point.set(savedPitLeft, savedPitTop, savedPitRight, savedPitBottom);
                    iconView.setPit(point);
                    iconView.bringToFront();
                    break;
                }
                //触发判定,开始判定落点
                int hitPos = 0;
                boolean findPit = false;
                // Ending a rotation snaps the angle to 5 degree steps when getThingRotationAngle()
                // is 1, and to 15 degree steps otherwise. The snapped value is then written to the
                // view, the icon and the matching answer data.
                if (dragMode == 2) {
                    int roate_value = (int) (dragScene.getThingRotationAngle() == 1
                            ? AngleSnapper.snapTo5Degrees(rotationAngle) : AngleSnapper.snapTo15Degrees(rotationAngle));
                    //显示当前角度
                    dragRotateText.setText(roate_value + "°");
                    iconView.setRotationAngle(roate_value);
                    view.setRotation(roate_value);
                    String srcPath = DragAnimPaths.getDragIconSrcPath(iconDataList, (String) iconView.getTag());
                    // Each entry whose source path matches gets the snapped angle; the list is
                    // replaced by the returned one, and the size is read again on each pass.
                    for (int i1 = 0; i1 < dragIconData.size(); i1++) {
                        if (dragIconData.get(i1).getSrcFilePath() != null && dragIconData.get(i1).getSrcFilePath().equals(srcPath)) {
                            //修改数据值
                            dragIconData = setAnswerAngle2(roate_value, i1);
                        }
                    }
                    PermissionUtils.check(getActivity());
                    // Both pending messages are removed first so that only one copy of 414245 is
                    // queued.
                    handler.removeMessages(414245);
                    handler.removeMessages(414244);
                    // 发送消息到 handler
                    handler.sendEmptyMessage(414245);
                }
                // The angle is cleared before hit testing, so a later release without a rotating
                // move snaps 0.
                rotationAngle = 0;
                Rect dragLocation = DragAnimPaths.getPointRect(iconView);
                int hitCount = 0;
                // Every overlapping pit is counted, and hitPos ends at the last one that overlaps.
                for (int i = 0; i < dragPits.size(); i++) {
                    Rect pit = dragPits.get(i).getRect();
                    if (rectsOverlap(pit, dragLocation)) {
                        hitCount++;
                        hitPos = i;
                        findPit = true;
                    }
                }

                if (findPit) {
                    // An icon that overlaps several pits is bound to none of them, and its
                    // rectangle is left where it was dropped.
                    if (hitCount > 1) {
                        //同时压住多个区域
                        if (currentPitId != null && currentPitId.length() > 0) {
                            //清除原来的id数据
                            DragAnimPaths.clearPitEntryIdMatch(dragPits, currentPitId);
                            iconView.setPitId("");
                        }
                        try {
                            MakeDragImageView img = (MakeDragImageView) view;
                            audioPlayer.stop();
                            audioPlayer.playFile(img.getIconDatas().get(img.getIndexIcon()).getVoice().getSrcPath(), null, true);

                        } catch (Exception ex) {
                        }
                        System.out.println("---------进坑了--------" + "1" + "-");

                    } else {//到这里已经是压住一个区域了。
                        // A pit whose entry id is null or at most one character long is treated as
                        // empty.
                        if (dragPits.get(hitPos).getPitEntryId() != null && dragPits.get(hitPos).getPitEntryId().length() > 1) {
                            //压住一个区域
                            //判定是否位置正确
                            if (dragPits.get(hitPos).getPitEntryId().equals((String) iconView.getTag())) {
                                // The tag is cleared from every pit before it is set on this one,
                                // so an icon occupies at most one pit.
                                DragAnimPaths.clearPitEntryIdMatch(dragPits, (String) iconView.getTag());
                                // Example: a pit spanning 100 to 300 gives a centre of 200.
                                int centerX = (dragPits.get(hitPos).getRect().right - dragPits.get(hitPos).getRect().left) / 2 + dragPits.get(hitPos).getRect().left;
                                int centerY = (dragPits.get(hitPos).getRect().bottom - dragPits.get(hitPos).getRect().top) / 2 + dragPits.get(hitPos).getRect().top;
                                //将此点位置赋值于icon
                                Rect r1 = new Rect();
                                int w = (iconView.getPit().right - iconView.getPit().left) / 2;
                                int h = (iconView.getPit().bottom - iconView.getPit().top) / 2;
                                int pitX = iconView.getPointX();
                                int pitY = iconView.getPointY();
                                // The anchor decides which point of the icon lands on the pit
                                // centre. A value of 0 on either axis centres both axes. 1 puts
                                // the left or top edge on the centre, 9 the right or bottom edge,
                                // and 5 the middle. Any other value shifts by the size over
                                // getIntervalRatio, less 1. Example: with a centre of 200 and an
                                // icon 120 wide, 0 or 5 gives a left of 140 and 9 gives 80.
                                if (pitX == 0 || pitY == 0) {
                                    centerX = centerX - w;
                                    centerY = centerY - h;
                                } else {
                                    if (pitX == 1) {
                                        //左上
                                    } else if (pitX == 9) {
                                        centerX = centerX - (iconView.getPit().right - iconView.getPit().left);
                                    } else if (pitX == 5) {
                                        centerX = centerX - w;
                                    } else {
                                        //修改范围
                                        centerX = centerX - ((int) ((iconView.getPit().right - iconView.getPit().left) / DragAnimPaths.getIntervalRatio(pitX)) - 1);
                                    }
                                    if (pitY == 1) {
                                        //左上
                                    } else if (pitY == 9) {
                                        centerY = centerY - (iconView.getPit().bottom - iconView.getPit().top);
                                    } else if (pitY == 5) {
                                        centerY = centerY - h;
                                    } else {
                                        //修改范围
                                        centerY = centerY - ((int) ((iconView.getPit().bottom - iconView.getPit().top) / DragAnimPaths.getIntervalRatio(pitY)) - 1);
                                    }

                                }
                                r1.left = centerX;
                                r1.top = centerY;
                                // Right and bottom are rebuilt from the icon's old size, so only
                                // its position changes.
                                r1.right = centerX + (iconView.getPit().right - iconView.getPit().left);
                                r1.bottom = r1.top + (iconView.getPit().bottom - iconView.getPit().top);

                                Rect r = new Rect();
                                r.set(r1);
                                DragAnimPaths.setPitEntryIdAt(dragPits, hitPos, (String) iconView.getTag());
                                iconView.setPit(r);
                                iconView.setPitId(dragPits.get(hitPos).getId());
                                // With feedback type 1, the icon voice plays first, followed by
                                // the correct or error sound chosen by isPositionCorrect. If there
                                // is no voice, the sound plays at once. Other types play only the
                                // voice.
                                if (dragScene.getVoiceFeedbackType() == 1 && true) {
                                    //回答对正确,播放声音
                                    if (isPositionCorrect(iconView)) {
                                        audioPlayer.stop();
                                        if (iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice() != null) {
                                            audioPlayer.playFile(iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                                                @Override
                                                public void onComplete(long duration) {
                                                    audioPlayer.playRaw(R.raw.audio_correct_drag, 1f, null, true);
                                                }
                                            }, true);
                                        } else {
                                            audioPlayer.playRaw(R.raw.audio_correct_drag, 1f, null, true);
                                        }
                                    } else {
                                        audioPlayer.stop();
                                        if (iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice() != null) {
                                            audioPlayer.playFile(iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                                                @Override
                                                public void onComplete(long duration) {
                                                    audioPlayer.playRaw(R.raw.audio_error_drag, 1f, null, true);
                                                }
                                            }, true);
                                        } else {
                                            audioPlayer.playRaw(R.raw.audio_error_drag, 1f, null, true);
                                        }
                                    }

                                } else {
                                    if (iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice() != null) {
                                        audioPlayer.playFile(iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice().getSrcPath(), null, true);

                                    }
                                }

                                isPositionCorrect(iconView);
                                iconView.postInvalidate();
                                System.out.println("---------进坑了--------" + "2" + "-");

                            } else {

                                //不是同一类图片,清除匹配
                                iconView.setPitId("");
                                DragAnimPaths.clearPitEntryIdMatch(dragPits, (String) iconView.getTag());
                                try {

                                    MakeDragImageView img = (MakeDragImageView) view;
                                    audioPlayer.stop();
                                    audioPlayer.playFile(img.getIconDatas().get(img.getIndexIcon()).getVoice().getSrcPath(), null, true);

                                } catch (Exception ex) {
                                }

                                System.out.println("---------进坑了--------" + "3" + "-");

                            }
                        } else {
                            //没有图片
                            DragAnimPaths.clearPitEntryIdMatch(dragPits, (String) iconView.getTag());


                            int centerX = (dragPits.get(hitPos).getRect().right - dragPits.get(hitPos).getRect().left) / 2 + dragPits.get(hitPos).getRect().left;
                            int centerY = (dragPits.get(hitPos).getRect().bottom - dragPits.get(hitPos).getRect().top) / 2 + dragPits.get(hitPos).getRect().top;
                            //将此点位置赋值于icon
                            //判断是否是从右下角，左上角开始的来这里坐标处理
                            Rect r1 = new Rect();
                            int w = (iconView.getPit().right - iconView.getPit().left) / 2;
                            int h = (iconView.getPit().bottom - iconView.getPit().top) / 2;
                            int pitX = iconView.getPointX();
                            int pitY = iconView.getPointY();
                            if (pitX == 0 || pitY == 0) {
                                centerX = centerX - w;
                                centerY = centerY - h;
                            } else {
                                if (pitX == 1) {
                                    //左上
                                } else if (pitX == 9) {
                                    centerX = centerX - (iconView.getPit().right - iconView.getPit().left);
                                } else if (pitX == 5) {
                                    centerX = centerX - w;
                                } else {
                                    //修改范围
                                    centerX = centerX - ((int) ((iconView.getPit().right - iconView.getPit().left) / DragAnimPaths.getIntervalRatio(pitX)) - 1);
                                }
                                if (pitY == 1) {
                                    //左上
                                } else if (pitY == 9) {
                                    centerY = centerY - (iconView.getPit().bottom - iconView.getPit().top);
                                } else if (pitY == 5) {
                                    centerY = centerY - h;
                                } else {
                                    //修改范围
                                    centerY = centerY - ((int) ((iconView.getPit().bottom - iconView.getPit().top) / DragAnimPaths.getIntervalRatio(pitY)) - 1);
                                }

                            }
                            r1.left = centerX;
                            r1.top = centerY;
                            r1.right = centerX + (iconView.getPit().right - iconView.getPit().left);
                            r1.bottom = r1.top + (iconView.getPit().bottom - iconView.getPit().top);


                            Rect r = new Rect();
                            r.set(r1);

                            iconView.setPit(r);
                            DragAnimPaths.setPitEntryIdAt(dragPits, hitPos, (String) iconView.getTag());

                            iconView.setPitId(dragPits.get(hitPos).getId());

                            if (dragScene.getVoiceFeedbackType() == 1 && true) {
                                //回答对正确,播放声音
                                if (isPositionCorrect(iconView)) {
                                    audioPlayer.stop();
                                    if (iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice() != null) {
                                        audioPlayer.playFile(iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                                            @Override
                                            public void onComplete(long duration) {
                                                audioPlayer.playRaw(R.raw.audio_correct_drag, 1f, null, true);
                                            }
                                        }, true);
                                    } else {
                                        audioPlayer.playRaw(R.raw.audio_correct_drag, 1f, null, true);
                                    }
                                } else {
                                    audioPlayer.stop();
                                    if (iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice() != null) {
                                        audioPlayer.playFile(iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                                            @Override
                                            public void onComplete(long duration) {
                                                audioPlayer.playRaw(R.raw.audio_error_drag, 1f, null, true);
                                            }
                                        }, true);
                                    } else {
                                        audioPlayer.playRaw(R.raw.audio_error_drag, 1f, null, true);
                                    }
                                }

                            } else {
                                if (iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice() != null) {
                                    audioPlayer.playFile(iconView.getIconDatas().get(iconView.getIndexIcon()).getVoice().getSrcPath(), null, true);

                                }
                            }
                            iconView.postInvalidate();
                            System.out.println("---------进坑了--------" + "4" + "-");


                        }

                    }

                } else {
                    //不在区域内
                    DragAnimPaths.clearPitEntryIdMatch(dragPits, (String) iconView.getTag());
                    iconView.setPitId("");
                    try {
                        MakeDragImageView img = (MakeDragImageView) view;
                        audioPlayer.stop();
                        audioPlayer.playFile(img.getIconDatas().get(img.getIndexIcon()).getVoice().getSrcPath(), null, true);

                    } catch (Exception ex) {
                    }
                }

                // Message 550 goes out after every release that reaches hit testing, whether or
                // not a pit was hit.
                if (handler != null) {
                    handler.sendEmptyMessage(550);
                }


                break;
            case MotionEvent.ACTION_MOVE: {
                touchActive = true;
                moveCount++;
                // rotationAngle is cleared on every move, so only the latest rotating move counts
                // on release.
                if (dragMode == 1) {
                    rotationAngle = 0;
                    moveDragView(rawX, rawY, view);
                } else if (dragMode == 2) {
                    rotationAngle = 0;
                    if (iconView.getEditState()) {
                        // atan2 of raw screen coordinates, converted to degrees, lies in -180 to
                        // 180 and grows clockwise because screen y points down.
                        double angle = Math.atan2(event.getRawY() - rotationCenterY, event.getRawX() - rotationCenterX);
                        // 将角度转换为度
                        angle = 180 * angle / Math.PI;
                        //首次移动时计算起始偏移
                        if (pendingY == -99991) {
                            if ((initialRotation >= 0) && (angle >= 0) && (angle < 180)) {
                                //计算角度并赋值
                                pendingY = initialRotation - angle;

                            } else if ((initialRotation >= 0) && (angle < 0) && (angle > -180)) {
                                pendingY = initialRotation + Math.abs(angle);

                            } else if ((initialRotation < 0) && (angle >= 0) && (angle < 180)) {
                                pendingY = -(Math.abs(initialRotation) + angle);

                            } else if ((initialRotation < 0) && (angle < 0) && (angle > -180)) {
                                pendingY = angle - initialRotation;
                                pendingY = Math.abs(pendingY);

                            } else {
                                pendingY = 0;

                            }
                        }
                        double num = pendingY + angle;
                        view.setRotation((float) num);
                        //把角度折算到 -180 到 180 之间
                        int degree;
                        // Only the displayed and stored value is folded into -180 to 180; the view
                        // keeps the unfolded rotation. Examples: 200 gives -160, 400 gives 40,
                        // -200 gives 160, and exactly 180 stays 180. Each cast truncates toward
                        // zero.
                        if (num > 180) {
                            int numCount = (int) (num / 180);
                            if ((numCount % 2) != 0) {
                                degree = (int) -(180 - (num - numCount * 180));
                            } else {
                                degree = (int) (num - numCount * 180);
                            }
                        } else if (num < -180) {
                            int numCount =
                                    (int) (Math.abs(num) / 180);
                            if ((numCount % 2) != 0) {

                                degree = 180 -
                                        (int) (Math.abs(num) - numCount * 180);


                            } else {
                                degree = -(int) (Math.abs(num) - numCount * 180);

                            }
                        } else {
                            degree = (int) num;
                        }
                        //重新设置角度
                        rotationAngle = degree;

                        //显示当前角度
                        dragRotateText.setText(degree + "");
                        dragRotateLin.setVisibility(View.VISIBLE);
                    }
                } else {
                    rotationAngle = 0;
                }
            }
            break;
        }
    }
}
