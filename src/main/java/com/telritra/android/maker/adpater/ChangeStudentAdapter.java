/*
 * Binds a list of User rows for choosing a student; each row shows the name, an optional member
 * badge and a round avatar. Status badges appear only when showStatus is set and the logged-in
 * user's type is 2. The logged-in user is read once in the constructor, so this adapter does not
 * see a later change to it. Taps on the avatar or on the row both reach the same ItemClickListener
 * with that row's user.
 */
package com.telritra.android.maker.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.CircleBorderTransform;

import java.util.ArrayList;
import java.util.List;

public class ChangeStudentAdapter extends BaseAdapter<User,ChangeStudentAdapter.ViewHolder> {

    /**
     * The logged-in user captured at construction; onBindViewHolder checks its type to decide
     * whether status badges apply.
     */
    User currentUser ;
    private Context context;
    private List<User> students;
    private ItemClickListener<User> listener;
    private boolean showStatus;

    public ChangeStudentAdapter(boolean showStatus, Context context, List<User> students, ItemClickListener<User> listener) {
        this.context = context;
        this.showStatus = showStatus;
        this.students = students;
        this.listener = listener;
        currentUser = SessionManager.getInstance().getTempUserCache().getUser();
    }

    @Override
    public void addData(List<User> users) {
        // Null or empty input is ignored; otherwise the rows are appended, creating the list first
        // if setData had set it to null, and the whole list is redrawn.
        if(users != null && users.size() > 0) {
            if(students == null) {
                students = new ArrayList<>();
            }
            this.students.addAll(users);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<User> students) {
        // The list is kept by reference and may be null, in which case getItemCount reports zero.
        this.students = students;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ChangeStudentAdapter.ViewHolder holder, int position) {
        final User user = students.get(position);
        holder.nameText.setText((TextUtils.isEmpty(user.name) ? "":user.name));
        // Every branch sets both badges, because holders are reused and would otherwise keep a
        // badge from an earlier row.
        if (showStatus){
            if (2 == currentUser.type){
                if (1 == user.locked){
                    holder.lockedBadge.setVisibility(View.VISIBLE);
                    holder.finishedBadge.setVisibility(View.GONE);
                }
                else{
                    holder.lockedBadge.setVisibility(View.GONE);
                }

                // The finished check runs after the locked one and hides the locked badge, so
                // finished wins: locked 1 with is_finished 1 shows only the finished badge, and
                // locked 1 with is_finished 0 shows only the locked badge.
                if (1 == user.is_finished){
                    holder.finishedBadge.setVisibility(View.VISIBLE);
                    holder.lockedBadge.setVisibility(View.GONE);
                }
                else{
                    holder.finishedBadge.setVisibility(View.GONE);
                }
            }
            else{
                holder.finishedBadge.setVisibility(View.GONE);
                holder.lockedBadge.setVisibility(View.GONE);
            }
        }else{
            holder.finishedBadge.setVisibility(View.GONE);
            holder.lockedBadge.setVisibility(View.GONE);
        }

        // Logs each bound user as JSON through LogUtils on every bind.
        LogUtils.log("会员------" + new Gson().toJson(user));
        holder.memberBadge.setVisibility(user.isVipUser() ? View.VISIBLE : View.GONE);
        // An empty sex, the literal "男" or "1" selects the circle_avatar_man border colour, and
        // any other value selects circle_avatar_woman; both requests share the placeholder, the
        // error image and the M10 border width.
        if (TextUtils.isEmpty(user.sex) || "男".equals(user.sex) || "1".equals(user.sex))
            Glide.with(this.context)
                    .load(user.avatar)
                    .transform(new CircleBorderTransform(context, context.getResources().getColor(R.color.circle_avatar_man), context.getResources().getDimensionPixelSize(R.dimen.M10)))
                    .placeholder(R.mipmap.sport_pic_head_bg)
                    .error(R.mipmap.sport_pic_head_bg)
                    .into( holder.avatarImage);
        else
            Glide.with(this.context)
                    .load(user.avatar)
                    .transform(new CircleBorderTransform(context, context.getResources().getColor(R.color.circle_avatar_woman), context.getResources().getDimensionPixelSize(R.dimen.M10)))
                    .placeholder(R.mipmap.sport_pic_head_bg)
                    .error(R.mipmap.sport_pic_head_bg)
                    .into(holder.avatarImage);
        // Avatar and row taps make the same call, passing the row view, its parent, and the
        // position and user captured at bind time.
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemClick((ViewGroup) holder.clickableView.getParent(), holder.clickableView, position, user);
                }
            }
        });
        holder.clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemClick((ViewGroup) holder.clickableView.getParent(), holder.clickableView, position, user);
                }
            }
        });
    }

    @Override
    public ChangeStudentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_change_student, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    /**
     * Looks up the row's views once per holder so that binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View clickableView;
        public View finishedBadge;
        public View lockedBadge;
        public ImageView avatarImage;
        public TextView nameText;
        public ImageView memberBadge;

        public ViewHolder (View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.avatarImage = itemView.findViewById(R.id.iv_thumb);
            this.clickableView = itemView.findViewById(R.id.itemView);
            this.finishedBadge = itemView.findViewById(R.id.iv_point_finished);
            this.lockedBadge = itemView.findViewById(R.id.iv_point_locked);
            this.memberBadge = itemView.findViewById(R.id.iv_member_user);
        }
    }
}
