/*
 * Binds a list of tips to icon cells. Each tip's icon is found through reflection, by looking up a
 * drawable field whose name equals getResBigIcon. A fixed fallback drawable is shown whenever that
 * lookup fails. Taps on tips whose type is 0 are ignored, and other taps go to the listener with
 * the cell's position and tip. The Context passed to the constructor is not stored.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.maker.R;

import java.lang.reflect.Field;
import java.util.List;

public class SceneClickTipsDetailsAdapter extends BaseAdapter<SceneClickTips.TipsBean, SceneClickTipsDetailsAdapter.ViewHolder> {

    private List<SceneClickTips.TipsBean> tips;
    private ItemClickListener<SceneClickTips.TipsBean> listener;

    public SceneClickTipsDetailsAdapter(Context context, List<SceneClickTips.TipsBean> tipsBeans, ItemClickListener<SceneClickTips.TipsBean> listener) {
        this.tips = tipsBeans;
        this.listener = listener;
    }


    @Override
    public void addData(List<SceneClickTips.TipsBean> list) {
        // Appends to the list currently held, so that list must be non-null and mutable.
        tips.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<SceneClickTips.TipsBean> list) {
        // Only swaps the list reference; unlike addData, no notify call is made here.
        this.tips = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SceneClickTips.TipsBean tipsBean = tips.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tips of type 0 are drawn but not clickable, because the tap returns before the
                // listener is checked.
                if (tipsBean.getType() == 0) {
                    return;
                }

                if (listener != null) {
                    // position is the bind-time value captured by the click closure.
                    listener.onItemClick((ViewGroup) holder.itemView, holder.itemView, position, tipsBean);
                }
            }
        });

        // Look up the drawable by its resource name, falling back to a default icon
        try {
            // getField fails for an unknown or null name, and either failure lands in the catch
            // block below.
            Field field = R.drawable.class.getField(tipsBean.getResBigIcon());
            // Drawable ids are static fields, so the object passed to getInt is ignored.
            int resId = field.getInt(field.getName());
            holder.icon.setImageResource(resId);
        } catch (Exception e) {
            holder.icon.setImageResource(R.drawable.must_icon_dialogue_red_d);
        }
    }

    @NonNull
    @Override
    public SceneClickTipsDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scene_click_tips_details, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return tips == null ? 0 : tips.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_detail);
        }
    }
}
