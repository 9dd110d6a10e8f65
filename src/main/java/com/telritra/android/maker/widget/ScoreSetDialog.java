/*
 * A dialog for entering seven integer scores and optionally recording a voice clip, reported
 * through ScoreSetListener. The constructor only stores the cancel-button visibility and the
 * fragment manager. showWithListener stores the listener, centres the window and shows it.
 * onCreate, which runs on that first show, inflates the layout, binds the views and wires the
 * buttons. A field holds the voice path, the nested voice dialog updates it, and confirm passes it
 * along with the scores.
 */
package com.telritra.android.maker.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.language.ChildSceneScoreActivity;

public class ScoreSetDialog extends Dialog {
    /**
     * Passed straight to View.setVisibility on btn_cancel, so it takes VISIBLE, INVISIBLE or GONE;
     * the default 0 is VISIBLE.
     */
    private int buttonVisibility = 0;

    private ScoreSetListener listener;
    View cancelButton, sureButton, extraCancelButton;

    private EditText scoreEdit1;
    private EditText scoreEdit2;
    private EditText scoreEdit3;

    private EditText scoreEdit4;
    private EditText scoreEdit5;

    private EditText scoreEdit6;
    private EditText scoreEdit7;

    private View addVoiceButton;
    private FragmentManager fragmentManager;

    /**
     * Path of the recorded clip. It is null until a recording is saved and again after a confirmed
     * delete, and confirm sends it with the scores.
     */
    String voicePath;
    /**
     * onCancel and onDismiss come from two different cancel buttons; onConfirm gets the seven
     * scores in field order.
     */
    public interface ScoreSetListener {
        void onConfirm(int i,int j,int k,int l,int m,int n,int o, String voicePath);
        void onCancel();
        void onDismiss();
    }
    public ScoreSetDialog(Context context, int visibility, FragmentManager fragmentManager) {
        super(context, R.style.MyDialogStyle);
        ChildSceneScoreActivity.SceneType sceneType = ChildSceneScoreActivity.SceneType.UNKNOWN;
        this.buttonVisibility = visibility;
        this.fragmentManager = fragmentManager;


    }


    /**
     * Applies only to btn_cancel; btn_cancel1 keeps the visibility the layout gives it. onCreate
     * must have bound the view before this is called.
     */
    private void setCancelVisibility(int visibility) {
        this.cancelButton.setVisibility(visibility);
    }



    /**
     * Shows the dialog with outside taps closing it.
     */
    public void showWithListener(ScoreSetListener listener){
        showWithListener(listener, true);
    }

    public void showWithListener(ScoreSetListener listener, boolean touchOutside){
        this.listener = listener;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Centres the window before show; onCreate then runs during show.
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        setCanceledOnTouchOutside(touchOutside);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drag_set_score_for_set);

        cancelButton = findViewById(R.id.btn_cancel);
        extraCancelButton = findViewById(R.id.btn_cancel1);
        sureButton = findViewById(R.id.btn_sure);
        addVoiceButton = findViewById(R.id.btn_add_voice);


        scoreEdit1 = findViewById(R.id.edit1_id);
        scoreEdit2 = findViewById(R.id.edit2_id);
        scoreEdit3 = findViewById(R.id.edit3_id);
        scoreEdit4 = findViewById(R.id.edit4_id);
        scoreEdit5 = findViewById(R.id.edit5_id);
        scoreEdit6 = findViewById(R.id.edit6_id);
        scoreEdit7 = findViewById(R.id.edit7_id);

        setCancelVisibility(buttonVisibility);

        // Empty fields count as "0", and every other value goes through Integer.valueOf, which
        // throws NumberFormatException on text that is not an integer. Example: fields 5, empty, 3
        // and the rest empty give onConfirm(5, 0, 3, 0, 0, 0, 0, voicePath). This handler does not
        // dismiss the dialog.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener) {

                    String score1 = TextUtils.isEmpty(scoreEdit1.getText().toString())?"0":scoreEdit1.getText().toString();
                    String score2 = TextUtils.isEmpty(scoreEdit2.getText().toString())?"0":scoreEdit2.getText().toString();
                    String score3 = TextUtils.isEmpty(scoreEdit3.getText().toString())?"0":scoreEdit3.getText().toString();

                    String score4 = TextUtils.isEmpty(scoreEdit4.getText().toString())?"0":scoreEdit4.getText().toString();
                    String score5 = TextUtils.isEmpty(scoreEdit5.getText().toString())?"0":scoreEdit5.getText().toString();

                    String score6 = TextUtils.isEmpty(scoreEdit6.getText().toString())?"0":scoreEdit6.getText().toString();
                    String score7 = TextUtils.isEmpty(scoreEdit7.getText().toString())?"0":scoreEdit7.getText().toString();

                    System.out.println("------nSure.setOnClickListene-----"+Integer.valueOf(score1)+ "--" +Integer.valueOf(score2)+ "--"
                            +Integer.valueOf(score3) + "--" +
                            Integer.valueOf(score4)+ "--"
                            +Integer.valueOf(score5) + "--"+
                            Integer.valueOf(score6)+ "--"
                            +Integer.valueOf(score7));

                    listener.onConfirm(Integer.valueOf(score1), Integer.valueOf(score2), Integer.valueOf(score3),
                            Integer.valueOf(score4), Integer.valueOf(score5),Integer.valueOf(score6),Integer.valueOf(score7), voicePath);
                }
            }
        });
        // Both cancel buttons dismiss first. This one then reports onDismiss, while btn_cancel1
        // reports onCancel.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScoreSetDialog.this.dismiss();
                if(null != listener) {
                    listener.onDismiss();
                }
            }
        });
        extraCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScoreSetDialog.this.dismiss();
                if(null != listener) {
                    listener.onCancel();
                }
            }
        });

        addVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recording dialog seeded with the current path, so an earlier recording
                // carries over into it.
                final CreateElementVoiceDialogWithImport voiceDialog = new CreateElementVoiceDialogWithImport(getContext(), false, null);
                voiceDialog.setVoicePath(voicePath);
                voiceDialog.showDialog(fragmentManager, new CreateElementVoiceDialogWithImport.VoiceDialogListener() {
                    @Override
                    public void onVoiceSaved(String filepath, FourCornersType type) {
                        // Only the saved path is kept here; the corner type is ignored.
                        voicePath = filepath;
                    }

                    @Override
                    public void onFourCornersChanged(FourCornersType type) {

                    }

                    @Override
                    public void onDeleteRequested(String filepath) {
                        // Deletion waits for confirmation. On yes, the voice dialog's path is
                        // cleared and refreshed, the file is deleted and the field is reset, so a
                        // later confirm sends null.
                        new AlertDialog.Builder(getContext(), 3)
                                .setMessage("是否要删除录音？")
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        voiceDialog.setVoicePath(null);
                                        voiceDialog.refresh();
                                        FileUtils.deleteFile(filepath);
                                        voicePath = null;
                                    }
                                })
                                .setNegativeButton("否", null)
                                .setCancelable(true)
                                .create()
                                .show();

                    }
                }, false);
            }
        });
    }
}
