/*
 * Opens a confirmation dialog from the bookmark screen's clear button; Clean All empties the
 * bookmark list and refreshes it through ClearBookmarksConfirmClickListener, while Cancel only
 * dismisses.
 */
package com.welmelix.LEC2;

import android.app.AlertDialog;
import android.view.View;

class ClearBookmarksButtonListener implements View.OnClickListener {
	final BookmarkView bookmarkView;

	ClearBookmarksButtonListener(BookmarkView bookmarkView) {
		this.bookmarkView = bookmarkView;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(bookmarkView);
		builder.setMessage("Are you sure you wish to clean all bookmarks?");
		builder.setTitle("Clean all bookmarks");

		builder.setPositiveButton("Clean All", new ClearBookmarksConfirmClickListener(this));
		builder.setNegativeButton("Cancel", new ClearBookmarksDialogCancelListener(this));

		// A new dialog is built on every click.
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
