package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with nine wheels, each paired with a voice icon, and nine option views. At most one
 * wheel/icon pair is marked selected at a time, and showPage makes exactly one option view
 * visible.
 */
public class RouletteDialog extends Dialog {
    /**
     * The nine option views below map to pages 1 to 9 of showPage, in the order they are declared.
     * All of them must be assigned before showPage runs, because showPage touches every one on
     * each call and is not guarded.
     */
    private View canBeUsedInPalaceButtonForInlayImage;
    private View allMaskBeforeButtonForInlayImage;
    private View setClickTimesLimitButtonForInlayImage;
    private View addTipsButtonForInlayImage;
    private View setTimerButtonForInlayImage;
    private View brushToolButtonForInlayImage;
    private View frameOrNoButtonForInlayImage;
    private View cornerRadiusButtonForInlayImage;
    private View addAssistantButtonForVideo;

    /**
     * Wheel N is paired with voiceIcon N. updateSelection(N) highlights this pair and resets the
     * other eight, so the numeric suffix is the selection index.
     */
    private MyCycleWheelViewIm wheel1,wheel2,wheel3,wheel4,wheel5,wheel6,wheel7,wheel8,wheel9;

    /**
     * Each icon shows play_the_voice_n_t5 when its pair is selected and play_the_voice_no_n_t5
     * otherwise; updateSelection keeps exactly one icon in the selected state.
     */
    private ImageView voiceIcon1;


    private ImageView voiceIcon2;


    private ImageView voiceIcon3;


    private ImageView voiceIcon4;


    private ImageView voiceIcon5;


    private ImageView voiceIcon6;


    private ImageView voiceIcon7;


    private ImageView voiceIcon8;


    private ImageView voiceIcon9;



    private List<String> group9VoicePaths = new ArrayList<>();
    private boolean canPlay = true;

    /**
     * All three color fields must be strings that Color.parseColor accepts, such as "#RRGGBB" or
     * "#AARRGGBB". They are parsed again on every updateSelection call, so a new value takes
     * effect on the next call without any other refresh.
     */
    private String backgroundColor;
    /**
     * Second color for the eight wheels that are not selected.
     */
    private String normalColor;
    /**
     * Second color for the single selected wheel; backgroundColor is always the first color for
     * every wheel.
     */
    private String highlightColor;

    /**
     * Valid pages are 1 to 9. Each branch sets all nine views, so the result does not depend on
     * which page was shown before. Any other value, including 0 or negatives, returns without
     * changing anything and leaves the previous page visible.
     */
    private void showPage(int page) {
        // GONE rather than INVISIBLE, so hidden options take no layout space and the visible one
        // is not pushed aside by empty slots.
        if (page == 1) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.VISIBLE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 2) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.VISIBLE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 3) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.VISIBLE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 4) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.VISIBLE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);

        } else if (page == 5) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.VISIBLE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 6) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.VISIBLE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 7) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.VISIBLE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 8) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.VISIBLE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 9) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.VISIBLE);
        }
    }

    // Marks the chosen voice icon and wheel as selected; errors such as bad color strings are ignored.
    private void updateSelection(int count){
        // Unlike showPage, a null view or wheel here ends in the catch below instead of
        // propagating to the caller. The dialog is then left partly updated and no error is
        // reported.
        try {
            // Valid counts are 1 to 9, matching the suffix of the wheel and icon to select. Any
            // other value changes nothing, so the earlier selection stays on screen.
            if (count == 1) {
                // Icons are updated before any color is parsed, so an unparseable color never
                // blocks the icon change. As a result, the icons always show the new selection
                // even when the wheel colors fail to update.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                // The wheels are updated in order 1 to 9, and a parse failure stops at the first
                // wheel whose colors fail. For count 1 with a malformed normalColor, wheel1 gets
                // the highlight and wheels 2 to 9 keep their old colors. For count 5 with a
                // malformed highlightColor, wheels 1 to 4 get normalColor and wheels 5 to 9 keep
                // their old colors. A malformed backgroundColor fails on wheel1, so no wheel
                // changes.
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                // Each call parses backgroundColor again, so one update costs eighteen parseColor
                // calls. Hoisting the parsed ints above the branches would change which wheels
                // stay stale on failure: a bad string would then leave all nine wheels unchanged.
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));

            } else if (count == 2) {
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));

            } else if (count == 3) {
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 4) {
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 5) {
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 6) {
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 7) {
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 8) {
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 9) {
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                // After any branch, exactly one wheel carries highlightColor, provided every parse
                // succeeded.
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
            }
        }catch (Exception e){

        }
    }
}
