package com.telritra.android.maker.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;

/**
 * On every global layout pass, compares the window's visible height with the last recorded height
 * and reports large changes to the listener.
 */
public class SoftKeyboardWatcher {
	private View rootView;
	
	int lastVisibleHeight;
	
	private KeyboardListener listener;
	
	public interface KeyboardListener {
		void onKeyboardShown(int height, EditText et,
                             ImageView imageView, ImageView imageView2, Icon icon);
		void onKeyboardHidden(int height, EditText et);
	}

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public static void attachListener(Activity context,
                                     EditText tv,
                                      ImageView imageView, ImageView imageView2, Icon icon,
                                     KeyboardListener listener) {
        // The instance is not kept here. It stays reachable through the layout listener its
        // constructor registers on the decor view.
        SoftKeyboardWatcher detector = new SoftKeyboardWatcher(context, tv, imageView, imageView2, icon);
        detector.setListener(listener);
    }

	// The listener is attached using the static method
	public SoftKeyboardWatcher(Activity context, final EditText tv, ImageView imageView
            , ImageView imageView2, Icon icon) {
        // top-level window decor view
		rootView = context.getWindow().getDecorView();
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
			    // rect will be populated with the coordinates of your view that area still visible.
				Rect r = new Rect();
				rootView.getWindowVisibleDisplayFrame(r);

				//r.bottom is the position above soft keypad or device button.
				//if keypad is shown, the r.bottom is smaller than that before.
				int visibleHeight = r.height();
				System.out.println(""+visibleHeight);

				if(lastVisibleHeight == 0) {  //not update lastVisibleHeight if lastVisibleHeight is not initialized.
					lastVisibleHeight = visibleHeight;
					return;
				}

				if(lastVisibleHeight == visibleHeight) {
					return;
				}

				// A shrink of more than 200 px calls onKeyboardHidden with the shrink amount. A
				// growth of more than 200 px calls onKeyboardShown with the growth.
				if(lastVisibleHeight - visibleHeight > 200) { //if more than 200 pixels, its probably a keyboard appeared
					if(listener != null){
						listener.onKeyboardHidden(lastVisibleHeight - visibleHeight, tv);
					}
					// The baseline moves only after a reported change. Steps of 200 px or less are
					// measured against the old height, so they can add up to a report.
					lastVisibleHeight = visibleHeight;
				}else if (visibleHeight - lastVisibleHeight > 200) { //if more than 200 pixels, its probably a keyboard disappeared
					if(listener != null){
						listener.onKeyboardShown(visibleHeight - lastVisibleHeight, tv, imageView,
                                imageView2, icon);
					}
					lastVisibleHeight = visibleHeight;
				}
			}
		});

	}

}
