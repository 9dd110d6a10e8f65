/*
 * Carries one click-tip setting: the click type, the play type and play mode, a time interval and
 * a tips bean. The constructor sets all five at once, and each can be replaced later through its
 * setter. Every field carries @Expose, so a Gson instance built to require that annotation still
 * writes and reads all five. The class is Serializable so a whole instance can travel through Java
 * object streams.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;

import java.io.Serializable;

public class ClickTips implements Serializable {

    @Expose
    private SceneClickType sceneClickType;
    @Expose
    private TimeInterValEnum timeInterValEnum;
    @Expose
    private ScenePlayType scenePlayType;
    @Expose
    private ScenePlayModeType scenePlayModeType;
    @Expose
    private SceneClickTips.TipsBean tipsBean;

    /**
     * Parameters run click type, play type, play mode, interval, tips bean, which differs from the
     * field order; the interval comes fourth here, so a caller must not follow the field layout.
     */
    public ClickTips(SceneClickType sceneClickType, ScenePlayType scenePlayType, ScenePlayModeType scenePlayModeType, TimeInterValEnum timeInterValEnum, SceneClickTips.TipsBean tipsBean) {
        this.sceneClickType = sceneClickType;
        this.timeInterValEnum = timeInterValEnum;
        this.scenePlayType = scenePlayType;
        this.scenePlayModeType = scenePlayModeType;
        this.tipsBean = tipsBean;
    }

    public SceneClickType getSceneClickType() {
        return sceneClickType;
    }

    public ScenePlayModeType getScenePlayModeType() {
        return scenePlayModeType;
    }

    public ScenePlayType getScenePlayType() {
        return scenePlayType;
    }

    public TimeInterValEnum getTimeInterValEnum() {
        return timeInterValEnum;
    }

    public SceneClickTips.TipsBean getTipsBean() {
        return tipsBean;
    }

    public void setSceneClickType(SceneClickType sceneClickType) {
        this.sceneClickType = sceneClickType;
    }

    public void setScenePlayModeType(ScenePlayModeType scenePlayModeType) {
        this.scenePlayModeType = scenePlayModeType;
    }

    public void setScenePlayType(ScenePlayType scenePlayType) {
        this.scenePlayType = scenePlayType;
    }

    public void setTimeInterValEnum(TimeInterValEnum timeInterValEnum) {
        this.timeInterValEnum = timeInterValEnum;
    }

    public void setTipsBean(SceneClickTips.TipsBean tipsBean) {
        this.tipsBean = tipsBean;
    }
}
