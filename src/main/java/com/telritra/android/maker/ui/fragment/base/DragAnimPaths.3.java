package com.telritra.android.maker.ui.fragment.base;
import android.view.View;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stateless static helpers that pick icon groups, picture data and view states out of lists built
 * elsewhere. Only updateFlyGophersSelectedList, setItemValueById and the two view helpers change
 * their arguments; the other methods return a new list or an element.
 */
public class DragAnimPaths {

    /**
     * Returns the drag images whose tag id equals the id of the first icon of a drag-thing group
     * with the mapped group type. Results keep the order of dragThingImagesData. An image is added
     * once for every group that matches it, so two groups whose first icons share an id give that
     * image twice.
     */
    public static List<DragIconImageData>  getDragThingImagesByType(List<DragIconImageData> dragThingImagesData,List<IconGroup> iconGroups,int type){
        // page types 15..19 map to group icon types 7..11; other types are used unchanged
        int baseType=type;
        List<IconGroup> iconGroupList=new ArrayList<IconGroup>();
        if(type==0){
            baseType=0;
        }else if(type==1){
            baseType=1;
        }else if(type==2){
            baseType=2;
        }else if(type==3){
            baseType=3;
        }else if(type==4){
            baseType=4;
        }else if(type==15){
            baseType=7;
        }else if(type==16){
            baseType=8;
        }else if(type==17){
            baseType=9;
        }else if(type==18){
            baseType=10;
        }else if(type==19){
            baseType=11;
        }

        // A null or empty iconGroups gives an empty result, not null. dragThingImagesData itself
        // must not be null, because it is iterated without a check.
        if(iconGroups!=null&&iconGroups.size()>0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Unlike the other filters here, this one does not skip groups with a null or
                // empty icon list. Every group passed in must have at least one icon. Only the
                // first icon decides a group's type.
                if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)
                        &&iconGroups.get(i).getIcons().get(0).getGroupIconType()==baseType){
                    iconGroupList.add(iconGroups.get(i));
                }
            }
        }

        List<DragIconImageData> dragIconImageDatas=new ArrayList<DragIconImageData>();
        for (int i = 0; i <dragThingImagesData.size() ; i++) {
            for (int j = 0; j <iconGroupList.size(); j++) {
                if(dragThingImagesData.get(i).getTagId().equals(iconGroupList.get(j).getIcons().get(0).getId())){
                    dragIconImageDatas.add(dragThingImagesData.get(i));
                }
            }
        }

        return dragIconImageDatas;
    }

    /**
     * Returns a new list, never null, of the groups whose first icon is a piano graph feedback
     * icon. Groups with a null or empty icon list are skipped.
     */
    public static List<IconGroup> getPianoGraphFeedbackGroups(List<IconGroup> iconGroups){
        List<IconGroup> iconGroupList=new ArrayList<IconGroup>();
        if(iconGroups!=null&&iconGroups.size()>0){
            for (int i = 0; i <iconGroups.size() ; i++) {
                if(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.PianoGraphFeedbackIcon)){
                        iconGroupList.add(iconGroups.get(i));
                    }
                }
            }
        }
        return iconGroupList;
    }

    /**
     * Only ever makes block views visible. With isBlockShow false, nothing is changed, so any
     * hiding has to happen elsewhere. Each entry must have a non-null block view.
     */
    public static void setBlockViewsVisible(List<AnswerRouletteViewDatas> blockViews,boolean isBlockShow){
        if(blockViews!=null&&blockViews.size()>0){
            for (int i = 0; i <blockViews.size() ; i++) {
                if(isBlockShow){
                    blockViews.get(i).getBlockView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Keeps the entries that are non-null and have a non-empty path, in their original order.
     */
    public static List<DragPhtotDatas> filterValidPhotos(List<DragPhtotDatas> allPhotoList){
        // A null or empty input returns null rather than an empty list, so callers must check for
        // null. A non-empty input whose entries are all invalid returns an empty list instead.
        if(allPhotoList!=null&&allPhotoList.size()>0){
            List<DragPhtotDatas> vaildPhotoList=new ArrayList<DragPhtotDatas>();
            for (int i = 0; i <allPhotoList.size() ; i++) {
                DragPhtotDatas dragPhtotDatas=allPhotoList.get(i);
                if(dragPhtotDatas==null){
                    continue;
                }

                if(dragPhtotDatas.getPath()!=null&&dragPhtotDatas.getPath().length()>0){
                    vaildPhotoList.add(dragPhtotDatas);
                }
            }
            return vaildPhotoList;
        }

        return null;
    }

    /**
     * Returns the first piano submit group whose first icon's drag-click group equals iconGroopId,
     * or null if there is none. Later matches are ignored.
     */
    public static IconGroup findPianoSubmitGroup(List<IconGroup> iconGroups,int iconGroopId){
        if(iconGroups!=null&&iconGroups.size()>0){
            for (int i = 0; i <iconGroups.size() ; i++) {
                if(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)
                            &&iconGroopId==iconGroups.get(i).getIcons().get(0).getDragClickIconGroup()){
                        return iconGroups.get(i);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Puts every present number picker back to 1. With isNumberPickerShow false, nothing is
     * touched. Entries without a picker are skipped.
     */
    public static void resetNumberPickers(List<AnswerRouletteViewDatas> blockViews,boolean isNumberPickerShow){
        if(blockViews!=null&&blockViews.size()>0){
            for (int i = 0; i <blockViews.size(); i++) {
                if(isNumberPickerShow){
                    if(blockViews.get(i).getNumberPicker()!=null){
                        blockViews.get(i).getNumberPicker().setValue(1);
                    }
                }
            }
        }
    }


    /**
     * Returns every drag-piano group, not just the first, whose first icon's drag-click group
     * equals clickGroup. The result is an empty list, never null, when nothing matches.
     */
    public static List<IconGroup> getDragPianoGroups(List<IconGroup> iconGroups,int clickGroup){
        List<IconGroup> iconGroupList=new ArrayList<IconGroup>();
        if(iconGroups!=null&&iconGroups.size()>0){
            for (int i = 0; i <iconGroups.size() ; i++) {
                if(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)
                            &&clickGroup==iconGroups.get(i).getIcons().get(0).getDragClickIconGroup()){
                        iconGroupList.add(iconGroups.get(i));
                    }
                }
            }
        }
        return iconGroupList;
    }

    /**
     * Returns all groups whose first icon is a piano submit icon, whatever their drag-click group.
     * This is the unfiltered counterpart of findPianoSubmitGroup.
     */
    public static List<IconGroup> getPianoSubmitGroups(List<IconGroup> iconGroups){
        List<IconGroup> iconGroupList=new ArrayList<IconGroup>();
        if(iconGroups!=null&&iconGroups.size()>0){
            for (int i = 0; i <iconGroups.size() ; i++) {
                if(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)){
                        iconGroupList.add(iconGroups.get(i));
                    }
                }
            }
        }
        return iconGroupList;
    }

    // mode: 1 selected, 2 ASR selected, 3 error, 4 ASR error
    public static List<FlyGophersSelectedDatas> updateFlyGophersSelectedList(List<FlyGophersSelectedDatas> list, FlyGophersSelectedDB flyGophersSelectedDB, int mode){
        // -11 is the "not found" marker. It cannot clash with a real index, because indexes are
        // never negative.
        int position=-11;
        // The list is changed in place and also returned. list must not be null: the empty branch
        // below adds to it directly. flyGophersSelectedDB must not be null either, since its uuid
        // is read in both branches.
        if(list!=null&&list.size()>0){
            // The loop does not stop at the first hit. If two entries share a uuid, the last one
            // is updated.
            for (int i = 0; i <list.size() ; i++) {
                // Entries with a null or empty uuid never match. A record whose uuid is empty
                // therefore always gets a new entry appended.
                if(list.get(i).getUuid()!=null&&list.get(i).getUuid().length()>0
                        &&list.get(i).getUuid().equals(flyGophersSelectedDB.getUuid())){
                    position=i;
                }
            }

            if(position!=-11){
                if(mode==1) {
                    list.get(position).setFlyGophersSelectedDB(flyGophersSelectedDB);
                }else  if(mode==2){
                    // A new ASR selection clears the stored ASR error for that uuid. The other
                    // modes only set their own slot and leave the rest as they are.
                    list.get(position).setFlyAsrGophersSelectedDB(flyGophersSelectedDB);
                    list.get(position).setFlyAsrGophersSelecteErrdDB(null);
                }else  if(mode==3){
                    list.get(position).setFlyGophersSelecteErrdDB(flyGophersSelectedDB);
                }else  if(mode==4){
                    list.get(position).setFlyAsrGophersSelecteErrdDB(flyGophersSelectedDB);
                }
            }else{
                // For an unknown mode, an existing entry is left unchanged. A missing uuid,
                // however, still gets a new entry holding only the uuid.
                FlyGophersSelectedDatas flyGophersSelectedDatas=new FlyGophersSelectedDatas();
                flyGophersSelectedDatas.setUuid(flyGophersSelectedDB.getUuid());
                if(mode==1) {
                    flyGophersSelectedDatas.setFlyGophersSelectedDB(flyGophersSelectedDB);
                }else  if(mode==2){
                    flyGophersSelectedDatas.setFlyAsrGophersSelectedDB(flyGophersSelectedDB);
                }else  if(mode==3){
                    flyGophersSelectedDatas.setFlyGophersSelecteErrdDB(flyGophersSelectedDB);
                }else  if(mode==4){
                    flyGophersSelectedDatas.setFlyAsrGophersSelecteErrdDB(flyGophersSelectedDB);
                }
                list.add(flyGophersSelectedDatas);
            }

        }else{
            // Same as the append branch above. In both places, a new entry holds only the uuid and
            // the single record picked by mode.
            FlyGophersSelectedDatas flyGophersSelectedDatas=new FlyGophersSelectedDatas();
            flyGophersSelectedDatas.setUuid(flyGophersSelectedDB.getUuid());
            if(mode==1) {
                flyGophersSelectedDatas.setFlyGophersSelectedDB(flyGophersSelectedDB);
            }else  if(mode==2){
                flyGophersSelectedDatas.setFlyAsrGophersSelectedDB(flyGophersSelectedDB);
            }else  if(mode==3){
                flyGophersSelectedDatas.setFlyGophersSelecteErrdDB(flyGophersSelectedDB);
            }else  if(mode==4){
                flyGophersSelectedDatas.setFlyAsrGophersSelecteErrdDB(flyGophersSelectedDB);
            }
            list.add(flyGophersSelectedDatas);
        }

        return list;
    }


    // item picks the colour (1..7), score the digit, type 1 the vertical set
    public static int getScoreDrawableId(int item,int score,int type){
        if(type==1) {
            if (item == 1) {
                if (score == 0) {
                    return R.drawable.blue_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.blue_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.blue_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.blue_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.blue_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.blue_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.blue_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.blue_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.blue_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.blue_score_im_vertical_icon9;
                } else {
                    return R.drawable.blue_score_im_vertical_icon0;
                }
            } else if (item == 2) {
                if (score == 0) {
                    return R.drawable.yellow_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.yellow_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.yellow_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.yellow_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.yellow_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.yellow_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.yellow_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.yellow_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.yellow_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.yellow_score_im_vertical_icon9;
                } else {
                    return R.drawable.yellow_score_im_vertical_icon0;
                }
            } else if (item == 3) {
                if (score == 0) {
                    return R.drawable.red_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.red_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.red_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.red_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.red_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.red_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.red_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.red_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.red_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.red_score_im_vertical_icon9;
                } else {
                    return R.drawable.red_score_im_vertical_icon0;
                }
            } else if (item == 4) {
                if (score == 0) {
                    return R.drawable.purple_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.purple_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.purple_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.purple_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.purple_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.purple_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.purple_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.purple_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.purple_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.purple_score_im_vertical_icon9;
                } else {
                    return R.drawable.purple_score_im_vertical_icon0;
                }
            } else if (item == 5) {
                if (score == 0) {
                    return R.drawable.orange_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.orange_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.orange_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.orange_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.orange_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.orange_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.orange_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.orange_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.orange_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.orange_score_im_vertical_icon9;
                } else {
                    return R.drawable.orange_score_im_vertical_icon0;
                }

            } else if (item == 6) {
                if (score == 0) {
                    return R.drawable.cyan_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.cyan_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.cyan_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.cyan_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.cyan_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.cyan_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.cyan_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.cyan_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.cyan_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.cyan_score_im_vertical_icon9;
                } else {
                    return R.drawable.cyan_score_im_vertical_icon0;
                }
            } else if (item == 7) {
                if (score == 0) {
                    return R.drawable.green_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.green_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.green_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.green_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.green_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.green_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.green_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.green_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.green_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.green_score_im_vertical_icon9;
                } else {
                    return R.drawable.green_score_im_vertical_icon0;
                }
            }

            // Reached only when item is outside 1 to 7. It returns this fixed vertical drawable
            // whatever the score.
            return R.drawable.ok_03_v_im;
        }else {
            if (item == 1) {
                if (score == 0) {
                    return R.drawable.blue_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.blue_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.blue_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.blue_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.blue_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.blue_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.blue_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.blue_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.blue_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.blue_score_im_icon9;
                } else {
                    return R.drawable.blue_score_im_icon0;
                }
            } else if (item == 2) {
                if (score == 0) {
                    return R.drawable.yellow_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.yellow_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.yellow_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.yellow_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.yellow_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.yellow_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.yellow_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.yellow_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.yellow_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.yellow_score_im_icon9;
                } else {
                    return R.drawable.yellow_score_im_icon0;
                }
            } else if (item == 3) {
                if (score == 0) {
                    return R.drawable.red_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.red_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.red_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.red_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.red_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.red_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.red_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.red_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.red_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.red_score_im_icon9;
                } else {
                    return R.drawable.red_score_im_icon0;
                }
            } else if (item == 4) {
                if (score == 0) {
                    return R.drawable.purple_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.purple_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.purple_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.purple_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.purple_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.purple_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.purple_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.purple_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.purple_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.purple_score_im_icon9;
                } else {
                    return R.drawable.purple_score_im_icon0;
                }
            } else if (item == 5) {
                if (score == 0) {
                    return R.drawable.orange_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.orange_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.orange_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.orange_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.orange_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.orange_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.orange_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.orange_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.orange_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.orange_score_im_icon9;
                } else {
                    return R.drawable.orange_score_im_icon0;
                }

            } else if (item == 6) {
                if (score == 0) {
                    return R.drawable.cyan_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.cyan_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.cyan_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.cyan_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.cyan_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.cyan_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.cyan_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.cyan_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.cyan_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.cyan_score_im_icon9;
                } else {
                    return R.drawable.cyan_score_im_icon0;
                }
            } else if (item == 7) {
                if (score == 0) {
                    return R.drawable.green_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.green_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.green_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.green_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.green_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.green_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.green_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.green_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.green_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.green_score_im_icon9;
                } else {
                    return R.drawable.green_score_im_icon0;
                }
            }

            // The horizontal counterpart of the fallback above, for item outside 1 to 7.
            return R.drawable.ok_03_h_im;
        }
    }

    /**
     * Returns a value from 0 to poolSize - 1. poolSize must be greater than 0, or Random.nextInt
     * throws IllegalArgumentException. Each call creates its own Random.
     */
    public static int getRandomIndex(int poolSize) {
        Random random = new Random();
        return random.nextInt(poolSize);
    }

    /**
     * Sets itemPositon on every item with id itemId, in every section whose group id equals
     * groupId. All matches are updated, not just the first. allData is changed in place and
     * returned. allData and each section's group id must not be null.
     */
    public static List<IconSection> setItemValueById(List<IconSection> allData,String groupId,String itemId,int itemPositon){
        for (int i = 0; i <allData.size() ; i++) {
            if(allData.get(i).getGroup().getId().equals(groupId)){
                for (int j = 0; j <allData.get(i).getItems().size() ; j++) {
                    // Every item in a matching section must be a SectionItem with a non-null item
                    // id. Any other item type throws ClassCastException.
                    if(  ((SectionItem) allData.get(i).getItems().get(j)).getItemId().equals(itemId)){
                        ((SectionItem) allData.get(i).getItems().get(j)).setItemPosition(itemPositon);
                    }
                }
            }
        }

        return allData;
    }
}
