package com.telritra.android.maker.manager;

import android.content.Context;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.enums.ThemePavilionType;
import com.telritra.android.enums.TopicType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The topic (theme type) being learnt or scored, kept for the screens of one session. Set up by
 * MyApplication.
 */
public class TopicTypeManager {

    private static TopicTypeManager instance;

    private final Context context;
    private String topicId;
    private int pavilionId;
    private int currentTask;
    private final Set<String> keys = new LinkedHashSet<>();

    private TopicTypeManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new TopicTypeManager(context.getApplicationContext());
    }

    public static TopicTypeManager getInstance() {
        return instance;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * The key of a scene group (or icon) index as sent to the server: the index as text, so
     * index 3 gives "3".
     */
    public String formatSceneGroupIndex(int index) {
        return String.valueOf(index);
    }

    /**
     * A scene's key: its group's key and its own key joined by "_", e.g. "2_5".
     */
    public String buildSceneKey(String groupKey, String key) {
        return groupKey + "_" + key;
    }

    public void addKey(String key) {
        keys.add(key);
    }

    /**
     * True when the topic type with this id is a tool topic of the user's pavilions (see
     * SessionManager2.isToolTopic); unknown ids give false.
     */
    public boolean isToolTopic(int topicTypeId) {
        SchoolPavilionBean.TopicTypeBean bean = SessionManager.getInstance().getTempUserCache().getTopicTypeById(topicTypeId);
        return bean != null && bean.getType() == TopicType.TOOLS.getValue();
    }

    /**
     * The pavilion and the learn task (1, 2, 3 or 5, as LearnActivity's currentTask) the learn
     * screen is on.
     */
    public void setTopicType(int pavilionId, int currentTask) {
        this.pavilionId = pavilionId;
        this.currentTask = currentTask;
    }

    /**
     * The type of the user's pavilion with this id; null when the user has no such pavilion.
     */
    private ThemePavilionType getPavilionType(int pavilionId) {
        SchoolPavilionBean pavilion = SessionManager.getInstance().getTempUserCache().getPavilionById(pavilionId);
        return pavilion == null ? null : ThemePavilionType.getThemePavilionTypeById(pavilion.getPavilionType());
    }

    /**
     * Only language pavilions have speaking stories (prospects), shown as speak rows beside the
     * scene rows.
     */
    public boolean isShowProspect(int pavilionId) {
        return getPavilionType(pavilionId) == ThemePavilionType.LANGUAGE;
    }

    /**
     * Every pavilion type shows its scenes; an unknown pavilion shows none.
     */
    public boolean isShowScene(int pavilionId) {
        return getPavilionType(pavilionId) != null;
    }

    /**
     * The teacher's list pairs each scene's T1-T3 row with its T5 row in language pavilions, the
     * only ones whose scenes have the T1-T3 words part.
     */
    public boolean isInterleaved(int pavilionId) {
        return getPavilionType(pavilionId) == ThemePavilionType.LANGUAGE;
    }

    /**
     * Language pavilions review a scene group's words as a whole (the group's global T1-T3
     * result), which adds its stars to the group's.
     */
    public boolean isReviewMode(int pavilionId) {
        return getPavilionType(pavilionId) == ThemePavilionType.LANGUAGE;
    }

    /**
     * Scores are kept per week, except in a pavilion whose topic types are all tool topics (those
     * are stored with year and week 0).
     */
    public boolean isWeekLimited(int pavilionId) {
        SchoolPavilionBean pavilion = SessionManager.getInstance().getTempUserCache().getPavilionById(pavilionId);
        if (pavilion == null || pavilion.getTopicTypeBeanList() == null) {
            return false;
        }
        for (SchoolPavilionBean.TopicTypeBean bean : pavilion.getTopicTypeBeanList()) {
            if (bean.getType() != TopicType.TOOLS.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The T1-T3 tasks before T5 (the "previous" tasks) exist in language pavilions only.
     */
    public boolean hasPreviousFeature(int pavilionId) {
        return getPavilionType(pavilionId) == ThemePavilionType.LANGUAGE;
    }

    /**
     * The task a scene group's T1-T3 learning opens at: T3 once the T2 result is stored, else T1;
     * -1 (no result yet) lets the caller start at its default.
     */
    public int getGroupState(SceneResult<List<Story>> sceneResults) {
        if (sceneResults == null) {
            return -1;
        }
        return getT1ToT3Task(sceneResults);
    }

    /**
     * The task a scene opens at: its T1-T3 task while it has the T1-T3 part without a T3 score,
     * else T5; -1 when there is no result.
     */
    public int getSceneState(SceneResult<Story> sceneResult) {
        if (sceneResult == null) {
            return -1;
        }
        if (sceneResult.isHasT1ToT3() && !sceneResult.hasScoreForT3()) {
            return getT1ToT3Task(sceneResult);
        }
        return 5;
    }

    private int getT1ToT3Task(SceneResult<?> sceneResult) {
        List<Integer> resultForT2 = sceneResult.getResultForT2();
        return resultForT2 != null && !resultForT2.isEmpty() ? 3 : 1;
    }

    /**
     * A normal story is a written (not voice) story made of plain icon groups only; it is learnt
     * from T1. Voice stories and stories with child scenes play in the T5 player.
     */
    public boolean isNormalStory(Story story) {
        if (!Integer.valueOf(SentenceEnum.WORDS.value()).equals(story.getType())) {
            return false;
        }
        for (IconGroup group : story.getIconGroups()) {
            if (group.getItemType() != ItemType.IconGroup) {
                return false;
            }
        }
        return true;
    }
}
