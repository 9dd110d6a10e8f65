package com.telritra.android.maker.adpater.language;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter type of the stars list (rv_stars) of the spoken story.
 */
public abstract class StarsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
