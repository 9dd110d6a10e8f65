/*
 * Drives a RecyclerView that shows one scene as a row list: adapter position 0 is a background row
 * built from childScene, and each position p ≥ 1 shows iconGroups.get(p - 1). A group row's view
 * type is its icon count, which picks a layout with that many element slots. Each slot gets badges
 * chosen from its icon's IconType. Taps are routed by mode flags that are checked in a fixed
 * order: answer picking, group switching through a listener, or toggling the group's adapter
 * position in selectedPositions. A shared counter numbers groups that have no index of their own,
 * and it is reset before every full rebind.
 */
package com.telritra.android.maker.adpater.make;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.AppConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Items are IconGroup objects, and the holders are either BackgroundViewHolder (type 0) or
 * IconGroupViewHolder (type 1..100). addData and setData replace BaseAdapter's versions, and both
 * trigger notifyDataSetChanged. Every public mutator works in adapter positions, where 0 is the
 * background row, not in list indices.
 */
public class ChildStoryGroupAdapter extends BaseAdapter<IconGroup, RecyclerView.ViewHolder> {

    /**
     * Used for every Glide request and for every toast that the click handlers show.
     */
    private Context context;
    /**
     * May be null. getItemCount then counts only the background row, and addData creates a list on
     * first use. setData stores the caller's list itself, so swapGroups and addData change that
     * same list object.
     */
    private List<IconGroup> iconGroups;
    /**
     * Indexed by viewType - 1, so a group of k icons inflates the k-th layout. Example: a 3-icon
     * group has type 3 and gets index 2, which is item_edit_icon_group_3. The array length (100)
     * is also the cap on element slots in IconGroupViewHolder. A group with more than 100 icons
     * would index past the end in onCreateViewHolder.
     */
    public static final int[] iconGroupLayouts = new int[]{R.layout.item_edit_icon_group_1, R.layout.item_edit_icon_group_2, R.layout.item_edit_icon_group_3,
            R.layout.item_edit_icon_group_4, R.layout.item_edit_icon_group_5, R.layout.item_edit_icon_group_6, R.layout.item_edit_icon_group_7,
            R.layout.item_edit_icon_group_8, R.layout.item_edit_icon_group_9, R.layout.item_edit_icon_group_10, R.layout.item_edit_icon_group_11,
            R.layout.item_edit_icon_group_12, R.layout.item_edit_icon_group_13, R.layout.item_edit_icon_group_14, R.layout.item_edit_icon_group_15,
            R.layout.item_edit_icon_group_16, R.layout.item_edit_icon_group_17, R.layout.item_edit_icon_group_18, R.layout.item_edit_icon_group_19,
            R.layout.item_edit_icon_group_20, R.layout.item_edit_icon_group_21, R.layout.item_edit_icon_group_22, R.layout.item_edit_icon_group_23,
            R.layout.item_edit_icon_group_24, R.layout.item_edit_icon_group_25, R.layout.item_edit_icon_group_26, R.layout.item_edit_icon_group_27,
            R.layout.item_edit_icon_group_28, R.layout.item_edit_icon_group_29, R.layout.item_edit_icon_group_30, R.layout.item_edit_icon_group_31,
            R.layout.item_edit_icon_group_32, R.layout.item_edit_icon_group_33, R.layout.item_edit_icon_group_34, R.layout.item_edit_icon_group_35,
            R.layout.item_edit_icon_group_36, R.layout.item_edit_icon_group_37, R.layout.item_edit_icon_group_38, R.layout.item_edit_icon_group_39,
            R.layout.item_edit_icon_group_40, R.layout.item_edit_icon_group_41, R.layout.item_edit_icon_group_42, R.layout.item_edit_icon_group_43,
            R.layout.item_edit_icon_group_44, R.layout.item_edit_icon_group_45, R.layout.item_edit_icon_group_46, R.layout.item_edit_icon_group_47,
            R.layout.item_edit_icon_group_48, R.layout.item_edit_icon_group_49, R.layout.item_edit_icon_group_50, R.layout.item_edit_icon_group_51,
            R.layout.item_edit_icon_group_52, R.layout.item_edit_icon_group_53, R.layout.item_edit_icon_group_54, R.layout.item_edit_icon_group_55,
            R.layout.item_edit_icon_group_56, R.layout.item_edit_icon_group_57, R.layout.item_edit_icon_group_58, R.layout.item_edit_icon_group_59,
            R.layout.item_edit_icon_group_60, R.layout.item_edit_icon_group_61, R.layout.item_edit_icon_group_62, R.layout.item_edit_icon_group_63,
            R.layout.item_edit_icon_group_64, R.layout.item_edit_icon_group_65, R.layout.item_edit_icon_group_66, R.layout.item_edit_icon_group_67,
            R.layout.item_edit_icon_group_68, R.layout.item_edit_icon_group_69, R.layout.item_edit_icon_group_70, R.layout.item_edit_icon_group_71,
            R.layout.item_edit_icon_group_72, R.layout.item_edit_icon_group_73, R.layout.item_edit_icon_group_74, R.layout.item_edit_icon_group_75,
            R.layout.item_edit_icon_group_76, R.layout.item_edit_icon_group_77, R.layout.item_edit_icon_group_78, R.layout.item_edit_icon_group_79,
            R.layout.item_edit_icon_group_80, R.layout.item_edit_icon_group_81, R.layout.item_edit_icon_group_82, R.layout.item_edit_icon_group_83,
            R.layout.item_edit_icon_group_84, R.layout.item_edit_icon_group_85, R.layout.item_edit_icon_group_86, R.layout.item_edit_icon_group_87,
            R.layout.item_edit_icon_group_88, R.layout.item_edit_icon_group_89, R.layout.item_edit_icon_group_90, R.layout.item_edit_icon_group_91,
            R.layout.item_edit_icon_group_92, R.layout.item_edit_icon_group_93, R.layout.item_edit_icon_group_94, R.layout.item_edit_icon_group_95,
            R.layout.item_edit_icon_group_96, R.layout.item_edit_icon_group_97, R.layout.item_edit_icon_group_98, R.layout.item_edit_icon_group_99,
            R.layout.item_edit_icon_group_100};

    /**
     * Index 0 is used for CHECK_TIMES_LIMITLESS. Any other value is used directly as the index
     * returned by ClickCheckTimes.getValue, so that value has to lie in 1..9 to stay inside these
     * ten entries.
     */
    private static final int[] checkTimesIcons = new int[]{
            R.mipmap.click_check_times_limitless,
            R.mipmap.click_check_times_1, R.mipmap.click_check_times_2, R.mipmap.click_check_times_3,
            R.mipmap.click_check_times_4, R.mipmap.click_check_times_5, R.mipmap.click_check_times_6,
            R.mipmap.click_check_times_7, R.mipmap.click_check_times_8, R.mipmap.click_check_times_9
    };

    /**
     * Notified when the user taps a different group outside edit mode. The background row passes a
     * null IconGroup. Every call site checks it for null first.
     */
    private OnGroupClickListener groupClickListener;
    /**
     * Called from the long-click handler with no null check once the other conditions pass. It
     * must therefore be set whenever groupLongClickListener is set.
     */
    private OnEditModeListener editModeListener;
    /**
     * Adapter position of the current group. Outside edit mode, the row at this position shows its
     * mask. It is changed only by the constructor, setSelectedPosition and swapGroups. A tap does
     * not change it; the tap only tells groupClickListener.
     */
    private int selectedPosition = 0;
    /**
     * Switches taps from group switching to selection toggling and changes how masks are drawn.
     * setShowMode and setClickSelectMode also write this flag, so turning either of them on also
     * turns on edit mode.
     */
    private boolean editMode = false;
    /**
     * Only read while editMode is true. It limits toggling to the icon types listed in the tap
     * handler.
     */
    private boolean clickSelectMode = false;
    /**
     * Only read while editMode is true. It limits toggling to CheckIcon and draws selected masks
     * with the red outline.
     */
    private boolean showMode = false;
    /**
     * Keys are adapter positions, so the group index is key - 1. A key that was toggled off stays
     * in the array with the value false, which is why getSelectedPositions filters by value.
     */
    private SparseBooleanArray selectedPositions; // 选中的元素位置
    /**
     * Only read while editMode is true, and it is checked before clickSelectMode and showMode. A
     * group can be toggled only if it holds at least one icon that hasAnswerIcon accepts.
     */
    private boolean pointSelectMode = false;
    /**
     * Checked first in the tap handler, so it overrides every edit-mode branch. It also blocks the
     * long-click path.
     */
    private boolean answerMode = false; // 正确答案选择模式
    /**
     * Incremented during binding for each order-numbered group whose getIndex() is 0 or less. The
     * numbers that result depend on the order in which rows are bound after the last reset. Every
     * full rebind in this class starts by setting it back to 0, so numbering restarts at 1.
     */
    private int rightOrderCounter = 0;
    /**
     * Filled as group rows are bound and emptied each time the background row binds, so it tracks
     * the group holders bound since position 0 was last bound.
     */
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
    /**
     * When true, a selected row in edit mode uses the standard selected drawable even in show
     * mode, replacing the red outline.
     */
    private boolean highlightAll = false; // 高亮所选
    /**
     * Only consulted from the long-click handler. A null value turns long-press off entirely.
     */
    private OnGroupLongClickListener groupLongClickListener;
    /**
     * Receives the group and adapter position when a valid answer icon is tapped in answer mode.
     * It may be null.
     */
    private OnAnswerSelectListener answerSelectListener;
    /**
     * Read without a null check when the background row binds, so it must be non-null by then. The
     * Gopher branch checks it for null and checks its runtime subclass.
     */
    private ChildScene childScene;
    /**
     * Passed as the Glide signature for the background image. A new key makes Glide treat the same
     * path as a different cache entry and load it again.
     */
    private String sessionKey;

