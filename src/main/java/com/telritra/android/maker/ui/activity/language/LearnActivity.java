/*
 * Hosts a landscape learning screen whose single content container shows one task fragment at a
 * time. The task state comes from sticky EventBus events, not from intent extras. initData
 * registers the activity on the bus, and each handled event overwrites the shared task fields and
 * calls loadFragmentForTask. That method picks a fragment from currentTask and from the story type
 * at storyIndex, then replaces whatever the container held. A voice story takes over the choice
 * for every task except 6, and task 6 reads its own fields (speckStory, sandyClocks, sceneGroup),
 * which only the TO_LEARN_ACTIVITY_T6 event fills.
 */
package com.telritra.android.maker.ui.activity.language;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.local.IntentLearnBean;
import com.telritra.android.maker.data.bean.local.ToNextFragmentBean;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnOne;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryFive;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryVoice;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnThree;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnTwo;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentSpeckStory;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.ui.activity.BaseActivity;
import com.telritra.android.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习页，根据收到的事件创建对应任务的Fragment
 */

public class LearnActivity extends BaseActivity {

    /**
     * Fetched again in loadFragmentForTask, before a transaction begins, whenever it reports
     * itself destroyed.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds only the latest transaction; a new one is begun for every fragment swap.
     */
    private FragmentTransaction fragmentTransaction = null;
    /**
     * Scene list for every task but 6; storyIndex indexes its sceneResults and decides whether the
     * voice fragment replaces the task fragment.
     */
    private SceneResultsGroup sceneResultsGroup;
    private int groupIndex;
    private int storyIndex;
    /**
     * Task number from the last event: 1, 2, 3, 5 and 6 each map to a fragment, and any other
     * value reports an error and finishes the activity.
     */
    private int currentTask;
    private boolean lastScene;
    private String scoreId;
    private int userType;
    private int topicType;
    private int pavilionId;
    private String topicId;
    private String topicTitle;
    /**
     * Rebuilt in loadFragmentForTask from groupIndex and the story's order when the task isn't 6
     * and storyIndex is in range; otherwise the value last set by an event stays.
     */
    private String sceneKey;
    /**
     * year and week are forced to 0 in loadFragmentForTask for tool topics, before any fragment is
     * built, and they stay 0 for later loads until an event sets them again.
     */
    private int year;
    private int week;
    private int sceneProgress;
    private boolean testMode;
    private int score5;
    private int elementCount;
    /**
     * Random slots for task 3, reused when an event supplies a non-empty list. Otherwise they are
     * drawn once and cached here, so reloading task 3 keeps the same layout until another event
     * replaces the list; task 5 also carries it in its saved state.
     */
    private ArrayList<Integer> elementSequence;


    private SpeckStory speckStory;
    /**
     * Filled by TO_LEARN_ACTIVITY_T6 events and merged into rather than cleared, so keys from an
     * earlier event remain unless a later one overwrites them; passed to the task-6 fragment.
     */
    private HashMap<Integer, Long> sandyClocks = new HashMap<>();
    private SceneGroup sceneGroup;


    /**
     * Carried from the event into the task-5 state bean.
     */
    private List<Score.Detail> scoreDetails;


    public static void startLearn(Context context) {
        context.startActivity(new Intent(context, LearnActivity.class));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LearnActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn;
    }


    /**
     * Story payload of the scene result at storyIndex; case 5 relies on the null return for a
     * negative index to fall through to its non-voice branch.
     */
    private Story getStory(SceneResultsGroup sceneResultsGroup, int storyIndex) {
        if (storyIndex < 0 || storyIndex > sceneResultsGroup.sceneResults.size()) {
            return null;
        }
        return sceneResultsGroup.sceneResults.get(storyIndex).getData();
    }

    /**
     * Uniform value in [0, max) for a positive max and 0 otherwise, so a zero or negative range
     * yields index 0 instead of the IllegalArgumentException that Random.nextInt throws for it.
     */
    public static int randomInt(int max) {
        int int_random = 0;
        if (max > 0) {
            Random rand = new Random();//产生随机数
            int_random = rand.nextInt(max); //生成[0, max)之间的随机数
        }
        return int_random;
    }

