/*
 * An editable popup collects answers as ordered groups of icon groups, shows each group as a
 * titled row of numbered thumbnails, and returns the raw id groups through a save callback. It
 * keeps two parallel lists: answerGroups holds AnswerBean objects for display, and iconIdGroups
 * holds id lists for saving. The constructor, onIconSelected, the per-row delete buttons and the
 * clear button update both lists together. titleIndex counts the rows on screen and marks the row
 * that onIconSelected fills, while addEnabled blocks a second empty row until the current one gets
 * an icon. Callers set the listeners, call show3, and forward icon taps to onIconSelected.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telritra.android.bean.AnswerBean;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.RightIconFreeSelectAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AnswerPopupWindow3 extends PopupWindow implements
        View.OnClickListener, PopupWindow.OnDismissListener {

    private Context context;
    private LinearLayout answerContainer;
    private TextView saveButton;
    private ScrollView scrollView;
    private LinearLayout currentAnswerLayout;
    /**
     * Unboxed by every if (editable) test, so it must not be null.
     */
    private Boolean editable;
    /**
     * Question types 11 through 15 hide each row's delete image and a second row image, and allow
     * the add button only once.
     */
    private int questionType;
    private OnClearListener clearListener;
    private OnSaveListener saveListener;
    /**
     * Entry i describes the same answer as entry i of iconIdGroups, and each removal or append
     * keeps the two lists aligned.
     */
    private ArrayList<ArrayList<AnswerBean>> answerGroups = new ArrayList<>();
    private ArrayList<AnswerBean> currentGroup = new ArrayList<>();
    /**
     * Id lists handed to onSave; new groups hold id strings, while loaded groups hold whatever the
     * caller passed in.
     */
    private ArrayList<ArrayList> iconIdGroups = new ArrayList<>();
    private List<IconGroup> iconGroups = new ArrayList<>();
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Set false when the add button creates an empty row, and set true again by addAnswerView, by
     * deleting the last row, by clear and by rebuildAnswers.
     */
    private boolean addEnabled = true;
    List<IconGroup> iconGroupList = new ArrayList<>();
    /**
     * Equals the number of rows on screen and is the 1-based row that onIconSelected appends to.
     */
    private int titleIndex = 0;
    private int answerIndex = 0;
    /**
     * Row count used as the 1-based tag of rows created by the add button.
     */
    private int answerCount = 0;
    /**
     * 0-based index of the group that message 0x120 removes, taken from a delete button's tag
     * minus one.
     */
    private int selectedIndex = 0;
    /**
     * Limits the add button to one use for question types 11 through 15.
     */
    private boolean addedOnce = false;

    /**
     * Bound to the looper of the constructing thread, so deletes and redraws run later on that
     * thread's queue in the order of their delays.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case 0x110:
                    // Redraws every row from answerGroups.
                    rebuildAnswers();
                    break;
                case 0x120:
                    // Removes the same index from both lists so they stay parallel; rebuildAnswers
                    // later recounts answerCount from scratch anyway.
                    answerGroups.remove(selectedIndex);
                    iconIdGroups.remove(selectedIndex);
                    answerCount--;
                    break;
            }

            // Returning false lets Handler.handleMessage run too, which does nothing by default.
            return false;
        }
    });

    public AnswerPopupWindow3(@NonNull Context context,
                              List<IconGroup> iconGroupList,
                              List<ArrayList> answerIds,
                              Boolean editable,
                              int questionType) {
        super(context);
        this.context = context;
        this.editable = editable;
        this.questionType = questionType;
        this.iconGroups = iconGroupList;
        this.addedOnce = false;

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_answer, null);
        // The popup is 330 pixels shorter than the display and as wide as it; the context must be
        // an Activity, or the cast throws ClassCastException.
        setHeight(((Activity) this.context).getWindowManager()
                .getDefaultDisplay().getHeight() - 330);
        setWidth(((Activity) this.context).getWindowManager()
                .getDefaultDisplay().getWidth());
        setContentView(contentView);
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);
        // While outside touches are off, every event is also sent to the content view; with
        // focusable false the interceptor returns false, so normal popup dispatch still follows.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isOutsideTouchable()) {
                    View contentView = getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return isFocusable() && !isOutsideTouchable();
            }
        });
        // A fully transparent background drawable.
        setBackgroundDrawable(new ColorDrawable(0x0000));
        initViews(contentView);
        bindListeners();

        // Rebuilds display groups from stored ids by matching each id against every icon group's
        // id string. A match takes the icon group's own index if positive, or else its 1-based
        // position; an id matching iconGroups[2] whose index is 0 is labelled 3.
        if (answerIds != null && answerIds.size() > 0) {

            currentGroup.clear();
            answerGroups.clear();

            for (int i = 0; i < answerIds.size(); i++) {

                ArrayList<AnswerBean> current = new ArrayList<>();

                for (int j = 0; j < answerIds.get(i).size(); j++) {

                    for (int k = 0; k < iconGroups.size(); k++) {

                        if (iconGroups.get(k).getId().equals(answerIds.get(i).get(j).toString())) {

                            AnswerBean answerBean = new AnswerBean();

                            answerBean.setData(iconGroups.get(k));
                            if (iconGroups.get(k).getIndex() > 0) {
                                answerBean.setIndex(iconGroups.get(k).getIndex());
                            } else {
                                answerBean.setIndex(k + 1);
                            }
                            current.add(answerBean);

                        }

                    }

                }

                // Every group is added, even one with an id that matched no icon group, so
                // answerGroups stays parallel to iconIdGroups, which takes answerIds whole.
                answerGroups.add(current);

            }

            // The cast keeps the caller's list object itself, so later adds, deletes and clear
            // change the caller's list.
            this.iconIdGroups = (ArrayList) answerIds;

            if (iconIdGroups != null && iconIdGroups.size() > 0) {

                // For these question types a loaded answer already uses the single allowed add, so
                // the button is hidden.
                if (questionType == 11 ||
                        questionType == 12 ||
                        questionType == 13 ||
                        questionType == 14 ||
                        questionType == 15) {

                    contentView.findViewById(R.id.btn_add).setVisibility(View.GONE);

                }

            }

            // Rows are drawn 50 ms later through message 0x110 instead of inline.
            handler.sendEmptyMessageDelayed(0x110, 50);

        }

    }

    /**
     * Returns null when the file cannot be opened, or when BitmapFactory cannot decode the stream;
     * the stream is closed in finally either way.
     */
    public static Bitmap decodeBitmap(String pathName) {
        InputStream stream = null;
        try {
            stream = new FileInputStream(pathName);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        }
        try {
            return BitmapFactory.decodeStream(stream);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The save button is handled by onClick, and dismissal goes to onDismiss.
     */
    private void bindListeners() {
        saveButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    /**
     * Discards all row views and inflates one row per group, resetting the counters first.
     * Afterward titleIndex equals the group count and currentAnswerLayout points to the last row,
     * so the next onIconSelected appends there.
     */
    private void rebuildAnswers() {
        answerContainer.removeAllViews();
        currentAnswerLayout = null;
        titleIndex = 0;
        addEnabled = true;
        answerCount = 0;
        selectedIndex = answerGroups.size();

        if (answerGroups != null && answerGroups.size() > 0) {


            for (int i = 0; i < answerGroups.size(); i++) {

                answerCount ++ ;

                View parent = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_itme_answer, null);

                // Tags are 1-based row positions; the delete handler subtracts one to get the list
                // index.
                int finalI = i + 1 ;

                parent.setTag(finalI);

                TextView title = parent.findViewById(R.id.tile_id);
                currentAnswerLayout = parent.findViewById(R.id.lin_id);
                ImageView ed_im_view = parent.findViewById(R.id.ed_im_id);

                if (questionType == 11 ||
                        questionType == 12 ||
                        questionType == 13 ||
                        questionType == 14 ||
                        questionType == 15) {

                    ed_im_view.setVisibility(View.GONE);

                    parent.findViewById(R.id.conserve_answer_im_id).setVisibility(View.GONE);

                }

                ed_im_view.setTag(finalI);

                ed_im_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (editable) {

                            // Deleting the bottom row (tag equal to titleIndex) re-enables adding.
                            if (titleIndex == (Integer) v.getTag()) {
                                addEnabled = true;
                            }

                            selectedIndex = Integer.valueOf((Integer) v.getTag()) - 1;

                            System.out.println(answerGroups.size() + "--------" +
                                    Integer.valueOf((Integer) v.getTag()) +
                                    "----------titleNameindex--------" + titleIndex);

                            // Removal at 50 ms runs before the redraw at 100 ms. With three rows,
                            // deleting row 2 sets selectedIndex to 1 and removes group 1; the
                            // redraw then titles the remaining rows 1 and 2.
                            handler.sendEmptyMessageDelayed(0x120, 50);

                            System.out.println(answerGroups.size() + "--------" +
                                    Integer.valueOf((Integer) v.getTag()) +
                                    "----------titleNameindex--------" + titleIndex);

                            // Dropped at once so the count matches before the redraw, which resets
                            // and recounts it anyway.
                            titleIndex--;

                            handler.sendEmptyMessageDelayed(0x110, 100);

                        } else {

                            Toast.makeText(context, "该子题已合并，不予许修改答案", Toast.LENGTH_LONG).show();

                        }

                    }
                });

                for (int j = 0; j < answerGroups.get(i).size(); j++) {

                    View view = LayoutInflater.from(context).inflate(R.layout.item_answer_list_dialog, null);
                    ImageView iv_thumb = view.findViewById(R.id.iv_thumb);
                    TextView iv_order = view.findViewById(R.id.tv_right_order);

                    iv_order.setText(answerGroups.get(i).get(j).getIndex() + "");

                    // The thumbnail comes from the group's first icon, using its replacement image
                    // path when present and non-empty, or else the icon's own path.
                    iv_thumb.setImageBitmap(
                            answerGroups.get(i).get(j).getData().getIcons().get(0).getReplacementImage() != null
                                    && answerGroups.get(i).get(j).getData().getIcons().get(0).getReplacementImage().getSrcPath().length() > 0
                                    ? decodeBitmap(answerGroups.get(i).get(j).getData().getIcons().get(0).getReplacementImage().getSrcPath())
                                    : decodeBitmap(answerGroups.get(i).get(j).getData().getIcons().get(0).getSrcPath()));

                    currentAnswerLayout.addView(view);

                }

                // Incremented per row, so titles read 1 to n.
                titleIndex ++ ;

                title.setText("答案 " + titleIndex);

                answerContainer.addView(parent);

            }

        } else {

            // With no groups left the counters go back to zero, so the next add starts at row 1.
            if (answerGroups == null || answerGroups.size() <= 0) {

                answerCount = 0;
                answerIndex = 0;
                titleIndex = 0;

            }

        }

    }

    private void initViews(View view) {
        saveButton = view.findViewById(R.id.btn_save);
        answerContainer = view.findViewById(R.id.recycle_view);
        scrollView = view.findViewById(R.id.my_scrollView_id);

        view.findViewById(R.id.btn_clean).setOnClickListener(this);
        view.findViewById(R.id.ck_im_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only logs list sizes.
                for (int i = 0; i < answerGroups.size(); i++) {
                    System.out.println(iconIdGroups.size() + "----" + answerGroups.get(i).size() + "-------------" + answerGroups.size());

                }

            }
        });

        view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For these types the first tap hides the button, and any later tap returns early.
                if (questionType == 11 ||
                        questionType == 12 ||
                        questionType == 13 ||
                        questionType == 14 ||
                        questionType == 15) {

                    if (addedOnce) {
                        return;
                    } else {
                        addedOnce = true;

                        v.setVisibility(View.GONE);
                    }

                }

                if (editable) {

                    // A new row is allowed only once the previous new row got an icon, or after a
                    // delete or clear.
                    if (addEnabled) {

                        titleIndex ++;
                        answerCount ++ ;

                        currentGroup.clear();

                        View parent = LayoutInflater.from(context)
                                .inflate(R.layout.dialog_itme_answer, null);

                        // Tagged with the new row count, which matches its 1-based position.
                        parent.setTag(answerCount);

                        TextView title = parent.findViewById(R.id.tile_id);
                        currentAnswerLayout = parent.findViewById(R.id.lin_id);
                        ImageView ed_im_view = parent.findViewById(R.id.ed_im_id);

                        if (questionType == 11 ||
                                questionType == 12 ||
                                questionType == 13 ||
                                questionType == 14 ||
                                questionType == 15) {

                            ed_im_view.setVisibility(View.GONE);

                            parent.findViewById(R.id.conserve_answer_im_id).setVisibility(View.GONE);

                        }

                        ed_im_view.setTag(answerCount);

                        ed_im_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (titleIndex == (Integer) v.getTag()) {
                                    addEnabled = true;
                                }

                                selectedIndex = Integer.valueOf((Integer) v.getTag()) - 1;

                                System.out.println(answerGroups.size() + "-----" +
                                        (Integer.valueOf((Integer) v.getTag()) - 1) + "----------" +
                                        answerIndex + "----------titleNameindex--------" + titleIndex);

                                // A row from the add button that never received an icon has no
                                // group, so only a redraw is queued; the redraw drops that empty
                                // row because it is not in answerGroups.
                                if (selectedIndex < answerGroups.size()) {
                                    handler.sendEmptyMessageDelayed(0x120, 50);
                                }

                                System.out.println(answerGroups.size() + "-----" +
                                        (Integer.valueOf((Integer) v.getTag()) - 1) + "----------" +
                                        answerIndex + "----------titleNameindex--------" + titleIndex);

                                titleIndex--;

                                handler.sendEmptyMessageDelayed(0x110, 100);

                                // Checked before the delayed messages run, so it sees the sizes
                                // from before the removal.
                                if (answerGroups == null || answerGroups.size() <= 0) {

                                    answerCount = 0;
                                    answerIndex = 0;
                                    titleIndex = 0;

                                }

                            }
                        });

                        title.setText("答案 " + titleIndex);

                        answerContainer.addView(parent);

                        // Blocks another add until an icon lands in this row through
                        // addAnswerView.
                        addEnabled = false;

                        scrollToBottom();

                    }

                } else {

                    Toast.makeText(context, "该子题已合并，不予许修改答案", Toast.LENGTH_LONG).show();

                }

            }
        });

        RightIconFreeSelectAdapter rightIconFreeSelectAdapter = new RightIconFreeSelectAdapter(context, iconGroupList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Posted so the scroll runs after the newly added row has been laid out.
     */
    private void scrollToBottom() {
        try {
            scrollView.post(new Runnable() {
                @Override
                public void run() {

                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Appends one thumbnail to the current row, labelled with the icon group's index if positive
     * or else the given index, and re-enables adding.
     */
    private void addAnswerView(IconGroup iconGroup, int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_list_dialog, null);
        ImageView iv_thumb = view.findViewById(R.id.iv_thumb);
        TextView iv_order = view.findViewById(R.id.tv_right_order);

        int ic_index = iconGroup.getIndex();
        if (ic_index > 0) {
            iv_order.setText(ic_index + "");
        } else {
            iv_order.setText(index + "");
        }

        iv_thumb.setImageBitmap(iconGroup.getIcons().get(0).getReplacementImage() != null
                && iconGroup.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0
                ? decodeBitmap(iconGroup.getIcons().get(0).getReplacementImage().getSrcPath())
                : decodeBitmap(iconGroup.getIcons().get(0).getSrcPath()));
        currentAnswerLayout.addView(view);
        addEnabled = true;
    }

    /**
     * Acts only when at least one listener is set, and handles the save and clean buttons.
     */
    @Override
    public void onClick(View v) {

        if (saveListener != null || clearListener != null) {

            int id = v.getId();

            if (id == R.id.btn_save) {

                if (editable) {

                    // An editable popup hands over iconIdGroups; a locked one reports null and
                    // false.
                    saveListener.onSave(iconIdGroups, editable);

                } else {

                    saveListener.onSave(null, false);

                }


            } else if (id == R.id.btn_clean) {

                // Resets all state and removes every row, and with loaded answers
                // iconIdGroups.clear also empties the caller's list.
                if (editable) {

                    addEnabled = true;
                    titleIndex = 0;
                    answerCount = 0;
                    currentAnswerLayout = null;
                    currentGroup.clear();
                    answerGroups.clear();
                    selectedIds.clear();
                    iconIdGroups.clear();

                    answerContainer.removeAllViews();
                    clearListener.onClear();

                } else {

                    Toast.makeText(context, "该子题已合并，不予许修改答案", Toast.LENGTH_LONG).show();

                }

            }

        }
    }

    /**
     * Works only when editable and the first icon is a right-answer type. If the current row has
     * no group yet (fewer groups than titleIndex), or no groups exist, a new group is made.
     * Otherwise the icon is appended to group titleIndex-1 unless already present. With two
     * groups, tapping add makes titleIndex 3, so the next icon starts group 3 and later icons
     * append to it.
     */
    public void onIconSelected(IconGroup iconGroup, int index) {

        if ((editable && iconGroup.getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)) ||
                (editable && iconGroup.getIcons().get(0).getIconType().equals(IconType.RightIcon))){

            // Before any row exists, or after clear, there is no row to fill, so the tap is
            // ignored.
            if (answerContainer == null || currentAnswerLayout == null) return;

            if (answerGroups != null && answerGroups.size() > 0) {

                if (answerGroups.size() < titleIndex) {

                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setData(iconGroup);
                    int ic_index = iconGroup.getIndex();
                    if (ic_index > 0) {
                        answerBean.setIndex(ic_index);
                    } else {
                        answerBean.setIndex(index);
                    }

                    ArrayList<AnswerBean> group = new ArrayList<>();
                    group.add(answerBean);
                    answerGroups.add(group);

                    ArrayList<String> groupIds = new ArrayList<>();
                    groupIds.add(iconGroup.getId() + "");
                    iconIdGroups.add(groupIds);

                    addAnswerView(iconGroup, index);
                    scrollToBottom();

                } else {

                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setData(iconGroup);
                    int ic_index = iconGroup.getIndex();
                    if (ic_index > 0) {
                        answerBean.setIndex(ic_index);
                    } else {
                        answerBean.setIndex(index);
                    }

                    ArrayList<AnswerBean> group = answerGroups.get(titleIndex - 1);
                    boolean contains = false;

                    for (int i = 0; i < group.size(); i++) {
                        // The duplicate test looks up iconGroups by index - 1, so index must be
                        // the icon's 1-based position in iconGroups.
                        if (group.get(i).getData().getId().equals(iconGroups.get(index - 1).getId())) {
                            contains = true;
                        }
                    }

                    ArrayList<String> groupIds = iconIdGroups.get(titleIndex - 1);

                    if (!contains) {

                        group.add(answerBean);

                        answerGroups.set(titleIndex - 1, group);

                        groupIds.add(iconGroup.getId() + "");
                        iconIdGroups.set(titleIndex - 1, groupIds);

                        addAnswerView(iconGroup, index);
                        scrollToBottom();
                    }

                }

            } else {

                AnswerBean answerBean = new AnswerBean();
                answerBean.setData(iconGroup);
                int ic_index = iconGroup.getIndex();
                if (ic_index > 0) {
                    answerBean.setIndex(ic_index);
                } else {
                    answerBean.setIndex(index);
                }

                ArrayList<AnswerBean> group = new ArrayList<>();
                group.add(answerBean);
                answerGroups.add(group);

                ArrayList<String> groupIds = new ArrayList<>();
                groupIds.add(iconGroup.getId() + "");
                iconIdGroups.add(groupIds);

                addAnswerView(iconGroup, index);
                scrollToBottom();

            }

        }else {
            System.out.println("该子题已合并，不予许修改答案");
        }

    }

    public void setOnClearListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.saveListener = listener;
    }


    @Override
    public void onDismiss() {

    }

    /**
     * Centred on the activity's decor view and offset by -50 pixels vertically.
     */
    public void show3() {

        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);

    }

    /**
     * Called after the clean button has wiped all answers.
     */
    public interface OnClearListener {
        void onClear();
    }

    /**
     * Receives the id groups, or null and false when editing is locked.
     */
    public interface OnSaveListener {
        void onSave(List<ArrayList> answerGroups, Boolean editable);
    }

}
