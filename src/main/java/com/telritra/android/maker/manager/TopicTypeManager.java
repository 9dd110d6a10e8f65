package com.telritra.android.maker.manager;

import android.content.Context;

import com.telritra.android.enums.TopicType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The topic (theme type) being learnt or scored, kept for the screens of one session. Set up by
 * MyApplication.
 */
public class TopicTypeManager {

    private static TopicTypeManager instance;

    private final Context context;
    private String topicId;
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
}
