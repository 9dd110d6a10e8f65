package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.TextView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Answer settings for all ten steps. Every step dereferences it on each checkAnswer call, so
     * it must be set before any step is checked.
     */
    DragChildScene dragScene;
    /**
     * Source of the icon groups for steps 1-5. The group number passed to DragAnimPaths is always
     * the step number, so step 3 reads group 3.
     */
    ChildScene childScene;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    /**
     * Labels placed in step 1. Each tag holds an item id that is compared as text through
     * toString(), so every label must carry a non-null tag. Paired with choiceDatas1.
     */
    private List<TextView> numberLabelsOne = new ArrayList<>();
    /**
     * Items offered in step 1. When this is empty the step passes whatever was placed.
     */
    List<SingleChoiceViewDatas> choiceDatas1 = new ArrayList<>();
    /**
     * Labels placed in step 2. Paired with choiceDatas22, not choiceDatas2.
     */
    private List<TextView> numberLabelsTwo = new ArrayList<>();
    /**
     * Items offered in step 2. When this is empty step 2 passes.
     */
    List<SingleChoiceViewDatas> choiceDatas22 = new ArrayList<>();
    /**
     * Labels placed in step 3. Paired with choiceDatas, the list without a number.
     */
    private List<TextView> numberLabelsThree2 = new ArrayList<>();
    /**
     * Items offered in step 3. When this is empty step 3 passes.
     */
    List<SingleChoiceViewDatas> choiceDatas = new ArrayList<>();
    /**
     * Labels placed in step 4. Paired with choiceDatas4.
     */
    private List<TextView> numberLabelsFour = new ArrayList<>();
    /**
     * Items offered in step 4. When this is empty step 4 passes.
     */
    List<SingleChoiceViewDatas> choiceDatas4 = new ArrayList<>();
    /**
     * Labels placed in step 5. Paired with choiceDatas2, not with numberLabelsTwo's list.
     */
    private List<TextView> numberLabelsFive = new ArrayList<>();
    /**
     * Items offered in step 5. When this is empty step 5 passes.
     */
    List<SingleChoiceViewDatas> choiceDatas2 = new ArrayList<>();

    /**
     * One list serves steps 6-10. It holds the items clicked for whichever click step is being
     * checked, in click order. That order only matters when getClickAnswerType() is 1. Tags must
     * be non-null, because they are read through toString().
     */
    private List<TextView> clickSlotViews = new ArrayList<>();

    // Returns whether the answer given for a step is correct: steps 1-5 check the drag groups,
    // steps 6-10 check the clicked items.
    final boolean checkAnswer(int index) {
        // A single builder serves the whole call. Only one step branch ever appends to it, so
        // labels of two steps are never joined together.
        StringBuilder rightAnserResult = new StringBuilder("");
        if (index == 1) {
            // Ordered drag step. Accepted orders from getDataAnswers() are tried first. The
            // positional check below runs only when there are none.
            if (dragScene.isOrder()) {
                // Sequence matching needs both accepted orders and at least one offered item. If
                // either is missing, control moves on to the positional fallback.
                if (dragScene.getDataAnswers() != null && dragScene.getDataAnswers().size() > 0 && choiceDatas1 != null && choiceDatas1.size() > 0) {
                    List<ArrayList> listRightIndex = dragScene.getDataAnswers();
                    // Ids of the wrong icons in group 1, joined into one string. Null or empty
                    // means the group has no wrong icons to reject.
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 1);
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    // Each accepted order is flattened by plain concatenation with no separator,
                    // e.g. ["a","b"] becomes "ab". The placed labels are flattened the same way
                    // below so the two can be compared as strings.
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }

                    // If any placed label's tag appears in the error-id string, the step fails
                    // before any order is compared. This is a substring test on the joined ids,
                    // not an exact match on a single id.
                    if (errorIcons != null && errorIcons.length() > 0) {
                        for (int i = 0; i < numberLabelsOne.size(); i++) {
                            if (errorIcons.contains(numberLabelsOne.get(i).getTag().toString())) {
                                return false;
                            }
                        }
                    }

                    // With no labels placed, the order comparison is skipped and the step passes.
                    if ((numberLabelsOne != null) && (numberLabelsOne.size() > 0)) {
                        for (int i = 0; i < numberLabelsOne.size(); i++) {
                            rightAnserResult.append(numberLabelsOne.get(i).getTag().toString());
                        }

                        // listResultCount starts at the number of accepted orders and drops once
                        // for each order equal to the placed one. Example: accepted orders "ab"
                        // and "ba", with labels tagged b then a, give "ba". The count goes from 2
                        // to 1, so the step passes.
                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        // An unchanged count means no accepted order matched, so the step fails.
                        if (listResultCount == listRightIndex.size()) {
                            return false;
                        }
                    }
                    // Reached when an accepted order matched or nothing was placed.
                    return true;
                }

                // Fallback for ordered steps with no accepted orders. The right icons of the
                // group, in the order filterDragClickRightIconsByGroup returns them, act as the
                // only expected order.
                if (choiceDatas1 != null && choiceDatas1.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 1);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 1);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsOne != null) && (numberLabelsOne.size() > 0)) {
                            // Any placed label whose tag occurs in the error-id string fails the
                            // step at once. This applies even if the same labels would otherwise
                            // match.
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsOne.size(); i++) {
                                    if (errorIcons.contains(numberLabelsOne.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Positional match. There must be exactly as many labels as right
                            // icons, and the i-th label must carry the i-th right icon's id. A
                            // count mismatch skips the loop and ends in false.
                            if (numberLabelsOne.size() == listRightIcons.size()) {
                                int resultCount = 0;
                                for (int i = 0; i < numberLabelsOne.size(); i++) {
                                    String numberId = numberLabelsOne.get(i).getTag().toString();
                                    if (numberId.equals(listRightIcons.get(i).getId())) {
                                        resultCount++;
                                    }
                                }

                                if (listRightIcons.size() == resultCount) {
                                    return true;
                                }
                            }
                        } else {
                            // Right icons exist but nothing was placed, and the step still passes.
                            return true;
                        }
                    } else {
                        // A group without right icons passes only when nothing was placed in it.
                        if ((numberLabelsOne != null) && (numberLabelsOne.size() > 0)) {
                            return false;
                        }
                        return true;
                    }
                    // Reached when labels were placed but not every position matched.
                    return false;
                }
                // A step with no offered items always passes.
                return true;
            } else {
                // Unordered drag step. Only membership counts, not where each label sits.
                if (choiceDatas1 != null && choiceDatas1.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 1);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 1);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsOne != null) && (numberLabelsOne.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsOne.size(); i++) {
                                    if (errorIcons.contains(numberLabelsOne.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Counts every (label, right icon) pair with equal ids. The total must
                            // equal the number of right icons. Extra labels that are neither right
                            // ids nor error ids do not fail the step. A label whose id appears on
                            // two right icons counts twice. Example: right ids x and y, with
                            // labels x, y, z, where z is not an error id, give 2 == 2, so the step
                            // passes.
                            int resultCount = 0;
                            for (int i = 0; i < numberLabelsOne.size(); i++) {
                                for (int j = 0; j < listRightIcons.size(); j++) {
                                    if (numberLabelsOne.get(i).getTag().toString().equals(listRightIcons.get(j).getId())) {
                                        resultCount++;
                                    }
                                }
                            }

                            // Any other total falls through to the false after this block.
                            if (listRightIcons.size() == resultCount) {
                                return true;
                            }
                        } else {
                            // Right icons exist but nothing was placed, and the step passes.
                            return true;
                        }
                    } else {
                        // A group without right icons fails as soon as any label was placed.
                        if ((numberLabelsOne != null) && (numberLabelsOne.size() > 0)) {
                            return false;
                        }

                        return true;
                    }
                    return false;
                }
                return true;
            }
        } else if (index == 2) {
            // Step 2 repeats the step 1 rules with isOrder2, getDataAnswers2, group 2,
            // numberLabelsTwo and choiceDatas22.
            if (dragScene.isOrder2()) {
                if (dragScene.getDataAnswers2() != null && dragScene.getDataAnswers2().size() > 0 && choiceDatas22 != null && choiceDatas22.size() > 0) {
                    List<ArrayList> listRightIndex = dragScene.getDataAnswers2();
                    // Wrong icon ids of group 2, used by the same substring test as step 1.
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 2);
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }

                    if (errorIcons != null && errorIcons.length() > 0) {
                        for (int i = 0; i < numberLabelsTwo.size(); i++) {
                            if (errorIcons.contains(numberLabelsTwo.get(i).getTag().toString())) {
                                return false;
                            }
                        }
                    }

                    if (numberLabelsTwo != null && numberLabelsTwo.size() > 0) {
                        for (int i = 0; i < numberLabelsTwo.size(); i++) {
                            rightAnserResult.append(numberLabelsTwo.get(i).getTag().toString());
                        }

                        // An unchanged listResultCount afterwards means no accepted order of step
                        // 2 matched.
                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        if (listResultCount == listRightIndex.size()) {
                            return false;
                        }
                    }
                    return true;
                }

                if (choiceDatas22 != null && choiceDatas22.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 2);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 2);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsTwo != null) && (numberLabelsTwo.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsTwo.size(); i++) {
                                    if (errorIcons.contains(numberLabelsTwo.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Positional match for step 2. There must be as many labels as right
                            // icons, each at the same index.
                            if (numberLabelsTwo.size() == listRightIcons.size()) {
                                int resultCount = 0;
                                for (int i = 0; i < numberLabelsTwo.size(); i++) {
                                    String numberId = numberLabelsTwo.get(i).getTag().toString();

                                    if (numberId.equals(listRightIcons.get(i).getId())) {
                                        resultCount++;
                                    }
                                }

                                if (listRightIcons.size() == resultCount) {
                                    return true;
                                }
                            }
                        } else {
                            return true;
                        }
                    } else {
                        if (numberLabelsTwo != null && numberLabelsTwo.size() > 0) {
                            return false;
                        }

                        return true;
                    }
                    return false;
                }
                return true;
            } else {
                if (choiceDatas22 != null && choiceDatas22.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 2);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 2);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsTwo != null) && (numberLabelsTwo.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsTwo.size(); i++) {
                                    if (errorIcons.contains(numberLabelsTwo.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Unordered count for step 2, with the same pair-counting rule as step
                            // 1.
                            int resultCount = 0;
                            for (int i = 0; i < numberLabelsTwo.size(); i++) {
                                for (int j = 0; j < listRightIcons.size(); j++) {
                                    if (numberLabelsTwo.get(i).getTag().toString().equals(listRightIcons.get(j).getId())) {
                                        resultCount++;
                                    }
                                }
                            }

                            if (listRightIcons.size() == resultCount) {
                                return true;
                            }
                        } else {
                            return true;
                        }
                    } else {
                        if ((numberLabelsTwo != null) && (numberLabelsTwo.size() > 0)) {
                            return false;
                        }

                        return true;
                    }
                    return false;
                }
                return true;
            }
        } else if (index == 3) {
            // Step 3 repeats the step 1 rules with isOrder3, getDataAnswers3, group 3,
            // numberLabelsThree2 and choiceDatas.
            if (dragScene.isOrder3()) {
                if (dragScene.getDataAnswers3() != null && dragScene.getDataAnswers3().size() > 0 && choiceDatas != null && choiceDatas.size() > 0) {
                    List<ArrayList> listRightIndex = dragScene.getDataAnswers3();
                    // Wrong icon ids of group 3.
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 3);
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }

                    if (errorIcons != null && errorIcons.length() > 0) {
                        for (int i = 0; i < numberLabelsThree2.size(); i++) {
                            if (errorIcons.contains(numberLabelsThree2.get(i).getTag().toString())) {
                                return false;
                            }
                        }
                    }

                    if (numberLabelsThree2 != null && numberLabelsThree2.size() > 0) {
                        for (int i = 0; i < numberLabelsThree2.size(); i++) {
                            rightAnserResult.append(numberLabelsThree2.get(i).getTag().toString());
                        }

                        // An unchanged listResultCount afterwards means no accepted order of step
                        // 3 matched.
                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        if (listResultCount == listRightIndex.size()) {
                            return false;
                        }
                    }
                    return true;
                }

                if (choiceDatas != null && choiceDatas.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 3);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 3);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsThree2 != null) && (numberLabelsThree2.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsThree2.size(); i++) {
                                    if (errorIcons.contains(numberLabelsThree2.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Positional match for step 3. The label count must equal the right
                            // icon count, or the step fails.
                            if (numberLabelsThree2.size() == listRightIcons.size()) {
                                int resultCount = 0;
                                for (int i = 0; i < numberLabelsThree2.size(); i++) {
                                    String numberId = numberLabelsThree2.get(i).getTag().toString();

                                    if (numberId.equals(listRightIcons.get(i).getId())) {
                                        resultCount++;
                                    }
                                }

                                if (listRightIcons.size() == resultCount) {
                                    return true;
                                }
                            }
                        } else {
                            return true;
                        }
                    } else {
                        if (numberLabelsThree2 != null && numberLabelsThree2.size() > 0) {
                            return false;
                        }

                        return true;
                    }
                    return false;
                }
                return true;
            } else {
                if (choiceDatas != null && choiceDatas.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 3);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 3);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsThree2 != null) && (numberLabelsThree2.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsThree2.size(); i++) {
                                    if (errorIcons.contains(numberLabelsThree2.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Unordered count for step 3, with the same pair-counting rule as step
                            // 1.
                            int resultCount = 0;
                            for (int i = 0; i < numberLabelsThree2.size(); i++) {
                                for (int j = 0; j < listRightIcons.size(); j++) {
                                    if (numberLabelsThree2.get(i).getTag().toString().equals(listRightIcons.get(j).getId())) {
                                        resultCount++;
                                    }
                                }
                            }

                            if (listRightIcons.size() == resultCount) {
                                return true;
                            }
                        } else {
                            return true;
                        }
                    } else {
                        if ((numberLabelsThree2 != null) && (numberLabelsThree2.size() > 0)) {
                            return false;
                        }

                        return true;
                    }
                    return false;
                }
                return true;
            }
        } else if (index == 4) {
            // Step 4 repeats the step 1 rules with isOrder4, getDataAnswers4, group 4,
            // numberLabelsFour and choiceDatas4.
            if (dragScene.isOrder4()) {
                if (dragScene.getDataAnswers4() != null && dragScene.getDataAnswers4().size() > 0 && choiceDatas4 != null && choiceDatas4.size() > 0) {
                    List<ArrayList> listRightIndex = dragScene.getDataAnswers4();
                    // Wrong icon ids of group 4.
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 4);
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }

                    if (errorIcons != null && errorIcons.length() > 0) {
                        for (int i = 0; i < numberLabelsFour.size(); i++) {
                            if (errorIcons.contains(numberLabelsFour.get(i).getTag().toString())) {
                                return false;
                            }
                        }
                    }

                    if (numberLabelsFour != null && numberLabelsFour.size() > 0) {
                        for (int i = 0; i < numberLabelsFour.size(); i++) {
                            rightAnserResult.append(numberLabelsFour.get(i).getTag().toString());
                        }

                        // An unchanged listResultCount afterwards means no accepted order of step
                        // 4 matched.
                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        if (listResultCount == listRightIndex.size()) {
                            return false;
                        }
                    }
                    return true;
                }

                if (choiceDatas4 != null && choiceDatas4.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 4);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 4);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsFour != null) && (numberLabelsFour.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsFour.size(); i++) {
                                    if (errorIcons.contains(numberLabelsFour.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Positional match for step 4. The label count must equal the right
                            // icon count, or the step fails.
                            if (numberLabelsFour.size() == listRightIcons.size()) {
                                int resultCount = 0;
                                for (int i = 0; i < numberLabelsFour.size(); i++) {
                                    String numberId = numberLabelsFour.get(i).getTag().toString();

                                    if (numberId.equals(listRightIcons.get(i).getId())) {
                                        resultCount++;
                                    }
                                }

                                if (listRightIcons.size() == resultCount) {
                                    return true;
                                }
                            }
                        } else {
                            return true;
                        }
                    } else {
                        if (numberLabelsFour != null && numberLabelsFour.size() > 0) {
                            return false;
                        }

                        return true;
                    }
                    return false;
                }
                return true;
            } else {
                if (choiceDatas4 != null && choiceDatas4.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 4);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 4);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsFour != null) && (numberLabelsFour.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsFour.size(); i++) {
                                    if (errorIcons.contains(numberLabelsFour.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Unordered count for step 4, with the same pair-counting rule as step
                            // 1.
                            int resultCount = 0;
                            for (int i = 0; i < numberLabelsFour.size(); i++) {
                                for (int j = 0; j < listRightIcons.size(); j++) {
                                    if (numberLabelsFour.get(i).getTag().toString().equals(listRightIcons.get(j).getId())) {
                                        resultCount++;
                                    }
                                }
                            }

                            if (listRightIcons.size() == resultCount) {
                                return true;
                            }
                        } else {
                            return true;
                        }
                    } else {
                        if ((numberLabelsFour != null) && (numberLabelsFour.size() > 0)) {
                            return false;
                        }

                        return true;
                    }
                    return false;
                }
                return true;
            }
        } else if (index == 5) {
            // Step 5 repeats the step 1 rules with isOrder5, getDataAnswers5, group 5,
            // numberLabelsFive and choiceDatas2.
            if (dragScene.isOrder5()) {
                if (dragScene.getDataAnswers5() != null && dragScene.getDataAnswers5().size() > 0 && choiceDatas2 != null && choiceDatas2.size() > 0) {
                    List<ArrayList> listRightIndex = dragScene.getDataAnswers5();
                    // Wrong icon ids of group 5.
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 5);
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }

                    if (errorIcons != null && errorIcons.length() > 0) {
                        for (int i = 0; i < numberLabelsFive.size(); i++) {
                            if (errorIcons.contains(numberLabelsFive.get(i).getTag().toString())) {
                                return false;
                            }
                        }
                    }

                    if (numberLabelsFive != null && numberLabelsFive.size() > 0) {
                        for (int i = 0; i < numberLabelsFive.size(); i++) {
                            rightAnserResult.append(numberLabelsFive.get(i).getTag().toString());
                        }

                        // An unchanged listResultCount afterwards means no accepted order of step
                        // 5 matched.
                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        if (listResultCount == listRightIndex.size()) {
                            return false;
                        }
                    }
                    return true;
                }

                if (choiceDatas2 != null && choiceDatas2.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 5);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 5);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsFive != null) && (numberLabelsFive.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsFive.size(); i++) {
                                    if (errorIcons.contains(numberLabelsFive.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Positional match for step 5. The label count must equal the right
                            // icon count, or the step fails.
                            if (numberLabelsFive.size() == listRightIcons.size()) {
                                int resultCount = 0;
                                for (int i = 0; i < numberLabelsFive.size(); i++) {
                                    String numberId = numberLabelsFive.get(i).getTag().toString();

                                    if (numberId.equals(listRightIcons.get(i).getId())) {
                                        resultCount++;
                                    }
                                }

                                if (listRightIcons.size() == resultCount) {
                                    return true;
                                }
                            }
                        } else {
                            return true;
                        }
                        // This block is laid out differently from steps 1-4 but gives the same
                        // outcome. Placed labels that do not match return false here. The true
                        // below is reached only when the group has no right icons and nothing was
                        // placed.
                        return false;
                    } else {
                        if (numberLabelsFive != null && numberLabelsFive.size() > 0) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            } else {
                if (choiceDatas2 != null && choiceDatas2.size() > 0) {
                    List<IconGroup> listRightIcons = DragAnimPaths.filterDragClickRightIconsByGroup(childScene.getIconGroups(), 5);
                    String errorIcons = DragAnimPaths.concatErrorIconIds(childScene.getIconGroups(), 5);

                    if (listRightIcons != null && listRightIcons.size() > 0) {
                        if ((numberLabelsFive != null) && (numberLabelsFive.size() > 0)) {
                            if (errorIcons != null && errorIcons.length() > 0) {
                                for (int i = 0; i < numberLabelsFive.size(); i++) {
                                    if (errorIcons.contains(numberLabelsFive.get(i).getTag().toString())) {
                                        return false;
                                    }
                                }
                            }

                            // Unordered count for step 5, with the same pair-counting rule as step
                            // 1.
                            int resultCount = 0;
                            for (int i = 0; i < numberLabelsFive.size(); i++) {
                                for (int j = 0; j < listRightIcons.size(); j++) {
                                    if (numberLabelsFive.get(i).getTag().toString().equals(listRightIcons.get(j).getId())) {
                                        resultCount++;
                                    }
                                }
                            }

                            if (listRightIcons.size() == resultCount) {
                                return true;
                            }
                        } else {
                            return true;
                        }
                        // Placed labels with a count that differs from the right icons fail here.
                        // As in the ordered branch, the true below is reached only when the group
                        // has no right icons and nothing was placed.
                        return false;
                    } else {
                        if ((numberLabelsFive != null) && (numberLabelsFive.size() > 0)) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            }
        } else if (index == 6) {
            // Click step 6. Type 1 requires the clicked order to equal one of the accepted orders
            // in getClickRightItemIdList6. Any other type uses an unordered count against
            // getClickRightItemIdList.
            if (dragScene.getClickAnswerType() == 1) {
                // A missing or empty accepted-order list makes the step fail.
                if (dragScene.getClickRightItemIdList6() != null && !dragScene.getClickRightItemIdList6().isEmpty()) {
                    List<ArrayList> listRightIndex = dragScene.getClickRightItemIdList6();
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    // Accepted orders are concatenated without separators, the same way as in the
                    // drag steps.
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }
                    // No clicked items means the step fails. The drag steps work the other way and
                    // pass when nothing was placed.
                    if ((clickSlotViews != null) && (clickSlotViews.size() > 0)) {
                        for (int i = 0; i < clickSlotViews.size(); i++) {
                            rightAnserResult.append(clickSlotViews.get(i).getTag().toString());
                        }

                        // Clicked tags are joined in click order, so the same items clicked in a
                        // different order give a different string.
                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        // Each equal accepted order lowers the count. Any change therefore means
                        // the click order matched one of them.
                        if (listResultCount != listRightIndex.size()) {
                            return true;
                        }
                    }
                }

            } else {
                // Unordered mode reads only the first entry of getClickRightItemIdList. Any
                // further entries are never compared. Steps 7-10 read getClickRightItemIdList2 to
                // 5 in turn.
                if ((clickSlotViews != null) && (clickSlotViews.size() > 0) && (dragScene.getClickRightItemIdList() != null && dragScene.getClickRightItemIdList().size() > 0)) {
                    int resultCount = 0;
                    // Every pair of clicked tag and expected id with equal text adds one, and the
                    // sum must equal the size of that first expected list. Example: expected [p,
                    // q] and clicks p, q, r give 2, so the step passes.
                    for (int i = 0; i < clickSlotViews.size(); i++) {
                        for (int j = 0; j < dragScene.getClickRightItemIdList().get(0).size(); j++) {
                            if (clickSlotViews.get(i).getTag().toString().equals(dragScene.getClickRightItemIdList().get(0).get(j))) {
                                resultCount++;
                            }
                        }
                    }

                    if (resultCount == dragScene.getClickRightItemIdList().get(0).size()) {
                        return true;
                    }
                }

            }
        } else if (index == 7) {
            // Click step 7 uses getClickRightItemIdList7 for type 1 and the first entry of
            // getClickRightItemIdList2 otherwise.
            if (dragScene.getClickAnswerType() == 1) {
                if (dragScene.getClickRightItemIdList7() != null && !dragScene.getClickRightItemIdList7().isEmpty()) {
                    List<ArrayList> listRightIndex = dragScene.getClickRightItemIdList7();
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }
                    if ((clickSlotViews != null) && (clickSlotViews.size() > 0)) {
                        for (int i = 0; i < clickSlotViews.size(); i++) {
                            rightAnserResult.append(clickSlotViews.get(i).getTag().toString());
                        }

                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        // A changed count means the click order equals one accepted order of step
                        // 7.
                        if (listResultCount != listRightIndex.size()) {
                            return true;
                        }
                    }
                }

            } else {
                // Unordered mode for step 7 compares against the first entry of
                // getClickRightItemIdList2 only.
                if ((clickSlotViews != null) && (clickSlotViews.size() > 0) && (dragScene.getClickRightItemIdList2() != null && dragScene.getClickRightItemIdList2().size() > 0)) {
                    int resultCount = 0;
                    for (int i = 0; i < clickSlotViews.size(); i++) {
                        for (int j = 0; j < dragScene.getClickRightItemIdList2().get(0).size(); j++) {
                            if (clickSlotViews.get(i).getTag().toString().equals(dragScene.getClickRightItemIdList2().get(0).get(j))) {
                                resultCount++;
                            }
                        }
                    }

                    if (resultCount == dragScene.getClickRightItemIdList2().get(0).size()) {
                        return true;
                    }
                }

            }
        } else if (index == 8) {
            // Click step 8 uses getClickRightItemIdList8 for type 1 and the first entry of
            // getClickRightItemIdList3 otherwise.
            if (dragScene.getClickAnswerType() == 1) {
                if (dragScene.getClickRightItemIdList8() != null && !dragScene.getClickRightItemIdList8().isEmpty()) {
                    List<ArrayList> listRightIndex = dragScene.getClickRightItemIdList8();
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }
                    if ((clickSlotViews != null) && (clickSlotViews.size() > 0)) {
                        for (int i = 0; i < clickSlotViews.size(); i++) {
                            rightAnserResult.append(clickSlotViews.get(i).getTag().toString());
                        }

                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        // A changed count means the click order equals one accepted order of step
                        // 8.
                        if (listResultCount != listRightIndex.size()) {
                            return true;
                        }
                    }
                }

            } else {
                // Unordered mode for step 8 compares against the first entry of
                // getClickRightItemIdList3 only.
                if ((clickSlotViews != null) && (clickSlotViews.size() > 0) && (dragScene.getClickRightItemIdList3() != null && dragScene.getClickRightItemIdList3().size() > 0)) {
                    int resultCount = 0;
                    for (int i = 0; i < clickSlotViews.size(); i++) {
                        for (int j = 0; j < dragScene.getClickRightItemIdList3().get(0).size(); j++) {
                            if (clickSlotViews.get(i).getTag().toString().equals(dragScene.getClickRightItemIdList3().get(0).get(j))) {
                                resultCount++;
                            }
                        }
                    }

                    if (resultCount == dragScene.getClickRightItemIdList3().get(0).size()) {
                        return true;
                    }
                }

            }
        } else if (index == 9) {
            // Click step 9 uses getClickRightItemIdList9 for type 1 and the first entry of
            // getClickRightItemIdList4 otherwise.
            if (dragScene.getClickAnswerType() == 1) {
                if (dragScene.getClickRightItemIdList9() != null && !dragScene.getClickRightItemIdList9().isEmpty()) {
                    List<ArrayList> listRightIndex = dragScene.getClickRightItemIdList9();
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }
                    if ((clickSlotViews != null) && (clickSlotViews.size() > 0)) {
                        for (int i = 0; i < clickSlotViews.size(); i++) {
                            rightAnserResult.append(clickSlotViews.get(i).getTag().toString());
                        }

                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        // A changed count means the click order equals one accepted order of step
                        // 9.
                        if (listResultCount != listRightIndex.size()) {
                            return true;
                        }
                    }
                }

            } else {
                // Unordered mode for step 9 compares against the first entry of
                // getClickRightItemIdList4 only.
                if ((clickSlotViews != null) && (clickSlotViews.size() > 0) && (dragScene.getClickRightItemIdList4() != null && dragScene.getClickRightItemIdList4().size() > 0)) {
                    int resultCount = 0;
                    for (int i = 0; i < clickSlotViews.size(); i++) {
                        for (int j = 0; j < dragScene.getClickRightItemIdList4().get(0).size(); j++) {
                            if (clickSlotViews.get(i).getTag().toString().equals(dragScene.getClickRightItemIdList4().get(0).get(j))) {
                                resultCount++;
                            }
                        }
                    }

                    if (resultCount == dragScene.getClickRightItemIdList4().get(0).size()) {
                        return true;
                    }
                }

            }
        } else if (index == 10) {
            // Click step 10 uses getClickRightItemIdList10 for type 1 and the first entry of
            // getClickRightItemIdList5 otherwise.
            if (dragScene.getClickAnswerType() == 1) {
                if (dragScene.getClickRightItemIdList10() != null && !dragScene.getClickRightItemIdList10().isEmpty()) {
                    List<ArrayList> listRightIndex = dragScene.getClickRightItemIdList10();
                    List<String> listResult = new ArrayList<>();
                    int listResultCount = listRightIndex.size();
                    for (int i = 0; i < listRightIndex.size(); i++) {
                        ArrayList<String> options = listRightIndex.get(i);
                        String result = "";
                        for (int j = 0; j < options.size(); j++) {
                            result += options.get(j);
                        }
                        listResult.add(result);
                    }
                    if ((clickSlotViews != null) && (clickSlotViews.size() > 0)) {
                        for (int i = 0; i < clickSlotViews.size(); i++) {
                            rightAnserResult.append(clickSlotViews.get(i).getTag().toString());
                        }

                        for (int i = 0; i < listResult.size(); i++) {
                            if (listResult.get(i).equals(rightAnserResult.toString())) {
                                listResultCount--;
                            }
                        }

                        // A changed count means the click order equals one accepted order of step
                        // 10.
                        if (listResultCount != listRightIndex.size()) {
                            return true;
                        }
                    }
                }

            } else {
                // Unordered mode for step 10 compares against the first entry of
                // getClickRightItemIdList5 only.
                if ((clickSlotViews != null) && (clickSlotViews.size() > 0) && (dragScene.getClickRightItemIdList5() != null && dragScene.getClickRightItemIdList5().size() > 0)) {
                    int resultCount = 0;
                    for (int i = 0; i < clickSlotViews.size(); i++) {
                        for (int j = 0; j < dragScene.getClickRightItemIdList5().get(0).size(); j++) {
                            if (clickSlotViews.get(i).getTag().toString().equals(dragScene.getClickRightItemIdList5().get(0).get(j))) {
                                resultCount++;
                            }
                        }
                    }

                    if (resultCount == dragScene.getClickRightItemIdList5().get(0).size()) {
                        return true;
                    }
                }

            }
        }
        // Click steps that matched nothing end here. Any index outside 1-10 also returns false.
        return false;
    }
}
