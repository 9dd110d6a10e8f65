/*
 * Checks a BalanceChildScene for missing content and shows the resulting messages in a
 * full-screen, non-focusable popup. The constructor runs validateScene, collapses repeated
 * messages with removeDuplicateErrors, and only then calls bindViews, which reads the finished
 * list to choose between the message list and the info layout. validateScene fills and returns the
 * shared errors field and relies on findLastValidGroupIndex and hasLineOrOverallIcon. Callers then
 * display the popup with showAtCenter.
 */
package com.telritra.android.maker.widget;

import static com.telritra.android.enums.CompleteStatusEnum.COMPLETE;
import static com.telritra.android.enums.CompleteStatusEnum.NOT_COMPLETE;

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

import com.telritra.android.bean.BalanceChildScene;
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

public class CompleteConditionPopup3 extends PopupWindow {

    /**
     * Shared message list: validateScene clears it, appends to it and returns this same instance,
     * and the constructor then replaces it with a deduplicated copy before bindViews reads it.
     */
    private List<String> errors = new ArrayList<>();

    private LinearLayout infoLayout;
    private ListView listView;
    private Context context;

    /**
     * Walks backwards and returns the first index whose leading icon is not an ErrorIcon,
     * RightIcon or CheckIcon, falling back to the last index when every group leads with one of
     * those; e.g. leading types [InlayImageIcon, CheckIcon, RightIcon] give 0. Each group needs at
     * least one icon, since get(0) is read unchecked.
     */
    private int findLastValidGroupIndex(List<IconGroup> iconGroups) {
        for (int i = iconGroups.size() - 1; i >= 0; i--) {
            Icon firstIcon = iconGroups.get(i).getIcons().get(0);
            if (!(firstIcon.getIconType().equals(IconType.ErrorIcon) ||
                    firstIcon.getIconType().equals(IconType.RightIcon) ||
                    firstIcon.getIconType().equals(IconType.CheckIcon))) {
                return i;
            }
        }
        // An empty list yields -1 here, so callers must check the size first, as validateScene
        // does.
        return iconGroups.size() - 1;
    }

    public CompleteConditionPopup3(@NonNull Context context, BalanceChildScene scene) {
        super(context);
        this.context = context;
        errors.clear();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // The context is cast to Activity, so it must be one; the popup takes the full size of the
        // default display.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(view);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errors = validateScene(scene);
        if (errors != null && errors.size() > 0) {
            // Repeats occur when several groups fail the same object check, e.g. two
            // OverallSituationIcon groups without an object ball image each add the same message.
            errors = removeDuplicateErrors(errors);
        }
        bindViews(view);
    }

