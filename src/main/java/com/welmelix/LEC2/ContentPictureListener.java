/*
 * Applies a pending scroll offset once the web view has drawn new content, then resets the marker
 * to -1 so later redraws keep the reader's position.
 */
package com.welmelix.LEC2;

import android.graphics.Picture;
import android.webkit.WebView;

class ContentPictureListener implements WebView.PictureListener {
	final ContentView contentView;

	ContentPictureListener(ContentView contentView) {
		this.contentView = contentView;
	}

	@Override
	public void onNewPicture(WebView view, Picture picture) {
		if (contentView.pendingScrollY != -1) {
			view.scrollTo(0, contentView.pendingScrollY);
			contentView.pendingScrollY = -1;
		}
	}
}
