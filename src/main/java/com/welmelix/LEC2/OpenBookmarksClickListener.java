/*
 * Starts the bookmark list screen from the bookshelf on click, building the intent from the
 * clicked view's context.
 */
package com.welmelix.LEC2;

import android.content.Intent;
import android.view.View;

class OpenBookmarksClickListener implements View.OnClickListener {
	final BookshelfView bookshelfView;

	OpenBookmarksClickListener(BookshelfView bookshelfView) {
		this.bookshelfView = bookshelfView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), BookmarkView.class);
		bookshelfView.startActivity(intent);
	}
}
