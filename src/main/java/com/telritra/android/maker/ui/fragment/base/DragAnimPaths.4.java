package com.telritra.android.maker.ui.fragment.base;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import com.google.gson.Gson;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.widget.MakeDragImageView;
import java.util.ArrayList;
import java.util.List;

public class DragAnimPaths {


    /**
     * A group's type is decided by its first icon only. Groups with null or empty icon lists are
     * skipped, order is kept, and null input gives an empty list.
     */
    public static List<IconGroup> filterDragTypingGroups(List<IconGroup> iconGroups) {
        List<IconGroup> dragTypingGroups = new ArrayList<>();
        if (iconGroups != null) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragTypingIcon)) {
                        dragTypingGroups.add(iconGroups.get(i));
                    }
                }
            }
        }
        return dragTypingGroups;
    }

    /**
     * Same rules as filterDragTypingGroups, for DragSubmitIcon.
     */
    public static List<IconGroup> filterDragSubmitGroups(List<IconGroup> iconGroups) {
        List<IconGroup> dragSubmitGroups = new ArrayList<>();
        if (iconGroups != null) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)) {
                        dragSubmitGroups.add(iconGroups.get(i));
                    }
                }
            }
        }
        return dragSubmitGroups;
    }

    /**
     * Same rules as filterDragTypingGroups, for SubmitRouletteIcon.
     */
    public static List<IconGroup> filterSubmitRouletteGroups(List<IconGroup> iconGroups) {
        List<IconGroup> submitRouletteGroups = new ArrayList<>();
        if (iconGroups != null) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon)) {
                        submitRouletteGroups.add(iconGroups.get(i));
                    }
                }
            }
        }
        return submitRouletteGroups;
    }

    /**
     * Only the first frame is summed. The list must be non-empty, or get(0) throws
     * IndexOutOfBoundsException.
     */
    public static int sumItemCounts(List<OralItemFrame> oralItemFrameList) { //求首行内容列表中的item总数
        int dragTypingItemCounts = 0;
        List<ContextItem> contextItemList = oralItemFrameList.get(0).getContextItems();
        for (int i = 0; i < contextItemList.size(); i++) {
            dragTypingItemCounts += contextItemList.get(i).getItemCount();
        }
        return dragTypingItemCounts;
    }


    public static boolean checkDragAnswers(List<MakeDragImageView> iconViews, List<IconGroup> iconGroups, int currentHitPosition, DragChildScene dragChildScene, boolean isShowRightOrWrong) {
        boolean isAllRight = true;
        List<MakeDragImageView> dragIconViews = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                for (int j = 0; j < iconViews.size(); j++) {
                    // Every view in iconViews must carry a non-null tag, because toString is
                    // called on it. A view matched by several groups is added once per group.
                    if (iconGroups.get(i).getIcons().get(0).getId().equals(iconViews.get(j).getTag().toString())) {
                        dragIconViews.add((MakeDragImageView) iconViews.get(j));
                    }
                }
            }
        }


        // Hit positions 5 to 9 read answer sets 61 to 65 and set this to 5. Positions 10 to 14
        // read sets 71 to 75 and keep 6. The value is passed on to both duplicate checks.
        int currentAnswerData = 6;
        List<DragIconData> dragIconDatas = new ArrayList<>();
        if (currentHitPosition == 5) {
            dragIconDatas = dragChildScene.getDragIconAnswerData61();
            currentAnswerData = 5;
        } else if (currentHitPosition == 6) {
            dragIconDatas = dragChildScene.getDragIconAnswerData62();
            currentAnswerData = 5;
        } else if (currentHitPosition == 7) {
            dragIconDatas = dragChildScene.getDragIconAnswerData63();
            currentAnswerData = 5;
        } else if (currentHitPosition == 8) {
            dragIconDatas = dragChildScene.getDragIconAnswerData64();
            currentAnswerData = 5;
        } else if (currentHitPosition == 9) {
            dragIconDatas = dragChildScene.getDragIconAnswerData65();
            currentAnswerData = 5;
        } else if (currentHitPosition == 10) {
            dragIconDatas = dragChildScene.getDragIconAnswerData71();
        } else if (currentHitPosition == 11) {
            dragIconDatas = dragChildScene.getDragIconAnswerData72();
        } else if (currentHitPosition == 12) {
            dragIconDatas = dragChildScene.getDragIconAnswerData73();
        } else if (currentHitPosition == 13) {
            dragIconDatas = dragChildScene.getDragIconAnswerData74();
        } else if (currentHitPosition == 14) {
            dragIconDatas = dragChildScene.getDragIconAnswerData75();
        } else {
            // Any other position leaves the answer list empty. Then no view is marked, and only
            // the unmatched-pit check can fail the result.
            currentAnswerData = 5;
        }

        // No drag views means none are checked and the unmatched-pit check below is skipped, so
        // the method returns true.
        if (dragIconViews.size() > 0) {
            for (int i = 0; i < dragIconViews.size(); i++) {
                if (dragIconDatas != null && dragIconDatas.size() > 0) {
                    for (int j = 0; j < dragIconDatas.size(); j++) {
                        // A drag-thing id of two characters or fewer counts as "no thing expected"
                        // for this pit. That sends the entry to the branch below, which fails any
                        // view sitting in the pit.
                        if (dragIconDatas.get(j).getDragThingIconId()!=null && dragIconDatas.get(j).getDragThingIconId().length() > 2) {
                            if (dragIconViews.get(i).getPitId() != null && dragIconViews.get(i).getPitId().length() >0) {
                                // A view is judged on angle and index only when both its tag
                                // matches the expected thing and its pit id matches the answer's
                                // pit.
                                if (dragIconViews.get(i).getTag() != null && dragIconViews.get(i).getTag().equals(dragIconDatas.get(j).getDragThingIconId()) && dragIconDatas.get(j).getDragIconId().equals(dragIconViews.get(i).getPitId())) {

                                    // Absolute difference in degrees. For example, a view at 170
                                    // against an answer of 180 gives 10, which is within the
                                    // 15-degree tolerance checked below.
                                    float dragAngle = (float) (dragIconViews.get(i).getRotationAngle()-dragIconDatas.get(j).getAnswerAngle());
                                    if (dragAngle<0){
                                        dragAngle = 0-dragAngle;
                                    }
                                    // A view rotated to exactly 180 always passes the angle test,
                                    // whatever the answer angle is.
                                    if (dragIconViews.get(i).getRotationAngle()==180 || (dragIconViews.get(i).getRotationAngle()==-180&&dragIconDatas.get(j).getAnswerAngle()==180
                                            && dragIconDatas.get(j).getAnswerAngle()==-180)){
                                        dragAngle = 0;
                                    }

                                    boolean indexReal = isIndexMatch(dragIconViews.get(i).getIconDatas(), dragIconDatas.get(j).getIndexImAnswer(), dragIconViews.get(i).getIndexIcon());
                                    //判断是否有重复
                                    boolean resultBoolean = hasDragIconWithIdInOtherGroup(dragIconDatas.get(j).getDragIconId(),dragChildScene.getIconGroups(),currentAnswerData);
                                    if (resultBoolean){
                                        indexReal = false;
                                    }

                                    // With rotate scoring switched on for the scene, the angle is
                                    // ignored and only the index decides.
                                    if (dragChildScene != null && dragChildScene.isDragRotateScore()) {
                                        dragAngle = 0;
                                    }
                                    // The tolerance is inclusive: a difference of exactly 15 still
                                    // counts as right.
                                    if (indexReal && dragAngle <= 15) {
                                        if (isShowRightOrWrong) {
                                            dragIconViews.get(i).setDisplayRightWrong(true);
                                            dragIconViews.get(i).setRightOrWrongType(true);
                                            dragIconViews.get(i).postInvalidate();
                                        }
                                    } else {
                                        if (isShowRightOrWrong) {
                                            dragIconViews.get(i).setDisplayRightWrong(true);
                                            dragIconViews.get(i).setRightOrWrongType(false);
                                            dragIconViews.get(i).postInvalidate();
                                        }
                                        isAllRight = false;
                                    }


                                } else if (dragIconViews.get(i).getTag() != null && dragIconViews.get(i).getTag().equals(dragIconDatas.get(j).getDragThingIconId())) {
                                    if (isShowRightOrWrong) {
                                        dragIconViews.get(i).setDisplayRightWrong(true);
                                        dragIconViews.get(i).setRightOrWrongType(false);
                                        dragIconViews.get(i).postInvalidate();
                                    }
                                    isAllRight = false;
                                }
                            } else {
                                // An expected thing that has not been placed in any pit is wrong.
                                if (dragIconViews.get(i).getTag().equals(dragIconDatas.get(j).getDragThingIconId())) {
                                    if (isShowRightOrWrong) {
                                        dragIconViews.get(i).setDisplayRightWrong(true);
                                        dragIconViews.get(i).setRightOrWrongType(false);
                                        dragIconViews.get(i).postInvalidate();
                                    }
                                    isAllRight = false;
                                }
                            }

                        } else {
                            // This pit expects no thing, so any view placed in it is wrong.
                            if (dragIconViews.get(i).getPitId() != null  && dragIconViews.get(i).getPitId().length() >0 && dragIconViews.get(i).getPitId().equals(dragIconDatas.get(j).getDragIconId())) {
                                if (isShowRightOrWrong) {
                                    dragIconViews.get(i).setDisplayRightWrong(true);
                                    dragIconViews.get(i).setRightOrWrongType(false);
                                    dragIconViews.get(i).postInvalidate();
                                }
                                isAllRight = false;
                            } else {
                                if (isShowRightOrWrong) {
                                    dragIconViews.get(i).setDisplayRightWrong(false);
                                    dragIconViews.get(i).setRightOrWrongType(false);
                                    dragIconViews.get(i).postInvalidate();
                                }
                            }
                        }
                    }
                }
            }

            //判断是否有没连线的答案
           boolean resultBoolean = hasUnmatchedDragViewWithPit(iconViews,dragChildScene.getIconGroups(),currentAnswerData);
            if (resultBoolean){
                isAllRight=false;
            }

        }
        System.out.println("----------匹配----------1111--" + isAllRight);
        return isAllRight;
    }


    /**
     * Same rules as filterDragTypingGroups, for DrawAreaIcon.
     */
    public static List<IconGroup> filterDrawAreaGroups(List<IconGroup> iconGroups) {
        List<IconGroup> drawareaGroups = new ArrayList<>();
        if (iconGroups != null) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DrawAreaIcon)) {
                        drawareaGroups.add(iconGroups.get(i));
                    }
                }
            }
        }
        return drawareaGroups;
    }


    /**
     * Builds a 6-pixel square inside the pit for a connection point. If pointX or pointY is 0,
     * both axes use the pit centre. For example, a pit from left 100 to right 300 gives x from 197
     * to 203. Centre maths uses integer division, so odd sizes round down.
     */
    public static Rect getPointRect(MakeDragImageView pitDrag) {//根据点坐标获取连线点相应的rect
        Rect pointRect = new Rect();
        int pointX = pitDrag.getPointX();
        int pointY = pitDrag.getPointY();
        int left, right, top, bottom;
        if (pointX != 0 && pointY != 0) {
            // A coordinate of 1 pins the point to the left or top edge, and 9 pins it to the right
            // or bottom edge. Any other value is placed at span divided by getIntervalRatio,
            // measured from the left or top.
            if (pointX == 1) {
                left = pitDrag.getPit().left;
                right = pitDrag.getPit().left + 6;
            } else if (pointX == 9) {
                left = pitDrag.getPit().right - 6;
                right = pitDrag.getPit().right;
            } else {
                left = (int) ((pitDrag.getPit().right - pitDrag.getPit().left) / getIntervalRatio(pointX)) - 3 + pitDrag.getPit().left;
                right = (int) ((pitDrag.getPit().right - pitDrag.getPit().left) / getIntervalRatio(pointX)) + 3 + pitDrag.getPit().left;
            }

            if (pointY == 1) {
                top = pitDrag.getPit().top;
                bottom = pitDrag.getPit().top + 6;
            } else if (pointY == 9) {
                top = pitDrag.getPit().bottom - 6;
                bottom = pitDrag.getPit().bottom;
            } else {
                top = (int) ((pitDrag.getPit().bottom - pitDrag.getPit().top) / getIntervalRatio(pointY)) - 3 + pitDrag.getPit().top;
                bottom = (int) ((pitDrag.getPit().bottom - pitDrag.getPit().top) / getIntervalRatio(pointY)) + 3 + pitDrag.getPit().top;
            }
        } else {
            left = pitDrag.getPit().left + (pitDrag.getPit().right - pitDrag.getPit().left) / 2 - 3;
            top = pitDrag.getPit().top + (pitDrag.getPit().bottom - pitDrag.getPit().top) / 2 - 3;
            right = pitDrag.getPit().left + (pitDrag.getPit().right - pitDrag.getPit().left) / 2 + 3;
            bottom = pitDrag.getPit().top + (pitDrag.getPit().bottom - pitDrag.getPit().top) / 2 + 3;
        }

        pointRect.set(left, top, right, bottom);
        return pointRect;
    }


    /**
     * Matching is by substring, so any id that contains a removed group's id is dropped. If
     * dragDelGroups is null or empty, the result is empty, not a copy of allIds.
     */
    public static List<String> filterUnmatchedIds(List<String> allIds, List<IconGroup> dragDelGroups) {//将已消除的数据过滤掉
        List<String> unmatchedIds = new ArrayList<>();
        if (allIds != null && allIds.size() > 0) {
            if (dragDelGroups != null && dragDelGroups.size() > 0) {
                for (int i = 0; i < allIds.size(); i++) {
                    boolean isMatch = false;
                    for (int j = 0; j < dragDelGroups.size(); j++) {
                        if (allIds.get(i).contains(dragDelGroups.get(j).getId())) {
                            isMatch = true;
                        }
                    }
                    if (!isMatch) {
                        unmatchedIds.add(allIds.get(i));
                    }
                }
            }

        }
        return unmatchedIds;
    }

    /**
     * Returns null when iconGroups is null or empty while originIds and dragDelIds are both
     * non-empty. Returns an empty list when originIds or dragDelIds is null or empty.
     */
    public static List<String> filterIdsNotContained(List<String> originIds, String dragDelIds, List<IconGroup> iconGroups) {
        List<String> resultIds = new ArrayList<>();
        if (originIds != null && originIds.size() > 0 && dragDelIds != null && dragDelIds.length() > 0) {
            for (int i = 0; i < originIds.size(); i++) {
                if (iconGroups != null && iconGroups.size() > 0) {
                    boolean isMatch = false;
                    for (int j = 0; j < iconGroups.size(); j++) {
                        if (dragDelIds.contains(iconGroups.get(j).getId())) {
                            isMatch = true;
                        }
                    }
                    if (!isMatch) {
                        resultIds.add(originIds.get(i));
                    }
                } else {
                    return null;
                }
            }
        }
        return resultIds;
    }

    /**
     * Returns the first draw-area group by list order, or null when there is none.
     */
    public static IconGroup findDrawAreaGroup(List<IconGroup> iconGroups) {
        IconGroup matchIconGroup = null;
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DrawAreaIcon)) {
                    matchIconGroup = iconGroups.get(i);
                    break;
                }
            }
        }
        return matchIconGroup;
    }

    /**
     * Matches on both the first icon's type and its group icon type.
     */
    public static List<IconGroup> filterDragThingGroupsByType(List<IconGroup> iconGroups, int layoutType) {
        List<IconGroup> matchIconGroups = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == layoutType) {
                    matchIconGroups.add(iconGroups.get(i));
                }
            }
        }
        return matchIconGroups;
    }

    /**
     * Returns the first selected layout across pits in list order, or null. The argument must not
     * be null.
     */
    public static FlyGopherLayoutViewsDb findSelectedLayoutView(List<FlyGopherPitDatas> flyGopherPitDatas) {
        for (int i = 0; i < flyGopherPitDatas.size(); i++) {
            if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs() != null && flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size() > 0) {
                for (int j = 0; j < flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size(); j++) {
                    if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).isSelect()) {
                        return flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Keeps every entry whose uuid differs. Each entry's uuid must be non-null. A null uuidChick
     * matches nothing, so all entries are kept.
     */
    public static List<FlyGophersSelectedDatas> removeSelectedByUuid(List<FlyGophersSelectedDatas> flyGophersSelectedDatas, String uuidChick) {
        List<FlyGophersSelectedDatas> matcherSelectedDatas = new ArrayList<>();
        if (flyGophersSelectedDatas != null && flyGophersSelectedDatas.size() > 0) {
            for (int i = 0; i < flyGophersSelectedDatas.size(); i++) {
                if (!flyGophersSelectedDatas.get(i).getUuid().equals(uuidChick)) {
                    matcherSelectedDatas.add(flyGophersSelectedDatas.get(i));
                }
            }
        }
        return matcherSelectedDatas;
    }

    /**
     * -1 means "not set", so the icon's own type is used. The icon is only read in that case.
     */
    public static int resolveAsrScoreType(Icon icon, int currentAsrScoreType) {
        if (currentAsrScoreType == -1) {
            return icon.getAsrScoreType();
        } else {
            return currentAsrScoreType;
        }
    }


    /**
     * Only the first equal entry is dropped. For example, [a, b, a] with a gives [b, a]. Elements
     * must be non-null; a null itemAudioUrl matches nothing and returns a copy.
     */
    public static List<String> removeFirstMatch(List<String> allAudioStrs, String itemAudioUrl) {
        List<String> results = new ArrayList<>();
        if (allAudioStrs != null && allAudioStrs.size() > 0) {
            boolean isFirst = true;
            for (int i = 0; i < allAudioStrs.size(); i++) {
                if (allAudioStrs.get(i).equals(itemAudioUrl)) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        results.add(allAudioStrs.get(i));
                    }
                } else {
                    results.add(allAudioStrs.get(i));
                }
            }
        }
        return results;
    }

    /**
     * Null or empty input returns null, not an empty list. Null and empty tags are skipped.
     */
    public static List<XfyunAudioDatas> parseAudioDatasFromTags(List<ImageView> xfyunTagImageViews) {
        if (xfyunTagImageViews != null && xfyunTagImageViews.size() > 0) {
            List<XfyunAudioDatas> fileDatas = new ArrayList<>();
            for (int i = 0; i < xfyunTagImageViews.size(); i++) {
                ImageView imageView = xfyunTagImageViews.get(i);
                String fileDataStr = "";
                try {
                    fileDataStr = (String) imageView.getTag();
                } catch (Exception e) {
                    // tag is not a String; skip it
                }
                if (fileDataStr != null && fileDataStr.length() > 0) {
                    Gson gson = new Gson();
                    // Malformed JSON is not caught here, so Gson's exception reaches the caller.
                    XfyunAudioDatas xfyunAudioDatas = gson.fromJson(fileDataStr, XfyunAudioDatas.class);
                    fileDatas.add(xfyunAudioDatas);
                }
            }
            return fileDatas;
        } else {
            return null;
        }
    }


    /**
     * substr is used as a regular expression, and the result counts removed characters, not
     * matches. For example, "ab" in "abab" gives 4, and "." removes every character.
     */
    public static int countOccurrences(String sensorResult0, String substr) {
        String newStr = sensorResult0.replaceAll(substr, "");
        return sensorResult0.length() - newStr.length();
    }


    /**
     * Changes the layouts in place and returns the same list. Each layout's four views must be
     * non-null.
     */
    public static List<FlyGopherPitDatas> resetFlyGopherSelection(List<FlyGopherPitDatas> flyGopherPitDatas) {
        if (flyGopherPitDatas != null && flyGopherPitDatas.size() > 0) {
            for (int i = 0; i < flyGopherPitDatas.size(); i++) {
                if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs() != null && flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size() > 0) {
                    for (int j = 0; j < flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size(); j++) {
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).setSelect(false);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                    }
                }
            }
        }
        return flyGopherPitDatas;
    }

    public static void pauseFlyGopherAnimators(List<FlyGopherPitDatas> flyGopherPitDataList) {
        if (flyGopherPitDataList != null && flyGopherPitDataList.size() > 0) {
            for (int i = 0; i < flyGopherPitDataList.size(); i++) {
                if (flyGopherPitDataList.get(i).getFlyGopherLayoutViewsDbs() != null && flyGopherPitDataList.get(i).getFlyGopherLayoutViewsDbs().size() > 0) {
                    for (int j = 0; j < flyGopherPitDataList.get(i).getFlyGopherLayoutViewsDbs().size(); j++) {
                        // Each layout must have a non-null AnimatorSet. Pausing keeps the
                        // animators' progress so they can be resumed.
                        flyGopherPitDataList.get(i).getFlyGopherLayoutViewsDbs().get(j).getAnimatorSet().pause();

                    }
                }
            }
        }

    }


    /**
     * Skips layouts flagged isInSse. Order and duplicates are kept.
     */
    public static List<Integer> collectFlyGopherIndexes(List<FlyGopherLayoutViewsDb> flyGopherLayoutViewsDbs) {
        List<Integer> flyGopherIndexes = new ArrayList<>();
        if (flyGopherLayoutViewsDbs != null && flyGopherLayoutViewsDbs.size() > 0) {
            for (int i = 0; i < flyGopherLayoutViewsDbs.size(); i++) {
                if (!flyGopherLayoutViewsDbs.get(i).isInSse()) {
                    flyGopherIndexes.add(flyGopherLayoutViewsDbs.get(i).getFlyGopherIndex());
                }
            }
        }
        return flyGopherIndexes;
    }

    /**
     * Both the index and the group id must match. Returns null otherwise. pitData must not be
     * null, and each layout with a matching index needs a non-null group.
     */
    public static FlyGopherLayoutViewsDb findFlyGopherLayoutView(int flyIndex, FlyGopherPitDatas pitData, IconGroup iconGroup) {
        List<FlyGopherLayoutViewsDb> flyGopherLayoutViewsDbList = pitData.getFlyGopherLayoutViewsDbs();
        if (flyGopherLayoutViewsDbList != null && flyGopherLayoutViewsDbList.size() > 0) {
            for (int i = 0; i < flyGopherLayoutViewsDbList.size(); i++) {
                if (flyGopherLayoutViewsDbList.get(i).getFlyGopherIndex() == flyIndex) {
                    if (flyGopherLayoutViewsDbList.get(i).getFlyGopherIconGroup().getId().equals(iconGroup.getId())) {
                        return flyGopherLayoutViewsDbList.get(i);
                    }

                }
            }
        }
        return null;
    }

    /**
     * Frames 0 to 9 show the matching drawable. Every other value, -1 included, hides the view.
     */
    public static void setScrollTopBackground(View topX0, int frameIndex) {
        if (frameIndex == 0) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top0);
        } else if (frameIndex == 1) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top1);
        } else if (frameIndex == 2) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top2);
        } else if (frameIndex == 3) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top3);
        } else if (frameIndex == 4) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top4);
        } else if (frameIndex == 5) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top5);
        } else if (frameIndex == 6) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top6);
        } else if (frameIndex == 7) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top7);
        } else if (frameIndex == 8) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top8);
        } else if (frameIndex == 9) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top9);
        } else if (frameIndex == -1) {
            topX0.setVisibility(View.GONE);
        } else {
            topX0.setVisibility(View.GONE);
        }
    }


    /**
     * Frames 0 to 9 show the matching drawable. Every other value, -1 included, hides the view.
     */
    public static void setLampTopLeftBackground(View buleLeft, int frameIndex) {
        if (frameIndex == 0) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left0);
        } else if (frameIndex == 1) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left1);
        } else if (frameIndex == 2) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left2);
        } else if (frameIndex == 3) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left3);
        } else if (frameIndex == 4) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left4);
        } else if (frameIndex == 5) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left5);
        } else if (frameIndex == 6) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left6);
        } else if (frameIndex == 7) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left7);
        } else if (frameIndex == 8) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left8);
        } else if (frameIndex == 9) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left9);
        } else if (frameIndex == -1) {
            buleLeft.setVisibility(View.GONE);
        } else {
            buleLeft.setVisibility(View.GONE);
        }
    }


}
