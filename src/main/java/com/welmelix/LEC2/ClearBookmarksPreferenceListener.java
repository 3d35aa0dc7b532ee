/*
 * Opens a clear-all confirmation dialog when the bookmarks preference is tapped, pairing
 * ClearBookmarksConfirmListener for Clean All with ClearBookmarksCancelListener for Cancel, each
 * holding this listener.
 */
package com.welmelix.LEC2;

import android.app.AlertDialog;
import android.preference.Preference;

class ClearBookmarksPreferenceListener implements Preference.OnPreferenceClickListener {
	final AppPreferenceActivity activity;

	ClearBookmarksPreferenceListener(AppPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("Are you sure you wish to clean all bookmarks?");
		builder.setTitle("Clean all bookmarks");
		builder.setPositiveButton("Clean All", new ClearBookmarksConfirmListener(this));

		builder.setNegativeButton("Cancel", new ClearBookmarksCancelListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
		// Returning true reports the preference click as handled.
		return true;
	}
}
