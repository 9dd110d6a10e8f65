/*
 * Checks a DragChildScene for missing pieces and shows the problems as a full-screen popup list of
 * messages, or an info panel when there are none. The constructor runs validateScene once.
 * validateScene walks the scene's icon groups in a series of passes and appends a message for each
 * unmet rule, pairing icons by their first icon's type and by groupIconType or dragClickIconGroup
 * through the lookup helpers. Repeated messages are then folded by removeDuplicates before
 * bindViews picks which of the two views to show. The message list is a shared field that
 * validateScene clears and refills on every call, and callers construct the popup and then call
 * showCentered.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.CompleteStatusEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene is validated once, in the constructor, and nothing here re-runs the checks when the
 * scene changes afterwards. The lookup helpers are public and read only their arguments, so they
 * can be used without showing the popup, while validateScene writes into this instance's message
 * list.
 */
public class CompleteConditionPopup6 extends PopupWindow {
    /**
     * Shown only when at least one message exists; it then receives a StringListAdapter over the
     * message list.
     */
    private ListView listView;

    /**
     * Shown instead of the list when validation produced no messages; bindViews sets the
     * visibility of this panel and of the list together in both branches.
     */
    private LinearLayout infoLayout;
    /**
     * Holds the messages found by validateScene and is the same object that method returns. After
     * deduplication in the constructor it is replaced by a new list. Message order follows the
     * order of the checks and, within a check, the order of the icon groups.
     */
    private List<String> errorMessages = new ArrayList<>();

    /**
     * Must be an Activity: the constructor and showCentered cast it to reach the window manager
     * and the decor view, and any other Context throws ClassCastException at the first cast.
     */
    private Context context;

    /**
     * Builds and validates in one step: inflate, size, validate, deduplicate, then bind.
     * Validation has to finish before bindViews, because bindViews chooses between the list and
     * the info panel from the message count. A null scene fails inside validateScene when its
     * background is read.
     */
    public CompleteConditionPopup6(@NonNull Context context, DragChildScene dragChildScene) {
        super(context);
        this.context = context;
        // validateScene starts by clearing this same list again, so this call has no effect on the
        // result.
        errorMessages.clear();
        // The layout is inflated without a parent, so no container layout params apply; the popup
        // size is set explicitly on the next lines instead.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // Height and width are read from the default display, so the popup covers the whole
        // screen. Both values are reached through an Activity cast of the context.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(rootView);
        // With focus off, the popup does not take input focus from the activity underneath; in
        // this class the ok button's listener is the code path that dismisses it.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x0000000));
        // validateScene returns the errorMessages field itself, so this assignment keeps the same
        // list object that was just filled rather than a copy.
        errorMessages = validateScene(dragChildScene);
        // Deduplication runs only when there is something to fold; an empty result is left as the
        // same object and leads bindViews to show the info panel.
        if (errorMessages != null && errorMessages.size() > 0) {
            errorMessages = removeDuplicates(errorMessages);
        }
        // Must run after deduplication so the adapter gets the folded list; the adapter is handed
        // whichever list errorMessages holds at this point.
        bindViews(rootView);
    }

