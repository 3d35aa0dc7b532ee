/*
 * Finishes the bookmark list screen on click, returning to the screen that opened it.
 */
package com.welmelix.LEC2;

import android.view.View;

class BookmarkCloseClickListener implements View.OnClickListener {
	final BookmarkView bookmarkView;

	BookmarkCloseClickListener(BookmarkView bookmarkView) {
		this.bookmarkView = bookmarkView;
	}

	@Override
	public void onClick(View v) {
		bookmarkView.finish();
	}
}
