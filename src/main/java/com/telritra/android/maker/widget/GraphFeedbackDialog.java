/*
 * Shows a full-screen dialog with two tabs of icons in a grid and hands the tapped icon back to a
 * listener set by the caller. Tapping a tab records it in selectedTab, highlights it and swaps the
 * grid adapter between two icon lists from AppConfig. A grid item tap then reports that tab index
 * with the item position and closes the dialog. On API 24 and later the constructor also applies a
 * pointer icon chosen by an index stored in shared preferences.
 */
package com.telritra.android.maker.widget;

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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.FeedbackIconAdapter;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class GraphFeedbackDialog extends Dialog implements View.OnClickListener{

    /**
     * Receives the tab and position of a tapped icon; while it is null, grid taps are ignored and
     * the dialog stays open.
     */
    private ItemSelectedListener itemListener;

    private TextView tabOneText;

    private TextView tabTwoText;

    private GridView gridView;

    private Context context;

    /**
     * Index of the tab whose list is in the grid: 0 for floatIcons, 1 for starIcons. It is read
     * when an item is tapped, so it must change together with the adapter.
     */
    private int selectedTab = 0;

    public interface ItemSelectedListener{
        public void onItemSelected(int tabIndex,int index);
    }

    public GraphFeedbackDialog(@NonNull Context context,IconGroup iconGroup) {
        super(context);

        this.context = context;

        Window window = getWindow();
        LayoutInflater factory = LayoutInflater.from(context);
        View popView = factory.inflate(R.layout.asr_an_graph_feedback_pop_layout,null);
        window.setContentView(popView);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        bindViews(popView);
        // PointerIcon exists only from API 24, so older versions keep the default pointer. The
        // preference is stored as a string; a missing or non-numeric value leaves index 0, which
        // clears any custom icon on the dialog window. Any other index picks a drawable from
        // Constants.getMouseStyleIndex(), with its hotspot 10 pixels in from the top-left corner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            int styleIndex = 0;
            try{
                styleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context,"mouseStyleIndex"));
            }catch (Exception e){
            }
            if(styleIndex==0){
                try{
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){
                }
            }else{
                Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(styleIndex));
                PointerIcon pi = PointerIcon.create(bitmap, 10, 10);
                window.getDecorView().setPointerIcon(pi);
            }
        }
    }

    private void bindViews(View view){

        view.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        gridView = view.findViewById(R.id.grid_view_id);

        tabOneText = view.findViewById(R.id.text1_id);
        tabTwoText = view.findViewById(R.id.text2_id);

        // Each tab tap builds a fresh adapter over its own list, gives the chosen tab the grey
        // background (230,230,230) and sets the other tab to white.
        tabOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 0;
                tabOneText.setBackgroundColor(Color.rgb(230,230,230));
                tabTwoText.setBackgroundColor(Color.rgb(255,255,255));
                FeedbackIconAdapter adapter = new FeedbackIconAdapter(context,AppConfig.floatIcons);
                gridView.setAdapter(adapter);
            }
        });
        tabTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 1;
                tabOneText.setBackgroundColor(Color.rgb(255,255,255));
                tabTwoText.setBackgroundColor(Color.rgb(230,230,230));
                FeedbackIconAdapter adapter = new FeedbackIconAdapter(context,AppConfig.starIcons);
                gridView.setAdapter(adapter);
            }
        });
        // The grid opens on the first tab's list, matching the initial selectedTab of 0.
        FeedbackIconAdapter adapter = new FeedbackIconAdapter(context,AppConfig.floatIcons);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(itemListener!=null){
                    itemListener.onItemSelected(selectedTab,position);
                    dismiss();
                }
            }
        });
    }

    public void setItemListener(ItemSelectedListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Re-applies match-parent width and height after the dialog is created so the window keeps
     * filling the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;;
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
    }
}