    /**
     * selectedPosition is an adapter position, so 0 marks the background row as current. Every new
     * adapter starts with an empty selection and its own session key.
     */
    public ChildStoryGroupAdapter(Context context, ChildScene childScene, List<IconGroup> iconGroups, int selectedPosition,
                                  OnGroupClickListener groupClickListener, OnEditModeListener editModeListener) {
        this.context = context;
        this.iconGroups = iconGroups;
        this.childScene = childScene;
        this.groupClickListener = groupClickListener;
        this.selectedPosition = selectedPosition;
        this.editModeListener = editModeListener;
        this.selectedPositions = new SparseBooleanArray();
        // The dashes from IdUtils.newId() are removed before the value is used as the Glide
        // signature key.
        this.sessionKey = IdUtils.newId().replace("-", "");
    }

    /**
     * Writes editMode and showMode together, so show-mode taps take the edit branch. Nothing is
     * rebound here, so the caller must refresh for masks to change.
     */
    public void setShowMode(boolean showMode) {
        this.editMode = showMode;
        this.showMode = showMode;
    }

    /**
     * Leaving edit mode empties the selection. In both directions the order counter is reset and
     * every row is rebound, so masks and order numbers are redrawn for the new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            LogUtils.logDebug("退出元素编辑模式");
            // Clearing before notifyDataSetChanged makes the rebind draw no edit-mode selection.
            this.clearSelection();
        }
        this.rightOrderCounter = 0;
        this.notifyDataSetChanged();
    }

    /**
     * Only changes how later taps behave. Call a refresh method if the rows must change.
     */
    public void setPointSelectMode(boolean pointSelectMode) {
        this.pointSelectMode = pointSelectMode;
    }

    /**
     * Takes effect on the next tap, with no rebind.
     */
    public void setAnswerMode(boolean answerMode) {
        this.answerMode = answerMode;
    }

    /**
     * Read only during binding, so it shows after the next rebind.
     */
    public void setHighlightAll(boolean highlightAll) {
        this.highlightAll = highlightAll;
    }

    /**
     * Passing null turns off the long-press route into edit mode as well.
     */
    public void setGroupLongClickListener(OnGroupLongClickListener groupLongClickListener) {
        this.groupLongClickListener = groupLongClickListener;
    }

    public void setAnswerSelectListener(OnAnswerSelectListener answerSelectListener) {
        this.answerSelectListener = answerSelectListener;
    }

