/*
 * A dialog for scoring an answer, either by tapping one of three stars or by typing a number, with
 * a star-colour picker instead of the stars when displayMode is 1. The constructors store settings
 * and the current user. onCreate binds every view, turns the 1-based colourIndex into a 0-based
 * position, and chooses which upload and voice controls show from editMode, hideGradeIcon, the
 * user type and sceneType. showCentered sets the callback and shows the window, so the views exist
 * only after it runs. The confirm button sends the typed score, the 1-based colour code and
 * voicePath to the callback, while the listeners share colourIndex, colourListOpen and voicePath.
 */
package com.telritra.android.maker.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.StarsColourTextSelectAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.ui.activity.language.ChildSceneScoreActivity;

import java.util.List;

/**
 * 答题评分弹窗
 */
public class SetScoreDialog extends Dialog {
    /**
     * Created in onCreate with the already 0-based colourIndex as its starting selection; its
     * onItemSelected override is where a colour picked from the list is written back into
     * colourIndex.
     */
    private StarsColourTextSelectAdapter colourAdapter;//切换颜色选择适配器

    LinearLayout colourValueLayout;//可选择的颜色列表视图
    RelativeLayout colourSelectRow;//选择颜色的那一行
    RecyclerView starValueList;//展示的可选择的星星颜色列表
    /**
     * Together with colourNameText, shows the colour currently chosen; both are set in onCreate
     * from the incoming code and again in onItemSelected, using the same seven icon and name
     * pairs.
     */
    private ImageView colourIcon;//颜色选择区域的颜色小图标
    private TextView colourNameText;
    /**
     * Arrow on the colour row: set to ic_dropdown when the list opens and to ic_dropup when it
     * closes.
     */
    private ImageView dropdownArrow;
    /**
     * Root view whose touch listener, set only in colour mode, collapses an open colour list when
     * the user touches the dialog.
     */
    RelativeLayout parentLayout;

    LinearLayout permissionLayout;//评分权限可控
    ImageView star1Image;//一星图标
    ImageView star2Image;//二星图标
    ImageView star3Image;//三星图标
    View cancelButton;//取消按钮
    View sureButton;//确认按钮
    private EditText scoreInput;//输入分数框
    /**
     * A 0-based colour position, 0 to 6, from onCreate on. It is 1-based in the
     * constructor input and in the callbacks.
     */
    private int colourIndex;//颜色索引
    /**
     * Set only by the three star clicks, to 1, 2 or 3, and passed to updateStarIcons; the confirm
     * button reads scoreInput instead, so a typed score never changes this value or the star
     * icons.
     */
    int starCount = 0;// 默认下评分为零分
    /**
     * Shared by the colour-row click, the parent touch listener and the adapter's selection
     * callback; each of them changes it together with the visibility of colourValueLayout so the
     * two stay in step.
     */
    private boolean colourListOpen = false;//可选择颜色列表是否展开

    /**
     * Passed to CreateElementVoiceDialogWithImport.showDialog by both voice entry points.
     */
    private FragmentManager Fm;//用于显示录音弹窗
    private LinearLayout uploadEditLayout;//答题评分（图片，视频，语音）编辑框
    private View uploadImageView;//答题评分图片
    private View uploadVideoView;//答题评分视频
    private View uploadVoiceView;//答题评分语音
    /**
     * Set by showCentered; while it is null the confirm button validates the input and then
     * reports nothing.
     */
    private ScoreCallback callback;
    /**
     * Handed unchanged to onScoreConfirmedWithLabels, so it only matters when editMode is true; it
     * stays null if the setter is never called.
     */
    private List<String> extraLabels;
    View addVoiceButton;
    /**
     * Path of the recorded voice; written by onVoiceSaved and cleared after a confirmed delete
     * from either voice entry point, then sent with each confirmed score. Null until a recording
     * is saved.
     */
    String voicePath;
    private int displayMode;//1:显示星星颜色选择，其他:显示三颗星
    /**
     * In edit mode, together with currentUser.type, decides whether the voice upload view shows;
     * when it is null the voice view is hidden.
     */
    private HideGradeIconType hideGradeIcon = null;
    /**
     * Captured once by the full constructor from SessionManager; its type field is read in
     * onCreate only when editMode is on and hideGradeIcon is set.
     */
    private User currentUser;

