/*
 * Drives the settings screen from the shelf with Robolectric. The first entry must ask before it
 * clears the bookmarks, and the clearing must still hold after a relaunch. The second entry must
 * send a plain-text recommendation through a chooser.
 */
package com.welmelix.LEC2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.Preference;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPreferenceActivityTest {
	static AppPreferenceActivity openSettings(BookshelfView shelf) {
		Screens.click(shelf, R.id.settings);
		return Screens.next(shelf, AppPreferenceActivity.class);
	}

	@Test
	public void cleanAllBookmarksAsksThenEmptiesTheSavedOnes() {
		BookshelfView shelf = Screens.launch();
		ContentView content = Screens.openChapter(shelf, 0, 0);
		Screens.click(content, R.id.bookmark);
		// Pausing saves the new bookmark, so preferences are not already empty and the final check
		// depends on the later save.
		Screens.pause(content);
		AppPreferenceActivity settings = openSettings(shelf);
		ListView list = settings.getListView();
		assertEquals("Clean all bookmarks", ((Preference) list.getAdapter().getItem(0)).getTitle());

		shadowOf(list).performItemClick(0);
		// Cancelling the dialog keeps the single bookmark.
		Screens.press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, BookmarkHolder.bookmarks.size());
		shadowOf(list).performItemClick(0);
		Screens.press(AlertDialog.BUTTON_POSITIVE);
		// Pausing settings writes the emptied list, and the relaunch reloads it, so the check
		// covers saved state and not only memory.
		Screens.pause(settings);
		Screens.launch();
		assertTrue(BookmarkHolder.bookmarks.isEmpty());
	}

	@Test
	public void shareSendsTheRecommendationThroughAChooser() {
		AppPreferenceActivity settings = openSettings(Screens.launch());
		ListView list = settings.getListView();
		assertEquals("Share", ((Preference) list.getAdapter().getItem(1)).getTitle());
		shadowOf(list).performItemClick(1);
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String message = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(message, message.startsWith("Let me recommend you this awesome application:"));
		// The subject extra must also appear inside the message text.
		assertTrue(message.contains(send.getStringExtra(Intent.EXTRA_SUBJECT)));
	}
}
