/*
 * Shows the shared bookmark list through BookmarkAdapter and sends close, clear, tap and long
 * press to their listeners. The adapter wraps BookmarkHolder.bookmarks itself, so onResume only
 * has to tell it about changes made on other screens, and onPause saves that list. loadBook lets a
 * bookmark of another book become the open one.
 */
package com.welmelix.LEC2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The list of bookmarks, newest first.
 */
public class BookmarkView extends Activity {
	ListView bookmarkList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmarks);
		findViewById(R.id.close).setOnClickListener(new BookmarkCloseClickListener(this));
		findViewById(R.id.clear).setOnClickListener(new ClearBookmarksButtonListener(this));

		bookmarkList = findViewById(R.id.bookmark_list);
		bookmarkList.setAdapter(new BookmarkAdapter(this));
		bookmarkList.setOnItemClickListener(new BookmarkItemClickListener(this));
		bookmarkList.setOnItemLongClickListener(new BookmarkItemLongClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A chapter opened from here may have added a bookmark.
		((ArrayAdapter<?>) bookmarkList.getAdapter()).notifyDataSetChanged();
	}

	@Override
	protected void onPause() {
		super.onPause();
		BookmarkHolder.save(this);
	}

	/**
	 * Makes the given asset the open book, unless it already is.
	 */
	void loadBook(String bookFile) {
		// Comparing asset paths skips re-reading the book when the bookmark belongs to the book
		// already open, so a second bookmark of the same book reuses currentEpub.
		if (!bookFile.equals(BookshelfView.currentEpubPath)) {
			try (InputStream epubInputStream = getAssets().open(bookFile)) {
				BookshelfView.currentEpub = new EpubBook(epubInputStream);
				BookshelfView.currentEpubPath = bookFile;
			} catch (IOException e) {
				// Both statics are cleared together, so the path does not keep naming a book that
				// failed to load.
				BookshelfView.currentEpub = null;
				BookshelfView.currentEpubPath = null;
				Log.e("BookmarkView", e.getMessage());
			}
		}
	}
}
