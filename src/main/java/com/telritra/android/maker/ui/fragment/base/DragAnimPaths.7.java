package com.telritra.android.maker.ui.fragment.base;

/**
 * Static lookups from a number to an animation file path or a ratio. No method returns null or
 * throws for an unexpected number: path methods fall back to their variant 0 file, and the ratio
 * falls back to 2 or 10f / i.
 */
public class DragAnimPaths {

    /**
     * 获得滚轮底部右侧的animator
     */
    public static String getLampBottomRightPath(int index) {
        if (index == 0) {
            return "drag_lamp/lamp_bottom_right0.zip";
        } else if (index == 1) {
            return "drag_lamp/lamp_bottom_right1.zip";
        } else if (index == 2) {
            return "drag_lamp/lamp_bottom_right2.zip";
        } else if (index == 3) {
            return "drag_lamp/lamp_bottom_right3.zip";
        } else if (index == 4) {
            return "drag_lamp/lamp_bottom_right4.zip";
        } else if (index == 5) {
            return "drag_lamp/lamp_bottom_right5.zip";
        } else if (index == 6) {
            return "drag_lamp/lamp_bottom_right6.zip";
        } else if (index == 7) {
            return "drag_lamp/lamp_bottom_right7.zip";
        } else if (index == 8) {
            return "drag_lamp/lamp_bottom_right8.zip";
        } else if (index == 9) {
            return "drag_lamp/lamp_bottom_right9.zip";
        }
        // Only 0 to 9 have their own file. Negative indexes and 10 or more get the variant 0 file,
        // so two different out-of-range indexes give the same path.
        return "drag_lamp/lamp_bottom_right0.zip";
    }

    /**
     * 获得滚动区域右侧的animator
     */
    public static String getScrollRightPath(int index) {
        if (index == 0) {
            return "drag_lamp/scroll_right0.zip";
        } else if (index == 1) {
            return "drag_lamp/scroll_right1.zip";
        } else if (index == 2) {
            return "drag_lamp/scroll_right2.zip";
        } else if (index == 3) {
            return "drag_lamp/scroll_right3.zip";
        } else if (index == 4) {
            return "drag_lamp/scroll_right4.zip";
        } else if (index == 5) {
            return "drag_lamp/scroll_right5.zip";
        } else if (index == 6) {
            return "drag_lamp/scroll_right6.zip";
        } else if (index == 7) {
            return "drag_lamp/scroll_right7.zip";
        } else if (index == 8) {
            return "drag_lamp/scroll_right8.zip";
        } else if (index == 9) {
            return "drag_lamp/scroll_right9.zip";
        }
        // Same rule as the bottom right lamp: outside 0 to 9 the scroll_right0 file is used.
        return "drag_lamp/scroll_right0.zip";
    }

    /**
     * 获得滚动区域底部的animator
     */
    public static String getScrollBottomPath(int i) {
        if (i == 0) {
            return "drag_lamp/scroll_bottom0.zip";
        } else if (i == 1) {
            return "drag_lamp/scroll_bottom1.zip";
        } else if (i == 2) {
            return "drag_lamp/scroll_bottom2.zip";
        } else if (i == 3) {
            return "drag_lamp/scroll_bottom3.zip";
        } else if (i == 4) {
            return "drag_lamp/scroll_bottom4.zip";
        } else if (i == 5) {
            return "drag_lamp/scroll_bottom5.zip";
        } else if (i == 6) {
            return "drag_lamp/scroll_bottom6.zip";
        } else if (i == 7) {
            return "drag_lamp/scroll_bottom7.zip";
        } else if (i == 8) {
            return "drag_lamp/scroll_bottom8.zip";
        } else if (i == 9) {
            return "drag_lamp/scroll_bottom9.zip";
        }
        // Outside 0 to 9 the scroll_bottom0 file is used, as for the other path lookups.
        return "drag_lamp/scroll_bottom0.zip";
    }

    /**
     * 获得底部左侧的animator
     */
    public static String getLampBottomLeftPath(int index) {
        if (index == 0) {
            return "drag_lamp/lamp_bottom_left0.zip";
        } else if (index == 1) {
            return "drag_lamp/lamp_bottom_left1.zip";
        } else if (index == 2) {
            return "drag_lamp/lamp_bottom_left2.zip";
        } else if (index == 3) {
            return "drag_lamp/lamp_bottom_left3.zip";
        } else if (index == 4) {
            return "drag_lamp/lamp_bottom_left4.zip";
        } else if (index == 5) {
            return "drag_lamp/lamp_bottom_left5.zip";
        } else if (index == 6) {
            return "drag_lamp/lamp_bottom_left6.zip";
        } else if (index == 7) {
            return "drag_lamp/lamp_bottom_left7.zip";
        } else if (index == 8) {
            return "drag_lamp/lamp_bottom_left8.zip";
        } else if (index == 9) {
            return "drag_lamp/lamp_bottom_left9.zip";
        }
        // Outside 0 to 9 the lamp_bottom_left0 file is used. A tenth file needs a new branch here
        // and in the three methods above.
        return "drag_lamp/lamp_bottom_left0.zip";
    }

