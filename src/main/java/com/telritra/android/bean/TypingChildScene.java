/*
 * Builds a typing-type child scene on top of ChildScene, adding how typed answers are scored and a
 * page type. newInstance fills in a full default configuration, and getPageType falls back to
 * PAGE_NO when the field is null.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.TypingScoreType;

public class TypingChildScene extends ChildScene {
    public static String name = "打字型子题";
    @Expose
    private TypingScoreType typingScoreType;
    @Expose
    private PageType pageType;

    public static TypingChildScene newInstance(String uuid) {
        TypingChildScene childScene = new TypingChildScene();

        childScene.setUUID(uuid);
        childScene.setInputTimeType(1);
        childScene.setOutputTimeType(1);
        childScene.setInputTime(0);
        childScene.setOutputTime(0);
        childScene.setMaxIconClickTimes(-1);
        childScene.setStarMultiple(1);
        childScene.setQuestionRespond(true);
        childScene.setAbandon(true);
        // setStarsJurisdiction and setStarsColour are each called twice, once with a boolean and
        // once with an int, so both overloads get a starting value.
        childScene.setStarsJurisdiction(false);
        childScene.setStarsJurisdiction(0);
        childScene.setStarsColour(false);
        childScene.setStarsColour(0);

        childScene.setChildSceneType(ChildSceneType.TYPING);//默认打字型子题
        childScene.setTypingScoreType(TypingScoreType.MANUAL);//打字型子题默认手动
        childScene.setClickViewType(ClickViewType.FRAME);
        childScene.setClickViewTipType(ClickViewTipType.NONE);
        childScene.setFourCornersType(FourCornersType.POSITION_DEFAULT);
        childScene.setMustClickOrder(false);
        // This allows three tries, where UploadChildScene.newInstance allows one.
        childScene.setMaxTryTimes(3);

        childScene.setPageType(PageType.PAGE_NO);
        childScene.setNextQuestionType(NextQuestionType.REPLY);

        return childScene;
    }


    /**
     * A JSON payload without pageType leaves the field null after deserialization. The getter then
     * stores and returns PAGE_NO, the same value newInstance sets.
     */
    public PageType getPageType() {
        if (pageType == null) {
            pageType = PageType.PAGE_NO;
        }
        return pageType;
    }

    public TypingScoreType getTypingScoreType() {
        return typingScoreType;
    }

    public void setPageType(PageType pageType) {
        this.pageType = pageType;
    }

    public void setTypingScoreType(TypingScoreType typingScoreType) {
        this.typingScoreType = typingScoreType;
    }
}
