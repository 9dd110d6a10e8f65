/*
 * Previews reference material in a dialog over a background image, which is loaded from a local
 * file or a URL once the container has been laid out. Each attachment becomes a thumbnail row, and
 * each recording becomes a numbered icon. Tapping an image thumbnail enlarges it, tapping a video
 * thumbnail plays it in the embedded player, and tapping a recording icon plays that recording
 * through a shared AudioPlayer. The return button restores the thumbnail view, the download button
 * saves a screenshot of the container to the gallery, and dismissing the dialog stops every video
 * and the audio. The views are bound in onCreate, so show() must run before the image and
 * attachment methods are called.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.BitmapUtils;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 参考素材预览弹窗
 * 可放大图片、播放视频和录音, 并可把当前画面保存到相册
 */

public class CheckAnswerDialog3  extends Dialog implements DialogInterface.OnDismissListener{
    private ImageView backgroundImage;
    private ImageView closeButton;
    private ImageView downloadButton;
    /**
     * Bound in onCreate but not otherwise used in this class's shown code.
     */
    private CheckAnswerView downAndUpView;
    private RelativeLayout containerLayout;
    private Context context;
    /**
     * Measured size of containerLayout, taken in the first layout pass after an image is
     * requested; the scale ratios are computed from it.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * Ratio of container size to image pixel size per axis. For example, a 1200x800 container and
     * a 600x400 bitmap give 2.0 for both.
     */
    private float scaleX;
    private float scaleY;
    private LinearLayout videoImageLayout;
    private LinearLayout recordingLayout;
    private LinearLayout videoImageScroll;
    private LinearLayout recordingScroll;
    private ImageView maxImage;
    private MyJzvdStdVideoPlayer videoPlayer;
    private ImageView returnButton;
    /**
     * Created in onCreate and shared by all recording icons, so starting one recording first stops
     * the one that is playing.
     */
    private AudioPlayer audioPlayer;
    public CheckAnswerDialog3(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.context=context;
    }
    /**
     * Hides the download and close buttons before drawing so that they are left out of the saved
     * picture; the download click handler makes them visible again afterwards. The view must
     * already be laid out, because Bitmap.createBitmap rejects a zero width or height. RGB_565 has
     * no alpha channel, so transparent areas are saved as black.
     */
    private Bitmap captureView(View view) {

        downloadButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        Bitmap bitmap=Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.RGB_565);
        //如果不手动 canvas 到bitmap上会返回一个空的bitmap
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Enlarges the tappable area of a view by padding pixels on each side. For example, a hit rect
     * of (100,50,140,90) with padding 20 becomes (80,30,160,110). The work is posted to the parent
     * so that it runs after layout, when getHitRect returns real bounds. A parent holds only one
     * TouchDelegate, so a later call for another child of the same parent replaces the earlier
     * one.
     */
    public static void expandTouchArea(final View view, final int padding) {
        if (view == null) {
            return;
        }
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.left -= padding;
                bounds.top -= padding;
                bounds.right += padding;
                bounds.bottom += padding;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drag_check_answer);
        // Must exist before any recording icon can be tapped and before onDismiss runs, since both
        // use it without a null check.
        audioPlayer = new AudioPlayer(context);
        setOnDismissListener(this);
        downAndUpView = findViewById(R.id.dialog_answer_view);
        backgroundImage = findViewById(R.id.iv_image_dialog_background);
        closeButton = findViewById(R.id.dialog_close);
        downloadButton = findViewById(R.id.dialog_download);
        containerLayout = findViewById(R.id.dialog_rl_contain);
        videoImageLayout = findViewById(R.id.video_im_lin_id);
        recordingLayout = findViewById(R.id.recording_lin_id);
        videoImageScroll = findViewById(R.id.video_im_scroll_id);
        recordingScroll = findViewById(R.id.recording_scroll_id);
        maxImage = findViewById(R.id.im_max_id);
        videoPlayer = findViewById(R.id.my_jzvd_std_id);
        returnButton = findViewById(R.id.dialog_return_id);

