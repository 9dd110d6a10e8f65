package com.telritra.android.maker.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.IconGroup;

import java.util.List;

/**
 * Pairs an IconGroup with its views and item holders. items stays null until setItems is called.
 */
public class IconSection {

	public boolean loaded;
	public IconGroup iconGroup;
	public ImageView imageView;
	public View rootView;
	public List<IconViewHolder> items;

	public IconGroup getIconGroup() {
		return this.iconGroup;
	}

	public ImageView getImageView() {
		return this.imageView;
	}

	public View getRootView() {
		return this.rootView;
	}

	public List<IconViewHolder> getItems() {
		return this.items;
	}

	/**
	 * loaded is false until setLoaded(true) is called.
	 */
	public boolean isLoaded() {
		return this.loaded;
	}

	public void setIconGroup(IconGroup iconGroup) {
		this.iconGroup = iconGroup;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setRootView(View rootView) {
		this.rootView = rootView;
	}

	/**
	 * Keeps the list passed in, so later changes by the caller show through getItems.
	 */
	public void setItems(List<IconViewHolder> items) {
		this.items = items;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	/**
	 * Pending (a holder of this section was picked) is the same flag that isLoaded reads.
	 */
	public void setPending(boolean pending) {
		this.loaded = pending;
	}

	/** The answer the picked item stands for; hasSelectedAnswer compares it with item descriptions. */
	public String position;

	/**
	 * The section's root view; its tag holds the icon group id.
	 */
	public View getItemView() {
		return this.rootView;
	}

	public String getPosition() {
		return this.position;
	}
}
