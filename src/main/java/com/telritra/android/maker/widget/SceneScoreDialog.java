/*
 * A modal scoring dialog: the caller passes a scene id, a 1-based colour and a display mode, then
 * opens it through showWithListener or showCentered, whose show() call runs onCreate to bind the
 * views and convert the colour to 0-based. In mode 1 the three stars are hidden and a collapsible
 * colour list, backed by StarsColourSelectAdapter, lets the user change the colour. In any other
 * mode, tapping a star writes 1 to 3 into the score field and updateStars repaints the stars in
 * the current colour. The confirm button checks the typed score and reports it through
 * ScoreListener.onSubmit with the colour turned back to 1-based, while the two cancel buttons
 * dismiss the dialog before calling onDismiss or onCancel. colourIndex, selectedStars and
 * dropdownExpanded are shared state: updateStars reads them, and the click handlers and the
 * adapter callback change them.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.StarsColourSelectAdapter;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.ui.activity.language.ChildSceneScoreActivity;

public class SceneScoreDialog extends Dialog {
    ImageView firstStar;
    ImageView secondStar;
    ImageView thirdStar;
    View addVoiceButton;
    /**
     * Number of stars last tapped, 0 to 3. It starts at 0, so the first updateStars paints every
     * star gray, and typing in the score field never changes it.
     */
    int selectedStars = 0;

    View sureButton;
    /**
     * This holds a 0-based colour while the dialog is open. It is 1-based before onCreate.
     */
    private int colourIndex;
    private EditText scoreInput;
    private ImageView sceneIcon;
    RelativeLayout parentView;
    private int sceneId;
    private ScoreListener listener;
    /**
     * Only the value 1 selects the colour-picker layout in updateStars; every other value shows
     * the three tappable stars.
     */
    private int displayMode;
    View sureButtonCancel;
    View cancelAltButton;
    private LinearLayout uploadEditLayout;
    private RecyclerView starsColourList;
    private StarsColourSelectAdapter starsColourAdapter;
    RelativeLayout starsColourButton;
    LinearLayout jurisdictionLayout;
    LinearLayout starsColourValueLayout;
    private ImageView dropdownArrow;
    /**
     * True while the colour list is open. The colour button toggles it, and the adapter callback
     * and the parentView touch listener reset it to false.
     */
    private boolean dropdownExpanded = false;
    /**
     * Starts as UNKNOWN and is only compared, against DRAW and TYPING, near the end of onCreate to
     * decide which upload or voice views show.
     */
    private ChildSceneScoreActivity.SceneType sceneType = ChildSceneScoreActivity.SceneType.UNKNOWN;

    /**
     * Opens the dialog centred and closable by an outside touch; the same as
     * showCentered(listener, true).
     */
    public void showWithListener(ScoreListener listener) {
        showCentered(listener, true);
    }

    /**
     * user and editable are read only in onCreate, and user.type is dereferenced only when
     * editable is true and hideGradeIconType is non-null.
     */
    private User user;
    private boolean editable;

    /**
     * While this is null, the voice upload view is hidden and user.type is not consulted.
     */
    private HideGradeIconType hideGradeIconType = null;
    private View uploadImageView;
    private View uploadVideoView;
    private View uploadVoiceView;

    /**
     * The three values are only stored here; no view is looked up until onCreate runs, so nothing
     * in the constructor touches the layout.
     */
    public SceneScoreDialog(Context context, int sceneId, int colourIndex, int displayMode) {
        super(context, R.style.MyDialogStyle);
        this.sceneId = sceneId;
        this.colourIndex = colourIndex;
        this.displayMode = displayMode;
    }

    /**
     * Uses views bound in onCreate, so it may only run after the dialog has been shown once. In
     * mode 1 it swaps the stars for the colour button and installs that button's listeners again
     * on each call. In other modes it paints all three stars gray, then recolours the first
     * selectedStars of them with the image for colourIndex. Example: colourIndex 1 and
     * selectedStars 2 give two yellow stars and one gray.
     */
    private void updateStars(int selectedStars) {
        if (displayMode == 1) {
            jurisdictionLayout.setVisibility(View.VISIBLE);
            starsColourButton.setVisibility(View.VISIBLE);
            starsColourValueLayout.setVisibility(View.GONE);
            starsColourList.setVisibility(View.GONE);
            firstStar.setVisibility(View.GONE);
            secondStar.setVisibility(View.GONE);
            thirdStar.setVisibility(View.GONE);
            // Each tap flips dropdownExpanded. Opening shows the list and marks the current colour
            // in the adapter; closing hides both the list and its container.
            starsColourButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!dropdownExpanded) {
                        starsColourValueLayout.setVisibility(View.VISIBLE);
                        starsColourList.setVisibility(View.VISIBLE);
                        // Resyncs the highlighted row with colourIndex, which onItemSelected may
                        // have changed since the adapter was built.
                        starsColourAdapter.setSelectedPosition(colourIndex);
                        dropdownArrow.setBackgroundResource(R.mipmap.ic_dropdown);
                    } else {
                        starsColourValueLayout.setVisibility(View.GONE);
                        starsColourList.setVisibility(View.GONE);
                        dropdownArrow.setBackgroundResource(R.mipmap.ic_dropup);
                    }
                    dropdownExpanded = !dropdownExpanded;
                }
            });

            // Collapses an open list when a touch reaches parentView's own listener. Only the
            // container is hidden here, and returning false leaves the event unconsumed.
            parentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (dropdownExpanded) {
                        dropdownExpanded = false;
                        starsColourValueLayout.setVisibility(View.GONE);
                        dropdownArrow.setBackgroundResource(R.mipmap.ic_dropup);
                    }
                    return false;
                }
            });

        } else {
            jurisdictionLayout.setVisibility(View.GONE);
            starsColourValueLayout.setVisibility(View.GONE);
            starsColourButton.setVisibility(View.GONE);
            starsColourList.setVisibility(View.GONE);
            firstStar.setVisibility(View.VISIBLE);
            secondStar.setVisibility(View.VISIBLE);
            thirdStar.setVisibility(View.VISIBLE);


            // Resetting to gray first means a lower count after a higher one, such as 3 then 1,
            // leaves the second and third stars gray.
            firstStar.setBackgroundResource(R.drawable.icon_star_gray);
            secondStar.setBackgroundResource(R.drawable.icon_star_gray);
            thirdStar.setBackgroundResource(R.drawable.icon_star_gray);
            // Cases 0 to 6 each use a single image for their colour; a colourIndex outside 0 to 6
            // leaves every star gray.
            switch (colourIndex) {
                case 0:

                    if (1 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_blue);
                    } else if (2 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_blue);
                        secondStar.setBackgroundResource(R.drawable.icon_star_blue);
                    } else if (3 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_blue);
                        secondStar.setBackgroundResource(R.drawable.icon_star_blue);
                        thirdStar.setBackgroundResource(R.drawable.icon_star_blue);
                    } else if (selectedStars >= 4) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_blue);
                        secondStar.setBackgroundResource(R.drawable.icon_star_blue);
                        thirdStar.setBackgroundResource(R.drawable.icon_star_blue);
                    }

                    break;

                case 1:
                    if (1 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_yellow);
                    } else if (2 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_yellow);
                        secondStar.setBackgroundResource(R.drawable.icon_star_yellow);
                    } else if (3 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_yellow);
                        secondStar.setBackgroundResource(R.drawable.icon_star_yellow);
                        thirdStar.setBackgroundResource(R.drawable.icon_star_yellow);
                    } else if (selectedStars >= 4) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_yellow);
                        secondStar.setBackgroundResource(R.drawable.icon_star_yellow);
                        thirdStar.setBackgroundResource(R.drawable.icon_star_yellow);
                    }
                    break;

                case 2:
                    if (1 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_red);
                    } else if (2 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_red);
                        secondStar.setBackgroundResource(R.drawable.icon_star_red);
                    } else if (3 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_red);
                        secondStar.setBackgroundResource(R.drawable.icon_star_red);
                        thirdStar.setBackgroundResource(R.drawable.icon_star_red);
                    } else if (selectedStars >= 4) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_red);
                        secondStar.setBackgroundResource(R.drawable.icon_star_red);
                        thirdStar.setBackgroundResource(R.drawable.icon_star_red);
                    }
                    break;

                case 3:
                    if (1 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_purple);
                    } else if (2 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_purple);
                        secondStar.setBackgroundResource(R.drawable.icon_star_purple);
                    } else if (3 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_purple);
                        secondStar.setBackgroundResource(R.drawable.icon_star_purple);
                        thirdStar.setBackgroundResource(R.drawable.icon_star_purple);
                    } else if (selectedStars >= 4) {
                        firstStar.setBackgroundResource(R.drawable.icon_star_purple);
                        secondStar.setBackgroundResource(R.drawable.icon_star_purple);
                        thirdStar.setBackgroundResource(R.drawable.icon_star_purple);
                    }
                    break;
                // Cases 4 to 6 use the same images that onCreate gives the scene icon for incoming
                // colours 5 to 7.
                case 4:

                    if (1 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                    } else if (2 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                    } else if (3 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        thirdStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                    } else if (selectedStars >= 4) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                        thirdStar.setBackgroundResource(R.drawable.dialog_questions_colour_im2);
                    }
                    break;

                case 5:
                    if (1 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                    } else if (2 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                    } else if (3 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        thirdStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                    } else if (selectedStars >= 4) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                        thirdStar.setBackgroundResource(R.drawable.dialog_questions_colour_im6);
                    }
                    break;

                case 6:
                    if (1 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                    } else if (2 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                    } else if (3 == selectedStars) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        thirdStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                    } else if (selectedStars >= 4) {
                        firstStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        secondStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                        thirdStar.setBackgroundResource(R.drawable.dialog_questions_colour_im3);
                    }
                    break;
            }
        }
    }

    /**
     * Stores the listener and opens the dialog; the first show() runs onCreate. The button
     * handlers read the listener field at click time, so a later call replaces the listener.
     * cancelable only controls dismissal by touching outside the dialog.
     */
    public void showCentered(ScoreListener listener, boolean cancelable) {
        this.listener = listener;
        Window window = getWindow();
        // A new LayoutParams with only gravity set replaces the window's current attributes rather
        // than editing them.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(cancelable);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout, and every later method uses the views
        // bound here.
        setContentView(R.layout.dialog_set_score_for_set);
        sureButtonCancel = findViewById(R.id.btn_cancel);
        cancelAltButton = findViewById(R.id.btn_cancel1);
        sureButton = findViewById(R.id.btn_sure);
        firstStar = findViewById(R.id.iv_star1);
        secondStar = findViewById(R.id.iv_star2);
        thirdStar = findViewById(R.id.iv_star3);
        addVoiceButton = findViewById(R.id.btn_add_voice);
        // Hidden here and again at the end of onCreate, whatever the editable branch decides.
        addVoiceButton.setVisibility(View.GONE);
        uploadEditLayout = findViewById(R.id.ll_upload_edit);
        uploadImageView = findViewById(R.id.view_upload_edit_image);
        uploadVideoView = findViewById(R.id.view_upload_edit_video);
        uploadVoiceView = findViewById(R.id.view_upload_edit_voice);
        jurisdictionLayout = findViewById(R.id.jurisdiction_lin_id);
        starsColourButton = findViewById(R.id.btn_stars_colour_rl_id);
        starsColourValueLayout = findViewById(R.id.stars_colour_value_layout);
        starsColourList = findViewById(R.id.list_stars_colour_values);
        dropdownArrow = findViewById(R.id.im_id);
        sceneIcon = findViewById(R.id.text_vi_id);
        FrameLayout starsColourFrame = findViewById(R.id.stars_colour_frame);

        parentView = findViewById(R.id.parentView);
        scoreInput = findViewById(R.id.edit_id);
        // The incoming colour is 1-based; the adapter and star icons use a 0-based index.
        if (colourIndex == 1) {
            colourIndex = 0;
            sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
        } else if (colourIndex == 2) {
            colourIndex = 1;
            sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_yellow);
        } else if (colourIndex == 3) {
            colourIndex = 2;
            sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_red);
        } else if (colourIndex == 4) {
            colourIndex = 3;
            sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_violet);
        } else if (colourIndex == 5) {
            colourIndex = 4;
            sceneIcon.setImageResource(R.drawable.dialog_questions_colour_im2);
        } else if (colourIndex == 6) {
            colourIndex = 5;
            sceneIcon.setImageResource(R.drawable.dialog_questions_colour_im6);
        } else if (colourIndex == 7) {
            colourIndex = 6;
            sceneIcon.setImageResource(R.drawable.dialog_questions_colour_im3);
        } else {
            // Any value outside 1 to 7, including 0 or a negative, falls back to the first colour,
            // so a later submit reports 1.
            colourIndex = 0;
            sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
        }
        // Built with a null second argument and the converted colourIndex. onItemSelected writes
        // the picked colour back into colourIndex and closes the list, so the next submit and
        // updateStars use the new colour.
        starsColourAdapter = new StarsColourSelectAdapter(getContext(), null, colourIndex) {

            @Override
            public void onItemSelected(int position, int colour) {
                colourIndex = colour;
                dropdownExpanded = false;
                starsColourButton.setVisibility(View.VISIBLE);
                starsColourValueLayout.setVisibility(View.GONE);
                dropdownArrow.setBackgroundResource(R.mipmap.ic_dropup);
                // colour is read as 0-based, matching updateStars; a value past 6 still changes
                // colourIndex but leaves the icon as it was.
                if (colour == 0) {
                    sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
                } else if (colour == 1) {
                    sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_yellow);
                } else if (colour == 2) {
                    sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_red);
                } else if (colour == 3) {
                    sceneIcon.setImageResource(R.drawable.icon_scene_list_statistics_violet);
                } else if (colour == 4) {
                    sceneIcon.setImageResource(R.drawable.dialog_questions_colour_im2);
                } else if (colour == 5) {
                    sceneIcon.setImageResource(R.drawable.dialog_questions_colour_im6);
                } else if (colour == 6) {
                    sceneIcon.setImageResource(R.drawable.dialog_questions_colour_im3);
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        starsColourList.setLayoutManager(linearLayoutManager);
        starsColourList.setAdapter(starsColourAdapter);
        // Paints the first state once, with selectedStars still 0: all stars gray in the star
        // mode, or the collapsed picker in mode 1.
        updateStars(selectedStars);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field, which is the state until a star is tapped or text is typed, only
                // shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(scoreInput.getText().toString())) {
                    ToastUtils.show(v.getContext(), "请先评分");
                    return;
                }
                // A lone minus sign is rejected here; a longer text starting with a minus sign
                // passes and is parsed as a negative number.
                if ((scoreInput.getText().toString().startsWith("-")) && scoreInput.getText().toString().length() == 1) {
                    ToastUtils.show(v.getContext(), "请输入有效的评分");
                    return;
                }
                // With no listener the click does nothing after the checks. Nothing in this
                // handler dismisses the dialog, so it stays open either way.
                if (listener != null) {
                    // Back to the 1-based colour before handing it on.
                    int oneBasedColour = colourIndex + 1;
                    // The last argument is always true from this dialog. Example: red, held as 2
                    // while open, is reported as 3, the value the constructor takes for red.
                    listener.onSubmit(Integer.valueOf(scoreInput.getText().toString()), oneBasedColour, sceneId, true);
                }
            }
        });

        sureButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener sees a dialog that is already
                // closed. This button reports onDismiss, and the other cancel button reports
                // onCancel.
                dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        cancelAltButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        firstStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star tap sets both the count and the score text, so choosing a star also
                // passes the empty-score check on submit.
                selectedStars = 1;
                scoreInput.setText("1");
                updateStars(selectedStars);
            }
        });

        secondStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStars = 2;
                scoreInput.setText("2");
                updateStars(selectedStars);
            }
        });

        thirdStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStars = 3;
                scoreInput.setText("3");
                updateStars(selectedStars);
            }
        });

        // editable chooses between the upload row and the add-voice button. With hideGradeIconType
        // set, user.type and the hide type decide whether the voice upload view shows.
        if (editable) {
            uploadEditLayout.setVisibility(View.VISIBLE);
            addVoiceButton.setVisibility(View.GONE);
            if (hideGradeIconType != null) {
                // Only types 2 and 3 are handled; any other type leaves the voice view's
                // visibility as the layout set it.
                switch (user.type) {
                    case 2:
                        switch (hideGradeIconType) {
                            case NONE:
                            case STUDENT:
                            case PARENT:
                            case STUDENT_PARENT:
                                uploadVoiceView.setVisibility(View.VISIBLE);
                                break;
                            default:
                                uploadVoiceView.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case 3:
                        switch (hideGradeIconType) {
                            case NONE:
                            case STUDENT:
                            case TEACHER:
                            case STUDENT_TEACHER:
                                uploadVoiceView.setVisibility(View.VISIBLE);
                                break;
                            default:
                                uploadVoiceView.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }
            } else {
                // Without a hide type the voice upload is hidden, and for DRAW scenes the video
                // upload is hidden too.
                uploadVoiceView.setVisibility(View.GONE);
                if (sceneType == ChildSceneScoreActivity.SceneType.DRAW) {
                    uploadVideoView.setVisibility(View.GONE);
                }
            }
        } else {
            uploadEditLayout.setVisibility(View.GONE);
            addVoiceButton.setVisibility(View.VISIBLE);
            // TYPING scenes never get the add-voice button from this branch.
            if (sceneType == ChildSceneScoreActivity.SceneType.TYPING) {
                addVoiceButton.setVisibility(View.GONE);
            }
        }
        // These two lines run last on every path, so both views end hidden whichever branch ran
        // above; only the visibility of the single upload views set inside the branches carries
        // through.
        uploadEditLayout.setVisibility(View.GONE);
        addVoiceButton.setVisibility(View.GONE);
    }

    /**
     * Callbacks the host receives from the dialog's buttons.
     */
    public interface ScoreListener {
        /**
         * score is the parsed field text, colourIndex is 1-based again, and sceneId is the
         * constructor value; this dialog passes true as the last argument.
         */
        void onSubmit(int score, int colourIndex, int sceneId, boolean fa);

        void onDismiss();

        void onCancel();
    }
}