    /**
     * Draws one distinct slot from 0 to 11 for each icon of the story, without replacement: each
     * pick removes its value from avl, and the range shrinks by one. With three icons, a first
     * draw of 4 gives value 4 and leaves 0-3 and 5-11. A second draw of 10 then gives value 11,
     * and so on, so no slot repeats.
     */
    private ArrayList<Integer> buildRandomSequence(SceneResultsGroup sceneResultsGroup, int storyIndex) {
        Story story = getStory(sceneResultsGroup, storyIndex);
        List<Icon> icons = getIcons(story);
        ArrayList<Integer> result = new ArrayList<>();
        int count = icons.size(); //需要随机的个数
        List<Integer> avl = new ArrayList<>(); //可选值
        for (int i = 0; i < 12; i++) {
            avl.add(i);
        }

        for (int i = 0; i < count; i++) {
            int randomNum = randomInt(12 - i);  //[0,11], [0,11]. -1 => [0,10], [0,10] -1 => [0, 9]
            result.add(avl.get(randomNum));
            // Removes by index, matching the get above; with an int argument List.remove(int) is
            // chosen, not remove(Object).
            avl.remove(randomNum);
        }
        return result;
    }

    /**
     * The icon count decides how many slots buildRandomSequence draws.
     */
    private List<Icon> getIcons(Story story) {
        return AdapterDefaults.getStoryIcons(story);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The second request replaces the first, so landscape is the request that stays.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //手动设置为横向
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onBackPressed() {
        // Finishes directly; no transaction here is added to a back stack, so there are no
        // fragments to pop.
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set before registering, because registration can deliver a sticky event at once, and its
        // handler calls loadFragmentForTask, which uses fragmentManager.
        fragmentManager = getSupportFragmentManager();

        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(LearnActivity.this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this); //设置鼠标样式
        }


        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 29812:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                        break;
                }
            }
        };
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds the fragment for the current fields and swaps it into content_container. Each path
     * ends in a commit or in finish(), so the fields must already have been set by an event.
     */
    public void loadFragmentForTask() {
        {
            // The zeroed year and week are what every fragment built below receives for tool
            // topics.
            if(SessionManager.getInstance().getTempUserCache().isToolTopic(pavilionId,topicType)) {
                year = 0;
                week = 0;
            }


            BaseFragment resultFragment = null;

            // Task 6 is excluded because its event doesn't refresh sceneResultsGroup, so a group
            // left over from an earlier event must not redirect it.
            if(sceneResultsGroup != null && currentTask != 6) {
                // An index past the end is reported and closes the screen; a negative index skips
                // this block and goes on to the task switch.
                if(storyIndex > sceneResultsGroup.sceneResults.size() -1 ) {
                    CrashReport.postCatchedException(new RuntimeException("创建fragment异常，检查storyIndex"  + storyIndex));
                    finish();
                    return;
                }else if(storyIndex >= 0 && storyIndex < sceneResultsGroup.sceneResults.size()) {
                    Story story = getStory(sceneResultsGroup, storyIndex);
                    // Replaces any event-supplied sceneKey with the formatted group index combined
                    // with this story's order.
                    sceneKey = TopicTypeManager.getInstance().buildSceneKey(TopicTypeManager.getInstance().formatSceneGroupIndex(groupIndex),
                            String.valueOf(story.getOrder()));
                    // A voice story gets the voice fragment whatever currentTask is, whether 1, 2,
                    // 3 or 5.
                    if(story.getType() == SentenceEnum.VOICE.value()) {

                        FragmentLearnStoryVoice fragmentLearnStoryVoice = FragmentLearnStoryVoice.newInstance
                                (userType, topicType, topicId,topicTitle, sceneResultsGroup,
                                        groupIndex, storyIndex, sceneKey,
                                        year, week, lastScene, sceneProgress,
                                        testMode, pavilionId);
                        // The activity's current manager is fetched again so that the transaction
                        // starts on a live one.
                        if(fragmentManager.isDestroyed()) {
                            fragmentManager = getSupportFragmentManager();
                        }
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_container, fragmentLearnStoryVoice);
                        fragmentTransaction.commit();
                        return;
                    }
                }
            }

            switch (currentTask) {
                case 1:
                    resultFragment = FragmentLearnOne.newInstance(userType, topicType, topicId,topicTitle,
                            sceneResultsGroup, groupIndex, storyIndex, sceneKey, year, week, lastScene, sceneProgress, testMode, pavilionId);
                    break;
                case 2:
                    resultFragment = FragmentLearnTwo.newInstance(userType, topicType, topicId,topicTitle,
                            sceneResultsGroup, groupIndex, storyIndex, sceneKey, year, week, lastScene, sceneProgress, testMode, pavilionId);
                    break;
                case 3:
                    // The event's sequence keeps the slot positions stable; only an absent or
                    // empty list causes a new random draw, which is stored back for later loads.
                    ArrayList<Integer> elementSequence = this.elementSequence;
                    if (elementSequence == null || elementSequence.size() == 0) {
                        elementSequence = buildRandomSequence(sceneResultsGroup, storyIndex);
                        this.elementSequence = elementSequence;
                    }
                    resultFragment = FragmentLearnThree.newInstance(userType, topicType, topicId,topicTitle,
                            sceneResultsGroup, groupIndex, storyIndex, sceneKey, year, week, scoreId, elementSequence, lastScene,
                            sceneProgress, testMode, pavilionId);
                    break;
                case 5:
                    // A null story, as for a negative storyIndex, takes the non-voice branch.
                    Story story = getStory(sceneResultsGroup, storyIndex);

                    if(story != null && story.getType() == SentenceEnum.VOICE.value()) {
                        resultFragment = FragmentLearnStoryVoice.newInstance
                                (userType, topicType, topicId,topicTitle, sceneResultsGroup,
                                        groupIndex, storyIndex, sceneKey,
                                        year, week, lastScene, sceneProgress,
                                        testMode, pavilionId);
                    }else {
                        // The task-5 fragment is created without arguments. Its whole state,
                        // including score5, elementSequence and scoreDetails, is saved under
                        // KEY_FIVE_LEARN_FRAGMENT before the fragment is built.
                        ToNextFragmentBean toNextFragmentBean = new ToNextFragmentBean(userType, topicType, 5, topicId, topicTitle,
                                sceneResultsGroup, groupIndex, storyIndex, sceneKey, year, week,
                                scoreId, this.elementSequence, elementCount, lastScene, score5, sceneProgress, testMode, pavilionId, scoreDetails);
                        SharePreferenceUtils.getInstance().saveObject("KEY_FIVE_LEARN_FRAGMENT", toNextFragmentBean);
                        resultFragment = FragmentLearnStoryFive.newInstance();

                        System.out.println("----------学生端条做题-----------" + new Gson().toJson(scoreDetails));
                    }
                    break;
                case 6:
                    // The name and data come from speckStory and the clocks from sandyClocks, both
                    // set only by TO_LEARN_ACTIVITY_T6 events.
                    int userType = this.userType;
                    resultFragment = FragmentSpeckStory.newInstance(userType, topicType, speckStory.name, speckStory,
                            sandyClocks, groupIndex, storyIndex, sceneGroup, year, week, this.topicTitle, testMode);
                    break;
                default:
                    // An unknown task leaves resultFragment null, which the else branch below
                    // turns into a report and finish().
                    CrashReport.postCatchedException(new RuntimeException("创建fragment异常"));
            }

            if (resultFragment != null) {
                LogUtils.logDebug("创建fragment成功");
                // A transaction on a finishing or destroyed activity is abandoned, and finish()
                // ends the screen instead.
                if (this.isFinishing() || this.isDestroyed()) {
                    LogUtils.logDebug("Activity异常");
                    finish();
                    return;
                }
                if(fragmentManager.isDestroyed()) {
                    fragmentManager = getSupportFragmentManager();
                }
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_container, resultFragment);
                fragmentTransaction.commit();
            } else {
                LogUtils.logDebug("创建fragment异常");
                CrashReport.postCatchedException(new RuntimeException("创建fragment异常，检查Task"));
                finish();
            }
        }
    }

    /**
     * Sticky and on the main thread, so the last posted event is also delivered when this activity
     * registers. TO_NEXT_FRAGMENT and TO_LEARN_ACTIVITY_T5 overwrite the task state and load a
     * fragment. TO_LEARN_ACTIVITY_T6 stores the spoken story's state and loads its fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {

        // Copies every task field from the bean, replacing earlier values; sceneKey can still be
        // rebuilt in loadFragmentForTask.
        if (EventCodes.TO_NEXT_FRAGMENT == event.eId) {
            LogUtils.logDebug("收到广播-----TO_NEXT_FRAGMENT");
            ToNextFragmentBean tonextFragmentBean = (ToNextFragmentBean) event.data;
            this.userType = tonextFragmentBean.userType;
            this.topicType = tonextFragmentBean.topicType;
            this.currentTask = tonextFragmentBean.currentTask;
            this.topicId = tonextFragmentBean.topicId;
            this.topicTitle = tonextFragmentBean.topicTitle;
            this.sceneResultsGroup = tonextFragmentBean.sceneResultsGroup;
            this.groupIndex = tonextFragmentBean.groupIndex;
            this.storyIndex = tonextFragmentBean.storyIndex;
            this.sceneKey = tonextFragmentBean.sceneKey;
            this.year = tonextFragmentBean.year;
            this.week = tonextFragmentBean.week;
            this.scoreId = tonextFragmentBean.scoreId;
            this.elementSequence = tonextFragmentBean.elementSequence;
            this.lastScene = tonextFragmentBean.isLastScene;
            this.score5 = tonextFragmentBean.score5;
            this.sceneProgress = tonextFragmentBean.sceneProgress;
            this.testMode = tonextFragmentBean.test;
            this.pavilionId = tonextFragmentBean.pavilionId;

            // Kept for task 5, which puts it into the saved state bean.
            this.scoreDetails = tonextFragmentBean.details;

            loadFragmentForTask();
            System.out.println("--2----getDetail-------" + (new Gson().toJson(this.scoreDetails)));
        } else if (EventCodes.TO_LEARN_ACTIVITY_T5 == event.eId) {
            LogUtils.logDebug("收到广播-----TO_LEARN_ACTIVITY_T5");
            IntentLearnBean data = (IntentLearnBean) event.data;
            this.userType = data.getUserType();
            this.topicType = data.getTopicType();
            this.currentTask = data.getCurrentTask();
            this.topicId = data.getTopicId();
            this.topicTitle = data.getTopicTitle();
            this.sceneResultsGroup = data.getSceneResultsGroup();
            this.groupIndex = data.getGroupIndex();
            this.storyIndex = data.getStoryIndex();
            this.sceneKey = data.getSceneKey();
            this.year = data.getYear();
            this.week = data.getWeek();
            this.scoreId = data.getScoreId();
            this.elementSequence = data.getElementSequence();
            this.lastScene = data.isLastScene();
            this.score5 = data.getScore5();
            this.sceneProgress = data.getIcon_progress();
            this.testMode = data.isTest();
            this.pavilionId = data.getPavilionId();
            this.scoreDetails = data.getDetail();
            System.out.println("--1----getDetail-------" + (new Gson().toJson(data.getDetail())));
            loadFragmentForTask();
        } else if (EventCodes.TO_LEARN_ACTIVITY_T6 == event.eId) {
            LogUtils.logDebug("收到广播-----TO_LEARN_ACTIVITY_T6");
            IntentLearnBean data = (IntentLearnBean) event.data;
            this.userType = data.getUserType();
            this.topicType = data.getTopicType();
            this.currentTask = data.getCurrentTask();
            this.speckStory = data.getSpeckStory();
            // Keys 0 through size-1 are looked up with get and stored under the same keys in the
            // existing map; keys not reached here remain.
            SparseArray<Long> sandyClocks = data.getSandyClocks();
            if(sandyClocks != null) {
                for(int i = 0; i < sandyClocks.size(); i ++) {
                    this.sandyClocks.put(i, sandyClocks.get(i));
                }
            }

            this.groupIndex = data.getGroupIndex();
            this.storyIndex = data.getStoryIndex();
            this.sceneGroup = data.getSceneGroup();

            this.year = data.getYear();
            this.week = data.getWeek();

            this.topicTitle = data.getTopicTitle();
            this.testMode = data.isTest();
            loadFragmentForTask();
        }

    }

    /**
     * Only logs which mouse button the event reports, then always hands the event to the
     * superclass, so nothing is consumed here.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        //从Android M开始添加
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            System.out.println("-----onGenericMotionEvent------" + event.getActionButton());
            switch (event.getActionButton()) {
                case MotionEvent.BUTTON_PRIMARY: //按下鼠标左键
                    System.out.println("鼠标左键单击事件onGenericMotionEvent");
                    break;
                case MotionEvent.BUTTON_SECONDARY: //按下鼠标右键
                    System.out.println("鼠标右键单击事件onGenericMotionEvent");
                    break;
                case MotionEvent.BUTTON_TERTIARY: //按下鼠标中键
                    System.out.println("鼠标中键单击事件onGenericMotionEvent");
                    break;
                case MotionEvent.BUTTON_FORWARD: //按下鼠标前进键
                    System.out.println("鼠标前进键按下onGenericMotionEvent");
                    break;
            }
        }

        return super.onGenericMotionEvent(event);
    }
}
