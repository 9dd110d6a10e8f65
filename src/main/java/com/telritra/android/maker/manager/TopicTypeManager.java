package com.telritra.android.maker.manager;

public class TopicTypeManager {
}
