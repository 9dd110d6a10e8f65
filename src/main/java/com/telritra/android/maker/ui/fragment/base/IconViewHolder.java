/*
 * Holds one icon item's views, texts, flags and position as public fields with matching accessors,
 * plus a Handler that loads imageUrl into imageView with Glide on message 0x110. The load reads
 * context, imageUrl and imageView only when the message is handled, so they must be set by then,
 * and it runs on the thread that built the holder.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.IconGroup;

public class IconViewHolder {

	/**
	 * Passed to Glide.with when 0x110 is handled, so set it before that message arrives.
	 */
	public Context context;
	public IconGroup iconGroup;
	public ImageView imageView;
	public String description;
	public String label;
	public LinearLayout container;
	public TextView titleView;
	public TextView countView;
	public ImageView thumbnailView;
	public TextView badgeView;
	/**
	 * Read when 0x110 is handled, not when it is sent, so the value current at that moment is the
	 * one loaded.
	 */
	public String imageUrl;
	public boolean selected;
	public boolean checked;
	public boolean focused;
	public boolean locked;
	/**
	 * Starts at 0; setProgress stores any value with no range check.
	 */
	public int progress = 0;
	public boolean dragging;
	public View rootView;
	public int position;
	public ImageView overlayImage;

	/**
	 * Built with the no-arg constructor, so it binds to the Looper of the thread creating this
	 * holder; that thread must have a Looper, or construction fails.
	 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Loads the image URL into the image view
			if (msg.what == 0x110) {
				// Any exception from the Glide call is caught and dropped; messages other than
				// 0x110 are ignored.
				try {
					Glide.with(IconViewHolder.this.context)
						.load(IconViewHolder.this.imageUrl)
						.into(IconViewHolder.this.imageView);
				} catch (Exception ex) {}
			}
		}
	};

	public void bindHandler(Handler messageHandler) {}

	public int getProgress() {
		return this.progress;
	}

	public void reserveIndex(int index) {}

	public void setContainer(LinearLayout container) {
		this.container = container;
	}

	/**
	 * Only stores the URL; a later 0x110 message to handler is what loads it.
	 */
	public void setImageUrl(String url) {
		this.imageUrl = url;
	}

	public void setTitleView(TextView titleView) {
		this.titleView = titleView;
	}

	public void setDragging(boolean dragging) {
		this.dragging = dragging;
	}

	public void setThumbnailView(ImageView thumbnailView) {
		this.thumbnailView = thumbnailView;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setOverlayImage(ImageView overlayImage) {
		this.overlayImage = overlayImage;
	}

	public LinearLayout getContainer() {
		return this.container;
	}

	public TextView getTitleView() {
		return this.titleView;
	}

	public ImageView getThumbnailView() {
		return this.thumbnailView;
	}

	public String getLabel() {
		return this.label;
	}

	public int getPosition() {
		return this.position;
	}

	public ImageView getOverlayImage() {
		return this.overlayImage;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setIconGroup(IconGroup iconGroup) {
		this.iconGroup = iconGroup;
	}

	/**
	 * This view is the target of the Glide load and is read when 0x110 is handled.
	 */
	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public TextView getBadgeView() {
		return this.badgeView;
	}

	public String getDescription() {
		return this.description;
	}

	public boolean isChecked() {
		return this.checked;
	}

	public boolean isFocused() {
		return this.focused;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public boolean isDragging() {
		return this.dragging;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setBadgeView(TextView badgeView) {
		this.badgeView = badgeView;
	}

	public TextView getCountView() {
		return this.countView;
	}

	public View getRootView() {
		return this.rootView;
	}

	public void setCountView(TextView countView) {
		this.countView = countView;
	}

	public IconGroup getIconGroup() {
		return this.iconGroup;
	}

	public void setRootView(View rootView) {
		this.rootView = rootView;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public ImageView getImageView() {
		return this.imageView;
	}

	/**
	 * Only stores the flag; nothing in this holder reacts to it.
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
}
