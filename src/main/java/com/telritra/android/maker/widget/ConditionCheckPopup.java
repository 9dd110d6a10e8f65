/*
 * Builds a full-screen popup that checks whether a scene is complete and shows either an "all
 * good" panel or a list of error messages. The constructor calls validateScene, which fills the
 * shared errors list from the scene's icon groups using the helpers countScreenshotTypes,
 * hasGopherPair, hasOkIcon, findIconGroup and filterIconGroups. Most helpers look only at the
 * first icon of each group. The constructor then drops duplicate messages and hands the list to
 * initView, which binds it to the ListView. The caller must invoke showPopup to display it.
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

import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConditionCheckPopup extends PopupWindow {
    private LinearLayout infoLayout;
    private ListView listView;
    /**
     * Shared by validateScene, which clears and fills it, and by initView, which reads it. After
     * construction it holds the de-duplicated copy rather than the list validateScene returned.
     */
    private List<String> errors = new ArrayList<>();
    /**
     * Kept for the adapter and for the Activity casts in the constructor and showPopup, so it must
     * be an Activity or those casts throw ClassCastException.
     */
    private Context context;

    public ConditionCheckPopup(@NonNull Context context, HamsterChildScene scene) {
        super(context);
        this.context = context;
        errors.clear();
        View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_complete_condition_layout, null);
        // Sizes the popup to the whole default display, so its layout covers the screen under the
        // transparent background set below.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(popupView);
        setFocusable(false);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // validateScene clears and refills the errors field and returns that same list, so this
        // assignment keeps the same object until removeDuplicates replaces it.
        errors = validateScene(scene);
        if (errors != null && errors.size() > 0) {
            // Duplicates are expected: the attribute-slot check and the piano-answer checks in
            // validateScene can add the same message once per icon group.
            errors = removeDuplicates(errors);
        }
        // Must run after errors is final, because the adapter is built from whichever list the
        // field holds at this point.
        initView(popupView);
    }

    /**
     * Returns how many distinct screenshot types, A through J, appear as the first icon of some
     * group, so the result is between 0 and 10. For example, groups whose first icons are A, A and
     * C give 2, because each type only sets its flag once. A null or empty list gives 0.
     */
    private int countScreenshotTypes(List<IconGroup> iconGroups) {
        boolean screenshotA = false;
        boolean screenshotB = false;
        boolean screenshotC = false;
        boolean screenshotD = false;
        boolean screenshotE = false;
        boolean screenshotF = false;
        boolean screenshotG = false;
        boolean screenshotH = false;
        boolean screenshotI = false;
        boolean screenshotJ = false;

        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Groups with a null or empty icon list are skipped. Only icon 0 decides a group's
                // type.
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA)) {
                        screenshotA = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB)) {
                        screenshotB = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC)) {
                        screenshotC = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD)) {
                        screenshotD = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE)) {
                        screenshotE = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF)) {
                        screenshotF = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG)) {
                        screenshotG = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH)) {
                        screenshotH = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI)) {
                        screenshotI = true;
                    }
                }

                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ)) {
                        screenshotJ = true;
                    }
                }

            }
        }

        // Each flag adds at most 1, so repeated groups of one type never raise the count.
        int count = 0;

        if (screenshotA) {
            count++;
        }
        if (screenshotB) {
            count++;
        }
        if (screenshotC) {
            count++;
        }
        if (screenshotD) {
            count++;
        }
        if (screenshotE) {
            count++;
        }
        if (screenshotF) {
            count++;
        }
        if (screenshotG) {
            count++;
        }
        if (screenshotH) {
            count++;
        }
        if (screenshotI) {
            count++;
        }
        if (screenshotJ) {
            count++;
        }

        return count;
    }

    // 判断是否同时存在地鼠和地鼠洞
    private boolean hasGopherPair(List<IconGroup> iconGroups) {
        // Both flags are set independently across the loop. The result is true only if some group
        // starts with Gopher and some other group starts with GopherPit. For example, two groups
        // led by Gopher and none by GopherPit give false.
        boolean hasGopher = false;
        boolean hasGopherPit = false;

        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() == null || iconGroups.get(i).getIcons().size() <= 0) {
                    continue;
                }
                if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                    hasGopher = true;
                }
                if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.GopherPit)) {
                    hasGopherPit = true;
                }
            }
        }
        return hasGopher && hasGopherPit;
    }

    /**
     * Wires the OK button to close the popup. It then shows the list when there are errors, or the
     * info panel when there are none, so exactly one of the two views is visible.
     */
    private void initView(View rootView) {
        rootView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        infoLayout = rootView.findViewById(R.id.info_id);
        listView = rootView.findViewById(R.id.list_id);

        if (errors != null && errors.size() > 0) {
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // The adapter receives the de-duplicated list set by the constructor.
            StringListAdapter adapter = new StringListAdapter(context, errors);
            listView.setAdapter(adapter);
        } else {
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }

    }


    //同时校验是否存在提交OK按钮
    private boolean hasOkIcon(List<IconGroup> iconGroups) {
        // Returns true as soon as any group's first icon is OkIcon. It returns false for a null or
        // empty list.
        boolean hasOkIcon = false;
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                IconType iconType = iconGroups.get(i).getIcons().get(0).getIconType();
                if (iconType.equals(IconType.OkIcon)) {
                    return true;
                }
            }
        }
        return hasOkIcon;
    }

    //找到第一个icon为特定类型的Icongroup
    public IconGroup findIconGroup(List<IconGroup> result, IconType iconType) {
        // Returns the first group whose first icon matches iconType, in list order. It returns
        // null when there is no match or the input is null or empty.
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getIcons() != null && result.get(i).getIcons().size() > 0) {
                    if (result.get(i).getIcons().get(0).getIconType().equals(iconType)) {
                        return result.get(i);
                    }
                }
            }
        }
        return null;
    }

    //过滤分组
    public List<IconGroup> filterIconGroups(List<IconGroup> iconGroups, IconType iconType) {
        // Always returns a new list, never null. It is empty when nothing matches, and it keeps
        // the input order.
        List<IconGroup> result = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType)) {
                        result.add(iconGroups.get(i));
                    }
                }
            }
        }
        return result;
    }


    /**
     * Builds the list of incomplete-scene messages. If the scene lacks a Gopher/GopherPit pair,
     * only one error is added. Otherwise a per-group pass checks names and replacement images, a
     * check confirms Gopher groups exist, and a second per-group pass checks answers, the OK icon
     * and piano pairing.
     */
    public List<String> validateScene(HamsterChildScene scene) {
        errors.clear();
        // This runs before any other icon-list checks and skips groups with a null or empty icon
        // list.
        if (hasGopherPair(scene.getIconGroups())) {

            /*1.物件必须有文字,对标Asr答案
                    2.物件必须替图
            3.按钮必须替图*/

            if (scene.getIconGroups() != null && scene.getIconGroups().size() > 0) {
                // First pass: each group is judged by its first icon only.
                for (int i = 0; i < scene.getIconGroups().size(); i++) {
                    if (scene.getIconGroups().get(i).getIcons() != null && scene.getIconGroups().get(i).getIcons().size() > 0) {
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                            //物件
                            if (scene.getIconGroups().get(i).getIcons().get(0).getName() == null || scene.getIconGroups().get(i).getIcons().get(0).getName().length() <= 0) {
                                System.out.println("----未完成------物件必须有文字,对标Asr答案");
                                errors.add("物件icon必须设置文字,对标Asr答案");
                            }
                            //替图
                            if (scene.getIconGroups().get(i).getIcons().get(0).getReplacementImage() == null) {
                                System.out.println("----未完成------物件必须替图");
                                errors.add("物件icon必须替图");
                            }

                        }
                        //型子钢琴类型
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)) {
                            // The piano submit and cancel buttons each need their own replacement
                            // image.
                            if (scene.getIconGroups().get(i).getIcons().get(0).getReplacementImage() == null) {
                                System.out.println("----未完成------钢琴提交按钮必须要替图");
                                errors.add("弹钢琴型子任务，钢琴提交按钮必须要替图");
                            }
                        }
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.HamsterCancelPianoIcon)) {
                            if (scene.getIconGroups().get(i).getIcons().get(0).getReplacementImage() == null) {
                                System.out.println("----未完成------钢琴取消按钮必须要替图");
                                errors.add("弹钢琴型子任务，钢琴取消按钮必须要替图");
                            }
                        }
                    }

                    //指示图标icon，黄金闪光或者指示图标替换了
                    if (scene.getIconGroups().get(i).getIcons() != null && scene.getIconGroups().get(i).getIcons().size() > 0 &&
                            scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                            && (scene.getIconGroups().get(i).getIcons().get(0).getClickToSeeImAnswer() == null || TextUtils.isEmpty(scene.getIconGroups().get(i).getIcons().get(0).getClickToSeeImAnswer().getSrcPath()))
                            && scene.getIconGroups().get(i).getIcons().get(0).getClickTips() == null) {
                        System.out.println("----未完成------黄金闪光或者指示图标没换");
                        errors.add("指示图标icon，黄金闪光或者指示图标没换");
                    }

                }
            }

            // Counted once before the second pass. Any nonzero value means the scene has attribute
            // screenshot slots.
            int screenCount = countScreenshotTypes(scene.getIconGroups());
            if (filterIconGroups(scene.getIconGroups(), IconType.Gopher) == null || filterIconGroups(scene.getIconGroups(), IconType.Gopher).size() <= 0) {
                System.out.println("----未完成------没有地鼠算制题不完成");
                errors.add("物件icon还没有添加");
            }

            if (scene.getIconGroups() != null && scene.getIconGroups().size() > 0) {
                for (int i = 0; i < scene.getIconGroups().size(); i++) {
                    if (screenCount > 0) {
                        // This runs on every loop iteration, not once per group type. With 4
                        // groups, missing answers or a missing OK icon add the same message 4
                        // times before removeDuplicates collapses them.
                        if (scene.getDataAnswers() == null || scene.getDataAnswers().size() <= 0 || !hasOkIcon(scene.getIconGroups())) {
                            errors.add("有属性坑必须设置答案和提交按钮");
                        }
                    }
                    //钢琴icon：必须存在钢琴提交icon并设置钢琴答案
                    if (scene.getIconGroups().get(i).getIcons() != null && scene.getIconGroups().get(i).getIcons().size() > 0 &&
                            scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)) {
                        // A piano icon needs a piano submit group somewhere in the scene plus
                        // non-empty hamster answers. The submit branch below mirrors this, so a
                        // scene with both can add the answer message twice.
                        if (findIconGroup(scene.getIconGroups(), IconType.HamsterSubmitPianoIcon) == null) {
                            errors.add("弹钢琴型子任务，钢琴提交icon没添加");
                        }
                        if (scene.getHamsterDataAnswers() == null || scene.getHamsterDataAnswers().size() <= 0) {
                            errors.add("弹钢琴型子任务，钢琴答案没设置");
                        }
                    }

                    //钢琴提交icon
                    if (scene.getIconGroups().get(i).getIcons() != null && scene.getIconGroups().get(i).getIcons().size() > 0 && scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)) {
                        if (findIconGroup(scene.getIconGroups(), IconType.HamsterPianoIcon) == null) {
                            errors.add("弹钢琴型子任务，钢琴icon没添加");
                        }
                        if (scene.getHamsterDataAnswers() == null || scene.getHamsterDataAnswers().size() <= 0) {
                            errors.add("弹钢琴型子任务，钢琴答案没设置");
                        }
                    }

                }
            }
        } else {
            // Reached when hasGopherPair is false, including a null icon-group list. None of the
            // other checks run in this case.
            errors.add("必须存在物件和坑位Icon");
        }
        // Returns the errors field itself, not a copy.
        return errors;
    }


    /**
     * Keeps the first occurrence of each string in its original order, using equals through
     * contains. For example, [a, b, a, c, b] becomes [a, b, c].
     */
    public List<String> removeDuplicates(List<String> list) {
        List<String> result = new ArrayList<>();

        for (String str : list) {
            if (!result.contains(str)) {
                result.add(str);
            }
        }

        return result;
    }

    public void showPopup() {
        // Centres the popup over the Activity's decor view and shifts it by -50 pixels on the y
        // axis, which moves it upward. The constructor must have finished first, since the content
        // view and size are set there.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }
}
