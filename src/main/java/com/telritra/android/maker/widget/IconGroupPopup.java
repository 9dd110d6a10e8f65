/*
 * Shows a non-focusable popup holding a five-column grid of icon groups that the caller can append
 * to, clear and save. The constructor sizes the popup from the display, picks the starting groups
 * by matching the given ids against the full list, and hands that list to the adapter, which then
 * holds the displayed data. addGroup appends through the adapter and scrolls to the end, and the
 * save button passes the adapter's current list to the listener. The context must be an Activity,
 * since both the sizing and show() cast it.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.RightIconFreeSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class IconGroupPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private TextView cleanButton;
    private TextView saveButton;

    private RightIconFreeSelectAdapter iconAdapter;

    private Context context;

    private RecyclerView recyclerView;

    /**
     * Starting selection, ordered by selectedIds: an id matching several groups adds each of them,
     * a repeated id adds its groups again, and ids with no match are skipped.
     */
    List<IconGroup> selectedGroups = new ArrayList<>();

    private IconsSavedListener saveListener;

    public interface IconsSavedListener{
        public void onIconsSaved(List<IconGroup> selectedList);
    }

    public IconGroupPopup(@NonNull Context context,List<IconGroup> groups,List<String> selectedIds) {
        super(context);
        this.context = context;
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_play_piano, null);

        // Height is two fifths of the display height and width is half the display width; on a
        // 1920 by 1080 landscape display that gives 432 by 960 pixels.
        setHeight((((Activity)this.context).getWindowManager().getDefaultDisplay().getHeight() * 2) / 5);
        setWidth(((Activity)this.context).getWindowManager().getDefaultDisplay().getWidth() / 2);
        setContentView(popView);

        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);
        // Outside touches are disabled, so every event is forwarded to the content view; the
        // listener then returns true only when the popup is focusable, which the setting above
        // turns off.
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isOutsideTouchable()) {
                    View contentView = getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return isFocusable() && !isOutsideTouchable();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        for(String groupId:selectedIds){

            for(IconGroup iconGroup:groups){
                if(groupId.equals(iconGroup.getId())){
                    selectedGroups.add(iconGroup);
                }
            }
        }

        bindViews(popView);
        bindListeners();
    }

    private void bindListeners(){

        cleanButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    private void bindViews(View popView) {


        cleanButton = popView.findViewById(R.id.btn_clean);
        saveButton = popView.findViewById(R.id.btn_save);

        recyclerView = popView.findViewById(R.id.recycle_view);

        iconAdapter = new RightIconFreeSelectAdapter(context,selectedGroups);

        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(iconAdapter);

    }

    public void addGroup(IconGroup iconGroup) {

        iconAdapter.addIconGroup(iconGroup);
        // Scrolls to the last position so the newly added group comes into view.
        recyclerView.smoothScrollToPosition(iconAdapter.getData().size()-1);
    }

    public void setSaveListener(IconsSavedListener saveListener) {
        this.saveListener = saveListener;
    }


    public void show() {

        // Centres the popup on the activity's window, shifted 50 pixels up.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

    @Override
    public void onClick(View v) {
        // Both buttons act only once a save listener is set; clean empties the adapter's list
        // without notifying the listener.
        if(saveListener!=null){
            if(v.getId()==R.id.btn_clean){
                iconAdapter.clearIconGroups();
            }else if(v.getId()==R.id.btn_save){
                saveListener.onIconsSaved(iconAdapter.getData());
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
