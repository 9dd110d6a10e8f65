/*
 * Shows a popup editor for one or more answers. Each answer is an ordered set of icon groups that
 * arrive from outside through addIconToAnswers. Two parallel lists hold the answers: answerGroups
 * keeps AnswerBean objects for drawing thumbnails, and answerIdLists keeps the group ids that the
 * save button passes to SaveListener. Position i in both lists is the block titled with number
 * i+1. The add button opens an empty block and icons fill the newest block. A block's delete icon
 * queues a removal message and then a rebuild message on the handler, and the rebuild redraws
 * every block from answerGroups.
 */
package com.telritra.android.maker.widget;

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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telritra.android.bean.AnswerBean;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.RightIconFreeSelectAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the save and clear buttons and as its own dismiss listener,
 * whose callback does nothing.
 */
public class AnswerPopup extends PopupWindow implements View.OnClickListener,PopupWindow.OnDismissListener {


    private SaveListener saveListener;
    private TextView saveButton;
    private LinearLayout answerContainer;
    private Context context;
    /**
     * Answer blocks in display order; each inner list holds the icon groups of one answer, and
     * index i here matches index i of answerIdLists.
     */
    private ArrayList<ArrayList<AnswerBean>> answerGroups = new ArrayList<>();
    private ArrayList<AnswerBean> currentAnswers = new ArrayList<>();

    /**
     * Inner layout of the newest answer block, where addAnswerItem appends thumbnails; it is null
     * before any block exists and after clear, and addIconToAnswers then ignores icons.
     */
    private LinearLayout currentItemLayout;
    /**
     * Group id strings per answer, kept in step with answerGroups; this is the list the save
     * button hands to SaveListener.
     */
    private ArrayList<ArrayList> answerIdLists = new ArrayList<>();
    private List<IconGroup> sourceGroups = new ArrayList<>();
    private ArrayList<String> answerIds = new ArrayList<>();
    /**
     * False while the newest block has no icon yet, so the add button cannot stack empty blocks;
     * addAnswerItem, a rebuild, clear and deleting the newest block set it back to true.
     */
    private boolean canAdd = true;
    List<IconGroup> iconGroupList = new ArrayList<>();

    /**
     * Number shown on the newest block, and the 1-based answer that addIconToAnswers writes into.
     */
    private int titleIndex=0;//标题索引：1，2，3，4
    private int anchorIndex = 0;
    /**
     * Count of blocks on screen; the add button tags each new block with its incremented value.
     */
    private int answerCount=0;
    private ScrollView scrollView;
    /**
     * 0-based answer that the next 288 message removes.
     */
    private int selectedIndex = 0;
    /**
     * When false the answers are read-only: add, delete and clear show a toast instead, and save
     * sends null.
     */
    private Boolean editable;

