package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.google.gson.Gson;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Voice;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.MediaPlayerHanderClass;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.DurationUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the roulette and typing scoring indicators and places voice icons with their own players
 * into dragIconShower.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R2.id.roulette_scoring_method_linear_layout_3)
    View rouletteScoringMethodView;

    private int[] iconOffsets;

    @BindView(R2.id.typing_scoring_method_linear_layout_2)
    View typingScoringMethodView;

    int selectedIndex = -1;
    int lastIndex = -1;

    int stepIndex = 0;


    @BindView(R2.id.drag_icon_shower)
    FrameLayout dragIconShower;
    DragChildScene dragScene;

    int wrongCount2 = 0;

    int tapCount = 0;
    int scoringMethod8 = 0;
    ChildScene childScene;
    int maxTapCount = 0;

    int scoringMethodType1 = 0;
    int counterW = 0;
    int scoringMethodType3 = 0;
    int scoringMethodType4 = 0;

    int lastRecordIndex = 0;
    int answerIndex = 0;
    int scoringMethodType7 = 0;

    int retryCount = 0;
    int offsetX = 0;
    @BindView(R2.id.roulette_voice_scoring_method_bar)
    View rouletteVoiceScoringMethodBar;

    /**
     * Each voice icon gets its own MediaPlayer, Handler and view, and clicking one pauses the
     * others.
     */
    int clickEnabled = 1;

    int displayMode = 1;
    /**
     * This is static, so every instance of this fragment shares one scale.
     */
    static float iconScale;


    List<View> dragIconViews4 = new ArrayList<>();
    List<View> backIconViews = new ArrayList<>();
    boolean useChildScene = false;
    boolean allowBalanceTips = false;

    /**
     * These three lists are appended together in addVoiceIcon, so index i refers to the same icon
     * in each. The pause loop reads mediaPlayers and mediaPlayerStates by the same index, so keep
     * them aligned on every add and removal.
     */
    private List<MediaPlayersClass> mediaPlayers = new ArrayList<>();
    private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<>();
    private List<MediaPlayerHanderClass> mediaPlayerHandlers = new ArrayList<>();


    private int topOffset = 0;

    public void updateRouletteScoring(int type) {
        int dragVerticalStatus = 0;

        try {
            if (dragScene != null) {
                dragVerticalStatus = dragScene.getDragVerticalStatus();
            }
        } catch (Exception e) {

        }

        // A drag vertical status of 0 picks the *_him drawables and any other value picks *_vim. A
        // null scene or a throwing getter falls back to 0.
        if (dragVerticalStatus == 0) {
            if (type == 0) {
                rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_machine_him3210);
            } else if (type == 1) {
                rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_machine_him30);
            } else if (type == 2) {
                rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_artificial_him);
            } else {
                rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_default_machine_him);
            }
        } else {
            if (type == 0) {
                rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_machine_vim3210);
            } else if (type == 1) {
                rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_machine_vim30);
            } else if (type == 2) {
                rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_artificial_vim);
            } else {
                rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_default_machine_vim);
            }
        }

        // With -1, each scoring field comes from the first icon of the SubmitRouletteIcon group
        // whose groupIconType matches 0 to 9. Other types are ignored, and a later group with the
        // same type overwrites an earlier one.
        if (type == -1) {
            // take each group's scoring method from the scene's submit-roulette icons
            try {
                List<IconGroup> iconGroupList = DragAnimPaths.filterGroupsByIconType(childScene.getIconGroups(), IconType.SubmitRouletteIcon);
                if (iconGroupList != null && iconGroupList.size() > 0) {
                    for (int i = 0; i < iconGroupList.size(); i++) {
                        // A group with no icons throws here. The catch then abandons the remaining
                        // groups, and fields set so far keep their new values.
                        int groupIconType = iconGroupList.get(i).getIcons().get(0).getGroupIconType();
                        if (groupIconType == 0) {
                            maxTapCount = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 1) {
                            scoringMethodType1 = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 2) {
                            counterW = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 3) {
                            scoringMethodType3 = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 4) {
                            scoringMethodType4 = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 5) {
                            lastRecordIndex = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 6) {
                            answerIndex = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 7) {
                            scoringMethodType7 = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 8) {
                            retryCount = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        } else if (groupIconType == 9) {
                            offsetX = (iconGroupList.get(i).getIcons().get(0).getScoringMethod());
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else {
            // Any value other than -1, including those outside 0 to 2, is copied into all ten
            // fields. Only the background falls back to the default drawable.
            maxTapCount = (type);
            scoringMethodType1 = (type);
            counterW = (type);
            scoringMethodType3 = (type);
            scoringMethodType4 = (type);
            lastRecordIndex = (type);
            answerIndex = (type);
            scoringMethodType7 = (type);
            retryCount = (type);
            offsetX = (type);
        }
    }

    public void updateRouletteVoiceScoringBar(int type) {
        int dragVerticalStatus = 0;

        try {
            if (dragScene != null) {
                dragVerticalStatus = dragScene.getDragVerticalStatus();
            }
        } catch (Exception e) {

        }
        // Type 0 and 1 get their own drawables. Every other value, including -1, shows the
        // default.
        if (dragVerticalStatus == 0) {
            if (type == 0) {
                rouletteVoiceScoringMethodBar.setBackgroundResource(R.drawable.roulette_voice_scoring_method_n_h_im);
            } else if (type == 1) {
                rouletteVoiceScoringMethodBar.setBackgroundResource(R.drawable.roulette_voice_scoring_method_y_h_im);
            } else {
                rouletteVoiceScoringMethodBar.setBackgroundResource(R.drawable.roulette_voice_scoring_method_d_h_im);
            }
        } else {
            if (type == 0) {
                rouletteVoiceScoringMethodBar.setBackgroundResource(R.drawable.roulette_voice_scoring_method_n_v_im);
            } else if (type == 1) {
                rouletteVoiceScoringMethodBar.setBackgroundResource(R.drawable.roulette_voice_scoring_method_y_v_im);
            } else {
                rouletteVoiceScoringMethodBar.setBackgroundResource(R.drawable.roulette_voice_scoring_method_d_v_im);
            }
        }
    }


    public void addVoiceIcon(Icon icon, boolean canAnswer, Voice voice, IconGroup iconGroup) {
        ClickSceneView.ScreenPoint screenPoint = createIconBounds();

        // This is a one-element array so the listeners and runnable below can change the shared
        // playing flag.
        boolean[] isPlaying = {false};
        ClickSceneView.ClickRect clickRect = buildClickRegion(
                icon, screenPoint, iconScale, false);
        // A positive topOffset shifts the click rect left on X by that many pixels.
        if (topOffset > 0)
            clickRect.setX(clickRect.getX() - topOffset);

        // This runs before this icon's player and handler are added to the lists, so it cannot
        // touch them.
        removeGroupResources(iconGroup);

        MediaPlayersClass mediaPlayersClass = new MediaPlayersClass();
        MediaPlayerStatrClass mediaPlayerStatrClass = new MediaPlayerStatrClass();
        MediaPlayerHanderClass mediaPlayerHanderClass = new MediaPlayerHanderClass();

        MediaPlayer mediaPlayer = new MediaPlayer();
        View voiceView = View.inflate(getContext(), R.layout.item_mp3_icon_layout, null);
        voiceView.findViewById(R.id.container);
        ImageView voice_multiple_id = (ImageView) voiceView.findViewById(R.id.voice_multiple_id);
        ImageView player = (ImageView) voiceView.findViewById(R.id.player);
        ImageView ArrowImageView = (ImageView) voiceView.findViewById(R.id.arrow_Id);
        TextView time_id = (TextView) voiceView.findViewById(R.id.time_id);
        LinearLayout lin_id = (LinearLayout) voiceView.findViewById(R.id.lin_id);
        ImageView color_mp3_id = (ImageView) voiceView.findViewById(R.id.color_mp3_id);
        ImageView playback_status_id = (ImageView) voiceView.findViewById(R.id.playback_status_id);
        MusicSpectrumBar bar_id = (MusicSpectrumBar) voiceView.findViewById(R.id.bar_id);

        final ViewGroup.LayoutParams lpVoiceStatus = playback_status_id.getLayoutParams();
        final ViewGroup.LayoutParams lpVoiceBar = bar_id.getLayoutParams();
        bar_id.setOnSeekBarChangeListener(new MusicSpectrumBar.a_2() {
            @Override
            public void c(int progress, boolean fromUser) {

                if (progress == 100) {
                    isPlaying[0] = false;
                    playback_status_id.setImageResource(R.drawable.mp3_play_im);
                } else {
                    if (fromUser) {
                        ViewGroup.MarginLayoutParams maWm = (ViewGroup.MarginLayoutParams) ArrowImageView.getLayoutParams();

                        // For user drags the arrow follows the dragged percent. For example,
                        // progress 25 on a 60000 ms track gives 15000 ms, 0.25, and a 100 px
                        // margin on a 400 px bar.
                        int currentPosition = (int) (mediaPlayer.getDuration() * (progress / 100.0F));
                        float percent = (float) currentPosition / mediaPlayer.getDuration();
                        int leftMargin = (int) Math.ceil(bar_id.getWidth() * percent);
                        maWm.leftMargin = leftMargin;
                        ArrowImageView.setLayoutParams(maWm);


                        ArrowImageView.setVisibility(View.VISIBLE);

                    } else {
                        ViewGroup.MarginLayoutParams maWm = (ViewGroup.MarginLayoutParams) ArrowImageView.getLayoutParams();

                        // For playback updates the arrow follows the player's real position rather
                        // than the bar value.
                        int currentPosition = mediaPlayer.getCurrentPosition();

                        float percent = (float) currentPosition / mediaPlayer.getDuration();

                        int leftMargin = (int) Math.ceil(bar_id.getWidth() * percent);
                        maWm.leftMargin = leftMargin;
                        ArrowImageView.setLayoutParams(maWm);

                        ArrowImageView.setVisibility(View.VISIBLE);
                    }

                }


            }

            @Override
            public void a(int progress) {

                // Seeks to the same share of the duration. For example, progress 40 on 60000 ms
                // seeks to 24000 ms.
                int currentPosition = (int) (mediaPlayer.getDuration() * (progress / 100.0F));
                mediaPlayer.seekTo(currentPosition);
                bar_id.setProgress(progress);

            }

            @Override
            public void b() {
            }


        });
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {

                try {
                    mediaPlayer.getCurrentPosition();
                    mediaPlayer.getDuration();

                } catch (Exception e) {

                }

                // The runnable re-posts itself every 50 ms until the bar reaches 100, then resets
                // the button to play.
                if (bar_id.getProgress() != 100) {

                    try {
                        // Progress is the playback position as a percent of duration. For example,
                        // 30000 of 60000 ms gives 50. If this throws, the reschedule is skipped
                        // and polling stops.
                        bar_id.setCurrent((int) ((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() * 100));

                        handler.postDelayed(this, 50);
                    } catch (Exception e) {

                    }

                } else {

                    isPlaying[0] = false;
                    playback_status_id.setImageResource(R.drawable.mp3_play_im);
                }
            }
        };

        try {
            String srcPath = icon.getVoice().getSrcPath();
            mediaPlayer.setDataSource(srcPath);
            // The player is prepared synchronously here so that getDuration below can size the
            // time label. A failure is swallowed.
            mediaPlayer.prepare();
        } catch (Exception e) {

        }

        View.OnClickListener playerButtonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // pause every other player before toggling this one
                for (int i = 0; i < mediaPlayers.size(); i++) {
                    // Every registered player except the one clicked is paused, and its button
                    // gets tag "true". That tag later tells the button's own click that it was
                    // stopped by another player rather than by the user.
                    if (!mediaPlayers.get(i).getMediaPlayer().equals(mediaPlayer)) {
                        try {
                            mediaPlayers.get(i).getMediaPlayer().pause();
                            mediaPlayerStates.get(i).getImageView().setImageResource(R.drawable.mp3_play_im);
                            mediaPlayerStates.get(i).getImageView().setTag("true");
                        } catch (Exception e) {
                        }
                    }
                }
                // A "true" tag means another player's click paused this one. Start resumes it, and
                // clearing the tag sends the next click to the plain play/pause toggle below.
                if (playback_status_id.getTag() != null && playback_status_id.getTag().equals("true")) {
                    try {
                        mediaPlayer.setDataSource(icon.getVoice().getSrcPath());
                        mediaPlayer.prepare();
                    } catch (Exception e) {
                    }
                    try {
                        mediaPlayer.start();
                        handler.postDelayed(runnable, 1);
                        isPlaying[0] = true;
                        playback_status_id.setImageResource(R.drawable.mp3_suspend_im);
                        playback_status_id.setTag("");
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        if (!isPlaying[0]) {
                            mediaPlayer.start();
                            handler.postDelayed(runnable, 1);
                            isPlaying[0] = true;
                            playback_status_id.setImageResource(R.drawable.mp3_suspend_im);
                        } else {
                            mediaPlayer.pause();
                            isPlaying[0] = false;
                            playback_status_id.setImageResource(R.drawable.mp3_play_im);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        };
        playback_status_id.setOnClickListener(playerButtonClick);

        int b;
        int lineWidth = 0;
        try {

            // The buttons are square at 60% of the rect height and the bar is 40% high. For
            // example, a height of 100 gives 60 and 40.
            lineWidth = (int) (clickRect.getHeight() * 0.6);
            b = (int) (clickRect.getHeight() * 0.4);
        } catch (Exception e) {

            b = 0;
        }

        // Integer division truncates to whole seconds. For example, 83500 ms gives 83.
        int time = mediaPlayer.getDuration() / 1000;

        int rght = 40;
        try {
            String tempTime = "";
            boolean allM = false;
            boolean allS = false;
            if (!DurationUtils.getMinutesPart(time).equals("0")) {
                tempTime += DurationUtils.getMinutesPart(time) + "' ";
                if (DurationUtils.getMinutesPart(time).length() >= 2) {
                    allM = true;
                } else {
                    allS = true;
                }
            }
            if (!DurationUtils.getSecondsPart(time).equals("0")) {
                tempTime += DurationUtils.getSecondsPart(time) + "''";
                // The label width in dp follows the text. A minutes part of two or more characters
                // gives 40, one character gives 35. With no minutes, one-character seconds give 25
                // and longer give 30. Zero seconds always give 30, and 40 stays if the formatting
                // throws.
                if (allM) {
                    rght = 40;
                } else if (allS) {
                    rght = 35;
                } else {
                    if (DurationUtils.getSecondsPart(time).length() < 2) {
                        rght = 25;
                    } else {
                        rght = 30;
                    }
                }
            } else {
                rght = 30;
            }
            time_id.setText(tempTime);
        } catch (Exception e) {

        }


        lpVoiceStatus.width = lineWidth;
        lpVoiceStatus.height = lineWidth;

        ViewGroup.LayoutParams lp_timw = time_id.getLayoutParams();
        lp_timw.width = dpToPx(getActivity(), rght);

        ViewGroup.LayoutParams speedControl = voice_multiple_id.getLayoutParams();
        speedControl.width = lineWidth;
        speedControl.height = lineWidth;


        lpVoiceBar.height = b;

        // The bar takes what is left of the rect width after the two square buttons, 25 dp and the
        // time label. For example, 600 px minus 2×60, 50 px and 60 px leaves 370 px. This uses the
        // width before the 30 dp widening below.
        int ei = clickRect.getWidth() - lineWidth * 2 - dpToPx(getActivity(), 25) - dpToPx(getActivity(), rght);

        lpVoiceBar.width = ei;
        // One spectrum column per 20 px, with the remainder dropped. For example, 370 px gives 18
        // columns.
        int countSh = ei / 20;
        String[] colors = new String[countSh];
        int[] states = new int[countSh];
        for (int i = 0; i < countSh; i++) {
            colors[i] = "#ffffff";

            // The random height runs from 0 to 5, and 0 is replaced by 3. Heights are therefore 1
            // to 5, with 3 twice as likely as the others.
            int rand = (int) (Math.random() * 6);
            if (rand == 0)
                rand = 3;
            states[i] = rand;
        }

        bar_id.b(states, colors);

        if (icon.getMp3Type() == 1) {
            lin_id.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that is not caught here. getMp3Colour must hold a valid color.
            color_mp3_id.setBackgroundColor(Color.parseColor(icon.getMp3Colour()));
        } else {
            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                lin_id.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);
                // CenterCrop runs before RoundedCorners(42), so the corners are cut on the cropped
                // image.
                Glide.with(getActivity())
                        .load(icon.getReplacementImage().getSrcPath())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(42)))
                        .into(player);
            } else {
                lin_id.setVisibility(View.VISIBLE);
                player.setVisibility(View.GONE);
            }
        }


        mediaPlayersClass.setIconGroupId(iconGroup.getId());
        mediaPlayersClass.setMediaPlayer(mediaPlayer);
        mediaPlayers.add(mediaPlayersClass);

        mediaPlayerStatrClass.setIconGroupId(iconGroup.getId());
        mediaPlayerStatrClass.setImageView(playback_status_id);
        mediaPlayerStates.add(mediaPlayerStatrClass);

        mediaPlayerHanderClass.setIconGroupId(iconGroup.getId());
        mediaPlayerHanderClass.setHandler(handler);
        mediaPlayerHandlers.add(mediaPlayerHanderClass);

        voice_multiple_id.setTag("3");
        voice_multiple_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Speed clicks are ignored while the player is stopped, so the step only advances
                // during playback.
                if (!mediaPlayer.isPlaying()) {
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//大于23可以调整
                    int pro = 0;
                    try {
                        pro = Integer.valueOf((String) view.getTag());
                    } catch (Exception e) {
                    }

                    int currentProgress = 1;
                    // The speed step cycles through 3 → 4 → 5 → 6 → 1 → 2 → 3. A tag of 0 or one
                    // that will not parse becomes 3, 1 to 5 step up by one, and 6 or more wraps to
                    // 1. The new step is stored back in the tag.
                    if (pro < 6) {
                        if (pro == 0) {
                            currentProgress = 3;
                        } else {
                            currentProgress = 1 + pro;
                        }
                    }
                    float speed = MediaUtils2.getSpeedRate(currentProgress);
                    PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();

                    playbackParams.setSpeed(speed);

                    mediaPlayer.setPlaybackParams(playbackParams);

                    MediaUtils2.setSpeedIcon(voice_multiple_id, currentProgress);
                    view.setTag(currentProgress + "");
                }
            }

        });
        voiceView.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group resources are removed before release, and the view is detached last.
                removeGroupResources(iconGroup);
                mediaPlayer.release();
                dragIconShower.removeView(voiceView);
            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(clickRect.getWidth() + dpToPx(getActivity(), 30), clickRect.getHeight());
        voiceView.setLayoutParams(lp);

        // The rect is widened only after the bar width has been computed, so the layout bounds
        // match the 30 dp wider view set just above.
        clickRect.setWidth(clickRect.getWidth() + dpToPx(getActivity(), 30));


        if (useChildScene) {

            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(0);
            replacementType.setState(2);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            // The tag carries the icon and group id as JSON, with type 0 and state 2. Both
            // branches are identical except for which list keeps the view.
            voiceView.setTag(new Gson().toJson(replacementType));

            dragIconViews4.add(voiceView);
            // The view is added to the container before applyLayoutBounds positions it.
            dragIconShower.addView(voiceView);
            applyLayoutBounds(voiceView, clickRect);
            dragIconShower.setVisibility(View.VISIBLE);
            voiceView.bringToFront();
        } else {
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(0);
            replacementType.setState(2);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            voiceView.setTag(new Gson().toJson(replacementType));

            backIconViews.add(voiceView);
            dragIconShower.addView(voiceView);
            applyLayoutBounds(voiceView, clickRect);
            dragIconShower.setVisibility(View.VISIBLE);
            voiceView.bringToFront();
        }

    }


    public void updateTypingScoring(int selectedIndex) {

        int dragVerticalStatus = 0;

        try {
            if (dragScene != null) {
                dragVerticalStatus = dragScene.getDragVerticalStatus();
            }
        } catch (Exception e) {

        }
        // Only 0, 1, 2 and -1 change the background. Any other value keeps the previous one but is
        // still stored below.
        if (dragVerticalStatus == 0) {
            if (selectedIndex == 0) {
                typingScoringMethodView.setBackgroundResource(R.drawable.typing_machine_him3210);
            } else if (selectedIndex == 1) {
                typingScoringMethodView.setBackgroundResource(R.drawable.typing_machine_him30);
            } else if (selectedIndex == 2) {
                typingScoringMethodView.setBackgroundResource(R.drawable.typing_artifcial_him);
            } else if (selectedIndex == -1) {
                typingScoringMethodView.setBackgroundResource(R.drawable.typing_default_him);
            }
        } else {
            if (selectedIndex == 0) {
                typingScoringMethodView.setBackgroundResource(R.drawable.typing_machine_vim3210);
            } else if (selectedIndex == 1) {
                typingScoringMethodView.setBackgroundResource(R.drawable.typing_machine_vim30);
            } else if (selectedIndex == 2) {
                typingScoringMethodView.setBackgroundResource(R.drawable.typing_artifcial_vim);
            } else if (selectedIndex == -1) {
                typingScoringMethodView.setBackgroundResource(R.drawable.typing_default_vim);
            }
        }

        // The parameter shadows the field, so the qualifier is required.
        this.selectedIndex = selectedIndex;


    }




}
