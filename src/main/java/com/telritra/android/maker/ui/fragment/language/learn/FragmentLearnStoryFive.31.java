package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.v;
import com.bumptech.glide.request.RequestOptions;
import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.google.gson.Gson;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.MyApplication;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.alipay.AlipayAuthResult;
import com.telritra.android.maker.alipay.AlipayPayResult;
import com.telritra.android.maker.data.bean.MediaPlayerHanderClass;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.DurationUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.PaymentIconPopup;
import com.telritra.android.maker.widget.PaymentPopup;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements
        LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener , ClickSceneView.ClickSceneListener , ParentTimeProgress.TimeListener,View.OnClickListener,View.OnLongClickListener{

     static float iconScale;
     public static boolean sceneReady = true;
    AudioPlayer audioPlayer;
    GifImageView gifView;

    private float feedbackScale = 0.0f;
     boolean flag = false;
    private int[] values ;
    private IconGroup paymentIconGroup;

    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int tapCount = 0;
    int scoringMethod8 = 0;
    int clickEnabled = 1;
    int displayMode = 1;

    List<View> backIconViews = new ArrayList<>();

    private List<MediaPlayersClass> mediaPlayers = new ArrayList<MediaPlayersClass>();
    private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<MediaPlayerStatrClass>();
    private List<MediaPlayerHanderClass> mediaPlayerHandlers = new ArrayList<MediaPlayerHanderClass>();

    private PaymentPopup picturePickTarget=  null;
    PaymentIconPopup multiScorePopup=  null;

    private int topOffset = 0;

    private boolean handleAlipayMessage(Message message) {
        switch (message.what) {
            case 1:
                // 支付宝支付结果
                AlipayPayResult alipayPayResult = new AlipayPayResult((Map<String, String>) message.obj);
                // 获取同步支付结果
                alipayPayResult.getResult();
                if (TextUtils.equals(alipayPayResult.getResultStatus(), "9000")) {
                    ToastUtils.show(MyApplication.getInstance().getApplicationContext(), "支付成功");
                    if(DragAnimPaths.filterFlopAnswerIcons(paymentIconGroup.getIconPays()).size()>4)
                    {
                        multiScorePopup.dismiss();
                    }else {
                        picturePickTarget.dismiss();
                    }

                    DragAnimPaths.loadFeedbackImage(feedbackScale,paymentIconGroup,gifView,picturePickUtils,getActivity());
                    sceneReady = true;
                    im.setOnClickListener(null);
                } else {
                    ToastUtils.show(MyApplication.getInstance().getApplicationContext(), "支付失败：" + alipayPayResult);
                }
                break;
            case 2:
                AlipayAuthResult alipayAuthResult = new AlipayAuthResult((Map<String, String>) message.obj, true);

                String resultStatus = alipayAuthResult.getResultStatus();
                // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(alipayAuthResult.getResultCode(), "200")) {
                    ToastUtils.show(MyApplication.getInstance().getApplicationContext(), "授权成功");
                } else {
                    ToastUtils.show(MyApplication.getInstance().getApplicationContext(), "授权失败");
                }
                break;
        }
        return false;
    }

    @BindView(10410)
    ImageView im;

    @BindView(9851)
    FrameLayout dragIconShower;

    @BindView(9527)
    ClickSceneView clickBoard;

    @BindView(10960)
    FrameLayout mp3IconShower;

    PicturePickUtils picturePickUtils;

    private void addMp3Icons(List<IconGroup> iconGroupList, int showType) {
        List<IconGroup> sortedIcons = iconGroupList;
        if (sortedIcons != null && sortedIcons.size() > 0) {
            for (int i = 0; i < sortedIcons.size(); i++) {
                IconGroup iconGroupEntity = sortedIcons.get(i);
                Icon iconEntity = sortedIcons.get(i).getIcons().get(0);
                ClickSceneView.ScreenPoint point = getScreenPoint();
                IconGroup iconGroupEntity2 = iconGroupEntity;
                boolean[] isPlaying = {false};
                final ClickSceneView.ClickRect iconRect = computeIconRect(iconEntity, point, iconScale, false);
                if (topOffset>0){
                    iconRect.setX(iconRect.getX()-topOffset);
                }
                MediaPlayersClass mediaPlayersClass = new MediaPlayersClass();
                MediaPlayerStatrClass mediaPlayerStatrClass = new MediaPlayerStatrClass();
                MediaPlayerHanderClass mediaPlayerHanderClass = new MediaPlayerHanderClass();
                MediaPlayer newPlayer = new MediaPlayer();
                View inflate = View.inflate(getContext(), R.layout.item_mp3_icon, null);
                View view2 = inflate.findViewById(R.id.container);
                ImageView imageView = inflate.findViewById(R.id.voice_multiple_id);
                ImageView replacementImageView = inflate.findViewById(R.id.player);
                ImageView im_arrow_Id = inflate.findViewById(R.id.arrow_Id);
                TextView voice_time = inflate.findViewById(R.id.time_id);
                LinearLayout lin_id = inflate.findViewById(R.id.lin_id);
                ImageView color_mp3_id = inflate.findViewById(R.id.color_mp3_id);
                ImageView playback_status_id = inflate.findViewById(R.id.playback_status_id);
                MediaPlayer mediaPlayer = newPlayer;

                MusicSpectrumBar seekBar = inflate.findViewById(R.id.bar_id);

                final MediaPlayer mediaPlayer2 = newPlayer;
                final ImageView imageView4 = playback_status_id;

                final View finalInflate = inflate;
                final boolean[] playingFlag = isPlaying;
                ViewGroup.LayoutParams layoutParams = imageView4.getLayoutParams();
                ViewGroup.LayoutParams layoutParams2 = seekBar.getLayoutParams();
                view2.setVisibility(View.GONE);
                MusicSpectrumBar.a_2 spectrum = new MusicSpectrumBar.a_2() {

                    /**
                     * 当进度被改变时回调
                     */
                    @Override
                    public void c(int currentPercent,boolean isUserInput) {
                        if (currentPercent==100){
                            playingFlag[0] =false;
                            imageView4.setImageResource(R.drawable.mp3_play_im);
                            return;
                        }
                        if (isUserInput){
                            //当前为用户点击滑动
                            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams)im_arrow_Id.getLayoutParams();
                            int pro=(int) (mediaPlayer2.getDuration()*(currentPercent/100f));
                            float mi = ((float)pro)/mediaPlayer2.getDuration();
                            params.leftMargin= (int) Math.ceil(seekBar.getWidth()*mi);
                            im_arrow_Id.setLayoutParams(params);
                            im_arrow_Id.setVisibility(View.VISIBLE);
                        }else {
                            //当前为系统自动播放时间变化
                            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams)im_arrow_Id.getLayoutParams();
                            int pro=(int) (mediaPlayer2.getCurrentPosition());
                            float mi = ((float)pro)/mediaPlayer2.getDuration();
                            params.leftMargin= (int) Math.ceil(seekBar.getWidth()*mi);
                            im_arrow_Id.setLayoutParams(params);
                            im_arrow_Id.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void a(int finalPercent) {
                        //当滑动结束后选中此百分比进度
                        int seekProgress = (int) (mediaPlayer2.getDuration() * (finalPercent/100f));
                        mediaPlayer2.seekTo(seekProgress);
                        seekBar.setProgress(finalPercent);
                    }

                    @Override
                    public void b() {

                    }
                };
                seekBar.setOnSeekBarChangeListener(spectrum);


                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    public void run() {
                        try {
                            mediaPlayer2.getCurrentPosition();
                            mediaPlayer2.getDuration();
                        }catch (Exception e){
                        }
                        if (seekBar.getProgress()!=100){
                            try {
                                int progress = (int) ((((float) mediaPlayer2.getCurrentPosition()) / mediaPlayer2.getDuration()) * 100);
                                seekBar.setCurrent(progress);
                                //以延时器更新进度条进度
                                handler.postDelayed(this, 50);
                            }catch (Exception e){

                            }
                        }else {
                            playingFlag[0] =false;
                            imageView4.setImageResource(R.drawable.mp3_play_im);
                            return;
                        }

                    }
                };
                try {
                    mediaPlayer.setDataSource(iconEntity.getVoice().getSrcPath());
                    mediaPlayer.prepare();
                } catch (Exception e2) {
                }
                final MediaPlayer mediaPlayer3 =  mediaPlayer;
                final View.OnClickListener onClickListener = new View.OnClickListener() {
                    public void onClick(View view) {

                        refreshViews();
                        prepareScene();
                        resetViews();

                        //将其他播放器暂停
                        for (int i=0;i<mediaPlayers.size();i++){
                            if (!mediaPlayers.get(i).getMediaPlayer().equals(mediaPlayer3)){
                                try {
                                    mediaPlayers.get(i).getMediaPlayer().pause();
                                    mediaPlayerStates.get(i).getImageView().setImageResource(R.drawable.mp3_play_im);
                                    mediaPlayerStates.get(i).getImageView().setTag("true");
                                }catch (Exception e){}

                            }
                        }

                        if (imageView4.getTag()!=null&&imageView4.getTag().equals("true")){
                            //当前先重置再开启
                            try {
                                mediaPlayer.setDataSource(iconEntity.getVoice().getSrcPath());
                                mediaPlayer.prepare();
                            } catch (Exception e) {

                            }
                            try {
                                mediaPlayer3.start();
                                handler.postDelayed(runnable, 1);
                                playingFlag[0] =true;
                                imageView4.setImageResource(R.drawable.mp3_suspend_im);
                                imageView4.setTag("");
                            } catch (Exception e2) {

                            }
                        }else {
                            //直接开启
                            if (!playingFlag[0]) {
                                try {
                                    mediaPlayer3.start();
                                    handler.postDelayed(runnable, 1);
                                    playingFlag[0] =true;
                                    imageView4.setImageResource(R.drawable.mp3_suspend_im);
                                } catch (Exception e2) {

                                }
                            } else {
                                try {
                                    mediaPlayer3.pause();
                                    playingFlag[0] = false;
                                    imageView4.setImageResource(R.drawable.mp3_play_im);
                                } catch (Exception e2) {

                                }
                            }

                        }

                    }
                };
                final MediaPlayer mediaPlayer4 = mediaPlayer;


                imageView4.setOnClickListener(onClickListener);
                int wid = 0;
                int hei = 0;
                try {
                    wid = (int) (iconRect.getHeight() * 0.6);
                    hei = (int) (iconRect.getHeight() * 0.4);
                } catch (Exception e3) {

                }
                int maxValue = mediaPlayer4.getDuration() / 1000;
                int wKbdp=0;

                try {
                    String voiceTime = "";
                    long voiceTimeInt = (long) maxValue;
                    int kongge = 0;
                    if (!DurationUtils.getMinutesPart(voiceTimeInt).equals("0")) {
                        voiceTime = voiceTime + DurationUtils.getMinutesPart(voiceTimeInt) + "' ";
                        if (DurationUtils.getMinutesPart(voiceTimeInt).length() >= 2) {
                            kongge = 1;
                        } else {
                            kongge = 2;
                        }
                    }
                    if (!DurationUtils.getSecondsPart(voiceTimeInt).equals("0")) {
                        voiceTime = voiceTime + DurationUtils.getSecondsPart(voiceTimeInt) + "''";
                        if (kongge == 1) {//两位
                            wKbdp=40;
                        } else {
                            if (kongge == 2) {//一位
                                wKbdp=35;
                            } else {
                                if (DurationUtils.getSecondsPart(voiceTimeInt).length() < 2) {
                                    wKbdp=25;
                                } else {
                                    wKbdp=30;
                                }
                            }
                        }
                    }else {
                        wKbdp=30;
                    }
                    voice_time.setText(voiceTime);
                } catch (Exception e4) {
                }

                layoutParams.width = wid;
                layoutParams.height = wid;
                ViewGroup.LayoutParams layoutParams5 = voice_time.getLayoutParams();
                layoutParams5.width = dpToPx(getActivity(),(float)wKbdp);
                ViewGroup.LayoutParams layoutParams6 = imageView.getLayoutParams();
                layoutParams6.width = wid;
                layoutParams6.height = wid;
                layoutParams2.height = hei;
                int sc = iconRect.getWidth() - (wid * 2)-dpToPx(getActivity(),25)-dpToPx(getActivity(),(float)wKbdp);
                layoutParams2.width = sc;
                String[] strArr = new String[(sc/20)];
                int[] iArr=new int[(sc/20)];
                for (int k = 0; k < strArr.length; k++) {

                    strArr[k] = "#ffffff";
                    int s = (int) (Math.random() * 6);
                    if (s == 0) {
                        s = 3;
                    }
                    iArr[k]=s;
                }
                seekBar.b(iArr,strArr);
                if (iconEntity.getMp3Type() == 1) {
                    lin_id.setVisibility(View.VISIBLE);
                    replacementImageView.setVisibility(View.GONE);
                    color_mp3_id.setBackgroundColor(Color.parseColor(iconEntity.getMp3Colour()));
                } else {
                    if (iconEntity.getReplacementImage() == null || iconEntity.getReplacementImage().getSrcPath().length() <= 0) {
                        lin_id.setVisibility(View.VISIBLE);
                        replacementImageView.setVisibility(View.GONE);
                    } else {
                        lin_id.setVisibility(View.GONE);
                        replacementImageView.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(iconEntity.getReplacementImage().getSrcPath()).apply(new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.i(), new v(42))).into(replacementImageView);
                    }
                }
                mediaPlayersClass.setIconGroupId(iconGroupEntity2.getId());
                mediaPlayersClass.setMediaPlayer(mediaPlayer4);
                mediaPlayers.add(mediaPlayersClass);
                mediaPlayerStatrClass.setIconGroupId(iconGroupEntity2.getId());
                mediaPlayerStatrClass.setImageView(imageView4);//设置播放按钮
                mediaPlayerStates.add(mediaPlayerStatrClass);
                mediaPlayerHanderClass.setIconGroupId(iconGroupEntity2.getId());
                mediaPlayerHanderClass.setHandler(handler);
                mediaPlayerHandlers.add(mediaPlayerHanderClass);
                final MediaPlayer mediaPlayer5 = mediaPlayer;
                final ImageView imageView5 = imageView;
                imageView5.setTag("3");
                imageView5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (mediaPlayer5.isPlaying()) {
                            int i = Build.VERSION.SDK_INT;
                            if (i >= 23) {
                                int num=0;
                                try{
                                    num=Integer.valueOf((String) view.getTag());
                                }catch (Exception e){}
                                // 倍速档位循环切换
                                if (num < 6) {
                                    if (num == 0) {
                                        num=3;
                                    }else {
                                        num++;
                                    }

                                } else {
                                    num = 1;
                                }
                                float speedRate = MediaUtils2.getSpeedRate(num);
                                PlaybackParams playbackParams = mediaPlayer5.getPlaybackParams();
                                playbackParams.setSpeed(speedRate);
                                mediaPlayer5.setPlaybackParams(playbackParams);
                                MediaUtils2.setSpeedIcon(imageView5, num);
                                view.setTag(num+"");
                            }
                        }
                    }
                });

                finalInflate.setLayoutParams(new RelativeLayout.LayoutParams(iconRect.getWidth(), iconRect.getHeight()));
                if (showType == 1) {
                    view2.setVisibility(View.VISIBLE);
                    dragIconShower.addView(finalInflate);
                    applyLayoutBounds(finalInflate, iconRect);
                    dragIconShower.setVisibility(View.VISIBLE);
                    dragIconShower.bringToFront();

                } else {

                    clickBoard.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    mp3IconShower.addView(finalInflate);
                    applyLayoutBounds(finalInflate, iconRect);
                    mp3IconShower.setVisibility(View.VISIBLE);
                    mp3IconShower.bringToFront();
                }
            }
        }
    }

    private void bindReplacementDelete(final View itemView) {
        itemView.findViewById(R.id.de_item_view_id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ArrayList<View> arrayList = new ArrayList<>();
                ReplacementType replacementBean = (ReplacementType) new Gson().fromJson(itemView.getTag().toString(), ReplacementType.class);
                for (int i = 0; i < backIconViews.size(); i++) {
                    if (((ReplacementType) new Gson().fromJson(backIconViews.get(i).getTag().toString(), ReplacementType.class)).getIconGroupid().equals(replacementBean.getIconGroupid())) {
                        arrayList.add(backIconViews.get(i));
                    }
                }
                if (arrayList.size() > 0) {
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        View replaceView = (View) arrayList.get(i2);
                        LearnStoryVideoPlayer videoPlayer = (LearnStoryVideoPlayer) replaceView.findViewById(R.id.video_id);
                        JzvdStd playerVideo = (JzvdStd) replaceView.findViewById(R.id.player_video_id);
                        videoPlayer.setUp("", "");
                        playerVideo.setUp("", "");
                        backIconViews.remove(replaceView);
                        try {
                            dragIconShower.removeView(replaceView);
                        } catch (Exception e) {
                        }
                    }
                    audioPlayer.stop();
                }
            }
        });
    }

}
