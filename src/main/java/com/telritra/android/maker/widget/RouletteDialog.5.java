package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.Toast;
import com.telritra.android.bean.Icon;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

	public class RouletteDialog extends Dialog {

	private int mode;
	
	/**
	 * Starts at 1, so confirming before any wheel switch reports wheel 1's selection unshifted.
	 */
	private int activeWheel = 1;
	private Context context;
	private OnSelectListener listener;
	private Animation blinkAnimation;

	private MyCycleWheelViewIm wheel1;
	private MyCycleWheelViewIm wheel2;
	private MyCycleWheelViewIm wheel3;
	private MyCycleWheelViewIm wheel4;
	private MyCycleWheelViewIm wheel5;
	private MyCycleWheelViewIm wheel6;
	private MyCycleWheelViewIm wheel7;
	private MyCycleWheelViewIm wheel8;
	private MyCycleWheelViewIm wheel9;


	private HorizontalScrollView horizontalScroll;

	private List<Icon> icons;
	private List<String> group1VoicePaths = new ArrayList<String>();
	private List<String> group7VoicePaths = new ArrayList<String>();
	AudioPlayer player;

	private int currentIndex;
	private EditText angleInput;

	private Handler handler;

	// Selections on later wheels are offset by the sizes of the groups before them
	private void bindButtons ( View view ) {
		view.findViewById ( R.id.cancel_id ).setOnClickListener ( new View.OnClickListener () {
			public void onClick ( View v ) {
				player .stop();
				// Clearing with a null token removes every queued callback and message, so nothing
				// delayed runs after the dialog is dismissed.
				handler.removeCallbacksAndMessages( null);
				RouletteDialog.this.dismiss ();
			}
		} );
		view.findViewById ( R.id.ok_id ).setOnClickListener ( new View.OnClickListener () {
			public void onClick ( View v ) {
				// Pending handler callbacks are cleared before any check. They stay cleared even
				// when validation fails and the dialog remains open.
				handler.removeCallbacksAndMessages( null);
				// Outside mode 1 the listener always receives an angle of 0.
				double angleValue = 0;
				if(activeWheel==1){
					// A wheel whose selected label equals this literal is rejected. The dialog
					// stays open and no value is reported.
					if(wheel1.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try{
							// A true result aborts confirmation before the text is parsed.
							if (validateAngleInput ()) return;
							// Double.valueOf throws on empty or non-numeric text. The catch below
							// turns that into a toast and leaves the dialog open without notifying
							// the listener.
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}

					}
					// The listener is notified before playback stops and the dialog closes. It
					// sees the value while the dialog is still showing.
					listener.onValueChanged(wheel1.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==2){
					if(wheel2.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// The index is global across all groups: grouping 1's size is added to the
					// local selection. With grouping 1 = 5, picking item 2 on wheel 2 reports 7.
					// Every later branch adds one more grouping size. All of them read the sizes
					// from icons.get(0), so icons must hold at least one entry.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1() + wheel2.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==3){
					if(wheel3.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// With grouping 1 = 5 and grouping 2 = 3, selection 2 on wheel 3 reports 10.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2() + wheel3.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==4){
					if(wheel4.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
							try {
								if (validateAngleInput ()) return;
								angleValue = Double.valueOf(angleInput.getText().toString());
							}catch (Exception e) {
								Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
								return;
							}
					}
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()
							+ wheel4.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==5){
					if(wheel5.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+ wheel5.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==6){
					if(wheel6.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+icons.get(0).getRouletteGrouping5()
							+ wheel6.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==7){
					if(wheel7.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
							+ wheel7.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==8){
					if(wheel8.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
							+icons.get(0).getRouletteGrouping7()
							+ wheel8.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}
				else if(activeWheel==9){
					if(wheel9.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
							+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8()
							+ wheel9.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}
				else {
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// This branch covers any activeWheel outside 1 to 9. It reports currentIndex
					// directly, with no label check and no group offset.
					listener.onValueChanged(currentIndex, angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}
			}
		} );
	}

}
