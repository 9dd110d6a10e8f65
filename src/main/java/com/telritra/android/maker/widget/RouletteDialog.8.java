package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.Icon;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog with nine MyCycleWheelViewIm wheels. Each wheel is paired with a voice-path
 * list, group1VoicePaths to group9VoicePaths, indexed the same way as that wheel's labels.
 * activeWheel chooses which wheel and list the preview button and the auto-advance handler use.
 */
public class RouletteDialog extends Dialog {

    private Context context;
    private Handler handler;
    private List<Icon> icons;
    AudioPlayer player;
    private int currentIndex;

    private RelativeLayout coverLayout;
    private LinearLayout topLayout, bottomLayout;
    private LinearLayout container, dragAnswerLayout;

    private ImageView previewImage, voiceImage1, voiceImage2, voiceImage3, voiceImage4, voiceImage5, voiceImage6, voiceImage7, voiceImage8, voiceImage9, clearImage;
    /**
     * Expected range is 1 to 9. The preview button treats any other value as "use the voice of
     * icons.get(currentIndex)", and the auto-advance handler does nothing for it.
     */
    private int activeWheel = 1;
    private List<String> defaultItems = new ArrayList<>();
    private List<String> group1VoicePaths = new ArrayList<>();
    private List<String> group2VoicePaths = new ArrayList<>();
    private List<String> group3VoicePaths = new ArrayList<>();
    private List<String> group4VoicePaths = new ArrayList<>();
    private List<String> group5VoicePaths = new ArrayList<>();
    private List<String> group6VoicePaths = new ArrayList<>();
    private List<String> group7VoicePaths = new ArrayList<>();
    private List<String> group8VoicePaths = new ArrayList<>();
    private List<String> group9VoicePaths = new ArrayList<>();
    private boolean canPlay = true;
    /**
     * Index of the next item the auto-advance will show; 0 means a run is starting.
     */
    private int playbackStep;
    private HorizontalScrollView horizontalScroll;

    private MyCycleWheelViewIm wheel1, wheel2, wheel3, wheel4, wheel5, wheel6, wheel7, wheel8, wheel9;
    private int mode;

