/*
 * Shows a full-screen dialog that pairs each drop slot of a drag scene with a draggable thing
 * icon, a turntable angle and a flip page, and reports the result through AnswerCallbak. The
 * constructor picks one of ten stored answer lists by curAnswerIndex and merges it with the
 * current slot groups into handleAnswerList. renderAnswers then draws one row per entry into
 * ivContainer. Tapping a row marks it selected through highlightSelected and opens
 * renderThingIcons, which offers only unused thing groups; picking one writes it into the selected
 * entry and posts a handler message that redraws the rows. handleAnswerList, handleViews and the
 * selected flags are shared with IconLongClickListener and IconAngleListener, and
 * setAnswerCallback must be called before the dialog is used, because the cancel, clear, save and
 * row-tap handlers call listener.
 */
package com.telritra.android.maker.widget;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.util.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 多组拖动类型的答案设置窗口
 */

public class DragGroupAnswerDialog extends Dialog {
    /**
     * Stored answer list chosen from the scene by curAnswerIndex; it keeps its empty default when
     * the index is outside 1 to 10, which sends initViews down the rebuild-from-groups branch.
     */
    private List<DragIconData> answerData = new ArrayList<>();
    LinearLayout handleContainer;
    private LinearLayout ivContainer;
    Context context;
    /**
     * Item count passed to both group filters in initViews; renderAnswers also uses it, giving
     * rows the pit_tag_im6 background when it is 5 and pit_tag_im7 for any other value.
     */
    private int itemCount = 6;
    /**
     * Which stored list is edited: 1 to 5 select getDragIconAnswerData61 to 65 and 6 to 10 select
     * getDragIconAnswerData71 to 75; the same value is passed back in onAnswerSaved.
     */
    private int curAnswerIndex = 1;


    AnswerCallbak listener;


    private DragChildScene scene;
    /**
     * Working answer, one entry per slot row; rows, their click positions and
     * IconLongClickListener all address entries by index, so its order must match the rows.
     */
    List<DragIconData> handleAnswerList = new ArrayList<>();
    AudioPlayer player;

    /**
     * Row views in the same order as handleAnswerList, rebuilt by renderAnswers and scanned by
     * highlightSelected to toggle the selection overlays.
     */
    private List<View> handleViews = new ArrayList<>();


    /**
     * Created in initViews after the first render; thing icon clicks post to it, so the rows are
     * redrawn from the message queue rather than inside the click that changed them.
     */
    private Handler handler = null;

