/*
 * Screen for learning task one. It only supplies the fragment_learn_one layout and a factory;
 * everything else comes from LearnTaskFragment.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SceneResultsGroup;

/**
 * 学习任务一
 */
public class FragmentLearnOne extends LearnTaskFragment {

    /**
     * The arguments go through the shared buildArgs into the fragment's arguments Bundle, so they
     * survive when the system recreates the fragment. Create it through this factory, not the bare
     * constructor.
     */
    public static FragmentLearnOne newInstance(int userType, int topicType, String topicId, String topicTitle,
                                              SceneResultsGroup sceneResultsGroup, int groupIndex, int storyIndex, String sceneKey,
                                              int year, int week, boolean lastScene, int sceneProgress, boolean testMode, int pavilionId) {
        FragmentLearnOne fragment = new FragmentLearnOne();
        fragment.setArguments(buildArgs(userType, topicType, topicId, topicTitle, sceneResultsGroup, groupIndex, storyIndex,
                sceneKey, year, week, lastScene, sceneProgress, testMode, pavilionId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_one;
    }
}
