/*
 * Records a bookmark for the open chapter when clicked: the book path and title, the chapter
 * reference and the web view's vertical scroll offset, then confirms with a toast.
 */
package com.welmelix.LEC2;

import android.view.View;
import android.widget.Toast;

class AddBookmarkClickListener implements View.OnClickListener {
	final ContentView contentView;

	AddBookmarkClickListener(ContentView contentView) {
		this.contentView = contentView;
	}

	@Override
	public void onClick(View v) {
		Bookmark bookmark = new Bookmark(BookshelfView.currentEpubPath, BookshelfView.currentEpub.getTitle(), contentView.tocReference, contentView.webView.getScrollY());
		// Inserting at index 0 puts the newest bookmark first.
		BookmarkHolder.bookmarks.add(0, bookmark);
		Toast.makeText(contentView, "Bookmark added", Toast.LENGTH_SHORT).show();
	}
}