    public DragGroupAnswerDialog(@NonNull Context context, DragChildScene scene, int size, int curAnswerIndex, AudioPlayer player) {
        super(context);
        // Full-screen window without the usual dimming of the screen behind the dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = scene;
        this.itemCount = size;
        this.curAnswerIndex = curAnswerIndex;
        this.player = player;

        Window window = this.getWindow();
        View rootView = LayoutInflater.from(context).inflate(R.layout.multiple_groups_answer_pop_layout, null);
        window.setContentView(rootView);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Views are bound in the constructor, so handleAnswerList is built before show() is
        // called.
        initViews(rootView);
        // Pointer icons exist from API 24 on. A missing or non-numeric preference leaves the index
        // at 0, which resets the pointer to the system default; any other value is looked up as a
        // drawable in Constants.getMouseStyleIndex(), with its hot spot 10 pixels right of and
        // below the corner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mouseStyleIndex = 0;
            try {
                mouseStyleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {
            }

            if (mouseStyleIndex == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {

                }
            } else {
                PointerIcon def = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(mouseStyleIndex)), 10f, 10f);
                window.getDecorView().setPointerIcon(def);
            }
        }
    }


    private void initViews(View container) {
        container.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without saving still reports the fixed id "1234" to the listener, as OK
                // and clear do after saving.
                listener.onSelectionChanged("1234");
                dismiss();
            }
        });

        handleContainer = container.findViewById(R.id.drag_thing_icon_lin_id);
        ivContainer = container.findViewById(R.id.drag_icon_lin_id);

        // handleIcons are the thing groups offered for assignment and iconGroups the slot groups
        // that give one row each; both come from the same scene groups filtered by itemCount.
        final List<IconGroup> handleIcons = DragAnimPaths.filterDragThingGroupsByType(scene.getIconGroups(), itemCount);
        final List<IconGroup> iconGroups = FlyGopherUtils.filterDragIconsByGroupType(scene.getIconGroups(), itemCount);


        //理论上对应的索引，数组只存当前的标准

        if (curAnswerIndex == 1) {
            answerData = scene.getDragIconAnswerData61();
        } else if (curAnswerIndex == 2) {
            answerData = scene.getDragIconAnswerData62();
        } else if (curAnswerIndex == 3) {
            answerData = scene.getDragIconAnswerData63();
        } else if (curAnswerIndex == 4) {
            answerData = scene.getDragIconAnswerData64();
        } else if (curAnswerIndex == 5) {
            answerData = scene.getDragIconAnswerData65();
        } else if (curAnswerIndex == 6) {
            answerData = scene.getDragIconAnswerData71();
        } else if (curAnswerIndex == 7) {
            answerData = scene.getDragIconAnswerData72();
        } else if (curAnswerIndex == 8) {
            answerData = scene.getDragIconAnswerData73();
        } else if (curAnswerIndex == 9) {
            answerData = scene.getDragIconAnswerData74();
        } else if (curAnswerIndex == 10) {
            answerData = scene.getDragIconAnswerData75();
        }

        //如果当前答案不为空，则据此构造handleAnswerList，如果为空，则按iconGroups重新构造
        if (answerData != null && answerData.size() > 0) {
            if (iconGroups != null && iconGroups.size() > 0) {
                if (iconGroups.size() == answerData.size()) {
                    // Only the sizes decide reuse here; entries are not checked against the
                    // groups' ids, and handleAnswerList becomes the same list object as
                    // answerData.
                    handleAnswerList = answerData;
                    for (int i = 0; i < handleAnswerList.size(); i++) {
                        DragIconData  data = handleAnswerList.get(i);
                        // No row starts highlighted, so a thing pick changes nothing until a row
                        // is tapped.
                        data.setSelected(false);
                        handleAnswerList.set(i,data);
                    }
                } else {
                    if (answerData.size() > iconGroups.size()) {
                        answerData.clear();
                        handleAnswerList.clear();
                        if(iconGroups!=null&&iconGroups.size()>0){
                            for (int i=0;i<iconGroups.size();i++){
                                DragIconData  data = new DragIconData();
                                data.setDragIconId(iconGroups.get(i).getIcons().get(0).getId());
                                data.setDragIconIm(iconGroups.get(i).getIcons().get(0).getSrcPath());
                                handleAnswerList.add(data);
                            }
                        }

                    } else {
                        handleAnswerList.clear();
                        for (int i = 0; i < iconGroups.size(); i++) {
                            // -99 marks no match; when several stored entries share the id, the
                            // last one is used.
                            int index = -99;
                            for (int j = 0; j < answerData.size(); j++) {
                                if (iconGroups.get(i).getIcons().get(0).getId().equals(answerData.get(j).dragIconId)) {//找到索引
                                    index = j;
                                }
                            }
                            if (index == -99) {
                                DragIconData  data = new DragIconData();
                                data.setDragIconId(iconGroups.get(i).getIcons().get(0).getId());
                                data.setDragIconIm(iconGroups.get(i).getIcons().get(0).getSrcPath());
                                handleAnswerList.add(data);
                            } else {
                                DragIconData  data = answerData.get(index);
                                handleAnswerList.add(data);
                            }
                        }
                    }
                }
            }else{
                // There are stored answers but no slot groups, so both lists end up empty and
                // renderAnswers draws nothing.
                answerData.clear();
                handleAnswerList.clear();
            }
        } else {//为空
            handleAnswerList.clear();
            if(iconGroups!=null&&iconGroups.size()>0){
                for (int i=0;i<iconGroups.size();i++){
                    DragIconData  data = new DragIconData();
                    data.setDragIconId(iconGroups.get(i).getIcons().get(0).getId());
                    data.setDragIconIm(iconGroups.get(i).getIcons().get(0).getSrcPath());
                    handleAnswerList.add(data);
                }
            }
        }
        // The first draw runs before handler exists; only thing icon clicks, which can come only
        // after this, post to it.
        renderAnswers(handleIcons);

        // The no-argument Handler binds to the Looper of the thread running the constructor;
        // message 0x4565 is the only one it acts on, redrawing the rows with the handleIcons
        // captured here.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0x4565) {
                    renderAnswers(handleIcons);
                }
            }
        };

        container.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves only when at least one entry has a thing id; otherwise OK just closes, so
                // an answer with no things set never reaches onAnswerSaved. Removing an answer
                // goes through the clear button instead.
                boolean isSettingThings = false;
                if (handleAnswerList != null && handleAnswerList.size() > 0) {
                    for (int j = 0; j < handleAnswerList.size(); j++) {
                        if (handleAnswerList.get(j).getDragThingIconId() != null && handleAnswerList.get(j).getDragThingIconId().length() > 0) {//是否有设置好的物件
                            isSettingThings = true;
                        }
                    }

                    if (isSettingThings) {
                        listener.onAnswerSaved(handleAnswerList, curAnswerIndex);
                        listener.onSelectionChanged("1234");
                        dismiss();
                    } else {
                        dismiss();
                    }
                }else{
                    dismiss();
                }
            }
        });

        container.findViewById(R.id.clear_answer_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports null as the answer list for curAnswerIndex, then the fixed id, then
                // closes.
                listener.onAnswerSaved(null, curAnswerIndex);
                listener.onSelectionChanged("1234");
                dismiss();
            }
        });

    }

    final void renderAnswers(final List<IconGroup> handleIcons) {

        // Rebuilds every row from handleAnswerList; with an empty list it returns without touching
        // ivContainer, so any rows already shown stay.
        if (handleAnswerList != null && handleAnswerList.size() > 0) {
            handleViews.clear();
            ivContainer.removeAllViews();

            for (int i = 0; i < handleAnswerList.size(); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.multiple_groups_drag_item_im_icon, null);
                ImageView player = itemView.findViewById(R.id.player);
                ImageView player_bottom_id = itemView.findViewById(R.id.player_bottom_id);

                View select = itemView.findViewById(R.id.selected_view_id);
                ImageView imageView = itemView.findViewById(R.id.item_id);
                View clickView = itemView.findViewById(R.id.on_click_id);
                TextView angleTextId = itemView.findViewById(R.id.angle_text_id);//转盘角度
                TextView indexTextId = itemView.findViewById(R.id.index_text_id);//翻牌页码
                if (itemCount == 5) {
                    imageView.setBackgroundResource(R.drawable.pit_tag_im6);
                } else {
                    imageView.setBackgroundResource(R.drawable.pit_tag_im7);
                }

                /**答案组的拖动图标默认显示计划的应该是固定的，不用管答案有没有，统一显示最初设置的那个图标，要能够通过答案的id和拖动答案列表handleAnswerList中的id做匹配，获取第一个元素*/
                if (handleAnswerList.get(i).getDragIconId() != null && handleAnswerList.get(i).getDragIconId().length() > 0) {
                    List<Icon> icons = findIconsById(handleAnswerList.get(i).getDragIconId());
                    if (icons != null && icons.size() > 0) {
                        Glide.with(getContext()).load(icons.get(0).getSrcPath()).into(player);
                    }
                }
                if (handleAnswerList.get(i).getDragThingIconId() != null && handleAnswerList.get(i).getDragThingIconId().length() > 0) {//如果有设置
                    List<Icon> icons = findIconsById(handleAnswerList.get(i).getDragThingIconId());
                    // The bottom image is the thing group's icon at the entry's page index and is
                    // skipped when the index is past the end; a group of 3 icons shows the third
                    // for index 2 and nothing for index 3.
                    if (icons != null && icons.size() > handleAnswerList.get(i).getIndexImAnswer()) {
                        Glide.with(getContext()).load(icons.get(handleAnswerList.get(i).getIndexImAnswer()).getSrcPath()).into(player_bottom_id);
                    }
                    /**设置了物件的，应该显示目前的答案是设置了什么，角度和翻牌页要和底下的数据保持一致*/
                    angleTextId.setText("角  度：" + handleAnswerList.get(i).getAnswerAngle() + "°");
                    indexTextId.setText("翻牌页：" + handleAnswerList.get(i).getIndexImAnswer());
                    angleTextId.setVisibility(View.VISIBLE);
                    indexTextId.setVisibility(View.VISIBLE);
                } else {//没有设置的，直接隐藏
                    angleTextId.setVisibility(View.GONE);
                    indexTextId.setVisibility(View.GONE);
                }

                if (handleAnswerList.get(i).isSelected()) {
                    select.setVisibility(View.VISIBLE);
                } else {
                    select.setVisibility(View.GONE);
                }
                // The tag carries the slot id that highlightSelected compares against;
                // concatenation turns a null id into the text "null".
                clickView.setTag(handleAnswerList.get(i).getDragIconId() + "");
                final int position = i;
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = v.getTag().toString();
                        highlightSelected(id);
                        listener.onSelectionChanged(handleAnswerList.get(position).getDragIconId());
                        renderThingIcons(handleIcons,handleAnswerList, true);
                        handleContainer.setVisibility(View.VISIBLE);
                    }
                });
                // A long press edits angle and page for an already assigned thing; position ties
                // the handler to this entry.
                clickView.setOnLongClickListener(new IconLongClickListener(this,position,handleIcons));

                handleViews.add(itemView);
                ivContainer.addView(itemView);
            }
        }
    }

    /**
     * Lists the thing groups whose first icon id is not assigned to any entry, as tappable icons
     * in handleContainer. Example: with groups X, Y and Z, and X assigned to one slot, it shows Y
     * and Z. The selected entry's own thing is excluded too, so it can only be swapped for an
     * unused one. With nothing free the container stays empty, and a toast shows when isShowTip is
     * true.
     */
    final void renderThingIcons(final List<IconGroup> handleIcons, final List<DragIconData> handleAnswerList, boolean isShowTip) {
        handleContainer.removeAllViews();
        handleContainer.setVisibility(View.VISIBLE);
        List<IconGroup> availAbleItemList = new ArrayList<>();
        //绑点击事件，点击了再进行组件渲染
        if (handleIcons != null && handleIcons.size() > 0) {
            for (int i = 0; i < handleIcons.size(); i++) {
                boolean isContain = false;
                if (handleAnswerList != null && handleAnswerList.size() > 0) {
                    isContain = false;
                    for (int k = 0; k < handleAnswerList.size(); k++) {
                        if (handleIcons.get(i).getIcons().get(0).getId().equals(handleAnswerList.get(k).getDragThingIconId())) {
                            isContain = true;
                        }
                    }
                    // After the loop isContain is true when some entry already uses this group;
                    // the flip makes it mean the group is still free.
                    isContain = !isContain;
                } else {
                    isContain = true;
                }
                if (isContain) {
                    availAbleItemList.add(handleIcons.get(i));
                }
            }
        }

        if (availAbleItemList.size() > 0) {
            for (int i = 0; i < availAbleItemList.size(); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.multiple_groups_item_im_icon, null);
                ImageView ivPlayer = itemView.findViewById(R.id.player);

                Glide.with(getContext()).load(availAbleItemList.get(i).getIcons().get(0).getSrcPath()).into(ivPlayer);
                final int position = i;
                ivPlayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置新的icongroupid对应的物件
                        String id = availAbleItemList.get(position).getIcons().get(0).getId();//选的是标准图
                        String thingIconIm = availAbleItemList.get(position).getIcons().get(0).getSrcPath();
                        // The pick goes to every entry flagged selected, hides the picker and
                        // posts one redraw message per such entry; with no selected entry nothing
                        // changes.
                        if (handleAnswerList != null && handleAnswerList.size() > 0) {
                            for (int j = 0; j < handleAnswerList.size(); j++) {
                                if (handleAnswerList.get(j).isSelected()) {
                                    DragIconData data = handleAnswerList.get(j);
                                    data.setDragThingIconId(id);
                                    data.setDragThingIconIm(thingIconIm);
                                    handleAnswerList.set(j, data);
                                    handleContainer.setVisibility(View.GONE);
                                    handler.sendEmptyMessage(0x4565);
                                }
                            }
                        }
                    }
                });
                handleContainer.addView(itemView);
            }
        } else {
            if (isShowTip) {
                Toast.makeText(context, "没有可以设置的物件", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Selection is kept twice: as the overlay on each row whose tag equals id and as the selected
     * flag on each entry whose slot id equals id, and every other row and entry is cleared.
     * renderAnswers later rebuilds overlays from the flags, so both must agree.
     */
    final void highlightSelected(String id) {
        for (int i = 0; i < handleViews.size(); i++) {
            View clickView = handleViews.get(i).findViewById(R.id.on_click_id);
            View selectedView = handleViews.get(i).findViewById(R.id.selected_view_id);

            //如果切到自己来，就让自己的背景颜色变掉即可
            if (clickView.getTag().toString().equals(id)) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.GONE);
            }
        }
        if (handleAnswerList != null && handleAnswerList.size() > 0) {
            for (int i = 0; i < handleAnswerList.size(); i++) {
                if (handleAnswerList.get(i).getDragIconId().equals(id)) {
                    DragIconData  data = handleAnswerList.get(i);
                    data.setSelected(true);
                    handleAnswerList.set(i,data);
                } else {
                    DragIconData  data = handleAnswerList.get(i);
                    data.setSelected(false);
                    handleAnswerList.set(i,data);
                }
            }
        }
    }


    /**
     * Searches all scene groups, not the filtered ones, for the group whose first icon has this id
     * and returns its icon list, or null when none matches.
     */
    public List<Icon> findIconsById(String selectedId) {
        List<IconGroup> iconGroups = scene.getIconGroups();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons().get(0).getId().equals(selectedId)) {
                    return iconGroups.get(i).getIcons();
                }
            }
        }
        return null;
    }

    public void setAnswerCallback(AnswerCallbak listener) {
        this.listener = listener;
    }

    /**
     * onAnswerSaved gets the edited list, or null from the clear button, with curAnswerIndex;
     * onSelectionChanged gets a slot id on row taps and the fixed "1234" when the dialog closes
     * through cancel, clear or a saving OK.
     */
    public interface AnswerCallbak {
        void onAnswerSaved(List<DragIconData> answers, int curAnswerIndex);

        void onSelectionChanged(String id);
    }

    /**
     * Applies full width and height again when the dialog is created, on top of setLayout in the
     * constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributeParams = window.getAttributes();
        attributeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributeParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributeParams);
    }
}
