/*
 * Shows a full-screen dialog of seven bulb images, one for each of seven pop frequencies read from
 * a DragChildScene, and reports which bulb the user taps. The constructor does all the setup: it
 * styles the window, inflates the layout, and calls bindViews to draw each bulb from its stored
 * frequency and wire the clicks. It also applies the user's saved mouse pointer on API 24 and
 * above. A tap on a bulb goes through onClick to the FrequencySelectedListener, which must be
 * registered with setListener before the user taps. The dialog never writes the chosen value back
 * into the scene itself.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class EmbeddedPopFrequencyDialog extends Dialog  implements View.OnClickListener {

    private Context context;
    /**
     * Source of the seven frequencies shown on the bulbs; it is read once in bindViews and never
     * modified here.
     */
    private DragChildScene childScene;
    private ImageView bulb1Image;
    private ImageView bulb2Image;
    private ImageView bulb3Image;
    private ImageView bulb4Image;
    private ImageView bulb5Image;
    private ImageView bulb6Image;
    private ImageView bulb7Image;
    private FrequencySelectedListener listener;
    /**
     * Records the position (1–7) of the last tapped bulb and stays 0 until a bulb is tapped; it is
     * set even when no listener is registered.
     */
    private int selectedIndex = 0;

    public EmbeddedPopFrequencyDialog(@NonNull Context context, DragChildScene childScene) {
        super(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏

        // Turning off dimming, together with the transparent background set below, leaves only the
        // inflated layout drawn over whatever is behind the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.childScene=childScene;
        Window window = getWindow();
        // The layout is inflated without a parent, so its root layout parameters are not applied;
        // the window is sized by setLayout below instead.
        final View view = LayoutInflater.from(context).inflate(R.layout.drag_many_light_bulb_pop_layout, null);

        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Must run after childScene is assigned, because bindViews reads the seven frequencies
        // from it.
        bindViews(view);
         //设置鼠标指针
        int strmousePosition=0;
        // View.setPointerIcon and PointerIcon exist only from API 24, so older devices keep the
        // default pointer and the saved preference is not read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                String savedIndex = SharePreferenceUtils.getStringFromContext(context,"mouseStyleIndex");//获取用户所选index
                strmousePosition = Integer.valueOf(savedIndex).intValue();
            }catch (Exception e){ }
            if(strmousePosition==0) {
                try {
                    window.getDecorView().setPointerIcon(null);//设备默认鼠标，android7.0 以上
                }catch (Exception e){}
            }else{
                // The saved index is mapped to a drawable resource id, and that resource is
                // decoded into the bitmap for the custom pointer.
                int value=Constants.getMouseStyleIndex().get(strmousePosition);//根据索引，获取鼠标值
                // The last two arguments put the pointer's hotspot 10 pixels right of and 10
                // pixels below the bitmap's top-left corner.
                PointerIcon mouseCursor = PointerIcon.create(
                        BitmapFactory.decodeResource(
                                context.getResources(),value
                        ), 10, 10);//自定义鼠标
                window.getDecorView().setPointerIcon(mouseCursor);//设置鼠标
            }
        }
    }

    /**
     * Looks up the seven bulb views in layout order, paints each one from the scene's matching
     * frequency, and routes all their clicks to this dialog's onClick.
     */
    private void bindViews(View view){
        bulb1Image=view.findViewById(R.id.im1_id);
        bulb2Image=view.findViewById(R.id.im2_id);
        bulb3Image=view.findViewById(R.id.im3_id);
        bulb4Image=view.findViewById(R.id.im4_id);
        bulb5Image=view.findViewById(R.id.im5_id);
        bulb6Image=view.findViewById(R.id.im6_id);
        bulb7Image=view.findViewById(R.id.im7_id);
        TextView titleTV=view.findViewById(R.id.tile_id);
        titleTV.setText("新灯泡次数设置");
        // The pairing is positional: frequency getter N paints bulb N. For example, if
        // getEmbeddedPopFrequency3() returns 4, the third bulb shows the index-4 image.
        setBulbImage(bulb1Image,childScene.getEmbeddedPopFrequency());
        setBulbImage(bulb2Image,childScene.getEmbeddedPopFrequency2());
        setBulbImage(bulb3Image,childScene.getEmbeddedPopFrequency3());
        setBulbImage(bulb4Image,childScene.getEmbeddedPopFrequency4());
        setBulbImage(bulb5Image,childScene.getEmbeddedPopFrequency5());
        setBulbImage(bulb6Image,childScene.getEmbeddedPopFrequency6());
        setBulbImage(bulb7Image,childScene.getEmbeddedPopFrequency7());

        bulb1Image.setOnClickListener(this);
        bulb2Image.setOnClickListener(this);
        bulb3Image.setOnClickListener(this);
        bulb4Image.setOnClickListener(this);
        bulb5Image.setOnClickListener(this);
        bulb6Image.setOnClickListener(this);
        bulb7Image.setOnClickListener(this);

        // Closes the dialog without calling the listener.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmbeddedPopFrequencyDialog.this.dismiss();
            }
        });

        // Also only closes the dialog; a choice reaches the caller only through a bulb tap in
        // onClick.
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmbeddedPopFrequencyDialog.this.dismiss();
            }
        });
    }

    /**
     * Maps a stored frequency to a drawable: 0 gets the "max" image and 1 to 9 get the image with
     * the same number. Any other value leaves the image from the layout in place.
     */
    private void setBulbImage(ImageView imageView,int index){
        if(index==0){
            imageView.setImageResource(R.drawable.embedded_position_indexmax_im);
        }else if(index==1){
            imageView.setImageResource(R.drawable.embedded_position_index1_im);
        }else  if(index==2){
            imageView.setImageResource(R.drawable.embedded_position_index2_im);
        }else  if(index==3){
            imageView.setImageResource(R.drawable.embedded_position_index3_im);
        }else  if(index==4){
            imageView.setImageResource(R.drawable.embedded_position_index4_im);
        }else  if(index==5){
            imageView.setImageResource(R.drawable.embedded_position_index5_im);
        }else  if(index==6){
            imageView.setImageResource(R.drawable.embedded_position_index6_im);
        } else  if(index==7){
            imageView.setImageResource(R.drawable.embedded_position_index7_im);
        }else  if(index==8){
            imageView.setImageResource(R.drawable.embedded_position_index8_im);
        }else  if(index==9){
            imageView.setImageResource(R.drawable.embedded_position_index9_im);
        }
    }

    /**
     * Must be set before the user taps; with no listener, a tap only updates selectedIndex and the
     * dialog stays open.
     */
    public void setListener(FrequencySelectedListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Reports the bulb's position, not the frequency it currently shows. For example, tapping
        // the third bulb sends onSelected(3) even if that bulb displays the index-9 image. The
        // dialog closes only inside the listener-present branch.
        if(view.getId()==R.id.im1_id){
            selectedIndex=1;
            if(listener!=null){
                listener.onSelected(1);
                dismiss();
            }
        }else if(view.getId()==R.id.im2_id){
            selectedIndex=2;
            if(listener!=null){
                listener.onSelected(2);
                dismiss();
            }
        }else if(view.getId()==R.id.im3_id){
            selectedIndex=3;
            if(listener!=null){
                listener.onSelected(3);
                dismiss();
            }
        }else if(view.getId()==R.id.im4_id){
            selectedIndex=4;
            if(listener!=null){
                listener.onSelected(4);
                dismiss();
            }
        }else if(view.getId()==R.id.im5_id){
            selectedIndex=5;
            if(listener!=null){
                listener.onSelected(5);
                dismiss();
            }
        }else if(view.getId()==R.id.im6_id){
            selectedIndex=6;
            if(listener!=null){
                listener.onSelected(6);
                dismiss();
            }
        }else if(view.getId()==R.id.im7_id){
            selectedIndex=7;
            if(listener!=null){
                listener.onSelected(7);
                dismiss();
            }
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Width and height are set to MATCH_PARENT again after creation, so the dialog still
        // covers the screen after the window attributes are initialised.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Called with the tapped bulb's position, always in the range 1 to 7.
     */
    public interface FrequencySelectedListener{
        void onSelected(int frequency);
    }

}
