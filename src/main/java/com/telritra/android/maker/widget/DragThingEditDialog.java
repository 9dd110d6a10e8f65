/*
 * Shows a full-screen popup where the user splits the icons of one IconGroup into up to nine
 * roulette groups, each with an icon count and a title, and sets a voice, base image and text
 * colour per group. bindViews looks up every view, wires the click handlers and fills the fields
 * from the first icon of the group; refresh reruns it, while setIconGroup only redraws the markers
 * and selected states. Voice buttons open a CreateElementVoiceDialogWithImport whose
 * VoiceRecordCallback carries this popup and the group number. Image buttons, colour buttons and
 * the save button report straight to the OnGroupingListener. The listener is a public field that
 * every one of these paths reads at click time, so it should be set before the popup is shown.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.maker.R;

public class DragThingEditDialog extends PopupWindow {
    /**
     * Must be an Activity: the constructor casts it to read the display size and showPopup casts
     * it to reach the decor view.
     */
    Context context;
    /**
     * Shows the icon total that the per-group counts must add up to on save.
     */
    private TextView totalText;
    /**
     * All ten texts are sent on every successful save in the order titleEdit, titleEdit1 …
     * titleEdit9, whatever group count was chosen.
     */
    private EditText titleEdit, titleEdit1, titleEdit2, titleEdit3, titleEdit4, titleEdit5, titleEdit6, titleEdit7, titleEdit8, titleEdit9;
    /**
     * groupCountEdit holds how many groups to use (only 1 to 9 get past save); groupEdit1..9 hold
     * the icon count per group, and save reads only the first groupCount of them.
     */
    private EditText groupCountEdit, groupEdit1, groupEdit2, groupEdit3, groupEdit4, groupEdit5, groupEdit6, groupEdit7, groupEdit8, groupEdit9;
    /**
     * The group being edited; every displayed value comes from its first icon, and its icon list
     * size is the target the per-group counts must sum to.
     */
    IconGroup iconGroup;

    /**
     * Dots shown beside a voice button when icon 0 already has the voice for that group number.
     */
    private View pointMarker1, pointMarker2, pointMarker3, pointMarker4, pointMarker5, pointMarker6, pointMarker7, pointMarker8, pointMarker9;
    private View voiceButton1, voiceButton2, voiceButton3, voiceButton4, voiceButton5, voiceButton6, voiceButton7, voiceButton8, voiceButton9;
    /**
     * Drawn selected when icon 0 has the matching replacement image; clicking only notifies the
     * listener.
     */
    private View imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9;
    /**
     * Drawn selected when icon 0 has a non-empty text colour for that group number.
     */
    private View colorButton1, colorButton2, colorButton3, colorButton4, colorButton5, colorButton6, colorButton7, colorButton8, colorButton9;

    /**
     * The most recently opened voice dialog; each voice click builds a new one and overwrites this
     * field, so stopVoiceDialog reaches only the latest.
     */
    private CreateElementVoiceDialogWithImport voiceDialog;
    /**
     * Handed to the voice dialog's showDialog, which needs a FragmentManager to display.
     */
    private FragmentManager fragmentManager;

    /**
     * The caller keeps ownership of iconGroup; this popup reads it again on every click and save
     * rather than copying its values.
     */
    public DragThingEditDialog(@NonNull Context context, IconGroup iconGroup, FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.iconGroup = iconGroup;
        this.fragmentManager = fragmentManager;

        // Inflated with a null parent, so the popup's size comes from the setWidth and setHeight
        // calls below rather than the layout root's own size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.roulette_grouping_settings, null);
        // Height and width are the default display's pixel size, which makes the popup cover the
        // whole screen.
        this.setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        this.setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        this.setContentView(contentView);
        // Focusable so the EditTexts inside can receive keyboard input.
        this.setFocusable(true);
        // 设置背景透明
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs last because bindViews searches contentView and reads iconGroup, both of which must
        // already be set.
        bindViews(contentView);
    }

    /**
     * 根据数据刷新按钮状态
     * @param iconGroup
     */
    private void updateSelectionState(IconGroup iconGroup){
        // 标记点
        if(iconGroup.getIcons().get(0).getIconVoice1()!=null){
            // All marker and selection state is taken from icon 0 alone, so the list must hold at
            // least one icon or get(0) throws IndexOutOfBoundsException; marker i is shown only
            // when voice i is non-null.
            pointMarker1.setVisibility(View.VISIBLE);
        }else {
            pointMarker1.setVisibility(View.GONE);
        }

        if(iconGroup.getIcons().get(0).getIconVoice2()!=null){
            pointMarker2.setVisibility(View.VISIBLE);
        }else {
            pointMarker2.setVisibility(View.GONE);
        }

        if(iconGroup.getIcons().get(0).getIconVoice3()!=null){
            pointMarker3.setVisibility(View.VISIBLE);
        }else {
            pointMarker3.setVisibility(View.GONE);
        }

        if(iconGroup.getIcons().get(0).getIconVoice4()!=null){
            pointMarker4.setVisibility(View.VISIBLE);
        }else {
            pointMarker4.setVisibility(View.GONE);
        }

        if(iconGroup.getIcons().get(0).getIconVoice5()!=null){
            pointMarker5.setVisibility(View.VISIBLE);
        }else {
            pointMarker5.setVisibility(View.GONE);
        }

        if(iconGroup.getIcons().get(0).getIconVoice6()!=null){
            pointMarker6.setVisibility(View.VISIBLE);
        }else {
            pointMarker6.setVisibility(View.GONE);
        }

        if(iconGroup.getIcons().get(0).getIconVoice7()!=null){
            pointMarker7.setVisibility(View.VISIBLE);
        }else {
            pointMarker7.setVisibility(View.GONE);
        }

        if(iconGroup.getIcons().get(0).getIconVoice8()!=null){
            pointMarker8.setVisibility(View.VISIBLE);
        }else {
            pointMarker8.setVisibility(View.GONE);
        }

        if(iconGroup.getIcons().get(0).getIconVoice9()!=null){
            pointMarker9.setVisibility(View.VISIBLE);
        }else {
            pointMarker9.setVisibility(View.GONE);
        }

        // Image buttons use the selected state, so a selector drawable on them can show which
        // groups already have a replacement image.
        if(iconGroup.getIcons().get(0).getReplacementIm1()!=null){
            imageButton1.setSelected(true);
        }else {
            imageButton1.setSelected(false);
        }

        if(iconGroup.getIcons().get(0).getReplacementIm2()!=null){
            imageButton2.setSelected(true);
        }else {
            imageButton2.setSelected(false);
        }

        if(iconGroup.getIcons().get(0).getReplacementIm3()!=null){
            imageButton3.setSelected(true);
        }else {
            imageButton3.setSelected(false);
        }

        if(iconGroup.getIcons().get(0).getReplacementIm4()!=null){
            imageButton4.setSelected(true);
        }else {
            imageButton4.setSelected(false);
        }

        if(iconGroup.getIcons().get(0).getReplacementIm5()!=null){
            imageButton5.setSelected(true);
        }else {
            imageButton5.setSelected(false);
        }

        if(iconGroup.getIcons().get(0).getReplacementIm6()!=null){
            imageButton6.setSelected(true);
        }else {
            imageButton6.setSelected(false);
        }

        if(iconGroup.getIcons().get(0).getReplacementIm7()!=null){
            imageButton7.setSelected(true);
        }else {
            imageButton7.setSelected(false);
        }

        if(iconGroup.getIcons().get(0).getReplacementIm8()!=null){
            imageButton8.setSelected(true);
        }else {
            imageButton8.setSelected(false);
        }

        if(iconGroup.getIcons().get(0).getReplacementIm9()!=null){
            imageButton9.setSelected(true);
        }else {
            imageButton9.setSelected(false);
        }

        // Colours are tested with TextUtils.isEmpty, so both null and an empty string count as
        // unset, unlike the plain null checks used for voices and images.
        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour1())){
            colorButton1.setSelected(false);
        }else {
            colorButton1.setSelected(true);
        }

        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour2())){
            colorButton2.setSelected(false);
        }else {
            colorButton2.setSelected(true);
        }

        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour3())){
            colorButton3.setSelected(false);
        }else {
            colorButton3.setSelected(true);
        }

        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour4())){
            colorButton4.setSelected(false);
        }else {
            colorButton4.setSelected(true);
        }

        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour5())){
            colorButton5.setSelected(false);
        }else {
            colorButton5.setSelected(true);
        }

        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour6())){
            colorButton6.setSelected(false);
        }else {
            colorButton6.setSelected(true);
        }

        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour7())){
            colorButton7.setSelected(false);
        }else {
            colorButton7.setSelected(true);
        }

        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour8())){
            colorButton8.setSelected(false);
        }else {
            colorButton8.setSelected(true);
        }

        if(TextUtils.isEmpty(iconGroup.getIcons().get(0).getTextColour9())){
            colorButton9.setSelected(false);
        }else {
            colorButton9.setSelected(true);
        }

    }

    /**
     * 开启音频设置弹窗
     * @param  index
     * @param serverVoice
     */
    private void openVoiceDialog(int index, Voice serverVoice){
        // A new dialog replaces the field on each call; the earlier one is no longer reachable
        // through voiceDialog.
        voiceDialog = new CreateElementVoiceDialogWithImport(context,
                false, null);
        // With no stored voice the dialog gets a null path, otherwise the voice's source path.
        String voiceUrl = null;
        if (serverVoice != null) {
            voiceUrl = serverVoice.getSrcPath();
        }
        voiceDialog.setVoicePath(voiceUrl);
        // The callback keeps this popup and the 1-based group number, and reads iconGroup only
        // when the voice dialog reports back, so a group swapped in with setIconGroup meanwhile is
        // the one passed to the listener.
        voiceDialog.showDialog(fragmentManager, new VoiceRecordCallback(this, index),
                false);
    }

    /**
     * Looks up every view in the given content view, attaches all click handlers and fills the
     * boxes from iconGroup; calling it again rebinds the same views, replaces the handlers and
     * overwrites whatever the user typed but did not save.
     */
    private void bindViews(View view) {
        totalText = view.findViewById(R.id.text_id);
        // Single-digit ids edit0..edit9 map to groupCountEdit and groupEdit1..9, while doubled ids
        // edit00..edit99 map to titleEdit..titleEdit9; mixing them up would send counts as titles.
        groupCountEdit = view.findViewById(R.id.edit0_id);
        groupEdit1 = view.findViewById(R.id.edit1_id);
        groupEdit2 = view.findViewById(R.id.edit2_id);
        groupEdit3 = view.findViewById(R.id.edit3_id);
        groupEdit4 = view.findViewById(R.id.edit4_id);
        groupEdit5 = view.findViewById(R.id.edit5_id);
        groupEdit6 = view.findViewById(R.id.edit6_id);
        groupEdit7 = view.findViewById(R.id.edit7_id);
        groupEdit8 = view.findViewById(R.id.edit8_id);
        groupEdit9 = view.findViewById(R.id.edit9_id);

        titleEdit = view.findViewById(R.id.edit00_id);
        titleEdit1 = view.findViewById(R.id.edit11_id);
        titleEdit2 = view.findViewById(R.id.edit22_id);
        titleEdit3 = view.findViewById(R.id.edit33_id);
        titleEdit4 = view.findViewById(R.id.edit44_id);
        titleEdit5 = view.findViewById(R.id.edit55_id);
        titleEdit6 = view.findViewById(R.id.edit66_id);
        titleEdit7 = view.findViewById(R.id.edit77_id);
        titleEdit8 = view.findViewById(R.id.edit88_id);
        titleEdit9 = view.findViewById(R.id.edit99_id);


        // Voice, point, image and colour ids end in the group number 1..9, which the click handler
        // below maps back to that number.
        voiceButton1 = view.findViewById(R.id.voice_id1);
        voiceButton2 = view.findViewById(R.id.voice_id2);
        voiceButton3 = view.findViewById(R.id.voice_id3);
        voiceButton4 = view.findViewById(R.id.voice_id4);
        voiceButton5 = view.findViewById(R.id.voice_id5);
        voiceButton6 = view.findViewById(R.id.voice_id6);
        voiceButton7 = view.findViewById(R.id.voice_id7);
        voiceButton8 = view.findViewById(R.id.voice_id8);
        voiceButton9 = view.findViewById(R.id.voice_id9);

        pointMarker1 = view.findViewById(R.id.point_id1);
        pointMarker2 = view.findViewById(R.id.point_id2);
        pointMarker3 = view.findViewById(R.id.point_id3);
        pointMarker4 = view.findViewById(R.id.point_id4);
        pointMarker5 = view.findViewById(R.id.point_id5);
        pointMarker6 = view.findViewById(R.id.point_id6);
        pointMarker7 = view.findViewById(R.id.point_id7);
        pointMarker8 = view.findViewById(R.id.point_id8);
        pointMarker9 = view.findViewById(R.id.point_id9);

        imageButton1 = view.findViewById(R.id.im_id1);
        imageButton2 = view.findViewById(R.id.im_id2);
        imageButton3 = view.findViewById(R.id.im_id3);
        imageButton4 = view.findViewById(R.id.im_id4);
        imageButton5 = view.findViewById(R.id.im_id5);
        imageButton6 = view.findViewById(R.id.im_id6);
        imageButton7 = view.findViewById(R.id.im_id7);
        imageButton8 = view.findViewById(R.id.im_id8);
        imageButton9 = view.findViewById(R.id.im_id9);

        colorButton1 = view.findViewById(R.id.color_id1);
        colorButton2 = view.findViewById(R.id.color_id2);
        colorButton3 = view.findViewById(R.id.color_id3);
        colorButton4 = view.findViewById(R.id.color_id4);
        colorButton5 = view.findViewById(R.id.color_id5);
        colorButton6 = view.findViewById(R.id.color_id6);
        colorButton7 = view.findViewById(R.id.color_id7);
        colorButton8 = view.findViewById(R.id.color_id8);
        colorButton9 = view.findViewById(R.id.color_id9);

        // 音频、底图、文字颜色按钮点击事件
        View.OnClickListener voiceClickListener = new View.OnClickListener() {
            // One handler serves all 27 voice, image and colour buttons and dispatches on the view
            // id; an id matching none of the branches does nothing.
            @Override
            public void onClick(View v) {
                // 查看已有录音
                if(v.getId() == R.id.voice_id1){
                    // The voice lookup sits in a try so that a failing read, such as get(0) on an
                    // empty icon list, still opens the dialog with no existing voice.
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice1();
                    }catch (Exception e){

                    }
                    // Group number 1 goes to openVoiceDialog, which passes it through
                    // VoiceRecordCallback to onVoiceSelected or onVoiceDeleted.
                    openVoiceDialog(1, voice);
                }else if(v.getId() == R.id.voice_id2){
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice2();
                    }catch (Exception e){

                    }
                    openVoiceDialog(2, voice);
                }else if(v.getId() == R.id.voice_id3){
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice3();
                    }catch (Exception e){

                    }
                    openVoiceDialog(3, voice);
                }else if(v.getId() == R.id.voice_id4){
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice4();
                    }catch (Exception e){

                    }
                    openVoiceDialog(4, voice);
                }else if(v.getId() == R.id.voice_id5){
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice5();
                    }catch (Exception e){

                    }
                    openVoiceDialog(5, voice);
                }else if(v.getId() == R.id.voice_id6){
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice6();
                    }catch (Exception e){

                    }
                    openVoiceDialog(6, voice);
                }else if(v.getId() == R.id.voice_id7){
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice7();
                    }catch (Exception e){

                    }
                    openVoiceDialog(7, voice);
                }else if(v.getId() == R.id.voice_id8){
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice8();
                    }catch (Exception e){

                    }
                    openVoiceDialog(8, voice);
                }else if(v.getId() == R.id.voice_id9){
                    Voice voice = null;
                    try {
                        voice = iconGroup.getIcons().get(0).getIconVoice9();
                    }catch (Exception e){

                    }
                    // Branches 2 to 9 repeat the same pattern with getIconVoiceN and number N;
                    // adding a group slot needs a branch here, a field, a findViewById and a
                    // setOnClickListener.
                    openVoiceDialog(9, voice);
                }
                // 选择底图
                else if(v.getId() == R.id.im_id1){
                    // Choosing the image is left entirely to the listener, which gets the 1-based
                    // group number and the whole group; this button's selected look changes only
                    // after setIconGroup or refresh.
                    listener.onImageSelected(1, iconGroup);
                }else if(v.getId() == R.id.im_id2){
                    listener.onImageSelected(2, iconGroup);
                }else if(v.getId() == R.id.im_id3){
                    listener.onImageSelected(3, iconGroup);
                }else if(v.getId() == R.id.im_id4){
                    listener.onImageSelected(4, iconGroup);
                }else if(v.getId() == R.id.im_id5){
                    listener.onImageSelected(5, iconGroup);
                }else if(v.getId() == R.id.im_id6){
                    listener.onImageSelected(6, iconGroup);
                }else if(v.getId() == R.id.im_id7){
                    listener.onImageSelected(7, iconGroup);
                }else if(v.getId() == R.id.im_id8){
                    listener.onImageSelected(8, iconGroup);
                }else if(v.getId() == R.id.im_id9){
                    listener.onImageSelected(9, iconGroup);
                }
                // 选择文字颜色
                else if(v.getId() == R.id.color_id1){
                    // Colour choice follows the same path as images: the listener does the work
                    // and the button looks selected only after setIconGroup or refresh.
                    listener.onColorSelected(1, iconGroup);
                }else if(v.getId() == R.id.color_id2){
                    listener.onColorSelected(2, iconGroup);
                }else if(v.getId() == R.id.color_id3){
                    listener.onColorSelected(3, iconGroup);
                }else if(v.getId() == R.id.color_id4){
                    listener.onColorSelected(4, iconGroup);
                }else if(v.getId() == R.id.color_id5){
                    listener.onColorSelected(5, iconGroup);
                }else if(v.getId() == R.id.color_id6){
                    listener.onColorSelected(6, iconGroup);
                }else if(v.getId() == R.id.color_id7){
                    listener.onColorSelected(7, iconGroup);
                }else if(v.getId() == R.id.color_id8){
                    listener.onColorSelected(8, iconGroup);
                }else if(v.getId() == R.id.color_id9){
                    listener.onColorSelected(9, iconGroup);
                }
            }
        };
        // Despite its name, voiceClickListener is shared by the image and colour buttons as well;
        // the view id alone decides the action.
        voiceButton1.setOnClickListener(voiceClickListener);
        voiceButton2.setOnClickListener(voiceClickListener);
        voiceButton3.setOnClickListener(voiceClickListener);
        voiceButton4.setOnClickListener(voiceClickListener);
        voiceButton5.setOnClickListener(voiceClickListener);
        voiceButton6.setOnClickListener(voiceClickListener);
        voiceButton7.setOnClickListener(voiceClickListener);
        voiceButton8.setOnClickListener(voiceClickListener);
        voiceButton9.setOnClickListener(voiceClickListener);


        imageButton1.setOnClickListener(voiceClickListener);
        imageButton2.setOnClickListener(voiceClickListener);
        imageButton3.setOnClickListener(voiceClickListener);
        imageButton4.setOnClickListener(voiceClickListener);
        imageButton5.setOnClickListener(voiceClickListener);
        imageButton6.setOnClickListener(voiceClickListener);
        imageButton7.setOnClickListener(voiceClickListener);
        imageButton8.setOnClickListener(voiceClickListener);
        imageButton9.setOnClickListener(voiceClickListener);

        colorButton1.setOnClickListener(voiceClickListener);
        colorButton2.setOnClickListener(voiceClickListener);
        colorButton3.setOnClickListener(voiceClickListener);
        colorButton4.setOnClickListener(voiceClickListener);
        colorButton5.setOnClickListener(voiceClickListener);
        colorButton6.setOnClickListener(voiceClickListener);
        colorButton7.setOnClickListener(voiceClickListener);
        colorButton8.setOnClickListener(voiceClickListener);
        colorButton9.setOnClickListener(voiceClickListener);

        // Save checks the count boxes against the icon total and, only when they match, reports
        // counts and titles to the listener and closes the popup; any failed check shows a toast
        // and returns, leaving the popup open with its input.
        view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty count box is rejected before the listener check.
                if (TextUtils.isEmpty(groupCountEdit.getText().toString())) {
                    Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }
                if (listener == null) {
                    Toast.makeText(context, "没有找到监听", Toast.LENGTH_LONG).show();
                    return;
                }

                // Text that is not a plain integer, or is outside int range, throws
                // NumberFormatException and ends the save with a toast; negative numbers and 0
                // parse and fall through to the toast at the end.
                Integer groupcount;
                try {
                    groupcount = Integer.valueOf(groupCountEdit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请输入有效的物件转盘组数", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only counts 1 through 9 have a branch; each branch returns, so the toast at the
                // end is reached only for other numbers.
                if (groupcount == 1) {
                    // For one group the single box must be filled and equal the icon total; with 7
                    // icons only 7 is accepted, and a box that fails to parse leaves r1 at 0,
                    // which fails the total check whenever the group has icons.
                    if (TextUtils.isEmpty(groupEdit1.getText().toString())) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // r2..r9 stay 0 and are sent as 0, so the listener always receives nine counts
                    // whatever the group count.
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());

                    } catch (Exception e) {

                    }
                    // There is no separate below-1 check for one group; matching the total alone
                    // decides.
                    if (r1 == iconGroup.getIcons().size()) {
                        // Prefixing an empty string leaves each title text unchanged; titles of
                        // groups past the chosen count are sent too.
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        // The popup is closed only after a successful report; every failed check
                        // returns without dismissing.
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组一数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // r1 and r2 are parsed in one try, so if box 1 fails, box 2 is never parsed and
                // both stay 0, which the below-1 check then catches.
                if (groupcount == 2) {
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());
                        r2 = Integer.valueOf(groupEdit2.getText().toString());
                    } catch (Exception e) {

                    }
                    // This blank check runs after parsing and fires only when both boxes are
                    // blank; a single blank box instead fails parsing and is reported by the
                    // below-1 check.
                    if (TextUtils.isEmpty(groupEdit2.getText().toString()) && TextUtils.isEmpty(groupEdit1.getText().toString())) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Each used group needs at least one icon; entries of 0 or less, and boxes
                    // left at 0 by a failed parse, stop here.
                    if (r1 < 1 || r2 < 1) {
                        Toast.makeText(context, "转盘数量不可以小于1", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // With 10 icons, boxes 4 and 6 sum to 10 and are sent as (2, 4, 6, 0, 0, 0, 0,
                    // 0, 0, 0, ten titles); boxes 4 and 5 sum to 9 and show the mismatch toast
                    // instead.
                    if (r1 + r2 == iconGroup.getIcons().size()) {
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组二数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Three to nine groups follow the same steps as two, widening the parse, the blank
                // check, the below-1 check and the sum to the first N boxes; boxes after N are
                // neither read nor checked.
                if (groupcount == 3) {
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());
                        r2 = Integer.valueOf(groupEdit2.getText().toString());
                        r3 = Integer.valueOf(groupEdit3.getText().toString());
                    } catch (Exception e) {

                    }
                    if (TextUtils.isEmpty(groupEdit2.getText().toString()) && TextUtils.isEmpty(groupEdit1.getText().toString()) && TextUtils.isEmpty(groupEdit3.getText().toString())) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (r1 < 1 || r2 < 1 || r3 < 1) {
                        Toast.makeText(context, "转盘数量不可以小于1", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // With 12 icons and boxes 3, 4 and 5, every value is at least 1 and 3 + 4 + 5
                    // = 12, so the listener gets (3, 3, 4, 5, 0, 0, 0, 0, 0, ten titles).
                    if (r1 + r2 + r3 == iconGroup.getIcons().size()) {
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组三数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }
                }


                if (groupcount == 4) {
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());
                        r2 = Integer.valueOf(groupEdit2.getText().toString());
                        r3 = Integer.valueOf(groupEdit3.getText().toString());
                        r4 = Integer.valueOf(groupEdit4.getText().toString());
                    } catch (Exception e) {

                    }
                    if (TextUtils.isEmpty(groupEdit2.getText().toString()) && TextUtils.isEmpty(groupEdit1.getText().toString()) && TextUtils.isEmpty(groupEdit3.getText().toString()) && TextUtils.isEmpty(groupEdit4.getText().toString())) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Parsing stops at the first bad box, so with boxes 2, x, 3 and 1 the values
                    // r2, r3 and r4 all stay 0 and this check rejects them, though boxes 3 and 4
                    // hold valid numbers.
                    if (r1 < 1 || r2 < 1 || r3 < 1 || r4 < 1) {
                        Toast.makeText(context, "转盘数量不可以小于1", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (r1 + r2 + r3 + r4 == iconGroup.getIcons().size()) {
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组四数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }
                }


                if (groupcount == 5) {
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());
                        r2 = Integer.valueOf(groupEdit2.getText().toString());
                        r3 = Integer.valueOf(groupEdit3.getText().toString());
                        r4 = Integer.valueOf(groupEdit4.getText().toString());
                        r5 = Integer.valueOf(groupEdit5.getText().toString());
                    } catch (Exception e) {

                    }
                    if (TextUtils.isEmpty(groupEdit2.getText().toString()) && TextUtils.isEmpty(groupEdit1.getText().toString()) && TextUtils.isEmpty(groupEdit3.getText().toString()) && TextUtils.isEmpty(groupEdit4.getText().toString()) && TextUtils.isEmpty(groupEdit5.getText().toString())) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (r1 < 1 || r2 < 1 || r3 < 1 || r4 < 1 || r5 < 1) {
                        Toast.makeText(context, "转盘数量不可以小于1", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The target is the list size at tap time, so if the group's icon list changes
                    // while the popup is open, the sum must match the new size rather than the
                    // total shown in totalText.
                    if (r1 + r2 + r3 + r4 + r5 == iconGroup.getIcons().size()) {
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组五数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                if (groupcount == 6) {
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());
                        r2 = Integer.valueOf(groupEdit2.getText().toString());
                        r3 = Integer.valueOf(groupEdit3.getText().toString());
                        r4 = Integer.valueOf(groupEdit4.getText().toString());
                        r5 = Integer.valueOf(groupEdit5.getText().toString());
                        r6 = Integer.valueOf(groupEdit6.getText().toString());
                    } catch (Exception e) {

                    }
                    if (TextUtils.isEmpty(groupEdit2.getText().toString()) && TextUtils.isEmpty(groupEdit1.getText().toString()) && TextUtils.isEmpty(groupEdit3.getText().toString()) && TextUtils.isEmpty(groupEdit4.getText().toString()) && TextUtils.isEmpty(groupEdit5.getText().toString()) && TextUtils.isEmpty(groupEdit6.getText().toString())) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (r1 < 1 || r2 < 1 || r3 < 1 || r4 < 1 || r5 < 1 || r6 < 1) {
                        Toast.makeText(context, "转盘数量不可以小于1", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The sum covers only the first six boxes, so numbers left in boxes 7 to 9
                    // from an earlier setting neither count toward the total nor reach the
                    // listener.
                    if (r1 + r2 + r3 + r4 + r5 + r6 == iconGroup.getIcons().size()) {
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组六数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                if (groupcount == 7) {
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());
                        r2 = Integer.valueOf(groupEdit2.getText().toString());
                        r3 = Integer.valueOf(groupEdit3.getText().toString());
                        r4 = Integer.valueOf(groupEdit4.getText().toString());
                        r5 = Integer.valueOf(groupEdit5.getText().toString());
                        r6 = Integer.valueOf(groupEdit6.getText().toString());
                        r7 = Integer.valueOf(groupEdit7.getText().toString());
                    } catch (Exception e) {

                    }


                    // Only when all seven boxes are blank does this not-set toast appear; any mix
                    // of blank and filled boxes is reported by the below-1 check.
                    if (TextUtils.isEmpty(groupEdit2.getText().toString()) && TextUtils.isEmpty(groupEdit1.getText().toString()) && TextUtils.isEmpty(groupEdit3.getText().toString()) && TextUtils.isEmpty(groupEdit4.getText().toString()) && TextUtils.isEmpty(groupEdit5.getText().toString()) && TextUtils.isEmpty(groupEdit6.getText().toString()) && TextUtils.isEmpty(groupEdit7.getText().toString())) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (r1 < 1 || r2 < 1 || r3 < 1 || r4 < 1 || r5 < 1 || r6 < 1 || r7 < 1) {
                        Toast.makeText(context, "转盘数量不可以小于1", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (r1 + r2 + r3 + r4 + r5 + r6 + r7 == iconGroup.getIcons().size()) {
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组七数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                if (groupcount == 8) {
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());
                        r2 = Integer.valueOf(groupEdit2.getText().toString());
                        r3 = Integer.valueOf(groupEdit3.getText().toString());
                        r4 = Integer.valueOf(groupEdit4.getText().toString());
                        r5 = Integer.valueOf(groupEdit5.getText().toString());
                        r6 = Integer.valueOf(groupEdit6.getText().toString());
                        r7 = Integer.valueOf(groupEdit7.getText().toString());
                        r8 = Integer.valueOf(groupEdit8.getText().toString());
                    } catch (Exception e) {

                    }
                    if (TextUtils.isEmpty(groupEdit2.getText().toString()) && TextUtils.isEmpty(groupEdit1.getText().toString()) && TextUtils.isEmpty(groupEdit3.getText().toString()) && TextUtils.isEmpty(groupEdit4.getText().toString()) && TextUtils.isEmpty(groupEdit5.getText().toString()) && TextUtils.isEmpty(groupEdit6.getText().toString()) && TextUtils.isEmpty(groupEdit7.getText().toString()) && TextUtils.isEmpty(groupEdit8.getText().toString())) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (r1 < 1 || r2 < 1 || r3 < 1 || r4 < 1 || r5 < 1 || r6 < 1 || r7 < 1 || r8 < 1) {
                        Toast.makeText(context, "转盘数量不可以小于1", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Eight groups need at least eight icons, since each box must be 1 or more;
                    // with 8 icons the only accepted split is 1 in every box.
                    if (r1 + r2 + r3 + r4 + r5 + r6 + r7 + r8 == iconGroup.getIcons().size()) {
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组八数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }

                }


                // Nine groups use every count box, so the listener receives no padding zeros in
                // this case.
                if (groupcount == 9) {
                    int r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;
                    try {
                        r1 = Integer.valueOf(groupEdit1.getText().toString());
                        r2 = Integer.valueOf(groupEdit2.getText().toString());
                        r3 = Integer.valueOf(groupEdit3.getText().toString());
                        r4 = Integer.valueOf(groupEdit4.getText().toString());
                        r5 = Integer.valueOf(groupEdit5.getText().toString());
                        r6 = Integer.valueOf(groupEdit6.getText().toString());
                        r7 = Integer.valueOf(groupEdit7.getText().toString());
                        r8 = Integer.valueOf(groupEdit8.getText().toString());
                        r9 = Integer.valueOf(groupEdit9.getText().toString());
                    } catch (Exception e) {

                    }
                    if (TextUtils.isEmpty(groupEdit2.getText().toString()) && TextUtils.isEmpty(groupEdit1.getText().toString()) && TextUtils.isEmpty(groupEdit3.getText().toString()) && TextUtils.isEmpty(groupEdit4.getText().toString()) && TextUtils.isEmpty(groupEdit5.getText().toString()) && TextUtils.isEmpty(groupEdit6.getText().toString()) && TextUtils.isEmpty(groupEdit7.getText().toString()) && TextUtils.isEmpty(groupEdit8.getText().toString())
                            && TextUtils.isEmpty(groupEdit9.getText().toString())
                    ) {
                        Toast.makeText(context, "物件转盘组数还没有设置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (r1 < 1 || r2 < 1 || r3 < 1 || r4 < 1 || r5 < 1 || r6 < 1 || r7 < 1 || r8 < 1 || r9 < 1) {
                        Toast.makeText(context, "转盘数量不可以小于1", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // With 20 icons, boxes 2, 2, 2, 2, 2, 2, 2, 3 and 3 sum to 20 and are
                    // accepted; every count passed on is then non-zero.
                    if (r1 + r2 + r3 + r4 + r5 + r6 + r7 + r8 + r9 == iconGroup.getIcons().size()) {
                        listener.onGroupingConfirmed(groupcount, r1, r2, r3, r4, r5, r6, r7, r8, r9,
                                ""+titleEdit.getText().toString(),""+titleEdit1.getText().toString(),""+titleEdit2.getText().toString(),""+titleEdit3.getText().toString(),""+titleEdit4.getText().toString(),""+titleEdit5.getText().toString(),""+titleEdit6.getText().toString(),""+titleEdit7.getText().toString(),""+titleEdit8.getText().toString(),""+titleEdit9.getText().toString());
                        dismiss();
                        return;
                    } else {
                        Toast.makeText(context, "转盘组九数量设置有误", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Reached for any parsed count outside 1 to 9, such as 0, -2 or 12.
                Toast.makeText(context, "请输入有效的物件转盘组数", Toast.LENGTH_LONG).show();
            }
        });

        // Cancel closes without telling the listener, so unsaved edits are dropped.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Shows the icon count that the per-group boxes must add up to on save.
        totalText.setText("物件总数：" + iconGroup.getIcons().size());

        // The boxes are filled only when the group has icons; with none, each box keeps whatever
        // the layout or an earlier bind left in it, and the markers are not redrawn.
        if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 0) {
            // Stored counts of 0 or less show as an empty box, so an unset group reads blank
            // rather than 0.
            if (iconGroup.getIcons().get(0).getRouletteGrouping1() > 0) {
                groupEdit1.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping1());
            } else {
                groupEdit1.setText("");
            }

            if (iconGroup.getIcons().get(0).getRouletteGrouping2() > 0) {
                groupEdit2.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping2());
            } else {
                groupEdit2.setText("");
            }

            if (iconGroup.getIcons().get(0).getRouletteGrouping3() > 0) {
                groupEdit3.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping3());
            } else {
                groupEdit3.setText("");
            }

            if (iconGroup.getIcons().get(0).getRouletteGrouping4() > 0) {
                groupEdit4.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping4());
            } else {
                groupEdit4.setText("");
            }

            if (iconGroup.getIcons().get(0).getRouletteGrouping5() > 0) {
                groupEdit5.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping5());
            } else {
                groupEdit5.setText("");
            }

            if (iconGroup.getIcons().get(0).getRouletteGrouping6() > 0) {
                groupEdit6.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping6());
            } else {
                groupEdit6.setText("");
            }

            if (iconGroup.getIcons().get(0).getRouletteGrouping7() > 0) {
                groupEdit7.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping7());
            } else {
                groupEdit7.setText("");
            }

            if (iconGroup.getIcons().get(0).getRouletteGrouping8() > 0) {
                groupEdit8.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping8());
            } else {
                groupEdit8.setText("");
            }

            if (iconGroup.getIcons().get(0).getRouletteGrouping9() > 0) {
                groupEdit9.setText("" + iconGroup.getIcons().get(0).getRouletteGrouping9());
            } else {
                groupEdit9.setText("");
            }

            // The group count is also read from icon 0; a stored 0 leaves the count box empty,
            // which save rejects first.
            if (iconGroup.getIcons().get(0).getRouletteGroupingNumber() > 0) {
                groupCountEdit.setText("" + iconGroup.getIcons().get(0).getRouletteGroupingNumber());
            } else {
                groupCountEdit.setText("");
            }


            // A title that is empty or is the literal text null shows as blank, so a stored "null"
            // string never appears in the box.
            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle().equals("null")){
                titleEdit.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle());
            }else {
                titleEdit.setText("");
            }

            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle1()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle1().equals("null")){
                titleEdit1.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle1());
            }else {
                titleEdit1.setText("");
            }


            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle2()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle2().equals("null")){
                titleEdit2.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle2());
            }else {
                titleEdit2.setText("");
            }

            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle3()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle3().equals("null")){
                titleEdit3.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle3());
            }else {
                titleEdit3.setText("");
            }

            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle4()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle4().equals("null")){
                titleEdit4.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle4());
            }else {
                titleEdit4.setText("");
            }


            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle5()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle5().equals("null")){
                titleEdit5.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle5());
            }else {
                titleEdit5.setText("");
            }

            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle6()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle6().equals("null")){
                titleEdit6.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle6());
            }else {
                titleEdit6.setText("");
            }


            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle7()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle7().equals("null")){
                titleEdit7.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle7());
            }else {
                titleEdit7.setText("");
            }

            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle8()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle8().equals("null")){
                titleEdit8.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle8());
            }else {
                titleEdit8.setText("");
            }

            if(!TextUtils.isEmpty(iconGroup.getIcons().get(0).getRouletteGroupingTitle9()) && !iconGroup.getIcons().get(0).getRouletteGroupingTitle9().equals("null")){
                titleEdit9.setText(""+iconGroup.getIcons().get(0).getRouletteGroupingTitle9());
            }else {
                titleEdit9.setText("");
            }



            // Runs inside the non-empty guard, which the get(0) calls in updateSelectionState
            // depend on.
            updateSelectionState(iconGroup);
        }


    }


    /**
     * Read directly by VoiceRecordCallback and DeleteVoiceConfirmListener as well as by this
     * popup's handlers; save checks it for null and shows a toast.
     */
    public OnGroupingListener listener;

    /**
     * Handlers read the field when clicked, so setting it after construction but before any click
     * is enough.
     */
    public void setListener(OnGroupingListener listener) {
        this.listener = listener;
    }

    public void showPopup() {
        // Centered on the activity's decor view; showAtLocation needs that window to be attached,
        // so call this once the activity's window is up.
        this.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Calls stopVoice on the latest voice dialog only, and does nothing if no voice button has
     * been clicked yet.
     */
    public void stopVoiceDialog() {

        if (voiceDialog != null) {
            voiceDialog.stopVoice();
        }
    }


    /**
     * Swaps in an updated group and redraws markers and selected states from its first icon, which
     * must exist; the count and title boxes keep their text, unlike refresh.
     */
    public void setIconGroup(IconGroup iconGroup){
        this.iconGroup = iconGroup;
        updateSelectionState(this.iconGroup);
    }

    /**
     * Refills the total, counts, titles and markers from the current group, as when the popup was
     * built.
     */
    public void refresh() {
        // getContentView returns the view set in the constructor, so bindViews finds the same
        // widgets and replaces their handlers and text.
        bindViews(getContentView());
    }

    /**
     * Callbacks out of this popup; each position or index is the 1-based group number 1 to 9.
     */
    public interface OnGroupingListener {
        /**
         * Receives the group count, nine per-group counts with zeros past the count, and ten title
         * strings in the order titleEdit, titleEdit1 … titleEdit9, whatever the parameter names
         * are.
         */
        void onGroupingConfirmed(int groups,
                                 int group1Val, int group2Val, int group3Val, int group4Val, int group5Val, int group6Val, int group7Val, int group8Val, int group9Val,
        String group5,String group6,String group7,String group8,String group9,
                String group5b,String group6b,String group7b,String group8b,String group9b
        );

        void onImageSelected(int position, IconGroup iconGroup);

        void onColorSelected(int position, IconGroup iconGroup);

        /**
         * Called from VoiceRecordCallback when the voice dialog saves, with the voice value that
         * dialog returned.
         */
        void onVoiceSelected(int position, String voicePath, IconGroup iconGroup);

        /**
         * Called only after the user confirms the delete prompt through
         * DeleteVoiceConfirmListener.
         */
        void onVoiceDeleted(int index, IconGroup iconGroup, String srcPath);
    }

}
