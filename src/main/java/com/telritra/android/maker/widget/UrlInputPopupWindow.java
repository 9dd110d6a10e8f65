/*
 * Full-height popup for entering a web address and a display time, with two radio groups that set
 * a display mode and a close mode to 0 or 1. The constructor inflates the layout, wires the views
 * in initViews, then fills them from its arguments. The context must be an Activity, because both
 * the width lookup and show cast it. Cancel and confirm go to a UrlInputListener, and confirm is
 * sent only after both fields pass isInvalidUrl and isInvalidDuration.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.maker.R;
import com.telritra.android.util.ToastUtils;

public class UrlInputPopupWindow extends PopupWindow implements View.OnClickListener{

    private Context context;
    private EditText urlEdit;
    private EditText timeEdit;
    private RadioGroup displayGroup,closeGroup;
    private RadioButton displayOptionOne,displayOptionTwo;
    private UrlInputListener listener;
    private TextView pasteButton;

    /**
     * displayMode follows the display radio group and closeMode the close group, each 0 for the
     * first button and 1 for the second; closeMode starts at 0 and is not set from the constructor
     * arguments.
     */
    private int displayMode=0;
    private int closeMode=0;

    public UrlInputPopupWindow(@NonNull Context context,String url,int displayType,String indicatorTime) {
        super(context);
        this.context=context;
        View view= LayoutInflater.from(context).inflate(R.layout.inlay_url_dialog,null);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(((Activity)context).getWindowManager().getDefaultDisplay().getWidth());
        this.setContentView(view);
        this.setTouchable(true);
        // Focusable so the text fields can take keyboard input; with outside touches off, the
        // popup stays open until code dismisses it.
        this.setFocusable(true);
        this.setOutsideTouchable(false);//触摸窗口以外的地方时窗口不会自动销毁
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        initViews(view);
        urlEdit.setText(url);
        timeEdit.setText(indicatorTime);
        // Set before a button is checked: if checking it changes the group's selection, the group
        // listener rewrites displayMode to 0 or 1. displayType 0 checks the first button, and any
        // other value checks the second.
        displayMode=displayType;
        if(displayType==0){
            displayOptionOne.setChecked(true);
        }else{
            displayOptionTwo.setChecked(true);
        }
    }

    private void initViews(View view){
        urlEdit=view.findViewById(R.id.url_id);
        timeEdit=view.findViewById(R.id.time_id);
        displayGroup=view.findViewById(R.id.radio_group_id);
        closeGroup=view.findViewById(R.id.radio_group2_id);

        displayOptionOne=view.findViewById(R.id.b1);
        displayOptionTwo=view.findViewById(R.id.b2);

        RadioButton closeY=view.findViewById(R.id.close_y_id);
        RadioButton closeN=view.findViewById(R.id.close_n_id);

        pasteButton=view.findViewById(R.id.paste_id);

        view.findViewById(R.id.eliminate_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlEdit.setText("");
            }
        });

        urlEdit.setTextIsSelectable(true);//允许长按选择文本
        // Shows the paste button on every long press. The clipboard read is wrapped because
        // getText may return null, and returning false lets the field's own long-press text
        // selection go ahead.
        urlEdit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {//返回false 不消费长按事件
                pasteButton.setVisibility(View.VISIBLE);
                urlEdit.requestFocus();
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                try{
                    String pasteText=cmb.getText().toString();
                    if(pasteText!=null&&pasteText.length()>0){
                        pasteButton.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                }
                return false;
            }
        });

        pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the clipboard text into the URL field, moves the cursor to its end and
                // hides the button; an empty or null clipboard leaves both the field and the
                // button as they are.
                urlEdit.requestFocus();
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                CharSequence clipText=cmb.getText();
                String pasteText=clipText==null?null:clipText.toString();
                if(pasteText!=null&&pasteText.length()>0){
                    urlEdit.setText(pasteText);
                    urlEdit.setSelection(pasteText.length());
                    pasteButton.setVisibility(View.GONE);
                }
            }
        });

        displayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.b1){
                    displayMode=0;
                }else if(checkedId==R.id.b2){
                    displayMode=1;
                }
            }
        });

        closeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.close_y_id){
                    closeMode=0;
                }else if(checkedId==R.id.close_n_id){
                    closeMode=1;
                }
            }
        });
        view.findViewById(R.id.cancel_id).setOnClickListener(this);
        view.findViewById(R.id.confirm_id).setOnClickListener(this);
    }

    public void setListener(UrlInputListener listener) {
        this.listener = listener;
    }

    /**
     * Centers the popup over the activity's decor view.
     */
    public void show(){
        this.showAtLocation(((Activity)context).getWindow().getDecorView(),Gravity.CENTER,0,0);
    }


    @Override
    public void onClick(View v) {
       // Nothing happens before setListener is called, and neither branch dismisses the popup
       // here.
       if(listener!=null){
          int id= v.getId();
          if(id==R.id.cancel_id){
             listener.onCancel();
          }else if(id==R.id.confirm_id){
              // Checks run in this order: URL empty, URL prefix, time empty, time format. The
              // first failure shows its toast and returns.
              if(TextUtils.isEmpty(urlEdit.getText().toString())){
                  ToastUtils.show(context,"网站地址还没有填");
                  return;
              }

              if(isInvalidUrl(urlEdit.getText().toString())){
                  ToastUtils.show(context,"网站地址无效，请检查");
                  return;
              }

              if(TextUtils.isEmpty(timeEdit.getText().toString())){
                   ToastUtils.show(context,"显示时间还没有填");
                  return;
               }

              if(isInvalidDuration(timeEdit.getText().toString())){
                    ToastUtils.show(context,"显示时间无效，请检查");
                    return;
              }

              listener.onConfirm(urlEdit.getText().toString(),displayMode,timeEdit.getText().toString(),closeMode);
          }
       }
    }

    private boolean isInvalidUrl(String url){
       if(url!=null&&url.length()>0){
           if(!url.startsWith("http")){
               return true;
           }
       }else{
           return true;
       }
       return  false;
    }

    /**
     * Rejects only a multi-character value with a leading zero: "05" fails, while "0" and "15"
     * pass. Null or empty returns false, though onClick has already rejected empty text.
     */
    private boolean isInvalidDuration(String duration){
        if(duration!=null&&duration.length()>0){
            if(duration.startsWith("0")&&duration.length()>1){
                return true;
            }
        }
        return  false;
    }

    public interface UrlInputListener{
        void onCancel();
        void onConfirm(String url,int displayType,String indicatorTime,int closeMode);
    }
}
