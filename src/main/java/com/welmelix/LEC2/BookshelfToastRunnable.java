/*
 * Shows a toast on the bookshelf activity when run, with the message and duration given at
 * construction, for example Toast.LENGTH_SHORT.
 */
package com.welmelix.LEC2;

import android.widget.Toast;

class BookshelfToastRunnable implements Runnable {
	final BookshelfView bookshelfView;

	private final String message;
	private final int duration;

	BookshelfToastRunnable(BookshelfView bookshelfView, String message, int duration) {
		this.bookshelfView = bookshelfView;
		this.message = message;
		this.duration = duration;
	}

	@Override
	public void run() {
		Toast.makeText(bookshelfView, message, duration).show();
	}
}
