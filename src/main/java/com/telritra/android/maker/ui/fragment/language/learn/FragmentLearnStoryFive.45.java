package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,View.OnClickListener,View.OnLongClickListener {

    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R.id.url_icon_shower)
    FrameLayout urlIconShower;

  
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    @BindView(R.id.lav_uploadb)
    LottieAnimationView lavUploadB;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.btn_upload_commit)
    Button btnUploadCommit;

    DragChildScene dragScene;
    int step = 0;
    int learnMode = 0;
    int rightCount = 0;
    int wrongCount = 0;
    /**
     * This field is static, so every instance of this fragment shares the same scale.
     */
    static float iconScale;
    AudioPlayer audioPlayer;
   

    /**
     * These sizes are static and shared by all instances; until they are set they are 0, and an
     * upload preview built then gets a zero-size box.
     */
    private static int backgroundWidth;
    private static int backgroundHeight;
    private int currentIndex;
    int containerWidth = -1;
    int containerTop = -1;
    int choiceState = 0;
    private int topOffset = 0;
    int currentStage;
    int currentRound = 1;

    private void createIconViews(List<IconGroup> iconGroups) {
        // All per-view state is cleared and the lock released before rebuilding, so a new set of
        // groups starts with nothing selected.
        choiceDatas22.clear();
        numberLabelsTwo.clear();
        iconContentViews.clear();
        numberLabelsTwo2.clear();
        choiceLocked = false;

        if (iconGroups != null) {
            try {
                if (iconGroups.size() > 0) {
                    for (int j = 0; j < iconGroups.size(); j++) {
                      
                        // Only the first icon of each group gets a clickable view here, and icons
                        // after it are dispatched on click. An empty icon list throws at get(0),
                        // the outer catch ends the loop, and later groups get no view.
                        Icon icon = iconGroups.get(j).getIcons().get(0);
                        IconGroup iconGroup = iconGroups.get(j);

                        View inflate = View.inflate(getContext(), R.layout.item_right_error_icon, null);
                        View bgSpot = inflate.findViewById(R.id.bg_spot);
                        TextView tvOrder = (TextView) inflate.findViewById(R.id.tv_order);

                        PercentRelativeLayout rl = (PercentRelativeLayout) inflate.findViewById(R.id.rl);
                        TextView tvNum = (TextView) inflate.findViewById(R.id.tv_num);
                        View bgRect = inflate.findViewById(R.id.bg_rect);
                        ImageView answerStatus = (ImageView) inflate.findViewById(R.id.answer_status_id);
                       
                        tvNum.setTextSize(7.0F);

                        bgSpot.setVisibility(View.GONE);
                        tvOrder.setVisibility(View.GONE);
                        rl.setVisibility(View.GONE);
                        tvNum.setVisibility(View.GONE);
                        // The number label carries its group's id, separate from the tag on the
                        // whole item view.
                        tvNum.setTag(iconGroups.get(j).getId());
                        bgRect.setVisibility(View.GONE);


                        View container = inflate.findViewById(R.id.container);
                        ImageView player = (ImageView) inflate.findViewById(R.id.player);
                        SingleChoiceViewDatas caseInfo = new SingleChoiceViewDatas();
                        caseInfo.setBgRect(bgRect);
                        caseInfo.setSelect(false);
                        caseInfo.setTvNumView(tvNum);
                        caseInfo.setPlayer(player);
                        caseInfo.setRlView(rl);
                        caseInfo.setSpotOrder(tvOrder);
                        caseInfo.setSpotView(bgSpot);
                        caseInfo.setAnswerStatus(answerStatus);
                        caseInfo.setContentView(inflate);

                        choiceDatas22.add(caseInfo);
                        ClickSceneView.ClickRect boundingBox = buildClickRegion(icon, createIconBounds(), iconScale, false);
                        // The box is shifted up only for a positive offset; zero or negative
                        // offsets leave it as computed.
                        if(topOffset  >0 ){
                            boundingBox.setTop( boundingBox.getTop() -topOffset   );
                        }
                        // The 30dp is added to the width only, with the height left unchanged. The
                        // box itself is widened at the end of the loop, after these params are
                        // built; doing that earlier would add the 30dp twice.
                        inflate.setLayoutParams(new RelativeLayout.LayoutParams(boundingBox.getWidth() + dpToPx(getActivity(),30f), boundingBox.getHeight()));
                        inflate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                prepareScene();
                                resetViews();

                                resetSelection();

                                Resource voice = iconGroup.getVoice();
                                // In rating mode a click only plays the sound, it does not change the selection
                                if(guideBar.getDragSiteRatingStart().isSelected()){
                                    // In rating mode the group voice is tried first only when the
                                    // group has more than one icon. A single-icon group plays only
                                    // the icon's voice or the fallback sound.
                                    if(iconGroup.getIcons()!=null && iconGroup.getIcons().size() >1 ){
                                        if(voice!=null && voice.getSrcPath().length()>0) {
                                            audioPlayer.stop();
                                            audioPlayer.play(voice.getSrcPath(), null, true);
                                        }else if(icon.getVoice()!=null && icon.getVoice().getSrcPath().length()>0){
                                            audioPlayer.stop();
                                            audioPlayer.play(icon.getVoice().getSrcPath(),null,true );
                                        }else{
                                            audioPlayer.stop();
                                            audioPlayer.playRaw(R.raw.drag_click_right_and_err,1.0F,null,false );
                                        }
                                    }else{
                                        if(icon.getVoice()!=null && icon.getVoice().getSrcPath().length()>0){
                                            audioPlayer.stop();
                                            audioPlayer.play(icon.getVoice().getSrcPath(),null,true );
                                        }else{
                                            audioPlayer.stop();
                                            audioPlayer.playRaw(R.raw.drag_click_right_and_err,1.0F,null,false );
                                        }
                                    }
                                    return;
                                }else{
                                    if(voice!=null && voice.getSrcPath().length()>0) {
                                        audioPlayer.stop();
                                        audioPlayer.play(voice.getSrcPath(), null, true);
                                    }else if(icon.getVoice()!=null && icon.getVoice().getSrcPath().length()>0){
                                        audioPlayer.stop();
                                        audioPlayer.play(icon.getVoice().getSrcPath(),null,true );
                                    }else{
                                        audioPlayer.stop();
                                        audioPlayer.playRaw(R.raw.drag_click_right_and_err,1.0F,null,false );
                                    }
                                }
                             
                                if(choiceLocked){
                                    return;
                                }
                                String tag = "";

                                // A view that was never tagged gives a null tag, and calling
                                // toString on null throws. The catch leaves the tag empty, which
                                // later counts as not selected.
                                try {
                                    tag = v.getTag().toString();
                                } catch (Exception e) {

                                }

                                List<SingleChoiceViewDatas> choices = choiceDatas22;
                                DragAnimPaths.toggleChoiceSelect(choices, v);
                                choiceDatas22 = choices;

                                // In this branch the clicked choice always ends up selected,
                                // because its tag is not checked. Both label lists are emptied and
                                // then hold only this choice, so at most one number is shown.
                                if( DragAnimPaths.hasSingleDragClickRight(iconGroups)){
                                    // This removes the views of every group, the clicked one
                                    // included, before it is drawn again. An exception stops the
                                    // remaining removals silently.
                                    if( DragAnimPaths.hasDragClickErrorIcon(iconGroups)){
                                        try{
                                            for(int i=0;i< iconGroups.size();i++){
                                                removeIconGroupViews(iconGroups.get(i).getId());
                                            }

                                        }catch (Exception ex){

                                        }
                                    }
                                    // Icons after index 0 are dispatched on their own with the
                                    // group voice; index 0 is the one this view shows.
                                    if(iconGroup.getIcons()!=null && iconGroup.getIcons().size()>1 ){
                                        Voice tmpvoice = iconGroup.getVoice();
                                        for(int i=0;i<iconGroup.getIcons().size();i++){
                                            if(i!=0){
                                                Icon icon = iconGroup.getIcons().get(i);
                                                dispatchIcon(icon,false,tmpvoice,iconGroup,false );
                                            }
                                        }
                                    }
                                    numberLabelsTwo.clear();
                                    numberLabelsTwo2.clear();

                                    hideOtherChoices(iconGroup.getId(),2);

                                    numberLabelsTwo.add(tvNum);
                                    numberLabelsTwo2.add(tvOrder);
                                    refreshNumberLabels2(2);
                                    refreshNumberLabels(2);

                                    // The number badge shows only when the scene is in order-2
                                    // mode. With a null scene the frame is drawn without a number.
                                    if(icon.getClickViewType()!=null && icon.getClickViewType().equals(ClickViewType.FRAME)){
                                        if (dragScene != null && dragScene.isOrder2()) {
                                            rl.setVisibility(View.VISIBLE);
                                            tvNum.setVisibility(View.VISIBLE);
                                        } else {
                                            rl.setVisibility(View.GONE);
                                            tvNum.setVisibility(View.GONE);
                                        }

                                        bgRect.setVisibility(View.VISIBLE);
                                        bgRect.setBackgroundResource(R.drawable.circular_box_green_05);
                                        // The cast assumes the background resource is a shape
                                        // drawable; any other drawable type throws
                                        // ClassCastException here.
                                        GradientDrawable rectGradientDrawable = (GradientDrawable) bgRect.getBackground();// 获取对象
                                        IconStyle style = icon.getIconStyle();
                                        // A colour of 0 skips the stroke, and an alpha of 0 leaves
                                        // the drawable's own alpha; a fully transparent style
                                        // can't be expressed this way.
                                        if(style.getColor() != 0 )
                                            rectGradientDrawable.setStroke(style.getStrokeWidth() , style.getColor());
                                        if(style.getAlpha() != 0 )
                                            rectGradientDrawable.setAlpha( style.getAlpha() );
                                        rectGradientDrawable.setCornerRadius(style.getCornerRadius());
                                        RoundedCornerBitmapTransform roundedCornerTransform  = new RoundedCornerBitmapTransform(getContext(), style.getCornerRadius());
                                        roundedCornerTransform.setRoundedCorners(true, true, true, true);

                                        if(icon.getReplacementImage() !=null &&  icon.getReplacementImage().getSrcPath().length()>0){
                                            Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).g().d0(roundedCornerTransform).into(player);
                                        }

                                    }else  if(icon.getClickViewType()!=null && icon.getClickViewType().equals(ClickViewType.SPOT)){
                                        // A spot marker always shows for SPOT icons; only its
                                        // order label depends on order-2 mode.
                                        if (dragScene != null && dragScene.isOrder2() ) {
                                            bgSpot.setVisibility(View.VISIBLE);
                                            tvOrder.setVisibility(View.VISIBLE);
                                        } else {
                                            bgSpot.setVisibility(View.VISIBLE);
                                            tvOrder.setVisibility(View.GONE);
                                        }

                                        if(icon.getReplacementImage() !=null &&  icon.getReplacementImage().getSrcPath().length()>0){
                                            Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(player);
                                        }
                                    }else{
                                      
                                        if(icon.getReplacementImage() !=null &&  icon.getReplacementImage().getSrcPath().length()>0){
                                            Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(player);
                                        }
                                    }

                                }else{
                                    if(iconGroup.getIcons()!=null && iconGroup.getIcons().size()>1 ){
                                        Voice tmpvoice = iconGroup.getVoice();
                                        for(int i=0;i<iconGroup.getIcons().size();i++){
                                            if(i!=0){
                                                Icon icon = iconGroup.getIcons().get(i);
                                                dispatchIcon(icon,false,tmpvoice,iconGroup,false );
                                            }
                                        }
                                    }
                                    // An empty tag means the view is not selected yet
                                    if (TextUtils.isEmpty(tag)) {
                                        numberLabelsTwo.add(tvNum);
                                        numberLabelsTwo2.add(tvOrder);
                                        refreshNumberLabels2(2);
                                        refreshNumberLabels(2);

                                        // The group id as tag marks this view as selected;
                                        // resetting it to "" on a second click marks it unselected
                                        // again.
                                        v.setTag(iconGroup.getId());
                                      
                                        if(icon.getReplacementImage() !=null &&  icon.getReplacementImage().getSrcPath().length()>0){
                                            player.setVisibility(View.VISIBLE);
                                            Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath()).into(player);
                                        }
                                        if(icon.getClickViewType()!=null && icon.getClickViewType().equals(ClickViewType.FRAME)){
                                            if (dragScene != null && dragScene.isOrder2()) {
                                                rl.setVisibility(View.VISIBLE);
                                                tvNum.setVisibility(View.VISIBLE);
                                            } else {
                                                rl.setVisibility(View.GONE);
                                                tvNum.setVisibility(View.GONE);
                                            }

                                            bgRect.setVisibility(View.VISIBLE);
                                            bgRect.setBackgroundResource(R.drawable.circular_box_green_05);
                                            // The same cast and zero rules as the single-choice
                                            // branch apply here.
                                            GradientDrawable rectGradientDrawable = (GradientDrawable) bgRect.getBackground();// 获取对象
                                            IconStyle style = icon.getIconStyle();
                                            if(style.getColor() != 0 )
                                                rectGradientDrawable.setStroke(style.getStrokeWidth() , style.getColor());
                                            if(style.getAlpha() != 0 )
                                                rectGradientDrawable.setAlpha( style.getAlpha() );
                                            rectGradientDrawable.setCornerRadius(style.getCornerRadius());
                                            RoundedCornerBitmapTransform roundedCornerTransform  = new RoundedCornerBitmapTransform(getContext(), style.getCornerRadius());
                                            roundedCornerTransform.setRoundedCorners(true, true, true, true);

                                            if(icon.getReplacementImage() !=null &&  icon.getReplacementImage().getSrcPath().length()>0){
                                                Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).g().d0(roundedCornerTransform).into(player);
                                            }

                                        }else  if(icon.getClickViewType()!=null && icon.getClickViewType().equals(ClickViewType.SPOT)){
                                            if(dragScene!=null && dragScene.isOrder2()){
                                                bgSpot.setVisibility(View.VISIBLE);
                                                tvOrder.setVisibility(View.VISIBLE);
                                              
                                            }else {
                                                bgSpot.setVisibility(View.VISIBLE);
                                                tvOrder.setVisibility(View.GONE);
                                             
                                            }

                                            if(icon.getReplacementImage() !=null &&  icon.getReplacementImage().getSrcPath().length()>0){
                                                Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(player);
                                            }
                                        }else{
                                            // Click types other than FRAME and SPOT show no
                                            // marker, only the replacement image.
                                            bgSpot.setVisibility(View.GONE);
                                            tvOrder.setVisibility(View.GONE);
                                            rl.setVisibility(View.GONE);
                                            tvNum.setVisibility(View.GONE);

                                            bgRect.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // This is the deselect path. The labels are removed from
                                        // both lists before the refresh, so the numbers follow the
                                        // shorter lists.
                                        removeIconGroupViews(iconGroup.getId());
                                        numberLabelsTwo.remove(tvNum);
                                        numberLabelsTwo2.remove(tvOrder);
                                        v.setTag("");
                                        // Resource 0 clears the image that was loaded on select.
                                        player.setImageResource(0);
                                        bgSpot.setVisibility(View.GONE);
                                        tvOrder.setVisibility(View.GONE);
                                        bgRect.setVisibility(View.GONE);
                                        rl.setVisibility(View.GONE);
                                        tvNum.setVisibility(View.GONE);
                                        refreshNumberLabels2(2);
                                        refreshNumberLabels(2);
                                    }
                                }
                            }
                        });

                        // The view is added to the parent first and then tracked in the list,
                        // before its bounds are applied.
                        dragIconShower.addView(inflate);
                        iconContentViews.add(inflate);
                        container.setVisibility(View.VISIBLE);

                        // This widens the box by the same 30dp as the layout params, so the bounds
                        // applied match the view's size.
                        boundingBox.setWidth(boundingBox.getWidth() + dpToPx(getActivity(), 30f));
                        applyLayoutBounds(inflate, boundingBox);

                    }
                }


            } catch (Exception e) {

            }
        }
    }

    private List<TextView> numberLabelsTwo = new ArrayList<>();
    private List<TextView> numberLabelsTwo2 = new ArrayList<>();
    List<SingleChoiceViewDatas> choiceDatas22 = new ArrayList<>();
    private List<View> iconContentViews = new ArrayList<>();
    boolean choiceLocked = false;
    private void showUploadPreview(String selectedPath, int mediaType) {
        View inflate = View.inflate(getContext(), R.layout.upload_item_video_en_im, null);
        View container = inflate.findViewById(R.id.container);

        ImageView player = (ImageView) inflate.findViewById(R.id.player);
        JzvdStd jzvdStd = (JzvdStd) inflate.findViewById(R.id.video_id);
        View close_id = inflate.findViewById(R.id.close_id);

        close_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing removes every view in the upload area, not just this preview, and
                // restores the upload button.
                urlIconShower.removeAllViews();

                btnUpload.setVisibility(View.VISIBLE);
                btnUpload.setBackgroundResource(R.drawable.btn_upload_child);
                lavUploadB.setVisibility(View.GONE);
                btnUploadCommit.setVisibility(View.GONE);
            }
        });

        // 1 is an image, anything else is played as a video
        if (mediaType == 1) {
            player.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);
            player.setImageBitmap(BitmapFactory.decodeFile(selectedPath));
        } else {
            player.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(selectedPath, "");

            // The poster is loaded from the same path as the video.
            Bitmap bitmap = RawResourceUtils.loadScaledBitmap(selectedPath, 1);
            jzvdStd.posterImageView.setImageBitmap(bitmap);
        }
        container.setVisibility(View.VISIBLE);

        // The preview starts below the guide bar plus the M20 margin and spans the stored
        // background size.
        ClickSceneView.ClickRect boundingBox = new ClickSceneView.ClickRect(0, guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20), backgroundWidth, backgroundHeight);
        urlIconShower.addView(inflate);
        inflate.setBackgroundColor(getResources().getColor(R.color.transparent));
        applyLayoutBounds(inflate, boundingBox);

        inflate.setVisibility(View.VISIBLE);
        urlIconShower.setVisibility(View.VISIBLE);
        // bringToFront keeps the preview above the icon views in the same parent.
        urlIconShower.bringToFront();
    }

    /**
     * The target is selected last, so it ends up selected even when it also appears among the
     * others.
     */
    private void selectOnly(View target, View... others) {
        for (View other : others) {
            if (other.isSelected()) {
                other.setSelected(false);
            }
        }
        target.setSelected(true);
    }

}
