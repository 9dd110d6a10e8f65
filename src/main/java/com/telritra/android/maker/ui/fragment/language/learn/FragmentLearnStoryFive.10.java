/*
 * Rebuilds the drag-icon layer of a story-learning fragment that serves as the presenter's view
 * and as listener for many widgets. refreshDragIcons works on shared fields: clickResetStatus3 and
 * answerLocked decide whether it runs, addedIconViews holds the views to detach from
 * dragIconShower, and dragScene supplies the icon groups. Old views are detached first, then the
 * groups IconGroupUtils reports as removed are cleared by id, and finally the groups it reports as
 * shown are passed to renderIconGroups.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import com.telritra.android.adapter.common.ItemListAdapter;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.mvp.language.learn.LearnStoryPresenter;
import com.telritra.android.maker.mvp.language.learn.LearnStoryView;
import com.telritra.android.maker.ui.fragment.base.IconGroupUtils;
import com.telritra.android.maker.utils.StoryUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.IndexInputDialog;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<LearnStoryPresenter> implements LearnElementGroupAdapter.ElementGroupListener, StoryUtils.ResultListener, LearnStoryView, StoryUtils.StateListener, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {



    // Removes the added drag views and renders the drag scene's icon groups again.
    final void refreshDragIcons(){
        // A value of zero skips the whole refresh, so the current icons stay in place.
        if (clickResetStatus3==0){
            return;
        }
        // While answerLocked is true, nothing is removed or rebuilt.
        if (answerLocked){
            return;
        }
        // The null and size checks let an unset or empty list skip the removal loop.
        if (addedIconViews!=null&&addedIconViews.size()>0){
            for (int i=0;i<addedIconViews.size();i++){
                // Each removal has its own try block, so an exception on one view is ignored and
                // the loop moves on to the next.
                try {
                    dragIconShower.removeView(addedIconViews.get(i));
                }catch (Exception e){

                }

            }
        }
        // Any exception from the lookup or the group removals is ignored here, so the rendering of
        // shown groups below still runs.
        try {
            // The same argument 3 is passed here and to findShownGroups below.
            List<IconGroup> tipsGroup = IconGroupUtils.findRemovedGroups(dragScene.getIconGroups(), 3);

            for(int m=0;m<tipsGroup.size();m++){

                this.removeIconGroupViews(tipsGroup.get(m).getId());

            }
        }catch (Exception e){

        }
        final List<IconGroup> groups = IconGroupUtils.findShownGroups(dragScene.getIconGroups(), 3);

        // Rendering runs only after the removals above, so the new group views are added after the
        // old ones are detached.
        this.renderIconGroups(groups);
    }
}
