/*
 * Asks for confirmation before deleting a bookmark on long press; the row position goes to the
 * delete listener, which removes that index from the shared list, while Cancel only dismisses.
 */
package com.welmelix.LEC2;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class BookmarkItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final BookmarkView bookmarkView;

	BookmarkItemLongClickListener(BookmarkView bookmarkView) {
		this.bookmarkView = bookmarkView;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(bookmarkView);
		builder.setMessage("Are you sure you wish to delete this bookmark?");
		builder.setTitle("Delete bookmark");
		builder.setPositiveButton("Delete", new DeleteBookmarkConfirmListener(this, position));
		builder.setNegativeButton("Cancel", new DeleteBookmarkCancelListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
		// Returning true marks the long press as handled.
		return true;
	}
}
