/*
 * Shows a nearly full-screen popup where the user builds answers as numbered rows, each row a
 * group of icon thumbnails, and passes the chosen icon-group ids to a save listener. Two parallel
 * lists hold the state: answerGroups keeps the beans drawn in each row and idGroups keeps the
 * matching id strings, so entry i of both belongs to row i+1. The constructor turns incoming id
 * groups into beans and schedules a rebuild. The add button opens an empty row, addAnswer fills
 * the last row, and delete buttons post a remove message followed by a later rebuild on the same
 * handler. Saving checks gopher ids before calling the save listener, and clean wipes all rows and
 * lists.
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
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnswerPopupWindow extends PopupWindow implements View.OnClickListener,PopupWindow.OnDismissListener {
    private Context context;
    private TextView saveButton;
    private LinearLayout answerContainer;
    private ScrollView scrollView;
    private OnCleanListener cleanListener;
    private OnSaveListener saveListener;
    /**
     * Gates every edit: when false, add, rebuilt-row delete and clean show a toast, addAnswer
     * returns early, and save reports null ids without checking anything.
     */
    private Boolean modifiable;
    private int anchorIndex;
    //存放答案的数组
    private ArrayList<ArrayList<AnswerBean>> answerGroups = new ArrayList<>();
    /**
     * Thumbnail area of the most recently created row; addAnswerView appends here, so new icons
     * always land in the last row. It is null before any row exists and after clean, which makes
     * addAnswer do nothing.
     */
    private LinearLayout currentAnswerLayout;
    private ArrayList<AnswerBean> tempAnswers = new ArrayList<>();
    /**
     * Kept parallel to answerGroups: same length and order, each entry holding the id strings of
     * the beans at the same position.
     */
    private ArrayList<ArrayList> idGroups = new ArrayList<>();
    private List<IconGroup> iconGroups = new ArrayList<>();
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * False while the newest row opened by the add button is still empty, which blocks opening a
     * second empty row; addAnswerView, a rebuild, clean and deleting the last row set it back to
     * true.
     */
    private boolean addEnabled = true;
    List<IconGroup> freeIconGroups=new ArrayList<>();
    /**
     * Number of rows currently shown, which is also the 1-based position of the last row;
     * addAnswer compares it with answerGroups.size() to tell an empty new row from a filled one.
     */
    private int answerNumber = 0;
    /**
     * Tag given to the next row made by the add button; the remove message lowers it by one and a
     * rebuild resets it to the group count.
     */
    private int answerIndex = 0;
    /**
     * 0-based position that message 288 removes from both lists; a delete button sets it just
     * before posting that message.
     */
    private int removeIndex = 0;
    //定义 Handler：272 重建答案列表，288 删除一组答案
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Delete buttons post 288 after 50 ms and 272 after 100 ms, so the removal runs first
            // and the rebuild then redraws rows from the shortened lists. The constructor posts
            // 272 on its own.
            if (message.what == 272) {
                rebuildAnswerViews();
            } else if (message.what == 288) {
                // Removing the same position from both lists keeps them aligned, and answerIndex
                // drops by one so the next row tag follows the shorter list.
                answerGroups.remove(removeIndex);
                idGroups.remove(removeIndex);
                answerIndex = answerIndex - 1;
            }
            return false;
        }
    });

    public AnswerPopupWindow(@NonNull Context context, List<IconGroup> iconGroups, List<ArrayList> idGroups,Boolean modifiable) {
        super(context);
        this.context = context;
        this.modifiable = modifiable;
        this.iconGroups = iconGroups;
        //创建 View
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_answer,null);
        // The context is cast to Activity here and in show2, so it must be an Activity. The window
        // takes the full display width and the display height minus 330 pixels.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight()-330);
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(dialogView);

        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);

        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While outside touches are off, each touch is also forwarded to the content view.
                // The listener returns true, consuming the event, only when the window is
                // focusable, which it is not as configured above.
                if (!isOutsideTouchable()) {
                    View content = getContentView();
                    if (null != content) {
                        content.dispatchTouchEvent(motionEvent);
                    }
                }
                return isFocusable() && !isOutsideTouchable();
            }
        });
        setBackgroundDrawable(new ColorDrawable(0));
        initViews(dialogView);
        initEvents();
        //新的答案数据
        if (idGroups != null && idGroups.size() > 0) {
            // Runs only for a non-empty id list; otherwise both lists stay empty, no rebuild is
            // scheduled, and the popup opens with no rows.
            tempAnswers.clear();
            answerGroups.clear();
            ArrayList<ArrayList> matchedIdGroups = new ArrayList<>();
            for (int i = 0; i < idGroups.size(); i++) {
                ArrayList<AnswerBean> data = new ArrayList<>();
                for (int j = 0; j < idGroups.get(i).size(); j++) {
                    for (int k = 0; k < iconGroups.size(); k++) {
                        // Ids arrive in raw lists, so each is compared through toString() against
                        // every icon group id.
                        if (iconGroups.get(k).getId().equals(idGroups.get(i).get(j).toString())) {
                            AnswerBean answerBean = new AnswerBean();
                            answerBean.setData(iconGroups.get(k));
                            // The bean's order number is the icon group's own index when positive,
                            // else its 1-based position in iconGroups. Example: a match at k = 2
                            // with index 0 gives order 3.
                            if (iconGroups.get(k).getIndex() > 0) {
                                answerBean.setIndex(iconGroups.get(k).getIndex());
                            } else {
                                answerBean.setIndex(k + 1);
                            }
                            data.add(answerBean);
                            // A group is added only once every id in it has matched an icon group.
                            // A group with any unmatched id is dropped from both lists, so they
                            // stay aligned by position.
                            if (idGroups.get(i).size() == data.size()) {
                                answerGroups.add(data);
                                matchedIdGroups.add(idGroups.get(i));
                            }
                        }
                    }
                }
            }
            this.idGroups = matchedIdGroups;
            // Rows are drawn by the delayed rebuild on the handler rather than here in the
            // constructor.
            messageHandler.sendEmptyMessageDelayed(272, 50);
        }
    }
    private void initViews(View dialogView){
        saveButton=dialogView.findViewById(R.id.btn_save);
        answerContainer=dialogView.findViewById(R.id.recycle_view);
        scrollView=dialogView.findViewById(R.id.my_scrollView_id);
        dialogView.findViewById(R.id.btn_clean).setOnClickListener(this);
        dialogView.findViewById(R.id.ck_im_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debug aid: prints list sizes once per group to standard output and changes no
                // state.
                for (int i = 0; i < answerGroups.size(); i++) {
                    System.out.println(idGroups.size()+ "----" + answerGroups.get(i).size()+"-------------"+answerGroups.size());
                }
            }
        });
        dialogView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens one empty row only after the previous new row has received an icon. The
                // row and its delete button are tagged with answerIndex, and the row's thumbnail
                // area becomes currentAnswerLayout so the next addAnswer fills it. Example: with
                // two groups shown, answerNumber and answerIndex both become 3 and the row is
                // titled 答案 3.
                if(modifiable){
                    if(addEnabled){
                        answerNumber = answerNumber + 1;
                        answerIndex = answerIndex + 1;
                        tempAnswers.clear();
                        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_itme_answer, null);
                        inflate.setTag(answerIndex);
                        TextView titleTextView = inflate.findViewById(R.id.tile_id);
                        currentAnswerLayout = inflate.findViewById(R.id.lin_id);
                        ImageView deleteImageView = inflate.findViewById(R.id.ed_im_id);
                        deleteImageView.setTag(answerIndex);
                        deleteImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deleting the last row re-enables the add button.
                                if (answerNumber == Integer.valueOf(view.getTag().toString())) {
                                    addEnabled = true;
                                }
                                removeIndex = Integer.valueOf(view.getTag().toString()) - 1;
                                // A tag above the group count marks an empty row that has no group
                                // yet, so no removal is posted and the rebuild simply leaves that
                                // row out. Example: with two groups, tag 3 gives removeIndex 2,
                                // which is not below 2.
                                if (removeIndex < answerGroups.size()) {
                                    messageHandler.sendEmptyMessageDelayed(288, 50);
                                }
                                answerNumber = answerNumber - 1;
                                messageHandler.sendEmptyMessageDelayed(272, 100);

                                // This check runs before the delayed removal, so it sees the lists
                                // as they were before this delete.
                                if (answerGroups == null || answerGroups.size() <= 0) {
                                    answerIndex = 0;
                                    anchorIndex = 0;
                                    answerNumber = 0;
                                }
                            }
                        });
                        titleTextView.setText("答案 " + answerNumber);
                        answerContainer.addView(inflate);
                        addEnabled = false;
                        scrollToBottom();
                    }
                }else {
                    Toast.makeText(context,"该子题已合并，不予许修改答案",Toast.LENGTH_LONG).show();
                }
            }
        });
        new RightIconFreeSelectAdapter(context,freeIconGroups);
    }
    /**
     * 滚动弹窗底部
     */
    private void scrollToBottom() {
        try {
            // Posting runs the scroll on a later pass of the UI queue, after the views just added
            // are in place.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } catch (Exception e) {

        }
    }
    private void addAnswerView(IconGroup iconGroup, int index) {
        View answerItemView = LayoutInflater.from(context).inflate(R.layout.item_answer_list_dialog, null);
        ImageView imageView = answerItemView.findViewById(R.id.iv_thumb);
        RelativeLayout screenshotTypeRelativeLayout = answerItemView.findViewById(R.id.rl_right_order);
        TextView screenshotTypeTextView = answerItemView.findViewById(R.id.tv_right_order);
        // The order label uses the icon group's own index when positive, else the caller's index,
        // but its container is hidden right after.
        int indexAnswer = iconGroup.getIndex();
        if (indexAnswer > 0) {
            screenshotTypeTextView.setText(indexAnswer + "");
        } else {
            screenshotTypeTextView.setText(index + "");
        }
        screenshotTypeRelativeLayout.setVisibility(View.GONE);

        // Uses the first icon's replacement image when it exists with a non-empty path, otherwise
        // the icon's own image. loadBitmap yields null for a missing file, which leaves the
        // thumbnail empty.
        imageView.setImageBitmap(iconGroup.getIcons().get(0).getReplacementImage()!= null &&iconGroup.getIcons().get(0).getReplacementImage().getSrcPath().length() > 0 ? loadBitmap(iconGroup.getIcons().get(0).getReplacementImage().getSrcPath()):loadBitmap(iconGroup.getIcons().get(0).getSrcPath()));
        currentAnswerLayout.addView(answerItemView);
        // Re-enables the add button because the newest row now holds at least one icon.
        addEnabled = true;
    }
    /**
     * 遍历 iconGroup 拿到地鼠的id
     */
    private String collectGopherIds(List<IconGroup> iconGroups){
        // Ids are joined with no separator, so the result only serves as a test of whether any
        // gopher group exists. A group counts only when its first icon is of Gopher type.
        String gopherIds="";
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                    gopherIds = gopherIds + iconGroups.get(i).getId();
                }
            }
        }
        return gopherIds;
    }
    private boolean isGopherId(String id) {
        for (IconGroup iconGroup : iconGroups) {
            // True only when a group's whole id equals the given id and that group's first icon is
            // of Gopher type; partial matches do not count.
            if (iconGroup.getId().equals(id) && iconGroup.getIcons() != null && iconGroup.getIcons().size() > 0 && iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                return true;
            }
        }
        return false;
    }
    public  static Bitmap loadBitmap(String bitmapPath) {
        Bitmap bitmap = null;
        FileInputStream inputStream = null;
        try {
            //从文件中读取
            inputStream = new FileInputStream(bitmapPath);
            // decodeStream returns null for a file that is not a decodable image; a missing file
            // is caught and also gives null. The stream is closed in finally either way.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
    private void initEvents(){
        saveButton.setOnClickListener(this);
        setOnDismissListener(this);
    }
    /**
     * 重新 添加答案
     */
    private void rebuildAnswerViews() {
        // Redraws every row from answerGroups from scratch. After the loop, answerNumber and
        // answerIndex equal the group count and currentAnswerLayout points at the last row, so
        // later addAnswer calls append to the last group.
        answerContainer.removeAllViews();
        answerNumber = 0;
        addEnabled = true;
        answerIndex = 0;
        currentAnswerLayout = null;
        removeIndex = answerGroups.size();
        if (answerGroups != null && answerGroups.size() > 0) {
            for (int i = 0; i < answerGroups.size(); i++) {
                answerIndex = answerIndex + 1;
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_itme_answer, null);
                // Row tags are 1-based positions, so a delete maps tag t to removeIndex t-1.
                // Example: deleting row 1 of three removes position 0, and the rebuild relabels
                // the rest as 答案 1 and 答案 2.
                inflate.setTag(i + 1);
                TextView titleTextView = inflate.findViewById(R.id.tile_id);
                currentAnswerLayout = inflate.findViewById(R.id.lin_id);
                ImageView deleteImageView = inflate.findViewById(R.id.ed_im_id);
                deleteImageView.setTag(i + 1);
                deleteImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(modifiable){
                            if (answerNumber == Integer.valueOf(view.getTag().toString())) {
                                addEnabled = true;
                            }
                            removeIndex = Integer.valueOf(view.getTag().toString()) - 1;
                            // Every rebuilt row has a group behind it, so unlike rows from the add
                            // button the removal is posted without a bounds check.
                            messageHandler.sendEmptyMessageDelayed(288, 50);
                            answerNumber = answerNumber - 1;
                            messageHandler.sendEmptyMessageDelayed(272, 100);
                        }else {
                            Toast.makeText(context,"该子题已合并，不予许修改答案",Toast.LENGTH_LONG).show();
                        }
                    }
                });
                for (int j = 0; j < answerGroups.get(i).size(); j++) {
                    View answerItemView = LayoutInflater.from(context).inflate(R.layout.item_answer_list_dialog, null);
                    ImageView imageView = answerItemView.findViewById(R.id.iv_thumb);
                    TextView screenshotTypeTextView = answerItemView.findViewById(R.id.tv_right_order);
                    // Order numbers are set on the thumbnails but both the text and its container
                    // are hidden.
                    screenshotTypeTextView.setText(answerGroups.get(i).get(j).getIndex() + "");
                    screenshotTypeTextView.setVisibility(View.GONE);
                    answerItemView.findViewById(R.id.rl_right_order).setVisibility(View.GONE);
                    imageView.setImageBitmap(answerGroups.get(i).get(j).getData().getIcons().get(0).getReplacementImage() != null && answerGroups.get(i).get(j).getData().getIcons().get(0).getReplacementImage().getSrcPath().length() > 0 ? loadBitmap(answerGroups.get(i).get(j).getData().getIcons().get(0).getReplacementImage().getSrcPath()) : loadBitmap(answerGroups.get(i).get(j).getData().getIcons().get(0).getSrcPath()));
                    currentAnswerLayout.addView(answerItemView);
                }
                answerNumber++;
                titleTextView.setText("答案 " + (answerNumber));
                answerContainer.addView(inflate);
            }
        } else if (answerGroups != null && answerGroups.size() <= 0) {
            answerIndex = 0;
            answerNumber = 0;
        }
    }

    public void setCleanListener(OnCleanListener cleanListener) {
        this.cleanListener = cleanListener;
    }

    public void setSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }
    /**
     * 展示弹窗
     */
    public void show2(){
        //显示 PopupWindow
        View rootView = ((Activity) context)
                .getWindow().getDecorView();
        showAtLocation(rootView, Gravity.CENTER, 0, -50);
    }

    @Override
    public void onClick(View view) {
        // With neither listener set, both save and clean clicks are ignored.
        if(saveListener==null&&cleanListener==null){
            return;
        }
        int id=view.getId();
        if (id == R.id.btn_save) {
            if (modifiable) {
                String gopherIds = collectGopherIds(iconGroups);
                DragAnimPaths.countScreenshotTypes(iconGroups);
                // Saving needs at least one gopher icon group and a non-empty first id group;
                // otherwise a data-error toast is shown and nothing is saved.
                if (gopherIds != null && gopherIds.length() > 0 && idGroups != null && idGroups.size() > 0 && idGroups.get(0) != null && idGroups.get(0).size() > 0) {
                    int flag = 0;
                    // Gopher ids are counted across all groups together, and the total must equal
                    // the group count. Example: groups [gopher, screenshot] and [gopher] give 2
                    // against 2, so onSave runs; groups [gopher] and [screenshot] give 1 against 2
                    // and show an error toast.
                    for (int i = 0; i < idGroups.size(); i++) {
                        for (int j = 0; j < idGroups.get(i).size(); j++) {
                            // An id matches only if it equals the whole id of a gopher icon group.
                            if (isGopherId(idGroups.get(i).get(j).toString())) {
                                flag = flag + 1;
                            }
                        }
                    }
                    if (flag != idGroups.size()) {
                        Toast.makeText(context,"答案设置有误，请检查答案",Toast.LENGTH_LONG).show();
                    } else {
                        saveListener.onSave(idGroups,modifiable);
                    }
                }else {
                    Toast.makeText(context,"答案数据异常",Toast.LENGTH_LONG).show();
                }
            }else {
                // A read-only popup reports null ids with false, skipping all checks.
                saveListener.onSave(null,false);
            }
        } else if (id== R.id.btn_clean) {
            if(modifiable){
                // Resets counters, the current row, every list and all row views, then notifies
                // the clean listener.
                addEnabled = true;
                answerNumber = 0;
                answerIndex = 0;
                currentAnswerLayout = null;
                tempAnswers.clear();
                answerGroups.clear();
                selectedIds.clear();
                idGroups.clear();
                answerContainer.removeAllViews();
                cleanListener.onCleaned();
            }else {
                Toast.makeText(context,"该子题已合并，不予许修改答案",Toast.LENGTH_LONG).show();
            }
        }
    }

    public interface OnSaveListener{
        void onSave(List<ArrayList> answerValues,Boolean modifiable);
    }
    public interface OnCleanListener{
        void onCleaned();
    }
    @Override
    public void onDismiss() {

    }

    /**
     * 添加答案
     *
     * @param iconGroup
     * @param index
     */
    public void addAnswer(IconGroup iconGroup, int index) {
        // Accepts only screenshot types A to J and Gopher, judged by the group's first icon, and
        // only when modifiable; anything else prints a message and returns.
        if (!(modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ) || modifiable && iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher))) {
            System.out.println("该子题已合并，不予许修改答案");
            return;
        }
        // Needs a row to add into: currentAnswerLayout is set only by the add button or a rebuild.
        if (answerContainer == null || currentAnswerLayout == null) {
            return;
        }
        if (answerGroups != null && answerGroups.size() > 0) {
            // More rows than groups means the newest row came from the add button and is still
            // empty, so the icon starts a new group in both lists. Example: answerNumber 3 with
            // two groups appends a third group.
            if (answerGroups.size() < answerNumber) {
                AnswerBean answerBean = new AnswerBean();
                answerBean.setData(iconGroup);
                int indexAnswer = iconGroup.getIndex();
                if (indexAnswer > 0) {
                    answerBean.setIndex(indexAnswer);
                } else {
                    answerBean.setIndex(index);
                }
                ArrayList<AnswerBean> answerBeanList = new ArrayList<>();
                answerBeanList.add(answerBean);
                answerGroups.add(answerBeanList);
                ArrayList<String> strings = new ArrayList<>();
                strings.add("" + iconGroup.getId());
                idGroups.add(strings);
                addAnswerView(iconGroup, index);
                scrollToBottom();
            } else {
                AnswerBean answerBean = new AnswerBean();
                answerBean.setData(iconGroup);
                int indexAnswer = iconGroup.getIndex();
                if (indexAnswer > 0) {
                    answerBean.setIndex(indexAnswer);
                } else {
                    answerBean.setIndex(index);
                }
                // Otherwise the icon joins the last group, at position answerNumber-1 in both
                // lists.
                ArrayList<AnswerBean> AnswerBeanList = answerGroups.get(answerNumber - 1);

                int flag = 0;
                for (int i = 0; i < AnswerBeanList.size(); i++) {
                    // The duplicate check reads iconGroups at index-1, so index must be the icon
                    // group's 1-based position there. The icon is refused when that group's id or
                    // its first icon's type is already in the row, so this path never adds a
                    // second icon of a type already present.
                    if (AnswerBeanList.get(i).getData().getId().equals(iconGroups.get(index - 1).getId())) {
                        flag = 1;
                    }
                    if (AnswerBeanList.get(i).getData().getIcons().get(0).getIconType().equals(iconGroups.get(index - 1).getIcons().get(0).getIconType())) {
                        System.out.println("--------该类型已经添加过----------");
                        flag = 1;
                    }
                }
                ArrayList<String> strings = idGroups.get(answerNumber - 1);
                if (flag == 0) {
                    AnswerBeanList.add(answerBean);
                    answerGroups.set(answerNumber - 1, AnswerBeanList);
                    strings.add("" + iconGroup.getId());
                    idGroups.set(answerNumber - 1, strings);
                    addAnswerView(iconGroup, index);
                    scrollToBottom();
                }
            }
        } else {
            // First icon overall: it starts group one in both lists, whatever answerNumber is.
            AnswerBean answerBean = new AnswerBean();
            answerBean.setData(iconGroup);
            int indexAnswer = iconGroup.getIndex();
            if (indexAnswer > 0) {
                answerBean.setIndex(indexAnswer);
            } else {
                answerBean.setIndex(index);
            }
            ArrayList<AnswerBean> answerBeanList = new ArrayList<>();
            answerBeanList.add(answerBean);
            answerGroups.add(answerBeanList);
            ArrayList<String> strings = new ArrayList<>();
            strings.add("" + iconGroup.getId());
            idGroups.add(strings);
            addAnswerView(iconGroup, index);
            scrollToBottom();
        }}
}
