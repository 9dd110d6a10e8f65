/*
 * Shows a full-screen, undimmed dialog in which the user taps one of nine star images to choose a
 * count from 1 to 9, then confirms or cancels. The constructor sets up the window and inflates the
 * layout. It then hands the view to initViews, which wires the nine stars to the dialog's own
 * onClick, wires the cancel and confirm buttons, picks one of seven titles from starType and
 * rotates the star container according to rotationMode. On API 24 and up the constructor also sets
 * the mouse pointer from a stored preference. Each star tap stores the count in selectedStar and
 * repaints all nine images: the first N get a drawable chosen by starType and the rest turn gray.
 * Confirming passes selectedStar to the listener given through setListener and dismisses, so
 * setListener has to be called before the user confirms.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

/**
 * The dialog is itself the click listener for the nine star images, so onClick shares starType and
 * selectedStar with the confirm handler built in initViews. starType decides which drawable a tap
 * paints, and selectedStar carries the last tapped count to the listener. Nothing is persisted; a
 * new instance starts again at zero.
 */
public class StarRewardDialog extends Dialog implements View.OnClickListener {
    /**
     * Category index. The constructor receives it 1-based and initViews decrements it once, after
     * which the title chain and onClick expect 0 to 6. For example, a caller passing 3 ends up
     * with 2 here, which selects the third title and the icon_star_red drawable.
     */
    private int starType;
    /**
     * Only the comparison with 0 matters: 0 leaves the star container upright, and any other
     * value, positive or negative, turns it by -90 degrees.
     */
    private int rotationMode;
    /**
     * Null until setListener is called. The confirm handler reads it at click time, so a listener
     * set after show() still takes effect for later confirmations.
     */
    private OnStarSelectedListener listener;
    /**
     * Last tapped count, 1 to 9 after any star tap. It stays 0 if the user confirms without
     * tapping, and that 0 is what the listener receives.
     */
    private int selectedStar = 0;
    /**
     * Used by the constructor's pointer setup, both to read the stored preference and to get the
     * resources the cursor bitmap is decoded from.
     */
    private Context context;

