/*
 * Builds a full-screen, non-focusable popup that lists the reasons a story is not yet complete, or
 * shows an info layout when there are none. The constructor runs collectIncompleteReasons on the
 * story and then removes repeated reasons, keeping the order in which each first appeared. Only
 * after that does it wire the views, because initViews reads the reasons field to choose between
 * the list and the info layout. collectIncompleteReasons runs its checks over the story's icon
 * groups, using the small predicate helpers and findLastNonFeedbackIndex. The context is cast to
 * Activity for the display size and the anchor view, so it must be an Activity.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.CompleteStatusEnum;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示制题不完成的原因
 */
public class StoryCompletionPopup extends PopupWindow {
    /**
     * Cast to Activity in the constructor and in showAtCenter, so passing any other Context throws
     * ClassCastException.
     */
    private Context context;
    /**
     * collectIncompleteReasons clears this list, fills it and returns it. The constructor then
     * replaces it with the deduplicated copy that the adapter receives.
     */
    private List<String> reasons = new ArrayList<>();
    /**
     * Shown instead of the list when no reasons were found.
     */
    private LinearLayout infoLayout;
    private ListView listView;
    /**
     * The order matters: reasons must be collected and deduplicated before initViews reads the
     * field.
     */
    public StoryCompletionPopup(@NonNull Context context, Story story) {
        super(context);
        this.context = context;
        reasons.clear();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // Width and height are taken from the activity's default display, so the popup covers the
        // whole screen and its transparent background shows the content layout over the screen.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(contentView);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The returned list is the same object as the field, so this assignment keeps the filled
        // list; a null result is still guarded below.
        reasons = collectIncompleteReasons(story);
        // Deduplication is needed because several checks can add the same text, e.g. a group whose
        // first and second icons are both voiceless Mp3 icons.
        if (reasons != null && reasons.size() > 0) {
            reasons = removeDuplicateReasons(reasons);
        }
        initViews(contentView);
    }

