/*
 * Checks whether an ASR child scene is ready and shows the problems found in a full-screen popup
 * that is not focusable. The constructor runs validateScene, which fills the shared messages list
 * and returns it. It then passes the result through removeDuplicates and calls initViews, which
 * reads messages, so validation must finish before the views are set up. validateScene runs in a
 * fixed order: four required-field checks, each of which returns at once, then the curtain-order
 * test from isCurtainPrefixed, then per-group icon rules, and last a rule on the group picked by
 * lastPendingIndex. Callers display the popup with showAtCenter.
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

import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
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
 * 制题完成条件提示弹窗
 */
public class CompleteConditionPopup2 extends PopupWindow {

    /**
     * Must be an Activity: it is cast to Activity to size the popup and, in showAtCenter, to find
     * the decor view, so any other Context throws ClassCastException.
     */
    private Context context;

    private ListView listView;

    private LinearLayout infoLayout;

    /**
     * Both validateScene and the constructor write this field; validateScene clears it and returns
     * this same instance, so a second call wipes the earlier result.
     */
    private List<String> messages = new ArrayList<>();

    public CompleteConditionPopup2(@NonNull Context context,ASRChildScene childScene) {
        super(context);

        this.context = context;
        messages.clear();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // Sized to the full default display in pixels, so the inflated layout covers the whole
        // screen.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(view);
        // Not focusable, so key events such as Back keep going to the activity instead of this
        // popup.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        messages = validateScene(childScene);
        // The same text can be added once per failing group, for example two TipsIcon groups that
        // both lack a replacement image, so repeats are collapsed before listing.
        if (messages != null && messages.size() > 0) {
            messages = removeDuplicates(messages);
        }
        initViews(view);
    }

