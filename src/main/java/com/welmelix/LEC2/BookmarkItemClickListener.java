/*
 * Reopens a bookmark: loads its book file, finds the chapter whose complete href equals the stored
 * one, and starts the content screen with that chapter and the saved scroll offset.
 */
package com.welmelix.LEC2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import nl.siegmann.epublib.domain.TOCReference;

class BookmarkItemClickListener implements AdapterView.OnItemClickListener {
	final BookmarkView bookmarkView;

	BookmarkItemClickListener(BookmarkView bookmarkView) {
		this.bookmarkView = bookmarkView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		bookmarkView.loadBook(BookmarkHolder.bookmarks.get(position).BookFile);
		TOCReference tocSelected = BookshelfView.currentEpub.getReferenceByHref(BookmarkHolder.bookmarks.get(position).TOCReference);
		// If the loaded book has no chapter with that href, getReferenceByHref returns null and no
		// screen opens.
		if (tocSelected != null) {
			Intent showContent = new Intent(view.getContext(), ContentView.class);
			showContent.putExtra("ContentTOCReference", tocSelected);
			showContent.putExtra("ScrollY", BookmarkHolder.bookmarks.get(position).ScrollY);
			bookmarkView.startActivity(showContent);
		}
	}
}
