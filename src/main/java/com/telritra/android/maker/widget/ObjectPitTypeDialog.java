/*
 * Lets the user pick an object pit type, shown as "1型" to "5型" for values 0 to 4, and five integer
 * speeds, all prefilled from the first icon of the given IconGroup. Tapping the type row opens or
 * closes a RecyclerView of types, and picking a type in the list updates the type and collapses
 * the list. Confirm checks that all five fields are non-empty and numeric, closes the dialog and
 * passes the speeds and type to the listener. That listener is handed in through showDialog or
 * showDialogCancelable, which also show the dialog.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ObjectPitTypeAdapter;

/**
 * 物件类型及各组速度设置弹窗
 *
 */
public class ObjectPitTypeDialog extends Dialog {
	View cancelButton;
	View confirmButton;
	LinearLayout colourLayout;
	RelativeLayout typeSelectorLayout;
	private EditText speedEdit1;
	private EditText speedEdit2;
	private EditText speedEdit3;
	private EditText speedEdit4;
	private EditText speedEdit5;
	private Context context;
	private TextView typeLabel;
	private ImageView arrowIcon;
	RecyclerView typeList;
	private ObjectPitTypeAdapter typeAdapter;
	private IconGroup iconGroup;
	/**
	 * Type 1 and speeds 2 to 6 are the fallbacks kept when the icon group yields no values.
	 */
	private int pitType = 1;
	/**
	 * Kept equal to pitType: both are set together in onCreate and in onTypeClick.
	 */
	private int selectedIndex;
	private int speedValue1 = 2;
	private int speedValue2 = 3;
	private int speedValue3 = 4;
	private int speedValue4 = 5;
	private int speedValue5 = 6;
	private OnObjectPitConfirmListener confirmListener;
	/**
	 * True while the type list is open. The type row click flips it, and onTypeClick clears it.
	 */
	private boolean expanded = false;