    /**
     * Returns the index of the last group whose first icon is not ErrorIcon, RightIcon or
     * CheckIcon, falling back to the last index when every group is one of those. For example,
     * first-icon types [InlayImageIcon, CheckIcon, RightIcon] give 0. Each group must have at
     * least one icon, and an empty list gives -1, so callers check the size first.
     */
    private int lastPendingIndex(List<IconGroup> iconGroups){
        int index = iconGroups.size() - 1;
        for(int i = index;i >= 0;i--){
            if(!iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)&&
                    !iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)&&
                    !iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)){
                return i;
            }
        }
        return  iconGroups.size() - 1;
    }


    private void initViews(View view) {
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        infoLayout = view.findViewById(R.id.info_id);
        listView = view.findViewById(R.id.list_id);
        // No messages means the scene passed, so the info layout is shown in place of the problem
        // list.
        if (messages==null || messages.size()<=0){
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

        }else{
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            StringListAdapter adapter = new StringListAdapter(context,messages);
            listView.setAdapter(adapter);
        }

    }

    /**
     * 子页校验
     */
    public List<String> validateScene(ASRChildScene scene) {
        // Clearing here makes the returned list hold only this scene's problems.
        messages.clear();
        CompleteStatusEnum status = CompleteStatusEnum.COMPLETE;

        Resource background = scene.getBackground();
        Resource recordingResource = scene.getSentence();
        String sceneName = scene.getSentenceText();
        // These four checks each return after one message, so at most one of them is ever
        // reported, and the icon checks run only once all four pass.
        if (background == null || TextUtils.isEmpty(background.getSrcPath())) {
            messages.add("子题底图不能为空");
            return messages;
        }
        if(TextUtils.isEmpty(sceneName)){
            messages.add("子题文字不能为空");
            return messages;
        }
        if (recordingResource == null || TextUtils.isEmpty(recordingResource.getSrcPath())) {
            messages.add("子题录音不能为空");
            return messages;
        }
        List<IconGroup> iconGroups = scene.getIconGroups();
        if (iconGroups == null || iconGroups.size() == 0) {
            messages.add("列表icon不能为空");
            return  messages;
        }

        // If curtain groups are not all at the front, none of the per-group rules run; only the
        // ordering message is added, plus any message from the final check below.
        if (isCurtainPrefixed(scene)) {// 幕布组都排在最前
            for (IconGroup iconGroup : iconGroups) {
                // Only entries of ItemType.IconGroup are validated; other item types are skipped.
                if (!iconGroup.getItemType().equals(ItemType.IconGroup)) {
                    continue;
                }

                // A group with several icons is judged only by the type of its first icon.
                if (iconGroup.getIcons().size() > 1) {
                    // Name uses an emptiness test here but voice only a null test; with both
                    // missing, only a CheckIcon first icon passes, and any other type stops the
                    // whole loop.
                    if (TextUtils.isEmpty(iconGroup.getName()) && iconGroup.getVoice() == null) {//列表icon中文字和录音为空
                        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {// 查看型
                            status = CompleteStatusEnum.COMPLETE;
                        } else {
                            status = CompleteStatusEnum.NOT_COMPLETE;
                            messages.add("非点看型Icon文本和录音不能同时为空");
                            break;
                        }
                    } else {

                        // For InlayImageIcon, TipsIcon and AsrContentIcon first icons, the
                        // replacement image must be VIDEO, DYNAMIC or STATIC; these failures add a
                        // message but do not break, so later groups are still checked.
                        if (IconType.InlayImageIcon.equals(iconGroup.getIcons().get(0).getIconType())) {// 替换图片必须是视频、动图或静图
                            if (iconGroup.getIcons().get(0).getReplacementImage() != null &&
                                    (iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                    || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                    || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                status = CompleteStatusEnum.COMPLETE;
                            } else {
                                messages.add("嵌入式动图必须替图");
                                status = CompleteStatusEnum.NOT_COMPLETE;
                            }

                        } else if (IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType())) {// 提示灯泡必须是视频、动图或静图
                            if (iconGroup.getIcons().get(0).getReplacementImage() != null
                                    && (iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                    || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                    || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                status = CompleteStatusEnum.COMPLETE;
                            } else {
                                messages.add("提示灯泡Icon必须替图");
                                status = CompleteStatusEnum.NOT_COMPLETE;
                            }
                        } else if (IconType.AsrContentIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                            if (iconGroup.getIcons().get(0).getReplacementImage() != null
                                    && (iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                    || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                    || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                status = CompleteStatusEnum.COMPLETE;
                            } else {
                                messages.add("ASR Icon必须替图");
                                status = CompleteStatusEnum.NOT_COMPLETE;
                            }
                        } else if(iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)){
                            status = CompleteStatusEnum.COMPLETE;
                        } else {
                            status = CompleteStatusEnum.NOT_COMPLETE;
                            messages.add("多Icon组的首个Icon类型不符合要求");
                            break;
                        }
                    }
                } else if (iconGroup.getIcons().size() == 1) {
                    Icon icon = iconGroup.getIcons().get(0);
                    // Palace icons other than VideoIcon need both a non-null name and a non-null
                    // voice; a VideoIcon passes whatever it has.
                    if (icon.isUseInPalace()) {// 在宫格中使用
                        if (!IconType.VideoIcon.equals(icon.getIconType()) && (icon.getName() == null || icon.getVoice() == null)) {// 非视频icon文字和录音都不能为空
                            status = CompleteStatusEnum.NOT_COMPLETE;
                            messages.add("非视频icon，文字或者录音不可以为空");
                            break;
                        }
                    } else {
                        // With neither name nor voice, CheckIcon and VideoIcon pass, and four
                        // other types pass only with a suitable replacement image. Any failure in
                        // this branch stops the loop, and the continue at the end skips the checks
                        // below for this icon.
                        if(icon.getVoice() == null && icon.getName() == null){// 列表icon文字和录音同时为空
                            if (IconType.CheckIcon.equals(icon.getIconType()) || IconType.VideoIcon.equals(icon.getIconType())){
                                status = CompleteStatusEnum.COMPLETE;
                            }else {
                                if (IconType.InlayImageIcon.equals(icon.getIconType())) {// 替换图片必须是视频、动图或静图
                                    if (icon.getReplacementImage() != null &&
                                            (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                            || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                            || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                        status = CompleteStatusEnum.COMPLETE;
                                    } else {
                                        messages.add("嵌入式动图Icon必须替图");
                                        status = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }

                                } else if (IconType.TipsIcon.equals(icon.getIconType())) {// 提示灯泡必须是视频、动图或静图
                                    if (icon.getReplacementImage() != null
                                            && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                            || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                            || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                        status = CompleteStatusEnum.COMPLETE;
                                    } else {
                                        messages.add("提示灯泡Icon必须替图");
                                        status = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                } else if (IconType.ImageResponseIcon.equals(icon.getIconType())) {// 正确图馈必须是视频 并且替图
                                    if (icon.getReplacementImage() != null
                                            && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO))) {

                                        status = CompleteStatusEnum.COMPLETE;
                                    } else {
                                        messages.add("正确图馈Icon必须替图");
                                        status = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                } else if (IconType.AsrContentIcon.equals(icon.getIconType())) {
                                    if (icon.getReplacementImage() != null
                                            && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                            || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                            || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                        status = CompleteStatusEnum.COMPLETE;
                                    } else {
                                        messages.add("Asr Icon必须替图");
                                        status = CompleteStatusEnum.NOT_COMPLETE;
                                        break;
                                    }
                                } else {
                                    messages.add("Icon没有文字和录音");
                                    status = CompleteStatusEnum.NOT_COMPLETE;
                                    break;
                                }
                            }
                            continue;
                        }

                        // A missing name alone never fails an icon on this path; only the voice
                        // and replacement-image rules below can.
                        if(icon.getName() == null){
                            status = CompleteStatusEnum.COMPLETE;
                        }

                        // A missing voice adds a message without breaking, so the
                        // replacement-image checks below still run for the same icon.
                        if(icon.getVoice() == null){// 除视频icon、查看型、正确图馈以外其他icon都需录音
                            if(IconType.VideoIcon.equals(icon.getIconType()) || IconType.CheckIcon.equals(icon.getIconType()) || IconType.ImageResponseIcon.equals(icon.getIconType())){
                                status = CompleteStatusEnum.COMPLETE;
                            }else {
                                messages.add("除视频icon、查看型Icon、正确图馈icon外，其他Icon需要录音");
                                status = CompleteStatusEnum.NOT_COMPLETE;
                            }
                        }

                        // Even with a name or voice present, these three types still need a VIDEO,
                        // DYNAMIC or STATIC replacement image. ImageResponseIcon has no
                        // replacement check on this path.
                        if (IconType.InlayImageIcon.equals(icon.getIconType())) {// 替换图片必须是视频、动图或静图
                            if (icon.getReplacementImage() != null &&
                                    (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                    || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                    || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                status = CompleteStatusEnum.COMPLETE;
                            } else {
                                messages.add("嵌入式动图Icon必须替图");
                                status = CompleteStatusEnum.NOT_COMPLETE;
                                break;
                            }

                        } else if (IconType.TipsIcon.equals(icon.getIconType())) {// 提示灯泡必须是视频、动图或静图
                            if (icon.getReplacementImage() != null
                                    && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                    || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                    || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                status = CompleteStatusEnum.COMPLETE;
                            } else {
                                messages.add("提示灯泡Icon必须替图");
                                status = CompleteStatusEnum.NOT_COMPLETE;
                                break;
                            }
                        } else if (IconType.AsrContentIcon.equals(icon.getIconType())) {
                            if (icon.getReplacementImage() != null
                                    && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)
                                    || icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                                    || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {

                                status = CompleteStatusEnum.COMPLETE;
                            } else {
                                messages.add("Asr Icon必须替图");
                                status = CompleteStatusEnum.NOT_COMPLETE;
                                break;
                            }
                        }
                    }

                }
            }
        } else {
            status = CompleteStatusEnum.NOT_COMPLETE;
            messages.add("幕布排序不合理");
        }

        // Runs after any per-group outcome except the early returns, including after an ordering
        // failure. For example, with groups [InlayImageIcon with a VIDEO replacement and loopCount
        // 3, RightIcon], lastPendingIndex picks 0 and the message is added. Any exception in this
        // block, such as from a null replacement image, is caught, and the check then adds
        // nothing.
        try {
            if (iconGroups.size() > 0){
                int last = lastPendingIndex(iconGroups);
                if(iconGroups.get(last).getIcons().get(0).getIconType().equals(IconType.InlayImageIcon)) {
                    if (iconGroups.get(last).getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                        if (iconGroups.get(last).getIcons().get(0).getLoopCount() == 3) {// 播放完消失
                            status = CompleteStatusEnum.NOT_COMPLETE;
                            messages.add("进程式最后一个Icon为嵌入式动图替换视频且视频为播放后消失，则制题不完成");
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return messages;
    }

    /**
     * 判断幕布组是否都排在列表最前
     */
    public boolean isCurtainPrefixed(ChildScene scene) {
        // Counts groups whose Boolean curtain flag is true; a null flag counts as not a curtain.
        int i = 0;
        for (IconGroup dataList : scene.getIconGroups()) {
            if (dataList.getCurtain() != null && dataList.getCurtain()) {
                i++;
            }
        }
        // All curtain groups are at the front exactly when the first i groups are all curtains.
        // For example, [curtain, plain, curtain] gives i = 2, and the first two include a plain
        // group, so the result is false; with no curtain groups, i is 0 and the result is true.
        List<IconGroup> toTest = scene.getIconGroups().subList(0, i);
        if (toTest.size() == 0) {
            return true;
        }
        boolean result = false;
        for (IconGroup dataList : toTest) {
            if (dataList.getCurtain() != null && dataList.getCurtain()) {
                result = true;
                continue;
            } else {
                return false;
            }
        }
        return result;
    }

    /**
     * Keeps the first occurrence of each string in original order and returns a new list, leaving
     * the input unchanged; the contains check makes it quadratic, which is fine for a handful of
     * messages.
     */
    public List<String> removeDuplicates(List<String> list) {
        List<String> newList = new ArrayList<>();
        for (String element : list) {
            if (!newList.contains(element)) {
                newList.add(element);
            }
        }
        return newList;
    }

    /**
     * Anchored to the activity's decor view with centre gravity, shifted 50 pixels up.
     */
    public void showAtCenter() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0,
                -50);
    }

}
