/*
 * Shows a centred dialog with a three-option radio group and a reset button, and reports the
 * user's choice as an integer state through OnAnswerSituationListener. Callers set the current
 * state, the reset count and the listener, then call show. show fills in the reset label and
 * pre-checks the option for the current state. Confirm reports the checked option and reset
 * reports state 4; both then close the dialog, except that reset is refused while no resets
 * remain.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;

/**
 * 答案情况弹窗
 *
 */
public class AnswerSituationDialog extends Dialog {

	private void onCancelClick(View view) {
		// 点击取消
		dismiss();
	}

	private void onConfirmClick(View view) {
		// 点击确定
		if (answerListener != null) {
			// The reported value is one higher than the state that pre-checks the same option:
			// answerState 0 checks lock, and confirming lock sends 1. If nothing is checked, -1 is
			// sent.
			answerListener.onAnswer(selectedStateOf(answerGroup));
			// Clearing after reporting means the next show has only the option picked by
			// updateSelection checked.
			answerGroup.clearCheck();
		}
		dismiss();
	}

	private void onResetClick(View view) {
		// 点击重置
		if (answerListener != null) {
			// With a listener and no resets left, only a toast appears and the dialog stays open.
			// Without a listener, the dialog closes whatever the limit is.
			if (resetLimit == 0) {
				ToastUtils.show(view.getContext(), "无可重置次数");
				return;
			}
			answerListener.onAnswer(4);
		}
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// set position and size
		{
			Window window = getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.gravity = Gravity.CENTER;
			// 设置弹窗默认宽度为屏幕宽度三分之一
			lp.width = getContext().getResources().getDisplayMetrics().widthPixels / 3;
			window.setAttributes(lp);
		}

		// behavior
		setCancelable(true);
		// The back key cancels the dialog, but a touch outside it does not.
		setCanceledOnTouchOutside(false);

		// view
		View view = getLayoutInflater().inflate(R.layout.dialog_answer_situation, null);
		resetCountView = view.findViewById(R.id.dialog_answer_situation_reset_txt);
		answerGroup = view.findViewById(R.id.dialog_answer_situation_group);
		view.findViewById(R.id.dialog_answer_situation_cancel_txt).setOnClickListener(this::onCancelClick);
		view.findViewById(R.id.dialog_answer_situation_confirm_txt).setOnClickListener(this::onConfirmClick);
		view.findViewById(R.id.dialog_answer_situation_reset_txt).setOnClickListener(this::onResetClick);
		setContentView(view);
	}

	@Override
	public void show() {
		super.show();
		// This runs after super.show() because the first show calls onCreate, and onCreate is
		// where resetCountView and answerGroup are looked up.
		resetCountView.setText(String.format("可重置 %s", resetLimit));
		updateSelection();
	}

	// 选中默认选项
	private void updateSelection() {
		// A state other than 0, 1 or 2 leaves the group as it is, which is cleared after a
		// confirm.
		switch (answerState) {
			case 0:
				answerGroup.check(R.id.dialog_answer_situation_group_lock);
				break;
			case 1:
				answerGroup.check(R.id.dialog_answer_situation_group_open);
				break;
			case 2:
				answerGroup.check(R.id.dialog_answer_situation_group_stat);
				break;
		}
	}

	// 当前选择的RadioButton按钮转换为对应的答案状态
	private int selectedStateOf(RadioGroup group) {
		int checkedId = group.getCheckedRadioButtonId();
		if (checkedId == R.id.dialog_answer_situation_group_lock) {
			return 1;
		}
		if (checkedId == R.id.dialog_answer_situation_group_open) {
			return 2;
		}
		if (checkedId == R.id.dialog_answer_situation_group_stat) {
			return 3;
		}
		return -1;
	}

	private TextView resetCountView;
	private RadioGroup answerGroup;

	/**
	 * Zero by default, so reset is refused until setResetLimit gives a non-zero count.
	 */
	private int resetLimit = 0;

	public AnswerSituationDialog(Context context) {
		super(context, R.style.MyDialogStyle);
	}

	private int answerState = 0;

	public void setAnswerState(int state) {
		answerState = state;
	}

	private OnAnswerSituationListener answerListener;

	public void setAnswerListener(OnAnswerSituationListener listener) {
		answerListener = listener;
	}

	public void setResetLimit(int resetLimit) {
		this.resetLimit = resetLimit;
	}

	/**
	 * 答案情况的状态切换监听
	 */
	public interface OnAnswerSituationListener {

		/**
		 * @param state 答案状态
		 */
		void onAnswer(int state);
	}
}