    /**
     * Scans from the end and returns the index of the last group whose first icon is not an
     * ErrorIcon, RightIcon or CheckIcon. For first-icon types [InlayImageIcon, RightIcon,
     * CheckIcon] it returns 0. If every group is one of those three types, the starting value
     * size-1 is returned unchanged. An empty list yields -1, which is why the caller checks the
     * size first.
     */
    private int findLastNonFeedbackIndex(List<IconGroup> iconGroupList) {
        int index = iconGroupList.size() - 1;
        for (int i = iconGroupList.size() - 1; i >= 0; i--) {
            // Each group is assumed to have at least one icon; an empty icon list throws here.
            if (iconGroupList.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) || iconGroupList.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon) || iconGroupList.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
            } else {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Binds the OK button to dismiss the popup and switches between list and info layout based on
     * whether the reasons field is non-empty.
     */
    private void initViews(View contentView) {
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        infoLayout = contentView.findViewById(R.id.info_id);
        listView = contentView.findViewById(R.id.list_id);
        // A null or empty list falls to the info layout, so a story with nothing missing shows the
        // info view instead of an empty list.
        if (reasons != null && reasons.size() > 0) {
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            StringListAdapter adapter = new StringListAdapter(this.context, this.reasons);
            listView.setAdapter(adapter);
        } else {
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }

    }

    public void showAtCenter() {
        // Anchored on the activity's decor view with centre gravity; the y offset of -50 pixels
        // shifts the popup 50 pixels up from centre.
        this.showAtLocation(((Activity) this.context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

    /**
     * Keeps the first occurrence of each string in its original order, using equals through
     * contains; for ["A","B","A"] it returns ["A","B"]. The input is not modified and a new list
     * is returned.
     */
    public List<String> removeDuplicateReasons(List<String> reasons) {
        List<String> list = new ArrayList<>();
        for (String string : reasons) {
            if (!list.contains(string)) {
                list.add(string);
            }
        }
        return list;
    }

    /**
     * 判断是否含有有点看型的题目
     */
    private boolean hasClickToSeeIcon(List<IconGroup> iconGroups) {
        // Returns true as soon as any group's first icon is ClickToSee. A null or empty group list
        // and groups with null or empty icon lists count as false.
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断是否含有子题或非查看型Icon的分组
     */
    private boolean hasIncompleteGroup(List<IconGroup> iconGroups) {
        // Returns true at the first group that is a child scene or whose first icon is not a
        // CheckIcon. It returns false only when every group is a non-child-scene CheckIcon group,
        // or when the list is empty.
        for (IconGroup iconGroup : iconGroups) {
            // The isChildScene test runs first, so get(0) is only reached for non-child-scene
            // groups, which must then have at least one icon.
            if (!iconGroup.isChildScene() && iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {

            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断幕布分组是否都排在最前面
     */
    private boolean hasLeadingCurtains(Story story) {
        // Counts every curtain group anywhere in the list. A null curtain flag counts as not a
        // curtain.
        int count = 0;
        for (IconGroup iconGroup : story.getIconGroups()) {
            if (iconGroup.getCurtain() != null && iconGroup.getCurtain()) {
                count++;
            }
        }
        // The first count groups must all be curtains. For [curtain, curtain, plain] the count is
        // 2 and both leading groups are curtains, so the result is true. For [plain, curtain] the
        // count is 1, the first group is plain, and the result is false.
        List<IconGroup> leadingCurtain = story.getIconGroups().subList(0, count);
        // With no curtain groups at all, the ordering rule holds trivially.
        if (leadingCurtain.size() == 0) return true;
        boolean rs = false;
        for (IconGroup iconGroup : leadingCurtain) {
            if (iconGroup.getCurtain() == null || !iconGroup.getCurtain()) {
                return false;
            } else {
                rs = true;
            }
        }
        return rs;
    }

    /**
     * 收集制题未完成的原因
     */
    public List<String> collectIncompleteReasons(Story story) {
        // Clearing first means repeated calls do not accumulate reasons from earlier runs.
        reasons.clear();
        // Voice-type stories skip every icon-group check; only the sentence voice path and the
        // retry limit are checked.
        if (SentenceEnum.VOICE.value() == story.getType()) {
            Resource sentenceVoice = story.getSentence();
            if (TextUtils.isEmpty(sentenceVoice == null ? "" : sentenceVoice.getSrcPath())) {
                reasons.add("父题底图还没有设置");
            }
            if (story.isQuestionRespond()) {
                // A retry limit of 0 or 1 is treated as unset; the limit must be at least 2 when
                // the story responds to questions.
                if (story.getMaxTryTimes() <= 1) {
                    reasons.add("最大答题重试次数必须设置");
                }
            }
        } else {
            Resource background = story.getBackground();
            Resource sentenceVoice = story.getSentence();
            String sentence = story.getSentenceText();
            // Missing background, sentence text or sentence voice all give the same reason. In
            // that case none of the icon-group checks run.
            if (background == null || TextUtils.isEmpty(background.getSrcPath()) || TextUtils.isEmpty(sentence) || sentenceVoice == null || TextUtils.isEmpty(sentenceVoice.getSrcPath())) {
                reasons.add("父题底图还没有设置");
            } else {
                List<IconGroup> iconGroups = story.getIconGroups();
                // A null or empty group list adds the single no-icons reason at the end and skips
                // all the checks below.
                if (iconGroups != null && iconGroups.size() != 0) {
                    boolean leadingCurtains = hasLeadingCurtains(story);
                    // A curtain-order failure skips only the per-group loop; the drag-animation,
                    // click-to-see, payment and Mp3 checks below still run.
                    if (!leadingCurtains) {
                        reasons.add("幕数没有对应");
                    } else {
                        // 逐个检查分组，未跳过的分组检查完后即停止
                        for (IconGroup iconGroup : iconGroups) {
                            // Dispatch is on item type. Plain icon groups get content checks; each
                            // child-scene type is checked through its own getter; any other item
                            // type is skipped.
                            if (iconGroup.getItemType().equals(ItemType.IconGroup)) {
                                // This case fires only when the story has exactly one group, that
                                // group has more than one icon, and its first icon is a CheckIcon.
                                // It adds its reason and then stops the loop through the break at
                                // the end.
                                if (iconGroups.size() == 1 && iconGroups.get(0).getIcons().size() > 1 && iconGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                    reasons.add("一个查看型Icon点嵌算制题未完成");
                                } else if (1 < iconGroup.getIcons().size()) {
                                    if (TextUtils.isEmpty(iconGroup.getName()) && iconGroup.getVoice() == null) {
                                        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                            continue;
                                        }
                                        if (!iconGroup.getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                                            reasons.add("只有点看型子题Icon和查看型Icon才可以不设置文字和录音");
                                        }
                                    } else {
                                        // In this branch the name or voice is set. Inlay, tips and
                                        // ASR groups need a video, dynamic or static replacement
                                        // image; they continue to the next group whether or not a
                                        // reason was added.
                                        if (IconType.InlayImageIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                            if (iconGroup.getIcons().get(0).getReplacementImage() != null && (iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                            } else {
                                                reasons.add("嵌入式动图Icon必须替图");
                                            }
                                            continue;
                                        } else {
                                            if (IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                                if (iconGroup.getIcons().get(0).getReplacementImage() != null && (iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                                } else {
                                                    reasons.add("提示灯泡Icon必须替图");
                                                }
                                                continue;
                                            } else {
                                                if (IconType.AsrContentIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                                    if (iconGroup.getIcons().get(0).getReplacementImage() != null && (iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                                    } else {
                                                        reasons.add("Asr Icon必须替图");
                                                    }
                                                    continue;
                                                } else {
                                                    // CheckIcon, DragEmbeddedIcon and DragAnimationIcon
                                                    // groups pass. Any other first-icon type falls
                                                    // through to the break and ends the loop without a
                                                    // reason.
                                                    if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon) || iconGroup.getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Only groups with exactly zero icons reach this, since more
                                    // than one icon was handled above; they are skipped.
                                    if (iconGroup.getIcons().size() != 1) {
                                        continue;
                                    }
                                    Icon icon = iconGroup.getIcons().get(0);
                                    // An icon used in palace passes when it is a video or check
                                    // icon, or when both its name and voice are set. If it does
                                    // not pass, the loop ends here without a reason.
                                    if (icon.isUseInPalace()) {
                                        if ((IconType.VideoIcon.equals(icon.getIconType()) || IconType.CheckIcon.equals(icon.getIconType())) || (icon.getName() != null && icon.getVoice() != null)) {
                                            continue;
                                        }
                                    } else if (icon.getVoice() == null && icon.getName() == null) {
                                        if (IconType.CheckIcon.equals(icon.getIconType()) || IconType.VideoIcon.equals(icon.getIconType())) {
                                            continue;
                                        }
                                        // An image-response icon passes only with a VIDEO
                                        // replacement; dynamic or static replacements are not
                                        // enough here, unlike the other replaceable types.
                                        if (IconType.ImageResponseIcon.equals(icon.getIconType())) {
                                            if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                                continue;
                                            }
                                            reasons.add("正确图馈Icon必须替图");
                                        } else if (IconType.InlayImageIcon.equals(icon.getIconType())) {
                                            if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                continue;
                                            }
                                            reasons.add("嵌入式动图Icon必须替图");
                                        } else if (IconType.TipsIcon.equals(icon.getIconType())) {
                                            if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                continue;
                                            }
                                            reasons.add("提示灯泡Icon必须替图");
                                        } else if (IconType.AsrContentIcon.equals(icon.getIconType())) {
                                            if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                continue;
                                            }
                                            reasons.add("Asr Icon必须替图");
                                        } else if (!IconType.ClickToSee.equals(icon.getIconType())) {
                                            reasons.add("除点看型子题Icon外,其他Icon必须设置录音和文字");
                                        }
                                    } else {
                                        icon.getName();
                                        // Here the name or the voice is set. A missing voice is
                                        // reported for every type except video and image-response,
                                        // but the loop can still continue afterwards. For example,
                                        // a plain icon with a name and no voice adds this reason
                                        // and then reaches the continue in the last branch below.
                                        if (icon.getVoice() == null && !IconType.VideoIcon.equals(icon.getIconType()) && !IconType.ImageResponseIcon.equals(icon.getIconType())) {
                                            reasons.add("除视频Icon、正确图馈Icon外，其他Icon必须设置录音");
                                        }
                                        if (IconType.InlayImageIcon.equals(icon.getIconType())) {
                                            if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                continue;
                                            }
                                            reasons.add("嵌入式动图Icon必须替图");
                                        } else if (IconType.TipsIcon.equals(icon.getIconType())) {
                                            if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                continue;
                                            }
                                            reasons.add("提示灯泡Icon必须替图");
                                        } else {
                                            // Any type other than ASR continues. An ASR icon
                                            // continues only with a video, dynamic or static
                                            // replacement, otherwise it adds its reason and ends
                                            // the loop.
                                            if (!IconType.AsrContentIcon.equals(icon.getIconType()) || icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                continue;
                                            }
                                            reasons.add("ASR Icon必须替图");
                                        }
                                    }
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                                ChildScene childScene = iconGroup.getAsrChildScene();
                                // A child scene counts as finished when its status is set and is
                                // not NOT_COMPLETE. A null childScene throws here, unlike the
                                // typing case below, which checks for null.
                                if (childScene.getCompleteStatus() != null && !CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    // 完善
                                    continue;
                                } else {
                                    reasons.add("ASR型子题还没有完善");
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
                                ChildScene childScene = iconGroup.getClickChildScene();
                                if (childScene.getCompleteStatus() != null && !CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    // 完善
                                    continue;
                                } else {
                                    reasons.add("点击型子题还没有完善");
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                                ChildScene childScene = iconGroup.getUploadChildScene();
                                if (childScene.getCompleteStatus() != null && !CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    // 完善
                                    continue;
                                } else {
                                    reasons.add("上传型子题还没有完善");
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                                ChildScene childScene = iconGroup.getDrawChildScene();
                                if (childScene.getCompleteStatus() != null && !CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    // 完善
                                    continue;
                                } else {
                                    reasons.add("写画型子题还没有完善");
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
                                ChildScene childScene = iconGroup.getTypingChildScene();
                                // The typing child scene is the only one that also treats a null
                                // scene as unfinished rather than dereferencing it.
                                if (childScene == null || childScene.getCompleteStatus() == null || CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    reasons.add("打字型子题还没有完善");
                                } else {
                                    // 完善
                                    continue;
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                                ChildScene childScene = iconGroup.getDragChildScene();
                                if (childScene.getCompleteStatus() != null && !CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    // 完善
                                    continue;
                                } else {
                                    reasons.add("拖拽型子题还没有完善");
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
                                ChildScene childScene = iconGroup.getBalanceChildScene();
                                if (childScene.getCompleteStatus() != null && !CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    // 完善
                                    continue;
                                } else {
                                    reasons.add("平衡型子题还没有完善");
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
                                ChildScene childScene = iconGroup.getHamsterChildScene();
                                if (childScene.getCompleteStatus() != null && !CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    // 完善
                                    continue;
                                } else {
                                    reasons.add("打地鼠型子题还没有完善");
                                }
                            } else if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
                                ChildScene childScene = iconGroup.getFlyGophersChildScene();
                                if (childScene.getCompleteStatus() != null && !CompleteStatusEnum.NOT_COMPLETE.equals(childScene.getCompleteStatus())) {
                                    // 完善
                                    continue;
                                } else {
                                    reasons.add("飞地鼠型子题还没有完善");
                                }
                            } else {
                                // Unknown item types are skipped, so they never stop the loop.
                                continue;
                            }
                            // Reached only by a group that was neither skipped nor passed. The
                            // loop therefore reports at most one stopping reason, although the
                            // inlay, tips and ASR branches and the voice-missing case can add
                            // reasons and keep going.
                            break;
                        }

                        hasIncompleteGroup(story.getIconGroups());

                    }


                    // 检查拖拽动画Icon的指示图标
                    if (story.getIconGroups() != null && story.getIconGroups().size() > 0) {
                        for (int i = 0; i < story.getIconGroups().size(); i++) {
                            if (story.getIconGroups().get(i).getIcons() != null && story.getIconGroups().get(i).getIcons().size() > 0 && story.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                                if (story.getIconGroups().get(i).getIcons().get(0).getClickToSeeImAnswer() == null || TextUtils.isEmpty(story.getIconGroups().get(i).getIcons().get(0).getClickToSeeImAnswer().getSrcPath())) {
                                    if (story.getIconGroups().get(i).getIcons().get(0).getClickTips() == null) {
                                        System.out.println("----未完成------黄金闪光或者指示图标没换");
                                        reasons.add("指示图标，黄金闪光或者指示图标没换");
                                    }

                                }
                            }
                        }
                    }

                    // Any exception in this check, e.g. a null replacement image, is caught and
                    // ignored, so the check then just adds nothing.
                    try {
                        if (iconGroups.size() > 0) {
                            int index = this.findLastNonFeedbackIndex(iconGroups);
                            // Only the last group whose first icon is not an error, right or check
                            // icon is examined. It is reported when that icon is an inlay icon
                            // with a VIDEO replacement and a loop count of 3.
                            if (iconGroups.get(index).getIcons().get(0).getIconType().equals(IconType.InlayImageIcon) && iconGroups.get(index).getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                if (iconGroups.get(index).getIcons().get(0).getLoopCount() == 3) {
                                    reasons.add("进程式最后一个Icon为嵌入式动图替换视频且视频为播放后消失，则制题不完成");
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                    // Click-to-see groups are judged by size. One icon means it is not merged.
                    // Three icons need a third ClickToSeeAnswer icon with a name. Two icons need
                    // the second icon to be ClickToSeeTypeSubtheme. Groups of four or more icons
                    // add nothing.
                    if (hasClickToSeeIcon(iconGroups)) {
                        for (int i = 0; i < iconGroups.size(); i++) {
                            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee) && iconGroups.get(i).getIcons().size() <= 1) {
                                reasons.add("点看型子题Icon必须和子题合并");
                                System.out.println("-3-----父题的最终状态-----" + 0);
                            } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee)
                                    && iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() == 3) {
                                // For a three-icon group only the third icon is looked at; a third
                                // icon of another type adds no reason.
                                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().get(2).getIconType().equals(IconType.ClickToSeeAnswer) && TextUtils.isEmpty(iconGroups.get(i).getIcons().get(2).getName())) {
                                    reasons.add("点看型子题答案Icon必须设置文字");
                                    System.out.println("-4-----父题的最终状态-----" + 0);
                                }

                            } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee)
                                    && iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() == 2) {
                                if (iconGroups.get(i).getIcons() != null && !iconGroups.get(i).getIcons().get(1).getIconType().equals(IconType.ClickToSeeTypeSubtheme)) {
                                    reasons.add("点看型子题Icon只能和子题合并");
                                    System.out.println("-5-----父题的最终状态-----" + 0);
                                }

                            }
                        }
                    }
                    // Covers groups that start with an answer icon. It can add the same text as
                    // the three-icon check above; the constructor's deduplication collapses the
                    // repeats.
                    for (int i = 0; i < iconGroups.size(); i++) {
                        if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSeeAnswer) && TextUtils.isEmpty(iconGroups.get(i).getIcons().get(0).getName())) {
                            reasons.add("点看型子题答案Icon必须设置文字");
                        }
                    }

                    // A payment icon group needs a non-null, non-empty list of payment amounts.
                    for (int i = 0; i < iconGroups.size(); i++) {
                        if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AlipayPaymentIcon)) {
                            if (iconGroups.get(i).getIconPays() == null || iconGroups.get(i).getIconPays().size() <= 0) {
                                reasons.add("支付Icon必须设置金额");
                            }
                        }
                    }
                    if (iconGroups != null && iconGroups.size() > 0) {
                        for (int i = 0; i < iconGroups.size(); i++) {
                            // Both the first and the second icon are checked for a missing Mp3
                            // voice, so one group can add this reason twice.
                            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.Mp3Icon) && iconGroups.get(i).getIcons().get(0).getVoice() == null) {
                                reasons.add("mp3型icon需要录音");
                                System.out.println("----未完成------Mp3 Icon 录音没设置");
                            }
                            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 1 && iconGroups.get(i).getIcons().get(1).getIconType().equals(IconType.Mp3Icon) && iconGroups.get(i).getIcons().get(1).getVoice() == null) {
                                reasons.add("mp3型icon需要录音");
                                System.out.println("----未完成------Mp3 Icon 录音没设置");
                            }
                        }
                    }

                } else {
                    // Reported only when the base content passed but the group list is null or
                    // empty.
                    reasons.add("父题还没有添加Icon");
                }
            }
        }
        // Returns the field itself, with duplicates still present; deduplication happens in the
        // constructor.
        return reasons;
    }
}
