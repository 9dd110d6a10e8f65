/*
 * Static helpers for a gopher-style drag and answer game screen: they pick icon groups out of a
 * scene by the type of each group's first icon, read or flip selection and pit-entry state on
 * lists passed in, map small integer codes to drawables, colours, sizes and sounds, and check a
 * learner's answers against configured ones. The class holds no state, so all data flows through
 * arguments and return values. The filter methods build and return new lists. The set, clear,
 * toggle, bind and reset methods change the objects they are given and hand back the same list so
 * calls can be chained. hideAllPitViews and resetReplacementImages act on each section's image
 * view and root view, which bindImageViews and bindViews attach by matching view tags to group
 * ids.
 */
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
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import android.graphics.Color;
import android.widget.TextView;
import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;

/**
 * Has no fields, so calls do not depend on one another except through the objects the caller
 * passes in and gets back.
 */
public class FlyGopherUtils  {
    /**
     * 返回点击提交按钮组
     *
     */
    public static List<IconGroup> filterClickSubmitGroups(List<IconGroup> icons) {
        // A group is classified only by its first icon, and groups whose icon list is null or
        // empty are skipped. The result is always a new list, empty for null or empty input, and
        // gives the same groups as filterGroupsByIconType with IconType.ClickSubmitIcon.
        List<IconGroup> newIconGroups = new ArrayList<IconGroup>();
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i).getIcons() != null && icons.get(i).getIcons().size() > 0) {
                    // The first icon's type must be non-null here, because equals is called on it.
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
        // General form of the single-type filters in this class: input order is kept and each
        // matching group object is shared with the input list, not copied.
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
        // Counts up to 3, including zero and negative values, play the first clip; 4 to 6 the
        // second; 7 to 9 the third. For example, count 5 plays play_anim_voice_mp32. Above 9 no
        // branch runs, so nothing plays and any clip already running is not stopped.
        if (count <= 3) {
            // Stopping first ends the current clip so the new one does not start on top of it.
            mAudioPlayer.stop();
            mAudioPlayer.playResource(R.raw.play_anim_voice_mp31, 1.0f, null, false);
        } else if (count > 3 && count <= 6) {
            mAudioPlayer.stop();
            mAudioPlayer.playResource(R.raw.play_anim_voice_mp32, 1.0f, null, false);
        } else if (count > 6 && count <= 9) {
            mAudioPlayer.stop();
            mAudioPlayer.playResource(R.raw.play_anim_voice_mp33, 1.0f, null, false);
        }

    }
    public static List<IconGroup> filterEmbeddedPosition0Groups(List<IconGroup> icons) {
        // The position filters for values 0 to 7 differ only in the number compared: a group is
        // kept when its first icon is a DragEmbeddedIcon and its embedded position type equals
        // that number.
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
    public static boolean hasNonSseLayoutAt(List<FlyGopherPitDatas> flyGopherPitDatas, int pitIndex) {
        // pitIndex must be a valid index into the list, since get throws otherwise before any
        // check runs.
        FlyGopherPitDatas flyGopherPitData = flyGopherPitDatas.get(pitIndex);
        if (flyGopherPitData.getFlyGopherLayoutViewsDbs() != null && flyGopherPitData.getFlyGopherLayoutViewsDbs().size() > 0) {
            for (int layoutIndex = 0; layoutIndex < flyGopherPitData.getFlyGopherLayoutViewsDbs().size(); layoutIndex++) {
                // Returns on the first layout view not marked in-SSE; a pit with a null or empty
                // layout list gives false. hasInSseLayoutView is the opposite test, run over every
                // pit at once.
                if (!flyGopherPitData.getFlyGopherLayoutViewsDbs().get(layoutIndex).isInSse()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<DragPitDatas> setPitEntryIdAt(List<DragPitDatas> pitDatas, int pitIndex, String iconId) {
        // Changes the pit object in place; the returned list is the same instance that was passed
        // in.
        pitDatas.get(pitIndex).setPitEntryId(iconId);
        return pitDatas;
    }

    /***
     * 查找DragEmbeddedIconB 序号的结果
     * @param iconGroup 要查找的组
     */
    public static List<Icon> filterDragEmbeddedBIcons(IconGroup iconGroup) {
        // Unlike the group filters, this scans every icon of the group, not just the first, and
        // keeps those of type DragEmbeddedIconB in their original order. Null icon entries are
        // skipped, but the group's icon list itself must be non-null.
        List<Icon> iconBList = new ArrayList<Icon>();

        if (iconGroup != null) {
            if (iconGroup.getIcons().size() > 0) {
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

    public static boolean hasInSseLayoutView(List<FlyGopherPitDatas> fgPitDatas) {
        if (fgPitDatas != null) {
            if (fgPitDatas.size() > 0) {
                // Returns true as soon as any layout view of any pit is in-SSE; a null list, no
                // pits, or pits with null or empty layout lists all give false.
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
        // Clears only the first pit whose entry id equals baseIconId, because of the break, so a
        // second pit holding the same id keeps it. The list must be non-null.
        for (int i = 0; i < mDragPitDataList.size(); i++) {
            if (mDragPitDataList.get(i).getPitEntryId() != null) {
                if (mDragPitDataList.get(i).getPitEntryId().equals(baseIconId)) {
                    // The "-" marker is the same one matchPitIdsAndClear writes; since
                    // hasPitEntryForGroupType counts only entries longer than two characters, a
                    // pit holding "-" reads as empty there.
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

    public static boolean hasSelectedChoice(List<SingleChoiceViewDatas> linearLayoutSelected) {
        // True if at least one choice is selected; null or empty input gives false.
        if (linearLayoutSelected != null && linearLayoutSelected.size() > 0) {
            for (int i = 0; i < linearLayoutSelected.size(); i++) {
                if (linearLayoutSelected.get(i).getSelect()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches on the pit's own id, not on the icon id stored in it, and clears every pit whose id
     * appears in matchedIds, with no early exit. A duplicate id in matchedIds just writes the
     * marker again. Pits with a null id are skipped.
     */
    public static List<DragPitDatas> matchPitIdsAndClear(List<DragPitDatas> pitDatas, List<String> matchedIds) {
        if (pitDatas != null && pitDatas.size() > 0) {
            for (int q = 0; q < pitDatas.size(); q++) {
                if (matchedIds != null && matchedIds.size() > 0) {
                    for (int w = 0; w < matchedIds.size(); w++) {
                        if (pitDatas.get(q).getId() != null && pitDatas.get(q).getId().equals(matchedIds.get(w))) {
                            // Logs once per pit and id that match.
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
        // Flips the flag on every entry whose content view equals the given view, and leaves all
        // other entries as they were, so several choices can be selected at the same time. For
        // example, an entry that was selected becomes unselected on the next call with the same
        // view.
        if (linearLayoutSelected != null && linearLayoutSelected.size() > 0) {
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
        // First pass: collect the saved draw states whose path string equals the first icon id of
        // any given group. Each group needs a non-empty icon list, and the state list must be
        // non-null whenever groups is non-empty.
        List<IconDrawState> iconDrawStateListRestore = new ArrayList<IconDrawState>();
        if (groups != null && groups.size() > 0) {
            for (int e = 0; e < groups.size(); e++) {
                for (int j = 0; j < mIconDrawStateList.size(); j++) {
                    // A state whose path matches icon ids of two groups is collected twice, so the
                    // second pass then applies it twice to the same view.
                    if (groups.get(e).getIcons().get(0).getId().equals(mIconDrawStateList.get(j).getPath().toString())) {
                        iconDrawStateListRestore.add(mIconDrawStateList.get(j));
                    }

                }
            }
        }

        // Second pass: each drag view whose tag string equals a collected state's path gets that
        // state's fields copied back onto it, and is then drawn as not selected, not being edited
        // and without the right or wrong mark. Each view's tag must be non-null.
        if (mDragViewList != null && mDragViewList.size() > 0) {
            for (int a = 0; a < mDragViewList.size(); a++) {
                if (iconDrawStateListRestore.size() > 0) {
                    for (int b = 0; b < iconDrawStateListRestore.size(); b++) {
                        if (mDragViewList.get(a).getTag().toString().equals(iconDrawStateListRestore.get(b).getPath().toString())) {
                            // Any exception while one view is restored is ignored, so that view
                            // may be left partly updated while the loop moves on to the rest.
                            try {
                                MakeDragImageView dragImageView = mDragViewList.get(a);
                                dragImageView.setImageBitmap(iconDrawStateListRestore.get(b).getBitmap());
                                dragImageView.sethScale(iconDrawStateListRestore.get(b).getZoom());
                                dragImageView.setPointX(iconDrawStateListRestore.get(b).getWidth());
                                dragImageView.setPointY(iconDrawStateListRestore.get(b).getHeight());
                                dragImageView.setIndexIcon(iconDrawStateListRestore.get(b).getRadius());
                                dragImageView.setThePit(iconDrawStateListRestore.get(b).isEnabled());
                                dragImageView.setImType(iconDrawStateListRestore.get(b).getCount());
                                dragImageView.setRotationAngle(iconDrawStateListRestore.get(b).getRatio());
                                dragImageView.setPitId(iconDrawStateListRestore.get(b).getTitle());
                                dragImageView.setVoicePath(iconDrawStateListRestore.get(b).getSubtitle());
                                dragImageView.setFrozenState(iconDrawStateListRestore.get(b).isLocked());
                                dragImageView.setFrozen(iconDrawStateListRestore.get(b).isHovered());
                                //禁用对勾叉，和编辑边框
                                dragImageView.setDisplayRightWrong(false);
                                dragImageView.setRightOrWrongType(false);
                                dragImageView.setEditState(false);
                                dragImageView.setSelect(false);

                                // A new Rect is filled from the four edges of the stored bounds,
                                // so the view is given its own Rect and not the stored object.
                                Rect rect444 = new Rect();
                                rect444.set(iconDrawStateListRestore.get(b).getBounds().left,
                                        iconDrawStateListRestore.get(b).getBounds().top, iconDrawStateListRestore.get(b)
                                                .getBounds().right, iconDrawStateListRestore.get(b).getBounds().bottom);
                                dragImageView.setPit(rect444);
                                // postInvalidate schedules a redraw and, unlike invalidate, may be
                                // called from a thread other than the UI thread.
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
        // True only when exactly one group has a DragClickRightIcon first icon; zero matches or
        // two or more give false.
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
        return ds.size() == 1;
    }

    /***
     * 消失 替换 评分图片 恢复原图片
     *              ：替换评分大图
     */
    public static List<IconSection> resetReplacementImages(List<IconSection> iconSections , String illustrationsId , Context context) {
        // For every section with at least one item, each item is deselected and its overlay image
        // hidden, and the section's image view and root view are hidden. Sections with a null or
        // empty item list are skipped, so their views keep their current visibility. The list must
        // be non-null, and the image and root views must be bound first.
        for (int r = 0; r < iconSections.size(); r++) {
            if (iconSections.get(r).getItems() != null) {
                if (iconSections.get(r).getItems().size() > 0) {
                    if (iconSections.get(r).getItems() != null) {
                        if (iconSections.get(r).getItems().size() > 0) {
                            for (int t = 0; t < iconSections.get(r).getItems().size(); t++) {
                                iconSections.get(r).getItems().get(t).setSelected(false);
                                iconSections.get(r).getImageView().setVisibility(View.GONE);
                                //得分图片消失
                                iconSections.get(r).getRootView().setVisibility(View.GONE);
                                iconSections.get(r).getItems().get(t).getOverlayImage().setVisibility(View.GONE);
                                //替换 对勾叉 图片
                                try {
                                    // The condition passes for any id other than exactly "999",
                                    // including null and empty ones; for example "12" goes on to
                                    // reload the image and "999" leaves it alone.
                                    if (illustrationsId == null || illustrationsId.length() <= 0
                                            || !illustrationsId.equals("999")) {
                                        // The check reads getGraphicFeedReplacement3, while the
                                        // path loaded below comes from getReplacementImage of the
                                        // same first icon.
                                        if (iconSections.get(r).getItems().get(t).getIconGroup().getIcons().get(0)
                                                .getGraphicFeedReplacement3() != null) {
                                            // Any exception while the load is set up is ignored
                                            // for that item, and the loop goes on to the next.
                                            Glide.with(context)
                                                    .load(iconSections.get(r).getItems()
                                                            .get(t).getIconGroup().getIcons().get(0)
                                                            .getReplacementImage().getSrcPath())
                                                    .into(iconSections.get(r).getItems().get(t).getImageView());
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
        // Same rule as the other single-type filters, for DragManualScoringIcon.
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
        // viewType 1 selects the set of drawables with the vim suffix and any other value the set
        // with the him suffix. time takes -1, 0, 1, 2 or 3; for example viewType 2 with time 3
        // sets asr_convert_text_him30. Any other time value leaves the background unchanged.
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
        // Same rule as the other single-type filters, for Mp3Icon.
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
        // Counts 1 to 8 each set their own drawable and show the view. For example, count 3 shows
        // point_feed_im33.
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
            // Every other count, including 0, 9 and negative values, hides the view without
            // changing the image it holds.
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
        // Looks only in sections whose group id equals sectionName and returns the first item
        // whose image view equals the given view. If the first section with that id has no match,
        // the search continues into later sections with the same id. Returns null when nothing
        // matches.
        for (int e = 0; e < mIconSectionList.size(); e++) {
            if (mIconSectionList.get(e).getIconGroup().getId().equals(sectionName)) {
                if (mIconSectionList.get(e).getItems() != null) {
                    if (mIconSectionList.get(e).getItems().size() > 0) {
                        for (int i = 0; i < mIconSectionList.get(e).getItems().size(); i++) {
                            if (mIconSectionList.get(e).getItems().get(i).getImageView().equals(imageView)) {
                                return mIconSectionList.get(e).getItems().get(i);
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
            // The test is substring containment of the group id in id, not equality; for example
            // id "12,15" marks holders whose group ids are "12" or "15" but also "1", "2" or "5".
            // Holders are only ever set to selected here, never cleared.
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
        // Same rule as the other single-type filters, for OkIcon.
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

    public static List<IconHolder> resetPitViews(List<IconHolder> mIconHolderList, Context context) {
        for (int o = 0; o < mIconHolderList.size(); o++) {
            // Starts loading the first icon's image into the holder's view; the load of 0 further
            // down targets the same view.
            Glide.with(context)
                    .load(mIconHolderList.get(o).getIconGroup().getIcons().get(0).getSrcPath())
                    .into(mIconHolderList.get(o).getIcon());
            mIconHolderList.get(o).setSelected(false);
            ImageView imageView100 = mIconHolderList.get(o).getIcon();
            mIconHolderList.get(o).getBadge().setVisibility(View.GONE);
            // Glide cancels an earlier request on a target when a new one is started into it, so
            // this request replaces the one started above for the same view.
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
                // Reads each group's icon list before the null check below, so every group's icon
                // list must be non-null here.
                System.out.println("-------getDragIcon-------" + (mGroupsList.get(i).getIcons().isEmpty() ? null : mGroupsList.get(i).getIcons().get(0).getGroupIconType()));
                if (mGroupsList.get(i).getIcons() != null && mGroupsList.get(i).getIcons().size() > 0) {
                    if (mGroupsList.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon)) {
                        // Keeps DragIcon groups whose group icon type equals feedLabelNumber; for
                        // example 3 keeps only DragIcon groups of group type 3.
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
        // The first four positions keep only icons flagged as drag flop answers; from position
        // four on, every icon is kept. For example, six icons flagged true, false, false, true,
        // false, false give back positions 0, 3, 4 and 5 in that order. The list must be non-null.
        List<Icon> newIconList  =  new ArrayList<Icon>();
        for (int i = 0; i < mIconListFourAnswers.size(); i++) {
            if (i < 4) {
                if (mIconListFourAnswers.get(i).getDragFlopAnswer()) {
                    // Kept icons have their background mask turned off on the original objects, so
                    // the input list sees the change too.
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

    public static  List<IconSection> hideAllPitViews(List<IconSection> mIconSectionList) {
        // The list must be non-null, each section's image view and root view must be bound, and
        // each section's item list must be non-null.
        for (int y = 0; y < mIconSectionList.size(); y++) {
            mIconSectionList.get(y).getImageView().setVisibility(View.GONE);
            mIconSectionList.get(y).getRootView().setVisibility(View.GONE);
            for (int e = 0; e < mIconSectionList.get(y).getItems().size(); e++) {
                mIconSectionList.get(y).getItems().get(e).setSelected(false);
                // The loaded flag is cleared inside the item loop, so a section with no items
                // keeps its loaded flag, which isSelectedCountBelow later counts.
                mIconSectionList.get(y).setLoaded(false);
            }
        }
        return mIconSectionList;
    }

	public static void setScrollBottomBackground(View vj_task_scroll_one_bottom2, int yellowPosition) {
		// Positions 0 to 9 each set their own scroll_bottom drawable and show the view; for
		// example 4 sets scroll_bottom4.
		if (yellowPosition == 0) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom0);
		} else if (yellowPosition == 1) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom1);
		} else if (yellowPosition == 2) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom2);
		} else if (yellowPosition == 3) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom3);
		} else if (yellowPosition == 4) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom4);
		} else if (yellowPosition == 5) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom5);
		} else if (yellowPosition == 6) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom6);
		} else if (yellowPosition == 7) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom7);
		} else if (yellowPosition == 8) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom8);
		}
		else if (yellowPosition == 9) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom9);
		}
		else if (yellowPosition == -1) {
			// -1 and every other value hide the view and leave its background as it was.
			vj_task_scroll_one_bottom2.setVisibility(View.GONE);
		} else {
			vj_task_scroll_one_bottom2.setVisibility(View.GONE);
		}

	}

	/**
	 * An entry counts only if its uuid is non-null, non-empty and equal to the argument's uuid,
	 * and its nested record has the same group and group index as the argument. An entry with the
	 * same uuid but a different group or index does not stop the scan.
	 */
	public static boolean hasMatchingFlyGopherSelected(List<FlyGophersSelectedDatas> datas, FlyGophersSelectedDB slggSelectedsDB) {
		boolean isSelect = false;
		if (datas != null && datas.size() > 0) {
			for (int j = 0; j < datas.size(); j++) {
				if (datas.get(j).getUuid() != null && datas.get(j).getUuid().length() > 0 && datas.get(j).getUuid().equals(slggSelectedsDB.getUuid())) {
					try {
						// Any exception here, for example a null nested record, ends the scan at
						// once with false, even if a later entry would have matched.
						if (datas.get(j).getFlyGophersSelecteErrdDB().getWhichGroup() == slggSelectedsDB.getWhichGroup() && datas.get(j).getFlyGophersSelecteErrdDB().getGroupIndex() == slggSelectedsDB.getGroupIndex()) {
							isSelect = true;
							break;
						}
					} catch (Exception e) {
						isSelect = false;
						break;
					}

				}
			}

		}
		return isSelect;
	}

	/**
	 * The three tests are joined with short-circuit &&, so get(0) is reached only for non-empty
	 * icon lists.
	 */
	public static List<IconGroup> filterFlyGopherPitGroups(List<IconGroup> iconGroups) {

		List<IconGroup> flyGopherPitLists = new ArrayList<>();
		if (iconGroups != null && iconGroups.size() > 0) {
			for (int i = 0; i < iconGroups.size(); i++) {
				if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
					flyGopherPitLists.add(iconGroups.get(i));
				}
			}
		}
		return flyGopherPitLists;
	}

	/**
	 * Every holder must have a group with a non-empty icon list, since the first icon's type is
	 * read for each one. The result is true exactly when at least one holder of that type is
	 * selected.
	 */
	public static boolean hasSelectedHolderOfType(List<IconHolder> iconHolders, IconType iconType) {
		boolean has = false;
		List<IconHolder> holders = new ArrayList<>();
		for (int i = 0; i < iconHolders.size(); i++) {
			if (iconHolders.get(i).getIconGroup().getIcons().get(0).getIconType().equals(iconType)) {
				holders.add(iconHolders.get(i));
			}
		}
		if (holders != null && holders.size() > 0) {
			for (int i = 0; i < holders.size(); i++) {
				if (holders.get(i).isSelected()) {
					has = true;
					break;
				}
			}
		}
		return has;
	}

	/**
	 * Positions 0 to 9 each set their own lamp_bottom_right drawable and show the view; -1 and
	 * every other value hide it and leave the background as it was.
	 */
	public static void setLampBottomRightBackground(View vj_task_lamp_two_bottom2, int orangePosition) {
		if (orangePosition == 0) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right0);
		} else if (orangePosition == 1) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right1);
		} else if (orangePosition == 2) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right2);
		} else if (orangePosition == 3) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right3);
		} else if (orangePosition == 4) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right4);
		} else if (orangePosition == 5) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right5);
		} else if (orangePosition == 6) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right6);
		} else if (orangePosition == 7) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right7);

		} else if (orangePosition == 8) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right8);

		}
		else if (orangePosition == 9) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right9);

		}
		else if (orangePosition == -1) {
			vj_task_lamp_two_bottom2.setVisibility(View.GONE);
		} else {
			vj_task_lamp_two_bottom2.setVisibility(View.GONE);
		}

	}

	/**
	 * Same matching rule as hasMatchingFlyGopherSelected, but against the ASR nested record that
	 * getFlyAsrScore also reads.
	 */
	public static boolean hasMatchingFlyAsrSelected(List<FlyGophersSelectedDatas> flyGophersSelectedDatas, FlyGophersSelectedDB slggSelectedsDB) {
		boolean isSelect = false;
		if (flyGophersSelectedDatas != null && flyGophersSelectedDatas.size() > 0) {
			for (int j = 0; j < flyGophersSelectedDatas.size(); j++) {
				if (flyGophersSelectedDatas.get(j).getUuid() != null && flyGophersSelectedDatas.get(j).getUuid().length() > 0 && flyGophersSelectedDatas.get(j).getUuid().equals(slggSelectedsDB.getUuid())) {
					try {
						// Any exception, for example a null ASR record, ends the scan with false,
						// even if a later entry would match.
						if (flyGophersSelectedDatas.get(j).getFlyAsrGophersSelecteErrdDB().getWhichGroup() == slggSelectedsDB.getWhichGroup() && flyGophersSelectedDatas.get(j).getFlyAsrGophersSelecteErrdDB().getGroupIndex() == slggSelectedsDB.getGroupIndex()) {
							isSelect = true;
							break;
						}
					} catch (Exception e) {
						isSelect = false;
						break;
					}

				}
			}

		}
		return isSelect;
	}

	/**
	 * The uuid test is substring containment in the group's corresponding-pits string. Groups
	 * whose item count has reached zero, for example through decrementGroupItemCount, are left
	 * out.
	 */
	public static List<IconGroup> filterGroupsByCorrespondingPit(List<IconGroup> iconGroups, String uuid) {
		List<IconGroup> iconGroupList = new ArrayList<>();
		if (iconGroups != null && iconGroups.size() > 0) {
			for (int i = 0; i < iconGroups.size(); i++) {
				if (iconGroups.get(i).getCorrespondingFlyGopherPits() != null && iconGroups.get(i).getCorrespondingFlyGopherPits().length() > 0 && iconGroups.get(i).getCorrespondingFlyGopherPits().contains(uuid) && iconGroups.get(i).getNumberOfItems() > 0) {
					iconGroupList.add(iconGroups.get(i));
				}
			}
		}
		return iconGroupList;
	}

	/**
	 * Counts sections whose loaded flag is set, not selected ones, and returns true when that
	 * count is strictly below answersLength. For example, 3 loaded with answersLength 4 gives
	 * true, and 4 loaded gives false.
	 */
	public static boolean isSelectedCountBelow(int answersLength, List<IconSection> itemHolders) {
		boolean isAnswerLoadLessThenLength = false;
		int loadAnswerLength = 0;
		for (int i = 0; i < itemHolders.size(); i++) {
			if (itemHolders.get(i).isLoaded()) {
				loadAnswerLength ++;
			}
		}

		if (loadAnswerLength < answersLength) {
			isAnswerLoadLessThenLength = true;
		}
		return isAnswerLoadLessThenLength;
	}

	/**
	 * The list must be non-null, because a null list skips the scan and then fails on add.
	 */
	public static List<Integer> addIfAbsent(List<Integer> listStr, int answerGroupId) {
		boolean isNoSame = false;
		if (listStr != null && listStr.size() > 0) {
			for (int i = 0; i < listStr.size(); i++) {
				// The Integer from the list is unboxed against the int argument, so values are
				// compared, not references.
				if (listStr.get(i) == answerGroupId) {
					isNoSame = true;
				}
			}
		}
		// For example [3, 5] stays as it is for 5 and becomes [3, 5, 7] for 7; the same list is
		// changed and returned.
		if (isNoSame) {
			// 相同则不添加
		} else {
			listStr.add(answerGroupId);
		}
		return listStr;
	}

	/**
	 * Same rule as the other single-type filters, for DragASRIcon.
	 */
	public static List<IconGroup> filterDragAsrGroups(List<IconGroup> iconGroups) {

		List<IconGroup> flyAsrLists = new ArrayList<>();
		if (iconGroups != null && iconGroups.size() > 0) {
			for (int i = 0; i < iconGroups.size(); i++) {
				if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragASRIcon)) {
					flyAsrLists.add(iconGroups.get(i));
				}
			}
		}
		return flyAsrLists;
	}

	public static boolean isLayoutViewSelected(List<FlyGopherPitDatas> holders, int pos, int index) {

		boolean isSelect = false;
		// index 0 to 5 chooses the pit and pos is compared with each layout view's id, not its
		// position in the list. The result is the selected flag of the first layout view with that
		// id; no such view, or an index outside 0 to 5, gives false. holders must have more than
		// index entries.
		if (index == 0) {
			if (holders.get(0).getFlyGopherLayoutViewsDbs() != null && holders.get(0).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(0).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(0).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(0).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 1) {
			if (holders.get(1).getFlyGopherLayoutViewsDbs() != null && holders.get(1).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(1).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(1).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(1).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 2) {
			if (holders.get(2).getFlyGopherLayoutViewsDbs() != null && holders.get(2).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(2).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(2).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(2).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 3) {
			if (holders.get(3).getFlyGopherLayoutViewsDbs() != null && holders.get(3).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(3).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(3).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(3).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 4) {
			if (holders.get(4).getFlyGopherLayoutViewsDbs() != null && holders.get(4).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(4).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(4).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(4).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 5) {
			if (holders.get(5).getFlyGopherLayoutViewsDbs() != null && holders.get(5).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(5).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(5).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(5).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		}
		return isSelect;
	}

	public static boolean hasUnmatchedDragViewWithPit(List<MakeDragImageView> dragImageViews, List<IconGroup> groups,
													  int pitIconType) {
		boolean hasUnmatched = false;
		// Groups of the given pit icon type are split into pit groups, with DragIcon first icons,
		// and drag-thing groups, with DragThingIcon first icons. Each group needs a non-empty icon
		// list.
		List<IconGroup> pitGroups = new ArrayList<>();
		List<IconGroup> dragGroups = new ArrayList<>();
		List<MakeDragImageView> unMatchedDragImageViews = new ArrayList<>();
		if (groups != null && groups.size() > 0) {
			for (int i = 0; i < groups.size(); i++) {
				if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && groups.get(i)
						.getIcons().get(0).getGroupIconType() == pitIconType) {
					pitGroups.add(groups.get(i));
				}
				if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)
						&& groups.get(i).getIcons()
						.get(0).getGroupIconType() == pitIconType) {
					dragGroups.add(groups.get(i));
				}
			}
		}
		// A view counts as matched when its tag equals the first icon id of any drag-thing group.
		// Each view's tag must be non-null when there is at least one drag-thing group.
		for (int j = 0; j < dragImageViews.size(); j++) {
			boolean isSame = false;
			for (int m = 0; m < dragGroups.size(); m++) {
				if (dragImageViews.get(j).getTag().equals(dragGroups.get(m).getIcons().get(0).getId())) {
					isSame = true;
				}
			}
			if (!isSame) {
				unMatchedDragImageViews.add(dragImageViews.get(j));
			}
		}
		// Returns true if any unmatched view's pit id equals a pit group's first icon id, that is,
		// a view not among this type's drag things sits in one of this type's pits. The break
		// leaves only the inner loop, but the outer loop cannot turn the result false again.
		if (unMatchedDragImageViews != null && unMatchedDragImageViews.size() > 0) {
			for (int j = 0; j < unMatchedDragImageViews.size(); j++) {
				for (int k = 0; k < pitGroups.size(); k++) {
					if (unMatchedDragImageViews.get(j).getPitId() != null && unMatchedDragImageViews.get(j).getPitId().length() > 0 && unMatchedDragImageViews.get(j).getPitId().equals(pitGroups.get(k).getIcons().get(0).getId())) {
						hasUnmatched = true;
						break;
					}
				}
			}
		}
		return hasUnmatched;
	}

	public static List<IconGroup> decrementGroupItemCount(List<IconGroup> utimeGroups, String id) {
		// Builds a new list holding the same group objects. Every group whose id equals id has its
		// item count lowered by one in place, so the caller's original list sees the change too.
		List<IconGroup> utimeGroupList = new ArrayList<>();
		if (utimeGroups != null && utimeGroups.size() > 0) {
			for (int i = 0; i < utimeGroups.size(); i++) {
				if (utimeGroups.get(i).getId().equals(id)) {
					IconGroup group = utimeGroups.get(i);
					// No lower limit: a count of 2 becomes 1, and a count of 0 becomes -1.
					// filterGroupsByCorrespondingPit drops groups whose count is zero or less.
					group.setNumberOfItems(group.getNumberOfItems() - 1);
					utimeGroupList.add(group);
				} else {
					utimeGroupList.add(utimeGroups.get(i));
				}
			}
		}
		return utimeGroupList;
	}

	public static int getPitSpeed(IconGroup selectIcon, int speedType) {
		int speed = 0;
		// speedType 0 to 4 read speed fields 1 to 5 of the first icon; for example speedType 3
		// reads getObjectPitSpeed4.
		if (speedType == 0) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed1();
		} else if (speedType == 1) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed2();
		} else if (speedType == 2) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed3();
		} else if (speedType == 3) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed4();
		} else if (speedType == 4) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed5();
		} else {
			// Any other speedType, for example 7 or -1, reads getObjectPitSpeed2, the same value
			// as speedType 1.
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed2();
		}
		return speed;
	}

	public static int getFlyAsrScore(List<FlyGophersSelectedDatas> flyGophersSelected, String gUUID) {
		int score = 0;
		if (flyGophersSelected != null && flyGophersSelected.size() > 0) {
			for (int j = 0; j < flyGophersSelected.size(); j++) {
				// Unlike the matching methods above, this calls equals on each entry's uuid
				// without a null check, so every entry's uuid must be non-null.
				if (flyGophersSelected.get(j).getUuid().equals(gUUID)) {
					// The score is 0 unless the ASR record exists with a non-empty uuid and a
					// positive score; for example a stored score of -2 gives 0 and 3 gives 3. Only
					// the first entry with the uuid is read, and no match also gives 0.
					score = flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB() == null || flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB().getUuid() == null || flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB().getUuid().length() <= 0 || flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB().getScore() <= 0 ? 0 : flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB().getScore();
					break;
				}
			}
		}
		return score;
	}

	public static boolean hasPitEntryForGroupType(List<DragPitDatas> selectedPitDatas, int groupType) {
		boolean hasPit = false;
		// Remaps the incoming type: 5 to 9 become 5, 10 to 14 become 6, and 15 to 19 become 7 to
		// 11 in order. For example 12 becomes 6; values of 4 or less and 20 or more stay as they
		// are.
		if (groupType > 4 && groupType < 10)
			groupType = 5;
		else if (groupType >= 10 && groupType < 15)
			groupType = 6;
		else if (groupType == 15)
			groupType = 7;
		else if (groupType == 16)
			groupType = 8;
		else if (groupType == 17)
			groupType = 9;
		else if (groupType == 18)
			groupType = 10;
		else if (groupType == 19)
			groupType = 11;

		List<DragPitDatas> temPitDatas = new ArrayList<>();
		if (selectedPitDatas != null && selectedPitDatas.size() > 0) {
			for (int j = 0; j < selectedPitDatas.size(); j++) {
				// Each pit must have a non-null icon, since its group icon type is read with no
				// check.
				if (selectedPitDatas.get(j).getIcon().getGroupIconType() == groupType) {
					temPitDatas.add(selectedPitDatas.get(j));
				}
			}
		}

		if (temPitDatas != null && temPitDatas.size() > 0) {
			for (DragPitDatas pitDatas : temPitDatas) {
				// Only entries longer than two characters count as filled, so the "-" marker
				// written by the clear methods, or any one- or two-character id, counts as empty.
				// For example "-" gives false and "abc" gives true.
				if (pitDatas.getPitEntryId() != null && pitDatas.getPitEntryId().length() > 2) {
					hasPit = true;
					break;
				}
			}
		}
		return hasPit;
	}

    public static List<FlyGopherPitDatas> selectFlyGopherPit(List<FlyGopherPitDatas> flyGopherPitDatas, int position, int mSelectedPosition, AudioPlayer player) {
        // 切换选中坑位的显示和选中状态，其余坑位取消选中
        for (int i = 0; i < flyGopherPitDatas.size(); i++) {
            // Every pit's layout list must be non-null, since its size is read here with no check.
            // Both lists are changed in place and the same outer list is returned.
            for (int j = 0; j < flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size(); j++) {
                // Only the pit at mSelectedPosition can change a layout view's state; every layout
                // view in other pits is deselected and has all four indicators hidden.
                if (mSelectedPosition == i) {
                    if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getId() == position) {
                        // The view was unselected, so it is about to be selected. Select type 2
                        // shows the rectangle, 1 the bar view, and any other value the drop, with
                        // the bar animation hidden in each case. All of this is skipped when the
                        // display flag is off.
                        if (!flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).isSelect()) {
                            if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).isDisplayFlyGopherType()) {
                                if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getSelectType() == 2) { // 方框-选中
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.VISIBLE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                                } else if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getSelectType() == 1) { // 底部第一条长条框
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.VISIBLE);
                                } else { //  圆圈-选中
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.VISIBLE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                                }
                            }
                            // The sound plays whether or not the indicators were shown: the first
                            // icon's voice file if it has one, otherwise the check sound only when
                            // the group has sound effects enabled.
                            if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getFlyGopherIconGroup().getIcons().get(0).getVoice() != null) {
                                player.stop();
                                player.playFile(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getFlyGopherIconGroup().getIcons().get(0).getVoice().getSrcPath(), null, true);
                            } else {
                                if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getFlyGopherIconGroup().isSoundEffects()) {
                                    player.stop();
                                    player.playResource(R.raw.audio_check_icon, 1f, null, false);
                                }
                            }
                        } else {
                            // The view was selected, so it is about to be deselected; all four
                            // indicators are hidden and no sound plays.
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                        }
                        // Flipped only after the branch above has read the old value. Every layout
                        // view in the chosen pit whose id equals position is toggled, so duplicate
                        // ids toggle together.
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).setSelect(!flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).isSelect());
                    } else {
                        // Views in the chosen pit with a different id lose their selection, which
                        // makes the chosen view the only selected one in that pit.
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).setSelect(false);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                    }
                } else {
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).setSelect(false);
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                }
            }
        }

        return flyGopherPitDatas;
    }

    // 过滤跑道中的拖拽的组件(底图)
    public static List<IconGroup> filterDragGroupsPos0(List<IconGroup> iconGroups) {
        // Returns at once with an empty list for null or empty input; groups with no icons are
        // skipped by continue.
        List<IconGroup> iconGroupsNew = new ArrayList<>();
        if (iconGroups == null || iconGroups.size() <= 0) {
            return iconGroupsNew;
        }
        // 过滤拖拽的组件
        for (int i = 0; i < iconGroups.size(); i++) {
            if (iconGroups.get(i).getIcons() == null || iconGroups.get(i).getIcons().size() <= 0) {
                continue;
            }
            if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                    && iconGroups.get(i).getIcons().get(0).getEmbeddedPositionType() == 0) { // embeddedPositionType == 0 底图组件
                iconGroupsNew.add(iconGroups.get(i));
            }
        }
        return iconGroupsNew;
    }

    // 文本框背景
    public static int getScoreDrawable(int flyGopherStyle, int level, int score) {
        // A non-zero style selects the gophers drawables and 0 the asr drawables. Levels 1 to 7
        // pick the drawable sets numbered 1, 2, 5, 6, 3, 7 and 4 in that order, and any other
        // level falls back to set 1.
        if (flyGopherStyle != 0) { // 打地鼠
            if (level == 1) {
                // Scores 0 to 3 pick their own drawable. For example style 1, level 3, score 2
                // gives gophers_scores5_2_im.
                if (score == 0) {
                    return R.drawable.gophers_scores1_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores1_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores1_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores1_3_im;
                } else {
                    // In the gophers sets, any score outside 0 to 3 returns the score-0 drawable
                    // of the same set; for example style 1, level 3, score 5 gives
                    // gophers_scores5_0_im.
                    return R.drawable.gophers_scores1_0_im;
                }
            } else if (level == 2) {
                if (score == 0) {
                    return R.drawable.gophers_scores2_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores2_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores2_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores2_3_im;
                } else {
                    return R.drawable.gophers_scores2_0_im;
                }
            } else if (level == 3) {
                if (score == 0) {
                    return R.drawable.gophers_scores5_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores5_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores5_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores5_3_im;
                } else {
                    return R.drawable.gophers_scores5_0_im;
                }
            } else if (level == 4) {
                if (score == 0) {
                    return R.drawable.gophers_scores6_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores6_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores6_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores6_3_im;
                } else {
                    return R.drawable.gophers_scores6_0_im;
                }
            } else if (level == 5) {
                if (score == 0) {
                    return R.drawable.gophers_scores3_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores3_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores3_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores3_3_im;
                } else {
                    return R.drawable.gophers_scores3_0_im;
                }
            } else if (level == 6) {
                if (score == 0) {
                    return R.drawable.gophers_scores7_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores7_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores7_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores7_3_im;
                } else {
                    return R.drawable.gophers_scores7_0_im;
                }
            } else if (level == 7) {
                if (score == 0) {
                    return R.drawable.gophers_scores4_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores4_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores4_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores4_3_im;
                } else {
                    return R.drawable.gophers_scores4_0_im;
                }
            } else {
                if (score == 0) {
                    return R.drawable.gophers_scores1_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores1_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores1_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores1_3_im;
                } else {
                    return R.drawable.gophers_scores1_0_im;
                }
            }
        } else {
            if (level == 1) {
                if (score == 0) {
                    return R.drawable.asr_scores1_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores1_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores1_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores1_3_im;
                } else {
                    // In the asr sets, any score outside 0 to 3 returns that set's drawable with
                    // 99 in its name, not the score-0 one; for example style 0, level 9, score 7
                    // gives asr_scores1_99_im.
                    return R.drawable.asr_scores1_99_im;
                }
            } else if (level == 2) {
                if (score == 0) {
                    return R.drawable.asr_scores2_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores2_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores2_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores2_3_im;
                } else {
                    return R.drawable.asr_scores2_99_im;
                }
            } else if (level == 3) {
                if (score == 0) {
                    return R.drawable.asr_scores5_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores5_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores5_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores5_3_im;
                } else {
                    return R.drawable.asr_scores5_99_im;
                }
            } else if (level == 4) {
                if (score == 0) {
                    return R.drawable.asr_scores6_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores6_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores6_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores6_3_im;
                } else {
                    return R.drawable.asr_scores6_99_im;
                }
            } else if (level == 5) {
                if (score == 0) {
                    return R.drawable.asr_scores3_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores3_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores3_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores3_3_im;
                } else {
                    return R.drawable.asr_scores3_99_im;
                }
            } else if (level == 6) {
                if (score == 0) {
                    return R.drawable.asr_scores7_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores7_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores7_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores7_3_im;
                } else {
                    return R.drawable.asr_scores7_99_im;
                }
            } else if (level == 7) {
                if (score == 0) {
                    return R.drawable.asr_scores4_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores4_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores4_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores4_3_im;
                } else {
                    return R.drawable.asr_scores4_99_im;
                }
            } else {
                if (score == 0) {
                    return R.drawable.asr_scores1_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores1_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores1_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores1_3_im;
                } else {
                    return R.drawable.asr_scores1_99_im;
                }
            }
        }
    }

    // 匹配规则答案是否正确
    public static boolean isAnswerMatched(List<String> answerKeys, List<String> answerValues) {
        // Both lists are joined with no separator and the joined strings are compared, so ["1",
        // "23"] matches ["12", "3"]. A null element adds the text "null".
        String cloze = "";
        // 模版答案
        if (answerValues != null && answerValues.size() > 0) {
            for (int i = 0; i < answerValues.size(); i++) {
                cloze += answerValues.get(i);
            }
        }
        // 答案序列
        String selectAnswerKeys = "";
        if (answerKeys != null && answerKeys.size() > 0) {
            for (int i = 0; i < answerKeys.size(); i++) {
                selectAnswerKeys += answerKeys.get(i);
            }
        }
        // An empty or missing list on either side gives an empty string and so false, even when
        // both sides are empty.
        if (cloze != null && cloze.length() > 0 && selectAnswerKeys != null && selectAnswerKeys.length() > 0 && selectAnswerKeys.equals(cloze)) {
            return true;
        } else {
            return false;
        }
    }

    // 绑定imageViews
    public static List<IconSection> bindImageViews(List<IconSection> sections, List<ImageView> imageViews) {
        for (int i = 0; i < sections.size(); i++) {
            for (int j = 0; j < imageViews.size(); j++) {
                // Each image view's tag must be non-null, since toString is called on it. When
                // several views match one section, the last one wins, and a section with no
                // matching view keeps the image view it had.
                if (sections.get(i).getIconGroup().getId().equals(imageViews.get(j).getTag().toString())) {
                    sections.get(i).setImageView(imageViews.get(j));
                }
            }

        }
        return sections;
    }

    // 绑定views
    public static List<IconSection> bindViews(List<IconSection> sections, List<View> views) {
        for (int i = 0; i < sections.size(); i++) {
            for (int j = 0; j < views.size(); j++) {
                // Same tag matching as bindImageViews, but sets the section's root view, which the
                // hide and reset methods make invisible later.
                if (sections.get(i).getIconGroup().getId().equals(views.get(j).getTag().toString())) {
                    sections.get(i).setRootView(views.get(j));
                }
            }

        }
        return sections;
    }

    // 过滤跑道中的拖拽的组件(图标)
    public static List<IconGroup> filterDragGroupsPos1(List<IconGroup> iconGroups) {
        // Same as filterDragGroupsPos0 but for DragAnimationIcon groups with position type 1.
        List<IconGroup> iconGroupsNew = new ArrayList<>();
        if (iconGroups == null || iconGroups.size() <= 0) {
            return iconGroupsNew;
        }
        // 过滤拖拽的组件
        for (int i = 0; i < iconGroups.size(); i++) {
            if (iconGroups.get(i).getIcons() == null || iconGroups.get(i).getIcons().size() <= 0) {
                continue;
            }
            if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                    && iconGroups.get(i).getIcons().get(0).getEmbeddedPositionType() == 1) { // embeddedPositionType == 1 默认图标缩略图
                iconGroupsNew.add(iconGroups.get(i));
            }
        }
        return iconGroupsNew;
    }

    // 过滤跑道中的拖拽的组件(embeddedPositionType == 2)
    public static List<IconGroup> filterDragGroupsPos2(List<IconGroup> iconGroups) {
        List<IconGroup> iconGroupsNew = new ArrayList<>();
        if (iconGroups == null || iconGroups.size() <= 0) {
            return iconGroupsNew;
        }
        // 过滤拖拽的组件
        for (int i = 0; i < iconGroups.size(); i++) {
            if (iconGroups.get(i).getIcons() == null || iconGroups.get(i).getIcons().size() <= 0) {
                continue;
            }
            // Same as filterDragGroupsPos0 but for DragAnimationIcon groups with position type 2.
            if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                    && iconGroups.get(i).getIcons().get(0).getEmbeddedPositionType() == 2) {
                iconGroupsNew.add(iconGroups.get(i));
            }
        }
        return iconGroupsNew;
    }

    // 显示文本阶梯难度
    public static void setLevelTextColor(int level, TextView textView) {
        // Levels 1 to 7 each set their own fixed RGB colour; every other level, including 0, gets
        // the level-1 colour.
        if (level == 1) {
            textView.setTextColor(Color.rgb(127, 187, 227));
        } else if (level == 2) {
            textView.setTextColor(Color.rgb(246, 209, 124));
        } else if (level == 3) {
            textView.setTextColor(Color.rgb(245, 147, 174));
        } else if (level == 4) {
            textView.setTextColor(Color.rgb(186, 167, 238));
        } else if (level == 5) {
            textView.setTextColor(Color.rgb(252, 154, 37));
        } else if (level == 6) {
            textView.setTextColor(Color.rgb(157, 226, 225));
        } else if (level == 7) {
            textView.setTextColor(Color.rgb(149, 221, 135));
        } else {
            textView.setTextColor(Color.rgb(127, 187, 227));
        }
    }

    // 文本阶梯难度
    public static Integer getLevelTextSize(int level) {
        // Levels 0 to 10 map to 18, 20, 25, 30, 35, 40, 45, 50, 60, 70 and 80. Any other level,
        // for example 11 or -1, returns 35, the same as level 4.
        if (level == 0) {
            return 18;
        } else if (level == 1) {
            return 20;
        } else if (level == 2) {
            return 25;
        } else if (level == 3) {
            return 30;
        } else if (level == 4) {
            return 35;
        } else if (level == 5) {
            return 40;
        } else if (level == 6) {
            return 45;
        } else if (level == 7) {
            return 50;
        } else if (level == 8) {
            return 60;
        } else if (level == 9) {
            return 70;
        } else if (level == 10) {
            return 80;
        } else {
            return 35;
        }

    }

    // 判断选择的选项是否符合规则
    public static boolean checkAnswerRoulette(DragChildScene dragChildScene, List<AnswerRouletteViewDatas> answerRouletteViewDatas, int num) {
        List<?> list = null;
        // num 1 to 5 read answer lists 1 to 5, and 6 to 10 read lists 61 to 65. Any other num
        // leaves the list null, which gives false below.
        if (num == 1) {
            list = dragChildScene.getAnswerRoulette1();
        } else if (num == 2) {
            list = dragChildScene.getAnswerRoulette2();
        } else if (num == 3) {
            list = dragChildScene.getAnswerRoulette3();
        } else if (num == 4) {
            list = dragChildScene.getAnswerRoulette4();
        } else if (num == 5) {
            list = dragChildScene.getAnswerRoulette5();
        } else if (num == 6) {
            list = dragChildScene.getAnswerRoulette61();
        } else if (num == 7) {
            list = dragChildScene.getAnswerRoulette62();
        } else if (num == 8) {
            list = dragChildScene.getAnswerRoulette63();
        } else if (num == 9) {
            list = dragChildScene.getAnswerRoulette64();
        } else if (num == 10) {
            list = dragChildScene.getAnswerRoulette65();
        }
        // False when there are no selections or no configured answers for this num.
        if (answerRouletteViewDatas == null || answerRouletteViewDatas.size() <= 0 || list == null || list.size() <= 0) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) { // 配置的答案
            for (int p = 0; p < answerRouletteViewDatas.size(); p++) { // 选择的答案
                // Every element of the configured list must be an AnswerRouletteDatas, or this
                // cast throws ClassCastException.
                if (((AnswerRouletteDatas) list.get(i)).getIconGroupId().equals(answerRouletteViewDatas.get(p).getIconGroupId())) {
                    // Logs the configured index and the picker value for every pair with matching
                    // group ids.
                    System.out.println(((AnswerRouletteDatas) list.get(i)).getAnswerIndex() + "---------答案下标--------" + answerRouletteViewDatas.get(p).getNumberPicker().getValue());
                    // An answer marked as all-match accepts any picker value, so such a pair is
                    // never checked.
                    if (((AnswerRouletteDatas) list.get(i)).isAll()) { // 全匹配

                    } else {
                        // The configured index counts from zero and the picker value from one. For
                        // example index 2 passes with picker 3 and fails with picker 2; the first
                        // failing pair returns false.
                        if (((AnswerRouletteDatas) list.get(i)).getAnswerIndex() != (answerRouletteViewDatas.get(p).getNumberPicker().getValue() - 1)) {
                            return false;
                        }
                    }
                }
            }
        }
        // Configured answers with no selection of the same group id do not fail the check, so true
        // means no compared pair disagreed.
        return true;
    }

    public static boolean containsValue(List<Integer> jsonResult, int mIndex, List<Integer> newArray) {
        // Null or empty jsonResult always gives true.
        if (jsonResult == null || jsonResult.size() <= 0) {
            return true;
        } else {
            if (newArray == null || newArray.size() <= 0) {
                // With no earlier picks, only jsonResult's first value passes. The Integer is
                // unboxed against the int, so values are compared.
                if (jsonResult.get(0) == mIndex) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // When every expected value has been picked, mIndex passes only if it is already
                // among the picks.
                if (jsonResult.size() == newArray.size()) {
                    for (int i = 0; i < newArray.size(); i++) {
                        if (newArray.get(i) == mIndex) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    // Otherwise the next expected value is at position newArray.size(), and mIndex
                    // passes if it equals that value or is already picked. For example jsonResult
                    // [4, 7, 9] and newArray [4] accept 7 and 4 but not 9. newArray must not be
                    // longer than jsonResult, or this get throws.
                    if (jsonResult.get(newArray.size()) == mIndex) {
                        return true;
                    } else {
                        for (int i = 0; i < newArray.size(); i++) {
                            if (newArray.get(i) == mIndex) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            }
        }
    }

}
