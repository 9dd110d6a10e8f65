/*
 * Shows a full-screen, transparent, undimmed dialog with four radio options for a score type,
 * mapped to -1, 0, 1 and 2, and returns the choice through OnScoreTypeSelectListener when OK is
 * pressed. The constructor builds the whole view, so the buttons are wired before show is called.
 * It also rotates the content when the orientation is not portrait and, on API 24 and later, sets
 * the mouse pointer icon from a saved preference. The user's current choice is kept in
 * selectedType as the group's checked button changes.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class ScoreTypeDialog2 extends Dialog implements View.OnClickListener {

	private RadioGroup optionGroup;
	private RadioButton unsetButton;
	private RadioButton firstButton;
	private RadioButton secondButton;
	private RadioButton thirdButton;
	private Context context;

	/**
	 * Starts as the defaultSelect passed in; -1 stands for the first, unset option.
	 */
	private int selectedType = 0;
	/**
	 * 0 means portrait; any other value rotates the content.
	 */
	private int orientation = 0;

	private OnScoreTypeSelectListener selectListener;

	public ScoreTypeDialog2(@NonNull Context context, int defaultSelect, int orientation) {
		super(context);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.context = context;
		selectedType = defaultSelect;
		this.orientation = orientation;
		Window window = getWindow();
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.one_score_type_pop_layout_t5, null);
		window.setContentView(view);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		initViews(view);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //API 24及以上
			int styleIndex = 0;
			try {
				// A missing or non-numeric preference throws, and the exception is ignored,
				// leaving the index at 0.
				styleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
			} catch (Exception e) {
			}
			if (styleIndex == 0) {
				try {
					// Index 0 clears any custom icon, so the window uses the default pointer.
					window.getDecorView().setPointerIcon(null);
				} catch (Exception e) {

				}
			} else {//给窗口添加图标
				// Decodes the drawable resource at that index in Constants.getMouseStyleIndex(),
				// with the hot spot 10 pixels right of and below the top-left corner.
				PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(styleIndex)), 10, 10);
				window.getDecorView().setPointerIcon(pointerIcon);
			}
		}
	}

	private void initViews(View view) {

		unsetButton = view.findViewById(R.id.checkbox1_id);
		firstButton = view.findViewById(R.id.checkbox2_id);
		secondButton = view.findViewById(R.id.checkbox3_id);
		thirdButton = view.findViewById(R.id.checkbox4_id);
		optionGroup = view.findViewById(R.id.radio_group_id);
		LinearLayout linearLayout = view.findViewById(R.id.lin_view_id);
		// The initial check follows selectedType: 0 checks the second button, 1 the third, 2 the
		// fourth and -1 the first. Any other value leaves no button checked by this code.
		if (selectedType == 0) {
			firstButton.setChecked(true);
		} else if (selectedType == 1) {
			secondButton.setChecked(true);
		} else if (selectedType == 2) {
			thirdButton.setChecked(true);
		} else if (selectedType == -1) {
			unsetButton.setChecked(true);
		}
		if (orientation == 0) {//竖屏

			linearLayout.setRotation(0);
		} else {
			// -90 turns the option panel a quarter turn counter-clockwise for the non-portrait
			// case.
			linearLayout.setRotation(-90);
		}

		optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// Uses the same mapping in reverse, so selectedType follows the checked button
				// after each change.
				if (i == R.id.checkbox2_id) {
					selectedType = 0;
				} else if (i == R.id.checkbox3_id) {
					selectedType = 1;
				} else if (i == R.id.checkbox4_id) {
					selectedType = 2;
				} else if (i == R.id.checkbox1_id) {
					selectedType = -1;
				}
			}
		});
		view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Without a listener OK does nothing and the dialog stays open; with one, the
				// choice is reported before the dialog closes.
				if (selectListener != null) {
					selectListener.onSelect(selectedType);
					dismiss();
				}
			}
		});
	}

	public void setOnSelectListener(OnScoreTypeSelectListener listener) {
		this.selectListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window win = getWindow();
		WindowManager.LayoutParams params = win.getAttributes();
		// Sets both window dimensions to MATCH_PARENT once the dialog is created.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		win.setAttributes(params);
	}

	@Override
	public void onClick(View view) {

	}

	public interface OnScoreTypeSelectListener {
		void onSelect(int type);
	}

}