    private void setupClickListeners() {
        // One listener serves all nine voice buttons and branches on the view id. Every branch
        // reads icons.get(0), so icons must not be empty, and only the first icon's nine voices
        // are used; currentIndex has no effect here.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.im_video_id1) {
                    player.stop();
                    selectSlot(1);
                    // The button shows the animated image while its clip plays and switches back
                    // to the static image in onPlayComplete.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage1);
                    player.play(icons.get(0).getIconVoice1().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage1);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id2) {
                    player.stop();
                    selectSlot(2);
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage2);
                    player.play(icons.get(0).getIconVoice2().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage2);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id3) {
                    player.stop();
                    selectSlot(3);
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage3);
                    player.play(icons.get(0).getIconVoice3().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage3);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id4) {
                    player.stop();
                    selectSlot(4);
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage4);
                    player.play(icons.get(0).getIconVoice4().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage4);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id5) {
                    player.stop();
                    selectSlot(5);
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage5);
                    player.play(icons.get(0).getIconVoice5().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage5);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id6) {
                    player.stop();
                    selectSlot(6);
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage6);
                    player.play(icons.get(0).getIconVoice6().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage6);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id7) {
                    player.stop();
                    selectSlot(7);
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage7);
                    player.play(icons.get(0).getIconVoice7().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage7);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id8) {
                    player.stop();
                    selectSlot(8);
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage8);
                    player.play(icons.get(0).getIconVoice8().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage8);
                        }
                    }, false);

                } else if (v.getId() == R.id.im_video_id9) {
                    player.stop();
                    selectSlot(9);
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage9);
                    player.play(icons.get(0).getIconVoice9().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage9);
                        }
                    }, false);
                }
            }
        };
        voiceImage1.setOnClickListener(listener);
        voiceImage2.setOnClickListener(listener);
        voiceImage3.setOnClickListener(listener);
        voiceImage4.setOnClickListener(listener);
        voiceImage5.setOnClickListener(listener);
        voiceImage6.setOnClickListener(listener);
        voiceImage7.setOnClickListener(listener);
        voiceImage8.setOnClickListener(listener);
        voiceImage9.setOnClickListener(listener);
        // Preview plays the voice stored for the current selection of the active wheel. The list
        // for that wheel must have an entry at the wheel's selection index.
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 预览按钮的点击事件，播放当前选中的语音
                selectSlot(0);
                if (activeWheel == 1) {
                    int sel = wheel1.getSelection();
                    String path = group1VoicePaths.get(sel);
                    // "12345678" marks an item with no recording. For that item nothing plays and
                    // clearImage is hidden instead.
                    if (!path.equals("12345678")) {
                        // Stopping first keeps two clips from playing at the same time.
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 2) {
                    int sel = wheel2.getSelection();
                    String path = group2VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 3) {
                    int sel = wheel3.getSelection();
                    String path = group3VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 4) {
                    int sel = wheel4.getSelection();
                    String path = group4VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 5) {
                    int sel = wheel5.getSelection();
                    String path = group5VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 6) {
                    int sel = wheel6.getSelection();
                    String path = group6VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 7) {
                    int sel = wheel7.getSelection();
                    String path = group7VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 8) {
                    int sel = wheel8.getSelection();
                    String path = group8VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 9) {
                    int sel = wheel9.getSelection();
                    String path = group9VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else {
                    // path starts as the marker, so a missing voice or an out-of-range
                    // currentIndex leaves the marker in place. The exception from either case is
                    // swallowed below, and the code hides clearImage instead of playing anything.
                    String path = "12345678";
                    try {
                        path = icons.get(currentIndex).getVoice().getSrcPath();
                    } catch (Exception e) {

                    }

                    if (!path.equals("12345678")) {
                        player.stop();
                        // 播放语音
                        player.play(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Callback type for selection changes registered through setListener.
     */
    public interface OnSelectListener {
        void onValueChanged(int selectedIndex, double value);
    }

    private OnSelectListener listener;

    private void selectSlot(int index) {
    }

    /**
     * Replaces any earlier listener; only one is kept, and null is stored as given.
     */
    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both dimensions are set to MATCH_PARENT after super.onCreate, so the dialog window
        // covers the whole screen instead of wrapping its content.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;   // Dialog宽度全屏
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);

        // Handler() with no looper binds to the thread running onCreate, which is the main thread
        // for a Dialog, so handleMessage can touch views directly. 0x1211 is one auto-advance step
        // and 0x1110 ends the run.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Posted when auto-advance runs past the last label. It hides the cover layer
                    // and passes the active wheel to updateSelection.
                    case 0x1110:
                        coverLayout.setVisibility(View.GONE);
                        updateSelection(activeWheel);
                        break;
                    // Auto-advance step for the active wheel. Each message shows one item and then
                    // posts itself again after that item's audio length. The run walks the wheel
                    // from index 0 to its last label and then posts 0x1110 once. playbackStep must
                    // be 0 when a run starts; any other value resumes from that index.
                    case 0x1211:
                        if (activeWheel == 1) {
                            int sss = 999;
                            // Step 0 shows item 0 and sets playbackStep to 1, so the next message
                            // shows index 1. group1VoicePaths must not be empty, because index 0
                            // is read here without a size check.
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel1.setSelection(0);
                                playbackStep = 1;
                                // sss is the wait in milliseconds before the next step: the clip
                                // duration plus 133, or 999 as the fallback. For example, a
                                // duration of 2000 gives a 2133 ms wait.
                                sss = "12345678" == group1VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group1VoicePaths.get(0)) + 133;
                                onWheelItemChanged(1, 0);
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // The end test uses the wheel's label count, not the size of the
                                // voice list. group1VoicePaths therefore needs at least as many
                                // entries as wheel1 has labels, or get throws
                                // IndexOutOfBoundsException.
                                if (wheel1.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    // Returning here skips showPage, so nothing in this message
                                    // changes the page after the last item.
                                    return;
                                }
                                wheel1.setSelection(playbackStep);
                                onWheelItemChanged(1, playbackStep);
                                // The wait is read for the item just shown, before playbackStep
                                // moves on, so each item stays up for its own clip length.
                                sss = "12345678" == group1VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group1VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            // Runs on every step of this wheel, including step 0, but not on the
                            // finishing message, because of the return above.
                            showPage(1);
                        } else if (activeWheel == 2) {
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel2.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(2, 0);
                                sss = "12345678" == group2VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group2VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                if (wheel2.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel2.setSelection(playbackStep);
                                onWheelItemChanged(2, playbackStep);

                                sss = "12345678" == group2VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group2VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(2);
                        } else if (activeWheel == 3) {
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel3.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(3, 0);
                                sss = "12345678" == group3VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group3VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                if (wheel3.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel3.setSelection(playbackStep);
                                onWheelItemChanged(3, playbackStep);

                                sss = "12345678" == group3VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group3VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(3);
                        } else if (activeWheel == 4) {
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel4.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(4, 0);
                                sss = "12345678" == group4VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group4VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                if (wheel4.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel4.setSelection(playbackStep);
                                onWheelItemChanged(4, playbackStep);

                                sss = "12345678" == group4VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group4VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(4);
                        } else if (activeWheel == 5) {
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel5.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(5, 0);
                                sss = "12345678" == group5VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group5VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                if (wheel5.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel5.setSelection(playbackStep);
                                onWheelItemChanged(5, playbackStep);

                                sss = "12345678" == group5VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group5VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(5);
                        } else if (activeWheel == 6) {
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel6.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(6, 0);
                                sss = "12345678" == group6VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group6VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                if (wheel6.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel6.setSelection(playbackStep);
                                onWheelItemChanged(6, playbackStep);

                                sss = "12345678" == group6VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group6VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(6);
                        } else if (activeWheel == 7) {
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel7.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(7, 0);
                                sss = "12345678" == group7VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group7VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                if (wheel7.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel7.setSelection(playbackStep);
                                onWheelItemChanged(7, playbackStep);

                                sss = "12345678" == group7VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group7VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(7);
                        } else if (activeWheel == 8) {
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel8.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(8, 0);
                                sss = "12345678" == group8VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group8VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                if (wheel8.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel8.setSelection(playbackStep);
                                onWheelItemChanged(8, playbackStep);

                                sss = "12345678" == group8VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group8VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(8);
                        } else if (activeWheel == 9) {
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel9.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(9, 0);
                                sss = "12345678" == group9VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group9VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                if (wheel9.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel9.setSelection(playbackStep);
                                onWheelItemChanged(9, playbackStep);

                                sss = "12345678" == group9VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group9VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(9);
                        }
                        break;
                }
            }
        };
    }
}
