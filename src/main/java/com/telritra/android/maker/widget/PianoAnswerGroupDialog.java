/*
 * Shows a full-screen, undimmed popup with a transparent background, holding fifteen answer
 * buttons plus cancel and OK. The answer buttons' selected states mirror which of a scene's
 * fifteen free-mode right-item lists are non-empty. The constructor inflates the layout, binds the
 * views and applies the scene's selection. On Android 7.0 and later it then sets the mouse pointer
 * icon from a stored preference. A click on answer button N marks it selected and reports N (1 to
 * 15) to the listener set through setAnswerListener, while refreshSelection can be called again
 * later to resync the buttons with a scene.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class PianoAnswerGroupDialog extends Dialog {
	/**
	 * Last scene passed to the constructor or to refreshSelection; it may be null.
	 */
	private DragChildScene scene;
	private Context context;
	/**
	 * Receives answer indexes; until it is set, answer clicks do nothing at all, not even marking
	 * the button selected.
	 */
	private AnswerGroupListener answerListener;

	public PianoAnswerGroupDialog(final @NonNull Context context, DragChildScene scene) {
		super(context);
		// The full-screen flag lets the popup cover the status bar, and clearing FLAG_DIM_BEHIND
		// keeps the screen behind it undimmed.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.context = context;
		this.scene = scene;

		Window window = this.getWindow();
		// 将自定义的pop对应的xml文件转换成view对象
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.drag_piano_answer_group_pop_layout, null);
		// 将此view对象设置成窗口显示的内容
		window.setContentView(contentView);
		// A transparent background drawable removes the default dialog frame so only the inflated
		// layout is seen, and FILL_PARENT stretches that layout over the whole window.
		window.setBackgroundDrawable(new ColorDrawable(0x00000000));
		window.setLayout(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		// bindViews must run before refreshSelection, because refreshSelection dereferences the
		// answer button fields that bindViews assigns.
		bindViews(contentView);

		refreshSelection(scene);
		// Stays 0 when the preference is missing or is not a number, since the parse failure is
		// swallowed.
		int mouseStyleIndex = 0;
		// PointerIcon and View.setPointerIcon exist only from API 24, so older devices keep the
		// system pointer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android7.0(24)以上使用
			try {
				mouseStyleIndex = Integer.valueOf(SharePreferenceUtils
						.getStringFromContext(this.context, "mouseStyleIndex"));
			} catch (Exception e) {
			}
			// Index 0 means the default pointer, which is restored by passing null.
			if (mouseStyleIndex == 0) {
				try {
					window.getDecorView().setPointerIcon(null);
				} catch (Exception e) {
				}
			} else {
				// Decodes the drawable resource listed at this index in
				// Constants.getMouseStyleIndex() and puts the pointer's hotspot 10 pixels right of
				// and 10 pixels below the bitmap's top-left corner.
				PointerIcon customIcon = PointerIcon.create(BitmapFactory
						.decodeResource(this.context.getResources(), Constants
								.getMouseStyleIndex().get(mouseStyleIndex)),
						10.0f, 10.0f);
				window.getDecorView().setPointerIcon(customIcon);
			}
		}
	}

	/**
	 * Answer buttons in order; the number in each name is the index passed to onAnswerSelected,
	 * and it is also the number of the free-mode list that refreshSelection checks for that
	 * button.
	 */
	private View answerButton1,answerButton2,answerButton3,answerButton4,answerButton5,
		answerButton6,answerButton7,answerButton8,answerButton9,answerButton10,
		answerButton11,answerButton12,answerButton13,answerButton14,answerButton15;
	
	/**
	 * Looks up every view in the inflated content and wires its click handler. Each ID has to
	 * exist in drag_piano_answer_group_pop_layout, or findViewById returns null and the following
	 * setOnClickListener call throws.
	 */
	private void bindViews(View contentView) {
		answerButton1 = contentView.findViewById(R.id.btn_piano_answers1);
		answerButton2 = contentView.findViewById(R.id.btn_piano_answers2);
		answerButton3 = contentView.findViewById(R.id.btn_piano_answers3);
		answerButton4 = contentView.findViewById(R.id.btn_piano_answers4);
		answerButton5 = contentView.findViewById(R.id.btn_piano_answers5);
		answerButton6 = contentView.findViewById(R.id.btn_piano_answers6);
		answerButton7 = contentView.findViewById(R.id.btn_piano_answers7);
		answerButton8 = contentView.findViewById(R.id.btn_piano_answers8);
		answerButton9 = contentView.findViewById(R.id.btn_piano_answers9);
		answerButton10 = contentView.findViewById(R.id.btn_piano_answers10);
		answerButton11 = contentView.findViewById(R.id.btn_piano_answers11);
		answerButton12 = contentView.findViewById(R.id.btn_piano_answers12);
		answerButton13 = contentView.findViewById(R.id.btn_piano_answers13);
		answerButton14 = contentView.findViewById(R.id.btn_piano_answers14);
		answerButton15 = contentView.findViewById(R.id.btn_piano_answers15);
		
		View cancel = contentView.findViewById(R.id.cancel_id);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// OK applies nothing itself, because each selection has already been reported at the
		// moment its button was clicked.
		View ok = contentView.findViewById(R.id.ok_id);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Each handler only ever sets its own button selected and never clears the others, so
		// several buttons can be selected at once until refreshSelection resets them. For example,
		// clicking button 1 and then button 3 leaves both selected and fires onAnswerSelected(1)
		// followed by onAnswerSelected(3).
		answerButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton1.setSelected(true);
					answerListener.onAnswerSelected(1);
				}
			}
		});
		answerButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton2.setSelected(true);
					answerListener.onAnswerSelected(2);
				}
			}
		});
		answerButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton3.setSelected(true);
					answerListener.onAnswerSelected(3);
				}
			}
		});
		answerButton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton4.setSelected(true);
					answerListener.onAnswerSelected(4);
				}
			}
		});
		answerButton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton5.setSelected(true);
					answerListener.onAnswerSelected(5);
				}
			}
		});
		answerButton6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton6.setSelected(true);
					answerListener.onAnswerSelected(6);
				}
			}
		});
		answerButton7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton7.setSelected(true);
					answerListener.onAnswerSelected(7);
				}
			}
		});
		answerButton8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton8.setSelected(true);
					answerListener.onAnswerSelected(8);
				}
			}
		});
		answerButton9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton9.setSelected(true);
					answerListener.onAnswerSelected(9);
				}
			}
		});
		answerButton10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton10.setSelected(true);
					answerListener.onAnswerSelected(10);
				}
			}
		});
		answerButton11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton11.setSelected(true);
					answerListener.onAnswerSelected(11);
				}
			}
		});
		answerButton12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton12.setSelected(true);
					answerListener.onAnswerSelected(12);
				}
			}
		});
		answerButton13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton13.setSelected(true);
					answerListener.onAnswerSelected(13);
				}
			}
		});
		answerButton14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton14.setSelected(true);
					answerListener.onAnswerSelected(14);
				}
			}
		});
		answerButton15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(answerListener!=null){
					answerButton15.setSelected(true);
					answerListener.onAnswerSelected(15);
				}
			}
		});
	}

	/**
	 * Sets match-parent width and height again, this time through the window's attributes in
	 * onCreate, which runs when the dialog is first shown.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(params);
	}


	/**
	 * Callback for answer clicks; the index runs from 1 to 15 and matches the clicked button's
	 * number.
	 */
	public interface AnswerGroupListener {
		public void onAnswerSelected(int index);
	}
	
	public void setAnswerListener(AnswerGroupListener answerListener) {
		this.answerListener = answerListener;
	}

	/**
	 * Button N becomes selected exactly when the scene's Nth free-mode list is non-null and
	 * non-empty; that list is getFreeModeRightItemIdList for N=1 and getFreeModeRightItemIdListN
	 * otherwise. Otherwise button N is deselected, which overrides any selection made by a click.
	 * For example, if list 3 holds two IDs and list 4 is empty, button 3 ends up selected and
	 * button 4 cleared. A null scene is stored but leaves every button as it was.
	 */
	public void refreshSelection(DragChildScene scene){
		this.scene = scene;
		if(this.scene!=null){
			if(this.scene.getFreeModeRightItemIdList()!=null&&this.scene.getFreeModeRightItemIdList().size()>0){
				answerButton1.setSelected(true);
			}else{
				answerButton1.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList2()!=null&&this.scene.getFreeModeRightItemIdList2().size()>0){
				answerButton2.setSelected(true);
			}else{
				answerButton2.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList3()!=null&&this.scene.getFreeModeRightItemIdList3().size()>0){
				answerButton3.setSelected(true);
			}else{
				answerButton3.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList4()!=null&&this.scene.getFreeModeRightItemIdList4().size()>0){
				answerButton4.setSelected(true);
			}else{
				answerButton4.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList5()!=null&&this.scene.getFreeModeRightItemIdList5().size()>0){
				answerButton5.setSelected(true);
			}else{
				answerButton5.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList6()!=null&&this.scene.getFreeModeRightItemIdList6().size()>0){
				answerButton6.setSelected(true);
			}else{
				answerButton6.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList7()!=null&&this.scene.getFreeModeRightItemIdList7().size()>0){
				answerButton7.setSelected(true);
			}else{
				answerButton7.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList8()!=null&&this.scene.getFreeModeRightItemIdList8().size()>0){
				answerButton8.setSelected(true);
			}else{
				answerButton8.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList9()!=null&&this.scene.getFreeModeRightItemIdList9().size()>0){
				answerButton9.setSelected(true);
			}else{
				answerButton9.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList10()!=null&&this.scene.getFreeModeRightItemIdList10().size()>0){
				answerButton10.setSelected(true);
			}else{
				answerButton10.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList11()!=null&&this.scene.getFreeModeRightItemIdList11().size()>0){
				answerButton11.setSelected(true);
			}else{
				answerButton11.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList12()!=null&&this.scene.getFreeModeRightItemIdList12().size()>0){
				answerButton12.setSelected(true);
			}else{
				answerButton12.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList13()!=null&&this.scene.getFreeModeRightItemIdList13().size()>0){
				answerButton13.setSelected(true);
			}else{
				answerButton13.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList14()!=null&&this.scene.getFreeModeRightItemIdList14().size()>0){
				answerButton14.setSelected(true);
			}else{
				answerButton14.setSelected(false);
			}
			if(this.scene.getFreeModeRightItemIdList15()!=null&&this.scene.getFreeModeRightItemIdList15().size()>0){
				answerButton15.setSelected(true);
			}else{
				answerButton15.setSelected(false);
			}
		}
	}
}
