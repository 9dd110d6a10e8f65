/*
 * Holds per-picture play state as plain fields that callers set and read. The only state this
 * class acts on itself is the right or wrong mark, which onDraw adds over the parent's drawing.
 * Setters do not redraw, so a changed mark appears at the next invalidate.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.telritra.android.bean.IconStyle;
import com.telritra.android.maker.R;

import java.util.List;

/**
 * The dragged picture of a drag scene while it is played: MyDragImageView's drawing, plus the play
 * state (frozen, selected, in a pit, finished, answer index, voice, subscripts) and, after a check,
 * a right or wrong mark at its top-right corner.
 */
public class MakeDragImageView extends MyDragImageView {
    private boolean frozen;
    private boolean frozenState;
    private boolean select;
    private boolean pitEntry;
    private boolean thePit;
    private boolean imState;
    private boolean finished;
    private int indexIcon;
    private String voicePath;
    private List<String> subscriptSettingsDatas;
    private boolean displayRightWrong;
    private boolean rightOrWrongType;

    public MakeDragImageView(Context context, int dragIconType, IconStyle iconStyle) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The parent's picture is drawn first, so the mark sits on top of it.
        super.onDraw(canvas);
        if (displayRightWrong) {
            // True selects the right icon and false selects the error icon.
            Drawable mark = getResources().getDrawable(rightOrWrongType ? R.drawable.drag_click_right_icon_im1 : R.drawable.drag_click_error_icon_im1);
            // At most 40px square, shrunk to the view width for narrow views. Width 100 gives
            // bounds (60,0,100,40) and width 30 gives (0,0,30,30).
            int size = Math.min(40, getWidth());
            mark.setBounds(getWidth() - size, 0, getWidth(), size);
            mark.draw(canvas);
        }
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public boolean isFrozenState() {
        return frozenState;
    }

    public void setFrozenState(boolean frozenState) {
        this.frozenState = frozenState;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isPitEntry() {
        return pitEntry;
    }

    public void setPitEntry(boolean pitEntry) {
        this.pitEntry = pitEntry;
    }

    public void setThePit(boolean thePit) {
        this.thePit = thePit;
    }

    public void setImState(boolean imState) {
        this.imState = imState;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getIndexIcon() {
        return indexIcon;
    }

    /**
     * Stored as given; no range is checked here.
     */
    public void setIndexIcon(int indexIcon) {
        this.indexIcon = indexIcon;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public List<String> getSubscriptSettingsDatas() {
        return subscriptSettingsDatas;
    }

    /**
     * The list is kept as passed, not copied.
     */
    public void setSubscriptSettingsDatas(List<String> subscriptSettingsDatas) {
        this.subscriptSettingsDatas = subscriptSettingsDatas;
    }

    /**
     * The mark is drawn only while this is true; setRightOrWrongType alone draws nothing.
     */
    public void setDisplayRightWrong(boolean displayRightWrong) {
        this.displayRightWrong = displayRightWrong;
    }

    public void setRightOrWrongType(boolean rightOrWrongType) {
        this.rightOrWrongType = rightOrWrongType;
    }
}
