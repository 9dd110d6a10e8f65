/*
 * Full-screen dialog that lets the user set a play order for up to seven positions by tapping
 * numbered images. Each tap appends the position to sortOrder and adds a matching badge to
 * infoContainer. The constructor seeds sortOrder from the scene's saved order, builds the
 * per-position icon-group lists and applies the mouse pointer style saved in preferences;
 * initViews then draws the saved badges and counts in filledSlots how many positions hold any
 * groups. Confirm hands sortOrder to the OnSortConfirmListener only when its size equals that of
 * filledSlots, clear hands it null, and cancel closes with no callback. Taps on the position
 * images are ignored until setSortListener has been called.
 */
package com.telritra.android.maker.widget;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class LightBulbSortDialog extends Dialog implements View.OnClickListener{

    /**
     * Kept from the constructor for inflating views, showing toasts and reading resources and
     * preferences.
     */
    private Context context;
    /**
     * Receives the finished order; while it is null, position taps and the clear button do
     * nothing.
     */
    private OnSortConfirmListener sortListener;
    /**
     * Position numbers 1..7 in the order they were tapped, with no duplicates (isOrderSelected
     * guards each add). It starts as a copy of the scene's saved drag sort index.
     */
    private List<Integer> sortOrder=new ArrayList<>();//按照选择顺序
    /**
     * Positions 1..7 that have at least one icon group, added in ascending order by initViews;
     * only its size is used, as the number of distinct taps confirm requires.
     */
    private List<Integer> filledSlots=new ArrayList<>();//按照默认顺序 --表示总共的按钮个数

    /**
     * Row containers for positions 1..7; initViews makes a row visible only when its position has
     * groups.
     */
    private LinearLayout lin1,lin2,lin3,lin4,lin5,lin6,lin7;
    /**
     * Receives one badge view per entry of sortOrder, appended in tap order.
     */
    private LinearLayout infoContainer;
    /**
     * Tap targets for positions 1..7, all routed through onClick.
     */
    private ImageView optionImage1, optionImage2, optionImage3,optionImage4,
            optionImage5, optionImage6, optionImage7;

    /**
     * iconGroup1..7 hold the lists FlyGopherUtils returns for positions 1..7; a position is
     * counted as filled when its list here is non-empty.
     */
    private List<IconGroup> iconGroup1=new ArrayList<>();
    private List<IconGroup> iconGroup2=new ArrayList<>();
    private List<IconGroup> iconGroup3=new ArrayList<>();
    private List<IconGroup> iconGroup4=new ArrayList<>();
    private List<IconGroup> iconGroup5=new ArrayList<>();
    private List<IconGroup> iconGroup6=new ArrayList<>();
    private List<IconGroup> iconGroup7=new ArrayList<>();
    /**
     * iconGroup8..14 are the fallback lists for positions 1..7, taken from FlyGopherUtils and
     * DragAnimPaths; initViews checks one only when the matching list in the first set is empty.
     */
    private List<IconGroup> iconGroup8=new ArrayList<>();
    private List<IconGroup> iconGroup9=new ArrayList<>();
    private List<IconGroup> iconGroup10=new ArrayList<>();
    private List<IconGroup> iconGroup11=new ArrayList<>();
    private List<IconGroup> iconGroup12=new ArrayList<>();
    private List<IconGroup> iconGroup13=new ArrayList<>();
    private List<IconGroup> iconGroup14=new ArrayList<>();

    /**
     * Scene whose icon groups and saved drag sort index seed this dialog.
     */
    private DragChildScene childScene;

    public LightBulbSortDialog(@NonNull Context context, DragChildScene childScene) {
        super(context);
        // Set on the dialog's window before any content is attached: full screen, without the
        // dimmed backdrop a Dialog normally draws.
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.childScene=childScene;
        // Must be read before initViews runs below, which draws a badge for each saved entry. New
        // taps append to a copy of the saved list.
        sortOrder=new ArrayList<Integer>(childScene.getDragSortIndex());

        // Each filter reads the same getIconGroups list; the results decide which of the seven
        // rows are shown and counted.
        iconGroup1=FlyGopherUtils.filterEmbeddedPosition1Groups(childScene.getIconGroups());
        iconGroup2=FlyGopherUtils.filterEmbeddedPosition2Groups(childScene.getIconGroups());
        iconGroup3=FlyGopherUtils.filterEmbeddedPosition3Groups(childScene.getIconGroups());
        iconGroup4=FlyGopherUtils.filterEmbeddedPosition4Groups(childScene.getIconGroups());
        iconGroup5=FlyGopherUtils.filterEmbeddedPosition5Groups(childScene.getIconGroups());
        iconGroup6=FlyGopherUtils.filterEmbeddedPosition6Groups(childScene.getIconGroups());
        iconGroup7=FlyGopherUtils.filterEmbeddedPosition7Groups(childScene.getIconGroups());
        iconGroup8=FlyGopherUtils.filterDragGroupsPos1(childScene.getIconGroups());
        iconGroup9=FlyGopherUtils.filterDragGroupsPos2(childScene.getIconGroups());
        iconGroup10=DragAnimPaths.getDragAnimationGroupsPos3(childScene.getIconGroups());
        iconGroup11=DragAnimPaths.getDragAnimationGroupsPos4(childScene.getIconGroups());
        iconGroup12=DragAnimPaths.getDragAnimationGroupsPos5(childScene.getIconGroups());
        iconGroup13=DragAnimPaths.getDragAnimationGroupsPos6(childScene.getIconGroups());
        iconGroup14=DragAnimPaths.getDragAnimationGroupsPos7(childScene.getIconGroups());

        Window window = this.getWindow();
        // Inflated with a null parent, so the root view's own layout params are not applied; the
        // window layout set just below makes it fill the screen.
        View view= LayoutInflater.from(context).inflate(R.layout.drag_light_bulb_sort_pop_layout,null);
        window.setContentView(view);//为弹窗的窗口设置内容
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//为窗口设置布局参数

        // Runs after sortOrder and all fourteen group lists are set, because it reads both.
        initViews(view);

        // PointerIcon exists only from API 24, so older devices keep the system cursor.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){//版本不低于24时设置鼠标样式
            int styleIndex=0;
            try{
                // The preference is stored as a string; a missing or non-numeric value throws and
                // leaves styleIndex at 0.
                styleIndex= Integer.valueOf(SharePreferenceUtils.getStringFromContext(context,"mouseStyleIndex"));
            }catch (Exception e){

            }
            // Zero means the default pointer; any other value indexes the list from
            // Constants.getMouseStyleIndex to pick a drawable, e.g. 2 loads the resource at
            // get(2).
            if(styleIndex==0){
                try{
                    window.getDecorView().setPointerIcon(null);//恢复默认
                }catch (Exception e){

                }
            }else{
                Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(styleIndex));
                // The hotspot sits 10 px right of and 10 px below the bitmap's top-left corner.
                PointerIcon pointerIcon=PointerIcon.create(bitmap,10,10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void initViews(View view){
        // Cleared so that filledSlots reflects only this pass.
        filledSlots.clear();
        lin1=view.findViewById(R.id.lin_view_id);
        infoContainer=view.findViewById(R.id.lin_view_info_id);
        optionImage1=view.findViewById(R.id.im1_id);
        optionImage2=view.findViewById(R.id.im2_id);
        optionImage3=view.findViewById(R.id.im3_id);
        optionImage4=view.findViewById(R.id.im4_id);
        optionImage5=view.findViewById(R.id.im5_id);
        optionImage6=view.findViewById(R.id.im6_id);
        optionImage7=view.findViewById(R.id.im7_id);

        lin7=view.findViewById(R.id.lin7_id);
        lin6=view.findViewById(R.id.lin6_id);
        lin5=view.findViewById(R.id.lin5_id);
        lin4=view.findViewById(R.id.lin4_id);
        lin3=view.findViewById(R.id.lin3_id);
        lin2=view.findViewById(R.id.lin2_id);
        lin1=view.findViewById(R.id.lin1_id);

        //首先读取已有排序值，再根据各位置的图标组显示对应控件
        if(sortOrder!=null&&sortOrder.size()>0){
            // Redraws the saved order as badges, e.g. a saved [2,1] adds the 2 badge and then the
            // 1 badge.
            for (int i=0;i<sortOrder.size();i++){
                addOrderView(sortOrder.get(i));
            }
        }
        // Position 1 counts as filled when its first list is non-empty, or failing that its
        // fallback list. The same pattern repeats for positions 2..7, so each position adds at
        // most one entry.
        if(iconGroup1!=null&&iconGroup1.size()>0){
            filledSlots.add(1);
            lin1.setVisibility(View.VISIBLE);
        }else{
            if(iconGroup8!=null&&iconGroup8.size()>0){
                filledSlots.add(1);
                lin1.setVisibility(View.VISIBLE);
            }
        }

        if(iconGroup2!=null&&iconGroup2.size()>0){
            filledSlots.add(2);
            lin2.setVisibility(View.VISIBLE);
        }else{
            if(iconGroup9!=null&&iconGroup9.size()>0){
                filledSlots.add(2);
                lin2.setVisibility(View.VISIBLE);
            }
        }

        if(iconGroup3!=null&&iconGroup3.size()>0){
            filledSlots.add(3);
            lin3.setVisibility(View.VISIBLE);
        }else{
            if(iconGroup10!=null&&iconGroup10.size()>0){
                filledSlots.add(3);
                lin3.setVisibility(View.VISIBLE);
            }
        }

        if(iconGroup4!=null&&iconGroup4.size()>0){
            filledSlots.add(4);
            lin4.setVisibility(View.VISIBLE);
        }else{
            if(iconGroup11!=null&&iconGroup11.size()>0){
                filledSlots.add(4);
                lin4.setVisibility(View.VISIBLE);
            }
        }

        if(iconGroup5!=null&&iconGroup5.size()>0){
            filledSlots.add(5);
            lin5.setVisibility(View.VISIBLE);
        }else{
            if(iconGroup12!=null&&iconGroup12.size()>0){
                filledSlots.add(5);
                lin5.setVisibility(View.VISIBLE);
            }
        }

        if(iconGroup6!=null&&iconGroup6.size()>0){
            filledSlots.add(6);
            lin6.setVisibility(View.VISIBLE);
        }else{
            if(iconGroup13!=null&&iconGroup13.size()>0){
                filledSlots.add(6);
                lin6.setVisibility(View.VISIBLE);
            }
        }

        if(iconGroup7!=null&&iconGroup7.size()>0){
            filledSlots.add(7);
            lin7.setVisibility(View.VISIBLE);
        }else{
            if(iconGroup14!=null&&iconGroup14.size()>0){
                filledSlots.add(7);
                lin7.setVisibility(View.VISIBLE);
            }
        }

        // The dialog itself handles all seven image taps in onClick.
        optionImage1.setOnClickListener(this);
        optionImage2.setOnClickListener(this);
        optionImage3.setOnClickListener(this);
        optionImage4.setOnClickListener(this);
        optionImage5.setOnClickListener(this);
        optionImage6.setOnClickListener(this);
        optionImage7.setOnClickListener(this);

        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, dropping any taps made since the dialog
                // opened.
                LightBulbSortDialog.this.dismiss();
            }
        });

        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the counts are compared. With nothing saved and positions 1, 3 and 4
                // filled, taps on 3 and then 1 give sizes 3 and 2 and show the toast; a further
                // tap on 4 gives [3,1,4], which is passed on.
                if(filledSlots.size()==sortOrder.size()){
                    //排序顺序都填满了 才返回 否则弹窗提醒 排序顺序还没有设置完整
                    sortListener.onSortConfirm(sortOrder);
                    LightBulbSortDialog.this.dismiss();
                }else{
                    Toast.makeText(context,"排序顺序还没有设置完整",Toast.LENGTH_LONG).show();
                    System.out.println(filledSlots.size()+"---排序顺序还没有设置完整-----"+sortOrder.size());
                }
            }
        });

        view.findViewById(R.id.clean_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(sortListener!=null){
                   // A null order tells the listener the sort was cleared; nothing happens when no
                   // listener is set.
                   sortListener.onSortConfirm(null);
                   LightBulbSortDialog.this.dismiss();
               }
            }
        });
    }

    /**
     * Linear scan of sortOrder; returns true when order is already present, and false for an empty
     * list.
     */
    private boolean isOrderSelected(int order){
        boolean orderSelected=false;
        if(sortOrder!=null&&sortOrder.size()>0){
            for (int i=0;i<sortOrder.size();i++){
               if(sortOrder.get(i)==order){
                   orderSelected=true;
               }
            }
        }
        return orderSelected;
    }

    public void setSortListener(OnSortConfirmListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * Inflates one badge and appends it to infoContainer; a value outside 1..7 still adds a badge
     * but leaves its image unset.
     */
    public void addOrderView(int order){
       View view=LayoutInflater.from(context).inflate(R.layout.light_bulb_sort_itme_layout,null);
       ImageView imageView=view.findViewById(R.id.im_id);
       if(order==1){
           imageView.setImageResource(R.drawable.drag_light_bulb_sort_1_im);
       }else if(order==2){
           imageView.setImageResource(R.drawable.drag_light_bulb_sort_2_im);
       }else if(order==3){
           imageView.setImageResource(R.drawable.drag_light_bulb_sort_3_im);
       }else if(order==4){
           imageView.setImageResource(R.drawable.drag_light_bulb_sort_4_im);
       }else if(order==5){
           imageView.setImageResource(R.drawable.drag_light_bulb_sort_5_im);
       }else if(order==6){
           imageView.setImageResource(R.drawable.drag_light_bulb_sort_6_im);
       }else if(order==7){
           imageView.setImageResource(R.drawable.drag_light_bulb_sort_7_im);
       }
       infoContainer.addView(view);
    }

    /**
     * Gets the tapped order on confirm, or null when the user clears it.
     */
    public interface OnSortConfirmListener {
        void onSortConfirm(List<Integer> sortOrder);
    }

    @Override
    public void onClick(View v) {
        // Each image maps to one position number. A position already in sortOrder shows a toast
        // instead of being added, so sortOrder never holds the same number twice.
        if(v.getId()==R.id.im1_id){
              if(sortListener!=null){
                  if(isOrderSelected(1)){
                      Toast.makeText(context,"该顺序已经被添加",Toast.LENGTH_LONG).show();
                  }else{
                      sortOrder.add(1);
                      addOrderView(1);
                  }
              }
        }else if(v.getId()==R.id.im2_id){
              if(sortListener!=null){
                  if(isOrderSelected(2)){
                      Toast.makeText(context,"该顺序已经被选择",Toast.LENGTH_LONG).show();
                  }else{
                      sortOrder.add(2);
                      addOrderView(2);
                  }
              }
        }else if(v.getId()==R.id.im3_id){
            if(sortListener!=null){
                if(isOrderSelected(3)){
                    Toast.makeText(context,"该顺序已经被选择",Toast.LENGTH_LONG).show();
                }else{
                    sortOrder.add(3);
                    addOrderView(3);
                }
            }
        }else if(v.getId()==R.id.im4_id){
            if(sortListener!=null){
                if(isOrderSelected(4)){
                    Toast.makeText(context,"该顺序已经被选择",Toast.LENGTH_LONG).show();
                }else{
                    sortOrder.add(4);
                    addOrderView(4);
                }
            }
        }else if(v.getId()==R.id.im5_id){
            if(sortListener!=null){
                if(isOrderSelected(5)){
                    Toast.makeText(context,"该顺序已经被选择",Toast.LENGTH_LONG).show();
                }else{
                    sortOrder.add(5);
                    addOrderView(5);
                }
            }
        }else if(v.getId()==R.id.im6_id){
            if(sortListener!=null){
                if(isOrderSelected(6)){
                    Toast.makeText(context,"该顺序已经被选择",Toast.LENGTH_LONG).show();
                }else{
                    sortOrder.add(6);
                    addOrderView(6);
                }
            }
        }else if(v.getId()==R.id.im7_id){
            if(sortListener!=null){
                if(isOrderSelected(7)){
                    Toast.makeText(context,"该顺序已经被选择",Toast.LENGTH_LONG).show();
                }else{
                    sortOrder.add(7);
                    addOrderView(7);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reapplies full-width, full-height layout params once the dialog is created.
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//全屏
        window.setAttributes(lp);
    }
}