        //隐藏放大按钮
        videoPlayer.fullscreenButton.setVisibility(View.GONE);
        // Undoes the enlarged state set by a thumbnail tap: the lists and background come back,
        // the enlarged image and player are hidden, and Jzvd.releaseAllVideos stops any video
        // playing.
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoImageLayout.setVisibility(View.VISIBLE);
                recordingLayout.setVisibility(View.VISIBLE);
                maxImage.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
                backgroundImage.setVisibility(View.VISIBLE);
                returnButton.setVisibility(View.GONE);
                Jzvd.releaseAllVideos();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();


            }
        });
        // The parent of each button receives a TouchDelegate that accepts touches up to 20 pixels
        // outside the button.
        expandTouchArea(downloadButton, 20);
        expandTouchArea(closeButton, 20);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name combines two fixed Chinese labels with a timestamp in the
                // yyyyMMdd_HHmmss pattern. Locale.CHINA fixes the digits and format regardless of
                // the device locale.
                String name = String.format("%s_%s_%s.png", "子题", "点击型", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis())));
                // The name is appended directly to the string returned by onDestroy2(), so that
                // string has to end with a path separator.
                String path1 = SessionManager.getInstance().onDestroy2() + name;
                Bitmap bitmap1 = captureView(containerLayout);
                FileUtils.saveBitmap(bitmap1, path1);
                // Scanning the new file makes it appear in the gallery; the toast is shown without
                // checking whether the save succeeded.
                FileUtils2.scanMediaFile(getContext(), path1);
                ToastUtils.show(getContext(), "图片已保存到手机相册!");
                // Restores the buttons that captureView hid for the screenshot.
                downloadButton.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        //停止播放视频
        Jzvd.releaseAllVideos();
        // Both the videos and the audio are stopped whenever the dialog goes away, whether by the
        // close button, back, or an outside tap.
        audioPlayer.stop();
    }

    /**
     * 图片本地路径
     *
     * @param imagePath
     */
    public void showLocalImage(final String imagePath) {
        // backgroundImage is null until onCreate has run, in which case the call does nothing. The
        // work is deferred to a global layout listener because the container has no size before
        // layout.
        if (null != backgroundImage) {
            containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first callback, so the measuring and
                    // decoding run once per call. The older method name is used below Jelly Bean.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        containerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        if (containerLayout.getViewTreeObserver() != null) {
                            containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }


                    containerWidth = containerLayout.getWidth();
                    containerHeight = containerLayout.getHeight();

                    //本地采用

                    int targetWidth = containerWidth;
                    int targetHeight = containerHeight;
                    // Decodes the whole file at full resolution on the UI thread. If the file is
                    // missing or cannot be decoded, the method returns early: no image is set and
                    // the previous scale ratios stay.
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    if (bitmap == null) {
                        return;
                    }
                    int bitMapWidth = bitmap.getWidth();
                    int bitMapHeight = bitmap.getHeight();

                    scaleX = (float) targetWidth / bitMapWidth;
                    scaleY = (float) targetHeight / bitMapHeight;
                    backgroundImage.setImageBitmap(bitmap);


                }
            });
        }
    }

    /**
     * Works like showLocalImage, but Glide fills the background view asynchronously, and a
     * separate worker thread downloads the same URL again only to read its pixel size.
     */
    public void showRemoteImage(final String url) {
        if (null != backgroundImage) {
            containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        containerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        if (containerLayout.getViewTreeObserver() != null) {
                            containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }

                    containerWidth = containerLayout.getWidth();
                    containerHeight = containerLayout.getHeight();

                    //取得缩放比例
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A null bitmap leaves the previous scale ratios unchanged. Otherwise
                            // the ratios are written from this worker thread at some point after
                            // the layout callback has returned.
                            Bitmap bitmap = BitmapUtils.getBitmap(url);
                            if (bitmap == null) {
                                return;
                            }
                            int targetWidth = containerWidth;
                            int targetHeight = containerHeight;
                            int bitMapWidth = bitmap.getWidth();
                            int bitMapHeight = bitmap.getHeight();

                            scaleX = (float) targetWidth / bitMapWidth;
                            scaleY = (float) targetHeight / bitMapHeight;
                        }
                    }).start();
                    Glide.with(getContext()).load(url).into(backgroundImage);
                }
            });
        }

    }

    /**
     * The rows are appended to the two scroll layouts and never cleared, so calling this method
     * again adds a second set. A null or empty list simply produces no rows for that section.
     */
    public void populateAttachments(List<DragAttachFilesForT5> imageattachments, List<DragAttachFilesForT5> recordingattachments, DragChildScene selectedScene) {
        List<DragAttachFilesForT5> attachments = imageattachments;
        if (null != attachments && attachments.size() > 0) {
            for (int i = 0; i < attachments.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.drag_check_answer_im, null);
                ImageView videoMarkId = view.findViewById(R.id.video_mark_id);
                //缩略图
                ImageView im_id = view.findViewById(R.id.im_id);

                // A file type containing "video" gets the play mark and a thumbnail taken from the
                // frame at time 0, cropped to fill; any other type is loaded as an ordinary image.
                if (attachments.get(i).getFileDetail().getFileType().contains("video")) {
                    videoMarkId.setVisibility(View.VISIBLE);
                    //加载视频缩列图
                    RequestManager requestManager = Glide.with(context);
                    RequestOptions
                            frameOf = new RequestOptions()
                            .frame(0);
                    requestManager.load(attachments.get(i).getFilePath()).apply(frameOf.centerCrop()).into(im_id);

                } else {
                    videoMarkId.setVisibility(View.GONE);
                    Glide.with(context).load(attachments.get(i).getFilePath()).into(im_id);
                }

                // A copy of the loop index that the click listeners capture, since Java lambdas
                // and inner classes can only capture effectively final locals.
                int finalI = i;
                // The mark and the thumbnail share the same behaviour. An image opens enlarged,
                // and a video is set up in the player and started by clicking its start button. A
                // type containing neither "image" nor "video" does nothing. Both enlarged states
                // hide the lists and background and show the return button.
                videoMarkId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (attachments.get(finalI).getFileDetail().getFileType().contains("image")) {
                            returnButton.setVisibility(View.VISIBLE);
                            Glide.with(context).load(attachments.get(finalI).getFilePath()).into(maxImage);
                            maxImage.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            backgroundImage.setVisibility(View.GONE);
                            videoImageLayout.setVisibility(View.GONE);
                            recordingLayout.setVisibility(View.GONE);

                        } else if (attachments.get(finalI).getFileDetail().getFileType().contains("video")) {
                            maxImage.setVisibility(View.GONE);
                            returnButton.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.VISIBLE);
                            backgroundImage.setVisibility(View.GONE);
                            videoImageLayout.setVisibility(View.GONE);
                            recordingLayout.setVisibility(View.GONE);
                            videoPlayer.setUp(attachments.get(finalI).getFilePath(),
                                    "");
                            videoPlayer.startButton.performClick();


                        }
                    }
                });
                im_id.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (attachments.get(finalI).getFileDetail().getFileType().contains("image")) {
                            returnButton.setVisibility(View.VISIBLE);
                            Glide.with(context).load(attachments.get(finalI).getFilePath()).into(maxImage);
                            maxImage.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            backgroundImage.setVisibility(View.GONE);
                            videoImageLayout.setVisibility(View.GONE);
                            recordingLayout.setVisibility(View.GONE);

                        } else if (attachments.get(finalI).getFileDetail().getFileType().contains("video")) {
                            maxImage.setVisibility(View.GONE);
                            returnButton.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.VISIBLE);
                            backgroundImage.setVisibility(View.GONE);
                            videoImageLayout.setVisibility(View.GONE);
                            recordingLayout.setVisibility(View.GONE);
                            videoPlayer.setUp(attachments.get(finalI).getFilePath(),
                                    "");
                            videoPlayer.startButton.performClick();


                        }
                    }
                });

                videoImageScroll.addView(view);
            }
        }


        if (null != recordingattachments && recordingattachments.size() > 0) {
            for (int i = 0; i < recordingattachments.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.drag_check_answer_recording, null);
                ImageView recordingId = view.findViewById(R.id.recording_id);
                //按序号设置录音图标
                setSoundRecordingImage(recordingId, i);

                int finalI2 = i;
                recordingId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stopping first ensures that only one recording plays at a time, even
                        // when the same icon is tapped twice.
                        audioPlayer.stop();
                        audioPlayer.playFile(recordingattachments.get(finalI2).getFilePath(), null, false);
                    }
                });
                recordingScroll.addView(view);
            }
        }

    }

    /**
     * Maps positions 0 to 25 onto the icons numbered 1 to 26, so position 3 gets im4. Position 26
     * and above, or any negative value, falls to the default icon numbered 27.
     */
    private void setSoundRecordingImage(ImageView im, int imId) {
        switch (imId) {
            case 0:
                im.setImageResource(R.drawable.sound_recording_im1);
                break;
            case 1:
                im.setImageResource(R.drawable.sound_recording_im2);
                break;
            case 2:
                im.setImageResource(R.drawable.sound_recording_im3);
                break;
            case 3:
                im.setImageResource(R.drawable.sound_recording_im4);
                break;
            case 4:
                im.setImageResource(R.drawable.sound_recording_im5);
                break;
            case 5:
                im.setImageResource(R.drawable.sound_recording_im6);
                break;
            case 6:
                im.setImageResource(R.drawable.sound_recording_im7);
                break;
            case 7:
                im.setImageResource(R.drawable.sound_recording_im8);
                break;
            case 8:
                im.setImageResource(R.drawable.sound_recording_im9);
                break;
            case 9:
                im.setImageResource(R.drawable.sound_recording_im10);
                break;
            case 10:
                im.setImageResource(R.drawable.sound_recording_im11);
                break;
            case 11:
                im.setImageResource(R.drawable.sound_recording_im12);
                break;
            case 12:
                im.setImageResource(R.drawable.sound_recording_im13);

                break;
            case 13:
                im.setImageResource(R.drawable.sound_recording_im14);

                break;
            case 14:
                im.setImageResource(R.drawable.sound_recording_im15);
                break;
            case 15:
                im.setImageResource(R.drawable.sound_recording_im16);
                break;
            case 16:
                im.setImageResource(R.drawable.sound_recording_im17);
                break;
            case 17:
                im.setImageResource(R.drawable.sound_recording_im18);
                break;
            case 18:
                im.setImageResource(R.drawable.sound_recording_im19);
                break;
            case 19:
                im.setImageResource(R.drawable.sound_recording_im20);
                break;
            case 20:
                im.setImageResource(R.drawable.sound_recording_im21);
                break;
            case 21:
                im.setImageResource(R.drawable.sound_recording_im22);
                break;
            case 22:
                im.setImageResource(R.drawable.sound_recording_im23);
                break;
            case 23:
                im.setImageResource(R.drawable.sound_recording_im24);
                break;
            case 24:
                im.setImageResource(R.drawable.sound_recording_im25);
                break;
            case 25:
                im.setImageResource(R.drawable.sound_recording_im26);
                break;
            default:
                im.setImageResource(R.drawable.sound_recording_im27);
                break;
        }


    }

}
