/*
 * Binds a list of StudentClass entries into a RecyclerView, one inflated item_student_class row
 * per entry showing its name, and forwards row taps to the ItemClickListener given at
 * construction. The list is held by reference: setData swaps it, addData appends to it (creating
 * it when null), and both refresh the whole list. A non-zero dimen resource id overrides the row's
 * text size on each bind.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.StudentClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists class names; a tap reports the class. The optional dimen sets the name's text size.
 */
public class StudentClassAdapter extends BaseAdapter<StudentClass, StudentClassAdapter.ViewHolder> {

    private Context context;
    private List<StudentClass> classes;
    /**
     * Dimen resource id for the name's text size; 0 keeps the size from the layout. It is fixed
     * per adapter, so a recycled row never keeps a size from another setting.
     */
    private int textSizeRes;
    private ItemClickListener<StudentClass> listener;

    public StudentClassAdapter(Context context, List<StudentClass> classes, ItemClickListener<StudentClass> listener) {
        // Passes 0 as the dimen id, which onBindViewHolder reads as no override.
        this(context, classes, 0, listener);
    }

    public StudentClassAdapter(Context context, List<StudentClass> classes, int textSizeRes, ItemClickListener<StudentClass> listener) {
        this.context = context;
        this.classes = classes;
        this.textSizeRes = textSizeRes;
        this.listener = listener;
    }

    @Override
    public void setData(List<StudentClass> classes) {
        this.classes = classes;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<StudentClass> list) {
        // Null or empty input is ignored and triggers no refresh.
        if (list != null && list.size() > 0) {
            if (classes == null) {
                classes = new ArrayList<>();
            }
            classes.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_student_class, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final StudentClass studentClass = classes.get(position);
        holder.nameText.setText(TextUtils.isEmpty(studentClass.name) ? "" : studentClass.name);
        if (textSizeRes != 0) {
            // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX
            // to avoid scaling it a second time.
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeRes));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it follows inserts and removals made
                    // after binding; the parent passed on is the view the row is attached to.
                    listener.onItemClick((ViewGroup) holder.itemView.getParent(), holder.itemView, holder.getAdapterPosition(), studentClass);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return classes == null ? 0 : classes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_class_name);
        }
    }
}
