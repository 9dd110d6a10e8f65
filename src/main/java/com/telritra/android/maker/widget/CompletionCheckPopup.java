/*
 * Checks a typing child scene for missing or badly ordered content and shows any problems in a
 * full-screen, transparent popup. The constructor inflates the layout, runs checkCompletion on the
 * scene, drops repeated messages and then binds the views. bindViews shows the message list, or an
 * info panel when no message was produced. checkCompletion fills the shared messages field and
 * uses hasOnlyCurtainGroups, findLastInteractiveIndex and containsTypingIcon for its group-level
 * rules. Callers display the popup through show(), which centres it over the Activity's decor
 * view.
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

import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.CompleteStatusEnum;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompletionCheckPopup extends PopupWindow {
    private Context context;
    private LinearLayout infoLayout;
    private ListView listView;
    /**
     * Filled in place by checkCompletion, which also returns this same list. The constructor then
     * replaces it with a de-duplicated copy before bindViews reads it.
     */
    private List<String> messages = new ArrayList<>();

    /**
     * The context must be an Activity, because both the sizing below and show() cast it. Any other
     * Context throws ClassCastException.
     */
    public CompletionCheckPopup(@NonNull Context context, TypingChildScene childScene) {
        super(context);
        this.context = context;
        messages.clear();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // Sizing the window to the whole display and giving it a fully transparent background
        // makes it cover the screen, with only the inflated layout visible.
        setHeight(((Activity)this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity)this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(view);
        setFocusable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        // Validation has to run before bindViews, since bindViews picks the visible panel from the
        // final contents of messages.
        messages =checkCompletion(childScene);
        if (messages != null && messages.size() > 0) {
            messages = removeDuplicates(messages);
        }
        bindViews(view);
    }

    // Index of the last group whose first icon is not an error, right or check icon
    private int findLastInteractiveIndex(List<IconGroup> iconGroups) {
        // Scans from the end of the list, so the nearest qualifying group to the tail wins.
        // Example: first-icon types [Typing, Check, Right] return 0. If every group is Error,
        // Right or Check, the loop finds nothing and the last index is returned. An empty list
        // yields -1, so the caller checks the size first.
        for (int i = iconGroups.size() - 1; i >= 0; i--) {
            if (!iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) && !iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon) &&
                    !iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                return i;
            }
        }
        return iconGroups.size() - 1;
    }

    private void bindViews(View view) {
        // The OK button only dismisses the popup; nothing is recorded about the result.
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        infoLayout = view.findViewById(R.id.info_id);
        listView = view.findViewById(R.id.list_id);
        // A null or empty list means every check passed, so the info panel is shown instead of the
        // list.
        if (messages != null && messages.size() > 0) {
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            StringListAdapter adapter = new StringListAdapter(context, messages);
            listView.setAdapter(adapter);
        } else {
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    public boolean containsTypingIcon(List<IconGroup> iconGroups) {
        // Looks at every icon in every group, not just the first icon. The first TypingIcon found
        // ends the scan.
        for (IconGroup iconGroup : iconGroups) {
            List<Icon> icons = iconGroup.getIcons();
            for (Icon icon : icons) {
                if (icon.getIconType().equals(IconType.TypingIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<String> checkCompletion(TypingChildScene childScene) {
        messages.clear();
        CompleteStatusEnum completeStatusEnum = CompleteStatusEnum.COMPLETE;
        Resource background = childScene.getBackground();
        Resource sentence = childScene.getSentence();
        String sentenceText = childScene.getSentenceText();
        // These three checks are chained with else-if, so only the first missing item among
        // background image, sentence text and sentence recording is reported. The icon rules run
        // only when all three are present.
        if (background == null || TextUtils.isEmpty(background.getSrcPath())) {
            messages.add("子题底图不能为空");
            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
        } else if (TextUtils.isEmpty(sentenceText)) {
            messages.add("子题文字不能为空");
            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
        } else if (sentence == null || TextUtils.isEmpty(sentence.getSrcPath())) {
            messages.add("子题录音不能为空");
            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
        } else {
            List<IconGroup> iconGroups = childScene.getIconGroups();
            // An empty list also reaches the typing-icon rule at the end, so a scene with no icons
            // gets two messages: this one and the missing typing icon.
            if (iconGroups == null || iconGroups.size() == 0) {
                messages.add("列表icon不能为空");
                completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
            } else {
                // Per-group rules run only when curtain groups form the leading run of the list.
                // Otherwise a single ordering message is added and no group is inspected.
                if (hasOnlyCurtainGroups(childScene)) {
                    for (IconGroup iconGroup : iconGroups) {
                        // Only entries whose item type is IconGroup are validated; other item
                        // types are skipped.
                        if (iconGroup.getItemType().equals(ItemType.IconGroup)) {

                            // A group with no icons matches neither this branch nor the
                            // single-icon branch, so it is passed over silently.
                            if ( 1 < iconGroup.getIcons().size()) {
                                if (IconType.InlayImageIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                    // A replacement image counts only when its element type is
                                    // VIDEO, DYNAMIC or STATIC. A null image or any other type
                                    // fails, and the break leaves later groups unchecked.
                                    if (iconGroup.getIcons().get(0).getReplacementImage() == null || !(iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC)||iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                        messages.add("嵌入式动图Icon必须替图");
                                        completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                } else if (IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                    if (iconGroup.getIcons().get(0).getReplacementImage() == null || !(iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC)|| iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))){
                                        messages.add("提示灯泡Icon必须替图");
                                        completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                }
                                else if(TextUtils.isEmpty(iconGroup.getName()) && iconGroup.getVoice() == null){
                                    if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                        completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                    } else {
                                        messages.add("只有查看型Icon才可以不设置文字和录音");
                                        completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                }else{
                                    if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                        completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                    } else {
                                        messages.add("多个元素的Icon只有查看型Icon才算完成");
                                        completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                }
                            } else if (iconGroup.getIcons().size() == 1) {
                                Icon icon = iconGroup.getIcons().get(0);
                                // Icons used in the palace need both name and voice, except video
                                // icons. A failure here stops the loop.
                                if (icon.isUseInPalace()) {
                                    // A name or voice that is merely empty still passes here,
                                    // because only null is tested.
                                    if (!IconType.VideoIcon.equals(icon.getIconType()) && (icon.getName() == null || icon.getVoice() == null)) {
                                        messages.add("除视频Icon外，宫殿中的Icon必须设置文字和录音");
                                        completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                } else if (icon.getVoice() == null && icon.getName() == null) {
                                    if (IconType.CheckIcon.equals(icon.getIconType()) || IconType.VideoIcon.equals(icon.getIconType())) {
                                        completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                        continue;
                                    }
                                    if (IconType.ImageResponseIcon.equals(icon.getIconType())) {
                                        // Here only a VIDEO replacement image is accepted, unlike
                                        // the inlay and tips rules, which also take DYNAMIC and
                                        // STATIC.
                                        if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                            completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                            continue;
                                        } else {
                                            messages.add("正确图馈Icon必须替图");
                                            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        }
                                    }
                                    if (IconType.TypingIcon.equals(icon.getIconType())) {
                                        // This branch is reached only when the name is null, so a
                                        // TypingIcon always fails here.
                                        if (icon.getName() != null) {
                                            completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                            continue;
                                        } else {
                                            messages.add("打字Icon必须设置文字");
                                            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        }
                                    }
                                    if (IconType.InlayImageIcon.equals(icon.getIconType())) {
                                        if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)|| icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                            completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                            continue;
                                        } else {
                                            messages.add("嵌入式动图Icon必须替图");
                                            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        }
                                    }
                                    // For a one-icon group the group's first icon is the same
                                    // object as icon, so this tests icon's own type.
                                    if (IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                        if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)|| icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)|| icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                            completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                            continue;
                                        } else {
                                            messages.add("提示灯泡Icon必须替图");
                                            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        }
                                    }
                                    messages.add("除视频Icon、查看型Icon、正确图馈icon、打字Icon外，其他Icon必须设置录音");
                                    completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                    break;
                                }else{
                                    // This branch is reached when at least one of name or voice is
                                    // set.
                                    if (icon.getName() == null && !icon.getIconType().equals(IconType.TypingIcon)) {
                                        completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                    }
                                    // A missing voice is tolerated only for Video, Check,
                                    // ImageResponse and Typing icons. Other types get a message
                                    // but no break, so the inlay and tips checks below still run.
                                    // Those checks can add a second message for the same icon.
                                    if (icon.getVoice() == null) {
                                        if (IconType.VideoIcon.equals(icon.getIconType()) || IconType.CheckIcon.equals(icon.getIconType())
                                                || IconType.ImageResponseIcon.equals(icon.getIconType()) || IconType.TypingIcon.equals(icon.getIconType())) {
                                            completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                        } else {
                                            messages.add("除视频Icon、查看型Icon、正确图馈icon、打字Icon外，其他Icon必须设置录音");
                                            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                        }
                                    }

                                    if (IconType.InlayImageIcon.equals(icon.getIconType())) {
                                        if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)|| icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)|| icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                            completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                            continue;
                                        } else {
                                            messages.add("嵌入式动图Icon必须替图");
                                            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        }
                                    }
                                    if (IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                        if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)|| icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)|| icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                            completeStatusEnum = CompleteStatusEnum.COMPLETE;
                                            continue;
                                        } else {
                                            messages.add("提示灯泡Icon必须替图");
                                            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    messages.add("幕布排序不合理");
                    completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                }
                // Applies to the group chosen by findLastInteractiveIndex: an InlayImageIcon whose
                // replacement is VIDEO with a loop count of 3 makes the scene incomplete. A null
                // replacement image or a group without icons makes this chain throw. The empty
                // catch then skips the rule without adding a message.
                try {
                    if (iconGroups.size() > 0) {
                        int designatedIndex = findLastInteractiveIndex(iconGroups);
                        if (iconGroups.get(designatedIndex).getIcons().get(0).getIconType().equals(IconType.InlayImageIcon) && iconGroups.get(designatedIndex).getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) && iconGroups.get(designatedIndex).getIcons().get(0).getLoopCount() == 3) {
                            completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                            messages.add("进程式最后一个Icon为嵌入式动图替换视频且视频为播放后消失，则制题不完成");
                        }
                    }
                } catch (Exception e) {
                }


            }
            // This rule is outside the icon-list branch, so it runs whenever background, text and
            // recording are all present, even if the list checks above already failed.
            if (childScene.getIconGroups() == null || !containsTypingIcon(childScene.getIconGroups())) {
                completeStatusEnum = CompleteStatusEnum.NOT_COMPLETE;
                messages.add("打字型子题必须添加打字Icon");
            }
        }
        // The returned list is the messages field itself, so calling this again clears and
        // overwrites earlier results.
        return messages;
    }

    // True when all curtain groups come before any other group
    public boolean hasOnlyCurtainGroups(ChildScene childScene) {
        // Null curtain flags count as not curtain, both here and in the prefix check below.
        int curtainCount = 0;
        for (IconGroup iconGroup : childScene.getIconGroups()) {
            if (iconGroup.getCurtain() != null && iconGroup.getCurtain()) {
                curtainCount++;
            }
        }
        // The curtain groups are counted, and then the first that many groups must all be
        // curtains. Example: flags [true, false, true] give a count of 2, and the prefix [true,
        // false] returns false. Flags [true, true, false] pass. With no curtain groups the prefix
        // is empty and the method returns true.
        List<IconGroup> curtainIconGroups = childScene.getIconGroups().subList(0, curtainCount);
        if (curtainIconGroups.size() != 0) {
            boolean flag = true;
            for (IconGroup iconGroup : curtainIconGroups) {
                if (iconGroup.getCurtain() != null && iconGroup.getCurtain()) {
                    continue;
                }
                return false;
            }
            return flag;

        }

        return true;

    }

    public List<String> removeDuplicates(List<String> list) {
        // Keeps the first occurrence of each message and preserves order. Because contains scans
        // the growing list, the cost is quadratic in the number of messages, which stays small
        // here.
        List<String> uniqueList = new ArrayList<>();
        for (String item : list) {
            if (!uniqueList.contains(item)) {
                uniqueList.add(item);
            }
        }
        return uniqueList;
    }

    public void show() {
        // Anchored to the decor view with CENTER gravity; the y offset of -50 lifts the popup 50
        // pixels above the centre.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }
}
