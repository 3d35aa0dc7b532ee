/*
 * Opens one bundled epub from the app's assets and shows its table of contents. The book is read
 * into BookshelfView's shared fields only when its asset path differs from the one loaded, so
 * clicking the same book twice skips the reload.
 */
package com.welmelix.LEC2;

import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class OpenBookClickListener implements View.OnClickListener {
	final BookshelfView bookshelfView;
	private String assetPath;

	public OpenBookClickListener(BookshelfView bookshelfView, String assetPath) {
		super();
		this.bookshelfView = bookshelfView;
		this.assetPath = assetPath;
	}

	@Override
	public void onClick(View v) {
		if (!assetPath.equals(BookshelfView.currentEpubPath)) {
			AssetManager assetManager = bookshelfView.getAssets();
			// try-with-resources closes the asset stream whether reading ends or fails.
			try (InputStream epubInputStream = assetManager.open(assetPath)) {
				BookshelfView.currentEpub = null;
				BookshelfView.currentEpub = new EpubBook(epubInputStream); // load epub
				// The path is recorded only after the read succeeds, so it never names a book that
				// failed to load.
				BookshelfView.currentEpubPath = assetPath;
			} catch (IOException e) {
				// Both are cleared on failure, and the shelf stays in place.
				BookshelfView.currentEpub = null;
				BookshelfView.currentEpubPath = null;
				Log.e("BookshelfView", e.getMessage());
				Toast.makeText(bookshelfView, e.getMessage(), Toast.LENGTH_SHORT).show();
				return;
			}
		}

		Intent it = new Intent(bookshelfView, TocView.class);
		bookshelfView.startActivity(it);
	}
}
