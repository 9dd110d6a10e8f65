/*
 * Shows students in a RecyclerView, each row with name, an avatar loaded by Glide with a fallback
 * head picture, and a locked badge when the user's locked flag is 1. Selection lives in the
 * selected list, apart from the student list: a row tap adds or removes that user, redraws just
 * that row through setSelected and then tells the listener. setData replaces the students and
 * drops every selection, while addData appends and keeps it. Membership is tested with the users'
 * equals.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists students to unlock a theme for; a tap toggles the student's selection, selectAll selects
 * every one, getSelectedUsers returns the selected ones in list order.
 */
public class UnlockStudentAdapter extends BaseAdapter<User, UnlockStudentAdapter.ViewHolder> {

    private Context context;
    private List<User> students;
    private ItemClickListener<User> listener;
    /**
     * Users picked by tap or selectAll; its order does not matter because getSelectedUsers
     * rebuilds the order from students.
     */
    private List<User> selected = new ArrayList<>();

    public UnlockStudentAdapter(Context context, List<User> students, ItemClickListener<User> listener) {
        this.context = context;
        this.students = students;
        this.listener = listener;
    }

    @Override
    public void setData(List<User> students) {
        this.students = students;
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<User> users) {
        if (users != null && users.size() > 0) {
            if (students == null) {
                students = new ArrayList<>();
            }
            students.addAll(users);
            notifyDataSetChanged();
        }
    }

    public void selectAll() {
        selected.clear();
        if (students != null) {
            // With a null student list the selection ends up empty.
            selected.addAll(students);
        }
        notifyDataSetChanged();
    }

    public List<User> getSelectedUsers() {
        List<User> users = new ArrayList<>();
        if (students != null) {
            for (User user : students) {
                // Filtering students rather than copying selected gives list order; for students
                // A, B, C with C then A tapped, the result is A, C.
                if (selected.contains(user)) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_change_student, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final User user = students.get(position);
        holder.nameText.setText(TextUtils.isEmpty(user.name) ? "" : user.name);
        holder.lockedBadge.setVisibility(1 == user.locked ? View.VISIBLE : View.GONE);
        // Set on every bind so a recycled row does not keep the state of the user it showed
        // before.
        holder.itemView.setSelected(selected.contains(user));
        Glide.with(context)
                .load(user.avatar)
                .placeholder(R.mipmap.sport_pic_head_bg)
                .error(R.mipmap.sport_pic_head_bg)
                .into(holder.avatarImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the user was not selected, so one call clears the
                // selection or, through add, sets it.
                if (!selected.remove(user)) {
                    selected.add(user);
                }
                // Only this row is rebound, which reapplies setSelected from the updated list.
                notifyItemChanged(holder.getAdapterPosition());
                if (listener != null) {
                    // The listener is told after the selection changed, so it can read
                    // getSelectedUsers for the new state.
                    listener.onItemClick((ViewGroup) holder.itemView.getParent(), holder.itemView, holder.getAdapterPosition(), user);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImage;
        public TextView nameText;
        public View lockedBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.avatarImage = itemView.findViewById(R.id.iv_thumb);
            this.lockedBadge = itemView.findViewById(R.id.iv_point_locked);
        }
    }
}
