package com.welmelix.LEC2;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Represent an epub book
 */
public class EpubBook implements Serializable {
	/**
	 * Stays null if reading fails, and every getter below would then throw.
	 */
	private a.a.a.a.b_2 book;

	/**
	 * Reads the whole epub from the stream. An IOException is only logged, so the object is still
	 * built.
	 */
	public EpubBook(InputStream inputStream) {
		super();

		try {
			a.a.a.b.f epubReader = new a.a.a.b.f();
			book = epubReader.a(inputStream);
		} catch(IOException e) {
			Log.e("epublib", e.getMessage());
		}
	}

	/**
	 * Returns the first reference whose href equals the given one, or -1. With duplicate hrefs the
	 * first one wins.
	 */
	private int indexOfHref(List<a.a.a.a.p> list, String href) {
		for(int i = 0; i < list.size(); i++) {
			if(list.get(i).c().equals(href)) {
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
	public a.a.a.a.p getReferenceAt(int idx) {
		// Positions match those of getTitles(), so a list row index can be passed here directly.
		List<a.a.a.a.p> list = book.d().a();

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
	public a.a.a.a.p getNextReference(a.a.a.a.p current) {
		List<a.a.a.a.p> list = book.d().a();
		// Matching is by href, not by identity, so a reference that came back through an Intent
		// still matches.
		int idx = indexOfHref(list, current.c());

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
	public a.a.a.a.p getPreviousReference(a.a.a.a.p current) {
		List<a.a.a.a.p> list = book.d().a();
		int idx = indexOfHref(list, current.c());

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
	public a.a.a.a.p getReferenceByHref(String href) {
		List<a.a.a.a.p> list = book.d().a();

		for (int i = 0; i < list.size(); i++) {
			if(list.get(i).c().equals(href)) {
				return list.get(i);
			}
		}

		return null;
	}

	/**
	 * Get all TOC captions.
	 */
	public String[] getTitles() {
		List<a.a.a.a.p> list = book.d().a();
		// An empty list gives an empty array, not null.
		String[] captions = new String[list.size()];

		for (int i = 0; i < list.size(); i++) {
			captions[i] = list.get(i).d();
		}

		return captions;
	}

	/**
	 * Return book title.
	 */
	public String getTitle() {
		return book.f();
	}
}
