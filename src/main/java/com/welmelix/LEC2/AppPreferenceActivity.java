/*
 * Builds the settings screen from R.xml.preferences, hooks the "clear_bookmarks" and "share"
 * entries to their click listeners, and writes the shared bookmark list back to preferences
 * whenever the screen pauses.
 */
package com.welmelix.LEC2;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings: clean all bookmarks, and share the app.
 */
public class AppPreferenceActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		findPreference("clear_bookmarks").setOnPreferenceClickListener(new ClearBookmarksPreferenceListener(this));
		findPreference("share").setOnPreferenceClickListener(new SharePreferenceListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		BookmarkHolder.save(this);
	}
}
