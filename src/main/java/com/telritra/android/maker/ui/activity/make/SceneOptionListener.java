/*
 * Answers the buttons of the more-popup shown for a completed story, holding the activity, the row
 * position and the story. onLeft starts LearnActivity for that one story and hands it over as a
 * sticky START_LEARN event. onRight asks for confirmation and leaves the deletion to
 * DeleteSceneConfirmListener, which reads the same three fields.
 */
package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Story;
import com.telritra.android.util.EventCodes;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.local.IntentLearnBean;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.ui.activity.language.LearnActivity;
import com.telritra.android.maker.widget.MorePopupHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class SceneOptionListener implements MorePopupHelper.MorePopupListener {
    final StoryListActivity activity;
    final int position;
    final Story story;

    SceneOptionListener(StoryListActivity activity, int position, Story story) {
        this.activity = activity;
        this.position = position;
        this.story = story;
    }

    @Override
    public void onLeft() {
        // islast is true only when position is the adapter's last index, for example position 4 of
        // five rows.
        boolean islast = false;
        if (position == activity.prospectsAdapter.getData().size() - 1) {
            islast = true;
        }
        // Integer.parseInt throws NumberFormatException if the group's topic type is not a decimal
        // integer.
        int topicType = Integer.parseInt(activity.sceneGroup.getTopicType());
        SceneResultsGroup result = new SceneResultsGroup();
        result.sceneResults = new ArrayList<>();
        SceneResult sceneResult = new SceneResult();
        // The learn bundle wraps the group's story at position, while the branch below tests the
        // stored story object.
        sceneResult.setData(activity.sceneGroup.getStories().get(position));
        result.sceneResults.add(sceneResult);
        // The two branches build the same bean except for its third argument, 1 for a normal story
        // and 5 otherwise. The event is posted sticky before the launch, so a subscriber that
        // registers after the launch still receives it.
        if (TopicTypeManager.getInstance().isNormalStory(story)) {
            IntentLearnBean intentLearnBean = new IntentLearnBean(activity.sceneType, topicType, 1, activity.sceneGroup.getId(), activity.sceneGroup.getAuthor(), result, position, 0, null, -1, -1, null, null, -1, islast, 0, 0, true, activity.pavilion.getPavilionId(),null);
            EventBus.getDefault().postSticky(new BaseEvent(EventCodes.START_LEARN, intentLearnBean));
            LearnActivity.startLearn(activity);
        } else {
            IntentLearnBean intentLearnBean = new IntentLearnBean(activity.sceneType, topicType, 5, activity.sceneGroup.getId(), activity.sceneGroup.getAuthor(), result, position, 0, null, -1, -1, null, null, -1, islast, 0, 0, true, activity.pavilion.getPavilionId(),null);
            EventBus.getDefault().postSticky(new BaseEvent(EventCodes.START_LEARN, intentLearnBean));
            LearnActivity.startLearn(activity);
        }
    }

    @Override
    public void onSave() {

    }

    @Override
    public void onCenter() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRight() {
        new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否确定要删除图景？").setPositiveButton("是", new DeleteSceneConfirmListener(this))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create().show();
    }
}
