/*
 * Fills a list with one image row per entry in ids; only the count of entries is used, not their
 * values. Every row loads the same imageUrl through Glide with full disk caching, and the day-mode
 * flag fixed at construction only chooses which drawable shows when the load fails.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.maker.R;

import java.util.List;

public class HomeBackLevelAdapter extends BaseAdapter<Integer,HomeBackLevelAdapter.ViewHolder> {



    private Context context;
    private List<Integer> ids;
    private boolean isDayMode;
    private String imageUrl;
    public HomeBackLevelAdapter(List<Integer> ids, Context context,boolean isDayMode,String imageUrl) {
        this.ids = ids;
        this.context=context;
        this.isDayMode=isDayMode;
        this.imageUrl = imageUrl;
    }

    @Override
    public void addData(List<Integer> ids) {
        // Appends in place to the list given to the constructor or setData, so that list must be
        // non-null here.
        this.ids.addAll(ids);
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<Integer> ids) {
        this.ids = ids;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull HomeBackLevelAdapter.ViewHolder holder, int position) {
        // Prints the row count and the position's parity (0 for even, 1 for odd) on each bind.
        System.out.println(ids.size()+"图片资源-------"+position%2);
        // DiskCacheStrategy.ALL keeps both the source data and the decoded image on disk, so
        // rebinding the same URL can be served from disk.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        if(isDayMode){
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .error(R.drawable.home_back_level_1)
                    .into(holder.imageView);
        }else{
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .error(R.drawable.home_back_level_night_1)
                    .into(holder.imageView);
        }



    }

    @NonNull
    @Override
    public HomeBackLevelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_back_level, null);
        return new HomeBackLevelAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ids == null ? 0 : ids.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView= itemView.findViewById(R.id.iv_home_back_level);
        }
    }


}
