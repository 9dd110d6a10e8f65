/*
 * Shows a full-screen, non-focusable popup that lists why a drawn child scene is not yet complete,
 * or an info panel when nothing is wrong. The constructor runs checkCompletion on the scene, which
 * fills the shared messages list in a fixed order: background, text, recording, icon list, curtain
 * order, per-group icon rules, and finally a check on the last icon that is not an Error, Right or
 * Check icon. The messages are then deduplicated, and bindViews picks between the list and the
 * info layout depending on whether any remain. show centres the popup on the activity's decor
 * view.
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
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.enums.CompleteStatusEnum;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The context given to the constructor must be an Activity, because the sizing calls and show()
 * cast it to one.
 */
public class CompleteConditionPopup4 extends PopupWindow {
    private ListView listView;
    private LinearLayout infoLayout;
    /**
     * Shared by checkCompletion, which clears and fills it, and by bindViews, which reads it.
     * After construction it holds the deduplicated list.
     */
    private List<String> messages = new ArrayList<>();
    private Context context;

    public CompleteConditionPopup4(@NonNull Context context, DrawChildScene scene) {
        super(context);
        this.context = context;
        messages.clear();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // Height and width come from the activity's default display, so the popup covers the whole
        // screen. A non-Activity context throws ClassCastException here.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(view);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // checkCompletion returns the same list object it filled, so this assignment keeps
        // messages pointing at that list.
        messages = checkCompletion(scene);
        if (messages != null && messages.size() > 0) {
            // Duplicates are possible because the missing-recording rule in the single-icon branch
            // adds its text without breaking the loop. Two text-only plain icons therefore add the
            // same line twice, and it is shown once.
            messages = removeDuplicates(messages);
        }
        bindViews(view);
    }

