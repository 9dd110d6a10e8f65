/*
 * Groups a list of EmbeddedIconBItemData under one icon group id, together with an int duration.
 * The list is never created here, so datas stays null until setDatas is called or the field is
 * assigned.
 */
package com.telritra.android.maker.data.bean;

import java.util.List;

public class EmbeddedIconBDataDB {

    public List<EmbeddedIconBItemData> datas;

    public String iconGroupId;

    public int duration;

    public List<EmbeddedIconBItemData> getDatas() {
        return datas;
    }

    public int getDuration() {
        return duration;
    }

    public String getIconGroupId() {
        return iconGroupId;
    }

    public void setDatas(List<EmbeddedIconBItemData> datas) {
        this.datas = datas;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIconGroupId(String iconGroupId) {
        this.iconGroupId = iconGroupId;
    }
}