    /**
     * Starts as UNKNOWN; DRAW hides the video view in edit mode when hideGradeIcon is null, and
     * TYPING hides the add-voice button outside edit mode.
     */
    private ChildSceneScoreActivity.SceneType sceneType = ChildSceneScoreActivity.SceneType.UNKNOWN;
    private String extraInfo;

    /**
     * Chooses which callback method the confirm button calls and whether onCreate shows the upload
     * row or the add-voice button.
     */
    private boolean editMode;

    /**
     * This form leaves colourIndex and displayMode at 0, so onCreate uses colour position 0 and
     * the three-star view, and editMode stays false.
     */
    public SetScoreDialog(@NonNull Context context, ScoreType scoreType, FragmentManager fm) {
        super(context, R.style.MyDialogStyle);
        Fm = fm;
    }

    /**
     * Same as the three-argument form, with editMode taken from enableEdit.
     */
    public SetScoreDialog(@NonNull Context context, ScoreType scoreType, boolean enableEdit, FragmentManager fm){
        this(context, scoreType, fm);
        editMode = enableEdit;
    }

    /**
     * colourIndex is expected 1-based here, 1 to 7; any other value makes onCreate fall back to
     * position 0. The current user is read now, at construction, rather than when the dialog
     * opens.
     */
    public SetScoreDialog(@NonNull Context context, int colourIndex, int displayMode, boolean enableEdit, ChildSceneScoreActivity.SceneType sceneType, HideGradeIconType hideGradeIcon, FragmentManager fm){
        this(context, null, enableEdit, fm);
        this.colourIndex = colourIndex;
        this.displayMode = displayMode;
        this.sceneType = sceneType;
        this.editMode = enableEdit;
        this.hideGradeIcon = hideGradeIcon;
        this.currentUser = SessionManager.getInstance().getTempUserCache().getUser();
    }

    public void setExtraLabels(List<String> extraLabels) {
        this.extraLabels = extraLabels;
    }

    public void setExtraInfo(String extraInfo){
        this.extraInfo = extraInfo;
    }

    public interface ScoreCallback{
        void onScoreConfirmedWithLabels(int score, int colorIndex, List<String> labels, String extraInfo, String voicePath);
        void onScoreConfirmed(int score, int colorIndex, String voicePath);
        void onImageClick();
        void onVideoClick();
    }

    /**
     * Shows the upload row with only the voice view, whose visibility is the given View constant
     * such as View.VISIBLE or View.GONE. The views are bound in onCreate, so this has to run after
     * the dialog has been shown once.
     */
    public void showUploadEditWithVoice(int voiceVisibleStatus) {
        uploadEditLayout.setVisibility(View.VISIBLE);
        addVoiceButton.setVisibility(View.GONE);
        uploadImageView.setVisibility(View.GONE);
        uploadVideoView.setVisibility(View.GONE);
        uploadVoiceView.setVisibility(voiceVisibleStatus);
    }

    /**
     * Shows the dialog centred and closable by touching outside it.
     */
    public void showWithCallback(ScoreCallback scoreCallback) {
        showCentered(scoreCallback, true);
    }

    /**
     * Stores the callback before show(), so the confirm listener created in onCreate can reach it.
     * The window attributes are replaced by fresh LayoutParams with only the gravity set to
     * centre, and cancelable governs only cancelling by an outside touch, not the back key.
     */
    public void showCentered(ScoreCallback scoreCallback, boolean cancelable) {
        this.callback = scoreCallback;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(cancelable);
        show();
    }

