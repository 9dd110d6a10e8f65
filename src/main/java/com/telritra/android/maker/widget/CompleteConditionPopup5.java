/*
 * Checks a scene for missing settings and shows any problems in a full-screen, non-focusable
 * popup. The constructor runs checkScene, which puts one message per failed rule into the shared
 * errors list. It then removes repeated messages with removeDuplicates, and finally initViews
 * picks which view to show: the message list when there are problems, or the info layout when
 * there are none. checkScene classifies each icon group by the type of its first icon and uses
 * findIconGroup for rules that need another kind of group somewhere in the scene. show centres the
 * popup over the host Activity's decor view.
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

import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompleteConditionPopup5 extends PopupWindow {
    private Context context;

    private LinearLayout infoLayout;
    private ListView listView;
    /**
     * checkScene clears this same list, fills it and returns it. So the constructor's assignment
     * from checkScene points at the field itself, until removeDuplicates replaces it with a new
     * list.
     */
    private List<String> errors=new ArrayList<>();

    /**
     * The context must be an Activity, because sizing and show cast it to one. The scene must be
     * non-null, because checkScene calls it without a check.
     */
    public CompleteConditionPopup5(@NonNull Context context, FlyGophersChildScene scene) {
        super(context);
        this.context = context;
        errors.clear();

        View mDialogRootView = LayoutInflater.from(this.context).inflate(R.layout.dialog_complete_condition_layout, null);
        // The popup takes the full size of the default display, so the inflated layout decides
        // where its visible card sits inside that area.
        this.setHeight(((Activity)this.context).getWindowManager().getDefaultDisplay().getHeight());
        this.setWidth(((Activity)this.context).getWindowManager().getDefaultDisplay().getWidth());

        this.setContentView(mDialogRootView);
        this.setFocusable(false);

        ColorDrawable dw = new ColorDrawable(android.graphics.Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

        // Order matters here: initViews reads the errors field, so checking and de-duplicating
        // must finish before the views are set up.
        errors = checkScene(scene);
        if(errors!=null&&errors.size()>0){
            errors=  removeDuplicates(errors);

        }

        initViews(mDialogRootView);

    }

    /**
     * The OK button only dismisses the popup. Nothing else reacts to the check result.
     */
    private void initViews(View mDialogRootView) {

        mDialogRootView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        infoLayout = mDialogRootView.findViewById(R.id.info_id);
        listView = mDialogRootView.findViewById(R.id.list_id);
        // A non-empty list hides the info layout and shows the messages. An empty result, with
        // everything passing, shows the info layout instead and hides the list.
        if(errors!=null&&errors.size()>0) {
            infoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            StringListAdapter myAdapter = new StringListAdapter(context, errors);
            listView.setAdapter(myAdapter);
        }else{
            infoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first group whose first icon has the given type, scanning in list order. A null
     * or empty input list gives null, and so does no match. Groups with null or empty icon lists
     * are skipped. Only icon 0 of each group is compared, so a group counts as the type of its
     * first icon.
     */
    public IconGroup findIconGroup(List<IconGroup> iconGroups,IconType iconType){

        if (iconGroups!=null &&iconGroups.size()>0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()>0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType)) {
                        return iconGroups.get(i);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Rules are checked in a fixed order, and one scene can add the same message more than once.
     * The result is the errors field itself, not a copy.
     */
    public List<String> checkScene(FlyGophersChildScene scene){
        errors.clear();
        //判断背景是否为空
       Resource resource=  scene.getBackground();
        // A missing background, or one with an empty source path, adds one message and stops
        // there. No group rules run until a background is set.
        if(resource==null|| TextUtils.isEmpty(resource.getSrcPath())){
            errors.add("子题底图不能为空");
        }else{

        List<IconGroup> iconGroups= scene.getIconGroups();
        // A null or empty group list adds one message, and the per-group loop is skipped.
        if(iconGroups==null||iconGroups.size()==0){
            errors.add("列表icon不能为空");
        }else{

            if(scene.getIconGroups()!=null&&scene.getIconGroups().size()>0){


                // Each group is tested against every rule block below. Every block first requires
                // a non-empty icon list and then branches on the first icon's type. A group with
                // no icons is never reported.
                for(int i=0;i<scene.getIconGroups().size();i++){

                    //判断钢琴型
                    if (scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0&&scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.PianoGraphFeedbackIcon)) {

                        //判断钢琴型子任务，钢琴Icon图馈必须替图
                        if(scene.getIconGroups().get(i).getIcons().get(0).getReplacementImage()==null){
                            errors.add("弹钢琴型子任务，钢琴Icon图馈必须替图");
                        }
                    }

                    //判断互斥型    点击提交icon
                    if (scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0&&scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickGraphFeedbackIcon)) {
                        //判断点击提交icon图馈必须替图
                        if(scene.getIconGroups().get(i).getIcons().get(0).getReplacementImage()==null){
                            errors.add("互斥型子任务，点击提交icon图馈必须替图");
                        }
                    }

                    //物件
                    if(scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0) {
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                            //判断地鼠答案和钢琴答案
                            if (scene.getDataFlyGophersAnswers() == null && scene.getHamsterDataAnswers() == null) {
                                errors.add("弹钢琴型子任务，地鼠答案和钢琴答案还没有设置");
                            }


                            // Either an OkIcon group or a HamsterSubmitPianoIcon group anywhere in
                            // the scene satisfies this rule.
                            if (findIconGroup(scene.getIconGroups(), IconType.OkIcon) == null && findIconGroup(scene.getIconGroups(), IconType.HamsterSubmitPianoIcon) == null) {
                                errors.add("互斥型子任务，有地鼠Icon,必须添加飞地鼠提交Icon");
                            }

                            if (scene.getIconGroups().get(i).getIcons().get(0).getName() == null || scene.getIconGroups().get(i).getIcons().get(0).getName().length() <= 0) {
                                errors.add("物件icon必须设置文字,对标Asr答案");
                            }
                        }


                        //Asr型语音或者时间
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragASRIcon)) {
                            // Either a recorded voice or a non-zero duration passes. The message
                            // is added only when the voice is null and the duration is 0.
                            if (scene.getIconGroups().get(i).getIcons().get(0).getVoice() == null && scene.getIconGroups().get(i).getIcons().get(0).getAsrVoiceDuration()==0 ) {
                                errors.add("Asr型子任务，Asr必须添加录音或者时长");
                            }
                        }
                    }

                    if(scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0) {
                        //判断钢琴型是否设置 钢琴音频
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon) &&scene.getIconGroups().get(i).getIcons().size()>1) {
                            if (scene.getIconGroups().get(i).getVoice() == null||TextUtils.isEmpty(scene.getIconGroups().get(i).getVoice().getSrcPath())) {
                                errors.add("弹钢琴型子任务，钢琴点嵌必须录制合并音");
                            }
                        }


                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)) {
                            if (scene.getHamsterDataAnswers() == null || scene.getHamsterDataAnswers().size() <= 0) {
                                errors.add("弹钢琴型子任务，钢琴答案还没设置");
                            }
                            if (findIconGroup(scene.getIconGroups(), IconType.HamsterSubmitPianoIcon) == null) {
                                errors.add("弹钢琴型子任务，钢琴提交Icon还没有添加");
                            }
                        }

                    }

                    //判断截图型

                    if (scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0) {
                        // Any of the ten screenshot attribute types triggers the same two checks.
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA) || scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB) ||
                                scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC) || scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD) ||
                                scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE) || scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF) ||
                                scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG) || scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH) ||
                                scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI) || scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ))
                        { //判断互斥型
                            // The same message is also produced by the OkIcon block below. A scene
                            // with both a screenshot group and an OkIcon group therefore repeats
                            // it, and removeDuplicates later removes the repeat.
                            if (scene.getDataFlyGophersAnswers() == null || scene.getDataFlyGophersAnswers().size() <= 0) {
                                errors.add("互斥型子任务，飞地鼠互斥型答案还没有设置");
                            }
                            if (findIconGroup(scene.getIconGroups(), IconType.OkIcon) == null) {
                                errors.add("互斥型子任务，飞地鼠确定Icon还没有添加");
                            }
                        }

                    }


                    //物件坑内
                    if (scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0) {
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
                            //判断物件坑内轨迹
                            if(scene.getIconGroups().get(i).getIcons().get(0).getObjectMotionTrajectory()==null||scene.getIconGroups().get(i).getIcons().get(0).getObjectMotionTrajectory().size()<=0) {
                                errors.add("物件坑内物件的轨迹没有设置");
                            }

                            //坑内物件
                            if(scene.getIconGroups().get(i).getAssociatedFlyGophersPit()==null||scene.getIconGroups().get(i).getAssociatedFlyGophersPit().size()<=0) {
                                errors.add("物件坑内必须要添加物件");
                            }
                        }
                    }

                    //互斥型
                    if (scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0) {
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.OkIcon)) {
                            //判断互斥型
                            if (scene.getDataFlyGophersAnswers() == null || scene.getDataFlyGophersAnswers().size() <= 0) {
                                errors.add("互斥型子任务，飞地鼠互斥型答案还没有设置");
                            }
                        }
                    }

                    //钢琴型
                    if (scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0) {
                        // Each submit-piano group with no piano answers adds this message again,
                        // so two such groups give two copies until de-duplication.
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)) {
                            if (scene.getHamsterDataAnswers() == null || scene.getHamsterDataAnswers().size() <= 0) {
                                errors.add("弹钢琴型子任务，钢琴答案没设置或者钢琴提交icon没添加");
                            }
                        }
                    }

                    //判断指示图标是否替换
                    if (scene.getIconGroups().get(i).getIcons()!=null&&scene.getIconGroups().get(i).getIcons().size()>0) {
                        if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                            // The check passes if either the click-to-see answer has a non-empty
                            // path or click tips are set. It fails only when both are absent.
                            if ((scene.getIconGroups().get(i).getIcons().get(0).getClickToSeeImAnswer() == null||TextUtils.isEmpty(scene.getIconGroups().get(i).getIcons().get(0).getClickToSeeImAnswer().getSrcPath())) && scene.getIconGroups().get(i).getIcons().get(0).getClickTips()==null) {
                                errors.add("指示图标icon，黄金闪光或者指示图标没换");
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
     * Keeps the first occurrence of each message in its original order, for example ["A","B","A"]
     * becomes ["A","B"]. It returns a new list and leaves the argument unchanged. The contains
     * check makes this quadratic, which is fine for short message lists.
     */
    public  List<String> removeDuplicates(List<String> list) {
        List<String> newList = new ArrayList<>();
        for (String string : list) {
            if (!newList.contains(string)) {
                newList.add(string);
            }
        }
        return newList;
    }

    /**
     * The popup is centred on the Activity's decor view and shifted 50 pixels upward.
     */
    public void show() {
        showAtLocation(((Activity)context).getWindow().getDecorView(),
                Gravity.CENTER, 0, -50);
    }

}
