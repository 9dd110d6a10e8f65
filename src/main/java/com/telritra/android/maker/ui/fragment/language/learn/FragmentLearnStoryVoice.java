/*
 * Screen for a story whose sentences are voice sentences. It adds only the
 * fragment_learn_story_voice layout and a factory to LearnTaskFragment.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SceneResultsGroup;

/**
 * 语音故事（句子类型为VOICE的故事）
 */
public class FragmentLearnStoryVoice extends LearnTaskFragment {

    /**
     * The arguments are packed by the shared buildArgs into the arguments Bundle, which Android
     * keeps across recreation. Use this factory instead of the no-argument constructor.
     */
    public static FragmentLearnStoryVoice newInstance(int userType, int topicType, String topicId, String topicTitle,
                                              SceneResultsGroup sceneResultsGroup, int groupIndex, int storyIndex, String sceneKey,
                                              int year, int week, boolean lastScene, int sceneProgress, boolean testMode, int pavilionId) {
        FragmentLearnStoryVoice fragment = new FragmentLearnStoryVoice();
        fragment.setArguments(buildArgs(userType, topicType, topicId, topicTitle, sceneResultsGroup, groupIndex, storyIndex,
                sceneKey, year, week, lastScene, sceneProgress, testMode, pavilionId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_story_voice;
    }
}
