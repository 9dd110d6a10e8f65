/*
 * Screen for learning task three. Like the other task screens it extends LearnTaskFragment, but
 * its factory stores two extra arguments: a score id and the element order.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.os.Bundle;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SceneResultsGroup;

import java.util.ArrayList;

/**
 * 学习任务三，elementSequence是元素的随机顺序
 */
public class FragmentLearnThree extends LearnTaskFragment {

    public static FragmentLearnThree newInstance(int userType, int topicType, String topicId, String topicTitle,
                                                 SceneResultsGroup sceneResultsGroup, int groupIndex, int storyIndex, String sceneKey,
                                                 int year, int week, String scoreId, ArrayList<Integer> elementSequence,
                                                 boolean lastScene, int sceneProgress, boolean testMode, int pavilionId) {
        FragmentLearnThree fragment = new FragmentLearnThree();
        Bundle args = buildArgs(userType, topicType, topicId, topicTitle, sceneResultsGroup, groupIndex, storyIndex,
                sceneKey, year, week, lastScene, sceneProgress, testMode, pavilionId);
        // Both extra keys are added to the same Bundle that buildArgs returns, after the shared
        // keys.
        args.putString("KEY_SCORE_ID", scoreId);
        // ArrayList is Serializable, so the order list is stored whole. A null list is stored as
        // null.
        args.putSerializable("KEY_ELEMENT_SEQUENCE", elementSequence);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_three;
    }
}
