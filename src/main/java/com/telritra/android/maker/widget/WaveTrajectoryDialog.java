/*
 * Edits a motion setting for an icon group: a wave height, a wave count and a set of numeric
 * trajectory codes, each code tied to one of twenty checkboxes. The dialog is built with the group
 * and shown through present or presentCentered, which also registers the listener. onCreate then
 * fills the fields from the group and from its first icon. On confirm the entries are validated,
 * and the checked codes are collected in a fixed order and handed to the listener with the parsed
 * height and count, after which the dialog closes.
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
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 对象运动轨迹设置对话框
 */
public class WaveTrajectoryDialog extends Dialog {

	private Context context;
	private IconGroup iconGroup;
	/**
	 * Set only by presentCentered; while it is null, confirm does nothing, not even validation.
	 */
	private TrajectoryListener trajectoryListener;
	private TextView waveHeightText;
	private TextView waveTimesText;
	/**
	 * One checkbox per trajectory code; the digits in each field name are the code it reads and
	 * writes, e.g. trajectory130CheckBox stands for 130.
	 */
	private CheckBox trajectory11CheckBox;
	private CheckBox trajectory31CheckBox;
	private CheckBox trajectory51CheckBox;
	private CheckBox trajectory52CheckBox;
	private CheckBox trajectory53CheckBox;
	private CheckBox trajectory54CheckBox;
	private CheckBox trajectory25CheckBox;
	private CheckBox trajectory45CheckBox;
	private CheckBox trajectory21CheckBox;
	private CheckBox trajectory41CheckBox;
	private CheckBox trajectory12CheckBox;
	private CheckBox trajectory13CheckBox;
	private CheckBox trajectory14CheckBox;
	private CheckBox trajectory15CheckBox;
	private CheckBox trajectory35CheckBox;
	private CheckBox trajectory55CheckBox;
	private CheckBox trajectory130CheckBox;
	private CheckBox trajectory310CheckBox;
	private CheckBox trajectory350CheckBox;
	private CheckBox trajectory530CheckBox;
	View cancelButton;
	View confirmButton;
	
	
	/**
	 * No views are touched here; they are looked up in onCreate, which runs on the first show.
	 */
	public WaveTrajectoryDialog(Context context, IconGroup iconGroup) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		this.iconGroup = iconGroup;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_object_motion_trajectory);
		cancelButton = findViewById(R.id.btn_cancel1);
		confirmButton = findViewById(R.id.btn_sure);
		waveHeightText = findViewById(R.id.anin_height_id);
		waveTimesText = findViewById(R.id.anin_times_id);
		
		trajectory11CheckBox = findViewById(R.id.ra1_id);
		trajectory31CheckBox = findViewById(R.id.ra2_id);
		trajectory51CheckBox = findViewById(R.id.ra3_id);
		trajectory52CheckBox = findViewById(R.id.ra4_id);
		trajectory53CheckBox = findViewById(R.id.ra5_id);
		trajectory54CheckBox = findViewById(R.id.ra6_id);
		trajectory25CheckBox = findViewById(R.id.ra7_id);
		trajectory45CheckBox = findViewById(R.id.ra8_id);
		trajectory21CheckBox = findViewById(R.id.ra21_id);
		
		trajectory41CheckBox = findViewById(R.id.ra22_id);
		trajectory12CheckBox = findViewById(R.id.ra23_id);		
		trajectory13CheckBox = findViewById(R.id.ra24_id);		
		trajectory14CheckBox = findViewById(R.id.ra25_id);		
		trajectory15CheckBox = findViewById(R.id.ra26_id);
		
		trajectory35CheckBox = findViewById(R.id.ra27_id);
		trajectory55CheckBox = findViewById(R.id.ra28_id);
		
		trajectory130CheckBox = findViewById(R.id.ra13_0id);		
		trajectory310CheckBox = findViewById(R.id.ra31_0id);		
		trajectory350CheckBox = findViewById(R.id.ra35_0id);		
		trajectory530CheckBox = findViewById(R.id.ra53_0id);
		
		
		// Only positive stored values are shown; zero or a negative value falls back to a default
		// height of 0.8 and a count of 2.
		if(iconGroup.getAninHeight() > 0){
			waveHeightText.setText(""+iconGroup.getAninHeight());
		} else {
			waveHeightText.setText("0.8");
		}
		
		if(iconGroup.getAninTimes() > 0){
			waveTimesText.setText(""+iconGroup.getAninTimes());
		} else {
			waveTimesText.setText("2");
		}
		
		// Starts as an empty list, so a group without icons, or any exception from the lookup,
		// leaves every box unchecked; a null list returned by the first icon is handled by the
		// check below.
		List<Integer> trajectory = new ArrayList<Integer>();
		try {
			trajectory = iconGroup.getIcons().get(0).getObjectMotionTrajectory();
		} catch (Exception e) {
		}
		// Each stored code checks its box; duplicate codes are harmless and codes without a
		// checkbox are ignored. For instance, [31, 130] checks trajectory31CheckBox and
		// trajectory130CheckBox.
		if(trajectory != null && trajectory.size() > 0){
			for (int i = 0; i < trajectory.size(); i++) {
				 if(trajectory.get(i) == 11){
					 trajectory11CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 31){
					 trajectory31CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 51){
					 trajectory51CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 52){
					 trajectory52CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 53){
					 trajectory53CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 54){
					 trajectory54CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 25){
					 trajectory25CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 45){
					 trajectory45CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 21){
					 trajectory21CheckBox.setChecked(true);
				 }
				 
				 if(trajectory.get(i) == 41){
					 trajectory41CheckBox.setChecked(true);
				 }
				 
				 if(trajectory.get(i) == 12){
					 trajectory12CheckBox.setChecked(true);
				 }
				 
				 if(trajectory.get(i) == 13){
					 trajectory13CheckBox.setChecked(true);
				 }
				 
				 if(trajectory.get(i) == 14){
					 trajectory14CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 15){
					 trajectory15CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 35){
					 trajectory35CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 55){
					 trajectory55CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 130){
					 trajectory130CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 310){
					 trajectory310CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 350){
					 trajectory350CheckBox.setChecked(true);
				 }
				 if(trajectory.get(i) == 530){
					 trajectory530CheckBox.setChecked(true);
				 }
			}
		}
		// 确定点击
		confirmButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
				// Without a listener the click is ignored entirely and the dialog stays open.
				if (trajectoryListener != null) {
					// The count must parse as an int and the height as a float; the first failing
					// check shows a toast and returns, leaving the dialog open. For example, a
					// count of "2.5" fails Integer.valueOf and is rejected, while a height of "1"
					// parses as 1.0.
					if (TextUtils.isEmpty(waveTimesText.getText().toString())) {
						Toast.makeText(context,"波浪次数还没有设置", Toast.LENGTH_LONG)
								.show();
						return;
					} else {
						try {
							Integer.valueOf(waveTimesText.getText().toString());
						} catch (Exception e) {
							Toast.makeText(context,
									"请设置有效的波浪次数",
									Toast.LENGTH_LONG).show();
							return;
						}

					}
					if (TextUtils.isEmpty(waveHeightText.getText().toString())) {
						Toast.makeText(context,"波浪高度还没有设置", Toast.LENGTH_LONG)
								.show();
						return;
					} else {
						try {
							Float.valueOf(waveHeightText.getText().toString());
						} catch (Exception e) {
							Toast.makeText(context,
									"请设置有效的波浪高度",
									Toast.LENGTH_LONG).show();
							return;
						}

					}
					// Codes are added in checkbox order, not in the order the boxes were ticked,
					// so checking 130 and then 11 still yields [11, 130].
					List<Integer> trajectory = new ArrayList<Integer>();
					if(trajectory11CheckBox.isChecked()){
						trajectory.add(11);
					}
					if(trajectory31CheckBox.isChecked()){
						trajectory.add(31);
					}
					if(trajectory51CheckBox.isChecked()){
						trajectory.add(51);
					}
					if(trajectory52CheckBox.isChecked()){
						trajectory.add(52);
					}
					if(trajectory53CheckBox.isChecked()){
						trajectory.add(53);
					}
					if(trajectory54CheckBox.isChecked()){
						trajectory.add(54);
					}
					if(trajectory25CheckBox.isChecked()){
						trajectory.add(25);
					}
					if(trajectory45CheckBox.isChecked()){
						trajectory.add(45);
					}
					if(trajectory21CheckBox.isChecked()){
						trajectory.add(21);
					}
					
					if(trajectory41CheckBox.isChecked()){
						trajectory.add(41);
					}
					
					if(trajectory12CheckBox.isChecked()){
						trajectory.add(12);
					}
					
					if(trajectory13CheckBox.isChecked()){
						trajectory.add(13);
					}
					
					if(trajectory14CheckBox.isChecked()){
						trajectory.add(14);
					}
					
					if(trajectory15CheckBox.isChecked()){
						trajectory.add(15);
					}
					if(trajectory35CheckBox.isChecked()){
						trajectory.add(35);
					}
					if(trajectory55CheckBox.isChecked()){
						trajectory.add(55);
					}
					
					if(trajectory130CheckBox.isChecked()){
						trajectory.add(130);
					}
					if(trajectory310CheckBox.isChecked()){
						trajectory.add(310);
					}
					if(trajectory350CheckBox.isChecked()){
						trajectory.add(350);
					}
					if(trajectory530CheckBox.isChecked()){
						trajectory.add(530);
					}
					
					// With no box checked, nothing is reported and a toast is shown; otherwise the
					// two texts are parsed again for the callback and the dialog closes.
					if(trajectory.size() > 0){
						trajectoryListener.onTrajectorySelected(trajectory, Float.valueOf(waveHeightText.getText().toString()), Integer.valueOf(waveTimesText.getText().toString()));
						dismiss();
					} else {
						Toast.makeText(context,"请先设置需要的坐标", Toast.LENGTH_LONG).show();
					}
				}
				
					}});
			
		//取消点击
		 cancelButton.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						dismiss();
					}});
	}

	/**
	 * Shows the dialog centred, cancelable by a touch outside it.
	 */
	public void present(TrajectoryListener trajectoryListener) {
		presentCentered(trajectoryListener, true);
	}

	/**
	 * The listener is stored before show so that the confirm handler wired in onCreate can see it.
	 * The window is given a new LayoutParams whose gravity is centre, and dismissOnClick decides
	 * whether a touch outside cancels the dialog.
	 */
	public void presentCentered(TrajectoryListener trajectoryListener,
			boolean dismissOnClick) {
		this.trajectoryListener=trajectoryListener;
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.gravity = Gravity.CENTER | Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(dismissOnClick);
		show();
	}

	/**
	 * Receives the checked codes in checkbox order, the height parsed as a float and the count
	 * parsed as an int.
	 */
	public interface TrajectoryListener {
		public void onTrajectorySelected(List<Integer> trajectory, float aninHeight, int aninTimes);
	}
}