    /**
     * 按序号返回动画的比例系数；i 不大于 0 时为 2，超过 9 时为 10 / i
     */
    public static float getIntervalRatio(int i) {
        // This check catches zero and all negatives before any division, so the 10f / i at the end
        // never runs with i == 0.
        if (i <= 0) {
            return 2f;
        } else if (i == 1) {
            return 11;
        } else if (i == 9) {
            return 12;
        } else if (i == 2) {
            return 8;
        } else if (i == 3) {
            return 4;
        } else if (i == 4) {
            return 2.66f;
        } else if (i == 5) {
            return 2f;
        } else if (i == 6) {
            return 1.6f;
        } else if (i == 7) {
            return 1.33f;
        } else if (i == 8) {
            return 1.14f;
        }
        // Only i of 10 or more reaches this line. The float literal keeps the result fractional:
        // 10 → 1.0, 12 → about 0.83, 20 → 0.5. With int division, 12 would give 0. Results here
        // are at most 1 and shrink as i grows.
        return 10f / i;
    }

    /**
     * 点放N图片模块的动画
     */
    public static String getSubtaskAnimPath(int insertViewType, int rowCount, int nsId) {
        // Only nsId == 1 selects the portrait set. Every other value, including 0 and negatives,
        // takes the landscape set.
        if (nsId != 1) { // 横版
            // insertViewType picks the colour of the file name: 1 blue, 2 yellow, 3 red, 4 purple,
            // 5 orange, 6 cyan, 7 green. rowCount then picks the numbered file 0 to 9 of that
            // colour.
            if (insertViewType == 1) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_blue0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_blue1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_blue2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_blue3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_blue4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_blue5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_blue6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_blue7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_blue8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_blue9.zip";
                }
                // A rowCount outside 0 to 9, negative or 10 and up, ends at the colour's file 0,
                // the same file as rowCount 0. Every colour in both orientations follows this
                // rule.
                return "drag_subtask_anim/landscape_blue0.zip";
            } else if (insertViewType == 2) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_yellow0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_yellow1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_yellow2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_yellow3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_yellow4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_yellow5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_yellow6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_yellow7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_yellow8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_yellow9.zip";
                }
                return "drag_subtask_anim/landscape_yellow0.zip";
            } else if (insertViewType == 3) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_red0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_red1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_red2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_red3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_red4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_red5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_red6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_red7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_red8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_red9.zip";
                }
                return "drag_subtask_anim/landscape_red0.zip";
            } else if (insertViewType == 4) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_purple0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_purple1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_purple2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_purple3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_purple4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_purple5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_purple6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_purple7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_purple8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_purple9.zip";
                }
                return "drag_subtask_anim/landscape_purple0.zip";
            } else if (insertViewType == 5) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_orange0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_orange1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_orange2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_orange3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_orange4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_orange5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_orange6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_orange7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_orange8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_orange9.zip";
                }
                return "drag_subtask_anim/landscape_orange0.zip";
            } else if (insertViewType == 6) { // 青绿色
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_cyan0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_cyan1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_cyan2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_cyan3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_cyan4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_cyan5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_cyan6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_cyan7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_cyan8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_cyan9.zip";
                }
                return "drag_subtask_anim/landscape_cyan0.zip";
            } else if (insertViewType == 7) { // 绿色
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_green0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_green1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_green2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_green3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_green4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_green5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_green6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_green7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_green8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_green9.zip";
                }
                return "drag_subtask_anim/landscape_green0.zip";
            }
            // In landscape, an insertViewType outside 1 to 7 ends here at the blue file 0,
            // whatever rowCount is.
            return "drag_subtask_anim/landscape_blue0.zip";
        } else { // 竖版
            // Same type-to-colour numbering as the landscape branch, with portrait_ file names. A
            // type or row added to one branch must also be added to the other, or that orientation
            // falls back to blue 0.
            if (insertViewType == 1) { // 蓝色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_blue0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_blue1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_blue2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_blue3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_blue4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_blue5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_blue6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_blue7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_blue8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_blue9.zip";
                }
                return "drag_subtask_anim/portrait_blue0.zip";
            } else if (insertViewType == 2) { // 黄色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_yellow0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_yellow1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_yellow2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_yellow3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_yellow4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_yellow5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_yellow6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_yellow7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_yellow8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_yellow9.zip";
                }
                return "drag_subtask_anim/portrait_yellow0.zip";
            } else if (insertViewType == 3) { // 红色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_red0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_red1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_red2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_red3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_red4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_red5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_red6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_red7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_red8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_red9.zip";
                }
                return "drag_subtask_anim/portrait_red0.zip";
            } else if (insertViewType == 4) { // 紫色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_purple0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_purple1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_purple2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_purple3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_purple4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_purple5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_purple6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_purple7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_purple8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_purple9.zip";
                }
                return "drag_subtask_anim/portrait_purple0.zip";
            } else if (insertViewType == 5) { // 橙色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_orange0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_orange1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_orange2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_orange3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_orange4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_orange5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_orange6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_orange7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_orange8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_orange9.zip";
                }
                return "drag_subtask_anim/portrait_orange0.zip";
            } else if (insertViewType == 6) { // 青绿色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_cyan0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_cyan1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_cyan2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_cyan3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_cyan4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_cyan5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_cyan6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_cyan7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_cyan8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_cyan9.zip";
                }
                return "drag_subtask_anim/portrait_cyan0.zip";
            } else if (insertViewType == 7) { // 绿色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_green0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_green1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_green2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_green3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_green4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_green5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_green6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_green7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_green8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_green9.zip";
                }
                return "drag_subtask_anim/portrait_green0.zip";
            }
        }
        // Reached only for nsId == 1 with an insertViewType outside 1 to 7, since every landscape
        // path returns earlier. It gives the portrait blue file 0.
        return "drag_subtask_anim/portrait_blue0.zip";
    }
}