    /**
     * Resets numbering and rebinds every row. Selection state is left as it is.
     */
    public void refreshAll(boolean clearSelected) {
        this.rightOrderCounter = 0;
        this.notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Replaces the whole selection with the given adapter positions. Duplicates just set the same
     * key twice. Nothing is rebound, so masks stay as they are until the next refresh.
     */
    public void setSelectedPositions(List<Integer> selectedPositions) {
        this.selectedPositions.clear();
        for (int i = 0; i < selectedPositions.size(); ++i) {
            this.selectedPositions.put(selectedPositions.get(i), true);
        }
    }

    /**
     * Lets the next full bind number index-less groups from 1 again. It is also called just before
     * notifyDataSetChanged after each selection toggle.
     */
    public void resetRightOrder() {
        this.rightOrderCounter = 0;
    }

    /**
     * Like setShowMode, this sets editMode to the same value and does not rebind.
     */
    public void setClickSelectMode(boolean clickSelectMode) {
        this.editMode = clickSelectMode;
        this.clickSelectMode = clickSelectMode;
    }

    @Override
    public void addData(List<IconGroup> iconGroups) {
        if (iconGroups != null && iconGroups.size() > 0) {
            if (this.iconGroups == null) {
                this.iconGroups = new ArrayList<>();
            }
            this.iconGroups.addAll(iconGroups);
            this.rightOrderCounter = 0;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Marks the groups as changed since they were loaded (an answer popup was opened on them).
     */
    private boolean modified;

    /**
     * Only stores the flag.
     */
    public void setModified(boolean modified) {
        this.modified = modified;
    }

    @Override
    public void setData(List<IconGroup> iconGroups) {
        this.iconGroups = iconGroups;
        this.rightOrderCounter = 0;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by callers change the adapter's data directly.
     */
    public List<IconGroup> getData() {
        return iconGroups;
    }

    @Override
    public int getItemCount() {
        int count = 1;
        if (iconGroups != null) {
            count += iconGroups.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return iconGroups.get(position - 1).getIcons().size();
        }
    }

    @Override
    @SuppressLint({"NewApi", "RecyclerView"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int type = getItemViewType(position);
        if (type == 0) {
            BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
            String thumbPath = "";
            if (childScene.getBackground() != null && !TextUtils.isEmpty(childScene.getBackground().getSrcPath())) {
                thumbPath = childScene.getBackground().getSrcPath();
            }
            // Glide loads a fresh copy of the same path whenever the session key changes, and
            // DiskCacheStrategy.ALL keeps the result on disk.
            Glide.with(context).load(thumbPath).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).signature(new ObjectKey(sessionKey))
                    .into(backgroundViewHolder.thumbImage);
            // A local assist icon loads from its own source path. A non-local one loads from the
            // path that AdapterDefaults builds from its element type and icon key.
            if (childScene.getAssistIcon() != null) {
                backgroundViewHolder.auxImage.setVisibility(View.VISIBLE);
                if (childScene.getAssistIcon().isLocal()) {
                    Glide.with(context).load(childScene.getAssistIcon().getSrcPath()).into(backgroundViewHolder.auxImage);
                } else {
                    thumbPath = AdapterDefaults.getAbsIconPath(childScene.getAssistIcon().getElementType(), childScene.getAssistIcon().getIconKey());
                    Glide.with(context).load(thumbPath).into(backgroundViewHolder.auxImage);
                }
            } else {
                backgroundViewHolder.auxImage.setVisibility(View.INVISIBLE);
            }
            // The voice sign shows whether the scene has a sentence.
            backgroundViewHolder.voiceSign.setVisibility(childScene.getSentence() != null ? View.VISIBLE : View.INVISIBLE);
            // In edit mode the background mask is always hidden. Otherwise it shows only when
            // selectedPosition is 0.
            backgroundViewHolder.maskView.setVisibility(editMode ? View.INVISIBLE : ((selectedPosition == position ? View.VISIBLE : View.INVISIBLE)));
            backgroundViewHolder.thumbImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a tap on the background only shows a toast. No selection state
                    // changes.
                    if (!editMode) {
                        // 切换组
                        if (selectedPosition != position && groupClickListener != null) {
                            groupClickListener.onGroupClick(null, position);
                        }
                    } else {
                        ToastUtils.show(context, "主图不能编辑");
                    }
                }
            });
            // Binding position 0 starts a new round, so holders kept from the previous pass are
            // dropped.
            viewHolders.clear();
        } else {
            // Adapter position p maps to list index p - 1, and the holder is recorded in
            // viewHolders for this round.
            final IconGroup iconGroup = iconGroups.get(position - 1);
            IconGroupViewHolder iconGroupViewHolder = (IconGroupViewHolder) holder;
            viewHolders.add(iconGroupViewHolder);

            // A group of several icons takes its voice flag from the group. A single-icon group
            // takes it from its only icon and may also show the video or click-count badge.
            boolean voice = false;
            boolean video = false;
            if (iconGroup.getIcons().size() > 1) {
                voice = iconGroup.getVoice() != null;
            } else if (iconGroup.getIcons().size() == 1) {
                final Icon icon = iconGroup.getIcons().get(0);
                if (icon != null) {
                    voice = icon.getVoice() != null;
                }
                // Hidden first and shown again below only for a CheckIcon.
                iconGroupViewHolder.clickTimesView.setVisibility(View.GONE);
                // When the only icon is a video, the video sign shows one of two drawables, chosen
                // by whether that icon also has a voice.
                if (icon.getIconType().equals(IconType.VideoIcon)) {
                    video = true;
                    if (voice) {
                        iconGroupViewHolder.videoSign.setBackgroundResource(R.drawable.list_icon_play_video_voice);
                    } else {
                        iconGroupViewHolder.videoSign.setBackgroundResource(R.drawable.list_icon_play_video);
                    }
                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                    // Example: a limitless CheckIcon shows checkTimesIcons[0]. A CheckIcon whose
                    // ClickCheckTimes maps to 3 shows click_check_times_3.
                    if (icon.getClickCheckTimes().equals(ClickCheckTimes.CHECK_TIMES_LIMITLESS)) {
                        iconGroupViewHolder.clickTimesView.setBackgroundResource(checkTimesIcons[0]);
                    } else {
                        iconGroupViewHolder.clickTimesView.setBackgroundResource(checkTimesIcons[ClickCheckTimes.getValue(icon.getClickCheckTimes())]);
                    }
                    iconGroupViewHolder.clickTimesView.setVisibility(View.VISIBLE);
                }
            }
            // GONE here, not INVISIBLE, so a hidden sign takes no space in the row.
            iconGroupViewHolder.voiceSign.setVisibility(voice ? View.VISIBLE : View.GONE);
            iconGroupViewHolder.videoSign.setVisibility(video ? View.VISIBLE : View.GONE);

            // Outside edit mode the mask marks the single current group. In edit mode it marks
            // each toggled group instead.
            if (!editMode) {
                if (selectedPosition == position) {
                    iconGroupViewHolder.maskView.setVisibility(View.VISIBLE);
                    iconGroupViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                } else {
                    iconGroupViewHolder.maskView.setVisibility(View.GONE);
                }
            } else {
                if (isSelected(position)) {
                    iconGroupViewHolder.maskView.setVisibility(View.VISIBLE);
                    // Show mode draws selected groups with the red outline, and the other edit
                    // modes use the standard selected drawable.
                    if (showMode) {
                        iconGroupViewHolder.maskView.setBackgroundResource(R.drawable.circular_box_red_line_40);
                    } else {
                        iconGroupViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                    }
                } else {
                    iconGroupViewHolder.maskView.setVisibility(View.GONE);
                }

                // Runs after the show-mode choice, so highlightAll takes priority for selected
                // rows.
                if (highlightAll && isSelected(position)) {
                    iconGroupViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                }
            }

            // The loop runs once per slot in the inflated layout, and slot i gets icon i. The
            // layout was chosen from the icon count, so the counts match unless a holder is reused
            // with a group of a different size.
            final int iconSize = iconGroupViewHolder.elementHolders.size();
            for (int i = 0; i < iconSize; i++) {
                final Icon icon = iconGroup.getIcons().get(i);
                final ElementHolder viewHolder = iconGroupViewHolder.elementHolders.get(i);
                // Any type not in this list hides the replacement flag. A listed type shows it,
                // with a state that reflects the icon's replacement image.
                if ((!icon.getIconType().equals(IconType.InlayImageIcon)) && (!icon.getIconType().equals(IconType.ImageResponseIcon))
                        && !icon.getIconType().equals(IconType.ReplacedShotIcon) && !icon.getIconType().equals(IconType.RightIcon)
                        && !icon.getIconType().equals(IconType.ErrorIcon) && !icon.getIconType().equals(IconType.PhotoIcon)
                        && !icon.getIconType().equals(IconType.DragClickRightIcon)
                        && !icon.getIconType().equals(IconType.DragClickErrorIcon)
                        && !icon.getIconType().equals(IconType.DragAnimationIcon) && !icon.getIconType().equals(IconType.SubmitRouletteIcon)
                        && !icon.getIconType().equals(IconType.RouletteIcon) && !icon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)
                        && !icon.getIconType().equals(IconType.CheckIcon) && !icon.getIconType().equals(IconType.TipsIcon)
                        && !icon.getIconType().equals(IconType.DragIcon) && !icon.getIconType().equals(IconType.DragASRIcon)
                        && !icon.getIconType().equals(IconType.PianoGraphFeedbackIcon)
                        && !icon.getIconType().equals(IconType.ClickGraphFeedbackIcon) && !icon.getIconType().equals(IconType.DragTypingIcon)
                        && !icon.getIconType().equals(IconType.WebViewImageIcon)
                        && !icon.getIconType().equals(IconType.DragPianoIcon)
                        && !icon.getIconType().equals(IconType.LineTypeIcon)
                        && !icon.getIconType().equals(IconType.DragWriteIcon)
                        && !icon.getIconType().equals(IconType.BonusPointsIcon)
                        && !icon.getIconType().equals(IconType.HamsterPianoIcon)
                        && !icon.getIconType().equals(IconType.OverallSituationIcon)
                        && !icon.getIconType().equals(IconType.AsrContentIcon)
                        && !icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotA)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotB)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotC)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotD)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotE)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotF)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotG)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotH)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotI)
                        && !icon.getIconType().equals(IconType.AttributeScreenshotJ)
                        && !icon.getIconType().equals(IconType.GopherPit)
                        && !icon.getIconType().equals(IconType.OkIcon)
                        && !icon.getIconType().equals(IconType.FlyGophersPit)
                        && !icon.getIconType().equals(IconType.CancelIcon)
                        && !icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                        && !icon.getIconType().equals(IconType.HamsterCancelPianoIcon)
                        && !icon.getIconType().equals(IconType.Gopher)
                        && !icon.getIconType().equals(IconType.DragEmbeddedIcon)
                        && !icon.getIconType().equals(IconType.DragEmbeddedIconB)
                        && !icon.getIconType().equals(IconType.DragMp3LinkageMapIcon)
                        && !icon.getIconType().equals(IconType.TypingIcon)
                ) {
                    viewHolder.replacementFlag.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.replacementFlag.setVisibility(View.VISIBLE);
                    if (icon.getReplacementImage() != null && !TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                        // The flag's state records what kind of replacement there is: selected for
                        // a video replacement, activated for any other replacement with a path,
                        // and both off when no replacement path exists.
                        if (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                            viewHolder.replacementFlag.setActivated(false);
                            viewHolder.replacementFlag.setSelected(true);
                        } else {
                            viewHolder.replacementFlag.setSelected(false);
                            viewHolder.replacementFlag.setActivated(true);
                        }
                    } else {
                        viewHolder.replacementFlag.setSelected(false);
                        viewHolder.replacementFlag.setActivated(false);
                    }
                }
                // The aux image is cleared and hidden first, because holders are recycled and
                // would otherwise keep the previous icon's assist image.
                viewHolder.auxImage.setImageDrawable(null);
                viewHolder.auxImage.setVisibility(View.INVISIBLE);
                // A thumbnail from AdapterDefaults is shown, with its assist image on top. The tag
                // is cleared so a later bind of a path-based icon in this slot reloads. None of
                // the type badges in the else branch are set on this path.
                if (icon.isAbsIcon()) {
                    Glide.with(context).load(AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).into(viewHolder.thumbImage);
                    viewHolder.thumbImage.setTag(null);
                    viewHolder.auxImage.setVisibility(View.VISIBLE);
                    if (icon.getAssistIcon() != null) {
                        if (icon.getAssistIcon().isLocal()) {
                            Glide.with(context).load(icon.getAssistIcon().getSrcPath()).into(viewHolder.auxImage);
                        } else {
                            Glide.with(context).load(AdapterDefaults.getAbsIconPath(icon.getAssistIcon().getElementType(),
                                    icon.getAssistIcon().getIconKey())).into(viewHolder.auxImage);
                        }
                    }
                } else {
                    // When a replacement image with a non-empty path exists, its path is shown
                    // instead of the icon's own source.
                    String thumbUrl;
                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                        thumbUrl = icon.getSrcPath();
                    } else {
                        thumbUrl = icon.getReplacementImage().getSrcPath();
                    }
                    // The tag holds the URL last loaded into this ImageView. Example: rebinding
                    // the same icon with an unchanged path makes no Glide call. Setting a
                    // replacement image changes thumbUrl, which triggers a load and a new tag. The
                    // in-memory cache is skipped for these loads.
                    Object tag = viewHolder.thumbImage.getTag();
                    if (tag == null || tag != null && !thumbUrl.equals(tag)) {
                        Glide.with(context).load(thumbUrl).skipMemoryCache(true).into(viewHolder.thumbImage);
                        viewHolder.thumbImage.setTag(thumbUrl);
                    }

                    // These five types show their assist image over the thumbnail. For every other
                    // path-based type the aux image stays hidden from the reset above.
                    if (icon.getIconType().equals(IconType.ShotIcon) ||
                            icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ExAbstractIcon)
                            || icon.getIconType().equals(IconType.VideoIcon)
                            || icon.getIconType().equals(IconType.AsrContentIcon)) {
                        viewHolder.auxImage.setVisibility(View.VISIBLE);
                        if (icon.getAssistIcon() != null) {
                            if (icon.getAssistIcon().isLocal()) {
                                Glide.with(context).load(icon.getAssistIcon().getSrcPath()).into(viewHolder.auxImage);
                            } else {
                                Glide.with(context).load(AdapterDefaults.getAbsIconPath(icon.getAssistIcon().getElementType(),
                                        icon.getAssistIcon().getIconKey())).into(viewHolder.auxImage);
                            }
                        }
                    }
                    // Shows the right-answer badge and an order number. The number is the group's
                    // own index when it is positive. Otherwise the shared counter is incremented
                    // and its new value is shown. Example: after a reset, three RightIcon groups
                    // with index 0 show 1, 2 and 3. A group with index 5 shows 5 and leaves the
                    // counter as it was.
                    if (icon.getIconType().equals(IconType.RightIcon)) {
                        icon.getRectIcon();
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.icon_for_right_icon);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                        if (iconGroup.getIndex() > 0) {
                            viewHolder.rightOrderText.setText(iconGroup.getIndex() + "");
                        } else {
                            viewHolder.rightOrderText.setText((++rightOrderCounter) + "");
                        }
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.ErrorIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.icon_for_error_icon);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                        if (iconGroup.getIndex() > 0) {
                            viewHolder.rightOrderText.setText(iconGroup.getIndex() + "");
                        } else {
                            viewHolder.rightOrderText.setText((++rightOrderCounter) + "");
                        }
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.icon_for_check_icon);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                        if (iconGroup.getIndex() > 0) {
                            viewHolder.rightOrderText.setText(iconGroup.getIndex() + "");
                        } else {
                            viewHolder.rightOrderText.setText((++rightOrderCounter) + "");
                        }
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.LineTypeIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.line_type_icon_im);
                        bindClickViewVisibility(icon, viewHolder);
                        if (icon.getObjectBallImage() != null && icon.getObjectBallImage().getSrcPath().length() > 0) {
                            viewHolder.replacementFlag.setSelected(false);
                            viewHolder.replacementFlag.setActivated(true);
                        } else {
                            viewHolder.replacementFlag.setSelected(false);
                            viewHolder.replacementFlag.setActivated(false);
                        }
                        viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                        if (iconGroup.getIndex() > 0) {
                            viewHolder.rightOrderText.setText(iconGroup.getIndex() + "");
                        } else {
                            viewHolder.rightOrderText.setText((++rightOrderCounter) + "");
                        }
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.Mp3Icon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.audio_b_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.PhotoIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.photo_screenshot_icon_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.WebViewImageIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.web_screenshot_icon_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.DragMp3LinkageMapIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.asr_an_mp3_locality_tiem);
                        if (icon.getInlayImageIconDisplayStatus() == 1) {
                            if (icon.getLocalityMp3AnAsrType() == 1) {
                                Glide.with(this.context).load(AppConfig.starIcons[icon.getLocalityMp3AnAsrData()])
                                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(viewHolder.thumbImage);
                            } else {
                                Glide.with(this.context).load(AppConfig.floatIcons[icon.getLocalityMp3AnAsrData()])
                                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(viewHolder.thumbImage);
                            }
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.DragSubmitIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);

                        if (icon.getGroupIconType() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im2);
                        } else if (icon.getGroupIconType() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im3);
                        } else if (icon.getGroupIconType() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im4);
                        } else if (icon.getGroupIconType() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im5);
                        } else if (icon.getGroupIconType() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im61);
                        } else if (icon.getGroupIconType() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im62);
                        } else if (icon.getGroupIconType() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im63);
                        } else if (icon.getGroupIconType() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im64);
                        } else if (icon.getGroupIconType() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im65);
                        } else if (icon.getGroupIconType() == 10) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im71);
                        } else if (icon.getGroupIconType() == 11) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im72);
                        } else if (icon.getGroupIconType() == 12) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im73);
                        } else if (icon.getGroupIconType() == 13) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im74);
                        } else if (icon.getGroupIconType() == 14) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im75);
                        }else if (icon.getGroupIconType() == 15) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im111);
                        }else if (icon.getGroupIconType() == 16) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im222);
                        }else if (icon.getGroupIconType() == 17) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im333);
                        }else if (icon.getGroupIconType() == 18) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im444);
                        }else if (icon.getGroupIconType() == 19) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im555);
                        }else {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_submit_tag_im1);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_embedded_icon_sign);
                        bindClickViewVisibility(icon, viewHolder);
                        if (icon.getEmbeddedPositionType() == 1 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_1_im);
                        } else if (icon.getEmbeddedPositionType() == 2 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_2_im);
                        } else if (icon.getEmbeddedPositionType() == 3 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_3_im);
                        } else if (icon.getEmbeddedPositionType() == 4 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_4_im);
                        } else if (icon.getEmbeddedPositionType() == 5 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_5_im);
                        } else if (icon.getEmbeddedPositionType() == 6 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_6_im);
                        } else if (icon.getEmbeddedPositionType() == 7 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_7_im);
                        } else {
                            viewHolder.leftIcon.setVisibility(View.GONE);
                        }
                    }else if (icon.getIconType().equals(IconType.DragEmbeddedIconB)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_embedded_icon_sign_b);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DragASRIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_asr_screensho_icon_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DragTypingIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_compound_screensho_icon_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotA)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_a_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.AttributeScreenshotB)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_b_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotC)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_c_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotD)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_d_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotE)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_e_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotF)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_f_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotG)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_g_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotH)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_h_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotI)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_i_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.AttributeScreenshotJ)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.attribute_label_j_im);
                        FlyGopherUtils.setPointFeedImage(viewHolder.playbackModeIcon, icon.getCirclePointFeedIndex());
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.CancelIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.object_cancel_itme_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.OkIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.object_ok_itme_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.HamsterCancelPianoIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_piano_list_error_item_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_piano_list_yes_item_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.BonusPointsIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.bouts_points_icon_tiem_im);
                        if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                            viewHolder.replacementFlagB.setActivated(true);
                        } else {
                            viewHolder.replacementFlagB.setActivated(false);
                        }
                        viewHolder.replacementFlagB.setVisibility(View.VISIBLE);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.HamsterPianoIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_piano_list_item_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.DragWriteIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_write_time_im);
                        bindClickViewVisibility(icon, viewHolder);
                        if (icon.getEmbeddedPositionType() == 1 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_1_im);
                        } else if (icon.getEmbeddedPositionType() == 2 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_2_im);
                        } else if (icon.getEmbeddedPositionType() == 3 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_3_im);
                        } else if (icon.getEmbeddedPositionType() == 4 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_4_im);
                        } else if (icon.getEmbeddedPositionType() == 5 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_5_im);
                        } else if (icon.getEmbeddedPositionType() == 6 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_6_im);
                        } else if (icon.getEmbeddedPositionType() == 7 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_7_im);
                        } else {
                            viewHolder.leftIcon.setVisibility(View.GONE);
                        }
                    } else if (icon.getIconType().equals(IconType.DragClickErrorIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getDragClickIconGroup() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_error_icon_im1);
                        } else if (icon.getDragClickIconGroup() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_error_icon_im2);
                        } else if (icon.getDragClickIconGroup() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_error_icon_im3);
                        }else if (icon.getDragClickIconGroup() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_error_icon_im4);
                        }else if (icon.getDragClickIconGroup() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_error_icon_im5);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getDragClickIconGroup() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_piano_icon_mark_im1);
                        } else if (icon.getDragClickIconGroup() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_piano_icon_mark_im2);
                        } else if (icon.getDragClickIconGroup() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_piano_icon_mark_im3);
                        }else if (icon.getDragClickIconGroup() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_piano_icon_mark_im4);
                        }else if (icon.getDragClickIconGroup() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_piano_icon_mark_im5);
                        }else if (icon.getDragClickIconGroup() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_piano_icon_mark_im6);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.RouletteIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getGroupIconType() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_icon_mark_im1);
                        } else if (icon.getGroupIconType() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_icon_mark_im2);
                        } else if (icon.getGroupIconType() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_icon_mark_im3);
                        }else if (icon.getGroupIconType() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_icon_mark_im4);
                        }else if (icon.getGroupIconType() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_icon_mark_im5);
                        }else if (icon.getGroupIconType() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_icon_mark_im6);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.PianoGraphFeedbackIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getDragClickIconGroup() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item1);
                        } else if (icon.getDragClickIconGroup() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item2);
                        } else if (icon.getDragClickIconGroup() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item3);
                        }else if (icon.getDragClickIconGroup() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item4);
                        }else if (icon.getDragClickIconGroup() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item5);
                        }else if (icon.getDragClickIconGroup() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item6);
                        }else if (icon.getDragClickIconGroup() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item7);
                        }else if (icon.getDragClickIconGroup() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item8);
                        }else if (icon.getDragClickIconGroup() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item9);
                        }else if (icon.getDragClickIconGroup() == 10) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item10);
                        }else if (icon.getDragClickIconGroup() == 11) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item11);
                        }else if (icon.getDragClickIconGroup() == 12) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item12);
                        }else if (icon.getDragClickIconGroup() == 13) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item13);
                        }else if (icon.getDragClickIconGroup() == 14) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item14);
                        }else if (icon.getDragClickIconGroup() == 15) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item15);
                        }else if (icon.getDragClickIconGroup() == 16) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item16);
                        }else if (icon.getDragClickIconGroup() == 17) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item17);
                        }else if (icon.getDragClickIconGroup() == 18) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item18);
                        }else if (icon.getDragClickIconGroup() == 19) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item19);
                        }else if (icon.getDragClickIconGroup() == 20) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item20);
                        }else if (icon.getDragClickIconGroup() == 21) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item21);
                        }else if (icon.getDragClickIconGroup() == 22) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item22);
                        }else if (icon.getDragClickIconGroup() == 23) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item23);
                        }else if (icon.getDragClickIconGroup() == 24) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item24);
                        }else if (icon.getDragClickIconGroup() == 25) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item25);
                        }else if (icon.getDragClickIconGroup() == 26) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item26);
                        }else if (icon.getDragClickIconGroup() == 27) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item27);
                        }else if (icon.getDragClickIconGroup() == 28) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item28);
                        }else if (icon.getDragClickIconGroup() == 29) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item29);
                        }else if (icon.getDragClickIconGroup() == 30) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_graph_feedback_item30);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.SubmitRouletteIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getGroupIconType() == 0) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im1);
                        } else if (icon.getGroupIconType() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im2);
                        } else if (icon.getGroupIconType() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im3);
                        }else if (icon.getGroupIconType() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im4);
                        }else if (icon.getGroupIconType() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im5);
                        }else if (icon.getGroupIconType() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im6);
                        }else if (icon.getGroupIconType() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im7);
                        }else if (icon.getGroupIconType() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im8);
                        }else if (icon.getGroupIconType() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im9);
                        }else if (icon.getGroupIconType() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.submit_roulette_icon_mark_im10);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getGroupIconType() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item1);
                        } else if (icon.getGroupIconType() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item2);
                        } else if (icon.getGroupIconType() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item3);
                        }else if (icon.getGroupIconType() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item4);
                        }else if (icon.getGroupIconType() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item5);
                        }else if (icon.getGroupIconType() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item6);
                        }else if (icon.getGroupIconType() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item7);
                        }else if (icon.getGroupIconType() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item8);
                        }else if (icon.getGroupIconType() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item9);
                        }else if (icon.getGroupIconType() == 10) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item10);
                        }else if (icon.getGroupIconType() == 11) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item11);
                        }else if (icon.getGroupIconType() == 12) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item12);
                        }else if (icon.getGroupIconType() == 13) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item13);
                        }else if (icon.getGroupIconType() == 14) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item14);
                        }else if (icon.getGroupIconType() == 15) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item15);
                        }else if (icon.getGroupIconType() == 16) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item16);
                        }else if (icon.getGroupIconType() == 17) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item17);
                        }else if (icon.getGroupIconType() == 18) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item18);
                        }else if (icon.getGroupIconType() == 19) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item19);
                        }else if (icon.getGroupIconType() == 20) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.roulette_graph_feedback_item20);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.ClickGraphFeedbackIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getDragClickIconGroup() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item1);
                        } else if (icon.getDragClickIconGroup() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item2);
                        } else if (icon.getDragClickIconGroup() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item3);
                        }else if (icon.getDragClickIconGroup() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item4);
                        }else if (icon.getDragClickIconGroup() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item5);
                        }else if (icon.getDragClickIconGroup() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item6);
                        }else if (icon.getDragClickIconGroup() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item7);
                        }else if (icon.getDragClickIconGroup() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item8);
                        }else if (icon.getDragClickIconGroup() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item9);
                        }else if (icon.getDragClickIconGroup() == 10) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item10);
                        }else if (icon.getDragClickIconGroup() == 11) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item11);
                        }else if (icon.getDragClickIconGroup() == 12) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item12);
                        }else if (icon.getDragClickIconGroup() == 13) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item13);
                        }else if (icon.getDragClickIconGroup() == 14) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item14);
                        }else if (icon.getDragClickIconGroup() == 15) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item15);
                        }else if (icon.getDragClickIconGroup() == 16) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item16);
                        }else if (icon.getDragClickIconGroup() == 17) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item17);
                        }else if (icon.getDragClickIconGroup() == 18) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item18);
                        }else if (icon.getDragClickIconGroup() == 19) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item19);
                        }else if (icon.getDragClickIconGroup() == 20) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_graph_feedback_item20);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.PianoSubmitIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getDragClickIconGroup() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im1);
                        } else if (icon.getDragClickIconGroup() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im2);
                        } else if (icon.getDragClickIconGroup() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im3);
                        }else if (icon.getDragClickIconGroup() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im4);
                        }else if (icon.getDragClickIconGroup() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im5);
                        }else if (icon.getDragClickIconGroup() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im6);
                        }else if (icon.getDragClickIconGroup() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im7);
                        }else if (icon.getDragClickIconGroup() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im8);
                        }else if (icon.getDragClickIconGroup() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im9);
                        }else if (icon.getDragClickIconGroup() == 10) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im10);
                        }else if (icon.getDragClickIconGroup() == 11) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im11);
                        }else if (icon.getDragClickIconGroup() == 12) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im12);
                        }else if (icon.getDragClickIconGroup() == 13) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im13);
                        }else if (icon.getDragClickIconGroup() == 14) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im14);
                        }else if (icon.getDragClickIconGroup() == 15) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.piano_submit_icon_mark_im15);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.ClickSubmitIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getDragClickIconGroup() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im1);
                        } else if (icon.getDragClickIconGroup() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im2);
                        } else if (icon.getDragClickIconGroup() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im3);
                        }else if (icon.getDragClickIconGroup() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im4);
                        }else if (icon.getDragClickIconGroup() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im5);
                        }else if (icon.getDragClickIconGroup() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im6);
                        }else if (icon.getDragClickIconGroup() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im7);
                        }else if (icon.getDragClickIconGroup() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im8);
                        }else if (icon.getDragClickIconGroup() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im9);
                        }else if (icon.getDragClickIconGroup() == 10) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.click_submit_icon_mark_im10);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.GopherPit)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_list_icon_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.Gopher)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        if (icon.getPointFeedIndexType() == 0) {
                            if (icon.getCirclePointFeedIndex() == 1) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.point_feed_im1);
                            } else if (icon.getCirclePointFeedIndex() == 2) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.point_feed_im2);
                            } else if (icon.getCirclePointFeedIndex() == 3) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.point_feed_im3);
                            } else if (icon.getCirclePointFeedIndex() == 4) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.point_feed_im4);
                            } else if (icon.getCirclePointFeedIndex() == 5) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.point_feed_im5);
                            } else if (icon.getCirclePointFeedIndex() == 6) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.point_feed_im6);
                            } else if (icon.getCirclePointFeedIndex() == 7) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.point_feed_im7);
                            } else if (icon.getCirclePointFeedIndex() == 8) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.point_feed_im8);
                            } else {
                                viewHolder.rightIcon.setVisibility(View.GONE);
                            }
                        } else {
                            if (icon.getHorizontalPointFeedIndex() == 1) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_point_feed_im1);
                            } else if (icon.getHorizontalPointFeedIndex() == 2) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_point_feed_im2);
                            } else if (icon.getHorizontalPointFeedIndex() == 3) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_point_feed_im3);
                            } else if (icon.getHorizontalPointFeedIndex() == 4) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_point_feed_im4);
                            } else if (icon.getHorizontalPointFeedIndex() == 5) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_point_feed_im5);
                            } else if (icon.getHorizontalPointFeedIndex() == 6) {
                                viewHolder.rightIcon.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setBackgroundResource(R.drawable.hamster_point_feed_im6);
                            } else {
                                viewHolder.rightIcon.setVisibility(View.GONE);
                            }
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        if (icon.isRenderingSnimation()) {
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.hamster_object_animation_tip_im);
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.leftIcon.setVisibility(View.GONE);
                        }
                    } else if (icon.getIconType().equals(IconType.DragClickRightIcon)) {
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        if (icon.getDragClickIconGroup() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_right_icon_im1);
                        } else if (icon.getDragClickIconGroup() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_right_icon_im2);
                        } else if (icon.getDragClickIconGroup() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_right_icon_im3);
                        }else if (icon.getDragClickIconGroup() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_right_icon_im4);
                        }else if (icon.getDragClickIconGroup() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_right_icon_im5);
                        }else if (icon.getDragClickIconGroup() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_click_right_icon_im6);
                        }
                        viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                        if (iconGroup.getIndex() > 0) {
                            viewHolder.rightOrderText.setText(iconGroup.getIndex() + "");
                        } else {
                            viewHolder.rightOrderText.setText((++rightOrderCounter) + "");
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DragAnimationIcon)) {
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.gold_flash_icon_im);
                        viewHolder.replacementFlagB.setVisibility(View.VISIBLE);
                        if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                            viewHolder.replacementFlagB.setActivated(true);
                        } else {
                            viewHolder.replacementFlagB.setActivated(false);
                        }
                        viewHolder.playbackModeIcon.setVisibility(View.VISIBLE);
                        setGoldenFlashImage(viewHolder.playbackModeIcon, icon.getGoldenFlash());

                        if (icon.getEmbeddedPositionType() == 1 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_1_im);
                        } else if (icon.getEmbeddedPositionType() == 2 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_2_im);
                        } else if (icon.getEmbeddedPositionType() == 3 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_3_im);
                        } else if (icon.getEmbeddedPositionType() == 4 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_4_im);
                        } else if (icon.getEmbeddedPositionType() == 5 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_5_im);
                        } else if (icon.getEmbeddedPositionType() == 6 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_6_im);
                        } else if (icon.getEmbeddedPositionType() == 7 && i == 0) {
                            viewHolder.leftIcon.setVisibility(View.VISIBLE);
                            viewHolder.leftIcon.setBackgroundResource(R.drawable.drag_sort_itme_7_im);
                        } else {
                            viewHolder.leftIcon.setVisibility(View.GONE);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                    } else if (icon.getIconType().equals(IconType.OverallSituationIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.overall_situation_icon_im);
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                        if (iconGroup.getIndex() > 0) {
                            viewHolder.rightOrderText.setText(iconGroup.getIndex() + "");
                        } else {
                            viewHolder.rightOrderText.setText((++rightOrderCounter) + "");
                        }
                        viewHolder.leftIcon.setVisibility(View.GONE);
                        if (icon.getObjectBallImage() != null && icon.getObjectBallImage().getSrcPath().length() > 0) {
                            viewHolder.replacementFlag.setSelected(false);
                            viewHolder.replacementFlag.setActivated(true);
                        } else {
                            viewHolder.replacementFlag.setSelected(false);
                            viewHolder.replacementFlag.setActivated(false);
                        }
                    } else if (icon.getIconType().equals(IconType.DragIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);

                        if (icon.getGroupIconType() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im2);
                        } else if (icon.getGroupIconType() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im3);
                        } else if (icon.getGroupIconType() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im4);
                        } else if (icon.getGroupIconType() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im5);
                        } else if (icon.getGroupIconType() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im6);
                        } else if (icon.getGroupIconType() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im7);
                        }
                        else if (icon.getGroupIconType() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im111);
                        } else if (icon.getGroupIconType() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im222);
                        } else if (icon.getGroupIconType() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im333);
                        }else if (icon.getGroupIconType() == 10) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im444);
                        }else if (icon.getGroupIconType() == 11) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im555);
                        }else {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.pit_tag_im1);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                        if (iconGroup.getIndex() > 0) {
                            viewHolder.rightOrderText.setText(iconGroup.getIndex() + "");
                        } else {
                            viewHolder.rightOrderText.setText((++rightOrderCounter) + "");
                        }
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.TypingIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        viewHolder.rightIcon.setBackgroundResource(R.drawable.ic_icon_typing);
                        viewHolder.typeFrame.setVisibility(View.GONE);
                        viewHolder.typePoint.setVisibility(View.GONE);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DrawAreaIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getGroupIconType() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im2);
                        } else if (icon.getGroupIconType() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im3);
                        } else if (icon.getGroupIconType() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im4);
                        }else if (icon.getGroupIconType() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im5);
                        }else if (icon.getGroupIconType() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im6);
                        }else if (icon.getGroupIconType() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im7);
                        }else if (icon.getGroupIconType() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im8);
                        }else if (icon.getGroupIconType() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im9);
                        }else if (icon.getGroupIconType() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im10);
                        }else {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_draw_layout_sign_im1);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }else if (icon.getIconType().equals(IconType.ArouseDrawAreaIcon)) {
                        viewHolder.cornerIconFour.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        if (icon.getGroupIconType() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign2_im);
                        } else if (icon.getGroupIconType() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign3_im);
                        } else if (icon.getGroupIconType() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign4_im);
                        }else if (icon.getGroupIconType() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign5_im);
                        }else if (icon.getGroupIconType() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign6_im);
                        }else if (icon.getGroupIconType() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign7_im);
                        }else if (icon.getGroupIconType() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign8_im);
                        }else if (icon.getGroupIconType() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign9_im);
                        }else if (icon.getGroupIconType() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign10_im);
                        }else {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.drag_activation_draw_sign1_im);
                        }
                        bindClickViewVisibility(icon, viewHolder);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    } else {
                        viewHolder.rightIcon.setVisibility(View.GONE);
                        viewHolder.typeFrame.setVisibility(View.GONE);
                        viewHolder.typePoint.setVisibility(View.GONE);
                        viewHolder.leftIcon.setVisibility(View.GONE);
                    }
                    // Only these four types can show a tip icon. Any missing link (no ClickTips,
                    // no TipsBean, or a failed lookup) hides both tip views.
                    if (icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.CheckIcon)
                            || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.ErrorIcon)) {
                        ClickTips clickTips = icon.getClickTips();
                        if (clickTips != null) {
                            SceneClickTips.TipsBean tipsBean = clickTips.getTipsBean();
                            if (tipsBean == null) {
                                viewHolder.tipIcon.setVisibility(View.GONE);
                                viewHolder.tipText.setVisibility(View.GONE);
                            } else {
                            try {
                                // the tip icon is looked up by its drawable resource name
                                Field field = R.drawable.class.getField(tipsBean.getResSmallIcon());
                                // The field is static, so the object passed to getInt is ignored
                                // and the field's int value is returned. A name with no matching
                                // field throws, and the catch below then hides the tips.
                                int tipIconId = field.getInt(field.getName());
                                viewHolder.tipIcon.setVisibility(View.VISIBLE);
                                viewHolder.tipIcon.setImageResource(tipIconId);
                                // Only CheckIcon also shows a count next to the tip: ∞ for
                                // TIPS_TIMES_LIMITLESS, or else the number from
                                // IconTipsTimes.getValue.
                                if (icon.getIconType().equals(IconType.CheckIcon)) {
                                    viewHolder.tipText.setVisibility(View.VISIBLE);
                                    if (icon.getIconTipsTimes().equals(IconTipsTimes.TIPS_TIMES_LIMITLESS)) {
                                        viewHolder.tipText.setText("∞");
                                    } else {
                                        viewHolder.tipText.setText(String.valueOf(IconTipsTimes.getValue(icon.getIconTipsTimes())));
                                    }
                                }
                            } catch (Exception e) {
                                viewHolder.tipIcon.setVisibility(View.GONE);
                                viewHolder.tipText.setVisibility(View.GONE);
                            }
                            }
                        } else {
                            viewHolder.tipIcon.setVisibility(View.GONE);
                            viewHolder.tipText.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.tipIcon.setVisibility(View.GONE);
                        viewHolder.tipText.setVisibility(View.GONE);
                    }
                    // Order-numbered types get the order background. Every other type hides the
                    // order layout, and this also clears any layout a recycled holder left
                    // visible.
                    if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon)
                            || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.LineTypeIcon)
                            || icon.getIconType().equals(IconType.DragClickRightIcon)
                            || icon.getIconType().equals(IconType.DragThingIcon)
                            || icon.getIconType().equals(IconType.OverallSituationIcon)
                            ) {
                        viewHolder.rightOrderLayout.setBackgroundResource(R.drawable.icon_order_right_icon);
                    } else {
                        viewHolder.rightOrderLayout.setVisibility(View.GONE);
                    }
                }
                // Both coordinates must be positive. Example: x = 120 and y = 80 give " x120 y80".
                // A zero on either axis hides the label.
                if (icon.getDragPositionX() > 0 && icon.getDragPositionY() > 0) {
                    viewHolder.anchorText.setText(" x" + icon.getDragPositionX() + " y" + icon.getDragPositionY());
                    viewHolder.anchorText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.anchorText.setVisibility(View.GONE);
                }
                // The interrupt marker shows only when the click tips allow interruptions. A
                // missing ClickTips or play type hides it.
                if (icon.getClickTips() != null && icon.getClickTips().getScenePlayType() != null &&
                        icon.getClickTips().getScenePlayType().equals(ScenePlayType.AllowInterruptions)) {
                    viewHolder.interruptIcon.setVisibility(View.VISIBLE);
                    viewHolder.interruptIcon.setImageResource(R.drawable.is_interrupt_im);
                } else {
                    viewHolder.interruptIcon.setVisibility(View.GONE);
                }
                // ClickPlay makes the playback-mode view visible without changing its image.
                // DragAnimationIcon shows it with the golden-flash frame. Every other type hides
                // it.
                if (icon.getClickTips() != null && icon.getClickTips().getScenePlayModeType() != null &&
                        icon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
                    viewHolder.playbackModeIcon.setVisibility(View.VISIBLE);
                } else if (icon.getIconType().equals(IconType.AttributeScreenshotA)||icon.getIconType().equals(IconType.AttributeScreenshotB)||
                        icon.getIconType().equals(IconType.AttributeScreenshotC)||icon.getIconType().equals(IconType.AttributeScreenshotD)||
                        icon.getIconType().equals(IconType.AttributeScreenshotE)||icon.getIconType().equals(IconType.AttributeScreenshotF)||
                        icon.getIconType().equals(IconType.AttributeScreenshotG)||icon.getIconType().equals(IconType.AttributeScreenshotH)||
                        icon.getIconType().equals(IconType.AttributeScreenshotI)||icon.getIconType().equals(IconType.AttributeScreenshotJ)){
                    // these attribute screenshots keep the indicator set above
                }else if (icon.getIconType().equals(IconType.DragAnimationIcon) ) {
                    viewHolder.playbackModeIcon.setVisibility(View.VISIBLE);
                    setGoldenFlashImage(viewHolder.playbackModeIcon, icon.getGoldenFlash());
                } else {
                    viewHolder.playbackModeIcon.setVisibility(View.GONE);
                }

                // A DragThingIcon in slot 0 gets the frozen-state marker, a typing tag, a voice
                // corner and an animation tip. In any other slot those views are hidden. This
                // block runs for abs icons as well, because it sits outside the path-based branch.
                if (icon.getIconType().equals(IconType.DragThingIcon)) {
                    if (i == 0) {
                        // Frozen state 1 or 2 shows the order layout with an empty number and one
                        // of two marker images. Any other state hides the layout.
                        if (icon.getFrozenState() == 1) {
                            viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                            viewHolder.rightOrderText.setText("");
                            viewHolder.rightOrderImage.setBackgroundResource(R.drawable.question_making_sign_im);
                        } else if (icon.getFrozenState() == 2) {
                            viewHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                            viewHolder.rightOrderText.setText("");
                            viewHolder.rightOrderImage.setBackgroundResource(R.drawable.question_making_sign_im1);
                        } else {
                            viewHolder.rightOrderLayout.setVisibility(View.GONE);
                        }
                        viewHolder.rightIcon.setVisibility(View.VISIBLE);
                        // groupIconType values 1 to 11 pick typing_tag_im2 to im12. Any other
                        // value uses typing_tag_im1.
                        if (icon.getGroupIconType() == 1) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im2);
                        } else if (icon.getGroupIconType() == 2) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im3);
                        } else if (icon.getGroupIconType() == 3) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im4);
                        } else if (icon.getGroupIconType() == 4) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im5);
                        } else if (icon.getGroupIconType() == 5) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im6);
                        }else if (icon.getGroupIconType() == 6) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im7);
                        }else if (icon.getGroupIconType() == 7) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im8);
                        }else if (icon.getGroupIconType() == 8) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im9);
                        }else if (icon.getGroupIconType() == 9) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im10);
                        }else if (icon.getGroupIconType() == 10) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im11);
                        }else if (icon.getGroupIconType() == 11) {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im12);
                        }else {
                            viewHolder.rightIcon.setBackgroundResource(R.drawable.typing_tag_im1);
                        }
                        // A voice on this icon moves the voice marker onto the slot's corner and
                        // hides the row-level voice sign set earlier.
                        if (icon.getVoice() != null) {
                            viewHolder.cornerIconOne.setBackgroundResource(R.mipmap.list_icon_play);
                            viewHolder.cornerIconOne.setVisibility(View.VISIBLE);
                            iconGroupViewHolder.voiceSign.setVisibility(View.GONE);
                        } else {
                            viewHolder.cornerIconOne.setVisibility(View.GONE);
                        }

                        viewHolder.tipIcon.setVisibility(View.VISIBLE);
                        // getDragChildAnimation() values 0 to 4 pick animation_a_im to
                        // animation_e_im. Other values leave the tip icon visible with whatever
                        // image it already had.
                        if (icon.getDragChildAnimation() == 0 && i == 0) {
                            viewHolder.tipIcon.setImageResource(R.drawable.animation_a_im);
                        } else if (icon.getDragChildAnimation() == 1 && i == 0) {
                            viewHolder.tipIcon.setImageResource(R.drawable.animation_b_im);
                        } else if (icon.getDragChildAnimation() == 2 && i == 0) {
                            viewHolder.tipIcon.setImageResource(R.drawable.animation_c_im);
                        } else if (icon.getDragChildAnimation() == 3 && i == 0) {
                            viewHolder.tipIcon.setImageResource(R.drawable.animation_d_im);
                        } else if (icon.getDragChildAnimation() == 4 && i == 0) {
                            viewHolder.tipIcon.setImageResource(R.drawable.animation_e_im);
                        }
                    } else {
                        viewHolder.tipIcon.setVisibility(View.GONE);
                        viewHolder.rightIcon.setVisibility(View.GONE);
                        viewHolder.cornerIconOne.setVisibility(View.GONE);
                        viewHolder.rightOrderImage.setVisibility(View.GONE);
                    }
                }
                // The counter texts depend on the first icon of the group, not on the icon in the
                // current slot. Gopher groups and FlyGophersPit groups show timing values. Every
                // other group hides all three texts.
                if (iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                    // In a FlyGophersChildScene, only the item count is shown, and it goes in the
                    // dwell-time view. getPointFeedIndexType() == 2 on the first icon swaps the
                    // badge for the frame marker.
                    if (childScene != null && this.childScene instanceof FlyGophersChildScene) {
                        viewHolder.dwellTimeText.setText((icon.getNumberOfItems() + "(个)"));
                        viewHolder.dwellTimeText.setVisibility(View.VISIBLE);
                        viewHolder.numberText.setVisibility(View.GONE);
                        viewHolder.durationText.setVisibility(View.GONE);
                        if (iconGroup.getIcons().get(0).getPointFeedIndexType()==2){
                            viewHolder.typeFrame.setVisibility(View.VISIBLE);
                            viewHolder.rightIcon.setVisibility(View.GONE);
                        }else{
                            viewHolder.typeFrame.setVisibility(View.GONE);
                        }
                    } else {
                        // A HamsterChildScene applies the same frame swap for index type 2. Every
                        // scene other than FlyGophers then shows count, durations and dwell time,
                        // each only when it is 0 or more.
                        if (childScene != null && this.childScene instanceof HamsterChildScene){
                            if (iconGroup.getIcons().get(0).getPointFeedIndexType()==2){
                                viewHolder.typeFrame.setVisibility(View.VISIBLE);
                                viewHolder.rightIcon.setVisibility(View.GONE);
                            }else{
                                viewHolder.typeFrame.setVisibility(View.GONE);
                            }
                        }
                        if (icon.getNumberOfItems() >= 0) {
                            viewHolder.numberText.setText((icon.getNumberOfItems() + "(个)"));
                            viewHolder.numberText.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.numberText.setVisibility(View.GONE);
                        }
                        if (icon.getDurationOfOccurrence() >= 0) {
                            // Example: occurrence 3 and disappear 2 display as "3 、2 (s)". Only
                            // the occurrence value decides whether the text is shown.
                            viewHolder.durationText.setText((icon.getDurationOfOccurrence() + " 、" + icon.getDurationOfDisappear() + " (s)"));
                            viewHolder.durationText.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.durationText.setVisibility(View.GONE);
                        }
                        if (icon.getDwellTimeControl() >= 0) {
                            viewHolder.dwellTimeText.setText(icon.getDwellTimeControl() + "(s)");
                            viewHolder.dwellTimeText.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.dwellTimeText.setVisibility(View.GONE);
                        }
                    }
                } else if (iconGroup.getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
                    // Pit groups show the interval duration in the dwell view and the in-group
                    // interval in the duration view, and the count is hidden.
                    viewHolder.dwellTimeText.setText((icon.getIntervalDuration() + "(s)"));
                    viewHolder.durationText.setText((icon.getIntragroupTimeInterval() + "(s)"));
                    viewHolder.dwellTimeText.setVisibility(View.VISIBLE);
                    viewHolder.durationText.setVisibility(View.VISIBLE);
                    viewHolder.numberText.setVisibility(View.GONE);
                } else {
                    viewHolder.dwellTimeText.setVisibility(View.GONE);
                    viewHolder.durationText.setVisibility(View.GONE);
                    viewHolder.numberText.setVisibility(View.GONE);
                }
                // The handler captures icon, iconGroup and position from this bind. Answer mode is
                // tested first. Then, when not in edit mode, the tap switches groups. In edit mode
                // the order is point-select, click-select, show mode, and finally plain toggling.
                viewHolder.thumbImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (answerMode) {
                            // 选择正确答案
                            if (!icon.getIconType().equals(IconType.RightIcon) && !icon.getIconType().equals(IconType.DragClickRightIcon)
                                    && !icon.getIconType().equals(IconType.DragClickErrorIcon)
                                    && !icon.getIconType().equals(IconType.Gopher)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotA)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotB)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotC)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotD)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotE)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotE)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotF)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotG)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotH)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotI)
                                    && !icon.getIconType().equals(IconType.AttributeScreenshotJ)
                                    && !icon.getIconType().equals(IconType.DragPianoIcon)
                                    && !icon.getIconType().equals(IconType.HamsterPianoIcon)
                                    && !icon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)) {
                                ToastUtils.show(context, "只能选择正确答案Icon");
                                return;
                            }
                           // The listener gets the group and its adapter position. The adapter
                           // keeps no record of the choice.
                           if (answerSelectListener != null) {
                                answerSelectListener.onAnswerSelected(iconGroup, position);
                            }
                        } else {
                            // Tapping the current group does nothing. For any other group the
                            // listener is told, and the caller is expected to update
                            // selectedPosition through setSelectedPosition.
                            if (!editMode) {
                                // 切换组
                                if (selectedPosition != position && groupClickListener != null) {
                                    groupClickListener.onGroupClick(iconGroup, position);
                                }
                            } else {
                                if (pointSelectMode) {
                                    // 选择可以点击的
                                    if (!hasAnswerIcon(iconGroup)) {
                                        ToastUtils.show(context, "只能选择点击型Icon");
                                        return;
                                    }
                                    // A toggle flips the key for this adapter position. The
                                    // counter reset and full rebind that follow renumber the order
                                    // labels from 1.
                                    selectedPositions.put(position, !isSelected(position));
                                    resetRightOrder();
                                    notifyDataSetChanged();
                                } else if(clickSelectMode) {
                                    // 选择可以点击的
                                    if (!icon.getIconType().equals(IconType.CheckIcon)&&
                                    !icon.getIconType().equals(IconType.RightIcon) && !icon.getIconType().equals(IconType.ErrorIcon) &&
                                              !icon.getIconType().equals(IconType.Gopher)&&!icon.getIconType().equals(IconType.DragThingIcon)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotA)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotB)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotC)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotD)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotE)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotE)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotF)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotI)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotG)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotH)
                                            && !icon.getIconType().equals(IconType.AttributeScreenshotJ)
                                            && !icon.getIconType().equals(IconType.ArouseDrawAreaIcon)
                                            && !icon.getIconType().equals(IconType.DrawAreaIcon)
                                            && !icon.getIconType().equals(IconType.DragClickErrorIcon)
                                            && !icon.getIconType().equals(IconType.DragEmbeddedIcon)
                                            && !icon.getIconType().equals(IconType.DragWriteIcon)
                                            && !icon.getIconType().equals(IconType.DragThingIcon)
                                            && !icon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)
                                            && !icon.getIconType().equals(IconType.DragSubmitIcon)
                                            && !icon.getIconType().equals(IconType.DragIcon)
                                            && !icon.getIconType().equals(IconType.DragPianoIcon)
                                            && !icon.getIconType().equals(IconType.HamsterPianoIcon)
                                            && !icon.getIconType().equals(IconType.ClickSubmitIcon)
                                            && !icon.getIconType().equals(IconType.DragClickRightIcon)
                                            && !icon.getIconType().equals(IconType.Mp3Icon)
                                            && !icon.getIconType().equals(IconType.DragAnimationIcon)) {
                                        ToastUtils.show(context, "只能选择点击型Icon");
                                        return;
                                    }
                                    selectedPositions.put(position, !isSelected(position));
                                    resetRightOrder();
                                    notifyDataSetChanged();
                                }
                                else if(showMode) {
                                    // 选择可以点看的
                                    if(icon.getIconType().equals(IconType.CheckIcon)) {
                                        selectedPositions.put(position, !isSelected(position));
                                        resetRightOrder();
                                        notifyDataSetChanged();
                                    }else {
                                        ToastUtils.show(context, "只能选择点看型Icon");
                                        return;
                                    }
                                }else {
                                    // Plain edit mode toggles the group whatever its icon types
                                    // are.
                                    selectedPositions.put(position, !isSelected(position));
                                    resetRightOrder();
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

                // Long-press does something only when click-select, answer and show modes are all
                // off and a long-click listener is set. In every other case it returns false, so
                // the event is not consumed.
                viewHolder.thumbImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        if (!clickSelectMode && !answerMode && !showMode && groupLongClickListener != null && position > 0) {
                            // The first long-press enters edit mode and tells editModeListener.
                            // Later long-presses in edit mode go to the long-click listener
                            // together with the row's holder.
                            if (!editMode) {
                                LogUtils.logDebug("进入元素编辑模式");
                                // Edit mode is set, with its rebind, before the listener runs, so
                                // the listener already sees isEditMode() as true.
                                setEditMode(true);
                                editModeListener.onEditModeRequested(iconGroup, position);
                            } else {
                                groupLongClickListener.onGroupLongClick(position, iconGroup, iconGroupViewHolder);
                            }
                            return true;
                        }

                        return false;
                    }
                });
            }
        }
    }

    /**
     * FRAME shows only the frame marker and SPOT shows only the point marker. A null or any other
     * ClickViewType hides both.
     */
    private void bindClickViewVisibility(Icon icon, ElementHolder viewHolder) {
        if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
            viewHolder.typeFrame.setVisibility(View.VISIBLE);
            viewHolder.typePoint.setVisibility(View.GONE);
        } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
            viewHolder.typeFrame.setVisibility(View.GONE);
            viewHolder.typePoint.setVisibility(View.VISIBLE);
        } else {
            viewHolder.typeFrame.setVisibility(View.GONE);
            viewHolder.typePoint.setVisibility(View.GONE);
        }
    }

    /**
     * Values 0 to 10 map onto golden_flash_imdex0_im to imdex10_im. Any other value leaves the
     * view's current image. Example: 4 gives imdex4_im.
     */
    private void setGoldenFlashImage(ImageView view, int goldenFlash) {
        if (goldenFlash == 0) {
            view.setImageResource(R.drawable.golden_flash_imdex0_im);
        } else if (goldenFlash == 1) {
            view.setImageResource(R.drawable.golden_flash_imdex1_im);
        } else if (goldenFlash == 2) {
            view.setImageResource(R.drawable.golden_flash_imdex2_im);
        } else if (goldenFlash == 3) {
            view.setImageResource(R.drawable.golden_flash_imdex3_im);
        } else if (goldenFlash == 4) {
            view.setImageResource(R.drawable.golden_flash_imdex4_im);
        } else if (goldenFlash == 5) {
            view.setImageResource(R.drawable.golden_flash_imdex5_im);
        } else if (goldenFlash == 6) {
            view.setImageResource(R.drawable.golden_flash_imdex6_im);
        } else if (goldenFlash == 7) {
            view.setImageResource(R.drawable.golden_flash_imdex7_im);
        } else if (goldenFlash == 8) {
            view.setImageResource(R.drawable.golden_flash_imdex8_im);
        } else if (goldenFlash == 9) {
            view.setImageResource(R.drawable.golden_flash_imdex9_im);
        } else if (goldenFlash == 10) {
            view.setImageResource(R.drawable.golden_flash_imdex10_im);
        }
    }

    /**
     * Returns true as soon as any icon in the group has one of the listed types, and returns false
     * for an empty group. The enums are compared by identity.
     */
    private boolean hasAnswerIcon(IconGroup iconGroup) {
        for (Icon icon : iconGroup.getIcons()) {
            if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.RightIcon
                    || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.DragClickErrorIcon
                    || icon.getIconType() == IconType.DragClickRightIcon || icon.getIconType() == IconType.DragPianoIcon
                    || icon.getIconType() == IconType.PianoSubmitIcon
                    || icon.getIconType() == IconType.PianoGraphFeedbackIcon
                    || icon.getIconType() == IconType.ClickGraphFeedbackIcon
                    || icon.getIconType() == IconType.GraphFeedbackRouletteIcon
                    || icon.getIconType() == IconType.RouletteIcon || icon.getIconType() == IconType.SubmitRouletteIcon) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_background, null);
            return new BackgroundViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(iconGroupLayouts[viewType - 1], null);
        return new IconGroupViewHolder(view);
    }

    /**
     * SparseBooleanArray.get reads false for an absent key, so a position that was never toggled
     * counts as unselected.
     */
    private boolean isSelected(int position) {
        Boolean selected = selectedPositions.get(position);
        return selected != null && selected;
    }

    /**
     * Only the selection map is emptied. The caller must rebind to clear the masks.
     */
    public void clearSelection() {
        selectedPositions.clear();
    }

    /**
     * Takes a new key from IdUtils.newId() with dashes stripped. It then renumbers and rebinds, so the
     * background row passes the new key.
     */
    public void refreshSessionKey() {
        sessionKey = IdUtils.newId().replace("-", "");
        rightOrderCounter = 0;
        notifyDataSetChanged();
    }

    /**
     * Converts the sorted selected positions into groups at index position - 1, skipping positions
     * past the last group. Example: with 3 groups and selection {2, 5}, 2 passes (2 < 4) and
     * returns group 1, while 5 is skipped.
     */
    public List<IconGroup> getSelectedGroups() {
        List<IconGroup> selectedGroups = new ArrayList<>();
        List<Integer> positions = getSelectedPositions();
        for (int i = 0; i < positions.size(); ++i) {
            int position = positions.get(i);
            if (position < iconGroups.size() + 1) {
                selectedGroups.add(iconGroups.get(position - 1));
            }
        }
        return selectedGroups;
    }

    /**
     * Collects only the keys whose value is still true, in ascending order. Example: keys {3:
     * true, 1: false, 2: true} give [2, 3].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> selectedPositions = new ArrayList<>();
        for (int i = 0; i < this.selectedPositions.size(); ++i) {
            int key = this.selectedPositions.keyAt(i);
            if (this.selectedPositions.valueAt(i)) {
                selectedPositions.add(key);
            }
        }
        Collections.sort(selectedPositions, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;
            }
        });
        return selectedPositions;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Both arguments are adapter positions, and the list swap uses index - 1. selectedPosition
     * follows the moved group. Example: with selectedPosition 2, swapGroups(2, 4) makes it 4. Only
     * notifyItemMoved is sent, so order numbers are not recomputed. Keys in selectedPositions are
     * not moved.
     */
    public void swapGroups(int fromPosition, int toPosition) {
        Collections.swap(iconGroups, fromPosition - 1, toPosition - 1);
        if (selectedPosition == fromPosition) {
            selectedPosition = toPosition;
        } else if (selectedPosition == toPosition) {
            selectedPosition = fromPosition;
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The new scene is used from the next bind on. Nothing is rebound here.
     */
    public void setChildScene(ChildScene childScene) {
        this.childScene = childScene;
    }

    /**
     * Called when the editor is destroyed: drops the bound holders and the selection.
     */
    public void release() {
        viewHolders.clear();
        selectedPositions.clear();
    }

    /**
     * Called with a null group when the background row is tapped.
     */
    public interface OnGroupClickListener {
        void onGroupClick(IconGroup iconGroup, int position);
    }

    /**
     * Called after the adapter has switched into edit mode, with the long-pressed group and its
     * adapter position.
     */
    public interface OnEditModeListener {
        void onEditModeRequested(IconGroup iconGroup, int position);
    }

    /**
     * Receives the IconGroupViewHolder of the long-pressed row, typed as RecyclerView.ViewHolder.
     */
    public interface OnGroupLongClickListener {
        void onGroupLongClick(int position, IconGroup iconGroup, RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Called only for icon types accepted in answer mode.
     */
    public interface OnAnswerSelectListener {
        void onAnswerSelected(IconGroup iconGroup, int position);
    }

     /**
      * Holds the views of item_edit_background that the position-0 bind fills: the scene image,
      * its assist image, the voice sign and the current-row mask.
      */
     public static class BackgroundViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbImage;
        private ImageView auxImage;
        private View voiceSign;
        private View maskView;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.iv_thumb);
            maskView = itemView.findViewById(R.id.v_mask);
            voiceSign = itemView.findViewById(R.id.v_voice_sign);
            auxImage = itemView.findViewById(R.id.iv_aux);
        }
    }

    /**
     * Keeps the row-level signs and one ElementHolder per slot view inside R.id.container.
     */
    public static class IconGroupViewHolder extends RecyclerView.ViewHolder {
        private List<ElementHolder> elementHolders;
        private View voiceSign;
        private View videoSign;
        private View maskView;
        private View clickTimesView;

        public IconGroupViewHolder(View itemView) {
            super(itemView);
            voiceSign = itemView.findViewById(R.id.v_voice_sign);
            videoSign = itemView.findViewById(R.id.v_video_sign);
            clickTimesView = itemView.findViewById(R.id.v_click_times);
            maskView = itemView.findViewById(R.id.v_mask);
            ViewGroup container = itemView.findViewById(R.id.container);
            elementHolders = new ArrayList<>();
            // The slots are created in child order, so element holder i pairs with icon i during
            // binding. Their number is capped at iconGroupLayouts.length, which is 100.
            int iconSize = container.getChildCount();
            if (iconSize > iconGroupLayouts.length) {
                iconSize = iconGroupLayouts.length;
            }
            for (int i = 0; i < iconSize; ++i) {
                elementHolders.add(new ElementHolder(container.getChildAt(i)));
            }
        }
    }

    /**
     * Caches the per-slot views found by id in each icon-group layout. The bind code uses them
     * without null checks, so every slot view it reaches must contain these ids.
     */
    private static class ElementHolder {
        private ImageView thumbImage;
        private ImageView auxImage;
        private View replacementFlag;
        private View replacementFlagB;
        private View multipleAnswersFlag;
        private ImageView rightIcon;
        private TextView anchorText;
        private ImageView tipIcon;
        private RelativeLayout rightOrderLayout;
        private TextView rightOrderText;
        private ImageView rightOrderImage;
        private TextView tipText;
        private ImageView typeFrame;
        private ImageView typePoint;
        private ImageView interruptIcon;
        private ImageView playbackModeIcon;
        private ImageView leftIcon;
        private TextView numberText;
        private TextView durationText;
        private TextView dwellTimeText;
        private ImageView cornerIconOne;
        private ImageView cornerIconFour;


        /**
         * Each lookup runs once per slot when the holder is created, and recycled holders reuse
         * the cached views.
         */
        private ElementHolder(View view) {
            thumbImage = view.findViewById(R.id.iv_thumb);
            auxImage = view.findViewById(R.id.iv_aux);
            replacementFlag = view.findViewById(R.id.v_replacement_image_flag);
            replacementFlagB = view.findViewById(R.id.v_replacement_image_flag1);
            durationText = view.findViewById(R.id.text_duration_of_occurrence_id);
            numberText = view.findViewById(R.id.text_number_of_items_id);
            dwellTimeText = view.findViewById(R.id.text_dwell_time_control_id);
            multipleAnswersFlag = view.findViewById(R.id.is_multiple_answers_id);
            rightIcon = view.findViewById(R.id.iv_right_icon);
            anchorText = view.findViewById(R.id.anchor_position_text_id);
            tipIcon = view.findViewById(R.id.iv_tip_icon);
            rightOrderLayout = view.findViewById(R.id.rl_right_order);
            rightOrderText = view.findViewById(R.id.tv_right_order);
            rightOrderImage = view.findViewById(R.id.iv_right_order);
            tipText = view.findViewById(R.id.text_tip_icon);
            typeFrame = view.findViewById(R.id.iv_type_frame);
            typePoint = view.findViewById(R.id.iv_type_point);
            interruptIcon = view.findViewById(R.id.iv_four_interrupt);
            playbackModeIcon = view.findViewById(R.id.playback_mode_im_id);
            leftIcon = view.findViewById(R.id.iv_left_icon);
            cornerIconOne = view.findViewById(R.id.iv_four_corners_icon_position_one);
            cornerIconFour = view.findViewById(R.id.iv_four_corners_icon_position_four);
        }
    }


}
