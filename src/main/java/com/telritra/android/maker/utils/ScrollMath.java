package com.telritra.android.maker.utils;

/**
 * The stepped scene scroll of the learn player (StoryMessageHandler): a run of 80 steps carries
 * the scene across one view size.
 */
public class ScrollMath {

    public static final int STEPS = 80;

    /**
     * The offset of the scene at the given step, linear in the step: step 0 gives 0 and step 40 of
     * a 800 px view gives 400.
     */
    public static float step(int step, int size) {
        return (float) size * step / STEPS;
    }
}
