package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a balance child scene: it shows the scene's icon groups, the drawing tools and
 * the title bar, and hands scene changes to the presenter. The presenter callbacks replace
 * balanceChildScene with the scene they receive, so no older reference should be kept.
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, BalanceScenePresenter,
										 FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener
{

	@BindView(R.id.activity_guidebar)
	GuideBar guideBar;
	@BindView(R.id.edit_layout)
	RelativeLayout editLayout;
	@BindView(R.id.button_change_clickview_type_for_background)
	View btnChangeClickViewTypeForBackground;
	@BindView(R.id.iv_tool_pen)
	ImageView btnToolPen;
	@BindView(R.id.iv_tool_pencil)
	ImageView btnToolPencil;
	@BindView(R.id.iv_tool_crayon)
	ImageView btnToolCrayon;
	@BindView(R.id.iv_tool_fluorescent_pen)
	ImageView btnToolFluorescentPen;
	@BindView(R.id.iv_tool_square_eraser)
	ImageView btnToolSquaredEraser;
	@BindView(R.id.iv_tool_round_eraser)
	ImageView btnToolRoundEraser;
	@BindView(R.id.tv_tool_clean)
	ImageView btnToolClean;
	@BindView(R.id.tv_tool_commit_draw)
	ImageView btnToolCommitDraw;
	@BindView(R.id.iv_tool_exit_draw)
	ImageView btnToolExitDraw;
	@BindView(R.id.iv_tool_visible)
	ImageView btnToolVisible;

	BalanceChildScene balanceChildScene;
	Story story;
	AudioPlayer loadingDialog;
	private DialogSelectTimeOut timeOutDialog;
	CreateElementVoiceDialogWithImport voiceDialog;
	ChildStoryGroupAdapter groupAdapter;

	private int groupIndex = 0;
	private ArrayList<String> colorTipNames = new ArrayList<>();
	private ArrayList<String> basicsTipNames = new ArrayList<>();
	private ArrayList<String> answerTypeNames = new ArrayList<>();
	private int editLayoutHeight;
	private int editLayoutWidth;
	private List<IconGroup> cachedIconGroups = new ArrayList<>();
	private boolean dirtyFlag = false;
	private boolean isBusy = false;

	private PopupWindow popupWindow;

	public void showVoiceDialog(final int childSceneIndex, final boolean playVideo)
	{
		// A new dialog is built on every call, so audio key, video flag and four-corners type
		// always reflect the current scene and index.
		voiceDialog = new CreateElementVoiceDialogWithImport(this, playVideo , balanceChildScene.getFourCornersType());
		String backGroundAudioKey = getSceneKey(childSceneIndex);

		voiceDialog.setAudioKey(backGroundAudioKey);
		voiceDialog.show(getSupportFragmentManager(), new RecordDialogListener(this , childSceneIndex , playVideo), false);
	}

	@Override
	public void onIconVoiceBound(BalanceChildScene balanceChildScene, Icon currentIcon, Voice newVoice) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setChildScene(balanceChildScene);
		// The adapter gets the list from copyIconGroups here, while onGroupCollapsed and
		// onGroupMoved hand it the scene's own list.
		List<IconGroup> temGroups = copyIconGroups(balanceChildScene.getIconGroups());
		groupAdapter.setData(temGroups);
	}

	@Override
	public void onGroupCollapsed(BalanceChildScene balanceChildScene, IconGroup curGroup) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setChildScene(balanceChildScene);
		groupAdapter.setData(this.balanceChildScene.getIconGroups());
		refreshGroupIndex(groupIndex);
		groupAdapter.notifyDataSetChanged();
	}

	@Override
	protected void initEvents() {
		/**
		 * 右上角按钮
		 */
		guideBar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isOperating())
					return;

				LogUtils.log("\u70b9\u51fb\u4e86\u53f3\u4e0a\u89d2" , "\u70b9\u51fb\u578b\u5b50\u9898---");

				// The right button only acts in edit mode. It leaves edit mode and resets
				// selection to the first group.
				if (groupAdapter == null || !groupAdapter.isEditMode()) {
					return;
				}

				groupIndex = 0;
				groupAdapter.setSelectedPosition(groupIndex);
				groupAdapter.setEditMode(false);
				groupAdapter.setHighlightAll(false);
				groupAdapter.refreshAll(balanceChildScene.isOrder());
				guideBar.setOnRightText("");
				clearCurrentSelection();
				refreshIconIndex(groupIndex);
			}
		});
		guideBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isOperating())
					return;

				// In edit mode the left button only leaves edit mode, the same way the right
				// button does, and the screen stays open.
				if (groupAdapter != null && groupAdapter.isEditMode()) {
					groupIndex = 0;
					groupAdapter.setSelectedPosition(groupIndex);
					groupAdapter.setEditMode(false);
					groupAdapter.setHighlightAll(false);
					groupAdapter.refreshAll(balanceChildScene.isOrder());
					guideBar.setOnRightText("");
					clearCurrentSelection();
					refreshIconIndex(groupIndex);
					return;
				}

				if (!isLayoutValid()) {
					new AlertDialog.Builder(BalanceChildSceneActivity.this, 3).setMessage("\u5e55\u5e03\u6392\u5e8f\u4e0d\u5408\u7406,\u662f\u5426\u9000\u51fa\u5236\u9898\u9875\u9762\uff1f").setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							getFragmentManager().popBackStack();
						}
					}).setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setCancelable(true).create().show();
				} else {
					// Group 0 is the top level, so back closes the screen there, releasing videos
					// and resources first. From any other group back returns to group 0.
					if (groupIndex == 0) {
						Jzvd.releaseAllVideos();
						releaseResources();
						finish();
						return;
					}

					groupIndex = 0;
					groupAdapter.setSelectedPosition(groupIndex);
					groupAdapter.setEditMode(false);
					groupAdapter.setHighlightAll(false);
					guideBar.setOnRightText("");
					clearCurrentSelection();
					refreshIconIndex(groupIndex);
					refreshAllPanels(groupIndex);
				}
			}
		});
		/**
		 * 中间标题
		 */
		guideBar.setOnCenterClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new TextInputDialog(BalanceChildSceneActivity.this).show(new TextInputDialog.OnTextConfirmListener() {
					@Override
					public void onConfirm(String text) {
						presenter.showChildSceneBackground(story, balanceChildScene, text);
					}
				});
			}
		});
		/**
		 * 编辑栏监听，用于设置编辑栏背景
		 */
		editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so it runs once. Before the first layout
				// getWidth and getHeight return 0, which is why the sizes are read here before the
				// background is applied.
				if (Build.VERSION.SDK_INT < 16) {
					// This is the pre-API-16 name of the same removal call.
					editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				} else {
					editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}

				editLayoutWidth = editLayout.getWidth();
				editLayoutHeight = editLayout.getHeight();
				applyBackground(balanceChildScene.getBackground());
			}
		});

		btnToolPen.setOnClickListener(this);
		btnToolPencil.setOnClickListener(this);
		btnToolCrayon.setOnClickListener(this);
		btnToolFluorescentPen.setOnClickListener(this);
		btnToolSquaredEraser.setOnClickListener(this);
		btnToolRoundEraser.setOnClickListener(this);
		btnToolClean.setOnClickListener(this);
		btnToolExitDraw.setOnClickListener(this);
		btnToolCommitDraw.setOnClickListener(this);
		btnToolPen.setOnLongClickListener(this);
		btnToolPencil.setOnLongClickListener(this);
		btnToolCrayon.setOnLongClickListener(this);
		btnToolFluorescentPen.setOnLongClickListener(this);
		btnToolSquaredEraser.setOnLongClickListener(this);
		btnToolRoundEraser.setOnLongClickListener(this);
		btnToolVisible.setOnClickListener(this);
	}

	@Override
	public void onGroupClick(IconGroup group, final int groupPosition) {
		loadingDialog.stop();
		// Playback stops before these checks, so audio halts even when the switch is refused.
		if (isBusy) {
			Toast.makeText(this, "\u7269\u4ef6\u6b63\u5728\u8bbe\u7f6e\u6700\u7ec8\u5751\uff0c\u65e0\u6cd5\u64cd\u4f5cIcon\u5217\u8868", Toast.LENGTH_LONG).show();
			return;
		}

		if (dirtyFlag) {
			Toast.makeText(this, "\u7269\u4ef6\u6b63\u5728\u8bbe\u7f6e\u521d\u59cb\u5751\uff0c\u65e0\u6cd5\u64cd\u4f5cIcon\u5217\u8868", Toast.LENGTH_LONG).show();
			return;
		}

		// The switch runs only once confirmThen reports ready. commitEdit comes before groupIndex
		// changes so the pending edit lands on the old group. The old index is kept for
		// onSelectionChanged.
		confirmThen(false, new ReadyCallback() {
			@Override
			public void onReady() {
				commitEdit();
				int old = groupIndex;
				groupIndex = groupPosition;
				refreshAllPanels(groupIndex);
				showSentenceOrGroup(groupIndex);
				groupAdapter.setSelectedPosition(groupPosition);
				onSelectionChanged(old, groupIndex);
			}
		});
	}

	@Override
	public void onIconFlipped(BalanceChildScene balanceChildScene, Icon flippedIcon) {
		this.balanceChildScene = balanceChildScene;
		applyFrameType(flippedIcon.getVideoIcon().getFrameType());
	}

	@Override
	public void onChildSceneCompleted(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
	}

	@Override
	public void onChildSceneInit(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
		guideBar.setOnCenterTitle(BalanceChildScene.name + ": " + balanceChildScene.getChildSceneName());
	}

	@Override
	public void onEditModeRequested(IconGroup group, int iconIndex) {
		// Edit mode is not entered while a brush tool is selected.
		if (isBrushToolSelected())
			return;

		applyBackground(balanceChildScene.getBackground());
		bindScene(balanceChildScene);
		hideFunctionContainers();
		this.cachedIconGroups.clear();

		// The cache is a new list holding the same IconGroup objects as the scene, so later edits
		// to those groups show up in it too.
		for (int i = 0; i < balanceChildScene.getIconGroups().size(); i++) {
			cachedIconGroups.add(balanceChildScene.getIconGroups().get(i));
		}
	}

	@Override
	public void onChildSceneRestored(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
		reloadScene();
		timeOutDialog.dismiss();
	}

	@Override
	public void onChildSceneLocked(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setClickSelectMode(false);
		groupAdapter.clearSelection();
		btnChangeClickViewTypeForBackground.setSelected(false);
		List<IconGroup> temGroups = copyIconGroups(balanceChildScene.getIconGroups());
		groupAdapter.setData(temGroups);
	}

	public void onIconGroupClick(IconGroup group) {
		hideImageViews();

		// If neither check holds, the group only gets its image views hidden.
		if (hasSingleIcon(group)) {
			openGroupEditor(group);
		} else if (hasMultipleIcons(group)) {
			openInlayGroupEditor(group);
		}
	}

	@Override
	public void onChildSceneMuted(BalanceChildScene balanceChildScene) {
		ToastUtils.show(BalanceChildSceneActivity.this, "\u5012\u8ba1\u65f6\u8bbe\u7f6e\u6210\u529f");
		this.balanceChildScene = balanceChildScene;
	}

	@Override
	public void onGroupMoved(BalanceChildScene balanceChildScene, IconGroup curGroup) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setChildScene(balanceChildScene);
		groupAdapter.setData(this.balanceChildScene.getIconGroups());
		refreshGroupIndex(groupIndex);
		groupAdapter.notifyDataSetChanged();
	}

	/**
	 * 制作内嵌式子Icon
	 */
	@OnClick(R.id.button_merge_icons_in_child_scene)
	public void mergeIconGroup() {
		if(isBrushToolSelected()) {
			return;
		}
		if (isOperating())
			return;
		// Merging needs at least two selected positions, and they must be consecutive. The size
		// checks come before the consecutiveness test.
		List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
		if (selectedPositions.size() == 0) {
			ToastUtils.show(this, "\u8bf7\u9009\u62e9\u9700\u8981\u5408\u5e76\u7684\u9879");
			return;
		}
		if (selectedPositions.size() == 1) {
			ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u6570\u5fc5\u987b\u5927\u4e8e1");
			return;
		}
		if (selectedPositions.size() == 8) {
			ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u6570\u6700\u591a\u4e3a8");
			return;
		}
		if (!isConsecutive(selectedPositions)) {
			ToastUtils.show(this, "\u8bf7\u9009\u62e9\u8fde\u7eed\u7684Icon\u8fdb\u884c\u5408\u5e76");
			return;
		}

		final List<IconGroup> removedGroups = groupAdapter.getSelectedGroups();

		// For a check-led merge, only the first icon of each group is examined, and groups from
		// index 1 on are checked against the leader.
		if (hasSingleCheckGroup(removedGroups)) {

			// The leading icon must be a CheckIcon, RightIcon or ErrorIcon.
			if (!removedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon) && !removedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.RightIcon) && !removedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
				ToastUtils.show(this, "\u5408\u5e76\u70b9\u5d4c\u65f6\uff0c\u7b2c\u4e00\u9879Icon\u7c7b\u578b\u6709\u8bef");
				return;
			}

			boolean isAllInlayImageIcon = true;
			Icon icon = null;

			// An InlayImageIcon is accepted only while no other icon type has come before it. Any
			// other type clears the flag. For example, [check, shot, inlay] is rejected, while
			// [check, inlay, shot] passes.
			for (int i = 1; i < removedGroups.size(); i++) {
				IconGroup group = removedGroups.get(i);

				// Only balance and ASR child-scene groups are refused here. The other branch also
				// refuses drag, upload and draw groups.
				if (group.getItemType().equals(ItemType.BalanceChildScene) || group.getItemType().equals(ItemType.ASRChildScene)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u5b50\u9898");
					return;
				}

				icon = group.getIcons().get(0);

				if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u56fe\u9988");
					return;
				}

				if (icon.getIconType().equals(IconType.VideoIcon)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u89c6\u9891");
					return;
				}

				if (icon.getIconType().equals(IconType.TipsIcon)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u63d0\u793a\u8bed\u53e5");
					return;
				}

				if (icon.getIconType().equals(IconType.InlayImageIcon)) {
					if (!isAllInlayImageIcon) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5fc5\u987b\u6240\u6709\u90fd\u662f\u5d4c\u5165\u5f0f\u5143\u7d20");
						return;
					}

					if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5d4c\u5165\u5f0f\u5143\u7d20\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
						return;
					}

					isAllInlayImageIcon = true;
					continue;
				}
				isAllInlayImageIcon = false;
			}
		} else {

			boolean isAllInlayImageIcon = true;
			Icon icon = null;
			// Every icon of every group is examined in this branch, not just the first icon.
			for (IconGroup group : removedGroups) {
				if (group.getItemType().equals(ItemType.DragChildScene) || group.getItemType().equals(ItemType.BalanceChildScene) || group.getItemType().equals(ItemType.ASRChildScene) ||
						group.getItemType().equals(ItemType.UploadChildScene) || group.getItemType().equals(ItemType.DrawChildScene)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u5b50\u9898");
					return;
				}

				List<Icon> icons = group.getIcons();

				for (Icon e : icons) {
					icon = e;
					if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u56fe\u9988");
						return;
					}

					if (icon.getIconType().equals(IconType.VideoIcon)) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u89c6\u9891");
						return;
					}

					if (icon.getIconType().equals(IconType.CheckIcon)) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u67e5\u770b\u578bIcon");
						return;
					}

					// Icons other than shot, inlay and replaced-shot pass without touching the
					// flag.
					if (!icon.getIconType().equals(IconType.ShotIcon) && !icon.getIconType().equals(IconType.InlayImageIcon) && !icon.getIconType().equals(IconType.ReplacedShotIcon))
						continue;

					// A ShotIcon needs both a recording and text, and it clears the flag. Inlay or
					// replaced-shot icons after it are then rejected, while a shot that follows
					// inlays is allowed.
					if (icon.getIconType().equals(IconType.ShotIcon)) {
						if (!hasRecordAndText(icon)) {
							ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u622a\u56fe\u5143\u7d20\u5fc5\u987b\u8bbe\u7f6e\u5f55\u97f3\u548c\u6587\u5b57");
							return;
						}
						isAllInlayImageIcon = false;
					}

					if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
						if (!isAllInlayImageIcon) {
							ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5fc5\u987b\u6240\u6709\u90fd\u662f\u5d4c\u5165\u5f0f\u5143\u7d20");
							return;
						}

						if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
							ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5d4c\u5165\u5f0f\u5143\u7d20\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
							return;
						}

						isAllInlayImageIcon = true;
					}
				}
			}
		}
		// This point is reached only when every check above has passed.
		confirmMergeGroups(balanceChildScene, removedGroups);
	}

	@Override
	public void onChildSceneNoted(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setChildScene(balanceChildScene);
		List<IconGroup> tempGroups = copyIconGroups(balanceChildScene.getIconGroups());
		groupAdapter.setData(tempGroups);
		LogUtils.log("\u8f85\u52a9\u5143\u7d20" , "\u76f8\u518c\u56fe\u7247---" + balanceChildScene);
	}

	@OnCheckedChanged(R.id.sequential_set)
	public void onAbandonButtonStatusChanged(CompoundButton button, boolean isChecked) {
		if(isBrushToolSelected()) {
			return;
		}
		if (isOperating()) {
			// While another operation runs, the toggle is flipped back, so its state does not
			// drift from the scene's.
			button.setChecked(!isChecked);
			return;
		}
		presenter.setChildSceneEnabled(story, balanceChildScene, isChecked);
	}

	/**
	 * Run by confirmThen once the step may go ahead.
	 */
	public interface ReadyCallback {
		void onReady();
	}

}
