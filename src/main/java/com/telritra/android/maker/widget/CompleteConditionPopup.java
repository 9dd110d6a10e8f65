/*
 * Builds a full-screen popup that checks an uploaded child scene for completeness and shows the
 * resulting messages, or an info panel when there are none. The constructor runs validateScene,
 * which walks the scene's background, caption text, sentence audio, curtain order and each icon
 * group and appends a message for each rule it breaks. The list is then deduplicated and handed to
 * initViews, which chooses between the list and the info panel. isLeadingCurtain and
 * findLastNonFeedbackIndex are helpers for the ordering and last-icon checks, and showCentered
 * displays the popup over the activity's window.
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
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.CompleteStatusEnum;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Validation runs once in the constructor, so the shown result reflects the scene as it was at
 * construction time; later scene changes need a new popup.
 */
public class CompleteConditionPopup extends PopupWindow {

    /**
     * Used as an Activity for window size, the decor view and the list adapter, so the constructor
     * needs an Activity context or the casts throw ClassCastException.
     */
    private Context context;

    private ListView listView;
    private LinearLayout infoLayout;

    /**
     * Shared between validateScene, which clears and fills this same list and returns it, and
     * initViews, which reads it; after construction it holds the deduplicated copy.
     */
    private List<String> messages = new ArrayList<>();

    public CompleteConditionPopup(@NonNull Context context, UploadChildScene scene) {
        super(context);
        this.context = context;
        messages.clear();

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // Width and height come from the default display, so the popup covers the whole screen
        // rather than wrapping its content.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(contentView);
        setFocusable(false);
        // A color of 0 is fully transparent, so only the inflated layout's own drawing is visible;
        // setting a background also gives the popup a non-null background drawable.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        setBackgroundDrawable(colorDrawable);
        // validateScene returns the field itself, so this assignment keeps the same list object
        // until deduplication replaces it.
        messages = validateScene(scene);
        if (messages != null && messages.size() > 0) {
            // Duplicates are possible because some single-icon checks add a message without
            // stopping the group loop, so the same text can be added once per offending group.
            messages = removeDuplicates(messages);
        }
        // Must run after the messages are final, since initViews decides visibility and builds the
        // adapter from the field's current contents.
        initViews(contentView);
    }

