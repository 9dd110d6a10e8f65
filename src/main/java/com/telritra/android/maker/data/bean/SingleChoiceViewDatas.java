/*
 * Groups the views of one option in a single-choice question, so code can reach an option's play
 * button, container, marker dot, selection frame, number label and grading icon through one
 * object. It only holds references: it creates and changes no views. Whoever fills it must set
 * each view before another part reads it, or the getter returns null.
 */
package com.telritra.android.maker.data.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.android.percent.support.PercentRelativeLayout;

public class SingleChoiceViewDatas {
	/**
	 * A boxed Boolean with no initializer, so it starts null. Unboxing it in an if or a negation
	 * before setSelect has run throws NullPointerException.
	 */
	public  Boolean isSelect;//选中状态
	public ImageView player ;//播放按钮
	public  PercentRelativeLayout rlView;//选项容器
	public  View  spotView ;//选择点点view
	public TextView spotOrder ;//选项小点内的文字
	public View  bgRect;//选择状态框框
	/**
	 * Unlike its neighbours it carries no comment of its own, and it is typed as a plain View, so
	 * any view can be stored here.
	 */
	public View contentView;
	public TextView tvNumView ;//序号
	public ImageView answerStatus;//答案评分状态图标
	public LinearLayout answerStatusLin;//答案评分状态容器

	public Boolean getSelect() {
		return isSelect;
	}

	public void setSelect(Boolean select) {
		isSelect = select;
	}

	public ImageView getPlayer() {
		return player;
	}

	public void setPlayer(ImageView player) {
		this.player = player;
	}

	public PercentRelativeLayout getRlView() {
		return rlView;
	}

	public void setRlView(PercentRelativeLayout rlView) {
		this.rlView = rlView;
	}

	public View getSpotView() {
		return spotView;
	}

	public void setSpotView(View spotView) {
		this.spotView = spotView;
	}

	public TextView getSpotOrder() {
		return spotOrder;
	}

	public void setSpotOrder(TextView spotOrder) {
		this.spotOrder = spotOrder;
	}

	public View getBgRect() {
		return bgRect;
	}

	public void setBgRect(View bgRect) {
		this.bgRect = bgRect;
	}

	public View getContentView() {
		return contentView;
	}

	public void setContentView(View contentView) {
		this.contentView = contentView;
	}

	public TextView getTvNumView() {
		return tvNumView;
	}

	public void setTvNumView(TextView tvNumView) {
		this.tvNumView = tvNumView;
	}

	public ImageView getAnswerStatus() {
		return answerStatus;
	}

	public void setAnswerStatus(ImageView answerStatus) {
		this.answerStatus = answerStatus;
	}

	public LinearLayout getAnswerStatusLin() {
		return answerStatusLin;
	}

	public void setAnswerStatusLin(LinearLayout answerStatusLin) {
		this.answerStatusLin = answerStatusLin;
	}
}
