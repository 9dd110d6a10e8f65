package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.PrefsUtil;
import com.telritra.android.maker.utils.SoftKeyboardWatcher;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.language.DialogFontColor;
import com.telritra.android.maker.widget.language.DialogFontSize;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements
        LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int tapCount = 0;
    int clickCount3 = 0;
    int defaultSizeIndex = 0;
    int colorIndex = 0;
    int alignIndex = 0;
    int displayMode = 1;
    /**
     * This is the field touched most recently; the shared bottom-bar controls act on it.
     */
    EditText inputEditText;
    private int topOffset = 0;
    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R.id.font_size_t5_im)
    ImageView fontSizeT5Im;
    @BindView(R.id.font_color_t5_im)
    ImageView fontColorT5Im;
    @BindView(R.id.margins_t5_im)
    ImageView marginsT5Im;
    @BindView(R.id.bottom_color_size_lin)
    LinearLayout bottomColorSizeLin;
    boolean clickEnabled2 = true;
    List<View> iconViews2 = new ArrayList<>();
    List<View> topViews = new ArrayList<>();
    /**
     * This is static, so one scale is shared by every instance of this fragment.
     */
    static float iconScale;

    /**
     * Rebuilds one editable row per icon group inside dragIconShower. A null or empty list returns
     * early and leaves iconViews2 empty.
     */
    private void buildIconViews(List<IconGroup> iconGroupList) {
        iconViews2.clear();
        if (iconGroupList == null || iconGroupList.size() <= 0) {
            return;
        }
        // 创建图标显示view
        for (int index = 0; index < iconGroupList.size(); index++) {
            IconGroup iconGroup = iconGroupList.get(index);

            // Only the first icon of each group is shown, and a group with no icons makes get(0)
            // throw.
            Icon icon = iconGroup.getIcons().get(0);
            final View iconView = View.inflate(getContext(), R.layout.item_typing_icon, null);
            View container = iconView.findViewById(R.id.container);
            ImageView actionIcon = iconView.findViewById(R.id.player);
            ImageView answerStatusView = iconView.findViewById(R.id.answer_status_id);
            LinearLayout lin111Layout = iconView.findViewById(R.id.lin111_id);
            View topView = iconView.findViewById(R.id.top_view_id);
            topView.setTag("no");
            // Setting even a null click listener marks the view clickable, so it swallows taps
            // that would otherwise reach the views beneath it.
            topView.setOnClickListener(null);
            topViews.add(topView);
            LinearLayout setColorSizeLin = iconView.findViewById(R.id.set_color_size_lin_id);
            LinearLayout fontColorLin = iconView.findViewById(R.id.font_color_lin_id);
            LinearLayout fontSizeLin = iconView.findViewById(R.id.font_size_lin_id);
            final ImageView fontColorIm = iconView.findViewById(R.id.font_color_im_id);
            final ImageView fontSizeIm = iconView.findViewById(R.id.font_size_im_id);
            final EditText editText = iconView.findViewById(R.id.editText1);
            // This alias lets the focus and keyboard callbacks hide this row's own size and colour
            // bar.
            final LinearLayout bottomLin = setColorSizeLin;
            final TextView text1 = iconView.findViewById(R.id.text1);
            // The spacing string "1".."10" maps to tenths of an em; "3", for example, gives 0.3em.
            // Null, empty or any other value gives no extra spacing.
            if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("1")) {
                text1.setLetterSpacing((float) 0.1);
                editText.setLetterSpacing((float) 0.1);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("2")) {
                text1.setLetterSpacing((float) 0.2);
                editText.setLetterSpacing((float) 0.2);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("3")) {
                text1.setLetterSpacing((float) 0.3);
                editText.setLetterSpacing((float) 0.3);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("4")) {
                text1.setLetterSpacing((float) 0.4);
                editText.setLetterSpacing((float) 0.4);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("5")) {
                text1.setLetterSpacing((float) 0.5);
                editText.setLetterSpacing((float) 0.5);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("6")) {
                text1.setLetterSpacing((float) 0.6);
                editText.setLetterSpacing((float) 0.6);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("7")) {
                text1.setLetterSpacing((float) 0.7);
                editText.setLetterSpacing((float) 0.7);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("8")) {
                text1.setLetterSpacing((float) 0.8);
                editText.setLetterSpacing((float) 0.8);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("9")) {
                text1.setLetterSpacing((float) 0.9);
                editText.setLetterSpacing((float) 0.9);
            } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("10")) {
                text1.setLetterSpacing((float) 1.0);
                editText.setLetterSpacing((float) 1.0);
            } else {
                text1.setLetterSpacing((float) 0.0);
                editText.setLetterSpacing((float) 0.0);
            }
            text1.setTag("0");

            ScoresAndTypeDatas scoresAndTypeDatas = new ScoresAndTypeDatas();
            scoresAndTypeDatas.setScores(0);
            scoresAndTypeDatas.setType(iconGroupList.get(index).getIcons().get(0).getStarsColour());
            // The row's tag is a JSON ScoresAndTypeDatas that starts at a score of 0 and carries
            // the icon's star colour as its type.
            iconView.setTag(new Gson().toJson(scoresAndTypeDatas));
            iconViews2.add(iconView);

            // These are the initial tag states: colour index 0, size index 4 and answer status 3.
            fontColorLin.setTag("0");
            fontSizeLin.setTag("4");
            answerStatusView.setTag("3");
            // A keyboard-control value of 0 shows the editable field; any other value shows the
            // read-only text instead.
            if (iconGroupList.get(index).getIcons().get(0).getIsKeyboardControl() == 0) {
                editText.setVisibility(View.VISIBLE);
                text1.setVisibility(View.GONE);
            } else {
                editText.setVisibility(View.GONE);
                text1.setVisibility(View.VISIBLE);
            }
            // Alignment states 0..8 form a 3x3 grid read row by row: rows are top, centre and
            // bottom; columns are left, centre and right. State 4 is centred both ways. Any other
            // value keeps the layout's default gravity.
            if (icon.getAlignmentState() == 0) {
                editText.setGravity(Gravity.LEFT | Gravity.TOP);
                text1.setGravity(Gravity.LEFT | Gravity.TOP);
            } else if (icon.getAlignmentState() == 1) {
                editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                text1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            } else if (icon.getAlignmentState() == 2) {
                editText.setGravity(Gravity.RIGHT | Gravity.TOP);
                text1.setGravity(Gravity.RIGHT | Gravity.TOP);
            } else if (icon.getAlignmentState() == 3) {
                editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                text1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if (icon.getAlignmentState() == 4) {
                editText.setGravity(Gravity.CENTER);
                text1.setGravity(Gravity.CENTER);
            } else if (icon.getAlignmentState() == 5) {
                editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                text1.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else if (icon.getAlignmentState() == 6) {
                editText.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                text1.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            } else if (icon.getAlignmentState() == 7) {
                editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                text1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            } else if (icon.getAlignmentState() == 8) {
                editText.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                text1.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            }

            // The view ids of both text views carry the font-size index, not a layout id. The
            // touch handler reads v.getId() back as an index into fontSizeIds, so the index must
            // be valid for both fontSizeIds and fontSizeValues or the array lookup throws.
            text1.setId(iconGroupList.get(index).getIcons().get(0).getFontSizeControlIndex());
            editText.setId(iconGroupList.get(index).getIcons().get(0).getFontSizeControlIndex());
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MakerAssetIds.fontSizeValues[iconGroupList.get(index).getIcons().get(0).getFontSizeControlIndex()]);
            text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MakerAssetIds.fontSizeValues[iconGroupList.get(index).getIcons().get(0).getFontSizeControlIndex()]);
            // The colour index selects a hex string; Color.parseColor throws
            // IllegalArgumentException if that string is not a valid colour.
            int fontColor = Color.parseColor(MakerAssetIds.fontColorHexes[icon.getFontColorControlIndex()]);
            editText.setTextColor(fontColor);
            text1.setTextColor(fontColor);

            editText.setTransitionName(icon.getId());
            text1.setTransitionName(icon.getId());

            // Colour and alignment are stored per icon id as strings. The touch handler reads them
            // back to restore the bottom bar for whichever field is touched.
            PrefsUtil.putValue(getActivity(), "color" + icon.getId(), "" + icon.getFontColorControlIndex());
            PrefsUtil.putValue(getActivity(), "margins" + icon.getId(), "" + icon.getAlignmentState());
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch makes the touched field the current input target.
                    clickEnabled2 = true;
                    inputEditText = editText;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            bottomColorSizeLin.setVisibility(View.VISIBLE);
                            fontSizeT5Im.setImageResource(MakerAssetIds.fontSizeIds[v.getId()]);
                            inputEditText.setId(v.getId());
                            inputEditText.setTag(v.getId());
                            String tee1 = PrefsUtil.getString3(getActivity(), "color" + icon.getId());
                            // An unreadable stored value falls back to index 0.
                            Integer ss = 0;
                            try {
                                ss = Integer.valueOf(tee1);
                            } catch (Exception e) {
                            }
                            fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[ss]);
                            int fontColor = Color.parseColor(MakerAssetIds.fontColorHexes[ss]);
                            inputEditText.setTextColor(fontColor);
                            String tee2 = PrefsUtil.getString3(getActivity(), "margins" + icon.getId());
                            Integer ds = 0;
                            try {
                                ds = Integer.valueOf(tee2);
                            } catch (Exception e) {
                            }
                            // This uses the same 0..8 grid as the initial alignment. The margins
                            // drawable numbering does not follow the state order, so keep each
                            // state paired with its own drawable.
                            if (ds == 0) {
                                inputEditText.setGravity(Gravity.LEFT | Gravity.TOP);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im1);
                            } else if (ds == 1) {
                                inputEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im4);
                            } else if (ds == 2) {
                                inputEditText.setGravity(Gravity.RIGHT | Gravity.TOP);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im2);
                            } else if (ds == 3) {
                                inputEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im5);
                            } else if (ds == 4) {
                                inputEditText.setGravity(Gravity.CENTER);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im3);
                            } else if (ds == 5) {
                                inputEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im6);
                            } else if (ds == 6) {
                                inputEditText.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im7);
                            } else if (ds == 7) {
                                inputEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im8);
                            } else if (ds == 8) {
                                inputEditText.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                                marginsT5Im.setImageResource(R.drawable.margins_lin_im9);
                            }
                            break;
                        default:
                            break;
                    }
                    // These three calls run for every touch action, including move and up, not
                    // only for the press.
                    refreshViews();
                    prepareScene();
                    resetViews();
                    // Returning false lets the EditText still handle the touch itself, for focus
                    // and cursor placement.
                    return false;
                }
            });
            fontColorLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the current colour index as a string, and 100 marks an
                    // unreadable tag. A tag of 10 becomes 99 so it wraps, which makes the cycle
                    // 0→1→…→10→0; an unreadable tag or one above 10 also restarts at 0. Both
                    // colour arrays therefore need at least 11 entries.
                    int index = 100;
                    try {
                        index = Integer.valueOf(v.getTag().toString());
                        if (index == 10) {
                            index = 99;
                        }
                    } catch (Exception e) {
                    }
                    if (index == 100 || index == 99) {
                        index = 0;
                        fontColorIm.setImageResource(MakerAssetIds.fontColorIds[index]);
                        int fontColor = Color.parseColor(MakerAssetIds.fontColorHexes[index]);
                        editText.setTextColor(fontColor);
                        v.setTag(index + "");
                    } else {
                        if (index < 10) {
                            index++;
                            fontColorIm.setImageResource(MakerAssetIds.fontColorIds[index]);
                            int fontColor = Color.parseColor(MakerAssetIds.fontColorHexes[index]);
                            editText.setTextColor(fontColor);
                            v.setTag(index + "");
                        } else {
                            index = 0;
                            fontColorIm.setImageResource(MakerAssetIds.fontColorIds[index]);
                            int fontColor = Color.parseColor(MakerAssetIds.fontColorHexes[index]);
                            editText.setTextColor(fontColor);
                            v.setTag(index + "");
                        }
                    }
                }
            });
            fontSizeLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the same wrap-around cycle as the colour button, over 0..10. The tag
                    // starts at "4", so the first click selects size index 5.
                    int index = 100;
                    try {
                        index = Integer.valueOf(v.getTag().toString());
                        if (index == 10) {
                            index = 99;
                        }
                    } catch (Exception e) {
                    }
                    if (index == 100 || index == 99) {
                        index = 0;
                        fontSizeIm.setImageResource(MakerAssetIds.fontSizeIds[index]);
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MakerAssetIds.fontSizeValues[index]);
                        v.setTag(index + "");
                    } else {
                        if (index < 10) {
                            index++;
                            fontSizeIm.setImageResource(MakerAssetIds.fontSizeIds[index]);
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MakerAssetIds.fontSizeValues[index]);
                            v.setTag(index + "");
                        } else {
                            index = 0;
                            fontSizeIm.setImageResource(MakerAssetIds.fontSizeIds[index]);
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MakerAssetIds.fontSizeValues[index]);
                            v.setTag(index + "");
                        }
                    }
                }
            });
            final ImageView ss = iconView.findViewById(R.id.yes_Id);
            final ImageView bb = iconView.findViewById(R.id.err_Id);
            LinearLayout fontSizeC = iconView.findViewById(R.id.btn_font_size_id);
            LinearLayout fontColorC = iconView.findViewById(R.id.btn_font_color_id);
            LinearLayout answerStatusLin = iconView.findViewById(R.id.answer_status_lin_id);
            text1.setOnClickListener(new FontSizeClickListener(this, text1, iconGroup, answerStatusView, ss, bb, editText, icon));
            fontSizeC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogFontSize(getContext()).showWithCallback(new DialogFontSize.FontSizeCallback() {
                        @Override
                        public void onSizeSelected(int px) {
                            // The size dialog reports pixels, so it uses the PX unit here, while
                            // every other size in this class is set in DIP.
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
                        }
                    });

                }
            });
            fontColorC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogFontColor(getContext()).showWithCallback(new DialogFontColor.ColorCallback() {
                        @Override
                        public void onColorSelected(int color) {
                            editText.setTextColor(color);
                        }
                    });
                }
            });
            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                Glide.with(getContext())
                        .load(icon.getReplacementImage().getSrcPath()).into(actionIcon);

            }
            if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                Glide.with(getContext())
                        .load(icon.getClickToSeeImAnswer().getSrcPath()).into(ss);

            }
            // kk defaults to 100 and becomes 1500 only when an error image is loaded; it is passed
            // to the focus listener below.
            int kk = 100;
            if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
                kk = 1500;
                Glide.with(getContext())
                        .load(icon.getClickToSeeImError().getSrcPath()).into(bb);
            }
            // The tag starts as the loop index in string form. The touch handler later replaces it
            // with the Integer view id, so readers of this tag must handle both types.
            editText.setTag(index + "");
            editText.setOnFocusChangeListener(new AnswerFocusListener(this, bottomLin, editText, text1, icon, answerStatusView,iconGroup, iconView, ss, bb, kk,topView));
            // the same long-click handler serves both the input and its cover view
            IconLongClickListener3 longClickListener = new IconLongClickListener3(this, answerStatusView, topView, icon, iconView);
            editText.setOnLongClickListener(longClickListener);
            topView.setOnLongClickListener(longClickListener);
            SoftKeyboardWatcher.attachListener(getActivity(), editText, ss, bb, icon, new SoftKeyboardWatcher.KeyboardListener() {
                @Override
                public void onKeyboardShown(int keyboardHeight, final EditText let, ImageView asa, ImageView aws, Icon icon) {
                    // An empty field records the group answer with true and hides every answer
                    // mark. A filled field hides its own size and colour bar and drops focus
                    // instead.
                    if (let.getText().toString() == null || let.getText().toString().length() <= 0) {
                        recordGroupAnswer(iconGroup, true);
                        answerStatusView.setVisibility(View.GONE);
                        asa.setVisibility(View.GONE);
                        aws.setVisibility(View.GONE);
                    } else {
                        bottomLin.setVisibility(View.GONE);
                        let.clearFocus();
                    }
                    let.setCursorVisible(false);
                }

                @Override
                public void onKeyboardHidden(int index, EditText let) {
                    // When the keyboard closes, the shared bottom bar is shown again and the
                    // cursor comes back.
                    bottomColorSizeLin.setVisibility(View.VISIBLE);
                    let.setCursorVisible(true);
                }
            });
            ClickSceneView.ScreenPoint topLeft = createIconBounds();
            ClickSceneView.ClickRect iconRect = buildClickRegion(iconGroupList.get(index).getIcons().get(0), topLeft, iconScale, false);
            // A positive offset shifts the region left by that many pixels before it is widened.
            if (topOffset > 0) {
                iconRect.setX(iconRect.getX() - topOffset);
            }
            IconStyle iconStyle = icon.getIconStyle();
            // The row is 56dp wider than the icon region to make room for its side controls; the
            // height is unchanged.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconRect.getWidth() + dpToPx(getActivity(), 56), iconRect.getHeight());
            iconView.setLayoutParams(params);
            // As with topView, the null listener makes the row and its container clickable, so
            // taps stop here and do not fall through to the scene behind.
            iconView.setOnClickListener(null);
            dragIconShower.addView(iconView);
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(null);
            // The rect is widened to match the layout params above, so applyLayoutBounds places
            // and sizes the row with the same 56dp extra width.
            iconRect.setWidth(iconRect.getWidth() + dpToPx(getActivity(), 56));
            applyLayoutBounds(iconView, iconRect);
            if (icon.getIconStyle() != null && icon.getIconStyle().getInlayStyleEnum() != null &&
                    icon.getIconStyle().getInlayStyleEnum() == InlayStyleEnum.FRAME) {
                ImageView iconStyleView = new ImageView(getContext());
                iconStyleView.setBackgroundResource(R.drawable.shape_inlay_icon);
                // This cast holds only while shape_inlay_icon is a shape drawable.
                GradientDrawable drawable = (GradientDrawable) iconStyleView.getBackground();
                // An alpha of 0 leaves the drawable's own alpha unchanged.
                if (iconStyle.getAlpha() != 0) {
                    drawable.setAlpha(iconStyle.getAlpha());
                }
                // A colour of 0 means no custom colour: the stroke is white and no corner radius
                // is applied.
                if (iconStyle.getColor() != 0) {
                    drawable.setCornerRadius(icon.getCornerRadius());
                    drawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                } else {
                    drawable.setStroke(iconStyle.getStrokeWidth(), ContextCompat.getColor(getContext(), R.color.white));
                }
                // The frame is added after the row, so it draws on top of it.
                dragIconShower.addView(iconStyleView);
                // The frame undoes the 56dp widening and grows by the stroke on every side, so it
                // borders only the icon area. For example, a 200x100 rect at (50,30) with stroke 4
                // gives a frame at (46,26) sized 208x108.
                applyLayoutBounds(iconStyleView,
                        new ClickSceneView.ClickRect(iconRect.getX() - iconStyle.getStrokeWidth(),
                                iconRect.getY() - iconStyle.getStrokeWidth(),
                                iconRect.getWidth() + iconStyle.getStrokeWidth() * 2 - dpToPx(getActivity(), 56), iconRect.getHeight() + iconStyle.getStrokeWidth() * 2));
            }
            // This runs on every pass so the container stays above its siblings as rows are added.
            dragIconShower.bringToFront();
        }
    }

}