    /**
     * Runs the delete and refresh steps as delayed messages: 288 removes one answer from both
     * lists, and 272 rebuilds the views from answerGroups. Delete queues 288 at 50 ms and 272 at
     * 100 ms, so the rebuild sees the list after the removal.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 288:/**点击删除按钮**/
                    // A block opened with the add button but given no icon has no entry yet, so
                    // its selectedIndex equals the size and nothing is removed; for example, two
                    // saved answers and an empty third block give selectedIndex 2 and size 2.
                    if (selectedIndex < answerGroups.size()) {
                        answerGroups.remove(selectedIndex);
                        answerIdLists.remove(selectedIndex);
                    }
                    answerCount=answerCount-1;
                    break;
                case 272:/**刷新解答面板数据**/
                    refreshAnswerViews();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * resultIds holds one id list per saved answer; each id is matched against the ids of the
     * groups in iconGroups, and an id with no match adds nothing.
     */
    public AnswerPopup(@NonNull Context context, List<IconGroup> iconGroups, List<ArrayList> resultIds, Boolean editable) {
        super(context);
        this.context = context;
        this.editable = editable;


        this.sourceGroups = iconGroups;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_answer, null);
        // Casts context to Activity, so the popup must be built from one; the height is the
        // display height minus 330 pixels and the width is the full display width.
        setHeight(((Activity) context).getWindowManager().getDefaultDisplay().getHeight() - 330); // 需要指定
        setWidth(((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(view);
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);

        // With outside touches off, each touch is also passed straight to the content view; the
        // event is consumed here only if the popup is focusable, which the constructor turns off.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isOutsideTouchable()) {
                    View mContentView = getContentView();
                    if (mContentView != null) {
                        mContentView.dispatchTouchEvent(event);
                    }
                }
                return isFocusable() && !isOutsideTouchable() ? true : false;
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews(view);
        bindListeners();
        // Rebuilds the bean groups from saved id lists. Each id is looked up in iconGroups by id,
        // and one group is added to answerGroups for each id list, keeping both lists aligned.
        if(resultIds!=null&&resultIds.size()>0){
            currentAnswers.clear();
            answerGroups.clear();
            for(int i=0;i<resultIds.size();i++){
                ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                for(int n=0;n<resultIds.get(i).size();n++){
                    for(int j=0;j<iconGroups.size();j++){
                        if(iconGroups.get(j).getId().equals(resultIds.get(i).get(n).toString())){
                            AnswerBean answerBean = new AnswerBean();
                            answerBean.setData(iconGroups.get(j));
                            // A group's own index wins when it is positive; otherwise its 1-based
                            // position in iconGroups is used, so a group at position 2 with index
                            // 0 is labelled 3.
                            if(iconGroups.get(j).getIndex()>0){
                                answerBean.setIndex(iconGroups.get(j).getIndex());
                            }else{
                                answerBean.setIndex(j + 1);
                            }
                            answerBeans.add(answerBean);
                        }
                    }
                }
                answerGroups.add(answerBeans);//该答案逐个添加完成，加入到答案池中

            }
            // From here answerIdLists is the caller's list object, so later adds, removals and
            // clear change that list as well.
            answerIdLists = (ArrayList) resultIds;
            // Delayed so the rebuild runs after construction returns, through the same path a
            // delete uses.
            handler.sendEmptyMessageDelayed(272, 50);//刷新解答面板数据
        }

    }

