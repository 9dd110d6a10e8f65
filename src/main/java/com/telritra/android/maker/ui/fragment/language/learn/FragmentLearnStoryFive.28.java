package com.telritra.android.maker.ui.fragment.language.learn;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.gson.Gson;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.PrefsUtil;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener
{
    AudioPlayer audioPlayer;


    @BindView(11555)
    LinearLayout bottomColorSizeLin;

    //分数背景
    @BindView(9560)
    ImageView colorScore0;
    /**
     * These score views, with colorScoreText and colorScoreType, go to playScoreAnimation on every
     * judged confirm.
     */
    @BindView(9561)
    ImageView colorScoreB;
    @BindView(9562)
    ImageView colorScoreN;
    @BindView(9563)
    TextView colorScoreText;
    @BindView(9564)
    ImageView colorScoreType;

    @BindView(9527)
    ClickSceneView clickBoard;//点读图片页面
    /**
     * The delayed step after a correct answer checks this, not dragScene, for the
     * correct-animation flag.
     */
    ChildScene childScene;
    /**
     * Its vertical status selects the score images, so it must be set before an answer is judged.
     */
    DragChildScene dragScene;
    @BindView(10202)
    ImageView fontColorT5Im;
    @BindView(10930)
    ImageView marginsT5Im;
    @BindView(10958)
    FrameLayout mp3DragIconShower;


    /**
     * Passed to playScoreAnimation on each judged confirm.
     */
    BlockClickBoxesDialog subtaskDialog;


    /**
     * 场景的宽高
     */
    private static int sceneWidth;
    private static int sceneHeight;
    private int[] iconOffsets;
    private TextView secondaryTextView;
    /**
     * -1 means no override. Any other value replaces the icon's own scoring method when an answer
     * is confirmed.
     */
    int selectedIndex = -1;//判分方式选择的索引值
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    /**
     * Static and shared like the scene size. It scales icon bounds into the answer box rectangle.
     */
    static float scaleFactor;
    int defaultSizeIndex = 0;
    int colorIndex = 0;
    int alignIndex = 0;
    int answerIndex = 0;
    int clickResetStatus4 = 1;
    private boolean hasPendingFlag = false;

    boolean clickPlayMode = false;

    /**
     * When positive, this is subtracted from the answer box's X position.
     */
    private int topOffset = 0;

    /**
     * Held as a field because the letter keys read it when clicked, not when the editor is built.
     */
    private boolean uppercase;


    /**
     * Opens an in-scene editor for a drag icon's typed answer. It builds three layers: a
     * full-scene tap catcher, an answer box placed over the icon, and an on-screen keyboard. num
     * picks the starting key set. Confirm judges and scores the input against the icon name.
     * Close, or a tap outside, copies the input back without judging.
     */
    @SuppressLint("ResourceAsColor")
    final void showDragIconEditor(final Icon icon, IconGroup group, final ImageView check9, final ImageView correctIm, final ImageView wrongIm, final TextView elementText, final EditText elementAnswer, int num){

        bottomColorSizeLin.setVisibility(View.VISIBLE);
        // The colour index comes from a stored string keyed by icon id. A missing or non-numeric
        // value leaves index 0. The stored value must be a valid index into both fontColorIds and
        // fontColorHexes, which are read at the same index and so must stay parallel.
        String textImStr = PrefsUtil.getString3( getActivity(), "color" + icon.getId());
        Integer ids = 0;
        try {
            ids = Integer.valueOf(textImStr);
        } catch (Exception e) {
        }
        fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[ids]);
        final int fontColor = Color.parseColor(MakerAssetIds.fontColorHexes[ids]);

        // The overlay stays transparent while editing. Every close path sets it back to
        // semitransparent before hiding it.
        mp3DragIconShower.setBackgroundResource(R.color.fullyTransparent);
        // This full-scene view is added first, so it lies under the answer box and keyboard. Any
        // tap outside those two reaches it and closes the editor the same way the close button
        // does.
        final View item = View.inflate(getContext(), R.layout.item_typing_im_icon, null);
        ClickSceneView.ClickRect keyRect = new ClickSceneView.ClickRect(0, 0, sceneWidth, sceneHeight);
        item.setLayoutParams(new RelativeLayout.LayoutParams(sceneWidth, sceneHeight));
        mp3DragIconShower.addView(item);
        applyLayoutBounds(item, keyRect);

        //键盘，显示在矩形区域内
        final View keyView = View.inflate(getContext(), R.layout.item_keyboard_layout, null);
        final TextView elementText1 = (TextView) keyView.findViewById(R.id.text1_id);
        elementText1.setTextColor(fontColor);
        // The answer box's view id is used as the index into fontSizeValues, so it must fall
        // within that array. For groups of three or more icons this size is replaced below.
        String font = MakerAssetIds.fontSizeValues[elementText.getId()];
        elementText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(font).floatValue());
        // The alignment code comes from a stored string keyed by icon id. A missing or non-numeric
        // value leaves 0, which means top-left.
        Integer fontType = 0;
        String ids1 = PrefsUtil.getString3( getActivity(), "margins" + icon.getId());
        try {
            fontType = Integer.valueOf(ids1);
        } catch (Exception e) {

        }
        // The original answer view is hidden while editing. Confirm, close and the outside tap
        // each make it visible again and copy the chosen alignment back to it.
        elementText.setVisibility(View.GONE);
        // Keeps a reference to the answer box of the editor that was opened most recently.
        secondaryTextView = elementText1;
        // An empty current answer leaves the answer box with whatever text its layout gives it.
        if (elementText.getText().toString().length() > 0) {
            elementText1.setText(elementText.getText().toString());
        }
        // Codes 0 to 8 form a 3×3 grid: rows top, centre, bottom; columns left, centre, right. The
        // margins_lin_im drawable numbers do not follow the code order, so keep each pairing as it
        // stands. Codes outside 0 to 8 leave the layout's gravity and the current icon image
        // unchanged.
        if (fontType == 0) {
            elementText1.setGravity(Gravity.LEFT | Gravity.TOP);
            marginsT5Im.setImageResource(R.drawable.margins_lin_im1);
        } else {
            if (fontType == 1) {
                elementText1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                marginsT5Im.setImageResource(R.drawable.margins_lin_im4);
            } else {
                if (fontType == 2) {
                    elementText1.setGravity(Gravity.TOP | Gravity.RIGHT);
                    marginsT5Im.setImageResource(R.drawable.margins_lin_im2);
                } else {
                    if (fontType == 3) {
                        elementText1.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        marginsT5Im.setImageResource(R.drawable.margins_lin_im5);
                    } else {
                        if (fontType == 4) {
                            elementText1.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im3);
                        } else {
                            if (fontType == 5) {
                                elementText1.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im6);
                            } else {
                                if (fontType == 6) {
                                    elementText1.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                                    marginsT5Im.setImageResource(R.drawable.margins_lin_im7);
                                } else {
                                    if (fontType == 7) {
                                        elementText1.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                                        marginsT5Im.setImageResource(R.drawable.margins_lin_im8);
                                    } else {
                                        if (fontType == 8) {
                                            elementText1.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                                            marginsT5Im.setImageResource(R.drawable.margins_lin_im9);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Spacing strings "1" to "10" give n/10 em letter spacing, so "3" gives 0.3f. Null, empty
        // or any other string gives 0.
        if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("1")) {
            elementText1.setLetterSpacing(0.1f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("2")) {
            elementText1.setLetterSpacing(0.2f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("3")) {
            elementText1.setLetterSpacing(0.3f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("4")) {
            elementText1.setLetterSpacing(0.4f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("5")) {
            elementText1.setLetterSpacing(0.5f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("6")) {
            elementText1.setLetterSpacing(0.6f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("7")) {
            elementText1.setLetterSpacing(0.7f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("8")) {
            elementText1.setLetterSpacing(0.8f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("9")) {
            elementText1.setLetterSpacing(0.9f);
        } else if (icon.getDragFontSpacing() != null
                && icon.getDragFontSpacing().length() > 0
                && icon.getDragFontSpacing().equals("10")) {
            elementText1.setLetterSpacing(1.0f);
        } else {
            elementText1.setLetterSpacing(0f);
        }

        // Three or more icons in the group all take their size from the first icon's
        // fontSizeControlIndex, so synced drags render at one size. This replaces the size set
        // above.
        if (group.getIcons()!=null&&group.getIcons().size()>2){//多个拖动同步
            elementText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(MakerAssetIds.fontSizeValues[group.getIcons().get(0).getFontSizeControlIndex()]).floatValue());
        }
        // The box is built from the icon's bounds scaled by scaleFactor. When topOffset is
        // positive it is subtracted from X, not Y.
        ClickSceneView.ClickRect keyViewRect = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
        if(topOffset > 0) keyViewRect.setX(keyViewRect.getX()-topOffset);

        keyView.setLayoutParams(new RelativeLayout.LayoutParams(keyViewRect.getWidth(),
                keyViewRect.getHeight()));
        // On Android, passing null to setOnClickListener still makes the view clickable. Taps on
        // the answer box are therefore consumed here and never reach the full-scene view
        // underneath, which would close the editor.
        keyView.setOnClickListener(null);
        mp3DragIconShower.addView(keyView);
        applyLayoutBounds(keyView, keyViewRect);
        // The click board is hidden while the editor is open. None of the close paths shown here
        // makes it visible again.
        if (clickBoard.getVisibility() == View.VISIBLE) {
            clickBoard.setVisibility(View.GONE);
        }

        View view = View.inflate(getContext(), R.layout.item_click_to_see_keyboard_layout1, null);
        final View showIl = view;
        showIl.setOnClickListener(null);
        final ImageView imView2 = showIl.findViewById(R.id.im_id);

        TextView text0Id = view.findViewById(R.id.text0_id);

        final LinearLayout closeId = (LinearLayout) showIl.findViewById(R.id.close_id);
        final LinearLayout closeId1 = (LinearLayout) showIl.findViewById(R.id.close_id1);
        // Keyboard height is 35 dp plus three times the close button's layout height, so close_id
        // must declare a fixed height in its layout. A wrap_content or match_parent height is
        // negative in LayoutParams and would shrink the total. Width is 82% of the scene:
        // sceneWidth 1000 gives 820 px.
        int height1 = dpToPx(getContext(), 35f);
        int heightA = height1 + closeId.getLayoutParams().height * 3;
        double widthA = 0.82 * sceneWidth;
        final LinearLayout linLayout1 = (LinearLayout) showIl.findViewById(R.id.lin_id1);
        final LinearLayout linLayout11 = (LinearLayout) showIl.findViewById(R.id.lin_id11);
        final LinearLayout linLayout22 = (LinearLayout) showIl.findViewById(R.id.lin_id22);
        final LinearLayout linLayout3 = (LinearLayout) showIl.findViewById(R.id.lin_id3);
        final LinearLayout linLayout4 = (LinearLayout) showIl.findViewById(R.id.lin_id4);
        final LinearLayout linLayout5 = (LinearLayout) showIl.findViewById(R.id.lin_id5);

        //字母
        final LinearLayout letterLinId=(LinearLayout) showIl.findViewById(R.id.letters_lin_id);
        final ImageView  letterImId=(ImageView) showIl.findViewById(R.id.letters_im_id);

        final TextView  letterText1=(TextView) showIl.findViewById(R.id.letters_text_id1);
        final TextView  letterText2=(TextView) showIl.findViewById(R.id.letters_text_id2);
        final TextView  letterText3=(TextView) showIl.findViewById(R.id.letters_text_id3);
        final TextView  letterText4=(TextView) showIl.findViewById(R.id.letters_text_id4);
        final TextView  letterText5=(TextView) showIl.findViewById(R.id.letters_text_id5);
        final TextView  letterText6=(TextView) showIl.findViewById(R.id.letters_text_id6);
        final TextView  letterText7=(TextView) showIl.findViewById(R.id.letters_text_id7);
        final TextView  letterText8=(TextView) showIl.findViewById(R.id.letters_text_id8);
        final TextView  letterText9=(TextView) showIl.findViewById(R.id.letters_text_id9);
        final TextView  letterText10=(TextView) showIl.findViewById(R.id.letters_text_id10);
        final TextView  letterText11=(TextView) showIl.findViewById(R.id.letters_text_id11);
        final TextView  letterText12=(TextView) showIl.findViewById(R.id.letters_text_id12);
        final TextView  letterText13=(TextView) showIl.findViewById(R.id.letters_text_id13);
        final TextView  letterText14=(TextView) showIl.findViewById(R.id.letters_text_id14);
        final TextView  letterText15=(TextView) showIl.findViewById(R.id.letters_text_id15);
        final TextView  letterText16=(TextView) showIl.findViewById(R.id.letters_text_id16);
        final TextView  letterText17=(TextView) showIl.findViewById(R.id.letters_text_id17);
        final TextView  letterText18=(TextView) showIl.findViewById(R.id.letters_text_id18);
        final TextView  letterText19=(TextView) showIl.findViewById(R.id.letters_text_id19);
        final TextView  letterText20=(TextView) showIl.findViewById(R.id.letters_text_id20);
        final TextView  letterText21=(TextView) showIl.findViewById(R.id.letters_text_id21);
        final TextView  letterText22=(TextView) showIl.findViewById(R.id.letters_text_id22);
        final TextView  letterText23=(TextView) showIl.findViewById(R.id.letters_text_id23);
        final TextView  letterText24=(TextView) showIl.findViewById(R.id.letters_text_id24);
        final TextView  letterText25=(TextView) showIl.findViewById(R.id.letters_text_id25);
        final TextView  letterText26=(TextView) showIl.findViewById(R.id.letters_text_id26);

        //数字
        final TextView text33Id = (TextView) showIl.findViewById(R.id.text33_id);//-
        final TextView text44Id = (TextView) showIl.findViewById(R.id.text44_id);//×
        final TextView text55Id = (TextView) showIl.findViewById(R.id.text55_id);//÷
        final TextView text66Id = (TextView) showIl.findViewById(R.id.text66_id);//=
        final TextView text22Id = (TextView) showIl.findViewById(R.id.text22_id);//+
        LinearLayout text77Id = (LinearLayout) showIl.findViewById(R.id.text77_id);//>
        LinearLayout text88Id = (LinearLayout) showIl.findViewById(R.id.text88_id);//<


        TextView text11Id = (TextView) showIl.findViewById(R.id.text1_id);
        TextView text22Id1 = (TextView) showIl.findViewById(R.id.text2_id);
        TextView text33Id1 = (TextView) showIl.findViewById(R.id.text3_id);
        TextView text44Id1 = (TextView) showIl.findViewById(R.id.text4_id);
        TextView text55Id1 = (TextView) showIl.findViewById(R.id.text5_id);
        TextView text66Id1 = (TextView) showIl.findViewById(R.id.text6_id);
        TextView text77Id1 = (TextView) showIl.findViewById(R.id.text7_id);
        TextView text88Id1 = (TextView) showIl.findViewById(R.id.text8_id);
        TextView text99Id1 = (TextView) showIl.findViewById(R.id.text9_id);

        TextView text111Id1 = (TextView) showIl.findViewById(R.id.text111_id);
        TextView text222Id1 = (TextView) showIl.findViewById(R.id.text222_id);
        TextView text333Id1 = (TextView) showIl.findViewById(R.id.text333_id);
        TextView text444Id1 = (TextView) showIl.findViewById(R.id.text444_id);
        TextView text555Id1 = (TextView) showIl.findViewById(R.id.text555_id);
        TextView text666Id1 = (TextView) showIl.findViewById(R.id.text666_id);
        TextView text777Id1 = (TextView) showIl.findViewById(R.id.text777_id);
        TextView text888Id1 = (TextView) showIl.findViewById(R.id.text888_id);
        TextView text999Id1 = (TextView) showIl.findViewById(R.id.text999_id);
        TextView text1010Id1 = (TextView) showIl.findViewById(R.id.text1010_id);

        TextView text3Id = (TextView) showIl.findViewById(R.id.add_text_id3);//%
        TextView text4Id = (TextView) showIl.findViewById(R.id.add_text_id4);///
        TextView text5Id = (TextView) showIl.findViewById(R.id.add_text_id5);//！
        TextView text6Id = (TextView) showIl.findViewById(R.id.add_text_id6);//？
        TextView text7Id = (TextView) showIl.findViewById(R.id.add_text_id7);//:
        TextView text8Id = (TextView) showIl.findViewById(R.id.add_text_id8);//—
        TextView text9Id = (TextView) showIl.findViewById(R.id.add_text_id9);//【
        TextView text10Id = (TextView) showIl.findViewById(R.id.add_text_id10);//.

        final LinearLayout clos = (LinearLayout) showIl.findViewById(R.id.ok_id);//确认
        LinearLayout clos1 = (LinearLayout) showIl.findViewById(R.id.ok_id1);//确认

        LinearLayout corectIm = (LinearLayout) showIl.findViewById(R.id.de_text_id);//删除
        LinearLayout corectIm1 = (LinearLayout) showIl.findViewById(R.id.de_text_id1);//删除

        LinearLayout text_del_all_Id = (LinearLayout) showIl.findViewById(R.id.clear_text_lin_id);//清空
        LinearLayout text_del_all_Id1 = (LinearLayout) showIl.findViewById(R.id.clear_text_lin_id1);//清空

        TextView text121Id = (TextView) showIl.findViewById(R.id.add_text_id121);//；
        TextView text122Id = (TextView) showIl.findViewById(R.id.add_text_id122);//\
        TextView text123Id = (TextView) showIl.findViewById(R.id.add_text_id123);//|
        TextView text124Id = (TextView) showIl.findViewById(R.id.add_text_id124);//"
        TextView text125Id = (TextView) showIl.findViewById(R.id.add_text_id125);//*
        TextView text126Id = (TextView) showIl.findViewById(R.id.add_text_id126);//】
        TextView text127Id = (TextView) showIl.findViewById(R.id.add_text_id127);//.
        TextView text128Id = (TextView) showIl.findViewById(R.id.add_text_id128);//!
        TextView text129Id = (TextView) showIl.findViewById(R.id.add_text_id129);//—
        TextView text130Id = (TextView) showIl.findViewById(R.id.add_text_id130);///
        TextView text131Id = (TextView) showIl.findViewById(R.id.add_text_id131);//≥
        TextView text132Id = (TextView) showIl.findViewById(R.id.add_text_id132);//≤
        TextView text133Id = (TextView) showIl.findViewById(R.id.add_text_id133);//:


        final LinearLayout canl_il= (LinearLayout) showIl.findViewById(R.id.letters_lin_id11);//切换
        TextView  text_del_Id=(TextView) showIl.findViewById(R.id.number_type_text_id);//数字

        // Case is reset each time the editor opens. num can then switch it on, and the case key
        // flips it.
        uppercase = false;
        DragAnimPaths.setLetterButtons(letterText1, letterText2,letterText3, letterText4,letterText5,
                letterText6, letterText7,letterText8,letterText9, letterText10,letterText11,letterText12,letterText13,
                letterText14, letterText15,letterText16,letterText17, letterText18,letterText19,letterText20,letterText21,
                letterText22, letterText23,letterText24,letterText25,letterText26,false,letterImId);

        //切换大小写
        letterLinId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uppercase = !uppercase;
                DragAnimPaths.setLetterButtons(letterText1, letterText2,letterText3, letterText4,letterText5,
                        letterText6, letterText7,letterText8,letterText9, letterText10,letterText11,letterText12,letterText13,
                        letterText14, letterText15,letterText16,letterText17, letterText18,letterText19,letterText20,letterText21,
                        letterText22, letterText23,letterText24,letterText25,letterText26,uppercase,letterImId);

            }
        });
        // This key shows rows 1, 11 and 22 (the number set, per its label) and hides the letter
        // rows 3, 4 and 5. Case is not changed.
        text_del_Id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linLayout11.setVisibility(View.VISIBLE);
                linLayout22.setVisibility(View.VISIBLE);
                linLayout1.setVisibility(View.VISIBLE);
                linLayout3.setVisibility(View.GONE);
                linLayout4.setVisibility(View.GONE);
                linLayout5.setVisibility(View.GONE);

            }
        });

        // num 1 or 4 opens on the number rows. num 2 or 5 opens on the letter rows in uppercase.
        // Any other value opens on the letter rows in lowercase.
        if(num == 1||num == 4) {

            linLayout11.setVisibility(View.VISIBLE);
            linLayout22.setVisibility(View.VISIBLE);
            linLayout1.setVisibility(View.VISIBLE);

            linLayout3.setVisibility(View.GONE);
            linLayout4.setVisibility(View.GONE);
            linLayout5.setVisibility(View.GONE);
        }else if(num == 2||num == 5){
            uppercase = true;

            linLayout11.setVisibility(View.GONE);
            linLayout22.setVisibility(View.GONE);
            linLayout1.setVisibility(View.GONE);

            linLayout3.setVisibility(View.VISIBLE);
            linLayout4.setVisibility(View.VISIBLE);
            linLayout5.setVisibility(View.VISIBLE);

            DragAnimPaths.setLetterButtons(letterText1, letterText2,letterText3, letterText4,letterText5,
                    letterText6, letterText7,letterText8,letterText9, letterText10,letterText11,letterText12,letterText13,
                    letterText14, letterText15,letterText16,letterText17, letterText18,letterText19,letterText20,letterText21,
                    letterText22, letterText23,letterText24,letterText25,letterText26,uppercase,letterImId);
        }else{
            linLayout11.setVisibility(View.GONE);
            linLayout22.setVisibility(View.GONE);
            linLayout1.setVisibility(View.GONE);

            linLayout3.setVisibility(View.VISIBLE);
            linLayout4.setVisibility(View.VISIBLE);
            linLayout5.setVisibility(View.VISIBLE);

            uppercase = false;

            DragAnimPaths.setLetterButtons(letterText1, letterText2,letterText3, letterText4,letterText5,
                    letterText6, letterText7,letterText8,letterText9, letterText10,letterText11,letterText12,letterText13,
                    letterText14, letterText15,letterText16,letterText17, letterText18,letterText19,letterText20,letterText21,
                    letterText22, letterText23,letterText24,letterText25,letterText26,false,letterImId);
        }


        // A single listener handles every key and matches it by view id. Each character key
        // appends exactly one character, and the input has no length limit.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switching back to letters always resets the case to lowercase.
                if (v.getId() == R.id.letters_lin_id11) {//切换

                    linLayout11.setVisibility(View.GONE);
                    linLayout22.setVisibility(View.GONE);
                    linLayout1.setVisibility(View.GONE);

                    linLayout3.setVisibility(View.VISIBLE);
                    linLayout4.setVisibility(View.VISIBLE);
                    linLayout5.setVisibility(View.VISIBLE);
                    uppercase = false;

                    DragAnimPaths.setLetterButtons(letterText1, letterText2,letterText3, letterText4,letterText5,
                            letterText6, letterText7,letterText8,letterText9, letterText10,letterText11,letterText12,letterText13,
                            letterText14, letterText15,letterText16,letterText17, letterText18,letterText19,letterText20,letterText21,
                            letterText22, letterText23,letterText24,letterText25,letterText26,uppercase,letterImId);
                } else if (v.getId() == R.id.text0_id) {//0
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"0");
                } else if (v.getId() == R.id.text1_id) {//1
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"1");
                } else if (v.getId() == R.id.text2_id) {//2
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"2");
                } else if (v.getId() == R.id.text3_id) {//3
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"3");
                } else if (v.getId() == R.id.text4_id) {//4
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"4");
                } else if (v.getId() == R.id.text5_id) {//5
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"5");
                } else if (v.getId() == R.id.text6_id) {//6
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"6");
                } else if (v.getId() == R.id.text7_id) {//7
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"7");
                } else if (v.getId() == R.id.text8_id) {//8
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"8");
                } else if (v.getId() == R.id.text9_id) {//9
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"9");
                } else if (v.getId() == R.id.text22_id) {//+
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"+");
                } else if (v.getId() == R.id.text33_id) {//-
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"-");
                } else if (v.getId() == R.id.text44_id) {//×
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"×");
                } else if (v.getId() == R.id.text55_id) {//÷
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"÷");
                } else if (v.getId() == R.id.text66_id) {//=
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"=");
                } else if (v.getId() == R.id.text77_id) {// >
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+">");
                } else if (v.getId() == R.id.add_text_id131) {// ≥
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"≥");
                } else if (v.getId() == R.id.text88_id) {// <
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"<");
                } else if (v.getId() == R.id.add_text_id132) {// ≤
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"≤");
                } else if (v.getId() == R.id.text111_id) {//一
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"一");
                } else if (v.getId() == R.id.text222_id) {//二
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"二");
                } else if (v.getId() == R.id.text333_id) {//三
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"三");
                } else if (v.getId() == R.id.text444_id) {//四
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"四");
                } else if (v.getId() == R.id.text555_id) {//五
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"五");
                } else if (v.getId() == R.id.text666_id) {//六
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"六");
                } else if (v.getId() == R.id.text777_id) {//七
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"七");
                } else if (v.getId() == R.id.text888_id) {//八
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"八");
                } else if (v.getId() == R.id.text999_id) {//九
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"九");
                } else if (v.getId() == R.id.text1010_id) {//十
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"十");
                } else if (v.getId() == R.id.add_text_id3) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"%");
                } else if (v.getId() == R.id.add_text_id4 || v.getId() == R.id.add_text_id130) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"/");
                } else if (v.getId() == R.id.add_text_id5 || v.getId() == R.id.add_text_id128) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"!");
                } else if (v.getId() == R.id.add_text_id6) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"?");
                } else if (v.getId() == R.id.add_text_id7 || v.getId() == R.id.add_text_id133) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+":");
                } else if (v.getId() == R.id.add_text_id8 || v.getId() == R.id.add_text_id129) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"—");
                } else if (v.getId() == R.id.add_text_id9) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"【");
                } else if (v.getId() == R.id.add_text_id121) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+";");
                } else if (v.getId() == R.id.add_text_id122) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"\\");
                } else if (v.getId() == R.id.add_text_id123) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"|");
                } else if (v.getId() == R.id.add_text_id124) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"\"");
                } else if (v.getId() == R.id.add_text_id125) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"*");
                } else if (v.getId() == R.id.add_text_id126) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+"】");
                } else if (v.getId() == R.id.add_text_id10 || v.getId() == R.id.add_text_id127) {
                    String strText4 = elementText1.getText().toString();
                    elementText1.setText(strText4+".");
                } else if (v.getId() == R.id.letters_text_id1) {
                    String strText4 = elementText1.getText().toString();
                    if(uppercase){
                        elementText1.setText(strText4+"A");

                    }else {
                        elementText1.setText(strText4+"a");

                    }
                } else if (v.getId() == R.id.letters_text_id2) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"B");
                    }else {
                        elementText1.setText(strText4+"b");

                    }
                } else if (v.getId() == R.id.letters_text_id3) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"C");
                    }else {
                        elementText1.setText(strText4+"c");

                    }
                } else if (v.getId() == R.id.letters_text_id4) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"D");
                    }else {
                        elementText1.setText(strText4+"d");

                    }
                } else if (v.getId() == R.id.letters_text_id5) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"E");
                    }else {
                        elementText1.setText(strText4+"e");

                    }
                } else if (v.getId() == R.id.letters_text_id6) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"F");
                    }else {
                        elementText1.setText(strText4+"f");

                    }
                } else if (v.getId() == R.id.letters_text_id7) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"G");
                    }else {
                        elementText1.setText(strText4+"g");

                    }
                } else if (v.getId() == R.id.letters_text_id8) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"O");
                    }else {
                        elementText1.setText(strText4+"o");

                    }
                } else if (v.getId() == R.id.letters_text_id9) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"P");
                    }else {
                        elementText1.setText(strText4+"p");

                    }
                } else if (v.getId() == R.id.letters_text_id10) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"Q");
                    }else {
                        elementText1.setText(strText4+"q");

                    }
                } else if (v.getId() == R.id.letters_text_id11) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"R");
                    }else {
                        elementText1.setText(strText4+"r");

                    }
                } else if (v.getId() == R.id.letters_text_id12) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"S");
                    }else {
                        elementText1.setText(strText4+"s");

                    }
                } else if (v.getId() == R.id.letters_text_id13) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"T");
                    }else {
                        elementText1.setText(strText4+"t");

                    }
                } else if (v.getId() == R.id.letters_text_id14) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"H");
                    }else {
                        elementText1.setText(strText4+"h");

                    }
                } else if (v.getId() == R.id.letters_text_id15) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"I");
                    }else {
                        elementText1.setText(strText4+"i");

                    }
                } else if (v.getId() == R.id.letters_text_id16) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"J");
                    }else {
                        elementText1.setText(strText4+"j");

                    }
                } else if (v.getId() == R.id.letters_text_id17) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"K");
                    }else {
                        elementText1.setText(strText4+"k");

                    }
                } else if (v.getId() == R.id.letters_text_id18) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"L");
                    }else {
                        elementText1.setText(strText4+"l");

                    }
                } else if (v.getId() == R.id.letters_text_id19) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"M");
                    }else {
                        elementText1.setText(strText4+"m");

                    }
                } else if (v.getId() == R.id.letters_text_id20) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"N");
                    }else {
                        elementText1.setText(strText4+"n");

                    }
                } else if (v.getId() == R.id.letters_text_id21) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"U");
                    }else {
                        elementText1.setText(strText4+"u");

                    }
                } else if (v.getId() == R.id.letters_text_id22) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"V");
                    }else {
                        elementText1.setText(strText4+"v");

                    }
                } else if (v.getId() == R.id.letters_text_id23) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"W");
                    }else {
                        elementText1.setText(strText4+"w");

                    }
                } else if (v.getId() == R.id.letters_text_id24) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"X");
                    }else {
                        elementText1.setText(strText4+"x");

                    }
                } else if (v.getId() == R.id.letters_text_id25) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"Y");
                    }else {
                        elementText1.setText(strText4+"y");

                    }
                } else if (v.getId() == R.id.letters_text_id26) {
                    String strText4 = elementText1.getText().toString();

                    if(uppercase){
                        elementText1.setText(strText4+"Z");
                    }else {
                        elementText1.setText(strText4+"z");

                    }
                } else if (v.getId() == R.id.ok_id || v.getId() == R.id.ok_id1) {//确认
                    if (TextUtils.isEmpty(icon.getName())) {//没有答案
                        Toast.makeText(getActivity(), "答案没有设置", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(elementText1.getText().toString())) {//未输入答案
                        Toast.makeText(getActivity(), "请输入答案！", Toast.LENGTH_LONG).show();
                    } else {
                        elementText.setText(elementText1.getText().toString());
                        elementAnswer.setText(elementText1.getText().toString());
                        // This local stepIndex hides the field of the same name. It starts as the
                        // icon's scoring method and is replaced by selectedIndex whenever that is
                        // not -1.
                        int stepIndex = icon.getScoringMethod();
                        if (selectedIndex != -1) {
                            stepIndex = selectedIndex;
                        }
                        // Method 2 is not judged. It shows the neutral score image for (0, 0),
                        // records no answer, leaves the star tag alone, plays no animation, and
                        // skips the right/wrong marks before the overlay closes.
                        if (stepIndex == 2) {
                            check9.setImageResource(DragAnimPaths.getScoreDrawableId(0, 0, dragScene.getDragVerticalStatus()));//正误图片
                        } else if (elementText1.getText().toString() != null
                                && elementText1.getText().toString().length() > 0
                                &&icon.getName()!=null&&icon.getName().length()>0&&icon.getName().equals(elementText1.getText().toString())) {
                            //设置图片带有类型 几星

                            if (stepIndex != 2) {
                                // check9's tag stores the star count for the next correct answer
                                // as "3", "2" or "1". A missing tag makes getTag() return null,
                                // toString() throws, and the default "3" is kept. Each confirm
                                // lowers the tag by one, whether the answer is right or wrong,
                                // down to "1". With any scoring method except 1: right first time
                                // gives 3 stars; wrong then right gives 2; wrong, wrong, right
                                // gives 1.
                                String str = "3";
                                try {
                                    str = check9.getTag().toString();
                                } catch (Exception e) {
                                }
                                // The answer is recorded for the group before the score image and
                                // animation are updated. A wrong answer is recorded as false
                                // below.
                                recordGroupAnswer(group, true);

                                //正确
                                check9.setVisibility(View.VISIBLE);
                                //3星变2星
                                if (str != null && str.equals("3")) {

                                    check9.setTag("2");
                                    check9.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 3, dragScene.getDragVerticalStatus()));

                                    // 键盘视图的 tag 中保存上一次的分数与类型
                                    ScoresAndTypeDatas cc = new Gson().fromJson(keyView.getTag().toString(), ScoresAndTypeDatas.class);

                                    DragAnimPaths.playScoreAnimation(subtaskDialog, audioPlayer, getActivity(), colorScoreText, colorScore0, colorScoreN, colorScoreB, colorScoreType, cc.getScores(), 3);

                                    ScoresAndTypeDatas con = new ScoresAndTypeDatas();
                                    con.setScores(3);
                                    con.setType(icon.getStarsColour());
                                    keyView.setTag("" + new Gson().toJson(con));

                                } else if (str != null && str.equals("2")) {
                                    //2星变1星
                                    int type = icon.getStarsColour();

                                    check9.setTag("1");
                                    ScoresAndTypeDatas con = new ScoresAndTypeDatas();

                                    // Scoring method 1 gives 3 stars for any correct answer,
                                    // however many attempts came before. Other methods give the
                                    // number of stars left in the tag.
                                    if (stepIndex == 1) {
                                        check9.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 3, dragScene.getDragVerticalStatus()));
                                        con.setScores(3);

                                        ScoresAndTypeDatas cc = new Gson().fromJson(keyView.getTag().toString(), ScoresAndTypeDatas.class);
                                        DragAnimPaths.playScoreAnimation(subtaskDialog, audioPlayer, getActivity(), colorScoreText, colorScore0, colorScoreN, colorScoreB, colorScoreType, cc.getScores(), 3);
                                    } else {
                                        check9.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 2, dragScene.getDragVerticalStatus()));

                                        con.setScores(2);
                                        ScoresAndTypeDatas cc = new Gson().fromJson(keyView.getTag().toString(), ScoresAndTypeDatas.class);
                                        DragAnimPaths.playScoreAnimation(subtaskDialog, audioPlayer, getActivity(), colorScoreText, colorScore0, colorScoreN, colorScoreB, colorScoreType, cc.getScores(), 2);
                                    }
                                    con.setType(type);
                                    keyView.setTag("" + new Gson().toJson(con));

                                } else if (str != null && str.equals("1")) {

                                    check9.setTag("1");
                                    int type = icon.getStarsColour();
                                    ScoresAndTypeDatas con = new ScoresAndTypeDatas();

                                    if (stepIndex == 1) {
                                        check9.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 3, dragScene.getDragVerticalStatus()));
                                        con.setScores(3);
                                        ScoresAndTypeDatas cc = new Gson().fromJson(keyView.getTag().toString(), ScoresAndTypeDatas.class);
                                        DragAnimPaths.playScoreAnimation(subtaskDialog, audioPlayer, getActivity(), colorScoreText, colorScore0, colorScoreN, colorScoreB, colorScoreType, cc.getScores(), 3);
                                    } else {
                                        check9.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 1, dragScene.getDragVerticalStatus()));
                                        con.setScores(1);
                                        ScoresAndTypeDatas cc = new Gson().fromJson(keyView.getTag().toString(), ScoresAndTypeDatas.class);
                                        DragAnimPaths.playScoreAnimation(subtaskDialog, audioPlayer, getActivity(), colorScoreText, colorScore0, colorScoreN, colorScoreB, colorScoreType, cc.getScores(), 1);
                                    }
                                    con.setType(type);
                                    keyView.setTag("" + new Gson().toJson(con));


                                } else {

                                    // A tag that is not "3", "2" or "1" is treated like "1".
                                    check9.setTag(""+"1");
                                    int type=icon.getStarsColour();
                                    ScoresAndTypeDatas con=    new ScoresAndTypeDatas();

                                    if (stepIndex == 1) {
                                        check9.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 3, dragScene.getDragVerticalStatus()));
                                        con.setScores(3);
                                        ScoresAndTypeDatas cc = new Gson().fromJson(keyView.getTag().toString(), ScoresAndTypeDatas.class);
                                        DragAnimPaths.playScoreAnimation(subtaskDialog, audioPlayer, getActivity(), colorScoreText, colorScore0, colorScoreN, colorScoreB, colorScoreType, cc.getScores(), 3);
                                    } else {
                                        check9.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 1, dragScene.getDragVerticalStatus()));
                                        con.setScores(1);
                                        ScoresAndTypeDatas cc = new Gson().fromJson(keyView.getTag().toString(), ScoresAndTypeDatas.class);
                                        DragAnimPaths.playScoreAnimation(subtaskDialog, audioPlayer, getActivity(), colorScoreText, colorScore0, colorScoreN, colorScoreB, colorScoreType, cc.getScores(), 1);
                                    }
                                    con.setType(type);
                                    keyView.setTag("" + new Gson().toJson(con));
                                }
                                check9.setVisibility(View.VISIBLE);
                                // After a judged correct answer, the answer view's click listener
                                // is removed.
                                elementText.setOnClickListener(null);
                            }
                            correctIm.setVisibility(View.VISIBLE);
                            wrongIm.setVisibility(View.GONE);


                            // The right mark is cleared after 1 s. The drag animation callback
                            // runs then, and only when childScene is a DragChildScene with its
                            // correct-animation flag set.
                            runDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    correctIm.setVisibility(View.GONE);
                                    wrongIm.setVisibility(View.GONE);

                                    if (childScene instanceof DragChildScene) {
                                        if (((DragChildScene) (childScene)).isCorrectAnimation()) {
                                            onDragAnimationDone();
                                        }
                                    }
                                }
                            }, 1000);


                        } else {
                            //错误
                            if (stepIndex != 2) {
                                // A wrong answer lowers the star tag the same way as a right one,
                                // so it reduces what a later correct answer can earn. It then
                                // shows and animates a score of 0.
                                check9.setVisibility(View.VISIBLE);


                                String str = "3";
                                try {
                                    str = check9.getTag().toString();
                                } catch (Exception e) {
                                }
                                //3星变2星
                                if (str != null && str.equals("3")) {
                                    check9.setTag("2");
                                } else if (str != null && str.equals("2")) {
                                    //2星变1星
                                    check9.setTag("1");
                                } else if (str != null && str.equals("1")) {
                                    check9.setTag("1");
                                } else {
                                    check9.setTag("1");
                                }

                                //0分
                                check9.setImageResource(DragAnimPaths.getScoreDrawableId(icon.getStarsColour(), 0, dragScene.getDragVerticalStatus()));
                                recordGroupAnswer(group, false);


                                ScoresAndTypeDatas cc = new Gson().fromJson(keyView.getTag().toString(), ScoresAndTypeDatas.class);

                                DragAnimPaths.playScoreAnimation(subtaskDialog, audioPlayer, getActivity(), colorScoreText, colorScore0, colorScoreN, colorScoreB, colorScoreType, cc.getScores(), 0);
                                ScoresAndTypeDatas con = new ScoresAndTypeDatas();
                                con.setScores(0);
                                con.setType(icon.getStarsColour());
                                keyView.setTag("" + new Gson().toJson(con));

                            }

                            wrongIm.setVisibility(View.VISIBLE);
                            correctIm.setVisibility(View.GONE);

                            runDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    correctIm.setVisibility(View.GONE);
                                    wrongIm.setVisibility(View.GONE);
                                }
                            }, 1000);

                        }

                        // Closing removes all three layers together. The background goes back to
                        // semitransparent and the overlay is hidden. The box's gravity is copied
                        // so the chosen alignment stays after editing.
                        mp3DragIconShower.removeAllViews();
                        mp3DragIconShower.setBackgroundResource(R.color.semitransparent);
                        mp3DragIconShower.setVisibility(View.GONE);

                        elementText.setVisibility(View.VISIBLE);
                        elementText.setGravity(elementText1.getGravity());
                        elementAnswer.setGravity(elementText1.getGravity());
                    }
                } else if (v.getId() == R.id.close_id || v.getId() == R.id.close_id1) {//关闭
                    // Close saves the input, an empty value included, into both fields without
                    // judging it or changing the star tag.
                    if(TextUtils.isEmpty(elementText1.getText().toString())){
                        elementText.setText("");
                        elementAnswer.setText("");
                    }else {
                        elementText.setText(elementText1.getText().toString());
                        elementAnswer.setText(elementText1.getText().toString());
                    }

                    mp3DragIconShower.removeAllViews();
                    mp3DragIconShower.setBackgroundResource(R.color.semitransparent);
                    mp3DragIconShower.setVisibility(View.GONE);

                    elementText.setVisibility(View.VISIBLE);
                    elementText.setGravity(elementText1.getGravity());
                    elementAnswer.setGravity(elementText1.getGravity());
                } else if (v.getId() == R.id.clear_text_lin_id || v.getId() == R.id.clear_text_lin_id1) {//清除


                    // Clear empties only the answer box. The answer fields change only when the
                    // editor closes.
                    elementText1.setText("");
                } else if (v.getId() == R.id.de_text_id || v.getId() == R.id.de_text_id1) {//删除


                    // Delete removes the last char. An empty input stays empty.
                    try {
                        String contents = elementText1.getText().toString();
                        if(contents!=null&&contents.length()==1){
                            contents="";
                        }else if(contents!=null&&contents.length()>1){
                            contents= contents.substring(0,contents.length()-1);
                        }else{
                            contents = "";
                        }

                        elementText1.setText(contents);
                    } catch (Exception e) {

                    }

                }
            }
        };

        // An outside tap behaves exactly like the close key.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(elementText1.getText().toString())){
                    elementText.setText("");
                    elementAnswer.setText("");
                }else {
                    elementText.setText(elementText1.getText().toString());
                    elementAnswer.setText(elementText1.getText().toString());

                }
                mp3DragIconShower.removeAllViews();
                mp3DragIconShower.setBackgroundResource(R.color.semitransparent);
                mp3DragIconShower.setVisibility(View.GONE);

                elementText.setVisibility(View.VISIBLE);
                elementText.setGravity(elementText1.getGravity());
                elementAnswer.setGravity(elementText1.getGravity());
            }
        });

        // Every id handled in the listener must also be registered here. A branch for an
        // unregistered view never runs. The case key has its own listener above.
        text0Id.setOnClickListener(listener);
        text11Id.setOnClickListener(listener);
        text22Id1.setOnClickListener(listener);
        text33Id1.setOnClickListener(listener);
        text44Id1.setOnClickListener(listener);
        text55Id1.setOnClickListener(listener);
        text66Id1.setOnClickListener(listener);
        text77Id1.setOnClickListener(listener);
        text88Id1.setOnClickListener(listener);
        text99Id1.setOnClickListener(listener);
        text22Id.setOnClickListener(listener);
        text33Id.setOnClickListener(listener);
        text44Id.setOnClickListener(listener);
        text55Id.setOnClickListener(listener);
        text66Id.setOnClickListener(listener);
        text77Id.setOnClickListener(listener);
        text88Id.setOnClickListener(listener);
        text111Id1.setOnClickListener(listener);
        text222Id1.setOnClickListener(listener);
        text333Id1.setOnClickListener(listener);
        text444Id1.setOnClickListener(listener);
        text555Id1.setOnClickListener(listener);
        text666Id1.setOnClickListener(listener);
        text777Id1.setOnClickListener(listener);
        text888Id1.setOnClickListener(listener);
        text999Id1.setOnClickListener(listener);
        text1010Id1.setOnClickListener(listener);
        text3Id.setOnClickListener(listener);
        text4Id.setOnClickListener(listener);
        text5Id.setOnClickListener(listener);
        text6Id.setOnClickListener(listener);
        text7Id.setOnClickListener(listener);
        text8Id.setOnClickListener(listener);
        text9Id.setOnClickListener(listener);
        text10Id.setOnClickListener(listener);

        letterText1.setOnClickListener(listener);
        letterText2.setOnClickListener(listener);
        letterText3.setOnClickListener(listener);
        letterText4.setOnClickListener(listener);
        letterText5.setOnClickListener(listener);
        letterText6.setOnClickListener(listener);
        letterText7.setOnClickListener(listener);
        letterText8.setOnClickListener(listener);
        letterText9.setOnClickListener(listener);
        letterText10.setOnClickListener(listener);
        letterText11.setOnClickListener(listener);
        letterText12.setOnClickListener(listener);
        letterText13.setOnClickListener(listener);
        letterText14.setOnClickListener(listener);
        letterText15.setOnClickListener(listener);
        letterText16.setOnClickListener(listener);
        letterText17.setOnClickListener(listener);
        letterText18.setOnClickListener(listener);
        letterText19.setOnClickListener(listener);
        letterText20.setOnClickListener(listener);
        letterText21.setOnClickListener(listener);
        letterText22.setOnClickListener(listener);
        letterText23.setOnClickListener(listener);
        letterText24.setOnClickListener(listener);
        letterText25.setOnClickListener(listener);
        letterText26.setOnClickListener(listener);

        text121Id.setOnClickListener(listener);
        text122Id.setOnClickListener(listener);
        text123Id.setOnClickListener(listener);
        text124Id.setOnClickListener(listener);
        text125Id.setOnClickListener(listener);
        text126Id.setOnClickListener(listener);
        text127Id.setOnClickListener(listener);
        text128Id.setOnClickListener(listener);
        text129Id.setOnClickListener(listener);
        text130Id.setOnClickListener(listener);
        text131Id.setOnClickListener(listener);
        text132Id.setOnClickListener(listener);
        text133Id.setOnClickListener(listener);

        clos.setOnClickListener(listener);
        clos1.setOnClickListener(listener);
        corectIm.setOnClickListener(listener);
        corectIm1.setOnClickListener(listener);
        text_del_all_Id.setOnClickListener(listener);
        text_del_all_Id1.setOnClickListener(listener);
        canl_il.setOnClickListener(listener);
        closeId.setOnClickListener(listener);
        closeId1.setOnClickListener(listener);


        int keyboardLeft;
        int keyboardTop;
        ClickSceneView.ClickRect keyViewRect1;
        //键盘在输入框下方空间足够时放在底部，否则放在顶部
        if (sceneHeight / 2 > keyViewRect.getHeight() / 2+keyViewRect.getY()) {
            // Both placements use the same keyboard size. Only the top position differs.
            showIl.setLayoutParams(new RelativeLayout.LayoutParams((int) widthA, heightA));
            // Centred horizontally. With width 820 in a 1000 px scene, left is 90.
            keyboardLeft = (sceneWidth - (int) widthA) / 2;
            keyboardTop = sceneHeight - heightA - 4;
            // This keeps the keyboard's right edge inside the scene if the width ever comes out
            // wider than the space left of keyboardLeft.
            if (keyboardLeft + (int) widthA> sceneWidth) {
                keyboardLeft = sceneWidth -(int) widthA;
            }
            keyViewRect1 = new ClickSceneView.

                    ClickRect(keyboardLeft, keyboardTop, (int) widthA, heightA);
        }else{
            showIl.setLayoutParams(new RelativeLayout.LayoutParams((int) widthA, heightA));
            keyboardLeft = (sceneWidth - (int) widthA) / 2;
            keyboardTop = 8;
            if (keyboardLeft + (int) widthA> sceneWidth) {
                keyboardLeft = sceneWidth -(int) widthA;
            }
            keyViewRect1 = new ClickSceneView.

                    ClickRect(keyboardLeft, keyboardTop, (int) widthA, heightA);

        }

        // The keyboard is added last so it sits above the full-scene view and the answer box.
        // bringToFront then lifts the whole overlay above its siblings. The null listener makes
        // the container clickable, so touches do not fall through to the scene below.
        mp3DragIconShower.addView(showIl);
        applyLayoutBounds(showIl, keyViewRect1);

        mp3DragIconShower.setOnClickListener(null);
        mp3DragIconShower.setVisibility(View.VISIBLE);
        mp3DragIconShower.bringToFront();
    }
}
