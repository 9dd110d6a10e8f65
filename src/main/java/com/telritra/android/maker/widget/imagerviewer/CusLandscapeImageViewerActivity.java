/*
 * Shows a score detail's images in a landscape pager and lets the user draw over the current page,
 * then commit or submit the result. initViews reads the detail from shared preferences as JSON and
 * builds the ImageItem list. loadThumbnail fetches each image through Glide, copies it to a
 * per-index file under the app's images directory and marks it drawn; once every item is marked,
 * the adapter gets the local paths. The tool bar, DrawViewPage and a main-thread Handler work
 * together: a confirmed commit or submit sends code 10001, which merges the current page's strokes
 * with its saved file and re-sends the bitmap under the requested code. The shared fields
 * currentPage, imageItems and committed tie these steps together.
 */
package com.telritra.android.maker.widget.imagerviewer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.TouchDelegate;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.local.CommitChildScoreBean;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.indicator.CirclePageIndicator;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.ui.activity.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own page-change, click and long-click listener. The click listeners are the
 * drawing tool buttons wired in initData, and both click routes end in onToolSelected with a flag
 * that tells them apart.
 */
public class CusLandscapeImageViewerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Starts the viewer with a bare intent. The activity reads its detail from the "detail"
     * shared-preference entry in initViews, so that entry must already hold the detail's JSON
     * before this is called.
     */
    public static void start(Context context, Score.Detail detail) {
        Intent intent = new Intent(context, CusLandscapeImageViewerActivity.class);
        context.startActivity(intent);
    }

    @BindView(R2.id.vp_image_viewer)
    ViewPager mVpImageViewer;
    @BindView(R2.id.cpi_indicator)
    CirclePageIndicator mPageIndicator;
    @BindView(R2.id.rl_container_view)
    RelativeLayout mRlContainView;
    @BindView(R2.id.rl_root_view)
    RelativeLayout mRlRootView;
    @BindView(R2.id.view_close)
    View mViewClose;
    @BindView(R2.id.view_download)
    View mViewDownload;
    @BindView(R2.id.view_draw)
    View mViewDraw;
    @BindView(R2.id.btn_tool_pen)
    ImageView btnToolPen;
    @BindView(R2.id.btn_tool_pencil)
    ImageView btnToolPencil;
    @BindView(R2.id.btn_tool_crayon)
    ImageView btnToolCrayon;
    @BindView(R2.id.btn_tool_fluorescentPen)
    ImageView btnToolFluorescentPen;
    @BindView(R2.id.btn_tool_squared_eraser)
    ImageView btnToolSquaredEraser;
    @BindView(R2.id.btn_tool_round_eraser)
    ImageView btnToolRoundEraser;
    @BindView(R2.id.btn_tool_clean)
    ImageView btnToolClean;
    @BindView(R2.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;
    @BindView(R2.id.btn_commit_draw)
    ImageView btnCommitDraw;
    @BindView(R2.id.btn_submit_draw)
    ImageView btnSubmitDraw;
    /**
     * Drawing surface laid over the pager. Its getSavePath list decides whether clean, exit,
     * commit and submit ask for confirmation, and mergeDrawing combines the strokes with the
     * page's saved file.
     */
    @BindView(R2.id.draw_view_page)
    DrawViewPage drawViewPage;
    /**
     * Tool bar container. While it is visible, taps on the root view don't close the activity.
     */
    @BindView(R2.id.cl_draw_tools)
    ConstraintLayout clDrawTools;
    private User user;
    /**
     * Holds one entry per shown image, indexed like the pager pages and the drawImages_<index>.png
     * files. Entries are only added in initViews; after that they are replaced in place with set.
     */
    private List<ImageItem> imageItems;
    /**
     * Chosen from the detail's icon group. It decides which fields fill imageItems and whether the
     * draw button stays visible.
     */
    private ItemType itemType;
    private Score.Detail detail;


    private LandscapeImageViewerAdapter adapter;
    /**
     * Index of the selected page, kept current by the second page listener added in onCreate. It
     * names the drawImages file that download, loadDrawBitmap and saveDrawBitmap all use.
     */
    private int currentPage = 0;
    /**
     * Set once a submit has saved a drawing. It makes the commit button ask for confirmation even
     * when the current page has no new strokes.
     */
    private boolean committed = false;

    /**
     * Grows the view's hit area by px pixels on each side through a TouchDelegate on its parent.
     * The work is posted to the parent so that getHitRect runs after layout and returns real
     * bounds. For example, a 40x40 view at (100,100) with px 20 gets the rect (80,80)-(160,160).
     */
    public static void expandTouchArea(final View mView, final int px) {
        // A null view is ignored. Otherwise the view must already have a parent, since getParent
        // is cast and used straight away.
        if (mView == null) return;
        final View parent = (View) mView.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect touchArea = new Rect();
                mView.getHitRect(touchArea);
                touchArea.left -= px;
                touchArea.top -= px;
                touchArea.right += px;
                touchArea.bottom += px;
                parent.setTouchDelegate(new TouchDelegate(touchArea, mView));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cus_landscape_image_viewer;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The "detail" entry must hold valid JSON for Score.Detail, because detail is dereferenced
        // on the following lines.
        String json = SharePreferenceUtils.getStringFromContext(this, "detail");
        detail = new Gson().fromJson(json, Score.Detail.class);
        imageItems = new ArrayList<>();
        itemType = detail.iconGroup.getItemType();
        // Upload and draw items show every attached T5 file. Typing items show the single path in
        // audio_file_path. Any other type leaves the list empty, so nothing is loaded.
        switch (itemType) {
            case UploadChildScene:
            case DrawChildScene:
                for (DragAttachFilesForT5 it : detail.attachFilesForT5List) {
                    imageItems.add(new ImageItem(it.getFilePath(), false));
                }
                break;
            case TypingChildScene:
                imageItems.add(new ImageItem(detail.audio_file_path, false));
                break;
            default:
                break;
        }
        // Each image starts undrawn and is then copied locally by loadThumbnail under its own
        // index.
        if (imageItems.size() > 0) {
            if (imageItems.size() > 1)//只有包含多图，才显示提交草稿按钮
                btnSubmitDraw.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageItems.size(); i++)
                loadThumbnail(CusLandscapeImageViewerActivity.this, imageItems.get(i).path, i);
        }

        user = SessionManager.getInstance().getTempUserCache().getUser();
        //只有上传型子题且用户类型不为1时，才展示草稿按钮
        if (itemType != ItemType.UploadChildScene || user.type == 1)
            mViewDraw.setVisibility(View.GONE);
    }

    @Override
    protected void initEvents() {
        // A tap outside the images closes the viewer only while the drawing tool bar is hidden, so
        // a stray tap during drawing keeps the work.
        mRlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clDrawTools.getVisibility()!=View.VISIBLE)
                    finish();
            }
        });
        mViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Copies the current page's local drawImages file, not the remote image, into the session
        // save directory under a name stamped with the pattern yyyyMMdd_HHmmss. It then passes the
        // new path to FileUtils2.scanMediaFile.
        mViewDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                String fileName = String.format("%s_%s_%s.png", "子题", "上传型", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis())));
                // The save directory is created on demand. savePath is built by appending the file
                // name directly to the returned directory string.
                String saveDir = SessionManager.getInstance().onDestroy2();
                if (!new File(saveDir).exists()) {
                    new File(saveDir).mkdirs();
                }
                String savePath = SessionManager.getInstance().onDestroy2() + fileName;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                String filePath = getFilesDir().getPath() + "/images/drawImages_" + currentPage + ".png";
                File sourceFile = new File(filePath);
                File targetFile = new File(savePath);
                // copyFile returns null on any exception, which stops here with a failure toast
                // and skips the media scan.
                if (copyFile(sourceFile, targetFile) == null) {
                    ToastUtils.show(CusLandscapeImageViewerActivity.this, "图片保存失败!");
                    return;
                }
                FileUtils2.scanMediaFile(CusLandscapeImageViewerActivity.this, savePath);
                ToastUtils.show(CusLandscapeImageViewerActivity.this, "图片已保存到手机相册!");
            }
        });
        // Slides the tool bar in and shows the drawing surface over the current page.
        mViewDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWithAnimation(clDrawTools);
                drawViewPage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Streams source into target. Errors are printed, and null is returned when the copy fails,
     * otherwise the target path.
     */
    private String copyFile(File source, File target) {
        // Both streams start as null so the finally block can tell which ones were actually
        // opened.
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(source);
            fos = new FileOutputStream(target);
            // Copies in 1 KB chunks until read stops returning a positive count. For example, a
            // 3000-byte file takes reads of 1024, 1024 and 952 bytes.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure alike. A close error is only printed and does not
            // change the value returned.
            try {
                if (fis != null)
                    fis.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return target.getPath();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Gives each overlay button 20 extra pixels of touch area per side; see expandTouchArea.
        expandTouchArea(mViewDraw, 20);
        expandTouchArea(mViewDownload, 20);
        expandTouchArea(mViewClose, 20);
        // The custom mouse style is applied only on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        btnToolPen.setOnClickListener(this);
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);
        // Commit is always available while drawing. Submit becomes visible only when initViews
        // found at least two images.
        btnCommitDraw.setVisibility(View.VISIBLE);
        btnCommitDraw.setOnClickListener(this);
        btnSubmitDraw.setOnClickListener(this);

        // Only the drawing tools and erasers take long presses, which open the settings dialog;
        // clean, exit, commit and submit react to plain clicks only.
        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses imageItems and the bound pager and indicator right after super.onCreate, so both
        // must be set by the time it returns.
        adapter = new LandscapeImageViewerAdapter();
        mVpImageViewer.setAdapter(adapter);
        mVpImageViewer.addOnPageChangeListener(this);
        // The indicator's page count comes from imageItems, so it matches the number of items
        // built in initViews.
        mPageIndicator.setPageCount(imageItems.size());
        mPageIndicator.setCurrentPage(0);
        // The second listener keeps currentPage in step with the pager, while the activity's own
        // listener moves the indicator.
        mVpImageViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mPageIndicator.setCurrentPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Closes the loading dialog that showSubmitDialog opened. It is called when a submit finishes
     * or when its save fails.
     */
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    public void showSubmitDialog() {
        LoadingDialog.show(this, false, null);
    }

    /**
     * path is first the source path from the detail. drawn becomes true once path points at a
     * local drawImages copy or a saved drawing.
     */
    static class ImageItem {
        String path;
        Boolean drawn;

        public ImageItem(String path, Boolean drawn) {
            this.path = path;
            this.drawn = drawn;
        }
    }

    /**
     * Runs the commit and submit steps on the main thread by message code. 10001 loads the merged
     * bitmap and re-sends it under the code in arg1. 10002 saves the bitmap, posts the commit
     * event and finishes 100 ms later via 10005. 10003 saves the bitmap, refreshes the adapter and
     * sets committed, then 10004 hides loading and resets the tools.
     */
    Handler handler4 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10001: {
                    //取出当前页画好的图片，再按 arg1 转发
                    Message message = new Message();
                    // arg1 carries 10002 or 10003 from sendHandlerMessage, so the merged bitmap
                    // goes on to that case next.
                    message.what = msg.arg1;
                    message.obj = loadDrawBitmap();
                    handler4.sendMessage(message);
                    break;
                }
                case 10002: {
                    // Acts only when obj is a Bitmap; any other obj skips the save and the event.
                    if (msg.obj instanceof Bitmap) {
                        String filePath = saveDrawBitmap((Bitmap) msg.obj);
                        if (filePath == null) {
                            ToastUtils.show(CusLandscapeImageViewerActivity.this, "图片保存失败!");
                            break;
                        }
                        // The current page now points at its saved drawing and counts as drawn.
                        imageItems.set(currentPage, new ImageItem(filePath, true));
                        // Only drawn items' paths go into the commit. For example, with three
                        // pages of which pages 0 and 2 are drawn, the event carries two paths.
                        List<String> images = new ArrayList<>();
                        for (ImageItem it : imageItems) {
                            if (it.drawn)
                                images.add(it.path);
                        }
                        // Posts the commit through EventBus with the detail, the drawn paths and
                        // the detail's progress fields, then schedules 10005 to close the activity
                        // after 100 ms.
                        EventBus.getDefault().post(new BaseEvent(EventCodes.COMMIT_CHILD_SCORE_UPLOAD, new CommitChildScoreBean(detail, images, detail.audio_file_path, "", detail.scene_group_progress, detail.scene_progress, true)));
                        handler4.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler4.sendEmptyMessage(10005);
                            }
                        }, 100);
                    }
                    break;
                }
                case 10003: {
                    if (msg.obj instanceof Bitmap) {
                        String filePath = saveDrawBitmap((Bitmap) msg.obj);
                        if (filePath == null) {
                            hideLoading();
                            ToastUtils.show(CusLandscapeImageViewerActivity.this, "图片保存失败!");
                            break;
                        }
                        imageItems.set(currentPage, new ImageItem(filePath, true));
                        List<String> images = new ArrayList<>();
                        // Unlike commit, every path is passed to the adapter, so the pager shows
                        // the saved drawing in place of the page's old image.
                        for (ImageItem it : imageItems) {
                            images.add(it.path);
                        }
                        adapter.setImagePaths(images);
                        // From here on, commit always asks for confirmation.
                        committed = true;
                        handler4.sendEmptyMessage(10004);
                    }
                    break;
                }
                case 10004:
                    hideLoading();
                    resetDrawTools();
                    break;
                case 10005:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Decodes the current page's drawImages file as ARGB_8888 and lets DrawViewPage merge its
     * strokes onto it. That file was written by loadThumbnail or by an earlier save.
     */
    private Bitmap loadDrawBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        String filePath = getFilesDir().getPath() + "/images/drawImages_" + currentPage + ".png";
        return drawViewPage.mergeDrawing(BitmapFactory.decodeFile(filePath, options));
    }

    /**
     * Slides the view out over 300 ms, but only if it is visible. When the animation ends, the
     * view becomes INVISIBLE and the drawing surface is hidden and cleared, so strokes that were
     * not saved are dropped.
     */
    private void hideWithAnimation(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            slideDown.setDuration(300);
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.INVISIBLE);
                    drawViewPage.setVisibility(View.GONE);
                    drawViewPage.clearDrawing();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(slideDown);
        }
    }

    /**
     * Deselects every tool, then hides and clears the surface without animating the tool bar, so
     * the bar keeps its current visibility after a submit.
     */
    private void resetDrawTools() {
        clearSelection(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                btnToolRoundEraser, btnToolClean);
        drawViewPage.setVisibility(View.GONE);
        drawViewPage.clearDrawing();
    }

    /**
     * 把画好的图片保存到本地
     */
    private String saveDrawBitmap(Bitmap mPaintBitmap) {
        // Writes to the same drawImages_<currentPage>.png that loadThumbnail filled. This replaces
        // the page's base image, so later merges build on the saved drawing.
        String checkPath = getFilesDir().getPath() + "/images/";
        if (!new File(checkPath).exists()) {
            new File(checkPath).mkdirs();
        }
        String filePath = checkPath + "drawImages_" + currentPage + ".png";
        try {
            File file = new File(filePath);
            // Any old file is deleted and a new empty one created before writing.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);

            // The PNG format ignores the quality value. If compress returns false, the stream is
            // still closed and then null is returned.
            boolean written = mPaintBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            if (!written) {
                return null;
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // null is returned when the write fails, so callers can tell whether it succeeded.
        return filePath;
    }

    /**
     * Downloads the image at url to Glide's disk cache only, skipping the memory cache, and on
     * success copies it to drawImages_<index>.png under the images directory. If any image fails
     * to load or copy, drawAll never becomes true and the adapter receives no paths.
     */
    private void loadThumbnail(final Context context, String url, final int index) {
        RequestBuilder<File> fileRequestBuilder = Glide.with(context).downloadOnly();
        fileRequestBuilder.load(url);
        fileRequestBuilder = fileRequestBuilder.skipMemoryCache(true);
        fileRequestBuilder.listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // Items that are already drawn keep their path. index is the entry's position from
                // initViews.
                if (!imageItems.get(index).drawn) {//没画
                    String checkPath = getFilesDir().getPath() + "/images/";
                    if (!new File(checkPath).exists()) {
                        new File(checkPath).mkdirs();
                    }
                    String filePath = checkPath + "drawImages_" + index + ".png";
                    // copyFile returns null if copying failed, and then the item stays undrawn.
                    String copiedPath = copyFile(resource, new File(filePath));
                    if (copiedPath != null)
                        imageItems.set(index, new ImageItem(copiedPath, true));
                }
                //所有图片都画，展示草稿
                boolean drawAll = true;
                for (ImageItem it : imageItems) {
                    if (!it.drawn) {
                        drawAll = false;
                        break;
                    }
                }
                if (drawAll) {//展示草稿
                    List<String> images = new ArrayList<>();
                    for (ImageItem it : imageItems) {
                        images.add(it.path);
                    }
                    adapter.setImagePaths(images);
                }

                // Returning true tells Glide the resource was handled here.
                return true;
            }

        });
        fileRequestBuilder.preload();
    }


    /**
     * Always sends 10001 and places the follow-up code in arg1, so the merged bitmap is loaded
     * before the save step runs.
     */
    private void sendHandlerMessage(int what) {
        Message msg = new Message();
        msg.what = 10001;
        msg.arg1 = what;
        handler4.sendMessage(msg);
    }

    /**
     * Marks one tool selected and clears the others passed in, so only one button stays
     * highlighted. Callers list every other tool.
     */
    private void selectTool(View viewTool, View... otherViews) {
        for (View it : otherViews) {
            if (it.isSelected())
                it.setSelected(false);
        }
        viewTool.setSelected(true);
    }

    /**
     * Clears the selected state on every view given without choosing a new one.
     */
    private void clearSelection(View... views) {
        for (View it : views) {
            if (it.isSelected())
                it.setSelected(false);
        }
    }

    /**
     * Shows a popup that is neither focusable nor closed by outside taps. On confirm it runs the
     * action for the given button: clean clears the strokes, exit hides the tool bar, commit goes
     * to 10002, and submit shows the loading dialog before 10003. Both buttons dismiss the popup.
     */
    private void showConfirmDialog(String content, final View view) {
        final ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(this);
        confirmPopupWindow.setContent(content);
        confirmPopupWindow.showCancelButton();
        confirmPopupWindow.setFocusable(false);
        confirmPopupWindow.setOutsideTouchable(false);
        confirmPopupWindow.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmPopupWindow.dismiss();
            }

            @Override
            public void onConfirm() {
                if (view == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (view == btnToolExitDraw) {
                    hideWithAnimation(clDrawTools);
                } else if (view == btnCommitDraw) {
                    sendHandlerMessage(10002);
                } else if (view == btnSubmitDraw) {
                    showSubmitDialog();
                    sendHandlerMessage(10003);
                }
                confirmPopupWindow.dismiss();
            }
        });
        confirmPopupWindow.showDimmed();
    }

    /**
     * Slides the view in over 300 ms if it isn't already visible. At the start of the animation
     * the view becomes visible and the pen, draw type 0, is selected, so each drawing session
     * opens with the pen.
     */
    private void showWithAnimation(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
            slideDown.setDuration(300);
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    selectTool(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                            btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(slideDown);
        }
    }

    /**
     * Shared by click and long click, and any tool makes the surface visible. The drawing tools
     * and erasers set draw types 0 to 5 and highlight themselves, and a long press also opens
     * settings, with isPen false only for the two erasers.
     */
    private void onToolSelected(View view, boolean longClick) {
        if (drawViewPage.getVisibility() != View.VISIBLE) {
            drawViewPage.setVisibility(View.VISIBLE);
        }
        if (view == btnToolPen) {
            drawViewPage.setDrawType(0);
            selectTool(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (longClick) {
                showSettingsDialog(drawViewPage, true);
            }
        } else if (view == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectTool(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (longClick) {
                showSettingsDialog(drawViewPage, true);
            }
        } else if (view == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectTool(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (longClick) {
                showSettingsDialog(drawViewPage, true);
            }
        } else if (view == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectTool(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (longClick) {
                showSettingsDialog(drawViewPage, true);
            }
        } else if (view == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectTool(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                    btnToolRoundEraser, btnToolClean);
            if (longClick) {
                showSettingsDialog(drawViewPage, false);
            }
        } else if (view == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectTool(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolClean);
            if (longClick) {
                showSettingsDialog(drawViewPage, false);
            }
        } else if (view == btnToolClean) {
            // Clean, exit and submit ask for confirmation only when there are strokes; with none
            // they act at once.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearDrawing();
            }
        } else if (view == btnToolExitDraw) {
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                hideWithAnimation(clDrawTools);
            }
        } else if (view == btnCommitDraw) {
            // Commit asks first when there are strokes or a submit has already saved drawings.
            // Otherwise it just hides the tool bar and closes through 10005.
            if (committed || drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.commit_tips), btnCommitDraw);
            } else {
                hideWithAnimation(clDrawTools);
                handler4.sendEmptyMessage(10005);
            }
        } else if (view == btnSubmitDraw) {
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.submit_draw_tips), btnSubmitDraw);
            } else {
                // With no strokes, submit only hides the drawing surface and leaves the tool bar
                // showing.
                drawViewPage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置弹窗
     */
    public void showSettingsDialog(DrawViewPage drawView, boolean isPen) {
        // Opens ColorPickerDialog2 on the drawing view; isPen is false when an eraser was
        // long-pressed.
        new ColorPickerDialog2(this, drawView, isPen) {
            @Override
            public void onColorSelected(boolean close) {
            }
        }.show();
    }

    @Override
    public void onClick(View v) {
        onToolSelected(v, false);
    }

    @Override
    public boolean onLongClick(View v) {
        onToolSelected(v, true);
        return true;
    }
}
