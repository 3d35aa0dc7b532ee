/*
 * Handles Clean All in the dialog opened from the preferences screen: empties the shared bookmark
 * list, then dismisses the dialog.
 */
package com.welmelix.LEC2;

import android.content.DialogInterface;

class ClearBookmarksConfirmListener implements DialogInterface.OnClickListener {
	final ClearBookmarksPreferenceListener preferenceListener;

	ClearBookmarksConfirmListener(ClearBookmarksPreferenceListener preferenceListener) {
		this.preferenceListener = preferenceListener;
	}

	public void onClick(DialogInterface dialog, int id) {
		BookmarkHolder.bookmarks.clear();
		dialog.dismiss();
	}
}
