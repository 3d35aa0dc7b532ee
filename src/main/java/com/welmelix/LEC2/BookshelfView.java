/*
 * Builds the start screen. It adds one grid cell per .epub asset under books/, each opening that
 * book through OpenBookClickListener, and wires the back, bookmarks and settings buttons. It then
 * reads the saved bookmarks into BookmarkHolder and turns a parse failure into a long toast.
 */
package com.welmelix.LEC2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * Start screen: a grid of the books bundled in the assets folder books/.
 */
public class BookshelfView extends Activity {
	/**
	 * The open book and its asset path, shared by every screen.
	 */
	static EpubBook currentEpub;
	static String currentEpubPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookshelf);
		findViewById(R.id.back).setOnClickListener(new BookshelfBackClickListener(this));
		findViewById(R.id.bookmarks).setOnClickListener(new OpenBookmarksClickListener(this));
		findViewById(R.id.settings).setOnClickListener(new OpenPreferencesClickListener(this));

		BookshelfGridAdapter adapter = new BookshelfGridAdapter(this, this);
		try {
			for (String file : getAssets().list("books")) {
				if (file.endsWith(".epub")) {
					// The label drops the extension, "Sample Book One.epub" becoming "Sample Book
					// One", while the listener gets the full asset path "books/Sample Book
					// One.epub".
					adapter.addItem(file.substring(0, file.length() - ".epub".length()), R.drawable.ic_book, new OpenBookClickListener(this, "books/" + file));
				}
			}
		} catch (IOException e) {
			Log.e("BookshelfView", e.getMessage());
		}
		((GridView) findViewById(R.id.bookshelf)).setAdapter(adapter);

		try {
			BookmarkHolder.load(this);
		} catch (JsonParseException e) {
			runOnUiThread(new BookshelfToastRunnable(this, e.getMessage(), Toast.LENGTH_LONG));
		}
	}
}
