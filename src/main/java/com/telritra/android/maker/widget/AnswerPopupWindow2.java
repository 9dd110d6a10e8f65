/*
 * Shows a popup in which the user builds answers, each answer being one row of icon-group
 * thumbnails. Two parallel lists hold the answers: answerGroups holds AnswerBean rows for display
 * and answerIds holds id rows for the confirm callback. The constructor turns incoming id rows
 * into beans and posts a delayed rebuild. The add button opens an empty row, addIconGroup fills
 * the newest row, and delete icons post a removal message and then a later rebuild through the
 * Handler. Save checks the gopher ids before calling the ConfirmListener, and clean empties every
 * list before calling the ClearListener.
 */
package com.telritra.android.maker.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telritra.android.bean.AnswerBean;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.RightIconFreeSelectAdapter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The popup is its own click listener for the save and clean buttons and its own dismiss listener.
 */
public class AnswerPopupWindow2 extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Context context;
    private LinearLayout answerContainer;

    //当前答案 里面放的是AnswerBean
    private ArrayList<ArrayList<AnswerBean>> answerGroups = new ArrayList<>();
    private ArrayList<AnswerBean> currentAnswers = new ArrayList<>();
    /**
     * Raw list of id rows, where row j always describes the same answer as answerGroups row j.
     * Removals and clean act on both lists at the same index.
     */
    private ArrayList<ArrayList> answerIds = new ArrayList<>();
    /**
     * Every icon group handed to the constructor. Save searches it for Gopher groups.
     */
    private List<IconGroup> iconGroups = new ArrayList<>();
    /**
     * Unboxed in every check, so it must not be null.
     */
    private Boolean editable ;
    private ArrayList<String> selectedIds = new ArrayList<>();
    private int selectedIndex;
    /**
     * Allows only one empty answer row at a time. It goes false when a row is added and back to
     * true once an icon lands in that row, or on rebuild, clean, or deleting the newest row.
     */
    private boolean addEnabled = true;
    List<IconGroup> iconGroupList = new ArrayList<>();
    private TextView saveButton;
    /**
     * Icon strip of the row inflated last. Both addAnswerView and refreshAnswers append thumbnails
     * here, so new icons always go into the last row.
     */
    private LinearLayout currentAnswerLayout;
    private ConfirmListener confirmListener;
    private ClearListener clearListener;
    private ScrollView scrollView;

    /**
     * The context is cast to Activity for the display size and the decor view, so it must be an
     * Activity.
     */
    public AnswerPopupWindow2(@NonNull Context context, List<IconGroup> cloudIconGroupsList_, List<ArrayList> answer_ids, Boolean editable_) {
        super(context);
        this.context = context;
        this.editable = editable_;
        this.iconGroups = cloudIconGroupsList_;

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_answer, null);
        // Height is the display height minus 330 pixels, and width is the full display width.
        setHeight(((Activity) context).getWindowManager().getDefaultDisplay().getHeight() - 330);
        setWidth(((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(contentView);
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);
        // While outside touches are off, each event is also sent straight to the content view.
        // With focusable set to false above, this returns false, so the event is not consumed
        // here.
        setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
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
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // initViews must run before bindListeners, because bindListeners uses saveButton, which
        // initViews looks up.
        initViews(contentView);
        bindListeners();
        if (answer_ids != null && answer_ids.size() > 0) {
            currentAnswers.clear();
            answerGroups.clear();
            for (int j = 0; j < answer_ids.size(); j++) {
                ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                for (int n = 0; n < answer_ids.get(j).size(); n++) {
                    // Each id is compared as a string against every group's id. An id that matches
                    // several groups adds several beans, and an id that matches none adds nothing.
                    for (int i = 0; i < cloudIconGroupsList_.size(); i++) {
                        if (cloudIconGroupsList_.get(i).getId().equals(answer_ids.get(j).get(n).toString())) {
                            AnswerBean answerBean = new AnswerBean();
                            answerBean.setData(cloudIconGroupsList_.get(i));
                            // A positive group index is kept; otherwise the 1-based list position
                            // is used, so a group with index 0 at position 2 gets index 3.
                            if (cloudIconGroupsList_.get(i).getIndex() > 0) {
                                answerBean.setIndex(cloudIconGroupsList_.get(i).getIndex());
                            } else {
                                answerBean.setIndex(i + 1);
                            }
                            answerBeans.add(answerBean);
                        }
                    }
                }
                // Every group is added, even one with an id that matched no icon group, so
                // answerGroups stays parallel to answerIds, which takes answer_ids whole.
                answerGroups.add(answerBeans);
            }
            // Stores the caller's list itself, not a copy. Later removals and clean therefore
            // change the caller's list too.
            answerIds = (ArrayList) answer_ids;
            // The rows are drawn 50 ms later from the Handler, after construction has finished.
            handler.sendEmptyMessageDelayed(272, 50);
        }
    }

    private void initViews(View contentView) {
        saveButton = contentView.findViewById(R.id.btn_save);
        answerContainer = contentView.findViewById(R.id.recycle_view);
        scrollView = contentView.findViewById(R.id.my_scrollView_id);
        contentView.findViewById(R.id.btn_clean).setOnClickListener(this);
        //调试查看answer_ids
        contentView.findViewById(R.id.ck_im_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prints answerIds size, row size and answerGroups size once for each row.
                for (int j = 0; j < answerGroups.size(); j++) {
                    System.out.println(answerIds.size() + "----" + answerGroups.get(j).size() + "-------------" + answerGroups.size());
                }
            }
        });
        contentView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    if (addEnabled) {
                        // Both counters are 1-based. slotIndex becomes the tag of the new row and
                        // of its delete icon.
                        answerCount += 1;
                        slotIndex += 1;
                        currentAnswers.clear();
                        View answerView = LayoutInflater.from(context).inflate(R.layout.dialog_itme_answer, null);
                        answerView.setTag(slotIndex);
                        TextView tv_answer = answerView.findViewById(R.id.tile_id);
                        currentAnswerLayout = answerView.findViewById(R.id.lin_id);
                        ImageView ed_im = answerView.findViewById(R.id.ed_im_id);
                        ed_im.setTag(slotIndex);
                        ed_im.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deleting the newest row reopens the add button.
                                if (answerCount == (Integer) view.getTag()) {
                                    addEnabled = true;
                                }
                                // Turns the 1-based tag into the 0-based list index. An empty new
                                // row has no entry yet: with two stored answers, deleting row 3
                                // gives 2, which is not below size 2, so only the rebuild is
                                // posted.
                                removeIndex = Integer.valueOf((int) view.getTag());
                                removeIndex -= 1;
                                if (removeIndex < answerGroups.size()) {
                                    handler.sendEmptyMessageDelayed(288, 50);
                                }
                                answerCount -= 1;
                                // The rebuild at 100 ms comes after the removal at 50 ms, so the
                                // rows are redrawn without the deleted answer.
                                handler.sendEmptyMessageDelayed(272, 100);
                                // This check runs now, before the delayed removal, so it sees the
                                // list size from before the deletion.
                                if (answerGroups != null && answerGroups.size() > 0) {
                                } else {
                                    slotIndex = 0;
                                    selectedIndex = 0;
                                    answerCount = 0;
                                }
                            }
                        });
                        tv_answer.setText("答案 " + answerCount);
                        answerContainer.addView(answerView);
                        // Further adds stay blocked until addAnswerView runs for this row.
                        addEnabled = false;
                        scrollToBottom();
                    }
                } else {
                    Toast.makeText(context, "该子题已合并，不予许修改答案", Toast.LENGTH_LONG).show();
                }
            }
        });
        RightIconFreeSelectAdapter imgAdapter = new RightIconFreeSelectAdapter(context, iconGroupList);
    }

    private void scrollToBottom() {
        try {
            // Posted so the scroll runs after the new views are laid out. Any exception is
            // ignored.
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Number of answer rows shown. Its value minus one is the answerGroups index that addIconGroup
     * fills.
     */
    private int answerCount = 0;
    private int slotIndex = 0;

    // 272: rebuild the answer views; 288: remove the answer at removeIndex
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 272:
                    refreshAnswers();
                    break;
                case 288:
                    // Removes the same index from both lists to keep them parallel. refreshAnswers
                    // resets slotIndex afterwards anyway.
                    answerGroups.remove(removeIndex);
                    answerIds.remove(removeIndex);
                    slotIndex -= 1;
                    break;
            }
            return false;
        }
    });

    /**
     * Appends one thumbnail to the newest row. The order label is filled in but its container is
     * hidden. currentAnswerLayout must not be null, and the group must have at least one icon.
     */
    private void addAnswerView(IconGroup iconGroup, int indexN) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_list_dialog, null);
        ImageView img = view.findViewById(R.id.iv_thumb);
        RelativeLayout layout = view.findViewById(R.id.rl_right_order);
        TextView textView = view.findViewById(R.id.tv_right_order);
        int iIndex = iconGroup.getIndex();
        if (iIndex > 0) {
            textView.setText(iIndex + "");
        } else {
            textView.setText(indexN + "");
        }
        //是否显示index
        layout.setVisibility(View.GONE);
        // Uses the first icon's replacement image path when that image exists and its path is
        // non-empty; otherwise it uses the icon's own source path.
        img.setImageBitmap(iconGroup.getIcons().get(0).getReplacementImage() == null || iconGroup.getIcons().get(0).getReplacementImage().getSrcPath().length() <= 0 ? decodeBitmap(iconGroup.getIcons().get(0).getSrcPath()) : decodeBitmap(iconGroup.getIcons().get(0).getReplacementImage().getSrcPath()));
        currentAnswerLayout.addView(view);
        addEnabled = true;
    }

    /**
     * Joins, with no separator, the ids of groups whose first icon is a Gopher. It returns an
     * empty string for a null or empty list, and save only tests whether the result is non-empty.
     */
    private String collectGopherIds(List<IconGroup> iconGroups) {
        String idss = "";
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                        idss += iconGroups.get(i).getId();
                    }
                }
            }
        }
        return idss;
    }

    /**
     * True when some Gopher group in iconGroups has an id whose string equals id. Groups without
     * icons are skipped.
     */
    private boolean isGopherId(String id) {
        if (iconGroups != null) {
            for (IconGroup group : iconGroups) {
                if (group.getIcons() != null && group.getIcons().size() > 0 && group.getIcons().get(0).getIconType().equals(IconType.Gopher) && (group.getId() + "").equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * On an IOException, such as a missing file, it prints the trace and returns null.
     * decodeStream also gives null for data it cannot decode. The stream is closed by
     * try-with-resources.
     */
    public static Bitmap decodeBitmap(String path) {
        Bitmap bitmap = null;
        try (FileInputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in); ///fileinputstream流操作
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void bindListeners() {
        saveButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Receives the id rows and the editable flag on a valid save, or null and false when editing
     * is off.
     */
    public interface ConfirmListener {
        void onConfirm(List<ArrayList> answer_ids, Boolean editables);
    }

    public interface ClearListener {
        void onClear();
    }

    /**
     * Rebuilds every row from answerGroups and recounts. With two groups, the rows are tagged 1
     * and 2, and answerCount and slotIndex end at 2. currentAnswerLayout ends on the last row, so
     * later icons join the last answer.
     */
    private void refreshAnswers() {
        answerContainer.removeAllViews();
        currentAnswerLayout = null;
        answerCount = 0;
        addEnabled = true;
        slotIndex = 0;
        removeIndex = answerGroups.size();
        if (answerGroups != null && answerGroups.size() > 0) {
            for (int j = 0; j < answerGroups.size(); j++) {
                slotIndex += 1;
                View answerView = LayoutInflater.from(context).inflate(R.layout.dialog_itme_answer, null);
                answerView.setTag(j + 1);
                TextView tv_answer = answerView.findViewById(R.id.tile_id);
                currentAnswerLayout = answerView.findViewById(R.id.lin_id);
                ImageView ed_im = answerView.findViewById(R.id.ed_im_id);
                ed_im.setTag(j + 1);
                ed_im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (editable) {
                            if (answerCount == (Integer) view.getTag()) {
                                addEnabled = true;
                            }
                            removeIndex = Integer.valueOf((int) view.getTag());
                            removeIndex -= 1;
                            // Every rebuilt row has a stored group, so the removal is posted
                            // without the size check that the add-button rows use.
                            handler.sendEmptyMessageDelayed(288, 50);
                            answerCount -= 1;
                            handler.sendEmptyMessageDelayed(272, 100);
                        } else {
                            Toast.makeText(context, "该子题已合并，不予许修改答案", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // One thumbnail per bean. The order text is set but hidden.
                for (int i = 0; i < answerGroups.get(j).size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_answer_list_dialog, null);
                    ImageView img = view.findViewById(R.id.iv_thumb);
                    TextView textView = view.findViewById(R.id.tv_right_order);
                    textView.setText(answerGroups.get(j).get(i).getIndex() + "");
                    textView.setVisibility(View.GONE);
                    view.findViewById(R.id.rl_right_order).setVisibility(View.GONE);
                    img.setImageBitmap(answerGroups.get(j).get(i).getData().getIcons().get(0).getReplacementImage() == null || answerGroups.get(j).get(i).getData().getIcons().get(0).getReplacementImage().getSrcPath().length() <= 0 ? decodeBitmap(answerGroups.get(j).get(i).getData().getIcons().get(0).getSrcPath()) : decodeBitmap(answerGroups.get(j).get(i).getData().getIcons().get(0).getReplacementImage().getSrcPath()));
                    currentAnswerLayout.addView(view);
                }
                answerCount += 1;
                tv_answer.setText("答案 " + answerCount);
                answerContainer.addView(answerView);
            }
        } else if (answerGroups != null && answerGroups.size() > 0) {
        } else {
            // With no groups, the counters stay at zero.
            slotIndex = 0;
            answerCount = 0;
        }

    }

    public void setClearListener(ClearListener listener) {
        this.clearListener = listener;
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void showAtCenter() {
        // Anchored to the decor view, centered, and raised by 50 pixels.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

    @Override
    public void onClick(View view) {
        // Nothing happens on either button until at least one listener has been set.
        if (confirmListener != null || clearListener != null) {
            int viewId = view.getId();
            if (viewId == R.id.btn_save) {
                if (editable) {
                    String isHideGophers = null;
                    isHideGophers = collectGopherIds(iconGroups);
                    // Passes the full icon group list to DragAnimPaths before validation.
                    DragAnimPaths.setIconGroups(iconGroups);
                    if (isHideGophers != null && isHideGophers.length() > 0) {
                        //最后进行最终判断
                        if (answerIds != null && answerIds.size() > 0 && answerIds.get(0) != null && answerIds.get(0).size() > 0) {
                            int idx_num = 0;
                            for (int i = 0; i < answerIds.size(); i++) { //纵向一级
                                //横向二级
                                for (int j = 0; j < answerIds.get(i).size(); j++) {
                                    if (isGopherId(answerIds.get(i).get(j).toString())) {
                                        idx_num += 1;
                                    }
                                }
                            }
                            if (idx_num == answerIds.size()) {
                                confirmListener.onConfirm(answerIds, editable);
                                return;
                            }
                            Toast.makeText(context, "答案设置有误，请检查答案", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // Reached when no group is a Gopher, when there are no answers, or when the
                    // first answer is empty.
                    Toast.makeText(context, "答案数据异常", Toast.LENGTH_LONG).show();
                    return;
                }
                // When editing is off, save confirms with null and false and skips every check.
                confirmListener.onConfirm(null, false);//子题已合并
            } else if (viewId == R.id.btn_clean) {

                // Resets the counters, the lists and the views. Because answerIds may be the
                // caller's list, this also empties that list.
                if (editable) {
                    addEnabled = true;
                    answerCount = 0;
                    slotIndex = 0;
                    currentAnswerLayout = null;
                    currentAnswers.clear();
                    answerGroups.clear();
                    selectedIds.clear();
                    answerIds.clear();
                    answerContainer.removeAllViews();
                    clearListener.onClear();
                } else {
                    Toast.makeText(context, "该子题已合并，不予许修改答案", Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    /**
     * 0-based index that message 288 removes.
     */
    private int removeIndex = 0;

    /**
     * Only HamsterPianoIcon or Gopher groups are taken, and only while editable, since && binds
     * tighter than ||. An open row is needed: currentAnswerLayout must be non-null, which it is
     * only after add or a rebuild with rows.
     */
    public void addIconGroup(IconGroup iconGroup, int indexN) {
        if (editable && iconGroup.getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon) || editable && iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher)) {
            if (answerContainer != null && currentAnswerLayout != null) {
                // The first icon ever starts a new answer group.
                if (answerGroups == null || answerGroups.size() <= 0) {
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setData(iconGroup);
                    int iIndex = iconGroup.getIndex();
                    if (iIndex > 0) {
                        answerBean.setIndex(iIndex);
                    } else {
                        answerBean.setIndex(indexN);
                    }
                    ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                    answerBeans.add(answerBean);
                    answerGroups.add(answerBeans);

                    ArrayList<String> itemIds = new ArrayList<>();
                    itemIds.add(iconGroup.getId() + "");
                    answerIds.add(itemIds);
                    addAnswerView(iconGroup, indexN);
                    scrollToBottom();
                } else { //这里是判断，如果有新增状态
                    // Fewer groups than rows means the newest row is still empty. With answerCount
                    // 2 and one group, a new group is created for row 2.
                    if (answerGroups.size() < answerCount) {//如果不相等，原规则
                        AnswerBean answerBean = new AnswerBean();
                        answerBean.setData(iconGroup);
                        int iIndex = iconGroup.getIndex();
                        if (iIndex > 0) {
                            answerBean.setIndex(iIndex);
                        } else {
                            answerBean.setIndex(indexN);
                        }
                        ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                        answerBeans.add(answerBean);
                        answerGroups.add(answerBeans);

                        ArrayList<String> itemIds = new ArrayList<>();
                        itemIds.add(iconGroup.getId() + "");
                        answerIds.add(itemIds);
                        addAnswerView(iconGroup, indexN);
                        scrollToBottom();
                    } else {
                        AnswerBean answerBean = new AnswerBean();
                        answerBean.setData(iconGroup);
                        int iIndex = iconGroup.getIndex();
                        if (iIndex > 0) {
                            answerBean.setIndex(iIndex);
                        } else {
                            answerBean.setIndex(indexN);
                        }
                        // Otherwise the icon joins the group of the last row, at index answerCount
                        // minus one.
                        ArrayList<AnswerBean> answerBeans = answerGroups.get(answerCount - 1);
                        boolean type = false;
                        for (int i = 0; i < answerBeans.size(); i++) {
                            // Marks a conflict when the new icon and an existing entry are both
                            // Gopher, so each answer holds at most one Gopher.
                            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher) && answerBeans.get(i).getData().getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                                type = true;
                            }
                        }
                        ArrayList<String> itemIds = answerIds.get(answerCount - 1);
                        // With no conflict, the icon is added to the bean row, the id row and the
                        // view together.
                        if (type == false) {
                            System.out.println("--------该类型已经添加过------11----");
                            answerBeans.add(answerBean);
                            answerGroups.set(answerCount - 1, answerBeans);
                            itemIds.add(iconGroup.getId() + "");
                            answerIds.set(answerCount - 1, itemIds);
                            addAnswerView(iconGroup, indexN);
                            scrollToBottom();
                        } else {
                        }
                    }
                }
            }
        } else {
            System.out.println("该子题已合并，不予许修改答案");
        }
    }
}
