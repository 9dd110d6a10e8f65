package com.telritra.android.maker.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the story editor (JiaoZi's standard player).
 */
public class CusVideoPlayer extends JzvdStd {

    public CusVideoPlayer(Context context) {
        super(context);
    }

    public CusVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
