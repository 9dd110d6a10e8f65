/*
 * Shows a full-window, undimmed dialog where the user picks a star category and a star count, then
 * passes both to an OnStarsSelectedListener. The constructor inflates the layout, runs initViews
 * and applies an optional mouse pointer image. initViews maps the incoming starType to a 0-based
 * index, shows the matching icon and label, and wires two collapsible RecyclerView lists. The
 * adapters' selection callbacks write the picked positions back into starType and selectedNumber.
 * Each expand button reads them again to highlight the current item, and the OK button reports
 * them. A result is delivered only if the listener is set before OK is pressed.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.StarsColourTextSelectAdapter;
import com.telritra.android.maker.adpater.make.StarsNumberAdapter;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class StarsPickerDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnStarsSelectedListener listener;

    /**
     * Arrives 1-based from the constructor but holds a 0-based index from 0 to 6 once initViews
     * has run; the OK button adds 1 back, so an input of 3 is stored as 2 and reported as 3.
     */
    private int starType;
    /**
     * Count picked in the number list, equal to the picked list position; it stays 0 until a pick
     * is made, matching the "0" that initViews shows.
     */
    private int selectedNumber;
    private TextView colourText, numberText;
    private ImageView starIcon, colourArrow, numberArrow;
    private LinearLayout colourLayout, numberLayout;
    private RelativeLayout colourButton, numberButton;
    RecyclerView colourList,numberList;
    private StarsColourTextSelectAdapter colourAdapter;
    private StarsNumberAdapter numberAdapter;
    /**
     * Open or closed state of each dropdown; a button click flips it, and picking an item forces
     * it back to false.
     */
    private boolean colourExpanded = false;
    private boolean numberExpanded = false;
    /**
     * 0 leaves the content upright; any other value rotates it by -90 degrees.
     */
    private int orientation;

    /**
     * Receives the 1-based category, 1 to 7, and the picked count.
     */
    public interface OnStarsSelectedListener {
        void onSelected(int typeId, int count);
    }

    /**
     * The views are built here rather than in onCreate, and starType and orientation are stored
     * first because initViews reads both.
     */
    public StarsPickerDialog(@NonNull Context context, int starType, int orientation) {
        super(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //背景不变暗
        this.context = context;
        this.starType = starType;
        this.orientation = orientation;

        Window window = this.getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.drag_have_score_pop_layout, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置窗口背景为透明
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT); // 设置窗口大小为全屏
        // Must follow setContentView: initViews also calls the dialog's own findViewById, which
        // searches the window content and finds nothing before it is set.
        initViews(view);
        // 设置鼠标样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A missing preference makes Integer.valueOf(null) throw, as does a non-numeric
            // string, so both cases fall back to 0.
            int useMouse = 0;
            String styleIndex = null;
            try {
                styleIndex = SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex");
                useMouse = Integer.valueOf(styleIndex);
            } catch (Exception e) {
                useMouse = 0;
            }
            // Zero passes a null icon to clear any custom pointer; any other value picks a bitmap
            // resource from Constants.getMouseStyleIndex() at that index, with the hotspot 10
            // pixels in from the top-left corner.
            if (useMouse == 0) {
                try {
                    PointerIcon pointerIcon = null;
                    window.getDecorView().setPointerIcon(pointerIcon);
                } catch (Exception e) {

                }
            } else {
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(useMouse)), 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void initViews(View rootView) {
        starIcon = rootView.findViewById(R.id.text_vi_id);
        colourText = rootView.findViewById(R.id.text_id);
        LinearLayout linearLayout = rootView.findViewById(R.id.lin_view_id);
        if (orientation==0) {
            linearLayout.setRotation(0);
        } else {
            linearLayout.setRotation(-90);
        }
        // 传入的类型从1开始，转换为从0开始的下标
        if (starType == 1) {
            starType = 0;
            starIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
            colourText.setText("做事星星");
        } else if (starType == 2) {
            starType = 1;
            starIcon.setImageResource(R.drawable.icon_scene_list_statistics_yellow);
            colourText.setText("零花钱星星");
        } else if (starType == 3) {
            starType = 2;
            starIcon.setImageResource(R.drawable.icon_scene_list_statistics_red);
            colourText.setText("红包星星");
        } else if (starType == 4) {
            starType = 3;
            starIcon.setImageResource(R.drawable.icon_scene_list_statistics_violet);
            colourText.setText("学习星星");
        } else if (starType == 5) {
            starType = 4;
            starIcon.setImageResource(R.drawable.dialog_questions_colour_im2);
            colourText.setText("消费星星");
        } else if (starType == 6) {
            starType = 5;
            starIcon.setImageResource(R.drawable.dialog_questions_colour_im6);
            colourText.setText("素养星星");
        } else if (starType == 7) {
            starType = 6;
            starIcon.setImageResource(R.drawable.dialog_questions_colour_im3);
            colourText.setText("善举星星");
        } else {
            // Any value outside 1 to 7, such as 0, takes the same index, icon and label as type 1.
            starType = 0;
            starIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
            colourText.setText("做事星星");
        }

        // These lookups use the dialog's findViewById rather than rootView; they reach the same
        // views only because rootView is already the window content.
        colourArrow = findViewById(R.id.im_id);
        colourLayout = findViewById(R.id.stars_colour_value_layout);
        colourButton = findViewById(R.id.btn_stars_colour_rl_id);
        colourList = findViewById(R.id.list_stars_colour_values);

        // Both dropdowns start hidden, matching colourExpanded and numberExpanded starting as
        // false.
        colourLayout.setVisibility(View.GONE);
        colourList.setVisibility(View.GONE);

        numberText = rootView.findViewById(R.id.text_vi1_id);
        numberText.setText("0");
        numberArrow = findViewById(R.id.im1_id); // 数量按钮的向上向下按钮

        numberLayout = findViewById(R.id.stars_number_layout);
        numberButton = findViewById(R.id.btn_number_rl_id);
        numberList = findViewById(R.id.list_number_values);


        numberLayout.setVisibility(View.GONE);
        numberList.setVisibility(View.GONE);

        // The adapter is given the current 0-based index to mark. On a pick, destPos becomes the
        // new starType and the icon and label follow the same seven-way mapping as above; a
        // position above 6 changes starType but leaves the icon and label unchanged.
        colourAdapter = new StarsColourTextSelectAdapter(getContext(), null, starType) {
            @Override
            public void onItemSelected(int originPos, int destPos) {
                starType = destPos;
                colourButton.setVisibility(View.VISIBLE);
                colourLayout.setVisibility(View.GONE);
                colourExpanded = false;
                // ic_dropup marks a closed list and ic_dropdown an open one.
                colourArrow.setBackgroundResource(R.mipmap.ic_dropup);
                if (destPos == 0) {
                    starIcon.setImageResource(R.drawable.icon_scene_list_statistics_blue);
                    colourText.setText("做事星星");
                } else if (destPos == 1) {
                    starIcon.setImageResource(R.drawable.icon_scene_list_statistics_yellow);
                    colourText.setText("零花钱星星");
                } else if (destPos == 2) {
                    starIcon.setImageResource(R.drawable.icon_scene_list_statistics_red);
                    colourText.setText("红包星星");
                } else if (destPos == 3) {
                    starIcon.setImageResource(R.drawable.icon_scene_list_statistics_violet);
                    colourText.setText("学习星星");
                } else if (destPos == 4) {
                    starIcon.setImageResource(R.drawable.dialog_questions_colour_im2);
                    colourText.setText("消费星星");
                } else if (destPos == 5) {
                    starIcon.setImageResource(R.drawable.dialog_questions_colour_im6);
                    colourText.setText("素养星星");
                } else if (destPos == 6) {
                    starIcon.setImageResource(R.drawable.dialog_questions_colour_im3);
                    colourText.setText("善举星星");
                }
            }
        };

        // 设置RecyclerView
        LinearLayoutManager colourLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        colourList.setLayoutManager(colourLayoutManager);
        colourList.setAdapter(colourAdapter);

        colourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is marked again on every opening, so a category chosen earlier in
                // this dialog shows as selected.
                if (!colourExpanded) {
                    colourLayout.setVisibility(View.VISIBLE);
                    colourList.setVisibility(View.VISIBLE);
                    colourAdapter.setSelectedPosition(starType);
                    colourArrow.setBackgroundResource(R.mipmap.ic_dropdown);
                } else {
                    colourLayout.setVisibility(View.GONE);
                    colourList.setVisibility(View.GONE);
                    colourArrow.setBackgroundResource(R.mipmap.ic_dropup);
                }
                // Flipped after either branch, so consecutive clicks alternate between opening and
                // closing.
                colourExpanded = !colourExpanded;
            }
        });

        // selectedNumber is still 0 here, so the first item is the one marked.
        numberAdapter = new StarsNumberAdapter(getContext(), null, selectedNumber) {
            @Override
            public void onItemSelected(int originPos, int destPos) {
                numberButton.setVisibility(View.VISIBLE);
                numberLayout.setVisibility(View.GONE);
                numberExpanded = false;
                // The position is the count itself: picking position 5 stores 5 and shows "5".
                selectedNumber = destPos;
                numberArrow.setBackgroundResource(R.mipmap.ic_dropup);
                numberText.setText(destPos + "");
            }
        };

        // 设置RecyclerView
        LinearLayoutManager numberLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        numberList.setLayoutManager(numberLayoutManager);
        numberList.setAdapter(numberAdapter);

        numberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!numberExpanded) {
                    numberLayout.setVisibility(View.VISIBLE);
                    numberList.setVisibility(View.VISIBLE);
                    // Marks the current count each time the list opens.
                    numberAdapter.setSelectedPosition(selectedNumber);
                    numberArrow.setBackgroundResource(R.mipmap.ic_dropdown);
                } else {
                    numberLayout.setVisibility(View.GONE);
                    numberList.setVisibility(View.GONE);
                    numberArrow.setBackgroundResource(R.mipmap.ic_dropup);
                }
                numberExpanded = !numberExpanded;
            }
        });

        // 取消按钮
        rootView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so nothing is reported.
                dismiss();
            }
        });

        // 确定按钮
        rootView.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the dialog stays open.
                if (listener != null) {
                    // Turns the index back into the 1-based type: index 2 is reported as 3.
                    listener.onSelected((starType + 1), selectedNumber);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Can be called any time before OK is clicked, since the listener is only read in that click
     * handler.
     */
    public void setOnStarsSelectedListener(OnStarsSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

    }
}
