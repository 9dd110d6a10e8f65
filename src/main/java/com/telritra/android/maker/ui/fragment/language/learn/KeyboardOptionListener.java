/*
 * Finishes a font-size choice for keyboard-control icons once an option is picked in the
 * LetterTypePopup. Option 2 opens the drag icon editor, as FontSizeClickListener does for other
 * types. Any other option switches to typed input. The text view is hidden, and the EditText is
 * shown, focused and sized from the chosen index. Its colour and alignment are restored from
 * preferences keyed by the root icon's id, and the soft keyboard is requested. All widgets and the
 * fragment are reached through the FontSizeClickListener that created it.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.utils.PrefsUtil;
import com.telritra.android.maker.widget.LetterTypePopup;

class KeyboardOptionListener implements LetterTypePopup.OnLetterTypeSelectedListener {
    final FontSizeClickListener parent;
    /**
     * The tapped size option. Its id is the index used for every table lookup below.
     */
    final View selectedView;

    KeyboardOptionListener(FontSizeClickListener parent, View selectedView) {
        this.parent = parent;
        this.selectedView = selectedView;
    }

    @Override
    public void onLetterTypeSelected(int typeId) {
        // Only typeId 2 keeps the editor path; every other value enters keyboard input mode.
        if (typeId == 2) {
            parent.fragment.keyboardInputMode = false;
            parent.fragment.currentTextView = parent.fontSizeView;
            parent.fragment.currentTextView.setTag(selectedView.getId() + "");
            parent.fragment.showDragIconEditor(parent.iconGroup.getIcons().get(0), parent.iconGroup, parent.firstImage, parent.secondImage, parent.thirdImage, parent.fontSizeView, parent.editText,
                    parent.iconGroup.getIcons().get(0).getIsKeyboardControl());

        } else {
            parent.fragment.keyboardInputMode = true;
            parent.fontSizeView.setVisibility(View.GONE);
            parent.editText.setVisibility(View.VISIBLE);
            parent.editText.setFocusable(true);
            parent.editText.setFocusableInTouchMode(true);
            parent.editText.requestFocus();
            parent.fragment.bottomColorSizeLin.setVisibility(View.GONE);
            // Places the cursor after any existing text; an empty field is left alone.
            if (!TextUtils.isEmpty(parent.editText.getText())) {
                parent.editText.setSelection(parent.editText.getText().length());
            }
            // fontSizeValues entries are strings, parsed to float and applied in dp. For example,
            // index 3 uses fontSizeValues[3].
            parent.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[selectedView.getId()]));
            parent.fragment.currentEditText = parent.editText;


            // The size index is stored as the id of both views and as an Integer tag on the
            // EditText. FontSizeClickListener tags the text view with a String instead.
            parent.fontSizeView.setId(selectedView.getId());
            parent.fragment.currentEditText.setId(selectedView.getId());
            parent.fragment.currentEditText.setTag(selectedView.getId());

            // The colour index is stored under "color" plus the root icon id. A missing or
            // non-numeric value throws on parsing and falls back to index 0.
            String colorIdString = PrefsUtil.getString3(parent.fragment.getActivity(), "color" + parent.rootIcon.getId());
            Integer colorId = 0;
            try {
                colorId = Integer.valueOf(colorIdString);
            } catch (Exception e) {
                colorId = 0;
            }

            // One index selects both the swatch icon and the hex string for the text colour, so
            // the two tables must stay aligned.
            parent.fragment.fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[colorId]);
            parent.fragment.currentEditText.setTextColor(Color.parseColor(MakerAssetIds.fontColorHexes[colorId]));

            String margins = PrefsUtil.getString3(parent.fragment.getActivity(), "margins" + parent.rootIcon.getId());

            // The value read under "margins" is an alignment index on a 3x3 grid: row = index / 3
            // (top, centre, bottom) and column = index % 3 (left, centre, right). For example, 5
            // is row 1, column 2, which gives right and vertically centred. Values outside 0 to 8
            // leave gravity and icon unchanged.
            Integer gravity = 0;
            try {
                gravity = Integer.valueOf(margins);
            } catch (Exception e) {
                gravity = 0;
            }

            if (gravity == 0) {
                parent.fragment.currentEditText.setGravity(Gravity.LEFT | Gravity.TOP);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im1);
            } else if (gravity == 1) {
                parent.fragment.currentEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im4);
            } else if (gravity == 2) {
                parent.fragment.currentEditText.setGravity(Gravity.RIGHT | Gravity.TOP);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im2);
            } else if (gravity == 3) {
                parent.fragment.currentEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im5);
            } else if (gravity == 4) {
                parent.fragment.currentEditText.setGravity(Gravity.CENTER);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im3);
            } else if (gravity == 5) {
                parent.fragment.currentEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im6);
            } else if (gravity == 6) {
                parent.fragment.currentEditText.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im7);
            } else if (gravity == 7) {
                parent.fragment.currentEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im8);
            } else if (gravity == 8) {
                parent.fragment.currentEditText.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                parent.fragment.marginsT5Im.setImageResource(R.drawable.margins_lin_im9);
            }

            // Requested after requestFocus above, so the keyboard opens for this EditText.
            InputMethodManager imm = (InputMethodManager) parent.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(parent.editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
