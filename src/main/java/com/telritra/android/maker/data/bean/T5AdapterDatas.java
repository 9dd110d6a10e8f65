/*
 * Wraps a list of IconGroup objects; the setter stores the caller's list as is and the getter
 * hands that same list back.
 */
package com.telritra.android.maker.data.bean;

import com.telritra.android.bean.IconGroup;

import java.util.List;

public class T5AdapterDatas {
    List<IconGroup> datas;

    public List<IconGroup> getDatas() {
        return datas;
    }

    public void setDatas(List<IconGroup> datas) {
        this.datas = datas;
    }
}
