package com.telritra.android.maker.adpater.make;

/**
 * Drag-to-reorder for the group list of a child-scene editor: the story editor's drag
 * (IconItemTouchCallback) over a ChildStoryGroupAdapter; the listener gets the position the drag
 * started at, the last step (from, to) and the position it ended at.
 */
public class ChildStoryIconItemTouchCallback extends IconItemTouchCallback {

    public interface OnIconMoveListener {
        void onIconMoved(int fromPosition, int lastFrom, int lastTo, int toPosition);
    }

    public ChildStoryIconItemTouchCallback(ChildStoryGroupAdapter adapter, OnIconMoveListener listener) {
        super(adapter, adapter::isEditMode, listener == null ? null : listener::onIconMoved);
    }
}
