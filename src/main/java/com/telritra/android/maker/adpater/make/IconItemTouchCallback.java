package com.telritra.android.maker.adpater.make;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.adpater.ElementsGroupAdapter;

import java.util.function.BooleanSupplier;

/**
 * Drag-to-reorder for the element groups of the story editor. Rows are dragged by long press while
 * the adapter is in edit mode; the background row (position 0) neither moves nor takes drops.
 * During the drag only the rows move on screen; when the row is let go the listener gets the
 * position the drag started at, the last step (from, to) and the position it ended at, and does
 * the reordering itself.
 */
public class IconItemTouchCallback extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter<?> adapter;
    private final BooleanSupplier editMode;
    private final MoveListener listener;
    private int startPosition = -1;
    private int lastFrom = -1;
    private int lastTo = -1;

    public interface MoveListener {
        void onItemMoved(int fromPosition, int lastFrom, int lastTo, int toPosition);
    }

    public IconItemTouchCallback(ElementsGroupAdapter adapter, MoveListener listener) {
        this(adapter, adapter::isEditMode, listener);
    }

    /** The same drag for another group adapter (the child-scene editors' group list). */
    IconItemTouchCallback(RecyclerView.Adapter<?> adapter, BooleanSupplier editMode, MoveListener listener) {
        this.adapter = adapter;
        this.editMode = editMode;
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return editMode.getAsBoolean();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAdapterPosition() <= 0) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (to <= 0) {
            return false;
        }
        if (startPosition == -1) {
            startPosition = from;
        }
        lastFrom = from;
        lastTo = to;
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (startPosition != -1) {
            int from = startPosition;
            startPosition = -1;
            if (listener != null) {
                listener.onItemMoved(from, lastFrom, lastTo, lastTo);
            }
        }
    }
}
