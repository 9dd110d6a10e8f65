/*
 * Shows a non-focusable popup with a five-column grid of chosen icon groups and Clean and Save
 * buttons. The constructor pre-selects the groups whose ids appear in selectedIconGroups and
 * passes that list to the adapter. addGroup adds more groups, skipping any whose id is already in
 * selectedGroups. Clean clears the adapter, and Save passes the adapter's current data to a
 * SaveListener; both need a listener to be set.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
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

public class AssociatedObjectPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {


    private RecyclerView recyclerView;
    private RightIconFreeSelectAdapter adapter;
    private TextView cleanButton, saveButton;
    private SaveListener listener;
    private Context context;

    private View popupView;

    /**
     * Filled with the groups matched in the constructor; this list is what the adapter is built
     * from.
     */
    List<IconGroup> selectedGroups = new ArrayList<>();

    public AssociatedObjectPopup(@NonNull Context context, List<IconGroup> iconGroups, List<String> selectedIconGroups) {
        super(context);

        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.associated_object_itme_layout, null);
        popupView = view;
        // The context must be an Activity, or these casts throw. The height is the display height
        // minus 410 pixels, so a display 1080 tall gives 670. The width is the full display width.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight() - 410);
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());

        setContentView(view);
        setTouchable(true);
        // Not focusable and not closed by outside touches, so the screen behind can still take
        // input.
        setFocusable(false);
        setOutsideTouchable(false);

        // 不可获取焦点时，把触摸事件交给内容视图处理
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While outside touches are off, every touch is passed to the content view. The
                // method returns true only if the popup is focusable; with setFocusable(false)
                // above it returns false, so normal popup touch handling runs as well.
                if (!AssociatedObjectPopup.this.isOutsideTouchable()) {
                    View contentView = AssociatedObjectPopup.this.getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return AssociatedObjectPopup.this.isFocusable() && !AssociatedObjectPopup.this.isOutsideTouchable();

            }
        });
        this.setBackgroundDrawable(new ColorDrawable(0));


        // Adds groups in the order of selectedIconGroups. An id that matches no group is skipped,
        // and an id shared by two groups adds both. iconGroups must be non-null whenever there are
        // selected ids.
        if (selectedIconGroups != null && selectedIconGroups.size() > 0) {
            for (String selectedGroupId: selectedIconGroups) {
                for (IconGroup group : iconGroups) {
                    if (selectedGroupId.equals(group.getId())) {
                        selectedGroups.add(group);
                    }
                }
            }
        }

        // selectedGroups must be filled before initViews builds the adapter from it, and
        // bindListeners needs the buttons that initViews finds.
        initViews(view);

        bindListeners();
    }

    private void bindListeners() {
        cleanButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        this.setOnDismissListener(this);
    }

    private void initViews(View view) {
        cleanButton = view.findViewById(R.id.btn_clean);
        saveButton = view.findViewById(R.id.btn_save);
        recyclerView = view.findViewById(R.id.recycle_view);
        adapter = new RightIconFreeSelectAdapter(context, selectedGroups);
        // Vertical grid, five items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    public void addGroup(IconGroup selectedIconGroup) {

        // Compares ids only; a group whose id is already in selectedGroups is ignored.
        if (selectedGroups != null && selectedGroups.size() > 0) {
            for (int i = 0; i < selectedGroups.size(); i++) {
                if (selectedGroups.get(i).getId().equals(selectedIconGroup.getId())) {
                    return;
                }
            }
        }
        adapter.addIconGroup(selectedIconGroup);
        // Scrolls to the last item, the one just added.
        recyclerView.smoothScrollToPosition(adapter.getData().size() -1);
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    public void showAtCenter() {
        // Centred on the activity's decor view and raised 50 pixels.
        showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, -50);

    }

    @Override
    public void onClick(View v) {
        // Without a listener, neither button does anything, including Clean.
        if (listener != null) {
            int id = v.getId();
            if (id == R.id.btn_clean) {
                adapter.clearIconGroups();
            } else if (id == R.id.btn_save) {
                listener.onSave(adapter.getData());
            }
        }
    }

    @Override
    public void onDismiss() {

    }


    /**
     * Receives the adapter's data list at the moment Save is tapped.
     */
    public interface SaveListener {
        void onSave(List<IconGroup> groups);
    }

}
