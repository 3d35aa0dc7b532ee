package com.welmelix.LEC2;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks of every book, kept as JSON in the default SharedPreferences.
 */
class BookmarkHolder {
	static final String PREFERENCE_KEY = "Bookmarks";

	/**
	 * The one list that BookmarkAdapter wraps, so it is refilled and never replaced.
	 */
	static final List<Bookmark> bookmarks = new ArrayList<Bookmark>();

	/**
	 * Replaces the list with the saved bookmarks. Saved JSON that can't be read throws
	 * JsonParseException and leaves the list empty.
	 */
	static void load(Context context) {
		// Clearing first means a parse failure on the next line leaves the list empty rather than
		// holding stale entries.
		bookmarks.clear();
		String json = PreferenceManager.getDefaultSharedPreferences(context).getString(PREFERENCE_KEY, null);
		if (json != null) {
			List<Bookmark> saved = new Gson().fromJson(json, new BookmarkListType().getType());
			bookmarks.addAll(saved);
		}
	}

	static void save(Context context) {
		// Rewrites the whole list each time, so an empty list is saved as []; apply() writes in
		// the background.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREFERENCE_KEY, new Gson().toJson(bookmarks)).apply();
	}
}
