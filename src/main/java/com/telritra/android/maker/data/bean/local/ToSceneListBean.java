package com.telritra.android.maker.data.bean.local;

import com.telritra.android.bean.Story;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;

import java.util.ArrayList;

/**
 * What a scene-list fragment is opened with, kept as JSON in the shared preferences until the
 * fragment lays itself out.
 */
public class ToSceneListBean {
    public int userType;
    public SchoolPavilionBean.TopicTypeBean type;
    public Theme theme;
    public int year;
    public int week;
    public ArrayList<Story> stories;

    public ToSceneListBean(int userType, SchoolPavilionBean.TopicTypeBean type, Theme theme, int year, int week, ArrayList<Story> stories) {
        this.userType = userType;
        this.type = type;
        this.theme = theme;
        this.year = year;
        this.week = week;
        this.stories = stories;
    }
}
