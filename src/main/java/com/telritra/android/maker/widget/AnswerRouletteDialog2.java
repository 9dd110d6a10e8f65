/*
 * Shows a full-screen, transparent dialog with ten answer-count buttons for a roulette scene, plus
 * cancel and OK buttons that only close it. The constructor inflates the layout, looks up the
 * buttons, marks each one selected or not from the scene's stored answer lists, and applies a
 * custom mouse pointer. When a count button is tapped, the scene's roulette icon groups for that
 * count are checked first. If none exist, or any group's first icon has no answer data, a toast is
 * shown and nothing is reported. Only when every group passes is the count handed to the
 * registered listener, and the dialog itself stays open.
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
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import java.util.List;

/**
 * 回答不同个数转盘时的弹出界面
 */

public class AnswerRouletteDialog2 extends Dialog {
    /**
     * Receives the chosen count; while this is null, taps on the count buttons do nothing, not
     * even the validation toasts.
     */
    private OnAnswerCountListener listener;
    /**
     * The ten count buttons are kept as fields so refreshAnswerStates can toggle their selected
     * state after construction.
     */
    private View answerButton1;
    private View answerButton2;
    private View answerButton3;
    private View answerButton4;
    private View answerButton5;
    private View answerButton6;
    private View answerButton7;
    private View answerButton8;
    private View answerButton9;
    private View answerButton10;
    /**
     * Kept for showing toasts from the click handlers and for loading the pointer bitmap.
     */
    private Context context;
    /**
     * Scene whose icon groups the click handlers validate and whose answer lists drive the button
     * states; refreshAnswerStates replaces it.
     */
    private DragChildScene childScene;

    /**
     * Callback raised with a value from 1 to 10 once a count button's checks pass.
     */
    public interface OnAnswerCountListener {
        void onCountSelected(int count);
    }

