package com.telritra.android.maker.ui.fragment.base;

import android.view.View;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import java.util.ArrayList;
import java.util.List;

// Static helpers for the drag and fly-gopher game screens.
public class DragAnimPaths {



    /**
     * Levels 0 to 9 show the view with the matching drawable. -1 and any other value hide it with
     * GONE, which also frees its layout space.
     */
    public static void setScrollLeftBackground(View view,int level){
        if(level==0){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left0);
        }
        else if(level==1){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left1);
        }else if(level==2){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left2);
        }else if(level==3){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left3);
        }else if(level==4){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left4);
        }else if(level==5){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left5);
        }else if(level==6){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left6);
        }else if(level==7){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left7);
        }else if(level==8){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left8);
        }else if(level==9){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left9);
        }else if(level==-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Same level rule as setScrollLeftBackground: 0 to 9 show the view, and anything else hides
     * it.
     */
    public static void setLampBottomLeftBackground(View view,int level){
        if(level==0){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left0);
        }
        else if(level==1){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left1);
        }else if(level==2){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left2);
        }else if(level==3){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left3);
        }else if(level==4){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left4);
        }else if(level==5){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left5);
        }else if(level==6){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left6);
        }else if(level==7){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left7);
        }else if(level==8){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left8);
        }else if(level==9){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left9);
        }else if(level==-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Same level rule as setScrollLeftBackground: 0 to 9 show the view, and anything else hides
     * it.
     */
    public static void setScrollRightBackground(View view,int level){
        if(level==0){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right0);
        }
        else if(level==1){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right1);
        }else if(level==2){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right2);
        }else if(level==3){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right3);
        }else if(level==4){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right4);
        }else if(level==5){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right5);
        }else if(level==6){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right6);
        }else if(level==7){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right7);
        }else if(level==8){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right8);
        }else if(level==9){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right9);
        }else if(level==-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Changes the items in place and returns the same list. Every item whose icon group id equals
     * id is stepped down, in every holder, not just the first match. The list must not be null,
     * and each item's icon group id must be non-null.
     */
    public static List<ItemHolder> decrementCountById(List<ItemHolder> itemHolderMap, String id){

        for (int i=0;i<itemHolderMap.size();i++){

            if (itemHolderMap.get(i).getItems() != null){
                if (itemHolderMap.get(i).getItems().size() > 0){
                    for (int b= 0;b<itemHolderMap.get(i).getItems().size();b++){

                        if (itemHolderMap.get(i).getItems().get(b).getIconGroup().getId().equals(id)){
                            // The position floors at zero. For example, 3 becomes 2, while 1, 0 or
                            // a negative value all become 0.
                            if(itemHolderMap.get(i).getItems().get(b).getPosition()>1){
                                itemHolderMap.get(i).getItems().get(b).setPosition(itemHolderMap.get(i).getItems().get(b).getPosition()-1);
                            }else {
                                itemHolderMap.get(i).getItems().get(b).setPosition(0);
                            }
                        }

                    }
                }

            }
        }


        // This second pass only prints and changes nothing, so removing it does not alter the
        // returned list.
        for (int i=0;i<itemHolderMap.size();i++){

            if (itemHolderMap.get(i).getItems() != null){
                if (itemHolderMap.get(i).getItems().size() > 0){
                    System.out.println("---------删除地鼠1-----------");
                    for (int b= 0;b<itemHolderMap.get(i).getItems().size();b++){

                        System.out.print(itemHolderMap.get(i).getItems().get(b).index+"--------删除地鼠----------"+itemHolderMap.get(i).getItems().size());

                    }
                }

            }
        }
        System.out.println("-------yyyy-----"+itemHolderMap.size());
        return itemHolderMap;
    }



    /**
     * Returns the group ids that no icon group matches, in their original order and keeping
     * duplicates. For example, ids ["a","b","a"] with icon groups ["b"] give ["a","a"]. A null or
     * empty id list gives an empty result, and a null icon list returns every id. Each id must be
     * non-null.
     */
    public static List<String> findUnmatchedIds(List<IconGroup> iconViewHolders,List<String> groupIds) {
        List<String> unmatchedIds = new ArrayList<>();
        if(groupIds!=null&&groupIds.size()>0) {
            for(int i=0;i<groupIds.size();i++) {
                boolean match = false;
                if(iconViewHolders!=null&&iconViewHolders.size()>0) {
                    for(int j=0; j<iconViewHolders.size(); j++) {
                        if (groupIds.get(i).equals(iconViewHolders.get(j).getId())) {
                            match = true;
                        }
                    }
                }
                if (!match) {
                    unmatchedIds.add(groupIds.get(i));
                }
            }
        }
        return unmatchedIds;
    }

    /**
     * Same matching rule as findUnmatchedIds: ids with no icon group of the same id, in order,
     * with duplicates kept.
     */
    public static List<String> collectMissingGroupIds(List<IconGroup> iconViewHolders,List<String> groupIds) {
        List<String> missingIds = new ArrayList<>();
        if(groupIds!=null&&groupIds.size()>0) {
            for(int i=0;i<groupIds.size();i++) {
                boolean match = false;
                if(iconViewHolders!=null&&iconViewHolders.size()>0) {
                    for(int j=0; j<iconViewHolders.size(); j++) {
                        if (groupIds.get(i).equals(iconViewHolders.get(j).getId())) {
                            match = true;
                        }
                    }
                }
                if (!match) {
                    missingIds.add(groupIds.get(i));
                }
            }
        }
        return missingIds;
    }

    /**
     * Returns one 1 for each group that has at least one item, so only its size carries meaning.
     * For example, item counts 3, 0 and 2 give [1, 1]. A null or empty list gives an empty list.
     */
    public static List<Integer> combineList(List<IconGroup> iconViewHolders) {

        List<Integer> flag = new ArrayList<>();
        if(iconViewHolders!=null&&iconViewHolders.size()>0) {

            for(int i=0; i<iconViewHolders.size(); i++) {
                if (iconViewHolders.get(i).getNumberOfItems()>0) {

                    flag.add(1);

                }
            }
        }

        return flag;
    }

    // Compares an expected answer with a recognized one, ignoring pronouns and digits
    // (written either as numerals or Chinese characters) but requiring their counts to agree.
    public static boolean isAsrAnswerMatched(String answer, String result) {
        boolean containsHe = answer.contains("他");
        boolean countMismatch = false;
        String answerText;
        String resultText;
        if(!containsHe&&!answer.contains("她")&&!answer.contains("它")){
            answerText = answer;
            resultText = result;
        }else {
            // All three pronouns are pooled, so a 他 in the answer matches a 她 or 它 in the result
            // as long as the totals agree. Pronouns are stripped from the result only when the
            // answer has one. If the answer has none, any pronoun in the result stays and the
            // texts then differ.
            answerText = answer.replaceAll("他","").replaceAll("她","").replaceAll("它","");
            int heCount = countOccurrences(answer,"他");
            int sheCount = countOccurrences(answer,"她");
            int itCount = countOccurrences(answer,"它");
            resultText = result.replaceAll("他","").replaceAll("她","").replaceAll("它","");
            // Counts are taken on the original strings, not the stripped texts, so removing other
            // characters first does not change them.
            if(heCount+sheCount+itCount!=countOccurrences(result,"他")+countOccurrences(result,"她")+countOccurrences(result,"它")){
                countMismatch = true;
            }
        }
        // Each digit is stripped from both sides only when the answer contains it, as a numeral or
        // as a character. A digit that appears only in the result stays in resultText and makes
        // the texts differ. For example, answer "有一本书" and result "有1本书" both reduce to "有本书", and
        // the counts are 1 and 1, so they match. Only 1 to 9 are handled, so 0 and other numeral
        // characters are compared as they are. Any 一 in the answer, even inside a word, is also
        // removed from both sides.
        if(answer.contains("1")||answer.contains("一")){
            // The patterns are single literal characters with no regex metacharacters, so
            // replaceAll acts as a plain removal.
            answerText = answerText.replaceAll("1","").replaceAll("一","");
            int digitCount = countOccurrences(answer,"1");
            int wordCount = countOccurrences(answer,"一");
            resultText = resultText.replaceAll("1","").replaceAll("一","");
            if(digitCount+wordCount!=countOccurrences(result,"1")+countOccurrences(result,"一")){
                countMismatch = true;
            }
        }
        if(answer.contains("2")||answer.contains("二")){
            answerText = answerText.replaceAll("2","").replaceAll("二","");
            int digitCount = countOccurrences(answer,"2");
            int wordCount = countOccurrences(answer,"二");
            resultText = resultText.replaceAll("2","").replaceAll("二","");
            if(digitCount+wordCount!=countOccurrences(result,"2")+countOccurrences(result,"二")){
                countMismatch = true;
            }
        }
        if(answer.contains("3")||answer.contains("三")){
            answerText = answerText.replaceAll("3","").replaceAll("三","");
            int digitCount = countOccurrences(answer,"3");
            int wordCount = countOccurrences(answer,"三");
            resultText = resultText.replaceAll("3","").replaceAll("三","");
            if(digitCount+wordCount!=countOccurrences(result,"3")+countOccurrences(result,"三")){
                countMismatch = true;
            }
        }
        if(answer.contains("4")||answer.contains("四")){
            answerText = answerText.replaceAll("4","").replaceAll("四","");
            int digitCount = countOccurrences(answer,"4");
            int wordCount = countOccurrences(answer,"四");
            resultText = resultText.replaceAll("4","").replaceAll("四","");
            if(digitCount+wordCount!=countOccurrences(result,"4")+countOccurrences(result,"四")){
                countMismatch = true;
            }
        }
        if(answer.contains("5")||answer.contains("五")){
            answerText = answerText.replaceAll("5","").replaceAll("五","");
            int digitCount = countOccurrences(answer,"5");
            int wordCount = countOccurrences(answer,"五");
            resultText = resultText.replaceAll("5","").replaceAll("五","");
            if(digitCount+wordCount!=countOccurrences(result,"5")+countOccurrences(result,"五")){
                countMismatch = true;
            }
        }
        if(answer.contains("6")||answer.contains("六")){
            answerText = answerText.replaceAll("6","").replaceAll("六","");
            int digitCount = countOccurrences(answer,"6");
            int wordCount = countOccurrences(answer,"六");
            resultText = resultText.replaceAll("6","").replaceAll("六","");
            if(digitCount+wordCount!=countOccurrences(result,"6")+countOccurrences(result,"六")){
                countMismatch = true;
            }
        }
        if(answer.contains("7")||answer.contains("七")){
            answerText = answerText.replaceAll("7","").replaceAll("七","");
            int digitCount = countOccurrences(answer,"7");
            int wordCount = countOccurrences(answer,"七");
            resultText = resultText.replaceAll("7","").replaceAll("七","");
            if(digitCount+wordCount!=countOccurrences(result,"7")+countOccurrences(result,"七")){
                countMismatch = true;
            }
        }
        if(answer.contains("8")||answer.contains("八")){
            answerText = answerText.replaceAll("8","").replaceAll("八","");
            int digitCount = countOccurrences(answer,"8");
            int wordCount = countOccurrences(answer,"八");
            resultText = resultText.replaceAll("8","").replaceAll("八","");
            if(digitCount+wordCount!=countOccurrences(result,"8")+countOccurrences(result,"八")){
                countMismatch = true;
            }
        }
        if(answer.contains("9")||answer.contains("九")){
            answerText = answerText.replaceAll("9","").replaceAll("九","");
            int digitCount = countOccurrences(answer,"9");
            int wordCount = countOccurrences(answer,"九");
            resultText = resultText.replaceAll("9","").replaceAll("九","");
            if(digitCount+wordCount!=countOccurrences(result,"9")+countOccurrences(result,"九")){
                countMismatch = true;
            }
        }
        System.out.println(answerText+"---"+resultText+"--"+countMismatch+"----------拖拽ASR答对 （转文字）---------");
        // The texts must be equal and no category may have a count mismatch. Equal text alone is
        // not enough.
        return answerText.equals(""+resultText)&&!countMismatch;
    }

    /**
     * Looks only at holders whose icon group id equals localLocalId. It returns true on the first
     * item whose description equals localAnswer and is checked. Items of a matching holder must be
     * non-null.
     */
    public static boolean hasSelectedAnswer(List<ItemHolder> itemHolderMap,String localLocalId, String localAnswer) {
        for (int i=0;i<itemHolderMap.size();i++) {

            if (itemHolderMap.get(i).getIconGroup().getId().equals(localLocalId)) {
                for (int b=0;b<itemHolderMap.get(i).getItems().size();b++) {

                    if(itemHolderMap.get(i).getItems().get(b).getDescription().equals(localAnswer)&&itemHolderMap.get(i).getItems().get(b).isChecked()){
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * True when an entry with this uuid has a nested selected record whose own uuid is non-empty.
     * A null or empty list gives false. Each entry's uuid must be non-null.
     */
    public static boolean hasSelectedWithDbUuid(List<FlyGophersSelectedDatas> flyGopherPitDatas, String uuid) {

        if(flyGopherPitDatas!=null&&flyGopherPitDatas.size()>0){

            for(int i=0; i<flyGopherPitDatas.size(); i++){
                if(flyGopherPitDatas.get(i).getUuid().equals(uuid)&&flyGopherPitDatas.get(i).getFlyAsrGophersSelectedDB()!=null) {
                    if(flyGopherPitDatas.get(i).getFlyAsrGophersSelectedDB().getUuid()!=null&&flyGopherPitDatas.get(i).getFlyAsrGophersSelectedDB().getUuid().length()>0) {
                        return  true;
                    }
                }

            }
        }

        return false;
    }

    /**
     * Acts only on the pit at posx, which must be a valid index. Every view in that pit with the
     * matching index is updated. Returns the same list.
     */
    public static List<FlyGopherPitDatas> setInSseForIndex(List<FlyGopherPitDatas> flyGopherPitDatas,int flyGopher,boolean inSse,int posx) {

        FlyGopherPitDatas flyGopherPitDatas1 = flyGopherPitDatas.get(posx);
        if(flyGopherPitDatas1.getFlyGopherLayoutViewsDbs()!=null&&flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().size()>0){
            for (int b=0;b<flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().size();b++){

                if(flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==flyGopher){
                    flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).setInSse(inSse);
                    // Clearing inSse also clears the selection and hides the four overlay views.
                    // Setting it to true changes only the flag, and the views keep their current
                    // visibility. Because views are touched, this must run on the UI thread.
                    if(inSse==false){
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).setSelect(inSse);
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getRectBg().setVisibility(View.GONE);
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getDrop().setVisibility(View.GONE);
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getBarAnim().setVisibility(View.GONE);
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getBarView().setVisibility(View.GONE);

                    }
                }
            }
        }




        return flyGopherPitDatas;

    }

    /**
     * Changes the animators in place and returns the same list. A null or empty list passes
     * through unchanged.
     */
    public static List<FlyGopherPitDatas> scaleAnimationDurations(List<FlyGopherPitDatas> flyGopherPitDatas,float scale) {
        if(flyGopherPitDatas!=null&&flyGopherPitDatas.size()>0){
            for (int i=0;i<flyGopherPitDatas.size();i++){
                if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs()!=null&&flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size()>0){
                    for (int b=0;b<flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size();b++){

                        // Indexes 51, 11, 15 and 55 scale and play both the X and Y animators
                        // together. Every other index touches only X and leaves Y as it was.
                        if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==51){
                            // The duration is the product truncated to int. For example, 1500 *
                            // 0.7 gives 1050, and 1000 * 0.3335 gives 333. A negative scale gives
                            // a negative duration, which ValueAnimator.setDuration rejects with an
                            // exception.
                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX()).with(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY());

                        }else if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==11){
                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX()).with(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY());

                        } else if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==15){
                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX()).with(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY());

                        } else if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==55){
                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX()).with(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY());

                        }else {

                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX());
                        }

                    }
                }
            }
        }
        return flyGopherPitDatas;
    }


}
