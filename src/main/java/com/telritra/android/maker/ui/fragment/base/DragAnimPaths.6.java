package com.telritra.android.maker.ui.fragment.base;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import java.util.ArrayList;
import java.util.List;

/**
 * 拖动动画等界面用到的工具方法
 */
public class DragAnimPaths {

    //图片角标更新
    public static void updatePointFeed(List<IconSection> mData,String groupId,ImageView imageView,Context context){
        // Sections of any other group get both badges hidden, so after one call only the matched
        // group can still show a badge.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    // Views are compared with equals, so the caller must pass the same view
                    // instance that is stored on the item.
                    if (mData.get(i).getItems().get(j).getImageView().equals(imageView)){
                        // Only the first icon of the item's own group drives the badge, so that
                        // group must hold at least one icon.
                        Icon icon=mData.get(i).getItems().get(j).getIconGroup().getIcons().get(0);
                        //更新第三种状态的图片
                        if (icon.getGraphicFeedReplacement3()!=null){
                            // The item image is swapped only when a third-state replacement
                            // exists. Otherwise the current picture stays.
                            Glide.with(context)
                                    .load(icon.getGraphicFeedReplacement3().getSrcPath())
                                    .into(imageView);
                        }
                        //显示圆形角标
                        if (icon.getPointFeedIndexType()==0){
                            // Circle badge branch: the overlay is hidden first, and the horizontal
                            // row view is left as it was.
                            mData.get(i).getItems().get(j).getOverlayImage().setVisibility(View.GONE);
                            //根据下标切换角标图片
                            if (icon.getCirclePointFeedIndex()==1){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im11);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==2){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im22);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==3){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im33);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==4){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im44);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==5){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im55);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==6){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im66);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==7){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im77);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==8){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im88);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else {
                                // Circle indexes outside 1 to 8 hide the circle badge rather than
                                // keep an old picture.
                                mData.get(i).getImageView().setVisibility(View.GONE);
                            }
                        }
                        //显示1-6个横向的点
                        else if (icon.getPointFeedIndexType()==1){
                            // Row branch: the overlay is hidden, and the circle badge view is left
                            // as it was.
                            mData.get(i).getItems().get(j).getOverlayImage().setVisibility(View.GONE);
                            //根据下标切换背景
                            if (icon.getHorizontalPointFeedIndex()==1){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point1_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==2){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point2_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==3){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point3_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==4){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point4_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==5){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point5_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==6){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point6_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else {
                                // Row indexes outside 1 to 6 hide the row view.
                                mData.get(i).getRootView().setVisibility(View.GONE);
                            }
                        }
                        //隐藏角标，显示覆盖图
                        else if (icon.getPointFeedIndexType()==2){
                            // Type 2 hides both badges and shows the item's overlay. Any other
                            // type changes no badge or overlay.
                            mData.get(i).getImageView().setVisibility(View.GONE);
                            mData.get(i).getRootView().setVisibility(View.GONE);
                            mData.get(i).getItems().get(j).getOverlayImage().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else {
                mData.get(i).getImageView().setVisibility(View.GONE);
                mData.get(i).getRootView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取放置类型为3的拖动动画组
     */
    public static List<IconGroup> getDragAnimationGroupsPos3(List<IconGroup> groups) {
        // A group is picked by its first icon only: it must be a drag animation icon with embedded
        // position 3. Groups with no icons are skipped, input order is kept, and the result is
        // never null.
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getIcons() != null && groups.get(i).getIcons().size() > 0) {
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType() == 3) {
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }


    //字符串拼接
    public static String joinStrings(List<String> texts){
        // A null or empty list gives an empty string. ["a","b"] gives "ab".
        String text = "";
        if (texts!=null&&texts.size()>0){
            for (int i=0;i<texts.size();i++){
                text = text + texts.get(i);
            }
        }
        return text;
    }

    //判断指定下标的图标是否为翻牌答案
    public static boolean isDragFlopAnswerAt(List<Icon> icons,int index){
        // Same result as checking icons.get(index) directly, but an index out of range gives false
        // instead of throwing.
        for (int i=0;i<icons.size();i++){
            if (icons.get(i).getDragFlopAnswer()){
                if (i==index){
                    return true;
                }
            }
        }
        return false;
    }


    //取消对应view的选中样式
    public static List<IconSection> clearSelectedStyle( List<IconSection> mData, String groupId, View view) {
        System.out.println("-----------取消选中的样式------------");
        for (int i=0; i < mData.size(); i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                // The whole section loses its loaded and pending flags and both badges, while only
                // the item showing this view is reset.
                mData.get(i).setLoaded(false);
                mData.get(i).setPending(false);
                mData.get(i).getImageView().setVisibility(View.GONE);
                mData.get(i).getRootView().setVisibility(View.GONE);
                if (mData.get(i).getItems()!=null&&mData.get(i).getItems().size()>0){
                    for (int j=0; j < mData.get(i).getItems().size(); j++){
                        if (mData.get(i).getItems().get(j).getImageView().equals(view)){
                            mData.get(i).getItems().get(j).setLocked(false);
                            mData.get(i).getItems().get(j).setFocused(false);
                            mData.get(i).getItems().get(j).setDragging(false);
                            mData.get(i).getItems().get(j).setChecked(false);
                            mData.get(i).getItems().get(j).setProgress(0);
                        }
                    }
                }
            }
        }
        // The same list is changed in place and returned, so callers may ignore the result.
        return mData;
    }

    //获取放置类型为4的拖动动画
    public static List<IconGroup> getDragAnimationGroupsPos4(List<IconGroup> groups){
        // Same rule as getDragAnimationGroupsPos3, with position 4.
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType()==4){
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }



    //获取对应view的进度值，第一个匹配项不大于0或没有匹配项时返回0
    public static int getItemValueForView( List<IconSection> mData, String groupId,View imageView) {
        for (int i=0; i < mData.size(); i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                if (mData.get(i).getItems()!=null&&mData.get(i).getItems().size()>0){
                    for (int j=0; j < mData.get(i).getItems().size(); j++){
                        if (mData.get(i).getItems().get(j).getImageView().equals(imageView)){
                            // The search stops at the first matching item. Zero or negative
                            // progress reads as 0, so -3 gives 0.
                            if (mData.get(i).getItems().get(j).getProgress()>0){
                                return mData.get(i).getItems().get(j).getProgress();
                            }
                            return 0;
                        }
                    }
                }
            }
        }
        return 0;
    }


    //判断下标是否匹配，超出范围的下标按0处理
    public static boolean isIndexMatch( List<Icon> icons, int index, int indexType) {
        // An index at or past the end counts as 0. For example, 3 icons with index 5 and indexType
        // 0 give true. A null list or a negative index is compared unchanged.
        if (icons!=null&&index>=icons.size()){
            index=0;
        }
        return indexType==index;
    }


    public static List<IconSection> selectGroup( List<IconSection> mData, String groupId) {
        for (int i=0; i < mData.size(); i++) {
            if (mData.get(i).getIconGroup().getId().equals(groupId)) {
                // Every section with this id is marked loaded. Pending flags and badges stay as
                // they are.
                mData.get(i).setLoaded(true);
            }
        }
        return mData;
    }

    //获取放置类型为5的拖动动画
    public static List<IconGroup> getDragAnimationGroupsPos5(List<IconGroup> groups){
        // Same rule as getDragAnimationGroupsPos3, with position 5.
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType()==5){
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }

    //获取地鼠的组
    public static List<IconGroup> getGopherGroups(List<IconGroup> groups){
        // A group is picked by its first icon's type only. Groups with no icons are skipped, and
        // the result is never null.
        List<IconGroup> groupsWhack = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)){
                        groupsWhack.add(groups.get(i));
                    }
                }
            }
        }
        return groupsWhack;
    }


    //判断对应地鼠是否有FlyAsrGophersSelectedDB记录
    public static boolean hasFlyAsrGophersSelected(List<FlyGophersSelectedDatas> datas,String gopherGuid){
        if (datas!=null&&datas.size()>0){
            for (int i=0;i<datas.size();i++){
                // Entries with a null or empty uuid are skipped. A matching entry without a record
                // lets the search go on to later entries.
                if (datas.get(i).getUuid()!=null&&datas.get(i).getUuid().length()>0&&datas.get(i)
                        .getUuid().equals(gopherGuid)){
                    // An exception while reading the record ends the whole search with false, even
                    // if a later entry with the same uuid has a record.
                    try {
                        if (datas.get(i).getFlyAsrGophersSelectedDB()!=null&&
                                datas.get(i).getFlyAsrGophersSelectedDB().getUuid()!=null&&
                                datas.get(i).getFlyAsrGophersSelectedDB().getUuid().length()>0){
                            return true;
                        }
                    }catch (Exception e){
                        return false;
                    }
                }
            }
        }
        return false;
    }


    //给对应view的项设置Handler和下标
    public static List<IconSection> applyHandlerAndIndex(List<IconSection> mData, String mGroupId, View mImageView, Handler handler, int
            index) {
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(mGroupId)){
                //遍历数据
                if (mData.get(i).getItems()!=null&&mData.get(i).getItems().size()>0){
                    for (int j=0;j<mData.get(i).getItems().size();j++){
                        if (mData.get(i).getItems().get(j).getImageView().equals(mImageView)){
                            // Every item showing this view gets the handler and index, not just
                            // the first one.
                            mData.get(i).getItems().get(j).bindHandler(handler);
                            mData.get(i).getItems().get(j).reserveIndex(index);
                        }
                    }
                }
            }
        }
        return mData;
    }

    //获取放置类型为6的拖动动画
    public static List<IconGroup> getDragAnimationGroupsPos6(List<IconGroup> groups){
        // Same rule as getDragAnimationGroupsPos3, with position 6.
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType()==6){
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }


    //获取对应view的iconGroup
    public static IconGroup findIconGroupForView( List<IconSection> mData, String groupId,
                                                  View imageView) {
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                if (mData.get(i).getItems()!=null&&mData.get(i).getItems().size()>0){
                    for (int j=0;j<mData.get(i).getItems().size();j++){
                        if (mData.get(i).getItems().get(j).getImageView().equals(imageView)){
                            // The first match wins. Returns null when no section or item matches.
                            return mData.get(i).getItems().get(j).getIconGroup();
                        }
                    }
                }
            }
        }
        return null;
    }

    //判断对应地鼠的两种选中记录是否都存在
    public static boolean hasBothFlyGophersSelected(List<FlyGophersSelectedDatas> datas,String gopherGuid){
        if (datas!=null&&datas.size()>0){
            for (int i=0;i<datas.size();i++){
                // Both record uuids must be non-empty. The first entry holding both gives true.
                if (datas.get(i).getUuid()!=null&&datas.get(i).getUuid().equals(gopherGuid)){
                    if (datas.get(i).getFlyAsrGophersSelectedDB()!=null&&datas.get(i)
                            .getFlyGophersSelectedDB()!=null&&datas.get(i)
                            .getFlyGophersSelectedDB().getUuid()!=null&&
                            datas.get(i).getFlyGophersSelectedDB().getUuid().length()>0&&datas
                            .get(i).getFlyAsrGophersSelectedDB().getUuid()!=null&&datas.get(i)
                            .getFlyAsrGophersSelectedDB().getUuid().length()>0){
                        return true;
                    }
                }
            }
        }
        return false;
    }


    //按描述名选中对应项
    public static List<IconSection> selectMatchingItem( List<IconSection> mData, String groupId, String name){
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getDescription().equals(name)){
                        mData.get(i).getItems().get(j).setChecked(true);
                        mData.get(i).getItems().get(j).setProgress(0);
                    }
                }
            }
        }
        return mData;
    }

    //获取放置类型为7的拖动动画
    public static List<IconGroup> getDragAnimationGroupsPos7(List<IconGroup> groups){
        // Same rule as getDragAnimationGroupsPos3, with position 7.
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType()==7){
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }

    //统计所有组的项数
    public static String getTotalItemCountText(List<IconGroup> dragAnimationGroups){

        // A null or empty list gives "0". Groups holding 2 and 3 items give "5". The sum is an int
        // and wraps past Integer.MAX_VALUE.
        int numberOfItems = 0;
        if (dragAnimationGroups != null && dragAnimationGroups.size() > 0) {
            for (int i = 0; i < dragAnimationGroups.size(); i++) {
                numberOfItems += dragAnimationGroups.get(i).getNumberOfItems();
            }
        }
        if (numberOfItems == 0) {
            return "0";
        } else {
            return numberOfItems + "";
        }
    }

    //判断对应地鼠是否有FlyGophersSelectedDB记录
    public static boolean hasFlyGophersSelectedDb(List<FlyGophersSelectedDatas> flyAsrGophersSelected,String gopherGuid) {
        if (flyAsrGophersSelected != null && flyAsrGophersSelected.size() > 0) {
            for (int i = 0; i < flyAsrGophersSelected.size(); i++) {
                if (flyAsrGophersSelected.get(i).getUuid() != null &&
                        flyAsrGophersSelected.get(i).getUuid().length() > 0 &&
                        flyAsrGophersSelected.get(i).getUuid().equals(gopherGuid)) {
                    // Same exception rule as hasFlyAsrGophersSelected, applied to the other
                    // record.
                    try {
                        if (flyAsrGophersSelected.get(i).getFlyGophersSelectedDB() != null &&
                                flyAsrGophersSelected.get(i).getFlyGophersSelectedDB().getUuid() != null &&
                                flyAsrGophersSelected.get(i).getFlyGophersSelectedDB().getUuid().length() > 0) {
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    //按描述名设置对应项的focused状态
    public static List<IconSection> enableMatchingItem( List<IconSection> mData, String groupId,String descriptionName) {
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getDescription().equals(descriptionName)){
                        mData.get(i).getItems().get(j).setFocused(true);
                    }
                }
            }
        }
        return mData;
    }
    //根据id得到拖动图标的原始路径
    public static String getDragIconSrcPath( List<DragIconImageData> dragImageDatas,String uuid) {
        // The first non-null entry with this id wins, and no match gives an empty path. Every
        // entry checked must have a non-null id.
        String path="";
        if (dragImageDatas!=null&&dragImageDatas.size()>0){
            for (DragIconImageData d:dragImageDatas
                    ) {
                if (d!=null){
                    if (d.getId().equals(uuid)){
                        path=d.getSrcFilePath();
                        break;
                    }
                }
            }
        }
        return path;
    }

    //找到位置大于0的项的下标
    public static List<Integer> getPositiveIndices(List<IconSection> mData){
        List<Integer> poss = new ArrayList<>();
        // Only the first section is scanned, so mData must hold at least one section. Positions 0,
        // 2, 0, 5 give [1, 3].
        for (int i = 0; i < mData.get(0).getItems().size(); i++) {
            if (mData.get(0).getItems().get(i).getPosition() > 0) {
                poss.add(i);
            }
        }
        return poss;
    }

    //判断对应uuid是否有FlyGophersSelectedDB记录
    public static boolean hasFlyGophersSelectedByUuid( List<FlyGophersSelectedDatas> flyAsrGophersSelected,
                                                       String uuid) {
        if (flyAsrGophersSelected!=null&&flyAsrGophersSelected.size()>0){
            for (int i=0;i<flyAsrGophersSelected.size();i++){
                // Entry uuids are compared without a null check, so every entry reached before a
                // match must carry a uuid.
                if (flyAsrGophersSelected.get(i).getUuid().equals(uuid)){
                    if (flyAsrGophersSelected.get(i).getFlyGophersSelectedDB()!=null){
                        if (flyAsrGophersSelected.get(i).getFlyGophersSelectedDB().getUuid()!=null&&
                                flyAsrGophersSelected
                                        .get(i).getFlyGophersSelectedDB().getUuid().length()>0){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //按描述名设置对应项的拖动状态
    public static List<IconSection> activateMatchingItem( List<IconSection> mData, String groupId, String descriptionName) {
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getDescription().equals(descriptionName)){
                        mData.get(i).getItems().get(j).setDragging(true);
                        mData.get(i).getItems().get(j).setProgress(0);
                    }
                }
            }
        }
        return mData;
    }

    //获取ArouseDrawAreaIcon类型的组
    public static IconGroup findArouseDrawAreaGroup(List<IconGroup> groups){
        // Only the first matching group is returned. Returns null when none matches.
        IconGroup iconGroupArouseDrawArea=null;
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)){
                        iconGroupArouseDrawArea=groups.get(i);
                        break;
                    }
                }
            }
        }
        return iconGroupArouseDrawArea;
    }

    //获取地鼠坑的组
    public static List<IconGroup> getGopherPitGroups(List<IconGroup> groups){
        // Same rule as getGopherGroups, for gopher pit icons.
        List<IconGroup> gopherPitGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.GopherPit)){
                        gopherPitGroups.add(groups.get(i));
                    }
                }
            }
        }
        return gopherPitGroups;
    }

    //判断拼接后的字符串是否与某个候选拼接结果相同
    public static boolean matchesConcatenatedString(List<ArrayList> strings, List<String> texts) {
        // Both sides are flattened before comparing, so word boundaries are lost: texts ["ab","c"]
        // and candidate ["a","bc"] both give "abc" and match. An empty candidate list gives false.
        // Neither list may be null.
        List<String> stringsAnswer = new ArrayList<>();
        String answer="";
        for (int i=0;i<texts.size();i++){
            answer=answer+texts.get(i);
        }
        for (int i=0;i<strings.size();i++){
            String texts1="";
            // Candidate elements are raw objects and are appended through their string form.
            for (int j=0;j<strings.get(i).size();j++){
                texts1=texts1+strings.get(i).get(j);
            }
            stringsAnswer.add(texts1);
        }
        for (int i=0;i<stringsAnswer.size();i++){
            if (stringsAnswer.get(i).equals(answer)){
                return true;
            }
        }
        return false;
    }

    //按描述名锁定对应项
    public static List<IconSection> markMatchingItem( List<IconSection> mData, String groupId, String descriptionName) {

        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getDescription().equals(descriptionName)){
                        mData.get(i).getItems().get(j).setLocked(true);
                    }
                }
            }
        }
        return mData;
    }


    //拿到顶部灯壳图片
    public static String getLampTopLeftPath(int index){

        // Indexes 0 to 9 map to their own asset. Any other index, negative included, falls back to
        // index 0's asset, so 12 gives lamp_top_left0.zip.
        if (index == 0) {
            return "drag_lamp/lamp_top_left0.zip";

        } else if (index == 1) {
            return "drag_lamp/lamp_top_left1.zip";

        } else if (index == 2) {
            return "drag_lamp/lamp_top_left2.zip";
        } else if (index == 3) {
            return "drag_lamp/lamp_top_left3.zip";
        } else if (index == 4) {
            return  "drag_lamp/lamp_top_left4.zip";
        } else if (index == 5) {
            return "drag_lamp/lamp_top_left5.zip";
        } else if (index == 6) {
            return "drag_lamp/lamp_top_left6.zip";
        } else if (index == 7) {
            return  "drag_lamp/lamp_top_left7.zip";
        } else if (index == 8) {
            return  "drag_lamp/lamp_top_left8.zip";
        } else if (index == 9) {
            return  "drag_lamp/lamp_top_left9.zip";
        } else {

            return "drag_lamp/lamp_top_left0.zip";
        }
    }

    /**
     * Same mapping and fallback as getLampTopLeftPath, for the top scroll assets.
     */
    public static String getScrollTopPath(int index) {
        if (index == 0) {
            return "drag_lamp/scroll_top0.zip";

        } else if (index == 1) {
            return "drag_lamp/scroll_top1.zip";

        } else if (index == 2) {
            return "drag_lamp/scroll_top2.zip";
        } else if (index == 3) {
            return "drag_lamp/scroll_top3.zip";
        } else if (index == 4) {
            return  "drag_lamp/scroll_top4.zip";
        } else if (index == 5) {
            return "drag_lamp/scroll_top5.zip";
        } else if (index == 6) {
            return "drag_lamp/scroll_top6.zip";
        } else if (index == 7) {
            return  "drag_lamp/scroll_top7.zip";
        } else if (index == 8) {
            return  "drag_lamp/scroll_top8.zip";
        } else if (index == 9) {
            return  "drag_lamp/scroll_top9.zip";
        } else {
            return "drag_lamp/scroll_top0.zip";
        }
    }

    /**
     * Same mapping and fallback as getLampTopLeftPath, for the left scroll assets.
     */
    public static String getScrollLeftPath(int index) {
        if (index == 0) {
            return "drag_lamp/scroll_left0.zip";

        } else if (index == 1) {
            return "drag_lamp/scroll_left1.zip";

        } else if (index == 2) {
            return "drag_lamp/scroll_left2.zip";
        } else if (index == 3) {
            return "drag_lamp/scroll_left3.zip";
        } else if (index == 4) {
            return  "drag_lamp/scroll_left4.zip";
        } else if (index == 5) {
            return "drag_lamp/scroll_left5.zip";
        } else if (index == 6) {
            return "drag_lamp/scroll_left6.zip";
        } else if (index == 7) {
            return  "drag_lamp/scroll_left7.zip";
        } else if (index == 8) {
            return  "drag_lamp/scroll_left8.zip";
        } else if (index == 9) {
            return  "drag_lamp/scroll_left9.zip";
        } else {
            return "drag_lamp/scroll_left0.zip";
        }
    }


}
