/*
 * Validates a click-type child scene as soon as the popup is built, then shows the result: a list
 * of problem messages, or an info panel when nothing failed. The constructor runs validate, which
 * refills the shared errors field and returns that same list. It then swaps in a de-duplicated
 * copy from removeDuplicates, and initViews decides which view to show. validate checks
 * background, sentence text and sentence audio in turn, then walks the icon groups once.
 * hasOnlyLeadingCurtains acts as a gate before the walk, and findLastValidIndex picks the group
 * for a final check.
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
import com.telritra.android.bean.ClickChildScene;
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

public class CompleteConditionPopup7 extends PopupWindow {

    /**
     * Must be an Activity, because the constructor and show cast it to read the display size and
     * the decor view.
     */
    private Context context;
    private ListView listView;
    private LinearLayout infoLayout;
    /**
     * validate clears and fills this list, and initViews hands it to the adapter. After
     * construction it may point at the de-duplicated copy rather than the list validate filled.
     */
    private List<String> errors = new ArrayList<>();

    public CompleteConditionPopup7(@NonNull Context context, ClickChildScene sub) {
        super(context);
        this.context = context;
        errors.clear();
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // Takes the full display size in pixels, so the transparent popup covers the whole screen.
        setHeight(((Activity) this.context).getWindowManager()
                .getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager()
                .getDefaultDisplay().getWidth());
        setContentView(v);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // validate returns this same field, so the assignment keeps the same list. De-duplication
        // matters because some messages can repeat: two single-icon groups that each lack a voice
        // both add the voice message, and only one survives.
        errors = validate(sub);
        if(errors != null && errors.size()>0){
            errors = removeDuplicates(errors);
        }
        initViews(v);
    }


    /**
     * Returns the index of the last group whose first icon is not an Error, Right or Check icon.
     * If every group is one of those, it falls back to the last index, and an empty list gives -1.
     * Example: first icons [InlayImage, Right, Check] give 0, and [Right, Check] give 1. Every
     * group scanned must hold at least one icon, or get(0) throws.
     */
    private int findLastValidIndex(List<IconGroup> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)
                    || list.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)
                    || list.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                continue;
            }
            return i; // 找到符合条件的索引
        }
        return list.size() - 1; // 如果没有符合条件的索引，返回最后一个索引
    }



    /**
     * Wires OK to dismiss, then shows either the error list or the info panel, never both. It must
     * run after errors holds its final list, so the adapter receives the de-duplicated one.
     */
    private void initViews(View v) {
        v.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        infoLayout = v.findViewById(R.id.info_id);
        listView = v.findViewById(R.id.list_id);
        if(errors != null && errors.size()>0){
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            StringListAdapter adapter = new StringListAdapter(context, errors);
            listView.setAdapter(adapter);

        }else{//走到了这里，说明校验成功
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }


    /**
     * Clears errors, refills it and returns the same list object. Only the first failing check
     * among background, sentence text and sentence audio is reported, and icons are examined only
     * when all three pass.
     */
    public  List<String> validate(ClickChildScene sub){
        errors.clear();
        CompleteStatusEnum flag = CompleteStatusEnum.COMPLETE;

        Resource bg = sub.getBackground();
        Resource audioResource = sub.getSentence();
        String matText = sub.getSentenceText();

        // 是否找到答案Icon
        boolean confirmed = false;

        if (bg == null || TextUtils.isEmpty(bg.getSrcPath())) {
            errors.add("子题底图不能为空");
        } else if (TextUtils.isEmpty(matText)) {
            errors.add("子题文字不能为空");
        } else if (audioResource == null || TextUtils.isEmpty(audioResource.getSrcPath())) {
            errors.add("子题录音不能为空");
        } else {
            List<IconGroup> iconGroupList = sub.getIconGroups();
            //没有icon
            if (iconGroupList == null || iconGroupList.size() == 0) {
                errors.add("列表icon不能为空");
            } else {
                // Misplaced curtains skip every per-group check with a message of their own. Only
                // the last-icon and missing-answer checks can then add more messages.
                if (!hasOnlyLeadingCurtains(sub)) {
                    flag = CompleteStatusEnum.NOT_COMPLETE;
                    errors.add("幕布排序不合理");
                } else {
                    // Each break stops the scan at the first failing group, so later groups go
                    // unchecked, but the last-icon and missing-answer checks below still run.
                    // Groups whose item type is not IconGroup, and groups with no icons, are
                    // skipped.
                    for (IconGroup iconGroup : iconGroupList) {
                        if (iconGroup.getItemType().equals(ItemType.IconGroup)) {
                            // In a group of two or more icons, the first icon stands for the whole
                            // group.
                            if (1 < iconGroup.getIcons().size()) {
                                // Inlay and Tips groups need a replacement image of type VIDEO,
                                // DYNAMIC or STATIC. A passing group reaches the answer check
                                // below but never confirms, since it is neither Right nor Error.
                                if (IconType.InlayImageIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                    if (iconGroup.getIcons().get(0).getReplacementImage() == null || (
                                            !iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                                    && !iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                                    && !iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                        errors.add("嵌入式动图必须替图");
                                        break;
                                    }
                                    flag = CompleteStatusEnum.COMPLETE;
                                } else if (IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                    if (iconGroup.getIcons().get(0).getReplacementImage() == null || (
                                            !iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                                    && !iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                                    && !iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                        errors.add("提示灯泡Icon必须替图");
                                        break;
                                    }
                                    flag = CompleteStatusEnum.COMPLETE;
                                } else if (TextUtils.isEmpty(iconGroup.getName()) && iconGroup.getVoice() == null) {
                                    if (!iconGroup.getIcons().get(0).getIconType().equals(IconType.RightIcon)
                                            && !iconGroup.getIcons().get(0).getIconType().equals(IconType.ErrorIcon)
                                            && !iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                        //除了正确答案Icon、错误答案Icon、查看型Icon，必须要声音和文字
                                        errors.add("除正确答案Icon、错误答案Icon、查看型Icon外，其他Icon必须设置录音和文字");
                                        break;
                                    }
                                    flag = CompleteStatusEnum.COMPLETE;
                                } else {
                                    // A group that has a name or voice passes with no message, and
                                    // the scan goes on to the next group unless its first icon is
                                    // Right, Error or Check.
                                    if (!iconGroup.getIcons().get(0).getIconType().equals(IconType.RightIcon)
                                            && !iconGroup.getIcons().get(0).getIconType().equals(IconType.ErrorIcon)
                                            && !iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                        flag = CompleteStatusEnum.COMPLETE;
                                        continue;
                                    }
                                    flag = CompleteStatusEnum.COMPLETE;
                                }
                                // Only a multi-icon group whose first icon is Right or Error
                                // confirms an answer; Check groups reach here and continue.
                                if (!iconGroup.getIcons().get(0).getIconType().equals(IconType.RightIcon)
                                        && !iconGroup.getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                                    continue;
                                }
                                confirmed = true;
                            } else if (iconGroup.getIcons().size() == 1) {
                                Icon icon = iconGroup.getIcons().get(0);
                                // With both voice and name null, only Error, Right, Video, Check
                                // and ImageResponse icons pass. A Tips icon with neither fails
                                // here, even though the voice-only check below exempts it.
                                if (icon.getVoice() == null && icon.getName() == null) {
                                    if (!IconType.ErrorIcon.equals(icon.getIconType())
                                            && !IconType.RightIcon.equals(icon.getIconType())
                                            && !IconType.VideoIcon.equals(icon.getIconType())
                                            && !IconType.CheckIcon.equals(icon.getIconType())
                                            && !IconType.ImageResponseIcon.equals(icon.getIconType())) {
                                        errors.add("除正确答案Icon、错误答案Icon、查看型Icon、视频Icon、正确图馈icon外，其他Icon必须设置录音和文字");
                                        flag = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                    flag = CompleteStatusEnum.COMPLETE;
                                } else {
                                    if (icon.getName() == null) {
                                        flag = CompleteStatusEnum.COMPLETE;
                                    }
                                    // A name with no voice adds the voice message without a break,
                                    // so the scan goes on and the same message can be added once
                                    // per group.
                                    if (icon.getVoice() == null) {
                                        if (!IconType.ErrorIcon.equals(icon.getIconType())
                                                && !IconType.RightIcon.equals(icon.getIconType())
                                                && !IconType.VideoIcon.equals(icon.getIconType())
                                                && !IconType.CheckIcon.equals(icon.getIconType())
                                                && !IconType.ImageResponseIcon.equals(icon.getIconType())
                                                && !IconType.TipsIcon.equals(icon.getIconType())) {
                                            errors.add("除正确答案Icon、错误答案Icon、查看型Icon、视频Icon、提示灯泡Icon、正确图馈icon外，其他Icon必须添加录音");
                                        } else {
                                            flag = CompleteStatusEnum.COMPLETE;
                                        }
                                    }
                                }
                                // The replacement-image rule for single Inlay and Tips icons runs
                                // after the name and voice checks, and a failure stops the scan.
                                if (IconType.InlayImageIcon.equals(icon.getIconType())) {
                                    if (icon.getReplacementImage() == null || (
                                            !icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                                    && !icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                                    && !icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                        errors.add("嵌入式动图Icon必须替图");
                                        flag = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                    flag = CompleteStatusEnum.COMPLETE;
                                } else if (IconType.TipsIcon.equals(icon.getIconType())) {
                                    if (icon.getReplacementImage() == null || (
                                            !icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                                    && !icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                                    && !icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                        errors.add("提示灯泡Icon必须替图");
                                        flag = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                    flag = CompleteStatusEnum.COMPLETE;
                                }

                                // Unlike multi-icon groups, a single icon confirms an answer only
                                // when it is a Right icon. Once confirmed is true, it stays true.
                                if (confirmed || !icon.getIconType().equals(IconType.RightIcon)) {
                                    continue;
                                }
                                confirmed = true;
                            }
                        }
                    }
                }

                // Runs whether or not the loop broke early. If the tested icon has no replacement
                // image, the resulting exception is caught and the check is skipped.
                try {
                    if (iconGroupList.size() > 0) {
                        // Example: first icons [Right, InlayImage, Check] give index 1, so the
                        // inlay group is the one tested.
                        int index = findLastValidIndex(iconGroupList);
                        // Fails only when all three hold: an inlay icon, a VIDEO replacement and a
                        // loop count of 3.
                        if (iconGroupList.get(index).getIcons().get(0).getIconType().equals(IconType.InlayImageIcon)
                                && iconGroupList.get(index).getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                && iconGroupList.get(index).getIcons().get(0).getLoopCount() == 3) {
                            flag = CompleteStatusEnum.NOT_COMPLETE;
                            errors.add("进程式最后一个Icon为嵌入式动图替换视频且视频为播放后消失，则制题不完成");
                        }
                    }
                } catch (Exception e) {
                    // 替图信息缺失时忽略该项校验
                }

            }
        }
        // Reached on every path, so a scene that failed an earlier check, such as a missing
        // background, also gets this message.
        if(!confirmed){
            errors.add("点击型子题必须有正确答案Icon");
            flag = CompleteStatusEnum.NOT_COMPLETE;
        }

        return errors;
    }

    /*
        检查帘子是否全部连续位于列表最前端
     */
    public boolean hasOnlyLeadingCurtains(ChildScene subScene) {
        // Counts curtain groups anywhere in the list, then requires that many leading groups to
        // all be curtains, which holds only when the curtains form one unbroken run at the start.
        // Example: [C, C, N] counts 2 and both leading groups are curtains, so the result is true.
        // [N, C] counts 1 and the first group is not a curtain, so the result is false. Zero
        // curtains gives an empty sublist and true, and a null curtain flag counts as no curtain.
        int count = 0;
        for (IconGroup iconGroup : subScene.getIconGroups()) {
            if (iconGroup.getCurtain() != null && iconGroup.getCurtain() == true) {
                count++;
            }
        }
        List<IconGroup> iconGroups = subScene.getIconGroups().subList(0, count);
        if (iconGroups.size() == 0) {
            return true;
        }
        boolean hasLeadingCurtains = false;
        for (IconGroup iconGroup : iconGroups) {
            if (iconGroup.getCurtain() != null && iconGroup.getCurtain() == true) {
                hasLeadingCurtains = true;
            } else {
                // 如果在开头的帘子之后还有不是帘子的元素，返回false
                return false;
            }
        }
        // This point is reached only when the sublist is non-empty and every member was a curtain,
        // so the value here is true.
        return hasLeadingCurtains;
    }


    /**
     * Keeps the first occurrence of each message in its original order and returns a new list,
     * leaving the input as it was.
     */
    public List<String> removeDuplicates(List<String> list) {

        List<String> uniqueList = new ArrayList<>();
        for (String str : list) {
            if (!uniqueList.contains(str)) {
                uniqueList.add(str);
            }
        }
        return uniqueList;
    }


    /**
     * Centres the popup on the Activity's decor view, shifted 50 pixels up.
     */
    public void show() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

}