	public ObjectPitTypeDialog(Context context, IconGroup iconGroup) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		this.iconGroup = iconGroup;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_set_object_pit_type);
		cancelButton = findViewById(R.id.btn_cancel);
		confirmButton = findViewById(R.id.btn_ok_id);
		LinearLayout linearLayout = findViewById(R.id.ll_upload_edit);
		LinearLayout linearLayout2 = findViewById(R.id.jurisdiction_lin_id);
		typeSelectorLayout = findViewById(R.id.btn_stars_colour_rl_id);
		colourLayout = findViewById(R.id.stars_colour_value_layout);
		typeList = findViewById(R.id.list_stars_colour_values);//RecyclerView
		arrowIcon = findViewById(R.id.im_id);
		typeLabel = findViewById(R.id.text_vi_id);

		RelativeLayout parentLayout = findViewById(R.id.parentView);
		//五个速度输入框
		speedEdit1 = findViewById(R.id.edit1_id);
		speedEdit2 = findViewById(R.id.edit2_id);
		speedEdit3 = findViewById(R.id.edit3_id);
		speedEdit4 = findViewById(R.id.edit4_id);
		speedEdit5 = findViewById(R.id.edit5_id);
		// If the group is null or has no icons, the lookup throws and the exception is ignored, so
		// the fields keep their defaults.
		try {

			pitType = iconGroup.getIcons().get(0).getObjectPitType();
			speedValue1 = iconGroup.getIcons().get(0).getObjectPitSpeed1();
			speedValue2 = iconGroup.getIcons().get(0).getObjectPitSpeed2();
			speedValue3 = iconGroup.getIcons().get(0).getObjectPitSpeed3();
			speedValue4 = iconGroup.getIcons().get(0).getObjectPitSpeed4();
			speedValue5 = iconGroup.getIcons().get(0).getObjectPitSpeed5();

		} catch (Exception e) {

		}

		// A type outside 0 to 4 leaves the label with whatever text the layout gives it.
		if (pitType == 0) {

			typeLabel.setText("1型");
		} else if (pitType == 1) {

			typeLabel.setText("2型");
		} else if (pitType == 2) {

			typeLabel.setText("3型");
		} else if (pitType == 3) {

			typeLabel.setText("4型");
		} else if (pitType == 4) {

			typeLabel.setText("5型");
		}
		// Concatenating with "" turns each int into its decimal text; for example, 2 becomes "2".
		speedEdit1.setText(speedValue1 + "");
		speedEdit2.setText(speedValue2 + "");
		speedEdit3.setText(speedValue3 + "");
		speedEdit4.setText(speedValue4 + "");
		speedEdit5.setText(speedValue5 + "");
		typeLabel.setVisibility(View.VISIBLE);
		arrowIcon.setVisibility(View.VISIBLE);

		arrowIcon.setBackgroundResource(R.mipmap.ic_dropup);
		selectedIndex = pitType;
		// The adapter gets null as its second argument and the current type as its selected row.
		// Overriding onTypeClick is how a pick in the list reaches the dialog.
		typeAdapter = new ObjectPitTypeAdapter(getContext(), null, selectedIndex) {
			@Override
			public void onTypeClick(int type) {
				ObjectPitTypeDialog.this.pitType = type;
				ObjectPitTypeDialog.this.selectedIndex = type;
				// Hides the list container and resets the arrow to match the collapsed state, so
				// the next tap on the row expands the list again.
				typeSelectorLayout.setVisibility(View.VISIBLE);
				colourLayout.setVisibility(View.GONE);
				arrowIcon.setBackgroundResource(R.mipmap.ic_dropup);
				expanded = false;
				if (ObjectPitTypeDialog.this.pitType == 0) {

					typeLabel.setText("1型");
				} else if (ObjectPitTypeDialog.this.pitType == 1) {

					typeLabel.setText("2型");
				} else if (ObjectPitTypeDialog.this.pitType == 2) {

					typeLabel.setText("3型");
				} else if (ObjectPitTypeDialog.this.pitType == 3) {

					typeLabel.setText("4型");
				} else if (ObjectPitTypeDialog.this.pitType == 4) {

					typeLabel.setText("5型");
				}

			}
		};
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		typeList.setLayoutManager(layoutManager);
		typeList.setAdapter(typeAdapter);

		typeSelectorLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both calls pass the same value, because pitType and selectedIndex are set
				// together.
				typeAdapter.setSelectedIndex(pitType);
				if (!expanded) {
					colourLayout.setVisibility(View.VISIBLE);
					typeList.setVisibility(View.VISIBLE);
					typeAdapter.setSelectedIndex(selectedIndex);
					arrowIcon.setBackgroundResource(R.mipmap.ic_dropdown);
				} else {
					colourLayout.setVisibility(View.GONE);
					typeList.setVisibility(View.GONE);
					arrowIcon.setBackgroundResource(R.mipmap.ic_dropup);
				}
				expanded = !expanded;
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Without a listener the button does nothing and the dialog stays open.
				if (confirmListener != null) {


					// Fields are checked in order from 1 to 5, and only the first empty one gets a
					// toast.
					if (TextUtils.isEmpty(speedEdit1.getText().toString())) {
						Toast.makeText(context, "1组物件速度没有设置成功", Toast.LENGTH_LONG).show();
						return;
					}
					if (TextUtils.isEmpty(speedEdit2.getText().toString())) {
						Toast.makeText(context, "2组物件速度没有设置成功", Toast.LENGTH_LONG).show();
						return;
					}
					if (TextUtils.isEmpty(speedEdit3.getText().toString())) {
						Toast.makeText(context, "3组物件速度没有设置成功", Toast.LENGTH_LONG).show();
						return;
					}
					if (TextUtils.isEmpty(speedEdit4.getText().toString())) {
						Toast.makeText(context, "4组物件速度没有设置成功", Toast.LENGTH_LONG).show();
						return;
					}
					if (TextUtils.isEmpty(speedEdit5.getText().toString())) {
						Toast.makeText(context, "5组物件速度没有设置成功", Toast.LENGTH_LONG).show();
						return;
					}
					try {

						// The values are parsed before the dialog closes. Non-numeric text or a value
						// beyond int range, for example "3000000000", shows the toast and the dialog
						// stays open.
						int speed1 = Integer.parseInt(speedEdit1.getText().toString());
						int speed2 = Integer.parseInt(speedEdit2.getText().toString());
						int speed3 = Integer.parseInt(speedEdit3.getText().toString());
						int speed4 = Integer.parseInt(speedEdit4.getText().toString());
						int speed5 = Integer.parseInt(speedEdit5.getText().toString());
						// The dialog is dismissed before the callback, so the listener runs with
						// the dialog already closed.
						dismiss();
						confirmListener.onConfirm(speed1, speed2, speed3, speed4, speed5, pitType);
					} catch (Exception ex) {

						Toast.makeText(context, "数据有问题，请检查秒数设置", Toast.LENGTH_LONG).show();
					}

				}
			}
		});
	}

	public void showDialog(OnObjectPitConfirmListener confirmListener) {
		showDialogCancelable(confirmListener, true);
	}

	public void showDialogCancelable(OnObjectPitConfirmListener confirmListener, boolean canceledOnTouchOutside) {
		this.confirmListener = confirmListener;
		Window window = getWindow();
		// A new LayoutParams is applied instead of the window's current attributes, with only the
		// gravity changed from its defaults.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
		// showDialog passes true, so a touch outside cancels the dialog; passing false makes it
		// ignore such touches.
		setCanceledOnTouchOutside(canceledOnTouchOutside);
		show();
	}

	public interface OnObjectPitConfirmListener {
		void onConfirm(int speed1, int speed2, int speed3, int speed4, int speed5, int pitType);
	}
}