    /**
     * starType is the 1-based category, where 1 to 7 map to the seven titles and drawable sets,
     * and rotationMode is only compared against 0. All view setup happens here rather than in
     * onCreate, so the star views and their listeners exist as soon as the object is built, before
     * show() is called.
     */
    public StarRewardDialog(@NonNull Context context, int starType,int rotationMode) {
        // The Dialog constructor creates the window, so getWindow() returns a usable window right
        // after this call; the flag changes below rely on that.
        super(context);
        // Full screen
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // No dimming behind the dialog
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context =context;
        this.starType = starType;
        this.rotationMode = rotationMode;
        // Same window object the flags were set on above, held in a local for the content,
        // background, size and pointer calls that follow.
        Window window = this.getWindow();
        // Inflated with a null parent, so the layout_width and layout_height on the layout's root
        // are not applied; the setLayout call below supplies the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.drag_no_score_pop_layout, null);
        window.setContentView(view);
        // A ColorDrawable of 0 is fully transparent (all ARGB bits zero), so the default dialog
        // background is replaced by nothing and only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Makes the window span the whole screen in both directions; onCreate writes the same
        // MATCH_PARENT values again when the dialog is created.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Must follow inflation because it looks up views inside this view. It must also run only
        // once, because it decrements starType in place and a second call would shift every
        // category down by one.
        initViews(view);

        // PointerIcon and View.setPointerIcon exist only from API 24 (Android N), so older devices
        // skip pointer customization entirely and keep the system pointer.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Default used when the preference is absent or unreadable; it selects the branch that
            // clears any custom pointer.
            int mouseStyleIndex = 0;
            try {
                // Any exception from reading or parsing the stored string, such as a non-numeric
                // value, is swallowed and leaves the index at 0. A stored value like "2" parses to
                // 2 and selects the bitmap branch below.
                mouseStyleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {
            }
            // Index 0 means no custom cursor. Setting a null pointer icon on the decor view hands
            // pointer choice back to default behavior for every view in the dialog.
            if (mouseStyleIndex == 0) {
                try {
                    // Wrapped in its own try, so a failure while clearing the pointer is ignored
                    // and construction continues.
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception ep) {
                }
            } else {
                // Any nonzero index is used as a position in what Constants.getMouseStyleIndex()
                // returns, and the element there is passed as the resource id to decode into a
                // bitmap. Unlike the 0 branch, this call is not wrapped in a try, so an exception
                // here propagates out of the constructor.
                Bitmap bitmapCursor = BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(mouseStyleIndex));
                // The two 10s are the hotspot: the pixel within the bitmap, measured from its
                // top-left corner, that marks where the pointer clicks.
                PointerIcon ptIcon = PointerIcon.create(bitmapCursor, 10, 10);
                // Set on the decor view so the custom pointer shows anywhere over the dialog
                // window, including the transparent area around the layout.
                window.getDecorView().setPointerIcon(ptIcon);
            }
        }
    }

    /**
     * Title text view, filled once in initViews from starType and not changed afterwards.
     */
    private TextView titleView;
    /**
     * The nine star images in order; starNView is the one that selects count N. onClick always
     * writes all nine, so the row shows exactly the chosen count.
     */
    private ImageView star1View,star2View,star3View,star4View,star5View,star6View,star7View,star8View,star9View;

    /**
     * Called once from the constructor with the freshly inflated layout. It adjusts starType,
     * caches the title and star views, installs the click handlers, sets the title and applies the
     * rotation. Each step depends only on the view and on fields assigned before the call.
     */
    private void initViews(View view) {

        // Converts the caller's 1-based category to the 0-based value every later comparison uses.
        // For example, 1 becomes 0, which selects the first title here and the icon_star_blue
        // drawable in onClick.
        starType--;// starType Starting from 0
        titleView = view.findViewById(R.id.tile_id);
        // Container for the star row; only its rotation is set, at the end of this method.
        LinearLayout star_mian_style_lin =view.findViewById(R.id.lin_view_id);
        star1View = view.findViewById(R.id.im1_id);
        star2View = view.findViewById(R.id.im2_id);
        star3View = view.findViewById(R.id.im3_id);
        star4View = view.findViewById(R.id.im4_id);
        star5View = view.findViewById(R.id.im5_id);
        star6View = view.findViewById(R.id.im6_id);
        star7View = view.findViewById(R.id.im7_id);
        star8View = view.findViewById(R.id.im8_id);
        star9View = view.findViewById(R.id.im9_id);

        // All nine stars share this dialog as their listener, and onClick tells them apart by view
        // id, so a new star would need its own id branch there.
        star1View.setOnClickListener(this);
        star2View.setOnClickListener(this);
        star3View.setOnClickListener(this);
        star4View.setOnClickListener(this);
        star5View.setOnClickListener(this);
        star6View.setOnClickListener(this);
        star7View.setOnClickListener(this);
        star8View.setOnClickListener(this);
        star9View.setOnClickListener(this);
        // Cancel closes the dialog without calling the listener, so any tapped count is dropped.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves selectedStar and the star images untouched, so if the same instance is
                // shown again, the earlier selection is still displayed and still counted.
                dismiss();
            }
        });
        // Confirm reports the current selectedStar and then closes. The listener runs before
        // dismiss(), so it sees the dialog still showing.
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a confirm tap does nothing: nothing is reported and the
                // dialog stays open, leaving cancel as the way out.
                if (listener != null) {
                    // Passes the raw count: 1 to 9 after a tap, or 0 if no star was tapped.
                    listener.onSelected(selectedStar);
                    // dismiss() sits inside the listener check, so confirm closes the dialog only
                    // after a listener has received the count.
                    dismiss();
                }
            }
        });

        // Seven fixed titles for starType 0 to 6, in the same order as the drawable sets in
        // onClick. Any other value, for example from a caller passing 0 or 8, matches no branch
        // and leaves the title as the layout defines it.
        if(starType==0) {
            titleView.setText("做事星星");
        }else if(starType==1){
            titleView.setText("零花钱星星");
        }else if(starType==2) {
            titleView.setText("红包星星");
        }else if(starType==3){
            titleView.setText("学习星星");
        }else if(starType==4){
            titleView.setText("消费星星");
        }else if(starType==5){
            titleView.setText("素养星星");
        }else if(starType==6){
            titleView.setText("善举星星");
        }

        // Only the star container is rotated; the title and the two buttons keep their
        // orientation.
        if(rotationMode==0){
            star_mian_style_lin.setRotation(0);
        }else{
            // Turns the star container a quarter turn counter-clockwise about its pivot, which is
            // the view centre by default. Rotation is a drawing transform, so the container's
            // layout size and position are unchanged.
            star_mian_style_lin.setRotation(-90);
        }
    }

    /**
     * Replaces any earlier listener; passing null restores the state in which confirm does
     * nothing.
     */
    public void setListener(OnStarSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Handles taps on the nine star images only, since cancel and confirm have their own handlers.
     * The tapped view's id sets selectedStar to 1 to 9, then starType picks the drawable: 0
     * icon_star_blue, 1 icon_star_yellow, 2 icon_star_red, 3 icon_star_purple, 4
     * dialog_questions_colour_im2, 5 dialog_questions_colour_im6, 6 dialog_questions_colour_im3.
     * Stars up to the count get that drawable and the rest get icon_star_gray.
     */
    @Override
    public void onClick(View view) {
        // Count 1: only the first star takes the category drawable. All eight others are set gray,
        // which clears any longer selection shown before.
        if (view.getId() == R.id.im1_id) {
            selectedStar = 1;
            // Each starType branch writes all nine images, so the row never keeps drawables from a
            // previous tap.
            if(starType==0) {
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_gray);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==1) {
                // starType 1, from a caller passing 2, uses icon_star_yellow for the selected
                // stars.
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_gray);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==2) {
                // starType 2 uses icon_star_red for the selected stars.
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_gray);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==3){
                // starType 3 uses icon_star_purple, the last category drawn from the icon_star
                // family.
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_gray);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==4){
                // Categories 4 to 6 use dialog_questions_colour drawables instead of the icon_star
                // family, while the unselected stars use the same icon_star_gray as every other
                // category.
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.icon_star_gray);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==5){
                // starType 5 uses dialog_questions_colour_im6, so the drawable suffix does not
                // follow the category number; starType 4 uses im2 and starType 6 uses im3.
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.icon_star_gray);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.icon_star_gray);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }
        } else if (view.getId() == R.id.im2_id) {
            selectedStar = 2;
            if(starType==0) {
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_blue);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==1) {
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_yellow);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==2) {
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_red);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==3){
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_purple);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==4){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==5){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star3View.setImageResource(R.drawable.icon_star_gray);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }
        } else if (view.getId() == R.id.im3_id) {
            selectedStar = 3;
            if(starType==0) {
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_blue);
                star3View.setImageResource(R.drawable.icon_star_blue);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==1) {
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_yellow);
                star3View.setImageResource(R.drawable.icon_star_yellow);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==2) {
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_red);
                star3View.setImageResource(R.drawable.icon_star_red);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==3){
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_purple);
                star3View.setImageResource(R.drawable.icon_star_purple);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==4){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==5){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star4View.setImageResource(R.drawable.icon_star_gray);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }
        } else if (view.getId() == R.id.im4_id) {
            selectedStar = 4;
            if(starType==0) {
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_blue);
                star3View.setImageResource(R.drawable.icon_star_blue);
                star4View.setImageResource(R.drawable.icon_star_blue);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==1) {
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_yellow);
                star3View.setImageResource(R.drawable.icon_star_yellow);
                star4View.setImageResource(R.drawable.icon_star_yellow);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==2) {
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_red);
                star3View.setImageResource(R.drawable.icon_star_red);
                star4View.setImageResource(R.drawable.icon_star_red);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==3){
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_purple);
                star3View.setImageResource(R.drawable.icon_star_purple);
                star4View.setImageResource(R.drawable.icon_star_purple);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==4){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==5){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star5View.setImageResource(R.drawable.icon_star_gray);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }
        } else if (view.getId() == R.id.im5_id) {
            selectedStar = 5;
            if(starType==0) {
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_blue);
                star3View.setImageResource(R.drawable.icon_star_blue);
                star4View.setImageResource(R.drawable.icon_star_blue);
                star5View.setImageResource(R.drawable.icon_star_blue);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==1) {
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_yellow);
                star3View.setImageResource(R.drawable.icon_star_yellow);
                star4View.setImageResource(R.drawable.icon_star_yellow);
                star5View.setImageResource(R.drawable.icon_star_yellow);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==2) {
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_red);
                star3View.setImageResource(R.drawable.icon_star_red);
                star4View.setImageResource(R.drawable.icon_star_red);
                star5View.setImageResource(R.drawable.icon_star_red);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==3){
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_purple);
                star3View.setImageResource(R.drawable.icon_star_purple);
                star4View.setImageResource(R.drawable.icon_star_purple);
                star5View.setImageResource(R.drawable.icon_star_purple);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==4){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==5){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star6View.setImageResource(R.drawable.icon_star_gray);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }
        } else if (view.getId() == R.id.im6_id) {
            selectedStar = 6;
            if(starType==0) {
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_blue);
                star3View.setImageResource(R.drawable.icon_star_blue);
                star4View.setImageResource(R.drawable.icon_star_blue);
                star5View.setImageResource(R.drawable.icon_star_blue);
                star6View.setImageResource(R.drawable.icon_star_blue);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==1) {
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_yellow);
                star3View.setImageResource(R.drawable.icon_star_yellow);
                star4View.setImageResource(R.drawable.icon_star_yellow);
                star5View.setImageResource(R.drawable.icon_star_yellow);
                star6View.setImageResource(R.drawable.icon_star_yellow);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==2) {
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_red);
                star3View.setImageResource(R.drawable.icon_star_red);
                star4View.setImageResource(R.drawable.icon_star_red);
                star5View.setImageResource(R.drawable.icon_star_red);
                star6View.setImageResource(R.drawable.icon_star_red);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==3){
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_purple);
                star3View.setImageResource(R.drawable.icon_star_purple);
                star4View.setImageResource(R.drawable.icon_star_purple);
                star5View.setImageResource(R.drawable.icon_star_purple);
                star6View.setImageResource(R.drawable.icon_star_purple);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==4){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==5){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star7View.setImageResource(R.drawable.icon_star_gray);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }
        } else if (view.getId() == R.id.im7_id) {
            selectedStar = 7;
            if(starType==0) {
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_blue);
                star3View.setImageResource(R.drawable.icon_star_blue);
                star4View.setImageResource(R.drawable.icon_star_blue);
                star5View.setImageResource(R.drawable.icon_star_blue);
                star6View.setImageResource(R.drawable.icon_star_blue);
                star7View.setImageResource(R.drawable.icon_star_blue);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==1) {
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_yellow);
                star3View.setImageResource(R.drawable.icon_star_yellow);
                star4View.setImageResource(R.drawable.icon_star_yellow);
                star5View.setImageResource(R.drawable.icon_star_yellow);
                star6View.setImageResource(R.drawable.icon_star_yellow);
                star7View.setImageResource(R.drawable.icon_star_yellow);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==2) {
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_red);
                star3View.setImageResource(R.drawable.icon_star_red);
                star4View.setImageResource(R.drawable.icon_star_red);
                star5View.setImageResource(R.drawable.icon_star_red);
                star6View.setImageResource(R.drawable.icon_star_red);
                star7View.setImageResource(R.drawable.icon_star_red);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==3){
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_purple);
                star3View.setImageResource(R.drawable.icon_star_purple);
                star4View.setImageResource(R.drawable.icon_star_purple);
                star5View.setImageResource(R.drawable.icon_star_purple);
                star6View.setImageResource(R.drawable.icon_star_purple);
                star7View.setImageResource(R.drawable.icon_star_purple);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==4){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==5){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star8View.setImageResource(R.drawable.icon_star_gray);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }
        } else if (view.getId() == R.id.im8_id) {
            selectedStar = 8;
            if(starType==0) {
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_blue);
                star3View.setImageResource(R.drawable.icon_star_blue);
                star4View.setImageResource(R.drawable.icon_star_blue);
                star5View.setImageResource(R.drawable.icon_star_blue);
                star6View.setImageResource(R.drawable.icon_star_blue);
                star7View.setImageResource(R.drawable.icon_star_blue);
                star8View.setImageResource(R.drawable.icon_star_blue);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==1) {
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_yellow);
                star3View.setImageResource(R.drawable.icon_star_yellow);
                star4View.setImageResource(R.drawable.icon_star_yellow);
                star5View.setImageResource(R.drawable.icon_star_yellow);
                star6View.setImageResource(R.drawable.icon_star_yellow);
                star7View.setImageResource(R.drawable.icon_star_yellow);
                star8View.setImageResource(R.drawable.icon_star_yellow);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==2) {
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_red);
                star3View.setImageResource(R.drawable.icon_star_red);
                star4View.setImageResource(R.drawable.icon_star_red);
                star5View.setImageResource(R.drawable.icon_star_red);
                star6View.setImageResource(R.drawable.icon_star_red);
                star7View.setImageResource(R.drawable.icon_star_red);
                star8View.setImageResource(R.drawable.icon_star_red);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==3){
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_purple);
                star3View.setImageResource(R.drawable.icon_star_purple);
                star4View.setImageResource(R.drawable.icon_star_purple);
                star5View.setImageResource(R.drawable.icon_star_purple);
                star6View.setImageResource(R.drawable.icon_star_purple);
                star7View.setImageResource(R.drawable.icon_star_purple);
                star8View.setImageResource(R.drawable.icon_star_purple);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==4){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star8View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==5){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star8View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star8View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star9View.setImageResource(R.drawable.icon_star_gray);
            }
        } else if (view.getId() == R.id.im9_id) {
            // selectedStar is set before the starType checks, here and in every count branch. If
            // starType is outside 0 to 6, no image branch matches: the count still changes and
            // confirm still reports it, but the images stay as they were.
            selectedStar = 9;
            if(starType==0) {
                // With starType 0, count 9 paints all nine images with icon_star_blue.
                star1View.setImageResource(R.drawable.icon_star_blue);
                star2View.setImageResource(R.drawable.icon_star_blue);
                star3View.setImageResource(R.drawable.icon_star_blue);
                star4View.setImageResource(R.drawable.icon_star_blue);
                star5View.setImageResource(R.drawable.icon_star_blue);
                star6View.setImageResource(R.drawable.icon_star_blue);
                star7View.setImageResource(R.drawable.icon_star_blue);
                star8View.setImageResource(R.drawable.icon_star_blue);
                star9View.setImageResource(R.drawable.icon_star_blue);
            }else if(starType==1) {
                star1View.setImageResource(R.drawable.icon_star_yellow);
                star2View.setImageResource(R.drawable.icon_star_yellow);
                star3View.setImageResource(R.drawable.icon_star_yellow);
                star4View.setImageResource(R.drawable.icon_star_yellow);
                star5View.setImageResource(R.drawable.icon_star_yellow);
                star6View.setImageResource(R.drawable.icon_star_yellow);
                star7View.setImageResource(R.drawable.icon_star_yellow);
                star8View.setImageResource(R.drawable.icon_star_yellow);
                star9View.setImageResource(R.drawable.icon_star_yellow);
            }else if(starType==2) {
                star1View.setImageResource(R.drawable.icon_star_red);
                star2View.setImageResource(R.drawable.icon_star_red);
                star3View.setImageResource(R.drawable.icon_star_red);
                star4View.setImageResource(R.drawable.icon_star_red);
                star5View.setImageResource(R.drawable.icon_star_red);
                star6View.setImageResource(R.drawable.icon_star_red);
                star7View.setImageResource(R.drawable.icon_star_red);
                star8View.setImageResource(R.drawable.icon_star_red);
                star9View.setImageResource(R.drawable.icon_star_red);
            }else if(starType==3){
                star1View.setImageResource(R.drawable.icon_star_purple);
                star2View.setImageResource(R.drawable.icon_star_purple);
                star3View.setImageResource(R.drawable.icon_star_purple);
                star4View.setImageResource(R.drawable.icon_star_purple);
                star5View.setImageResource(R.drawable.icon_star_purple);
                star6View.setImageResource(R.drawable.icon_star_purple);
                star7View.setImageResource(R.drawable.icon_star_purple);
                star8View.setImageResource(R.drawable.icon_star_purple);
                star9View.setImageResource(R.drawable.icon_star_purple);
            }else if(starType==4){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star8View.setImageResource(R.drawable.dialog_questions_colour_im2);
                star9View.setImageResource(R.drawable.dialog_questions_colour_im2);
            }else if(starType==5){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star8View.setImageResource(R.drawable.dialog_questions_colour_im6);
                star9View.setImageResource(R.drawable.dialog_questions_colour_im6);
            }else if(starType==6){
                star1View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star2View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star3View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star4View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star5View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star6View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star7View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star8View.setImageResource(R.drawable.dialog_questions_colour_im3);
                star9View.setImageResource(R.drawable.dialog_questions_colour_im3);
            }
        }
    }

    /**
     * Called by the framework when the dialog is first created, which happens on the first show(),
     * after the constructor has already built the content. It writes MATCH_PARENT width and height
     * into the window attributes and applies them with setAttributes, so the full-screen size
     * holds at the point the window is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Same MATCH_PARENT values the constructor passed to setLayout, applied to both
        // dimensions.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
    }
    /**
     * Callback for the confirmed count. onSelected runs from the confirm button's click handler,
     * and so on the UI thread, just before the dialog dismisses itself; starCount is 0 to 9, as
     * described at selectedStar.
     */
    public interface OnStarSelectedListener {
        void onSelected(int starCount);
    }
}
