package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editing screen for one DrawChildScene: its background plus its icon groups. The activity acts as
 * its own DrawChildScenePresenter and also handles group clicks and selection, icon picks, and
 * plain and long clicks.
 */
public class DrawChildActivity extends BasePresenterActivity<DrawChildSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, DrawChildScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private interface GifCallback {}

    /**
     * Set by click handling; addTips refreshes the tips badge on this view. A null value means no
     * badge is refreshed.
     */
    private View lastClickedView;
    /**
     * Factor from stored icon coordinates to the displayed image. addRectIcon multiplies every
     * corner by it, so it must be set before any rectangle is added.
     */
    private float fitScale;
    private int functionContainerHeight;
    private boolean isDrawing;
    private int curGroupIndex;
    private StarsColourPopup colourPopup;
    private String cacheSignature;
    DialogSceneClickTips clickTipsDialog;
    private CreateElementVoiceDialogWithImport voiceDialog;
    DialogSelectTimeOut timeOutDialog;
    private CreateElementVoiceDialogWithImport inlayVoiceDialog;
    @BindView(8133)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8142)
    RelativeLayout addInlayIconForBackground;
    @BindView(8146)
    RelativeLayout addShotIconForBackground;
    @BindView(9447)
    RelativeLayout addTipsIconForBackground;
    @BindView(8172)
    RelativeLayout addTipsIconForBackgroundDraw;
    @BindView(8269)
    MosaicView blurImageView;
    @BindView(8294)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8300)
    View btnAddAbstractForBackground;
    @BindView(8307)
    View btnAddAssistantForAbstractIcon;
    @BindView(8317)
    View btnAddAssistantForInlayImage;
    @BindView(8322)
    View btnAddAssistantForShotImage;
    @BindView(8327)
    View btnAddAssistantForVideo;
    @BindView(8334)
    View btnAddCheckIconForBackgroundClick;
    @BindView(8342)
    View btnAddInlayIconForBackground;
    @BindView(8351)
    View btnAddShotIconForBackground;
    @BindView(8356)
    View btnAddTipsForAbstractIcon;
    @BindView(8361)
    View btnAddTipsForBackground;
    @BindView(8371)
    View btnAddTipsForIconGroup;
    @BindView(8381)
    View btnAddTipsForInlayImage;
    @BindView(8391)
    View btnAddTipsForShotImage;
    @BindView(8396)
    View btnAddTipsForVideo;
    @BindView(8410)
    View btnAddVideoForBackground;
    @BindView(8433)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8447)
    View btnBrushToolForInlayImage;
    @BindView(8458)
    View btnChangeBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8466)
    View btnChangeClickViewTipTypeForBackgroundDraw;
    @BindView(8471)
    View btnChangeClickViewTypeForBackground;
    @BindView(8537)
    CheckBox btnDimImageForShotImage;
    @BindView(8532)
    CheckBox btnDimImgForBackground;
    @BindView(8562)
    View btnDownloadImageForInlayImage;
    @BindView(8574)
    View btnDownloadImageForTipsIcon;
    @BindView(8743)
    View btnEditReplacedImageForInlayImage;
    @BindView(8754)
    View btnEditReplacedImageForTipsIcon;
    @BindView(8791)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8797)
    View btnEditTextForAbstractIcon;
    @BindView(8801)
    View btnEditTextForBackground;
    @BindView(8808)
    View btnEditTextForIconGroup;
    @BindView(8818)
    View btnEditTextForInlayImage;
    @BindView(8824)
    View btnEditTextForShotImage;
    @BindView(8829)
    View btnEditTextForTipsIcon;
    @BindView(8834)
    View btnEditVoiceForAbstractIcon;
    @BindView(8843)
    View btnEditVoiceForBackground;
    @BindView(8857)
    View btnEditVoiceForIconGroup;
    @BindView(8867)
    View btnEditVoiceForInlayImage;
    @BindView(8877)
    View btnEditVoiceForShotImage;
    @BindView(8983)
    View btnEditVoiceForTipsIcon;
    @BindView(9015)
    View btnFrameOrNoForInlayImage;
    @BindView(9020)
    View btnFrameOrNoForTipsIcon;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9041)
    View btnIconMaskForShotImage;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9078)
    View btnMustClickOrderForBackground;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9216)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9221)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9227)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9232)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9237)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9248)
    View btnSetClickTimeLimitForBackground;
    @BindView(9243)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9253)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9258)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9263)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9268)
    View btnSetClickTimesLimitForVideo;
    @BindView(9274)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9279)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9285)
    View btnSetFrameTypeForVideo;
    @BindView(9290)
    View btnSetInputTimeoutForBackground;
    @BindView(9296)
    View btnSetOutputTimeoutForBackground;
    @BindView(9301)
    View btnSetPlayTypeForVideo;
    @BindView(9307)
    View btnSetStarsMultipleForBackground;
    @BindView(9312)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9322)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9332)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9342)
    CheckBox btnSetTimerForShotImage;
    @BindView(9347)
    CheckBox btnSetTimerForVideo;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(8507)
    ImageView btnToolCommitDraw;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(9417)
    View btnVideoBulbReset;
    @BindView(9421)
    View btnVoiceBulbReset;
    @BindView(10326)
    RelativeLayout changeClickTimesTypeForBackground;
    @BindView(9449)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(9514)
    ConstraintLayout clDrawTools;
    @BindView(9493)
    CropImageView cropImageView;
    private SceneClickTips clickTips;
    @BindView(9973)
    DragView dragView;
    @BindView(9979)
    DrawViewPage drawViewPage;
    @BindView(10034)
    RelativeLayout editLayout;
    @BindView(10048)
    RelativeLayout editTexForBackground;
    @BindView(11234)
    RelativeLayout editVideoForBackground;
    @BindView(10052)
    RelativeLayout editVoiceForBackground;
    @BindView(10280)
    View functionContainForTipsIcon;
    @BindView(10230)
    RelativeLayout functionContainer;
    @BindView(10235)
    View functionContainerForAbstractIcon;
    @BindView(10244)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10257)
    View functionContainerForIconGroup;
    @BindView(10267)
    View functionContainerForInlayImage;
    @BindView(10274)
    View functionContainerForShotImage;
    @BindView(10286)
    View functionContainerForVideo;
    @BindView(10723)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10728)
    View functionLeftContainerForBackground;
    @BindView(10738)
    View functionLeftContainerForIconGroup;
    @BindView(10748)
    View functionLeftContainerForInlayImage;
    @BindView(10758)
    View functionLeftContainerForShotImage;
    @BindView(10763)
    View functionLeftContainerForTipsIcon;
    @BindView(10768)
    View functionLeftContainerForVideo;
    @BindView(10306)
    GifImageView gifImageView;
    @BindView(10311)
    View gifModeSelector;
    @BindView(10324)
    GridView gridView;
    @BindView(11679)
    RelativeLayout gridViewForBackground;
    @BindView(10336)
    GuideBar guideBar;
    Story story;
    @BindView(10385)
    View iconGroupFunContainer;
    @BindView(10392)
    LinearLayout iconsShower;
    @BindView(10550)
    ImageView imageView;
    DrawChildScene childScene;
    @BindView(10680)
    JzvdStd jzPlayer;
    AudioPlayer audioPlayer;
    ItemTouchHelper itemTouchHelper;
    @BindView(10998)
    RecyclerView mRecycleView;
    @BindView(11578)
    ShadowLayout mShadowLayout;
    private int iconIndex;
    ChildStoryGroupAdapter groupAdapter;
    private int lastClickIndex;
    @BindView(9502)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    private int groupIndex;
    @BindView(11293)
    View rlBackground;
    @BindView(11280)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11347)
    RelativeLayout rlMustClickOrderForBackground;
    /**
     * Remembered while the picture-type dialog is open, because the pick result arrives later. In
     * selectPicture, 5 and 4 choose a cropped gallery pick and other values an uncropped one.
     */
    private int iconPickType;
    @BindView(11523)
    SelectRectangleImg selectRectangleImage;
    @BindView(11558)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11561)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11630)
    View staticModeSelector;
    /**
     * Same idea as iconPickType, but for tip pictures picked through selectTipsPicture.
     */
    private int textPickType;
    @BindView(12047)
    TextView text;
    @BindView(11730)
    View textContainer;
    private boolean winIsLeftIcon;
    @BindView(12194)
    View videoModeSelector;
    private String currentPath;
    private PicturePickUtils picturePickUtils;
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    int currentMode = 0;
    private ArrayList<String> starMultipleOptions = new ArrayList<>();
    private ArrayList<String> countOptions = new ArrayList<>();
    private ArrayList<String> otherOptions = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> maskPaths = new ArrayList<>();
    private ArrayList<String> framePaths = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> cachedPaths = new ArrayList<>();
    private ArrayList<String> abstractPaths = new ArrayList<>();
    private ArrayList<String> backgroundHintTexts = new ArrayList<>();
    /**
     * Holds the scaled rectangles. The same instances are also added to selectRectangleImage's
     * list, so a change to one is seen through both.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> otherRectIcons = new ArrayList<>();
    private boolean cropInProgress = false;
    private File outputFile = null;
    private List<IconGroup> iconGroupList = new ArrayList<>();
    boolean hasChanged = false;
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeanLists = new ArrayList<>();

    /**
     * Opens the picture-source dialog for an icon or background image. pickType is stored before
     * the dialog shows, so the result handler can read it afterwards.
     */
    private void selectPicture(int pickType) {
        iconPickType = pickType;
        new DialogSelectPictureType(this).show(new DialogSelectPictureType.OnPictureTypeSelectedListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                // Built lazily on the first confirmed choice and reused after that. Cancelling
                // leaves it as it was.
                if (DrawChildActivity.this.picturePickUtils == null) {
                    DrawChildActivity.this.picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDir());
                }
                if (type == PictureSelectType.GALLERY) {
                    // Gallery picks with type 5 are cropped to 2080 x 1000 and type 4 to 350 x
                    // 350. The camera path ignores the type.
                    if (DrawChildActivity.this.iconPickType == 5) {
                        PicturePickUtils.pickAndCrop(DrawChildActivity.this, 2080, 1000);
                    } else if (DrawChildActivity.this.iconPickType == 4) {
                        PicturePickUtils.pickAndCrop(DrawChildActivity.this, 350, 350);
                    } else {
                        PicturePickUtils.pickFromGallery(DrawChildActivity.this);
                    }
                } else {
                    PicturePickUtils.takePhoto(DrawChildActivity.this);
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * Release all videos first so the previous item's player stops before the title, preview and
     * tool panel switch to the new index.
     */
    private void selectItem(int index) {
        Jzvd.releaseAllVideos();
        updateTitle(index);
        showItem(index);
        updateFunctionContainer(index);
    }

    /**
     * Tip pictures are never cropped. Gallery and camera are the only two outcomes.
     */
    private void selectTipsPicture(int pickType) {
        textPickType = pickType;
        new DialogSelectPictureType(this).show(new DialogSelectPictureType.OnPictureTypeSelectedListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (DrawChildActivity.this.picturePickUtils == null) {
                    DrawChildActivity.this.picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDir());
                }
                if (type == PictureSelectType.GALLERY) {
                    PicturePickUtils.pickImageFromGallery(DrawChildActivity.this);
                } else {
                    PicturePickUtils.captureImage(DrawChildActivity.this);
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * The background index shows the scene background. Otherwise a group with a single icon gets
     * the single-icon preview and any other group the multi-icon view.
     */
    private void showItem(int index) {
        if (isBackground(index)) {
            showBackground(childScene.getBackground());
        } else {
            IconGroup group = getIconGroup(index);
            if (hasSingleIcon(group)) {
                showSingleIcon(group);
            } else {
                showGroupIcons(group);
            }
        }
    }

    /**
     * A scene without a sentence plays nothing. Playback runs with no completion listener.
     */
    private void playSceneSentence(DrawChildScene scene) {
        if (scene.getSentence() != null) {
            playAudio(scene.getSentence().getSrcPath(), null);
        }
    }

    private void updateTitle(int index) {
        text.setText(getItemTitle(index));
    }

    private void setStarBackground(View view, int index) {
        // -1 falls back to the first drawable
        if (index == -1) {
            view.setBackgroundResource(StarDrawables.drawableIds[0]);
        } else {
            int[] drawableIds = StarDrawables.drawableIds;
            // An index at or past the end of the table leaves the view's current background
            // untouched.
            if (index < drawableIds.length) {
                view.setBackgroundResource(drawableIds[index]);
            }
        }
    }

    private void playItemSentence(int index) {
        if (isBackground(index)) {
            playSceneSentence(childScene);
        } else {
            playIconGroupSentence(getIconGroup(index));
        }
    }

    private void showMergeDialog(ChildScene scene, List<IconGroup> groups) {
        // Only the positive button changes data. The negative button and cancel just close the
        // dialog.
        new AlertDialog.Builder(this, 3)
                .setMessage("\u5408\u5e76\u64cd\u4f5c\u4f1a\u5bfc\u81f4\u63d0\u793a\u706f\u6ce1\u6570\u636e\u88ab\u5220\u9664\uff0c\u662f\u5426\u8981\u5408\u5e76\u4e3a\u4e00\u7ec4\uff1f")
                .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.print("\u5408\u5e76\u5206\u7ec4 - \u539f\u6570\u636e", scene.getIconGroups());
                LogUtils.print("\u5408\u5e76\u5206\u7ec4", groups);
                // Merge first, then save, then rebuild the adapter from the scene's merged groups.
                // Rebuilding before the merge would show the old grouping.
                SessionManager.getInstance().getTempDataSource().mergeIconGroups(scene, groups);
                LogUtils.print("\u5408\u5e76\u7ed3\u679c", scene.getIconGroups());
                DrawChildActivity.this.saveScene();
                DrawChildActivity.this.groupAdapter.clearData();
                List<IconGroup> list = DrawChildActivity.this.indexIconGroups(scene.getIconGroups());
                DrawChildActivity.this.groupAdapter.addData(list);
                // The selection is reset because the old group indices no longer match the merged
                // list.
                DrawChildActivity.this.groupAdapter.resetSelection();
                DrawChildActivity.this.groupAdapter.notifyDataSetChanged();
            }
        }).setNegativeButton("\u5426", null).setCancelable(true).create().show();
    }

    private void updateMustClickOrder() {
        btnMustClickOrderForBackground.setSelected(childScene.isMustClickOrder());
    }

    /**
     * The rectangle's answer type and order come from the icon's RectIcon. Its corners come from
     * the icon's own x, y, x1 and y1.
     */
    private void addRectIcon(Icon icon) {
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        // scale the stored coordinates to the displayed image
        int left = (int) (icon.getX() * fitScale);
        int top = (int) (icon.getY() * fitScale);
        int right = (int) (icon.getX1() * fitScale);
        int bottom = (int) (icon.getY1() * fitScale);
        RectIcon scaledRect = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons.add(scaledRect);
        selectRectangleImage.getRectList().add(scaledRect);
    }

    private void setUpVideo(String path) {
        // The title is left empty. Only the path is given to the player.
        jzPlayer.setUp(path, "");
    }

    /**
     * Built-in icons load from the default path for their element type and key. Other icons load
     * from their own source path.
     */
    private void loadGif(GifImageView view, Icon icon, GifCallback callback) {
        String path = icon.isAbsIcon() ? AdapterDefaults.getIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        RequestBuilder<GifDrawable> builder = Glide.with(this).asGif();
        builder.w0(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                // Returning true from onResourceReady tells Glide the listener has already put the
                // image on the view. So either the first frame is shown as a still bitmap, or the
                // drawable is started with the icon's loop count.
                if (icon.isShowFirstFrameOnly()) {
                    view.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    view.setImageDrawable(resource);
                }
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                    boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal target path.
                return false;
            }
        });
        builder.load(path);
        builder.into(view);
    }

    /**
     * The tip is stored on the scene or on the group at the index, and the scene is saved before
     * the tips badge is refreshed.
     */
    final void addTips(int index, String path) {
        if (isBackground(index)) {
            LogUtils.print("\u5f00\u59cb\u6dfb\u52a0\u56fe\u666f\u63d0\u793a", path);
            SessionManager.getInstance().getTempDataSource().addSceneTips(childScene, path);
            saveScene();
        } else {
            LogUtils.print("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", path);
            IconGroup group = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().addIconGroupTips(group, path);
            saveScene();
        }
        View view = lastClickedView;
        if (view != null) {
            // The badge is refreshed from the item's voice after the new tip has been saved.
            updateTipsView(view, getItemVoice(index));
        }
    }

    private void playAudio(String path, AudioPlayer.OnPlayListener listener) {
        audioPlayer.play(path, listener, true);
    }

    /**
     * Any earlier previews are hidden first, so only the views set visible below remain on screen.
     */
    private void showSingleIcon(IconGroup group) {
        hideAllPreviews();
        LinearLayout iconsShower = this.iconsShower;
        if (iconsShower != null) {
            iconsShower.setVisibility(View.INVISIBLE);
        }
        if (hasSingleIcon(group)) {
            // For a single-icon group the icon strip is removed from layout entirely, not just
            // made invisible.
            this.iconsShower.setVisibility(View.GONE);
            Icon icon = getFirstIcon(group);
            if (icon.isGif()) {
                // A GIF replaces the still image view, so the still view is hidden before the GIF
                // view is shown.
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGif(gifImageView, icon, new GifCallback() {});
            } else {
                gifImageView.setVisibility(View.GONE);
                // icons replaced by a video are not shown as a bitmap
                if ((icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.InlayImageIcon)) && icon.getReplacementImage() != null
                        && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    // The early return leaves both the GIF view and the still view hidden, and
                    // nothing is decoded.
                    return;
                }
                // A check icon shows the scene background image rather than a source of its own.
                // decodeFile returns null when the file is missing or cannot be decoded, and that
                // null is passed on to showBitmap.
                Bitmap bitmap = BitmapFactory.decodeFile(icon.isAbsIcon()
                        ? AdapterDefaults.getIconPath(icon.getElementType(), icon.getIconKey())
                        : icon.getIconType().equals(IconType.CheckIcon) ? childScene.getBackground().getSrcPath()
                        : icon.getSrcPath());
                // Check icons are shown in mode 1 and all other icons in mode 0.
                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    showBitmap(bitmap, 1);
                } else {
                    showBitmap(bitmap, 0);
                }
            }
        }
    }
}
