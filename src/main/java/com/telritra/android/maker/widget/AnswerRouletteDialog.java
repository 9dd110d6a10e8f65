/*
 * Lets the user pick, for each roulette icon group in one group of a scene, which roulette entry
 * is the answer, and hands the full set back through RouletteListener. The constructor sets up a
 * full-screen transparent window and builds everything in initViews. initViews loads the saved
 * answer list chosen by rouletteIndex and adds one row per matching icon group. Each row's view
 * carries its AnswerRouletteDatas as a JSON string in its tag. The picker rewrites that tag, and
 * the OK button parses every tag back in row order, passing the answers out only when every row
 * has been answered.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnswerRouletteDialog extends Dialog {

    private LinearLayout   iconContainer;
    /**
     * Context given to the constructor; used for inflation, toasts, the picker and reading the
     * mouse-style preference.
     */
    private Context same;


    public void setListener(RouletteListener listener) {
        this.listener = listener;
    }

    private RouletteListener                 listener;
    /**
     * Group number passed to DragAnimPaths.filterIconsByTypeAndGroup to choose which roulette icon
     * groups get a row.
     */
    private int                              groupIndex;
    /**
     * Selects which saved answer list of the scene is loaded: 1 to 5 map to AnswerRoulette1 to 5,
     * and 6 to 10 map to AnswerRoulette61 to 65. It is passed back unchanged in onConfirm.
     */
    private int                              rouletteIndex;

    /**
     * Saved answers for this roulette; it stays the empty list when the chosen slot is null or
     * empty, and otherwise is replaced by the list the scene's getter returns.
     */
    private List<AnswerRouletteDatas> answerDatas     = new ArrayList<>();
    /**
     * Row views in the same order as the icon groups, so index i here matches group i and the
     * 1-based number in the OK toast.
     */
    private List<View>                       itemViews       = new ArrayList<>();
    private DragChildScene scene;
    public AnswerRouletteDialog(@NonNull Context context, DragChildScene scene, int groupIndex, int rouletteIndex) {
        super(context);
        // The full-screen flag hides the status bar for this window, and clearing the dim flag
        // leaves the screen behind undimmed.
        getWindow().setFlags(  WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        same = context;
        this.scene = scene;
        this.groupIndex = groupIndex;
        this.rouletteIndex = rouletteIndex;
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.answer_roulette_datas_pop_layout, null);
        window.setContentView(view);
        // A transparent background plus a MATCH_PARENT layout lets the inflated layout cover the
        // whole screen with no dialog frame colour.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews(view);
        setScene(scene);
        // Pointer icons need API 24 (N). The preference holds the style index as a string, and a
        // missing or non-numeric value leaves index 0, which sets a null pointer icon. Any other
        // index picks a bitmap from Constants.getMouseStyleIndex() with its hotspot at (10, 10).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mouseStylleIndex = 0;
            try {
                mouseStylleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(same,"mouseStyleIndex"));
            } catch (Exception e) {

            }
            if(mouseStylleIndex == 0){
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {

                }
            }else{
                PointerIcon styleIcon = PointerIcon.create(BitmapFactory.decodeResource(same.getResources(), Constants.getMouseStyleIndex().get(mouseStylleIndex)), 10, 10);
                window.getDecorView().setPointerIcon(styleIcon);
            }

        }
    }

    private void initViews(View contentView) {
        iconContainer = contentView.findViewById(R.id.icon_lin_id);


        // Cancel reports to the listener first, then closes the dialog.
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                AnswerRouletteDialog.this.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tag is parsed afresh, so the answers reflect the latest picker choice per
                // row. The first row whose isAnswer is false stops the loop with a toast naming
                // its 1-based position, and nothing is passed on; with three rows where the second
                // is unset, the toast names 2.
                List<AnswerRouletteDatas> answerDates = new ArrayList<>();
                if(itemViews != null && itemViews.size()>0){
                    for (int i = 0;i<itemViews.size();i++){
                        AnswerRouletteDatas datas = new Gson().fromJson(itemViews.get(i).getTag().toString(),AnswerRouletteDatas.class);
                        if(!datas.isAnswer()){
                            Toast.makeText(same,"请检查" + (i+1) +"个转盘参数",Toast.LENGTH_LONG).show();
                            return;
                        }else{
                            answerDates.add(datas);
                        }
                    }
                    // On confirm, the dialog only closes when a listener is set.
                    if(listener != null){
                        listener.onConfirm(answerDates,rouletteIndex);
                        AnswerRouletteDialog.this.dismiss();
                    }
                }else{
                    // No roulette icon groups gave a row, so there is nothing to confirm.
                    Toast.makeText(same,"请检查参数",Toast.LENGTH_LONG).show();
                }
            }
        });
        // Both lists are reset before loading, so the rows are built from no earlier items or
        // answers.
        answerDatas.clear();
        itemViews.clear();
        // At most one of these blocks matches. A slot that is null or empty, or an index outside 1
        // to 10, leaves answerDatas as the empty list, so every row then starts unanswered.
        if(rouletteIndex == 1){
            if(scene.getAnswerRoulette1() != null && scene.getAnswerRoulette1().size()>0){
                answerDatas = scene.getAnswerRoulette1();
            }
        }
        if(rouletteIndex == 2){
            if(scene.getAnswerRoulette2() != null && scene.getAnswerRoulette2().size()>0){
                answerDatas = scene.getAnswerRoulette2();
            }
        }
        if(rouletteIndex == 3){
            if(scene.getAnswerRoulette3() != null && scene.getAnswerRoulette3().size()>0){
                answerDatas = scene.getAnswerRoulette3();
            }
        }
        if(rouletteIndex == 4){
            if(scene.getAnswerRoulette4() != null && scene.getAnswerRoulette4().size()>0){
                answerDatas = scene.getAnswerRoulette4();
            }
        }
        if(rouletteIndex == 5){
            if(scene.getAnswerRoulette5() != null && scene.getAnswerRoulette5().size()>0){
                answerDatas = scene.getAnswerRoulette5();
            }
        }
        if(rouletteIndex == 6){
            if(scene.getAnswerRoulette61() != null && scene.getAnswerRoulette61().size()>0){
                answerDatas = scene.getAnswerRoulette61();
            }
        }
        if(rouletteIndex == 7){
            if(scene.getAnswerRoulette62() != null && scene.getAnswerRoulette62().size()>0){
                answerDatas = scene.getAnswerRoulette62();
            }
        }
        if(rouletteIndex == 8){
            if(scene.getAnswerRoulette63() != null && scene.getAnswerRoulette63().size()>0){
                answerDatas = scene.getAnswerRoulette63();
            }
        }
        if(rouletteIndex == 9){
            if(scene.getAnswerRoulette64() != null && scene.getAnswerRoulette64().size()>0){
                answerDatas = scene.getAnswerRoulette64();
            }
        }
        if(rouletteIndex == 10){
            if(scene.getAnswerRoulette65() != null && scene.getAnswerRoulette65().size()>0){
                answerDatas = scene.getAnswerRoulette65();
            }
        }

        iconContainer.removeAllViews();
        // Only icon groups of type RouletteIcon in groupIndex get a row. The first icon of each
        // group supplies both the picture and the roulette entries.
        final List<IconGroup> groups = DragAnimPaths.filterIconsByTypeAndGroup(scene.getIconGroups(), IconType.RouletteIcon, groupIndex);
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                // Copied into a final local so the click listener reads the group for this row.
                final int index = i;
                final View itemView = LayoutInflater.from(same).inflate(R.layout.answer_roulette_data_item_im_icon, null);
                ImageView playerView = itemView.findViewById(R.id.player);
                final TextView showText = itemView.findViewById(R.id.text_id);
                View clickView = itemView.findViewById(R.id.click_id);
                Glide.with(getContext()).load(groups.get(i).getIcons().get(0).getSrcPath()).into(playerView);
                // -999 marks no saved answer. The scan keeps the last entry whose non-empty
                // iconGroupId equals this group's id, so with duplicates the later one wins.
                int itemIndex = -999;
                if(answerDatas != null && answerDatas.size()>0){
                    for(int ii = 0;ii<answerDatas.size();ii++){
                        if(answerDatas.get(ii).getIconGroupId() != null && answerDatas.get(ii).getIconGroupId().length() > 0 && answerDatas.get(ii).getIconGroupId().equals(groups.get(i).getId())){
                            itemIndex = ii;
                        }
                    }
                }
                if(itemIndex != -999) {
                    AnswerRouletteDatas datas = answerDatas.get(itemIndex);
                    itemView.setTag(new Gson().toJson(datas));
                    // isAll is checked first because an "all" answer stores an answerIndex equal
                    // to the number of roulette entries, past the end of the array. With 4 entries
                    // the picker list has 5, and '全' sits at index 4.
                    if(datas.isAll()){
                        showText.setText("全");
                    }else{
                        if(TextUtils.isEmpty(groups.get(i).getIcons().get(0).getRouletteDatas()[datas.answerIndex])){
                            showText.setText("无");
                        }else{
                            showText.setText(groups.get(i).getIcons().get(0).getRouletteDatas()[datas.answerIndex] + "");
                        }
                    }
                }else{
                    // A new row gets a placeholder tied to this group's id with isAnswer false, so
                    // OK refuses to confirm until the user picks a value for it.
                    AnswerRouletteDatas datas = new AnswerRouletteDatas();
                    datas.setAll(false);
                    datas.setNO(false);
                    datas.setIconGroupId(groups.get(i).getId());
                    datas.setAnswer(false);
                    itemView.setTag(new Gson().toJson(datas));
                }

                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] rouletteDatas = groups.get(index).getIcons().get(0).getRouletteDatas();
                        if(rouletteDatas != null && rouletteDatas.length>0){
                            // The picker list is a copy of the entries with one extra '全' at the
                            // end. Empty entries show as '无' but keep their index, so options1
                            // maps straight back to the roulette array position.
                            final List<String> list = new ArrayList<String>(Arrays.asList(rouletteDatas));
                            list.add("全");
                            for(int i = 0;i< list.size();i++){
                                if(TextUtils.isEmpty(list.get(i))){
                                    list.set(i,"无");
                                }
                            }
                            OptionsPickerBuilder builder = new OptionsPickerBuilder(same, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // Picking the last entry means "all". Both branches start from
                                    // the JSON in the tag so iconGroupId is kept, mark the row
                                    // answered, and store options1 as answerIndex.
                                    if(options1 == list.size() - 1){
                                        AnswerRouletteDatas datas = new Gson().fromJson(itemView.getTag().toString(),AnswerRouletteDatas.class);
                                        datas.setAll(true);
                                        datas.setNO(false);
                                        datas.setAnswer(true);
                                        datas.setAnswerIndex(options1);
                                        itemView.setTag(new Gson().toJson(datas));
                                    }else{
                                        AnswerRouletteDatas datas = new Gson().fromJson(itemView.getTag().toString(),AnswerRouletteDatas.class);
                                        datas.setAll(false);
                                        datas.setNO(false);
                                        datas.setAnswer(true);
                                        datas.setAnswerIndex(options1);
                                        itemView.setTag(new Gson().toJson(datas));
                                    }
                                    String tx = list.get(options1);
                                    if(TextUtils.isEmpty(tx)){
                                        showText.setText("无");
                                    }else{
                                        showText.setText(tx+"");
                                    }

                                }
                            });
                            // Attaches the picker to this dialog's content view so it is drawn
                            // inside the dialog's own full-screen window.
                            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                            OptionsPickerView pickerView = builder.build();
                            // The back key does not close the picker; setPicker with null second
                            // and third lists gives a single column.
                            pickerView.setKeyBackCancelable(false);
                            pickerView.setPicker(list, null, null);
                            pickerView.setTitleText("设置转盘答案");
                            pickerView.show();
                        }else{
                            // A group whose first icon has no roulette entries cannot be answered
                            // here, so its row stays unanswered and OK will reject it.
                            Toast.makeText(same,"转盘中没有可以设置的数据",Toast.LENGTH_LONG).show();
                        }
                    }

                });

                iconContainer.addView(itemView);
                itemViews.add(itemView);
            }
        }
    }

    /**
     * Re-applies MATCH_PARENT after the base onCreate so the window keeps covering the whole
     * screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT ;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT ;
        win.setAttributes(lp);
    }

    public void setScene(DragChildScene scene) {
    }




    /**
     * onConfirm gets the answers in row order with the rouletteIndex given to the constructor, so
     * the caller can store them in the matching slot. onCancel comes from the cancel button.
     */
    public interface RouletteListener {
        void onConfirm(List<AnswerRouletteDatas> data, int index);
        void onCancel();
    }
}
