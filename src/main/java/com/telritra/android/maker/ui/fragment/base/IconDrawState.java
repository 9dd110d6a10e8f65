/*
 * Plain mutable holder for one icon's bounds, texts, size, ratio, zoom, radius, bitmap, icon list,
 * count and flags; setters store what they are given with no checks or copies, and getters return
 * the stored values.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.telritra.android.bean.Icon;

import java.util.List;

public class IconDrawState {

	/**
	 * Starts as an empty Rect rather than null; getBounds returns this same object, so editing the
	 * result edits this state.
	 */
	private Rect bounds = new Rect();
	private String title;
	private String path;
	private String subtitle;
	private int width;
	private int height;
	private double ratio = 0;
	/**
	 * Kept by reference; setBitmap neither copies nor recycles the bitmap it replaces.
	 */
	private Bitmap bitmap;
	private List<Icon> icons;
	private int count = 0;
	/**
	 * Starts at 1f, unlike the other numbers, which start at 0.
	 */
	private float zoom = 1f;
	private int radius;
	private boolean locked = false;
	private boolean hovered = false;
	/**
	 * Has no initializer, so like locked and hovered it starts false.
	 */
	private boolean enabled;

	public void setRatio(double ratio) {
		this.ratio = ratio;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setTag(String tag) {}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getCount() {
		return this.count;
	}

	public int getRadius() {
		return this.radius;
	}

	public Rect getBounds() {
		return this.bounds;
	}

	public void setClickable(boolean clickable) {}

	public String getTitle() {
		return this.title;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public double getRatio() {
		return this.ratio;
	}

	public String getPath() {
		return this.path;
	}

	public String getSubtitle() {
		return this.subtitle;
	}

	public float getZoom() {
		return this.zoom;
	}

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public boolean isHovered() {
		return this.hovered;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setHovered(boolean hovered) {
		this.hovered = hovered;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * Stores the list reference as given, so later changes to that list show through.
	 */
	public void setIcons(List<Icon> icons) {
		this.icons = icons;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setFocusable(boolean focusable) {}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	/**
	 * Stores the given Rect itself, replacing the default; passing null makes getBounds return
	 * null.
	 */
	public void setBounds(Rect bounds) {
		this.bounds = bounds;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setAlpha(float alpha) {}
}
