/*
 * Pairs an IconGroup with an index for one answer, reachable both as public fields and through
 * getters and setters.
 */
package com.telritra.android.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {
    public Integer index;
    public IconGroup data;

    public IconGroup getData() {
        return data;
    }

    public Integer getIndex() {
        return index;
    }

    public void setData(IconGroup data) {
        this.data = data;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
