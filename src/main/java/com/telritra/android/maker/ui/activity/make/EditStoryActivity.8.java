package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CusVideoPlayer;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class EditStoryActivity extends BasePresenterActivity<StoryEditView>
        implements ElementsGroupAdapter.PositionClickListener, StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {


    private float scale;

    @BindView(R.id.selectRectangle_img)
    SelectRectangleImg selectRectangleImage;
    @BindView(R.id.iv)
    ImageView imageView;
    @BindView(R.id.iv_embedding)
    ImageView imageViewEmbedding;
    @BindView(R.id.drawView)
    DrawViewPage drawViewPage;
    @BindView(R.id.multiItem)
    ShadowLayout mShadowLayout;
    @BindView(R.id.jz_player_edit)
    CusVideoPlayer jzPlayer;
    ElementsGroupAdapter elementsAdapter;

    Story story;
    SceneGroup sceneGroup;
    @BindView(R.id.iv_gif)
    GifImageView gifImageView;
    private String blurSavePath;


    private int containerWidth;
    private int containerHeight;
    private ArrayList<String> imagePaths;
    private ArrayList<String> pendingIds;
    private ArrayList<String> audioPaths;
    private ArrayList<String> audioPaths2;
    private ArrayList<String> asrPaths;
    private ArrayList<String> checkedIds;

    @BindView(R.id.btn_sort_control_icon)
    View btnSortControlIcon;

    @BindView(R.id.btn_must_click_order_for_background)
    View btnMustClickOrderForBackground;
    @BindView(R.id.btn_change_next_question_type_for_background)
    View btnChangeNextQuestionTypeForBackground;

    @BindView(R.id.icons_shower)
    LinearLayout iconsShower;

    private int selectedIndex;

    /**
     * Offers the values in asrPaths and passes the chosen one to setPageBackground as an int, so
     * every entry must parse as an integer.
     */
    private void showIntervalPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                presenter.setPageBackground(sceneGroup.getResourceFormatVersion(), story, Integer.parseInt(asrPaths.get(options1)));
            }
        });
        // Attaching the picker to the content view keeps it inside the activity layout instead of
        // the whole decor view.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        // The back key does not dismiss the picker, so a choice or the picker's own cancel is
        // needed to close it.
        pickerView.setKeyBackCancelable(false);
        pickerView.D(asrPaths, null, null);
        pickerView.show();
    }

    /**
     * requestCode 1 merges through the flow variant, which also needs the scene group and story
     * ids; any other code uses the plain merge.
     */
    private void confirmMergeIconGroups(Story mergedStory, List<IconGroup> iconGroups, int requestCode) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("\u5408\u5e76\u64cd\u4f5c\u4f1a\u5bfc\u81f4\u63d0\u793a\u706f\u6ce1\u6570\u636e\u88ab\u5220\u9664\uff0c\u662f\u5426\u8981\u5408\u5e76\u4e3a\u4e00\u7ec4\uff1f")
                .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (requestCode == 1) {
                            SessionManager.getInstance().getStoryManager().mergeIconGroupsInFlow(mergedStory, iconGroups, sceneGroup.getResourceFormatVersion(), sceneGroup.getSubjectId(), story.getSceneGroupId(), story.getUUID());
                        } else {
                            SessionManager.getInstance().getStoryManager().mergeIconGroups(mergedStory, iconGroups);
                        }
                        LogUtils.print("\u5408\u5e76\u7ed3\u679c", mergedStory.getIconGroups());
                        // After the merge the adapter is refreshed, then its data is rebuilt from
                        // the merged story's groups, filtered, so the list shows the merged
                        // result.
                        refreshAdapter();
                        elementsAdapter.q();
                        List<IconGroup> groups = collectGroups(mergedStory.getIconGroups());
                        List<IconGroup> groupsWithoutAudio = filterGroups(groups);
                        elementsAdapter.c(groupsWithoutAudio);
                        elementsAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("\u5426", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * When the blur is applied, the story's voice path is returned and no group is looked up.
     */
    private String getGroupTitle(int position) {
        if (isBlurApplied(position)) {
            return SessionManager.getInstance().getStoryManager().getStoryVoicePath(story);
        }
        IconGroup group;
        // With icon groups present, adapter rows sit one below position, so position 0 must be
        // handled before this (for example by the blur branch).
        if (hasIconGroups(story.getIconGroups())) {
            group = elementsAdapter.getData().get(position - 1);
        } else {
            group = getIconGroupAt(position);
        }
        System.out.println("---------getItemVoicePath---------" + new Gson().toJson(group));
        return getGroupDisplayText(group);
    }

    /**
     * Choice 0 always means no limit (-1); any other choice is parsed from the same list that was
     * shown.
     */
    private void showClickTimesLimitPicker(View selectedView) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int limit = -1;
                if (options1 == 0) {
                    limit = -1;
                } else {
                    // The tips-icon button uses pendingIds and every other button uses imagePaths,
                    // matching the list handed to the picker below, so options1 indexes the list
                    // the user saw.
                    if (selectedView.getId() == R.id.btn_set_click_times_limit_for_tips_icon) {
                        limit = Integer.parseInt(pendingIds.get(options1));
                    } else {
                        limit = Integer.parseInt(imagePaths.get(options1));
                    }
                }

                // The background button stores the limit as the page number; any other button
                // applies it to the selected group.
                if (selectedView.getId() == R.id.btn_set_click_times_limit_for_background) {
                    presenter.setPageNumber(sceneGroup.getResourceFormatVersion(), story, limit);
                } else {
                    if (hasIconGroups(story.getIconGroups())) {
                        // selectedIndex is offset by one here for the same reason as in
                        // getGroupTitle.
                        presenter.showGroupCount(sceneGroup.getResourceFormatVersion(), story, elementsAdapter.getData().get(selectedIndex - 1), limit);
                    } else {
                        presenter.showGroupCount(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), limit);
                    }
                }
                setTimesImageBackground(selectedView, limit);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
        if (selectedView.getId() == R.id.btn_set_click_times_limit_for_tips_icon) {
            pickerView.D(pendingIds, null, null);
        } else {
            pickerView.D(imagePaths, null, null);
        }
        pickerView.show();
    }

    // Fits an image of the given size into the container minus the shadow margin;
    // returns the fitted width, the fitted height and the shadow margin.
    private int[] computeFitSize(int iw, int ih) {
        // Shadow margin is taken from both sides of each axis. Example: container 1000x800, margin
        // 10, image 1920x1080: available 980x780, ratios 1.256 <= 1.778, so width is fitted, scale
        // = 980/1920 ≈ 0.5104 and height = (int)(0.5104*1080) = 551, giving {980, 551, 10}.
        int sl = 0;
        if (mShadowLayout != null) {
            sl = (int) mShadowLayout.getmShadowLimit();
        }
        int fitW = containerWidth - sl * 2;
        int fitH = containerHeight - sl * 2;
        float cr = fitW / (float) fitH;
        float ir = iw / (float) ih;
        // When the image is relatively wider than the space it fills the width; otherwise it fills
        // the height. scale is kept in a field as a side effect.
        if (cr <= ir) {
            scale = fitW / (float) iw;
            fitH = (int) (scale * ih);
        } else {
            scale = fitH / (float) ih;
            fitW = (int) (scale * iw);
        }
        return new int[]{fitW, fitH, sl};
    }

    private void showDelayPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen entry of asrPaths is parsed as the page index count, so it must be
                // numeric.
                int ic = Integer.parseInt(asrPaths.get(options1));
                presenter.showPageIndexCount(sceneGroup.getResourceFormatVersion(), story, ic);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
        pickerView.D(asrPaths, null, null);
        pickerView.show();

    }

    private void updateMustClickOrderState() {
        // While icon sorting is selected, the must-click-order button always shows deselected,
        // whatever the story holds.
        if (!btnSortControlIcon.isSelected()) {
            btnMustClickOrderForBackground.setSelected(story.isMustClickOrder());
        } else {
            btnMustClickOrderForBackground.setSelected(false);
        }
    }

    /**
     * Only groups whose id occurs inside contentTips are used; this is a substring match, so id
     * "1" also matches text holding "12".
     */
    private Map<String, String> buildAnswerMap(String contentTips) {
        Map<String, String> answerMap = new LinkedHashMap<>();
        if (story.getIconGroups() != null && story.getIconGroups().size() > 0) {
            for (int j = 0; j < story.getIconGroups().size(); j++) {
                if (contentTips.contains(story.getIconGroups().get(j).getId())) {
                    if (story.getIconGroups().get(j).getClickChildScene().getDataAnswers() != null &&
                            story.getIconGroups().get(j).getClickChildScene().getDataAnswers().size() > 0) {
                        for (int i = 0; i < story.getIconGroups().get(j).getClickChildScene().getDataAnswers().size(); i++) {
                            String answerKey = "";
                            // The key joins an answer's parts with no separator. Example: parts
                            // [a, b] give "ab", as would parts [ab].
                            for (int k = 0; k < story.getIconGroups().get(j).getClickChildScene().getDataAnswers().get(i).size(); k++) {
                                answerKey = answerKey + story.getIconGroups().get(j).getClickChildScene().getDataAnswers().get(i).get(k).toString();
                            }
                            // The first contentTips stored for a key is kept, and LinkedHashMap
                            // keeps the order in which answers were found.
                            if (!containsEntry(answerMap, answerKey, contentTips)) {
                                answerMap.put(answerKey, contentTips);
                            }

                        }


                    }
                }
            }
        }

        return answerMap;
    }

    private void showBitmap(Bitmap bitmap, int currentMode) {
        try {
            showImageOnly();
            int[] fitSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int fitW = fitSize[0];
            int fitH = fitSize[1];
            int sl = fitSize[2];
            int bitMapWidth = bitmap.getWidth();
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            // The shadow layout is the fitted image plus the shadow margin on both sides;
            // drawViewPage below gets the same size, centred, so it overlays the image exactly.
            rl.width = fitW + sl * 2;
            rl.height = fitH + sl * 2;
            // Mode 0 shows the plain image view; mode 1 marks clickable rectangles and mode 2 the
            // selected rectangle, both on the rectangle-selection view.
            switch (currentMode) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    showClickableRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
                case 2:
                    showSelectedRect();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
            }
            jzPlayer.setVisibility(View.INVISIBLE);
            mShadowLayout.setLayoutParams(rl);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl.width, rl.height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(layoutParams);
            mShadowLayout.setVisibility(View.VISIBLE);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    private void setNextQuestionTypeBackground(NextQuestionType nextQuestionType) {

        // The enum value is used as an array index, so every NextQuestionType value needs an entry
        // in nextQuestionTypeIcons.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionTypeIcons[nextQuestionType.getValue()]);

    }

    private List<IconGroup> iconGroups;

    // Mode 0 inserts the new groups before the given index, mode 1 after the
    // position derived from the total count, mode 2 at the end.
    private List<IconGroup> insertIconGroups(List<IconGroup> iconGroups, int index, List<IconGroup> iconGroups1, int pageIndex, int totalPage) {
        // The inserted groups are also kept in the iconGroups field.
        this.iconGroups = iconGroups1;
        List<IconGroup> iconGroupList = new ArrayList<>();
        for (int i = 0; i < iconGroups.size(); i++) {
            if (pageIndex == 0) {
                // Mode 0 inserts before the element at index - 1, so index 1 puts them first; an
                // index below 1 or past the list inserts nothing.
                if (i == index - 1) {
                    for (int j = 0; j < iconGroups1.size(); j++) {
                        iconGroupList.add(iconGroups1.get(j));
                    }
                }
                iconGroupList.add(iconGroups.get(i));
            } else if (pageIndex == 1) {
                iconGroupList.add(iconGroups.get(i));
                // Example for mode 1: totalPage 5 and 2 new groups insert after element 2; if that
                // position is outside the list nothing is inserted.
                if (i == totalPage - iconGroups1.size() - 1) {
                    for (int j = 0; j < iconGroups1.size(); j++) {
                        iconGroupList.add(iconGroups1.get(j));
                    }
                }
            } else if (pageIndex == 2) {
                iconGroupList.add(iconGroups.get(i));
                // An empty source list yields an empty result in every mode, and any mode other
                // than 0, 1 or 2 yields an empty list.
                if (i == iconGroups.size() - 1) {
                    for (int j = 0; j < iconGroups1.size(); j++) {
                        iconGroupList.add(iconGroups1.get(j));
                    }
                }
            }

        }
        return iconGroupList;

    }

    private void showBitmapWithEmbedding(Bitmap bg, Bitmap embed) {
        showImageOnly();
        try {
            int[] fitSize = computeFitSize(bg.getWidth(), bg.getHeight());
            int fitW = fitSize[0];
            int fitH = fitSize[1];
            int sl = fitSize[2];
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            rl.width = fitW + sl * 2;
            rl.height = fitH + sl * 2;
            selectRectangleImage.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bg);
            imageViewEmbedding.setVisibility(View.VISIBLE);
            imageViewEmbedding.setImageBitmap(embed);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl.width, rl.height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(layoutParams);
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(rl);

        } catch (Exception e) {
        }
    }

    private void loadGifIcon(GifImageView imageView, Icon icon, EditStoryMarker marker) {
        String srcPath;
        // Built-in icons resolve their path from element type and key; others use their own source
        // path.
        if (icon.isAbsIcon()) {
            srcPath = AdapterDefaults.getIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            srcPath = icon.getSrcPath();
        }
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif();
        requestBuilder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Show-first-frame-only icons get a still bitmap; others play with the icon's loop
                // count.
                if (icon.isShowFirstFrameOnly()) {
                    imageView.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    imageView.setImageDrawable(resource);
                }
                // Returning true tells Glide the listener has set the image, so Glide does not set
                // the drawable on the target itself.
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure on the target as usual.
                return false;
            }
        });
        requestBuilder.load(srcPath);
        requestBuilder.into(imageView);

    }

    private boolean hasAsrContentIcon() {
        for (IconGroup group : story.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void selectOnly(View selected, View... views) {
        for (View view : views) {
            // Every given view ends deselected except selected, which ends selected even if it is
            // among views.
            if (view.isSelected()) {
                view.setSelected(false);
            }
        }
        selected.setSelected(true);
    }

    private void refreshImageGroup(IconGroup iconGroup) {
        // Selection is cleared and the icons panel hidden before the checks below, so an early
        // return still leaves them cleared.
        clearSelection();
        if (iconsShower != null) {
            iconsShower.setVisibility(View.INVISIBLE);
        }
        if (isImageGroup(iconGroup)) {
            iconsShower.setVisibility(View.GONE);
            Icon icon = getFirstIcon(iconGroup);
            if (icon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new EditStoryMarker() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                String srcPath;
                if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.InlayImageIcon) ||
                        icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.AsrContentIcon) ||
                        icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    // An icon whose replacement is a video, or a video icon, returns here without
                    // drawing any bitmap.
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                        return;
                    }
                } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                    return;
                }

                // These interactive types draw the story background, not the icon's own image.
                if (icon.isAbsIcon()) {
                    srcPath = AdapterDefaults.getIconPath(icon.getElementType(), icon.getIconKey());
                } else if (icon.getIconType().equals(IconType.Mp3Icon) || icon.getIconType().equals(IconType.CheckIcon) ||
                        icon.getIconType().equals(IconType.ClickToSee) || icon.getIconType().equals(IconType.ClickToSeeAnswer) ||
                        icon.getIconType().equals(IconType.AlipayPaymentIcon) || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    srcPath = story.getBackground().getSrcPath();
                } else {
                    srcPath = icon.getSrcPath();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
                // Check and click-to-see icons use mode 1; click-to-see-answer, payment and drag
                // icons use mode 2; all others mode 0.
                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    showBitmap(bitmap, 1);
                } else if (icon.getIconType().equals(IconType.ClickToSee)) {
                    showBitmap(bitmap, 1);
                } else if (icon.getIconType().equals(IconType.ClickToSeeAnswer) || icon.getIconType().equals(IconType.AlipayPaymentIcon) || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    showBitmap(bitmap, 2);
                } else {
                    showBitmap(bitmap, 0);
                }


            }
        }
    }

    private boolean hasErrorImageResponseIcon() {

        for (IconGroup group : story.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void toggleSelected(View btn) {
        if (btn.isSelected()) {
            btn.setSelected(false);
        } else {
            btn.setSelected(true);
        }
    }

    private void loadIconImage(ImageView imageView, Icon icon) {
        String srcPath;
        if (icon.isAbsIcon()) {
            srcPath = AdapterDefaults.getIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            srcPath = icon.getSrcPath();
        }
        // blurSavePath is part of the cache key, so changing it makes Glide load the image again
        // instead of reusing a cached one for the same path.
        Glide.with(this).load(srcPath).signature(new ObjectKey(blurSavePath)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    private interface EditStoryMarker {
    }
}
