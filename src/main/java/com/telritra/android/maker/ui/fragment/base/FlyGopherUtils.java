package com.telritra.android.maker.ui.fragment.base;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.widget.MakeDragImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for the game screens. Filters build and return new lists. The other list methods
 * change the given list or its items in place and return that same list.
 */
public class FlyGopherUtils  {
    /**
     * 返回点击提交按钮组
     *
     */
    public static List<IconGroup> filterClickSubmitGroups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)) {
                        newIconGroups.add(icons.get(i));
                    }
                }

            }
        }

        return newIconGroups;
    }

    /***
     * 过滤 满足类型 的数组
     * @param icons 全部组
     * @param iconType 组类型
     */
    public static List<IconGroup> filterGroupsByIconType(List<IconGroup> icons, IconType iconType) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(iconType)) {
                        newIconGroups.add(icons.get(i));
                    }
                }

            }
        }

        return newIconGroups;
    }
    /**
     * 播放语音
     */
    public static void playVoiceByIndex(int count, AudioPlayer mAudioPlayer) {
        // Counts of 3 or less, including zero and negatives, play the first clip. Counts 4 to 6
        // play the second and 7 to 9 the third. Above 9 nothing is stopped or played, so any clip
        // already playing carries on.
        if (count <= 3) {
            // The current clip is stopped first so two clips never overlap.
            mAudioPlayer.stop();
            mAudioPlayer.play(R.raw.play_anim_voice_mp31, 1.0f, null, false);
        } else if (count > 3 && count <= 6) {
            mAudioPlayer.stop();
            mAudioPlayer.play(R.raw.play_anim_voice_mp32, 1.0f, null, false);
        } else if (count > 6 && count <= 9) {
            mAudioPlayer.stop();
            mAudioPlayer.play(R.raw.play_anim_voice_mp33, 1.0f, null, false);
        }

    }
    /**
     * Keeps drag-embedded groups whose first icon has embedded position type 0. The sibling
     * filters below do the same for types 1 to 7.
     */
    public static List<IconGroup> filterEmbeddedPosition0Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        if (icons.get(i).getIcons().get(0).getEmbeddedPositionType() == 0) {
                            newIconGroups.add(icons.get(i));
                        }
                    }
                }

            }
        }

        return newIconGroups;
    }
    /**
     * The index must be within the list, or get throws. Returns true as soon as one layout of that
     * pit is not in SSE. A pit with no layouts gives false.
     */
    public static boolean hasNonSseLayoutAt(List<FlyGopherPitDatas> flyGopherPitDatas, int pitIndex) {
        FlyGopherPitDatas flyGopherPitData = flyGopherPitDatas.get(pitIndex);
        if (flyGopherPitData.getFlyGopherLayoutViewsDbs() != null && flyGopherPitData.getFlyGopherLayoutViewsDbs().size() > 0) {
            for (int layoutIndex = 0; layoutIndex < flyGopherPitData.getFlyGopherLayoutViewsDbs().size(); layoutIndex++) {
                if (!flyGopherPitData.getFlyGopherLayoutViewsDbs().get(layoutIndex).isInSse()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<DragPitDatas> setPitEntryIdAt(List<DragPitDatas> pitDatas, int pitIndex, String iconId) {
        // The list is changed in place and the same list is returned. The index must be valid.
        pitDatas.get(pitIndex).setPitEntryId(iconId);
        return pitDatas;
    }

    /***
     * 查找DragEmbeddedIconB 序号的结果
     * @param iconGroup 要查找的组
     */
    public static List<Icon> filterDragEmbeddedBIcons(IconGroup iconGroup) {
        List<Icon> iconBList = new ArrayList<Icon>();

        if (iconGroup != null) {
            if (iconGroup.getIcons().size() > 0) {
                // Unlike the group filters, this checks every icon in the group, not only the
                // first. Null icons are skipped. A null group gives an empty list.
                for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                    if (iconGroup.getIcons().get(j) != null) {
                        if (iconGroup.getIcons().size() > 0) {
                            if (iconGroup.getIcons().get(j).getIconType().equals(IconType.DragEmbeddedIconB)) {
                                iconBList.add(iconGroup.getIcons().get(j));
                            }
                        }
                    }
                }
            }
        }
        return iconBList;
    }

    /**
     * Returns true at the first layout in any pit that is in SSE. A null or empty list, or pits
     * without layouts, give false.
     */
    public static boolean hasInSseLayoutView(List<FlyGopherPitDatas> fgPitDatas) {
        if (fgPitDatas != null) {
            if (fgPitDatas.size() > 0) {
                for (int k = 0; k < fgPitDatas.size(); k++) {
                    if (fgPitDatas.get(k).getFlyGopherLayoutViewsDbs() != null) {
                        if (fgPitDatas.get(k).getFlyGopherLayoutViewsDbs().size() > 0) {
                            for (int q = 0; q < fgPitDatas.get(k).getFlyGopherLayoutViewsDbs().size(); q++) {
                                if (fgPitDatas.get(k).getFlyGopherLayoutViewsDbs().get(q).isInSse()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    public static List<DragPitDatas> clearPitEntryIdMatch(List<DragPitDatas> mDragPitDataList, String baseIconId) {
        // Only the first pit whose entry id equals the given id is cleared. Later duplicates keep
        // that entry. A null id never matches. "-" is the value written to a cleared entry.
        for (int i = 0; i < mDragPitDataList.size(); i++) {
            if (mDragPitDataList.get(i).getPitEntryId() != null) {
                if (mDragPitDataList.get(i).getPitEntryId().equals(baseIconId)) {
                    mDragPitDataList.get(i).setPitEntryId("-");
                    break;
                }
            }
        }
        return mDragPitDataList;
    }

    public static List<IconGroup> filterEmbeddedPosition1Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        if (icons.get(i).getIcons().get(0).getEmbeddedPositionType() == 1) {
                            newIconGroups.add(icons.get(i));
                        }

                    }

                }
            }
        }

        return newIconGroups;
    }

    /**
     * A null or empty list gives false.
     */
    public static boolean hasSelectedChoice(List<SingleChoiceViewDatas> linearLayoutSelected) {
        if (linearLayoutSelected != null && linearLayoutSelected.size() > 0) {
            for (int i = 0; i < linearLayoutSelected.size(); i++) {
                if (linearLayoutSelected.get(i).getSelect()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<DragPitDatas> matchPitIdsAndClear(List<DragPitDatas> pitDatas, List<String> matchedIds) {
        if (pitDatas != null && pitDatas.size() > 0) {
            for (int q = 0; q < pitDatas.size(); q++) {
                if (matchedIds != null && matchedIds.size() > 0) {
                    for (int w = 0; w < matchedIds.size(); w++) {
                        // This compares the pit's own id, not its entry id, and clears every pit
                        // that matches, unlike clearPitEntryIdMatch, which stops at the first
                        // match.
                        if (pitDatas.get(q).getId() != null && pitDatas.get(q).getId().equals(matchedIds.get(w))) {
                            System.out.println("-----匹对上了------");
                            pitDatas.get(q).setPitEntryId("-");
                        }
                    }
                }
            }
        }
        return pitDatas;
    }

    public static List<IconGroup> filterEmbeddedPosition2Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        if (icons.get(i).getIcons().get(0).getEmbeddedPositionType() == 2) {
                            newIconGroups.add(icons.get(i));
                        }
                    }
                }

            }
        }

        return newIconGroups;
    }

    public static List<SingleChoiceViewDatas> toggleChoiceSelect(List<SingleChoiceViewDatas> linearLayoutSelected, View linearLayout) {
        if (linearLayoutSelected != null && linearLayoutSelected.size() > 0) {
            // Every entry whose content view equals the given view is flipped. Other entries are
            // left alone, so more than one can end up selected.
            for (int i = 0; i < linearLayoutSelected.size(); i++) {
                if (linearLayoutSelected.get(i).getContentView().equals(linearLayout)) {
                    if (linearLayoutSelected.get(i).getSelect()) {
                        linearLayoutSelected.get(i).setSelect(false);
                    } else {
                        linearLayoutSelected.get(i).setSelect(true);
                    }
                }
            }
        }
        return linearLayoutSelected;
    }

    /***
     * 重置布局初始位置
     *              ：根据组的图标 id 找到初始状态并恢复拖动视图
     */
    public static void restorePitViews(List<MakeDragImageView> mDragViewList, List<IconDrawState> mIconDrawStateList
            , List<IconGroup> groups, String pitId) {
        List<IconDrawState> iconDrawStateListRestore = new ArrayList<IconDrawState>();
        if (groups != null && groups.size() > 0) {
            for (int e = 0; e < groups.size(); e++) {
                for (int j = 0; j < mIconDrawStateList.size(); j++) {
                    if (groups.get(e).getIcons().get(0).getId().equals(mIconDrawStateList.get(j).getIconId().toString())) {
                        iconDrawStateListRestore.add(mIconDrawStateList.get(j));
                    }

                }
            }
        }

        if (mDragViewList != null && mDragViewList.size() > 0) {
            for (int a = 0; a < mDragViewList.size(); a++) {
                if (iconDrawStateListRestore.size() > 0) {
                    for (int b = 0; b < iconDrawStateListRestore.size(); b++) {
                        if (mDragViewList.get(a).getTag().toString().equals(iconDrawStateListRestore.get(b).getIconId().toString())) {
                            // A failure while restoring one view is swallowed, so the remaining
                            // views are still restored.
                            try {
                                MakeDragImageView dragImageView = mDragViewList.get(a);
                                dragImageView.setImageBitmap(iconDrawStateListRestore.get(b).getBitmap());
                                dragImageView.sethScale(iconDrawStateListRestore.get(b).getHScale());
                                dragImageView.setPointX(iconDrawStateListRestore.get(b).getPointX());
                                dragImageView.setPointY(iconDrawStateListRestore.get(b).getPointY());
                                dragImageView.setIndexIcon(iconDrawStateListRestore.get(b).getIndexIcon());
                                dragImageView.setThePit(iconDrawStateListRestore.get(b).getThePit());
                                dragImageView.setImType(iconDrawStateListRestore.get(b).getImType());
                                dragImageView.setRotationAngle(iconDrawStateListRestore.get(b).getRotationAngle());
                                dragImageView.setPitId(iconDrawStateListRestore.get(b).getPitId());
                                dragImageView.setVoicePath(iconDrawStateListRestore.get(b).getVoicePath());
                                dragImageView.setFrozenState(iconDrawStateListRestore.get(b).getFrozenState());
                                dragImageView.setFrozen(iconDrawStateListRestore.get(b).getFrozen());
                                //禁用对勾叉，和编辑边框
                                dragImageView.setDisplayRightWrong(false);
                                dragImageView.setRightOrWrongType(false);
                                dragImageView.setEditState(false);
                                dragImageView.setSelect(false);

                                // The pit bounds go into a new Rect, so later changes to the
                                // view's pit do not alter the saved state's rectangle.
                                Rect rect444 = new Rect();
                                rect444.set(iconDrawStateListRestore.get(b).getPit().left,
                                        iconDrawStateListRestore.get(b).getPit().top, iconDrawStateListRestore.get(b)
                                                .getPit().right, iconDrawStateListRestore.get(b).getPit().bottom);
                                dragImageView.setPit(rect444);
                                dragImageView.postInvalidate();
                                System.out.println("-----重置布局回初始化位置-----");
                            } catch (Exception e) {

                            }
                        }
                    }
                }

            }
        }

    }

    public static List<IconGroup> filterEmbeddedPosition3Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        if (icons.get(i).getIcons().get(0).getEmbeddedPositionType() == 3) {
                            newIconGroups.add(icons.get(i));
                        }

                    }

                }
            }
        }

        return newIconGroups;
    }

    public static boolean hasSingleDragClickRight(List<IconGroup> groups) {
        List<IconGroup> ds = new ArrayList<IconGroup>();
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getIcons() != null && groups.get(i).getIcons().size() > 0) {
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)) {
                        ds.add(groups.get(i));
                    }
                }
            }
        }
        // True only when exactly one group is a drag-click-right group. None, or two or more, give
        // false.
        return ds.size() == 1;
    }

    /***
     * 消失 替换 评分图片 恢复原图片
     *              ：替换评分大图
     */
    public static List<IconSection> resetReplacementImages(List<IconSection> iconSections , String illustrationsId , Context context) {
        for (int r = 0; r < iconSections.size(); r++) {
            if (iconSections.get(r).getViewHolders() != null) {
                if (iconSections.get(r).getViewHolders().size() > 0) {
                    if (iconSections.get(r).getViewHolders() != null) {
                        if (iconSections.get(r).getViewHolders().size() > 0) {
                            // For every holder this clears its selection and hides its mark view.
                            // The section's result and score views are hidden inside the same
                            // loop, so a section with no holders keeps them as they are.
                            for (int t = 0; t < iconSections.get(r).getViewHolders().size(); t++) {
                                iconSections.get(r).getViewHolders().get(t).setSelected(false);
                                iconSections.get(r).getResultView().setVisibility(View.GONE);
                                //得分图片消失
                                iconSections.get(r).getScoreView().setVisibility(View.GONE);
                                iconSections.get(r).getViewHolders().get(t).getMarkView().setVisibility(View.GONE);
                                //替换 对勾叉 图片
                                try {
                                    // The replacement image is loaded for a null or empty
                                    // illustrations id and for any id except exactly "999"; "999"
                                    // skips the load.
                                    if (illustrationsId == null || illustrationsId.length() <= 0
                                            || !illustrationsId.equals("999")) {
                                        if (iconSections.get(r).getViewHolders().get(t).getIconGroup().getIcons().get(0)
                                                .getGraphicFeedReplacement3() != null) {
                                            Glide.with(context)
                                                    .load(iconSections.get(r).getViewHolders()
                                                            .get(t).getIconGroup().getIcons().get(0)
                                                            .getReplacementImage().getSrcPath())
                                                    .into(iconSections.get(r).getViewHolders().get(t).getImageView());
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }
            }
        }

        return iconSections;
    }

    public static List<IconGroup> filterEmbeddedPosition4Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        if (icons.get(i).getIcons().get(0).getEmbeddedPositionType() == 4) {
                            newIconGroups.add(icons.get(i));
                        }

                    }

                }
            }
        }
        return newIconGroups;
    }

    /**
     * 返回手动拖放打分组
     *
     */
    public static List<IconGroup> filterDragManualScoringGroups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragManualScoringIcon)) {
                        newIconGroups.add(icons.get(i));
                    }
                }

            }
        }

        return newIconGroups;
    }

    /***
     * 给语音识别测评添加背景
     */
    public static void setBackgroundForAsr(int viewType, int time, View view) {
        // A view type of 1 uses the "vim" backgrounds and any other value uses the "him" set.
        // Times -1, 0, 1, 2 and 3 each pick one drawable, and any other time leaves the background
        // unchanged.
        if (viewType == 1) {
            if (time == 0) {
                view.setBackgroundResource(R.drawable.asr_artificial_vim);
            } else if (time == 1) {
                view.setBackgroundResource(R.drawable.asr_evaluating_vim);
            } else if (time == 2) {
                view.setBackgroundResource(R.drawable.asr_convert_text_vim3210);
            } else if (time == 3) {
                view.setBackgroundResource(R.drawable.asr_convert_text_vim30);
            } else if (time == -1) {
                view.setBackgroundResource(R.drawable.asr_default_button_vim);
            }
        } else {
            if (time == 0) {
                view.setBackgroundResource(R.drawable.asr_artificial_him);
            } else if (time == 1) {
                view.setBackgroundResource(R.drawable.asr_evaluating_him);
            } else if (time == 2) {
                view.setBackgroundResource(R.drawable.asr_convert_text_him3210);
            } else if (time == 3) {
                view.setBackgroundResource(R.drawable.asr_convert_text_him30);
            } else if (time == -1) {
                view.setBackgroundResource(R.drawable.asr_default_button_him);
            }
        }
    }

    public static List<IconGroup> filterEmbeddedPosition5Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        if (icons.get(i).getIcons().get(0).getEmbeddedPositionType() == 5) {
                            newIconGroups.add(icons.get(i));
                        }
                    }
                }
            }
        }
        return newIconGroups;
    }

    /**
     * 返回MP3组
     *
     */
    public static List<IconGroup> filterMp3Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.Mp3Icon)) {
                        newIconGroups.add(icons.get(i));
                    }
                }

            }
        }

        return newIconGroups;
    }

    /***
     * 设置 点聚焦图片
     */
    public static void setPointFeedImage(ImageView imageView, int count) {
        // Counts 1 to 8 show the matching image. Zero, negatives and anything above 8 hide the
        // view with GONE, so it takes no layout space.
        if (count == 1) {
            imageView.setImageResource(R.drawable.point_feed_im11);
            imageView.setVisibility(View.VISIBLE);
        } else if (count == 2) {
            imageView.setImageResource(R.drawable.point_feed_im22);
            imageView.setVisibility(View.VISIBLE);
        } else if (count == 3) {
            imageView.setImageResource(R.drawable.point_feed_im33);
            imageView.setVisibility(View.VISIBLE);
        } else if (count == 4) {
            imageView.setImageResource(R.drawable.point_feed_im44);
            imageView.setVisibility(View.VISIBLE);
        } else if (count == 5) {
            imageView.setImageResource(R.drawable.point_feed_im55);
            imageView.setVisibility(View.VISIBLE);
        } else if (count == 6) {
            imageView.setImageResource(R.drawable.point_feed_im66);
            imageView.setVisibility(View.VISIBLE);
        } else if (count == 7) {
            imageView.setImageResource(R.drawable.point_feed_im77);
            imageView.setVisibility(View.VISIBLE);
        } else if (count == 8) {
            imageView.setImageResource(R.drawable.point_feed_im88);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static List<IconGroup> filterEmbeddedPosition6Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        if (icons.get(i).getIcons().get(0).getEmbeddedPositionType() == 6) {
                            newIconGroups.add(icons.get(i));
                        }
                    }
                }
            }
        }

        return newIconGroups;
    }

    /***
     * 从 全部选择框中查找 与视图对应的 选项
     */
    public static IconViewHolder findChoiceByViewId(List<IconSection> mIconSectionList, String sectionName, View imageView) {
        // Sections are matched by group id against the name. The first holder whose image view
        // equals the given view is returned, searching further sections with the same id if
        // needed. Null is returned when nothing matches.
        for (int e = 0; e < mIconSectionList.size(); e++) {
            if (mIconSectionList.get(e).getIconGroup().getId().equals(sectionName)) {
                if (mIconSectionList.get(e).getViewHolders() != null) {
                    if (mIconSectionList.get(e).getViewHolders().size() > 0) {
                        for (int i = 0; i < mIconSectionList.get(e).getViewHolders().size(); i++) {
                            if (mIconSectionList.get(e).getViewHolders().get(i).getImageView().equals(imageView)) {
                                return mIconSectionList.get(e).getViewHolders().get(i);
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /***
     * 找到 所有按钮 并 改变按钮状态
     */
    public static List<IconHolder> markViewsContainingId(List<IconHolder> mIconHolderList, String id) {
        for (int e = 0; e < mIconHolderList.size(); e++) {
            // The match is by substring: an id of "112" selects groups with ids "12", "1" and
            // "112", and a group whose id is empty matches any id. Holders that don't match keep
            // their current state, so nothing is deselected here.
            if (id.contains(mIconHolderList.get(e).getIconGroup().getId())) {
                mIconHolderList.get(e).setSelected(true);
            }
        }
        return mIconHolderList;
    }

    public static List<IconGroup> filterEmbeddedPosition7Groups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        if (icons.get(i).getIcons().get(0).getEmbeddedPositionType() == 7) {
                            newIconGroups.add(icons.get(i));
                        }
                    }
                }
            }
        }

        return newIconGroups;
    }

    /**
     * 提交成功按钮
     *
     */
    public static List<IconGroup> filterOkGroups(List<IconGroup> icons) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    if (icons.get(i).getIcons().get(0).getIconType().equals(IconType.OkIcon)) {
                        newIconGroups.add(icons.get(i));
                    }
                }

            }
        }
        return newIconGroups;
    }

    /**
     * Every holder is deselected and its mark view hidden, whatever its previous state.
     */
    public static List<IconHolder> resetPitViews(List<IconHolder> mIconHolderList, Context context) {
        for (int o = 0; o < mIconHolderList.size(); o++) {
            // Glide reloads the group's first icon image, then loads 0 into the same view. The
            // later request for a target replaces the earlier one.
            Glide.with(context)
                    .load(mIconHolderList.get(o).getIconGroup().getIcons().get(0).getSrcPath())
                    .into(mIconHolderList.get(o).getImageView());
            mIconHolderList.get(o).setSelected(false);
            ImageView imageView100 = mIconHolderList.get(o).getImageView();
            mIconHolderList.get(o).getMarkView().setVisibility(View.GONE);
            Glide.with(context).load(0).into(imageView100);
        }

        return mIconHolderList;
    }

    /***
     * 判断 填空题 按照栏位 找到图标
     */

    public static  List<IconGroup> filterDragIconsByGroupType(List<IconGroup> mGroupsList
            , int feedLabelNumber) {
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (mGroupsList != null && mGroupsList.size() > 0) {
            for (int i = 0; i < mGroupsList.size(); i++) {
                System.out.println("-------getDragIcon-------" + mGroupsList.get(i).getIcons().get(0).getGroupIconType());
                if (mGroupsList.get(i).getIcons() != null && mGroupsList.get(i).getIcons().size() > 0) {
                    if (mGroupsList.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon)) {
                        // Keeps drag-icon groups whose first icon's group icon type equals the
                        // given label number.
                        if (mGroupsList.get(i).getIcons().get(0).getGroupIconType() == feedLabelNumber) {
                            newIconGroups.add(mGroupsList.get(i));
                        }
                    }
                }
            }
        }
        return newIconGroups;
    }


    /***
     * 前四个只保留答案图标，其余全部保留；保留的图标都去掉背景遮罩
     */

    public static  List<Icon> filterFlopAnswerIcons(List<Icon> mIconListFourAnswers) {
        List<Icon> newIconList  =  new ArrayList<Icon>();
        // Icons at indexes 0 to 3 are kept only when they are marked as flop answers. Every icon
        // from index 4 on is kept. For six icons with answers at indexes 1 and 3, the result holds
        // the icons at 1, 3, 4 and 5. The background mask is cleared on the kept icons themselves,
        // so the caller's icons change too.
        for (int i = 0; i < mIconListFourAnswers.size(); i++) {
            if (i < 4) {
                if (mIconListFourAnswers.get(i).getDragFlopAnswer()) {
                    mIconListFourAnswers.get(i).setBackgroundMask(false);
                    newIconList.add(mIconListFourAnswers.get(i));
                }
            } else {
                mIconListFourAnswers.get(i).setBackgroundMask(false);
                newIconList.add(mIconListFourAnswers.get(i));
            }
        }
        return newIconList;
    }

    /**
     * Hides every section's result and score views and deselects its holders.
     */
    public static  List<IconSection> hideAllPitViews(List<IconSection> mIconSectionList) {
        for (int y = 0; y < mIconSectionList.size(); y++) {
            mIconSectionList.get(y).getResultView().setVisibility(View.GONE);
            mIconSectionList.get(y).getScoreView().setVisibility(View.GONE);
            // Section selection is cleared inside the holder loop, so a section with no holders
            // keeps its selected flag. Its result and score views are hidden either way.
            for (int e = 0; e < mIconSectionList.get(y).getViewHolders().size(); e++) {
                mIconSectionList.get(y).getViewHolders().get(e).setSelected(false);
                mIconSectionList.get(y).setSelected(false);
            }
        }
        return mIconSectionList;
    }

}
