package com.telritra.android.maker.data.bean.local;

/**
 * The hourglass event of a scene: the row of the group list, the group's data index and the
 * story's data index.
 */
public class SandyClockBean {
    private int groupListItemIndex;
    private int groupDataIndex;
    private int storyDataIndex;

    public SandyClockBean(int groupListItemIndex, int groupDataIndex, int storyDataIndex) {
        this.groupListItemIndex = groupListItemIndex;
        this.groupDataIndex = groupDataIndex;
        this.storyDataIndex = storyDataIndex;
    }

    public int getGroupListItemIndex() {
        return groupListItemIndex;
    }

    public int getGroupDataIndex() {
        return groupDataIndex;
    }

    public int getStoryDataIndex() {
        return storyDataIndex;
    }
}
