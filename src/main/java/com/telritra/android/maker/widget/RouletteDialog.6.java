package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telritra.android.bean.Icon;
import com.telritra.android.maker.R;
import com.telritra.android.util.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog holding nine wheels and nine tiles, where each tile has a label and an image view.
 * Touching wheel n makes it the active wheel. Tapping a tile plays that tile's voice, taken from
 * the first Icon in the list.
 */
public class RouletteDialog extends Dialog {

    private LinearLayout container;
    private HorizontalScrollView horizontalScroll;
    private ImageView tileImage1, tileImage2, tileImage3, tileImage4, tileImage5,
            tileImage6, tileImage7, tileImage8, tileImage9;
    private TextView tileText1, tileText2, tileText3, tileText4, tileText5, tileText6, tileText7, tileText8, tileText9;
    private MyCycleWheelViewIm wheel1, wheel2, wheel3, wheel4, wheel5, wheel6, wheel7, wheel8, wheel9;
    private String basePath;
    /**
     * Wheel numbers run 1 to 9, and wheel 1 counts as active before any touch happens.
     */
    private int activeWheel = 1;
    private int currentIndex;

    /**
     * The tile listener reads only the first element, so the list must be non-empty before any
     * tile is tapped.
     */
    private List<Icon> icons;

    private List<String> group5VoicePaths = new ArrayList<>();
    private List<String> group8VoicePaths = new ArrayList<>();
    private List<String> group9VoicePaths = new ArrayList<>();


    AudioPlayer player;
    private boolean canPlay=true;
    private Animation blinkAnimation;

    /**
     * The pixel height used to restore an enlarged image tile. A value of 0 means it has not been
     * captured yet.
     */
    private int currentWheel;

