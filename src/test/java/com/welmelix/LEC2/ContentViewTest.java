/*
 * Exercises the chapter screen under ChapterWebViewShadow, whose page is 1000 px high at scale 1.
 * The tests cover HTML loading and the footer that appears near the bottom. They also cover moving
 * to the next chapter until the last one, choosing a text size and keeping it, and what a bookmark
 * records.
 */
package com.welmelix.LEC2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChapterWebViewShadow.class)
public class ContentViewTest {
	@Test
	public void chapterShowsItsHtml() {
		ContentView content = Screens.openChapter(Screens.launch(), 1, 0);
		String html = shadowOf(content.webView).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("<h1>Setting Out</h1>"));
		// A freshly loaded chapter starts with the footer hidden.
		assertEquals(View.GONE, content.footerView.getVisibility());
	}

	@Test
	public void footerShowsOnlyNearTheEnd() {
		ContentView content = Screens.openChapter(Screens.launch(), 0, 0);
		// At 960 of a 1000 px page, the footer and its divider show; at 900 they hide again.
		content.webView.scrollTo(0, 960);
		// Each scroll is followed by a touch event so that ContentTouchListener can react to the
		// new position.
		content.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
		assertEquals(View.VISIBLE, content.footerView.getVisibility());
		assertEquals(View.VISIBLE, content.footerDivider.getVisibility());
		content.webView.scrollTo(0, 900);
		content.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(View.GONE, content.footerView.getVisibility());
		assertEquals(View.GONE, content.footerDivider.getVisibility());
	}

	@Test
	public void nextChapterReplacesTheScreenAndStopsAtTheLast() {
		ContentView content = Screens.openChapter(Screens.launch(), 0, 1);
		Screens.click(content, R.id.next_chapter);
		// The current chapter finishes, so moving to the next chapter replaces the screen rather
		// than stacking another on top.
		assertTrue(content.isFinishing());
		ContentView next = Screens.next(content, ContentView.class);
		assertEquals("The Well", next.tocReference.getTitle());
		// The next chapter opens at the top, with no pending scroll.
		assertEquals(-1, next.pendingScrollY);

		Screens.click(next, R.id.next_chapter);
		// From the last chapter, "The Well", the screen stays open and nothing is started.
		assertFalse(next.isFinishing());
		assertNull(shadowOf(next).getNextStartedActivity());
	}

	@Test
	public void textSizeIsChosenAndKept() {
		ContentView content = Screens.openChapter(Screens.launch(), 0, 0);
		Screens.click(content, R.id.text_size);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// With no stored size, row 2 is checked, which stands for the default "NORMAL".
		assertEquals(2, dialog.getListView().getCheckedItemPosition());
		// Row 4 sets LARGEST on the current WebView and dismisses the dialog.
		shadowOf(dialog).clickOnItem(4);
		assertEquals(WebSettings.TextSize.LARGEST, content.webView.getSettings().getTextSize());
		assertFalse(dialog.isShowing());

		Screens.click(content, R.id.next_chapter);
		ContentView next = Screens.next(content, ContentView.class);
		// The stored size carries into the next chapter, and that chapter's dialog checks the same
		// row 4.
		assertEquals(WebSettings.TextSize.LARGEST, next.webView.getSettings().getTextSize());
		Screens.click(next, R.id.text_size);
		assertEquals(4, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}

	@Test
	public void bookmarkKeepsBookChapterAndScroll() {
		ContentView content = Screens.openChapter(Screens.launch(), 1, 2);
		content.webView.scrollTo(0, 120);
		Screens.click(content, R.id.bookmark);
		assertEquals("Bookmark added", ShadowToast.getTextOfLatestToast());
		// Preferences start empty in each test, so the only bookmark is at index 0.
		Bookmark bookmark = BookmarkHolder.bookmarks.get(0);
		assertEquals("books/Sample Book Two.epub", bookmark.BookFile);
		assertEquals("Sample Book Two", bookmark.BookTitle);
		assertEquals("Landfall", bookmark.ChapterTitle);
		// The reference is stored as the chapter's complete href, not as its title.
		assertEquals("section3.xhtml", bookmark.TOCReference);
		assertEquals(120, bookmark.ScrollY);
	}
}
