package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.graphics.Outline;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Learning screen that also routes drawing tool clicks either to the single drawViewPage or to the
 * drag area currently selected.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    DragChildScene dragScene;
    /**
     * Both start at -1, which lies outside any valid list index.
     */
    int selectedIndex = -1;
    int lastIndex = -1;
    /**
     * Starts empty and never null; in drag scenes its entries are read through currentDragIndex.
     */
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);
    private boolean dragActive;

    // Returns 2 when the point lies near the view's top-right corner (and vibrates),
    // 3 when it lies near the bottom-right corner, otherwise 1.
    private int checkDragEdge(float offsetX, float offsetY, View view, boolean isChecked) {
        if (!isChecked) {
            return 1;
        }
        // The gap measured here is horizontal, despite the variable name. The point must lie left
        // of the right edge (offsetX below the view width) and within 70 px of it. For a view
        // spanning 100 to 400, offsetX 250 gives a gap of 50 and qualifies, while 220 gives 80 and
        // does not.
        if (view.getRight() > view.getLeft() + offsetX) {
            float verticalDistance = view.getRight() - (view.getLeft() + offsetX);
            // Top band: offsetY strictly between 0 and 70. This check runs first, so in a view
            // shorter than 140 px a point inside both bands returns 2 and vibrates.
            if ( verticalDistance < 70 && view.getTop() + offsetY> view.getTop() && view.getTop() + offsetY - view.getTop() < 70 ) {
                ((Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE))
                        .vibrate(200);
                return 2;
            }
        }

        if (view.getRight() >view.getLeft()+offsetX) {
            float verticalDistance = view
                    .getRight() - (view.getLeft() + offsetX);

            if (verticalDistance < 70  ) {
                // Bottom band: offsetY below the view height and within 70 px of the bottom edge.
                // No vibration is triggered for this corner.
                if (view.getBottom() > view.getTop() + offsetY && view
                        .getBottom() - (view.getTop() + offsetY) < 70
                ) {
                    return 3;
                }
            }
        }
        return 1;
    }

    int stepIndex = 0;
    int wrongCount2 = 0;

    /**
     * Index into dragDrawAreas of the area the drawing tools act on. It must stay within range
     * whenever a drag scene's tool is used.
     */
    private int currentDragIndex = 0;

    private boolean dragAnswerShown = false;
    ChildScene childScene;

    @BindView(9501)
    LinearLayout clDrawTools;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(12200)
    View view1Draw;
    @BindView(12203)
    View view2Draw;
    @BindView(12205)
    View view3Draw;
    @BindView(12207)
    View view4Draw;
    @BindView(9976)
    DrawViewPage drawViewPage;
    @BindView(10538)
    View ivGainStar;

    /**
     * Draw types: 0 pen, 1 pencil, 2 crayon, 3 fluorescent pen, 4 squared eraser, 5 round eraser.
     * The chosen button goes first in selectOnly, followed by the others. hideView only decides
     * whether applyDrawTool runs; the type and button selection change either way.
     */
    private void selectDrawTool(View view, boolean hideView) {
        int version = Build.VERSION.SDK_INT;
        if(view == btnToolPen) {
            // In a drag scene the tool acts on the area at currentDragIndex, which must be a valid
            // index into dragDrawAreas. The list is read only after the instanceof test passes, so
            // other scenes may leave it empty. A drag area with no page of its own falls through
            // to the shared drawViewPage.
            if(childScene != null && childScene instanceof DragChildScene && dragDrawAreas.get
                    (currentDragIndex).getDragDrawViewPage() !=
                    null) {
                dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().setDrawType(0);
                selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                        btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage(), true);
                }
                // Each pen type owns one swatch view: pen view1, pencil view2, crayon view3,
                // fluorescent pen view4. Exactly one is left visible and tinted with the current
                // paint colour.
                view4Draw.setVisibility(View.GONE);
                view3Draw.setVisibility(View.GONE);
                view2Draw.setVisibility(View.GONE);
                view1Draw.setVisibility(View.VISIBLE);
                view1Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex)
                        .getDragDrawViewPage().getCurrentPaintColor());
                // Outline providers and clip-to-outline need API 21, so older devices keep a plain
                // rectangular swatch. The corner radius is half the width, so a square swatch 40
                // px wide is clipped to a circle of radius 20.
                if(version >= 21) {
                    view1Draw.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                        }
                    });
                    view1Draw.setClipToOutline(true);
                }
            } else {
                drawViewPage.setDrawType(0);
                selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                        btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(drawViewPage, true);
                }
                view4Draw.setVisibility(View.GONE);
                view3Draw.setVisibility(View.GONE);
                view2Draw.setVisibility(View.GONE);
                view1Draw.setVisibility(View.VISIBLE);
                view1Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                if(version >= 21) {
                    view1Draw.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                        }
                    });
                    view1Draw.setClipToOutline(true);
                }
            }
        } else if(view == btnToolPencil) {
            if(childScene != null && childScene instanceof DragChildScene && dragDrawAreas.get
                    (currentDragIndex).getDragDrawViewPage() !=
                    null) {
                dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().setDrawType(1);
                selectOnly(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen,
                        btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage(), true);
                }
                view4Draw.setVisibility(View.GONE);
                view3Draw.setVisibility(View.GONE);
                view2Draw.setVisibility(View.VISIBLE);
                view1Draw.setVisibility(View.GONE);
                view2Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex)
                        .getDragDrawViewPage().getCurrentPaintColor());
                if(version >= 21) {
                    view2Draw.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                        }
                    });
                    view2Draw.setClipToOutline(true);
                }
            } else {
                drawViewPage.setDrawType(1);
                selectOnly(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen,
                        btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(drawViewPage, true);
                }
                view4Draw.setVisibility(View.GONE);
                view3Draw.setVisibility(View.GONE);
                view2Draw.setVisibility(View.VISIBLE);
                view1Draw.setVisibility(View.GONE);
                view2Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                if(version >= 21) {
                    view2Draw.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                        }
                    });
                    view2Draw.setClipToOutline(true);
                }
            }
        } else if(view == btnToolCrayon) {
            if(childScene != null && childScene instanceof DragChildScene && dragDrawAreas.get
                    (currentDragIndex).getDragDrawViewPage() != null) {
                dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().setDrawType(2);
                selectOnly(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen,
                        btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage(), true);
                }
                view4Draw.setVisibility(View.GONE);
                view3Draw.setVisibility(View.VISIBLE);
                view2Draw.setVisibility(View.GONE);
                view1Draw.setVisibility(View.GONE);
                view3Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex)
                        .getDragDrawViewPage().getCurrentPaintColor());
                if(version >= 21) {
                    view3Draw.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                        }
                    });
                    view3Draw.setClipToOutline(true);
                }
            } else {
                drawViewPage.setDrawType(2);
                selectOnly(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen,
                        btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(drawViewPage, true);
                }
                view4Draw.setVisibility(View.GONE);
                view3Draw.setVisibility(View.VISIBLE);
                view2Draw.setVisibility(View.GONE);
                view1Draw.setVisibility(View.GONE);
                view3Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                if(version >= 21) {
                    view3Draw.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                        }
                    });
                    view3Draw.setClipToOutline(true);
                }

            }
        } else if(view == btnToolFluorescentPen) {
            if(childScene != null && childScene instanceof DragChildScene && dragDrawAreas.get
                    (currentDragIndex).getDragDrawViewPage() != null) {
                dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().setDrawType(3);
                selectOnly(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon,
                        btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage(), true);
                }
                view4Draw.setVisibility(View.VISIBLE);
                view3Draw.setVisibility(View.GONE);
                view2Draw.setVisibility(View.GONE);
                view1Draw.setVisibility(View.GONE);
                view4Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex)
                        .getDragDrawViewPage().getCurrentPaintColor());
                if(version >= 21) {
                    view4Draw.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                        }
                    });
                    view4Draw.setClipToOutline(true);
                }
            } else {
                drawViewPage.setDrawType(3);
                selectOnly(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon,
                        btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(drawViewPage, true);
                }
                view4Draw.setVisibility(View.VISIBLE);
                view3Draw.setVisibility(View.GONE);
                view2Draw.setVisibility(View.GONE);
                view1Draw.setVisibility(View.GONE);
                view4Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                if(version >= 21) {
                    view4Draw.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                        }
                    });
                    view4Draw.setClipToOutline(true);
                }
            }
        } else if(view == btnToolSquaredEraser) {
            if(childScene != null && childScene instanceof DragChildScene && dragDrawAreas.get
                    (currentDragIndex).getDragDrawViewPage() != null) {
                // Erasers pass false to applyDrawTool and leave the colour swatches as they were.
                dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().setDrawType(4);
                selectOnly(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon,
                        btnToolFluorescentPen, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage(), false);
                }
            } else {
                drawViewPage.setDrawType(4);
                selectOnly(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon,
                        btnToolFluorescentPen, btnToolRoundEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(drawViewPage, false);
                }
            }
        } else if(view == btnToolRoundEraser) {
            if(childScene != null && childScene instanceof DragChildScene && dragDrawAreas.get
                    (currentDragIndex).getDragDrawViewPage() != null) {
                dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().setDrawType(5);
                selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon,
                        btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage(), false);
                }
            } else {
                drawViewPage.setDrawType(5);
                selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon,
                        btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean);
                if (hideView) {
                    applyDrawTool(drawViewPage, false);
                }
            }
        } else if(view == btnToolClean) {
            if(childScene != null && childScene instanceof DragChildScene && dragDrawAreas.get
                    (currentDragIndex).getDragDrawViewPage() != null) {
                // Existing strokes must be confirmed through the dialog before clearing. An empty
                // page goes straight to k() with no prompt.
                if(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().getSavePath().size() >
                        0) {
                    showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
                } else {
                    dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().k();
                }
            } else {
                if (drawViewPage.getSavePath().size() > 0) {
                    showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
                } else {
                    drawViewPage.k();
                }
            }
        } else if(view == btnToolExitDraw) {
            if(childScene != null && childScene instanceof DragChildScene && dragDrawAreas.get
                    (currentDragIndex).getDragDrawViewPage() != null) {
                // With strokes present, the area is marked submitted with a score of 0. Its score
                // icon is shown only when getIsNoAnswerDraw() is 0.
                if(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().getSavePath().size() >
                        0) {
                    dragActive = false;
                    hideViewAnimated(clDrawTools, false, false);
                    dragAnswerShown = false;
                    handler.sendEmptyMessage(10302);
                    if(dragDrawAreas.get(currentDragIndex).getIsNoAnswerDraw() == 0) {
                        dragDrawAreas.get(currentDragIndex).getDragDrawAreaScoreIcon().setVisibility
                                (View.VISIBLE);
                    } else {
                        dragDrawAreas.get(currentDragIndex).getDragDrawAreaScoreIcon().setVisibility
                                (View.GONE);
                    }
                    // Only status 1 gets the vertical icon; every other value, and a null
                    // dragScene, uses the horizontal one.
                    if(dragScene != null && dragScene.getDragVerticalStatus() == 1) {
                        dragDrawAreas.get(currentDragIndex).getDragDrawAreaScoreIcon()
                                .setImageResource(R.drawable.ok_03_v_im);
                    } else {
                        dragDrawAreas.get(currentDragIndex).getDragDrawAreaScoreIcon()
                                .setImageResource(R.drawable.ok_03_h_im);
                    }
                    dragDrawAreas.get(currentDragIndex).setDragDrawAreaSubmitScore(true);
                    dragDrawAreas.get(currentDragIndex).setDragDrawAreaScore(0);
                } else {
                    // With no strokes, the area goes back to unclicked and unsubmitted and its
                    // page view is hidden, so exiting an untouched area records nothing.
                    dragDrawAreas.get(currentDragIndex).setDragDrawAreaClick(false);
                    dragDrawAreas.get(currentDragIndex).setDragDrawAreaSubmitScore(false);
                    Glide.with(getActivity())
                            .load("")
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(dragDrawAreas.get(currentDragIndex).getDragDrawViewPageIm());
                    dragDrawAreas.get(currentDragIndex).getDragDrawViewPageView().setVisibility
                            (View.GONE);
                    hideViewAnimated(clDrawTools, false, false);
                    dragAnswerShown = false;
                }
            } else {
                // With strokes, the drawing page itself is hidden along with the tools. With none,
                // only the tools are hidden, passing true as the last argument.
                if (drawViewPage.getSavePath().size() > 0) {
                    hideViewAnimated(clDrawTools, false, false);
                    drawViewPage.setVisibility(View.GONE);
                } else {
                    hideViewAnimated(clDrawTools, false, true);
                }
            }
        }
    }

    /**
     * count is 1-based and indexes the frame array at count - 1, so 0 or a value past the array
     * length throws ArrayIndexOutOfBoundsException. Statuses 1 to 7 choose a colour set, and
     * anything else falls back to blue like 1. For example, status 3 with count 2 loads
     * starsMultipleRedFrames[1].
     */
    final void setGainStar(int dragVerticalStatus, int count) {
        if (dragVerticalStatus == 1) {
            ivGainStar.setBackgroundResource(MakerAssetIds.starsMultipleBlueFrames[ count - 1]);
        } else if (dragVerticalStatus == 2) {
            ivGainStar.setBackgroundResource(MakerAssetIds.starsMultipleYellowFrames[count - 1]);
        } else if (dragVerticalStatus == 3) {
            ivGainStar.setBackgroundResource(MakerAssetIds.starsMultipleRedFrames[count - 1]);
        } else if (dragVerticalStatus == 4) {
            ivGainStar.setBackgroundResource(MakerAssetIds.starsMultiplePurpleFrames[count - 1]);
        } else if (dragVerticalStatus == 5) {
            ivGainStar.setBackgroundResource(MakerAssetIds.starsMultipleOrangeFrames[count - 1]);
        } else if (dragVerticalStatus == 6) {
            ivGainStar.setBackgroundResource(MakerAssetIds.starsMultipleCyanFrames[count - 1]);
        } else if (dragVerticalStatus == 7) {
            ivGainStar.setBackgroundResource(MakerAssetIds.starsMultipleGreenFrames[count - 1]);
        } else {
            ivGainStar.setBackgroundResource(MakerAssetIds.starsMultipleBlueFrames[count - 1]);
        }
    }

}
