/*
 * Resets drag pits after a drag check, reaching the fragment and the dragged icon through
 * DragCheckRunnable's listener. The icon's group type decides what is restored: types 5 to 9
 * filter groups by 5 and clear the pits in typeFivePitIds, and types 10 to 14 filter by 6 and
 * clear typeSixPitIds. When rightAndErrorIm is selected, those branches also log each pit's entry
 * id, and any other type clears the right/wrong marks on every drag image. When it is not
 * selected, other types get no reset. The run ends by setting the listener's pass[0] to true.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import java.util.ArrayList;
import java.util.List;

class RefreshDragPitsRunnable implements Runnable {
    final DragCheckRunnable dragCheck;

    RefreshDragPitsRunnable(DragCheckRunnable dragCheck) {
        this.dragCheck = dragCheck;
    }

    @Override
    public void run() {
        // The selected state only adds logging and changes how types outside 5 to 14 are handled;
        // the two ranged branches do the same restore either way.
        if (dragCheck.listener.fragment.rightAndErrorIm.isSelected()) {
            List<IconGroup> threeCategorys2=new ArrayList<>();
            // The lower range excludes 4 and the upper range starts at 10: type 9 goes to filter
            // 5, type 10 to filter 6, and type 4 or 15 to neither.
            if(dragCheck.listener.icon.getGroupIconType()>4&&dragCheck.listener.icon.getGroupIconType()<10){
                threeCategorys2=DragAnimPaths.filterDragThingGroupsByType(dragCheck.listener.fragment.childScene.getIconGroups(),5);
                // Restores the drag image views from the filtered groups, using the fragment's
                // draw states and currentPitId.
                FlyGopherUtils.restorePitViews(dragCheck.listener.fragment.dragImageViews, dragCheck.listener.fragment.iconDrawStates, threeCategorys2,dragCheck.listener.fragment.currentPitId);
                for (int h = 0; h < dragCheck.listener.fragment.dragPits.size(); h++) {
                    System.out.println(dragCheck.listener.fragment.dragPits.get(h).getPitEntryId().toString() + "--00000--------" + dragCheck.listener.fragment.currentIndex);
                }
                // matchPitIdsAndClear receives the same list reference, so assigning it back
                // leaves dragPits pointing at that list.
                List<DragPitDatas> pitDatas = dragCheck.listener.fragment.dragPits;
                FlyGopherUtils.matchPitIdsAndClear(pitDatas, dragCheck.listener.fragment.typeFivePitIds);
                dragCheck.listener.fragment.dragPits = pitDatas;
            }else if(dragCheck.listener.icon.getGroupIconType()>=10&&dragCheck.listener.icon.getGroupIconType()<15){
                threeCategorys2=DragAnimPaths.filterDragThingGroupsByType(dragCheck.listener.fragment.childScene.getIconGroups(),6);
                FlyGopherUtils.restorePitViews(dragCheck.listener.fragment.dragImageViews, dragCheck.listener.fragment.iconDrawStates, threeCategorys2,dragCheck.listener.fragment.currentPitId);
                for (int h = 0; h < dragCheck.listener.fragment.dragPits.size(); h++) {
                    System.out.println(dragCheck.listener.fragment.dragPits.get(h).getPitEntryId().toString() + "--00000--------" + dragCheck.listener.fragment.currentIndex);
                }
                List<DragPitDatas> pitDatas = dragCheck.listener.fragment.dragPits;
                FlyGopherUtils.matchPitIdsAndClear(pitDatas, dragCheck.listener.fragment.typeSixPitIds);
                dragCheck.listener.fragment.dragPits = pitDatas;
            }else{
                // Reset the right/wrong marks of all drag images
                if(dragCheck.listener.fragment.dragImageViews!=null&&dragCheck.listener.fragment.dragImageViews.size()>0){
                    for(int p=0;p<dragCheck.listener.fragment.dragImageViews.size();p++){
                        dragCheck.listener.fragment.dragImageViews.get(p).setDisplayRightWrong(false);
                        dragCheck.listener.fragment.dragImageViews.get(p).setRightOrWrongType(false);
                        dragCheck.listener.fragment.dragImageViews.get(p).postInvalidate();
                    }
                }
            }
        } else {
            List<IconGroup> threeCategorys2=new ArrayList<>();
            if(dragCheck.listener.icon.getGroupIconType()>4&&dragCheck.listener.icon.getGroupIconType()<10){
                threeCategorys2=DragAnimPaths.filterDragThingGroupsByType(dragCheck.listener.fragment.childScene.getIconGroups(),5);
                FlyGopherUtils.restorePitViews(dragCheck.listener.fragment.dragImageViews, dragCheck.listener.fragment.iconDrawStates, threeCategorys2,dragCheck.listener.fragment.currentPitId);
                List<DragPitDatas> pitDatas = dragCheck.listener.fragment.dragPits;
                FlyGopherUtils.matchPitIdsAndClear(pitDatas, dragCheck.listener.fragment.typeFivePitIds);
                dragCheck.listener.fragment.dragPits = pitDatas;
            }else if(dragCheck.listener.icon.getGroupIconType()>=10&&dragCheck.listener.icon.getGroupIconType()<15){
                threeCategorys2=DragAnimPaths.filterDragThingGroupsByType(dragCheck.listener.fragment.childScene.getIconGroups(),6);
                FlyGopherUtils.restorePitViews(dragCheck.listener.fragment.dragImageViews, dragCheck.listener.fragment.iconDrawStates, threeCategorys2,dragCheck.listener.fragment.currentPitId);
                List<DragPitDatas> pitDatas = dragCheck.listener.fragment.dragPits;
                FlyGopherUtils.matchPitIdsAndClear(pitDatas, dragCheck.listener.fragment.typeSixPitIds);
                dragCheck.listener.fragment.dragPits = pitDatas;
            }
        }
        // Set on every path, even when no branch ran, so the listener sees the check as finished
        // through its shared array.
        dragCheck.listener.pass[0]=true;
    }
}