    // Index of the last group whose first icon is not an error, right or check icon
    private int findLastNonFeedbackIndex(List<IconGroup> iconGroups) {
        // Walks from the end so the first match is the last group whose leading icon is not an
        // error, right or check icon; for types [Inlay, Check, Error] it returns 0.
        for (int i = iconGroups.size() - 1; i >= 0; i--) {
            if (!iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) && !iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon) && !iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                return i;
            }
        }
        // Reached when every group leads with a feedback icon, so the last group is used; an empty
        // list would give -1, and the only caller checks the size first.
        return iconGroups.size() - 1;
    }

    /**
     * The OK button only dismisses the popup; nothing else is wired to it.
     */
    private void initViews(View popupView) {
        View ok = popupView.findViewById(R.id.ok_id);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        infoLayout = popupView.findViewById(R.id.info_id);
        listView = popupView.findViewById(R.id.list_id);
        // A non-empty list hides the info layout and shows the messages; an empty or null list
        // shows the info layout instead.
        if (messages != null && messages.size() > 0){
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            StringListAdapter adapter = new StringListAdapter(context,messages);
            listView.setAdapter(adapter);
        }else{
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in a fixed chain: background source path, caption text, sentence audio path,
     * non-empty icon groups, curtain order, per-group icon rules, then the last-icon rule. A
     * failure in the first three steps adds exactly one message and skips everything after it.
     */
    public List<String> validateScene(UploadChildScene scene) {
        // Clearing first makes repeated calls start from an empty list rather than appending to
        // earlier results.
        messages.clear();
        CompleteStatusEnum completeStatus = CompleteStatusEnum.COMPLETE;
        Resource scReso = scene.getBackground();
        Resource soundReso = scene.getSentence();
        String titleText = scene.getSentenceText();
        // A background with an empty source path counts as missing, the same as a null background.
        if (scReso != null && !TextUtils.isEmpty(scReso.getSrcPath())) {
            if (TextUtils.isEmpty(titleText)) {
                messages.add("子题文字不能为空");
            } else if (soundReso != null && !TextUtils.isEmpty(soundReso.getSrcPath())) {
                List<IconGroup> iconGroups = scene.getIconGroups();
                // Both a null and an empty group list produce the "list empty" message, and the
                // curtain and last-icon checks are skipped.
                if (iconGroups != null && iconGroups.size() != 0) {
                    // The per-group rules run only when the curtain order is valid; otherwise a
                    // single ordering message is added, and the last-icon check below still runs.
                    if (isLeadingCurtain(scene)) {
                        for (IconGroup group : iconGroups) {
                            // Only groups whose item type is IconGroup are checked; groups of any
                            // other item type are passed over without a message.
                            if (group.getItemType().equals(ItemType.IconGroup)) {
                                // Groups with more than one icon are judged by their first icon;
                                // groups with exactly one icon use the branch below, and groups
                                // with no icons match neither branch and are skipped.
                                if (1 < group.getIcons().size()) {
                                    if (IconType.InlayImageIcon.equals(group.getIcons().get(0).getIconType())) {
                                        // The replacement image counts only if its element type is
                                        // VIDEO, DYNAMIC or STATIC; a null replacement or any
                                        // other type fails and ends the group loop.
                                        if (group.getIcons().get(0).getReplacementImage() == null || (!group.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) && !group.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC) && !group.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            messages.add("嵌入式动图Icon必须替图");
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        } else {
                                            completeStatus = CompleteStatusEnum.COMPLETE;
                                        }
                                    } else if (IconType.TipsIcon.equals(group.getIcons().get(0).getIconType())) {
                                        if (group.getIcons().get(0).getReplacementImage() == null || (!group.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) && !group.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC) && !group.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            messages.add("提示灯泡Icon必须替图");
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        } else {
                                            completeStatus = CompleteStatusEnum.COMPLETE;
                                        }
                                    } else if (!TextUtils.isEmpty(group.getName()) || group.getVoice() != null) {
                                        if (group.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                            completeStatus = CompleteStatusEnum.COMPLETE;
                                        } else {
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            // A named or voiced multi-icon group whose first icon
                                            // is not a check icon stops the scan.
                                            messages.add("多个元素的Icon只有查看型Icon才算完成");
                                            break;
                                        }
                                    } else {
                                        if (group.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                            completeStatus = CompleteStatusEnum.COMPLETE;
                                        } else {
                                            messages.add("除查看型Icon外，其他Icon必须设置录音和文字");
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            break;
                                        }
                                        continue;
                                    }
                                } else if (group.getIcons().size() == 1) {
                                    Icon icon = group.getIcons().get(0);
                                    // Icons used in the palace pass only as a video icon or with
                                    // both a name and a voice. Any other such icon stops the scan.
                                    if (icon.isUseInPalace()) {
                                        if (IconType.VideoIcon.equals(icon.getIconType()) || (icon.getName() != null && icon.getVoice() != null)) {
                                            continue;
                                        } else {
                                            completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                            messages.add("除视频Icon外，宫殿中的Icon必须设置文字和录音");
                                        }
                                        break;
                                    } else {
                                        // With a name or a voice set, a missing voice adds a
                                        // message unless the icon is a video, check or
                                        // image-response icon, or the group's first icon is a tips
                                        // icon; this message does not stop the loop, so later
                                        // groups are still checked.
                                        if (icon.getVoice() != null || icon.getName() != null) {
                                            if (icon.getName() == null) {
                                                completeStatus = CompleteStatusEnum.COMPLETE;
                                            }
                                            if (icon.getVoice() == null) {
                                                if (!IconType.VideoIcon.equals(icon.getIconType()) && !IconType.CheckIcon.equals(icon.getIconType()) && !IconType.ImageResponseIcon.equals(icon.getIconType()) && !IconType.TipsIcon.equals(group.getIcons().get(0).getIconType())) {
                                                    messages.add("除视频Icon、查看型Icon、正确图馈icon、提示灯泡Icon外，其他Icon必须设置录音");
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                }
                                            }
                                            // After the voice check, an inlay icon still needs a
                                            // VIDEO, DYNAMIC or STATIC replacement; a failure here
                                            // breaks the loop, while a pass moves to the next
                                            // group.
                                            if (IconType.InlayImageIcon.equals(icon.getIconType())) {
                                                if (icon.getReplacementImage() == null || (!icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) && !icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) && !icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("嵌入式动图Icon必须替图");
                                                    break;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                    continue;
                                                }
                                            } else if (!IconType.TipsIcon.equals(group.getIcons().get(0).getIconType())) {
                                                continue;
                                            } else {
                                                if (icon.getReplacementImage() == null || (!icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) && !icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) && !icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("提示灯泡Icon必须替图");
                                                    break;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                    continue;
                                                }
                                            }
                                        } else {
                                            // Check and video icons with neither name nor voice
                                            // are accepted as they are.
                                            if (IconType.CheckIcon.equals(icon.getIconType()) || IconType.VideoIcon.equals(icon.getIconType())) {
                                                completeStatus = CompleteStatusEnum.COMPLETE;
                                            } else if (IconType.ImageResponseIcon.equals(icon.getIconType())) {
                                                // An image-response icon with neither name nor voice
                                                // is stricter than the others: only a VIDEO
                                                // replacement counts, and DYNAMIC or STATIC fail.
                                                if (icon.getReplacementImage() == null || !icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("正确图馈Icon必须替图");
                                                    break;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                }
                                            } else if (IconType.InlayImageIcon.equals(icon.getIconType())) {
                                                if (icon.getReplacementImage() == null || (!icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) && !icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) && !icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("嵌入式动图Icon必须替图");
                                                    break;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                    continue;
                                                }
                                            } else if (IconType.TipsIcon.equals(group.getIcons().get(0).getIconType())) {
                                                if (icon.getReplacementImage() == null || (!icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) && !icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) && !icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                    messages.add("提示灯泡Icon必须替图");
                                                    break;
                                                } else {
                                                    completeStatus = CompleteStatusEnum.COMPLETE;
                                                }
                                            } else {
                                                completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                                // A single icon of any other type with neither name
                                                // nor voice stops the scan.
                                                messages.add("除视频Icon、查看型Icon、正确图馈icon、提示灯泡Icon外，其他Icon必须设置录音");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A scene whose curtain groups are not all at the front is marked
                        // incomplete.
                        completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                        messages.add("幕布排序不合理");
                    }

                    // The last playable icon must not be an inlay icon whose video disappears after playing
                    try {
                        // Any exception raised while reading the last group's icon, such as a null
                        // replacement image, is caught and adds no message.
                        if (iconGroups.size() > 0) {
                            int index = findLastNonFeedbackIndex(iconGroups);
                            // The rule fires only when all three hold for the first icon of the
                            // chosen group: inlay type, a VIDEO replacement and a loop count equal
                            // to 3.
                            if (iconGroups.get(index).getIcons().get(0).getIconType().equals(IconType.InlayImageIcon) && iconGroups.get(index).getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) && iconGroups.get(index).getIcons().get(0).getLoopCount() == 3) {
                                completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                                messages.add("进程式最后一个Icon为嵌入式动图替换视频且视频为播放后消失，则制题不完成");
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    completeStatus = CompleteStatusEnum.NOT_COMPLETE;
                    messages.add("列表icon不能为空");
                }
            } else {
                messages.add("子题录音不能为空");
            }
        } else {
            messages.add("子题底图不能为空");
        }
        // Returns the field itself, so the caller and this popup share one list object.
        return messages;
    }

    // True when all curtain groups come before every other group
    public boolean isLeadingCurtain(ChildScene childScene) {
        // Counts curtain groups anywhere in the list; a null curtain flag counts as not a curtain.
        int count = 0;
        for (IconGroup iconGroup : childScene.getIconGroups()) {
            if (iconGroup.getCurtain() != null && iconGroup.getCurtain()) {
                count++;
            }
        }
        // The first count groups must all be curtains, which holds only when every curtain sits
        // before every non-curtain group. For [curtain, curtain, plain] count is 2 and both are
        // curtains, giving true; for [curtain, plain, curtain] the second of the first two is
        // plain, giving false.
        List<IconGroup> result = childScene.getIconGroups().subList(0, count);
        // With no curtain groups the prefix is empty and any order is accepted.
        if (result.size() != 0) {
            boolean flag = false;
            for (IconGroup iconGroup : result) {
                if (iconGroup.getCurtain() != null && iconGroup.getCurtain()) {
                    flag = true;
                } else {
                    return false;
                }
            }
            return flag;
        } else {
            return true;
        }
    }

    /**
     * Keeps the first occurrence of each string in its original order; contains makes this
     * quadratic, which only matters for long lists.
     */
    public List<String> removeDuplicates(List<String> items) {
        List<String> result = new ArrayList<>();
        for (String item : items) {
            // Strings are compared with equals, so messages with the same text count as
            // duplicates.
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public void showCentered() {
        // Centers the popup on the activity's decor view and moves it 50 pixels up from the
        // center.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

}
