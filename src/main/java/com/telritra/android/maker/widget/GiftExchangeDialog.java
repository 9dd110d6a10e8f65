/*
 * Shows a gift-exchange dialog with a grid of 21 text fields: seven star colours in three columns,
 * for stars held, the colour's price, and stars left. The buy button succeeds only if every
 * field's text equals the value computed from a TopicStatistics. The caller constructs the dialog
 * with a BuyListener, then passes data through setStatistics and picks a prefill pattern through
 * setMode, both before show(). onCreate sizes the window and builds the views. show() fills in the
 * groups of fields that the mode selects, leaving the rest for the user to type. onClick runs
 * checkInputs when buy is pressed: it vibrates and stays open on any mismatch, or calls onBuy and
 * dismisses when every field matches.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.TopicStatistics;

public class GiftExchangeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Notified only after all 21 fields pass checkInputs.
     */
    private BuyListener listener;
    /**
     * Provides every expected value, both for prefilling in show() and for checking in
     * checkInputs, so it must be non-null before either runs.
     */
    private TopicStatistics statistics;
    /**
     * The "Has" fields hold the held counts, the "Use" fields the per-colour prices, and the
     * "Surplus" fields held minus price; each group has one field per colour.
     */
    private EditText blueHasInput;
    private EditText yellowHasInput;
    private EditText redHasInput;
    private EditText violetHasInput;
    private EditText orangeHasInput;
    private EditText cyanHasInput;
    private EditText greenHasInput;
    private EditText blueUseInput;
    private EditText yellowUseInput;
    private EditText redUseInput;
    private EditText violetUseInput;
    private EditText orangeUseInput;
    private EditText cyanUseInput;
    private EditText greenUseInput;
    private EditText blueSurplusInput;
    private EditText yellowSurplusInput;
    private EditText redSurplusInput;
    private EditText violetSurplusInput;
    private EditText orangeSurplusInput;
    private EditText cyanSurplusInput;
    private EditText greenSurplusInput;
    private TextView cancelButton;
    private TextView buyButton;
    /**
     * Selects which field groups show() prefills; the default 1 matches no case, so nothing is
     * prefilled unless setMode changes it.
     */
    private int mode = 1;

    /**
     * Only stores its arguments; the views are created later, in onCreate.
     */
    public GiftExchangeDialog(Context context, BuyListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    /**
     * Checks all 21 fields by exact string comparison and marks each wrong field with the
     * edit_line_2 background. No check stops early, so one press marks every wrong field at once.
     * Because the comparison is textual, "07", " 7" or an empty field fails where "7" is expected.
     * Returns true only when every comparison matched.
     */
    private boolean checkInputs() {
        boolean flag = true;
        // Expected text is String.valueOf of the raw value, e.g. starBlue = 10 expects exactly
        // "10".
        if (!String.valueOf(statistics.starBlue).equals(blueHasInput.getText().toString())) {
            flag = false;
            blueHasInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        if (!String.valueOf(statistics.getStarPriceBlue()).equals(blueUseInput.getText().toString())) {
            flag = false;
            blueUseInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        // The expected surplus is held minus price and may be negative: starBlue = 2 with a blue
        // price of 5 expects "-3", minus sign included.
        if (!String.valueOf(statistics.starBlue - statistics.getStarPriceBlue()).equals(blueSurplusInput.getText().toString())) {
            flag = false;
            blueSurplusInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.starYellow).equals(yellowHasInput.getText().toString())) {
            flag = false;
            yellowHasInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        if (!String.valueOf(statistics.getStarPriceYellow()).equals(yellowUseInput.getText().toString())) {
            flag = false;
            yellowUseInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        if (!String.valueOf(statistics.starYellow - statistics.getStarPriceYellow()).equals(yellowSurplusInput.getText().toString())) {
            flag = false;
            yellowSurplusInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.starRed).equals(redHasInput.getText().toString())) {
            flag = false;
            redHasInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        if (!String.valueOf(statistics.getStarPriceRed()).equals(redUseInput.getText().toString())) {
            flag = false;
            redUseInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        if (!String.valueOf(statistics.starRed - statistics.getStarPriceRed()).equals(redSurplusInput.getText().toString())) {
            flag = false;
            redSurplusInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        // The remaining colours are checked in a different grouping from blue, yellow and red, but
        // since every check runs, the order does not change the result or which fields get marked.
        if (!String.valueOf(statistics.starPurple).equals(violetHasInput.getText().toString())) {
            flag = false;
            violetHasInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.starOrange).equals(orangeHasInput.getText().toString())) {
            flag = false;
            orangeHasInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.starCyan).equals(cyanHasInput.getText().toString())) {
            flag = false;
            cyanHasInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.starGreen).equals(greenHasInput.getText().toString())) {
            flag = false;
            greenHasInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.getStarPricePurple()).equals(violetUseInput.getText().toString())) {
            flag = false;
            violetUseInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        if (!String.valueOf(statistics.getStarPriceOrange()).equals(orangeUseInput.getText().toString())) {
            flag = false;
            orangeUseInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        if (!String.valueOf(statistics.getStarPriceCyan()).equals(cyanUseInput.getText().toString())) {
            flag = false;
            cyanUseInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        if (!String.valueOf(statistics.getStarPriceGreen()).equals(greenUseInput.getText().toString())) {
            flag = false;
            greenUseInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.starPurple - statistics.getStarPricePurple()).equals(violetSurplusInput.getText().toString())) {
            flag = false;
            violetSurplusInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }


        if (!String.valueOf(statistics.starOrange - statistics.getStarPriceOrange()).equals(orangeSurplusInput.getText().toString())) {
            flag = false;
            orangeSurplusInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.starCyan - statistics.getStarPriceCyan()).equals(cyanSurplusInput.getText().toString())) {
            flag = false;
            cyanSurplusInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }

        if (!String.valueOf(statistics.starGreen - statistics.getStarPriceGreen()).equals(greenSurplusInput.getText().toString())) {
            flag = false;
            greenSurplusInput.setBackground(context.getResources().getDrawable(R.drawable.edit_line_2));
        }
        return flag;
    }

    /**
     * Inflates the layout without a parent and caches all 21 fields and both buttons in fields.
     * show() writes to those fields, so this must have run before any prefill.
     */
    private View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_gift_exchange, null);
        blueHasInput = view.findViewById(R.id.et_star_price_blue_has);
        yellowHasInput = view.findViewById(R.id.et_star_price_yellow_has);
        redHasInput = view.findViewById(R.id.et_star_price_red_has);
        violetHasInput = view.findViewById(R.id.et_star_price_violet_has);
        orangeHasInput = view.findViewById(R.id.et_star_price_orange_has);
        cyanHasInput = view.findViewById(R.id.et_star_price_cyan_has);
        greenHasInput = view.findViewById(R.id.et_star_price_green_has);
        blueUseInput = view.findViewById(R.id.et_star_price_blue_use);
        yellowUseInput = view.findViewById(R.id.et_star_price_yellow_use);
        redUseInput = view.findViewById(R.id.et_star_price_red_use);
        violetUseInput = view.findViewById(R.id.et_star_price_violet_use);
        orangeUseInput = view.findViewById(R.id.et_star_price_orange_use);
        cyanUseInput = view.findViewById(R.id.et_star_price_cyan_use);
        greenUseInput = view.findViewById(R.id.et_star_price_green_use);
        blueSurplusInput = view.findViewById(R.id.et_star_price_blue_surplus);
        yellowSurplusInput = view.findViewById(R.id.et_star_price_yellow_surplus);
        redSurplusInput = view.findViewById(R.id.et_star_price_red_surplus);
        violetSurplusInput = view.findViewById(R.id.et_star_price_violet_surplus);
        orangeSurplusInput = view.findViewById(R.id.et_star_price_orange_surplus);
        cyanSurplusInput = view.findViewById(R.id.et_star_price_cyan_surplus);
        greenSurplusInput = view.findViewById(R.id.et_star_price_green_surplus);
        cancelButton = view.findViewById(R.id.btn_cancel);
        buyButton = view.findViewById(R.id.btn_buy);
        // Both buttons are handled by the same onClick, which tells them apart by view id.
        cancelButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        return view;
    }

    /**
     * The back key closes the dialog, but a touch outside it does not, so a stray tap cannot throw
     * away typed values.
     */
    private void configureCancel() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Centres the dialog and makes it as wide as the screen in pixels; the height is left at the
     * window's existing value.
     */
    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
    }

    /**
     * A null argument is ignored and any earlier statistics are kept; if none was ever given,
     * show() with modes 2–7 and the buy check would dereference null.
     */
    public void setStatistics(TopicStatistics statistics) {
        if (statistics == null) {
            return;
        }
        this.statistics = statistics;
    }

    /**
     * Read only by show(), so it must be set before show() is called; a change after showing takes
     * effect on the next show().
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Cancel closes the dialog without notifying the listener. Buy validates first: on failure it
     * vibrates for 1000 ms and leaves the dialog open so the user can edit; on success it notifies
     * the listener, then closes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_buy) {
            boolean flag = checkInputs();
            if (!flag) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(1000);
                return;
            }
            // The listener is called while the dialog is still showing, and dismissal follows
            // after it returns.
            listener.onBuy();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window sizing and cancel rules are applied before the content is set, and
        // createContentView must run here because show() depends on the views it caches.
        configureWindow();
        configureCancel();
        setContentView(createContentView());
    }

    @Override
    public void show() {
        // On the first show, Dialog.show() triggers onCreate, which creates the EditTexts; calling
        // super first ensures they exist before the setText calls below.
        super.show();
        // Prefills the field groups chosen by mode with exactly the strings checkInputs expects,
        // so those groups pass as long as they are left unedited, and the user types the rest.
        // Mode 2 fills all three groups, 3 only held counts, 4 only surpluses, 5 prices and
        // surpluses, 6 held counts and surpluses, and 7 held counts and prices. Because this runs
        // on every show(), prefilled groups overwrite anything typed earlier.
        switch (mode) {
            // Everything is prefilled, so pressing buy succeeds unless the user changes a field.
            case 2:
                blueHasInput.setText(String.valueOf(statistics.starBlue));
                yellowHasInput.setText(String.valueOf(statistics.starYellow));
                redHasInput.setText(String.valueOf(statistics.starRed));
                violetHasInput.setText(String.valueOf(statistics.starPurple));
                orangeHasInput.setText(String.valueOf(statistics.starOrange));
                cyanHasInput.setText(String.valueOf(statistics.starCyan));
                greenHasInput.setText(String.valueOf(statistics.starGreen));

                blueUseInput.setText(String.valueOf(statistics.getStarPriceBlue()));
                yellowUseInput.setText(String.valueOf(statistics.getStarPriceYellow()));
                redUseInput.setText(String.valueOf(statistics.getStarPriceRed()));
                violetUseInput.setText(String.valueOf(statistics.getStarPricePurple()));
                orangeUseInput.setText(String.valueOf(statistics.getStarPriceOrange()));
                cyanUseInput.setText(String.valueOf(statistics.getStarPriceCyan()));
                greenUseInput.setText(String.valueOf(statistics.getStarPriceGreen()));

                blueSurplusInput.setText(String.valueOf(statistics.starBlue - statistics.getStarPriceBlue()));
                yellowSurplusInput.setText(String.valueOf(statistics.starYellow - statistics.getStarPriceYellow()));
                redSurplusInput.setText(String.valueOf(statistics.starRed - statistics.getStarPriceRed()));
                violetSurplusInput.setText(String.valueOf(statistics.starPurple - statistics.getStarPricePurple()));
                orangeSurplusInput.setText(String.valueOf(statistics.starOrange - statistics.getStarPriceOrange()));
                cyanSurplusInput.setText(String.valueOf(statistics.starCyan - statistics.getStarPriceCyan()));
                greenSurplusInput.setText(String.valueOf(statistics.starGreen - statistics.getStarPriceGreen()));
                break;
            // Only the held counts are given; for example, with starBlue 10 and a blue price of 3,
            // the user must type "3" and "7".
            case 3:
                blueHasInput.setText(String.valueOf(statistics.starBlue));
                yellowHasInput.setText(String.valueOf(statistics.starYellow));
                redHasInput.setText(String.valueOf(statistics.starRed));
                violetHasInput.setText(String.valueOf(statistics.starPurple));
                orangeHasInput.setText(String.valueOf(statistics.starOrange));
                cyanHasInput.setText(String.valueOf(statistics.starCyan));
                greenHasInput.setText(String.valueOf(statistics.starGreen));
                break;
            // Only the surpluses are given; the user must supply both the held counts and the
            // prices.
            case 4:
                blueSurplusInput.setText(String.valueOf(statistics.starBlue - statistics.getStarPriceBlue()));
                yellowSurplusInput.setText(String.valueOf(statistics.starYellow - statistics.getStarPriceYellow()));
                redSurplusInput.setText(String.valueOf(statistics.starRed - statistics.getStarPriceRed()));
                violetSurplusInput.setText(String.valueOf(statistics.starPurple - statistics.getStarPricePurple()));
                orangeSurplusInput.setText(String.valueOf(statistics.starOrange - statistics.getStarPriceOrange()));
                cyanSurplusInput.setText(String.valueOf(statistics.starCyan - statistics.getStarPriceCyan()));
                greenSurplusInput.setText(String.valueOf(statistics.starGreen - statistics.getStarPriceGreen()));
                break;
            // Prices and surpluses are given; the user must type the held counts, which equal
            // price plus surplus.
            case 5:
                blueUseInput.setText(String.valueOf(statistics.getStarPriceBlue()));
                yellowUseInput.setText(String.valueOf(statistics.getStarPriceYellow()));
                redUseInput.setText(String.valueOf(statistics.getStarPriceRed()));
                violetUseInput.setText(String.valueOf(statistics.getStarPricePurple()));
                orangeUseInput.setText(String.valueOf(statistics.getStarPriceOrange()));
                cyanUseInput.setText(String.valueOf(statistics.getStarPriceCyan()));
                greenUseInput.setText(String.valueOf(statistics.getStarPriceGreen()));

                blueSurplusInput.setText(String.valueOf(statistics.starBlue - statistics.getStarPriceBlue()));
                yellowSurplusInput.setText(String.valueOf(statistics.starYellow - statistics.getStarPriceYellow()));
                redSurplusInput.setText(String.valueOf(statistics.starRed - statistics.getStarPriceRed()));
                violetSurplusInput.setText(String.valueOf(statistics.starPurple - statistics.getStarPricePurple()));
                orangeSurplusInput.setText(String.valueOf(statistics.starOrange - statistics.getStarPriceOrange()));
                cyanSurplusInput.setText(String.valueOf(statistics.starCyan - statistics.getStarPriceCyan()));
                greenSurplusInput.setText(String.valueOf(statistics.starGreen - statistics.getStarPriceGreen()));
                break;
            // Held counts and surpluses are given; the user must type the prices, which equal held
            // minus surplus.
            case 6:
                blueHasInput.setText(String.valueOf(statistics.starBlue));
                yellowHasInput.setText(String.valueOf(statistics.starYellow));
                redHasInput.setText(String.valueOf(statistics.starRed));
                violetHasInput.setText(String.valueOf(statistics.starPurple));
                orangeHasInput.setText(String.valueOf(statistics.starOrange));
                cyanHasInput.setText(String.valueOf(statistics.starCyan));
                greenHasInput.setText(String.valueOf(statistics.starGreen));
                blueSurplusInput.setText(String.valueOf(statistics.starBlue - statistics.getStarPriceBlue()));
                yellowSurplusInput.setText(String.valueOf(statistics.starYellow - statistics.getStarPriceYellow()));
                redSurplusInput.setText(String.valueOf(statistics.starRed - statistics.getStarPriceRed()));
                violetSurplusInput.setText(String.valueOf(statistics.starPurple - statistics.getStarPricePurple()));
                orangeSurplusInput.setText(String.valueOf(statistics.starOrange - statistics.getStarPriceOrange()));
                cyanSurplusInput.setText(String.valueOf(statistics.starCyan - statistics.getStarPriceCyan()));
                greenSurplusInput.setText(String.valueOf(statistics.starGreen - statistics.getStarPriceGreen()));
                break;
            // Held counts and prices are given; the user must type each surplus, held minus price.
            case 7:
                blueHasInput.setText(String.valueOf(statistics.starBlue));
                yellowHasInput.setText(String.valueOf(statistics.starYellow));
                redHasInput.setText(String.valueOf(statistics.starRed));
                violetHasInput.setText(String.valueOf(statistics.starPurple));
                orangeHasInput.setText(String.valueOf(statistics.starOrange));
                cyanHasInput.setText(String.valueOf(statistics.starCyan));
                greenHasInput.setText(String.valueOf(statistics.starGreen));

                blueUseInput.setText(String.valueOf(statistics.getStarPriceBlue()));
                yellowUseInput.setText(String.valueOf(statistics.getStarPriceYellow()));
                redUseInput.setText(String.valueOf(statistics.getStarPriceRed()));
                violetUseInput.setText(String.valueOf(statistics.getStarPricePurple()));
                orangeUseInput.setText(String.valueOf(statistics.getStarPriceOrange()));
                cyanUseInput.setText(String.valueOf(statistics.getStarPriceCyan()));
                greenUseInput.setText(String.valueOf(statistics.getStarPriceGreen()));
                break;
            // Mode 1 and any other unlisted value leave every field as it was.
            default:
                break;
        }
    }

    /**
     * Called without arguments once every field has passed checkInputs.
     */
    public interface BuyListener {
        void onBuy();
    }
}
