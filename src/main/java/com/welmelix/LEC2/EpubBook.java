package com.welmelix.LEC2;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.TOCReference;
import nl.siegmann.epublib.epub.EpubReader;

/**
 * Represent an epub book
 */
public class EpubBook implements Serializable {
	/**
	 * Set by the constructor, which builds no object if reading fails.
	 */
	private Book book;

	/**
	 * Reads the whole epub from the stream. An IOException is logged and passed on, so no object is
	 * built.
	 */
	public EpubBook(InputStream inputStream) throws IOException {
		super();

		try {
			EpubReader epubReader = new EpubReader();
			book = epubReader.readEpub(inputStream);
		} catch(IOException e) {
			Log.e("epublib", e.getMessage());
			throw e;
		}
	}

	/**
	 * Returns the first reference whose href equals the given one, or -1. With duplicate hrefs the
	 * first one wins.
	 */
	private int indexOfHref(List<TOCReference> list, String href) {
		for(int i = 0; i < list.size(); i++) {
			if(list.get(i).getCompleteHref().equals(href)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Get TOCReference at position {@code idx}. If {@code idx} is negative or
	 * not less than the total items, <code>null</code> is returned.
	 * @param idx 
	 * @return TOCReference
	 */
	public TOCReference getReferenceAt(int idx) {
		// Positions match those of getTitles(), so a list row index can be passed here directly.
		List<TOCReference> list = book.getTableOfContents().getTocReferences();

		if(idx >= 0 && idx < list.size()) {
			return list.get(idx);
		} else {
			return null;
		}
	}

	/**
	 * Get next TOContent after {@code current}. If {@code current} is not found
	 * or the last TOC in the book, <code>null</code> is returned.
	 */
	public TOCReference getNextReference(TOCReference current) {
		List<TOCReference> list = book.getTableOfContents().getTocReferences();
		// Matching is by href, not by identity, so a reference that came back through an Intent
		// still matches.
		int idx = indexOfHref(list, current.getCompleteHref());

		// The upper bound keeps idx + 1 in range. For a list of 5, idx 3 gives 4 and idx 4 gives
		// null.
		if((idx >= 0) && (idx <= list.size() - 2)) {
			return list.get(idx + 1);
		} else {
			return null;
		}
	}

	/**
	 * Get previous TOContent before {@code current}. If {@code current} is not
	 * found or the first TOC in the book, <code>null</code> is returned.
	 */
	public TOCReference getPreviousReference(TOCReference current) {
		List<TOCReference> list = book.getTableOfContents().getTocReferences();
		int idx = indexOfHref(list, current.getCompleteHref());

		// idx 0 has no previous entry, and -1 (not found) is also rejected.
		if((idx > 0) && (idx <= list.size() - 1)) {
			return list.get(idx - 1);
		} else {
			return null;
		}
	}

	/**
	 * Return TOC object which href is {@code href}. If none matches,
	 * <code>null</code> is returned.
	 * @param href
	 * @return TOCReference which href is {@code href}
	 */
	public TOCReference getReferenceByHref(String href) {
		List<TOCReference> list = book.getTableOfContents().getTocReferences();

		for (int i = 0; i < list.size(); i++) {
			if(list.get(i).getCompleteHref().equals(href)) {
				return list.get(i);
			}
		}

		return null;
	}

	/**
	 * Get all TOC captions.
	 */
	public String[] getTitles() {
		List<TOCReference> list = book.getTableOfContents().getTocReferences();
		// An empty list gives an empty array, not null.
		String[] captions = new String[list.size()];

		for (int i = 0; i < list.size(); i++) {
			captions[i] = list.get(i).getTitle();
		}

		return captions;
	}

	/**
	 * Return book title.
	 */
	public String getTitle() {
		return book.getTitle();
	}
}
