package com.telritra.android.maker.ui.fragment.base;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.widget.MakeDragImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 : 父场景有关答题的一些方法，集合一起
 */
public class DragAnimPaths {
    public static void hideViewsByTag(String tag, List<View> gopherImages){
        if(gopherImages!=null && gopherImages.size()>0){
            for (int i=0; i < gopherImages.size(); i++){
                // Every view in the list must have a non-null tag. Matching is done by the tag's
                // toString().
                if(tag.equals(gopherImages.get(i).getTag().toString())){
                    View hideView = gopherImages.get(i);
                    // This stops any animation still running on the view, such as the one from
                    // animateViewsByTag, so the hidden view does not keep animating.
                    hideView.clearAnimation();
                    hideView.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Nothing happens when animation is false. Each matching view is shown, played once, then set
     * to GONE when the animation ends.
     */
    public static void animateViewsByTag(final String tag, List<View> gopherImages, boolean animation, Context context, int timeDuration){
        if(animation && gopherImages!=null && gopherImages.size()>0){
            for (int i=0; i < gopherImages.size(); i++){
                if(tag.equals(gopherImages.get(i).getTag().toString())){
                   final View viewToAnim = gopherImages.get(i);
                   // A new Animation is loaded for each view, so setting the duration and listener
                   // affects only this view. timeDuration is in milliseconds and replaces the
                   // duration from the XML.
                   Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.set_bar_gopher_anim);
                    animation2.setDuration(timeDuration);
                    animation2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            viewToAnim.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The view is made visible first so that a view hidden earlier can play the
                    // animation again.
                    viewToAnim.setVisibility(View.VISIBLE);
                    viewToAnim.startAnimation(animation2);
                }
            }
        }
    }
    /**
     * Only the first icon of each group decides its type. Groups that are null or empty are
     * skipped.
     */
    public static Boolean hasDragClickErrorIcon(List<IconGroup> iconGroups){
        boolean hasError = false;
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon)){
                    hasError=true;
                    break;
                }
            }
        }
        return hasError;
    }
    /**
     * The groups whose first icon is a BonusPointsIcon, in input order. The result is never null
     * and is empty for null or empty input.
     */
    public static List<IconGroup> filterBonusPointsIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.BonusPointsIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    public static List<IconGroup> filterCancelIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CancelIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    public static List<IconGroup> filterHamsterCancelPianoIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterCancelPianoIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }

        return filteredGroups;
    }
    public static List<IconGroup> filterHamsterPianoIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }

        return filteredGroups;
    }
    public static List<IconGroup> filterHamsterSubmitPianoIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    //检查笼子的视图跟它的物品底片的id是否相同
    public static boolean isDragPitMatching(List<IconGroup> iconGroups, MakeDragImageView imageViewTemp){
        boolean isTrue = false;
        List<IconGroup>  dragPitIconGroups = new ArrayList<>();
        List<IconGroup>  dragThingIconGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                // Each group is read through getIcons().get(0) with no guard, so every group
                // passed in must hold at least one icon.
                if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon)){
                    dragPitIconGroups.add(iconGroups.get(i));
                }
                if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)){
                    dragThingIconGroups.add(iconGroups.get(i));
                }
            }
        }
        // pitId starts at 0 and matchId at -1, so a view whose tag finds no item icon and whose
        // pit id finds no cage icon does not count as matching.
        int pitId = 0;
        //view的tag对应物品底片Icon中的id
        if(dragThingIconGroups.size()> 0){
            for(int k=0; k < dragThingIconGroups.size(); k++){
                // The view's tag holds the id of a DragThingIcon and its pit id holds the id of a
                // DragIcon. The two icons match when their groupIconType values are equal. When
                // several icons share an id, the last one in the list decides.
                if(dragThingIconGroups.get(k).getIcons().get(0).getId().equals(imageViewTemp.getTag().toString())){
                    pitId = dragThingIconGroups.get(k).getIcons().get(0).getGroupIconType();
                }
            }
        }
        int matchId = -1;
        //view的PitId对应笼子Icon中的id
        if(dragPitIconGroups.size() > 0){
            for(int j=0; j < dragPitIconGroups.size(); j++){
                if(dragPitIconGroups.get(j).getIcons().get(0).getId().equals(imageViewTemp.getPitId().toString())){
                    matchId = dragPitIconGroups.get(j).getIcons().get(0).getGroupIconType();

                }
            }
        }
        if(pitId == matchId){
            isTrue = true;
        }
        return isTrue;
    }
    /*点题的场景  */
    public static List<IconGroup> filterDragClickIconsByGroup(List<IconGroup> iconGroups, int index){
        List<IconGroup> filteredGroups = new ArrayList<IconGroup>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                // && binds tighter than ||, so this keeps a group whose first icon is either a
                // DragClickRightIcon or a DragClickErrorIcon, as long as its drag-click group
                // equals index. Each half repeats the null and size checks so neither branch can
                // read an empty icon list.
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                        &&  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == index
                        ||
                        iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon)
                        &&  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == index
                        ){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    public static List<IconGroup> filterClickGraphFeedbackIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<IconGroup>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickGraphFeedbackIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }

    public static int getNextIndex(List<IconGroup> iconGroups) {
        // The result is one past countScreenshotTypes. A count of 3 gives 4.
        int dialogImageIndex = countScreenshotTypes(iconGroups);
        dialogImageIndex = dialogImageIndex + 1;
        return dialogImageIndex;
    }
    /*拼接所选的描述，判断是否与某一组答案拼接后的结果相同*/
    public static boolean matchesConcatenatedAnswer(List<ArrayList> answerItem,
                                                  List<String> gophersSelectedDescriptions) {
        // The selected descriptions are joined with no separator and compared to each answer
        // joined the same way. For example, a selection of "ab" and "c" matches an answer of "a"
        // and "bc", because both give "abc". An answer with no entries adds nothing to the
        // candidates, and an empty selection always returns false.
        List<String> onlydescriptions = new ArrayList<>();
        String descriptionsStr = "";
        if(gophersSelectedDescriptions!=null && gophersSelectedDescriptions.size()> 0){
            for(int i = 0; i < gophersSelectedDescriptions.size(); i++){
                descriptionsStr += gophersSelectedDescriptions.get(i);
            }
        }
        if(answerItem!=null && answerItem.size()>0){
            for(int i = 0; i < answerItem.size(); i++){
                String everydescriptionsStr = "";
                for(int j = 0; j < answerItem.get(i).size(); j++){
                    everydescriptionsStr += answerItem.get(i).get(j);
                    // The joined answer is added only on its last element, so each non-empty
                    // answer contributes one candidate string.
                    if(j == answerItem.get(i).size()-1){
                        onlydescriptions.add(everydescriptionsStr);
                    }
                }
            }
        }
        boolean resultFlag = false;
        if(onlydescriptions.size()>0 && descriptionsStr!=null && descriptionsStr.length() > 0){
            for(int i=0; i < onlydescriptions.size(); i++){
                if(onlydescriptions.get(i).equals(descriptionsStr)){
                    resultFlag = true;
                    break;
                }
            }
        }
        return resultFlag;

    }
    public static boolean hasMatchingFlyAsrSelection(List<FlyGophersSelectedDatas> flyGophersSelectedDatas, FlyGophersSelectedDB flyGophersDb) {
        boolean selectedAlready = false;
        if(flyGophersSelectedDatas!=null && flyGophersSelectedDatas.size()>0){
            for(int i=0; i < flyGophersSelectedDatas.size(); i++){
                // An entry is compared only when its uuid is non-empty and equal to flyGophersDb's
                // uuid. After that, whichGroup and groupIndex must both match the nested ASR
                // record.
                if(flyGophersSelectedDatas.get(i).getUuid()!=null && flyGophersSelectedDatas.get(i).getUuid().length()>0 && flyGophersSelectedDatas.get(i).getUuid().equals(flyGophersDb.getUuid())){
                    // A lookup that throws stops the whole scan and returns false, even if a later
                    // entry would have matched. flyGophersDb itself is read outside the try, so it
                    // must not be null.
                    try {
                        if(flyGophersSelectedDatas.get(i).getFlyAsrGophersSelectedDB().getWhichGroup()==flyGophersDb.getWhichGroup() && flyGophersSelectedDatas.get(i).getFlyAsrGophersSelectedDB().getGroupIndex()==flyGophersDb.getGroupIndex()){
                            selectedAlready = true;
                            break;
                        }
                    }catch (Exception e){
                        selectedAlready  = false;
                        break;
                    }
                }
            }
        }
        return selectedAlready;
    }
    public static boolean hasMatchingFlyGophersSelection(List<FlyGophersSelectedDatas> flyGophersSelectedDatas, FlyGophersSelectedDB flyGophersDb) {
        boolean selectedAlready = false;
        if(flyGophersSelectedDatas!=null && flyGophersSelectedDatas.size()>0){
            for(int i=0; i < flyGophersSelectedDatas.size(); i++){
                // This is the same rule as hasMatchingFlyAsrSelection, but it reads the nested
                // gophers record instead of the ASR one.
                if(flyGophersSelectedDatas.get(i).getUuid()!=null && flyGophersSelectedDatas.get(i).getUuid().length()>0 && flyGophersSelectedDatas.get(i).getUuid().equals(flyGophersDb.getUuid())){
                    try {
                        if(flyGophersSelectedDatas.get(i).getFlyGophersSelectedDB().getWhichGroup()==flyGophersDb.getWhichGroup() && flyGophersSelectedDatas.get(i).getFlyGophersSelectedDB().getGroupIndex()==flyGophersDb.getGroupIndex()){
                            selectedAlready = true;
                            break;
                        }
                    }catch (Exception e){
                        selectedAlready  = false;
                        break;
                    }
                }
            }
        }
        return selectedAlready;
    }
    /**
     * Matching uses groupIconType, not the drag-click group. Only the first match is returned, and
     * null when there is none.
     */
    public static IconGroup findFirstIconGroup(List<IconGroup> iconGroups, IconType iconType,  int index){
        IconGroup iconGroup = null;
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == index){
                        return iconGroups.get(i);
                    }
                }
            }
        }
        return  iconGroup;
    }
    /**
     * This applies the same rule as findFirstIconGroup but returns every match. The result is
     * empty when nothing matches.
     */
    public static List<IconGroup> filterIconsByTypeAndGroup(List<IconGroup> iconGroups, IconType iconType, int index) {
        List<IconGroup> filteredIcons = new ArrayList<IconGroup>();
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == index){
                        filteredIcons.add(iconGroups.get(i));
                    }
                }
            }
        }
        return  filteredIcons;
    }
    public static List<IconGroup> filterUnclassifiedIconGroups(List<IconGroup> iconGroups) {
        List<IconGroup> filteredGroups = new ArrayList<IconGroup>();
        // iconGroups must not be null. Child-scene groups are skipped before their icons are read,
        // so only the groups that remain need a first icon.
        for (IconGroup iconGroup : iconGroups) {
            //过滤掉子场景的图片
            if(iconGroup.getItemType().equals(ItemType.DragChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene) || iconGroup.getItemType().equals(ItemType.ClickChildScene) || iconGroup.getItemType().equals(ItemType.UploadChildScene) || iconGroup.getItemType().equals(ItemType.DrawChildScene) || iconGroup.getItemType().equals(ItemType.TypingChildScene)|| iconGroup.getItemType().equals(ItemType.BalanceChildScene) || iconGroup.getItemType().equals(ItemType.HamsterChildScene)){
                continue;
            }
            IconType iconType = iconGroup.getIcons().get(0).getIconType();
            // A group is kept only if its first icon's type is outside every listed type. A type
            // added to IconType is therefore kept unless it is also added here.
            if(!iconType.equals(IconType.ImageResponseIcon) && !iconType.equals(IconType.RightIcon)
                    && !iconType.equals(IconType.ErrorIcon) && !iconType.equals(IconType.CheckIcon)&& !iconType.equals(IconType.DragClickErrorIcon)&& !iconType.equals(IconType.DragClickRightIcon)
                    && !iconType.equals(IconType.Mp3Icon) && !iconType.equals(IconType.DragTypingIcon)&& !iconType.equals(IconType.PhotoIcon)&& !iconType.equals(IconType.TipsIcon)&& !iconType.equals(IconType.ClickToSee) && !iconType.equals(IconType.DragASRIcon) && !iconType.equals(IconType.AsrContentIcon) && !iconType.equals(IconType.DragAnimationIcon) && !iconType.equals(IconType.DragThingIcon) && !iconType.equals(IconType.DragIcon) && !iconType.equals(IconType.AlipayPaymentIcon) && !iconType.equals(IconType.WebViewImageIcon) && !iconType.equals(IconType.LineTypeIcon) && !iconType.equals(IconType.OverallSituationIcon) && !iconType.equals(IconType.ErrorImageResponseIcon)
                    && !iconType.equals(IconType.GopherPit) && !iconType.equals(IconType.Gopher) && !iconType.equals(IconType.CancelIcon) && !iconType.equals(IconType.OkIcon) && !iconType.equals(IconType.AttributeScreenshotA)  &&!iconType.equals(IconType.AttributeScreenshotB) && !iconType.equals(IconType.AttributeScreenshotC) && !iconType.equals(IconType.AttributeScreenshotD) && !iconType.equals(IconType.AttributeScreenshotE) && !iconType.equals(IconType.AttributeScreenshotF) && !iconType.equals(IconType.AttributeScreenshotG) && !iconType.equals(IconType.AttributeScreenshotH) && !iconType.equals(IconType.AttributeScreenshotI) && !iconType.equals(IconType.AttributeScreenshotJ)&& !iconType.equals(IconType.TypingIcon)){
                filteredGroups.add(iconGroup);
            }
        }
        return filteredGroups;
    }
    public static List<IconGroup> filterDragClickRightIconsByGroup(List<IconGroup> iconGroups, int index) {
        List<IconGroup> filteredGroups = new ArrayList<IconGroup>();
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i = 0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                        &&  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == index){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    /**
     * This returns true when tag equals the id of a DragIcon whose groupIconType differs from
     * indexOfHamsterCageViews, meaning the id belongs to another cage. Icons in the given cage are
     * ignored.
     */
    public static boolean hasDragIconWithIdInOtherGroup(String tag, List<IconGroup> iconGroups, int indexOfHamsterCageViews) {
        boolean hasDrag = false;
        List<IconGroup>  dragIconGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for(int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon)
                        && iconGroups.get(i).getIcons().get(0).getGroupIconType() != indexOfHamsterCageViews){
                    dragIconGroups.add(iconGroups.get(i));
                }
            }
        }
        if(dragIconGroups.size() > 0){
            for(int k=0; k < dragIconGroups.size(); k++){
                if(dragIconGroups.get(k).getIcons().get(0).getId().equals(tag)){
                    hasDrag = true;
                }
            }
        }
        return hasDrag;
    }
    /**
     * This matches on the drag-click group and returns the first ClickSubmitIcon group found, or
     * null.
     */
    public static IconGroup findClickSubmitIcon(List<IconGroup> iconGroups, int dragClickGroup) {
        IconGroup returnIconGroup = null;
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)
                        &&  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == dragClickGroup){
                   returnIconGroup = iconGroups.get(i);
                    break;
                }
            }
        }
        return returnIconGroup;
    }
    public static String concatErrorIconIds(List<IconGroup> iconGroups, int dragClickGroup) {
        String errorIconIds = "";
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i = 0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon)
                        &&  dragClickGroup ==  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup()){
                    // The group's id is appended here, not the icon's id, and no separator is
                    // used. Groups "g1" and "g2" give "g1g2". When nothing matches, the result is
                    // "".
                    errorIconIds += iconGroups.get(i).getId();
                }
            }
        }
        return errorIconIds;
    }
    public static boolean hasAnyRightItem(List<ItemHolder> itemHolders) {
        boolean isNotBlank = false;
        // break leaves only the inner loop. The outer loop keeps running, but the result cannot
        // return to false. The check is isSelected.
        for(int i=0; i < itemHolders.size(); i++){
            for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                if(itemHolders.get(i).getItems().get(j).isSelected()){
                    isNotBlank = true;
                    break;
                }
            }
        }
        return isNotBlank;
    }
    public static boolean hasRightItem(List<ItemHolder> itemHolders, String selectedGroupId, String tag) {
        boolean picIsTrue = false;
        for(int i=0; i < itemHolders.size(); i++){
            if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)){
                for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                    // An item counts only if its description equals tag and it is both placed and
                    // correct. Holders of other groups are skipped.
                    if(itemHolders.get(i).getItems().get(j).getDescription().equals(tag)
                            && itemHolders.get(i).getItems().get(j).isPlaced() && itemHolders.get(i).getItems().get(j).isCorrect()){
                        picIsTrue = true;
                        break;
                    }
                }
            }
        }
        return picIsTrue;
    }
    public static boolean hasRightViewInGroup(List<ItemHolder> itemHolders, String selectedGroupId, View addedView) {
            boolean isRight = false;
             for(int i=0; i < itemHolders.size(); i++){
                 if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)
                && itemHolders.get(i).getItems()!=null && itemHolders.get(i).getItems().size() >0){
                     for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                        // The item's view is compared with equals and must also be selected.
                        // Holders with a null or empty item list are skipped.
                        if(itemHolders.get(i).getItems().get(j).getImageView().equals(addedView)
                        && itemHolders.get(i).getItems().get(j).isSelected()){
                            isRight = true;
                            break;
                        }
                     }
                 }
            }
            return  isRight;
    }
    public static boolean hasActiveViewInGroup(List<ItemHolder> itemHolders, String selectedGroupId, View removeView) {
        boolean isActive = false;
        for(int i=0; i < itemHolders.size(); i++){
            if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)
                    && itemHolders.get(i).getItems()!=null && itemHolders.get(i).getItems().size() >0){
                for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                    // This matches the exact view, which must be both dragging and checked.
                    if(itemHolders.get(i).getItems().get(j).getImageView().equals(removeView)
                            && itemHolders.get(i).getItems().get(j).isDragging() && itemHolders.get(i).getItems().get(j).isChecked()){
                        isActive = true;
                        break;
                    }
                }
            }
        }
        return  isActive;
    }
    public static boolean hasQualifiedItem(List<ItemHolder> itemHolders, String selectedGroupId, String tag) {
        boolean isDragging = false;
        for(int i=0; i < itemHolders.size(); i++){
            if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)){
                for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                    // This checks for dragging only. hasCompletedItem also requires isChecked.
                    if(itemHolders.get(i).getItems().get(j).getDescription().equals(tag) && itemHolders.get(i).getItems().get(j).isDragging()){
                        isDragging = true;
                        break;
                    }
                }
            }
        }
        return  isDragging;
    }
    public static boolean hasCompletedItem(List<ItemHolder> itemHolders, String selectedGroupId, String tag) {
        boolean isDragging = false;
        for(int i=0; i < itemHolders.size(); i++){
            if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)){
                for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                    // This is the same lookup as hasQualifiedItem, but the item must also be
                    // checked.
                    if(itemHolders.get(i).getItems().get(j).getDescription().equals(tag)
                            && itemHolders.get(i).getItems().get(j).isDragging() && itemHolders.get(i).getItems().get(j).isChecked()){
                        isDragging = true;
                        break;
                    }
                }
            }
        }
        return  isDragging;
    }
    public static List<String> excludeIconGroupIds(List<String> targetGroupIds,
                                                    List<IconGroup> excludeGroups) {
        List<String> includeGroupIds = new ArrayList<>();
        // The order of targetGroupIds is kept, and duplicates are kept unless they are excluded.
        // Both lists must be non-null.
        for (int i = 0; i < targetGroupIds.size(); i++) {
            boolean isExcluded = false;
            for (int j = 0; j < excludeGroups.size(); j++) {
                if (targetGroupIds.get(i).equals(excludeGroups.get(j).getId())) {
                    isExcluded = true;
                }
            }
            if (!isExcluded) {
                includeGroupIds.add(targetGroupIds.get(i));
            }
        }
        return includeGroupIds;
    }
    /**
     * The parameters are ordered a to g, o to t, h to n, then u to z, not alphabetically. Callers
     * must pass the views in this order, or letters land on the wrong keys.
     */
    public static void setKeyboardLetters(TextView a, TextView b, TextView c,
                                   TextView d, TextView e, TextView f,
                                   TextView g, TextView o, TextView p,
                                   TextView q, TextView r, TextView s,
                                   TextView t, TextView h, TextView i,
                                   TextView j, TextView k, TextView l,
                                   TextView m, TextView n, TextView u,
                                   TextView v, TextView w, TextView x,
                                   TextView y, TextView z, boolean isUpperCase, ImageView keyboardPicIV) {
        // The keyboard picture is swapped together with the letter case so the background matches
        // the labels.
        if(isUpperCase){
            keyboardPicIV.setImageResource(R.drawable.keyboard_letters_im2);
            a.setText("A"); b.setText("B"); c.setText("C");d.setText("D");e.setText("E");f.setText("F");g.setText("G");o.setText("O");p.setText("P");q.setText("Q");r.setText("R");s.setText("S");t.setText("T");
            h.setText("H"); i.setText("I"); j.setText("J");k.setText("K"); l.setText("L");m.setText("M");n.setText("N");u.setText("U");v.setText("V");w.setText("W");x.setText("X");y.setText("Y");z.setText("Z");
        }else{
            keyboardPicIV.setImageResource(R.drawable.keyboard_letters_im1);
            a.setText("a"); b.setText("b"); c.setText("c");d.setText("d");e.setText("e");f.setText("f");g.setText("g");o.setText("o");p.setText("p");q.setText("q");r.setText("r");s.setText("s");t.setText("t");
            h.setText("h"); i.setText("i"); j.setText("j");k.setText("k"); l.setText("l");m.setText("m");n.setText("n");u.setText("u");v.setText("v");w.setText("w");x.setText("x");y.setText("y");z.setText("z");
        }
    }
}
