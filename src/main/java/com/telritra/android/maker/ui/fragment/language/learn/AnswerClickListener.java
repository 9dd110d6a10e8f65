package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.util.ToastUtils;

/**
 * Click handler for one answer item. group 0 is the first group, group 2 the third, and any other
 * value the second. index counts from 1 within the group.
 */
class AnswerClickListener implements View.OnClickListener {
    final int group;
    final int index;
    final Icon icon;
    final ImageView firstView;
    final ImageView secondView;
    final FragmentLearnStoryFive fragment;

    /**
     * Only stores references. No view or fragment state is touched until the click.
     */
    AnswerClickListener(
            final FragmentLearnStoryFive fragment,
            final int group,
            final int index,
            final Icon icon,
            final ImageView firstView,
            final ImageView secondView) {
        this.fragment = fragment;
        this.group = group;
        this.index = index;
        this.icon = icon;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Every other item is locked before any check runs. A click that returns early still leaves
     * the other groups and items disabled: for example in rating mode, when already answered, or
     * with nothing selected. Accepted clicks show a waiting dialog and run the group's task 1200
     * ms later.
     */
    @Override
    public void onClick(final View v) {
        // Disable the other groups and the other items of the clicked group
        if (group == 0) {
            fragment.disableSecondGroup();
            fragment.disableThirdGroup();
            // Only indices 1 to 5 disable items of the first group. Any other index disables just
            // the second and third groups.
            if (index == 1) {
                fragment.disableFirstGroupItem2();
                fragment.disableFirstGroupItem3();
                fragment.disableFirstGroupItem4();
                fragment.disableFirstGroupItem5();
            } else if (index == 2) {
                fragment.disableFirstGroupItem1();
                fragment.disableFirstGroupItem3();
                fragment.disableFirstGroupItem4();
                fragment.disableFirstGroupItem5();
            } else if (index == 3) {
                fragment.disableFirstGroupItem1();
                fragment.disableFirstGroupItem2();
                fragment.disableFirstGroupItem4();
                fragment.disableFirstGroupItem5();
            } else if (index == 4) {
                fragment.disableFirstGroupItem1();
                fragment.disableFirstGroupItem2();
                fragment.disableFirstGroupItem3();
                fragment.disableFirstGroupItem5();
            } else if (index == 5) {
                fragment.disableFirstGroupItem1();
                fragment.disableFirstGroupItem2();
                fragment.disableFirstGroupItem3();
                fragment.disableFirstGroupItem4();
            }
        } else if (group == 2) {
            fragment.disableFirstGroup();
            fragment.disableSecondGroup();
            if (index == 1) {
                fragment.disableThirdGroupItem2();
                fragment.disableThirdGroupItem3();
                fragment.disableThirdGroupItem4();
                fragment.disableThirdGroupItem5();
            } else if (index == 2) {
                fragment.disableThirdGroupItem1();
                fragment.disableThirdGroupItem3();
                fragment.disableThirdGroupItem4();
                fragment.disableThirdGroupItem5();
            } else if (index == 3) {
                fragment.disableThirdGroupItem1();
                fragment.disableThirdGroupItem2();
                fragment.disableThirdGroupItem4();
                fragment.disableThirdGroupItem5();
            } else if (index == 4) {
                fragment.disableThirdGroupItem1();
                fragment.disableThirdGroupItem3();
                fragment.disableThirdGroupItem2();
                fragment.disableThirdGroupItem5();
            } else if (index == 5) {
                fragment.disableThirdGroupItem1();
                fragment.disableThirdGroupItem3();
                fragment.disableThirdGroupItem4();
                fragment.disableThirdGroupItem2();
            } else if (index >= 6) {
                fragment.disableThirdGroupItem1();
                fragment.disableThirdGroupItem3();
                fragment.disableThirdGroupItem4();
                fragment.disableThirdGroupItem2();
                fragment.disableThirdGroupItem5();
            }
        } else {
            fragment.disableFirstGroup();
            fragment.disableThirdGroup();
            // Only indices 1 to 5 disable second-group items. Any other index disables just the
            // first and third groups.
            if (index == 1) {
                fragment.disableSecondGroupItem2();
                fragment.disableSecondGroupItem3();
                fragment.disableSecondGroupItem4();
                fragment.disableSecondGroupItem5();
            } else if (index == 2) {
                fragment.disableSecondGroupItem1();
                fragment.disableSecondGroupItem3();
                fragment.disableSecondGroupItem4();
                fragment.disableSecondGroupItem5();
            } else if (index == 3) {
                fragment.disableSecondGroupItem1();
                fragment.disableSecondGroupItem2();
                fragment.disableSecondGroupItem4();
                fragment.disableSecondGroupItem5();
            } else if (index == 4) {
                fragment.disableSecondGroupItem1();
                fragment.disableSecondGroupItem3();
                fragment.disableSecondGroupItem2();
                fragment.disableSecondGroupItem5();
            } else if (index == 5) {
                fragment.disableSecondGroupItem2();
                fragment.disableSecondGroupItem3();
                fragment.disableSecondGroupItem4();
                fragment.disableSecondGroupItem1();
            }
        }
        // When the guide bar's rating-start control is selected, the click stops here. The items
        // stay locked, but no clicked flag is set and no task is scheduled.
        if (fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            return;
        }

        // First group: an index outside 1 to 15 skips every check below and goes straight to the
        // dialog and the scheduled task.
        if (group == 0) {
            if (index == 1) {
                // The clicked flag is set before the answered and selection checks. It therefore
                // stays true even when the click is then rejected.
                fragment.firstGroupClicked1 = true;
                // An already answered item ends the click here, with no toast and nothing
                // scheduled.
                if (fragment.firstGroupAnswered1) {
                    return;
                }
                // A null list and an empty list are both treated as no selection. The user gets a
                // toast and nothing is scheduled.
                if (fragment.firstGroupSelections1 == null || fragment.firstGroupSelections1.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 2) {
                fragment.firstGroupClicked2 = true;
                if (fragment.firstGroupAnswered2) {
                    return;
                }
                if (fragment.firstGroupSelections2 == null || fragment.firstGroupSelections2.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 3) {
                fragment.firstGroupClicked3 = true;
                if (fragment.firstGroupAnswered3) {
                    return;
                }
                if (fragment.firstGroupSelections3 == null || fragment.firstGroupSelections3.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 4) {
                fragment.firstGroupClicked4 = true;
                if (fragment.firstGroupAnswered4) {
                    return;
                }
                if (fragment.firstGroupSelections4 == null || fragment.firstGroupSelections4.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 5) {
                fragment.firstGroupClicked5 = true;
                if (fragment.firstGroupAnswered5) {
                    return;
                }
                if (fragment.firstGroupSelections5 == null || fragment.firstGroupSelections5.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 6) {
                fragment.firstGroupClicked6 = true;
                if (fragment.firstGroupAnswered6) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 7) {
                fragment.firstGroupClicked7 = true;
                if (fragment.firstGroupAnswered7) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 8) {
                fragment.firstGroupClicked8 = true;
                if (fragment.firstGroupAnswered8) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 9) {
                fragment.firstGroupClicked9 = true;
                if (fragment.firstGroupAnswered9) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 10) {
                fragment.firstGroupClicked10 = true;
                if (fragment.firstGroupAnswered10) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 11) {
                fragment.firstGroupClicked11 = true;
                if (fragment.firstGroupAnswered11) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 12) {
                fragment.firstGroupClicked12 = true;
                if (fragment.firstGroupAnswered12) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 13) {
                fragment.firstGroupClicked13 = true;
                if (fragment.firstGroupAnswered13) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 14) {
                fragment.firstGroupClicked14 = true;
                if (fragment.firstGroupAnswered14) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            } else if (index == 15) {
                fragment.firstGroupClicked15 = true;
                if (fragment.firstGroupAnswered15) {
                    return;
                }
                if (fragment.firstGroupSelections6 == null || fragment.firstGroupSelections6.size() <= 0) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
            }
            // The dialog is opened only if none is showing, so quick repeat clicks do not open a
            // second one. The task is still scheduled on every accepted click.
            if (!LoadingDialog.isShowing()) {
                fragment.showWaitingDialog("上传中", null);
            }
            // The task receives this listener, so it works from the same group, index and icon as
            // the click.
            fragment.runDelayed(new DragAnswerTask(this), 1200);
        } else if (group == 2) {
            // Third group: no selection is required here. An index outside 1 to 10 skips the flag
            // and answered checks and is always scheduled.
            if (index == 1) {
                fragment.thirdGroupClicked1 = true;
                // An answered item returns after the clicked flag is already set.
                if (fragment.thirdGroupAnswered1) {
                    return;
                }
            } else if (index == 2) {
                fragment.thirdGroupClicked2 = true;
                if (fragment.thirdGroupAnswered2) {
                    return;
                }
            } else if (index == 3) {
                fragment.thirdGroupClicked3 = true;
                if (fragment.thirdGroupAnswered3) {
                    return;
                }
            } else if (index == 4) {
                fragment.thirdGroupClicked4 = true;
                if (fragment.thirdGroupAnswered4) {
                    return;
                }
            } else if (index == 5) {
                fragment.thirdGroupClicked5 = true;
                if (fragment.thirdGroupAnswered5) {
                    return;
                }
            } else if (index == 6) {
                fragment.thirdGroupClicked6 = true;
                if (fragment.thirdGroupAnswered6) {
                    return;
                }
            } else if (index == 7) {
                fragment.thirdGroupClicked7 = true;
                if (fragment.thirdGroupAnswered7) {
                    return;
                }
            } else if (index == 8) {
                fragment.thirdGroupClicked8 = true;
                if (fragment.thirdGroupAnswered8) {
                    return;
                }
            } else if (index == 9) {
                fragment.thirdGroupClicked9 = true;
                if (fragment.thirdGroupAnswered9) {
                    return;
                }
            } else if (index == 10) {
                fragment.thirdGroupClicked10 = true;
                if (fragment.thirdGroupAnswered10) {
                    return;
                }
            }

            System.out.println("---------WaittingDialog-----------" + 0);
            fragment.disableFirstGroup();
            fragment.disableSecondGroup();
            if (!LoadingDialog.isShowing()) {
                fragment.showWaitingDialog("上传中", null);
            }
            // Unlike the first group's task, this runnable also receives the clicked view.
            fragment.runDelayed(new AnswerResultRunnable(this, v), 1200);
        } else {
            // Second group: the selection check runs before the clicked flag is set. A click with
            // nothing selected leaves the flag false, which is the reverse order from the first
            // group. An index outside 1 to 10 skips all checks and is always scheduled.
            if (index == 1) {
                // Emptiness is judged by DragAnimPaths.hasSelectedChoice, not by a null or size
                // test as in the first group.
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections1)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                // The flag is set only after a selection exists, and before the answered check.
                fragment.secondGroupClicked1 = true;
                if (fragment.secondGroupAnswered1) {
                    return;
                }
            } else if (index == 2) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections2)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked2 = true;
                if (fragment.secondGroupAnswered2) {
                    return;
                }
            } else if (index == 3) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections3)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked3 = true;
                if (fragment.secondGroupAnswered3) {
                    return;
                }
            } else if (index == 4) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections4)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked4 = true;
                if (fragment.secondGroupAnswered4) {
                    return;
                }
            } else if (index == 5) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections5)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked5 = true;
                if (fragment.secondGroupAnswered5) {
                    return;
                }
            } else if (index == 6) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections6)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked6 = true;
                if (fragment.secondGroupAnswered6) {
                    return;
                }
            } else if (index == 7) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections6)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked7 = true;
                if (fragment.secondGroupAnswered7) {
                    return;
                }
            } else if (index == 8) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections6)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked8 = true;
                if (fragment.secondGroupAnswered8) {
                    return;
                }
            } else if (index == 9) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections6)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked9 = true;
                if (fragment.secondGroupAnswered9) {
                    return;
                }
            } else if (index == 10) {
                if (!FlyGopherUtils.hasSelectedChoice(fragment.secondGroupSelections6)) {
                    ToastUtils.show(fragment.getActivity(), "答案还没有选择");
                    return;
                }
                fragment.secondGroupClicked10 = true;
                if (fragment.secondGroupAnswered10) {
                    return;
                }
            }
            // The other two groups are disabled again just before scheduling.
            fragment.disableFirstGroup();
            fragment.disableThirdGroup();
            // Same rule as the first group: the dialog opens only if none is already showing.
            if (!LoadingDialog.isShowing()) {
                fragment.showWaitingDialog("上传中", null);
            }
            // The feedback runnable receives both this listener and the clicked view, and runs
            // after 1200 ms.
            fragment.runDelayed(new AnswerFeedbackRunnable(this, v), 1200);
        }
    }
}
