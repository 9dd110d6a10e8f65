package com.telritra.android.maker.data.bean;

import com.telritra.android.maker.data.bean.network.Theme;

import java.io.Serializable;
import java.util.List;

/**
 * The speaking ("speck") story of a theme: its name and its groups of recordings.
 */
public class SpeckStory implements Serializable {

    public String name;
    public Theme theme;
    public List<SpeckStoryResultGroup> groups;
}
