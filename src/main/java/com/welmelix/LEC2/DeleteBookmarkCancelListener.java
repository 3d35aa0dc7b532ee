/*
 * Handles Cancel in the delete-bookmark dialog by dismissing it, so the long-pressed bookmark is
 * kept.
 */
package com.welmelix.LEC2;

import android.content.DialogInterface;

class DeleteBookmarkCancelListener implements DialogInterface.OnClickListener {
	final BookmarkItemLongClickListener longClickListener;

	DeleteBookmarkCancelListener(BookmarkItemLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