    /**
     * Builds the whole dialog here rather than in onCreate, so the buttons exist as soon as the
     * object does and refreshAnswerStates can be called right away.
     */
    public AnswerRouletteDialog2(@NonNull Context context, DragChildScene dragChildScene) {
        super(context);
        // Full screen with dimming cleared, so the content behind stays undimmed around the
        // transparent background.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.childScene = dragChildScene;
        Window window = getWindow();
        // The layout is inflated without a parent, so its root layout parameters are not applied;
        // window.setLayout below sets the size instead.
        View layout = LayoutInflater.from(context).inflate(R.layout.answer_roulette_screenshot_pop_layout, null);
        window.setContentView(layout);
        // A transparent background removes the default dialog frame, so only the inflated layout
        // is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Must run before refreshAnswerStates, which calls setSelected on the button fields that
        // initViews fills; in the other order those fields would still be null.
        initViews(layout);
        refreshAnswerStates(this.childScene);
        // PointerIcon and View.setPointerIcon require API level 24 (Android N), so older devices
        // keep the system pointer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mouseStyle = 0;
            try {
                // The preference is stored as a string; a missing value or non-numeric text
                // throws, is caught, and leaves mouseStyle at 0.
                mouseStyle = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            } catch (Exception e) {
                //没有设置缓存 则使用默认鼠标
            }
            // Style 0 means the default pointer, so any custom icon is cleared by passing null.
            if (mouseStyle == 0) {
                try {window.getDecorView().setPointerIcon(null);} catch (Exception e) { }
            } else {
                // Any nonzero index is looked up in the Constants pointer list and decoded as a
                // bitmap whose hotspot is 10 px right and 10 px down from its top-left corner.
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(mouseStyle)), 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    /**
     * Binds the ten count buttons plus cancel and OK, and gives each count button a handler that
     * checks the matching roulette groups before reporting its count.
     */
    private void initViews(View view) {
        answerButton1 = view.findViewById(R.id.btn_piano_answers1);
        answerButton2 = view.findViewById(R.id.btn_piano_answers2);
        answerButton3 = view.findViewById(R.id.btn_piano_answers3);
        answerButton4 = view.findViewById(R.id.btn_piano_answers4);
        answerButton5 = view.findViewById(R.id.btn_piano_answers5);
        answerButton6 = view.findViewById(R.id.btn_piano_answers6);
        answerButton7 = view.findViewById(R.id.btn_piano_answers7);
        answerButton8 = view.findViewById(R.id.btn_piano_answers8);
        answerButton9 = view.findViewById(R.id.btn_piano_answers9);
        answerButton10 = view.findViewById(R.id.btn_piano_answers10);
        // Cancel closes the dialog without telling the listener anything.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // OK behaves the same as cancel; a count reaches the caller only through the listener on a
        // count button tap.
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap is ignored, so no toast or validation
                // runs.
                if (listener != null) {
                    // Collects the scene's icon groups that are roulette icons in group 1; the
                    // same call with group 2, 3 and so on appears in the later handlers.
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 1);
                    // A null or empty result means no roulette of this kind exists yet, which
                    // leads to the else branch and its toast.
                    if (rouletteList != null && rouletteList.size() > 0) {

                        for (int i = 0; i < rouletteList.size(); i++) {
                            // Only the first icon of each group is inspected, so each group must
                            // hold at least one icon. For example, with two matching groups where
                            // the second's font data is empty, the first toast is shown and the
                            // callback is skipped.
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                // Returning from inside the loop shows a single toast even when
                                // several groups lack data.
                                return;
                            }
                        }
                    } else {
                        // Shown when the scene has no roulette of this kind at all.
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Reached only when at least one group exists and every group's first icon has
                    // answer data.
                    listener.onCountSelected(1);
                }
            }
        });
        // Buttons 2 to 5 repeat button 1's checks, using their own number as both the group filter
        // and the reported count.
        answerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 2);
                    if (rouletteList != null && rouletteList.size() > 0) {

                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(2);
                }
            }
        });
        answerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 3);
                    if (rouletteList != null && rouletteList.size() > 0) {

                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(3);
                }
            }
        });
        answerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 4);
                    if (rouletteList != null && rouletteList.size() > 0) {

                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(4);

                }
            }
        });
        answerButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 5);
                    if (rouletteList != null && rouletteList.size() > 0) {
                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(5);
                }
            }
        });
        // Button 6 follows the same pattern with group 6 and count 6.
        answerButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 6);
                    if (rouletteList != null && rouletteList.size() > 0) {
                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(6);

                }
            }
        });
        // Buttons 7 to 10 copy button 6's handler, group filter included, and differ only in the
        // count they pass to the listener.
        answerButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 6);
                    if (rouletteList != null && rouletteList.size() > 0) {
                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(7);

                }
            }
        });
        answerButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 6);
                    if (rouletteList != null && rouletteList.size() > 0) {
                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(8);

                }
            }
        });
        answerButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 6);
                    if (rouletteList != null && rouletteList.size() > 0) {
                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(9);

                }
            }
        });
        answerButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    List<IconGroup> rouletteList = DragAnimPaths.filterIconsByTypeAndGroup(childScene.getIconGroups(), IconType.RouletteIcon, 6);
                    if (rouletteList != null && rouletteList.size() > 0) {
                        for (int i = 0; i < rouletteList.size(); i++) {
                            if (rouletteList.get(i).getIcons().get(0).getRouletteFontData() == null || rouletteList.get(i).getIcons().get(0).getRouletteFontData().size() <= 0) {
                                Toast.makeText(context, "请先设置转盘的答案数据", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(context, "请先设置这种类型的转盘", Toast.LENGTH_LONG).show();
                        return;
                    }
                    listener.onCountSelected(10);

                }
            }
        });
    }

    /**
     * The listener can be set or replaced at any time, since every tap reads the field fresh.
     */
    public void setOnAnswerCountListener(OnAnswerCountListener listener) {
        this.listener = listener;
    }

    // 刷新按钮状态的方法
    public void refreshAnswerStates(DragChildScene childScene) {
        // Stored before the null check, so passing null also clears the scene that later taps will
        // read.
        this.childScene = childScene;
        // When the scene is null, every button keeps whatever selected state it already had.
        if (childScene != null) {
            // 根据childScene的回答转盘数据更新按钮状态
            if (childScene.getAnswerRoulette1() != null && childScene.getAnswerRoulette1().size() > 0) {
                // A button is selected when its answer list is non-null and non-empty; a null or
                // empty list clears it, so calling this again after editing the scene resyncs the
                // states.
                answerButton1.setSelected(true);
            } else {
                answerButton1.setSelected(false);
            }
            if (childScene.getAnswerRoulette2() != null && childScene.getAnswerRoulette2().size() > 0) {
                answerButton2.setSelected(true);
            } else {
                answerButton2.setSelected(false);
            }
            if (childScene.getAnswerRoulette3() != null && childScene.getAnswerRoulette3().size() > 0) {
                answerButton3.setSelected(true);
            } else {
                answerButton3.setSelected(false);
            }
            if (childScene.getAnswerRoulette4() != null && childScene.getAnswerRoulette4().size() > 0) {
                answerButton4.setSelected(true);
            } else {
                answerButton4.setSelected(false);
            }
            if (childScene.getAnswerRoulette5() != null && childScene.getAnswerRoulette5().size() > 0) {
                answerButton5.setSelected(true);
            } else {
                answerButton5.setSelected(false);
            }
            // Buttons 6 to 10 read the lists numbered 61 to 65, one per button, rather than a list
            // named after their own number.
            if (childScene.getAnswerRoulette61() != null && childScene.getAnswerRoulette61().size() > 0) {
                answerButton6.setSelected(true);
            } else {
                answerButton6.setSelected(false);

            }
            if (childScene.getAnswerRoulette62() != null && childScene.getAnswerRoulette62().size() > 0) {
                answerButton7.setSelected(true);
            } else {
                answerButton7.setSelected(false);
            }
            if (childScene.getAnswerRoulette63() != null && childScene.getAnswerRoulette63().size() > 0) {
                answerButton8.setSelected(true);
            } else {
                answerButton8.setSelected(false);
            }
            if (childScene.getAnswerRoulette64() != null && childScene.getAnswerRoulette64().size() > 0) {
                answerButton9.setSelected(true);
            } else {
                answerButton9.setSelected(false);
            }
            if (childScene.getAnswerRoulette65() != null && childScene.getAnswerRoulette65().size() > 0) {
                answerButton10.setSelected(true);
            } else {
                answerButton10.setSelected(false);

            }
        }
    }


    /**
     * Applies MATCH_PARENT width and height again once the dialog is created, so the window fills
     * the screen just as the constructor's setLayout call set it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
