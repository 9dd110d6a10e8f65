/*
 * Shows a full-screen popup where the user edits a grid of payment options held in a
 * caller-supplied list of Icon items. The first four rows are fixed price tiers whose amount and
 * count are written into the items when bound; further rows are custom, each with a picked image,
 * a typed amount and an optional recording. The caller supplies the list, fragment manager and
 * activity through setData, registers a PayItemListener, then calls showAtCenter, and the add,
 * save and clean buttons are dispatched through onClick. Image picking starts here, but its result
 * only reaches the list when the caller passes it to handlePickedPath, which writes into the row
 * last tapped. Binding, the amount watchers, the voice dialog and the toggles all edit the list in
 * place, and that same list object is handed back on save.
 */
package com.telritra.android.maker.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;

import java.util.List;

/**
 * 金额支付选择窗口
 */
public class AmountPayPopupWindow extends PopupWindow implements
        View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Must be an Activity: the constructor and showAtCenter cast it to size the window and to find
     * the decor view to anchor on.
     */
    private Context context;
    /**
     * Created on the first picture-type choice and reused for later picks.
     */
    private PicturePickUtils picturePicker;
    /**
     * Set only by setData; the pickers are launched with this value, which stays null until
     * setData runs.
     */
    private Activity activity;
    // 记录点击的位置
    private int selectedIndex = 0;

    /**
     * Receives the list on save and the cancel signal from the clean button; onClick calls it
     * directly, so it must be set before the buttons are used.
     */
    private PayItemListener listener;

    private RecyclerView recyclerView;
    /**
     * Reads icons directly; each change to the list is followed by notifyDataSetChanged, so the
     * positions captured at bind time stay current.
     */
    private IconAdapter  adapter;
    /**
     * Shared with the caller and edited in place; indexes 0–3 are the fixed tiers and 4 and up are
     * custom rows, capped at 12 entries by the add button.
     */
    private List<Icon> icons;
    /**
     * Passed to the voice dialog when a row's recording button is tapped.
     */
    private FragmentManager fragmentManager;

    private TextView saveButton;

    public AmountPayPopupWindow(@NonNull Context context) {
        super(context);
        this.context = context;
        // 设定Popup的View
        View view = LayoutInflater.from(context).inflate( R.layout.dialog_payment_layout, null);
        Activity activity = (Activity)this.context;
        // Sizes the window to the whole default display, so the popup covers the screen.
        setHeight(activity.getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(view);
        setFocusable(true);

        // Transparent background (colour 0), so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 加点击事件
        initViews(view);
    }

    /**
     * 初始化点击事件
     */
    private void initViews(View view) {
        // Add, save and clean all route to onClick, which tells them apart by view id.
        saveButton = view.findViewById(R.id.btn_save);
        //增加图标事件
        View addButton = view.findViewById(R.id.btn_add);
        addButton.setOnClickListener(this);
        //保存事件
        saveButton.setOnClickListener(this);
        //清空按钮
        View cleanButton = view.findViewById(R.id.btn_clean);
        cleanButton.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Four columns, so the four fixed tiers fill the first row and custom rows wrap below it.
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        adapter  = new IconAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 选择图片类型
     */
    private void showPictureTypeDialog() {
        // Lets the user choose between gallery and file picker; the choice starts the matching
        // picker on the activity given to setData.
        DialogSelectPictureType dialog = new DialogSelectPictureType(context);
        dialog.showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType pictureSelectType) {
                // Built lazily with the session's temporary cache directories.
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager
                            .getInstance().getTempCacheDirs());
                }
                System.out.println("-------------pictureSelectType-----------" + new Gson().toJson(pictureSelectType));
                // Different request codes, 1231 for the gallery and 1232 for the file picker,
                // distinguish the two pickers in the activity's result callback; the chosen path
                // must then be given to handlePickedPath.
                if (pictureSelectType == PictureSelectType.GALLERY)
                    picturePicker.openImageGalleryForResult(activity,
                            1231);
                else
                    picturePicker.openFilePickerForImagesWithCode(activity,
                            1232);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * 录音对话框
     */
    private void showVoiceDialog(Voice voce, Context context, FragmentManager fm, final int position) {
        CreateElementVoiceDialogWithImport dialog = new CreateElementVoiceDialogWithImport(context,
                false, null);
        // Pre-fills the dialog with the row's current recording, or none when the row has no
        // Voice.
        dialog.setVoicePath(voce != null ? voce.getSrcPath() : null);
        dialog.showDialog(fm, new CreateElementVoiceDialogWithImport.VoiceDialogListener() {
                    @Override
                    public void onVoiceSaved(String voicePath, FourCornersType fourCornersType) {
                        System.out.println(voicePath + "-----------onClickCreate----------" + new Gson().toJson(fourCornersType));
                        // A new Voice replaces any previous one on that row; only the path is
                        // kept, and the corner type is only logged.
                        Voice voce = new Voice();
                        voce.setSrcPath(voicePath);
                        icons.get(position).setVoice(voce);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFourCornersChanged(FourCornersType fourCornersType) {
                    }

                    @Override
                    public void onDeleteRequested(final String voicePath) {
                        // Asks for confirmation first; on yes the row loses its Voice and the file
                        // is deleted, which is skipped when the path is empty or null.
                        new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？")
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        icons.get(position).setVoice(null);
                                        adapter.notifyDataSetChanged();
                                        if (!TextUtils.isEmpty(voicePath)) {
                                            FileUtils.deleteFile(voicePath);
                                        }
                                    }

                                }).setNegativeButton("否", null).setCancelable(true)
                                .create().show();

                    }
                }, false);

    }
    /**
     * 设置数据
     */
    public void setData(List<Icon> icons,FragmentManager childFragmentManager,Activity activity, AudioPlayer audioPlayer) {
        // Keeps a reference to the caller's list rather than a copy, so edits made here are
        // visible to the caller even before onItemsSaved. getItemCount reads this list, so it must
        // be set before the grid is laid out.
        this.icons = icons;
        this.fragmentManager = childFragmentManager;
        this.activity = activity;
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置图片的文件路径
     */
    public void handlePickedPath(Message message) {
        // Only a String payload is used; anything else, including null, leaves the list unchanged.
        // The path goes to selectedIndex, the custom row whose image was last tapped, or row 0 if
        // none has been tapped yet.
        Object o = message.obj;
        if (o != null && o instanceof String){
            String path= (String) o;
            icons.get(selectedIndex).setSrcPath(path);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 声明一个回调接口
     */
    public interface PayItemListener {
        /**
         * Receives the same list object that setData supplied, with all in-place edits.
         */
        void onItemsSaved(List <Icon> tagModels);
        void onCancel();
    }

    public void setListener(PayItemListener listener) {
        this.listener = listener;
    }
    /**
     * 全屏展示
     */
    public void showAtCenter() {
        // Anchors on the activity's decor view, centred and raised by 50 pixels.
        showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, -50);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Save rules differ depending on whether any custom rows exist beyond the four tiers.
        if (id == R.id.btn_save) {
                //保存
                if (icons!=null  && icons.size()>4){
                    // With custom rows present, only the last row is checked: it needs a non-empty
                    // amount and a path longer than one character. For example, five items whose
                    // last has amount "20" and path "/a.png" save, while amount "" shows the
                    // toast. Selection flags are not consulted in this branch.
                    if (icons.get(icons.size()-1).getIconSceneGroupId()!=null && icons.get(icons.size()-1).getIconSceneGroupId().length()>0
                            && icons.get(icons.size()-1).getSrcPath()!=null && icons.get(icons.size()-1).getSrcPath().length()>1 ){
                        //添加信息
                        listener.onItemsSaved(icons);
                    }else {
                        Toast.makeText(context,"请先设置需要支付的选项",Toast.LENGTH_LONG).show();
                    }
                }else {
                    // With only the fixed tiers, at least one row must have dragFlopAnswer set;
                    // for example, toggling tiers 0 and 2 gives s = 2, and the list is saved.
                    int s = 0;
                    for (int i=0;i<icons.size();i++){
                        if (icons.get(i).getDragFlopAnswer()){
                            s++;
                        }
                    }
                    if (s>0){
                        listener.onItemsSaved(icons);
                    }else {
                        Toast.makeText(context,"请先设置需要支付的选项",Toast.LENGTH_LONG).show();
                    }


                }
        } else if (id == R.id.btn_clean) {
                // Only reports cancel; it does not dismiss the window or change the list here.
                listener.onCancel();
        } else if (id == R.id.btn_add) {
                // At 12 items the add is refused, so the grid holds at most the four tiers plus
                // eight custom rows.
                if (icons!=null && icons.size()>= 12){
                    Toast.makeText(context,"最多添加十二个支付金额",Toast.LENGTH_LONG).show();
                    return;
                }
                // Once a custom row exists, a new one is added only after the last is complete,
                // using the same amount and path test as save; the first custom row is added
                // without this check.
                if (icons.size()>4){
                    if (!(icons.get(icons.size()-1).getIconSceneGroupId()!=null && icons.get(icons.size()-1).getIconSceneGroupId().length()>0
                            && icons.get(icons.size()-1).getSrcPath()!=null && icons.get(icons.size()-1).getSrcPath().length()>1)){
                        Toast.makeText(context,"请先完善上一个支付信息",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // New rows start with an empty path, so binding shows the add placeholder
                    // image.
                    Icon iconModel = new Icon();
                    iconModel.setSrcPath("");
                    icons.add(iconModel);
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                    // Scrolls to the new row; binding the last position then focuses its amount
                    // field.
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }else {
                    // With exactly the four tiers present, the first custom row is appended the
                    // same way, with no completeness check.
                    Icon iconModel = new Icon();
                    iconModel.setSrcPath("");
                    icons.add(iconModel);
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
        }
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Binds every row of the shared list; rows switch layout sections by position, and taps on a
     * row write back into the list item at that position.
     */
    class IconAdapter extends RecyclerView.Adapter<IconViewHolder>{

        Context context;
        public IconAdapter(Context context) {
            this.context=context;
        }
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull final IconViewHolder holder, final int position) {
            // Clears focus left over from the holder's previous item. The tags record the current
            // position, so the watcher and the image tap can check which row the recycled views
            // now belong to.
            holder.editText.clearFocus();
            holder.editText.setTag(""+position);
            holder.pictureImage.setTag(""+position);
            // Positions 0–3 are fixed tiers. Each gets its own image, a price label and an amount
            // string written into the item ("0", "1", "5", "9.9"), with numberOfItems 1 to 4,
            // overwriting whatever the item held. These writes happen on every bind, so they are
            // what save sends for the tiers.
            if (position==0){
                Glide.with(context).load(R.drawable.pay_b_im1).into(holder.pictureImage);
                holder.addLayout.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.detailLayout.setVisibility(View.VISIBLE);
                if (icons.get(position).getDragFlopAnswer()){
                    holder.selectedImage.setImageResource(R.drawable.pay_sle_y_im);
                }else {
                    holder.selectedImage.setImageResource(R.drawable.pay_sle_n_im);
                }
                holder.priceText.setText("￥ 0");
                icons.get(position).setIconSceneGroupId("0");
                icons.get(position).setNumberOfItems(1);
            }else if (position==1){
                Glide.with(context).load(R.drawable.pay_b_im2).into(holder.pictureImage);
                holder.addLayout.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.detailLayout.setVisibility(View.VISIBLE);
                if (icons.get(position).getDragFlopAnswer()){
                    holder.selectedImage.setImageResource(R.drawable.pay_sle_y_im);
                }else {
                    holder.selectedImage.setImageResource(R.drawable.pay_sle_n_im);
                }
                icons.get(position).setIconSceneGroupId("1");
                holder.priceText.setText("￥ 1");
                icons.get(position).setNumberOfItems(2);

            }else if (position==2){
                Glide.with(context).load(R.drawable.pay_b_im3).into(holder.pictureImage);
                holder.addLayout.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.detailLayout.setVisibility(View.VISIBLE);
                if (icons.get(position).getDragFlopAnswer()){
                    holder.selectedImage.setImageResource(R.drawable.pay_sle_y_im);
                }else {
                    holder.selectedImage.setImageResource(R.drawable.pay_sle_n_im);
                }
                holder.priceText.setText("￥ 5");
                icons.get(position).setIconSceneGroupId("5");
                icons.get(position).setNumberOfItems(3);

            }else if (position==3){
                Glide.with(context).load(R.drawable.pay_b_im4).into(holder.pictureImage);
                holder.addLayout.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.detailLayout.setVisibility(View.VISIBLE);
                if (icons.get(position).getDragFlopAnswer()){
                    holder.selectedImage.setImageResource(R.drawable.pay_sle_y_im);
                }else {
                    holder.selectedImage.setImageResource(R.drawable.pay_sle_n_im);
                }
                holder.priceText.setText("￥ 9.9");
                icons.get(position).setIconSceneGroupId("9.9");
                icons.get(position).setNumberOfItems(4);

            }else {
                // Custom rows show the picked image when the path is non-empty, else the add
                // placeholder.
                if (icons.get(position).getSrcPath()!=null && icons.get(position).getSrcPath().length()>0){
                    Glide.with(context).load(icons.get(position).getSrcPath()).into(holder.pictureImage);
                }else {
                    Glide.with(context).load(R.drawable.add_pay_im).into(holder.pictureImage);
                }

                holder.addLayout.setVisibility(View.VISIBLE);
                holder.priceLayout.setVisibility(View.GONE);
                holder.detailLayout.setVisibility(View.GONE);
                // Records which row the picked image belongs to before opening the picker; the tag
                // check limits this to custom positions.
                holder.pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = position;
                        if (Integer.valueOf(v.getTag().toString())>=4){
                            showPictureTypeDialog();
                        }
                    }
                });
                //输入图片对应的金额
                if (holder.amountWatcher != null) {
                    // The old watcher is detached before setText; otherwise, filling the field
                    // with this row's amount would fire the previous watcher.
                    holder.editText.removeTextChangedListener(holder.amountWatcher);
                }
                // Any exception from setText is swallowed, leaving the field's previous content.
                try{
                    holder.editText.setText(icons.get(position).getIconSceneGroupId());
                }catch (Exception e){
                }
                holder.amountWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The holder keeps one watcher, replaced on each custom-slot bind. It
                        // writes only while its captured position equals the holder's current
                        // tag (set on each bind), so edits never land on a previously bound item.
                        if (Integer.valueOf(holder.editText.getTag().toString())==position){
                            icons.get(position).setIconSceneGroupId(s.toString());
                        }
                    }
                };
                // Attached only after the field holds this row's amount, so the setText above is
                // not echoed back into the item.
                holder.editText.addTextChangedListener(holder.amountWatcher);
            }

            //设置录音
            holder.voiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both recording buttons open the same dialog for this row's Voice, passing
                    // the bind-time position to the save and delete callbacks.
                    Voice voce = icons.get(position).getVoice();
                    showVoiceDialog(voce, context,fragmentManager,position);
                    Toast.makeText(context,"录音",Toast.LENGTH_LONG).show();
                }
            });
            //设置录音
            holder.voice1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Voice voce = icons.get(position).getVoice();
                    showVoiceDialog(voce, context,fragmentManager,position);
                    Toast.makeText(context,"录音",Toast.LENGTH_LONG).show();
                }
            });
            // Flips the row's dragFlopAnswer flag and icon, then rebinds all rows; this flag
            // decides the save check only when no custom rows exist.
            holder.selectedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView imageView = (ImageView) v;
                    if (icons.get(position).getDragFlopAnswer()){
                        imageView.setImageResource(R.drawable.pay_sle_n_im);
                        icons.get(position).setDragFlopAnswer(false);
                        adapter.notifyDataSetChanged();
                    }else {
                        imageView.setImageResource(R.drawable.pay_sle_y_im);
                        icons.get(position).setDragFlopAnswer(true);
                        adapter.notifyDataSetChanged();
                    }

                    Toast.makeText(context,"选择状态",Toast.LENGTH_LONG).show();
                }
            });
            // Only the last row takes focus and puts the cursor after its text, which is how a
            // freshly added row becomes ready for typing.
            if (position == icons.size()-1){
                holder.editText.setFocusable(true);
                holder.editText.setFocusableInTouchMode(true);
                holder.editText.requestFocus();
                holder.editText.setSelection(holder.editText.getText().length());
            }
        }

        @NonNull
        @Override
        public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All rows share one layout; onBindViewHolder shows or hides its sections by position.
            return new IconViewHolder(LayoutInflater.from(context).inflate(R.layout.amount_pay_po_layout,parent,false));
        }



        @Override
        public int getItemCount() {
            // Follows the shared list directly, so appended rows appear after
            // notifyDataSetChanged.
            return icons.size();
        }
    }

    /**
     * Caches the row's views once per inflated layout, so rebinding only updates content and
     * listeners.
     */
    class IconViewHolder extends RecyclerView.ViewHolder{
        private ImageView pictureImage;
        private EditText editText;
        private ImageView voiceButton;
        private ImageView voice1Button;
        private ImageView selectedImage;
        private TextView priceText;
        private LinearLayout priceLayout;
        private LinearLayout detailLayout;
        private LinearLayout addLayout;
        /**
         * Kept on the holder so the next bind can remove it before attaching a new one; null until
         * the holder is first bound at a custom position.
         */
        private TextWatcher amountWatcher;
        public IconViewHolder(View itemView)
        {
            super(itemView);
            //初始化
            voiceButton=itemView.findViewById(R.id.voice_id);
            voice1Button=itemView.findViewById(R.id.voice1_id);
            selectedImage=itemView.findViewById(R.id.selected_id);
            pictureImage = itemView.findViewById(R.id.im_b_id);
            priceText = itemView.findViewById(R.id.text_id);
            detailLayout = itemView.findViewById(R.id.lin3_id);
            addLayout = itemView.findViewById(R.id.lin2_id);
            priceLayout = itemView.findViewById(R.id.lin1_id);
            editText = itemView.findViewById(R.id.edit_icon_id);
        }
    }
}
