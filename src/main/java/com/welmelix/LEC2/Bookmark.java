package com.welmelix.LEC2;

import java.util.Date;

import nl.siegmann.epublib.domain.TOCReference;

/**
 * A saved place in a book: its asset file, the chapter's href and the scroll offset.
 */
class Bookmark {
	String BookFile;
	String BookTitle;
	String ChapterTitle;
	String TOCReference;
	int ScrollY;
	Date Datetime;

	/**
	 * Keeps the chapter's complete href as a string so the bookmark can go through Gson; Datetime
	 * is the creation time.
	 */
	Bookmark(String bookFile, String bookTitle, TOCReference reference, int scrollY) {
		BookFile = bookFile;
		BookTitle = bookTitle;
		ChapterTitle = reference.getTitle();
		TOCReference = reference.getCompleteHref();
		ScrollY = scrollY;
		Datetime = new Date();
	}
}
