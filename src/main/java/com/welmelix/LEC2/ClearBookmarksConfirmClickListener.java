/*
 * Handles Clean All in the bookmark screen's dialog: empties the shared bookmark list, tells the
 * list's adapter to redraw, then dismisses the dialog.
 */
package com.welmelix.LEC2;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

/**
 * Listener of positive button on {@code new AlertDialog.Builder(BookmarkView.this).create()}
 */
class ClearBookmarksConfirmClickListener implements DialogInterface.OnClickListener {
	final ClearBookmarksButtonListener clearButtonListener;

	ClearBookmarksConfirmClickListener(ClearBookmarksButtonListener clearButtonListener) {
		this.clearButtonListener = clearButtonListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Clearing comes before the refresh so the adapter redraws an empty list.
		BookmarkHolder.bookmarks.clear();
		((ArrayAdapter<?>) clearButtonListener.bookmarkView.bookmarkList.getAdapter()).notifyDataSetChanged();
		dialog.dismiss();
	}
}