    private void initViews(View view) {
        saveButton = view.findViewById(R.id.btn_save);
        answerContainer = view.findViewById(R.id.recycle_view);
        scrollView=view.findViewById(R.id.my_scrollView_id);
        // Clear is handled in onClick together with save.
        view.findViewById(R.id.btn_clean).setOnClickListener(this);
        view.findViewById(R.id.ck_im_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<answerGroups.size();i++){
                    System.out.println(answerIdLists.size() + "----" + answerGroups.get(i).size() + "-------------" + answerGroups.size());
                }
            }
        });
        view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editable){
                    // Presses are ignored while the last block is still empty, until an icon is
                    // added to it.
                    if(canAdd==true) {
                        titleIndex = titleIndex + 1;
                        answerCount = answerCount + 1;
                        currentAnswers.clear();
                        View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_itme_answer, null);
                        // The tag is the block's 1-based number; the delete icon reads it back to
                        // pick the answer to remove.
                        itemView.setTag(answerCount);
                        TextView titleName = itemView.findViewById(R.id.tile_id);
                        // From now on, new icons from addIconToAnswers go into this block.
                        currentItemLayout = itemView.findViewById(R.id.lin_id);
                        ImageView ed_im_id = itemView.findViewById(R.id.ed_im_id);

                        ed_im_id.setTag(answerCount);
                        ed_im_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deleting the newest block re-enables the add button, even when
                                // that block was still empty.
                                if (titleIndex == Integer.valueOf(v.getTag().toString())) {
                                    canAdd = true;
                                }

                                selectedIndex = Integer.valueOf(v.getTag().toString()) - 1;
                                System.out.println(answerGroups.size() + "-----" + (Integer.valueOf(v.getTag().toString()) - 1) + "----------" + anchorIndex + "----------titleNameindex--------" + titleIndex);
                                handler.sendEmptyMessageDelayed(288, 50);//删除逻辑
                                System.out.println(answerGroups.size() + "-----" + (Integer.valueOf(v.getTag().toString()) - 1) + "----------" + anchorIndex + "----------titleNameindex--------" + titleIndex);
                                // The queued rebuild recomputes titleIndex from the answers that
                                // remain.
                                titleIndex = titleIndex - 1;
                                handler.sendEmptyMessageDelayed(272, 100);//刷新解答面板数据
                                if(answerGroups==null||answerGroups.size()<=0){
                                    answerCount=0;
                                    anchorIndex =0;
                                    titleIndex=0;
                                }
                            }
                        });
                        titleName.setText("答案 " + titleIndex);
                        answerContainer.addView(itemView);
                        // Blocks further presses until addAnswerItem puts an icon into this block.
                        canAdd = false;

                        scrollToBottom();//滚动到底部
                    }
                }else{
                    Toast.makeText(context,"该子题已合并，不予许修改答案",Toast.LENGTH_LONG).show();
                }

            }
        });

        RightIconFreeSelectAdapter mRightIconFreeSelectAdapter = new RightIconFreeSelectAdapter(context, iconGroupList );
        GridLayoutManager manager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
    }

 /**
  * Posting lets the scroll run after the views just added have been laid out, so it reaches the
  * real bottom; any exception is ignored.
  */
 private   void scrollToBottom() {
        try {
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.fullScroll( View.FOCUS_DOWN );
                }
            });
        }
        catch (Exception e) {
        }

    }
    /**
     * Appends one thumbnail row to the newest block and lets the add button open another block.
     * The label shows the group's own index when positive, else the passed index. The thumbnail
     * comes from the first icon: its replacement image path when that is non-null and non-empty,
     * else the icon's own path.
     */
    private void addAnswerItem(IconGroup iconGroup, int index) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_answer_list_dialog, null);
        ImageView iv_thumb = itemView.findViewById(R.id.iv_thumb);
        TextView tv_right_order =  itemView.findViewById(R.id.tv_right_order);
        if(iconGroup.getIndex()>0){
            tv_right_order.setText(iconGroup.getIndex() + "");
        }else {
            tv_right_order.setText(index + "");
        }

        Bitmap bitmapX = null;
        if(iconGroup.getIcons().get(0).getReplacementImage()!=null&&iconGroup.getIcons().get(0).getReplacementImage().getSrcPath().length()>0){
              bitmapX = decodeBitmap(iconGroup.getIcons().get(0).getReplacementImage().getSrcPath());
        }else{
              bitmapX =decodeBitmap(iconGroup.getIcons().get(0).getSrcPath());
        }
        iv_thumb.setImageBitmap(bitmapX);
        currentItemLayout.addView(itemView);
        canAdd = true;
    }
    /**
     * Returns null when the file cannot be opened or BitmapFactory cannot decode it; the stream is
     * closed in finally in both cases.
     */
    public static Bitmap decodeBitmap(String path){
        Bitmap bitmap=null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            bitmap=BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    private void bindListeners() {
        saveButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    /**刷新解答面板数据**/
    private void refreshAnswerViews() {

        // Rebuilds every block from answerGroups, so titles, tags and delete targets are
        // renumbered 1 to n after a removal.
        answerContainer.removeAllViews();
        titleIndex =0;//标题索引：1，2，3，4
        canAdd = true;
        answerCount =0;
        currentItemLayout = null;
        // Points past the last answer, so a 288 message that arrives without a new selection hits
        // the size guard and removes nothing.
        selectedIndex = answerGroups.size();
        if(answerGroups!=null&&answerGroups.size()>0) {
            for (int i = 0; i < answerGroups.size(); i++) {
                answerCount = answerCount + 1;
                View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_itme_answer, null);
                // Tag i+1 ties the block and its delete icon to index i of answerGroups.
                itemView.setTag(i + 1);
                TextView titleName = itemView.findViewById(R.id.tile_id);
                // Reassigned for every block, so after the loop it points at the last answer, and
                // new icons are added there.
                currentItemLayout = itemView.findViewById(R.id.lin_id);
                ImageView ed_im_id = itemView.findViewById(R.id.ed_im_id);
                ed_im_id.setTag(i + 1);
                ed_im_id.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(editable){
                            if (titleIndex == Integer.valueOf(v.getTag().toString())) {
                                canAdd = true;
                            }

                            selectedIndex = Integer.valueOf(v.getTag().toString()) - 1;
                            System.out.println(answerGroups.size() + "--------" + Integer.valueOf(v.getTag().toString()) + "----------titleNameindex--------" + titleIndex);
                            handler.sendEmptyMessageDelayed(288, 50);//删除逻辑
                            System.out.println(answerGroups.size() + "--------" + Integer.valueOf(v.getTag().toString()) + "----------titleNameindex--------" + titleIndex);
                            titleIndex = titleIndex - 1;
                            handler.sendEmptyMessageDelayed(272, 100);//刷新解答面板数据
                        }else{
                            Toast.makeText(context,"该子题已合并，不予许修改答案",Toast.LENGTH_LONG).show();

                        }

                    }
                });

                for (int k = 0; k < answerGroups.get(i).size(); k++) {
                    View itemxView = LayoutInflater.from(context).inflate(R.layout.item_answer_list_dialog, null);
                    ImageView iv_thumb = itemxView.findViewById(R.id.iv_thumb);
                    TextView tv_right_order = itemxView.findViewById(R.id.tv_right_order);
                    // Uses the index stored in the bean when it was created, not the group's
                    // current index.
                    tv_right_order.setText(answerGroups.get(i).get(k).getIndex() + "");
                    Bitmap bitmapX = null;
                    if ((answerGroups.get(i).get(k).getData().getIcons().get(0).getReplacementImage() != null) && answerGroups.get(i).get(k).getData().getIcons().get(0).getReplacementImage().getSrcPath().length() > 0) {
                        bitmapX = decodeBitmap(answerGroups.get(i).get(k).getData().getIcons().get(0).getReplacementImage().getSrcPath());
                    } else {
                        bitmapX = decodeBitmap(answerGroups.get(i).get(k).getData().getIcons().get(0).getSrcPath());
                    }
                    iv_thumb.setImageBitmap(bitmapX);
                    currentItemLayout.addView(itemxView);
                }
                // After the loop titleIndex equals the number of answers, so addIconToAnswers
                // appends to the last one.
                titleIndex = titleIndex + 1;
                titleName.setText("答案 " + titleIndex);
                answerContainer.addView(itemView);
            }
        }else{
            if(answerGroups==null||answerGroups.size()<=0){
                answerCount=0;
                anchorIndex =0;
                titleIndex=0;
            }
        }
    }
    public void setClearListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    private ClearListener clearListener;

  /**
     * 保存监听
     */
    public interface SaveListener {
        /**
         * resultIds is answerIdLists when editable is true; otherwise it is null and editable is
         * false.
         */
        void onSave(List<ArrayList> resultIds, Boolean editable);
    }

    /**
     * 清空监听
     */
    public interface ClearListener {
        void onClear();

    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }


    public void showAtCenter() {
        // Centres the popup on the activity's decor view, raised by 50 pixels.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

    @Override
    public void onClick(View v) {
        // Returns only when neither listener is set; each branch below then calls its own
        // listener.
        if (saveListener == null && clearListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_save) {
            if(editable) {
                saveListener.onSave(answerIdLists,editable);
            } else {
                saveListener.onSave(null,false);
            }
        } else if (id == R.id.btn_clean) {
            // Resets the counters and both lists and leaves currentItemLayout null, so
            // addIconToAnswers ignores icons until the add button opens a block.
            if(editable){
                canAdd=true;
                titleIndex=0;
                answerCount=0;
                currentItemLayout = null;
                currentAnswers.clear();
                answerGroups.clear();
                answerIds.clear();
                answerIdLists.clear();
                answerContainer.removeAllViews();
                clearListener.onClear();
            }else{
                Toast.makeText(context,"该子题已合并，不予许修改答案",Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onDismiss() {
    }
    /**
     * 添加iconGroup
     */
    public void addIconToAnswers(IconGroup iconGroup, int index) {
        // Accepts an icon group only when editable is true and its first Icon is a
        // DragClickRightIcon or a RightIcon.
        if((editable&&iconGroup.getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon))||(editable&&iconGroup.getIcons().get(0).getIconType().equals(IconType.RightIcon))){
            // No block is open before the add button is first pressed, or after clear.
            if (answerContainer == null || currentItemLayout == null) {
                return;
            }

            // There are three cases: no answers yet, an open block that has no answer yet, or the
            // newest existing answer.
            if(answerGroups!=null&&answerGroups.size()>0){
                // The add button raised titleIndex above the number of answers, so the open block
                // has no answer and a new one is started; for example, size 2 and titleIndex 3
                // create answer 3.
                if(answerGroups.size()<titleIndex){
                    //拼接当前答案数据集合answerGroups
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setData(iconGroup);
                    if(iconGroup.getIndex()>0){
                        answerBean.setIndex(iconGroup.getIndex());
                    }else{
                        answerBean.setIndex(index);
                    }
                    ArrayList<AnswerBean> answerBeanList =new ArrayList<>();
                    answerBeanList.add(answerBean);
                    answerGroups.add(answerBeanList);

                    //拼接
                    ArrayList<String> idList = new ArrayList<String>();
                    idList.add(iconGroup.getId() + "");
                    answerIdLists.add(idList);
                    addAnswerItem(iconGroup, index);
                    scrollToBottom();

                }else{//同一个答案
                    //拼接当前答案数据集合answerGroups
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setData(iconGroup);
                    if(iconGroup.getIndex()>0){
                        answerBean.setIndex(iconGroup.getIndex());
                    }else{
                        answerBean.setIndex(index);
                    }

                    // Otherwise the icon joins the answer numbered titleIndex, which belongs to
                    // the newest block.
                    ArrayList<AnswerBean> answerBeanList =answerGroups.get(titleIndex-1);
                    boolean isHaved = false;
                    for(int h=0;h<answerBeanList.size();h++){
                        // The duplicate check compares with the group at 1-based position index in
                        // sourceGroups, so index must lie between 1 and that list's size; picking
                        // the same icon twice for one answer adds it once.
                        if(answerBeanList.get(h).getData().getId().equals(sourceGroups.get(index-1).getId())){
                            isHaved = true;
                        }
                    }
                    //拼接
                    ArrayList<String> idList = answerIdLists.get(titleIndex-1);
                    if(isHaved==false){
                        answerBeanList.add(answerBean);
                        answerGroups.set(titleIndex-1,answerBeanList);
                        idList.add(iconGroup.getId() + "");
                        answerIdLists.set(titleIndex-1,idList);
                        addAnswerItem(iconGroup, index);
                        scrollToBottom();//滚动到底部
                    }

                }

            }else{
                //拼接当前答案数据集合answerGroups
                AnswerBean answerBean = new AnswerBean();
                answerBean.setData(iconGroup);
                if(iconGroup.getIndex()>0){
                    answerBean.setIndex(iconGroup.getIndex());
                }else{
                    answerBean.setIndex(index);
                }
                ArrayList<AnswerBean> answerBeanList =new ArrayList<>();
                answerBeanList.add(answerBean);
                answerGroups.add(answerBeanList);

                //拼接
                ArrayList<String> idList = new ArrayList<String>();
                idList.add(iconGroup.getId() + "");
                answerIdLists.add(idList);

                addAnswerItem(iconGroup, index);
                scrollToBottom();//滚动到底部
            }


        }else{
            // Refused icons are only logged.
            System.out.println("该子题已合并，不予许修改答案");
        }

    }
}
