/*
 * Shows the chapter footer and its divider only when the visible bottom of the web view is within
 * 50 pixels of the scaled content end, checked on each down, move and up touch.
 */
package com.welmelix.LEC2;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

class ContentTouchListener implements View.OnTouchListener {
	final ContentView contentView;

	ContentTouchListener(ContentView contentView) {
		this.contentView = contentView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		float contentHeight = ((WebView) v).getContentHeight();
		float scale = ((WebView) v).getScale();
		int webViewContentHeight = (int) Math.floor(contentHeight * scale);
		int scrollY = v.getScrollY();
		int webViewHeight = v.getHeight();
		int actualHeight = scrollY + webViewHeight;

		switch(ev.getAction()) {
		case MotionEvent.ACTION_DOWN: // User touched the screen
		case MotionEvent.ACTION_UP: // User release the screen
		case MotionEvent.ACTION_MOVE: // Screen is scrolling
			// Example: content height 1000 at scale 1.5 gives 1500; scroll 800 plus view height
			// 700 gives 1500, at least 1450, so the footer shows.
			if (actualHeight >= (webViewContentHeight - 50)) {
				contentView.footerView.setVisibility(View.VISIBLE);
				contentView.footerDivider.setVisibility(View.VISIBLE);
			} else {
				contentView.footerView.setVisibility(View.GONE);
				contentView.footerDivider.setVisibility(View.GONE);
			}
			break;

		}

		// Returning false lets the web view still handle the touch.
		return false;
	}
}
