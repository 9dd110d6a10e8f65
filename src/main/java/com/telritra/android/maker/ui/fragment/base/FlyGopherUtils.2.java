package com.telritra.android.maker.ui.fragment.base;
import android.view.View;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.widget.MakeDragImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers shared by the fly gopher, drag and ASR screens. They hold no state, and several
 * of them change the lists or views passed in.
 */
public class FlyGopherUtils {

	public static void setScrollBottomBackground(View vj_task_scroll_one_bottom2, int yellowPosition) {
		// Positions 0 to 9 show the matching drawable. -1 and every other value hide the view with
		// GONE, which also frees its layout space.
		if (yellowPosition == 0) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom0);
		} else if (yellowPosition == 1) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom1);
		} else if (yellowPosition == 2) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom2);
		} else if (yellowPosition == 3) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom3);
		} else if (yellowPosition == 4) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom4);
		} else if (yellowPosition == 5) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom5);
		} else if (yellowPosition == 6) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom6);
		} else if (yellowPosition == 7) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom7);
		} else if (yellowPosition == 8) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom8);
		}
		else if (yellowPosition == 9) {
			vj_task_scroll_one_bottom2.setVisibility(View.VISIBLE);
			vj_task_scroll_one_bottom2.setBackgroundResource(R.drawable.scroll_bottom9);
		}
		else if (yellowPosition == -1) {
			vj_task_scroll_one_bottom2.setVisibility(View.GONE);
		} else {
			vj_task_scroll_one_bottom2.setVisibility(View.GONE);
		}

	}

	public static boolean hasMatchingFlyGopherSelected(List<FlyGophersSelectedDatas> datas, FlyGophersSelectedDB slggSelectedsDB) {
		boolean isSelect = false;
		if (datas != null && datas.size() > 0) {
			for (int j = 0; j < datas.size(); j++) {
				// Entries with a null or empty uuid are skipped, and a null uuid on the target
				// never equals a present one.
				if (datas.get(j).getUuid() != null && datas.get(j).getUuid().length() > 0 && datas.get(j).getUuid().equals(slggSelectedsDB.getUuid())) {
					try {
						if (datas.get(j).getFlyGophersSelecteErrdDB().getWhichGroup() == slggSelectedsDB.getWhichGroup() && datas.get(j).getFlyGophersSelecteErrdDB().getGroupIndex() == slggSelectedsDB.getGroupIndex()) {
							isSelect = true;
							break;
						}
					} catch (Exception e) {
						isSelect = false;
						break;
					}

				}
			}

		}
		return isSelect;
	}

	public static List<IconGroup> filterFlyGopherPitGroups(List<IconGroup> iconGroups) {

		List<IconGroup> flyGopherPitLists = new ArrayList<>();
		if (iconGroups != null && iconGroups.size() > 0) {
			for (int i = 0; i < iconGroups.size(); i++) {
				// Groups with no icons are skipped, and the kind comes from the first icon only.
				// The result is never null.
				if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
					flyGopherPitLists.add(iconGroups.get(i));
				}
			}
		}
		return flyGopherPitLists;
	}

	public static boolean hasSelectedHolderOfType(List<IconHolder> iconHolders, IconType iconType) {
		boolean has = false;
		List<IconHolder> holders = new ArrayList<>();
		// The kind of each holder comes from the first icon of its group, so each group needs at
		// least one icon.
		for (int i = 0; i < iconHolders.size(); i++) {
			if (iconHolders.get(i).getIconGroup().getIcons().get(0).getIconType().equals(iconType)) {
				holders.add(iconHolders.get(i));
			}
		}
		if (holders != null && holders.size() > 0) {
			for (int i = 0; i < holders.size(); i++) {
				if (holders.get(i).isSelected()) {
					has = true;
					break;
				}
			}
		}
		return has;
	}

	public static void setLampBottomRightBackground(View vj_task_lamp_two_bottom2, int orangePosition) {
		// Positions 0 to 9 show the matching drawable. Any other value, -1 included, hides the
		// view with GONE.
		if (orangePosition == 0) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right0);
		} else if (orangePosition == 1) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right1);
		} else if (orangePosition == 2) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right2);
		} else if (orangePosition == 3) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right3);
		} else if (orangePosition == 4) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right4);
		} else if (orangePosition == 5) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right5);
		} else if (orangePosition == 6) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right6);
		} else if (orangePosition == 7) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right7);

		} else if (orangePosition == 8) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right8);

		}
		else if (orangePosition == 9) {
			vj_task_lamp_two_bottom2.setVisibility(View.VISIBLE);
			vj_task_lamp_two_bottom2.setBackgroundResource(R.drawable.lamp_bottom_right9);

		}
		else if (orangePosition == -1) {
			vj_task_lamp_two_bottom2.setVisibility(View.GONE);
		} else {
			vj_task_lamp_two_bottom2.setVisibility(View.GONE);
		}

	}

	public static boolean hasMatchingFlyAsrSelected(List<FlyGophersSelectedDatas> flyGophersSelectedDatas, FlyGophersSelectedDB slggSelectedsDB) {
		boolean isSelect = false;
		if (flyGophersSelectedDatas != null && flyGophersSelectedDatas.size() > 0) {
			for (int j = 0; j < flyGophersSelectedDatas.size(); j++) {
				if (flyGophersSelectedDatas.get(j).getUuid() != null && flyGophersSelectedDatas.get(j).getUuid().length() > 0 && flyGophersSelectedDatas.get(j).getUuid().equals(slggSelectedsDB.getUuid())) {
					try {
						if (flyGophersSelectedDatas.get(j).getFlyAsrGophersSelecteErrdDB().getWhichGroup() == slggSelectedsDB.getWhichGroup() && flyGophersSelectedDatas.get(j).getFlyAsrGophersSelecteErrdDB().getGroupIndex() == slggSelectedsDB.getGroupIndex()) {
							isSelect = true;
							break;
						}
					} catch (Exception e) {
						isSelect = false;
						break;
					}

				}
			}

		}
		return isSelect;
	}

	public static List<IconGroup> filterGroupsByCorrespondingPit(List<IconGroup> iconGroups, String uuid) {
		List<IconGroup> iconGroupList = new ArrayList<>();
		if (iconGroups != null && iconGroups.size() > 0) {
			for (int i = 0; i < iconGroups.size(); i++) {
				// This is a substring test on the whole stored string, not an exact id match.
				// Groups with no items left are left out.
				if (iconGroups.get(i).getCorrespondingFlyGopherPits() != null && iconGroups.get(i).getCorrespondingFlyGopherPits().length() > 0 && iconGroups.get(i).getCorrespondingFlyGopherPits().contains(uuid) && iconGroups.get(i).getNumberOfItems() > 0) {
					iconGroupList.add(iconGroups.get(i));
				}
			}
		}
		return iconGroupList;
	}

	public static boolean isSelectedCountBelow(int answersLength, List<ItemHolder> itemHolders) {
		boolean isAnswerLoadLessThenLength = false;
		int loadAnswerLength = 0;
		for (int i = 0; i < itemHolders.size(); i++) {
			if (itemHolders.get(i).isLoaded()) {
				loadAnswerLength ++;
			}
		}

		// For example, with 2 loaded holders and a length of 3 this returns true. Only loaded
		// holders are counted.
		if (loadAnswerLength < answersLength) {
			isAnswerLoadLessThenLength = true;
		}
		return isAnswerLoadLessThenLength;
	}

	public static List<Integer> addIfAbsent(List<Integer> listStr, int answerGroupId) {
		boolean isNoSame = false;
		if (listStr != null && listStr.size() > 0) {
			for (int i = 0; i < listStr.size(); i++) {
				// The list element is unboxed, so this compares values rather than Integer
				// identity.
				if (listStr.get(i) == answerGroupId) {
					isNoSame = true;
				}
			}
		}
		if (isNoSame) {
			// 相同则不添加
		} else {
			// The given list itself is changed and returned. An empty list just gets the id
			// appended.
			listStr.add(answerGroupId);
		}
		return listStr;
	}

	public static List<IconGroup> filterDragAsrGroups(List<IconGroup> iconGroups) {

		List<IconGroup> flyAsrLists = new ArrayList<>();
		if (iconGroups != null && iconGroups.size() > 0) {
			for (int i = 0; i < iconGroups.size(); i++) {
				// As above, the first icon decides, and empty or null input gives an empty list.
				if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragASRIcon)) {
					flyAsrLists.add(iconGroups.get(i));
				}
			}
		}
		return flyAsrLists;
	}

	public static boolean isLayoutViewSelected(List<FlyGopherPitDatas> holders, int pos, int index) {

		boolean isSelect = false;
		// Only indexes 0 to 5 are read, and any other index gives false. The holders list must
		// have more than the given index. The first layout view whose id equals pos decides the
		// result; if none has that id, the result is false.
		if (index == 0) {
			if (holders.get(0).getFlyGopherLayoutViewsDbs() != null && holders.get(0).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(0).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(0).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(0).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 1) {
			if (holders.get(1).getFlyGopherLayoutViewsDbs() != null && holders.get(1).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(1).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(1).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(1).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 2) {
			if (holders.get(2).getFlyGopherLayoutViewsDbs() != null && holders.get(2).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(2).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(2).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(2).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 3) {
			if (holders.get(3).getFlyGopherLayoutViewsDbs() != null && holders.get(3).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(3).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(3).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(3).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 4) {
			if (holders.get(4).getFlyGopherLayoutViewsDbs() != null && holders.get(4).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(4).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(4).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(4).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		} else if (index == 5) {
			if (holders.get(5).getFlyGopherLayoutViewsDbs() != null && holders.get(5).getFlyGopherLayoutViewsDbs().size() > 0) {
				for (int j = 0; j < holders.get(5).getFlyGopherLayoutViewsDbs().size(); j++) {
					if (holders.get(5).getFlyGopherLayoutViewsDbs().get(j).getId() == pos) {
						isSelect = holders.get(5).getFlyGopherLayoutViewsDbs().get(j).isSelect();
						break;
					}
				}
			}
		}
		return isSelect;
	}

	public static boolean hasUnmatchedDragViewWithPit(List<MakeDragImageView> dragImageViews, List<IconGroup> groups,
													  int pitIconType) {
		boolean hasUnmatched = false;
		List<IconGroup> pitGroups = new ArrayList<>();
		List<IconGroup> dragGroups = new ArrayList<>();
		List<MakeDragImageView> unMatchedDragImageViews = new ArrayList<>();
		if (groups != null && groups.size() > 0) {
			for (int i = 0; i < groups.size(); i++) {
				// Every group here must hold at least one icon, because only the first icon
				// decides its kind and type.
				if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon) && groups.get(i)
						.getIcons().get(0).getGroupIconType() == pitIconType) {
					pitGroups.add(groups.get(i));
				}
				if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)
						&& groups.get(i).getIcons()
						.get(0).getGroupIconType() == pitIconType) {
					dragGroups.add(groups.get(i));
				}
			}
		}
		// A view is unmatched when its tag equals the first icon id of no drag-thing group of this
		// type.
		for (int j = 0; j < dragImageViews.size(); j++) {
			boolean isSame = false;
			for (int m = 0; m < dragGroups.size(); m++) {
				if (dragImageViews.get(j).getTag().equals(dragGroups.get(m).getIcons().get(0).getId())) {
					isSame = true;
				}
			}
			if (!isSame) {
				unMatchedDragImageViews.add(dragImageViews.get(j));
			}
		}
		if (unMatchedDragImageViews != null && unMatchedDragImageViews.size() > 0) {
			for (int j = 0; j < unMatchedDragImageViews.size(); j++) {
				for (int k = 0; k < pitGroups.size(); k++) {
					// True only when some unmatched view sits on a pit group of this type,
					// compared by that group's first icon id. Views with no pit id are ignored.
					if (unMatchedDragImageViews.get(j).getPitId() != null && unMatchedDragImageViews.get(j).getPitId().length() > 0 && unMatchedDragImageViews.get(j).getPitId().equals(pitGroups.get(k).getIcons().get(0).getId())) {
						hasUnmatched = true;
						break;
					}
				}
			}
		}
		return hasUnmatched;
	}

	public static List<IconGroup> decrementGroupItemCount(List<IconGroup> utimeGroups, String id) {
		// The returned list is new but holds the same group objects. An empty or null input gives
		// an empty list.
		List<IconGroup> utimeGroupList = new ArrayList<>();
		if (utimeGroups != null && utimeGroups.size() > 0) {
			for (int i = 0; i < utimeGroups.size(); i++) {
				if (utimeGroups.get(i).getId().equals(id)) {
					IconGroup group = utimeGroups.get(i);
					// The group is changed in place, so the caller's list sees the decrement too.
					// Every group with this id is lowered, and nothing stops the count from going
					// below zero.
					group.setNumberOfItems(group.getNumberOfItems() - 1);
					utimeGroupList.add(group);
				} else {
					utimeGroupList.add(utimeGroups.get(i));
				}
			}
		}
		return utimeGroupList;
	}

	public static int getPitSpeed(IconGroup selectIcon, int speedType) {
		int speed = 0;
		// Types 0 to 4 select speeds 1 to 5 of the first icon, so the group needs at least one
		// icon.
		if (speedType == 0) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed1();
		} else if (speedType == 1) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed2();
		} else if (speedType == 2) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed3();
		} else if (speedType == 3) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed4();
		} else if (speedType == 4) {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed5();
		} else {
			speed = selectIcon.getIcons().get(0).getObjectPitSpeed2();
		}
		return speed;
	}

	public static int getFlyAsrScore(List<FlyGophersSelectedDatas> flyGophersSelected, String gUUID) {
		int score = 0;
		if (flyGophersSelected != null && flyGophersSelected.size() > 0) {
			for (int j = 0; j < flyGophersSelected.size(); j++) {
				// Each entry must have a non-null uuid for this comparison.
				if (flyGophersSelected.get(j).getUuid().equals(gUUID)) {
					// Only the first entry with this uuid is used. Its score counts only when the
					// ASR record exists, has a non-empty uuid and is above zero; otherwise the
					// result is 0.
					score = flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB() == null || flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB().getUuid() == null || flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB().getUuid().length() <= 0 || flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB().getScore() <= 0 ? 0 : flyGophersSelected.get(j).getFlyAsrGophersSelecteErrdDB().getScore();
					break;
				}
			}
		}
		return score;
	}

	public static boolean hasPitEntryForGroupType(List<DragPitDatas> selectedPitDatas, int groupType) {
		boolean hasPit = false;
		// The type is folded before matching: 5 to 9 become 5, 10 to 14 become 6, and 15 to 19
		// become 7 to 11. Anything else stays as passed. For example, 12 is looked up as 6, while
		// a raw 6 is looked up as 5.
		if (groupType > 4 && groupType < 10)
			groupType = 5;
		else if (groupType >= 10 && groupType < 15)
			groupType = 6;
		else if (groupType == 15)
			groupType = 7;
		else if (groupType == 16)
			groupType = 8;
		else if (groupType == 17)
			groupType = 9;
		else if (groupType == 18)
			groupType = 10;
		else if (groupType == 19)
			groupType = 11;

		List<DragPitDatas> temPitDatas = new ArrayList<>();
		if (selectedPitDatas != null && selectedPitDatas.size() > 0) {
			for (int j = 0; j < selectedPitDatas.size(); j++) {
				if (selectedPitDatas.get(j).getIcon().getGroupIconType() == groupType) {
					temPitDatas.add(selectedPitDatas.get(j));
				}
			}
		}

		if (temPitDatas != null && temPitDatas.size() > 0) {
			for (DragPitDatas pitDatas : temPitDatas) {
				// Only ids longer than two characters count as an entry, so shorter ids are
				// treated as having no entry.
				if (pitDatas.getPitEntryId() != null && pitDatas.getPitEntryId().length() > 2) {
					hasPit = true;
					break;
				}
			}
		}
		return hasPit;
	}
}
