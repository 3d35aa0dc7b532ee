/*
 * Reads the first bundled book straight from the assets folder, without Android. It checks the
 * title, the ordered chapter titles, lookup by index and by href, and next/previous navigation.
 * Each of these gives null past either end, or for an unknown index or href.
 */
package com.welmelix.LEC2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Test;

public class EpubBookTest {
	static final String[] TITLES = {"The Garden Gate", "The Orchard", "The Well"};

	static EpubBook read() throws IOException {
		try (FileInputStream in = new FileInputStream("src/main/assets/books/Sample Book One.epub")) {
			return new EpubBook(in);
		}
	}

	@Test
	public void readsTitleAndChapters() throws IOException {
		EpubBook book = read();
		assertEquals("Sample Book One", book.getTitle());
		assertArrayEquals(TITLES, book.getTitles());
		// Index 1 is the second chapter, so its href is chapter2.xhtml.
		assertEquals("chapter2.xhtml", book.getReferenceAt(1).getCompleteHref());
		assertEquals(TITLES[2], book.getReferenceByHref("chapter3.xhtml").getTitle());
	}

	@Test
	public void navigatesByHrefAndGivesNullPastEitherEnd() throws IOException {
		EpubBook book = read();
		// A reference from another read of the book, as one that came through an Intent.
		assertEquals(TITLES[2], book.getNextReference(read().getReferenceAt(1)).getTitle());
		assertEquals(TITLES[0], book.getPreviousReference(read().getReferenceAt(1)).getTitle());
		assertNull(book.getNextReference(book.getReferenceAt(2)));
		assertNull(book.getPreviousReference(book.getReferenceAt(0)));
		// Indexes -1 and 3 fall just outside the three chapters 0 to 2.
		assertNull(book.getReferenceAt(-1));
		assertNull(book.getReferenceAt(3));
		assertNull(book.getReferenceByHref("missing.xhtml"));
	}
}
