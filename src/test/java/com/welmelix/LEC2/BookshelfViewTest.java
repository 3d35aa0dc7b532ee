/*
 * Checks that the shelf lists the two bundled books and opens their tables of contents, and that
 * reopening the same book keeps the loaded EpubBook. It also checks that a missing or truncated
 * book opens nothing, and that a table-of-contents row starts its chapter with no scroll offset.
 * Finally, each screen's close or back button must finish it.
 */
package com.welmelix.LEC2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import nl.siegmann.epublib.domain.TOCReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookshelfViewTest {
	@Test
	public void shelfShowsBundledBooksAndOpensTheirContents() {
		BookshelfView shelf = Screens.launch();
		GridView grid = shelf.findViewById(R.id.bookshelf);
		assertEquals(2, grid.getAdapter().getCount());
		// A cell recycled from the first book shows the second.
		TextView second = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid).findViewById(R.id.fun_text);
		assertEquals("Sample Book Two", second.getText().toString());

		TocView toc = Screens.openBook(shelf, 1);
		assertEquals("Sample Book Two", toc.<TextView>findViewById(R.id.title).getText().toString());
		ListView rows = toc.findViewById(R.id.toc);
		assertEquals(3, rows.getAdapter().getCount());
		assertEquals("Open Water", rows.getAdapter().getItem(1));

		EpubBook loaded = BookshelfView.currentEpub;
		Screens.openBook(shelf, 1);
		// The same instance shows the second open of that path did not read the asset again.
		assertSame(loaded, BookshelfView.currentEpub);
	}

	@Test
	public void unreadableBookKeepsTheShelf() throws IOException {
		BookshelfView shelf = Screens.launch();
		// A missing asset leaves the shelf without starting a table of contents.
		new OpenBookClickListener(shelf, "books/Missing.epub").onClick(null);
		assertNull(shadowOf(shelf).getNextStartedActivity());
		byte[] whole = Files.readAllBytes(Paths.get("src/main/assets/books/Sample Book One.epub"));
		// Half of a real book's bytes make the EpubBook constructor throw IOException, the
		// exception the open path handles when reading fails.
		assertThrows(IOException.class, () -> new EpubBook(new ByteArrayInputStream(Arrays.copyOf(whole, whole.length / 2))));
	}

	@Test
	public void tocRowOpensItsChapterAtTheTop() {
		Intent chapter = Screens.openChapter(Screens.launch(), 0, 2).getIntent();
		assertEquals("The Well", ((TOCReference) chapter.getSerializableExtra("ContentTOCReference")).getTitle());
		// Using 0 as the default here shows that the row sends -1 explicitly.
		assertEquals(-1, chapter.getIntExtra("ScrollY", 0));
	}

	@Test
	public void closeAndBackFinishTheirScreens() {
		BookshelfView shelf = Screens.launch();
		TocView toc = Screens.openBook(shelf, 0);
		shadowOf(toc.<ListView>findViewById(R.id.toc)).performItemClick(0);
		ContentView content = Screens.next(toc, ContentView.class);
		Screens.click(content, R.id.close);
		assertTrue(content.isFinishing());
		Screens.click(toc, R.id.close);
		assertTrue(toc.isFinishing());
		Screens.click(shelf, R.id.bookmarks);
		BookmarkView bookmarks = Screens.next(shelf, BookmarkView.class);
		Screens.click(bookmarks, R.id.close);
		assertTrue(bookmarks.isFinishing());
		Screens.click(shelf, R.id.back);
		assertTrue(shelf.isFinishing());
	}
}
