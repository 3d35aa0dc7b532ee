/*
 * Covers the bookmark list with the chapter WebView shadowed, so a test can fire the first drawing
 * against a 1000 px page. Most tests start from twoBookmarks, which leaves the newer book-two
 * bookmark at index 0 and the book-one bookmark at index 1. The tests check ordering, reopening at
 * the saved place, deleting one bookmark or all of them after a confirmation, survival across a
 * relaunch, and recovery from unreadable saved JSON.
 */
package com.welmelix.LEC2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChapterWebViewShadow.class)
public class BookmarkViewTest {
	/**
	 * Bookmarks "The Orchard" of book one at scroll 300, then "Setting Out" of book two, and opens
	 * the bookmark list from the shelf.
	 */
	static BookmarkView twoBookmarks(BookshelfView shelf) {
		ContentView content = Screens.openChapter(shelf, 0, 1);
		// The scroll is set before the tap, so the bookmark records 300 as its ScrollY.
		content.webView.scrollTo(0, 300);
		Screens.click(content, R.id.bookmark);
		// Opening book two makes it the current book, so tapping the book-one bookmark later has
		// to reload book one.
		Screens.click(Screens.openChapter(shelf, 1, 0), R.id.bookmark);
		Screens.click(shelf, R.id.bookmarks);
		return Screens.next(shelf, BookmarkView.class);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsNewestFirstAndOpensTheBookmarkedPlace() {
		BookmarkView bookmarks = twoBookmarks(Screens.launch());
		ListView list = bookmarks.bookmarkList;
		View newest = list.getAdapter().getView(0, null, list);
		assertEquals("Setting Out", text(newest, R.id.caption_lable));
		assertEquals("Sample Book Two", text(newest, R.id.bookname));
		// The date shows as a four-digit year, two-digit month and day, then hours, minutes and
		// seconds.
		assertTrue(text(newest, R.id.datetime).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));

		shadowOf(list).performItemClick(1);
		// Row 1 is the older book-one bookmark; tapping it switches the open book to that asset.
		assertEquals("books/Sample Book One.epub", BookshelfView.currentEpubPath);
		ContentView content = Screens.next(bookmarks, ContentView.class);
		assertEquals("The Orchard", content.tocReference.getTitle());
		ChapterWebViewShadow webView = Shadow.extract(content.webView);
		// Reporting the first drawing applies the pending offset of 300.
		webView.pictureListener.onNewPicture(content.webView, null);
		assertEquals(300, content.webView.getScrollY());
		// Only the first drawing scrolls.
		content.webView.scrollTo(0, 0);
		webView.pictureListener.onNewPicture(content.webView, null);
		assertEquals(0, content.webView.getScrollY());

		// A bookmark added in the chapter shows once the list is back.
		Screens.click(content, R.id.bookmark);
		// returnTo runs onResume, whose notify lets the list count the bookmark added in the
		// chapter: two before plus one gives 3.
		Screens.returnTo(bookmarks);
		assertEquals(3, list.getCount());
	}

	@Test
	public void bookmarkMissingFromItsBookOpensNothing() {
		BookmarkView bookmarks = twoBookmarks(Screens.launch());
		// An href the book lacks makes the lookup fail, so no chapter screen is started.
		BookmarkHolder.bookmarks.get(0).TOCReference = "gone.xhtml";
		shadowOf(bookmarks.bookmarkList).performItemClick(0);
		assertNull(shadowOf(bookmarks).getNextStartedActivity());
	}

	@Test
	public void longPressDeletesOneBookmarkAfterAsking() {
		ListView list = twoBookmarks(Screens.launch()).bookmarkList;
		// A long press on row 1 targets the older book-one bookmark, so after the confirmed delete
		// only "Setting Out" remains.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		Screens.press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, list.getAdapter().getCount());
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		Screens.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Setting Out", BookmarkHolder.bookmarks.get(0).ChapterTitle);
	}

	@Test
	public void clearEmptiesTheListAfterAsking() {
		BookmarkView bookmarks = twoBookmarks(Screens.launch());
		Screens.click(bookmarks, R.id.clear);
		Screens.press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, bookmarks.bookmarkList.getAdapter().getCount());
		Screens.click(bookmarks, R.id.clear);
		Screens.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, bookmarks.bookmarkList.getAdapter().getCount());
	}

	@Test
	public void bookmarksSurviveARestart() {
		ContentView content = Screens.openChapter(Screens.launch(), 0, 2);
		content.webView.scrollTo(0, 40);
		Screens.click(content, R.id.bookmark);
		// Pausing saves the bookmark, and the next launch reloads it from preferences.
		Screens.pause(content);

		BookshelfView shelf = Screens.launch();
		Screens.click(shelf, R.id.bookmarks);
		BookmarkView bookmarks = Screens.next(shelf, BookmarkView.class);
		ListView list = bookmarks.bookmarkList;
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("The Well", text(list.getAdapter().getView(0, null, list), R.id.caption_lable));
		shadowOf(list).performItemClick(0);
		// The saved offset of 40 reaches the new chapter as its pending scroll.
		assertEquals(40, Screens.next(bookmarks, ContentView.class).pendingScrollY);
	}

	@Test
	public void unreadableSavedBookmarksGiveAToastAndNoBookmarks() {
		Screens.click(Screens.openChapter(Screens.launch(), 0, 0), R.id.bookmark);
		// commit writes at once, replacing any saved list with JSON that starts an object, so the
		// next launch's load fails.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(BookmarkHolder.PREFERENCE_KEY, "{\"broken").commit();
		Screens.launch();
		String toast = ShadowToast.getTextOfLatestToast();
		// Gson's message names the BEGIN_ARRAY token it expected for a list.
		assertTrue(toast, toast.contains("BEGIN_ARRAY"));
		// load clears the list before parsing, so the in-memory bookmark from the first step is
		// gone as well.
		assertTrue(BookmarkHolder.bookmarks.isEmpty());
	}
}