    private void bindListeners() {
        wheel1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // activeWheel is set first, so the calls below already run with the new wheel
                    // number in place.
                    activeWheel = 1;
                    showPage(1);
                    onWheelSelected(1);
                    updateSelection(1);
                    // Touching any wheel ends label blinking and passes all nine images to
                    // setViewsFullHeight, including one still enlarged from a tap.
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                }
                // Returning false leaves the event unconsumed, so the wheel's own touch handling
                // still runs. Only ACTION_DOWN switches the selection, so a drag selects once on
                // the press and not again on every move.
                return false;
            }
        });

        wheel2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 2;
                    showPage(2);
                    onWheelSelected(2);
                    updateSelection(2);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                }
                return false;
            }
        });

        wheel3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 3;
                    showPage(3);
                    onWheelSelected(3);
                    updateSelection(3);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--33--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 4;
                    showPage(4);
                    onWheelSelected(4);
                    updateSelection(4);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--44--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 5;
                    showPage(5);
                    onWheelSelected(5);
                    updateSelection(5);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--55--------触摸-----------" + activeWheel);

                }
                return false;
            }
        });

        wheel6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 6;
                    showPage(6);
                    onWheelSelected(6);
                    updateSelection(6);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--66--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 7;
                    showPage(7);
                    onWheelSelected(7);
                    updateSelection(7);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--77--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 8;
                    showPage(8);
                    onWheelSelected(8);
                    updateSelection(8);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--88--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 9;
                    showPage(9);
                    onWheelSelected(9);
                    updateSelection(9);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--99--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        // Plays the tapped tile's voice: text tiles blink while playing, image tiles are enlarged until playback ends
        View.OnClickListener tileClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Fill-after keeps the blink's end state on the label after the animation
                // finishes. The label stays that way until clearAnimation() runs in the completion
                // callback or clearTextAnimations() runs on a later tap or wheel touch.
                blinkAnimation.setFillAfter(true);
                blinkAnimation.setFillEnabled(true);

                // currentWheel is captured once, on the first tap after tile 1 has been laid out.
                // Before layout getHeight() returns 0, so the check simply runs again on the next
                // tap. Every enlarged image tile is later restored to this one value, so all nine
                // tiles are assumed to share tile 1's height. For example, if tile 1 is 180 px
                // tall, any enlarged tile shrinks back to 180 px, whatever its own height was.
                if(currentWheel==0)
                currentWheel=tileImage1.getHeight();
                // Each tile has two ids, its label and its image, and both lead to the same
                // branch. Id n always pairs with icon fields n, tileTextn and tileImagen, so the
                // three must stay in step when a tile is added or renumbered.
                if (view.getId() == R.id.tile_id1||view.getId()==R.id.tile_im1_id) {

                 // All nine tiles read their settings from icons.get(0), so an empty list throws
                 // IndexOutOfBoundsException on any tap. A ColourOrIm value of 1 takes the text
                 // path, which blinks the label. Every other value takes the image path, which
                 // enlarges the picture.
                 if(icons.get(0).getColourOrIm1()==1){

                     // With no voice set, the tap does nothing at all. A voice already playing
                     // keeps going, and no tile changes size or animation.
                     if (icons.get(0).getIconVoice1()!=null)
                     {
                         // Stop comes before play, so tapping a tile while another voice runs does
                         // not layer the two sounds.
                         player.stop();
                         // Clearing before this label starts means at most one label blinks at a
                         // time.
                         clearTextAnimations();
                         tileText1.startAnimation(blinkAnimation);
                         // The tapped tile is left out of this call and the other eight are passed
                         // in. This also covers an image still enlarged from an earlier tap on a
                         // different tile.
                         setViewsFullHeight(tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                         player.play(icons.get(0).getIconVoice1().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                             @Override
                             public void onPlayComplete(long duration) {
                                 // Ends the blink that fill-after would otherwise hold on the
                                 // label.
                                 tileText1.clearAnimation();
                             }
                         },false);
                     }
                 }
                 else
                     if(icons.get(0).getIconVoice1()!=null){
                     player.stop();
                     // The cast requires the image's parent to be a LinearLayout. Any other parent
                     // type makes this line throw ClassCastException.
                     LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage1.getLayoutParams();
                     // MATCH_PARENT on both axes makes the tapped image fill its parent for as
                     // long as its voice plays.
                     params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                     params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                     tileImage1.setLayoutParams(params1);
                     // This runs after the tapped image's params are set, and with that image
                     // excluded, so the enlargement made just above is not undone here.
                     setViewsFullHeight(tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                     clearTextAnimations();

                     player.play(icons.get(0).getIconVoice1().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                         @Override
                         public void onPlayComplete(long duration) {

                             // Only the height is put back; the width stays MATCH_PARENT.
                             // currentWheel is read when playback ends, not when the tile was
                             // tapped.
                             LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage1.getLayoutParams();
                             params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                             params1.height = currentWheel;   //原始高度
                             tileImage1.setLayoutParams(params1);
                         }
                     },false);
                 }


                }
                else if (view.getId() == R.id.tile_id2||view.getId()==R.id.tile_im2_id) {
                    // Same steps as tile 1, using ColourOrIm2, IconVoice2, tileText2 and
                    // tileImage2.
                    if(icons.get(0).getColourOrIm2()==1){
                        if (icons.get(0).getIconVoice2()!=null)
                        {
                            player.stop();
                            clearTextAnimations();
                            tileText2.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                            player.play(icons.get(0).getIconVoice2().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText2.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                    if (icons.get(0).getIconVoice2()!=null){
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage2.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage2.setLayoutParams(params1);
                        // tileImage2 is excluded here, so its enlarged params stay in place until
                        // its own voice completes.
                        setViewsFullHeight(tileImage1, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    clearTextAnimations();

                    player.play(icons.get(0).getIconVoice2().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                        @Override
                        public void onPlayComplete(long duration) {

                            // Tile 2 is restored to tile 1's captured height, not its own.
                            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage2.getLayoutParams();
                            params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            params1.height = currentWheel;   //原始高度
                            tileImage2.setLayoutParams(params1);
                        }
                    },false);
                    }

                }
                else if (view.getId() == R.id.tile_id3||view.getId()==R.id.tile_im3_id) {

                    // Same steps as tile 1, using the field, label and image numbered 3.
                    if(icons.get(0).getColourOrIm3()==1){

                        if (icons.get(0).getIconVoice3()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText3.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                            player.play(icons.get(0).getIconVoice3().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText3.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                    if (icons.get(0).getIconVoice3()!=null)
                    {
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage3.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage3.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                        clearTextAnimations();

                    player.play(icons.get(0).getIconVoice3().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                        @Override
                        public void onPlayComplete(long duration) {

                            // Tile 3 is restored to tile 1's captured height, and its width stays
                            // MATCH_PARENT.
                            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage3.getLayoutParams();
                            params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            params1.height = currentWheel;   //原始高度
                            tileImage3.setLayoutParams(params1);
                        }
                    },false);
                    }

                }
                else if (view.getId() == R.id.tile_id4||view.getId()==R.id.tile_im4_id) {
                    // Same steps as tile 1, using the field, label and image numbered 4.
                    if (icons.get(0).getColourOrIm4()==1){
                        if (icons.get(0).getIconVoice4()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText4.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                            player.play(icons.get(0).getIconVoice4().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText4.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice4()!=null){
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage4.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage4.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                        clearTextAnimations();

                        player.play(icons.get(0).getIconVoice4().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                // Tile 4 is restored to tile 1's captured height, and its width
                                // stays MATCH_PARENT.
                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage4.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage4.setLayoutParams(params1);
                            }
                        },false);
                    }

                }
                else if (view.getId() == R.id.tile_id5||view.getId()==R.id.tile_im5_id) {

                    // Same steps as tile 1, using the field, label and image numbered 5.
                    if (icons.get(0).getColourOrIm5()==1){
                        if (icons.get(0).getIconVoice5()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText5.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage6, tileImage7, tileImage8, tileImage9);

                            player.play(icons.get(0).getIconVoice5().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText5.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice5()!=null){
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage5.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage5.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage6, tileImage7, tileImage8, tileImage9);
                        clearTextAnimations();

                        player.play(icons.get(0).getIconVoice5().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                // Tile 5 is restored to tile 1's captured height, and its width
                                // stays MATCH_PARENT.
                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage5.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage5.setLayoutParams(params1);
                            }
                        },false);
                    }



                }
                else if (view.getId() == R.id.tile_id6||view.getId()==R.id.tile_im6_id) {

                    // Same steps as tile 1, using the field, label and image numbered 6.
                    if(icons.get(0).getColourOrIm6()==1){
                        if (icons.get(0).getIconVoice6()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText6.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage7, tileImage8, tileImage9);
                            player.play(icons.get(0).getIconVoice6().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText6.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                    if (icons.get(0).getIconVoice6()!=null) {
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage6.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage6.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage7, tileImage8, tileImage9);
                        clearTextAnimations();

                        player.play(icons.get(0).getIconVoice6().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                // Tile 6 is restored to tile 1's captured height, and its width
                                // stays MATCH_PARENT.
                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage6.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage6.setLayoutParams(params1);
                            }
                        },false);
                    }

                }
                else if (view.getId() == R.id.tile_id7||view.getId()==R.id.tile_im7_id) {

                    // Same steps as tile 1, using the field, label and image numbered 7.
                    if (icons.get(0).getColourOrIm7()==1){
                        if (icons.get(0).getIconVoice7()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText7.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage8, tileImage9);

                            player.play(icons.get(0).getIconVoice7().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText7.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice7()!=null){
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage7.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage7.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage8, tileImage9);
                        clearTextAnimations();

                        player.play(icons.get(0).getIconVoice7().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                // Tile 7 is restored to tile 1's captured height, and its width
                                // stays MATCH_PARENT.
                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage7.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage7.setLayoutParams(params1);
                            }
                        },false);
                    }

                }
                else if (view.getId() == R.id.tile_id8||view.getId()==R.id.tile_im8_id) {

                    // Same steps as tile 1, using the field, label and image numbered 8.
                    if (icons.get(0).getColourOrIm8()==1){
                        if (icons.get(0).getIconVoice8()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText8.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage9);

                            player.play(icons.get(0).getIconVoice8().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                               @Override
                                public void onPlayComplete(long duration) {
                                    tileText8.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice8()!=null){
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage8.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage8.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage9);
                        clearTextAnimations();
                        player.play(icons.get(0).getIconVoice8().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                // Tile 8 is restored to tile 1's captured height, and its width
                                // stays MATCH_PARENT.
                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage8.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage8.setLayoutParams(params1);
                            }
                        },false);
                    }

                }
                else if (view.getId() == R.id.tile_id9||view.getId()==R.id.tile_im9_id) {

                    // Same steps as tile 1, using the field, label and image numbered 9.
                    if (icons.get(0).getColourOrIm9()==1){
                        if (icons.get(0).getIconVoice9()!=null)
                        {
                            player.stop();
                            clearTextAnimations();
                            tileText9.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8);

                            player.play(icons.get(0).getIconVoice9().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText9.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice9()!=null){
                        player.stop();
                       LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage9.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage9.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8);
                        clearTextAnimations();
                        player.play(icons.get(0).getIconVoice9().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                      @Override
                            public void onPlayComplete(long duration) {

                                // Tile 9 is restored to tile 1's captured height, and its width
                                // stays MATCH_PARENT.
                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage9.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage9.setLayoutParams(params1);
                            }
                        },false);
                    }
                }

            }
        };
        // One shared listener serves all eighteen views and tells them apart only by view id. A
        // view given an id that no branch matches is ignored without any error.
        tileText1.setOnClickListener(tileClickListener);
        tileText2.setOnClickListener(tileClickListener);
        tileText3.setOnClickListener(tileClickListener);
        tileText4.setOnClickListener(tileClickListener);
        tileText5.setOnClickListener(tileClickListener);
        tileText6.setOnClickListener(tileClickListener);
        tileText7.setOnClickListener(tileClickListener);
        tileText8.setOnClickListener(tileClickListener);
        tileText9.setOnClickListener(tileClickListener);
        // Images take the same listener as labels, so tapping either part of a tile plays the same
        // voice.
        tileImage1.setOnClickListener(tileClickListener);
        tileImage2.setOnClickListener(tileClickListener);
        tileImage3.setOnClickListener(tileClickListener);
        tileImage4.setOnClickListener(tileClickListener);
        tileImage5.setOnClickListener(tileClickListener);
        tileImage6.setOnClickListener(tileClickListener);
        tileImage7.setOnClickListener(tileClickListener);
        tileImage8.setOnClickListener(tileClickListener);
        tileImage9.setOnClickListener(tileClickListener);
    }
}
