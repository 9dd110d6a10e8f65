/*
 * Tracks one drag gesture on a RecyclerView through ItemTouchHelper. onMove records the first
 * source position and the latest target. clearView runs when the row is released; it reports that
 * span once and resets the start marker. The two position fields are the state these callbacks
 * share, and -1 means no move has happened yet in the gesture.
 */
package com.telritra.android.maker.adpater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag-to-reorder for a list. Each step of the drag is reported through onItemMove (the
 * listener moves the row on screen); when the row is let go, onMoveFinished gets the position the
 * drag started at and the position it ended at.
 */
public class ProspectItemTouchCallback extends ItemTouchHelper.Callback {

    private final OnItemMoveListener listener;
    private int startPosition = -1;
    private int endPosition = -1;

    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);

        void onMoveFinished(int fromPosition, int toPosition);
    }

    public ProspectItemTouchCallback(OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Dragging in all four directions suits a grid; the swipe flags are zero, which matches
        // the disabled swipe.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Only the first move of a gesture fixes the start, and later steps only update the end.
        // Dragging from 2 to 5 calls onMove(2,3), then (3,4), then (4,5), which leads to
        // onMoveFinished(2,5).
        if (startPosition == -1) {
            startPosition = from;
        }
        endPosition = to;
        listener.onItemMove(from, to);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the row
        // at its new place.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A press released without any move leaves the start at -1, so no finish is reported. A
        // drag that comes back to where it began still reports, for example (2,2).
        if (startPosition != -1) {
            int from = startPosition;
            startPosition = -1;
            listener.onMoveFinished(from, endPosition);
        }
    }
}
