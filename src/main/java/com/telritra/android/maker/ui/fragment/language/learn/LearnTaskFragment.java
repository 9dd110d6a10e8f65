/*
 * Carries the shared arguments for learn task screens from the place that creates them to the
 * fragment. buildArgs packs fourteen values into a Bundle under fixed string keys, and initViews
 * reads them back into package-private fields when the views are built. initViews also reads two
 * keys that buildArgs does not write, and it picks the current story out of the scene results
 * group. The event and data hooks are left empty.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telritra.android.bean.Story;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.ui.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * 学习任务Fragment的公共参数：LearnActivity按任务创建的FragmentLearnOne/Two/Three/StoryVoice都用这些参数
 */
public abstract class LearnTaskFragment extends BaseFragment {

    int userType;
    int topicType;
    String topicId;
    String topicTitle;
    SceneResultsGroup sceneResultsGroup;
    int groupIndex;
    int storyIndex;
    String sceneKey;
    int year;
    int week;
    boolean lastScene;
    int sceneProgress;
    boolean testMode;
    int pavilionId;
    String scoreId;
    ArrayList<Integer> elementSequence;
    Story story;

    /**
     * Each key string here must match the one read in initViews, or that value comes back as the
     * Bundle default.
     */
    static Bundle buildArgs(int userType, int topicType, String topicId, String topicTitle,
                            SceneResultsGroup sceneResultsGroup, int groupIndex, int storyIndex, String sceneKey,
                            int year, int week, boolean lastScene, int sceneProgress, boolean testMode, int pavilionId) {
        Bundle args = new Bundle();
        args.putInt("KEY_USER_TYPE", userType);
        args.putInt("KEY_TOPIC_TYPE", topicType);
        args.putString("KEY_TOPIC_ID", topicId);
        args.putString("KEY_TITLE", topicTitle);
        args.putSerializable("KEY_SCENE_RESULTS_GROUP", sceneResultsGroup);
        args.putInt("GROUP_INDEX", groupIndex);
        args.putInt("KEY_STORY_INDEX", storyIndex);
        args.putString("KEY_SCENE_KEY", sceneKey);
        args.putInt("KEY_YEAR", year);
        args.putInt("KEY_WEEK", week);
        args.putBoolean("KEY_LAST_SCENE", lastScene);
        args.putInt("KEY_SCENE_PROGRESS", sceneProgress);
        args.putBoolean("IS_TEST", testMode);
        args.putInt("KEY_PAVILION_ID", pavilionId);
        return args;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup view, Bundle savedInstanceState) {
        // Expects the arguments to have been set before views are built, since every field below
        // is read from them.
        Bundle args = getArguments();
        userType = args.getInt("KEY_USER_TYPE");
        topicType = args.getInt("KEY_TOPIC_TYPE");
        topicId = args.getString("KEY_TOPIC_ID");
        topicTitle = args.getString("KEY_TITLE");
        sceneResultsGroup = (SceneResultsGroup) args.getSerializable("KEY_SCENE_RESULTS_GROUP");
        groupIndex = args.getInt("GROUP_INDEX");
        storyIndex = args.getInt("KEY_STORY_INDEX");
        sceneKey = args.getString("KEY_SCENE_KEY");
        year = args.getInt("KEY_YEAR");
        week = args.getInt("KEY_WEEK");
        lastScene = args.getBoolean("KEY_LAST_SCENE");
        sceneProgress = args.getInt("KEY_SCENE_PROGRESS");
        // Only this read names a default. Absent int keys give 0, and absent string or
        // serializable keys give null.
        testMode = args.getBoolean("IS_TEST", false);
        pavilionId = args.getInt("KEY_PAVILION_ID");
        // buildArgs does not put these two keys, so both stay null unless the caller adds them to
        // the Bundle.
        scoreId = args.getString("KEY_SCORE_ID");
        elementSequence = (ArrayList<Integer>) args.getSerializable("KEY_ELEMENT_SEQUENCE");
        // story stays null when there is no group or the index is out of range, for example
        // storyIndex 3 with 3 results.
        if (sceneResultsGroup != null && storyIndex >= 0 && storyIndex < sceneResultsGroup.sceneResults.size()) {
            story = sceneResultsGroup.sceneResults.get(storyIndex).getData();
        }
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
