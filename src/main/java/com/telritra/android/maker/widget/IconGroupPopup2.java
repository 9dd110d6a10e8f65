/*
 * Shows a popup, half the screen wide and two fifths high, that lists chosen icon groups in a
 * five-column vertical grid and lets the user clear or save that list. The constructor sizes the
 * window and keeps only the groups from all whose ids appear in ids. It then binds views and
 * listeners in that order, because the adapter is built from the filtered list. addGroup adds
 * further groups and scrolls to the end, show centers the popup over the activity window, and the
 * save button hands the adapter's data to the SaveCallback.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.RightIconFreeSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class IconGroupPopup2 extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private TextView cleanButton;
    private TextView saveButton;
    private Context context;
    private View popupView;
    private RecyclerView recyclerView;
    private RightIconFreeSelectAdapter adapter;
    private SaveCallback callback;
    List<IconGroup> iconGroups = new ArrayList<>();

    public IconGroupPopup2(@NonNull Context context, List<IconGroup> all, List<String> ids) {
        super(context);
        this.context = context;
        popupView = LayoutInflater.from(context).inflate(R.layout.dialog_play_piano_group, null);

        // The context must be an Activity. With a display 1080 pixels high and 1920 wide, the
        // popup is 432 pixels high and 960 wide.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight() * 2 / 5);
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth() / 2);
        setContentView(popupView);
        setTouchable(true);// 允许触摸
        setFocusable(false);
        setOutsideTouchable(false);
        // While outside touches are off, every touch is forwarded to the content view. The popup
        // is set not focusable, so this returns false and the popup's normal touch handling also
        // runs.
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
        // 筛选出ids对应的数据。
        for (String id : ids) {
            for (IconGroup gr : all) {
                if (id.equals(gr.getId())) {
                    iconGroups.add(gr);
                }
            }
        }
        bindViews(popupView);
        bindListeners();
    }


    private void bindListeners() {
        cleanButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    private void bindViews(View popupView) {
        cleanButton = popupView.findViewById(R.id.btn_clean);
        saveButton = popupView.findViewById(R.id.btn_save);
        recyclerView = popupView.findViewById(R.id.recycle_view);
        adapter = new RightIconFreeSelectAdapter(context, iconGroups);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void addGroup(IconGroup group) {
        adapter.addIconGroup(group);
        // Scrolls to the last index of the adapter's data, which is its size minus one, after the
        // add.
        recyclerView.smoothScrollToPosition(adapter.getData().size() - 1);
    }

    public void setSaveCallback(SaveCallback callback) {
        this.callback = callback;
    }

    public interface SaveCallback {
        void save(List<IconGroup> groups);
    }

    public void show() {
        // The offset of -50 moves the popup 50 pixels up from the center of the decor view.
        showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, -50);
    }

    @Override
    public void onClick(View v) {
        // Both buttons do nothing until setSaveCallback has been given a non-null callback.
        if (callback != null) {
            int id = v.getId();
            if (id == R.id.btn_clean) {
                adapter.clearIconGroups();
            } else if (id == R.id.btn_save) {
                callback.save(adapter.getData());
            }
        }
    }

    @Override
    public void onDismiss() {
    }
}
