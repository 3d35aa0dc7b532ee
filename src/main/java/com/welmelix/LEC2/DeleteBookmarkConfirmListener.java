/*
 * Removes the bookmark at the row position captured when the dialog opened, refreshes the list's
 * adapter and dismisses the dialog.
 */
package com.welmelix.LEC2;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

class DeleteBookmarkConfirmListener implements DialogInterface.OnClickListener {
	final BookmarkItemLongClickListener longClickListener;

	private final int position;

	DeleteBookmarkConfirmListener(BookmarkItemLongClickListener longClickListener, int position) {
		this.longClickListener = longClickListener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Removal is by index: with three bookmarks, position 1 removes the middle one and the
		// last moves to index 1.
		BookmarkHolder.bookmarks.remove(position);
		((ArrayAdapter<?>) longClickListener.bookmarkView.bookmarkList.getAdapter()).notifyDataSetChanged();
		dialog.dismiss();
	}
}
