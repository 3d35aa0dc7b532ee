package com.welmelix.LEC2;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * A WebView that has drawn a chapter 1000 px high at scale 1, and keeps the picture listener it is
 * given so that a test can report a drawing.
 */
@Implements(WebView.class)
public class ChapterWebViewShadow extends ShadowWebView {
	WebView.PictureListener pictureListener;

	@Implementation
	protected int getContentHeight() {
		// With scale 1, this is also the drawn height in pixels that scroll offsets are compared
		// against.
		return 1000;
	}

	@Implementation
	protected float getScale() {
		return 1;
	}

	@Implementation
	protected void setPictureListener(WebView.PictureListener listener) {
		// Kept instead of handed to the real WebView, so a test calls onNewPicture itself.
		pictureListener = listener;
	}
}
