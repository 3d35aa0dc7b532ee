/*
 * Handles Cancel in the clear-bookmarks dialog opened from the preferences screen by dismissing
 * it, leaving the bookmark list as it was.
 */
package com.welmelix.LEC2;

import android.content.DialogInterface;

class ClearBookmarksCancelListener implements DialogInterface.OnClickListener {
	final ClearBookmarksPreferenceListener preferenceListener;

	ClearBookmarksCancelListener(ClearBookmarksPreferenceListener preferenceListener) {
		this.preferenceListener = preferenceListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