    /**
     * Scans from the end for the first group whose first icon is not an Error, Right or Check
     * icon. For example, types [Inlay, Check, Right] give index 0. Every group visited must hold
     * at least one icon, or get(0) throws. The only caller wraps the call in a try block and calls
     * it only on a non-empty list.
     */
    private int findLastValidIconIndex(List<IconGroup> iconGroups) {
        for (int i = iconGroups.size() - 1; i >= 0; i--) {
            if (!iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) &&
                    !iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon) &&
                    !iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                return i;
            }
        }
        return iconGroups.size() - 1; // 如果没有找到，返回最后一个索引
    }

    /**
     * Visibility is decided once, from messages as they stand when this runs, so it must be called
     * after checkCompletion and removeDuplicates.
     */
    private void bindViews(View view) {
        // The OK button only dismisses the popup and triggers no other action.
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        infoLayout = view.findViewById(R.id.info_id);
        listView = view.findViewById(R.id.list_id);
        if (messages != null && messages.size() > 0) { // 存在错误信息
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            StringListAdapter adapter = new StringListAdapter(context, messages);
            listView.setAdapter(adapter);
        } else {
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and reuses the shared list, so a second call replaces earlier results. The first
     * three checks are exclusive: only the first missing item among background, text and recording
     * is reported, and the icon rules run only when all three are present.
     */
    public List<String> checkCompletion(DrawChildScene childScene) {
        messages.clear();
        CompleteStatusEnum completeStatus = CompleteStatusEnum.COMPLETE; // 初始设置为完成
        Resource resource = childScene.getBackground(); // 子题的底图
        Resource sentence = childScene.getSentence(); // 子题的录音
        String sentenceText = childScene.getSentenceText(); // 子题的文字
        // A background counts as missing when it is null or its source path is empty; the
        // recording below is judged the same way.
        if (resource == null || TextUtils.isEmpty(resource.getSrcPath())) {
            messages.add("子题底图不能为空"); // 子题的背景不存在
        } else if (TextUtils.isEmpty(sentenceText)) {//子题的文字必填
            messages.add("子题文字不能为空");
        } else if (sentence == null || TextUtils.isEmpty(sentence.getSrcPath())) {
            messages.add("子题录音不能为空"); // 子题的录音不存在
        } else {
            List<IconGroup> iconGroups = childScene.getIconGroups();
            if (iconGroups == null || iconGroups.size() == 0) {
                messages.add("列表icon不能为空");// 画板上icon不存在
            } else { //底图、子题录音、子题文字都已设置，且画板上存在icon
                // When the curtain order fails, the per-group loop is skipped. Only the curtain
                // message, plus possibly the last-icon message, is then reported.
                if (allLeadingCurtains(childScene)) { // 前置的icon是否都已上帘
                    // Groups whose item type is not IconGroup are skipped. Most failures break out
                    // of the loop, so later groups go unchecked after the first break.
                    for (IconGroup item : iconGroups) {
                        if (item.getItemType().equals(ItemType.IconGroup)) {
                            // A group holding more than one icon is judged by the type of its
                            // first icon only.
                            if (1 < item.getIcons().size()) {   //多个元素的icon判断是否设置图片
                                // Inlay groups pass only when the first icon has a replacement
                                // image of type VIDEO, DYNAMIC or STATIC. A null replacement
                                // fails.
                                if (IconType.InlayImageIcon.equals(item.getIcons().get(0).getIconType()) /*嵌入式动图*/) {
                                    if (item.getIcons().get(0).getReplacementImage() != null &&
                                            (item.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) || item.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || item.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                        completeStatus = CompleteStatusEnum.COMPLETE;
                                    } else {
                                        completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                        messages.add("嵌入式动图必须替图");
                                        break;
                                    }
                                } else if (IconType.TipsIcon.equals(item.getIcons().get(0).getIconType()) /*提示灯泡*/) {
                                    // Tips groups follow the same replacement-image rule as inlay
                                    // groups.
                                    if (item.getIcons().get(0).getReplacementImage() != null &&
                                            (item.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) || item.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || item.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                        completeStatus = CompleteStatusEnum.COMPLETE;
                                    } else {
                                        completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                        messages.add("提示灯泡Icon必须替图");
                                        break;
                                    }
                                } else {//其他多个元素的icon，只有查看型icon算完成
                                    // Any other multi-icon group passes only when its first icon
                                    // is a CheckIcon, whether or not name and voice are set. Text
                                    // is added whenever it fails.
                                    if (TextUtils.isEmpty(item.getName()) && item.getVoice() == null) {
                                        if (item.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                            completeStatus = CompleteStatusEnum.COMPLETE;
                                        } else {
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            messages.add("只有查看型Icon才可以不设置文字和录音");
                                            break;
                                        }
                                    } else {
                                        if (item.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                            completeStatus = CompleteStatusEnum.COMPLETE;
                                        } else {
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            messages.add("多个元素的Icon只有查看型Icon才算完成");
                                            break;
                                        }
                                    }
                                }
                            } else {//单个元素的icon
                                // Groups with no icons fail this test and are skipped entirely.
                                if (item.getIcons().size() == 1) {
                                    Icon icon = item.getIcons().get(0);
                                    // An in-palace icon of any type except Video needs both a name
                                    // and a voice. The name is tested for null, not for emptiness.
                                    if (icon.isUseInPalace()) {
                                        if (!IconType.VideoIcon.equals(icon.getIconType())) {
                                            if (icon.getName() == null || icon.getVoice() == null) {
                                                completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                messages.add("除视频Icon外，宫殿中的Icon必须设置文字和录音");
                                                break;
                                            }
                                        }
                                    } else {
                                        // With neither name nor voice, Check and Video icons pass
                                        // at once. ImageResponse icons need a video replacement,
                                        // inlay and tips icons a replacement image, and any other
                                        // type fails.
                                        if (icon.getVoice() == null && icon.getName() == null) {
                                            if (IconType.CheckIcon.equals(icon.getIconType()) || IconType.VideoIcon.equals(icon.getIconType())) {
                                                completeStatus = CompleteStatusEnum.COMPLETE;
                                            } else if (IconType.ImageResponseIcon.equals(icon.getIconType())) {//正确图馈图片
                                                // ImageResponse icons accept only a VIDEO
                                                // replacement. This is stricter than the inlay and
                                                // tips rules, which also allow DYNAMIC and STATIC.
                                                if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("正确图馈Icon必须替图");
                                                    break;
                                                }
                                            } else if (IconType.InlayImageIcon.equals(icon.getIconType())/*嵌入式动图*/) {
                                                if (icon.getReplacementImage() != null &&
                                                        (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("嵌入式动图Icon必须替图");
                                                    break;
                                                }
                                            } else if (IconType.TipsIcon.equals(item.getIcons().get(0).getIconType()) /*提示灯泡*/) {
                                                // The type is read through the group's first icon,
                                                // which is the same icon here because the group has
                                                // exactly one.
                                                if (icon.getReplacementImage() != null &&
                                                        (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("提示灯泡Icon必须替图");
                                                    break;
                                                }
                                            } else {
                                                // Any type not matched above, with neither name nor
                                                // voice, fails and stops the loop.
                                                completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                messages.add("除视频Icon、查看型Icon、正确图馈icon外，其他Icon必须设置录音");
                                                break;
                                            }
                                        } else {//单个元素icon：除视频、查看型、正确图馈icon外都必须设置录音
                                            // This branch is reached when at least one of name or
                                            // voice is set. A missing name on its own never causes
                                            // a failure.
                                            if (icon.getName() == null) {
                                                completeStatus = CompleteStatusEnum.COMPLETE; // 没有名字，继续
                                            }
                                            // A missing voice fails for every type except Video,
                                            // Check and ImageResponse. The loop then continues
                                            // without a break, so later icons can add the same
                                            // text again.
                                            if (icon.getVoice() == null) { // 检查voice是否为空
                                                if (!IconType.VideoIcon.equals(icon.getIconType()) && !IconType.CheckIcon.equals(icon.getIconType())
                                                        && !IconType.ImageResponseIcon.equals(icon.getIconType())) { // 不是视频icon和查看型icon、正确图馈icon
                                                    messages.add("除视频Icon、查看型Icon、正确图馈icon外，其他Icon必须设置录音");
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                }
                                            }
                                            // The inlay and tips replacement checks run whatever
                                            // the voice check decided. A failure here adds its own
                                            // message and breaks.
                                            if (IconType.InlayImageIcon.equals(icon.getIconType())/*嵌入式动图*/) {
                                                if (icon.getReplacementImage() != null &&
                                                        (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("嵌入式动图Icon必须替图");
                                                    break;
                                                }
                                            } else if (IconType.TipsIcon.equals(item.getIcons().get(0).getIconType()) /*提示灯泡*/) {
                                                if (icon.getReplacementImage() != null &&
                                                        (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("提示灯泡Icon必须替图");
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    completeStatus = CompleteStatusEnum.NOT_COMPLETE; // 不是所有icon都上帘子
                    messages.add("幕布排序不合理");
                }
                // Any exception in this final check is swallowed, so it silently adds nothing.
                // Examples are a null replacement image on the chosen inlay icon, or a group with
                // no icons.
                try {
                    if (iconGroups.size() > 0) {
                        // Example: groups [Tips, Inlay with a video replacement and loop count 3,
                        // Check] give index 1, so the progression message is added.
                        int lastValidIndex = findLastValidIconIndex(iconGroups);
                        //最后一个不是查看型、错误、正确icon的icon若为嵌入式动图替视频且循环次数为3，则制题不完成
                        if (iconGroups.get(lastValidIndex).getIcons().get(0).getIconType().equals(IconType.InlayImageIcon) && iconGroups.get(lastValidIndex).getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) && iconGroups.get(lastValidIndex).getIcons().get(0).getLoopCount() == 3) {
                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                            messages.add("进程式最后一个Icon为嵌入式动图替换视频且视频为播放后消失，则制题不完成");
                        }
                    }
                } catch (Exception ex) {
                }
            }
        }
        // Returns the shared field, never null, so callers and the field see the same list.
        return messages;
    }

    /**
     * 统计上帘子的icon数量k，
     * 验证列表前k个icon是否都已上帘子
     *
     * @param childScene
     * @return boolean
     */
    public boolean allLeadingCurtains(ChildScene childScene) {
        // The result is true when the groups with curtain TRUE form an unbroken prefix of the
        // list. Example: [TRUE, FALSE, TRUE] gives k=2, and the second group is FALSE, so the
        // result is false. [TRUE, TRUE, null] gives k=2, and the result is true. The group list
        // must not be null.
        boolean flag = false;
        List<IconGroup> allIcons = childScene.getIconGroups();
        int k = 0;
        for (IconGroup item : allIcons) {
            if (item.getCurtain() == null) { // 未设置帘子，跳过
                continue;
            } else {
                if (item.getCurtain() != null && item.getCurtain()) {
                    k++;
                }
            }
        }
        // subList returns a view of the group list rather than a copy, and k never exceeds the
        // list size, so the bounds are valid.
        List<IconGroup> leadingIcons = allIcons.subList(0, k);//列表前k个icon
        if (leadingIcons.size() == 0) {
            return true;
        }
        // This loop runs only when k is at least 1. The flag ends true only if every leading group
        // is TRUE, and the first null or FALSE stops the loop.
        for (IconGroup item : leadingIcons) {
            if (item.getCurtain() == null) { // 未设置帘子
                flag = false;
                break;
            } else {
                if (item.getCurtain() != null && item.getCurtain()) {
                    flag = true;
                } else {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 移除重复项
     *
     * @param list
     * @return
     */
    public List<String> removeDuplicates(List<String> list) {
        // Keeps the first occurrence of each string in its original order, comparing with equals.
        // Each contains call scans the new list.
        List<String> uniqueList = new ArrayList<>();

        for (String element : list) {
            if (!uniqueList.contains(element)) {
                uniqueList.add(element);
            }
        }

        return uniqueList;
    }


    // 添加显示方法
    public void show() {
        // Gravity.CENTER places the popup at the centre of the window, and the y offset of -50
        // pixels moves it up from there.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }
}