    private void bindViews(View view) {
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        infoLayout = view.findViewById(R.id.info_id);
        listView = view.findViewById(R.id.list_id);
        // A non-empty list is shown through StringListAdapter; an empty list hides the ListView
        // and shows the info layout instead.
        if (errors != null && errors.size() > 0) {
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            StringListAdapter listAdapter = new StringListAdapter(context, errors);
            listView.setAdapter(listAdapter);
        } else {
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks at every icon in every group, not only the first, and returns true on the first
     * LineTypeIcon or OverallSituationIcon; an empty list gives false.
     */
    public boolean hasLineOrOverallIcon(List<IconGroup> iconGroups) {
        for (IconGroup group : iconGroups) {
            List<Icon> icons = group.getIcons();
            for (Icon icon : icons) {
                if (icon.getIconType().equals(IconType.LineTypeIcon) || icon.getIconType().equals(IconType.OverallSituationIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks nest: a missing background path adds one message and stops; otherwise an empty group
     * list adds one message and stops; otherwise the group loop and loop-count check set status
     * and the line/overall icon checks append messages.
     */
    public List<String> validateScene(BalanceChildScene scene) {
        errors.clear();
        CompleteStatusEnum status = COMPLETE;
        Resource resource = scene.getBackground();
        scene.getSentence();
        scene.getSentenceText();
        if (resource == null || TextUtils.isEmpty(resource.getSrcPath())) {
            status = NOT_COMPLETE;
            errors.add("子题底图不能为空");
        } else {
            List<IconGroup> iconGroups = scene.getIconGroups();
            if (iconGroups == null || iconGroups.size() == 0) {
                status = NOT_COMPLETE;
                errors.add("列表icon不能为空");
            } else {
                // Only groups whose item type is ItemType.IconGroup are judged; the loop ends at
                // the first group that sets NOT_COMPLETE and breaks, while continue moves straight
                // to the next group.
                for (IconGroup iconGroup : iconGroups) {
                    if (iconGroup.getItemType().equals(ItemType.IconGroup)) {

                        // Groups of two or more icons are judged by their first icon alone.
                        if (1 < iconGroup.getIcons().size() ) {

                            // An InlayImageIcon or TipsIcon lead needs a replacement image whose
                            // element type is VIDEO, DYNAMIC or STATIC.
                            if (IconType.InlayImageIcon.equals(iconGroup.getIcons().get(0).getIconType()) || IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType())) {

                                if (iconGroup.getIcons().get(0).getReplacementImage() == null || !(iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO) ||
                                        iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC))
                                ) {
                                    status = NOT_COMPLETE;
                                    break;
                                } else {
                                    status = COMPLETE;
                                }
                            } else if (TextUtils.isEmpty(iconGroup.getName()) && iconGroup.getVoice() == null) {
                                if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                    status = COMPLETE;
                                } else {
                                    status = NOT_COMPLETE;
                                    break;
                                }
                            } else {
                                if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                                    status = COMPLETE;
                                } else {
                                    status = NOT_COMPLETE;
                                    break;
                                }
                            }
                        } else if (iconGroup.getIcons().size() == 1) {
                            Icon icon = iconGroup.getIcons().get(0);
                            // With isUseInPalace set, a VideoIcon is skipped and any other type
                            // needs both a name and a voice.
                            if (icon.isUseInPalace()) {
                                if (IconType.VideoIcon.equals(icon.getIconType())) {
                                    continue;
                                }
                                if (icon.getName() == null || icon.getVoice() == null) {
                                    status = NOT_COMPLETE;
                                    break;
                                }
                            } else {
                                // With neither voice nor name: CheckIcon, VideoIcon and
                                // ImageResponseIcon pass; InlayImageIcon or TipsIcon pass only
                                // with a VIDEO, DYNAMIC or STATIC replacement image; TypingIcon
                                // needs a VIDEO replacement image; other types fail.
                                if ((null == icon.getVoice() &&
                                        null == icon.getName())) {
                                    if (IconType.CheckIcon.equals(icon.getIconType()) || IconType.VideoIcon.equals(icon.getIconType())) {
                                        status = COMPLETE;
                                        continue;

                                    } else if (IconType.ImageResponseIcon.equals(icon.getIconType())) {
                                        status = COMPLETE;
                                        continue;

                                    } else if (!(IconType.ImageResponseIcon.equals(icon.getIconType()) || IconType.TypingIcon.equals(icon.getIconType()))) {
                                        if (!(IconType.InlayImageIcon.equals(icon.getIconType()) || IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType()))) {
                                            status = NOT_COMPLETE;
                                            break;
                                        }
                                        if (icon.getReplacementImage() != null && (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) ||
                                                icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
                                            status = COMPLETE;
                                            continue;
                                        }
                                        status = NOT_COMPLETE;
                                        break;
                                    } else if (icon.getReplacementImage() == null || !icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                        status = NOT_COMPLETE;
                                        break;
                                    } else {
                                        status = COMPLETE;
                                        continue;
                                    }
                                } else if (icon.getName() == null && !icon.getIconType().equals(IconType.TypingIcon)) {
                                    status = COMPLETE;
                                }
                                // A missing voice is accepted only for VideoIcon, CheckIcon,
                                // ImageResponseIcon and TypingIcon; no break follows, so the
                                // replacement-image check below can overwrite this status.
                                if (null == icon.getVoice()) {
                                    if (IconType.VideoIcon.equals(icon.getIconType()) || IconType.CheckIcon.equals(icon.getIconType()) || IconType.ImageResponseIcon.equals(icon.getIconType()) || IconType.TypingIcon.equals(icon.getIconType())) {
                                        status = COMPLETE;
                                    } else {
                                        status = NOT_COMPLETE;
                                    }
                                }
                                if (IconType.InlayImageIcon.equals(icon.getIconType()) || IconType.TipsIcon.equals(iconGroup.getIcons().get(0).getIconType())) {
                                    if (icon.getReplacementImage() == null || !(icon.getReplacementImage().getElementType().equals(ElementType.VIDEO) ||
                                            icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) || icon.getReplacementImage().getElementType().equals(ElementType.STATIC))
                                    ) {
                                        status = NOT_COMPLETE;

                                        break;
                                    } else {
                                        status = COMPLETE;

                                    }
                                }
                            }
                        }
                    }
                }



                // Marks NOT_COMPLETE when the last group not led by an ErrorIcon, RightIcon or
                // CheckIcon starts with an InlayImageIcon whose replacement image is VIDEO and
                // whose loop count is 3. An exception, such as from a null replacement image, is
                // caught and leaves status as it was.
                try {
                    if (iconGroups.size()>0){
                        int lastValidIndex =  findLastValidGroupIndex(iconGroups);
                        if (iconGroups.get(lastValidIndex).getIcons().get(0).getIconType().equals(IconType.InlayImageIcon) && iconGroups.get(lastValidIndex).getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)){
                            if (iconGroups.get(lastValidIndex).getIcons().get(0).getLoopCount() == 3){
                                status = NOT_COMPLETE;
                            }
                        }
                    }
                }catch (Exception e){

                }



                // Without any line-type or overall icon, one message is added and the object ball
                // checks are skipped.
                if (!hasLineOrOverallIcon(scene.getIconGroups())) {
                    errors.add("线型和全局活动区域Icon必须添加其一");
                } else {
                    // Each group led by an OverallSituationIcon with no object ball image adds its
                    // own message; groups with null or empty icon lists are passed over.
                    if (scene.getIconGroups() != null && scene.getIconGroups().size() > 0) {
                        for (int i =0;  i < scene.getIconGroups().size(); i++) {
                            if (scene.getIconGroups().get(i).getIcons() != null  && scene.getIconGroups().get(i).getIcons().size() > 0) {
                                if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon)) {
                                    if (scene.getIconGroups().get(i).getIcons().get(0).getObjectBallImage() == null) {
                                        errors.add("全局活动区域Icon的物件没设置");
                                    }
                                }
                            }
                        }
                    }

                    // Same rule for LineTypeIcon leads in a second pass, so all overall-icon
                    // messages precede line-icon messages.
                    if (scene.getIconGroups() != null && scene.getIconGroups().size() > 0) {
                        for (int i =0;  i < scene.getIconGroups().size(); i++) {
                            if (scene.getIconGroups().get(i).getIcons() != null  && scene.getIconGroups().get(i).getIcons().size() > 0) {
                                if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon)) {
                                    if (scene.getIconGroups().get(i).getIcons().get(0).getObjectBallImage() == null) {
                                        errors.add("线型活动区域Icon的物件没设置");
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        return errors;
    }

    /**
     * Keeps the first occurrence of each message in original order, e.g. [A, B, A] becomes [A, B];
     * each element is checked against the result with contains.
     */
    public List<String> removeDuplicateErrors(List<String> list) {
        List<String> result = new ArrayList<>();
        for (String str : list) {
            if (!result.contains(str)) {
                result.add(str);
            }
        }
        return result;
    }

    public void showAtCenter() {
        // 获取Activity的Window
        View parentView = ((Activity) context).getWindow().getDecorView();


        int offsetX = 0;
        // With center gravity, a y offset of -50 moves the popup 50 pixels up from the center of
        // the Activity's decor view.
        int offsetY = -50;

        showAtLocation(parentView, Gravity.CENTER, offsetX, offsetY);
    }
}
