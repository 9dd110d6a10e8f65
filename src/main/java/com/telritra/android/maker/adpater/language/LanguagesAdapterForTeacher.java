/*
 * Binds Theme items into rows of item_language_theme_teacher: cover and title, a lock mark, a
 * selection mark, four state buttons drawn through setSelected, and a video button shown only when
 * the theme has attached files. Row taps and long presses go to the optional ItemClickListener;
 * each button tap goes to the ThemeActionListener passed at construction. Selection is a set of
 * theme ids that setEditMode(false) empties, and its mark shows only in edit mode. setData,
 * clearData and setEditMode change state without notifying, so the caller refreshes the list;
 * appendData alone reports its insert.
 */
package com.telritra.android.maker.adpater.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.AttachFiles;
import com.telritra.android.maker.data.bean.network.Theme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Theme pavilion grid for a week: cover, title, lock and the parent/student/teacher like, finish
 * and video buttons of each theme. In edit mode a tap selects the theme instead of opening it.
 */
public class LanguagesAdapterForTeacher extends BaseAdapter<Theme, LanguagesAdapterForTeacher.ViewHolder> {

    private final Context context;
    private List<Theme> themes;
    private final int year;
    private final int week;
    /**
     * Called from every button without a null check, so it must be non-null once rows can be
     * tapped.
     */
    private final ThemeActionListener actionListener;
    private ItemClickListener<Theme> clickListener;
    private boolean editMode;
    /**
     * Ids of selected themes; being a set, selecting the same id twice keeps one entry, and ids
     * with no matching theme are skipped by getSelectedThemes.
     */
    private final Set<String> selectedIds = new HashSet<>();

    public LanguagesAdapterForTeacher(Context context, List<Theme> themes, int year, int week, ThemeActionListener actionListener) {
        this.context = context;
        // A null list becomes empty here, in setData and in clearData, so themes is never null and
        // getItemCount and appendData need no null check.
        this.themes = themes == null ? new ArrayList<Theme>() : themes;
        this.year = year;
        this.week = week;
        this.actionListener = actionListener;
    }

    public void setClickListener(ItemClickListener<Theme> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setData(List<Theme> list) {
        this.themes = list == null ? new ArrayList<Theme>() : list;
    }

    @Override
    public void addData(List<Theme> list) {
        appendData(list);
    }

    public void appendData(List<Theme> list) {
        if (list != null && list.size() > 0) {
            // The old size is the first new index: 4 themes plus 3 new ones report an insert of 3
            // items at 4, so existing rows are not rebound.
            int start = themes.size();
            themes.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void clearData() {
        themes = new ArrayList<>();
    }

    public List<Theme> getData() {
        return themes;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            // Leaving edit mode drops every selection, so entering it again starts empty.
            selectedIds.clear();
        }
    }

    public boolean isThemeSelected(String themeId) {
        return selectedIds.contains(themeId);
    }

    public void setThemeSelected(String themeId, boolean selected) {
        if (selected) {
            selectedIds.add(themeId);
        } else {
            selectedIds.remove(themeId);
        }
    }

    public void clearSelection() {
        selectedIds.clear();
    }

    public List<Theme> getSelectedThemes() {
        List<Theme> selected = new ArrayList<>();
        // Walking themes keeps list order and maps ids back to Theme objects.
        for (Theme theme : themes) {
            if (selectedIds.contains(theme.id)) {
                selected.add(theme);
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the row, which RecyclerView does itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_language_theme_teacher, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Theme theme = themes.get(position);
        holder.title.setText(theme.title);
        Glide.with(context).load(theme.cover).into(holder.cover);
        holder.lock.setVisibility(theme.isLocked() ? View.VISIBLE : View.GONE);
        // Both conditions are checked, so ids set while not in edit mode show no mark.
        holder.selected.setVisibility(editMode && selectedIds.contains(theme.id) ? View.VISIBLE : View.GONE);
        holder.like.setSelected(theme.isParentLove());
        holder.love.setSelected(theme.isStudentLove());
        holder.star.setSelected(theme.isTeacherLove());
        holder.finish.setSelected(theme.isFinish());
        // A null or empty attachment list hides the video button, so taps reach showAttachFiles
        // only for themes with files.
        holder.video.setVisibility(theme.getAttachFilesList() == null || theme.getAttachFilesList().isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), theme);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener this returns false, leaving the long press unconsumed.
                return clickListener != null && clickListener.onItemLongClick((ViewGroup) holder.itemView.getParent(), v, holder.getAdapterPosition(), theme);
            }
        });
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so it matches the row's current place after
                // inserts.
                actionListener.onThemeLikeClick(theme, holder.getAdapterPosition());
            }
        });
        holder.love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onThemeLoveClick(theme, holder.getAdapterPosition());
            }
        });
        holder.star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onThemeStarClick(theme, holder.getAdapterPosition());
            }
        });
        holder.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onThemeFinishClick(theme);
            }
        });
        holder.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.showAttachFiles(theme.getAttachFilesList());
            }
        });
    }

    public interface ThemeActionListener {
        void onThemeLikeClick(Theme theme, int position);

        void onThemeLoveClick(Theme theme, int position);

        void onThemeStarClick(Theme theme, int position);

        void onThemeFinishClick(Theme theme);

        void showAttachFiles(List<AttachFiles> files);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        View lock;
        View selected;
        View like;
        View love;
        View star;
        View finish;
        View video;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_theme_cover);
            title = itemView.findViewById(R.id.tv_theme_title);
            lock = itemView.findViewById(R.id.iv_theme_lock);
            selected = itemView.findViewById(R.id.iv_theme_selected);
            like = itemView.findViewById(R.id.iv_theme_like);
            love = itemView.findViewById(R.id.iv_theme_love);
            star = itemView.findViewById(R.id.iv_theme_star);
            finish = itemView.findViewById(R.id.iv_theme_finish);
            video = itemView.findViewById(R.id.iv_theme_video);
        }
    }
}