    //动态更新星级图标以及颜色等
    private void updateStarIcons(int i) {
        // In colour mode the three stars are hidden and only the colour row and permission area
        // show; the row-click and root-touch listeners are registered here, so they exist only in
        // this mode. The argument i is unused in this branch.
        if (displayMode == 1) {
            permissionLayout.setVisibility(View.VISIBLE);
            colourSelectRow.setVisibility(View.VISIBLE);
            colourValueLayout.setVisibility(View.GONE);
            starValueList.setVisibility(View.GONE);

            star1Image.setVisibility(View.GONE);
            star2Image.setVisibility(View.GONE);
            star3Image.setVisibility(View.GONE);

            // Toggles the colour list: when closed it shows the list, marks the current
            // colourIndex in the adapter and sets the arrow to ic_dropdown; when open it hides the
            // list and sets ic_dropup. The flag flips only after the views have changed.
            colourSelectRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //当前是关闭状态
                    if(colourListOpen == false) {
                        colourValueLayout.setVisibility(View.VISIBLE);
                        starValueList.setVisibility(View.VISIBLE);
                        colourAdapter.setSelectedPosition(colourIndex);
                        dropdownArrow.setBackgroundResource(R.mipmap.ic_dropdown);
                    }else {
                        colourValueLayout.setVisibility(View.GONE);
                        starValueList.setVisibility(View.GONE);
                        dropdownArrow.setBackgroundResource(R.mipmap.ic_dropup);
                    }

                    colourListOpen = !colourListOpen;

                }
            });

            // Collapses an open list on any touch of the root view; it hides colourValueLayout
            // only, leaving starValueList as it was.
            parentLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(colourListOpen) {
                        colourListOpen = false;
                        colourValueLayout.setVisibility(View.GONE);//星星颜色区域视图隐藏
                        dropdownArrow.setBackgroundResource(R.mipmap.ic_dropup);//折叠的箭头朝上
                    }
                    // Returning false leaves the touch unconsumed, so the view's normal touch
                    // handling still runs.
                    return false;
                }
            });

        }else {
            // Three-star mode: every colour control is hidden and the three stars are shown.
            permissionLayout.setVisibility(View.GONE);
            colourValueLayout.setVisibility(View.GONE);
            colourSelectRow.setVisibility(View.GONE);
            starValueList.setVisibility(View.GONE);
            star1Image.setVisibility(View.VISIBLE);
            star2Image.setVisibility(View.VISIBLE);
            star3Image.setVisibility(View.VISIBLE);
            star1Image.setBackgroundResource(R.drawable.icon_star_gray);
            star2Image.setBackgroundResource(R.drawable.icon_star_gray);
            star3Image.setBackgroundResource(R.drawable.icon_star_gray);

            // Every star is reset to grey first, then the first i stars take the colour of the
            // current position; e.g. colourIndex 1 with i 2 paints stars one and two yellow and
            // leaves star three grey. An i of 0 lights none, and any i of 4 or more lights all
            // three.
            switch (colourIndex) {
                case 0:
                    if (1 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_blue);
                    } else if (2 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_blue);
                        star2Image.setBackgroundResource(R.drawable.icon_star_blue);
                    } else if (3 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_blue);
                        star2Image.setBackgroundResource(R.drawable.icon_star_blue);
                        star3Image.setBackgroundResource(R.drawable.icon_star_blue);
                    } else if(i >= 4){
                        star1Image.setBackgroundResource(R.drawable.icon_star_blue);
                        star2Image.setBackgroundResource(R.drawable.icon_star_blue);
                        star3Image.setBackgroundResource(R.drawable.icon_star_blue);
                    }
                    break;
                case 1:
                    if (1 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_yellow);
                    } else if (2 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_yellow);
                        star2Image.setBackgroundResource(R.drawable.icon_star_yellow);
                    } else if (3 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_yellow);
                        star2Image.setBackgroundResource(R.drawable.icon_star_yellow);
                        star3Image.setBackgroundResource(R.drawable.icon_star_yellow);
                    }else if (i >= 4){
                        star1Image.setBackgroundResource(R.drawable.icon_star_yellow);
                        star2Image.setBackgroundResource(R.drawable.icon_star_yellow);
                        star3Image.setBackgroundResource(R.drawable.icon_star_yellow);
                    }
                    break;
                case 2:
                    if (1 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_red);
                    } else if (2 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_red);
                        star2Image.setBackgroundResource(R.drawable.icon_star_red);
                    } else if (3 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_red);
                        star2Image.setBackgroundResource(R.drawable.icon_star_red);
                        star3Image.setBackgroundResource(R.drawable.icon_star_red);
                    }else if (i >= 4){
                        star1Image.setBackgroundResource(R.drawable.icon_star_red);
                        star2Image.setBackgroundResource(R.drawable.icon_star_red);
                        star3Image.setBackgroundResource(R.drawable.icon_star_red);
                    }
                    break;
                case 3:
                    if (1 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_purple);
                    } else if (2 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_purple);
                        star2Image.setBackgroundResource(R.drawable.icon_star_purple);
                    } else if (3 == i) {
                        star1Image.setBackgroundResource(R.drawable.icon_star_purple);
                        star2Image.setBackgroundResource(R.drawable.icon_star_purple);
                        star3Image.setBackgroundResource(R.drawable.icon_star_purple);
                    }else if (i >= 4){
                        star1Image.setBackgroundResource(R.drawable.icon_star_purple);
                        star2Image.setBackgroundResource(R.drawable.icon_star_purple);
                        star3Image.setBackgroundResource(R.drawable.icon_star_purple);
                    }
                    break;
                // Positions 4 to 6 use the same drawables as the colour icon that onCreate and
                // onItemSelected show for them.
                case 4:
                    if (1 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                    } else if (2 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                    } else if (3 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        star3Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                    }else if (i >= 4){
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        star3Image.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                    }
                    break;
                case 5:
                    if (1 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                    } else if (2 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                    } else if (3 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        star3Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                    }else if (i >= 4){
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        star3Image.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                    }
                    break;
                case 6:
                    if (1 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                    } else if (2 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                    } else if (3 == i) {
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        star3Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                    }else if (i >= 4){
                        star1Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        star2Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        star3Image.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view is looked up here, so none of the view fields can be used before the first
        // show().
        setContentView(R.layout.dialog_set_score_for_t5);
        cancelButton = findViewById(R.id.btn_cancel);
        sureButton = findViewById(R.id.btn_sure);
        star1Image = findViewById(R.id.iv_star1);
        star2Image = findViewById(R.id.iv_star2);
        star3Image = findViewById(R.id.iv_star3);
        addVoiceButton = findViewById(R.id.btn_add_voice);
        uploadEditLayout = findViewById(R.id.ll_upload_edit);
        uploadImageView = findViewById(R.id.view_upload_edit_image);
        uploadVideoView = findViewById(R.id.view_upload_edit_video);
        uploadVoiceView = findViewById(R.id.view_upload_edit_voice);

        permissionLayout = findViewById(R.id.jurisdiction_lin_id);
        colourSelectRow = findViewById(R.id.btn_stars_colour_rl_id);
        colourValueLayout = findViewById(R.id.stars_colour_value_layout);
        starValueList = findViewById(R.id.list_stars_colour_values);
        dropdownArrow = findViewById(R.id.im_id);
        colourIcon = findViewById(R.id.text_vi_id);
        colourNameText = findViewById(R.id.text_name_id);
        FrameLayout mrInClude = findViewById(R.id.stars_colour_frame);
        parentLayout = findViewById(R.id.parentView);
        scoreInput = findViewById(R.id.edit_id);

        // Maps the 1-based code from the constructor to a 0-based position and shows the matching
        // icon and name; e.g. code 3 becomes position 2 with the red icon. Codes outside 1 to 7,
        // including the default 0, fall back to position 0 with the blue icon.
        if(colourIndex ==1 ) {
            colourIndex = 0;
            colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
            colourNameText.setText("做事星星");
        }else if(colourIndex ==2 ) {
            colourIndex = 1;
            colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_yellow);
            colourNameText.setText("零花钱星星");
        }else if(colourIndex ==3 ) {
            colourIndex = 2;
            colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_red);
            colourNameText.setText("红包星星");
        }else if(colourIndex ==4 ) {
            colourIndex = 3;
            colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_violet);
            colourNameText.setText("学习星星");
        }else if(colourIndex ==5 ) {
            colourIndex = 4;
            colourIcon.setImageResource(R.drawable.dialog_questions_colour_im2);
            colourNameText.setText("消费星星");
        }else if(colourIndex ==6 ) {
            colourIndex = 5;
            colourIcon.setImageResource(R.drawable.dialog_questions_colour_im6);
            colourNameText.setText("素养星星");
        }else if(colourIndex ==7 ) {
            colourIndex = 6;
            colourIcon.setImageResource(R.drawable.dialog_questions_colour_im3);
            colourNameText.setText("善举星星");


        }else{
            colourIndex = 0;
            colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
            colourNameText.setText("做事星星");
        }


        // On a pick, colourIndex becomes the 0-based position, the list is marked closed and
        // collapsed, the arrow returns to ic_dropup, and the icon and name follow the same table
        // as the mapping above, shifted by one.
        colourAdapter = new StarsColourTextSelectAdapter(getContext(), null, colourIndex){
            @Override
            public void onItemSelected(int type, int position) {
                colourIndex = position;
                colourListOpen = false;
                colourSelectRow.setVisibility(View.VISIBLE);
                colourValueLayout.setVisibility(View.GONE);

                dropdownArrow.setBackgroundResource(R.mipmap.ic_dropup);

                // A position outside 0 to 6 still sets colourIndex but leaves the icon and name
                // unchanged.
                if(position == 0 ) {
                    colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
                    colourNameText.setText("做事星星");
                }else if(position ==1 ) {
                    colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_yellow);
                    colourNameText.setText("零花钱星星");
                }else if(position ==2 ) {
                    colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_red);
                    colourNameText.setText("红包星星");
                }else if(position ==3 ) {
                    colourIcon.setImageResource(R.drawable.icon_scene_list_statistics_violet);
                    colourNameText.setText("学习星星");
                }else if(position ==4 ) {
                    colourIcon.setImageResource(R.drawable.dialog_questions_colour_im2);
                    colourNameText.setText("消费星星");
                }else if(position ==5 ) {
                    colourIcon.setImageResource(R.drawable.dialog_questions_colour_im6);
                    colourNameText.setText("素养星星");
                }else if(position ==6 ) {
                    colourIcon.setImageResource(R.drawable.dialog_questions_colour_im3);
                    colourNameText.setText("善举星星");
                }

            }
        };

        // The colour choices are listed vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        starValueList.setLayoutManager(layoutManager);
        starValueList.setAdapter(colourAdapter);

        // Draws the initial state with starCount 0: in three-star mode all stars grey, in colour
        // mode the picker with its listeners installed.
        updateStarIcons(starCount);
        // Confirming validates and reports only; it does not dismiss the dialog.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score comes from scoreInput, which star clicks also fill. Empty text and a
                // lone minus sign are rejected with a toast before parsing, so -4 passes these
                // checks while - alone does not.
                if(TextUtils.isEmpty(scoreInput.getText().toString())){
                    ToastUtils.show(view.getContext(), "请先评分");
                    return;
                }
                if(scoreInput.getText().toString().startsWith("-") && scoreInput.getText().toString().length() == 1){
                    ToastUtils.show(view.getContext(), "请输入有效的评分");
                    return;
                }
                // With no callback set, nothing is reported.
                if(callback != null){
                    // Turns the 0-based position back into the 1-based code that callers use, e.g.
                    // position 2 is sent as 3. It uses a local copy, so colourIndex stays
                    // 0-based after the callback returns.
                    int colourCode = colourIndex + 1;//颜色索引转换为从1开始
                    // Edit mode also passes extraLabels and extraInfo; both paths send voicePath,
                    // which may be null.
                    if(editMode) {
                        callback.onScoreConfirmedWithLabels(Integer.valueOf(scoreInput.getText().toString()), colourCode, extraLabels, extraInfo, voicePath);
                    }else {
                        callback.onScoreConfirmed(Integer.valueOf(scoreInput.getText().toString()), colourCode, voicePath);
                    }
                }
            }
        });

        // Cancel only dismisses; no callback method is called.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Each star click sets starCount, writes the same number into scoreInput and repaints;
        // e.g. star 2 gives the text 2 and lights two stars.
        star1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starCount = 1;
                scoreInput.setText("1");
                updateStarIcons(starCount);
            }
        });

        star2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starCount = 2;
                scoreInput.setText("2");
                updateStarIcons(starCount);
            }
        });

        star3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starCount = 3;
                scoreInput.setText("3");
                updateStarIcons(starCount);
            }
        });

        // Opens the voice dialog from outside edit mode, passing the current voicePath in so the
        // voice dialog starts from it.
        addVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateElementVoiceDialogWithImport voiceDialog = new CreateElementVoiceDialogWithImport(getContext(), false, null);
                voiceDialog.setVoicePath(voicePath);
                voiceDialog.showDialog(Fm, new CreateElementVoiceDialogWithImport.VoiceDialogListener() {
                    @Override
                    public void onVoiceSaved(String h1, FourCornersType createMode) {
                        // Later confirms send this path.
                        voicePath = h1;
                    }

                    @Override
                    public void onFourCornersChanged(FourCornersType createMode) {

                    }

                    @Override
                    public void onDeleteRequested(String filePath) {
                        // Asks before deleting; the negative button or cancelling the prompt keeps
                        // the recording and voicePath as they are.
                        new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // On the positive answer, the voice dialog's path is cleared and
                                // it is refreshed, the file at filePath is deleted and voicePath
                                // is cleared, so a later confirm sends null.
                                voiceDialog.setVoicePath(null);
                                voiceDialog.refresh();
                                FileUtils.deleteFile(filePath);
                                voicePath = null;
                            }
                        }).setNegativeButton("否", null).setCancelable(true).create().show();
                    }
                }, false);
            }
        });

        // In edit mode the upload row replaces the add-voice button, so a voice can then be added
        // only through uploadVoiceView.
        if(editMode){//控制上传视图栏是否隐藏
            uploadEditLayout.setVisibility(View.VISIBLE);
            addVoiceButton.setVisibility(View.GONE);
            // The local copy shadows the field; the voice view's visibility depends on it and on
            // the user type.
            HideGradeIconType hideGradeIcon = this.hideGradeIcon;
            if(hideGradeIcon != null){
                //按用户类型和隐藏类型决定是否显示语音
                int type = currentUser.type;
                // User type 2 shows the voice view for NONE, STUDENT, PARENT and STUDENT_PARENT
                // and hides it for every other value, e.g. TEACHER. User types other than 2 and 3
                // leave the layout's own visibility.
                if(type == 2 ) {
                    switch (hideGradeIcon){
                        case NONE:
                        case STUDENT:
                        case PARENT:
                        case STUDENT_PARENT:
                            uploadVoiceView.setVisibility(View.VISIBLE);
                            break;
                        case TEACHER:
                        default:
                            uploadVoiceView.setVisibility(View.GONE);
                            break;
                    }
                }else if(type == 3){
                    // User type 3 mirrors this with the teacher and parent roles swapped: PARENT
                    // and any value not listed hide the view.
                    switch (hideGradeIcon){
                        case NONE:
                        case STUDENT:
                        case TEACHER:
                        case STUDENT_TEACHER:
                            uploadVoiceView.setVisibility(View.VISIBLE);
                            break;
                        case PARENT:
                        default:
                            uploadVoiceView.setVisibility(View.GONE);
                            break;
                    }
                }
            }else { //未设置隐藏类型时不显示语音
                // With no hideGradeIcon the voice view is hidden, and for the DRAW scene the video
                // view is hidden too.
                uploadVoiceView.setVisibility(View.GONE);
                if(sceneType == ChildSceneScoreActivity.SceneType.DRAW){ //如果是书写画画默认隐藏视频
                    uploadVideoView.setVisibility(View.GONE);
                }
            }
        } else {
            // Outside edit mode only the add-voice button is offered, except in the TYPING scene,
            // where neither it nor the upload row shows.
            uploadEditLayout.setVisibility(View.GONE);
            addVoiceButton.setVisibility(View.VISIBLE);
            if(sceneType == ChildSceneScoreActivity.SceneType.TYPING){
                addVoiceButton.setVisibility(View.GONE);
            }
        }

        // Image and video picks are handed to the callback; the dialog does nothing else with
        // them.
        uploadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onImageClick();
            }
        });

        uploadVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onVideoClick();
            }
        });

        // Same voice flow as the add-voice button, reached from the upload row in edit mode and
        // writing the same voicePath.
        uploadVoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateElementVoiceDialogWithImport voiceDialog = new CreateElementVoiceDialogWithImport(getContext(), false, null);
                voiceDialog.setVoicePath(voicePath);
                voiceDialog.showDialog(Fm, new CreateElementVoiceDialogWithImport.VoiceDialogListener() {
                    @Override
                    public void onVoiceSaved(String h1, FourCornersType createMode) {
                        voicePath = h1;
                    }

                    @Override
                    public void onFourCornersChanged(FourCornersType createMode) {

                    }

                    @Override
                    public void onDeleteRequested(String filePath) {
                        new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除录音？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                voiceDialog.setVoicePath(null);
                                voiceDialog.refresh();
                                FileUtils.deleteFile(filePath);
                                voicePath = null;
                            }
                        }).setNegativeButton("否", null).setCancelable(true).create().show();
                    }
                }, false);
            }
        });
    }
}