    /**
     * Wires the close button and picks the visible panel from errorMessages. It reads the field
     * rather than taking a parameter, so the field must already hold the final list when this
     * runs.
     */
    private void bindViews(View rootView) {
        // The listener only dismisses the popup; it does not re-run validation or touch the scene.
        rootView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompleteConditionPopup6.this.dismiss();
            }
        });

        // Both views are looked up in the inflated root; the layout must contain info_id and
        // list_id, otherwise the visibility calls below throw on a null view.
        infoLayout = rootView.findViewById(R.id.info_id);
        listView = rootView.findViewById(R.id.list_id);
        // After this branch exactly one of the two views is visible: a non-empty list hides the
        // info panel and shows the list, while zero messages show the panel and hide the list.
        if (errorMessages != null && errorMessages.size() > 0) {
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // The adapter is built with the activity context and the messages in the order the
            // checks produced them, with duplicates already removed.
            StringListAdapter adapter = new StringListAdapter(context, errorMessages);
            listView.setAdapter(adapter);
        } else {
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * 按icon类型和点击组查找IconGroup，点击组6及以上视为同一组
     *
     * @param iconGroups      列表
     * @param iconType        icon类型
     * @param dragClickItemId 点击组
     * @return IconGroup，找不到时为null
     */
    public IconGroup findIconGroup(List<IconGroup> iconGroups, IconType iconType, int dragClickItemId) {
        // Scans in list order and returns the first group whose first icon has the given type and
        // matches the click group; a null or empty list returns null. Only the icon at index 0 of
        // each group is inspected, so a merged group is classified by its first icon alone.
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Because && binds tighter than ||, this reads as (type matches and click groups
                // are equal) or (type matches and both click groups are 6 or more). For example a
                // request with dragClickItemId 8 matches a group whose first icon has
                // dragClickIconGroup 6, while a request with 3 matches only 3. The size check
                // before get(0) keeps empty icon lists from throwing.
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && dragClickItemId == iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() || iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && dragClickItemId >= 6 && iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() >= 6) {
                    return iconGroups.get(i);
                }
            }
        }
        // null means no partner was found; validateScene treats it as the partner icon not having
        // been created.
        return null;
    }

    /**
     * 根据iconGroup 所属的组去查找
     */
    public List<IconGroup> getIconGroupsByGroupType(List<IconGroup> iconGroups, IconType iconType, int groupType) {
        // Returns a new list, possibly empty, of every group whose first icon has the given type
        // and exactly the given groupIconType; here values of 6 and up are not merged.
        // validateScene uses its size as the number of roulette groups that an answer list must
        // cover.
        List<IconGroup> iconGroups1 = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Both tests sit on the group's first icon, so a group led by another type is
                // excluded even when a later icon in it would match.
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == groupType) {
                    iconGroups1.add(iconGroups.get(i));
                }
            }
        }
        // A null input yields an empty list rather than null, so callers can call size() on the
        // result directly.
        return iconGroups1;
    }

    /**
     * 根据首个icon的类型去查找
     */
    public List<IconGroup> getIconGroupsByType(List<IconGroup> iconGroups, IconType iconType) {
        // Same filtering as getIconGroupsByGroupType without the group test; the draw-area pass
        // narrows the full list by type here and then passes the result to hasIconInGroup.
        List<IconGroup> iconGroups1 = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Groups with a null or empty icon list are skipped by the guards, so they are
                // never part of the result.
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType)) {
                    iconGroups1.add(iconGroups.get(i));
                }
            }
        }
        return iconGroups1;
    }

    /**
     * 是否包含某个IconGroup In Group，列表为空时返回false
     */
    public boolean hasIconInGroup(List<IconGroup> iconGroups, int groupType, IconType iconType) {
        // A null list is treated like an empty one and also returns false.
        if (iconGroups != null && iconGroups.size() > 0) {
            // Stops at the first group whose first icon has the given type and exactly the given
            // groupIconType; the test is the same one hasIconWithGroupType applies.
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == groupType) {
                    return true;
                }
            }
        } else {
            return false;
        }
        // Reached when the list had entries but none of them matched.
        return false;
    }

    /**
     * Builds the message list from scratch on each call: the shared field is cleared first, then
     * the checks run in a fixed order. A missing background image stops all further checks, as
     * does an empty icon-group list, so each of those cases yields exactly one message. Otherwise
     * every later pass loops over all groups on its own, and one group can add messages in several
     * passes.
     */
    public List<String> validateScene(DragChildScene dragChildScene) {
        errorMessages.clear();
        CompleteStatusEnum completeEnum = CompleteStatusEnum.COMPLETE;
        // A null background and a background whose source path is null or empty both count as
        // missing, since TextUtils.isEmpty covers both.
        if (dragChildScene.getBackground() == null || TextUtils.isEmpty(dragChildScene.getBackground().getSrcPath())) {
            completeEnum = CompleteStatusEnum.NOT_COMPLETE;
            errorMessages.add("子题底图不能为空");
        } else {
            // Only reached when a background is present; a null and an empty group list produce
            // the same message.
            if (dragChildScene.getIconGroups() == null || dragChildScene.getIconGroups().size() == 0) {
                completeEnum = CompleteStatusEnum.NOT_COMPLETE;
                errorMessages.add("列表icon不能为空");
            } else {
                // From here on each pass repeats the null and size guards, so a pass can be moved
                // or removed without affecting the others.
                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        // Checks the first icon of the group: an Mp3Icon with no voice adds the
                        // recording message.
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0 && dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.Mp3Icon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getVoice() == null) {
                            errorMessages.add("mp3型icon需要录音");
                        }
                        // The second icon of a merged group gets the same check, but only index 1;
                        // icons at index 2 and above are not examined by this pass. If both icons
                        // lack a voice the message is added twice and folded later by
                        // removeDuplicates.
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 1 && dragChildScene.getIconGroups().get(i).getIcons().get(1).getIconType().equals(IconType.Mp3Icon) && dragChildScene.getIconGroups().get(i).getIcons().get(1).getVoice() == null) {
                            errorMessages.add("mp3型icon需要录音");
                        }
                    }
                }

                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        // A typing icon needs a non-null name as its text answer; an empty but
                        // non-null name passes this check.
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0 && dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragTypingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getName() == null) {
                            errorMessages.add("打字型子任务，需要设置文本答案");
                        }
                    }
                }

                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        // ASR icons are selected by the first icon only; the two checks inside run
                        // one after the other, not as alternatives, so one icon can add two
                        // messages.
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0 && dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragASRIcon)) {
                            // The recording rule is met by either a voice or a non-zero
                            // asrVoiceDuration; the message is added only when both are missing.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getVoice() == null && dragChildScene.getIconGroups().get(i).getIcons().get(0).getAsrVoiceDuration() == 0) {
                                errorMessages.add("asr型子任务，需要录音或者设置答题时长");
                            }

                            // Independent of the voice rule, the ASR icon also needs a non-null
                            // name as its text answer.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getName() == null) {
                                errorMessages.add("asr型子任务，需要设置文本答案");
                            }
                        }
                    }
                }

                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0 && dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.WebViewImageIcon)) {
                            // A web-view image icon passes if it has either a replacement image or
                            // an inlay image URL; only when both are null is the message added.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getReplacementImage() == null && dragChildScene.getIconGroups().get(i).getIcons().get(0).getInlayImageIconURL() == null) {
                                errorMessages.add("网页icon必须设置图片或者url");
                            }
                        }
                    }
                }

                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                            // These two types are reported whenever they lead a group, so they
                            // pass this check only when they sit behind another icon in a merged
                            // group.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragMp3LinkageMapIcon)) {
                                errorMessages.add("Asr图馈Icon必须要和AsrIcon合并");
                            }

                            // A DragWriteIcon leading a group gets the merge message here, and the
                            // loop below checks the same type at later positions for a generated
                            // image.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragWriteIcon)) {
                                errorMessages.add("打字生成图片icon必须与点嵌icon合并");
                            }

                            // Loops over every icon of the group but skips index 0, so a
                            // DragWriteIcon is checked for a generated image only when it sits
                            // behind another icon.
                            for (int j = 0; j < dragChildScene.getIconGroups().get(i).getIcons().size(); j++) {
                                // Index 0 is excluded here; a leading write icon is instead
                                // reported by the merge rule above.
                                if (j != 0) {
                                    if (dragChildScene.getIconGroups().get(i).getIcons().get(j).getReplacementImage() == null && dragChildScene.getIconGroups().get(i).getIcons().get(j).getIconType().equals(IconType.DragWriteIcon)) {
                                        errorMessages.add("打字生成图片Icon必须生成图片");
                                    }
                                }
                            }
                        }
                    }
                }

                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                            // A DragEmbeddedIconB leading a group is reported, mirroring the rule
                            // that it has to be merged behind an indicator icon.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIconB)) {
                                errorMessages.add("点嵌B必须与指示图标合并");
                            }
                            // Unlike the write-icon loop this one includes index 0, so a leading
                            // DragEmbeddedIconB without a replacement image adds both the merge
                            // message and the image message.
                            for (int j = 0; j < dragChildScene.getIconGroups().get(i).getIcons().size(); j++) {
                                if (dragChildScene.getIconGroups().get(i).getIcons().get(j).getIconType().equals(IconType.DragEmbeddedIconB)) {
                                    if (dragChildScene.getIconGroups().get(i).getIcons().get(j).getReplacementImage() == null) {
                                        errorMessages.add("点嵌B必须替图");
                                    }
                                }
                            }

                            // The merged-sound rule reads the voice on the IconGroup itself, not
                            // on an icon, and applies only when the piano group holds more than
                            // one icon; a null voice and an empty source path both fail.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)) {
                                if (dragChildScene.getIconGroups().get(i).getIcons().size() > 1) {
                                    if (dragChildScene.getIconGroups().get(i).getVoice() == null || TextUtils.isEmpty(dragChildScene.getIconGroups().get(i).getVoice().getSrcPath())) {
                                        errorMessages.add("弹钢琴型子任务，钢琴点嵌必须录制合并音");
                                    }
                                }
                            }

                            // Piano groups 1 to 5 each need a PianoSubmitIcon with the same
                            // dragClickIconGroup and a non-empty freeModeRightItemIdList of the
                            // matching number; for example group 3 uses freeModeRightItemIdList3.
                            // Either lack adds that group's combined message.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 1) {
                                // The condition reads left to right: a missing submit icon
                                // short-circuits before the answer list is touched, and either
                                // failure gives the same combined message.
                                if (!hasDragClickIcon(1, dragChildScene.getIconGroups(), IconType.PianoSubmitIcon) || dragChildScene.getFreeModeRightItemIdList() == null || dragChildScene.getFreeModeRightItemIdList().size() <= 0) {
                                    errorMessages.add("弹钢琴型子任务，组一钢琴答案没设置或者组一钢琴提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 2) {
                                if (!hasDragClickIcon(2, dragChildScene.getIconGroups(), IconType.PianoSubmitIcon) || dragChildScene.getFreeModeRightItemIdList2() == null || dragChildScene.getFreeModeRightItemIdList2().size() <= 0) {
                                    errorMessages.add("弹钢琴型子任务，组二钢琴答案没设置或者组二钢琴提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 3) {
                                if (!hasDragClickIcon(3, dragChildScene.getIconGroups(), IconType.PianoSubmitIcon) || dragChildScene.getFreeModeRightItemIdList3() == null || dragChildScene.getFreeModeRightItemIdList3().size() <= 0) {
                                    errorMessages.add("弹钢琴型子任务，组三钢琴答案没设置或者组三钢琴提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 4) {
                                if (!hasDragClickIcon(4, dragChildScene.getIconGroups(), IconType.PianoSubmitIcon) || dragChildScene.getFreeModeRightItemIdList4() == null || dragChildScene.getFreeModeRightItemIdList4().size() <= 0) {
                                    errorMessages.add("弹钢琴型子任务，组四钢琴答案没设置或者组四钢琴提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 5) {
                                if (!hasDragClickIcon(5, dragChildScene.getIconGroups(), IconType.PianoSubmitIcon) || dragChildScene.getFreeModeRightItemIdList5() == null || dragChildScene.getFreeModeRightItemIdList5().size() <= 0) {
                                    errorMessages.add("弹钢琴型子任务，组五钢琴答案没设置或者组五钢琴提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() >= 6) {
                                // Groups 6 and up are checked as one pool: the submit icon may sit
                                // in any group of 6 or more, through hasDragClickIcon(6, ...), and
                                // it is enough for any one of freeModeRightItemIdList6 to 15 to be
                                // non-empty. The message is added only when the submit icon is
                                // missing or all ten lists are null or empty.
                                if (!hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.PianoSubmitIcon) || ((dragChildScene.getFreeModeRightItemIdList6() == null || dragChildScene.getFreeModeRightItemIdList6().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList7() == null || dragChildScene.getFreeModeRightItemIdList7().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList8() == null || dragChildScene.getFreeModeRightItemIdList8().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList9() == null || dragChildScene.getFreeModeRightItemIdList9().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList10() == null || dragChildScene.getFreeModeRightItemIdList10().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList11() == null || dragChildScene.getFreeModeRightItemIdList11().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList12() == null || dragChildScene.getFreeModeRightItemIdList12().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList13() == null || dragChildScene.getFreeModeRightItemIdList13().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList14() == null || dragChildScene.getFreeModeRightItemIdList14().size() <= 0) && (dragChildScene.getFreeModeRightItemIdList15() == null || dragChildScene.getFreeModeRightItemIdList15().size() <= 0))) {
                                    errorMessages.add("弹钢琴型子任务，组六钢琴答案没设置或者组六钢琴提交icon没设置");
                                }
                            }


                            //弹钢琴型子任务，钢琴提交icon必须设置
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 1) {
                                // The reverse pairing: a PianoSubmitIcon in click group n needs
                                // freeModeRightItemIdList n to be non-empty and a DragPianoIcon in
                                // group n. For n from 1 to 5 the piano has to match exactly.
                                if (dragChildScene.getFreeModeRightItemIdList() == null || dragChildScene.getFreeModeRightItemIdList().size() <= 0 || !hasDragClickIcon(1, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组一钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 2) {
                                if (dragChildScene.getFreeModeRightItemIdList2() == null || dragChildScene.getFreeModeRightItemIdList2().size() <= 0 || !hasDragClickIcon(2, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组二钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 3) {
                                if (dragChildScene.getFreeModeRightItemIdList3() == null || dragChildScene.getFreeModeRightItemIdList3().size() <= 0 || !hasDragClickIcon(3, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组三钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 4) {
                                if (dragChildScene.getFreeModeRightItemIdList4() == null || dragChildScene.getFreeModeRightItemIdList4().size() <= 0 || !hasDragClickIcon(4, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组四钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 5) {
                                if (dragChildScene.getFreeModeRightItemIdList5() == null || dragChildScene.getFreeModeRightItemIdList5().size() <= 0 || !hasDragClickIcon(5, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组五钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 6) {
                                // From group 6 on each submit icon has its own answer list, 6
                                // through 15, but the piano lookup passes 6, which
                                // hasDragClickIcon widens to any group of 6 or more. For example a
                                // submit in group 9 needs freeModeRightItemIdList9 and a piano in
                                // any group numbered 6 or above.
                                if (dragChildScene.getFreeModeRightItemIdList6() == null || dragChildScene.getFreeModeRightItemIdList6().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.一钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 7) {
                                if (dragChildScene.getFreeModeRightItemIdList7() == null || dragChildScene.getFreeModeRightItemIdList7().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.二钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 8) {
                                if (dragChildScene.getFreeModeRightItemIdList8() == null || dragChildScene.getFreeModeRightItemIdList8().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.三钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 9) {
                                if (dragChildScene.getFreeModeRightItemIdList9() == null || dragChildScene.getFreeModeRightItemIdList9().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.四钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 10) {
                                if (dragChildScene.getFreeModeRightItemIdList10() == null || dragChildScene.getFreeModeRightItemIdList10().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.五钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 11) {
                                if (dragChildScene.getFreeModeRightItemIdList11() == null || dragChildScene.getFreeModeRightItemIdList11().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.六钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 12) {
                                if (dragChildScene.getFreeModeRightItemIdList12() == null || dragChildScene.getFreeModeRightItemIdList12().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.七钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 13) {
                                if (dragChildScene.getFreeModeRightItemIdList13() == null || dragChildScene.getFreeModeRightItemIdList13().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.八钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 14) {
                                if (dragChildScene.getFreeModeRightItemIdList14() == null || dragChildScene.getFreeModeRightItemIdList14().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.九钢琴答案没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 15) {
                                if (dragChildScene.getFreeModeRightItemIdList15() == null || dragChildScene.getFreeModeRightItemIdList15().size() <= 0 || !hasDragClickIcon(6, dragChildScene.getIconGroups(), IconType.DragPianoIcon)) {
                                    errorMessages.add("弹钢琴型子任务，组六.十钢琴答案没设置");
                                }
                            }

                            //弹转盘型子任务，转盘必须设置答案和提交icon
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.RouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 1) {
                                // Roulette and submit groupIconType values are offset by one: a
                                // RouletteIcon in group 1 pairs with a SubmitRouletteIcon of
                                // groupIconType 0 and answerRoulette1, group 2 with 1 and
                                // answerRoulette2, and so on up to group 5 with 4 and
                                // answerRoulette5.
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 0, IconType.SubmitRouletteIcon) || dragChildScene.getAnswerRoulette1() == null || dragChildScene.getAnswerRoulette1().size() <= 0) {
                                    errorMessages.add("转盘型子任务，组一转盘答案没设置或者组一转盘提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.RouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 2) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 1, IconType.SubmitRouletteIcon) || dragChildScene.getAnswerRoulette2() == null || dragChildScene.getAnswerRoulette2().size() <= 0) {
                                    errorMessages.add("转盘型子任务，组二转盘答案没设置或者组二转盘提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.RouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 3) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 2, IconType.SubmitRouletteIcon) || dragChildScene.getAnswerRoulette3() == null || dragChildScene.getAnswerRoulette3().size() <= 0) {
                                    errorMessages.add("转盘型子任务，组三转盘答案没设置或者组三转盘提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.RouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 4) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 3, IconType.SubmitRouletteIcon) || dragChildScene.getAnswerRoulette4() == null || dragChildScene.getAnswerRoulette4().size() <= 0) {
                                    errorMessages.add("转盘型子任务，组四转盘答案没设置或者组四转盘提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.RouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 5) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 4, IconType.SubmitRouletteIcon) || dragChildScene.getAnswerRoulette5() == null || dragChildScene.getAnswerRoulette5().size() <= 0) {
                                    errorMessages.add("弹转盘型子任务，组五转盘答案没设置或者组五转盘提交icon没设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.RouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() >= 6) {
                                // Roulettes at 6 and above pass if a submit icon exists at any
                                // groupIconType from 5 to 9 and at least one of answerRoulette61
                                // to 65 is non-empty. The message needs all five submit lookups to
                                // fail or all five answer lists to be null or empty.
                                if ((!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.SubmitRouletteIcon) && !hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.SubmitRouletteIcon) && !hasIconWithGroupType(dragChildScene.getIconGroups(), 7, IconType.SubmitRouletteIcon) && !hasIconWithGroupType(dragChildScene.getIconGroups(), 8, IconType.SubmitRouletteIcon) && !hasIconWithGroupType(dragChildScene.getIconGroups(), 9, IconType.SubmitRouletteIcon)) || ((dragChildScene.getAnswerRoulette61() == null || dragChildScene.getAnswerRoulette61().size() <= 0) && (dragChildScene.getAnswerRoulette62() == null || dragChildScene.getAnswerRoulette62().size() <= 0) && (dragChildScene.getAnswerRoulette63() == null || dragChildScene.getAnswerRoulette63().size() <= 0) && (dragChildScene.getAnswerRoulette64() == null || dragChildScene.getAnswerRoulette64().size() <= 0) && (dragChildScene.getAnswerRoulette65() == null || dragChildScene.getAnswerRoulette65().size() <= 0))) {
                                    errorMessages.add("弹转盘型子任务，组六转盘答案没设置或者组六转盘提交icon没设置");
                                }
                            }

                            //弹转盘型子任务，转盘提交icon必须设置
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 0) {
                                // Submit type 0 stands for roulette group 1: it needs a non-empty
                                // answerRoulette1 and a RouletteIcon with groupIconType 1.
                                if (dragChildScene.getAnswerRoulette1() == null || dragChildScene.getAnswerRoulette1().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 1, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组一转盘答案没设置");
                                }

                                // The answer count must equal the number of groups led by a
                                // RouletteIcon with groupIconType 1; for example three answers
                                // with two such roulettes adds the message. A null answer list
                                // skips this check, since the check above already reported it.
                                if (dragChildScene.getAnswerRoulette1() != null && dragChildScene.getAnswerRoulette1().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 1).size()) {
                                    errorMessages.add("请检查组一转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 1) {
                                if (dragChildScene.getAnswerRoulette2() == null || dragChildScene.getAnswerRoulette2().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 2, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组二转盘答案没设置");
                                }

                                if (dragChildScene.getAnswerRoulette2() != null && dragChildScene.getAnswerRoulette2().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 2).size()) {
                                    errorMessages.add("请检查组二转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 2) {
                                if (dragChildScene.getAnswerRoulette3() == null || dragChildScene.getAnswerRoulette3().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 3, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组三转盘答案没设置");
                                }
                                if (dragChildScene.getAnswerRoulette3() != null && dragChildScene.getAnswerRoulette3().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 3).size()) {
                                    errorMessages.add("请检查组三转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 3) {
                                if (dragChildScene.getAnswerRoulette4() == null || dragChildScene.getAnswerRoulette4().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 4, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组四转盘答案没设置");
                                }
                                if (dragChildScene.getAnswerRoulette4() != null && dragChildScene.getAnswerRoulette4().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 4).size()) {
                                    errorMessages.add("请检查组四转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 4) {
                                if (dragChildScene.getAnswerRoulette5() == null || dragChildScene.getAnswerRoulette5().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组五转盘答案没设置");
                                }
                                if (dragChildScene.getAnswerRoulette5() != null && dragChildScene.getAnswerRoulette5().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 5).size()) {
                                    errorMessages.add("请检查组五转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 5) {
                                // Submit types 5 to 9 map to answerRoulette61 to 65, and each
                                // looks for roulettes with groupIconType exactly 6 through
                                // hasIconWithGroupType and getIconGroupsByGroupType, neither of
                                // which widens 6 to higher values.
                                if (dragChildScene.getAnswerRoulette61() == null || dragChildScene.getAnswerRoulette61().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组六.一转盘答案没设置");
                                }
                                if (dragChildScene.getAnswerRoulette61() != null && dragChildScene.getAnswerRoulette61().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 6).size()) {
                                    errorMessages.add("请检查组六.一转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 6) {
                                // Same shape as the previous case; only the answer list changes,
                                // here answerRoulette62, while the roulette count is still taken
                                // from groupIconType 6.
                                if (dragChildScene.getAnswerRoulette62() == null || dragChildScene.getAnswerRoulette62().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组六.二转盘答案没设置");
                                }
                                if (dragChildScene.getAnswerRoulette62() != null && dragChildScene.getAnswerRoulette62().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 6).size()) {
                                    errorMessages.add("请检查组六.二转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 7) {
                                if (dragChildScene.getAnswerRoulette63() == null || dragChildScene.getAnswerRoulette63().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组六.三转盘答案没设置");
                                }
                                if (dragChildScene.getAnswerRoulette63() != null && dragChildScene.getAnswerRoulette63().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 6).size()) {
                                    errorMessages.add("请检查组六.三转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 8) {
                                if (dragChildScene.getAnswerRoulette64() == null || dragChildScene.getAnswerRoulette64().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组六.四转盘答案没设置");
                                }
                                if (dragChildScene.getAnswerRoulette64() != null && dragChildScene.getAnswerRoulette64().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 6).size()) {
                                    errorMessages.add("请检查组六.四转盘答案是否全部已经设置好");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 9) {
                                if (dragChildScene.getAnswerRoulette65() == null || dragChildScene.getAnswerRoulette65().size() <= 0 || !hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.RouletteIcon)) {
                                    errorMessages.add("转盘型子任务，组六.五转盘答案没设置");
                                }
                                if (dragChildScene.getAnswerRoulette65() != null && dragChildScene.getAnswerRoulette65().size() != getIconGroupsByGroupType(dragChildScene.getIconGroups(), IconType.RouletteIcon, 6).size()) {
                                    errorMessages.add("请检查组六.五转盘答案是否全部已经设置好");
                                }
                            }
                        }
                    }
                }


                // Click-submit rules pair DragClickRightIcon and ClickSubmitIcon by
                // dragClickIconGroup through findIconGroup, so click groups 6 and above count as
                // one pool.
                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)) {
                                // Each right icon needs some submit icon in its click group; for
                                // example a right icon in group 7 is satisfied by a submit in
                                // group 10, while one in group 2 needs a submit in group 2.
                                IconGroup iconGroup = findIconGroup(dragChildScene.getIconGroups(), IconType.ClickSubmitIcon, dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup());
                                if (iconGroup == null) {
                                    errorMessages.add("点击提交型子任务，点击型提交Icon没创建");
                                }
                            }

                            // The reverse check: a submit icon needs at least one right icon in
                            // the same click group, under the same 6-and-up rule.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)) {
                                IconGroup iconGroup = findIconGroup(dragChildScene.getIconGroups(), IconType.DragClickRightIcon, dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup());
                                if (iconGroup == null) {
                                    errorMessages.add("点击提交型子任务，点击型正确Icon没创建");
                                }
                            }

                            // A click feedback icon leading a group must carry a replacement
                            // image.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickGraphFeedbackIcon)) {
                                if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getReplacementImage() == null) {
                                    errorMessages.add("点击提交型子任务，点击提交图馈Icon必须替图");
                                }
                            }

                            // Submit groups 6 to 10 read different answer lists depending on
                            // clickAnswerType: type 0 uses clickRightItemIdList, then 2, 3, 4 and
                            // 5 in that order, while type 1 uses clickRightItemIdList6 to 10. For
                            // example group 8 checks clickRightItemIdList3 under type 0 and
                            // clickRightItemIdList8 under type 1. Any other answer type adds no
                            // message, and submit groups below 6 get no answer check here.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 6) {
                                // Each side of || is a complete condition because && binds first,
                                // so only the list that belongs to the current answer type is
                                // tested.
                                if (dragChildScene.getClickAnswerType() == 0 && (dragChildScene.getClickRightItemIdList() == null || dragChildScene.getClickRightItemIdList().size() <= 0)
                                        || dragChildScene.getClickAnswerType() == 1 && (dragChildScene.getClickRightItemIdList6() == null || dragChildScene.getClickRightItemIdList6().size() <= 0)) {
                                    errorMessages.add("点击提交型子任务，点击提交-组六.一必须设置答案");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 7) {
                                if (dragChildScene.getClickAnswerType() == 0 && (dragChildScene.getClickRightItemIdList2() == null || dragChildScene.getClickRightItemIdList2().size() <= 0)
                                        || dragChildScene.getClickAnswerType() == 1 && (dragChildScene.getClickRightItemIdList7() == null || dragChildScene.getClickRightItemIdList7().size() <= 0)) {
                                    errorMessages.add("点击提交型子任务，点击提交-组六.二必须设置答案");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 8) {
                                if (dragChildScene.getClickAnswerType() == 0 && (dragChildScene.getClickRightItemIdList3() == null || dragChildScene.getClickRightItemIdList3().size() <= 0)
                                        || dragChildScene.getClickAnswerType() == 1 && (dragChildScene.getClickRightItemIdList8() == null || dragChildScene.getClickRightItemIdList8().size() <= 0)) {
                                    errorMessages.add("点击提交型子任务，点击提交-组六.三必须设置答案");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 9) {
                                if (dragChildScene.getClickAnswerType() == 0 && (dragChildScene.getClickRightItemIdList4() == null || dragChildScene.getClickRightItemIdList4().size() <= 0)
                                        || dragChildScene.getClickAnswerType() == 1 && (dragChildScene.getClickRightItemIdList9() == null || dragChildScene.getClickRightItemIdList9().size() <= 0)) {
                                    errorMessages.add("点击提交型子任务，点击提交-组六.四必须设置答案");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getDragClickIconGroup() == 10) {
                                if (dragChildScene.getClickAnswerType() == 0 && (dragChildScene.getClickRightItemIdList5() == null || dragChildScene.getClickRightItemIdList5().size() <= 0)
                                        || dragChildScene.getClickAnswerType() == 1 && (dragChildScene.getClickRightItemIdList10() == null || dragChildScene.getClickRightItemIdList10().size() <= 0)) {
                                    errorMessages.add("点击提交型子任务，点击提交-组六.五必须设置答案");
                                }
                            }
                        }
                    }
                }

                //指示图标必须设置黄金闪光或者替换图标
                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    // An animation indicator passes if either a click-to-see answer with a
                    // non-empty source path or non-null click tips is set.
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                                // A click-to-see answer whose source path is empty counts as not
                                // set, so in that case only non-null click tips avoid the message.
                                if ((dragChildScene.getIconGroups().get(i).getIcons().get(0).getClickToSeeImAnswer() == null || TextUtils.isEmpty(dragChildScene.getIconGroups().get(i).getIcons().get(0).getClickToSeeImAnswer().getSrcPath())) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getClickTips() == null) {
                                    errorMessages.add("指示图标，黄金闪光或者指示图标没换");
                                }
                            }
                        }
                    }
                }

                // DrawAreaIcon and ArouseDrawAreaIcon have to come in pairs with the same
                // groupIconType; each side checks for the other, so a missing partner is reported
                // once for each icon of the present type.
                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DrawAreaIcon)) {
                                // The candidates are first narrowed to groups led by
                                // ArouseDrawAreaIcon and then searched for one with the same
                                // groupIconType as this draw area; an empty candidate list makes
                                // hasIconInGroup return false and adds the message.
                                List<IconGroup> iconGroupList = getIconGroupsByType(dragChildScene.getIconGroups(), IconType.ArouseDrawAreaIcon);
                                if (!hasIconInGroup(iconGroupList, dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType(), IconType.ArouseDrawAreaIcon)) {
                                    errorMessages.add("写画型子任务，唤起写画Icon没创建");
                                }
                            }

                            // The reverse direction: an arousing icon needs a DrawAreaIcon with
                            // the same groupIconType.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)) {
                                List<IconGroup> iconGroupList = getIconGroupsByType(dragChildScene.getIconGroups(), IconType.DrawAreaIcon);
                                if (!hasIconInGroup(iconGroupList, dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType(), IconType.DrawAreaIcon)) {
                                    errorMessages.add("写画型子任务，写画icon没创建");
                                }
                            }
                        }
                    }
                }

                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                            // The DragSubmitIcon groupIconType selects the slot group it needs and
                            // the answer list it reads. Values 0 to 4 need a DragIcon and a
                            // DragThingIcon with the same value and a non-empty dragIconImageData;
                            // 5 to 9 look in group 5 and read dragIconAnswerData61 to 65; 10 to 14
                            // look in group 6 and read 71 to 75; 15 to 19 look in groups 7 to 11
                            // and read dragIconImageData again. Any other value adds nothing.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 0) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 0, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组一坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 0, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组一物件没有添加");
                                }

                                // Groups 0 to 4 all read the same dragIconImageData list, so a
                                // single non-empty list satisfies the answer check for every one
                                // of them.
                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组一答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 1) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 1, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组二坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 1, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组二物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组二答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 2) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 2, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组三坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 2, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组三物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组三答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 3) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 3, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组四坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 3, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组四物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组四答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 4) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 4, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组五坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 4, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组五物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组五答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 5) {
                                // From type 5 on, several submit types share one slot group: types
                                // 5 to 9 all require their DragIcon and DragThingIcon at
                                // groupIconType 5, each with its own answer list. For example type
                                // 7 needs dragIconAnswerData63.
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组六坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组六物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData61() == null || dragChildScene.getDragIconAnswerData61().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组六点一答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 6) {
                                // Types 6 to 9 repeat the slot and thing lookups at groupIconType
                                // 5, so a missing slot there gives the same message once per
                                // submit icon, folded later in the constructor.
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组六坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组六物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData62() == null || dragChildScene.getDragIconAnswerData62().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组六点二答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 7) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组六坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组六物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData63() == null || dragChildScene.getDragIconAnswerData63().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组六点三答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 8) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组六坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组六物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData64() == null || dragChildScene.getDragIconAnswerData64().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组六点四答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 9) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组六坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组六物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData65() == null || dragChildScene.getDragIconAnswerData65().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组六点五答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 10) {
                                // Types 10 to 14 share slot group 6 and read dragIconAnswerData71
                                // to 75; for instance type 12 needs dragIconAnswerData73.
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组七坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组七物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData71() == null || dragChildScene.getDragIconAnswerData71().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组七点一答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 11) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组七坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组七物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData72() == null || dragChildScene.getDragIconAnswerData72().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组七点二答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 12) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组七坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组七物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData73() == null || dragChildScene.getDragIconAnswerData73().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组七点三答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 13) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组七坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组七物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData74() == null || dragChildScene.getDragIconAnswerData74().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组七点四答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 14) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组七坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组七物件没有添加");
                                }

                                if (dragChildScene.getDragIconAnswerData75() == null || dragChildScene.getDragIconAnswerData75().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组七点五答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 15) {
                                // Types 15 to 19 map one to one onto slot groups 7 to 11, an
                                // offset of 8, and go back to dragIconImageData for their answer;
                                // for example type 17 checks icons at groupIconType 9.
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 7, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组一一坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 7, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组一一物件没有添加");
                                }

                                // As with groups 0 to 4, this reads the shared dragIconImageData,
                                // so these groups have no answer list of their own in this check.
                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组一一答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 16) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 8, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组二二坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 8, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组二二物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组二二答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 17) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 9, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组三三坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 9, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组三三物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组三三答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 18) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 10, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组四四坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 10, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组四四物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组四四答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 19) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 11, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组五五坑位没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 11, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组五五物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组五五答案没有设置");
                                }
                            }
                        }
                    }
                }

                // The slot-side checks: a DragIcon in groups 0 to 4 needs a submit icon and a
                // thing icon in the same group plus a non-empty dragIconImageData, while groups 5
                // to 11 only need a thing icon with the same groupIconType.
                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                            // These messages overlap the submit pass, so the same missing answer
                            // list can be reported from the submit, slot and thing passes in one
                            // run; the constructor keeps one copy.
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 0) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 0, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组一拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 0, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组一物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组一答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 1) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 1, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组二拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 1, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组二物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组二答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 2) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 2, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组三拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 2, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组三物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组三答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 3) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 3, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组四拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 3, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组四物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组四答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 4) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 4, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组五拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 4, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组五物件没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组五答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 5) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组六物件没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 6) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组七物件没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 7) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 7, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组一一物件没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 8) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 8, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组二二物件没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 9) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 9, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组三三物件没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 10) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 10, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组四四物件没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 11) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 11, IconType.DragThingIcon)) {
                                    errorMessages.add("拖拽型子任务，组五五物件没有添加");
                                }
                            }
                        }
                    }
                }


                // Thing icons mirror the slot rules with the roles swapped: groups 0 to 4 need a
                // submit icon, a DragIcon and dragIconImageData, and groups 5 to 11 need only a
                // DragIcon with the same groupIconType. Messages also produced by the slot pass,
                // such as the group-one answer message, are folded later by removeDuplicates.
                if (dragChildScene.getIconGroups() != null && dragChildScene.getIconGroups().size() > 0) {
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                            if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 0) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 0, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组一拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 0, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组一坑位没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组一答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 1) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 1, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组二拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 1, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组二坑位没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组二答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 2) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 2, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组三拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 2, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组三坑位没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组三答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 3) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 3, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组四拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 3, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组四坑位没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组四答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 4) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 4, IconType.DragSubmitIcon)) {
                                    errorMessages.add("拖拽型子任务，组五拖拽提交Icon没有添加");
                                }

                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 4, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组五坑位没有添加");
                                }

                                if (dragChildScene.getDragIconImageData() == null || dragChildScene.getDragIconImageData().size() <= 0) {
                                    errorMessages.add("拖拽型子任务，组五答案没有设置");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 5) {
                                // Thing icons from group 5 on check only for a DragIcon with the
                                // same value; for example a thing at groupIconType 8 needs a
                                // DragIcon at 8.
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 5, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组六坑位没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 6) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 6, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组七坑位没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 7) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 7, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组一一坑位没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 8) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 8, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组二二坑位没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 9) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 9, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组三三坑位没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 10) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 10, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组四四坑位没有添加");
                                }
                            } else if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && dragChildScene.getIconGroups().get(i).getIcons().get(0).getGroupIconType() == 11) {
                                if (!hasIconWithGroupType(dragChildScene.getIconGroups(), 11, IconType.DragIcon)) {
                                    errorMessages.add("拖拽型子任务，组五五坑位没有添加");
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns the shared field, not a copy, so a caller that keeps this list sees it cleared
        // and refilled by the next validateScene call on this popup.
        return errorMessages;
    }

    /**
     * Returns true as soon as a group led by an icon of the given type has exactly the given
     * groupIconType; null or empty input gives false. The roulette and drag passes use it for
     * partner lookups, where values are compared exactly with no 6-and-up merging.
     */
    public boolean hasIconWithGroupType(List<IconGroup> iconGroups, int groupType, IconType iconType) {
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Only index 0 of each group is consulted, and equals is called on that icon's
                // type, so the first icon of a non-empty group must have a non-null type.
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == groupType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tests whether a group led by the given type exists for a click group. dragItemType 1 to 5
     * require that exact dragClickIconGroup, 6 or above accepts any dragClickIconGroup of 6 or
     * more, and 0 or negative values fall back to group 1.
     */
    public boolean hasDragClickIcon(int dragItemType, List<IconGroup> iconGroups, IconType iconType) {
        // Each branch repeats the same scan with a different group test, and the first matching
        // group returns true.
        if (dragItemType == 1) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == 1) {
                        return true;
                    }
                }
            }
        } else if (dragItemType == 2) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == 2) {
                        return true;
                    }
                }
            }
        } else if (dragItemType == 3) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == 3) {
                        return true;
                    }
                }
            }
        } else if (dragItemType == 4) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == 4) {
                        return true;
                    }
                }
            }
        } else if (dragItemType == 5) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == 5) {
                        return true;
                    }
                }
            }
        } else if (dragItemType >= 6) {
            // The widened test makes hasDragClickIcon(6, ...) and hasDragClickIcon(12, ...) behave
            // alike; both match an icon with dragClickIconGroup 6, 9 or 15.
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() >= 6) {
                        return true;
                    }
                }
            }
        } else {
            // Values below 1 are handled like 1, so hasDragClickIcon(0, ...) finds only groups
            // with dragClickIconGroup 1.
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == 1) {
                        return true;
                    }
                }
            }
        }
        // Reached on a null or empty list as well as when no group matched in the chosen branch.
        return false;
    }

    /**
     * Keeps the first occurrence of each string and preserves order, so a, b, a becomes a, b. Each
     * lookup scans the new list, so the cost grows with the square of the message count. The input
     * list is only read; the constructor calls this only on a non-null, non-empty list, and a null
     * argument would throw when the loop starts.
     */
    public List<String> removeDuplicates(List<String> strings) {
        List<String> newStrings = new ArrayList<>();
        for (String string : strings) {
            // List.contains compares with equals, so messages with identical text fold even when
            // they are different String objects.
            if (!newStrings.contains(string)) {
                newStrings.add(string);
            }
        }
        return newStrings;
    }

    /**
     * Shows the popup over the activity's decor view with CENTER gravity. Because the popup is
     * display-sized, the y offset of -50 moves it 50 pixels above the centered position;
     * showAtLocation takes its offsets in pixels.
     */
    public void showCentered() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }
}
