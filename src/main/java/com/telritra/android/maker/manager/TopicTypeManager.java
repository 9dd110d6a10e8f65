package com.telritra.android.maker.manager;

import android.content.Context;

/**
 * The topic (theme type) being learnt or scored, kept for the screens of one session. Set up by
 * MyApplication.
 */
public class TopicTypeManager {

    private static TopicTypeManager instance;

    private final Context context;
    private String topicId;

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
}
